package com.student.oclass.common;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

/**
 * Owns one AssetManager and groups its assets by theme. Each theme follows the same order: init
 * queues the paths, updateTo is polled until it returns true, gen builds a holder whose fields are
 * read from the manager, and Unload releases the paths. Paths shared between themes are reference
 * counted by the manager, so unload calls must match load calls one for one.
 */
public class Assets implements Disposable {

    public AssetgetAdditionSource assetgetAdditionSource;
    public AssetgetAnimalPublicSource assetgetAnimalPublicSource;
    public AssetgetAnimalTuoTuoLeSource assetgetAnimalTuoTuoLeSource;
    public AssetgetArithmeticSource assetgetArithmeticSource;
    public AssetgetBiYiBiSource assetgetBiYiBiSource;
    public AssetgetDigitalSource assetgetDigitalSource;
    public AssetgetLogicSource assetgetLogicSource;
    public AssetgetRenDongWuSource assetgetRenDongWuSource;
    public AssetgetShapeSource assetgetShapeSource;
    public AssetgetShuYiShuSource assetgetShuYiShuSource;
    public AssetgetTianDanCiSource assetgetTianDanCiSource;
    public AssetgetXSZPublicSource assetgetXSZPublicSource;
    public AssetgetXueshuziSource assetgetXueshuziSource;
    public AssetgetZhaoGuiLvSource assetgetZhaoGuiLvSource;

    private AssetManager mAssetManager;

    public void UnloadTianDanCiResource(){
        // Every path here must have been loaded or queued since its last unload, or unload throws.
        // A path still in the queue is dropped from it instead.
        mAssetManager.unload("music/shuipao.mp3");
        mAssetManager.unload("music/tiandanci_remark.mp3");
        mAssetManager.unload("music/qipao2.mp3");
        mAssetManager.unload("music/comp_faile.wav");
        mAssetManager.unload("music/tuzi.mp3");
        mAssetManager.unload("bitmapfont/zimu.fnt");
        mAssetManager.unload("atlas/star1.atlas");
        mAssetManager.unload("star.png");
        mAssetManager.unload("a2_bg.png");

        // These three are also loaded by initAnimalTuoTuoLeResource; with shared counts this
        // unload balances only one of those loads.
        mAssetManager.unload("music/jiangbei.mp3");
        mAssetManager.unload("atlas/jiangbei.atlas");
        mAssetManager.unload("jb_bg.png");

        mAssetManager.unload("atlas/zmpic.atlas");

        mAssetManager.unload("atlas/tdc.atlas");
    }

    public boolean updateToTianDanCiResourceEnd(){
        // update() does only one slice of loading per call, so this method is meant to be polled
        // every frame until it returns true; calling it once does not finish the queue.
        mAssetManager.update();
        // Only this one path is checked, and it is the last one that initTianDanCi's counterpart
        // queues here; because AssetManager works its queue in order, it finishing implies the
        // earlier ones are done. Keep it last when adding paths.
        boolean a = mAssetManager.isLoaded("atlas/tdc.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    public void genTianDanCiResource(){
        // Must run only after updateToTianDanCiResourceEnd has returned true: the holder's fields
        // call get, which throws for any path that is not loaded yet.
        assetgetTianDanCiSource= new AssetgetTianDanCiSource();
    }

    /*
        theme public resouces
     */
    public void initXSZPublicResource(){
        mAssetManager.load("atlas/popupa.atlas",TextureAtlas.class);
        mAssetManager.load("music/xueshuziprompt.mp3",Sound.class);
        // The same path is also queued by the TuoTuoLe and FanFanLe themes. AssetManager counts
        // each load of a path, so it stays in memory until every theme that loaded it has unloaded
        // it. Always load it as Sound; loading one path under another type throws.
        mAssetManager.load("music/comp_faile.wav",Sound.class);
        mAssetManager.load("music/comp_pass.mp3",Sound.class);

        mAssetManager.load("music/lihua.mp3", Sound.class);
        mAssetManager.load("music/biyibi.mp3",Sound.class);
        mAssetManager.load("music/jiajianfa.mp3",Sound.class);
        mAssetManager.load("music/shuyishu.mp3",Sound.class);
        mAssetManager.load("music/xueshuzi.mp3",Sound.class);
        mAssetManager.load("music/zhaoguilv.mp3",Sound.class);
    }

    public void UnloadXSZPublicResource(){
        mAssetManager.unload("atlas/popupa.atlas");
        mAssetManager.unload("music/xueshuziprompt.mp3");
        // Each unload takes one from the path's load count and disposes it at zero. Unloading a
        // path that is neither loaded nor queued throws, so this must pair with an earlier
        // initXSZPublicResource.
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
        // The check watches the last sound queued by initXSZPublicResource. Adding a path after
        // zhaoguilv.mp3 without moving this check can let loading report done early.
        boolean a = mAssetManager.isLoaded("music/zhaoguilv.mp3", Sound.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    public void genXSZPublicResource(){
        assetgetXSZPublicSource= new AssetgetXSZPublicSource();
    }

    /*
    theme xueshuzi
     */
    public void initXueshuziResource(){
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

        // Queued last because updateToXueshuziResourceEnd watches this atlas to decide that the
        // whole theme is loaded.
        mAssetManager.load("atlas/xueshuzi.atlas",TextureAtlas.class);
    }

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
        // Reports true only once xueshuzi.atlas is loaded. Other themes queued at the same time
        // are not waited for.
        boolean a = mAssetManager.isLoaded("atlas/xueshuzi.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    public void genXueshuziResource(){
        assetgetXueshuziSource= new AssetgetXueshuziSource();
    }

    /*
        theme shuyishu
    */
    public void initShuYiShuResource(){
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
        boolean a = mAssetManager.isLoaded("atlas/shuyishu.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    public void genShuYiShuResource(){
        assetgetShuYiShuSource= new AssetgetShuYiShuSource();
    }

    /*
    theme count
     */
    public void initArithmeticResource(){
        mAssetManager.load("music/arithmeticprompt.mp3",Sound.class);
        mAssetManager.load("music/fadein.mp3",Sound.class);
        mAssetManager.load("music/finish.mp3",Sound.class);
        mAssetManager.load("music/plus.mp3",Sound.class);
        mAssetManager.load("music/minus.mp3",Sound.class);
        mAssetManager.load("music/equal.mp3",Sound.class);

        mAssetManager.load("atlas/arithmetic.atlas",TextureAtlas.class);
    }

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
        boolean a = mAssetManager.isLoaded("atlas/arithmetic.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    public void genArithmeticResource(){
        assetgetArithmeticSource= new AssetgetArithmeticSource();
    }

    /*
        theme biyibi
     */
    public void initBiYiBiResource(){
        mAssetManager.load("music/less.mp3",Sound.class);
        mAssetManager.load("music/more.mp3",Sound.class);

        mAssetManager.load("atlas/biyibi.atlas",TextureAtlas.class);

    }

    public void UnloadBiYiBiResource(){
        mAssetManager.unload("music/less.mp3");
        mAssetManager.unload("music/more.mp3");
        mAssetManager.unload("atlas/biyibi.atlas");
    }

    public boolean updateToBiYiBiResourceEnd(){
        mAssetManager.update();
        boolean a = mAssetManager.isLoaded("atlas/biyibi.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    public void genBiYiBiResource(){
        assetgetBiYiBiSource= new AssetgetBiYiBiSource();
    }

    /*
        theme zhaogvilv
     */
    public void initZhaoGuiLvResource(){
        // Loaded as Music, which streams from the file, unlike the Sound clips that are decoded
        // fully into memory. Unload it by the same path and read it back as Music.
        mAssetManager.load("music/main_bg2.mp3",Music.class);
        mAssetManager.load("zgl_bg.jpg",Texture.class);
        mAssetManager.load("music/select.mp3",Sound.class);

        mAssetManager.load("atlas/popups.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/checkpoint.atlas",TextureAtlas.class);
    }

    public void UnloadzhaoGuiLvResource(){
        mAssetManager.unload("music/main_bg2.mp3");
        mAssetManager.unload("zgl_bg.jpg");
        mAssetManager.unload("music/select.mp3");
        mAssetManager.unload("atlas/popups.atlas");
        mAssetManager.unload("atlas/checkpoint.atlas");

    }

    public boolean updateToZhaoGuiLvResourceEnd(){
        mAssetManager.update();
        // checkpoint.atlas is the last path queued by initZhaoGuiLvResource, so its arrival stands
        // for the whole theme.
        boolean a = mAssetManager.isLoaded("atlas/checkpoint.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    public void genZhaoGuiLvResource(){
        assetgetZhaoGuiLvSource= new AssetgetZhaoGuiLvSource();
    }

    /*
    theme addition
     */
    public void initAdditionResource(){
        mAssetManager.load("atlas/addition.atlas",TextureAtlas.class);
    }

    public void UnloadAdditionResource(){
        mAssetManager.unload("atlas/addition.atlas");
    }

    public boolean updateToAdditionResourceEnd(){
        mAssetManager.update();
        boolean a = mAssetManager.isLoaded("atlas/addition.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    public void genAdditionResource(){
        assetgetAdditionSource= new AssetgetAdditionSource();
    }


    /*
    theme digital
     */
    public void initDigitalResource(){
        mAssetManager.load("atlas/digital.atlas",TextureAtlas.class);

    }

    public void UnloadDigitalResource(){
        mAssetManager.unload("atlas/digital.atlas");

    }

    public boolean updateToDigitalResourceEnd(){
        mAssetManager.update();
        boolean a = mAssetManager.isLoaded("atlas/digital.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    public void genDigitalResource(){
        assetgetDigitalSource= new AssetgetDigitalSource();
    }

    /*
    theme logic
     */

    public void initLogicResource(){
        mAssetManager.load("atlas/logic.atlas",TextureAtlas.class);
    }

    public void UnloadLogicResource(){
        mAssetManager.unload("atlas/logic.atlas");
    }

    public boolean updateToLogicResourceEnd(){
        mAssetManager.update();
        boolean a = mAssetManager.isLoaded("atlas/logic.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    public void genLogicResource(){
        assetgetLogicSource= new AssetgetLogicSource();
    }

    /*
    shape
     */

    public void initShapeResource(){
        mAssetManager.load("atlas/shape.atlas",TextureAtlas.class);
    }

    public void UnloadShapeResource(){
        mAssetManager.unload("atlas/shape.atlas");
    }

    public boolean updateToShapeResourceEnd(){
        mAssetManager.update();
        boolean a = mAssetManager.isLoaded("atlas/shape.atlas", TextureAtlas.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    public void genShapeResource(){
        assetgetShapeSource= new AssetgetShapeSource();
    }

    /*
        theme animal
    */
    public void initAnimalPublicResource(){
        mAssetManager.load("music/rendongwu.mp3",Sound.class);
        mAssetManager.load("music/weidongwu.mp3",Sound.class);
        mAssetManager.load("music/tuotuole.mp3",Sound.class);
        mAssetManager.load("music/fanfanle.mp3",Sound.class);
        mAssetManager.load("music/caijiaosheng.mp3",Sound.class);
    }

    public void UnloadAnimalPublicResource(){
        mAssetManager.unload("music/rendongwu.mp3");
        mAssetManager.unload("music/weidongwu.mp3");
        mAssetManager.unload("music/tuotuole.mp3");
        mAssetManager.unload("music/fanfanle.mp3");
        mAssetManager.unload("music/caijiaosheng.mp3");

    }

    public boolean updateToAnimalPublicResourceEnd(){
        mAssetManager.update();
        // caijiaosheng.mp3 is the last of the five sounds queued above, so its arrival stands for
        // the whole group.
        boolean a = mAssetManager.isLoaded("music/caijiaosheng.mp3", Sound.class);
        if(a){
            return true;
        }else{
            return false;
        }
    }

    public void genAnimalPublicResource(){
        assetgetAnimalPublicSource= new AssetgetAnimalPublicSource();
    }

    /**
     * Must be created only through genAnimalPublicResource after loading has finished; an inner
     * class so it can reach mAssetManager.
     */
    public class AssetgetAnimalPublicSource{

        /**
         * These are read once, at construction, so the holder keeps pointing at the same Sound
         * objects even after UnloadAnimalPublicResource disposes them; rebuild it after every
         * reload.
         */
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
        mAssetManager.load("music/this.mp3",Sound.class);
        mAssetManager.load("music/find.mp3",Sound.class);
        // next.mp3 is also queued by the Xueshuzi theme. Its count rises with each load, so both
        // themes' unload methods must run before it is freed.
        mAssetManager.load("music/next.mp3",Sound.class);
        mAssetManager.load("atlas/xuepinyinpublicresource.atlas",TextureAtlas.class);
        mAssetManager.load("xuepinyin_bg.jpg",Texture.class);

        mAssetManager.load("atlas/animal.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/animaldec.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/dwcard.atlas",TextureAtlas.class);
    }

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
        // dwcard.atlas is queued last by initRenDongWuResource, so the theme counts as loaded once
        // it arrives.
        boolean a = mAssetManager.isLoaded("atlas/dwcard.atlas", TextureAtlas.class);

        if(a){
            return true;
        }else{
            return false;
        }
    }

    public void genRenDongWuResource(){
        assetgetRenDongWuSource= new AssetgetRenDongWuSource();
    }

    /*
    theme animal_tuotuole
     */
    public void initAnimalTuoTuoLeResource(){
        mAssetManager.load("music/jiangbei.mp3",Sound.class);
        mAssetManager.load("atlas/jiangbei.atlas",TextureAtlas.class);
        // jb_bg.png and jiangbei are also unloaded by UnloadTianDanCiResource, so each extra load
        // here needs its own unload to keep the counts even.
        mAssetManager.load("jb_bg.png",Texture.class);
        mAssetManager.load("gesture.png",Texture.class);
        // Shared with the XSZ public and FanFanLe themes; see the note on counts in
        // initXSZPublicResource.
        mAssetManager.load("music/comp_faile.wav",Sound.class);
        mAssetManager.load("music/comp_pass.mp3",Sound.class);
        mAssetManager.load("atlas/animalname.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/animaltuotuole.atlas",TextureAtlas.class);
    }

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
        // animaltuotuole.atlas is the last path initAnimalTuoTuoLeResource queues, so this check
        // covers the whole theme.
        boolean a = mAssetManager.isLoaded("atlas/animaltuotuole.atlas", TextureAtlas.class);

        if(a){
            return true;
        }else{
            return false;
        }
    }

    public void genAnimalTuoTuoLeResource(){
        assetgetAnimalTuoTuoLeSource= new AssetgetAnimalTuoTuoLeSource();
    }

    /*
    theme animal_fanfanle
     */

    public void initAnimalFanFanLeResource(){
        // lihua.mp3 and the two comp sounds are also queued by initXSZPublicResource; each load
        // here raises their count once more.
        mAssetManager.load("music/lihua.mp3", Sound.class);
        mAssetManager.load("music/gamefail.mp3",Sound.class);
        mAssetManager.load("music/comp_faile.wav",Sound.class);
        mAssetManager.load("music/comp_pass.mp3", Sound.class);

        mAssetManager.load("atlas/celebrate.atlas",TextureAtlas.class);
        mAssetManager.load("atlas/animalfanfanle.atlas",TextureAtlas.class);

    }

}
