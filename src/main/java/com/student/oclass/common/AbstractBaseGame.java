package com.student.oclass.common;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

/**
 * The game root that the platform hands to libGDX. It changes screens with an optional
 * MyTransition, and holds the resource state that MainGame.render steps through each frame.
 */
public abstract class AbstractBaseGame implements ApplicationListener {
    public CustomMediaPlay customMediaPlay;
    public BackCallBack backCallback;
    public AdListen adlisten;
    public boolean IsShowBannerAD;
    public boolean IsShowMoreGame;

    /**
     * -1 is idle; 0 is the main load; other codes name the set being loaded (see MainGame.render).
     */
    protected static int genResouce = -1;

    private AbstractBaseScreen currScreen;
    private AbstractBaseScreen nextScreen;
    private MyTransition transition;
    private float t;
    private FrameBuffer currFbo;
    private FrameBuffer nextFbo;
    private SpriteBatch batch;

    public static void setGenResouceState(int state) {
        genResouce = state;
    }

    public static int getGenResouceState() {
        return genResouce;
    }

    public static void startToGenResource() {
        setGenResouceState(0);
    }

    /**
     * The screen shown now; a screen still in its transition is not yet current.
     */
    public AbstractBaseScreen getScreen() {
        return currScreen;
    }

    public void setScreen(AbstractBaseScreen screen) {
        setScreen(screen, null);
    }

    /**
     * The new screen is shown at once; it gets resume() and the input only when the transition
     * has ended, on a later frame, and the old screen is then hidden and disposed.
     */
    public void setScreen(AbstractBaseScreen screen, MyTransition screenTransition) {
        nextScreen = screen;
        transition = screenTransition;
        t = 0;
        Gdx.input.setInputProcessor(null);
        nextScreen.show();
        nextScreen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    @Override
    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        if (nextScreen != null) {
            t += delta;
            if (currScreen == null || transition == null || t >= transition.getDuration()) {
                if (currScreen != null) {
                    currScreen.hide();
                    currScreen.dispose();
                }
                currScreen = nextScreen;
                nextScreen = null;
                currScreen.resume();
                Gdx.input.setInputProcessor(currScreen.getInputProcessor());
            } else {
                renderTransition(delta);
                return;
            }
        }
        if (currScreen != null) {
            currScreen.render(delta);
        }
    }

    private void renderTransition(float delta) {
        if (batch == null) {
            int w = Gdx.graphics.getBackBufferWidth();
            int h = Gdx.graphics.getBackBufferHeight();
            currFbo = new FrameBuffer(Pixmap.Format.RGB888, w, h, false);
            nextFbo = new FrameBuffer(Pixmap.Format.RGB888, w, h, false);
            batch = new SpriteBatch();
            batch.getProjectionMatrix().setToOrtho2D(0, 0, w, h);
        }
        currFbo.begin();
        currScreen.render(delta);
        currFbo.end();
        nextFbo.begin();
        nextScreen.render(delta);
        nextFbo.end();
        transition.render(batch, currFbo.getColorBufferTexture(), nextFbo.getColorBufferTexture(),
                t / transition.getDuration());
    }

    @Override
    public void resize(int width, int height) {
        if (currScreen != null) currScreen.resize(width, height);
        if (nextScreen != null) nextScreen.resize(width, height);
    }

    @Override
    public void pause() {
        if (currScreen != null) currScreen.pause();
    }

    @Override
    public void resume() {
        if (currScreen != null) currScreen.resume();
    }

    @Override
    public void dispose() {
        if (currScreen != null) currScreen.dispose();
        if (nextScreen != null) nextScreen.dispose();
        if (batch != null) {
            batch.dispose();
            currFbo.dispose();
            nextFbo.dispose();
        }
    }
}
