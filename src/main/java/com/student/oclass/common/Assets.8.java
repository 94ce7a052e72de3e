package com.student.oclass.common;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Nested resource holders that read music, sounds, texture atlases and textures
 * from the shared asset manager.
 */
public class Assets implements Disposable {
    /**
     * Every holder's constructor reads this field. It must refer to a manager that has already
     * finished loading every file that holder asks for, because get throws for any file not yet
     * loaded. The holders copy what they need into final fields, so assets reloaded later are not
     * picked up.
     */
    private AssetManager mAssetManager;

    /**
     * This is an inner, non-static class, so it can only be created through an Assets instance.
     * Every final field is filled once, in the constructor. The regions and sounds stay owned by
     * the asset manager and this holder disposes nothing, so they are valid only while the manager
     * keeps those files loaded.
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
            // This is the second atlas. translucent_bg, stage_bg, fireworks, lighteffect,
            // tigerjump, tigertears and challengeailure come from here, not from the
            // animalfanfanle atlas.
            celebrate_atlas =
                    mAssetManager.get("atlas/celebrate.atlas", TextureAtlas.class);
            fanfanle_bg = fanfanle_atlas.findRegion("fanfanle_bg");
            translucent_bg = celebrate_atlas.findRegion("translucent_bg");
            stage_bg = celebrate_atlas.findRegion("stage_bg");
            mark = fanfanle_atlas.findRegion("mark");
            knob_progress_bar = fanfanle_atlas.findRegion("knob_progress_bar");
            progress_bar = fanfanle_atlas.findRegion("progress_bar");
            // findRegions collects every indexed region named "aperture" into a frame sequence
            // ordered by index. An absent name gives an empty array, not null.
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

            // There are 20 fixed slots, and index i holds the region named "animal(i+1)": fruit[0]
            // is animal1 and fruit[19] is animal20. findRegion returns null for a missing name, so
            // a gap in the atlas shows up here as a null slot rather than an exception.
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


    public class AssetgetAnimalTuoTuoLeSource {

        public final Sound sCompfaile;
        public final Sound sComppass;

        TextureAtlas animaltuotuole_atlas;
        /**
         * The three frame arrays come from one atlas. Each is empty, not null, if its name is
         * missing from the atlas.
         */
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
            // The field and region names differ here: the regions read are named "animalxuxian".
            animalxulian = animaltuotuole_atlas.findRegions("animalxuxian");
            animal_bg = animaltuotuole_atlas.findRegion("animal_bg");
            animal_prompt = animaltuotuole_atlas.findRegion("animal_prompt");

            animalname_atlas =
                    mAssetManager.get("atlas/animalname.atlas", TextureAtlas.class);
            animalname = animalname_atlas.findRegions("animalname");

            // This is a new region spanning the whole gesture.png texture.
            // AssetgetFeedAnimalSource wraps the same managed texture in its own region, so both
            // regions draw from one Texture.
            gesture = new TextureRegion(mAssetManager.get("gesture.png", Texture.class));

            // These are the same paths as in AssetgetAnimalFanFanLeSource. The manager hands out
            // one loaded instance per path, so both holders share these Sound objects, and
            // stopping or disposing one affects the other.
            sCompfaile = mAssetManager.get("music/comp_faile.wav", Sound.class);
            sComppass = mAssetManager.get("music/comp_pass.mp3", Sound.class);

            jbaltas =
                    mAssetManager.get("atlas/jiangbei.atlas", TextureAtlas.class);
            guangxian = jbaltas.findRegions("guangxian");
            jiangbei = jbaltas.findRegions("jiangbei");
            jb_exit = jbaltas.findRegion("jb_exit");
            jb_home = jbaltas.findRegion("jb_home");
            // jb_bg comes from a standalone texture, while jb_exit and jb_home come from the
            // jiangbei atlas.
            jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));
            sjiangbei = mAssetManager.get("music/jiangbei.mp3", Sound.class);
        }
    }


    /**
     * This holder keeps only voice clips and reads no atlas, so it can be built as soon as these
     * five sounds are loaded.
     */
    public class AssetgetAnimalPublicSource {
        public final Sound rendongwu;
        public final Sound weidongwu;
        public final Sound tuotuole;
        public final Sound fanfanle;
        public final Sound caijiaosheng;
        //音效

        public AssetgetAnimalPublicSource() {
            rendongwu = mAssetManager.get("music/rendongwu.mp3", Sound.class);
            weidongwu = mAssetManager.get("music/weidongwu.mp3", Sound.class);
            tuotuole = mAssetManager.get("music/tuotuole.mp3", Sound.class);
            fanfanle = mAssetManager.get("music/fanfanle.mp3", Sound.class);
            caijiaosheng = mAssetManager.get("music/caijiaosheng.mp3", Sound.class);
        }
    }

    public class AssetgetRenDongWuSource {
        /**
         * These three clips are loaded once here and shared with any other holder that asks the
         * manager for the same paths.
         */
        public final Sound sthis;
        public final Sound sfind;
        public final Sound snext;

        //雪拼音公共素材
        public final TextureAtlas xpypublicatlas;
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
            // This is distinct from the translucent_bg in AssetgetAnimalFanFanLeSource, which is
            // taken from the celebrate atlas.
            translucent_bg = xpypublicatlas.findRegion("translucent_bg");

            click = xpypublicatlas.findRegions("click");
            tiger1 = xpypublicatlas.findRegions("tiger1");
            tiger2 = xpypublicatlas.findRegions("tiger2");
            // This is a standalone image, not an atlas region, so the region covers the whole
            // texture.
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
     * Like AssetgetAnimalPublicSource, this holder keeps only sounds and needs no atlas loaded.
     */
    public class AssetgetShuguoPublicSource {
        public final Sound renshuguo;
        public final Sound zhaoxiangtong;
        public final Sound zhongshuiguo;
        public final Sound qieshuiguo;
        public final Sound maishuiguo;
        //音效
        public AssetgetShuguoPublicSource() {

            renshuguo = mAssetManager.get("music/renshuguo.mp3", Sound.class);
            zhaoxiangtong = mAssetManager.get("music/zhaoxiangtong.mp3", Sound.class);
            zhongshuiguo = mAssetManager.get("music/zhongshuiguo.mp3", Sound.class);
            qieshuiguo = mAssetManager.get("music/qieshuiguo.mp3", Sound.class);
            maishuiguo = mAssetManager.get("music/maishuiguo.mp3", Sound.class);
        }
    }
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

            // The fields follow a grid: anima1XY holds animal X in variant Y, where X runs 1 cat,
            // 2 cattle, 3 chicken, 4 dog, 5 monkey, 6 panda, 7 rabbit. For example, anima142 holds
            // the frames named "dog2". Each findRegions call returns the frames in index order,
            // and an empty array if the name is absent.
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
            // This wraps the same gesture.png texture used by AssetgetAnimalTuoTuoLeSource, in a
            // separate region object.
            gesture = new TextureRegion(mAssetManager.get("gesture.png", Texture.class));
        }
    }

    public class AssetgetGrowFruitSource {
        public final Music growfruitbg;
        TextureAtlas growfruit_atlas;
        public final TextureRegion growfruit_bg;
        public final TextureRegion seed, toolbar, shovel, sprinkler,fertilizer, sun, plus;//工具栏
        public final Array<AtlasRegion> insecticide;
        public final Array<AtlasRegion> basketbg, animbasket, animdust, animfertilizer, animworm, animsprinkler, animsun;
        public final TextureRegion basket;

        /**
         * fruitN is the single region "pickfruitN", while mulfruitN holds the frames named
         * "fruitN". Both series run from 1 to 8.
         */
        public final TextureRegion fruit1, fruit2, fruit3, fruit4, fruit5, fruit6, fruit7, fruit8;
        public final Array<AtlasRegion> mulfruit1, mulfruit2, mulfruit3, mulfruit4, mulfruit5, mulfruit6, mulfruit7, mulfruit8;
        public final Array<AtlasRegion> prompt;
        public final Array<AtlasRegion> wetland;


        public final TextureRegion seed_bg;//种子背景
        /**
         * seedN reads the region "seedN", and sseedN reads "music/seedN.mp3". The image and sound
         * series share the same numbering from 1 to 8.
         */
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
            // This file is obtained as Music, so it must have been queued as Music; the manager
            // looks assets up by both path and type. Unlike the Sound fields, it streams from the
            // file and plays as a single instance.
            growfruitbg = mAssetManager.get("music/growfruitbg.mp3", Music.class);
            growfruit_atlas =mAssetManager.get("atlas/growfruit.atlas", TextureAtlas.class);

            growfruit_bg = growfruit_atlas.findRegion("growfruit_bg");
            seed = growfruit_atlas.findRegion("seed");
            toolbar = growfruit_atlas.findRegion("toolbar");
            shovel = growfruit_atlas.findRegion("shovel");
            // The icon regions use names that differ from the animation arrays in the same atlas:
            // "sprinkle" against "sprinkler", "fertilize" against "fertilizer", and "sunr" against
            // "sun". Renaming one of them in the atlas changes only the icon or only the
            // animation, not both.
            sprinkler = growfruit_atlas.findRegion("sprinkle");
            fertilizer =  growfruit_atlas.findRegion("fertilize");

            sun = growfruit_atlas.findRegion("sunr");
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

            // This shares the name "basket" with the animbasket frames above. findRegion yields a
            // single region of that name, not the whole sequence.
            basket = growfruit_atlas.findRegion("basket");
            basketbg = growfruit_atlas.findRegions("basketbg");
            // The sounds are fetched after the atlas regions, but each one must also already be
            // loaded as Sound, or get throws.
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
}
