/*
 * Posted 500 ms after a handled lift; restores the English screen's idle button images through
 * resetButtonImages().
 */
package es.dravivio.babyFirstColors;

class EnglishResetImagesTask implements Runnable {

    final EnglishColorTouchListener touchListener;

    EnglishResetImagesTask(EnglishColorTouchListener touchListener) {
        this.touchListener = touchListener;
    }


    public void run() {
        touchListener.activity.resetButtonImages();
    }
}
