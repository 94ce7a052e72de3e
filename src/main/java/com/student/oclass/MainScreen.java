/*
 * Builds and runs the main menu scene on a libGDX Stage with a 1920x1080 virtual area. show()
 * first calls getAssertManagerResoure() to create every image and animated actor from
 * Assets.instance.assetgetMainScreeSource, then layers them onto a new stage, starts their looping
 * animations and attaches the shared InputListener listen. Each frame, render() runs a one-time
 * deferred unload of section resource sets, then acts and draws the stage. A touch on one of the
 * eight section actors goes through listen to entryGame(), which plays a sound, starts loading
 * that section's resources and switches to a SecondMenu screen. Other icons forward taps to
 * game.backCallback, and getInputProcessor() returns the multiplexer that show() creates.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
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
import com.student.oclass.Actor.AnimActor.ANIM_MODE;
import com.student.oclass.Actor.AnimActor.ANIM_STATE;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class MainScreen extends AbstractBaseScreen {
    private MainGame mainGame;

    private Stage stage;

    /**
     * Seconds added up by unloadPublicResouce since show() last set it to zero; compared against a
     * one-second threshold.
     */
    private float unloaddeltaSum;
    /**
     * Set to 1 by show() to mark a pending unload pass and cleared to 0 when that pass runs, so
     * the pass happens at most once per show().
     */
    private int unloadstate = 0;

    AnimActor smallboat;
    AnimActor boatspray;
    AnimActor flag;
    AnimActor river;
    AnimActor waterfall;
    AnimActor bigboat;
    AnimActor fountain;
    AnimActor butterfly;
    AnimActor seagull;

    Image mainmenu_bg;

    private Image well;
    Image feedback;
    Image more_app;
    Image more_bg;
    Image more_close;
    Image moreapp1;
    Image moreapp2;
    Image moreapp3;
    Image moreapp4;
    Image moreapp5;
    Image moreapp6;
    Image moreapp7;
    Image moreapp8;
    Image moreapp9;
    Image moreapp10;
    Group moreappGroup;
    Image vip;
    Image vip2;
    Image vip3;
    Image prompt;
    Image ok;
    Image cancel;
    Group dialogGroup;
    InputMultiplexer inputMul;

    /**
     * Clickable section actors: frame 0 is the resting image and frame 1 the pressed image,
     * switched by listen and entryGame.
     */
    MultiImgActor xuepy;
    MultiImgActor xuehz;
    MultiImgActor xuezm;
    MultiImgActor xuesz;
    MultiImgActor xuedw;
    MultiImgActor xuesg;
    MultiImgActor xuexz;
    MultiImgActor xueys;
    Image tuia1;
    /**
     * Set to true by the first tap on the small boat and not reset anywhere in this class, so the
     * boat trip starts at most once per screen instance.
     */
    private boolean iSboating = false;
    public MainScreen (AbstractBaseGame game){
        super(game);
        // The cast requires the game passed in to be a MainGame; any other AbstractBaseGame throws
        // ClassCastException here.
        mainGame = (MainGame) game;
    }

    /**
     * Waits until at least one second of frame time has built up since show(), then, only if a
     * pass is pending, clears the flag first and unloads each section resource set whose
     * update...End() call returns true. With 0.016 s frames the sum reaches 1.008 on the 63rd
     * frame, and the pass runs then.
     */
    private void unloadPublicResouce(float deltaTime){
        unloaddeltaSum += deltaTime;
        if(unloaddeltaSum >= 1.0f){
            if(unloadstate == 1){
                unloadstate = 0;
                if (Assets.instance.updateToXPYPublicResourceEnd()) {
                    Assets.instance.UnloadXPYPublicResource();
                }
                if (Assets.instance.updateToXHZPublicResourceEnd()) {
                    Assets.instance.UnloadXHZPublicResource();
                }
                if (Assets.instance.updateToXZMPublicResourceEnd()) {
                    Assets.instance.UnloadXZMPublicResource();
                }
                if (Assets.instance.updateToXSZPublicResourceEnd()) {
                    Assets.instance.UnloadXSZPublicResource();
                }
                if (Assets.instance.updateToAnimalPublicResourceEnd()) {
                    Assets.instance.UnloadAnimalPublicResource();
                }
                if (Assets.instance.updateToshuguoPublicResourceEnd()) {
                    Assets.instance.UnloadShuguoPublicResource();
                }
                if (Assets.instance.updateToShapePublicResourceEnd()) {
                    Assets.instance.UnloadShapePublicResource();
                }
                if (Assets.instance.updateToYansePublicResourceEnd()) {
                    Assets.instance.UnloadYansePublicResource();
                }
            }
        }
    }

    @Override
    public void render(float deltaTime)
    {
        Gdx.gl.glClearColor(0.75f, 1.0f, 0.98f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The unload check runs before act and draw so the stage always acts and draws in the same
        // frame as the check.
        unloadPublicResouce( deltaTime );
        // The no-argument act() takes the frame time from Gdx.graphics.getDeltaTime(), clamped to
        // at most 1/30 s, which drives both the animations and the Actions.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // resize can arrive before show() has built the stage, so the null check avoids a
        // NullPointerException; true re-centres the camera on the virtual area.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void show()
    {
        // Arms the deferred unload and restarts its one-second timer each time this screen is
        // shown.
        unloadstate = 1;
        unloaddeltaSum = 0;
        // Creates fresh actor instances on every show(), replacing the fields, so everything below
        // works on new actors and not ones left over from an earlier show().
        getAssertManagerResoure();

        // All positions in this class are virtual units on a 1920x1080 area that is stretched to
        // the window without keeping the aspect ratio.
        stage = new Stage(new StretchViewport(1920, 1080));
        // Add order is draw order: the background goes first and later actors draw above it and
        // are hit first by touches.
        stage.addActor(mainmenu_bg);
        stage.addActor(bigboat);
        stage.addActor(butterfly);
        stage.addActor(flag);
        stage.addActor(fountain);
        stage.addActor(smallboat);
        stage.addActor(boatspray);
        stage.addActor(waterfall);
        stage.addActor(seagull);
        stage.addActor(river);
        stage.addActor(xuepy);
        stage.addActor(xuehz);
        stage.addActor(xuezm);
        stage.addActor(xuesz);
        stage.addActor(xuedw);
        stage.addActor(xuesg);
        stage.addActor(xuexz);
        stage.addActor(xueys);

        // Each animated decoration starts looping its first animation state; boatspray is left out
        // here and is started by smallboatgo().
        bigboat.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
        butterfly.playAnim(ANIM_STATE.ANIM1,ANIM_MODE.PLAY_LOOP);
        flag.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
        fountain.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
        smallboat.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
        waterfall.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
        seagull.playAnim(ANIM_STATE.ANIM1,ANIM_MODE.PLAY_LOOP);
        river.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);

        // The seagull flies from its start point (1920,0) to just past the top edge at x = 300
        // minus its width over 30 seconds, then jumps back to (1920,0); forever repeats the trip.
        // For a 100-wide gull the target x is 200.
        seagull.addAction(Actions.forever(Actions.sequence(Actions.moveTo(300-seagull.getWidth(),1080+ seagull.getHeight(),30),Actions.run(new Runnable() {
            @Override
            public void run() {
                seagull.setPosition(1920,0);
            }
        }))));

        // One listener instance is shared by all clickable actors and picks its branch by
        // comparing event.getTarget() with each field.
        smallboat.addListener(listen);
        xuepy.addListener(listen);
        xuehz.addListener(listen);
        xuezm.addListener(listen);
        xuesz.addListener(listen);
        xuedw.addListener(listen);
        xuesg.addListener(listen);
        xuexz.addListener(listen);
        xueys.addListener(listen);

        // Puts every section actor on its resting frame when the screen opens.
        xuepy.play(0);
        xuehz.play(0);
        xuezm.play(0);
        xuesz.play(0);
        xuedw.play(0);
        xuesg.play(0);
        xuexz.play(0);
        xueys.play(0);

        // Added after the section actors so the feedback icon draws above them.
        stage.addActor(feedback);
        feedback.addListener(listen);
        // These three actors join the stage only when the game flag allows it; the actions and
        // listeners added below are still attached either way, but an actor that is not on the
        // stage never acts or gets touches.
        if(mainGame.IsShowMoreGame) {
            stage.addActor(more_app);
            stage.addActor(moreappGroup);
            moreappGroup.setVisible(false);
            stage.addActor(well);
            more_app.setVisible(false);
        }
        // Centring the origin makes the scale and rotate actions below pivot around the middle of
        // the icon.
        more_app.setOrigin(more_app.getWidth() / 2,more_app.getHeight() / 2);
        // Every cycle waits 4 s, then grows to 1.2x in 0.5 s, wobbles by -30, +60, -60, +60 and
        // -30 degrees (net zero, so the icon ends upright), and shrinks back in 0.5 s. The wobble
        // takes 1.8 s, so one cycle lasts 5.8 s.
        more_app.addAction(Actions.forever(Actions.delay(4.0f, Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.5f), Actions.rotateBy(-30, 0.1f),
                Actions.rotateBy(60, 0.2f), Actions.rotateBy(-60, 0.2f), Actions.rotateBy(60, 0.2f),
                Actions.rotateBy(-30, 0.1f),Actions.scaleTo(1f, 1f, 0.5f)))));
        more_app.addListener(listen);
        more_close.addListener(listen);
        moreapp1.addListener(listen);
        moreapp2.addListener(listen);
        moreapp3.addListener(listen);
        moreapp4.addListener(listen);
        moreapp5.addListener(listen);
        moreapp6.addListener(listen);
        moreapp7.addListener(listen);
        moreapp8.addListener(listen);
        moreapp9.addListener(listen);
        moreapp10.addListener(listen);
        if(mainGame.IsShowMoreGame) {
            stage.addActor(vip);
            stage.addActor(vip2);
            stage.addActor(vip3);
        }
        vip.setOrigin(vip.getWidth() / 2,vip.getHeight() / 2);
        vip.addAction(Actions.forever(Actions.delay(4.0f, Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.5f),Actions.rotateBy(-30, 0.1f),
                Actions.rotateBy(60, 0.2f), Actions.rotateBy(-60, 0.2f), Actions.rotateBy(60, 0.2f),
                Actions.rotateBy(-30, 0.1f),Actions.scaleTo(1f, 1f, 0.5f)))));
        vip.addListener(listen);

        // All three icons are set to 120x120 in getAssertManagerResoure, so this origin is
        // (60,60), the centre of vip2.
        vip2.setOrigin(vip.getWidth() / 2,vip.getHeight() / 2);
        vip2.addAction(Actions.forever(Actions.delay(4.0f, Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.5f),Actions.rotateBy(-30, 0.1f),
                Actions.rotateBy(60, 0.2f), Actions.rotateBy(-60, 0.2f), Actions.rotateBy(60, 0.2f),
                Actions.rotateBy(-30, 0.1f),Actions.scaleTo(1f, 1f, 0.5f)))));
        vip2.addListener(listen);

        vip3.setOrigin(vip.getWidth() / 2,vip.getHeight() / 2);
        vip3.addAction(Actions.forever(Actions.delay(4.0f, Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.5f),Actions.rotateBy(-30, 0.1f),
                Actions.rotateBy(60, 0.2f), Actions.rotateBy(-60, 0.2f), Actions.rotateBy(60, 0.2f),
                Actions.rotateBy(-30, 0.1f),Actions.scaleTo(1f, 1f, 0.5f)))));
        vip3.addListener(listen);

        well.setOrigin(well.getWidth()/2,well.getHeight()/2);
        // Same wobble as the other icons, but after a 5 s wait, giving a 6.8 s cycle.
        well.addAction(Actions.forever(Actions.delay(5.0f,Actions.sequence(Actions.scaleTo(1.2f,1.2f,0.5f),Actions.rotateBy(-30,0.1f),Actions.rotateBy(60,0.2f),Actions.rotateBy(-60,0.2f),Actions.rotateBy(60,0.2f),Actions.rotateBy(-30,0.1f),Actions.scaleTo(1f,1f,0.5f)))));
        well.addListener(listen);

        // The dialog starts hidden; its ok and cancel buttons use listen2, which hides it again.
        stage.addActor(dialogGroup);
        dialogGroup.setVisible(false);
        boolean iffull = false;
        if(mainGame.IsShowBannerAD) {
            iffull = false;
        }
        else{
            iffull = true;
        }
        // Same wobble with a 3 s wait, giving a 4.8 s cycle.
        tuia1.setOrigin(tuia1.getWidth()/2,tuia1.getHeight()/2);
        tuia1.addAction(Actions.forever(Actions.delay(3.0f,Actions.sequence(Actions.scaleTo(1.2f,1.2f,0.5f),Actions.rotateBy(-30,0.1f),Actions.rotateBy(60,0.2f),Actions.rotateBy(-60,0.2f),Actions.rotateBy(60,0.2f),Actions.rotateBy(-30,0.1f),Actions.scaleTo(1f,1f,0.5f)))));

        // The multiplexer passes every event to the stage; only keyUp adds its own step first.
        inputMul = new InputMultiplexer(stage){
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {

                // The Android back key is reported to the platform callback when released, and the
                // event is still passed on to the stage afterwards.
                if(Input.Keys.BACK == keycode){
                    game.backCallback.sendBackPressHander();
                }
                return super.keyUp(keycode);
            }
        };

        // Music starts only after the whole scene has been built.
        mainGame.playBgMusic();
    }

    /**
     * Shared tap handler for the scene. touchDown must return true, because libGDX delivers
     * touchUp only to listeners whose touchDown accepted the touch.
     */
    InputListener listen = new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();

            // Shows the pressed frame at once; entryGame later sets the actor back to frame 0.
            if(event.getTarget() == xuepy){
                xuepy.play(1);
            }
            else if(event.getTarget() == xuehz){
                xuehz.play(1);
            }
            else if(event.getTarget() == xuezm){
                xuezm.play(1);
            }
            else if(event.getTarget() == xuesz){
                xuesz.play(1);
            }
            else if(event.getTarget() == xuedw){
                xuedw.play(1);
            }
            else if(event.getTarget() == xuesg){
                xuesg.play(1);
            }
            else if(event.getTarget() == xuexz){
                xuexz.play(1);
            }
            else if(event.getTarget() == xueys){
                xueys.play(1);
            }

            // Returning true for every target, including icons with no touchDown branch, makes
            // sure each of them gets its touchUp.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // A tap on the boat starts its trip only while no trip has been started yet.
            if(event.getTarget() == smallboat){
                if(!iSboating){
                    smallboatgo();
                }
            }
            else if(event.getTarget() == xuepy){
                if(mainGame.IsShowBannerAD){
                    entryGame(0);
                }
                else {
                    entryGame(0);
                }
            }
            else if(event.getTarget() == xuehz){
                if(mainGame.IsShowBannerAD){
                    entryGame(1);
                }
                else {
                    entryGame(1);
                }

            }
            else if(event.getTarget() == xuezm){
                if(mainGame.IsShowBannerAD){
                    entryGame(2);
                }
                else{
                    entryGame(2);
                }
            }
            else if(event.getTarget() == xuesz){
                if(mainGame.IsShowBannerAD){
                    entryGame(3);
                }
                else{
                    entryGame(3);
                }
            }
            else if(event.getTarget() == xuedw){
                if(mainGame.IsShowBannerAD){
                    entryGame(4);
                }
                else{
                    entryGame(4);
                }
            }
            else if(event.getTarget() == xuesg){
                if(mainGame.IsShowBannerAD){
                    entryGame(5);
                }
                else{
                    entryGame(5);
                }
            }
            else if(event.getTarget() == xuexz){
                if(mainGame.IsShowBannerAD){
                    entryGame(6);
                }
                else{
                    entryGame(6);
                }
            }
            else if(event.getTarget() == xueys){
                if(mainGame.IsShowBannerAD){
                    entryGame(7);
                }
                else{
                    entryGame(7);
                }
            }
            else if(event.getTarget() == feedback){
                // Feedback and the three vip icons forward the tap to platform callbacks and do
                // nothing else on this screen.
                game.backCallback.feedback();
            }
            else if(event.getTarget() == vip){
                game.backCallback.vip();
            }
            else if(event.getTarget() == vip2){
                game.backCallback.vip2();
            }
            else if(event.getTarget() == vip3){
                game.backCallback.vip3();
            }
            else if(event.getTarget() == more_app){
                // Opening and closing the overlay only toggles visibility; a hidden group's
                // children are neither drawn nor hit, so its tiles cannot be tapped while it is
                // closed.
                moreappGroup.setVisible(true);
            }
            else if(event.getTarget() == more_close){
                moreappGroup.setVisible(false);
            }
            else if(event.getTarget() == moreapp1){
                // The ten tiles moreapp1 to moreapp10 pass indices 0 to 9 to the platform
                // callback.
                mainGame.backCallback.sendMoreGameHander(0);
            }
            else if(event.getTarget() == moreapp2){
                mainGame.backCallback.sendMoreGameHander(1);
            }
            else if(event.getTarget() == moreapp3){
                mainGame.backCallback.sendMoreGameHander(2);
            }
            else if(event.getTarget() == moreapp4){
                mainGame.backCallback.sendMoreGameHander(3);
            }
            else if(event.getTarget() == moreapp5){
                mainGame.backCallback.sendMoreGameHander(4);
            }
            else if(event.getTarget() == moreapp6){
                mainGame.backCallback.sendMoreGameHander(5);
            }
            else if(event.getTarget() == moreapp7){
                mainGame.backCallback.sendMoreGameHander(6);
            }
            else if(event.getTarget() == moreapp8){
                mainGame.backCallback.sendMoreGameHander(7);
            }
            else if(event.getTarget() == moreapp9){
                mainGame.backCallback.sendMoreGameHander(8);
            }
            else if(event.getTarget() == moreapp10){
                mainGame.backCallback.sendMoreGameHander(9);
            }
            else if(event.getTarget() == well){
                game.backCallback.well();
            }
        }
    };

    /**
     * Listener for the dialog buttons: each press plays the click sound and a 1 s squash to 0.8x
     * and back on the touched button.
     */
    InputListener listen2 = new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            SequenceAction sequenceAction = Actions.sequence(Actions.scaleTo(0.8f,0.8f,0.5f),Actions.scaleTo(1f,1f,0.5f));
            event.getTarget().addAction(sequenceAction);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if(event.getTarget() == tuia1){

            }
            else if(event.getTarget() == ok){
                // The dialog is hidden first, then the ad listener is asked for a reward video,
                // and the section stored in GameIndex is entered.
                dialogGroup.setVisible(false);
                getGame().adlisten.showRewardVideoAds();
                entryGame(GameIndex);

            }
            else if(event.getTarget() == cancel){
                // Cancel only hides the dialog and leaves the screen unchanged.
                dialogGroup.setVisible(false);
            }
        }
    };

    /**
     * Section index that the dialog's ok button passes to entryGame; defaults to 0.
     */
    public int GameIndex = 0;
    /**
     * Creates and places every actor that show() then adds to the stage, so it must run before
     * those addActor calls or they receive null. Most positions subtract half the actor's size so
     * that the given point is the actor's centre.
     */
    public void getAssertManagerResoure()
    {
        mainmenu_bg = new Image(Assets.instance.assetgetMainScreeSource.mainmenu_bg);
        mainmenu_bg.setPosition(0,0);

        // Each animated actor loops its frames at 0.2 s per frame (5 per second) and takes its
        // size from the first frame region. With a 200x100 first frame, the bigboat gets x = 923 -
        // 100 = 823 and y = 625 - 50 = 575.
        bigboat = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.bigboat, Animation.PlayMode.LOOP));
        bigboat.setSize(Assets.instance.assetgetMainScreeSource.bigboat.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.bigboat.get(0).getRegionHeight());
        bigboat.setPosition(923-bigboat.getWidth()/2,625-bigboat.getHeight()/2);

        butterfly = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.butterfly, Animation.PlayMode.LOOP));
        butterfly.setSize(Assets.instance.assetgetMainScreeSource.butterfly.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.butterfly.get(0).getRegionHeight());
        // The butterfly, boatspray and seagull are placed by their lower-left corner, not centred.
        butterfly.setPosition(1089,626);

        flag = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.flag,Animation.PlayMode.LOOP));
        flag.setSize(Assets.instance.assetgetMainScreeSource.flag.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.flag.get(0).getRegionHeight());
        flag.setPosition(655-flag.getWidth()/2,930-flag.getHeight()/2);

        fountain = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.fountain, Animation.PlayMode.LOOP));
        fountain.setSize(Assets.instance.assetgetMainScreeSource.fountain.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.fountain.get(0).getRegionHeight());
        fountain.setPosition(1447-fountain.getWidth()/2,529-fountain.getHeight()/2);

        smallboat = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.smallboat, Animation.PlayMode.LOOP));
        smallboat.setSize(Assets.instance.assetgetMainScreeSource.smallboat.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.smallboat.get(0).getRegionHeight());
        smallboat.setPosition(1377-smallboat.getWidth()/2,123-smallboat.getHeight()/2);

        boatspray = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.boatspray, Animation.PlayMode.LOOP));
        boatspray.setSize(Assets.instance.assetgetMainScreeSource.boatspray.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.boatspray.get(0).getRegionHeight());
        boatspray.setPosition(1420,3);

        waterfall = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.waterfall,Animation.PlayMode.LOOP));
        waterfall.setSize(Assets.instance.assetgetMainScreeSource.waterfall.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.waterfall.get(0).getRegionHeight());
        waterfall.setPosition(1055-waterfall.getWidth()/2,825-waterfall.getHeight()/2);

        seagull = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.seagull,Animation.PlayMode.LOOP));
        seagull.setSize(Assets.instance.assetgetMainScreeSource.seagull.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.seagull.get(0).getRegionHeight());
        seagull.setPosition(1920,0);

        river = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.river,Animation.PlayMode.LOOP));
        river.setSize(Assets.instance.assetgetMainScreeSource.river.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.river.get(0).getRegionHeight());
        river.setPosition(1056-river.getWidth()/2,707-river.getHeight()/2);

        xuepy = new MultiImgActor(Assets.instance.assetgetMainScreeSource.xuepy);
        xuehz = new MultiImgActor(Assets.instance.assetgetMainScreeSource.xuehz);
        xuezm = new MultiImgActor(Assets.instance.assetgetMainScreeSource.xueyy);
        xuesz = new MultiImgActor(Assets.instance.assetgetMainScreeSource.xuesz);
        xuedw = new MultiImgActor(Assets.instance.assetgetMainScreeSource.xuedw);
        xuesg = new MultiImgActor(Assets.instance.assetgetMainScreeSource.xuesg);
        xuexz = new MultiImgActor(Assets.instance.assetgetMainScreeSource.xuexz);
        xueys = new MultiImgActor(Assets.instance.assetgetMainScreeSource.xueys);

        // Centres each section actor on a fixed point of the background, using the size each
        // MultiImgActor reports after construction.
        xuepy.setPosition(1019-xuepy.getWidth()/2,205-xuepy.getHeight()/2);
        xuehz.setPosition(602-xuehz.getWidth()/2,311-xuehz.getHeight()/2);
        xuezm.setPosition(286-xuezm.getWidth()/2,511-xuezm.getHeight()/2);
        xuesz.setPosition(666-xuesz.getWidth()/2,789-xuesz.getHeight()/2);
        xuedw.setPosition(1523-xuedw.getWidth()/2, 860-xuedw.getHeight()/2);
        xuesg.setPosition(1329-xuesg.getWidth()/2, 636-xuesg.getHeight()/2);
        xuexz.setPosition(1557-xuexz.getWidth()/2, 602-xuexz.getHeight()/2);
        xueys.setPosition(1329-xueys.getWidth()/2, 443-xueys.getHeight()/2);

        feedback = new Image(Assets.instance.assetgetMainScreeSource.feedback);
        // Top-right corner with a 20-unit margin on both sides.
        feedback.setPosition(1920-feedback.getWidth()-20,1080-feedback.getHeight()-20);

        more_app = new Image(Assets.instance.assetgetMainScreeSource.more_app);
        // Top-left corner: 30 units from the left and 20 from the top, since 1060 = 1080 - 20.
        more_app.setPosition(30, 1060-more_app.getHeight());

        more_bg = new Image(Assets.instance.assetgetMainScreeSource.more_bg);
        more_bg.setPosition(0,0);

        more_close = new Image(Assets.instance.assetgetMainScreeSource.more_close);
        // The close button sits 8 units from the right edge and 20 below the top of more_bg.
        more_close.setPosition(1920-more_close.getWidth()-8, more_bg.getHeight()-more_close.getHeight()-20);

        moreapp1 = new Image(Assets.instance.assetgetMainScreeSource.moreapp1);
        moreapp2 = new Image(Assets.instance.assetgetMainScreeSource.moreapp2);
        moreapp3 = new Image(Assets.instance.assetgetMainScreeSource.moreapp3);
        moreapp4 = new Image(Assets.instance.assetgetMainScreeSource.moreapp4);
        moreapp5 = new Image(Assets.instance.assetgetMainScreeSource.moreapp5);
        moreapp6 = new Image(Assets.instance.assetgetMainScreeSource.moreapp6);
        moreapp7 = new Image(Assets.instance.assetgetMainScreeSource.moreapp7);
        moreapp8 = new Image(Assets.instance.assetgetMainScreeSource.moreapp8);
        moreapp9 = new Image(Assets.instance.assetgetMainScreeSource.moreapp9);
        moreapp10 = new Image(Assets.instance.assetgetMainScreeSource.moreapp10);

        // Two rows of five tiles: moreapp3 is centred in more_bg and moved 50 down, tiles 2 and 1
        // go to its left and 4 and 5 to its right with 30-unit gaps, and tiles 6 to 10 sit 30
        // below the tile above them. With 200-wide tiles on a 1920-wide background the row x
        // values are 400, 630, 860, 1090 and 1320.
        moreapp3.setPosition(more_bg.getX()+more_bg.getWidth()/2-moreapp3.getWidth()/2, more_bg.getY()+more_bg.getHeight()/2-moreapp3.getHeight()/2-50);
        moreapp2.setPosition(moreapp3.getX()-30-moreapp2.getWidth(),moreapp3.getY());
        moreapp1.setPosition(moreapp2.getX()-30-moreapp1.getWidth(),moreapp3.getY());

        moreapp4.setPosition(moreapp3.getX()+moreapp3.getWidth()+30,moreapp3.getY());
        moreapp5.setPosition(moreapp4.getX()+moreapp4.getWidth()+30,moreapp3.getY());

        moreapp6.setPosition(moreapp1.getX(),moreapp1.getY()-moreapp6.getHeight()-30);
        moreapp7.setPosition(moreapp2.getX(),moreapp2.getY()-moreapp7.getHeight()-30);
        moreapp8.setPosition(moreapp3.getX(),moreapp3.getY()-moreapp8.getHeight()-30);
        moreapp9.setPosition(moreapp4.getX(),moreapp4.getY()-moreapp9.getHeight()-30);
        moreapp10.setPosition(moreapp5.getX(),moreapp5.getY()-moreapp10.getHeight()-30);

        // more_bg is added first so it draws behind the close button and tiles.
        moreappGroup = new Group();
        moreappGroup.addActor(more_bg);
        moreappGroup.addActor(more_close);
        moreappGroup.addActor(moreapp1);
        moreappGroup.addActor(moreapp2);
        moreappGroup.addActor(moreapp3);
        moreappGroup.addActor(moreapp4);
        moreappGroup.addActor(moreapp5);
        moreappGroup.addActor(moreapp6);
        moreappGroup.addActor(moreapp7);
        moreappGroup.addActor(moreapp8);
        moreappGroup.addActor(moreapp9);
        moreappGroup.addActor(moreapp10);

        // The three icons are 120x120 and placed 150 units apart at x = 30, 180 and 330, leaving
        // 30-unit gaps, with their top 20 below the screen top (y = 940).
        vip = new Image(Assets.instance.assetgetMainScreeSource.vip);
        vip.setSize(120,120);
        vip.setPosition(30,1060-vip.getHeight());
        vip2 = new Image(Assets.instance.assetgetMainScreeSource.vip2);
        vip2.setSize(120,120);
        vip2.setPosition(180,1060-vip.getHeight());
        vip3 = new Image(Assets.instance.assetgetMainScreeSource.vip3);
        vip3.setSize(120,120);
        vip3.setPosition(330,1060-vip.getHeight());
        tuia1 = new Image(Assets.instance.assetgetMainScreeSource.tuia2);
        // Placed under the top-left icon: its top sits 40 units below the bottom of more_app.
        tuia1.setPosition(10,1080-tuia1.getHeight() - more_app.getHeight() - 40);

        well = new Image(Assets.instance.assetgetMainScreeSource.well);
        // Shrinks the icon to two thirds of its texture size before placing it near the
        // bottom-right corner, 20 units up.
        well.setSize(well.getWidth() *2/3 ,well.getHeight()*2/3);
        well.setPosition(1920-well.getHeight()-20,20);

        prompt = new Image(Assets.instance.assetgetMainScreeSource.prompt);
        // The prompt is centred on the 1920x1080 area.
        prompt.setPosition(960-prompt.getWidth()/2,540-prompt.getHeight()/2);

        ok = new Image(Assets.instance.assetgetMainScreeSource.ok);
        // Ok starts 30 right of centre and cancel ends 30 left of centre, both 20 below the
        // prompt, so the pair sits symmetrically with a 60-unit gap.
        ok.setPosition(990,prompt.getY()-ok.getHeight()-20);

        cancel = new Image(Assets.instance.assetgetMainScreeSource.cancel);
        cancel.setPosition(960-cancel.getWidth()-30,prompt.getY()-cancel.getHeight()-20);

        dialogGroup = new Group();
        dialogGroup.addActor(prompt);
        dialogGroup.addActor(ok);
        dialogGroup.addActor(cancel);

        ok.addListener(listen2);
        cancel.addListener(listen2);
    }

    /**
     * For indices 0 to 7, each case plays its section sound, sets the actor back to its resting
     * frame, records the menu index, starts loading that section's resource set, sets the shared
     * generation state to index + 2 and moves to a new SecondMenu with transition 3. Index 4, for
     * example, plays smenu5, resets xuedw, calls initAnimalPublicResource and sets state 6. Any
     * other index skips the switch and only reaches the banner step.
     */
    public void entryGame(int index)
    {
        switch (index)
        {
            case 0:
                mainGame.playSound(Assets.instance.assetgetMainScreeSource.smenu1);
                xuepy.play(0);
                MainGame.setMenuIndex(0);
                Assets.instance.initXPYPublicResource();
                AbstractBaseGame.setGenResouceState(2);
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                break;
            case 1:
                mainGame.playSound(Assets.instance.assetgetMainScreeSource.smenu2);
                xuehz.play(0);
                MainGame.setMenuIndex(1);
                Assets.instance.initXHZPublicResource();
                AbstractBaseGame.setGenResouceState(3);
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                break;
            case 2:
                mainGame.playSound(Assets.instance.assetgetMainScreeSource.smenu3);
                xuezm.play(0);
                MainGame.setMenuIndex(2);
                Assets.instance.initXZMPublicResource();
                AbstractBaseGame.setGenResouceState(4);
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                break;
            case 3:
                mainGame.playSound(Assets.instance.assetgetMainScreeSource.smenu4);
                xuesz.play(0);
                MainGame.setMenuIndex(3);
                Assets.instance.initXSZPublicResource();
                AbstractBaseGame.setGenResouceState(5);
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                break;
            case 4:
                mainGame.playSound(Assets.instance.assetgetMainScreeSource.smenu5);
                xuedw.play(0);
                MainGame.setMenuIndex(4);
                Assets.instance.initAnimalPublicResource();
                AbstractBaseGame.setGenResouceState(6);
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                break;
            case 5:
                mainGame.playSound(Assets.instance.assetgetMainScreeSource.smenu6);
                xuesg.play(0);
                MainGame.setMenuIndex(5);
                Assets.instance.initShuguoPublicResource();
                AbstractBaseGame.setGenResouceState(7);
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                break;
            case 6:
                mainGame.playSound(Assets.instance.assetgetMainScreeSource.smenu7);
                xuexz.play(0);
                MainGame.setMenuIndex(6);
                Assets.instance.initShapePublicResource();
                AbstractBaseGame.setGenResouceState(8);
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                break;
            case 7:
                mainGame.playSound(Assets.instance.assetgetMainScreeSource.smenu8);
                xueys.play(0);
                MainGame.setMenuIndex(7);
                Assets.instance.initYansePublicResource();
                AbstractBaseGame.setGenResouceState(9);
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                break;
            default:
                break;
        }
        // Runs after the screen switch has been requested, and for every index, including ones
        // outside 0 to 7.
        if(mainGame.IsShowBannerAD) {
            getGame().adlisten.showBannerAD(true);
        }
    }

    /**
     * Starts the spray loop and its 15 s move to (507 + boat width, 414) while the boat itself
     * moves to (527,474) over the same 15 s, so the two travel together. When the boat arrives,
     * the spray is hidden, and the boat stays where it stopped.
     */
    private void smallboatgo(){
        iSboating = true;
        smallboat.addAction(Actions.sequence(Actions.run(new Runnable() {
            @Override
            public void run() {
                boatspray.playAnim(ANIM_STATE.ANIM1,ANIM_MODE.PLAY_LOOP);
                boatspray.addAction(Actions.moveTo(507+smallboat.getWidth(),414,15));
            }
        }),Actions.moveTo(527,474,15),Actions.run(new Runnable() {
            @Override
            public void run() {
                boatspray.setVisible(false);
            }
        })));
    }

    @Override
    public void pause() {

    }

    @Override
    public void dispose() {
        // The stage exists only after show(), so dispose before any show() has nothing to release.
        if(stage != null)
        {
            stage.dispose();
        }
    }

    @Override
    public void hide() {

    }

    /**
     * Returns the multiplexer built in show(); before the first show() this is null.
     */
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }
}
