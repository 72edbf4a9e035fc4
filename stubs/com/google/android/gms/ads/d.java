// Stand-in for the ad SDK, which is not rebuilt here: only the members menu calls, and no ad server.
package com.google.android.gms.ads;

/** Ad request builder. */
public class d {

    public d a(boolean flag) {
        return this;
    }

    public b_2 a() {
        return new b_2();
    }
}
