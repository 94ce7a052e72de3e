package com.student.oclass.common;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Groups the loaded textures, atlases and sounds per game screen. Each inner holder reads from
 * mAssetManager while it is being built, so creating one before its files are loaded makes
 * AssetManager.get throw.
 */
public class Assets implements Disposable {
    /**
     * Every get returns the instance this manager caches and owns. Unloading an asset here leaves
     * stale references in any holder still in use.
     */
    private AssetManager mAssetManager;

    /**
     * Non-static, so it has to be created through an Assets instance, as in assets.new
     * AssetgetZhaoYanseSource().
     */
    public class AssetgetZhaoYanseSource{

        /**
         * Field initializers run top to bottom before the constructor body. This atlas must stay
         * above the regions that read it.
         */
        TextureAtlas zhaoyanse_atlas = mAssetManager.get("atlas/zhaoyanse.atlas", TextureAtlas.class);
        /**
         * findRegion gives null when the atlas has no region of that name, so a renamed region
         * only fails later, where it is drawn.
         */
        public final TextureRegion zys_bg = zhaoyanse_atlas.findRegion("zys_bg");
        public final TextureRegion zys_lz = zhaoyanse_atlas.findRegion("zys_lz");
        /**
         * Slot i holds region "zys" + (i + 1): zys[0] is zys1 and zys[9] is zys10. Valid indexes
         * are 0 to 9.
         */
        public final TextureRegion[] zys = new  TextureRegion[10];

        //找颜色音乐Assets
        public final Sound zhaishucai;
        public final Sound zhaishucaiprompt;
        //添加老虎等动画
        public final TextureAtlas tiger_altas;
        /**
         * findRegions returns every region with this name ordered by its index, ready to use as
         * animation frames. A missing name gives an empty array, not null.
         */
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

        /**
         * Each final field without an initializer must be set exactly once in this body, or the
         * class does not compile.
         */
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
     * Every field is set by an initializer, so declaration order matters: renyanse_atlas must stay
     * above the three arrays taken from it.
     */
    public class AssetgetRenYanseSource{

        TextureAtlas renyanse_atlas = mAssetManager.get("atlas/renyanse.atlas", TextureAtlas.class);
        public final Array<TextureAtlas.AtlasRegion> yansedc = renyanse_atlas.findRegions("ysdc");
        public final Array<TextureAtlas.AtlasRegion> yansehz = renyanse_atlas.findRegions("yshz");
        public final Array<TextureAtlas.AtlasRegion> yansepc = renyanse_atlas.findRegions("yspc");

        /**
         * Each holder makes its own TextureRegion objects, but they all point at the one texture
         * the manager caches.
         */
        public final TextureRegion blackboard = new TextureRegion(mAssetManager.get("blackboard.png",Texture.class));
        public final TextureRegion xueyixue_bg = new TextureRegion(mAssetManager.get("xueyixue_bg.jpg",Texture.class));
        public final TextureRegion read = new TextureRegion(mAssetManager.get("read.png",Texture.class));
        public final TextureRegion next = new TextureRegion(mAssetManager.get("next.png",Texture.class));
        public final TextureRegion previous = new TextureRegion(mAssetManager.get("previous.png",Texture.class));

    }
    /**
     * Holders can exist together. The tiger, trophy and clapping assets here are the same cached
     * objects used by AssetgetZhaoYanseSource, not second copies.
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
         * Runs as an initializer, before the constructor body that fills the two arrays from it.
         */
        TextureAtlas shapesame_atlas = mAssetManager.get("atlas/shapesame.atlas", TextureAtlas.class);
        /**
         * same_shapedc[i] is region "shape" + (i + 1) and same_shapepic[i] is "shapepic" + (i +
         * 1). For example, index 4 holds shape5 and shapepic5.
         */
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

        /**
         * Initializers above have already run by this point, so shapesame_atlas is ready for use.
         */
        public AssetgetShapeSameSource(){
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
            // The .wav file is fetched as a Sound like the .mp3 files. Only its path has to match
            // the name it was loaded under.
            sCompFaile = mAssetManager.get("music/comp_faile.wav",Sound.class);
            sCompPass = mAssetManager.get("music/comp_pass.mp3",Sound.class);
        }
    }

    public class AssetgetFindShapeSource{
        /**
         * Initializer order matters here too: this atlas must precede box and shapepc, which read
         * it.
         */
        TextureAtlas zhaoshape_atlas = mAssetManager.get("atlas/findshape.atlas",TextureAtlas.class);
        public final TextureRegion findshape_bg = new TextureRegion(mAssetManager.get("findshape_bg.jpg",Texture.class));
        public final Array<TextureAtlas.AtlasRegion> box = zhaoshape_atlas.findRegions("box");
        public final Array<TextureAtlas.AtlasRegion> shapepc = zhaoshape_atlas.findRegions("shapepc");
        /**
         * zhaoshape[i] is region "zshape" + (i + 1), from zshape1 at index 0 to zshape10 at index
         * 9.
         */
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
        /**
         * The constructor runs after findshape_bg, box and shapepc have been set by their
         * initializers.
         */
        public AssetgetFindShapeSource(){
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
     * Built entirely from initializers, so building this holder touches every listed file at once;
     * any one missing from the manager stops construction.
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

        /**
         * Has to stay above frogzimuword and ZiMu_a2, which take their regions from it.
         */
        public final TextureAtlas frogshape_atlas = mAssetManager.get("atlas/frogshape.atlas",TextureAtlas.class);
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
     * Every field is set by an initializer, so renshape_atlas must stay above the three arrays
     * taken from it.
     */
    public class AssetgetRenShapeSource{

        TextureAtlas renshape_atlas = mAssetManager.get("atlas/renshape.atlas", TextureAtlas.class);
        public final Array<TextureAtlas.AtlasRegion> shapedc = renshape_atlas.findRegions("shapedc");
        public final Array<TextureAtlas.AtlasRegion> shapehz = renshape_atlas.findRegions("shapehz");
        public final Array<TextureAtlas.AtlasRegion> shapepc = renshape_atlas.findRegions("shapepc");
        /**
         * These five textures are the same cached ones AssetgetRenYanseSource uses, wrapped in
         * separate region objects.
         */
        public final TextureRegion blackboard = new TextureRegion(mAssetManager.get("blackboard.png",Texture.class));
        public final TextureRegion xueyixue_bg = new TextureRegion(mAssetManager.get("xueyixue_bg.jpg",Texture.class));
        public final TextureRegion read = new TextureRegion(mAssetManager.get("read.png",Texture.class));
        public final TextureRegion next = new TextureRegion(mAssetManager.get("next.png",Texture.class));
        public final TextureRegion previous = new TextureRegion(mAssetManager.get("previous.png",Texture.class));

    }
}
