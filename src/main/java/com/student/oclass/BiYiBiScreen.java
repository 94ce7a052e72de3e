/*
 * A libGDX screen that runs a seven-round comparison quiz. In each round two food images from the
 * same set are shown, a "more" or "less" prompt is played, and the player taps one of them. show()
 * builds the loading overlay, the result popup and two particle effects. render() polls
 * initResource() every frame until loading reports -1, then builds the play UI and starts round 0
 * through ChuTi. A shared InputListener scores taps and, after a delay, either advances to the
 * next round or calls gameOver. The particle positions are fields written by those callbacks and
 * read by render().
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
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
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class BiYiBiScreen extends AbstractBaseScreen {

    private Stage stage;
    SpriteBatch batch;
    private MainGame mainGame;
    /**
     * Round index, 0 to 6; ChuTi uses it to pick which food set the two images come from.
     */
    private int TiMuINDEX = 0;
    /**
     * 0 means the "more" prompt is showing, 1 means "less"; the tap handlers read it to decide
     * which food is correct.
     */
    private int CompMode = 0;
    /**
     * Set by ChuTi and cleared on the first food tap, so only one answer counts per round until
     * the next round is built.
     */
    private Boolean select_enable = false;
    private Image biyibi_bg;
    private Image food1, food2;
    private Image more, less;
    private float lizideltaSum;
    private Image back;
    private Array<TextureAtlas.AtlasRegion> answer;
    MultiImgActor answer1, answer2;
    AnimActor Actor_tuzi;
    Image img_loading, img_loading_bg, img_home, img_restar, img_star1,
            img_star2, img_star3, popup_bg;
    MultiImgActor medal;
    AnimActor anim_popup;
    Group loadingGroup, group_popup;
    ParticleEffect effect;
    ParticleEffect effect2;
    /**
     * Two random indices from MainGame.randomArray; the tap handlers treat the higher index as the
     * food with more.
     */
    int[] fondIndex;
    /**
     * Count of correct answers in the current game; gameOver maps it to one, two or three stars.
     */
    private int Score = 0;
    /**
     * Screen-pixel position of the star-burst effect, written by the star reveal callbacks in
     * gameOver and applied in render.
     */
    float Position_X, Position_Y;
    /**
     * Screen-pixel position of the confetti effect, set to the top centre of the screen on a
     * correct answer.
     */
    float Position_X2, Position_Y2;
    /**
     * Phase of the star effect: 1 counts time, 2 tells the effect to finish, 3 is idle until a
     * star reveal resets it to 1.
     */
    private int lizistate = 1;
    /**
     * 0 until initResource has built the play UI and 1 afterwards, so that setup runs exactly
     * once.
     */
    private int state = 0;
    /**
     * 添加输入处理
     */
    InputMultiplexer inputMul;

    public BiYiBiScreen(AbstractBaseGame game) {
        super(game);
        this.mainGame = (MainGame) game;
    }

    /**
     * Invoked from the popup's restart button. Clearing the star actions cancels reveal callbacks
     * still pending from gameOver, so a star cannot pop in over the new game. Score and round are
     * then zeroed and round 0 is rebuilt.
     */
    private void RestarGame() {
        group_popup.setVisible(false);
        img_star1.clearActions();
        img_star2.clearActions();
        img_star3.clearActions();
        Score = 0;
        TiMuINDEX = 0;
        ChuTi(TiMuINDEX);
    }

    /**
     * Builds one round. It re-enables answering, hides both right/wrong markers and removes the
     * previous food images from the stage. It then picks two new indices and a prompt, and adds
     * fresh images with the shared listener attached.
     */
    private void ChuTi(int index) {
        select_enable = true;
        answer1.setVisible(false);
        answer2.setVisible(false);
        if (food1 != null) {
            stage.getRoot().removeActor(food1);
        }
        if (food2 != null) {
            stage.getRoot().removeActor(food2);
        }

        // Nothing here rejects equal indices. If they were equal, both taps would be wrong in
        // "more" mode and both right in "less" mode.
        fondIndex = MainGame.randomArray(0, 4, 2);
        // Math.abs(Integer.MIN_VALUE) stays negative, but MIN_VALUE is even, so the remainder is
        // still 0. CompMode is therefore always 0 or 1.
        CompMode = Math.abs(MathUtils.random.nextInt()) % 2;
        if (CompMode == 0) {
            more.setVisible(true);
            less.setVisible(false);
            mainGame.playSound(Assets.instance.assetgetBiYiBiSource.smore);
        } else {
            more.setVisible(false);
            less.setVisible(true);
            mainGame.playSound(Assets.instance.assetgetBiYiBiSource.sless);
        }
        // Each round index maps to its own food set. Indices outside 0 to 6 would leave the old,
        // already-removed images in food1 and food2.
        switch (index) {
            case 0:
                food1 = new Image(Assets.instance.assetgetBiYiBiSource.food1[fondIndex[0]]);
                food2 = new Image(Assets.instance.assetgetBiYiBiSource.food1[fondIndex[1]]);
                break;
            case 1:
                food1 = new Image(Assets.instance.assetgetBiYiBiSource.food2[fondIndex[0]]);
                food2 = new Image(Assets.instance.assetgetBiYiBiSource.food2[fondIndex[1]]);
                break;
            case 2:
                food1 = new Image(Assets.instance.assetgetBiYiBiSource.food3[fondIndex[0]]);
                food2 = new Image(Assets.instance.assetgetBiYiBiSource.food3[fondIndex[1]]);
                break;
            case 3:
                food1 = new Image(Assets.instance.assetgetBiYiBiSource.food4[fondIndex[0]]);
                food2 = new Image(Assets.instance.assetgetBiYiBiSource.food4[fondIndex[1]]);
                break;
            case 4:
                food1 = new Image(Assets.instance.assetgetBiYiBiSource.food5[fondIndex[0]]);
                food2 = new Image(Assets.instance.assetgetBiYiBiSource.food5[fondIndex[1]]);
                break;
            case 5:
                food1 = new Image(Assets.instance.assetgetBiYiBiSource.food6[fondIndex[0]]);
                food2 = new Image(Assets.instance.assetgetBiYiBiSource.food6[fondIndex[1]]);
                break;
            case 6:
                food1 = new Image(Assets.instance.assetgetBiYiBiSource.food7[fondIndex[0]]);
                food2 = new Image(Assets.instance.assetgetBiYiBiSource.food7[fondIndex[1]]);
                break;
        }

        // On the 1920-wide stage, 1440/3 = 480 and 1440/1.5 + 1440/3 = 1440. The two foods are
        // therefore centred at a quarter and three quarters of the width, both at y = 360.
        food1.setPosition(1440 / 3f - food1.getWidth() / 2, 1080 / 3f);
        food2.setPosition(1440 / 1.5f + 1440 / 3f - food2.getWidth() / 2, 1080 / 3f);
        stage.addActor(food1);
        stage.addActor(food2);
        // The listener compares event targets against the food1 and food2 fields. It must be
        // attached to the new instances, because the old ones are no longer referenced.
        food1.addListener(listen);
        food2.addListener(listen);
    }

    /**
     * Called every frame from render. It does work only on the first frame where loading reports
     * -1 while state is still 0, and then sets state to 1.
     */
    private void initResource() {
		/* 启动场景时，正在加载游戏资源 */
        if (state == 0 && getGame().getGenResouceState() == -1) {
        /* 资源加载完成 */
            loadingGroup.setVisible(false);
            biyibi_bg = new Image(Assets.instance.assetgetBiYiBiSource.biyibi_bg);
            biyibi_bg.setPosition(0, 0);
            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            back.setPosition(0 + 8, 1080 - back.getHeight() - 8);
            stage.addActor(biyibi_bg);
            stage.addActor(back);
            // The back button shares the same listener, which gives it a pulse on touch down and
            // leaves the screen on touch up.
            back.addListener(listen);
            more = new Image(Assets.instance.assetgetBiYiBiSource.more);
            less = new Image(Assets.instance.assetgetBiYiBiSource.less);
            // Both prompt images sit at the origin and start hidden; ChuTi shows exactly one of
            // them per round.
            more.setPosition(0, 0);
            less.setPosition(0, 0);
            stage.addActor(more);
            stage.addActor(less);
            more.setVisible(false);
            less.setVisible(false);
            answer = new Array<>();
            answer.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetBiYiBiSource.right);
            answer.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetBiYiBiSource.wrong);
            // Both markers share one two-frame array. Frame 0 is the right image and frame 1 the
            // wrong one, matching the play(0) and play(1) calls in the listener.
            answer1 = new MultiImgActor(answer);
            answer2 = new MultiImgActor(answer);
            // The markers use the same x as the food centres (480 and 1440) at half height, so
            // each appears over its food.
            answer1.setPosition(1440 / 3f, 1080 / 2f);
            answer2.setPosition(1440 / 1.5f + 1440 / 3f, 1080 / 2f);
            stage.addActor(answer1);
            stage.addActor(answer2);
            // The back image is used only as a carrier for a one-second delayed action that starts
            // the first round once the UI is on screen.
            back.addAction(Actions.delay(1, Actions.run(new Runnable() {
                @Override
                public void run() {
                    ChuTi(TiMuINDEX);
                }
            })));
            state = 1;
        }
    }

    /**
     * Drives the star effect after a reset. Once 0.5 s has accumulated, allowCompletion lets the
     * running emitters finish instead of looping, and lizistate settles at 3.
     */
    void updateState(float delta) {
    /* 粒子动画计数 */
        if (lizistate == 1) {
            lizideltaSum += delta;
            if (lizideltaSum >= 0.5f) {
          /* 进入状态2 */
                lizistate = 2;
            }
        }
    /* 粒子动画完成 */
        if (lizistate == 2) {
            effect.allowCompletion();
            lizistate = 3;
        }
    }

    @Override
    public void render(float delta) {
        // The white clear shows through wherever the stage draws nothing.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        initResource();//判断资源加载
        // Runs before stage.act so that a reset from the previous frame's callback starts its 0.5
        // s count straight away.
        updateState(delta);
        stage.act();
        stage.draw();
        /* 设置粒子的位置 */
        effect.setPosition(Position_X, Position_Y);
        effect2.setPosition(Position_X2, Position_Y2);
        // The batch runs after stage.draw, so the particles appear over the popup and the foods.
        // Effects that have completed are skipped rather than drawn.
        batch.begin();
        if (!effect.isComplete()) {
            effect.draw(batch, delta);
        }
        if (!effect2.isComplete()) {
            effect2.draw(batch, delta);
        }
        batch.end();
    }

    /**
     * Builds the loading overlay and the result popup from already loaded atlases. show() calls it
     * before creating the stage so both groups exist when they are added.
     */
    public void getAssertManagerResoure() {
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        // Centres the loading image horizontally on the 1920-wide stage, 120 units below the
        // vertical centre.
        img_loading.setPosition(1920 / 2f - img_loading.getWidth() / 2, 1080 / 2f - img_loading.getHeight() / 2 - 120);
        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),
                Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(1920 / 2f - Actor_tuzi.getWidth() / 2, 1080 / 2f - Actor_tuzi.getHeight() / 2 + 50);
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

        popup_bg = new Image(Assets.instance.assetgetXSZPublicSource.popup_bg);
        popup_bg.setPosition(0, 0);
        anim_popup = new AnimActor(new Animation(0.2f, Assets.instance.assetgetXSZPublicSource.popup, PlayMode.LOOP));
        anim_popup.setSize(Assets.instance.assetgetXSZPublicSource.popup.get(0).getRegionWidth(),
                Assets.instance.assetgetXSZPublicSource.popup.get(0).getRegionHeight());
        // Centres the popup animation within popup_bg. The buttons and stars below are placed
        // relative to the animation's position.
        anim_popup.setPosition(popup_bg.getWidth() / 2f - anim_popup.getWidth() / 2, popup_bg.getHeight() / 2f -
                anim_popup.getHeight() / 2);
        img_home = new Image(Assets.instance.assetgetXSZPublicSource.home);
        // Home and restart sit at one third and two thirds of the popup width, raised by their own
        // height from its bottom edge.
        img_home.setPosition(anim_popup.getX() + anim_popup.getWidth() / 3f - img_home.getWidth() / 2,
                anim_popup.getY() + img_home.getHeight());
        img_restar = new Image(Assets.instance.assetgetXSZPublicSource.restar);
        img_restar.setPosition(anim_popup.getX() + anim_popup.getWidth() * 2f / 3f - img_restar.getWidth() / 2,
                anim_popup.getY() + img_restar.getHeight());
        img_star1 = new Image(Assets.instance.assetgetXSZPublicSource.star1);
        img_star2 = new Image(Assets.instance.assetgetXSZPublicSource.star2);
        img_star3 = new Image(Assets.instance.assetgetXSZPublicSource.star3);
        // The star y values subtract from the top of the popup, because scene2d y grows upward
        // while these offsets are measured downward.
        img_star1.setPosition(anim_popup.getX() + 481 - img_star1.getWidth() / 2,
                anim_popup.getY() + anim_popup.getHeight() - 358 - img_star1.getHeight() / 2);
        img_star2.setPosition(anim_popup.getX() + 612 - img_star2.getWidth() / 2,
                anim_popup.getY() + anim_popup.getHeight() - 329 - img_star2.getHeight() / 2);
        img_star3.setPosition(anim_popup.getX() + 741 - img_star3.getWidth() / 2,
                anim_popup.getY() + anim_popup.getHeight() - 362 - img_star3.getHeight() / 2);
        // The medal frames line up with gameOver's medal.play(0/1/2) by score band.
        medal = new MultiImgActor(Assets.instance.assetgetXSZPublicSource.medal);
        medal.setPosition(anim_popup.getX() + anim_popup.getWidth() / 2f - medal.getWidth() / 2,
                anim_popup.getY() + anim_popup.getHeight() / 2f - medal.getHeight() / 2 - 60);
        group_popup = new Group();
        group_popup.addActor(popup_bg);
        group_popup.addActor(anim_popup);
        group_popup.addActor(img_home);
        group_popup.addActor(img_restar);
        group_popup.addActor(img_star1);
        group_popup.addActor(img_star2);
        group_popup.addActor(img_star3);
        group_popup.addActor(medal);
    }

    @Override
    public void show() {
        // lizideltaSum is zeroed here so the star effect's first 0.5 s countdown starts from this
        // show call.
        batch = new SpriteBatch();
        lizideltaSum = 0;
        /* 启动资源 */
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("star/star6.p"), Gdx.files.internal("star/"));
        effect2 = new ParticleEffect();
        effect2.load(Gdx.files.internal("date1/zhipian5.p"), Gdx.files.internal("date1/"));
        /* 让粒子效果播放完后结束 */
        effect2.allowCompletion();
        getAssertManagerResoure();
        // A 1920x1080 stretch viewport. All stage positions in this screen are in these virtual
        // units regardless of window size.
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        stage.addActor(group_popup);
        // The popup is built up front but hidden until gameOver. Listeners go on its buttons here
        // because the popup is never rebuilt.
        group_popup.setVisible(false);
        img_home.addListener(listen);
        img_restar.addListener(listen);

        /**
         * 安卓手机返回键
         */
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                if (Keys.BACK == keycode) {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }
        };
        mainGame.stopBgMusic();
    }

    /**
     * Shows the result popup, growing it from 1% to full size over 0.5 s in front of everything.
     * Stars are hidden first, then revealed one per second. Each star reveal converts the star
     * centre to screen pixels, for example x 960 on a 1280-wide window becomes 640. It then
     * restarts the star burst there if the previous burst has completed.
     */
    private void gameOver() {
        group_popup.setVisible(true);
        mainGame.playSound(Assets.instance.assetgetXSZPublicSource.slihua);
        group_popup.setScale(0.01f, 0.01f);
        group_popup.addAction(Actions.scaleTo(1, 1, 0.5f));
        group_popup.toFront();
        img_star1.setVisible(false);
        img_star2.setVisible(false);
        img_star3.setVisible(false);
        anim_popup.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        // With seven rounds, 6 or 7 correct gives three stars and medal frame 0, 4 or 5 gives two
        // stars and frame 1, and anything lower gives one star and frame 2.
        if (Score > 5) {
            img_star1.addAction(Actions.delay(1, Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star1.setVisible(true);
                    Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                    Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                    Position_X = Position_X * Gdx.graphics.getWidth() / 1920f;
                    Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080f;
                    // Resetting only a completed effect avoids restarting a burst that is still
                    // playing. Setting lizistate back to 1 lets updateState end the new burst
                    // after 0.5 s.
                    if (effect.isComplete()) {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0;
                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            img_star2.addAction(Actions.delay(2, Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star2.setVisible(true);
                    Position_X = img_star2.getX() + img_star2.getWidth() / 2;
                    Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
                    Position_X = Position_X * Gdx.graphics.getWidth() / 1920f;
                    Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080f;
                    if (effect.isComplete()) {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0;
                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            img_star3.addAction(Actions.delay(3, Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star3.setVisible(true);
                    Position_X = img_star3.getX() + img_star3.getWidth() / 2;
                    Position_Y = img_star3.getY() + img_star3.getHeight() / 2;
                    Position_X = Position_X * Gdx.graphics.getWidth() / 1920f;
                    Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080f;
                    if (effect.isComplete()) {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0;
                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            medal.play(0);
        } else if (Score > 3) {
            img_star1.addAction(Actions.delay(1, Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star1.setVisible(true);
                    Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                    Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                    Position_X = Position_X * Gdx.graphics.getWidth() / 1920f;
                    Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080f;
                    if (effect.isComplete()) {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0;
                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            img_star2.addAction(Actions.delay(2, Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star2.setVisible(true);
                    Position_X = img_star2.getX() + img_star2.getWidth() / 2;
                    Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
                    Position_X = Position_X * Gdx.graphics.getWidth() / 1920f;
                    Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080f;
                    if (effect.isComplete()) {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0;
                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            medal.play(1);
        } else {
            img_star1.addAction(Actions.delay(1, Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star1.setVisible(true);
                    Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                    Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                    Position_X = Position_X * Gdx.graphics.getWidth() / 1920f;
                    Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080f;
                    if (effect.isComplete()) {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0;
                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            medal.play(2);
        }
    }

    /**
     * One listener serves the back, home, restart and food images and tells them apart by the
     * event target.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            /* 增加点击效果 */
            if (event.getTarget() == back) {
                SequenceAction action = Actions.sequence(
                        Actions.scaleTo(1.1f, 1.1f, 0.5f),
                        Actions.scaleTo(1.0f, 1.0f, 0.5f));
                event.getTarget().addAction(action);
            }
            // Returning true claims the touch, which scene2d requires before it will deliver the
            // matching touchUp to this listener.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (event.getTarget() == back) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == img_home) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == img_restar) {
                RestarGame();
            } else if (event.getTarget() == food1) {
                // Taps after the round's first answer are ignored until ChuTi re-enables
                // selection.
                if (!select_enable) return;
                select_enable = false;
                if (CompMode == 0) {
                    // In "more" mode food1 is correct only when its index is strictly higher. In
                    // "less" mode any index that is not higher counts as correct.
                    if (fondIndex[0] > fondIndex[1]) {
                        Score++;
                        mainGame.playwinsound();
                        mainGame.playSound(Assets.instance.assetgetXSZPublicSource.slihua);
                        answer1.toFront();
                        answer1.play(0);
                        // The confetti origin is the top centre of the window in pixels, since
                        // render draws it with the screen-space batch.
                        Position_X2 = Gdx.graphics.getWidth() / 2;
                        Position_Y2 = Gdx.graphics.getHeight();
                        // Only a finished confetti effect is reset, so rapid correct answers do
                        // not restart one mid-play.
                        if (effect2.isComplete()) {
                            effect2.reset();
                        }
                    } else {
                        mainGame.playfailsound();
                        answer1.toFront();
                        answer1.play(1);
                    }
                } else {
                    if (fondIndex[0] > fondIndex[1]) {
                        mainGame.playfailsound();
                        answer1.toFront();
                        answer1.play(1);
                    } else {
                        Score++;
                        mainGame.playwinsound();
                        mainGame.playSound(Assets.instance.assetgetXSZPublicSource.slihua);
                        answer1.toFront();
                        answer1.play(0);
                        Position_X2 = Gdx.graphics.getWidth() / 2;
                        Position_Y2 = Gdx.graphics.getHeight();
                        if (effect2.isComplete()) {
                            effect2.reset();
                        }
                    }
                }
                // After 1.5 s the confetti stops emitting. At 2 s the round advances, or after
                // index 6 the game ends. Both actions hang off food1, which ChuTi then removes.
                food1.addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        effect2.allowCompletion();
                    }
                })));
                food1.addAction(Actions.delay(2.0f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        effect2.allowCompletion();
                        // Index 6 is the last round: with 0 to 6 this makes seven rounds before
                        // gameOver.
                        if (TiMuINDEX < 6) {
                            TiMuINDEX++;
                            ChuTi(TiMuINDEX);
                        } else {
                            gameOver();
                        }
                    }
                })));
            } else if (event.getTarget() == food2) {
                if (!select_enable) return;
                select_enable = false;
                if (CompMode == 0) {
                    // The mirror of the food1 check: in "more" mode food2 wins only when its
                    // index, fondIndex[1], is strictly higher.
                    if (fondIndex[0] < fondIndex[1]) {
                        Score++;
                        mainGame.playwinsound();
                        mainGame.playSound(Assets.instance.assetgetXSZPublicSource.slihua);
                        answer2.toFront();
                        answer2.play(0);
                        Position_X2 = Gdx.graphics.getWidth() / 2;
                        Position_Y2 = Gdx.graphics.getHeight();
                        if (effect2.isComplete()) {
                            effect2.reset();
                        }
                    } else {
                        mainGame.playfailsound();
                        answer2.toFront();
                        answer2.play(1);
                    }
                } else {
                    if (fondIndex[0] < fondIndex[1]) {
                        mainGame.playfailsound();
                        answer2.toFront();
                        answer2.play(1);
                    } else {
                        Score++;
                        mainGame.playwinsound();
                        mainGame.playSound(Assets.instance.assetgetXSZPublicSource.slihua);
                        answer2.toFront();
                        answer2.play(0);
                        Position_X2 = Gdx.graphics.getWidth() / 2;
                        Position_Y2 = Gdx.graphics.getHeight();
                        if (effect2.isComplete()) {
                            effect2.reset();
                        }
                    }
                }
                // Same timing as the food1 branch. The 2 s callback here omits the extra
                // allowCompletion, which the 1.5 s action has already issued.
                food2.addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        effect2.allowCompletion();
                    }
                })));
                food2.addAction(Actions.delay(2.0f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (TiMuINDEX < 6) {
                            TiMuINDEX++;
                            ChuTi(TiMuINDEX);
                        } else {
                            gameOver();
                        }
                    }
                })));
            }
        }
    };

    @Override
    public void resize(int width, int height) {
        // resize can arrive before show has created the stage, hence the null check. Centring the
        // camera keeps the 1920x1080 area filling the window.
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
        // Each resource is null-checked because dispose can be called without show ever having
        // created it.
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
        // The multiplexer is created in show, so input reaches the stage and the back-key handler
        // only through this instance.
        return this.inputMul;
    }

}
