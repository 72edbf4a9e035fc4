/*
 * English play screen with the same full-screen, screen-on layout, colour buttons and double-press
 * exit as the Spanish one, wired to EnglishColorTouchListener and EnglishExitClickListener.
 * onCreate hides system bars, inflates main_colors, sets the heading to English, points
 * SoundAnimator's static context here before loading English sounds, and installs one listener on
 * ten views. touchLocked and exitPressCount are package state that the listeners and their delayed
 * tasks change on the UI thread.
 */
package es.dravivio.babyFirstColors;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

public class nina_jugar_en extends MantenerEncendidaActivity {

    Context context;

    /**
     * Stays true from a handled lift until EnglishUnlockTouchTask clears it 500 ms later.
     */
    public Boolean touchLocked = false;
    /**
     * Created while the activity is constructed; it only keeps the reference and uses no view
     * before a touch arrives.
     */
    View.OnTouchListener colorTouchListener = new EnglishColorTouchListener(this);

    /**
     * Becomes 1 on the first exit press; the second press or EnglishExitResetTask after 800 ms
     * sets it back to 0.
     */
    int exitPressCount = 0;
    Boolean launchFlag = false;
    Boolean exiting = false;

    /**
     * Puts the idle c_0 images back on image_c1 to image_c9; image_c0 is left as it is.
     */
    public void resetButtonImages() {
        ((ImageView) findViewById(R.id.image_c1)).setImageResource(R.drawable.c_0_bt_amarillo);
        ((ImageView) findViewById(R.id.image_c2)).setImageResource(R.drawable.c_0_bt_naranja);
        ((ImageView) findViewById(R.id.image_c3)).setImageResource(R.drawable.c_0_bt_rojo);
        ((ImageView) findViewById(R.id.image_c4)).setImageResource(R.drawable.c_0_bt_marron);
        ((ImageView) findViewById(R.id.image_c5)).setImageResource(R.drawable.c_0_bt_morado);
        ((ImageView) findViewById(R.id.image_c6)).setImageResource(R.drawable.c_0_bt_rosa);
        ((ImageView) findViewById(R.id.image_c7)).setImageResource(R.drawable.c_0_bt_verde);
        ((ImageView) findViewById(R.id.image_c8)).setImageResource(R.drawable.c_0_bt_azul);
        ((ImageView) findViewById(R.id.image_c9)).setImageResource(R.drawable.c_0_bt_blanco);
    }

    public void setExitListener() {
        findViewById(R.id.ImgSalida).setOnClickListener(new EnglishExitClickListener(this));
    }

    /**
     * Back shows a long toast (in Spanish) that points to the top-right exit button instead of
     * closing the screen.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(this, "Pulsa en el botón de la esquina superior derecha para salir.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must precede setContentView, or the request throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            try {
                // Adds the immersive and hide-navigation flags; a failure is ignored and the
                // low-profile call above remains.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } catch (Exception e) {
            }
        }

        // The heading text is set to "The Colors" only after this, since the view exists only once
        // the layout is set.
        this.setContentView(R.layout.main_colors);

        ((AutoResizeTextView)findViewById(R.id.txt_colores)).setText("The Colors");


        context = this;
        // Static context set before loadEnglishSounds so that call sees this activity; the most
        // recently created play screen owns it.
        SoundAnimator.context = this;
        SoundAnimator.loadEnglishSounds();

        // The same listener instance is set on all ten views; each view's tag decides what it
        // does.
        this.findViewById(R.id.image_c1).setOnTouchListener(colorTouchListener);
        this.findViewById(R.id.image_c2).setOnTouchListener(colorTouchListener);
        this.findViewById(R.id.image_c3).setOnTouchListener(colorTouchListener);
        this.findViewById(R.id.image_c4).setOnTouchListener(colorTouchListener);
        this.findViewById(R.id.image_c5).setOnTouchListener(colorTouchListener);
        this.findViewById(R.id.image_c6).setOnTouchListener(colorTouchListener);
        this.findViewById(R.id.image_c7).setOnTouchListener(colorTouchListener);
        this.findViewById(R.id.image_c8).setOnTouchListener(colorTouchListener);
        this.findViewById(R.id.image_c9).setOnTouchListener(colorTouchListener);
        this.findViewById(R.id.image_c0).setOnTouchListener(colorTouchListener);

        setExitListener();
    }

    /**
     * Every key returns true and counts as handled; back is turned into the hint toast.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on each regain of focus, since the system can clear these flags while focus is
        // elsewhere; this set adds IMMERSIVE_STICKY.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
