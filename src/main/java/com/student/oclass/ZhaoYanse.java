/*
 * Runs a ten-round picking game on a 1920x1080 stage: each round lays out nine pool images in a
 * three-by-three grid, and the first one drawn is the target, announced through a media clip keyed
 * by its pool index. Touching the target flies it into the zys_lz image and moves on to the next
 * round; touching any other image marks the round as wrong and costs its point. show builds only
 * the loading group, and render keeps calling initResource until the game's resource state reads
 * -1, when the real scene is built once. After round 10 a trophy panel drops in, showing one of
 * three frames chosen by score. The tiger animation is shared by the touch listener and the idle
 * timer, and tiger_state decides which of them may start a clip.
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
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

import java.util.Random;

public class ZhaoYanse extends AbstractBaseScreen {

    /**
     * Current round number: 0 before the first round, then 1 to 10, since ChuTi increments it
     * before drawing; touchUp compares it with 10 to end the game.
     */
    private int TiMu_INDEX = 0;
    /**
     * Count of rounds whose target was touched with no wrong touch before it; the range is 0 to
     * 10.
     */
    private int DaTiScore = 0;
    /**
     * Set by a wrong touch and cleared by ChuTi, so it blocks the point for the current round
     * only.
     */
    private boolean IfSeleceWrong = false;
    Image zys_bg;
    Image back;
    Image soundon;
    Image soundoff;
    Image zys_lz;
    private AnimActor anim_duizi;
    private AnimActor anim_tgtail;
    private AnimActor anim_tiger;
    ProgressBar bar;
    Image jb_bg;
    AnimActor Actor_guangxian;
    MultiImgActor jiangbeiActor;
    Image jb_exit;
    Image jb_home;
    Group jiangbeiGroup;
    /**
     * Index 0 is always the target of the round and the other eight are distractors; the field
     * stays null until the first round.
     */
    Image[] YanSePic = null;
    /**
     * PicSite[i] picks which of the nine PicPoint slots picture i is centred on.
     */
    int[] PicSite;
    int[] PicNum;
    float[][] PicPoint = null;
    /**
     * 1 means the tiger is in its standing loop and may react; 2 means the applause clip is
     * playing and 3 the incorrect clip. Only state 1 lets a touch or the idle timer start a new
     * clip.
     */
    private int tiger_state = 0;
    /**
     * Seconds spent standing since the last idle clip; it grows only while tiger_state is 1.
     */
    private float tiger_delta = 0;
    private Stage stage;
    /**
     * 1 until initResource has built the scene and 2 after that, so the build runs once.
     */
    private int state = 1;
    AnimActor Actor_tuzi;
    Image img_loading_bg;
    Image img_loading;
    Group loadingGroup;
    InputMultiplexer inputMul;
    private MainGame mainGame;

    /**
     * The cast means this screen can only be built with a MainGame; any other AbstractBaseGame
     * throws ClassCastException here.
     */
    public ZhaoYanse(AbstractBaseGame game) {
        super(game);
        mainGame=(MainGame)game;
    }
    /**
     * Called from the trophy panel's exit button: it hides the panel and zeroes both counters so
     * ChuTi starts again at round 1; tiger state and music stay as they are.
     */
    public void restarGame() {
        jiangbeiGroup.setVisible(false);
        TiMu_INDEX=0;
        DaTiScore=0;
        ChuTi();
    }
    /**
     * Starts the next round: it clears last round's pictures, then draws, places and wires nine
     * new ones.
     */
    private void ChuTi() {
        TiMu_INDEX++;
        IfSeleceWrong=false;
        // The null check covers the first round; later rounds remove all nine old images,
        // including the hidden target, from the stage root.
        if(YanSePic!=null){
            for (int i = 0; i < YanSePic.length; i++) {
                if(YanSePic[i]!=null){
                    stage.getRoot().removeActor(YanSePic[i]);
                }

            }
        }
        // The bar runs 0 to 10 in steps of 1, so round 3 fills three tenths of it.
        bar.setValue(TiMu_INDEX);
        YanSePic = new Image[9];
        // PicNum holds the pool indices for the nine pictures, and PicNum[0] becomes the target.
        PicNum = MainGame.randomArray(0,Assets.instance.assetgetZhaoYanseSource.zys.length-1,9);
        PicSite = MainGame.randomArray(0,PicNum.length-1,PicNum.length);
        // Slot centres in stage units: a top row near y 760, a middle row at 545 and a bottom row
        // at 290, each with three x positions.
        PicPoint = new float[9][2];
        PicPoint[0][0]=720;
        PicPoint[0][1]=761;
        PicPoint[1][0]=987;
        PicPoint[1][1]=761;
        PicPoint[2][0]=1252;
        PicPoint[2][1]=759;
        PicPoint[3][0]=704;
        PicPoint[3][1]=545;
        PicPoint[4][0]=990;
        PicPoint[4][1]=545;
        PicPoint[5][0]=1279;
        PicPoint[5][1]=545;
        PicPoint[6][0]=681;
        PicPoint[6][1]=290;
        PicPoint[7][0]=996;
        PicPoint[7][1]=290;
        PicPoint[8][0]=1312;
        PicPoint[8][1]=290;
        for (int i = 0; i <YanSePic.length ; i++) {
            YanSePic[i] = new Image(Assets.instance.assetgetZhaoYanseSource.zys[PicNum[i]]);
            // Centres the image on its slot; for example, a 200-wide image in slot 1 gets x = 987
            // - 100 = 887.
            YanSePic[i].setPosition(PicPoint[PicSite[i]][0]-YanSePic[i].getWidth()/2,PicPoint[PicSite[i]][1]-YanSePic[i].getHeight()/2);
            // A centred origin makes the scale pulse and the spin turn about the middle of the
            // image.
            YanSePic[i].setOrigin(YanSePic[i].getWidth()/2,YanSePic[i].getHeight()/2);
            stage.addActor(YanSePic[i]);
            // One shared listener serves all nine images; it tells the target apart by identity
            // with YanSePic[0].
            YanSePic[i].addListener(PicListen);
        }
        //语音
        getGame().customMediaPlay.yansemediaplay(PicNum[0],1);

    }
    /**
     * Handles touches on the round's pictures: a pulse and a wrong-touch penalty for distractors,
     * a flight and round advance for the target.
     */
    InputListener PicListen =new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            // The target gets no pulse on touch down, because a pulse would make hasActions true
            // in touchUp and the correct touch would be ignored.
            if(event.getTarget()==YanSePic[0]){
                return  true;
            }
            // Pulses to 110 percent over 0.5 s, then back to full size over 0.5 s.
            SequenceAction sa= Actions.sequence(Actions.scaleTo(1.1f,1.1f,0.5f),Actions.scaleTo(1f,1f,0.5f));
            event.getTarget().addAction(sa);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if(event.getTarget()==YanSePic[0]){
                // A picture that is already flying keeps its first result.
                if(YanSePic[0].hasActions()){
                    return;
                }
                mainGame.playwinsound();
                event.getTarget().toFront();
                // In 1 s the target moves so that its horizontal centre meets zys_lz's centre and
                // its bottom edge sits at zys_lz's vertical middle, while turning a full circle.
                // It is then hidden, and after 1 s more the game either ends or starts the next
                // round.
                event.getTarget().addAction(
                        Actions.sequence(
                                Actions.parallel(Actions.moveTo(zys_lz.getX()+zys_lz.getWidth()/2-YanSePic[0].getWidth()/2,zys_lz.getY()+zys_lz.getHeight()/2,1),Actions.rotateBy(-360,1))
                        ,Actions.run(new Runnable() {
                            @Override
                            public void run() {
                              YanSePic[0].setVisible(false);
                            }
                        }),Actions.delay(1,Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Round 10 ends the game: the trophy group starts one screen
                                    // height up and slides down by 1080 to y 0 in 0.5 s.
                                    if(TiMu_INDEX == 10){

                                        jiangbeiGroup.setPosition(0,1080);
                                        jiangbeiGroup.setVisible(true);
                                        jiangbeiGroup.toFront();
                                        jiangbeiGroup.addAction(Actions.moveBy(0,-1080,0.5f));
                                        mainGame.playSound(Assets.instance.assetgetZhaoYanseSource.sjiangbei);
                                        // Frame choice by score: 0 to 4 gives frame 2, 5 to 7
                                        // gives frame 1 and 8 to 10 gives frame 0; for example, a
                                        // score of 6 plays frame 1.
                                        if(DaTiScore<5){
                                            jiangbeiActor.play(2);
                                        }else if(DaTiScore<8){
                                            jiangbeiActor.play(1);
                                        }else {
                                            jiangbeiActor.play(0);
                                        }
                                    }else {
                                        ChuTi();
                                    }

                                }
                                }))));
                // The tiger reacts only from the standing state; state 2 stops further touches
                // from restarting the clip until its callback sets the loop and state 1 again.
                if(tiger_state==1){
                    tiger_state=2;
                    mainGame.playSound(Assets.instance.assetgetZhaoYanseSource.shands);
                    anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.PLAY_LOOP);
                            tiger_state=1;
                        }
                    });
                }

                // The point is counted at touch up, before the delayed callback runs, so round
                // 10's point is already in DaTiScore when the trophy frame is chosen.
                if(!IfSeleceWrong){
                    DaTiScore++;
                }
            }else {
                // Any touch on a distractor, even after an earlier one, keeps the round wrong; the
                // tiger shows the incorrect clip only if it was standing.
                mainGame.playfailsound();
                IfSeleceWrong=true;
                if(tiger_state==1){
                    tiger_state=3;
                    anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.PLAY_LOOP);
                            tiger_state=1;
                        }
                    });
                }

            }
        }


    };
    /**
     * After every 10 s of standing, plays one of two idle clips picked about evenly, then returns
     * to the loop. tiger_state stays 1 during these clips, so a touch reaction can replace them.
     */
    private void showTiger(float dt){
        if(tiger_state==1){
            tiger_delta+=dt;
            if(tiger_delta>=10){
                tiger_delta=0;
                Random random =new Random();
                // Math.abs(Integer.MIN_VALUE) stays negative, but that value is even, so the test
                // still gives one of exactly two branches.
                if(Math.abs(random.nextInt())%2==0){
                    anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.PLAY_LOOP);
                        }
                    });
                }else {
                    anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.PLAY_LOOP);
                        }
                    });
                }

            }
        }
    }
    /**
     * Called every frame; it builds the scene only once, when state is 1 and the game reports
     * resource state -1, and then sets state to 2.
     */
    private void initResource() {
        if(state==1&&getGame().getGenResouceState()==-1){
            //隐藏加载界面
            loadingGroup.setVisible(false);
            zys_bg = new Image(Assets.instance.assetgetZhaoYanseSource.zys_bg);
            zys_bg.setPosition(0,0);

            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            // Pins the button 8 units in from the top-left corner of the 1920x1080 stage.
            back.setPosition(8,1080-back.getHeight()-8);
            soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
            // Both sound icons sit on the same top-right spot, and only their visibility decides
            // which one shows.
            soundon.setPosition(1920-soundon.getWidth()-8,1080-soundon.getHeight()-8);
            soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
            soundoff.setPosition(1920-soundoff.getWidth()-8,1080-soundoff.getHeight()-8);



            anim_duizi= new AnimActor(new Animation(0.2f, Assets.instance.assetgetZhaoYanseSource.duizi, Animation.PlayMode.LOOP)) ;
            anim_duizi.setSize(Assets.instance.assetgetZhaoYanseSource.duizi.get(0).getRegionWidth(),Assets.instance.assetgetZhaoYanseSource.duizi.get(0).getRegionHeight());
            anim_duizi.setPosition(0,30);
            anim_duizi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            anim_duizi.setVisible(false);
            //老虎尾巴
            anim_tgtail= new AnimActor(new Animation(0.2f, Assets.instance.assetgetZhaoYanseSource.tgtail, Animation.PlayMode.LOOP)) ;
            anim_tgtail.setSize(Assets.instance.assetgetZhaoYanseSource.tgtail.get(0).getRegionWidth(),Assets.instance.assetgetZhaoYanseSource.tgtail.get(0).getRegionHeight());
            // Tail and tiger are placed by fixed offsets from the centre of anim_duizi, so moving
            // anim_duizi moves them too.
            anim_tgtail.setPosition(anim_duizi.getX()+anim_duizi.getWidth()/2-anim_tgtail.getWidth()+125,anim_duizi.getY()+anim_duizi.getHeight()/2+65);
            anim_tgtail.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            //老虎
            anim_tiger= new AnimActor(new Animation(0.2f, Assets.instance.assetgetZhaoYanseSource.tgincorrect, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetZhaoYanseSource.tgapplause, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetZhaoYanseSource.tgwave, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetZhaoYanseSource.tgKicking, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetZhaoYanseSource.tgjump, Animation.PlayMode.NORMAL),
                        new Animation(0.2f, Assets.instance.assetgetZhaoYanseSource.tgstand, Animation.PlayMode.LOOP))  ;
            anim_tiger.setSize(Assets.instance.assetgetZhaoYanseSource.tgincorrect.get(0).getRegionWidth(),Assets.instance.assetgetZhaoYanseSource.tgincorrect.get(0).getRegionHeight());
            anim_tiger.setPosition(anim_duizi.getX()+anim_duizi.getWidth()/2-anim_tiger.getWidth()/2+110,anim_duizi.getY()+anim_duizi.getHeight()/2+60);
            anim_tiger.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.PLAY_LOOP);
            // Lets touch reactions and the idle timer start.
            tiger_state = 1;

            zys_lz = new Image(Assets.instance.assetgetZhaoYanseSource.zys_lz);
            zys_lz.setPosition(1920-zys_lz.getWidth()-80,216);
            //进度条
            ProgressBar.ProgressBarStyle progressBarStyle = new ProgressBar.ProgressBarStyle();
            progressBarStyle.background = new TextureRegionDrawable(Assets.instance.assetgetZhaoYanseSource.progress_bar);
            progressBarStyle.knobBefore = new TextureRegionDrawable(Assets.instance.assetgetZhaoYanseSource.knob_progress_bar);
            // A minimum height of 0 lets the filled part shrink to nothing when the value is 0.
            progressBarStyle.knobBefore.setMinHeight(0);

            // A vertical bar from 0 to 10 in steps of 1, one step for each round.
            bar= new ProgressBar(0,10f,1,true,progressBarStyle);
            bar.setValue(0);
            bar.setSize(Assets.instance.assetgetZhaoYanseSource.progress_bar.getRegionWidth(),Assets.instance.assetgetZhaoYanseSource.progress_bar.getRegionHeight());
            // The left edge sits half the preferred width plus 30 units in from the right edge, 80
            // units above the bottom.
            bar.setPosition(1920-bar.getPrefWidth()/2-30,80);
            //奖杯
            jb_bg= new Image(Assets.instance.assetgetZhaoYanseSource.jb_bg);
            jb_bg.setPosition(0,0);
            Actor_guangxian = new AnimActor(new Animation(0.2f, Assets.instance.assetgetZhaoYanseSource.guangxian, Animation.PlayMode.LOOP)) ;
            Actor_guangxian.setSize(Assets.instance.assetgetZhaoYanseSource.guangxian.get(0).getRegionWidth(),Assets.instance.assetgetZhaoYanseSource.guangxian.get(0).getRegionHeight());
            Actor_guangxian.setPosition(960-Actor_guangxian.getWidth()/2,540-Actor_guangxian.getHeight()/2);

            jiangbeiActor = new MultiImgActor(Assets.instance.assetgetZhaoYanseSource.jiangbei);
            jiangbeiActor.setPosition(960-jiangbeiActor.getWidth()/2,540-jiangbeiActor.getHeight()/2);

            jb_exit = new Image(Assets.instance.assetgetZhaoYanseSource.jb_exit);
            // The exit and home buttons flank the trophy, one on each side, and each is centred
            // vertically on its bottom edge.
            jb_exit.setPosition(jiangbeiActor.getX()-jb_exit.getWidth(),jiangbeiActor.getY()-jb_exit.getHeight()/2);
            jb_home = new Image(Assets.instance.assetgetZhaoYanseSource.jb_home);
            jb_home.setPosition(jiangbeiActor.getX()+jiangbeiActor.getWidth(),jiangbeiActor.getY()-jb_home.getHeight()/2);
            jiangbeiGroup = new Group();
            jiangbeiGroup.addActor(jb_bg);
            jiangbeiGroup.addActor(Actor_guangxian);
            jiangbeiGroup.addActor(jiangbeiActor);
            jiangbeiGroup.addActor(jb_exit);
            jiangbeiGroup.addActor(jb_home);

            Actor_guangxian.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            jiangbeiActor.play(0);
            // Add order is draw order, so the trophy group covers the scene; pictures added later
            // by ChuTi land above it, which is why the end of the game calls toFront on the group.
            stage.addActor(zys_bg);
            stage.addActor(back);
            stage.addActor(soundon);
            stage.addActor(soundoff);
            stage.addActor(anim_duizi);
            stage.addActor(anim_tgtail);
            stage.addActor(anim_tiger);
            stage.addActor(zys_lz);
            stage.addActor(bar);
            stage.addActor(jiangbeiGroup);
            jiangbeiGroup.setVisible(false);

            back.addListener(listen);
            soundon.addListener(listen);
            soundoff.addListener(listen);
            jb_exit.addListener(listen);
            jb_home.addListener(listen);
            // Starts the toggle icon in step with the music that is already playing.
            if(mainGame.isBgMusicPlaying()){
                soundon.setVisible(true);
                soundoff.setVisible(false);
            }else {
                soundon.setVisible(false);
                soundoff.setVisible(true);
            }

            // Both delays run on zys_bg: the prompt sound plays at 1 s and the first round starts
            // at 6 s.
            zys_bg.addAction(Actions.delay(1, Actions.run(new Runnable() {
                @Override
                public void run() {
                    mainGame.playSound(Assets.instance.assetgetZhaoYanseSource.zhaishucaiprompt);
                }
            })));


            zys_bg.addAction(Actions.delay(6, Actions.run(new Runnable() {
                @Override
                public void run() {
                    ChuTi();
                }
            })));
            // Stops later frames from building the scene a second time.
            state = 2;
        }
    }


    @Override
    public void render(float delta) {
        // Clears to white before each frame.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The build runs before act and draw, so a scene built this frame is drawn in the same
        // frame.
        initResource();
        showTiger(delta);

        // The call without arguments takes the frame delta from Gdx.graphics, which the library
        // caps; showTiger uses render's own delta instead.
        stage.act();
        stage.draw();
    }
    /**
     * Builds the loading group; show must call this before it adds loadingGroup to the stage.
     */
    public void  getAssertManagerResoure(){

        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(960 - img_loading.getWidth() / 2, 540 - img_loading.getHeight() / 2 - 120);
        Actor_tuzi  = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960-Actor_tuzi.getWidth()/2,540-Actor_tuzi.getHeight()/2+50);
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

    }

    @Override
    public void show() {
        getAssertManagerResoure();
        // The stretch viewport keeps every coordinate in a fixed 1920x1080 space whatever the
        // screen size.
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        // Feeds the stage first; releasing the BACK key leaves for SecondMenu, and the other
        // overrides only pass their calls on.
        inputMul=new InputMultiplexer(stage){
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                if(keycode==Input.Keys.BACK){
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
     * Shared by the back, sound, home and exit buttons: each pulses on touch down and acts on
     * touch up.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            SequenceAction sa=Actions.sequence(Actions.scaleTo(1.1f,1.1f,0.5f),Actions.scaleTo(1f,1f,0.5f));
            event.getTarget().addAction(sa);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if(event.getTarget() == back){
                // Back and home both leave for SecondMenu with transition 3.
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            }else if(event.getTarget() == soundon||event.getTarget() == soundoff){
                // Toggles the music from its actual state and swaps the icons to match.
                if(mainGame.isBgMusicPlaying()){
                    mainGame.stopBgMusic();
                    soundon.setVisible(false);
                    soundoff.setVisible(true);
                }else {
                    mainGame.playBgMusic();
                    soundon.setVisible(true);
                    soundoff.setVisible(false);
                }
            }else if(event.getTarget() == jb_home){
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            }else  if(event.getTarget() == jb_exit){
                // The trophy exit button replays the game on this screen instead of leaving it.
                restarGame();
            }

        }


    };
    @Override
    public void dispose() {
        // The stage is null if show never ran.
        if (stage != null)
            stage.dispose();
    }

    @Override
    public InputProcessor getInputProcessor() {
        // Returns null until show has built the multiplexer.
        return  inputMul;
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the 1920x1080 world after each resize.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }


}
