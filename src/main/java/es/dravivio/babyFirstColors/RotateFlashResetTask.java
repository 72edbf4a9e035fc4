/*
 * Runs 2000 ms after RotateFlashTask starts. It hides the view and clears
 * SoundAnimator.isRotateFlashing, so startRotateFlash can schedule another rotate flash.
 */
package es.dravivio.babyFirstColors;

import android.view.View;
import android.widget.ImageView;

class RotateFlashResetTask implements Runnable
{
    private final ImageView view;
    final RotateFlashTask parent;
    
    RotateFlashResetTask(RotateFlashTask parent, ImageView view)
    {
        this.parent = parent;
        this.view = view;
    }

	@Override
    public void run()
    {
		view.setVisibility(View.GONE);
        SoundAnimator.isRotateFlashing = false;
    }
}
