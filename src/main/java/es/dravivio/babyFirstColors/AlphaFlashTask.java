/*
 * Plays the view's frame animation once and shows the view, then fades it out near the end. It
 * plays the frog sound when sounds are enabled and schedules AlphaFlashResetTask to hide the view
 * 2000 ms later.
 */
package es.dravivio.babyFirstColors;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

class AlphaFlashTask implements Runnable {
    private final ImageView view;
    
    AlphaFlashTask(ImageView view)
    {
        this.view = view;
    }

	@Override
    public void run()
    {
		// The view's background must be an AnimationDrawable, or this cast throws
		// ClassCastException.
		AnimationDrawable drawable =  (AnimationDrawable) view.getBackground();
		drawable.setOneShot(true);
		drawable.setVisible(true,true);
		drawable.start();
		view.setVisibility(View.VISIBLE);
		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
		alphaAnimation.setDuration(200);
		// The 200 ms fade waits 1800 ms, so it ends just as the reset task hides the view.
		alphaAnimation.setStartOffset(1800);
		// Fill-after keeps the view at alpha 0 once the fade ends, until the reset task hides it.
		alphaAnimation.setFillAfter(true);
		view.startAnimation(alphaAnimation);
		if (SoundAnimator.soundsEnabled) SoundAnimator.soundPool.play(SoundAnimator.soundFrog, 1, 1, 1, 0, 1f);
		new Handler().postDelayed(new AlphaFlashResetTask(this, view),2000);
    }
}
