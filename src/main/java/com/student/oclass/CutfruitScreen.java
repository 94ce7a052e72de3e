/*
 * Runs a timed fruit-cutting round on a 1920 by 1080 scene2d stage, shown after a loading view and
 * a countdown. render drives everything. While state is 2 it ticks the 60 second bar and launches
 * the bomb every 10 seconds. It then advances the star particle timing, builds the game actors
 * once on the first frame that allows it, and draws the stage followed by the particle effect in
 * screen pixels. Touching a fruit spawns its second half, plays the cut sound and raises Score
 * through showCore, while touching the bomb or the bar reaching zero calls gameOver, which opens a
 * popup with the score and one to three stars.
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
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class CutfruitScreen extends AbstractBaseScreen {
    private Stage stage;
    /**
     * Where the star particle effect is drawn, in screen pixels; showCore and the star runnables
     * convert it from 1920 by 1080 stage units before render applies it each frame.
     */
    float Position_X;
    float Position_Y;
    /**
     * Kept apart from the stage's own batch and left with its default projection, so the particle
     * effect is positioned in screen pixels rather than stage units.
     */
    SpriteBatch batch;
    /**
     * Swipe start and end in screen pixels, with y flipped to count up from the bottom; the start
     * is set only by pointer 0's touchDown, while the end follows every drag and release.
     */
    private float StartpointX;
    private float StartpointY;
    private float EndpointX;
    private float EndpointY;
    ParticleEffect effect ;

    /**
     * Seconds the particle effect has been emitting since its last reset; updateState compares it
     * with 0.5.
     */
    private float lizideltaSum;
    Image img_loading_bg;
    Image img_loading;
    AnimActor Actor_tuzi;
    Group loadingGroup;
    /**
     * Screen phase: 0 while loading, 1 from the moment initResource builds the actors until the
     * countdown ends, and 2 during play, which it stays in through the popup and any restart.
     */
    private int state = 0;
    private MainGame mainGame;

    Image cutfruit_bg;
    Image back;

    Image integrator;
    Image num_bg;
    Image img_restar;
    Image img_home;

    /**
     * Time gathered toward the next one-second tick of count.
     */
    float stateTime = 0;
    /**
     * Seconds left in the round, mirrored into bar; showProgressBar lowers it by one per tick and
     * restartGame puts it back at 60.
     */
    float count = 60;
    ProgressBar bar;

    /**
     * munshi shows the tens digit and munge the units digit of Score, each playing the frame whose
     * index equals the digit.
     */
    MultiImgActor munge = null, munshi = null;
    /**
     * While true the timer counts down and an empty bar may end the round; it is cleared right
     * before gameOver so the popup opens once per round.
     */
    boolean isCount = true;
    /**
     * The same tens and units pair, shown at double scale inside the game-over popup.
     */
    MultiImgActor popmunge = null, popmunshi = null;
    /**
     * Particle timing phase read by updateState: 1 counts emission time, 2 asks the effect to
     * finish, 3 idles until a reset sets it back to 1.
     */
    private int lizistate = 1;
    private int Score = 0;
    /**
     * One actor per cutfruit1 to cutfruit18 frame list; the index also picks the half-fruit frames
     * and the shuguomediaplay argument in MakeNewhalfFruit, so the length 18 must match those
     * loops and switch cases.
     */
    private MultiImgActor[] fruit = new MultiImgActor[18];
    FruitControl fruitctl;
    AnimActor knifelight;
    AnimActor anim_popup;

    Image star_bg;
    Image img_star1;
    Image img_star2;
    Image img_star3;
    Group group_popup;

    AnimActor countdown;

    InputMultiplexer inputMul;

    AnimActor bomb;
    /**
     * Play time gathered toward the next bomb launch, which happens once it reaches 10 seconds.
     */
    private float bombdeltaSum;


    /**
     * 构造函数
     *
     * @param game
     */
    public CutfruitScreen(AbstractBaseGame game) {
        super(game);
        // The cast throws ClassCastException unless the game passed in is a MainGame, whose sound
        // methods this screen calls throughout.
        mainGame = (MainGame) game;
    }

    /**
     * Called once, from the countdown callback: resets the score flags, creates the 18 fruit
     * actors, hands them with the stage to FruitControl and adds the bomb, which waits for
     * bombShow to launch it.
     */
    private void StartGame() {
        isCount = true;
        Score = 0;
        //创建可交互对象
        fruit[0] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit1);
        fruit[1] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit2);
        fruit[2] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit3);
        fruit[3] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit4);
        fruit[4] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit5);
        fruit[5] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit6);
        fruit[6] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit7);
        fruit[7] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit8);
        fruit[8] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit9);
        fruit[9] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit10);
        fruit[10] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit11);
        fruit[11] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit12);
        fruit[12] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit13);
        fruit[13] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit14);
        fruit[14] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit15);
        fruit[15] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit16);
        fruit[16] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit17);
        fruit[17] = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit18);

        // Each actor takes the width and height of the first frame of its own frame list.
        fruit[0].setSize(Assets.instance.assetgetCutfruitSource.cutfruit1.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit1.get(0).getRegionHeight());
        fruit[1].setSize(Assets.instance.assetgetCutfruitSource.cutfruit2.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit2.get(0).getRegionHeight());
        fruit[2].setSize(Assets.instance.assetgetCutfruitSource.cutfruit3.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit3.get(0).getRegionHeight());
        fruit[3].setSize(Assets.instance.assetgetCutfruitSource.cutfruit4.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit4.get(0).getRegionHeight());
        fruit[4].setSize(Assets.instance.assetgetCutfruitSource.cutfruit5.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit5.get(0).getRegionHeight());
        fruit[5].setSize(Assets.instance.assetgetCutfruitSource.cutfruit6.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit6.get(0).getRegionHeight());
        fruit[6].setSize(Assets.instance.assetgetCutfruitSource.cutfruit7.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit7.get(0).getRegionHeight());
        fruit[7].setSize(Assets.instance.assetgetCutfruitSource.cutfruit8.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit8.get(0).getRegionHeight());
        fruit[8].setSize(Assets.instance.assetgetCutfruitSource.cutfruit9.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit9.get(0).getRegionHeight());
        fruit[9].setSize(Assets.instance.assetgetCutfruitSource.cutfruit10.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit10.get(0).getRegionHeight());
        fruit[10].setSize(Assets.instance.assetgetCutfruitSource.cutfruit11.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit11.get(0).getRegionHeight());
        fruit[11].setSize(Assets.instance.assetgetCutfruitSource.cutfruit12.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit12.get(0).getRegionHeight());
        fruit[12].setSize(Assets.instance.assetgetCutfruitSource.cutfruit13.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit13.get(0).getRegionHeight());
        fruit[13].setSize(Assets.instance.assetgetCutfruitSource.cutfruit14.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit14.get(0).getRegionHeight());
        fruit[14].setSize(Assets.instance.assetgetCutfruitSource.cutfruit15.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit15.get(0).getRegionHeight());
        fruit[15].setSize(Assets.instance.assetgetCutfruitSource.cutfruit16.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit16.get(0).getRegionHeight());
        fruit[16].setSize(Assets.instance.assetgetCutfruitSource.cutfruit17.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit17.get(0).getRegionHeight());
        fruit[17].setSize(Assets.instance.assetgetCutfruitSource.cutfruit18.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.cutfruit18.get(0).getRegionHeight());

        // FruitControl receives the stage and the filled array, so every slot has to be created
        // before this call.
        fruitctl = new FruitControl(stage, fruit);
        //调用可交互对象
        for (int i = 0; i < 18; i++) {
            // All 18 fruits share one listener, which finds the touched one by comparing the event
            // target with the array.
            fruit[i].addListener(fruitlisten);
        }

        // Bomb frames last 0.2 s each in NORMAL mode; bombShow holds the first frame during flight
        // and the touch handler plays the rest once as the blast.
        bomb = new AnimActor(new Animation(0.2f, Assets.instance.assetgetCutfruitSource.bomb, Animation.PlayMode.NORMAL));
        bomb.setSize(Assets.instance.assetgetCutfruitSource.bomb.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.bomb.get(0).getRegionHeight());

        stage.addActor(bomb);

        // The bomb uses the fruit listener too; it matches no array slot, so only the bomb branch
        // in that listener reacts to it.
        bomb.addListener(fruitlisten);
    }

    /**
     * Adds one point per cut, shows the score's last two digits, moves the particle effect next to
     * the score and plays the star sound.
     */
    private void showCore() {

        Score++;
        // Only the last two digits show: 47 gives tens 4 and units 7, while 105 gives tens 0 and
        // units 5.
        int key = Score % 100 / 10;
        int kge = Score % 10;

        // The loops end up calling play with the digit value itself and a zero digit plays frame
        // 0, so frame i of the digit list is shown for digit i.
        if (key != 0) {
            for (int i = 1; i < 10; i++) {
                if (key == i) {
                    munshi.play(i);
                }
            }
        } else {
            munshi.play(0);
        }
        if (kge != 0) {
            for (int i = 1; i < 10; i++) {
                if (kge == i) {
                    munge.play(i);
                }
            }
        } else {
            munge.play(0);
        }
        // The effect sits at the right edge of the tens digit, halfway up the score panel, still
        // in stage units here.
        Position_X = munshi.getX() + munshi.getWidth();
        Position_Y = integrator.getY() + integrator.getHeight() / 2;
        // Stage units are scaled to screen pixels for the particle batch; on a 1280 by 720 window,
        // x 1800 becomes 1800 * 1280 / 1920 = 1200.
        Position_X = (Position_X * Gdx.graphics.getWidth()) / 1920;
        Position_Y = (Position_Y * Gdx.graphics.getHeight()) / 1080;
        // A finished effect restarts with a fresh 0.5 s emission window; one that is still running
        // is only moved to the new spot.
        if (effect.isComplete()) {
            effect.reset();
            lizistate = 1;
            lizideltaSum = 0.0f;

        }
        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
    }

    /**
     * Builds the whole game scene once, on the first frame where state is 0 and getGenResouceState
     * returns -1; setting state to 1 at the end keeps later frames from building it again.
     */
    private void initResource() {
        if (state == 0 && getGame().getGenResouceState() == -1) {
            loadingGroup.setVisible(false);

            cutfruit_bg = new Image(Assets.instance.assetgetCutfruitSource.cutfruit_bg);
            cutfruit_bg.setPosition(0, 0);

            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            // Top-left corner with an 8 unit margin, measured in the fixed 1080-high stage.
            back.setPosition(8, 1080 - back.getHeight() - 8);

            ProgressBar.ProgressBarStyle barStyle = new ProgressBar.ProgressBarStyle();

            barStyle.background = new TextureRegionDrawable(Assets.instance.assetgetCutfruitSource.progress_bar);
            barStyle.knobBefore = new TextureRegionDrawable(Assets.instance.assetgetCutfruitSource.knob_progress_bar);
            // With no minimum height, the filled part can shrink to nothing at value 0.
            barStyle.knobBefore.setMinHeight(0);


            // Vertical bar from 0 to 60 in steps of 1, starting full; it mirrors count.
            bar = new ProgressBar(0, 60, 1, true, barStyle);
            bar.setValue(60);
            bar.setSize(Assets.instance.assetgetCutfruitSource.knob_progress_bar.getRegionWidth(), Assets.instance.assetgetCutfruitSource.knob_progress_bar.getRegionHeight());
            bar.setPosition(20, 50);

            // The order of addActor is the draw order: the background first, then the back button
            // and bar above it.
            stage.addActor(cutfruit_bg);
            stage.addActor(back);
            stage.addActor(bar);

            back.addListener(listen);

            integrator = new Image(Assets.instance.assetgetCutfruitSource.integrator);
            // Top-right corner with the same 8 unit margin.
            integrator.setPosition(1920 - integrator.getWidth() - 8, 1080 - integrator.getHeight() - 8);
            stage.addActor(integrator);

            munge = new MultiImgActor(Assets.instance.assetgetCutfruitSource.mun);
            munshi = new MultiImgActor(Assets.instance.assetgetCutfruitSource.mun);


            // The tens digit starts at the horizontal middle of the score panel and the units
            // digit right after it, both centred vertically on the panel.
            munshi.setPosition(integrator.getX() + integrator.getWidth() / 2, integrator.getY() + integrator.getHeight() / 2 - munshi.getHeight() / 2);
            munge.setPosition(munshi.getX() + munshi.getWidth(), integrator.getY() + integrator.getHeight() / 2 - munge.getHeight() / 2);

            stage.addActor(munshi);
            stage.addActor(munge);

            munshi.play(0);
            munge.play(0);

            // Popup background, looping at 0.2 s per frame and anchored at 0,0.
            anim_popup = new AnimActor(new Animation(0.2f, Assets.instance.assetgetCutfruitSource.popup, Animation.PlayMode.LOOP));
            anim_popup.setSize(Assets.instance.assetgetCutfruitSource.popup.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.popup.get(0).getRegionHeight());
            anim_popup.setPosition(0, 0);
            img_home = new Image(Assets.instance.assetgetCutfruitSource.home);
            // The buttons and the star panel are centred on fixed points of the 1920 by 1080
            // layout.
            img_home.setPosition(796 - img_home.getWidth() / 2, 307 - img_home.getHeight() / 2);
            star_bg = new Image(Assets.instance.assetgetCutfruitSource.shar_bg);
            star_bg.setPosition(954 - star_bg.getWidth() / 2, 757 - star_bg.getHeight() / 2);
            img_restar = new Image(Assets.instance.assetgetCutfruitSource.restar);
            img_restar.setPosition(1109 - img_restar.getWidth() / 2, 307 - img_restar.getHeight() / 2);
            img_star1 = new Image(Assets.instance.assetgetCutfruitSource.star1);
            img_star2 = new Image(Assets.instance.assetgetCutfruitSource.star2);
            img_star3 = new Image(Assets.instance.assetgetCutfruitSource.star3);
            // Each star is centred at a fixed offset from the star panel's left and top edges; the
            // middle one sits 44 units higher than the outer two.
            img_star1.setPosition(star_bg.getX() + 88 - img_star1.getWidth() / 2, star_bg.getY() + star_bg.getHeight() - 158 - img_star1.getHeight() / 2);
            img_star2.setPosition(star_bg.getX() + 261 - img_star2.getWidth() / 2, star_bg.getY() + star_bg.getHeight() - 114 - img_star2.getHeight() / 2);
            img_star3.setPosition(star_bg.getX() + 437 - img_star3.getWidth() / 2, star_bg.getY() + star_bg.getHeight() - 158 - img_star3.getHeight() / 2);

            num_bg = new Image(Assets.instance.assetgetCutfruitSource.num_bg);
            num_bg.setPosition(960 - num_bg.getWidth() / 2, 540 - num_bg.getHeight() / 2);

            popmunge = new MultiImgActor(Assets.instance.assetgetCutfruitSource.mun);
            popmunshi = new MultiImgActor(Assets.instance.assetgetCutfruitSource.mun);
            popmunge.setSize(Assets.instance.assetgetCutfruitSource.mun.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.mun.get(0).getRegionHeight());
            popmunshi.setSize(Assets.instance.assetgetCutfruitSource.mun.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.mun.get(0).getRegionHeight());


            // The tens digit ends 10 units left of the number panel's centre and the units digit
            // starts at the centre, both 10 units below the vertical centre.
            popmunshi.setPosition(num_bg.getX() + num_bg.getWidth() / 2 - popmunshi.getWidth() - 10, num_bg.getY() + num_bg.getHeight() / 2 - popmunshi.getHeight() / 2 - 10);
            popmunge.setPosition(num_bg.getX() + num_bg.getWidth() / 2 - 0, num_bg.getY() + num_bg.getHeight() / 2 - popmunge.getHeight() / 2 - 10);

            popmunge.setScale(2);
            popmunshi.setScale(2);

            popmunge.play(0);
            popmunshi.play(0);

            // One group lets gameOver show, scale and raise the whole popup at once; it starts
            // hidden.
            group_popup = new Group();
            group_popup.addActor(anim_popup);
            group_popup.addActor(img_home);
            group_popup.addActor(img_restar);
            // Centred origins make the 1.5 scale and the press pulse in listen grow the buttons
            // around their middle.
            img_home.setOrigin(img_home.getWidth() / 2, img_home.getHeight() / 2);
            img_restar.setOrigin(img_restar.getWidth() / 2, img_restar.getHeight() / 2);
            img_restar.setScale(1.5f);
            img_home.setScale(1.5f);
            img_restar.addListener(listen);
            img_home.addListener(listen);
            group_popup.addActor(star_bg);
            group_popup.addActor(img_star1);
            group_popup.addActor(img_star2);
            group_popup.addActor(img_star3);
            group_popup.addActor(num_bg);
            group_popup.addActor(popmunshi);
            group_popup.addActor(popmunge);
            stage.addActor(group_popup);
            group_popup.setVisible(false);

            // Knife light frames last 0.05 s and play once per swipe event in ShowKnifelight.
            knifelight = new AnimActor(new Animation(0.05f, Assets.instance.assetgetCutfruitSource.knifelight, Animation.PlayMode.NORMAL));
            knifelight.setSize(Assets.instance.assetgetCutfruitSource.knifelight.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.knifelight.get(0).getRegionHeight());
            stage.addActor(knifelight);

            mainGame.playSound(Assets.instance.assetgetCutfruitSource.sgo);
            // Countdown frames last 0.75 s; the round begins only in the callback after the last
            // one.
            countdown = new AnimActor(new Animation(0.75f, Assets.instance.assetgetCutfruitSource.countdown, Animation.PlayMode.NORMAL));
            countdown.setSize(Assets.instance.assetgetCutfruitSource.countdown.get(0).getRegionWidth(), Assets.instance.assetgetCutfruitSource.countdown.get(0).getRegionHeight());
            countdown.setPosition(960 - countdown.getWidth() / 2, 540 - countdown.getHeight() / 2);
            stage.addActor(countdown);

            countdown.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                @Override
                public void animCallBack() {
                    // StartGame has to run before state becomes 2, because render's bomb code uses
                    // bomb, which StartGame creates.
                    StartGame();
                    state = 2;
                }
            });
            // Keeping state at 1 during the countdown stops render from running the timer and the
            // bomb.
            state = 1;
        }
    }

    /**
     * Hides the popup, refills the timer and bar to 60, and restarts counting from a score of 0.
     */
    private void restartGame() {
        group_popup.setVisible(false);
        // Pending star delays from the last gameOver are dropped, so no star appears during the
        // new round.
        img_star1.clearActions();
        img_star2.clearActions();
        img_star3.clearActions();
        bar.setValue(60);
        count = 60;
        isCount = true;
        Score = 0;
        munshi.play(0);
        munge.play(0);
    }


    /**
     * Opens the result popup: scales it up from 1% over 0.5 s, hides the stars, shows the score
     * and schedules the stars for the score's band.
     */
    private void gameOver() {
        group_popup.setVisible(true);
        mainGame.playSound(Assets.instance.assetgetCutfruitSource.slihua);

        group_popup.setScale(0.01f, 0.01f);
        group_popup.addAction(Actions.scaleTo(1, 1, 0.5f));
        // toFront keeps the popup drawn over the fruits, bomb and knife light, which were added to
        // the stage after it.
        group_popup.toFront();

        // Stars stay hidden until their delayed actions reveal them.
        img_star1.setVisible(false);
        img_star2.setVisible(false);
        img_star3.setVisible(false);

        anim_popup.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

        // Same last-two-digits split as in showCore.
        int key = Score % 100 / 10;
        int kge = Score % 10;
        if (key != 0) {
            for (int i = 1; i < 10; i++) {
                if (key == i) {
                    popmunshi.play(i);
                }
            }
        } else {
            popmunshi.play(0);
        }
        if (kge != 0) {
            for (int i = 1; i < 10; i++) {
                if (kge == i) {
                    popmunge.play(i);
                }
            }
        } else {
            popmunge.play(0);
        }
        // Star thresholds: above 40 gives three stars, 31 to 40 gives two, and 30 or less gives
        // one. For example, 41 gives three, 40 gives two and 30 gives one. The stars appear 1, 2
        // and 3 s after the popup opens, and each one moves the particle effect to its centre.
        if (Score > 40) {
            // Star coordinates are local to group_popup, which sits at 0,0 and has finished its
            // 0.5 s scale-up before the 1 s delay ends, so they equal stage units before the pixel
            // scaling.
            img_star1.addAction(Actions.delay(1f, Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star1.setVisible(true);
                    Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                    Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                    Position_X = (Position_X * Gdx.graphics.getWidth()) / 1920;
                    Position_Y = (Position_Y * Gdx.graphics.getHeight()) / 1080;
                    if (effect.isComplete()) {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0.0f;

                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            // The second star fires at 2 s, so if the effect started by the first star has not
            // finished yet, it is only moved, not restarted.
            img_star2.addAction(Actions.delay(2f, Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star2.setVisible(true);
                    Position_X = img_star2.getX() + img_star2.getWidth() / 2;
                    Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
                    Position_X = (Position_X * Gdx.graphics.getWidth()) / 1920;
                    Position_Y = (Position_Y * Gdx.graphics.getHeight()) / 1080;
                    if (effect.isComplete()) {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0.0f;

                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            img_star3.addAction(Actions.delay(3f, Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star3.setVisible(true);
                    Position_X = img_star3.getX() + img_star3.getWidth() / 2;
                    Position_Y = img_star3.getY() + img_star3.getHeight() / 2;
                    Position_X = (Position_X * Gdx.graphics.getWidth()) / 1920;
                    Position_Y = (Position_Y * Gdx.graphics.getHeight()) / 1080;
                    if (effect.isComplete()) {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0.0f;

                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
        } else if (Score > 30) {
            // Two-star band, for scores 31 to 40.
            img_star1.addAction(Actions.delay(1f, Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star1.setVisible(true);
                    Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                    Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                    Position_X = (Position_X * Gdx.graphics.getWidth()) / 1920;
                    Position_Y = (Position_Y * Gdx.graphics.getHeight()) / 1080;
                    if (effect.isComplete()) {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0.0f;

                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            img_star2.addAction(Actions.delay(2f, Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star2.setVisible(true);
                    Position_X = img_star2.getX() + img_star2.getWidth() / 2;
                    Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
                    Position_X = (Position_X * Gdx.graphics.getWidth()) / 1920;
                    Position_Y = (Position_Y * Gdx.graphics.getHeight()) / 1080;
                    if (effect.isComplete()) {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0.0f;

                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
        } else {
            // One-star band, which also covers a score of 0.
            img_star1.addAction(Actions.delay(1f, Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star1.setVisible(true);
                    Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                    Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                    Position_X = (Position_X * Gdx.graphics.getWidth()) / 1920;
                    Position_Y = (Position_Y * Gdx.graphics.getHeight()) / 1080;
                    if (effect.isComplete()) {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0.0f;

                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
        }
    }

    /**
     * Ticks the round timer once per second of play and ends the round when the bar reaches 0.
     */
    private void showProgressBar(float deltaTime) {
        stateTime += deltaTime;
        // Resetting stateTime to 0 drops any time past the second, so each tick takes slightly
        // over one second and 60 ticks take a little over 60 s.
        if (isCount && stateTime > 1 && count > 0) {
            count--;
            stateTime = 0;
            bar.setValue(count);
        }
        // Once isCount is cleared this cannot fire again; the bar stays at 0 until restartGame
        // refills it.
        if (isCount && bar.getValue() == 0) {
            isCount = false;
            gameOver();
            System.out.println("get max value");
        }

    }

    /**
     * Lets the particle effect emit for 0.5 s after each reset, then allows it to finish; render
     * stops drawing it once isComplete returns true.
     */
    void updateState(float deltaTime) {
        if (lizistate == 1) {
            lizideltaSum += deltaTime;
            if (lizideltaSum >= 0.5f) {
                lizistate = 2;

            }
        }
        if (lizistate == 2) {
            // allowCompletion is called once per reset, because state 3 leaves both branches idle.
            effect.allowCompletion();
            lizistate = 3;
        }
    }

    /**
     * Every 10 s of play it throws the bomb up from below a random point and lets it fall back.
     */
    private void bombShow(float deltaTime) {
        bombdeltaSum += deltaTime;
        if (bombdeltaSum >= 10) {
            bombdeltaSum = 0;
            // x is drawn from 15% to 85% of 1920, so 0.5 gives 960, and the launch stays away from
            // the side edges.
            float x = MathUtils.random(0.15f, 0.85f);
            x = x * 1920;
            // Starting one bomb height below 0 puts it just out of view.
            float y = -bomb.getHeight();
            bomb.setPosition(x, y);
            // Touches are re-enabled here because a blast disables them.
            bomb.setTouchable(Touchable.enabled);

            // STAY_FIRST shows the first frame during flight; the remaining frames are the blast.
            bomb.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);

            // It rises 1100 units in 2 s, pauses 0.05 s and drops 1100 units in 2 s, ending where
            // it started, while turning 90 degrees over 4 s.
            bomb.addAction(Actions.sequence(Actions.parallel(
                    Actions.sequence(
                    Actions.moveBy(0, 1100, 2f),
                    Actions.moveBy(0, 0, 0.05f),
                    Actions.moveBy(0, -1100, 2f)
                    ),
                    Actions.rotateBy(90,4f)
                    )));
        }

    }

    @Override
    public void render(float deltaTime) {
        Gdx.gl.glClearColor(0.75f, 1, 0.98f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The timer and bomb run only after the countdown has ended.
        if (state == 2) {
            showProgressBar(deltaTime);
            bombShow(deltaTime);
        }
        // initResource is called every frame but builds the scene only once.
        updateState(deltaTime);
        initResource();

        // stage.act() with no argument takes its own frame time from Gdx.graphics rather than
        // deltaTime.
        stage.act();
        stage.draw();
        // The effect is drawn after the stage with its own batch, so it appears above every actor.
        effect.setPosition(Position_X, Position_Y);
        batch.begin();
        // A finished effect is skipped; draw also advances the effect by deltaTime.
        if (!effect.isComplete()) {
            effect.draw(batch, deltaTime);

        }
        batch.end();
    }


    /**
     * Builds the loading view with its looping animation; show adds the group to the stage, and
     * initResource hides it once the game scene is built.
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

    @Override
    public void show() {
        // Creates the batch, the particle effect, the loading view, the stage and the input
        // multiplexer; the particle file and its images are read from the internal star folder.
        batch = new SpriteBatch();
        lizideltaSum = 0.0f;
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("star/star6.p"), Gdx.files.internal("star/"));


        getAssertManagerResoure();

        // StretchViewport fixes the stage at 1920 by 1080 units whatever the window size, which is
        // why fixed coordinates work throughout.
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);


        // The multiplexer wraps the stage, so swipe tracking runs before the stage receives each
        // event.
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // BACK leaves for SecondMenu on key release and still passes the key on to the
                // stage.
                if (Input.Keys.BACK == keycode) {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }

            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                // Only the first pointer sets the start, so a second finger's drag is measured
                // from the first finger's start point.
                if (pointer == 0) {
                    StartpointX = screenX;
                    // Screen y grows downward; subtracting it from the height makes it grow
                    // upward, as stage and particle coordinates do.
                    StartpointY = Gdx.graphics.getHeight() - screenY;
                }
                return super.touchDown(screenX, screenY, pointer, button);
            }

            @Override
            public boolean touchUp(int screenX, int screenY, int pointer, int button) {
                EndpointX = screenX;
                EndpointY = Gdx.graphics.getHeight() - screenY;

                // A tap with no movement draws no knife light.
                if (StartpointX != EndpointX || StartpointY != EndpointY) {
                    ShowKnifelight(StartpointX, StartpointY, EndpointX, EndpointY);
                }
                return super.touchUp(screenX, screenY, pointer, button);
            }

            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer) {

                EndpointX = screenX;
                EndpointY = Gdx.graphics.getHeight() - screenY;
                if (StartpointX != EndpointX || StartpointY != EndpointY) {

                    // Every drag event with movement replays the knife light, aimed from the fixed
                    // start to the latest point.
                    ShowKnifelight(StartpointX, StartpointY, EndpointX, EndpointY);
                }
                return super.touchDragged(screenX, screenY, pointer);
            }
        };
    }

    @Override
    public void resize(int width, int height) {
        // stage is created in show, so a resize before that has nothing to update; true recentres
        // the camera.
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
        // batch and effect are created in show together with stage, so one null check covers all
        // three.
        if (stage != null) {
            stage.dispose();
            batch.dispose();
            effect.dispose();
        }
    }

    /**
     * Shared by every fruit and the bomb; it reacts when a touch goes down on one of them.
     */
    InputListener fruitlisten = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            for (int i = 0; i < 18; i++) {
                // The touched fruit is found by identity in the array.
                if (fruit[i] == event.getTarget()) {
                    // finalI copies the loop index so the runnables can use it.
                    final int finalI = i;
                    // In parallel, the fruit switches to frame 1 with the cut sound, its second
                    // half is spawned, and it slides 20 units left to just below the bottom edge
                    // over 1 s.
                    fruit[i].addAction(Actions.parallel(
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    fruit[finalI].play(1);
                                    mainGame.playSound(Assets.instance.assetgetCutfruitSource.scutfruit);


                                }
                            }),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    MakeNewhalfFruit(finalI);
                                }
                            }),
                            Actions.moveTo(fruit[i].getX() - 20, -fruit[i].getHeight(), 1)));

                }
            }
            // A hit on the bomb stops its flight and plays the blast once. Only when that
            // animation ends does the round end, through gameOver. The blasted bomb takes no more
            // touches until the next launch.
            if (event.getTarget() == bomb) {
                bomb.clearActions();
                bomb.setTouchable(Touchable.disabled);
                mainGame.playSound(Assets.instance.assetgetCutfruitSource.Sblast);
                bomb.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
                    @Override
                    public void animCallBack() {
                        isCount=false;
                        gameOver();
                    }
                });

            }
            // InputListener's own touchDown returns false, so this listener receives no later
            // touchUp or drag for the same touch.
            return super.touchDown(event, x, y, pointer, button);
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
        }
    };


    /**
     * Shared by the back, home and restart buttons.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            // The pulse grows by 0.1 and shrinks back by 0.1 over 1 s in all, returning the button
            // to its scale.
            SequenceAction act = Actions.sequence(
                    Actions.scaleBy(0.1f, 0.1f, 0.5f),
                    Actions.scaleBy(-0.1f, -0.1f, 0.5f)
            );

            event.getTarget().addAction(act);
            // Returning true makes scene2d send the matching touchUp to this listener.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            // The action happens on release, and touchUp is delivered even if the finger has left
            // the button.
            if (event.getTarget() == back) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == img_home) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == img_restar) {
                restartGame();
            }
        }
    };

    /**
     * Turns the swipe into an angle, places the knife light at the start point in stage units, and
     * plays it once with its sound.
     */
    private void ShowKnifelight(float StartpointX, float StartpointY, float EndpointX, float EndpointY) {
        float a = 0;
        float b = 0;
        // Squares of the horizontal and vertical distances; patha_b is the swipe length.
        float patha_2 = (EndpointX - StartpointX) * (EndpointX - StartpointX);
        float pathb_2 = (EndpointY - StartpointY) * (EndpointY - StartpointY);
        // Since patha_b squared equals patha_2 plus pathb_2, the acos argument below reduces to
        // the absolute x distance over the length, so a is between 0 and 90; for dx 100 and dy
        // -100 that is 100 / 141.42 = 0.7071, giving 45.
        double patha_b = Math.sqrt(patha_2 + pathb_2);
        // angle between the swipe and the x axis, by the law of cosines
        a = (float) Math.toDegrees(
                (float) Math.acos(
                        (patha_b * patha_b + patha_2 - pathb_2) /
                                (2 * patha_b * Math.abs(EndpointX - StartpointX)))
        );
        // The quadrant sets the direction: up-right keeps a, down-right gives -a, up-left 180 - a
        // and down-left 180 + a, so the example above becomes -45.
        b = a;
        if (EndpointX > StartpointX && EndpointY < StartpointY) {
            b = -a;
        } else if (EndpointX < StartpointX && EndpointY > StartpointY) {
            b = 180 - a;
        } else if (EndpointX < StartpointX && EndpointY < StartpointY) {
            b = 180 + a;
        } else if (EndpointX == StartpointX && EndpointY > StartpointY) {
            // With dx 0 the acos ratio is 0 divided by 0, so a is NaN, and these straight cases
            // replace it with a fixed angle.
            b = 90;
        } else if (EndpointX < StartpointX && EndpointY == StartpointY) {
            b = 180;
        } else if (EndpointX == StartpointX && EndpointY < StartpointY) {
            b = 270;
        } else if (EndpointX > StartpointX && EndpointY == StartpointY) {
            b = 0;
        }
        // The start point is converted from screen pixels to stage units: on a 1280 by 720 window,
        // 640,360 becomes 960,540.
        knifelight.setPosition(StartpointX * 1920 / Gdx.graphics.getWidth(), StartpointY * 1080 / Gdx.graphics.getHeight());
        // rotateTo with no duration turns the actor at once, so the new angle applies before the
        // run action starts the animation.
        knifelight.addAction(Actions.sequence(
                Actions.rotateTo(b),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        knifelight.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {

                            }
                        });
                        mainGame.playSound(Assets.instance.assetgetCutfruitSource.sknifelight);
                    }
                })
        ));
    }

    /**
     * Spawns the second half of fruit i, plays the media tied to that index, sends the half
     * falling and scores the cut through showCore.
     */
    private void MakeNewhalfFruit(final int i) {
        MultiImgActor halffruit;
        // Each case uses the same frame list as the fruit it mirrors; fruitlisten passes i, which
        // is always 0 to 17.
        switch (i) {

            case 0:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit1);
                getGame().customMediaPlay.shuguomediaplay(0);
                break;
            case 1:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit2);
                getGame().customMediaPlay.shuguomediaplay(1);

                break;
            case 2:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit3);
                getGame().customMediaPlay.shuguomediaplay(2);

                break;
            case 3:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit4);
                getGame().customMediaPlay.shuguomediaplay(3);

                break;
            case 4:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit5);
                getGame().customMediaPlay.shuguomediaplay(4);

                break;
            case 5:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit6);
                getGame().customMediaPlay.shuguomediaplay(5);

                break;
            case 6:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit7);
                getGame().customMediaPlay.shuguomediaplay(6);

                break;
            case 7:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit8);
                getGame().customMediaPlay.shuguomediaplay(7);

                break;
            case 8:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit9);
                getGame().customMediaPlay.shuguomediaplay(8);

                break;
            case 9:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit10);
                getGame().customMediaPlay.shuguomediaplay(9);

                break;
            case 10:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit11);
                getGame().customMediaPlay.shuguomediaplay(10);

                break;
            case 11:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit12);
                getGame().customMediaPlay.shuguomediaplay(11);

                break;
            case 12:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit13);
                getGame().customMediaPlay.shuguomediaplay(12);

                break;
            case 13:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit14);
                getGame().customMediaPlay.shuguomediaplay(13);

                break;
            case 14:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit15);
                getGame().customMediaPlay.shuguomediaplay(14);

                break;
            case 15:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit16);
                getGame().customMediaPlay.shuguomediaplay(15);

                break;
            case 16:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit17);
                getGame().customMediaPlay.shuguomediaplay(16);

                break;
            case 17:
                halffruit = new MultiImgActor(Assets.instance.assetgetCutfruitSource.cutfruit18);
                getGame().customMediaPlay.shuguomediaplay(17);

                break;

            default:
                halffruit = null;
                break;
        }

        // The half starts where the fruit is when the run action fires, shown on frame 2.
        halffruit.setPosition(fruit[i].getX(), fruit[i].getY());
        halffruit.play(2);
        stage.addActor(halffruit);

        final MultiImgActor finalHalffruit = halffruit;
        // It slides 20 units right to just below the bottom in 1 s, opposite the first half, then
        // is removed from the stage 1.5 s later so halves do not pile up.
        halffruit.addAction(Actions.sequence(
                Actions.moveTo(fruit[i].getX() + 20, -fruit[i].getHeight(), 1),
                Actions.delay(1.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        stage.getRoot().removeActor(finalHalffruit);

                    }
                }))
        ));

        // Each cut scores exactly one point, added here after the half is spawned.
        showCore();
    }

    //获取输入处理
    @Override
    public InputProcessor getInputProcessor() {
        // inputMul is created in show and stays null until then.
        return inputMul;
    }
}
