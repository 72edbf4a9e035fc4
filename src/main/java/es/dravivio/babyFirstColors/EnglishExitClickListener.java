/*
 * Double-press exit for the English play screen: the first press on the exit image opens an 800 ms
 * window through EnglishExitResetTask, and a second press inside that window zeroes the shared
 * count, sets exiting and finishes the activity.
 */
package es.dravivio.babyFirstColors;

import android.os.Handler;
import android.view.View;

class EnglishExitClickListener implements View.OnClickListener {

    final nina_jugar_en activity;

    EnglishExitClickListener(nina_jugar_en activity) {
        this.activity = activity;
    }


    public void onClick(View v) {
        activity.exitPressCount++;
        if (activity.exitPressCount == 1) {
            new Handler().postDelayed(new EnglishExitResetTask(this), 800);
        } else if (activity.exitPressCount == 2) {
            activity.exitPressCount = 0;
            activity.exiting = true;
            activity.finish();
        }
    }
}
