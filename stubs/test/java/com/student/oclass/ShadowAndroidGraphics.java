package com.student.oclass;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Device stand-in (test side): a Robolectric shadow of libGDX's AndroidGraphics. The device has
 * OpenGL ES 2.0, and each frame is one step of a 60 Hz display whatever the machine's speed.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }

    @Implementation
    public float getDeltaTime() {
        return 1 / 60f;
    }
}
