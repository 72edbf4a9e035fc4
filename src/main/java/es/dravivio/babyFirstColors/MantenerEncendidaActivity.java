package es.dravivio.babyFirstColors;

import android.app.Activity;

/**
 * Base activity of both play screens. They keep the screen on and set up their windows
 * themselves, so it adds nothing to Activity.
 */
public class MantenerEncendidaActivity extends Activity {
}
