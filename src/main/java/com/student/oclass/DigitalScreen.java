/*
 * Runs a drag-and-drop grid puzzle on a libGDX Stage whose world is 1920 by 1080. show builds the
 * loading and result-popup groups, and render calls initResource every frame, which builds the
 * level-select panel once, when resources are ready. startGame then ChuTi lay out a board for the
 * level in CheckPoint: cells take a random column order, one random cell stays visible, and each
 * hidden cell gets a draggable piece beside the board. dragListener moves pieces and passes each
 * release to checkCollision, which settles the piece or sends it home, and calls GameOver when
 * NumberOfAnswer reaches zero.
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
 * Keeps every actor of a round in fields, so that ChuTi can build them, checkCollision can compare
 * event targets by identity and RemoveActor can take them off the stage before the next round.
 * Levels 0 and 1 use a two-by-two grid of cells, levels 2 to 8 a three-by-three grid, and level 9
 * three rows of two cells. One shared InputListener handles all buttons and one DragListener
 * handles all pieces.
 */
public class DigitalScreen  extends AbstractBaseScreen
{
    /**
     * Holds the loading background, loading image and looping animation. show adds it to the stage
     * first, and initResource hides it once the level panel is built.
     */
    Group loadingGroup;
    /**
     * Level buttons of the select panel. Tapping checkpointN sets CheckPoint to N minus 1. The
     * button given image index 1 marks the chosen level.
     */
    MultiImgActor checkpoint1, checkpoint2, checkpoint3, checkpoint4, checkpoint5, checkpoint6, checkpoint7, checkpoint8, checkpoint9, checkpoint10;
    /**
     * Level-select panel built once in initResource. startGame hides it, and nothing in this
     * screen makes it visible again, so a player returns to the level list only by switching
     * screens.
     */
    Group checkpointGroup;
    /**
     * Parts of the select panel: a full-screen background, the centred frame, the close and start
     * buttons, and the star badge placed on the preselected level.
     */
    private Image checkpoint_bg, checkpoint_close, checkpoint_start, checkpoint_bg2, checkpoint_star;
    /**
     * Round chrome that each startGame call creates again: a background, a back button and two
     * sound icons, of which only one is visible at a time.
     */
    private Image additionbg, back, soundon, soundoff;
    /**
     * Panel heading, centred near the top of checkpoint_bg2 and set to image index 0.
     */
    MultiImgActor title;
    /**
     * Loading background and centred loading image, both children of loadingGroup.
     */
    Image img_loading, img_loading_bg;
    /**
     * Looping animation shown in the loading group above the loading image.
     */
    AnimActor Actor_tuzi;
    /**
     * Current level, 0 to 9. ChuTi and checkCollision branch on it. popup_next advances it with
     * wrap-around. The back button and the BACK key store it through
     * MainGame.setDigitalCheckPoint.
     */
    private int CheckPoint = 0;
    /**
     * Random column order of the current round. It is 0 or 1 for the two-column layouts and 0 to 5
     * for the three-column layout, and each value is a different permutation of the header and
     * cell image indices.
     */
    private int TiMuMode = 0;
    /**
     * Index, in reading order from cpp1, of the single cell left showing its image this round.
     * Every other cell is hidden and gets a piece.
     */
    private int ShowIndex = 0;
    /**
     * Pieces still to place this round. ChuTi sets it to the hidden-cell count (3, 8 or 5), each
     * correct drop decrements it, and zero triggers GameOver.
     */
    private int NumberOfAnswer = 0;
    /**
     * Board background for the round. All grid coordinates are derived from its position and size,
     * so it must be placed and sized before the labels, headers, cells and pieces.
     */
    MultiImgActor backplane;
    /**
     * Grid cells in reading order, left to right then top to bottom. The two-column layouts use
     * cpp1 to cpp4 or cpp6, and the three-column layout uses cpp1 to cpp9.
     */
    MultiImgActor cpp1, cpp2, cpp3, cpp4, cpp5, cpp6, cpp7, cpp8, cpp9;
    /**
     * Column headers along the board's top edge. Their image indices show the column order chosen
     * by TiMuMode.
     */
    MultiImgActor cps1, cps2, cps3;
    /**
     * Row labels down the board's left edge. Their y values fix the row heights used for both
     * cells and pieces.
     */
    private Image cpz1, cpz2, cpz3;
    /**
     * Draggable pieces, one per hidden cell, placed right of the board. Only the pieces the
     * current layout creates carry dragListener.
     */
    MultiImgActor cppw1, cppw2, cppw3, cppw4, cppw5, cppw6, cppw7, cppw8, cppw9;
    /**
     * Image index each hidden cell held before it was hidden, in the same order as pPoint.
     * pwIndex[i] is the index that belongs at pPoint[i].
     */
    int[] pwIndex;
    /**
     * Maps each piece to a hidden cell. Piece k (cppw k+1) shows pwIndex[pwSite[k]] and counts as
     * placed only over the cell at pPoint[pwSite[k]].
     */
    int[] pwSite;
    /**
     * Bottom-left x and y of each hidden cell in reading order, skipping the revealed cell.
     * checkCollision matches cells against these exact values.
     */
    float[][] pPoint;
    /**
     * Last stage-space pointer position of the current drag. All pieces share it, which works
     * because only pointer 0 may drag.
     */
    private float lastStageX;
    private float lastStageY;
    //弹出框
    private Image popup_bg1, popup_bg, popup_restart, popup_home, popup_next;
    /**
     * Looping animation centred in the result popup.
     */
    AnimActor popupanim;
    /**
     * Result popup. show adds it hidden, GameOver scales it into view, and startGame hides it
     * again.
     */
    Group popupGroup;
    /**
     * Stays 0 until initResource has built the level panel, then becomes 1, so the per-frame call
     * does nothing further.
     */
    private int state = 0;

    /**
     * Created in show with a fixed 1920 by 1080 world. Every hard-coded position in this screen is
     * in that space.
     */
    private Stage stage;
    /**
     * Sends input to the stage and intercepts the BACK key. getInputProcessor returns it.
     */
    InputMultiplexer inputMul;

    /**
     * The same game object passed to the constructor, cast once so that sound playback and the
     * MainGame helpers can be called.
     */
    private MainGame mainGame;

    /**
     * Casts the game to MainGame. A game of any other AbstractBaseGame subclass makes the cast
     * throw ClassCastException here.
     */
    public  DigitalScreen(final AbstractBaseGame game)
    {
        super(game);
        mainGame = (MainGame)game;
    }

    /**
     * Reveals the result popup after the last piece is placed. It shrinks the group first. A
     * one-second delay then runs a block that makes the group visible, grows it to full size over
     * half a second, raises it above the board and plays the success sound.
     */
    private void GameOver() {
        // Scaling to 0.01 while the group is still hidden lets the later scaleTo grow it from
        // almost nothing. The scale pivots on the group's origin, which this code never sets.
        popupGroup.setScale(0.01f, 0.01f);
        popupGroup.addAction(Actions.delay(1, Actions.run(new Runnable() {
            @Override
            public void run() {
                popupGroup.setVisible(true);
                popupGroup.addAction(Actions.scaleTo(1, 1, 0.5f));
                // startGame adds the background, buttons and board after show has added
                // popupGroup. Without toFront the popup would draw beneath them.
                popupGroup.toFront();
                mainGame.playSound(Assets.instance.assetgetXSZPublicSource.slihua);
            }
        })));
    }

    /**
     * Takes the previous round's board, labels, headers, cells and pieces off the stage root. The
     * fields keep their old actors, so actors from a larger earlier layout (cpp5 to cpp9, cppw4 to
     * cppw8) are removed again on later calls, and removeActor returns false for an actor no
     * longer on the stage. The null checks cover the first round, when nothing has been created
     * yet.
     */
    private void RemoveActor() {
        if(null != backplane)
        {
            stage.getRoot().removeActor(backplane);
        }
        if(null != cpz1)
        {
            stage.getRoot().removeActor(cpz1);
        }
        if(null != cpz2)
        {
            stage.getRoot().removeActor(cpz2);
        }
        if(null != cpz3)
        {
            stage.getRoot().removeActor(cpz3);
        }
        if(null != cps1)
        {
            stage.getRoot().removeActor(cps1);
        }
        if(null != cps2)
        {
            stage.getRoot().removeActor(cps2);
        }
        if(null != cps3)
        {
            stage.getRoot().removeActor(cps3);
        }
        if(null != cpp1)
        {
            stage.getRoot().removeActor(cpp1);
        }
        if(null != cpp2)
        {
            stage.getRoot().removeActor(cpp2);
        }
        if(null != cpp3)
        {
            stage.getRoot().removeActor(cpp3);
        }
        if(null != cpp4)
        {
            stage.getRoot().removeActor(cpp4);
        }
        if(null != cpp5)
        {
            stage.getRoot().removeActor(cpp5);
        }
        if(null != cpp6)
        {
            stage.getRoot().removeActor(cpp6);
        }
        if(null != cpp7)
        {
            stage.getRoot().removeActor(cpp7);
        }
        if(null != cpp8)
        {
            stage.getRoot().removeActor(cpp8);
        }
        if(null != cpp9)
        {
            stage.getRoot().removeActor(cpp9);
        }
        // A piece hidden by a correct drop is still a child of the stage, so it is removed here
        // along with the visible ones.
        if(null != cppw1)
        {
            stage.getRoot().removeActor(cppw1);
        }
        if(null != cppw2)
        {
            stage.getRoot().removeActor(cppw2);
        }
        if(null != cppw3)
        {
            stage.getRoot().removeActor(cppw3);
        }
        if(null != cppw4)
        {
            stage.getRoot().removeActor(cppw4);
        }
        if(null != cppw5)
        {
            stage.getRoot().removeActor(cppw5);
        }
        if(null != cppw6)
        {
            stage.getRoot().removeActor(cppw6);
        }
        if(null != cppw7)
        {
            stage.getRoot().removeActor(cppw7);
        }
        if(null != cppw8)
        {
            stage.getRoot().removeActor(cppw8);
        }
    }

    /**
     * Builds one round for CheckPoint. Each layout branch takes the same steps in order. It places
     * the board, row labels and column headers, picks TiMuMode and gives every cell its image
     * index, then picks ShowIndex and hides every other cell while filling pPoint and pwIndex.
     * Last, it shuffles the pieces through pwSite and attaches dragListener. A CheckPoint outside
     * 0 to 9 matches no branch, so the round area stays empty after RemoveActor.
     */
    private void ChuTi() {
        // Clearing first keeps the actors of the previous round, or of an earlier try at the same
        // level, off the stage before the new ones are added.
        RemoveActor();
        if((CheckPoint == 0) || (CheckPoint == 1))
        {
            // Two-by-two grid: four cells, one of them revealed, so three pieces must be placed.
            NumberOfAnswer = 3;
            backplane = new MultiImgActor(Assets.instance.assetgetDigitalSource.backplane);
            // Integer arithmetic gives x = 240, and the board rests on the stage's bottom edge.
            backplane.setPosition((1280 - 800) / 2, 0);
            // The size comes from image index 1 of the board list, the same index played just
            // below.
            backplane.setSize(Assets.instance.assetgetDigitalSource.backplane.get(1).getRegionWidth(), Assets.instance.assetgetDigitalSource.backplane.get(1).getRegionHeight());
            stage.addActor(backplane);
            backplane.play(1);
            // Levels 0 and 1 differ only in their asset lists. Headers, labels, cells and pieces
            // are created fresh each round, so no listener from an earlier round carries over.
            switch (CheckPoint) {
                case 0:
                {
                    cpz1 = new Image(Assets.instance.assetgetDigitalSource.cp1z1);
                    cpz2 = new Image(Assets.instance.assetgetDigitalSource.cp1z2);
                    cps1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp1s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp1s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp1p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp1p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp1p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp1p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp1pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp1pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp1pw);
                }
                break;
                case 1:
                {
                    cpz1 = new Image(Assets.instance.assetgetDigitalSource.cp2z1);
                    cpz2 = new Image(Assets.instance.assetgetDigitalSource.cp2z2);
                    cps1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp2s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp2s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp2p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp2p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp2p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp2p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp2pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp2pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp2pw);
                }
                break;
            }
            // Row labels sit 20 px in from the board's left edge. The first row's y is one third
            // of the board height plus 20, and the second row's y is 40 above the board bottom.
            // For a board 900 high at y 0 they land at 320 and 40.
            cpz1.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 3 + 20);
            stage.addActor(cpz1);
            cpz2.setPosition(backplane.getX() + 20, backplane.getY() + 40);
            stage.addActor(cpz2);
            // Headers sit at one third and two thirds of the board width, with their tops 40 below
            // the board top. For an 800-wide board at x 240, that gives x values of 506.67 and
            // 773.33.
            cps1.setPosition(backplane.getX() + backplane.getWidth() / 3, backplane.getY() + backplane.getHeight() - cps1.getHeight() - 40);
            cps2.setPosition(backplane.getX() + backplane.getWidth() * 2 / 3, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40);
            // Math.abs of Integer.MIN_VALUE stays negative, but that value is divisible by 2. The
            // remainder is therefore still 0, and the mode stays in 0 to 1.
            TiMuMode = Math.abs(MathUtils.random.nextInt()) % 2;
            stage.addActor(cps1);
            stage.addActor(cps2);
            // Each cell takes its column's header x and its row's label y, so it sits where that
            // column and row cross. pPoint later copies these exact values.
            cpp1.setPosition(backplane.getX() + backplane.getWidth() / 3, cpz1.getY());
            cpp2.setPosition(backplane.getX() + backplane.getWidth() * 2 / 3, cpz1.getY());
            cpp3.setPosition(backplane.getX() + backplane.getWidth() / 3, cpz2.getY());
            cpp4.setPosition(backplane.getX() + backplane.getWidth() * 2 / 3, cpz2.getY());
            stage.addActor(cpp1);
            stage.addActor(cpp2);
            stage.addActor(cpp3);
            stage.addActor(cpp4);
            // Mode 0 shows headers 0 and 1 and cells 0 to 3 in reading order. Mode 1 swaps both
            // columns, giving headers 1 and 0 and rows of 1, 0 and 3, 2, so each cell still
            // matches its header.
            if(TiMuMode == 0)
            {
                cps1.play(0);
                cps2.play(1);
                cpp1.play(0);
                cpp2.play(1);
                cpp3.play(2);
                cpp4.play(3);
            }
            else if(TiMuMode == 1)
            {
                cps1.play(1);
                cps2.play(0);
                cpp1.play(1);
                cpp2.play(0);
                cpp3.play(3);
                cpp4.play(2);
            }
            // Pieces stack in one column at the board's right edge, at the header height and the
            // two row heights. checkCollision uses these same coordinates as each piece's home
            // slot, so both places must change together.
            cppw1.setPosition(backplane.getX() + backplane.getWidth(), cps1.getY());
            cppw2.setPosition(backplane.getX() + backplane.getWidth(), cpz1.getY());
            cppw3.setPosition(backplane.getX() + backplane.getWidth(), cpz2.getY());
            stage.addActor(cppw1);
            stage.addActor(cppw2);
            stage.addActor(cppw3);
            // Picks which of the four cells stays visible. As with TiMuMode, Integer.MIN_VALUE is
            // divisible by 4, so the index stays in 0 to 3.
            ShowIndex = Math.abs(MathUtils.random.nextInt()) % 4;
            // One row of x and y for each hidden cell: four cells minus the revealed one.
            pPoint = new float[3][2];
            // Each case sets the three other cells to index cp1p.size - 1, copies their positions
            // into pPoint in reading order, and sets pwIndex to the indices those cells held. For
            // ShowIndex 1 in mode 1, the cells were 1, 0, 3, 2. cpp2 stays visible, so pwIndex
            // becomes 1, 3, 2.
            switch (ShowIndex) {
                case 0:
                {
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp1p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp1p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp1p.size - 1);
                    pPoint[0][0] = cpp2.getX();
                    pPoint[0][1] = cpp2.getY();
                    pPoint[1][0] = cpp3.getX();
                    pPoint[1][1] = cpp3.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    if (0 == TiMuMode) {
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
                }
                break;
                case 1:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp1p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp1p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp1p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp3.getX();
                    pPoint[1][1] = cpp3.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    if (0 == TiMuMode) {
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
                }
                break;
                case 2:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp1p.size - 1);
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp1p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp1p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    if (0 == TiMuMode) {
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
                }
                break;
                case 3:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp1p.size - 1);
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp1p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp1p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp3.getX();
                    pPoint[2][1] = cpp3.getY();
                    if (0 == TiMuMode) {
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
                }
                break;
            }
            // Each entry of pwSite indexes both pwIndex and pPoint, so it must lie in 0 to 2. Take
            // pwSite 2, 0, 1 with pwIndex 1, 3, 2. cppw1 shows 2 and belongs at pPoint[2] (cpp4),
            // cppw2 shows 1 and belongs at cpp1, and cppw3 shows 3 and belongs at cpp3.
            pwSite = MainGame.randomArray(0, 2, 3);
            cppw1.play(pwIndex[pwSite[0]]);
            cppw2.play(pwIndex[pwSite[1]]);
            cppw3.play(pwIndex[pwSite[2]]);
            // One listener instance serves every piece, because it reads the dragged piece from
            // the event target. Pieces are new each round, so no piece gets the listener twice.
            cppw1.addListener(dragListener);
            cppw2.addListener(dragListener);
            cppw3.addListener(dragListener);
        }
        // Levels 2 to 8 share one three-by-three layout and differ only in the asset lists chosen
        // in the switch below.
        if((CheckPoint == 2) || (CheckPoint == 3) || (CheckPoint == 4) || (CheckPoint == 5) || (CheckPoint == 6) || (CheckPoint == 7) || (CheckPoint == 8))
        {
            // Nine cells with one revealed leaves eight pieces.
            NumberOfAnswer = 8;
            backplane = new MultiImgActor(Assets.instance.assetgetDigitalSource.backplane);
            // This layout uses a fixed x of 87.27273 instead of the 240 used by the other layouts,
            // and the same board image index 1.
            backplane.setPosition(87.27273f, 0);
            backplane.setSize(Assets.instance.assetgetDigitalSource.backplane.get(1).getRegionWidth(), Assets.instance.assetgetDigitalSource.backplane.get(1).getRegionHeight());
            stage.addActor(backplane);
            backplane.play(1);
            // Creates three row labels, three headers, nine cells and eight pieces from the chosen
            // level's lists.
            switch (CheckPoint) {
                case 2:
                {
                    cpz1 = new Image(Assets.instance.assetgetDigitalSource.cp3z1);
                    cpz2 = new Image(Assets.instance.assetgetDigitalSource.cp3z2);
                    cpz3 = new Image(Assets.instance.assetgetDigitalSource.cp3z3);
                    cps1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3s);
                    cps3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3p);
                    cpp5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3p);
                    cpp6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3p);
                    cpp7 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3p);
                    cpp8 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3p);
                    cpp9 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3pw);
                    cppw4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3pw);
                    cppw5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3pw);
                    cppw6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3pw);
                    cppw7 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3pw);
                    cppw8 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp3pw);
                }
                break;
                case 3:
                {
                    cpz1 = new Image(Assets.instance.assetgetDigitalSource.cp4z1);
                    cpz2 = new Image(Assets.instance.assetgetDigitalSource.cp4z2);
                    cpz3 = new Image(Assets.instance.assetgetDigitalSource.cp4z3);
                    cps1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4s);
                    cps3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4p);
                    cpp5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4p);
                    cpp6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4p);
                    cpp7 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4p);
                    cpp8 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4p);
                    cpp9 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4pw);
                    cppw4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4pw);
                    cppw5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4pw);
                    cppw6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4pw);
                    cppw7 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4pw);
                    cppw8 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp4pw);
                }
                break;
                case 4:
                {
                    cpz1 = new Image(Assets.instance.assetgetDigitalSource.cp5z1);
                    cpz2 = new Image(Assets.instance.assetgetDigitalSource.cp5z2);
                    cpz3 = new Image(Assets.instance.assetgetDigitalSource.cp5z3);
                    cps1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5s);
                    cps3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5p);
                    cpp5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5p);
                    cpp6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5p);
                    cpp7 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5p);
                    cpp8 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5p);
                    cpp9 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5pw);
                    cppw4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5pw);
                    cppw5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5pw);
                    cppw6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5pw);
                    cppw7 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5pw);
                    cppw8 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp5pw);
                }
                break;
                case 5:
                {
                    cpz1 = new Image(Assets.instance.assetgetDigitalSource.cp6z1);
                    cpz2 = new Image(Assets.instance.assetgetDigitalSource.cp6z2);
                    cpz3 = new Image(Assets.instance.assetgetDigitalSource.cp6z3);
                    cps1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6s);
                    cps3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6p);
                    cpp5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6p);
                    cpp6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6p);
                    cpp7 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6p);
                    cpp8 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6p);
                    cpp9 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6pw);
                    cppw4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6pw);
                    cppw5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6pw);
                    cppw6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6pw);
                    cppw7 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6pw);
                    cppw8 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp6pw);
                }
                break;
                case 6:
                {
                    cpz1 = new Image(Assets.instance.assetgetDigitalSource.cp7z1);
                    cpz2 = new Image(Assets.instance.assetgetDigitalSource.cp7z2);
                    cpz3 = new Image(Assets.instance.assetgetDigitalSource.cp7z3);
                    cps1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7s);
                    cps3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7p);
                    cpp5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7p);
                    cpp6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7p);
                    cpp7 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7p);
                    cpp8 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7p);
                    cpp9 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7pw);
                    cppw4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7pw);
                    cppw5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7pw);
                    cppw6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7pw);
                    cppw7 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7pw);
                    cppw8 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp7pw);
                }
                break;
                case 7:
                {
                    cpz1 = new Image(Assets.instance.assetgetDigitalSource.cp8z1);
                    cpz2 = new Image(Assets.instance.assetgetDigitalSource.cp8z2);
                    cpz3 = new Image(Assets.instance.assetgetDigitalSource.cp8z3);
                    cps1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8s);
                    cps3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8p);
                    cpp5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8p);
                    cpp6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8p);
                    cpp7 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8p);
                    cpp8 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8p);
                    cpp9 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8pw);
                    cppw4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8pw);
                    cppw5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8pw);
                    cppw6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8pw);
                    cppw7 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8pw);
                    cppw8 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp8pw);
                }
                break;
                case 8:
                {
                    cpz1 = new Image(Assets.instance.assetgetDigitalSource.cp9z1);
                    cpz2 = new Image(Assets.instance.assetgetDigitalSource.cp9z2);
                    cpz3 = new Image(Assets.instance.assetgetDigitalSource.cp9z3);
                    cps1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9s);
                    cps2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9s);
                    cps3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9s);
                    cpp1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9p);
                    cpp2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9p);
                    cpp3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9p);
                    cpp4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9p);
                    cpp5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9p);
                    cpp6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9p);
                    cpp7 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9p);
                    cpp8 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9p);
                    cpp9 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9p);
                    cppw1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9pw);
                    cppw2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9pw);
                    cppw3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9pw);
                    cppw4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9pw);
                    cppw5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9pw);
                    cppw6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9pw);
                    cppw7 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9pw);
                    cppw8 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp9pw);
                }
                break;
            }
            // Row labels sit at half the board height plus 20, a quarter plus 25, and 40 above the
            // bottom. These y values become the three cell rows and three of the four piece rows.
            cpz1.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 2 + 20);
            stage.addActor(cpz1);
            cpz2.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 4 + 25);
            stage.addActor(cpz2);
            cpz3.setPosition(backplane.getX() + 20, backplane.getY() + 40);
            stage.addActor(cpz3);
            // Headers sit at one, two and three quarters of the board width, with their tops 40
            // below the board top.
            cps1.setPosition(backplane.getX() + backplane.getWidth() / 4, backplane.getY() + backplane.getHeight() - cps1.getHeight() - 40);
            cps2.setPosition(backplane.getX() + backplane.getWidth() * 2 / 4, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40);
            cps3.setPosition(backplane.getX() + backplane.getWidth() * 3 / 4, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40);
            // nextInt(6) yields 0 to 5, one value for each of the six orders of three columns.
            TiMuMode = MathUtils.random.nextInt(6);
            stage.addActor(cps1);
            stage.addActor(cps2);
            stage.addActor(cps3);
            // Each cell takes its column's header x and its row's label y, which gives a
            // three-by-three grid in reading order.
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
            // Each mode applies one column permutation. The headers show it, and in row r each
            // cell shows 3r plus its column's header index. Mode 2, for example, has headers 1, 2,
            // 0 and a middle row of 4, 5, 3.
            if(0 == TiMuMode) {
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
            }
            else if(1 == TiMuMode) {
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
            }
            else if(2 == TiMuMode) {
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
            }
            else if(3 == TiMuMode) {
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
            }
            else if(4 == TiMuMode) {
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
            }
            else if(5 == TiMuMode) {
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
            // Pieces form two columns of four. The first column is at the board's right edge, and
            // the second is one piece width plus 10 further right. The rows are at the header
            // height, the first row label minus 10, and the other two labels.
            cppw1.setPosition(backplane.getX() + backplane.getWidth(), cps1.getY());
            cppw2.setPosition(backplane.getX() + backplane.getWidth(), cpz1.getY() - 10);
            cppw3.setPosition(backplane.getX() + backplane.getWidth(), cpz2.getY());
            cppw4.setPosition(backplane.getX() + backplane.getWidth(), cpz3.getY());
            cppw5.setPosition(backplane.getX() + backplane.getWidth() + cppw5.getWidth() + 10, cps1.getY());
            cppw6.setPosition(backplane.getX() + backplane.getWidth() + cppw6.getWidth() + 10, cpz1.getY() - 10);
            cppw7.setPosition(backplane.getX() + backplane.getWidth() + cppw7.getWidth() + 10, cpz2.getY());
            cppw8.setPosition(backplane.getX() + backplane.getWidth() + cppw8.getWidth() + 10, cpz3.getY());
            stage.addActor(cppw1);
            stage.addActor(cppw2);
            stage.addActor(cppw3);
            stage.addActor(cppw4);
            stage.addActor(cppw5);
            stage.addActor(cppw6);
            stage.addActor(cppw7);
            stage.addActor(cppw8);
            // Picks which of the nine cells stays visible.
            ShowIndex = MathUtils.random.nextInt(9);
            // Eight rows, one for each hidden cell.
            pPoint = new float[8][2];
            // Each case sets the eight other cells to index cp3p.size - 1, copies their positions
            // into pPoint in reading order, and takes pwIndex from TiMuMode. pwIndex is the mode's
            // cell indices with the revealed cell dropped. For ShowIndex 4 in mode 4, the cells
            // were 2, 1, 0, 5, 4, 3, 8, 7, 6; removing cpp5 leaves 2, 1, 0, 5, 3, 8, 7, 6.
            switch (ShowIndex) {
                case 0:
                {
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp7.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp8.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp9.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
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
                    // Every array in these nested switches is derived from the mode tables above.
                    // Changing one mode's cell indices means updating that mode's array in all
                    // nine ShowIndex cases.
                    switch (TiMuMode) {
                        case 0:
                        {
                            //1、2、3、4、5、6、7、8
                            pwIndex = new int[]{1, 2, 3, 4, 5, 6, 7, 8};
                        }
                        break;
                        case 1:
                        {
                            //0、2、4、3、5、7、6、8
                            pwIndex = new int[]{0, 2, 4, 3, 5, 7, 6, 8};
                        }
                        break;
                        case 2:
                        {
                            //2、0、4、5、3、7、8、6
                            pwIndex = new int[]{2, 0, 4, 5, 3, 7, 8, 6};
                        }
                        break;
                        case 3:
                        {
                            //2、1、3、5、4、6、8、7
                            pwIndex = new int[]{2, 1, 3, 5, 4, 6, 8, 7};
                        }
                        break;
                        case 4:
                        {
                            //1、0、5、4、3、8、7、6
                            pwIndex = new int[]{1, 0, 5, 4, 3, 8, 7, 6};
                        }
                        break;
                        case 5:
                        {
                            //0、1、5、3、4、8、6、7
                            pwIndex = new int[]{0, 1, 5, 3, 4, 8, 6, 7};
                        }
                        break;
                    }
                }
                break;
                case 1:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp7.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp8.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp9.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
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
                            //0、2、3、4、5、6、7、8
                            pwIndex = new int[]{0, 2, 3, 4, 5, 6, 7, 8};
                        }
                        break;
                        case 1:
                        {
                            //1、2、4、3、5、7、6、8
                            pwIndex = new int[]{1, 2, 4, 3, 5, 7, 6, 8};
                        }
                        break;
                        case 2:
                        {
                            //1、0、4、5、3、7、8、6
                            pwIndex = new int[]{1, 0, 4, 5, 3, 7, 8, 6};
                        }
                        break;
                        case 3:
                        {
                            //0、1、3、5、4、6、8、7
                            pwIndex = new int[]{0, 1, 3, 5, 4, 6, 8, 7};
                        }
                        break;
                        case 4:
                        {
                            //2、0、5、4、3、8、7、6
                            pwIndex = new int[]{2, 0, 5, 4, 3, 8, 7, 6};
                        }
                        break;
                        case 5:
                        {
                            //2、1、5、3、4、8、6、7
                            pwIndex = new int[]{2, 1, 5, 3, 4, 8, 6, 7};
                        }
                        break;
                    }
                }
                break;
                case 2:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp7.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp8.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp9.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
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
                            //0、1、3、4、5、6、7、8
                            pwIndex = new int[]{0, 1, 3, 4, 5, 6, 7, 8};
                        }
                        break;
                        case 1:
                        {
                            //1、0、4、3、5、7、6、8
                            pwIndex = new int[]{1, 0, 4, 3, 5, 7, 6, 8};
                        }
                        break;
                        case 2:
                        {
                            //1、2、4、5、3、7、8、6
                            pwIndex = new int[]{1, 2, 4, 5, 3, 7, 8, 6};
                        }
                        break;
                        case 3:
                        {
                            //0、2、3、5、4、6、8、7
                            pwIndex = new int[]{0, 2, 3, 5, 4, 6, 8, 7};
                        }
                        break;
                        case 4:
                        {
                            //2、1、5、4、3、8、7、6
                            pwIndex = new int[]{2, 1, 5, 4, 3, 8, 7, 6};
                        }
                        break;
                        case 5:
                        {
                            //2、0、5、3、4、8、6、7
                            pwIndex = new int[]{2, 0, 5, 3, 4, 8, 6, 7};
                        }
                        break;
                    }
                }
                break;
                case 3:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp7.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp8.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp9.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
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
                            //0、1、2、4、5、6、7、8
                            pwIndex = new int[]{0, 1, 2, 4, 5, 6, 7, 8};
                        }
                        break;
                        case 1:
                        {
                            //1、0、2、3、5、7、6、8
                            pwIndex = new int[]{1, 0, 2, 3, 5, 7, 6, 8};
                        }
                        break;
                        case 2:
                        {
                            //1、2、0、5、3、7、8、6
                            pwIndex = new int[]{1, 2, 0, 5, 3, 7, 8, 6};
                        }
                        break;
                        case 3:
                        {
                            //0、2、1、5、4、6、8、7
                            pwIndex = new int[]{0, 2, 1, 5, 4, 6, 8, 7};
                        }
                        break;
                        case 4:
                        {
                            //2、1、0、4、3、8、7、6
                            pwIndex = new int[]{2, 1, 0, 4, 3, 8, 7, 6};
                        }
                        break;
                        case 5:
                        {
                            //2、0、1、3、4、8、6、7
                            pwIndex = new int[]{2, 0, 1, 3, 4, 8, 6, 7};
                        }
                        break;
                    }
                }
                break;
                case 4:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp7.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp8.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp9.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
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
                            //0、1、2、3、5、6、7、8
                            pwIndex = new int[]{0, 1, 2, 3, 5, 6, 7, 8};
                        }
                        break;
                        case 1:
                        {
                            //1、0、2、4、5、7、6、8
                            pwIndex = new int[]{1, 0, 2, 4, 5, 7, 6, 8};
                        }
                        break;
                        case 2:
                        {
                            //1、2、0、4、3、7、8、6
                            pwIndex = new int[]{1, 2, 0, 4, 3, 7, 8, 6};
                        }
                        break;
                        case 3:
                        {
                            //0、2、1、3、4、6、8、7
                            pwIndex = new int[]{0, 2, 1, 3, 4, 6, 8, 7};
                        }
                        break;
                        case 4:
                        {
                            //2、1、0、5、3、8、7、6
                            pwIndex = new int[]{2, 1, 0, 5, 3, 8, 7, 6};
                        }
                        break;
                        case 5:
                        {
                            //2、0、1、5、4、8、6、7
                            pwIndex = new int[]{2, 0, 1, 5, 4, 8, 6, 7};
                        }
                        break;
                    }
                }
                break;
                case 5:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp7.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp8.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp9.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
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
                            //0、1、2、3、4、6、7、8
                            pwIndex = new int[]{0, 1, 2, 3, 4, 6, 7, 8};
                        }
                        break;
                        case 1:
                        {
                            //1、0、2、4、3、7、6、8
                            pwIndex = new int[]{1, 0, 2, 4, 3, 7, 6, 8};
                        }
                        break;
                        case 2:
                        {
                            //1、2、0、4、5、7、8、6
                            pwIndex = new int[]{1, 2, 0, 4, 5, 7, 8, 6};
                        }
                        break;
                        case 3:
                        {
                            //0、2、1、3、5、6、8、7
                            pwIndex = new int[]{0, 2, 1, 3, 5, 6, 8, 7};
                        }
                        break;
                        case 4:
                        {
                            //2、1、0、5、4、8、7、6
                            pwIndex = new int[]{2, 1, 0, 5, 4, 8, 7, 6};
                        }
                        break;
                        case 5:
                        {
                            //2、0、1、5、3、8、6、7
                            pwIndex = new int[]{2, 0, 1, 5, 3, 8, 6, 7};
                        }
                        break;
                    }
                }
                break;
                case 6:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp8.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp9.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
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
                            //0、1、2、3、4、5、7、8
                            pwIndex = new int[]{0, 1, 2, 3, 4, 5, 7, 8};
                        }
                        break;
                        case 1:
                        {
                            //1、0、2、4、3、5、6、8
                            pwIndex = new int[]{1, 0, 2, 4, 3, 5, 6, 8};
                        }
                        break;
                        case 2:
                        {
                            //1、2、0、4、5、3、8、6
                            pwIndex = new int[]{1, 2, 0, 4, 5, 3, 8, 6};
                        }
                        break;
                        case 3:
                        {
                            //0、2、1、3、5、4、8、7
                            pwIndex = new int[]{0, 2, 1, 3, 5, 4, 8, 7};
                        }
                        break;
                        case 4:
                        {
                            //2、1、0、5、4、3、7、6
                            pwIndex = new int[]{2, 1, 0, 5, 4, 3, 7, 6};
                        }
                        break;
                        case 5:
                        {
                            //2、0、1、5、3、4、6、7
                            pwIndex = new int[]{2, 0, 1, 5, 3, 4, 6, 7};
                        }
                        break;
                    }
                }
                break;
                case 7:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp7.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp9.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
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
                            //0、1、2、3、4、5、6、8
                            pwIndex = new int[]{0, 1, 2, 3, 4, 5, 6, 8};
                        }
                        break;
                        case 1:
                        {
                            //1、0、2、4、3、5、7、8
                            pwIndex = new int[]{1, 0, 2, 4, 3, 5, 7, 8};
                        }
                        break;
                        case 2:
                        {
                            //1、2、0、4、5、3、7、6
                            pwIndex = new int[]{1, 2, 0, 4, 5, 3, 7, 6};
                        }
                        break;
                        case 3:
                        {
                            //0、2、1、3、5、4、6、7
                            pwIndex = new int[]{0, 2, 1, 3, 5, 4, 6, 7};
                        }
                        break;
                        case 4:
                        {
                            //2、1、0、5、4、3、8、6
                            pwIndex = new int[]{2, 1, 0, 5, 4, 3, 8, 6};
                        }
                        break;
                        case 5:
                        {
                            //2、0、1、5、3、4、8、7
                            pwIndex = new int[]{2, 0, 1, 5, 3, 4, 8, 7};
                        }
                        break;
                    }
                }
                break;
                case 8:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp7.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
                    cpp8.play(Assets.instance.assetgetDigitalSource.cp3p.size - 1);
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
                            //0、1、2、3、4、5、6、7
                            pwIndex = new int[]{0, 1, 2, 3, 4, 5, 6, 7};
                        }
                        break;
                        case 1:
                        {
                            //1、0、2、4、3、5、7、6
                            pwIndex = new int[]{1, 0, 2, 4, 3, 5, 7, 6};
                        }
                        break;
                        case 2:
                        {
                            //1、2、0、4、5、3、7、8
                            pwIndex = new int[]{1, 2, 0, 4, 5, 3, 7, 8};
                        }
                        break;
                        case 3:
                        {
                            //0、2、1、3、5、4、6、8
                            pwIndex = new int[]{0, 2, 1, 3, 5, 4, 6, 8};
                        }
                        break;
                        case 4:
                        {
                            //2、1、0、5、4、3、8、7
                            pwIndex = new int[]{2, 1, 0, 5, 4, 3, 8, 7};
                        }
                        break;
                        case 5:
                        {
                            //2、0、1、5、3、4、8、6
                            pwIndex = new int[]{2, 0, 1, 5, 3, 4, 8, 6};
                        }
                        break;
                    }
                }
                break;
            }
            // Each entry must lie in 0 to 7, because it indexes pwIndex and pPoint. The result
            // fixes which hidden cell each of the eight pieces stands for.
            pwSite = MainGame.randomArray(0, 7, 8);
            // Each piece shows the index of the cell it belongs to, so the player matches images
            // rather than positions.
            cppw1.play(pwIndex[pwSite[0]]);
            cppw2.play(pwIndex[pwSite[1]]);
            cppw3.play(pwIndex[pwSite[2]]);
            cppw4.play(pwIndex[pwSite[3]]);
            cppw5.play(pwIndex[pwSite[4]]);
            cppw6.play(pwIndex[pwSite[5]]);
            cppw7.play(pwIndex[pwSite[6]]);
            cppw8.play(pwIndex[pwSite[7]]);
            // Pieces from a larger earlier layout were replaced above, so each listener lands on a
            // new actor.
            cppw1.addListener(dragListener);
            cppw2.addListener(dragListener);
            cppw3.addListener(dragListener);
            cppw4.addListener(dragListener);
            cppw5.addListener(dragListener);
            cppw6.addListener(dragListener);
            cppw7.addListener(dragListener);
            cppw8.addListener(dragListener);
        }
        // Level 9 uses three rows of two columns. The board sits at x 240 and is sized from image
        // index 0 of the board list, which is the index it plays.
        if(CheckPoint == 9)
        {
            // Six cells with one revealed leaves five pieces.
            NumberOfAnswer = 5;
            backplane = new MultiImgActor(Assets.instance.assetgetDigitalSource.backplane);
            backplane.setPosition(240, 0);
            backplane.setSize(Assets.instance.assetgetDigitalSource.backplane.get(0).getRegionWidth(), Assets.instance.assetgetDigitalSource.backplane.get(0).getRegionHeight());
            stage.addActor(backplane);
            backplane.play(0);
            cpz1 = new Image(Assets.instance.assetgetDigitalSource.cp10z1);
            cpz1.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 2 + 20);
            stage.addActor(cpz1);
            cpz2 = new Image(Assets.instance.assetgetDigitalSource.cp10z2);
            cpz2.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 4 + 25);
            stage.addActor(cpz2);
            cpz3 = new Image(Assets.instance.assetgetDigitalSource.cp10z3);
            cpz3.setPosition(backplane.getX() + 20, backplane.getY() + 40);
            stage.addActor(cpz3);
            cps1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp10s);
            cps1.setPosition(backplane.getX() + backplane.getWidth() / 3, backplane.getY() + backplane.getHeight() - cps1.getHeight() - 40);
            cps2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp10s);
            cps2.setPosition(backplane.getX() + backplane.getWidth() * 2 / 3, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40);
            // Only two columns again, so only modes 0 and 1. The same Integer.MIN_VALUE remainder
            // argument keeps the value in range.
            TiMuMode = Math.abs(MathUtils.random.nextInt()) % 2;
            stage.addActor(cps1);
            stage.addActor(cps2);
            cpp1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp10p);
            cpp2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp10p);
            cpp3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp10p);
            cpp4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp10p);
            cpp5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp10p);
            cpp6 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp10p);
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
            // In mode 0, row r shows 2r and 2r plus 1; mode 1 swaps the pair. This extends the
            // two-by-two pattern to a third row.
            if(0 == TiMuMode) {
                cps1.play(0);
                cps2.play(1);
                cpp1.play(0);
                cpp2.play(1);
                cpp3.play(2);
                cpp4.play(3);
                cpp5.play(4);
                cpp6.play(5);
            }
            else if(1 == TiMuMode) {
                cps1.play(1);
                cps2.play(0);
                cpp1.play(1);
                cpp2.play(0);
                cpp3.play(3);
                cpp4.play(2);
                cpp5.play(5);
                cpp6.play(4);
            }
            // Five pieces: four down the first column at the header and row heights, and a fifth
            // that starts a second column at header height.
            cppw1 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp10pw);
            cppw2 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp10pw);
            cppw3 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp10pw);
            cppw4 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp10pw);
            cppw5 = new MultiImgActor(Assets.instance.assetgetDigitalSource.cp10pw);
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
            // Picks the revealed cell among the six.
            ShowIndex = MathUtils.random.nextInt(6);
            pPoint = new float[5][2];
            // Uses the same scheme as the other layouts, with five hidden cells set to cp10p's
            // last index. For ShowIndex 3 in mode 1, the cells were 1, 0, 3, 2, 5, 4; dropping
            // cpp4 gives pwIndex 1, 0, 3, 5, 4.
            switch (ShowIndex) {
                case 0:
                {
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp5.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp6.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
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
                            //1、2、3、4、5
                            pwIndex = new int[]{1, 2, 3, 4, 5};
                        }
                        break;
                        case 1:
                        {
                            //0、3、2、5、4
                            pwIndex = new int[]{0, 3, 2, 5, 4};
                        }
                        break;
                    }
                }
                break;
                case 1:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp5.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp6.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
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
                            //0、2、3、4、5
                            pwIndex = new int[]{0, 2, 3, 4, 5};
                        }
                        break;
                        case 1:
                        {
                            //1、3、2、5、4
                            pwIndex = new int[]{1, 3, 2, 5, 4};
                        }
                        break;
                    }
                }
                break;
                case 2:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp5.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp6.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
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
                            //0、1、3、4、5
                            pwIndex = new int[]{0, 1, 3, 4, 5};
                        }
                        break;
                        case 1:
                        {
                            //1、0、2、5、4
                            pwIndex = new int[]{1, 0, 2, 5, 4};
                        }
                        break;
                    }
                }
                break;
                case 3:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp5.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp6.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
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
                            //0、1、2、4、5
                            pwIndex = new int[]{0, 1, 2, 4, 5};
                        }
                        break;
                        case 1:
                        {
                            //1、0、3、5、4
                            pwIndex = new int[]{1, 0, 3, 5, 4};
                        }
                        break;
                    }
                }
                break;
                case 4:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp6.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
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
                            //0、1、2、3、5
                            pwIndex = new int[]{0, 1, 2, 3, 5};
                        }
                        break;
                        case 1:
                        {
                            //1、0、3、2、4
                            pwIndex = new int[]{1, 0, 3, 2, 4};
                        }
                        break;
                    }
                }
                break;
                case 5:
                {
                    cpp1.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp2.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp3.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp4.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
                    cpp5.play(Assets.instance.assetgetDigitalSource.cp10p.size - 1);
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
                            //0、1、2、3、4
                            pwIndex = new int[]{0, 1, 2, 3, 4};
                        }
                        break;
                        case 1:
                        {
                            //1、0、3、2、5
                            pwIndex = new int[]{1, 0, 3, 2, 5};
                        }
                        break;
                    }
                }
                break;
            }
            // Each entry must lie in 0 to 4, since it indexes the five-entry pwIndex and pPoint.
            pwSite = MainGame.randomArray(0, 4, 5);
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
        }
    }

    /**
     * Judges a released piece. It finds the piece's home slot and the origin and centre of the
     * cell it belongs to, then tests whether that centre lies inside the piece. On a hit, the
     * piece is hidden, the cell takes the piece's image index, NumberOfAnswer drops, and the popup
     * opens at zero. On a miss, the piece returns home. dragListener.touchUp calls it with the
     * piece as the event target.
     */
    private void checkCollision(InputEvent Event)
    {
        // tarX and tarY are the piece's home slot, tarXS and tarYS the bottom-left of its cell,
        // and tarXE and tarYE that cell's centre.
        float tarX = 0, tarY = 0, tarXS = 0, tarYS = 0, tarXE = 0, tarYE = 0;
        // These branches repeat ChuTi's layouts. Each home slot here must equal where ChuTi placed
        // the piece, or a missed piece would return to a different spot.
        switch (CheckPoint) {
            case 0:
            case 1:
            {
                // Piece cppw k+1 reads pwSite[k] to find its cell in pPoint.
                if (Event.getTarget() == cppw1) {
                    tarX = backplane.getX() + backplane.getWidth();
                    tarY = cps1.getY();
                    tarXS = pPoint[pwSite[0]][0];
                    tarYS = pPoint[pwSite[0]][1];
                    // The centre offsets use cpp1's size for every cell, so the test relies on all
                    // cells of a layout sharing that size.
                    tarXE = pPoint[pwSite[0]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[0]][1] + cpp1.getHeight() / 2;
                } else if (Event.getTarget() == cppw2) {
                    tarX = backplane.getX() + backplane.getWidth();
                    tarY = cpz1.getY();
                    tarXS = pPoint[pwSite[1]][0];
                    tarYS = pPoint[pwSite[1]][1];
                    tarXE = pPoint[pwSite[1]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[1]][1] + cpp1.getHeight() / 2;
                } else if (Event.getTarget() == cppw3) {
                    tarX = backplane.getX() + backplane.getWidth();
                    tarY = cpz2.getY();
                    tarXS = pPoint[pwSite[2]][0];
                    tarYS = pPoint[pwSite[2]][1];
                    tarXE = pPoint[pwSite[2]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[2]][1] + cpp1.getHeight() / 2;
                }
            }
            break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            {
                if (Event.getTarget() == cppw1) {
                    tarX = backplane.getX() + backplane.getWidth();
                    tarY = cps1.getY();
                    tarXS = pPoint[pwSite[0]][0];
                    tarYS = pPoint[pwSite[0]][1];
                    tarXE = pPoint[pwSite[0]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[0]][1] + cpp1.getHeight() / 2;
                } else if (Event.getTarget() == cppw2) {
                    // The minus 10 matches ChuTi's placement of cppw2 in the three-row layouts.
                    tarX = backplane.getX() + backplane.getWidth();
                    tarY = cpz1.getY() - 10;
                    tarXS = pPoint[pwSite[1]][0];
                    tarYS = pPoint[pwSite[1]][1];
                    tarXE = pPoint[pwSite[1]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[1]][1] + cpp1.getHeight() / 2;
                } else if (Event.getTarget() == cppw3) {
                    tarX = backplane.getX() + backplane.getWidth();
                    tarY = cpz2.getY();
                    tarXS = pPoint[pwSite[2]][0];
                    tarYS = pPoint[pwSite[2]][1];
                    tarXE = pPoint[pwSite[2]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[2]][1] + cpp1.getHeight() / 2;
                } else if (Event.getTarget() == cppw4) {
                    tarX = backplane.getX() + backplane.getWidth();
                    tarY = cpz3.getY();
                    tarXS = pPoint[pwSite[3]][0];
                    tarYS = pPoint[pwSite[3]][1];
                    tarXE = pPoint[pwSite[3]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[3]][1] + cpp1.getHeight() / 2;
                } else if (Event.getTarget() == cppw5) {
                    // Second-column x: one piece width plus 10 beyond the board's right edge.
                    tarX = backplane.getX() + backplane.getWidth() + cppw5.getWidth() + 10;
                    tarY = cps1.getY();
                    tarXS = pPoint[pwSite[4]][0];
                    tarYS = pPoint[pwSite[4]][1];
                    tarXE = pPoint[pwSite[4]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[4]][1] + cpp1.getHeight() / 2;
                } else if (Event.getTarget() == cppw6) {
                    tarX = backplane.getX() + backplane.getWidth() + cppw6.getWidth() + 10;
                    tarY = cpz1.getY() - 10;
                    tarXS = pPoint[pwSite[5]][0];
                    tarYS = pPoint[pwSite[5]][1];
                    tarXE = pPoint[pwSite[5]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[5]][1] + cpp1.getHeight() / 2;
                } else if (Event.getTarget() == cppw7) {
                    tarX = backplane.getX() + backplane.getWidth() + cppw7.getWidth() + 10;
                    tarY = cpz2.getY();
                    tarXS = pPoint[pwSite[6]][0];
                    tarYS = pPoint[pwSite[6]][1];
                    tarXE = pPoint[pwSite[6]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[6]][1] + cpp1.getHeight() / 2;
                } else if (Event.getTarget() == cppw8) {
                    tarX = backplane.getX() + backplane.getWidth() + cppw8.getWidth() + 10;
                    tarY = cpz3.getY();
                    tarXS = pPoint[pwSite[7]][0];
                    tarYS = pPoint[pwSite[7]][1];
                    tarXE = pPoint[pwSite[7]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[7]][1] + cpp1.getHeight() / 2;
                }
            }
            break;
            case 9:
            {
                // Level 9 creates only cppw1 to cppw5, so only those five are checked here.
                if (Event.getTarget() == cppw1) {
                    tarX = backplane.getX() + backplane.getWidth();
                    tarY = cps1.getY();
                    tarXS = pPoint[pwSite[0]][0];
                    tarYS = pPoint[pwSite[0]][1];
                    tarXE = pPoint[pwSite[0]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[0]][1] + cpp1.getHeight() / 2;
                } else if (Event.getTarget() == cppw2) {
                    tarX = backplane.getX() + backplane.getWidth();
                    tarY = cpz1.getY() - 10;
                    tarXS = pPoint[pwSite[1]][0];
                    tarYS = pPoint[pwSite[1]][1];
                    tarXE = pPoint[pwSite[1]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[1]][1] + cpp1.getHeight() / 2;
                } else if (Event.getTarget() == cppw3) {
                    tarX = backplane.getX() + backplane.getWidth();
                    tarY = cpz2.getY();
                    tarXS = pPoint[pwSite[2]][0];
                    tarYS = pPoint[pwSite[2]][1];
                    tarXE = pPoint[pwSite[2]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[2]][1] + cpp1.getHeight() / 2;
                } else if (Event.getTarget() == cppw4) {
                    tarX = backplane.getX() + backplane.getWidth();
                    tarY = cpz3.getY();
                    tarXS = pPoint[pwSite[3]][0];
                    tarYS = pPoint[pwSite[3]][1];
                    tarXE = pPoint[pwSite[3]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[3]][1] + cpp1.getHeight() / 2;
                } else if (Event.getTarget() == cppw5) {
                    tarX = backplane.getX() + backplane.getWidth() + cppw5.getWidth() + 10;
                    tarY = cps1.getY();
                    tarXS = pPoint[pwSite[4]][0];
                    tarYS = pPoint[pwSite[4]][1];
                    tarXE = pPoint[pwSite[4]][0] + cpp1.getWidth() / 2;
                    tarYE = pPoint[pwSite[4]][1] + cpp1.getHeight() / 2;
                }
            }
            break;
        }
        // Strict bounds test: the cell's centre must fall inside the piece. Say a cell at 500, 400
        // is 120 square, so its centre is 560, 460. A 100-square piece at 480, 390 spans 480 to
        // 580 and 390 to 490, so it counts as placed.
        if ((tarXE > Event.getTarget().getX()) && (tarXE < Event.getTarget().getX() + Event.getTarget().getWidth()) && (tarYE > Event.getTarget().getY()) && (tarYE < Event.getTarget().getY() + Event.getTarget().getHeight()))
        {
            // The stage's hit detection skips hidden actors, so a placed piece cannot be dragged
            // again and counted twice.
            Event.getTarget().setVisible(false);
            mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sComppass);
            // Counts down only on a correct drop, so misses never bring the round closer to the
            // popup.
            NumberOfAnswer -= 1;
            // Finds the cell by exact float equality with tarXS and tarYS. This works because
            // pPoint copied those very getX and getY values and cells never move. The cell then
            // gets pwIndex[pwSite[k]], the index it held before it was hidden.
            switch (CheckPoint) {
                case 0:
                case 1:
                {
                    if ((cpp1.getX() == tarXS) && (cpp1.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp1.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp1.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp1.play(pwIndex[pwSite[2]]);
                        }
                    } else if ((cpp2.getX() == tarXS) && (cpp2.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp2.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp2.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp2.play(pwIndex[pwSite[2]]);
                        }
                    } else if ((cpp3.getX() == tarXS) && (cpp3.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp3.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp3.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp3.play(pwIndex[pwSite[2]]);
                        }
                    } else if ((cpp4.getX() == tarXS) && (cpp4.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp4.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp4.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp4.play(pwIndex[pwSite[2]]);
                        }
                    }
                }
                break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                {
                    // Same lookup over nine cells. The revealed cell's position is not in pPoint,
                    // so it never matches.
                    if ((cpp1.getX() == tarXS) && (cpp1.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp1.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp1.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp1.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp1.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp1.play(pwIndex[pwSite[4]]);
                        } else if (Event.getTarget() == cppw6) {
                            cpp1.play(pwIndex[pwSite[5]]);
                        } else if (Event.getTarget() == cppw7) {
                            cpp1.play(pwIndex[pwSite[6]]);
                        } else if (Event.getTarget() == cppw8) {
                            cpp1.play(pwIndex[pwSite[7]]);
                        }
                    } else if ((cpp2.getX() == tarXS) && (cpp2.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp2.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp2.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp2.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp2.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp2.play(pwIndex[pwSite[4]]);
                        } else if (Event.getTarget() == cppw6) {
                            cpp2.play(pwIndex[pwSite[5]]);
                        } else if (Event.getTarget() == cppw7) {
                            cpp2.play(pwIndex[pwSite[6]]);
                        } else if (Event.getTarget() == cppw8) {
                            cpp2.play(pwIndex[pwSite[7]]);
                        }
                    } else if ((cpp3.getX() == tarXS) && (cpp3.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp3.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp3.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp3.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp3.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp3.play(pwIndex[pwSite[4]]);
                        } else if (Event.getTarget() == cppw6) {
                            cpp3.play(pwIndex[pwSite[5]]);
                        } else if (Event.getTarget() == cppw7) {
                            cpp3.play(pwIndex[pwSite[6]]);
                        } else if (Event.getTarget() == cppw8) {
                            cpp3.play(pwIndex[pwSite[7]]);
                        }
                    } else if ((cpp4.getX() == tarXS) && (cpp4.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp4.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp4.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp4.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp4.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp4.play(pwIndex[pwSite[4]]);
                        } else if (Event.getTarget() == cppw6) {
                            cpp4.play(pwIndex[pwSite[5]]);
                        } else if (Event.getTarget() == cppw7) {
                            cpp4.play(pwIndex[pwSite[6]]);
                        } else if (Event.getTarget() == cppw8) {
                            cpp4.play(pwIndex[pwSite[7]]);
                        }
                    } else if ((cpp5.getX() == tarXS) && (cpp5.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp5.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp5.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp5.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp5.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp5.play(pwIndex[pwSite[4]]);
                        } else if (Event.getTarget() == cppw6) {
                            cpp5.play(pwIndex[pwSite[5]]);
                        } else if (Event.getTarget() == cppw7) {
                            cpp5.play(pwIndex[pwSite[6]]);
                        } else if (Event.getTarget() == cppw8) {
                            cpp5.play(pwIndex[pwSite[7]]);
                        }
                    } else if ((cpp6.getX() == tarXS) && (cpp6.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp6.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp6.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp6.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp6.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp6.play(pwIndex[pwSite[4]]);
                        } else if (Event.getTarget() == cppw6) {
                            cpp6.play(pwIndex[pwSite[5]]);
                        } else if (Event.getTarget() == cppw7) {
                            cpp6.play(pwIndex[pwSite[6]]);
                        } else if (Event.getTarget() == cppw8) {
                            cpp6.play(pwIndex[pwSite[7]]);
                        }
                    } else if ((cpp7.getX() == tarXS) && (cpp7.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp7.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp7.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp7.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp7.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp7.play(pwIndex[pwSite[4]]);
                        } else if (Event.getTarget() == cppw6) {
                            cpp7.play(pwIndex[pwSite[5]]);
                        } else if (Event.getTarget() == cppw7) {
                            cpp7.play(pwIndex[pwSite[6]]);
                        } else if (Event.getTarget() == cppw8) {
                            cpp7.play(pwIndex[pwSite[7]]);
                        }
                    } else if ((cpp8.getX() == tarXS) && (cpp8.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp8.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp8.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp8.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp8.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp8.play(pwIndex[pwSite[4]]);
                        } else if (Event.getTarget() == cppw6) {
                            cpp8.play(pwIndex[pwSite[5]]);
                        } else if (Event.getTarget() == cppw7) {
                            cpp8.play(pwIndex[pwSite[6]]);
                        } else if (Event.getTarget() == cppw8) {
                            cpp8.play(pwIndex[pwSite[7]]);
                        }
                    } else if ((cpp9.getX() == tarXS) && (cpp9.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp9.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp9.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp9.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp9.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp9.play(pwIndex[pwSite[4]]);
                        } else if (Event.getTarget() == cppw6) {
                            cpp9.play(pwIndex[pwSite[5]]);
                        } else if (Event.getTarget() == cppw7) {
                            cpp9.play(pwIndex[pwSite[6]]);
                        } else if (Event.getTarget() == cppw8) {
                            cpp9.play(pwIndex[pwSite[7]]);
                        }
                    }
                }
                break;
                case 9: {
                    // Six cells and five pieces for level 9.
                    if ((cpp1.getX() == tarXS) && (cpp1.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp1.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp1.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp1.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp1.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp1.play(pwIndex[pwSite[4]]);
                        }
                    } else if ((cpp2.getX() == tarXS) && (cpp2.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp2.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp2.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp2.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp2.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp2.play(pwIndex[pwSite[4]]);
                        }
                    } else if ((cpp3.getX() == tarXS) && (cpp3.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp3.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp3.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp3.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp3.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp3.play(pwIndex[pwSite[4]]);
                        }
                    } else if ((cpp4.getX() == tarXS) && (cpp4.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp4.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp4.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp4.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp4.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp4.play(pwIndex[pwSite[4]]);
                        }
                    } else if ((cpp5.getX() == tarXS) && (cpp5.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp5.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp5.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp5.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp5.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp5.play(pwIndex[pwSite[4]]);
                        }
                    } else if ((cpp6.getX() == tarXS) && (cpp6.getY() == tarYS)) {
                        if (Event.getTarget() == cppw1) {
                            cpp6.play(pwIndex[pwSite[0]]);
                        } else if (Event.getTarget() == cppw2) {
                            cpp6.play(pwIndex[pwSite[1]]);
                        } else if (Event.getTarget() == cppw3) {
                            cpp6.play(pwIndex[pwSite[2]]);
                        } else if (Event.getTarget() == cppw4) {
                            cpp6.play(pwIndex[pwSite[3]]);
                        } else if (Event.getTarget() == cppw5) {
                            cpp6.play(pwIndex[pwSite[4]]);
                        }
                    }
                }
                break;
            }
            // Fires once the last piece is in. Level 9, for instance, starts at 5 and reaches 0 on
            // its fifth correct drop.
            if(0 == NumberOfAnswer)
            {
                GameOver();
            }
        }
        else
        {
            // A moveBy by the difference to the home slot acts like setPosition(tarX, tarY). A
            // piece dropped at 900, 400 with its home at 1040, 700 moves by 140, 300.
            Event.getTarget().moveBy(tarX - Event.getTarget().getX(), tarY - Event.getTarget().getY());
            mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sCompfaile);
        }
    }

    /**
     * Shared handler for the back button, the sound icons, the level-panel buttons and the popup
     * buttons. touchUp picks the action by comparing the event target with each field, so a new
     * button needs both this listener and its own branch.
     */
    InputListener listen = new InputListener()
    {
        // Plays the click sound for every button this listener serves.
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
        {
            mainGame.playSoundClick();
            if(event.getTarget() == back)
            {
                // A one-second pulse: the button grows to 1.1 times over half a second, then
                // returns to normal size over half a second.
                SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1f, 1f, 0.5f));
                event.getTarget().addAction(action);
            }
            // Returning true makes the stage send the matching touchUp to this listener, where the
            // actual actions run.
            return true;
        }
        public void touchUp(InputEvent event, float x, float y, int pointer, int button)
        {
            // Leaves for ZhaoGuiLvScreen with transition 3 and stores CheckPoint through
            // MainGame.setDigitalCheckPoint. initResource reads MainGame.getDigitalCheckPoint to
            // preselect a level on the next visit.
            if(event.getTarget() == back)
            {
                game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
                MainGame.setDigitalCheckPoint(CheckPoint);
            }
            else if((event.getTarget() == soundon) || (event.getTarget() == soundoff))
            {
                // The toggle follows the music's playing state, not which icon was tapped, so the
                // visible icon ends up matching the music.
                if (Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.isPlaying()) {
                    Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.stop();
                    soundon.setVisible(false);
                    soundoff.setVisible(true);
                } else {
                    // When the music restarts, it loops at full volume. The icons switch in this
                    // branch even when the music object is null.
                    if (null != Assets.instance.assetgetZhaoGuiLvSource.mMainbg2) {
                        Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.setLooping(true);
                        Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.setVolume(1f);
                        Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.play();
                    }
                    soundon.setVisible(true);
                    soundoff.setVisible(false);
                }
            }
            else if(event.getTarget() == checkpoint_close)
            {
                // Closing the level panel leaves without storing CheckPoint, unlike the back
                // button.
                game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
            }
            else if(event.getTarget() == checkpoint_start)
            {
                // Starts the level held in CheckPoint, which initResource took from the stored
                // value.
                startGame();
            }
            else if(event.getTarget() == popup_home)
            {
                // Home from the popup also leaves without storing the level.
                game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
            }
            else if(event.getTarget() == popup_restart)
            {
                // Restarting reruns startGame and so ChuTi. The same level comes back with a new
                // column order, revealed cell and piece order.
                startGame();
            }
            else if(event.getTarget() == popup_next)
            {
                // Advances with wrap-around: from level 9, CheckPoint becomes 10, fails the bound
                // below, and resets to 0.
                CheckPoint++;
                if(CheckPoint > 9)
                {
                    CheckPoint = 0;
                }
                startGame();
            }
            else if(event.getTarget() == checkpoint1)
            {
                // A level button sets itself to index 1, sets the other buttons it names to index
                // 0, and starts that level at once, without needing the start button.
                checkpoint1.play(1);
                checkpoint2.play(0);
                checkpoint3.play(0);
                checkpoint4.play(0);
                checkpoint5.play(0);
                checkpoint6.play(0);
                checkpoint7.play(0);
                checkpoint8.play(0);
                checkpoint9.play(0);
                // Buttons are numbered from 1, while CheckPoint counts from 0.
                CheckPoint = 0;
                startGame();
            }
            else if(event.getTarget() == checkpoint2)
            {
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
            else if(event.getTarget() == checkpoint3)
            {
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
            else if(event.getTarget() == checkpoint4)
            {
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
            else if(event.getTarget() == checkpoint5)
            {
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
            else if(event.getTarget() == checkpoint6)
            {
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
            else if(event.getTarget() == checkpoint7)
            {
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
            else if(event.getTarget() == checkpoint8)
            {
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
            else if(event.getTarget() == checkpoint9)
            {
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
            else if(event.getTarget() == checkpoint10)
            {
                checkpoint10.play(1);
                checkpoint1.play(0);
                checkpoint2.play(0);
                checkpoint3.play(0);
                checkpoint4.play(0);
                checkpoint5.play(0);
                checkpoint6.play(0);
                checkpoint7.play(0);
                checkpoint8.play(0);
                checkpoint9.play(0);
                CheckPoint = 9;
                startGame();
            }
        }
    };

    /**
     * Prepares the screen for a round and hands off to ChuTi. The start and level buttons and the
     * popup's restart and next buttons all call it, so it must cope with a previous round still on
     * the stage.
     */
    private void startGame()
    {
        // Hides the level panel and the result popup. Neither is removed, so both stay ready for
        // reuse.
        checkpointGroup.setVisible(false);
        popupGroup.setVisible(false);
        // Each call replaces the background, back button and sound icons from earlier rounds.
        // RemoveActor in ChuTi removes only board actors.
        if (null != additionbg) {
            additionbg.remove();
            back.remove();
            soundon.remove();
            soundoff.remove();
        }
        // The background, added first, draws below the buttons. ChuTi adds the board later, so it
        // draws above both. popupGroup was added earlier in show, so it sits below all of these
        // until GameOver raises it.
        additionbg =  new Image(Assets.instance.assetgetZhaoGuiLvSource.zgl_bg);
        additionbg.setPosition(0, 0);
        back = new Image(Assets.instance.assetgetMainScreeSource.back);
        // Back button in the top-left corner, 8 px from both edges of the 1920 by 1080 world.
        back.setPosition(8, 1080 - back.getHeight() - 8);
        soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
        // Both sound icons share the top-right corner, 8 px in, and only one of them is visible at
        // a time.
        soundon.setPosition(1920 - soundon.getWidth() - 8, 1080 - soundon.getHeight() - 8);
        soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
        soundoff.setPosition(1920 - soundoff.getWidth() - 8, 1080 - soundoff.getHeight() - 8);
        stage.addActor(additionbg);
        stage.addActor(back);
        stage.addActor(soundon);
        stage.addActor(soundoff);
        // Listeners go onto the freshly created images each round.
        back.addListener(listen);
        soundon.addListener(listen);
        soundoff.addListener(listen);
        // Shows the icon that matches whether the music is playing when the round starts.
        if (Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.isPlaying()) {
            soundon.setVisible(true);
            soundoff.setVisible(false);
        }
        else {
            soundon.setVisible(false);
            soundoff.setVisible(true);
        }
        // Runs last, so the board lands above the background and buttons just added.
        ChuTi();
    }

    /**
     * Builds the level-select panel once assets are ready. render calls it every frame, but it
     * acts only while state is 0 and the game reports -1 from getGenResouceState. It hides the
     * loading group, lays out two rows of five level buttons, marks the stored level with a star,
     * attaches listen to every panel button, and sets state to 1.
     */
    private void initResource()
    {
        // Both conditions must hold. Until the game reports -1, the loading group stays on screen.
        if ((state == 0) && (-1 == getGame().getGenResouceState()))
        {
            loadingGroup.setVisible(false);
            checkpoint_bg = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_bg);
            checkpoint_bg.setPosition(0, 0);
            checkpoint_bg2 = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_bg2);
            // Centres the panel frame in the 1920 by 1080 world.
            checkpoint_bg2.setPosition((1920 - checkpoint_bg2.getWidth()) / 2, (1080 - checkpoint_bg2.getHeight()) / 2);
            checkpoint_close = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_close);
            // Close button in the frame's top-right corner, 8 px in.
            checkpoint_close.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth() - checkpoint_close.getWidth() - 8, checkpoint_bg2.getY() + checkpoint_bg2.getHeight() - checkpoint_close.getHeight() - 8);
            title = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.title);
            // Title centred horizontally, with its top 20 px below the frame's top.
            title.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth() / 2 - title.getWidth() / 2, checkpoint_bg2.getY() + checkpoint_bg2.getHeight() - title.getHeight() - 20);
            title.play(0);
            checkpoint_start = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_start);
            // Start button centred horizontally, 50 px above the frame's bottom.
            checkpoint_start.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth() / 2 - checkpoint_start.getWidth() / 2, checkpoint_bg2.getY() + 50);
            checkpoint1 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint1);
            checkpoint2 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint2);
            checkpoint3 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint3);
            checkpoint4 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint4);
            checkpoint5 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint5);
            checkpoint6 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint6);
            checkpoint7 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint7);
            checkpoint8 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint8);
            checkpoint9 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint9);
            checkpoint10 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint10);
            // checkpoint3 anchors the top row: it is centred on the frame plus 15 px, with its top
            // edge 10 px above the frame's middle.
            checkpoint3.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth() / 2 - checkpoint3.getWidth() / 2 + 15, checkpoint_bg2.getY() + checkpoint_bg2.getHeight() / 2 - checkpoint3.getHeight() + 10);
            // The other top-row buttons chain outward from checkpoint3 with 30 px gaps, giving
            // levels 1 to 5 from left to right.
            checkpoint2.setPosition(checkpoint3.getX() - 30 - checkpoint2.getWidth(), checkpoint3.getY());
            checkpoint1.setPosition(checkpoint2.getX() - 30 - checkpoint1.getWidth(), checkpoint3.getY());
            checkpoint4.setPosition(checkpoint3.getX() + checkpoint3.getWidth() + 30, checkpoint3.getY());
            checkpoint5.setPosition(checkpoint4.getX() + checkpoint4.getWidth() + 30, checkpoint3.getY());
            // The second row sits 20 px lower, with checkpoint8 under checkpoint3. It chains the
            // same way, so levels 6 to 10 read left to right.
            checkpoint8.setPosition(checkpoint3.getX(), checkpoint3.getY() - 20 - checkpoint8.getHeight());
            checkpoint7.setPosition(checkpoint8.getX() - 30 - checkpoint7.getWidth(), checkpoint8.getY());
            checkpoint6.setPosition(checkpoint7.getX() - 30 - checkpoint6.getWidth(), checkpoint8.getY());
            checkpoint9.setPosition(checkpoint8.getX() + checkpoint8.getWidth() + 30, checkpoint8.getY());
            checkpoint10.setPosition(checkpoint9.getX() + checkpoint9.getWidth() + 30, checkpoint8.getY());
            // Every button starts at index 0. Only the stored level is switched to 1 below.
            checkpoint1.play(0);
            checkpoint2.play(0);
            checkpoint3.play(0);
            checkpoint4.play(0);
            checkpoint5.play(0);
            checkpoint6.play(0);
            checkpoint7.play(0);
            checkpoint8.play(0);
            checkpoint9.play(0);
            checkpoint10.play(0);
            // Star badge created here. Only the switch below positions it.
            checkpoint_star = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_star);
            // Stored level from MainGame. It is also the level startGame builds if the start
            // button is pressed.
            CheckPoint = MainGame.getDigitalCheckPoint();
            // Each case sets the matching button to index 1 and places the star over the button's
            // top-left corner. With a button at 600, 400 that is 100 high and a 60-square star,
            // the star lands at 580, 460. A stored value outside 0 to 9 sets no button and leaves
            // the star at its initial position.
            switch (CheckPoint)
            {
                case 0:
                {
                    checkpoint1.play(1);
                    checkpoint_star.setPosition(checkpoint1.getX() - checkpoint_star.getWidth() / 3, checkpoint1.getY() + checkpoint1.getHeight() - checkpoint_star.getHeight() * 2 / 3);
                }
                break;
                case 1:
                {
                    checkpoint2.play(1);
                    checkpoint_star.setPosition(checkpoint2.getX() - checkpoint_star.getWidth() / 3, checkpoint2.getY() + checkpoint2.getHeight() - checkpoint_star.getHeight() * 2 / 3);
                }
                break;
                case 2:
                {
                    checkpoint3.play(1);
                    checkpoint_star.setPosition(checkpoint3.getX() - checkpoint_star.getWidth() / 3, checkpoint3.getY() + checkpoint3.getHeight() - checkpoint_star.getHeight() * 2 / 3);
                }
                break;
                case 3:
                {
                    checkpoint4.play(1);
                    checkpoint_star.setPosition(checkpoint4.getX() - checkpoint_star.getWidth() / 3, checkpoint4.getY() + checkpoint4.getHeight() - checkpoint_star.getHeight() * 2 / 3);
                }
                break;
                case 4:
                {
                    checkpoint5.play(1);
                    checkpoint_star.setPosition(checkpoint5.getX() - checkpoint_star.getWidth() / 3, checkpoint5.getY() + checkpoint5.getHeight() - checkpoint_star.getHeight() * 2 / 3);
                }
                break;
                case 5:
                {
                    checkpoint6.play(1);
                    checkpoint_star.setPosition(checkpoint6.getX() - checkpoint_star.getWidth() / 3, checkpoint6.getY() + checkpoint6.getHeight() - checkpoint_star.getHeight() * 2 / 3);
                }
                break;
                case 6:
                {
                    checkpoint7.play(1);
                    checkpoint_star.setPosition(checkpoint7.getX() - checkpoint_star.getWidth() / 3, checkpoint7.getY() + checkpoint7.getHeight() - checkpoint_star.getHeight() * 2 / 3);
                }
                break;
                case 7:
                {
                    checkpoint8.play(1);
                    checkpoint_star.setPosition(checkpoint8.getX() - checkpoint_star.getWidth() / 3, checkpoint8.getY() + checkpoint8.getHeight() - checkpoint_star.getHeight() * 2 / 3);
                }
                break;
                case 8:
                {
                    checkpoint9.play(1);
                    checkpoint_star.setPosition(checkpoint9.getX() - checkpoint_star.getWidth() / 3, checkpoint9.getY() + checkpoint9.getHeight() - checkpoint_star.getHeight() * 2 / 3);
                }
                break;
                case 9:
                {
                    checkpoint10.play(1);
                    checkpoint_star.setPosition(checkpoint10.getX() - checkpoint_star.getWidth() / 3, checkpoint10.getY() + checkpoint10.getHeight() - checkpoint_star.getHeight() * 2 / 3);
                }
                break;
            }
            // Children draw in the order they are added: backgrounds first, the star last so it
            // stays above its button.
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
            checkpointGroup.addActor(checkpoint10);
            checkpointGroup.addActor(checkpoint_star);
            // Added after popupGroup, so the panel draws above the hidden popup.
            stage.addActor(checkpointGroup);
            // Every panel button routes through the shared listen handler.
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
            checkpoint10.addListener(listen);
            // Marks the panel as built, so later frames skip this method's work.
            state = 1;
        }
    }

    /**
     * Clears to white each frame, gives initResource its chance to build the panel, then advances
     * and draws the stage.
     */
    @Override
    public void render(float delta)
    {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Runs before act and draw, so a panel built this frame is also drawn this frame.
        initResource();
        // act() with no argument takes its delta from Gdx.graphics rather than from the delta
        // passed to render.
        stage.act();
        stage.draw();
    }

    /**
     * Creates the loading group and the result popup group, with the popup's listeners. It only
     * creates actors. show must call it before adding loadingGroup and popupGroup to the stage,
     * since both fields are null until then.
     */
    public void getAssertManagerResoure()
    {
        img_loading_bg =  new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        // Centred horizontally, 120 px below the vertical centre.
        img_loading.setPosition((1920 - img_loading.getWidth()) / 2, (1080 - img_loading.getHeight()) / 2 - 120);
        // 0.2 seconds per image, looping. The actor is sized from the first image of the list.
        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        // Centred horizontally, 50 px above the vertical centre.
        Actor_tuzi.setPosition((1920 - Actor_tuzi.getWidth()) / 2, (1080 - Actor_tuzi.getHeight()) / 2 + 50);
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        popup_bg1 = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_bg);
        popup_bg1.setPosition(0, 0);
        popup_bg = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_bg2);
        // Popup frame centred in the world.
        popup_bg.setPosition((1920 - popup_bg.getWidth()) / 2, (1080 - popup_bg.getHeight()) / 2);
        popupanim = new AnimActor(new Animation(0.2f, Assets.instance.assetgetZhaoGuiLvSource.popupanim, Animation.PlayMode.LOOP));
        popupanim.setSize(Assets.instance.assetgetZhaoGuiLvSource.popupanim.get(0).getRegionWidth(), Assets.instance.assetgetZhaoGuiLvSource.popupanim.get(0).getRegionHeight());
        // Animation centred horizontally, with its bottom at one third of the frame height.
        popupanim.setPosition(popup_bg.getX() + popup_bg.getWidth() / 2 - popupanim.getWidth() / 2, popup_bg.getY() + popup_bg.getHeight() / 3);
        popupanim.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        popup_restart = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_restart);
        // Restart button centred 30 px above the frame's bottom. The home and next buttons sit 60
        // px to its left and right.
        popup_restart.setPosition(popup_bg.getX() + popup_bg.getWidth() / 2 - popup_restart.getWidth() / 2, popup_bg.getY() + 30);
        popup_home = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_home);
        popup_home.setPosition(popup_restart.getX() - 60 - popup_home.getWidth(), popup_restart.getY());
        popup_next = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_next);
        popup_next.setPosition(popup_restart.getX() + popup_restart.getWidth() + 60, popup_restart.getY());
        // The full-screen background is added first, so it covers the board behind the dialog.
        popupGroup = new Group();
        popupGroup.addActor(popup_bg1);
        popupGroup.addActor(popup_bg);
        popupGroup.addActor(popupanim);
        popupGroup.addActor(popup_restart);
        popupGroup.addActor(popup_home);
        popupGroup.addActor(popup_next);
        // The three popup buttons share the listen handler with the rest of the screen.
        popup_home.addListener(listen);
        popup_restart.addListener(listen);
        popup_next.addListener(listen);
    }

    /**
     * Updates the viewport with camera centring on, so the fixed world stays centred after a
     * window change.
     */
    @Override
    public void resize(int width, int height)
    {
        // Skips a resize that arrives before show has created the stage.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    /**
     * Builds the stage, the loading and popup groups, and the input multiplexer. Only the loading
     * group shows until initResource builds the level panel on a later frame.
     */
    @Override
    public void show()
    {
        // Must run before the stage additions below, which need loadingGroup and popupGroup to
        // exist.
        getAssertManagerResoure();
        // StretchViewport keeps the 1920 by 1080 world and stretches it to the window, so every
        // coordinate in this screen holds at any window size.
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        stage.addActor(popupGroup);
        // Kept hidden until GameOver.
        popupGroup.setVisible(false);
        // Stage input passes through unchanged, and keyUp adds BACK handling.
        inputMul = new InputMultiplexer(stage)
        {
            @Override
            public boolean keyDown(int keyCode)
            {
                return super.keyDown(keyCode);
            }

            @Override
            public boolean keyUp(int keyCode)
            {
                // BACK leaves the way the back button does, storing CheckPoint.
                if (Input.Keys.BACK == keyCode) {
                    game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
                    MainGame.setDigitalCheckPoint(CheckPoint);
                }
                // The key still goes on to the stage afterward.
                return super.keyUp(keyCode);
            }
        };
    }

    @Override
    public void hide()
    {
    }

    /**
     * Returns null until show has created the multiplexer.
     */
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }

    @Override
    public void pause()
    {
    }

    /**
     * Disposes the stage only if show created it.
     */
    @Override
    public void dispose()
    {
        if(null != stage)
        {
            stage.dispose();
        }
    }

    /**
     * Moves pieces with the first pointer and judges each drop. touchDown records the pointer's
     * position, touchDragged moves the piece by each change, and touchUp passes the event to
     * checkCollision.
     */
    DragListener dragListener = new DragListener()
    {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // The select sound plays for every pointer, before the pointer check below.
            mainGame.playSound(Assets.instance.assetgetZhaoGuiLvSource.sSelect);
            // Only the first pointer takes a piece and resets the reference point used by
            // touchDragged. Other pointers get no drag or up events.
            if (pointer != 0) {
                return false;
            }
            // Stage coordinates work because the pieces are direct children of the stage root, so
            // stage deltas equal changes in the piece's own x and y.
            lastStageX = event.getStageX();
            lastStageY = event.getStageY();
            // Raises the piece above the board and the other pieces while it is dragged.
            event.getTarget().toFront();
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
            // Moves by the change since the last event, then stores the new position. Going from
            // 500, 300 to 512, 296 moves the piece 12 right and 4 down.
            float newX = event.getStageX();
            float newY = event.getStageY();
            event.getTarget().moveBy(newX - lastStageX, newY - lastStageY);
            lastStageX = newX;
            lastStageY = newY;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            // Every release of a piece is judged, whether or not it moved.
            checkCollision(event);
        }
    };
}
