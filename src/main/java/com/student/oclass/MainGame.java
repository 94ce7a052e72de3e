/*
 * Serves as the game's entry object. create installs the first screen and opens a preferences
 * store, and static accessors read and write named flags and progress values in that store for the
 * rest of the game. On each frame, render checks the inherited genResouce code. When the Assets
 * poll call for that code returns true, render builds that group of resources, resets the code,
 * and then lets the inherited render draw the current screen. The other methods play music and
 * sound effects held by Assets, with null checks, and build arrays of distinct random integers.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.Assets;

import java.util.Arrays;
import java.util.Random;

/**
 * genResouce, setGenResouceState and the screen handling behind setScreen and super.render are not
 * declared here, so they come from AbstractBaseGame.
 */
public class MainGame extends AbstractBaseGame {
	private StartScreen startScreen;

	/**
	 * Exposed as public constants; no code in this class reads them.
	 */
	public static final float WIDTH = 1920f;
	public static final float HEIGHT = 1080f;

	@Override
	public void create() {
		// Catching the back key keeps the Android back button from closing the app directly, so
		// screens get to handle it.
		Gdx.input.setCatchBackKey(true);
		startScreen = new StartScreen(this);
		setScreen(startScreen);
		// pre is only assigned here, so every static accessor below requires create to have run
		// first.
		pre=Gdx.app.getPreferences("pre"); 
	}

	/**
	 * Shared by all the static accessors, so a value written through any setter is seen by every
	 * caller of the matching getter.
	 */
	static Preferences pre;
	
	/**
	 * Each getter in this class returns the stored value, or false for booleans and 0 for integers
	 * when the key has never been written.
	 */
	public static boolean getHandState(){
		return pre.getBoolean("hand",false);		
		}
		
		/**
		 * Each setter writes its key and flushes at once, so the value is persisted even if the
		 * app closes right after, at the cost of one write per call.
		 */
		public static void setHandState(boolean state){
		pre.putBoolean("hand",state);	
		pre.flush();
		}
		
		public static boolean getHandState2(){
		return pre.getBoolean("hand2",false);		
		}
		
		public static void setHandState2(boolean state){
		pre.putBoolean("hand2",state);	
		pre.flush();
		}
		public static boolean getHandState3(){
			return pre.getBoolean("hand3",false);		
			}
			
			public static void setHandState3(boolean state){
			pre.putBoolean("hand3",state);	
			pre.flush();
			}		
			/**
			 * No range check is made on stored indexes; any int is written and read back as given.
			 */
			public static int getMenuIndex() {
		   		return pre.getInteger("menuindex",0);
		   	}
		   	
		   	public static void setMenuIndex(int MenuIndex) {
		   		pre.putInteger("menuindex", MenuIndex);
		   		pre.flush();	
		   	}
		   	
		   	public static int getXueZiMuIndex() {
		   		return pre.getInteger("xuezimuindex",0);
		   	}
		   	
		   	public static void setXueZiMuIndex(int XueZiMuIndex) {
		   		pre.putInteger("xuezimuindex", XueZiMuIndex);
		   		pre.flush();	
		   	}
		   	

		   	public static void setUnitIndex(int UnitIndex) {
		   		pre.putInteger("unit", UnitIndex);
		   		pre.flush();	
		}

		public static int getUnitIndex() {
		   		return pre.getInteger("unit",0);
		}
		
		/**
		 * Kept under its own key, separate from the unit value above, so setting one never changes
		 * the other.
		 */
		public static void setUnlockUnitIndex(int index) {
		   		pre.putInteger("unlock", index);
		   		pre.flush();	
		}

		public static int getUnlockUnitIndex() {
		   		return pre.getInteger("unlock",0);
		}
		public static boolean getHandState4(){
			return pre.getBoolean("hand4",false);		
			}
			
			public static void setHandState4(boolean state){
			pre.putBoolean("hand4",state);	
			pre.flush();
			}
			
			/**
			 * For each star number the state and the show state are separate keys, so either can
			 * be set without touching the other.
			 */
			public static void setUnlockUnitstar1state(boolean state){
			pre.putBoolean("unlockstar1",state);	
			pre.flush();
			}
			
			public static boolean getUnlockUnitstar1state(){
			return pre.getBoolean("unlockstar1",	false);		
			}
			
			public static void setUnlockUnitstar1showstate(boolean state){
			pre.putBoolean("unlockstar1show",state);	
			pre.flush();
			}
			
			public static boolean getUnlockUnitstar1showstate(){
			return pre.getBoolean("unlockstar1show",	false);		
			}
			
			   	
			
			public static void setUnlockUnitstar2state(boolean state){
			pre.putBoolean("unlockstar2",state);	
			pre.flush();
			}
			
			public static boolean getUnlockUnitstar2state(){
			return pre.getBoolean("unlockstar2",	false);		
			}
			
			public static void setUnlockUnitstar2showstate(boolean state){
			pre.putBoolean("unlockstar2show",state);	
			pre.flush();
			}
			
			public static boolean getUnlockUnitstar2showstate(){
			return pre.getBoolean("unlockstar2show",	false);		
			}
			
			
			
			public static void setUnlockUnitstar3state(boolean state){
			pre.putBoolean("unlockstar3",state);	
			pre.flush();
			}
			
			public static boolean getUnlockUnitstar3state(){
			return pre.getBoolean("unlockstar3",	false);		
			}
			
 			public static void setUnlockUnitstar3showstate(boolean state){
			pre.putBoolean("unlockstar3show",state);	
			pre.flush();
			}
			
			public static boolean getUnlockUnitstar3showstate(){
			return pre.getBoolean("unlockstar3show",	false);		
			}
			
			
			public static boolean getHandState5(){
			return pre.getBoolean("hand5",false);		
			}
			
			public static void setHandState5(boolean state){
			pre.putBoolean("hand5",state);	
			pre.flush();
			}
			
			/**
			 * Each checkpoint uses its own key, so every topic's progress starts at 0
			 * independently on a fresh store.
			 */
			public static void setAdditionCheckPoint(int checkpoint){
			pre.putInteger("addition",checkpoint);	
			pre.flush();
			}
			
			public static int getAdditionCheckPoint(){
			return pre.getInteger("addition",0);	
			
			}
			
			
			public static void setDigitalCheckPoint(int checkpoint){
			pre.putInteger("digital",checkpoint);	
			pre.flush();
			}
			
			public static int getDigitalCheckPoint(){
			return pre.getInteger("digital",0);	
			
			}	
			
			
			public static void setLogicCheckPoint(int checkpoint){
			pre.putInteger("logic",checkpoint);	
			pre.flush();
			}
			
			public static int getLogicCheckPoint(){
			return pre.getInteger("logic",0);	
			
			}	
			public static void setShapeCheckPoint(int checkpoint){
			pre.putInteger("shape",checkpoint);	
			pre.flush();
			}
			
			public static int getShapeCheckPoint(){
			return pre.getInteger("shape",0);	
			
			}	
				 			
	public static int getEntryIndex() {
		   		return pre.getInteger("entryindex",0);
		   	}
		   	
	public static void setEntryIndex(int EntryIndex) {
		   		pre.putInteger("entryindex", EntryIndex);
		   		pre.flush();	
		   	}
	

	@Override
	public void render() {

		// -1 means nothing is pending, so the whole chain is skipped; a code matching none of the
		// branches below is also left as it is and does nothing.
		if (genResouce != -1) {
			// Code 0 is the only one that moves to state 1 rather than -1; state 1 matches no
			// branch, so render then idles until the code is set again.
			if (genResouce == 0) {

				// The poll call repeats every frame until it returns true; the build and the state
				// change then run once, in that same frame.
				if (Assets.instance.updateToMainResourceEnd()) {
					Assets.instance.genMainResource();
					setGenResouceState(1);

				}
			} else if (genResouce == 2) {
				// Codes follow a pattern by first digit: a single digit from 2 to 9 has its own
				// branch, and two-digit codes sharing that first digit each have theirs, but every
				// branch is independent and none triggers another.
				if (Assets.instance.updateToXPYPublicResourceEnd()) {
					Assets.instance.genXPYPublicResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 21) {
				if (Assets.instance.updateToShengMuResourceEnd()) {
					Assets.instance.genShengMuResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 22) {
				if (Assets.instance.updateToYunMuResourceEnd()) {
					Assets.instance.genYunMuResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 23) {
				if (Assets.instance.updateToZhengTiResourceEnd()) {
					Assets.instance.genZhengTiResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 24) {
				if (Assets.instance.updateToXiaoJiResourceEnd()) {
					Assets.instance.genXiaoJiResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 25) {
				if (Assets.instance.updateToDadishuPinYinResourceEnd()) {
					Assets.instance.genDadishuPinYinResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 26) {
				if (Assets.instance.updateToDiaoYuResourceEnd()) {
					Assets.instance.genDiaoYuResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 3) {
				if (Assets.instance.updateToXHZPublicResourceEnd()) {
					Assets.instance.genXHZPublicResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 31) {
				if (Assets.instance.updateToXueHanZiResourceEnd()) {
					Assets.instance.genXueHanZiResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 32) {
				if (Assets.instance.updateToRenHanZiResourceEnd()) {
					Assets.instance.genRenHanZiResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 33) {
				if (Assets.instance.updateToZuCiResourceEnd()) {
					Assets.instance.genZuCiResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 34) {
				if (Assets.instance.updateToPinJuZiResourceEnd()) {
					Assets.instance.genPinJuZiResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 4) {
				if (Assets.instance.updateToXZMPublicResourceEnd()) {
					Assets.instance.genXZMPublicResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 41) {
				if (Assets.instance.updateToXueZiMuResourceEnd()) {
					Assets.instance.genXueZiMuResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 42) {
				if (Assets.instance.updateToDadishuZiMuResourceEnd()) {
					Assets.instance.genDadishuZiMuResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 43) {
				if (Assets.instance.updateToFrogZiMuResourceEnd()) {
					Assets.instance.genFrogZiMuResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 44) {
				if (Assets.instance.updateToZiMuGeResourceEnd()) {
					Assets.instance.genZiMuGeResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 45) {
				if (Assets.instance.updateToDaXiaoXieResourceEnd()) {
					Assets.instance.genDaXiaoXieResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 46) {
				if (Assets.instance.updateToTianDanCiResourceEnd()) {
					Assets.instance.genTianDanCiResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 5) {
				if (Assets.instance.updateToXSZPublicResourceEnd()) {
					Assets.instance.genXSZPublicResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 51) {
				if (Assets.instance.updateToXueshuziResourceEnd()) {
					Assets.instance.genXueshuziResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 52) {
				if (Assets.instance.updateToShuYiShuResourceEnd()) {
					Assets.instance.genShuYiShuResource();
					setGenResouceState(-1);
				}
			}
			
			else if (genResouce == 53) {
				if (Assets.instance.updateToArithmeticResourceEnd()) {
					Assets.instance.genArithmeticResource();
					setGenResouceState(-1);
				}
			}
			
			else if (genResouce == 54) {
				if (Assets.instance.updateToBiYiBiResourceEnd()) {
					Assets.instance.genBiYiBiResource();
					setGenResouceState(-1);
				}
			}
			
				else if (genResouce == 55) {
				if (Assets.instance.updateToZhaoGuiLvResourceEnd()) {
					Assets.instance.genZhaoGuiLvResource();
					setGenResouceState(-1);
				}
			}
			
			
			else if (genResouce == 56) {
				if (Assets.instance.updateToAdditionResourceEnd()) {
					Assets.instance.genAdditionResource();
					setGenResouceState(-1);
				}
			}
				
			
			else if (genResouce == 57) {
				if (Assets.instance.updateToDigitalResourceEnd()) {
					Assets.instance.genDigitalResource();
					setGenResouceState(-1);
				}
			}
			
			else if (genResouce == 58) {
				if (Assets.instance.updateToLogicResourceEnd()) {
					Assets.instance.genLogicResource();
					setGenResouceState(-1);
				}
			}
			
			else if (genResouce == 59) {
				if (Assets.instance.updateToShapeResourceEnd()) {
					Assets.instance.genShapeResource();
					setGenResouceState(-1);
				}
			}
			
			else if (genResouce == 6) {
				if (Assets.instance.updateToAnimalPublicResourceEnd()) {
					Assets.instance.genAnimalPublicResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 61) {
				if (Assets.instance.updateToRenDongWuResourceEnd()) {
					Assets.instance.genRenDongWuResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 62) {
				if (Assets.instance.updateToFeedAnimalResourceEnd()) {
					Assets.instance.genFeedAnimalResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 63) {
				if (Assets.instance.updateToAnimalTuoTuoLeResourceEnd()) {
					Assets.instance.genAnimalTuoTuoLeResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 64) {
				if (Assets.instance.updateToListenAnimalResourceEnd()) {
					Assets.instance.genListenAnimalResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 65) {
				if (Assets.instance.updateToAnimalFanFanLeResourceEnd()) {
					Assets.instance.genAnimalFanFanLeResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 7) {
				if (Assets.instance.updateToshuguoPublicResourceEnd()) {
					Assets.instance.genShuguoPublicResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 71) {
				if (Assets.instance.updateToXueShuGuoResourceEnd()) {
					Assets.instance.genXueShuGuoResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 72) {
				if (Assets.instance.updateToFindSameResourceEnd()) {
					Assets.instance.genFindSameResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 73) {
				if (Assets.instance.updateToGrowFruitResourceEnd()) {
					Assets.instance.genGrowFruitResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 74) {
				if (Assets.instance.updateToCutfruitResourceEnd()) {
					Assets.instance.genCutfruitResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 75) {
				if (Assets.instance.updateToBuyfruitResourceEnd()) {
					Assets.instance.genBuyfruitResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 8) {
				if (Assets.instance.updateToShapePublicResourceEnd()) {
					Assets.instance.genShapePublicResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 81) {
				if (Assets.instance.updateToRenShapeResourceEnd()) {
					Assets.instance.genRenShapeResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 82) {
				if (Assets.instance.updateToFindShapeResourceEnd()) {
					Assets.instance.genFindShapeResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 83) {
				if (Assets.instance.updateToFrogShapeResourceEnd()) {
					Assets.instance.genFrogShapeResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 84) {
				if (Assets.instance.updateToShapeSameResourceEnd()) {
					Assets.instance.genShapeSameResource();
					setGenResouceState(-1);
				}
			}

			else if (genResouce == 9) {
				if (Assets.instance.updateToYansePublicResourceEnd()) {
					Assets.instance.genYansePublicResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 91) {
				if (Assets.instance.updateToRenYanseResourceEnd()) {
					Assets.instance.genRenYanseResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 92) {
				if (Assets.instance.updateToZhaoYanseResourceEnd()) {
					Assets.instance.genZhaoYanseResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 93) {
				if (Assets.instance.updateToFrogYanseResourceEnd()) {
					Assets.instance.genFrogYanseResource();
					setGenResouceState(-1);
				}
			} else if (genResouce == 94) {
				if (Assets.instance.updateToYanseSameResourceEnd()) {
					Assets.instance.genYanseSameResource();
					setGenResouceState(-1);
				}
			}

		}

		// Called after the load check so a screen drawn this frame already sees anything built
		// above.
		super.render();
	}

	/**
	 * Does nothing while the music object in Assets is null; otherwise it loops at 0.6 volume.
	 */
	public void playBgMusic() {
		if (Assets.instance.assetgetMainScreeSource.mMainbg != null) {
			Assets.instance.assetgetMainScreeSource.mMainbg.setLooping(true);
			Assets.instance.assetgetMainScreeSource.mMainbg.setVolume(0.6f);
			Assets.instance.assetgetMainScreeSource.mMainbg.play();

		}
	}

	/**
	 * Reports false rather than failing when the music object is null.
	 */
	public boolean isBgMusicPlaying() {
		if (Assets.instance.assetgetMainScreeSource.mMainbg != null) {
			return Assets.instance.assetgetMainScreeSource.mMainbg.isPlaying();

		} else {
			return false;
		}
	}

	public void stopBgMusic() {
		if (Assets.instance.assetgetMainScreeSource.mMainbg != null) {
			Assets.instance.assetgetMainScreeSource.mMainbg.stop();
		}
	}


	/**
	 * Stopping first restarts the click from its start instead of layering a second copy over one
	 * still playing.
	 */
	public void playSoundClick() {
		if (Assets.instance.assetgetMainScreeSource.sClick != null) {
			Assets.instance.assetgetMainScreeSource.sClick.stop();
			Assets.instance.assetgetMainScreeSource.sClick.play();
		}
	}

	public void playSuccessSound() {
		// nextInt(3) yields 0, 1 or 2 with equal chance, one per case, so one of the three sounds
		// is always chosen.
		int tmp = new Random().nextInt(3);
		switch (tmp) {
		case 0:
			playSound(Assets.instance.assetgetDiaoYuSource.laugh);
			break;
		case 1:
			playSound(Assets.instance.assetgetDiaoYuSource.wow);
			break;
		case 2:
			playSound(Assets.instance.assetgetDiaoYuSource.yeah);
			break;
		}
	}
	
	public void playfailsound() {
		// Math.abs of Integer.MIN_VALUE stays negative, but that value is divisible by 4, so the
		// remainder is 0 and tmp always lands in 0 to 3.
		int tmp = Math.abs(new Random().nextInt()) % 4;
		switch (tmp) {
		case 0:
			playSound(Assets.instance.assetgetMainScreeSource.sfail1);
			break;
		case 1:
			playSound(Assets.instance.assetgetMainScreeSource.sfail2);
			break;
		case 2:
			playSound(Assets.instance.assetgetMainScreeSource.sfail3);
			break;
		case 3:
			playSound(Assets.instance.assetgetMainScreeSource.sfail4);
			break;
		}
	}
	
	public void playwinsound() {
		// nextInt(5) gives 0 to 4, so each of the five cases is chosen with chance one in five.
		int tmp = new Random().nextInt(5);
		switch (tmp) {
		case 0:
			playSound(Assets.instance.assetgetMainScreeSource.swin1);
			break;
		case 1:
			playSound(Assets.instance.assetgetMainScreeSource.swin2);
			break;
		case 2:
			playSound(Assets.instance.assetgetMainScreeSource.swin3);
			break;
		case 3:
			playSound(Assets.instance.assetgetMainScreeSource.swin4);
			break;
		case 4:
			playSound(Assets.instance.assetgetMainScreeSource.swin5);
			break;
		}
}

	/**
	 * Null sounds are ignored; stopping before play gives the same restart behavior as the click
	 * sound.
	 */
	public void playSound(Sound sound) {
		if (sound != null) {
			sound.stop();
			sound.play();
		}
	}

	/*
	 * @参数说明：startIndex表示随机数的起始数值 finalIndex表示随机数要截止的数值 num表示要得到随机数的个数
	 */
	public static int[] randomArray(int startIndex, int finalIndex, int num) {
		// Returns null when the range is reversed or holds fewer than num values, for example (3,
		// 5, 4) offers only three; num 0 gives an empty array.
		if (finalIndex < startIndex || (finalIndex - startIndex + 1) < num)
			return null;

		// The pool holds every value from startIndex to finalIndex inclusive, in order.
		int[] source = new int[finalIndex - startIndex + 1];
		for (int i = startIndex; i < startIndex + source.length; i++) {
			source[i - startIndex] = i;
		}

		int[] result = new int[num];
		Random rd = new Random();
		int index = 0;
		for (int i = 0; i < result.length; i++) {
			// The remainder of nextInt by the pool size lies strictly between minus the size and
			// the size, so its absolute value is always a valid index.
			index = Math.abs(rd.nextInt() % source.length);
			result[i] = source[index];
			// Moving the last element into the picked slot and then dropping the last slot removes
			// the pick, so no value repeats: for (1, 5, 3), picking index 1 returns 2 and leaves
			// [1, 5, 3, 4].
			source[index] = source[source.length - 1];
			source = Arrays.copyOf(source, source.length - 1);

		}

		return result;
	}

	/**
	 * pause, resume and dispose only delegate to AbstractBaseGame.
	 */
	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void dispose() {
		super.dispose();
	}
}
