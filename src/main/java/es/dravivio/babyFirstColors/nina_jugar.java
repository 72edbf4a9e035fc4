/*
 * Spanish play screen, kept full screen and awake, with colour buttons driven by
 * ColorTouchListener and a double-press exit image as the way out. onCreate hides system bars,
 * inflates main_colors, points SoundAnimator's static context here before loading Spanish sounds,
 * and installs one shared touch listener on ten views. touchLocked and exitPressCount are package
 * state that the listeners and their delayed tasks use on the UI thread.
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

public class nina_jugar extends MantenerEncendidaActivity {

    Context context;

    /**
     * True from a handled lift until UnlockTouchTask clears it 500 ms later.
     */
    public Boolean touchLocked = false;
    /**
     * Built during construction with this; the listener only stores the reference and touches no
     * view until a touch arrives.
     */
    View.OnTouchListener colorTouchListener = new ColorTouchListener(this);

    /**
     * 0 when idle and 1 inside the 800 ms exit window; ExitResetTask or the second press sets it
     * back to 0.
     */
    int exitPressCount = 0;
    Boolean launchFlag = false;
    Boolean exiting = false;

    /**
     * Restores the idle c_0 images on image_c1 to image_c9 after a tap set a c_1 image; image_c0
     * is not reset here.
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
        findViewById(R.id.ImgSalida).setOnClickListener(new ExitClickListener(this));
    }

    /**
     * Back never leaves: a long toast tells the user, in Spanish, to press the top-right button
     * instead.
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
        // requestFeature has to come before setContentView, which would otherwise throw.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            try {
                // Adds the immersive and hide-navigation flags; if this throws, the error is
                // ignored and the low-profile call above stays in effect.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } catch (Exception e) {
            }
        }

        this.setContentView(R.layout.main_colors);

        context = this;
        // Set before loadSpanishSounds so that call sees this activity; the field is static, so
        // the most recently created play screen owns it.
        SoundAnimator.context = this;
        SoundAnimator.loadSpanishSounds();

        // One listener serves all ten views; the only thing that differs per view is its tag.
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
     * Returns true for every key, so each is reported as handled; back goes to the hint toast.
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
        // Re-applied each time focus returns, since the system can clear these flags while focus
        // is elsewhere; this set also adds IMMERSIVE_STICKY.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
