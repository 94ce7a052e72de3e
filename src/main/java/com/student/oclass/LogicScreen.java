/*
 * Runs a nine-level grid puzzle screen: a picker chooses a level, then a board shows row and
 * column headers and a grid of cells, all but one blanked, with pieces to drag into the blanks.
 * render() waits until the game's resource state is -1, and then initResource() builds the picker
 * once; one shared listener handles taps on the picker, header and popup buttons. startGame()
 * swaps in the header buttons and calls ChuTi(), which lays out the grid and fills pPoint, pwIndex
 * and pwSite for the round. dragListener moves pieces and passes each release to checkCollision(),
 * which fills a matching slot and, after the last one, calls GameOver() to reveal the popup.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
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

/**
 * All state lives in instance fields that the listeners and helpers share. The actor fields are
 * reassigned each round, while CheckPoint, TiMuMode, ShowIndex, pPoint, pwIndex, pwSite and
 * NumberOfAnswer describe the round now on the stage. Every position is in the 1920 by 1080
 * virtual space that the StretchViewport in show() sets up, which is why literals such as 960,
 * 540, and 1920 minus a width appear throughout.
 */
public class LogicScreen extends AbstractBaseScreen {
    /**
     * Created in show(), after getAssertManagerResoure() has built the loading and popup groups,
     * which are only added once the stage exists. Every other actor of the screen is added
     * straight to its root, which lets dragListener move pieces by deltas in stage coordinates.
     */
    private Stage stage;
    /**
     * Handed out through getInputProcessor(). It wraps the stage and adds handling of the Back
     * key, and it stays null until show() has run.
     */
    InputMultiplexer inputMul;
    /**
     * Both are recreated by every startGame(). back is wired to the shared listener, which grows
     * and shrinks it on press and leaves the screen on release.
     */
    private Image back,  additionbg;
    /**
     * soundon and soundoff sit at the same top-right spot, and startGame() and the toggle branch
     * of the listener keep exactly one of them visible, matching whether the background music is
     * playing.
     */
    private Image soundon;
    private Image soundoff;
    /**
     * The picker images are built once in initResource() and live inside checkpointGroup, so
     * hiding that group hides all of them together.
     */
    private Image checkpoint_bg;
    private Image checkpoint_bg2;
    private Image checkpoint_close;
    /**
     * Starts a round with whatever CheckPoint already holds; it does not change the level itself.
     */
    private Image checkpoint_start;
    /**
     * Marks the stored level's button. It is placed once in initResource() and is not moved when
     * another button is tapped later.
     */
    private Image checkpoint_star;
    /**
     * Null until initResource() has run; startGame() hides it without a check.
     */
    Group checkpointGroup;

    /**
     * 关卡按钮
     */
    MultiImgActor checkpoint1;
    /**
     * Each button is switched with play(1) when it is the chosen level and play(0) otherwise, both
     * in initResource() for the stored level and in the listener when a button is tapped.
     */
    MultiImgActor checkpoint2;
    MultiImgActor checkpoint3;
    MultiImgActor checkpoint4;
    MultiImgActor checkpoint5;
    MultiImgActor checkpoint6;
    MultiImgActor checkpoint7;
    MultiImgActor checkpoint8;
    MultiImgActor checkpoint9;
    /**
     * The picker's heading, set to its index 1 image once in initResource().
     */
    MultiImgActor title;

    /**
     * Zero-based level index from 0 to 8. ChuTi() and checkCollision() branch on it in three
     * bands: 0 to 3 (two columns by two rows), 4 to 6 (two columns by three rows) and 7 to 8
     * (three by three). It is loaded from MainGame.getLogicCheckPoint() in initResource() and
     * written back through setLogicCheckPoint only when leaving through back or the Back key.
     */
    private int CheckPoint = 0;

    /**
     * Board image that the grid is laid out against. Every header, cell and piece position in
     * ChuTi(), and every rest position in checkCollision(), is derived from its x, y, width and
     * height, either directly or through the headers.
     */
    MultiImgActor backplane;
    /**
     * Row headers at the left edge of the board, one per row; cpz3 is only created for levels 4 to
     * 8.
     */
    private Image cpz1, cpz2, cpz3;
    /**
     * Column headers across the top of the board; cps3 is only created for levels 7 and 8. The
     * image index each one plays sets the column order that the cells below follow.
     */
    MultiImgActor cps1, cps2, cps3;
    /**
     * Grid cells in row-major order, cpp1 at the top left. Each round, all but one of them are
     * switched to the last index of a cell image list, and checkCollision() later switches a cell
     * to the index of the piece dropped on it.
     */
    MultiImgActor cpp1,cpp2,cpp3,cpp4,cpp5,cpp6,cpp7,cpp8,cpp9;
    //可拖动的答案图片
    MultiImgActor cppw1,cppw2,cppw3,cppw4,cppw5,cppw6,cppw7,cppw8;
    /**
     * Column arrangement for the round. It is 0 or 1 in the two-column levels, where 1 swaps the
     * two columns, and 0 to 5 in the three-column levels, one value for each ordering of three
     * columns.
     */
    private int TiMuMode = 0;
    /**
     * Which cell stays visible, counted from 0 at cpp1; every other cell becomes a drop slot.
     */
    private int ShowIndex = 0;


    /**
     * Bottom-left corners of the drop slots in ascending cell order, with the shown cell skipped;
     * its length equals the number of pieces. Example: with four cells and ShowIndex 1, rows 0, 1
     * and 2 hold the corners of cpp1, cpp3 and cpp4.
     */
    float [][] pPoint;
    /**
     * pwIndex[i] is the image index that the cell at pPoint[i] showed before it was blanked, so it
     * is the image a piece must carry to belong in that slot.
     */
    int [] pwIndex;
    /**
     * Maps pieces to slots: piece cppwK carries pwIndex[pwSite[K-1]] and only counts when dropped
     * on pPoint[pwSite[K-1]]. Each entry is used as an index into both arrays, so each must lie
     * between 0 and the piece count minus one; for the pieces to cover every slot, the entries
     * must also all differ.
     */
    int [] pwSite;
    /**
     * Pointer position in stage coordinates at the previous drag event; set in touchDown and
     * updated by every touchDragged.
     */
    private float lastStageX,lastStageY;
    //题目答案数
    private int NumberOfAnswer = 0;

    private MainGame mainGame;

    /**
     * Only stores the game. No stage or actors exist until show() runs, so getInputProcessor()
     * returns null before then.
     */
    public LogicScreen(AbstractBaseGame game) {
        super(game);
        // The same object as the inherited game, cast once so the sound and level helpers of
        // MainGame can be reached. The cast throws ClassCastException if the screen is built with
        // any other AbstractBaseGame.
        mainGame = (MainGame) game;
    }

    final private int state_1 = 1;
    /**
     * Starts at 0 and is set to state_1 once initResource() has built the picker, which is what
     * keeps render() from building it again on every later frame.
     */
    private int state = 0;

    /**
     * One instance serves every tappable actor except the pieces: the header buttons, the picker
     * buttons and the popup buttons. Both callbacks therefore tell the source apart by comparing
     * event.getTarget() with the fields, and for a field that startGame() reassigns, only the
     * newest instance can match.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // The click plays on every press, whichever button it was, before any branching.
            mainGame.playSoundClick();
            if (event.getTarget() == back) {
                // Press feedback for back only: grow to 110% over half a second, then shrink back
                // to full size over another half second.
                SequenceAction action =
                        Actions.sequence(
                                Actions.scaleTo(1.1f, 1.1f, 0.5f),
                                Actions.scaleTo(1, 1f, 0.5f));

                // The action is attached to the event target, which the condition above has just
                // checked is back.
                event.getTarget().addAction(action);
            }
            // Returning true claims the touch, which scene2d needs in order to deliver the
            // matching touchUp to this listener.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Leaving through back saves CheckPoint with MainGame.setLogicCheckPoint so that the
            // picker highlights the same level next time. The screen change is requested first,
            // and the save runs right after it within the same call.
            if (event.getTarget() == back) {
                // Every exit from this screen asks for a fresh ZhaoGuiLvScreen with transition 3
                // from MyTransition.
                game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
                MainGame.setLogicCheckPoint(CheckPoint);
            }
            else if (event.getTarget() == soundon || event.getTarget() == soundoff) {
                // The music's current state decides the toggle: if it is playing, stop it and show
                // the off icon; otherwise start it looping at full volume and show the on icon.
                if (Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.isPlaying()) {
                    Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.stop();
                    soundon.setVisible(false);
                    soundoff.setVisible(true);
                } else {
                    if (Assets.instance.assetgetZhaoGuiLvSource.mMainbg2 != null) {
                        Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.setLooping(true);
                        Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.setVolume(1);
                        Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.play();
                    }
                    soundon.setVisible(true);
                    soundoff.setVisible(false);
                }
            }
            else if (event.getTarget() == checkpoint_close) {
                // Closing the picker also goes to ZhaoGuiLvScreen, but unlike back it does not
                // call setLogicCheckPoint.
                game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
            }
            else if (event.getTarget() == checkpoint_start) {
                // Starts the level already held in CheckPoint, which initResource() loaded from
                // MainGame.getLogicCheckPoint().
                startGame();
            }  else if (event.getTarget() == popup_home) {
                // The popup's home button leaves like close does, without storing CheckPoint.
                game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == popup_restart) {
                // Replays the same level. ChuTi() rolls TiMuMode, ShowIndex and pwSite again, so
                // the layout and the piece order can differ from the round just finished.
                startGame();
            } else if (event.getTarget() == popup_next) {
                // Advances with wrap-around: from 8 the increment gives 9, which is reset to 0, so
                // the last level is followed by the first.
                CheckPoint++;
                if (CheckPoint > 8) CheckPoint = 0;
                startGame();
            }
            else if (event.getTarget() == checkpoint1) {
                // Each picker branch selects its own button, deselects the other eight, stores its
                // zero-based index (button N sets N - 1) and starts at once. The selection is not
                // seen for long, because startGame() hides checkpointGroup right away.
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
            }
            else if (event.getTarget() == checkpoint2) {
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
            }
            else if (event.getTarget() == checkpoint3) {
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
            }
            else if (event.getTarget() == checkpoint4) {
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
            }
            else if (event.getTarget() == checkpoint5) {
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
            }
            else if (event.getTarget() == checkpoint6) {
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
            }
            else if (event.getTarget() == checkpoint7) {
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
            }
            else if (event.getTarget() == checkpoint8) {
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
            }
            else if (event.getTarget() == checkpoint9) {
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
     * Shows the result popup some time after the last correct drop. The group is shrunk to 1% now,
     * and when the delayed action runs it is made visible, grown to full size over half a second,
     * raised above the puzzle actors and accompanied by a sound.
     */
    private void GameOver() {
        // The shrink is applied at once, while the group is still hidden by startGame() or show(),
        // so the group is already small when it becomes visible.
        popupGroup.setScale(0.01f, 0.01f);
        // Actions.delay wraps the run action, so the body below executes one second after this
        // call, during the stage's act() of that frame.
        popupGroup.addAction(Actions.delay(1f, Actions.run(new Runnable() {
            @Override
            public void run() {
                popupGroup.setVisible(true);
                popupGroup.addAction(Actions.scaleTo(1, 1f, 0.5f));
                // Needed because ChuTi() adds its actors to the stage after popupGroup; without it
                // those actors would draw over the popup and could take its touches.
                popupGroup.toFront();
                mainGame.playSound(Assets.instance.assetgetXSZPublicSource.slihua);
            }
        })));
    }

    /**
     * Attached by ChuTi() to the answer pieces only. One instance serves all pieces, so lastStageX
     * and lastStageY hold a single drag at a time; the filter in touchDown keeps a second finger
     * from overwriting them.
     */
    DragListener dragListener = new DragListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // The select sound plays for every finger, before the pointer filter below turns away
            // all but the first.
            mainGame.playSound(Assets.instance.assetgetZhaoGuiLvSource.sSelect);
            // Only the first finger takes a piece and records the reference point that
            // touchDragged reads. Other fingers get no drag or release events.
            if (pointer != 0) {
                return false;
            }
            // Stage coordinates are stored rather than the local x and y, because local
            // coordinates are relative to the piece and shift as the piece itself moves.
            lastStageX = event.getStageX();
            lastStageY = event.getStageY();
            // Raises the grabbed piece above the grid and the other pieces, so it is drawn on top
            // while it is dragged and is the one hit if pieces overlap.
            event.getTarget().toFront();
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
            float stageX = event.getStageX();
            float stageY = event.getStageY();

            // Moves the piece by the pointer's change in stage coordinates since the last event;
            // because each piece is a direct child of the stage root, a stage delta is exactly a
            // change of its position. Example: a last point of (100, 200) and a current one of
            // (130, 190) move the piece by (30, -10).
            event.getTarget().moveBy(stageX-lastStageX, stageY-lastStageY);

            // Storing the current point makes the next event move the piece only by its own
            // increment, not by the whole distance since touchDown.
            lastStageX = stageX;
            lastStageY = stageY;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            // Every release is judged, wherever it lands: checkCollision() either takes the piece
            // into its slot or sends it back to where ChuTi() placed it.
            checkCollision(event);
        }
    };

    /**
     * Detaches the previous round's board, headers, cells and pieces from the stage root so that
     * ChuTi() starts from an empty grid. The fields are never reset to null, so after a larger
     * level the extra fields still point to old actors; Group.removeActor returns false and
     * changes nothing for an actor that is not a child, so removing them again has no effect.
     */
    private void RemoveActor() {
        if (backplane != null) stage.getRoot().removeActor(backplane);
        if (cpz1 != null) stage.getRoot().removeActor(cpz1);
        if (cpz2 != null) stage.getRoot().removeActor(cpz2);
        if (cpz3 != null) stage.getRoot().removeActor(cpz3);
        if (cps1 != null) stage.getRoot().removeActor(cps1);
        if (cps2 != null) stage.getRoot().removeActor(cps2);
        if (cps3 != null) stage.getRoot().removeActor(cps3);
        if (cpp1 != null) stage.getRoot().removeActor(cpp1);
        if (cpp2 != null) stage.getRoot().removeActor(cpp2);
        if (cpp3 != null) stage.getRoot().removeActor(cpp3);
        if (cpp4 != null) stage.getRoot().removeActor(cpp4);
        if (cpp5 != null) stage.getRoot().removeActor(cpp5);
        if (cpp6 != null) stage.getRoot().removeActor(cpp6);
        if (cpp7 != null) stage.getRoot().removeActor(cpp7);
        if (cpp8 != null) stage.getRoot().removeActor(cpp8);
        if (cpp9 != null) stage.getRoot().removeActor(cpp9);
        if (cppw1 != null) stage.getRoot().removeActor(cppw1);
        if (cppw2 != null) stage.getRoot().removeActor(cppw2);
        if (cppw3 != null) stage.getRoot().removeActor(cppw3);
        if (cppw4 != null) stage.getRoot().removeActor(cppw4);
        if (cppw5 != null) stage.getRoot().removeActor(cppw5);
        if (cppw6 != null) stage.getRoot().removeActor(cppw6);
        if (cppw7 != null) stage.getRoot().removeActor(cppw7);
        if (cppw8 != null) stage.getRoot().removeActor(cppw8);
    }

    /**
     * Builds one round for CheckPoint in a fixed order: clear the old actors, set NumberOfAnswer,
     * add the board, create the level's actors, place the headers, roll TiMuMode and set the
     * header and cell images, place the pieces, roll ShowIndex and blank the other cells while
     * recording pPoint and pwIndex, then roll pwSite, give each piece its image and attach
     * dragListener. A CheckPoint outside 0 to 8 matches no band and leaves no puzzle actors on the
     * stage.
     */
    private void ChuTi() {
        // Clearing first is required because startGame() can run many times on the same stage;
        // without it each round would stack a new grid over the old one.
        RemoveActor();
        // Three bands, each with its own layout code; within a band, an inner switch on CheckPoint
        // only chooses which level's images the actors are created from.
        switch (CheckPoint) {
            case 0:
            case 1:
            case 2:
            case 3:
                // Three pieces for the two-by-two grid: four cells minus the one left showing.
                // checkCollision() decrements this once per correct drop and calls GameOver() when
                // it reaches 0.
                NumberOfAnswer = 3;

                // Levels 0 to 3 use the board's index 1 image, and the board is sized from that
                // region, so its width and height drive every position below.
                backplane = new MultiImgActor(Assets.instance.assetgetLogicSource.backplane);
                backplane.setPosition(240f, 0f);
                backplane.setSize(Assets.instance.assetgetLogicSource.backplane.get(1).getRegionWidth(), Assets.instance.assetgetLogicSource.backplane.get(1).getRegionHeight());
                stage.addActor(backplane);
                backplane.play(1);

                // default is grouped with case 0, so any value that reaches this inner switch
                // still creates every actor the layout code below reads; only 0 to 3 can arrive
                // here.
                switch (CheckPoint) {
                    default:
                    case 0:
                        cpz1 = new Image(Assets.instance.assetgetLogicSource.cp1z1);
                        cpz1.setSize(350f, 259f);
                        cpz2 = new Image(Assets.instance.assetgetLogicSource.cp1z2);
                        cpz2.setSize(350f, 259f);
                        cps1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp1s);
                        cps1.setSize(350f, 263f);
                        cps2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp1s);
                        cps2.setSize(350f, 263f);
                        cpp1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp1p);
                        cpp1.setSize(350f, 259f);
                        cpp2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp1p);
                        cpp2.setSize(350f, 259f);
                        cpp3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp1p);
                        cpp3.setSize(350f, 259f);
                        cpp4 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp1p);
                        cpp4.setSize(350f, 259f);
                        cppw1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp1pw);
                        cppw1.setSize(380f, 290f);
                        cppw2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp1pw);
                        cppw2.setSize(380f, 290f);
                        cppw3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp1pw);
                        cppw3.setSize(380f, 290f);
                        break;
                    case 1:
                        cpz1 = new Image(Assets.instance.assetgetLogicSource.cp2z1);
                        cpz1.setSize(350f, 259f);
                        cpz2 = new Image(Assets.instance.assetgetLogicSource.cp2z2);
                        cpz2.setSize(350f, 259f);
                        cps1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp2s);
                        cps1.setSize(350f, 263f);
                        cps2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp2s);
                        cps2.setSize(350f, 263f);
                        cpp1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp2p);
                        cpp1.setSize(350f, 259f);
                        cpp2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp2p);
                        cpp2.setSize(350f, 259f);
                        cpp3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp2p);
                        cpp3.setSize(350f, 259f);
                        cpp4 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp2p);
                        cpp4.setSize(350f, 259f);
                        cppw1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp2pw);
                        cppw1.setSize(380f, 290f);
                        cppw2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp2pw);
                        cppw2.setSize(380f, 290f);
                        cppw3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp2pw);
                        cppw3.setSize(380f, 290f);
                        break;
                    case 2:
                        cpz1 = new Image(Assets.instance.assetgetLogicSource.cp3z1);
                        cpz1.setSize(350f, 259f);
                        cpz2 = new Image(Assets.instance.assetgetLogicSource.cp3z2);
                        cpz2.setSize(350f, 259f);
                        cps1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp3s);
                        cps1.setSize(350f, 263f);
                        cps2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp3s);
                        cps2.setSize(350f, 263f);
                        cpp1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp3p);
                        cpp1.setSize(350f, 259f);
                        cpp2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp3p);
                        cpp2.setSize(350f, 259f);
                        cpp3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp3p);
                        cpp3.setSize(350f, 259f);
                        cpp4 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp3p);
                        cpp4.setSize(350f, 259f);
                        cppw1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp3pw);
                        cppw1.setSize(380f, 290f);
                        cppw2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp3pw);
                        cppw2.setSize(380f, 290f);
                        cppw3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp3pw);
                        cppw3.setSize(380f, 290f);
                        break;
                    case 3:
                        cpz1 = new Image(Assets.instance.assetgetLogicSource.cp4z1);
                        cpz1.setSize(350f, 259f);
                        cpz2 = new Image(Assets.instance.assetgetLogicSource.cp4z2);
                        cpz2.setSize(350f, 259f);
                        cps1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp4s);
                        cps1.setSize(350f, 263f);
                        cps2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp4s);
                        cps2.setSize(350f, 263f);
                        cpp1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp4p);
                        cpp1.setSize(350f, 259f);
                        cpp2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp4p);
                        cpp2.setSize(350f, 259f);
                        cpp3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp4p);
                        cpp3.setSize(350f, 259f);
                        cpp4 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp4p);
                        cpp4.setSize(350f, 259f);
                        cppw1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp4pw);
                        cppw1.setSize(380f, 290f);
                        cppw2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp4pw);
                        cppw2.setSize(380f, 290f);
                        cppw3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp4pw);
                        cppw3.setSize(380f, 290f);
                        break;
                }

                // Row headers stack on the left with a 20 px margin: cpz2 40 px above the board's
                // bottom, and cpz1 at a third of the board's height plus 20. Example: a board 900
                // tall at y 0 puts cpz1 at y 320 and cpz2 at y 40.
                cpz1.setPosition(backplane.getX()+20f, backplane.getY()+backplane.getHeight()/3f + 20f);
                stage.addActor(cpz1);

                cpz2.setPosition(backplane.getX()+20f, backplane.getY()+40f);
                stage.addActor(cpz2);

                // Column headers sit 40 px below the board's top, at one third and two thirds of
                // its width. Example: a board 1200 wide at x 240 puts cps1 at x 640 and cps2 at x
                // 1040.
                cps1.setPosition(backplane.getX()+backplane.getWidth()/3f, backplane.getY()+backplane.getHeight()-cps1.getHeight()-40f);
                cps2.setPosition(backplane.getX()+backplane.getWidth()*2f/3f , backplane.getY()+backplane.getHeight()-cps2.getHeight()-40f);
                // Math.abs keeps the remainder non-negative. For Integer.MIN_VALUE, whose absolute
                // value stays negative, the remainder by 2 is still 0, so TiMuMode is always 0 or
                // 1; the same holds for the remainder by 4 used for ShowIndex.
                TiMuMode = Math.abs(MathUtils.random.nextInt()) % 2;
                stage.addActor(cps1);
                stage.addActor(cps2);

                // Each cell takes its x from the column header above it and its y from the row
                // header beside it, so cpp1 and cpp2 share cpz1's row and cpp3 and cpp4 share
                // cpz2's.
                cpp1.setPosition(backplane.getX()+backplane.getWidth()/3f, cpz1.getY());
                cpp2.setPosition(backplane.getX()+backplane.getWidth()*2f/3f, cpz1.getY());
                cpp3.setPosition(backplane.getX()+backplane.getWidth()/3f, cpz2.getY());
                cpp4.setPosition(backplane.getX()+backplane.getWidth()*2f/3f, cpz2.getY());
                stage.addActor(cpp1);
                stage.addActor(cpp2);
                stage.addActor(cpp3);
                stage.addActor(cpp4);

                // Mode 0 keeps the natural order: headers 0 and 1, and cells 0 to 3 in reading
                // order. Mode 1 swaps the columns everywhere, giving headers 1 and 0 and swapping
                // each row's pair of cells, so the cells follow the same column swap as the
                // headers.
                switch (TiMuMode) {
                    case 0:
                        cps1.play(0);
                        cps2.play(1);
                        cpp1.play(0);
                        cpp2.play(1);
                        cpp3.play(2);
                        cpp4.play(3);
                        break;
                    case 1:
                        cps1.play(1);
                        cps2.play(0);
                        cpp1.play(1);
                        cpp2.play(0);
                        cpp3.play(3);
                        cpp4.play(2);
                        break;
                    default:
                        break;
                }

                // Pieces start in a column just right of the board, cppw1 level with the column
                // headers and the other two level with the rows. checkCollision() sends a missed
                // piece back to exactly these points, so both places must change together.
                cppw1.setPosition(backplane.getX() + backplane.getWidth(), cps1.getY());
                cppw2.setPosition(backplane.getX() + backplane.getWidth(), cpz1.getY());
                cppw3.setPosition(backplane.getX() + backplane.getWidth(), cpz2.getY());
                stage.addActor(cppw1);
                stage.addActor(cppw2);
                stage.addActor(cppw3);

                // 随机选一格保留显示，其余格子作为待填空位
                ShowIndex = Math.abs(MathUtils.random.nextInt()) % 4;
                // One row of two coordinates, x then y, per piece.
                pPoint = new float[3][2];
                // For each ShowIndex, the other three cells switch to the last index of the cp1p
                // list, and their corners go into pPoint in ascending cell order. pPoint must be
                // filled only after the cells have been positioned above, since it copies their
                // coordinates.
                switch (ShowIndex)
                {
                    case 0:
                        cpp2.play(Assets.instance.assetgetLogicSource.cp1p.size-1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp1p.size-1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp1p.size-1);
                        pPoint[0][0] = cpp2.getX();
                        pPoint[0][1] = cpp2.getY();
                        pPoint[1][0] = cpp3.getX();
                        pPoint[1][1] = cpp3.getY();
                        pPoint[2][0] = cpp4.getX();
                        pPoint[2][1] = cpp4.getY();
                        // pwIndex holds the images that the pPoint cells showed under the current
                        // TiMuMode before being blanked. Example: ShowIndex 0 in mode 1 blanks
                        // cpp2, cpp3 and cpp4, which showed 0, 3 and 2, giving pwIndex {0, 3, 2}.
                        switch (TiMuMode)
                        {
                            case 0:
                                cppw1.play(1);
                                cppw2.play(2);
                                cppw3.play(3);
                                pwIndex = new int[]{1, 2, 3};
                                break;
                            default:
                                cppw1.play(0);
                                cppw2.play(3);
                                cppw3.play(2);
                                pwIndex = new int[]{0, 3, 2};
                                break;
                        }
                        break;
                    case 1:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp1p.size-1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp1p.size-1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp1p.size-1);
                        pPoint[0][0] = cpp1.getX();
                        pPoint[0][1] = cpp1.getY();
                        pPoint[1][0] = cpp3.getX();
                        pPoint[1][1] = cpp3.getY();
                        pPoint[2][0] = cpp4.getX();
                        pPoint[2][1] = cpp4.getY();
                        switch (TiMuMode)
                        {
                            case 0:
                                cppw1.play(0);
                                cppw2.play(2);
                                cppw3.play(3);
                                pwIndex = new int[]{0, 2, 3};
                                break;
                            default:
                                cppw1.play(1);
                                cppw2.play(3);
                                cppw3.play(2);
                                pwIndex = new int[]{1, 3, 2};
                                break;
                        }
                        break;
                    case 2:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp1p.size-1);
                        cpp2.play(Assets.instance.assetgetLogicSource.cp1p.size-1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp1p.size-1);
                        pPoint[0][0] = cpp1.getX();
                        pPoint[0][1] = cpp1.getY();
                        pPoint[1][0] = cpp2.getX();
                        pPoint[1][1] = cpp2.getY();
                        pPoint[2][0] = cpp4.getX();
                        pPoint[2][1] = cpp4.getY();
                        switch (TiMuMode)
                        {
                            case 0:
                                cppw1.play(0);
                                cppw2.play(1);
                                cppw3.play(3);
                                pwIndex = new int[]{0, 1, 3};
                                break;
                            default:
                                cppw1.play(1);
                                cppw2.play(0);
                                cppw3.play(2);
                                pwIndex = new int[]{1, 0, 2};
                                break;
                        }
                        break;
                    case 3:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp1p.size-1);
                        cpp2.play(Assets.instance.assetgetLogicSource.cp1p.size-1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp1p.size-1);
                        pPoint[0][0] = cpp1.getX();
                        pPoint[0][1] = cpp1.getY();
                        pPoint[1][0] = cpp2.getX();
                        pPoint[1][1] = cpp2.getY();
                        pPoint[2][0] = cpp3.getX();
                        pPoint[2][1] = cpp3.getY();
                        switch (TiMuMode)
                        {
                            case 0:
                                cppw1.play(0);
                                cppw2.play(1);
                                cppw3.play(2);
                                pwIndex = new int[]{0, 1, 2};
                                break;
                            default:
                                cppw1.play(1);
                                cppw2.play(0);
                                cppw3.play(3);
                                pwIndex = new int[]{1, 0, 3};
                                break;
                        }
                        break;
                }

                // pwSite decides which slot each piece belongs to. The three entries read below
                // are each used as a row of pPoint and pwIndex, so they must be indexes from 0 to
                // 2.
                pwSite = MainGame.randomArray(0, 2, 3);

                // Piece K shows the image of the slot it is bound to. Example: pwSite {2, 0, 1}
                // with pwIndex {0, 3, 2} gives cppw1 image 2 for slot 2, cppw2 image 0 for slot 0
                // and cppw3 image 3 for slot 1.
                cppw1.play(pwIndex[pwSite[0]]);
                cppw2.play(pwIndex[pwSite[1]]);
                cppw3.play(pwIndex[pwSite[2]]);

                // The listener is attached to freshly created pieces each round, so no actor
                // collects a second copy of it across rounds.
                cppw1.addListener(dragListener);
                cppw2.addListener(dragListener);
                cppw3.addListener(dragListener);
                break;

            case 4:
            case 5:
            case 6:
                // Five pieces for two columns of three rows: six cells minus the one left showing.
                NumberOfAnswer = 5;

                // This band uses the board's index 0 image and sizes the board from that region,
                // unlike the other two bands.
                backplane = new MultiImgActor(Assets.instance.assetgetLogicSource.backplane);
                backplane.setPosition(240f, 0f);
                backplane.setSize(Assets.instance.assetgetLogicSource.backplane.get(0).getRegionWidth(), Assets.instance.assetgetLogicSource.backplane.get(0).getRegionHeight());
                stage.addActor(backplane);
                backplane.play(0);

                // Only level 6 sets explicit sizes here; for levels 4 and 5 the actors keep the
                // size they were created with, and the positions and the hit test in
                // checkCollision() rely on that size.
                switch (CheckPoint) {
                    default:
                    case 4:
                        cpz1 = new Image(Assets.instance.assetgetLogicSource.cp5z1);
                        cpz2 = new Image(Assets.instance.assetgetLogicSource.cp5z2);
                        cpz3 = new Image(Assets.instance.assetgetLogicSource.cp5z3);
                        cps1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp5s);
                        cps2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp5s);
                        cpp1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp5p);
                        cpp2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp5p);
                        cpp3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp5p);
                        cpp4 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp5p);
                        cpp5 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp5p);
                        cpp6 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp5p);
                        cppw1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp5pw);
                        cppw2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp5pw);
                        cppw3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp5pw);
                        cppw4 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp5pw);
                        cppw5 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp5pw);
                        break;
                    case 5:
                        cpz1 = new Image(Assets.instance.assetgetLogicSource.cp6z1);
                        cpz2 = new Image(Assets.instance.assetgetLogicSource.cp6z2);
                        cpz3 = new Image(Assets.instance.assetgetLogicSource.cp6z3);
                        cps1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp6s);
                        cps2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp6s);
                        cpp1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp6p);
                        cpp2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp6p);
                        cpp3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp6p);
                        cpp4 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp6p);
                        cpp5 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp6p);
                        cpp6 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp6p);
                        cppw1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp6pw);
                        cppw2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp6pw);
                        cppw3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp6pw);
                        cppw4 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp6pw);
                        cppw5 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp6pw);
                        break;
                    case 6:
                        cpz1 = new Image(Assets.instance.assetgetLogicSource.cp7z1);
                        // Level 6 sizes: headers 259 by 194, cells 259 by 191 and pieces 289 by
                        // 220, so the pieces are larger than the cells, as in levels 0 to 3 (380
                        // by 290 against 350 by 259).
                        cpz1.setSize(259f, 194f);
                        cpz2 = new Image(Assets.instance.assetgetLogicSource.cp7z2);
                        cpz2.setSize(259f, 194f);
                        cpz3 = new Image(Assets.instance.assetgetLogicSource.cp7z3);
                        cpz3.setSize(259f, 194f);
                        cps1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp7s);
                        cps1.setSize(259f, 194f);
                        cps2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp7s);
                        cps2.setSize(259f, 194f);
                        cpp1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp7p);
                        cpp1.setSize(259f, 191f);
                        cpp2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp7p);
                        cpp2.setSize(259f, 191f);
                        cpp3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp7p);
                        cpp3.setSize(259f, 191f);
                        cpp4 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp7p);
                        cpp4.setSize(259f, 191f);
                        cpp5 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp7p);
                        cpp5.setSize(259f, 191f);
                        cpp6 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp7p);
                        cpp6.setSize(259f, 191f);
                        cppw1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp7pw);
                        cppw1.setSize(289f, 220f);
                        cppw2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp7pw);
                        cppw2.setSize(289f, 220f);
                        cppw3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp7pw);
                        cppw3.setSize(289f, 220f);
                        cppw4 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp7pw);
                        cppw4.setSize(289f, 220f);
                        cppw5 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp7pw);
                        cppw5.setSize(289f, 220f);
                        break;
                }

                // Three row headers: cpz1 at half the board's height plus 20, cpz2 at a quarter of
                // it plus 25, and cpz3 40 px above the bottom. Example: a board 900 tall at y 0
                // gives rows at 470, 250 and 40.
                cpz1.setPosition(backplane.getX() + 20f, backplane.getY() + backplane.getHeight() / 2f + 20f);
                stage.addActor(cpz1);

                cpz2.setPosition(backplane.getX() + 20f, backplane.getY() + backplane.getHeight() / 4f +25f);
                stage.addActor(cpz2);

                cpz3.setPosition(backplane.getX() + 20f, backplane.getY() + 40f);
                stage.addActor(cpz3);

                // Same column spacing as in levels 0 to 3: one and two thirds of the board width,
                // 40 px below its top.
                cps1.setPosition(backplane.getX() + backplane.getWidth() / 3f, backplane.getY() + backplane.getHeight() - cps1.getHeight() - 40f);
                cps2.setPosition(backplane.getX() + backplane.getWidth() * 2f / 3f, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40f);
                // TiMuMode is rolled between placing the headers and choosing their images; only
                // the images depend on it, not the positions.
                TiMuMode = Math.abs(MathUtils.random.nextInt()) % 2;
                stage.addActor(cps1);
                stage.addActor(cps2);

                // Six cells in row-major order, two per row header, each column taking its x from
                // the header above.
                cpp1.setPosition(backplane.getX() + backplane.getWidth() / 3f, cpz1.getY());
                cpp2.setPosition(backplane.getX() + backplane.getWidth() * 2f / 3f, cpz1.getY());
                cpp3.setPosition(backplane.getX() + backplane.getWidth() / 3f, cpz2.getY());
                cpp4.setPosition(backplane.getX() + backplane.getWidth() * 2f / 3f, cpz2.getY());
                cpp5.setPosition(backplane.getX() + backplane.getWidth() / 3f, cpz3.getY());
                cpp6.setPosition(backplane.getX() + backplane.getWidth() * 2f / 3f, cpz3.getY());
                stage.addActor(cpp1);
                stage.addActor(cpp2);
                stage.addActor(cpp3);
                stage.addActor(cpp4);
                stage.addActor(cpp5);
                stage.addActor(cpp6);

                // The same scheme with three rows: mode 1 swaps each row's pair, so cell images 0
                // to 5 become 1, 0, 3, 2, 5, 4.
                switch (TiMuMode) {
                    case 0:
                        cps1.play(0);
                        cps2.play(1);
                        cpp1.play(0);
                        cpp2.play(1);
                        cpp3.play(2);
                        cpp4.play(3);
                        cpp5.play(4);
                        cpp6.play(5);
                        break;
                    case 1:
                        cps1.play(1);
                        cps2.play(0);
                        cpp1.play(1);
                        cpp2.play(0);
                        cpp3.play(3);
                        cpp4.play(2);
                        cpp5.play(5);
                        cpp6.play(4);
                        break;
                }

                // Pieces fill a column beside the board: cppw1 level with the headers, and cppw2
                // to cppw4 level with the rows, cppw2 lowered 10 px. cppw5 starts a second column
                // one piece width plus 10 px further right.
                cppw1.setPosition(backplane.getX() + backplane.getWidth(), cps1.getY());
                cppw2.setPosition(backplane.getX() + backplane.getWidth(), cpz1.getY() - 10f);
                cppw3.setPosition(backplane.getX() + backplane.getWidth(), cpz2.getY());
                cppw4.setPosition(backplane.getX() + backplane.getWidth(), cpz3.getY());
                cppw5.setPosition(backplane.getX() + backplane.getWidth() + cppw5.getWidth() + 10f, cps1.getY());
                stage.addActor(cppw1);
                stage.addActor(cppw2);
                stage.addActor(cppw3);
                stage.addActor(cppw4);
                stage.addActor(cppw5);

                // nextInt(6) gives 0 to 5, one value per cell, so any cell can be the one left
                // showing.
                ShowIndex = MathUtils.random.nextInt(6);
                // Five slots, two coordinates each.
                pPoint = new float[5][2];
                // Each branch blanks the five other cells with the last index of the cp5p list,
                // for levels 4, 5 and 6 alike, and records their corners in ascending cell order.
                switch (ShowIndex) {
                    case 0:
                        cpp2.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp5.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp6.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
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
                        // pwIndex lists the pre-blank images of the pPoint cells. Example:
                        // ShowIndex 0 in mode 1 blanks cpp2 to cpp6, which showed 0, 3, 2, 5 and
                        // 4.
                        switch (TiMuMode) {
                            case 0:
                                pwIndex = new int[]{1, 2, 3, 4, 5};
                                break;
                            case 1:
                                pwIndex = new int[]{0, 3, 2, 5, 4};
                                break;
                        }
                        break;
                    case 1:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp5.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp6.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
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
                                pwIndex = new int[]{0, 2, 3, 4, 5};
                                break;
                            case 1:
                                pwIndex = new int[]{1, 3, 2, 5, 4};
                                break;
                        }
                        break;
                    case 2:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp2.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp5.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp6.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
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
                                pwIndex = new int[]{0, 1, 3, 4, 5};
                                break;
                            case 1:
                                pwIndex = new int[]{1, 0, 2, 5, 4};
                                break;
                        }
                        break;
                    case 3:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp2.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp5.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp6.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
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
                                pwIndex = new int[]{0, 1, 2, 4, 5};
                                break;
                            case 1:
                                pwIndex = new int[]{1, 0, 3, 5, 4};
                                break;
                        }
                        break;
                    case 4:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp2.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp6.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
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
                                pwIndex = new int[]{0, 1, 2, 3, 5};
                                break;
                            case 1:
                                pwIndex = new int[]{1, 0, 3, 2, 4};
                                break;
                        }
                        break;
                    case 5:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp2.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
                        cpp5.play(Assets.instance.assetgetLogicSource.cp5p.size - 1);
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
                                pwIndex = new int[]{0, 1, 2, 3, 4};
                                break;
                            case 1:
                                pwIndex = new int[]{1, 0, 3, 2, 5};
                                break;
                        }
                        break;
                }

                // Five entries this time, each used as an index from 0 to 4 into pPoint and
                // pwIndex.
                pwSite = MainGame.randomArray(0, 4, 5);

                // Each piece takes the image of the slot that its pwSite entry binds it to, the
                // same pairing checkCollision() tests against.
                cppw1.play(pwIndex[pwSite[0]]);
                cppw2.play(pwIndex[pwSite[1]]);
                cppw3.play(pwIndex[pwSite[2]]);
                cppw4.play(pwIndex[pwSite[3]]);
                cppw5.play(pwIndex[pwSite[4]]);

                cppw1.addListener(dragListener);
                cppw2.addListener(dragListener);
                cppw3.addListener(dragListener);
                cppw4.addListener(dragListener);
                cppw5.addListener(dragListener);
                break;

            case 7:
            case 8:
                // Eight pieces for the three-by-three grid: nine cells minus the one left showing.
                NumberOfAnswer = 8;

                backplane = new MultiImgActor(Assets.instance.assetgetLogicSource.backplane);
                // This band places the board further left, at x 87.27273, and uses the index 1
                // image; because the piece columns are offset from the board's right edge, they
                // move left with it.
                backplane.setPosition(87.27273f, 0f);
                backplane.setSize(Assets.instance.assetgetLogicSource.backplane.get(1).getRegionWidth(), Assets.instance.assetgetLogicSource.backplane.get(1).getRegionHeight());
                stage.addActor(backplane);
                backplane.play(1);

                switch (CheckPoint) {
                    default:
                    case 7:
                        cpz1 = new Image(Assets.instance.assetgetLogicSource.cp8z1);
                        cpz2 = new Image(Assets.instance.assetgetLogicSource.cp8z2);
                        cpz3 = new Image(Assets.instance.assetgetLogicSource.cp8z3);
                        cps1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8s);
                        cps2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8s);
                        cps3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8s);
                        cpp1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8p);
                        cpp2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8p);
                        cpp3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8p);
                        cpp4 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8p);
                        cpp5 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8p);
                        cpp6 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8p);
                        cpp7 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8p);
                        cpp8 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8p);
                        cpp9 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8p);
                        cppw1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8pw);
                        cppw2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8pw);
                        cppw3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8pw);
                        cppw4 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8pw);
                        cppw5 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8pw);
                        cppw6 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8pw);
                        cppw7 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8pw);
                        cppw8 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp8pw);
                        break;
                    case 8:
                        cpz1 = new Image(Assets.instance.assetgetLogicSource.cp9z1);
                        cpz2 = new Image(Assets.instance.assetgetLogicSource.cp9z2);
                        cpz3 = new Image(Assets.instance.assetgetLogicSource.cp9z3);
                        cps1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9s);
                        cps2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9s);
                        cps3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9s);
                        cpp1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9p);
                        cpp2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9p);
                        cpp3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9p);
                        cpp4 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9p);
                        cpp5 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9p);
                        cpp6 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9p);
                        cpp7 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9p);
                        cpp8 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9p);
                        cpp9 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9p);
                        cppw1 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9pw);
                        cppw2 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9pw);
                        cppw3 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9pw);
                        cppw4 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9pw);
                        cppw5 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9pw);
                        cppw6 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9pw);
                        cppw7 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9pw);
                        cppw8 = new MultiImgActor(Assets.instance.assetgetLogicSource.cp9pw);
                        break;
                }

                cpz1.setPosition(backplane.getX() + 20f, backplane.getY() + backplane.getHeight() / 2f + 20f);
                stage.addActor(cpz1);

                cpz2.setPosition(backplane.getX() + 20f, backplane.getY() + backplane.getHeight() / 4f +25f);
                stage.addActor(cpz2);

                cpz3.setPosition(backplane.getX() + 20f, backplane.getY() + 40f);
                stage.addActor(cpz3);

                // Column headers at one, two and three quarters of the board's width. Example: a
                // board 1200 wide at x 87.27273 puts them at about 387, 687 and 987.
                cps1.setPosition(backplane.getX() + backplane.getWidth() / 4f, backplane.getY() + backplane.getHeight() - cps1.getHeight() - 40f);
                cps2.setPosition(backplane.getX() + backplane.getWidth() *2f / 4f, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40f);
                cps3.setPosition(backplane.getX() + backplane.getWidth() *3f / 4f, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40f);
                // nextInt(6) picks one of the six orderings of three columns.
                TiMuMode = MathUtils.random.nextInt(6);
                stage.addActor(cps1);
                stage.addActor(cps2);
                stage.addActor(cps3);

                // Nine cells in row-major order: each row shares one row header's y and each
                // column one column header's x.
                cpp1.setPosition(backplane.getX() + backplane.getWidth() / 4f, cpz1.getY());
                cpp2.setPosition(backplane.getX() + backplane.getWidth() * 2f / 4f, cpz1.getY());
                cpp3.setPosition(backplane.getX() + backplane.getWidth() * 3f / 4f, cpz1.getY());
                cpp4.setPosition(backplane.getX() + backplane.getWidth() / 4f, cpz2.getY());
                cpp5.setPosition(backplane.getX() + backplane.getWidth() * 2f / 4f, cpz2.getY());
                cpp6.setPosition(backplane.getX() + backplane.getWidth() * 3f / 4f, cpz2.getY());
                cpp7.setPosition(backplane.getX() + backplane.getWidth() / 4f, cpz3.getY());
                cpp8.setPosition(backplane.getX() + backplane.getWidth() * 2f / 4f, cpz3.getY());
                cpp9.setPosition(backplane.getX() + backplane.getWidth() * 3f / 4f, cpz3.getY());
                stage.addActor(cpp1);
                stage.addActor(cpp2);
                stage.addActor(cpp3);
                stage.addActor(cpp4);
                stage.addActor(cpp5);
                stage.addActor(cpp6);
                stage.addActor(cpp7);
                stage.addActor(cpp8);
                stage.addActor(cpp9);

                // Each mode applies one column permutation to the headers and the same one to
                // every row, the cell image being the row times 3 plus the column value: mode 0 is
                // 0-1-2, 1 is 1-0-2, 2 is 1-2-0, 3 is 0-2-1, 4 is 2-1-0 and 5 is 2-0-1. Example:
                // mode 2 gives the middle row 4, 5, 3.
                switch (TiMuMode) {
                    case 0:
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
                        break;
                    case 1:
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
                        break;
                    case 2:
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
                        break;
                    case 3:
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
                        break;
                    case 4:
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
                        break;
                    case 5:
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
                        break;
                }

                // Two columns of four pieces beside the board: cppw1 to cppw4 at the board's right
                // edge, and cppw5 to cppw8 one piece width plus 10 px further right. Each row is
                // level with the column headers or with a row header, and the cpz1 row is lowered
                // 10 px.
                cppw1.setPosition(backplane.getX() + backplane.getWidth(), cps1.getY());
                cppw2.setPosition(backplane.getX() + backplane.getWidth(), cpz1.getY() - 10f);
                cppw3.setPosition(backplane.getX() + backplane.getWidth(), cpz2.getY());
                cppw4.setPosition(backplane.getX() + backplane.getWidth(), cpz3.getY());
                cppw5.setPosition(backplane.getX() + backplane.getWidth() + cppw5.getWidth() + 10f, cps1.getY());
                cppw6.setPosition(backplane.getX() + backplane.getWidth() + cppw6.getWidth() + 10f, cpz1.getY() - 10f);
                cppw7.setPosition(backplane.getX() + backplane.getWidth() + cppw7.getWidth() + 10f, cpz2.getY());
                cppw8.setPosition(backplane.getX() + backplane.getWidth() + cppw8.getWidth() + 10f, cpz3.getY());
                stage.addActor(cppw1);
                stage.addActor(cppw2);
                stage.addActor(cppw3);
                stage.addActor(cppw4);
                stage.addActor(cppw5);
                stage.addActor(cppw6);
                stage.addActor(cppw7);
                stage.addActor(cppw8);

                // nextInt(9) gives 0 to 8, one value per cell.
                ShowIndex = MathUtils.random.nextInt(9);
                // Eight slots for eight pieces.
                pPoint = new float[8][2];
                // Each branch blanks the eight other cells with the last index of the cp8p list,
                // for level 8 as well, and records their corners in ascending cell order.
                switch (ShowIndex) {
                    case 0:
                        cpp2.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp5.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp6.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp7.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp8.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp9.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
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
                        // Six pwIndex tables for each ShowIndex, one per TiMuMode, each listing
                        // the pre-blank images of the pPoint cells. Example: ShowIndex 0 with mode
                        // 2 blanks cpp2 to cpp9, which showed 2, 0, 4, 5, 3, 7, 8 and 6.
                        switch (TiMuMode) {
                            case 0:
                                pwIndex = new int[]{1, 2, 3, 4, 5, 6, 7, 8};
                                break;
                            case 1:
                                pwIndex = new int[]{0, 2, 4, 3, 5, 7, 6, 8};
                                break;
                            case 2:
                                pwIndex = new int[]{2, 0, 4, 5, 3, 7, 8, 6};
                                break;
                            case 3:
                                pwIndex = new int[]{2, 1, 3, 5, 4, 6, 8, 7};
                                break;
                            case 4:
                                pwIndex = new int[]{1, 0, 5, 4, 3, 8, 7, 6};
                                break;
                            case 5:
                                pwIndex = new int[]{0, 1, 5, 3, 4, 8, 6, 7};
                                break;
                        }
                        break;
                    case 1:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp5.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp6.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp7.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp8.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp9.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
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
                                pwIndex = new int[]{0, 2, 3, 4, 5, 6, 7, 8};
                                break;
                            case 1:
                                pwIndex = new int[]{1, 2, 4, 3, 5, 7, 6, 8};
                                break;
                            case 2:
                                pwIndex = new int[]{1, 0, 4, 5, 3, 7, 8, 6};
                                break;
                            case 3:
                                pwIndex = new int[]{0, 1, 3, 5, 4, 6, 8, 7};
                                break;
                            case 4:
                                pwIndex = new int[]{2, 0, 5, 4, 3, 8, 7, 6};
                                break;
                            case 5:
                                pwIndex = new int[]{2, 1, 5, 3, 4, 8, 6, 7};
                                break;
                        }
                        break;
                    case 2:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp2.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp5.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp6.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp7.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp8.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp9.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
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
                                pwIndex = new int[]{0, 1, 3, 4, 5, 6, 7, 8};
                                break;
                            case 1:
                                pwIndex = new int[]{1, 0, 4, 3, 5, 7, 6, 8};
                                break;
                            case 2:
                                pwIndex = new int[]{1, 2, 4, 5, 3, 7, 8, 6};
                                break;
                            case 3:
                                pwIndex = new int[]{0, 2, 3, 5, 4, 6, 8, 7};
                                break;
                            case 4:
                                pwIndex = new int[]{2, 1, 5, 4, 3, 8, 7, 6};
                                break;
                            case 5:
                                pwIndex = new int[]{2, 0, 5, 3, 4, 8, 6, 7};
                                break;
                        }
                        break;
                    case 3:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp2.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp5.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp6.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp7.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp8.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp9.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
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
                                pwIndex = new int[]{0, 1, 2, 4, 5, 6, 7, 8};
                                break;
                            case 1:
                                pwIndex = new int[]{1, 0, 2, 3, 5, 7, 6, 8};
                                break;
                            case 2:
                                pwIndex = new int[]{1, 2, 0, 5, 3, 7, 8, 6};
                                break;
                            case 3:
                                pwIndex = new int[]{0, 2, 1, 5, 4, 6, 8, 7};
                                break;
                            case 4:
                                pwIndex = new int[]{2, 1, 0, 4, 3, 8, 7, 6};
                                break;
                            case 5:
                                pwIndex = new int[]{2, 0, 1, 3, 4, 8, 6, 7};
                                break;
                        }
                        break;
                    case 4:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp2.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp6.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp7.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp8.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp9.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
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
                                pwIndex = new int[]{0, 1, 2, 3, 5, 6, 7, 8};
                                break;
                            case 1:
                                pwIndex = new int[]{1, 0, 2, 4, 5, 7, 6, 8};
                                break;
                            case 2:
                                pwIndex = new int[]{1, 2, 0, 4, 3, 7, 8, 6};
                                break;
                            case 3:
                                pwIndex = new int[]{0, 2, 1, 3, 4, 6, 8, 7};
                                break;
                            case 4:
                                pwIndex = new int[]{2, 1, 0, 5, 3, 8, 7, 6};
                                break;
                            case 5:
                                pwIndex = new int[]{2, 0, 1, 5, 4, 8, 6, 7};
                                break;
                        }
                        break;
                    case 5:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp2.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp5.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp7.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp8.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp9.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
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
                                pwIndex = new int[]{0, 1, 2, 3, 4, 6, 7, 8};
                                break;
                            case 1:
                                pwIndex = new int[]{1, 0, 2, 4, 3, 7, 6, 8};
                                break;
                            case 2:
                                pwIndex = new int[]{1, 2, 0, 4, 5, 7, 8, 6};
                                break;
                            case 3:
                                pwIndex = new int[]{0, 2, 1, 3, 5, 6, 8, 7};
                                break;
                            case 4:
                                pwIndex = new int[]{2, 1, 0, 5, 4, 8, 7, 6};
                                break;
                            case 5:
                                pwIndex = new int[]{2, 0, 1, 5, 3, 8, 6, 7};
                                break;
                        }
                        break;
                    case 6:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp2.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp5.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp6.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp8.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp9.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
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
                                pwIndex = new int[]{0, 1, 2, 3, 4, 5, 7, 8};
                                break;
                            case 1:
                                pwIndex = new int[]{1, 0, 2, 4, 3, 5, 6, 8};
                                break;
                            case 2:
                                pwIndex = new int[]{1, 2, 0, 4, 5, 3, 8, 6};
                                break;
                            case 3:
                                pwIndex = new int[]{0, 2, 1, 3, 5, 4, 8, 7};
                                break;
                            case 4:
                                pwIndex = new int[]{2, 1, 0, 5, 4, 3, 7, 6};
                                break;
                            case 5:
                                pwIndex = new int[]{2, 0, 1, 5, 3, 4, 6, 7};
                                break;
                        }
                        break;
                    case 7:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp2.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp5.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp6.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp7.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp9.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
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
                                pwIndex = new int[]{0, 1, 2, 3, 4, 5, 6, 8};
                                break;
                            case 1:
                                pwIndex = new int[]{1, 0, 2, 4, 3, 5, 7, 8};
                                break;
                            case 2:
                                pwIndex = new int[]{1, 2, 0, 4, 5, 3, 7, 6};
                                break;
                            case 3:
                                pwIndex = new int[]{0, 2, 1, 3, 5, 4, 6, 7};
                                break;
                            case 4:
                                pwIndex = new int[]{2, 1, 0, 5, 4, 3, 8, 6};
                                break;
                            case 5:
                                pwIndex = new int[]{2, 0, 1, 5, 3, 4, 8, 7};
                                break;
                        }
                        break;
                    case 8:
                        cpp1.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp2.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp3.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp4.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp5.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp6.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp7.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
                        cpp8.play(Assets.instance.assetgetLogicSource.cp8p.size - 1);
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
                                pwIndex = new int[]{0, 1, 2, 3, 4, 5, 6, 7};
                                break;
                            case 1:
                                pwIndex = new int[]{1, 0, 2, 4, 3, 5, 7, 6};
                                break;
                            case 2:
                                pwIndex = new int[]{1, 2, 0, 4, 5, 3, 7, 8};
                                break;
                            case 3:
                                pwIndex = new int[]{0, 2, 1, 3, 5, 4, 6, 8};
                                break;
                            case 4:
                                pwIndex = new int[]{2, 1, 0, 5, 4, 3, 8, 7};
                                break;
                            case 5:
                                pwIndex = new int[]{2, 0, 1, 5, 3, 4, 8, 6};
                                break;
                        }
                        break;
                }

                // Eight entries, each used as an index from 0 to 7 into pPoint and pwIndex.
                pwSite = MainGame.randomArray(0, 7, 8);

                cppw1.play(pwIndex[pwSite[0]]);
                cppw2.play(pwIndex[pwSite[1]]);
                cppw3.play(pwIndex[pwSite[2]]);
                cppw4.play(pwIndex[pwSite[3]]);
                cppw5.play(pwIndex[pwSite[4]]);
                cppw6.play(pwIndex[pwSite[5]]);
                cppw7.play(pwIndex[pwSite[6]]);
                cppw8.play(pwIndex[pwSite[7]]);

                // Every piece of the round gets the shared dragListener; cells and headers get
                // none.
                cppw1.addListener(dragListener);
                cppw2.addListener(dragListener);
                cppw3.addListener(dragListener);
                cppw4.addListener(dragListener);
                cppw5.addListener(dragListener);
                cppw6.addListener(dragListener);
                cppw7.addListener(dragListener);
                cppw8.addListener(dragListener);
                break;
        }
    }

    /**
     * Starts or restarts a round: hides the picker and the popup, swaps in fresh background and
     * header buttons, syncs the sound icons with the music, then builds the grid. It is called
     * from the picker's start and level buttons and from the popup's restart and next, so a
     * previous round may already be on the stage.
     */
    private void startGame() {
        // Hiding both groups covers every caller: the picker on a first start, and the popup on
        // restart or next.
        checkpointGroup.setVisible(false);
        popupGroup.setVisible(false);

        // The four are made together below, so one check covers the round before.
        if (additionbg != null) {
            additionbg.remove();
            back.remove();
            soundon.remove();
            soundoff.remove();
        }

        // The background is added to the stage before ChuTi() adds the board and pieces, so it is
        // drawn beneath them.
        additionbg = new Image(Assets.instance.assetgetZhaoGuiLvSource.zgl_bg);
        additionbg.setPosition(0, 0);

        back = new Image(Assets.instance.assetgetMainScreeSource.back);
        // Top-left corner with an 8 px margin in the 1080-tall virtual space; the sound icons use
        // the same margin at the top right.
        back.setPosition(8, 1080f - back.getHeight() - 8);

        soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
        soundon.setPosition(1920f - soundon.getWidth() - 8, 1080f - soundon.getHeight() - 8);

        soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
        soundoff.setPosition(1920f - soundoff.getWidth() - 8, 1080f - soundoff.getHeight() - 8);

        // Children draw in the order they are added, so the background goes first and the three
        // buttons over it.
        stage.addActor(additionbg);
        stage.addActor(soundon);
        stage.addActor(soundoff);
        stage.addActor(back);

        // Each new header image needs the shared listener again, because the previous round's
        // instances were discarded above.
        back.addListener(listen);
        soundon.addListener(listen);
        soundoff.addListener(listen);

        // The icons are set from the music's actual state, so they agree with whatever state it is
        // in when the round starts.
        if (Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.isPlaying()) {
            soundon.setVisible(true);
            soundoff.setVisible(false);
        } else {
            soundon.setVisible(false);
            soundoff.setVisible(true);
        }
        // Must come after the header actors are added, because ChuTi() appends its actors after
        // them and the order of the stage's children sets the drawing order.
        ChuTi();
    }

    /**
     * Builds the level picker once, after the game reports getGenResouceState() as -1; render()
     * calls this every frame, and state keeps it from running twice. It hides the loading group,
     * lays out the picker images around the centred panel, selects the stored level's button,
     * places the star on it, groups everything in checkpointGroup and wires up the shared
     * listener.
     */
    private void initResource() {
        if (state==0 && getGame().getGenResouceState() == -1) {
            // The loading group is hidden, not removed, and stays on the stage beneath the picker.
            loadingGroup.setVisible(false);
            checkpoint_bg = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_bg);
            checkpoint_bg.setPosition(0, 0);

            checkpoint_bg2 = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_bg2);
            // Centred in the 1920 by 1080 space by subtracting half of its own size from the
            // midpoint (960, 540).
            checkpoint_bg2.setPosition(960f - checkpoint_bg2.getWidth() / 2f, 540f - checkpoint_bg2.getHeight() / 2f);

            checkpoint_close = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_close);
            // Close button in the panel's top-right corner, 8 px inside each edge.
            checkpoint_close.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth() - checkpoint_close.getWidth() - 8, checkpoint_bg2.getY() + checkpoint_bg2.getHeight() - checkpoint_close.getHeight() - 8);

            title = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.title);
            // Title centred horizontally on the panel, 20 px below its top.
            title.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth() / 2f - title.getWidth() / 2f, checkpoint_bg2.getY() + checkpoint_bg2.getHeight() - title.getHeight() - 20);
            title.play(1);

            checkpoint_start = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_start);
            // Start button centred horizontally, 50 px above the panel's bottom.
            checkpoint_start.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth() / 2f - checkpoint_start.getWidth() / 2f, checkpoint_bg2.getY() + 50f);

            checkpoint1 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint1);
            checkpoint2 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint2);
            checkpoint3 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint3);
            checkpoint4 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint4);
            checkpoint5 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint5);
            checkpoint6 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint6);
            checkpoint7 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint7);
            checkpoint8 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint8);
            checkpoint9 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint9);

            // The layout is anchored on checkpoint3, centred 15 px right of the panel's middle
            // with its top 10 px above the panel's vertical midpoint. Buttons 1, 2, 4 and 5 extend
            // that top row with 30 px gaps.
            checkpoint3.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth() / 2f - checkpoint3.getWidth() / 2f + 15f
                    , checkpoint_bg2.getY() + checkpoint_bg2.getHeight() / 2f - checkpoint3.getHeight() + 10f);
            // Each button reads a neighbour's position that must already be set, so the order of
            // these calls matters: 2 before 1, 4 before 5, and 8 before 7 and 6.
            checkpoint2.setPosition(checkpoint3.getX() - 30f - checkpoint2.getWidth()
                    , checkpoint3.getY());
            checkpoint1.setPosition(checkpoint2.getX() - 30f - checkpoint1.getWidth()
                    , checkpoint3.getY());
            checkpoint4.setPosition(checkpoint3.getX() + checkpoint3.getWidth() + 30f
                    , checkpoint3.getY());
            checkpoint5.setPosition(checkpoint4.getX() + checkpoint4.getWidth() + 30f
                    , checkpoint3.getY());
            // The second row sits 20 px below the first, with checkpoint8 under checkpoint3, 7 and
            // 6 to its left and 9 to its right, again with 30 px gaps.
            checkpoint8.setPosition(checkpoint3.getX(), checkpoint3.getY() - 20f - checkpoint8.getHeight());
            checkpoint7.setPosition(checkpoint8.getX() - 30f - checkpoint7.getWidth(), checkpoint8.getY());
            checkpoint6.setPosition(checkpoint7.getX() - 30f - checkpoint6.getWidth(), checkpoint8.getY());
            checkpoint9.setPosition(checkpoint8.getX() + checkpoint8.getWidth() + 30f, checkpoint8.getY());

            // All buttons start deselected; the switch below then selects the stored level's
            // button.
            checkpoint1.play(0);
            checkpoint2.play(0);
            checkpoint3.play(0);
            checkpoint4.play(0);
            checkpoint5.play(0);
            checkpoint6.play(0);
            checkpoint7.play(0);
            checkpoint8.play(0);
            checkpoint9.play(0);

            // The star is created before the switch so that each case can compute its offset from
            // the star's own width and height.
            checkpoint_star = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_star);
            // A stored value outside 0 to 8 matches no case: no button is selected and the star
            // keeps its initial position.
            CheckPoint = MainGame.getLogicCheckPoint();
            switch (CheckPoint) {
                case 0:
                    checkpoint1.play(1);
                    // The star overlaps the button's top-left corner: shifted left by a third of
                    // its width, and raised so that a third of its height sticks out above the
                    // button. Example: a 90 by 90 star on a button whose top is at 600 has its top
                    // at 630.
                    checkpoint_star.setPosition(checkpoint1.getX() - checkpoint_star.getWidth() / 3f
                            , checkpoint1.getY() + checkpoint1.getHeight() - checkpoint_star.getHeight() * 2f / 3f);
                    break;
                case 1:
                    checkpoint2.play(1);
                    checkpoint_star.setPosition(checkpoint2.getX() - checkpoint_star.getWidth() / 3f
                            , checkpoint2.getY() + checkpoint2.getHeight() - checkpoint_star.getHeight() * 2f / 3f);
                    break;
                case 2:
                    checkpoint3.play(1);
                    checkpoint_star.setPosition(checkpoint3.getX() - checkpoint_star.getWidth() / 3f
                            , checkpoint3.getY() + checkpoint3.getHeight() - checkpoint_star.getHeight() * 2f / 3f);
                    break;
                case 3:
                    checkpoint4.play(1);
                    checkpoint_star.setPosition(checkpoint4.getX() - checkpoint_star.getWidth() / 3f
                            , checkpoint4.getY() + checkpoint4.getHeight() - checkpoint_star.getHeight() * 2f / 3f);
                    break;
                case 4:
                    checkpoint5.play(1);
                    checkpoint_star.setPosition(checkpoint5.getX() - checkpoint_star.getWidth() / 3f
                            , checkpoint5.getY() + checkpoint5.getHeight() - checkpoint_star.getHeight() * 2f / 3f);
                    break;
                case 5:
                    checkpoint6.play(1);
                    checkpoint_star.setPosition(checkpoint6.getX() - checkpoint_star.getWidth() / 3f
                            , checkpoint6.getY() + checkpoint6.getHeight() - checkpoint_star.getHeight() * 2f / 3f);
                    break;
                case 6:
                    checkpoint7.play(1);
                    checkpoint_star.setPosition(checkpoint7.getX() - checkpoint_star.getWidth() / 3f
                            , checkpoint7.getY() + checkpoint7.getHeight() - checkpoint_star.getHeight() * 2f / 3f);
                    break;
                case 7:
                    checkpoint8.play(1);
                    checkpoint_star.setPosition(checkpoint8.getX() - checkpoint_star.getWidth() / 3f
                            , checkpoint8.getY() + checkpoint8.getHeight() - checkpoint_star.getHeight() * 2f / 3f);
                    break;
                case 8:
                    checkpoint9.play(1);
                    checkpoint_star.setPosition(checkpoint9.getX() - checkpoint_star.getWidth() / 3f
                            , checkpoint9.getY() + checkpoint9.getHeight() - checkpoint_star.getHeight() * 2f / 3f);
                    break;
            }

            // Grouping lets startGame() hide the whole picker with one setVisible(false). Children
            // are drawn in the order added, so the star, added last, is drawn over the buttons.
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
            checkpointGroup.addActor(checkpoint_star);
            // Added after the loading and popup groups, so the picker draws over both until
            // GameOver() raises the popup.
            stage.addActor(checkpointGroup);

            // The picker actors share the listener with the header and popup buttons; touchUp
            // tells them apart by target.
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

            // Marks the picker as built, so later frames skip this whole block.
            state = state_1;
        }
    }

    /**
     * Clears to white, gives initResource() its chance to build the picker, then advances and
     * draws the stage. The delta argument is not passed on, because the no-argument Stage.act()
     * takes its own frame time from Gdx.graphics.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        initResource();

        stage.act();
        stage.draw();
    }

    /**
     * Loading screen actors, built in getAssertManagerResoure() and shown until initResource()
     * hides loadingGroup.
     */
    Image img_loading_bg;
    Image img_loading;
    AnimActor Actor_tuzi;
    Group loadingGroup;
    /**
     * Builds the loading group and the result popup before the stage exists; show() then adds both
     * groups. The popup buttons are wired to the shared listener here, once for the screen's
     * lifetime, since the popup is never rebuilt.
     */
    public void getAssertManagerResoure() {
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);

        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(960f - img_loading.getWidth() / 2f, 540f - img_loading.getHeight() / 2f - 120f);

        // Looping animation at 0.2 s per frame, sized from the first region of its frame list and
        // centred 50 px above the middle of the screen.
        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960f - Actor_tuzi.getWidth() / 2f, 540f - Actor_tuzi.getHeight() / 2f + 50);

        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

        // popup_bg1 covers the whole screen behind the popup panel, reusing the picker's
        // background image.
        popup_bg1 = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_bg);
        popup_bg1.setPosition(0, 0);

        popup_bg = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_bg2);
        popup_bg.setPosition(960f - popup_bg.getWidth() / 2f, 540f - popup_bg.getHeight() / 2f);

        // Popup animation centred horizontally on the panel, its bottom a third of the way up.
        popupanim = new AnimActor(new Animation(0.2f, Assets.instance.assetgetZhaoGuiLvSource.popupanim, Animation.PlayMode.LOOP));
        popupanim.setSize(Assets.instance.assetgetZhaoGuiLvSource.popupanim.get(0).getRegionWidth(), Assets.instance.assetgetZhaoGuiLvSource.popupanim.get(0).getRegionHeight());
        popupanim.setPosition(popup_bg.getX() + popup_bg.getWidth() / 2f - popupanim.getWidth() / 2f, popup_bg.getY() + popup_bg.getHeight() / 3f);
        popupanim.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

        // Restart sits centred 30 px above the panel's bottom; home goes 60 px to its left and
        // next 60 px to its right, both aligned with restart's y.
        popup_restart = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_restart);
        popup_restart.setPosition(popup_bg.getX() + popup_bg.getWidth() / 2f - popup_restart.getWidth() / 2f, popup_bg.getY() + 30f);

        popup_home = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_home);
        popup_home.setPosition(popup_restart.getX() - 60f - popup_home.getWidth(), popup_restart.getY());

        popup_next = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_next);
        popup_next.setPosition(popup_restart.getX() + popup_restart.getWidth() + 60f, popup_restart.getY());

        // Children are added back to front. The group starts hidden (set in show()), and
        // GameOver() scales and reveals it.
        popupGroup = new Group();
        popupGroup.addActor(popup_bg1);
        popupGroup.addActor(popup_bg);
        popupGroup.addActor(popupanim);
        popupGroup.addActor(popup_restart);
        popupGroup.addActor(popup_home);
        popupGroup.addActor(popup_next);

        popup_home.addListener(listen);
        popup_restart.addListener(listen);
        popup_next.addListener(listen);
    }

    /**
     * Popup actors. Their buttons go through the shared listener, where home leaves the screen,
     * restart replays CheckPoint and next advances it.
     */
    Group popupGroup;
    private Image popup_bg1;
    private Image popup_bg;
    AnimActor popupanim;
    private Image popup_restart;
    private Image popup_home;
    private Image popup_next;

    /**
     * Builds the loading and popup groups, creates the stage on a 1920 by 1080 StretchViewport,
     * adds both groups, and creates the input multiplexer that getInputProcessor() hands out.
     */
    @Override
    public void show() {
        this.getAssertManagerResoure();
        // StretchViewport maps the fixed 1920 by 1080 world onto the whole window without keeping
        // the aspect ratio, so every literal coordinate in this class refers to that world.
        stage = new Stage(new StretchViewport(1920f, 1080f));
        // loadingGroup goes in first, so the popup, added after it, draws above it; the picker
        // that initResource() adds later draws above both.
        stage.addActor(loadingGroup);
        stage.addActor(popupGroup);

        // The popup stays hidden until GameOver(); startGame() hides it again at the start of each
        // round.
        popupGroup.setVisible(false);

        // The stage is the multiplexer's only processor, so touches reach the actors, while the
        // overrides below see key events first and then pass them on to the stage.
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // The Back key behaves like the back button: it leaves for ZhaoGuiLvScreen and
                // saves CheckPoint. The event is then still passed to the stage.
                if (Input.Keys.BACK == keycode) {
                    game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
                    MainGame.setLogicCheckPoint(CheckPoint);
                }
                return super.keyUp(keycode);
            }
        };
    }

    @Override
    public void resize(int width, int height) {
        // Fits the viewport to the new window size and centres the camera; the null check covers a
        // resize that arrives before show() has created the stage.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        // Releases the stage that show() created; the textures taken from Assets.instance are not
        // disposed here.
        if (stage!=null) {
            stage.dispose();
        }
    }

    @Override
    public InputProcessor getInputProcessor() {
        // Null until show() runs.
        return inputMul;
    }

    /**
     * 碰撞换图
     * @param event InputEvent事件
     */
    private void checkCollision(InputEvent event){
        /**
         * 拖放失败时的回弹位置
         */
        float x = 0;
        // x and y are the piece's rest position, cppx and cppy its slot's corner, and cx and cy
        // the slot's centre. All six stay 0 unless the target matches one of the pieces of the
        // current band.
        float y = 0;
        /**
         * 对应空位的位置
         */
        float cppx = 0;
        float cppy = 0;
        /**
         * 碰撞值
         */
        float cx = 0;
        float cy = 0;
        // The first pass finds, for the dropped piece cppwK, its rest position, its slot corner
        // pPoint[pwSite[K-1]] and that slot's centre, using cpp1's size for every slot. The second
        // pass tests the centre against the piece's bounds and either fills the slot or sends the
        // piece back.
        switch (CheckPoint) {
            case 0:
            case 1:
            case 2:
            case 3:
                if (event.getTarget() == cppw1) {
                    // These rest positions repeat the start positions set in ChuTi(); the two must
                    // change together, or a missed piece would snap to a different spot than the
                    // one it started from.
                    x = backplane.getX() + backplane.getWidth();
                    y = cps1.getY();

                    cppx = pPoint[pwSite[0]][0];
                    cppy = pPoint[pwSite[0]][1];
                    // Slot centre is the corner plus half a cell. Example: a 350 by 259 cell at
                    // (640, 300) has its centre at (815, 429.5).
                    cx = pPoint[pwSite[0]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[0]][1] + cpp1.getHeight() / 2f;
                } else if (event.getTarget() == cppw2) {
                    x = backplane.getX() + backplane.getWidth();
                    y = cpz1.getY();

                    cppx = pPoint[pwSite[1]][0];
                    cppy = pPoint[pwSite[1]][1];
                    cx = pPoint[pwSite[1]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[1]][1] + cpp1.getHeight() / 2f;
                } else if (event.getTarget() == cppw3) {
                    x = backplane.getX() + backplane.getWidth();
                    y = cpz2.getY();

                    cppx = pPoint[pwSite[2]][0];
                    cppy = pPoint[pwSite[2]][1];
                    cx = pPoint[pwSite[2]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[2]][1] + cpp1.getHeight() / 2f;
                }
                break;
            case 4:
            case 5:
            case 6:
                // Levels 4 to 6 add cppw4 and cppw5; cppw2's rest position keeps the 10 px
                // lowering that ChuTi() gave it.
                if (event.getTarget() == cppw1) {
                    x = backplane.getX() + backplane.getWidth();
                    y = cps1.getY();

                    cppx = pPoint[pwSite[0]][0];
                    cppy = pPoint[pwSite[0]][1];
                    cx = pPoint[pwSite[0]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[0]][1] + cpp1.getHeight() / 2f;
                } else if (event.getTarget() == cppw2) {
                    x = backplane.getX() + backplane.getWidth();
                    y = cpz1.getY() - 10f;

                    cppx = pPoint[pwSite[1]][0];
                    cppy = pPoint[pwSite[1]][1];
                    cx = pPoint[pwSite[1]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[1]][1] + cpp1.getHeight() / 2f;
                } else if (event.getTarget() == cppw3) {
                    x = backplane.getX() + backplane.getWidth();
                    y = cpz2.getY();

                    cppx = pPoint[pwSite[2]][0];
                    cppy = pPoint[pwSite[2]][1];
                    cx = pPoint[pwSite[2]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[2]][1] + cpp1.getHeight() / 2f;
                } else if (event.getTarget() == cppw4) {
                    x = backplane.getX() + backplane.getWidth();
                    y = cpz3.getY();

                    cppx = pPoint[pwSite[3]][0];
                    cppy = pPoint[pwSite[3]][1];
                    cx = pPoint[pwSite[3]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[3]][1] + cpp1.getHeight() / 2f;
                } else if (event.getTarget() == cppw5) {
                    // cppw5 rests in the second piece column, at the board's edge plus its own
                    // width plus 10 px.
                    x = backplane.getX() + backplane.getWidth() + cppw5.getWidth() + 10f;
                    y = cps1.getY();

                    cppx = pPoint[pwSite[4]][0];
                    cppy = pPoint[pwSite[4]][1];
                    cx = pPoint[pwSite[4]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[4]][1] + cpp1.getHeight() / 2f;
                }
                break;
            // Levels 7 and 8 cover all eight pieces, with cppw5 to cppw8 resting in the second
            // column.
            case 7:
            case 8:
                if (event.getTarget() == cppw1) {
                    x = backplane.getX() + backplane.getWidth();
                    y = cps1.getY();

                    cppx = pPoint[pwSite[0]][0];
                    cppy = pPoint[pwSite[0]][1];
                    cx = pPoint[pwSite[0]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[0]][1] + cpp1.getHeight() / 2f;
                } else if (event.getTarget() == cppw2) {
                    x = backplane.getX() + backplane.getWidth();
                    y = cpz1.getY() - 10f;

                    cppx = pPoint[pwSite[1]][0];
                    cppy = pPoint[pwSite[1]][1];
                    cx = pPoint[pwSite[1]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[1]][1] + cpp1.getHeight() / 2f;
                } else if (event.getTarget() == cppw3) {
                    x = backplane.getX() + backplane.getWidth();
                    y = cpz2.getY();

                    cppx = pPoint[pwSite[2]][0];
                    cppy = pPoint[pwSite[2]][1];
                    cx = pPoint[pwSite[2]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[2]][1] + cpp1.getHeight() / 2f;
                } else if (event.getTarget() == cppw4) {
                    x = backplane.getX() + backplane.getWidth();
                    y = cpz3.getY();

                    cppx = pPoint[pwSite[3]][0];
                    cppy = pPoint[pwSite[3]][1];
                    cx = pPoint[pwSite[3]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[3]][1] + cpp1.getHeight() / 2f;
                } else if (event.getTarget() == cppw5) {
                    x = backplane.getX() + backplane.getWidth() + cppw5.getWidth() + 10f;
                    y = cps1.getY();

                    cppx = pPoint[pwSite[4]][0];
                    cppy = pPoint[pwSite[4]][1];
                    cx = pPoint[pwSite[4]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[4]][1] + cpp1.getHeight() / 2f;
                } else if (event.getTarget() == cppw6) {
                    x = backplane.getX() + backplane.getWidth() + cppw6.getWidth() + 10f;
                    y = cpz1.getY() - 10f;

                    cppx = pPoint[pwSite[5]][0];
                    cppy = pPoint[pwSite[5]][1];
                    cx = pPoint[pwSite[5]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[5]][1] + cpp1.getHeight() / 2f;
                } else if (event.getTarget() == cppw7) {
                    x = backplane.getX() + backplane.getWidth() + cppw7.getWidth() + 10f;
                    y = cpz2.getY();

                    cppx = pPoint[pwSite[6]][0];
                    cppy = pPoint[pwSite[6]][1];
                    cx = pPoint[pwSite[6]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[6]][1] + cpp1.getHeight() / 2f;
                } else if (event.getTarget() == cppw8) {
                    x = backplane.getX() + backplane.getWidth() + cppw8.getWidth() + 10f;
                    y = cpz3.getY();

                    cppx = pPoint[pwSite[7]][0];
                    cppy = pPoint[pwSite[7]][1];
                    cx = pPoint[pwSite[7]][0] + cpp1.getWidth() / 2f;
                    cy = pPoint[pwSite[7]][1] + cpp1.getHeight() / 2f;
                }
                break;
        }
        // A drop counts only when the slot's centre lies strictly inside the dropped piece's
        // rectangle, wherever the pointer is. Example: a 380 by 290 piece at (700, 350) spans x
        // 700 to 1080 and y 350 to 640, so the centre (815, 429.5) is inside and the drop
        // succeeds.
        if (cx > event.getTarget().getX() && cx < event.getTarget().getX() + event.getTarget().getWidth() && cy > event.getTarget().getY() && cy < event.getTarget().getY() + event.getTarget().getHeight()) {
            // A matched piece is hidden rather than removed; RemoveActor() takes it off the stage
            // at the next round.
            event.getTarget().setVisible(false);
            mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sComppass);
            // One fewer piece to place; the count set in ChuTi() reaches 0 after as many
            // successful drops as there are pieces.
            NumberOfAnswer--;
            // Finds the cell whose corner equals the slot corner exactly; float equality works
            // here because pPoint was copied from the cells' own getX() and getY(), and cells have
            // no listener to move them. That cell then takes the dropped piece's image.
            switch (CheckPoint) {
                case 0:
                case 1:
                case 2:
                case 3:
                    // Cells are tested from cpp1 upward and the first match wins; at most one can
                    // match, since no two cells share a corner.
                    if (cpp1.getX() == cppx && cpp1.getY() == cppy) {
                        // Within the matched cell, the target decides which pwSite entry, and so
                        // which image, is shown: the same image the dropped piece carries.
                        if (event.getTarget() == cppw1) {
                            cpp1.play(pwIndex[pwSite[0]]);
                        } else  if (event.getTarget() == cppw2) {
                            cpp1.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp1.play(pwIndex[pwSite[2]]);
                        }
                    } else if (cpp2.getX() == cppx && cpp2.getY() == cppy) {
                        if (event.getTarget() == cppw1) {
                            cpp2.play(pwIndex[pwSite[0]]);
                        } else  if (event.getTarget() == cppw2) {
                            cpp2.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp2.play(pwIndex[pwSite[2]]);
                        }
                    } else if (cpp3.getX() == cppx && cpp3.getY() == cppy) {
                        if (event.getTarget() == cppw1) {
                            cpp3.play(pwIndex[pwSite[0]]);
                        } else  if (event.getTarget() == cppw2) {
                            cpp3.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp3.play(pwIndex[pwSite[2]]);
                        }
                    } else if (cpp4.getX() == cppx && cpp4.getY() == cppy) {
                        if (event.getTarget() == cppw1) {
                            cpp4.play(pwIndex[pwSite[0]]);
                        } else  if (event.getTarget() == cppw2) {
                            cpp4.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp4.play(pwIndex[pwSite[2]]);
                        }
                    }
                    break;
                case 4:
                case 5:
                case 6:
                    if (cpp1.getX() == cppx && cpp1.getY() == cppy) {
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
                    } else if (cpp2.getX() == cppx && cpp2.getY() == cppy) {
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
                    } else if (cpp3.getX() == cppx && cpp3.getY() == cppy) {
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
                    } else if (cpp4.getX() == cppx && cpp4.getY() == cppy) {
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
                    } else if (cpp5.getX() == cppx && cpp5.getY() == cppy) {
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
                    } else if (cpp6.getX() == cppx && cpp6.getY() == cppy) {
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
                case 7:
                case 8:
                    if (cpp1.getX() == cppx && cpp1.getY() == cppy) {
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
                    } else if (cpp2.getX() == cppx && cpp2.getY() == cppy) {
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
                    } else if (cpp3.getX() == cppx && cpp3.getY() == cppy) {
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
                        } else if (event.getTarget() == cppw6) {
                            cpp3.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp3.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp3.play(pwIndex[pwSite[7]]);
                        }
                    } else if (cpp4.getX() == cppx && cpp4.getY() == cppy) {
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
                        } else if (event.getTarget() == cppw6) {
                            cpp4.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp4.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp4.play(pwIndex[pwSite[7]]);
                        }
                    } else if (cpp5.getX() == cppx && cpp5.getY() == cppy) {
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
                        } else if (event.getTarget() == cppw6) {
                            cpp5.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp5.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp5.play(pwIndex[pwSite[7]]);
                        }
                    } else if (cpp6.getX() == cppx && cpp6.getY() == cppy) {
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
                        } else if (event.getTarget() == cppw6) {
                            cpp6.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp6.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp6.play(pwIndex[pwSite[7]]);
                        }
                    } else if (cpp7.getX() == cppx && cpp7.getY() == cppy) {
                        if (event.getTarget() == cppw1) {
                            cpp7.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp7.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp7.play(pwIndex[pwSite[2]]);
                        } else if (event.getTarget() == cppw4) {
                            cpp7.play(pwIndex[pwSite[3]]);
                        } else if (event.getTarget() == cppw5) {
                            cpp7.play(pwIndex[pwSite[4]]);
                        } else if (event.getTarget() == cppw6) {
                            cpp7.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp7.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp7.play(pwIndex[pwSite[7]]);
                        }
                    } else if (cpp8.getX() == cppx && cpp8.getY() == cppy) {
                        if (event.getTarget() == cppw1) {
                            cpp8.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp8.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp8.play(pwIndex[pwSite[2]]);
                        } else if (event.getTarget() == cppw4) {
                            cpp8.play(pwIndex[pwSite[3]]);
                        } else if (event.getTarget() == cppw5) {
                            cpp8.play(pwIndex[pwSite[4]]);
                        } else if (event.getTarget() == cppw6) {
                            cpp8.play(pwIndex[pwSite[5]]);
                        } else if (event.getTarget() == cppw7) {
                            cpp8.play(pwIndex[pwSite[6]]);
                        } else if (event.getTarget() == cppw8) {
                            cpp8.play(pwIndex[pwSite[7]]);
                        }
                    } else if (cpp9.getX() == cppx && cpp9.getY() == cppy) {
                        if (event.getTarget() == cppw1) {
                            cpp9.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp9.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp9.play(pwIndex[pwSite[2]]);
                        } else if (event.getTarget() == cppw4) {
                            cpp9.play(pwIndex[pwSite[3]]);
                        } else if (event.getTarget() == cppw5) {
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
            // The popup only starts after the last piece has gone in, and GameOver() delays it by
            // a further second.
            if (NumberOfAnswer == 0 )
            {
                GameOver();
            }
        }
        else {
            // A miss moves the piece by the difference between its rest position and its current
            // one, which leaves it exactly at the rest position, and plays the failure sound.
            event.getTarget().moveBy(x - event.getTarget().getX(), y - event.getTarget().getY());
            mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sCompfaile);
        }
    }
}
