package com.student.oclass.common;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Loads textures, regions and sounds from the asset manager into grouped
 * holder classes for the game screens.
 */
public class Assets implements Disposable {

    /**
     * Shared by every holder class below, so it must be assigned before any of them is
     * constructed. The holders only borrow what it returns. Unloading or disposing the manager
     * invalidates every region and sound they keep.
     */
    private AssetManager mAssetManager;

    /**
     * A non-static inner class that reads the outer mAssetManager, so it can only be created
     * through an Assets instance whose manager is set and has "atlas/addition.atlas" loaded.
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
         * Each lookup happens once, here, into a final field. A holder built before an atlas is
         * unloaded or reloaded keeps the old regions, so build a new holder after any reload.
         */
        public AssetgetAdditionSource() {
            // AssetManager.get throws rather than returning null when the file has not finished
            // loading. So a holder can only be built after the manager has loaded every path it
            // names, and a throw means no holder is returned.
            additionatlas = mAssetManager.get("atlas/addition.atlas",
                    TextureAtlas.class);
            // findRegions never returns null. A name absent from the atlas gives an empty Array,
            // and matching regions come ordered by their atlas index, so position 0 holds the
            // lowest index.
            backplane = additionatlas.findRegions("backplane");
            plus = additionatlas.findRegion("plus");

            // findRegion returns null for a name not in the atlas, so a misspelled name shows up
            // only when the region is used. Stage 1 has only z1 and z2, while stages 2 to 9 also
            // have z3, so code walking all nine stages must not expect a third z region for stage
            // 1.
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
     * Holds the music, sound, checkpoint atlas, popups atlas and "zgl_bg.jpg" texture for one
     * screen. It needs all of them loaded in the outer manager before construction.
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

        /**
         * Two atlases, one texture and two audio files are fetched, and any one not loaded stops
         * construction.
         */
        public AssetgetZhaoGuiLvSource() {
            // Music is streamed rather than decoded into memory, and the manager returns the same
            // instance to every caller, so starting or stopping it through one holder affects
            // every other user. Sounds are held fully in memory and can overlap.
            mMainbg2 = mAssetManager.get("music/main_bg2.mp3",
                    Music.class);
            sSelect = mAssetManager.get("music/select.mp3",Sound.class);
            checkpoint = mAssetManager.get(
                    "atlas/checkpoint.atlas", TextureAtlas.class);
            // The field is named mainmenu_bg2, but it reads region "mainmenu_bg" from the
            // checkpoint atlas, so the atlas name is the one to keep in step.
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
            // The field popup_bg2 reads region "popup_bg" from the popups atlas.
            popup_bg2 = popupsatlas.findRegion("popup_bg");
            popup_home = popupsatlas.findRegion("popup_home");
            popup_restart = popupsatlas.findRegion("popup_restart");
            popup_next = popupsatlas.findRegion("popup_next");
            popupanim = popupsatlas.findRegions("popupanim");
            // Wraps the whole loaded texture in a new region. The region itself needs no disposal;
            // the texture stays owned by the manager.
            zgl_bg = new TextureRegion(mAssetManager.get("zgl_bg.jpg",
                    Texture.class));
        }
    }

    /**
     * Holds the biyibi atlas regions, the food rows and the less/more sounds. It needs
     * "atlas/biyibi.atlas", "music/less.mp3" and "music/more.mp3" loaded first.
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

        /**
         * The atlas is fetched first because every region lookup below goes through it.
         */
        public AssetgetBiYiBiSource() {
            biyibiatlas = mAssetManager.get("atlas/biyibi.atlas", TextureAtlas.class);
            biyibi_bg = biyibiatlas.findRegion("biyibi_bg");
            less = biyibiatlas.findRegion("less");
            more = biyibiatlas.findRegion("more");
            right = biyibiatlas.findRegion("right");
            wrong = biyibiatlas.findRegion("wrong");

            sless=mAssetManager.get("music/less.mp3",Sound.class);
            smore=mAssetManager.get("music/more.mp3",Sound.class);

            // Every food row has exactly five slots, and slot i holds region "food" + row + (i +
            // 1). For example, food3[2] is "food33" and food7[4] is "food75". A slot whose name is
            // absent from the atlas stays null.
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
     * Holds the arithmetic atlas regions and six sounds. All seven files must be loaded before
     * construction.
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

        /**
         * Missing single regions come back null and missing indexed groups come back empty; only
         * unloaded files throw.
         */
        public AssetgetArithmeticSource(){
            arithmeticatlas = mAssetManager.get("atlas/arithmetic.atlas", TextureAtlas.class);
            arithmetic_bg = arithmeticatlas.findRegion("arithmetic_bg");
            equal = arithmeticatlas.findRegion("equal");
            xminus = arithmeticatlas.findRegion("xminus");
            xplus = arithmeticatlas.findRegion("xplus");
            minus = arithmeticatlas.findRegion("minus");
            // The same region name "plus" as in the addition holder, but read from the arithmetic
            // atlas, so the two fields are separate images.
            plus = arithmeticatlas.findRegion("plus");
            fruit1 = arithmeticatlas.findRegion("fruit1");
            fruit2 = arithmeticatlas.findRegion("fruit2");
            fruit3 = arithmeticatlas.findRegion("fruit3");
            fruit4 = arithmeticatlas.findRegion("fruit4");
            basket = arithmeticatlas.findRegions("basket");
            // shuzi and xshuzi are ordered by atlas index. Array.get past their size throws
            // IndexOutOfBoundsException instead of returning null.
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
     * Holds two atlases and eleven sounds. Every one of the thirteen paths must be loaded before
     * construction.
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

        /**
         * Sounds are fetched before any atlas, so a missing audio file fails the constructor
         * before any region lookup runs.
         */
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

            // The tiger jump frames live in their own atlas, separate from shuyishu, so both
            // atlases must be loaded before this holder is built.
            tigerjumpatlas=mAssetManager.get("atlas/tigerjump.atlas",TextureAtlas.class);
            tigerjump = tigerjumpatlas.findRegions("tigerjump");
            tigerjumpbg = tigerjumpatlas.findRegions("tigerjumpbg");

            shuyishuatlas = mAssetManager.get("atlas/shuyishu.atlas",TextureAtlas.class);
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
}
