/*
 * Shows a loading overlay until the game's shared resource-generation state reads -1, then builds
 * a menu of a back button and four choice images on a stretched 1920x1080 stage. show() builds the
 * overlay, the stage and the key handler, and arms a one-time unload of the four sub-screen
 * resource groups. render() then runs, every frame, the unload check, the one-time menu build, and
 * stage update and draw. A single touch listener serves all five buttons: pressing pulses the
 * image, and releasing leaves for another screen.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class ZhaoGuiLvScreen extends AbstractBaseScreen {
    private MainGame mainGame;
    private Stage stage;
    InputMultiplexer inputMul;

    /**
     * Set to 1 by show() and cleared after the unload pass, so the unload runs once per showing.
     */
    private int unloadstate=0;
    /**
     * Seconds of render delta summed since show(); the unload waits until this reaches 1.
     */
    private float unloaddeltaSum;
    /**
     * 0 until the menu actors are built, then 1, so initResource builds them only once.
     */
    private int state=0;
    private Image mainmenu_bg;
    private Image back,menu1,menu2,menu3,menu4;
    Group loadingGroup;
    AnimActor Actor_tuzi;
    Image img_loading,img_loading_bg;

    public ZhaoGuiLvScreen(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame) game;
    }
    /**
     * Each group is unloaded only when its updateTo...End check returns true. Example: at a delta
     * of 0.016 per frame, the sum first reaches 1 (1.008) on frame 63, and that frame does the
     * pass.
     */
    private void unloadResouce(float delta){
        unloaddeltaSum+=delta;
        if(unloaddeltaSum>=1 && unloadstate==1){
            unloadstate=0;
            if(Assets.instance.updateToAdditionResourceEnd()) {
                Assets.instance.UnloadAdditionResource();
            }
            if(Assets.instance.updateToDigitalResourceEnd()) {
                Assets.instance.UnloadDigitalResource();
            }
            if(Assets.instance.updateToLogicResourceEnd()) {
                Assets.instance.UnloadLogicResource();
            }
            if(Assets.instance.updateToShapeResourceEnd()) {
                Assets.instance.UnloadShapeResource();
            }
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.75f,1,0.98f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Unload and build run before act/draw, so a menu built this frame is drawn in the same
        // frame.
        unloadResouce(delta);
        initResource();
        stage.act();
        stage.draw();
    }
    private void initResource(){
        if(state==0) {
            // Any state other than -1 returns early, leaving the loading overlay up; the check
            // repeats next frame.
            if(getGame().getGenResouceState()==-1){
                loadingGroup.setVisible(false);
            }else {
                return;
            }
            mainmenu_bg = new Image(Assets.instance.assetgetZhaoGuiLvSource.mainmenu_bg2);
            mainmenu_bg.setPosition(0, 0);

            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            // Top-left corner with an 8px margin; a 100px-high image lands at y = 1080 - 100 - 8 =
            // 972.
            back.setPosition(8, 1080 - back.getHeight() - 8);

            menu1 = new Image(Assets.instance.assetgetZhaoGuiLvSource.menu1);//数字找规律
            // The four menus form a 2x2 grid around the virtual centre (960,540) with 20px gaps. A
            // 300px-wide menu1 starts at x = 960 - 300 - 20 = 640.
            menu1.setPosition(960 - menu1.getWidth() - 20, 540);

            menu2 = new Image(Assets.instance.assetgetZhaoGuiLvSource.menu2);//逻辑找规律
            menu2.setPosition(960 + 20, 540);

            menu3 = new Image(Assets.instance.assetgetZhaoGuiLvSource.menu3);//加减找规律
            menu3.setPosition(960 - menu3.getWidth() - 20, 540 - menu3.getHeight() - 20);

            menu4 = new Image(Assets.instance.assetgetZhaoGuiLvSource.menu4);//形状找规律
            menu4.setPosition(960 + 20, 540 - menu4.getHeight() - 20);

            // A centred origin makes the listener's scale pulse shrink each image around its
            // middle instead of its lower-left corner.
            menu1.setOrigin(menu1.getWidth() / 2.0f, menu1.getHeight() / 2.0f);
            menu2.setOrigin(menu2.getWidth() / 2.0f, menu2.getHeight() / 2.0f);
            menu3.setOrigin(menu3.getWidth() / 2.0f, menu3.getHeight() / 2.0f);
            menu4.setOrigin(menu4.getWidth() / 2.0f, menu4.getHeight() / 2.0f);


            // The background is added first so the buttons draw over it; loadingGroup, added in
            // show(), is already hidden by now.
            stage.addActor(mainmenu_bg);
            stage.addActor(back);
            stage.addActor(menu1);
            stage.addActor(menu2);
            stage.addActor(menu3);
            stage.addActor(menu4);

            // The same listener instance is shared and tells the buttons apart by event target.
            menu1.addListener(listen);
            menu2.addListener(listen);
            menu3.addListener(listen);
            menu4.addListener(listen);

            back.addListener(listen);

            // The music may be null; when present it loops at full volume.
            if(Assets.instance.assetgetZhaoGuiLvSource.mMainbg2!=null){
                Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.setLooping(true);
                Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.setVolume(1);
                Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.play();
            }
            state=1;
        }
    }
    /**
     * Builds the overlay: a full-screen background, a loading image centred 120px below the
     * middle, and a looping animated actor at 0.2s per frame, 50px above the middle. show() calls
     * this before adding loadingGroup to the stage.
     */
    public void getAssertManagerResoure(){
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(960-img_loading.getWidth()/2.0f,540-img_loading.getHeight()/2.0f-120);

        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960-Actor_tuzi.getWidth()/2.0f,540-Actor_tuzi.getHeight()/2.0f+50);

        loadingGroup = new Group();

        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);

        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }

    @Override
    public void show() {
        // Re-arm the unload pass and restart its timer on every showing.
        unloadstate=1;
        unloaddeltaSum=0;
        getAssertManagerResoure();
        // The hard-coded positions assume this 1920x1080 virtual size, stretched to the window.
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        inputMul = new InputMultiplexer(stage){
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // Releasing keycode 4 goes to SecondMenu and stops this screen's music; the key is
                // still passed on to the stage.
                if (4 == keycode) {
                    game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
                    if(Assets.instance.assetgetZhaoGuiLvSource.mMainbg2!=null){
                        Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.stop();
                    }
                }
                return super.keyUp(keycode);
            };
        };
        // The game's own background music is stopped; initResource starts this screen's track once
        // the menu exists.
        mainGame.stopBgMusic();
    }

    @Override
    public void resize(int width, int height) {
        // resize can arrive before show() creates the stage. Passing true recentres the camera on
        // the virtual area.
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
        // Only the stage is disposed here; asset textures stay with Assets.
        if(stage!=null){
            stage.dispose();
        }
    }
    @Override
    public InputProcessor getInputProcessor() {
        // Null until show() has run.
        return inputMul;
    }
    InputListener listen=new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            SequenceAction action = Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.5f),
                    Actions.scaleTo(1f, 1f, 0.5f));
            event.getTarget().addAction(action);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Scene2d delivers touchUp to the listener that took touchDown even if the pointer
            // moved off, so releasing anywhere after a press still acts on that target.
            if(event.getTarget()==back){
                game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
                if(Assets.instance.assetgetZhaoGuiLvSource.mMainbg2!=null){
                    Assets.instance.assetgetZhaoGuiLvSource.mMainbg2.stop();
                }
            }
            // For each menu, its resource group is initialised and the shared state code is set
            // before the new screen is constructed and shown.
            if(event.getTarget()==menu1){
                Assets.instance.initDigitalResource();
                AbstractBaseGame.setGenResouceState(57);

                game.setScreen(new DigitalScreen(game),MyTransition.getScreenTransition(3));
            }else if(event.getTarget()==menu2){
                Assets.instance.initLogicResource();
                AbstractBaseGame.setGenResouceState(58);

                game.setScreen(new LogicScreen(game),MyTransition.getScreenTransition(3));
            }else if(event.getTarget()==menu3){
                Assets.instance.initAdditionResource();
                AbstractBaseGame.setGenResouceState(56);

                game.setScreen(new AdditionScreen(game),MyTransition.getScreenTransition(3));
            }else if(event.getTarget()==menu4){
                Assets.instance.initShapeResource();
                AbstractBaseGame.setGenResouceState(59);

                game.setScreen(new ShapeScreen(game),MyTransition.getScreenTransition(3));
            }
        }
    };
}
