/*
 * Double-press exit for the Spanish play screen: the first press opens an 800 ms window through
 * ExitResetTask, and a second press inside it zeroes the count, sets exiting and finishes the
 * activity.
 */
package es.dravivio.babyFirstColors;

import android.os.Handler;
import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final nina_jugar activity;

    ExitClickListener(nina_jugar activity) {
        this.activity = activity;
    }


    public void onClick(View v) {
        activity.exitPressCount++;
        if (activity.exitPressCount == 1) {
            new Handler().postDelayed(new ExitResetTask(this), 800);
        } else if (activity.exitPressCount == 2) {
            activity.exitPressCount = 0;
            activity.exiting = true;
            activity.finish();
        }
    }
}
