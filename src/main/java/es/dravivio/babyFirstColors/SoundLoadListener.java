package es.dravivio.babyFirstColors;

import android.media.SoundPool;

/**
 * Receives load completions for the Spanish set and plays soundYouWin once it is loaded, as the
 * screen opens.
 */
class SoundLoadListener implements SoundPool.OnLoadCompleteListener{

	@Override
	public void onLoadComplete(SoundPool arg0, int arg1, int arg2) {
		if (arg1 == SoundAnimator.soundYouWin && arg2 == 0)
			arg0.play(SoundAnimator.soundYouWin, 1, 1, 1, 0, 1f);
	}
	

};
