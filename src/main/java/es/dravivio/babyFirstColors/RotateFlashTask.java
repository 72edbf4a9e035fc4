/*
 * Starts the background frame animation, clears any running view animation and shows the view. It
 * runs lineacel and rotar together, plays the wind sound when sounds are enabled and schedules
 * RotateFlashResetTask 2000 ms later.
 */
package es.dravivio.babyFirstColors;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

class RotateFlashTask implements Runnable {
    private final ImageView view;
    
    RotateFlashTask(ImageView view)
    {
        this.view = view;
    }

	@Override
    public void run()
    {
		AnimationDrawable drawable =  (AnimationDrawable) view.getBackground();
		drawable.setVisible(true,true);
		drawable.start();
		view.clearAnimation();
		view.setVisibility(View.VISIBLE);
		Animation a1 = AnimationUtils.loadAnimation(SoundAnimator.context, R.anim.lineacel);
		Animation a2 = AnimationUtils.loadAnimation(SoundAnimator.context, R.anim.rotar);
		AnimationSet as = new AnimationSet(false);
		// At 4000 ms, lineacel is still running when the reset task hides the view at 2000 ms.
		a1.setDuration(4000);
		as.addAnimation(a1);
		as.addAnimation(a2);
		view.startAnimation(as);
		if (SoundAnimator.soundsEnabled) SoundAnimator.soundPool.play(SoundAnimator.soundWind, 1, 1, 1, 0, 1f);
		new Handler().postDelayed(new RotateFlashResetTask(this, view),2000);
    }
}
