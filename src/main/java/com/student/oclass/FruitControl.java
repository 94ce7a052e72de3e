package com.student.oclass;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.student.oclass.Actor.MultiImgActor;

/**
 * 水果控制，把水果不停地从下面抛上来
 * Every fruit waits below the 1920 x 1080 stage, is thrown up along an arc and falls back below
 * the bottom edge, then waits and is thrown again. A cut in CutfruitScreen moves the fruit down
 * on its own, so the throw of a cut fruit is stopped and the fruit is thrown again later.
 */
public class FruitControl {
    /**
     * 构造函数
     * Adds the fruit to the stage below the bottom edge. The first throws are spread over 8 s.
     */
    public FruitControl(Stage stage, MultiImgActor[] fruit) {
        for (int i = 0; i < fruit.length; i++) {
            stage.addActor(fruit[i]);
            fruit[i].setPosition(0, -fruit[i].getHeight());
            // Added before CutfruitScreen adds fruitlisten, so on a cut this runs first and the
            // cut actions that fruitlisten adds are not cleared.
            fruit[i].addListener(cutlisten);
            ThrowFruit(fruit[i], MathUtils.random(0f, 8f));
        }
    }

    /**
     * 水果被切
     * Stops the throw of the touched fruit. CutfruitScreen moves it below the bottom edge in 1 s,
     * and it is thrown again 2 to 5 s after the cut. Until then it takes no more touches.
     */
    InputListener cutlisten = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            MultiImgActor cut = (MultiImgActor) event.getListenerActor();
            cut.clearActions();
            cut.setTouchable(Touchable.disabled);
            ThrowFruit(cut, MathUtils.random(2f, 5f));
            return super.touchDown(event, x, y, pointer, button);
        }
    };

    /**
     * 抛水果
     * After delay the whole fruit (frame 0), touchable again, starts just below the bottom edge,
     * between 10% and 90% of the width. It rises 500 to 1000 in 1.5 to 2 s, slowing down, and
     * falls back as long, drifting 100 to 400 toward the middle. Then the next throw follows 1 to
     * 6 s later.
     */
    private void ThrowFruit(final MultiImgActor thisfruit, float delay) {
        final float x = MathUtils.random(0.1f, 0.9f) * 1920 - thisfruit.getWidth() / 2;
        float high = MathUtils.random(500, 1000);
        float time = MathUtils.random(1.5f, 2f);
        float dx = MathUtils.random(100, 400);
        if (x + thisfruit.getWidth() / 2 > 960) {
            dx = -dx;
        }
        thisfruit.addAction(Actions.sequence(
                Actions.delay(delay),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        thisfruit.play(0);
                        thisfruit.setTouchable(Touchable.enabled);
                        thisfruit.setPosition(x, -thisfruit.getHeight());
                    }
                }),
                Actions.parallel(
                        Actions.moveBy(dx, 0, time * 2),
                        Actions.sequence(
                                Actions.moveBy(0, high, time, Interpolation.pow2Out),
                                Actions.moveBy(0, -high, time, Interpolation.pow2In))),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ThrowFruit(thisfruit, MathUtils.random(1f, 6f));
                    }
                })));
    }
}
