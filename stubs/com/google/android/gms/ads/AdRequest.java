// Stand-in for the ad SDK, which is not rebuilt here: only the members menu calls, and no ad server.
package com.google.android.gms.ads;

/** Ad request. */
public final class AdRequest {

    /** Ad request builder. */
    public static class Builder {

        /**
         * The flag is ignored here; the SDK's builder records it in the request.
         */
        public Builder tagForChildDirectedTreatment(boolean tagForChildDirectedTreatment) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
