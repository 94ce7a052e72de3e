/*
 * Runs a counting shop game on a fixed 1920x1080 stage: a loading screen shows until the game
 * reports its resources are ready, then render builds the scene once through initResource and the
 * tiger pushes a cart in. shopping picks a random amount from 1 to 15 for the current shelf and
 * announces it with delayed sounds, and the player drags that many goods from the shelf onto the
 * cart, where checkCollision judges each drop. The counters CurrGoodNumber, goodNumber and
 * GOODINDEX are shared by these steps. Finishing a round slides the next of six shelf groups in
 * and calls shopping again; after the sixth, an ending animation plays and the screen returns to
 * SecondMenu. A particle burst marks each accepted drop and is drawn by a separate SpriteBatch
 * after the stage.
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
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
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
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

/**
 * 数一数
 *
 */
public class ShuYiShuScreen extends AbstractBaseScreen {
    /**
     * The game cast to MainGame, used for sounds, spoken numbers and stopping the music.
     */
    private MainGame mainGame;
    /**
     * Holds 0 until initResource has built the scene, then 1, so that the per-frame call to
     * initResource does its work only once.
     */
    private int state = 0;//运行状态标志
    /**
     * Goods the cart has accepted this round. shopping resets it to 0, and checkCollision compares
     * it against goodNumber.
     */
    private int CurrGoodNumber = 0;
    /**
     * Amount asked for this round, from 1 to 15. It is 0 before the first shopping call, so any
     * drop made earlier fails the CurrGoodNumber < goodNumber check and snaps back.
     */
    private int goodNumber = 0;
    /**
     * Active shelf group, from 0 to 5. checkCollision raises it when a round is complete, and
     * reaching 6 starts the ending.
     */
    private int GOODINDEX = 0;//货物柜台索引
    private Image shuyishu_bg;//数一数背景

    private Image back;//返回按钮
    private Image shelves1, shelves2, shelves3, shelves4, shelves5, shelves6;
    private Image cart;
    private Image box;
    /**
     * Fifteen images per shelf, one for each unit that can be asked for, so even the largest
     * goodNumber can always be met.
     */
    private Image good1[], good2[], good3[], good4[], good5[], good6[];
    /**
     * Speech box above the tiger that holds the goods picture and the number frame; it is hidden
     * between rounds.
     */
    Group boxGroup;
    Group tigerjumpGroup, loadingGroup;
    Group goodGroup1, goodGroup2, goodGroup3, goodGroup4, goodGroup5, goodGroup6;
    MultiImgActor goodcategory;
    MultiImgActor goodnum;
    /**
     * Frames for goodcategory in shelf order, so a frame index equals the matching GOODINDEX.
     */
    private Array<TextureAtlas.AtlasRegion> goodcate;
    private float deltaSum;
    InputMultiplexer inputMul;
    AnimActor Actor_tuzi, carttiger, tigerjump, tigerjumpbg;//四个卡通形象
    Image img_loading, img_loading_bg;
    private Stage stage;
    /**
     * Stage position of the pointer at the previous drag event, so each drag step moves the good
     * only by the change since then.
     */
    private float lastStageX, lastStageY;
    /**
     * Position of the dragged good inside its group at touch-down; a rejected drop sends it back
     * here.
     */
    private float firstgoodStageX, firstgoodStageY;
    /**
     * Burst shown at the cart on each accepted drop. It is drawn by its own batch in screen
     * pixels, not through the stage.
     */
    ParticleEffect effect;
    SpriteBatch batch;
    /**
     * Particle timing: 1 counts half a second, 2 asks the effect to stop emitting, and 3 waits
     * until the next accepted drop sets it back to 1. Because it starts at 1, the same countdown
     * also runs once from the first frame.
     */
    private int state2 = 1;
    /**
     * Screen-pixel position for the particle effect, set from stage coordinates on each accepted
     * drop.
     */
    float Position_X, Position_Y;
    private float deltaSum2;
    /**
     * Counter shown above the shelf; its frame index is the count minus one.
     */
    MultiImgActor syssz;

    public ShuYiShuScreen(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame) game;
    }

    //监听
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            // The click sound plays on any press that reaches this listener, before the target
            // check.
            mainGame.playSoundClick();
            if (event.getTarget() == back) {
                SequenceAction action = Actions.sequence(
                        Actions.scaleTo(1.1f, 1.1f, 0.5f),
                        Actions.scaleTo(1.0f, 1.0f, 0.5f));
                event.getTarget().addAction(action);
            }
            // Returning true makes this listener the touch focus, so touchUp still reaches it if
            // the finger is released away from the button.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // The screen changes on release rather than on press.
            if (event.getTarget() == back) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            }
        }
    };

    //购物
    private void shopping(int index){
        // Reset first so that the new round counts from zero.
        CurrGoodNumber = 0;
        boxGroup.setVisible(true);
        //1-15随机数简单化，不让0出现
        do {
            // Math.abs(...) % 16 gives 0 to 15, and the loop draws again on 0. For example,
            // nextInt() returning -37 gives 37 % 16 = 5, so goodnum shows frame 4.
            goodNumber = Math.abs(MathUtils.random.nextInt()) % 16;
        } while (goodNumber == 0);
        // The cases differ only in the category frame and the sounds: cases 0 to 3 use sge for the
        // measure word, cases 4 and 5 use sbottle, and each case plays its own sgoodN name.
        switch (index) {
            case 0:
                goodcategory.play(0);
                goodnum.play(goodNumber - 1);
                mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sbuy);
                // Copied into a final local so that the delayed Runnable can read it. The three
                // delayed actions are added separately and all count from this moment, so sbuy
                // plays at once, the number at 2.0 s, the measure word at 2.8 s and the name at
                // 3.2 s.
                final int finalGoodNumber = goodNumber;
                boxGroup.addAction(Actions.delay(2.0f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.customMediaPlay.shuzimediaplay(finalGoodNumber);
                    }
                })));
                boxGroup.addAction(Actions.delay(2.8f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sge);
                    }
                })));
                boxGroup.addAction(Actions.delay(3.2f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sgood1);
                    }
                })));
                break;
            case 1:
                goodcategory.play(1);
                goodnum.play(goodNumber - 1);
                mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sbuy);
                final int finalGoodNumber2 = goodNumber;
                boxGroup.addAction(Actions.delay(2.0f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.customMediaPlay.shuzimediaplay(finalGoodNumber2);
                    }
                })));
                boxGroup.addAction(Actions.delay(2.8f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sge);
                    }
                })));
                boxGroup.addAction(Actions.delay(3.2f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sgood2);
                    }
                })));
                break;
            case 2:
                goodcategory.play(2);
                goodnum.play(goodNumber - 1);
                mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sbuy);
                final int finalGoodNumber3 = goodNumber;
                boxGroup.addAction(Actions.delay(2.0f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.customMediaPlay.shuzimediaplay(finalGoodNumber3);
                    }
                })));
                boxGroup.addAction(Actions.delay(2.8f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sge);
                    }
                })));
                boxGroup.addAction(Actions.delay(3.2f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sgood3);
                    }
                })));
                break;
            case 3:
                goodcategory.play(3);
                goodnum.play(goodNumber - 1);
                mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sbuy);
                final int finalGoodNumber4 = goodNumber;
                boxGroup.addAction(Actions.delay(2.0f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.customMediaPlay.shuzimediaplay(finalGoodNumber4);
                    }
                })));
                boxGroup.addAction(Actions.delay(2.8f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sge);
                    }
                })));
                boxGroup.addAction(Actions.delay(3.2f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sgood4);
                    }
                })));
                break;
            case 4:
                goodcategory.play(4);
                goodnum.play(goodNumber - 1);
                mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sbuy);
                final int finalGoodNumber5 = goodNumber;
                boxGroup.addAction(Actions.delay(2.0f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.customMediaPlay.shuzimediaplay(finalGoodNumber5);
                    }
                })));
                boxGroup.addAction(Actions.delay(2.8f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sbottle);
                    }
                })));
                boxGroup.addAction(Actions.delay(3.2f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sgood5);
                    }
                })));
                break;
            case 5:
                goodcategory.play(5);
                goodnum.play(goodNumber - 1);
                mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sbuy);
                final int finalGoodNumber6 = goodNumber;
                boxGroup.addAction(Actions.delay(2.0f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.customMediaPlay.shuzimediaplay(finalGoodNumber6);
                    }
                })));
                boxGroup.addAction(Actions.delay(2.8f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sbottle);
                    }
                })));
                boxGroup.addAction(Actions.delay(3.2f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sgood6);
                    }
                })));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the whole scene the first time it is called while state is 0 and
     * getGame().getGenResouceState() returns -1. Until then, render keeps drawing only the loading
     * group.
     */
    private void initResource() {
        if (state == 0 && getGame().getGenResouceState() == -1) {
            loadingGroup.setVisible(false);
            //背景
            shuyishu_bg = new Image(Assets.instance.assetgetShuYiShuSource.shuyishu_bg);
            shuyishu_bg.setPosition(0, 0);
            //货柜老虎
            carttiger = new AnimActor(new Animation(0.2f, Assets.instance.assetgetShuYiShuSource.carttiger, Animation.PlayMode.LOOP));
            // Sized from its first frame because later layout reads its width and height, such as
            // the cart's target x and the box position.
            carttiger.setSize(Assets.instance.assetgetShuYiShuSource.carttiger.get(0).getRegionWidth(), Assets.instance.assetgetShuYiShuSource.carttiger.get(0).getRegionHeight());
            // Starts with only 10 px showing past the left edge, so the intro action can walk it
            // in.
            carttiger.setPosition(-carttiger.getWidth() + 10, 10);
            //货柜推车
            cart = new Image(Assets.instance.assetgetShuYiShuSource.cart);
            cart.setPosition(-10, 10);
            //将图片添加到舞台
            stage.addActor(shuyishu_bg);
            //返回键
            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            // Top-left corner with an 8 px margin in the 1080-high stage.
            back.setPosition(8, 1080 - back.getHeight() - 8);
            stage.addActor(back);
            back.addListener(listen);
            //货架
            shelves1 = new Image(Assets.instance.assetgetShuYiShuSource.shelves1);
            shelves2 = new Image(Assets.instance.assetgetShuYiShuSource.shelves2);
            shelves3 = new Image(Assets.instance.assetgetShuYiShuSource.shelves3);
            shelves4 = new Image(Assets.instance.assetgetShuYiShuSource.shelves4);
            shelves5 = new Image(Assets.instance.assetgetShuYiShuSource.shelves5);
            shelves6 = new Image(Assets.instance.assetgetShuYiShuSource.shelves6);
            // Every shelf is centred 100 px right of the stage centre. All six share this spot,
            // and which one is seen depends on which group is on screen.
            shelves1.setPosition(960 - shelves1.getWidth() / 2 + 100, 180);
            shelves2.setPosition(960 - shelves2.getWidth() / 2 + 100, 180);
            shelves3.setPosition(960 - shelves3.getWidth() / 2 + 100, 180);
            shelves4.setPosition(960 - shelves4.getWidth() / 2 + 100, 180);
            shelves5.setPosition(960 - shelves5.getWidth() / 2 + 100, 180);
            shelves6.setPosition(960 - shelves6.getWidth() / 2 + 100, 180);
            //计数数字
            syssz = new MultiImgActor(Assets.instance.assetgetShuYiShuSource.syssz);
            // Centred horizontally near the top of the shelf. The position is measured from
            // shelves1 alone and reused for every shelf.
            syssz.setPosition(shelves1.getX() + shelves1.getWidth() / 2 - syssz.getWidth() / 2, shelves1.getY() + shelves1.getHeight() - syssz.getHeight() - 20);
            // Centre origin, so the scale pop in checkCollision grows around the middle of the
            // digit.
            syssz.setOrigin(syssz.getWidth() / 2, syssz.getHeight() / 2);
            //货品展示框
            box = new Image(Assets.instance.assetgetShuYiShuSource.box3);
            // Sits on top of the tiger, starting at half its width.
            box.setPosition(carttiger.getWidth() / 2, carttiger.getHeight());
            //商品种类图片
            goodcate = new Array<>();
            goodcate.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetShuYiShuSource.good1);
            goodcate.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetShuYiShuSource.good2);
            goodcate.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetShuYiShuSource.good3);
            goodcate.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetShuYiShuSource.good4);
            goodcate.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetShuYiShuSource.good5);
            goodcate.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetShuYiShuSource.good6);
            //产品种类
            goodcategory = new MultiImgActor(goodcate);
            //数量
            goodnum = new MultiImgActor(Assets.instance.assetgetShuYiShuSource.syssz);

            goodcategory.setScale(0.5f);
            // The height/4 offset is half of the half-scaled height, which centres the picture
            // vertically in the box.
            goodcategory.setPosition(box.getX() + 5, box.getY() + (box.getHeight() / 2) - (goodcategory.getHeight() / 4));
            // The number frame starts at the box's horizontal middle, to the right of the goods
            // picture.
            goodnum.setPosition(box.getX() + (box.getWidth() / 2), box.getY() + box.getHeight() / 2 - goodnum.getHeight() / 2);

            //结束
            tigerjumpbg = new AnimActor(new Animation(0.2f, Assets.instance.assetgetShuYiShuSource.tigerjumpbg, Animation.PlayMode.LOOP));
            tigerjump = new AnimActor(new Animation(0.2f, Assets.instance.assetgetShuYiShuSource.tigerjump, Animation.PlayMode.LOOP));
            tigerjump.setSize(Assets.instance.assetgetShuYiShuSource.tigerjump.get(0).getRegionWidth(), Assets.instance.assetgetShuYiShuSource.tigerjump.get(0).getRegionHeight());
            tigerjumpbg.setSize(Assets.instance.assetgetShuYiShuSource.tigerjumpbg.get(0).getRegionWidth(), Assets.instance.assetgetShuYiShuSource.tigerjumpbg.get(0).getRegionHeight());
            tigerjumpbg.setPosition(0, 0);
            // Centred on the stage at (960, 540).
            tigerjump.setPosition(960 - tigerjump.getWidth() / 2, 540 - tigerjump.getHeight() / 2);
            tigerjumpGroup = new Group();
            tigerjumpGroup.addActor(tigerjumpbg);
            tigerjumpGroup.addActor(tigerjump);
            // Both ending animations start looping now, but their group stays hidden until the
            // last round is done.
            tigerjumpbg.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            tigerjump.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            //六件商品
            good1 = new Image[15];
            good2 = new Image[15];
            good3 = new Image[15];
            good4 = new Image[15];
            good5 = new Image[15];
            good6 = new Image[15];
            goodGroup1 = new Group();
            goodGroup2 = new Group();
            goodGroup3 = new Group();
            goodGroup4 = new Group();
            goodGroup5 = new Group();
            goodGroup6 = new Group();
            goodGroup1.addActor(shelves1);
            goodGroup2.addActor(shelves2);
            goodGroup3.addActor(shelves3);
            goodGroup4.addActor(shelves4);
            goodGroup5.addActor(shelves5);
            goodGroup6.addActor(shelves6);
            // Lays out three rows of five: i from 0 to 4 on the bottom row, 5 to 9 at one third of
            // the shelf height, and 10 to 14 at seven or eight twelfths. The column is i mod 5
            // times the good's width plus a per-shelf left margin, with an extra 10 px gap for
            // shelf 4. For example, good1[7] lands at shelves1.getX() + 40 + 2 * width, one third
            // of the way up.
            for (int i = 0; i < 15; i++) {
                good1[i] = new Image(Assets.instance.assetgetShuYiShuSource.good1);
                good2[i] = new Image(Assets.instance.assetgetShuYiShuSource.good2);
                good3[i] = new Image(Assets.instance.assetgetShuYiShuSource.good3);
                good4[i] = new Image(Assets.instance.assetgetShuYiShuSource.good4);
                good5[i] = new Image(Assets.instance.assetgetShuYiShuSource.good5);
                good6[i] = new Image(Assets.instance.assetgetShuYiShuSource.good6);
                if (i < 5) {
                    good1[i].setPosition(shelves1.getX() + 40 + (good1[i].getWidth() * i), shelves1.getY() + 10);
                    good2[i].setPosition(shelves2.getX() + 40 + (good2[i].getWidth() * i), shelves2.getY() + 10);
                    good3[i].setPosition(shelves3.getX() + 60 + (good3[i].getWidth()) * i, shelves3.getY() + 10);
                    good4[i].setPosition(shelves4.getX() + 80 + (good4[i].getWidth()) * i + (10 * i), shelves4.getY() + 10);
                    good5[i].setPosition(shelves5.getX() + 40 + (good5[i].getWidth() * i), shelves5.getY() + 30);
                    good6[i].setPosition(shelves6.getX() + 60 + (good6[i].getWidth() * i), shelves6.getY() + 30);
                } else if (i < 10) {
                    good1[i].setPosition(shelves1.getX() + 40 + (good1[i].getWidth() * (i - 5)), shelves1.getY() + shelves1.getHeight() / 3);
                    good2[i].setPosition(shelves2.getX() + 40 + (good2[i].getWidth() * (i - 5)), shelves2.getY() + shelves2.getHeight() / 3);
                    good3[i].setPosition(shelves3.getX() + 60 + (good3[i].getWidth() * (i - 5)), shelves3.getY() + shelves3.getHeight() / 3 + 20);
                    good4[i].setPosition(shelves4.getX() + 80 + (good4[i].getWidth()) * (i - 5) + (10 * (i - 5)), shelves4.getY() + shelves4.getHeight() / 3 + 20);
                    good5[i].setPosition(shelves5.getX() + 40 + (good5[i].getWidth() * (i - 5)), shelves5.getY() + shelves5.getHeight() / 3 + 40);
                    good6[i].setPosition(shelves6.getX() + 60 + (good6[i].getWidth() * (i - 5)), shelves6.getY() + shelves6.getHeight() / 3);
                } else {
                    good1[i].setPosition(shelves1.getX() + 40 + (good1[i].getWidth() * (i - 10)), shelves1.getY() + (shelves1.getHeight() * 7 / 12));
                    good2[i].setPosition(shelves2.getX() + 40 + (good2[i].getWidth() * (i - 10)), shelves2.getY() + (shelves2.getHeight() * 8 / 12));
                    good3[i].setPosition(shelves3.getX() + 60 + (good3[i].getWidth() * (i - 10)), shelves3.getY() + (shelves3.getHeight() * 8 / 12));
                    good4[i].setPosition(shelves4.getX() + 80 + (good4[i].getWidth()) * (i - 10) + (10 * (i - 10)), shelves4.getY() + (shelves4.getHeight() * 7 / 12) + 20);
                    good5[i].setPosition(shelves5.getX() + 40 + (good5[i].getWidth() * (i - 10)), shelves5.getY() + (shelves5.getHeight() * 8 / 12) + 20);
                    good6[i].setPosition(shelves6.getX() + 60 + (good6[i].getWidth() * (i - 10)), shelves6.getY() + (shelves6.getHeight() * 7 / 12) + 10);
                }
                // Each good lives in its shelf's group, so a whole shelf slides together with its
                // goods.
                goodGroup1.addActor(good1[i]);
                goodGroup2.addActor(good2[i]);
                goodGroup3.addActor(good3[i]);
                goodGroup4.addActor(good4[i]);
                goodGroup5.addActor(good5[i]);
                goodGroup6.addActor(good6[i]);
                // One shared listener serves all 90 goods. It works on event.getTarget(), so it
                // needs no per-good state beyond the shared position fields.
                good1[i].addListener(dragListener);
                good2[i].addListener(dragListener);
                good3[i].addListener(dragListener);
                good4[i].addListener(dragListener);
                good5[i].addListener(dragListener);
                good6[i].addListener(dragListener);
            }
            // Stage order is draw order. The goods groups come after the background and back
            // button but before the tiger and cart, so a good dragged onto the cart passes under
            // it.
            stage.addActor(goodGroup1);
            stage.addActor(goodGroup2);
            stage.addActor(goodGroup3);
            stage.addActor(goodGroup4);
            stage.addActor(goodGroup5);
            stage.addActor(goodGroup6);

            // Shelves 2 to 6 start one stage width to the right. Each later slides -1920 to reach
            // offset 0, where shelf 1 starts.
            goodGroup2.addAction(Actions.moveBy(1920, 0));
            goodGroup3.addAction(Actions.moveBy(1920, 0));
            goodGroup4.addAction(Actions.moveBy(1920, 0));
            goodGroup5.addAction(Actions.moveBy(1920, 0));
            goodGroup6.addAction(Actions.moveBy(1920, 0));

            goodGroup1.setVisible(true);
            // Hidden shelves are neither drawn nor touchable; each is made visible just before it
            // slides in.
            goodGroup2.setVisible(false);
            goodGroup3.setVisible(false);
            goodGroup4.setVisible(false);
            goodGroup5.setVisible(false);
            goodGroup6.setVisible(false);
            //将其他图片加入舞台
            stage.addActor(carttiger);
            stage.addActor(cart);
            stage.addActor(syssz);

            boxGroup = new Group();
            boxGroup.addActor(box);
            boxGroup.addActor(goodcategory);
            boxGroup.addActor(goodnum);
            stage.addActor(boxGroup);
            // The ending group is added last, so it covers everything once shown.
            stage.addActor(tigerjumpGroup);
            tigerjumpGroup.setVisible(false);
            boxGroup.setVisible(false);
            carttiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            // Intro: the tiger walks from off-screen to x = 20 over 2 s. The parallel run starts
            // the cart at the same instant, moving it to x = tiger width over the same time. When
            // both finish, the tiger holds its last frame and the first round begins with
            // GOODINDEX, still 0.
            carttiger.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(20, 10, 2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    cart.addAction(Actions.moveTo(carttiger.getWidth(), 10, 2));
                }
            })), Actions.run(new Runnable() {
                @Override
                public void run() {
                    carttiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);
                    shopping(GOODINDEX);
                }
            })));
            // Marks the scene as built so that later frames skip this block.
            state = 1;
        }
    }

    /**
     * Lets the finger drag goods and hands each release to checkCollision.
     */
    DragListener dragListener = new DragListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Only the first finger takes a good, since the position fields are shared. Its start
            // position is recorded for the snap-back in checkCollision.
            if (pointer != 0) {
                return false;
            }
            // Pointer deltas are taken in stage coordinates, while the start is stored as the
            // good's local position, which is the space moveBy and the snap-back work in.
            lastStageX = event.getStageX();
            lastStageY = event.getStageY();
            firstgoodStageX = event.getTarget().getX();
            firstgoodStageY = event.getTarget().getY();
            // Moves the good in front of the others on its shelf so it is drawn over them while
            // dragged.
            event.getTarget().toFront();
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
            float stageX = event.getStageX();
            float stageY = event.getStageY();
            // Moving by the delta instead of to the pointer keeps the grab offset, so the good
            // does not jump under the finger.
            event.getTarget().moveBy(stageX - lastStageX, stageY - lastStageY);
            lastStageX = stageX;
            lastStageY = stageY;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            // Every release is judged, whether or not the good moved.
            checkCollision(event);
        }
    };

    /**
     * Called each frame from render. After an accepted drop resets the effect, it lets the burst
     * emit for 0.5 s, then calls allowCompletion once so the emitters stop and the particles die
     * out. For example, at 60 fps about 30 frames after state2 becomes 1, it passes through 2 to 3
     * within one frame.
     */
    void updateState(float delta) {
        if (state2 == 1) {
            deltaSum2 += delta;
            if (deltaSum2 >= 0.5f) {
                state2 = 2;
            }
        }
        if (state2 == 2) {
            effect.allowCompletion();
            state2 = 3;
        }
    }

    @Override
    public void render(float delta) {
        deltaSum += delta;
        updateState(delta);
        // White clear, then the stage, then the particles, so the burst is drawn above every
        // actor.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Cheap after the first success because of the state check. Calling it here lets the scene
        // appear on the first frame after resources are ready.
        initResource();
        // act() with no argument uses the frame's own delta time to run all actor actions,
        // including the delayed sounds and slides.
        stage.act();
        stage.draw();
        // Position_X and Position_Y are in screen pixels, matching the batch's default projection
        // rather than the stage's 1920x1080 space.
        effect.setPosition(Position_X, Position_Y);
        batch.begin();
        // draw with delta both advances and renders the effect; once the effect is complete, this
        // is skipped until the next reset.
        if (!effect.isComplete())
            effect.draw(batch, delta);

        batch.end();
    }

    /**
     * 加载界面
     */
    public void getAssertManagerResoure() {
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(960 - img_loading.getWidth() / 2, 540 - img_loading.getHeight() / 2 - 120);
        //loading tu zi
        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960 - Actor_tuzi.getWidth() / 2, 540 - Actor_tuzi.getHeight() / 2 + 50);
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

    }

    @Override
    public void show() {
        deltaSum = 0.0f;
        // The batch and the effect are created here and released in dispose.
        batch = new SpriteBatch();
        effect = new ParticleEffect();
        // The effect definition and its images are read from the internal date1 folder.
        effect.load(Gdx.files.internal("date1/star.p"), Gdx.files.internal("date1/"));
        getAssertManagerResoure();

        // A StretchViewport maps the fixed 1920x1080 world onto any window, which is why every
        // position in this class is written in those units.
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);

        // getInputProcessor returns this multiplexer, which stays null until show runs.
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // The Android back key leaves on key release, just as the on-screen back button
                // does.
                if (Input.Keys.BACK == keycode) {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }
        };
        mainGame.stopBgMusic();
    }

    /**
     * Judges a drop. The cart's hit point is two thirds of the way across and up the cart, and the
     * drop counts only if that point lies strictly inside the dragged good's bounds.
     */
    private void checkCollision(InputEvent event) {
        float originX = firstgoodStageX;
        float originY = firstgoodStageY;
        // Example: a cart at (300, 10) that is 600 by 300 gives a hit point of (700, 210).
        float seacherX = cart.getX() + (cart.getWidth() * 2 / 3);
        float seacherY = cart.getY() + (cart.getHeight() * 2 / 3);

        // The good's bounds are its position inside its group, which equal stage coordinates once
        // the active group has finished sliding to offset 0.
        if (seacherX > event.getTarget().getX() && seacherX < event.getTarget().getX() + event.getTarget().getWidth() &&
                seacherY > event.getTarget().getY() && seacherY < event.getTarget().getY() + event.getTarget().getHeight()) {
            // A hit after the round's amount is reached, or before the first round sets
            // goodNumber, counts as a miss and falls through to the snap-back below.
            if (CurrGoodNumber < goodNumber) {
                CurrGoodNumber += 1;
                syssz.play(CurrGoodNumber - 1);
                mainGame.customMediaPlay.shuzimediaplay(CurrGoodNumber);
                // The accepted good is only hidden, not removed, so it stays in its group.
                event.getTarget().setVisible(false);
                syssz.setVisible(true);
                syssz.addAction(Actions.sequence(Actions.scaleTo(2.0f, 2.0f, 0.2f), Actions.scaleTo(1.0f, 1.0f, 0.5f)));
                //舞台坐标换算为屏幕坐标
                Position_X = (seacherX * Gdx.graphics.getWidth() / 1920);
                Position_Y = (seacherY * Gdx.graphics.getHeight() / 1080);
                // A burst that is still running is moved but not restarted. Only a finished effect
                // is reset, and its half-second countdown started again.
                if (effect.isComplete()) {
                    effect.reset();
                    state2 = 1;
                    deltaSum2 = 0;
                }
                mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sComppass);
                // Round complete: the shelf index advances before the delayed actions run, so they
                // read the new value.
                if (CurrGoodNumber == goodNumber) {
                    GOODINDEX += 1;
                    syssz.addAction(Actions.delay(0.5f, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            mainGame.playSound(Assets.instance.assetgetShuYiShuSource.sthank);
                        }
                    })));
                    // For the first five rounds the next shelf is brought in. The sixth completion
                    // makes GOODINDEX 6 and takes the ending branch.
                    if (GOODINDEX <= 5) {
                        // One second after the last drop, the box and counter hide and the tiger
                        // walks again. The finished shelf slides out to the left over 6 s while
                        // the next slides in from the right over the same 6 s, and shopping starts
                        // the next round when the slide ends.
                        syssz.addAction(Actions.delay(1.0f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                syssz.setVisible(false);
                                boxGroup.setVisible(false);
                                carttiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                // Reads GOODINDEX as set above, because drops made during the
                                // delay are rejected and nothing else changes it.
                                switch (GOODINDEX) {
                                    case 1:
                                        goodGroup1.addAction(Actions.moveBy(-1920, 0, 6));
                                        goodGroup2.setVisible(true);
                                        goodGroup2.addAction(Actions.sequence(Actions.moveBy(-1920, 0, 6), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                carttiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);
                                                shopping(GOODINDEX);
                                            }
                                        })));
                                        break;
                                    case 2:
                                        goodGroup2.addAction(Actions.moveBy(-1920, 0, 6));
                                        goodGroup3.setVisible(true);
                                        goodGroup3.addAction(Actions.sequence(Actions.moveBy(-1920, 0, 6), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                carttiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);
                                                shopping(GOODINDEX);
                                            }
                                        })));
                                        break;
                                    case 3:
                                        goodGroup3.addAction(Actions.moveBy(-1920, 0, 6));
                                        goodGroup4.setVisible(true);
                                        goodGroup4.addAction(Actions.sequence(Actions.moveBy(-1920, 0, 6), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                carttiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);
                                                shopping(GOODINDEX);
                                            }
                                        })));
                                        break;
                                    case 4:
                                        goodGroup4.addAction(Actions.moveBy(-1920, 0, 6));
                                        goodGroup5.setVisible(true);
                                        goodGroup5.addAction(Actions.sequence(Actions.moveBy(-1920, 0, 6), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                carttiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);
                                                shopping(GOODINDEX);
                                            }
                                        })));
                                        break;
                                    case 5:
                                        goodGroup5.addAction(Actions.moveBy(-1920, 0, 6));
                                        goodGroup6.setVisible(true);
                                        goodGroup6.addAction(Actions.sequence(Actions.moveBy(-1920, 0, 6), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                carttiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);
                                                shopping(GOODINDEX);
                                            }
                                        })));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        })));
                    } else {
                        // Ending: after 1 s the closing sounds play and the jump animation
                        // appears. The separate 5 s delay starts at the same moment, so the switch
                        // to SecondMenu comes about 4 s after the animation shows. Both actions
                        // run even though tigerjumpGroup is still hidden, because hidden actors
                        // still act.
                        tigerjump.addAction(Actions.delay(1.0f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetShuYiShuSource.souye);
                                mainGame.playSound(Assets.instance.assetgetXSZPublicSource.slihua);
                                tigerjumpGroup.setVisible(true);
                            }
                        })));
                        tigerjumpGroup.addAction(Actions.delay(5.0f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                            }
                        })));

                    }
                }
                // Returning here skips the snap-back and the failure sound for an accepted good.
                return;
            }
        }
        // A missed or rejected drop moves the good by its offset from the touch-down position,
        // putting it back where it started.
        event.getTarget().moveBy(originX - event.getTarget().getX(), originY - event.getTarget().getY());
        mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sCompfaile);
    }

    @Override
    public void resize(int width, int height) {
        // Checked for null because the stage is created only in show.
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
        // Each resource is created in show, so these checks cover a dispose that comes without a
        // show.
        if (stage != null)
            stage.dispose();
        if (batch != null)
            batch.dispose();
        if (effect != null)
            effect.dispose();
    }

    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }
}
