/*
 * Runs a ten-question letter quiz on a stretched 1920×1080 stage. Each round shows a word with its
 * first letter missing and four floating bubbles, one of which holds that letter. show builds the
 * loading view, the particle effects and the input chain. render builds the quiz scene once the
 * game reports its resources ready, then draws the stage and, on top, two particle effects in
 * screen pixels. ChuTiMu opens a question, the shared touch listener judges taps, and SelectRight
 * animates a right answer, calls starShow and chains back into ChuTiMu until a trophy panel rates
 * the ten answers. Moving pieces are parked off screen with instant moveBy actions and slid back
 * per question, so every slide-in needs a matching park.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;
import com.student.oclass.resource.Resource;

/**
 * Every field below is read and written from render, from stage action callbacks and from input
 * listeners, all of which run on the render thread through Stage.act and input dispatch.
 */
public class TianDanCi extends AbstractBaseScreen {

    private MainGame mainGame;
    private Stage stage;
    /**
     * Stays 1 until initDaxiaoxieResource has built the quiz scene, then 2, so that build runs
     * only once even though render calls it every frame.
     */
    private int state = 1;
    /**
     * Phase of the bubble-burst effect: 1 counts time since the last reset, 2 asks the effect to
     * finish, 3 waits until SelectRight resets it to 1.
     */
    private int lizistate = 1;
    SpriteBatch batch;
    ParticleEffect effect;
    /**
     * Burst centre in screen pixels, not stage units, because the effect is drawn through batch,
     * which keeps the default screen-sized projection.
     */
    float Position_X;
    float Position_Y;
    /**
     * Stage coordinates of the previous drag event; each drag step moves the rabbit by the
     * difference from these.
     */
    private float lastStageX;
    private float lastStageY;
    /**
     * Seconds gathered in phase 1 of the burst effect; cleared together with the effect reset.
     */
    private float deltaSum;
    InputMultiplexer inputMul;
    private Image img_bg;
    private Image image_exit;
    private Image image_soundon;
    private Image image_soundoff;
    private Image img_muban;
    private Image img_next;
    private Image img_qipao1;
    private Image img_qipao2;
    private Image img_qipao3;
    private Image img_qipao4;
    private Image img_a2bg;
    Group qipaoGroup;
    MultiImgActor Actorzimu1;
    MultiImgActor Actorzimu2;
    MultiImgActor Actorzimu3;
    MultiImgActor Actorzimu4;
    private Label labelSpell;
    Group ActorzimuGroup;
    AnimActor Actor_tuzi;
    Group loadingGroup;
    Image img_loading_bg;
    Image img_loading;

    MultiImgActor Actor_a2;
    AnimActor Actor_tuzi2;
    /**
     * Phase of the star sparkle, with the same meaning as lizistate but a 0.5 s window, reset in
     * starShow.
     */
    private int lizistate2 = 1;
    ParticleEffect effect2;
    /**
     * Sparkle centre in screen pixels, set in starShow from the centre of the current star slot.
     */
    float Position_X2;
    float Position_Y2;

    /**
     * Large star that flies from screen centre to the slot of the current question; ChuTiMu hides
     * it and puts it back at centre.
     */
    private Image img_star;

    /**
     * Answer index 0–25, used for Resource.spellcontent, the frame shown by Actor_a2 and the
     * bubbles, and the media call in ChuTiMu.
     */
    private int CurrSpellIndex = 0;
    /**
     * Which bubble holds the answer: 0 to 3 match Actorzimu1 to Actorzimu4.
     */
    private int CorrectZimuSite = 0;


    /**
     * Questions opened so far: 0 before the first, then the 1-based number of the open question,
     * so starpoint and the slot stars are indexed with this value minus one. At 10 the next
     * ChuTiMu shows the trophy instead.
     */
    int CurrentTiMuIdex = 0;
    /**
     * Questions answered right on the first tap; only starShow raises it and only restarGame
     * clears it.
     */
    int DatiCorrectNum = 0;
    int beat_num = 0;  //击打次数
    /**
     * True from a right tap until the next question opens; while set, touchDown refuses taps on
     * letters.
     */
    private boolean selecting = false;

    /**
     * Three distractor letter indexes for the open question, none equal to CurrSpellIndex.
     */
    private int[] incorrect;


    /**
     * Two frames shared by all ten slot stars: frame 0 is region "star2", shown before a star is
     * won, and frame 1 is "star1", shown after.
     */
    private Array<TextureAtlas.AtlasRegion> starRegions;

    MultiImgActor star1Actor;
    MultiImgActor star2Actor;
    MultiImgActor star3Actor;
    MultiImgActor star4Actor;
    MultiImgActor star5Actor;
    MultiImgActor star6Actor;
    MultiImgActor star7Actor;
    MultiImgActor star8Actor;
    MultiImgActor star9Actor;
    MultiImgActor star10Actor;
    Group starGroup;

    Image jb_bg;
    Image jb_home;
    Image jb_exit;
    AnimActor Actor_guangxian;
    MultiImgActor jiangbeiActor;
    Group jiangbeiGroup;

    /**
     * Centre of each star slot in stage units, filled once the slots are laid out; row i belongs
     * to question i + 1.
     */
    float[][] starpoint = new float[10][2];


    /**
     * Casts the game to MainGame for its sound, music and media helpers; any other game type
     * throws ClassCastException here.
     */
    public TianDanCi(AbstractBaseGame mGame) {
        super(mGame);
        mainGame = (MainGame) mGame;
    }


    /**
     * Awards a star only when the right bubble was the first one tapped: beat_num is then 1, and
     * any wrong tap before it leaves it at 2 or more and returns early. Example: on question 3 a
     * miss followed by a hit gives beat_num 2, so no star, no sound and DatiCorrectNum is
     * unchanged.
     */
    private void starShow() {

        if (beat_num > 1) return;

        DatiCorrectNum++;
        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
        // starpoint is in stage units while the sparkle is drawn in screen pixels, so the next two
        // lines scale by screen size over 1920×1080. On a 1280×720 screen a slot centre at (60,
        // 90) becomes (40, 60).
        Position_X2 = starpoint[CurrentTiMuIdex - 1][0];
        Position_Y2 = starpoint[CurrentTiMuIdex - 1][1];

        Position_X2 = Position_X2 * Gdx.graphics.getWidth() / 1920;
        Position_Y2 = Position_Y2 * Gdx.graphics.getHeight() / 1080;

        img_star.setVisible(true);
        img_star.setScale(2);
        // The star starts at scale 2 in the centre, and over one second it moves its centre onto
        // the slot, shrinks to 1 and turns once; only after that does the slot actor switch to its
        // earned frame and the sparkle restart.
        img_star.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(starpoint[CurrentTiMuIdex - 1][0] - img_star.getWidth() / 2, starpoint[CurrentTiMuIdex - 1][1] - img_star.getHeight() / 2, 1), Actions.scaleTo(1, 1, 1), Actions.rotateBy(360, 1)), Actions.run(new Runnable() {
            @Override
            public void run() {
                switch (CurrentTiMuIdex) {
                    case 1:
                        star1Actor.play(1);
                        break;
                    case 2:
                        star2Actor.play(1);
                        break;
                    case 3:
                        star3Actor.play(1);
                        break;
                    case 4:
                        star4Actor.play(1);
                        break;
                    case 5:
                        star5Actor.play(1);
                        break;
                    case 6:
                        star6Actor.play(1);
                        break;
                    case 7:
                        star7Actor.play(1);
                        break;
                    case 8:
                        star8Actor.play(1);
                        break;
                    case 9:
                        star9Actor.play(1);
                        break;
                    case 10:
                        star10Actor.play(1);
                        break;
                }
                // Restarts the sparkle only when its last run has finished, so a running one is
                // not cut off; phase 1 with a zero timer lets updateState2 stop its emission 0.5 s
                // later.
                if (effect2.isComplete()) {
                    effect2.reset();
                    lizistate2 = 1;
                    deltaSum2 = 0;
                }

            }
        })));
    }

    /**
     * Runs on every render but does its work only while state is 1 and the game returns -1 from
     * getGenResouceState, then sets state to 2. It hides the loading view, builds every quiz actor
     * in 1920×1080 stage units, parks the moving pieces off screen, wires the listeners, plays the
     * intro sound and opens the first question four seconds later.
     */
    private void initDaxiaoxieResource() {

        if (state == 1 && getGame().getGenResouceState() == -1) {
            loadingGroup.setVisible(false);
            img_bg = new Image(Assets.instance.assetgetTianDanCiSource.tdc_bg);
            img_bg.setPosition(0, 0);

            image_exit = new Image(Assets.instance.assetgetMainScreeSource.back);
            image_soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
            image_soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
            // Corner buttons sit 8 units in from the edges; both sound icons share one spot and
            // only one of them is visible at a time.
            image_exit.setPosition(8, 1080 - image_exit.getHeight() - 8);
            image_soundon.setPosition(1920 - image_soundon.getWidth() - 8, 1080 - image_soundon.getHeight() - 8);
            image_soundoff.setPosition(1920 - image_soundoff.getWidth() - 8, 1080 - image_soundoff.getHeight() - 8);

            img_next = new Image(Assets.instance.assetgetTianDanCiSource.tdc_next);
            img_next.setPosition(1920 - img_next.getWidth() - 8, 540 - img_next.getHeight() / 2);

            img_a2bg = new Image(Assets.instance.assetgetTianDanCiSource.a2_bg);
            img_a2bg.setPosition(80, 540 - img_a2bg.getHeight() / 2);


            // Four rabbit animations at 0.2 s a frame: ANIM1 loops while idle, ANIM2 plays after a
            // wrong tap, ANIM3 after a right one and ANIM4 when a drag ends.
            Actor_tuzi2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetTianDanCiSource.tdctuzi1, Animation.PlayMode.LOOP), new Animation(0.2f, Assets.instance.assetgetTianDanCiSource.tdctuzi2, Animation.PlayMode.NORMAL), new Animation(0.2f, Assets.instance.assetgetTianDanCiSource.tdctuzi3, Animation.PlayMode.NORMAL), new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.NORMAL));
            // The rabbit is sized from the first idle frame so its touch area matches the drawn
            // image.
            Actor_tuzi2.setSize(Assets.instance.assetgetTianDanCiSource.tdctuzi1.get(0).getRegionWidth(), Assets.instance.assetgetTianDanCiSource.tdctuzi1.get(0).getRegionHeight());
            Actor_tuzi2.setPosition(100, 20);
            Actor_tuzi2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

            // Bubble centres are at x 800, 1120, 1440 and 1760 with the bottom at y 40; all four
            // use the same region, so the width of img_qipao1 fits each of them.
            img_qipao1 = new Image(Assets.instance.assetgetTianDanCiSource.tdc_qipao);
            img_qipao1.setPosition(800 - img_qipao1.getWidth() / 2, 40);
            img_qipao2 = new Image(Assets.instance.assetgetTianDanCiSource.tdc_qipao);
            img_qipao2.setPosition(1120 - img_qipao1.getWidth() / 2, 40);
            img_qipao3 = new Image(Assets.instance.assetgetTianDanCiSource.tdc_qipao);
            img_qipao3.setPosition(1440 - img_qipao1.getWidth() / 2, 40);
            img_qipao4 = new Image(Assets.instance.assetgetTianDanCiSource.tdc_qipao);
            img_qipao4.setPosition(1760 - img_qipao1.getWidth() / 2, 40);

            qipaoGroup = new Group();
            qipaoGroup.addActor(img_qipao1);
            qipaoGroup.addActor(img_qipao2);
            qipaoGroup.addActor(img_qipao3);
            qipaoGroup.addActor(img_qipao4);

            // Bubbles 1 and 3 bob 20 units on a 4 s cycle and bubbles 2 and 4 bob 16 units on a 3
            // s cycle; the letters below get the same actions so each letter keeps riding on its
            // bubble.
            img_qipao1.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 20, 2), Actions.moveBy(0, -20, 2))));
            img_qipao2.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 16, 1.5f), Actions.moveBy(0, -16, 1.5f))));
            img_qipao3.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 20, 2), Actions.moveBy(0, -20, 2))));
            img_qipao4.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 16, 1.5f), Actions.moveBy(0, -16, 1.5f))));

            // Each letter actor holds the whole letter set as frames and is centred on its bubble;
            // ChuTiMu chooses the frame.
            Actorzimu1 = new MultiImgActor(Assets.instance.assetgetTianDanCiSource.tdc_zm);
            Actorzimu1.setPosition(img_qipao1.getX() + img_qipao1.getWidth() / 2 - Actorzimu1.getWidth() / 2, img_qipao1.getY() + img_qipao1.getHeight() / 2 - Actorzimu1.getHeight() / 2);
            Actorzimu2 = new MultiImgActor(Assets.instance.assetgetTianDanCiSource.tdc_zm);
            Actorzimu2.setPosition(img_qipao2.getX() + img_qipao2.getWidth() / 2 - Actorzimu2.getWidth() / 2, img_qipao2.getY() + img_qipao2.getHeight() / 2 - Actorzimu2.getHeight() / 2);
            Actorzimu3 = new MultiImgActor(Assets.instance.assetgetTianDanCiSource.tdc_zm);
            Actorzimu3.setPosition(img_qipao3.getX() + img_qipao3.getWidth() / 2 - Actorzimu3.getWidth() / 2, img_qipao3.getY() + img_qipao3.getHeight() / 2 - Actorzimu3.getHeight() / 2);
            Actorzimu4 = new MultiImgActor(Assets.instance.assetgetTianDanCiSource.tdc_zm);
            Actorzimu4.setPosition(img_qipao4.getX() + img_qipao4.getWidth() / 2 - Actorzimu4.getWidth() / 2, img_qipao4.getY() + img_qipao4.getHeight() / 2 - Actorzimu4.getHeight() / 2);


            ActorzimuGroup = new Group();
            ActorzimuGroup.addActor(Actorzimu1);
            ActorzimuGroup.addActor(Actorzimu2);
            ActorzimuGroup.addActor(Actorzimu3);
            ActorzimuGroup.addActor(Actorzimu4);


            Actorzimu1.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 20, 2), Actions.moveBy(0, -20, 2))));
            Actorzimu2.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 16, 1.5f), Actions.moveBy(0, -16, 1.5f))));
            Actorzimu3.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 20, 2), Actions.moveBy(0, -20, 2))));
            Actorzimu4.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 16, 1.5f), Actions.moveBy(0, -16, 1.5f))));


            Label.LabelStyle labelStyle = new Label.LabelStyle();  //显示英文字母部分
            labelStyle.font = Assets.instance.assetgetTianDanCiSource.bitmapFont;
            labelStyle.fontColor = new Color(1, 0.5f, 0, 1);
            // The starting text only gives the label a width for this first placement; ChuTiMu
            // replaces both the text and the x position for each question.
            labelSpell = new Label("apple", labelStyle);
            labelSpell.setPosition(1920 / 2 - labelSpell.getWidth() / 2, 540);

            img_muban = new Image(Assets.instance.assetgetTianDanCiSource.tdc_muban);
            // The template sits directly left of the label, in the place of the missing first
            // letter.
            img_muban.setPosition(labelSpell.getX() - img_muban.getWidth(), labelSpell.getY());

            starRegions = new Array<TextureAtlas.AtlasRegion>();
            starRegions.add(Assets.instance.assetgetTianDanCiSource.staraltas1.findRegion("star2"));
            starRegions.add(Assets.instance.assetgetTianDanCiSource.staraltas1.findRegion("star1"));

            // Slot stars form a column at x 8 starting at y 29, each one 15 units above the top of
            // the one below, and all start on the unearned frame 0.
            star1Actor = new MultiImgActor(starRegions);
            star1Actor.setPosition(8, 29);
            star1Actor.play(0);
            star2Actor = new MultiImgActor(starRegions);
            star2Actor.setPosition(8, star1Actor.getY() + star1Actor.getHeight() + 15);
            star2Actor.play(0);
            star3Actor = new MultiImgActor(starRegions);
            star3Actor.setPosition(8, star2Actor.getY() + star2Actor.getHeight() + 15);
            star3Actor.play(0);
            star4Actor = new MultiImgActor(starRegions);
            star4Actor.setPosition(8, star3Actor.getY() + star3Actor.getHeight() + 15);
            star4Actor.play(0);
            star5Actor = new MultiImgActor(starRegions);
            star5Actor.setPosition(8, star4Actor.getY() + star4Actor.getHeight() + 15);
            star5Actor.play(0);
            star6Actor = new MultiImgActor(starRegions);
            star6Actor.setPosition(8, star5Actor.getY() + star5Actor.getHeight() + 15);
            star6Actor.play(0);
            star7Actor = new MultiImgActor(starRegions);
            star7Actor.setPosition(8, star6Actor.getY() + star6Actor.getHeight() + 15);
            star7Actor.play(0);
            star8Actor = new MultiImgActor(starRegions);
            star8Actor.setPosition(8, star7Actor.getY() + star7Actor.getHeight() + 15);
            star8Actor.play(0);
            star9Actor = new MultiImgActor(starRegions);
            star9Actor.setPosition(8, star8Actor.getY() + star8Actor.getHeight() + 15);
            star9Actor.play(0);
            star10Actor = new MultiImgActor(starRegions);
            star10Actor.setPosition(8, star9Actor.getY() + star9Actor.getHeight() + 15);
            star10Actor.play(0);
            starGroup = new Group();
            starGroup.addActor(star1Actor);
            starGroup.addActor(star2Actor);
            starGroup.addActor(star3Actor);
            starGroup.addActor(star4Actor);
            starGroup.addActor(star5Actor);
            starGroup.addActor(star6Actor);
            starGroup.addActor(star7Actor);
            starGroup.addActor(star8Actor);
            starGroup.addActor(star9Actor);
            starGroup.addActor(star10Actor);
            // Slot centres are worked out here, once the column is laid out, for starShow to aim
            // at.
            starpoint[0][0] = star1Actor.getX() + star1Actor.getWidth() / 2;
            starpoint[0][1] = star1Actor.getY() + star1Actor.getHeight() / 2;
            starpoint[1][0] = star2Actor.getX() + star2Actor.getWidth() / 2;
            starpoint[1][1] = star2Actor.getY() + star2Actor.getHeight() / 2;
            starpoint[2][0] = star3Actor.getX() + star3Actor.getWidth() / 2;
            starpoint[2][1] = star3Actor.getY() + star3Actor.getHeight() / 2;
            starpoint[3][0] = star4Actor.getX() + star4Actor.getWidth() / 2;
            starpoint[3][1] = star4Actor.getY() + star4Actor.getHeight() / 2;
            starpoint[4][0] = star5Actor.getX() + star5Actor.getWidth() / 2;
            starpoint[4][1] = star5Actor.getY() + star5Actor.getHeight() / 2;
            starpoint[5][0] = star6Actor.getX() + star6Actor.getWidth() / 2;
            starpoint[5][1] = star6Actor.getY() + star6Actor.getHeight() / 2;
            starpoint[6][0] = star7Actor.getX() + star7Actor.getWidth() / 2;
            starpoint[6][1] = star7Actor.getY() + star7Actor.getHeight() / 2;
            starpoint[7][0] = star8Actor.getX() + star8Actor.getWidth() / 2;
            starpoint[7][1] = star8Actor.getY() + star8Actor.getHeight() / 2;
            starpoint[8][0] = star9Actor.getX() + star9Actor.getWidth() / 2;
            starpoint[8][1] = star9Actor.getY() + star9Actor.getHeight() / 2;
            starpoint[9][0] = star10Actor.getX() + star10Actor.getWidth() / 2;
            starpoint[9][1] = star10Actor.getY() + star10Actor.getHeight() / 2;


            // The origin is set to the centre so the scale and the turn in starShow happen about
            // the star's middle.
            img_star = new Image(Assets.instance.assetgetTianDanCiSource.star);
            img_star.setPosition(1920 / 2 - img_star.getWidth() / 2, 540 - img_star.getHeight() / 2);
            img_star.setOrigin(img_star.getWidth() / 2, img_star.getHeight() / 2);
            img_star.setVisible(false);

            // Trophy panel: full-screen background, a looping light animation, a trophy with three
            // rating frames, and a restart and a home button at the trophy's lower corners.
            jb_bg = new Image(Assets.instance.assetgetTianDanCiSource.jb_bg);
            jb_bg.setPosition(0, 0);

            Actor_guangxian = new AnimActor(new Animation(0.2f, Assets.instance.assetgetTianDanCiSource.guangxian, Animation.PlayMode.LOOP));
            Actor_guangxian.setSize(Assets.instance.assetgetTianDanCiSource.guangxian.get(0).getRegionWidth(), Assets.instance.assetgetTianDanCiSource.guangxian.get(0).getRegionHeight());
            Actor_guangxian.setPosition(1920 / 2 - Actor_guangxian.getWidth() / 2, 540 - Actor_guangxian.getHeight() / 2);

            jiangbeiActor = new MultiImgActor(Assets.instance.assetgetTianDanCiSource.jiangbei);
            jiangbeiActor.setPosition(1920 / 2 - jiangbeiActor.getWidth() / 2, 540 - jiangbeiActor.getHeight() / 2);

            jb_exit = new Image(Assets.instance.assetgetTianDanCiSource.jb_exit);
            jb_exit.setPosition(jiangbeiActor.getX() - jb_exit.getWidth(), jiangbeiActor.getY() - jb_exit.getHeight() / 2);

            jb_home = new Image(Assets.instance.assetgetTianDanCiSource.jb_home);
            jb_home.setPosition(jiangbeiActor.getX() + jiangbeiActor.getWidth(), jiangbeiActor.getY() - jb_home.getHeight() / 2);


            jiangbeiGroup = new Group();
            jiangbeiGroup.addActor(jb_bg);
            jiangbeiGroup.addActor(Actor_guangxian);
            jiangbeiGroup.addActor(jiangbeiActor);
            jiangbeiGroup.addActor(jb_exit);
            jiangbeiGroup.addActor(jb_home);
            Actor_guangxian.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            jiangbeiActor.play(0);


            // Add order is draw order: the trophy group covers everything added before it, while
            // Actor_a2, added further down, draws above it.
            stage.addActor(img_bg);
            stage.addActor(image_exit);
            stage.addActor(image_soundon);
            stage.addActor(image_soundoff);
            stage.addActor(img_next);
            stage.addActor(img_a2bg);
            stage.addActor(qipaoGroup);
            stage.addActor(ActorzimuGroup);
            stage.addActor(labelSpell);
            stage.addActor(img_muban);
            stage.addActor(starGroup);
            stage.addActor(Actor_tuzi2);
            stage.addActor(img_star);
            stage.addActor(jiangbeiGroup);

            jiangbeiGroup.setVisible(false);
            qipaoGroup.setVisible(false);
            ActorzimuGroup.setVisible(false);
            labelSpell.setVisible(false);
            img_muban.setVisible(false);
            img_a2bg.setVisible(false);

            // Parks pieces with zero-length moves that apply on the next act: label and template
            // 540 up, letter panel 400 left, bubbles and letters 400 down. ChuTiMu slides each
            // back by the same amount and SelectRight parks them again, so these three places must
            // stay matched.
            img_muban.addAction(Actions.moveBy(0, 540, 0));
            labelSpell.addAction(Actions.moveBy(0, 540, 0));
            img_a2bg.addAction(Actions.moveBy(-400, 0, 0));
            ActorzimuGroup.addAction(Actions.moveBy(0, -400, 0));
            qipaoGroup.addAction(Actions.moveBy(0, -400, 0));

            // After every 3 s wait the next button pulses to 1.1 scale and back; it starts hidden.
            img_next.addAction(Actions.forever(Actions.delay(3, Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f), Actions.scaleBy(-0.1f, -0.1f, 0.2f)))));
            img_next.setVisible(false);


            // listen serves the buttons and the four letters; the rabbit gets only the drag
            // listener.
            image_exit.addListener(listen);
            image_soundon.addListener(listen);
            image_soundoff.addListener(listen);
            img_next.addListener(listen);
            Actorzimu1.addListener(listen);
            Actorzimu2.addListener(listen);
            Actorzimu3.addListener(listen);
            Actorzimu4.addListener(listen);
            jb_exit.addListener(listen);
            jb_home.addListener(listen);
            Actor_tuzi2.addListener(dragListener);

            // Shows the icon that matches the current music state.
            if (mainGame.isBgMusicPlaying()) {
                image_soundon.setVisible(true);
                image_soundoff.setVisible(false);
            } else {
                image_soundon.setVisible(false);
                image_soundoff.setVisible(true);
            }

            // Shows the answer letter in the side panel, centred on img_a2bg and parked 400 units
            // left together with it.
            Actor_a2 = new MultiImgActor(Assets.instance.assetgetTianDanCiSource.ZiMu_a2);
            Actor_a2.setPosition(img_a2bg.getX() + img_a2bg.getWidth() / 2 - Actor_a2.getWidth() / 2, img_a2bg.getY() + img_a2bg.getHeight() / 2 - Actor_a2.getHeight() / 2);

            stage.addActor(Actor_a2);
            Actor_a2.setVisible(false);
            Actor_a2.addAction(Actions.moveBy(-400, 0, 0));

            mainGame.playSound(Assets.instance.assetgetTianDanCiSource.stiandanci_remark);
            // img_muban only hosts the delay: the first question opens four seconds after the
            // intro sound starts.
            img_muban.addAction(Actions.delay(4, Actions.run(new Runnable() {
                @Override
                public void run() {
                    ChuTiMu();
                }
            })));

            state = 2;
        }
    }

    /**
     * Called from the trophy restart button. It clears both counters, turns every slot star back
     * to frame 0, hides the trophy and opens question 1. The cleanup after the tenth answer has
     * already parked the bubbles and label, so ChuTiMu slides them in as usual.
     */
    public void restarGame() {
        jiangbeiGroup.setVisible(false);
        CurrentTiMuIdex = 0;
        DatiCorrectNum = 0;
        star1Actor.play(0);
        star2Actor.play(0);
        star3Actor.play(0);
        star4Actor.play(0);
        star5Actor.play(0);
        star6Actor.play(0);
        star7Actor.play(0);
        star8Actor.play(0);
        star9Actor.play(0);
        star10Actor.play(0);
        ChuTiMu();
    }


    /**
     * Opens the next question, or after the tenth shows the trophy. For a question it resets the
     * star, beat_num and selecting, picks a random answer and bubble, fills the four bubbles, sets
     * the label to the word without its first letter, slides every piece in over 1 s and starts
     * the letter's media.
     */
    private void ChuTiMu() {
        if (CurrentTiMuIdex == 10) {
            // An instant 800 up and a 0.5 s 800 down run side by side, so the panel drops in from
            // above and ends where it started. The frame rates the first-try count: 8–10 gives 0,
            // 5–7 gives 1, 0–4 gives 2; for example 6 right gives frame 1.
            jiangbeiGroup.setVisible(true);
            jiangbeiGroup.addAction(Actions.moveBy(0, 800, 0));
            jiangbeiGroup.addAction(Actions.moveBy(0, -800, 0.5f));
            mainGame.playSound(Assets.instance.assetgetTianDanCiSource.sjiangbei);
            if (DatiCorrectNum >= 8) {
                jiangbeiActor.play(0);
            } else if (DatiCorrectNum >= 5) {
                jiangbeiActor.play(1);
            } else {
                jiangbeiActor.play(2);
            }
            return;
        }
        img_star.setScale(1);
        img_star.setVisible(false);
        img_star.setPosition(1920 / 2 - img_star.getWidth() / 2, 540 - img_star.getHeight() / 2);

        CurrentTiMuIdex++;
        beat_num = 0;
        selecting = false;
        qipaoGroup.addAction(Actions.moveBy(0, 400, 1));
        ActorzimuGroup.addAction(Actions.moveBy(0, 400, 1));

        if (!qipaoGroup.isVisible()) {
            qipaoGroup.setVisible(true);
            ActorzimuGroup.setVisible(true);
        }

        CurrSpellIndex = MathUtils.random.nextInt(26);
        // Math.abs of Integer.MIN_VALUE stays negative, but its remainder by 4 is 0, so the bubble
        // index is always 0–3.
        CorrectZimuSite = Math.abs(MathUtils.random.nextInt()) % 4;

        Actor_a2.setVisible(true);
        Actor_a2.play(CurrSpellIndex);
        img_a2bg.setVisible(true);
        Actor_a2.addAction(Actions.moveBy(400, 0, 1));
        img_a2bg.addAction(Actions.moveBy(400, 0, 1));


        // Draws three distractors again and again until none equals the answer; whether they also
        // differ from each other depends on randomArray.
        while (true) {
            this.incorrect = MainGame.randomArray(0, 25, 3);
            if (incorrect[0] != CurrSpellIndex && incorrect[1] != CurrSpellIndex && incorrect[2] != CurrSpellIndex) {
                break;
            }
        }

        // The answer goes to the chosen bubble and the three distractors fill the other bubbles in
        // a fixed order for each case.
        switch (CorrectZimuSite) {
            case 0:
                Actorzimu1.play(CurrSpellIndex);
                Actorzimu2.play(incorrect[0]);
                Actorzimu3.play(incorrect[1]);
                Actorzimu4.play(incorrect[2]);
                break;
            case 1:
                Actorzimu2.play(CurrSpellIndex);
                Actorzimu1.play(incorrect[0]);
                Actorzimu3.play(incorrect[1]);
                Actorzimu4.play(incorrect[2]);
                break;
            case 2:
                Actorzimu3.play(CurrSpellIndex);
                Actorzimu2.play(incorrect[0]);
                Actorzimu1.play(incorrect[1]);
                Actorzimu4.play(incorrect[2]);
                break;
            case 3:
                Actorzimu4.play(CurrSpellIndex);
                Actorzimu2.play(incorrect[0]);
                Actorzimu3.play(incorrect[1]);
                Actorzimu1.play(incorrect[2]);
                break;

        }
        // The label first shows the word without its first character, for example "apple" shows as
        // "pple" beside the template.
        String s = Resource.spellcontent[CurrSpellIndex];
        String s2 = s.substring(1, s.length());


        // Starts a word of n characters at 1280 − n·90/2 in integer math; for five characters that
        // is 1280 − 225 = 1055. Y keeps its parked value, and the move below brings it down by
        // 540.
        labelSpell.setPosition(1280 - Resource.spellcontent[CurrSpellIndex].length() * 90 / 2, labelSpell.getY());
        img_muban.setPosition(labelSpell.getX() - img_muban.getWidth(), labelSpell.getY());
        labelSpell.setText(s2);
        img_muban.setVisible(true);
        labelSpell.addAction(Actions.moveBy(0, -540, 1));
        labelSpell.setVisible(true);
        img_muban.addAction(Actions.moveBy(0, -540, 1));
        mainGame.customMediaPlay.zimumediaplay(CurrSpellIndex, 2);
    }


    /**
     * Lets the bubble burst emit for 0.3 s after a reset, then calls allowCompletion once so
     * continuous emitters wind down; phase 3 then leaves it alone until SelectRight sets phase 1
     * again.
     */
    void updateState(float delta) {
        if (lizistate == 1) {
            deltaSum += delta;
            if (deltaSum >= 0.3f)
                lizistate = 2;
        }

        if (lizistate == 2) {
            effect.allowCompletion();
            lizistate = 3;
        }

    }

    private float deltaSum2 = 0;

    /**
     * Same phases for the star sparkle with a 0.5 s window; starShow resets it.
     */
    void updateState2(float delta) {

        if (lizistate2 == 1) {
            deltaSum2 += delta;
            if (deltaSum2 >= 0.5f)
                lizistate2 = 2;
        }

        if (lizistate2 == 2) {
            effect2.allowCompletion();
            lizistate2 = 3;
        }
    }


    /**
     * Order per frame: advance both effect phases, build the scene once, clear to white, act and
     * draw the stage, then draw the effects through their own batch after the stage so they appear
     * on top. An effect that has finished is not drawn.
     */
    @Override
    public void render(float delta) {

        updateState(delta);
        updateState2(delta);
        initDaxiaoxieResource();
        Gdx.gl.glClearColor(1f, 1f, 1f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act();
        stage.draw();
        // Positions are applied every frame from the fields that SelectRight and starShow write.
        effect.setPosition(Position_X, Position_Y);
        effect2.setPosition(Position_X2, Position_Y2);
        batch.begin();

        if (!effect.isComplete())
            effect.draw(batch, delta);

        if (!effect2.isComplete())
            effect2.draw(batch, delta);

        batch.end();

    }

    /**
     * Builds the loading view, a background, an image and a looping rabbit, into loadingGroup;
     * show adds it to the stage before the quiz actors exist and initDaxiaoxieResource hides it.
     */
    public void getAssertManagerResoure() {


        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);

        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(1920 / 2 - img_loading.getWidth() / 2, 540 - img_loading.getHeight() / 2 - 120);

        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(1920 / 2 - Actor_tuzi.getWidth() / 2, 540 - Actor_tuzi.getHeight() / 2 + 50);

        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

    }

    /**
     * Creates the batch and both particle effects from internal files, then the loading view and a
     * stage on a StretchViewport of 1920×1080, so every position in this class is in those virtual
     * units stretched to the screen. inputMul passes events to the stage.
     */
    @Override
    public void show() {

        batch = new SpriteBatch();
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("qipao/qipao.p"), Gdx.files.internal("qipao/"));
        effect.allowCompletion();

        effect2 = new ParticleEffect();
        effect2.load(Gdx.files.internal("star/star6.p"), Gdx.files.internal("star/"));
        effect2.allowCompletion();

        getAssertManagerResoure();
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);

        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            // The BACK key opens SecondMenu with transition 3, and the key is still passed on to
            // the stage.
            @Override
            public boolean keyUp(int keycode) {
                if (Input.Keys.BACK == keycode) {

                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));

                }
                return super.keyUp(keycode);
            }

        };
    }


    /**
     * Handles a tap on the right bubble. It sets selecting so more letter taps are refused, plays
     * the win feedback and rabbit ANIM3, hides the tapped bubble and aims the burst at its letter.
     * The chained actions: after 1 s the letter flies for 1 s to the template, then the word is
     * shown whole and starShow runs; 1 s later all is hidden and parked; after 1 s more ChuTiMu
     * runs, about 4 s after the tap.
     */
    private void SelectRight(final MultiImgActor actor) {

        selecting = true;
        mainGame.playSound(Assets.instance.assetgetTianDanCiSource.sqipao);
        mainGame.playwinsound();
        Actor_tuzi2.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
            @Override
            public void animCallBack() {
                Actor_tuzi2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            }
        });


        // The bubble is found by identity, and its letter's centre is read at the moment of the
        // tap, in stage units.
        if (actor == Actorzimu1) {
            img_qipao1.setVisible(false);
            Position_X = Actorzimu1.getX() + Actorzimu1.getWidth() / 2;
            Position_Y = Actorzimu1.getY() + Actorzimu1.getHeight() / 2;
        } else if (actor == Actorzimu2) {
            img_qipao2.setVisible(false);
            Position_X = Actorzimu2.getX() + Actorzimu2.getWidth() / 2;
            Position_Y = Actorzimu2.getY() + Actorzimu2.getHeight() / 2;
        } else if (actor == Actorzimu3) {
            img_qipao3.setVisible(false);
            Position_X = Actorzimu3.getX() + Actorzimu3.getWidth() / 2;
            Position_Y = Actorzimu3.getY() + Actorzimu3.getHeight() / 2;
        } else if (actor == Actorzimu4) {
            img_qipao4.setVisible(false);
            Position_X = Actorzimu4.getX() + Actorzimu4.getWidth() / 2;
            Position_Y = Actorzimu4.getY() + Actorzimu4.getHeight() / 2;
        }

        // Same stage-to-screen scaling as in starShow, because the burst is drawn in screen
        // pixels.
        Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
        Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;

        actor.addAction(Actions.sequence(Actions.delay(1, Actions.moveTo(img_muban.getX() + img_muban.getWidth() / 2, img_muban.getY() + img_muban.getHeight() / 2, 1)), Actions.run(new Runnable() {
            @Override
            public void run() {
                img_muban.setVisible(false);
                actor.setVisible(false);
                labelSpell.setText(Resource.spellcontent[CurrSpellIndex]);
                // The full word now fills the template's place too, so the label moves left by
                // half the template width.
                labelSpell.setPosition(labelSpell.getX() - img_muban.getWidth() / 2, labelSpell.getY());
                starShow();
            }
        }), Actions.delay(1, Actions.run(new Runnable() {
            @Override
            public void run() {
                img_qipao1.setVisible(true);
                img_qipao2.setVisible(true);
                img_qipao3.setVisible(true);
                img_qipao4.setVisible(true);

                // Letters are put back over their bubbles because the answer letter has flown
                // away, and every bubble is shown again before the groups are hidden and parked
                // for the next slide-in.
                Actorzimu1.setPosition(img_qipao1.getX() + img_qipao1.getWidth() / 2 - Actorzimu1.getWidth() / 2, img_qipao1.getY() + img_qipao1.getHeight() / 2 - Actorzimu1.getHeight() / 2);
                Actorzimu2.setPosition(img_qipao2.getX() + img_qipao2.getWidth() / 2 - Actorzimu2.getWidth() / 2, img_qipao2.getY() + img_qipao2.getHeight() / 2 - Actorzimu2.getHeight() / 2);
                Actorzimu3.setPosition(img_qipao3.getX() + img_qipao3.getWidth() / 2 - Actorzimu3.getWidth() / 2, img_qipao3.getY() + img_qipao3.getHeight() / 2 - Actorzimu3.getHeight() / 2);
                Actorzimu4.setPosition(img_qipao4.getX() + img_qipao4.getWidth() / 2 - Actorzimu4.getWidth() / 2, img_qipao4.getY() + img_qipao4.getHeight() / 2 - Actorzimu4.getHeight() / 2);
                qipaoGroup.setVisible(false);
                ActorzimuGroup.setVisible(false);
                labelSpell.setVisible(false);
                img_muban.setVisible(false);
                img_a2bg.setVisible(false);
                Actor_a2.setVisible(false);
                img_muban.addAction(Actions.moveBy(0, 540, 0));
                labelSpell.addAction(Actions.moveBy(0, 540, 0));
                img_a2bg.addAction(Actions.moveBy(-400, 0, 0));
                Actor_a2.addAction(Actions.moveBy(-400, 0, 0));
                ActorzimuGroup.addAction(Actions.moveBy(0, -400, 0));
                qipaoGroup.addAction(Actions.moveBy(0, -400, 0));

            }
        })), Actions.delay(1, Actions.run(new Runnable() {
            @Override
            public void run() {
                ChuTiMu();
            }
        }))));


        // Restarts the burst only when its last run has finished; phase 1 with a zero timer lets
        // updateState stop its emission 0.3 s later.
        if (effect.isComplete()) {
            effect.reset();
            lizistate = 1;
            deltaSum = 0;
        }

    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    /**
     * Passing true centres the camera so the 1920×1080 world fills the new size; stage is null
     * until show has run.
     */
    @Override
    public void resize(int width, int height) {
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    /**
     * The null checks let dispose run even if show never did.
     */
    @Override
    public void dispose() {
        if (stage != null)
            stage.dispose();
        if (batch != null)
            batch.dispose();
        if (effect != null)
            effect.dispose();
        if (effect2 != null)
            effect2.dispose();
    }

    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }

    /**
     * Shared by the buttons and the four letters. touchDown gives click feedback and reports the
     * touch handled, and touchUp acts by target. scene2d sends touchUp only to a listener whose
     * touchDown returned true, so refusing a letter while selecting also blocks a second
     * SelectRight.
     */
    InputListener listen = new InputListener() {

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            // Every tap on a letter while a question is open counts toward beat_num, including the
            // correct one; starShow relies on this.
            if (event.getTarget() == Actorzimu1 || event.getTarget() == Actorzimu2 || event.getTarget() == Actorzimu3 || event.getTarget() == Actorzimu4) {
                if (selecting) return false;
                beat_num++;
            }

            // Every accepted touch pulses its target to 1.1 scale over 0.5 s and back.
            mainGame.playSoundClick();
            SequenceAction actions = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1, 1, 0.5f));
            event.getTarget().addAction(actions);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // The top-left button and the trophy home button both go to SecondMenu, with
            // transitions 3 and 1; the trophy jb_exit button restarts the round.
            if (event.getTarget() == image_exit) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == image_soundon || event.getTarget() == image_soundoff) {
                if (mainGame.isBgMusicPlaying()) {
                    mainGame.stopBgMusic();
                    image_soundon.setVisible(false);
                    image_soundoff.setVisible(true);
                } else {
                    mainGame.playBgMusic();
                    image_soundon.setVisible(true);
                    image_soundoff.setVisible(false);
                }

            } else if (event.getTarget() == img_next) {
                img_next.setVisible(false);
            } else if (event.getTarget() == jb_home) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(1));
            } else if (event.getTarget() == jb_exit) {
                restarGame();
            } else if (event.getTarget() == Actorzimu1) {
                // A letter is judged by its bubble against CorrectZimuSite. A wrong tap plays the
                // fail sounds and rabbit ANIM2 once, then the idle loop again; touchDown has
                // already counted it in beat_num, so a later right tap on this question earns no
                // star.
                if (CorrectZimuSite == 0) {
                    SelectRight(Actorzimu1);
                } else {
                    mainGame.playSound(Assets.instance.assetgetTianDanCiSource.sCompfaile);
                    mainGame.playfailsound();
                    Actor_tuzi2.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            Actor_tuzi2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                        }
                    });
                }

            } else if (event.getTarget() == Actorzimu2) {

                if (CorrectZimuSite == 1) {
                    SelectRight(Actorzimu2);
                } else {
                    mainGame.playSound(Assets.instance.assetgetTianDanCiSource.sCompfaile);
                    mainGame.playfailsound();
                    Actor_tuzi2.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            Actor_tuzi2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                        }
                    });
                }

            } else if (event.getTarget() == Actorzimu3) {

                if (CorrectZimuSite == 2) {
                    SelectRight(Actorzimu3);
                } else {
                    mainGame.playSound(Assets.instance.assetgetTianDanCiSource.sCompfaile);
                    mainGame.playfailsound();
                    Actor_tuzi2.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            Actor_tuzi2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                        }
                    });
                }

            } else if (event.getTarget() == Actorzimu4) {
                if (CorrectZimuSite == 3) {
                    SelectRight(Actorzimu4);
                } else {
                    mainGame.playSound(Assets.instance.assetgetTianDanCiSource.sCompfaile);
                    mainGame.playfailsound();
                    Actor_tuzi2.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            Actor_tuzi2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                        }
                    });
                }

            }
        }
    };

    /**
     * Attached only to the rabbit. touchDown plays the sound and pulse before the pointer check,
     * so a second finger still triggers them but does not start a drag.
     */
    DragListener dragListener = new DragListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if (event.getTarget() == Actor_tuzi2) {
                mainGame.playSound(Assets.instance.assetgetTianDanCiSource.stuzi);
                SequenceAction actions = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.3f), Actions.scaleTo(1, 1, 0.3f));
                event.getTarget().addAction(actions);
            }
            // Only the first finger drags, from its recorded start position. Each drag event moves
            // the target by the change in stage coordinates since the last event.
            if (pointer != 0) {
                return false;
            }
            lastStageX = event.getStageX();
            lastStageY = event.getStageY();
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
            float stageX = event.getStageX();
            float stageY = event.getStageY();
            float deltaX = stageX - lastStageX;
            float deltaY = stageY - lastStageY;
            event.getTarget().moveBy(deltaX, deltaY);
            lastStageX = stageX;
            lastStageY = stageY;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // When a drag ends the rabbit plays ANIM4 once, then goes back to the idle loop and
            // plays its sound again.
            if (event.getTarget() == Actor_tuzi2) {
                Actor_tuzi2.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                    @Override
                    public void animCallBack() {
                        Actor_tuzi2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                        mainGame.playSound(Assets.instance.assetgetTianDanCiSource.stuzi);
                    }
                });

            }
            super.touchUp(event, x, y, pointer, button);
        }
    };
}
