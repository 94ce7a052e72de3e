/*
 * Runs a screen that teaches one of 26 card indices (0 to 25): the tiger actor presents a card, a
 * tap opens a three-card quiz, and a correct pick plays a timed, narrated reveal on a chalkboard.
 * show builds only a loading overlay and the input multiplexer. render calls initResource every
 * frame until the shared resources report ready, then builds the full scene once and sets state to
 * 1. Control then cycles through ReadShengMu (intro), RengShengMu (quiz), ShowFruitDesc with
 * readZiMucontent (reveal), and GoToNextShuiguo or restarShuiguo (next round). Taps and scheduled
 * actions share the flags ENABLE_TOUCH, isReading and CorrectSite, which decide what each tap
 * does.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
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

public class XueZiMu extends AbstractBaseScreen {

    private Stage stage;
    private Image image_bg, image_heiban,image_exit, restar,img_next,information_bg,
            translucent_bg;
    /**
     * tiger carries the intro animations and slides in and out each round; click is a looping hint
     * shown once the tiger's intro animation ends and hidden when the quiz opens.
     */
    private AnimActor tiger,click;
    /**
     * konglongActor holds three animations from konglong1..3: ANIM1 and ANIM2 loop at 0.5 s per
     * frame, and ANIM3 plays once at 0.2 s per frame.
     */
    AnimActor konglongActor,Actor_tuzi;
    public Array<TextureAtlas.AtlasRegion> konglong1;
    public Array<TextureAtlas.AtlasRegion> konglong2;
    public Array<TextureAtlas.AtlasRegion> konglong3;


    private MainGame mainGame;


    /**
     * hanzi is the card shown beside the tiger; datihanzi1..3 are the quiz slots from left to
     * right, matching CorrectSite values 0, 1 and 2.
     */
    private MultiImgActor hanzi,datihanzi1,datihanzi2,datihanzi3;
    /**
     * The four board cards that readZiMucontent reveals one by one, each with its own narration
     * part.
     */
    MultiImgActor zimu_a1,zimu_a2,zimu_a3,zimu_a4;
    InputMultiplexer inputMul;
    Image img_loading,img_loading_bg;
    Group loadingGroup,datiGroup;

    /**
     * isReading is true from the start of readZiMucontent until its last scheduled step, about 12
     * s later; while it is set, restart taps are ignored and ShowFruitDesc skips the reveal.
     */
    private boolean isReading = false;
    /**
     * Card index in the range 0 to 25, kept in step with MainGame so the screen resumes where it
     * was left.
     */
    private int currenthangziIndex = 0;
    /**
     * 0:load resource
     * 1: finish
     */
    private int state = 0;

    /**
     * Gates the answer tap: ReadShengMu sets it at the end of its intro and RengShengMu clears it
     * at once.
     */
    private boolean ENABLE_TOUCH = false;

    /**
     * The cast requires the game passed in to be a MainGame; any other AbstractBaseGame throws
     * ClassCastException here.
     */
    public XueZiMu(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame) game;

    }


    @Override
    public void show() {
        getAssertManagerResoure();
        currenthangziIndex = MainGame.getXueZiMuIndex();

        // Every position and size in this screen is in this 1920x1080 virtual space, which
        // StretchViewport scales to the window.
        stage = new Stage(new StretchViewport(1920, 1080));

        stage.addActor(loadingGroup);


        mainGame.stopBgMusic();

        /*******************************************INPUT PROCESSOR**************************************************************/
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // BACK leaves for SecondMenu, but the key is still passed on to the stage
                // afterwards.
                if (Input.Keys.BACK == keycode) {
                    game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }

            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer) {
                return super.touchDragged(screenX, screenY, pointer);
            }

            @Override
            public boolean touchDown(int x, int y, int pointer, int button) {

                // At state 0 image_exit has not been created yet, so the tap is only forwarded.
                // After that, the raw screen position is mapped by hand into stage space, with y
                // flipped because screen y grows downward. This matches StretchViewport's plain
                // scaling: on a 960x540 window, a tap at (30, 30) becomes (60, 1020).
                if (state == 0) {
                    return super.touchDown(x, y, pointer, button);
                }
                // a tap anywhere but on the exit button answers the prompt
                if((x*1920f /Gdx.graphics.getWidth() > image_exit.getX() && x*1920f/ Gdx.graphics.getWidth() < image_exit.getX()+image_exit.getWidth())&& (1080-y*1080f/Gdx.graphics.getHeight() > image_exit.getY()&&1080-y*1080f/Gdx.graphics.getHeight() < image_exit.getY()+image_exit.getHeight()))
                {}
                else{
                    // Because RengShengMu clears ENABLE_TOUCH right away, further taps cannot
                    // reshuffle the quiz until the next ReadShengMu intro finishes.
                    if (ENABLE_TOUCH)
                    {     mainGame.playSoundClick();
                        click.setVisible(false);
                        RengShengMu(currenthangziIndex);}
                }
                // The tap still reaches the stage, so button and card listeners fire as well.
                return super.touchDown(x, y, pointer, button);
            }
        };


    }

    /**
     * One listener shared by the exit, next and restart buttons and the three quiz cards; each
     * branch tells them apart by event target.
     */
    InputListener listen = new InputListener(){

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            // Returning true still subscribes this touch to touchUp, so the restart branch below
            // has to check isReading again.
            if (event.getTarget() == restar  && isReading){
                return true;
            }
            mainGame.playSoundClick();
            // Gives the pressed actor a 1 s pulse: 0.5 s up to 110% scale, then 0.5 s back.
            SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1f, 1f, 0.5f));
            event.getTarget().addAction(action);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (event.getTarget() == image_exit){
                game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));

            }else if (event.getTarget() == img_next){
                GoToNextShuiguo();
            }else if (event.getTarget() == restar){
                if (!isReading)
                    restarShuiguo();
            }else if (event.getTarget() == datihanzi1){

                // Slot 0 is the left card; only the slot that RengShengMu put the current index in
                // moves on to the reveal, and any other slot plays the fail sound and leaves the
                // quiz open.
                if(CorrectSite == 0)
                {
                    ShowFruitDesc(currenthangziIndex);
                }
                else
                {
                    mainGame.playfailsound();
                }
            }else if (event.getTarget() == datihanzi2){
                if(CorrectSite == 1)
                {
                    ShowFruitDesc(currenthangziIndex);
                }
                else
                {
                    mainGame.playfailsound();
                }
            }else if (event.getTarget() == datihanzi3){
                if(CorrectSite == 2)
                {
                    ShowFruitDesc(currenthangziIndex);
                }
                else
                {
                    mainGame.playfailsound();
                }
            }


        }
    };
    /**
     * Holds the two wrong indices that RengShengMu puts in the other two slots.
     */
    int[] IncorrectShengMu;
    /**
     * Slot (0 to 2) of the correct card in the current quiz.
     */
    private int CorrectSite=0;
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Returns at once after the first build, so calling it every frame only waits for
        // resources to load.
        initResource();
        stage.act();
        stage.draw();

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }



    @Override
    public void resume() {
        super.resume();

    }

    /**
     * inputMul is assigned in show, so this returns null until show has run.
     */
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }

    @Override
    public void resize(int width, int height) {
        // Guards calls that arrive before show has created the stage.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void dispose() {
        if (stage != null) {
            stage.dispose();
        }

    }

    /**
     * Builds the whole scene exactly once, on the first frame after loading finishes; state 1 then
     * blocks any rebuild.
     */
    private void initResource() {

        if (state == 0) {
            // A resource state of -1 means loading is done; anything else keeps the loading
            // overlay on screen.
            if(getGame().getGenResouceState()!=-1) return;

            loadingGroup.setVisible(false);
            konglong1 = Assets.instance.assetgetXueZiMuSource.xuehanzialtas.findRegions("konglong1");
            konglong2 = Assets.instance.assetgetXueZiMuSource.xuehanzialtas.findRegions("konglong2");
            konglong3 = Assets.instance.assetgetXueZiMuSource.xuehanzialtas.findRegions("konglong3");
            image_heiban = new Image(Assets.instance.assetgetXueZiMuSource.xuehanzialtas.findRegion("heiban"));

            // The art is scaled from an 800x480 layout to 1920x1080: width by 2.4 and height by
            // 2.25.
            image_heiban.setSize(image_heiban.getWidth() * 1920/800F,image_heiban.getHeight() *  1080/480F);//黑板的大小
            image_heiban.setPosition(177.6f,166.5f);//黑板的位置


            konglongActor = new AnimActor(new Animation(0.5f, konglong1, Animation.PlayMode.LOOP),
                    new Animation(0.5f, konglong2, Animation.PlayMode.LOOP),
                    new Animation(0.2f, konglong3, Animation.PlayMode.NORMAL));

            konglongActor.setSize(konglong1.get(0).getRegionWidth()* 1920/800F, konglong1.get(0).getRegionHeight()* 1080/480F);
            // The dinosaur sits 264 units left of the board's right edge and hangs 157.5 units
            // below its bottom.
            konglongActor.setPosition(image_heiban.getX()+image_heiban.getWidth()-264f,image_heiban.getY()-157.5f);

            image_bg = new Image(Assets.instance.assetgetXueZiMuSource.xzm_bg);
            image_bg.setPosition(0, 0);

            zimu_a1 = new MultiImgActor(Assets.instance.assetgetXueZiMuSource.ZiMu_a1);
            // Each board card is placed relative to the board with fixed insets, so moving the
            // board moves all four cards.
            zimu_a1.setPosition(image_heiban.getX()+70f,image_heiban.getY()+image_heiban.getHeight()-zimu_a1.getHeight()-70f);
            zimu_a2 = new MultiImgActor(Assets.instance.assetgetXueZiMuSource.ZiMu_a2);
            zimu_a2.setPosition(image_heiban.getX()+image_heiban.getWidth()-zimu_a2.getWidth()-120f,image_heiban.getY()+image_heiban.getHeight()/2f-zimu_a2.getHeight()/2f+50f);
            zimu_a3 = new MultiImgActor(Assets.instance.assetgetXueZiMuSource.ZiMu_a3);
            zimu_a3.setPosition(image_heiban.getX()+80f,image_heiban.getY()+100f);
            zimu_a4 = new MultiImgActor(Assets.instance.assetgetXueZiMuSource.ZiMu_a4);
            zimu_a4.setPosition(image_heiban.getX()+image_heiban.getWidth()/2f-zimu_a4.getWidth()/2f,image_heiban.getY()+100f);
            // Only zimu_a4 is drawn at double scale; the scale pulses in readZiMucontent are
            // relative to this 2.
            zimu_a4.setScale(2);

            /**
             * top start
             */

            image_exit = new Image(Assets.instance.assetgetXueZiMuSource.back);

            // The exit button is a 143-unit square, 8 units in from the top-left corner; the tap
            // test in touchDown reads these bounds.
            image_exit.setSize(143, 143);
            //top left

            image_exit.setPosition(8, 1080 - image_exit.getHeight() - 8);
            //top right
            restar = new Image(Assets.instance.assetgetXueZiMuSource.restar);

            restar.setPosition(1920 -restar.getWidth() - 8, 1080 - restar.getHeight() - 8);
            img_next = new Image(Assets.instance.assetgetXueZiMuSource.next);
            // The button starts flush inside the board's right edge; the board is added to the
            // stage later and drawn over it, so it stays hidden until readZiMucontent slides it
            // out.
            img_next.setPosition(image_heiban.getX()+image_heiban.getWidth()-img_next.getWidth(),image_heiban.getY()+image_heiban.getHeight()/2f-img_next.getHeight()/2f);



            information_bg = new Image(Assets.instance.assetgetXueZiMuSource.information_bg);
            information_bg.setPosition(0,0);
            translucent_bg = new Image(Assets.instance.assetgetXueZiMuSource.translucent_bg);
            translucent_bg.setPosition(0,0);




            tiger =  new AnimActor(new Animation(0.5f, Assets.instance.assetgetXueZiMuSource.tiger1, PlayMode.LOOP),
                    new Animation(0.5f, Assets.instance.assetgetXueZiMuSource.tiger2, PlayMode.NORMAL));

            tiger.setSize(Assets.instance.assetgetXueZiMuSource.tiger1.get(0).getRegionWidth(), Assets.instance.assetgetXueZiMuSource.tiger1.get(0).getRegionHeight());
            // The tiger rests at the horizontal center; ReadShengMu moves it in from x = 1920 to
            // this spot.
            tiger.setPosition(1920/2f,0);
            tiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);

            click = new AnimActor(new Animation(0.2f, Assets.instance.assetgetXueZiMuSource.click, PlayMode.LOOP));
            click.setSize(Assets.instance.assetgetXueZiMuSource.click.get(0).getRegionWidth(), Assets.instance.assetgetXueZiMuSource.click.get(0).getRegionHeight());
            click.setScale(2);
            // The hint is centered two thirds across and one third up the tiger's frame.
            click.setPosition(tiger.getX()+tiger.getWidth()*2f/3f-click.getWidth()/2f,tiger.getY()+tiger.getHeight()/3f-click.getHeight()/2f);



            hanzi = new MultiImgActor(Assets.instance.assetgetXueZiMuSource.zimucard);
            // The card is positioned once from the tiger's resting spot and does not follow the
            // tiger when it slides away.
            hanzi.setPosition(tiger.getX()+130f-hanzi.getWidth()/2f,tiger.getY()+287f-hanzi.getHeight()/2f);
            hanzi.play(currenthangziIndex);

            datihanzi1 = new MultiImgActor(Assets.instance.assetgetXueZiMuSource.zimucard);
            datihanzi2 = new MultiImgActor(Assets.instance.assetgetXueZiMuSource.zimucard);
            datihanzi3 = new MultiImgActor(Assets.instance.assetgetXueZiMuSource.zimucard);

            // The middle card is centered on information_bg, and the side cards sit 100 units to
            // either side, 20 units above the group's bottom.
            datihanzi2.setPosition(information_bg.getWidth()/2f-datihanzi2.getWidth()/2f,20f);
            datihanzi1.setPosition(datihanzi2.getX()-datihanzi1.getWidth()-100f,20f);
            datihanzi3.setPosition(datihanzi2.getX()+datihanzi1.getWidth()+100f,20f);

            // Placeholder faces until RengShengMu assigns the real indices.
            datihanzi1.play(0);
            datihanzi2.play(0);
            datihanzi3.play(0);

            datiGroup = new Group();
            datiGroup.addActor(information_bg);
            datiGroup.addActor(datihanzi1);
            datiGroup.addActor(datihanzi2);
            datiGroup.addActor(datihanzi3);

            // Stage draw order follows insertion: the board covers img_next, translucent_bg dims
            // everything added before it, and the quiz group draws on top.
            stage.addActor(image_bg);
            stage.addActor(image_exit);
            stage.addActor(restar);
            stage.addActor(img_next);
            stage.addActor(image_heiban);
            stage.addActor(zimu_a1);
            stage.addActor(zimu_a2);
            stage.addActor(zimu_a3);
            stage.addActor(zimu_a4);
            stage.addActor(konglongActor);
            konglongActor.setVisible(false);
            stage.addActor(translucent_bg);


            stage.addActor(tiger);
            stage.addActor(click);
            stage.addActor(hanzi);
            stage.addActor(datiGroup);

            click.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            translucent_bg.setVisible(false);
            // The quiz group waits just below the screen; RengShengMu raises it to y = 0 and
            // ShowFruitDesc lowers it again.
            datiGroup.setPosition(0,-information_bg.getHeight());
            tiger.setVisible(false);
            click.setVisible(false);
            hanzi.setVisible(false);



            // All six targets share listen, which tells them apart by event target.
            image_exit.addListener(listen);
            img_next.addListener(listen);
            restar.addListener(listen);
            datihanzi1.addListener(listen);
            datihanzi2.addListener(listen);
            datihanzi3.addListener(listen);


            // The first round starts 1 s after the scene is built.
            tiger.addAction(Actions.delay(1f, Actions.run(new Runnable() {
                @Override
                public void run() {
                    ReadShengMu(currenthangziIndex);

                }
            })));





            state = 1;
        }
    }


    /**
     * Builds the loading overlay (background, image and looping rabbit animation) that stays
     * visible until initResource hides it.
     */
    public void getAssertManagerResoure() {

        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);

        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(1920/2f-img_loading.getWidth()/2f, 1080/2f-img_loading.getHeight()/2f-120);

        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(1920/2f-Actor_tuzi.getWidth()/2f,1080/2f-Actor_tuzi.getHeight()/2f+50);

        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);

        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }



    /**
     * Reveal timeline, counted from the call: at 2 s zimu_a1 with part 1, at 3 s zimu_a3 with part
     * 2, at 4.5 s zimu_a4 with part 4, at 6 s zimu_a2 with part 5, and at 12 s the end step. Each
     * reveal sets the card's face, pulses it by 0.1 scale and plays its narration in parallel.
     */
    private void readZiMucontent(){
        isReading = true;
        RunnableAction r1 = Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.customMediaPlay.zimumediaplay(currenthangziIndex, 1);
            }
        });
        RunnableAction r2 = Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.customMediaPlay.zimumediaplay(currenthangziIndex, 2);
            }
        });
        RunnableAction r4 = Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.customMediaPlay.zimumediaplay(currenthangziIndex, 4);
            }
        });
        RunnableAction r5 = Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.customMediaPlay.zimumediaplay(currenthangziIndex, 5);
            }
        });

        zimu_a1.addAction(Actions.delay(2f, Actions.parallel(
                Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        zimu_a1.play(currenthangziIndex);
                    }
                }), Actions.scaleBy(0.1f, 0.1f, 0.2f), Actions.scaleBy(-0.1f, -0.1f, 0.2f)),r1)));

        // The inner 6 s delay starts with the parallel block at the 6 s mark, so the end step runs
        // 12 s after the call.
        zimu_a2.addAction(Actions.delay(6f, Actions.parallel(
                Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        zimu_a2.play(currenthangziIndex);
                    }
                }), Actions.scaleBy(0.1f, 0.1f, 0.2f), Actions.scaleBy(-0.1f, -0.1f, 0.2f)),r5,
                Actions.delay(6f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        isReading =false;
                        mainGame.playSound(Assets.instance.assetgetXueZiMuSource.snext);
                        // This moves the button right by its own width so it peeks out past the
                        // board's edge; the y expression works out to its current y.
                        img_next.addAction(Actions.moveTo(image_heiban.getX()+image_heiban.getWidth(),img_next.getY()+img_next.getHeight()/2f-img_next.getHeight()/2f,1));
                        konglongActor.setVisible(false);
                    }
                })))));

        zimu_a3.addAction(Actions.delay(3f, Actions.parallel(
                Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        zimu_a3.play(currenthangziIndex);
                    }
                }), Actions.scaleBy(0.1f, 0.1f, 0.2f), Actions.scaleBy(-0.1f, -0.1f, 0.2f)),r2)));

        zimu_a4.addAction(Actions.delay(4.5f, Actions.parallel(
                Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        zimu_a4.play(currenthangziIndex);
                    }
                }), Actions.scaleBy(0.1f, 0.1f, 0.2f), Actions.scaleBy(-0.1f, -0.1f, 0.2f)),r4)));
    }

    /**
     * Slides the quiz away over 1 s and only then starts the reveal. If isReading is already set,
     * the reveal is skipped so two timelines cannot overlap.
     */
    private void ShowFruitDesc(final int index){

        translucent_bg.setVisible(false);
        datiGroup.addAction(Actions.sequence(Actions.moveTo(0,-information_bg.getHeight(),1), Actions.run(new Runnable() {
            @Override
            public void run() {
                if (!isReading){
                    // The dinosaur plays ANIM3 once, then settles into the ANIM2 loop.
                    konglongActor.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            konglongActor.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                        }
                    });
                    readZiMucontent();
                }
            }
        })));

    }


    /**
     * Opens the quiz for the given index: disables tapping, puts the correct card in a random
     * slot, fills the other two slots with wrong indices, sends the tiger off, raises the quiz and
     * plays the prompt.
     */
    private void RengShengMu(final int shuziIndex){
        ENABLE_TOUCH = false;
        // Draws a value of 0, 1 or 2, one for each quiz slot.
        CorrectSite = MathUtils.random.nextInt(3);
        do{
            // Draws again until neither wrong index equals the correct one, so the correct card
            // appears only once.
            IncorrectShengMu = MainGame.randomArray(0, 25, 2);
        }while(IncorrectShengMu[0]==shuziIndex||IncorrectShengMu[1]==shuziIndex);



        // For example, when CorrectSite is 2, the right card holds the answer, the middle card
        // gets the first wrong index and the left card gets the second.
        switch(CorrectSite)
        {
            case 0:
                datihanzi1.play(shuziIndex);
                datihanzi2.play(IncorrectShengMu[0]);
                datihanzi3.play(IncorrectShengMu[1]);
                break;
            case 1:
                datihanzi2.play(shuziIndex);
                datihanzi1.play(IncorrectShengMu[0]);
                datihanzi3.play(IncorrectShengMu[1]);
                break;
            case 2:
                datihanzi3.play(shuziIndex);
                datihanzi2.play(IncorrectShengMu[0]);
                datihanzi1.play(IncorrectShengMu[1]);
                break;
        }
        tiger.addAction(Actions.moveTo(1920,0, 1));
        hanzi.setVisible(false);

        // The prompt sound plays once the 1 s rise ends, and the card's narration follows 1 s
        // later.
        datiGroup.addAction(Actions.sequence(Actions.moveTo(0,0,1),Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.playSound(Assets.instance.assetgetXueZiMuSource.sfind);
            }
        }),Actions.delay(1,Actions.run(new Runnable() {
            @Override
            public void run() {
                getGame().customMediaPlay.zimumediaplay(shuziIndex, 1);
            }
        }))));


    }


    /**
     * Hides the board cards, tucks the next button back under the board and replays the intro for
     * the same index.
     */
    private void restarShuiguo() {
        zimu_a1.setVisible(false);
        zimu_a2.setVisible(false);
        zimu_a3.setVisible(false);
        zimu_a4.setVisible(false);
        img_next.addAction(Actions.moveTo(image_heiban.getX()+image_heiban.getWidth()-img_next.getWidth(),image_heiban.getY()+image_heiban.getHeight()/2f-img_next.getHeight()/2f,1));
        ReadShengMu(currenthangziIndex);
    }
    private void GoToNextShuiguo() {
        zimu_a1.setVisible(false);
        zimu_a2.setVisible(false);
        zimu_a3.setVisible(false);
        zimu_a4.setVisible(false);
        // Wraps past the last index, so 25 goes to 0.
        if (currenthangziIndex < 25){
            currenthangziIndex ++;
        }else {
            currenthangziIndex = 0;
        }

        // Saves the index in MainGame so show resumes here the next time the screen opens.
        MainGame.setXueZiMuIndex(currenthangziIndex);
        img_next.addAction(Actions.moveTo(image_heiban.getX()+image_heiban.getWidth()-img_next.getWidth(),image_heiban.getY()+image_heiban.getHeight()/2f-img_next.getHeight()/2f,1));
        ReadShengMu(currenthangziIndex);
    }


    /**
     * Intro timeline: over 1 s the tiger slides from x = 1920 to 960 and starts its one-shot
     * animation, the card appears, the sound plays 1 s later, the narration 1.5 s after that, and
     * answer taps are enabled 2.5 s after that, about 6 s in all.
     */
    private void ReadShengMu(final int shuziIndex){

        translucent_bg.setVisible(true);
        // Raises the exit button above translucent_bg so it stays undimmed and on top.
        image_exit.toFront();
        // Resets the tiger to the right edge; RengShengMu left it there.
        tiger.setPosition(1920,0);
        tiger.setVisible(true);
        tiger.addAction(Actions.sequence(Actions.moveTo(1920/2f,0, 1), Actions.run(new Runnable() {
            @Override
            public void run() {
                tiger.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                    @Override
                    public void animCallBack() {
                        tiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                        click.toFront();
                        click.setVisible(true);
                    }
                });
            }
        }),Actions.run(new Runnable() {
            @Override
            public void run() {
                hanzi.play(shuziIndex);
                hanzi.setVisible(true);
            }
        }), Actions.delay(1f, Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.playSound(Assets.instance.assetgetXueZiMuSource.sthis);
            }
        })),Actions.delay(1.5f, Actions.run(new Runnable() {
            @Override
            public void run() {
                getGame().customMediaPlay.zimumediaplay(shuziIndex, 1);
            }
        })),Actions.delay(2.5f, Actions.run(new Runnable() {
            @Override
            public void run() {
                ENABLE_TOUCH = true;

            }
        }))));

    }



}
