/*
 * Runs a matching screen where ten shape cards and ten picture cards are dealt face up and the
 * player taps one of each to pair them. show builds a loading overlay, the particle effects and
 * the stage, and render calls initResource every frame until the game reports its resources ready;
 * at that point the scene is built and StartGame deals the cards. A tap on a card goes through
 * CardListen, which tracks up to two selections and, one second after the second, hands both
 * indices to CheckTwiceClickCard. That method updates the remaining-pair counter, the miss count,
 * the particle timer and the tiger state. render reads these each frame to stop the particles, run
 * idle tiger moves and show the trophy popup.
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

public class FindYanseSame extends AbstractBaseScreen {


    SpriteBatch batch;
    private Stage stage;

    Image img_loading_bg;



    Image img_loading;
    AnimActor Actor_tuzi;
    Image same_bg;
    Image back;
    Image soundon;
    Image soundoff;

    /**
     * Centers of the two selection markers, converted from the 1920 by 1080 stage space into
     * window pixels, where the particle effects are drawn.
     */
    float Position_X;
    float Position_Y;
    float Position_X2;
    float Position_Y2;
    AnimActor Actor_guangxian;
    private AnimActor anim_duizi;
    /**
     * Tiger mood: 0 before the scene exists, 1 idle standing loop, 2 reacting to a match, 3
     * reacting to a miss, 5 the end-of-round clip. Only state 1 lets a new reaction or idle move
     * start.
     */
    private int tiger_state = 0;


    private AnimActor anim_tgtail;
    private AnimActor anim_tiger;
    Group jiangbeiGroup;
    MultiImgActor jiangbeiActor;
    Image jb_bg;
    Image jb_exit;
    Image jb_home;

    AnimActor cardsel1;
    AnimActor cardsel2;


    /**
     * Seconds of idle time counted toward the next idle tiger move, cleared after each ten-second
     * trigger.
     */
    private float tiger_delta = 0;
    /**
     * Seconds since the particle bursts for the latest match started; it is read only while
     * lizistate is 1.
     */
    private float deltaSum = 0;

    Image[] Carddc;
    Image[] Cardpic;
    /**
     * CardContent[i] picks the art for both Carddc[i] and Cardpic[i], so a shape card and a
     * picture card form a pair exactly when they share index i.
     */
    int[] CardContent;
    /**
     * Slot numbers per index for the shape and picture cards; slots 0 to 4 fill one row and 5 to 9
     * the row above it.
     */
    int[] DcCardSite;
    int[] PicCardSite;
    Group loadingGroup;
    /**
     * Number of cards currently selected: 0, 1 or 2. At 2 every card tap is ignored until
     * CheckTwiceClickCard resets it.
     */
    private int ClickCardTimes = 0;
    private int FirstClickCardIndex = 0;
    private int SecondClickCardIndex = 0;
    /**
     * Pairs still to find: 10 after dealing, and 0 makes render show the popup. -1 means no round
     * end is pending.
     */
    private int CardMatchNumber = -1;
    /**
     * Misses in the current round; it picks the trophy image and is cleared only by restarGame.
     */
    private int DaTiWrongNum = 0;

    ParticleEffect effect;
    ParticleEffect effect2;

    /**
     * 0 until initResource has built the scene, then 1, so the build runs once.
     */
    private int state = 0;
    /**
     * Particle phase: 1 counts half a second after a match, 2 stops emission, 3 idle.
     */
    private int lizistate = 0;;
    /**
     * Handles taps on all twenty cards. A card's own listener is removed when it is tapped, so the
     * same card cannot be picked twice. The listener is added back only on a miss.
     */
    InputListener CardListen = new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            // Two cards already wait for the delayed check, so extra taps neither play the click
            // nor select.
            if(ClickCardTimes==2)
                return true;
            mainGame.playSoundClick();
            return true;
        }


        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            int i = 0;
            if(ClickCardTimes==2)
                return;
            event.getTarget().removeListener(CardListen);

            if(ClickCardTimes==0){
                cardsel1.setVisible(true);
                cardsel1.toFront();
                // Centers the first marker over the tapped card. For example, a 200-wide card at x
                // 600 and a 240-wide marker give x = 600 + 100 - 120 = 580.
                cardsel1.setPosition(event.getTarget().getX()+event.getTarget().getWidth()/2-cardsel1.getWidth()/2,
                        event.getTarget().getY()+event.getTarget().getHeight()/2-cardsel1.getHeight()/2);

                ClickCardTimes = 1;

                // Searches both arrays because the shared index, not which array holds the card,
                // identifies the pair.
                for(i = 0 ; i < 10; i++ ){
                    if(Carddc[i]==event.getTarget()){
                        FirstClickCardIndex = i;
                    }else if(Cardpic[i]==event.getTarget()){
                        FirstClickCardIndex = i;
                    }
                }

            }else if(ClickCardTimes == 1){
                cardsel2.setVisible(true);
                cardsel2.toFront();
                cardsel2.setPosition(event.getTarget().getX()+event.getTarget().getWidth()/2-cardsel2.getWidth()/2,
                        event.getTarget().getY()+event.getTarget().getHeight()/2-cardsel2.getHeight()/2);
                ClickCardTimes = 2;
                for(i = 0 ; i < Carddc.length; i++ ){
                    if(Carddc[i]==event.getTarget()){
                        SecondClickCardIndex = i;
                    }else if(Cardpic[i]==event.getTarget()){
                        SecondClickCardIndex = i;
                    }
                }
            }



            if(ClickCardTimes==2){
                // Waits one second so the player sees both markers before the cards are hidden or
                // released. The delayed action is attached to the second tapped card.
                event.getTarget().addAction(Actions.delay(1, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        CheckTwiceClickCard(FirstClickCardIndex,SecondClickCardIndex);
                    }
                })));
            }

        }
    };

    /**
     * Shared by the back, sound, home and replay buttons. A press pulses the button's scale up to
     * 1.1 and back over one second, and the release picks the action.
     */
    InputListener listen = new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();

            SequenceAction sequence = Actions.sequence(
                    Actions.scaleTo(1.1f,1.1f,0.5f),
                    Actions.scaleTo(1f,1f,0.5f));
            event.getTarget().addAction(sequence);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            if (event.getTarget() == back) {
                game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == soundon||event.getTarget() == soundoff) {
                // The current music state decides the toggle, not which icon was hit. Both icons
                // sit on the same spot, and only one is visible at a time.
                if (mainGame.isBgMusicPlaying()) {
                    mainGame.stopBgMusic();
                    soundon.setVisible(false);
                    soundoff.setVisible(true);
                } else {
                    mainGame.playBgMusic();
                    soundon.setVisible(true);
                    soundoff.setVisible(false);
                }
            }else if(event.getTarget() == jb_home){
                game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
            }else if(event.getTarget() == jb_exit){
                // The popup's replay button deals a new round on this same screen.
                restarGame();
            }
        }
    };



    private MainGame mainGame;

    InputMultiplexer inputMul;

    /**
     * The game must be a MainGame, because the cast provides the sound and music calls; any other
     * type fails here.
     */
    public FindYanseSame(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame) game;
    }

    /**
     * After ten seconds of idle time, the tiger plays one of two one-shot moves, picked by the
     * parity of a random int, then returns to the looping clip. While the tiger is in another
     * state the timer pauses rather than resets.
     */
    private void showTiger(float delta){
        if(tiger_state!=1){
            return;
        }
        tiger_delta+=delta;
        if(tiger_delta>=10){
            tiger_delta = 0;
            if(Math.abs(new Random().nextInt())%2==0){
                anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM3,AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack(){
                    @Override
                    public void animCallBack(){
                        anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.PLAY_LOOP);
                    }

                });
            }else{
                anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM4,AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack(){
                    @Override
                    public void animCallBack(){
                        anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.PLAY_LOOP);
                    }

                });
            }

        }

    }


    /**
     * Lets each match's particle bursts run for half a second, then calls allowCompletion so the
     * emitters stop spawning and the bursts fade out. At 60 frames per second, phase 2 is reached
     * on about the thirtieth frame.
     */
    void updateLiZhiState(float delta){
        if(lizistate==1){
            deltaSum+=delta;
            if(deltaSum >= 0.5f){
                lizistate = 2;
            }
        }
        if(lizistate == 2){
            effect.allowCompletion();
            effect2.allowCompletion();
            lizistate = 3;
        }
    }

    private void showjiangbeiPopup(){
        jiangbeiGroup.setVisible(true);
        jiangbeiGroup.toFront();
        // The first move lifts the group 800 units at once and the second slides it back over half
        // a second, so the popup drops into place from above.
        jiangbeiGroup.addAction(Actions.moveBy(0f,800f,0f));
        jiangbeiGroup.addAction(Actions.moveBy(0f,-800f,0.5f));
        mainGame.playSound(Assets.instance.assetgetYanseSameSource.sjiangbei);
        // Fewer misses pass a lower value: 4 misses pass 0, 6 pass 1, and 8 or more pass 2.
        if(DaTiWrongNum>=8){
            jiangbeiActor.play(2);
        }else if(DaTiWrongNum>=5){
            jiangbeiActor.play(1);
        }else{
            jiangbeiActor.play(0);
        }

    }


    private void initResource(){
        // Runs once, on the first frame where the game reports its resources ready with -1; until
        // then render keeps showing the loading overlay.
        if(state == 0&&getGame().getGenResouceState()==-1){
            loadingGroup.setVisible(false);
            same_bg = new Image(Assets.instance.assetgetYanseSameSource.same_bg);
            same_bg.setPosition(0, 0);


            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            // Inset 8 units from the top-left corner of the 1920 by 1080 stage.
            back.setPosition(8,1080-back.getHeight()-8);

            soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
            // Both sound icons share the top-right spot; only one is made visible further down.
            soundon.setPosition(1920-soundon.getWidth()-8,1080-soundon.getHeight()-8);

            soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
            soundoff.setPosition(1920-soundoff.getWidth()-8,1080-soundoff.getHeight()-8);

            anim_duizi = new AnimActor(new Animation(0.2f,Assets.instance.assetgetYanseSameSource.duizi,Animation.PlayMode.LOOP));

            anim_duizi.setSize(Assets.instance.assetgetYanseSameSource.duizi.get(0).getRegionWidth(),
                    Assets.instance.assetgetYanseSameSource.duizi.get(0).getRegionHeight());
            anim_duizi.setPosition(0,30);
            anim_duizi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);


            anim_tgtail = new AnimActor(new Animation(0.2f,Assets.instance.assetgetYanseSameSource.tgtail,Animation.PlayMode.LOOP));

            anim_tgtail.setSize(Assets.instance.assetgetYanseSameSource.tgtail.get(0).getRegionWidth(),
                    Assets.instance.assetgetYanseSameSource.tgtail.get(0).getRegionHeight());
            anim_tgtail.setPosition(anim_duizi.getX()+anim_duizi.getWidth()/2-anim_tgtail.getWidth()+15
            ,anim_duizi.getY()+anim_duizi.getHeight()/2+15);
            anim_tgtail.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);



            // The tiger gets six clips; only the last one loops, and every reaction in this class
            // returns to it.
            anim_tiger = new AnimActor(new Animation(0.2f,Assets.instance.assetgetYanseSameSource.tgincorrect,Animation.PlayMode.NORMAL),
                    new Animation(0.2f,Assets.instance.assetgetYanseSameSource.tgapplause,Animation.PlayMode.NORMAL),
                    new Animation(0.2f,Assets.instance.assetgetYanseSameSource.tgwave,Animation.PlayMode.NORMAL),
                    new Animation(0.2f,Assets.instance.assetgetYanseSameSource.tgKicking,Animation.PlayMode.NORMAL),
                    new Animation(0.2f,Assets.instance.assetgetYanseSameSource.tgjump,Animation.PlayMode.NORMAL),
                    new Animation(0.2f,Assets.instance.assetgetYanseSameSource.tgstand,Animation.PlayMode.LOOP));

            anim_tiger.setSize(Assets.instance.assetgetYanseSameSource.tgincorrect.get(0).getRegionWidth(),
                    Assets.instance.assetgetYanseSameSource.tgincorrect.get(0).getRegionHeight());
            anim_tiger.setPosition(anim_duizi.getX()+anim_duizi.getWidth()/2-anim_tiger.getWidth()/2
                    ,anim_duizi.getY()+anim_duizi.getHeight()/2);
            anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.PLAY_LOOP);
            // Marks the tiger idle, which enables showTiger and the match and miss reactions.
            tiger_state = 1;

            // Two identical marker actors, one per selected card, hidden until a tap places them.
            cardsel1 = new AnimActor(new Animation(0.2f,Assets.instance.assetgetYanseSameSource.cardsel,Animation.PlayMode.LOOP));

            cardsel1.setSize(Assets.instance.assetgetYanseSameSource.cardsel.get(0).getRegionWidth(),
                    Assets.instance.assetgetYanseSameSource.cardsel.get(0).getRegionHeight());

            cardsel1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

            cardsel2 = new AnimActor(new Animation(0.2f,Assets.instance.assetgetYanseSameSource.cardsel,Animation.PlayMode.LOOP));

            cardsel2.setSize(Assets.instance.assetgetYanseSameSource.cardsel.get(0).getRegionWidth(),
                    Assets.instance.assetgetYanseSameSource.cardsel.get(0).getRegionHeight());

            cardsel2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);






            jb_bg = new Image(Assets.instance.assetgetYanseSameSource.jb_bg);
            jb_bg.setPosition(0, 0);







            Actor_guangxian = new AnimActor(new Animation(0.2f,Assets.instance.assetgetYanseSameSource.guangxian,Animation.PlayMode.LOOP));
            Actor_guangxian.setSize( Assets.instance.assetgetYanseSameSource.guangxian.get(0).getRegionWidth()
                    ,  Assets.instance.assetgetYanseSameSource.guangxian.get(0).getRegionHeight());

            Actor_guangxian.setPosition(1920/2-Actor_guangxian.getWidth()/2,
                    1080/2-Actor_guangxian.getHeight()/2);

            jiangbeiActor = new MultiImgActor(Assets.instance.assetgetYanseSameSource.jiangbei);
            jiangbeiActor.setPosition(1920/2-jiangbeiActor.getWidth()/2,1080/2-jiangbeiActor.getHeight()/2);

            jb_exit = new Image(Assets.instance.assetgetYanseSameSource.jb_exit);
            jb_exit.setPosition(jiangbeiActor.getX()-jb_exit.getWidth(),jiangbeiActor.getY()-jb_exit.getHeight()/2);

            jb_home = new Image(Assets.instance.assetgetYanseSameSource.jb_home);
            jb_home.setPosition(jiangbeiActor.getX()+jiangbeiActor.getWidth(),jiangbeiActor.getY()-jb_home.getHeight()/2);


            // Grouping the backdrop, glow, trophy and two buttons lets one call show, hide or
            // slide the whole popup.
            jiangbeiGroup = new Group();
            jiangbeiGroup.addActor(jb_bg);
            jiangbeiGroup.addActor(Actor_guangxian);
            jiangbeiGroup.addActor(jiangbeiActor);
            jiangbeiGroup.addActor(jb_exit);
            jiangbeiGroup.addActor(jb_home);
            Actor_guangxian.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

            jiangbeiActor.play(0);






            // Actors are added in draw order. StartGame adds the cards later, so they sit above
            // these, and the markers and popup are raised with toFront when shown.
            stage.addActor(same_bg);
            stage.addActor(back);
            stage.addActor(soundon);
            stage.addActor(soundoff);
            stage.addActor(anim_duizi);
            stage.addActor(anim_tgtail);
            stage.addActor(anim_tiger);

            stage.addActor(cardsel1);
            stage.addActor(cardsel2);



            stage.addActor( jiangbeiGroup);
            jiangbeiGroup.setVisible(false);
            cardsel1.setVisible(false);
            cardsel2.setVisible(false);
            back.addListener(listen);
            soundon.addListener(listen);
            soundoff.addListener(listen);
            jb_exit.addListener(listen);
            jb_home.addListener(listen);


            // The sound icons start out matching the music state at entry.
            if (mainGame.isBgMusicPlaying()) {
                soundon.setVisible(true);
                soundoff.setVisible(false);
            } else {
                soundon.setVisible(false);
                soundoff.setVisible(true);
            }

            StartGame();
            state = 1;
        }
    }

    /**
     * Clears to white and advances the loading, particle and idle-tiger logic. It then reacts to a
     * finished round, draws the stage, and finally draws the particles on top with the separate
     * batch.
     */
    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(1.0f,1.0f,1.0f,1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        initResource();
        updateLiZhiState(delta);
        showTiger(delta);

        // Setting -1 at once keeps the popup and the end clip from firing again on the next frame.
        if(CardMatchNumber == 0){
            CardMatchNumber = -1;
            showjiangbeiPopup();
            // The end clip plays only while the last match's reaction is running; the tail is
            // hidden until that clip ends.
            if(tiger_state==2){
                tiger_state = 5;
                anim_tgtail.setVisible(false);
                anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM5,AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack(){
                    @Override
                    public void animCallBack(){
                        anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.PLAY_LOOP);
                        anim_tgtail.setVisible(true);
                        tiger_state =1;

                    }
                });
            }
        }
        stage.act();
        stage.draw();

        // The positions set by the latest match are applied every frame before drawing.
        effect.setPosition(Position_X, Position_Y);
        effect2.setPosition(Position_X2, Position_Y2);

        batch.begin();
        effect.draw(batch, delta);
        effect2.draw(batch, delta);
        batch.end();
    }

    /**
     * Deals a fresh round: it picks ten contents, gives each shape and picture card a slot, and
     * builds new card actors with CardListen. It resets the selection and pair counter but not the
     * miss count.
     */
    private void StartGame(){
        ClickCardTimes = 0;
        int i = 0;
        CardMatchNumber = 10;
        Carddc = new Image[10];
        Cardpic = new Image[10];
        // Content indices are drawn from the range of the shape art table; the same index then
        // picks the matching picture art.
        CardContent = MainGame.randomArray(0, Assets.instance.assetgetYanseSameSource.same_shapedc.length-1,10);
        DcCardSite = MainGame.randomArray(0, CardContent.length-1,CardContent.length);
        PicCardSite = MainGame.randomArray(0, CardContent.length-1,CardContent.length);

        for( i = 0; i < CardContent.length;i++){
            Carddc[i] = new Image(Assets.instance.assetgetYanseSameSource.same_shapedc[CardContent[i]]);

            Cardpic[i] = new Image(Assets.instance.assetgetYanseSameSource.same_shapepic[CardContent[i]]);

            // Two rows of five slots each: shape cards at the bottom, picture cards above them
            if(DcCardSite[i]<5){
                // For example, DcCardSite 7 puts the shape card in column 2 of the upper shape
                // row: x = 2w + 533.3333, y = h + 50, where w and h are the card's size.
                Carddc[i].setPosition(DcCardSite[i]*Carddc[i].getWidth()+533.3333f,50);
            }else{

                Carddc[i].setPosition((DcCardSite[i]-5)*Carddc[i].getWidth()+533.3333f,Carddc[i].getHeight()+50);
            }
            if(PicCardSite[i]<5){
                // Picture rows start two card heights up: slots 0 to 4 go to y = 2h + 50 and slots
                // 5 to 9 to y = 3h + 50.
                Cardpic[i].setPosition(PicCardSite[i]*Cardpic[i].getWidth()+533.3333f,Cardpic[i].getHeight()*2+50);
            }else{
                Cardpic[i].setPosition((PicCardSite[i]-5)*Cardpic[i].getWidth()+533.3333f,Cardpic[i].getHeight()*3+50);
            }


            stage.addActor(Carddc[i]);
            Carddc[i].addListener(CardListen);
            stage.addActor(Cardpic[i]);
            Cardpic[i].addListener(CardListen);
        }
    }


    /**
     * Builds the loading overlay from the main screen assets; show calls it before creating the
     * stage and adds the group afterwards.
     */
    public void getAssertManagerResoure(){

        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0,0);


        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(1920/2-img_loading.getWidth()/2,1080/2-img_loading.getHeight()/2-120);



        Actor_tuzi = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.tuzit,Animation.PlayMode.LOOP));
        Actor_tuzi.setSize( Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth()
                ,  Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(1920/2-Actor_tuzi.getWidth()/2
                ,1080/2-Actor_tuzi.getHeight()/2+50);

        loadingGroup = new Group();

        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }

    @Override
    public void show() {

        // This batch draws the particles in window pixels, outside the stage's stretch viewport.
        batch = new SpriteBatch();
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("lizhi3/fanfanle.p"),Gdx.files.internal("lizhi3/"));
        // Calling allowCompletion right after loading keeps the effects from emitting until a
        // match resets them.
        effect.allowCompletion();

        effect2 = new ParticleEffect();
        effect2.load(Gdx.files.internal("lizhi3/fanfanle.p"),Gdx.files.internal("lizhi3/"));
        effect2.allowCompletion();



        getAssertManagerResoure();
        // Stage coordinates are a fixed 1920 by 1080, stretched to fit any window.
        stage = new Stage(new StretchViewport(1920, 1080));

        stage.addActor(loadingGroup);
        // Input reaches the stage through this multiplexer. Releasing the back key also leaves for
        // SecondMenu, and the key is still passed on to the stage.
        inputMul = new InputMultiplexer(stage){
            @Override
            public boolean keyDown(int keycode) {


                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                if(Input.Keys.BACK==keycode){
                    game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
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
     * Plays the media for the content that both cards of this index share.
     */
    private void PlayCardMedia(int index){
        getGame().customMediaPlay.yansemediaplay(CardContent[index],1);

    }
    /**
     * Resolves the two selections. Equal indices mean a shape card and its own picture were
     * chosen, since one card cannot be picked twice.
     */
    private void CheckTwiceClickCard(int index1,int index2){


        if(index1==index2){
            PlayCardMedia(FirstClickCardIndex);
            // Matched cards are only hidden; their listeners were removed when tapped, so they
            // stay inert.
            Carddc[index1].setVisible(false);
            Cardpic[index2].setVisible(false);
            // Converts the marker center from stage space to window pixels: on a 1280 by 720
            // window, a center at 960, 540 gives 640, 360.
            Position_X = ((cardsel1.getX()+cardsel1.getWidth()/2)*Gdx.graphics.getWidth())/1920f;
            Position_Y =  ((cardsel1.getY()+cardsel1.getHeight()/2)*Gdx.graphics.getHeight())/1080f;
            // A burst still running from a recent match is moved but not restarted.
            if(effect.isComplete()){
                effect.reset();
            }

            Position_X2 = ((cardsel2.getX()+cardsel2.getWidth()/2)*Gdx.graphics.getWidth())/1920f;
            Position_Y2 =  ((cardsel2.getY()+cardsel2.getHeight()/2)*Gdx.graphics.getHeight())/1080f;
            if(effect2.isComplete()){
                effect2.reset();
            }
            // Starts the half-second timer that updateLiZhiState uses to stop emission.
            lizistate = 1;
            deltaSum=0;
            mainGame.playSound(Assets.instance.assetgetYanseSameSource.sCompPass);
            if(tiger_state == 1){
                tiger_state=2;
                mainGame.playSound(Assets.instance.assetgetYanseSameSource.shands);
                anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM2,AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack(){
                    @Override
                    public void animCallBack(){
                        anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.PLAY_LOOP);
                        tiger_state =1;

                    }
                });
            }
            cardsel1.setVisible(false);
            cardsel2.setVisible(false);
            // The last match brings this to 0, which render turns into the popup.
            CardMatchNumber--;
        }else{
            // Both indices are re-armed in both arrays because either tap may have hit either
            // array. A card that still has the listener keeps one copy, since scene2d does not add
            // a listener that is already present.
            Carddc[index1].addListener(CardListen);
            Carddc[index2].addListener(CardListen);
            Cardpic[index1].addListener(CardListen);
            Cardpic[index2].addListener(CardListen);
            cardsel1.setVisible(false);
            cardsel2.setVisible(false);
            mainGame.playSound(Assets.instance.assetgetYanseSameSource.sCompFaile);
            // Counted per missed pair; the total sets the trophy shown at round end.
            DaTiWrongNum++;
            if(tiger_state==1){
                tiger_state = 3;
                anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM1,AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack(){
                    @Override
                    public void animCallBack(){
                        anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.PLAY_LOOP);
                        tiger_state =1;
                    }
                });
            }
        }
        // Selection reopens only after the result has been applied.
        ClickCardTimes = 0;
    }


    /**
     * Starts a new round from the popup with the miss count cleared.
     */
    public void restarGame(){
        jiangbeiGroup.setVisible(false);
        DaTiWrongNum = 0;
        StartGame();

    }

    @Override
    public void resize(int width, int height) {
        // resize can arrive before show has created the stage.
        if(stage!=null)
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
        // Each resource is null if show never ran.
        if(stage!=null)
            stage.dispose();
        if(batch!=null)
            batch.dispose();
        if(effect!=null)
            effect.dispose();
        if(effect2!=null)
            effect2.dispose();
    }

    @Override
    public InputProcessor getInputProcessor() {
        // Null until show has run.
        return inputMul;
    }
}
