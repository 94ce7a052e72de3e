/*
 * Central asset registry for the app's mini-games, built on one libGDX AssetManager owned by the
 * single Assets instance. A module usually has four methods: an init method queues paths, an
 * updateTo…End method advances loading once per call and reports when that module's last queued
 * file is ready, a gen method builds an inner holder whose final fields cache the loaded sounds,
 * textures, fonts and atlas regions, and an Unload method releases the paths. initmainResource
 * must run first, because only it creates the manager. Modules queue overlapping files, and the
 * manager's per-file reference count keeps a shared file loaded until each module holding it has
 * unloaded it.
 */
package com.student.oclass.common;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Every holder is a non-static inner class, so each one reads this instance's mAssetManager when
 * built, and outside code reaches a holder's fields through the shared instance, for example
 * Assets.instance.assetgetZuCiSource.slihua once genZuCiResource has run. Implementing Disposable
 * lets the owner free every loaded file with one dispose call.
 */
public class Assets implements Disposable {

    /**
     * The one manager behind every method. It stays null until initmainResource runs and becomes
     * null again after dispose, so any init, updateTo…End, gen or Unload method called at those
     * times throws a NullPointerException; only update() checks for null.
     */
    private AssetManager mAssetManager;

    /**
     * Created when the class is loaded; the private constructor does nothing, so the manager is
     * not made here but on the first initmainResource call.
     */
    public static Assets instance = new Assets();


    public static final String TAG = "com.student.oclass.common.Assets";

    /**
     * Holder references, each null until its gen method runs and replaced by a new holder on every
     * later gen call. A holder keeps pointing at its sounds and textures after they are unloaded
     * or the manager is disposed, so a reference kept past Unload or dispose refers to freed
     * objects.
     */
    public AssetgetAdditionSource assetgetAdditionSource;
    public AssetgetAnimalFanFanLeSource assetgetAnimalFanFanLeSource;
    public AssetgetAnimalPublicSource assetgetAnimalPublicSource;
    public AssetgetAnimalTuoTuoLeSource assetgetAnimalTuoTuoLeSource;
    public AssetgetArithmeticSource assetgetArithmeticSource;
    public AssetgetBiYiBiSource assetgetBiYiBiSource;
    public AssetgetBuyfruitSource assetgetBuyfruitSource;
    public AssetgetCutfruitSource assetgetCutfruitSource;
    public AssetgetDaXiaoXieSource assetgetDaXiaoXieSource;
    public AssetgetDadishuZiMuSource assetgetDadishuZiMuSource;
    public AssetgetDigitalSource assetgetDigitalSource;
    public AssetgetFeedAnimalSource assetgetFeedAnimalSource;
    public AssetgetFindSameSource assetgetFindSameSource;
    public AssetgetFindShapeSource assetgetFindShapeSource;
    public AssetgetFrogShapeSource assetgetFrogShapeSource;
    public AssetgetFrogYanseSource assetgetFrogYanseSource;
    public AssetgetFrogZiMuSource assetgetFrogZiMuSource;
    public AssetgetGrowFruitSource assetgetGrowFruitSource;
    public AssetgetListenAnimalSource assetgetListenAnimalSource;
    public AssetgetLogicSource assetgetLogicSource;
    public AssetgetPinJuZiSource assetgetPinJuZiSource;
    public AssetgetRenDongWuSource assetgetRenDongWuSource;
    public AssetgetRenHanZiSource assetgetRenHanZiSource;
    public AssetgetRenShapeSource assetgetRenShapeSource;
    public AssetgetRenYanseSource assetgetRenYanseSource;
    public AssetgetShapePublicSource assetgetShapePublicSource;
    public AssetgetShapeSameSource assetgetShapeSameSource;
    public AssetgetShapeSource assetgetShapeSource;
    public AssetgetShuYiShuSource assetgetShuYiShuSource;
    public AssetgetShuguoPublicSource assetgetShuguoPublicSource;
    public AssetgetTianDanCiSource assetgetTianDanCiSource;
    public AssetgetXHZPublicSource assetgetXHZPublicSource;
    public AssetgetXSZPublicSource assetgetXSZPublicSource;
    public AssetgetXZMPublicSource assetgetXZMPublicSource;
    public AssetgetXueHanZiSource assetgetXueHanZiSource;
    public AssetgetXueShuGuoSource assetgetXueShuGuoSource;
    public AssetgetXueZiMuSource assetgetXueZiMuSource;
    public AssetgetXueshuziSource assetgetXueshuziSource;
    public AssetgetYansePublicSource assetgetYansePublicSource;
    public AssetgetYanseSameSource assetgetYanseSameSource;
    public AssetgetZhaoGuiLvSource assetgetZhaoGuiLvSource;
    public AssetgetZhaoYanseSource assetgetZhaoYanseSource;
    public AssetgetZiMuGeSource assetgetZiMuGeSource;
    public AssetgetZuCiSource assetgetZuCiSource;


    /**
     * 主场景资源
     */
    public void initmainResource(){
        // Locking on the AssetManager class object makes the null check and the creation one step,
        // so two threads entering together cannot both create a manager; the load calls below run
        // outside the lock.
        synchronized (AssetManager.class){
            // Only the first call, or the first after dispose, creates a manager. A repeat call
            // reuses it and queues every path again, which adds one more reference to each file
            // already loaded rather than reading it twice.
            if(mAssetManager == null) {
                mAssetManager = new AssetManager();
            }
        }

        // load only queues a path with its type; nothing is read until update or finishLoading
        // runs. A Music is streamed from its file while a Sound is decoded fully into memory; the
        // background track is the only Music in this set.
        mAssetManager.load("music/main_bg.mp3", Music.class);
        mAssetManager.load("music/click.mp3", Sound.class);
        mAssetManager.load("music/fail_1.mp3", Sound.class);
        mAssetManager.load("music/fail_2.mp3", Sound.class);
        mAssetManager.load("music/fail_3.mp3", Sound.class);
        // This one sound is an .ogg while its neighbours are .mp3; the manager keys assets by the
        // exact path string, so the get in AssetgetMainScreeSource must repeat the extension as
        // written here.
        mAssetManager.load("music/fail_4.ogg", Sound.class);
        mAssetManager.load("music/win_1.mp3", Sound.class);
        mAssetManager.load("music/win_2.mp3", Sound.class);
        mAssetManager.load("music/win_3.mp3", Sound.class);
        mAssetManager.load("music/win_4.mp3", Sound.class);
        mAssetManager.load("music/win_5.mp3", Sound.class);
        mAssetManager.load("music/smenu1.mp3", Sound.class);
        mAssetManager.load("music/smenu2.mp3", Sound.class);
        mAssetManager.load("music/smenu3.mp3", Sound.class);
        mAssetManager.load("music/smenu4.mp3", Sound.class);
        mAssetManager.load("music/smenu5.mp3", Sound.class);
        mAssetManager.load("music/smenu6.mp3", Sound.class);
        mAssetManager.load("music/smenu7.mp3", Sound.class);
        mAssetManager.load("music/smenu8.mp3", Sound.class);
        // Queuing an atlas also queues the page images its .atlas file names as dependencies, so
        // those textures load with the atlas and are released with it.
        mAssetManager.load("atlas/loading.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/mainmenu.atlas",TextureAtlas.class);

        // The popup atlas and the three sounds after it feed the popup, star and coin fields of
        // the main holder.
        mAssetManager.load("atlas/popup.atlas",TextureAtlas.class);
        mAssetManager.load("music/popup.mp3",Sound.class);
        mAssetManager.load("music/goldcoin.mp3",Sound.class);
        mAssetManager.load("music/getstar.mp3",Sound.class);

        mAssetManager.load("atlas/moreapp.atlas",TextureAtlas.class);
        // Plain images are loaded as Texture and later wrapped whole in TextureRegion objects by
        // the main holder.
        mAssetManager.load("vip.png",Texture.class);
        mAssetManager.load("vip2.png",Texture.class);
        mAssetManager.load("vip3.png",Texture.class);

        mAssetManager.load("well.png",Texture.class);
        mAssetManager.load("useragreement.png",Texture.class);
        mAssetManager.load("privacy.png",Texture.class);
        mAssetManager.load("feedback.png",Texture.class);

        mAssetManager.load("tuiaicon1.png",Texture.class);
        mAssetManager.load("tuiaicon2.png",Texture.class);

        mAssetManager.load("prompt.png",Texture.class);
        mAssetManager.load("ok.png",Texture.class);
        mAssetManager.load("cancel.png",Texture.class);




        mAssetManager.load("menubg1.png",Texture.class);
        mAssetManager.load("menubg1.png",Texture.class);
        mAssetManager.load("menubg2.png",Texture.class);
        mAssetManager.load("menubg3.png",Texture.class);
        mAssetManager.load("menubg4.png",Texture.class);
        mAssetManager.load("menubg5.png",Texture.class);
        mAssetManager.load("menubg6.png",Texture.class);
        mAssetManager.load("menubg7.png",Texture.class);
        mAssetManager.load("menubg8.png",Texture.class);

        mAssetManager.load("back.png",Texture.class);
        mAssetManager.load("sound_off.png",Texture.class);
        mAssetManager.load("sound_on.png",Texture.class);

        mAssetManager.load("secondmenubg.jpg",Texture.class);

        // mainmenu_bg.jpg is queued last, and updateToMainResourceEnd checks only this path to
        // decide that the main set has finished.
        mAssetManager.load("mainmenu_bg.jpg",Texture.class);




    }


    /**
     * Set by genMainResource; dispose does not clear it, so after dispose it still points at freed
     * assets until the next genMainResource.
     */
    public AssetgetMainScreeSource assetgetMainScreeSource;
    /**
     * Holds the assets queued by initmainResource. Build it with genMainResource only after
     * updateToMainResourceEnd has returned true, because get throws for a file not yet loaded.
     */
    public class AssetgetMainScreeSource {
        //背景音乐
        public final Music mMainbg;

        //音效
        public final Sound sClick;
        public final Sound sfail1;
        public final Sound sfail2;
        public final Sound sfail3;
        public final Sound sfail4;
        public final Sound swin1;
        public final Sound swin2;
        public final Sound swin3;
        public final Sound swin4;
        public final Sound swin5;
        public final Sound smenu1;
        public final Sound smenu2;
        public final Sound smenu3;
        public final Sound smenu4;
        public final Sound smenu5;
        public final Sound smenu6;
        public final Sound smenu7;
        public final Sound smenu8;
        public final Sound Spopup;
        public final Sound Sgoldcoin;
        public final Sound sgetstar;

        //加载界面
        public final TextureAtlas loadingatlas;
        /**
         * Like every final field in this holder, the compiler requires the constructor to assign
         * it exactly once, so a new field needs its own lookup in the constructor below.
         */
        public final TextureRegion loading;
        public final TextureRegion loading_bg;
        public final Array<TextureAtlas.AtlasRegion> tuzit;

        //主菜单图集
        public final TextureAtlas mainmenuatlas;
        public final Array<TextureAtlas.AtlasRegion> bigboat;
        public final Array<TextureAtlas.AtlasRegion> butterfly;
        public final Array<TextureAtlas.AtlasRegion> flag;
        public final Array<TextureAtlas.AtlasRegion> fountain;
        public final Array<TextureAtlas.AtlasRegion> smallboat;
        public final Array<TextureAtlas.AtlasRegion> boatspray;
        public final Array<TextureAtlas.AtlasRegion> waterfall;
        public final Array<TextureAtlas.AtlasRegion> seagull;
        public final Array<TextureAtlas.AtlasRegion> river;
        public final Array<TextureAtlas.AtlasRegion> xuepy;
        public final Array<TextureAtlas.AtlasRegion> xuehz;
        public final Array<TextureAtlas.AtlasRegion> xueyy;
        public final Array<TextureAtlas.AtlasRegion> xuesz;
        public final Array<TextureAtlas.AtlasRegion> xuedw;
        public final Array<TextureAtlas.AtlasRegion> xuesg;
        public final Array<TextureAtlas.AtlasRegion> xuexz;
        public final Array<TextureAtlas.AtlasRegion> xueys;

        //二级菜单
        public final TextureRegion xpy_menu1;
        public final TextureRegion xpy_menu2;
        public final TextureRegion xpy_menu3;
        public final TextureRegion xpy_menu4;
        public final TextureRegion xpy_menu5;
        public final TextureRegion xpy_menu6;
        public final TextureRegion xhz_menu1;
        public final TextureRegion xhz_menu2;
        public final TextureRegion xhz_menu3;
        public final TextureRegion xhz_menu4;
        public final TextureRegion xzm_menu1;
        public final TextureRegion xzm_menu2;
        public final TextureRegion xzm_menu3;
        public final TextureRegion xzm_menu4;
        public final TextureRegion xzm_menu5;
        public final TextureRegion xzm_menu6;
        public final TextureRegion xsz_menu1;
        public final TextureRegion xsz_menu2;
        public final TextureRegion xsz_menu3;
        public final TextureRegion xsz_menu4;
        public final TextureRegion xsz_menu5;
        public final TextureRegion xdw_menu1;
        public final TextureRegion xdw_menu2;
        public final TextureRegion xdw_menu3;
        public final TextureRegion xdw_menu4;
        public final TextureRegion xdw_menu5;
        public final TextureRegion xsg_menu1;
        public final TextureRegion xsg_menu2;
        public final TextureRegion xsg_menu3;
        public final TextureRegion xsg_menu4;
        public final TextureRegion xsg_menu5;
        public final TextureRegion xxz_menu1;
        public final TextureRegion xxz_menu2;
        public final TextureRegion xxz_menu3;
        public final TextureRegion xxz_menu4;
        public final TextureRegion xys_menu1;
        public final TextureRegion xys_menu2;
        public final TextureRegion xys_menu3;
        public final TextureRegion xys_menu4;

        //弹窗图集
        public final TextureAtlas popupatlas;
        /**
         * popup_bg is one region while popup, dypopup and num are frame arrays from the same popup
         * atlas.
         */
        public final TextureRegion popup_bg;
        public final Array<TextureAtlas.AtlasRegion> popup;
        public final Array<TextureAtlas.AtlasRegion> dypopup;
        public final Array<TextureAtlas.AtlasRegion> num;
        public final TextureRegion home;
        public final TextureRegion restar;
        public final TextureRegion star1;
        public final TextureRegion star2;
        public final TextureRegion star3;
        public final TextureRegion jinbi2;

        //更多应用图集
        public final TextureAtlas moreappatlas;
        /**
         * more_app, more_bg, more_close and moreapp1 to moreapp10 are single regions of the
         * moreapp atlas, each its own field.
         */
        public final TextureRegion more_app;
        public final TextureRegion more_bg;
        public final TextureRegion more_close;
        public final TextureRegion moreapp1;
        public final TextureRegion moreapp2;
        public final TextureRegion moreapp3;
        public final TextureRegion moreapp4;
        public final TextureRegion moreapp5;
        public final TextureRegion moreapp6;
        public final TextureRegion moreapp7;
        public final TextureRegion moreapp8;
        public final TextureRegion moreapp9;
        public final TextureRegion moreapp10;

        //单张图片
        public final TextureRegion vip;
        public final TextureRegion vip2;
        public final TextureRegion vip3;
        public final TextureRegion well;
        public final TextureRegion useragreement;
        public final TextureRegion privacy;
        public final TextureRegion feedback;
        public final TextureRegion tuia1;
        public final TextureRegion tuia2;
        public final TextureRegion prompt;
        public final TextureRegion ok;
        public final TextureRegion cancel;
        public final TextureRegion menubg1;
        public final TextureRegion menubg2;
        public final TextureRegion menubg3;
        public final TextureRegion menubg4;
        public final TextureRegion menubg5;
        public final TextureRegion menubg6;
        public final TextureRegion menubg7;
        public final TextureRegion menubg8;
        public final TextureRegion back;
        public final TextureRegion sound_off;
        public final TextureRegion sound_on;
        public final TextureRegion secondmenubg;
        public final TextureRegion mainmenu_bg;

        /**
         * Each atlas object is fetched before its regions are resolved, since every region lookup
         * is a call on that atlas; sounds and plain images have no order between them. Every path
         * must have been queued by initmainResource with the same type, or get fails for it.
         */
        public AssetgetMainScreeSource() {
            //背景音乐
            mMainbg = mAssetManager.get("music/main_bg.mp3", Music.class);

            //音效
            sClick = mAssetManager.get("music/click.mp3", Sound.class);
            sfail1 = mAssetManager.get("music/fail_1.mp3", Sound.class);
            sfail2 = mAssetManager.get("music/fail_2.mp3", Sound.class);
            sfail3 = mAssetManager.get("music/fail_3.mp3", Sound.class);
            sfail4 = mAssetManager.get("music/fail_4.ogg", Sound.class);
            swin1 = mAssetManager.get("music/win_1.mp3", Sound.class);
            swin2 = mAssetManager.get("music/win_2.mp3", Sound.class);
            swin3 = mAssetManager.get("music/win_3.mp3", Sound.class);
            swin4 = mAssetManager.get("music/win_4.mp3", Sound.class);
            swin5 = mAssetManager.get("music/win_5.mp3", Sound.class);
            smenu1 = mAssetManager.get("music/smenu1.mp3", Sound.class);
            smenu2 = mAssetManager.get("music/smenu2.mp3", Sound.class);
            smenu3 = mAssetManager.get("music/smenu3.mp3", Sound.class);
            smenu4 = mAssetManager.get("music/smenu4.mp3", Sound.class);
            smenu5 = mAssetManager.get("music/smenu5.mp3", Sound.class);
            smenu6 = mAssetManager.get("music/smenu6.mp3", Sound.class);
            smenu7 = mAssetManager.get("music/smenu7.mp3", Sound.class);
            smenu8 = mAssetManager.get("music/smenu8.mp3", Sound.class);
            // The popup, coin and star sounds were queued next to popup.atlas in initmainResource,
            // not with the other effects.
            Spopup = mAssetManager.get("music/popup.mp3", Sound.class);
            Sgoldcoin = mAssetManager.get("music/goldcoin.mp3", Sound.class);
            sgetstar = mAssetManager.get("music/getstar.mp3", Sound.class);

            //加载界面
            loadingatlas = mAssetManager.get("atlas/loading.atlas", TextureAtlas.class);
            // findRegion returns null instead of throwing when the atlas has no region of that
            // name, so a misspelled name surfaces later as a NullPointerException where the region
            // is drawn.
            loading = loadingatlas.findRegion("loading");
            loading_bg = loadingatlas.findRegion("loading_bg");
            // findRegions collects every region with this name sorted by its index, ready to use
            // as animation frames; the Array is empty, not null, when the name is absent.
            tuzit = loadingatlas.findRegions("tuzit");

            //主菜单图集
            mainmenuatlas = mAssetManager.get("atlas/mainmenu.atlas", TextureAtlas.class);
            bigboat = mainmenuatlas.findRegions("bigboat");
            butterfly = mainmenuatlas.findRegions("butterfly");
            flag = mainmenuatlas.findRegions("flag");
            fountain = mainmenuatlas.findRegions("fountain");
            smallboat = mainmenuatlas.findRegions("smallboat");
            boatspray = mainmenuatlas.findRegions("boatspray");
            waterfall = mainmenuatlas.findRegions("waterfall");
            seagull = mainmenuatlas.findRegions("seagull");
            river = mainmenuatlas.findRegions("river");
            xuepy = mainmenuatlas.findRegions("xuepy");
            xuehz = mainmenuatlas.findRegions("xuehz");
            xueyy = mainmenuatlas.findRegions("xueyy");
            xuesz = mainmenuatlas.findRegions("xuesz");
            xuedw = mainmenuatlas.findRegions("xuedw");
            xuesg = mainmenuatlas.findRegions("xuesg");
            xuexz = mainmenuatlas.findRegions("xuexz");
            xueys = mainmenuatlas.findRegions("xueys");

            //二级菜单
            xpy_menu1 = mainmenuatlas.findRegion("xpy_menu1");
            xpy_menu2 = mainmenuatlas.findRegion("xpy_menu2");
            xpy_menu3 = mainmenuatlas.findRegion("xpy_menu3");
            xpy_menu4 = mainmenuatlas.findRegion("xpy_menu4");
            xpy_menu5 = mainmenuatlas.findRegion("xpy_menu5");
            xpy_menu6 = mainmenuatlas.findRegion("xpy_menu6");
            xhz_menu1 = mainmenuatlas.findRegion("xhz_menu1");
            xhz_menu2 = mainmenuatlas.findRegion("xhz_menu2");
            xhz_menu3 = mainmenuatlas.findRegion("xhz_menu3");
            xhz_menu4 = mainmenuatlas.findRegion("xhz_menu4");
            xzm_menu1 = mainmenuatlas.findRegion("xzm_menu1");
            xzm_menu2 = mainmenuatlas.findRegion("xzm_menu2");
            xzm_menu3 = mainmenuatlas.findRegion("xzm_menu3");
            xzm_menu4 = mainmenuatlas.findRegion("xzm_menu4");
            xzm_menu5 = mainmenuatlas.findRegion("xzm_menu5");
            xzm_menu6 = mainmenuatlas.findRegion("xzm_menu6");
            xsz_menu1 = mainmenuatlas.findRegion("xsz_menu1");
            xsz_menu2 = mainmenuatlas.findRegion("xsz_menu2");
            xsz_menu3 = mainmenuatlas.findRegion("xsz_menu3");
            xsz_menu4 = mainmenuatlas.findRegion("xsz_menu4");
            xsz_menu5 = mainmenuatlas.findRegion("xsz_menu5");
            xdw_menu1 = mainmenuatlas.findRegion("xdw_menu1");
            xdw_menu2 = mainmenuatlas.findRegion("xdw_menu2");
            xdw_menu3 = mainmenuatlas.findRegion("xdw_menu3");
            xdw_menu4 = mainmenuatlas.findRegion("xdw_menu4");
            xdw_menu5 = mainmenuatlas.findRegion("xdw_menu5");
            xsg_menu1 = mainmenuatlas.findRegion("xsg_menu1");
            xsg_menu2 = mainmenuatlas.findRegion("xsg_menu2");
            xsg_menu3 = mainmenuatlas.findRegion("xsg_menu3");
            xsg_menu4 = mainmenuatlas.findRegion("xsg_menu4");
            xsg_menu5 = mainmenuatlas.findRegion("xsg_menu5");
            xxz_menu1 = mainmenuatlas.findRegion("xxz_menu1");
            xxz_menu2 = mainmenuatlas.findRegion("xxz_menu2");
            xxz_menu3 = mainmenuatlas.findRegion("xxz_menu3");
            xxz_menu4 = mainmenuatlas.findRegion("xxz_menu4");
            xys_menu1 = mainmenuatlas.findRegion("xys_menu1");
            xys_menu2 = mainmenuatlas.findRegion("xys_menu2");
            xys_menu3 = mainmenuatlas.findRegion("xys_menu3");
            xys_menu4 = mainmenuatlas.findRegion("xys_menu4");

            //弹窗图集
            popupatlas = mAssetManager.get("atlas/popup.atlas", TextureAtlas.class);
            popup_bg = popupatlas.findRegion("popup_bg");
            popup = popupatlas.findRegions("popup");
            dypopup = popupatlas.findRegions("dypopup");
            num = popupatlas.findRegions("num");
            home = popupatlas.findRegion("home");
            restar = popupatlas.findRegion("restar");
            star1 = popupatlas.findRegion("star1");
            star2 = popupatlas.findRegion("star2");
            star3 = popupatlas.findRegion("star3");
            jinbi2 = popupatlas.findRegion("jinbi2");

            //更多应用图集
            moreappatlas = mAssetManager.get("atlas/moreapp.atlas", TextureAtlas.class);
            more_app = moreappatlas.findRegion("more_app");
            more_bg = moreappatlas.findRegion("more_bg");
            more_close = moreappatlas.findRegion("more_close");
            moreapp1 = moreappatlas.findRegion("moreapp1");
            moreapp2 = moreappatlas.findRegion("moreapp2");
            moreapp3 = moreappatlas.findRegion("moreapp3");
            moreapp4 = moreappatlas.findRegion("moreapp4");
            moreapp5 = moreappatlas.findRegion("moreapp5");
            moreapp6 = moreappatlas.findRegion("moreapp6");
            moreapp7 = moreappatlas.findRegion("moreapp7");
            moreapp8 = moreappatlas.findRegion("moreapp8");
            moreapp9 = moreappatlas.findRegion("moreapp9");
            moreapp10 = moreappatlas.findRegion("moreapp10");

            //单张图片
            vip = new TextureRegion(mAssetManager.get("vip.png", Texture.class));
            vip2 = new TextureRegion(mAssetManager.get("vip2.png", Texture.class));
            vip3 = new TextureRegion(mAssetManager.get("vip3.png", Texture.class));
            well = new TextureRegion(mAssetManager.get("well.png", Texture.class));
            useragreement = new TextureRegion(mAssetManager.get("useragreement.png", Texture.class));
            privacy = new TextureRegion(mAssetManager.get("privacy.png", Texture.class));
            feedback = new TextureRegion(mAssetManager.get("feedback.png", Texture.class));
            tuia1 = new TextureRegion(mAssetManager.get("tuiaicon1.png", Texture.class));
            tuia2 = new TextureRegion(mAssetManager.get("tuiaicon2.png", Texture.class));
            prompt = new TextureRegion(mAssetManager.get("prompt.png", Texture.class));
            ok = new TextureRegion(mAssetManager.get("ok.png", Texture.class));
            cancel = new TextureRegion(mAssetManager.get("cancel.png", Texture.class));
            menubg1 = new TextureRegion(mAssetManager.get("menubg1.png", Texture.class));
            menubg2 = new TextureRegion(mAssetManager.get("menubg2.png", Texture.class));
            menubg3 = new TextureRegion(mAssetManager.get("menubg3.png", Texture.class));
            menubg4 = new TextureRegion(mAssetManager.get("menubg4.png", Texture.class));
            menubg5 = new TextureRegion(mAssetManager.get("menubg5.png", Texture.class));
            menubg6 = new TextureRegion(mAssetManager.get("menubg6.png", Texture.class));
            menubg7 = new TextureRegion(mAssetManager.get("menubg7.png", Texture.class));
            menubg8 = new TextureRegion(mAssetManager.get("menubg8.png", Texture.class));
            back = new TextureRegion(mAssetManager.get("back.png", Texture.class));
            sound_off = new TextureRegion(mAssetManager.get("sound_off.png", Texture.class));
            sound_on = new TextureRegion(mAssetManager.get("sound_on.png", Texture.class));
            secondmenubg = new TextureRegion(mAssetManager.get("secondmenubg.jpg", Texture.class));
            mainmenu_bg = new TextureRegion(mAssetManager.get("mainmenu_bg.jpg", Texture.class));
        }
    }

    /**
     * 学拼音公共资源
     */
    public void initXPYPublicResource(){
        // Queues the pinyin hub. music/this.mp3, find.mp3, next.mp3 and
        // xuepinyinpublicresource.atlas are also queued by the XueHanZi, XueZiMu and RenDongWu
        // sets, xuepinyin_bg.jpg by RenDongWu and music/dadishu.mp3 by XHZPublic; each extra
        // queueing adds a reference, not a second copy.
        mAssetManager.load("music/this.mp3",Sound.class);
        mAssetManager.load("music/find.mp3",Sound.class);
        mAssetManager.load("music/next.mp3",Sound.class);
        mAssetManager.load("music/shengmu.mp3",Sound.class);
        mAssetManager.load("music/yunmu.mp3",Sound.class);
        mAssetManager.load("music/zhengti.mp3",Sound.class);
        mAssetManager.load("music/kuailexiaoji.mp3",Sound.class);
        mAssetManager.load("music/dadishu.mp3",Sound.class);
        mAssetManager.load("music/aidiaoyu.mp3",Sound.class);
        mAssetManager.load("atlas/xuepinyinpublicresource.atlas",TextureAtlas.class);
        mAssetManager.load("xuepinyin_bg.jpg",Texture.class);

    }

    /**
     * Drops one reference per path. A file another loaded set still holds, such as music/this.mp3
     * or the shared atlas, stays in memory until that set unloads it too. unload throws for a path
     * the manager neither holds nor has queued, so this belongs after initXPYPublicResource.
     */
    public void UnloadXPYPublicResource(){
        mAssetManager.unload("music/this.mp3");
        mAssetManager.unload("music/find.mp3");
        mAssetManager.unload("music/next.mp3");
        mAssetManager.unload("music/shengmu.mp3");
        mAssetManager.unload("music/yunmu.mp3");
        mAssetManager.unload("music/zhengti.mp3");
        mAssetManager.unload("music/kuailexiaoji.mp3");
        mAssetManager.unload("music/dadishu.mp3");
        mAssetManager.unload("music/aidiaoyu.mp3");
        mAssetManager.unload("atlas/xuepinyinpublicresource.atlas");
        mAssetManager.unload("xuepinyin_bg.jpg");
    }

    /**
     * Call once per frame while a loading screen shows; each call gives the manager a bounded
     * slice of work over the whole queue, which may include files of other modules. Texture
     * uploads happen inside update, so it runs on the render thread.
     */
    public boolean updateToXPYPublicResourceEnd(){
        // The boolean update returns, true once the entire queue is empty, is ignored; readiness
        // is judged by one file instead.
        mAssetManager.update();
        // xuepinyin_bg.jpg is the last path initXPYPublicResource queues. If the RenDongWu set
        // already holds that file, this is true on the first call, possibly before this set's
        // sounds have finished.
        if(mAssetManager.isLoaded("xuepinyin_bg.jpg", Texture.class))
            return true;

        return false;
    }

    /**
     * Belongs after updateToXPYPublicResourceEnd has returned true; the holder's constructor calls
     * get on all eleven paths of the set and throws at the first one still pending.
     */
    public void genXPYPublicResource(){
        assetgetXPYPublicSource = new AssetgetXPYPublicSource();
    }

    /**
     * Set by genXPYPublicResource and left unchanged by UnloadXPYPublicResource.
     */
    public AssetgetXPYPublicSource assetgetXPYPublicSource;
    /**
     * Holds the assets queued by initXPYPublicResource. The atlas regions are the same ones
     * AssetgetXueHanZiSource and AssetgetXueZiMuSource read from xuepinyinpublicresource.atlas.
     */
    public class AssetgetXPYPublicSource {
        //背景资源
        public final TextureRegion xuepinyin_bg;//背景图片

        //声音资源
        public final Sound sthis;//点击声音
        public final Sound sfind;//寻找声音
        public final Sound snext;//下一关声音
        public final Sound shengmu;//声母
        public final Sound yunmu;//韵母
        public final Sound zhengti;//整体认读
        public final Sound kuailexiaoji;//快乐小鸡
        public final Sound dadishu;//打地鼠
        public final Sound aidiaoyu;//爱钓鱼

        //通用资源
        public final TextureAtlas xpypublicatlas;//学习拼音通用图集
        public final TextureRegion back;//返回
        public final TextureRegion next;//下一关
        public final TextureRegion restar;//重新开始
        public final TextureRegion blackboard;//黑板
        public final TextureRegion information_bg;//通关信息背景
        public final TextureRegion translucent_bg;//半透明背景
        public final Array<TextureAtlas.AtlasRegion> click;  //手
        public final Array<TextureAtlas.AtlasRegion> tiger1;//大虎神
        public final Array<TextureAtlas.AtlasRegion> tiger2;//大虎神

        /**
         * Package-private, so only code in this package can build it, and always through an Assets
         * instance because the class is an inner class. The region lookups run after the atlas is
         * fetched.
         */
        AssetgetXPYPublicSource() {
            //背景
            xuepinyin_bg = new TextureRegion(mAssetManager.get("xuepinyin_bg.jpg", Texture.class));

            //声音
            sthis = mAssetManager.get("music/this.mp3", Sound.class);
            sfind = mAssetManager.get("music/find.mp3", Sound.class);
            snext = mAssetManager.get("music/next.mp3", Sound.class);
            shengmu = mAssetManager.get("music/shengmu.mp3", Sound.class);
            yunmu = mAssetManager.get("music/yunmu.mp3", Sound.class);
            zhengti = mAssetManager.get("music/zhengti.mp3", Sound.class);
            kuailexiaoji = mAssetManager.get("music/kuailexiaoji.mp3", Sound.class);
            dadishu = mAssetManager.get("music/dadishu.mp3", Sound.class);
            aidiaoyu = mAssetManager.get("music/aidiaoyu.mp3", Sound.class);

            //通用资源
            xpypublicatlas = mAssetManager.get("atlas/xuepinyinpublicresource.atlas", TextureAtlas.class);
            back = xpypublicatlas.findRegion("back");//返回
            next = xpypublicatlas.findRegion("next");//下一关
            restar = xpypublicatlas.findRegion("restar");//重新开始
            blackboard = xpypublicatlas.findRegion("blackboard");//黑板
            information_bg = xpypublicatlas.findRegion("information_bg");//通关信息背景
            translucent_bg = xpypublicatlas.findRegion("translucent_bg");//半透明背景
            // click, tiger1 and tiger2 are frame arrays sorted by index; the rest of the atlas is
            // read as single regions.
            click = xpypublicatlas.findRegions("click"); //手点
            tiger1 = xpypublicatlas.findRegions("tiger1");//大虎神
            tiger2 = xpypublicatlas.findRegions("tiger2");//大虎神
        }
    }

    /**
     * 声母的资源
     */
    public void initShengMuResource(){
        // The whole initial-consonant set is one atlas; its page textures are queued with it as
        // dependencies.
        mAssetManager.load("atlas/shengmuresource.atlas",TextureAtlas.class);
    }

    /**
     * With the count at zero the atlas and its page textures are disposed, and a holder built
     * earlier keeps regions over freed textures.
     */
    public void UnloadShengMuResource(){
        mAssetManager.unload("atlas/shengmuresource.atlas");
    }

    /**
     * Ready when the atlas, the set's only path, is loaded; the same call also advances any other
     * module still queued.
     */
    public boolean updateToShengMuResourceEnd(){
        mAssetManager.update();
        if(mAssetManager.isLoaded("atlas/shengmuresource.atlas", TextureAtlas.class))
            return true;

        return false;
    }

    /**
     * The holder's first field initializer calls get on the atlas, so this throws unless
     * updateToShengMuResourceEnd has returned true.
     */
    public void genShengMuResource(){
        assetgetShengMuSource = new AssetgetShengMuSource();
    }

    /**
     * Null until genShengMuResource runs.
     */
    public AssetgetShengMuSource assetgetShengMuSource;
    /**
     * Filled by field initializers instead of a constructor body. Java runs them top to bottom, so
     * shengmuatlas has to stay above the fields that call findRegions on it.
     */
    public class AssetgetShengMuSource{
        public final TextureAtlas shengmuatlas = mAssetManager.get("atlas/shengmuresource.atlas",TextureAtlas.class);
        /**
         * Each Array holds every region of one name in index order and is empty when the atlas
         * lacks that name.
         */
        public final Array<TextureAtlas.AtlasRegion> sm = shengmuatlas.findRegions("sm");
        public final Array<TextureAtlas.AtlasRegion> smcard = shengmuatlas.findRegions("smcard");
        public final Array<TextureAtlas.AtlasRegion> smdec1 = shengmuatlas.findRegions("smdec1");
        public final Array<TextureAtlas.AtlasRegion> smdec2 = shengmuatlas.findRegions("smdec2");
        public final Array<TextureAtlas.AtlasRegion> smdec3 = shengmuatlas.findRegions("smdec3");
        public final Array<TextureAtlas.AtlasRegion> smdec4 = shengmuatlas.findRegions("smdec4");
        public final Array<TextureAtlas.AtlasRegion> smpic = shengmuatlas.findRegions("smpic");
    }

    /**
     * 韵母的资源
     */
    public void initYunMuResource(){
        // The vowel set is a single atlas, queued together with its page images.
        mAssetManager.load("atlas/yunmuresource.atlas",TextureAtlas.class);
    }

    /**
     * Frees the atlas once its count reaches zero; holders built earlier keep stale regions.
     */
    public void UnloadYunMuResource(){
        mAssetManager.unload("atlas/yunmuresource.atlas");
    }

    /**
     * The atlas is both the first and last path of this set, so one file decides readiness.
     */
    public boolean updateToYunMuResourceEnd(){
        mAssetManager.update();
        if(mAssetManager.isLoaded("atlas/yunmuresource.atlas", TextureAtlas.class))
            return true;

        return false;
    }

    /**
     * Throws from the holder's atlas initializer unless the atlas has loaded.
     */
    public void genYunMuResource(){
        assetgetYunMuSource = new AssetgetYunMuSource();
    }

    /**
     * Null until genYunMuResource runs.
     */
    public AssetgetYunMuSource assetgetYunMuSource;
    /**
     * Built the same way as AssetgetShengMuSource, from yunmuresource.atlas, with seven arrays
     * keyed ym, ymcard, ymdec1 to ymdec4 and ympic.
     */
    public class AssetgetYunMuSource{
        /**
         * Read before the fields below call findRegions on it, so it stays first.
         */
        public final TextureAtlas yunmuatlas = mAssetManager.get("atlas/yunmuresource.atlas",TextureAtlas.class);
        public final Array<TextureAtlas.AtlasRegion> ym = yunmuatlas.findRegions("ym");
        public final Array<TextureAtlas.AtlasRegion> ymcard = yunmuatlas.findRegions("ymcard");
        public final Array<TextureAtlas.AtlasRegion> ymdec1 = yunmuatlas.findRegions("ymdec1");
        public final Array<TextureAtlas.AtlasRegion> ymdec2 = yunmuatlas.findRegions("ymdec2");
        public final Array<TextureAtlas.AtlasRegion> ymdec3 = yunmuatlas.findRegions("ymdec3");
        public final Array<TextureAtlas.AtlasRegion> ymdec4 = yunmuatlas.findRegions("ymdec4");
        public final Array<TextureAtlas.AtlasRegion> ympic = yunmuatlas.findRegions("ympic");
    }

    /**
     * 整体认读音节的资源
     */
    public void initZhengTiResource(){
        // The whole-syllable set is a single atlas, queued with its page images.
        mAssetManager.load("atlas/zhengtiresource.atlas",TextureAtlas.class);
    }

    /**
     * Frees the atlas when its count reaches zero.
     */
    public void UnloadZhengTiResource(){
        mAssetManager.unload("atlas/zhengtiresource.atlas");
    }

    /**
     * True once the single atlas is loaded; the step also advances any other queued module.
     */
    public boolean updateToZhengTiResourceEnd(){
        mAssetManager.update();
        if(mAssetManager.isLoaded("atlas/zhengtiresource.atlas", TextureAtlas.class))
            return true;

        return false;
    }

    /**
     * Throws from the atlas initializer unless updateToZhengTiResourceEnd has returned true.
     */
    public void genZhengTiResource(){
        assetgetZhengTiSource = new AssetgetZhengTiSource();
    }

    /**
     * Null until genZhengTiResource runs.
     */
    public AssetgetZhengTiSource assetgetZhengTiSource;
    /**
     * Same layout as the vowel holder, from zhengtiresource.atlas, with arrays keyed zt, ztcard,
     * ztdec1 to ztdec4 and ztpic.
     */
    public class AssetgetZhengTiSource{
        /**
         * Read before the fields below call findRegions on it, so it stays first.
         */
        public final TextureAtlas zhengtiatlas = mAssetManager.get("atlas/zhengtiresource.atlas",TextureAtlas.class);
        public final Array<TextureAtlas.AtlasRegion> zt = zhengtiatlas.findRegions("zt");
        public final Array<TextureAtlas.AtlasRegion> ztcard = zhengtiatlas.findRegions("ztcard");
        public final Array<TextureAtlas.AtlasRegion> ztdec1 = zhengtiatlas.findRegions("ztdec1");
        public final Array<TextureAtlas.AtlasRegion> ztdec2 = zhengtiatlas.findRegions("ztdec2");
        public final Array<TextureAtlas.AtlasRegion> ztdec3 = zhengtiatlas.findRegions("ztdec3");
        public final Array<TextureAtlas.AtlasRegion> ztdec4 = zhengtiatlas.findRegions("ztdec4");
        public final Array<TextureAtlas.AtlasRegion> ztpic = zhengtiatlas.findRegions("ztpic");
    }

    /**
     * 学拼音的趣味小鸡游戏的资源
     */
    public void initXiaoJiResource(){
        // Queues the chick game: one background texture, four .m4a sounds and the chick atlas,
        // which is queued last and is the path updateToXiaoJiResourceEnd checks.
        mAssetManager.load("xiaoji_bg.jpg",Texture.class);
        mAssetManager.load("music/down_egg.m4a",Sound.class);
        mAssetManager.load("music/egg_broke.m4a",Sound.class);
        mAssetManager.load("music/big.m4a",Sound.class);
        mAssetManager.load("music/litter.m4a",Sound.class);

        mAssetManager.load("atlas/xiaojiresource.atlas",TextureAtlas.class);
    }

    /**
     * No other module queues these six paths, so after one init, this one unload frees them all.
     */
    public void UnloadXiaoJiResource(){
        mAssetManager.unload("xiaoji_bg.jpg");
        mAssetManager.unload("music/down_egg.m4a");
        mAssetManager.unload("music/egg_broke.m4a");
        mAssetManager.unload("music/big.m4a");
        mAssetManager.unload("music/litter.m4a");
        mAssetManager.unload("atlas/xiaojiresource.atlas");
    }

    /**
     * True once xiaojiresource.atlas, the last path queued by initXiaoJiResource, is loaded.
     */
    public boolean updateToXiaoJiResourceEnd(){
        mAssetManager.update();
        if(mAssetManager.isLoaded("atlas/xiaojiresource.atlas", TextureAtlas.class))
            return true;

        return false;
    }

    /**
     * The holder's constructor calls get on all six paths and throws for any still pending.
     */
    public void genXiaoJiResource(){
        assetgetXiaoJiSource = new AssetgetXiaoJiSource();
    }

    public AssetgetXiaoJiSource assetgetXiaoJiSource;
    /**
     * Holds the assets queued by initXiaoJiResource. sm, ym and zt are the egg cards of the three
     * pinyin groups; the game takes the last frame of each as the broken egg.
     */
    public class AssetgetXiaoJiSource {
        //背景资源
        public final TextureRegion xiaoji_bg;//背景图片

        //声音资源
        public final Sound eggdown;//下蛋
        public final Sound eggbroke;//蛋壳破裂
        public final Sound sdaji;//大鸡
        public final Sound sxiao;//小鸡

        //小鸡图集
        public final TextureAtlas xiaojiatlas;
        public final Array<TextureAtlas.AtlasRegion> daj1;//大鸡走路
        public final Array<TextureAtlas.AtlasRegion> daj2;//大鸡下蛋
        public final Array<TextureAtlas.AtlasRegion> xiaoji;//小鸡
        public final Array<TextureAtlas.AtlasRegion> sm;//声母蛋
        public final Array<TextureAtlas.AtlasRegion> ym;//韵母蛋
        public final Array<TextureAtlas.AtlasRegion> zt;//整体认读蛋

        /**
         * Reads the background and the four sounds first, then the atlas, from which it resolves
         * six frame arrays.
         */
        AssetgetXiaoJiSource() {
            //背景
            xiaoji_bg = new TextureRegion(mAssetManager.get("xiaoji_bg.jpg", Texture.class));

            //声音
            eggdown = mAssetManager.get("music/down_egg.m4a", Sound.class);
            eggbroke = mAssetManager.get("music/egg_broke.m4a", Sound.class);
            sdaji = mAssetManager.get("music/big.m4a", Sound.class);
            sxiao = mAssetManager.get("music/litter.m4a", Sound.class);

            //小鸡图集
            xiaojiatlas = mAssetManager.get("atlas/xiaojiresource.atlas", TextureAtlas.class);
            // daj1, daj2 and xiaoji are frame arrays sorted by index, like the three egg arrays
            // below.
            daj1 = xiaojiatlas.findRegions("daj1");
            daj2 = xiaojiatlas.findRegions("daj2");
            xiaoji = xiaojiatlas.findRegions("xiaoji");
            sm = xiaojiatlas.findRegions("sm");
            ym = xiaojiatlas.findRegions("ym");
            zt = xiaojiatlas.findRegions("zt");
        }
    }


    /**
     * 学拼音的打地鼠资源
     */
    public void initDadishuPinYinResource(){
        // Queues the pinyin whack game. dadishu_bg.jpg, music/beat.mp3 and atlas/dadishu.atlas are
        // also queued by the RenHanZi and DadishuZiMu sets; only the remark sound and the
        // dadishupinyinzimu atlas belong to this set alone.
        mAssetManager.load("dadishu_bg.jpg",Texture.class);

        mAssetManager.load("music/dadishupinyin_remark.mp3",Sound.class);
        mAssetManager.load("music/beat.mp3",Sound.class);

        mAssetManager.load("atlas/dadishu.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/dadishupinyinzimu.atlas",TextureAtlas.class);
    }

    /**
     * The three shared paths stay loaded while RenHanZi or DadishuZiMu still holds them; the
     * remark sound and the letter atlas are freed here.
     */
    public void UnloadDadishuPinYinResource(){
        mAssetManager.unload("dadishu_bg.jpg");

        mAssetManager.unload("music/dadishupinyin_remark.mp3");
        mAssetManager.unload("music/beat.mp3");

        mAssetManager.unload("atlas/dadishu.atlas");
        mAssetManager.unload("atlas/dadishupinyinzimu.atlas");
    }

    /**
     * Checks the letter atlas, the last path initDadishuPinYinResource queues.
     */
    public boolean updateToDadishuPinYinResourceEnd(){
        mAssetManager.update();
        if(mAssetManager.isLoaded("atlas/dadishupinyinzimu.atlas", TextureAtlas.class))
            return true;

        return false;
    }

    /**
     * The holder reads all five paths and throws for any not yet loaded.
     */
    public void genDadishuPinYinResource(){
        assetgetDadishuPinYinSource = new AssetgetDadishuPinYinSource();
    }

    /**
     * Null until genDadishuPinYinResource runs.
     */
    public AssetgetDadishuPinYinSource assetgetDadishuPinYinSource;


    /**
     * 爱钓鱼的资源
     */
    public void initDiaoYuResource(){
        // Queues eight sounds and three atlases; pullline is an .ogg, the rest .mp3, and no other
        // module queues any of these paths.
        mAssetManager.load("music/laugh.mp3",Sound.class);
        mAssetManager.load("music/pullline.ogg",Sound.class);
        mAssetManager.load("music/sigh.mp3",Sound.class);
        mAssetManager.load("music/splashwater.mp3",Sound.class);
        mAssetManager.load("music/wow.mp3",Sound.class);
        mAssetManager.load("music/yeah.mp3",Sound.class);
        mAssetManager.load("music/lotoffish1.mp3",Sound.class);
        mAssetManager.load("music/lotoffish2.mp3",Sound.class);

        mAssetManager.load("atlas/diaoyu.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/dy.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/light.atlas",TextureAtlas.class);
    }

    /**
     * Releases all eleven paths; as none is shared, each is freed here after a single init.
     */
    public void UnloadDiaoYuResource(){
        mAssetManager.unload("music/laugh.mp3");
        mAssetManager.unload("music/pullline.ogg");
        mAssetManager.unload("music/sigh.mp3");
        mAssetManager.unload("music/splashwater.mp3");
        mAssetManager.unload("music/wow.mp3");
        mAssetManager.unload("music/yeah.mp3");
        mAssetManager.unload("music/lotoffish1.mp3");
        mAssetManager.unload("music/lotoffish2.mp3");

        mAssetManager.unload("atlas/diaoyu.atlas");
        mAssetManager.unload("atlas/dy.atlas");
        mAssetManager.unload("atlas/light.atlas");
    }

    /**
     * light.atlas is the last path queued by initDiaoYuResource.
     */
    public boolean updateToDiaoYuResourceEnd(){
        mAssetManager.update();
        if(mAssetManager.isLoaded("atlas/light.atlas", TextureAtlas.class))
            return true;

        return false;
    }

    /**
     * The holder's constructor reads the three atlases and eight sounds and throws at the first
     * one still pending.
     */
    public void genDiaoYuResource(){
        assetgetDiaoYuSource = new AssetgetDiaoYuSource();
    }

    /**
     * Null until genDiaoYuResource runs.
     */
    public AssetgetDiaoYuSource assetgetDiaoYuSource;


    /**
     * 学汉字公共资源
     */
    public void initXHZPublicResource(){
        // Queuing a .fnt as BitmapFont also loads the page images the font file names, so the
        // font's textures follow its reference count.
        mAssetManager.load("bitmapfont/unitfont1.fnt",BitmapFont.class);

        // music/dadishu.mp3 is shared with XPYPublic and music/fanfanle.mp3 with AnimalPublic; the
        // rest of these sounds belong to this set.
        mAssetManager.load("music/unlocked_prompt.mp3",Sound.class);
        mAssetManager.load("music/unlock_success.mp3",Sound.class);
        mAssetManager.load("music/gold_medal.mp3",Sound.class);
        mAssetManager.load("music/silver_medal.mp3",Sound.class);
        mAssetManager.load("music/bronze_medal.mp3",Sound.class);
        mAssetManager.load("music/xuehangzi.mp3",Sound.class);
        mAssetManager.load("music/renhanzi.mp3",Sound.class);
        mAssetManager.load("music/zuci.mp3",Sound.class);
        mAssetManager.load("music/dadishu.mp3",Sound.class);
        mAssetManager.load("music/fanfanle.mp3",Sound.class);
        mAssetManager.load("music/pinhangzi.mp3",Sound.class);
        mAssetManager.load("music/jiangbei.mp3",Sound.class);

        // The trophy trio, atlas/jiangbei.atlas, jb_bg.png and music/jiangbei.mp3, is queued by
        // many sets, from FrogZiMu to YanseSame, each adding its own reference.
        mAssetManager.load("atlas/jiangbei.atlas",TextureAtlas.class);
        mAssetManager.load("jb_bg.png",Texture.class);



        // star1.atlas is also queued by the DaXiaoXie and TianDanCi sets; star.atlas only here.
        mAssetManager.load("atlas/star.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/star1.atlas",TextureAtlas.class);

        mAssetManager.load("atlas/imgunitatlas.atlas",TextureAtlas.class);
        // titleatlas is queued last and is the file updateToXHZPublicResourceEnd waits for.
        mAssetManager.load("atlas/titleatlas.atlas",TextureAtlas.class);


    }

    /**
     * Holds the alphabet song files queued by initZiMuGeResource. szmg_abc is a Music, streamed
     * rather than held in memory, and zmg_zbc collects every region named zmg in index order.
     */
    public class AssetgetZiMuGeSource {

        public final Music szmg_abc;
        public final TextureAtlas zmgaltas;
        public final Array<TextureAtlas.AtlasRegion> zmg_zbc;
        public final TextureRegion zmg_bg;
        public final TextureRegion zmg_play;
        public final TextureRegion zmg_pause;

        public AssetgetZiMuGeSource()
        {
            // get must name the Music type used by initZiMuGeResource; asking for the same path as
            // Sound finds nothing and throws.
            szmg_abc = mAssetManager.get("music/zmg_abc.mp3", Music.class);
            zmgaltas = mAssetManager.get("atlas/zmg.atlas", TextureAtlas.class);
            zmg_zbc = zmgaltas.findRegions("zmg");
            zmg_bg = zmgaltas.findRegion("zmg_bg");
            zmg_play = zmgaltas.findRegion("zmg_play");
            zmg_pause = zmgaltas.findRegion("zmg_pause");
        }
    }

    /**
     * Unloads each of the 19 paths initXHZPublicResource queued; shared ones such as jb_bg.png or
     * star1.atlas survive while another loaded set still holds them.
     */
    public void UnloadXHZPublicResource()
    {
        //unload
        mAssetManager.unload("bitmapfont/unitfont1.fnt");

        mAssetManager.unload("music/unlocked_prompt.mp3");
        mAssetManager.unload("music/unlock_success.mp3");
        mAssetManager.unload("music/gold_medal.mp3");
        mAssetManager.unload("music/silver_medal.mp3");
        mAssetManager.unload("music/bronze_medal.mp3");
        mAssetManager.unload("music/xuehangzi.mp3");
        mAssetManager.unload("music/renhanzi.mp3");
        mAssetManager.unload("music/zuci.mp3");
        mAssetManager.unload("music/dadishu.mp3");
        mAssetManager.unload("music/fanfanle.mp3");
        mAssetManager.unload("music/pinhangzi.mp3");
        mAssetManager.unload("music/jiangbei.mp3");
        mAssetManager.unload("atlas/jiangbei.atlas");
        mAssetManager.unload("jb_bg.png");


        //-------------星星---------------------
        mAssetManager.unload("atlas/star.atlas");

        mAssetManager.unload("atlas/star1.atlas");
        //------------单位字体缓存------------
        mAssetManager.unload("atlas/imgunitatlas.atlas");
        //------------标题缓存----------------------
        mAssetManager.unload("atlas/titleatlas.atlas");

    }

    /**
     * True once titleatlas, the last path queued for this set, is loaded.
     */
    public boolean updateToXHZPublicResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("atlas/titleatlas.atlas", TextureAtlas.class)) return true;
        else return false;

    }
    /**
     * The holder reads the font, four atlases, thirteen sounds and jb_bg.png, so it needs the
     * whole set loaded first.
     */
    public void genXHZPublicResource()
    {
        assetgetXHZPublicSource = new AssetgetXHZPublicSource();
    }

    public void initXueHanZiResource()
    {
        // Reuses the pinyin hub's three sounds and xuepinyinpublicresource.atlas, then adds the
        // character card atlas, xuehanziatlas (also queued by XueZiMu) and three images, with
        // xuehanzi_bg.png last.
        mAssetManager.load("music/this.mp3", Sound.class);
        mAssetManager.load("music/find.mp3", Sound.class);
        mAssetManager.load("music/next.mp3", Sound.class);
        mAssetManager.load("atlas/xuepinyinpublicresource.atlas", TextureAtlas.class);
        mAssetManager.load("atlas/hanzicard.atlas", TextureAtlas.class);
        mAssetManager.load("xuehanzi_lantian.png", Texture.class);
        mAssetManager.load("btn_start.png", Texture.class);
        mAssetManager.load("atlas/xuehanziatlas.atlas", TextureAtlas.class);
        mAssetManager.load("xuehanzi_bg.png", Texture.class);
    }
    /**
     * The hub sounds and atlas stay loaded if the XPYPublic, XueZiMu or RenDongWu set still holds
     * them.
     */
    public void UnloadXueHanZiResource()
    {
    //unload
        mAssetManager.unload("music/this.mp3");

        mAssetManager.unload("music/find.mp3");
        mAssetManager.unload("music/next.mp3");

        mAssetManager.unload("atlas/xuepinyinpublicresource.atlas");
        mAssetManager.unload("atlas/hanzicard.atlas");

        mAssetManager.unload("xuehanzi_lantian.png");
        mAssetManager.unload("btn_start.png");
        mAssetManager.unload("atlas/xuehanziatlas.atlas");
        mAssetManager.unload("xuehanzi_bg.png");

    }

    /**
     * Checks xuehanzi_bg.png, the last of the nine paths queued by initXueHanZiResource.
     */
    public boolean updateToXueHanZiResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("xuehanzi_bg.png", Texture.class)) return true;
        else return false;

    }
    /**
     * The holder reads all nine paths and throws for any still pending.
     */
    public void genXueHanZiResource()
    {
        assetgetXueHanZiSource = new AssetgetXueHanZiSource();
    }

    public void initRenHanZiResource()
    {
        // Shares the whack-game background, hit sound and atlas with DadishuPinYin and
        // DadishuZiMu; music/zhaozimu_remark.mp3, queued last, is the only file of its own.
        mAssetManager.load("dadishu_bg.jpg", Texture.class);
        mAssetManager.load("music/beat.mp3", Sound.class);
        mAssetManager.load("atlas/dadishu.atlas", TextureAtlas.class);
        mAssetManager.load("music/zhaozimu_remark.mp3", Sound.class);
    }
    /**
     * Only the remark sound is certain to be freed; the three shared paths depend on the other
     * whack-game sets.
     */
    public void UnloadRenHanZiResource()
    {
        //unload
        mAssetManager.unload("dadishu_bg.jpg");
        mAssetManager.unload("music/zhaozimu_remark.mp3");
        mAssetManager.unload("music/beat.mp3");
        mAssetManager.unload("atlas/dadishu.atlas");
    }

    /**
     * The remark sound is the last path queued by initRenHanZiResource.
     */
    public boolean updateToRenHanZiResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("music/zhaozimu_remark.mp3", Sound.class)) return true;
        else return false;

    }
    /**
     * The holder reads all four paths of this set.
     */
    public void genRenHanZiResource()
    {
        assetgetRenHanZiSource = new AssetgetRenHanZiSource();
    }

    public void initZuCiResource()
    {
        // Queues 13 paths. comp_faile is a .wav; rhz_next.png, star.png and the firework sounds
        // chongtian, yanhuabaozha and lihua are shared with PinJuZi and DaXiaoXie.
        mAssetManager.load("music/zctishi.mp3", Sound.class);
        mAssetManager.load("music/comp_faile.wav", Sound.class);
        mAssetManager.load("music/comp_pass.mp3", Sound.class);
        mAssetManager.load("music/zcyes.mp3", Sound.class);
        mAssetManager.load("music/walk.mp3", Sound.class);
        mAssetManager.load("music/chongtian.mp3", Sound.class);
        mAssetManager.load("music/yanhuabaozha.mp3", Sound.class);
        mAssetManager.load("music/lihua.mp3", Sound.class);
        mAssetManager.load("atlas/xiong.atlas", TextureAtlas.class);
        mAssetManager.load("rhz_next.png", Texture.class);
        mAssetManager.load("zc_bg.jpg", Texture.class);
        mAssetManager.load("star.png", Texture.class);
        mAssetManager.load("atlas/zuci.atlas", TextureAtlas.class);
    }
    /**
     * Unloads the same 13 paths in another order; the order does not matter, since each unload
     * only lowers that path's count.
     */
    public void UnloadZuCiResource()
    {
        //unload
        mAssetManager.unload("music/zctishi.mp3");
        mAssetManager.unload("music/comp_faile.wav");
        mAssetManager.unload("music/comp_pass.mp3");
        mAssetManager.unload("music/zcyes.mp3");
        mAssetManager.unload("music/walk.mp3");
        mAssetManager.unload("music/chongtian.mp3");
        mAssetManager.unload("music/yanhuabaozha.mp3");
        mAssetManager.unload("music/lihua.mp3");
        mAssetManager.unload("atlas/zuci.atlas");
        mAssetManager.unload("atlas/xiong.atlas");
        mAssetManager.unload("rhz_next.png");
        mAssetManager.unload("zc_bg.jpg");
        mAssetManager.unload("star.png");
    }

    /**
     * zuci.atlas is the last of the 13 paths queued.
     */
    public boolean updateToZuCiResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("atlas/zuci.atlas", TextureAtlas.class)) return true;
        else return false;

    }
    /**
     * The holder reads twelve of the 13 paths; walk, zcyes and the two atlases included.
     */
    public void genZuCiResource()
    {
        assetgetZuCiSource = new AssetgetZuCiSource();
    }

    public void initPinJuZiResource()
    {
        // Queues 15 paths, ending with the sentence atlas checked by updateToPinJuZiResourceEnd;
        // the four small balloon images are separate textures, not atlas regions.
        mAssetManager.load("music/huoche.mp3", Sound.class);
        mAssetManager.load("music/yanhuabaozha.mp3", Sound.class);
        mAssetManager.load("music/chongtian.mp3", Sound.class);
        mAssetManager.load("music/comp_faile.wav", Sound.class);
        mAssetManager.load("music/comp_pass.mp3", Sound.class);
        mAssetManager.load("music/lihua.mp3", Sound.class);
        mAssetManager.load("qipao.png", Texture.class);
        mAssetManager.load("hand_gesture.png", Texture.class);
        mAssetManager.load("xqiqiu1.png", Texture.class);
        mAssetManager.load("xqiqiu2.png", Texture.class);
        mAssetManager.load("xqiqiu3.png", Texture.class);
        mAssetManager.load("xqiqiu4.png", Texture.class);
        mAssetManager.load("rhz_next.png", Texture.class);
        mAssetManager.load("star.png", Texture.class);
        mAssetManager.load("atlas/pinjuziatlas.atlas", TextureAtlas.class);
    }
    /**
     * Releases all 15 paths; firework sounds, rhz_next.png, star.png and hand_gesture.png outlive
     * this call if ZuCi or DaXiaoXie still hold them.
     */
    public void UnloadPinJuZiResource()
    {
        //unload
        mAssetManager.unload("music/huoche.mp3");
        mAssetManager.unload("music/yanhuabaozha.mp3");
        mAssetManager.unload("music/chongtian.mp3");
        mAssetManager.unload("music/comp_faile.wav");
        mAssetManager.unload("music/comp_pass.mp3");
        mAssetManager.unload("music/lihua.mp3");
        mAssetManager.unload("qipao.png");
        mAssetManager.unload("hand_gesture.png");
        mAssetManager.unload("xqiqiu1.png");
        mAssetManager.unload("xqiqiu2.png");
        mAssetManager.unload("xqiqiu3.png");
        mAssetManager.unload("xqiqiu4.png");
        mAssetManager.unload("rhz_next.png");
        mAssetManager.unload("star.png");
        mAssetManager.unload("atlas/pinjuziatlas.atlas");
    }

    /**
     * True once pinjuziatlas, the last queued path, is loaded.
     */
    public boolean updateToPinJuZiResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("atlas/pinjuziatlas.atlas", TextureAtlas.class)) return true;
        else return false;

    }
    /**
     * The holder resolves all 15 paths in its constructor.
     */
    public void genPinJuZiResource()
    {
        assetgetPinJuZiSource = new AssetgetPinJuZiSource();
    }

    public void initXZMPublicResource()
    {
        // Six short sounds and no textures; qiwatiao.mp3 is shared with ShapePublic and
        // YansePublic, and daxiaoxie.mp3 is queued last.
        mAssetManager.load("music/zhaozimu.mp3", Sound.class);
        mAssetManager.load("music/zimuge.mp3", Sound.class);
        mAssetManager.load("music/xuezimu.mp3", Sound.class);
        mAssetManager.load("music/tiandanci.mp3", Sound.class);
        mAssetManager.load("music/qiwatiao.mp3", Sound.class);
        mAssetManager.load("music/daxiaoxie.mp3", Sound.class);
    }
    /**
     * qiwatiao.mp3 stays loaded while the shape or colour hub still holds it.
     */
    public void UnloadXZMPublicResource()
    {
        //unload
        mAssetManager.unload("music/zhaozimu.mp3");
        mAssetManager.unload("music/zimuge.mp3");
        mAssetManager.unload("music/xuezimu.mp3");
        mAssetManager.unload("music/tiandanci.mp3");
        mAssetManager.unload("music/qiwatiao.mp3");
        mAssetManager.unload("music/daxiaoxie.mp3");
    }

    /**
     * Checks daxiaoxie.mp3, queued last and held by no other set.
     */
    public boolean updateToXZMPublicResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("music/daxiaoxie.mp3", Sound.class)) return true;
        else return false;

    }
    /**
     * The holder reads all six sounds.
     */
    public void genXZMPublicResource()
    {
        assetgetXZMPublicSource = new AssetgetXZMPublicSource();
    }

    public void initXueZiMuResource()
    {
        // Like the XueHanZi set it reuses the pinyin hub sounds, xuepinyinpublicresource.atlas and
        // xuehanziatlas, then adds the letter cards, zmpic (shared with FrogZiMu and TianDanCi)
        // and xzm_bg.png last.
        mAssetManager.load("music/this.mp3", Sound.class);
        mAssetManager.load("music/find.mp3", Sound.class);
        mAssetManager.load("music/next.mp3", Sound.class);
        mAssetManager.load("atlas/xuepinyinpublicresource.atlas", TextureAtlas.class);
        mAssetManager.load("atlas/zimucard.atlas", TextureAtlas.class);
        mAssetManager.load("atlas/xuehanziatlas.atlas", TextureAtlas.class);
        mAssetManager.load("atlas/zmpic.atlas", TextureAtlas.class);
        mAssetManager.load("xzm_bg.png", Texture.class);
    }
    /**
     * The shared hub files, xuehanziatlas and zmpic survive while another loaded set still holds
     * them.
     */
    public void UnloadXueZiMuResource()
    {
        //unload
        mAssetManager.unload("music/this.mp3");
        mAssetManager.unload("music/find.mp3");
        mAssetManager.unload("music/next.mp3");
        mAssetManager.unload("atlas/xuepinyinpublicresource.atlas");
        mAssetManager.unload("atlas/zimucard.atlas");
        mAssetManager.unload("xzm_bg.png");
        mAssetManager.unload("atlas/xuehanziatlas.atlas");
        mAssetManager.unload("atlas/zmpic.atlas");
    }

    /**
     * xzm_bg.png is the last of the nine paths initXueZiMuResource queues.
     */
    public boolean updateToXueZiMuResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("xzm_bg.png", Texture.class)) return true;
        else return false;

    }
    /**
     * The holder reads all nine paths and throws for any still pending.
     */
    public void genXueZiMuResource()
    {
        assetgetXueZiMuSource = new AssetgetXueZiMuSource();
    }

    public void initDadishuZiMuResource()
    {
        // Shares the whack-game background, hit sound and atlas with the other two whack sets, and
        // adds the letter board atlas and a remark sound queued last.
        mAssetManager.load("dadishu_bg.jpg", Texture.class);
        mAssetManager.load("music/beat.mp3", Sound.class);
        mAssetManager.load("atlas/dadishu.atlas", TextureAtlas.class);
        mAssetManager.load("atlas/zimu.atlas", TextureAtlas.class);
        mAssetManager.load("music/dadishuzimu_remark.mp3", Sound.class);
    }
    /**
     * Frees zimu.atlas and the remark sound; the three shared whack-game paths depend on the other
     * sets.
     */
    public void UnloadDadishuZiMuResource()
    {
        //unload
        mAssetManager.unload("dadishu_bg.jpg");
        mAssetManager.unload("music/dadishuzimu_remark.mp3");

        mAssetManager.unload("music/beat.mp3");
        mAssetManager.unload("atlas/dadishu.atlas");
        mAssetManager.unload("atlas/zimu.atlas");


    }

    /**
     * The remark sound is the last path queued for this set.
     */
    public boolean updateToDadishuZiMuResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("music/dadishuzimu_remark.mp3", Sound.class)) return true;
        else return false;

    }

    /**
     * The holder reads all five paths through field initializers.
     */
    public void genDadishuZiMuResource()
    {
        assetgetDadishuZiMuSource = new AssetgetDadishuZiMuSource();
    }

    public void initFrogZiMuResource()
    {
        // Queues the frog letter game. The frog atlas, frog_bg.jpg and the qingwa,
        // qingwatiao_prompt and shuipao sounds are queued by FrogShape and FrogYanse too, and the
        // trophy trio by many sets; frogzimuword.atlas goes last.
        mAssetManager.load("music/qingwa.mp3", Sound.class);
        mAssetManager.load("music/qingwatiao_prompt.mp3", Sound.class);
        mAssetManager.load("music/shuipao.mp3", Sound.class);
        mAssetManager.load("music/comp_faile.wav", Sound.class);
        mAssetManager.load("atlas/frog.atlas", TextureAtlas.class);
        mAssetManager.load("frog_bg.jpg", Texture.class);
        mAssetManager.load("gesture.png", Texture.class);
        mAssetManager.load("music/jiangbei.mp3", Sound.class);
        mAssetManager.load("atlas/jiangbei.atlas", TextureAtlas.class);
        mAssetManager.load("jb_bg.png", Texture.class);

        mAssetManager.load("atlas/zmpic.atlas", TextureAtlas.class);

        mAssetManager.load("atlas/frogzimuword.atlas", TextureAtlas.class);
    }
    /**
     * Releases all twelve paths; most are shared, so in practice only frogzimuword.atlas is
     * certain to be freed.
     */
    public void UnloadFrogZiMuResource()
    {
        //unload
        mAssetManager.unload("music/qingwa.mp3");
        mAssetManager.unload("music/qingwatiao_prompt.mp3");
        mAssetManager.unload("music/comp_faile.wav");
        mAssetManager.unload("music/shuipao.mp3");
        mAssetManager.unload("atlas/frog.atlas");
        mAssetManager.unload("frog_bg.jpg");
        mAssetManager.unload("gesture.png");
        mAssetManager.unload("music/jiangbei.mp3");
        mAssetManager.unload("atlas/jiangbei.atlas");
        mAssetManager.unload("jb_bg.png");
        mAssetManager.unload("atlas/zmpic.atlas");
        mAssetManager.unload("atlas/frogzimuword.atlas");


    }

    /**
     * frogzimuword.atlas is the last path queued by initFrogZiMuResource.
     */
    public boolean updateToFrogZiMuResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("atlas/frogzimuword.atlas", TextureAtlas.class)) return true;
        else return false;

    }
    /**
     * The holder's initializers read all twelve paths.
     */
    public void genFrogZiMuResource()
    {
        assetgetFrogZiMuSource = new AssetgetFrogZiMuSource();
    }

    public void initZiMuGeResource()
    {
        // The song is queued as Music, streamed from the file rather than decoded into memory.
        mAssetManager.load("music/zmg_abc.mp3", Music.class);
        mAssetManager.load("atlas/zmg.atlas", TextureAtlas.class);
    }
    /**
     * Neither path is shared, so both are freed here after one init; a playing Music should be
     * stopped before its file is disposed.
     */
    public void UnloadZiMuGeResource()
    {
        //unload
        mAssetManager.unload("music/zmg_abc.mp3");
        mAssetManager.unload("atlas/zmg.atlas");

    }

    /**
     * Checks the atlas, the second and last path of this set.
     */
    public boolean updateToZiMuGeResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("atlas/zmg.atlas", TextureAtlas.class)) return true;
        else return false;

    }
    /**
     * The holder asks for the song with the Music type, matching the load above.
     */
    public void genZiMuGeResource()
    {
        assetgetZiMuGeSource = new AssetgetZiMuGeSource();
    }

    public void initDaXiaoXieResource()
    {
        // Queues 17 paths, the widest overlap of the letter games: firework sounds and
        // rhz_next.png with ZuCi and PinJuZi, star1.atlas with XHZPublic and TianDanCi, and the
        // trophy trio with many sets; daxiaoxie.atlas is last.
        mAssetManager.load("music/daxiaoxie_remark.mp3", Sound.class);
        mAssetManager.load("music/qingwa.mp3", Sound.class);
        mAssetManager.load("music/comp_faile.wav", Sound.class);
        mAssetManager.load("music/comp_pass.mp3", Sound.class);
        mAssetManager.load("music/qiqiubaozha.mp3", Sound.class);
        mAssetManager.load("music/baozha.mp3", Sound.class);
        mAssetManager.load("music/chongtian.mp3", Sound.class);
        mAssetManager.load("music/yanhuabaozha.mp3", Sound.class);
        mAssetManager.load("music/lihua.mp3", Sound.class);
        mAssetManager.load("atlas/star1.atlas", TextureAtlas.class);
        mAssetManager.load("star.png", Texture.class);
        mAssetManager.load("music/jiangbei.mp3", Sound.class);
        mAssetManager.load("atlas/jiangbei.atlas", TextureAtlas.class);
        mAssetManager.load("jb_bg.png", Texture.class);
        mAssetManager.load("rhz_next.png", Texture.class);
        mAssetManager.load("hand_gesture.png", Texture.class);
        mAssetManager.load("atlas/daxiaoxie.atlas", TextureAtlas.class);

    }
    /**
     * Unloads all 17 paths; daxiaoxie_remark sits later in this list than in the init, which makes
     * no difference to the reference counts.
     */
    public void UnloadDaXiaoXieResource()
    {
        //unload
        mAssetManager.unload("music/qingwa.mp3");
        mAssetManager.unload("music/comp_faile.wav");
        mAssetManager.unload("music/comp_pass.mp3");
        mAssetManager.unload("music/qiqiubaozha.mp3");
        mAssetManager.unload("music/baozha.mp3");
        mAssetManager.unload("music/chongtian.mp3");
        mAssetManager.unload("music/yanhuabaozha.mp3");
        mAssetManager.unload("music/lihua.mp3");
        mAssetManager.unload("music/daxiaoxie_remark.mp3");
        mAssetManager.unload("atlas/star1.atlas");
        mAssetManager.unload("star.png");
        mAssetManager.unload("music/jiangbei.mp3");
        mAssetManager.unload("atlas/jiangbei.atlas");
        mAssetManager.unload("jb_bg.png");
        mAssetManager.unload("rhz_next.png");
        mAssetManager.unload("hand_gesture.png");
        mAssetManager.unload("atlas/daxiaoxie.atlas");

    }

    /**
     * True once daxiaoxie.atlas, the last queued path, is loaded.
     */
    public boolean updateToDaXiaoXieResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("atlas/daxiaoxie.atlas", TextureAtlas.class)) return true;
        else return false;

    }
    /**
     * The holder reads all 17 paths through field initializers.
     */
    public void genDaXiaoXieResource()
    {
        assetgetDaXiaoXieSource = new AssetgetDaXiaoXieSource();
    }

    public void initTianDanCiResource()
    {
        // Queues 14 paths, including zimu.fnt as a BitmapFont whose page images load with it;
        // a2_bg.png is a single texture and tdc.atlas goes last.
        mAssetManager.load("music/shuipao.mp3", Sound.class);
        mAssetManager.load("music/tiandanci_remark.mp3", Sound.class);
        mAssetManager.load("music/qipao2.mp3", Sound.class);
        mAssetManager.load("music/tuzi.mp3", Sound.class);
        mAssetManager.load("music/comp_faile.wav", Sound.class);

        mAssetManager.load("bitmapfont/zimu.fnt", BitmapFont.class);
        mAssetManager.load("atlas/star1.atlas", TextureAtlas.class);
        mAssetManager.load("star.png", Texture.class);

        mAssetManager.load("a2_bg.png", Texture.class);
        mAssetManager.load("music/jiangbei.mp3", Sound.class);
        mAssetManager.load("atlas/jiangbei.atlas", TextureAtlas.class);
        mAssetManager.load("jb_bg.png", Texture.class);
        mAssetManager.load("atlas/zmpic.atlas", TextureAtlas.class);
        mAssetManager.load("atlas/tdc.atlas", TextureAtlas.class);
    }

    /**
     * Releases the 14 paths; shuipao, comp_faile, star1, star.png, zmpic and the trophy trio stay
     * loaded while another set holds them.
     */
    public void UnloadTianDanCiResource(){
        mAssetManager.unload("music/shuipao.mp3");
        mAssetManager.unload("music/tiandanci_remark.mp3");
        mAssetManager.unload("music/qipao2.mp3");
        mAssetManager.unload("music/comp_faile.wav");
        mAssetManager.unload("music/tuzi.mp3");
        mAssetManager.unload("bitmapfont/zimu.fnt");
        mAssetManager.unload("atlas/star1.atlas");
        mAssetManager.unload("star.png");
        mAssetManager.unload("a2_bg.png");

        mAssetManager.unload("music/jiangbei.mp3");
        mAssetManager.unload("atlas/jiangbei.atlas");
        mAssetManager.unload("jb_bg.png");

        mAssetManager.unload("atlas/zmpic.atlas");

        mAssetManager.unload("atlas/tdc.atlas");
    }

    public boolean updateToTianDanCiResourceEnd(){
        mAssetManager.update();
        // Holds the isLoaded result for tdc.atlas, the last path queued by initTianDanCiResource.
        boolean a = mAssetManager.isLoaded("atlas/tdc.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The holder reads all 14 paths and throws at the first one missing.
     */
    public void genTianDanCiResource(){
        assetgetTianDanCiSource= new AssetgetTianDanCiSource();
    }

    /*
        theme public resouces
     */
    public void initXSZPublicResource(){
        // Queues the math hub's popup atlas and nine sounds; comp_faile, comp_pass and lihua are
        // shared with several games, and zhaoguilv.mp3 is last.
        mAssetManager.load("atlas/popupa.atlas",TextureAtlas.class);
        mAssetManager.load("music/xueshuziprompt.mp3",Sound.class);
        mAssetManager.load("music/comp_faile.wav",Sound.class);
        mAssetManager.load("music/comp_pass.mp3",Sound.class);

        mAssetManager.load("music/lihua.mp3", Sound.class);
        mAssetManager.load("music/biyibi.mp3",Sound.class);
        mAssetManager.load("music/jiajianfa.mp3",Sound.class);
        mAssetManager.load("music/shuyishu.mp3",Sound.class);
        mAssetManager.load("music/xueshuzi.mp3",Sound.class);
        mAssetManager.load("music/zhaoguilv.mp3",Sound.class);
    }

    /**
     * Releases the ten paths; the three shared effect sounds survive while another set holds them.
     */
    public void UnloadXSZPublicResource(){
        mAssetManager.unload("atlas/popupa.atlas");
        mAssetManager.unload("music/xueshuziprompt.mp3");
        mAssetManager.unload("music/comp_faile.wav");
        mAssetManager.unload("music/comp_pass.mp3");

        mAssetManager.unload("music/lihua.mp3");
        mAssetManager.unload("music/biyibi.mp3");
        mAssetManager.unload("music/jiajianfa.mp3");
        mAssetManager.unload("music/shuyishu.mp3");
        mAssetManager.unload("music/xueshuzi.mp3");
        mAssetManager.unload("music/zhaoguilv.mp3");

    }

    public boolean updateToXSZPublicResourceEnd(){
        mAssetManager.update();
        // Holds whether zhaoguilv.mp3, the last path of this set, is loaded.
        boolean a = mAssetManager.isLoaded("music/zhaoguilv.mp3", Sound.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The holder reads the popup atlas and all nine sounds.
     */
    public void genXSZPublicResource(){
        assetgetXSZPublicSource= new AssetgetXSZPublicSource();
    }

    /*
    theme xueshuzi
     */
    public void initXueshuziResource(){
        // Queues 32 sounds, ten each of dyd, dati and prompt plus write and next, then the
        // xueshuzi atlas last; music/next.mp3 is the one path shared with the pinyin hub sets.
        mAssetManager.load("music/dyd1.mp3",Sound.class);
        mAssetManager.load("music/dyd2.mp3",Sound.class);
        mAssetManager.load("music/dyd3.mp3",Sound.class);
        mAssetManager.load("music/dyd4.mp3",Sound.class);
        mAssetManager.load("music/dyd5.mp3",Sound.class);
        mAssetManager.load("music/dyd6.mp3",Sound.class);
        mAssetManager.load("music/dyd7.mp3",Sound.class);
        mAssetManager.load("music/dyd8.mp3",Sound.class);
        mAssetManager.load("music/dyd9.mp3",Sound.class);
        mAssetManager.load("music/dyd10.mp3",Sound.class);
        mAssetManager.load("music/dati1.mp3",Sound.class);
        mAssetManager.load("music/dati2.mp3",Sound.class);
        mAssetManager.load("music/dati3.mp3",Sound.class);
        mAssetManager.load("music/dati4.mp3",Sound.class);
        mAssetManager.load("music/dati5.mp3",Sound.class);
        mAssetManager.load("music/dati6.mp3",Sound.class);
        mAssetManager.load("music/dati7.mp3",Sound.class);
        mAssetManager.load("music/dati8.mp3",Sound.class);
        mAssetManager.load("music/dati9.mp3",Sound.class);
        mAssetManager.load("music/dati10.mp3",Sound.class);

        mAssetManager.load("music/write.mp3",Sound.class);
        mAssetManager.load("music/prompt1.mp3",Sound.class);
        mAssetManager.load("music/prompt2.mp3",Sound.class);
        mAssetManager.load("music/prompt3.mp3",Sound.class);
        mAssetManager.load("music/prompt4.mp3",Sound.class);
        mAssetManager.load("music/prompt5.mp3",Sound.class);
        mAssetManager.load("music/prompt6.mp3",Sound.class);
        mAssetManager.load("music/prompt7.mp3",Sound.class);
        mAssetManager.load("music/prompt8.mp3",Sound.class);
        mAssetManager.load("music/prompt9.mp3",Sound.class);
        mAssetManager.load("music/prompt10.mp3",Sound.class);

        mAssetManager.load("music/next.mp3",Sound.class);

        mAssetManager.load("atlas/xueshuzi.atlas",TextureAtlas.class);
    }

    /**
     * Unloads the 33 paths in the order they were queued; next.mp3 outlives this call while a
     * pinyin hub set still holds it.
     */
    public void UnloadXueshuziResource(){
        mAssetManager.unload("music/dyd1.mp3");
        mAssetManager.unload("music/dyd2.mp3");
        mAssetManager.unload("music/dyd3.mp3");
        mAssetManager.unload("music/dyd4.mp3");
        mAssetManager.unload("music/dyd5.mp3");
        mAssetManager.unload("music/dyd6.mp3");
        mAssetManager.unload("music/dyd7.mp3");
        mAssetManager.unload("music/dyd8.mp3");
        mAssetManager.unload("music/dyd9.mp3");
        mAssetManager.unload("music/dyd10.mp3");
        mAssetManager.unload("music/dati1.mp3");
        mAssetManager.unload("music/dati2.mp3");
        mAssetManager.unload("music/dati3.mp3");
        mAssetManager.unload("music/dati4.mp3");
        mAssetManager.unload("music/dati5.mp3");
        mAssetManager.unload("music/dati6.mp3");
        mAssetManager.unload("music/dati7.mp3");
        mAssetManager.unload("music/dati8.mp3");
        mAssetManager.unload("music/dati9.mp3");
        mAssetManager.unload("music/dati10.mp3");
        mAssetManager.unload("music/write.mp3");
        mAssetManager.unload("music/prompt1.mp3");
        mAssetManager.unload("music/prompt2.mp3");
        mAssetManager.unload("music/prompt3.mp3");
        mAssetManager.unload("music/prompt4.mp3");
        mAssetManager.unload("music/prompt5.mp3");
        mAssetManager.unload("music/prompt6.mp3");
        mAssetManager.unload("music/prompt7.mp3");
        mAssetManager.unload("music/prompt8.mp3");
        mAssetManager.unload("music/prompt9.mp3");
        mAssetManager.unload("music/prompt10.mp3");
        mAssetManager.unload("music/next.mp3");
        mAssetManager.unload("atlas/xueshuzi.atlas");
    }

    public boolean updateToXueshuziResourceEnd(){
        mAssetManager.update();
        // Holds whether the atlas, queued after all 32 sounds, is loaded.
        boolean a = mAssetManager.isLoaded("atlas/xueshuzi.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The holder's initializers read the atlas and all 32 sounds.
     */
    public void genXueshuziResource(){
        assetgetXueshuziSource= new AssetgetXueshuziSource();
    }

    /*
        theme shuyishu
    */
    public void initShuYiShuResource(){
        // buy, ouye and thank are shared with the Buyfruit set; good1 to good6 are looked up by
        // the holder both as sounds and as regions of the same names.
        mAssetManager.load("music/bottle.mp3",Sound.class);
        mAssetManager.load("music/buy.mp3",Sound.class);
        mAssetManager.load("music/ge.mp3",Sound.class);
        mAssetManager.load("music/ouye.mp3",Sound.class);
        mAssetManager.load("music/thank.mp3",Sound.class);
        mAssetManager.load("music/good1.mp3",Sound.class);
        mAssetManager.load("music/good2.mp3",Sound.class);
        mAssetManager.load("music/good3.mp3",Sound.class);
        mAssetManager.load("music/good4.mp3",Sound.class);
        mAssetManager.load("music/good5.mp3",Sound.class);
        mAssetManager.load("music/good6.mp3",Sound.class);

        mAssetManager.load("atlas/tigerjump.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/shuyishu.atlas",TextureAtlas.class);

    }

    /**
     * Releases the 13 paths; the three sounds shared with Buyfruit stay while that set holds them.
     */
    public void UnloadShuYiShuResource(){
        mAssetManager.unload("music/bottle.mp3");
        mAssetManager.unload("music/buy.mp3");
        mAssetManager.unload("music/ge.mp3");
        mAssetManager.unload("music/ouye.mp3");
        mAssetManager.unload("music/thank.mp3");
        mAssetManager.unload("music/good1.mp3");
        mAssetManager.unload("music/good2.mp3");
        mAssetManager.unload("music/good3.mp3");
        mAssetManager.unload("music/good4.mp3");
        mAssetManager.unload("music/good5.mp3");
        mAssetManager.unload("music/good6.mp3");
        mAssetManager.unload("atlas/tigerjump.atlas");
        mAssetManager.unload("atlas/shuyishu.atlas");
    }

    public boolean updateToShuYiShuResourceEnd(){
        mAssetManager.update();
        // Holds whether shuyishu.atlas, the last queued path, is loaded.
        boolean a = mAssetManager.isLoaded("atlas/shuyishu.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The holder reads two atlases and eleven sounds.
     */
    public void genShuYiShuResource(){
        assetgetShuYiShuSource= new AssetgetShuYiShuSource();
    }

    /*
    theme count
     */
    public void initArithmeticResource(){
        // Six sounds and one atlas, none shared with another module.
        mAssetManager.load("music/arithmeticprompt.mp3",Sound.class);
        mAssetManager.load("music/fadein.mp3",Sound.class);
        mAssetManager.load("music/finish.mp3",Sound.class);
        mAssetManager.load("music/plus.mp3",Sound.class);
        mAssetManager.load("music/minus.mp3",Sound.class);
        mAssetManager.load("music/equal.mp3",Sound.class);

        mAssetManager.load("atlas/arithmetic.atlas",TextureAtlas.class);
    }

    /**
     * All seven paths belong to this set alone, so each is freed here after one init.
     */
    public void UnloadArithmeticResource(){
        mAssetManager.unload("music/arithmeticprompt.mp3");
        mAssetManager.unload("music/fadein.mp3");
        mAssetManager.unload("music/finish.mp3");
        mAssetManager.unload("music/plus.mp3");
        mAssetManager.unload("music/minus.mp3");
        mAssetManager.unload("music/equal.mp3");
        mAssetManager.unload("atlas/arithmetic.atlas");
    }

    public boolean updateToArithmeticResourceEnd(){
        mAssetManager.update();
        // Holds whether arithmetic.atlas, queued last, is loaded.
        boolean a = mAssetManager.isLoaded("atlas/arithmetic.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The holder reads the atlas and all six sounds.
     */
    public void genArithmeticResource(){
        assetgetArithmeticSource= new AssetgetArithmeticSource();
    }

    /*
        theme biyibi
     */
    public void initBiYiBiResource(){
        // Two sounds and the comparison atlas, queued last; none shared.
        mAssetManager.load("music/less.mp3",Sound.class);
        mAssetManager.load("music/more.mp3",Sound.class);

        mAssetManager.load("atlas/biyibi.atlas",TextureAtlas.class);

    }

    /**
     * Frees all three paths after one init.
     */
    public void UnloadBiYiBiResource(){
        mAssetManager.unload("music/less.mp3");
        mAssetManager.unload("music/more.mp3");
        mAssetManager.unload("atlas/biyibi.atlas");
    }

    public boolean updateToBiYiBiResourceEnd(){
        mAssetManager.update();
        // Holds whether biyibi.atlas is loaded.
        boolean a = mAssetManager.isLoaded("atlas/biyibi.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The holder resolves the atlas, two sounds and 35 food regions.
     */
    public void genBiYiBiResource(){
        assetgetBiYiBiSource= new AssetgetBiYiBiSource();
    }

    /*
        theme zhaogvilv
     */
    public void initZhaoGuiLvResource(){
        // main_bg2 is a Music stream; popups.atlas is a different file from popup.atlas of the
        // main set and popupa.atlas of XSZPublic.
        mAssetManager.load("music/main_bg2.mp3",Music.class);
        mAssetManager.load("zgl_bg.jpg",Texture.class);
        mAssetManager.load("music/select.mp3",Sound.class);

        mAssetManager.load("atlas/popups.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/checkpoint.atlas",TextureAtlas.class);
    }

    /**
     * Frees all five paths, none shared; a playing main_bg2 should be stopped before its file is
     * disposed.
     */
    public void UnloadzhaoGuiLvResource(){
        mAssetManager.unload("music/main_bg2.mp3");
        mAssetManager.unload("zgl_bg.jpg");
        mAssetManager.unload("music/select.mp3");
        mAssetManager.unload("atlas/popups.atlas");
        mAssetManager.unload("atlas/checkpoint.atlas");

    }

    public boolean updateToZhaoGuiLvResourceEnd(){
        mAssetManager.update();
        // Holds whether checkpoint.atlas, the last of the five paths, is loaded.
        boolean a = mAssetManager.isLoaded("atlas/checkpoint.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The holder reads the Music, the sound, two atlases and zgl_bg.jpg.
     */
    public void genZhaoGuiLvResource(){
        assetgetZhaoGuiLvSource= new AssetgetZhaoGuiLvSource();
    }

    /*
    theme addition
     */
    public void initAdditionResource(){
        // The addition set is one atlas.
        mAssetManager.load("atlas/addition.atlas",TextureAtlas.class);
    }

    /**
     * Frees the atlas when its count reaches zero.
     */
    public void UnloadAdditionResource(){
        mAssetManager.unload("atlas/addition.atlas");
    }

    public boolean updateToAdditionResourceEnd(){
        mAssetManager.update();
        // The single atlas decides readiness.
        boolean a = mAssetManager.isLoaded("atlas/addition.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The holder's constructor reads this atlas and 53 regions or arrays from it.
     */
    public void genAdditionResource(){
        assetgetAdditionSource= new AssetgetAdditionSource();
    }


    /*
    theme digital
     */
    public void initDigitalResource(){
        // The number set is one atlas.
        mAssetManager.load("atlas/digital.atlas",TextureAtlas.class);

    }

    /**
     * Frees the atlas when its count reaches zero.
     */
    public void UnloadDigitalResource(){
        mAssetManager.unload("atlas/digital.atlas");

    }

    public boolean updateToDigitalResourceEnd(){
        mAssetManager.update();
        // The single atlas decides readiness.
        boolean a = mAssetManager.isLoaded("atlas/digital.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The holder reads ten levels of regions from this atlas.
     */
    public void genDigitalResource(){
        assetgetDigitalSource= new AssetgetDigitalSource();
    }

    /*
    theme logic
     */

    public void initLogicResource(){
        // The logic set is one atlas.
        mAssetManager.load("atlas/logic.atlas",TextureAtlas.class);
    }

    /**
     * Frees the atlas when its count reaches zero.
     */
    public void UnloadLogicResource(){
        mAssetManager.unload("atlas/logic.atlas");
    }

    public boolean updateToLogicResourceEnd(){
        mAssetManager.update();
        // The single atlas decides readiness.
        boolean a = mAssetManager.isLoaded("atlas/logic.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The holder reads nine levels of regions from this atlas.
     */
    public void genLogicResource(){
        assetgetLogicSource= new AssetgetLogicSource();
    }

    /*
    shape
     */

    public void initShapeResource(){
        // The shape set is one atlas.
        mAssetManager.load("atlas/shape.atlas",TextureAtlas.class);
    }

    /**
     * Frees the atlas when its count reaches zero.
     */
    public void UnloadShapeResource(){
        mAssetManager.unload("atlas/shape.atlas");
    }

    public boolean updateToShapeResourceEnd(){
        mAssetManager.update();
        // The single atlas decides readiness.
        boolean a = mAssetManager.isLoaded("atlas/shape.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The holder reads nine levels of regions from this atlas.
     */
    public void genShapeResource(){
        assetgetShapeSource= new AssetgetShapeSource();
    }

    /*
        theme animal
    */
    public void initAnimalPublicResource(){
        // Five menu sounds and no textures; fanfanle.mp3 is also queued by XHZPublic.
        mAssetManager.load("music/rendongwu.mp3",Sound.class);
        mAssetManager.load("music/weidongwu.mp3",Sound.class);
        mAssetManager.load("music/tuotuole.mp3",Sound.class);
        mAssetManager.load("music/fanfanle.mp3",Sound.class);
        mAssetManager.load("music/caijiaosheng.mp3",Sound.class);
    }

    /**
     * fanfanle.mp3 stays while XHZPublic holds it; the other four are freed.
     */
    public void UnloadAnimalPublicResource(){
        mAssetManager.unload("music/rendongwu.mp3");
        mAssetManager.unload("music/weidongwu.mp3");
        mAssetManager.unload("music/tuotuole.mp3");
        mAssetManager.unload("music/fanfanle.mp3");
        mAssetManager.unload("music/caijiaosheng.mp3");

    }

    public boolean updateToAnimalPublicResourceEnd(){
        mAssetManager.update();
        // caijiaosheng.mp3 is the last of the five sounds queued.
        boolean a = mAssetManager.isLoaded("music/caijiaosheng.mp3", Sound.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The holder's initializers read all five sounds.
     */
    public void genAnimalPublicResource(){
        assetgetAnimalPublicSource= new AssetgetAnimalPublicSource();
    }

    /**
     * Built only from field initializers, each a get call, so construction throws at the first
     * sound not yet loaded.
     */
    public class AssetgetAnimalPublicSource{

        public final Sound rendongwu=mAssetManager.get("music/rendongwu.mp3",Sound.class);
        public final Sound weidongwu=mAssetManager.get("music/weidongwu.mp3",Sound.class);
        public final Sound tuotuole=mAssetManager.get("music/tuotuole.mp3",Sound.class);
        public final Sound fanfanle=mAssetManager.get("music/fanfanle.mp3",Sound.class);
        public final Sound caijiaosheng=mAssetManager.get("music/caijiaosheng.mp3",Sound.class);

    }

    /*
    theme rendongwu
     */
    public void initRenDongWuResource(){
        // Queues the pinyin hub sounds, xuepinyinpublicresource.atlas and xuepinyin_bg.jpg again,
        // followed by three animal atlases with dwcard last.
        mAssetManager.load("music/this.mp3",Sound.class);
        mAssetManager.load("music/find.mp3",Sound.class);
        mAssetManager.load("music/next.mp3",Sound.class);
        mAssetManager.load("atlas/xuepinyinpublicresource.atlas",TextureAtlas.class);
        mAssetManager.load("xuepinyin_bg.jpg",Texture.class);

        mAssetManager.load("atlas/animal.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/animaldec.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/dwcard.atlas",TextureAtlas.class);
    }

    /**
     * The hub sounds, atlas and background stay loaded while XPYPublic, XueHanZi or XueZiMu still
     * hold them.
     */
    public void UnloadRenDongWuResource(){
        mAssetManager.unload("music/this.mp3");
        mAssetManager.unload("music/find.mp3");
        mAssetManager.unload("music/next.mp3");
        mAssetManager.unload("atlas/xuepinyinpublicresource.atlas");
        mAssetManager.unload("xuepinyin_bg.jpg");

        mAssetManager.unload("atlas/animal.atlas");
        mAssetManager.unload("atlas/animaldec.atlas");
        mAssetManager.unload("atlas/dwcard.atlas");
    }

    public boolean updateToRenDongWuResourceEnd(){
        mAssetManager.update();
        // Holds whether dwcard.atlas, the last of the eight paths, is loaded.
        boolean a = mAssetManager.isLoaded("atlas/dwcard.atlas", TextureAtlas.class);

        if(a){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The holder reads all eight paths in its constructor.
     */
    public void genRenDongWuResource(){
        assetgetRenDongWuSource= new AssetgetRenDongWuSource();
    }

    /*
    theme animal_tuotuole
     */
    public void initAnimalTuoTuoLeResource(){
        // Queues the drag game: the trophy trio, gesture.png and the pass and fail sounds, all
        // shared with other sets, then animalname.atlas and animaltuotuole.atlas last.
        mAssetManager.load("music/jiangbei.mp3",Sound.class);
        mAssetManager.load("atlas/jiangbei.atlas",TextureAtlas.class);
        mAssetManager.load("jb_bg.png",Texture.class);
        mAssetManager.load("gesture.png",Texture.class);
        mAssetManager.load("music/comp_faile.wav",Sound.class);
        mAssetManager.load("music/comp_pass.mp3",Sound.class);
        mAssetManager.load("atlas/animalname.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/animaltuotuole.atlas",TextureAtlas.class);
    }

    /**
     * Only the two animal atlases are certain to be freed; the other six paths are shared.
     */
    public void UnloadAnimalTuoTuoLeResource(){
        mAssetManager.unload("music/jiangbei.mp3");
        mAssetManager.unload("atlas/jiangbei.atlas");
        mAssetManager.unload("jb_bg.png");
        mAssetManager.unload("gesture.png");
        mAssetManager.unload("music/comp_faile.wav");
        mAssetManager.unload("music/comp_pass.mp3");
        mAssetManager.unload("atlas/animalname.atlas");
        mAssetManager.unload("atlas/animaltuotuole.atlas");
    }

    public boolean updateToAnimalTuoTuoLeResourceEnd(){
        mAssetManager.update();
        // Holds whether animaltuotuole.atlas, queued last, is loaded.
        boolean a = mAssetManager.isLoaded("atlas/animaltuotuole.atlas", TextureAtlas.class);

        if(a){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The holder reads all eight paths.
     */
    public void genAnimalTuoTuoLeResource(){
        assetgetAnimalTuoTuoLeSource= new AssetgetAnimalTuoTuoLeSource();
    }

    /*
    theme animal_fanfanle
     */

    public void initAnimalFanFanLeResource(){
        // gamefail.mp3 and animalfanfanle.atlas are this set's own; lihua, comp_faile and
        // comp_pass are shared, and celebrate.atlas with XueShuGuo and FindSame.
        mAssetManager.load("music/lihua.mp3", Sound.class);
        mAssetManager.load("music/gamefail.mp3",Sound.class);
        mAssetManager.load("music/comp_faile.wav",Sound.class);
        mAssetManager.load("music/comp_pass.mp3", Sound.class);

        mAssetManager.load("atlas/celebrate.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/animalfanfanle.atlas",TextureAtlas.class);

    }

    //内部类来存储各个模块的资源，并单独进行管理

	//Create  Source Class 

	public class AssetgetYansePublicSource {
		/**
		 * Holds the three sounds queued by initYansePublicResource; the constructor reads them
		 * with get, so genYansePublicResource must follow a true updateToYansePublicResourceEnd.
		 */
		public final Sound zhaoxiangtong ;
		public final Sound qiwatiao ;
		public final Sound zhaishucai ;
		public AssetgetYansePublicSource() {
            zhaoxiangtong = mAssetManager.get("music/zhaoxiangtong.mp3",Sound.class);
            qiwatiao = mAssetManager.get("music/qiwatiao.mp3",Sound.class);
            zhaishucai = mAssetManager.get("music/zhaishucai.mp3",Sound.class);
        }
        
	}

	/**
	 * Holds the three sounds queued by initShapePublicResource; zhaoxiangtong and qiwatiao are the
	 * same files the colour hub holder reads.
	 */
	public class AssetgetShapePublicSource {
		public final Sound zhaoxiangtong ;
		public final Sound qiwatiao ;
		public final Sound aizhengli ;
		public AssetgetShapePublicSource() {
            zhaoxiangtong = mAssetManager.get("music/zhaoxiangtong.mp3",Sound.class);
            qiwatiao = mAssetManager.get("music/qiwatiao.mp3",Sound.class);
            aizhengli = mAssetManager.get("music/aizhengli.mp3",Sound.class);
        }
        
	}

	/**
	 * Holds the five sounds queued by initShuguoPublicResource; zhaoxiangtong is the file the
	 * shape and colour hubs also use.
	 */
	public class AssetgetShuguoPublicSource {
		public final Sound renshuguo ;
		public final Sound zhaoxiangtong ;
		public final Sound zhongshuiguo ;
		public final Sound qieshuiguo ;
		public final Sound maishuiguo ;
		public AssetgetShuguoPublicSource() {
            renshuguo = mAssetManager.get("music/renshuguo.mp3",Sound.class);
            zhaoxiangtong = mAssetManager.get("music/zhaoxiangtong.mp3",Sound.class);
            zhongshuiguo = mAssetManager.get("music/zhongshuiguo.mp3",Sound.class);
            qieshuiguo = mAssetManager.get("music/qieshuiguo.mp3",Sound.class);
            maishuiguo = mAssetManager.get("music/maishuiguo.mp3",Sound.class);
        }
        
	}
	



	/**
	 * Releases the six paths; celebrate.atlas and the shared effect sounds survive while another
	 * set holds them.
	 */
	public void UnloadAnimalFanFanLeResource() {
		mAssetManager.unload("music/lihua.mp3");
		mAssetManager.unload("music/gamefail.mp3");
		mAssetManager.unload("music/comp_faile.wav");
		mAssetManager.unload("music/comp_pass.mp3");
		mAssetManager.unload("atlas/celebrate.atlas");
		mAssetManager.unload("atlas/animalfanfanle.atlas");
	}

	public boolean updateToAnimalFanFanLeResourceEnd() {
		mAssetManager.update();
		// animalfanfanle.atlas is the last path queued by initAnimalFanFanLeResource.
		if (mAssetManager.isLoaded("atlas/animalfanfanle.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	/**
	 * The holder reads both atlases, four sounds and 20 animal regions.
	 */
	public void genAnimalFanFanLeResource() {
		assetgetAnimalFanFanLeSource = new AssetgetAnimalFanFanLeSource();
	}

	/**
	 * Queues seven animal sounds, three feedback sounds, the background jpg, gesture.png and the
	 * atlas last; getmagic, right and wrong are shared with ListenAnimal.
	 */
	public void initFeedAnimalResource() {
		mAssetManager.load("music/scat.mp3",Sound.class);
		mAssetManager.load("music/scattle.mp3",Sound.class);
		mAssetManager.load("music/schicken.mp3",Sound.class);
		mAssetManager.load("music/sdog.mp3",Sound.class);
		mAssetManager.load("music/smonkey.mp3",Sound.class);
		mAssetManager.load("music/srabbit.mp3",Sound.class);
		mAssetManager.load("music/spanda.mp3",Sound.class);
		mAssetManager.load("music/getmagic.mp3",Sound.class);
		mAssetManager.load("music/right.mp3",Sound.class);
		mAssetManager.load("music/wrong.mp3",Sound.class);
		mAssetManager.load("feedanimal.jpg",Texture.class);
		mAssetManager.load("gesture.png",Texture.class);
		mAssetManager.load("atlas/feedanimal.atlas", TextureAtlas.class);
	}

	/**
	 * Releases the 13 paths; gesture.png and the three feedback sounds outlive the call while
	 * another set holds them.
	 */
	public void UnloadFeedAnimalResource() {
		mAssetManager.unload("music/scat.mp3");
		mAssetManager.unload("music/scattle.mp3");
		mAssetManager.unload("music/schicken.mp3");
		mAssetManager.unload("music/sdog.mp3");
		mAssetManager.unload("music/smonkey.mp3");
		mAssetManager.unload("music/srabbit.mp3");
		mAssetManager.unload("music/spanda.mp3");
		mAssetManager.unload("music/getmagic.mp3");
		mAssetManager.unload("music/right.mp3");
		mAssetManager.unload("music/wrong.mp3");
		mAssetManager.unload("feedanimal.jpg");
		mAssetManager.unload("gesture.png");
		mAssetManager.unload("atlas/feedanimal.atlas");
	}

	public boolean updateToFeedAnimalResourceEnd() {
		mAssetManager.update();
		// feedanimal.atlas is the last path queued for this set.
		if (mAssetManager.isLoaded("atlas/feedanimal.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	/**
	 * The holder reads ten sounds, the atlas, 22 frame arrays and two images.
	 */
	public void genFeedAnimalResource() {
		assetgetFeedAnimalSource = new AssetgetFeedAnimalSource();
	}

	/**
	 * Five sounds and no textures; zhaoxiangtong.mp3 is shared with the shape and colour hubs.
	 */
	public void initShuguoPublicResource() {
		mAssetManager.load("music/renshuguo.mp3",Sound.class);
		mAssetManager.load("music/zhaoxiangtong.mp3",Sound.class);
		mAssetManager.load("music/zhongshuiguo.mp3",Sound.class);
		mAssetManager.load("music/qieshuiguo.mp3",Sound.class);
		mAssetManager.load("music/maishuiguo.mp3",Sound.class);
	}

	/**
	 * zhaoxiangtong.mp3 stays while ShapePublic or YansePublic holds it.
	 */
	public void UnloadShuguoPublicResource() {
		mAssetManager.unload("music/renshuguo.mp3");
		mAssetManager.unload("music/zhaoxiangtong.mp3");
		mAssetManager.unload("music/zhongshuiguo.mp3");
		mAssetManager.unload("music/qieshuiguo.mp3");
		mAssetManager.unload("music/maishuiguo.mp3");
	}

	public boolean updateToshuguoPublicResourceEnd() {
		mAssetManager.update();
		// maishuiguo.mp3 is the last of the five sounds queued.
		if (mAssetManager.isLoaded("music/maishuiguo.mp3", Sound.class)){
			return true;
		}
		return false;
	}

	/**
	 * The holder reads all five sounds.
	 */
	public void genShuguoPublicResource() {
		assetgetShuguoPublicSource = new AssetgetShuguoPublicSource();
	}

	/**
	 * growfruitbg is the only Music; the 20 other entries are Sounds, followed by the atlas queued
	 * last. None of these paths is queued by another module.
	 */
	public void initGrowFruitResource() {
		mAssetManager.load("music/growfruitbg.mp3",Music.class);
		mAssetManager.load("music/seed1.mp3",Sound.class);
		mAssetManager.load("music/seed2.mp3",Sound.class);
		mAssetManager.load("music/seed3.mp3",Sound.class);
		mAssetManager.load("music/seed4.mp3",Sound.class);
		mAssetManager.load("music/seed5.mp3",Sound.class);
		mAssetManager.load("music/seed6.mp3",Sound.class);
		mAssetManager.load("music/seed7.mp3",Sound.class);
		mAssetManager.load("music/seed8.mp3",Sound.class);
		mAssetManager.load("music/bumperharvest.mp3",Sound.class);
		mAssetManager.load("music/endthevictory.mp3",Sound.class);
		mAssetManager.load("music/fruitland.mp3",Sound.class);
		mAssetManager.load("music/pests.mp3",Sound.class);
		mAssetManager.load("music/plantgrowth.mp3",Sound.class);
		mAssetManager.load("music/starsbg.mp3",Sound.class);
		mAssetManager.load("music/thefruitisripe.mp3",Sound.class);
		mAssetManager.load("music/fertilizer.mp3",Sound.class);
		mAssetManager.load("music/insecticide.mp3",Sound.class);
		mAssetManager.load("music/shovel.mp3",Sound.class);
		mAssetManager.load("music/sprinkler.mp3",Sound.class);
		mAssetManager.load("music/sun.mp3",Sound.class);
		mAssetManager.load("atlas/growfruit.atlas", TextureAtlas.class);
	}

	/**
	 * Releases all 22 paths, each freed here after one init; a playing growfruitbg should be
	 * stopped first.
	 */
	public void UnloadGrowFruitResource() {
		mAssetManager.unload("music/growfruitbg.mp3");
		mAssetManager.unload("music/seed1.mp3");
		mAssetManager.unload("music/seed2.mp3");
		mAssetManager.unload("music/seed3.mp3");
		mAssetManager.unload("music/seed4.mp3");
		mAssetManager.unload("music/seed5.mp3");
		mAssetManager.unload("music/seed6.mp3");
		mAssetManager.unload("music/seed7.mp3");
		mAssetManager.unload("music/seed8.mp3");
		mAssetManager.unload("music/bumperharvest.mp3");
		mAssetManager.unload("music/endthevictory.mp3");
		mAssetManager.unload("music/fruitland.mp3");
		mAssetManager.unload("music/pests.mp3");
		mAssetManager.unload("music/plantgrowth.mp3");
		mAssetManager.unload("music/starsbg.mp3");
		mAssetManager.unload("music/thefruitisripe.mp3");
		mAssetManager.unload("music/fertilizer.mp3");
		mAssetManager.unload("music/insecticide.mp3");
		mAssetManager.unload("music/shovel.mp3");
		mAssetManager.unload("music/sprinkler.mp3");
		mAssetManager.unload("music/sun.mp3");
		mAssetManager.unload("atlas/growfruit.atlas");
	}

	public boolean updateToGrowFruitResourceEnd() {
		mAssetManager.update();
		// growfruit.atlas is the last path queued for this set.
		if (mAssetManager.isLoaded("atlas/growfruit.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	/**
	 * The holder reads the Music, 20 sounds and the atlas.
	 */
	public void genGrowFruitResource() {
		assetgetGrowFruitSource = new AssetgetGrowFruitSource();
	}

	/**
	 * blast.WAV keeps its upper-case extension; the manager matches paths as written, so get and
	 * unload use the same spelling.
	 */
	public void initCutfruitResource() {
		mAssetManager.load("music/knifelight.mp3",Sound.class);
		mAssetManager.load("music/cutfruit.mp3",Sound.class);
		mAssetManager.load("music/go.mp3",Sound.class);
		mAssetManager.load("music/lihua.mp3",Sound.class);
		mAssetManager.load("music/blast.WAV",Sound.class);
		mAssetManager.load("atlas/popupct.atlas", TextureAtlas.class);
		mAssetManager.load("atlas/cutfruit.atlas", TextureAtlas.class);
	}

	/**
	 * lihua.mp3 stays while another set holds it; the other six paths are freed.
	 */
	public void UnloadCutfruitResource() {
		mAssetManager.unload("music/knifelight.mp3");
		mAssetManager.unload("music/cutfruit.mp3");
		mAssetManager.unload("music/go.mp3");
		mAssetManager.unload("music/lihua.mp3");
		mAssetManager.unload("music/blast.WAV");
		mAssetManager.unload("atlas/popupct.atlas");
		mAssetManager.unload("atlas/cutfruit.atlas");
	}

	public boolean updateToCutfruitResourceEnd() {
		mAssetManager.update();
		// cutfruit.atlas is queued last for this set.
		if (mAssetManager.isLoaded("atlas/cutfruit.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	/**
	 * The holder reads two atlases and five sounds through field initializers.
	 */
	public void genCutfruitResource() {
		assetgetCutfruitSource = new AssetgetCutfruitSource();
	}

	/**
	 * buy, ouye and thank are shared with ShuYiShu; comp_pass, comp_faile and lihua with many
	 * sets; buyfruit.atlas is the set's own file.
	 */
	public void initBuyfruitResource() {
		mAssetManager.load("music/buy.mp3",Sound.class);
		mAssetManager.load("music/ouye.mp3",Sound.class);
		mAssetManager.load("music/thank.mp3",Sound.class);
		mAssetManager.load("music/comp_pass.mp3",Sound.class);
		mAssetManager.load("music/comp_faile.wav",Sound.class);
		mAssetManager.load("music/lihua.mp3",Sound.class);
		mAssetManager.load("atlas/buyfruit.atlas", TextureAtlas.class);
	}

	/**
	 * Only buyfruit.atlas is certain to be freed; the six sounds are all shared.
	 */
	public void UnloadBuyfruitResource() {
		mAssetManager.unload("music/buy.mp3");
		mAssetManager.unload("music/ouye.mp3");
		mAssetManager.unload("music/thank.mp3");
		mAssetManager.unload("music/comp_pass.mp3");
		mAssetManager.unload("music/comp_faile.wav");
		mAssetManager.unload("music/lihua.mp3");
		mAssetManager.unload("atlas/buyfruit.atlas");
	}

	public boolean updateToBuyfruitResourceEnd() {
		mAssetManager.update();
		// buyfruit.atlas is the last path queued.
		if (mAssetManager.isLoaded("atlas/buyfruit.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	/**
	 * The holder reads the atlas and six sounds.
	 */
	public void genBuyfruitResource() {
		assetgetBuyfruitSource = new AssetgetBuyfruitSource();
	}

	/**
	 * Shares getmagic, right and wrong with FeedAnimal and adds a background, the horn image and
	 * the atlas last.
	 */
	public void initListenAnimalResource() {
		mAssetManager.load("music/getmagic.mp3",Sound.class);
		mAssetManager.load("music/right.mp3",Sound.class);
		mAssetManager.load("music/wrong.mp3",Sound.class);
		mAssetManager.load("listencriesanimal_bg.jpg",Texture.class);
		mAssetManager.load("horn.png",Texture.class);
		mAssetManager.load("atlas/listenanimal.atlas", TextureAtlas.class);
	}

	/**
	 * The three feedback sounds stay while FeedAnimal holds them.
	 */
	public void UnloadListenAnimalResource() {
		mAssetManager.unload("music/getmagic.mp3");
		mAssetManager.unload("music/right.mp3");
		mAssetManager.unload("music/wrong.mp3");
		mAssetManager.unload("listencriesanimal_bg.jpg");
		mAssetManager.unload("horn.png");
		mAssetManager.unload("atlas/listenanimal.atlas");
	}

	public boolean updateToListenAnimalResourceEnd() {
		mAssetManager.update();
		// listenanimal.atlas is the last path queued.
		if (mAssetManager.isLoaded("atlas/listenanimal.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	/**
	 * The holder reads all six paths.
	 */
	public void genListenAnimalResource() {
		assetgetListenAnimalSource = new AssetgetListenAnimalSource();
	}

	/**
	 * turnup is a .wav; celebrate.atlas is shared with FanFanLe and FindSame, xueshuguo.atlas with
	 * FindSame, and xueshuguo_bg.jpg goes last.
	 */
	public void initXueShuGuoResource() {
		mAssetManager.load("music/turnup.wav",Sound.class);
		mAssetManager.load("music/bigger.mp3",Sound.class);
		mAssetManager.load("music/lihua.mp3",Sound.class);
		mAssetManager.load("atlas/celebrate.atlas", TextureAtlas.class);
		mAssetManager.load("atlas/xueshuguo.atlas", TextureAtlas.class);
		mAssetManager.load("xueshuguo_bg.jpg",Texture.class);
	}

	/**
	 * lihua, celebrate.atlas and xueshuguo.atlas stay while another set holds them.
	 */
	public void UnloadXueShuGuoResource() {
		mAssetManager.unload("music/turnup.wav");
		mAssetManager.unload("music/bigger.mp3");
		mAssetManager.unload("music/lihua.mp3");
		mAssetManager.unload("atlas/celebrate.atlas");
		mAssetManager.unload("atlas/xueshuguo.atlas");
		mAssetManager.unload("xueshuguo_bg.jpg");
	}

	public boolean updateToXueShuGuoResourceEnd() {
		mAssetManager.update();
		// xueshuguo_bg.jpg is the last path queued for this set.
		if (mAssetManager.isLoaded("xueshuguo_bg.jpg", Texture.class)){
			return true;
		}
		return false;
	}

	/**
	 * The holder reads two atlases, three sounds and the background.
	 */
	public void genXueShuGuoResource() {
		assetgetXueShuGuoSource = new AssetgetXueShuGuoSource();
	}

	/**
	 * Queues the matching game: two shared atlases, the ribbon and tiger atlases, four sounds and
	 * two images, with zxt_bg.jpg last.
	 */
	public void initFindSameResource() {
		mAssetManager.load("atlas/xueshuguo.atlas", TextureAtlas.class);
		mAssetManager.load("atlas/colouredribbon.atlas", TextureAtlas.class);
		mAssetManager.load("atlas/celebrate.atlas", TextureAtlas.class);
		mAssetManager.load("music/hands.mp3",Sound.class);
		mAssetManager.load("music/endvictory.mp3",Sound.class);
		mAssetManager.load("music/flop.mp3",Sound.class);
		mAssetManager.load("music/lihua.mp3",Sound.class);
		mAssetManager.load("atlas/tiger.atlas", TextureAtlas.class);
		mAssetManager.load("zxtpic_bg.png",Texture.class);
		mAssetManager.load("zxt_bg.jpg",Texture.class);
	}

	/**
	 * xueshuguo, celebrate, tiger, hands and lihua are shared, so only the ribbon atlas,
	 * endvictory, flop and the two images are certain to be freed.
	 */
	public void UnloadFindSameResource() {
		mAssetManager.unload("atlas/xueshuguo.atlas");
		mAssetManager.unload("atlas/colouredribbon.atlas");
		mAssetManager.unload("atlas/celebrate.atlas");
		mAssetManager.unload("music/hands.mp3");
		mAssetManager.unload("music/endvictory.mp3");
		mAssetManager.unload("music/flop.mp3");
		mAssetManager.unload("music/lihua.mp3");
		mAssetManager.unload("atlas/tiger.atlas");
		mAssetManager.unload("zxtpic_bg.png");
		mAssetManager.unload("zxt_bg.jpg");
	}

	public boolean updateToFindSameResourceEnd() {
		mAssetManager.update();
		// zxt_bg.jpg is the last of the ten paths queued.
		if (mAssetManager.isLoaded("zxt_bg.jpg", Texture.class)){
			return true;
		}
		return false;
	}

	/**
	 * The holder's initializers read all ten paths.
	 */
	public void genFindSameResource() {
		assetgetFindSameSource = new AssetgetFindSameSource();
	}

	/**
	 * Three sounds, no textures; zhaoxiangtong and qiwatiao are also queued by other hubs.
	 */
	public void initShapePublicResource() {
		mAssetManager.load("music/zhaoxiangtong.mp3",Sound.class);
		mAssetManager.load("music/qiwatiao.mp3",Sound.class);
		mAssetManager.load("music/aizhengli.mp3",Sound.class);
	}

	/**
	 * Only aizhengli.mp3 is certain to be freed here.
	 */
	public void UnloadShapePublicResource() {
		mAssetManager.unload("music/zhaoxiangtong.mp3");
		mAssetManager.unload("music/qiwatiao.mp3");
		mAssetManager.unload("music/aizhengli.mp3");
	}

	public boolean updateToShapePublicResourceEnd() {
		mAssetManager.update();
		// aizhengli.mp3 is the last sound queued for this set and no other set queues it.
		if (mAssetManager.isLoaded("music/aizhengli.mp3", Sound.class)){
			return true;
		}
		return false;
	}

	/**
	 * The holder reads the three sounds.
	 */
	public void genShapePublicResource() {
		assetgetShapePublicSource = new AssetgetShapePublicSource();
	}

	/**
	 * Three sounds, no textures; zhaishucai.mp3 is also queued by the ZhaoYanse set.
	 */
	public void initYansePublicResource() {
		mAssetManager.load("music/zhaoxiangtong.mp3",Sound.class);
		mAssetManager.load("music/qiwatiao.mp3",Sound.class);
		mAssetManager.load("music/zhaishucai.mp3",Sound.class);
	}

	/**
	 * All three sounds are shared, so each stays while its other holders keep it.
	 */
	public void UnloadYansePublicResource() {
		mAssetManager.unload("music/zhaoxiangtong.mp3");
		mAssetManager.unload("music/qiwatiao.mp3");
		mAssetManager.unload("music/zhaishucai.mp3");
	}

	public boolean updateToYansePublicResourceEnd() {
		mAssetManager.update();
		// zhaishucai.mp3 is the last path queued. If the ZhaoYanse set already holds it, this is
		// true at once, possibly before zhaoxiangtong and qiwatiao have loaded.
		if (mAssetManager.isLoaded("music/zhaishucai.mp3", Sound.class)){
			return true;
		}
		return false;
	}

	/**
	 * The holder reads all three sounds.
	 */
	public void genYansePublicResource() {
		assetgetYansePublicSource = new AssetgetYansePublicSource();
	}

	/**
	 * Five plain images shared with RenYanse and the renshape atlas last; next.png here is an
	 * image, a different file from music/next.mp3.
	 */
	public void initRenShapeResource() {
		mAssetManager.load("blackboard.png",Texture.class);
		mAssetManager.load("xueyixue_bg.jpg",Texture.class);
		mAssetManager.load("read.png",Texture.class);
		mAssetManager.load("next.png",Texture.class);
		mAssetManager.load("previous.png",Texture.class);
		mAssetManager.load("atlas/renshape.atlas", TextureAtlas.class);
	}

	/**
	 * The five images stay while RenYanse holds them; renshape.atlas is freed.
	 */
	public void UnloadRenShapeResource() {
		mAssetManager.unload("blackboard.png");
		mAssetManager.unload("xueyixue_bg.jpg");
		mAssetManager.unload("read.png");
		mAssetManager.unload("next.png");
		mAssetManager.unload("previous.png");
		mAssetManager.unload("atlas/renshape.atlas");
	}

	public boolean updateToRenShapeResourceEnd() {
		mAssetManager.update();
		// renshape.atlas is the last path queued.
		if (mAssetManager.isLoaded("atlas/renshape.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	/**
	 * The holder reads the atlas and five images through field initializers.
	 */
	public void genRenShapeResource() {
		assetgetRenShapeSource = new AssetgetRenShapeSource();
	}

	/**
	 * Same frog files as FrogZiMu and FrogYanse plus frogshape.atlas, queued last.
	 */
	public void initFrogShapeResource() {
		mAssetManager.load("music/qingwa.mp3",Sound.class);
		mAssetManager.load("music/qingwatiao_prompt.mp3",Sound.class);
		mAssetManager.load("music/shuipao.mp3",Sound.class);
		mAssetManager.load("music/comp_faile.wav",Sound.class);
		mAssetManager.load("atlas/frog.atlas", TextureAtlas.class);
		mAssetManager.load("frog_bg.jpg",Texture.class);
		mAssetManager.load("gesture.png",Texture.class);
		mAssetManager.load("music/jiangbei.mp3",Sound.class);
		mAssetManager.load("atlas/jiangbei.atlas", TextureAtlas.class);
		mAssetManager.load("jb_bg.png",Texture.class);
		mAssetManager.load("atlas/frogshape.atlas", TextureAtlas.class);
	}

	/**
	 * Only frogshape.atlas is this set's own; the other ten paths are shared.
	 */
	public void UnloadFrogShapeResource() {
		mAssetManager.unload("music/qingwa.mp3");
		mAssetManager.unload("music/qingwatiao_prompt.mp3");
		mAssetManager.unload("music/comp_faile.wav");
		mAssetManager.unload("music/shuipao.mp3");
		mAssetManager.unload("atlas/frog.atlas");
		mAssetManager.unload("frog_bg.jpg");
		mAssetManager.unload("gesture.png");
		mAssetManager.unload("music/jiangbei.mp3");
		mAssetManager.unload("atlas/jiangbei.atlas");
		mAssetManager.unload("jb_bg.png");
		mAssetManager.unload("atlas/frogshape.atlas");
	}

	public boolean updateToFrogShapeResourceEnd() {
		mAssetManager.update();
		// frogshape.atlas is the last path queued.
		if (mAssetManager.isLoaded("atlas/frogshape.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	/**
	 * The holder's initializers read all eleven paths.
	 */
	public void genFrogShapeResource() {
		assetgetFrogShapeSource = new AssetgetFrogShapeSource();
	}

    /**
     * Shares gesture.png, the trophy trio and the pass and fail sounds; box.mp3, the prompt, the
     * atlas and findshape_bg.jpg are its own, the image going last.
     */
    public void initFindShapeResource() {
        mAssetManager.load("gesture.png", Texture.class);
        mAssetManager.load("music/jiangbei.mp3", Sound.class);
        mAssetManager.load("music/comp_pass.mp3", Sound.class);
        mAssetManager.load("music/comp_faile.wav", Sound.class);
        mAssetManager.load("atlas/jiangbei.atlas",TextureAtlas.class);
        mAssetManager.load("jb_bg.png", Texture.class);
        mAssetManager.load("music/box.mp3", Sound.class);
        mAssetManager.load("music/aizhengli_prompt.mp3",Sound.class);
        mAssetManager.load("atlas/findshape.atlas",TextureAtlas.class);
        mAssetManager.load("findshape_bg.jpg",Texture.class);
    }

    /**
     * The four own paths are freed; the six shared ones depend on other sets.
     */
    public void UnloadFindShapeResource() {
        mAssetManager.unload("gesture.png");
        mAssetManager.unload("music/jiangbei.mp3");
        mAssetManager.unload("music/comp_pass.mp3");
        mAssetManager.unload("music/comp_faile.wav");
        mAssetManager.unload("atlas/jiangbei.atlas");
        mAssetManager.unload("jb_bg.png");
        mAssetManager.unload("music/box.mp3");
        mAssetManager.unload("music/aizhengli_prompt.mp3");
        mAssetManager.unload("atlas/findshape.atlas");
        mAssetManager.unload("findshape_bg.jpg");
    }

    public boolean updateToFindShapeResourceEnd() {
        mAssetManager.update();
        // findshape_bg.jpg is the last path queued.
        if (mAssetManager.isLoaded("findshape_bg.jpg", Texture.class)) {
            return true;
        }
        return false;
    }
    /**
     * The holder reads all ten paths.
     */
    public void genFindShapeResource() {
        assetgetFindShapeSource = new AssetgetFindShapeSource();
    }

    /**
     * Shares same_bg.png and cardsel.atlas with YanseSame, tiger.atlas and hands with other games,
     * and the trophy trio; shapesame.atlas is last.
     */
    public void initShapeSameResource() {
        mAssetManager.load("same_bg.png", Texture.class);
        mAssetManager.load("music/hands.mp3", Sound.class);
        mAssetManager.load("music/jiangbei.mp3", Sound.class);
        mAssetManager.load("music/comp_pass.mp3", Sound.class);
        mAssetManager.load("music/comp_faile.wav", Sound.class);
        mAssetManager.load("atlas/jiangbei.atlas",TextureAtlas.class);
        mAssetManager.load("jb_bg.png", Texture.class);
        mAssetManager.load("atlas/tiger.atlas", TextureAtlas.class);
        mAssetManager.load("atlas/cardsel.atlas", TextureAtlas.class);
        mAssetManager.load("atlas/shapesame.atlas", TextureAtlas.class);
    }
    /**
     * Only shapesame.atlas is certain to be freed; the other nine are shared.
     */
    public void UnloadShapeSameResource() {
        mAssetManager.unload("same_bg.png");
        mAssetManager.unload("music/hands.mp3");
        mAssetManager.unload("music/jiangbei.mp3");
        mAssetManager.unload("music/comp_pass.mp3");
        mAssetManager.unload("music/comp_faile.wav");
        mAssetManager.unload("atlas/jiangbei.atlas");
        mAssetManager.unload("jb_bg.png");
        mAssetManager.unload("atlas/tiger.atlas");
        mAssetManager.unload("atlas/cardsel.atlas");
        mAssetManager.unload("atlas/shapesame.atlas");
    }

    public boolean updateToShapeSameResourceEnd() {
        mAssetManager.update();
        // shapesame.atlas is the last path queued.
        if (mAssetManager.isLoaded("atlas/shapesame.atlas", TextureAtlas.class)) {
            return true;
        }
        return false;
    }
    /**
     * The holder reads all ten paths.
     */
    public void genShapeSameResource() {
        assetgetShapeSameSource = new AssetgetShapeSameSource();
    }

    /**
     * The same five images as RenShape plus renyanse.atlas, queued last.
     */
    public void initRenYanseResource(){
        mAssetManager.load("blackboard.png", Texture.class);
        mAssetManager.load("xueyixue_bg.jpg", Texture.class);
        mAssetManager.load("read.png", Texture.class);
        mAssetManager.load("next.png", Texture.class);
        mAssetManager.load("previous.png", Texture.class);
        mAssetManager.load("atlas/renyanse.atlas", TextureAtlas.class);
    }
    /**
     * The images stay while RenShape holds them; renyanse.atlas is freed.
     */
    public void UnloadRenYanseResource(){
        mAssetManager.unload("blackboard.png");
        mAssetManager.unload("xueyixue_bg.jpg");
        mAssetManager.unload("read.png");
        mAssetManager.unload("next.png");
        mAssetManager.unload("previous.png");
        mAssetManager.unload("atlas/renyanse.atlas");
    }
    public boolean updateToRenYanseResourceEnd(){
        mAssetManager.update();
        // renyanse.atlas is the last path queued.
        if (mAssetManager.isLoaded("atlas/renyanse.atlas", TextureAtlas.class)) {
            return true;
        }
        return false;
    }
    /**
     * The holder reads the atlas and the five images.
     */
    public void genRenYanseResource(){
        assetgetRenYanseSource = new AssetgetRenYanseSource();
    }

    /**
     * Adds the two progress-bar images, zhaishucai_prompt and zhaoyanse.atlas to shared files:
     * hands, tiger, the trophy trio and zhaishucai.
     */
    public void initZhaoYanseResource(){
        mAssetManager.load("music/hands.mp3",Sound.class);
        mAssetManager.load("music/jiangbei.mp3",Sound.class);
        mAssetManager.load("atlas/jiangbei.atlas",TextureAtlas.class);
        mAssetManager.load("jb_bg.png",Texture.class);
        mAssetManager.load("knob_progress_bar.png", Texture.class);
        mAssetManager.load("progress_bar.png", Texture.class);
        mAssetManager.load("atlas/tiger.atlas", TextureAtlas.class);
        mAssetManager.load("music/zhaishucai.mp3", Sound.class);
        mAssetManager.load("music/zhaishucai_prompt.mp3", Sound.class);
        mAssetManager.load("atlas/zhaoyanse.atlas", TextureAtlas.class);
    }
    /**
     * The progress-bar images, the prompt and the atlas belong to this set alone; the rest are
     * shared.
     */
    public void UnloadZhaoYanseResource(){
        mAssetManager.unload("music/hands.mp3");
        mAssetManager.unload("music/jiangbei.mp3");
        mAssetManager.unload("atlas/jiangbei.atlas");
        mAssetManager.unload("jb_bg.png");
        mAssetManager.unload("knob_progress_bar.png");
        mAssetManager.unload("progress_bar.png");
        mAssetManager.unload("atlas/tiger.atlas");
        mAssetManager.unload("music/zhaishucai.mp3");
        mAssetManager.unload("music/zhaishucai_prompt.mp3");
        mAssetManager.unload("atlas/zhaoyanse.atlas");
    }
    public boolean updateToZhaoYanseResourceEnd(){
        mAssetManager.update();
        // zhaoyanse.atlas is the last path queued.
        if (mAssetManager.isLoaded("atlas/zhaoyanse.atlas", TextureAtlas.class)) {
            return true;
        }
        return false;
    }
    /**
     * The holder reads all ten paths.
     */
    public void genZhaoYanseResource(){

        assetgetZhaoYanseSource = new AssetgetZhaoYanseSource();
    }

    /**
     * Same frog files as the other frog games plus frogyanse.atlas, queued last.
     */
    public void initFrogYanseResource(){
        mAssetManager.load("music/qingwa.mp3", Sound.class);
        mAssetManager.load("music/qingwatiao_prompt.mp3", Sound.class);
        mAssetManager.load("music/shuipao.mp3", Sound.class);
        mAssetManager.load("music/comp_faile.wav", Sound.class);
        mAssetManager.load("atlas/frog.atlas", TextureAtlas.class);
        mAssetManager.load("frog_bg.jpg", Texture.class);
        mAssetManager.load("gesture.png", Texture.class);
        mAssetManager.load("music/jiangbei.mp3", Sound.class);
        mAssetManager.load("atlas/jiangbei.atlas", TextureAtlas.class);
        mAssetManager.load("jb_bg.png", Texture.class);
        mAssetManager.load("atlas/frogyanse.atlas", TextureAtlas.class);
    }
    /**
     * Only frogyanse.atlas is this set's own; the other ten paths are shared.
     */
    public void UnloadFrogYanseResource(){
        mAssetManager.unload("music/qingwa.mp3");
        mAssetManager.unload("music/qingwatiao_prompt.mp3");
        mAssetManager.unload("music/comp_faile.wav");
        mAssetManager.unload("music/shuipao.mp3");
        mAssetManager.unload("atlas/frog.atlas");
        mAssetManager.unload("frog_bg.jpg");
        mAssetManager.unload("gesture.png");
        mAssetManager.unload("music/jiangbei.mp3");
        mAssetManager.unload("atlas/jiangbei.atlas");
        mAssetManager.unload("jb_bg.png");
        mAssetManager.unload("atlas/frogyanse.atlas");
    }
    public boolean updateToFrogYanseResourceEnd(){
        mAssetManager.update();
        // frogyanse.atlas is the last path queued.
        if (mAssetManager.isLoaded("atlas/frogyanse.atlas", TextureAtlas.class)) {
            return true;
        }
        return false;
    }
    /**
     * The holder reads all eleven paths.
     */
    public void genFrogYanseResource(){
        assetgetFrogYanseSource = new AssetgetFrogYanseSource();
    }

    /**
     * Mirrors the ShapeSame set with yansesame.atlas in place of shapesame.atlas, queued last.
     */
    public void initYanseSameResource() {
        mAssetManager.load("same_bg.png", Texture.class);
        mAssetManager.load("music/hands.mp3", Sound.class);
        mAssetManager.load("music/jiangbei.mp3", Sound.class);
        mAssetManager.load("music/comp_pass.mp3", Sound.class);
        mAssetManager.load("music/comp_faile.wav", Sound.class);
        mAssetManager.load("atlas/jiangbei.atlas",TextureAtlas.class);
        mAssetManager.load("jb_bg.png",Texture.class);
        mAssetManager.load("atlas/tiger.atlas", TextureAtlas.class);
        mAssetManager.load("atlas/cardsel.atlas", TextureAtlas.class);
        mAssetManager.load("atlas/yansesame.atlas", TextureAtlas.class);
    }
    /**
     * Only yansesame.atlas is certain to be freed; the other nine are shared.
     */
    public void UnloadYanseSameResource() {
        mAssetManager.unload("same_bg.png");
        mAssetManager.unload("music/hands.mp3");
        mAssetManager.unload("music/jiangbei.mp3");
        mAssetManager.unload("music/comp_pass.mp3");
        mAssetManager.unload("music/comp_faile.wav");
        mAssetManager.unload("atlas/jiangbei.atlas");
        mAssetManager.unload("jb_bg.png");
        mAssetManager.unload("atlas/tiger.atlas");
        mAssetManager.unload("atlas/cardsel.atlas");
        mAssetManager.unload("atlas/yansesame.atlas");
    }

    public boolean updateToYanseSameResourceEnd() {
        mAssetManager.update();
        // yansesame.atlas is the last path queued.
        if (mAssetManager.isLoaded("atlas/yansesame.atlas", TextureAtlas.class)) {
            return true;
        }
        return false;
    }
    /**
     * The holder reads all ten paths in its constructor.
     */
    public void genYanseSameResource() {
        assetgetYanseSameSource = new AssetgetYanseSameSource();
    }

    /**
     * Loads 28 module sets in one blocking pass: it queues each set, waits in finishUpdate until
     * the whole queue is loaded, then builds the 28 holders in the same order. None of the sets
     * whose init methods come after initShapeResource in this class is included, so their holders
     * stay null until their own init, update and gen calls.
     */
    public void assetAllResourceOnce() {

        // Must stay first, since it creates the manager the other init calls use.
        initmainResource();
        initXPYPublicResource();
        initShengMuResource();
        initYunMuResource();
        initZhengTiResource();
        initXiaoJiResource();
        initDadishuPinYinResource();
        initDiaoYuResource();
        initXHZPublicResource();
        initXueHanZiResource();
        initRenHanZiResource();
        initZuCiResource();
        initPinJuZiResource();
        initXZMPublicResource();
        initXueZiMuResource();
        initDadishuZiMuResource();
        initFrogZiMuResource();
        initZiMuGeResource();
        initXSZPublicResource();
        initXueshuziResource();
        initShuYiShuResource();
        initArithmeticResource();
        initBiYiBiResource();
        initZhaoGuiLvResource();
        initAdditionResource();
        initDigitalResource();
        initLogicResource();
        initShapeResource();
        // Blocks the calling thread until every queued file and its dependencies have loaded; a
        // file that cannot be read makes it throw instead of returning, and no holder is built.
        finishUpdate();

        // Each gen below can run now because finishUpdate returned only after the queue emptied.
        // Files queued by several sets, such as music/this.mp3, now carry one reference per set,
        // so a single later Unload call leaves them loaded.
        genMainResource();
        genXPYPublicResource();
        genShengMuResource();
        genYunMuResource();
        genZhengTiResource();
        genXiaoJiResource();
        genDadishuPinYinResource();
        genDiaoYuResource();
        genXHZPublicResource();
        genXueHanZiResource();
        genRenHanZiResource();
        genZuCiResource();
        genPinJuZiResource();
        genXZMPublicResource();
        genXueZiMuResource();
        genDadishuZiMuResource();
        genFrogZiMuResource();
        genZiMuGeResource();
        genXSZPublicResource();
        genXueshuziResource();
        genShuYiShuResource();
        genArithmeticResource();
        genBiYiBiResource();
        genZhaoGuiLvResource();
        genAdditionResource();
        genDigitalResource();
        genLogicResource();
        genShapeResource();

    }

    /**
     * Delegates to AssetManager.finishLoading, which keeps calling update until the queue is
     * empty.
     */
    public void finishUpdate() {
        mAssetManager.finishLoading();
    }

    /**
     * Advances loading by one slice over the whole queue and returns true when nothing is left.
     * Unlike the per-module checks it tolerates a null manager, returning false before
     * initmainResource and after dispose.
     */
    public Boolean update() {
        if (mAssetManager != null) {
            return mAssetManager.update(); //true：加载完成 false :未完成
        }
        return false;
    }
    /**
     * True once mainmenu_bg.jpg, the last path initmainResource queues, is loaded; the result of
     * the update call is ignored.
     */
    public boolean updateToMainResourceEnd() {
        mAssetManager.update();
        if (mAssetManager.isLoaded("mainmenu_bg.jpg", Texture.class)) {
            return true;
        }
        return false;
    }

    /**
     * Needs updateToMainResourceEnd to have returned true, or the holder's constructor throws.
     */
    public void genMainResource() {

        assetgetMainScreeSource = new AssetgetMainScreeSource();
    }


    /**
     * Empty, so building the instance touches no libGDX state; the manager comes later from
     * initmainResource.
     */
    private Assets() {
    }

    @Override
    public void dispose() {
        // Disposes every asset the manager holds, whatever its reference count, and stops its
        // loader thread; holders built earlier keep references to the freed objects.
        mAssetManager.dispose();
        // Clearing the field lets a later initmainResource create a fresh manager; until then
        // every method except update throws.
        mAssetManager = null;
    }

    /**
     * Holds the colour matching game's files queued by initYanseSameResource: card and tiger frame
     * arrays, two ten-slot region arrays and the trophy files.
     */
    public class AssetgetYanseSameSource
    {
        public final TextureRegion same_bg;

        public final TextureAtlas cardsel_atlas;
        public final Array<TextureAtlas.AtlasRegion> cardsel;

        public final TextureAtlas tiger_altas;
        public final Array<TextureAtlas.AtlasRegion> tgincorrect;
        public final Array<TextureAtlas.AtlasRegion> tgapplause;
        public final Array<TextureAtlas.AtlasRegion> tgwave;
        public final Array<TextureAtlas.AtlasRegion> tgKicking;
        public final Array<TextureAtlas.AtlasRegion> tgjump;
        public final Array<TextureAtlas.AtlasRegion> tgtail;
        public final Array<TextureAtlas.AtlasRegion> tgstand;
        public final Array<TextureAtlas.AtlasRegion> duizi;

        /**
         * Assigned once in the constructor and read only there to fill the two arrays.
         */
        TextureAtlas yansesame_atlas;
        /**
         * Both arrays have a fixed length of ten; index 10 and above throw
         * ArrayIndexOutOfBoundsException.
         */
        public final TextureRegion[] same_shapedc = new TextureRegion[10];
        public final TextureRegion[] same_shapepic = new TextureRegion[10];

        public final Sound shands;

        public final TextureAtlas jbaltas;
        public final Array<TextureAtlas.AtlasRegion> guangxian;
        public final Array<TextureAtlas.AtlasRegion> jiangbei;
        public final TextureRegion jb_exit;
        public final TextureRegion jb_home;
        public final TextureRegion jb_bg;
        public final Sound sjiangbei;
        public final Sound sCompFaile;
        public final Sound sCompPass;


        public AssetgetYanseSameSource() {
            same_bg = new TextureRegion(mAssetManager.get("same_bg.png", Texture.class));

            cardsel_atlas =  mAssetManager.get("atlas/cardsel.atlas", TextureAtlas.class);
            cardsel = cardsel_atlas.findRegions("cardsel");

            tiger_altas =  mAssetManager.get("atlas/tiger.atlas", TextureAtlas.class);
            tgincorrect = tiger_altas.findRegions("tgincorrect");
            tgapplause = tiger_altas.findRegions("tgapplause");
            tgwave = tiger_altas.findRegions("tgwave");
            tgKicking = tiger_altas.findRegions("tgKicking");
            tgjump = tiger_altas.findRegions("tgjump");
            tgtail = tiger_altas.findRegions("tgtail");
            tgstand = tiger_altas.findRegions("tgstand");
            duizi = tiger_altas.findRegions("duizi");

            yansesame_atlas =  mAssetManager.get("atlas/yansesame.atlas",TextureAtlas.class);
            // Slot i holds the region named color(i+1), so same_shapedc[0] is color1 and
            // same_shapedc[9] is color10; a missing name leaves that slot null.
            same_shapedc[0] = yansesame_atlas.findRegion("color1");
            same_shapedc[1] = yansesame_atlas.findRegion("color2");
            same_shapedc[2] = yansesame_atlas.findRegion("color3");
            same_shapedc[3] = yansesame_atlas.findRegion("color4");
            same_shapedc[4] = yansesame_atlas.findRegion("color5");
            same_shapedc[5] = yansesame_atlas.findRegion("color6");
            same_shapedc[6] = yansesame_atlas.findRegion("color7");
            same_shapedc[7] = yansesame_atlas.findRegion("color8");
            same_shapedc[8] = yansesame_atlas.findRegion("color9");
            same_shapedc[9] = yansesame_atlas.findRegion("color10");

            // same_shapepic uses the same numbering with colorpic1 to colorpic10.
            same_shapepic[0] = yansesame_atlas.findRegion("colorpic1");
            same_shapepic[1] = yansesame_atlas.findRegion("colorpic2");
            same_shapepic[2] = yansesame_atlas.findRegion("colorpic3");
            same_shapepic[3] = yansesame_atlas.findRegion("colorpic4");
            same_shapepic[4] = yansesame_atlas.findRegion("colorpic5");
            same_shapepic[5] = yansesame_atlas.findRegion("colorpic6");
            same_shapepic[6] = yansesame_atlas.findRegion("colorpic7");
            same_shapepic[7] = yansesame_atlas.findRegion("colorpic8");
            same_shapepic[8] = yansesame_atlas.findRegion("colorpic9");
            same_shapepic[9] = yansesame_atlas.findRegion("colorpic10");

            shands =  mAssetManager.get("music/hands.mp3",Sound.class);

            // The trophy atlas gives two frame arrays and two buttons; jb_bg.png is a separate
            // texture queued next to it.
            jbaltas =  mAssetManager.get("atlas/jiangbei.atlas",TextureAtlas.class);
            guangxian = jbaltas.findRegions("guangxian");
            jiangbei = jbaltas.findRegions("jiangbei");
            jb_exit = jbaltas.findRegion("jb_exit");
            jb_home = jbaltas.findRegion("jb_home");
            jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));
            sjiangbei = mAssetManager.get("music/jiangbei.mp3",Sound.class);
            sCompFaile = mAssetManager.get("music/comp_faile.wav", Sound.class);

            sCompPass = mAssetManager.get("music/comp_pass.mp3",Sound.class);
        }
    }

    /**
     * Holds the frog colour game's files queued by initFrogYanseResource; the frog atlas part
     * matches AssetgetFrogZiMuSource region for region.
     */
    public class AssetgetFrogYanseSource
    {
        public final TextureAtlas frog_atlas;
        public final TextureRegion frog_bg;
        public final TextureRegion dangci_bg;
        public final TextureRegion leaf;
        public final TextureRegion pic_bg;
        public final Array<TextureAtlas.AtlasRegion> frog1;
        public final Array<TextureAtlas.AtlasRegion> frog2;
        public final Array<TextureAtlas.AtlasRegion> frog3;
        public final Array<TextureAtlas.AtlasRegion> frog4;
        public final Array<TextureAtlas.AtlasRegion> frog5;
        public final Array<TextureAtlas.AtlasRegion> frog6;
        public final Array<TextureAtlas.AtlasRegion> watergrain;
        public final Sound sqingwa;

        public final TextureAtlas frogyanse_atlas;
        public final Array<TextureAtlas.AtlasRegion> frogzimuword;
        public final Array<TextureAtlas.AtlasRegion> ZiMu_a2;

        public final TextureRegion gesture;
        public final Sound qingwatiaoprompt;
        public final Sound sshuipao;
        public final Sound sCompFaile;

        public final TextureAtlas jbaltas;
        public final Array<TextureAtlas.AtlasRegion> guangxian;
        public final Array<TextureAtlas.AtlasRegion> jiangbei;
        public final TextureRegion jb_exit;
        public final TextureRegion jb_home;
        public final TextureRegion jb_bg;
        public final Sound sjiangbei;

        public AssetgetFrogYanseSource() {
            frog_atlas =  mAssetManager.get("atlas/frog.atlas",TextureAtlas.class);
            frog_bg = new TextureRegion(mAssetManager.get("frog_bg.jpg",Texture.class));
            dangci_bg = frog_atlas.findRegion("dangci_bg");
            leaf = frog_atlas.findRegion("leaf");
            pic_bg = frog_atlas.findRegion("pic_bg");
            frog1 = frog_atlas.findRegions("frog1");
            frog2 = frog_atlas.findRegions("frog2");
            frog3 = frog_atlas.findRegions("frog3");
            frog4 = frog_atlas.findRegions("frog4");
            frog5 = frog_atlas.findRegions("frog5");
            frog6 = frog_atlas.findRegions("frog6");
            watergrain = frog_atlas.findRegions("watergrain");
            sqingwa = mAssetManager.get("music/qingwa.mp3",Sound.class);

            frogyanse_atlas =  mAssetManager.get("atlas/frogyanse.atlas",TextureAtlas.class);
            // Regions named yspc go into frogzimuword and yshz into ZiMu_a2, so the field names
            // match those in AssetgetFrogZiMuSource and AssetgetFrogShapeSource while the region
            // names differ.
            frogzimuword = frogyanse_atlas.findRegions("yspc");
            ZiMu_a2 = frogyanse_atlas.findRegions("yshz");

            gesture = new TextureRegion(mAssetManager.get("gesture.png",Texture.class));
            qingwatiaoprompt = mAssetManager.get("music/qingwatiao_prompt.mp3",Sound.class);
            sshuipao = mAssetManager.get("music/shuipao.mp3",Sound.class);
            sCompFaile = mAssetManager.get("music/comp_faile.wav", Sound.class);

            jbaltas =  mAssetManager.get("atlas/jiangbei.atlas",TextureAtlas.class);
            guangxian = jbaltas.findRegions("guangxian");
            jiangbei = jbaltas.findRegions("jiangbei");
            jb_exit = jbaltas.findRegion("jb_exit");
            jb_home = jbaltas.findRegion("jb_home");
            jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));
            sjiangbei = mAssetManager.get("music/jiangbei.mp3",Sound.class);
        }
    }

    /**
     * Mixes styles: the atlas and two single regions are set by field initializers, which run
     * before the constructor body, so zys can be filled from zhaoyanse_atlas there.
     */
    public class AssetgetZhaoYanseSource{

        /**
         * Package-private and not final; its initializer runs first, before zys_bg and zys_lz read
         * it.
         */
        TextureAtlas zhaoyanse_atlas = mAssetManager.get("atlas/zhaoyanse.atlas", TextureAtlas.class);
        public final TextureRegion zys_bg = zhaoyanse_atlas.findRegion("zys_bg");
        public final TextureRegion zys_lz = zhaoyanse_atlas.findRegion("zys_lz");
        /**
         * Ten slots, filled in the constructor; index i holds zys(i+1), so zys[4] is zys5.
         */
        public final TextureRegion[] zys = new  TextureRegion[10];

        //找颜色音乐Assets
        public final Sound zhaishucai;
        public final Sound zhaishucaiprompt;
        //添加老虎等动画
        public final TextureAtlas tiger_altas;
        public final Array<TextureAtlas.AtlasRegion> duizi;
        public final Array<TextureAtlas.AtlasRegion> tgincorrect;
        public final Array<TextureAtlas.AtlasRegion> tgapplause;
        public final Array<TextureAtlas.AtlasRegion> tgwave;
        public final Array<TextureAtlas.AtlasRegion> tgKicking;
        public final Array<TextureAtlas.AtlasRegion> tgjump;
        public final Array<TextureAtlas.AtlasRegion> tgtail;
        public final Array<TextureAtlas.AtlasRegion> tgstand;
        //进度条
        public final TextureRegion knob_progress_bar;
        public final TextureRegion progress_bar;
        //添加奖杯相关内容
        public final TextureAtlas jbaltas;
        public final Array<TextureAtlas.AtlasRegion> guangxian;
        public final Array<TextureAtlas.AtlasRegion> jiangbei;
        public final TextureRegion jb_exit;
        public final TextureRegion jb_home;
        public final TextureRegion jb_bg;
        public final Sound sjiangbei;
        //拍手声音
        public final Sound shands;

        public AssetgetZhaoYanseSource(){
            zys[0] = zhaoyanse_atlas.findRegion("zys1");
            zys[1] = zhaoyanse_atlas.findRegion("zys2");
            zys[2] = zhaoyanse_atlas.findRegion("zys3");
            zys[3] = zhaoyanse_atlas.findRegion("zys4");
            zys[4] = zhaoyanse_atlas.findRegion("zys5");
            zys[5] = zhaoyanse_atlas.findRegion("zys6");
            zys[6] = zhaoyanse_atlas.findRegion("zys7");
            zys[7] = zhaoyanse_atlas.findRegion("zys8");
            zys[8] = zhaoyanse_atlas.findRegion("zys9");
            zys[9] = zhaoyanse_atlas.findRegion("zys10");
            //找颜色音乐Assets
            zhaishucai = mAssetManager.get("music/zhaishucai.mp3",Sound.class);
            zhaishucaiprompt = mAssetManager.get("music/zhaishucai_prompt.mp3",Sound.class);
            //添加老虎等动画
            tiger_altas = mAssetManager.get("atlas/tiger.atlas",TextureAtlas.class);
            duizi = tiger_altas.findRegions("duizi");
            tgincorrect = tiger_altas.findRegions("tgincorrect");
            tgapplause = tiger_altas.findRegions("tgapplause");
            tgwave = tiger_altas.findRegions("tgwave");
            tgKicking = tiger_altas.findRegions("tgKicking");
            tgjump = tiger_altas.findRegions("tgjump");
            tgtail = tiger_altas.findRegions("tgtail");
            tgstand = tiger_altas.findRegions("tgstand");
            //进度条
            knob_progress_bar = new TextureRegion(mAssetManager.get("knob_progress_bar.png", Texture.class));
            progress_bar = new TextureRegion(mAssetManager.get("progress_bar.png", Texture.class));
            //添加奖杯相关内容
            jbaltas = mAssetManager.get("atlas/jiangbei.atlas", TextureAtlas.class);
            guangxian = jbaltas.findRegions("guangxian");
            jiangbei = jbaltas.findRegions("jiangbei");
            jb_exit = jbaltas.findRegion("jb_exit");
            jb_home = jbaltas.findRegion("jb_home");
            jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));
            sjiangbei = mAssetManager.get("music/jiangbei.mp3",Sound.class);
            //拍手声音
            shands = mAssetManager.get("music/hands.mp3",Sound.class);
        }
    }
    /**
     * All fields are initializers, evaluated top to bottom; renyanse_atlas comes first because the
     * three arrays below read it.
     */
    public class AssetgetRenYanseSource{

        TextureAtlas renyanse_atlas = mAssetManager.get("atlas/renyanse.atlas", TextureAtlas.class);
        public final Array<TextureAtlas.AtlasRegion> yansedc = renyanse_atlas.findRegions("ysdc");
        public final Array<TextureAtlas.AtlasRegion> yansehz = renyanse_atlas.findRegions("yshz");
        public final Array<TextureAtlas.AtlasRegion> yansepc = renyanse_atlas.findRegions("yspc");

        /**
         * These five whole-texture regions use the same files as AssetgetRenShapeSource; each
         * holder makes its own TextureRegion over one shared Texture.
         */
        public final TextureRegion blackboard = new TextureRegion(mAssetManager.get("blackboard.png",Texture.class));
        public final TextureRegion xueyixue_bg = new TextureRegion(mAssetManager.get("xueyixue_bg.jpg",Texture.class));
        public final TextureRegion read = new TextureRegion(mAssetManager.get("read.png",Texture.class));
        public final TextureRegion next = new TextureRegion(mAssetManager.get("next.png",Texture.class));
        public final TextureRegion previous = new TextureRegion(mAssetManager.get("previous.png",Texture.class));

    }
    /**
     * Field initializers fill the upper fields, then the constructor fills the two arrays and the
     * trophy fields; shapesame_atlas is set by its initializer before the constructor body reads
     * it.
     */
    public class AssetgetShapeSameSource{
        public final TextureRegion same_bg = new TextureRegion(mAssetManager.get("same_bg.png",Texture.class));
        public final TextureAtlas cardsel_atlas = mAssetManager.get("atlas/cardsel.atlas", TextureAtlas.class);
        public final Array<TextureAtlas.AtlasRegion> cardsel = cardsel_atlas.findRegions("cardsel");
        //添加老虎等动画
        public final TextureAtlas tiger_altas = mAssetManager.get("atlas/tiger.atlas",TextureAtlas.class);
        public final Array<TextureAtlas.AtlasRegion> tgincorrect = tiger_altas.findRegions("tgincorrect");
        public final Array<TextureAtlas.AtlasRegion> tgapplause = tiger_altas.findRegions("tgapplause");
        public final Array<TextureAtlas.AtlasRegion> tgwave = tiger_altas.findRegions("tgwave");
        public final Array<TextureAtlas.AtlasRegion> tgKicking = tiger_altas.findRegions("tgKicking");
        public final Array<TextureAtlas.AtlasRegion> tgjump = tiger_altas.findRegions("tgjump");
        public final Array<TextureAtlas.AtlasRegion> tgtail = tiger_altas.findRegions("tgtail");
        public final Array<TextureAtlas.AtlasRegion> tgstand = tiger_altas.findRegions("tgstand");
        public final Array<TextureAtlas.AtlasRegion> duizi = tiger_altas.findRegions("duizi");

        /**
         * Package-private and not final, like the atlas of the colour counterpart.
         */
        TextureAtlas shapesame_atlas = mAssetManager.get("atlas/shapesame.atlas", TextureAtlas.class);
        public final TextureRegion[] same_shapedc = new TextureRegion[10];
        public final TextureRegion[] same_shapepic = new TextureRegion[10];
        //拍手声音
        public final Sound shands;
        //添加奖杯相关内容
        public final TextureAtlas jbaltas;
        public final Array<TextureAtlas.AtlasRegion> guangxian;
        public final Array<TextureAtlas.AtlasRegion> jiangbei;
        public final TextureRegion jb_exit;
        public final TextureRegion jb_home;
        public final TextureRegion jb_bg;
        public final Sound sjiangbei;
        public final Sound sCompFaile;
        public final Sound sCompPass;

        public AssetgetShapeSameSource(){
            // Index i holds shape(i+1), and same_shapepic index i holds shapepic(i+1), the same
            // layout as AssetgetYanseSameSource.
            same_shapedc[0] = shapesame_atlas.findRegion("shape1");
            same_shapedc[1] = shapesame_atlas.findRegion("shape2");
            same_shapedc[2] = shapesame_atlas.findRegion("shape3");
            same_shapedc[3] = shapesame_atlas.findRegion("shape4");
            same_shapedc[4] = shapesame_atlas.findRegion("shape5");
            same_shapedc[5] = shapesame_atlas.findRegion("shape6");
            same_shapedc[6] = shapesame_atlas.findRegion("shape7");
            same_shapedc[7] = shapesame_atlas.findRegion("shape8");
            same_shapedc[8] = shapesame_atlas.findRegion("shape9");
            same_shapedc[9] = shapesame_atlas.findRegion("shape10");
            same_shapepic[0] = shapesame_atlas.findRegion("shapepic1");
            same_shapepic[1] = shapesame_atlas.findRegion("shapepic2");
            same_shapepic[2] = shapesame_atlas.findRegion("shapepic3");
            same_shapepic[3] = shapesame_atlas.findRegion("shapepic4");
            same_shapepic[4] = shapesame_atlas.findRegion("shapepic5");
            same_shapepic[5] = shapesame_atlas.findRegion("shapepic6");
            same_shapepic[6] = shapesame_atlas.findRegion("shapepic7");
            same_shapepic[7] = shapesame_atlas.findRegion("shapepic8");
            same_shapepic[8] = shapesame_atlas.findRegion("shapepic9");
            same_shapepic[9] = shapesame_atlas.findRegion("shapepic10");

            //拍手声音
            shands = mAssetManager.get("music/hands.mp3",Sound.class);

            jbaltas = mAssetManager.get("atlas/jiangbei.atlas", TextureAtlas.class);
            guangxian = jbaltas.findRegions("guangxian");
            jiangbei = jbaltas.findRegions("jiangbei");
            jb_exit = jbaltas.findRegion("jb_exit");
            jb_home = jbaltas.findRegion("jb_home");
            jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));
            sjiangbei = mAssetManager.get("music/jiangbei.mp3",Sound.class);
            sCompFaile = mAssetManager.get("music/comp_faile.wav",Sound.class);
            sCompPass = mAssetManager.get("music/comp_pass.mp3",Sound.class);
        }
    }

    /**
     * box and shapepc are filled by initializers; the constructor fills the ten zhaoshape slots
     * and the sounds, gesture and trophy fields.
     */
    public class AssetgetFindShapeSource{
        /**
         * Set by its initializer before box, shapepc and the constructor body read it.
         */
        TextureAtlas zhaoshape_atlas = mAssetManager.get("atlas/findshape.atlas",TextureAtlas.class);
        public final TextureRegion findshape_bg = new TextureRegion(mAssetManager.get("findshape_bg.jpg",Texture.class));
        public final Array<TextureAtlas.AtlasRegion> box = zhaoshape_atlas.findRegions("box");
        public final Array<TextureAtlas.AtlasRegion> shapepc = zhaoshape_atlas.findRegions("shapepc");
        public final TextureRegion[] zhaoshape = new TextureRegion[10];
        //找形状音乐Assets
        public final Sound sbox;
        public final Sound aizhengliprompt;
        public final TextureRegion gesture;

        //添加奖杯相关内容
        public final TextureAtlas jbaltas;
        public final Array<TextureAtlas.AtlasRegion> guangxian;
        public final Array<TextureAtlas.AtlasRegion> jiangbei;
        public final TextureRegion jb_exit;
        public final TextureRegion jb_home;
        public final TextureRegion jb_bg;
        public final Sound sjiangbei;
        public final Sound sCompFaile;
        public final Sound sCompPass;
        public AssetgetFindShapeSource(){
            // Slot i holds zshape(i+1): zhaoshape[0] is zshape1, zhaoshape[9] is zshape10.
            zhaoshape[0] = zhaoshape_atlas.findRegion("zshape1");
            zhaoshape[1] = zhaoshape_atlas.findRegion("zshape2");
            zhaoshape[2] = zhaoshape_atlas.findRegion("zshape3");
            zhaoshape[3] = zhaoshape_atlas.findRegion("zshape4");
            zhaoshape[4] = zhaoshape_atlas.findRegion("zshape5");
            zhaoshape[5] = zhaoshape_atlas.findRegion("zshape6");
            zhaoshape[6] = zhaoshape_atlas.findRegion("zshape7");
            zhaoshape[7] = zhaoshape_atlas.findRegion("zshape8");
            zhaoshape[8] = zhaoshape_atlas.findRegion("zshape9");
            zhaoshape[9] = zhaoshape_atlas.findRegion("zshape10");
            //找形状音乐Assets
            sbox = mAssetManager.get("music/box.mp3",Sound.class);
            aizhengliprompt = mAssetManager.get("music/aizhengli_prompt.mp3",Sound.class);
            //手势图标
            gesture = new TextureRegion(mAssetManager.get("gesture.png",Texture.class));
            //添加奖杯相关内容
            jbaltas = mAssetManager.get("atlas/jiangbei.atlas", TextureAtlas.class);
            guangxian = jbaltas.findRegions("guangxian");
            jiangbei = jbaltas.findRegions("jiangbei");
            jb_exit = jbaltas.findRegion("jb_exit");
            jb_home = jbaltas.findRegion("jb_home");
            jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));
            sjiangbei = mAssetManager.get("music/jiangbei.mp3",Sound.class);
            sCompFaile = mAssetManager.get("music/comp_faile.wav",Sound.class);
            sCompPass = mAssetManager.get("music/comp_pass.mp3",Sound.class);
        }
    }

    /**
     * Built only from initializers, in declaration order; each atlas field sits above the regions
     * that read it.
     */
    public class AssetgetFrogShapeSource{
        public final TextureAtlas frog_atlas = mAssetManager.get("atlas/frog.atlas",TextureAtlas.class);
        public final TextureRegion frog_bg = new TextureRegion(mAssetManager.get("frog_bg.jpg",Texture.class));
        public final TextureRegion dangci_bg = frog_atlas.findRegion("dangci_bg");
        public final TextureRegion leaf = frog_atlas.findRegion("leaf");
        public final TextureRegion pic_bg = frog_atlas.findRegion("pic_bg");

        public final Array<TextureAtlas.AtlasRegion> frog1 = frog_atlas.findRegions("frog1");
        public final Array<TextureAtlas.AtlasRegion> frog2 = frog_atlas.findRegions("frog2");
        public final Array<TextureAtlas.AtlasRegion> frog3 = frog_atlas.findRegions("frog3");
        public final Array<TextureAtlas.AtlasRegion> frog4 = frog_atlas.findRegions("frog4");
        public final Array<TextureAtlas.AtlasRegion> frog5 = frog_atlas.findRegions("frog5");
        public final Array<TextureAtlas.AtlasRegion> frog6 = frog_atlas.findRegions("frog6");
        public final Array<TextureAtlas.AtlasRegion> watergrain = frog_atlas.findRegions("watergrain");
        public final Sound sqingwa = mAssetManager.get("music/qingwa.mp3",Sound.class);

        public final TextureAtlas frogshape_atlas = mAssetManager.get("atlas/frogshape.atlas",TextureAtlas.class);
        /**
         * frogzimuword reads regions named frogshapeword and ZiMu_a2 reads shapepc, keeping the
         * field names of the letter frog holder.
         */
        public final Array<TextureAtlas.AtlasRegion> frogzimuword = frogshape_atlas.findRegions("frogshapeword");
        public final Array<TextureAtlas.AtlasRegion> ZiMu_a2 = frogshape_atlas.findRegions("shapepc");
        public final TextureRegion gesture = new TextureRegion(mAssetManager.get("gesture.png",Texture.class));
        public final Sound qingwatiaoprompt = mAssetManager.get("music/qingwatiao_prompt.mp3",Sound.class);
        public final Sound sshuipao = mAssetManager.get("music/shuipao.mp3",Sound.class);
        public final Sound sCompFaile = mAssetManager.get("music/comp_faile.wav",Sound.class);
        //添加奖杯相关内容
        public final TextureAtlas jbaltas = mAssetManager.get("atlas/jiangbei.atlas", TextureAtlas.class);
        public final Array<TextureAtlas.AtlasRegion> guangxian = jbaltas.findRegions("guangxian");
        public final Array<TextureAtlas.AtlasRegion> jiangbei = jbaltas.findRegions("jiangbei");
        public final TextureRegion jb_exit = jbaltas.findRegion("jb_exit");
        public final TextureRegion jb_home = jbaltas.findRegion("jb_home");
        public final TextureRegion jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));
        public final Sound sjiangbei = mAssetManager.get("music/jiangbei.mp3",Sound.class);
    }

    /**
     * Initializer-only holder; the atlas is first because the three arrays below read it, and the
     * five images are the files RenYanse also wraps.
     */
    public class AssetgetRenShapeSource{

        TextureAtlas renshape_atlas = mAssetManager.get("atlas/renshape.atlas", TextureAtlas.class);
        public final Array<TextureAtlas.AtlasRegion> shapedc = renshape_atlas.findRegions("shapedc");
        public final Array<TextureAtlas.AtlasRegion> shapehz = renshape_atlas.findRegions("shapehz");
        public final Array<TextureAtlas.AtlasRegion> shapepc = renshape_atlas.findRegions("shapepc");
        public final TextureRegion blackboard = new TextureRegion(mAssetManager.get("blackboard.png",Texture.class));
        public final TextureRegion xueyixue_bg = new TextureRegion(mAssetManager.get("xueyixue_bg.jpg",Texture.class));
        public final TextureRegion read = new TextureRegion(mAssetManager.get("read.png",Texture.class));
        public final TextureRegion next = new TextureRegion(mAssetManager.get("next.png",Texture.class));
        public final TextureRegion previous = new TextureRegion(mAssetManager.get("previous.png",Texture.class));

    }

	/**
	 * Built entirely by field initializers in declaration order, so every atlas field stays above
	 * the regions that read it.
	 */
	public class AssetgetFindSameSource {
		//------------zxt------
		public final TextureRegion zxt_bg = new TextureRegion(mAssetManager.get("zxt_bg.jpg", Texture.class));
		public final TextureRegion zxtpic_bg = new TextureRegion(mAssetManager.get("zxtpic_bg.png", Texture.class));

		TextureAtlas xueshuguo_atlas = mAssetManager.get("atlas/xueshuguo.atlas", TextureAtlas.class);
		/**
		 * a1 to r2 are 36 frame arrays, two for each letter from a to r; AssetgetXueShuGuoSource
		 * reads the same 36 names from the same atlas.
		 */
		public final  Array<AtlasRegion> a1 = xueshuguo_atlas.findRegions("a1");
		public final  Array<AtlasRegion> a2 = xueshuguo_atlas.findRegions("a2");
		public final  Array<AtlasRegion>  b1 = xueshuguo_atlas.findRegions("b1");
		public final  Array<AtlasRegion>  b2 = xueshuguo_atlas.findRegions("b2");
		public final  Array<AtlasRegion>  c1 = xueshuguo_atlas.findRegions("c1");
		public final  Array<AtlasRegion>  c2 = xueshuguo_atlas.findRegions("c2");
		public final  Array<AtlasRegion>  d1 = xueshuguo_atlas.findRegions("d1");
		public final  Array<AtlasRegion>  d2 = xueshuguo_atlas.findRegions("d2");
		public final  Array<AtlasRegion>  e1 = xueshuguo_atlas.findRegions("e1");
		public final  Array<AtlasRegion>  e2 = xueshuguo_atlas.findRegions("e2");
		public final  Array<AtlasRegion>  f1 = xueshuguo_atlas.findRegions("f1");
		public final  Array<AtlasRegion>  f2 = xueshuguo_atlas.findRegions("f2");
		public final  Array<AtlasRegion>  g1 = xueshuguo_atlas.findRegions("g1");
		public final  Array<AtlasRegion>  g2 = xueshuguo_atlas.findRegions("g2");
		public final  Array<AtlasRegion>  h1 = xueshuguo_atlas.findRegions("h1");
		public final  Array<AtlasRegion>  h2 = xueshuguo_atlas.findRegions("h2");
		public final  Array<AtlasRegion>  i1 = xueshuguo_atlas.findRegions("i1");
		public final  Array<AtlasRegion>  i2 = xueshuguo_atlas.findRegions("i2");
		public final  Array<AtlasRegion>  j1 = xueshuguo_atlas.findRegions("j1");
		public final  Array<AtlasRegion>  j2 = xueshuguo_atlas.findRegions("j2");
		public final  Array<AtlasRegion>  k1 = xueshuguo_atlas.findRegions("k1");
		public final  Array<AtlasRegion>  k2 = xueshuguo_atlas.findRegions("k2");
		public final  Array<AtlasRegion>  l1 = xueshuguo_atlas.findRegions("l1");
		public final  Array<AtlasRegion>  l2 = xueshuguo_atlas.findRegions("l2");
		public final  Array<AtlasRegion>  m1 = xueshuguo_atlas.findRegions("m1");
		public final  Array<AtlasRegion>  m2 = xueshuguo_atlas.findRegions("m2");
		public final  Array<AtlasRegion>  n1 = xueshuguo_atlas.findRegions("n1");
		public final  Array<AtlasRegion>  n2 = xueshuguo_atlas.findRegions("n2");
		public final  Array<AtlasRegion>  o1 = xueshuguo_atlas.findRegions("o1");
		public final  Array<AtlasRegion>  o2 = xueshuguo_atlas.findRegions("o2");
		public final  Array<AtlasRegion>  p1 = xueshuguo_atlas.findRegions("p1");
		public final  Array<AtlasRegion>  p2 = xueshuguo_atlas.findRegions("p2");
		public final  Array<AtlasRegion>  q1 = xueshuguo_atlas.findRegions("q1");
		public final  Array<AtlasRegion>  q2 = xueshuguo_atlas.findRegions("q2");
		public final  Array<AtlasRegion>  r1 = xueshuguo_atlas.findRegions("r1");
		public final  Array<AtlasRegion>  r2 = xueshuguo_atlas.findRegions("r2");
		//------Sound-----------
		public final Sound shands = mAssetManager.get("music/hands.mp3", Sound.class);
		public final Sound sflop = mAssetManager.get("music/flop.mp3", Sound.class);
		public final Sound sendvictory = mAssetManager.get("music/endvictory.mp3", Sound.class);
		//----Tiger----
		public final TextureAtlas tiger_altas = mAssetManager.get("atlas/tiger.atlas",TextureAtlas.class);
		public final Array<AtlasRegion> duizi = tiger_altas.findRegions("duizi");
		public final Array<AtlasRegion> tgincorrect = tiger_altas.findRegions("tgincorrect");
		public final Array<AtlasRegion> tgapplause = tiger_altas.findRegions("tgapplause");
		public final Array<AtlasRegion> tgwave = tiger_altas.findRegions("tgwave");
		public final Array<AtlasRegion> tgKicking = tiger_altas.findRegions("tgKicking");
		public final Array<AtlasRegion> tgjump = tiger_altas.findRegions("tgjump");
		public final Array<AtlasRegion> tgtail = tiger_altas.findRegions("tgtail");
		public final Array<AtlasRegion> tgstand = tiger_altas.findRegions("tgstand");
		//----colouredribbon----
		TextureAtlas colouredribbon_atlas = mAssetManager.get("atlas/colouredribbon.atlas",TextureAtlas.class);
		public final Array<AtlasRegion> colouredribbon = colouredribbon_atlas.findRegions("colouredribbon");
		//--------sound---------
		public final   Sound slihua = mAssetManager.get("music/lihua.mp3", Sound.class);
		//----celebrate---
		TextureAtlas celebrate_atlas = mAssetManager.get("atlas/celebrate.atlas",TextureAtlas.class);
		public final TextureRegion translucent_bg = celebrate_atlas.findRegion("translucent_bg");
		public final TextureRegion stage_bg = celebrate_atlas.findRegion("stage_bg");
		public final   Array<AtlasRegion> fireworks = celebrate_atlas.findRegions("fireworks");
		public final Array<AtlasRegion> lighteffect= celebrate_atlas.findRegions("lighteffect");
		public final Array<AtlasRegion> tigerjump= celebrate_atlas.findRegions("tigerjump");
		public final TextureRegion challengeailure= celebrate_atlas.findRegion("challengeailure");
		public final Array<AtlasRegion> tigertears= celebrate_atlas.findRegions("tigertears");
	}
	/**
	 * Initializer-only holder over xueshuguo.atlas and celebrate.atlas; the 36 letter arrays match
	 * those in AssetgetFindSameSource.
	 */
	public class AssetgetXueShuGuoSource {
		TextureAtlas xueshuguo_atlas = mAssetManager.get("atlas/xueshuguo.atlas", TextureAtlas.class);
		public final  Array<AtlasRegion> a1 = xueshuguo_atlas.findRegions("a1");
		public final  Array<AtlasRegion> a2 = xueshuguo_atlas.findRegions("a2");
		public final  Array<AtlasRegion>  b1 = xueshuguo_atlas.findRegions("b1");
		public final  Array<AtlasRegion>  b2 = xueshuguo_atlas.findRegions("b2");
		public final  Array<AtlasRegion>  c1 = xueshuguo_atlas.findRegions("c1");
		public final  Array<AtlasRegion>  c2 = xueshuguo_atlas.findRegions("c2");
		public final  Array<AtlasRegion>  d1 = xueshuguo_atlas.findRegions("d1");
		public final  Array<AtlasRegion>  d2 = xueshuguo_atlas.findRegions("d2");
		public final  Array<AtlasRegion>  e1 = xueshuguo_atlas.findRegions("e1");
		public final  Array<AtlasRegion>  e2 = xueshuguo_atlas.findRegions("e2");
		public final  Array<AtlasRegion>  f1 = xueshuguo_atlas.findRegions("f1");
		public final  Array<AtlasRegion>  f2 = xueshuguo_atlas.findRegions("f2");
		public final  Array<AtlasRegion>  g1 = xueshuguo_atlas.findRegions("g1");
		public final  Array<AtlasRegion>  g2 = xueshuguo_atlas.findRegions("g2");
		public final  Array<AtlasRegion>  h1 = xueshuguo_atlas.findRegions("h1");
		public final  Array<AtlasRegion>  h2 = xueshuguo_atlas.findRegions("h2");
		public final  Array<AtlasRegion>  i1 = xueshuguo_atlas.findRegions("i1");
		public final  Array<AtlasRegion>  i2 = xueshuguo_atlas.findRegions("i2");
		public final  Array<AtlasRegion>  j1 = xueshuguo_atlas.findRegions("j1");
		public final  Array<AtlasRegion>  j2 = xueshuguo_atlas.findRegions("j2");
		public final  Array<AtlasRegion>  k1 = xueshuguo_atlas.findRegions("k1");
		public final  Array<AtlasRegion>  k2 = xueshuguo_atlas.findRegions("k2");
		public final  Array<AtlasRegion>  l1 = xueshuguo_atlas.findRegions("l1");
		public final  Array<AtlasRegion>  l2 = xueshuguo_atlas.findRegions("l2");
		public final  Array<AtlasRegion>  m1 = xueshuguo_atlas.findRegions("m1");
		public final  Array<AtlasRegion>  m2 = xueshuguo_atlas.findRegions("m2");
		public final  Array<AtlasRegion>  n1 = xueshuguo_atlas.findRegions("n1");
		public final  Array<AtlasRegion>  n2 = xueshuguo_atlas.findRegions("n2");
		public final  Array<AtlasRegion>  o1 = xueshuguo_atlas.findRegions("o1");
		public final  Array<AtlasRegion>  o2 = xueshuguo_atlas.findRegions("o2");
		public final  Array<AtlasRegion>  p1 = xueshuguo_atlas.findRegions("p1");
		public final  Array<AtlasRegion>  p2 = xueshuguo_atlas.findRegions("p2");
		public final  Array<AtlasRegion>  q1 = xueshuguo_atlas.findRegions("q1");
		public final  Array<AtlasRegion>  q2 = xueshuguo_atlas.findRegions("q2");
		public final  Array<AtlasRegion>  r1 = xueshuguo_atlas.findRegions("r1");
		public final  Array<AtlasRegion>  r2 = xueshuguo_atlas.findRegions("r2");
		public final TextureRegion  xueshuguo_bg= new TextureRegion(mAssetManager.get("xueshuguo_bg.jpg", Texture.class));
		/**
		 * fingerpress comes from the same atlas as the letter arrays but is declared after the
		 * background image.
		 */
		public final Array<AtlasRegion> fingerpress = xueshuguo_atlas.findRegions("fingerpress");
		public final Sound sturnup = mAssetManager.get("music/turnup.wav", Sound.class);
		public final Sound  sbigger = mAssetManager.get("music/bigger.mp3", Sound.class);
		public final   Sound slihua = mAssetManager.get("music/lihua.mp3", Sound.class);
		//----celebrate---
		TextureAtlas celebrate_atlas = mAssetManager.get("atlas/celebrate.atlas",TextureAtlas.class);
		public final TextureRegion translucent_bg = celebrate_atlas.findRegion("translucent_bg");
		public final TextureRegion stage_bg = celebrate_atlas.findRegion("stage_bg");
		public final   Array<AtlasRegion> fireworks = celebrate_atlas.findRegions("fireworks");
		public final Array<AtlasRegion> lighteffect= celebrate_atlas.findRegions("lighteffect");
		public final Array<AtlasRegion> tigerjump= celebrate_atlas.findRegions("tigerjump");
		public final TextureRegion challengeailure= celebrate_atlas.findRegion("challengeailure");
		public final Array<AtlasRegion> tigertears= celebrate_atlas.findRegions("tigertears");
	}

	/**
	 * animal1 to animal11 are frame arrays read by initializers after the atlas field.
	 */
	public class AssetgetListenAnimalSource {
		//----------------------------------listenanimal
		TextureAtlas listenanimal_atlas = mAssetManager.get("atlas/listenanimal.atlas", TextureAtlas.class);
		public final    Array<AtlasRegion> animal1 = listenanimal_atlas.findRegions("animal1");
		public final  Array<AtlasRegion> animal2 = listenanimal_atlas.findRegions("animal2");
		public final   Array<AtlasRegion> animal3 = listenanimal_atlas.findRegions("animal3");
		public final  Array<AtlasRegion> animal4 = listenanimal_atlas.findRegions("animal4");
		public final   Array<AtlasRegion> animal5 = listenanimal_atlas.findRegions("animal5");
		public final   Array<AtlasRegion> animal6 = listenanimal_atlas.findRegions("animal6");
		public final  Array<AtlasRegion> animal7 = listenanimal_atlas.findRegions("animal7");
		public final   Array<AtlasRegion> animal8 = listenanimal_atlas.findRegions("animal8");
		public final   Array<AtlasRegion> animal9 = listenanimal_atlas.findRegions("animal9");
		public final   Array<AtlasRegion> animal10 = listenanimal_atlas.findRegions("animal10");
		public final   Array<AtlasRegion> animal11 = listenanimal_atlas.findRegions("animal11");
		//---背景
		public final TextureRegion listenanimal_bg = new TextureRegion(mAssetManager.get("listencriesanimal_bg.jpg",Texture.class));
		//------------音乐
		public final Sound sgetmagic = mAssetManager.get("music/getmagic.mp3", Sound.class);
		public final Sound sright = mAssetManager.get("music/right.mp3", Sound.class);
		public final Sound swrong = mAssetManager.get("music/wrong.mp3", Sound.class);
		//-----喇叭Horne----
		public final TextureRegion horn = new TextureRegion(mAssetManager.get("horn.png",Texture.class));
	}

	/**
	 * Initializer-only; box, cart and shuyishu_bg are single regions and the rest frame arrays
	 * from buyfruit.atlas.
	 */
	public class AssetgetBuyfruitSource {
		TextureAtlas buyfruit_atlas = mAssetManager.get("atlas/buyfruit.atlas", TextureAtlas.class);
		public final   TextureRegion    box = buyfruit_atlas.findRegion("box");
		public final    TextureRegion    cart = buyfruit_atlas.findRegion("cart");
		public final    TextureRegion   shuyishu_bg = buyfruit_atlas.findRegion("shuyishu_bg");
		public final    Array<AtlasRegion> shelves = buyfruit_atlas.findRegions("shelves");
		public final     Array<AtlasRegion> carttiger = buyfruit_atlas.findRegions("carttiger");
		public final     Array<AtlasRegion>  tigerjumpbg = buyfruit_atlas.findRegions("tigerjumpbg");
		public final    Array<AtlasRegion>   tigerjump = buyfruit_atlas.findRegions("tigerjump");
		public final    Array<AtlasRegion>  fruit = buyfruit_atlas.findRegions("fruit");
		//-------------音乐
		public final Sound sbuy = mAssetManager.get("music/buy.mp3", Sound.class);
		public final Sound souye = mAssetManager.get("music/ouye.mp3", Sound.class);
		public final Sound sthank = mAssetManager.get("music/thank.mp3", Sound.class);
		public final   Sound sCompFaile = mAssetManager.get("music/comp_faile.wav", Sound.class);
		public final Sound  sCompPass = mAssetManager.get("music/comp_pass.mp3", Sound.class);
		public final   Sound   slihua = mAssetManager.get("music/lihua.mp3", Sound.class);

	}

	/**
	 * Initializer-only; the cutting atlas comes first, then the popup atlas and five sounds.
	 */
	public class AssetgetCutfruitSource {
		TextureAtlas cutfruit_atlas = mAssetManager.get("atlas/cutfruit.atlas",TextureAtlas.class);
		//----------bg--------
		public final   TextureRegion cutfruit_bg = cutfruit_atlas.findRegion("cutfruit_bg");


		public final    TextureRegion integrator = cutfruit_atlas.findRegion("integrator");
		public final TextureRegion knob_progress_bar = cutfruit_atlas.findRegion("knob_progress_bar");
		public final TextureRegion progress_bar = cutfruit_atlas.findRegion("progress_bar");
		public final   Array<AtlasRegion>	mun = cutfruit_atlas.findRegions("mun");
		public final     Array<AtlasRegion>	bomb = cutfruit_atlas.findRegions("bomb");
		public final   Array<AtlasRegion>	countdown = cutfruit_atlas.findRegions("countdown");
		/**
		 * cutfruit1 to cutfruit18 are frame arrays, one field for each name.
		 */
		public final      Array<AtlasRegion> cutfruit1 = cutfruit_atlas.findRegions("cutfruit1");
		public final      Array<AtlasRegion> cutfruit2 = cutfruit_atlas.findRegions("cutfruit2");
		public final       Array<AtlasRegion>cutfruit3 = cutfruit_atlas.findRegions("cutfruit3");
		public final        Array<AtlasRegion>cutfruit4 = cutfruit_atlas.findRegions("cutfruit4");
		public final       Array<AtlasRegion> cutfruit5 = cutfruit_atlas.findRegions("cutfruit5");
		public final       Array<AtlasRegion> cutfruit6 = cutfruit_atlas.findRegions("cutfruit6");
		public final      Array<AtlasRegion> cutfruit7 = cutfruit_atlas.findRegions("cutfruit7");
		public final        Array<AtlasRegion> cutfruit8 = cutfruit_atlas.findRegions("cutfruit8");
		public final       Array<AtlasRegion> cutfruit9 = cutfruit_atlas.findRegions("cutfruit9");
		public final       Array<AtlasRegion>cutfruit10 = cutfruit_atlas.findRegions("cutfruit10");
		public final       Array<AtlasRegion> cutfruit11 = cutfruit_atlas.findRegions("cutfruit11");
		public final        Array<AtlasRegion>cutfruit12 = cutfruit_atlas.findRegions("cutfruit12");
		public final       Array<AtlasRegion>cutfruit13 = cutfruit_atlas.findRegions("cutfruit13");
		public final        Array<AtlasRegion>cutfruit14 = cutfruit_atlas.findRegions("cutfruit14");
		public final       Array<AtlasRegion>cutfruit15 = cutfruit_atlas.findRegions("cutfruit15");
		public final       Array<AtlasRegion>cutfruit16 = cutfruit_atlas.findRegions("cutfruit16");
		public final       Array<AtlasRegion>cutfruit17 = cutfruit_atlas.findRegions("cutfruit17");
		public final       Array<AtlasRegion>cutfruit18 = cutfruit_atlas.findRegions("cutfruit18");
		public final       Array<AtlasRegion>knifelight = cutfruit_atlas.findRegions("knifelight");
		//----------------popup----
		public final TextureAtlas popupaltas = mAssetManager.get("atlas/popupct.atlas",TextureAtlas.class);
		public final Array<AtlasRegion>	popup = popupaltas.findRegions("popup");
		public final   TextureRegion num_bg = popupaltas.findRegion("num_bg");
		public final   TextureRegion shar_bg = popupaltas.findRegion("shar_bg");
		public final TextureRegion   home = popupaltas.findRegion("home");
		public final TextureRegion   restar = popupaltas.findRegion("restar");
		/**
		 * star1 to star3 read regions named shar1 to shar3 from popupct.atlas.
		 */
		public final   TextureRegion   star1 = popupaltas.findRegion("shar1");
		public final 	 TextureRegion star2 = popupaltas.findRegion("shar2");
		public final    TextureRegion star3 = popupaltas.findRegion("shar3");
		//-----------sound-----------
		public final Sound sgo = mAssetManager.get("music/go.mp3", Sound.class);
		public final Sound slihua = mAssetManager.get("music/lihua.mp3", Sound.class);
		public final  Sound sknifelight = mAssetManager.get("music/knifelight.mp3", Sound.class);
		public final Sound scutfruit = mAssetManager.get("music/cutfruit.mp3", Sound.class);
		public final Sound  Sblast = mAssetManager.get("music/blast.WAV", Sound.class);

	}

    /**
     * Fields are set in the constructor; fanfanle_atlas and celebrate_atlas are package-private.
     */
    public class AssetgetAnimalFanFanLeSource {
        public final Sound slihua;
        public final Sound sgamefail;

        public final Sound sCompfaile;
        public final Sound sComppass;
        public final TextureRegion fruit[];

        //拼图素材
        TextureAtlas fanfanle_atlas;
        TextureAtlas celebrate_atlas;
        public final TextureRegion fanfanle_bg;
        public final TextureRegion mark, knob_progress_bar;
        /**
         * Three frame arrays declared together, all read from celebrate.atlas.
         */
        public final Array<AtlasRegion> fireworks,lighteffect, tigerjump;
        public final Array<AtlasRegion> tigertears;
        public final TextureRegion challengeailure;
        public final Array<AtlasRegion> aperture;
        public final TextureRegion progress_bar,translucent_bg;
        public final TextureRegion stage_bg;

        public AssetgetAnimalFanFanLeSource() {
            //拼图素材初始化
            fanfanle_atlas =
                    mAssetManager.get("atlas/animalfanfanle.atlas", TextureAtlas.class);
            celebrate_atlas =
                    mAssetManager.get("atlas/celebrate.atlas", TextureAtlas.class);
            fanfanle_bg = fanfanle_atlas.findRegion("fanfanle_bg");
            translucent_bg = celebrate_atlas.findRegion("translucent_bg");
            stage_bg = celebrate_atlas.findRegion("stage_bg");
            mark = fanfanle_atlas.findRegion("mark");
            knob_progress_bar = fanfanle_atlas.findRegion("knob_progress_bar");
            progress_bar = fanfanle_atlas.findRegion("progress_bar");
            aperture = fanfanle_atlas.findRegions("aperture");

            fireworks = celebrate_atlas.findRegions("fireworks");
            lighteffect = celebrate_atlas.findRegions("lighteffect");
            tigerjump = celebrate_atlas.findRegions("tigerjump");
            tigertears = celebrate_atlas.findRegions("tigertears");
            challengeailure = celebrate_atlas.findRegion("challengeailure");

            slihua = mAssetManager.get("music/lihua.mp3", Sound.class);
            sgamefail = mAssetManager.get("music/gamefail.mp3", Sound.class);
            sCompfaile = mAssetManager.get("music/comp_faile.wav", Sound.class);
            sComppass = mAssetManager.get("music/comp_pass.mp3", Sound.class);

            // fruit[i] holds the region named animal(i+1): fruit[0] is animal1, fruit[19] is
            // animal20. The length is fixed at 20, so index 20 throws.
            fruit = new TextureRegion[20];
            fruit[0] = fanfanle_atlas.findRegion("animal1");
            fruit[1] = fanfanle_atlas.findRegion("animal2");
            fruit[2] = fanfanle_atlas.findRegion("animal3");
            fruit[3] = fanfanle_atlas.findRegion("animal4");
            fruit[4] = fanfanle_atlas.findRegion("animal5");
            fruit[5] = fanfanle_atlas.findRegion("animal6");
            fruit[6] = fanfanle_atlas.findRegion("animal7");
            fruit[7] = fanfanle_atlas.findRegion("animal8");
            fruit[8] = fanfanle_atlas.findRegion("animal9");
            fruit[9] = fanfanle_atlas.findRegion("animal10");
            fruit[10] = fanfanle_atlas.findRegion("animal11");
            fruit[11] = fanfanle_atlas.findRegion("animal12");
            fruit[12] = fanfanle_atlas.findRegion("animal13");
            fruit[13] = fanfanle_atlas.findRegion("animal14");
            fruit[14] = fanfanle_atlas.findRegion("animal15");
            fruit[15] = fanfanle_atlas.findRegion("animal16");
            fruit[16] = fanfanle_atlas.findRegion("animal17");
            fruit[17] = fanfanle_atlas.findRegion("animal18");
            fruit[18] = fanfanle_atlas.findRegion("animal19");
            fruit[19] = fanfanle_atlas.findRegion("animal20");




        }
    }


    /**
     * Fields are set in the constructor from animaltuotuole.atlas, animalname.atlas and the trophy
     * files.
     */
    public class AssetgetAnimalTuoTuoLeSource {

        public final Sound sCompfaile;
        public final Sound sComppass;

        TextureAtlas animaltuotuole_atlas;
        public final Array<AtlasRegion> animalbig,animalsmall,animalxulian;
        public final TextureRegion animal_bg,animal_prompt;

        TextureAtlas animalname_atlas;
        public final Array<AtlasRegion>animalname;
        public final TextureAtlas jbaltas;
        public final Array<AtlasRegion>guangxian,jiangbei;
        public final TextureRegion jb_exit,jb_home,jb_bg;
        public final Sound sjiangbei;

        public final TextureRegion gesture;


        public AssetgetAnimalTuoTuoLeSource() {
            //拼图素材初始化
            animaltuotuole_atlas =
                    mAssetManager.get("atlas/animaltuotuole.atlas", TextureAtlas.class);
            animalbig = animaltuotuole_atlas.findRegions("animalbig");
            animalsmall = animaltuotuole_atlas.findRegions("animalsmall");
            // animalxulian reads regions named animalxuxian.
            animalxulian = animaltuotuole_atlas.findRegions("animalxuxian");
            animal_bg = animaltuotuole_atlas.findRegion("animal_bg");
            animal_prompt = animaltuotuole_atlas.findRegion("animal_prompt");

            animalname_atlas =
                    mAssetManager.get("atlas/animalname.atlas", TextureAtlas.class);
            animalname = animalname_atlas.findRegions("animalname");

            gesture = new TextureRegion(mAssetManager.get("gesture.png", Texture.class));

            sCompfaile = mAssetManager.get("music/comp_faile.wav", Sound.class);
            sComppass = mAssetManager.get("music/comp_pass.mp3", Sound.class);

            jbaltas =
                    mAssetManager.get("atlas/jiangbei.atlas", TextureAtlas.class);
            guangxian = jbaltas.findRegions("guangxian");
            jiangbei = jbaltas.findRegions("jiangbei");
            jb_exit = jbaltas.findRegion("jb_exit");
            jb_home = jbaltas.findRegion("jb_home");
            jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));
            sjiangbei = mAssetManager.get("music/jiangbei.mp3", Sound.class);
        }
    }

    /**
     * Reads the pinyin hub sounds and atlas, xuepinyin_bg.jpg and three animal atlases.
     */
    public class AssetgetRenDongWuSource {
        public final Sound sthis;
        public final Sound sfind;
        public final Sound snext;

        //雪拼音公共素材
        public final TextureAtlas xpypublicatlas;
        /**
         * Single regions from the hub atlas with the same names as in AssetgetXPYPublicSource.
         */
        public final TextureRegion back, next, restar, blackboard, information_bg, translucent_bg;
        public final Array<AtlasRegion> click;
        public final Array<AtlasRegion> tiger1, tiger2;
        public final TextureRegion xuepinyin_bg;
        //此界面动物模型
        public final TextureAtlas animalatlas;
        public final TextureAtlas animaldecatlas;
        public final TextureAtlas dwcardatlas;
        public final Array<AtlasRegion> animal;
        public final Array<AtlasRegion> animaldec1,animaldec2,animaldec3;
        public final Array<AtlasRegion> dwcard;
        public AssetgetRenDongWuSource(){
            sthis = mAssetManager.get("music/this.mp3", Sound.class);
            sfind = mAssetManager.get("music/find.mp3", Sound.class);
            snext = mAssetManager.get("music/next.mp3", Sound.class);


            xpypublicatlas =
                    mAssetManager.get("atlas/xuepinyinpublicresource.atlas", TextureAtlas.class);
            back = xpypublicatlas.findRegion("back");
            next = xpypublicatlas.findRegion("next");
            restar = xpypublicatlas.findRegion("restar");
            blackboard = xpypublicatlas.findRegion("blackboard");
            information_bg = xpypublicatlas.findRegion("information_bg");
            translucent_bg = xpypublicatlas.findRegion("translucent_bg");

            click = xpypublicatlas.findRegions("click");
            tiger1 = xpypublicatlas.findRegions("tiger1");
            tiger2 = xpypublicatlas.findRegions("tiger2");
            xuepinyin_bg = new TextureRegion(mAssetManager.get("xuepinyin_bg.jpg",Texture.class));
            animalatlas = mAssetManager.get("atlas/animal.atlas",TextureAtlas.class);
            animaldecatlas = mAssetManager.get("atlas/animaldec.atlas",TextureAtlas.class);
            dwcardatlas = mAssetManager.get("atlas/dwcard.atlas",TextureAtlas.class);
            animal = animalatlas.findRegions("animal");
            animaldec1 = animaldecatlas.findRegions("animaldec1");
            animaldec2 = animaldecatlas.findRegions("animaldec2");
            animaldec3 = animaldecatlas.findRegions("animaldec3");
            dwcard = dwcardatlas.findRegions("dwcard");

        }
    }
    /**
     * Holds ten sounds, 21 animal frame arrays, food frames and two images.
     */
    public class AssetgetFeedAnimalSource {
        //方法音效
        public final Sound scat;
        public final Sound scattle;
        public final Sound schicken;
        public final Sound sdog;
        public final Sound smonkey;
        public final Sound srabbit;
        public final Sound spanda;
        public final Sound sgetmagic;
        public final Sound sright;
        public final Sound swrong;
        //图集
        public final Array<AtlasRegion> anima111,anima112,anima113;
        public final Array<AtlasRegion> anima121,anima122,anima123;
        public final Array<AtlasRegion> anima131,anima132,anima133;
        public final Array<AtlasRegion> anima141,anima142,anima143;
        public final Array<AtlasRegion> anima151,anima152,anima153;
        public final Array<AtlasRegion> anima161,anima162,anima163;
        public final Array<AtlasRegion> anima171,anima172,anima173;
        public final Array<AtlasRegion> food;

        TextureAtlas feedanimal_atlas;
        public final TextureRegion feedanimal_bg,gesture;


        public AssetgetFeedAnimalSource() {
            scat = mAssetManager.get("music/scat.mp3", Sound.class);
            scattle = mAssetManager.get("music/scattle.mp3", Sound.class);
            schicken = mAssetManager.get("music/schicken.mp3", Sound.class);
            sdog = mAssetManager.get("music/sdog.mp3", Sound.class);
            smonkey = mAssetManager.get("music/smonkey.mp3", Sound.class);
            srabbit = mAssetManager.get("music/srabbit.mp3", Sound.class);
            spanda = mAssetManager.get("music/spanda.mp3", Sound.class);
            sgetmagic = mAssetManager.get("music/getmagic.mp3", Sound.class);
            sright = mAssetManager.get("music/right.mp3", Sound.class);
            swrong = mAssetManager.get("music/wrong.mp3", Sound.class);

            feedanimal_atlas =
                    mAssetManager.get("atlas/feedanimal.atlas", TextureAtlas.class);

            // Each findRegions call returns the frames of that name sorted by index, empty when
            // absent.
            anima111 = feedanimal_atlas.findRegions("cat1");
            anima112 = feedanimal_atlas.findRegions("cat2");
            anima113 = feedanimal_atlas.findRegions("cat3");

            anima121 = feedanimal_atlas.findRegions("cattle1");
            anima122 = feedanimal_atlas.findRegions("cattle2");
            anima123 = feedanimal_atlas.findRegions("cattle3");

            anima131 = feedanimal_atlas.findRegions("chicken1");
            anima132 = feedanimal_atlas.findRegions("chicken2");
            anima133 = feedanimal_atlas.findRegions("chicken3");

            anima141 = feedanimal_atlas.findRegions("dog1");
            anima142 = feedanimal_atlas.findRegions("dog2");
            anima143 = feedanimal_atlas.findRegions("dog3");

            anima151 = feedanimal_atlas.findRegions("monkey1");
            anima152 = feedanimal_atlas.findRegions("monkey2");
            anima153 = feedanimal_atlas.findRegions("monkey3");

            anima161 = feedanimal_atlas.findRegions("panda1");
            anima162 = feedanimal_atlas.findRegions("panda2");
            anima163 = feedanimal_atlas.findRegions("panda3");

            anima171 = feedanimal_atlas.findRegions("rabbit1");
            anima172 = feedanimal_atlas.findRegions("rabbit2");
            anima173 = feedanimal_atlas.findRegions("rabbit3");

            food = feedanimal_atlas.findRegions("food");
            feedanimal_bg = new TextureRegion(mAssetManager.get("feedanimal.jpg",Texture.class));
            gesture = new TextureRegion(mAssetManager.get("gesture.png", Texture.class));
        }
    }

    /**
     * Holds the Music, one atlas with single regions and frame arrays, and 20 sounds.
     */
    public class AssetgetGrowFruitSource {
        public final Music growfruitbg;
        TextureAtlas growfruit_atlas;
        public final TextureRegion growfruit_bg;
        public final TextureRegion seed, toolbar, shovel, sprinkler,fertilizer, sun, plus;//工具栏
        public final Array<AtlasRegion> insecticide;
        public final Array<AtlasRegion> basketbg, animbasket, animdust, animfertilizer, animworm, animsprinkler, animsun;
        public final TextureRegion basket;

        public final TextureRegion fruit1, fruit2, fruit3, fruit4, fruit5, fruit6, fruit7, fruit8;
        public final Array<AtlasRegion> mulfruit1, mulfruit2, mulfruit3, mulfruit4, mulfruit5, mulfruit6, mulfruit7, mulfruit8;
        public final Array<AtlasRegion> prompt;
        public final Array<AtlasRegion> wetland;


        public final TextureRegion seed_bg;//种子背景
        public final TextureRegion seed1,seed2,seed3,seed4,seed5,seed6,seed7,seed8;//种子1.2/3/4/5........
        public final Sound sfertilizer;
        public final Sound sinsecticide;
        public final Sound sshovel;
        public final Sound ssprinkler;
        public final Sound ssun;
        public final Sound sseed1;
        public final Sound sseed2;
        public final Sound sseed3;
        public final Sound sseed4;
        public final Sound sseed5;
        public final Sound sseed6;
        public final Sound sseed7;
        public final Sound sseed8;
        public final Sound bumperharvest;
        public final Sound endthevictory;
        public final Sound fruitland;
        public final Sound pests;
        public final Sound plantgrowth;
        public final Sound starsbg;
        public final Sound thefruitisripe;


        public AssetgetGrowFruitSource() {
            growfruitbg = mAssetManager.get("music/growfruitbg.mp3", Music.class);
            growfruit_atlas =mAssetManager.get("atlas/growfruit.atlas", TextureAtlas.class);

            growfruit_bg = growfruit_atlas.findRegion("growfruit_bg");
            seed = growfruit_atlas.findRegion("seed");
            toolbar = growfruit_atlas.findRegion("toolbar");
            shovel = growfruit_atlas.findRegion("shovel");
            // sprinkler reads region sprinkle and fertilizer reads fertilize, while animsprinkler
            // and animfertilizer below read sprinkler and fertilizer.
            sprinkler = growfruit_atlas.findRegion("sprinkle");
            fertilizer =  growfruit_atlas.findRegion("fertilize");

            // sun reads the region named sunr; animsun reads frames named sun.
            sun = growfruit_atlas.findRegion("sunr");
            // fruit1 to fruit8 read single regions named pickfruit1 to pickfruit8, while mulfruit1
            // to mulfruit8 read frame arrays named fruit1 to fruit8.
            fruit1 = growfruit_atlas.findRegion("pickfruit1");
            fruit2 = growfruit_atlas.findRegion("pickfruit2");
            fruit3 = growfruit_atlas.findRegion("pickfruit3");
            fruit4 = growfruit_atlas.findRegion("pickfruit4");
            fruit5 = growfruit_atlas.findRegion("pickfruit5");
            fruit6 = growfruit_atlas.findRegion("pickfruit6");
            fruit7 = growfruit_atlas.findRegion("pickfruit7");
            fruit8 = growfruit_atlas.findRegion("pickfruit8");

            seed_bg = growfruit_atlas.findRegion("seed_bg");
            seed1 = growfruit_atlas.findRegion("seed1");
            seed2 = growfruit_atlas.findRegion("seed2");
            seed3 = growfruit_atlas.findRegion("seed3");
            seed4 = growfruit_atlas.findRegion("seed4");
            seed5 = growfruit_atlas.findRegion("seed5");
            seed6 = growfruit_atlas.findRegion("seed6");
            seed7 = growfruit_atlas.findRegion("seed7");
            seed8 = growfruit_atlas.findRegion("seed8");

            animbasket = growfruit_atlas.findRegions("basket");
            animdust = growfruit_atlas.findRegions("dust");
            animfertilizer = growfruit_atlas.findRegions("fertilizer");
            animworm = growfruit_atlas.findRegions("worm");
            animsprinkler = growfruit_atlas.findRegions("sprinkler");
            animsun = growfruit_atlas.findRegions("sun");

            mulfruit1 = growfruit_atlas.findRegions("fruit1");
            mulfruit2 = growfruit_atlas.findRegions("fruit2");
            mulfruit3 = growfruit_atlas.findRegions("fruit3");
            mulfruit4 = growfruit_atlas.findRegions("fruit4");
            mulfruit5 = growfruit_atlas.findRegions("fruit5");
            mulfruit6 = growfruit_atlas.findRegions("fruit6");
            mulfruit7 = growfruit_atlas.findRegions("fruit7");
            mulfruit8 = growfruit_atlas.findRegions("fruit8");
            plus = growfruit_atlas.findRegion("plus");
            prompt = growfruit_atlas.findRegions("prompt");
            wetland = growfruit_atlas.findRegions("wetland");
            insecticide = growfruit_atlas.findRegions("insecticide");// 农药

            // basket is the first region named basket in the atlas, while animbasket holds all of
            // them in index order.
            basket = growfruit_atlas.findRegion("basket");
            basketbg = growfruit_atlas.findRegions("basketbg");
            sfertilizer = mAssetManager.get("music/fertilizer.mp3", Sound.class);
            sinsecticide = mAssetManager.get("music/insecticide.mp3", Sound.class);
            sshovel = mAssetManager.get("music/shovel.mp3", Sound.class);
            ssprinkler = mAssetManager.get("music/sprinkler.mp3", Sound.class);
            ssun = mAssetManager.get("music/sun.mp3", Sound.class);
            sseed1 = mAssetManager.get("music/seed1.mp3", Sound.class);
            sseed2 = mAssetManager.get("music/seed2.mp3", Sound.class);
            sseed3 = mAssetManager.get("music/seed3.mp3", Sound.class);
            sseed4 = mAssetManager.get("music/seed4.mp3", Sound.class);
            sseed5 = mAssetManager.get("music/seed5.mp3", Sound.class);
            sseed6 = mAssetManager.get("music/seed6.mp3", Sound.class);
            sseed7 = mAssetManager.get("music/seed7.mp3", Sound.class);
            sseed8 = mAssetManager.get("music/seed8.mp3", Sound.class);
            bumperharvest = mAssetManager.get("music/bumperharvest.mp3", Sound.class);
            endthevictory = mAssetManager.get("music/endthevictory.mp3", Sound.class);
            fruitland = mAssetManager.get("music/fruitland.mp3", Sound.class);
            pests = mAssetManager.get("music/pests.mp3", Sound.class);
            plantgrowth = mAssetManager.get("music/plantgrowth.mp3", Sound.class);
            starsbg = mAssetManager.get("music/starsbg.mp3", Sound.class);
            thefruitisripe = mAssetManager.get("music/thefruitisripe.mp3", Sound.class);

        }
    }

  /**
   * Nine levels cp1 to cp9, each with single z regions and s, p and pw frame arrays; level 1 has
   * two z regions, levels 2 to 9 have three.
   */
  public class AssetgetShapeSource {
    public final TextureAtlas shapeatlas;
    public final Array<TextureAtlas.AtlasRegion> backplane;

    public final TextureRegion cp1z1;
    public final TextureRegion cp1z2;
    public final Array<TextureAtlas.AtlasRegion> cp1s;
    public final Array<TextureAtlas.AtlasRegion> cp1p;
    public final Array<TextureAtlas.AtlasRegion> cp1pw;

    public final TextureRegion cp2z1;
    public final TextureRegion cp2z2;
    public final TextureRegion cp2z3;
    public final Array<TextureAtlas.AtlasRegion> cp2s;
    public final Array<TextureAtlas.AtlasRegion> cp2p;
    public final Array<TextureAtlas.AtlasRegion> cp2pw;

    public final TextureRegion cp3z1;
    public final TextureRegion cp3z2;
    public final TextureRegion cp3z3;
    public final Array<TextureAtlas.AtlasRegion> cp3s;
    public final Array<TextureAtlas.AtlasRegion> cp3p;
    public final Array<TextureAtlas.AtlasRegion> cp3pw;

    public final TextureRegion cp4z1;
    public final TextureRegion cp4z2;
    public final TextureRegion cp4z3;
    public final Array<TextureAtlas.AtlasRegion> cp4s;
    public final Array<TextureAtlas.AtlasRegion> cp4p;
    public final Array<TextureAtlas.AtlasRegion> cp4pw;

    public final TextureRegion cp5z1;
    public final TextureRegion cp5z2;
    public final TextureRegion cp5z3;
    public final Array<TextureAtlas.AtlasRegion> cp5s;
    public final Array<TextureAtlas.AtlasRegion> cp5p;
    public final Array<TextureAtlas.AtlasRegion> cp5pw;

    public final TextureRegion cp6z1;
    public final TextureRegion cp6z2;
    public final TextureRegion cp6z3;
    public final Array<TextureAtlas.AtlasRegion> cp6s;
    public final Array<TextureAtlas.AtlasRegion> cp6p;
    public final Array<TextureAtlas.AtlasRegion> cp6pw;

    public final TextureRegion cp7z1;
    public final TextureRegion cp7z2;
    public final TextureRegion cp7z3;
    public final Array<TextureAtlas.AtlasRegion> cp7s;
    public final Array<TextureAtlas.AtlasRegion> cp7p;
    public final Array<TextureAtlas.AtlasRegion> cp7pw;

    public final TextureRegion cp8z1;
    public final TextureRegion cp8z2;
    public final TextureRegion cp8z3;
    public final Array<TextureAtlas.AtlasRegion> cp8s;
    public final Array<TextureAtlas.AtlasRegion> cp8p;
    public final Array<TextureAtlas.AtlasRegion> cp8pw;

    public final TextureRegion cp9z1;
    public final TextureRegion cp9z2;
    public final TextureRegion cp9z3;
    public final Array<TextureAtlas.AtlasRegion> cp9s;
    public final Array<TextureAtlas.AtlasRegion> cp9p;
    public final Array<TextureAtlas.AtlasRegion> cp9pw;

    /**
     * Fetches the atlas once and resolves 56 entries from it: backplane plus six or five per
     * level.
     */
    public AssetgetShapeSource() {
      shapeatlas = mAssetManager.get("atlas/shape.atlas",TextureAtlas.class);;
      backplane = shapeatlas.findRegions("backplane");
      cp1z1 = shapeatlas.findRegion("cp1z1");
      cp1z2 = shapeatlas.findRegion("cp1z2");
      cp1s = shapeatlas.findRegions("cp1s");
      cp1p = shapeatlas.findRegions("cp1p");
      cp1pw = shapeatlas.findRegions("cp1pw");

      cp2z1 = shapeatlas.findRegion("cp2z1");
      cp2z2 = shapeatlas.findRegion("cp2z2");
      cp2z3 = shapeatlas.findRegion("cp2z3");
      cp2s = shapeatlas.findRegions("cp2s");
      cp2p = shapeatlas.findRegions("cp2p");
      cp2pw = shapeatlas.findRegions("cp2pw");

      cp3z1 = shapeatlas.findRegion("cp3z1");
      cp3z2 = shapeatlas.findRegion("cp3z2");
      cp3z3 = shapeatlas.findRegion("cp3z3");
      cp3s = shapeatlas.findRegions("cp3s");
      cp3p = shapeatlas.findRegions("cp3p");
      cp3pw = shapeatlas.findRegions("cp3pw");

      cp4z1 = shapeatlas.findRegion("cp4z1");
      cp4z2 = shapeatlas.findRegion("cp4z2");
      cp4z3 = shapeatlas.findRegion("cp4z3");
      cp4s = shapeatlas.findRegions("cp4s");
      cp4p = shapeatlas.findRegions("cp4p");
      cp4pw = shapeatlas.findRegions("cp4pw");

      cp5z1 = shapeatlas.findRegion("cp5z1");
      cp5z2 = shapeatlas.findRegion("cp5z2");
      cp5z3 = shapeatlas.findRegion("cp5z3");
      cp5s = shapeatlas.findRegions("cp5s");
      cp5p = shapeatlas.findRegions("cp5p");
      cp5pw = shapeatlas.findRegions("cp5pw");

      cp6z1 = shapeatlas.findRegion("cp6z1");
      cp6z2 = shapeatlas.findRegion("cp6z2");
      cp6z3 = shapeatlas.findRegion("cp6z3");
      cp6s = shapeatlas.findRegions("cp6s");
      cp6p = shapeatlas.findRegions("cp6p");
      cp6pw = shapeatlas.findRegions("cp6pw");

      cp7z1 = shapeatlas.findRegion("cp7z1");
      cp7z2 = shapeatlas.findRegion("cp7z2");
      cp7z3 = shapeatlas.findRegion("cp7z3");
      cp7s = shapeatlas.findRegions("cp7s");
      cp7p = shapeatlas.findRegions("cp7p");
      cp7pw = shapeatlas.findRegions("cp7pw");

      cp8z1 = shapeatlas.findRegion("cp8z1");
      cp8z2 = shapeatlas.findRegion("cp8z2");
      cp8z3 = shapeatlas.findRegion("cp8z3");
      cp8s = shapeatlas.findRegions("cp8s");
      cp8p = shapeatlas.findRegions("cp8p");
      cp8pw = shapeatlas.findRegions("cp8pw");

      cp9z1 = shapeatlas.findRegion("cp9z1");
      cp9z2 = shapeatlas.findRegion("cp9z2");
      cp9z3 = shapeatlas.findRegion("cp9z3");
      cp9s = shapeatlas.findRegions("cp9s");
      cp9p = shapeatlas.findRegions("cp9p");
      cp9pw = shapeatlas.findRegions("cp9pw");

    }
  }

  /**
   * Nine levels like the shape holder, but levels 1 to 4 have two z regions and levels 5 to 9
   * three.
   */
  public class AssetgetLogicSource {
    public final TextureAtlas logicatlas;
    public final Array<TextureAtlas.AtlasRegion> backplane;

    public final TextureRegion cp1z1;
    public final TextureRegion cp1z2;
    public final Array<TextureAtlas.AtlasRegion> cp1s;
    public final Array<TextureAtlas.AtlasRegion> cp1p;
    public final Array<TextureAtlas.AtlasRegion> cp1pw;

    public final TextureRegion cp2z1;
    public final TextureRegion cp2z2;
    public final Array<TextureAtlas.AtlasRegion> cp2s;
    public final Array<TextureAtlas.AtlasRegion> cp2p;
    public final Array<TextureAtlas.AtlasRegion> cp2pw;

    public final TextureRegion cp3z1;
    public final TextureRegion cp3z2;
    public final Array<TextureAtlas.AtlasRegion> cp3s;
    public final Array<TextureAtlas.AtlasRegion> cp3p;
    public final Array<TextureAtlas.AtlasRegion> cp3pw;

    public final TextureRegion cp4z1;
    public final TextureRegion cp4z2;
    public final Array<TextureAtlas.AtlasRegion> cp4s;
    public final Array<TextureAtlas.AtlasRegion> cp4p;
    public final Array<TextureAtlas.AtlasRegion> cp4pw;

    public final TextureRegion cp5z1;
    public final TextureRegion cp5z2;
    public final TextureRegion cp5z3;
    public final Array<TextureAtlas.AtlasRegion> cp5s;
    public final Array<TextureAtlas.AtlasRegion> cp5p;
    public final Array<TextureAtlas.AtlasRegion> cp5pw;

    public final TextureRegion cp6z1;
    public final TextureRegion cp6z2;
    public final TextureRegion cp6z3;
    public final Array<TextureAtlas.AtlasRegion> cp6s;
    public final Array<TextureAtlas.AtlasRegion> cp6p;
    public final Array<TextureAtlas.AtlasRegion> cp6pw;

    public final TextureRegion cp7z1;
    public final TextureRegion cp7z2;
    public final TextureRegion cp7z3;
    public final Array<TextureAtlas.AtlasRegion> cp7s;
    public final Array<TextureAtlas.AtlasRegion> cp7p;
    public final Array<TextureAtlas.AtlasRegion> cp7pw;

    public final TextureRegion cp8z1;
    public final TextureRegion cp8z2;
    public final TextureRegion cp8z3;
    public final Array<TextureAtlas.AtlasRegion> cp8s;
    public final Array<TextureAtlas.AtlasRegion> cp8p;
    public final Array<TextureAtlas.AtlasRegion> cp8pw;

    public final TextureRegion cp9z1;
    public final TextureRegion cp9z2;
    public final TextureRegion cp9z3;
    public final Array<TextureAtlas.AtlasRegion> cp9s;
    public final Array<TextureAtlas.AtlasRegion> cp9p;
    public final Array<TextureAtlas.AtlasRegion> cp9pw;

    /**
     * Fetches logic.atlas once and resolves its regions level by level.
     */
    public AssetgetLogicSource() {
      logicatlas = mAssetManager.get("atlas/logic.atlas",TextureAtlas.class);;
      backplane = logicatlas.findRegions("backplane");
      cp1z1 = logicatlas.findRegion("cp1z1");
      cp1z2 = logicatlas.findRegion("cp1z2");
      cp1s = logicatlas.findRegions("cp1s");
      cp1p = logicatlas.findRegions("cp1p");
      cp1pw = logicatlas.findRegions("cp1pw");

      cp2z1 = logicatlas.findRegion("cp2z1");
      cp2z2 = logicatlas.findRegion("cp2z2");
      cp2s = logicatlas.findRegions("cp2s");
      cp2p = logicatlas.findRegions("cp2p");
      cp2pw = logicatlas.findRegions("cp2pw");

      cp3z1 = logicatlas.findRegion("cp3z1");
      cp3z2 = logicatlas.findRegion("cp3z2");
      cp3s = logicatlas.findRegions("cp3s");
      cp3p = logicatlas.findRegions("cp3p");
      cp3pw = logicatlas.findRegions("cp3pw");

      cp4z1 = logicatlas.findRegion("cp4z1");
      cp4z2 = logicatlas.findRegion("cp4z2");
      cp4s = logicatlas.findRegions("cp4s");
      cp4p = logicatlas.findRegions("cp4p");
      cp4pw = logicatlas.findRegions("cp4pw");

      cp5z1 = logicatlas.findRegion("cp5z1");
      cp5z2 = logicatlas.findRegion("cp5z2");
      cp5z3 = logicatlas.findRegion("cp5z3");
      cp5s = logicatlas.findRegions("cp5s");
      cp5p = logicatlas.findRegions("cp5p");
      cp5pw = logicatlas.findRegions("cp5pw");

      cp6z1 = logicatlas.findRegion("cp6z1");
      cp6z2 = logicatlas.findRegion("cp6z2");
      cp6z3 = logicatlas.findRegion("cp6z3");
      cp6s = logicatlas.findRegions("cp6s");
      cp6p = logicatlas.findRegions("cp6p");
      cp6pw = logicatlas.findRegions("cp6pw");

      cp7z1 = logicatlas.findRegion("cp7z1");
      cp7z2 = logicatlas.findRegion("cp7z2");
      cp7z3 = logicatlas.findRegion("cp7z3");
      cp7s = logicatlas.findRegions("cp7s");
      cp7p = logicatlas.findRegions("cp7p");
      cp7pw = logicatlas.findRegions("cp7pw");

      cp8z1 = logicatlas.findRegion("cp8z1");
      cp8z2 = logicatlas.findRegion("cp8z2");
      cp8z3 = logicatlas.findRegion("cp8z3");
      cp8s = logicatlas.findRegions("cp8s");
      cp8p = logicatlas.findRegions("cp8p");
      cp8pw = logicatlas.findRegions("cp8pw");

      cp9z1 = logicatlas.findRegion("cp9z1");
      cp9z2 = logicatlas.findRegion("cp9z2");
      cp9z3 = logicatlas.findRegion("cp9z3");
      cp9s = logicatlas.findRegions("cp9s");
      cp9p = logicatlas.findRegions("cp9p");
      cp9pw = logicatlas.findRegions("cp9pw");

    }
  }

  /**
   * Ten levels; levels 1 and 2 have two z regions, levels 3 to 10 three.
   */
  public class AssetgetDigitalSource{
    public final TextureAtlas digitalatlas;
    public final Array<TextureAtlas.AtlasRegion> backplane;

    public final TextureRegion cp1z1;
    public final TextureRegion cp1z2;
    public final Array<TextureAtlas.AtlasRegion> cp1s;
    public final Array<TextureAtlas.AtlasRegion> cp1p;
    public final Array<TextureAtlas.AtlasRegion> cp1pw;

    public final TextureRegion cp2z1;
    public final TextureRegion cp2z2;
    public final Array<TextureAtlas.AtlasRegion> cp2s;
    public final Array<TextureAtlas.AtlasRegion> cp2p;
    public final Array<TextureAtlas.AtlasRegion> cp2pw;

    public final TextureRegion cp3z1;
    public final TextureRegion cp3z2;
    public final TextureRegion cp3z3;
    public final Array<TextureAtlas.AtlasRegion> cp3s;
    public final Array<TextureAtlas.AtlasRegion> cp3p;
    public final Array<TextureAtlas.AtlasRegion> cp3pw;

    public final TextureRegion cp4z1;
    public final TextureRegion cp4z2;
    public final TextureRegion cp4z3;
    public final Array<TextureAtlas.AtlasRegion> cp4s;
    public final Array<TextureAtlas.AtlasRegion> cp4p;
    public final Array<TextureAtlas.AtlasRegion> cp4pw;

    public final TextureRegion cp5z1;
    public final TextureRegion cp5z2;
    public final TextureRegion cp5z3;
    public final Array<TextureAtlas.AtlasRegion> cp5s;
    public final Array<TextureAtlas.AtlasRegion> cp5p;
    public final Array<TextureAtlas.AtlasRegion> cp5pw;

    public final TextureRegion cp6z1;
    public final TextureRegion cp6z2;
    public final TextureRegion cp6z3;
    public final Array<TextureAtlas.AtlasRegion> cp6s;
    public final Array<TextureAtlas.AtlasRegion> cp6p;
    public final Array<TextureAtlas.AtlasRegion> cp6pw;

    public final TextureRegion cp7z1;
    public final TextureRegion cp7z2;
    public final TextureRegion cp7z3;
    public final Array<TextureAtlas.AtlasRegion> cp7s;
    public final Array<TextureAtlas.AtlasRegion> cp7p;
    public final Array<TextureAtlas.AtlasRegion> cp7pw;

    public final TextureRegion cp8z1;
    public final TextureRegion cp8z2;
    public final TextureRegion cp8z3;
    public final Array<TextureAtlas.AtlasRegion> cp8s;
    public final Array<TextureAtlas.AtlasRegion> cp8p;
    public final Array<TextureAtlas.AtlasRegion> cp8pw;

    public final TextureRegion cp9z1;
    public final TextureRegion cp9z2;
    public final TextureRegion cp9z3;
    public final Array<TextureAtlas.AtlasRegion> cp9s;
    public final Array<TextureAtlas.AtlasRegion> cp9p;
    public final Array<TextureAtlas.AtlasRegion> cp9pw;

    public final TextureRegion cp10z1;
    public final TextureRegion cp10z2;
    public final TextureRegion cp10z3;
    public final Array<TextureAtlas.AtlasRegion> cp10s;
    public final Array<TextureAtlas.AtlasRegion> cp10p;
    public final Array<TextureAtlas.AtlasRegion> cp10pw;

    /**
     * Fetches digital.atlas once and resolves its regions level by level.
     */
    public AssetgetDigitalSource() {
      digitalatlas = mAssetManager.get("atlas/digital.atlas", TextureAtlas.class);
      backplane = digitalatlas.findRegions("backplane");
      cp1z1 = digitalatlas.findRegion("cp1z1");
      cp1z2 = digitalatlas.findRegion("cp1z2");
      cp1s = digitalatlas.findRegions("cp1s");
      cp1p = digitalatlas.findRegions("cp1p");
      cp1pw = digitalatlas.findRegions("cp1pw");

      cp2z1 = digitalatlas.findRegion("cp2z1");
      cp2z2 = digitalatlas.findRegion("cp2z2");
      cp2s = digitalatlas.findRegions("cp2s");
      cp2p = digitalatlas.findRegions("cp2p");
      cp2pw = digitalatlas.findRegions("cp2pw");

      cp3z1 = digitalatlas.findRegion("cp3z1");
      cp3z2 = digitalatlas.findRegion("cp3z2");
      cp3z3 = digitalatlas.findRegion("cp3z3");
      cp3s = digitalatlas.findRegions("cp3s");
      cp3p = digitalatlas.findRegions("cp3p");
      cp3pw = digitalatlas.findRegions("cp3pw");

      cp4z1 = digitalatlas.findRegion("cp4z1");
      cp4z2 = digitalatlas.findRegion("cp4z2");
      cp4z3 = digitalatlas.findRegion("cp4z3");
      cp4s = digitalatlas.findRegions("cp4s");
      cp4p = digitalatlas.findRegions("cp4p");
      cp4pw = digitalatlas.findRegions("cp4pw");

      cp5z1 = digitalatlas.findRegion("cp5z1");
      cp5z2 = digitalatlas.findRegion("cp5z2");
      cp5z3 = digitalatlas.findRegion("cp5z3");
      cp5s = digitalatlas.findRegions("cp5s");
      cp5p = digitalatlas.findRegions("cp5p");
      cp5pw = digitalatlas.findRegions("cp5pw");

      cp6z1 = digitalatlas.findRegion("cp6z1");
      cp6z2 = digitalatlas.findRegion("cp6z2");
      cp6z3 = digitalatlas.findRegion("cp6z3");
      cp6s = digitalatlas.findRegions("cp6s");
      cp6p = digitalatlas.findRegions("cp6p");
      cp6pw = digitalatlas.findRegions("cp6pw");

      cp7z1 = digitalatlas.findRegion("cp7z1");
      cp7z2 = digitalatlas.findRegion("cp7z2");
      cp7z3 = digitalatlas.findRegion("cp7z3");
      cp7s = digitalatlas.findRegions("cp7s");
      cp7p = digitalatlas.findRegions("cp7p");
      cp7pw = digitalatlas.findRegions("cp7pw");

      cp8z1 = digitalatlas.findRegion("cp8z1");
      cp8z2 = digitalatlas.findRegion("cp8z2");
      cp8z3 = digitalatlas.findRegion("cp8z3");
      cp8s = digitalatlas.findRegions("cp8s");
      cp8p = digitalatlas.findRegions("cp8p");
      cp8pw = digitalatlas.findRegions("cp8pw");

      cp9z1 = digitalatlas.findRegion("cp9z1");
      cp9z2 = digitalatlas.findRegion("cp9z2");
      cp9z3 = digitalatlas.findRegion("cp9z3");
      cp9s = digitalatlas.findRegions("cp9s");
      cp9p = digitalatlas.findRegions("cp9p");
      cp9pw = digitalatlas.findRegions("cp9pw");

      cp10z1 = digitalatlas.findRegion("cp10z1");
      cp10z2 = digitalatlas.findRegion("cp10z2");
      cp10z3 = digitalatlas.findRegion("cp10z3");
      cp10s = digitalatlas.findRegions("cp10s");
      cp10p = digitalatlas.findRegions("cp10p");
      cp10pw = digitalatlas.findRegions("cp10pw");
    }

  }

    /**
     * Nine levels plus a plus region; level 1 has two z regions, levels 2 to 9 three.
     */
    public class AssetgetAdditionSource {
        public final TextureAtlas additionatlas;
        public final Array<TextureAtlas.AtlasRegion> backplane;
        public final TextureRegion plus;

        public final TextureRegion cp1z1;
        public final TextureRegion cp1z2;
        public final Array<TextureAtlas.AtlasRegion> cp1s;
        public final Array<TextureAtlas.AtlasRegion> cp1p;
        public final Array<TextureAtlas.AtlasRegion> cp1pw;

        public final TextureRegion cp2z1;
        public final TextureRegion cp2z2;
        public final TextureRegion cp2z3;
        public final Array<TextureAtlas.AtlasRegion> cp2s;
        public final Array<TextureAtlas.AtlasRegion> cp2p;
        public final Array<TextureAtlas.AtlasRegion> cp2pw;

        public final TextureRegion cp3z1;
        public final TextureRegion cp3z2;
        public final TextureRegion cp3z3;
        public final Array<TextureAtlas.AtlasRegion> cp3s;
        public final Array<TextureAtlas.AtlasRegion> cp3p;
        public final Array<TextureAtlas.AtlasRegion> cp3pw;

        public final TextureRegion cp4z1;
        public final TextureRegion cp4z2;
        public final TextureRegion cp4z3;
        public final Array<TextureAtlas.AtlasRegion> cp4s;
        public final Array<TextureAtlas.AtlasRegion> cp4p;
        public final Array<TextureAtlas.AtlasRegion> cp4pw;

        public final TextureRegion cp5z1;
        public final TextureRegion cp5z2;
        public final TextureRegion cp5z3;
        public final Array<TextureAtlas.AtlasRegion> cp5s;
        public final Array<TextureAtlas.AtlasRegion> cp5p;
        public final Array<TextureAtlas.AtlasRegion> cp5pw;

        public final TextureRegion cp6z1;
        public final TextureRegion cp6z2;
        public final TextureRegion cp6z3;
        public final Array<TextureAtlas.AtlasRegion> cp6s;
        public final Array<TextureAtlas.AtlasRegion> cp6p;
        public final Array<TextureAtlas.AtlasRegion> cp6pw;

        public final TextureRegion cp7z1;
        public final TextureRegion cp7z2;
        public final TextureRegion cp7z3;
        public final Array<TextureAtlas.AtlasRegion> cp7s;
        public final Array<TextureAtlas.AtlasRegion> cp7p;
        public final Array<TextureAtlas.AtlasRegion> cp7pw;

        public final TextureRegion cp8z1;
        public final TextureRegion cp8z2;
        public final TextureRegion cp8z3;
        public final Array<TextureAtlas.AtlasRegion> cp8s;
        public final Array<TextureAtlas.AtlasRegion> cp8p;
        public final Array<TextureAtlas.AtlasRegion> cp8pw;

        public final TextureRegion cp9z1;
        public final TextureRegion cp9z2;
        public final TextureRegion cp9z3;
        public final Array<TextureAtlas.AtlasRegion> cp9s;
        public final Array<TextureAtlas.AtlasRegion> cp9p;
        public final Array<TextureAtlas.AtlasRegion> cp9pw;

        /**
         * Fetches addition.atlas once and resolves its regions level by level.
         */
        public AssetgetAdditionSource() {
            additionatlas = mAssetManager.get("atlas/addition.atlas",
                    TextureAtlas.class);
            backplane = additionatlas.findRegions("backplane");
            plus = additionatlas.findRegion("plus");

            cp1z1 = additionatlas.findRegion("cp1z1");
            cp1z2 = additionatlas.findRegion("cp1z2");
            cp1s = additionatlas.findRegions("cp1s");
            cp1p = additionatlas.findRegions("cp1p");
            cp1pw = additionatlas.findRegions("cp1pw");

            cp2z1 = additionatlas.findRegion("cp2z1");
            cp2z2 = additionatlas.findRegion("cp2z2");
            cp2z3 = additionatlas.findRegion("cp2z3");
            cp2s = additionatlas.findRegions("cp2s");
            cp2p = additionatlas.findRegions("cp2p");
            cp2pw = additionatlas.findRegions("cp2pw");

            cp3z1 = additionatlas.findRegion("cp3z1");
            cp3z2 = additionatlas.findRegion("cp3z2");
            cp3z3 = additionatlas.findRegion("cp3z3");
            cp3s = additionatlas.findRegions("cp3s");
            cp3p = additionatlas.findRegions("cp3p");
            cp3pw = additionatlas.findRegions("cp3pw");

            cp4z1 = additionatlas.findRegion("cp4z1");
            cp4z2 = additionatlas.findRegion("cp4z2");
            cp4z3 = additionatlas.findRegion("cp4z3");
            cp4s = additionatlas.findRegions("cp4s");
            cp4p = additionatlas.findRegions("cp4p");
            cp4pw = additionatlas.findRegions("cp4pw");

            cp5z1 = additionatlas.findRegion("cp5z1");
            cp5z2 = additionatlas.findRegion("cp5z2");
            cp5z3 = additionatlas.findRegion("cp5z3");
            cp5s = additionatlas.findRegions("cp5s");
            cp5p = additionatlas.findRegions("cp5p");
            cp5pw = additionatlas.findRegions("cp5pw");

            cp6z1 = additionatlas.findRegion("cp6z1");
            cp6z2 = additionatlas.findRegion("cp6z2");
            cp6z3 = additionatlas.findRegion("cp6z3");
            cp6s = additionatlas.findRegions("cp6s");
            cp6p = additionatlas.findRegions("cp6p");
            cp6pw = additionatlas.findRegions("cp6pw");

            cp7z1 = additionatlas.findRegion("cp7z1");
            cp7z2 = additionatlas.findRegion("cp7z2");
            cp7z3 = additionatlas.findRegion("cp7z3");
            cp7s = additionatlas.findRegions("cp7s");
            cp7p = additionatlas.findRegions("cp7p");
            cp7pw = additionatlas.findRegions("cp7pw");

            cp8z1 = additionatlas.findRegion("cp8z1");
            cp8z2 = additionatlas.findRegion("cp8z2");
            cp8z3 = additionatlas.findRegion("cp8z3");
            cp8s = additionatlas.findRegions("cp8s");
            cp8p = additionatlas.findRegions("cp8p");
            cp8pw = additionatlas.findRegions("cp8pw");

            cp9z1 = additionatlas.findRegion("cp9z1");
            cp9z2 = additionatlas.findRegion("cp9z2");
            cp9z3 = additionatlas.findRegion("cp9z3");
            cp9s = additionatlas.findRegions("cp9s");
            cp9p = additionatlas.findRegions("cp9p");
            cp9pw = additionatlas.findRegions("cp9pw");
        }
    }

    /**
     * Holds the pattern game's Music, select sound, two atlases and zgl_bg.jpg.
     */
    public class AssetgetZhaoGuiLvSource {
        /**
         * 音乐
         */
        public final Music mMainbg2;
        public final Sound sSelect;

        /**
         * 图片
         */
        public final TextureAtlas checkpoint;
        public final TextureRegion mainmenu_bg2;

        public final TextureRegion menu1, menu2, menu3, menu4, checkpoint_bg,
                checkpoint_bg2, checkpoint_close, checkpoint_star,
                checkpoint_start;

        /*关卡界面的卡牌区域*/
        public final Array<TextureAtlas.AtlasRegion> title, checkpoint1,
                checkpoint2, checkpoint3, checkpoint4, checkpoint5, checkpoint6,
                checkpoint7, checkpoint8, checkpoint9, checkpoint10;

        /*切图集合*/
        public final TextureAtlas popupsatlas;
        public final TextureRegion popup_bg2;
        public final TextureRegion popup_home;
        public final TextureRegion popup_restart;
        public final TextureRegion popup_next;
        public final Array<TextureAtlas.AtlasRegion> popupanim;
        public final TextureRegion zgl_bg;

        public AssetgetZhaoGuiLvSource() {
            mMainbg2 = mAssetManager.get("music/main_bg2.mp3",
                    Music.class);
            sSelect = mAssetManager.get("music/select.mp3",Sound.class);
            checkpoint = mAssetManager.get(
                    "atlas/checkpoint.atlas", TextureAtlas.class);
            // mainmenu_bg2 reads the region named mainmenu_bg from checkpoint.atlas, a different
            // source from the main set's mainmenu_bg.jpg.
            mainmenu_bg2 = checkpoint.findRegion("mainmenu_bg");
            menu1 = checkpoint.findRegion("menu1");
            menu2 = checkpoint.findRegion("menu2");
            menu3 = checkpoint.findRegion("menu3");
            menu4 = checkpoint.findRegion("menu4");
            checkpoint_bg = checkpoint.findRegion("checkpoint_bg");
            checkpoint_bg2 = checkpoint.findRegion("checkpoint_bg2");
            checkpoint_close = checkpoint.findRegion("checkpoint_close");
            checkpoint_star = checkpoint.findRegion("checkpoint_star");
            checkpoint_start = checkpoint.findRegion("checkpoint_start");
            // title and checkpoint1 to checkpoint10 are frame arrays sorted by index.
            title = checkpoint.findRegions("title");
            checkpoint1 = checkpoint.findRegions("checkpoint1");
            checkpoint2 = checkpoint.findRegions("checkpoint2");
            checkpoint3 = checkpoint.findRegions("checkpoint3");
            checkpoint4 = checkpoint.findRegions("checkpoint4");
            checkpoint5 = checkpoint.findRegions("checkpoint5");
            checkpoint6 = checkpoint.findRegions("checkpoint6");
            checkpoint7 = checkpoint.findRegions("checkpoint7");
            checkpoint8 = checkpoint.findRegions("checkpoint8");
            checkpoint9 = checkpoint.findRegions("checkpoint9");
            checkpoint10 = checkpoint.findRegions("checkpoint10");
            popupsatlas = mAssetManager.get("atlas/popups.atlas",
                    TextureAtlas.class);
            // popup_bg2 reads the region named popup_bg from popups.atlas.
            popup_bg2 = popupsatlas.findRegion("popup_bg");
            popup_home = popupsatlas.findRegion("popup_home");
            popup_restart = popupsatlas.findRegion("popup_restart");
            popup_next = popupsatlas.findRegion("popup_next");
            popupanim = popupsatlas.findRegions("popupanim");
            zgl_bg = new TextureRegion(mAssetManager.get("zgl_bg.jpg",
                    Texture.class));
        }
    }

    /**
     * Holds the comparison atlas, four single regions, two sounds and seven five-slot food arrays.
     */
    public class AssetgetBiYiBiSource {

        public final TextureAtlas biyibiatlas;
        public final TextureRegion biyibi_bg;
        public final TextureRegion less;
        public final TextureRegion more;
        public final TextureRegion right;
        public final TextureRegion wrong;

        public final Sound sless;
        public final Sound smore;

        /**
         * 食物盘子的汇集区域
         */
        public final TextureRegion food1[];
        public final TextureRegion food2[];
        public final TextureRegion food3[];
        public final TextureRegion food4[];
        public final TextureRegion food5[];
        public final TextureRegion food6[];
        public final TextureRegion food7[];

        public AssetgetBiYiBiSource() {
            biyibiatlas = mAssetManager.get("atlas/biyibi.atlas", TextureAtlas.class);
            biyibi_bg = biyibiatlas.findRegion("biyibi_bg");
            less = biyibiatlas.findRegion("less");
            more = biyibiatlas.findRegion("more");
            right = biyibiatlas.findRegion("right");
            wrong = biyibiatlas.findRegion("wrong");

            sless=mAssetManager.get("music/less.mp3",Sound.class);
            smore=mAssetManager.get("music/more.mp3",Sound.class);

            // Seven arrays of five slots each; foodN[M-1] holds the region named foodNM, so
            // food3[1] is food32 and food7[4] is food75.
            food1 = new TextureRegion[5];
            food2 = new TextureRegion[5];
            food3 = new TextureRegion[5];
            food4 = new TextureRegion[5];
            food5 = new TextureRegion[5];
            food6 = new TextureRegion[5];
            food7 = new TextureRegion[5];
            food1[0] = biyibiatlas.findRegion("food11");
            food1[1] = biyibiatlas.findRegion("food12");
            food1[2] = biyibiatlas.findRegion("food13");
            food1[3] = biyibiatlas.findRegion("food14");
            food1[4] = biyibiatlas.findRegion("food15");
            food2[0] = biyibiatlas.findRegion("food21");
            food2[1] = biyibiatlas.findRegion("food22");
            food2[2] = biyibiatlas.findRegion("food23");
            food2[3] = biyibiatlas.findRegion("food24");
            food2[4] = biyibiatlas.findRegion("food25");
            food3[0] = biyibiatlas.findRegion("food31");
            food3[1] = biyibiatlas.findRegion("food32");
            food3[2] = biyibiatlas.findRegion("food33");
            food3[3] = biyibiatlas.findRegion("food34");
            food3[4] = biyibiatlas.findRegion("food35");
            food4[0] = biyibiatlas.findRegion("food41");
            food4[1] = biyibiatlas.findRegion("food42");
            food4[2] = biyibiatlas.findRegion("food43");
            food4[3] = biyibiatlas.findRegion("food44");
            food4[4] = biyibiatlas.findRegion("food45");
            food5[0] = biyibiatlas.findRegion("food51");
            food5[1] = biyibiatlas.findRegion("food52");
            food5[2] = biyibiatlas.findRegion("food53");
            food5[3] = biyibiatlas.findRegion("food54");
            food5[4] = biyibiatlas.findRegion("food55");
            food6[0] = biyibiatlas.findRegion("food61");
            food6[1] = biyibiatlas.findRegion("food62");
            food6[2] = biyibiatlas.findRegion("food63");
            food6[3] = biyibiatlas.findRegion("food64");
            food6[4] = biyibiatlas.findRegion("food65");
            food7[0] = biyibiatlas.findRegion("food71");
            food7[1] = biyibiatlas.findRegion("food72");
            food7[2] = biyibiatlas.findRegion("food73");
            food7[3] = biyibiatlas.findRegion("food74");
            food7[4] = biyibiatlas.findRegion("food75");
        }
    }

    /**
     * Holds one atlas with single regions and three frame arrays, plus six sounds.
     */
    public class AssetgetArithmeticSource {
        public final TextureAtlas arithmeticatlas;
        public final TextureRegion arithmetic_bg;
        public final TextureRegion equal;
        public final TextureRegion xminus;
        public final TextureRegion xplus;
        public final TextureRegion minus;
        public final TextureRegion plus;
        public final TextureRegion fruit1;
        public final TextureRegion fruit2;
        public final TextureRegion fruit3;
        public final TextureRegion fruit4;
        public final Array<TextureAtlas.AtlasRegion> basket;
        public final Array<TextureAtlas.AtlasRegion> shuzi;
        public final Array<TextureAtlas.AtlasRegion> xshuzi;
        public final Sound sfinish;
        public final Sound splus;
        public final Sound sminus;
        public final Sound sequal;
        public final Sound sarithmeticprompt;

        public final Sound fadein;

        public AssetgetArithmeticSource(){
            arithmeticatlas = mAssetManager.get("atlas/arithmetic.atlas", TextureAtlas.class);
            arithmetic_bg = arithmeticatlas.findRegion("arithmetic_bg");
            equal = arithmeticatlas.findRegion("equal");
            xminus = arithmeticatlas.findRegion("xminus");
            xplus = arithmeticatlas.findRegion("xplus");
            minus = arithmeticatlas.findRegion("minus");
            plus = arithmeticatlas.findRegion("plus");
            fruit1 = arithmeticatlas.findRegion("fruit1");
            fruit2 = arithmeticatlas.findRegion("fruit2");
            fruit3 = arithmeticatlas.findRegion("fruit3");
            fruit4 = arithmeticatlas.findRegion("fruit4");
            // basket, shuzi and xshuzi are frame arrays sorted by index.
            basket = arithmeticatlas.findRegions("basket");
            shuzi = arithmeticatlas.findRegions("shuzi");
            xshuzi = arithmeticatlas.findRegions("xshuzi");

            sfinish=mAssetManager.get("music/finish.mp3",Sound.class);
            splus=mAssetManager.get("music/plus.mp3",Sound.class);
            sminus=mAssetManager.get("music/minus.mp3",Sound.class);
            sequal=mAssetManager.get("music/equal.mp3",Sound.class);
            sarithmeticprompt =mAssetManager.get("music/arithmeticprompt.mp3",Sound.class);

            fadein = mAssetManager.get("music/fadein.mp3",Sound.class);
        }
    }

    /**
     * Holds two atlases, single regions for backgrounds, shelves, goods and boxes, two frame
     * arrays and eleven sounds.
     */
    public class AssetgetShuYiShuSource {
        public final TextureAtlas tigerjumpatlas;
        public final Array<TextureAtlas.AtlasRegion> tigerjump;
        public final Array<TextureAtlas.AtlasRegion> tigerjumpbg;

        /**
         * 数易数
         */
        public final TextureAtlas shuyishuatlas;
        public final TextureRegion shuyishu_bg1;
        public final TextureRegion shuyishu_bg2;
        public final TextureRegion shuyishu_bg;
        public final TextureRegion shelves1;
        public final TextureRegion shelves2;
        public final TextureRegion shelves3;
        public final TextureRegion shelves4;
        public final TextureRegion shelves5;
        public final TextureRegion shelves6;

        public final TextureRegion good1;
        public final TextureRegion good2;
        public final TextureRegion good3;
        public final TextureRegion good4;
        public final TextureRegion good5;
        public final TextureRegion good6;

        public final TextureRegion cashier;
        public final Array<TextureAtlas.AtlasRegion> carttiger;
        public final Array<TextureAtlas.AtlasRegion> syssz;
        public final TextureRegion cart;
        public final TextureRegion box1;
        public final TextureRegion box2;
        public final TextureRegion box3;

        public final Sound sbottle;
        public final Sound sbuy;
        public final Sound sge;
        public final Sound souye;
        public final Sound sthank;
        public final Sound sgood1;
        public final Sound sgood2;
        public final Sound sgood3;
        public final Sound sgood4;
        public final Sound sgood5;
        public final Sound sgood6;

        public AssetgetShuYiShuSource(){
            sbottle = mAssetManager.get("music/bottle.mp3", Sound.class);
            sbuy = mAssetManager.get("music/buy.mp3", Sound.class);
            sge = mAssetManager.get("music/ge.mp3", Sound.class);
            souye = mAssetManager.get("music/ouye.mp3", Sound.class);
            sthank = mAssetManager.get("music/thank.mp3", Sound.class);
            sgood1 = mAssetManager.get("music/good1.mp3", Sound.class);
            sgood2 = mAssetManager.get("music/good2.mp3", Sound.class);
            sgood3 = mAssetManager.get("music/good3.mp3", Sound.class);
            sgood4 = mAssetManager.get("music/good4.mp3", Sound.class);
            sgood5 = mAssetManager.get("music/good5.mp3", Sound.class);
            sgood6 = mAssetManager.get("music/good6.mp3", Sound.class);

            tigerjumpatlas=mAssetManager.get("atlas/tigerjump.atlas",TextureAtlas.class);
            tigerjump = tigerjumpatlas.findRegions("tigerjump");
            tigerjumpbg = tigerjumpatlas.findRegions("tigerjumpbg");

            shuyishuatlas = mAssetManager.get("atlas/shuyishu.atlas",TextureAtlas.class);
            // Three background regions from shuyishu.atlas, with the numbered shelves and goods
            // read below.
            shuyishu_bg1 = shuyishuatlas.findRegion("shuyishu_bg1");
            shuyishu_bg2 = shuyishuatlas.findRegion("shuyishu_bg2");
            shuyishu_bg = shuyishuatlas.findRegion("shuyishu_bg");

            shelves1 = shuyishuatlas.findRegion("shelves1");
            shelves2 = shuyishuatlas.findRegion("shelves2");
            shelves3 = shuyishuatlas.findRegion("shelves3");
            shelves4 = shuyishuatlas.findRegion("shelves4");
            shelves5 = shuyishuatlas.findRegion("shelves5");
            shelves6 = shuyishuatlas.findRegion("shelves6");

            good1 = shuyishuatlas.findRegion("good1");
            good2 = shuyishuatlas.findRegion("good2");
            good3 = shuyishuatlas.findRegion("good3");
            good4 = shuyishuatlas.findRegion("good4");
            good5 = shuyishuatlas.findRegion("good5");
            good6 = shuyishuatlas.findRegion("good6");

            cashier = shuyishuatlas.findRegion("cashier");
            carttiger = shuyishuatlas.findRegions("carttiger");
            syssz = shuyishuatlas.findRegions("syssz");
            cart = shuyishuatlas.findRegion("cart");

            box1 = shuyishuatlas.findRegion("box1");
            box2 = shuyishuatlas.findRegion("box2");
            box3 = shuyishuatlas.findRegion("box3");
        }
    }

    //定义获取math firstgrade数学游戏资源

    //学数字数游戏
    public class AssetgetXueshuziSource {
        /**
         * Initializer-only; the atlas is declared first because every region field below reads it.
         */
        public final TextureAtlas xueshuziatlas = mAssetManager.get("atlas/xueshuzi.atlas", TextureAtlas.class);
        public final TextureRegion back = xueshuziatlas.findRegion("back");//返回按钮
        public final TextureRegion blackboard = xueshuziatlas.findRegion("blackboard");//黑板背景
        public final TextureRegion information_bg = xueshuziatlas.findRegion("information_bg");//左上角信息按钮背景
        public final TextureRegion next = xueshuziatlas.findRegion("next");//下一题按钮
        public final TextureRegion restar = xueshuziatlas.findRegion("restar");//重新开始按钮
        public final TextureRegion translucent_bg = xueshuziatlas.findRegion("translucent_bg");//半透明背景
        public final TextureRegion xsz_bg = xueshuziatlas.findRegion("xsz_bg");//游戏背景
        public final TextureRegion prompt_bg = xueshuziatlas.findRegion("prompt_bg");//提示背景

        public final Array<AtlasRegion> prompt = xueshuziatlas.findRegions("prompt");//提示运动图点
        public final Array<AtlasRegion> shuzi = xueshuziatlas.findRegions("shuzi");//黑板上数字
        /**
         * sz1 to sz10 are frame arrays, one field per number, not an array.
         */
        public final Array<AtlasRegion> sz1 = xueshuziatlas.findRegions("sz1");//数字1
        public final Array<AtlasRegion> sz2 = xueshuziatlas.findRegions("sz2");//数字2
        public final Array<AtlasRegion> sz3 = xueshuziatlas.findRegions("sz3");//数字3
        public final Array<AtlasRegion> sz4 = xueshuziatlas.findRegions("sz4");//数字4
        public final Array<AtlasRegion> sz5 = xueshuziatlas.findRegions("sz5");//数字5
        public final Array<AtlasRegion> sz6 = xueshuziatlas.findRegions("sz6");//数字6
        public final Array<AtlasRegion> sz7 = xueshuziatlas.findRegions("sz7");//数字7
        public final Array<AtlasRegion> sz8 = xueshuziatlas.findRegions("sz8");//数字8
        public final Array<AtlasRegion> sz9 = xueshuziatlas.findRegions("sz9");//数字9
        public final Array<AtlasRegion> sz10 = xueshuziatlas.findRegions("sz10");//数字10
        public final Array<AtlasRegion> tiger1 = xueshuziatlas.findRegions("tiger1");//老虎1
        public final Array<AtlasRegion> tiger2 = xueshuziatlas.findRegions("tiger2");//老虎2
        public final Array<AtlasRegion> click = xueshuziatlas.findRegions("click");//学数字数从1开始滚动

        /**
         * The dyd, dati and prompt sounds are numbered like their files; with no array, code
         * picking one by number has to choose the field by name.
         */
        public final Sound sdyd1 = mAssetManager.get("music/dyd1.mp3", Sound.class);//点一点
        public final Sound sdyd2 = mAssetManager.get("music/dyd2.mp3", Sound.class);//点一点
        public final Sound sdyd3 = mAssetManager.get("music/dyd3.mp3", Sound.class);//点一点
        public final Sound sdyd4 = mAssetManager.get("music/dyd4.mp3", Sound.class);//点一点
        public final Sound sdyd5 = mAssetManager.get("music/dyd5.mp3", Sound.class);//点一点
        public final Sound sdyd6 = mAssetManager.get("music/dyd6.mp3", Sound.class);//点一点
        public final Sound sdyd7 = mAssetManager.get("music/dyd7.mp3", Sound.class);//点一点
        public final Sound sdyd8 = mAssetManager.get("music/dyd8.mp3", Sound.class);//点一点
        public final Sound sdyd9 = mAssetManager.get("music/dyd9.mp3", Sound.class);//点一点
        public final Sound sdyd10 = mAssetManager.get("music/dyd10.mp3", Sound.class);//点一点

        public final Sound sdati1 = mAssetManager.get("music/dati1.mp3", Sound.class);//答题
        public final Sound sdati2 = mAssetManager.get("music/dati2.mp3", Sound.class);//答题
        public final Sound sdati3 = mAssetManager.get("music/dati3.mp3", Sound.class);//答题
        public final Sound sdati4 = mAssetManager.get("music/dati4.mp3", Sound.class);//答题
        public final Sound sdati5 = mAssetManager.get("music/dati5.mp3", Sound.class);//答题
        public final Sound sdati6 = mAssetManager.get("music/dati6.mp3", Sound.class);//答题
        public final Sound sdati7 = mAssetManager.get("music/dati7.mp3", Sound.class);//答题
        public final Sound sdati8 = mAssetManager.get("music/dati8.mp3", Sound.class);//答题
        public final Sound sdati9 = mAssetManager.get("music/dati9.mp3", Sound.class);//答题
        public final Sound sdati10 = mAssetManager.get("music/dati10.mp3", Sound.class);//答题
        public final Sound swrite = mAssetManager.get("music/write.mp3", Sound.class);//你跟我写

        public final Sound sprompt1 = mAssetManager.get("music/prompt1.mp3", Sound.class);//这是数字1
        public final Sound sprompt2 = mAssetManager.get("music/prompt2.mp3", Sound.class);//这是数字2
        public final Sound sprompt3 = mAssetManager.get("music/prompt3.mp3", Sound.class);//这是数字3
        public final Sound sprompt4 = mAssetManager.get("music/prompt4.mp3", Sound.class);//这是数字4
        public final Sound sprompt5 = mAssetManager.get("music/prompt5.mp3", Sound.class);//这是数字5
        public final Sound sprompt6 = mAssetManager.get("music/prompt6.mp3", Sound.class);//这是数字6
        public final Sound sprompt7 = mAssetManager.get("music/prompt7.mp3", Sound.class);//这是数字7
        public final Sound sprompt8 = mAssetManager.get("music/prompt8.mp3", Sound.class);//这是数字8
        public final Sound sprompt9 = mAssetManager.get("music/prompt9.mp3", Sound.class);//这是数字9
        public final Sound sprompt10 = mAssetManager.get("music/prompt10.mp3", Sound.class);//这是数字10

        public final Sound snext = mAssetManager.get("music/next.mp3", Sound.class);//你真棒我们前往下一关

    }
    //学数字数游戏公共资源
    public class AssetgetXSZPublicSource {
        /**
         * Initializer-only; eight sounds then the popup atlas and its regions.
         */
        public final Sound sbiyibi = mAssetManager.get("music/biyibi.mp3", Sound.class);//比一比我们有…个什么
        public final Sound sjiajianfa = mAssetManager.get("music/jiajianfa.mp3", Sound.class);//加减法
        public final Sound sshuyishu = mAssetManager.get("music/shuyishu.mp3", Sound.class);//数一数有几只
        public final Sound sxueshuzi = mAssetManager.get("music/xueshuzi.mp3", Sound.class);//学数字数
        public final Sound szhaoguilv = mAssetManager.get("music/zhaoguilv.mp3", Sound.class);//找规律
        public final Sound sxueshuziprompt = mAssetManager.get("music/xueshuziprompt.mp3", Sound.class);//学数字提示
        public final Sound sCompfaile = mAssetManager.get("music/comp_faile.wav", Sound.class);//失败音效
        public final Sound sComppass = mAssetManager.get("music/comp_pass.mp3", Sound.class);//通过音效

        public final Sound slihua = mAssetManager.get("music/lihua.mp3", Sound.class);//礼花

        public final TextureAtlas popupaltas = mAssetManager.get("atlas/popupa.atlas", TextureAtlas.class);

        public final Array<AtlasRegion> popup = popupaltas.findRegions("popup");//弹窗
        public final Array<AtlasRegion> medal = popupaltas.findRegions("medal");//奖牌

        public final TextureRegion popup_bg = popupaltas.findRegion("popup_bg");//弹窗背景
        public final TextureRegion home = popupaltas.findRegion("home");//返回游戏主页菜单
        public final TextureRegion restar =popupaltas.findRegion("restar");//重新开始
        /**
         * star1 to star3 read regions named shar1 to shar3 from popupa.atlas.
         */
        public final TextureRegion star1 = popupaltas.findRegion("shar1");//星星1
        public final TextureRegion star2 = popupaltas.findRegion("shar2");//星星2
        public final TextureRegion star3 = popupaltas.findRegion("shar3");//星星3

    }

    //定义获取TianDanCiSource 填单词游戏资源
    public class AssetgetTianDanCiSource {
        /**
         * Initializer-only; the atlas field comes first because the rabbit, letter and scene
         * regions below read it.
         */
        public final TextureAtlas tdcaltas = mAssetManager.get("atlas/tdc.atlas", TextureAtlas.class);

        public final Sound stiandanci_remark = mAssetManager.get("music/tiandanci_remark.mp3", Sound.class);//填单词游戏说明
        //点击水泡音效
        public final Sound sshuipao = mAssetManager.get("music/shuipao.mp3", Sound.class);
        public final Sound sqipao = mAssetManager.get("music/qipao2.mp3", Sound.class);//气泡的飞天效果

        //兔子
        public final Array<AtlasRegion> tdctuzi1 = tdcaltas.findRegions("tuzi1");
        public final Array<AtlasRegion> tdctuzi2 = tdcaltas.findRegions("tuzi2");
        public final Array<AtlasRegion> tdctuzi3 = tdcaltas.findRegions("tuzi3");
        //字母
        public final Array<AtlasRegion> tdc_zm = tdcaltas.findRegions("zimu");
        public final TextureRegion tdc_bg = tdcaltas.findRegion("tdc_bg");//背景
        public final TextureRegion tdc_baiyun = tdcaltas.findRegion("baiyun");//白云
        public final TextureRegion tdc_muban = tdcaltas.findRegion("muban");//模板
        public final TextureRegion tdc_qipao = tdcaltas.findRegion("qipao");//气泡
        public final TextureRegion tdc_next = tdcaltas.findRegion("anniu");//下一个字母按钮
        public final TextureRegion star = new TextureRegion(mAssetManager.get("star.png", Texture.class));
        public final TextureRegion a2_bg = new TextureRegion(mAssetManager.get("a2_bg.png", Texture.class));

        /**
         * The font is owned by the manager like the textures, and is freed when
         * bitmapfont/zimu.fnt is unloaded.
         */
        public final BitmapFont bitmapFont = mAssetManager.get("bitmapfont/zimu.fnt", BitmapFont.class);
        //字母图片
        public final TextureAtlas ZiMualtas= mAssetManager.get("atlas/zmpic.atlas", TextureAtlas.class);
        public final Array<AtlasRegion> ZiMu_a2 = ZiMualtas.findRegions("a2");
        public final Sound sCompfaile= mAssetManager.get("music/comp_faile.wav", Sound.class);//失败音效
        public final Sound stuzi = mAssetManager.get("music/tuzi.mp3", Sound.class);//点击兔子

        //星星
        public final TextureAtlas staraltas1 = mAssetManager.get("atlas/star1.atlas", TextureAtlas.class);

        public final TextureAtlas jbaltas = mAssetManager.get("atlas/jiangbei.atlas", TextureAtlas.class);
        public final Array<AtlasRegion> guangxian = jbaltas.findRegions("guangxian");//光线
        public final Array<AtlasRegion> jiangbei = jbaltas.findRegions("jiangbei");//奖杯
        public final TextureRegion jb_exit =  jbaltas.findRegion("jb_exit");//退出按钮
        public final TextureRegion jb_home = jbaltas.findRegion("jb_home");//返回按钮

        public final TextureRegion jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));

        public final Sound sjiangbei = mAssetManager.get("music/jiangbei.mp3", Sound.class);
    }


    //定义获取DaXiaoXieSource 大小写游戏资源
    public class AssetgetDaXiaoXieSource {

        /**
         * Initializer-only; the atlas comes first, then the balloon and frog frame arrays, nine
         * sounds and the star and trophy files.
         */
        public final TextureAtlas dxxaltas = mAssetManager.get("atlas/daxiaoxie.atlas", TextureAtlas.class);
        public final TextureRegion dxx_bg = dxxaltas.findRegion("bg");
        public final TextureRegion nextregion = new TextureRegion(mAssetManager.get("rhz_next.png", Texture.class));
        //小写字母气球
        public final Array<AtlasRegion> lqiqiu = dxxaltas.findRegions("lqiqiu");
        //大写字母气球
        public final Array<AtlasRegion> uqiqiu = dxxaltas.findRegions("uqiqiu");
        //青蛙动画
        public final Array<AtlasRegion> qingwaanim1 = dxxaltas.findRegions("qingwa1");
        //青蛙动画
        public final Array<AtlasRegion> qingwaanim2 = dxxaltas.findRegions("qingwa2");
        //青蛙动画
        public final Array<AtlasRegion> qingwaanim3 = dxxaltas.findRegions("qingwa3");
        //青蛙动画
        public final Array<AtlasRegion> qingwaanim4 = dxxaltas.findRegions("qingwa4");



        public final Sound sqingwa = mAssetManager.get("music/qingwa.mp3", Sound.class);//青蛙

        public final Sound sdaxiaoxie_remark = mAssetManager.get("music/daxiaoxie_remark.mp3", Sound.class);//大小写游戏说明
        public final Sound sCompfaile= mAssetManager.get("music/comp_faile.wav", Sound.class);//失败音效
        public final Sound sComppass = mAssetManager.get("music/comp_pass.mp3", Sound.class);//通过音效
        public final Sound sbaozha = mAssetManager.get("music/qiqiubaozha.mp3", Sound.class);//气球爆炸
        public final Sound slihua = mAssetManager.get("music/lihua.mp3", Sound.class);//礼花
        public final Sound sbaozha2 = mAssetManager.get("music/baozha.mp3", Sound.class);//爆炸声音
        public final Sound schongtian = mAssetManager.get("music/chongtian.mp3", Sound.class);//青蛙冲天
        public final Sound syanhuabaozha = mAssetManager.get("music/yanhuabaozha.mp3", Sound.class);//烟花爆炸
        public final TextureRegion handGesture = new TextureRegion(mAssetManager.get("hand_gesture.png", Texture.class));


        //星星
        public final TextureAtlas staraltas1 = mAssetManager.get("atlas/star1.atlas", TextureAtlas.class);
        public final TextureRegion star = new TextureRegion(mAssetManager.get("star.png", Texture.class));
        public final TextureAtlas jbaltas = mAssetManager.get("atlas/jiangbei.atlas", TextureAtlas.class);
        public final Array<AtlasRegion> guangxian = jbaltas.findRegions("guangxian");//光线
        public final Array<AtlasRegion> jiangbei = jbaltas.findRegions("jiangbei");//奖杯
        public final TextureRegion jb_exit =  jbaltas.findRegion("jb_exit");//退出按钮
        public final TextureRegion jb_home = jbaltas.findRegion("jb_home");//返回按钮
        public final TextureRegion jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));
        public final Sound sjiangbei = mAssetManager.get("music/jiangbei.mp3", Sound.class);
    }


    //定义获取FrogZiMu 青蛙字母游戏资源
    public class AssetgetFrogZiMuSource {
        /**
         * Initializer-only; frog_atlas comes first because the single regions and frame arrays
         * after it read it.
         */
        public final TextureAtlas frog_atlas = mAssetManager.get("atlas/frog.atlas", TextureAtlas.class);

        public final TextureRegion frog_bg = new TextureRegion(mAssetManager.get("frog_bg.jpg", Texture.class));//游戏背景
        public final TextureRegion dangci_bg = frog_atlas.findRegion("dangci_bg");//单词背景
        public final TextureRegion leaf = frog_atlas.findRegion("leaf");//叶子
        public final TextureRegion pic_bg = frog_atlas.findRegion("pic_bg");//图片背景

        public final Array<AtlasRegion> frog1 = frog_atlas.findRegions("frog1");//青蛙主角
        public final Array<AtlasRegion> frog2 = frog_atlas.findRegions("frog2");//青蛙拿字母
        public final Array<AtlasRegion> frog3 = frog_atlas.findRegions("frog3");//青蛙出水
        public final Array<AtlasRegion> frog4 = frog_atlas.findRegions("frog4");//青蛙跳
        public final Array<AtlasRegion> frog5 = frog_atlas.findRegions("frog5");//螃蟹
        public final Array<AtlasRegion> frog6 = frog_atlas.findRegions("frog6");//小青蛙
        public final Array<AtlasRegion> watergrain = frog_atlas.findRegions("watergrain");//水波纹

        public final Sound sqingwa = mAssetManager.get("music/qingwa.mp3", Sound.class);//青蛙叫声

        //字母飞过来
        public final TextureAtlas ZiMualtas= mAssetManager.get("atlas/zmpic.atlas", TextureAtlas.class);
        /**
         * Only the a2 arrays of zmpic.atlas are read here.
         */
        public final Array<AtlasRegion> ZiMu_a2 = ZiMualtas.findRegions("a2");
        //字母单词两个飞过来
        public final TextureAtlas frogzimuwordatlas= mAssetManager.get("atlas/frogzimuword.atlas", TextureAtlas.class);
        public final Array<AtlasRegion> frogzimuword = frogzimuwordatlas.findRegions("frogzimuword");

        public final TextureRegion gesture = new TextureRegion(mAssetManager.get("gesture.png", Texture.class));//手势

        //青蛙跳提示
        public final Sound qingwatiaoprompt = mAssetManager.get("music/qingwatiao_prompt.mp3", Sound.class);

        public final Sound sshuipao = mAssetManager.get("music/shuipao.mp3", Sound.class);//水泡的声音
        public final Sound sCompFaile = mAssetManager.get("music/comp_faile.wav", Sound.class);//失败音效


        public final TextureAtlas jbaltas = mAssetManager.get("atlas/jiangbei.atlas", TextureAtlas.class);
        public final Array<AtlasRegion> guangxian = jbaltas.findRegions("guangxian");//光线
        public final Array<AtlasRegion> jiangbei = jbaltas.findRegions("jiangbei");//奖杯
        public final TextureRegion jb_exit =  jbaltas.findRegion("jb_exit");//退出按钮
        public final TextureRegion jb_home = jbaltas.findRegion("jb_home");//返回按钮
        public final TextureRegion jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));
        public final Sound sjiangbei = mAssetManager.get("music/jiangbei.mp3", Sound.class);



    }
    /**
     * Initializer-only; the dadishu atlas regions are the same names AssetgetRenHanZiSource and
     * AssetgetDadishuPinYinSource read, plus the zimu letter board.
     */
    public class AssetgetDadishuZiMuSource {
        public final Sound dadishuzimu_remark = mAssetManager.get("music/dadishuzimu_remark.mp3", Sound.class);//地鼠开始声音
        public final Sound sbeat = mAssetManager.get("music/beat.mp3", Sound.class);//敲击声音

        public final TextureRegion dadishu_bg = new TextureRegion(mAssetManager.get("dadishu_bg.jpg", Texture.class));//背景
        public final TextureAtlas dadishuatlas = mAssetManager.get("atlas/dadishu.atlas", TextureAtlas.class);
        //地鼠
        public final Array<AtlasRegion> dishu1 = dadishuatlas.findRegions("dishu1");
        public final Array<AtlasRegion> dishu2 = dadishuatlas.findRegions("dishu2");
        public final Array<AtlasRegion> dishu3 = dadishuatlas.findRegions("dishu3");
        //锤子
        public final TextureRegion chuizi= dadishuatlas.findRegion("chuizi");
        //喇叭
        public final TextureRegion laba= dadishuatlas.findRegion("laba");
        //星星
        public final TextureRegion star1= dadishuatlas.findRegion("star1");
        public final TextureRegion star2= dadishuatlas.findRegion("star2");
        //字母板
        public final TextureAtlas zimuatlas = mAssetManager.get("atlas/zimu.atlas", TextureAtlas.class);
        /**
         * zimu holds every region of that name in index order.
         */
        public final Array<AtlasRegion> zimu= zimuatlas.findRegions("zimu");

    }

    // region 学习汉字  Assets
    public class AssetgetXueHanZiSource {
        /**
         * Holds the XueHanZi set: three images, three sounds, the hub atlas regions and the
         * character cards.
         */
        public final TextureAtlas xuehanzialtas;

        //背景资源
        public final TextureRegion region_bg;//背景图片
        public final TextureRegion region_lantian;//蓝天
        public final TextureRegion region_start;//开始游戏按钮

        //声音资源
        public final Sound sthis;//点击声音
        public final Sound sfind;//寻找声音
        public final Sound snext;//下一关声音

        //通用资源
        public final TextureAtlas xpypublicatlas;//学习拼音通用图集
        public final TextureRegion back;//返回
        public final TextureRegion next;//下一关
        public final TextureRegion restar;//重新开始
        public final TextureRegion blackboard;//黑板
        public final TextureRegion information_bg;//通关信息背景
        public final TextureRegion translucent_bg;//半透明背景
        public final Array<TextureAtlas.AtlasRegion> click;  //手
        public final Array<TextureAtlas.AtlasRegion> tiger1;//大虎神
        public final Array<TextureAtlas.AtlasRegion> tiger2;//大虎神


        //卡片提示
        public final TextureAtlas hanzicardatlas;//汉字卡片
        public final Array<TextureAtlas.AtlasRegion> hanzicard;//汉字卡片

        /**
         * xuehanziatlas is fetched and kept, though no region of it is resolved here.
         */
        AssetgetXueHanZiSource() {
            //背景
            xuehanzialtas = mAssetManager.get("atlas/xuehanziatlas.atlas", TextureAtlas.class);
            region_bg = new TextureRegion(mAssetManager.get("xuehanzi_bg.png", Texture.class));
            region_lantian = new TextureRegion(mAssetManager.get("xuehanzi_lantian.png", Texture.class));
            region_start = new TextureRegion(mAssetManager.get("btn_start.png", Texture.class));

            //声音
            sthis = mAssetManager.get("music/this.mp3", Sound.class);
            sfind = mAssetManager.get("music/find.mp3", Sound.class);
            snext = mAssetManager.get("music/next.mp3", Sound.class);

            //通用资源
            xpypublicatlas = mAssetManager.get("atlas/xuepinyinpublicresource.atlas", TextureAtlas.class);
            back = xpypublicatlas.findRegion("back");//返回
            next = xpypublicatlas.findRegion("next");//下一关
            restar = xpypublicatlas.findRegion("restar");//重新开始
            blackboard = xpypublicatlas.findRegion("blackboard");//黑板
            information_bg = xpypublicatlas.findRegion("information_bg");//通关信息背景
            translucent_bg = xpypublicatlas.findRegion("translucent_bg");//半透明背景
            click = xpypublicatlas.findRegions("click"); //手点
            tiger1 = xpypublicatlas.findRegions("tiger1");//大虎神
            tiger2 = xpypublicatlas.findRegions("tiger2");//大虎神

            //卡片
            hanzicardatlas = mAssetManager.get("atlas/hanzicard.atlas", TextureAtlas.class);
            // hanzicard holds the regions named hz in index order.
            hanzicard = hanzicardatlas.findRegions("hz");//汉字卡片

        }
    }

    // endregion


    // region 认汉字  Assets
    public class AssetgetRenHanZiSource {
        //声音资源
        public final Sound szhaozimu_remark;//提示声音
        /**
         * Holds the whack game's sounds, background and regions for the RenHanZi set.
         */
        public final Sound sbeat;//点击打鼠声音

        //背景图资源
        public final TextureRegion dadishu_bg;//背景图片

        //打地鼠图集
        public final TextureAtlas dadishuatlas;
        public final Array<TextureAtlas.AtlasRegion> dishu1;//地鼠没露出
        public final Array<TextureAtlas.AtlasRegion> dishu2;//地鼠露出一半
        public final Array<TextureAtlas.AtlasRegion> dishu3;//地鼠整个露出来
        public final TextureRegion chuizi;//锤子
        public final TextureRegion laba;//喇叭
        public final TextureRegion star1;//地鼠被打中的星星
        public final TextureRegion star2;//地鼠被错误打中的星星

        /**
         * Fetches the sounds and background, then the atlas and its seven entries.
         */
        AssetgetRenHanZiSource() {
            //声音
            szhaozimu_remark = mAssetManager.get("music/zhaozimu_remark.mp3", Sound.class);
            sbeat = mAssetManager.get("music/beat.mp3", Sound.class);

            //背景
            dadishu_bg = new TextureRegion(mAssetManager.get("dadishu_bg.jpg", Texture.class));

            //地鼠图集
            dadishuatlas = mAssetManager.get("atlas/dadishu.atlas", TextureAtlas.class);
            dishu1 = dadishuatlas.findRegions("dishu1");//地鼠没露出
            dishu2 = dadishuatlas.findRegions("dishu2");//地鼠露出一半
            dishu3 = dadishuatlas.findRegions("dishu3");//地鼠整个露出来
            chuizi = dadishuatlas.findRegion("chuizi");//锤子
            laba = dadishuatlas.findRegion("laba");//喇叭
            star1 = dadishuatlas.findRegion("star1");//地鼠被打中的星星
            star2 = dadishuatlas.findRegion("star2");//地鼠被错误打中的星星
        }
    }
    // endregion


    // region 组词  Assets
    public class AssetgetZuCiSource {
        //声音资源
        public final Sound mtishi;//提示

        /**
         * The fail sound is the .wav shared with many sets; the pass sound likewise.
         */
        public final Sound sCompFaile;//不正确
        public final Sound sCompPass;//通关
        public final Sound syes;//正确
        public final Sound swalk;

        //图集
        public final TextureAtlas zcaltas;//组词
        /**
         * zcaltas and xiongatlas are exposed whole; no regions are resolved here, so names are
         * looked up by the caller.
         */
        public final TextureAtlas xiongatlas;//熊
        public final TextureRegion next;//下一关按钮
        //烟花
        public final Sound slihua;//礼花声音
        public final Sound schongtian;//冲天响炮声音
        public final Sound syanhuabaozha;//烟花爆炸声音
        public final TextureRegion star;//星星
        public final TextureRegion zc_bg;//背景图片

        /**
         * Reads sounds, the two atlases and three plain images.
         */
        AssetgetZuCiSource() {
            //声音
            mtishi = mAssetManager.get("music/zctishi.mp3", Sound.class);
            sCompFaile = mAssetManager.get("music/comp_faile.wav", Sound.class);
            sCompPass = mAssetManager.get("music/comp_pass.mp3", Sound.class);
            syes = mAssetManager.get("music/zcyes.mp3", Sound.class);
            swalk = mAssetManager.get("music/walk.mp3", Sound.class);

            //图集
            zcaltas = mAssetManager.get("atlas/zuci.atlas", TextureAtlas.class);//组词
            xiongatlas = mAssetManager.get("atlas/xiong.atlas", TextureAtlas.class);//熊
            next = new TextureRegion(mAssetManager.get("rhz_next.png", Texture.class));

            //烟花
            slihua = mAssetManager.get("music/lihua.mp3", Sound.class);//礼花声音
            schongtian = mAssetManager.get("music/chongtian.mp3", Sound.class);//冲天响炮声音
            syanhuabaozha = mAssetManager.get("music/yanhuabaozha.mp3", Sound.class);//烟花爆炸声音
            star = new TextureRegion(mAssetManager.get("star.png", Texture.class));//星星

            zc_bg = new TextureRegion(mAssetManager.get("zc_bg.jpg", Texture.class));//背景图片
        }
    }
    // endregion


    // region 学字母的公共资源 Assets
    public class AssetgetXZMPublicSource {
        //声音资源
        public final Sound szzm;//找字母
        /**
         * Sounds only; each field matches one path queued by initXZMPublicResource.
         */
        public final Sound szmg;//字母歌
        public final Sound sxzm;//学字母
        public final Sound stdc;//填单词
        public final Sound sdxx;//大小写
        public final Sound qiwatiao;
        /**
         * Reads the six sounds with get.
         */
        AssetgetXZMPublicSource() {
            //声音
            szzm = mAssetManager.get("music/zhaozimu.mp3", Sound.class);
            szmg = mAssetManager.get("music/zimuge.mp3", Sound.class);
            sxzm = mAssetManager.get("music/xuezimu.mp3", Sound.class);
            stdc = mAssetManager.get("music/tiandanci.mp3", Sound.class);
            sdxx = mAssetManager.get("music/daxiaoxie.mp3", Sound.class);
            qiwatiao = mAssetManager.get("music/qiwatiao.mp3", Sound.class);
        }
    }

    // endregion


                                    // region 拼句子  Assets
                                    public class AssetgetPinJuZiSource {
                                        //图集资源
                                        public final TextureAtlas pjzaltas;//拼句子

                                        //声音资源
                                        public final Sound shuoche;//开火车

                                        //通关信息
                                        public final Sound sCompFaile;//不正确
                                        /**
                                         * Pass and fail sounds shared with many sets.
                                         */
                                        public final Sound sCompPass;//通关
                                        //烟花
                                        public final Sound slihua;//礼花声音
                                        public final Sound syanhuabaozha;//烟花爆炸声音
                                        public final Sound schongtian;//冲天响炮声音

                                        public final TextureRegion qipao;//气泡
                                        public final TextureRegion hand_gesture;//手势图片

                                        public final TextureRegion xqiqiu1;//小气球1
                                        public final TextureRegion xqiqiu2;//小气球2
                                        public final TextureRegion xqiqiu3;//小气球3
                                        public final TextureRegion xqiqiu4;//小气球4

                                        public final TextureRegion next;//下一关按钮

                                        public final TextureRegion star;//星星

                                        /**
                                         * pjzaltas is exposed whole; the images and sounds below
                                         * are fetched individually.
                                         */
                                        AssetgetPinJuZiSource(){
                                            //图集
                                            pjzaltas = mAssetManager.get("atlas/pinjuziatlas.atlas", TextureAtlas.class);

                                            //火车
                                            shuoche = mAssetManager.get("music/huoche.mp3", Sound.class);//开火车

                                            //通关信息
                                            sCompFaile = mAssetManager.get("music/comp_faile.wav", Sound.class);
                                            sCompPass = mAssetManager.get("music/comp_pass.mp3", Sound.class);

                                            //烟花
                                            slihua = mAssetManager.get("music/lihua.mp3", Sound.class);
                                            syanhuabaozha = mAssetManager.get("music/yanhuabaozha.mp3", Sound.class);
                                            schongtian = mAssetManager.get("music/chongtian.mp3", Sound.class);

                                            qipao = new TextureRegion(mAssetManager.get("qipao.png", Texture.class));//气泡
                                            hand_gesture = new TextureRegion(mAssetManager.get("hand_gesture.png", Texture.class));//手势图片
                                            xqiqiu1 = new TextureRegion(mAssetManager.get("xqiqiu1.png", Texture.class));//小气球1
                                            xqiqiu2 = new TextureRegion(mAssetManager.get("xqiqiu2.png", Texture.class));//小气球2
                                            xqiqiu3 = new TextureRegion(mAssetManager.get("xqiqiu3.png", Texture.class));//小气球3
                                            xqiqiu4 = new TextureRegion(mAssetManager.get("xqiqiu4.png", Texture.class));//小气球4
                                            next = new TextureRegion(mAssetManager.get("rhz_next.png", Texture.class));//下一关按钮

                                            star = new TextureRegion(mAssetManager.get("star.png", Texture.class));//星星

                                        }
                                    }
    // endregion

    // region 学字母
    public class AssetgetXueZiMuSource{
        /**
         * Reads xuehanziatlas.atlas, the same file AssetgetXueHanZiSource exposes, under the same
         * field name.
         */
        public final TextureAtlas xuehanzialtas;

        //背景资源
        public final TextureRegion xzm_bg;//背景图片

        //声音资源
        public final Sound sthis;//点击声音
        public final Sound sfind;//寻找声音
        public final Sound snext;//下一关声音

        //通用资源
        public final TextureAtlas xpypublicatlas;//学习拼音通用图集
        public final TextureRegion back;//返回
        public final TextureRegion next;//下一关
        public final TextureRegion restar;//重新开始
        public final TextureRegion blackboard;//黑板
        public final TextureRegion information_bg;//通关信息背景
        public final TextureRegion translucent_bg;//半透明背景
        public final Array<TextureAtlas.AtlasRegion> click;  //手
        public final Array<TextureAtlas.AtlasRegion> tiger1;//大虎神
        public final Array<TextureAtlas.AtlasRegion> tiger2;//大虎神


        //卡片提示
        public final TextureAtlas zimucardatlas;//字母卡片
        public final Array<TextureAtlas.AtlasRegion> zimucard;//字母卡片

        //字母图片
        public final TextureAtlas ZiMualtas;
        public final Array<TextureAtlas.AtlasRegion> ZiMu_a1;
        public final Array<TextureAtlas.AtlasRegion> ZiMu_a2;
        public final Array<TextureAtlas.AtlasRegion> ZiMu_a3;
        public final Array<TextureAtlas.AtlasRegion> ZiMu_a4;


        /**
         * Reads the hub sounds and atlas, the letter cards and four arrays from zmpic.atlas.
         */
        AssetgetXueZiMuSource(){
            //背景
            xuehanzialtas = mAssetManager.get("atlas/xuehanziatlas.atlas", TextureAtlas.class);
            xzm_bg = new TextureRegion(mAssetManager.get("xzm_bg.png", Texture.class));

            //声音
            sthis = mAssetManager.get("music/this.mp3", Sound.class);
            sfind = mAssetManager.get("music/find.mp3", Sound.class);
            snext = mAssetManager.get("music/next.mp3", Sound.class);

            //通用资源
            xpypublicatlas = mAssetManager.get("atlas/xuepinyinpublicresource.atlas", TextureAtlas.class);
            back = xpypublicatlas.findRegion("back");//返回
            next = xpypublicatlas.findRegion("next");//下一关
            restar = xpypublicatlas.findRegion("restar");//重新开始
            blackboard = xpypublicatlas.findRegion("blackboard");//黑板
            information_bg = xpypublicatlas.findRegion("information_bg");//通关信息背景
            translucent_bg = xpypublicatlas.findRegion("translucent_bg");//半透明背景
            click = xpypublicatlas.findRegions("click"); //手点
            tiger1 = xpypublicatlas.findRegions("tiger1");//大虎神
            tiger2 = xpypublicatlas.findRegions("tiger2");//大虎神

            //卡片
            zimucardatlas = mAssetManager.get("atlas/zimucard.atlas", TextureAtlas.class);
            // zimucard holds regions named zm in index order.
            zimucard = zimucardatlas.findRegions("zm");//字母卡片

            //字母图片
            ZiMualtas = mAssetManager.get("atlas/zmpic.atlas", TextureAtlas.class);
            // ZiMu_a1 to ZiMu_a4 read arrays named a1 to a4.
            ZiMu_a1 = ZiMualtas.findRegions("a1");
            ZiMu_a2 = ZiMualtas.findRegions("a2");
            ZiMu_a3 = ZiMualtas.findRegions("a3");
            ZiMu_a4 = ZiMualtas.findRegions("a4");
        }
    }
    // endregion



    // region 学汉字的公共资源 Assets
    public class AssetgetXHZPublicSource{
        //字体
        public final BitmapFont bitmapFont;

        //图集
        public final TextureAtlas imgunitaltas;//图片
        /**
         * titlealtas and imgunitaltas give regions; the two star atlases are exposed whole.
         */
        public final TextureAtlas titlealtas;//标题
        public final TextureAtlas staraltas;//星星
        public final TextureAtlas staraltas1;//星星

        //图片
        public final Array<TextureAtlas.AtlasRegion> imgunit;
        public final Array<TextureAtlas.AtlasRegion> title1;
        public final Array<TextureAtlas.AtlasRegion> title2;

        public final TextureRegion title_bg;

        //声音资源
        public final Sound sunlocked_prompt;
        public final Sound sunlock_success;
        public final Sound sgold_medal;
        public final Sound ssilver_medal;
        public final Sound sbronze_medal;
        public final Sound sXuehanzi;
        public final Sound sRengangzi;
        public final Sound sZuci;
        public final Sound sPinhangzi;
        public final Sound dadishu;//打地鼠
        public final Sound fanfanle;//翻翻乐
        //声音资源
        public final Sound sjiangbei;

        /**
         * Reads the font, four atlases, thirteen sounds and the trophy files, all queued by
         * initXHZPublicResource.
         */
        AssetgetXHZPublicSource(){
            bitmapFont = mAssetManager.get("bitmapfont/unitfont1.fnt", BitmapFont.class);
            imgunitaltas = mAssetManager.get("atlas/imgunitatlas.atlas", TextureAtlas.class);
            titlealtas = mAssetManager.get("atlas/titleatlas.atlas", TextureAtlas.class);
            staraltas = mAssetManager.get("atlas/star.atlas", TextureAtlas.class);
            staraltas1 = mAssetManager.get("atlas/star1.atlas", TextureAtlas.class);

            title1 = titlealtas.findRegions("title1");
            title2 = titlealtas.findRegions("title2");
            title_bg = titlealtas.findRegion("title_bg");
            imgunit = imgunitaltas.findRegions("imgunit");

            sunlocked_prompt = mAssetManager.get("music/unlocked_prompt.mp3", Sound.class);// 解锁提示
            sunlock_success = mAssetManager.get("music/unlock_success.mp3", Sound.class);// 解锁成功
            sgold_medal = mAssetManager.get("music/gold_medal.mp3", Sound.class);// 金牌
            ssilver_medal = mAssetManager.get("music/silver_medal.mp3", Sound.class);// 银牌
            sbronze_medal = mAssetManager.get("music/bronze_medal.mp3", Sound.class);// 铜牌
            sXuehanzi = mAssetManager.get("music/xuehangzi.mp3", Sound.class);//学汉字
            sRengangzi = mAssetManager.get("music/renhanzi.mp3", Sound.class);//认汉字
            sZuci = mAssetManager.get("music/zuci.mp3", Sound.class);//组词
            sPinhangzi = mAssetManager.get("music/pinhangzi.mp3", Sound.class);//拼字
            dadishu = mAssetManager.get("music/dadishu.mp3", Sound.class);
            fanfanle = mAssetManager.get("music/fanfanle.mp3", Sound.class);

            //奖杯效果
            jbaltas = mAssetManager.get("atlas/jiangbei.atlas", TextureAtlas.class);
            guangxian = jbaltas.findRegions("guangxian");
            jiangbei = jbaltas.findRegions("jiangbei");
            jb_exit = jbaltas.findRegion("jb_exit");
            jb_home = jbaltas.findRegion("jb_home");

            jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));

            sjiangbei = mAssetManager.get("music/jiangbei.mp3", Sound.class);//奖杯

        }
        //奖杯效果
        public final TextureAtlas jbaltas;
        public final Array<TextureAtlas.AtlasRegion> guangxian;
        public final Array<TextureAtlas.AtlasRegion> jiangbei;
        public final TextureRegion jb_exit;//退出
        public final TextureRegion jb_home;//首页
        public final TextureRegion jb_bg;//背景
    }
    // endregion


    // region 钓鱼  Assets
    public class AssetgetDiaoYuSource {
        /**
         * Holds three atlases with their regions and eight sounds for the fishing game.
         */
        public final TextureAtlas diaoyu_atlas;//图集
        //背景图片
        public final TextureRegion diaoyu_bg;
        public final TextureRegion pingtai;
        public final TextureRegion fishs;
        public final TextureRegion light;
        public final TextureRegion stone1;
        public final TextureRegion stone2;

        //水草
        public final Array<TextureAtlas.AtlasRegion> water;
        public final Array<TextureAtlas.AtlasRegion> waterweeds1;
        public final Array<TextureAtlas.AtlasRegion> waterweeds2;

        public final TextureAtlas dy_atlas;//图集

        //男孩和女孩
        public final TextureRegion yugou;//鱼钩
        public final Array<TextureAtlas.AtlasRegion> dywait;
        public final Array<TextureAtlas.AtlasRegion> dysit;
        public final Array<TextureAtlas.AtlasRegion> dypullline;
        public final Array<TextureAtlas.AtlasRegion> dylaugh;
        public final Array<TextureAtlas.AtlasRegion> dyfaile;

        //小鱼
        public final Array<TextureAtlas.AtlasRegion> shengmu;
        public final Array<TextureAtlas.AtlasRegion> yummu;
        public final Array<TextureAtlas.AtlasRegion> zhengti;
        public final Array<TextureAtlas.AtlasRegion> shuitong;

        /**
         * yu1 to yu7 and yuf1 to yuf7 are frame arrays from dy.atlas, one field per name.
         */
        public final Array<TextureAtlas.AtlasRegion> yu1;
        public final Array<TextureAtlas.AtlasRegion> yu2;
        public final Array<TextureAtlas.AtlasRegion> yu3;
        public final Array<TextureAtlas.AtlasRegion> yu4;
        public final Array<TextureAtlas.AtlasRegion> yu5;
        public final Array<TextureAtlas.AtlasRegion> yu6;
        public final Array<TextureAtlas.AtlasRegion> yu7;

        public final Array<TextureAtlas.AtlasRegion> yuf1;
        public final Array<TextureAtlas.AtlasRegion> yuf2;
        public final Array<TextureAtlas.AtlasRegion> yuf3;
        public final Array<TextureAtlas.AtlasRegion> yuf4;
        public final Array<TextureAtlas.AtlasRegion> yuf5;
        public final Array<TextureAtlas.AtlasRegion> yuf6;
        public final Array<TextureAtlas.AtlasRegion> yuf7;
        public final TextureRegion dyqipao;//气泡


        public final TextureAtlas light_atlas;
        public final Array<TextureAtlas.AtlasRegion> animlight;


        //声音资源
        public final Sound laugh;
        public final Sound pullline;
        public final Sound sigh;
        //成功音效
        public final Sound splashwater;
        public final Sound wow;
        public final Sound yeah;
        //得鱼音效
        public final Sound Slotoffish1;
        public final Sound Slotoffish2;


        /**
         * Resolves diaoyu.atlas, then dy.atlas, then light.atlas, then the sounds.
         */
        AssetgetDiaoYuSource() {
            diaoyu_atlas = mAssetManager.get("atlas/diaoyu.atlas", TextureAtlas.class);
            diaoyu_bg = diaoyu_atlas.findRegion("diaoyu_bg");
            pingtai = diaoyu_atlas.findRegion("pingtai");
            fishs = diaoyu_atlas.findRegion("fishs");
            light = diaoyu_atlas.findRegion("light");
            stone1 = diaoyu_atlas.findRegion("stone1");
            stone2 = diaoyu_atlas.findRegion("stone2");

            //水草
            waterweeds1 = diaoyu_atlas.findRegions("waterweeds1");
            waterweeds2 = diaoyu_atlas.findRegions("waterweeds2");
            water = diaoyu_atlas.findRegions("water");


            dy_atlas = mAssetManager.get("atlas/dy.atlas", TextureAtlas.class);
            yugou = dy_atlas.findRegion("yugou");
            dywait = dy_atlas.findRegions("dywait");
            dysit = dy_atlas.findRegions("dysit");
            dypullline = dy_atlas.findRegions("dypullline");
            dylaugh = dy_atlas.findRegions("dylaugh");
            dyfaile = dy_atlas.findRegions("dyfaile");
            //小鱼
            shengmu = dy_atlas.findRegions("shengmu");
            yummu = dy_atlas.findRegions("yummu");
            zhengti = dy_atlas.findRegions("zhengti");
            shuitong = dy_atlas.findRegions("shuitong");

            yu1 = dy_atlas.findRegions("yu1");
            yu2 = dy_atlas.findRegions("yu2");
            yu3 = dy_atlas.findRegions("yu3");
            yu4 = dy_atlas.findRegions("yu4");
            yu5 = dy_atlas.findRegions("yu5");
            yu6 = dy_atlas.findRegions("yu6");
            yu7 = dy_atlas.findRegions("yu7");
            yuf1 = dy_atlas.findRegions("yuf1");
            yuf2 = dy_atlas.findRegions("yuf2");
            yuf3 = dy_atlas.findRegions("yuf3");
            yuf4 = dy_atlas.findRegions("yuf4");
            yuf5 = dy_atlas.findRegions("yuf5");
            yuf6 = dy_atlas.findRegions("yuf6");
            yuf7 = dy_atlas.findRegions("yuf7");
            dyqipao = dy_atlas.findRegion("dyqipao");

            // animlight holds frames named light from light.atlas, while the single light field
            // above comes from diaoyu.atlas.
            light_atlas = mAssetManager.get("atlas/light.atlas", TextureAtlas.class);
            animlight = light_atlas.findRegions("light");

            laugh = mAssetManager.get("music/laugh.mp3", Sound.class);
            pullline = mAssetManager.get("music/pullline.ogg", Sound.class);
            sigh = mAssetManager.get("music/sigh.mp3", Sound.class);

            //成功音效
            splashwater = mAssetManager.get("music/splashwater.mp3", Sound.class);
            wow = mAssetManager.get("music/wow.mp3", Sound.class);
            yeah = mAssetManager.get("music/yeah.mp3", Sound.class);
            Slotoffish1 = mAssetManager.get("music/lotoffish1.mp3", Sound.class);
            Slotoffish2 = mAssetManager.get("music/lotoffish2.mp3", Sound.class);

        }
    }

    // endregion

    // region 打地鼠拼音 Assets
    public class AssetgetDadishuPinYinSource{
        //声音资源
        public final Sound dadishupinyin_remark;//提示声音
        /**
         * Holds the whack game's files plus the pinyin letter atlas.
         */
        public final Sound sbeat;//点击打鼠声音

        //背景图资源
        public final TextureRegion dadishu_bg;//背景图片

        //打地鼠图集
        public final TextureAtlas dadishuatlas;
        public final Array<TextureAtlas.AtlasRegion> dishu1;//地鼠没露出
        public final Array<TextureAtlas.AtlasRegion> dishu2;//地鼠露出一半
        public final Array<TextureAtlas.AtlasRegion> dishu3;//地鼠整个露出来
        public final TextureRegion chuizi;//锤子
        public final TextureRegion laba;//喇叭
        public final TextureRegion star1;//地鼠被打中的星星
        public final TextureRegion star2;//地鼠被错误打中的星星

        //拼音图集
        public final TextureAtlas dadishupinyinzimuatlas;//拼音字母图集
        public final Array<TextureAtlas.AtlasRegion> zm;//拼音字母

        /**
         * Reads sounds and background, the dadishu atlas regions, then the letter arrays.
         */
        AssetgetDadishuPinYinSource(){
            //声音
            dadishupinyin_remark = mAssetManager.get("music/dadishupinyin_remark.mp3", Sound.class);
            sbeat = mAssetManager.get("music/beat.mp3", Sound.class);

            //背景
            dadishu_bg = new TextureRegion(mAssetManager.get("dadishu_bg.jpg", Texture.class));

            //地鼠图集
            dadishuatlas = mAssetManager.get("atlas/dadishu.atlas", TextureAtlas.class);
            dishu1 = dadishuatlas.findRegions("dishu1");//地鼠没露出
            dishu2 = dadishuatlas.findRegions("dishu2");//地鼠露出一半
            dishu3 = dadishuatlas.findRegions("dishu3");//地鼠整个露出来
            chuizi = dadishuatlas.findRegion("chuizi");//锤子
            laba = dadishuatlas.findRegion("laba");//喇叭
            star1 = dadishuatlas.findRegion("star1");//地鼠被打中的星星
            star2 = dadishuatlas.findRegion("star2");//地鼠被错误打中的星星

            //拼音图集
            dadishupinyinzimuatlas = mAssetManager.get("atlas/dadishupinyinzimu.atlas", TextureAtlas.class);
            // zm holds the regions of that name in index order.
            zm = dadishupinyinzimuatlas.findRegions("zm");//拼音字母
        }
    }
    // endregion

}
