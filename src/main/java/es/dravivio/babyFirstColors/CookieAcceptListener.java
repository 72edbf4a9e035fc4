package es.dravivio.babyFirstColors;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * The cookie dialog's accept button. Clearing isFirstRun keeps the dialog from showing again.
 */
class CookieAcceptListener implements DialogInterface.OnClickListener {

    final menu activity;
    final SharedPreferences preferences;

    CookieAcceptListener(menu activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }


    public void onClick(DialogInterface dialog, int which) {
        // apply() sets the in-memory value at once and writes the file in the background.
        preferences.edit().putBoolean("isFirstRun", false).apply();
    }
}
