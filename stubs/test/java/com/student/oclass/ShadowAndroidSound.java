package com.student.oclass;

import static org.robolectric.util.reflector.Reflector.reflector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Device stand-in (test side): a Robolectric shadow of libGDX's AndroidSound that counts how often
 * the game asks the sound to play (the device's SoundPool gives every sound loaded from the
 * package the same id, so it cannot tell them apart), then plays it as usual.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidSound")
public class ShadowAndroidSound {
    @RealObject
    private Object realSound;
    int plays;

    @Implementation
    public long play(float volume) {
        plays++;
        return reflector(SoundReflector.class, realSound).play(volume);
    }

    @ForType(className = "com.badlogic.gdx.backends.android.AndroidSound")
    interface SoundReflector {
        @Direct
        long play(float volume);
    }
}
