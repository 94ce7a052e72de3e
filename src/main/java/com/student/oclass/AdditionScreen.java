/*
 * Runs a drag-and-drop fill-in puzzle on a 1920 by 1080 scene2d stage, moving from a loading view
 * to a nine-button level menu, then a grid round, then an end popup. Each frame, render calls
 * initResource, which builds the menu once getGenResouceState returns -1. Menu and popup taps run
 * startGame, which rebuilds the backdrop and calls ChuTi to blank all but one grid slot and deal
 * the blanked slots' play indices onto loose tiles. The tiles share dragListener. Each release
 * runs checkCollision, which fills the matching slot or sends the tile home, and calls GameOver
 * when NumberOfAnswer reaches zero.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class AdditionScreen extends AbstractBaseScreen {
    /**
     * Menu build flag for initResource. It is 0 while the loading view shows and becomes 1 once
     * the level menu has been built. From then on initResource does nothing.
     */
    private int             state = 0;
    /**
     * Level index 0..8 that picks the layout in ChuTi and the branch in checkCollision. It is
     * loaded from MainGame.getAdditionCheckPoint when the menu is built and written back only by
     * the back button and the BACK key. A value outside 0..8 matches no branch in ChuTi, so after
     * RemoveActor nothing new would be laid out.
     */
    private int CheckPoint        = 0;
    /**
     * Chooses the ordering of play indices across the grid columns. ChuTi draws 0 or 1 for the
     * two-column layouts (levels 0 and 2) and 0..5 for the three-column layout. The pwIndex table
     * picked later must use the same value, or the tiles would carry indices the slots never
     * showed.
     */
    private int TiMuMode          = 0;
    /**
     * Which grid slot keeps showing its own index. Every other slot is set to the last index of
     * its list and becomes a drop target. It is drawn from 0..3, 0..5 or 0..8 to match the slot
     * count of the level.
     */
    private int ShowIndex         = 0;
    /**
     * Tiles still to be placed in the current round. ChuTi sets it to 3, 5 or 8, one per tile, and
     * checkCollision lowers it on each successful drop. GameOver runs when it reaches zero; a
     * missed drop leaves it unchanged.
     */
    private int NumberOfAnswer    = 0;
    private Stage           stage;
    InputMultiplexer        inputMul;
    Group                   loadingGroup;
    Group                   popupGroup;
    Group                   checkpointGroup;
    private Image           plus;
    Image                   img_loading_bg;
    Image                   img_loading;
    AnimActor               Actor_tuzi;
    AnimActor               popupanim;
    private Image           additionbg;
    private Image           back;
    private Image           soundon;
    private Image           soundoff;
    private Image           checkpoint_bg;
    private Image           checkpoint_bg2;
    private Image           checkpoint_close;
    MultiImgActor           title;
    private Image           popup_bg1;
    private Image           popup_bg;
    private Image           popup_restart;
    private Image           popup_home;
    private Image           popup_next;
    private Image           checkpoint_start;
    MultiImgActor           checkpoint1;
    MultiImgActor           checkpoint2;
    MultiImgActor           checkpoint3;
    MultiImgActor           checkpoint4;
    MultiImgActor           checkpoint5;
    MultiImgActor           checkpoint6;
    MultiImgActor           checkpoint7;
    MultiImgActor           checkpoint8;
    MultiImgActor           checkpoint9;
    private Image           checkpoint_star;
    private Image           cpz1;
    private Image           cpz2;
    private Image           cpz3;
    MultiImgActor           cpp1;
    MultiImgActor           cpp2;
    MultiImgActor           cpp3;
    MultiImgActor           cpp4;
    MultiImgActor           cpp5;
    MultiImgActor           cpp6;
    MultiImgActor           cpp7;
    MultiImgActor           cpp8;
    MultiImgActor           cpp9;
    MultiImgActor           cps1;
    MultiImgActor           cps2;
    MultiImgActor           cps3;
    MultiImgActor           cppw1;
    MultiImgActor           cppw2;
    MultiImgActor           cppw3;
    MultiImgActor           cppw4;
    MultiImgActor           cppw5;
    MultiImgActor           cppw6;
    MultiImgActor           cppw7;
    MultiImgActor           cppw8;
    MultiImgActor           cppw9;
    MultiImgActor           backplane;
    /**
     * The game as MainGame, set in the constructor and used for the click and effect sounds.
     */
    private MainGame        mainGame = null;
    /**
     * Casts the game to MainGame, so a game of any other type throws ClassCastException here
     * rather than at the first sound.
     */
    public AdditionScreen(AbstractBaseGame game)
    {
        super(game);
        mainGame = (MainGame)game;
    }
    /**
     * Bottom-left positions of the blanked slots, one row per tile. ChuTi fills them in slot
     * order, skipping the ShowIndex slot, so pPoint[k] is where the tile carrying pwIndex[k] must
     * land.
     */
    float[][]                    pPoint;
    /**
     * For each row k of pPoint, the play index that slot had before it was blanked. Example: at
     * level 0 with TiMuMode 1 and ShowIndex 0, ChuTi blanks cpp2, cpp3 and cpp4, which showed 0, 3
     * and 2, so pwIndex is {0, 3, 2}.
     */
    int[]                        pwIndex;
    /**
     * Result of MainGame.randomArray: entry i says which row of pPoint and pwIndex tile number i+1
     * takes. Each entry indexes both arrays, so every entry must lie in 0..tiles-1. If two entries
     * were equal, two tiles would carry the same index and aim at the same slot.
     */
    int[]                        pwSite;
    /**
     * One listener shared by every button on the screen. The handlers tell buttons apart by
     * comparing event.getTarget() with the fields, so any button that startGame or initResource
     * creates anew must be given this listener again.
     */
    InputListener listen = new InputListener() {
        // Plays the click for every button and pulses the back button up to 1.1 and back down,
        // half a second each way. Returning true is what makes scene2d deliver the matching
        // touchUp to this listener.
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            if (event.getTarget() == back) {
                SequenceAction ssa = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f));
                event.getTarget().addAction(ssa);
            }
            return true;
        }

        // Every action happens on release. The handler never looks at x and y, so the action runs
        // wherever the finger is lifted once the press began on a button.
        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (event.getTarget() == back)
            {
                // Leaves for ZhaoGuiLvScreen with transition 3, then stores CheckPoint. The stored
                // level is what initResource marks with the star the next time the menu is built.
                game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
                MainGame.setAdditionCheckPoint(CheckPoint);
            } else if(event.getTarget() == soundon || event.getTarget() == soundoff){
                // Toggles the background track. If it is playing, it is stopped and the off icon
                // shown. Otherwise it is set to loop at full volume and started, and the on icon
                // shown. Both icons sit at the same spot, so exactly one is visible after either
                // branch.
                if (Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.isPlaying())
                {
                    Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.stop();
                    // Swaps which icon is visible; both keep the listener, so a tap on either one
                    // toggles again.
                    soundon.setVisible(false);
                    soundoff.setVisible(true);
                } else {
                    // The track is configured each time it starts, so looping and volume do not
                    // depend on how it was stopped.
                    if (Assets.instance.assetgetZhaoGuiLvSource.mMainbg2 != null)
                    {
                        Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.setLooping(true);
                        Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.setVolume(1);
                        Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.play();
                    }
                    soundon.setVisible(true);
                    soundoff.setVisible(false);
                }
            } else if(event.getTarget() == checkpoint_close) {
                // Closing the menu leaves without calling setAdditionCheckPoint, so the stored
                // level stays as it was.
                game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == checkpoint_start) {
                // Starts a round for whichever level the menu loaded from MainGame.
                startGame();
            } else if(event.getTarget() == popup_home) {
                // The same exit as checkpoint_close, so the stored level is left unchanged here
                // too.
                game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == popup_restart) {
                // Restart keeps CheckPoint and calls startGame, which builds a fresh random layout
                // for the same level.
                startGame();
            } else if(event.getTarget() == popup_next) {
                // Advances to the next level and wraps after the ninth: 8 becomes 9, which is
                // reset to 0.
                CheckPoint++;
                if (CheckPoint > 8) {
                    CheckPoint = 0;
                }
                startGame();
            } else if(event.getTarget() == checkpoint1) {
                checkpoint1.play(1);
                checkpoint2.play(0);
                checkpoint3.play(0);
                checkpoint4.play(0);
                checkpoint5.play(0);
                checkpoint6.play(0);
                checkpoint7.play(0);
                checkpoint8.play(0);
                checkpoint9.play(0);
                CheckPoint = 0;
                startGame();
            } else if(event.getTarget() == checkpoint2) {
                checkpoint2.play(1);
                checkpoint1.play(0);
                checkpoint3.play(0);
                checkpoint4.play(0);
                checkpoint5.play(0);
                checkpoint6.play(0);
                checkpoint7.play(0);
                checkpoint8.play(0);
                checkpoint9.play(0);
                CheckPoint = 1;
                startGame();
            } else if(event.getTarget() == checkpoint3) {
                checkpoint3.play(1);
                checkpoint1.play(0);
                checkpoint2.play(0);
                checkpoint4.play(0);
                checkpoint5.play(0);
                checkpoint6.play(0);
                checkpoint7.play(0);
                checkpoint8.play(0);
                checkpoint9.play(0);
                CheckPoint = 2;
                startGame();
            } else if(event.getTarget() == checkpoint4) {
                checkpoint4.play(1);
                checkpoint1.play(0);
                checkpoint2.play(0);
                checkpoint3.play(0);
                checkpoint5.play(0);
                checkpoint6.play(0);
                checkpoint7.play(0);
                checkpoint8.play(0);
                checkpoint9.play(0);
                CheckPoint = 3;
                startGame();
            } else if(event.getTarget() == checkpoint5) {
                checkpoint5.play(1);
                checkpoint1.play(0);
                checkpoint2.play(0);
                checkpoint3.play(0);
                checkpoint4.play(0);
                checkpoint6.play(0);
                checkpoint7.play(0);
                checkpoint8.play(0);
                checkpoint9.play(0);
                CheckPoint = 4;
                startGame();
            } else if(event.getTarget() == checkpoint6) {
                checkpoint6.play(1);
                checkpoint1.play(0);
                checkpoint2.play(0);
                checkpoint3.play(0);
                checkpoint4.play(0);
                checkpoint5.play(0);
                checkpoint7.play(0);
                checkpoint8.play(0);
                checkpoint9.play(0);
                CheckPoint = 5;
                startGame();
            } else if(event.getTarget() == checkpoint7) {
                checkpoint7.play(1);
                checkpoint1.play(0);
                checkpoint2.play(0);
                checkpoint3.play(0);
                checkpoint4.play(0);
                checkpoint5.play(0);
                checkpoint6.play(0);
                checkpoint8.play(0);
                checkpoint9.play(0);
                CheckPoint = 6;
                startGame();
            } else if(event.getTarget() == checkpoint8) {
                checkpoint8.play(1);
                checkpoint1.play(0);
                checkpoint2.play(0);
                checkpoint3.play(0);
                checkpoint4.play(0);
                checkpoint5.play(0);
                checkpoint6.play(0);
                checkpoint7.play(0);
                checkpoint9.play(0);
                CheckPoint = 7;
                startGame();
            } else if(event.getTarget() == checkpoint9) {
                checkpoint9.play(1);
                checkpoint1.play(0);
                checkpoint2.play(0);
                checkpoint3.play(0);
                checkpoint4.play(0);
                checkpoint5.play(0);
                checkpoint6.play(0);
                checkpoint7.play(0);
                checkpoint8.play(0);
                CheckPoint = 8;
                startGame();
            }
        }
    };

    /**
     * Shows the end popup one second after the last correct drop. The group is shrunk to 0.01 at
     * once. The delayed action then makes it visible, grows it to full size over half a second,
     * brings it to the front and plays the sound. No origin is set on the group, so it grows from
     * its bottom-left corner. Shrinking first makes a reopened popup start small, since startGame
     * only hides it and never resets its scale.
     */
    private void GameOver()
    {
        popupGroup.setScale(0.01f, 0.01f);
        popupGroup.addAction(Actions.delay(1f, Actions.run(new Runnable() {
            @Override
            public void run() {
                // Becomes visible only inside the delayed run, so the finished grid stays on view
                // for that second.
                popupGroup.setVisible(true);
                popupGroup.addAction(Actions.scaleTo(1.0f, 1.0f, 0.5f));
                // popupGroup was added in show, before any actor of the round. Without toFront,
                // the round's later actors would draw over it and take its touches.
                popupGroup.toFront();
                mainGame.playSound(Assets.instance.assetgetXSZPublicSource.slihua);
            }
        })));
    }

    /**
     * Takes the previous round's actors off the stage before ChuTi builds new ones. The fields are
     * not cleared after removal, so a field left from an earlier, larger level (such as cps3 after
     * a level-1 round) is simply removed again, which changes nothing. The null checks matter only
     * before the first round, when the fields were never set.
     */
    private void RemoveActor()
    {
        if (backplane != null) {
            // Removing by field drops only the actor the field currently holds. An actor replaced
            // without being removed first would stay on the stage.
            stage.getRoot().removeActor(backplane);
        }
        if (cpz1 != null) {
            stage.getRoot().removeActor(cpz1);
        }
        if (cpz2 != null) {
            stage.getRoot().removeActor(cpz2);
        }
        if (cpz3 != null) {
            stage.getRoot().removeActor(cpz3);
        }
        if (plus != null) {
            stage.getRoot().removeActor(plus);
        }
        if (cps1 != null) {
            stage.getRoot().removeActor(cps1);
        }
        if (cps2 != null) {
            stage.getRoot().removeActor(cps2);
        }
        if (cps3 != null) {
            stage.getRoot().removeActor(cps3);
        }
        if (cpp1 != null) {
            stage.getRoot().removeActor(cpp1);
        }
        if (cpp2 != null) {
            stage.getRoot().removeActor(cpp2);
        }
        if (cpp3 != null) {
            stage.getRoot().removeActor(cpp3);
        }
        if (cpp4 != null) {
            stage.getRoot().removeActor(cpp4);
        }
        if (cpp5 != null) {
            stage.getRoot().removeActor(cpp5);
        }
        if (cpp6 != null) {
            stage.getRoot().removeActor(cpp6);
        }
        if (cpp7 != null) {
            stage.getRoot().removeActor(cpp7);
        }
        if (cpp8 != null) {
            stage.getRoot().removeActor(cpp8);
        }
        if (cpp9 != null) {
            stage.getRoot().removeActor(cpp9);
        }
        if (cppw1 != null) {
            stage.getRoot().removeActor(cppw1);
        }
        if (cppw2 != null) {
            stage.getRoot().removeActor(cppw2);
        }
        if (cppw3 != null) {
            stage.getRoot().removeActor(cppw3);
        }
        if (cppw4 != null) {
            stage.getRoot().removeActor(cppw4);
        }
        if (cppw5 != null) {
            stage.getRoot().removeActor(cppw5);
        }
        if (cppw6 != null) {
            stage.getRoot().removeActor(cppw6);
        }
        if (cppw7 != null) {
            stage.getRoot().removeActor(cppw7);
        }
        if (cppw8 != null) {
            stage.getRoot().removeActor(cppw8);
        }
    }

    /**
     * Lays out one round for CheckPoint in one of three shapes. Level 0 has two columns and two
     * rows of slots with three tiles. Level 2 has two columns and three rows with five tiles.
     * Every other level has three columns and three rows with eight tiles. Each shape places the
     * backplane, the row images cpz, the column headers cps, the plus, the slot grid cpp and the
     * tiles cppw, then blanks all slots but the ShowIndex one and deals the blanked indices to the
     * tiles.
     */
    private void ChuTi()
    {
        // Clears the last round first. ChuTi adds new actors on every call, so without this rounds
        // would pile up on the stage.
        RemoveActor();

        if (CheckPoint == 0) {
            // One tile per blanked slot: four slots minus the one left showing.
            NumberOfAnswer = 3;
            // The backplane is placed 240 px from the left at the bottom, sized to the second
            // entry of its list and given play(1).
            backplane = new MultiImgActor(Assets.instance.assetgetAdditionSource.backplane);
            backplane.setPosition(240, 0);
            backplane.setSize(Assets.instance.assetgetAdditionSource.backplane.get(1).getRegionWidth(), Assets.instance.assetgetAdditionSource.backplane.get(1).getRegionHeight());
            stage.addActor(backplane);
            backplane.play(1);

            // Row images sit 20 px inside the backplane's left edge: cpz1 a third of the way up
            // plus 20, cpz2 40 px above the bottom. The slot rows reuse these y values, so moving
            // a row image also moves where its tiles must be dropped.
            cpz1 = new Image(Assets.instance.assetgetAdditionSource.cp1z1);
            cpz1.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 3 + 20);
            stage.addActor(cpz1);
            cpz2 = new Image(Assets.instance.assetgetAdditionSource.cp1z2);
            cpz2.setPosition(backplane.getX() + 20, backplane.getY() + 40);
            stage.addActor(cpz2);

            cps1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp1s);
            // Column headers sit 40 px below the backplane's top, at one third and two thirds of
            // its width. With a 1200-wide backplane at x 240, that is x 640 and 1040, the same x
            // values the slots below use.
            cps1.setPosition(backplane.getX() + backplane.getWidth() / 3, backplane.getY() + backplane.getHeight() - cps1.getHeight() - 40);
            cps2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp1s);
            cps2.setPosition(backplane.getX() + backplane.getWidth() * 2 / 3, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40);
            // Math.abs of Integer.MIN_VALUE stays negative, but MIN_VALUE % 2 is 0, so the result
            // is always 0 or 1.
            TiMuMode = Math.abs(MathUtils.random.nextInt()) % 2;
            stage.addActor(cps1);
            stage.addActor(cps2);

            // Centres the plus on cpz1's column and on the header row.
            plus = new Image(Assets.instance.assetgetAdditionSource.plus);
            plus.setPosition(cpz1.getX() + cpz1.getWidth()/2 - plus.getWidth()/2, cps1.getY() + cps1.getHeight()/2 - plus.getHeight()/2);
            stage.addActor(plus);

            // All four slots come from the same list, so they share a size. checkCollision relies
            // on this when it takes cpp1's size for every slot.
            cpp1 =  new MultiImgActor(Assets.instance.assetgetAdditionSource.cp1p);
            cpp2 =  new MultiImgActor(Assets.instance.assetgetAdditionSource.cp1p);
            cpp3 =  new MultiImgActor(Assets.instance.assetgetAdditionSource.cp1p);
            cpp4 =  new MultiImgActor(Assets.instance.assetgetAdditionSource.cp1p);
            cpp1.setPosition(backplane.getX() + backplane.getWidth()/3, cpz1.getY());
            cpp2.setPosition(backplane.getX() + backplane.getWidth()*2/3, cpz1.getY());
            cpp3.setPosition(backplane.getX() + backplane.getWidth()/3, cpz2.getY());
            cpp4.setPosition(backplane.getX() + backplane.getWidth()*2/3, cpz2.getY());
            stage.addActor(cpp1);
            stage.addActor(cpp2);
            stage.addActor(cpp3);
            stage.addActor(cpp4);
            // Mode 0 shows the columns in order, so row r gives indices 2r and 2r+1. Mode 1 swaps
            // the columns in every row, so cpp1 and cpp2 show 1 and 0, and cpp3 and cpp4 show 3
            // and 2. The headers swap with them.
            if (TiMuMode == 0) {
                cps1.play(0);
                cps2.play(1);
                cpp1.play(0);
                cpp2.play(1);
                cpp3.play(2);
                cpp4.play(3);
            } else if (TiMuMode == 1) {
                cps1.play(1);
                cps2.play(0);
                cpp1.play(1);
                cpp2.play(0);
                cpp3.play(3);
                cpp4.play(2);
            }
            // Level 0 uses the cp1pw list for its tiles; the values a tile shows are set further
            // down from pwIndex and pwSite.
            cppw1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp1pw);
            cppw2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp1pw);
            cppw3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp1pw);
            // Tiles start stacked on the backplane's right edge, one at the header row and one at
            // each slot row. checkCollision sends a missed tile back to exactly these positions,
            // so the two must change together.
            cppw1.setPosition(backplane.getX() + backplane.getWidth(), cps1.getY());
            cppw2.setPosition(backplane.getX() + backplane.getWidth(), cpz1.getY());
            cppw3.setPosition(backplane.getX() + backplane.getWidth(), cpz2.getY());
            stage.addActor(cppw1);
            stage.addActor(cppw2);
            stage.addActor(cppw3);

            // The same 0..3 range holds as above, even for Integer.MIN_VALUE, since MIN_VALUE % 4
            // is 0. ShowIndex k leaves slot number k+1 showing and sets the other three to the
            // last index of cp1p.
            ShowIndex = Math.abs(MathUtils.random.nextInt()) % 4;
            // One row per blanked slot, copied after the setPosition calls above. checkCollision
            // later finds a slot by comparing these exact floats with getX and getY, which works
            // only while the slots stay where they were placed.
            pPoint = new float[3][2];
            switch (ShowIndex) {
                // ShowIndex 0 keeps cpp1 showing. pPoint lists cpp2, cpp3 and cpp4 in that order,
                // and pwIndex records what they showed: {1, 2, 3} in mode 0, {0, 3, 2} in mode 1.
                case 0:
                {
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp1p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp1p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp1p.size - 1);
                    pPoint[0][0] = cpp2.getX();
                    pPoint[0][1] = cpp2.getY();
                    pPoint[1][0] = cpp3.getX();
                    pPoint[1][1] = cpp3.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    if (TiMuMode == 0) {
                        cppw1.play(1);
                        cppw2.play(2);
                        cppw3.play(3);
                        pwIndex = new int[]{1, 2, 3};
                    } else {
                        cppw1.play(0);
                        cppw2.play(3);
                        cppw3.play(2);
                        pwIndex = new int[]{0, 3, 2};
                    }
                    break;
                }
                // ShowIndex 1 keeps cpp2 showing. The rows are cpp1, cpp3 and cpp4, whose earlier
                // indices give {0, 2, 3} in mode 0 or {1, 3, 2} in mode 1.
                case 1:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp1p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp1p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp1p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp3.getX();
                    pPoint[1][1] = cpp3.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    if (TiMuMode == 0) {
                        cppw1.play(0);
                        cppw2.play(2);
                        cppw3.play(3);
                        pwIndex = new int[]{0, 2, 3};
                    } else {
                        cppw1.play(1);
                        cppw2.play(3);
                        cppw3.play(2);
                        pwIndex = new int[]{1, 3, 2};
                    }
                    break;
                }
                // ShowIndex 2 keeps cpp3 showing. The rows cpp1, cpp2 and cpp4 give {0, 1, 3} in
                // mode 0 or {1, 0, 2} in mode 1.
                case 2:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp1p.size - 1);
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp1p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp1p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    if (TiMuMode == 0) {
                        cppw1.play(0);
                        cppw2.play(1);
                        cppw3.play(3);
                        pwIndex = new int[]{0, 1, 3};
                    } else {
                        cppw1.play(1);
                        cppw2.play(0);
                        cppw3.play(2);
                        pwIndex = new int[]{1, 0, 2};
                    }
                    break;
                }
                // ShowIndex 3 keeps cpp4 showing. The rows cpp1, cpp2 and cpp3 give {0, 1, 2} in
                // mode 0 or {1, 0, 3} in mode 1.
                case 3:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp1p.size - 1);
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp1p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp1p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp3.getX();
                    pPoint[2][1] = cpp3.getY();
                    if (TiMuMode == 0) {
                        cppw1.play(0);
                        cppw2.play(1);
                        cppw3.play(2);
                        pwIndex = new int[]{0, 1, 2};
                    } else {
                        cppw1.play(1);
                        cppw2.play(0);
                        cppw3.play(3);
                        pwIndex = new int[]{1, 0, 3};
                    }
                    break;
                }
            }
            // Deals the blanked indices to the tiles: tile i+1 shows pwIndex[pwSite[i]] and
            // belongs at pPoint[pwSite[i]]. Example with ShowIndex 1, mode 0 (pwIndex {0, 2, 3})
            // and pwSite {2, 0, 1}: cppw1 shows 3 and fits cpp4, cppw2 shows 0 and fits cpp1, and
            // cppw3 shows 2 and fits cpp3.
            pwSite = MainGame.randomArray(0,2, 3);
            cppw1.play(pwIndex[pwSite[0]]);
            cppw2.play(pwIndex[pwSite[1]]);
            cppw3.play(pwIndex[pwSite[2]]);

            // All tiles share dragListener. checkCollision tells them apart by comparing the event
            // target with the tile fields.
            cppw1.addListener(dragListener);
            cppw2.addListener(dragListener);
            cppw3.addListener(dragListener);

        } else if(CheckPoint == 2) {
            // Level 2: six slots in two columns and three rows, with one left showing, so five
            // tiles.
            NumberOfAnswer = 5;
            // The backplane sits at the same x of 240 as at level 0, but this layout uses the
            // first entry of the list and play(0).
            backplane = new MultiImgActor(Assets.instance.assetgetAdditionSource.backplane);
            backplane.setPosition(240, 0);
            backplane.setSize(Assets.instance.assetgetAdditionSource.backplane.get(0).getRegionWidth(), Assets.instance.assetgetAdditionSource.backplane.get(0).getRegionHeight());
            stage.addActor(backplane);
            backplane.play(0);

            // Three rows: cpz1 at half height plus 20, cpz2 at a quarter plus 25, and cpz3 40 px
            // above the bottom. The slot rows and the tile heights below follow these.
            cpz1 = new Image(Assets.instance.assetgetAdditionSource.cp3z1);
            cpz1.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 2 + 20);
            stage.addActor(cpz1);
            cpz2 = new Image(Assets.instance.assetgetAdditionSource.cp3z2);
            cpz2.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 4 + 25);
            stage.addActor(cpz2);
            cpz3 = new Image(Assets.instance.assetgetAdditionSource.cp3z3);
            cpz3.setPosition(backplane.getX() + 20, backplane.getY() + 40);
            stage.addActor(cpz3);

            // Headers use the same one-third and two-thirds columns as level 0.
            cps1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp3s);
            cps1.setPosition(backplane.getX() + backplane.getWidth() / 3, backplane.getY() + backplane.getHeight() - cps1.getHeight() - 40);
            cps2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp3s);
            cps2.setPosition(backplane.getX() + backplane.getWidth() * 2 / 3, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40);
            // Always 0 or 1, for the same Integer.MIN_VALUE reason as at level 0.
            TiMuMode = Math.abs(MathUtils.random.nextInt()) % 2;
            stage.addActor(cps1);
            stage.addActor(cps2);

            plus = new Image(Assets.instance.assetgetAdditionSource.plus);
            plus.setPosition(cpz1.getX() + cpz1.getWidth()/2 - plus.getWidth()/2, cps1.getY() + cps1.getHeight()/2 - plus.getHeight()/2);
            stage.addActor(plus);

            // Six slots from one list, so cpp1's size stands for every slot in checkCollision here
            // too.
            cpp1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp3p);
            cpp2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp3p);
            cpp3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp3p);
            cpp4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp3p);
            cpp5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp3p);
            cpp6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp3p);
            // Slots take their x from the header columns and their y from the row images, giving a
            // two-by-three grid.
            cpp1.setPosition(backplane.getX() + backplane.getWidth() / 3, cpz1.getY());
            cpp2.setPosition(backplane.getX() + backplane.getWidth() * 2 / 3, cpz1.getY());
            cpp3.setPosition(backplane.getX() + backplane.getWidth() / 3, cpz2.getY());
            cpp4.setPosition(backplane.getX() + backplane.getWidth() * 2 / 3, cpz2.getY());
            cpp5.setPosition(backplane.getX() + backplane.getWidth() / 3, cpz3.getY());
            cpp6.setPosition(backplane.getX() + backplane.getWidth() * 2 / 3, cpz3.getY());
            stage.addActor(cpp1);
            stage.addActor(cpp2);
            stage.addActor(cpp3);
            stage.addActor(cpp4);
            stage.addActor(cpp5);
            stage.addActor(cpp6);

            // Mode 0 gives row r the indices 2r and 2r+1 from left to right. Mode 1 swaps each
            // pair, so the bottom row shows 5 then 4.
            if (TiMuMode == 0) {
                cps1.play(0);
                cps2.play(1);
                cpp1.play(0);
                cpp2.play(1);
                cpp3.play(2);
                cpp4.play(3);
                cpp5.play(4);
                cpp6.play(5);
            } else if (TiMuMode == 1) {
                cps1.play(1);
                cps2.play(0);
                cpp1.play(1);
                cpp2.play(0);
                cpp3.play(3);
                cpp4.play(2);
                cpp5.play(5);
                cpp6.play(4);
            }
            cppw1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp3pw);
            cppw2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp3pw);
            cppw3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp3pw);
            cppw4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp3pw);
            cppw5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp3pw);
            // Two tile columns. Four tiles sit on the right edge, at the header row and at each of
            // the three slot rows, with the cpz1-row tile 10 px lower. cppw5 sits one tile width
            // plus 10 further right, at the header row.
            cppw1.setPosition(backplane.getX() + backplane.getWidth(), cps1.getY());
            cppw2.setPosition(backplane.getX() + backplane.getWidth(), cpz1.getY() - 10);
            cppw3.setPosition(backplane.getX() + backplane.getWidth(), cpz2.getY());
            cppw4.setPosition(backplane.getX() + backplane.getWidth(), cpz3.getY());
            cppw5.setPosition(backplane.getX() + backplane.getWidth() + cppw5.getWidth() + 10, cps1.getY());
            stage.addActor(cppw1);
            stage.addActor(cppw2);
            stage.addActor(cppw3);
            stage.addActor(cppw4);
            stage.addActor(cppw5);

            // nextInt(6) already returns 0..5, one value per slot.
            ShowIndex = MathUtils.random.nextInt(6);
            // Five rows, one per tile. Case k blanks every slot except slot number k+1 and lists
            // the rest in slot order.
            pPoint = new float[5][2];
            switch (ShowIndex) {
                // ShowIndex 0: pwIndex holds what cpp2..cpp6 showed, which is 1..5 in mode 0, or
                // 0, 3, 2, 5, 4 after the column swap in mode 1.
                case 0:
                {
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    pPoint[0][0] = cpp2.getX();
                    pPoint[0][1] = cpp2.getY();
                    pPoint[1][0] = cpp3.getX();
                    pPoint[1][1] = cpp3.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    pPoint[3][0] = cpp5.getX();
                    pPoint[3][1] = cpp5.getY();
                    pPoint[4][0] = cpp6.getX();
                    pPoint[4][1] = cpp6.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[]{1, 2, 3, 4, 5};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{0, 3, 2, 5, 4};
                            break ;
                        }
                    }
                    break;
                }
                // ShowIndex 1 skips cpp2, so in mode 1, cpp1 and cpp3..cpp6 read 1, 3, 2, 5, 4.
                case 1:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp3.getX();
                    pPoint[1][1] = cpp3.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    pPoint[3][0] = cpp5.getX();
                    pPoint[3][1] = cpp5.getY();
                    pPoint[4][0] = cpp6.getX();
                    pPoint[4][1] = cpp6.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[]{0, 2, 3, 4, 5};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{1, 3, 2, 5, 4};
                            break ;
                        }
                    }
                    break;
                }
                // ShowIndex 2 skips cpp3; in mode 1, cpp1, cpp2, cpp4, cpp5 and cpp6 showed 1, 0,
                // 2, 5, 4.
                case 2:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    pPoint[3][0] = cpp5.getX();
                    pPoint[3][1] = cpp5.getY();
                    pPoint[4][0] = cpp6.getX();
                    pPoint[4][1] = cpp6.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[] {0, 1, 3, 4, 5};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{1, 0, 2, 5, 4};
                            break;
                        }
                    }
                    break;
                }
                // ShowIndex 3 skips cpp4; in mode 1, cpp1, cpp2, cpp3, cpp5 and cpp6 showed 1, 0,
                // 3, 5, 4.
                case 3:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp3.getX();
                    pPoint[2][1] = cpp3.getY();
                    pPoint[3][0] = cpp5.getX();
                    pPoint[3][1] = cpp5.getY();
                    pPoint[4][0] = cpp6.getX();
                    pPoint[4][1] = cpp6.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[]{0, 1, 2, 4, 5};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{1, 0, 3, 5, 4};
                            break ;
                        }
                    }
                    break ;
                }
                // ShowIndex 4 skips cpp5; in mode 1 the remaining slots showed 1, 0, 3, 2, 4.
                case 4:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp3.getX();
                    pPoint[2][1] = cpp3.getY();
                    pPoint[3][0] = cpp4.getX();
                    pPoint[3][1] = cpp4.getY();
                    pPoint[4][0] = cpp6.getX();
                    pPoint[4][1] = cpp6.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[]{0, 1, 2, 3, 5};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{1, 0, 3, 2, 4};
                            break ;
                        }
                    }
                    break;
                }
                // ShowIndex 5 skips cpp6, the last slot; in mode 1, cpp1..cpp5 showed 1, 0, 3, 2,
                // 5.
                case 5:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetAdditionSource.cp3p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp3.getX();
                    pPoint[2][1] = cpp3.getY();
                    pPoint[3][0] = cpp4.getX();
                    pPoint[3][1] = cpp4.getY();
                    pPoint[4][0] = cpp5.getX();
                    pPoint[4][1] = cpp5.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[]{0, 1, 2, 3, 4};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{1, 0, 3, 2, 5};
                            break ;
                        }
                    }
                    break ;
                }
            }
            // Five entries in 0..4 deal pwIndex and pPoint across cppw1..cppw5, with the same rule
            // as at level 0.
            pwSite = MainGame.randomArray(0,4, 5);
            cppw1.play(pwIndex[pwSite[0]]);
            cppw2.play(pwIndex[pwSite[1]]);
            cppw3.play(pwIndex[pwSite[2]]);
            cppw4.play(pwIndex[pwSite[3]]);
            cppw5.play(pwIndex[pwSite[4]]);
            // Each new tile gets the shared drag handler; the old tiles were removed with their
            // listeners.
            cppw1.addListener(dragListener);
            cppw2.addListener(dragListener);
            cppw3.addListener(dragListener);
            cppw4.addListener(dragListener);
            cppw5.addListener(dragListener);
        } else if(CheckPoint == 1 || CheckPoint == 3 ||
                  CheckPoint == 4 || CheckPoint == 5 ||
                  CheckPoint == 6 || CheckPoint == 7 ||
                  CheckPoint == 8) {
            // Levels 1 and 3..8: nine slots in three columns and three rows, with one left
            // showing, so eight tiles. Only the image lists differ between these levels; the
            // positions and index tables below are shared.
            NumberOfAnswer = 8;
            backplane = new MultiImgActor(Assets.instance.assetgetAdditionSource.backplane);
            // 240 / 2.75 is about 87.3 px, so this backplane starts further left than the 240 used
            // by the two-column levels. The second tile column then fits on its right.
            backplane.setPosition(240f / 2.75f, 0);
            backplane.setSize(Assets.instance.assetgetAdditionSource.backplane.get(1).getRegionWidth(), Assets.instance.assetgetAdditionSource.backplane.get(1).getRegionHeight());
            stage.addActor(backplane);
            backplane.play(1);

            // Picks the lists for the level. Every branch fills the same fields with the same
            // counts (three cpz, three cps, nine cpp, eight cppw), so the shared layout code below
            // can treat them alike. The outer condition admits exactly these seven values, so one
            // branch always runs.
            switch (CheckPoint) {
                case 1: {
                    cpz1 = new Image(Assets.instance.assetgetAdditionSource.cp2z1);
                    cpz2 = new Image(Assets.instance.assetgetAdditionSource.cp2z2);
                    cpz3 = new Image(Assets.instance.assetgetAdditionSource.cp2z3);
                    cps1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2s);
                    cps3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2p);
                    cpp5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2p);
                    cpp6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2p);
                    cpp7 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2p);
                    cpp8 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2p);
                    cpp9 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2pw);
                    cppw4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2pw);
                    cppw5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2pw);
                    cppw6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2pw);
                    cppw7 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2pw);
                    cppw8 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp2pw);
                    break ;
                }
                case 3: {
                    cpz1 = new Image(Assets.instance.assetgetAdditionSource.cp4z1);
                    cpz2 = new Image(Assets.instance.assetgetAdditionSource.cp4z2);
                    cpz3 = new Image(Assets.instance.assetgetAdditionSource.cp4z3);
                    cps1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4s);
                    cps3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4p);
                    cpp5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4p);
                    cpp6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4p);
                    cpp7 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4p);
                    cpp8 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4p);
                    cpp9 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4pw);
                    cppw4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4pw);
                    cppw5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4pw);
                    cppw6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4pw);
                    cppw7 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4pw);
                    cppw8 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp4pw);
                    break ;
                }
                case 4: {
                    cpz1 = new Image(Assets.instance.assetgetAdditionSource.cp5z1);
                    cpz2 = new Image(Assets.instance.assetgetAdditionSource.cp5z2);
                    cpz3 = new Image(Assets.instance.assetgetAdditionSource.cp5z3);
                    cps1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5s);
                    cps3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5p);
                    cpp5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5p);
                    cpp6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5p);
                    cpp7 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5p);
                    cpp8 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5p);
                    cpp9 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5pw);
                    cppw4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5pw);
                    cppw5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5pw);
                    cppw6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5pw);
                    cppw7 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5pw);
                    cppw8 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp5pw);
                    break ;
                }
                case 5: {
                    cpz1 = new Image(Assets.instance.assetgetAdditionSource.cp6z1);
                    cpz2 = new Image(Assets.instance.assetgetAdditionSource.cp6z2);
                    cpz3 = new Image(Assets.instance.assetgetAdditionSource.cp6z3);
                    cps1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6s);
                    cps3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6p);
                    cpp5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6p);
                    cpp6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6p);
                    cpp7 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6p);
                    cpp8 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6p);
                    cpp9 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6pw);
                    cppw4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6pw);
                    cppw5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6pw);
                    cppw6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6pw);
                    cppw7 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6pw);
                    cppw8 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp6pw);
                    break ;
                }
                case 6: {
                    cpz1 = new Image(Assets.instance.assetgetAdditionSource.cp7z1);
                    cpz2 = new Image(Assets.instance.assetgetAdditionSource.cp7z2);
                    cpz3 = new Image(Assets.instance.assetgetAdditionSource.cp7z3);
                    cps1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7s);
                    cps3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7p);
                    cpp5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7p);
                    cpp6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7p);
                    cpp7 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7p);
                    cpp8 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7p);
                    cpp9 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7pw);
                    cppw4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7pw);
                    cppw5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7pw);
                    cppw6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7pw);
                    cppw7 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7pw);
                    cppw8 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp7pw);
                    break ;
                }
                case 7: {
                    cpz1 = new Image(Assets.instance.assetgetAdditionSource.cp8z1);
                    cpz2 = new Image(Assets.instance.assetgetAdditionSource.cp8z2);
                    cpz3 = new Image(Assets.instance.assetgetAdditionSource.cp8z3);
                    cps1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8s);
                    cps3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8p);
                    cpp5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8p);
                    cpp6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8p);
                    cpp7 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8p);
                    cpp8 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8p);
                    cpp9 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8pw);
                    cppw4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8pw);
                    cppw5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8pw);
                    cppw6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8pw);
                    cppw7 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8pw);
                    cppw8 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp8pw);
                    break ;
                }
                case 8: {
                    cpz1 = new Image(Assets.instance.assetgetAdditionSource.cp9z1);
                    cpz2 = new Image(Assets.instance.assetgetAdditionSource.cp9z2);
                    cpz3 = new Image(Assets.instance.assetgetAdditionSource.cp9z3);
                    cps1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9s);
                    cps3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9p);
                    cpp5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9p);
                    cpp6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9p);
                    cpp7 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9p);
                    cpp8 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9p);
                    cpp9 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9pw);
                    cppw4 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9pw);
                    cppw5 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9pw);
                    cppw6 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9pw);
                    cppw7 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9pw);
                    cppw8 = new MultiImgActor(Assets.instance.assetgetAdditionSource.cp9pw);
                    break ;
                }
            }

            // The same three row heights as level 2, measured from this backplane.
            cpz1.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 2 + 20);
            stage.addActor(cpz1);
            cpz2.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 4 + 25);
            stage.addActor(cpz2);
            cpz3.setPosition(backplane.getX() + 20, backplane.getY() + 40);
            stage.addActor(cpz3);

            // Headers sit at a quarter, a half and three quarters of the width. With a 1200-wide
            // backplane at 87.3, that is about 387, 687 and 987.
            cps1.setPosition(backplane.getX() + backplane.getWidth() / 4, backplane.getY() + backplane.getHeight() - cps1.getHeight() - 40);
            cps2.setPosition(backplane.getX() + backplane.getWidth() * 2 / 4, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40);
            cps3.setPosition(backplane.getX() + backplane.getWidth() * 3 / 4, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40);
            // Six modes for the three columns.
            TiMuMode = MathUtils.random.nextInt(6);
            stage.addActor(cps1);
            stage.addActor(cps2);
            stage.addActor(cps3);

            // The plus is centred on cpz1's column at the header row, as in the smaller layouts.
            plus = new Image(Assets.instance.assetgetAdditionSource.plus);
            plus.setPosition(cpz1.getX() + cpz1.getWidth()/2 - plus.getWidth()/2, cps1.getY() + cps1.getHeight()/2 - plus.getHeight()/2);
            stage.addActor(plus);

            // Each slot row takes the three header x values and the y of its row image, so
            // cpp1..cpp3 form the top row and cpp7..cpp9 the bottom row.
            cpp1.setPosition(backplane.getX() + backplane.getWidth() / 4, cpz1.getY());
            cpp2.setPosition(backplane.getX() + backplane.getWidth() * 2 / 4, cpz1.getY());
            cpp3.setPosition(backplane.getX() + backplane.getWidth() * 3 / 4, cpz1.getY());
            cpp4.setPosition(backplane.getX() + backplane.getWidth() / 4, cpz2.getY());
            cpp5.setPosition(backplane.getX() + backplane.getWidth() * 2 / 4, cpz2.getY());
            cpp6.setPosition(backplane.getX() + backplane.getWidth() * 3 / 4, cpz2.getY());
            cpp7.setPosition(backplane.getX() + backplane.getWidth() / 4, cpz3.getY());
            cpp8.setPosition(backplane.getX() + backplane.getWidth() * 2 / 4, cpz3.getY());
            cpp9.setPosition(backplane.getX() + backplane.getWidth() * 3 / 4, cpz3.getY());
            stage.addActor(cpp1);
            stage.addActor(cpp2);
            stage.addActor(cpp3);
            stage.addActor(cpp4);
            stage.addActor(cpp5);
            stage.addActor(cpp6);
            stage.addActor(cpp7);
            stage.addActor(cpp8);
            stage.addActor(cpp9);

            // The six modes are the six orderings of the three columns. The headers show the
            // ordering itself, and row r shows 3r plus it. Mode 2, for example, orders the columns
            // 1, 2, 0, so the headers show 1, 2, 0 and row 1 shows 4, 5, 3.
            if (TiMuMode == 0) {
                cps1.play(0);
                cps2.play(1);
                cps3.play(2);
                cpp1.play(0);
                cpp2.play(1);
                cpp3.play(2);
                cpp4.play(3);
                cpp5.play(4);
                cpp6.play(5);
                cpp7.play(6);
                cpp8.play(7);
                cpp9.play(8);
            } else if (TiMuMode == 1) {
                // Mode 1 swaps the first two columns and keeps the third: 1, 0, 2.
                cps1.play(1);
                cps2.play(0);
                cps3.play(2);
                cpp1.play(1);
                cpp2.play(0);
                cpp3.play(2);
                cpp4.play(4);
                cpp5.play(3);
                cpp6.play(5);
                cpp7.play(7);
                cpp8.play(6);
                cpp9.play(8);
            } else if (TiMuMode == 2) {
                cps1.play(1);
                cps2.play(2);
                cps3.play(0);
                cpp1.play(1);
                cpp2.play(2);
                cpp3.play(0);
                cpp4.play(4);
                cpp5.play(5);
                cpp6.play(3);
                cpp7.play(7);
                cpp8.play(8);
                cpp9.play(6);
            } else if (TiMuMode == 3) {
                cps1.play(0);
                cps2.play(2);
                cps3.play(1);
                cpp1.play(0);
                cpp2.play(2);
                cpp3.play(1);
                cpp4.play(3);
                cpp5.play(5);
                cpp6.play(4);
                cpp7.play(6);
                cpp8.play(8);
                cpp9.play(7);
            } else if (TiMuMode == 4) {
                cps1.play(2);
                cps2.play(1);
                cps3.play(0);
                cpp1.play(2);
                cpp2.play(1);
                cpp3.play(0);
                cpp4.play(5);
                cpp5.play(4);
                cpp6.play(3);
                cpp7.play(8);
                cpp8.play(7);
                cpp9.play(6);
            } else if (TiMuMode == 5) {
                // Mode 5 orders the columns 2, 0, 1, so the bottom row shows 8, 6, 7.
                cps1.play(2);
                cps2.play(0);
                cps3.play(1);
                cpp1.play(2);
                cpp2.play(0);
                cpp3.play(1);
                cpp4.play(5);
                cpp5.play(3);
                cpp6.play(4);
                cpp7.play(8);
                cpp8.play(6);
                cpp9.play(7);
            }
            // Eight tiles in two columns of four, at the same heights as level 2. The second
            // column is offset by the tile's own width plus 10.
            cppw1.setPosition(backplane.getX() + backplane.getWidth(), cps1.getY());
            cppw2.setPosition(backplane.getX() + backplane.getWidth(), cpz1.getY() - 10);
            cppw3.setPosition(backplane.getX() + backplane.getWidth(), cpz2.getY());
            cppw4.setPosition(backplane.getX() + backplane.getWidth(), cpz3.getY());
            cppw5.setPosition(backplane.getX() + backplane.getWidth() + cppw5.getWidth() + 10, cps1.getY());
            cppw6.setPosition(backplane.getX() + backplane.getWidth() + cppw6.getWidth() + 10, cpz1.getY() - 10);
            cppw7.setPosition(backplane.getX() + backplane.getWidth() + cppw7.getWidth() + 10, cpz2.getY());
            cppw8.setPosition(backplane.getX() + backplane.getWidth() + cppw8.getWidth() + 10, cpz3.getY());
            // Tiles are added after the slots, so they draw above them even before a drag raises
            // one.
            stage.addActor(cppw1);
            stage.addActor(cppw2);
            stage.addActor(cppw3);
            stage.addActor(cppw4);
            stage.addActor(cppw5);
            stage.addActor(cppw6);
            stage.addActor(cppw7);
            stage.addActor(cppw8);

            // 0..8, one value per slot; case k keeps slot number k+1 showing.
            ShowIndex = MathUtils.random.nextInt(9);
            pPoint = new float[8][2];
            switch (ShowIndex) {
                // ShowIndex 0: pwIndex lists what cpp2..cpp9 showed under each mode. Mode 1
                // (columns 1, 0, 2) had cpp2..cpp9 at 0, 2, 4, 3, 5, 7, 6, 8.
                case 0:
                {
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp5.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp6.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp7.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp8.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp9.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    pPoint[0][0] = cpp2.getX();
                    pPoint[0][1] = cpp2.getY();
                    pPoint[1][0] = cpp3.getX();
                    pPoint[1][1] = cpp3.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    pPoint[3][0] = cpp5.getX();
                    pPoint[3][1] = cpp5.getY();
                    pPoint[4][0] = cpp6.getX();
                    pPoint[4][1] = cpp6.getY();
                    pPoint[5][0] = cpp7.getX();
                    pPoint[5][1] = cpp7.getY();
                    pPoint[6][0] = cpp8.getX();
                    pPoint[6][1] = cpp8.getY();
                    pPoint[7][0] = cpp9.getX();
                    pPoint[7][1] = cpp9.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[]{1, 2, 3, 4, 5, 6, 7, 8};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{0, 2, 4, 3, 5, 7, 6, 8};
                            break ;
                        }
                        case 2:
                        {
                            pwIndex = new int[]{2, 0, 4, 5, 3, 7, 8, 6};
                            break ;
                        }
                        case 3:
                        {
                            pwIndex = new int[]{2, 1, 3, 5, 4, 6, 8, 7};
                            break ;
                        }
                        case 4:
                        {
                            pwIndex = new int[]{1, 0, 5, 4, 3, 8, 7, 6};
                            break ;
                        }
                        case 5:
                        {
                            pwIndex = new int[]{0, 1, 5, 3, 4, 8, 6, 7};
                            break ;
                        }
                    }
                    break;
                }
                // ShowIndex 1 skips cpp2. Mode 4 (columns reversed) had cpp1 and cpp3..cpp9 at 2,
                // 0, 5, 4, 3, 8, 7, 6.
                case 1:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp5.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp6.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp7.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp8.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp9.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp3.getX();
                    pPoint[1][1] = cpp3.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    pPoint[3][0] = cpp5.getX();
                    pPoint[3][1] = cpp5.getY();
                    pPoint[4][0] = cpp6.getX();
                    pPoint[4][1] = cpp6.getY();
                    pPoint[5][0] = cpp7.getX();
                    pPoint[5][1] = cpp7.getY();
                    pPoint[6][0] = cpp8.getX();
                    pPoint[6][1] = cpp8.getY();
                    pPoint[7][0] = cpp9.getX();
                    pPoint[7][1] = cpp9.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[]{0, 2, 3, 4, 5, 6, 7, 8};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{1, 2, 4, 3, 5, 7, 6, 8};
                            break ;
                        }
                        case 2:
                        {
                            pwIndex = new int[]{1, 0, 4, 5, 3, 7, 8, 6};
                            break ;
                        }
                        case 3:
                        {
                            pwIndex = new int[]{0, 1, 3, 5, 4, 6, 8, 7};
                            break ;
                        }
                        case 4:
                        {
                            pwIndex = new int[]{2, 0, 5, 4, 3, 8, 7, 6};
                            break ;
                        }
                        case 5:
                        {
                            pwIndex = new int[]{2, 1, 5, 3, 4, 8, 6, 7};
                            break ;
                        }
                    }
                    break;
                }
                // ShowIndex 2 skips cpp3. Mode 1 had cpp1, cpp2 and cpp4..cpp9 at 1, 0, 4, 3, 5,
                // 7, 6, 8.
                case 2:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp5.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp6.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp7.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp8.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp9.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    pPoint[3][0] = cpp5.getX();
                    pPoint[3][1] = cpp5.getY();
                    pPoint[4][0] = cpp6.getX();
                    pPoint[4][1] = cpp6.getY();
                    pPoint[5][0] = cpp7.getX();
                    pPoint[5][1] = cpp7.getY();
                    pPoint[6][0] = cpp8.getX();
                    pPoint[6][1] = cpp8.getY();
                    pPoint[7][0] = cpp9.getX();
                    pPoint[7][1] = cpp9.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[]{0, 1, 3, 4, 5, 6, 7, 8};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{1, 0, 4, 3, 5, 7, 6, 8};
                            break ;
                        }
                        case 2:
                        {
                            pwIndex = new int[]{1, 2, 4, 5, 3, 7, 8, 6};
                            break ;
                        }
                        case 3:
                        {
                            pwIndex = new int[]{0, 2, 3, 5, 4, 6, 8, 7};
                            break ;
                        }
                        case 4:
                        {
                            pwIndex = new int[]{2, 1, 5, 4, 3, 8, 7, 6};
                            break ;
                        }
                        case 5:
                        {
                            pwIndex = new int[]{2, 0, 5, 3, 4, 8, 6, 7};
                            break ;
                        }
                    }
                    break;
                }
                // ShowIndex 3 skips cpp4, the first slot of the middle row. Mode 2 gives 1, 2, 0,
                // 5, 3, 7, 8, 6.
                case 3:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp5.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp6.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp7.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp8.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp9.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp3.getX();
                    pPoint[2][1] = cpp3.getY();
                    pPoint[3][0] = cpp5.getX();
                    pPoint[3][1] = cpp5.getY();
                    pPoint[4][0] = cpp6.getX();
                    pPoint[4][1] = cpp6.getY();
                    pPoint[5][0] = cpp7.getX();
                    pPoint[5][1] = cpp7.getY();
                    pPoint[6][0] = cpp8.getX();
                    pPoint[6][1] = cpp8.getY();
                    pPoint[7][0] = cpp9.getX();
                    pPoint[7][1] = cpp9.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[]{0, 1, 2, 4, 5, 6, 7, 8};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{1, 0, 2, 3, 5, 7, 6, 8};
                            break ;
                        }
                        case 2:
                        {
                            pwIndex = new int[]{1, 2, 0, 5, 3, 7, 8, 6};
                            break ;
                        }
                        case 3:
                        {
                            pwIndex = new int[]{0, 2, 1, 5, 4, 6, 8, 7};
                            break ;
                        }
                        case 4:
                        {
                            pwIndex = new int[]{2, 1, 0, 4, 3, 8, 7, 6};
                            break ;
                        }
                        case 5:
                        {
                            pwIndex = new int[]{2, 0, 1, 3, 4, 8, 6, 7};
                            break ;
                        }
                    }
                    break;
                }
                // ShowIndex 4 skips the centre slot cpp5. Mode 3 (columns 0, 2, 1) gives 0, 2, 1,
                // 3, 4, 6, 8, 7.
                case 4:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp6.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp7.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp8.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp9.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp3.getX();
                    pPoint[2][1] = cpp3.getY();
                    pPoint[3][0] = cpp4.getX();
                    pPoint[3][1] = cpp4.getY();
                    pPoint[4][0] = cpp6.getX();
                    pPoint[4][1] = cpp6.getY();
                    pPoint[5][0] = cpp7.getX();
                    pPoint[5][1] = cpp7.getY();
                    pPoint[6][0] = cpp8.getX();
                    pPoint[6][1] = cpp8.getY();
                    pPoint[7][0] = cpp9.getX();
                    pPoint[7][1] = cpp9.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[]{0, 1, 2, 3, 5, 6, 7, 8};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{1, 0, 2, 4, 5, 7, 6, 8};
                            break ;
                        }
                        case 2:
                        {
                            pwIndex = new int[]{1, 2, 0, 4, 3, 7, 8, 6};
                            break ;
                        }
                        case 3:
                        {
                            pwIndex = new int[]{0, 2, 1, 3, 4, 6, 8, 7};
                            break ;
                        }
                        case 4:
                        {
                            pwIndex = new int[]{2, 1, 0, 5, 3, 8, 7, 6};
                            break ;
                        }
                        case 5:
                        {
                            pwIndex = new int[]{2, 0, 1, 5, 4, 8, 6, 7};
                            break ;
                        }
                    }
                    break;
                }
                // ShowIndex 5 skips cpp6. Mode 2 gives 1, 2, 0, 4, 5, 7, 8, 6.
                case 5:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp5.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp7.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp8.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp9.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp3.getX();
                    pPoint[2][1] = cpp3.getY();
                    pPoint[3][0] = cpp4.getX();
                    pPoint[3][1] = cpp4.getY();
                    pPoint[4][0] = cpp5.getX();
                    pPoint[4][1] = cpp5.getY();
                    pPoint[5][0] = cpp7.getX();
                    pPoint[5][1] = cpp7.getY();
                    pPoint[6][0] = cpp8.getX();
                    pPoint[6][1] = cpp8.getY();
                    pPoint[7][0] = cpp9.getX();
                    pPoint[7][1] = cpp9.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[]{0, 1, 2, 3, 4, 6, 7, 8};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{1, 0, 2, 4, 3, 7, 6, 8};
                            break ;
                        }
                        case 2:
                        {
                            pwIndex = new int[]{1, 2, 0, 4, 5, 7, 8, 6};
                            break ;
                        }
                        case 3:
                        {
                            pwIndex = new int[]{0, 2, 1, 3, 5, 6, 8, 7};
                            break ;
                        }
                        case 4:
                        {
                            pwIndex = new int[]{2, 1, 0, 5, 4, 8, 7, 6};
                            break ;
                        }
                        case 5:
                        {
                            pwIndex = new int[]{2, 0, 1, 5, 3, 8, 6, 7};
                            break ;
                        }
                    }
                    break;
                }
                // ShowIndex 6 skips cpp7. Mode 5 gives 2, 0, 1, 5, 3, 4, 6, 7.
                case 6:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp5.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp6.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp8.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp9.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp3.getX();
                    pPoint[2][1] = cpp3.getY();
                    pPoint[3][0] = cpp4.getX();
                    pPoint[3][1] = cpp4.getY();
                    pPoint[4][0] = cpp5.getX();
                    pPoint[4][1] = cpp5.getY();
                    pPoint[5][0] = cpp6.getX();
                    pPoint[5][1] = cpp6.getY();
                    pPoint[6][0] = cpp8.getX();
                    pPoint[6][1] = cpp8.getY();
                    pPoint[7][0] = cpp9.getX();
                    pPoint[7][1] = cpp9.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[]{0, 1, 2, 3, 4, 5, 7, 8};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{1, 0, 2, 4, 3, 5, 6, 8};
                            break ;
                        }
                        case 2:
                        {
                            pwIndex = new int[]{1, 2, 0, 4, 5, 3, 8, 6};
                            break ;
                        }
                        case 3:
                        {
                            pwIndex = new int[]{0, 2, 1, 3, 5, 4, 8, 7};
                            break ;
                        }
                        case 4:
                        {
                            pwIndex = new int[]{2, 1, 0, 5, 4, 3, 7, 6};
                            break ;
                        }
                        case 5:
                        {
                            pwIndex = new int[]{2, 0, 1, 5, 3, 4, 6, 7};
                            break ;
                        }
                    }
                    break;
                }
                // ShowIndex 7 skips cpp8. Mode 4 gives 2, 1, 0, 5, 4, 3, 8, 6.
                case 7:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp5.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp6.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp7.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp9.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp3.getX();
                    pPoint[2][1] = cpp3.getY();
                    pPoint[3][0] = cpp4.getX();
                    pPoint[3][1] = cpp4.getY();
                    pPoint[4][0] = cpp5.getX();
                    pPoint[4][1] = cpp5.getY();
                    pPoint[5][0] = cpp6.getX();
                    pPoint[5][1] = cpp6.getY();
                    pPoint[6][0] = cpp7.getX();
                    pPoint[6][1] = cpp7.getY();
                    pPoint[7][0] = cpp9.getX();
                    pPoint[7][1] = cpp9.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[]{0, 1, 2, 3, 4, 5, 6, 8};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{1, 0, 2, 4, 3, 5, 7, 8};
                            break ;
                        }
                        case 2:
                        {
                            pwIndex = new int[]{1, 2, 0, 4, 5, 3, 7, 6};
                            break ;
                        }
                        case 3:
                        {
                            pwIndex = new int[]{0, 2, 1, 3, 5, 4, 6, 7};
                            break ;
                        }
                        case 4:
                        {
                            pwIndex = new int[]{2, 1, 0, 5, 4, 3, 8, 6};
                            break ;
                        }
                        case 5:
                        {
                            pwIndex = new int[]{2, 0, 1, 5, 3, 4, 8, 7};
                            break ;
                        }
                    }
                    break;
                }
                // ShowIndex 8 skips cpp9, the last slot. Mode 3 gives 0, 2, 1, 3, 5, 4, 6, 8.
                case 8:
                {
                    cpp1.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp2.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp3.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp4.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp5.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp6.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp7.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    cpp8.play(Assets.instance.assetgetAdditionSource.cp4p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp3.getX();
                    pPoint[2][1] = cpp3.getY();
                    pPoint[3][0] = cpp4.getX();
                    pPoint[3][1] = cpp4.getY();
                    pPoint[4][0] = cpp5.getX();
                    pPoint[4][1] = cpp5.getY();
                    pPoint[5][0] = cpp6.getX();
                    pPoint[5][1] = cpp6.getY();
                    pPoint[6][0] = cpp7.getX();
                    pPoint[6][1] = cpp7.getY();
                    pPoint[7][0] = cpp8.getX();
                    pPoint[7][1] = cpp8.getY();
                    switch (TiMuMode) {
                        case 0:
                        {
                            pwIndex = new int[]{0, 1, 2, 3, 4, 5, 6, 7};
                            break ;
                        }
                        case 1:
                        {
                            pwIndex = new int[]{1, 0, 2, 4, 3, 5, 7, 6};
                            break ;
                        }
                        case 2:
                        {
                            pwIndex = new int[]{1, 2, 0, 4, 5, 3, 7, 8};
                            break ;
                        }
                        case 3:
                        {
                            pwIndex = new int[]{0, 2, 1, 3, 5, 4, 6, 8};
                            break ;
                        }
                        case 4:
                        {
                            pwIndex = new int[]{2, 1, 0, 5, 4, 3, 8, 7};
                            break ;
                        }
                        case 5:
                        {
                            pwIndex = new int[]{2, 0, 1, 5, 3, 4, 8, 6};
                            break ;
                        }
                    }
                    break;
                }
            }
            // Eight entries in 0..7. Tile i+1 shows pwIndex[pwSite[i]] and belongs at
            // pPoint[pwSite[i]].
            pwSite = MainGame.randomArray(0,7, 8);
            cppw1.play(pwIndex[pwSite[0]]);
            cppw2.play(pwIndex[pwSite[1]]);
            cppw3.play(pwIndex[pwSite[2]]);
            cppw4.play(pwIndex[pwSite[3]]);
            cppw5.play(pwIndex[pwSite[4]]);
            cppw6.play(pwIndex[pwSite[5]]);
            cppw7.play(pwIndex[pwSite[6]]);
            cppw8.play(pwIndex[pwSite[7]]);
            // The listener is added after the play calls, so a tile can only be dragged once its
            // value is set.
            cppw1.addListener(dragListener);
            cppw2.addListener(dragListener);
            cppw3.addListener(dragListener);
            cppw4.addListener(dragListener);
            cppw5.addListener(dragListener);
            cppw6.addListener(dragListener);
            cppw7.addListener(dragListener);
            cppw8.addListener(dragListener);
        }
    }

    /**
     * Begins a round for the current CheckPoint. It hides the menu and the popup, replaces the
     * backdrop and corner buttons, matches the sound icons to the track and calls ChuTi. The
     * backdrop is added before ChuTi runs, which keeps it below the grid and tiles.
     */
    private void startGame() {
        // Both groups stay on the stage and are only hidden; GameOver shows popupGroup again at
        // the end of the round.
        checkpointGroup.setVisible(false);
        popupGroup.setVisible(false);
        // The four are made together below, so one check covers the round before.
        if (additionbg != null) {
            additionbg.remove();
            back.remove();
            soundon.remove();
            soundoff.remove();
        }
        // The backdrop is the first actor added for the round, so everything added afterwards
        // draws over it.
        additionbg = new Image(Assets.instance.assetgetZhaoGuiLvSource.zgl_bg);
        additionbg.setPosition(0, 0);
        back = new Image(Assets.instance.assetgetMainScreeSource.back);
        // Corner buttons sit 8 px in from the edges of the 1920 by 1080 stage: back at the top
        // left, and both sound icons at the same spot at the top right.
        back.setPosition(8, 1080 - back.getHeight() - 8);
        soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
        soundon.setPosition(1920 - soundon.getWidth() - 8, 1080 - soundon.getHeight() - 8);
        soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
        soundoff.setPosition(1920 - soundoff.getWidth() - 8, 1080 - soundoff.getHeight() - 8);
        stage.addActor(additionbg);
        stage.addActor(back);
        stage.addActor(soundon);
        stage.addActor(soundoff);
        // The new Image actors need the shared listener each round, since the old ones were
        // removed along with theirs.
        back.addListener(listen);
        soundon.addListener(listen);
        soundoff.addListener(listen);
        // The icons follow the track's actual state, so a toggle made in an earlier round still
        // shows correctly.
        if (Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.isPlaying())
        {
            soundon.setVisible(true);
            soundoff.setVisible(false);
        } else {
            soundon.setVisible(false);
            soundoff.setVisible(true);
        }
        // ChuTi runs last, so its actors draw above the backdrop and the corner buttons.
        ChuTi();
    }

    /**
     * Runs from every render. While state is 0 and getGenResouceState is not -1, it does nothing
     * and the loading view stays up. On the first frame that returns -1, it hides the loading
     * group, builds the level menu once and sets state to 1. Every later call then falls through
     * both branches.
     */
    private void initResource()
    {
        if (state == 0 && getGame().getGenResouceState() != -1)
        {
        } else if(state == 0) {
            // Hidden rather than removed; loadingGroup stays on the stage underneath everything
            // added later.
            loadingGroup.setVisible(false);
            checkpoint_bg = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_bg);
            checkpoint_bg.setPosition(0, 0);
            checkpoint_bg2 = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_bg2);
            // Centred on the stage: 960 and 540 are half of 1920 and 1080.
            checkpoint_bg2.setPosition(960 - checkpoint_bg2.getWidth() / 2, 540 - checkpoint_bg2.getHeight() / 2);
            checkpoint_close = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_close);
            // The close button sits 8 px inside the panel's top-right corner.
            checkpoint_close.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth() - checkpoint_close.getWidth() - 8, checkpoint_bg2.getY() + checkpoint_bg2.getHeight() - checkpoint_close.getHeight() - 8);
            title = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.title);
            title.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth()/2 - title.getWidth()/2, checkpoint_bg2.getY() + checkpoint_bg2.getHeight() - title.getHeight() - 20);
            // The title shows play(2); it is not changed anywhere else on this screen.
            title.play(2);
            checkpoint_start = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_start);
            checkpoint_start.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth()/2 - checkpoint_start.getWidth()/2, checkpoint_bg2.getY() + 50);
            checkpoint1 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint1);
            checkpoint2 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint2);
            checkpoint3 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint3);
            checkpoint4 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint4);
            checkpoint5 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint5);
            checkpoint6 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint6);
            checkpoint7 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint7);
            checkpoint8 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint8);
            checkpoint9 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint9);
            // checkpoint3 is centred just below the panel's middle, nudged 15 px right. The top
            // row runs checkpoint1..5 with 30 px gaps. The bottom row, checkpoint6..9, sits 20 px
            // lower, with checkpoint8 under checkpoint3. With 100-wide buttons and checkpoint3 at
            // x 900, checkpoint2 lands at 770 and checkpoint1 at 640.
            checkpoint3.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth()/2 - checkpoint3.getWidth()/2 + 15, checkpoint_bg2.getY() + checkpoint_bg2.getHeight()/2 - checkpoint3.getHeight() + 10);
            checkpoint2.setPosition(checkpoint3.getX() - 30 - checkpoint2.getWidth(), checkpoint3.getY());
            checkpoint1.setPosition(checkpoint2.getX() - 30 - checkpoint1.getWidth(), checkpoint3.getY());
            checkpoint4.setPosition(checkpoint3.getX() + checkpoint3.getWidth() + 30, checkpoint3.getY());
            checkpoint5.setPosition(checkpoint4.getX() + checkpoint4.getWidth() + 30, checkpoint3.getY());
            checkpoint8.setPosition(checkpoint3.getX(), checkpoint3.getY() - 20 - checkpoint8.getHeight());
            checkpoint7.setPosition(checkpoint8.getX() - 30 - checkpoint7.getWidth(), checkpoint8.getY());
            checkpoint6.setPosition(checkpoint7.getX() - 30 - checkpoint6.getWidth(), checkpoint8.getY());
            checkpoint9.setPosition(checkpoint8.getX() + checkpoint8.getWidth() + 30, checkpoint8.getY());
            // All buttons start at play(0); the switch below marks the stored level with play(1).
            checkpoint1.play(0);
            checkpoint2.play(0);
            checkpoint3.play(0);
            checkpoint4.play(0);
            checkpoint5.play(0);
            checkpoint6.play(0);
            checkpoint7.play(0);
            checkpoint8.play(0);
            checkpoint9.play(0);
            checkpoint_star = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_star);
            // Restores the level last stored by the back button or the BACK key. The star sits
            // over the top-left corner of that button, sticking out a third of its width to the
            // left and a third of its height above the top. A value outside 0..8 marks no button
            // and leaves the star at (0, 0).
            CheckPoint = MainGame.getAdditionCheckPoint();
            switch (CheckPoint) {
                case 0:
                {
                    checkpoint1.play(1);
                    checkpoint_star.setPosition(checkpoint1.getX() - checkpoint_star.getWidth()/3, checkpoint1.getY() + checkpoint1.getHeight() - checkpoint_star.getHeight()*2/3);
                    break;
                }
                case 1:
                {
                    checkpoint2.play(1);
                    checkpoint_star.setPosition(checkpoint2.getX() - checkpoint_star.getWidth()/3, checkpoint2.getY() + checkpoint2.getHeight() - checkpoint_star.getHeight()*2/3);
                    break;
                }
                case 2:
                {
                    checkpoint3.play(1);
                    checkpoint_star.setPosition(checkpoint3.getX() - checkpoint_star.getWidth()/3, checkpoint3.getY() + checkpoint3.getHeight() - checkpoint_star.getHeight()*2/3);
                    break;
                }
                case 3:
                {
                    checkpoint4.play(1);
                    checkpoint_star.setPosition(checkpoint4.getX() - checkpoint_star.getWidth()/3, checkpoint4.getY() + checkpoint4.getHeight() - checkpoint_star.getHeight()*2/3);
                    break;
                }
                case 4:
                {
                    checkpoint5.play(1);
                    checkpoint_star.setPosition(checkpoint5.getX() - checkpoint_star.getWidth()/3, checkpoint5.getY() + checkpoint5.getHeight() - checkpoint_star.getHeight()*2/3);
                    break;
                }
                case 5:
                {
                    checkpoint6.play(1);
                    checkpoint_star.setPosition(checkpoint6.getX() - checkpoint_star.getWidth()/3, checkpoint6.getY() + checkpoint6.getHeight() - checkpoint_star.getHeight()*2/3);
                    break;
                }
                case 6:
                {
                    checkpoint7.play(1);
                    checkpoint_star.setPosition(checkpoint7.getX() - checkpoint_star.getWidth()/3, checkpoint7.getY() + checkpoint7.getHeight() - checkpoint_star.getHeight()*2/3);
                    break;
                }
                case 7:
                {
                    checkpoint8.play(1);
                    checkpoint_star.setPosition(checkpoint8.getX() - checkpoint_star.getWidth()/3, checkpoint8.getY() + checkpoint8.getHeight() - checkpoint_star.getHeight()*2/3);
                    break;
                }
                case 8:
                {
                    checkpoint9.play(1);
                    checkpoint_star.setPosition(checkpoint9.getX() - checkpoint_star.getWidth()/3, checkpoint9.getY() + checkpoint9.getHeight() - checkpoint_star.getHeight()*2/3);
                    break;
                }
            }
            // The menu is grouped so startGame can hide it with one call. It is added after the
            // loading group, so it draws on top.
            checkpointGroup = new Group();
            checkpointGroup.addActor(checkpoint_bg);
            checkpointGroup.addActor(checkpoint_bg2);
            checkpointGroup.addActor(checkpoint_close);
            checkpointGroup.addActor(title);
            checkpointGroup.addActor(checkpoint_start);
            checkpointGroup.addActor(checkpoint1);
            checkpointGroup.addActor(checkpoint2);
            checkpointGroup.addActor(checkpoint3);
            checkpointGroup.addActor(checkpoint4);
            checkpointGroup.addActor(checkpoint5);
            checkpointGroup.addActor(checkpoint6);
            checkpointGroup.addActor(checkpoint7);
            checkpointGroup.addActor(checkpoint8);
            checkpointGroup.addActor(checkpoint9);
            // The star is added last so it draws over the button it marks.
            checkpointGroup.addActor(checkpoint_star);
            stage.addActor(checkpointGroup);

            // Only the clickable parts get the listener; the panels, the title and the star do
            // not.
            checkpoint_close.addListener(listen);
            checkpoint_start.addListener(listen);
            checkpoint1.addListener(listen);
            checkpoint2.addListener(listen);
            checkpoint3.addListener(listen);
            checkpoint4.addListener(listen);
            checkpoint5.addListener(listen);
            checkpoint6.addListener(listen);
            checkpoint7.addListener(listen);
            checkpoint8.addListener(listen);
            checkpoint9.addListener(listen);
            // Set last so this block runs only once; otherwise the menu's actors would be rebuilt
            // and stacked every frame.
            state = 1;
        }
    }

    /**
     * Clears to white, lets initResource check whether the menu can be built, then advances and
     * draws the stage. Stage.act() with no argument steps actions such as GameOver's delay by the
     * frame time, capped at 1/30 s.
     */
    @Override
    public void render(float f) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);

        initResource();
        stage.act();
        stage.draw();
    }

    /**
     * Guards against a resize that arrives before show has built the stage. The true argument
     * re-centres the camera on the 1920 by 1080 world.
     */
    @Override
    public void resize(int i, int i1) {
        if (stage != null)
            stage.getViewport().update(i, i1, true);
    }

    /**
     * No state is saved on pause; CheckPoint reaches MainGame only through the back button and the
     * BACK key.
     */
    @Override
    public void pause() {

    }

    /**
     * Nothing is torn down when the screen is hidden; the stage is freed only in dispose.
     */
    @Override
    public void hide() {

    }

    /**
     * Builds the loading view and the end popup without adding them anywhere, so it needs no
     * stage. show calls it first and then adds both groups. It must run before anything uses
     * loadingGroup or popupGroup, since both are null until then.
     */
    public void getAssertManagerResoure()
    {

        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        // The loading image is centred horizontally and set 120 px below the stage's middle.
        img_loading.setPosition(960 - img_loading.getWidth()/2, 540 - img_loading.getHeight()/2 - 120);
        // Loops the tuzit frames at 0.2 s each; the actor is sized to the first frame, since
        // nothing else gives it a size.
        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960 - Actor_tuzi.getWidth()/2, 540 - Actor_tuzi.getHeight()/2 + 50);
        // The group is drawn in the order it is filled: background, loading image, then the
        // animation on top.
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

        // The popup reuses the menu background as a full-screen backdrop behind its panel.
        popup_bg1 = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_bg);
        popup_bg1.setPosition(0, 0);
        popup_bg = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_bg2);
        popup_bg.setPosition(960 - popup_bg.getWidth()/2, 540 - popup_bg.getHeight()/2);
        popupanim = new AnimActor(new Animation(0.2f, Assets.instance.assetgetZhaoGuiLvSource.popupanim, Animation.PlayMode.LOOP));
        popupanim.setSize(Assets.instance.assetgetZhaoGuiLvSource.popupanim.get(0).getRegionWidth(), Assets.instance.assetgetZhaoGuiLvSource.popupanim.get(0).getRegionHeight());
        // The animation is centred on the popup panel, a third of the way up. Restart is centred
        // 30 px above the panel's bottom, with home and next 60 px to either side.
        popupanim.setPosition(popup_bg.getX() + popup_bg.getWidth()/2 - popupanim.getWidth()/2, popup_bg.getY() + popup_bg.getHeight()/3);
        popupanim.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        popup_restart = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_restart);
        popup_restart.setPosition(popup_bg.getX() + popup_bg.getWidth()/2 - popup_restart.getWidth()/2, popup_bg.getY() + 30);
        popup_home = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_home);
        popup_home.setPosition(popup_restart.getX() - 60 - popup_home.getWidth(), popup_restart.getY());
        popup_next = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_next);
        popup_next.setPosition(popup_restart.getX() + popup_restart.getWidth() + 60, popup_restart.getY());
        // The popup's children are placed in stage coordinates, which stays correct while the
        // group sits at (0, 0) at full scale.
        popupGroup = new Group();
        popupGroup.addActor(popup_bg1);
        popupGroup.addActor(popup_bg);
        popupGroup.addActor(popupanim);
        popupGroup.addActor(popup_restart);
        popupGroup.addActor(popup_home);
        popupGroup.addActor(popup_next);
        // The popup buttons share the screen's listener; popup_next's branch is the one that wraps
        // CheckPoint.
        popup_home.addListener(listen);
        popup_restart.addListener(listen);
        popup_next.addListener(listen);
    }

    /**
     * Creates the stage after the actors exist, on a 1920 by 1080 StretchViewport, which every
     * hard-coded coordinate here assumes. Stretching scales each axis on its own, so other aspect
     * ratios distort the picture rather than add bars.
     */
    @Override
    public void show() {
        getAssertManagerResoure();

        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        stage.addActor(popupGroup);
        // Hidden until GameOver, though it stays on the stage the whole time.
        popupGroup.setVisible(false);

        // Input goes through a multiplexer that wraps the stage, so the BACK key can be caught
        // here; getInputProcessor hands it to the game.
        inputMul = new InputMultiplexer(stage){
            // Key presses go straight to the stage.
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {

                // BACK leaves the same way as the back button and stores CheckPoint. The key is
                // then still passed on to the stage.
                if (Input.Keys.BACK == keycode){
                    game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
                    MainGame.setAdditionCheckPoint(CheckPoint);
                }
                return super.keyUp(keycode);
            }
        };
    }

    @Override
    public InputProcessor getInputProcessor() {
        // Null until show has run.
        return inputMul;
    }

    /**
     * Stage position from the last touch or drag event. It is shared by every tile, which works
     * because only pointer 0 can drag, so one tile moves at a time.
     */
    private float lastStageX;
    private float lastStageY;

    /**
     * One drag handler for all tiles: a press records the start point and raises the tile, a drag
     * moves it by the stage delta, and a release hands it to checkCollision.
     */
    DragListener dragListener = new DragListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Only the first finger takes a tile and records its start point. Other fingers get
            // no drag or release events.
            if (pointer != 0) {
                return false;
            }
            lastStageX = event.getStageX();
            lastStageY = event.getStageY();
            // Raising the tile draws it over the grid and the other tiles while it is dragged.
            event.getTarget().toFront();

            // The select sound plays on every press, whether or not the drop later succeeds.
            mainGame.playSound(Assets.instance.assetgetZhaoGuiLvSource.sSelect);

            // Returning true claims this pointer, so scene2d sends the drag and release events to
            // this listener.
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            // The superclass call runs before the move.
            super.touchDragged(event, x, y, pointer);

            // Stage coordinates are used because the local x and y are measured from the tile,
            // which moves every frame, while deltas in stage space stay steady. Going from (500,
            // 300) to (510, 295) moves the tile by (10, -5).
            float stageX = event.getStageX();
            float stageY = event.getStageY();

            event.getTarget().moveBy((stageX - lastStageX), (stageY - lastStageY));

            // Stored after the move, so the next event measures only its own step.
            lastStageX = stageX;
            lastStageY = stageY;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // The tile's position is judged only on release, never during the drag.
            super.touchUp(event, x, y, pointer, button);
            checkCollision(event);
        }
    };

    /**
     * Judges a released tile. From the tile's number i, it takes the tile's home position (fx,
     * fy), the bottom-left of its target slot (sx, sy) and that slot's centre (px, py), the last
     * two from pPoint[pwSite[i]]. If the centre lies strictly inside the tile's bounds, the tile
     * is hidden, the slot found at (sx, sy) plays the tile's index and NumberOfAnswer drops.
     * Otherwise the tile is moved back home.
     */
    private void checkCollision(InputEvent event) {
        // All six stay 0 if the target matches none of the branches below.
        float fx = 0, fy = 0, px = 0, py = 0, sx = 0, sy = 0;
        switch(CheckPoint)
        {
            case 0:
            {
                if (event.getTarget() == cppw1) {
                    // These home positions repeat the setPosition calls in ChuTi for level 0, so a
                    // change to one must be mirrored in the other.
                    fx = backplane.getX() + backplane.getWidth();
                    fy = cps1.getY();
                    sx = pPoint[pwSite[0]][0];
                    sy = pPoint[pwSite[0]][1];
                    // The slot's centre uses cpp1's size for every slot, since all slots at a
                    // level come from the same list.
                    px = pPoint[pwSite[0]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[0]][1] + cpp1.getHeight()/2;
                } else if(event.getTarget() == cppw2){
                    fx = backplane.getX() + backplane.getWidth();
                    fy = cpz1.getY();
                    sx = pPoint[pwSite[1]][0];
                    sy = pPoint[pwSite[1]][1];
                    px = pPoint[pwSite[1]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[1]][1] + cpp1.getHeight()/2;
                } else if(event.getTarget() == cppw3){
                    fx = backplane.getX() + backplane.getWidth();
                    fy = cpz2.getY();
                    sx = pPoint[pwSite[2]][0];
                    sy = pPoint[pwSite[2]][1];
                    px = pPoint[pwSite[2]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[2]][1] + cpp1.getHeight()/2;
                }
                break ;
            }
            case 2:
            {
                if (event.getTarget() == cppw1) {
                    // Level 2 uses the same rule with five tiles, and with the tile homes of its
                    // own layout.
                    fx = backplane.getX() + backplane.getWidth();
                    fy = cps1.getY();
                    sx = pPoint[pwSite[0]][0];
                    sy = pPoint[pwSite[0]][1];
                    px = pPoint[pwSite[0]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[0]][1] + cpp1.getHeight()/2;
                } else if(event.getTarget() == cppw2){
                    fx = backplane.getX() + backplane.getWidth();
                    // cppw2's home is 10 px below cpz1, as placed in ChuTi for every level except
                    // 0.
                    fy = cpz1.getY() - 10;
                    sx = pPoint[pwSite[1]][0];
                    sy = pPoint[pwSite[1]][1];
                    px = pPoint[pwSite[1]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[1]][1] + cpp1.getHeight()/2;
                } else if(event.getTarget() == cppw3){
                    fx = backplane.getX() + backplane.getWidth();
                    fy = cpz2.getY();
                    sx = pPoint[pwSite[2]][0];
                    sy = pPoint[pwSite[2]][1];
                    px = pPoint[pwSite[2]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[2]][1] + cpp1.getHeight()/2;
                } else if(event.getTarget() == cppw4){
                    fx = backplane.getX() + backplane.getWidth();
                    fy = cpz3.getY();
                    sx = pPoint[pwSite[3]][0];
                    sy = pPoint[pwSite[3]][1];
                    px = pPoint[pwSite[3]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[3]][1] + cpp1.getHeight()/2;
                } else if(event.getTarget() == cppw5){
                    // cppw5 sits in the second tile column, offset by its own width plus 10.
                    fx = backplane.getX() + backplane.getWidth() + cppw5.getWidth() + 10;
                    fy = cps1.getY();
                    sx = pPoint[pwSite[4]][0];
                    sy = pPoint[pwSite[4]][1];
                    px = pPoint[pwSite[4]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[4]][1] + cpp1.getHeight()/2;
                }
                break ;
            }
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            {
                // The eight-tile levels share one set of tile homes, so one branch serves all
                // seven of them.
                if (event.getTarget() == cppw1) {
                    fx = backplane.getX() + backplane.getWidth();
                    fy = cps1.getY();
                    sx = pPoint[pwSite[0]][0];
                    sy = pPoint[pwSite[0]][1];
                    px = pPoint[pwSite[0]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[0]][1] + cpp1.getHeight()/2;
                } else if(event.getTarget() == cppw2){
                    fx = backplane.getX() + backplane.getWidth();
                    fy = cpz1.getY() - 10;
                    sx = pPoint[pwSite[1]][0];
                    sy = pPoint[pwSite[1]][1];
                    px = pPoint[pwSite[1]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[1]][1] + cpp1.getHeight()/2;
                } else if(event.getTarget() == cppw3){
                    fx = backplane.getX() + backplane.getWidth();
                    fy = cpz2.getY();
                    sx = pPoint[pwSite[2]][0];
                    sy = pPoint[pwSite[2]][1];
                    px = pPoint[pwSite[2]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[2]][1] + cpp1.getHeight()/2;
                } else if(event.getTarget() == cppw4){
                    fx = backplane.getX() + backplane.getWidth();
                    fy = cpz3.getY();
                    sx = pPoint[pwSite[3]][0];
                    sy = pPoint[pwSite[3]][1];
                    px = pPoint[pwSite[3]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[3]][1] + cpp1.getHeight()/2;
                } else if(event.getTarget() == cppw5){
                    fx = backplane.getX() + backplane.getWidth() + cppw5.getWidth() + 10;
                    fy = cps1.getY();
                    sx = pPoint[pwSite[4]][0];
                    sy = pPoint[pwSite[4]][1];
                    px = pPoint[pwSite[4]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[4]][1] + cpp1.getHeight()/2;
                } else if(event.getTarget() == cppw6){
                    // cppw6..cppw8 are the rest of the second tile column, at the same heights as
                    // cppw2..cppw4.
                    fx = backplane.getX() + backplane.getWidth() + cppw6.getWidth() + 10;
                    fy = cpz1.getY() - 10;
                    sx = pPoint[pwSite[5]][0];
                    sy = pPoint[pwSite[5]][1];
                    px = pPoint[pwSite[5]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[5]][1] + cpp1.getHeight()/2;
                } else if(event.getTarget() == cppw7){
                    fx = backplane.getX() + backplane.getWidth() + cppw7.getWidth() + 10;
                    fy = cpz2.getY();
                    sx = pPoint[pwSite[6]][0];
                    sy = pPoint[pwSite[6]][1];
                    px = pPoint[pwSite[6]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[6]][1] + cpp1.getHeight()/2;
                } else if(event.getTarget() == cppw8){
                    fx = backplane.getX() + backplane.getWidth() + cppw8.getWidth() + 10;
                    fy = cpz3.getY();
                    sx = pPoint[pwSite[7]][0];
                    sy = pPoint[pwSite[7]][1];
                    px = pPoint[pwSite[7]][0] + cpp1.getWidth()/2;
                    py = pPoint[pwSite[7]][1] + cpp1.getHeight()/2;
                }
                break ;
            }
        }

        // The strict comparisons count a slot centre lying exactly on a tile edge as a miss.
        // Example: a tile dropped at (600, 200) with size 100 by 100 accepts a slot centre at
        // (650, 250) but not one at (700, 250).
        if(px > event.getTarget().getX() && px < event.getTarget().getX() + event.getTarget().getWidth() &&
           py > event.getTarget().getY() && py < event.getTarget().getY() + event.getTarget().getHeight()) {
            // Hidden rather than removed; RemoveActor takes it off the stage at the next round.
            event.getTarget().setVisible(false);
            mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sComppass);
            // Lowered once for each successful drop.
            NumberOfAnswer--;

            // Once the slot at (sx, sy) plays the tile's index, it shows the same value the tile
            // carried.
            switch(CheckPoint) {
                case 0:
                {
                    // Finds the blanked slot whose position equals (sx, sy) exactly, then makes it
                    // play the index the tile showed. Exact float equality works because pPoint
                    // copied these same getX and getY values from slots that were never moved. The
                    // slot left showing is never in pPoint, so it never matches.
                    if (cpp1.getX() == sx && cpp1.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp1.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp1.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp1.play(pwIndex[pwSite[2]]);
                        }
                    } else if(cpp2.getX() == sx && cpp2.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp2.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp2.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp2.play(pwIndex[pwSite[2]]);
                        }
                    } else if(cpp3.getX() == sx && cpp3.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp3.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp3.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp3.play(pwIndex[pwSite[2]]);
                        }
                    } else if(cpp4.getX() == sx && cpp4.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp4.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp4.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp4.play(pwIndex[pwSite[2]]);
                        }
                    }
                    break;
                }
                case 2:
                {
                    // Level 2 searches its six slots the same way, with branches for five tiles.
                    if (cpp1.getX() == sx && cpp1.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp1.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp1.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp1.play(pwIndex[pwSite[2]]);
                        } else if (event.getTarget() == cppw4) {
                            cpp1.play(pwIndex[pwSite[3]]);
                        } else if (event.getTarget() == cppw5) {
                            cpp1.play(pwIndex[pwSite[4]]);
                        }
                    } else if(cpp2.getX() == sx && cpp2.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp2.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp2.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp2.play(pwIndex[pwSite[2]]);
                        } else if (event.getTarget() == cppw4) {
                            cpp2.play(pwIndex[pwSite[3]]);
                        } else if (event.getTarget() == cppw5) {
                            cpp2.play(pwIndex[pwSite[4]]);
                        }
                    } else if(cpp3.getX() == sx && cpp3.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp3.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp3.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp3.play(pwIndex[pwSite[2]]);
                        } else if (event.getTarget() == cppw4) {
                            cpp3.play(pwIndex[pwSite[3]]);
                        } else if (event.getTarget() == cppw5) {
                            cpp3.play(pwIndex[pwSite[4]]);
                        }
                    } else if(cpp4.getX() == sx && cpp4.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp4.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp4.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp4.play(pwIndex[pwSite[2]]);
                        } else if (event.getTarget() == cppw4) {
                            cpp4.play(pwIndex[pwSite[3]]);
                        } else if (event.getTarget() == cppw5) {
                            cpp4.play(pwIndex[pwSite[4]]);
                        }
                    } else if(cpp5.getX() == sx && cpp5.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp5.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp5.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp5.play(pwIndex[pwSite[2]]);
                        } else if (event.getTarget() == cppw4) {
                            cpp5.play(pwIndex[pwSite[3]]);
                        } else if (event.getTarget() == cppw5) {
                            cpp5.play(pwIndex[pwSite[4]]);
                        }
                    } else if(cpp6.getX() == sx && cpp6.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp6.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp6.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp6.play(pwIndex[pwSite[2]]);
                        } else if (event.getTarget() == cppw4) {
                            cpp6.play(pwIndex[pwSite[3]]);
                        } else if (event.getTarget() == cppw5) {
                            cpp6.play(pwIndex[pwSite[4]]);
                        }
                    }
                    break;
                }
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                {
                    // The nine-slot levels run the same search over cpp1..cpp9 and cppw1..cppw8.
                    if (cpp1.getX() == sx && cpp1.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp1.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp1.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp1.play(pwIndex[pwSite[2]]);
                        } else if (event.getTarget() == cppw4) {
                            cpp1.play(pwIndex[pwSite[3]]);
                        } else if (event.getTarget() == cppw5) {
                            cpp1.play(pwIndex[pwSite[4]]);
                        } else if (event.getTarget() == cppw6) {
                            cpp1.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp1.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp1.play(pwIndex[pwSite[7]]);
                        }
                    } else if (cpp2.getX() == sx && cpp2.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp2.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp2.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp2.play(pwIndex[pwSite[2]]);
                        } else if (event.getTarget() == cppw4) {
                            cpp2.play(pwIndex[pwSite[3]]);
                        } else if (event.getTarget() == cppw5) {
                            cpp2.play(pwIndex[pwSite[4]]);
                        } else if (event.getTarget() == cppw6) {
                            cpp2.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp2.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp2.play(pwIndex[pwSite[7]]);
                        }
                    } else if (cpp3.getX() == sx && cpp3.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp3.play(pwIndex[pwSite[0]]);
                        } else if(event.getTarget() == cppw2) {
                            cpp3.play(pwIndex[pwSite[1]]);
                        } else if(event.getTarget() == cppw3) {
                            cpp3.play(pwIndex[pwSite[2]]);
                        } else if(event.getTarget() == cppw4) {
                            cpp3.play(pwIndex[pwSite[3]]);
                        } else if(event.getTarget() == cppw5) {
                            cpp3.play(pwIndex[pwSite[4]]);
                        } else if (event.getTarget() == cppw6) {
                            cpp3.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp3.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp3.play(pwIndex[pwSite[7]]);
                        }
                    } else if(cpp4.getX() == sx && cpp4.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp4.play(pwIndex[pwSite[0]]);
                        } else if(event.getTarget() == cppw2) {
                            cpp4.play(pwIndex[pwSite[1]]);
                        } else if(event.getTarget() == cppw3) {
                            cpp4.play(pwIndex[pwSite[2]]);
                        } else if(event.getTarget() == cppw4) {
                            cpp4.play(pwIndex[pwSite[3]]);
                        } else if(event.getTarget() == cppw5) {
                            cpp4.play(pwIndex[pwSite[4]]);
                        } else if (event.getTarget() == cppw6) {
                            cpp4.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp4.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp4.play(pwIndex[pwSite[7]]);
                        }
                    } else if(cpp5.getX() == sx && cpp5.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp5.play(pwIndex[pwSite[0]]);
                        } else if(event.getTarget() == cppw2) {
                            cpp5.play(pwIndex[pwSite[1]]);
                        } else if(event.getTarget() == cppw3) {
                            cpp5.play(pwIndex[pwSite[2]]);
                        } else if(event.getTarget() == cppw4) {
                            cpp5.play(pwIndex[pwSite[3]]);
                        } else if(event.getTarget() == cppw5) {
                            cpp5.play(pwIndex[pwSite[4]]);
                        } else if (event.getTarget() == cppw6) {
                            cpp5.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp5.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp5.play(pwIndex[pwSite[7]]);
                        }
                    } else if(cpp6.getX() == sx && cpp6.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp6.play(pwIndex[pwSite[0]]);
                        } else if(event.getTarget() == cppw2) {
                            cpp6.play(pwIndex[pwSite[1]]);
                        } else if(event.getTarget() == cppw3) {
                            cpp6.play(pwIndex[pwSite[2]]);
                        } else if(event.getTarget() == cppw4) {
                            cpp6.play(pwIndex[pwSite[3]]);
                        } else if(event.getTarget() == cppw5) {
                            cpp6.play(pwIndex[pwSite[4]]);
                        } else if (event.getTarget() == cppw6) {
                            cpp6.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp6.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp6.play(pwIndex[pwSite[7]]);
                        }
                    } else if(cpp7.getX() == sx && cpp7.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp7.play(pwIndex[pwSite[0]]);
                        } else if(event.getTarget() == cppw2) {
                            cpp7.play(pwIndex[pwSite[1]]);
                        } else if(event.getTarget() == cppw3) {
                            cpp7.play(pwIndex[pwSite[2]]);
                        } else if(event.getTarget() == cppw4) {
                            cpp7.play(pwIndex[pwSite[3]]);
                        } else if(event.getTarget() == cppw5) {
                            cpp7.play(pwIndex[pwSite[4]]);
                        } else if (event.getTarget() == cppw6) {
                            cpp7.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp7.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp7.play(pwIndex[pwSite[7]]);
                        }
                    } else if(cpp8.getX() == sx && cpp8.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp8.play(pwIndex[pwSite[0]]);
                        } else if(event.getTarget() == cppw2) {
                            cpp8.play(pwIndex[pwSite[1]]);
                        } else if(event.getTarget() == cppw3) {
                            cpp8.play(pwIndex[pwSite[2]]);
                        } else if(event.getTarget() == cppw4) {
                            cpp8.play(pwIndex[pwSite[3]]);
                        } else if(event.getTarget() == cppw5) {
                            cpp8.play(pwIndex[pwSite[4]]);
                        } else if (event.getTarget() == cppw6) {
                            cpp8.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp8.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp8.play(pwIndex[pwSite[7]]);
                        }
                    } else if(cpp9.getX() == sx && cpp9.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp9.play(pwIndex[pwSite[0]]);
                        } else if(event.getTarget() == cppw2) {
                            cpp9.play(pwIndex[pwSite[1]]);
                        } else if(event.getTarget() == cppw3) {
                            cpp9.play(pwIndex[pwSite[2]]);
                        } else if(event.getTarget() == cppw4) {
                            cpp9.play(pwIndex[pwSite[3]]);
                        } else if(event.getTarget() == cppw5) {
                            cpp9.play(pwIndex[pwSite[4]]);
                        } else if (event.getTarget() == cppw6) {
                            cpp9.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp9.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp9.play(pwIndex[pwSite[7]]);
                        }
                    }
                    break;
                }
            }

            // The last correct tile starts the one-second delay before the popup appears.
            if (NumberOfAnswer == 0) {
                GameOver();
            }
        } else {
            // moveBy with the difference to (fx, fy) puts the tile back at its start, where it can
            // be picked up again.
            event.getTarget().moveBy(fx - event.getTarget().getX(), fy - event.getTarget().getY());
            // A miss costs nothing, since NumberOfAnswer is left unchanged.
            mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sCompfaile);
        }
    }

    @Override
    public void dispose() {
        // stage is null if show never ran. Disposing it frees the stage and the batch it created
        // for itself, not the textures held by Assets.
        if (stage != null) {
            stage.dispose();
        }
    }
}
