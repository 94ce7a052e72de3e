/*
 * Runs a ten-round listening game on a 1920x1080 stage: in each round six moles pop up with a
 * character label each, a recording of one of those characters plays, and the player taps the
 * matching mole or label. show() builds a loading view, render() polls every frame, and
 * intRenHanZiResource builds the game scene once resources are reported ready. Each round passes
 * through ChuTiMu, dishuComeOut, showZimu, the listener's touchUp, a flight animation, starShow
 * and back to ChuTiMu. A star is lit only when the correct tap was the round's single press on a
 * mole or label, and after round ten a medal chosen from the star count is shown. A custom input
 * multiplexer swings a hammer image before each press reaches the stage, and a particle burst
 * drawn with its own SpriteBatch marks each new star.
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
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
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

import java.util.Random;

/**
 * The fields below are shared by the listener, the input multiplexer and the action callbacks, and
 * libGDX runs all of these on its render thread during input dispatch and stage.act().
 */
public class RenHanzi extends AbstractBaseScreen
{
    /**
     * Draws only the particle effect, outside the stage. Its default projection covers the window
     * in pixels, which is why starShow converts star centers from stage units to pixels.
     */
    SpriteBatch batch;
    /**
     * Loaded in show(), restarted by starShow, wound down by updateState, and drawn by render only
     * while it is not complete.
     */
    ParticleEffect effect;
    /**
     * Shown from show() until intRenHanZiResource hides it once resources are ready.
     */
    Group loadingGroup;
    Image img_loading_bg,
            img_loading;
    AnimActor Actor_tuzi;

    /**
     * Ten round markers stacked up the left edge. starN belongs to round N: starShow lights it and
     * RestarGame dims it again.
     */
    MultiImgActor star1Actor,
            star2Actor,
            star3Actor,
            star4Actor,
            star5Actor,
            star6Actor,
            star7Actor,
            star8Actor,
            star9Actor,
            star10Actor;
    Group starGroup;

    /**
     * img_chuizi is the hammer that the multiplexer moves, img_laba replays the current recording,
     * and the two sound images share one spot with only one of them visible.
     */
    private Image img_bg, image_exit, image_soundon, image_soundoff, img_chuizi, img_laba;
    /**
     * One label per mole, placed over it and given a character by showZimu. The slot index of the
     * right one is CorrectZiMusite.
     */
    Label ZimuActor1,
            ZimuActor2,
            ZimuActor3,
            ZimuActor4,
            ZimuActor5,
            ZimuActor6;

    Group zimuGroup;
    AnimActor Actor_guangxian;
    /**
     * Six moles on a three-by-two grid: dishuActor1 to 3 form the top row and 4 to 6 the row
     * below. Mole N and ZimuActorN together form answer slot N-1.
     */
    AnimActor dishuActor3;
    AnimActor dishuActor2;
    AnimActor dishuActor1;
    AnimActor dishuActor5;
    AnimActor dishuActor4;
    AnimActor dishuActor6;

    /**
     * The end-of-game panel: jb_exit restarts the rounds on this screen and jb_home leaves for
     * SecondMenu.
     */
    Image jb_bg, jb_exit, jb_home;
    MultiImgActor jiangbeiActor;
    Group jiangbeiGroup;


    Group dishuGroup;
    private Array<TextureAtlas.AtlasRegion> starRegions;
    private Array<TextureAtlas.AtlasRegion> dishu1;
    private Array<TextureAtlas.AtlasRegion> dishu2;
    private Array<TextureAtlas.AtlasRegion> dishu3;

    /**
     * Rest position of the hammer. Every swing ends by moving it back here, so the multiplexer can
     * compute its jump from these two values.
     */
    private float lastStageX;
    private float lastStageY;
    /**
     * Set while a hammer swing runs, so presses made during the 0.6 s swing do not start another
     * one.
     */
    private boolean isbeating = false;
    /**
     * Current round, from 1 to 10 during play. It is 0 only before the first ChuTiMu and right
     * after RestarGame.
     */
    int CurrentTiMuIdex = 0;


    /**
     * Stars earned so far. starShow increments it, and ChuTiMu reads it after round ten to choose
     * the medal.
     */
    int DatiCorrectNum = 0;
    /**
     * Presses on any mole or label in the current round, counted in touchDown and reset by
     * ChuTiMu. A value above 1 when starShow runs means the round earns no star.
     */
    int beat_num = 0;
    /**
     * Centers of the ten stars in stage units, filled in intRenHanZiResource. Row N-1 is both the
     * flight target and the particle spot for round N.
     */
    float[][] starpoint = new float[10][2];

    private Stage stage;
    InputMultiplexer inputMul;
    private MainGame mainGame;

    /**
     * The cast throws ClassCastException for any game that is not a MainGame. mainGame gives
     * access to the sounds, the music state and the media player.
     */
    public RenHanzi(AbstractBaseGame game)
    {
        super(game);
        this.mainGame = (MainGame) game;
    }

    /**
     * Stays 1 until intRenHanZiResource has built the scene, then becomes 2. While it is 1 the
     * multiplexer passes every press straight to the stage.
     */
    private int state = 1;
    /**
     * Particle phase: 1 counts time since the last reset, 2 asks the effect to finish, and 3 waits
     * for the next starShow.
     */
    private int lizistate = 1;

    /**
     * Runs from the winning mole's flight sequence after it reaches its star. The early return
     * fires when beat_num is above 1. Because the correct press is already counted, 1 means it was
     * the only press. A wrong try first gives 2, which skips the star, the count, the sound and
     * the particles; ChuTiMu still runs from its own delayed action.
     */
    private void starShow()
    {    if(beat_num>1)
        return;

        DatiCorrectNum++;
        // CurrentTiMuIdex is 1 to 10 here, so exactly one case lights the star of the round just
        // answered. Index 1 selects the starRegions entry used for a lit star.
        switch (CurrentTiMuIdex)
        {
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
        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
        // Subtracting one turns rounds 1 to 10 into starpoint rows 0 to 9.
        Position_X = starpoint[CurrentTiMuIdex - 1][0];
        Position_Y = starpoint[CurrentTiMuIdex - 1][1];

        // Star centers are in 1920x1080 stage units, but the batch draws in window pixels, so they
        // are scaled. Example: a center at (100, 200) on a 1280x720 window becomes (66.7, 133.3).
        Position_X =  Position_X * Gdx.graphics.getWidth() / 1920;
        Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;

        // A burst that is still running is only moved, not restarted. A finished one is reset, and
        // lizistate and deltaSum restart the 0.5 s window after which updateState lets it end.
        if (effect.isComplete())
        {
            effect.reset();
            lizistate = 1;
            deltaSum = 0;
        }


    }

    /**
     * Advances to the next round, or after round ten shows the reward panel and stops. It is
     * called 4.5 s after the scene is built, one second after each star, and by RestarGame.
     */
    private void ChuTiMu()
    {
        // CurrentTiMuIdex reaches 10 only after the tenth answer, so this branch ends the game.
        // The index then stays at 10 until RestarGame.
        if (CurrentTiMuIdex == 10)
        {

            jiangbeiGroup.setVisible(true);
            // Both moves run together. The zero-length one jumps the panel 800 units up in its
            // first frame, and the other brings it back over 0.5 s, so the panel slides down into
            // its original place.
            jiangbeiGroup.addAction(Actions.moveBy(0, 800, 0));
            jiangbeiGroup.addAction(Actions.moveBy(0, -800, 0.5f));
            mainGame.playSound(Assets.instance.assetgetXHZPublicSource.sjiangbei);
            // Medal thresholds on stars out of ten: 8 to 10 gives gold (frame 0), 5 to 7 silver
            // (frame 1), and 0 to 4 bronze (frame 2). Example: 7 stars fails the first test and
            // passes the second, which gives silver.
            if (DatiCorrectNum >= 8)
            {
                jiangbeiActor.play(0);
                mainGame.playSound(Assets.instance.assetgetXHZPublicSource.sgold_medal);
                // Only a gold result on the unit equal to MainGame's unlock unit index sets that
                // unit's first-star flag.
                if (MainGame.getUnitIndex() == MainGame.getUnlockUnitIndex())
                    MainGame.setUnlockUnitstar1state(true);
            } else if (DatiCorrectNum >= 5)
            {
                jiangbeiActor.play(1);
                mainGame.playSound(Assets.instance.assetgetXHZPublicSource.ssilver_medal);
            } else
            {
                jiangbeiActor.play(2);
                mainGame.playSound(Assets.instance.assetgetXHZPublicSource.sbronze_medal);
            }
            return;

        } else
        {
            // The round counter goes up by one, and beat_num starts again at 0 for the new round.
            CurrentTiMuIdex++;
            beat_num = 0;
            // Labels stay hidden while the moles pop up again, until showZimu reveals them.
            ZimuActor1.setVisible(false);
            ZimuActor2.setVisible(false);
            ZimuActor3.setVisible(false);
            ZimuActor4.setVisible(false);
            ZimuActor5.setVisible(false);
            ZimuActor6.setVisible(false);

            // The last winner was shrunk to 0.1 and flown to a star, so every mole's scale and
            // grid spot is restored here. These positions repeat the layout in intRenHanZiResource
            // and must be changed together with it.
            dishuActor1.setScale(1);
            dishuActor1.setPosition(306, 543);
            dishuActor2.setScale(1);
            dishuActor2.setPosition(dishuActor1.getX() + dishuActor1.getWidth() + 30, dishuActor1.getY());
            dishuActor3.setScale(1);
            dishuActor3.setPosition(dishuActor2.getX() + dishuActor2.getWidth() + 30, dishuActor1.getY());
            dishuActor4.setScale(1);
            dishuActor4.setPosition(dishuActor1.getX(), dishuActor1.getY() - dishuActor4.getHeight() - 30);
            dishuActor5.setScale(1);
            dishuActor5.setPosition(dishuActor2.getX() , dishuActor2.getY() - dishuActor5.getHeight() - 30);
            dishuActor6.setScale(1);
            dishuActor6.setPosition(dishuActor3.getX() , dishuActor3.getY() - dishuActor6.getHeight() - 30);
            // Starts the pop-up. showZimu follows from its callback, so the new answer is chosen
            // only after this point.
            dishuComeOut();
            return;
        }
    }

    /**
     * Slot 0 to 5 of the right answer, chosen by showZimu and compared against in touchUp.
     */
    int CorrectZiMusite;
    /**
     * Six offsets from MainGame.randomArray(0, 9, 6) into the current unit's ten characters. Entry
     * i goes to label i+1.
     */
    int[] SixZimuindex;
    /**
     * True from the moment the labels are shown until the correct answer is tapped.
     */
    boolean answering = false;

    /**
     * Fills the six labels with characters of the current unit and plays the recording for one
     * chosen slot. It runs when dishuActor6's pop-up ends.
     */
    private void showZimu()
    {   SixZimuindex = MainGame.randomArray(0, 9, 6);
        // nextInt(6) yields 0 to 5, which matches the six slots tested in touchUp.
        CorrectZiMusite = new Random().nextInt(6);
        int unitIndex = MainGame.getUnitIndex();

        ZimuActor1.setVisible(true);
        ZimuActor2.setVisible(true);
        ZimuActor3.setVisible(true);
        ZimuActor4.setVisible(true);
        ZimuActor5.setVisible(true);
        ZimuActor6.setVisible(true);

        // Each unit owns ten consecutive rows of hangzicontent, and column 1 of the row is the
        // text shown. Example: unit 2 with offset 7 reads row 27.
        ZimuActor1.setText(Resource.hangzicontent[unitIndex * 10 + SixZimuindex[0]][1]);
        ZimuActor2.setText(Resource.hangzicontent[unitIndex * 10 + SixZimuindex[1]][1]);
        ZimuActor3.setText(Resource.hangzicontent[unitIndex * 10 + SixZimuindex[2]][1]);
        ZimuActor4.setText(Resource.hangzicontent[unitIndex * 10 + SixZimuindex[3]][1]);
        ZimuActor5.setText(Resource.hangzicontent[unitIndex * 10 + SixZimuindex[4]][1]);
        ZimuActor6.setText(Resource.hangzicontent[unitIndex * 10 + SixZimuindex[5]][1]);


        // The speaker appears only now, once SixZimuindex and CorrectZiMusite exist for its replay
        // in touchUp.
        img_laba.setVisible(true);
        // Plays the row of the correct slot. Example: with SixZimuindex {3, 8, 0, 5, 1, 9} and
        // CorrectZiMusite 2, it plays row unitIndex*10 + 0, the character shown on ZimuActor3.
        mainGame.customMediaPlay.hanzimediaplay(unitIndex * 10 + SixZimuindex[CorrectZiMusite],0);
        // Set only after the texts and the recording are in place, which opens the answer branches
        // of touchUp.
        answering = true;
    }


    ///正确与否的判断
    InputListener listen = new InputListener()
    {


        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
        {
            // Mole and label presses only count toward beat_num. This includes presses made before
            // the labels appear or before starShow runs. Returning true lets this listener receive
            // the matching touchUp.
            if (event.getTarget() == dishuActor1 ||
                    event.getTarget() == dishuActor2 ||
                    event.getTarget() == dishuActor3 ||
                    event.getTarget() == dishuActor4 ||
                    event.getTarget() == dishuActor5 ||
                    event.getTarget() == dishuActor6 ||

                    event.getTarget() == ZimuActor1 ||
                    event.getTarget() == ZimuActor2 ||
                    event.getTarget() == ZimuActor3 ||
                    event.getTarget() == ZimuActor4 ||
                    event.getTarget() == ZimuActor5 ||
                    event.getTarget() == ZimuActor6)
            {
                beat_num ++;
                return true;
            }
            // Every other actor with this listener (exit, the sound icons, the speaker and the
            // reward buttons) clicks, then scales to 1.1 and back over one second.
            mainGame.playSoundClick();
            SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f),
                    Actions.scaleTo(1.0f, 1.0f, 0.5f));
            event.getTarget().addAction(action);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button)
        {

            // Branches are tested in this order, so the buttons work even when no round is
            // waiting. Only the mole and label branches depend on answering.
            if (event.getTarget() == image_exit)
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            else if (event.getTarget() == image_soundon || event.getTarget() == image_soundoff)
            {
                // Toggles the background music and swaps which of the two overlapping icons is
                // visible.
                if (mainGame.isBgMusicPlaying())
                {
                    mainGame.stopBgMusic();
                    image_soundon.setVisible(false);
                    image_soundoff.setVisible(true);
                } else
                {
                    mainGame.playBgMusic();
                    image_soundon.setVisible(true);
                    image_soundoff.setVisible(false);
                }
            } else if (event.getTarget()==img_laba)
            {
                // Replays the same row that showZimu played, so it matches the current correct
                // slot.
                mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex() * 10+ SixZimuindex[CorrectZiMusite],0);
            } else if (event.getTarget()==jb_home)
            {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget()==jb_exit)
            {
               // jb_exit restarts the ten rounds on this screen rather than leaving it.
               RestarGame();
            } else if (!answering)
            {
                // Mole and label taps do nothing while no round is waiting for its answer.
            } else if (event.getTarget() == dishuActor1||event.getTarget()==ZimuActor1)
            {
                // Right answer: answering closes at once, so further taps do nothing during the
                // flight. The label stays hidden and the hit animation plays once.
                if (CorrectZiMusite == 0)
                {    mainGame.playwinsound();
                    answering = false;
                    ZimuActor1.setVisible(false);
                    dishuActor1.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
                    {
                        @Override
                        public void animCallBack()
                        {
                            // After the hit animation the mole loops its idle frames while it
                            // flies. Over one second it moves so its center lands on the star,
                            // spins a full turn and shrinks to 0.1 around its centered origin.
                            dishuActor1.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            dishuActor1.addAction(
                                    Actions.sequence(
                                            Actions.parallel(Actions.moveTo(
                                                    starpoint[CurrentTiMuIdex - 1][0] - dishuActor1.getWidth() / 2,
                                                    starpoint[CurrentTiMuIdex - 1][1] - dishuActor1.getHeight() / 2, 1),
                                                    Actions.rotateBy(360, 1),
                                                    Actions.scaleTo(0.1f, 0.1f, 1.0f)),
                                            Actions.run(new Runnable()
                                            {
                                                @Override
                                                public void run()
                                                {
                                                    dishuActor1.setAnimState(AnimActor.ANIM_STATE.PLAY_NONE);
                                                    // Runs after the flight. starShow reads beat_num and
                                                    // CurrentTiMuIdex, which still hold this round's
                                                    // values.
                                                    starShow();
                                                }
                                            }),
                                            Actions.delay(1, Actions.run(new Runnable()
                                            {
                                                @Override
                                                public void run()
                                                {
                                                    // One second later the next round starts, and
                                                    // ChuTiMu restores this mole's scale and position.
                                                    ChuTiMu();
                                                }
                                            }))));
                        }
                    });
                }
                else
                {
                    // Wrong answer: answering stays true, so the player may try again. The label
                    // is hidden while the hit animation plays and comes back once it is done.
                    mainGame.playfailsound();
                    ZimuActor1.setVisible(false);
                    dishuActor1.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
                    {
                        @Override
                        public void animCallBack()
                        {
                            dishuActor1.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            ZimuActor1.setVisible(true);
                        }
                    });

                }
            } else
            if (event.getTarget() == dishuActor2||event.getTarget()==ZimuActor2)
            {
                // Slot 1 uses the same handling as slot 0, applied to dishuActor2 and ZimuActor2.
                if (CorrectZiMusite == 1)
                {  mainGame.playwinsound();
                    answering = false;
                    ZimuActor2.setVisible(false);
                    dishuActor2.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
                    {
                        @Override
                        public void animCallBack()
                        {
                            dishuActor2.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            dishuActor2.addAction(Actions.sequence(
                                    Actions.parallel(Actions.moveTo(starpoint[CurrentTiMuIdex - 1][0] - dishuActor2.getWidth() / 2,
                                            starpoint[CurrentTiMuIdex - 1][1] - dishuActor2.getHeight() / 2, 1),
                                            Actions.rotateBy(360, 1),
                                            Actions.scaleTo(0.1f, 0.1f, 1.0f)),
                                    Actions.run(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            dishuActor2.setAnimState(AnimActor.ANIM_STATE.PLAY_NONE);
                                            starShow();
                                        }
                                    }),
                                    Actions.delay(1, Actions.run(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            ChuTiMu();
                                        }
                                    }))));
                        }
                    });
                }
                else
                {
                    mainGame.playfailsound();
                    ZimuActor2.setVisible(false);
                    dishuActor2.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
                    {
                        @Override
                        public void animCallBack()
                        {
                            dishuActor2.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            ZimuActor2.setVisible(true);
                        }
                    });

                }
            } else
            if (event.getTarget() == dishuActor3||event.getTarget()==ZimuActor3)
            {
                // Slot 2 uses the same handling as slot 0, applied to dishuActor3 and ZimuActor3.
                if (CorrectZiMusite == 2)
                {  mainGame.playwinsound();
                    answering = false;
                    ZimuActor3.setVisible(false);
                    dishuActor3.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
                    {
                        @Override
                        public void animCallBack()
                        {
                            dishuActor3.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            dishuActor3.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(starpoint[CurrentTiMuIdex - 1][0] - dishuActor3.getWidth() / 2,
                                            starpoint[CurrentTiMuIdex - 1][1] - dishuActor3.getHeight() / 2, 1),
                                            Actions.rotateBy(360, 1),
                                            Actions.scaleTo(0.1f, 0.1f, 1.0f)),
                                    Actions.run(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            dishuActor3.setAnimState(AnimActor.ANIM_STATE.PLAY_NONE);
                                            starShow();
                                        }
                                    }),
                                    Actions.delay(1, Actions.run(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            ChuTiMu();
                                        }
                                    }))));
                        }
                    });
                }
                else
                {
                    mainGame.playfailsound();
                    ZimuActor3.setVisible(false);
                    dishuActor3.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
                    {
                        @Override
                        public void animCallBack()
                        {
                            dishuActor3.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            ZimuActor3.setVisible(true);
                        }
                    });

                }
            } else
            if (event.getTarget() == dishuActor4||event.getTarget()==ZimuActor4)
            {
                // Slot 3 uses the same handling as slot 0, applied to dishuActor4 and ZimuActor4.
                if (CorrectZiMusite == 3)
                {   mainGame.playwinsound();
                    answering = false;
                    ZimuActor4.setVisible(false);
                    dishuActor4.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
                    {
                        @Override
                        public void animCallBack()
                        {
                            dishuActor4.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            dishuActor4.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(starpoint[CurrentTiMuIdex - 1][0] - dishuActor4.getWidth() / 2,
                                            starpoint[CurrentTiMuIdex - 1][1] - dishuActor4.getHeight() / 2, 1),
                                            Actions.rotateBy(360, 1),
                                            Actions.scaleTo(0.1f, 0.1f, 1.0f)),
                                    Actions.run(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            dishuActor4.setAnimState(AnimActor.ANIM_STATE.PLAY_NONE);
                                            starShow();
                                        }
                                    }),
                                    Actions.delay(1, Actions.run(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            ChuTiMu();
                                        }
                                    }))));
                        }
                    });
                }
                else
                {
                    mainGame.playfailsound();
                    ZimuActor4.setVisible(false);
                    dishuActor4.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
                    {
                        @Override
                        public void animCallBack()
                        {
                            dishuActor4.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            ZimuActor4.setVisible(true);
                        }
                    });

                }
            } else
            if (event.getTarget() == dishuActor5||event.getTarget()==ZimuActor5)
            {
                // Slot 4 uses the same handling as slot 0, applied to dishuActor5 and ZimuActor5.
                if (CorrectZiMusite == 4)
                {   mainGame.playwinsound();
                    answering = false;
                    ZimuActor5.setVisible(false);
                    dishuActor5.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
                    {
                        @Override
                        public void animCallBack()
                        {   dishuActor5.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            dishuActor5.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(starpoint[CurrentTiMuIdex - 1][0] - dishuActor5.getWidth() / 2,
                                            starpoint[CurrentTiMuIdex - 1][1] - dishuActor5.getHeight() / 2, 1),
                                            Actions.rotateBy(360, 1),
                                            Actions.scaleTo(0.1f, 0.1f, 1.0f)),
                                    Actions.run(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            dishuActor5.setAnimState(AnimActor.ANIM_STATE.PLAY_NONE);
                                            starShow();
                                        }
                                    }),
                                    Actions.delay(1, Actions.run(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            ChuTiMu();
                                        }
                                    }))));
                        }
                    });
                }
                else
                {
                    mainGame.playfailsound();
                    ZimuActor5.setVisible(false);
                    dishuActor5.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
                    {
                        @Override
                        public void animCallBack()
                        {
                            dishuActor5.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            ZimuActor5.setVisible(true);
                        }
                    });

                }
            } else
            if (event.getTarget() == dishuActor6||event.getTarget()==ZimuActor6)
            {
                // Slot 5 uses the same handling as slot 0, applied to dishuActor6 and ZimuActor6.
                if (CorrectZiMusite == 5)
                {  mainGame.playwinsound();
                    answering = false;
                    ZimuActor6.setVisible(false);
                    dishuActor6.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
                    {
                        @Override
                        public void animCallBack()
                        {
                            dishuActor6.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            dishuActor6.addAction(
                                    Actions.sequence(
                                            Actions.parallel(Actions.moveTo(starpoint[CurrentTiMuIdex - 1][0] - dishuActor6.getWidth() / 2,
                                            starpoint[CurrentTiMuIdex - 1][1] - dishuActor6.getHeight() / 2, 1),
                                            Actions.rotateBy(360, 1),
                                            Actions.scaleTo(0.1f, 0.1f, 1.0f)),
                                            Actions.run(new Runnable()
                                            {
                                                @Override
                                                public void run()
                                                {
                                                    dishuActor6.setAnimState(AnimActor.ANIM_STATE.PLAY_NONE);
                                                    starShow();
                                                }
                                            }),
                                            Actions.delay(1, Actions.run(new Runnable()
                                            {
                                                @Override
                                                public void run()
                                                {
                                                    ChuTiMu();
                                                }
                                            }))));
                        }
                    });
                }
                else
                {
                    mainGame.playfailsound();
                    ZimuActor6.setVisible(false);
                    dishuActor6.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
                    {
                        @Override
                        public void animCallBack()
                        {
                            dishuActor6.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                            ZimuActor6.setVisible(true);
                        }
                    });

                }
            }
        }



    };

    /**
     * Returns to round 1 from the reward panel. It hides the panel, clears the round and star
     * count, dims all ten stars and hides the speaker until the next showZimu. ChuTiMu then moves
     * the index from 0 to 1.
     */
    public void RestarGame()
    {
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
        img_laba.setVisible(false);
        ChuTiMu();
    }

    /**
     * Called each frame before drawing. Phase 1 sums frame time, and once 0.5 s is reached it
     * moves to phase 2. Phase 2 calls allowCompletion so continuous emitters can finish and the
     * burst ends. Example: at 60 frames per second, about 0.0167 s each, phase 2 is reached around
     * the 30th frame.
     */
    void updateState(float deltaTime)
    {
        if (lizistate == 1)
        {
            deltaSum += deltaTime;
            if (deltaSum >= 0.5f)
            {
                lizistate = 2;

            }

        }
        // Not an else, so the frame that reaches 0.5 s also calls allowCompletion. Phase 3 then
        // does nothing until starShow resets it.
        if (lizistate == 2)
        {
            effect.allowCompletion();
            lizistate = 3;
        }
    }

    /**
     * Seconds since the effect was last reset, counted only in phase 1.
     */
    float deltaSum;
    /**
     * Particle spot in window pixels, set by starShow and applied every frame by render.
     */
    float Position_X, Position_Y;

    /**
     * Builds the game scene once, on the first frame where state is 1 and the game reports a
     * resource state of -1. Until then each call does nothing and the loading view stays up.
     */
    private void intRenHanZiResource()
    {
        if (state == 1 && getGame().getGenResouceState() == -1)
        {
            loadingGroup.setVisible(false);

            img_bg = new Image(Assets.instance.assetgetRenHanZiSource.dadishu_bg);
            img_bg.setPosition(0, 0);

            image_exit = new Image(Assets.instance.assetgetMainScreeSource.back);
            image_soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
            image_soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
            // Positions use stage units with y pointing up. The exit sits 8 units from the
            // top-left corner and the sound icons 8 units from the top-right corner.
            image_exit.setPosition(8, 1080 - image_exit.getHeight() - 8);
            image_soundon.setPosition(1920 - image_soundon.getWidth() - 8, 1080 - image_soundon.getHeight() - 8);
            image_soundoff.setPosition(1920 - image_soundoff.getWidth() - 8, 1080 - image_soundoff.getHeight() - 8);

            img_chuizi = new Image(Assets.instance.assetgetRenHanZiSource.chuizi);
            // Hammer rest spot, saved in lastStageX and lastStageY for the multiplexer.
            img_chuizi.setPosition(1706, 147);
            lastStageX = img_chuizi.getX();
            lastStageY = img_chuizi.getY();
            img_laba = new Image(Assets.instance.assetgetRenHanZiSource.laba);
            img_laba.setPosition(1702, 543);
            img_laba.setVisible(false);


            // Two frames per star: index 0 is used for an unlit star and index 1 when starShow
            // lights one, so the order of these adds matters.
            starRegions = new Array<>();
            starRegions.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetRenHanZiSource.star2);
            starRegions.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetRenHanZiSource.star1);

            star1Actor = new MultiImgActor(starRegions);
            // Stars stack upward from (41, 29) with 15 units between them. Each position depends
            // on the star below it, so they must be created in this order.
            star1Actor.setPosition(41, 29);
            star1Actor.play(0);

            star2Actor = new MultiImgActor(starRegions);
            star2Actor.setPosition(41, star1Actor.getY()+star1Actor.getHeight()+15);
            star2Actor.play(0);

            star3Actor = new MultiImgActor(starRegions);
            star3Actor.setPosition(41, star2Actor.getY()+star2Actor.getHeight()+15);
            star3Actor.play(0);

            star4Actor = new MultiImgActor(starRegions);
            star4Actor.setPosition(41, star3Actor.getY()+star3Actor.getHeight()+15);
            star4Actor.play(0);

            star5Actor = new MultiImgActor(starRegions);
            star5Actor.setPosition(41, star4Actor.getY()+star4Actor.getHeight()+15);
            star5Actor.play(0);

            star6Actor = new MultiImgActor(starRegions);
            star6Actor.setPosition(41, star5Actor.getY()+star5Actor.getHeight()+15);
            star6Actor.play(0);

            star7Actor = new MultiImgActor(starRegions);
            star7Actor.setPosition(41, star6Actor.getY()+star6Actor.getHeight()+15);
            star7Actor.play(0);

            star8Actor = new MultiImgActor(starRegions);
            star8Actor.setPosition(41, star7Actor.getY()+star7Actor.getHeight()+15);
            star8Actor.play(0);

            star9Actor = new MultiImgActor(starRegions);
            star9Actor.setPosition(41, star8Actor.getY()+star8Actor.getHeight()+15);
            star9Actor.play(0);

            star10Actor = new MultiImgActor(starRegions);
            star10Actor.setPosition(41, star9Actor.getY()+star9Actor.getHeight()+15);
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

            // Centers in stage units. They serve as the mole flight targets and, once scaled, as
            // the particle spots.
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

            dishu1 = Assets.instance.assetgetRenHanZiSource.dishu1;
            dishu2 = Assets.instance.assetgetRenHanZiSource.dishu2;
            dishu3 = Assets.instance.assetgetRenHanZiSource.dishu3;

            // Each mole gets three animations built from dishu1, dishu2 and dishu3 in that order
            // at 0.2 s per frame. dishu2 uses LOOP mode and the other two NORMAL.
            dishuActor1 = new AnimActor(new Animation(0.2f, dishu1, Animation.PlayMode.NORMAL),
                    new Animation(0.2f, dishu2, Animation.PlayMode.LOOP),
                    new Animation(0.2f, dishu3, Animation.PlayMode.NORMAL));
            // The size comes from the first dishu1 frame. Scene2d uses it for hit testing, and the
            // grid and label layout depend on it.
            dishuActor1.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
            // The top row sits at y 543 starting at x 306, each column is width + 30 further
            // right, and the lower row is height + 30 below. Example: a 300x250 frame puts the
            // columns at 306, 636 and 966 and the lower row at y 263.
            dishuActor1.setPosition(306, 543);
            dishuActor2 = new AnimActor(new Animation(0.2f, dishu1, Animation.PlayMode.NORMAL),
                    new Animation(0.2f, dishu2, Animation.PlayMode.LOOP),
                    new Animation(0.2f, dishu3, Animation.PlayMode.NORMAL));
            dishuActor2.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
            dishuActor2.setPosition(dishuActor1.getX()+dishuActor1.getWidth()+30, dishuActor1.getY());
            dishuActor3 = new AnimActor(new Animation(0.2f, dishu1, Animation.PlayMode.NORMAL),
                    new Animation(0.2f, dishu2, Animation.PlayMode.LOOP),
                    new Animation(0.2f, dishu3, Animation.PlayMode.NORMAL));
            dishuActor3.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
            dishuActor3.setPosition(dishuActor2.getX()+dishuActor2.getWidth()+30, dishuActor1.getY());
            dishuActor4 = new AnimActor(new Animation(0.2f, dishu1, Animation.PlayMode.NORMAL),
                    new Animation(0.2f, dishu2, Animation.PlayMode.LOOP),
                    new Animation(0.2f, dishu3, Animation.PlayMode.NORMAL));
            dishuActor4.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
            dishuActor4.setPosition(dishuActor1.getX(), dishuActor1.getY()- dishuActor4.getHeight()-30);
            dishuActor5 = new AnimActor(new Animation(0.2f, dishu1, Animation.PlayMode.NORMAL),
                    new Animation(0.2f, dishu2, Animation.PlayMode.LOOP),
                    new Animation(0.2f, dishu3, Animation.PlayMode.NORMAL));
            dishuActor5.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
            dishuActor5.setPosition(dishuActor2.getX(), dishuActor2.getY()-dishuActor5.getHeight()-30);
            dishuActor6 = new AnimActor(new Animation(0.2f, dishu1, Animation.PlayMode.NORMAL),
                    new Animation(0.2f, dishu2, Animation.PlayMode.LOOP),
                    new Animation(0.2f, dishu3, Animation.PlayMode.NORMAL));
            dishuActor6.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
            dishuActor6.setPosition(dishuActor3.getX(), dishuActor3.getY()-dishuActor6.getHeight()-30);



            // Centered origins make the flight's rotation and 0.1 scale pivot about the mole's
            // middle, so it shrinks onto the star center it was aimed at.
            dishuActor1.setOrigin(dishuActor1.getWidth()/2,dishuActor1.getHeight()/2);
            dishuActor2.setOrigin(dishuActor2.getWidth()/2,dishuActor2.getHeight()/2);
            dishuActor3.setOrigin(dishuActor3.getWidth()/2,dishuActor3.getHeight()/2);
            dishuActor4.setOrigin(dishuActor4.getWidth()/2,dishuActor4.getHeight()/2);
            dishuActor5.setOrigin(dishuActor5.getWidth()/2,dishuActor5.getHeight()/2);

            dishuActor6.setOrigin(dishuActor6.getWidth()/2,dishuActor6.getHeight()/2);


            dishuGroup = new Group();
            dishuGroup.addActor(dishuActor1);
            dishuGroup.addActor(dishuActor2);
            dishuGroup.addActor(dishuActor3);
            dishuGroup.addActor(dishuActor4);
            dishuGroup.addActor(dishuActor5);
            dishuGroup.addActor(dishuActor6);

            jb_bg = new Image(Assets.instance.assetgetXHZPublicSource.jb_bg);
            jb_bg.setPosition(0, 0);
            Actor_guangxian = new AnimActor(new Animation(0.2f, Assets.instance.assetgetXHZPublicSource.guangxian, Animation.PlayMode.LOOP));
            Actor_guangxian.setSize(Assets.instance.assetgetXHZPublicSource.guangxian.get(0).getRegionWidth(), Assets.instance.assetgetXHZPublicSource.guangxian.get(0).getRegionHeight());
            // The light and the medal are both centered on the stage center (960, 540).
            Actor_guangxian.setPosition(960 - Actor_guangxian.getWidth() / 2, 540 - Actor_guangxian.getHeight() / 2);
            jiangbeiActor = new MultiImgActor(Assets.instance.assetgetXHZPublicSource.jiangbei);
            jiangbeiActor.setPosition(960 - jiangbeiActor.getWidth() / 2, 540 - jiangbeiActor.getHeight() / 2);
            jb_exit = new Image(Assets.instance.assetgetXHZPublicSource.jb_exit);
            // The two buttons sit left and right of the medal, centered vertically on its bottom
            // edge.
            jb_exit.setPosition(jiangbeiActor.getX() - jb_exit.getWidth(), jiangbeiActor.getY() - jb_exit.getHeight() / 2);
            jb_home = new Image(Assets.instance.assetgetXHZPublicSource.jb_home);
            jb_home.setPosition(jiangbeiActor.getX() + jiangbeiActor.getWidth(), jiangbeiActor.getY() - jb_home.getHeight() / 2);


            jiangbeiGroup = new Group();
            jiangbeiGroup.addActor(jb_bg);
            jiangbeiGroup.addActor(Actor_guangxian);
            jiangbeiGroup.addActor(jiangbeiActor);
            jiangbeiGroup.addActor(jb_exit);
            jiangbeiGroup.addActor(jb_home);
            // The light loops from the start, but the panel stays hidden until ChuTiMu ends round
            // ten.
            Actor_guangxian.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            jiangbeiActor.play(0);

            // One orange style is shared by all six labels.
            Label.LabelStyle style = new Label.LabelStyle();
            style.font = Assets.instance.assetgetXHZPublicSource.bitmapFont;
            style.fontColor = new Color(1, 0.5f, 0, 1);
            // The placeholder text sets the size used for placement. Each label is centered over
            // its mole, shifted 10 units left, and raised half its height above the mole's bottom.
            // A later setText does not change this position.
            ZimuActor1 = new Label("林", style);
            ZimuActor1.setFontScale(1.5f);
            ZimuActor1.setPosition(dishuActor1.getX() + dishuActor1.getWidth() / 2 - ZimuActor1.getWidth() / 2 - 10, dishuActor1.getY() + ZimuActor1.getHeight() / 2);

            ZimuActor2 = new Label("林", style);
            ZimuActor2.setFontScale(1.5f);
            ZimuActor2.setPosition(dishuActor2.getX() + dishuActor2.getWidth() / 2 - ZimuActor2.getWidth() / 2 - 10, dishuActor2.getY() + ZimuActor2.getHeight() / 2);
            ZimuActor3 = new Label("林", style);
            ZimuActor3.setFontScale(1.5f);
            ZimuActor3.setPosition(dishuActor3.getX() + dishuActor3.getWidth() / 2 - ZimuActor3.getWidth() / 2 - 10, dishuActor3.getY() + ZimuActor3.getHeight() / 2);
            ZimuActor4 = new Label("林", style);
            ZimuActor4.setFontScale(1.5f);
            ZimuActor4.setPosition(dishuActor4.getX() + dishuActor4.getWidth() / 2 - ZimuActor4.getWidth() / 2 - 10, dishuActor4.getY() + ZimuActor4.getHeight() / 2);
            ZimuActor5 = new Label("林", style);
            ZimuActor5.setFontScale(1.5f);
            ZimuActor5.setPosition(dishuActor5.getX() + dishuActor5.getWidth() / 2 - ZimuActor5.getWidth() / 2 - 10, dishuActor5.getY() + ZimuActor5.getHeight() / 2);
            ZimuActor6 = new Label("林", style);
            ZimuActor6.setFontScale(1.5f);
            ZimuActor6.setPosition(dishuActor6.getX() + dishuActor6.getWidth() / 2 - ZimuActor6.getWidth() / 2 - 10, dishuActor6.getY() + ZimuActor6.getHeight() / 2);
            zimuGroup = new Group();
            zimuGroup.addActor(ZimuActor1);
            zimuGroup.addActor(ZimuActor2);
            zimuGroup.addActor(ZimuActor3);
            zimuGroup.addActor(ZimuActor4);
            zimuGroup.addActor(ZimuActor5);
            zimuGroup.addActor(ZimuActor6);
            // Add order sets both drawing and hit order: later actors are drawn on top and hit
            // first. So labels cover moles, the hammer covers both, and the reward panel covers
            // everything.
            stage.addActor(img_bg);

            stage.addActor(image_exit);
            stage.addActor(image_soundon);
            stage.addActor(image_soundoff);
            stage.addActor(img_laba);
            stage.addActor(starGroup);
            stage.addActor(dishuGroup);
            stage.addActor(zimuGroup);
            stage.addActor(img_chuizi);
            stage.addActor(jiangbeiGroup);
            // Labels and the panel start hidden, and scene2d does not hit-test hidden actors, so
            // nothing can be answered before the first showZimu.
            ZimuActor1.setVisible(false);
            ZimuActor2.setVisible(false);
            ZimuActor3.setVisible(false);
            ZimuActor4.setVisible(false);
            ZimuActor5.setVisible(false);
            ZimuActor6.setVisible(false);
            jiangbeiGroup.setVisible(false);
            // The same listener serves every tappable actor and tells them apart by the event
            // target.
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
            jb_exit.addListener(listen);
            jb_home.addListener(listen);
            // The visible icon matches whatever music state the game already has.
            if (mainGame.isBgMusicPlaying())
            {
                image_soundon.setVisible(true);
                image_soundoff.setVisible(false);
            } else
            {
                image_soundon.setVisible(false);
                image_soundoff.setVisible(true);
            }
            // Delayed actions on dishuActor1 run through stage.act: an instruction sound plays at
            // 1.5 s and the first round starts at 4.5 s.
            dishuActor1.addAction(Actions.delay(1.5f, Actions.run(new Runnable()
            {
                @Override
                public void run()
                {
                    mainGame.playSound(Assets.instance.assetgetRenHanZiSource.szhaozimu_remark);
                }
            })));
            dishuActor1.addAction(Actions.delay(4.5f, Actions.run(new Runnable()
            {
                @Override
                public void run()
                {
                    ChuTiMu();
                }
            })));
            // Prevents a second build and switches the multiplexer to hammer handling.
            state = 2;
        }

    }

    /**
     * Each frame it advances the particle phase, tries to build the scene, updates and draws the
     * stage, then draws the particle effect on top with its own batch. draw(batch, delta) also
     * advances the effect, so a finished effect is neither drawn nor updated.
     */
    @Override
    public void render(float delta)
    {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        updateState(delta);
        intRenHanZiResource();
        stage.act();
        stage.draw();
        effect.setPosition(Position_X, Position_Y);
        batch.begin();
        if (!effect.isComplete())
        {
            effect.draw(batch, delta);
        }
        batch.end();

    }

    /**
     * Builds the loading view: a background, a loading image 120 units below center, and a looping
     * animation 50 units above center. It only creates the actors; show() adds the group to the
     * stage.
     */
    public void getAssertManagerResoure()
    {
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
     * Creates the batch and the effect, the loading view, a stage with a 1920x1080
     * StretchViewport, and the input multiplexer. The game scene itself waits for
     * intRenHanZiResource. The effect file and its image folder are read from internal files under
     * star/.
     */
    @Override
    public void show()
    {
        // Starts the particle timer at zero for this showing of the screen.
        deltaSum = 0;
        batch = new SpriteBatch();
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("star/star6.p"), Gdx.files.internal("star/"));
        getAssertManagerResoure();
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        // The stage is the multiplexer's only processor. The overrides below add the hammer swing
        // and the BACK key.
        inputMul = new InputMultiplexer(stage)
        {

            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button)
            {
                // Stage coordinates are derived by hand: x is screenX * 1920 / window width, and y
                // is 1080 - screenY * 1080 / window height, flipped because screen y grows
                // downward. This mirrors the StretchViewport mapping the whole window onto the
                // stage. Example: a press at (480, 270) on a 960x540 window becomes stage (960,
                // 540).
                float StageX = screenX * 1920f;
                // Until the game scene is built, touches go straight to the stage.
                if (state == 1)
                {
                    return super.touchDown(screenX, screenY, pointer, button);
                }
                // True when the press is outside the exit button. Presses on the exit button go
                // straight to the stage without a swing.
                if (!(StageX / Gdx.graphics.getWidth() > image_exit.getX() && StageX / Gdx.graphics.getWidth() < image_exit.getX() + image_exit.getWidth()) ||
                        !(1080 - screenY * 1080f / Gdx.graphics.getHeight() > image_exit.getY() && 1080 - screenY * 1080f / Gdx.graphics.getHeight() < image_exit.getY() + image_exit.getHeight()))
                {
                    // Presses inside a sound icon or the speaker rectangle skip the swing. These
                    // tests ignore visibility, so the speaker's spot never swings the hammer, even
                    // while the speaker is hidden.
                    if (StageX / Gdx.graphics.getWidth() > image_soundoff.getX() && StageX / Gdx.graphics.getWidth() < image_soundoff.getX() + image_soundoff.getWidth())
                    {
                        if (1080 - screenY * 1080f / Gdx.graphics.getHeight() > image_soundoff.getY() && 1080 - screenY * 1080f / Gdx.graphics.getHeight() < image_soundoff.getY() + image_soundoff.getHeight())
                            return super.touchDown(screenX, screenY, pointer, button);
                    }
                    if (StageX / Gdx.graphics.getWidth() > image_soundon.getX() && StageX / Gdx.graphics.getWidth() < image_soundon.getX() + image_soundon.getWidth())
                        if (1080 - screenY * 1080f / Gdx.graphics.getHeight() > image_soundon.getY() && 1080 - screenY * 1080f / Gdx.graphics.getHeight() < image_soundon.getY() + image_soundon.getHeight())
                            return super.touchDown(screenX, screenY, pointer, button);

                    if (StageX / Gdx.graphics.getWidth() > img_laba.getX() && StageX / Gdx.graphics.getWidth() < img_laba.getX() + img_laba.getWidth())
                    {
                        if (1080 - screenY * 1080f / Gdx.graphics.getHeight() > img_laba.getY() && 1080 - screenY * 1080f / Gdx.graphics.getHeight() < img_laba.getY() + img_laba.getHeight())
                            return super.touchDown(screenX, screenY, pointer, button);
                    }

                    // No swing happens while the reward panel is up. Otherwise only the first
                    // pointer swings, and only when no swing is already running.
                    if (!jiangbeiGroup.isVisible())
                    {   if(pointer==0)
                          if(!isbeating)
                          {
                              isbeating = true;
                              // The hammer rests at lastStageX and lastStageY, so this move puts
                              // its left edge half a width right of the press and its bottom half
                              // a height below it. Example: a press at (900, 500) with a 200x180
                              // hammer moves it to (1000, 410). The press point then lies outside
                              // the hammer's bounds when the stage hit-tests it.
                              img_chuizi.moveBy(StageX / Gdx.graphics.getWidth() - lastStageX + img_chuizi.getWidth() / 2, 1080 - screenY * 1080f / Gdx.graphics.getHeight() - lastStageY - img_chuizi.getHeight() / 2);
                              // Bottom-center origin. Three +30 and -30 pairs of 0.1 s each make a
                              // 0.6 s swing that ends at rotation 0.
                              img_chuizi.setOrigin(img_chuizi.getWidth() / 2, 0);
                              img_chuizi.addAction(Actions.sequence(
                                      Actions.run(new Runnable()
                                      {
                                          @Override
                                          public void run()
                                          {
                                              mainGame.playSound(Assets.instance.assetgetRenHanZiSource.sbeat);
                                          }
                                      }),
                                      Actions.rotateBy(30, 0.1f),
                                      Actions.rotateBy(-30, 0.1f),
                                      Actions.rotateBy(30, 0.1f),
                                      Actions.rotateBy(-30, 0.1f),
                                      Actions.rotateBy(30, 0.1f),
                                      Actions.rotateBy(-30, 0.1f),
                                      Actions.run(new Runnable()
                                      {
                                          @Override
                                          public void run()
                                          {
                                              // Puts the hammer back at rest and allows the next
                                              // swing.
                                              img_chuizi.setPosition(lastStageX, lastStageY);
                                              isbeating = false;
                                          }
                                      })));
                          }
                        // The press still reaches the stage, so the mole and label listener sees
                        // it as well.
                        return super.touchDown(screenX, screenY, pointer, button);

                    } else
                        return super.touchDown(screenX, screenY, pointer, button);

                } else
                    return super.touchDown(screenX, screenY, pointer, button);


            }

            @Override
            public boolean touchUp(int screenX, int screenY, int pointer, int button)
            {
                return super.touchUp(screenX, screenY, pointer, button);
            }

            @Override
            public boolean keyDown(int keycode)
            {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode)
            {
                // BACK leaves for SecondMenu, and the key is still passed on to the stage.
                if (Input.Keys.BACK == keycode)
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                return super.keyUp(keycode);
            }


        };

    }

    @Override
    public void resize(int width, int height)
    {
        // The null check covers calls made before show() has created the stage. Updating with true
        // recenters the camera on the 1920x1080 world.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void hide()
    {

    }

    @Override
    public void pause()
    {

    }

    @Override
    public void resume()
    {
        super.resume();
    }

    @Override
    public void dispose()
    {
        // Frees only what show() created. Each one is null if show() never ran.
        if (stage != null)
            stage.dispose();
        if (batch != null)
            batch.dispose();
        if (effect != null)
            effect.dispose();
    }

    @Override
    public InputProcessor getInputProcessor()
    {
        // Returns the multiplexer built in show(), which is null before show().
        return inputMul;
    }

    /**
     * Plays every mole's one-shot animation and then its idle loop. Only dishuActor6's callback
     * also calls showZimu, so the labels and recording start when that mole finishes. All six
     * moles use the same frames and frame duration.
     */
    private void dishuComeOut()
    {
        dishuActor1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
        {
            @Override
            public void animCallBack()
            {
                dishuActor1.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
            }
        });
        dishuActor2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
        {
            @Override
            public void animCallBack()
            {
                dishuActor2.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
            }
        });
        dishuActor3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
        {
            @Override
            public void animCallBack()
            {
                dishuActor3.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
            }
        });
        dishuActor4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
        {
            @Override
            public void animCallBack()
            {
                dishuActor4.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
            }
        });
        dishuActor5.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
        {
            @Override
            public void animCallBack()
            {
                dishuActor5.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
            }
        });
        dishuActor6.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack()
        {
            @Override
            public void animCallBack()
            {
                dishuActor6.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                showZimu();
            }
        });
    }

}
