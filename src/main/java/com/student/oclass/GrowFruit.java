/*
 * Runs a touch-driven planting game on a 1920×1080 stretched stage. A loading group shows until
 * render finds the game's resources ready; initResource then builds every actor once and attaches
 * the listeners. A plus button opens a seed panel for the left plots (CurrPlus 0) or the right
 * plots (CurrPlus 1), and a seed tap calls GrowFruit at step 0. Each GrowFruit step either moves
 * on by itself after a delay or enables a draggable tool, whose drop in checkCollision schedules
 * the next step. Ripe fruit goes through PickFruit, and the shovel clears the plots and brings the
 * plus buttons back.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Every scene actor is created lazily by initResource, so fields stay null until it has run. The
 * only input path that can fire before then is the multiplexer's touchDown, and it guards itself
 * with the state field. Listeners are attached only after the actors exist.
 */
public class GrowFruit extends AbstractBaseScreen {

    /**
     * Looping animation in the loading overlay. getAssertManagerResoure builds it before the stage
     * exists and starts it at once, so it is already moving when show adds the group.
     */
    AnimActor Actor_tuzi;
    /**
     * Loading overlay. show adds it as the stage's first child, and initResource only hides it. It
     * is never removed, so it stays at the back of the draw order.
     */
    Group loadingGroup;
    Image img_loading_bg;
    Image img_loading;
    /**
     * Processor handed out by getInputProcessor. It is created in show and wraps only the stage,
     * so every touch passes through its overrides before the stage dispatches it to actors. It is
     * null until show has run.
     */
    InputMultiplexer inputMul;
    private Stage stage;
    /**
     * Last pointer position in stage coordinates during a drag. A single dragListener instance
     * serves all five tools, so they share these two fields. That works because the listener
     * accepts pointer 0 only, which allows one drag at a time.
     */
    private float lastStageX, lastStageY;
    /**
     * Species index 0–7 of the current planting. Every GrowFruit call writes it. The delayed tool
     * callbacks in checkCollision read it to choose which species advances. Indices 0–3 belong to
     * the left plots and 4–7 to the right plots.
     */
    private int SeedIndex = 0;
    /**
     * Records which plus button opened the panel. 0 selects wetland1/2 and prompt1, and 1 selects
     * wetland3/4 and prompt2. checkCollision uses it for the drop zone and effect positions, and
     * PickFruit uses it for the fruit's start point. Any other value matches no case in those
     * switches.
     */
    private int CurrPlus  = 0;
    //背景
    private Image growfruit_bg;
    //返回上级界面
    private Image back;
    //种子背景
    private Image seed_bg;
    /**
     * Second panel, built from the same background texture as seed_bg but placed above plus2.
     */
    private Image seed_bg2;
    private Image seed1;
    private Image seed2;
    private Image seed3;
    private Image seed4;
    private Image seed5;
    private Image seed6;
    private Image seed7;
    private Image seed8;
    /**
     * Hint actors. The code calls play with 0 before the sprinkler step, 1 before fertilizer, 2
     * before sun and 3 before the shovel. prompt1 serves the left side and prompt2 the right side.
     * A successful drop hides both.
     */
    MultiImgActor prompt1;
    MultiImgActor prompt2;
    ////////////播种发芽过程的动画
    MultiImgActor fruit11;
    /**
     * Each species N has a pair: fruitN1 sits on the first plot of its side and fruitN2 on the
     * second. Both receive the same play(step) call. Delayed follow-up actions are attached only
     * to fruitN1, so every callback fires once per step.
     */
    MultiImgActor fruit12;
    MultiImgActor fruit21;
    MultiImgActor fruit22;
    MultiImgActor fruit31;
    MultiImgActor fruit32;
    MultiImgActor fruit41;
    MultiImgActor fruit42;

    /**
     * Species 5 to 8 (indices 4–7) are the pairs placed on the right-hand plots, wetland3 and
     * wetland4.
     */
    MultiImgActor fruit51;
    MultiImgActor fruit52;
    MultiImgActor fruit61;
    MultiImgActor fruit62;
    MultiImgActor fruit71;
    MultiImgActor fruit72;
    MultiImgActor fruit81;
    MultiImgActor fruit82;
    ////////////////播种后的湿润田地
    AnimActor wetland1;
    /**
     * Four plot actors. wetland1 and wetland2 form the left side, and wetland3 and wetland4 the
     * right side. A seed landing or a sprinkler drop plays their animation.
     */
    AnimActor wetland2;
    AnimActor wetland3;
    AnimActor wetland4;
    ////////////  种子添加按钮
    private Image plus1;
    /**
     * plus1 opens seedGroup and sets CurrPlus to 0, and plus2 opens seedGroup2 and sets CurrPlus
     * to 1. Both buttons hide together while a panel is open. They reappear when a touch lands
     * outside the panels, or when the shovel step finishes.
     */
    private Image plus2;
    ///////////摘取果实与铲土的动画
    AnimActor animdust;
    Image basket;
    AnimActor basketbg;
    MultiImgActor pickfruit;
    /**
     * Eight fruit regions, stored in order fruit1 to fruit8. The order matches the 0–7 index that
     * PickFruit passes to pickfruit.play.
     */
    Array<TextureAtlas.AtlasRegion> pickfruitAtlasRegion;
    //////工具
    private Image shovel;
    /**
     * Background strip on the right edge. It sets the home position of all four toolbar tools.
     */
    private Image toolbar;
    private Image sprinkler;
    private Image fertilizer;
    private Image sun;
    /////栽培动画的动画
    AnimActor animsprinkler;
    AnimActor animfertilizer;
    AnimActor animsun;
    /**
     * Looping worm animations, started at step 5. worm1 and worm2 serve the left plots and worm3
     * and worm4 the right. The insecticide sequence hides each worm after spraying it.
     */
    AnimActor animworm1;
    AnimActor animworm2;
    AnimActor animworm3;
    AnimActor animworm4;
    /**
     * The only animated tool. Step 5 makes it draggable. Its resting spot is (20,20) rather than
     * the toolbar, and a successful drop moves it beside the worms instead of snapping it home.
     */
    AnimActor insecticide;


    /**
     * Groups holding the four seed buttons of each panel, so a single setVisible call shows or
     * hides a whole panel.
     */
    Group seedGroup;
    Group seedGroup2;
    /**
     * The same object as game, cast to MainGame so its sound and music helpers can be called. The
     * constructor throws ClassCastException for any other AbstractBaseGame subtype.
     */
    private MainGame mainGame;
    public GrowFruit(AbstractBaseGame game) {
        super(game);
        this.mainGame=(MainGame)game;

    }
    /**
     * 0 until initResource has built the scene, then 1. Inside GrowFruit, the parameter of the
     * same name hides this field.
     */
    private int state=0;
    /**
     * Called on every render frame. It builds the whole scene only when state is 0 and
     * getGenResouceState() returns -1, so earlier frames draw just the loading group. All
     * positions are in the 1920×1080 stage units of the StretchViewport.
     */
    private void initResource(){
        if(state==0&&this.getGame().getGenResouceState()==-1){
            // The overlay is hidden rather than removed. It sits behind the actors added below, so
            // it would be covered anyway.
            loadingGroup.setVisible(false);
            growfruit_bg = new Image(Assets.instance.assetgetGrowFruitSource.growfruit_bg);
            growfruit_bg.setPosition(0,0);
            //回到上过界面SecondMenu
            back=new Image(Assets.instance.assetgetMainScreeSource.back);
            // Top-left corner with an 8 px margin. Stage y grows upwards, so y = 1080 − height −
            // 8.
            back.setPosition(8,1080-back.getHeight()-8);
            //添加工具栏
            toolbar=new Image(Assets.instance.assetgetGrowFruitSource.toolbar);
            // Right edge with a 10 px margin, centred vertically (y = 540 − h/2). The tool home
            // spots below are fractions of this rectangle. checkCollision repeats the same
            // formulas to send a tool home, so a change here must be copied there.
            toolbar.setPosition(1920-toolbar.getWidth()-10,540-toolbar.getHeight()/2);
            sprinkler = new Image(Assets.instance.assetgetGrowFruitSource.sprinkler);
            // Each tool is centred on the toolbar by subtracting half its own width. The sprinkler
            // sits at 3/4 of the toolbar height, the fertilizer at 2/4, the sun at 1/4 and the
            // shovel 15 px above the bottom. Example: a toolbar 400 high at y=340 puts the
            // sprinkler at y=640.
            sprinkler.setPosition(toolbar.getX()+toolbar.getWidth()/2-sprinkler.getWidth()/2,toolbar.getY()+toolbar.getHeight()*3.0f/4);
            fertilizer = new Image(Assets.instance.assetgetGrowFruitSource.fertilizer);
            fertilizer.setPosition(toolbar.getX()+toolbar.getWidth()/2-fertilizer.getWidth()/2,toolbar.getY()+toolbar.getHeight()*2.0f/4);
            sun = new Image(Assets.instance.assetgetGrowFruitSource.sun);
            sun.setPosition(toolbar.getX()+toolbar.getWidth()/2-sun.getWidth()/2,toolbar.getY()+toolbar.getHeight()*1.0f/4);
            shovel = new Image(Assets.instance.assetgetGrowFruitSource.shovel);
            shovel .setPosition(toolbar.getX()+toolbar.getWidth()/2-shovel.getWidth()/2,toolbar.getY()+15);
            // Centre origin, so scaling or rotating the shovel happens around its middle. The
            // other images here keep the default corner origin.
            shovel.setOrigin(shovel.getWidth()/2,shovel.getHeight()/2);
            //添加工具之后 种子按钮也要添加
            plus1=new Image(Assets.instance.assetgetGrowFruitSource.plus);
            plus2=new Image(Assets.instance.assetgetGrowFruitSource.plus);
            // The buttons are centred on (582,307) and (1282,307) by subtracting half their size.
            // Each seed panel is positioned relative to its button.
            plus1.setPosition(582-plus1.getWidth()/2,307-plus1.getHeight()/2);
            plus2.setPosition(1282-plus2.getWidth()/2,307-plus2.getHeight()/2);

            //附上一个潮湿的土地
            wetland1= new AnimActor(new Animation(0.2f, Assets.instance.assetgetGrowFruitSource.wetland, Animation.PlayMode.NORMAL));
            wetland1.setSize(Assets.instance.assetgetGrowFruitSource.wetland.get(0).getRegionWidth(),Assets.instance.assetgetGrowFruitSource.wetland.get(0).getRegionHeight());
            // The plots are centred on (453,376), (727,244), (1152,368) and (1427,239). The fruit
            // pairs, worms and tool effects are all placed relative to these plot actors.
            wetland1.setPosition(453-wetland1.getWidth()/2,376-wetland1.getHeight()/2);
            wetland2= new AnimActor(new Animation(0.2f, Assets.instance.assetgetGrowFruitSource.wetland, Animation.PlayMode.NORMAL));
            wetland2.setSize(Assets.instance.assetgetGrowFruitSource.wetland.get(0).getRegionWidth(),Assets.instance.assetgetGrowFruitSource.wetland.get(0).getRegionHeight());
            wetland2.setPosition(727-wetland2.getWidth()/2,244-wetland2.getHeight()/2);
            wetland3= new AnimActor(new Animation(0.2f, Assets.instance.assetgetGrowFruitSource.wetland, Animation.PlayMode.NORMAL));
            wetland3.setSize(Assets.instance.assetgetGrowFruitSource.wetland.get(0).getRegionWidth(),Assets.instance.assetgetGrowFruitSource.wetland.get(0).getRegionHeight());
            wetland3.setPosition(1152-wetland3.getWidth()/2,368-wetland3.getHeight()/2);
            wetland4= new AnimActor(new Animation(0.2f, Assets.instance.assetgetGrowFruitSource.wetland, Animation.PlayMode.NORMAL));
            wetland4.setSize(Assets.instance.assetgetGrowFruitSource.wetland.get(0).getRegionWidth(),Assets.instance.assetgetGrowFruitSource.wetland.get(0).getRegionHeight());
            wetland4.setPosition(1427-wetland4.getWidth()/2,239-wetland4.getHeight()/2);



            //种子按钮
            seed_bg=new Image(Assets.instance.assetgetGrowFruitSource.seed_bg);
            seed1=new Image(Assets.instance.assetgetGrowFruitSource.seed1);
            seed2=new Image(Assets.instance.assetgetGrowFruitSource.seed2);
            seed3=new Image(Assets.instance.assetgetGrowFruitSource.seed3);
            seed4=new Image(Assets.instance.assetgetGrowFruitSource.seed4);
            // The seed images are forced to 98×105 whatever their region size, so the four slots
            // line up inside the panel.
            seed1.setSize(98,105);
            seed2.setSize(98,105);
            seed3.setSize(98,105);
            seed4.setSize(98,105);
            // The panel is centred horizontally on plus1 and starts 15 px above the button's top
            // edge.
            seed_bg.setPosition(plus1.getX()+plus1.getWidth()/2-seed_bg.getWidth()/2,plus1.getY()+plus1.getHeight()+15);
            // Four slots: the first 10 px in from the left, the others at 1/4, 2/4 and 3/4 of the
            // panel width, all 40 px above its bottom. Example: a 600-wide panel at x=300 gives
            // slot x values of 310, 450, 600 and 750.
            seed1.setPosition(seed_bg.getX()+10,seed_bg.getY()+40);
            seed2.setPosition(seed_bg.getX()+seed_bg.getWidth()/4,seed_bg.getY()+40);
            seed3.setPosition(seed_bg.getX()+seed_bg.getWidth()*2/4,seed_bg.getY()+40);
            seed4.setPosition(seed_bg.getX()+seed_bg.getWidth()*3/4,seed_bg.getY()+40);


            // The group stays at (0,0), so its children's positions remain plain stage
            // coordinates. The multiplexer's hit test on seed_bg relies on this.
            seedGroup=new Group();
            seedGroup.addActor(seed_bg);
            seedGroup.addActor(seed1);
            seedGroup.addActor(seed2);
            seedGroup.addActor(seed3);
            seedGroup.addActor(seed4);

            // Mirror of the first panel, built around plus2 and holding seeds 5–8.
            seed_bg2=new Image(Assets.instance.assetgetGrowFruitSource.seed_bg);
            seed5=new Image(Assets.instance.assetgetGrowFruitSource.seed5);
            seed6=new Image(Assets.instance.assetgetGrowFruitSource.seed6);
            seed7=new Image(Assets.instance.assetgetGrowFruitSource.seed7);
            seed8=new Image(Assets.instance.assetgetGrowFruitSource.seed8);
            seed5.setSize(98,105);
            seed6.setSize(98,105);
            seed7.setSize(98,105);
            seed8.setSize(98,105);
            seed_bg2.setPosition(plus2.getX()+plus2.getWidth()/2-seed_bg2.getWidth()/2,plus2.getY()+plus2.getHeight()+15);
            seed5.setPosition(seed_bg2.getX()+10,seed_bg2.getY()+40);
            seed6.setPosition(seed_bg2.getX()+seed_bg2.getWidth()/4,seed_bg2.getY()+40);
            seed7.setPosition(seed_bg2.getX()+seed_bg2.getWidth()*2/4,seed_bg2.getY()+40);
            seed8.setPosition(seed_bg2.getX()+seed_bg2.getWidth()*3/4,seed_bg2.getY()+40);

            seedGroup2=new Group();
            seedGroup2.addActor(seed_bg2);
            seedGroup2.addActor(seed5);
            seedGroup2.addActor(seed6);
            seedGroup2.addActor(seed7);
            seedGroup2.addActor(seed8);

            //播种
            fruit11=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit1);
            // Both actors of a pair are built from the same image list. Each is then placed on its
            // own plot.
            fruit12=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit1);

            // Centred on the plot. Species 1 and 5 use no lift; species 2 adds 20 px, species 3
            // and 4 add 80 px, and species 6 to 8 add 70 px to y. The growth images are drawn from
            // those raised positions.
            fruit11.setPosition(wetland1.getX()+wetland1.getWidth()/2-fruit11.getWidth()/2,wetland1.getY()+wetland1.getHeight()/2-fruit11.getHeight()/2);
            fruit12.setPosition(wetland2.getX()+wetland2.getWidth()/2-fruit12.getWidth()/2,wetland2.getY()+wetland2.getHeight()/2-fruit12.getHeight()/2);


            fruit21=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit2);
            fruit22=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit2);
            // Species 2 sits 20 px higher than the plot centre.
            fruit21.setPosition(wetland1.getX()+wetland1.getWidth()/2-fruit21.getWidth()/2,wetland1.getY()+wetland1.getHeight()/2-fruit21.getHeight()/2+20);
            fruit22.setPosition(wetland2.getX()+wetland2.getWidth()/2-fruit22.getWidth()/2,wetland2.getY()+wetland2.getHeight()/2-fruit22.getHeight()/2+20);

            fruit31=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit3);
            fruit32=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit3);
            // Species 3 and 4 sit 80 px above the plot centre.
            fruit31.setPosition(wetland1.getX()+wetland1.getWidth()/2-fruit31.getWidth()/2,wetland1.getY()+wetland1.getHeight()/2-fruit31.getHeight()/2+80);
            fruit32.setPosition(wetland2.getX()+wetland2.getWidth()/2-fruit32.getWidth()/2,wetland2.getY()+wetland2.getHeight()/2-fruit32.getHeight()/2+80);

            fruit41=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit4);
            fruit42=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit4);
            fruit41.setPosition(wetland1.getX()+wetland1.getWidth()/2-fruit41.getWidth()/2,wetland1.getY()+wetland1.getHeight()/2-fruit41.getHeight()/2+80);
            fruit42.setPosition(wetland2.getX()+wetland2.getWidth()/2-fruit42.getWidth()/2,wetland2.getY()+wetland2.getHeight()/2-fruit42.getHeight()/2+80);

            fruit51=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit5);
            fruit52=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit5);
            // The right-hand species are placed on wetland3 and wetland4 in the same way as the
            // left pairs.
            fruit51.setPosition(wetland3.getX()+wetland3.getWidth()/2-fruit51.getWidth()/2,wetland3.getY()+wetland3.getHeight()/2-fruit51.getHeight()/2);
            fruit52.setPosition(wetland4.getX()+wetland4.getWidth()/2-fruit52.getWidth()/2,wetland4.getY()+wetland4.getHeight()/2-fruit52.getHeight()/2);

            fruit61=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit6);
            fruit62=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit6);
            fruit61.setPosition(wetland3.getX()+wetland3.getWidth()/2-fruit61.getWidth()/2,wetland3.getY()+wetland3.getHeight()/2-fruit61.getHeight()/2+70);
            fruit62.setPosition(wetland4.getX()+wetland4.getWidth()/2-fruit62.getWidth()/2,wetland4.getY()+wetland4.getHeight()/2-fruit62.getHeight()/2+70);

            fruit71=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit7);
            fruit72=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit7);
            fruit71.setPosition(wetland3.getX()+wetland3.getWidth()/2-fruit71.getWidth()/2,wetland3.getY()+wetland3.getHeight()/2-fruit71.getHeight()/2+70);
            fruit72.setPosition(wetland4.getX()+wetland4.getWidth()/2-fruit72.getWidth()/2,wetland4.getY()+wetland4.getHeight()/2-fruit72.getHeight()/2+70);

            fruit81=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit8);
            fruit82=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.mulfruit8);
            fruit81.setPosition(wetland3.getX()+wetland3.getWidth()/2-fruit81.getWidth()/2,wetland3.getY()+wetland3.getHeight()/2-fruit81.getHeight()/2+70);
            fruit82.setPosition(wetland4.getX()+wetland4.getWidth()/2-fruit82.getWidth()/2,wetland4.getY()+wetland4.getHeight()/2-fruit82.getHeight()/2+70);
            // Fixed hint spots near each pair of plots: (751,387) for the left side and (1388,372)
            // for the right.
            prompt1=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.prompt);
            prompt2=new MultiImgActor(Assets.instance.assetgetGrowFruitSource.prompt);
            prompt1.setPosition(751,387);
            prompt2.setPosition(1388,372);

            // The tool effects play in NORMAL mode at 0.2 s per frame. Their position stays unset
            // here because checkCollision sets it from the target plot at drop time.
            animsprinkler=new AnimActor(new Animation(0.2f, Assets.instance.assetgetGrowFruitSource.animsprinkler, Animation.PlayMode.NORMAL));
            animsprinkler.setSize(Assets.instance.assetgetGrowFruitSource.animsprinkler.get(0).getRegionWidth(),Assets.instance.assetgetGrowFruitSource.animsprinkler.get(0).getRegionHeight());

            animfertilizer=new AnimActor(new Animation(0.2f, Assets.instance.assetgetGrowFruitSource.animfertilizer, Animation.PlayMode.NORMAL));
            animfertilizer.setSize(Assets.instance.assetgetGrowFruitSource.animfertilizer.get(0).getRegionWidth(),Assets.instance.assetgetGrowFruitSource.animfertilizer.get(0).getRegionHeight());
            animsun=new AnimActor(new Animation(0.2f, Assets.instance.assetgetGrowFruitSource.animsun, Animation.PlayMode.NORMAL));
            animsun.setSize(Assets.instance.assetgetGrowFruitSource.animsun.get(0).getRegionWidth(),Assets.instance.assetgetGrowFruitSource.animsun.get(0).getRegionHeight());
            insecticide=new AnimActor(new Animation(0.2f, Assets.instance.assetgetGrowFruitSource.insecticide, Animation.PlayMode.NORMAL));
            insecticide.setSize(Assets.instance.assetgetGrowFruitSource.insecticide.get(0).getRegionWidth(),Assets.instance.assetgetGrowFruitSource.insecticide.get(0).getRegionHeight());

            // Each worm gets its own looping Animation over the same frames.
            animworm1=new AnimActor(new Animation(0.2f, Assets.instance.assetgetGrowFruitSource.animworm, Animation.PlayMode.LOOP));
            animworm1.setSize(Assets.instance.assetgetGrowFruitSource.animworm.get(0).getRegionWidth(),Assets.instance.assetgetGrowFruitSource.animworm.get(0).getRegionHeight());
            animworm2=new AnimActor(new Animation(0.2f, Assets.instance.assetgetGrowFruitSource.animworm, Animation.PlayMode.LOOP));
            animworm2.setSize(Assets.instance.assetgetGrowFruitSource.animworm.get(0).getRegionWidth(),Assets.instance.assetgetGrowFruitSource.animworm.get(0).getRegionHeight());
            animworm3=new AnimActor(new Animation(0.2f, Assets.instance.assetgetGrowFruitSource.animworm, Animation.PlayMode.LOOP));
            animworm3.setSize(Assets.instance.assetgetGrowFruitSource.animworm.get(0).getRegionWidth(),Assets.instance.assetgetGrowFruitSource.animworm.get(0).getRegionHeight());
            animworm4=new AnimActor(new Animation(0.2f, Assets.instance.assetgetGrowFruitSource.animworm, Animation.PlayMode.LOOP));
            animworm4.setSize(Assets.instance.assetgetGrowFruitSource.animworm.get(0).getRegionWidth(),Assets.instance.assetgetGrowFruitSource.animworm.get(0).getRegionHeight());

            // Each worm's corner is set at the horizontal centre of its plot and 2/3 of its
            // height. The insecticide drop is aligned to these positions.
            animworm1.setPosition(wetland1.getX()+wetland1.getWidth()/2,wetland1.getY()+wetland1.getHeight()*2/3);
            animworm2.setPosition(wetland2.getX()+wetland2.getWidth()/2,wetland2.getY()+wetland2.getHeight()*2/3);
            animworm3.setPosition(wetland3.getX()+wetland3.getWidth()/2,wetland3.getY()+wetland3.getHeight()*2/3);
            animworm4.setPosition(wetland4.getX()+wetland4.getWidth()/2,wetland4.getY()+wetland4.getHeight()*2/3);

            // Resting spot of the insecticide. checkCollision returns it here after the second
            // worm is hidden.
            insecticide.setPosition(20,20);

            // The casts throw ClassCastException if an asset field holds a plain TextureRegion
            // rather than an AtlasRegion.
            pickfruitAtlasRegion=new Array<TextureAtlas.AtlasRegion>();
            pickfruitAtlasRegion.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetGrowFruitSource.fruit1);
            pickfruitAtlasRegion.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetGrowFruitSource.fruit2);
            pickfruitAtlasRegion.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetGrowFruitSource.fruit3);
            pickfruitAtlasRegion.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetGrowFruitSource.fruit4);

            pickfruitAtlasRegion.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetGrowFruitSource.fruit5);
            pickfruitAtlasRegion.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetGrowFruitSource.fruit6);
            pickfruitAtlasRegion.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetGrowFruitSource.fruit7);
            pickfruitAtlasRegion.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetGrowFruitSource.fruit8);
            pickfruit=new MultiImgActor(pickfruitAtlasRegion);
            basket=new Image(Assets.instance.assetgetGrowFruitSource.basket);
            // Basket home: centred at the bottom with a 20 px margin. PickFruit moves it to the
            // screen centre and puts it back here.
            basket.setPosition(960-basket.getWidth()/2,20);

            // Full-stage corner (0,0), looping, hidden at start. PickFruit starts its animation
            // when the fruit reaches the basket.
            basketbg= new AnimActor(new Animation(0.2f, Assets.instance.assetgetGrowFruitSource.basketbg, Animation.PlayMode.LOOP));
            basketbg.setSize(Assets.instance.assetgetGrowFruitSource.basketbg.get(0).getRegionWidth(),Assets.instance.assetgetGrowFruitSource.basketbg.get(0).getRegionHeight());
            basketbg.setPosition(0,0);
            animdust=new AnimActor(new Animation(0.2f, Assets.instance.assetgetGrowFruitSource.animdust, Animation.PlayMode.LOOP));
            animdust.setSize(Assets.instance.assetgetGrowFruitSource.animdust.get(0).getRegionWidth(),Assets.instance.assetgetGrowFruitSource.animdust.get(0).getRegionHeight());

            // Actors draw in the order they are added, so this list is the back-to-front layering.
            // The toolbar and its tools come last and draw over everything. toFront calls on the
            // fruit, dust or a dragged tool later move single actors to the top.
            stage.addActor(growfruit_bg);
            stage.addActor(back);

            stage.addActor(wetland1);
            stage.addActor(wetland2);
            stage.addActor(wetland3);
            stage.addActor(wetland4);

            stage.addActor(fruit11);
            stage.addActor(fruit12);
            stage.addActor(fruit21);
            stage.addActor(fruit22);
            stage.addActor(fruit31);
            stage.addActor(fruit32);
            stage.addActor(fruit41);
            stage.addActor(fruit42);

            stage.addActor(fruit51);
            stage.addActor(fruit52);
            stage.addActor(fruit61);
            stage.addActor(fruit62);
            stage.addActor(fruit71);
            stage.addActor(fruit72);
            stage.addActor(fruit81);
            stage.addActor(fruit82);

            stage.addActor(plus1);
            stage.addActor(plus2);
            stage.addActor(prompt1);
            stage.addActor(prompt2);
            // The panels are added hidden. They become visible only through the plus buttons in
            // listen.
            stage.addActor(seedGroup);
            seedGroup.setVisible(false);
            stage.addActor(seedGroup2);
            seedGroup2.setVisible(false);

            stage.addActor(animsprinkler);
            stage.addActor(animfertilizer);
            stage.addActor(animsun);
            stage.addActor(animworm1);
            stage.addActor(animworm2);
            stage.addActor(animworm3);
            stage.addActor(animworm4);
            stage.addActor(insecticide);
            ////////////摘水果
            stage.addActor(pickfruit);
            stage.addActor(basketbg);
            basketbg.setVisible(false);
            stage.addActor(basket);
            basket.setVisible(false);
            stage.addActor(animdust);
            /////////////工具栏
            stage.addActor(toolbar);
            stage.addActor(sprinkler);
            stage.addActor(fertilizer);
            stage.addActor(sun);
            stage.addActor(shovel);
            // A single InputListener serves back, both plus buttons and all eight seeds. Its
            // touchUp picks the action by comparing the event target with each field.
            back.addListener(listen);
            plus1.addListener(listen);
            plus2.addListener(listen);

            seed1.addListener(listen);
            seed2.addListener(listen);
            seed3.addListener(listen);
            seed4.addListener(listen);
            seed5.addListener(listen);
            seed6.addListener(listen);
            seed7.addListener(listen);
            seed8.addListener(listen);

            // Setting state last means the whole block runs once, and the multiplexer's guard lets
            // touches reach the panels only after every actor exists. The screen's own music loops
            // from here, after show has stopped the main music.
            state=1;
            Assets.instance.assetgetGrowFruitSource.growfruitbg.setLooping(true);
            Assets.instance.assetgetGrowFruitSource.growfruitbg.play();
        }
    }

    @Override
    public void render(float delta) {
        // Fills the background with a light colour before the stage draws.
        Gdx.gl.glClearColor(0.75f,1,0.98f,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Runs before act so the actors built on the ready frame act and draw on that same frame.
        initResource();
        // The no-argument act advances actions by the frame delta, capped at 1/30 s. All the delay
        // and moveBy timings in this class are measured in that time.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // resize can arrive before show has created the stage, hence the null check. Passing true
        // recentres the camera, so the 1920×1080 world stretches over the whole window.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        // This must run before addActor below, because it is what creates loadingGroup.
        getAssertManagerResoure();
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        // The multiplexer holds only the stage. The overrides act first, then call super, so the
        // stage still receives every event.
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // The Android back key leaves for SecondMenu through the same transition that the
                // back image uses in listen.
                if (Input.Keys.BACK == keycode) {
                    game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }

            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                // Before initResource has run, seed_bg and seedGroup are null, so the touch is
                // forwarded untouched.
                if(state==0) return super.touchDown(screenX, screenY, pointer, button);
                // Converts window pixels to stage units for the stretched viewport. y is flipped
                // because screen y grows downwards. Example: in a 960×540 window a touch at
                // (480,135) becomes x = 480·1920/960 = 960 and y = 1080 − 135·1080/540 = 810.
                float x=screenX*1920f,y=screenY*1080f;

                // A touch inside the first panel's rectangle is forwarded at once, so the seed
                // buttons receive it and the panel is not closed first.
                if((x/Gdx.graphics.getWidth()>seed_bg.getX()&&x/Gdx.graphics.getWidth()<seed_bg.getX()+seed_bg.getWidth())){
                    if((1080-y/Gdx.graphics.getHeight()>seed_bg.getY()&&
                            (1080-y/Gdx.graphics.getHeight()<seed_bg.getY()+seed_bg.getHeight())))
                        return super.touchDown(screenX, screenY, pointer, button);
                }

                // The same pass-through for the second panel's rectangle.
                if((x/Gdx.graphics.getWidth()>seed_bg2.getX()&&x/Gdx.graphics.getWidth()<seed_bg2.getX()+seed_bg2.getWidth())){
                    if((1080-y/Gdx.graphics.getHeight()>seed_bg2.getY()&&
                            (1080-y/Gdx.graphics.getHeight()<seed_bg2.getY()+seed_bg2.getHeight())))
                        return super.touchDown(screenX, screenY, pointer, button);
                }
                // Any other touch closes an open panel and brings both plus buttons back, then
                // still reaches the stage. So a tap on a plus button while a panel is open closes
                // it on touch down and reopens one on touch up.
                if(seedGroup.isVisible()||seedGroup2.isVisible()){
                    seedGroup.setVisible(false);
                    seedGroup2.setVisible(false);
                    plus1.setVisible(true);
                    plus2.setVisible(true);
                }
                return super.touchDown(screenX, screenY, pointer, button);
            }
        };
        // Silences the main music on entry. This screen's own loop starts once initResource
        // finishes.
        mainGame.stopBgMusic();
    }
    /**
     * Harvests species index. The fruit starts at the picked side, flies into the basket, both are
     * shown enlarged at the centre, and then they are hidden. The plots move on to step 7 at the
     * same moment, so the shovel is enabled 6 s after the tap while the basket sequence is still
     * running.
     */
    private void PickFruit(int index){
        // Sound played at the moment of the tap, before any movement starts.
        mainGame.playSound(Assets.instance.assetgetGrowFruitSource.fruitland);

        // The start point depends on the side: (636,364) on the left, (1265,364) on the right. Any
        // other CurrPlus leaves the previous position.
        switch (CurrPlus){
            case 0:  pickfruit.setPosition(636,364);
                break;
            case 1: pickfruit.setPosition(1265,364);
                break;
        }
        // The index passed to play matches the region order in pickfruitAtlasRegion. toFront puts
        // the fruit above the basket and plots, which were added earlier.
        pickfruit.play(index);
        pickfruit.toFront();
        // Called before the flight starts, so step 7's 6 s shovel timer runs alongside the 1 s
        // flight and the 4 s hold instead of after them.
        GrowFruit(index,7);
        // The fruit is centred on the basket horizontally and on 2/3 of its height. Example: a
        // 200×150 basket at (860,20) and a 100×100 fruit give a target of (910,70), reached in 1
        // s.
        pickfruit.addAction(sequence(moveTo(basket.getX()+basket.getWidth()/2-pickfruit.getWidth()/2,basket.getY()+basket.getHeight()*2f/3-pickfruit.getHeight()/2,1),
                run(new Runnable() {
                    @Override
                    public void run() {
                        // Runs when the flight ends: the basket background loops, two sounds play,
                        // and the basket and fruit move to the screen centre over 1 s, with the
                        // fruit 50 px higher.
                        basketbg.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                        mainGame.playSound(Assets.instance.assetgetGrowFruitSource.bumperharvest);
                        mainGame.playSound(Assets.instance.assetgetGrowFruitSource.endthevictory);
                        basket.addAction(moveTo(960-basket.getWidth()/2,540-basket.getHeight()/2,1));
                        pickfruit.addAction(moveTo(960-pickfruit.getWidth()/2,540-pickfruit.getHeight()/2+50,1));
                    }
                }),delay(4,run(new Runnable() {
                    @Override
                    public void run() {
                        basketbg.setVisible(false);
                        pickfruit.setVisible(false);
                        basket.setPosition(960-basket.getWidth()/2,20);
                        basket.setVisible(false);
                    }
                }))
        ));
    }
    /**
     * Moves species index (0–7) to growth step state (0–7). Steps 1 and 3 move on to 2 and 4 after
     * 2 s. Steps 0, 2, 4 and 5 end by enabling the sprinkler, fertilizer, sun and insecticide
     * drags. Step 6 makes the fruit tappable, and step 7 enables the shovel. Values outside these
     * ranges still set SeedIndex and play the sound but start nothing.
     */
    private void GrowFruit(int index,int state){
        // The tool callbacks in checkCollision run seconds later and have no other way to know
        // which species to advance.
        SeedIndex=index;
        // Plays on every call, including the calls that the delayed actions make between steps.
        mainGame.playSound(Assets.instance.assetgetGrowFruitSource.plantgrowth);

        switch (index){
            case 0:
                switch (state){
                    // Step 0 for index 0: both seedlings bounce 60 px up and back in 1 s, then the
                    // plot animation runs. 4 s later prompt1 shows and the sprinkler becomes
                    // draggable. Only fruit11's sequence carries that follow-up, so it fires once.
                    case 0:fruit11.play(0);fruit12.play(0);
                        fruit11.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                }),delay(4,
                                        run(new Runnable() {
                                            @Override
                                            public void run() {
                                                prompt1.play(0);
                                                sprinkler.addListener(dragListener);
                                            }
                                        })
                                )));
                        // The second actor of the pair repeats the bounce on wetland2 but
                        // schedules nothing, so the sprinkler listener is added once.
                        fruit12.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                })));
                        break;
                    // Step 1 moves on by itself. The 2 s delay runs as an action on fruit11, so
                    // the call to step 2 happens from a later act, not by recursion on the stack.
                    case 1:fruit11.play(1);fruit12.play(1);
                        fruit11.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,2);
                            }
                        })));
                        break;
                    // Step 2 waits 4 s, then shows the fertilizer hint and makes the fertilizer
                    // draggable. Its drop leads to step 3.
                    case 2:fruit11.play(2);fruit12.play(2);
                        fruit11.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt1.play(1);
                                fertilizer.addListener(dragListener);
                            }
                        })));
                        break;
                    // Step 3, like step 1, moves on to step 4 after 2 s without any input.
                    case 3:fruit11.play(3);fruit12.play(3);
                        fruit11.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,4);
                            }
                        })));
                        break;
                    // Step 4 waits 4 s, then enables the sun drag. Its drop leads to step 5.
                    case 4:fruit11.play(4);fruit12.play(4);
                        fruit11.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt1.play(2);
                                sun.addListener(dragListener);
                            }
                        })));
                        break;
                    // Step 5 waits 4 s, then starts the left worms, shows the insecticide's first
                    // frame mode, and makes it draggable. Its drop leads to step 6.
                    case 5:fruit11.play(5);fruit12.play(5);
                        fruit11.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.pests);
                                animworm1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                animworm2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                insecticide.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                insecticide.addListener(dragListener);
                            }
                        })));
                        break;
                    // Step 6 is ripeness. After 2 s both actors of the pair listen for a tap and
                    // the basket appears. fruitlisten then removes itself from every fruit on the
                    // first tap.
                    case 6:fruit11.play(6);fruit12.play(6);
                        fruit11.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.thefruitisripe);
                                fruit11.addListener(fruitlisten);
                                fruit12.addListener(fruitlisten);
                                basket.setVisible(true);
                            }
                        })));
                        break;
                    // Step 7 is called from PickFruit. After 6 s the shovel hint shows and the
                    // shovel becomes draggable.
                    case 7:fruit11.play(7);fruit12.play(7);
                        fruit11.addAction(delay(6,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt1.play(3);
                                shovel.addListener(dragListener);
                            }
                        })));
                        break;
                }
                break;
            // Index 1 follows the same timeline and delays as index 0 on the left plots, with
            // fruit21/fruit22 and prompt1.
            case 1:
                switch (state){
                    case 0:fruit21.play(0);fruit22.play(0);
                        fruit21.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                }),delay(4,
                                        run(new Runnable() {
                                            @Override
                                            public void run() {
                                                prompt1.play(0);
                                                sprinkler.addListener(dragListener);
                                            }
                                        })
                                )));
                        fruit22.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                })));
                        break;
                    case 1:fruit21.play(1);fruit22.play(1);
                        fruit21.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,2);
                            }
                        })));
                        break;
                    case 2:fruit21.play(2);fruit22.play(2);
                        fruit21.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt1.play(1);
                                fertilizer.addListener(dragListener);
                            }
                        })));
                        break;
                    case 3:fruit21.play(3);fruit22.play(3);
                        fruit21.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,4);
                            }
                        })));
                        break;
                    case 4:fruit21.play(4);fruit22.play(4);
                        fruit21.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt1.play(2);
                                sun.addListener(dragListener);
                            }
                        })));
                        break;
                    case 5:fruit21.play(5);fruit22.play(5);
                        fruit21.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.pests);
                                animworm1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                animworm2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                insecticide.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                insecticide.addListener(dragListener);
                            }
                        })));
                        break;
                    case 6:fruit21.play(6);fruit22.play(6);
                        fruit21.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.thefruitisripe);
                                fruit21.addListener(fruitlisten);
                                fruit22.addListener(fruitlisten);
                                basket.setVisible(true);
                            }
                        })));
                        break;
                    case 7:fruit21.play(7);fruit22.play(7);
                        fruit21.addAction(delay(6,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt1.play(3);
                                shovel.addListener(dragListener);
                            }
                        })));
                        break;
                }
                break;
            // Index 2 follows the same left-side timeline with fruit31/fruit32.
            case 2:
                switch (state){
                    case 0:fruit31.play(0);fruit32.play(0);
                        fruit31.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                }),delay(4,
                                        run(new Runnable() {
                                            @Override
                                            public void run() {
                                                prompt1.play(0);
                                                sprinkler.addListener(dragListener);
                                            }
                                        })
                                )));
                        fruit32.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                })));
                        break;
                    case 1:fruit31.play(1);fruit32.play(1);
                        fruit31.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,2);
                            }
                        })));
                        break;
                    case 2:fruit31.play(2);fruit32.play(2);
                        fruit31.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt1.play(1);
                                fertilizer.addListener(dragListener);
                            }
                        })));
                        break;
                    case 3:fruit31.play(3);fruit32.play(3);
                        fruit31.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,4);
                            }
                        })));
                        break;
                    case 4:fruit31.play(4);fruit32.play(4);
                        fruit31.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt1.play(2);
                                sun.addListener(dragListener);
                            }
                        })));
                        break;
                    case 5:fruit31.play(5);fruit32.play(5);
                        fruit31.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.pests);
                                animworm1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                animworm2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                insecticide.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                insecticide.addListener(dragListener);
                            }
                        })));
                        break;
                    case 6:fruit31.play(6);fruit32.play(6);
                        fruit31.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.thefruitisripe);
                                fruit31.addListener(fruitlisten);
                                fruit32.addListener(fruitlisten);
                                basket.setVisible(true);
                            }
                        })));
                        break;
                    case 7:fruit31.play(7);fruit32.play(7);
                        fruit31.addAction(delay(6,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt1.play(3);
                                shovel.addListener(dragListener);
                            }
                        })));
                        break;
                }
                break;
            // Index 3 follows the same left-side timeline with fruit41/fruit42.
            case 3:
                switch (state){
                    case 0:
                        fruit41.play(0);fruit42.play(0);
                        fruit41.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                }),delay(4,
                                        run(new Runnable() {
                                            @Override
                                            public void run() {
                                                prompt1.play(0);
                                                sprinkler.addListener(dragListener);
                                            }
                                        })
                                )));
                        fruit42.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                })));
                        break;
                    case 1:fruit41.play(1);fruit42.play(1);
                        fruit41.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,2);
                            }
                        })));
                        break;
                    case 2:fruit41.play(2);fruit42.play(2);
                        fruit41.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt1.play(1);
                                fertilizer.addListener(dragListener);
                            }
                        })));
                        break;
                    case 3:fruit41.play(3);fruit42.play(3);
                        fruit41.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,4);
                            }
                        })));
                        break;
                    case 4:fruit41.play(4);fruit42.play(4);
                        fruit41.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt1.play(2);
                                sun.addListener(dragListener);
                            }
                        })));
                        break;
                    case 5:fruit41.play(5);fruit42.play(5);
                        fruit41.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.pests);
                                animworm1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                animworm2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                insecticide.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                insecticide.addListener(dragListener);
                            }
                        })));
                        break;
                    case 6:fruit41.play(6);fruit42.play(6);
                        fruit41.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.thefruitisripe);
                                fruit41.addListener(fruitlisten);
                                fruit42.addListener(fruitlisten);
                                basket.setVisible(true);
                            }
                        })));
                        break;
                    case 7:fruit41.play(7);fruit42.play(7);
                        fruit41.addAction(delay(6,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt1.play(3);
                                shovel.addListener(dragListener);
                            }
                        })));
                        break;
                }
                break;
            // Index 4 is the first right-side species. It uses wetland3/wetland4, prompt2, and
            // animworm3/animworm4 at step 5, with the same delays as the left side.
            case 4:
                switch (state){
                    case 0:
                        fruit51.play(0);fruit52.play(0);
                        fruit51.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                }),delay(4,
                                        run(new Runnable() {
                                            @Override
                                            public void run() {
                                                prompt2.play(0);
                                                sprinkler.addListener(dragListener);
                                            }
                                        })
                                )));
                        fruit52.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                })));
                        break;
                    case 1:fruit51.play(1);fruit52.play(1);
                        fruit51.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,2);
                            }
                        })));
                        break;
                    case 2:fruit51.play(2);fruit52.play(2);
                        fruit51.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt2.play(1);
                                fertilizer.addListener(dragListener);
                            }
                        })));
                        break;
                    case 3:fruit51.play(3);fruit52.play(3);
                        fruit51.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,4);
                            }
                        })));
                        break;
                    case 4:fruit51.play(4);fruit52.play(4);
                        fruit51.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt2.play(2);
                                sun.addListener(dragListener);
                            }
                        })));
                        break;
                    case 5:fruit51.play(5);fruit52.play(5);
                        fruit51.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.pests);
                                animworm3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                animworm4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                insecticide.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                insecticide.addListener(dragListener);
                            }
                        })));
                        break;
                    case 6:fruit51.play(6);fruit52.play(6);
                        fruit51.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.thefruitisripe);
                                fruit51.addListener(fruitlisten);
                                fruit52.addListener(fruitlisten);
                                basket.setVisible(true);
                            }
                        })));
                        break;
                    case 7:fruit51.play(7);fruit52.play(7);
                        fruit51.addAction(delay(6,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt2.play(3);
                                shovel.addListener(dragListener);
                            }
                        })));
                        break;
                }
                break;
            // Index 5 follows the right-side timeline with fruit61/fruit62.
            case 5:
                switch (state){
                    case 0:
                        fruit61.play(0);fruit62.play(0);
                        fruit61.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                }),delay(4,
                                        run(new Runnable() {
                                            @Override
                                            public void run() {
                                                prompt2.play(0);
                                                sprinkler.addListener(dragListener);
                                            }
                                        })
                                )));
                        fruit62.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                })));
                        break;
                    case 1:fruit61.play(1);fruit62.play(1);
                        fruit61.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,2);
                            }
                        })));
                        break;
                    case 2:fruit61.play(2);fruit62.play(2);
                        fruit61.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt2.play(1);
                                fertilizer.addListener(dragListener);
                            }
                        })));
                        break;
                    case 3:fruit61.play(3);fruit62.play(3);
                        fruit61.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,4);
                            }
                        })));
                        break;
                    case 4:fruit61.play(4);fruit62.play(4);
                        fruit61.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt2.play(2);
                                sun.addListener(dragListener);
                            }
                        })));
                        break;
                    case 5:fruit61.play(5);fruit62.play(5);
                        fruit61.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.pests);
                                animworm3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                animworm4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                insecticide.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                insecticide.addListener(dragListener);
                            }
                        })));
                        break;
                    case 6:fruit61.play(6);fruit62.play(6);
                        fruit61.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.thefruitisripe);
                                fruit61.addListener(fruitlisten);
                                fruit62.addListener(fruitlisten);
                                basket.setVisible(true);
                            }
                        })));
                        break;
                    case 7:fruit61.play(7);fruit62.play(7);
                        fruit61.addAction(delay(6,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt2.play(3);
                                shovel.addListener(dragListener);
                            }
                        })));
                        break;
                }
                break;
            // Index 6 follows the right-side timeline with fruit71/fruit72.
            case 6:
                switch (state){
                    case 0:
                        fruit71.play(0);fruit72.play(0);
                        fruit71.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                }),delay(4,
                                        run(new Runnable() {
                                            @Override
                                            public void run() {
                                                prompt2.play(0);
                                                sprinkler.addListener(dragListener);
                                            }
                                        })
                                )));
                        fruit72.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                })));
                        break;
                    case 1:fruit71.play(1);fruit72.play(1);
                        fruit71.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,2);
                            }
                        })));
                        break;
                    case 2:fruit71.play(2);fruit72.play(2);
                        fruit71.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt2.play(1);
                                fertilizer.addListener(dragListener);
                            }
                        })));
                        break;
                    case 3:fruit71.play(3);fruit72.play(3);
                        fruit71.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,4);
                            }
                        })));
                        break;
                    case 4:fruit71.play(4);fruit72.play(4);
                        fruit71.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt2.play(2);
                                sun.addListener(dragListener);
                            }
                        })));
                        break;
                    case 5:fruit71.play(5);fruit72.play(5);
                        fruit71.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.pests);
                                animworm3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                animworm4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                insecticide.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                insecticide.addListener(dragListener);
                            }
                        })));
                        break;
                    case 6:fruit71.play(6);fruit72.play(6);
                        fruit71.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.thefruitisripe);
                                fruit71.addListener(fruitlisten);
                                fruit72.addListener(fruitlisten);
                                basket.setVisible(true);
                            }
                        })));
                        break;
                    case 7:fruit71.play(7);fruit72.play(7);
                        fruit71.addAction(delay(6,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt2.play(3);
                                shovel.addListener(dragListener);
                            }
                        })));
                        break;
                }
                break;
            // Index 7 follows the right-side timeline with fruit81/fruit82.
            case 7:
                switch (state){
                    case 0:
                        fruit81.play(0);fruit82.play(0);
                        fruit81.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                }),delay(4,
                                        run(new Runnable() {
                                            @Override
                                            public void run() {
                                                prompt2.play(0);
                                                sprinkler.addListener(dragListener);
                                            }
                                        })
                                )));
                        fruit82.addAction(sequence(moveBy(0,60,0.5f),
                                moveBy(0,-60,0.5f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        wetland4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                })));
                        break;
                    case 1:fruit81.play(1);fruit82.play(1);
                        fruit81.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,2);
                            }
                        })));
                        break;
                    case 2:fruit81.play(2);fruit82.play(2);
                        fruit81.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt2.play(1);
                                fertilizer.addListener(dragListener);
                            }
                        })));
                        break;
                    case 3:fruit81.play(3);fruit82.play(3);
                        fruit81.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                GrowFruit(index,4);
                            }
                        })));
                        break;
                    case 4:fruit81.play(4);fruit82.play(4);
                        fruit81.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt2.play(2);
                                sun.addListener(dragListener);
                            }
                        })));
                        break;
                    case 5:fruit81.play(5);fruit82.play(5);
                        fruit81.addAction(delay(4,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.pests);
                                animworm3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                animworm4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                insecticide.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                insecticide.addListener(dragListener);
                            }
                        })));
                        break;
                    case 6:fruit81.play(6);fruit82.play(6);
                        fruit81.addAction(delay(2,run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.thefruitisripe);
                                fruit81.addListener(fruitlisten);
                                fruit82.addListener(fruitlisten);
                                basket.setVisible(true);
                            }
                        })));
                        break;
                    case 7:fruit81.play(7);fruit82.play(7);
                        fruit81.addAction(delay(6,run(new Runnable() {
                            @Override
                            public void run() {
                                prompt2.play(3);
                                shovel.addListener(dragListener);
                            }
                        })));
                        break;
                }
                break;

        }
    }
    /**
     * A single listener instance is added to each tool when its step enables it. checkCollision
     * removes it after a drop inside the zone, so each enabling gives one successful use. A drop
     * outside the zone keeps the listener and lets the player try again.
     */
    DragListener dragListener = new DragListener() {
        // The click sound plays before the pointer check, so even an ignored second finger clicks.
        // Returning true for pointer 0 makes this listener receive the following drag and up
        // events. toFront keeps the dragged tool above the plots and fruit.
        public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            if (pointer != 0) {
                return false;
            }
            // Records the start in stage coordinates, so the motion does not depend on the tool's
            // own local frame.
            lastStageX = event.getStageX();
            lastStageY = event.getStageY();
            event.getTarget().toFront();
            return true;
        }

        public void touchDragged(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
            float stageX = event.getStageX();
            float stageY = event.getStageY();
            // Moves by the change since the last event, then stores the new point. Example: a move
            // from (100,200) to (130,190) shifts the tool by (30,−10).
            event.getTarget().moveBy(stageX - lastStageX, stageY - lastStageY);
            lastStageX = stageX;
            lastStageY = stageY;
        }

        public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            // Each release is judged by where the tool's corner ended up. checkCollision either
            // applies the tool or snaps it home.
            checkCollision(event);
        }
    };
    /**
     * Shared tap handler for back, the plus buttons and the seeds. Touch down gives feedback, and
     * touch up performs the action chosen by the event target.
     */
    InputListener listen=new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            // A 1 s pulse: scale to 1.1 over 0.5 s, then back to 1. It scales around the actor's
            // origin, which is the corner for these images.
            SequenceAction action=sequence(
                    Actions.scaleTo(1.1f,1.1f,0.5f),
                    Actions.scaleTo(1f,1f,0.5f));
            // Returning true makes this listener receive the matching touchUp, where the action
            // happens.
            event.getTarget().addAction(action);

            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
           // The same SecondMenu transition that the back key uses in the multiplexer.
           if(event.getTarget()==back){
                game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
            }
            else if(event.getTarget()==plus1){
               // Opens the left panel and hides both plus buttons so the other side cannot be
               // chosen while it is open. CurrPlus records the side for the later tool drops.
               seedGroup.setVisible(true);
               plus1.setVisible(false);
               plus2.setVisible(false);
               CurrPlus=0;
            }
           else if(event.getTarget()==plus2){
               // Same for the right panel, setting CurrPlus to 1.
               seedGroup2.setVisible(true);
               plus1.setVisible(false);
               plus2.setVisible(false);
               CurrPlus=1;
            }
           else if(event.getTarget()==seed1){
               // A seed tap closes its panel and starts step 0. The plus buttons stay hidden: the
               // multiplexer shows them only while a panel is visible, so they return only when
               // the shovel step ends.
               seedGroup.setVisible(false);
               mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sseed1);
               GrowFruit(0,0);
            }
           else if(event.getTarget()==seed2){
               seedGroup.setVisible(false);
               mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sseed2);
               GrowFruit(1,0);
            }else if(event.getTarget()==seed3){
               seedGroup.setVisible(false);
               mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sseed3);
               GrowFruit(2,0);
            }else if(event.getTarget()==seed4){
               seedGroup.setVisible(false);
               mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sseed4);
               GrowFruit(3,0);
            }else if(event.getTarget()==seed5){
               // Seeds 5–8 close seedGroup2 and start species 4–7 on the right plots.
               seedGroup2.setVisible(false);
               mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sseed5);
               GrowFruit(4,0);
            }else if(event.getTarget()==seed6){
               seedGroup2.setVisible(false);
               mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sseed6);
               GrowFruit(5,0);
            }else if(event.getTarget()==seed7){
               seedGroup2.setVisible(false);
               mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sseed7);
               GrowFruit(6,0);
            }
            else if(event.getTarget()==seed8){
               seedGroup2.setVisible(false);
               mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sseed8);
               GrowFruit(7,0);
            }
        }
    };
    /**
     * Harvest tap handler. GrowFruit's step 6 adds it to both actors of the current pair.
     */
    InputListener fruitlisten=new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
           // Removing the listener from all sixteen fruits first means a second tap cannot start
           // another PickFruit while the first harvest runs. Removing a listener an actor does not
           // have is harmless.
           for(MultiImgActor f:new MultiImgActor[]{fruit11,fruit12,fruit21,fruit22,fruit31,fruit32,fruit41,fruit42,fruit51,fruit52,fruit61,fruit62,fruit71,fruit72,fruit81,fruit82})
               f.removeListener(fruitlisten);
           // Both actors of a pair map to the same species index, so either plot gives the same
           // harvest.
           if(event.getTarget()==fruit11){
                PickFruit(0);
            }else if(event.getTarget()==fruit12){
               PickFruit(0);
            }
           else if(event.getTarget()==fruit21){
               PickFruit(1);
            }
           else if(event.getTarget()==fruit22){
               PickFruit(1);
            }
           else if(event.getTarget()==fruit31){
               PickFruit(2);
            }else if(event.getTarget()==fruit32){
               PickFruit(2);
            }else if(event.getTarget()==fruit41){
               PickFruit(3);
            }else if(event.getTarget()==fruit42){
               PickFruit(3);
            }else if(event.getTarget()==fruit51){
               PickFruit(4);
            }else if(event.getTarget()==fruit52){
               PickFruit(4);
            }else if(event.getTarget()==fruit61){
               PickFruit(5);
            }
            else if(event.getTarget()==fruit62){
               PickFruit(5);
            }
            else if(event.getTarget()==fruit71){
                PickFruit(6);
            }
            else if(event.getTarget()==fruit72){
               PickFruit(6);
            }
            else if(event.getTarget()==fruit81){
               PickFruit(7);
            }
            else if(event.getTarget()==fruit82){
               PickFruit(7);
            }
        }
    };
    /**
     * Decides what a released tool does. If its left edge lies inside the current side's zone, the
     * tool is applied and the next growth step is scheduled. Otherwise the tool goes back to its
     * home spot and keeps its drag listener.
     */
    private void checkCollision(InputEvent event){
       // Home spot of the dragged tool. The values stay 0 only for a target that none of the
       // branches below names.
       float xx=0,yy=0;

        if(event.getTarget()==sprinkler) {
            // Same formulas as in initResource, so the sprinkler returns to 3/4 of the toolbar
            // height.
            xx= toolbar.getX()+toolbar.getWidth()/2-sprinkler.getWidth()/2;
            yy=toolbar.getY()+toolbar.getHeight()*3.0f/4;
        }
        else if(event.getTarget()==fertilizer){
            xx =toolbar.getX()+toolbar.getWidth()/2-fertilizer.getWidth()/2;
            yy=toolbar.getY()+toolbar.getHeight()*2.0f/4;
        }
        else if(event.getTarget()==sun){

            xx =toolbar.getX()+toolbar.getWidth()/2-sun.getWidth()/2;
            yy=toolbar.getY()+toolbar.getHeight()*1.0f/4;
        }
        else if(event.getTarget()==shovel){
            xx =toolbar.getX()+toolbar.getWidth()/2-shovel.getWidth()/2;
            yy=toolbar.getY()+15;
        }
        else if(event.getTarget()==insecticide){
            // The insecticide's home matches its initial position.
            xx =20;
            yy=20;
        }

        // The zone is baseX−500 < x < baseX on the tool's left edge, and y is not tested. Example:
        // with CurrPlus 0, x=600 is accepted (339 < 600 < 839), while x=900 is rejected and the
        // tool snaps home.
        float baseX=0;
        switch (CurrPlus){
            case 0:baseX=839;
                break;
            case 1:baseX=1539;
                break;
        }
        if(baseX>event.getTarget().getX()&&baseX-500<event.getTarget().getX()){
            // Both hints hide because only one side's hint can be showing.
            prompt1.setVisible(false);
            prompt2.setVisible(false);
            // The insecticide is not snapped home here because its branch below moves it next to
            // the worms.
            if(event.getTarget()!=insecticide){
                event.getTarget().setPosition(xx,yy);
            }
            // The tool stays inert until the next step that enables it adds the listener again.
            event.getTarget().removeListener(dragListener);

            // The sprinkler waters the first plot of the side. When its animation ends it moves to
            // the second plot and sprays again. 5 s later step 1 runs for the species stored in
            // SeedIndex.
            if(event.getTarget()==sprinkler){
                switch (CurrPlus){
                    case 0:
                        animsprinkler.setPosition(wetland1.getX()+wetland1.getWidth()/3,wetland1.getY()+wetland1.getHeight()/3);
                        // The plot plays its animation once. Its callback then switches it to
                        // STAY_FIRST mode.
                        wetland1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                wetland1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                            }
                        });
                        mainGame.playSound(Assets.instance.assetgetGrowFruitSource.ssprinkler);
                        // This callback chains the second plot, so the two plots are watered one
                        // after the other rather than together.
                        animsprinkler.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                animsprinkler.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                animsprinkler.setPosition(wetland2.getX()+wetland2.getWidth()/3,wetland2.getY()+wetland2.getHeight()/3);
                                wetland2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                    @Override
                                    public void animCallBack() {
                                        wetland2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                });
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.ssprinkler);
                                animsprinkler.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                // The delay starts with the second spray. If SeedIndex holds a
                                // right-side species, no case matches and growth does not advance.
                                animsprinkler.addAction(delay(5,run(new Runnable() {
                                    @Override
                                    public void run() {
                                        switch (SeedIndex){
                                            case 0: GrowFruit(0,1);
                                                break;
                                            case 1: GrowFruit(1,1);
                                                break;
                                            case 2: GrowFruit(2,1);
                                                break;
                                            case 3: GrowFruit(3,1);
                                                break;
                                        }

                                    }
                                })));
                            }
                        });
                        break;
                    case 1:
                        // The right-side mirror on wetland3 and wetland4. It advances only species
                        // 4–7.
                        animsprinkler.setPosition(wetland3.getX()+wetland3.getWidth()/3,wetland3.getY()+wetland3.getHeight()/3);
                        wetland3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                wetland3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                            }
                        });
                        mainGame.playSound(Assets.instance.assetgetGrowFruitSource.ssprinkler);
                        animsprinkler.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                animsprinkler.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                animsprinkler.setPosition(wetland4.getX()+wetland4.getWidth()/3,wetland4.getY()+wetland4.getHeight()/3);
                                wetland4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                    @Override
                                    public void animCallBack() {
                                        wetland4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                    }
                                });
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.ssprinkler);
                                animsprinkler.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                animsprinkler.addAction(delay(5,run(new Runnable() {
                                    @Override
                                    public void run() {
                                        switch (SeedIndex){
                                            case 4: GrowFruit(4,1);
                                                break;
                                            case 5: GrowFruit(5,1);
                                                break;
                                            case 6: GrowFruit(6,1);
                                                break;
                                            case 7: GrowFruit(7,1);
                                                break;
                                        }
                                    }
                                })));
                            }
                        });

                        break;
                }
            }
            else if(event.getTarget()==fertilizer){

                // The fertilizer plays at each plot in turn, without animating the plots. 5 s
                // after the second play starts, step 3 runs.
                switch (CurrPlus) {

                    case 0:
                        animfertilizer.setPosition(wetland1.getX()+wetland1.getWidth()/3,wetland1.getY()+wetland1.getHeight()/3);
                        mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sfertilizer);
                        animfertilizer.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                animfertilizer.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                animfertilizer.setPosition(wetland2.getX()+wetland2.getWidth()/3,wetland2.getY()+wetland2.getHeight()/3);
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sfertilizer);
                                animfertilizer.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                animfertilizer.addAction(delay(5,run(new Runnable() {
                                    @Override
                                    public void run() {

                                        switch (SeedIndex){
                                            case 0: GrowFruit(0,3);
                                                break;
                                            case 1:GrowFruit(1,3);
                                                break;
                                            case 2: GrowFruit(2,3);
                                                break;
                                            case 3: GrowFruit(3,3);
                                                break;
                                        }

                                    }
                                })));
                            }
                        });
                        break;
                    case 1:
                        // The right-side fertilizer sequence advances only species 4–7.
                        animfertilizer.setPosition(wetland3.getX()+wetland3.getWidth()/3,wetland3.getY()+wetland3.getHeight()/3);
                        mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sfertilizer);
                        animfertilizer.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                animfertilizer.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                animfertilizer.setPosition(wetland4.getX()+wetland4.getWidth()/3,wetland4.getY()+wetland3.getHeight()/3);
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sfertilizer);
                                animfertilizer.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                animfertilizer.addAction(delay(5,run(new Runnable() {
                                    @Override
                                    public void run() {
                                        switch (SeedIndex){
                                            case 4:GrowFruit(4,3);
                                                break;
                                            case 5:GrowFruit(5,3);
                                                break;
                                            case 6:GrowFruit(6,3);
                                                break;
                                            case 7:GrowFruit(7,3);
                                                break;

                                        }

                                    }
                                })));
                            }
                        });
                        break;
                }
            }
            else if(event.getTarget()==sun){
               // The sun effect sits at the top-right corner of the side's first plot and plays
               // twice in the same spot. 5 s after the second play, step 5 runs.
               switch (CurrPlus){
                   case 0:

                       animsun.setPosition(wetland1.getX()+wetland1.getWidth(),wetland1.getY()+wetland1.getHeight());
                       mainGame.playSound(Assets.instance.assetgetGrowFruitSource.ssun);
                       animsun.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                           @Override
                           public void animCallBack() {
                               mainGame.playSound(Assets.instance.assetgetGrowFruitSource.ssun);
                               animsun.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);

                               animsun.addAction(delay(5,run(new Runnable() {
                                   @Override
                                   public void run() {
                                       switch (SeedIndex){
                                           case 0: GrowFruit(0,5);
                                               break;
                                           case 1: GrowFruit(1,5);
                                               break;
                                           case 2: GrowFruit(2,5);
                                               break;
                                           case 3: GrowFruit(3,5);
                                               break;
                                       }

                                   }
                               })));
                           }
                       });

                       break;
                   case 1:
                       // The right-side sun sits at wetland3's top-right corner and advances only
                       // species 4–7.
                       animsun.setPosition(wetland3.getX()+wetland3.getWidth(),wetland3.getY()+wetland3.getHeight());
                       mainGame.playSound(Assets.instance.assetgetGrowFruitSource.ssun);
                       animsun.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                           @Override
                           public void animCallBack() {
                               mainGame.playSound(Assets.instance.assetgetGrowFruitSource.ssun);
                               animsun.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                               animsun.addAction(delay(5,
                                       run(new Runnable() {
                                   @Override
                                   public void run() {
                                       switch (SeedIndex){
                                           case 4:GrowFruit(4,5);
                                               break;
                                           case 5:GrowFruit(5,5);
                                               break;
                                           case 6:GrowFruit(6,5);
                                               break;
                                           case 7:GrowFruit(7,5);
                                               break;

                                       }
                                   }
                               })));
                           }
                       });

                       break;
               }
            }
            else if(event.getTarget()==insecticide){
                // The insecticide moves 25 px left of the first worm with their tops aligned (y =
                // worm.y + worm.h − insecticide.h). After one play the worm hides and the spray
                // moves on to the second worm.
                switch (CurrPlus){
                    case 0:
                        insecticide.setPosition(animworm1.getX()-25,animworm1.getY()+animworm1.getHeight()-insecticide.getHeight());
                        mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sinsecticide);
                        insecticide.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                animworm1.setVisible(false);
                                insecticide.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                insecticide.setPosition(animworm2.getX()-25,animworm2.getY()+animworm2.getHeight()-insecticide.getHeight());
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sinsecticide);
                                insecticide.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                // Both delays are added together and run in parallel. The second
                                // worm hides and the spray goes home after 2 s, and step 6 starts
                                // 3 s after that.
                                insecticide.addAction(delay(2,run(new Runnable() {
                                    @Override
                                    public void run() {
                                        animworm2.setVisible(false);
                                        insecticide.setPosition(20,20);
                                    }
                                })));
                                insecticide.addAction(delay(5,run(new Runnable() {
                                    @Override
                                    public void run() {
                                        switch (SeedIndex){
                                            case 0:GrowFruit(0,6);
                                                break;
                                            case 1:GrowFruit(1,6);
                                                break;
                                            case 2:GrowFruit(2,6);
                                                break;
                                            case 3:GrowFruit(3,6);
                                                break;

                                        }
                                    }
                                })));

                            }
                        });

                        break;
                    case 1:
                        // The right-side spray targets animworm3 and then animworm4, and advances
                        // only species 4–7.
                        insecticide.setPosition(animworm3.getX()-25,animworm3.getY()+animworm3.getHeight()-insecticide.getHeight());
                        mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sinsecticide);
                        insecticide.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                animworm3.setVisible(false);
                                insecticide.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
                                insecticide.setPosition(animworm4.getX()-25,animworm4.getY()+animworm4.getHeight()-insecticide.getHeight());
                                mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sinsecticide);
                                insecticide.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                insecticide.addAction(delay(2,run(new Runnable() {
                                    @Override
                                    public void run() {
                                        animworm4.setVisible(false);
                                        insecticide.setPosition(20,20);
                                    }
                                })));
                                insecticide.addAction(delay(5,run(new Runnable() {
                                    @Override
                                    public void run() {
                                        switch (SeedIndex){
                                            case 4:GrowFruit(4,6);
                                                break;
                                            case 5:GrowFruit(5,6);
                                                break;
                                            case 6:GrowFruit(6,6);
                                                break;
                                            case 7:GrowFruit(7,6);
                                                break;

                                        }
                                    }
                                })));

                            }
                        });

                        break;
                }
            }
            else if(event.getTarget()==shovel){
               // The shovel digs at the first plot: it shakes diagonally by 20 px every 0.3 s,
               // dust loops, and all four species actors of that plot hide. After 2 s it moves to
               // the second plot. 3 s later the sequence ends.
               switch (CurrPlus){
                   case 0:
                       shovel.setPosition(wetland1.getX(),wetland1.getY()+wetland1.getHeight()/3);
                       animdust.setPosition(wetland1.getX(),wetland1.getY()+wetland1.getHeight()/3);
                       animdust.toFront();
                       mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sshovel);
                       shovel.addAction(forever(sequence(moveBy(-20,20,0.3f), moveBy(20,-20,0.3f))));
                       fruit11.setVisible(false);
                       fruit21.setVisible(false);
                       fruit31.setVisible(false);
                       fruit41.setVisible(false);
                       animdust.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                       shovel.addAction(delay(2,run(new Runnable() {
                           @Override
                           public void run() {
                               shovel.setPosition(wetland2.getX(),wetland2.getY()+wetland2.getHeight()/3);
                               animdust.setPosition(wetland2.getX(),wetland2.getY()+wetland2.getHeight()/3);
                               animdust.toFront();
                               mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sshovel);
                               shovel.addAction(forever(sequence(moveBy(-20,20,0.3f), moveBy(20,-20,0.3f))));
                               fruit12.setVisible(false);
                               fruit22.setVisible(false);
                               fruit32.setVisible(false);
                               fruit42.setVisible(false);
                               animdust.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                               shovel.addAction(delay(3,Actions.run(new Runnable() {
                                   @Override
                                   public void run() {
                                       // clearActions stops the endless shake actions. The home
                                       // position is set after clearing, so no pending moveBy
                                       // shifts the shovel again. The plus buttons returning ends
                                       // the cycle, and a new seed can be chosen.
                                       shovel.clearActions();
                                       shovel.setPosition(toolbar.getX()+toolbar.getWidth()/2-shovel.getWidth()/2,toolbar.getY()+15);
                                       animdust.setVisible(false);
                                       plus1.setVisible(true);
                                       plus2.setVisible(true);
                                   }
                               })));
                           }
                       })));

                       break;
                   case 1:
                       // The right-side dig hides species 5–8 on wetland3 and then wetland4 on the
                       // same timing.
                       shovel.setPosition(wetland3.getX(),wetland3.getY()+wetland3.getHeight()/3);
                       animdust.setPosition(wetland3.getX(),wetland3.getY()+wetland3.getHeight()/3);
                       animdust.toFront();
                       shovel.addAction(forever(sequence(moveBy(-20,20,0.3f), moveBy(20,-20,0.3f))));
                       fruit51.setVisible(false);
                       fruit61.setVisible(false);
                       fruit71.setVisible(false);
                       fruit81.setVisible(false);
                       animdust.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                       mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sshovel);
                       shovel.addAction(delay(2,run(new Runnable() {
                           @Override
                           public void run() {
                               shovel.setPosition(wetland4.getX(),wetland4.getY()+wetland4.getHeight()/3);
                               animdust.setPosition(wetland4.getX(),wetland4.getY()+wetland4.getHeight()/3);
                               animdust.toFront();
                               shovel.addAction(forever(sequence(moveBy(-20,20,0.3f), moveBy(20,-20,0.3f))));
                               fruit52.setVisible(false);
                               fruit62.setVisible(false);
                               fruit72.setVisible(false);
                               fruit82.setVisible(false);
                               mainGame.playSound(Assets.instance.assetgetGrowFruitSource.sshovel);
                               animdust.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                               shovel.addAction(delay(3,Actions.run(new Runnable() {
                                   @Override
                                   public void run() {
                                       shovel.clearActions();
                                       shovel.setPosition(toolbar.getX()+toolbar.getWidth()/2-shovel.getWidth()/2,toolbar.getY()+15);
                                       animdust.setVisible(false);
                                       plus1.setVisible(true);
                                       plus2.setVisible(true);
                                   }
                               })));
                           }
                       })));

                       break;
               }
            }
        }
        else{
            // Moving by the difference between home and the current position puts the tool exactly
            // at (xx,yy).
            event.getTarget().moveBy(xx-event.getTarget().getX(),yy-event.getTarget().getY());
        }
    }
    /**
     * Hiding releases nothing. The stage stays alive until dispose.
     */
    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    /**
     * Disposes the stage together with the batch it created. The textures and sounds come from
     * Assets and are not released here.
     */
    @Override
    public void dispose() {
        if(stage!=null)
            stage.dispose();
    }

    /**
     * Null until show has run, because the multiplexer is created there.
     */
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }

    /**
     * Builds the loading overlay from assets that are available before this screen's own resources
     * are ready. show calls it before the stage exists, and it does not add anything to a stage
     * itself.
     */
    public void getAssertManagerResoure() {
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0,0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        // The loading image is centred and 120 px below the screen centre. The animation is placed
        // 50 px above centre, so the two do not overlap for typical sizes.
        img_loading.setPosition(960-img_loading.getWidth()/2,540-img_loading.getHeight()/2-120);
        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960-Actor_tuzi.getWidth()/2,540-Actor_tuzi.getHeight()/2+50);
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        // The animation is started here so it is already moving on the first frame in which the
        // overlay draws.
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }
}
