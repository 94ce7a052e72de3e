/*
 * Shows the sub-menu for one of eight learning categories, chosen by MainGame's menu index, and
 * starts the selected mini-game by asking Assets to load that game's resources before switching
 * screen. show() builds only a loading overlay. render() then calls initResource every frame until
 * the shared generation state reads -1, and at that point it builds the category's tiles,
 * listeners and extras a single time. About one second after show, the screen also makes one pass
 * that unloads every game resource group whose Assets check returns true. Category 1 adds a
 * horizontally scrolling strip of 21 units and a three-star display; setStarShow and
 * setUnlockTable read and advance the unit unlock flags kept statically in MainGame, and a
 * particle burst drawn with its own SpriteBatch marks each newly revealed star.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class SecondMenu extends AbstractBaseScreen {
    /**
     * Separate batch used only to draw the star particle effect after the stage; it is created in
     * show() and released in dispose().
     */
    SpriteBatch batch;
    /**
     * Built in show() with a 1920x1080 StretchViewport, so every position in this class is in that
     * virtual space whatever the real window size.
     */
    private Stage stage;
    /**
     * Wraps the stage and adds Back-key handling; getInputProcessor hands it out.
     */
    InputMultiplexer inputMul;
    Image secondmenubg;
    Image back,menubg,useragreement,privacy,tuia2;
    private Image well;
    /**
     * 0 until initResource has built the menu and 1 afterwards, so the per-frame build call in
     * render() does its work once per screen instance.
     */
    private int state=0;
    Image img_loading_bg;
    Image img_loading;
    /**
     * Loading overlay made of a background, a loading image and a looping animation; it is visible
     * from show() until initResource hides it once resources are ready.
     */
    Group loadingGroup;
    /**
     * Seconds added up since show(); unloadResouce waits for this to reach 1.
     */
    private float unloaddeltaSum;
    /**
     * Set to 1 by show() and back to 0 when the delayed unload pass runs, so that pass happens
     * once per show.
     */
    private int unloadstate=0;

    AnimActor Actor_tuzi;
    Image xpy_menu1,xpy_menu2,xpy_menu3,xpy_menu4,xpy_menu5,xpy_menu6;
    Image xhz_menu1,xhz_menu2,xhz_menu3,xhz_menu4,title_bg;
    Image xzm_menu1,xzm_menu2,xzm_menu3,xzm_menu4,xzm_menu5,xzm_menu6;
    Image xsz_menu1,xsz_menu2,xsz_menu3,xsz_menu4,xsz_menu5;
    Image xdw_menu1,xdw_menu2,xdw_menu3,xdw_menu4,xdw_menu5;
    Image xsg_menu1,xsg_menu2,xsg_menu3,xsg_menu4,xsg_menu5;
    Image xxz_menu1,xxz_menu2,xxz_menu3,xxz_menu4;
    Image xys_menu1,xys_menu2,xys_menu3,xys_menu4;
    /**
     * Two title strips above the unit strip on menu 1; each frame index equals a unit index, and
     * tablelisten switches them.
     */
    MultiImgActor title1Actor,title2Actor;
    /**
     * Three two-frame stars on menu 1: frame 0 is the dark_star region and frame 1 the light_star
     * region, in the order they are added to starRegions.
     */
    MultiImgActor star1Actor,star2Actor,star3Actor;

    /**
     * Handles the agreement and privacy buttons, which call game.backCallback instead of changing
     * screen.
     */
    InputListener listen2=new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // The click sound plays on press, before the release decides the action.
            mainGame.playSoundClick();
            // Press feedback: shrink to 80 % over 0.5 s, then grow back over 0.5 s. The shrink
            // pivots on the actor's origin, which defaults to its bottom-left corner unless it was
            // set elsewhere.
            SequenceAction myAction= Actions.sequence(
                    Actions.scaleTo(0.8f, 0.8f,0.5f),
                    Actions.scaleTo(1f, 1f,0.5f));
            event.getTarget().addAction(myAction);
            // Returning true claims the touch, so scene2d sends the matching touchUp to this same
            // listener.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Targets are compared by identity with the fields, so these must be the same Image
            // objects that initResource stored and attached this listener to.
            if(event.getTarget() == useragreement) {
                game.backCallback.useragreement();
            } else if(event.getTarget() == privacy) {
                game.backCallback.privacy();
            } else if(event.getTarget() == tuia2) {
            }
        }
    };
    /**
     * Same object as game, cast once in the constructor so MainGame members such as sounds and ad
     * flags can be reached.
     */
    private MainGame mainGame;
    /**
     * Shared handler for the back button, every category tile and the more-games button; touchUp
     * branches on which actor received the touch.
     */
    InputListener listen=new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            SequenceAction myAction= Actions.sequence(
                    Actions.scaleTo(0.8f, 0.8f,0.5f),
                    Actions.scaleTo(1f, 1f,0.5f));
            event.getTarget().addAction(myAction);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Back returns to MainScreen with transition 3, the same transition every tile uses.
            if(event.getTarget() == back) {
                game.setScreen(new MainScreen(game), MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xpy_menu1) {
                mainGame.playSound(Assets.instance.assetgetXPYPublicSource.shengmu);
                // Loading is requested before the new screen object is constructed in setScreen
                // below.
                Assets.instance.initShengMuResource();
                AbstractBaseGame.setGenResouceState(21);
                game.setScreen(new XueShengMu(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xpy_menu2) {
                mainGame.playSound(Assets.instance.assetgetXPYPublicSource.yunmu);
                Assets.instance.initYunMuResource();
                AbstractBaseGame.setGenResouceState(22);
                game.setScreen(new XueYunMu(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xpy_menu3) {
                mainGame.playSound(Assets.instance.assetgetXPYPublicSource.zhengti);
                Assets.instance.initZhengTiResource();
                AbstractBaseGame.setGenResouceState(23);
                game.setScreen(new XueZhengTi(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xpy_menu4) {
                mainGame.playSound(Assets.instance.assetgetXPYPublicSource.kuailexiaoji);
                Assets.instance.initXiaoJiResource();
                AbstractBaseGame.setGenResouceState(24);
                game.setScreen(new XiaoJi(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xpy_menu5) {
                mainGame.playSound(Assets.instance.assetgetXPYPublicSource.dadishu);
                Assets.instance.initDadishuPinYinResource();
                AbstractBaseGame.setGenResouceState(25);
                game.setScreen(new DadishuPinYin(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xpy_menu6) {
                mainGame.playSound(Assets.instance.assetgetXPYPublicSource.aidiaoyu);
                Assets.instance.initDiaoYuResource();
                AbstractBaseGame.setGenResouceState(26);
                game.setScreen(new DiaoYu(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xhz_menu1) {
                mainGame.playSound(Assets.instance.assetgetXHZPublicSource.sXuehanzi);
                Assets.instance.initXueHanZiResource();
                AbstractBaseGame.setGenResouceState(31);
                game.setScreen(new XueHanZi(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xhz_menu2) {
                mainGame.playSound(Assets.instance.assetgetXHZPublicSource.dadishu);
                Assets.instance.initRenHanZiResource();
                AbstractBaseGame.setGenResouceState(32);
                game.setScreen(new RenHanzi(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xhz_menu3) {
                mainGame.playSound(Assets.instance.assetgetXHZPublicSource.sZuci);
                Assets.instance.initZuCiResource();
                AbstractBaseGame.setGenResouceState(33);
                game.setScreen(new ZuCi(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xhz_menu4) {
                mainGame.playSound(Assets.instance.assetgetXHZPublicSource.sPinhangzi);
                Assets.instance.initPinJuZiResource();
                AbstractBaseGame.setGenResouceState(34);
                game.setScreen(new PinJuZi(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xzm_menu1) {
                mainGame.playSound(Assets.instance.assetgetXZMPublicSource.sxzm);
                Assets.instance.initXueZiMuResource();
                AbstractBaseGame.setGenResouceState(41);
                game.setScreen(new XueZiMu(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xzm_menu2) {
                mainGame.playSound(Assets.instance.assetgetXZMPublicSource.szzm);
                Assets.instance.initDadishuZiMuResource();
                AbstractBaseGame.setGenResouceState(42);
                game.setScreen(new DadishuZiMu(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xzm_menu3) {
                mainGame.playSound(Assets.instance.assetgetXZMPublicSource.qiwatiao);
                Assets.instance.initFrogZiMuResource();
                AbstractBaseGame.setGenResouceState(43);
                game.setScreen(new FrogZiMu(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xzm_menu4) {
                mainGame.playSound(Assets.instance.assetgetXZMPublicSource.szmg);
                Assets.instance.initZiMuGeResource();
                AbstractBaseGame.setGenResouceState(44);
                game.setScreen(new ZiMuGe(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xzm_menu5) {
                mainGame.playSound(Assets.instance.assetgetXZMPublicSource.sdxx);
                Assets.instance.initDaXiaoXieResource();
                AbstractBaseGame.setGenResouceState(45);
                game.setScreen(new DaXiaoXieScreen(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xzm_menu6) {
                mainGame.playSound(Assets.instance.assetgetXZMPublicSource.stdc);
                Assets.instance.initTianDanCiResource();
                AbstractBaseGame.setGenResouceState(46);
                game.setScreen(new TianDanCi(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xsz_menu1) {
                mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sxueshuzi);
                Assets.instance.initXueshuziResource();
                AbstractBaseGame.setGenResouceState(51);
                game.setScreen(new XueShuZiScreen(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xsz_menu2) {
                mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sshuyishu);
                Assets.instance.initShuYiShuResource();
                AbstractBaseGame.setGenResouceState(52);
                game.setScreen(new ShuYiShuScreen(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xsz_menu3) {
                mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sjiajianfa);
                Assets.instance.initArithmeticResource();
                AbstractBaseGame.setGenResouceState(53);
                game.setScreen(new ArithmeticScreen(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xsz_menu4) {
                mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sbiyibi);
                Assets.instance.initBiYiBiResource();
                AbstractBaseGame.setGenResouceState(54);
                game.setScreen(new BiYiBiScreen(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xsz_menu5) {
                mainGame.playSound(Assets.instance.assetgetXSZPublicSource.szhaoguilv);
                Assets.instance.initZhaoGuiLvResource();
                AbstractBaseGame.setGenResouceState(55);
                game.setScreen(new ZhaoGuiLvScreen(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xdw_menu1) {
                mainGame.playSound(Assets.instance.assetgetAnimalPublicSource.rendongwu);
                Assets.instance.initRenDongWuResource();
                AbstractBaseGame.setGenResouceState(61);
                game.setScreen(new RenDongWu(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xdw_menu2) {
                mainGame.playSound(Assets.instance.assetgetAnimalPublicSource.weidongwu);
                Assets.instance.initFeedAnimalResource();
                AbstractBaseGame.setGenResouceState(62);
                game.setScreen(new FeedAnimal(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xdw_menu3) {
                mainGame.playSound(Assets.instance.assetgetAnimalPublicSource.tuotuole);
                Assets.instance.initAnimalTuoTuoLeResource();
                AbstractBaseGame.setGenResouceState(63);
                game.setScreen(new AnimalTuoTuoLe(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xdw_menu4) {
                mainGame.playSound(Assets.instance.assetgetAnimalPublicSource.caijiaosheng);
                Assets.instance.initListenAnimalResource();
                AbstractBaseGame.setGenResouceState(64);
                game.setScreen(new ListenAnimal(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xdw_menu5) {
                mainGame.playSound(Assets.instance.assetgetAnimalPublicSource.fanfanle);
                Assets.instance.initAnimalFanFanLeResource();
                AbstractBaseGame.setGenResouceState(65);
                game.setScreen(new AnimalFanfanLe(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xsg_menu1) {
                mainGame.playSound(Assets.instance.assetgetShuguoPublicSource.renshuguo);
                Assets.instance.initXueShuGuoResource();
                AbstractBaseGame.setGenResouceState(71);
                game.setScreen(new XueShuGuo(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xsg_menu2) {
                mainGame.playSound(Assets.instance.assetgetShuguoPublicSource.zhaoxiangtong);
                Assets.instance.initFindSameResource();
                AbstractBaseGame.setGenResouceState(72);
                game.setScreen(new ShuGuoFindSame(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xsg_menu3) {
                mainGame.playSound(Assets.instance.assetgetShuguoPublicSource.zhongshuiguo);
                Assets.instance.initGrowFruitResource();
                AbstractBaseGame.setGenResouceState(73);
                game.setScreen(new GrowFruit(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xsg_menu4) {
                mainGame.playSound(Assets.instance.assetgetShuguoPublicSource.qieshuiguo);
                Assets.instance.initCutfruitResource();
                AbstractBaseGame.setGenResouceState(74);
                game.setScreen(new CutfruitScreen(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xsg_menu5) {
                mainGame.playSound(Assets.instance.assetgetShuguoPublicSource.maishuiguo);
                Assets.instance.initBuyfruitResource();
                AbstractBaseGame.setGenResouceState(75);
                game.setScreen(new Buyfruit(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xxz_menu1) {
                // This branch and the first colour tile switch screen without playing a voice clip
                // first, unlike the other tiles.
                Assets.instance.initRenShapeResource();
                AbstractBaseGame.setGenResouceState(81);
                game.setScreen(new RenShape(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xxz_menu2) {
                mainGame.playSound(Assets.instance.assetgetShapePublicSource.aizhengli);
                Assets.instance.initFindShapeResource();
                AbstractBaseGame.setGenResouceState(82);
                game.setScreen(new FindShapeScreen(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xxz_menu3) {
                mainGame.playSound(Assets.instance.assetgetShapePublicSource.qiwatiao);
                Assets.instance.initFrogShapeResource();
                AbstractBaseGame.setGenResouceState(83);
                game.setScreen(new FrogShape(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xxz_menu4) {
                mainGame.playSound(Assets.instance.assetgetShapePublicSource.zhaoxiangtong);
                Assets.instance.initShapeSameResource();
                AbstractBaseGame.setGenResouceState(84);
                game.setScreen(new FindShapeSame(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xys_menu1) {
                Assets.instance.initRenYanseResource();
                AbstractBaseGame.setGenResouceState(91);
                game.setScreen(new RenYanse(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xys_menu2) {
                mainGame.playSound(Assets.instance.assetgetYansePublicSource.zhaishucai);
                Assets.instance.initZhaoYanseResource();
                AbstractBaseGame.setGenResouceState(92);
                game.setScreen(new ZhaoYanse(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xys_menu3) {
                mainGame.playSound(Assets.instance.assetgetYansePublicSource.qiwatiao);
                Assets.instance.initFrogYanseResource();
                AbstractBaseGame.setGenResouceState(93);
                game.setScreen(new FrogYanse(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == xys_menu4) {
                mainGame.playSound(Assets.instance.assetgetYansePublicSource.zhaoxiangtong);
                Assets.instance.initYanseSameResource();
                AbstractBaseGame.setGenResouceState(94);
                game.setScreen(new FindYanseSame(game),MyTransition.getScreenTransition(3));
            } else if(event.getTarget() == well) {
                game.backCallback.well();
            }
            // show() hides the banner on entry. Any target here other than back, the more-games
            // button included, shows it again when ads are enabled, while back leaves it hidden.
            if((event.getTarget() != back)) {
                if(mainGame.IsShowBannerAD == true) {
                    getGame().adlisten.showBannerAD(true);
                }
            }
        }
    };

    /**
     * Listener for units beyond the unlock index: a slight shrink on press and the locked prompt
     * on release, with no click sound and no change of selection.
     */
    InputListener tablelocklisten=new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            SequenceAction myAction= Actions.sequence(
                    Actions.scaleTo(0.9f, 0.9f,0.5f),
                    Actions.scaleTo(1f, 1f,0.5f));
            event.getTarget().addAction(myAction);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Dragging the scroll pane also ends in a touchUp on the unit under the finger. While
            // the pane reports panning, the release is ignored so that a scroll does not count as
            // a tap.
            if (pane.isPanning()) {
                return;
            }
            // The locked-prompt clip from the XHZ assets plays on a real tap.
            mainGame.playSound(Assets.instance.assetgetXHZPublicSource.sunlocked_prompt);
        }
    };

    /**
     * Listener for unlocked units: it selects the tapped unit for the title strips, MainGame and
     * the unit media, then recomputes the stars.
     */
    InputListener tablelisten=new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Unlike the locked listener, this one plays the normal click sound on press.
            mainGame.playSoundClick();
            SequenceAction myAction= Actions.sequence(
                    Actions.scaleTo(0.9f, 0.9f,0.5f),
                    Actions.scaleTo(1f, 1f,0.5f));
            event.getTarget().addAction(myAction);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (pane.isPanning()) {
                return;
            }
            // The unit is found by comparing the target with the table's children in order, so a
            // child's position in the table is its unit index. Only the first title1.size children
            // can ever match.
            for(int i=0;i<Assets.instance.assetgetXHZPublicSource.title1.size;i++) {
                if(event.getTarget() == table.getChildren().get(i)) {
                    title1Actor.play(i);
                    title2Actor.play(i);
                    // Stored statically in MainGame; initResource replays getUnitIndex into the
                    // title strips, so the selection is restored the next time this menu is built.
                    MainGame.setUnitIndex(i);
                    // Hands the unit index to the platform media player held by MainGame.
                    mainGame.customMediaPlay.unitmediaplay(i);
                    // Stars are redrawn for the new unit by comparing it with the unlock index;
                    // see setStarShow.
                    setStarShow();
                }
            }
        }
    };

    /**
     * The cast requires game to be a MainGame; any other AbstractBaseGame throws
     * ClassCastException here. Nothing visual is built until show().
     */
    public SecondMenu(AbstractBaseGame game) {
        super(game);
        mainGame=(MainGame) game;
    }

    /**
     * Called every frame from render(). It builds the whole menu on the first frame where the
     * shared generation state reads -1, and it does nothing both before that frame and after the
     * build.
     */
    private void initResource() {
        if(state==0) {
            // -1 is the only value that lets the build run. While the state holds anything else,
            // the loading overlay from show() stays up and the check repeats on the next frame.
            if(getGame().getGenResouceState()== -1) {
                loadingGroup.setVisible(false);
                // Each menu index from 0 to 7 picks its own background, and the same index then
                // selects which tile set below is built.
                switch (MainGame.getMenuIndex()) {
                    case 0:
                        menubg = new Image(Assets.instance.assetgetMainScreeSource.menubg1);
                        break;
                    case 1:
                        menubg = new Image(Assets.instance.assetgetMainScreeSource.menubg2);
                        break;
                    case 2:
                        menubg = new Image(Assets.instance.assetgetMainScreeSource.menubg3);
                        break;
                    case 3:
                        menubg = new Image(Assets.instance.assetgetMainScreeSource.menubg4);
                        break;
                    case 4:
                        menubg = new Image(Assets.instance.assetgetMainScreeSource.menubg5);
                        break;
                    case 5:
                        menubg = new Image(Assets.instance.assetgetMainScreeSource.menubg6);
                        break;
                    case 6:
                        menubg = new Image(Assets.instance.assetgetMainScreeSource.menubg7);
                        break;
                    case 7:
                        menubg = new Image(Assets.instance.assetgetMainScreeSource.menubg8);
                        break;
                }

                // Shared background for every category, drawn beneath the category background.
                secondmenubg=new Image(Assets.instance.assetgetMainScreeSource.secondmenubg);
                back=new Image(Assets.instance.assetgetMainScreeSource.back);
                // 8 px from the left and top edges: y = 1080 - height - 8 because stage y grows
                // upward.
                back.setPosition(8,1080-back.getHeight()-8);

                if(MainGame.getMenuIndex() == 0) {
                    xpy_menu1=new Image(Assets.instance.assetgetMainScreeSource.xpy_menu1);
                    xpy_menu2=new Image(Assets.instance.assetgetMainScreeSource.xpy_menu2);
                    xpy_menu3=new Image(Assets.instance.assetgetMainScreeSource.xpy_menu3);
                    xpy_menu4=new Image(Assets.instance.assetgetMainScreeSource.xpy_menu4);
                    xpy_menu5=new Image(Assets.instance.assetgetMainScreeSource.xpy_menu5);
                    xpy_menu6=new Image(Assets.instance.assetgetMainScreeSource.xpy_menu6);

                    // Centred origins make the shrink animation in listen scale each tile about
                    // its middle.
                    xpy_menu1.setOrigin(xpy_menu1.getWidth()/2,xpy_menu1.getHeight()/2);
                    xpy_menu2.setOrigin(xpy_menu2.getWidth()/2,xpy_menu2.getHeight()/2);
                    xpy_menu3.setOrigin(xpy_menu3.getWidth()/2,xpy_menu3.getHeight()/2);
                    xpy_menu4.setOrigin(xpy_menu4.getWidth()/2,xpy_menu4.getHeight()/2);
                    xpy_menu5.setOrigin(xpy_menu5.getWidth()/2,xpy_menu5.getHeight()/2);
                    xpy_menu6.setOrigin(xpy_menu6.getWidth()/2,xpy_menu6.getHeight()/2);

                    // Positions are written as tile centres, and subtracting half the size turns a
                    // centre into the bottom-left corner that setPosition expects. For example, a
                    // 200 px wide tile centred at x 816 starts at 716. Two rows of three, centred
                    // at y 605 and y 356.
                    xpy_menu1.setPosition(816-xpy_menu1.getWidth()/2,605-xpy_menu1.getHeight()/2);
                    xpy_menu2.setPosition(1038-xpy_menu2.getWidth()/2,605-xpy_menu2.getHeight()/2);
                    xpy_menu3.setPosition(1260-xpy_menu3.getWidth()/2,605-xpy_menu3.getHeight()/2);
                    xpy_menu4.setPosition(822-xpy_menu4.getWidth()/2,356-xpy_menu4.getHeight()/2);
                    xpy_menu5.setPosition(1028-xpy_menu5.getWidth()/2,356-xpy_menu5.getHeight()/2);
                    xpy_menu6.setPosition(1234-xpy_menu6.getWidth()/2,356-xpy_menu6.getHeight()/2);
                }
                else if(MainGame.getMenuIndex() == 1) {
                    xhz_menu1=new Image(Assets.instance.assetgetMainScreeSource.xhz_menu1);
                    xhz_menu2=new Image(Assets.instance.assetgetMainScreeSource.xhz_menu2);
                    xhz_menu3=new Image(Assets.instance.assetgetMainScreeSource.xhz_menu3);
                    xhz_menu4=new Image(Assets.instance.assetgetMainScreeSource.xhz_menu4);

                    xhz_menu1.setOrigin(xhz_menu1.getWidth()/2,xhz_menu1.getHeight()/2);
                    xhz_menu2.setOrigin(xhz_menu2.getWidth()/2,xhz_menu2.getHeight()/2);
                    xhz_menu3.setOrigin(xhz_menu3.getWidth()/2,xhz_menu3.getHeight()/2);
                    xhz_menu4.setOrigin(xhz_menu4.getWidth()/2,xhz_menu4.getHeight()/2);

                    // Two-by-two grid with columns centred at x 816 and 1101 and rows at y 544 and
                    // 336.
                    xhz_menu1.setPosition(816-xhz_menu1.getWidth()/2,544-xhz_menu1.getHeight()/2);
                    xhz_menu2.setPosition(1101-xhz_menu2.getWidth()/2,544-xhz_menu2.getHeight()/2);
                    xhz_menu3.setPosition(816-xhz_menu3.getWidth()/2,336-xhz_menu3.getHeight()/2);
                    xhz_menu4.setPosition(1101-xhz_menu4.getWidth()/2,336-xhz_menu4.getHeight()/2);

                    title_bg=new Image(Assets.instance.assetgetXHZPublicSource.title_bg);
                    // title_bg is centred at (970, 707), and the title strips and stars below are
                    // placed relative to it.
                    title_bg.setPosition(970-title_bg.getWidth()/2,707-title_bg.getHeight()/2);

                    // Both strips take their frames from the XHZ title arrays, which tablelisten
                    // also uses for its loop bound.
                    title1Actor=new MultiImgActor(Assets.instance.assetgetXHZPublicSource.title1);
                    title2Actor=new MultiImgActor(Assets.instance.assetgetXHZPublicSource.title2);
                    // title1 sits 10 px below the top edge of title_bg and title2 10 px above its
                    // bottom edge, both centred horizontally on it.
                    title1Actor.setPosition(title_bg.getX()+title_bg.getWidth()/2-title1Actor.getWidth()/2, title_bg.getY()+title_bg.getHeight()-title1Actor.getHeight()-10);
                    title2Actor.setPosition(title_bg.getX()+title_bg.getWidth()/2-title2Actor.getWidth()/2, title_bg.getY()+10);

                    // The order of addition fixes the frame meanings used by play: 0 dark, 1 lit.
                    starRegions=new Array<TextureAtlas.AtlasRegion>();
                    starRegions.add(Assets.instance.assetgetXHZPublicSource.staraltas.findRegion("dark_star"));
                    starRegions.add(Assets.instance.assetgetXHZPublicSource.staraltas.findRegion("light_star"));
                    star1Actor=new MultiImgActor(starRegions);
                    // All three stars start dark; setStarShow lights them once the unit table
                    // exists.
                    star1Actor.play(0);
                    star2Actor=new MultiImgActor(starRegions);
                    star2Actor.play(0);
                    star3Actor=new MultiImgActor(starRegions);
                    star3Actor.play(0);
                    // star2 is centred on title_bg with its bottom on title_bg's top edge, so the
                    // stars sit just above the title box.
                    star2Actor.setPosition(title_bg.getX()+title_bg.getWidth()/2-star2Actor.getWidth()/2,title_bg.getY()+title_bg.getHeight());
                    // star1 and star3 flank star2 with 10 px gaps and share its y.
                    star1Actor.setPosition(star2Actor.getX()-star1Actor.getWidth()-10, star2Actor.getY());
                    star3Actor.setPosition(star2Actor.getX()+star2Actor.getWidth()+10, star2Actor.getY());
                }
                else if(MainGame.getMenuIndex() == 2) {
                    xzm_menu1=new Image(Assets.instance.assetgetMainScreeSource.xzm_menu1);
                    xzm_menu2=new Image(Assets.instance.assetgetMainScreeSource.xzm_menu2);
                    xzm_menu3=new Image(Assets.instance.assetgetMainScreeSource.xzm_menu3);
                    xzm_menu4=new Image(Assets.instance.assetgetMainScreeSource.xzm_menu4);
                    xzm_menu5=new Image(Assets.instance.assetgetMainScreeSource.xzm_menu5);
                    xzm_menu6=new Image(Assets.instance.assetgetMainScreeSource.xzm_menu6);

                    xzm_menu1.setOrigin(xzm_menu1.getWidth()/2,xzm_menu1.getHeight()/2);
                    xzm_menu2.setOrigin(xzm_menu2.getWidth()/2,xzm_menu2.getHeight()/2);
                    xzm_menu3.setOrigin(xzm_menu3.getWidth()/2,xzm_menu3.getHeight()/2);
                    xzm_menu4.setOrigin(xzm_menu4.getWidth()/2,xzm_menu4.getHeight()/2);
                    xzm_menu5.setOrigin(xzm_menu5.getWidth()/2,xzm_menu5.getHeight()/2);
                    xzm_menu6.setOrigin(xzm_menu6.getWidth()/2,xzm_menu6.getHeight()/2);

                    // The middle tile of each row is placed first at centre x 960, because its
                    // neighbours read its x. Gaps therefore stay 50 px whatever the widths: a 240
                    // px middle tile starts at 840, and a 240 px left tile at 840 - 240 - 50 =
                    // 550.
                    xzm_menu2.setPosition(960-xzm_menu2.getWidth()/2,544-xzm_menu2.getHeight()/2);
                    xzm_menu1.setPosition(xzm_menu2.getX()-xzm_menu1.getWidth()-50,544-xzm_menu1.getHeight()/2);
                    xzm_menu3.setPosition(xzm_menu2.getX()+xzm_menu2.getWidth()+50,544-xzm_menu3.getHeight()/2);
                    // The bottom row uses the same scheme at y 336.
                    xzm_menu5.setPosition(960-xzm_menu5.getWidth()/2,336-xzm_menu5.getHeight()/2);
                    xzm_menu4.setPosition(xzm_menu5.getX()-xzm_menu4.getWidth()-50,336-xzm_menu4.getHeight()/2);
                    xzm_menu6.setPosition(xzm_menu5.getX()+xzm_menu5.getWidth()+50,336-xzm_menu6.getHeight()/2);
                }
                else if(MainGame.getMenuIndex() == 3) {
                    xsz_menu1=new Image(Assets.instance.assetgetMainScreeSource.xsz_menu1);
                    xsz_menu2=new Image(Assets.instance.assetgetMainScreeSource.xsz_menu2);
                    xsz_menu3=new Image(Assets.instance.assetgetMainScreeSource.xsz_menu3);
                    xsz_menu4=new Image(Assets.instance.assetgetMainScreeSource.xsz_menu4);
                    xsz_menu5=new Image(Assets.instance.assetgetMainScreeSource.xsz_menu5);

                    xsz_menu1.setOrigin(xsz_menu1.getWidth()/2,xsz_menu1.getHeight()/2);
                    xsz_menu2.setOrigin(xsz_menu2.getWidth()/2,xsz_menu2.getHeight()/2);
                    xsz_menu3.setOrigin(xsz_menu3.getWidth()/2,xsz_menu3.getHeight()/2);
                    xsz_menu4.setOrigin(xsz_menu4.getWidth()/2,xsz_menu4.getHeight()/2);
                    xsz_menu5.setOrigin(xsz_menu5.getWidth()/2,xsz_menu5.getHeight()/2);

                    // The top row has two tiles centred at x 816 and 1101.
                    xsz_menu1.setPosition(816-xsz_menu1.getWidth()/2,544-xsz_menu1.getHeight()/2);
                    xsz_menu2.setPosition(1101-xsz_menu2.getWidth()/2,544-xsz_menu2.getHeight()/2);
                    // The bottom middle tile is placed before its neighbours because their x is
                    // computed from its edges, with 50 px gaps as in menu 2.
                    xsz_menu4.setPosition(960-xsz_menu4.getWidth()/2,336-xsz_menu4.getHeight()/2);
                    xsz_menu3.setPosition(xsz_menu4.getX()-xsz_menu3.getWidth()-50,336-xsz_menu3.getHeight()/2);
                    xsz_menu5.setPosition(xsz_menu4.getX()+xsz_menu4.getWidth()+50,336-xsz_menu5.getHeight()/2);
                }
                else if(MainGame.getMenuIndex() == 4) {
                    xdw_menu1=new Image(Assets.instance.assetgetMainScreeSource.xdw_menu1);
                    xdw_menu2=new Image(Assets.instance.assetgetMainScreeSource.xdw_menu2);
                    xdw_menu3=new Image(Assets.instance.assetgetMainScreeSource.xdw_menu3);
                    xdw_menu4=new Image(Assets.instance.assetgetMainScreeSource.xdw_menu4);
                    xdw_menu5=new Image(Assets.instance.assetgetMainScreeSource.xdw_menu5);

                    xdw_menu1.setOrigin(xdw_menu1.getWidth()/2,xdw_menu1.getHeight()/2);
                    xdw_menu2.setOrigin(xdw_menu2.getWidth()/2,xdw_menu2.getHeight()/2);
                    xdw_menu3.setOrigin(xdw_menu3.getWidth()/2,xdw_menu3.getHeight()/2);
                    xdw_menu4.setOrigin(xdw_menu4.getWidth()/2,xdw_menu4.getHeight()/2);
                    xdw_menu5.setOrigin(xdw_menu5.getWidth()/2,xdw_menu5.getHeight()/2);

                    // Same arrangement as menu 3, moved 50 px lower.
                    xdw_menu1.setPosition(816-xdw_menu1.getWidth()/2,494-xdw_menu1.getHeight()/2);
                    xdw_menu2.setPosition(1101-xdw_menu2.getWidth()/2,494-xdw_menu2.getHeight()/2);
                    xdw_menu4.setPosition(960-xdw_menu4.getWidth()/2,286-xdw_menu4.getHeight()/2);
                    xdw_menu3.setPosition(xdw_menu4.getX()-xdw_menu3.getWidth()-50,286-xdw_menu3.getHeight()/2);
                    xdw_menu5.setPosition(xdw_menu4.getX()+xdw_menu4.getWidth()+50,286-xdw_menu5.getHeight()/2);
                }
                else if(MainGame.getMenuIndex() == 5) {
                    xsg_menu1=new Image(Assets.instance.assetgetMainScreeSource.xsg_menu1);
                    xsg_menu2=new Image(Assets.instance.assetgetMainScreeSource.xsg_menu2);
                    xsg_menu3=new Image(Assets.instance.assetgetMainScreeSource.xsg_menu3);
                    xsg_menu4=new Image(Assets.instance.assetgetMainScreeSource.xsg_menu4);
                    xsg_menu5=new Image(Assets.instance.assetgetMainScreeSource.xsg_menu5);

                    xsg_menu1.setOrigin(xsg_menu1.getWidth()/2,xsg_menu1.getHeight()/2);
                    xsg_menu2.setOrigin(xsg_menu2.getWidth()/2,xsg_menu2.getHeight()/2);
                    xsg_menu3.setOrigin(xsg_menu3.getWidth()/2,xsg_menu3.getHeight()/2);
                    xsg_menu4.setOrigin(xsg_menu4.getWidth()/2,xsg_menu4.getHeight()/2);
                    xsg_menu5.setOrigin(xsg_menu5.getWidth()/2,xsg_menu5.getHeight()/2);

                    // Same arrangement again, with rows at y 514 and 306.
                    xsg_menu1.setPosition(816-xsg_menu1.getWidth()/2,514-xsg_menu1.getHeight()/2);
                    xsg_menu2.setPosition(1101-xsg_menu2.getWidth()/2,514-xsg_menu2.getHeight()/2);
                    xsg_menu4.setPosition(960-xsg_menu4.getWidth()/2,306-xsg_menu4.getHeight()/2);
                    xsg_menu3.setPosition(xsg_menu4.getX()-xsg_menu3.getWidth()-50,306-xsg_menu3.getHeight()/2);
                    xsg_menu5.setPosition(xsg_menu4.getX()+xsg_menu4.getWidth()+50,306-xsg_menu5.getHeight()/2);
                }
                else if(MainGame.getMenuIndex() == 6) {
                    xxz_menu1=new Image(Assets.instance.assetgetMainScreeSource.xxz_menu1);
                    xxz_menu2=new Image(Assets.instance.assetgetMainScreeSource.xxz_menu2);
                    xxz_menu3=new Image(Assets.instance.assetgetMainScreeSource.xxz_menu3);
                    xxz_menu4=new Image(Assets.instance.assetgetMainScreeSource.xxz_menu4);

                    xxz_menu1.setOrigin(xxz_menu1.getWidth()/2,xxz_menu1.getHeight()/2);
                    xxz_menu2.setOrigin(xxz_menu2.getWidth()/2,xxz_menu2.getHeight()/2);
                    xxz_menu3.setOrigin(xxz_menu3.getWidth()/2,xxz_menu3.getHeight()/2);
                    xxz_menu4.setOrigin(xxz_menu4.getWidth()/2,xxz_menu4.getHeight()/2);

                    // Two-by-two grid with columns at x 826 and 1111 and rows at y 514 and 306.
                    xxz_menu1.setPosition(826-xxz_menu1.getWidth()/2,514-xxz_menu1.getHeight()/2);
                    xxz_menu2.setPosition(1111-xxz_menu2.getWidth()/2,514-xxz_menu2.getHeight()/2);
                    xxz_menu4.setPosition(1111-xxz_menu4.getWidth()/2,306-xxz_menu4.getHeight()/2);
                    xxz_menu3.setPosition(826-xxz_menu3.getWidth()/2,306-xxz_menu3.getHeight()/2);
                }
                else if(MainGame.getMenuIndex() == 7) {
                    xys_menu1=new Image(Assets.instance.assetgetMainScreeSource.xys_menu1);
                    xys_menu2=new Image(Assets.instance.assetgetMainScreeSource.xys_menu2);
                    xys_menu3=new Image(Assets.instance.assetgetMainScreeSource.xys_menu3);
                    xys_menu4=new Image(Assets.instance.assetgetMainScreeSource.xys_menu4);

                    xys_menu1.setOrigin(xys_menu1.getWidth()/2,xys_menu1.getHeight()/2);
                    xys_menu2.setOrigin(xys_menu2.getWidth()/2,xys_menu2.getHeight()/2);
                    xys_menu3.setOrigin(xys_menu3.getWidth()/2,xys_menu3.getHeight()/2);
                    xys_menu4.setOrigin(xys_menu4.getWidth()/2,xys_menu4.getHeight()/2);

                    // Two-by-two grid placed 20 px to the right of menu 6's.
                    xys_menu1.setPosition(846-xys_menu1.getWidth()/2,514-xys_menu1.getHeight()/2);
                    xys_menu2.setPosition(1131-xys_menu2.getWidth()/2,514-xys_menu2.getHeight()/2);
                    xys_menu4.setPosition(1131-xys_menu4.getWidth()/2,306-xys_menu4.getHeight()/2);
                    xys_menu3.setPosition(846-xys_menu3.getWidth()/2,306-xys_menu3.getHeight()/2);
                }

                // Added in paint order: the shared background, then the category background over
                // it, then back, so the tiles added afterwards draw on top. The loading group was
                // added first in show() and is already hidden.
                stage.addActor(secondmenubg);
                stage.addActor(menubg);
                stage.addActor(back);
                // Only the current category's tiles go on the stage; the other categories' fields
                // are still null.
                if (MainGame.getMenuIndex() == 0) {
                    stage.addActor(xpy_menu1);
                    stage.addActor(xpy_menu2);
                    stage.addActor(xpy_menu3);
                    stage.addActor(xpy_menu4);
                    stage.addActor(xpy_menu5);
                    stage.addActor(xpy_menu6);
                } else if(MainGame.getMenuIndex() == 1) {
                    stage.addActor(xhz_menu1);
                    stage.addActor(xhz_menu2);
                    stage.addActor(xhz_menu3);
                    stage.addActor(xhz_menu4);
                    stage.addActor(title_bg);
                    stage.addActor(title1Actor);
                    stage.addActor(title2Actor);
                    stage.addActor(star1Actor);
                    stage.addActor(star2Actor);
                    stage.addActor(star3Actor);
                    // Restores both title strips to the unit saved in MainGame.
                    title1Actor.play(MainGame.getUnitIndex());
                    title2Actor.play(MainGame.getUnitIndex());
                    // Unit strip: a single-row Table inside a ScrollPane.
                    table=new Table();
                    pane=new ScrollPane(table);
                    imgunit=Assets.instance.assetgetXHZPublicSource.imgunit;
                    // group-debug.png is read only for its dimensions. The pane is nine of its
                    // widths wide and its height plus 10 tall, and the texture is disposed right
                    // after the size is taken.
                    Texture altTexture=new Texture(Gdx.files.internal("group-debug.png"));
                    Image img_alt=new Image(altTexture);
                    pane.setSize(img_alt.getWidth()*9,img_alt.getHeight()+10);
                    altTexture.dispose();
                    // Centred horizontally along the bottom edge of the stage.
                    pane.setPosition(960-pane.getWidth()/2, 0);
                    // The arguments are (x, y): horizontal scrolling stays on and vertical
                    // scrolling is off, so the strip pans sideways only.
                    pane.setScrollingDisabled(false,true);
                    table.row();
                    // 21 unit images in one row with 10 px left padding each. Their order in the
                    // table is the unit index that tablelisten and setUnlockTable use, and imgunit
                    // must hold at least 21 regions.
                    for(int i=0;i<21;i++) {
                        Image img_alt1=new Image(imgunit.get(i));
                        table.add(img_alt1).padLeft(10);
                    }
                    // The pane is added after the stars and titles, so it draws above them where
                    // they overlap.
                    stage.addActor(pane);
                } else if(MainGame.getMenuIndex() == 2) {
                    stage.addActor(xzm_menu1);
                    stage.addActor(xzm_menu2);
                    stage.addActor(xzm_menu3);
                    stage.addActor(xzm_menu4);
                    stage.addActor(xzm_menu5);
                    stage.addActor(xzm_menu6);
                } else if(MainGame.getMenuIndex() == 3) {
                    stage.addActor(xsz_menu1);
                    stage.addActor(xsz_menu2);
                    stage.addActor(xsz_menu3);
                    stage.addActor(xsz_menu4);
                    stage.addActor(xsz_menu5);
                } else if(MainGame.getMenuIndex() == 4) {
                    stage.addActor(xdw_menu1);
                    stage.addActor(xdw_menu2);
                    stage.addActor(xdw_menu3);
                    stage.addActor(xdw_menu4);
                    stage.addActor(xdw_menu5);
                } else if(MainGame.getMenuIndex() == 5) {
                    stage.addActor(xsg_menu1);
                    stage.addActor(xsg_menu2);
                    stage.addActor(xsg_menu3);
                    stage.addActor(xsg_menu4);
                    stage.addActor(xsg_menu5);
                } else if(MainGame.getMenuIndex() == 6) {
                    stage.addActor(xxz_menu1);
                    stage.addActor(xxz_menu2);
                    stage.addActor(xxz_menu3);
                    stage.addActor(xxz_menu4);
                } else if(MainGame.getMenuIndex() == 7) {
                    stage.addActor(xys_menu1);
                    stage.addActor(xys_menu2);
                    stage.addActor(xys_menu3);
                    stage.addActor(xys_menu4);
                }

                // Listeners go only on the current category's tiles, since the other tile fields
                // are null.
                back.addListener(listen);
                if (MainGame.getMenuIndex() == 0) {
                    xpy_menu1.addListener(listen);
                    xpy_menu2.addListener(listen);
                    xpy_menu3.addListener(listen);
                    xpy_menu4.addListener(listen);
                    xpy_menu5.addListener(listen);
                    xpy_menu6.addListener(listen);
                } else if(MainGame.getMenuIndex() == 1) {
                    xhz_menu1.addListener(listen);
                    xhz_menu2.addListener(listen);
                    xhz_menu3.addListener(listen);
                    xhz_menu4.addListener(listen);
                    // Must come after the table has been filled above, because setStarShow ends in
                    // setUnlockTable, which indexes the table's 21 children.
                    setStarShow();
                } else if(MainGame.getMenuIndex() == 2) {
                    xzm_menu1.addListener(listen);
                    xzm_menu2.addListener(listen);
                    xzm_menu3.addListener(listen);
                    xzm_menu4.addListener(listen);
                    xzm_menu5.addListener(listen);
                    xzm_menu6.addListener(listen);
                } else if(MainGame.getMenuIndex() == 3) {
                    xsz_menu1.addListener(listen);
                    xsz_menu2.addListener(listen);
                    xsz_menu3.addListener(listen);
                    xsz_menu4.addListener(listen);
                    xsz_menu5.addListener(listen);
                } else if(MainGame.getMenuIndex() == 4) {
                    xdw_menu1.addListener(listen);
                    xdw_menu2.addListener(listen);
                    xdw_menu3.addListener(listen);
                    xdw_menu4.addListener(listen);
                    xdw_menu5.addListener(listen);
                } else if(MainGame.getMenuIndex() == 5) {
                    xsg_menu1.addListener(listen);
                    xsg_menu2.addListener(listen);
                    xsg_menu3.addListener(listen);
                    xsg_menu4.addListener(listen);
                    xsg_menu5.addListener(listen);
                } else if(MainGame.getMenuIndex() == 6) {
                    xxz_menu1.addListener(listen);
                    xxz_menu2.addListener(listen);
                    xxz_menu3.addListener(listen);
                    xxz_menu4.addListener(listen);
                } else if(MainGame.getMenuIndex() == 7) {
                    xys_menu1.addListener(listen);
                    xys_menu2.addListener(listen);
                    xys_menu3.addListener(listen);
                    xys_menu4.addListener(listen);
                }

                // The agreement and privacy buttons appear on every menu except 1, where the unit
                // strip takes the bottom centre instead.
                if(MainGame.getMenuIndex() != 1) {
                    useragreement = new Image(Assets.instance.assetgetMainScreeSource.useragreement);
                    privacy = new Image(Assets.instance.assetgetMainScreeSource.privacy);
                    // Both are scaled to 1.5 times their texture size; for example, 100 px wide
                    // becomes 150.
                    useragreement.setSize(useragreement.getWidth()*3/2, useragreement.getHeight()*3/2);
                    privacy.setSize(privacy.getWidth()*3/2, privacy.getHeight()*3/2);
                    // Placed on either side of x 960 with a 10 px gap each, 10 px above the bottom
                    // edge.
                    useragreement.setPosition(960-useragreement.getWidth()-10, 10);
                    privacy.setPosition(960+10, 10);
                    stage.addActor(useragreement);
                    stage.addActor(privacy);
                    // These use listen2, so they open pages through backCallback and leave the
                    // banner state alone.
                    useragreement.addListener(listen2);
                    privacy.addListener(listen2);
                }

                tuia2=new Image(Assets.instance.assetgetMainScreeSource.tuia1);
                // Top-right corner with a 10 px margin.
                tuia2.setPosition(1920 - tuia2.getWidth() - 10, 1080 - tuia2.getHeight() - 10);
                if(mainGame.IsShowBannerAD == true) {
                }
                // Centred origin so the wiggle below rotates and scales about the image's middle.
                tuia2.setOrigin(tuia2.getWidth()/2, tuia2.getHeight()/2);
                // One wiggle: grow to 1.2x in 0.5 s, rotate -30, +60, -60, +60 and -30 degrees
                // over 0.8 s, which adds up to 0 so the image ends upright, then shrink back over
                // 0.5 s.
                SequenceAction myAction= Actions.sequence(
                        Actions.scaleTo(1.2f, 1.2f,0.5f), Actions.rotateBy(-30, 0.1f),Actions.rotateBy(60, 0.2f),Actions.rotateBy(-60, 0.2f),Actions.rotateBy(60, 0.2f),Actions.rotateBy(-30, 0.1f),
                        Actions.scaleTo(1f, 1f,0.5f));
                // Each forever cycle waits 3 s before the wiggle, so it repeats every 4.8 s (3 +
                // 0.5 + 0.8 + 0.5).
                RepeatAction myRepeatAction= Actions.forever(Actions.delay(3,myAction));
                tuia2.addAction(myRepeatAction);


                well=new Image(Assets.instance.assetgetMainScreeSource.well);
                // Scaled to two thirds of its texture size and placed 20 px from the top-right
                // corner.
                well.setSize(well.getWidth()*2/3, well.getHeight()*2/3);
                well.setPosition(1920 - well.getWidth() - 20, 1080 - well.getHeight() - 20);
                // Added and made clickable only when the more-games flag is on; the animation
                // below is attached in either case.
                if(mainGame.IsShowMoreGame == true) {
                    stage.addActor(well);
                    well.addListener(listen);
                }
                // The origin is set after setSize so that rotation and scaling pivot around the
                // centre of the reduced size.
                well.setOrigin(well.getWidth()/2, well.getHeight()/2);
                SequenceAction myAction2= Actions.sequence(
                        Actions.scaleTo(1.2f, 1.2f,0.5f), Actions.rotateBy(-30, 0.1f),Actions.rotateBy(60, 0.2f),Actions.rotateBy(-60, 0.2f),Actions.rotateBy(60, 0.2f),Actions.rotateBy(-30, 0.1f),
                        Actions.scaleTo(1f, 1f,0.5f));
                // Same wiggle with a 5 s wait, repeating every 6.8 s.
                RepeatAction myRepeatAction2= Actions.forever(Actions.delay(5,myAction2));
                well.addAction(myRepeatAction2);

                // Marks the build as done so later frames skip it.
                state=1;
            }
        }
    }

    /**
     * Runs every frame. Once at least one second has passed since show(), it makes a single pass
     * over every game's resource group and unloads each group whose Assets check returns true.
     * After that pass unloadstate is 0, and the method only keeps adding to the timer.
     */
    private void unloadResouce(float delta) {
        // The timer keeps growing after the pass; only unloadstate stops repeats.
        unloaddeltaSum+=delta;
        if((unloaddeltaSum>=1.0f)&&(unloadstate==1)) {
            // Cleared before the calls so the pass cannot run again during this show.
            unloadstate=0;
            // Each check-and-unload pair is independent, so any number of groups, including none,
            // can be released in one pass.
            if(Assets.instance.updateToShengMuResourceEnd() == true) {
                Assets.instance.UnloadShengMuResource();
            }
            if(Assets.instance.updateToYunMuResourceEnd() == true) {
                Assets.instance.UnloadYunMuResource();
            }
            if(Assets.instance.updateToZhengTiResourceEnd() == true) {
                Assets.instance.UnloadZhengTiResource();
            }
            if(Assets.instance.updateToXiaoJiResourceEnd() == true) {
                Assets.instance.UnloadXiaoJiResource();
            }
            if(Assets.instance.updateToDadishuPinYinResourceEnd() == true) {
                Assets.instance.UnloadDadishuPinYinResource();
            }
            if(Assets.instance.updateToDiaoYuResourceEnd() == true) {
                Assets.instance.UnloadDiaoYuResource();
            }
            if(Assets.instance.updateToXueHanZiResourceEnd() == true) {
                Assets.instance.UnloadXueHanZiResource();
            }
            if(Assets.instance.updateToRenHanZiResourceEnd() == true) {
                Assets.instance.UnloadRenHanZiResource();
            }
            if(Assets.instance.updateToZuCiResourceEnd() == true) {
                Assets.instance.UnloadZuCiResource();
            }
            if(Assets.instance.updateToPinJuZiResourceEnd() == true) {
                Assets.instance.UnloadPinJuZiResource();
            }
            if(Assets.instance.updateToXueZiMuResourceEnd() == true) {
                Assets.instance.UnloadXueZiMuResource();
            }
            if(Assets.instance.updateToDadishuZiMuResourceEnd() == true) {
                Assets.instance.UnloadDadishuZiMuResource();
            }
            if(Assets.instance.updateToFrogZiMuResourceEnd() == true) {
                Assets.instance.UnloadFrogZiMuResource();
            }
            if(Assets.instance.updateToZiMuGeResourceEnd() == true) {
                Assets.instance.UnloadZiMuGeResource();
            }
            if(Assets.instance.updateToDaXiaoXieResourceEnd() == true) {
                Assets.instance.UnloadDaXiaoXieResource();
            }
            if(Assets.instance.updateToTianDanCiResourceEnd() == true) {
                Assets.instance.UnloadTianDanCiResource();
            }
            if(Assets.instance.updateToXueshuziResourceEnd() == true) {
                Assets.instance.UnloadXueshuziResource();
            }
            if(Assets.instance.updateToShuYiShuResourceEnd() == true) {
                Assets.instance.UnloadShuYiShuResource();
            }
            if(Assets.instance.updateToArithmeticResourceEnd() == true) {
                Assets.instance.UnloadArithmeticResource();
            }
            if(Assets.instance.updateToBiYiBiResourceEnd() == true) {
                Assets.instance.UnloadBiYiBiResource();
            }
            if(Assets.instance.updateToZhaoGuiLvResourceEnd() == true) {
                Assets.instance.UnloadzhaoGuiLvResource();
            }
            if(Assets.instance.updateToRenDongWuResourceEnd() == true) {
                Assets.instance.UnloadRenDongWuResource();
            }
            if(Assets.instance.updateToFeedAnimalResourceEnd() == true) {
                Assets.instance.UnloadFeedAnimalResource();
            }
            if(Assets.instance.updateToAnimalTuoTuoLeResourceEnd() == true) {
                Assets.instance.UnloadAnimalTuoTuoLeResource();
            }
            if(Assets.instance.updateToAnimalFanFanLeResourceEnd() == true) {
                Assets.instance.UnloadAnimalFanFanLeResource();
            }
            if(Assets.instance.updateToGrowFruitResourceEnd() == true) {
                Assets.instance.UnloadGrowFruitResource();
            }
            if(Assets.instance.updateToCutfruitResourceEnd() == true) {
                Assets.instance.UnloadCutfruitResource();
            }
            if(Assets.instance.updateToBuyfruitResourceEnd() == true) {
                Assets.instance.UnloadBuyfruitResource();
            }
            if(Assets.instance.updateToListenAnimalResourceEnd() == true) {
                Assets.instance.UnloadListenAnimalResource();
            }
            if(Assets.instance.updateToXueShuGuoResourceEnd() == true) {
                Assets.instance.UnloadXueShuGuoResource();
            }
            if(Assets.instance.updateToFindSameResourceEnd() == true) {
                Assets.instance.UnloadFindSameResource();
            }
            if(Assets.instance.updateToRenShapeResourceEnd() == true) {
                Assets.instance.UnloadRenShapeResource();
            }
            if(Assets.instance.updateToFrogShapeResourceEnd() == true) {
                Assets.instance.UnloadFrogShapeResource();
            }
            if(Assets.instance.updateToFindShapeResourceEnd() == true) {
                Assets.instance.UnloadFindShapeResource();
            }
            if(Assets.instance.updateToShapeSameResourceEnd() == true) {
                Assets.instance.UnloadShapeSameResource();
            }
            if(Assets.instance.updateToRenYanseResourceEnd() == true) {
                Assets.instance.UnloadRenYanseResource();
            }
            if(Assets.instance.updateToZhaoYanseResourceEnd() == true) {
                Assets.instance.UnloadZhaoYanseResource();
            }
            if(Assets.instance.updateToFrogYanseResourceEnd() == true) {
                Assets.instance.UnloadFrogYanseResource();
            }
            if(Assets.instance.updateToYanseSameResourceEnd() == true) {
                Assets.instance.UnloadYanseSameResource();
            }
        }
    }

    /**
     * Time since the star effect was last started or restarted; updateState reads it.
     */
    private float deltaSum;
    /**
     * 1 means counting toward 0.5 s, 2 means request completion, and 3 means idle until a star
     * reveal sets it back to 1.
     */
    private int lizistate=1;
    /**
     * Effect position in window pixels, not stage units; a star reveal sets it.
     */
    float Position_X,Position_Y;
    /**
     * Star particle effect loaded in show() and drawn in render() until it completes.
     */
    ParticleEffect effect;
    /**
     * Lets the particle effect run for half a second, then calls allowCompletion so its emitters
     * finish their live particles and stop instead of running on. For example, at 60 fps deltaSum
     * passes 0.5 after about 30 frames, and state 2 is handled in that same call.
     */
    void updateState(float delta) {
        // deltaSum only grows in state 1, so a finished countdown stays finished until a reveal
        // resets it.
        if(lizistate==1) {
            deltaSum+=delta;
            if(deltaSum>=0.5f) {
                lizistate=2;
            }
        }
        // A separate if rather than an else, so the call that reaches state 2 also handles it.
        if(lizistate==2) {
            effect.allowCompletion();
            lizistate=3;
        }
    }

    /**
     * Each frame: clear the screen, advance effect timing, try the one-time build, check the
     * delayed unload, update and draw the stage, then draw the effect on top.
     */
    @Override
    public void render(float delta) {
        // Clears to a light cyan, which shows wherever no background image covers the screen.
        Gdx.gl.glClearColor(0.75f,1,0.98f,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        updateState(delta);
        // Before the build this only polls; the stage shows the loading overlay meanwhile.
        initResource();
        unloadResouce(delta);
        // act() with no argument uses the frame delta that libGDX reports.
        stage.act();
        stage.draw();
        // effect deal
        effect.setPosition(Position_X, Position_Y);
        // The effect is drawn after the stage with its own batch, so it appears over every menu
        // actor. This batch keeps the default window-pixel projection, which is why star positions
        // are converted to window pixels.
        batch.begin();
        // Drawing also advances the effect, so a completed effect stays frozen and hidden until a
        // reveal resets it.
        if(!effect.isComplete()) {
            effect.draw(batch, delta);
        }
        batch.end();
        // effect deal
    }

    /**
     * Builds the loading overlay shown until initResource finds the generation state at -1; it
     * uses only main-screen assets.
     */
    public void getAssertManagerResoure() {
        img_loading_bg=new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading=new Image(Assets.instance.assetgetMainScreeSource.loading);
        // Centred horizontally and 120 px below the vertical centre.
        img_loading.setPosition(960-img_loading.getWidth()/2,540-img_loading.getHeight()/2-120);

        // The animation shows each frame for 0.2 s and loops over the frames in tuzit.
        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        // The actor's size is taken from the first frame region.
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        // The animation is centred 50 px above the middle of the stage.
        Actor_tuzi.setPosition(960-Actor_tuzi.getWidth()/2,540-Actor_tuzi.getHeight()/2+50);

        // The group is built here but added to the stage in show().
        loadingGroup=new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        // Starts the loop so the animation runs while loading.
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }

    /**
     * Prepares the loading overlay, timers, batch, particle effect, stage and input handling; the
     * menu itself waits for initResource in render().
     */
    @Override
    public void show() {
        // The banner is hidden while this menu is open; listen shows it again when a tile is
        // picked.
        if(mainGame.IsShowBannerAD == true) {
            getGame().adlisten.showBannerAD(false);
        }
        // The overlay must exist before the stage adds it below.
        getAssertManagerResoure();
        // Arms the one-time unload pass, which runs one second from now.
        unloadstate=1;
        unloaddeltaSum=0;
        deltaSum=0;
        // A new batch and effect are made on each show and released in dispose().
        batch=new SpriteBatch();
        effect=new ParticleEffect();
        // The effect file is read from internal storage, and its images are looked up in the star
        // folder.
        effect.load(Gdx.files.internal("star/star6.p"),  Gdx.files.internal("star/"));
        // A new stage for each show; all 1920x1080 coordinates in this class are stretched to fill
        // the window.
        stage=new Stage(new StretchViewport(1920,1080));
        // The overlay is added first, so it is the only thing visible until the build.
        stage.addActor(loadingGroup);
        // The multiplexer's own key methods run before it forwards events to the stage.
        inputMul=new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }
            @Override
            public boolean keyUp(int keycode) {
                // Releasing Back switches to MainScreen with the usual transition; the event is
                // still forwarded afterwards.
                if(Keys.BACK == keycode) {
                    game.setScreen(new MainScreen(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }
        };
        // Stores 2 as MainGame's entry index each time this screen is shown.
        MainGame.setEntryIndex(2);
    }

    /**
     * The two star frames shared by all three star actors; menu 1 only.
     */
    private Array<TextureAtlas.AtlasRegion> starRegions;
    /**
     * The unit strip's contents, which exist only on menu 1. setStarShow and setUnlockTable expect
     * them to be filled.
     */
    Table table;
    /**
     * Scroll container for the table; the tap listeners check its panning state.
     */
    ScrollPane pane;
    /**
     * Unit images from the XHZ assets; the strip needs at least 21.
     */
    public Array<TextureAtlas.AtlasRegion> imgunit;
    /**
     * Sets the three stars for the selected unit by comparing it with the unlock index. It then
     * advances the unlock when all three stars of the current unlock unit have been earned, and
     * finally refreshes the strip. Units above the unlock index match neither branch, so their
     * stars keep whatever frames they last showed.
     */
    private void setStarShow() {
        // 先点亮之前已经解锁章节且没显示的星星
        if(MainGame.getUnitIndex()<MainGame.getUnlockUnitIndex()) {
            // Units before the unlock index count as complete under the unlock rule at the end of
            // this method, so all three stars light.
            star1Actor.play(1);
            star2Actor.play(1);
            star3Actor.play(1);
        } else if(MainGame.getUnitIndex() == MainGame.getUnlockUnitIndex()) { // 点亮该章节新获得的星星
            // For the current unlock unit, each star has an earned flag and a shown flag in
            // MainGame: earned and shown lights at once, earned but not shown schedules the
            // delayed reveal, and not earned stays dark.
            if(MainGame.getUnlockUnitstar1state() == true) {
                if(MainGame.getUnlockUnitstar1showstate() == false) {
                    // A star earned but not yet revealed lights after 2 s with a sound and a
                    // particle burst. Its show flag is set at once, before an unlock below clears
                    // the flags for the next unit, so later calls take the else branch and light
                    // it at once with no sound.
                    star1Actor.addAction(Actions.delay(2,Actions.run(new Runnable(){
                        @Override
                        public void run() {
                            star1Actor.play(1);
                            mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            // The star's centre in stage units is scaled to window pixels for the
                            // effect's batch; for example, a centre at x 960 on a 1280 px wide
                            // window gives 960 * 1280 / 1920 = 640.
                            Position_X=star1Actor.getX()+star1Actor.getWidth()/2;
                            Position_Y=star1Actor.getY()+star1Actor.getHeight()/2;
                            Position_X=Position_X*Gdx.graphics.getWidth()/1920;
                            Position_Y=Position_Y*Gdx.graphics.getHeight()/1080;
                            // The effect restarts only when the previous burst has finished. If a
                            // burst is still running, it simply moves to the new position on the
                            // next render and keeps its countdown.
                            if(effect.isComplete()) {
                                effect.reset();
                                // Rearms updateState so that completion is requested 0.5 s after
                                // this restart.
                                lizistate=1;
                                deltaSum=0;
                            }
                        }}
                    )));
                    MainGame.setUnlockUnitstar1showstate(true);
                } else {
                    // Already revealed on an earlier call, so the star lights without a delay or
                    // sound.
                    star1Actor.play(1);
                }
            } else {
                // Not earned yet, so the star is forced dark, which also clears a lit frame left
                // over from another unit.
                star1Actor.play(0);
            }
            // Star 2 follows the same rule as star 1, with its own flags.
            if(MainGame.getUnlockUnitstar2state() == true) {
                if(MainGame.getUnlockUnitstar2showstate() == false) {
                    star2Actor.addAction(Actions.delay(2,Actions.run(new Runnable(){
                        @Override
                        public void run() {
                            star2Actor.play(1);
                            mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            Position_X=star2Actor.getX()+star2Actor.getWidth()/2;
                            Position_Y=star2Actor.getY()+star2Actor.getHeight()/2;
                            Position_X=Position_X*Gdx.graphics.getWidth()/1920;
                            Position_Y=Position_Y*Gdx.graphics.getHeight()/1080;
                            if(effect.isComplete()) {
                                effect.reset();
                                lizistate=1;
                                deltaSum=0;
                            }
                        }}
                    )));
                    MainGame.setUnlockUnitstar2showstate(true);
                } else {
                    star2Actor.play(1);
                }
            } else {
                star2Actor.play(0);
            }
            // Star 3 follows the same rule, with its own flags.
            if(MainGame.getUnlockUnitstar3state() == true) {
                if(MainGame.getUnlockUnitstar3showstate() == false) {
                    star3Actor.addAction(Actions.delay(2,Actions.run(new Runnable(){
                        @Override
                        public void run() {
                            star3Actor.play(1);
                            mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                            Position_X=star3Actor.getX()+star3Actor.getWidth()/2;
                            Position_Y=star3Actor.getY()+star3Actor.getHeight()/2;
                            Position_X=Position_X*Gdx.graphics.getWidth()/1920;
                            Position_Y=Position_Y*Gdx.graphics.getHeight()/1080;
                            if(effect.isComplete()) {
                                effect.reset();
                                lizistate=1;
                                deltaSum=0;
                            }
                        }}
                    )));
                    // Set at scheduling time, as for star 1, so the same reveal is never scheduled
                    // twice.
                    MainGame.setUnlockUnitstar3showstate(true);
                } else {
                    star3Actor.play(1);
                }
            } else {
                // Dark when not earned, as for the other stars.
                star3Actor.play(0);
            }
        }

        // 点亮新的章节
        if(MainGame.getUnlockUnitIndex()<21 && MainGame.getUnlockUnitstar1state() == true && MainGame.getUnlockUnitstar2state() == true && MainGame.getUnlockUnitstar3state() == true) {
            // The unlock check runs on every call whatever unit is selected, and the unlock index
            // never passes 21. For example, unlock index 3 with all three stars earned moves to 4,
            // clears the six flags, and plays the success sound. A later call for unit 3 then
            // lights all three stars at once, while any reveals already scheduled still fire after
            // their 2 s delay.
            MainGame.setUnlockUnitIndex(MainGame.getUnlockUnitIndex()+1);
            // Clearing both the earned and shown flags starts the new unlock unit with no stars.
            MainGame.setUnlockUnitstar1state(false);
            MainGame.setUnlockUnitstar2state(false);
            MainGame.setUnlockUnitstar3state(false);
            MainGame.setUnlockUnitstar1showstate(false);
            MainGame.setUnlockUnitstar2showstate(false);
            MainGame.setUnlockUnitstar3showstate(false);
            // The unlock sound plays straight away, ahead of any 2 s star reveals scheduled in
            // this same call.
            mainGame.playSound(Assets.instance.assetgetXHZPublicSource.sunlock_success);
        }
        // Refreshes the strip's lock state so that a just-unlocked unit becomes opaque and
        // selectable straight away.
        setUnlockTable();
    }

    /**
     * Opens units 0 through the unlock index at full opacity with tablelisten, and dims the rest
     * to half opacity with tablelocklisten. For example, unlock index 2 opens units 0, 1 and 2 and
     * dims units 3 to 20.
     */
    private void setUnlockTable() {
        // Read once, so the whole loop uses a single unlock index.
        int unlockunitIndex=MainGame.getUnlockUnitIndex();
        for(int i=0;i<21;i++) {
            // The comparison is inclusive, so the unlock unit itself can be played.
            if(i<=unlockunitIndex) {
                // Alpha is written into the actor's own colour, which scene2d applies when drawing
                // the image.
                table.getChildren().get(i).getColor().a=1;
                table.getChildren().get(i).addListener(tablelisten);
            } else {
                // Locked units are drawn half transparent and respond only with the locked prompt.
                table.getChildren().get(i).getColor().a=0.5f;
                table.getChildren().get(i).addListener(tablelocklisten);
            }
        }
    }

    /**
     * Passing true recentres the camera on the 1920x1080 space after the viewport is updated.
     */
    @Override
    public void resize(int width, int height) {
        // The stage is created in show(), so a resize that arrives earlier is ignored.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }
    @Override
    public void pause() {
    }
    @Override
    public void hide() {
    }
    /**
     * Everything released here is created in show(), so the null checks allow dispose to be called
     * even if show never ran.
     */
    @Override
    public void dispose() {
        if(stage != null) {
            stage.dispose();
        }
        if(batch != null) {
            batch.dispose();
        }
        if(effect != null) {
            effect.dispose();
        }
    }

    /**
     * Returns the multiplexer built in show(); it is null until show() has run.
     */
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }

}
