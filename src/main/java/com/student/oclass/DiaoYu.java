/*
 * Runs a fishing game screen. A loading group stays up until getGame().getGenResouceState()
 * returns -1; then initResource builds the scene once on a 1920x1080 stretched stage and sets
 * state to 1. Each playing frame, render rebuilds any letters ShowZimu has been asked for,
 * re-centres the letters on their fish, fades the light and times the tiger's idle pose. It then
 * draws the stage, and after it the particle effect and the fishing line in screen pixels. Touches
 * pass through an InputMultiplexer: a tap on a letter casts at its fish and ends in DiaoYuSuccess,
 * and other taps below the water cast a miss that ends in DiaoYuFaile. Both paths share the
 * diaoyu_state lock and the diaoyu_number cast count, and the fifteenth cast schedules GameOver,
 * whose popup offers RestarGame or a return to SecondMenu.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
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

//钓鱼界面
/**
 * This screen keeps seven fish actors, yu1..yu7, and seven letter actors, zimu1..zimu7, paired by
 * number. ShowZimu rebuilds the letters and keeps each one centred over the fish with the same
 * number.
 *
 * Fishing screen. Stage actors are laid out on a 1920x1080 virtual stage, but the particle effect
 * and the fishing line are drawn in raw screen pixels. While state is 0, every touch goes straight
 * to the stage.
 *
 * Fishing screen. Each of the seven zimu actors is paired with the fish of the same number (zimu1
 * with yu1, and so on), and DiaoYuSuccess runs the catch animation for that pair.
 *
 * Screen that owns its own Stage and an end-of-round popup. The popup counts up to
 * diaoyu_success_number through Mul_num, one step every half second, with a coin sound on most
 * steps.
 */
public class DiaoYu extends AbstractBaseScreen {
    /**
     * Letter actors are added to and removed from the root group of this stage. Its root is
     * therefore where every zimu actor lives while it is shown.
     * Disposed in dispose() only when non-null, so this screen is the one that releases it.
     */
    private Stage stage;
    /**
     * Added to the stage first in initResource and placed at the stage origin, so it is drawn
     * beneath every other actor.
     */
    private Image image_bg;

    /**
     * Right-aligned at the bottom of the stage. The tiger is placed from this image's position and
     * size, and the bucket, the hook and the rod tip are placed from the tiger, so moving or
     * resizing the platform moves all of them.
     */
    private Image image_pingtai;


    /**
     * The sound-on and sound-off icons sit in the same corner and share one listener. Which one is
     * visible is set from mainGame.isBgMusicPlaying() when the scene is built, and the two are
     * swapped on each tap.
     */
    private Image image_soundon;
    private Image image_soundoff;
    /**
     * Top-left button that returns to SecondMenu. It is created in getAssertManagerResoure, but it
     * is added to the stage and given its listener only in initResource.
     */
    private Image image_exit;


    //老虎
    private AnimActor dytiger;
    //水桶动画
    private AnimActor shuitong;
    /**
     * Slides 960 units to the right over each 10 s pass, about 96 units a second. Its alpha is
     * rewritten on every playing frame by showLightTransparency from light_delta, and the start of
     * each pass resets light_delta.
     */
    private Image img_light;


    /**
     * Looping light animation placed at the stage origin. It is added just before img_light, so it
     * draws beneath it.
     */
    private AnimActor animlight;
    /**
     * Draws only the particle effect. It keeps SpriteBatch's default projection, so the effect
     * works in screen pixels rather than in the 1920x1080 stage units.
     */
    SpriteBatch batch;

    /**
     * Loaded in show from lizi2/maopao.p, with its images taken from lizi2/. GameOver lets it run
     * out through allowCompletion, and RestarGame starts it again with reset.
     */
    ParticleEffect effect;

    /**
     * Hook image. Its origin is set to (width/3, height), which is the point render joins the line
     * to, so rotating the hook swings it about the end of the line. At rest it sits at the tiger's
     * x with its top edge on the water's lower edge.
     */
    private Image img_yugou;

    //弹出暂停界面
    Group group_popup;
    //暂停界面背景
    Image popup_bg;
    /**
     * Background image that crosses the stage from left to right once every 30 s, restarting from
     * just off the left edge.
     */
    private Image img_fishs;
    /**
     * Popup button. While state is 1, the multiplexer hit-tests it by hand against its live bounds
     * in stage units, so moving it needs no matching change in that test.
     */
    Image img_home;
    /**
     * Popup button hit-tested in the same way as img_home. On release it is handled by listen,
     * which calls RestarGame.
     */
    Image img_restar;
    /**
     * Looping water strip with its lower edge at stage y 708. The same y is the line above which
     * taps go straight to the stage, and the top edge of the resting hook.
     */
    private AnimActor anim_water;
    /**
     * Pinned to the bottom corners of the stage: stone1 on the right, stone2 on the left.
     */
    private Image img_stone1;
    private Image img_stone2;
    /**
     * Loading screen parts. The group is added to the stage in show and is hidden, not removed,
     * once initResource runs.
     */
    Image img_loading;
    Image img_loading_bg;
    Group loadingGroup;
    //水面需要变换的动画
    private AnimActor anim_waterweeds1;
    private AnimActor anim_waterweeds2;
    /**
     * Draws the fishing line after the stage with its default projection. For this reason render
     * scales stage coordinates by screen width/1920 and height/1080 before passing them in.
     */
    ShapeRenderer shapeRenderer;


    //掉鱼
    //七个字母
    private MultiImgActor zimu1;
    private MultiImgActor zimu2;
    private MultiImgActor zimu3;
    private MultiImgActor zimu4;
    private MultiImgActor zimu5;
    private MultiImgActor zimu6;
    private MultiImgActor zimu7;

    //每条鱼的动画
    private AnimActor yu1;
    private AnimActor yu2;
    private AnimActor yu3;
    private AnimActor yu4;
    private AnimActor yu5;
    private AnimActor yu6;
    private AnimActor yu7;

    /**
     * Looping animation at 0.2 s a frame, centred 50 units above the stage centre inside the
     * loading group. It starts as soon as getAssertManagerResoure builds it.
     */
    AnimActor Actor_tuzi;
    /**
     * Popup panel, centred on popup_bg's size. The positions of the number, the coin, home and
     * restart are all computed from its position and size, so they must be set after it.
     */
    AnimActor anim_popup;
    /**
     * Sized from the first region of the num list and placed two-thirds across the panel. GameOver
     * feeds it the indices from 0 up to the catch count, and RestarGame clears any steps still
     * queued on it.
     */
    MultiImgActor Mul_num;
    /**
     * Built once in initResource from the stage and diaoyu_yu. DiaoYuSuccess hands it each
     * replacement fish together with that fish's slot, 0 for yu1 through 6 for yu7.
     */
    DiaoYuControl diaoyu;

    /**
     * Emitter position in screen pixels, applied each frame just before the effect is drawn. show
     * sets X to half the screen width using integer division, so a width of 1281 gives 640, and
     * sets Y to 0.
     */
    float Position_X;
    float Position_Y;

    //七条鱼
    private AnimActor[] diaoyu_yu = new AnimActor[7];


    /**
     * Counts casts, hits and misses alike. Both cast paths check it right after the increment: the
     * value 15 schedules GameOver, and any value above 15 makes the path stop before starting
     * anything.
     */
    private int diaoyu_number = 0;        //掉鱼的总个数
    /**
     * Incremented at the start of DiaoYuSuccess, before any animation runs, and reset to 0 by
     * RestarGame.
     * Starts at 0 and picks the branch of the switch in GameOver. Only 0 to 15 have a count-up.
     * Any other value, negative or above 15, still shows the popup and plays its sounds, but
     * Mul_num gets no play calls at all.
     */
    private int diaoyu_success_number = 0; //掉鱼成功的个数

    /**
     * 钓鱼的状态   true代表点击 false代表没有点击
     * Set back to false near the end of every catch sequence and in RestarGame.
     */
    private boolean diaoyu_state = false;

    /**
     * Request flag for ShowZimu: 0 rebuilds all seven letters, 1 to 7 rebuild only that letter,
     * and -1 means there is nothing to do. It starts at 0, so the first playing frame replaces the
     * letters made in initResource; DiaoYuSuccess sets it to 1 to 7 after a catch.
     */
    private int zimushow_state = 0;

    /**
     * Static image placed one-third across the popup panel, level with Mul_num.
     */
    Image img_jinbi2;

    // 老虎是什么状态
    private int tiger_state = 0;          //老虎的状态
    /**
     * Seconds spent with tiger_state at 1. tiger_state is 1 while ANIM1 loops, 3 during ANIM3
     * after a cast, 4 during ANIM4 after a catch and 5 during ANIM5 after a miss. It becomes 2
     * once setTigeranim2state has switched to ANIM2. Each animation callback that returns the
     * tiger to ANIM1 sets this back to 0.
     */
    private float tiger_delta = 0;


    //数组，随机顺序
    /**
     * One entry per zimu1 to zimu7, passed to the media calls when that zimu is touched.
     * This array holds the region index shown by each letter actor, slot 0 for zimu1 through slot
     * 6 for zimu7. A slot changes only when its letter is rebuilt, so after a single-letter
     * refresh the other six slots still describe what is on screen.
     */
    int[] SevenZimuSite = new int[7];

    /**
     * 0 代表 生母  1  代表 韵母 ， 2 代表 整体
     * These hold 0, 1 or 2 and choose the list for each letter: 0 for shengmu, 1 for yummu and 2
     * for zhengti. The branches below test exactly these three values.
     */
    private int zimu_sel1 = 0;
    private int zimu_sel2 = 0;
    private int zimu_sel3 = 0;
    private int zimu_sel4 = 0;
    private int zimu_sel5 = 0;
    private int zimu_sel6 = 0;
    private int zimu_sel7 = 0;

    /**
     * Whole degrees worked out by the last cast. The hook is turned by -angle when it is cast and
     * by +angle when it is reset, and the two cancel because the diaoyu_state lock keeps a second
     * cast from changing angle in between.
     */
    int angle;
    /**
     * Seconds since the light's current pass began. showLightTransparency adds each frame's delta,
     * and img_light's looping action sets it back to 0.
     */
    private float light_delta = 0;
    /**
     * Number, from 1 to 7, of the last letter tapped; it is 0 until the first tap. The cast's
     * final step picks the catch from it, and render uses it to draw the line to that fish while
     * the hook is hidden. A miss leaves it unchanged.
     */
    int zimuindex = 0;
    /**
     * The game cast to MainGame in the constructor and used for sounds and the music state. The
     * cast throws ClassCastException if the game passed in is any other AbstractBaseGame.
     */
    private MainGame mainGame;

    //老虎鱼竿前面的鱼线钩子的左下角
    private float PointyuganX;
    private float PointyuganY;

    /**
     * Scratch value in ShowZimu: the random region index just drawn for the letter being rebuilt.
     * It is copied into SevenZimuSite and used to size the new actor.
     */
    int currentzimusite;
    /**
     * 0 while loading and 1 once initResource has built the scene. render's per-frame updates, the
     * fishing line and the multiplexer's own hit tests are all gated on it.
     */
    private int state = 0;
    /**
     * Keeps the game both through the superclass and as mainGame. Nothing is built here: the stage
     * and the drawing objects are created in show, and the scene in initResource.
     */
    public DiaoYu(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame) game;
    }

    /**
     * 老虎待机超过8秒后播放第二个动画并隐藏鱼钩
     */
    private void setTigeranim2state(float delta) {
        // Time adds up only while tiger_state is 1, so a cast, catch or miss animation pauses the
        // count, and that animation's callback restarts it from 0. At 60 frames a second, 8 s is
        // about 480 frames. Setting state 2 also stops render drawing the line; the next cast
        // makes the hook visible again and sets state 3.
        if (tiger_state == 1) {
            tiger_delta += delta;
            if (tiger_delta >= 8) {

                tiger_delta = 0;
                tiger_state = 2;
                dytiger.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                img_yugou.setVisible(false);
            }
        }
    }

    /**
     * 灯光随时间变化的透明度
     */
    private void showLightTransparency(float delta) {
        // light_delta is reset by img_light's 10 s pass, so alpha goes 0.1, 0.3, 0.6, 0.8, up to
        // 1 at 4 s and back down to 0.1 at 9 s on each pass. Thresholds are tested from highest
        // down, so the first match wins.
        light_delta += delta;
        if (light_delta >= 9) {
            img_light.getColor().a = 0.1f;
        } else if (light_delta >= 8) {
            img_light.getColor().a = 0.2f;
        } else if (light_delta >= 7) {
            img_light.getColor().a = 0.4f;
        } else if (light_delta >= 6) {
            img_light.getColor().a = 0.6f;
        } else if (light_delta >= 5) {
            img_light.getColor().a = 0.8f;
        } else if (light_delta >= 4) {
            img_light.getColor().a = 1;
        } else if (light_delta >= 3) {
            img_light.getColor().a = 0.8f;
        } else if (light_delta >= 2) {
            img_light.getColor().a = 0.6f;
        } else if (light_delta >= 1) {
            img_light.getColor().a = 0.3f;
        } else if (light_delta >= 0) {
            // light_delta starts each pass at 0 and only grows by frame deltas, so this last
            // branch covers the first second of each pass.
            img_light.getColor().a = 0.1f;
        }
    }


    /**
     * One listener shared by the exit button, both sound icons, home and restart. touchUp tells
     * them apart by comparing event.getTarget() with each field, so a new button needs its own
     * branch there.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // A touch on any of these buttons plays the click sound and pulses the button to 1.1
            // scale and back over 1 s, before anything happens on release.
            mainGame.playSoundClick();
            SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1f, 1f, 0.5f));
            event.getTarget().addAction(action);
            // Returning true claims the touch, and that is what makes the stage deliver the
            // matching touchUp to this listener; without it, no button would act.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // touchUp reaches this listener on release even if the finger has moved off the
            // button, since this override does not compare x and y with the button's bounds.
            if (event.getTarget() == image_exit) {
                // Exit and home both build a fresh SecondMenu and switch to it with
                // MyTransition.getScreenTransition(3).
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == image_soundon || event.getTarget() == image_soundoff) {
                // The current music state, not the icon that was tapped, decides the toggle, so
                // the visible icon is set again from the music each time.
                if (mainGame.isBgMusicPlaying()) {
                    mainGame.stopBgMusic();
                    image_soundon.setVisible(false);
                    image_soundoff.setVisible(true);
                } else {
                    mainGame.playBgMusic();
                    image_soundon.setVisible(true);
                    image_soundoff.setVisible(false);
                }
            } else if (event.getTarget() == img_home) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == img_restar) {
                // RestarGame resets the counters and hides the popup; the letters, the fish and
                // the tiger keep their current state.
                RestarGame();
            }
        }
    };


    /**
     * 监听点击自木
     */
    InputListener zimulisten = new InputListener() {

        // Runs when a letter on the stage is pressed. It takes the diaoyu_state lock, counts the
        // cast, clears the letter's actions and sends the hook from its rest spot toward the
        // letter's centre. It then starts the tiger's cast animation and, depending on the letter
        // hit, stops the matching fish, plays that letter's media and records zimuindex. The hook
        // sequence starts only on the next stage.act, so zimuindex is already set when its last
        // step reads it.
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // While a cast is still running, the tap is swallowed: returning true keeps it from
            // reaching anything else and starts no second cast.
            if (diaoyu_state) {
                return true;
            }
            diaoyu_state = true;
            // This follows the same counting rule as the miss path in the multiplexer. From the
            // 16th cast on, the handler returns here with diaoyu_state left set, so no further
            // cast starts until RestarGame clears it.
            diaoyu_number++;
            if (diaoyu_number > 15) {
                return true;
            }
            // The fifteenth cast still runs in full. GameOver is queued on the bucket's actions
            // and fires 3 s later, during a stage.act. By then this cast's own sequence has
            // finished: it takes about 2.1 s for a miss and 2.6 s for a catch.
            if (diaoyu_number == 15) {
                shuitong.addAction(Actions.delay(3, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        GameOver();
                    }
                })));
            }

            event.getTarget().clearActions();
            img_yugou.setVisible(true);
            // a and b are the offsets from the letter's centre to the rod tip, except that a
            // subtracts half the hook's height instead of half the letter's; distanch is the
            // length of that offset.
            float a = PointyuganY - event.getTarget().getY() - img_yugou.getHeight() / 2;
            float b = PointyuganX - event.getTarget().getX() - event.getTarget().getWidth() / 2;
            double distanch = Math.sqrt(Math.abs(b * b + a * a));
            // The first hop puts the hook's lower-left corner on the line from the letter's centre
            // to the rod tip, at distance L from the rod tip, where L is the height of the rod tip
            // above the resting hook's top. For example, with a rod tip at (1000,1000), a centre
            // at (400,200), distanch 1000 and L 300, the factor is 0.7 and the point is (820,760),
            // which lies 300 from the rod tip.
            double yugou_Xposition = event.getTarget().getX() + event.getTarget().getWidth() / 2 + (PointyuganX - event.getTarget().getX() - event.getTarget().getWidth() / 2) * (1 - (PointyuganY - img_yugou.getY() - img_yugou.getHeight()) / distanch);
            double yugou_Yposition = event.getTarget().getY() + event.getTarget().getHeight() / 2 + (PointyuganY - event.getTarget().getY() - event.getTarget().getHeight() / 2) * (1 - (PointyuganY - img_yugou.getY() - img_yugou.getHeight()) / distanch);
            // angle is the slope of the line in whole degrees. With the same points, atan of
            // |800/600| is about 53.13, truncated to 53. When the line is vertical the float
            // division gives infinity and atan returns 90.
            angle = (int) (Math.atan(Math.abs((event.getTarget().getY() + event.getTarget().getHeight() / 2 - PointyuganY) / (event.getTarget().getX() + event.getTarget().getWidth() / 2 - PointyuganX))) * 180 / Math.PI);
            // The sign depends on which side of the hook the letter lies, comparing against the
            // hook's x plus half its height. A letter to the left, as above, gives 90-53 = 37 and
            // the hook turns by -37; a letter to the right at the same slope gives -37 and a turn
            // of +37.
            if ((event.getTarget().getX() + event.getTarget().getWidth() / 2) > (img_yugou.getX() + img_yugou.getHeight() / 2)) {
                angle = angle - 90;
            } else {
                angle = 90 - angle;
            }
            // Hook sequence: a 0.1 s turn and hop to the near point, then a 1 s glide to the
            // letter's centre with the pull-line sound at its start, then the catch for zimuindex,
            // about 1.1 s after the tap. The glide's end point is read now, so later movement of
            // the letter does not change where the hook lands.
            img_yugou.addAction(Actions.sequence(
                    Actions.parallel(Actions.rotateBy(-angle, 0.1f), Actions.moveTo((float) yugou_Xposition, (float) yugou_Yposition, 0.1f)),
                    Actions.parallel(Actions.moveTo(event.getTarget().getX() + event.getTarget().getWidth() / 2, event.getTarget().getY() + event.getTarget().getHeight() / 2, 1), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
                        }
                    })),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Every actor carrying this listener is one of zimu1 to zimu7, so one
                            // of the branches below has set zimuindex. The lock keeps another tap
                            // from changing it before this step runs.
                            if (zimuindex == 1) {
                                DiaoYuSuccess(zimu1);
                            } else if (zimuindex == 2) {
                                DiaoYuSuccess(zimu2);
                            } else if (zimuindex == 3) {
                                DiaoYuSuccess(zimu3);
                            } else if (zimuindex == 4) {
                                DiaoYuSuccess(zimu4);
                            } else if (zimuindex == 5) {
                                DiaoYuSuccess(zimu5);
                            } else if (zimuindex == 6) {
                                DiaoYuSuccess(zimu6);
                            } else if (zimuindex == 7) {
                                DiaoYuSuccess(zimu7);
                            }
                        }
                    })));


            // State 3 stops setTigeranim2state from counting while the cast animation plays once.
            // Its callback returns the tiger to the idle loop and restarts the 8 s idle count.
            tiger_state = 3;
            dytiger.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                @Override
                public void animCallBack() {
                    dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                    tiger_state = 1;
                    tiger_delta = 0;
                }
            });

            // The seven branches differ only in the letter, fish, selector, SevenZimuSite slot and
            // zimuindex. Clearing the fish's actions halts any swimming driven by actions, which
            // keeps the fish under the point the hook is already heading for.
            if (event.getTarget() == zimu1) {
                yu1.clearActions();
                if (zimu_sel1 == 0) {
                    // zimu_sel1 chooses one of three media calls. SevenZimuSite[0] passes the
                    // region index this letter was built with, so the sound follows whatever
                    // ShowZimu last drew; the second argument is the constant 1.
                    getGame().customMediaPlay.shengmumediaplay(SevenZimuSite[0],1);
                } else if (zimu_sel1 == 1) {
                    getGame().customMediaPlay.yunmumediaplay(SevenZimuSite[0],1);
                } else if (zimu_sel1 == 2) {
                    getGame().customMediaPlay.zhengtimediaplay(SevenZimuSite[0],1);
                }
                // Read later by the hook sequence's final step and by render's line drawing.
                zimuindex = 1;
            } else if (event.getTarget() == zimu2) {
                // Same steps as the zimu1 branch, using slot 1 of SevenZimuSite and zimuindex 2.
                yu2.clearActions();
                if (zimu_sel2 == 0) {
                    getGame().customMediaPlay.shengmumediaplay(SevenZimuSite[1],1);
                } else if (zimu_sel2 == 1) {
                    getGame().customMediaPlay.yunmumediaplay(SevenZimuSite[1],1);
                } else if (zimu_sel2 == 2) {
                    getGame().customMediaPlay.zhengtimediaplay(SevenZimuSite[1],1);
                }
                zimuindex = 2;
            } else if (event.getTarget() == zimu3) {
                yu3.clearActions();
                if (zimu_sel3 == 0) {
                    getGame().customMediaPlay.shengmumediaplay(SevenZimuSite[2],1);
                } else if (zimu_sel3 == 1) {
                    getGame().customMediaPlay.yunmumediaplay(SevenZimuSite[2],1);
                } else if (zimu_sel3 == 2) {
                    getGame().customMediaPlay.zhengtimediaplay(SevenZimuSite[2],1);
                }
                zimuindex = 3;
            } else if (event.getTarget() == zimu4) {
                yu4.clearActions();
                if (zimu_sel4 == 0) {
                    getGame().customMediaPlay.shengmumediaplay(SevenZimuSite[3],1);
                } else if (zimu_sel4 == 1) {
                    getGame().customMediaPlay.yunmumediaplay(SevenZimuSite[3],1);
                } else if (zimu_sel4 == 2) {
                    getGame().customMediaPlay.zhengtimediaplay(SevenZimuSite[3],1);
                }
                zimuindex = 4;
            } else if (event.getTarget() == zimu5) {
                yu5.clearActions();
                if (zimu_sel5 == 0) {
                    getGame().customMediaPlay.shengmumediaplay(SevenZimuSite[4],1);
                } else if (zimu_sel5 == 1) {
                    getGame().customMediaPlay.yunmumediaplay(SevenZimuSite[4],1);
                } else if (zimu_sel5 == 2) {
                    getGame().customMediaPlay.zhengtimediaplay(SevenZimuSite[4],1);
                }
                zimuindex = 5;
            } else if (event.getTarget() == zimu6) {
                yu6.clearActions();
                if (zimu_sel6 == 0) {
                    getGame().customMediaPlay.shengmumediaplay(SevenZimuSite[5],1);
                } else if (zimu_sel6 == 1) {
                    getGame().customMediaPlay.yunmumediaplay(SevenZimuSite[5],1);
                } else if (zimu_sel6 == 2) {
                    getGame().customMediaPlay.zhengtimediaplay(SevenZimuSite[5],1);
                }
                zimuindex = 6;
            } else if (event.getTarget() == zimu7) {
                // Same steps for the last letter, using slot 6 and zimuindex 7.
                yu7.clearActions();
                if (zimu_sel7 == 0) {
                    getGame().customMediaPlay.shengmumediaplay(SevenZimuSite[6], 1);
                } else if (zimu_sel7 == 1) {
                    getGame().customMediaPlay.yunmumediaplay(SevenZimuSite[6],1);
                } else if (zimu_sel7 == 2) {
                    getGame().customMediaPlay.zhengtimediaplay(SevenZimuSite[6],1);
                }
                zimuindex = 7;
            }
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // The default InputListener touchUp does nothing, and everything happens on touchDown,
            // so a cast starts on press, not on release.
            super.touchUp(event, x, y, pointer, button);

        }
    };


    /**
     * Created in show and returned by getInputProcessor; it is null until show has run.
     */
    InputMultiplexer inputMul;

    @Override
    public void render(float delta) {
        // Called on every frame, but it does work only on the first frame that finds state 0 and a
        // resource state of -1. The scene is therefore built before the stage acts and draws in
        // that same frame.
        initResource();
        // The three per-frame updates run only once the scene exists; during loading, only the
        // stage with its loading group and the particle effect are drawn.
        if (state == 1) {
            ShowZimu(delta);
            showLightTransparency(delta);
            setTigeranim2state(delta);
        }

        // Clears the screen to opaque white before the stage draws.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act() takes its step from Gdx.graphics rather than from the delta passed to render.
        // render's own delta reaches only the letter, light and tiger updates and the particle
        // effect.
        stage.act();
        stage.draw();

        // The effect is positioned in screen pixels on every frame and then drawn by its own batch
        // after the stage, so it appears above every stage actor, the popup included.
        effect.setPosition(Position_X, Position_Y);
        batch.begin();
        effect.draw(batch, delta);
        batch.end();

        // The line is skipped while loading and while tiger_state is 2, which is the state in
        // which setTigeranim2state has hidden the hook.
        if (state==1 && tiger_state!=2) {
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.setColor(0, 0, 0, 1);
            // Both ends are converted from stage units to screen pixels by width/1920 and
            // height/1080; on a 1280x720 screen, a rod-tip x of 1500 becomes 1000. The hook end is
            // the hook's origin, which is also its pivot, so the line stays attached at any hook
            // angle.
            if (img_yugou.isVisible()) {
                shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080f, (img_yugou.getX() + img_yugou.getWidth() / 3) * Gdx.graphics.getWidth()/1920, (img_yugou.getY() + img_yugou.getHeight()) * Gdx.graphics.getHeight()/1080, 2);
            } else {
                // When the hook is hidden, as it is while a catch is reeled in, the line runs to
                // the centre of the fish chosen by zimuindex. A zimuindex of 0 matches no case, so
                // the renderer begins and ends with nothing drawn.
                switch (zimuindex) {
                    case 1:
                        shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080, (yu1.getX() + yu1.getWidth() / 2) * Gdx.graphics.getWidth()/1920, (yu1.getY() + yu1.getHeight() / 2) * Gdx.graphics.getHeight()/1080, 2);
                        break;
                    case 2:
                        shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080, (yu2.getX() + yu2.getWidth() / 2) * Gdx.graphics.getWidth()/1920, (yu2.getY() + yu2.getHeight() / 2) * Gdx.graphics.getHeight()/1080, 2);
                        break;
                    case 3:
                        shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080, (yu3.getX() + yu3.getWidth() / 2) * Gdx.graphics.getWidth()/1920, (yu3.getY() + yu3.getHeight() / 2) * Gdx.graphics.getHeight()/1080, 2);
                        break;
                    case 4:
                        shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080, (yu4.getX() + yu4.getWidth() / 2) * Gdx.graphics.getWidth()/1920, (yu4.getY() + yu4.getHeight() / 2) * Gdx.graphics.getHeight()/1080, 2);
                        break;
                    case 5:
                        shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080, (yu5.getX() + yu5.getWidth() / 2) * Gdx.graphics.getWidth()/1920, (yu5.getY() + yu5.getHeight() / 2) * Gdx.graphics.getHeight()/1080, 2);
                        break;
                    case 6:
                        shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080, (yu6.getX() + yu6.getWidth() / 2) * Gdx.graphics.getWidth()/1920, (yu6.getY() + yu6.getHeight() / 2) * Gdx.graphics.getHeight()/1080, 2);
                        break;
                    case 7:
                        shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080, (yu7.getX() + yu7.getWidth() / 2) * Gdx.graphics.getWidth()/1920, (yu7.getY() + yu7.getHeight() / 2) * Gdx.graphics.getHeight()/1080, 2);
                        break;
                }
            }
            shapeRenderer.end();
        }
    }

    /**
     * Builds the actors that exist before the scene: the exit and sound buttons and the loading
     * group. It runs from show before the stage exists, so nothing here is added to a stage; show
     * adds the loading group, and initResource adds the buttons later.
     */
    public void getAssertManagerResoure() {
        image_exit=new Image(Assets.instance.assetgetMainScreeSource.back);
        image_soundon=new Image(Assets.instance.assetgetMainScreeSource.sound_on);
        image_soundoff=new Image(Assets.instance.assetgetMainScreeSource.sound_off);


        // Exit sits 8 units in from the top-left corner of the 1920x1080 stage.
        image_exit.setPosition(8,1080-image_exit.getHeight()-8);

        // The sound icons are scaled by 1920/800 across and 1080/480 down, so a 40x40 region
        // becomes 96x90. They are then placed 8 units in from the top-right corner, at (1816,982)
        // for that size.
        image_soundon.setSize(image_soundon.getWidth()*1920f/800f,image_soundon.getHeight()*1080f/480f);
        image_soundon.setPosition(1920-image_soundon.getWidth()-8,1080-image_soundon.getHeight()-8);

        image_soundoff.setSize(image_soundoff.getWidth()*1920f/800f,image_soundoff.getHeight()*1080f/480f);
        image_soundoff.setPosition(1920-image_soundoff.getWidth()-8,1080-image_soundoff.getHeight()-8);

        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);

        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        // Loading image centred across the stage and 120 units below its centre.
        img_loading.setPosition(960 - img_loading.getWidth() / 2,540 - img_loading.getHeight() / 2-120);
        Actor_tuzi = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.tuzit,Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960 - Actor_tuzi.getWidth()/2,540 - Actor_tuzi.getHeight()/2+50);

        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);

        // Started as soon as it is built, so it animates for the whole loading wait.
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1,AnimActor.ANIM_MODE.PLAY_LOOP);
    }

    @Override
    public void show() {
        // The batch, the effect and the shape renderer are created before the stage; dispose
        // releases these three together with the stage.
        batch = new SpriteBatch();
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("lizi2/maopao.p"), Gdx.files.internal("lizi2/"));
        // X comes from integer division of the screen width; Y is the bottom edge of the screen.
        Position_X = Gdx.graphics.getWidth() / 2;
        Position_Y = 0;
        shapeRenderer = new ShapeRenderer();
        // Must run before the next two lines, which add loadingGroup to the stage and need it to
        // exist.
        getAssertManagerResoure();
        // StretchViewport maps the whole screen onto 1920x1080 without bars, which lets the
        // multiplexer below turn screen pixels into stage units with a plain scale.
        stage = new Stage(new StretchViewport(1920,1080));
        stage.addActor(loadingGroup);

        // The multiplexer has the stage as its one processor. Its touchDown decides for each
        // touch: while loading, or for taps on the popup buttons, above the water or on a letter,
        // it passes the touch to the stage. Any other tap starts a miss cast and is then passed on
        // as well.
        inputMul = new InputMultiplexer(stage){
            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                if (state==0){
                    return super.touchDown(screenX, screenY, pointer, button);
                }
                // Screen to stage: x*1920/width and 1080 - y*1080/height, since screen y grows
                // downward. On a 1280x720 screen, a touch at (640,180) maps to (960,810).
                float s_x = screenX*1920f;
                // These button tests run whether or not the popup is showing, so a tap in either
                // button's area is handed to the stage instead of starting a miss. The bounds are
                // strict, so a tap exactly on an edge falls through to the later tests.
                if (s_x/Gdx.graphics.getWidth()>img_restar.getX() && s_x/Gdx.graphics.getWidth()<img_restar.getX()+img_restar.getWidth()){
                    float s_y = screenY*1080f;
                    if ((1080-s_y/Gdx.graphics.getHeight()>img_restar.getY() && 1080-s_y/Gdx.graphics.getHeight()<img_restar.getY()+img_restar.getHeight())){
                        return super.touchDown(screenX, screenY, pointer, button);
                    }
                }
                if (s_x/Gdx.graphics.getWidth()>img_home.getX() && s_x/Gdx.graphics.getWidth()<img_home.getX()+img_home.getWidth()){
                    float s_y = screenY*1080f;
                    if ((1080-s_y/Gdx.graphics.getHeight()>img_home.getY() && 1080-s_y/Gdx.graphics.getHeight()<img_home.getY()+img_home.getHeight())){
                        return super.touchDown(screenX, screenY, pointer, button);
                    }
                }

                float s_y = screenY*1080f;
                // Anything above the water's lower edge at y 708 goes to the stage, which is where
                // the exit and sound buttons are, so such taps do not start a miss. The (960,810)
                // example above ends here.
                if (1080-s_y/Gdx.graphics.getHeight()>anim_water.getY()){
                    return super.touchDown(screenX, screenY, pointer, button);
                }

                // a tap on a letter goes to the stage, where that letter's listener casts at its fish
                if (
                        ((s_x/Gdx.graphics.getWidth()>zimu1.getX() && s_x/Gdx.graphics.getWidth()<zimu1.getX()+zimu1.getWidth() && 1080-s_y/Gdx.graphics.getHeight()>zimu1.getY() && 1080-s_y/Gdx.graphics.getHeight()<zimu1.getY()+zimu1.getHeight())
                                || (s_x/Gdx.graphics.getWidth()>zimu2.getX() && s_x/Gdx.graphics.getWidth()<zimu2.getX()+zimu2.getWidth() && 1080-s_y/Gdx.graphics.getHeight()>zimu2.getY() && 1080-s_y/Gdx.graphics.getHeight()<zimu2.getY()+zimu2.getHeight())
                                || (s_x/Gdx.graphics.getWidth()>zimu3.getX() && s_x/Gdx.graphics.getWidth()<zimu3.getX()+zimu3.getWidth() && 1080-s_y/Gdx.graphics.getHeight()>zimu3.getY() && 1080-s_y/ Gdx.graphics.getHeight()<zimu3.getY()+zimu3.getHeight())
                                || (s_x/Gdx.graphics.getWidth()>zimu4.getX() && s_x/Gdx.graphics.getWidth()<zimu4.getX()+zimu4.getWidth() && 1080-s_y/Gdx.graphics.getHeight()>zimu4.getY() && 1080-s_y/Gdx.graphics.getHeight()<zimu4.getY()+zimu4.getHeight())
                                || (s_x/Gdx.graphics.getWidth()>zimu5.getX() && s_x/Gdx.graphics.getWidth()<zimu5.getX()+zimu5.getWidth() && 1080-s_y/Gdx.graphics.getHeight()>zimu5.getY() && 1080-s_y/Gdx.graphics.getHeight()<zimu5.getY()+zimu5.getHeight())
                                || (s_x/Gdx.graphics.getWidth()>zimu6.getX() && s_x/Gdx.graphics.getWidth()<zimu6.getX()+zimu6.getWidth() && 1080-s_y/Gdx.graphics.getHeight()>zimu6.getY() && 1080-s_y/Gdx.graphics.getHeight()<zimu6.getY()+zimu6.getHeight())
                                || (s_x/Gdx.graphics.getWidth()>zimu7.getX() && s_x/Gdx.graphics.getWidth()<zimu7.getX()+zimu7.getWidth() && 1080-s_y/Gdx.graphics.getHeight()>zimu7.getY() && 1080-s_y/Gdx.graphics.getHeight()<zimu7.getY()+zimu7.getHeight()))) {
                    return super.touchDown(screenX, screenY, pointer, button);
                }
                // What remains are taps below the water line that hit no letter. They follow the
                // same lock and counting rules as a letter cast, including scheduling GameOver on
                // the fifteenth cast.
                if (diaoyu_state) {
                    return true;
                }
                diaoyu_state = true;
                diaoyu_number++;
                if (diaoyu_number > 15) {
                    return true;
                }
                if (diaoyu_number==15){
                    shuitong.addAction(Actions.delay(3, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            GameOver();
                        }
                    })));
                }
                // A miss aims at the tap point itself and uses the exact distance lenghtm for its
                // first hop. With a rod tip at (1000,1000), a tap at (400,200) and L 300, the
                // factor is 0.7 and the hook hops to (820,760).
                img_yugou.setVisible(true);
                float endx = s_x/Gdx.graphics.getWidth();
                float endy = 1080-s_y/Gdx.graphics.getHeight();
                double lenghtm = Math.sqrt(Math.abs(((PointyuganX - endx) * (PointyuganX - endx) + (PointyuganY - endy) * (PointyuganY - endy))));
                float yugoux = (float) (endx + (double) (PointyuganX - endx) * (1 - (PointyuganY - img_yugou.getY() - img_yugou.getHeight()) / lenghtm));
                float yugouy = (float) (endy + (double) (PointyuganY - endy) * (1 - (PointyuganY - img_yugou.getY() - img_yugou.getHeight()) / lenghtm));
                // Same angle rule as the letter cast. A tap straight below the rod tip divides by
                // zero; the float result is infinite and atan gives 90, so either sign branch
                // leaves a turn of 0.
                angle = (int) (Math.atan(Math.abs((endy - PointyuganY) / (endx - PointyuganX))) * 180.0D / Math.PI);

                if (endx > (img_yugou.getX() + img_yugou.getHeight() / 2)) {
                    angle -= 90;
                } else {
                    angle = 90 - angle;
                }
                // A 0.1 s turn and hop, then a 1 s glide to the tap with the pull-line sound at
                // its start, then DiaoYuFaile pulls the hook back, about 1.1 s after the tap.
                img_yugou.addAction(Actions.sequence(Actions.parallel(
                        Actions.rotateBy(-angle, 0.1f),
                        Actions.moveTo(yugoux, yugouy, 0.1f)), Actions.parallel(
                        Actions.moveTo(endx, endy, 1),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
                            }
                        })

                ), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        DiaoYuFaile();
                    }
                })));
                // Same tiger handling as a letter cast: state 3 for ANIM3, then the idle loop with
                // the idle count restarted.
                tiger_state = 3;
                dytiger.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                    @Override
                    public void animCallBack() {
                        dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                        tiger_state = 1;
                        tiger_delta = 0;
                    }
                });
                // The touch is still passed to the stage after the miss has started; letters were
                // ruled out above, so no letter listener fires from it.
                return super.touchDown(screenX, screenY, pointer, button);
            }

            @Override
            public boolean touchUp(int screenX, int screenY, int pointer, int button) {
                return super.touchUp(screenX, screenY, pointer, button);
            }

            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // The back key returns to SecondMenu in either state, loading included, and the
                // key is still passed on to the stage afterwards.
                if (Input.Keys.BACK==keycode){
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }
        };
    }

    /**
     * Builds the whole scene at once on the first render frame that finds state 0 and a resource
     * state of -1, and sets state to 1 at the end so later frames skip it. Actors are added to the
     * stage in draw order, back to front. Listeners, the starting animations and the two endless
     * drifts are set up last.
     */
    private void initResource(){
        if (state == 0 && getGame().getGenResouceState()==-1){
            //隐藏加载资源界面
            loadingGroup.setVisible(false);
            //背景
            image_bg = new Image(Assets.instance.assetgetDiaoYuSource.diaoyu_bg);
            image_bg.setPosition(0,0);
            //平台
            image_pingtai = new Image(Assets.instance.assetgetDiaoYuSource.pingtai);
            // Right-aligned on the bottom edge; the tiger's and the bucket's positions are taken
            // from it below.
            image_pingtai.setPosition(1920-image_pingtai.getWidth(),0);

            //鱼游动
            img_fishs = new Image(Assets.instance.assetgetDiaoYuSource.fishs);
            // Starts with its right edge at stage x 0, at height 360, ready for its first pass.
            img_fishs.setPosition(-img_fishs.getWidth(),360);

            //光
            img_light = new  Image(Assets.instance.assetgetDiaoYuSource.light);
            // The light starts at (0,55), but its looping action moves it to y 20 as soon as the
            // first pass begins.
            img_light.setPosition(0,55);

            //石头
            img_stone1 = new Image(Assets.instance.assetgetDiaoYuSource.stone1);
            img_stone1.setPosition(1920-img_stone1.getWidth(),0);
            img_stone2 = new Image(Assets.instance.assetgetDiaoYuSource.stone2);
            img_stone2.setPosition(0,0);

            //下面的水
            anim_water = new AnimActor(new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.water, Animation.PlayMode.LOOP));
            anim_water.setSize(Assets.instance.assetgetDiaoYuSource.water.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.water.get(0).getRegionHeight());
            // Height 708 here is also the hook's rest line and the touch threshold in the
            // multiplexer.
            anim_water.setPosition(0, 708);

            //下面的水草
            anim_waterweeds1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.waterweeds1, Animation.PlayMode.LOOP));
            anim_waterweeds1.setSize(Assets.instance.assetgetDiaoYuSource.waterweeds1.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.waterweeds1.get(0).getRegionHeight());
            anim_waterweeds1.setPosition(1920-anim_waterweeds1.getWidth(), 0);

            anim_waterweeds2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.waterweeds2, Animation.PlayMode.LOOP));
            anim_waterweeds2.setSize(Assets.instance.assetgetDiaoYuSource.waterweeds2.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.waterweeds2.get(0).getRegionHeight());
            anim_waterweeds2.setPosition(0,0);

            animlight = new AnimActor(new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.animlight, Animation.PlayMode.LOOP));
            animlight.setSize(Assets.instance.assetgetDiaoYuSource.animlight.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.animlight.get(0).getRegionHeight());
            animlight.setPosition(0,0);

            //老虎
            dytiger = new AnimActor(new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.dywait, Animation.PlayMode.LOOP),//等待
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.dysit, Animation.PlayMode.LOOP),//坐下
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.dypullline, Animation.PlayMode.NORMAL),//拉鱼
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.dylaugh, Animation.PlayMode.NORMAL),//开心
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.dyfaile, Animation.PlayMode.NORMAL)
            );

            dytiger.setSize(Assets.instance.assetgetDiaoYuSource.dywait.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.dywait.get(0).getRegionHeight());
            // The tiger's x is a quarter across the platform minus half its own width, and its y
            // is 240 below the platform top. For an 800-wide platform and a 200-wide tiger, x is
            // 1120+200-100 = 1220, which puts the rod tip at x 1225.
            dytiger.setPosition(image_pingtai.getX()+image_pingtai.getWidth()/4-dytiger.getWidth()/2, image_pingtai.getY() + image_pingtai.getHeight() - 240);

            // Fixed here, so the cast paths and reel targets keep these values even if dytiger
            // moves later, while render reads dytiger live.
            PointyuganX = dytiger.getX()+5;
            PointyuganY = dytiger.getY()+dytiger.getHeight()/2+20;
            //水桶
            shuitong = new AnimActor(new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.shuitong, Animation.PlayMode.NORMAL));
            shuitong.setSize(Assets.instance.assetgetDiaoYuSource.shuitong.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.shuitong.get(0).getRegionHeight());
            // Placed directly right of the tiger, 230 below the platform top. Fish shrink toward
            // its left edge at half its height.
            shuitong.setPosition(dytiger.getX()+dytiger.getWidth(), image_pingtai.getY() + image_pingtai.getHeight() - 230);

            //鱼钩
            img_yugou = new Image(Assets.instance.assetgetDiaoYuSource.yugou);
            // Rest spot: at the tiger's x, hanging with its top edge on the water's lower edge.
            img_yugou.setPosition(dytiger.getX(),anim_water.getY()-img_yugou.getHeight());
            img_yugou.setOrigin(img_yugou.getWidth()/3,img_yugou.getHeight());

            //鱼
             yu1 = new AnimActor(
                     new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yu1, Animation.PlayMode.LOOP),
                     new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yuf1, Animation.PlayMode.LOOP)
                     );
            // Each fish has two animations, yuN and then yufN, and is sized from the first region
            // of yuN. No position is set here.
            yu1.setSize(Assets.instance.assetgetDiaoYuSource.yu1.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.yu1.get(0).getRegionHeight());

            yu2 = new AnimActor(
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yu2, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yuf2, Animation.PlayMode.LOOP)
            );
            yu2.setSize(Assets.instance.assetgetDiaoYuSource.yu2.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.yu2.get(0).getRegionHeight());

            yu3 = new AnimActor(
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yu3, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yuf3, Animation.PlayMode.LOOP)
            );
            yu3.setSize(Assets.instance.assetgetDiaoYuSource.yu3.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.yu3.get(0).getRegionHeight());

            yu4 = new AnimActor(
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yu4, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yuf4, Animation.PlayMode.LOOP)
            );
            yu4.setSize(Assets.instance.assetgetDiaoYuSource.yu4.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.yu4.get(0).getRegionHeight());

            yu5 = new AnimActor(
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yu5, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yuf5, Animation.PlayMode.LOOP)
            );
            yu5.setSize(Assets.instance.assetgetDiaoYuSource.yu5.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.yu5.get(0).getRegionHeight());

            yu6 = new AnimActor(
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yu6, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yuf6, Animation.PlayMode.LOOP)
            );
            yu6.setSize(Assets.instance.assetgetDiaoYuSource.yu6.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.yu6.get(0).getRegionHeight());

            yu7 = new AnimActor(
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yu7, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yuf7, Animation.PlayMode.LOOP)
            );
            yu7.setSize(Assets.instance.assetgetDiaoYuSource.yu7.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.yu7.get(0).getRegionHeight());

            //七个鱼
            diaoyu_yu[0] = yu1;
            diaoyu_yu[1] = yu2;
            diaoyu_yu[2] = yu3;
            diaoyu_yu[3] = yu4;
            diaoyu_yu[4] = yu5;
            diaoyu_yu[5] = yu6;
            diaoyu_yu[6] = yu7;


            //七个字母多图actor
            zimu1 = new MultiImgActor(Assets.instance.assetgetDiaoYuSource.shengmu);
            zimu2 = new MultiImgActor(Assets.instance.assetgetDiaoYuSource.shengmu);
            zimu3 = new MultiImgActor(Assets.instance.assetgetDiaoYuSource.shengmu);
            zimu4 = new MultiImgActor(Assets.instance.assetgetDiaoYuSource.shengmu);
            zimu5 = new MultiImgActor(Assets.instance.assetgetDiaoYuSource.shengmu);
            zimu6 = new MultiImgActor(Assets.instance.assetgetDiaoYuSource.shengmu);
            zimu7 = new MultiImgActor(Assets.instance.assetgetDiaoYuSource.shengmu);

            //获取随机数组
            SevenZimuSite = MainGame.randomArray(0,Assets.instance.assetgetDiaoYuSource.shengmu.size-1,7);


            zimu1.play(SevenZimuSite[0]);
            zimu2.play(SevenZimuSite[1]);
            zimu3.play(SevenZimuSite[2]);
            zimu4.play(SevenZimuSite[3]);
            zimu5.play(SevenZimuSite[4]);
            zimu6.play(SevenZimuSite[5]);
            zimu7.play(SevenZimuSite[6]);
            //暂停界面
            //暂停背景
            popup_bg = new Image(Assets.instance.assetgetMainScreeSource.popup_bg);
            popup_bg.setPosition(0,0);

            //暂停主界面
            anim_popup = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.dypopup, Animation.PlayMode.LOOP));
            anim_popup.setSize(Assets.instance.assetgetMainScreeSource.dypopup.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.dypopup.get(0).getRegionHeight());
            // Centred within popup_bg's own size; popup_bg sits at the stage origin.
            anim_popup.setPosition(popup_bg.getWidth()/2-anim_popup.getWidth()/2, popup_bg.getHeight()/2-anim_popup.getHeight()/2);
//          分数多图
            Mul_num =  new MultiImgActor(Assets.instance.assetgetMainScreeSource.num);
            Mul_num.setSize(Assets.instance.assetgetMainScreeSource.num.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.num.get(0).getRegionHeight());
            // Placed two-thirds across the panel, with its middle at one-third of the panel's
            // height; img_jinbi2 uses the same height at one-third across.
            Mul_num.setPosition(anim_popup.getX()+anim_popup.getWidth()*2f/3, anim_popup.getY()+anim_popup.getHeight()/3-Mul_num.getHeight()/2);

            //金币
            img_jinbi2 = new Image(Assets.instance.assetgetMainScreeSource.jinbi2);
            img_jinbi2.setPosition(anim_popup.getX()+anim_popup.getWidth()*1f/3, anim_popup.getY()+anim_popup.getHeight()/3-img_jinbi2.getHeight()/2);
            img_home = new Image(Assets.instance.assetgetMainScreeSource.home);
            // Home is a quarter across the panel, shifted 40 to the right, and restart is
            // three-quarters across. Both sit half their own height above the panel's bottom edge.
            img_home.setPosition(anim_popup.getX()+anim_popup.getWidth()/4-img_home.getWidth()/2+40, anim_popup.getY()+ img_home.getHeight()/2);
            img_restar = new Image(Assets.instance.assetgetMainScreeSource.restar);
            img_restar.setPosition(anim_popup.getX()+anim_popup.getWidth()*3/4-img_restar.getWidth()/2, anim_popup.getY()+img_restar.getHeight()/2);


            group_popup = new Group();
            group_popup.addActor(popup_bg);
            group_popup.addActor(anim_popup);
            group_popup.addActor(Mul_num);
            group_popup.addActor(img_jinbi2);
            group_popup.addActor(img_home);
            group_popup.addActor(img_restar);
            //添加到stage
            stage.addActor(image_bg);
            stage.addActor(img_fishs);
            stage.addActor(image_pingtai);
            stage.addActor(anim_waterweeds1);
            stage.addActor(anim_waterweeds2);
            stage.addActor(img_stone1);
            stage.addActor(img_stone2);
            stage.addActor(anim_water);
            stage.addActor(animlight);
            stage.addActor(img_light);
            stage.addActor(dytiger);
            stage.addActor(shuitong);
            stage.addActor(img_yugou);
            //构建钓鱼控制
            diaoyu = new DiaoYuControl(stage, diaoyu_yu);
            //添加字母动画actor
            stage.addActor(zimu1);
            stage.addActor(zimu2);
            stage.addActor(zimu3);
            stage.addActor(zimu4);
            stage.addActor(zimu5);
            stage.addActor(zimu6);
            stage.addActor(zimu7);
            //添加暂停
            stage.addActor(image_exit);
            stage.addActor(image_soundon);
            stage.addActor(image_soundoff);

            //暂停界面监听
            image_exit.addListener(listen);
            image_soundon.addListener(listen);
            image_soundoff.addListener(listen);
            // The icon shown at the start matches the music state.
            if (mainGame.isBgMusicPlaying()){
                image_soundon.setVisible(true);
                image_soundoff.setVisible(false);
            }else {
                image_soundon.setVisible(false);
                image_soundoff.setVisible(true);
            }

            // Added last, so the popup starts on top, and hidden until GameOver.
            stage.addActor(group_popup);
            group_popup.setVisible(false);

            img_restar.addListener(listen);
            img_home.addListener(listen);
            //字母点击监听
            zimu1.addListener(zimulisten);
            zimu2.addListener(zimulisten);
            zimu3.addListener(zimulisten);
            zimu4.addListener(zimulisten);
            zimu5.addListener(zimulisten);
            zimu6.addListener(zimulisten);
            zimu7.addListener(zimulisten);

            //初始状态
            dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            tiger_state = 1;
            // The bucket stays on STOP until a catch plays its ANIM1 once; the callback then sets
            // it back to STOP.
            shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
            animlight.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            anim_water.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            anim_waterweeds1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            anim_waterweeds2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

            // The run step inside the parallel fires at the start of each 30 s pass, putting the
            // image back off the left edge; moveBy then carries it width+1920 to the right. For a
            // 500-wide image, it goes from -500 to 1920 and ends just past the right edge.
            img_fishs.addAction(Actions.forever(Actions.parallel(Actions.moveBy(img_fishs.getWidth()+1920,0,30),Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_fishs.setPosition(-img_fishs.getWidth(),360);
                }
            }))));

            // Here too the run step fires at the start of each pass, putting the light back at
            // (0,20) and zeroing light_delta while the move begins, so the fade in
            // showLightTransparency restarts with each 10 s pass.
            img_light.addAction(Actions.forever(Actions.parallel(Actions.moveBy(960,0,10),Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_light.setPosition(0,20);
                    light_delta = 0;
                }
            }))));
            // From the next frame, render runs the per-frame updates and the line, and the
            // multiplexer applies its hit tests.
            state = 1;
        }
    }

	// State 0 picks new letter images for all seven letter actors, states 1..7 for one of them;
	// afterwards every letter actor is centred over its fish.
	private void ShowZimu(float deltatime) {
		// Runs on every playing frame. The rebuild branches run only when a request is pending;
		// the re-centring at the end runs every time.
		if(  zimushow_state == 0 ){
			// The request is cleared before the rebuild so the next frame does not repeat it; a
			// later catch sets a new one.
			zimushow_state = -1;
			// A new Random is made for each rebuild; each selector is 0, 1 or 2 with equal odds.
			Random r = new Random();
			zimu_sel1 = r.nextInt(3);
			zimu_sel2 = r.nextInt(3);
			zimu_sel3 = r.nextInt(3);
			zimu_sel4 = r.nextInt(3);
			zimu_sel5 = r.nextInt(3);
			zimu_sel6 = r.nextInt(3);
			zimu_sel7 = r.nextInt(3);
			// The old letters are taken off the stage root before the fields are given new actors;
			// the old actors and their listeners receive no more touches.
			if( zimu1 != null ){
				stage.getRoot().removeActor( zimu1 );
			}
			if( zimu2 != null ){
				stage.getRoot().removeActor( zimu2 );
			}
			if( zimu3 != null ){
				stage.getRoot().removeActor( zimu3 );
			}
			if( zimu4 != null ){
				stage.getRoot().removeActor( zimu4 );
			}
			if( zimu5 != null ){
				stage.getRoot().removeActor( zimu5 );
			}
			if( zimu6 != null ){
				stage.getRoot().removeActor( zimu6 );
			}
			if( zimu7 != null ){
				stage.getRoot().removeActor( zimu7 );
			}
			// Each rebuild picks a region index within the chosen list, records it in the letter's
			// SevenZimuSite slot, sizes the actor to that region, shows it, appends it to the
			// stage and attaches zimulisten. r.nextInt throws IllegalArgumentException if the
			// chosen list is empty.
			if( zimu_sel1 == 0 ){
				zimu1 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[0] = currentzimusite;
				zimu1.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu1.play( SevenZimuSite[0] );
				// stage.addActor appends, so a rebuilt letter draws above everything added before
				// it, including the hidden popup group; GameOver's toFront puts the popup back on
				// top when it is shown.
				stage.addActor( zimu1 );
				zimu1.addListener( zimulisten );
			}else if( zimu_sel1 == 1 ){
				zimu1 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu);
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.yummu.size);
				zimu1.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight() );
				SevenZimuSite[0] = currentzimusite;
				zimu1.play( SevenZimuSite[0] );
				stage.addActor( zimu1 );
				zimu1.addListener( zimulisten );
			}else if( zimu_sel1 == 2 ){
				zimu1 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti);
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[0] = currentzimusite;
				zimu1.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu1.play( SevenZimuSite[0] );
				stage.addActor( zimu1 );
				zimu1.addListener( zimulisten );
			}
			// Same three-way choice for zimu2, writing slot 1.
			if( zimu_sel2 == 0 ){
				zimu2 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[1] = currentzimusite;
				zimu2.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu2.play( SevenZimuSite[1] );
				stage.addActor( zimu2 );
				zimu2.addListener( zimulisten );
			}else if( zimu_sel2 == 1 ){
				zimu2 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[1] = currentzimusite;
				zimu2.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight()  );
				zimu2.play( SevenZimuSite[1] );
				stage.addActor( zimu2 );
				zimu2.addListener( zimulisten );
			}else if( zimu_sel2 == 2 ){
				zimu2 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[1] = currentzimusite;
				zimu2.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu2.play( SevenZimuSite[1] );
				stage.addActor( zimu2 );
				zimu2.addListener( zimulisten );
			}
			if( zimu_sel3 == 0 ){
				zimu3 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[2] = currentzimusite;
				zimu3.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu3.play( SevenZimuSite[2] );
				stage.addActor( zimu3 );
				zimu3.addListener( zimulisten );
			}else if( zimu_sel3 == 1 ){
				zimu3 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[2] = currentzimusite;
				zimu3.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight()  );
				zimu3.play( SevenZimuSite[2] );
				stage.addActor( zimu3 );
				zimu3.addListener( zimulisten );
			}else if( zimu_sel3 == 2 ){
				zimu3 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[2] = currentzimusite;
				zimu3.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu3.play( SevenZimuSite[2] );
				stage.addActor( zimu3 );
				zimu3.addListener( zimulisten );
			}
			if( zimu_sel4 == 0 ){
				zimu4 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[3] = currentzimusite;
				zimu4.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu4.play( SevenZimuSite[3] );
				stage.addActor( zimu4 );
				zimu4.addListener( zimulisten );
			}else if( zimu_sel4 == 1 ){
				zimu4 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[3] = currentzimusite;
				zimu4.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight()  );
				zimu4.play( SevenZimuSite[3] );
				stage.addActor( zimu4 );
				zimu4.addListener( zimulisten );
			}else if( zimu_sel4 == 2 ){
				zimu4 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti);
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[3] = currentzimusite;
				zimu4.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu4.play( SevenZimuSite[3] );
				stage.addActor( zimu4 );
				zimu4.addListener( zimulisten );
			}
			if( zimu_sel5 == 0 ){
				zimu5 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[4] = currentzimusite;
				zimu5.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu5.play( SevenZimuSite[4] );
				stage.addActor( zimu5 );
				zimu5.addListener( zimulisten );
			}else if( zimu_sel5 == 1 ){
				zimu5 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[4] = currentzimusite;
				zimu5.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight()  );
				zimu5.play( SevenZimuSite[4] );
				stage.addActor( zimu5 );
				zimu5.addListener( zimulisten );
			}else if( zimu_sel5 == 2 ){
				zimu5 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[4] = currentzimusite;
				zimu5.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu5.play( SevenZimuSite[4] );
				stage.addActor( zimu5 );
				zimu5.addListener( zimulisten );
			}
			if( zimu_sel6 == 0 ){
				zimu6 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[5] = currentzimusite;
				zimu6.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu6.play( SevenZimuSite[5] );
				stage.addActor( zimu6 );
				zimu6.addListener( zimulisten );
			}else if( zimu_sel6 == 1 ){
				zimu6 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[5] = currentzimusite;
				zimu6.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight()  );
				zimu6.play( SevenZimuSite[5] );
				stage.addActor( zimu6 );
				zimu6.addListener( zimulisten );
			}else if( zimu_sel6 == 2 ){
				zimu6 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[5] = currentzimusite;
				zimu6.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get( currentzimusite ).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get( currentzimusite ).getRegionHeight() );
				zimu6.play( SevenZimuSite[5] );
				stage.addActor( zimu6 );
				zimu6.addListener( zimulisten );
			}
			// Same three-way choice for zimu7, writing slot 6.
			if( zimu_sel7 == 0 ){
				zimu7 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[6] = currentzimusite;
				zimu7.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu7.play( SevenZimuSite[6] );
				stage.addActor( zimu7 );
				zimu7.addListener( zimulisten );
			}else if( zimu_sel7 == 1 ){
				zimu7 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[6] = currentzimusite;
				zimu7.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight()  );
				zimu7.play( SevenZimuSite[6] );
				stage.addActor( zimu7 );
				zimu7.addListener( zimulisten );
			}else if( zimu_sel7 == 2 ){
				zimu7 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[6] = currentzimusite;
				zimu7.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu7.play( SevenZimuSite[6] );
				stage.addActor( zimu7 );
				zimu7.addListener( zimulisten );
			}
		}else if( zimushow_state == 1 ){
			// Single-letter rebuild after fish 1 is caught: only zimu_sel1, zimu1 and
			// SevenZimuSite[0] change, so the other six letters keep their images, selectors and
			// slots.
			zimushow_state = -1;
			Random r = new Random();
			zimu_sel1 = r.nextInt(3);
			if( zimu1 != null ){
				stage.getRoot().removeActor( zimu1 );
			}
			if( zimu_sel1 == 0 ){
				zimu1 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[0] = currentzimusite;
				zimu1.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu1.play( SevenZimuSite[0] );
				stage.addActor( zimu1 );
				zimu1.addListener( zimulisten );
			}else if( zimu_sel1 == 1 ){
				zimu1 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[0] = currentzimusite;
				zimu1.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight() );
				zimu1.play( SevenZimuSite[0] );
				stage.addActor( zimu1 );
				zimu1.addListener( zimulisten );
			}else if( zimu_sel1 == 2 ){
				zimu1 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[0] = currentzimusite;
				zimu1.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight() );
				zimu1.play( SevenZimuSite[0] );
				stage.addActor( zimu1 );
				zimu1.addListener( zimulisten );
			}
		}else if( zimushow_state == 2 ){
			// Same single-letter rebuild for letter 2, writing slot 1.
			zimushow_state = -1;
			Random r = new Random();
			zimu_sel2 = r.nextInt(3);
			if( zimu2 != null ){
				stage.getRoot().removeActor( zimu2 );
			}
			if( zimu_sel2 == 0 ){
				zimu2 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[1] = currentzimusite;
				zimu2.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu2.play( SevenZimuSite[1] );
				stage.addActor( zimu2 );
				zimu2.addListener( zimulisten );
			}else if( zimu_sel2 == 1 ){
				zimu2 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[1] = currentzimusite;
				zimu2.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight() );
				zimu2.play( SevenZimuSite[1] );
				stage.addActor( zimu2 );
				zimu2.addListener( zimulisten );
			}else if( zimu_sel2 == 2 ){
				zimu2 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti);
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[1] = currentzimusite;
				zimu2.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight() );
				zimu2.play( SevenZimuSite[1] );
				stage.addActor( zimu2 );
				zimu2.addListener( zimulisten );
			}
		}else if( zimushow_state == 3 ){
			zimushow_state = -1;
			Random r = new Random();
			zimu_sel3 = r.nextInt(3);
			if( zimu3 != null ){
				stage.getRoot().removeActor( zimu3 );
			}
			if( zimu_sel3 == 0 ){
				zimu3 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[2] = currentzimusite;
				zimu3.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu3.play( SevenZimuSite[2] );
				stage.addActor( zimu3 );
				zimu3.addListener( zimulisten );
			}else if( zimu_sel3 == 1 ){
				zimu3 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[2] = currentzimusite;
				zimu3.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight() );
				zimu3.play( SevenZimuSite[2] );
				stage.addActor( zimu3 );
				zimu3.addListener( zimulisten );
			}else if( zimu_sel3 == 2 ){
				zimu3 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[2] = currentzimusite;
				zimu3.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight() );
				zimu3.play( SevenZimuSite[2] );
				stage.addActor( zimu3 );
				zimu3.addListener( zimulisten );
			}
		}else if( zimushow_state == 4 ){
			zimushow_state = -1;
			Random r = new Random();
			zimu_sel4 = r.nextInt(3);
			if( zimu4 != null ){
				stage.getRoot().removeActor( zimu4 );
			}
			if( zimu_sel4 == 0 ){
				zimu4 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[3] = currentzimusite;
				zimu4.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu4.play( SevenZimuSite[3] );
				stage.addActor( zimu4 );
				zimu4.addListener( zimulisten );
			}else if( zimu_sel4 == 1 ){
				zimu4 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[3] = currentzimusite;
				zimu4.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight() );
				zimu4.play( SevenZimuSite[3] );
				stage.addActor( zimu4 );
				zimu4.addListener( zimulisten );
			}else if( zimu_sel4 == 2 ){
				zimu4 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti);
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[3] = currentzimusite;
				zimu4.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu4.play( SevenZimuSite[3] );
				stage.addActor( zimu4 );
				zimu4.addListener( zimulisten );
			}
		}else if( zimushow_state == 5 ){
			zimushow_state = -1;
			Random r = new Random();
			zimu_sel5 = r.nextInt(3);
			if(zimu5 != null ){
				stage.getRoot().removeActor( zimu5 );
			}
			if( zimu_sel5 == 0 ){
				zimu5 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu);
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[4] = currentzimusite;
				zimu5.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu5.play( SevenZimuSite[4] );
				stage.addActor( zimu5 );
				zimu5.addListener( zimulisten );
			}else if( zimu_sel5 == 1 ){
				zimu5 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu);
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[4] = currentzimusite;
				zimu5.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight() );
				zimu5.play( SevenZimuSite[4] );
				stage.addActor( zimu5 );
				zimu5.addListener( zimulisten );
			}else if( zimu_sel5 == 2 ){
				zimu5 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti);
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[4] = currentzimusite;
				zimu5.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu5.play( SevenZimuSite[4] );
				stage.addActor( zimu5 );
				zimu5.addListener( zimulisten );
			}
		}else if( zimushow_state == 6 ){
			zimushow_state = -1;
			Random r = new Random();
			zimu_sel6 = r.nextInt(3);
			if( zimu6 != null ){
				stage.getRoot().removeActor( zimu6 );
			}
			if( zimu_sel6 == 0 ){
				zimu6 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[5] = currentzimusite;
				zimu6.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu6.play( SevenZimuSite[5] );
				stage.addActor( zimu6 );
				zimu6.addListener( zimulisten );
			}else if( zimu_sel6 == 1 ){
				zimu6 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[5] = currentzimusite;
				zimu6.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight()  );
				zimu6.play( SevenZimuSite[5] );
				stage.addActor( zimu6 );
				zimu6.addListener( zimulisten );
			}else if( zimu_sel6 == 2 ){
				zimu6 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti);
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[5] = currentzimusite;
				zimu6.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu6.play( SevenZimuSite[5] );
				stage.addActor( zimu6 );
				zimu6.addListener( zimulisten );
			}
		}else if( zimushow_state == 7 ){
			// Same single-letter rebuild for letter 7, writing slot 6.
			zimushow_state = -1;
			Random r = new Random();
			zimu_sel7 = r.nextInt(3);
			if( zimu7 != null ){
				stage.getRoot().removeActor( zimu7 );
			}
			if( zimu_sel7 == 0 ){
				zimu7 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[6] = currentzimusite;
				zimu7.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu7.play( SevenZimuSite[6] );
				stage.addActor( zimu7 );
				zimu7.addListener( zimulisten );
			}else if( zimu_sel7 == 1 ){
				zimu7 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[6] = currentzimusite;
				zimu7.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight() );
				zimu7.play( SevenZimuSite[6] );
				stage.addActor( zimu7 );
				zimu7.addListener( zimulisten );
			}else if( zimu_sel7 == 2 ){
				zimu7 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = r.nextInt(Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[6] = currentzimusite;
				zimu7.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get( currentzimusite ).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get( currentzimusite ).getRegionHeight() );
				zimu7.play( SevenZimuSite[6] );
				stage.addActor( zimu7 );
				zimu7.addListener( zimulisten );
			}
		}

		// Re-centring runs every frame, so a letter follows its fish, and a letter rebuilt this
		// frame is placed before the stage draws. For a fish at (300,400) sized 200x100 and a
		// 60x80 letter, the letter goes to (370,410).
		zimu1.setPosition(yu1.getX() + yu1.getWidth()/2.0f  - zimu1.getWidth()/2.0f , yu1.getY() + yu1.getHeight()/2.0f - zimu1.getHeight()/2.0f );
		zimu2.setPosition(yu2.getX() + yu2.getWidth()/2.0f  - zimu2.getWidth()/2.0f , yu2.getY() + yu2.getHeight()/2.0f - zimu2.getHeight()/2.0f );
		zimu3.setPosition(yu3.getX() + yu3.getWidth()/2.0f  - zimu3.getWidth()/2.0f , yu3.getY() + yu3.getHeight()/2.0f - zimu3.getHeight()/2.0f );
		zimu4.setPosition(yu4.getX() + yu4.getWidth()/2.0f  - zimu4.getWidth()/2.0f , yu4.getY() + yu4.getHeight()/2.0f - zimu4.getHeight()/2.0f );
		zimu5.setPosition(yu5.getX() + yu5.getWidth()/2.0f  - zimu5.getWidth()/2.0f , yu5.getY() + yu5.getHeight()/2.0f - zimu5.getHeight()/2.0f );
		zimu6.setPosition(yu6.getX() + yu6.getWidth()/2.0f  - zimu6.getWidth()/2.0f , yu6.getY() + yu6.getHeight()/2.0f - zimu6.getHeight()/2.0f );
		zimu7.setPosition(yu7.getX() + yu7.getWidth()/2.0f  - zimu7.getWidth()/2.0f , yu7.getY() + yu7.getHeight()/2.0f - zimu7.getHeight()/2.0f );
	}

    /**
     * Pulls the hook back in 1 s to one hook size below and left of the rod tip, with the
     * pull-line sound at the start. The tiger then plays its miss animation once with a sigh, and
     * the hook jumps to its rest spot with its cast rotation undone and the lock released. The
     * last two steps run back to back, so the lock is released as the miss animation starts, not
     * when it ends.
     */
    private void DiaoYuFaile() {
        img_yugou.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(PointyuganX - img_yugou.getWidth(), PointyuganY - img_yugou.getHeight(), 1), Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
            }
        })),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // State 5 pauses the idle count until the miss animation's callback sets
                        // the tiger back to the idle loop.
                        tiger_state = 5;
                        mainGame.playSound(Assets.instance.assetgetDiaoYuSource.sigh);
                        dytiger.playAnim(AnimActor.ANIM_STATE.ANIM5, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                tiger_state = 1;
                                tiger_delta = 0;
                            }
                        });
                    }
                }),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        img_yugou.setPosition(dytiger.getX(), anim_water.getY() -img_yugou.getHeight());
                        // Turning by +angle cancels the -angle applied when the hook was cast,
                        // returning the hook to its upright rest pose.
                        img_yugou.rotateBy(angle);
                        // Releasing the lock here lets the next tap cast.
                        diaoyu_state = false;
                    }
                })));
    }

	/**
	 * when fish is catch
	 */
	private void DiaoYuSuccess(MultiImgActor img) {
		// The catch is counted here, about 1.1 s after the tap, well before GameOver reads the
		// count 3 s after the fifteenth cast.
		diaoyu_success_number++;
		// The letter is hidden, not removed; ShowZimu removes it when it rebuilds this slot after
		// the fish reaches the bucket.
		img.setVisible(false);
		if (img == zimu1) {
			// The fish and then the bucket are brought to the front, so the fish draws above the
			// scene but under the bucket. Setting its origin to its centre makes the later shrink
			// and turn pivot there.
			yu1.toFront();
			yu1.setOrigin(yu1.getWidth() / 2, yu1.getHeight() / 2);
			shuitong.toFront();
			// Catch sequence for fish 1: a 1 s pull to one fish size below and left of the rod
			// tip, then the tiger's catch animation, then a 0.5 s shrink to 0.2, a quarter turn
			// clockwise and a move to the bucket's left edge at half its height. Two more steps
			// ride on that last parallel: the replacement after 0.5 s, and the hook reset with the
			// lock release, which fires at its start.
			yu1.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveTo(PointyuganX - yu1.getWidth(), PointyuganY - yu1.getHeight(), 1),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									// With the hook hidden at the start of the pull, render draws
									// the line to this fish's centre for the whole pull.
									img_yugou.setVisible(false);
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
								}
							})),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							// State 4 pauses the idle count while the catch animation plays once
							// with the success sound; its callback returns the tiger to the idle
							// loop.
							tiger_state = 4;
							mainGame.playSuccessSound();
							dytiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

								@Override
								public void animCallBack() {
									dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
									tiger_state = 1;
									tiger_delta = 0;

								}
							});
						}
					}),
					Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.5f), Actions.rotateBy(-90, 0.5f),
							Actions.moveTo(shuitong.getX(), shuitong.getY() + shuitong.getHeight() / 2f, 0.5f),
							Actions.delay(0.5f, Actions.run(new Runnable() {

								@Override
								public void run() {
									// Runs when the shrink ends. The old fish leaves the stage,
									// yu1 is pointed at a fresh actor of the original size, and
									// that actor is handed to DiaoYuControl as slot 0; from then
									// on ShowZimu and render use the new yu1.
									yu1.remove();
									yu1 = new AnimActor(
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yu1,
													Animation.PlayMode.LOOP),
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yuf1,
													Animation.PlayMode.LOOP));
									yu1.setSize(Assets.instance.assetgetDiaoYuSource.yu1.get(0).getRegionWidth(),
											Assets.instance.assetgetDiaoYuSource.yu1.get(0).getRegionHeight());
									diaoyu.SupplementYuConTrol(stage, yu1, 0);
									// Makes the next ShowZimu frame rebuild letter 1 over the new
									// fish.
									zimushow_state = 1;
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.splashwater);
									// The bucket plays its animation once with the splash sound
									// and then returns to STOP.
									shuitong.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

										@Override
										public void animCallBack() {
											shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
										}
									});
								}
							})),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									// This run sits inside the same parallel as the shrink, so it
									// fires at the start of the 0.5 s rather than after it. The
									// hook is back at rest and a new cast is allowed while the
									// fish is still moving to the bucket.
									img_yugou.setVisible(true);
									img_yugou.setPosition(dytiger.getX(),
											anim_water.getY() - img_yugou.getHeight());
									img_yugou.rotateBy(angle);
									diaoyu_state = false;
								}
							}))));
		} else if (img == zimu2) {
			// Same catch sequence for fish 2; it differs only in the fish, slot 1 and
			// zimushow_state 2.
			yu2.toFront();
			yu2.setOrigin(yu2.getWidth() / 2, yu2.getHeight() / 2);
			shuitong.toFront();
			yu2.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveTo(PointyuganX - yu2.getWidth(), PointyuganY - yu2.getHeight(), 1),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									img_yugou.setVisible(false);
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
								}
							})),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							tiger_state = 4;
							mainGame.playSuccessSound();
							dytiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

								@Override
								public void animCallBack() {
									dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
									tiger_state = 1;
									tiger_delta = 0;

								}
							});
						}
					}),
					Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.5f), Actions.rotateBy(-90, 0.5f),
							Actions.moveTo(shuitong.getX(), shuitong.getY() + shuitong.getHeight() / 2f, 0.5f),
							Actions.delay(0.5f, Actions.run(new Runnable() {

								@Override
								public void run() {
									yu2.remove();
									yu2 = new AnimActor(
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yu2,
													Animation.PlayMode.LOOP),
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yuf2,
													Animation.PlayMode.LOOP));
									yu2.setSize(Assets.instance.assetgetDiaoYuSource.yu2.get(0).getRegionWidth(),
											Assets.instance.assetgetDiaoYuSource.yu2.get(0).getRegionHeight());
									diaoyu.SupplementYuConTrol(stage, yu2, 1);
									zimushow_state = 2;
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.splashwater);
									shuitong.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

										@Override
										public void animCallBack() {
											shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
										}
									});
								}
							})),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									img_yugou.setVisible(true);
									img_yugou.setPosition(dytiger.getX(),
											anim_water.getY() - img_yugou.getHeight());
									img_yugou.rotateBy(angle);
									diaoyu_state = false;
								}
							}))));
		} else if (img == zimu3) {
			// Same catch sequence for fish 3, with slot 2 and zimushow_state 3.
			yu3.toFront();
			yu3.setOrigin(yu3.getWidth() / 2, yu3.getHeight() / 2);
			shuitong.toFront();
			yu3.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveTo(PointyuganX - yu3.getWidth(), PointyuganY - yu3.getHeight(), 1),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									img_yugou.setVisible(false);
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
								}
							})),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							tiger_state = 4;
							mainGame.playSuccessSound();
							dytiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

								@Override
								public void animCallBack() {
									dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
									tiger_state = 1;
									tiger_delta = 0;

								}
							});
						}
					}),
					Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.5f), Actions.rotateBy(-90, 0.5f),
							Actions.moveTo(shuitong.getX(), shuitong.getY() + shuitong.getHeight() / 2f, 0.5f),
							Actions.delay(0.5f, Actions.run(new Runnable() {

								@Override
								public void run() {
									yu3.remove();
									yu3 = new AnimActor(
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yu3,
													Animation.PlayMode.LOOP),
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yuf3,
													Animation.PlayMode.LOOP));
									yu3.setSize(Assets.instance.assetgetDiaoYuSource.yu3.get(0).getRegionWidth(),
											Assets.instance.assetgetDiaoYuSource.yu3.get(0).getRegionHeight());
									diaoyu.SupplementYuConTrol(stage, yu3, 2);
									zimushow_state = 3;
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.splashwater);
									shuitong.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

										@Override
										public void animCallBack() {
											shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
										}
									});
								}
							})),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									img_yugou.setVisible(true);
									img_yugou.setPosition(dytiger.getX(),
											anim_water.getY() - img_yugou.getHeight());
									img_yugou.rotateBy(angle);
									diaoyu_state = false;
								}
							}))));
		} else if (img == zimu4) {
			// Same catch sequence for fish 4, with slot 3 and zimushow_state 4.
			yu4.toFront();
			yu4.setOrigin(yu4.getWidth() / 2, yu4.getHeight() / 2);
			shuitong.toFront();
			yu4.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveTo(PointyuganX - yu4.getWidth(), PointyuganY - yu4.getHeight(), 1),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									img_yugou.setVisible(false);
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
								}
							})),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							tiger_state = 4;
							mainGame.playSuccessSound();
							dytiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

								@Override
								public void animCallBack() {
									dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
									tiger_state = 1;
									tiger_delta = 0;

								}
							});
						}
					}),
					Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.5f), Actions.rotateBy(-90, 0.5f),
							Actions.moveTo(shuitong.getX(), shuitong.getY() + shuitong.getHeight() / 2f, 0.5f),
							Actions.delay(0.5f, Actions.run(new Runnable() {

								@Override
								public void run() {
									yu4.remove();
									yu4 = new AnimActor(
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yu4,
													Animation.PlayMode.LOOP),
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yuf4,
													Animation.PlayMode.LOOP));
									yu4.setSize(Assets.instance.assetgetDiaoYuSource.yu4.get(0).getRegionWidth(),
											Assets.instance.assetgetDiaoYuSource.yu4.get(0).getRegionHeight());
									diaoyu.SupplementYuConTrol(stage, yu4, 3);
									zimushow_state = 4;
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.splashwater);
									shuitong.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

										@Override
										public void animCallBack() {
											shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
										}
									});
								}
							})),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									img_yugou.setVisible(true);
									img_yugou.setPosition(dytiger.getX(),
											anim_water.getY() - img_yugou.getHeight());
									img_yugou.rotateBy(angle);
									diaoyu_state = false;
								}
							}))));
		} else if (img == zimu5) {
			// Same catch sequence for fish 5, with slot 4 and zimushow_state 5.
			yu5.toFront();
			yu5.setOrigin(yu5.getWidth() / 2, yu5.getHeight() / 2);
			shuitong.toFront();
			yu5.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveTo(PointyuganX - yu5.getWidth(), PointyuganY - yu5.getHeight(), 1),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									img_yugou.setVisible(false);
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
								}
							})),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							tiger_state = 4;
							mainGame.playSuccessSound();
							dytiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

								@Override
								public void animCallBack() {
									dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
									tiger_state = 1;
									tiger_delta = 0;

								}
							});
						}
					}),
					Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.5f), Actions.rotateBy(-90, 0.5f),
							Actions.moveTo(shuitong.getX(), shuitong.getY() + shuitong.getHeight() / 2f, 0.5f),
							Actions.delay(0.5f, Actions.run(new Runnable() {

								@Override
								public void run() {
									yu5.remove();
									yu5 = new AnimActor(
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yu5,
													Animation.PlayMode.LOOP),
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yuf5,
													Animation.PlayMode.LOOP));
									yu5.setSize(Assets.instance.assetgetDiaoYuSource.yu5.get(0).getRegionWidth(),
											Assets.instance.assetgetDiaoYuSource.yu5.get(0).getRegionHeight());
									diaoyu.SupplementYuConTrol(stage, yu5, 4);
									zimushow_state = 5;
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.splashwater);
									shuitong.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

										@Override
										public void animCallBack() {
											shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
										}
									});
								}
							})),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									img_yugou.setVisible(true);
									img_yugou.setPosition(dytiger.getX(),
											anim_water.getY() - img_yugou.getHeight());
									img_yugou.rotateBy(angle);
									diaoyu_state = false;
								}
							}))));
		} else if (img == zimu6) {
			// Same catch sequence for fish 6, with slot 5 and zimushow_state 6.
			yu6.toFront();
			yu6.setOrigin(yu6.getWidth() / 2, yu6.getHeight() / 2);
			shuitong.toFront();
			yu6.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveTo(PointyuganX - yu6.getWidth(), PointyuganY - yu6.getHeight(), 1),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									img_yugou.setVisible(false);
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
								}
							})),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							tiger_state = 4;
							mainGame.playSuccessSound();
							dytiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

								@Override
								public void animCallBack() {
									dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
									tiger_state = 1;
									tiger_delta = 0;

								}
							});
						}
					}),
					Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.5f), Actions.rotateBy(-90, 0.5f),
							Actions.moveTo(shuitong.getX(), shuitong.getY() + shuitong.getHeight() / 2f, 0.5f),
							Actions.delay(0.5f, Actions.run(new Runnable() {

								@Override
								public void run() {
									yu6.remove();
									yu6 = new AnimActor(
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yu6,
													Animation.PlayMode.LOOP),
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yuf6,
													Animation.PlayMode.LOOP));
									yu6.setSize(Assets.instance.assetgetDiaoYuSource.yu6.get(0).getRegionWidth(),
											Assets.instance.assetgetDiaoYuSource.yu6.get(0).getRegionHeight());
									diaoyu.SupplementYuConTrol(stage, yu6, 5);
									zimushow_state = 6;
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.splashwater);
									shuitong.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

										@Override
										public void animCallBack() {
											shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
										}
									});
								}
							})),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									img_yugou.setVisible(true);
									img_yugou.setPosition(dytiger.getX(),
											anim_water.getY() - img_yugou.getHeight());
									img_yugou.rotateBy(angle);
									diaoyu_state = false;
								}
							}))));
		} else if (img == zimu7) {
			// Same catch sequence for fish 7, with slot 6 and zimushow_state 7.
			yu7.toFront();
			yu7.setOrigin(yu7.getWidth() / 2, yu7.getHeight() / 2);
			shuitong.toFront();
			yu7.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveTo(PointyuganX - yu7.getWidth(), PointyuganY - yu7.getHeight(), 1),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									img_yugou.setVisible(false);
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
								}
							})),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							tiger_state = 4;
							mainGame.playSuccessSound();
							dytiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

								@Override
								public void animCallBack() {
									dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
									tiger_state = 1;
									tiger_delta = 0;

								}
							});
						}
					}),
					Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.5f), Actions.rotateBy(-90, 0.5f),
							Actions.moveTo(shuitong.getX(), shuitong.getY() + shuitong.getHeight() / 2f, 0.5f),
							Actions.delay(0.5f, Actions.run(new Runnable() {

								@Override
								public void run() {
									yu7.remove();
									yu7 = new AnimActor(
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yu7,
													Animation.PlayMode.LOOP),
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yuf7,
													Animation.PlayMode.LOOP));
									yu7.setSize(Assets.instance.assetgetDiaoYuSource.yu7.get(0).getRegionWidth(),
											Assets.instance.assetgetDiaoYuSource.yu7.get(0).getRegionHeight());
									diaoyu.SupplementYuConTrol(stage, yu7, 6);
									zimushow_state = 7;
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.splashwater);
									shuitong.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

										@Override
										public void animCallBack() {
											shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
										}
									});
								}
							})),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									img_yugou.setVisible(true);
									img_yugou.setPosition(dytiger.getX(),
											anim_water.getY() - img_yugou.getHeight());
									img_yugou.rotateBy(angle);
									diaoyu_state = false;
								}
							}))));
		}
	}

	/**
	 * Starts a new round in place. The particle effect restarts, the popup hides, any count-up
	 * still queued on Mul_num is dropped, and the cast count, catch count and lock return to their
	 * starting values. The letters, fish, tiger and hook are left as they are.
	 */
	private void RestarGame() {
		effect.reset();
		group_popup.setVisible(false);
		Mul_num.clearActions();
		diaoyu_success_number = 0;
		diaoyu_number = 0;
		// Clearing the lock also lifts the stop left by casts after the fifteenth.
		diaoyu_state = false;

	}

    /**
     * Shows the end popup. The particle effect is allowed to finish, the popup appears with its
     * sound and grows from 0.01 to full scale over 0.5 s, and the panel animation loops. The
     * switch then queues a count-up on Mul_num, and one of two sounds, chosen at random, plays at
     * once.
     */
    private void GameOver(){
        effect.allowCompletion();
        group_popup.setVisible(true);
        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Spopup);
        // Scaling pivots on the group's origin, which nothing here moves from (0,0), so the popup
        // grows out of its lower-left corner.
        group_popup.setScale(0.01f,0.01f);
        group_popup.addAction(Actions.scaleTo(1f,1f,0.5f));
        // toFront lifts the popup above any letters rebuilt since the group was added.
        group_popup.toFront();
        anim_popup.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

        // Case n queues one immediate step and n delayed ones, which play indices 0, 1, ... n on
        // Mul_num half a second apart, each with a coin sound. The last step for n lands at n*0.5
        // s, so a count of 3 ends at 1.5 s and a count of 15 at 7.5 s.
        switch (diaoyu_success_number){
            // With no catches, the 0 is shown at once, without queuing an action.
            case 0:
                Mul_num.play(0);
                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                break;
            // One catch: 0 at once, then 1 after half a second.
            case 1:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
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
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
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
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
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
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // In this case the step for 0 plays no coin sound; cases 9 and 12 likewise skip the
            // sound on their steps for 4 and 8.
            case 5:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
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
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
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
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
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
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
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
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The step for 4 in this case plays no coin sound.
                        Mul_num.play(4);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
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
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(10);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            case 11:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(10);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(11);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            case 12:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The step for 8 in this case plays no coin sound.
                        Mul_num.play(8);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(10);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(11);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(12);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            case 13:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(10);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(11);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(12);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(13);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            case 14:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(10);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(11);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(12);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(13);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(14);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // A round allows at most fifteen casts, each adding at most one catch, so this is the
            // highest count a round reaches.
            case 15:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(10);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(11);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(12);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(13);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(14);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(15);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
        }

        // Math.abs(nextInt()) % 2 is 1 for odd values, which choose Slotoffish1, and 0 otherwise,
        // which choose Slotoffish2. Integer.MIN_VALUE stays negative under abs but is even, so it
        // also gives the second sound.
        if (Math.abs(MathUtils.random.nextInt()) % 2 == 1){
            mainGame.playSound(Assets.instance.assetgetDiaoYuSource.Slotoffish1);
        }else {
            mainGame.playSound(Assets.instance.assetgetDiaoYuSource.Slotoffish2);
        }
    }
    @Override
    public void resize(int width, int height) {
        // The stage is created in show, so a resize before then is ignored; passing true
        // re-centres the camera on the 1920x1080 world.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    /**
     * Nothing is paused or released on hide; the drawing objects are kept until dispose.
     */
    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Each of these objects is created in show, and the null checks keep dispose from throwing
        // for a screen that was never shown.
        if (stage != null)
            stage.dispose();
        if (batch != null)
            batch.dispose();
        if (effect != null)
            effect.dispose();
        if (shapeRenderer != null)
            shapeRenderer.dispose();
    }
    @Override
    public InputProcessor getInputProcessor() {
        // Returns the multiplexer built in show; it is null before show has run.
        return inputMul;
    }

}
