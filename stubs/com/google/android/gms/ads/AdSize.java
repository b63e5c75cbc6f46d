// Stand-in for the Mobile Ads SDK's AdSize: a banner size; no ad is drawn here, so the width and height are not kept.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize FLUID = new AdSize(-3, -4);
    public static final AdSize INVALID = new AdSize(0, 0);

    public AdSize(int width, int height) {
    }
}
