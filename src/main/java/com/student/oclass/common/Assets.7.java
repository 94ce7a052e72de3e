package com.student.oclass.common;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Groups the assets of each game scene, all taken from one AssetManager. Every group is an inner
 * (non-static) class, so it can only be created through an Assets instance and reads that
 * instance's mAssetManager.
 */
public class Assets implements  Disposable {
	
	/**
	 * Every group reads this field in its field initializers. It must be non-null, and every file
	 * a group names must have finished loading before that group is constructed, because
	 * AssetManager.get throws for a file that is not loaded.
	 */
	private AssetManager mAssetManager;

	/**
	 * Construction fetches every asset below at once, so one missing or unloaded file makes the
	 * whole group fail to construct. No asset is fetched lazily.
	 */
	public class AssetgetFindSameSource {
		//------------zxt------
		public final TextureRegion zxt_bg = new TextureRegion(mAssetManager.get("zxt_bg.jpg", Texture.class));
		/**
		 * Wrapping the whole Texture in a TextureRegion draws the full image, with no atlas
		 * sub-rectangle.
		 */
		public final TextureRegion zxtpic_bg = new TextureRegion(mAssetManager.get("zxtpic_bg.png", Texture.class));

		/**
		 * This atlas field must stay above the fields that use it. Java runs field initializers in
		 * textual order, so moving it lower would call findRegions on null.
		 */
		TextureAtlas xueshuguo_atlas = mAssetManager.get("atlas/xueshuguo.atlas", TextureAtlas.class);
		/**
		 * findRegions returns every region with this name, ordered by index. A name absent from
		 * the atlas yields an empty Array, not null, so a caller sees zero frames rather than a
		 * crash here.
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
		/**
		 * AssetManager hands out one cached object per path. The same path in another group
		 * returns this same Sound, so disposing it directly would silence every group; the manager
		 * owns it and frees it on unload.
		 */
		public final Sound sflop = mAssetManager.get("music/flop.mp3", Sound.class);
		public final Sound sendvictory = mAssetManager.get("music/endvictory.mp3", Sound.class);
		//----Tiger----
		public final TextureAtlas tiger_altas = mAssetManager.get("atlas/tiger.atlas",TextureAtlas.class);
		/**
		 * The same ordering rule applies: tiger_altas must be assigned before these lookups run.
		 */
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
		/**
		 * Unlike findRegions, findRegion returns null when the name is absent. A missing single
		 * region fails only when something draws it, not here.
		 */
		public final TextureRegion translucent_bg = celebrate_atlas.findRegion("translucent_bg");
		public final TextureRegion stage_bg = celebrate_atlas.findRegion("stage_bg");
		public final   Array<AtlasRegion> fireworks = celebrate_atlas.findRegions("fireworks");
		public final Array<AtlasRegion> lighteffect= celebrate_atlas.findRegions("lighteffect");
		public final Array<AtlasRegion> tigerjump= celebrate_atlas.findRegions("tigerjump");
		public final TextureRegion challengeailure= celebrate_atlas.findRegion("challengeailure");
		public final Array<AtlasRegion> tigertears= celebrate_atlas.findRegions("tigertears");
	}
	/**
	 * This group repeats the xueshuguo and celebrate lookups of AssetgetFindSameSource. The
	 * manager returns the same atlas object, so both groups share one set of textures and nothing
	 * is loaded twice.
	 */
	public class AssetgetXueShuGuoSource {
		/**
		 * This must stay the first field, since the region fields below read it during
		 * construction.
		 */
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
		/**
		 * This background is a standalone texture and not an atlas region. Its key must equal the
		 * path string passed when it was queued for loading.
		 */
		public final TextureRegion  xueshuguo_bg= new TextureRegion(mAssetManager.get("xueshuguo_bg.jpg", Texture.class));
		public final Array<AtlasRegion> fingerpress = xueshuguo_atlas.findRegions("fingerpress");
		/**
		 * This is the one .wav in the group. The key includes the extension, so it must match the
		 * queued file name exactly.
		 */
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
	 * All eleven animal lookups depend on listenanimal_atlas being declared first.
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
		/**
		 * sright and swrong are separate cached Sounds; playing one does not stop the other.
		 */
		public final Sound sright = mAssetManager.get("music/right.mp3", Sound.class);
		public final Sound swrong = mAssetManager.get("music/wrong.mp3", Sound.class);
		//-----喇叭Horne----
		public final TextureRegion horn = new TextureRegion(mAssetManager.get("horn.png",Texture.class));
	}

	public class AssetgetBuyfruitSource {
		/**
		 * The atlas field comes first so the region fields below can read it while the group is
		 * constructed.
		 */
		TextureAtlas buyfruit_atlas = mAssetManager.get("atlas/buyfruit.atlas", TextureAtlas.class);
		/**
		 * These single regions are null if the atlas lacks the name; the Array fields below are
		 * empty instead.
		 */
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
		/**
		 * This is the same cached lihua Sound used by the other groups.
		 */
		public final   Sound   slihua = mAssetManager.get("music/lihua.mp3", Sound.class);

	}

	public class AssetgetCutfruitSource {
		/**
		 * The atlas must precede cutfruit_bg and every later lookup, or they run against null.
		 */
		TextureAtlas cutfruit_atlas = mAssetManager.get("atlas/cutfruit.atlas",TextureAtlas.class);
		//----------bg--------
		public final   TextureRegion cutfruit_bg = cutfruit_atlas.findRegion("cutfruit_bg");


		public final    TextureRegion integrator = cutfruit_atlas.findRegion("integrator");
		public final TextureRegion knob_progress_bar = cutfruit_atlas.findRegion("knob_progress_bar");
		public final TextureRegion progress_bar = cutfruit_atlas.findRegion("progress_bar");
		/**
		 * The ordered frames let an index into this Array pick a frame, from 0 up to size minus 1.
		 */
		public final   Array<AtlasRegion>	mun = cutfruit_atlas.findRegions("mun");
		public final     Array<AtlasRegion>	bomb = cutfruit_atlas.findRegions("bomb");
		public final   Array<AtlasRegion>	countdown = cutfruit_atlas.findRegions("countdown");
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
		/**
		 * popupaltas is a second atlas declared mid-class. Only the fields below it may read it,
		 * again because initializers run in order.
		 */
		public final Array<AtlasRegion>	popup = popupaltas.findRegions("popup");
		public final   TextureRegion num_bg = popupaltas.findRegion("num_bg");
		public final   TextureRegion shar_bg = popupaltas.findRegion("shar_bg");
		public final TextureRegion   home = popupaltas.findRegion("home");
		public final TextureRegion   restar = popupaltas.findRegion("restar");
		/**
		 * The field is named star1 but looks up the region "shar1". The region name is what the
		 * atlas must contain; the field name plays no part in the lookup.
		 */
		public final   TextureRegion   star1 = popupaltas.findRegion("shar1");
		public final 	 TextureRegion star2 = popupaltas.findRegion("shar2");
		public final    TextureRegion star3 = popupaltas.findRegion("shar3");
		//-----------sound-----------
		public final Sound sgo = mAssetManager.get("music/go.mp3", Sound.class);
		/**
		 * All groups that use lihua share this one Sound object.
		 */
		public final Sound slihua = mAssetManager.get("music/lihua.mp3", Sound.class);
		public final  Sound sknifelight = mAssetManager.get("music/knifelight.mp3", Sound.class);
		public final Sound scutfruit = mAssetManager.get("music/cutfruit.mp3", Sound.class);
		/**
		 * The key keeps the upper-case ".WAV" as written. Lookups compare the string as-is, so the
		 * file must have been queued under the same spelling.
		 */
		public final Sound  Sblast = mAssetManager.get("music/blast.WAV", Sound.class);

	}

}
