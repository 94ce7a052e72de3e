/*
 * Runs a single lesson screen on a 1920x1080 stretched stage. A loading group stays up until
 * render sees the game report a resource state of -1, and then initResource builds the scene once.
 * Each round follows a fixed chain of calls. ReadShengMu slides the tiger in with one card and
 * voices it, a later touch calls RengShengMu to raise a three-card quiz, a correct pick calls
 * ShowFruitDesc to fill and reveal the board, and readhangzicontent plays five clips while tinting
 * labels. The restart and next buttons lead back into ReadShengMu, and every lookup uses the unit
 * index times ten plus currenthangziIndex.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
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

public class XueHanZi extends AbstractBaseScreen {
    private Image img_baiyun1,img_baiyun2,img_baiyun3;
    /**
     * Three copies each of two ripple regions, placed in right, centre and left pairs that drift
     * across the sky out of step.
     */
    private Image img_shuibo1,img_shuibo2,img_shuibo3,img_shuibo4,img_shuibo5,img_shuibo6;
    public Array<TextureAtlas.AtlasRegion> guangshu;
    /**
     * The three frame sets are passed to konglongActor's constructor in this order; ShowFruitDesc
     * plays ANIM3 once and then loops ANIM2.
     */
    public Array<TextureAtlas.AtlasRegion> konglong1,konglong2,konglong3;
    AnimActor guangshuActor;
    private AnimActor tiger;
    AnimActor konglongActor;
    AnimActor Actor_tuzi;
    private Image img_lantian;
    private Image image_bg,image_exit,restar,img_next;
    private Image image_heiban;
    private Stage stage;
    private Label label1,label2,label3,label4,label5,label6,labelp3,labelp4,labelp5;
    public Group lablegroup;
    /**
     * True from the start of readhangzicontent until its wrap-up step 14 seconds later. While it
     * is set, restart presses are refused and ShowFruitDesc does not start a second reading.
     */
    private boolean isReading = false;
    /**
     * Offset 0 to 9 of the current entry within the unit. GoToNextShuiguo wraps it from 9 back to
     * 0, and every card, text and clip lookup adds it to the unit index times ten.
     */
    private int currenthangziIndex = 0;
    /**
     * The touch handler also reads this and passes touches straight to the stage while it is 0, so
     * it never measures actors that are not built yet.
     */
    private int state = 0;//0-load,1-load finish
    Image img_loading_bg,img_loading;
    private Image information_bg,translucent_bg;
    Group loadingGroup,datiGroup;
    private MultiImgActor hanzi;
    private AnimActor click;
    /**
     * Set only at the end of ReadShengMu's sequence and cleared first thing in RengShengMu, so
     * each presentation lets one screen touch open the quiz.
     */
    private boolean ENABLE_TOUCH = false;
    private MultiImgActor datihanzi1,datihanzi2,datihanzi3;
    /**
     * Slot 0, 1 or 2 that holds the correct card in the current quiz; the listener compares the
     * tapped card against it.
     */
    private int CorrectSite = 0;
    /**
     * Offsets of the two wrong cards, redrawn in RengShengMu until neither equals the correct
     * offset.
     */
    int[] IncorrectShengMu;
    private MainGame mainGame;
    /**
     * Built in show, so getInputProcessor returns null if it is called before show runs.
     */
    InputMultiplexer inputMul;
    public XueHanZi(AbstractBaseGame game) {
        super(game);
        // The same game object is kept as MainGame so its sound, music and media helpers can be
        // called directly; a game of any other type fails this cast.
        mainGame = (MainGame) game;
    }
    /**
     * Called every frame from render but works only once. It waits for state 0 and a resource
     * state of -1, builds and stacks every actor, starts the looping actions and schedules the
     * first ReadShengMu, then sets state to 1 so later calls fall through.
     */
    private void initResource(){
        if(state == 0 && getGame().getGenResouceState() == -1){
            loadingGroup.setVisible(false);
            img_baiyun1 = new Image(Assets.instance.assetgetXueHanZiSource.xuehanzialtas.findRegion("baiyun1"));
            img_baiyun2 = new Image(Assets.instance.assetgetXueHanZiSource.xuehanzialtas.findRegion("baiyun2"));
            img_baiyun3 = new Image(Assets.instance.assetgetXueHanZiSource.xuehanzialtas.findRegion("baiyun3"));
            // The art is laid out for 800x480, so widths scale by 1920/800 = 2.4 and heights by
            // 1080/480 = 2.25; a 100x100 region becomes 240x225. Setting y to 1080 minus the
            // height pins the clouds to the top edge.
            img_baiyun1.setSize(img_baiyun1.getWidth()*1920f/800f,img_baiyun1.getHeight()*1080f/480f);
            img_baiyun2.setSize(img_baiyun2.getWidth()*1920f/800f,img_baiyun2.getHeight()*1080f/480f);
            img_baiyun3.setSize(img_baiyun3.getWidth()*1920f/800f,img_baiyun3.getHeight()*1080f/480f);
            img_baiyun1.setPosition(0,1080f-img_baiyun1.getHeight());
            img_baiyun2.setPosition(0,1080f-img_baiyun2.getHeight());
            img_baiyun3.setPosition(0,1080f-img_baiyun3.getHeight());
            img_shuibo1 = new Image(Assets.instance.assetgetXueHanZiSource.xuehanzialtas.findRegion("shuibo-1"));
            img_shuibo2 = new Image(Assets.instance.assetgetXueHanZiSource.xuehanzialtas.findRegion("shuibo-2"));
            img_shuibo1.setSize(img_shuibo1.getWidth()*1920f/800f,img_shuibo1.getHeight()*1080f/480f);
            img_shuibo2.setSize(img_shuibo2.getWidth()*1920f/800f,img_shuibo2.getHeight()*1080f/480f);
            // Ripples hang 60 and 20 units below the bottom of the first cloud layer.
            img_shuibo1.setPosition(1920f-img_shuibo1.getWidth()-50,img_baiyun1.getY()-60);
            img_shuibo2.setPosition(1920f-img_shuibo2.getWidth()-20,img_baiyun1.getY()-20);
            img_shuibo3 = new Image(Assets.instance.assetgetXueHanZiSource.xuehanzialtas.findRegion("shuibo-1"));
            img_shuibo4 = new Image(Assets.instance.assetgetXueHanZiSource.xuehanzialtas.findRegion("shuibo-2"));
            img_shuibo3.setSize(img_shuibo3.getWidth()*1920f/800f,img_shuibo3.getHeight()*1080f/480f);
            img_shuibo4.setSize(img_shuibo4.getWidth()*1920f/800f,img_shuibo4.getHeight()*1080f/480f);
            // The widths of img_shuibo1 and img_shuibo2 are used here; they come from the same
            // regions at the same scale, so they match img_shuibo3 and img_shuibo4.
            img_shuibo3.setPosition(960f-img_shuibo1.getWidth()/2-30,img_baiyun1.getY()-60);
            img_shuibo4.setPosition(960f-img_shuibo2.getWidth()/2,img_baiyun1.getY()-20);
            img_shuibo5 = new Image(Assets.instance.assetgetXueHanZiSource.xuehanzialtas.findRegion("shuibo-1"));
            img_shuibo6 = new Image(Assets.instance.assetgetXueHanZiSource.xuehanzialtas.findRegion("shuibo-2"));
            img_shuibo5.setSize(img_shuibo5.getWidth()*1920f/800f,img_shuibo5.getHeight()*1080f/480f);
            img_shuibo6.setSize(img_shuibo6.getWidth()*1920f/800f,img_shuibo6.getHeight()*1080f/480f);
            img_shuibo5.setPosition(0,img_baiyun1.getY()-60);
            img_shuibo6.setPosition(30,img_baiyun1.getY()-20);

            guangshu = Assets.instance.assetgetXueHanZiSource.xuehanzialtas.findRegions("guangshu");
            konglong1 = Assets.instance.assetgetXueHanZiSource.xuehanzialtas.findRegions("konglong1");
            konglong2 = Assets.instance.assetgetXueHanZiSource.xuehanzialtas.findRegions("konglong2");
            konglong3 = Assets.instance.assetgetXueHanZiSource.xuehanzialtas.findRegions("konglong3");

            // Frames change every 0.5 s and loop; the size follows the first frame scaled to the
            // 1920x1080 layout.
            guangshuActor = new AnimActor(new Animation<TextureAtlas.AtlasRegion>(0.5f,guangshu, Animation.PlayMode.LOOP));
            guangshuActor.setSize(guangshu.get(0).getRegionWidth()*1920f/800f,guangshu.get(0).getRegionHeight()*1080f/480f);
            guangshuActor.setPosition(0,1080f-guangshuActor.getHeight());
            img_lantian = new Image(Assets.instance.assetgetXueHanZiSource.region_lantian);
            img_lantian.setSize(img_lantian.getWidth()*1920f/800f,img_lantian.getHeight()*1080f/480f);
            img_lantian.setPosition(0,1080f-img_lantian.getHeight());
            image_heiban = new Image(Assets.instance.assetgetXueHanZiSource.xuehanzialtas.findRegion("heiban"));
            image_heiban.setSize(image_heiban.getWidth()*1920f/800f,image_heiban.getHeight()*1080f/480f);
            // 177.6 and 166.5 are 74 scaled by 2.4 and by 2.25.
            image_heiban.setPosition(177.6f,166.5f);
            // Two looping frame sets at 0.5 s per frame and one play-once set at 0.2 s per frame.
            konglongActor = new AnimActor(new Animation<TextureAtlas.AtlasRegion>(0.5f,konglong1, Animation.PlayMode.LOOP)
                    ,new Animation<TextureAtlas.AtlasRegion>(0.5f,konglong2, Animation.PlayMode.LOOP)
                    ,new Animation<TextureAtlas.AtlasRegion>(0.2f,konglong3, Animation.PlayMode.NORMAL));
            konglongActor.setSize(konglong1.get(0).getRegionWidth()*1920f/800f,konglong1.get(0).getRegionHeight()*1080f/480f);
            // 264 and 157.5 are 110 and 70 scaled by 2.4 and 2.25, which puts the dinosaur near
            // the board's right edge and below its bottom.
            konglongActor.setPosition(image_heiban.getX()+image_heiban.getWidth()-264,image_heiban.getY()-157.5f);

            image_bg = new Image(Assets.instance.assetgetXueHanZiSource.region_bg);
            image_bg.setSize(image_bg.getWidth()*1920f/800f,image_bg.getHeight()*1080f/480f);
            image_bg.setPosition(0,0);

            image_exit = new Image(Assets.instance.assetgetXueHanZiSource.back);
            image_exit.setSize(143,143);
            // A 143 square placed 8 units in from the top-left corner; the touch handler tests
            // this rectangle directly.
            image_exit.setPosition(8,1080f -image_exit.getHeight()-8);
            restar = new Image(Assets.instance.assetgetXueHanZiSource.restar);
            restar.setPosition(1920f-restar.getWidth()-8,1080f -restar.getHeight()-8);
            img_next = new Image(Assets.instance.assetgetXueHanZiSource.next);
            // The button starts with its right edge on the board's right edge, centred vertically.
            // readhangzicontent slides it out past that edge, and restart and next slide it back
            // here.
            img_next.setPosition(image_heiban.getX()+image_heiban.getWidth()-img_next.getWidth(),image_heiban.getY()+image_heiban.getHeight()/2 - img_next.getHeight()/2);

            information_bg = new Image(Assets.instance.assetgetXueHanZiSource.information_bg);
            information_bg.setPosition(0,0);
            translucent_bg = new Image(Assets.instance.assetgetXueHanZiSource.translucent_bg);
            translucent_bg.setPosition(0,0);

            tiger = new AnimActor(new Animation<TextureAtlas.AtlasRegion>(0.5f,Assets.instance.assetgetXueHanZiSource.tiger1, Animation.PlayMode.LOOP),new Animation<TextureAtlas.AtlasRegion>(0.5f,Assets.instance.assetgetXueHanZiSource.tiger2, Animation.PlayMode.NORMAL));
            tiger.setSize(Assets.instance.assetgetXueHanZiSource.tiger1.get(0).getRegionWidth(),Assets.instance.assetgetXueHanZiSource.tiger1.get(0).getRegionHeight());
            tiger.setPosition(960f,0);
            // The tiger starts on the first frame of its looping set, and ReadShengMu plays the
            // second set once before looping again.
            tiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
            click = new AnimActor(new Animation<TextureAtlas.AtlasRegion>(0.2f,Assets.instance.assetgetXueHanZiSource.click, Animation.PlayMode.LOOP));
            click.setSize(Assets.instance.assetgetXueHanZiSource.click.get(0).getRegionWidth(),Assets.instance.assetgetXueHanZiSource.click.get(0).getRegionHeight());
            click.setScale(2.0f);
            // The hint is centred at two thirds of the tiger's width and one third of its height,
            // then drawn at double size.
            click.setPosition(tiger.getX()+tiger.getWidth()*2/3-click.getWidth()/2,tiger.getY()+tiger.getHeight()/3-click.getHeight()/2);
            hanzi = new MultiImgActor(Assets.instance.assetgetXueHanZiSource.hanzicard);
            // The card is placed from the tiger's starting spot at x 960 and does not follow the
            // tiger. It stays in place when the tiger slides away, so RengShengMu hides it.
            hanzi.setPosition(tiger.getX()+ 130-hanzi.getWidth()/2,tiger.getY()+287-hanzi.getHeight()/2);
            // Each unit owns ten consecutive entries, so unit 2 with offset 3 gives entry 23.
            int hanziIndex = MainGame.getUnitIndex()*10;
            int realHanzi = hanziIndex+currenthangziIndex;
            hanzi.play(realHanzi);

            datihanzi1 = new MultiImgActor(Assets.instance.assetgetXueHanZiSource.hanzicard);
            datihanzi2 = new MultiImgActor(Assets.instance.assetgetXueHanZiSource.hanzicard);
            datihanzi3 = new MultiImgActor(Assets.instance.assetgetXueHanZiSource.hanzicard);
            // The middle card is centred in the width of information_bg and the other two sit 100
            // units to either side, all 20 above the group's bottom. All cards come from the same
            // set, so their widths are equal.
            datihanzi2.setPosition(information_bg.getWidth()/2- datihanzi2.getWidth()/2,20);
            datihanzi1.setPosition(datihanzi2.getX()-datihanzi1.getWidth()-100,20);
            datihanzi3.setPosition(datihanzi2.getX()+datihanzi1.getWidth()+100,20);
            // All three start on entry 0; RengShengMu assigns the real entries before the group
            // rises.
            datihanzi1.play(0);
            datihanzi2.play(0);
            datihanzi3.play(0);

            datiGroup = new Group();
            datiGroup.addActor(information_bg);
            datiGroup.addActor(datihanzi1);
            datiGroup.addActor(datihanzi2);
            datiGroup.addActor(datihanzi3);

            // Add order sets draw order. img_next is added before the board, so the board draws
            // over it until it slides out past the board's edge.
            stage.addActor(img_lantian);
            stage.addActor(guangshuActor);
            stage.addActor(img_baiyun1);
            stage.addActor(img_baiyun2);
            stage.addActor(img_baiyun3);
            stage.addActor(image_bg);
            stage.addActor(image_exit);
            stage.addActor(restar);
            stage.addActor(img_shuibo1);
            stage.addActor(img_shuibo2);
            stage.addActor(img_shuibo3);
            stage.addActor(img_shuibo4);
            stage.addActor(img_shuibo5);
            stage.addActor(img_shuibo6);
            stage.addActor(img_next);
            stage.addActor(image_heiban);
            // setLablegroup must run first, because sethangziContent writes into the labels it
            // creates.
            setLablegroup();
            sethangziContent(0);
            stage.addActor(lablegroup);
            lablegroup.setVisible(false);
            stage.addActor(konglongActor);
            konglongActor.setVisible(false);

            // Everything added from here draws over the board: the dimming layer, the tiger, its
            // click hint, the card and, on top, the quiz group.
            stage.addActor(translucent_bg);
            stage.addActor(tiger);
            stage.addActor(click);
            stage.addActor(hanzi);
            stage.addActor(datiGroup);

            // Each ripple pair runs a 12 s cycle. The right pair drifts off the left edge in 12 s
            // and jumps back; the centre pair takes 6 s out and 6 s back in from the right; the
            // left pair takes 2 s and 10 s.
            img_shuibo1.addAction(Actions.forever(Actions.sequence(Actions.moveTo(-img_shuibo1.getWidth(), img_shuibo1.getY(),12f)
                    ,Actions.moveTo(1920f-img_shuibo1.getWidth()-50,img_shuibo1.getY(),0f))));
            img_shuibo2.addAction(Actions.forever(Actions.sequence(Actions.moveTo(-img_shuibo2.getWidth(), img_shuibo2.getY(),12f)
                    ,Actions.moveTo(1920f-img_shuibo2.getWidth()-20,img_shuibo2.getY(),0f))));
            img_shuibo3.addAction(Actions.forever(Actions.sequence(Actions.moveTo(-img_shuibo1.getWidth(), img_shuibo1.getY(),6f),Actions.moveTo(1870f,img_shuibo1.getY(),0f)
                    ,Actions.moveTo(960f-img_shuibo1.getWidth()/2-30,img_baiyun1.getY()-60,6f))));
            img_shuibo4.addAction(Actions.forever(Actions.sequence(Actions.moveTo(-img_shuibo2.getWidth(), img_shuibo2.getY(),6f),Actions.moveTo(1900f,img_shuibo2.getY(),0f)
                    ,Actions.moveTo(960f-img_shuibo2.getWidth()/2,img_baiyun1.getY()-20,6f))));
            img_shuibo5.addAction(Actions.forever(Actions.sequence(Actions.moveTo(-img_shuibo1.getWidth(), img_shuibo1.getY(),2f),Actions.moveTo(1870f,img_shuibo1.getY(),0f)
                    ,Actions.moveTo(0,img_baiyun1.getY()-60,10f))));
            img_shuibo6.addAction(Actions.forever(Actions.sequence(Actions.moveTo(-img_shuibo2.getWidth(), img_shuibo2.getY(),2f),Actions.moveTo(1900f,img_shuibo2.getY(),0f)
                    ,Actions.moveTo(30,img_baiyun1.getY()-20,10f))));

            // The light rays loop forever, and the callback has nothing to do.
            guangshuActor.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP, new AnimCallBack() {
                @Override
                public void animCallBack() {
                }
            });
            click.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            // The overlay, tiger, hint and card start hidden, and the quiz group is parked one
            // panel height below the screen until RengShengMu raises it.
            translucent_bg.setVisible(false);
            datiGroup.setPosition(0,-information_bg.getHeight());
            tiger.setVisible(false);
            click.setVisible(false);
            hanzi.setVisible(false);
            // One shared listener serves all six buttons and cards and tells them apart by event
            // target.
            image_exit.addListener(listen);
            img_next.addListener(listen);
            restar.addListener(listen);
            datihanzi1.addListener(listen);
            datihanzi2.addListener(listen);
            datihanzi3.addListener(listen);
            // The first round starts one second after the scene is built.
            tiger.addAction(Actions.delay(1, Actions.run(new Runnable() {
                @Override
                public void run() {
                    ReadShengMu(currenthangziIndex);
                }
            })));
            // Ends the per-frame build and lets the touch handler measure actors.
            state = 1;
        }
    }
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Runs before act and draw, so the frame that finishes the build already draws the scene.
        initResource();
        // The no-argument act takes the frame time from Gdx.graphics and caps it at 1/30 s; it
        // ignores the delta passed to render.
        stage.act();
        stage.draw();
    }
    /**
     * Builds the loading overlay from the main-screen assets. show calls it before the stage
     * exists, so it only builds the group and leaves adding it to show.
     */
    public void getAssertManagerResoure(){
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0,0);
        img_loading =  new Image(Assets.instance.assetgetMainScreeSource.loading);
        // 960 and 540 are the centre of the 1920x1080 layout. The bar sits 120 below the centre
        // and the rabbit 50 above it.
        img_loading.setPosition(960f-img_loading.getWidth()/2,540f-img_loading.getHeight()/2-120);
        Actor_tuzi = new AnimActor(new Animation<TextureAtlas.AtlasRegion>(0.2f,Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960f-Actor_tuzi.getWidth()/2,540f-Actor_tuzi.getHeight()/2+50);
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }
    /**
     * Builds nine board labels with placeholder text that sethangziContent replaces. The addActor
     * order matters, because readhangzicontent resets children 0 to 8 by index.
     */
    public void setLablegroup(){
        lablegroup = new Group();
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = Assets.instance.assetgetXHZPublicSource.bitmapFont;
        labelStyle.fontColor = new Color(1, 1, 1, 1.0f);
        label1 = new Label("yī",labelStyle);
        // The top label sits near the top of the board, and label2, drawn at double scale, sits
        // just below it.
        label1.setPosition(image_heiban.getX()+image_heiban.getWidth()/2-label1.getWidth()/2,image_heiban.getY()+image_heiban.getHeight()-label1.getHeight()/2-55);
        label2 = new Label("一",labelStyle);
        label2.setPosition(image_heiban.getX()+image_heiban.getWidth()/2-label2.getWidth()/2,image_heiban.getY()+image_heiban.getHeight()-label1.getHeight()-20-label2.getHeight());
        label2.setFontScale(2.0f);
        label3 = new Label("一个",labelStyle);
        // The three word labels sit at a quarter, a half and three quarters of the board width, 40
        // below its centre line.
        label3.setPosition(image_heiban.getX()+image_heiban.getWidth()/4-label3.getWidth()/4-30,image_heiban.getY()+image_heiban.getHeight()/2-label3.getHeight()/2-40);
        label4= new Label("一头",labelStyle);
        label4.setPosition(image_heiban.getX()+image_heiban.getWidth()*2/4-label4.getWidth()/4-10,image_heiban.getY()+image_heiban.getHeight()/2-label4.getHeight()/2-40);
        label5= new Label("一只",labelStyle);
        label5.setPosition(image_heiban.getX()+image_heiban.getWidth()*3/4-label5.getWidth()/4+10,image_heiban.getY()+image_heiban.getHeight()/2-label5.getHeight()/2-40);
        label6= new Label("我有一个大大的红苹果。",labelStyle);
        label6.setPosition(image_heiban.getX()+image_heiban.getWidth()/2-label6.getWidth()/2,image_heiban.getY());

        labelp3 = new Label("yī gè",labelStyle);
        // Each pronunciation label reuses its word label's x, so every pair lines up, and sits on
        // the board's centre line above the word.
        labelp3.setPosition(image_heiban.getX()+image_heiban.getWidth()/4-label3.getWidth()/4-30,image_heiban.getY()+image_heiban.getHeight()/2);
        labelp4 = new Label("yī tóu",labelStyle);
        labelp4.setPosition(image_heiban.getX()+image_heiban.getWidth()*2/4-label4.getWidth()/4-10,image_heiban.getY()+image_heiban.getHeight()/2);
        labelp5= new Label("yī zhī",labelStyle);
        labelp5.setPosition(image_heiban.getX()+image_heiban.getWidth()*3/4-label5.getWidth()/4+10,image_heiban.getY()+image_heiban.getHeight()/2);
        lablegroup.addActor(label1);
        lablegroup.addActor(label2);
        lablegroup.addActor(label3);
        lablegroup.addActor(label4);
        lablegroup.addActor(label5);
        lablegroup.addActor(label6);
        lablegroup.addActor(labelp3);
        lablegroup.addActor(labelp4);
        lablegroup.addActor(labelp5);
    }
    /**
     * Fills the nine labels from row unit*10+index of Resource.hangzicontent. Columns 0 to 5 go to
     * label1 to label6 and columns 6 to 8 to labelp3 to labelp5, so each row needs at least nine
     * entries.
     */
    public void sethangziContent(int index){
        int hanziIndex = MainGame.getUnitIndex()*10;
        index = hanziIndex+index;
        label1.setText(Resource.hangzicontent[index][0]);
        label2.setText(Resource.hangzicontent[index][1]);
        label3.setText(Resource.hangzicontent[index][2]);
        label4.setText(Resource.hangzicontent[index][3]);
        label5.setText(Resource.hangzicontent[index][4]);
        label6.setText(Resource.hangzicontent[index][5]);
        labelp3.setText(Resource.hangzicontent[index][6]);
        labelp4.setText(Resource.hangzicontent[index][7]);
        labelp5.setText(Resource.hangzicontent[index][8]);
        // Centres the sentence, then shifts it by half a label2 width per character against a
        // length of ten. A 12-character sentence moves left by one label2 width, a 10-character
        // one stays centred and a shorter one moves right. It sits 40 above the board's bottom.
        label6.setPosition(image_heiban.getX()+image_heiban.getWidth()/2-label6.getWidth()/2-(Resource.hangzicontent[index][5].length()-10)*label2.getWidth()/2,image_heiban.getY()+40);
    }
    /**
     * Reads the board aloud on a fixed timeline. Each step is attached to a different label, so
     * every delay counts from this call: clip 0 with the top two labels at 2 s, clips 1 to 3 with
     * the three word pairs at 4, 6 and 8 s, clip 4 with the sentence at 10 s, and the wrap-up at
     * 14 s.
     */
    public void readhangzicontent(){
        // Set before any step is queued, so restart presses are refused from this moment.
        isReading = true;
        int hanziIndex = MainGame.getUnitIndex()*10;
        // The runnables capture this local, so the clips already scheduled keep their entry even
        // if currenthangziIndex changes meanwhile.
        int index = hanziIndex+currenthangziIndex;
        RunnableAction soundRun1 = Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.customMediaPlay.hanzimediaplay(index,0);
            }
        });
        RunnableAction soundRun2 = Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.customMediaPlay.hanzimediaplay(index,1);
            }
        });
        RunnableAction soundRun3 = Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.customMediaPlay.hanzimediaplay(index,2);
            }
        });
        RunnableAction soundRun4 = Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.customMediaPlay.hanzimediaplay(index,3);
            }
        });
        RunnableAction soundRun5 = Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.customMediaPlay.hanzimediaplay(index,4);
            }
        });
        RunnableAction backgroundRun1 = Actions.run(new Runnable() {
            @Override
            public void run() {
                // A yellow tint over the white font marks the part being read; the wrap-up step
                // turns it back to white.
                label1.setColor(1,1,0,1);
                label2.setColor(1,1,0,1);
            }
        });
        RunnableAction backgroundRun2 = Actions.run(new Runnable() {
            @Override
            public void run() {
                label3.setColor(1,1,0,1);
                labelp3.setColor(1,1,0,1);
            }
        });
        RunnableAction backgroundRun3 = Actions.run(new Runnable() {
            @Override
            public void run() {
                label4.setColor(1,1,0,1);
                labelp4.setColor(1,1,0,1);
            }
        });
        RunnableAction backgroundRun4 = Actions.run(new Runnable() {
            @Override
            public void run() {
                label5.setColor(1,1,0,1);
                labelp5.setColor(1,1,0,1);
            }
        });
        RunnableAction backgroundRun5 = Actions.run(new Runnable() {
            @Override
            public void run() {
                label6.setColor(1,1,0,1);
            }
        });
        // Each parallel pairs a clip with its highlight, so both start in the same frame.
        ParallelAction action1 = Actions.parallel(soundRun1,backgroundRun1);
        ParallelAction action2 = Actions.parallel(soundRun2,backgroundRun2);
        ParallelAction action3 = Actions.parallel(soundRun3,backgroundRun3);
        ParallelAction action4 = Actions.parallel(soundRun4,backgroundRun4);
        ParallelAction action5 = Actions.parallel(soundRun5,backgroundRun5);

        label2.addAction(Actions.delay(2f,action1));
        label3.addAction(Actions.delay(4f,action2));
        label4.addAction(Actions.delay(6f,action3));
        label5.addAction(Actions.delay(8f,action4));
        // The sentence step runs first, and the wrap-up follows 4 s later, 14 s after the call.
        SequenceAction label6Action = Actions.sequence(action5,Actions.delay(4,Actions.run(new Runnable() {
            @Override
            public void run() {
                isReading = false;
                // Resets the first nine children of the group, which are the nine labels
                // setLablegroup adds.
                for (int i = 0; i < 9; i++) {
                    lablegroup.getChildren().get(i).setColor(1,1,1,1);
                }
                mainGame.playSound(Assets.instance.assetgetXueHanZiSource.snext);
                // The y expression reduces to the button's current y, so the button only slides
                // right to the board's right edge, where the board no longer covers it.
                img_next.addAction(Actions.moveTo(image_heiban.getX()+image_heiban.getWidth(),img_next.getY()+img_next.getHeight()/2 - img_next.getHeight()/2,1));
                konglongActor.setVisible(false);
            }
        })));
        label6.addAction(Actions.delay(10,label6Action));
    }
    @Override
    public void show() {
        getAssertManagerResoure();
        // StretchViewport maps the 1920x1080 layout onto any window without bars, so touch
        // coordinates scale separately on each axis.
        stage = new Stage(new StretchViewport(1920f, 1080f));
        stage.addActor(loadingGroup);
        mainGame.stopBgMusic();
        inputMul = new InputMultiplexer(stage){
            @Override
            public boolean keyDown(int keycode) {

                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // The back key returns to SecondMenu with transition 3, and the key still reaches
                // the stage.
                if (Input.Keys.BACK == keycode) {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }

            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer) {

                return super.touchDragged(screenX, screenY, pointer);
            }

            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                if(state == 0){
                    return super.touchDown(screenX, screenY, pointer, button);
                }
                // Maps window pixels to the 1920x1080 layout and flips y to point up. On a 960x540
                // window, a touch at (480, 135) becomes (960, 810).
                float x = screenX * 1920f;
                x = x / Gdx.graphics.getWidth();
                float y = screenY * 1080f;
                y = 1080f - y / Gdx.graphics.getHeight();
                // Touches on the exit button skip the quiz trigger, so leaving never opens the
                // quiz.
                if (x > image_exit.getX() && x < image_exit.getX() + image_exit.getWidth() && y > image_exit.getY()
                        && y < image_exit.getY() + image_exit.getHeight()) {
                    return super.touchDown(screenX, screenY, pointer, button);
                }
                // Any other touch anywhere opens the quiz once the presentation has finished, and
                // the touch still reaches the stage afterwards.
                if(ENABLE_TOUCH){
                    mainGame.playSoundClick();
                    click.setVisible(false);
                    RengShengMu(currenthangziIndex);
                }
                return super.touchDown(screenX, screenY, pointer, button);
            }
        };

    }
    /**
     * touchDown plays the click sound and a 1 s grow-and-shrink pulse and returns true so that
     * touchUp is delivered; the real action happens on touchUp.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // While reading, a press on restart is claimed with no sound or pulse, and touchUp
            // ignores it as well.
            if(event.getTarget() == restar&&isReading){
                return true;
            }
            mainGame.playSoundClick();
            SequenceAction actions = Actions.sequence(Actions.scaleTo(1.1f,1.1f,0.5f),Actions.scaleTo(1f,1f,0.5f));
            event.getTarget().addAction(actions);
            return true;
        }
        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if(event.getTarget() == image_exit){
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            }else if(event.getTarget()==img_next){
                GoToNextShuiguo();
            }else if(event.getTarget()==restar){
                if(!isReading){
                    restarShuiguo();
                }
            }else if(event.getTarget()==datihanzi1){
                // The cards are slots 0, 1 and 2 from left to right. A wrong pick plays the fail
                // sound and leaves the quiz up for another try.
                if(CorrectSite==0){
                    ShowFruitDesc(currenthangziIndex);
                }else{
                    mainGame.playfailsound();
                }
            }else if(event.getTarget()==datihanzi2){
                if(CorrectSite==1){
                    ShowFruitDesc(currenthangziIndex);
                }else{
                    mainGame.playfailsound();
                }
            }else if(event.getTarget()==datihanzi3){
                if(CorrectSite==2){
                    ShowFruitDesc(currenthangziIndex);
                }else{
                    mainGame.playfailsound();
                }
            }
        }
    };
    /**
     * Hides the overlay and sinks the quiz panel off screen over 1 s. Only then does it fill and
     * show the board and, if no reading is running, start the dinosaur and readhangzicontent. The
     * dinosaur's play-once animation hands over to a looping one through its callback.
     */
    private void ShowFruitDesc(final int shuziIndex){
        translucent_bg.setVisible(false);
        datiGroup.addAction(Actions.sequence(Actions.moveTo(0,-information_bg.getHeight(),1f)
                ,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        sethangziContent(shuziIndex);
                        lablegroup.setVisible(true);
                        if(!isReading){
                            konglongActor.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                @Override
                                public void animCallBack() {
                                    konglongActor.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                                }
                            });
                            readhangzicontent();
                        }

                    }
                })));
    }
    /**
     * Turns the single card into a three-card quiz: it disables the screen trigger, picks the
     * answer slot, fills the three cards, sends the tiger away and raises the panel.
     */
    private void RengShengMu(int shuziIndex){
        ENABLE_TOUCH = false;
        CorrectSite = MathUtils.random.nextInt(3);
        // Redraws until neither wrong offset equals the correct one; only the first two entries of
        // the array are used.
        do{
            IncorrectShengMu = MainGame.randomArray(0,9,2);
        }while(IncorrectShengMu[0]==shuziIndex||IncorrectShengMu[1]==shuziIndex);
        // For example, with CorrectSite 2 the third card shows the answer, the second shows
        // IncorrectShengMu[0] and the first shows IncorrectShengMu[1].
        switch (CorrectSite){
            case 0:
                datihanzi1.play(MainGame.getUnitIndex()*10+shuziIndex);
                datihanzi2.play(IncorrectShengMu[0]+MainGame.getUnitIndex()*10);
                datihanzi3.play(IncorrectShengMu[1]+MainGame.getUnitIndex()*10);
                break;
            case 1:
                datihanzi2.play(MainGame.getUnitIndex()*10+shuziIndex);
                datihanzi1.play(IncorrectShengMu[0]+MainGame.getUnitIndex()*10);
                datihanzi3.play(IncorrectShengMu[1]+MainGame.getUnitIndex()*10);
                break;
            case 2:
                datihanzi3.play(MainGame.getUnitIndex()*10+shuziIndex);
                datihanzi2.play(IncorrectShengMu[0]+MainGame.getUnitIndex()*10);
                datihanzi1.play(IncorrectShengMu[1]+MainGame.getUnitIndex()*10);
                break;
            default:
                break;
        }

        // The tiger leaves to the right while the panel rises. The card is hidden at once because
        // it does not move with the tiger.
        tiger.addAction(Actions.moveTo(1920f,0,1f));
        hanzi.setVisible(false);

        // The panel rises over 1 s, then the prompt sound plays, and 1 s later clip 0 of the
        // correct entry plays.
        datiGroup.addAction(Actions.sequence(Actions.moveTo(0,0,1f),Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.playSound(Assets.instance.assetgetXueHanZiSource.sfind);
            }
        }),Actions.delay(1f,Actions.run(new Runnable() {
            @Override
            public void run() {
                getGame().customMediaPlay.hanzimediaplay(shuziIndex+MainGame.getUnitIndex()*10,0);
            }
        }))));
    }
    /**
     * Hides the board, slides the next button back behind it and presents the same entry again.
     */
    private void restarShuiguo(){
        lablegroup.setVisible(false);
        img_next.addAction(Actions.moveTo(image_heiban.getX()+image_heiban.getWidth()-img_next.getWidth(),image_heiban.getY()+image_heiban.getHeight()/2 - img_next.getHeight()/2,1));
        ReadShengMu(currenthangziIndex);
    }
    /**
     * Advances the offset and wraps 9 to 0, so a unit cycles through ten entries. It then hides
     * the board, slides the next button back and presents the new entry.
     */
    private void GoToNextShuiguo(){
        lablegroup.setVisible(false);
        if(currenthangziIndex<9){
            currenthangziIndex++;
        }else{
            currenthangziIndex = 0;
        }
        img_next.addAction(Actions.moveTo(image_heiban.getX()+image_heiban.getWidth()-img_next.getWidth(),image_heiban.getY()+image_heiban.getHeight()/2 - img_next.getHeight()/2,1));
        ReadShengMu(currenthangziIndex);
    }
    /**
     * Presents one entry. The runnables in this sequence finish at once, so the timeline is: the
     * tiger arrives at 1 s and starts its play-once animation and the card then, the prompt sound
     * plays at 2 s, clip 0 at 3.5 s, and touch is enabled at 4.5 s. The click hint appears when
     * the tiger's play-once animation ends, apart from this timeline.
     */
    private void ReadShengMu(final int shuziIndex){
        // The dimming layer covers the board, and exit is moved above it so it stays visible and
        // can be pressed.
        translucent_bg.setVisible(true);
        image_exit.toFront();
        // Resets the tiger just off the right edge, so it slides in both on the first round, when
        // it was hidden at 960, and after RengShengMu has sent it away.
        tiger.setPosition(1920f,0);
        tiger.setVisible(true);
        tiger.addAction(Actions.sequence(Actions.moveTo(960f,0,1),Actions.run(new Runnable() {
            @Override
            public void run() {
                tiger.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                    @Override
                    public void animCallBack() {
                        tiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                        // Brings the hint in front of the card and the quiz group, which were
                        // added after it.
                        click.toFront();
                        click.setVisible(true);
                    }
                });
            }
        }),Actions.run(new Runnable() {
            @Override
            public void run() {
                int hanziIndex = MainGame.getUnitIndex()*10;
                int realHanzi = hanziIndex+shuziIndex;
                hanzi.play(realHanzi);
                hanzi.setVisible(true);
            }
        }),Actions.delay(1f,Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.playSound(Assets.instance.assetgetXueHanZiSource.sthis);
            }
        })),Actions.delay(1.5f,Actions.run(new Runnable() {
            @Override
            public void run() {
                int hanziIndex = MainGame.getUnitIndex()*10;
                int realHanzi = hanziIndex+shuziIndex;
                getGame().customMediaPlay.hanzimediaplay(realHanzi,0);
            }
        })),Actions.delay(1f,Actions.run(new Runnable() {
            @Override
            public void run() {
                ENABLE_TOUCH = true;
            }
        }))));
    }
    @Override
    public void dispose() {
        // The stage is null if show never ran.
        if (stage != null) {
            stage.dispose();
        }
    }
    @Override
    public void pause() {
    }
    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public void resize(int width, int height) {
        // Keeps the 1920x1080 layout stretched over the new window size, with the camera centred
        // on it.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {
    }
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }
}
