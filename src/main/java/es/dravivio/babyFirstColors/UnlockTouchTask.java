/*
 * Runs 500 ms after a handled lift and clears the Spanish screen's touchLocked flag.
 */
package es.dravivio.babyFirstColors;

class UnlockTouchTask implements Runnable {

    final ColorTouchListener touchListener;

    UnlockTouchTask(ColorTouchListener touchListener) {
        this.touchListener = touchListener;
    }


    public void run() {
        touchListener.activity.touchLocked = false;
    }
}
