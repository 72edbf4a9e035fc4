/*
 * Resolves the package's launcher activity from its manifest, brings it up through Robolectric's
 * lifecycle and drains the main looper before reading the window. printTexts walks the view tree
 * recursively and serves both the screen pass and the dialog pass. One bitmap and canvas collect
 * the screen and then any dialog that is showing, drawn on top, before the PNG is written.
 */
package es.dravivio.babyFirstColors;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a launcher does, with Robolectric as its host: mvn -B test -Dtest=Launch.
 * Prints the activity that runs and the texts on its screen and in any dialog it shows, and saves
 * the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity is marked as launcher, and the
        // test then fails with a NullPointerException on the next line.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start and resume and makes the window visible, all with the
        // launcher's own intent.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs work queued on the main looper during start-up so that it has happened before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Running activity: " + activity.getClass().getName());

        View screen = activity.getWindow().getDecorView();
        printTexts("Screen", screen);
        // createBitmap throws IllegalArgumentException if the decor view still has zero width or
        // height.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);

        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            printTexts("Dialog", window);
            // Centres the dialog window on the screen; for a 480 by 800 screen and a 400 by 300
            // dialog the origin moves by 40 and 250.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
    }

    private static void printTexts(String where, View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews too, so their labels print alongside plain texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(where + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(where, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
