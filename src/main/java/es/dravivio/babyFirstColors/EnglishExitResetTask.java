/*
 * Closes the 800 ms exit window. A count still above zero means only one press came, so a Spanish
 * toast asks for two presses; the count is then zeroed either way, ready for a fresh first press.
 */
package es.dravivio.babyFirstColors;

import android.widget.Toast;

class EnglishExitResetTask implements Runnable {

    final EnglishExitClickListener clickListener;

    EnglishExitResetTask(EnglishExitClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public void run() {
        if (clickListener.activity.exitPressCount > 0) {
            Toast.makeText(clickListener.activity.getBaseContext(), "Pulsa dos veces para salir.", Toast.LENGTH_SHORT).show();
        }
        clickListener.activity.exitPressCount = 0;
    }
}
