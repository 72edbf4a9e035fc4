/*
 * Exercises both play screens, Spanish and English, by sending touches and clicks to their views.
 * It moves the main looper's clock with idle(), which runs delayed tasks as they fall due; that is
 * how the 500 ms touch lock, the 800 ms exit window and the animation timings are checked without
 * real waiting. The int arrays run in parallel by colour index, so BUTTONS[i] goes with
 * UNTOUCHED[i], TOUCHED[i], BACKGROUNDS[i], TEXT_COLOURS[i] and the names and sounds a test passes
 * in. Sounds are read from the ShadowSoundPool of SoundAnimator's static pool, which records
 * plays.
 */
package es.dravivio.babyFirstColors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayScreensTest {

    /**
     * Index 0 is the Spanish screen and 1 the English one; the titles and yellow arrays below
     * follow this order.
     */
    private static final List<Class<? extends Activity>> SCREENS = List.of(nina_jugar.class, nina_jugar_en.class);

    /**
     * image_c0 is left out; the untagged-button test touches it on its own.
     */
    private static final int[] BUTTONS = {R.id.image_c1, R.id.image_c2, R.id.image_c3, R.id.image_c4,
            R.id.image_c5, R.id.image_c6, R.id.image_c7, R.id.image_c8, R.id.image_c9};
    private static final int[] UNTOUCHED = {R.drawable.c_0_bt_amarillo, R.drawable.c_0_bt_naranja,
            R.drawable.c_0_bt_rojo, R.drawable.c_0_bt_marron, R.drawable.c_0_bt_morado, R.drawable.c_0_bt_rosa,
            R.drawable.c_0_bt_verde, R.drawable.c_0_bt_azul, R.drawable.c_0_bt_blanco};
    private static final int[] TOUCHED = {R.drawable.c_1_bt_amarillo, R.drawable.c_1_bt_naranja,
            R.drawable.c_1_bt_rojo, R.drawable.c_1_bt_marron, R.drawable.c_1_bt_morado, R.drawable.c_1_bt_rosa,
            R.drawable.c_1_bt_verde, R.drawable.c_1_bt_azul, R.drawable.c_1_bt_blanco};
    private static final int[] BACKGROUNDS = {Color.YELLOW, Color.rgb(255, 175, 0), Color.rgb(255, 0, 0),
            Color.rgb(141, 73, 37), Color.rgb(183, 0, 183), Color.rgb(251, 118, 251), Color.rgb(0, 183, 0),
            Color.rgb(26, 0, 183), Color.WHITE};
    /**
     * Black text only on the yellow and white backgrounds, indices 0 and 8.
     */
    private static final int[] TEXT_COLOURS = {Color.BLACK, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE,
            Color.WHITE, Color.WHITE, Color.WHITE, Color.BLACK};

    /**
     * The busy flags are static and outlive a test. A paused Choreographer keeps running view
     * animations from moving Robolectric's clock on by themselves.
     */
    @Before
    public void resetAnimationFlagsAndPauseFrames() {
        ShadowChoreographer.setPaused(true);
        SoundAnimator.isAlphaFlashing = false;
        SoundAnimator.isRotateFlashing = false;
        SoundAnimator.isLineFlashing = false;
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * idleFor moves the looper clock on by the given time and runs each message that becomes due,
     * postDelayed tasks included.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Plays stay recorded on the pool until clearPlayed, so wasResourcePlayed checks within a test
     * are cumulative.
     */
    private static ShadowSoundPool sounds() {
        return shadowOf(SoundAnimator.soundPool);
    }

    /**
     * Both events sit at (10, 10) with time 0; sending them through dispatchTouchEvent lets a
     * touch listener or onTouchEvent handle them as a real finger would.
     */
    private static void touchAndRelease(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * Drawables loaded from one resource share a ConstantState, so identical states prove which
     * resource is shown even though the Drawable instances differ.
     */
    private static void assertShows(ImageView view, int drawable) {
        assertSame(view.getContext().getDrawable(drawable).getConstantState(), view.getDrawable().getConstantState());
    }

    /** Each release shows the name in its colour, the touched image and the sound; the lock holds 500 ms. */
    private static void assertReleases(Class<? extends Activity> screen, String[] names, int[] soundResources) {
        Activity activity = start(screen);
        TextView title = activity.findViewById(R.id.txt_colores);
        for (int i = 0; i < BUTTONS.length; i++) {
            ImageView button = activity.findViewById(BUTTONS[i]);
            touchAndRelease(button);
            assertEquals(names[i], title.getText().toString());
            assertEquals(BACKGROUNDS[i], ((ColorDrawable) title.getBackground()).getColor());
            assertEquals(TEXT_COLOURS[i], title.getCurrentTextColor());
            assertShows(button, TOUCHED[i]);
            assertTrue(sounds().wasResourcePlayed(soundResources[i]));

            // Touches the next button while the lock is held, wrapping from index 8 back to 0; the
            // title must still show name i.
            touchAndRelease(activity.findViewById(BUTTONS[(i + 1) % BUTTONS.length]));
            assertEquals(names[i], title.getText().toString());
            // After 500 ms every button, including the one just released, must be back to its
            // untouched image.
            idle(500);
            for (int j = 0; j < BUTTONS.length; j++) {
                assertShows(activity.findViewById(BUTTONS[j]), UNTOUCHED[j]);
            }
        }
    }

    @Test
    public void screensOpenFullScreenKeptOnWithTitleAndWelcomeSound() {
        String[] titles = {"Los Colores", "The Colors"};
        for (int s = 0; s < SCREENS.size(); s++) {
            Activity activity = start(SCREENS.get(s));
            int flags = activity.getWindow().getAttributes().flags;
            assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
            assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            assertEquals(titles[s], ((TextView) activity.findViewById(R.id.txt_colores)).getText().toString());
            // No welcome sound is played before loading finishes; notifyResourceLoaded fires the
            // load-complete callback, after which youwin has played once.
            assertEquals(0, sounds().getResourcePlaybacks(R.raw.youwin).size());
            sounds().notifyResourceLoaded(R.raw.youwin, true);
            assertEquals(1, sounds().getResourcePlaybacks(R.raw.youwin).size());
        }
    }

    @Test
    public void spanishReleaseShowsSpanishNameInItsColourAndSound() {
        assertReleases(nina_jugar.class,
                new String[] {"AMARILLO", "NARANJA", "ROJO", "MARRÓN", "MORADO", "ROSA", "VERDE", "AZUL", "BLANCO"},
                new int[] {R.raw.amarillo, R.raw.naranja, R.raw.rojo, R.raw.marron, R.raw.morado, R.raw.rosa,
                        R.raw.verde, R.raw.azul, R.raw.blanco});
    }

    @Test
    public void englishReleaseShowsEnglishNameInItsColourAndSound() {
        assertReleases(nina_jugar_en.class,
                new String[] {"YELLOW", "ORANGE", "RED", "BROWN", "PURPLE", "PINK", "GREEN", "BLUE", "WHITE"},
                new int[] {R.raw.yellow, R.raw.orange, R.raw.red, R.raw.brown, R.raw.purple, R.raw.pink,
                        R.raw.green, R.raw.blue, R.raw.white});
    }

    @Test
    public void greenPurpleAndBrownShowTheirAnimationWithSoundsThenHideIt() {
        // Each row holds the button, then the animation view, then the sounds expected from index
        // 2 on; brown expects two.
        int[][] flashes = {{R.id.image_c7, R.id.image_anim_verde, R.raw.frog},
                {R.id.image_c5, R.id.image_anim_morado, R.raw.viento},
                {R.id.image_c4, R.id.image_anim_vaca, R.raw.vaca, R.raw.campana}};
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = start(screen);
            for (int[] flash : flashes) {
                ImageView animation = activity.findViewById(flash[1]);
                // The second run shows that the animation can play again after it has been hidden.
                for (int run = 0; run < 2; run++) {
                    // Clears earlier plays so wasResourcePlayed sees only this run.
                    sounds().clearPlayed();
                    touchAndRelease(activity.findViewById(flash[0]));
                    // 800 ms in, the animation is visible and running; after a further 2000 ms,
                    // 2800 in total, it must be gone.
                    idle(800);
                    assertEquals(View.VISIBLE, animation.getVisibility());
                    assertTrue(((AnimationDrawable) animation.getBackground()).isRunning());
                    for (int k = 2; k < flash.length; k++) {
                        assertTrue(sounds().wasResourcePlayed(flash[k]));
                    }
                    idle(2000);
                    assertEquals(View.GONE, animation.getVisibility());
                }
            }
        }
    }

    @Test
    public void exitNeedsTwoPressesWithin800ms() {
        for (Class<? extends Activity> screen : SCREENS) {
            // Clears the toasts of the previous screen in the loop, so the latest toast belongs to
            // this screen.
            ShadowToast.reset();
            Activity activity = start(screen);
            View exit = activity.findViewById(R.id.ImgSalida);
            exit.performClick();
            // The first press only shows the hint; waiting 800 ms lets the window lapse, so the
            // next press counts as a first press again.
            idle(800);
            assertEquals("Pulsa dos veces para salir.", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());

            exit.performClick();
            // The clock does not move between these two presses, so the second falls inside the
            // window and finishes the activity.
            exit.performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backShowsHintAndStays() {
        for (Class<? extends Activity> screen : SCREENS) {
            ShadowToast.reset();
            Activity activity = start(screen);
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // This hint, like the exit hint above, is in Spanish on both screens.
            assertEquals("Pulsa en el botón de la esquina superior derecha para salir.",
                    ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void titleShrinksLongTextToFitOneLineAndKeepsLayoutSizeForShortText() {
        TextView title = start(nina_jugar.class).findViewById(R.id.txt_colores);
        float layoutSize = title.getTextSize();
        String longText = "AMARILLO NARANJA ROJO MARRÓN";

        // setText leads to requestLayout in AutoResizeTextView.onTextChanged. Idling lets the
        // layout pass run onMeasure, which steps down one pixel at a time from the layout size
        // until the text fits or the 10 sp floor is reached.
        title.setText(longText);
        idle(100);
        assertTrue(title.getTextSize() < layoutSize);
        // The fit is checked against the room left inside the padding.
        assertTrue(title.getPaint().measureText(longText) <= title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight());
        assertEquals(1, title.getLineCount());

        // Each measure starts again from the layout size rather than the current one, so short
        // text gets it back exactly, hence the zero delta.
        title.setText("ROJO");
        idle(100);
        assertEquals(layoutSize, title.getTextSize(), 0f);
    }

    @Test
    public void untaggedButtonChangesNothingAndLeavesTouchesUnlocked() {
        // Indexed like SCREENS.
        String[] yellow = {"AMARILLO", "YELLOW"};
        for (int s = 0; s < SCREENS.size(); s++) {
            Activity activity = start(SCREENS.get(s));
            TextView title = activity.findViewById(R.id.txt_colores);
            String before = title.getText().toString();
            // The untagged button's touch leaves the title as it was.
            touchAndRelease(activity.findViewById(R.id.image_c0));
            assertEquals(before, title.getText().toString());

            // A colour button touched straight after, with no idle, works at once, so the untagged
            // touch started no 500 ms lock.
            touchAndRelease(activity.findViewById(R.id.image_c1));
            assertEquals(yellow[s], title.getText().toString());
        }
    }
}
