package com.student.oclass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Device stand-in (test side): a Robolectric shadow of libGDX's AndroidSound that counts how often
 * the game asks the sound to play (the device's SoundPool gives every sound loaded from the
 * package the same id, so it cannot tell them apart).
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidSound")
public class ShadowAndroidSound {
    int plays;

    @Implementation
    public long play(float volume) {
        return ++plays;
    }
}
