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
 * Holds the shared AssetManager. Each inner class groups one game's assets and, being non-static,
 * can only be created through an Assets instance whose mAssetManager is set.
 */
public class Assets implements Disposable {
    /**
     * This must be non-null, and must have finished loading every path named below, before any
     * inner class is constructed, because get throws for an asset that is not loaded yet.
     */
    private AssetManager mAssetManager;

    //定义获取math firstgrade数学游戏资源

    //学数字数游戏
    public class AssetgetXueshuziSource {
        /**
         * Field initializers run top to bottom, so this atlas has to stay above the region lookups
         * that read it. Moving it lower leaves them calling findRegion on null.
         */
        public final TextureAtlas xueshuziatlas = mAssetManager.get("atlas/xueshuzi.atlas", TextureAtlas.class);
        /**
         * findRegion gives null when the name is absent from the atlas, so a misspelt region name
         * shows up only when it is drawn, not here.
         */
        public final TextureRegion back = xueshuziatlas.findRegion("back");//返回按钮
        public final TextureRegion blackboard = xueshuziatlas.findRegion("blackboard");//黑板背景
        public final TextureRegion information_bg = xueshuziatlas.findRegion("information_bg");//左上角信息按钮背景
        public final TextureRegion next = xueshuziatlas.findRegion("next");//下一题按钮
        public final TextureRegion restar = xueshuziatlas.findRegion("restar");//重新开始按钮
        public final TextureRegion translucent_bg = xueshuziatlas.findRegion("translucent_bg");//半透明背景
        public final TextureRegion xsz_bg = xueshuziatlas.findRegion("xsz_bg");//游戏背景
        public final TextureRegion prompt_bg = xueshuziatlas.findRegion("prompt_bg");//提示背景

        /**
         * findRegions collects every region with this name, ordered by index. For example, prompt
         * frames with index 0, 1 and 2 give an array of size 3 in that order, and an unknown name
         * gives an empty array rather than null.
         */
        public final Array<AtlasRegion> prompt = xueshuziatlas.findRegions("prompt");//提示运动图点
        public final Array<AtlasRegion> shuzi = xueshuziatlas.findRegions("shuzi");//黑板上数字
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
         * Every path is fetched when the group is constructed, so a single unloaded file makes the
         * whole group fail to build with an exception.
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
         * This group builds all its sounds and popup regions when constructed, so everything
         * listed here must already be loaded, even if a screen uses only part of it.
         */
        public final Sound sbiyibi = mAssetManager.get("music/biyibi.mp3", Sound.class);//比一比我们有…个什么
        public final Sound sjiajianfa = mAssetManager.get("music/jiajianfa.mp3", Sound.class);//加减法
        public final Sound sshuyishu = mAssetManager.get("music/shuyishu.mp3", Sound.class);//数一数有几只
        public final Sound sxueshuzi = mAssetManager.get("music/xueshuzi.mp3", Sound.class);//学数字数
        public final Sound szhaoguilv = mAssetManager.get("music/zhaoguilv.mp3", Sound.class);//找规律
        public final Sound sxueshuziprompt = mAssetManager.get("music/xueshuziprompt.mp3", Sound.class);//学数字提示
        /**
         * Other groups fetch the same comp_faile.wav path. The manager returns one shared instance
         * per path, so no single group owns it.
         */
        public final Sound sCompfaile = mAssetManager.get("music/comp_faile.wav", Sound.class);//失败音效
        public final Sound sComppass = mAssetManager.get("music/comp_pass.mp3", Sound.class);//通过音效

        public final Sound slihua = mAssetManager.get("music/lihua.mp3", Sound.class);//礼花

        /**
         * This atlas must stay above popup, medal and the TextureRegion fields that read it.
         */
        public final TextureAtlas popupaltas = mAssetManager.get("atlas/popupa.atlas", TextureAtlas.class);

        public final Array<AtlasRegion> popup = popupaltas.findRegions("popup");//弹窗
        public final Array<AtlasRegion> medal = popupaltas.findRegions("medal");//奖牌

        public final TextureRegion popup_bg = popupaltas.findRegion("popup_bg");//弹窗背景
        public final TextureRegion home = popupaltas.findRegion("home");//返回游戏主页菜单
        public final TextureRegion restar =popupaltas.findRegion("restar");//重新开始
        public final TextureRegion star1 = popupaltas.findRegion("shar1");//星星1
        public final TextureRegion star2 = popupaltas.findRegion("shar2");//星星2
        public final TextureRegion star3 = popupaltas.findRegion("shar3");//星星3

    }

    //定义获取TianDanCiSource 填单词游戏资源
    public class AssetgetTianDanCiSource {
        /**
         * Declared first because the tuzi, zimu and other region fields below depend on it.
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
        /**
         * Wraps the whole managed Texture. The region does not own the texture, so the texture's
         * lifetime stays with the AssetManager.
         */
        public final TextureRegion star = new TextureRegion(mAssetManager.get("star.png", Texture.class));
        public final TextureRegion a2_bg = new TextureRegion(mAssetManager.get("a2_bg.png", Texture.class));

        /**
         * The .fnt file must have been queued as a BitmapFont, because get with a type other than
         * the one it was loaded as throws.
         */
        public final BitmapFont bitmapFont = mAssetManager.get("bitmapfont/zimu.fnt", BitmapFont.class);
        //字母图片
        public final TextureAtlas ZiMualtas= mAssetManager.get("atlas/zmpic.atlas", TextureAtlas.class);
        /**
         * ZiMualtas is declared just above and must stay there. The same zmpic atlas instance is
         * also read by the frog group.
         */
        public final Array<AtlasRegion> ZiMu_a2 = ZiMualtas.findRegions("a2");
        public final Sound sCompfaile= mAssetManager.get("music/comp_faile.wav", Sound.class);//失败音效
        public final Sound stuzi = mAssetManager.get("music/tuzi.mp3", Sound.class);//点击兔子

        //星星
        public final TextureAtlas staraltas1 = mAssetManager.get("atlas/star1.atlas", TextureAtlas.class);

        /**
         * This jiangbei atlas is read by three groups, and all of them receive the one instance
         * the manager keeps for this path.
         */
        public final TextureAtlas jbaltas = mAssetManager.get("atlas/jiangbei.atlas", TextureAtlas.class);
        public final Array<AtlasRegion> guangxian = jbaltas.findRegions("guangxian");//光线
        public final Array<AtlasRegion> jiangbei = jbaltas.findRegions("jiangbei");//奖杯
        public final TextureRegion jb_exit =  jbaltas.findRegion("jb_exit");//退出按钮
        public final TextureRegion jb_home = jbaltas.findRegion("jb_home");//返回按钮

        /**
         * Like star and a2_bg, this region spans the whole texture and shares it with the other
         * groups that wrap jb_bg.png.
         */
        public final TextureRegion jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));

        public final Sound sjiangbei = mAssetManager.get("music/jiangbei.mp3", Sound.class);
    }


    //定义获取DaXiaoXieSource 大小写游戏资源
    public class AssetgetDaXiaoXieSource {

        /**
         * Must stay above dxx_bg and the balloon and frog regions, which read it during
         * construction.
         */
        public final TextureAtlas dxxaltas = mAssetManager.get("atlas/daxiaoxie.atlas", TextureAtlas.class);
        public final TextureRegion dxx_bg = dxxaltas.findRegion("bg");
        /**
         * This wraps the rhz_next.png texture directly rather than an atlas region, so that file
         * has to be loaded on its own as a Texture.
         */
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
        /**
         * This region spans the full hand_gesture.png texture, which the AssetManager keeps
         * ownership of.
         */
        public final TextureRegion handGesture = new TextureRegion(mAssetManager.get("hand_gesture.png", Texture.class));


        //星星
        public final TextureAtlas staraltas1 = mAssetManager.get("atlas/star1.atlas", TextureAtlas.class);
        public final TextureRegion star = new TextureRegion(mAssetManager.get("star.png", Texture.class));
        /**
         * jbaltas must be declared before guangxian, jiangbei, jb_exit and jb_home, which read it
         * immediately.
         */
        public final TextureAtlas jbaltas = mAssetManager.get("atlas/jiangbei.atlas", TextureAtlas.class);
        public final Array<AtlasRegion> guangxian = jbaltas.findRegions("guangxian");//光线
        public final Array<AtlasRegion> jiangbei = jbaltas.findRegions("jiangbei");//奖杯
        public final TextureRegion jb_exit =  jbaltas.findRegion("jb_exit");//退出按钮
        public final TextureRegion jb_home = jbaltas.findRegion("jb_home");//返回按钮
        public final TextureRegion jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));
        public final Sound sjiangbei = mAssetManager.get("music/jiangbei.mp3", Sound.class);
    }

    //字母歌游戏资源
    public class AssetgetZiMuGeSource {
        /**
         * Loaded as Music rather than Sound, so it is streamed and can be paused and resumed,
         * matching zmg_play and zmg_pause. The path must have been queued with Music.class.
         */
        public final Music szmg_abc = mAssetManager.get("music/zmg_abc.mp3", Music.class);
        /**
         * Must precede zmg_zbc and the background and button regions that read it.
         */
        public final TextureAtlas zmgaltas = mAssetManager.get("atlas/zmg.atlas", TextureAtlas.class);
        public final Array<AtlasRegion> zmg_zbc= zmgaltas.findRegions("zmg");
        public final TextureRegion zmg_bg = zmgaltas.findRegion("zmg_bg");//背景
        public final TextureRegion zmg_play = zmgaltas.findRegion("zmg_play");//播放
        public final TextureRegion zmg_pause = zmgaltas.findRegion("zmg_pause");//暂停

    }


    //定义获取FrogZiMu 青蛙字母游戏资源
    public class AssetgetFrogZiMuSource {
        /**
         * Must stay above the regions below that read it. frog_bg does not use it, because it
         * comes from a standalone jpg.
         */
        public final TextureAtlas frog_atlas = mAssetManager.get("atlas/frog.atlas", TextureAtlas.class);

        /**
         * A jpg is loaded as a Texture just like the png files, and the region covers the whole
         * image.
         */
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
         * Reads the zmpic atlas declared above, which is the same shared instance the TianDanCi
         * group uses.
         */
        public final Array<AtlasRegion> ZiMu_a2 = ZiMualtas.findRegions("a2");
        //字母单词两个飞过来
        public final TextureAtlas frogzimuwordatlas= mAssetManager.get("atlas/frogzimuword.atlas", TextureAtlas.class);
        /**
         * Reads frogzimuwordatlas, which is declared just above and has to stay there.
         */
        public final Array<AtlasRegion> frogzimuword = frogzimuwordatlas.findRegions("frogzimuword");

        public final TextureRegion gesture = new TextureRegion(mAssetManager.get("gesture.png", Texture.class));//手势

        //青蛙跳提示
        public final Sound qingwatiaoprompt = mAssetManager.get("music/qingwatiao_prompt.mp3", Sound.class);

        public final Sound sshuipao = mAssetManager.get("music/shuipao.mp3", Sound.class);//水泡的声音
        /**
         * This is the same comp_faile.wav instance held by the other groups, even though the field
         * name here differs in case.
         */
        public final Sound sCompFaile = mAssetManager.get("music/comp_faile.wav", Sound.class);//失败音效


        /**
         * Must precede guangxian, jiangbei, jb_exit and jb_home.
         */
        public final TextureAtlas jbaltas = mAssetManager.get("atlas/jiangbei.atlas", TextureAtlas.class);
        public final Array<AtlasRegion> guangxian = jbaltas.findRegions("guangxian");//光线
        public final Array<AtlasRegion> jiangbei = jbaltas.findRegions("jiangbei");//奖杯
        public final TextureRegion jb_exit =  jbaltas.findRegion("jb_exit");//退出按钮
        public final TextureRegion jb_home = jbaltas.findRegion("jb_home");//返回按钮
        public final TextureRegion jb_bg = new TextureRegion(mAssetManager.get("jb_bg.png", Texture.class));
        public final Sound sjiangbei = mAssetManager.get("music/jiangbei.mp3", Sound.class);



    }
    /**
     * Like the other groups, this builds every asset below as soon as it is constructed.
     */
    public class AssetgetDadishuZiMuSource {
        public final Sound dadishuzimu_remark = mAssetManager.get("music/dadishuzimu_remark.mp3", Sound.class);//地鼠开始声音
        public final Sound sbeat = mAssetManager.get("music/beat.mp3", Sound.class);//敲击声音

        public final TextureRegion dadishu_bg = new TextureRegion(mAssetManager.get("dadishu_bg.jpg", Texture.class));//背景
        /**
         * Must stay above the dishu, chuizi, laba and star regions, which read it during
         * construction.
         */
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
         * Reads zimuatlas from atlas/zimu.atlas, which is a separate file from atlas/zmpic.atlas
         * used by the letter groups above.
         */
        public final Array<AtlasRegion> zimu= zimuatlas.findRegions("zimu");

    }
}
