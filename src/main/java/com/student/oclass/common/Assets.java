package com.student.oclass.common;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Holds the single AssetManager for the app. Each scene group follows the same cycle: init queues
 * its files, update...End is polled until loading is done, gen builds a holder of ready-made
 * assets, and Unload releases the files again.
 */
public class Assets implements Disposable {

    private AssetManager mAssetManager;

    /**
     * Created when the class is loaded, but the manager itself does not exist until
     * initmainResource runs.
     */
    public static Assets instance = new Assets();


    public static final String TAG = "com.student.oclass.common.Assets";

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
        // The manager is created once and kept, so calling this method again only queues the same
        // files again. Every other init and unload method uses mAssetManager directly. This method
        // must therefore run first, or those calls hit a null manager.
        synchronized (AssetManager.class){
            if(mAssetManager == null) {
                mAssetManager = new AssetManager();
            }
        }

        // The background track is Music, which streams from the file and suits long loops. Every
        // short effect below is a Sound, which is decoded fully into memory and can be played many
        // times at once.
        mAssetManager.load("music/main_bg.mp3", Music.class);
        mAssetManager.load("music/click.mp3", Sound.class);
        mAssetManager.load("music/fail_1.mp3", Sound.class);
        mAssetManager.load("music/fail_2.mp3", Sound.class);
        mAssetManager.load("music/fail_3.mp3", Sound.class);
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
        mAssetManager.load("atlas/loading.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/mainmenu.atlas",TextureAtlas.class);

        mAssetManager.load("atlas/popup.atlas",TextureAtlas.class);
        mAssetManager.load("music/popup.mp3",Sound.class);
        mAssetManager.load("music/goldcoin.mp3",Sound.class);
        mAssetManager.load("music/getstar.mp3",Sound.class);

        mAssetManager.load("atlas/moreapp.atlas",TextureAtlas.class);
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

        mAssetManager.load("mainmenu_bg.jpg",Texture.class);




    }


    public AssetgetMainScreeSource assetgetMainScreeSource;

    /**
     * 学拼音公共资源
     */
    public void initXPYPublicResource(){
        // Uses the manager created in initmainResource and does not create one itself.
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

    public void UnloadXPYPublicResource(){
        // Paths here must match the strings passed to load exactly. Each unload removes one
        // reference, and the asset is disposed once no references remain.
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
     * Meant to be called again and again, for example once per frame, until it returns true. Each
     * call lets the manager advance its queue by one update step. Only the last file queued by
     * initXPYPublicResource is checked. If a file is added after it, move the check to the new
     * last file.
     */
    public boolean updateToXPYPublicResourceEnd(){
        mAssetManager.update();
        if(mAssetManager.isLoaded("xuepinyin_bg.jpg", Texture.class))
            return true;

        return false;
    }

    public void genXPYPublicResource(){
        // Call only after updateToXPYPublicResourceEnd has returned true, because building the
        // holder reads assets straight from the manager.
        assetgetXPYPublicSource = new AssetgetXPYPublicSource();
    }

    public AssetgetXPYPublicSource assetgetXPYPublicSource;

    /**
     * 声母的资源
     */
    public void initShengMuResource(){
        // One atlas makes up the whole group, so the same path is both the loading check and the
        // only unload.
        mAssetManager.load("atlas/shengmuresource.atlas",TextureAtlas.class);
    }

    public void UnloadShengMuResource(){
        mAssetManager.unload("atlas/shengmuresource.atlas");
    }

    public boolean updateToShengMuResourceEnd(){
        mAssetManager.update();
        if(mAssetManager.isLoaded("atlas/shengmuresource.atlas", TextureAtlas.class))
            return true;

        return false;
    }

    public void genShengMuResource(){
        assetgetShengMuSource = new AssetgetShengMuSource();
    }

    public AssetgetShengMuSource assetgetShengMuSource;
    /**
     * Inner, not static, so each holder reads the manager of the Assets object that creates it.
     * That is usually Assets.instance.
     */
    public class AssetgetShengMuSource{
        /**
         * Field initializers run top to bottom when the object is built, so this atlas field has
         * to stay above the fields that call findRegions on it. Moved lower, those fields would
         * read it while it is still null. AssetManager.get throws if the atlas is not loaded yet,
         * so build this class only after updateToShengMuResourceEnd has returned true.
         */
        public final TextureAtlas shengmuatlas = mAssetManager.get("atlas/shengmuresource.atlas",TextureAtlas.class);
        /**
         * findRegions returns every region with this name, ordered by its index, and gives an
         * empty array when there is none. Code that indexes into it needs the atlas to hold enough
         * frames.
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
        mAssetManager.load("atlas/yunmuresource.atlas",TextureAtlas.class);
    }

    public void UnloadYunMuResource(){
        mAssetManager.unload("atlas/yunmuresource.atlas");
    }

    public boolean updateToYunMuResourceEnd(){
        mAssetManager.update();
        if(mAssetManager.isLoaded("atlas/yunmuresource.atlas", TextureAtlas.class))
            return true;

        return false;
    }

    public void genYunMuResource(){
        assetgetYunMuSource = new AssetgetYunMuSource();
    }

    public AssetgetYunMuSource assetgetYunMuSource;

    /**
     * 整体认读音节的资源
     */
    public void initZhengTiResource(){
        mAssetManager.load("atlas/zhengtiresource.atlas",TextureAtlas.class);
    }

    public void UnloadZhengTiResource(){
        mAssetManager.unload("atlas/zhengtiresource.atlas");
    }

    public boolean updateToZhengTiResourceEnd(){
        mAssetManager.update();
        if(mAssetManager.isLoaded("atlas/zhengtiresource.atlas", TextureAtlas.class))
            return true;

        return false;
    }

    public void genZhengTiResource(){
        assetgetZhengTiSource = new AssetgetZhengTiSource();
    }

    public AssetgetZhengTiSource assetgetZhengTiSource;

    /**
     * 学拼音的趣味小鸡游戏的资源
     */
    public void initXiaoJiResource(){
        // The .m4a sounds depend on the platform audio decoder to play.
        mAssetManager.load("xiaoji_bg.jpg",Texture.class);
        mAssetManager.load("music/down_egg.m4a",Sound.class);
        mAssetManager.load("music/egg_broke.m4a",Sound.class);
        mAssetManager.load("music/big.m4a",Sound.class);
        mAssetManager.load("music/litter.m4a",Sound.class);

        mAssetManager.load("atlas/xiaojiresource.atlas",TextureAtlas.class);
    }

    public void UnloadXiaoJiResource(){
        mAssetManager.unload("xiaoji_bg.jpg");
        mAssetManager.unload("music/down_egg.m4a");
        mAssetManager.unload("music/egg_broke.m4a");
        mAssetManager.unload("music/big.m4a");
        mAssetManager.unload("music/litter.m4a");
        mAssetManager.unload("atlas/xiaojiresource.atlas");
    }

    public boolean updateToXiaoJiResourceEnd(){
        mAssetManager.update();
        // Only the atlas, queued last in initXiaoJiResource, is tested. Keep this check on
        // whichever file is queued last there.
        if(mAssetManager.isLoaded("atlas/xiaojiresource.atlas", TextureAtlas.class))
            return true;

        return false;
    }

    public void genXiaoJiResource(){
        assetgetXiaoJiSource = new AssetgetXiaoJiSource();
    }

    public AssetgetXiaoJiSource assetgetXiaoJiSource;


    /**
     * 学拼音的打地鼠资源
     */
    public void initDadishuPinYinResource(){
        mAssetManager.load("dadishu_bg.jpg",Texture.class);

        mAssetManager.load("music/dadishupinyin_remark.mp3",Sound.class);
        mAssetManager.load("music/beat.mp3",Sound.class);

        mAssetManager.load("atlas/dadishu.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/dadishupinyinzimu.atlas",TextureAtlas.class);
    }

    public void UnloadDadishuPinYinResource(){
        mAssetManager.unload("dadishu_bg.jpg");

        mAssetManager.unload("music/dadishupinyin_remark.mp3");
        mAssetManager.unload("music/beat.mp3");

        mAssetManager.unload("atlas/dadishu.atlas");
        mAssetManager.unload("atlas/dadishupinyinzimu.atlas");
    }

    public boolean updateToDadishuPinYinResourceEnd(){
        mAssetManager.update();
        // Tests the second atlas because it is the last file queued by initDadishuPinYinResource.
        if(mAssetManager.isLoaded("atlas/dadishupinyinzimu.atlas", TextureAtlas.class))
            return true;

        return false;
    }

    public void genDadishuPinYinResource(){
        assetgetDadishuPinYinSource = new AssetgetDadishuPinYinSource();
    }

    public AssetgetDadishuPinYinSource assetgetDadishuPinYinSource;


    /**
     * 爱钓鱼的资源
     */
    public void initDiaoYuResource(){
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

    public boolean updateToDiaoYuResourceEnd(){
        mAssetManager.update();
        // light.atlas is the last file queued by initDiaoYuResource, so it is the one tested here.
        if(mAssetManager.isLoaded("atlas/light.atlas", TextureAtlas.class))
            return true;

        return false;
    }

    public void genDiaoYuResource(){
        assetgetDiaoYuSource = new AssetgetDiaoYuSource();
    }

    public AssetgetDiaoYuSource assetgetDiaoYuSource;


    /**
     * 学汉字公共资源
     */
    public void initXHZPublicResource(){
        // A .fnt font lists its page images, and AssetManager queues those textures as
        // dependencies of the font. They therefore do not need a load call of their own.
        mAssetManager.load("bitmapfont/unitfont1.fnt",BitmapFont.class);

        mAssetManager.load("music/unlocked_prompt.mp3",Sound.class);
        mAssetManager.load("music/unlock_success.mp3",Sound.class);
        mAssetManager.load("music/gold_medal.mp3",Sound.class);
        mAssetManager.load("music/silver_medal.mp3",Sound.class);
        mAssetManager.load("music/bronze_medal.mp3",Sound.class);
        mAssetManager.load("music/xuehangzi.mp3",Sound.class);
        mAssetManager.load("music/renhanzi.mp3",Sound.class);
        mAssetManager.load("music/zuci.mp3",Sound.class);
        // The same path is also queued by initXPYPublicResource. AssetManager counts each load of
        // a path, so unloading one of the two groups leaves the file loaded while the other group
        // still holds it.
        mAssetManager.load("music/dadishu.mp3",Sound.class);
        mAssetManager.load("music/fanfanle.mp3",Sound.class);
        mAssetManager.load("music/pinhangzi.mp3",Sound.class);
        mAssetManager.load("music/jiangbei.mp3",Sound.class);

        mAssetManager.load("atlas/jiangbei.atlas",TextureAtlas.class);
        mAssetManager.load("jb_bg.png",Texture.class);



        mAssetManager.load("atlas/star.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/star1.atlas",TextureAtlas.class);

        mAssetManager.load("atlas/imgunitatlas.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/titleatlas.atlas",TextureAtlas.class);


    }

    /**
     * Every field calls get at construction, so these music files must already be loaded by the
     * time this holder is created. Otherwise AssetManager throws.
     */
    public class AssetgetYansePublicSource{
        public final Sound zhaoxiangtong = mAssetManager.get("music/zhaoxiangtong.mp3", Sound.class);
        public final Sound qiwatiao = mAssetManager.get("music/qiwatiao.mp3", Sound.class);
        public final Sound zhaishucai = mAssetManager.get("music/zhaishucai.mp3", Sound.class);
    }

    public class AssetgetShapePublicSource{
        public final Sound zhaoxiangtong = mAssetManager.get("music/zhaoxiangtong.mp3", Sound.class);
        public final Sound qiwatiao = mAssetManager.get("music/qiwatiao.mp3", Sound.class);
        public final Sound aizhengli = mAssetManager.get("music/aizhengli.mp3", Sound.class);
    }

    public class AssetgetShuguoPublicSource{
        public final Sound renshuguo = mAssetManager.get("music/renshuguo.mp3", Sound.class);
        public final Sound zhaoxiangtong = mAssetManager.get("music/zhaoxiangtong.mp3", Sound.class);
        public final Sound zhongshuiguo = mAssetManager.get("music/zhongshuiguo.mp3", Sound.class);
        public final Sound qieshuiguo = mAssetManager.get("music/qieshuiguo.mp3", Sound.class);
        public final Sound maishuiguo = mAssetManager.get("music/maishuiguo.mp3", Sound.class);
    }

    public class AssetgetAnimalPublicSource{
        public final Sound rendongwu = mAssetManager.get("music/rendongwu.mp3", Sound.class);
        public final Sound weidongwu = mAssetManager.get("music/weidongwu.mp3", Sound.class);
        public final Sound tuotuole = mAssetManager.get("music/tuotuole.mp3", Sound.class);
        public final Sound fanfanle = mAssetManager.get("music/fanfanle.mp3", Sound.class);
        public final Sound caijiaosheng = mAssetManager.get("music/caijiaosheng.mp3", Sound.class);
    }

    /**
     * zmg_abc is read as Music, so it must have been queued with Music.class. Fetching it under a
     * different type than it was loaded with fails.
     */
    public class AssetgetZiMuGeSource{
        public final Music szmg_abc = mAssetManager.get("music/zmg_abc.mp3", Music.class);
        public final TextureAtlas zmgaltas = mAssetManager.get("atlas/zmg.atlas", TextureAtlas.class);
        public final Array<TextureAtlas.AtlasRegion> zmg_zbc = zmgaltas.findRegions("zmg");
        /**
         * findRegion returns null when the atlas has no region of this name, so a renamed region
         * shows up as a null here rather than as an error.
         */
        public final TextureRegion zmg_bg = zmgaltas.findRegion("zmg_bg");
        public final TextureRegion zmg_play = zmgaltas.findRegion("zmg_play");
        public final TextureRegion zmg_pause = zmgaltas.findRegion("zmg_pause");
    }

    public class AssetgetXZMPublicSource{
        public final Sound szzm = mAssetManager.get("music/zhaozimu.mp3", Sound.class);
        public final Sound szmg = mAssetManager.get("music/zimuge.mp3", Sound.class);
        public final Sound sxzm = mAssetManager.get("music/xuezimu.mp3", Sound.class);
        public final Sound stdc = mAssetManager.get("music/tiandanci.mp3", Sound.class);
        public final Sound sdxx = mAssetManager.get("music/daxiaoxie.mp3", Sound.class);
        public final Sound qiwatiao = mAssetManager.get("music/qiwatiao.mp3", Sound.class);
    }

}
