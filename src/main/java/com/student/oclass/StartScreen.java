/*
 * Shows a loading screen while the game generates its resources, then switches to MainScreen.
 * show() loads the loading atlas and builds the actor group before it creates the 1920x1080
 * stretched stage, because the stage needs that group. Each render() call first polls the game's
 * resource state through updateState(), then draws. resume() reloads the main resources and
 * restarts generation.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class StartScreen extends AbstractBaseScreen {

    /**
     * State 3 means the switch has been made. It stops a new MainScreen from being created on
     * every later frame.
     */
    private int state = 1;//1标示载入中。2标示加载完成，进入主界面
    private float deltaSum;
    private MainGame mainGame;

    public StartScreen(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame) game;
    }

    /**
     * Both checks run in the same call, so the frame that sees the resources ready also changes
     * screen. Any nonzero getGenResouceState() counts as ready.
     */
    void updateState(float delta) {

        if (state == 1) {
            deltaSum += delta;
            if (getGame().getGenResouceState() != 0) {
                state = 2;
            }
        }

        if (state == 2) {
            //完成初始化工作
            MainGame.setEntryIndex(1);
            game.setScreen(new MainScreen(game), MyTransition.getScreenTransition(3));
            state = 3;
        }
    }

    @Override
    public void render(float delta) {
        // The state is updated before drawing. After a switch this frame still draws the loading
        // stage.
        updateState(delta);
        //若未加载完成则显示loading图
        Gdx.gl.glClearColor(0.75f, 1.0f, 0.98f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act();
        stage.draw();
    }

    private AssetManager welmanager;
    private Stage stage;
    Group loadingGroup;

    public TextureRegion loading;
    public TextureRegion loading_bg;
    public TextureAtlas loadingaltas;
    public Array<TextureAtlas.AtlasRegion> tuzit;
    Image img_loading;
    Image img_loading_bg;
    AnimActor Actor_tuzi;

    /**
     * The AssetManager is created only if it is null, so repeated show() calls reuse it.
     */
    public void getAssertManagerResoure() {
        synchronized (AssetManager.class) {
            if (welmanager == null) {
                welmanager = new AssetManager();
            }
        }
        welmanager.load("atlas/loading.atlas", TextureAtlas.class);
        // finishLoading() blocks until the atlas is loaded, so the regions below can be read at
        // once.
        welmanager.finishLoading();
        loadingaltas = welmanager.get("atlas/loading.atlas", TextureAtlas.class);
        loading = loadingaltas.findRegion("loading");
        loading_bg = loadingaltas.findRegion("loading_bg");
        tuzit = loadingaltas.findRegions("tuzit");

        img_loading_bg = new Image(loading_bg);
        img_loading_bg.setPosition(0, 0);

        img_loading = new Image(loading);
        // The point (960, 540) is the centre of the 1920x1080 stage. The loading image sits 120
        // units below it.
        img_loading.setPosition(960 - img_loading.getWidth() / 2, 540-img_loading.getHeight() / 2-120);

        Actor_tuzi = new AnimActor(new Animation(0.2f, tuzit, Animation.PlayMode.LOOP));
        // The actor takes its size from the first "tuzit" frame, so the atlas must hold at least
        // one such region.
        Actor_tuzi.setSize(tuzit.get(0).getRegionWidth(), tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960-Actor_tuzi.getWidth()/2, 540 -Actor_tuzi.getHeight()/2+50);

        loadingGroup = new Group();

        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);

        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }

    @Override
    public void resize(int width, int height) {
        // Null check, because resize() may be called before show() has created the stage.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        getAssertManagerResoure();

        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void dispose() {
        // Either object may be null if show() never ran.
        if (stage != null) {
            stage.dispose();
        }

        if(welmanager!=null){
            welmanager.dispose();
        }
    }

    @Override
    public void resume() {
        super.resume();
        Assets.instance.initmainResource();
        getGame().startToGenResource();

        // All five hand flags are cleared, along with the restarted resource generation.
        MainGame.setHandState(false);
        MainGame.setHandState2(false);
        MainGame.setHandState3(false);
        MainGame.setHandState4(false);
        MainGame.setHandState5(false);
    }

    @Override
    public InputProcessor getInputProcessor() {
        // Returns null because this screen takes no input.
        return null;
    }
}
