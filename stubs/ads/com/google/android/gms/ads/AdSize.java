/* Stand-in for Google Mobile Ads' AdSize, an ad service that is not rebuilt here: a width and a height. */
package com.google.android.gms.ads;

public class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, -2);

    /**
     * Both sizes are ignored, unlike the real class, which keeps them.
     */
    public AdSize(int width, int height) {
    }
}
