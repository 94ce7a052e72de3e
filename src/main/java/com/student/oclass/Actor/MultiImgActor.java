package com.student.oclass.Actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

/**
 * Shows one picture of a list at a time, chosen with play(index). It is hidden until play is
 * called, which makes it visible and undoes hide(). It takes its size from the first picture.
 * hide() stops the drawing only: the actor still takes touches.
 */
public class MultiImgActor extends Actor {
    private final Array<TextureAtlas.AtlasRegion> regions;
    private int index;
    private boolean shown = true;

    public MultiImgActor(Array<TextureAtlas.AtlasRegion> regions) {
        this.regions = regions;
        setSize(regions.get(0).getRegionWidth(), regions.get(0).getRegionHeight());
        setVisible(false);
    }

    public void play(int index) {
        this.index = index;
        shown = true;
        setVisible(true);
    }

    public void hide() {
        shown = false;
    }

    public void display() {
        shown = true;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!shown) {
            return;
        }
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(regions.get(index), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
        batch.setColor(Color.WHITE);
    }
}
