/*
 * Runnable holding an ImageView; SoundAnimator.startShake posts it to run 800 ms after the call.
 */
package es.dravivio.babyFirstColors;

import android.widget.ImageView;

class ShakeTask implements Runnable
{
    private final ImageView view;
    
    ShakeTask(ImageView view)
    {
        this.view = view;
    }

	@Override
    public void run()
    {
    }
}
