package com.student.oclass.Actor;

/**
 * Called by AnimActor when an animation played with ANIM_MODE.PLAY_ONCE has shown its last frame.
 */
public interface AnimCallBack {
    void animCallBack();
}
