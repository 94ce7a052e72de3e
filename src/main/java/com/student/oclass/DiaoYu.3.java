package com.student.oclass;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;

//钓鱼界面
public class DiaoYu extends AbstractBaseScreen {
    private MainGame mainGame;
    private Image image_bg;
    private Image image_pingtai;
    private Image img_fishs;
    private AnimActor anim_water;
    private Image img_stone1;
    private Image img_stone2;
    private float  light_delta =0;
    private Image img_light;
    Group loadingGroup;
    Image img_home;
    Image img_restar;
    //暂停界面背景
    Image popup_bg;
    private Image img_yugou;
    //水面需要变换的动画
    private AnimActor anim_waterweeds1;
    private AnimActor anim_waterweeds2;
    private AnimActor animlight;
    DiaoYuControl diaoyu;

    //七条鱼
    private AnimActor[] diaoyu_yu = new AnimActor[7];
    //每条鱼的动画
    private AnimActor yu1;
    private AnimActor yu2;
    private AnimActor yu3;
    private AnimActor yu4;
    private AnimActor yu5;
    private AnimActor yu6;
    private AnimActor yu7;
    //七个字母
    private MultiImgActor zimu1;
    private MultiImgActor zimu2;
    private MultiImgActor zimu3;
    private MultiImgActor zimu4;
    private MultiImgActor zimu5;
    private MultiImgActor zimu6;
    private MultiImgActor zimu7;

    // 老虎是什么状态
    private int tiger_state = 0;
    //老虎
    private AnimActor dytiger;
    //水桶动画
    private AnimActor shuitong;
    //老虎鱼竿前面的鱼线钩子的左下角
    private float PointyuganX;
    private float PointyuganY;
    //弹出暂停界面
    Group group_popup;
    AnimActor anim_popup;

    MultiImgActor Mul_num;
    Image img_jinbi2;

    private Stage stage;
    private Image image_exit;
    private Image image_soundon;
    private Image image_soundoff;
    //数组，随机顺序
    int[] SevenZimuSite = new int[7];



   private int state= 0;

    private void initResource(){
        if (state == 0 && getGame().getGenResouceState()==-1){
            //隐藏加载资源界面
            loadingGroup.setVisible(false);
            //背景
            image_bg = new Image(Assets.instance.assetgetDiaoYuSource.diaoyu_bg);
            image_bg.setPosition(0,0);
            //平台
            image_pingtai = new Image(Assets.instance.assetgetDiaoYuSource.pingtai);
            // Anchors the platform to the right edge of a 1920-wide layout. With a 600-wide
            // platform, x is 1320.
            image_pingtai.setPosition(1920-image_pingtai.getWidth(),0);

            //鱼游动
            img_fishs = new Image(Assets.instance.assetgetDiaoYuSource.fishs);
            // The fish strip starts fully off the left edge, so nothing shows until it moves in.
            img_fishs.setPosition(-img_fishs.getWidth(),360);

            //光
            img_light = new  Image(Assets.instance.assetgetDiaoYuSource.light);
            img_light.setPosition(0,55);

            //石头
            img_stone1 = new Image(Assets.instance.assetgetDiaoYuSource.stone1);
            img_stone1.setPosition(1920-img_stone1.getWidth(),0);
            img_stone2 = new Image(Assets.instance.assetgetDiaoYuSource.stone2);
            img_stone2.setPosition(0,0);

            //下面的水
            anim_water = new AnimActor(new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.water, Animation.PlayMode.LOOP));
            // Each AnimActor takes its size from the first frame of its list, so every frame list
            // used this way must be non-empty.
            anim_water.setSize(Assets.instance.assetgetDiaoYuSource.water.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.water.get(0).getRegionHeight());
            anim_water.setPosition(0, 708);

            //下面的水草
            anim_waterweeds1 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.waterweeds1, Animation.PlayMode.LOOP));
            anim_waterweeds1.setSize(Assets.instance.assetgetDiaoYuSource.waterweeds1.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.waterweeds1.get(0).getRegionHeight());
            anim_waterweeds1.setPosition(1920-anim_waterweeds1.getWidth(), 0);

            anim_waterweeds2 = new AnimActor(new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.waterweeds2, Animation.PlayMode.LOOP));
            anim_waterweeds2.setSize(Assets.instance.assetgetDiaoYuSource.waterweeds2.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.waterweeds2.get(0).getRegionHeight());
            anim_waterweeds2.setPosition(0,0);

            animlight = new AnimActor(new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.animlight, Animation.PlayMode.LOOP));
            animlight.setSize(Assets.instance.assetgetDiaoYuSource.animlight.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.animlight.get(0).getRegionHeight());
            animlight.setPosition(0,0);

            //老虎
            dytiger = new AnimActor(new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.dywait, Animation.PlayMode.LOOP),//等待
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.dysit, Animation.PlayMode.LOOP),//坐下
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.dypullline, Animation.PlayMode.NORMAL),//拉鱼
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.dylaugh, Animation.PlayMode.NORMAL),//开心
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.dyfaile, Animation.PlayMode.NORMAL)
            );

            dytiger.setSize(Assets.instance.assetgetDiaoYuSource.dywait.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.dywait.get(0).getRegionHeight());
            // Centres the tiger on the first quarter of the platform and drops it 240 below the
            // platform top. A platform at x 1320 with width 600 and a tiger width of 200 gives x =
            // 1320 + 150 - 100 = 1370.
            dytiger.setPosition(image_pingtai.getX()+image_pingtai.getWidth()/4-dytiger.getWidth()/2, image_pingtai.getY() + image_pingtai.getHeight() - 240);

            // This is the point where the line leaves the rod, and it follows the tiger's
            // position. Recompute it if the tiger is moved after this.
            PointyuganX = dytiger.getX()+5;
            PointyuganY = dytiger.getY()+dytiger.getHeight()/2+20;
            //水桶
            shuitong = new AnimActor(new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.shuitong, Animation.PlayMode.NORMAL));
            shuitong.setSize(Assets.instance.assetgetDiaoYuSource.shuitong.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.shuitong.get(0).getRegionHeight());
            // The bucket sits directly right of the tiger, 10 higher than the tiger's base.
            shuitong.setPosition(dytiger.getX()+dytiger.getWidth(), image_pingtai.getY() + image_pingtai.getHeight() - 230);

            //鱼钩
            img_yugou = new Image(Assets.instance.assetgetDiaoYuSource.yugou);
            // Hangs the hook just under the water strip at y 708. With a hook height of 50, y is
            // 658.
            img_yugou.setPosition(dytiger.getX(),anim_water.getY()-img_yugou.getHeight());
            // The pivot is a third of the way across the hook's top edge, so rotation swings the
            // hook from that point.
            img_yugou.setOrigin(img_yugou.getWidth()/3,img_yugou.getHeight());

            //鱼
             yu1 = new AnimActor(
                     new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yu1, Animation.PlayMode.LOOP),
                     new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yuf1, Animation.PlayMode.LOOP)
                     );
            yu1.setSize(Assets.instance.assetgetDiaoYuSource.yu1.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.yu1.get(0).getRegionHeight());

            yu2 = new AnimActor(
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yu2, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yuf2, Animation.PlayMode.LOOP)
            );
            yu2.setSize(Assets.instance.assetgetDiaoYuSource.yu2.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.yu2.get(0).getRegionHeight());

            yu3 = new AnimActor(
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yu3, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yuf3, Animation.PlayMode.LOOP)
            );
            yu3.setSize(Assets.instance.assetgetDiaoYuSource.yu3.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.yu3.get(0).getRegionHeight());

            yu4 = new AnimActor(
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yu4, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yuf4, Animation.PlayMode.LOOP)
            );
            yu4.setSize(Assets.instance.assetgetDiaoYuSource.yu4.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.yu4.get(0).getRegionHeight());

            yu5 = new AnimActor(
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yu5, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yuf5, Animation.PlayMode.LOOP)
            );
            yu5.setSize(Assets.instance.assetgetDiaoYuSource.yu5.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.yu5.get(0).getRegionHeight());

            yu6 = new AnimActor(
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yu6, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yuf6, Animation.PlayMode.LOOP)
            );
            yu6.setSize(Assets.instance.assetgetDiaoYuSource.yu6.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.yu6.get(0).getRegionHeight());

            yu7 = new AnimActor(
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yu7, Animation.PlayMode.LOOP),
                    new Animation(0.2f, Assets.instance.assetgetDiaoYuSource.yuf7, Animation.PlayMode.LOOP)
            );
            yu7.setSize(Assets.instance.assetgetDiaoYuSource.yu7.get(0).getRegionWidth(), Assets.instance.assetgetDiaoYuSource.yu7.get(0).getRegionHeight());

            //七个鱼
            diaoyu_yu[0] = yu1;
            diaoyu_yu[1] = yu2;
            diaoyu_yu[2] = yu3;
            diaoyu_yu[3] = yu4;
            diaoyu_yu[4] = yu5;
            diaoyu_yu[5] = yu6;
            diaoyu_yu[6] = yu7;


            //七个字母多图actor
            zimu1 = new MultiImgActor(Assets.instance.assetgetDiaoYuSource.shengmu);
            zimu2 = new MultiImgActor(Assets.instance.assetgetDiaoYuSource.shengmu);
            zimu3 = new MultiImgActor(Assets.instance.assetgetDiaoYuSource.shengmu);
            zimu4 = new MultiImgActor(Assets.instance.assetgetDiaoYuSource.shengmu);
            zimu5 = new MultiImgActor(Assets.instance.assetgetDiaoYuSource.shengmu);
            zimu6 = new MultiImgActor(Assets.instance.assetgetDiaoYuSource.shengmu);
            zimu7 = new MultiImgActor(Assets.instance.assetgetDiaoYuSource.shengmu);

            //获取随机数组
            SevenZimuSite = MainGame.randomArray(0,Assets.instance.assetgetDiaoYuSource.shengmu.size-1,7);


            zimu1.play(SevenZimuSite[0]);
            zimu2.play(SevenZimuSite[1]);
            zimu3.play(SevenZimuSite[2]);
            zimu4.play(SevenZimuSite[3]);
            zimu5.play(SevenZimuSite[4]);
            zimu6.play(SevenZimuSite[5]);
            zimu7.play(SevenZimuSite[6]);
            //暂停界面
            //暂停背景
            popup_bg = new Image(Assets.instance.assetgetMainScreeSource.popup_bg);
            popup_bg.setPosition(0,0);

            //暂停主界面
            anim_popup = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.dypopup, Animation.PlayMode.LOOP));
            anim_popup.setSize(Assets.instance.assetgetMainScreeSource.dypopup.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.dypopup.get(0).getRegionHeight());
            // Centres the popup on the pause background, which is placed at (0,0).
            anim_popup.setPosition(popup_bg.getWidth()/2-anim_popup.getWidth()/2, popup_bg.getHeight()/2-anim_popup.getHeight()/2);
//          分数多图
            Mul_num =  new MultiImgActor(Assets.instance.assetgetMainScreeSource.num);
            Mul_num.setSize(Assets.instance.assetgetMainScreeSource.num.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.num.get(0).getRegionHeight());
            // The score digits sit at two thirds of the popup width. The coin sits at one third,
            // and both are centred on the line at one third of the popup height.
            Mul_num.setPosition(anim_popup.getX()+anim_popup.getWidth()*2f/3, anim_popup.getY()+anim_popup.getHeight()/3-Mul_num.getHeight()/2);

            //金币
            img_jinbi2 = new Image(Assets.instance.assetgetMainScreeSource.jinbi2);
            img_jinbi2.setPosition(anim_popup.getX()+anim_popup.getWidth()*1f/3, anim_popup.getY()+anim_popup.getHeight()/3-img_jinbi2.getHeight()/2);
            img_home = new Image(Assets.instance.assetgetMainScreeSource.home);
            // The home button is centred at a quarter of the popup width plus 40. The restart
            // button is centred at three quarters.
            img_home.setPosition(anim_popup.getX()+anim_popup.getWidth()/4-img_home.getWidth()/2+40, anim_popup.getY()+ img_home.getHeight()/2);
            img_restar = new Image(Assets.instance.assetgetMainScreeSource.restar);
            img_restar.setPosition(anim_popup.getX()+anim_popup.getWidth()*3/4-img_restar.getWidth()/2, anim_popup.getY()+img_restar.getHeight()/2);


            group_popup = new Group();
            group_popup.addActor(popup_bg);
            group_popup.addActor(anim_popup);
            group_popup.addActor(Mul_num);
            group_popup.addActor(img_jinbi2);
            group_popup.addActor(img_home);
            group_popup.addActor(img_restar);
            //添加到stage
            stage.addActor(image_bg);
            stage.addActor(img_fishs);
            stage.addActor(image_pingtai);
            stage.addActor(anim_waterweeds1);
            stage.addActor(anim_waterweeds2);
            stage.addActor(img_stone1);
            stage.addActor(img_stone2);
            stage.addActor(anim_water);
            stage.addActor(animlight);
            stage.addActor(dytiger);
            stage.addActor(shuitong);
            stage.addActor(img_yugou);
            //构建钓鱼控制
            diaoyu = new DiaoYuControl(stage, diaoyu_yu);
            //添加字母动画actor
            stage.addActor(zimu1);
            stage.addActor(zimu2);
            stage.addActor(zimu3);
            stage.addActor(zimu4);
            stage.addActor(zimu5);
            stage.addActor(zimu6);
            stage.addActor(zimu7);
            //添加暂停
            stage.addActor(image_exit);
            stage.addActor(image_soundon);
            stage.addActor(image_soundoff);

            //暂停界面监听
            image_exit.addListener(listen);
            image_soundon.addListener(listen);
            image_soundoff.addListener(listen);
            if (mainGame.isBgMusicPlaying()){
                image_soundon.setVisible(false);
                image_soundoff.setVisible(false);
            }else {
                image_soundon.setVisible(false);
                image_soundoff.setVisible(false);
            }

            // The pause group is added last so it covers every other actor. It stays hidden until
            // shown.
            stage.addActor(group_popup);
            group_popup.setVisible(false);

            img_restar.addListener(listen);
            img_home.addListener(listen);
            //字母点击监听
            zimu1.addListener(zimulisten);
            zimu2.addListener(zimulisten);
            zimu3.addListener(zimulisten);
            zimu4.addListener(zimulisten);
            zimu5.addListener(zimulisten);
            zimu6.addListener(zimulisten);
            zimu7.addListener(zimulisten);

            //初始状态
            dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            tiger_state = 1;
            // The bucket holds still on a single frame until it is played.
            shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
            animlight.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            anim_water.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            anim_waterweeds1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            anim_waterweeds2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

            // Actions.parallel runs the reset at the start of every pass, so each pass starts from
            // x = -width. A move of width + 1920 over 30 s then carries the strip fully past the
            // right edge. For a width of 400 that is 2320 px, about 77 px/s.
            img_fishs.addAction(Actions.forever(Actions.parallel(Actions.moveBy(img_fishs.getWidth()+1920,0,30),Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_fishs.setPosition(-img_fishs.getWidth(),360);
                }
            }))));

            // Each 10 s pass first resets the light to (0,20) and clears light_delta, then slides
            // it 960 to the right.
            img_light.addAction(Actions.forever(Actions.parallel(Actions.moveBy(960,0,10),Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_light.setPosition(0,20);
                    light_delta = 0;
                }
            }))));
            // Marks resources as built so later calls skip the block. Without it, every actor
            // would be created and added again.
            state = 1;
        }
    }

}
