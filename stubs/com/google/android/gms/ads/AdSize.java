// Stand-in for the ad SDK, which is not rebuilt here: only the members menu calls, and no ad server.
package com.google.android.gms.ads;

/** Ad size. */
public final class AdSize {

    /**
     * No dimensions here, unlike the SDK's.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
