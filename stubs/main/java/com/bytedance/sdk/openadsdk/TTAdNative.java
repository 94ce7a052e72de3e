package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad SDK's loader (see TTAdSdk). A load answers at once: onError with NO_AD, or,
 * once a test has made ads available, one plain ad.
 */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (TTAdSdk.hasAd()) {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
        } else {
            listener.onError(TTAdSdk.NO_AD, "no ad");
        }
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (TTAdSdk.hasAd()) {
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(new View(context))));
        } else {
            listener.onError(TTAdSdk.NO_AD, "no ad");
        }
    }
}
