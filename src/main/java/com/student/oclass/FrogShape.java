/*
 * Runs a five-round matching game on a 1920x1080 stage: each round shows a prompt picture and
 * three pads with choices, and the player drags the leaf above the right pad onto the round's
 * target spot. show builds the loading group, the stage and the input multiplexer, then render
 * calls initFrogResource each frame until it has built the game scene, after which a 1.5 second
 * delay starts the first round through ChuTi. Every drag release goes to checkCollision, which
 * either snaps the leaf back and marks the round as missed, or reveals the target leaf, animates
 * the frog and calls ChuTi again. After the fifth correct drop a trophy panel slides in with a
 * variant picked from DaTiScore, and its buttons restart the rounds or go back to SecondMenu.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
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
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

import java.util.Random;

/**
 * Screen whose input listeners, delayed actions and animation callbacks all read and change the
 * same round fields below, so they must stay consistent between ChuTi, checkCollision and
 * restarGame.
 */
public class FrogShape extends AbstractBaseScreen {

    /**
     * Same object as game, cast once in the constructor so calls that exist only on MainGame, such
     * as sound, music and the hand hint flag, need no cast later.
     */
    private MainGame mainGame;
    private Stage stage;
    /**
     * Scene actors stay null until initFrogResource builds them, except the loading group parts,
     * which getAssertManagerResoure builds.
     */
    Image back, soundon, soundoff;
    Image frog_bg, dangci_bg1, dangci_bg2, dangci_bg3, leaf1, leaf2, leaf3, leaf4, leaf5, leaf_drag1, leaf_drag2, leaf_drag3;
    AnimActor frog, watergrain;

    Image jb_bg, jb_home, jb_exit, img_loading_bg, img_loading;
    AnimActor Actor_guangxian,Actor_tuzi;
    MultiImgActor jiangbeiActor;
    MultiImgActor pic, dangci1, dangci2, dangci3;
    Group jiangbeiGroup, loadingGroup;

    private Image img_hand;

    /**
     * Current round, 1-based: ChuTi increments it before laying out a round, so it is 0 only
     * before the first round and after restarGame. checkCollision uses it to pick which of leaf1
     * to leaf5 is the target.
     */
    private int TiMu_INDEX = 0;

    /**
     * Set by any failed drop and cleared by ChuTi, so a round adds to DaTiScore only when its
     * first drop is correct.
     */
    private boolean IfSeleceWrong = false;

    /**
     * Stage coordinates of the last touch point of the current drag. All three draggable leaves
     * share these, which works because dragListener accepts pointer 0 only, so just one drag runs
     * at a time.
     */
    private float lastStageX;
    private float lastStageY;
    /**
     * Count of rounds answered right on the first try, 0 to 5; it picks the trophy variant after
     * round five.
     */
    private int DaTiScore = 0;

    /**
     * Index 0, 1 or 2 of the pad holding the right answer; leaf_drag1 to 3 and dangci1 to 3 map to
     * 0, 1 and 2 in that order.
     */
    private int CorrectAnswerSite = 0;
    /**
     * Set by checkCollision from the released leaf before the hit test, and read only inside that
     * same call.
     */
    boolean Select_Correct = false;

    InputMultiplexer inputMul;
    /**
     * The three answer indices of the current round, one per pad from left to right. It is null
     * until the first ChuTi, which is why the pic tap handler checks for null.
     */
    int [] Dangci ;
    /**
     * 1 while the scene is not yet built and 2 after initFrogResource has built it. This makes the
     * build happen once, and it gates the hiding of the hand hint in render.
     */
    private int state = 1;

    public FrogShape(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame) game;
    }

    /**
     * Called from render on every frame, but builds the scene only while state is 1 and the game
     * reports resource state -1. Until then the loading group added in show stays on screen; after
     * the build, state becomes 2 and later calls do nothing.
     */
    private void initFrogResource() {
        if(state == 1){
            if(getGame().getGenResouceState() == -1){
                loadingGroup.setVisible(false);

                frog_bg = new Image(Assets.instance.assetgetFrogShapeSource.frog_bg);
                frog_bg.setPosition(0, 0);
                back = new Image(Assets.instance.assetgetMainScreeSource.back);
                // Positions use the fixed 1920x1080 stage: back sits 8 pixels in from the top-left
                // corner, and both sound icons share one top-right spot, with only one of them
                // visible at a time.
                back.setPosition(8, 1080 - back.getHeight() - 8);
                soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
                soundon.setPosition(1920 - soundon.getWidth() - 8, 1080 - soundon.getHeight() - 8);
                soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
                soundoff.setPosition(1920 - soundoff.getWidth() - 8, 1080 - soundoff.getHeight() - 8);

                dangci_bg1 = new Image(Assets.instance.assetgetFrogShapeSource.dangci_bg);
                dangci_bg2 = new Image(Assets.instance.assetgetFrogShapeSource.dangci_bg);
                dangci_bg3 = new Image(Assets.instance.assetgetFrogShapeSource.dangci_bg);

                //高度放大5/4倍,宽度不变
                dangci_bg1.setSize(dangci_bg1.getWidth(), dangci_bg1.getHeight() * 5 / 4);
                // Same 5/4 height stretch as dangci_bg1, so a 200 pixel tall texture becomes 250
                // while the width stays as loaded.
                dangci_bg2.setSize(dangci_bg2.getWidth(), dangci_bg2.getHeight() * 5 / 4);
                dangci_bg3.setSize(dangci_bg3.getWidth(), dangci_bg3.getHeight() * 5 / 4);

                // The middle pad is centred on x = 960 and the outer pads sit 50 pixels to each
                // side. With a 300 pixel width, bg2 starts at 810, bg1 at 460 and bg3 at 1160, and
                // all three rest on the bottom edge.
                dangci_bg2.setPosition(960 - dangci_bg2.getWidth() / 2, 0);
                dangci_bg1.setPosition(dangci_bg2.getX() - dangci_bg1.getWidth() - 50, 0);
                dangci_bg3.setPosition(dangci_bg2.getX() + dangci_bg2.getWidth() + 50, 0);

                // All three origins use dangci_bg1's size, which gives each pad its own centre
                // only because the pads share one texture and the same stretch.
                dangci_bg1.setOrigin(dangci_bg1.getWidth() / 2, dangci_bg1.getHeight() / 2);
                dangci_bg2.setOrigin(dangci_bg1.getWidth() / 2, dangci_bg1.getHeight() / 2);
                dangci_bg3.setOrigin(dangci_bg1.getWidth() / 2, dangci_bg1.getHeight() / 2);

                leaf_drag1 = new Image(Assets.instance.assetgetFrogShapeSource.leaf);
                leaf_drag2 = new Image(Assets.instance.assetgetFrogShapeSource.leaf);
                leaf_drag3 = new Image(Assets.instance.assetgetFrogShapeSource.leaf);

                //将leaf_drag设置在dangci_bg的上边,左右居中
                leaf_drag1.setPosition(dangci_bg1.getX() + dangci_bg1.getWidth() / 2 - leaf_drag1.getWidth() / 2
                        , dangci_bg1.getY() + dangci_bg1.getHeight());
                // Each draggable leaf rests on top of its pad, centred across it. ChuTi and the
                // snap-back in checkCollision compute this same spot, so the three formulas must
                // be changed together.
                leaf_drag2.setPosition(dangci_bg2.getX() + dangci_bg2.getWidth() / 2 - leaf_drag2.getWidth() / 2
                        , dangci_bg2.getY() + dangci_bg2.getHeight());
                leaf_drag3.setPosition(dangci_bg3.getX() + dangci_bg3.getWidth() / 2 - leaf_drag3.getWidth() / 2
                        , dangci_bg3.getY() + dangci_bg3.getHeight());

                // Five target leaves, one per round in TiMu_INDEX order. Each coordinate pair
                // below is the leaf's centre, so half its size is subtracted to get the corner.
                leaf1 = new Image(Assets.instance.assetgetFrogShapeSource.leaf);
                leaf2 = new Image(Assets.instance.assetgetFrogShapeSource.leaf);
                leaf3 = new Image(Assets.instance.assetgetFrogShapeSource.leaf);
                leaf4 = new Image(Assets.instance.assetgetFrogShapeSource.leaf);
                leaf5 = new Image(Assets.instance.assetgetFrogShapeSource.leaf);
                //叶子的坐标为叶子中心点
                leaf1.setPosition(502 - leaf1.getWidth() / 2, 515 - leaf1.getHeight() / 2);
                leaf2.setPosition(705 - leaf2.getWidth() / 2, 651 - leaf2.getHeight() / 2);
                leaf3.setPosition(960 - leaf3.getWidth() / 2, 528 - leaf3.getHeight() / 2);
                leaf4.setPosition(1204 - leaf4.getWidth() / 2, 389 - leaf4.getHeight() / 2);
                leaf5.setPosition(1418 - leaf5.getWidth() / 2, 514 - leaf5.getHeight() / 2);

                // The frog has six animations, ANIM1 to ANIM6. In round k, checkCollision plays
                // animation k once and then holds the first frame of animation k+1, and round five
                // ends on ANIM6.
                frog = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFrogShapeSource.frog1, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetFrogShapeSource.frog2, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetFrogShapeSource.frog3, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetFrogShapeSource.frog4, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetFrogShapeSource.frog5, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetFrogShapeSource.frog6, Animation.PlayMode.NORMAL)
                );
                // Sized from the first frame of frog1, so every frog animation is drawn in that
                // box.
                frog.setSize(Assets.instance.assetgetFrogShapeSource.frog1.get(0).getRegionWidth(), Assets.instance.assetgetFrogShapeSource.frog1.get(0).getRegionHeight());
                frog.setPosition(0, 540 - frog.getHeight() / 3 - 23);

                // Ripple that checkCollision centres on the leaf just revealed, played once when
                // the leaf appears and again after the frog's hop.
                watergrain = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFrogShapeSource.watergrain, Animation.PlayMode.NORMAL));
                watergrain.setSize(Assets.instance.assetgetFrogShapeSource.watergrain.get(0).getRegionWidth(), Assets.instance.assetgetFrogShapeSource.watergrain.get(0).getRegionHeight());

                // Trophy panel made of a background, a looping light, the trophy, and the exit and
                // home buttons placed just left and right of the trophy with their centres on its
                // bottom edge. It is built at stage coordinates and later slides in from y = 1080.
                jb_bg = new Image(Assets.instance.assetgetFrogShapeSource.jb_bg);
                jb_bg.setPosition(0, 0);
                Actor_guangxian = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFrogShapeSource.guangxian, Animation.PlayMode.LOOP));
                Actor_guangxian.setSize(Assets.instance.assetgetFrogShapeSource.guangxian.get(0).getRegionWidth(), Assets.instance.assetgetFrogShapeSource.guangxian.get(0).getRegionHeight());
                Actor_guangxian.setPosition(960 - Actor_guangxian.getWidth() / 2, 540 - Actor_guangxian.getHeight() / 2);
                jiangbeiActor = new MultiImgActor(Assets.instance.assetgetFrogShapeSource.jiangbei);
                jiangbeiActor.setPosition(960 - jiangbeiActor.getWidth() / 2, 540 - jiangbeiActor.getHeight() / 2);
                jb_exit = new Image(Assets.instance.assetgetFrogShapeSource.jb_exit);
                jb_exit.setPosition(jiangbeiActor.getX() - jb_exit.getWidth(), jiangbeiActor.getY() - jb_exit.getHeight() / 2);
                jb_home = new Image(Assets.instance.assetgetFrogShapeSource.jb_home);
                jb_home.setPosition(jiangbeiActor.getX() + jiangbeiActor.getWidth(), jiangbeiActor.getY() - jb_home.getHeight() / 2);

                jiangbeiGroup = new Group();
                jiangbeiGroup.addActor(jb_bg);
                jiangbeiGroup.addActor(Actor_guangxian);
                jiangbeiGroup.addActor(jiangbeiActor);
                jiangbeiGroup.addActor(jb_exit);
                jiangbeiGroup.addActor(jb_home);
                // Both animations are started here even though the group stays hidden until the
                // last round ends.
                Actor_guangxian.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                jiangbeiActor.play(0);

                img_hand = new Image(Assets.instance.assetgetFrogShapeSource.gesture);

                // pic is the prompt picture; dangci1 to 3 are the three choices, each half a pad
                // wide and as tall as the pad, centred on it.
                pic = new MultiImgActor(Assets.instance.assetgetFrogShapeSource.ZiMu_a2);
                dangci1 = new MultiImgActor(Assets.instance.assetgetFrogShapeSource.frogzimuword);
                dangci2 = new MultiImgActor(Assets.instance.assetgetFrogShapeSource.frogzimuword);
                dangci3 = new MultiImgActor(Assets.instance.assetgetFrogShapeSource.frogzimuword);
                dangci1.setSize(dangci_bg1.getWidth() / 2, dangci_bg1.getHeight());
                dangci2.setSize(dangci_bg2.getWidth() / 2, dangci_bg2.getHeight());
                dangci3.setSize(dangci_bg3.getWidth() / 2, dangci_bg3.getHeight());

                // The origin is set before scaling so the 0.5 scale shrinks pic about its centre,
                // which keeps that centre at (1723, 253).
                pic.setOrigin(pic.getWidth() / 2, pic.getHeight() / 2);
                pic.setPosition(1723 - pic.getWidth() / 2, 253 - pic.getHeight() / 2);
                pic.setScale(0.5f);
                pic.play(0);

                dangci1.setOrigin(dangci1.getWidth() / 2, dangci1.getHeight() / 2);
                dangci1.setPosition(dangci_bg1.getX() + dangci_bg1.getWidth() / 2 - dangci1.getWidth() / 2, dangci_bg1.getY() + dangci_bg1.getHeight() / 2 - dangci1.getHeight() / 2);
                dangci1.play(0);
                dangci2.setOrigin(dangci2.getWidth() / 2, dangci2.getHeight() / 2);
                dangci2.setPosition(dangci_bg2.getX() + dangci_bg2.getWidth() / 2 - dangci2.getWidth() / 2, dangci_bg2.getY() + dangci_bg2.getHeight() / 2 - dangci2.getHeight() / 2);
                dangci2.play(0);
                dangci3.setOrigin(dangci3.getWidth() / 2, dangci3.getHeight() / 2);
                dangci3.setPosition(dangci_bg3.getX() + dangci_bg3.getWidth() / 2 - dangci3.getWidth() / 2, dangci_bg3.getY() + dangci_bg3.getHeight() / 2 - dangci3.getHeight() / 2);
                dangci3.play(0);

                // Add order is draw order: background, buttons, pads, leaves, frog, choices and
                // ripple, with the hand hint and trophy group last so they cover the rest until
                // some actor is sent to the front.
                stage.addActor(frog_bg);
                stage.addActor(back);
                stage.addActor(soundon);
                stage.addActor(soundoff);
                stage.addActor(dangci_bg1);
                stage.addActor(dangci_bg2);
                stage.addActor(dangci_bg3);
                stage.addActor(leaf_drag1);
                stage.addActor(leaf_drag2);
                stage.addActor(leaf_drag3);
                stage.addActor(leaf1);
                stage.addActor(leaf2);
                stage.addActor(leaf3);
                stage.addActor(leaf4);
                stage.addActor(leaf5);
                stage.addActor(frog);
                stage.addActor(pic);
                stage.addActor(dangci1);
                stage.addActor(dangci2);
                stage.addActor(dangci3);
                stage.addActor(watergrain);
                stage.addActor(img_hand);
                img_hand.setVisible(false);
                stage.addActor(jiangbeiGroup);
                jiangbeiGroup.setVisible(false);

                // Target leaves start hidden; checkCollision reveals one per correct round.
                leaf1.setVisible(false);
                leaf2.setVisible(false);
                leaf3.setVisible(false);
                leaf4.setVisible(false);
                leaf5.setVisible(false);

                // Only the three leaves above the pads get the drag listener; they share one
                // listener and are told apart by event target.
                leaf_drag1.addListener(dragListener);
                leaf_drag2.addListener(dragListener);
                leaf_drag3.addListener(dragListener);

                // Holds the first frame of ANIM1 as the resting pose before round one.
                frog.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);

                back.addListener(listen);
                soundon.addListener(listen);
                soundoff.addListener(listen);
                pic.addListener(listen);
                jb_exit.addListener(listen);
                jb_home.addListener(listen);

                // Shows the sound icon that matches the current music state.
                if (mainGame.isBgMusicPlaying()) {
                    soundon.setVisible(true);
                    soundoff.setVisible(false);
                } else {
                    soundon.setVisible(false);
                    soundoff.setVisible(true);
                }
                // The back button's action queue serves as a timer, so ChuTi runs 1.5 seconds
                // after the build, once the scene has been drawn.
                back.addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ChuTi();
                    }
                })));
                state = 2;
            }

        }

    }

    @Override
    public void render(float delta) {
        // Any new touch hides the hand hint once the scene exists; the hint's looping move action
        // keeps running while it is hidden.
        if (Gdx.input.justTouched()) {
            if(state == 2){
                img_hand.setVisible(false);
            }
        }
        // The build runs before stage.act, so a scene built this frame is updated and drawn in the
        // same frame.
        initFrogResource();
        Gdx.gl.glClearColor(0.75f, 1.0f, 0.98f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act();
        stage.draw();
    }

    /**
     * Called from the trophy exit button: resets round and score, hides the five targets and the
     * trophy panel, puts the frog back on the first frame of ANIM1 and starts round one. ChuTi
     * shows the draggable leaves again and moves them back.
     */
    public void restarGame() {
        jiangbeiGroup.setVisible(false);
        TiMu_INDEX = 0;
        DaTiScore = 0;
        leaf1.setVisible(false);
        leaf2.setVisible(false);
        leaf3.setVisible(false);
        leaf4.setVisible(false);
        leaf5.setVisible(false);
        frog.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
        ChuTi();
    }


    /**
     * Shared by back, both sound icons, pic and the two trophy buttons. touchDown returns true so
     * that this listener also receives touchUp, where the real action happens.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            // pic is left out of the click pulse because scaleTo(1.1) followed by scaleTo(1) would
            // leave it at scale 1 instead of its set 0.5.
            if (event.getTarget() == pic) {
                return true;
            }
            // Every other button grows to 1.1 times its size in 0.5 seconds and shrinks back in
            // another 0.5 seconds.
            SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f),
                    Actions.scaleTo(1f, 1f, 0.5f));
            event.getTarget().addAction(action);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            //返回二级菜单
            if (event.getTarget() == back) {
                // Back and the trophy home button both open SecondMenu with transition 3, and the
                // back key handler in show does the same.
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == soundon || event.getTarget() == soundoff) {//声音控制
                // The music state decides the toggle, not which icon was hit, though only the
                // visible icon can be hit.
                if (mainGame.isBgMusicPlaying()) {
                    mainGame.stopBgMusic();
                    soundon.setVisible(false);
                    soundoff.setVisible(true);
                } else {
                    mainGame.playBgMusic();
                    soundon.setVisible(true);
                    soundoff.setVisible(false);
                }
            } else if (event.getTarget() == jb_home) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == jb_exit) {
                restarGame();
            }else if(event.getTarget()==pic && Dangci != null){
                // Replays the prompt audio for the right answer, the same call that ChuTi makes.
                getGame().customMediaPlay.shapemediaplay(Dangci [CorrectAnswerSite],1);
            }
        }
    };

    /**
     * Moves a leaf by the change in stage position between touch events and hands it to
     * checkCollision on release. Moving by stage deltas is correct because the leaves are direct
     * children of the stage, so their parent coordinates are stage coordinates.
     */
    DragListener dragListener = new DragListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            //记录touchDown触摸点的位置
            if (pointer != 0) {
                // Touches from other fingers are refused, so a second finger cannot start a drag.
                return false;
            }
            // Remembers where the drag starts; the leaf is also brought to the front so it draws
            // above the pads and the other leaves.
            lastStageX = event.getStageX();
            lastStageY = event.getStageY();
            //将其移至顶层
            event.getTarget().toFront();
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
            // For example, a touch moving from (500, 300) to (520, 310) moves the leaf by (20, 10)
            // and then stores (520, 310) for the next event.
            float stageX = event.getStageX();
            float stageY = event.getStageY();
            //移动触摸点的位移到当前点(x,y)
            event.getTarget().moveBy(stageX - lastStageX, stageY - lastStageY);
            // 更新当前最新的触摸点坐标
            lastStageX = stageX;
            lastStageY = stageY;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);

            // Runs on every release, including a tap without movement, which is judged like any
            // other drop.
            checkCollision(event);
        }
    };

    /**
     * Starts the next round: advances TiMu_INDEX, clears the missed flag, puts all three draggable
     * leaves back on their pads, draws new answers and picks which pad is right.
     */
    private void ChuTi() {
        TiMu_INDEX += 1;
        IfSeleceWrong = false;

        leaf_drag1.setVisible(true);
        leaf_drag2.setVisible(true);
        leaf_drag3.setVisible(true);
        //将leaf_drag设置在dangci_bg的上边,左右居中
        leaf_drag1.setPosition(dangci_bg1.getX() + dangci_bg1.getWidth() / 2 - leaf_drag1.getWidth() / 2
                , dangci_bg1.getY() + dangci_bg1.getHeight());
        leaf_drag2.setPosition(dangci_bg2.getX() + dangci_bg2.getWidth() / 2 - leaf_drag2.getWidth() / 2
                , dangci_bg2.getY() + dangci_bg2.getHeight());
        leaf_drag3.setPosition(dangci_bg3.getX() + dangci_bg3.getWidth() / 2 - leaf_drag3.getWidth() / 2
                , dangci_bg3.getY() + dangci_bg3.getHeight());

        Random random = new Random();
        // Asks MainGame.randomArray for three values with bounds 0 and the last index of
        // frogzimuword; they become the entries shown on the pads from left to right.
        Dangci = MainGame.randomArray(0, Assets.instance.assetgetFrogShapeSource.frogzimuword.size - 1 , 3);
        // nextInt(3) gives 0, 1 or 2. For example, Dangci = {7, 2, 11} with site 1 makes the
        // prompt audio and pic use entry 2, and only leaf_drag2 counts as right.
        CorrectAnswerSite = random.nextInt(3);
        getGame().customMediaPlay.shapemediaplay(Dangci [CorrectAnswerSite],1);
        dangci1.play(Dangci[0]);
        dangci2.play(Dangci[1]);
        dangci3.play(Dangci[2]);
        pic.play(Dangci[CorrectAnswerSite]);

        // Relative scaleBy of +0.1 and then -0.1 over 0.4 seconds returns pic to its set scale of
        // 0.5, which scaleTo would not do.
        pic.addAction(Actions.sequence(Actions.scaleBy(0.1F,0.1F,0.2F),Actions.scaleBy(-0.1F,-0.1F,0.2F)));

        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sqingwa);

        // The hint appears only while MainGame's hand state 3 flag is false, and the flag is set
        // at once, so the hint shows in one round; in any other round it is hidden.
        if (!MainGame.getHandState3()){
            MainGame.setHandState3(true);
            img_hand.setVisible(true);
            img_hand.toFront();
            img_hand.setPosition(leaf_drag1.getX()+ leaf_drag1.getWidth()/2,leaf_drag1.getY() - img_hand.getHeight()/2);
            // Placed at the middle of leaf_drag1's bottom edge, it loops a move of 30 right and
            // 200 up over 1 second, then back over 0.5 seconds.
            img_hand.addAction(Actions.forever(Actions.sequence(Actions.moveBy(30,200,1),Actions.moveBy(-30,-200,0.5f))));
        }else {
            img_hand.setVisible(false);
        }
    }

    /**
     * Builds the loading group from main-screen assets; show calls it before the stage exists and
     * adds the group afterwards.
     */
    public void getAssertManagerResoure(){
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(960 - img_loading.getWidth() / 2, 540 - img_loading.getHeight() / 2 - 120);
        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960-Actor_tuzi.getWidth()/2, 540-Actor_tuzi.getHeight()/2 + 50);
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }

    @Override
    public void show() {
        getAssertManagerResoure();
        // StretchViewport maps the fixed 1920x1080 world onto any window, so every position in
        // this screen is in those units and may be stretched.
        stage = new Stage(new StretchViewport(1920,1080));
        stage.addActor(loadingGroup);
        // Wraps the stage so that touch and key events reach it; only keyUp adds behaviour of its
        // own.
        inputMul = new InputMultiplexer(stage){
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // Handles the back key on release by leaving for SecondMenu, and still passes the
                // key on to the stage.
                if (Input.Keys.BACK == keycode) {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }

            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer) {
                return super.touchDragged(screenX, screenY, pointer);
            }
        };
    }

    /**
     * Judges one drop. The target is the centre of the round's leaf, and the drop counts only if
     * that centre lies strictly inside the dragged leaf's bounds and the dragged leaf belongs to
     * the right pad. A hit hides the dragged leaf and starts the hop sequence, which ends in ChuTi
     * or, in round five, the trophy panel; a miss snaps the leaf back and marks the round as
     * missed.
     */
    private void checkCollision(InputEvent event) {
        //获取leaf的各种坐标
        float x_leaf = 0, y_leaf = 0, x_dangci = 0, y_dangci = 0;
        // The target point is the centre of leafN for round N; for example, round 3 uses leaf3,
        // centred at (960, 528).
        switch (TiMu_INDEX) {
            case 1:x_leaf = leaf1.getX();y_leaf = leaf1.getY();
                x_leaf = leaf1.getX() + leaf1.getWidth() / 2;y_leaf = leaf1.getY() + leaf1.getHeight() / 2;
                break;
            case 2:x_leaf = leaf2.getX();y_leaf = leaf2.getY();
                x_leaf = leaf2.getX() + leaf2.getWidth() / 2;y_leaf = leaf2.getY() + leaf2.getHeight() / 2;
                break;
            case 3:x_leaf = leaf3.getX();y_leaf = leaf3.getY();
                x_leaf = leaf3.getX() + leaf3.getWidth() / 2;y_leaf = leaf3.getY() + leaf3.getHeight() / 2;
                break;
            case 4:x_leaf = leaf4.getX();y_leaf = leaf4.getY();
                x_leaf = leaf4.getX() + leaf4.getWidth() / 2;y_leaf = leaf4.getY() + leaf4.getHeight() / 2;
                break;
            case 5:x_leaf = leaf5.getX();y_leaf = leaf5.getY();
                x_leaf = leaf5.getX() + leaf5.getWidth() / 2;y_leaf = leaf5.getY() + leaf5.getHeight() / 2;
                break;
            default:break;
        }

        // Each branch records the dragged leaf's resting spot for the snap-back, and whether its
        // pad index equals CorrectAnswerSite.
        if (event.getTarget() == leaf_drag1) {
            x_dangci = dangci_bg1.getX() + dangci_bg1.getWidth() / 2 - leaf_drag1.getWidth() / 2;
            y_dangci = dangci_bg1.getY() + dangci_bg1.getHeight();
            if (CorrectAnswerSite == 0){
                Select_Correct = true;
            }else{
                Select_Correct = false;
            }
        } else if (event.getTarget() == leaf_drag2) {
            x_dangci = dangci_bg2.getX() + dangci_bg2.getWidth() / 2 - leaf_drag2.getWidth() / 2;
            y_dangci = dangci_bg2.getY() + dangci_bg2.getHeight();
            if (CorrectAnswerSite == 1){
                Select_Correct = true;
            }else{
                Select_Correct = false;
            }
        } else if (event.getTarget() == leaf_drag3) {
            x_dangci = dangci_bg3.getX() + dangci_bg3.getWidth() / 2 - leaf_drag3.getWidth() / 2;
            y_dangci = dangci_bg3.getY() + dangci_bg3.getHeight();
            if (CorrectAnswerSite == 2){
                Select_Correct = true;
            }else{
                Select_Correct = false;
            }
        }

        //当leaf中心点在拖动的leaf_drag矩形内且选择正确时认为答案正确
        if (x_leaf > event.getTarget().getX() && x_leaf < event.getTarget().getX() + event.getTarget().getWidth()) {
            // Both axes use strict comparisons, so a centre exactly on an edge misses. Failing
            // either test, or choosing the wrong pad, leads to the same snap-back.
            if (y_leaf > event.getTarget().getY() && y_leaf < event.getTarget().getY() + event.getTarget().getHeight() && Select_Correct) {
                //拖动的对象消失
                event.getTarget().setVisible(false);
                //让之前消失的叶子出现
                switch (TiMu_INDEX) {
                    // Round 1 reveals leaf1 and ripples under it. After a 1 second delay the frog
                    // plays ANIM1 once, then holds ANIM2's first frame, the ripple replays at
                    // leaf1 and ChuTi starts round 2. Rounds 2 to 4 below follow the same pattern
                    // with the next leaf and animation.
                    case 1:{
                        leaf1.setVisible(true);
                        watergrain.setPosition(leaf1.getX() + leaf1.getWidth() / 2 - watergrain.getWidth() / 2,
                                leaf1.getY() + leaf1.getHeight() / 2 - watergrain.getHeight() / 2);
                        watergrain.toFront();
                        watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);

                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sshuipao);
                        // The delay runs on frog's actions, so the next round begins only after
                        // the delay and the animation callback, not at the moment of the drop.
                        frog.addAction(Actions.delay(1, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                frog.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                    @Override
                                    public void animCallBack() {
                                        frog.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.STAY_FIRST);
                                        watergrain.setPosition(leaf1.getX() + leaf1.getWidth() / 2 - watergrain.getWidth() / 2,
                                                leaf1.getY() + leaf1.getHeight() / 2 - watergrain.getHeight() / 2);

                                        // The frog is brought in front of the ripple, which was
                                        // sent to the front just before.
                                        frog.toFront();
                                        watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);

                                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sqingwa);
                                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sshuipao);
                                        ChuTi();
                                    }
                                });
                            }
                        })));
                    }
                    break;
                    case 2:{
                        leaf2.setVisible(true);
                        watergrain.setPosition(leaf2.getX() + leaf2.getWidth() / 2 - watergrain.getWidth() / 2,
                                leaf2.getY() + leaf2.getHeight() / 2 - watergrain.getHeight() / 2);
                        watergrain.toFront();
                        watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);

                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sshuipao);
                        frog.addAction(Actions.delay(1, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                frog.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                    @Override
                                    public void animCallBack() {
                                        frog.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.STAY_FIRST);
                                        watergrain.setPosition(leaf2.getX() + leaf2.getWidth() / 2 - watergrain.getWidth() / 2,
                                                leaf2.getY() + leaf2.getHeight() / 2 - watergrain.getHeight() / 2);
                                        frog.toFront();
                                        watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);

                                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sqingwa);
                                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sshuipao);
                                        ChuTi();
                                    }
                                });
                            }
                        })));
                    }
                    break;
                    case 3: {
                        leaf3.setVisible(true);
                        watergrain.setPosition(leaf3.getX() + leaf3.getWidth() / 2 - watergrain.getWidth() / 2,
                                leaf3.getY() + leaf3.getHeight() / 2 - watergrain.getHeight() / 2);
                        watergrain.toFront();
                        watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);

                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sshuipao);
                        frog.addAction(Actions.delay(1, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                frog.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                    @Override
                                    public void animCallBack() {
                                        frog.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.STAY_FIRST);
                                        watergrain.setPosition(leaf3.getX() + leaf3.getWidth() / 2 - watergrain.getWidth() / 2,
                                                leaf3.getY() + leaf3.getHeight() / 2 - watergrain.getHeight() / 2);
                                        frog.toFront();
                                        watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);

                                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sqingwa);
                                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sshuipao);
                                        ChuTi();
                                    }
                                });
                            }
                        })));
                    }
                    break;
                    case 4: {
                        leaf4.setVisible(true);
                        watergrain.setPosition(leaf4.getX() + leaf4.getWidth() / 2 - watergrain.getWidth() / 2,
                                leaf4.getY() + leaf4.getHeight() / 2 - watergrain.getHeight() / 2);
                        watergrain.toFront();
                        watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);

                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sshuipao);
                        frog.addAction(Actions.delay(1, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                frog.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                    @Override
                                    public void animCallBack() {
                                        frog.playAnim(AnimActor.ANIM_STATE.ANIM5, AnimActor.ANIM_MODE.STAY_FIRST);
                                        watergrain.setPosition(leaf4.getX() + leaf4.getWidth() / 2 - watergrain.getWidth() / 2,
                                                leaf4.getY() + leaf4.getHeight() / 2 - watergrain.getHeight() / 2);
                                        frog.toFront();
                                        watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);

                                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sqingwa);
                                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sshuipao);
                                        ChuTi();
                                    }
                                });
                            }
                        })));
                    }
                    break;
                    // Round 5 starts like the others but never calls ChuTi. After the hop, a
                    // further 1 second delay plays ANIM6 once and holds its last frame before the
                    // trophy panel appears.
                    case 5: {
                        leaf5.setVisible(true);
                        watergrain.setPosition(leaf5.getX() + leaf5.getWidth() / 2 - watergrain.getWidth() / 2,
                                leaf5.getY() + leaf5.getHeight() / 2 - watergrain.getHeight() / 2);
                        watergrain.toFront();
                        watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);

                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sshuipao);
                        frog.addAction(Actions.delay(1, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                frog.playAnim(AnimActor.ANIM_STATE.ANIM5, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                    @Override
                                    public void animCallBack() {
                                        frog.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.STAY_FIRST);
                                        watergrain.setPosition(leaf5.getX() + leaf5.getWidth() / 2 - watergrain.getWidth() / 2,
                                                leaf5.getY() + leaf5.getHeight() / 2 - watergrain.getHeight() / 2);
                                        frog.toFront();
                                        watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);

                                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sqingwa);
                                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sshuipao);

                                        frog.addAction(Actions.delay(1, Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                frog.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                                    @Override
                                                    public void animCallBack() {
                                                        frog.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.STAY_LAST);

                                                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sqingwa);

                                                        // The panel starts one stage height above the screen
                                                        // and slides down by 1080 in 0.5 seconds to rest at
                                                        // (0, 0) in front of everything.
                                                        jiangbeiGroup.setPosition(0, 1080);
                                                        jiangbeiGroup.setVisible(true);
                                                        jiangbeiGroup.toFront();
                                                        jiangbeiGroup.addAction(Actions.moveBy(0, -1080, 0.5f));
                                                        mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sjiangbei);

                                                        // DaTiScore already includes round five here,
                                                        // because checkCollision added it before these
                                                        // delayed callbacks ran. For example, one missed
                                                        // round gives 4 and variant 1, and three missed
                                                        // rounds give 2 and variant 2.
                                                        if (DaTiScore >= 5) {
                                                            jiangbeiActor.play(0);
                                                        } else if (DaTiScore >= 3) {
                                                            jiangbeiActor.play(1);
                                                        } else {
                                                            jiangbeiActor.play(2);
                                                        }
                                                    }
                                                });
                                            }
                                        })));
                                    }
                                });
                            }
                        })));
                    }
                    break;
                    default:break;
                }
                // Scoring happens at once, before the animations; a round that had an earlier miss
                // adds nothing.
                if (!IfSeleceWrong) {
                    DaTiScore += 1;
                }
            } else {
                // Moves the leaf back to the resting spot recorded above, by its offset from where
                // it was dropped; dropped at (700, 400) with a rest spot of (610, 250), it moves
                // by (-90, -150).
                event.getTarget().moveBy(x_dangci - event.getTarget().getX(), y_dangci - event.getTarget().getY());
                mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sCompFaile);
                IfSeleceWrong = true;
            }
        } else {
            // A drop outside the x range is treated the same as any other miss.
            event.getTarget().moveBy(x_dangci - event.getTarget().getX(), y_dangci - event.getTarget().getY());
            mainGame.playSound(Assets.instance.assetgetFrogShapeSource.sCompFaile);
            IfSeleceWrong = true;
        }
    }

    @Override
    public void resize(int width, int height) {
        // resize can come before show has made the stage, hence the null check; passing true
        // recentres the camera on the 1920x1080 world.
        if (stage != null) {
            stage.getViewport().update(width, height, true);
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Only the stage is released here; textures and sounds come from Assets.instance.
        if (stage != null) {
            stage.dispose();
        }
    }

    @Override
    public InputProcessor getInputProcessor() {
        // Null until show has run.
        return inputMul;
    }



}
