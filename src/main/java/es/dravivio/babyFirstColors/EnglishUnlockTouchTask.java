/*
 * Posted 500 ms after a handled lift; clears the English screen's touchLocked so the next lift is
 * handled.
 */
package es.dravivio.babyFirstColors;

class EnglishUnlockTouchTask implements Runnable {

    final EnglishColorTouchListener touchListener;

    EnglishUnlockTouchTask(EnglishColorTouchListener touchListener) {
        this.touchListener = touchListener;
    }


    public void run() {
        touchListener.activity.touchLocked = false;
    }
}
