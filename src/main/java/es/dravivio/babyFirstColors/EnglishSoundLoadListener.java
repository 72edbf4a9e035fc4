package es.dravivio.babyFirstColors;

import android.media.SoundPool;

/**
 * Receives load completions for the English set; it takes no action.
 */
class EnglishSoundLoadListener implements SoundPool.OnLoadCompleteListener{

	@Override
	public void onLoadComplete(SoundPool arg0, int arg1, int arg2) {
	}
	

};
