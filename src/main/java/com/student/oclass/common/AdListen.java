package com.student.oclass.common;

/**
 * The platform's ads, reached through AbstractBaseGame.adlisten from the render thread.
 */
public interface AdListen {
    void showBannerAD(boolean show);

    void showRewardVideoAds();
}
