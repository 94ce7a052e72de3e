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
 * Groups each mini-game's asset paths into four steps on one AssetManager: init queues them,
 * updateTo...End polls until they are ready, gen fetches them into a holder, and Unload releases
 * them. Call gen only after the matching updateTo...End has returned true, because
 * AssetManager.get throws for an asset that is not yet loaded.
 */
public class Assets implements Disposable{

    public AssetgetZuCiSource assetgetZuCiSource;
    public AssetgetPinJuZiSource assetgetPinJuZiSource;
    public AssetgetXZMPublicSource assetgetXZMPublicSource;
    public AssetgetXueZiMuSource assetgetXueZiMuSource;
    public AssetgetDadishuZiMuSource assetgetDadishuZiMuSource;
    public AssetgetZiMuGeSource assetgetZiMuGeSource;
    public AssetgetRenHanZiSource assetgetRenHanZiSource;
    public AssetgetXHZPublicSource assetgetXHZPublicSource;
    public AssetgetXueHanZiSource assetgetXueHanZiSource;
    public AssetgetFrogZiMuSource assetgetFrogZiMuSource;
    public AssetgetDaXiaoXieSource assetgetDaXiaoXieSource;
    /**
     * The inner holder classes are non-static, so their constructors read this field from the
     * enclosing Assets instance.
     */
    private AssetManager mAssetManager;

    /**
     * Holds the assets queued by initZiMuGeResource. Construct it only after
     * updateToZiMuGeResourceEnd returns true.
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
            // The type must match the Music.class used when the path was queued, or get fails.
            szmg_abc = mAssetManager.get("music/zmg_abc.mp3", Music.class);
            zmgaltas = mAssetManager.get("atlas/zmg.atlas", TextureAtlas.class);
            // Returns every region named "zmg", ordered by its index in the atlas file. The result
            // is an empty Array when none match.
            zmg_zbc = zmgaltas.findRegions("zmg");
            // findRegion returns null when no region has this name, so a renamed region fails
            // later where it is drawn, not here.
            zmg_bg = zmgaltas.findRegion("zmg_bg");
            zmg_play = zmgaltas.findRegion("zmg_play");
            zmg_pause = zmgaltas.findRegion("zmg_pause");
        }
    }

    /**
     * Holds the six sounds queued by initXZMPublicResource. The order of the gets does not need to
     * follow the load order.
     */
    public class AssetgetXZMPublicSource {

        public final Sound szzm;
        public final Sound szmg;
        public final Sound sxzm;
        public final Sound stdc;
        public final Sound sdxx;
        public final Sound qiwatiao;

        public AssetgetXZMPublicSource()
        {
            szzm = mAssetManager.get("music/zhaozimu.mp3", Sound.class);
            szmg = mAssetManager.get("music/zimuge.mp3", Sound.class);
            sxzm = mAssetManager.get("music/xuezimu.mp3", Sound.class);
            stdc = mAssetManager.get("music/tiandanci.mp3", Sound.class);
            sdxx = mAssetManager.get("music/daxiaoxie.mp3", Sound.class);
            qiwatiao = mAssetManager.get("music/qiwatiao.mp3", Sound.class);
        }
    }

    /**
     * AssetManager counts references per path: each load adds one, each unload removes one, and
     * the asset is disposed only at zero. The count does not record which method added a
     * reference, so these unloads also remove references added by initFrogZiMuResource,
     * initDaXiaoXieResource or initTianDanCiResource for the shared jiangbei, jb_bg and star1
     * paths. Unloading a path that is not loaded or queued throws.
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
     * Each call advances loading by one step only, so it has to be polled, typically once per
     * frame, until it returns true. Completion is judged by a single path. That path must be
     * queued last, since the queue is worked through in order. It must also not be held by another
     * game; an already-loaded path reads true before the rest of the group has finished.
     */
    public boolean updateToXHZPublicResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("atlas/titleatlas.atlas", TextureAtlas.class)) return true;
        else return false;

    }
    public void genXHZPublicResource()
    {
        assetgetXHZPublicSource = new AssetgetXHZPublicSource();
    }

    /**
     * This only queues; nothing is read until update runs. The this/find/next sounds,
     * xuepinyinpublicresource and xuehanziatlas are also queued by initXueZiMuResource. Both games
     * can hold them at once, and each unload drops only one reference.
     */
    public void initXueHanZiResource()
    {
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
     * xuehanzi_bg.png is the last path queued in initXueHanZiResource and is not shared, so keep
     * it last when adding assets.
     */
    public boolean updateToXueHanZiResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("xuehanzi_bg.png", Texture.class)) return true;
        else return false;

    }
    public void genXueHanZiResource()
    {
        assetgetXueHanZiSource = new AssetgetXueHanZiSource();
    }

    /**
     * dadishu_bg.jpg, beat.mp3 and dadishu.atlas are shared with initDadishuZiMuResource. Only
     * zhaozimu_remark.mp3 is unique, which is why updateToRenHanZiResourceEnd checks it.
     */
    public void initRenHanZiResource()
    {
        mAssetManager.load("dadishu_bg.jpg", Texture.class);
        mAssetManager.load("music/beat.mp3", Sound.class);
        mAssetManager.load("atlas/dadishu.atlas", TextureAtlas.class);
        mAssetManager.load("music/zhaozimu_remark.mp3", Sound.class);
    }
    /**
     * Each path here must match exactly one load in initRenHanZiResource. An extra unload frees an
     * asset another game still uses, and a missing one keeps it in memory.
     */
    public void UnloadRenHanZiResource()
    {
        //unload
        mAssetManager.unload("dadishu_bg.jpg");
        mAssetManager.unload("music/zhaozimu_remark.mp3");
        mAssetManager.unload("music/beat.mp3");
        mAssetManager.unload("atlas/dadishu.atlas");
    }

    public boolean updateToRenHanZiResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("music/zhaozimu_remark.mp3", Sound.class)) return true;
        else return false;

    }
    public void genRenHanZiResource()
    {
        assetgetRenHanZiSource = new AssetgetRenHanZiSource();
    }

    /**
     * The comp_* sounds, chongtian, yanhuabaozha, lihua, rhz_next.png and star.png are also queued
     * by PinJuZi and DaXiaoXie. Each game must pair every load with exactly one unload, or the
     * count never reaches zero.
     */
    public void initZuCiResource()
    {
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

    public boolean updateToZuCiResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("atlas/zuci.atlas", TextureAtlas.class)) return true;
        else return false;

    }
    public void genZuCiResource()
    {
        assetgetZuCiSource = new AssetgetZuCiSource();
    }

    /**
     * Most of these paths are shared with ZuCi or DaXiaoXie. Only pinjuziatlas is unique, so it is
     * queued last and used as the completion check.
     */
    public void initPinJuZiResource()
    {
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

    public boolean updateToPinJuZiResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("atlas/pinjuziatlas.atlas", TextureAtlas.class)) return true;
        else return false;

    }
    public void genPinJuZiResource()
    {
        assetgetPinJuZiSource = new AssetgetPinJuZiSource();
    }

    public void initXZMPublicResource()
    {
        mAssetManager.load("music/zhaozimu.mp3", Sound.class);
        mAssetManager.load("music/zimuge.mp3", Sound.class);
        mAssetManager.load("music/xuezimu.mp3", Sound.class);
        mAssetManager.load("music/tiandanci.mp3", Sound.class);
        mAssetManager.load("music/qiwatiao.mp3", Sound.class);
        mAssetManager.load("music/daxiaoxie.mp3", Sound.class);
    }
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

    public boolean updateToXZMPublicResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("music/daxiaoxie.mp3", Sound.class)) return true;
        else return false;

    }
    public void genXZMPublicResource()
    {
        assetgetXZMPublicSource = new AssetgetXZMPublicSource();
    }

    /**
     * xzm_bg.png is queued last and is unique to this game. The other paths overlap with XueHanZi
     * and FrogZiMu.
     */
    public void initXueZiMuResource()
    {
        mAssetManager.load("music/this.mp3", Sound.class);
        mAssetManager.load("music/find.mp3", Sound.class);
        mAssetManager.load("music/next.mp3", Sound.class);
        mAssetManager.load("atlas/xuepinyinpublicresource.atlas", TextureAtlas.class);
        mAssetManager.load("atlas/zimucard.atlas", TextureAtlas.class);
        mAssetManager.load("atlas/xuehanziatlas.atlas", TextureAtlas.class);
        mAssetManager.load("atlas/zmpic.atlas", TextureAtlas.class);
        mAssetManager.load("xzm_bg.png", Texture.class);
    }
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

    public boolean updateToXueZiMuResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("xzm_bg.png", Texture.class)) return true;
        else return false;

    }
    public void genXueZiMuResource()
    {
        assetgetXueZiMuSource = new AssetgetXueZiMuSource();
    }

    public void initDadishuZiMuResource()
    {
        mAssetManager.load("dadishu_bg.jpg", Texture.class);
        mAssetManager.load("music/beat.mp3", Sound.class);
        mAssetManager.load("atlas/dadishu.atlas", TextureAtlas.class);
        mAssetManager.load("atlas/zimu.atlas", TextureAtlas.class);
        mAssetManager.load("music/dadishuzimu_remark.mp3", Sound.class);
    }
    public void UnloadDadishuZiMuResource()
    {
        //unload
        mAssetManager.unload("dadishu_bg.jpg");
        mAssetManager.unload("music/dadishuzimu_remark.mp3");

        mAssetManager.unload("music/beat.mp3");
        mAssetManager.unload("atlas/dadishu.atlas");
        mAssetManager.unload("atlas/zimu.atlas");


    }

    public boolean updateToDadishuZiMuResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("music/dadishuzimu_remark.mp3", Sound.class)) return true;
        else return false;

    }

    public void genDadishuZiMuResource()
    {
        assetgetDadishuZiMuSource = new AssetgetDadishuZiMuSource();
    }

    /**
     * zmpic.atlas and the jiangbei set are shared with other games. Any unload of one of these
     * paths, from whichever game, removes one reference.
     */
    public void initFrogZiMuResource()
    {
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

    public boolean updateToFrogZiMuResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("atlas/frogzimuword.atlas", TextureAtlas.class)) return true;
        else return false;

    }
    public void genFrogZiMuResource()
    {
        assetgetFrogZiMuSource = new AssetgetFrogZiMuSource();
    }

    /**
     * Queued as Music, which streams from the file instead of decoding it fully into memory the
     * way Sound does.
     */
    public void initZiMuGeResource()
    {
        mAssetManager.load("music/zmg_abc.mp3", Music.class);
        mAssetManager.load("atlas/zmg.atlas", TextureAtlas.class);
    }
    public void UnloadZiMuGeResource()
    {
        //unload
        mAssetManager.unload("music/zmg_abc.mp3");
        mAssetManager.unload("atlas/zmg.atlas");

    }

    public boolean updateToZiMuGeResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("atlas/zmg.atlas", TextureAtlas.class)) return true;
        else return false;

    }
    public void genZiMuGeResource()
    {
        assetgetZiMuGeSource = new AssetgetZiMuGeSource();
    }

    /**
     * Queues the largest group of paths shared with other games. Only daxiaoxie.atlas is unique,
     * so it stays last for updateToDaXiaoXieResourceEnd.
     */
    public void initDaXiaoXieResource()
    {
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
     * The unload order does not matter. Each path must match one load in initDaXiaoXieResource,
     * including daxiaoxie_remark.mp3.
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

    public boolean updateToDaXiaoXieResourceEnd()
    {
        mAssetManager.update();
        if (mAssetManager.isLoaded("atlas/daxiaoxie.atlas", TextureAtlas.class)) return true;
        else return false;

    }
    public void genDaXiaoXieResource()
    {
        assetgetDaXiaoXieSource = new AssetgetDaXiaoXieSource();
    }

    /**
     * This only queues. shuipao, comp_faile, star1.atlas, star.png, zmpic.atlas and the jiangbei
     * set are shared with other games, so their references add to those games' counts.
     */
    public void initTianDanCiResource()
    {
        mAssetManager.load("music/shuipao.mp3", Sound.class);
        mAssetManager.load("music/tiandanci_remark.mp3", Sound.class);
        mAssetManager.load("music/qipao2.mp3", Sound.class);
        mAssetManager.load("music/tuzi.mp3", Sound.class);
        mAssetManager.load("music/comp_faile.wav", Sound.class);

        // Loading a BitmapFont also loads the page textures named in the .fnt file as
        // dependencies, and unloading the font releases them with it.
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


}
