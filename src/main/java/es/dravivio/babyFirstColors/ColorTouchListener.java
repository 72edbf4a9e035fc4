/*
 * Turns a finger lift on one of the colour buttons of the Spanish play screen into feedback. The
 * feedback is the Spanish colour name and colours in the shared text view, a pressed image on the
 * button, an optional sound and an animation on a matching image. nina_jugar installs one instance
 * on all its buttons, and the listener sets that activity's touchLocked flag so input is ignored
 * until UnlockTouchTask clears it. Each handled lift posts UnlockTouchTask and ResetImagesTask 500
 * ms out, and the reset calls back into the activity to restore the idle images.
 */
package es.dravivio.babyFirstColors;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class ColorTouchListener implements View.OnTouchListener {

    /**
     * Screen whose touchLocked flag, views and resetButtonImages() this listener and its two
     * delayed tasks use.
     */
    final nina_jugar activity;


    ColorTouchListener(nina_jugar activity) {
        this.activity = activity;
    }


    /**
     * Both exits return true, so every event reaching a button, locked or not, is reported as
     * consumed.
     */
    public boolean onTouch(View view, MotionEvent event) {
        // From a handled lift until UnlockTouchTask runs 500 ms later, further events are dropped
        // here.
        if (activity.touchLocked) return true;

        // The body runs once per pointer in the event. getAction() is compared unmasked, so only a
        // plain ACTION_UP (the last finger lifting) reaches the work below, while pointer-up,
        // cancel and other actions fall to default.
        for (int i = 0; i < event.getPointerCount(); i++) {
            // Down and move only skip ahead; nothing changes until the finger lifts.
            if ((event.getAction() == MotionEvent.ACTION_DOWN)
                    || (event.getAction() == MotionEvent.ACTION_MOVE)) {
                continue;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    try {
                        AutoResizeTextView textoColorES = (AutoResizeTextView) activity.findViewById(R.id.txt_colores);
                        // The view's tag picks the colour. A view without a tag throws here and a
                        // non-ImageView throws on the cast, both before the lock is set, so the
                        // empty catch leaves everything unchanged.
                        String referenciaColor = view.getTag().toString();
                        ImageView imgColor = (ImageView) view;

                        // Set before any feedback, so a lift arriving before UnlockTouchTask runs
                        // returns early at the top.
                        activity.touchLocked = true;
                        // Logs the tag at error level under "color".
                        Log.e("color", referenciaColor);

                        // Every branch takes the same steps: set the text view's name and colours,
                        // put the pressed c_1_bt_* image on the touched button, play the colour's
                        // sound if soundsEnabled, and start one animation. A tag matching none of
                        // the nine strings changes no view but still locks and schedules the
                        // unlock and reset.
                        if (referenciaColor.equals("amarillo")) {
                            textoColorES.setText("AMARILLO");
                            textoColorES.setBackgroundColor(Color.YELLOW);
                            textoColorES.setTextColor(Color.BLACK);

                            imgColor.setImageResource(R.drawable.c_1_bt_amarillo);
                            // SoundPool.play(id, left volume 1, right volume 1, priority 1, loop 0
                            // for a single playback, rate 1f for normal speed); every branch uses
                            // these arguments.
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundYellow, 1, 1, 1, 0, 1f);
                            SoundAnimator.startShake((ImageView) activity.findViewById(R.id.image_anim_amarillo));

                        } else if (referenciaColor.equals("naranja")) {
                            textoColorES.setText("NARANJA");
                            // Color.rgb adds full alpha, so 255, 175, 0 packs to 0xFFFFAF00.
                            textoColorES.setBackgroundColor(Color.rgb(255, 175, 0));
                            textoColorES.setTextColor(Color.WHITE);

                            imgColor.setImageResource(R.drawable.c_1_bt_naranja);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundOrange, 1, 1, 1, 0, 1f);
                            SoundAnimator.startSpin((ImageView) activity.findViewById(R.id.image_anim_naranja));

                        } else if (referenciaColor.equals("rojo")) {
                            textoColorES.setText("ROJO");
                            textoColorES.setBackgroundColor(Color.RED);
                            textoColorES.setTextColor(Color.WHITE);

                            imgColor.setImageResource(R.drawable.c_1_bt_rojo);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundRed, 1, 1, 1, 0, 1f);
                            SoundAnimator.startWobble((ImageView) activity.findViewById(R.id.image_anim_rojo));

                        } else if (referenciaColor.equals("marron")) {
                            textoColorES.setText("MARRÓN");
                            textoColorES.setBackgroundColor(Color.rgb(141, 73, 37));
                            textoColorES.setTextColor(Color.WHITE);

                            imgColor.setImageResource(R.drawable.c_1_bt_marron);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundBrown, 1, 1, 1, 0, 1f);
                            // Brown animates image_anim_vaca rather than a view named after the
                            // colour.
                            SoundAnimator.startLineFlash((ImageView) activity.findViewById(R.id.image_anim_vaca));

                        } else if (referenciaColor.equals("morado")) {
                            textoColorES.setText("MORADO");
                            textoColorES.setBackgroundColor(Color.rgb(183, 0, 183));
                            textoColorES.setTextColor(Color.WHITE);

                            imgColor.setImageResource(R.drawable.c_1_bt_morado);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundPurple, 1, 1, 1, 0, 1f);
                            SoundAnimator.startRotateFlash((ImageView) activity.findViewById(R.id.image_anim_morado));

                        } else if (referenciaColor.equals("rosa")) {
                            textoColorES.setText("ROSA");
                            textoColorES.setBackgroundColor(Color.rgb(251, 118, 251));
                            textoColorES.setTextColor(Color.WHITE);

                            imgColor.setImageResource(R.drawable.c_1_bt_rosa);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundPink, 1, 1, 1, 0, 1f);
                            SoundAnimator.startZoom((ImageView) activity.findViewById(R.id.image_anim_rosa));

                        } else if (referenciaColor.equals("verde")) {
                            textoColorES.setText("VERDE");
                            textoColorES.setBackgroundColor(Color.rgb(0, 183, 0));
                            textoColorES.setTextColor(Color.WHITE);

                            imgColor.setImageResource(R.drawable.c_1_bt_verde);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundGreen, 1, 1, 1, 0, 1f);
                            SoundAnimator.startAlphaFlash((ImageView) activity.findViewById(R.id.image_anim_verde));

                        } else if (referenciaColor.equals("azul")) {
                            textoColorES.setText("AZUL");
                            textoColorES.setBackgroundColor(Color.rgb(26, 0, 183));
                            textoColorES.setTextColor(Color.WHITE);

                            imgColor.setImageResource(R.drawable.c_1_bt_azul);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundBlue, 1, 1, 1, 0, 1f);
                            // Blue alone passes a number, 60, as the first argument of its
                            // animation call.
                            SoundAnimator.startPulse(60, (ImageView) activity.findViewById(R.id.image_anim_azul));

                        } else if (referenciaColor.equals("blanco")) {
                            textoColorES.setText("BLANCO");
                            textoColorES.setBackgroundColor(Color.WHITE);
                            textoColorES.setTextColor(Color.BLACK);

                            imgColor.setImageResource(R.drawable.c_1_bt_blanco);
                            if (SoundAnimator.soundsEnabled)
                                SoundAnimator.soundPool.play(SoundAnimator.soundWhite, 1, 1, 1, 0, 1f);
                            SoundAnimator.startBounce((ImageView) activity.findViewById(R.id.image_anim_blanco));
                        }
                        // A no-argument Handler binds to the calling thread's looper, here the UI
                        // thread, so both tasks run there 500 ms later, ending the lock and
                        // restoring the idle images together.
                        new Handler().postDelayed(new UnlockTouchTask(this), 500);
                        new Handler().postDelayed(new ResetImagesTask(this), 500);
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
