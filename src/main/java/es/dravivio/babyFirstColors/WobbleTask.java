/*
 * Runnable holding an ImageView; SoundAnimator.startWobble posts it to run 800 ms after the call.
 */
package es.dravivio.babyFirstColors;

import android.widget.ImageView;

class WobbleTask implements Runnable
{
    private final ImageView view;
    
    WobbleTask(ImageView view)
    {
        this.view = view;
    }

	@Override
    public void run()
    {
    }
}
