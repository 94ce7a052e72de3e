/*
 * A libGDX matching screen where ten shape cards and ten picture cards are dealt on a 1920x1080
 * stage, and the player picks one card, then a second, to find a shape and its picture. show()
 * builds the particle effects, the loading overlay, the stage and the input multiplexer. render()
 * then waits each frame until the game's resource state is -1, builds every actor once and deals
 * the cards. CardListen records the two picks and checks them one second later. CardMatchNumber
 * counts the pairs still to find, and when it reaches 0 render shows the trophy popup. tiger_state
 * keeps the tiger's idle, applause, incorrect and jump animations from overlapping.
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
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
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
 * show must run before render, because render uses stage, batch, effect, effect2 and loadingGroup,
 * which are all created there.
 */
public class FindShapeSame extends AbstractBaseScreen
{
    /**
     * Created in show with a 1920x1080 StretchViewport, so every position set below is in that
     * virtual space, not in screen pixels.
     */
    private Stage stage;
    Image same_bg,soundon,soundoff,back;
    Image jb_bg,jb_exit,jb_home;
    private AnimActor anim_duizi,anim_tgtail,anim_tiger;
    AnimActor Actor_guangxian,cardsel1,cardsel2;
    MultiImgActor jiangbeiActor;
    Group jiangbeiGroup;
    /**
     * Holds ten asset indices from MainGame.randomArray; entry i picks both the shape image and
     * the picture image of pair i.
     */
    int[] CardContent;
    /**
     * Slot numbers 0..9 for the shape cards: slots 0-4 fill the lowest row and 5-9 the row above
     * it.
     */
    int[] DcCardSite;
    int[] PicCardSite;
    /**
     * 0 before the actors exist, 1 idle, 2 applause after a match, 3 incorrect after a mismatch, 5
     * jump at the end; the idle cycle and the match and mismatch reactions start only from 1.
     */
    private int tiger_state = 0;
    /**
     * Seconds spent in tiger_state 1 since the last idle animation began.
     */
    private float tiger_delta = 0;
    private MainGame mainGame;

    public FindShapeSame(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame)game;
    }
    /**
     * Every 10 accumulated seconds in state 1, plays ANIM3 or ANIM4 once at random and then loops
     * ANIM6 again. tiger_state stays 1 during this, so a match or a mismatch can cut the idle
     * animation off.
     */
    private void showTiger(float delta)
    {
        if(tiger_state == 1)
        {
            tiger_delta+=delta;
            if (tiger_delta>=10)
            {
                tiger_delta = 0;
                // A new Random on each call; an even value picks ANIM3 and an odd one ANIM4, so
                // each is chosen about half the time.
                if ((Math.abs(new Random().nextInt()) % 2) == 0)
                {
                    anim_tiger.playAnim((AnimActor.ANIM_STATE.ANIM3), AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            anim_tiger.playAnim((AnimActor.ANIM_STATE.ANIM6), AnimActor.ANIM_MODE.PLAY_LOOP);
                        }
                    });
                } else {
                    anim_tiger.playAnim((AnimActor.ANIM_STATE.ANIM4), AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            anim_tiger.playAnim((AnimActor.ANIM_STATE.ANIM6), AnimActor.ANIM_MODE.PLAY_LOOP);
                        }
                    });
                }
            }
        }
    }

    /**
     * One burst for each of the two matched cards, drawn in render at Position_X/Y and
     * Position_X2/Y2.
     */
    ParticleEffect effect;
    ParticleEffect effect2;
    /**
     * Seconds since the last match, counted only while lizistate is 1.
     */
    private float deltaSum;
    private int state = 0;
    /**
     * 0 idle, 1 counting after a match, 2 ready to stop emission, 3 done until the next match sets
     * it back to 1.
     */
    private int lizistate = 0;

    /**
     * Lets both bursts emit for half a second after a match, then calls allowCompletion so they
     * finish once their live particles die out. At 60 fps, with a delta near 0.0167, that takes
     * about 30 frames. State 1 falls into state 2 in the same call, so the stop happens on the
     * frame that crosses 0.5.
     */
    void updateLiZhiState(float delta)
    {
        if(lizistate == 1){
            deltaSum += delta;
            if (deltaSum >= 0.5) {
                lizistate = 2;
            }
        }
        if(lizistate == 2){
            effect.allowCompletion();
            effect2.allowCompletion();
            lizistate = 3;
        }
    }
    /**
     * Shows the trophy panel once all pairs are matched.
     */
    private void showjiangbeiPopup(){
        jiangbeiGroup.setVisible(true);
        // Cards are added to the stage after jiangbeiGroup, so without toFront they would be drawn
        // over the panel.
        jiangbeiGroup.toFront();
        // The two moveBy actions run side by side: the instant one lifts the group 800 units on
        // its first act, and the half-second one slides it back to where it started.
        jiangbeiGroup.addAction(Actions.moveBy(0,800,0));
        jiangbeiGroup.addAction(Actions.moveBy(0,-800,0.5f));

        mainGame.playSound(Assets.instance.assetgetShapeSameSource.sjiangbei);
        // The trophy frame depends on mismatches: 8 or more gives frame 2, 5 to 7 gives frame 1,
        // and fewer gives frame 0; for example, 6 mismatches gives frame 1.
        if(DaTiWrongNum >= 8){
            jiangbeiActor.play(2);
        }else if(DaTiWrongNum >= 5){
            jiangbeiActor.play(1);
        }else {
            jiangbeiActor.play(0);
        }

    }
    /**
     * Called every frame, but the body runs only once: state becomes 1 at its end, and it waits
     * until getGenResouceState() returns -1. Until then the loading overlay stays visible.
     */
    private void initResource(){
        if(state == 0 && getGame().getGenResouceState() == -1){
            loadingGroup.setVisible(false);
            same_bg = new Image(Assets.instance.assetgetShapeSameSource.same_bg);
            same_bg.setPosition(0, 0);

            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            // Places it 8 units in from the top-left corner of the 1080-unit-high stage.
            back.setPosition(8, 1080f - back.getHeight() - 8);

            soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
            // soundon and soundoff share the top-right spot, and only one of them is visible at a
            // time.
            soundon.setPosition(1920f - soundon.getWidth() - 8, 1080f - soundon.getHeight() - 8);

            soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
            soundoff.setPosition(1920f - soundoff.getWidth() - 8, 1080f - soundoff.getHeight() - 8);
            anim_duizi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetShapeSameSource.duizi, Animation.PlayMode.LOOP));
            anim_duizi.setSize(Assets.instance.assetgetShapeSameSource.duizi.get(0).getRegionWidth(), Assets.instance.assetgetShapeSameSource.duizi.get(0).getRegionHeight());
            anim_duizi.setPosition(0, 30);
            anim_duizi.playAnim((AnimActor.ANIM_STATE.ANIM1), AnimActor.ANIM_MODE.PLAY_LOOP);

            anim_tgtail = new AnimActor(new Animation(0.2f, Assets.instance.assetgetShapeSameSource.tgtail, Animation.PlayMode.LOOP));
            anim_tgtail.setSize(Assets.instance.assetgetShapeSameSource.tgtail.get(0).getRegionWidth(), Assets.instance.assetgetShapeSameSource.tgtail.get(0).getRegionHeight());
            // Sets the tail relative to the centre of the duizi animation, so moving anim_duizi
            // moves the tail with it.
            anim_tgtail.setPosition(anim_duizi.getX()+ anim_duizi.getWidth()/2 - anim_tgtail.getWidth()+ 15 , anim_duizi.getY() + anim_duizi.getHeight()/2+ 15 );
            anim_tgtail.playAnim((AnimActor.ANIM_STATE.ANIM1), AnimActor.ANIM_MODE.PLAY_LOOP);

            // Six animations, passed in this order: incorrect, applause, wave, kicking, jump and
            // stand. Only stand loops, so each of the others ends and its callback goes back to
            // ANIM6.
            anim_tiger = new AnimActor(new Animation(0.2f, Assets.instance.assetgetShapeSameSource.tgincorrect, Animation.PlayMode.NORMAL),
                    new Animation(0.2f, Assets.instance.assetgetShapeSameSource.tgapplause, Animation.PlayMode.NORMAL),
                    new Animation(0.2f, Assets.instance.assetgetShapeSameSource.tgwave, Animation.PlayMode.NORMAL),
                    new Animation(0.2f, Assets.instance.assetgetShapeSameSource.tgKicking, Animation.PlayMode.NORMAL),
                    new Animation(0.2f, Assets.instance.assetgetShapeSameSource.tgjump, Animation.PlayMode.NORMAL),
                    new Animation(0.2f, Assets.instance.assetgetShapeSameSource.tgstand, Animation.PlayMode.LOOP)
            );
            anim_tiger.setSize(Assets.instance.assetgetShapeSameSource.tgincorrect.get(0).getRegionWidth(), Assets.instance.assetgetShapeSameSource.tgincorrect.get(0).getRegionHeight());
            anim_tiger.setPosition(anim_duizi.getX() + anim_duizi.getWidth()/2 - anim_tiger.getWidth()/2  ,anim_duizi.getY() + anim_duizi.getHeight()/2);
            anim_tiger.playAnim((AnimActor.ANIM_STATE.ANIM6), AnimActor.ANIM_MODE.PLAY_LOOP);
            // Enables the idle cycle in showTiger and the reactions in CheckTwiceClickCard.
            tiger_state = 1;
            cardsel1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetShapeSameSource.cardsel, Animation.PlayMode.LOOP));
            cardsel1.setSize(Assets.instance.assetgetShapeSameSource.cardsel.get(0).getRegionWidth(), Assets.instance.assetgetShapeSameSource.cardsel.get(0).getRegionHeight());
            cardsel1.playAnim((AnimActor.ANIM_STATE.ANIM1), AnimActor.ANIM_MODE.PLAY_LOOP);

            cardsel2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetShapeSameSource.cardsel, Animation.PlayMode.LOOP));
            cardsel2.setSize(Assets.instance.assetgetShapeSameSource.cardsel.get(0).getRegionWidth(), Assets.instance.assetgetShapeSameSource.cardsel.get(0).getRegionHeight());
            cardsel2.playAnim((AnimActor.ANIM_STATE.ANIM1), AnimActor.ANIM_MODE.PLAY_LOOP);

            jb_bg = new Image(Assets.instance.assetgetShapeSameSource.jb_bg);
            jb_bg.setPosition(0, 0);

            Actor_guangxian = new AnimActor(new Animation(0.2f, Assets.instance.assetgetShapeSameSource.guangxian, Animation.PlayMode.LOOP));
            Actor_guangxian.setSize(Assets.instance.assetgetShapeSameSource.guangxian.get(0).getRegionWidth(), Assets.instance.assetgetShapeSameSource.guangxian.get(0).getRegionHeight());
            // Centres the glow on the stage centre (960, 540), behind the trophy that is centred
            // the same way.
            Actor_guangxian.setPosition(960f - Actor_guangxian.getWidth() / 2, 540f - Actor_guangxian.getHeight() / 2);

            jiangbeiActor = new MultiImgActor(Assets.instance.assetgetShapeSameSource.jiangbei);
            jiangbeiActor.setPosition(960f - jiangbeiActor.getWidth() / 2, 540f - jiangbeiActor.getHeight() / 2);

            jb_exit = new Image(Assets.instance.assetgetShapeSameSource.jb_exit);
            // The exit button sits just left of the trophy and the home button just right of it,
            // each straddling the trophy's bottom edge.
            jb_exit.setPosition(jiangbeiActor.getX() - jb_exit.getWidth(), jiangbeiActor.getY() - jb_exit.getHeight() / 2);
            jb_home = new Image(Assets.instance.assetgetShapeSameSource.jb_home);
            jb_home.setPosition(jiangbeiActor.getX() + jiangbeiActor.getWidth(), jiangbeiActor.getY() - jb_home.getHeight() / 2);

            jiangbeiGroup = new Group();
            jiangbeiGroup.addActor(jb_bg);
            jiangbeiGroup.addActor(Actor_guangxian);
            jiangbeiGroup.addActor(jiangbeiActor);
            jiangbeiGroup.addActor(jb_exit);
            jiangbeiGroup.addActor(jb_home);

            Actor_guangxian.playAnim((AnimActor.ANIM_STATE.ANIM1), AnimActor.ANIM_MODE.PLAY_LOOP);
            jiangbeiActor.play(0);
            // The order of adding sets the draw order, so later actors are drawn on top.
            stage.addActor(same_bg);
            stage.addActor(back);
            stage.addActor(soundon);
            stage.addActor(soundoff);
            stage.addActor(anim_duizi);
            stage.addActor(anim_tgtail);
            stage.addActor(anim_tiger);
            stage.addActor(cardsel1);
            stage.addActor(cardsel2);
            stage.addActor(jiangbeiGroup);
            // Stays hidden until render sees CardMatchNumber reach 0.
            jiangbeiGroup.setVisible(false);
            cardsel1.setVisible(false);
            cardsel2.setVisible(false);
            back.addListener(listen);
            soundon.addListener(listen);
            soundoff.addListener(listen);
            jb_exit.addListener(listen);
            jb_home.addListener(listen);
            // Makes the icon match whether the background music is already playing.
            if(mainGame.isBgMusicPlaying()){
                soundon.setVisible(true);
                soundoff.setVisible(false);
            }else{
                soundon.setVisible(false);
                soundoff.setVisible(true);
            }
            // Deals the cards only after the fixed actors are on the stage, so the cards are drawn
            // above them.
            StartGame();
            state = 1;
        }
    }
    /**
     * While loading, CardMatchNumber is still -1 and showTiger is gated by tiger_state, so nothing
     * here touches actors that don't exist yet. The particles use their own batch after
     * stage.draw, so they appear above every stage actor.
     */
    @Override
    public void render(float delta) {
        // clear screen
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        initResource();
        updateLiZhiState(delta);
        showTiger(delta);
        if(CardMatchNumber == 0) {
            // Set to -1 right away so the popup opens only once per game.
            CardMatchNumber = -1;
            showjiangbeiPopup();
            // The jump plays only if the applause from the last match is still running; otherwise
            // the tiger stays in its current state.
            if(tiger_state == 2){
                tiger_state = 5;
                anim_tgtail.setVisible(false);
                anim_tiger.playAnim((AnimActor.ANIM_STATE.ANIM5), AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                    @Override
                    public void animCallBack() {
                        anim_tiger.playAnim((AnimActor.ANIM_STATE.ANIM6), AnimActor.ANIM_MODE.PLAY_LOOP);
                        anim_tgtail.setVisible(true);
                        tiger_state = 1;
                    }
                });
            }

        }
        stage.act();
        stage.draw();

        // These positions are in screen pixels, not stage units, because the separate batch draws
        // without the stage viewport.
        effect.setPosition(Position_X, Position_Y);
        effect2.setPosition(Position_X2, Position_Y2);
        batch.begin();
        effect.draw(batch, delta);
        effect2.draw(batch, delta);
        batch.end();

    }

    /**
     * Parallel arrays: Carddc[i] and Cardpic[i] make up pair i and show CardContent[i].
     */
    Image Carddc[] = null;
    Image Cardpic[] = null;
    /**
     * 0 means no card picked, 1 means one picked, and 2 locks all card input until
     * CheckTwiceClickCard sets it back to 0.
     */
    private int ClickCardTimes = 0;
    private int FirstClickCardIndex = 0;
    private int SecondClickCardIndex = 0;
    /**
     * -1 while no game is running, 10 when a game is dealt, and lowered by one on each match.
     */
    private int CardMatchNumber = -1;
    /**
     * Mismatch count that chooses the trophy frame; only restarGame resets it.
     */
    private int DaTiWrongNum = 0;

    /**
     * Deals a fresh board of ten pairs and arms the end-of-game check by setting CardMatchNumber
     * to 10.
     */
    private void StartGame(){
        ClickCardTimes = 0;
        CardMatchNumber = 10;
        Carddc = new Image[10];
        Cardpic = new Image[10];
        CardContent = MainGame.randomArray(0, Assets.instance.assetgetShapeSameSource.same_shapedc.length-1, 10);
        DcCardSite = MainGame.randomArray(0, CardContent.length-1, CardContent.length);
        PicCardSite = MainGame.randomArray(0, CardContent.length-1, CardContent.length);
        // shape cards fill the two bottom rows, picture cards the two rows above them, five per row
        for (int i = 0; i < CardContent.length; i++) {
            Carddc[i] = new Image(Assets.instance.assetgetShapeSameSource.same_shapedc[CardContent[i]]);
            Cardpic[i] = new Image(Assets.instance.assetgetShapeSameSource.same_shapepic[CardContent[i]]);
            // Worked example: DcCardSite[i] = 7 gives x = 533.3333 + 2 * width and y = height +
            // 50, which is the third place in the second row.
            if(DcCardSite[i] < 5){
                Carddc[i].setPosition(533.3333f+Carddc[i].getWidth() * DcCardSite[i] , 50);
            }else{
                Carddc[i].setPosition(533.3333f+Carddc[i].getWidth() * (DcCardSite[i]-5) , Carddc[i].getHeight() + 50);

            }
            if(PicCardSite[i] < 5){
                // Picture slots are laid out the same way, but start two card heights higher,
                // above the shape rows.
                Cardpic[i].setPosition(533.3333f + Cardpic[i].getWidth() * PicCardSite[i] , Cardpic[i].getHeight()*2 + 50);
            }else{
                Cardpic[i].setPosition(533.3333f + Cardpic[i].getWidth() * (PicCardSite[i] - 5) , Cardpic[i].getHeight()*3 + 50);
            }
            stage.addActor(Carddc[i]);
            Carddc[i].addListener(CardListen);
            stage.addActor(Cardpic[i]);
            Cardpic[i].addListener(CardListen);
        }

    }

    AnimActor Actor_tuzi;
    Image img_loading,img_loading_bg;
    Group loadingGroup;
    /**
     * Builds the loading overlay of background, loading image and looping rabbit animation. show
     * calls it before creating the stage, and initResource hides it.
     */
    public void getAssertManagerResoure()
    {
        img_loading_bg = new Image( Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);

        img_loading = new Image( Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(960f - img_loading.getWidth()/2, 540f - img_loading.getHeight()/2 - 120);

        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960f - Actor_tuzi.getWidth()/2, 540f - Actor_tuzi.getHeight()/2 + 50);

        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);

        Actor_tuzi.playAnim((AnimActor.ANIM_STATE.ANIM1), AnimActor.ANIM_MODE.PLAY_LOOP);

    }

    /**
     * Sets up the resources that render needs, then wraps the stage in a multiplexer that
     * getInputProcessor hands out.
     */
    @Override
    public void show() {
        batch = new SpriteBatch();
        effect = new ParticleEffect();
        // Both effects load the same particle file, with images taken from the same folder.
        effect.load(Gdx.files.internal("lizhi3/fanfanle.p"), Gdx.files.internal("lizhi3/"));
        // Put into the finishing state straight away; CheckTwiceClickCard restarts an effect with
        // reset only when isComplete reports that it has finished.
        effect.allowCompletion();

        effect2 = new ParticleEffect();
        effect2.load(Gdx.files.internal("lizhi3/fanfanle.p"), Gdx.files.internal("lizhi3/"));
        effect2.allowCompletion();
        getAssertManagerResoure();
        stage = new Stage(new StretchViewport(1920f, 1080f));
        stage.addActor(loadingGroup);
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // The device Back key goes to SecondMenu on key release, the same as the back
                // button does.
                if (Input.Keys.BACK == keycode) {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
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
     * Plays the media for the content of pair index; the second argument is always 1 here.
     */
    private void PlayCardMedia(int index){
       getGame().customMediaPlay.shapemediaplay(CardContent[index],1);
   }

    /**
     * Handles taps on every card.
     */
    InputListener CardListen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Returns true even when locked, so the stage still delivers the matching touchUp to
            // this listener.
            if(ClickCardTimes == 2){
                return true ;
            }
            mainGame.playSoundClick();
            return true;
        }
        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if(ClickCardTimes == 2){
                return;
            }
            // Removing the listener stops the same card from being picked twice; a mismatch adds
            // it back, and a match leaves the card hidden without it.
            event.getTarget().removeListener(CardListen);

            if (ClickCardTimes == 0) {
                cardsel1.setVisible(true);
                cardsel1.toFront();
                cardsel1.setPosition(event.getTarget().getX() + event.getTarget().getWidth()/2 - cardsel1.getWidth()/2 , event.getTarget().getY() + event.getTarget().getHeight()/2 - cardsel1.getHeight()/2);
                ClickCardTimes = 1;
                // Shape and picture cards share the index i, so a shape and its picture give the
                // same index, and this is how the check finds a pair.
                for (int i = 0; i < Carddc.length; i++) {
                  if(Carddc[i] == event.getTarget()){
                      FirstClickCardIndex = i;
                  }else if(Cardpic[i] == event.getTarget()){
                      FirstClickCardIndex = i;
                  }
                }
            } else if(ClickCardTimes == 1){
                cardsel2.setVisible(true);
                cardsel2.toFront();
                cardsel2.setPosition(event.getTarget().getX() + event.getTarget().getWidth()/2 - cardsel2.getWidth()/2 , event.getTarget().getY() + event.getTarget().getHeight()/2 - cardsel2.getHeight()/2);
                ClickCardTimes = 2;
                for (int i = 0; i < Carddc.length; i++) {
                    if(Carddc[i] == event.getTarget()){
                        SecondClickCardIndex = i;
                    }else if(Cardpic[i] == event.getTarget()){
                        SecondClickCardIndex = i;
                    }
                }
            }

            if(ClickCardTimes == 2){
               // Waits one second so the player sees both picks before they are checked;
               // ClickCardTimes stays 2 in the meantime, which blocks further taps.
               SequenceAction action = Actions.sequence(Actions.delay(1),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                             CheckTwiceClickCard(FirstClickCardIndex,SecondClickCardIndex);
                            }
                        }));
                event.getTarget().addAction(action);

            }
        }
    };

    /**
     * F and S are pair indices, and they are equal only when the shape and picture of one pair
     * were picked. Two cards of the same kind can't give equal indices, because a card can be
     * picked only once per turn.
     */
    private  void CheckTwiceClickCard(int F,int S){
        boolean result = F == S;
        if(result){
            PlayCardMedia(FirstClickCardIndex);
            Carddc[F].setVisible(false);
            Cardpic[S].setVisible(false);

            // stage coordinates to screen pixels for the particle effects
            Position_X = (cardsel1.getX() + cardsel1.getWidth() / 2) * Gdx.graphics.getWidth() / 1920f;
            Position_Y = (cardsel1.getY() + cardsel1.getHeight() / 2) * Gdx.graphics.getHeight() / 1080f;
            if (effect.isComplete()) {
                effect.reset();
            }

            Position_X2 = (cardsel2.getX() + cardsel2.getWidth() / 2) * Gdx.graphics.getWidth() / 1920f;
            Position_Y2 = (cardsel2.getY() + cardsel2.getHeight() / 2) * Gdx.graphics.getHeight() / 1080f;
            if (effect2.isComplete()) {
                effect2.reset();
            }
            lizistate = 1;
            deltaSum = 0;
            mainGame.playSound(Assets.instance.assetgetShapeSameSource.sCompPass);

            // The applause plays only from idle; if the tiger is busy, only the sound effect and
            // particles mark the match.
            if(tiger_state == 1){
                tiger_state = 2;
                mainGame.playSound(Assets.instance.assetgetShapeSameSource.shands);
                anim_tiger.playAnim((AnimActor.ANIM_STATE.ANIM2), AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                    @Override
                    public void animCallBack() {
                        anim_tiger.playAnim((AnimActor.ANIM_STATE.ANIM6), AnimActor.ANIM_MODE.PLAY_LOOP);
                        tiger_state = 1;
                    }
                });
            }

            cardsel1.setVisible(false);
            cardsel2.setVisible(false);
            CardMatchNumber--;
        }else {
            // Actor.addListener skips a listener that is already attached, so adding it to all
            // four cards of pairs F and S only restores the two that were picked.
            Carddc[F].addListener(CardListen);
            Carddc[S].addListener(CardListen);
            Cardpic[F].addListener(CardListen);
            Cardpic[S].addListener(CardListen);
            cardsel1.setVisible(false);
            cardsel2.setVisible(false);
            mainGame.playSound(Assets.instance.assetgetShapeSameSource.sCompFaile);
            DaTiWrongNum++;
            if(tiger_state == 1){
                tiger_state = 3;
                anim_tiger.playAnim((AnimActor.ANIM_STATE.ANIM1), AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                    @Override
                    public void animCallBack() {
                        anim_tiger.playAnim((AnimActor.ANIM_STATE.ANIM6), AnimActor.ANIM_MODE.PLAY_LOOP);
                        tiger_state = 1;
                    }
                });
            }
        }
        // Unlocks card input for the next pair of picks.
        ClickCardTimes = 0;
    }
    /**
     * Called by the trophy's exit button: hides the panel, clears the mismatch count and deals a
     * new board; the tiger and the particles are left as they are.
     */
    public void restarGame(){
        jiangbeiGroup.setVisible(false);
        DaTiWrongNum = 0;
        StartGame();
    }
    /**
     * Shared by the back, sound, home and exit buttons.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            // Scales the pressed button up to 1.1 and back over one second in total.
            SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f,1.1f,0.5f),
                    Actions.scaleTo(1f,1f,0.5f));
            event.getTarget().addAction(action);
            return true;
        }
        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
          if(event.getTarget() == back){
              game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
          }else if(event.getTarget() == soundon || event.getTarget() == soundoff){
              if(mainGame.isBgMusicPlaying()){
                  mainGame.stopBgMusic();
                  soundon.setVisible(false);
                  soundoff.setVisible(true);
              }else{
                  mainGame.playBgMusic();
                  soundon.setVisible(true);
                  soundoff.setVisible(false);
              }
          }else if(event.getTarget() == jb_home){
              game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
          }else if(event.getTarget() == jb_exit){
              restarGame();
          }
        }
    };

    @Override
    public void resize(int width, int height) {
        // The camera is recentred on each resize; the particle positions are worked out from the
        // window size at the moment of each match.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void dispose() {
        if (stage != null) stage.dispose();
        if (batch != null) batch.dispose();
        if (effect != null) effect.dispose();
        if (effect2 != null) effect2.dispose();
    }

    /**
     * A separate batch with its default projection, so the particles are drawn in screen pixels.
     */
    SpriteBatch batch;
    float Position_X;
    float Position_Y;

    float Position_X2;
    float Position_Y2;

    /**
     * Set in show and returned by getInputProcessor; it is null until show has run.
     */
    InputMultiplexer inputMul;
    @Override
    public  InputProcessor getInputProcessor(){
        return inputMul;
    }
}
