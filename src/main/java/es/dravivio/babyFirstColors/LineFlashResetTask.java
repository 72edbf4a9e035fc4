/*
 * Runs 2000 ms after LineFlashTask starts. It hides the view and clears
 * SoundAnimator.isLineFlashing, so startLineFlash can schedule the next line flash.
 */
package es.dravivio.babyFirstColors;

import android.view.View;
import android.widget.ImageView;

class LineFlashResetTask implements Runnable
{
    private final ImageView view;
    final LineFlashTask parent;
    
    LineFlashResetTask(LineFlashTask parent, ImageView view)
    {
        this.parent = parent;
        this.view = view;
    }

	@Override
    public void run()
    {
		view.setVisibility(View.GONE);
        SoundAnimator.isLineFlashing = false;
    }
}
