/* Stand-in for Google Mobile Ads' NativeExpressAdView, an ad service that is not rebuilt here: an empty view that shows no ads. */
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends AdView {
    public NativeExpressAdView(Context context) {
        super(context);
    }
}
