package es.dravivio.babyFirstColors;

import android.media.SoundPool;

/**
 * Receives load completions for the Spanish set and plays soundYouWin once it is loaded, as the
 * screen opens.
 */
class SoundLoadListener implements SoundPool.OnLoadCompleteListener{

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		if (sampleId == SoundAnimator.soundYouWin && status == 0)
			soundPool.play(SoundAnimator.soundYouWin, 1, 1, 1, 0, 1f);
	}
	

}
