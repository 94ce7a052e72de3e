/*
 * Starts the ad SDK with the app id and keeps a native ad loader for two kinds of ads. A reward
 * video is held in one slot: a load fills or replaces it, and a show plays it and empties it. Only
 * one banner is kept at a time. Each showBannerAD call first takes the current banner off the
 * screen and frees it, then, if asked, requests a new one and lays its first ad over the bottom
 * centre of the activity's content. useCSJAd has to run before the load and banner calls, which
 * use adNative.
 */
package com.student.oclass;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

/**
 * Wraps the ad SDK: a reward video that is loaded ahead and kept until shown, and a banner at the
 * bottom of the game view. Every call runs on the UI thread.
 */
public class AdCSJ {
    private final Activity activity;
    private TTAdNative adNative;
    /**
     * Null until a video loads, and null again after it is shown.
     */
    TTRewardVideoAd rewardVideoAd;
    /**
     * Set while a banner view is in the activity's content, null after it is taken down.
     */
    TTNativeExpressAd bannerAd;

    public AdCSJ(Activity activity) {
        this.activity = activity;
    }

    public void useCSJAd() {
        TTAdSdk.init(activity, new TTAdConfig.Builder().appId(Constants.AppSid).build());
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    /**
     * A video that loads replaces the kept one; a failed load keeps the old one.
     */
    public void loadRewardVideoAd() {
        adNative.loadRewardVideoAd(new AdSlot.Builder().setCodeId(Constants.RewardVideoId).build(),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        rewardVideoAd = ad;
                    }
                });
    }

    /**
     * Plays the kept video once; without one nothing shows.
     */
    public void showRewardVideoAd() {
        if (rewardVideoAd != null) {
            rewardVideoAd.showRewardVideoAd(activity);
            // Dropped after one show, so the same video is never played twice; the next show needs
            // another loadRewardVideoAd.
            rewardVideoAd = null;
        }
    }

    public void showBannerAD(boolean show) {
        if (bannerAd != null) {
            // The view is detached from its parent so it leaves the screen before the ad is
            // destroyed.
            View view = bannerAd.getExpressAdView();
            ((ViewGroup) view.getParent()).removeView(view);
            bannerAd.destroy();
            bannerAd = null;
        }
        if (!show) {
            return;
        }
        adNative.loadBannerExpressAd(new AdSlot.Builder().setCodeId(Constants.BannerId).build(),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A banner may have been set since this request went out, for example when
                        // two requests overlap. It is taken down first so that only one stays on
                        // screen.
                        if (bannerAd != null) {
                            View old = bannerAd.getExpressAdView();
                            ((ViewGroup) old.getParent()).removeView(old);
                            bannerAd.destroy();
                        }
                        bannerAd = ads.get(0);
                        activity.addContentView(bannerAd.getExpressAdView(), new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
                    }
                });
    }
}
