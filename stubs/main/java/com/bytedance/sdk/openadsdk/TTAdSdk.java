package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK that AdCSJ wraps, which no registry here serves. It has no ad to give:
 * every load ends in onError, unless a test's own call to setAdAvailable(true) lets loads succeed.
 */
public class TTAdSdk {
    public static final int NO_AD = 20001;

    private static boolean initialized;
    private static boolean adAvailable;

    public static void init(Context context, TTAdConfig config) {
        initialized = true;
    }

    /**
     * For tests only: whether loads find an ad.
     */
    public static void setAdAvailable(boolean available) {
        adAvailable = available;
    }

    static boolean hasAd() {
        return initialized && adAvailable;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
