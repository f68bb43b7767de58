/* Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad server, so no ad ever loads. */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
