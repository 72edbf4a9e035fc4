/*
 * Starts a looping frame animation on the view's background, shows the view and moves it with the
 * lineacel animation. It plays the cow and bell sounds together when sounds are enabled, then
 * schedules LineFlashResetTask 2000 ms later.
 */
package es.dravivio.babyFirstColors;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

class LineFlashTask implements Runnable {
    private final ImageView view;
    
    LineFlashTask(ImageView view)
    {
        this.view = view;
    }

	@Override
    public void run()
    {
		AnimationDrawable drawable =  (AnimationDrawable) view.getBackground();
		// Looping keeps the frames cycling until the reset task hides the view.
		drawable.setOneShot(false);
		drawable.setVisible(true,true);
		drawable.start();

		
		view.setVisibility(View.VISIBLE);
		// Requires SoundAnimator.context to be set before this task runs.
		Animation a1 = AnimationUtils.loadAnimation(SoundAnimator.context, R.anim.lineacel);
		AnimationSet as = new AnimationSet(false);
		as.addAnimation(a1);
		view.startAnimation(as);
		if (SoundAnimator.soundsEnabled) {
			SoundAnimator.soundPool.play(SoundAnimator.soundCow, 1, 1, 1, 0, 1f);
			SoundAnimator.soundPool.play(SoundAnimator.soundBell, 1, 1, 1, 0, 1f);
		}
		new Handler().postDelayed(new LineFlashResetTask(this, view),2000);
    }
}
