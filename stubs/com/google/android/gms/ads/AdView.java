// Stand-in for the Mobile Ads SDK's AdView: a banner slot that never receives an ad, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The slot stays empty, so the size changes nothing. */
    public void setAdSize(AdSize adSize) {
    }

    /** No ad network here: nothing is loaded and the slot shows nothing. */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "no ad for " + adUnitId);
    }
}
