/* Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad server, so no ad ever loads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain, empty view where the banner would be. */
public final class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, so no banner ever loads; the SDK requests one.
     */
    public void loadAd(AdRequest request) {
    }
}
