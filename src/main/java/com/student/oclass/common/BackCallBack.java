package com.student.oclass.common;

/**
 * The platform's side of the menu controls, reached through AbstractBaseGame.backCallback. The
 * game calls these from its render thread.
 */
public interface BackCallBack {
    void useragreement();

    void privacy();

    void well();

    void feedback();

    void vip();

    void vip2();

    void vip3();

    void sendBackPressHander();

    /**
     * index is the zero-based slot of the app in the more-apps panel.
     */
    void sendMoreGameHander(int index);
}
