/*
 * Runs a listening quiz screen. While a loading group with an animated actor is shown, each frame
 * checks whether the game reports its resources ready; once it does, the screen builds the
 * background, back button, sound toggle and horn images, and starts the first round 1.5 seconds
 * later. Each round (ChuTi) replaces four animal actors drawn from eleven frame sets, picks one
 * slot at random as correct, and plays that animal through customMediaPlay after a second. One
 * shared InputListener routes taps by comparing the event target with the fields, so those fields
 * must point at the actors currently on stage. show must run before render, resize or
 * getInputProcessor do useful work, since it creates the stage and the input multiplexer.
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
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

/**
 * Everything is laid out in a fixed 1920 by 1080 virtual space, so every position below is in
 * those units and the viewport scales them to the window.
 */
public class ListenAnimal extends AbstractBaseScreen {
    private Image listenanimal_bg;
    private Image back;
    private Image soundon;
    private Image soundoff;
    private Image horn;//喇叭
    /**
     * Looping animation shown in the middle of the loading group until initResource hides that
     * group.
     */
    AnimActor Actor_tuzi;
    /**
     * Animal1 to Animal4 are the four answer slots of the current round, left to right; each round
     * replaces them with new actors, and the listener identifies a slot only by reference equality
     * with these fields.
     */
    AnimActor Animal1;
    AnimActor Animal2;
    AnimActor Animal3;
    AnimActor Animal4;
    Image img_loading_bg;
    /**
     * Holds the loading background, loading image and Actor_tuzi, so a single setVisible call in
     * initResource hides all three together.
     */
    Group loadingGroup;
    Image img_loading;
    private Stage stage;
    private MainGame mainGame;
    /**
     * Created in show and handed out by getInputProcessor; it stays null before show.
     */
    InputMultiplexer inputMul;
    /**
     * Stays 0 until initResource has built the game screen, then becomes 1, which stops that setup
     * from running again on later frames.
     */
    private int state = 0;
    /**
     * Slot index of the right answer, from 0 for Animal1 to 3 for Animal4;
     * IncorrectAnimal[CorrectSite] is the animal index whose sound the prompt plays.
     */
    private int CorrectSite = 0;
    /**
     * Animal indexes for the four slots of the current round, each in 0..10 and selecting frame
     * list animal1..animal11 in order; it is null until the first round is built.
     */
    int[] IncorrectAnimal;

    /**
     * Shared by every tappable actor: touchDown gives immediate feedback, and touchUp picks the
     * action by which field the target is.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Only the back and sound buttons get the generic click here; animals get their right
            // or wrong sounds in touchUp, and the horn gets none.
            if (event.getTarget() == back || event.getTarget() == soundoff || event.getTarget() == soundon) {
                mainGame.playSoundClick();
            }
            // Every tapped target pulses to 110% and back, taking one second in total.
            SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f));
            event.getTarget().addAction(action);
            // Returning true claims the touch, so this same listener receives the matching
            // touchUp.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (event.getTarget() == back) {
                // Leaves for SecondMenu with transition 3, the same route as the hardware BACK key
                // handled in show.
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == soundon || event.getTarget() == soundoff) {
                // The branch is chosen from the music state at release time, so the visible image
                // always ends up matching the new state, whichever image was tapped.
                if (mainGame.isBgMusicPlaying()) {
                    mainGame.stopBgMusic();
                    soundon.setVisible(false);
                    soundoff.setVisible(true);
                } else {
                    mainGame.playBgMusic();
                    soundon.setVisible(true);
                    soundoff.setVisible(false);
                }
            } else if (event.getTarget() == Animal1) {
                if(CorrectSite == 0) {
                    mainGame.playSound(Assets.instance.assetgetListenAnimalSource.sright);
                    mainGame.playwinsound();
                    // The next round is delayed one second so the win sounds and the pulse play
                    // out first; the delay rides on Animal1's own action queue.
                    Animal1.addAction(Actions.delay(1f, Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            ChuTi();
                        }
                    })));
                }
                else{
                    // A wrong tap changes no state, so the player can keep trying in the same
                    // round.
                    mainGame.playSound(Assets.instance.assetgetListenAnimalSource.swrong);
                    mainGame.playfailsound();
                }
            } else if (event.getTarget() == Animal2) {
                if(CorrectSite == 1) {
                    mainGame.playSound(Assets.instance.assetgetListenAnimalSource.sright);
                    mainGame.playwinsound();
                    Animal2.addAction(Actions.delay(1f, Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            ChuTi();
                        }
                    })));
                }
                else{
                    mainGame.playSound(Assets.instance.assetgetListenAnimalSource.swrong);
                    mainGame.playfailsound();
                }
            } else if (event.getTarget() == Animal3) {
                if(CorrectSite == 2) {
                    mainGame.playSound(Assets.instance.assetgetListenAnimalSource.sright);
                    mainGame.playwinsound();
                    Animal3.addAction(Actions.delay(1f, Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            ChuTi();
                        }
                    })));
                }
                else{
                    mainGame.playSound(Assets.instance.assetgetListenAnimalSource.swrong);
                    mainGame.playfailsound();
                }
            } else if (event.getTarget() == Animal4) {
                if(CorrectSite == 3) {
                    mainGame.playSound(Assets.instance.assetgetListenAnimalSource.sright);
                    mainGame.playwinsound();
                    Animal4.addAction(Actions.delay(1f, Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            ChuTi();
                        }
                    })));
                }
                else{
                    mainGame.playSound(Assets.instance.assetgetListenAnimalSource.swrong);
                    mainGame.playfailsound();
                }
            } else if (event.getTarget() == horn) {
                // no question yet before the first round has been set up
                if (IncorrectAnimal != null) {
                    // Replays the same index the round's delayed prompt used, letting the player
                    // hear the animal again at any time during the round.
                    mainGame.customMediaPlay.listenanimalmediaplay(IncorrectAnimal[CorrectSite]);
                }
            }
        }
    };

    /**
     * The game passed in must be a MainGame, or the cast throws ClassCastException; no stage
     * exists until show runs.
     */
    public ListenAnimal(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame) game;
    }

    /**
     * Starts a round. It removes the previous four animals, draws four indexes, builds one actor
     * per slot from the matching frame list, grows each one in, picks CorrectSite, schedules the
     * prompt and attaches the listener. The first call comes from initResource's delayed action;
     * later calls follow each correct tap.
     */
    private void ChuTi() {
        // The null checks cover the first round, when no animal actors exist yet.
        if (Animal1 != null) stage.getRoot().removeActor(Animal1);
        if (Animal2 != null) stage.getRoot().removeActor(Animal2);
        if (Animal3 != null) stage.getRoot().removeActor(Animal3);
        if (Animal4 != null) stage.getRoot().removeActor(Animal4);
        // The result is read as four slot indexes, and the switches below handle values 0 through
        // 10.
        IncorrectAnimal = MainGame.randomArray(0, 10, 4);
        // Case n builds from list animal(n+1); for example, 4 gives animal5, at 0.2 s per frame on
        // a loop. The size is taken from the first frame's region, so the actor's touch bounds
        // match the drawn frame.
        switch (IncorrectAnimal[0]) {
            case 0:
                Animal1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal1, Animation.PlayMode.LOOP));
                Animal1.setSize(Assets.instance.assetgetListenAnimalSource.animal1.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal1.get(0).getRegionHeight());
                break;
            case 1:
                Animal1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal2, Animation.PlayMode.LOOP));
                Animal1.setSize(Assets.instance.assetgetListenAnimalSource.animal2.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal2.get(0).getRegionHeight());
                break;
            case 2:
                Animal1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal3, Animation.PlayMode.LOOP));
                Animal1.setSize(Assets.instance.assetgetListenAnimalSource.animal3.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal3.get(0).getRegionHeight());
                break;
            case 3:
                Animal1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal4, Animation.PlayMode.LOOP));
                Animal1.setSize(Assets.instance.assetgetListenAnimalSource.animal4.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal4.get(0).getRegionHeight());
                break;
            case 4:
                Animal1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal5, Animation.PlayMode.LOOP));
                Animal1.setSize(Assets.instance.assetgetListenAnimalSource.animal5.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal5.get(0).getRegionHeight());
                break;
            case 5:
                Animal1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal6, Animation.PlayMode.LOOP));
                Animal1.setSize(Assets.instance.assetgetListenAnimalSource.animal6.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal6.get(0).getRegionHeight());
                break;
            case 6:
                Animal1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal7, Animation.PlayMode.LOOP));
                Animal1.setSize(Assets.instance.assetgetListenAnimalSource.animal7.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal7.get(0).getRegionHeight());
                break;
            case 7:
                Animal1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal8, Animation.PlayMode.LOOP));
                Animal1.setSize(Assets.instance.assetgetListenAnimalSource.animal8.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal8.get(0).getRegionHeight());
                break;
            case 8:
                Animal1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal9, Animation.PlayMode.LOOP));
                Animal1.setSize(Assets.instance.assetgetListenAnimalSource.animal9.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal9.get(0).getRegionHeight());
                break;
            case 9:
                Animal1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal10, Animation.PlayMode.LOOP));
                Animal1.setSize(Assets.instance.assetgetListenAnimalSource.animal10.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal10.get(0).getRegionHeight());
                break;
            case 10:
                Animal1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal11, Animation.PlayMode.LOOP));
                Animal1.setSize(Assets.instance.assetgetListenAnimalSource.animal11.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal11.get(0).getRegionHeight());
                break;
            default:
                break;
        }
        // Slot 1 sits at the far left; slots 2 to 4 step rightwards at x 703, 1137 and 1549, with
        // their own heights.
        Animal1.setPosition(275, 265);
        stage.addActor(Animal1);
        Animal1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        // The actor starts at half size. The scaleTo below grows it to full over 0.5 s, and
        // because parallel starts both children together, the sgetmagic sound fires at the start
        // of the growth.
        Animal1.setScale(0.5f);
        Animal1.addAction(Actions.sequence(
                Actions.parallel(
                        Actions.scaleTo(1.0f, 1.0f, 0.5f),
                        Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetListenAnimalSource.sgetmagic);
                            }
                        }))));
        // Second slot, using the same index-to-frame-list mapping as the first.
        switch (IncorrectAnimal[1]) {
            case 0:
                Animal2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal1, Animation.PlayMode.LOOP));
                Animal2.setSize(Assets.instance.assetgetListenAnimalSource.animal1.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal1.get(0).getRegionHeight());
                break;
            case 1:
                Animal2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal2, Animation.PlayMode.LOOP));
                Animal2.setSize(Assets.instance.assetgetListenAnimalSource.animal2.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal2.get(0).getRegionHeight());
                break;
            case 2:
                Animal2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal3, Animation.PlayMode.LOOP));
                Animal2.setSize(Assets.instance.assetgetListenAnimalSource.animal3.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal3.get(0).getRegionHeight());
                break;
            case 3:
                Animal2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal4, Animation.PlayMode.LOOP));
                Animal2.setSize(Assets.instance.assetgetListenAnimalSource.animal4.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal4.get(0).getRegionHeight());
                break;
            case 4:
                Animal2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal5, Animation.PlayMode.LOOP));
                Animal2.setSize(Assets.instance.assetgetListenAnimalSource.animal5.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal5.get(0).getRegionHeight());
                break;
            case 5:
                Animal2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal6, Animation.PlayMode.LOOP));
                Animal2.setSize(Assets.instance.assetgetListenAnimalSource.animal6.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal6.get(0).getRegionHeight());
                break;
            case 6:
                Animal2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal7, Animation.PlayMode.LOOP));
                Animal2.setSize(Assets.instance.assetgetListenAnimalSource.animal7.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal7.get(0).getRegionHeight());
                break;
            case 7:
                Animal2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal8, Animation.PlayMode.LOOP));
                Animal2.setSize(Assets.instance.assetgetListenAnimalSource.animal8.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal8.get(0).getRegionHeight());
                break;
            case 8:
                Animal2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal9, Animation.PlayMode.LOOP));
                Animal2.setSize(Assets.instance.assetgetListenAnimalSource.animal9.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal9.get(0).getRegionHeight());
                break;
            case 9:
                Animal2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal10, Animation.PlayMode.LOOP));
                Animal2.setSize(Assets.instance.assetgetListenAnimalSource.animal10.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal10.get(0).getRegionHeight());
                break;
            case 10:
                Animal2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal11, Animation.PlayMode.LOOP));
                Animal2.setSize(Assets.instance.assetgetListenAnimalSource.animal11.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal11.get(0).getRegionHeight());
                break;
            default:
                break;
        }
        // Added after Animal1, so this actor draws above it where the two overlap.
        Animal2.setPosition(703, 373);
        stage.addActor(Animal2);
        Animal2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        Animal2.setScale(0.5f);
        Animal2.addAction(Actions.sequence(
                Actions.parallel(
                        Actions.scaleTo(1.0f, 1.0f, 0.5f),
                        Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetListenAnimalSource.sgetmagic);
                            }
                        }))));
        // Third slot, same mapping; every value from 0 to 10 has a case here.
        switch (IncorrectAnimal[2]) {
            case 0:
                Animal3 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal1, Animation.PlayMode.LOOP));
                Animal3.setSize(Assets.instance.assetgetListenAnimalSource.animal1.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal1.get(0).getRegionHeight());
                break;
            case 1:
                Animal3 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal2, Animation.PlayMode.LOOP));
                Animal3.setSize(Assets.instance.assetgetListenAnimalSource.animal2.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal2.get(0).getRegionHeight());
                break;
            case 2:
                Animal3 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal3, Animation.PlayMode.LOOP));
                Animal3.setSize(Assets.instance.assetgetListenAnimalSource.animal3.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal3.get(0).getRegionHeight());
                break;
            case 3:
                Animal3 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal4, Animation.PlayMode.LOOP));
                Animal3.setSize(Assets.instance.assetgetListenAnimalSource.animal4.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal4.get(0).getRegionHeight());
                break;
            case 4:
                Animal3 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal5, Animation.PlayMode.LOOP));
                Animal3.setSize(Assets.instance.assetgetListenAnimalSource.animal5.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal5.get(0).getRegionHeight());
                break;
            case 5:
                Animal3 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal6, Animation.PlayMode.LOOP));
                Animal3.setSize(Assets.instance.assetgetListenAnimalSource.animal6.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal6.get(0).getRegionHeight());
                break;
            case 6:
                Animal3 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal7, Animation.PlayMode.LOOP));
                Animal3.setSize(Assets.instance.assetgetListenAnimalSource.animal7.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal7.get(0).getRegionHeight());
                break;
            case 7:
                Animal3 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal8, Animation.PlayMode.LOOP));
                Animal3.setSize(Assets.instance.assetgetListenAnimalSource.animal8.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal8.get(0).getRegionHeight());
                break;
            case 8:
                Animal3 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal9, Animation.PlayMode.LOOP));
                Animal3.setSize(Assets.instance.assetgetListenAnimalSource.animal9.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal9.get(0).getRegionHeight());
                break;
            case 9:
                Animal3 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal10, Animation.PlayMode.LOOP));
                Animal3.setSize(Assets.instance.assetgetListenAnimalSource.animal10.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal10.get(0).getRegionHeight());
                break;
            case 10:
                Animal3 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal11, Animation.PlayMode.LOOP));
                Animal3.setSize(Assets.instance.assetgetListenAnimalSource.animal11.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal11.get(0).getRegionHeight());
                break;
        }
        Animal3.setPosition(1137, 255);
        stage.addActor(Animal3);
        Animal3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        Animal3.setScale(0.5f);
        Animal3.addAction(Actions.sequence(
                Actions.parallel(
                        Actions.scaleTo(1.0f, 1.0f, 0.5f),
                        Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetListenAnimalSource.sgetmagic);
                            }
                        }))));
        // Fourth slot, same mapping as the others.
        switch (IncorrectAnimal[3]) {
            case 0:
                Animal4 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal1, Animation.PlayMode.LOOP));
                Animal4.setSize(Assets.instance.assetgetListenAnimalSource.animal1.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal1.get(0).getRegionHeight());
                break;
            case 1:
                Animal4 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal2, Animation.PlayMode.LOOP));
                Animal4.setSize(Assets.instance.assetgetListenAnimalSource.animal2.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal2.get(0).getRegionHeight());
                break;
            case 2:
                Animal4 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal3, Animation.PlayMode.LOOP));
                Animal4.setSize(Assets.instance.assetgetListenAnimalSource.animal3.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal3.get(0).getRegionHeight());
                break;
            case 3:
                Animal4 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal4, Animation.PlayMode.LOOP));
                Animal4.setSize(Assets.instance.assetgetListenAnimalSource.animal4.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal4.get(0).getRegionHeight());
                break;
            case 4:
                Animal4 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal5, Animation.PlayMode.LOOP));
                Animal4.setSize(Assets.instance.assetgetListenAnimalSource.animal5.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal5.get(0).getRegionHeight());
                break;
            case 5:
                Animal4 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal6, Animation.PlayMode.LOOP));
                Animal4.setSize(Assets.instance.assetgetListenAnimalSource.animal6.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal6.get(0).getRegionHeight());
                break;
            case 6:
                Animal4 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal7, Animation.PlayMode.LOOP));
                Animal4.setSize(Assets.instance.assetgetListenAnimalSource.animal7.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal7.get(0).getRegionHeight());
                break;
            case 7:
                Animal4 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal8, Animation.PlayMode.LOOP));
                Animal4.setSize(Assets.instance.assetgetListenAnimalSource.animal8.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal8.get(0).getRegionHeight());
                break;
            case 8:
                Animal4 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal9, Animation.PlayMode.LOOP));
                Animal4.setSize(Assets.instance.assetgetListenAnimalSource.animal9.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal9.get(0).getRegionHeight());
                break;
            case 9:
                Animal4 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal10, Animation.PlayMode.LOOP));
                Animal4.setSize(Assets.instance.assetgetListenAnimalSource.animal10.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal10.get(0).getRegionHeight());
                break;
            case 10:
                Animal4 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetListenAnimalSource.animal11, Animation.PlayMode.LOOP));
                Animal4.setSize(Assets.instance.assetgetListenAnimalSource.animal11.get(0).getRegionWidth(), Assets.instance.assetgetListenAnimalSource.animal11.get(0).getRegionHeight());
                break;
        }
        Animal4.setPosition(1549, 243);
        stage.addActor(Animal4);
        Animal4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        Animal4.setScale(0.5f);
        Animal4.addAction(Actions.sequence(
                Actions.parallel(
                        Actions.scaleTo(1.0f, 1.0f, 0.5f),
                        Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetListenAnimalSource.sgetmagic);
                            }
                        }))));
        // Math.abs leaves Integer.MIN_VALUE negative, but that value is divisible by 4, so the
        // remainder is still 0; every other int gives 0..3. For example, nextInt -7 gives abs 7,
        // and 7 % 4 = 3, which makes Animal4 correct.
        CorrectSite = Math.abs(MathUtils.random.nextInt()) % 4;

        // The prompt plays one second in, after the 0.5 s growth has finished. It reads
        // CorrectSite when it fires, which by then holds the value just set. It runs only if
        // Animal1 is still on stage at that moment.
        Animal1.addAction(Actions.delay(1f, Actions.run(new Runnable() {

            @Override
            public void run() {
                mainGame.customMediaPlay.listenanimalmediaplay(IncorrectAnimal[CorrectSite]);
            }
        })));

        // Listeners go only on the new actors; the previous ones were taken off the stage at the
        // top of this method.
        Animal1.addListener(listen);
        Animal2.addListener(listen);
        Animal3.addListener(listen);
        Animal4.addListener(listen);
    }


    /**
     * Called from render on every frame. It does nothing until the game's generation state reads
     * -1, then builds the screen once, with state guarding against repeats.
     */
    private void initResource() {
        if (state == 0 && getGame().getGenResouceState() == -1) {
            // Hiding the loading group rather than removing it keeps it in the stage but stops it
            // from drawing or catching touches.
            loadingGroup.setVisible(false);
            listenanimal_bg = new Image(Assets.instance.assetgetListenAnimalSource.listenanimal_bg);
            listenanimal_bg.setPosition(0, 0);
            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            // Top-left corner with an 8-unit margin: y is 1080 minus the height minus 8, so a
            // 100-unit-tall image lands at y 972.
            back.setPosition(8, 1080 - back.getHeight() - 8);
            soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
            // Both sound images share the top-right spot, for example x 1812 for a 100-unit-wide
            // image. Only one is visible at a time, and invisible actors are skipped by hit
            // testing, so the visible one takes the tap.
            soundon.setPosition(1920 - soundon.getWidth() - 8, 1080 - soundon.getHeight() - 8);
            soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
            soundoff.setPosition(1920 - soundoff.getWidth() - 8, 1080 - soundoff.getHeight() - 8);
            // Fixed spot for the horn that replays the current prompt; it needs no round to exist
            // before it is added.
            horn = new Image(Assets.instance.assetgetListenAnimalSource.horn);
            horn.setPosition(335, 823);

            // The order of addition sets the drawing order: background first, then the buttons and
            // horn above it. The animals, added later by ChuTi, draw above all of these.
            stage.addActor(listenanimal_bg);
            stage.addActor(soundon);
            stage.addActor(soundoff);
            stage.addActor(back);
            stage.addActor(horn);

            back.addListener(listen);
            soundon.addListener(listen);
            soundoff.addListener(listen);
            horn.addListener(listen);

            // Sets the toggle images to match the music state the screen started with.
            if (mainGame.isBgMusicPlaying()) {
                soundon.setVisible(true);
                soundoff.setVisible(false);
            } else {
                soundon.setVisible(false);
                soundoff.setVisible(true);
            }

            // The back button's action queue serves as a 1.5 s timer for the first round; until it
            // fires, no animals exist and IncorrectAnimal stays null.
            back.addAction(Actions.delay(1.5f, Actions.run(new Runnable() {

                @Override
                public void run() {
                    ChuTi();
                }
            })));

            // Set last, after all the actors and the timer are in place.
            state = 1;
        }
    }

    @Override
    public void render(float delta) {
        // Clears the frame to a fixed colour before the stage draws.
        Gdx.gl.glClearColor(0.75f, 1f, 0.98f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Runs before act, so on the frame the screen is built, the new actors and the queued
        // timer already act and draw in that same frame.
        initResource();
        // act with no argument takes its own frame time from Gdx.graphics rather than using the
        // delta passed in.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // resize may come before show has created the stage, hence the null check; passing true
        // recentres the camera on the 1920 by 1080 space.
        if (stage != null) {
            stage.getViewport().update(width, height, true);
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void hide() {

    }

    /**
     * Builds the loading group from main-screen assets. show calls it before adding loadingGroup
     * to the stage, and the group stays on screen until initResource hides it.
     */
    public void getAssertManagerResoure() {
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        // Centres the loading image horizontally and puts it 120 units below the vertical centre;
        // for example, a 400-unit-wide image gets x = 960 - 200 = 760.
        img_loading.setPosition(1920 / 2 - img_loading.getWidth() / 2, 1080 / 2 - img_loading.getHeight() / 2 - 120);
        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        // Actor_tuzi sits centred horizontally, 50 units above the vertical centre, which places
        // it over the loading image.
        Actor_tuzi.setPosition(1920 / 2 - Actor_tuzi.getWidth() / 2, 1080 / 2 - Actor_tuzi.getHeight() / 2 + 50);
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        // The looping animation starts here, so it is already moving when show adds the group to
        // the stage.
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }


    /**
     * Creates the loading group, then the stage with that group as its first actor, then the input
     * multiplexer that getInputProcessor returns. From there, render's resource check takes over.
     */
    @Override
    public void show() {

        getAssertManagerResoure();//读取进度条
        // StretchViewport maps the fixed 1920 by 1080 space onto the whole window, stretching the
        // image if the aspect ratios differ.
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);

        // The multiplexer passes all input to the stage; the overrides only watch key events on
        // the way.
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }
            @Override
            public boolean keyUp(int keycode) {
                // The hardware BACK key leads to SecondMenu just like the back image does, and the
                // event still reaches the stage through super.
                if (Input.Keys.BACK == keycode) {

                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }
        };
    }

    @Override
    public void dispose() {
        // The null check covers dispose without a prior show; Stage.dispose also frees the batch
        // the stage created for itself.
        if (stage != null) {
            stage.dispose();
        }
    }

    @Override
    public InputProcessor getInputProcessor() {
        // Returns null until show has created the multiplexer.
        return inputMul;
    }
}
