/*
 * Keeps the shared audio and animation state in static fields, with static calls that act on it.
 * loadSpanishSounds or loadEnglishSounds replaces the SoundPool and refills every sample id field
 * from the chosen language set, and the flash tasks later play those ids. Each start method
 * returns if its busy flag is set; otherwise it sets the flag and posts its task to run 800 ms
 * later. Assign context before loading sounds or running the line and rotate flashes, and call the
 * start methods on a thread with a Looper, because new Handler() binds to it.
 */
package es.dravivio.babyFirstColors;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.widget.ImageView;

public class SoundAnimator {
	/**
	 * Replaced on each load. Sample ids are valid only for the pool that returned them, so this
	 * pool and the id fields must change together.
	 */
	public static SoundPool soundPool;
	//sounds
	public static int soundYellow;
	public static int soundBlue;
	public static int soundRed;
	public static int soundGreen;
	public static int soundYouWin;
	public static int soundDog;
	public static int soundCat;
	public static int soundPig;
	public static int soundFish;
	public static int soundFrog;
	public static int soundMonkey;
	public static int soundBird;
	public static int soundWind;
	public static int soundPajaro;
	public static int soundCow;
	public static int soundPink;
	public static int soundOrange;
	public static int soundWhite;
	public static int soundBrown;
	public static int soundPurple;
	public static int soundBell;
	
	/**
	 * Gates loading and playback: while false, the load methods do nothing and the flash tasks
	 * skip their play calls. A load that throws sets it false, so later loads are skipped until it
	 * is set true again.
	 */
	public static Boolean soundsEnabled=true;

	
	//animations
	public static Boolean isStartBusy=false;
	/**
	 * Each flag is set by its start method and makes later calls to that method return at once.
	 * The alpha, rotate and line flash flags are cleared by their reset tasks 2000 ms after the
	 * task runs.
	 */
	public static Boolean isPulsing=false;
	public static Boolean isShaking=false;
	public static Boolean isBouncing=false;
	public static Boolean isSpinning=false;
	public static Boolean isWobbling=false;
	public static Boolean isZooming=false;
	public static Boolean isAlphaFlashing=false;
	public static Boolean isRotateFlashing=false;
	public static Boolean isLineFlashing=false;
	
	/**
	 * Used to load the sound resources and the lineacel and rotar animations.
	 */
	public static Context context;


	
	public SoundAnimator(){
		
	}
	public  static void loadSpanishSounds(){
		try
		{
			if (soundsEnabled)
			{
				
				// Releasing the previous pool frees its samples; its ids are not valid in the new
				// pool, so every id field is reloaded below.
				if (soundPool != null) soundPool.release();
				soundPool= new SoundPool(5,AudioManager.STREAM_MUSIC,0);
				soundYellow = soundPool.load(context, R.raw.amarillo, 0);
				soundBlue = soundPool.load(context, R.raw.azul, 0);
				soundWhite = soundPool.load(context, R.raw.blanco, 0);
				soundBrown = soundPool.load(context, R.raw.marron, 0);
				soundPurple = soundPool.load(context, R.raw.morado, 0);
				soundOrange = soundPool.load(context, R.raw.naranja, 0);
				soundRed = soundPool.load(context, R.raw.rojo, 0);
				soundPink = soundPool.load(context, R.raw.rosa, 0);
				soundGreen = soundPool.load(context, R.raw.verde, 0);
				soundYouWin = soundPool.load(context, R.raw.youwin, 0);
				soundDog = soundPool.load(context, R.raw.dog, 0);
				soundCat = soundPool.load(context, R.raw.cat, 0);
				soundPig = soundPool.load(context, R.raw.pig, 0);
				soundFish = soundPool.load(context, R.raw.fish, 0);
				soundFrog = soundPool.load(context, R.raw.frog, 0);
				soundMonkey = soundPool.load(context, R.raw.mono, 0);
				soundBird = soundPool.load(context, R.raw.bird, 0);
				soundWind = soundPool.load(context, R.raw.viento, 0);
				soundPajaro = soundPool.load(context, R.raw.pajaro, 0);
				soundCow = soundPool.load(context, R.raw.vaca, 0);
				soundBell = soundPool.load(context, R.raw.campana, 0);
				
				// Loading is asynchronous, so a sound played before its load completes stays
				// silent; the listener plays soundYouWin once it is loaded.
				soundPool.setOnLoadCompleteListener(new SoundLoadListener());
				
			}
		}
		catch (Exception e){
			soundsEnabled=false;
		}

	}
	
    /**
     * Returns at once while isPulsing is set; otherwise it sets the flag and posts PulseTask with
     * an 800 ms delay.
     */
    public static void startPulse(float scale, ImageView view)
    {
        if (isPulsing) 
        	return;
        isPulsing = true;
        new Handler().postDelayed(new PulseTask(view),800);
    }

    public static void startShake(ImageView view) 
    {
        if (isShaking) 
        	return;
        isShaking = true;
        new Handler().postDelayed(new ShakeTask(view),800);
    }

	/**
	 * Takes the same steps as loadSpanishSounds but loads the English colour recordings. The other
	 * samples use the same resources in both sets, and EnglishSoundLoadListener plays soundYouWin
	 * once it loads.
	 */
	public  static void loadEnglishSounds(){
		try
		{
			if (soundsEnabled)
			{
				if (soundPool != null) soundPool.release();
				soundPool= new SoundPool(5,AudioManager.STREAM_MUSIC,0);
				soundYellow = soundPool.load(context, R.raw.yellow, 0);
				soundBlue = soundPool.load(context, R.raw.blue, 0);
				soundWhite = soundPool.load(context, R.raw.white, 0);
				soundBrown = soundPool.load(context, R.raw.brown, 0);
				soundPurple = soundPool.load(context, R.raw.purple, 0);
				soundOrange = soundPool.load(context, R.raw.orange, 0);
				soundRed = soundPool.load(context, R.raw.red, 0);
				soundPink = soundPool.load(context, R.raw.pink, 0);
				soundGreen = soundPool.load(context, R.raw.green, 0);
				soundYouWin = soundPool.load(context, R.raw.youwin, 0);
				soundDog = soundPool.load(context, R.raw.dog, 0);
				soundCat = soundPool.load(context, R.raw.cat, 0);
				soundPig = soundPool.load(context, R.raw.pig, 0);
				soundFish = soundPool.load(context, R.raw.fish, 0);
				soundFrog = soundPool.load(context, R.raw.frog, 0);
				soundMonkey = soundPool.load(context, R.raw.mono, 0);
				soundBird = soundPool.load(context, R.raw.bird, 0);
				soundWind = soundPool.load(context, R.raw.viento, 0);
				soundPajaro = soundPool.load(context, R.raw.pajaro, 0);
				soundCow = soundPool.load(context, R.raw.vaca, 0);
				soundBell = soundPool.load(context, R.raw.campana, 0);
				soundPool.setOnLoadCompleteListener(new EnglishSoundLoadListener());
				
			}
		}
		catch (Exception e){
			soundsEnabled=false;
		}

	}
	
    public static void startBounce(ImageView view)
    {
        if (isBouncing) 
        	return;
        isBouncing = true;
        new Handler().postDelayed(new BounceTask(view),800);
    }

    public static void startSpin(ImageView view)
    {
        if (isSpinning) 
        	return;
        isSpinning = true;
        new Handler().postDelayed(new SpinTask(view),800);
    }

    public static void startWobble(ImageView view)
    {
        if (isWobbling) 
        	return;
        isWobbling = true;
        new Handler().postDelayed(new WobbleTask(view),800);
    }

    public static void startZoom(ImageView view)
    {
        if (isZooming) 
        	return;
        isZooming = true;
        new Handler().postDelayed(new ZoomTask(view),800);
    }
    
    
    /**
     * Example: a call at time 0 sets the flag, AlphaFlashTask runs at 800 ms and its reset task
     * clears the flag at 2800 ms, so calls between 0 and 2800 ms are ignored.
     */
    public static void startAlphaFlash(ImageView view)
    {
        if (isAlphaFlashing) 
        	return;
        isAlphaFlashing = true;
        new Handler().postDelayed(new AlphaFlashTask(view),800);
    }
    
    public static void startRotateFlash(ImageView view)
    {
        if (isRotateFlashing) 
        	return;
        isRotateFlashing = true;
        new Handler().postDelayed(new RotateFlashTask(view),800);
    }    
    
    public static void startLineFlash(ImageView view)
    {
        if (isLineFlashing) 
        	return;
        isLineFlashing = true;
        new Handler().postDelayed(new LineFlashTask(view),800);
    }    
}
