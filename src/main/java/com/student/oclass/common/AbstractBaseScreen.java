package com.student.oclass.common;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;

/**
 * Base of every screen. AbstractBaseGame calls resume() once the screen's transition has ended
 * and then hands input to getInputProcessor().
 */
public abstract class AbstractBaseScreen implements Screen {
    protected AbstractBaseGame game;

    public AbstractBaseScreen(AbstractBaseGame game) {
        this.game = game;
    }

    public AbstractBaseGame getGame() {
        return game;
    }

    /**
     * May be null, in which case the screen takes no input.
     */
    public abstract InputProcessor getInputProcessor();

    @Override
    public void resume() {
    }
}
