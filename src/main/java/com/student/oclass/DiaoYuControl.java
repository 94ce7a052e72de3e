package com.student.oclass;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.student.oclass.Actor.AnimActor;

/**
 * 钓鱼控制，七条鱼在水里来回游动
 * Each fish swims back and forth in its own lane under the water line of DiaoYu (anim_water at
 * y 708). All the swimming is done with Actions on the fish itself, so the clearActions that
 * DiaoYu calls on a fish when its letter is touched stops the fish where it is, and the hook and
 * the catch in DiaoYuSuccess take over from there.
 */
public class DiaoYuControl {

    /**
     * 构造函数
     * Adds the fish to the stage, spreads them over the width of the stage and starts swimming.
     * Fish i swims in lane i.
     */
    public DiaoYuControl(Stage stage, AnimActor[] diaoyu_yu) {
        for (int i = 0; i < diaoyu_yu.length; i++) {
            stage.addActor(diaoyu_yu[i]);
            // Touches are caught by the zimu letter over the fish. A fish drawn over another
            // fish's letter must not take the touch away from it.
            diaoyu_yu[i].setTouchable(Touchable.disabled);
            diaoyu_yu[i].setPosition(MathUtils.random(0, 1920 - diaoyu_yu[i].getWidth()), getLaneY(diaoyu_yu[i], i));
            SwimYu(diaoyu_yu[i], i);
        }
    }

    /**
     * 补充一条鱼
     * Puts the new fish for lane site (0 for yu1 .. 6 for yu7) on the stage just outside the left
     * or the right edge, from where it swims in.
     */
    public void SupplementYuConTrol(Stage stage, AnimActor yu, int site) {
        stage.addActor(yu);
        yu.setTouchable(Touchable.disabled);
        if (MathUtils.randomBoolean()) {
            yu.setPosition(-yu.getWidth(), getLaneY(yu, site));
        } else {
            yu.setPosition(1920, getLaneY(yu, site));
        }
        SwimYu(yu, site);
    }

    /**
     * Lane centres go from y 100 up to y 610, so the fish and its letter stay under the water
     * line at 708, where a touch on the letter can catch the fish.
     */
    private float getLaneY(AnimActor yu, int site) {
        return 100 + site * 85 - yu.getHeight() / 2;
    }

    /**
     * 游到对面
     * A fish in the left half swims to a random point in the right half (ANIM1), a fish in the
     * right half to the left half (ANIM2), at 80 to 160 per second. When it gets there the next
     * swim starts, until DiaoYu clears the fish's actions.
     */
    private void SwimYu(final AnimActor yu, final int site) {
        float endx;
        if (yu.getX() + yu.getWidth() / 2 < 960) {
            endx = MathUtils.random(960, 1920 - yu.getWidth());
            yu.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        } else {
            endx = MathUtils.random(0, 960 - yu.getWidth());
            yu.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
        }
        float endy = getLaneY(yu, site) + MathUtils.random(-20, 20);
        float time = Math.abs(endx - yu.getX()) / MathUtils.random(80, 160);
        yu.addAction(Actions.sequence(Actions.moveTo(endx, endy, time), Actions.run(new Runnable() {
            @Override
            public void run() {
                SwimYu(yu, site);
            }
        })));
    }
}
