package com.student.oclass.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;

/**
 * A screen change drawn from the pictures of the old and the new screen. Kind 1 slides the new
 * screen in from the right, kind 3 fades it in over the old one.
 */
public class MyTransition {
    public static final int SLIDE = 1;
    public static final int FADE = 3;

    private final int kind;
    private final float duration;

    private MyTransition(int kind, float duration) {
        this.kind = kind;
        this.duration = duration;
    }

    /**
     * Returns null for an unknown kind, which AbstractBaseGame treats as a change without
     * transition.
     */
    public static MyTransition getScreenTransition(int kind) {
        switch (kind) {
            case SLIDE:
            case FADE:
                return new MyTransition(kind, 0.5f);
            default:
                return null;
        }
    }

    public float getDuration() {
        return duration;
    }

    /**
     * alpha runs from 0 (only the old screen) to 1 (only the new one).
     */
    public void render(SpriteBatch batch, Texture current, Texture next, float alpha) {
        int w = current.getWidth();
        int h = current.getHeight();
        alpha = Interpolation.fade.apply(alpha);
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        // Frame buffer pictures are upside down, so both are drawn flipped.
        batch.draw(current, 0, 0, w, h, 0, 0, w, h, false, true);
        if (kind == SLIDE) {
            batch.draw(next, w * (1 - alpha), 0, w, h, 0, 0, w, h, false, true);
        } else {
            batch.setColor(1, 1, 1, alpha);
            batch.draw(next, 0, 0, w, h, 0, 0, w, h, false, true);
            batch.setColor(1, 1, 1, 1);
        }
        batch.end();
    }
}
