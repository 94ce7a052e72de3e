/*
 * Runs a ten-round letter-tapping game on a fixed 1920x1080 stage. Six moles rise in a
 * two-by-three grid, each carrying a letter image, a sound is requested for one of those letters,
 * and the player taps the matching mole or letter. show() builds a loading view and a filtering
 * input multiplexer; render() calls initZimuResource() every frame until assets are ready, and
 * that method builds the scene once and schedules the first round. Each round runs ChuTiMu(), then
 * dishuComeOut(), then showZimu(); the shared listener judges taps, and a correct tap flies the
 * mole to its star, calls starShow() and starts the next round. After round ten, gameOver() shows
 * a popup that counts the score up.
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
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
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
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

import java.util.Random;

/**
 * A screen with two phases chosen by the state field: a loading view, then the game. Every game
 * actor is a field so the shared listener can tell targets apart by identity.
 */
public class DadishuZiMu extends AbstractBaseScreen{
    /**
     * The same object as the base class's game, cast so MainGame-only calls (sounds, music state,
     * randomArray's companions) are available; the cast throws ClassCastException if the screen is
     * built with any other AbstractBaseGame.
     */
    private MainGame mainGame;

    public DadishuZiMu(final AbstractBaseGame g) {
        super(g);
        mainGame = (MainGame) g;
    }

    private Image img_bg;
    private Image image_exit;
    private Image image_soundon;
    private Image image_soundoff;
    private Image img_chuizi;

    Image popup_bg;
    AnimActor anim_popup;
    MultiImgActor Mul_num;
    Image img_home;
    Image img_restar;
    Image img_star1,img_star2,img_star3;
    /**
     * Holds the end-of-game popup. Its visibility also works as the game-over flag: the input
     * multiplexer checks it to decide whether a touch may swing the hammer.
     */
    Group group_popup;
    /**
     * Drawn after the mole group, so each letter appears on top of its mole.
     */
    Group zimuGroup;

    Image img_loading_bg;
    Image img_loading;
    AnimActor Actor_tuzi;
    /**
     * The loading view: background, loading image and looping rabbit. It is the first thing added
     * to the stage and is hidden, not removed, once the game scene is built.
     */
    Group loadingGroup;
    /**
     * Separate from the stage's own batch; it draws only the particle effect, in window pixels,
     * after the stage has drawn.
     */
    SpriteBatch batch;
    /**
     * Builds only the loading view and must run before the stage adds loadingGroup in show().
     * Everything is centred on the stage centre (960, 540) with vertical offsets: the loading
     * image sits 120 units below centre and the rabbit 50 above. Example: a 400-wide loading image
     * gets x = 960 - 200 = 760.
     */
    public void getAssertManagerResoure(){
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0,0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(960.0f-img_loading.getWidth()/2,540.0f-img_loading.getHeight()/2-120);

        Actor_tuzi = new AnimActor(
                new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP)
        );
        // The animated actor takes its size from the first frame's region, so every frame is drawn
        // in that same box.
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960.0f-Actor_tuzi.getWidth()/2,540.0f-Actor_tuzi.getHeight()/2+50);

        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);

        // The rabbit loops for as long as the loading view is visible; nothing in this screen
        // stops it.
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }
    /**
     * 1 while the loading view shows and the game actors are still null; initZimuResource() sets
     * it to 2 once, right after building them. The input filter and the per-frame build step both
     * branch on it.
     */
    private int state = 1;
    /**
     * Chooses which block of letter images a round shows: 0 uses indices 0..25, 1 adds 26 and uses
     * 26..51. showZimu() draws a new value every round.
     */
    private int PYCategory = 0;
    /**
     * Moles are numbered row by row: 1..3 across the top row from left to right, and 4..6 directly
     * below 1..3. Each holds three animations: ANIM1 rising once, ANIM2 looping idle, ANIM3 hit
     * once.
     */
    AnimActor dishuActor1,dishuActor2,dishuActor3,dishuActor4,dishuActor5,dishuActor6;
    Group dishuGroup;
    private Array<TextureAtlas.AtlasRegion> dishu1;
    private Array<TextureAtlas.AtlasRegion> dishu2;
    private Array<TextureAtlas.AtlasRegion> dishu3;

    /**
     * Letter n is centred on mole n and shares its hole number, so the listener judges a tap on
     * either one the same way.
     */
    MultiImgActor ZimuActor1,ZimuActor2,ZimuActor3,ZimuActor4,ZimuActor5,ZimuActor6;

    /**
     * Blocks a second hammer swing while the 0.6-second swing sequence runs; the last Runnable of
     * that sequence clears it.
     */
    private boolean isbeating = false;
    /**
     * One star per round in a column at x = 41. Each starts at index 0 (the star2 region) and
     * starShow() switches the star of the current round to index 1 (the star1 region) when that
     * round earns it.
     */
    MultiImgActor star1Actor,star2Actor,star3Actor,star4Actor,star5Actor,star6Actor,star7Actor,star8Actor,star9Actor,star10Actor;
    /** 星星贴图集合 */
    private Array<TextureAtlas.AtlasRegion> starRegions;
    Group starGroup;
    /**
     * One particle effect reused for every burst. starShow() and gameOver() restart it only when
     * it has completed, so a burst already running is moved to the new spot instead of restarted.
     */
    ParticleEffect effect;
    /**动画播放时间*/
    private float deltaSum;

    /**
     * Where render() places the particle effect, in window pixels rather than stage units, because
     * the effect is drawn with its own SpriteBatch and not through the stage viewport.
     */
    float Position_X,Position_Y;

    int CurrentTiMuIdex = 0; //答题进行了几题
    /**
     * Rounds that earned a star, 0..10. gameOver() uses it to decide how far the popup counts and
     * how many popup stars appear.
     */
    int DatiCorrectNum = 0;
    /**
     * starShow() grants a star only when this is at most 1, that is when the correct tap was the
     * first tap of the round. Example: a wrong tap and then the right one leave it at 2, so the
     * round still moves on but no star is earned.
     */
    int beat_num=0;
    /**
     * True once the correct hole of the current question has been tapped.
     */
    boolean tiMuAnswered = false;
    /**
     * The six letter indices for the current round, one per hole in hole order; the answer is
     * SixZimuindex[CorrectZiMusite]. It stays null until the first showZimu(), and the speaker
     * that reads it stays hidden until then.
     */
    int[] SixZimuindex;
    /**
     * Hole number 0..5 that holds the answer. Each hole's branch in the listener compares it with
     * a fixed value: mole 1 with 0, up to mole 6 with 5.
     */
    int CorrectZiMusite;
    /**
     * starpoint[i] is the stage-space centre of star i+1. Round r reads starpoint[r-1], both as
     * the flying mole's target and as the particle position.
     */
    float[][] starpoint = new float[10][2];
    @Override
    public void show() {
        deltaSum = 0;
        batch = new SpriteBatch();
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("star/star6.p"), Gdx.files.internal("star/"));
        getAssertManagerResoure();
        // All layout uses a fixed 1920x1080 world stretched to the window, which is why the touch
        // filter converts pixels with the plain ratios 1920/width and 1080/height.
        stage = new Stage(new StretchViewport(1920.0f, 1080.0f));
        stage.addActor(loadingGroup);

        // Filters raw touches before the stage sees them. Buttons and the speaker pass straight
        // through; any other touch also swings the hammer while the popup is hidden. Every path
        // still forwards the touch to the stage, so the listeners always get their events; the
        // override only adds the hammer effect.
        inputMul = new InputMultiplexer(stage){
            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                // Multiplied by 1920 before the division by the window width, so tox / width is
                // the stage x. Example: on a 960-pixel-wide window, screenX 480 gives 480 * 1920 /
                // 960 = 960, the stage centre.
                float tox=screenX* 1920.0f;
                // Until the game scene is built, touches go straight to the stage.
                if (state == 1) {
                    return super.touchDown(screenX, screenY, pointer, button);
                }
                // The hit tests below read images that initZimuResource() creates, which is why
                // the state check above has to come first. This one matches the exit button's
                // rectangle.
                if (tox/Gdx.graphics.getWidth() > image_exit.getX() && tox/Gdx.graphics.getWidth() < image_exit.getX() + image_exit.getWidth()) {
                    float toy = screenY * 1080.0f;
                    // Screen y grows downward and stage y grows upward, so the stage y is 1080
                    // minus the scaled value. Example on a 540-pixel-tall window: screenY 0
                    // becomes 1080 (top edge) and screenY 540 becomes 0 (bottom edge).
                    if (1080.0f - toy / Gdx.graphics.getHeight() > image_exit.getY() && 1080.0f - toy / Gdx.graphics.getHeight() < image_exit.getY() + image_exit.getHeight()) {
                        return super.touchDown(screenX, screenY, pointer, button);
                    }
                }
                // The sound-off and sound-on images share one rectangle in the top-right corner,
                // so this test and the next one match the same area whichever image is visible.
                if (tox/Gdx.graphics.getWidth() > image_soundoff.getX() && tox/Gdx.graphics.getWidth() < image_soundoff.getX() + image_soundoff.getWidth()) {
                    float toy = screenY * 1080.0f;
                    if (1080.0f - toy / Gdx.graphics.getHeight() > image_soundoff.getY() && 1080.0f - toy / Gdx.graphics.getHeight() < image_soundoff.getY() + image_soundoff.getHeight()) {
                        return super.touchDown(screenX, screenY, pointer, button);
                    }
                }
                if (tox/Gdx.graphics.getWidth() > image_soundon.getX() && tox/Gdx.graphics.getWidth() < image_soundon.getX() + image_soundon.getWidth()) {
                    float toy = screenY * 1080.0f;
                    if (1080.0f - toy / Gdx.graphics.getHeight() > image_soundon.getY() && 1080.0f - toy / Gdx.graphics.getHeight() < image_soundon.getY() + image_soundon.getHeight()) {
                        return super.touchDown(screenX, screenY, pointer, button);
                    }
                }
                // The speaker rectangle is tested even while img_laba is hidden, so a touch there
                // never swings the hammer.
                if (tox/Gdx.graphics.getWidth() > img_laba.getX() && tox/Gdx.graphics.getWidth() < img_laba.getX() + img_laba.getWidth()) {
                    float toy = screenY * 1080.0f;
                    if (1080.0f - toy / Gdx.graphics.getHeight() > img_laba.getY() && 1080.0f - toy / Gdx.graphics.getHeight() < img_laba.getY() + img_laba.getHeight()) {
                        return super.touchDown(screenX, screenY, pointer, button);
                    }
                }
                // While the popup is visible no swing happens and the touch goes straight to the
                // stage, so the popup's home and restart buttons still react.
                if(!group_popup.isVisible()) {
                    // Only the first pointer swings, and never in the middle of a swing; the popup
                    // condition repeats the outer check.
                    if (pointer == 0 && !isbeating && !group_popup.isVisible()) {
                        isbeating = true;
                        // Moves the hammer from its resting corner by the offset to the touch.
                        // Traced from rest, where x = lastStageX: the new x is stageX + width/2
                        // and the new y is stageY - height/2, so the hammer's lower-left corner
                        // lands half a width right of and half a height below the touch point.
                        img_chuizi.moveBy((screenX * 1920.0f / Gdx.graphics.getWidth() - lastStageX + img_chuizi.getWidth() / 2), 1080.0f - screenY * 1080.0f / Gdx.graphics.getHeight() - lastStageY - img_chuizi.getHeight() / 2);
                        // With the origin at the bottom-centre, the rotations below turn the
                        // hammer about its bottom edge.
                        img_chuizi.setOrigin(img_chuizi.getWidth() / 2, 0);
                        // The swing plays the sound, then tilts 30 degrees and back three times at
                        // 0.1 s per step (0.6 s in all). The net rotation is zero, so each swing
                        // starts upright before the hammer jumps back to rest.
                        img_chuizi.addAction(Actions.sequence(
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetDadishuZiMuSource.sbeat);
                                    }
                                }),
                                Actions.rotateBy(30, 0.1f),
                                Actions.rotateBy(-30, 0.1f),
                                Actions.rotateBy(30, 0.1f),
                                Actions.rotateBy(-30, 0.1f),
                                Actions.rotateBy(30, 0.1f),
                                Actions.rotateBy(-30, 0.1f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        img_chuizi.setPosition(lastStageX, lastStageY);
                                        isbeating = false;
                                    }
                                })
                        ));
                    }
                    // Forwarded even after a swing starts, so the mole or letter under the touch
                    // is still judged by the listener in the same touch.
                    return super.touchDown(screenX, screenY, pointer, button);

                }else{
                    return super.touchDown(screenX, screenY, pointer, button);
                }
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
                // Releasing the BACK key leaves for SecondMenu with the same transition the exit
                // and home buttons use; the key event is still passed on to the stage.
                if (Input.Keys.BACK == keycode) {
                    game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }
        };
    }
    /**
     * Hidden until showZimu() first runs and again after RestarGame(); tapping it replays the
     * current round's letter sound.
     */
    private Image img_laba;
    /**
     * The hammer's resting corner (1706, 147). It is the base for the swing offset and the
     * position restored after every swing.
     */
    private float lastStageX,lastStageY;
    /**
     * Called from render() every frame but does its work only once: on the first frame where state
     * is 1 and getGenResouceState() returns -1. Until then the loading view keeps showing. It
     * creates every game actor, adds them to the stage in draw order, attaches the shared
     * listener, and schedules the intro sound and the first round.
     */
    private void initZimuResource() {

        if (state == 1) {
            if(getGame().getGenResouceState() == -1) {
                // The loading view stays on the stage but is no longer drawn; the game scene is
                // added after it.
                loadingGroup.setVisible(false);
                //图片
                img_bg = new Image(Assets.instance.assetgetDadishuZiMuSource.dadishu_bg);
                img_bg.setPosition(0, 0);
                image_exit = new Image(Assets.instance.assetgetMainScreeSource.back);
                image_soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
                image_soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
                // Buttons keep an 8-unit margin from the top corners. Example: a 100-tall exit
                // image gets y = 1080 - 100 - 8 = 972.
                image_exit.setPosition(8, 1080.0f - image_exit.getHeight() - 8);
                image_soundon.setPosition(1920.0f - image_soundon.getWidth() - 8, 1080.0f - image_soundon.getHeight() - 8);
                image_soundoff.setPosition(1920.0f - image_soundoff.getWidth() - 8, 1080.0f - image_soundoff.getHeight() - 8);
                img_chuizi = new Image(Assets.instance.assetgetDadishuZiMuSource.chuizi);
                img_chuizi.setPosition(1706, 147);
                lastStageX = img_chuizi.getX();
                lastStageY = img_chuizi.getY();

                img_laba = new Image(Assets.instance.assetgetDadishuZiMuSource.laba);
                img_laba.setPosition(1702, 543);
                // The speaker stays hidden until a round has chosen its letters.
                img_laba.setVisible(false);

                //星星
                starRegions = new Array<TextureAtlas.AtlasRegion>();
                // Index 0 of each star actor is star2 and index 1 is star1; both regions are cast
                // to AtlasRegion to fit the Array's element type, and the cast fails at run time
                // for any other region type.
                starRegions.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetDadishuZiMuSource.star2);
                starRegions.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetDadishuZiMuSource.star1);

                star1Actor = new MultiImgActor(starRegions);
                star1Actor.setPosition(41, 29);
                star1Actor.play(0);

                star2Actor = new MultiImgActor(starRegions);
                // Each star sits 15 units above the one before, so the column climbs from y = 29
                // and round 1's star is at the bottom. With star height h, the tenth star's y is
                // 29 + 9 * (h + 15).
                star2Actor.setPosition(41, star1Actor.getY() + star1Actor.getHeight() + 15f);
                star2Actor.play(0);

                star3Actor = new MultiImgActor(starRegions);
                star3Actor.setPosition(41, star2Actor.getY() + star2Actor.getHeight() + 15f);
                star3Actor.play(0);

                star4Actor = new MultiImgActor(starRegions);
                star4Actor.setPosition(41, star3Actor.getY() + star3Actor.getHeight() + 15f);
                star4Actor.play(0);

                star5Actor = new MultiImgActor(starRegions);
                star5Actor.setPosition(41, star4Actor.getY() + star4Actor.getHeight() + 15f);
                star5Actor.play(0);

                star6Actor = new MultiImgActor(starRegions);
                star6Actor.setPosition(41, star5Actor.getY() + star5Actor.getHeight() + 15f);
                star6Actor.play(0);

                star7Actor = new MultiImgActor(starRegions);
                star7Actor.setPosition(41, star6Actor.getY() + star6Actor.getHeight() + 15f);
                star7Actor.play(0);

                star8Actor = new MultiImgActor(starRegions);
                star8Actor.setPosition(41, star7Actor.getY() + star7Actor.getHeight() + 15f);
                star8Actor.play(0);

                star9Actor = new MultiImgActor(starRegions);
                star9Actor.setPosition(41, star8Actor.getY() + star8Actor.getHeight() + 15f);
                star9Actor.play(0);

                star10Actor = new MultiImgActor(starRegions);
                star10Actor.setPosition(41, star9Actor.getY() + star9Actor.getHeight() + 15f);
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

                // Star centres are computed once, after the column is laid out. Example: a 60-unit
                // star at (41, 29) gives (71, 59).
                starpoint[0][0] = star1Actor.getX()+star1Actor.getWidth()/2;
                starpoint[0][1] = star1Actor.getY()+star1Actor.getHeight()/2;
                starpoint[1][0] = star2Actor.getX()+star2Actor.getWidth()/2;
                starpoint[1][1] = star2Actor.getY()+star2Actor.getHeight()/2;
                starpoint[2][0] = star3Actor.getX()+star3Actor.getWidth()/2;
                starpoint[2][1] = star3Actor.getY()+star3Actor.getHeight()/2;
                starpoint[3][0] = star4Actor.getX()+star4Actor.getWidth()/2;
                starpoint[3][1] = star4Actor.getY()+star4Actor.getHeight()/2;
                starpoint[4][0] = star5Actor.getX()+star5Actor.getWidth()/2;
                starpoint[4][1] = star5Actor.getY()+star5Actor.getHeight()/2;
                starpoint[5][0] = star6Actor.getX()+star6Actor.getWidth()/2;
                starpoint[5][1] = star6Actor.getY()+star6Actor.getHeight()/2;
                starpoint[6][0] = star7Actor.getX()+star7Actor.getWidth()/2;
                starpoint[6][1] = star7Actor.getY()+star7Actor.getHeight()/2;
                starpoint[7][0] = star8Actor.getX()+star8Actor.getWidth()/2;
                starpoint[7][1] = star8Actor.getY()+star8Actor.getHeight()/2;
                starpoint[8][0] = star9Actor.getX()+star9Actor.getWidth()/2;
                starpoint[8][1] = star9Actor.getY()+star9Actor.getHeight()/2;
                starpoint[9][0] = star10Actor.getX()+star10Actor.getWidth()/2;
                starpoint[9][1] = star10Actor.getY()+star10Actor.getHeight()/2;


                // 动画
                dishu1 = Assets.instance.assetgetDadishuZiMuSource.dishu1;
                dishu2 = Assets.instance.assetgetDadishuZiMuSource.dishu2;
                dishu3 = Assets.instance.assetgetDadishuZiMuSource.dishu3;

                dishuActor1 = new AnimActor(
                        new Animation(0.2f, dishu1, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, dishu2, Animation.PlayMode.LOOP),
                        new Animation(0.2f, dishu3, Animation.PlayMode.NORMAL)
                );
                // Every mole is sized from the first rising frame, so all six boxes are equal and
                // the grid spacing below stays even.
                dishuActor1.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
                dishuActor1.setPosition(306, 543);

                dishuActor2 = new AnimActor(
                        new Animation(0.2f, dishu1, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, dishu2, Animation.PlayMode.LOOP),
                        new Animation(0.2f, dishu3, Animation.PlayMode.NORMAL)
                );
                dishuActor2.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
                // Columns are 30 units apart. With mole width w, the three columns start at x =
                // 306, 336 + w and 366 + 2w.
                dishuActor2.setPosition(dishuActor1.getX() + dishuActor1.getWidth() + 30, dishuActor1.getY());

                dishuActor3 = new AnimActor(
                        new Animation(0.2f, dishu1, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, dishu2, Animation.PlayMode.LOOP),
                        new Animation(0.2f, dishu3, Animation.PlayMode.NORMAL)
                );
                dishuActor3.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
                dishuActor3.setPosition(dishuActor2.getX() + dishuActor2.getWidth() + 30, dishuActor1.getY());

                dishuActor4 = new AnimActor(
                        new Animation(0.2f, dishu1, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, dishu2, Animation.PlayMode.LOOP),
                        new Animation(0.2f, dishu3, Animation.PlayMode.NORMAL)
                );
                dishuActor4.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
                // The second row sits one mole height plus 30 below the first: y = 543 - h - 30
                // for height h. ChuTiMu() repeats this layout every round.
                dishuActor4.setPosition(dishuActor1.getX(), dishuActor1.getY() - dishuActor4.getHeight() - 30);

                dishuActor5 = new AnimActor(
                        new Animation(0.2f, dishu1, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, dishu2, Animation.PlayMode.LOOP),
                        new Animation(0.2f, dishu3, Animation.PlayMode.NORMAL)
                );
                dishuActor5.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
                dishuActor5.setPosition(dishuActor2.getX(), dishuActor2.getY() - dishuActor5.getHeight() - 30);

                dishuActor6 = new AnimActor(
                        new Animation(0.2f, dishu1, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, dishu2, Animation.PlayMode.LOOP),
                        new Animation(0.2f, dishu3, Animation.PlayMode.NORMAL)
                );
                dishuActor6.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
                dishuActor6.setPosition(dishuActor3.getX(), dishuActor3.getY() - dishuActor6.getHeight() - 30);

                // With a centred origin, the spin and the shrink during the fly-to-star happen
                // about the mole's centre, which keeps its centre on the path set by the moveTo
                // target.
                dishuActor1.setOrigin(dishuActor1.getWidth() / 2, dishuActor1.getHeight() / 2);
                dishuActor2.setOrigin(dishuActor2.getWidth() / 2, dishuActor2.getHeight() / 2);
                dishuActor3.setOrigin(dishuActor3.getWidth() / 2, dishuActor3.getHeight() / 2);
                dishuActor4.setOrigin(dishuActor4.getWidth() / 2, dishuActor4.getHeight() / 2);
                dishuActor5.setOrigin(dishuActor5.getWidth() / 2, dishuActor5.getHeight() / 2);
                dishuActor6.setOrigin(dishuActor6.getWidth() / 2, dishuActor6.getHeight() / 2);

                dishuGroup = new Group();
                dishuGroup.addActor(dishuActor1);
                dishuGroup.addActor(dishuActor2);
                dishuGroup.addActor(dishuActor3);
                dishuGroup.addActor(dishuActor4);
                dishuGroup.addActor(dishuActor5);
                dishuGroup.addActor(dishuActor6);


                // 字母
                ZimuActor1 = new MultiImgActor(Assets.instance.assetgetDadishuZiMuSource.zimu);
                // Each letter is centred horizontally on its mole and shares the mole's bottom
                // edge.
                ZimuActor1.setPosition(dishuActor1.getX()+dishuActor1.getWidth()/2-ZimuActor1.getWidth()/2,dishuActor1.getY());
                ZimuActor2 = new MultiImgActor(Assets.instance.assetgetDadishuZiMuSource.zimu);
                ZimuActor2.setPosition(dishuActor2.getX()+dishuActor2.getWidth()/2-ZimuActor2.getWidth()/2,dishuActor2.getY());
                ZimuActor3 = new MultiImgActor(Assets.instance.assetgetDadishuZiMuSource.zimu);
                ZimuActor3.setPosition(dishuActor3.getX()+dishuActor3.getWidth()/2-ZimuActor3.getWidth()/2,dishuActor3.getY());
                ZimuActor4 = new MultiImgActor(Assets.instance.assetgetDadishuZiMuSource.zimu);
                ZimuActor4.setPosition(dishuActor4.getX()+dishuActor4.getWidth()/2-ZimuActor4.getWidth()/2,dishuActor4.getY());
                ZimuActor5 = new MultiImgActor(Assets.instance.assetgetDadishuZiMuSource.zimu);
                ZimuActor5.setPosition(dishuActor5.getX()+dishuActor5.getWidth()/2-ZimuActor5.getWidth()/2,dishuActor5.getY());
                ZimuActor6 = new MultiImgActor(Assets.instance.assetgetDadishuZiMuSource.zimu);
                ZimuActor6.setPosition(dishuActor6.getX()+dishuActor6.getWidth()/2-ZimuActor6.getWidth()/2,dishuActor6.getY());

                zimuGroup = new Group();
                zimuGroup.addActor(ZimuActor1);
                zimuGroup.addActor(ZimuActor2);
                zimuGroup.addActor(ZimuActor3);
                zimuGroup.addActor(ZimuActor4);
                zimuGroup.addActor(ZimuActor5);
                zimuGroup.addActor(ZimuActor6);

                // The popup is built once. Its parts are placed relative to anim_popup, which is
                // centred in popup_bg, and the fixed offsets are measured from the popup's left
                // edge and top edge.
                popup_bg = new Image(Assets.instance.assetgetMainScreeSource.popup_bg);
                popup_bg.setPosition(0, 0);
                anim_popup = new AnimActor(
                        new Animation(0.2f, Assets.instance.assetgetMainScreeSource.popup, Animation.PlayMode.LOOP)
                );
                anim_popup.setSize(Assets.instance.assetgetMainScreeSource.popup.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.popup.get(0).getRegionHeight());
                anim_popup.setPosition(popup_bg.getWidth() / 2 - anim_popup.getWidth() / 2, popup_bg.getHeight() / 2 - anim_popup.getHeight() / 2);
                Mul_num = new MultiImgActor(Assets.instance.assetgetMainScreeSource.num);
                Mul_num.setSize(Assets.instance.assetgetMainScreeSource.num.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.num.get(0).getRegionHeight());
                // The score digits are centred 747 units right of the popup's left edge and 599
                // below its top edge.
                Mul_num.setPosition(anim_popup.getX() + 747 - Mul_num.getWidth() / 2, anim_popup.getY() + anim_popup.getHeight() - 599 - Mul_num.getHeight() / 2);
                img_home = new Image(Assets.instance.assetgetMainScreeSource.home);
                // Home sits at one third and restart at two thirds of the popup width, each raised
                // above the popup's bottom by its own height.
                img_home.setPosition(anim_popup.getX() + anim_popup.getWidth() / 3 - img_home.getWidth() / 2, anim_popup.getY() + img_home.getHeight());
                img_restar = new Image(Assets.instance.assetgetMainScreeSource.restar);
                img_restar.setPosition(anim_popup.getX() + anim_popup.getWidth() * 2 / 3 - img_restar.getWidth() / 2, anim_popup.getY() + img_restar.getHeight());

                img_star1 = new Image(Assets.instance.assetgetMainScreeSource.star1);
                img_star2 = new Image(Assets.instance.assetgetMainScreeSource.star2);
                img_star3 = new Image(Assets.instance.assetgetMainScreeSource.star3);

                // The three popup stars are centred on fixed points measured from the popup's left
                // and top edges; gameOver() hides them and then shows them one by one as the count
                // passes 3, 6 and 9.
                img_star1.setPosition(anim_popup.getX() + 481 - img_star1.getWidth() / 2, anim_popup.getY() + anim_popup.getHeight() - 358 - img_star1.getHeight() / 2);
                img_star2.setPosition(anim_popup.getX() + 612 - img_star2.getWidth() / 2, anim_popup.getY() + anim_popup.getHeight() - 329 - img_star2.getHeight() / 2);
                img_star3.setPosition(anim_popup.getX() + 741 - img_star3.getWidth() / 2, anim_popup.getY() + anim_popup.getHeight() - 362 - img_star3.getHeight() / 2);


                this.group_popup = new Group();
                group_popup.addActor(popup_bg);
                group_popup.addActor(anim_popup);
                group_popup.addActor(Mul_num);
                group_popup.addActor(img_home);
                group_popup.addActor(img_restar);

                group_popup.addActor(img_star1);
                group_popup.addActor(img_star2);
                group_popup.addActor(img_star3);
                //放入场景
                stage.addActor(img_bg);
                stage.addActor(image_exit);
                stage.addActor(image_soundon);
                stage.addActor(image_soundoff);
                stage.addActor(img_laba);
                stage.addActor(starGroup);
                stage.addActor(dishuGroup);
                stage.addActor(zimuGroup);
                stage.addActor(img_chuizi);
                stage.addActor(group_popup);
                // Hidden at start; this visibility is what the touch filter reads to allow or
                // block the hammer.
                group_popup.setVisible(false);

                // One listener serves every tappable actor and tells them apart by event target,
                // so a new tappable actor needs its own branch there as well.
                img_home.addListener(listen);
                img_restar.addListener(listen);
                image_exit.addListener(listen);
                image_soundon.addListener(listen);
                image_soundoff.addListener(listen);
                img_laba.addListener(listen);
                dishuActor1.addListener(listen);
                dishuActor2.addListener(listen);
                dishuActor3.addListener(listen);
                dishuActor4.addListener(listen);
                dishuActor5.addListener(listen);
                dishuActor6.addListener(listen);
                ZimuActor1.addListener(listen);
                ZimuActor2.addListener(listen);
                ZimuActor3.addListener(listen);
                ZimuActor4.addListener(listen);
                ZimuActor5.addListener(listen);
                ZimuActor6.addListener(listen);
                // The sound icons start out matching whether background music is already playing.
                if (mainGame.isBgMusicPlaying()) {
                    image_soundon.setVisible(true);
                    image_soundoff.setVisible(false);
                } else {
                    image_soundon.setVisible(false);
                    image_soundoff.setVisible(true);
                }

                // Both timers ride on mole 1's action list: the intro sound after 1 second, the
                // first round after 4. They advance only while the stage acts, which happens in
                // render().
                dishuActor1.addAction(Actions.delay(1f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetDadishuZiMuSource.dadishuzimu_remark);
                    }
                })));
                dishuActor1.addAction(Actions.delay(4f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ChuTiMu();
                    }
                })));
                // Switching to 2 keeps this block from running again and turns on the hit tests in
                // the touch filter.
                state = 2;
            }
        }
    }
    /**
     * Called from mole 6's rise callback. It fills the holes with letters and requests the sound
     * for the answer from customMediaPlay.
     */
    private void showZimu(){
        // Six indices are requested from MainGame.randomArray over 0..25, one for each hole in
        // order.
        SixZimuindex = MainGame.randomArray(0,26-1,6);
        Random ran =new Random();
        // Math.abs(nextInt()) % 2 is always 0 or 1: even Integer.MIN_VALUE, whose absolute value
        // stays negative, is even and gives 0.
        PYCategory = Math.abs(ran.nextInt()) % 2;
        // The answer hole is drawn on its own, 0..5, from the same Random.
        CorrectZiMusite = ran.nextInt(6);
        if(PYCategory == 0) {
            ZimuActor1.play(SixZimuindex[0]);
            ZimuActor2.play(SixZimuindex[1]);
            ZimuActor3.play(SixZimuindex[2]);
            ZimuActor4.play(SixZimuindex[3]);
            ZimuActor5.play(SixZimuindex[4]);
            ZimuActor6.play(SixZimuindex[5]);
            getGame().customMediaPlay.zimumediaplay(SixZimuindex[CorrectZiMusite],1);
        }else if(PYCategory == 1) {
            // Category 1 shows the same six letters from the second block of 26 images. Example:
            // index 4 shows image 30.
            ZimuActor1.play(SixZimuindex[0]+26);
            ZimuActor2.play(SixZimuindex[1]+26);
            ZimuActor3.play(SixZimuindex[2]+26);
            ZimuActor4.play(SixZimuindex[3]+26);
            ZimuActor5.play(SixZimuindex[4]+26);
            ZimuActor6.play(SixZimuindex[5]+26);
            // In both categories the sound call gets the unshifted index, so index 4 requests the
            // same sound whether image 4 or image 30 is shown.
            getGame().customMediaPlay.zimumediaplay(SixZimuindex[CorrectZiMusite],1);

        }
        // Shown only now, because SixZimuindex and CorrectZiMusite are set, which the speaker's
        // handler reads.
        img_laba.setVisible(true);
    }
    /**
     * All six moles start their rise at once. Each one's own callback switches it to the idle
     * loop, and only mole 6's callback calls showZimu(), so the letters and the sound appear once
     * that mole has risen.
     */
    private void dishuComeOut(){
        dishuActor1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
            @Override
            public void animCallBack() {
                dishuActor1.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
            }
        });
        dishuActor2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
            @Override
            public void animCallBack() {
                dishuActor2.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
            }
        });
        dishuActor3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
            @Override
            public void animCallBack() {
                dishuActor3.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
            }
        });
        dishuActor4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
            @Override
            public void animCallBack() {
                dishuActor4.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
            }
        });
        dishuActor5.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
            @Override
            public void animCallBack() {
                dishuActor5.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
            }
        });
        dishuActor6.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
            @Override
            public void animCallBack() {
                dishuActor6.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                showZimu();
            }
        });
    }
    /**
     * Run by the popup's restart button. It hides the popup, stops any count-up still queued on
     * Mul_num so no more digits or coin sounds play, zeroes both counters, turns the star column
     * back to index 0, hides the speaker and starts round 1 through ChuTiMu(). The popup stars
     * need no reset because gameOver() hides them each time.
     */
    public void RestarGame(){

        //star重置
        group_popup.setVisible(false);
        Mul_num.clearActions();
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
        img_laba.setVisible(false);
        ChuTiMu();

    }

    /**
     * Shared by the buttons, moles and letters. Returning true from touchDown is what makes
     * scene2d send touchUp to this listener, so moles and letters are judged on release, and only
     * if tiMuAnswered was false when they were pressed.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if(event.getTarget() == dishuActor1 || event.getTarget() == dishuActor2 || event.getTarget() == dishuActor3
                    || event.getTarget() == dishuActor4 || event.getTarget() == dishuActor5 || event.getTarget() == dishuActor6
                    || event.getTarget() == ZimuActor1 || event.getTarget() == ZimuActor2 || event.getTarget() == ZimuActor3
                    || event.getTarget() == ZimuActor4 || event.getTarget() == ZimuActor5 || event.getTarget() == ZimuActor6)
            {
                // beat_num counts taps on moles and letters in the current question. ChuTiMu
                // resets it. Once the right hole is hit, further taps count for nothing.
                if (tiMuAnswered) return false;
                beat_num++;
                return true;
            }else{
                // Any other target is a button: it plays a click and pulses to 1.1 scale over 0.5
                // s and back over 0.5 s; its action runs on release in touchUp.
                mainGame.playSoundClick();
                SequenceAction seqAct = Actions.sequence(
                        Actions.scaleTo(1.1f, 1.1f, 0.5f),
                        Actions.scaleTo(1.0f, 1.0f, 0.5f)
                );
                event.getTarget().addAction(seqAct);
                return true;
            }

        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Exit, home and BACK all lead to SecondMenu with the same transition.
            if (event.getTarget() == image_exit) {
                game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == image_soundon || event.getTarget() == image_soundoff) {
                // The click flips music and both icons together, keeping exactly one icon visible.
                if (mainGame.isBgMusicPlaying()) {
                    mainGame.stopBgMusic();
                    image_soundon.setVisible(false);
                    image_soundoff.setVisible(true);
                } else {
                    mainGame.playBgMusic();
                    image_soundon.setVisible(true);
                    image_soundoff.setVisible(false);
                }
            }else if(event.getTarget() == img_laba){
                // Replays the current answer's sound with the same unshifted index that showZimu()
                // used.
                getGame().customMediaPlay.zimumediaplay(SixZimuindex[CorrectZiMusite],1);
            }else if(event.getTarget() == img_home){
                game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
            }else if(event.getTarget() == img_restar){
                RestarGame();
            }else if(event.getTarget() == dishuActor1 || event.getTarget() == ZimuActor1){
                if(CorrectZiMusite == 0){
                    tiMuAnswered = true;
                    mainGame.playwinsound();
                    ZimuActor1.hide();
                    dishuActor1.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            dishuActor1.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            dishuActor1.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo((starpoint[CurrentTiMuIdex-1][0]-dishuActor1.getWidth()/2),(starpoint[CurrentTiMuIdex-1][1]-dishuActor1.getHeight()/2), 1),
                                            Actions.rotateBy(360,1),
                                            Actions.scaleTo(0.1f, 0.1f, 1)),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The mole's animation stops when it reaches the star;
                                            // ChuTiMu() brings it back with a new rise.
                                            dishuActor1.setAnimState(AnimActor.ANIM_STATE.PLAY_NONE);
                                            starShow();
                                        }

                                    }),Actions.delay(1f,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            ChuTiMu();
                                        }
                                    }))));
                        }
                    });
                }else{
                    // A wrong tap plays the fail sound, hides the letter during the hit, then
                    // returns the mole to its idle loop and shows the letter again. tiMuAnswered
                    // stays false so the player can keep trying, but beat_num already counted this
                    // tap, which costs the round its star.
                    mainGame.playfailsound();
                    ZimuActor1.hide();
                    dishuActor1.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            dishuActor1.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            ZimuActor1.display();
                        }
                    });
                }
            }else if(event.getTarget() == dishuActor2 || event.getTarget() == ZimuActor2){
                if(CorrectZiMusite == 1){
                    tiMuAnswered = true;
                    mainGame.playwinsound();
                    ZimuActor2.hide();
                    dishuActor2.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            dishuActor2.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            dishuActor2.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo((starpoint[CurrentTiMuIdex-1][0]-dishuActor2.getWidth()/2),(starpoint[CurrentTiMuIdex-1][1]-dishuActor2.getHeight()/2), 1),
                                            Actions.rotateBy(360,1),
                                            Actions.scaleTo(0.1f, 0.1f, 1)),Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            dishuActor2.setAnimState(AnimActor.ANIM_STATE.PLAY_NONE);
                                            starShow();
                                        }

                                    }),Actions.delay(1f,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            ChuTiMu();
                                        }
                                    }))));
                        }
                    });
                }else{
                    mainGame.playfailsound();
                    ZimuActor2.hide();
                    dishuActor2.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            dishuActor2.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            ZimuActor2.display();
                        }
                    });
                }
            }else if(event.getTarget() == dishuActor3 || event.getTarget() == ZimuActor3){
                if(CorrectZiMusite == 2){
                    tiMuAnswered = true;
                    mainGame.playwinsound();
                    ZimuActor3.hide();
                    dishuActor3.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            dishuActor3.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            dishuActor3.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo((starpoint[CurrentTiMuIdex-1][0]-dishuActor3.getWidth()/2),(starpoint[CurrentTiMuIdex-1][1]-dishuActor3.getHeight()/2), 1),
                                            Actions.rotateBy(360,1),
                                            Actions.scaleTo(0.1f, 0.1f, 1)),Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            dishuActor3.setAnimState(AnimActor.ANIM_STATE.PLAY_NONE);
                                            starShow();
                                        }

                                    }),Actions.delay(1f,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            ChuTiMu();
                                        }
                                    }))));
                        }
                    });
                }else{
                    mainGame.playfailsound();
                    ZimuActor3.hide();
                    dishuActor3.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            dishuActor3.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            ZimuActor3.display();
                        }
                    });
                }
            }else if(event.getTarget() == dishuActor4 || event.getTarget() == ZimuActor4){
                if(CorrectZiMusite == 3){
                    tiMuAnswered = true;
                    mainGame.playwinsound();
                    ZimuActor4.hide();
                    dishuActor4.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            dishuActor4.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            dishuActor4.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo((starpoint[CurrentTiMuIdex-1][0]-dishuActor4.getWidth()/2),(starpoint[CurrentTiMuIdex-1][1]-dishuActor4.getHeight()/2), 1),
                                            Actions.rotateBy(360,1),
                                            Actions.scaleTo(0.1f, 0.1f, 1)),Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            dishuActor4.setAnimState(AnimActor.ANIM_STATE.PLAY_NONE);
                                            starShow();
                                        }

                                    }),Actions.delay(1f,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            ChuTiMu();
                                        }
                                    }))));
                        }
                    });
                }else{
                    mainGame.playfailsound();
                    ZimuActor4.hide();
                    dishuActor4.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            dishuActor4.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            ZimuActor4.display();
                        }
                    });
                }
            }else if(event.getTarget() == dishuActor5 || event.getTarget() == ZimuActor5){
                if(CorrectZiMusite == 4){
                    tiMuAnswered = true;
                    mainGame.playwinsound();
                    ZimuActor5.hide();
                    dishuActor5.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            dishuActor5.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            dishuActor5.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo((starpoint[CurrentTiMuIdex-1][0]-dishuActor5.getWidth()/2),(starpoint[CurrentTiMuIdex-1][1]-dishuActor5.getHeight()/2), 1),
                                            Actions.rotateBy(360,1),
                                            Actions.scaleTo(0.1f, 0.1f, 1)),Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            dishuActor5.setAnimState(AnimActor.ANIM_STATE.PLAY_NONE);
                                            starShow();
                                        }

                                    }),Actions.delay(1f,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            ChuTiMu();
                                        }
                                    }))));
                        }
                    });
                }else{
                    mainGame.playfailsound();
                    ZimuActor5.hide();
                    dishuActor5.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            dishuActor5.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            ZimuActor5.display();
                        }
                    });
                }
            }else if(event.getTarget() == dishuActor6 || event.getTarget() == ZimuActor6){
                if(CorrectZiMusite == 5){
                    tiMuAnswered = true;
                    mainGame.playwinsound();
                    ZimuActor6.hide();
                    dishuActor6.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            dishuActor6.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            dishuActor6.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo((starpoint[CurrentTiMuIdex-1][0]-dishuActor6.getWidth()/2),(starpoint[CurrentTiMuIdex-1][1]-dishuActor6.getHeight()/2), 1),
                                            Actions.rotateBy(360,1),
                                            Actions.scaleTo(0.1f, 0.1f, 1)),Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            dishuActor6.setAnimState(AnimActor.ANIM_STATE.PLAY_NONE);
                                            starShow();
                                        }

                                    }),Actions.delay(1f,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            ChuTiMu();
                                        }
                                    }))));
                        }
                    });
                }else{
                    mainGame.playfailsound();
                    ZimuActor6.hide();
                    dishuActor6.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            dishuActor6.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            ZimuActor6.display();
                        }
                    });
                }
            }
        }
    };
    /**
     * Starts a round. It runs from the 4-second intro timer, one second after each correct
     * answer's starShow(), and from RestarGame(). At 10 it calls gameOver() without incrementing,
     * so the count stays at 10; otherwise it increments first, which gives round numbers 1..10
     * while starpoint is read at index minus one.
     */
    private void ChuTiMu(){
        if(CurrentTiMuIdex == 10){
            gameOver();
        }else {
            CurrentTiMuIdex++;
            beat_num = 0;
            // Clearing these two here makes each round's star depend only on taps made in that
            // round.
            tiMuAnswered = false;

            // Letters stay hidden while the moles rise; showZimu() sets new images when mole 6
            // finishes rising.
            ZimuActor1.hide();
            ZimuActor2.hide();
            ZimuActor3.hide();
            ZimuActor4.hide();
            ZimuActor5.hide();
            ZimuActor6.hide();
            // Undoes the scale and position that the fly-to-star changed, using the same grid
            // layout as the build step. Rotation is not touched; the spin adds a full 360 degrees,
            // so the mole looks upright anyway.
            dishuActor1.setScale(1);
            dishuActor1.setPosition(306,543);

            dishuActor2.setScale(1);
            dishuActor2.setPosition(dishuActor1.getX() + dishuActor1.getWidth() + 30, dishuActor1.getY());

            dishuActor3.setScale(1);
            dishuActor3.setPosition(dishuActor2.getX() + dishuActor2.getWidth() + 30, dishuActor1.getY());

            dishuActor4.setScale(1);
            dishuActor4.setPosition(dishuActor1.getX(), dishuActor1.getY() - dishuActor4.getHeight() - 30);

            dishuActor5.setScale(1);
            dishuActor5.setPosition(dishuActor2.getX(), dishuActor2.getY() - dishuActor5.getHeight() - 30);

            dishuActor6.setScale(1);
            dishuActor6.setPosition(dishuActor3.getX(), dishuActor3.getY() - dishuActor6.getHeight() - 30);

            dishuComeOut();
        }
    }
    /**
     * Called when the flying mole reaches its star. When beat_num is above 1 it returns at once,
     * so no counter, star, sound or particles follow; otherwise it counts the star, lights the
     * current round's star and starts a burst there.
     */
    private void starShow(){
        if(beat_num > 1){
            return;
        }
        DatiCorrectNum++;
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
            default:
                break;
        }
        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);

        // Stage units become window pixels because the particle batch draws in pixels. On a
        // 960x540 window, a star centre at (71, 59) becomes (35.5, 29.5). Y is not flipped, since
        // the stage and the default SpriteBatch projection both have their origin at the
        // bottom-left.
        Position_X = starpoint[CurrentTiMuIdex-1][0];
        Position_Y = starpoint[CurrentTiMuIdex-1][1];
        Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
        Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
        // reset() restarts emission, and setting lizistate to 1 with deltaSum at 0 starts the
        // half-second emission window that updateState() counts.
        if (effect.isComplete()) {
            effect.reset();
            lizistate = 1;
            deltaSum = 0;
        }
    }
    /**
     * 1 while the emission time is being counted, 2 for the step that lets the effect finish, 3
     * once finishing is allowed and nothing more is done.
     */
    private int lizistate = 1;
    /**
     * Runs first in every render(). After 0.5 s of summed frame time (about 30 frames at 60 fps)
     * it lets the effect finish, so its current particles play out and no new ones start. Both
     * checks run in the same call, so states 2 and 3 are passed in one frame.
     */
    void updateState(float delta){
        if (lizistate == 1) {          //粒子效果初始化
            deltaSum += delta;
            if (deltaSum >= 0.5f) {
                lizistate = 2;
            }
        }
        if (lizistate == 2) {
            effect.allowCompletion();
            lizistate = 3;
        }
    }
    /**
     * Per frame: advance the particle timer, try the one-time build, clear to white, act and draw
     * the stage, then draw the effect on top with its own batch at Position_X/Y. The stage's
     * actions are what drive every timer, swing and count-up in this screen.
     */
    @Override
    public void render(float delta) {
        updateState(delta);
        initZimuResource();
        Gdx.gl.glClearColor(1f, 1f, 1f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act() without an argument uses the frame's delta time, which libGDX caps at 1/30 s.
        stage.act();
        stage.draw();
        effect.setPosition(Position_X, Position_Y);
        batch.begin();
        // effect.draw(batch, delta) both advances and draws the particles; once the effect is
        // complete it is skipped until a later reset.
        if (!effect.isComplete())
            effect.draw(batch, delta);
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
        // stage is null until show(). Passing true recentres the camera so the whole 1920x1080
        // world is stretched across the new window size.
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
     * The stage, the sprite batch and the particle effect are disposed here.
     */
    @Override
    public void dispose() {
        // The null checks cover a dispose() that comes before show() has run.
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
     * Shows the popup, grows it from 0.01 to full scale over 0.5 s about the group's origin,
     * brings it in front of the hammer, hides the three popup stars and loops the popup animation.
     * It then queues a count-up on Mul_num that matches DatiCorrectNum, which is 0..10.
     */
    private void gameOver(){
        group_popup.setVisible(true);
        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Spopup);
        group_popup.setScale(0.01f, 0.01f);
        group_popup.addAction(Actions.scaleTo(1, 1, 0.5f));
        group_popup.toFront();
        img_star1.setVisible(false);
        img_star2.setVisible(false);
        img_star3.setVisible(false);
        anim_popup.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        // The count shows 0, 1, ... up to the score, one step every 0.5 s, each with a coin sound;
        // a popup star lights at 3, 6 and 9. Example: a score of 7 ends after 3.5 s, with star 1
        // at 1.5 s and star 2 at 3.0 s.
        switch (DatiCorrectNum) {
            case 0:
                // A score of 0 shows 0 at once, with no queued action.
                Mul_num.play(0);
                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                break;
            case 1:
                // A score of 1 shows 0, then 1 half a second later.
                Mul_num.addAction(Actions.sequence(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(0);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(1);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }))
                ));
                break;
            case 2:
                Mul_num.addAction(Actions.sequence(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(0);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(1);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(2);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }))
                ));
                break;
            case 3:
                // A score of 3 ends on the step that lights the first popup star.
                Mul_num.addAction(Actions.sequence(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(0);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(1);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(2);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(3);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                img_star1.setVisible(true);
                                // getX() is relative to group_popup, which sits at (0, 0) and has
                                // finished its 0.5 s scale-up by the time this step runs at 1.5 s,
                                // so these local values equal stage coordinates before the pixel
                                // conversion.
                                Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                                Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        }))
                ));
                break;
            case 4:
                // A score of 4 counts one step past the first popup star.
                Mul_num.addAction(Actions.sequence(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(0);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(1);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(2);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(3);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                img_star1.setVisible(true);
                                Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                                Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(4);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }))
                ));
                break;
            case 5:
                Mul_num.addAction(Actions.sequence(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(0);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(1);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(2);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(3);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                img_star1.setVisible(true);
                                Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                                Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(4);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(5);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }))
                ));
                break;
            case 6:
                // A score of 6 ends on the step that lights the second popup star.
                Mul_num.addAction(Actions.sequence(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(0);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(1);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(2);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(3);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                img_star1.setVisible(true);
                                Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                                Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(4);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(5);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(6);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                // The second popup star's burst uses the same stage-to-pixel
                                // conversion and the same restart-only-when-complete rule as the
                                // first.
                                img_star2.setVisible(true);
                                Position_X = img_star2.getX() + img_star2.getWidth() / 2;
                                Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        }))
                ));

                break;
            case 7:
                Mul_num.addAction(Actions.sequence(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(0);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(1);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(2);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(3);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                img_star1.setVisible(true);
                                Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                                Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(4);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(5);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(6);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                img_star2.setVisible(true);
                                Position_X = img_star2.getX() + img_star2.getWidth() / 2;
                                Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(7);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }))
                ));
                break;
            case 8:
                Mul_num.addAction(Actions.sequence(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(0);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(1);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(2);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(3);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                img_star1.setVisible(true);
                                Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                                Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(4);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(5);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(6);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                img_star2.setVisible(true);
                                Position_X = img_star2.getX() + img_star2.getWidth() / 2;
                                Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(7);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(8);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }))
                ));
                break;
            case 9:
                // A score of 9 ends on the step that lights the third popup star, 4.5 s after the
                // count starts.
                Mul_num.addAction(Actions.sequence(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(0);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(1);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(2);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(3);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                img_star1.setVisible(true);
                                Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                                Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(4);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(5);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(6);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                img_star2.setVisible(true);
                                Position_X = img_star2.getX() + img_star2.getWidth() / 2;
                                Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(7);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(8);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(9);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                // The third popup star follows the same burst rules; if the burst
                                // for an earlier star is still running, it only moves here.
                                img_star3.setVisible(true);
                                Position_X = img_star3.getX() + img_star3.getWidth() / 2;
                                Position_Y = img_star3.getY() + img_star3.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        }))
                ));
                break;
            case 10:
                // A perfect score runs one step past the third popup star and finishes at 5.0 s.
                Mul_num.addAction(Actions.sequence(
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(0);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(1);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(2);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(3);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                img_star1.setVisible(true);
                                Position_X = img_star1.getX() + img_star1.getWidth() / 2;
                                Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(4);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(5);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(6);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                img_star2.setVisible(true);
                                Position_X = img_star2.getX() + img_star2.getWidth() / 2;
                                Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(7);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(8);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Mul_num.play(9);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                                img_star3.setVisible(true);
                                Position_X = img_star3.getX() + img_star3.getWidth() / 2;
                                Position_Y = img_star3.getY() + img_star3.getHeight() / 2;
                                Position_X = Position_X * Gdx.graphics.getWidth() / 1920.0f;
                                Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080.0f;
                                if (effect.isComplete()) {
                                    effect.reset();
                                    lizistate = 1;
                                    deltaSum = 0;
                                }
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            }
                        })),
                        Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The count ends on index 10 of Mul_num, which is the final step
                                // of a perfect score.
                                Mul_num.play(10);
                                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                            }
                        }))
                ));

            break;
        }
    }

    /**
     * Created in show(); both resize() and dispose() check it for null.
     */
    private Stage stage;
    /**
     * Built in show() around the stage, so it stays null until show() runs.
     */
    InputMultiplexer inputMul;
    /**
     * Returns the multiplexer built in show(), or null if show() has not yet run.
     */
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }
}
