/*
 * Runnable holding an ImageView; SoundAnimator.startSpin posts it to run 800 ms after the call.
 */
package es.dravivio.babyFirstColors;

import android.widget.ImageView;

class SpinTask implements Runnable
{
    private final ImageView view;
    
    SpinTask(ImageView view)
    {
        this.view = view;
    }

	@Override
    public void run()
    {
    }
}
