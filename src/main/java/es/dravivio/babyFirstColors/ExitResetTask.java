/*
 * Ends the 800 ms exit window. If one press is still counted, it shows a toast asking for two
 * presses; it then zeroes the count either way.
 */
package es.dravivio.babyFirstColors;

import android.widget.Toast;

class ExitResetTask implements Runnable {

    final ExitClickListener clickListener;

    ExitResetTask(ExitClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public void run() {
        if (clickListener.activity.exitPressCount > 0) {
            Toast.makeText(clickListener.activity.getBaseContext(), "Pulsa dos veces para salir.", Toast.LENGTH_SHORT).show();
        }
        clickListener.activity.exitPressCount = 0;
    }
}
