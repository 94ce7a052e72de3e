package com.student.oclass.common;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Holds one AssetManager plus holder objects that keep references to loaded assets. Each screen
 * follows the same order: init queues paths, updateTo…End is polled until it returns true, gen
 * builds the holder, and Unload releases the paths. gen reads assets with get, which throws for an
 * asset that is only queued, so it must not run before polling reports true. After Unload,
 * textures and sounds that no other screen still references are disposed, so the old holder must
 * be rebuilt with gen after the next load.
 */
public class Assets implements Disposable {
    public AssetgetFindShapeSource assetgetFindShapeSource;
    public AssetgetFrogYanseSource assetgetFrogYanseSource;
    public AssetgetMainScreeSource assetgetMainScreeSource;
    public AssetgetRenYanseSource assetgetRenYanseSource;
    public AssetgetShapeSameSource assetgetShapeSameSource;
    public AssetgetYanseSameSource assetgetYanseSameSource;
    public AssetgetZhaoYanseSource assetgetZhaoYanseSource;
    private AssetManager mAssetManager;

    /**
     * This only queues loads; nothing is read until update or finishLoading runs. Several paths
     * here are also queued by other screens (jiangbei.mp3, comp_pass.mp3, comp_faile.wav,
     * jiangbei.atlas, jb_bg.png, gesture.png). The manager counts references, so loading a path
     * that is already loaded adds a reference instead of reading the file again.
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
        // updateToFindShapeResourceEnd checks this asset to decide completion, so it must stay
        // last in the list.
        mAssetManager.load("findshape_bg.jpg",Texture.class);
    }

    /**
     * Must release exactly the paths that initFindShapeResource loads. Each unload drops one
     * reference, and a shared asset is disposed only when its count reaches zero. Leaving out a
     * line keeps that asset in memory. An extra line can dispose an asset that another loaded
     * screen still uses.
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

    /**
     * Each call advances loading by a single update step, so the caller must call it repeatedly,
     * for example once per frame. Completion is judged only by the asset queued last. That relies
     * on the manager working through its queue in order. It also relies on the checked path
     * belonging to this screen alone: a path already loaded by another screen would report true at
     * once.
     */
    public boolean updateToFindShapeResourceEnd() {
        mAssetManager.update();
        if (mAssetManager.isLoaded("findshape_bg.jpg", Texture.class)) {
            return true;
        }
        return false;
    }
    public void genFindShapeResource() {
        assetgetFindShapeSource = new AssetgetFindShapeSource();
    }

    /**
     * Shares reference-counted paths with the other screens. shapesame.atlas is this screen's
     * completion check and must stay last.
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

    /**
     * Uses the same single-step polling as updateToFindShapeResourceEnd, keyed on shapesame.atlas.
     */
    public boolean updateToShapeSameResourceEnd() {
        mAssetManager.update();
        if (mAssetManager.isLoaded("atlas/shapesame.atlas", TextureAtlas.class)) {
            return true;
        }
        return false;
    }
    public void genShapeSameResource() {
        assetgetShapeSameSource = new AssetgetShapeSameSource();
    }

    /**
     * renyanse.atlas is checked by updateToRenYanseResourceEnd and must stay last.
     */
    public void initRenYanseResource(){
        mAssetManager.load("blackboard.png", Texture.class);
        mAssetManager.load("xueyixue_bg.jpg", Texture.class);
        mAssetManager.load("read.png", Texture.class);
        mAssetManager.load("next.png", Texture.class);
        mAssetManager.load("previous.png", Texture.class);
        mAssetManager.load("atlas/renyanse.atlas", TextureAtlas.class);
    }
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
        if (mAssetManager.isLoaded("atlas/renyanse.atlas", TextureAtlas.class)) {
            return true;
        }
        return false;
    }
    public void genRenYanseResource(){
        assetgetRenYanseSource = new AssetgetRenYanseSource();
    }

    /**
     * zhaoyanse.atlas is checked by updateToZhaoYanseResourceEnd and must stay last.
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
        if (mAssetManager.isLoaded("atlas/zhaoyanse.atlas", TextureAtlas.class)) {
            return true;
        }
        return false;
    }
    public void genZhaoYanseResource(){

        assetgetZhaoYanseSource = new AssetgetZhaoYanseSource();
    }

    /**
     * frogyanse.atlas is checked by updateToFrogYanseResourceEnd and must stay last.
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
     * The order of unloads does not affect reference counts. The list only has to cover the same
     * paths that initFrogYanseResource loads.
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
        if (mAssetManager.isLoaded("atlas/frogyanse.atlas", TextureAtlas.class)) {
            return true;
        }
        return false;
    }
    public void genFrogYanseResource(){
        assetgetFrogYanseSource = new AssetgetFrogYanseSource();
    }

    /**
     * yansesame.atlas is checked by updateToYanseSameResourceEnd and must stay last.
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
        if (mAssetManager.isLoaded("atlas/yansesame.atlas", TextureAtlas.class)) {
            return true;
        }
        return false;
    }
    public void genYanseSameResource() {
        assetgetYanseSameSource = new AssetgetYanseSameSource();
    }

    /**
     * Loads synchronously. Every init call only queues paths, finishUpdate blocks until the whole
     * queue is loaded, and only then do the gen calls build holders. Moving any gen call above
     * finishUpdate makes its get calls throw, because those assets would still be only queued.
     */
    public void assetAllResourceOnce() {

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
        finishUpdate();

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
     * Blocks the calling thread until every queued asset is loaded. On the render thread, no frame
     * is drawn until the whole queue finishes.
     */
    public void finishUpdate() {
        mAssetManager.finishLoading();
    }

    /**
     * Returns false both while loading is still running and after dispose has cleared the manager.
     * A false result on its own therefore does not mean loading is still in progress.
     */
    public Boolean update() {
        if (mAssetManager != null) {
            return mAssetManager.update(); //true：加载完成 false :未完成
        }
        return false;
    }
    /**
     * Uses the same single-step polling rule, keyed on mainmenu_bg.jpg.
     */
    public boolean updateToMainResourceEnd() {
        mAssetManager.update();
        if (mAssetManager.isLoaded("mainmenu_bg.jpg", Texture.class)) {
            return true;
        }
        return false;
    }

    public void genMainResource() {

        assetgetMainScreeSource = new AssetgetMainScreeSource();
    }


    private Assets() {
    }

    /**
     * AssetManager.dispose disposes every asset it holds regardless of reference counts, so
     * holders built by any gen method become unusable. After the field is nulled, update() reports
     * false. The other methods dereference the manager directly and must not be called after this.
     */
    @Override
    public void dispose() {
        mAssetManager.dispose();
        mAssetManager = null;
    }

    /**
     * This is a non-static inner class, so it reads the enclosing instance's manager. It can only
     * be built while that manager is set and these three sound paths are already loaded; otherwise
     * get throws.
     */
    public class AssetgetYansePublicSource{
        public final Sound zhaoxiangtong;
        public final Sound qiwatiao;
        public final Sound zhaishucai;

        public AssetgetYansePublicSource() {
            zhaoxiangtong =  mAssetManager.get("music/zhaoxiangtong.mp3", Sound.class);
            qiwatiao =  mAssetManager.get("music/qiwatiao.mp3", Sound.class);
            zhaishucai =  mAssetManager.get("music/zhaishucai.mp3", Sound.class);
        }

    }

    public class AssetgetShapePublicSource{
        public final Sound zhaoxiangtong;
        public final Sound qiwatiao;
        public final Sound aizhengli;

        public AssetgetShapePublicSource() {
            zhaoxiangtong =  mAssetManager.get("music/zhaoxiangtong.mp3", Sound.class);
            qiwatiao =  mAssetManager.get("music/qiwatiao.mp3", Sound.class);
            aizhengli =  mAssetManager.get("music/aizhengli.mp3", Sound.class);
        }

    }

    /**
     * Holder for the yansesame screen, built by genYanseSameResource once initYanseSameResource
     * has finished loading. Every field is filled in the constructor, so a path that is not loaded
     * makes construction throw. A misspelled region name does not fail here: findRegion returns
     * null and findRegions returns an empty array, so the problem only shows up when the region is
     * drawn.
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

        TextureAtlas yansesame_atlas;
        /**
         * The size is fixed at 10. Index i holds region "color" + (i + 1), so index 0 is "color1"
         * and index 9 is "color10". Adding a color means enlarging both arrays and adding a line
         * in each block below.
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
            // The region spans the whole texture but does not own it. The texture stays owned by
            // the manager and is disposed through unload, not through this region.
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

            // same_shapedc and same_shapepic share indices: entry i of each comes from
            // "color(i+1)" and "colorpic(i+1)" respectively, so the same index pairs them up.
            yansesame_atlas =  mAssetManager.get("atlas/yansesame.atlas",TextureAtlas.class);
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

            // These reads match paths that initYanseSameResource queues alongside those of other
            // screens. The references held here rely on those counts not reaching zero before this
            // screen is unloaded.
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
     * Holder for the frog screen, built by genFrogYanseResource. It needs every path that
     * initFrogYanseResource queues to be loaded, or get throws.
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
            // findRegions returns every region with this name, sorted by atlas index. Frame order
            // therefore follows the indices in the atlas file.
            frog1 = frog_atlas.findRegions("frog1");
            frog2 = frog_atlas.findRegions("frog2");
            frog3 = frog_atlas.findRegions("frog3");
            frog4 = frog_atlas.findRegions("frog4");
            frog5 = frog_atlas.findRegions("frog5");
            frog6 = frog_atlas.findRegions("frog6");
            watergrain = frog_atlas.findRegions("watergrain");
            sqingwa = mAssetManager.get("music/qingwa.mp3",Sound.class);

            frogyanse_atlas =  mAssetManager.get("atlas/frogyanse.atlas",TextureAtlas.class);
            // The field names differ from the region names they read. These arrays hold the
            // regions named "yspc" and "yshz".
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
}
