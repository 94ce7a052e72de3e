/*
 * Runs a drag-and-drop grid puzzle on a 1920x1080 stage with nine levels, chosen from a level
 * picker. show builds the loading and popup groups and the stage. render calls initResource every
 * frame until the game reports -1, and then builds the picker once. Picker and popup buttons go
 * through listen to startGame, which rebuilds the background and calls ChuTi to lay out a fresh
 * board: row labels, column headers, a grid of cells with one cell shown, and loose pieces beside
 * the board. dragListener moves a piece and passes the drop to checkCollision, which fills the
 * matching cell or sends the piece back, and calls GameOver once NumberOfAnswer reaches zero.
 * CheckPoint selects the level, and the round state ChuTi writes (pPoint, pwIndex, pwSite) is what
 * checkCollision reads to decide where each piece belongs.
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

public class ShapeScreen extends AbstractBaseScreen {
    /**
     * The game passed to the constructor, cast once. It is used for sound playback; the level save
     * goes through MainGame's static methods.
     */
    private MainGame mainGame;
    /**
     * The back button, background and two sound buttons are created anew on every startGame call,
     * and the previous ones are removed from the stage first.
     */
    private Image back;
    private Image soundon;
    private Image soundoff;
    private Image additionbg;

    /**
     * The close and start buttons belong to the level picker and are built in initResource. The
     * popup images are built in getAssertManagerResoure.
     */
    private Image checkpoint_close;
    private Image checkpoint_start;
    private Image popup_restart;
    private Image popup_home;
    private Image popup_next;
    private Image popup_bg;
    private Image popup_bg1;
    /**
     * Heading of the level picker. initResource shows image index 3 of its strip.
     */
    MultiImgActor title;
    /**
     * End-of-round popup holding restart, home and next. It is hidden from show onwards and made
     * visible only by GameOver.
     */
    Group popupGroup;
    /**
     * Level picker group. It is null until initResource has run, and startGame hides it on every
     * round.
     */
    Group checkpointGroup;
    private Image checkpoint_bg2;
    /**
     * Badge that initResource places at the top-left corner of the button for the saved level.
     */
    private Image checkpoint_star;
    AnimActor popupanim;
    /**
     * Level buttons. checkpoint1 through checkpoint9 set CheckPoint to 0 through 8. Index 1 of a
     * button's strip marks it as selected and index 0 as unselected.
     */
    MultiImgActor checkpoint1, checkpoint2, checkpoint3, checkpoint4,
            checkpoint5, checkpoint6, checkpoint7, checkpoint8, checkpoint9;
    private Image checkpoint_bg;
    /**
     * Guard for initResource: 0 until the level picker has been built, then 1, so the picker is
     * built once per screen.
     */
    private int state = 0;
    /**
     * Current level, 0 to 8. ChuTi builds a 2x2 board for 0, two columns by three rows for 2, and
     * a 3x3 board for 1 and 3 to 8. Any other value makes ChuTi clear the board without building a
     * new one.
     */
    private int CheckPoint = 0;
    private Stage stage;
    InputMultiplexer inputMul;
    /**
     * Stage coordinates of the previous touch in the current drag. All pieces share these because
     * dragListener accepts only pointer 0, so at most one drag runs at a time.
     */
    private float lastStageX;
    private float lastStageY;
    /**
     * Column order for the round. Levels 0 and 2 choose 0 or 1 (natural or swapped columns). The
     * 3x3 levels choose 0 to 5, one for each order of three columns.
     */
    private int TiMuMode = 0;
    /**
     * Index of the one cell left showing its image, counted row by row from cpp1. Every other cell
     * becomes a blank that a piece must fill.
     */
    private int ShowIndex = 0;
    /**
     * Looping animation shown in the loading group.
     */
    AnimActor Actor_tuzi;
    /**
     * Pieces still to place. ChuTi sets it to the number of blank cells (3, 5 or 8), each accepted
     * drop lowers it by one, and GameOver runs when it reaches 0.
     */
    private int NumberOfAnswer = 0;
    /**
     * pwIndex[i] is the image index that the i-th blank cell should show. Piece k shows
     * pwIndex[pwSite[k]] and belongs at pPoint[pwSite[k]], so pwSite maps pieces to blank cells.
     */
    int[] pwIndex, pwSite;
    /**
     * Bottom-left positions of the blank cells, one {x, y} row per blank, in cpp order with the
     * shown cell skipped. checkCollision compares these values exactly against cell positions.
     */
    float[][] pPoint;
    /**
     * Board actors: the board background, the column headers (cps), the cells row by row (cpp1 is
     * the top-left cell), and the draggable pieces (cppw). Levels with fewer cells leave the
     * higher-numbered fields unused or holding actors from an earlier round.
     */
    MultiImgActor backplane, cps1, cps2, cps3,
            cpp1, cpp2, cpp3, cpp4, cpp5, cpp6, cpp7, cpp8, cpp9,
            cppw1, cppw2, cppw3, cppw4, cppw5, cppw6, cppw7, cppw8;
    /**
     * Row labels down the left edge of the board. cpz3 is used only by the three-row levels.
     */
    private Image cpz1, cpz2, cpz3;
    /**
     * Loading screen: background, a centred image and the looping animation. initResource hides it
     * once the game reports -1.
     */
    Group loadingGroup;
    Image img_loading_bg;
    Image img_loading;

    public ShapeScreen(AbstractBaseGame game) {
        super(game);
        // Fails with ClassCastException if the game passed in is not a MainGame.
        mainGame = (MainGame) game;
    }

    /**
     * Opens the end-of-round popup: it waits one second, then grows the group from 1% to full size
     * over half a second and plays a sound.
     */
    private void GameOver() {
        // Starting at 1% scale lets scaleTo grow the popup in. The group's origin is left at its
        // default of (0, 0), so it grows out of its lower-left corner.
        popupGroup.setScale(0.01f, 0.01f);
        // The one-second delay keeps the just-filled cell in view before the popup covers the
        // board.
        popupGroup.addAction(Actions.delay(1.0f, Actions.run(new Runnable() {
            @Override
            public void run() {
                popupGroup.setVisible(true);
                popupGroup.addAction(Actions.scaleTo(1, 1, 0.5f));
                // ChuTi adds the board actors to the stage after popupGroup, so without toFront
                // they would be drawn over the popup and would catch its touches.
                popupGroup.toFront();
                mainGame.playSound(Assets.instance.assetgetXSZPublicSource.slihua);
            }
        })));
    }

    /**
     * Takes every board actor of the previous round off the stage before ChuTi builds new ones.
     * Each field is null until a level that uses it has been built. A field left over from an
     * earlier, larger level refers to an actor that is no longer on the stage, and removing it
     * again does nothing.
     */
    private void RemoveActor() {
        if (backplane != null) {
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
     * Builds one round for the current CheckPoint. It places the board and its actors in grid
     * positions, picks a random column order (TiMuMode) and a random shown cell (ShowIndex), and
     * blanks the other cells. It records the blank positions in pPoint and their correct images in
     * pwIndex, then gives each piece its image through pwSite. Every piece gets the shared
     * dragListener, and checkCollision later relies on all of this state staying unchanged until
     * the next call.
     */
    private void ChuTi() {
        // Clearing first matters: otherwise the previous round's cells and pieces would stay on
        // the stage with their drag listeners still attached.
        RemoveActor();
        // Level 0: two columns by two rows, so four cells, three blanks and three pieces.
        if (CheckPoint == 0) {
            NumberOfAnswer = 3;
            backplane = new MultiImgActor(Assets.instance.assetgetShapeSource.backplane);
            // The board starts 240 units from the left edge of the 1920-wide stage. Everything
            // below is positioned relative to the board.
            backplane.setPosition(240.0f, 0.0f);
            // The board is sized from image index 1 of its strip, the same index played on the
            // next lines.
            backplane.setSize(Assets.instance.assetgetShapeSource.backplane.get(1).getRegionWidth(),
                    Assets.instance.assetgetShapeSource.backplane.get(1).getRegionHeight());
            stage.addActor(backplane);
            backplane.play(1);
            // This level gives fixed sizes: row labels and cells 350x259, headers 350x263, and
            // pieces 380x290, so a piece is slightly larger than the cell it covers.
            cpz1 = new Image(Assets.instance.assetgetShapeSource.cp1z1);
            cpz1.setSize(350, 259);
            cpz2 = new Image(Assets.instance.assetgetShapeSource.cp1z2);
            cpz2.setSize(350, 259);
            cps1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp1s);
            cps1.setSize(350, 263);
            cps2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp1s);
            cps2.setSize(350, 263);
            cpp1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp1p);
            cpp1.setSize(350, 259);
            cpp2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp1p);
            cpp2.setSize(350, 259);
            cpp3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp1p);
            cpp3.setSize(350, 259);
            cpp4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp1p);
            cpp4.setSize(350, 259);
            cppw1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp1pw);
            cppw1.setSize(380, 290);
            cppw2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp1pw);
            cppw2.setSize(380, 290);
            cppw3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp1pw);
            cppw3.setSize(380, 290);
            // Row 1 sits a third of the board height plus 20 above the board bottom, and row 2
            // sits 40 above it. For a board 780 high, the row y values are 280 and 40.
            cpz1.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 3.0f + 20);
            stage.addActor(cpz1);
            cpz2.setPosition(backplane.getX() + 20, backplane.getY() + 40);
            stage.addActor(cpz2);
            // Headers sit at one third and two thirds of the board width, with their top edge 40
            // below the board top. Cells reuse these x values.
            cps1.setPosition(backplane.getX() + backplane.getWidth() / 3.0f, backplane.getY() + backplane.getHeight() - cps1.getHeight() - 40);
            cps2.setPosition(backplane.getX() + backplane.getWidth() * 2.0f / 3.0f, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40);
            // Yields 0 or 1. Math.abs(Integer.MIN_VALUE) stays negative, but that value is even,
            // so the remainder is still 0.
            TiMuMode = Math.abs(MathUtils.random.nextInt()) % 2;
            stage.addActor(cps1);
            stage.addActor(cps2);
            // Each cell takes its x from its column header and its y from its row label, so cpp1
            // and cpp2 form the top row and cpp3 and cpp4 the bottom row.
            cpp1.setPosition(backplane.getX() + backplane.getWidth() / 3.0f, cpz1.getY());
            cpp2.setPosition(backplane.getX() + backplane.getWidth() * 2.0f / 3.0f, cpz1.getY());
            cpp3.setPosition(backplane.getX() + backplane.getWidth() / 3.0f, cpz2.getY());
            cpp4.setPosition(backplane.getX() + backplane.getWidth() * 2.0f / 3.0f, cpz2.getY());
            stage.addActor(cpp1);
            stage.addActor(cpp2);
            stage.addActor(cpp3);
            stage.addActor(cpp4);
            // Mode 0 keeps the natural order, where a cell's image is 2 x row + column. Mode 1
            // swaps the two columns in the headers and in every row, so the bottom row shows 3
            // then 2.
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
            }
            // Piece slots stand just right of the board: the first level with the headers, the
            // others level with rows 1 and 2. checkCollision returns a rejected piece to these
            // same coordinates, so a change here must be made there too.
            cppw1.setPosition(backplane.getX() + backplane.getWidth(), cps1.getY());
            cppw2.setPosition(backplane.getX() + backplane.getWidth(), cpz1.getY());
            cppw3.setPosition(backplane.getX() + backplane.getWidth(), cpz2.getY());
            stage.addActor(cppw1);
            stage.addActor(cppw2);
            stage.addActor(cppw3);
            // Yields 0 to 3, one of the four cells. The MIN_VALUE case gives 0 because that value
            // is a multiple of 4.
            ShowIndex = Math.abs(MathUtils.random.nextInt()) % 4;
            // Three rows, one for each blank cell.
            pPoint = new float[3][2];
            // The chosen cell keeps its image. The other three switch to the last index of the
            // cell strip, and their positions go into pPoint in cell order. For mode 1 and
            // ShowIndex 0, the cells hold 1, 0, 3, 2; cpp1 stays, and the blanks cpp2, cpp3 and
            // cpp4 should show 0, 3 and 2, which is pwIndex.
            switch (ShowIndex) {
                case 0:
                    cpp2.play(Assets.instance.assetgetShapeSource.cp1p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp1p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp1p.size - 1);
                    pPoint[0][0] = cpp2.getX();
                    pPoint[0][1] = cpp2.getY();
                    pPoint[1][0] = cpp3.getX();
                    pPoint[1][1] = cpp3.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    switch (TiMuMode) {
                        case 0:
                            cppw1.play(1);
                            cppw2.play(2);
                            cppw3.play(3);
                            pwIndex = new int[]{1, 2, 3};
                            break;
                        case 1:
                            cppw1.play(0);
                            cppw2.play(3);
                            cppw3.play(2);
                            pwIndex = new int[]{0, 3, 2};
                            break;
                        default:
                            break;
                    }
                    break;
                case 1:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp1p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp1p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp1p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp3.getX();
                    pPoint[1][1] = cpp3.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    switch (TiMuMode) {
                        case 0:
                            cppw1.play(0);
                            cppw2.play(2);
                            cppw3.play(3);
                            pwIndex = new int[]{0, 2, 3};
                            break;
                        case 1:
                            cppw1.play(1);
                            cppw2.play(3);
                            cppw3.play(2);
                            pwIndex = new int[]{1, 3, 2};
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp1p.size - 1);
                    cpp2.play(Assets.instance.assetgetShapeSource.cp1p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp1p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp4.getX();
                    pPoint[2][1] = cpp4.getY();
                    switch (TiMuMode) {
                        case 0:
                            cppw1.play(0);
                            cppw2.play(1);
                            cppw3.play(3);
                            pwIndex = new int[]{0, 1, 3};
                            break;
                        case 1:
                            cppw1.play(1);
                            cppw2.play(0);
                            cppw3.play(2);
                            pwIndex = new int[]{1, 0, 2};
                            break;
                        default:
                            break;
                    }
                    break;
                case 3:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp1p.size - 1);
                    cpp2.play(Assets.instance.assetgetShapeSource.cp1p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp1p.size - 1);
                    pPoint[0][0] = cpp1.getX();
                    pPoint[0][1] = cpp1.getY();
                    pPoint[1][0] = cpp2.getX();
                    pPoint[1][1] = cpp2.getY();
                    pPoint[2][0] = cpp3.getX();
                    pPoint[2][1] = cpp3.getY();
                    switch (TiMuMode) {
                        case 0:
                            cppw1.play(0);
                            cppw2.play(1);
                            cppw3.play(2);
                            pwIndex = new int[]{0, 1, 2}; break;
                        case 1:
                            cppw1.play(1);
                            cppw2.play(0);
                            cppw3.play(3);
                            pwIndex = new int[]{1, 0, 3};
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
            // pwSite sends each piece to one blank. pwSite must hold each index from 0 to 2
            // exactly once; otherwise one blank would get two pieces and another none. For pwSite
            // {2, 0, 1} with the pwIndex {0, 3, 2} above, cppw1 shows 2 and belongs at pPoint[2],
            // the cpp4 position.
            pwSite = MainGame.randomArray(0, 2, 3);
            cppw1.play(pwIndex[pwSite[0]]);
            cppw2.play(pwIndex[pwSite[1]]);
            cppw3.play(pwIndex[pwSite[2]]);
            // One listener instance serves every piece. It tells pieces apart through
            // event.getTarget(), and a new round attaches it to the new actors.
            cppw1.addListener(dragListener);
            cppw2.addListener(dragListener);
            cppw3.addListener(dragListener);
        } else if (CheckPoint == 2) {
            NumberOfAnswer = 5;
            backplane = new MultiImgActor(Assets.instance.assetgetShapeSource.backplane);
            backplane.setPosition(240.0f, 0.0f);
            // This level sizes the board from image index 0 of the strip and plays index 0, unlike
            // the other levels.
            backplane.setSize(Assets.instance.assetgetShapeSource.backplane.get(0).getRegionWidth(),
                    Assets.instance.assetgetShapeSource.backplane.get(0).getRegionHeight());
            stage.addActor(backplane);
            backplane.play(0);
            if (CheckPoint == 2) {
                // Level 2 images come from the cp3 strips. Sizes are not set here, so the actors
                // keep the size MultiImgActor gives them.
                cpz1 = new Image(Assets.instance.assetgetShapeSource.cp3z1);
                cpz2 = new Image(Assets.instance.assetgetShapeSource.cp3z2);
                cpz3 = new Image(Assets.instance.assetgetShapeSource.cp3z3);
                cps1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp3s);
                cps2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp3s);
                cpp1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp3p);
                cpp2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp3p);
                cpp3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp3p);
                cpp4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp3p);
                cpp5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp3p);
                cpp6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp3p);
                cppw1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp3pw);
                cppw2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp3pw);
                cppw3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp3pw);
                cppw4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp3pw);
                cppw5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp3pw);
            }
            // Three rows: half the board height plus 20, a quarter plus 25, and 40 above the
            // bottom. For a board 800 high these are 420, 225 and 40.
            cpz1.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 2.0f + 20);
            stage.addActor(cpz1);
            cpz2.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 4.0f + 25);
            stage.addActor(cpz2);
            cpz3.setPosition(backplane.getX() + 20, backplane.getY() + 40);
            stage.addActor(cpz3);
            // Two header columns at one third and two thirds of the board width, as on level 0.
            cps1.setPosition(backplane.getX() + backplane.getWidth() / 3.0f, backplane.getY() + backplane.getHeight() - cps1.getHeight() - 40);
            cps2.setPosition(backplane.getX() + backplane.getWidth() * 2.0f / 3.0f, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40);
            // Column order 0 or 1, as on level 0.
            TiMuMode = Math.abs(MathUtils.random.nextInt()) % 2;
            stage.addActor(cps1);
            stage.addActor(cps2);
            cpp1.setPosition(backplane.getX() + backplane.getWidth() / 3.0f, cpz1.getY());
            cpp2.setPosition(backplane.getX() + backplane.getWidth() * 2.0f / 3.0f, cpz1.getY());
            cpp3.setPosition(backplane.getX() + backplane.getWidth() / 3.0f, cpz2.getY());
            cpp4.setPosition(backplane.getX() + backplane.getWidth() * 2.0f / 3.0f, cpz2.getY());
            cpp5.setPosition(backplane.getX() + backplane.getWidth() / 3.0f, cpz3.getY());
            cpp6.setPosition(backplane.getX() + backplane.getWidth() * 2.0f / 3.0f, cpz3.getY());
            stage.addActor(cpp1);
            stage.addActor(cpp2);
            stage.addActor(cpp3);
            stage.addActor(cpp4);
            stage.addActor(cpp5);
            stage.addActor(cpp6);
            // A cell's image is 2 x row + column. Mode 1 swaps the columns, so the rows read 1 0,
            // 3 2, 5 4.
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
            // Pieces stand in two columns right of the board. cppw2 sits 10 below row 1, and cppw5
            // starts a second column one piece width plus 10 further right, level with the
            // headers. checkCollision uses the same home positions.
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
            // Yields 0 to 5, one of the six cells.
            ShowIndex = MathUtils.random.nextInt(6);
            pPoint = new float[5][2];
            // As on level 0, the five unchosen cells are blanked and listed in pPoint. For
            // ShowIndex 3 in mode 1, the cells hold 1, 0, 3, 2, 5, 4; cpp4 (image 2) stays, and
            // the blanks need 1, 0, 3, 5, 4, which matches pwIndex for that case.
            switch (ShowIndex) {
                case 0:
                    cpp2.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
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
                            pwIndex = new int[]{1, 2, 3, 4, 5};
                            break;
                        case 1:
                            pwIndex = new int[]{0, 3, 2, 5, 4};
                            break;
                        default:
                            break;
                    }
                    break;
                case 1:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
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
                        default:
                            break;
                    }
                    break;
                case 2:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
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
                        default:
                            break;
                    }
                    break;
                case 3:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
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
                        default:
                            break;
                    }
                    break;
                case 4:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp6.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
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
                        default:
                            break;
                    }
                    break;
                case 5:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp2.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
                    cpp5.play(Assets.instance.assetgetShapeSource.cp3p.size - 1);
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
                        default:
                            break;
                    }
                    break;
            }
            // Maps the five pieces to the five blanks, in the same way as the three-piece case
            // above.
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
        } else if (CheckPoint == 1 || CheckPoint == 3 || CheckPoint == 4 || CheckPoint == 5 || CheckPoint == 6 || CheckPoint == 7 || CheckPoint == 8) {
            NumberOfAnswer = 8;
            backplane = new MultiImgActor(Assets.instance.assetgetShapeSource.backplane);
            // A 3x3 board starts further left than the 2-column boards, which leaves room for two
            // columns of pieces on its right.
            backplane.setPosition(87.27273f, 0.0f);
            backplane.setSize(Assets.instance.assetgetShapeSource.backplane.get(1).getRegionWidth(),
                    Assets.instance.assetgetShapeSource.backplane.get(1).getRegionHeight());
            stage.addActor(backplane);
            backplane.play(1);
            // CheckPoint n uses the cp(n+1) image strips. Each branch replaces every board field,
            // so nothing from the previous round's level is reused.
            if (CheckPoint == 1) {
                cpz1 = new Image(Assets.instance.assetgetShapeSource.cp2z1);
                cpz2 = new Image(Assets.instance.assetgetShapeSource.cp2z2);
                cpz3 = new Image(Assets.instance.assetgetShapeSource.cp2z3);
                cps1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2s);
                cps2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2s);
                cps3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2s);
                cpp1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2p);
                cpp2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2p);
                cpp3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2p);
                cpp4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2p);
                cpp5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2p);
                cpp6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2p);
                cpp7 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2p);
                cpp8 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2p);
                cpp9 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2p);
                cppw1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2pw);
                cppw2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2pw);
                cppw3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2pw);
                cppw4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2pw);
                cppw5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2pw);
                cppw6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2pw);
                cppw7 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2pw);
                cppw8 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp2pw);
            } else if (CheckPoint == 3) {
                cpz1 = new Image(Assets.instance.assetgetShapeSource.cp4z1);
                cpz2 = new Image(Assets.instance.assetgetShapeSource.cp4z2);
                cpz3 = new Image(Assets.instance.assetgetShapeSource.cp4z3);
                cps1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4s);
                cps2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4s);
                cps3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4s);
                cpp1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4p);
                cpp2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4p);
                cpp3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4p);
                cpp4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4p);
                cpp5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4p);
                cpp6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4p);
                cpp7 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4p);
                cpp8 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4p);
                cpp9 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4p);
                cppw1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4pw);
                cppw2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4pw);
                cppw3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4pw);
                cppw4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4pw);
                cppw5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4pw);
                cppw6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4pw);
                cppw7 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4pw);
                cppw8 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp4pw);
            } else if (CheckPoint == 4) {
                cpz1 = new Image(Assets.instance.assetgetShapeSource.cp5z1);
                cpz2 = new Image(Assets.instance.assetgetShapeSource.cp5z2);
                cpz3 = new Image(Assets.instance.assetgetShapeSource.cp5z3);
                cps1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5s);
                cps2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5s);
                cps3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5s);
                cpp1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5p);
                cpp2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5p);
                cpp3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5p);
                cpp4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5p);
                cpp5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5p);
                cpp6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5p);
                cpp7 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5p);
                cpp8 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5p);
                cpp9 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5p);
                cppw1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5pw);
                cppw2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5pw);
                cppw3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5pw);
                cppw4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5pw);
                cppw5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5pw);
                cppw6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5pw);
                cppw7 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5pw);
                cppw8 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp5pw);
            } else if (CheckPoint == 5) {
                cpz1 = new Image(Assets.instance.assetgetShapeSource.cp6z1);
                cpz2 = new Image(Assets.instance.assetgetShapeSource.cp6z2);
                cpz3 = new Image(Assets.instance.assetgetShapeSource.cp6z3);
                cps1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6s);
                cps2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6s);
                cps3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6s);
                cpp1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6p);
                cpp2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6p);
                cpp3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6p);
                cpp4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6p);
                cpp5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6p);
                cpp6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6p);
                cpp7 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6p);
                cpp8 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6p);
                cpp9 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6p);
                cppw1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6pw);
                cppw2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6pw);
                cppw3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6pw);
                cppw4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6pw);
                cppw5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6pw);
                cppw6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6pw);
                cppw7 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6pw);
                cppw8 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp6pw);
            } else if (CheckPoint == 6) {
                cpz1 = new Image(Assets.instance.assetgetShapeSource.cp7z1);
                cpz2 = new Image(Assets.instance.assetgetShapeSource.cp7z2);
                cpz3 = new Image(Assets.instance.assetgetShapeSource.cp7z3);
                // Levels 6 to 8 set fixed sizes: labels and headers 259x194, cells 259x191, and
                // pieces 289x220. Levels 1 and 3 to 5 keep whatever size MultiImgActor gives.
                cpz1.setSize(259, 194);
                cpz2.setSize(259, 194);
                cpz3.setSize(259, 194);
                cps1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7s);
                cps2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7s);
                cps3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7s);
                cps1.setSize(259, 194);
                cps2.setSize(259, 194);
                cps3.setSize(259, 194);
                cpp1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7p);
                cpp2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7p);
                cpp3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7p);
                cpp4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7p);
                cpp5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7p);
                cpp6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7p);
                cpp7 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7p);
                cpp8 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7p);
                cpp9 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7p);
                cpp1.setSize(259, 191);
                cpp2.setSize(259, 191);
                cpp3.setSize(259, 191);
                cpp4.setSize(259, 191);
                cpp5.setSize(259, 191);
                cpp6.setSize(259, 191);
                cpp7.setSize(259, 191);
                cpp8.setSize(259, 191);
                cpp9.setSize(259, 191);
                cppw1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7pw);
                cppw2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7pw);
                cppw3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7pw);
                cppw4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7pw);
                cppw5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7pw);
                cppw6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7pw);
                cppw7 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7pw);
                cppw8 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp7pw);
                cppw1.setSize(289, 220);
                cppw2.setSize(289, 220);
                cppw3.setSize(289, 220);
                cppw4.setSize(289, 220);
                cppw5.setSize(289, 220);
                cppw6.setSize(289, 220);
                cppw7.setSize(289, 220);
                cppw8.setSize(289, 220);
            } else if (CheckPoint == 7) {
                cpz1 = new Image(Assets.instance.assetgetShapeSource.cp8z1);
                cpz2 = new Image(Assets.instance.assetgetShapeSource.cp8z2);
                cpz3 = new Image(Assets.instance.assetgetShapeSource.cp8z3);
                cpz1.setSize(259, 194);
                cpz2.setSize(259, 194);
                cpz3.setSize(259, 194);
                cps1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8s);
                cps2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8s);
                cps3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8s);
                cps1.setSize(259, 194);
                cps2.setSize(259, 194);
                cps3.setSize(259, 194);
                cpp1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8p);
                cpp2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8p);
                cpp3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8p);
                cpp4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8p);
                cpp5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8p);
                cpp6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8p);
                cpp7 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8p);
                cpp8 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8p);
                cpp9 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8p);
                cpp1.setSize(259, 191);
                cpp2.setSize(259, 191);
                cpp3.setSize(259, 191);
                cpp4.setSize(259, 191);
                cpp5.setSize(259, 191);
                cpp6.setSize(259, 191);
                cpp7.setSize(259, 191);
                cpp8.setSize(259, 191);
                cpp9.setSize(259, 191);
                cppw1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8pw);
                cppw2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8pw);
                cppw3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8pw);
                cppw4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8pw);
                cppw5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8pw);
                cppw6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8pw);
                cppw7 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8pw);
                cppw8 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp8pw);
                cppw1.setSize(289, 220);
                cppw2.setSize(289, 220);
                cppw3.setSize(289, 220);
                cppw4.setSize(289, 220);
                cppw5.setSize(289, 220);
                cppw6.setSize(289, 220);
                cppw7.setSize(289, 220);
                cppw8.setSize(289, 220);
            } else if (CheckPoint == 8) {
                cpz1 = new Image(Assets.instance.assetgetShapeSource.cp9z1);
                cpz2 = new Image(Assets.instance.assetgetShapeSource.cp9z2);
                cpz3 = new Image(Assets.instance.assetgetShapeSource.cp9z3);
                cpz1.setSize(259, 194);
                cpz2.setSize(259, 194);
                cpz3.setSize(259, 194);
                cps1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9s);
                cps2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9s);
                cps3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9s);
                cps1.setSize(259, 194);
                cps2.setSize(259, 194);
                cps3.setSize(259, 194);
                cpp1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9p);
                cpp2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9p);
                cpp3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9p);
                cpp4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9p);
                cpp5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9p);
                cpp6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9p);
                cpp7 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9p);
                cpp8 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9p);
                cpp9 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9p);
                cpp1.setSize(259, 191);
                cpp2.setSize(259, 191);
                cpp3.setSize(259, 191);
                cpp4.setSize(259, 191);
                cpp5.setSize(259, 191);
                cpp6.setSize(259, 191);
                cpp7.setSize(259, 191);
                cpp8.setSize(259, 191);
                cpp9.setSize(259, 191);
                cppw1 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9pw);
                cppw2 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9pw);
                cppw3 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9pw);
                cppw4 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9pw);
                cppw5 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9pw);
                cppw6 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9pw);
                cppw7 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9pw);
                cppw8 = new MultiImgActor(Assets.instance.assetgetShapeSource.cp9pw);
                cppw1.setSize(289, 220);
                cppw2.setSize(289, 220);
                cppw3.setSize(289, 220);
                cppw4.setSize(289, 220);
                cppw5.setSize(289, 220);
                cppw6.setSize(289, 220);
                cppw7.setSize(289, 220);
                cppw8.setSize(289, 220);
            }
            // The three rows use the same offsets as level 2: half height plus 20, a quarter plus
            // 25, and 40.
            cpz1.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 2.0f + 20);
            stage.addActor(cpz1);
            cpz2.setPosition(backplane.getX() + 20, backplane.getY() + backplane.getHeight() / 4.0f + 25);
            stage.addActor(cpz2);
            cpz3.setPosition(backplane.getX() + 20, backplane.getY() + 40);
            stage.addActor(cpz3);
            // The columns sit at quarters of the board width (1/4, 2/4, 3/4), so the row labels
            // take the first quarter.
            cps1.setPosition(backplane.getX() + backplane.getWidth() / 4.0f, backplane.getY() + backplane.getHeight() - cps1.getHeight() - 40);
            cps2.setPosition(backplane.getX() + backplane.getWidth() * 2.0f / 4.0f, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40);
            // cps3 takes its height from cps2. All three headers use the same strip and, on levels
            // 6 to 8, the same size.
            cps3.setPosition(backplane.getX() + backplane.getWidth() * 3.0f / 4.0f, backplane.getY() + backplane.getHeight() - cps2.getHeight() - 40);
            // Six values, one for each order of the three columns.
            TiMuMode = MathUtils.random.nextInt(6);
            stage.addActor(cps1);
            stage.addActor(cps2);
            stage.addActor(cps3);
            cpp1.setPosition(backplane.getX() + backplane.getWidth() / 4.0f, cpz1.getY());
            cpp2.setPosition(backplane.getX() + backplane.getWidth() * 2.0f / 4.0f, cpz1.getY());
            cpp3.setPosition(backplane.getX() + backplane.getWidth() * 3.0f / 4.0f, cpz1.getY());
            cpp4.setPosition(backplane.getX() + backplane.getWidth() / 4.0f, cpz2.getY());
            cpp5.setPosition(backplane.getX() + backplane.getWidth() * 2.0f / 4.0f, cpz2.getY());
            cpp6.setPosition(backplane.getX() + backplane.getWidth() * 3.0f / 4.0f, cpz2.getY());
            cpp7.setPosition(backplane.getX() + backplane.getWidth() / 4.0f, cpz3.getY());
            cpp8.setPosition(backplane.getX() + backplane.getWidth() * 2.0f / 4.0f, cpz3.getY());
            cpp9.setPosition(backplane.getX() + backplane.getWidth() * 3.0f / 4.0f, cpz3.getY());
            stage.addActor(cpp1);
            stage.addActor(cpp2);
            stage.addActor(cpp3);
            stage.addActor(cpp4);
            stage.addActor(cpp5);
            stage.addActor(cpp6);
            stage.addActor(cpp7);
            stage.addActor(cpp8);
            stage.addActor(cpp9);
            // A mode lists the header images (a, b, c), and row r then shows 3r+a, 3r+b and 3r+c.
            // For mode 2, the headers are 1, 2, 0, so the rows read 1 2 0, 4 5 3, 7 8 6.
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
            // Eight pieces in two columns of four. The second column is shifted right by one piece
            // width plus 10, and cppw2 and cppw6 sit 10 below row 1. checkCollision repeats these
            // home positions.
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
            // Yields 0 to 8, one of the nine cells.
            ShowIndex = MathUtils.random.nextInt(9);
            // Eight rows, one for each blank cell.
            pPoint = new float[8][2];
            // The cell at ShowIndex keeps its image, and the other eight are blanked and listed in
            // pPoint in cell order. For ShowIndex 4 in mode 2, cpp5 (image 5) stays, and the
            // blanks need 1, 2, 0, 4, 3, 7, 8, 6, which is the pwIndex chosen below.
            switch (ShowIndex) {
                case 0:
                    cpp2.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp5.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp6.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp7.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp8.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp9.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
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
                        default:
                            break;
                    }
                    break;
                case 1:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp5.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp6.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp7.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp8.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp9.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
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
                        default:
                            break;
                    }
                    break;
                case 2:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp2.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp5.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp6.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp7.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp8.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp9.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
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
                        default:
                            break;
                    }
                    break;
                case 3:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp2.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp5.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp6.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp7.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp8.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp9.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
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
                        default:
                            break;
                    }
                    break;
                case 4:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp2.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp6.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp7.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp8.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp9.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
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
                        default:
                            break;
                    }
                    break;
                case 5:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp2.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp5.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp7.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp8.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp9.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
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
                        default:
                            break;
                    }
                    break;
                case 6:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp2.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp5.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp6.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp8.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp9.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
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
                        default:
                            break;
                    }
                    break;
                case 7:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp2.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp5.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp6.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp7.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp9.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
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
                        default:
                            break;
                    }
                    break;
                case 8:
                    cpp1.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp2.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp3.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp4.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp5.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp6.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp7.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
                    cpp8.play(Assets.instance.assetgetShapeSource.cp2p.size - 1);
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
                        default:
                            break;
                    }
                    break;
            }
            // Maps the eight pieces to the eight blanks. pwSite must hold each index from 0 to 7
            // once for every blank to be reachable.
            pwSite = MainGame.randomArray(0, 7, 8);
            cppw1.play(pwIndex[pwSite[0]]);
            cppw2.play(pwIndex[pwSite[1]]);
            cppw3.play(pwIndex[pwSite[2]]);
            cppw4.play(pwIndex[pwSite[3]]);
            cppw5.play(pwIndex[pwSite[4]]);
            cppw6.play(pwIndex[pwSite[5]]);
            cppw7.play(pwIndex[pwSite[6]]);
            cppw8.play(pwIndex[pwSite[7]]);
            // Pieces are the only board actors with dragListener, so only they can be dragged and
            // only their drops reach checkCollision.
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
     * Starts or restarts a round at the current CheckPoint. It is called from the picker's start
     * button, from any level button, and from the popup's restart and next buttons.
     */
    private void startGame() {
        // Both groups were added to the stage before the new background, so the background would
        // cover them anyway. Hiding them also keeps their buttons from catching touches during
        // play.
        checkpointGroup.setVisible(false);
        popupGroup.setVisible(false);
        // The four are made together below, so one check covers the round before.
        if (additionbg != null) {
            additionbg.remove();
            back.remove();
            soundon.remove();
            soundoff.remove();
        }
        // The root draws its children in the order they were added. The new background therefore
        // goes in before ChuTi adds the board, which keeps the board above it.
        additionbg = new Image(Assets.instance.assetgetZhaoGuiLvSource.zgl_bg);
        additionbg.setPosition(0, 0);
        back = new Image(Assets.instance.assetgetMainScreeSource.back);
        // Back sits 8 units in from the top-left corner of the 1080-high stage.
        back.setPosition(8, 1080 - back.getHeight() - 8);
        soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
        // Both sound buttons share the top-right spot, and only one is visible at a time, so the
        // icon shows the state a tap would change.
        soundon.setPosition(1920 - soundon.getWidth() - 8, 1080 - soundon.getHeight() - 8);
        soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
        soundoff.setPosition(1920 - soundoff.getWidth() - 8, 1080 - soundoff.getHeight() - 8);
        stage.addActor(additionbg);
        stage.addActor(soundon);
        stage.addActor(soundoff);
        stage.addActor(back);
        back.addListener(listen);
        soundon.addListener(listen);
        soundoff.addListener(listen);
        // The starting icon follows whether the background music is playing at the moment.
        if (Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.isPlaying()) {
            soundon.setVisible(true);
            soundoff.setVisible(false);
        } else {
            soundon.setVisible(false);
            soundoff.setVisible(true);
        }
        // The board is built last, after the background and buttons, so it is drawn above the
        // background.
        ChuTi();
    }

    /**
     * Shared button listener for the back and sound buttons, the level picker buttons and the
     * popup buttons. touchDown gives feedback, and touchUp carries out the action chosen by the
     * touched actor.
     */
    InputListener listen = new InputListener() {

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // The click sound plays for any button, before the target is checked.
            mainGame.playSoundClick();
            if (event.getTarget() == back) {
                // Back pulses to 110% and back over one second in total. The screen switch itself
                // happens on release.
                SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f),
                        Actions.scaleTo(1, 1, 0.5f));
                event.getTarget().addAction(action);
            }
            // Returning true keeps this listener as the touch focus, so the stage sends it the
            // matching touchUp even when the finger is released off the button.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (event.getTarget() == back) {
                // Leaves for ZhaoGuiLvScreen and stores the current level, which initResource
                // reads on the next visit to preselect the button and place the badge.
                game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
                MainGame.setShapeCheckPoint(CheckPoint);
            } else if (event.getTarget() == soundon || event.getTarget() == soundoff) {
                // The sound buttons toggle the music. While it plays it is stopped; otherwise it
                // is restarted looping at full volume, and the icons swap to match.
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
            } else if (event.getTarget() == checkpoint_close) {
                game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == checkpoint_start) {
                startGame();
            } else if (event.getTarget() == popup_home) {
                game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == popup_restart) {
                startGame();
            } else if (event.getTarget() == popup_next) {
                // Next moves to the following level and wraps from 8 back to 0, then builds the
                // new board at once.
                CheckPoint++;
                if (CheckPoint > 8) {
                    CheckPoint = 0;
                }
                startGame();
            } else if (event.getTarget() == checkpoint1) {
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
            } else if (event.getTarget() == checkpoint2) {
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
            } else if (event.getTarget() == checkpoint3) {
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
            } else if (event.getTarget() == checkpoint4) {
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
            } else if (event.getTarget() == checkpoint5) {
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
            } else if (event.getTarget() == checkpoint6) {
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
            } else if (event.getTarget() == checkpoint7) {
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
            } else if (event.getTarget() == checkpoint8) {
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
            } else if (event.getTarget() == checkpoint9) {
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
     * Drag handling for pieces. Pieces are moved by hand from stage-coordinate deltas, and the
     * release is passed to checkCollision to accept or return the piece.
     */
    DragListener dragListener = new DragListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // 记录初始触摸点坐标
            mainGame.playSound(Assets.instance.assetgetZhaoGuiLvSource.sSelect);
            // Only the first finger takes a tile and sets the starting point. Other fingers get no
            // drag or release events.
            if (pointer != 0) {
                return false;
            }
            // Stage coordinates are used because the local x and y are relative to the piece,
            // which moves under the finger. A delta taken in local coordinates would shift as the
            // piece moves.
            lastStageX = event.getStageX();
            lastStageY = event.getStageY();
            // Brings the touched piece to the end of the root's children, so it is drawn above the
            // cells and the other pieces while it is dragged.
            event.getTarget().toFront();
            return true;
        }


        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
            // 计算触摸点的位移距离
            float currentStageX = event.getStageX();
            float currentStageY = event.getStageY();
            // A touch that moves from (500, 300) to (512, 295) gives a delta of (12, -5), so the
            // piece keeps its offset from the finger.
            float deltaX = currentStageX - lastStageX;
            float deltaY = currentStageY - lastStageY;

            // 移动Actor到新位置
            event.getTarget().moveBy(deltaX, deltaY);

            // 更新上次的触摸点坐标
            lastStageX = currentStageX;
            lastStageY = currentStageY;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Every release is judged, whether it lands on the board or not. checkCollision either
            // fixes the piece into a cell or sends it back to its slot.
            super.touchUp(event, x, y, pointer, button);
            // 检测碰撞
            checkCollision(event);

        }

    };

    /**
     * Clears to white, gives initResource a chance to build the picker once loading has finished,
     * then advances actions and draws the stage.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Called every frame. Once state is 1 this call only checks its condition.
        initResource();
        stage.act();
        stage.draw();
    }

    /**
     * Builds the level picker the first time the game reports -1 while state is 0. It hides the
     * loading group and preselects the saved level. The buttons are placed in two rows around
     * checkpoint3: five on the top row and four below, 30 apart horizontally.
     */
    private void initResource() {
        if (state == 0 && getGame().getGenResouceState() == -1) {
            // The loading group stays on the stage but hidden from this point on.
            loadingGroup.setVisible(false);
            checkpoint_bg = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_bg);
            checkpoint_bg.setPosition(0, 0);
            checkpoint_bg2 = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_bg2);
            // The picker panel is centred on the 1920x1080 stage, and its close, title and start
            // actors are placed relative to the panel.
            checkpoint_bg2.setPosition(1920 / 2.0f - checkpoint_bg2.getWidth() / 2.0f,
                    1080 / 2.0f - checkpoint_bg2.getHeight() / 2.0f);
            checkpoint_close = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_close);
            // Close sits 8 units in from the panel's top-right corner.
            checkpoint_close.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth()
                    - checkpoint_close.getWidth() - 8, checkpoint_bg2.getY() + checkpoint_bg2.getHeight()
                    - checkpoint_close.getHeight() - 8);
            title = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.title);
            title.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth() / 2.0f - title.getWidth() / 2.0f,
                    checkpoint_bg2.getY() + checkpoint_bg2.getHeight() - title.getHeight() - 20);
            // The heading shows image index 3 of its strip.
            title.play(3);
            checkpoint_start = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_start);
            // Start is centred horizontally, 50 units above the panel bottom.
            checkpoint_start.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth() / 2.0f
                    - checkpoint_start.getWidth() / 2.0f, checkpoint_bg2.getY() + 50);
            checkpoint1 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint1);
            checkpoint2 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint2);
            checkpoint3 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint3);
            checkpoint4 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint4);
            checkpoint5 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint5);
            checkpoint6 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint6);
            checkpoint7 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint7);
            checkpoint8 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint8);
            checkpoint9 = new MultiImgActor(Assets.instance.assetgetZhaoGuiLvSource.checkpoint9);
            // checkpoint3 anchors the grid: centred on the panel and shifted 15 right, with its
            // top edge 10 above the panel's middle.
            checkpoint3.setPosition(checkpoint_bg2.getX() + checkpoint_bg2.getWidth() / 2.0f - checkpoint3.getWidth() / 2.0f + 15,
                    checkpoint_bg2.getY() + checkpoint_bg2.getHeight() / 2.0f - checkpoint3.getHeight() + 10);
            // Buttons 2 and 1 chain leftwards from checkpoint3, and 4 and 5 chain rightwards, each
            // 30 units apart, so an anchor change moves the whole row.
            checkpoint2.setPosition(checkpoint3.getX() - 30 - checkpoint2.getWidth(), checkpoint3.getY());
            checkpoint1.setPosition(checkpoint2.getX() - 30 - checkpoint1.getWidth(), checkpoint3.getY());
            checkpoint4.setPosition(checkpoint3.getX() + checkpoint3.getWidth() + 30, checkpoint3.getY());
            checkpoint5.setPosition(checkpoint4.getX() + checkpoint4.getWidth() + 30, checkpoint3.getY());
            // The second row sits 20 below the first. checkpoint8 shares checkpoint3's x, with 7
            // and 6 to its left and 9 to its right.
            checkpoint8.setPosition(checkpoint3.getX(), checkpoint3.getY() - 20 - checkpoint8.getHeight());
            checkpoint7.setPosition(checkpoint8.getX() - 30 - checkpoint7.getWidth(), checkpoint8.getY());
            checkpoint6.setPosition(checkpoint7.getX() - 30 - checkpoint6.getWidth(), checkpoint8.getY());
            checkpoint9.setPosition(checkpoint8.getX() + checkpoint8.getWidth() + 30, checkpoint8.getY());
            // All buttons start unselected before the saved level is marked.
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
            // The level stored on the last exit through back; it also becomes the current level. A
            // value outside 0 to 8 leaves no button marked and the badge at its default position.
            CheckPoint = MainGame.getShapeCheckPoint();
            switch (CheckPoint) {
                case 0:
                    checkpoint1.play(1);
                    // The badge sticks out a third of its width to the left of the button and a
                    // third of its height above its top. For a 60x60 badge on a button at (400,
                    // 500) that is 100 high, it lands at (380, 560).
                    checkpoint_star.setPosition(checkpoint1.getX() - checkpoint_star.getWidth() / 3.0f,
                            checkpoint1.getY() + checkpoint1.getHeight() - checkpoint_star.getHeight() * 2.0f / 3.0f);
                    break;
                case 1:
                    checkpoint2.play(1);
                    checkpoint_star.setPosition(checkpoint2.getX() - checkpoint_star.getWidth() / 3.0f,
                            checkpoint2.getY() + checkpoint2.getHeight() - checkpoint_star.getHeight() * 2.0f / 3.0f);
                    break;
                case 2:
                    checkpoint3.play(1);
                    checkpoint_star.setPosition(checkpoint3.getX() - checkpoint_star.getWidth() / 3.0f,
                            checkpoint3.getY() + checkpoint3.getHeight() - checkpoint_star.getHeight() * 2.0f / 3.0f);
                    break;
                case 3:
                    checkpoint4.play(1);
                    checkpoint_star.setPosition(checkpoint4.getX() - checkpoint_star.getWidth() / 3.0f,
                            checkpoint4.getY() + checkpoint4.getHeight() - checkpoint_star.getHeight() * 2.0f / 3.0f);
                    break;
                case 4:
                    checkpoint5.play(1);
                    checkpoint_star.setPosition(checkpoint5.getX() - checkpoint_star.getWidth() / 3.0f,
                            checkpoint5.getY() + checkpoint5.getHeight() - checkpoint_star.getHeight() * 2.0f / 3.0f);
                    break;
                case 5:
                    checkpoint6.play(1);
                    checkpoint_star.setPosition(checkpoint6.getX() - checkpoint_star.getWidth() / 3.0f,
                            checkpoint6.getY() + checkpoint6.getHeight() - checkpoint_star.getHeight() * 2.0f / 3.0f);
                    break;
                case 6:
                    checkpoint7.play(1);
                    checkpoint_star.setPosition(checkpoint7.getX() - checkpoint_star.getWidth() / 3.0f,
                            checkpoint7.getY() + checkpoint7.getHeight() - checkpoint_star.getHeight() * 2.0f / 3.0f);
                    break;
                case 7:
                    checkpoint8.play(1);
                    checkpoint_star.setPosition(checkpoint8.getX() - checkpoint_star.getWidth() / 3.0f,
                            checkpoint8.getY() + checkpoint8.getHeight() - checkpoint_star.getHeight() * 2.0f / 3.0f);
                    break;
                case 8:
                    checkpoint9.play(1);
                    checkpoint_star.setPosition(checkpoint9.getX() - checkpoint_star.getWidth() / 3.0f,
                            checkpoint9.getY() + checkpoint9.getHeight() - checkpoint_star.getHeight() * 2.0f / 3.0f);
                    break;
            }
            // The group draws in the order actors are added, so the badge, added last, is drawn
            // above its button.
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
            // Added after the loading and popup groups, so the picker is drawn above them.
            stage.addActor(checkpointGroup);
            // Every clickable picker actor uses the shared listen, which tells them apart by
            // target.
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
            // Set last, so the picker is built once and render's later calls do nothing.
            state = 1;
        }
    }


    @Override
    public void resize(int width, int height) {
        // The stage is null until show has run, so a resize before show is ignored. The true
        // argument recentres the camera on the 1920x1080 virtual screen.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    /**
     * Builds the loading and popup groups before the stage exists. show must call it first because
     * it adds both groups to the stage right after. Both groups are laid out for a 1920x1080
     * screen.
     */
    public void getAssertManagerResoure() {
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        // The loading image is centred and moved 120 units below the middle of the screen.
        img_loading.setPosition(1920 / 2.0f - img_loading.getWidth() / 2.0f,
                1080 / 2.0f - img_loading.getHeight() / 2.0f - 120);
        // Animation at 0.2 seconds per frame, looping, sized from the first frame of its strip and
        // placed 50 units above the screen centre.
        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),
                Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(1920 / 2.0f - Actor_tuzi.getWidth() / 2.0f,
                1080 / 2.0f - Actor_tuzi.getHeight() / 2.0f + 50);
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        // A full-screen background sits behind the popup panel and covers the board while the
        // popup is open.
        popup_bg1 = new Image(Assets.instance.assetgetZhaoGuiLvSource.checkpoint_bg);
        popup_bg1.setPosition(0, 0);
        popup_bg = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_bg2);
        popup_bg.setPosition(1920 / 2.0f - popup_bg.getWidth() / 2.0f, 1080 / 2.0f - popup_bg.getHeight() / 2.0f);
        popupanim = new AnimActor(new Animation(0.2f, Assets.instance.assetgetZhaoGuiLvSource.popupanim,
                Animation.PlayMode.LOOP));
        popupanim.setSize(Assets.instance.assetgetZhaoGuiLvSource.popupanim.get(0).getRegionWidth(),
                Assets.instance.assetgetZhaoGuiLvSource.popupanim.get(0).getRegionHeight());
        // The animation is centred horizontally on the panel, with its bottom a third of the way
        // up the panel.
        popupanim.setPosition(popup_bg.getX() + popup_bg.getWidth() / 2.0f - popupanim.getWidth() / 2.0f,
                popup_bg.getY() + popup_bg.getHeight() / 3.0f);
        popupanim.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        popup_restart = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_restart);
        // Restart is centred 30 units above the panel bottom, with home 60 units to its left and
        // next 60 units to its right.
        popup_restart.setPosition(popup_bg.getX() + popup_bg.getWidth() / 2.0f - popup_restart.getWidth() / 2.0f,
                popup_bg.getY() + 30);
        popup_home = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_home);
        popup_home.setPosition(popup_restart.getX() - 60 - popup_home.getWidth(), popup_restart.getY());
        popup_next = new Image(Assets.instance.assetgetZhaoGuiLvSource.popup_next);
        popup_next.setPosition(popup_restart.getX() + popup_restart.getWidth() + 60, popup_restart.getY());
        popupGroup = new Group();
        popupGroup.addActor(popup_bg1);
        popupGroup.addActor(popup_bg);
        popupGroup.addActor(popupanim);
        popupGroup.addActor(popup_restart);
        popupGroup.addActor(popup_home);
        popupGroup.addActor(popup_next);
        // The popup buttons share listen. Hidden actors are not hit, so these buttons respond only
        // after GameOver has made the popup visible.
        popup_home.addListener(listen);
        popup_restart.addListener(listen);
        popup_next.addListener(listen);
    }

    @Override
    public void show() {
        // This must come before the stage is built, because loadingGroup and popupGroup are added
        // to it on the next lines.
        getAssertManagerResoure();
        // A StretchViewport scales the fixed 1920x1080 coordinates used throughout this screen to
        // any window size without letterboxing.
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        stage.addActor(popupGroup);
        // The popup stays hidden until GameOver.
        popupGroup.setVisible(false);
        // The stage is the only processor in the multiplexer. The key overrides add the device
        // back key on top of the stage's own input handling.
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // The back key behaves like the back button: it leaves for ZhaoGuiLvScreen and
                // stores the current level.
                if (Input.Keys.BACK == keycode) {
                    game.setScreen(new ZhaoGuiLvScreen(game), MyTransition.getScreenTransition(3));
                    MainGame.setShapeCheckPoint(CheckPoint);
                }
                return super.keyUp(keycode);
            }
        };
    }

    /**
     * Judges a released piece. It looks up the piece's home slot and its blank cell
     * (pPoint[pwSite[k]] for piece k), then tests whether the centre of that cell lies strictly
     * inside the piece's current bounds. A hit hides the piece, shows its image in the cell, and
     * counts the answer down. A miss moves the piece back to its home slot.
     */
    private void checkCollision(InputEvent event) {
        float targetx = 0;
        float targety = 0;
        float stegetx = 0;
        float stegety = 0;
        float sx = 0;
        float sy = 0;
        // Each case repeats the home positions set in ChuTi for that level, and the home slot is
        // where a rejected piece returns. The cell centre is measured with cpp1's size, since all
        // cells of a level share one size.
        switch (CheckPoint) {
            case 0:
                if (event.getTarget() == cppw1) {
                    targetx = backplane.getX() + backplane.getWidth();
                    targety = cps1.getY();
                    sx = pPoint[pwSite[0]][0];
                    sy = pPoint[pwSite[0]][1];
                    // For level 0 the cells are 350x259, so the centre is 175 right of and 129.5
                    // above the cell's corner. A 380-wide piece accepts it when its x lies
                    // strictly between sx - 205 and sx + 175.
                    stegetx = pPoint[pwSite[0]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[0]][1] + cpp1.getHeight() / 2.0f;
                } else if (event.getTarget() == cppw2) {
                    targetx = backplane.getX() + backplane.getWidth();
                    targety = cpz1.getY();
                    sx = pPoint[pwSite[1]][0];
                    sy = pPoint[pwSite[1]][1];
                    stegetx = pPoint[pwSite[1]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[1]][1] + cpp1.getHeight() / 2.0f;
                } else if (event.getTarget() == cppw3) {
                    targetx = backplane.getX() + backplane.getWidth();
                    targety = cpz2.getY();
                    sx = pPoint[pwSite[2]][0];
                    sy = pPoint[pwSite[2]][1];
                    stegetx = pPoint[pwSite[2]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[2]][1] + cpp1.getHeight() / 2.0f;
                }
                break;
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // The 3x3 levels share one branch because their pieces use the same home slots.
                // Pieces 5 to 8 live in the second column, one piece width plus 10 further right.
                if (event.getTarget() == cppw1) {
                    targetx = backplane.getX() + backplane.getWidth();
                    targety = cps1.getY();
                    sx = pPoint[pwSite[0]][0];
                    sy = pPoint[pwSite[0]][1];
                    stegetx = pPoint[pwSite[0]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[0]][1] + cpp1.getHeight() / 2.0f;
                } else if (event.getTarget() == cppw2) {
                    targetx = backplane.getX() + backplane.getWidth();
                    targety = cpz1.getY() - 10;
                    sx = pPoint[pwSite[1]][0];
                    sy = pPoint[pwSite[1]][1];
                    stegetx = pPoint[pwSite[1]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[1]][1] + cpp1.getHeight() / 2.0f;
                } else if (event.getTarget() == cppw3) {
                    targetx = backplane.getX() + backplane.getWidth();
                    targety = cpz2.getY();
                    sx = pPoint[pwSite[2]][0];
                    sy = pPoint[pwSite[2]][1];
                    stegetx = pPoint[pwSite[2]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[2]][1] + cpp1.getHeight() / 2.0f;
                } else if (event.getTarget() == cppw4) {
                    targetx = backplane.getX() + backplane.getWidth();
                    targety = cpz3.getY();
                    sx = pPoint[pwSite[3]][0];
                    sy = pPoint[pwSite[3]][1];
                    stegetx = pPoint[pwSite[3]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[3]][1] + cpp1.getHeight() / 2.0f;
                } else if (event.getTarget() == cppw5) {
                    targetx = backplane.getX() + backplane.getWidth() + cppw5.getWidth() + 10;
                    targety = cps1.getY();
                    sx = pPoint[pwSite[4]][0];
                    sy = pPoint[pwSite[4]][1];
                    stegetx = pPoint[pwSite[4]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[4]][1] + cpp1.getHeight() / 2.0f;
                } else if (event.getTarget() == cppw6) {
                    targetx = backplane.getX() + backplane.getWidth() + cppw6.getWidth() + 10;
                    targety = cpz1.getY() - 10;
                    sx = pPoint[pwSite[5]][0];
                    sy = pPoint[pwSite[5]][1];
                    stegetx = pPoint[pwSite[5]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[5]][1] + cpp1.getHeight() / 2.0f;
                } else if (event.getTarget() == cppw7) {
                    targetx = backplane.getX() + backplane.getWidth() + cppw7.getWidth() + 10;
                    targety = cpz2.getY();
                    sx = pPoint[pwSite[6]][0];
                    sy = pPoint[pwSite[6]][1];
                    stegetx = pPoint[pwSite[6]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[6]][1] + cpp1.getHeight() / 2.0f;
                } else if (event.getTarget() == cppw8) {
                    targetx = backplane.getX() + backplane.getWidth() + cppw8.getWidth() + 10;
                    targety = cpz3.getY();
                    sx = pPoint[pwSite[7]][0];
                    sy = pPoint[pwSite[7]][1];
                    stegetx = pPoint[pwSite[7]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[7]][1] + cpp1.getHeight() / 2.0f;
                }
                break;
            // Level 2 has five pieces, laid out like the first five of the 3x3 levels.
            case 2:
                if (event.getTarget() == cppw1) {
                    targetx = backplane.getX() + backplane.getWidth();
                    targety = cps1.getY();
                    sx = pPoint[pwSite[0]][0];
                    sy = pPoint[pwSite[0]][1];
                    stegetx = pPoint[pwSite[0]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[0]][1] + cpp1.getHeight() / 2.0f;
                } else if (event.getTarget() == cppw2) {
                    targetx = backplane.getX() + backplane.getWidth();
                    targety = cpz1.getY() - 10;
                    sx = pPoint[pwSite[1]][0];
                    sy = pPoint[pwSite[1]][1];
                    stegetx = pPoint[pwSite[1]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[1]][1] + cpp1.getHeight() / 2.0f;
                } else if (event.getTarget() == cppw3) {
                    targetx = backplane.getX() + backplane.getWidth();
                    targety = cpz2.getY();
                    sx = pPoint[pwSite[2]][0];
                    sy = pPoint[pwSite[2]][1];
                    stegetx = pPoint[pwSite[2]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[2]][1] + cpp1.getHeight() / 2.0f;
                } else if (event.getTarget() == cppw4) {
                    targetx = backplane.getX() + backplane.getWidth();
                    targety = cpz3.getY();
                    sx = pPoint[pwSite[3]][0];
                    sy = pPoint[pwSite[3]][1];
                    stegetx = pPoint[pwSite[3]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[3]][1] + cpp1.getHeight() / 2.0f;
                } else if (event.getTarget() == cppw5) {
                    targetx = backplane.getX() + backplane.getWidth() + cppw5.getWidth() + 10;
                    targety = cps1.getY();
                    sx = pPoint[pwSite[4]][0];
                    sy = pPoint[pwSite[4]][1];
                    stegetx = pPoint[pwSite[4]][0] + cpp1.getWidth() / 2.0f;
                    stegety = pPoint[pwSite[4]][1] + cpp1.getHeight() / 2.0f;
                }
                break;
            default:
                break;
        }
        // The test uses strict bounds, so a cell centre lying exactly on the piece's edge counts
        // as a miss.
        if ((stegetx > event.getTarget().getX()) && (stegetx < event.getTarget().getX() + event.getTarget().getWidth())
                && (stegety > event.getTarget().getY()) && (stegety < event.getTarget().getY() + event.getTarget().getHeight())) {
            // A placed piece is hidden rather than removed, so RemoveActor can still take it off
            // the stage on the next round.
            event.getTarget().setVisible(false);
            mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sComppass);
            // Counts down even when the drop was already judged; a hidden piece cannot be touched
            // again, so each piece counts once.
            NumberOfAnswer--;
            // Finds the cell whose position equals the target sx and sy, then gives that cell the
            // image of the piece that was dropped.
            switch (CheckPoint) {
                case 0:
                    // Exact float equality holds because pPoint was copied from these cells' own
                    // getX and getY, and cells never move during a round.
                    if (cpp1.getX() == sx && cpp1.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp1.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp1.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp1.play(pwIndex[pwSite[2]]);
                        }
                    } else if (cpp2.getX() == sx && cpp2.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp2.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp2.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp2.play(pwIndex[pwSite[2]]);
                        }
                    } else if (cpp3.getX() == sx && cpp3.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp3.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp3.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp3.play(pwIndex[pwSite[2]]);
                        }
                    } else if (cpp4.getX() == sx && cpp4.getY() == sy) {
                        if (event.getTarget() == cppw1) {
                            cpp4.play(pwIndex[pwSite[0]]);
                        } else if (event.getTarget() == cppw2) {
                            cpp4.play(pwIndex[pwSite[1]]);
                        } else if (event.getTarget() == cppw3) {
                            cpp4.play(pwIndex[pwSite[2]]);
                        }
                    }
                    break;
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    // Same matching as level 0, over nine cells and eight pieces.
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
                    } else if (cpp4.getX() == sx && cpp4.getY() == sy) {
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
                    } else if (cpp5.getX() == sx && cpp5.getY() == sy) {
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
                    } else if (cpp6.getX() == sx && cpp6.getY() == sy) {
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
                    } else if (cpp7.getX() == sx && cpp7.getY() == sy) {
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
                    } else if (cpp8.getX() == sx && cpp8.getY() == sy) {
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
                    } else if (cpp9.getX() == sx && cpp9.getY() == sy) {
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
                case 2:
                    // Same matching over six cells and five pieces.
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
                        }
                    } else if (cpp3.getX() == sx && cpp3.getY() == sy) {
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
                    } else if (cpp4.getX() == sx && cpp4.getY() == sy) {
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
                    } else if (cpp5.getX() == sx && cpp5.getY() == sy) {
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
                    } else if (cpp6.getX() == sx && cpp6.getY() == sy) {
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
            // Opens the popup after the last blank is filled.
            if (NumberOfAnswer == 0) {
                GameOver();
            }
        } else {
            // Moves the piece by the difference to its home slot, so it ends exactly at (targetx,
            // targety) wherever it was dropped.
            event.getTarget().moveBy(targetx - event.getTarget().getX(), targety - event.getTarget().getY());
            mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sCompfaile);
        }
    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // The stage is created in show, so it may be null if the screen is disposed without having
        // been shown.
        if (stage != null) {
            stage.dispose();
        }
    }

    @Override
    public InputProcessor getInputProcessor() {
        // Returns the multiplexer built in show, so it is null until show has run.
        return inputMul;
    }
}
