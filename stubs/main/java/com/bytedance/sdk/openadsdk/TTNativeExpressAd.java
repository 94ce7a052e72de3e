package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for a loaded banner (see TTAdSdk): an empty view.
 */
public class TTNativeExpressAd {
    private final View view;

    TTNativeExpressAd(View view) {
        this.view = view;
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
    }
}
