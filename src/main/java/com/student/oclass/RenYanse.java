/*
 * A libGDX screen that shows a looping loading animation until the game's getGenResouceState()
 * returns -1, then builds a 1920x1080 scene of a blackboard with three MultiImgActor frame sets
 * and read, next, previous, back and sound buttons. render calls initResource every frame, and the
 * state field makes sure the scene is built only once. One shared InputListener routes each tap by
 * its target: next and previous step shape_index around 0..9 and switch all three actors to that
 * frame, while read starts narration. isReading keeps next and previous hidden while narration is
 * queued or playing. show must run before render, because show creates the stage.
 */
package com.student.oclass;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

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
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class RenYanse extends AbstractBaseScreen {

    AnimActor Actor_tuzi;
    Image img_loading_bg, img_loading;
    Group loadingGroup;
    private Stage stage;
    private MainGame mainGame;
    /**
     * Set by readContent and cleared only by the delayed callback in readShapecontent; while it is
     * true, further readContent calls do nothing.
     */
    private boolean isReading = false;
    /**
     * Stays 0 until initResource has built the scene, then becomes 1, so the per-frame call from
     * render builds it once.
     */
    private int state = 0;
    Image blackboard;
    /**
     * All three always show the same frame index, shape_index, which runs from 0 through 9.
     */
    MultiImgActor shapedc, shapepc, shapehz;
    Image read, next, previous;
    Image back;
    Image xueyixue_bg;
    Image soundon, soundoff;
    //shape index
    private int shape_index = 0;

    public RenYanse(AbstractBaseGame game) {
        super(game);
        // Fails with ClassCastException if the game passed in is not a MainGame.
        mainGame = (MainGame) game;
    }

    private void readShapecontent() {
        // Plays the media for the current index with second argument 1. getMediaDuration below is
        // read right after this call.
        getGame().customMediaPlay.yansemediaplay(shape_index, 1);
        // The delay starts after the 0.2 s + 0.2 s pulse, so next and previous come back about 0.4
        // s plus the media duration after playback starts.
        shapehz.addAction(sequence(
                scaleTo(1.1f, 1.1f, 0.2f), scaleTo(1.0f, 1.0f, 0.2f), delay(getGame().customMediaPlay.getMediaDuration(),
                        run(new Runnable() {
                            @Override
                            public void run() {
                                isReading = false;
                                next.setVisible(true);
                                previous.setVisible(true);
                            }
                        }))));
    }

    private void initResource() {
        // Both conditions must hold. Until the game reports -1, only the loading group is drawn.
        if (state == 0 && getGame().getGenResouceState() == -1) {
            loadingGroup.setVisible(false);
            xueyixue_bg = new Image(Assets.instance.assetgetRenYanseSource.xueyixue_bg);
            xueyixue_bg.setPosition(0, 0);

            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            // Inset 8 px from the top-left corner of the 1080-high stage; for a 100 px tall image,
            // y = 1080 - 100 - 8 = 972.
            back.setPosition(8, 1080 - back.getHeight() - 8);

            soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
            soundon.setPosition(1920 - soundon.getWidth() - 8,
                    1080 - soundon.getHeight() - 8);

            // soundoff sits exactly on top of soundon; only their visibility decides which one
            // shows and receives taps.
            soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
            soundoff.setPosition(1920 - soundoff.getWidth() - 8,
                    1080 - soundoff.getHeight() - 8);

            blackboard = new Image(Assets.instance.assetgetRenYanseSource.blackboard);
            blackboard.setPosition(960 - (blackboard.getWidth() / 2),
                    540 - (blackboard.getHeight() / 2));

            previous = new Image(Assets.instance.assetgetRenYanseSource.previous);
            previous.setPosition(20, 540 - previous.getHeight() / 2);

            next = new Image(Assets.instance.assetgetRenYanseSource.next);
            next.setPosition(1920 - next.getWidth() - 20, 540 - next.getHeight() / 2);

            read = new Image(Assets.instance.assetgetRenYanseSource.read);
            // Centred horizontally and placed 5 px below the blackboard's bottom edge.
            read.setPosition(960 - read.getWidth() / 2, blackboard.getY() - read.getHeight() - 5);
            read.setOrigin(read.getWidth() / 2, read.getHeight() / 2);

            // The order of addActor sets draw order: the background first, then the buttons, then
            // the shape actors on top of the blackboard.
            stage.addActor(xueyixue_bg);
            stage.addActor(back);
            stage.addActor(soundon);
            stage.addActor(soundoff);
            stage.addActor(blackboard);
            stage.addActor(previous);
            stage.addActor(next);
            stage.addActor(read);
            shapedc = new MultiImgActor(Assets.instance.assetgetRenYanseSource.yansedc);
            // shapedc is centred horizontally, 50 px above the blackboard's bottom. shapepc is
            // centred on the board, and shapehz sits 50 px below its top.
            shapedc.setPosition(blackboard.getX() + blackboard.getWidth() / 2 - shapedc.getWidth() / 2,
                    blackboard.getY() + 50);
            stage.addActor(shapedc);
            shapedc.play(0);

            shapepc = new MultiImgActor(Assets.instance.assetgetRenYanseSource.yansepc);
            shapepc.setPosition(blackboard.getX() + blackboard.getWidth() / 2 - shapepc.getWidth() / 2,
                    blackboard.getY() + blackboard.getHeight() / 2 - shapepc.getHeight() / 2);
            stage.addActor(shapepc);
            shapepc.play(0);

            shapehz = new MultiImgActor(Assets.instance.assetgetRenYanseSource.yansehz);
            shapehz.setPosition(blackboard.getX() + blackboard.getWidth() / 2 - shapehz.getWidth() / 2,
                    blackboard.getY() + blackboard.getHeight() - shapehz.getHeight() - 50);
            stage.addActor(shapehz);
            shapehz.play(0);

            // Origins are centred so that the scaleTo pulses in touchDown and readShapecontent
            // grow from the middle and not from the bottom-left corner.
            shapedc.setOrigin(shapedc.getWidth() / 2, shapedc.getHeight() / 2);
            shapepc.setOrigin(shapepc.getWidth() / 2, shapepc.getHeight() / 2);
            shapehz.setOrigin(shapehz.getWidth() / 2, shapehz.getHeight() / 2);

            // One listener serves every button. touchUp tells them apart by comparing the event
            // target against these fields.
            shapedc.addListener(listen);
            shapepc.addListener(listen);
            shapehz.addListener(listen);
            back.addListener(listen);
            soundon.addListener(listen);
            soundoff.addListener(listen);
            read.addListener(listen);
            next.addListener(listen);
            previous.addListener(listen);

            // Starts narration by itself after 1 s. readContent adds another 1 s, so the first
            // audio starts about 2 s after the scene appears.
            read.addAction(delay(1, run(new Runnable() {
                @Override
                public void run() {
                    readContent();
                }
            })));

            // Makes the toggle match the current music state when the screen opens.
            if (mainGame.isBgMusicPlaying()) {
                soundon.setVisible(true);
                soundoff.setVisible(false);
            } else {
                soundon.setVisible(false);
                soundoff.setVisible(true);
            }
            state = 1;
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Called every frame but does nothing once state is 1. It must come before act and draw so
        // the new actors render on the frame they are built.
        initResource();
        stage.act();
        stage.draw();
    }

    /**
     * Builds the loading group: a background, a loading image, and tuzit frames looping at 0.2 s
     * each. tuzit must hold at least one region, because its first region sets the actor's size.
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

    /**
     * touchDown returns true so the same listener also gets touchUp. scene2d then delivers touchUp
     * on release even if the finger has moved off the actor.
     */
    InputListener listen = new InputListener() {

        @Override
        public boolean touchDown(InputEvent event, float x, float y,
                                 int pointer, int button) {
            mainGame.playSoundClick();
            // A 0.5 s grow to 1.1 and a 0.5 s shrink back, on whichever actor was hit.
            SequenceAction action = sequence(scaleTo(1.1f, 1.1f, 0.5f), scaleTo(1, 1, 0.5f));
            event.getTarget().addAction(action);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y,
                            int pointer, int button) {
            if (event.getTarget() == back) {
                // Each SecondMenu exit, here and from the BACK key, uses getScreenTransition(3).
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == soundon || event.getTarget() == soundoff) {
                // Reads the music state at tap time, so the two images always flip to match the
                // state after the change.
                if (mainGame.isBgMusicPlaying()) {
                    mainGame.stopBgMusic();
                    soundon.setVisible(false);
                    soundoff.setVisible(true);
                } else {
                    mainGame.playBgMusic();
                    soundon.setVisible(true);
                    soundoff.setVisible(false);
                }
            } else if (event.getTarget() == read) {
                readContent();
            } else if (event.getTarget() == next) {
                // The index changes at once, and narration for the new frame starts 1 s later.
                GotoNextShape();
                next.addAction(delay(1, run(new Runnable() {
                    @Override
                    public void run() {
                        readContent();
                    }
                })));
            } else if (event.getTarget() == previous) {
                GotoPrevousShape();
                previous.addAction(delay(1, run(new Runnable() {
                    @Override
                    public void run() {
                        readContent();
                    }
                })));
            } else if (event.getTarget() == shapedc) {
                // shapedc uses second argument 2, while shapepc and shapehz use 1.
                getGame().customMediaPlay.yansemediaplay(shape_index, 2);
            } else if (event.getTarget() == shapepc) {
                getGame().customMediaPlay.yansemediaplay(shape_index, 1);
            } else if (event.getTarget() == shapehz) {
                getGame().customMediaPlay.yansemediaplay(shape_index, 1);
            }
        }

    };

    @Override
    public void show() {
        getAssertManagerResoure();
        // StretchViewport maps the 1920x1080 layout onto the full window without keeping its
        // aspect ratio.
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        // Sends every event to the stage. keyUp first checks for BACK and then still forwards the
        // key.
        inputMul = new InputMultiplexer(stage) {

            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {

                switch (keycode) {
                    case Input.Keys.BACK:
                        game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                        break;
                }
                return super.keyUp(keycode);
            }

            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer) {
                return super.touchDragged(screenX, screenY, pointer);
            }

        };
    }

    /**
     * Returned by getInputProcessor; it is null until show has run.
     */
    InputMultiplexer inputMul;

    @Override
    public void resize(int width, int height) {
        // resize can come before show, when stage is still null. Passing true re-centres the
        // camera on the 1920x1080 world.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    private void readContent() {
        // While isReading is true, calls from the timer, read, next or previous are dropped and
        // nothing is queued.
        if (!isReading) {
            isReading = true;
            next.setVisible(false);
            previous.setVisible(false);
            // The action is hosted on shapehz, so it only advances while the stage acts in render.
            shapehz.addAction(delay(1, run(new Runnable() {
                @Override
                public void run() {
                    readShapecontent();
                }
            })));
        }
    }

    private void GotoPrevousShape() {
        if (shape_index > 0) {
            shape_index--;
        } else {
            // Example: at index 0, previous goes to 9. Every other index just goes down by one.
            shape_index = 9;
        }
        shapedc.play(shape_index);
        shapepc.play(shape_index);
        shapehz.play(shape_index);
    }

    private void GotoNextShape() {
        if (shape_index < 9) {
            shape_index++;
        } else {
            // Example: at index 9, next goes to 0.
            shape_index = 0;
        }
        shapedc.play(shape_index);
        shapepc.play(shape_index);
        shapehz.play(shape_index);
    }

    @Override
    public void dispose() {
        // The guard covers a screen that is disposed without show ever having created the stage.
        if (stage != null)
            stage.dispose();
    }

    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }

}
