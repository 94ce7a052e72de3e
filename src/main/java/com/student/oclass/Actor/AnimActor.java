package com.student.oclass.Actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Plays one of the one to six animations it is given: ANIM1 is the first. Callers set its size.
 * It is hidden until playAnim is called, which makes it visible.
 */
public class AnimActor extends Actor {
    /**
     * ANIM1 to ANIM6 choose an animation; PLAY_NONE draws nothing; STOP freezes the current one.
     */
    public enum ANIM_STATE {
        ANIM1, ANIM2, ANIM3, ANIM4, ANIM5, ANIM6, PLAY_NONE, STOP
    }

    /**
     * STAY_FIRST and STAY_LAST show one frame; PLAY_ONCE ends on the last frame.
     */
    public enum ANIM_MODE {
        PLAY_LOOP, PLAY_ONCE, STAY_FIRST, STAY_LAST
    }

    private final Animation<? extends TextureRegion>[] anims;
    private int current;
    private ANIM_STATE state = ANIM_STATE.PLAY_NONE;
    private ANIM_MODE mode = ANIM_MODE.PLAY_LOOP;
    private float stateTime;
    private AnimCallBack callBack;

    @SafeVarargs
    public AnimActor(Animation<? extends TextureRegion>... anims) {
        this.anims = anims;
        setVisible(false);
    }

    public void playAnim(ANIM_STATE state, ANIM_MODE mode) {
        playAnim(state, mode, null);
    }

    public void playAnim(ANIM_STATE state, ANIM_MODE mode, AnimCallBack callBack) {
        this.mode = mode;
        this.callBack = callBack;
        setAnimState(state);
        setVisible(true);
    }

    public void setAnimState(ANIM_STATE state) {
        this.state = state;
        if (state.ordinal() < anims.length) {
            current = state.ordinal();
            stateTime = 0;
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (state == ANIM_STATE.STOP || state == ANIM_STATE.PLAY_NONE) {
            return;
        }
        stateTime += delta;
        if (mode == ANIM_MODE.PLAY_ONCE && callBack != null && anims[current].isAnimationFinished(stateTime)) {
            // Cleared first, because the call back often starts the next animation with its own.
            AnimCallBack done = callBack;
            callBack = null;
            done.animCallBack();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (state == ANIM_STATE.PLAY_NONE) {
            return;
        }
        Animation<? extends TextureRegion> anim = anims[current];
        TextureRegion frame;
        switch (mode) {
            case STAY_FIRST:
                frame = anim.getKeyFrames()[0];
                break;
            case STAY_LAST:
                frame = anim.getKeyFrames()[anim.getKeyFrames().length - 1];
                break;
            default:
                frame = anim.getKeyFrame(stateTime, mode == ANIM_MODE.PLAY_LOOP);
        }
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(frame, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
        batch.setColor(Color.WHITE);
    }
}
