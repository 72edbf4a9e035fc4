/*
 * Runnable holding an ImageView; SoundAnimator.startBounce posts it to run 800 ms after the call.
 */
package es.dravivio.babyFirstColors;

import android.widget.ImageView;

class BounceTask implements Runnable
{
    private final ImageView view;
    
    BounceTask(ImageView view)
    {
        this.view = view;
    }

	@Override
    public void run()
    {
    }
}
