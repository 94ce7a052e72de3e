package com.student.oclass.common;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

/**
 * 自定义封装资源管理器。专门用来管理游戏载入的音频、图片资源
 */
public class Assets implements Disposable
{
    /**
     * Every init, update, gen and Unload method below works through this one manager. A path
     * loaded by several modules is reference counted, so each module's load and unload calls must
     * stay paired.
     */
    private AssetManager mAssetManager;

    //内部类来存储各个模块的资源，并单独进行管理

	//Create  Source Class 

	public class AssetgetYansePublicSource {
		public final Sound zhaoxiangtong ;
		public final Sound qiwatiao ;
		public final Sound zhaishucai ;
		/**
		 * Non-static inner class: get() throws if a path is not fully loaded yet. Construct it
		 * only through genYansePublicResource, after updateToYansePublicResourceEnd has returned
		 * true.
		 */
		public AssetgetYansePublicSource() {
            zhaoxiangtong = mAssetManager.get("music/zhaoxiangtong.mp3",Sound.class);
            qiwatiao = mAssetManager.get("music/qiwatiao.mp3",Sound.class);
            zhaishucai = mAssetManager.get("music/zhaishucai.mp3",Sound.class);
        }
        
	}

	public class AssetgetShapePublicSource {
		public final Sound zhaoxiangtong ;
		public final Sound qiwatiao ;
		public final Sound aizhengli ;
		/**
		 * Same rule as the colour set: build it only after updateToShapePublicResourceEnd returns
		 * true. The zhaoxiangtong and qiwatiao paths are shared with the colour and fruit sets.
		 */
		public AssetgetShapePublicSource() {
            zhaoxiangtong = mAssetManager.get("music/zhaoxiangtong.mp3",Sound.class);
            qiwatiao = mAssetManager.get("music/qiwatiao.mp3",Sound.class);
            aizhengli = mAssetManager.get("music/aizhengli.mp3",Sound.class);
        }
        
	}

	public class AssetgetShuguoPublicSource {
		public final Sound renshuguo ;
		public final Sound zhaoxiangtong ;
		public final Sound zhongshuiguo ;
		public final Sound qieshuiguo ;
		public final Sound maishuiguo ;
		/**
		 * Build only after updateToshuguoPublicResourceEnd returns true, or the first get() on a
		 * missing path throws.
		 */
		public AssetgetShuguoPublicSource() {
            renshuguo = mAssetManager.get("music/renshuguo.mp3",Sound.class);
            zhaoxiangtong = mAssetManager.get("music/zhaoxiangtong.mp3",Sound.class);
            zhongshuiguo = mAssetManager.get("music/zhongshuiguo.mp3",Sound.class);
            qieshuiguo = mAssetManager.get("music/qieshuiguo.mp3",Sound.class);
            maishuiguo = mAssetManager.get("music/maishuiguo.mp3",Sound.class);
        }
        
	}


	/**
	 * These stay null until the matching gen method runs. After the matching Unload they still
	 * point at the old objects, which are disposed once their last reference is gone, so they must
	 * not be played afterwards.
	 */
	public AssetgetAnimalFanFanLeSource assetgetAnimalFanFanLeSource;
	public AssetgetBuyfruitSource assetgetBuyfruitSource;
	public AssetgetCutfruitSource assetgetCutfruitSource;
	public AssetgetFeedAnimalSource assetgetFeedAnimalSource;
	public AssetgetFindSameSource assetgetFindSameSource;
	public AssetgetFrogShapeSource assetgetFrogShapeSource;
	public AssetgetGrowFruitSource assetgetGrowFruitSource;
	public AssetgetListenAnimalSource assetgetListenAnimalSource;
	public AssetgetRenShapeSource assetgetRenShapeSource;
	public AssetgetXueShuGuoSource assetgetXueShuGuoSource;
	public AssetgetYansePublicSource assetgetYansePublicSource;
	public AssetgetShapePublicSource assetgetShapePublicSource;
	public AssetgetShuguoPublicSource assetgetShuguoPublicSource;
	



	/**
	 * Each unload drops one reference. A path is disposed only when no other module still holds
	 * it, so lihua.mp3 and celebrate.atlas survive here if another module loaded them.
	 */
	public void UnloadAnimalFanFanLeResource() {
		mAssetManager.unload("music/lihua.mp3");
		mAssetManager.unload("music/gamefail.mp3");
		mAssetManager.unload("music/comp_faile.wav");
		mAssetManager.unload("music/comp_pass.mp3");
		mAssetManager.unload("atlas/celebrate.atlas");
		mAssetManager.unload("atlas/animalfanfanle.atlas");
	}

	/**
	 * One update() call advances the queue by a single step, so the caller has to poll this every
	 * frame until it returns true. It checks only the atlas, not every queued path.
	 */
	public boolean updateToAnimalFanFanLeResourceEnd() {
		mAssetManager.update();
		if (mAssetManager.isLoaded("atlas/animalfanfanle.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	/**
	 * Call only after updateToAnimalFanFanLeResourceEnd has returned true.
	 */
	public void genAnimalFanFanLeResource() {
		assetgetAnimalFanFanLeSource = new AssetgetAnimalFanFanLeSource();
	}

	/**
	 * The getmagic, right and wrong sounds are shared with the listen-animal module, and
	 * gesture.png is shared with the frog module. Loading an already loaded path only raises its
	 * count, it does not load it again.
	 */
	public void initFeedAnimalResource() {
		mAssetManager.load("music/scat.mp3",Sound.class);
		mAssetManager.load("music/scattle.mp3",Sound.class);
		mAssetManager.load("music/schicken.mp3",Sound.class);
		mAssetManager.load("music/sdog.mp3",Sound.class);
		mAssetManager.load("music/smonkey.mp3",Sound.class);
		mAssetManager.load("music/srabbit.mp3",Sound.class);
		mAssetManager.load("music/spanda.mp3",Sound.class);
		mAssetManager.load("music/getmagic.mp3",Sound.class);
		mAssetManager.load("music/right.mp3",Sound.class);
		mAssetManager.load("music/wrong.mp3",Sound.class);
		mAssetManager.load("feedanimal.jpg",Texture.class);
		mAssetManager.load("gesture.png",Texture.class);
		mAssetManager.load("atlas/feedanimal.atlas", TextureAtlas.class);
	}

	public void UnloadFeedAnimalResource() {
		mAssetManager.unload("music/scat.mp3");
		mAssetManager.unload("music/scattle.mp3");
		mAssetManager.unload("music/schicken.mp3");
		mAssetManager.unload("music/sdog.mp3");
		mAssetManager.unload("music/smonkey.mp3");
		mAssetManager.unload("music/srabbit.mp3");
		mAssetManager.unload("music/spanda.mp3");
		mAssetManager.unload("music/getmagic.mp3");
		mAssetManager.unload("music/right.mp3");
		mAssetManager.unload("music/wrong.mp3");
		mAssetManager.unload("feedanimal.jpg");
		mAssetManager.unload("gesture.png");
		mAssetManager.unload("atlas/feedanimal.atlas");
	}

	/**
	 * The feed-animal atlas is the last path queued in initFeedAnimalResource. Keep it last, or
	 * this check can pass before later paths are ready.
	 */
	public boolean updateToFeedAnimalResourceEnd() {
		mAssetManager.update();
		if (mAssetManager.isLoaded("atlas/feedanimal.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	public void genFeedAnimalResource() {
		assetgetFeedAnimalSource = new AssetgetFeedAnimalSource();
	}

	/**
	 * All five sounds must be loaded before genShuguoPublicResource, because the holder class
	 * calls get() on every one of them.
	 */
	public void initShuguoPublicResource() {
		mAssetManager.load("music/renshuguo.mp3",Sound.class);
		mAssetManager.load("music/zhaoxiangtong.mp3",Sound.class);
		mAssetManager.load("music/zhongshuiguo.mp3",Sound.class);
		mAssetManager.load("music/qieshuiguo.mp3",Sound.class);
		mAssetManager.load("music/maishuiguo.mp3",Sound.class);
	}

	public void UnloadShuguoPublicResource() {
		mAssetManager.unload("music/renshuguo.mp3");
		mAssetManager.unload("music/zhaoxiangtong.mp3");
		mAssetManager.unload("music/zhongshuiguo.mp3");
		mAssetManager.unload("music/qieshuiguo.mp3");
		mAssetManager.unload("music/maishuiguo.mp3");
	}

	/**
	 * Watches maishuiguo.mp3 because it is queued last in initShuguoPublicResource. The type
	 * passed must match the type used in load().
	 */
	public boolean updateToshuguoPublicResourceEnd() {
		mAssetManager.update();
		if (mAssetManager.isLoaded("music/maishuiguo.mp3", Sound.class)){
			return true;
		}
		return false;
	}

	public void genShuguoPublicResource() {
		assetgetShuguoPublicSource = new AssetgetShuguoPublicSource();
	}

	/**
	 * The background track is loaded as Music, which streams, while the short effects are Sound,
	 * which are held fully in memory. Unload drops it by path alone, so the type never needs
	 * repeating there.
	 */
	public void initGrowFruitResource() {
		mAssetManager.load("music/growfruitbg.mp3",Music.class);
		mAssetManager.load("music/seed1.mp3",Sound.class);
		mAssetManager.load("music/seed2.mp3",Sound.class);
		mAssetManager.load("music/seed3.mp3",Sound.class);
		mAssetManager.load("music/seed4.mp3",Sound.class);
		mAssetManager.load("music/seed5.mp3",Sound.class);
		mAssetManager.load("music/seed6.mp3",Sound.class);
		mAssetManager.load("music/seed7.mp3",Sound.class);
		mAssetManager.load("music/seed8.mp3",Sound.class);
		mAssetManager.load("music/bumperharvest.mp3",Sound.class);
		mAssetManager.load("music/endthevictory.mp3",Sound.class);
		mAssetManager.load("music/fruitland.mp3",Sound.class);
		mAssetManager.load("music/pests.mp3",Sound.class);
		mAssetManager.load("music/plantgrowth.mp3",Sound.class);
		mAssetManager.load("music/starsbg.mp3",Sound.class);
		mAssetManager.load("music/thefruitisripe.mp3",Sound.class);
		mAssetManager.load("music/fertilizer.mp3",Sound.class);
		mAssetManager.load("music/insecticide.mp3",Sound.class);
		mAssetManager.load("music/shovel.mp3",Sound.class);
		mAssetManager.load("music/sprinkler.mp3",Sound.class);
		mAssetManager.load("music/sun.mp3",Sound.class);
		mAssetManager.load("atlas/growfruit.atlas", TextureAtlas.class);
	}

	public void UnloadGrowFruitResource() {
		mAssetManager.unload("music/growfruitbg.mp3");
		mAssetManager.unload("music/seed1.mp3");
		mAssetManager.unload("music/seed2.mp3");
		mAssetManager.unload("music/seed3.mp3");
		mAssetManager.unload("music/seed4.mp3");
		mAssetManager.unload("music/seed5.mp3");
		mAssetManager.unload("music/seed6.mp3");
		mAssetManager.unload("music/seed7.mp3");
		mAssetManager.unload("music/seed8.mp3");
		mAssetManager.unload("music/bumperharvest.mp3");
		mAssetManager.unload("music/endthevictory.mp3");
		mAssetManager.unload("music/fruitland.mp3");
		mAssetManager.unload("music/pests.mp3");
		mAssetManager.unload("music/plantgrowth.mp3");
		mAssetManager.unload("music/starsbg.mp3");
		mAssetManager.unload("music/thefruitisripe.mp3");
		mAssetManager.unload("music/fertilizer.mp3");
		mAssetManager.unload("music/insecticide.mp3");
		mAssetManager.unload("music/shovel.mp3");
		mAssetManager.unload("music/sprinkler.mp3");
		mAssetManager.unload("music/sun.mp3");
		mAssetManager.unload("atlas/growfruit.atlas");
	}

	public boolean updateToGrowFruitResourceEnd() {
		mAssetManager.update();
		if (mAssetManager.isLoaded("atlas/growfruit.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	public void genGrowFruitResource() {
		assetgetGrowFruitSource = new AssetgetGrowFruitSource();
	}

	/**
	 * lihua.mp3 is also loaded by the buy-fruit, learn-fruit and find-same modules. Only the last
	 * matching unload actually frees it.
	 */
	public void initCutfruitResource() {
		mAssetManager.load("music/knifelight.mp3",Sound.class);
		mAssetManager.load("music/cutfruit.mp3",Sound.class);
		mAssetManager.load("music/go.mp3",Sound.class);
		mAssetManager.load("music/lihua.mp3",Sound.class);
		// The path is case sensitive on most file systems, so the upper-case extension has to
		// match the file name exactly.
		mAssetManager.load("music/blast.WAV",Sound.class);
		mAssetManager.load("atlas/popupct.atlas", TextureAtlas.class);
		mAssetManager.load("atlas/cutfruit.atlas", TextureAtlas.class);
	}

	public void UnloadCutfruitResource() {
		mAssetManager.unload("music/knifelight.mp3");
		mAssetManager.unload("music/cutfruit.mp3");
		mAssetManager.unload("music/go.mp3");
		mAssetManager.unload("music/lihua.mp3");
		mAssetManager.unload("music/blast.WAV");
		mAssetManager.unload("atlas/popupct.atlas");
		mAssetManager.unload("atlas/cutfruit.atlas");
	}

	public boolean updateToCutfruitResourceEnd() {
		mAssetManager.update();
		if (mAssetManager.isLoaded("atlas/cutfruit.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	public void genCutfruitResource() {
		assetgetCutfruitSource = new AssetgetCutfruitSource();
	}

	/**
	 * comp_faile.wav is shared with the frog module, and comp_pass.mp3 with the animal flip
	 * module.
	 */
	public void initBuyfruitResource() {
		mAssetManager.load("music/buy.mp3",Sound.class);
		mAssetManager.load("music/ouye.mp3",Sound.class);
		mAssetManager.load("music/thank.mp3",Sound.class);
		mAssetManager.load("music/comp_pass.mp3",Sound.class);
		mAssetManager.load("music/comp_faile.wav",Sound.class);
		mAssetManager.load("music/lihua.mp3",Sound.class);
		mAssetManager.load("atlas/buyfruit.atlas", TextureAtlas.class);
	}

	public void UnloadBuyfruitResource() {
		mAssetManager.unload("music/buy.mp3");
		mAssetManager.unload("music/ouye.mp3");
		mAssetManager.unload("music/thank.mp3");
		mAssetManager.unload("music/comp_pass.mp3");
		mAssetManager.unload("music/comp_faile.wav");
		mAssetManager.unload("music/lihua.mp3");
		mAssetManager.unload("atlas/buyfruit.atlas");
	}

	public boolean updateToBuyfruitResourceEnd() {
		mAssetManager.update();
		if (mAssetManager.isLoaded("atlas/buyfruit.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	public void genBuyfruitResource() {
		assetgetBuyfruitSource = new AssetgetBuyfruitSource();
	}

	/**
	 * These three sounds are also used by the feed-animal module, so unloading this module alone
	 * leaves them in place while feed-animal still holds them.
	 */
	public void initListenAnimalResource() {
		mAssetManager.load("music/getmagic.mp3",Sound.class);
		mAssetManager.load("music/right.mp3",Sound.class);
		mAssetManager.load("music/wrong.mp3",Sound.class);
		mAssetManager.load("listencriesanimal_bg.jpg",Texture.class);
		mAssetManager.load("horn.png",Texture.class);
		mAssetManager.load("atlas/listenanimal.atlas", TextureAtlas.class);
	}

	public void UnloadListenAnimalResource() {
		mAssetManager.unload("music/getmagic.mp3");
		mAssetManager.unload("music/right.mp3");
		mAssetManager.unload("music/wrong.mp3");
		mAssetManager.unload("listencriesanimal_bg.jpg");
		mAssetManager.unload("horn.png");
		mAssetManager.unload("atlas/listenanimal.atlas");
	}

	public boolean updateToListenAnimalResourceEnd() {
		mAssetManager.update();
		if (mAssetManager.isLoaded("atlas/listenanimal.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	public void genListenAnimalResource() {
		assetgetListenAnimalSource = new AssetgetListenAnimalSource();
	}

	/**
	 * celebrate.atlas and xueshuguo.atlas are also loaded by the find-same module.
	 */
	public void initXueShuGuoResource() {
		mAssetManager.load("music/turnup.wav",Sound.class);
		mAssetManager.load("music/bigger.mp3",Sound.class);
		mAssetManager.load("music/lihua.mp3",Sound.class);
		mAssetManager.load("atlas/celebrate.atlas", TextureAtlas.class);
		mAssetManager.load("atlas/xueshuguo.atlas", TextureAtlas.class);
		mAssetManager.load("xueshuguo_bg.jpg",Texture.class);
	}

	public void UnloadXueShuGuoResource() {
		mAssetManager.unload("music/turnup.wav");
		mAssetManager.unload("music/bigger.mp3");
		mAssetManager.unload("music/lihua.mp3");
		mAssetManager.unload("atlas/celebrate.atlas");
		mAssetManager.unload("atlas/xueshuguo.atlas");
		mAssetManager.unload("xueshuguo_bg.jpg");
	}

	public boolean updateToXueShuGuoResourceEnd() {
		mAssetManager.update();
		// This check uses the background texture, the last path queued by initXueShuGuoResource,
		// rather than an atlas.
		if (mAssetManager.isLoaded("xueshuguo_bg.jpg", Texture.class)){
			return true;
		}
		return false;
	}

	public void genXueShuGuoResource() {
		assetgetXueShuGuoSource = new AssetgetXueShuGuoSource();
	}

	public void initFindSameResource() {
		mAssetManager.load("atlas/xueshuguo.atlas", TextureAtlas.class);
		mAssetManager.load("atlas/colouredribbon.atlas", TextureAtlas.class);
		mAssetManager.load("atlas/celebrate.atlas", TextureAtlas.class);
		mAssetManager.load("music/hands.mp3",Sound.class);
		mAssetManager.load("music/endvictory.mp3",Sound.class);
		mAssetManager.load("music/flop.mp3",Sound.class);
		mAssetManager.load("music/lihua.mp3",Sound.class);
		mAssetManager.load("atlas/tiger.atlas", TextureAtlas.class);
		mAssetManager.load("zxtpic_bg.png",Texture.class);
		mAssetManager.load("zxt_bg.jpg",Texture.class);
	}

	public void UnloadFindSameResource() {
		mAssetManager.unload("atlas/xueshuguo.atlas");
		mAssetManager.unload("atlas/colouredribbon.atlas");
		mAssetManager.unload("atlas/celebrate.atlas");
		mAssetManager.unload("music/hands.mp3");
		mAssetManager.unload("music/endvictory.mp3");
		mAssetManager.unload("music/flop.mp3");
		mAssetManager.unload("music/lihua.mp3");
		mAssetManager.unload("atlas/tiger.atlas");
		mAssetManager.unload("zxtpic_bg.png");
		mAssetManager.unload("zxt_bg.jpg");
	}

	/**
	 * zxt_bg.jpg is queued last in initFindSameResource, so it is the one checked here.
	 */
	public boolean updateToFindSameResourceEnd() {
		mAssetManager.update();
		if (mAssetManager.isLoaded("zxt_bg.jpg", Texture.class)){
			return true;
		}
		return false;
	}

	public void genFindSameResource() {
		assetgetFindSameSource = new AssetgetFindSameSource();
	}

	/**
	 * Shares zhaoxiangtong and qiwatiao with the colour set. If both sets are loaded, each needs
	 * its own Unload call before those two sounds are freed.
	 */
	public void initShapePublicResource() {
		mAssetManager.load("music/zhaoxiangtong.mp3",Sound.class);
		mAssetManager.load("music/qiwatiao.mp3",Sound.class);
		mAssetManager.load("music/aizhengli.mp3",Sound.class);
	}

	public void UnloadShapePublicResource() {
		mAssetManager.unload("music/zhaoxiangtong.mp3");
		mAssetManager.unload("music/qiwatiao.mp3");
		mAssetManager.unload("music/aizhengli.mp3");
	}

	/**
	 * Watches aizhengli.mp3, the last path queued in initShapePublicResource.
	 */
	public boolean updateToShapePublicResourceEnd() {
		mAssetManager.update();
		if (mAssetManager.isLoaded("music/aizhengli.mp3", Sound.class)){
			return true;
		}
		return false;
	}

	public void genShapePublicResource() {
		assetgetShapePublicSource = new AssetgetShapePublicSource();
	}

	public void initYansePublicResource() {
		mAssetManager.load("music/zhaoxiangtong.mp3",Sound.class);
		mAssetManager.load("music/qiwatiao.mp3",Sound.class);
		mAssetManager.load("music/zhaishucai.mp3",Sound.class);
	}

	public void UnloadYansePublicResource() {
		mAssetManager.unload("music/zhaoxiangtong.mp3");
		mAssetManager.unload("music/qiwatiao.mp3");
		mAssetManager.unload("music/zhaishucai.mp3");
	}

	public boolean updateToYansePublicResourceEnd() {
		mAssetManager.update();
		// Watches zhaishucai.mp3, the last path queued in initYansePublicResource.
		if (mAssetManager.isLoaded("music/zhaishucai.mp3", Sound.class)){
			return true;
		}
		return false;
	}

	public void genYansePublicResource() {
		assetgetYansePublicSource = new AssetgetYansePublicSource();
	}

	public void initRenShapeResource() {
		mAssetManager.load("blackboard.png",Texture.class);
		mAssetManager.load("xueyixue_bg.jpg",Texture.class);
		mAssetManager.load("read.png",Texture.class);
		mAssetManager.load("next.png",Texture.class);
		mAssetManager.load("previous.png",Texture.class);
		mAssetManager.load("atlas/renshape.atlas", TextureAtlas.class);
	}

	public void UnloadRenShapeResource() {
		mAssetManager.unload("blackboard.png");
		mAssetManager.unload("xueyixue_bg.jpg");
		mAssetManager.unload("read.png");
		mAssetManager.unload("next.png");
		mAssetManager.unload("previous.png");
		mAssetManager.unload("atlas/renshape.atlas");
	}

	public boolean updateToRenShapeResourceEnd() {
		mAssetManager.update();
		if (mAssetManager.isLoaded("atlas/renshape.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	public void genRenShapeResource() {
		assetgetRenShapeSource = new AssetgetRenShapeSource();
	}

	/**
	 * frogshape.atlas is queued last, and updateToFrogShapeResourceEnd waits only on it. New paths
	 * should go before it.
	 */
	public void initFrogShapeResource() {
		mAssetManager.load("music/qingwa.mp3",Sound.class);
		mAssetManager.load("music/qingwatiao_prompt.mp3",Sound.class);
		mAssetManager.load("music/shuipao.mp3",Sound.class);
		mAssetManager.load("music/comp_faile.wav",Sound.class);
		mAssetManager.load("atlas/frog.atlas", TextureAtlas.class);
		mAssetManager.load("frog_bg.jpg",Texture.class);
		mAssetManager.load("gesture.png",Texture.class);
		mAssetManager.load("music/jiangbei.mp3",Sound.class);
		mAssetManager.load("atlas/jiangbei.atlas", TextureAtlas.class);
		mAssetManager.load("jb_bg.png",Texture.class);
		mAssetManager.load("atlas/frogshape.atlas", TextureAtlas.class);
	}

	/**
	 * Unload order does not have to follow load order, since every path is counted on its own.
	 * Unloading a path that was never loaded makes the manager throw.
	 */
	public void UnloadFrogShapeResource() {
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
		mAssetManager.unload("atlas/frogshape.atlas");
	}

	public boolean updateToFrogShapeResourceEnd() {
		mAssetManager.update();
		if (mAssetManager.isLoaded("atlas/frogshape.atlas", TextureAtlas.class)){
			return true;
		}
		return false;
	}

	public void genFrogShapeResource() {
		assetgetFrogShapeSource = new AssetgetFrogShapeSource();
	}

}
