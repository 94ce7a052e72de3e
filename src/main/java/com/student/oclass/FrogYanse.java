/*
 * Runs a five-round drag-and-drop quiz screen on a 1920x1080 stage. show() builds only a loading
 * overlay and the stage, and every render() calls initFrogResource(), which waits for the game's
 * resource state to reach -1 and then builds the scene once and queues the first question. Each
 * question (ChuTi) shows three random frames on three panels and plays audio for one of them;
 * dropping the matching leaf onto the current pond leaf makes the frog hop forward. After the
 * fifth hop a trophy panel slides in, graded by how many rounds were answered without a miss. The
 * round counter, answer slot, frame indices and score are fields shared by the question, drag and
 * collision code.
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

public class FrogYanse extends AbstractBaseScreen {
    /**
     * Prompt picture in the top-right corner; it shows the frame of the correct answer, and
     * tapping it replays that answer's audio.
     */
    MultiImgActor pic;

    Image frog_bg;
    Group loadingGroup;
    Image img_loading_bg;
    Image jb_bg;
    Group jiangbeiGroup;
    Image back;
    Image soundon;
    /**
     * The three draggable leaves, one resting above each answer panel; they are reset to that spot
     * at the start of each question and after a failed drop.
     */
    Image leaf_drag1, leaf_drag2, leaf_drag3; // 可拖动的叶子
    /**
     * Pond leaves are hidden until their round is answered; leafN is the drop target of round N.
     */
    Image leaf1, leaf2, leaf3, leaf4, leaf5; // 静止的叶子
    /**
     * Answer panels whose frame index comes from Dangci, in slot order 0, 1, 2.
     */
    MultiImgActor dangci1, dangci2, dangci3;
    Image soundoff;
    /**
     * Wraps the stage so the Android back key can leave the screen; it is handed to the framework
     * through getInputProcessor().
     */
    InputMultiplexer inputMul;
    Image img_loading;
    Image jb_exit;
    Image jb_home;
    /**
     * Frog with six one-shot animations; a correct drop in round N plays animation N once, and the
     * frog then rests on the first frame of animation N+1.
     */
    AnimActor frog;
    private Stage stage;
    AnimActor Actor_tuzi;
    AnimActor Actor_guangxian;
    /**
     * One-shot splash placed over whichever pond leaf was just reached.
     */
    AnimActor watergrain;
    Image dangci_bg1, dangci_bg2, dangci_bg3;
    private float lastStageX, lastStageY; // 上一次拖动的舞台坐标
    MultiImgActor jiangbeiActor;
    /**
     * Round number: 0 before the first question, then 1 to 5, since ChuTi increments it before
     * anything else; it picks the pond leaf used as the drop target and the hop animation.
     */
    private int TiMu_INDEX = 0;//题目
    /**
     * Set by any failed drop in the current round and cleared by ChuTi; while set, a correct drop
     * earns no point.
     */
    private boolean IfSeleceWrong = false;

    /**
     * Number of rounds solved with no failed drop, so it ranges from 0 to 5; it picks the trophy
     * frame at the end.
     */
    private int DaTiScore = 0;//答题分数
    private MainGame mainGame;
    /**
     * Slot 0, 1 or 2 whose leaf is the right answer; it indexes Dangci and is matched against the
     * dragged leaf in checkCollision.
     */
    private int CorrectAnswerSite = 0;//正确答案位置
    private Image img_hand;

    public FrogYanse(AbstractBaseGame game) {
        super(game);
        // Casting here requires the game passed in to be a MainGame; the cast is needed for music,
        // sound and score-hint helpers not on AbstractBaseGame.
        mainGame = (MainGame) game;
    }

    /**
     * Frame indices for the three panels of the current question; null until the first ChuTi,
     * which is why the prompt tap checks it.
     */
    int[] Dangci;
    /**
     * Whether the leaf most recently dropped belongs to the answer slot; written in checkCollision
     * just before the hit test reads it.
     */
    boolean Select_Correct = false;
    /**
     * Build phase: 1 means the scene still waits for assets, 2 means it is built and the first
     * question is queued. initFrogResource moves it from 1 to 2 exactly once.
     */
    private int state = 1;

    /**
     * Called every frame; it does nothing until state is 1 and the game reports resource state -1.
     * It then hides the loading overlay, creates, places and registers every actor, and switches
     * state to 2 so that later frames skip it.
     */
    private void initFrogResource() {
        if (state == 1) {
            if (getGame().getGenResouceState() == -1) {
                loadingGroup.setVisible(false);
                frog_bg = new Image(Assets.instance.assetgetFrogYanseSource.frog_bg);
                frog_bg.setPosition(0, 0);
                back = new Image(Assets.instance.assetgetMainScreeSource.back);
                // Widgets are placed by hand in the 1920x1080 virtual space: the back button sits
                // 8 px from the top-left corner, and the sound buttons sit 8 px from the
                // top-right.
                back.setPosition(8, 1080 - back.getHeight() - 8);
                soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
                soundon.setPosition(1920 - soundon.getWidth() - 8, 1080 - soundon.getHeight() - 8);
                // soundon and soundoff occupy the same spot; only one is visible at a time, chosen
                // from the music state further down.
                soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
                soundoff.setPosition(1920 - soundoff.getWidth() - 8, 1080 - soundoff.getHeight() - 8);


                dangci_bg1 = new Image(Assets.instance.assetgetFrogYanseSource.dangci_bg);
                dangci_bg2 = new Image(Assets.instance.assetgetFrogYanseSource.dangci_bg);
                dangci_bg3 = new Image(Assets.instance.assetgetFrogYanseSource.dangci_bg);
                // The panel height is stretched by 5/4 while the width is kept. The leaf rest
                // positions and panel frames computed below depend on this taller size, so it must
                // come first.
                dangci_bg1.setSize(dangci_bg1.getWidth(), dangci_bg1.getHeight() * 5F / 4F);// 放大1.25倍;
                dangci_bg2.setSize(dangci_bg2.getWidth(), dangci_bg2.getHeight() * 5F / 4F);// 放大1.25倍;
                dangci_bg3.setSize(dangci_bg3.getWidth(), dangci_bg3.getHeight() * 5F / 4F);// 放大1.25倍;
                // The middle panel is centred on x = 960, and the outer ones sit 50 px to either
                // side. For a panel width of 400 this gives x = 310, 760 and 1210.
                dangci_bg2.setPosition(960 - dangci_bg2.getWidth() / 2, 0);
                dangci_bg1.setPosition(dangci_bg2.getX() - dangci_bg1.getWidth() - 50, 0);
                dangci_bg3.setPosition(dangci_bg2.getX() + dangci_bg2.getWidth() + 50, 0);
                // All three panels use the same texture and were scaled alike, so the first
                // panel's size gives the centre origin for each of them.
                dangci_bg1.setOrigin(dangci_bg1.getWidth() / 2, dangci_bg1.getHeight() / 2);
                dangci_bg2.setOrigin(dangci_bg1.getWidth() / 2, dangci_bg1.getHeight() / 2);
                dangci_bg3.setOrigin(dangci_bg1.getWidth() / 2, dangci_bg1.getHeight() / 2);

                leaf_drag1 = new Image(Assets.instance.assetgetFrogYanseSource.leaf);
                leaf_drag2 = new Image(Assets.instance.assetgetFrogYanseSource.leaf);
                leaf_drag3 = new Image(Assets.instance.assetgetFrogYanseSource.leaf);
                // Each leaf is centred horizontally on its panel and rests on the panel's top edge
                // (y = panel height, since panels sit at y = 0). ChuTi and checkCollision compute
                // the same spot again, so the three formulas must stay in step.
                leaf_drag1.setPosition(dangci_bg1.getX() + dangci_bg1.getWidth() / 2 - leaf_drag1.getWidth() / 2, dangci_bg1.getY() + dangci_bg1.getHeight());
                leaf_drag2.setPosition(dangci_bg2.getX() + dangci_bg2.getWidth() / 2 - leaf_drag2.getWidth() / 2, dangci_bg2.getY() + dangci_bg2.getHeight());
                leaf_drag3.setPosition(dangci_bg3.getX() + dangci_bg3.getWidth() / 2 - leaf_drag3.getWidth() / 2, dangci_bg3.getY() + dangci_bg3.getHeight());

                leaf1 = new Image(Assets.instance.assetgetFrogYanseSource.leaf);
                leaf2 = new Image(Assets.instance.assetgetFrogYanseSource.leaf);
                leaf3 = new Image(Assets.instance.assetgetFrogYanseSource.leaf);
                leaf4 = new Image(Assets.instance.assetgetFrogYanseSource.leaf);
                leaf5 = new Image(Assets.instance.assetgetFrogYanseSource.leaf);
                // Fixed pond-leaf centres, in order of the frog's path; each position subtracts
                // half the leaf size so the given point is the leaf's centre.
                leaf1.setPosition(502 - leaf1.getWidth() / 2, 515 - leaf1.getHeight() / 2);
                leaf2.setPosition(705 - leaf2.getWidth() / 2, 651 - leaf2.getHeight() / 2);
                leaf3.setPosition(960 - leaf3.getWidth() / 2, 528 - leaf3.getHeight() / 2);
                leaf4.setPosition(1204 - leaf4.getWidth() / 2, 389 - leaf4.getHeight() / 2);
                leaf5.setPosition(1418 - leaf5.getWidth() / 2, 514 - leaf5.getHeight() / 2);


                // The six animations map to ANIM1..ANIM6, one per hop plus a final one, each at
                // 0.2 s per frame and played without looping.
                frog = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFrogYanseSource.frog1, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetFrogYanseSource.frog2, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetFrogYanseSource.frog3, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetFrogYanseSource.frog4, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetFrogYanseSource.frog5, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetFrogYanseSource.frog6, Animation.PlayMode.NORMAL));
                // Actor sizes are not derived from the animations, so each AnimActor is sized from
                // the first region of its first sequence.
                frog.setSize(Assets.instance.assetgetFrogYanseSource.frog1.get(0).getRegionWidth(), Assets.instance.assetgetFrogYanseSource.frog1.get(0).getRegionHeight());
                frog.setPosition(0, 540 - frog.getHeight() / 3 - 23);

                watergrain = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFrogYanseSource.watergrain, Animation.PlayMode.NORMAL));
                watergrain.setSize(Assets.instance.assetgetFrogYanseSource.watergrain.get(0).getRegionWidth(), Assets.instance.assetgetFrogYanseSource.watergrain.get(0).getRegionHeight());

                jb_bg = new Image(Assets.instance.assetgetFrogYanseSource.jb_bg);
                jb_bg.setPosition(0, 0);

                // The light effect is the only looping animation in the trophy group; it starts
                // now even though the group stays hidden until the end.
                Actor_guangxian = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFrogYanseSource.guangxian, Animation.PlayMode.LOOP));
                Actor_guangxian.setSize(Assets.instance.assetgetFrogYanseSource.guangxian.get(0).getRegionWidth(), Assets.instance.assetgetFrogYanseSource.guangxian.get(0).getRegionHeight());
                Actor_guangxian.setPosition(960 - Actor_guangxian.getWidth() / 2, 540 - Actor_guangxian.getHeight() / 2);

                jiangbeiActor = new MultiImgActor(Assets.instance.assetgetFrogYanseSource.jiangbei);
                jiangbeiActor.setPosition(960 - jiangbeiActor.getWidth() / 2, 540 - jiangbeiActor.getHeight() / 2);
                jb_exit = new Image(Assets.instance.assetgetFrogYanseSource.jb_exit);
                // The exit and home buttons flank the trophy on its left and right, each
                // vertically centred on the trophy's bottom edge.
                jb_exit.setPosition(jiangbeiActor.getX() - jb_exit.getWidth(), jiangbeiActor.getY() - jb_exit.getHeight() / 2);
                jb_home = new Image(Assets.instance.assetgetFrogYanseSource.jb_home);
                jb_home.setPosition(jiangbeiActor.getX() + jiangbeiActor.getWidth(), jiangbeiActor.getY() - jb_home.getHeight() / 2);
                jiangbeiGroup = new Group();
                jiangbeiGroup.addActor(jb_bg);
                jiangbeiGroup.addActor(Actor_guangxian);
                jiangbeiGroup.addActor(jiangbeiActor);
                jiangbeiGroup.addActor(jb_exit);
                jiangbeiGroup.addActor(jb_home);
                Actor_guangxian.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                jiangbeiActor.play(0);

                img_hand = new Image(Assets.instance.assetgetFrogYanseSource.gesture);

                // The prompt uses ZiMu_a2 frames while the panels use frogzimuword frames, both at
                // the same index; ZiMu_a2 therefore needs at least as many frames as frogzimuword.
                pic = new MultiImgActor(Assets.instance.assetgetFrogYanseSource.ZiMu_a2);
                dangci1 = new MultiImgActor(Assets.instance.assetgetFrogYanseSource.frogzimuword);
                dangci2 = new MultiImgActor(Assets.instance.assetgetFrogYanseSource.frogzimuword);
                dangci3 = new MultiImgActor(Assets.instance.assetgetFrogYanseSource.frogzimuword);
                // Each answer frame is half a panel wide and a full panel tall, then centred in
                // its panel below.
                dangci1.setSize(dangci_bg1.getWidth() / 2, dangci_bg1.getHeight());
                dangci2.setSize(dangci_bg2.getWidth() / 2, dangci_bg2.getHeight());
                dangci3.setSize(dangci_bg3.getWidth() / 2, dangci_bg3.getHeight());
                // With the origin at the centre, the 0.5 scale and the pulse in ChuTi shrink and
                // grow the picture around its middle instead of its corner.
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

                // The order in which actors are added is their drawing order: background first,
                // then panels, leaves, frog, frames, splash and hand, with the trophy group last
                // so it covers everything.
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
                // Pond leaves become visible one by one as rounds are solved; restarGame hides
                // them again.
                leaf1.setVisible(false);
                leaf2.setVisible(false);
                leaf3.setVisible(false);
                leaf4.setVisible(false);
                leaf5.setVisible(false);
                // One shared drag listener serves all three leaves; it tells them apart by event
                // target.
                leaf_drag1.addListener(dragListener);
                leaf_drag2.addListener(dragListener);
                leaf_drag3.addListener(dragListener);
                frog.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                back.addListener(listen);
                soundon.addListener(listen);
                soundoff.addListener(listen);
                pic.addListener(listen);
                jb_exit.addListener(listen);
                jb_home.addListener(listen);
                // Only the sound button that matches the current music state is shown, so the next
                // tap on it toggles correctly.
                if (mainGame.isBgMusicPlaying()) {
                    soundon.setVisible(true);
                    soundoff.setVisible(false);
                } else {
                    soundon.setVisible(false);
                    soundoff.setVisible(true);
                }

                // The back button's action queue serves as a 1.5 s timer before the first
                // question. ChuTi runs inside stage.act(), after the scene is fully built.
                back.addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                ChuTi();
                            }
                        }))
                );
                state = 2;
            }
        }
    }
    /**
     * Hides the hand hint on any new touch once the scene exists; the state check is needed
     * because img_hand is null until the scene is built. It then builds the scene if assets are
     * ready, clears to a pale cyan, and updates and draws the stage.
     */
    @Override
    public void render(float delta) {
       if ( Gdx.input.justTouched() && state == 2) {
            img_hand.setVisible(false);
        }
        initFrogResource();
        Gdx.gl.glClearColor(0.75f, 1, 0.98f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act();
        stage.draw();
    }

    /**
     * Called from the trophy's exit button: it hides the trophy, resets the round counter and
     * score, hides the pond leaves and resets the frog to the first frame of ANIM1. ChuTi then
     * starts again at round 1.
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
     * Starts the next round: it bumps the round number, clears the miss flag, puts the three
     * leaves back in place, picks three frame indices and the answer slot, shows them and plays
     * the answer's audio. The first time ever, it also shows the looping hand hint over the first
     * leaf.
     */
    private void ChuTi() {
        TiMu_INDEX++;
        IfSeleceWrong = false;
        leaf_drag1.setVisible(true);
        leaf_drag2.setVisible(true);
        leaf_drag3.setVisible(true);
        leaf_drag1.setPosition(dangci_bg1.getX() + dangci_bg1.getWidth() / 2 - leaf_drag1.getWidth() / 2, dangci_bg1.getY() + dangci_bg1.getHeight());
        leaf_drag2.setPosition(dangci_bg2.getX() + dangci_bg2.getWidth() / 2 - leaf_drag2.getWidth() / 2, dangci_bg2.getY() + dangci_bg2.getHeight());
        leaf_drag3.setPosition(dangci_bg3.getX() + dangci_bg3.getWidth() / 2 - leaf_drag3.getWidth() / 2, dangci_bg3.getY() + dangci_bg3.getHeight());

        Random ran = new Random();
        // MainGame.randomArray draws three indices over the whole range of answer frames; they
        // fill panels 0, 1 and 2 in order.
        Dangci = MainGame.randomArray(0, Assets.instance.assetgetFrogYanseSource.frogzimuword.size - 1, 3);
        // The answer slot is 0, 1 or 2, and Dangci[CorrectAnswerSite] is both the audio clip and
        // the prompt frame. For example, with Dangci = {4, 9, 2} and slot 1, frame 9 is spoken,
        // the prompt shows frame 9 and the middle leaf is correct.
        CorrectAnswerSite = ran.nextInt(3);
        getGame().customMediaPlay.yansemediaplay(Dangci[CorrectAnswerSite], 1);
        dangci1.play(Dangci[0]);
        dangci2.play(Dangci[1]);
        dangci3.play(Dangci[2]);
        pic.play(Dangci[CorrectAnswerSite]);
        // The relative scale pulse adds 0.1 and then removes it over 0.4 s, so the picture returns
        // to its 0.5 scale.
        pic.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f),
                Actions.scaleBy(-0.1f, -0.1f, 0.2f)));
        mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sqingwa);
        // MainGame keeps this flag, so the hint is shown only once; after that it stays hidden in
        // later rounds and after restarts.
        if (!MainGame.getHandState3()) {
            MainGame.setHandState3(true);
            img_hand.setVisible(true);
            img_hand.toFront();
            // The hand starts at the first leaf's horizontal centre. Each loop moves it by (+30,
            // +200) in 1 s and by (-30, -200) in 0.5 s, so it ends where it began.
            img_hand.setPosition(leaf_drag1.getX() + leaf_drag1.getWidth() / 2, leaf_drag1.getY() - img_hand.getHeight() / 2);
            img_hand.addAction(Actions.forever(Actions.sequence(
                    Actions.moveBy(30,200,1f),
                    Actions.moveBy(-30,-200,0.5f)
            )));
        }else {
            img_hand.setVisible(false);
        }

    }

    /**
     * Builds the loading overlay (background, loading image and a looping animation). show() calls
     * it before creating the stage, which adds this group.
     */
    public void getAssertManagerResoure() {
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);

        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(960 - img_loading.getWidth() / 2, 540 - img_loading.getHeight() / 2 - 120);
        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960 - Actor_tuzi.getWidth() / 2, 540 - Actor_tuzi.getHeight() / 2 + 50);
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }
    /**
     * Shared click handler for back, both sound buttons, the prompt picture and the two trophy
     * buttons. touchDown gives feedback, and touchUp performs the action.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            mainGame.playSoundClick();
            // The prompt picture is left out of the press pulse because its own scale is 0.5, and
            // the absolute scaleTo below would reset it to full size.
            if (event.getTarget() == pic) return true;
            SequenceAction action = Actions.sequence(
                    Actions.scaleTo(1.1f, 1.1f, 0.5f),
                    Actions.scaleTo(1f, 1f, 0.5f)
            );
            // Returning true from touchDown is what makes the stage deliver the matching touchUp
            // to this listener.
            event.getTarget().addAction(action);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            if (event.getTarget() == back) {
                // Back and home both replace this screen with a new SecondMenu, using transition
                // type 3.
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == soundon || event.getTarget() == soundoff) {
                // The toggle reads the actual music state instead of which button was hit, so the
                // visible button always ends up matching it.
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
            } else if (event.getTarget() == pic && Dangci != null) {
                getGame().customMediaPlay.yansemediaplay(Dangci[CorrectAnswerSite], 1);
            }
        }
    };

    /**
     * Creates the loading overlay before the stage, because the stage adds it at once. The game
     * scene is built later in render(), so render must not run before show.
     */
    @Override
    public void show() {
        getAssertManagerResoure();
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        inputMul =new InputMultiplexer(stage) {

            @Override
            public boolean keyDown(int keycode) {

                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {

                // The Android back key leaves for SecondMenu, and the key is still passed on to
                // the stage afterwards.
                if (Input.Keys.BACK == keycode) {
                    game.setScreen(new SecondMenu(game),
                            MyTransition.getScreenTransition(3));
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
     * Hands the framework the multiplexer built in show(); it is null if this is asked for before
     * show runs.
     */
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }

    @Override
    public void resize(int width, int height) {
        // Guards against a resize arriving before show() has created the stage. Passing true
        // recentres the camera on the 1920x1080 virtual area.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void hide() {

    }

    /**
     * 检查碰撞逻辑
     */
    private void checkCollision(InputEvent event) {

        float triggerX = 0, triggerY = 0; // 碰撞触发的坐标
        // The drop target is the centre of the pond leaf for this round. For a round number
        // outside 1 to 5, the trigger point stays at (0, 0).
        switch (TiMu_INDEX) {
            case 1 -> {
                float x = leaf1.getX();
                float y = leaf1.getY();
                triggerX = leaf1.getX() + leaf1.getWidth() / 2;
                triggerY = leaf1.getY() + leaf1.getHeight() / 2;
            }
            case 2 -> {
                float x = leaf2.getX();
                float y = leaf2.getY();
                triggerX = leaf2.getX() + leaf2.getWidth() / 2;
                triggerY = leaf2.getY() + leaf2.getHeight() / 2;
            }
            case 3 -> {
                float x = leaf3.getX();
                float y = leaf3.getY();
                triggerX = leaf3.getX() + leaf3.getWidth() / 2;
                triggerY = leaf3.getY() + leaf3.getHeight() / 2;
            }
            case 4 -> {
                float x = leaf4.getX();
                float y = leaf4.getY();
                triggerX = leaf4.getX() + leaf4.getWidth() / 2;
                triggerY = leaf4.getY() + leaf4.getHeight() / 2;
            }

            case 5 -> {
                float x = leaf5.getX();
                float y = leaf5.getY();
                triggerX = leaf5.getX() + leaf5.getWidth() / 2;
                triggerY = leaf5.getY() + leaf5.getHeight() / 2;
            }
            default -> {
            }
        }
        // Rest spot of the dropped leaf above its own panel, the same formula ChuTi uses; a failed
        // drop moves the leaf back here.
        float dangciX = 0;
        float dangciY = 0;

        if (event.getTarget() == leaf_drag1) {
            dangciX = dangci_bg1.getX() + dangci_bg1.getWidth() / 2 - leaf_drag1.getWidth() / 2;
            dangciY = dangci_bg1.getY() + dangci_bg1.getHeight();
            if (CorrectAnswerSite == 0) {
                Select_Correct = true;
            } else {
                Select_Correct = false;
            }
        } else if (event.getTarget() == leaf_drag2) {
            dangciX = dangci_bg2.getX() + dangci_bg2.getWidth() / 2 - leaf_drag2.getWidth() / 2;
            dangciY = dangci_bg2.getY() + dangci_bg2.getHeight();
            if (CorrectAnswerSite == 1) {
                Select_Correct = true;
            } else {
                Select_Correct = false;
            }
        } else if (event.getTarget() == leaf_drag3) {
            dangciX = dangci_bg3.getX() + dangci_bg3.getWidth() / 2 - leaf_drag3.getWidth() / 2;
            dangciY = dangci_bg3.getY() + dangci_bg3.getHeight();
            if (CorrectAnswerSite == 2) {
                Select_Correct = true;
            } else {
                Select_Correct = false;
            }
        }
        // The test is point-in-rectangle on the leaf's stage bounds. For example, round 3's target
        // centre is (960, 528), so a 200x150 leaf dropped at (880, 470) covers x 880 to 1080 and y
        // 470 to 620 and hits. Even a right-place drop of a wrong leaf fails.
        if (
                triggerX > event.getTarget().getX() &&
                        triggerX < event.getTarget().getX() + event.getTarget().getWidth() &&
                        triggerY > event.getTarget().getY() &&
                        triggerY < event.getTarget().getY() + event.getTarget().getHeight() &&
                        //拖动的叶子是正确答案
                        Select_Correct
        ) {
            // The dropped leaf disappears because the matching pond leaf is shown in its place.
            event.getTarget().setVisible(false);
            switch (TiMu_INDEX) {
                case 1 -> {
                    leaf1.setVisible(true);
                    watergrain.setPosition(leaf1.getX() + leaf1.getWidth() / 2 - watergrain.getWidth() / 2, leaf1.getY() + leaf1.getHeight() / 2 - watergrain.getHeight() / 2);
                    watergrain.toFront();
                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                    mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sshuipao);
                    // Each round follows the same chain: a splash at once, then after 1 s the frog
                    // plays hop animation N once; its callback parks the frog on animation N+1,
                    // splashes again and calls ChuTi for the next round.
                    frog.addAction(Actions.delay(1f, Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    frog.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                        @Override
                                        public void animCallBack() {
                                            frog.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.STAY_FIRST);
                                            watergrain.setPosition(leaf1.getX() + leaf1.getWidth() / 2 - watergrain.getWidth() / 2, leaf1.getY() + leaf1.getHeight() / 2 - watergrain.getHeight() / 2);
                                            frog.toFront();
                                            watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);

                                            mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sqingwa);
                                            mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sshuipao);
                                            ChuTi();
                                        }
                                    });

                                }
                            }))
                    );

                }
                case 2 -> {
                    leaf2.setVisible(true);
                    watergrain.setPosition(leaf2.getX() + leaf2.getWidth() / 2 - watergrain.getWidth() / 2, leaf2.getY() + leaf2.getHeight() / 2 - watergrain.getHeight() / 2);
                    watergrain.toFront();
                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                    mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sshuipao);
                    frog.addAction(Actions.delay(1f, Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    frog.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                        @Override
                                        public void animCallBack() {
                                            frog.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.STAY_FIRST);
                                            watergrain.setPosition(leaf2.getX() + leaf2.getWidth() / 2 - watergrain.getWidth() / 2, leaf2.getY() + leaf2.getHeight() / 2 - watergrain.getHeight() / 2);
                                            frog.toFront();
                                            watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                            mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sqingwa);
                                            mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sshuipao);
                                            ChuTi();
                                        }
                                    });

                                }
                            }))
                    );
                }
                case 3 -> {
                    leaf3.setVisible(true);
                    watergrain.setPosition(leaf3.getX() + leaf3.getWidth() / 2 - watergrain.getWidth() / 2, leaf3.getY() + leaf3.getHeight() / 2 - watergrain.getHeight() / 2);
                    watergrain.toFront();
                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                    mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sshuipao);
                    frog.addAction(Actions.delay(1f, Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    frog.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                        @Override
                                        public void animCallBack() {
                                            frog.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.STAY_FIRST);
                                            watergrain.setPosition(leaf3.getX() + leaf3.getWidth() / 2 - watergrain.getWidth() / 2, leaf3.getY() + leaf3.getHeight() / 2 - watergrain.getHeight() / 2);
                                            frog.toFront();
                                            watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                            mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sqingwa);
                                            mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sshuipao);
                                            ChuTi();
                                        }
                                    });

                                }
                            }))
                    );
                }
                case 4 ->
                {
                    leaf4.setVisible(true);
                    watergrain.setPosition(leaf4.getX() + leaf4.getWidth() / 2 - watergrain.getWidth() / 2, leaf4.getY() + leaf4.getHeight() / 2 - watergrain.getHeight() / 2);
                    watergrain.toFront();
                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                    mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sshuipao);
                    frog.addAction(Actions.delay(1f, Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    frog.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                        @Override
                                        public void animCallBack() {
                                            frog.playAnim(AnimActor.ANIM_STATE.ANIM5, AnimActor.ANIM_MODE.STAY_FIRST);
                                            watergrain.setPosition(leaf4.getX() + leaf4.getWidth() / 2 - watergrain.getWidth() / 2, leaf4.getY() + leaf4.getHeight() / 2 - watergrain.getHeight() / 2);
                                            frog.toFront();
                                            watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                            mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sqingwa);
                                            mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sshuipao);
                                            ChuTi();
                                        }
                                    });

                                }
                            }))
                    );
                }
                // The last round does not call ChuTi. After the hop it waits another 1 s, plays
                // ANIM6 once and holds its last frame, then slides the trophy group down from y =
                // 1080 to 0 over 0.5 s.
                case 5 -> {
                    leaf5.setVisible(true);
                    watergrain.setPosition(leaf5.getX() + leaf5.getWidth() / 2 - watergrain.getWidth() / 2, leaf5.getY() + leaf5.getHeight() / 2 - watergrain.getHeight() / 2);
                    watergrain.toFront();
                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                    mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sshuipao);
                    frog.addAction(Actions.delay(1f, Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    frog.playAnim(AnimActor.ANIM_STATE.ANIM5, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                        @Override
                                        public void animCallBack() {
                                            frog.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.STAY_FIRST);
                                            watergrain.setPosition(leaf5.getX() + leaf5.getWidth() / 2 - watergrain.getWidth() / 2, leaf5.getY() + leaf5.getHeight() / 2 - watergrain.getHeight() / 2);
                                            frog.toFront();
                                            watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                            mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sqingwa);
                                            mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sshuipao);
                                            frog.addAction(Actions.delay(1f,
                                                            Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    frog.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                                                        @Override
                                                                        public void animCallBack() {
                                                                            frog.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.STAY_LAST);
                                                                            mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sqingwa);
                                                                            jiangbeiGroup.setPosition(0, 1080);
                                                                            jiangbeiGroup.setVisible(true);
                                                                            jiangbeiGroup.toFront();
                                                                            jiangbeiGroup.addAction(Actions.moveBy(0, -1080, 0.5f));
                                                                            mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sjiangbei);
                                                                            // Grades by clean rounds: 5 gives trophy frame 0, 3
                                                                            // or 4 gives frame 1, and fewer gives frame 2. For
                                                                            // example, a miss in two rounds leaves DaTiScore =
                                                                            // 3, which gives frame 1.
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
                                                            })
                                                    )
                                            );
                                        }
                                    });

                                }
                            }))
                    );
                }
            }
            // This runs right after the hop chain is queued and long before the trophy callback
            // fires, so the point for the fifth round is counted before the grade is read.
            if (IfSeleceWrong == false) {
                DaTiScore++;
            }
        } else {
            // moveBy with the difference puts the leaf exactly at its rest spot. Any failed
            // release, including a tap with no drag, counts as a miss for this round.
            event.getTarget().moveBy(dangciX - event.getTarget().getX(),
                    dangciY - event.getTarget().getY());
            mainGame.playSound(Assets.instance.assetgetFrogYanseSource.sCompFaile);
            IfSeleceWrong = true;
        }
    }

    /**
     * Moves a leaf with the first finger and hands the release to checkCollision.
     */
    DragListener dragListener = new DragListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Only the first finger takes a leaf and records the anchor point.
            if (pointer != 0) { // 只处理第一个触控点（手指）
                // Returning false for any other pointer means its drag and release never reach
                // this listener for that leaf.
                return false;
            }
            // Stage coordinates are used because the leaf's own local coordinates shift as it
            // moves, which would distort the deltas.
            lastStageX = event.getStageX();
            lastStageY = event.getStageY();
            // Moves the leaf to the top of the draw order so it passes over the panels, other
            // leaves and the frog while dragged.
            event.getTarget().toFront();
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);

            float stageX = event.getStageX();
            float stageY = event.getStageY();
            // The leaf moves by the change in finger position since the last event. For example,
            // going from (500, 300) to (520, 290) moves it by (20, -10); the anchor is then
            // updated for the next event.
            event.getTarget().moveBy(stageX - lastStageX, stageY - lastStageY);
            lastStageX = stageX;
            lastStageY = stageY;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // super.touchUp runs first so the DragListener's own state is cleared before
            // checkCollision can move or hide the leaf.
            super.touchUp(event, x, y, pointer, button);
            //检查碰撞
            checkCollision(event);
        }
    };

    /**
     * Frees the stage if show() created one; pause and hide leave everything as it is.
     */
    @Override
    public void dispose() {
        if (stage != null) {
            stage.dispose();
        }
    }
}
