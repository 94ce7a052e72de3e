/*
 * Runs a drag-and-drop feeding round on a 1920x1080 stage. One animal is shown in the middle, and
 * three foods sit along the bottom; one of them matches that animal. show() builds a loading
 * overlay and the stage, then render() calls initResource() every frame until the game's resource
 * state reads -1; at that point the scene is built once and ChuTi(0) is scheduled 1.5 seconds
 * later. ChuTi picks the slot that holds the matching food and reveals the round's animal; the
 * shared dragListener moves a food with the first finger and, on release, hands it to
 * checkCollision, which either advances to the next animal after 3 seconds or snaps the food back.
 * CorrectSite and TiMu_INDEX are the state those methods share, and the round index cycles from 0
 * through 6 and back to 0.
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
 * Screen whose input reaches the stage through the multiplexer returned by getInputProcessor; that
 * multiplexer exists only after show() has run.
 */
public class FeedAnimal extends AbstractBaseScreen {

    /**
     * The three food slots. ChuTi, initResource and checkCollision all use the same bottom-centre
     * x positions 629, 980 and 1296 at y 80 for Food1, Food2 and Food3, so those numbers must stay
     * in step across the methods.
     */
    MultiImgActor Food1;
    MultiImgActor Food2;
    MultiImgActor Food3;

    /**
     * Animated figure inside the loading overlay, built in getAssertManagerResoure.
     */
    AnimActor Actor_tuzi;
    /**
     * One actor per round index: Animal1 belongs to index 0, on up to Animal7 for index 6, and the
     * switches in both ChuTi and checkCollision rely on that mapping.
     */
    AnimActor Animal1;
    AnimActor Animal2;
    AnimActor Animal3;
    AnimActor Animal4;
    AnimActor Animal5;
    AnimActor Animal6;
    AnimActor Animal7;

    /**
     * Loading overlay shown from show() until initResource hides it once resources are ready.
     */
    Group loadingGroup;
    Image feedanimal_bg;
    Image back;
    Image soundon;
    Image soundoff;
    Image img_loading;
    Image img_loading_bg;


    private Stage stage;
    InputMultiplexer inputMul;

    /**
     * Slot (0, 1 or 2) that holds the matching food in the current round; ChuTi draws it and
     * checkCollision reads it.
     */
    private int CorrectSite = 0;
    /**
     * Two food indices for the slots other than CorrectSite; ChuTi rerolls them until neither
     * equals the round index.
     */
    int[] IncorrectFood;
    /**
     * Result of the latest drop; when the released actor is none of the three foods,
     * checkCollision leaves the earlier value in place.
     */
    boolean Select_Correct = false;
    /**
     * Current round index in the range 0 to 6; it selects both the animal and the food index that
     * counts as right.
     */
    private int TiMu_INDEX = 0;

    private MainGame mainGame;

    /**
     * Stage coordinates of the previous touch or drag event for the food being dragged, so each
     * drag step moves by the difference.
     */
    private float lastStageX;
    private float lastStageY;


    /**
     * Pointing-hand hint, shown only while MainGame's hand state flag is still false.
     */
    private Image img_hand;


    /**
     * Casts the game to MainGame, so this screen can only be created with a MainGame instance; any
     * other AbstractBaseGame subclass throws ClassCastException here.
     */
    public FeedAnimal(AbstractBaseGame game) {
        super(game);

        mainGame = (MainGame) game;

    }

    /**
     * Sets up a round for the given index: the foods return to their home slots, the matching food
     * is placed at a random slot, and the animal for the index pops in. The parameter hides the
     * field of the same name, and callers pass the field's value.
     */
    private void ChuTi(int TiMu_INDEX) {
        Food1.setPosition(629 - Food1.getWidth() / 2, 80);
        Food2.setPosition(980 - Food2.getWidth() / 2, 80);
        Food3.setPosition(1296 - Food3.getWidth() / 2, 80);

        // nextInt(3) yields 0, 1 or 2, one value per food slot.
        CorrectSite = MathUtils.random.nextInt(3);
        // Retries until neither wrong food equals the round's own food, so the right answer
        // appears in exactly one slot. For index 3, a draw of {3, 5} is rejected and a draw such
        // as {1, 5} is kept.
        while (true) {
            IncorrectFood = MainGame.randomArray(0, 6, 2);
            if (IncorrectFood[0] != TiMu_INDEX && IncorrectFood[1] != TiMu_INDEX) {
                break;
            }
        }

        // Each case hides the other animals it names and starts the chosen one's first animation
        // on a loop. The chosen one grows from half size to full over 0.5 seconds while a magic
        // sound plays; one second later its own call sound plays.
        switch (TiMu_INDEX) {
            case 0:

                Animal1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                Animal1.setScale(0.5f);
                // The sequence waits for the parallel block, meaning the 0.5 second scale, before
                // the delay starts, so the animal's sound comes about 1.5 seconds after the round
                // begins.
                Animal1.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.sgetmagic);
                    }
                })), Actions.delay(1f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.scat);
                    }
                }))));

                Animal2.setVisible(false);
                Animal3.setVisible(false);
                Animal4.setVisible(false);
                Animal5.setVisible(false);
                Animal6.setVisible(false);
                Animal7.setVisible(false);

                break;
            case 1:
                Animal1.setVisible(false);

                Animal2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                Animal2.setScale(0.5f);
                Animal2.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.sgetmagic);
                    }
                })), Actions.delay(1f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.scattle);
                    }
                }))));

                Animal3.setVisible(false);
                Animal4.setVisible(false);
                Animal5.setVisible(false);
                Animal6.setVisible(false);
                Animal7.setVisible(false);

                break;
            case 2:
                Animal1.setVisible(false);
                Animal2.setVisible(false);

                Animal3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                Animal3.setScale(0.5f);
                Animal3.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.sgetmagic);
                    }
                })), Actions.delay(1f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.schicken);
                    }
                }))));

                Animal4.setVisible(false);
                Animal5.setVisible(false);
                Animal6.setVisible(false);
                Animal7.setVisible(false);

                break;
            case 3:
                Animal1.setVisible(false);
                Animal2.setVisible(false);
                Animal3.setVisible(false);

                Animal4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                Animal4.setScale(0.5f);
                Animal4.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.sgetmagic);
                    }
                })), Actions.delay(1f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.sdog);
                    }
                }))));

                Animal5.setVisible(false);
                Animal6.setVisible(false);
                Animal7.setVisible(false);

                break;
            case 4:
                Animal1.setVisible(false);
                Animal2.setVisible(false);
                Animal3.setVisible(false);
                Animal4.setVisible(false);

                Animal5.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                Animal5.setScale(0.5f);
                Animal5.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.sgetmagic);
                    }
                })), Actions.delay(1f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.smonkey);
                    }
                }))));

                Animal6.setVisible(false);
                Animal7.setVisible(false);

                break;
            case 5:
                Animal1.setVisible(false);
                Animal2.setVisible(false);
                Animal3.setVisible(false);
                Animal4.setVisible(false);
                Animal5.setVisible(false);

                Animal6.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                Animal6.setScale(0.5f);
                Animal6.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.sgetmagic);
                    }
                })), Actions.delay(1f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.spanda);
                    }
                }))));

                Animal7.setVisible(false);
                break;
            case 6:
                Animal1.setVisible(false);
                Animal2.setVisible(false);
                Animal3.setVisible(false);
                Animal4.setVisible(false);
                Animal5.setVisible(false);
                Animal6.setVisible(false);
                // Animal7 is the last index, so this case has no later animal to hide.
                Animal7.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                Animal7.setScale(0.5f);
                Animal7.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.sgetmagic);
                    }
                })), Actions.delay(1f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.srabbit);
                    }
                }))));


                break;

            default:
                break;
        }

        // Places the matching food at CorrectSite and fills the other two slots, left to right,
        // from IncorrectFood. For CorrectSite 1, Food2 gets the round index, Food1 gets
        // IncorrectFood[0] and Food3 gets IncorrectFood[1].
        if (CorrectSite == 0) {
            Food1.play(TiMu_INDEX);
            Food2.play(IncorrectFood[0]);
            Food3.play(IncorrectFood[1]);

        } else if (CorrectSite == 1) {
            Food2.play(TiMu_INDEX);
            Food1.play(IncorrectFood[0]);
            Food3.play(IncorrectFood[1]);
        } else if (CorrectSite == 2) {
            Food3.play(TiMu_INDEX);
            Food1.play(IncorrectFood[0]);
            Food2.play(IncorrectFood[1]);
        }


        // Each food scales back up to full size over 0.5 seconds around the centre origin set in
        // initResource; the empty runnables do nothing.
        Food1.setScale(0.1f);
        Food1.addAction(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.5f), Actions.run(new Runnable() {
            @Override
            public void run() {
            }
        })));

        Food2.setScale(0.5f);
        Food2.addAction(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.5f), Actions.run(new Runnable() {
            @Override
            public void run() {
            }
        })));

        Food3.setScale(0.5f);
        Food3.addAction(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.5f), Actions.run(new Runnable() {
            @Override
            public void run() {
            }
        })));

        // The hand hint runs only while MainGame's flag is false, and the flag is set at once so
        // that later rounds skip it.
        if (!MainGame.getHandState2()) {
            MainGame.setHandState2(true);

            img_hand.setVisible(true);
            img_hand.toFront();
            img_hand.setPosition(Food2.getX() + Food2.getWidth() / 2, Food2.getY() - img_hand.getHeight() / 2);
            // Loops forever: up 200 and right 30 over one second, then back over half a second,
            // starting from the middle food and moving toward the animal above it. render hides
            // the image on the next touch, but the action keeps running.
            img_hand.addAction(Actions.forever(Actions.sequence(Actions.moveBy(30f, 200f, 1f), Actions.moveBy(-30f, -200f, 0.5f))));
        } else {
            img_hand.setVisible(false);
        }
    }

    /**
     * Shared by the back and sound buttons. touchDown must return true, or scene2d would not
     * deliver the matching touchUp to this listener.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            //按键音
            mainGame.playSoundClick();
            // Pulses the pressed button to 110% and back, taking one second in total.
            SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1f, 1f, 0.5f));
            event.getTarget().addAction(action);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // The action is taken on release rather than on press, so the press pulse has already
            // started; the back button leaves for SecondMenu using
            // MyTransition.getScreenTransition(3).
            if (event.getTarget() == back) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));

            } else if (event.getTarget() == soundon || event.getTarget() == soundoff) {
                // Both sound images share one spot, and only one is visible at a time; the toggle
                // follows the game's actual music state rather than which image was pressed.
                if (mainGame.isBgMusicPlaying()) {
                    mainGame.stopBgMusic();
                    soundon.setVisible(false);
                    soundoff.setVisible(true);
                } else {
                    mainGame.playBgMusic();
                    soundon.setVisible(true);
                    soundoff.setVisible(false);
                }
            }

        }
    };


    // 0--未初始化；1--已初始化
    private int state = 0;

    /**
     * 初始化资源
     */
    private void initResource() {

        // Runs once: state goes to 1 at the end, and the work waits until the game's resource
        // state is -1. Until then, render keeps drawing the loading overlay.
        if (state == 0 && getGame().getGenResouceState() == -1) {
            loadingGroup.setVisible(false);

            feedanimal_bg = new Image(Assets.instance.assetgetFeedAnimalSource.feedanimal_bg);
            feedanimal_bg.setPosition(0, 0);

            // 默认位置
            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            // Positions are in the 1920x1080 virtual stage. Back sits 8 units in from the top-left
            // corner, and both sound images sit 8 units from the top-right corner so they overlap
            // exactly.
            back.setPosition(8, 1080 - back.getHeight() - 8);
            soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
            soundon.setPosition(1920 - soundon.getWidth() - 8, 1080 - soundon.getHeight() - 8);
            soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
            soundoff.setPosition(1920 - soundoff.getWidth() - 8, 1080 - soundoff.getHeight() - 8);

            // Actors added later draw on top, so the background goes in first and the buttons stay
            // above it.
            stage.addActor(feedanimal_bg);

            stage.addActor(back);
            stage.addActor(soundon);
            stage.addActor(soundoff);

            // 菜
            Food1 = new MultiImgActor(Assets.instance.assetgetFeedAnimalSource.food);
            Food2 = new MultiImgActor(Assets.instance.assetgetFeedAnimalSource.food);
            Food3 = new MultiImgActor(Assets.instance.assetgetFeedAnimalSource.food);
            // Same home positions as in ChuTi and checkCollision; x is the slot's centre minus
            // half the food's width.
            Food1.setPosition(629 - Food1.getWidth() / 2, 80);
            Food2.setPosition(980 - Food2.getWidth() / 2, 80);
            Food3.setPosition(1296 - Food3.getWidth() / 2, 80);
            // Centre origins make the scale-up in ChuTi grow from the food's middle.
            Food1.setOrigin(Food1.getWidth() / 2, Food1.getHeight() / 2);
            Food2.setOrigin(Food2.getWidth() / 2, Food2.getHeight() / 2);
            Food3.setOrigin(Food3.getWidth() / 2, Food3.getHeight() / 2);


            stage.addActor(Food1);
            stage.addActor(Food2);
            stage.addActor(Food3);


            // 物体
            Food1.addListener(dragListener);
            // One DragListener instance serves all three foods, so lastStageX and lastStageY are
            // shared and only one drag is tracked at a time.
            Food2.addListener(dragListener);
            Food3.addListener(dragListener);
            // 动物
            Animal1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima111, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima112, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima113, Animation.PlayMode.LOOP)
            );
            // Each animal's size comes from the first frame of its first animation, and its origin
            // is centred so ChuTi's scale from 0.5 to 1 stays centred. Frames last 0.2 seconds and
            // loop.
            Animal1.setSize(Assets.instance.assetgetFeedAnimalSource.anima111.get(0).getRegionWidth(), Assets.instance.assetgetFeedAnimalSource.anima111.get(0).getRegionHeight());
            Animal1.setOrigin(Animal1.getWidth() / 2, Animal1.getHeight() / 2);

            Animal2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima121, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima122, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima123, Animation.PlayMode.LOOP)
            );
            Animal2.setSize(Assets.instance.assetgetFeedAnimalSource.anima121.get(0).getRegionWidth(), Assets.instance.assetgetFeedAnimalSource.anima121.get(0).getRegionHeight());
            Animal2.setOrigin(Animal2.getWidth() / 2, Animal2.getHeight() / 2);

            Animal3 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima131, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima132, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima133, Animation.PlayMode.LOOP)
            );
            Animal3.setSize(Assets.instance.assetgetFeedAnimalSource.anima131.get(0).getRegionWidth(), Assets.instance.assetgetFeedAnimalSource.anima131.get(0).getRegionHeight());
            Animal3.setOrigin(Animal3.getWidth() / 2, Animal3.getHeight() / 2);

            Animal4 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima141, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima142, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima143, Animation.PlayMode.LOOP)
            );
            Animal4.setSize(Assets.instance.assetgetFeedAnimalSource.anima141.get(0).getRegionWidth(), Assets.instance.assetgetFeedAnimalSource.anima141.get(0).getRegionHeight());
            Animal4.setOrigin(Animal4.getWidth() / 2, Animal4.getHeight() / 2);

            Animal5 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima151, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima152, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima153, Animation.PlayMode.LOOP)
            );
            Animal5.setSize(Assets.instance.assetgetFeedAnimalSource.anima151.get(0).getRegionWidth(), Assets.instance.assetgetFeedAnimalSource.anima151.get(0).getRegionHeight());
            Animal5.setOrigin(Animal5.getWidth() / 2, Animal5.getHeight() / 2);

            Animal6 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima161, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima162, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima163, Animation.PlayMode.LOOP)
            );
            Animal6.setSize(Assets.instance.assetgetFeedAnimalSource.anima161.get(0).getRegionWidth(), Assets.instance.assetgetFeedAnimalSource.anima161.get(0).getRegionHeight());
            Animal6.setOrigin(Animal6.getWidth() / 2, Animal6.getHeight() / 2);

            Animal7 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima171, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima172, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetFeedAnimalSource.anima173, Animation.PlayMode.LOOP)
            );
            Animal7.setSize(Assets.instance.assetgetFeedAnimalSource.anima171.get(0).getRegionWidth(), Assets.instance.assetgetFeedAnimalSource.anima171.get(0).getRegionHeight());
            Animal7.setOrigin(Animal7.getWidth() / 2, Animal7.getHeight() / 2);

            // All seven animals share one spot, centred at x 960 with the bottom edge at y 270;
            // ChuTi's visibility changes decide which one is seen.
            Animal1.setPosition(960 - Animal1.getWidth() / 2, 270);
            Animal2.setPosition(960 - Animal2.getWidth() / 2, 270);
            Animal3.setPosition(960 - Animal3.getWidth() / 2, 270);
            Animal4.setPosition(960 - Animal4.getWidth() / 2, 270);
            Animal5.setPosition(960 - Animal5.getWidth() / 2, 270);
            Animal6.setPosition(960 - Animal6.getWidth() / 2, 270);
            Animal7.setPosition(960 - Animal7.getWidth() / 2, 270);

            // Animals are added after the foods, so they draw over them unless a food is brought
            // to the front while being dragged.
            stage.addActor(Animal1);
            stage.addActor(Animal2);
            stage.addActor(Animal3);
            stage.addActor(Animal4);
            stage.addActor(Animal5);
            stage.addActor(Animal6);
            stage.addActor(Animal7);


            // Added after every other actor so it draws on top, and hidden until ChuTi decides
            // whether to show it.
            img_hand = new Image(Assets.instance.assetgetFeedAnimalSource.gesture);
            stage.addActor(img_hand);
            img_hand.setVisible(false);

            back.addListener(listen);
            soundon.addListener(listen);
            soundoff.addListener(listen);

            // 判断音乐播放与否
            if (mainGame.isBgMusicPlaying()) {
                soundon.setVisible(true);
                soundoff.setVisible(false);
            } else {
                soundon.setVisible(false);
                soundoff.setVisible(true);
            }
            // The back button's action queue serves as a timer: 1.5 seconds after setup, the first
            // round starts at index 0.
            back.addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
                @Override
                public void run() {
                    ChuTi(0);
                }
            })));

            // Marks setup as done, so later frames skip this block and render may start hiding the
            // hand on touch.
            state = 1;
        }
    }


    @Override
    public void render(float delta) {

        // Before setup, img_hand is null, so the state check keeps this line from using it; after
        // setup, any new touch anywhere hides the hint.
        if (Gdx.input.justTouched() && state == 1) {

            img_hand.setVisible(false);
        }

        // Called every frame; it does nothing after its first successful pass.
        initResource();

        // Clears to a pale cyan before drawing; the colour shows only where the stage draws
        // nothing.
        Gdx.gl.glClearColor(0.75f, 1.0f, 0.98f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        // act advances the scale, delay and movement actions and the animal animations; draw then
        // renders the resulting frame.
        stage.act();
        stage.draw();
    }


    @Override
    public void resize(int width, int height) {
        // Does nothing until show() creates the stage; the true argument recentres the camera on
        // the 1920x1080 virtual area that StretchViewport stretches to the window.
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
     * Builds the loading overlay group (background, loading image and animated figure) and stops
     * the background music. show() calls it before the stage exists, so it only creates actors.
     */
    public void getAssertManagerResoure() {
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        // Centred horizontally and 120 units below the vertical centre of the virtual stage.
        img_loading.setPosition(960 - img_loading.getWidth() / 2, 540 - img_loading.getHeight() / 2 - 120);


        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        // Centred horizontally and 50 units above the vertical centre, so it sits above the
        // loading image.
        Actor_tuzi.setPosition(960 - Actor_tuzi.getWidth() / 2, 540 - Actor_tuzi.getHeight() / 2 + 50);


        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);

        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

        // Music stays off until the player taps the sound button; initResource later shows
        // whichever sound image matches isBgMusicPlaying.
        mainGame.stopBgMusic();

    }

    @Override
    public void show() {

        // Must run first, because the stage's first actor is the loading group that this call
        // builds.
        getAssertManagerResoure();
        // StretchViewport keeps the layout in fixed 1920x1080 units and stretches it to any window
        // shape, which is why every position in this screen uses those numbers.
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        // The stage is the only processor in the multiplexer; the overrides pass events on
        // unchanged, except that keyUp also handles the back key.
        inputMul = new InputMultiplexer(stage) {

            /** @see com.badlogic.gdx.InputProcessor#keyDown(int) */
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            /** @see com.badlogic.gdx.InputProcessor#keyUp(int) */
            @Override
            public boolean keyUp(int keycode) {
                // Android's back key leaves for SecondMenu just as the on-screen back button does;
                // the event is still passed on to the stage afterward.
                if (Input.Keys.BACK == keycode) {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }

            /** @see com.badlogic.gdx.InputProcessor#touchDragged(int, int, int) */
            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer) {
                return super.touchDragged(screenX, screenY, pointer);
            }
        };
    }

    /**
     * Drags a food by following the touch in stage coordinates and, on release, asks
     * checkCollision to judge the result.
     */
    DragListener dragListener = new DragListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Only the first finger takes a food and sets the start point, so a second finger
            // neither moves it nor resets the drag origin.
            if (pointer != 0) {
                return false;
            }
            // Stage coordinates are used rather than the local x and y, which would shift as the
            // food itself moves.
            lastStageX = event.getStageX();
            lastStageY = event.getStageY();
            // Brings the picked food above the animals and the other foods while it is dragged.
            event.getTarget().toFront();
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
            float stageX = event.getStageX();
            float stageY = event.getStageY();
            // moveBy works in the parent's coordinates, and the foods are direct stage children,
            // so a stage delta applies as is. Moving from (500, 200) to (520, 230) shifts the food
            // by (20, 30).
            event.getTarget().moveBy(stageX - lastStageX, stageY - lastStageY);
            lastStageX = stageX;
            lastStageY = stageY;
        }


        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Runs for any release of a touch that touchDown accepted, wherever the food ends up.
            super.touchUp(event, x, y, pointer, button);
            checkCollision(event);
        }
    };

    /**
     * Judges a drop by which food was released, not by where it lands: the food in CorrectSite's
     * slot counts as right. A right answer hides that food, plays the animal's second animation
     * and starts the next round after 3 seconds; a wrong one sends the food home and plays the
     * third animation.
     */
    private void checkCollision(InputEvent event) {
        float homeX = 0F;
        float homeY = 0F;
        // homeX and homeY repeat the slot positions from initResource and ChuTi for the released
        // food.
        if (event.getTarget() == Food1) {
            homeX = 629 - Food1.getWidth() / 2;
            homeY = 80;
            if (CorrectSite == 0) {
                Select_Correct = true;
            } else {
                Select_Correct = false;
            }
        } else if (event.getTarget() == Food2) {
            homeX = 980 - Food2.getWidth() / 2;
            homeY = 80;
            if (CorrectSite == 1) {
                Select_Correct = true;
            } else {
                Select_Correct = false;
            }
        } else if (event.getTarget() == Food3) {
            homeX = 1296 - Food3.getWidth() / 2;
            homeY = 80;
            if (CorrectSite == 2) {
                Select_Correct = true;
            } else {
                Select_Correct = false;
            }
        }


        // Any release of the matching food counts, even one made without moving it.
        if (Select_Correct) {
            event.getTarget().setVisible(false);
            mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.sright);
            mainGame.playwinsound();
            switch (TiMu_INDEX) {
                case 0:
                    Animal1.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                    break;
                case 1:
                    Animal2.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                    break;
                case 2:
                    Animal3.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                    break;
                case 3:
                    Animal4.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                    break;
                case 4:
                    Animal5.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                    break;
                case 5:
                    Animal6.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                    break;
                case 6:
                    Animal7.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                    break;

                default:
                    break;
            }
            // The 3 second delay runs on the hidden food's own action queue; ChuTi then resets the
            // food positions and scales for the next round.
            event.getTarget().addAction(Actions.delay(3f, Actions.run(new Runnable() {
                @Override
                public void run() {

                    // Wraps 6 back to 0, so rounds cycle through all seven animals: 5 becomes 6,
                    // and 6 becomes 0.
                    if (TiMu_INDEX < 6) {
                        TiMu_INDEX += 1;
                    } else {
                        TiMu_INDEX = 0;
                    }
                    ChuTi(TiMu_INDEX);
                }
            })));

        } else {
            // moveBy with the difference lands the food exactly on its home spot; a food released
            // at x 700 whose home is 600 moves by -100.
            event.getTarget().moveBy(homeX - event.getTarget().getX(), homeY - event.getTarget().getY());
            mainGame.playSound(Assets.instance.assetgetFeedAnimalSource.swrong);
            mainGame.playfailsound();
            // The third animation reacts to the wrong food and keeps looping until a correct drop
            // plays the second one instead.
            switch (TiMu_INDEX) {
                case 0:
                    Animal1.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_LOOP);
                    break;
                case 1:
                    Animal2.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_LOOP);
                    break;
                case 2:
                    Animal3.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_LOOP);
                    break;
                case 3:
                    Animal4.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_LOOP);
                    break;
                case 4:
                    Animal5.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_LOOP);
                    break;
                case 5:
                    Animal6.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_LOOP);
                    break;
                case 6:
                    Animal7.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_LOOP);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void dispose() {
        // The stage exists only after show(), so dispose guards against a screen that was never
        // shown.
        if (stage != null)
            stage.dispose();
    }

    @Override
    public InputProcessor getInputProcessor() {
        // Null until show() has created the multiplexer.
        return inputMul;
    }

}
