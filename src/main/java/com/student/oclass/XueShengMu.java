/*
 * Drives a libGDX screen that teaches one initial-consonant card at a time on a 1920×1080
 * stretched stage. show builds a loading overlay, the stage and an input multiplexer. render then
 * calls initResource every frame until the game's resource state reads -1, when the scene is built
 * once. The flow runs from ReadShengMu (a tiger brings in the card and enables touch), to a screen
 * touch that starts RengShengMu (a three-card quiz), to a correct pick that starts ShowFruitDesc
 * (a timed explanation on the blackboard), and then to next or restar, which start ReadShengMu
 * again. The fields state, ShengMuIndex, CorrectSite and ENABLE_TOUCH carry this progress between
 * the scheduled actions and the input handlers.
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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class XueShengMu extends AbstractBaseScreen {
    Image img_loading_bg, img_loading;
    private Stage stage;
    private Image translucent_bg, back, blackboard, next, restar, shengmu_bg, information_bg;
    private MultiImgActor smpic, shengmu,smimg;
    private MultiImgActor datishengmu1, datishengmu2, datishengmu3;
    private MultiImgActor smdesc1, smdesc2, smdesc3, smdesc4;
    private AnimActor  tiger, click;
    /**
     * 0 until initResource has built the scene and 1 afterwards, so the per-frame call to
     * initResource builds actors only once.
     */
    private int state = 0;//是否进入该面了
    /**
     * The current card, kept in 0..22 by GoToNextShuiguo, and passed to every MultiImgActor.play
     * and shengmumediaplay call.
     */
    private int ShengMuIndex = 0;
    /**
     * The quiz slot (0 = left, 1 = middle, 2 = right) that holds the right answer. It is set to -1
     * once answered, so later taps on any quiz card only play the fail sound.
     */
    private int CorrectSite = 0;
    /**
     * Stays false until ReadShengMu's last delayed step. While true, any screen touch outside back
     * starts the quiz. RengShengMu clears it again.
     */
    private boolean ENABLE_TOUCH = false;
    InputMultiplexer inputMul;
    private MainGame mainGame;
    Group datiGroup;
    int[] IncorrectShengMu;
    AnimActor Actor_tuzi;
    Group loadingGroup;

    public XueShengMu(AbstractBaseGame g) {
        super(g);
        // The game is cast to MainGame because its sound helpers and static randomArray are used
        // later. Any other AbstractBaseGame subclass would throw ClassCastException here.
        mainGame = (MainGame) g;

    }

    private void initResource() {
        // The guard lets render call this every frame: nothing happens until getGenResouceState()
        // returns -1, and state = 1 at the end stops a second build.
        if (state == 0 && getGame().getGenResouceState() == -1) {
            loadingGroup.setVisible(false);
            shengmu_bg = new Image(Assets.instance.assetgetXPYPublicSource.xuepinyin_bg);
            shengmu_bg.setPosition(0, 0);
            back = new Image(Assets.instance.assetgetXPYPublicSource.back);
            back.setSize(143, 143);
            // The back button sits in the top-left corner with an 8-pixel margin: x = 8, y = 1080
            // - 143 - 8 = 929. The multiplexer's own hit test relies on these bounds.
            back.setPosition(8, 1080 - back.getHeight() - 8);

            restar = new Image(Assets.instance.assetgetXPYPublicSource.restar);
            restar.setPosition(1920 - restar.getWidth() - 8, 1080 - restar.getHeight() - 8);

            blackboard = new Image(Assets.instance.assetgetXPYPublicSource.blackboard);
            blackboard.setPosition(960 - blackboard.getWidth() / 2, 540 - blackboard.getHeight() / 2);
            next = new Image(Assets.instance.assetgetXPYPublicSource.next);
            next.setPosition(blackboard.getX() + blackboard.getWidth(), blackboard.getY() + blackboard.getHeight() / 2 - next.getHeight() / 2);


            smpic = new MultiImgActor(Assets.instance.assetgetShengMuSource.sm);
            smdesc1 = new MultiImgActor(Assets.instance.assetgetShengMuSource.smdec1);
            smdesc2 = new MultiImgActor(Assets.instance.assetgetShengMuSource.smdec2);
            smdesc3 = new MultiImgActor(Assets.instance.assetgetShengMuSource.smdec3);
            smdesc4 = new MultiImgActor(Assets.instance.assetgetShengMuSource.smdec4);
            smimg = new MultiImgActor(Assets.instance.assetgetShengMuSource.smpic);

            smdesc1.setScale(1.5f);
            smdesc2.setScale(1.5f);

            // The letter picture is aligned to the blackboard's top-left corner. The description
            // actors below are placed 80 pixels above the board's bottom edge or beside the
            // picture.
            smpic.setPosition(blackboard.getX(), blackboard.getY() + blackboard.getHeight() - smpic.getHeight());
            smdesc1.setPosition(blackboard.getX(), blackboard.getY() + 80);
            smdesc2.setPosition(smpic.getX() + smpic.getWidth() - smdesc2.getWidth(), blackboard.getY() + 80);
            smdesc3.setPosition(smpic.getX() + smpic.getWidth() - smdesc2.getWidth(), smpic.getY());
            smimg.setPosition(smpic.getX()+smpic.getWidth(),blackboard.getY() + blackboard.getHeight()-smimg.getHeight());
            smdesc4.setPosition(smimg.getX()+smimg.getWidth()/2 - smdesc4.getWidth()/2,blackboard.getY() + 80);

            translucent_bg = new Image(Assets.instance.assetgetXPYPublicSource.translucent_bg);
            translucent_bg.setPosition(0, 0);


            // The first animation (looping) is the idle pose and the second (played once) is the
            // entrance gesture. ReadShengMu plays the second and then returns to the first.
            tiger = new AnimActor(new Animation(0.5f, Assets.instance.assetgetXPYPublicSource.tiger1, Animation.PlayMode.LOOP),
                    new Animation(0.5f, Assets.instance.assetgetXPYPublicSource.tiger2, Animation.PlayMode.NORMAL));
            tiger.setSize(Assets.instance.assetgetXPYPublicSource.tiger1.get(0).getRegionWidth(), Assets.instance.assetgetXPYPublicSource.tiger1.get(0).getRegionHeight());
            tiger.setPosition(960, 0);
            tiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);


            click = new AnimActor(new Animation(0.2f, Assets.instance.assetgetXPYPublicSource.click, Animation.PlayMode.LOOP));
            click.setSize(Assets.instance.assetgetXPYPublicSource.click.get(0).getRegionWidth(), Assets.instance.assetgetXPYPublicSource.click.get(0).getRegionHeight());
            click.setScale(2);
            // The pointing hand is centred two thirds across and one third up the tiger's frame,
            // so it appears over the tiger at its resting spot (960, 0).
            click.setPosition(tiger.getX() + tiger.getWidth() * 2 / 3 - click.getWidth() / 2, tiger.getY() + tiger.getHeight() / 3 - click.getHeight() / 2);


            shengmu = new MultiImgActor(Assets.instance.assetgetShengMuSource.smcard);
            // The card is centred on a point 130 pixels right of and 287 pixels above the tiger's
            // origin. With the tiger at (960, 0), the centre is (1090, 287). The card is not a
            // child of the tiger, so it does not follow it when it moves.
            shengmu.setPosition(tiger.getX() + 130 - shengmu.getWidth() / 2, tiger.getY() + 287 - shengmu.getHeight() / 2);
            shengmu.play(ShengMuIndex);


            information_bg = new Image(Assets.instance.assetgetXPYPublicSource.information_bg);
            information_bg.setPosition(0, 0);

            datishengmu1 = new MultiImgActor(Assets.instance.assetgetShengMuSource.smcard);
            datishengmu2 = new MultiImgActor(Assets.instance.assetgetShengMuSource.smcard);
            datishengmu3 = new MultiImgActor(Assets.instance.assetgetShengMuSource.smcard);

            // The middle answer card is centred on the panel. The other two sit 100 pixels either
            // side, each one card-width away, and all three are 20 pixels above the panel's
            // bottom.
            datishengmu2.setPosition(information_bg.getWidth() / 2 - datishengmu2.getWidth() / 2, 20);
            datishengmu1.setPosition(datishengmu2.getX() - datishengmu1.getWidth() - 100, 20);
            datishengmu3.setPosition(datishengmu2.getX() + datishengmu1.getWidth() + 100, 20);

            datishengmu1.play(0);
            datishengmu2.play(0);
            datishengmu3.play(0);

            datiGroup = new Group();
            datiGroup.addActor(information_bg);
            datiGroup.addActor(datishengmu1);
            datiGroup.addActor(datishengmu2);
            datiGroup.addActor(datishengmu3);

            // Actors are drawn in the order they are added: board content first, then the
            // translucent overlay, then the tiger, hand and card above it, and the quiz panel on
            // top.
            stage.addActor(shengmu_bg);
            stage.addActor(back);
            stage.addActor(restar);
            restar.setVisible(false);
            stage.addActor(next);
            stage.addActor(blackboard);
            stage.addActor(smpic);
            stage.addActor(smdesc1);
            stage.addActor(smdesc2);
            stage.addActor(smdesc3);
            stage.addActor(smdesc4);
            stage.addActor(smimg);
            stage.addActor(translucent_bg);
            stage.addActor(tiger);
            stage.addActor(click);
            stage.addActor(shengmu);
            stage.addActor(datiGroup);

            click.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            translucent_bg.setVisible(false);
            // The quiz panel starts exactly one panel-height below the screen. RengShengMu slides
            // it up to y = 0 and ShowFruitDesc slides it back down to this spot.
            datiGroup.setPosition(0, -information_bg.getHeight());

            // This overrides the earlier placement of next so it starts tucked inside the
            // blackboard's right edge. ShowFruitDesc later slides it out to the board edge to
            // reveal it.
            next.setPosition(blackboard.getX() + blackboard.getWidth() - next.getWidth(), blackboard.getY() + blackboard.getHeight() / 2 - next.getHeight() / 2);

            tiger.setVisible(false);
            click.setVisible(false);
            shengmu.setVisible(false);
            back.addListener(listen);
            next.addListener(listen);
            restar.addListener(listen);

            datishengmu1.addListener(listen);
            datishengmu2.addListener(listen);
            datishengmu3.addListener(listen);

            // The delay action on the tiger starts the first card one second after the scene
            // appears, giving the stage a frame to lay out before ReadShengMu moves the tiger.
            tiger.addAction(Actions.delay(1, Actions.run(new Runnable() {
                @Override
                public void run() {
                    ReadShengMu(ShengMuIndex);
                }
            })));
            state = 1;
        }
    }

    /**
     * Replays the current card without changing ShengMuIndex. restar hides until the replay ends.
     */
    private void restarShuiguo() {
        // Hiding restar at once stops a second tap from starting another overlapping replay while
        // this one runs. The one-second moveTo tucks next back inside the board.
        restar.setVisible(false);
        next.addAction(Actions.moveTo(blackboard.getX() + blackboard.getWidth() - next.getWidth(), blackboard.getY() + blackboard.getHeight() / 2 - next.getHeight() / 2, 1));
        smpic.setVisible(false);
        smdesc1.setVisible(false);
        smdesc2.setVisible(false);
        smdesc3.setVisible(false);
        smdesc4.setVisible(false);
        smimg.setVisible(false);
        ReadShengMu(ShengMuIndex);
    }

    private void GoToNextShuiguo() {
        // Cards cycle through 0..22. For example, 21 goes to 22, and 22 wraps back to 0.
        if (ShengMuIndex < 22) {
            ShengMuIndex++;
        } else {
            ShengMuIndex = 0;
        }
        // The reset steps match restarShuiguo: next slides back, restar and the blackboard content
        // hide, and then the new card is read.
        next.addAction(Actions.moveTo(blackboard.getX() + blackboard.getWidth() - next.getWidth(), blackboard.getY() + blackboard.getHeight() / 2 - next.getHeight() / 2, 1));
        restar.setVisible(false);
        smpic.setVisible(false);
        smdesc1.setVisible(false);
        smdesc2.setVisible(false);
        smdesc3.setVisible(false);
        smdesc4.setVisible(false);
        smimg.setVisible(false);
        ReadShengMu(ShengMuIndex);
    }

    private void ShowFruitDesc(final int shuziIndex) {
        // Setting CorrectSite to -1 stops a repeat tap on the right card from starting the
        // description timeline twice.
        CorrectSite = -1;
        translucent_bg.setVisible(false);
        // The timeline is cumulative from the call. The panel slides down for 1 s, and then the
        // picture plays at 1 s. smdesc3 follows at 3 s, smdesc1 at 5 s, smdesc2 at 13 s, and smimg
        // with smdesc4 at 21 s. Finally, at 29 s, next slides out and restar appears. Each step
        // plays the matching audio part (1 to 5) for this card.
        datiGroup.addAction(Actions.sequence(Actions.moveTo(0, -information_bg.getHeight(), 1),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        smpic.play(shuziIndex);
                        getGame().customMediaPlay.shengmumediaplay(shuziIndex,1);
                    }
                }),
                Actions.delay(2, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        smdesc3.play(shuziIndex);
                        getGame().customMediaPlay.shengmumediaplay(shuziIndex,2);
                    }
                })),
                Actions.delay(2, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        smdesc1.play(shuziIndex);
                        getGame().customMediaPlay.shengmumediaplay(shuziIndex,3);
                    }
                })),
                Actions.delay(8, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        smdesc2.play(shuziIndex);
                        getGame().customMediaPlay.shengmumediaplay(shuziIndex,4);
                    }
                })),
                Actions.delay(8, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        smimg.play(shuziIndex);
                        smdesc4.play(shuziIndex);
                        getGame().customMediaPlay.shengmumediaplay(shuziIndex,5);
                    }
                })),
                Actions.delay(8, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetXPYPublicSource.snext);
                        // This target is the blackboard's right edge, so next now sticks out past
                        // the board instead of sitting inside it.
                        next.addAction(Actions.moveTo(blackboard.getX() + blackboard.getWidth(),
                                blackboard.getY() + blackboard.getHeight() / 2 - next.getHeight() / 2, 1));
                        restar.setVisible(true);
                    }
                }))

        ));
    }


    private void RengShengMu(final int shuziIndex) {
        // Touch is turned off first, so later screen taps during the quiz go only to the stage's
        // card listeners and do not restart the quiz.
        ENABLE_TOUCH = false;
        // nextInt(3) yields 0, 1 or 2, which picks the slot for the correct card.
        CorrectSite = MathUtils.random.nextInt(3);
        // Distractors are drawn again until neither of the two values equals the current card, so
        // the right answer is never shown twice.
        do {
            IncorrectShengMu = MainGame.randomArray(0, 22, 2);
        } while (IncorrectShengMu[0] == shuziIndex || IncorrectShengMu[1] == shuziIndex);
        // The correct card goes in the chosen slot and the two distractors fill the rest. For
        // example, with CorrectSite 1 the middle card shows the target, the left shows
        // IncorrectShengMu[0] and the right shows IncorrectShengMu[1].
        switch (CorrectSite) {
            case 0:
                datishengmu1.play(shuziIndex);
                datishengmu2.play(IncorrectShengMu[0]);
                datishengmu3.play(IncorrectShengMu[1]);
                break;
            case 1:
                datishengmu2.play(shuziIndex);
                datishengmu1.play(IncorrectShengMu[0]);
                datishengmu3.play(IncorrectShengMu[1]);
                break;
            case 2:
                datishengmu3.play(shuziIndex);
                datishengmu2.play(IncorrectShengMu[0]);
                datishengmu1.play(IncorrectShengMu[1]);
                break;
        }
        // The tiger slides off to the right over 1 s while its card hides and the panel rises over
        // the same second. The prompt sound plays when the panel arrives, and the card's first
        // audio part plays one second later.
        tiger.addAction(Actions.moveTo(1920, 0, 1));
        shengmu.setVisible(false);
        datiGroup.addAction(Actions.sequence(Actions.moveTo(0, 0, 1),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetXPYPublicSource.sfind);
                    }
                })
                ,Actions.delay(1, Actions.run(new Runnable() {
            @Override
            public void run() {
                getGame().customMediaPlay.shengmumediaplay(shuziIndex,1);
            }
        }))
        ));

    }

    private void ReadShengMu(final int shuziIndex) {
        // The overlay dims the blackboard while the tiger presents the card. back.toFront() keeps
        // the exit button above the overlay and clickable.
        translucent_bg.setVisible(true);
        back.toFront();
        //老虎出场 播放提示音和声母读音
        tiger.setPosition(1920, 0);
        tiger.setVisible(true);
        // The sequence runs like this: the tiger slides in for 1 s, then its entrance gesture
        // starts and the card shows. The prompt sound plays at 2 s and the card audio at 3.5 s,
        // and touch turns on at 6 s. The pointing hand appears only when the once-played gesture
        // finishes.
        tiger.addAction(Actions.sequence(Actions.moveTo(960, 0, 1), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiger.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                tiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                // toFront keeps the hand above the card, which was added after it.
                                click.toFront();
                                click.setVisible(true);
                            }
                        });
                    }
                }), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        shengmu.play(ShengMuIndex);
                        shengmu.setVisible(true);
                    }
                }), Actions.delay(1, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetXPYPublicSource.sthis);
                    }
                })),
                Actions.delay(1.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        getGame().customMediaPlay.shengmumediaplay(shuziIndex,1);
                    }
                })),
                Actions.delay(2.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ENABLE_TOUCH = true;
                    }
                }))

        ));
    }
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.75f, 1.0f, 0.98f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // initResource runs before act and draw, so the frame the scene is built already acts and
        // draws the new actors. Before that, only the loading group is on the stage.
        initResource();
        stage.act();
        stage.draw();
    }

    /**
     * One listener is shared by back, next, restar and the three quiz cards, and event.getTarget()
     * tells them apart.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            if (event.getTarget() == back) {
                // The back button pulses to 1.1× and back over one second as tap feedback. The
                // screen change itself happens on touchUp.
                SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f),
                        Actions.scaleTo(1, 1, 0.5f));
                event.getTarget().addAction(action);
            }
            // Returning true makes the stage send this pointer's touchUp to the same listener.
            // Without it, touchUp would never fire.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (event.getTarget() == back) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == next) {
                GoToNextShuiguo();
            } else if (event.getTarget() == restar) {
                restarShuiguo();
            } else if (event.getTarget() == datishengmu1) {
                // Each quiz card checks its own slot index against CorrectSite. A match starts the
                // description for the current card, and a mismatch plays the fail sound and leaves
                // the quiz open.
                if (CorrectSite == 0) {
                    ShowFruitDesc(ShengMuIndex);
                } else {
                    mainGame.playfailsound();
                }
            } else if (event.getTarget() == datishengmu2) {
                if (CorrectSite == 1) {
                    ShowFruitDesc(ShengMuIndex);
                } else {
                    mainGame.playfailsound();
                }
            } else if (event.getTarget() == datishengmu3) {
                if (CorrectSite == 2) {
                    ShowFruitDesc(ShengMuIndex);
                } else {
                    mainGame.playfailsound();
                }
            }
        }
    };

    /**
     * This builds the loading overlay: a background, a loading image centred 120 pixels below
     * screen centre, and a looping animated actor centred 50 pixels above. initResource hides the
     * group once resources are ready.
     */
    public void getAssertManagerResoure() {
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(960 - img_loading.getWidth() / 2,
                540 - img_loading.getHeight() / 2 - 120);
        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),
                Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960 - Actor_tuzi.getWidth() / 2,
                540 - Actor_tuzi.getHeight() / 2 + 50);
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }

    @Override
    public void show() {
        getAssertManagerResoure();
        // The stage uses a fixed 1920×1080 virtual size stretched to the window, which is why
        // every position in this screen is in those units.
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        // The multiplexer forwards every event to the stage after its own handling. The Android
        // back key on key-up returns to SecondMenu.
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                if (Input.Keys.BACK == keycode) {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }

            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer) {
                return super.touchDragged(screenX, screenY, pointer);
            }

            // Window coordinates are mapped to stage units, with y flipped. For example, on a
            // 960×540 window a touch at (50, 20) maps to (100, 1080 - 40 = 1040), which lies
            // inside back's box of x 8..151, y 929..1072. Such a touch goes straight to the stage
            // without starting the quiz.
            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                // touches on the back button are passed straight to the stage
                if (back != null && screenX * 1920.0f / Gdx.graphics.getWidth() > back.getX()
                        && screenX * 1920.0f / Gdx.graphics.getWidth() < back.getX() + back.getWidth()
                        && (1080.0f - (screenY * 1080.0f / Gdx.graphics.getHeight())) > back.getY()
                        && (1080.0f - (screenY * 1080.0f / Gdx.graphics.getHeight())) < back.getY() + back.getHeight()) {
                    return super.touchDown(screenX, screenY, pointer, button);
                }

                // When the card is waiting for a tap, a touch anywhere else starts the quiz. The
                // touch is still passed to the stage afterwards.
                if (ENABLE_TOUCH) {
                    mainGame.playSoundClick();
                    click.setVisible(false);
                    RengShengMu(ShengMuIndex);
                }


                return super.touchDown(screenX, screenY, pointer, button);
            }
        };
    }


    @Override
    public void resize(int width, int height) {
        // The stage exists only after show, so a resize before then is ignored.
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
        // Only the stage is disposed here, and its actors' textures come from Assets.
        if (stage != null) stage.dispose();
    }

    @Override
    public InputProcessor getInputProcessor() {
        // This returns null until show has created the multiplexer.
        return inputMul;
    }
}
