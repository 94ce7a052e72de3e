package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Stand-in for a loaded reward video (see TTAdSdk): showing it only counts the showing.
 */
public class TTRewardVideoAd {
    private int shown;

    public void showRewardVideoAd(Activity activity) {
        shown++;
    }

    public int getShownCount() {
        return shown;
    }
}
