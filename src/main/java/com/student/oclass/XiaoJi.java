/*
 * Runs a ten-question tap game on a 1920x1080 stage, with a loading group shown until the shared
 * resources report ready. show builds the batch, the particle effect, the loading group, the stage
 * and the input multiplexer; render then calls initResource every frame until it has built the
 * scene once. ChuTi starts each question: a moving daji actor drops three jidan actors and an
 * audio clip is played for one of them. Taps go to jidanlisten, which ends the question through
 * jidanbrokeHaveChick or jidanbrokeNoChick. After the tenth question, gameOver shows a popup whose
 * gold-coin count-up reveals stars and restarts the particle burst.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

import java.util.Random;

public class XiaoJi extends AbstractBaseScreen {
    /**
     * Loading-screen actors built by getAssertManagerResoure and grouped in loadingGroup; the
     * group is added to the stage in show and hidden once initResource runs.
     */
    Image img_loading_bg;
    Image img_loading;
    AnimActor Actor_tuzi;
    Group loadingGroup;
    private Stage stage;
    InputMultiplexer inputMul;
    private Image xiaoji_bg;
    private Image back;
    /**
     * The same object as the game passed to the constructor, kept as MainGame so its sound helpers
     * can be called without casting each time.
     */
    private MainGame mainGame;
    private AnimActor xiaoji;
    private AnimActor daji;
    /**
     * 0 until initResource has built the scene, then 1; this guard keeps the per-frame
     * initResource call from adding every actor again on each frame.
     */
    private int state = 0;
    /**
     * The three jidan actors sit at stage x centres 480, 960 and 1440. ChuTi replaces all three on
     * every question, so any listener or action bound to an older instance is dropped with it.
     */
    private MultiImgActor jidan1;
    private MultiImgActor jidan2;
    private MultiImgActor jidan3;
    /**
     * Index of the last frame in the list the current jidan actors were built from, played when an
     * actor is tapped and breaks.
     */
    private int jidanBrokePicIndex;


    //状态量
    private int PYCategory = 0;
    /**
     * 0, 1 or 2, chosen at random per question; picks which of jidan1, jidan2 or jidan3 counts as
     * the right answer, and which entry of ThreeZimuSite is played as audio.
     */
    private int CorrectAlphabetIndex = 0;
    /**
     * Frame indices for jidan1, jidan2 and jidan3 in that order, filled by MainGame.randomArray in
     * ChuTi and read later by the drop chain and the audio call.
     */
    int[] ThreeZimuSite = new int[3];
    /**
     * Taps made on the current question; ChuTi resets it to 0, and a coin is only awarded when the
     * right jidan is the first tap, so the count is 1 at that point.
     */
    private int NumberOfAnsers = 0;
    /**
     * Incremented at the start of each ChuTi call, so it is 1 during the first question;
     * jidanbrokeHaveChick ends the round when it reads 10.
     */
    private int NumberOfQustions = 0;
    /**
     * One coin per question answered right on the first tap, so it ranges 0 to 10 over a round;
     * gameOver has one case for each of those values.
     */
    private int NumberOfGoldCoins = 0;

    /**
     * One particle effect and its own SpriteBatch, drawn after the stage in screen pixels rather
     * than stage units.
     */
    ParticleEffect effect;
    SpriteBatch batch;
    /**
     * Centre of the effect in window pixels; gameOver converts a star's stage centre to this
     * space, and render applies it every frame.
     */
    float Position_X;
    float Position_Y;
    /**
     * Seconds since the effect was last reset, used by updateState to decide when to let it
     * finish.
     */
    private float lizideltaSum;
    /**
     * 1 while the half-second timer runs, 2 for the single frame that calls allowCompletion, then
     * 3 until gameOver resets the effect and sets it back to 1.
     */
    private int lizistate = 1;

    //弹出框
    Image img_star1, img_star2, img_star3;
    /**
     * Popup controls; img_home leaves for SecondMenu and img_restar calls RestarGame, both handled
     * by the shared listen listener.
     */
    Image img_home, img_restar;
    AnimActor anim_popup;
    Image popup_bg;
    /**
     * Holds all popup actors so one setVisible, scale action or toFront call affects the whole
     * popup at once.
     */
    Group group_popup;
    MultiImgActor Mul_num;

    /**
     * The game passed in must be a MainGame, otherwise the cast throws ClassCastException when the
     * screen is constructed.
     */
    public XiaoJi(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame) game;
    }

    /**
     * Called from render on every frame but only does work once: on the first frame where state is
     * 0 and getGenResouceState() returns -1. Until then the loading group stays on screen. This
     * method relies on show having already created stage and loadingGroup.
     */
    private void initResource() {
        if (state == 0 && getGame().getGenResouceState() == -1) {
            // The loading group stays on the stage but is hidden, so it no longer covers the scene
            // added next.
            loadingGroup.setVisible(false);
            xiaoji_bg = new Image(Assets.instance.assetgetXiaoJiSource.xiaoji_bg);
            xiaoji_bg.setPosition(0, 0);
            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            // 8-pixel margin from the top-left corner; stage y grows upward, so the top edge is
            // 1080 minus the image height.
            back.setPosition(8, 1080 - back.getHeight() - 8);
            stage.addActor(xiaoji_bg);
            stage.addActor(back);
            back.addListener(listen);
            // daji has two animations: a looping one used while it moves, and a one-shot one whose
            // end callback drives the jidan drop chain in ChuTi.
            daji = new AnimActor(new Animation<TextureRegion>(0.2f, Assets.instance.assetgetXiaoJiSource.daj1, PlayMode.LOOP),
                    new Animation<TextureRegion>(0.2f, Assets.instance.assetgetXiaoJiSource.daj2, PlayMode.NORMAL));
            // Actor size is taken from the first frame's region, so every frame is expected to
            // share that size; the same holds for xiaoji, anim_popup and Mul_num.
            daji.setSize(Assets.instance.assetgetXiaoJiSource.daj1.get(0).getRegionWidth(), Assets.instance.assetgetXiaoJiSource.daj1.get(0).getRegionHeight());
            xiaoji = new AnimActor(new Animation<TextureRegion>(0.2f, Assets.instance.assetgetXiaoJiSource.xiaoji, PlayMode.LOOP));
            xiaoji.setSize(Assets.instance.assetgetXiaoJiSource.xiaoji.get(0).getRegionWidth(), Assets.instance.assetgetXiaoJiSource.xiaoji.get(0).getRegionHeight());
            stage.addActor(daji);
            stage.addActor(xiaoji);

            // Placeholder jidan actors; ChuTi removes these from the root and creates new ones
            // before the first question is shown.
            jidan1 = new MultiImgActor(Assets.instance.assetgetXiaoJiSource.sm);
            jidan2 = new MultiImgActor(Assets.instance.assetgetXiaoJiSource.sm);
            jidan3 = new MultiImgActor(Assets.instance.assetgetXiaoJiSource.sm);
            // Positions are offset by half the actor size so the centres land at x 480, 960 and
            // 1440 and at y 360.
            jidan1.setPosition((480 - jidan1.getWidth() / 2), (360 - jidan1.getHeight() / 2));
            jidan2.setPosition((960 - jidan2.getWidth() / 2), (360 - jidan2.getHeight() / 2));
            jidan3.setPosition((1440 - jidan3.getWidth() / 2), (360 - jidan3.getHeight() / 2));
            stage.addActor(jidan1);
            stage.addActor(jidan2);
            stage.addActor(jidan3);

            //弹出框
            popup_bg = new Image(Assets.instance.assetgetMainScreeSource.popup_bg);
            // The popup background sits at the stage origin, and the other popup pieces are
            // centred or offset from anim_popup, which is itself centred on this background.
            popup_bg.setPosition(0, 0);
            anim_popup = new AnimActor(new Animation<TextureRegion>(0.2f, Assets.instance.assetgetMainScreeSource.popup, PlayMode.LOOP));
            anim_popup.setSize(Assets.instance.assetgetMainScreeSource.popup.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.popup.get(0).getRegionHeight());
            // Centres anim_popup on popup_bg, so every offset below is measured from the
            // animation's bottom-left corner.
            anim_popup.setPosition(popup_bg.getWidth() / 2 - anim_popup.getWidth() / 2, popup_bg.getHeight() / 2 - anim_popup.getHeight() / 2);
            Mul_num = new MultiImgActor(Assets.instance.assetgetMainScreeSource.num);
            Mul_num.setSize(Assets.instance.assetgetMainScreeSource.num.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.num.get(0).getRegionHeight());
            // The offsets 747 and 599 are measured from the left and top of anim_popup to the
            // centre of the count, because the y value is subtracted from the animation's top
            // edge.
            Mul_num.setPosition(anim_popup.getX() + 747 - Mul_num.getWidth() / 2, anim_popup.getY() + anim_popup.getHeight() - 599 - Mul_num.getHeight() / 2);
            img_home = new Image(Assets.instance.assetgetMainScreeSource.home);
            // The home and restart buttons are centred at one third and two thirds of the popup
            // width, one button-height above its bottom edge.
            img_home.setPosition(anim_popup.getX() + anim_popup.getWidth() / 3 - img_home.getWidth() / 2, anim_popup.getY() + img_home.getHeight());
            img_restar = new Image(Assets.instance.assetgetMainScreeSource.restar);
            img_restar.setPosition(anim_popup.getX() + anim_popup.getWidth() * 2 / 3 - img_restar.getWidth() / 2, anim_popup.getY() + img_restar.getHeight());
            img_star1 = new Image(Assets.instance.assetgetMainScreeSource.star1);
            img_star2 = new Image(Assets.instance.assetgetMainScreeSource.star2);
            img_star3 = new Image(Assets.instance.assetgetMainScreeSource.star3);
            // Star centres use fixed offsets from the popup's left and top edges, just as Mul_num
            // does; gameOver later reads these positions to place the particle effect.
            img_star1.setPosition(anim_popup.getX() + 481 - img_star1.getWidth() / 2, anim_popup.getY() + anim_popup.getHeight() - 358 - img_star1.getHeight() / 2);
            img_star2.setPosition(anim_popup.getX() + 612 - img_star2.getWidth() / 2, anim_popup.getY() + anim_popup.getHeight() - 329 - img_star2.getHeight() / 2);
            img_star3.setPosition(anim_popup.getX() + 741 - img_star3.getWidth() / 2, anim_popup.getY() + anim_popup.getHeight() - 362 - img_star3.getHeight() / 2);
            // The popup is built and added hidden, then brought to the front only in gameOver, so
            // it does not block taps during play.
            group_popup = new Group();
            group_popup.addActor(popup_bg);
            group_popup.addActor(anim_popup);
            group_popup.addActor(Mul_num);
            group_popup.addActor(img_home);
            group_popup.addActor(img_restar);
            group_popup.addActor(img_star1);
            group_popup.addActor(img_star2);
            group_popup.addActor(img_star3);
            stage.addActor(group_popup);
            // An invisible group is skipped for hits by scene2d, so the hidden popup buttons
            // cannot be tapped before gameOver.
            group_popup.setVisible(false);
            img_home.addListener(listen);
            img_restar.addListener(listen);
            //!!!!!!!!主逻辑入口

            daji.addAction(Actions.delay(1.0f, Actions.run(new Runnable() {
                @Override
                public void run() {
                    ChuTi();
                }
            })));

            // Flipping state here stops later render frames from rebuilding the scene. It is set
            // after the one-second delayed ChuTi call has been queued on daji.
            state = 1;
        }

    }

    /**
     * Starts one question. It bumps the question counter, picks a frame list and the correct
     * position, and replaces the three jidan actors. It then chains daji's walk: drop on jidan1,
     * move 2 s, drop on jidan2, move 2 s, drop on jidan3, then exit right while the target audio
     * plays. Listeners are attached only at the end of that chain, so taps during the drops do
     * nothing.
     */
    private void ChuTi() {
        NumberOfQustions++;
        // Reset per question so the coin check in jidanbrokeHaveChick counts only taps on this
        // question.
        NumberOfAnsers = 0;
        Random rand = new Random();
        // 0 selects the sm frame list and shengmumediaplay, 1 selects ym and yunmumediaplay, and 2
        // selects zt and zhengtimediaplay; nextInt(3) never yields anything else, so the switch
        // always matches a case.
        PYCategory = rand.nextInt(3);
        CorrectAlphabetIndex = rand.nextInt(3);

        // The old actors are removed before new ones are assigned, so none stay on the stage; the
        // null checks only matter if this ran before initResource.
        if (jidan1 != null) {
            stage.getRoot().removeActor(jidan1);
        }
        if (jidan2 != null) {
            stage.getRoot().removeActor(jidan2);
        }
        if (jidan3 != null) {
            stage.getRoot().removeActor(jidan3);
        }

        switch (PYCategory) {
            case 0:
                jidan1 = new MultiImgActor(Assets.instance.assetgetXiaoJiSource.sm);
                jidan2 = new MultiImgActor(Assets.instance.assetgetXiaoJiSource.sm);
                jidan3 = new MultiImgActor(Assets.instance.assetgetXiaoJiSource.sm);
                // The upper bound passed is size - 2, one below jidanBrokePicIndex; with 24 frames
                // the call is randomArray(0, 22, 3) and the broken picture is index 23.
                ThreeZimuSite = MainGame.randomArray(0, Assets.instance.assetgetXiaoJiSource.sm.size - 2, 3);
                jidanBrokePicIndex = Assets.instance.assetgetXiaoJiSource.sm.size - 1;
                jidan1.setPosition((480 - jidan1.getWidth() / 2), (360 - jidan1.getHeight() / 2));
                jidan2.setPosition((960 - jidan2.getWidth() / 2), (360 - jidan2.getHeight() / 2));
                jidan3.setPosition((1440 - jidan3.getWidth() / 2), (360 - jidan3.getHeight() / 2));
                // The origin is set to the centre so the 1.5 scale and the later wobble rotations
                // happen about the middle of each actor rather than its bottom-left corner.
                jidan1.setOrigin(jidan1.getWidth() / 2, jidan1.getHeight() / 2);
                jidan2.setOrigin(jidan2.getWidth() / 2, jidan2.getHeight() / 2);
                jidan3.setOrigin(jidan3.getWidth() / 2, jidan3.getHeight() / 2);
                // The scale changes only drawing and hit area, not getWidth or getX, so centre
                // math such as getX() + getWidth() / 2 still gives the unscaled centre used for
                // daji and xiaoji.
                jidan1.setScale(1.5f);
                jidan2.setScale(1.5f);
                jidan3.setScale(1.5f);
                stage.addActor(jidan1);
                stage.addActor(jidan2);
                stage.addActor(jidan3);
                break;
            case 1:
                jidan1 = new MultiImgActor(Assets.instance.assetgetXiaoJiSource.ym);
                jidan2 = new MultiImgActor(Assets.instance.assetgetXiaoJiSource.ym);
                jidan3 = new MultiImgActor(Assets.instance.assetgetXiaoJiSource.ym);
                ThreeZimuSite = MainGame.randomArray(0, Assets.instance.assetgetXiaoJiSource.ym.size - 2, 3);
                jidanBrokePicIndex = Assets.instance.assetgetXiaoJiSource.ym.size - 1;
                jidan1.setPosition((480 - jidan1.getWidth() / 2), (360 - jidan1.getHeight() / 2));
                jidan2.setPosition((960 - jidan2.getWidth() / 2), (360 - jidan2.getHeight() / 2));
                jidan3.setPosition((1440 - jidan3.getWidth() / 2), (360 - jidan3.getHeight() / 2));
                jidan1.setOrigin(jidan1.getWidth() / 2, jidan1.getHeight() / 2);
                jidan2.setOrigin(jidan2.getWidth() / 2, jidan2.getHeight() / 2);
                jidan3.setOrigin(jidan3.getWidth() / 2, jidan3.getHeight() / 2);
                jidan1.setScale(1.5f);
                jidan2.setScale(1.5f);
                jidan3.setScale(1.5f);
                stage.addActor(jidan1);
                stage.addActor(jidan2);
                stage.addActor(jidan3);
                break;
            case 2:
                jidan1 = new MultiImgActor(Assets.instance.assetgetXiaoJiSource.zt);
                jidan2 = new MultiImgActor(Assets.instance.assetgetXiaoJiSource.zt);
                jidan3 = new MultiImgActor(Assets.instance.assetgetXiaoJiSource.zt);
                ThreeZimuSite = MainGame.randomArray(0, Assets.instance.assetgetXiaoJiSource.zt.size - 2, 3);
                jidanBrokePicIndex = Assets.instance.assetgetXiaoJiSource.zt.size - 1;
                jidan1.setPosition((480 - jidan1.getWidth() / 2), (360 - jidan1.getHeight() / 2));
                jidan2.setPosition((960 - jidan2.getWidth() / 2), (360 - jidan2.getHeight() / 2));
                jidan3.setPosition((1440 - jidan3.getWidth() / 2), (360 - jidan3.getHeight() / 2));
                jidan1.setOrigin(jidan1.getWidth() / 2, jidan1.getHeight() / 2);
                jidan2.setOrigin(jidan2.getWidth() / 2, jidan2.getHeight() / 2);
                jidan3.setOrigin(jidan3.getWidth() / 2, jidan3.getHeight() / 2);
                jidan1.setScale(1.5f);
                jidan2.setScale(1.5f);
                jidan3.setScale(1.5f);
                stage.addActor(jidan1);
                stage.addActor(jidan2);
                stage.addActor(jidan3);
                break;
        }
        // daji is centred horizontally over jidan1 with its bottom at jidan1's y, using unscaled
        // sizes; the later moveTo calls target jidan2 and jidan3 the same way.
        daji.setPosition((jidan1.getX() + jidan1.getWidth() / 2 - daji.getWidth() / 2), jidan1.getY());
        // Looping animation while daji waits the one-second delay queued below.
        daji.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        daji.addAction(Actions.delay(1.0f, Actions.run(new Runnable() {
            @Override
            public void run() {
                // After the one-second delay: a sound plays and jidan1 switches to its drawn
                // frame, then daji runs its one-shot animation.
                mainGame.playSound(Assets.instance.assetgetXiaoJiSource.eggdown);
                jidan1.play(ThreeZimuSite[0]);
                // The new jidan actors were added after daji, so daji is brought to the front to
                // draw over them.
                daji.toFront();
                // Each drop runs daji's one-shot animation with a callback; that callback starts
                // the next step, which keeps the three drops in order.
                daji.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                    @Override
                    public void animCallBack() {
                        mainGame.playSound(Assets.instance.assetgetXiaoJiSource.sdaji);
                        daji.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                        // moveTo takes 2 s at the stage's act rate, after which the run action
                        // drops jidan2; the same shape repeats for jidan3 below.
                        daji.addAction(Actions.sequence(Actions.moveTo((jidan2.getX() + jidan2.getWidth() / 2 - daji.getWidth() / 2), jidan2.getY(), 2.0f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetXiaoJiSource.eggdown);
                                jidan2.play(ThreeZimuSite[1]);
                                daji.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                    @Override
                                    public void animCallBack() {
                                        mainGame.playSound(Assets.instance.assetgetXiaoJiSource.sdaji);
                                        daji.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                        daji.addAction(Actions.sequence(Actions.moveTo((jidan3.getX() + jidan3.getWidth() / 2 - daji.getWidth() / 2), jidan3.getY(), 2.0f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                mainGame.playSound(Assets.instance.assetgetXiaoJiSource.eggdown);
                                                jidan3.play(ThreeZimuSite[2]);
                                                daji.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                                    @Override
                                                    public void animCallBack() {
                                                        mainGame.playSound(Assets.instance.assetgetXiaoJiSource.sdaji);
                                                        daji.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                                        // daji walks off to x 1920, the right edge of the
                                                        // stage, over 1.5 s while the audio for the correct
                                                        // position plays.
                                                        daji.addAction(Actions.moveTo(1920, daji.getY(), 1.5f));
                                                        // The same category chosen earlier selects the
                                                        // player method; the index is the frame drawn on the
                                                        // correct jidan, for example CorrectAlphabetIndex 2
                                                        // with ThreeZimuSite {4, 9, 1} passes 1.
                                                        if (PYCategory == 0) {
                                                            getGame().customMediaPlay.shengmumediaplay(ThreeZimuSite[CorrectAlphabetIndex], 1);
                                                        } else if (PYCategory == 1) {
                                                            getGame().customMediaPlay.yunmumediaplay(ThreeZimuSite[CorrectAlphabetIndex], 1);
                                                        } else if (PYCategory == 2) {
                                                            getGame().customMediaPlay.zhengtimediaplay(ThreeZimuSite[CorrectAlphabetIndex], 1);
                                                        }

                                                        // Listeners are added only after the third drop, so
                                                        // a tap before then has no handler; the same
                                                        // listener instance serves all three actors.
                                                        jidan1.addListener(jidanlisten);
                                                        jidan2.addListener(jidanlisten);
                                                        jidan3.addListener(jidanlisten);
                                                    }
                                                });

                                            }
                                        })));

                                    }
                                });
                            }
                        })));

                    }
                });

            }
        })));
    }

    /**
     * Time-boxes the particle effect: once 0.5 s of frame time has built up after a reset,
     * allowCompletion lets the emitters finish the particles already alive instead of emitting
     * forever. At 60 fps that is about 30 frames.
     */
    void updateState(float delta) {
        if (lizistate == 1) {
            lizideltaSum += delta;
            if (lizideltaSum >= 0.5f) {
                lizistate = 2;
            }
        }
        // Reached in the same call that set lizistate to 2, so allowCompletion runs exactly once
        // per reset before the state parks at 3.
        if (lizistate == 2) {
            effect.allowCompletion();
            lizistate = 3;
        }
    }

    @Override
    public void render(float delta) {
        // Clears with a fixed light colour before the stage draws over it.
        Gdx.gl.glClearColor(0.75f, 1.0f, 0.98f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // initResource runs before stage.act so that on the frame the scene is built, its actors
        // act and draw that same frame.
        initResource();
        updateState(delta);

        // act() with no argument uses the frame delta from Gdx.graphics, capped by libGDX at 1/30
        // s; this drives every delay, move and rotate action in this screen.
        stage.act();
        stage.draw();
        // The effect batch uses its default screen-pixel projection, not the stage's viewport,
        // which is why gameOver scales positions from 1920x1080 to the window size.
        effect.setPosition(Position_X, Position_Y);
        batch.begin();
        // Drawing is skipped once all emitters have finished; draw with delta also advances the
        // effect, so it is frozen while skipped until gameOver resets it.
        if (!effect.isComplete()) {
            effect.draw(batch, delta);
        }
        batch.end();
    }

    /**
     * Builds the loading group only; show adds it to the stage. The background is at the origin,
     * and the loading image and looping animation are centred near the 960,540 midpoint with
     * vertical offsets of -120 and +50.
     */
    public void getAssertManagerResoure() {
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(960 - img_loading.getWidth() / 2, 540 - img_loading.getHeight() / 2 - 120);
        Actor_tuzi = new AnimActor(new Animation<TextureRegion>(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960 - Actor_tuzi.getWidth() / 2, 540 - Actor_tuzi.getHeight() / 2 + 50);
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }


    /**
     * Shared by back, img_home and img_restar: every press plays a click and pulses the touched
     * actor, and the release decides the action by comparing event.getTarget() with each field.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            // Scales to 0.8 and back to 1.0, 0.5 s each; scaleTo uses the actor's origin, which
            // these images leave at its default.
            SequenceAction action = Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f));
            event.getTarget().addAction(action);
            // Returning true claims the touch, which scene2d needs in order to deliver touchUp to
            // this listener.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // back and img_home both replace this screen with a new SecondMenu using transition 3,
            // the same as the BACK key in show.
            if (event.getTarget() == back) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == img_home) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == img_restar) {
                RestarGame();
            }
        }
    };

    /**
     * Attached to the three jidan actors at the end of each drop chain; touchDown only claims the
     * touch so that touchUp, where the answer is judged, is delivered.
     */
    InputListener jidanlisten = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Counted before judging, so a correct first tap leaves this at 1 and earns a coin,
            // while a correct tap after one wrong one leaves it at 2 and earns none.
            NumberOfAnsers++;
            // The branch is chosen by the correct position. If it is 1 and the player taps jidan3,
            // jidanbrokeNoChick(jidan3) runs; a later tap on jidan2 runs
            // jidanbrokeHaveChick(jidan2).
            if (CorrectAlphabetIndex == 0) {
                if (event.getTarget() == jidan1) {
                    jidanbrokeHaveChick(jidan1);
                } else {
                    // The cast holds because this listener is only added to MultiImgActor
                    // instances.
                    jidanbrokeNoChick((MultiImgActor) event.getTarget());
                }
            } else if (CorrectAlphabetIndex == 1) {
                if (event.getTarget() == jidan2) {
                    jidanbrokeHaveChick(jidan2);
                } else {
                    jidanbrokeNoChick((MultiImgActor) event.getTarget());
                }
            } else if (CorrectAlphabetIndex == 2) {
                if (event.getTarget() == jidan3) {
                    jidanbrokeHaveChick(jidan3);
                } else {
                    jidanbrokeNoChick((MultiImgActor) event.getTarget());
                }
            }

        }
    };

    /**
     * Creates everything render and resize rely on, so it must run before the first render. The
     * stage uses a 1920x1080 StretchViewport, and every hard-coded position in this class is in
     * those units.
     */
    @Override
    public void show() {
        lizideltaSum = 0;
        // lizistate is not reset here, so it keeps whatever value it had before show ran.
        batch = new SpriteBatch();
        effect = new ParticleEffect();
        // Loads the effect definition and its images from the internal star/ folder.
        effect.load(Gdx.files.internal("star/star6.p"), Gdx.files.internal("star/"));
        // Must run before stage.addActor(loadingGroup) below, since that is where loadingGroup is
        // created.
        getAssertManagerResoure();
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        // The multiplexer routes input to the stage and adds a BACK-key handler. getInputProcessor
        // returns it to the base screen class.
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // The BACK key is handled on release and the event is still passed on to the stage
                // through super.keyUp.
                if (Input.Keys.BACK == keycode) {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }
        };
    }

    /**
     * Starts a new round from the popup: the popup is hidden, the pending count-up actions are
     * dropped, and both round counters are reset before ChuTi asks the first question again.
     */
    private void RestarGame() {
        group_popup.setVisible(false);
        // Drops any unfinished coin count-up, so its delayed runnables cannot play sounds or show
        // stars after the restart.
        Mul_num.clearActions();
        // ChuTi increments the question counter, so zeroing it here makes the next question number
        // 1.
        NumberOfQustions = 0;
        NumberOfGoldCoins = 0;
        ChuTi();
    }

    /**
     * Handles a correct tap: all three listeners are removed so no further taps count. The actor
     * wobbles for 0.5 s, shows the broken frame, and after 1 s hides while xiaoji walks off from
     * its centre. Three seconds later a coin may be added, then either the next question or
     * gameOver runs. From the tap to the next step takes about 4.5 s.
     */
    void jidanbrokeHaveChick(final MultiImgActor dan) {
        jidan1.removeListener(jidanlisten);
        jidan2.removeListener(jidanlisten);
        jidan3.removeListener(jidanlisten);
        // Rotations of +30, -60, +60, -60 and +30 degrees net to zero, so the actor ends upright
        // after five 0.1 s steps.
        dan.addAction(Actions.sequence(Actions.rotateBy(30, 0.1f),
                Actions.rotateBy(-60, 0.1f), Actions.rotateBy(60, 0.1f), Actions.rotateBy(-60, 0.1f),
                Actions.rotateBy(30, 0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetXiaoJiSource.eggbroke);
                        // jidanBrokePicIndex was set for the current list in ChuTi, so this shows
                        // that list's last frame.
                        dan.play(jidanBrokePicIndex);
                    }
                }), Actions.delay(1.0f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        dan.setVisible(false);
                        mainGame.playwinsound();
                        // xiaoji starts at the centre of the correct jidan and walks to x 1920 at
                        // daji's height; the times are 4, 3 and 2 s for starts at x 480, 960 and
                        // 1440.
                        if (CorrectAlphabetIndex == 0) {
                            xiaoji.setPosition((jidan1.getX() + jidan1.getWidth() / 2 - xiaoji.getWidth() / 2),
                                    (jidan1.getY() + jidan1.getHeight() / 2 - xiaoji.getHeight() / 2));
                            xiaoji.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                            mainGame.playSound(Assets.instance.assetgetXiaoJiSource.sxiao);
                            xiaoji.addAction(Actions.moveTo(1920, daji.getY(), 4.0f));
                        } else if (CorrectAlphabetIndex == 1) {
                            xiaoji.setPosition((jidan2.getX() + jidan2.getWidth() / 2 - xiaoji.getWidth() / 2),
                                    (jidan2.getY() + jidan2.getHeight() / 2 - xiaoji.getHeight() / 2));
                            xiaoji.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                            mainGame.playSound(Assets.instance.assetgetXiaoJiSource.sxiao);
                            xiaoji.addAction(Actions.moveTo(1920, daji.getY(), 3.0f));
                        } else if (CorrectAlphabetIndex == 2) {
                            xiaoji.setPosition((jidan3.getX() + jidan3.getWidth() / 2 - xiaoji.getWidth() / 2),
                                    (jidan3.getY() + jidan3.getHeight() / 2 - xiaoji.getHeight() / 2));
                            xiaoji.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                            mainGame.playSound(Assets.instance.assetgetXiaoJiSource.sxiao);
                            xiaoji.addAction(Actions.moveTo(1920, daji.getY(), 2.0f));
                        }
                    }
                })), Actions.delay(3.0f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // NumberOfAnsers is 1 only when this correct tap was the first on the
                        // question, so earlier wrong taps forfeit the coin.
                        if (NumberOfAnsers == 1) {
                            NumberOfGoldCoins++;
                        }
                        // NumberOfQustions counts from 1 in ChuTi, so this ends the round after
                        // the tenth question instead of asking an eleventh.
                        if (NumberOfQustions == 10)
                            gameOver();
                        else
                            ChuTi();
                    }
                }))));
    }

    /**
     * Handles a wrong tap: only this actor stops listening, so the player can still tap the other
     * two. It plays the same wobble and broken frame as a correct tap, then hides after 1 s with
     * the fail sound, and leaves the question open.
     */
    void jidanbrokeNoChick(final MultiImgActor dan) {
        dan.removeListener(jidanlisten);
        dan.addAction(Actions.sequence(Actions.rotateBy(30, 0.1f),
                Actions.rotateBy(-60, 0.1f), Actions.rotateBy(60, 0.1f), Actions.rotateBy(-60, 0.1f),
                Actions.rotateBy(30, 0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetXiaoJiSource.eggbroke);
                        dan.play(jidanBrokePicIndex);
                    }
                }), Actions.delay(1.0f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        dan.setVisible(false);
                        // No coin or question logic here; the question only ends when the correct
                        // actor is tapped.
                        mainGame.playfailsound();
                    }
                }))));
    }

    /**
     * Shows the popup and counts the coin number up one step every 0.5 s, from frame 0 up to the
     * coin count. star1 appears at 3, star2 at 6 and star3 at 9, each with a sparkle. For example,
     * 7 coins shows frames 0 to 7 over 3.5 s, with star1 at 1.5 s and star2 at 3.0 s.
     */
    private void gameOver() {
        group_popup.setVisible(true);
        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Spopup);
        // The group starts at 1% scale and grows to full size over 0.5 s.
        group_popup.setScale(0.01f, 0.01f);
        group_popup.addAction(Actions.scaleTo(1.0f, 1.0f, 0.5f));
        group_popup.toFront();
        // All stars start hidden for each popup, including after a restart, and are revealed only
        // as the count passes 3, 6 and 9.
        img_star1.setVisible(false);
        img_star2.setVisible(false);
        img_star3.setVisible(false);
        // anim_popup loops its animation while the popup is shown.
        anim_popup.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

        // The coin count is at most 10 because one coin can be won per question and there are ten
        // questions; each case queues its steps as one sequence on Mul_num so that RestarGame can
        // cancel them with clearActions.
        switch (NumberOfGoldCoins) {
            case 0:
                // With no coins the popup shows frame 0 at once, with one coin sound and no stars.
                Mul_num.play(0);
                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                break;
            case 1:
                // Each case is built the same way: a run for frame 0, then a 0.5 s delayed run for
                // each further frame, up to the coin count.
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            case 2:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            case 3:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star1.setVisible(true);
                        // The star's centre is computed in popup coordinates, which match stage
                        // coordinates while the group sits at 0,0. It is then scaled to window
                        // pixels; a stage x of 1000 in a 960-wide window gives 500.
                        Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                        Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        // The effect is restarted only if its last burst has finished. If star2
                        // appears while star1's burst is still running, the effect moves to star2
                        // without restarting, since render reapplies the position each frame.
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                }))));
                break;
            case 4:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star1.setVisible(true);
                        Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                        Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // From here the cases repeat the earlier steps and add one frame each; star2 is added
            // at frame 6 from case 6 on, and star3 at frame 9 from case 9 on.
            case 5:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star1.setVisible(true);
                        Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                        Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            case 6:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star1.setVisible(true);
                        Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                        Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star2.setVisible(true);
                        Position_X = img_star2.getX() + img_star2.getWidth() / 2;
                        Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                }))));
                break;
            case 7:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star1.setVisible(true);
                        Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                        Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star2.setVisible(true);
                        Position_X = img_star2.getX() + img_star2.getWidth() / 2;
                        Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            case 8:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star1.setVisible(true);
                        Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                        Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star2.setVisible(true);
                        Position_X = img_star2.getX() + img_star2.getWidth() / 2;
                        Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            case 9:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star1.setVisible(true);
                        Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                        Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star2.setVisible(true);
                        Position_X = img_star2.getX() + img_star2.getWidth() / 2;
                        Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star3.setVisible(true);
                        Position_X = img_star3.getX() + img_star3.getWidth() / 2;
                        Position_Y = img_star3.getY() + img_star3.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                }))));
                break;
            case 10:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star1.setVisible(true);
                        Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                        Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star2.setVisible(true);
                        Position_X = img_star2.getX() + img_star2.getWidth() / 2;
                        Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                        img_star3.setVisible(true);
                        Position_X = img_star3.getX() + img_star3.getWidth() / 2;
                        Position_Y = img_star3.getY() + img_star3.getHeight() / 2;
                        Position_X = Position_X * (Gdx.graphics.getWidth()) / 1920;
                        Position_Y = Position_Y * (Gdx.graphics.getHeight()) / 1080;
                        if (effect.isComplete()) {
                            effect.reset();//开始
                            lizistate = 1;
                            lizideltaSum = 0.0f;
                        }
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                    }
                })), Actions.delay(0.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The full ten-coin count ends 5 s after the first frame, with all three
                        // stars visible.
                        Mul_num.play(10);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;

        }
    }

    /**
     * Keeps the 1920x1080 stage stretched over the new window size and recentres its camera; the
     * null check covers a resize that arrives before show has created the stage.
     */
    @Override
    public void resize(int width, int height) {
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    /**
     * Nothing is paused here; stage actions and the effect continue from where they were on the
     * next render.
     */
    @Override
    public void pause() {

    }

    /**
     * Nothing is released on hide; the stage, batch and effect are released only in dispose.
     */
    @Override
    public void hide() {

    }

    /**
     * Disposes only what show created; the null checks allow dispose before show. Textures and
     * sounds come from Assets.instance and are not released here.
     */
    @Override
    public void dispose() {
        if (stage != null) {
            stage.dispose();
        }
        if (batch != null) {
            batch.dispose();
        }
        if (effect != null) {
            effect.dispose();
        }
    }

    /**
     * Returns null until show has built the multiplexer.
     */
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }

}
