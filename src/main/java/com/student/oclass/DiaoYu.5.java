package com.student.oclass;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;

/**
 * Fishing screen. Each of the seven zimu actors is paired with the fish of the same number (zimu1
 * with yu1, and so on), and DiaoYuSuccess runs the catch animation for that pair.
 */
public class DiaoYu extends AbstractBaseScreen {
	private Image img_yugou;

	/**
	 * The point fish are reeled to. DiaoYuSuccess places a fish so its upper-right corner lands
	 * here.
	 */
	private float PointyuganX;
	private float PointyuganY;
	/**
	 * Degrees added to the hook's rotation each time it reappears after a catch.
	 */
	int angle;

	private AnimActor anim_water;
	private AnimActor yu1;
	private AnimActor yu2;
	private AnimActor yu3;
	private AnimActor yu4;
	private AnimActor yu5;
	private AnimActor yu6;
	private AnimActor yu7;
	/**
	 * Set back to false near the end of every catch sequence and in RestarGame.
	 */
	private boolean diaoyu_state = false;
	/**
	 * Set to 4 while the ANIM4 success animation plays, and back to 1 when it ends, with
	 * tiger_delta zeroed.
	 */
	private int tiger_state = 0;
	private float tiger_delta = 0;
	private AnimActor dytiger;
	private AnimActor shuitong;
	DiaoYuControl diaoyu;
	private Stage stage;
	private MainGame mainGame;
	ParticleEffect effect;
	private int zimushow_state = 0;
	private MultiImgActor zimu1;
	private MultiImgActor zimu2;
	private MultiImgActor zimu3;
	private MultiImgActor zimu4;
	private MultiImgActor zimu5;
	private MultiImgActor zimu6;
	private MultiImgActor zimu7;
	private int diaoyu_number = 0;
	/**
	 * Incremented at the start of DiaoYuSuccess, before any animation runs, and reset to 0 by
	 * RestarGame.
	 */
	private int diaoyu_success_number = 0;
	Group group_popup;

	/**
	 * when fish is catch
	 */
	private void DiaoYuSuccess(MultiImgActor img) {
		// The count and the hiding happen even when img matches none of zimu1..zimu7; in that case
		// nothing else follows.
		diaoyu_success_number++;
		img.setVisible(false);
		// Matching is by reference, so img must be one of the zimu fields itself. Branch N uses
		// fish yuN, replenish index N-1 and zimushow_state N.
		if (img == zimu1) {
			yu1.toFront();
			// A centred origin makes the later scale to 0.2 and the -90 degree turn pivot about
			// the fish's middle.
			yu1.setOrigin(yu1.getWidth() / 2, yu1.getHeight() / 2);
			// The bucket is raised after the fish, so it is drawn over the fish and the fish seems
			// to drop into it.
			shuitong.toFront();
			// Every target position is read now, when the sequence is built, not when each step
			// starts. The whole run takes 1 s of reeling plus 0.5 s of dropping. Example: with the
			// point at (400, 300) and a fish of 80x40, the fish moves to (320, 260).
			yu1.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveTo(PointyuganX - yu1.getWidth(), PointyuganY - yu1.getHeight(), 1),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									// This run sits inside the parallel, so it fires on the first
									// frame of the 1 s move and the hook vanishes as reeling
									// starts.
									img_yugou.setVisible(false);
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
								}
							})),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							// Reached only after the 1 s move has finished.
							tiger_state = 4;
							mainGame.playSuccessSound();
							dytiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

								@Override
								public void animCallBack() {
									// Once the one-shot ANIM4 is done, return to the looping
									// ANIM1.
									dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
									tiger_state = 1;
									tiger_delta = 0;

								}
							});
						}
					}),
					Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.5f), Actions.rotateBy(-90, 0.5f),
							Actions.moveTo(shuitong.getX(), shuitong.getY() + shuitong.getHeight() / 2f, 0.5f),
							Actions.delay(0.5f, Actions.run(new Runnable() {

								@Override
								public void run() {
									// This fires after the 0.5 s delay, as the scale, turn and
									// move into the bucket finish. The actor that owns this action
									// is removed, and the field is pointed at a new fish, so later
									// catches act on the new actor.
									yu1.remove();
									yu1 = new AnimActor(
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yu1,
													Animation.PlayMode.LOOP),
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yuf1,
													Animation.PlayMode.LOOP));
									// The size comes from the first frame, so the yu1 frame list
									// must not be empty.
									yu1.setSize(Assets.instance.assetgetDiaoYuSource.yu1.get(0).getRegionWidth(),
											Assets.instance.assetgetDiaoYuSource.yu1.get(0).getRegionHeight());
									// Index 0 pairs with yu1, and each later branch adds one.
									diaoyu.SupplementYuConTrol(stage, yu1, 0);
									// This is set only after the new fish has been handed to
									// diaoyu.
									zimushow_state = 1;
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.splashwater);
									// The bucket plays ANIM1 once and then holds its last frame.
									shuitong.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

										@Override
										public void animCallBack() {
											shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
										}
									});
								}
							})),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									// This run is also inside the parallel, so it fires at the
									// start of the 0.5 s drop, not at its end. The hook comes back
									// while the fish is still moving.
									img_yugou.setVisible(true);
									img_yugou.setPosition(dytiger.getX(),
											anim_water.getY() - img_yugou.getHeight());
									// rotateBy adds angle to the hook's current rotation; it does
									// not set an absolute value.
									img_yugou.rotateBy(angle);
									// Cleared at the start of the drop, 0.5 s before the fish is
									// replaced.
									diaoyu_state = false;
								}
							}))));
		} else if (img == zimu2) {
			// Same sequence as the zimu1 branch, with yu2, replenish index 1 and zimushow_state 2.
			yu2.toFront();
			yu2.setOrigin(yu2.getWidth() / 2, yu2.getHeight() / 2);
			shuitong.toFront();
			yu2.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveTo(PointyuganX - yu2.getWidth(), PointyuganY - yu2.getHeight(), 1),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									img_yugou.setVisible(false);
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
								}
							})),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							tiger_state = 4;
							mainGame.playSuccessSound();
							dytiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

								@Override
								public void animCallBack() {
									dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
									tiger_state = 1;
									tiger_delta = 0;

								}
							});
						}
					}),
					Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.5f), Actions.rotateBy(-90, 0.5f),
							Actions.moveTo(shuitong.getX(), shuitong.getY() + shuitong.getHeight() / 2f, 0.5f),
							Actions.delay(0.5f, Actions.run(new Runnable() {

								@Override
								public void run() {
									yu2.remove();
									yu2 = new AnimActor(
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yu2,
													Animation.PlayMode.LOOP),
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yuf2,
													Animation.PlayMode.LOOP));
									yu2.setSize(Assets.instance.assetgetDiaoYuSource.yu2.get(0).getRegionWidth(),
											Assets.instance.assetgetDiaoYuSource.yu2.get(0).getRegionHeight());
									diaoyu.SupplementYuConTrol(stage, yu2, 1);
									zimushow_state = 2;
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.splashwater);
									shuitong.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

										@Override
										public void animCallBack() {
											shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
										}
									});
								}
							})),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									img_yugou.setVisible(true);
									img_yugou.setPosition(dytiger.getX(),
											anim_water.getY() - img_yugou.getHeight());
									img_yugou.rotateBy(angle);
									diaoyu_state = false;
								}
							}))));
		} else if (img == zimu3) {
			// Same sequence as the zimu1 branch, with yu3, replenish index 2 and zimushow_state 3.
			yu3.toFront();
			yu3.setOrigin(yu3.getWidth() / 2, yu3.getHeight() / 2);
			shuitong.toFront();
			yu3.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveTo(PointyuganX - yu3.getWidth(), PointyuganY - yu3.getHeight(), 1),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									img_yugou.setVisible(false);
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
								}
							})),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							tiger_state = 4;
							mainGame.playSuccessSound();
							dytiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

								@Override
								public void animCallBack() {
									dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
									tiger_state = 1;
									tiger_delta = 0;

								}
							});
						}
					}),
					Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.5f), Actions.rotateBy(-90, 0.5f),
							Actions.moveTo(shuitong.getX(), shuitong.getY() + shuitong.getHeight() / 2f, 0.5f),
							Actions.delay(0.5f, Actions.run(new Runnable() {

								@Override
								public void run() {
									yu3.remove();
									yu3 = new AnimActor(
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yu3,
													Animation.PlayMode.LOOP),
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yuf3,
													Animation.PlayMode.LOOP));
									yu3.setSize(Assets.instance.assetgetDiaoYuSource.yu3.get(0).getRegionWidth(),
											Assets.instance.assetgetDiaoYuSource.yu3.get(0).getRegionHeight());
									diaoyu.SupplementYuConTrol(stage, yu3, 2);
									zimushow_state = 3;
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.splashwater);
									shuitong.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

										@Override
										public void animCallBack() {
											shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
										}
									});
								}
							})),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									img_yugou.setVisible(true);
									img_yugou.setPosition(dytiger.getX(),
											anim_water.getY() - img_yugou.getHeight());
									img_yugou.rotateBy(angle);
									diaoyu_state = false;
								}
							}))));
		} else if (img == zimu4) {
			// Same sequence as the zimu1 branch, with yu4, replenish index 3 and zimushow_state 4.
			yu4.toFront();
			yu4.setOrigin(yu4.getWidth() / 2, yu4.getHeight() / 2);
			shuitong.toFront();
			yu4.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveTo(PointyuganX - yu4.getWidth(), PointyuganY - yu4.getHeight(), 1),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									img_yugou.setVisible(false);
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
								}
							})),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							tiger_state = 4;
							mainGame.playSuccessSound();
							dytiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

								@Override
								public void animCallBack() {
									dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
									tiger_state = 1;
									tiger_delta = 0;

								}
							});
						}
					}),
					Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.5f), Actions.rotateBy(-90, 0.5f),
							Actions.moveTo(shuitong.getX(), shuitong.getY() + shuitong.getHeight() / 2f, 0.5f),
							Actions.delay(0.5f, Actions.run(new Runnable() {

								@Override
								public void run() {
									yu4.remove();
									yu4 = new AnimActor(
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yu4,
													Animation.PlayMode.LOOP),
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yuf4,
													Animation.PlayMode.LOOP));
									yu4.setSize(Assets.instance.assetgetDiaoYuSource.yu4.get(0).getRegionWidth(),
											Assets.instance.assetgetDiaoYuSource.yu4.get(0).getRegionHeight());
									diaoyu.SupplementYuConTrol(stage, yu4, 3);
									zimushow_state = 4;
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.splashwater);
									shuitong.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

										@Override
										public void animCallBack() {
											shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
										}
									});
								}
							})),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									img_yugou.setVisible(true);
									img_yugou.setPosition(dytiger.getX(),
											anim_water.getY() - img_yugou.getHeight());
									img_yugou.rotateBy(angle);
									diaoyu_state = false;
								}
							}))));
		} else if (img == zimu5) {
			// Same sequence as the zimu1 branch, with yu5, replenish index 4 and zimushow_state 5.
			yu5.toFront();
			yu5.setOrigin(yu5.getWidth() / 2, yu5.getHeight() / 2);
			shuitong.toFront();
			yu5.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveTo(PointyuganX - yu5.getWidth(), PointyuganY - yu5.getHeight(), 1),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									img_yugou.setVisible(false);
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
								}
							})),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							tiger_state = 4;
							mainGame.playSuccessSound();
							dytiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

								@Override
								public void animCallBack() {
									dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
									tiger_state = 1;
									tiger_delta = 0;

								}
							});
						}
					}),
					Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.5f), Actions.rotateBy(-90, 0.5f),
							Actions.moveTo(shuitong.getX(), shuitong.getY() + shuitong.getHeight() / 2f, 0.5f),
							Actions.delay(0.5f, Actions.run(new Runnable() {

								@Override
								public void run() {
									yu5.remove();
									yu5 = new AnimActor(
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yu5,
													Animation.PlayMode.LOOP),
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yuf5,
													Animation.PlayMode.LOOP));
									yu5.setSize(Assets.instance.assetgetDiaoYuSource.yu5.get(0).getRegionWidth(),
											Assets.instance.assetgetDiaoYuSource.yu5.get(0).getRegionHeight());
									diaoyu.SupplementYuConTrol(stage, yu5, 4);
									zimushow_state = 5;
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.splashwater);
									shuitong.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

										@Override
										public void animCallBack() {
											shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
										}
									});
								}
							})),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									img_yugou.setVisible(true);
									img_yugou.setPosition(dytiger.getX(),
											anim_water.getY() - img_yugou.getHeight());
									img_yugou.rotateBy(angle);
									diaoyu_state = false;
								}
							}))));
		} else if (img == zimu6) {
			// Same sequence as the zimu1 branch, with yu6, replenish index 5 and zimushow_state 6.
			yu6.toFront();
			yu6.setOrigin(yu6.getWidth() / 2, yu6.getHeight() / 2);
			shuitong.toFront();
			yu6.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveTo(PointyuganX - yu6.getWidth(), PointyuganY - yu6.getHeight(), 1),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									img_yugou.setVisible(false);
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
								}
							})),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							tiger_state = 4;
							mainGame.playSuccessSound();
							dytiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

								@Override
								public void animCallBack() {
									dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
									tiger_state = 1;
									tiger_delta = 0;

								}
							});
						}
					}),
					Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.5f), Actions.rotateBy(-90, 0.5f),
							Actions.moveTo(shuitong.getX(), shuitong.getY() + shuitong.getHeight() / 2f, 0.5f),
							Actions.delay(0.5f, Actions.run(new Runnable() {

								@Override
								public void run() {
									yu6.remove();
									yu6 = new AnimActor(
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yu6,
													Animation.PlayMode.LOOP),
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yuf6,
													Animation.PlayMode.LOOP));
									yu6.setSize(Assets.instance.assetgetDiaoYuSource.yu6.get(0).getRegionWidth(),
											Assets.instance.assetgetDiaoYuSource.yu6.get(0).getRegionHeight());
									diaoyu.SupplementYuConTrol(stage, yu6, 5);
									zimushow_state = 6;
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.splashwater);
									shuitong.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

										@Override
										public void animCallBack() {
											shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
										}
									});
								}
							})),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									img_yugou.setVisible(true);
									img_yugou.setPosition(dytiger.getX(),
											anim_water.getY() - img_yugou.getHeight());
									img_yugou.rotateBy(angle);
									diaoyu_state = false;
								}
							}))));
		} else if (img == zimu7) {
			// Same sequence as the zimu1 branch, with yu7, replenish index 6 and zimushow_state 7.
			yu7.toFront();
			yu7.setOrigin(yu7.getWidth() / 2, yu7.getHeight() / 2);
			shuitong.toFront();
			yu7.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveTo(PointyuganX - yu7.getWidth(), PointyuganY - yu7.getHeight(), 1),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									img_yugou.setVisible(false);
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
								}
							})),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							tiger_state = 4;
							mainGame.playSuccessSound();
							dytiger.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

								@Override
								public void animCallBack() {
									dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
									tiger_state = 1;
									tiger_delta = 0;

								}
							});
						}
					}),
					Actions.parallel(Actions.scaleTo(0.2f, 0.2f, 0.5f), Actions.rotateBy(-90, 0.5f),
							Actions.moveTo(shuitong.getX(), shuitong.getY() + shuitong.getHeight() / 2f, 0.5f),
							Actions.delay(0.5f, Actions.run(new Runnable() {

								@Override
								public void run() {
									yu7.remove();
									yu7 = new AnimActor(
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yu7,
													Animation.PlayMode.LOOP),
											new Animation(0.2f,
													Assets.instance.assetgetDiaoYuSource.yuf7,
													Animation.PlayMode.LOOP));
									yu7.setSize(Assets.instance.assetgetDiaoYuSource.yu7.get(0).getRegionWidth(),
											Assets.instance.assetgetDiaoYuSource.yu7.get(0).getRegionHeight());
									diaoyu.SupplementYuConTrol(stage, yu7, 6);
									zimushow_state = 7;
									mainGame.playSound(Assets.instance.assetgetDiaoYuSource.splashwater);
									shuitong.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

										@Override
										public void animCallBack() {
											shuitong.playAnim(AnimActor.ANIM_STATE.STOP, AnimActor.ANIM_MODE.STAY_LAST);
										}
									});
								}
							})),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									img_yugou.setVisible(true);
									img_yugou.setPosition(dytiger.getX(),
											anim_water.getY() - img_yugou.getHeight());
									img_yugou.rotateBy(angle);
									diaoyu_state = false;
								}
							}))));
		}
	}

	/**
	 * Resets the particle effect, the popup and both counters. tiger_state, zimushow_state, the
	 * fish, the hook and any running catch actions keep their current state.
	 */
	private void RestarGame() {
		effect.reset();
		group_popup.setVisible(false);
		diaoyu_success_number = 0;
		diaoyu_number = 0;
		diaoyu_state = false;

	}
}
