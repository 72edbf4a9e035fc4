/*
 * Runnable holding an ImageView; SoundAnimator.startZoom posts it to run 800 ms after the call.
 */
package es.dravivio.babyFirstColors;

import android.widget.ImageView;

class ZoomTask implements Runnable
{
    private final ImageView view;
    
    ZoomTask(ImageView view)
    {
        this.view = view;
    }

	@Override
    public void run()
    {
    }
}
