// Stand-in for the ad SDK, which is not rebuilt here: only the members menu calls, and no ad server.
package com.google.android.gms.ads;

import android.content.Context;

/** Interstitial ad. With no ad server no ad is ever loaded, so there is nothing to show. */
public class f {

    public f(Context context) {
    }

    /** Is an ad loaded. */
    public boolean a() {
        return false;
    }

    /** Show. */
    public void b() {
    }
}
