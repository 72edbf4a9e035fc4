/*
 * Drives the menu activity through an ActivityController and checks its window, banner and cookie
 * notice. It also checks that accepting stores isFirstRun as false in the localPreferences file,
 * so neither a return nor a fresh activity shows the notice again. Choosing more info opens a page
 * and leaves the notice in place. The remaining tests check where each menu button leads. JUnit
 * makes a new instance per test, so each test starts with its own controller.
 */
package es.dravivio.babyFirstColors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Built but not yet created; each test calls setup() or drives the lifecycle steps itself.
     */
    private final ActivityController<menu> controller = Robolectric.buildActivity(menu.class);

    /**
     * which is an AlertDialog button constant; the click runs that button's listener, and idle
     * lets the dismissal and any posted work finish before the caller asserts.
     */
    private static void clickCookieButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startOpensFullScreenWithBannerAndCookieNotice() {
        menu activity = controller.setup().get();

        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(((LinearLayout) activity.findViewById(R.id.ad_view)).getChildAt(0) instanceof AdView);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Cookies", shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.cookies), shadowOf(dialog).getMessage().toString());
        // Accept occupies the neutral slot and more info the negative one, which are the constants
        // clickCookieButton is given in the tests below.
        assertEquals("Aceptar", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Más información", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void acceptIsRememberedOnReturnAndOnNewStart() {
        controller.setup();
        clickCookieButton(AlertDialog.BUTTON_NEUTRAL);

        // The default is true, so the assertion only passes if the key was written as false.
        assertFalse(RuntimeEnvironment.getApplication()
                .getSharedPreferences("localPreferences", Context.MODE_PRIVATE).getBoolean("isFirstRun", true));
        // Returning replays onStart on the same instance, and the fresh activity on the next line
        // runs a full start from scratch.
        controller.pause().stop().restart().resume();
        Robolectric.buildActivity(menu.class).setup();
        // Counts every dialog shown during this test, so one means only the first notice appeared.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void moreInfoOpensPageAndNoticeShowsAgain() {
        menu activity = controller.setup().get();
        clickCookieButton(AlertDialog.BUTTON_NEGATIVE);

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://policies.google.com/technologies/partner-sites", page.getDataString());
        controller.pause().stop().restart().resume();
        // isFirstRun is still true after more info, so returning shows a second notice.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void jugarAndPlayOpenSpanishAndEnglishScreens() {
        menu activity = controller.setup().get();

        activity.findViewById(R.id.btn_jugar).performClick();
        assertEquals(nina_jugar.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_play).performClick();
        // The line before took the first intent off the queue, so this reads the one from the
        // second click.
        assertEquals(nina_jugar_en.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void misAppsOpensStoreSearch() {
        menu activity = controller.setup().get();

        activity.findViewById(R.id.btn_misapps).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URI is compared as a whole string, the space in the publisher name included.
        assertEquals("market://search?q=pub:Example Studio", store.getDataString());
    }

    @Test
    public void returningAsksForInterstitialAndShowsNothingWithoutAd() {
        menu activity = controller.setup().get();

        controller.pause().stop().restart().resume();
        activity.showInterstitialAd();
        // Null means no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
