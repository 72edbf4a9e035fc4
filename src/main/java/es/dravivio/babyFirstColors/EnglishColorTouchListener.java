/*
 * Turns a finger lift on a colour button of the English play screen into the English colour name
 * and colours in the shared text view, a pressed button image, an optional sound and an animation.
 * The tags it compares are the same Spanish strings as on the Spanish screen; only the shown words
 * differ. nina_jugar_en installs one instance on all its buttons, and the listener sets that
 * activity's touchLocked flag so input is ignored until EnglishUnlockTouchTask clears it. Each
 * handled lift posts that task and EnglishResetImagesTask 500 ms out, and the reset restores the
 * idle images through the activity.
 */
package es.dravivio.babyFirstColors;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class EnglishColorTouchListener implements View.OnTouchListener {

    /**
     * English screen whose touchLocked flag, views and resetButtonImages() are used here and by
     * the two delayed tasks.
     */
    final nina_jugar_en activity;


    EnglishColorTouchListener(nina_jugar_en activity) {
        this.activity = activity;
    }


    /**
     * Returns true on both paths, so each event on a button counts as consumed even while locked.
     */
    public boolean onTouch(View view, MotionEvent event) {
        // Events are dropped from a handled lift until EnglishUnlockTouchTask runs 500 ms later.
        if (activity.touchLocked) return true;

        // Repeats per pointer. Because getAction() is not masked, only a plain ACTION_UP (last
        // finger up) does any work, and pointer-up, cancel and the rest reach default.
        for (int i = 0; i < event.getPointerCount(); i++) {
            // Down and move are passed over; feedback waits for the lift.
            if ((event.getAction() == MotionEvent.ACTION_DOWN)
                    || (event.getAction() == MotionEvent.ACTION_MOVE)) {
                continue;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    try {
                        AutoResizeTextView textoColorEN = (AutoResizeTextView) activity.findViewById(R.id.txt_colores);
                        // A missing tag throws here and a non-ImageView view throws on the cast,
                        // both before locking, so the silent catch leaves nothing changed.
                        String referenciaColor = view.getTag().toString();
                        ImageView imgColor = (ImageView) view;

                        // Locked before any feedback so a lift arriving before the unlock task
                        // returns early at the top.
                        activity.touchLocked = true;
                        // Writes the tag to the error log under "color".
                        Log.e("color", referenciaColor);

                        // Each branch sets the English name and the text and background colours,
                        // shows the c_1_bt_* image on the touched button, plays the sound when
                        // soundsEnabled, and starts one animation. An unmatched tag still locks
                        // and schedules the unlock and reset without changing any view.
                        if (referenciaColor.equals("amarillo")) {
                            textoColorEN.setText("YELLOW");
                            textoColorEN.setBackgroundColor(Color.YELLOW);
                            textoColorEN.setTextColor(Color.BLACK);

                            imgColor.setImageResource(R.drawable.c_1_bt_amarillo);
                            // play(id, left and right volume 1, priority 1, loop 0 so it plays
                            // once, rate 1f for normal speed), the same in all branches.
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundYellow, 1, 1, 1, 0, 1f);
                            SoundAnimator.startShake((ImageView) activity.findViewById(R.id.image_anim_amarillo));

                        } else if (referenciaColor.equals("naranja")) {
                            textoColorEN.setText("ORANGE");
                            // Color.rgb(255, 175, 0) packs with full alpha to 0xFFFFAF00.
                            textoColorEN.setBackgroundColor(Color.rgb(255, 175, 0));
                            textoColorEN.setTextColor(Color.WHITE);

                            imgColor.setImageResource(R.drawable.c_1_bt_naranja);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundOrange, 1, 1, 1, 0, 1f);
                            SoundAnimator.startSpin((ImageView) activity.findViewById(R.id.image_anim_naranja));

                        } else if (referenciaColor.equals("rojo")) {
                            textoColorEN.setText("RED");
                            textoColorEN.setBackgroundColor(Color.RED);
                            textoColorEN.setTextColor(Color.WHITE);

                            imgColor.setImageResource(R.drawable.c_1_bt_rojo);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundRed, 1, 1, 1, 0, 1f);
                            SoundAnimator.startWobble((ImageView) activity.findViewById(R.id.image_anim_rojo));

                        } else if (referenciaColor.equals("marron")) {
                            textoColorEN.setText("BROWN");
                            textoColorEN.setBackgroundColor(Color.rgb(141, 73, 37));
                            textoColorEN.setTextColor(Color.WHITE);

                            imgColor.setImageResource(R.drawable.c_1_bt_marron);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundBrown, 1, 1, 1, 0, 1f);
                            // Brown drives image_anim_vaca, not a view named after the colour.
                            SoundAnimator.startLineFlash((ImageView) activity.findViewById(R.id.image_anim_vaca));

                        } else if (referenciaColor.equals("morado")) {
                            textoColorEN.setText("PURPLE");
                            textoColorEN.setBackgroundColor(Color.rgb(183, 0, 183));
                            textoColorEN.setTextColor(Color.WHITE);

                            imgColor.setImageResource(R.drawable.c_1_bt_morado);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundPurple, 1, 1, 1, 0, 1f);
                            SoundAnimator.startRotateFlash((ImageView) activity.findViewById(R.id.image_anim_morado));

                        } else if (referenciaColor.equals("rosa")) {
                            textoColorEN.setText("PINK");
                            textoColorEN.setBackgroundColor(Color.rgb(251, 118, 251));
                            textoColorEN.setTextColor(Color.WHITE);

                            imgColor.setImageResource(R.drawable.c_1_bt_rosa);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundPink, 1, 1, 1, 0, 1f);
                            SoundAnimator.startZoom((ImageView) activity.findViewById(R.id.image_anim_rosa));

                        } else if (referenciaColor.equals("verde")) {
                            textoColorEN.setText("GREEN");
                            textoColorEN.setBackgroundColor(Color.rgb(0, 183, 0));
                            textoColorEN.setTextColor(Color.WHITE);

                            imgColor.setImageResource(R.drawable.c_1_bt_verde);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundGreen, 1, 1, 1, 0, 1f);
                            SoundAnimator.startAlphaFlash((ImageView) activity.findViewById(R.id.image_anim_verde));

                        } else if (referenciaColor.equals("azul")) {
                            textoColorEN.setText("BLUE");
                            textoColorEN.setBackgroundColor(Color.rgb(26, 0, 183));
                            textoColorEN.setTextColor(Color.WHITE);

                            imgColor.setImageResource(R.drawable.c_1_bt_azul);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundBlue, 1, 1, 1, 0, 1f);
                            // Only blue passes a leading number, 60, to its animation call.
                            SoundAnimator.startPulse(60, (ImageView) activity.findViewById(R.id.image_anim_azul));

                        } else if (referenciaColor.equals("blanco")) {
                            textoColorEN.setText("WHITE");
                            textoColorEN.setBackgroundColor(Color.WHITE);
                            textoColorEN.setTextColor(Color.BLACK);

                            imgColor.setImageResource(R.drawable.c_1_bt_blanco);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundWhite, 1, 1, 1, 0, 1f);
                            SoundAnimator.startBounce((ImageView) activity.findViewById(R.id.image_anim_blanco));
                        }
                        // Handlers made without a looper use the UI thread's, so 500 ms later both
                        // tasks run there, unlocking touch and resetting the images.
                        new Handler().postDelayed(new EnglishUnlockTouchTask(this), 500);
                        new Handler().postDelayed(new EnglishResetImagesTask(this), 500);
                    } catch (Exception e) {
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }
}
