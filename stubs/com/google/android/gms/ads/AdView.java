// Stand-in for the ad SDK, which is not rebuilt here: only the members menu calls, and no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Banner view. It loads nothing, so it stays empty and takes no room. */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Ignored here; the SDK keeps it for requests.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** There is no ad server, so no ad arrives. */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
