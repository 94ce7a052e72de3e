package com.student.oclass;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;

import java.util.Random;

/**
 * This screen keeps seven fish actors, yu1..yu7, and seven letter actors, zimu1..zimu7, paired by
 * number. ShowZimu rebuilds the letters and keeps each one centred over the fish with the same
 * number.
 */
public class DiaoYu extends AbstractBaseScreen {

	/**
	 * Letter actors are added to and removed from the root group of this stage. Its root is
	 * therefore where every zimu actor lives while it is shown.
	 */
	private Stage stage;
	private AnimActor yu1;
	private AnimActor yu2 ;
	private AnimActor yu3 ;
	private AnimActor yu4 ;
	private AnimActor yu5 ;
	private AnimActor yu6 ;
	private AnimActor yu7 ;
	private MultiImgActor zimu1 ;
	private MultiImgActor zimu2 ;
	private MultiImgActor zimu3 ;
	private MultiImgActor zimu4 ;
	private MultiImgActor zimu5 ;
	private MultiImgActor zimu6 ;
	private MultiImgActor zimu7 ;
	/**
	 * 0 means rebuild all seven letter actors and 1..7 means rebuild only that one. Every branch
	 * sets it back to -1, and -1 or any other value only repositions.
	 */
	private int zimushow_state = 0;
	/**
	 * These hold 0, 1 or 2 and choose the list for each letter: 0 for shengmu, 1 for yummu and 2
	 * for zhengti. The branches below test exactly these three values.
	 */
	private int zimu_sel1 = 0;
	private int zimu_sel2 = 0;
	private int zimu_sel3 = 0;
	private int zimu_sel4 = 0;
	private int zimu_sel5 = 0;
	private int zimu_sel6 = 0;
	private int zimu_sel7 = 0;
	/**
	 * This is a shared scratch field. Each branch overwrites it, so after a state 0 rebuild it
	 * holds the index picked for zimu7, and after a state n rebuild it holds the index for letter
	 * n.
	 */
	int currentzimusite;
	/**
	 * This array holds the region index shown by each letter actor, slot 0 for zimu1 through slot
	 * 6 for zimu7. A slot changes only when its letter is rebuilt, so after a single-letter
	 * refresh the other six slots still describe what is on screen.
	 */
	int[] SevenZimuSite = new int[7];

	// State 0 picks new letter images for all seven letter actors, states 1..7 for one of them;
	// afterwards every letter actor is centred over its fish.
	private void ShowZimu(float deltatime) {
		if(  zimushow_state == 0 ){
			// The state is reset before the rebuild, so a rebuild happens once per request. Later
			// calls with -1 fall through every branch and only reposition. Setting zimushow_state
			// back to 0 or to 1..7 is what asks for a new pick.
			zimushow_state = -1;
			// A new generator is made for each rebuild. The draws within one rebuild come from
			// this single instance.
			Random r = new Random();
			// All seven list choices are drawn before any actor is touched. The region indices are
			// drawn later, one per letter, from the same generator.
			zimu_sel1 = Math.abs(r.nextInt()) % 3;
			zimu_sel2 = Math.abs(r.nextInt()) % 3;
			zimu_sel3 = Math.abs(r.nextInt()) % 3;
			zimu_sel4 = Math.abs(r.nextInt()) % 3;
			zimu_sel5 = Math.abs(r.nextInt()) % 3;
			zimu_sel6 = Math.abs(r.nextInt()) % 3;
			zimu_sel7 = Math.abs(r.nextInt()) % 3;
			// Each old actor is taken off the stage root before its field is overwritten.
			// Otherwise the old actor would stay drawn and clickable with no field left to reach
			// it. stage.addActor puts actors on the same root group, so this removes exactly what
			// the earlier branch added.
			if( zimu1 != null ){
				stage.getRoot().removeActor( zimu1 );
			}
			if( zimu2 != null ){
				stage.getRoot().removeActor( zimu2 );
			}
			if( zimu3 != null ){
				stage.getRoot().removeActor( zimu3 );
			}
			if( zimu4 != null ){
				stage.getRoot().removeActor( zimu4 );
			}
			if( zimu5 != null ){
				stage.getRoot().removeActor( zimu5 );
			}
			if( zimu6 != null ){
				stage.getRoot().removeActor( zimu6 );
			}
			if( zimu7 != null ){
				stage.getRoot().removeActor( zimu7 );
			}
			// The three branches differ only in the list they read. The list passed to the
			// constructor must be the same one used for the index and the size, or play and
			// setSize would refer to different images.
			if( zimu_sel1 == 0 ){
				zimu1 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				// The index picks one region from the chosen list, so the list must not be empty,
				// because a remainder by zero size throws ArithmeticException. For example, a draw
				// of 50 against a list of 23 gives 50 % 23 = 4.
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[0] = currentzimusite;
				// The actor is sized from the same region index that play receives next, so its
				// bounds match the image it shows. If the two indices differed, the centring at
				// the end of the method and the touch area would use the wrong size.
				zimu1.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				// play gets the slot value just stored, which is the same index used for the size.
				// The array slot stays in step with what the actor displays.
				zimu1.play( SevenZimuSite[0] );
				// Adding to the stage places the new actor after every existing child of the root.
				// A rebuilt letter is therefore drawn on top of actors added before it.
				stage.addActor( zimu1 );
				// Each new actor gets the shared zimulisten listener. A replaced actor is only
				// removed from the stage, so the listener it was given stays attached to that
				// detached actor.
				zimu1.addListener( zimulisten );
			}else if( zimu_sel1 == 1 ){
				zimu1 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu);
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.yummu.size);
				zimu1.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight() );
				SevenZimuSite[0] = currentzimusite;
				zimu1.play( SevenZimuSite[0] );
				stage.addActor( zimu1 );
				zimu1.addListener( zimulisten );
			}else if( zimu_sel1 == 2 ){
				zimu1 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti);
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[0] = currentzimusite;
				zimu1.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu1.play( SevenZimuSite[0] );
				stage.addActor( zimu1 );
				zimu1.addListener( zimulisten );
			}
			if( zimu_sel2 == 0 ){
				zimu2 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[1] = currentzimusite;
				zimu2.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu2.play( SevenZimuSite[1] );
				stage.addActor( zimu2 );
				zimu2.addListener( zimulisten );
			}else if( zimu_sel2 == 1 ){
				zimu2 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[1] = currentzimusite;
				zimu2.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight()  );
				zimu2.play( SevenZimuSite[1] );
				stage.addActor( zimu2 );
				zimu2.addListener( zimulisten );
			}else if( zimu_sel2 == 2 ){
				zimu2 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[1] = currentzimusite;
				zimu2.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu2.play( SevenZimuSite[1] );
				stage.addActor( zimu2 );
				zimu2.addListener( zimulisten );
			}
			if( zimu_sel3 == 0 ){
				zimu3 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[2] = currentzimusite;
				zimu3.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu3.play( SevenZimuSite[2] );
				stage.addActor( zimu3 );
				zimu3.addListener( zimulisten );
			}else if( zimu_sel3 == 1 ){
				zimu3 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[2] = currentzimusite;
				zimu3.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight()  );
				zimu3.play( SevenZimuSite[2] );
				stage.addActor( zimu3 );
				zimu3.addListener( zimulisten );
			}else if( zimu_sel3 == 2 ){
				zimu3 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[2] = currentzimusite;
				zimu3.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu3.play( SevenZimuSite[2] );
				stage.addActor( zimu3 );
				zimu3.addListener( zimulisten );
			}
			if( zimu_sel4 == 0 ){
				zimu4 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[3] = currentzimusite;
				zimu4.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu4.play( SevenZimuSite[3] );
				stage.addActor( zimu4 );
				zimu4.addListener( zimulisten );
			}else if( zimu_sel4 == 1 ){
				zimu4 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[3] = currentzimusite;
				zimu4.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight()  );
				zimu4.play( SevenZimuSite[3] );
				stage.addActor( zimu4 );
				zimu4.addListener( zimulisten );
			}else if( zimu_sel4 == 2 ){
				zimu4 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti);
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[3] = currentzimusite;
				zimu4.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu4.play( SevenZimuSite[3] );
				stage.addActor( zimu4 );
				zimu4.addListener( zimulisten );
			}
			if( zimu_sel5 == 0 ){
				zimu5 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[4] = currentzimusite;
				zimu5.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu5.play( SevenZimuSite[4] );
				stage.addActor( zimu5 );
				zimu5.addListener( zimulisten );
			}else if( zimu_sel5 == 1 ){
				zimu5 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[4] = currentzimusite;
				zimu5.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight()  );
				zimu5.play( SevenZimuSite[4] );
				stage.addActor( zimu5 );
				zimu5.addListener( zimulisten );
			}else if( zimu_sel5 == 2 ){
				zimu5 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[4] = currentzimusite;
				zimu5.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu5.play( SevenZimuSite[4] );
				stage.addActor( zimu5 );
				zimu5.addListener( zimulisten );
			}
			if( zimu_sel6 == 0 ){
				zimu6 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[5] = currentzimusite;
				zimu6.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu6.play( SevenZimuSite[5] );
				stage.addActor( zimu6 );
				zimu6.addListener( zimulisten );
			}else if( zimu_sel6 == 1 ){
				zimu6 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[5] = currentzimusite;
				zimu6.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight()  );
				zimu6.play( SevenZimuSite[5] );
				stage.addActor( zimu6 );
				zimu6.addListener( zimulisten );
			}else if( zimu_sel6 == 2 ){
				zimu6 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[5] = currentzimusite;
				zimu6.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get( currentzimusite ).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get( currentzimusite ).getRegionHeight() );
				zimu6.play( SevenZimuSite[5] );
				stage.addActor( zimu6 );
				zimu6.addListener( zimulisten );
			}
			if( zimu_sel7 == 0 ){
				zimu7 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[6] = currentzimusite;
				zimu7.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu7.play( SevenZimuSite[6] );
				stage.addActor( zimu7 );
				zimu7.addListener( zimulisten );
			}else if( zimu_sel7 == 1 ){
				zimu7 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[6] = currentzimusite;
				zimu7.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight()  );
				zimu7.play( SevenZimuSite[6] );
				stage.addActor( zimu7 );
				zimu7.addListener( zimulisten );
			}else if( zimu_sel7 == 2 ){
				zimu7 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[6] = currentzimusite;
				zimu7.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu7.play( SevenZimuSite[6] );
				stage.addActor( zimu7 );
				zimu7.addListener( zimulisten );
			}
		}else if( zimushow_state == 1 ){
			// In states 1..7 only the matching letter is rebuilt. The other six keep their actors,
			// list choices and SevenZimuSite slots from earlier rebuilds.
			zimushow_state = -1;
			Random r = new Random();
			// Only this letter's list choice is drawn again. zimu_sel2..7 keep their previous
			// values.
			zimu_sel1 = Math.abs(r.nextInt()) % 3;
			// The null check covers a request for a single letter before that actor has ever been
			// built. In that case nothing is removed and the actor is only created.
			if( zimu1 != null ){
				stage.getRoot().removeActor( zimu1 );
			}
			if( zimu_sel1 == 0 ){
				zimu1 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[0] = currentzimusite;
				zimu1.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu1.play( SevenZimuSite[0] );
				stage.addActor( zimu1 );
				zimu1.addListener( zimulisten );
			}else if( zimu_sel1 == 1 ){
				zimu1 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[0] = currentzimusite;
				zimu1.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight() );
				zimu1.play( SevenZimuSite[0] );
				stage.addActor( zimu1 );
				zimu1.addListener( zimulisten );
			}else if( zimu_sel1 == 2 ){
				zimu1 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[0] = currentzimusite;
				zimu1.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight() );
				zimu1.play( SevenZimuSite[0] );
				stage.addActor( zimu1 );
				zimu1.addListener( zimulisten );
			}
		}else if( zimushow_state == 2 ){
			zimushow_state = -1;
			Random r = new Random();
			zimu_sel2 = Math.abs(r.nextInt()) % 3;
			if( zimu2 != null ){
				stage.getRoot().removeActor( zimu2 );
			}
			if( zimu_sel2 == 0 ){
				zimu2 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[1] = currentzimusite;
				zimu2.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu2.play( SevenZimuSite[1] );
				stage.addActor( zimu2 );
				zimu2.addListener( zimulisten );
			}else if( zimu_sel2 == 1 ){
				zimu2 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[1] = currentzimusite;
				zimu2.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight() );
				zimu2.play( SevenZimuSite[1] );
				stage.addActor( zimu2 );
				zimu2.addListener( zimulisten );
			}else if( zimu_sel2 == 2 ){
				zimu2 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti);
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[1] = currentzimusite;
				zimu2.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight() );
				zimu2.play( SevenZimuSite[1] );
				stage.addActor( zimu2 );
				zimu2.addListener( zimulisten );
			}
		}else if( zimushow_state == 3 ){
			zimushow_state = -1;
			Random r = new Random();
			zimu_sel3 = Math.abs(r.nextInt()) % 3;
			if( zimu3 != null ){
				stage.getRoot().removeActor( zimu3 );
			}
			if( zimu_sel3 == 0 ){
				zimu3 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[2] = currentzimusite;
				zimu3.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu3.play( SevenZimuSite[2] );
				stage.addActor( zimu3 );
				zimu3.addListener( zimulisten );
			}else if( zimu_sel3 == 1 ){
				zimu3 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[2] = currentzimusite;
				zimu3.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight() );
				zimu3.play( SevenZimuSite[2] );
				stage.addActor( zimu3 );
				zimu3.addListener( zimulisten );
			}else if( zimu_sel3 == 2 ){
				zimu3 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[2] = currentzimusite;
				zimu3.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight() );
				zimu3.play( SevenZimuSite[2] );
				stage.addActor( zimu3 );
				zimu3.addListener( zimulisten );
			}
		}else if( zimushow_state == 4 ){
			zimushow_state = -1;
			Random r = new Random();
			zimu_sel4 = Math.abs(r.nextInt()) % 3;
			if( zimu4 != null ){
				stage.getRoot().removeActor( zimu4 );
			}
			if( zimu_sel4 == 0 ){
				zimu4 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[3] = currentzimusite;
				zimu4.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu4.play( SevenZimuSite[3] );
				stage.addActor( zimu4 );
				zimu4.addListener( zimulisten );
			}else if( zimu_sel4 == 1 ){
				zimu4 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[3] = currentzimusite;
				zimu4.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight() );
				zimu4.play( SevenZimuSite[3] );
				stage.addActor( zimu4 );
				zimu4.addListener( zimulisten );
			}else if( zimu_sel4 == 2 ){
				zimu4 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti);
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[3] = currentzimusite;
				zimu4.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu4.play( SevenZimuSite[3] );
				stage.addActor( zimu4 );
				zimu4.addListener( zimulisten );
			}
		}else if( zimushow_state == 5 ){
			zimushow_state = -1;
			Random r = new Random();
			zimu_sel5 = Math.abs(r.nextInt()) % 3;
			if(zimu5 != null ){
				stage.getRoot().removeActor( zimu5 );
			}
			if( zimu_sel5 == 0 ){
				zimu5 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu);
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[4] = currentzimusite;
				zimu5.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu5.play( SevenZimuSite[4] );
				stage.addActor( zimu5 );
				zimu5.addListener( zimulisten );
			}else if( zimu_sel5 == 1 ){
				zimu5 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu);
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[4] = currentzimusite;
				zimu5.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight() );
				zimu5.play( SevenZimuSite[4] );
				stage.addActor( zimu5 );
				zimu5.addListener( zimulisten );
			}else if( zimu_sel5 == 2 ){
				zimu5 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti);
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[4] = currentzimusite;
				zimu5.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu5.play( SevenZimuSite[4] );
				stage.addActor( zimu5 );
				zimu5.addListener( zimulisten );
			}
		}else if( zimushow_state == 6 ){
			zimushow_state = -1;
			Random r = new Random();
			zimu_sel6 = Math.abs(r.nextInt()) % 3;
			if( zimu6 != null ){
				stage.getRoot().removeActor( zimu6 );
			}
			if( zimu_sel6 == 0 ){
				zimu6 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[5] = currentzimusite;
				zimu6.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu6.play( SevenZimuSite[5] );
				stage.addActor( zimu6 );
				zimu6.addListener( zimulisten );
			}else if( zimu_sel6 == 1 ){
				zimu6 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[5] = currentzimusite;
				zimu6.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight()  );
				zimu6.play( SevenZimuSite[5] );
				stage.addActor( zimu6 );
				zimu6.addListener( zimulisten );
			}else if( zimu_sel6 == 2 ){
				zimu6 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti);
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[5] = currentzimusite;
				zimu6.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get(currentzimusite).getRegionHeight()  );
				zimu6.play( SevenZimuSite[5] );
				stage.addActor( zimu6 );
				zimu6.addListener( zimulisten );
			}
		}else if( zimushow_state == 7 ){
			zimushow_state = -1;
			Random r = new Random();
			zimu_sel7 = Math.abs(r.nextInt()) % 3;
			if( zimu7 != null ){
				stage.getRoot().removeActor( zimu7 );
			}
			if( zimu_sel7 == 0 ){
				zimu7 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.shengmu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.shengmu.size);
				SevenZimuSite[6] = currentzimusite;
				zimu7.setSize( Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.shengmu.get(currentzimusite).getRegionHeight() );
				zimu7.play( SevenZimuSite[6] );
				stage.addActor( zimu7 );
				zimu7.addListener( zimulisten );
			}else if( zimu_sel7 == 1 ){
				zimu7 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.yummu );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.yummu.size);
				SevenZimuSite[6] = currentzimusite;
				zimu7.setSize( Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionWidth()  ,
						Assets.instance.assetgetDiaoYuSource.yummu.get(currentzimusite).getRegionHeight() );
				zimu7.play( SevenZimuSite[6] );
				stage.addActor( zimu7 );
				zimu7.addListener( zimulisten );
			}else if( zimu_sel7 == 2 ){
				zimu7 = new MultiImgActor( Assets.instance.assetgetDiaoYuSource.zhengti );
				currentzimusite = (Math.abs(r.nextInt())) % (Assets.instance.assetgetDiaoYuSource.zhengti.size);
				SevenZimuSite[6] = currentzimusite;
				zimu7.setSize( Assets.instance.assetgetDiaoYuSource.zhengti.get( currentzimusite ).getRegionWidth() ,
						Assets.instance.assetgetDiaoYuSource.zhengti.get( currentzimusite ).getRegionHeight() );
				zimu7.play( SevenZimuSite[6] );
				stage.addActor( zimu7 );
				zimu7.addListener( zimulisten );
			}
		}

		// This step runs on every call, including when zimushow_state is -1 and nothing was
		// rebuilt, so each letter follows its fish as the fish moves. All seven zimu fields and
		// all seven yu fields must be non-null by then. Because the zimu fields start out null,
		// the first call has to run with zimushow_state 0. The formula centres the letter on the
		// fish: with yu1 at x=100 and 200 wide, and zimu1 40 wide, x = 100 + 100 - 20 = 180. The
		// same rule applies on y with the heights.
		zimu1.setPosition(yu1.getX() + yu1.getWidth()/2.0f  - zimu1.getWidth()/2.0f , yu1.getY() + yu1.getHeight()/2.0f - zimu1.getHeight()/2.0f );
		zimu2.setPosition(yu2.getX() + yu2.getWidth()/2.0f  - zimu2.getWidth()/2.0f , yu2.getY() + yu2.getHeight()/2.0f - zimu2.getHeight()/2.0f );
		zimu3.setPosition(yu3.getX() + yu3.getWidth()/2.0f  - zimu3.getWidth()/2.0f , yu3.getY() + yu3.getHeight()/2.0f - zimu3.getHeight()/2.0f );
		zimu4.setPosition(yu4.getX() + yu4.getWidth()/2.0f  - zimu4.getWidth()/2.0f , yu4.getY() + yu4.getHeight()/2.0f - zimu4.getHeight()/2.0f );
		zimu5.setPosition(yu5.getX() + yu5.getWidth()/2.0f  - zimu5.getWidth()/2.0f , yu5.getY() + yu5.getHeight()/2.0f - zimu5.getHeight()/2.0f );
		zimu6.setPosition(yu6.getX() + yu6.getWidth()/2.0f  - zimu6.getWidth()/2.0f , yu6.getY() + yu6.getHeight()/2.0f - zimu6.getHeight()/2.0f );
		zimu7.setPosition(yu7.getX() + yu7.getWidth()/2.0f  - zimu7.getWidth()/2.0f , yu7.getY() + yu7.getHeight()/2.0f - zimu7.getHeight()/2.0f );
	}

}
