package com.student.oclass.common;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Inner classes that expose preloaded atlases, regions and sounds for several game screens,
 * each reading its resources from the shared AssetManager.
 */
public class Assets implements Disposable {
    /**
     * Every inner-class constructor below reads through this field. It must refer to a manager
     * before any of them runs. That manager must also have finished loading every file those
     * constructors name, because get throws a GdxRuntimeException for a file that is not loaded
     * instead of loading it.
     */
    private AssetManager mAssetManager;

    // region 学习汉字  Assets
    public class AssetgetXueHanZiSource {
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
         * Each value is fetched once here and never refreshed, so build this holder only after
         * loading has finished. If the manager later unloads these files, the fields still point
         * at the disposed textures and sounds.
         */
        AssetgetXueHanZiSource() {
            //背景
            xuehanzialtas = mAssetManager.get("atlas/xuehanziatlas.atlas", TextureAtlas.class);
            // This region covers the whole texture but does not own it. The manager disposes the
            // texture, and every region made from the same file draws from that one texture.
            region_bg = new TextureRegion(mAssetManager.get("xuehanzi_bg.png", Texture.class));
            region_lantian = new TextureRegion(mAssetManager.get("xuehanzi_lantian.png", Texture.class));
            region_start = new TextureRegion(mAssetManager.get("btn_start.png", Texture.class));

            //声音
            sthis = mAssetManager.get("music/this.mp3", Sound.class);
            sfind = mAssetManager.get("music/find.mp3", Sound.class);
            snext = mAssetManager.get("music/next.mp3", Sound.class);

            //通用资源
            xpypublicatlas = mAssetManager.get("atlas/xuepinyinpublicresource.atlas", TextureAtlas.class);
            // findRegion returns null for a name the atlas does not contain. A missing region
            // shows up later as a null field, not as an error here.
            back = xpypublicatlas.findRegion("back");//返回
            next = xpypublicatlas.findRegion("next");//下一关
            restar = xpypublicatlas.findRegion("restar");//重新开始
            blackboard = xpypublicatlas.findRegion("blackboard");//黑板
            information_bg = xpypublicatlas.findRegion("information_bg");//通关信息背景
            translucent_bg = xpypublicatlas.findRegion("translucent_bg");//半透明背景
            // findRegions returns every region with this name, ordered from smallest to largest
            // index. For example, regions click with indices 0, 1 and 2 give a three-frame array
            // in that order. A name the atlas lacks gives an empty array, not null.
            click = xpypublicatlas.findRegions("click"); //手点
            tiger1 = xpypublicatlas.findRegions("tiger1");//大虎神
            tiger2 = xpypublicatlas.findRegions("tiger2");//大虎神

            //卡片
            hanzicardatlas = mAssetManager.get("atlas/hanzicard.atlas", TextureAtlas.class);
            hanzicard = hanzicardatlas.findRegions("hz");//汉字卡片

        }
    }

    // endregion


    // region 认汉字  Assets
    public class AssetgetRenHanZiSource {
        //声音资源
        public final Sound szhaozimu_remark;//提示声音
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
         * dadishu.atlas, beat.mp3 and dadishu_bg.jpg are also fetched by
         * AssetgetDadishuPinYinSource and come back as the same instances. Unloading any of them
         * for one screen leaves the other holder pointing at disposed objects.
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

        public final Sound sCompFaile;//不正确
        public final Sound sCompPass;//通关
        public final Sound syes;//正确
        public final Sound swalk;

        //图集
        public final TextureAtlas zcaltas;//组词
        public final TextureAtlas xiongatlas;//熊
        public final TextureRegion next;//下一关按钮
        //烟花
        public final Sound slihua;//礼花声音
        public final Sound schongtian;//冲天响炮声音
        public final Sound syanhuabaozha;//烟花爆炸声音
        public final TextureRegion star;//星星
        public final TextureRegion zc_bg;//背景图片

        AssetgetZuCiSource() {
            //声音
            mtishi = mAssetManager.get("music/zctishi.mp3", Sound.class);
            // comp_faile, comp_pass and the three firework sounds are also fetched by
            // AssetgetPinJuZiSource. The manager keeps one instance per file, so both holders
            // share each Sound, and calling stop from either screen stops every playing instance
            // of that clip.
            sCompFaile = mAssetManager.get("music/comp_faile.wav", Sound.class);
            sCompPass = mAssetManager.get("music/comp_pass.mp3", Sound.class);
            syes = mAssetManager.get("music/zcyes.mp3", Sound.class);
            swalk = mAssetManager.get("music/walk.mp3", Sound.class);

            //图集
            zcaltas = mAssetManager.get("atlas/zuci.atlas", TextureAtlas.class);//组词
            xiongatlas = mAssetManager.get("atlas/xiong.atlas", TextureAtlas.class);//熊
            // rhz_next.png and star.png also back next and star in AssetgetPinJuZiSource, so those
            // regions share one texture each.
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
        public final Sound szmg;//字母歌
        public final Sound sxzm;//学字母
        public final Sound stdc;//填单词
        public final Sound sdxx;//大小写
        public final Sound qiwatiao;
        /**
         * This holder fetches only sounds, so it needs no atlas loaded. Each file must still be
         * loaded before it is constructed.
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
                                         * The completion and firework sounds come from the same
                                         * files as in AssetgetZuCiSource, so these fields hold the
                                         * very same Sound objects.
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
         * This xuehanzialtas is xuehanziatlas.atlas, the same atlas instance
         * AssetgetXueHanZiSource holds. The public atlas and the this, find and next sounds are
         * shared the same way. Only the background, card atlas and letter atlas differ.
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
            zimucard = zimucardatlas.findRegions("zm");//字母卡片

            //字母图片
            ZiMualtas = mAssetManager.get("atlas/zmpic.atlas", TextureAtlas.class);
            // ZiMu_a1 to ZiMu_a4 are four separate name groups in zmpic.atlas. Each one becomes an
            // empty array if its name is absent.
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
         * The trophy fields are declared below this constructor, but as blank finals they must
         * still be assigned here. jbaltas is set before its regions are read; moving those
         * findRegions calls above it would not compile.
         */
        AssetgetXHZPublicSource(){
            // get looks files up by type as well as by name. A path queued under a different class
            // than the one passed here is reported as not loaded.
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
         * Lookups span three atlases. The name light gives a single region here from diaoyu.atlas
         * and an animation group below from light.atlas; these are separate lookups in separate
         * atlases.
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

            light_atlas = mAssetManager.get("atlas/light.atlas", TextureAtlas.class);
            animlight = light_atlas.findRegions("light");

            laugh = mAssetManager.get("music/laugh.mp3", Sound.class);
            // The only .ogg in this class. The path must match the queued name exactly, extension
            // included, so the file and the queue entry change together.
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
         * This shares the same instances as AssetgetRenHanZiSource; only the prompt sound and the
         * pinyin atlas differ.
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
            // The name zm is also used in AssetgetXueZiMuSource, but there it is looked up in
            // zimucard.atlas. The same name in different atlases gives unrelated regions.
            zm = dadishupinyinzimuatlas.findRegions("zm");//拼音字母
        }
    }
    // endregion

}
