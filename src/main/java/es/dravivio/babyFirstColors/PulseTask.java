/*
 * Runnable holding an ImageView; SoundAnimator.startPulse posts it to run 800 ms after the call.
 */
package es.dravivio.babyFirstColors;

import android.widget.ImageView;

class PulseTask implements Runnable
{
    private final ImageView view;
    
    PulseTask(ImageView view)
    {
        this.view = view;
    }

	@Override
    public void run()
    {
    }
}
