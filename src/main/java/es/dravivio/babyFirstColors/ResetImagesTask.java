/*
 * Runs 500 ms after a handled lift and restores the Spanish screen's idle button images.
 */
package es.dravivio.babyFirstColors;

class ResetImagesTask implements Runnable {

    final ColorTouchListener touchListener;

    ResetImagesTask(ColorTouchListener touchListener) {
        this.touchListener = touchListener;
    }


    public void run() {
        touchListener.activity.resetButtonImages();
    }
}
