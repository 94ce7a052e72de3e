/*
 * Runs a ten-question pinyin tapping game on a 1920x1080 scene2d stage. render builds the scene
 * once the game reports its resources ready, then acts and draws the stage with a particle burst
 * on top. Each question passes through ChuTiMu, dishuComeOut and showZimu, which put six letter
 * frames on six animated actors and play the sound of one of them. The shared listener judges
 * taps; a correct tap flies that actor to its star slot, calls starShow and, a second later,
 * ChuTiMu again. After ten questions gameOver counts the score up in a popup, and an
 * InputMultiplexer swings img_chuizi toward first-finger touches.
 */
package com.student.oclass;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.AnimActor.ANIM_MODE;
import com.student.oclass.Actor.AnimActor.ANIM_STATE;
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

import java.util.Random;

/**
 * Most fields are created late. show creates the stage, batch, effect and loading group, and the
 * first render after resources are ready creates every game actor. render and getInputProcessor
 * therefore depend on show having run first.
 */
public class DadishuPinYin extends AbstractBaseScreen {
	/**
	 * Build phase read by render and by the input multiplexer. It is 1 while only the loading
	 * group is on the stage, and is set to 2 at the end of initZimuResource once every game actor
	 * exists and is wired to listen. Nothing sets it back, so the scene is built once per screen
	 * instance.
	 */
	private int state = 1;

	@Override
	public void pause() {

	}

	/**
	 * Which of the three letter sets the current question draws from (0, 1 or 2), chosen in
	 * showZimu. It selects both the frame offset for the six letter actors and which
	 * customMediaPlay method plays the sound, both there and in the img_laba replay.
	 */
	private int PYCategory = 0;
	private MainGame mainGame;

	public DadishuPinYin(AbstractBaseGame game) {
		super(game);
		// Same object as the inherited game, cast once so MainGame-only sound and music calls can
		// be made; passing any other AbstractBaseGame makes construction throw a
		// ClassCastException.
		mainGame = (MainGame) game;

	}

	@Override
	public InputProcessor getInputProcessor() {
		// Null until show has created the multiplexer, so callers must ask for it after show.
		return inputMul;
	}

	@Override
	public void resize(int width, int height) {
		// resize can arrive before show has built the stage, hence the null check; the true
		// argument recentres the camera on the 1920x1080 world after the stretch.
		if (stage != null)
			stage.getViewport().update(width, height, true);
	}

	@Override
	public void hide() {

	}

	/**
	 * Fixed 1920x1080 virtual stage; every position in this class is in these units, with y
	 * pointing up.
	 */
	private Stage stage;
	private Image img_bg;
	private Image image_exit;
	private Image image_soundon;
	private Image image_soundoff;
	/**
	 * Image swung toward each first-finger tap by the input multiplexer; it is put back at
	 * lastStageX/lastStageY after each swing.
	 */
	private Image img_chuizi;
	/**
	 * Tapping it replays the current question's sound. It is hidden until the first showZimu and
	 * hidden again on restart.
	 */
	private Image img_laba;

	/**
	 * Two frames shared by all ten star slots: index 0 holds the star2 region and index 1 the
	 * star1 region. play(0) therefore resets a slot and play(1) is what starShow uses to mark it.
	 */
	private Array<AtlasRegion> starRegions;
	/**
	 * Ten star slots stacked up the left edge, one per question; slot n switches to frame 1 when
	 * question n is answered on the first tap.
	 */
	MultiImgActor star1Actor;
	MultiImgActor star2Actor;
	MultiImgActor star3Actor;
	MultiImgActor star4Actor;
	MultiImgActor star5Actor;
	MultiImgActor star6Actor;
	MultiImgActor star7Actor;
	MultiImgActor star8Actor;
	MultiImgActor star9Actor;
	MultiImgActor star10Actor;
	Group starGroup;

	/**
	 * Frame lists passed, in this order, to every dishu AnimActor constructor: dishu1 as a
	 * non-looping Animation, dishu2 looping, dishu3 non-looping, all at 0.2 s per frame.
	 */
	private Array<AtlasRegion> dishu1;
	private Array<AtlasRegion> dishu2;
	private Array<AtlasRegion> dishu3;

	/**
	 * Six tappable actors laid out in a 3x2 grid; actor n pairs with ZimuActor n and stands for
	 * position n-1 when compared with CorrectZiMusite.
	 */
	AnimActor dishuActor1;
	AnimActor dishuActor2;
	AnimActor dishuActor3;
	AnimActor dishuActor4;
	AnimActor dishuActor5;
	AnimActor dishuActor6;
	Group dishuGroup;

	/**
	 * Letter actors drawn over the matching dishu actors; each shows one frame chosen in showZimu,
	 * and a tap on one is judged exactly like a tap on its dishu actor.
	 */
	MultiImgActor ZimuActor1;
	MultiImgActor ZimuActor2;
	MultiImgActor ZimuActor3;
	MultiImgActor ZimuActor4;
	MultiImgActor ZimuActor5;
	MultiImgActor ZimuActor6;
	Group zimuGroup;

	/**
	 * Wraps the stage so a touch can first swing img_chuizi and the back key can leave the screen;
	 * built in show.
	 */
	InputMultiplexer inputMul;
	/**
	 * True while a swing action is running on img_chuizi; blocks another swing until that action's
	 * final run step clears it.
	 */
	private boolean isbeating = false;
	/**
	 * Rest position of img_chuizi, captured right after it is placed at (1706, 147). It is used
	 * both to compute the move offset of a swing and to put the image back afterwards.
	 */
	private float lastStageX;
	private float lastStageY;

	/**
	 * 第几题目
	 */
	int CurrentTiMuIdex = 0;
	/**
	 * Questions answered correctly on the first tap, from 0 to 10. Only starShow increments it,
	 * and gameOver reads it to decide how far the popup counts.
	 */
	int DatiCorrectNum = 0;
	/**
	 * Taps on dishu or letter actors during the current question, counted in touchDown and reset
	 * by ChuTiMu. starShow awards a star only when it is still 1, meaning the correct tap was the
	 * first one.
	 */
	int beat_num=0;
	/**
	 * True once the correct hole of the current question has been tapped.
	 */
	boolean tiMuAnswered = false;
	
	/**
	 * 六个字母随机出现的顺序
	 */
	int[] SixZimuindex;
	/**
	 * 正确答案在六个里的位置
	 */
	int CorrectZiMusite;
	
	/**
	 * Stage-space centres of the ten star slots, filled in initZimuResource. Row n-1 is where the
	 * correct actor flies on question n and where starShow places the particle burst.
	 */
	float[][] starpoint=new float[10][2];

	/**
	 * Picks a letter set and a correct position with a fresh Random, takes six indices from
	 * MainGame.randomArray into SixZimuindex, shows them on the six letter actors, then plays the
	 * audio for the index at CorrectZiMusite. The three sets share one frame list: set 0 uses the
	 * index directly, set 1 adds 23 and set 2 adds 47. For example, index 5 in set 1 shows frame
	 * 28, while the audio methods receive the raw index without the offset.
	 */
	private void showZimu() {
		Random ran=new Random();
		PYCategory=ran.nextInt(3);
		// Ranges from 0 to 5, one value per dishu actor; touchUp compares it with the tapped
		// actor's position.
		CorrectZiMusite = ran.nextInt(6);
		switch (PYCategory) {
		case 0:// 声母
			SixZimuindex = MainGame.randomArray(0, 22, 6);
			ZimuActor1.play(SixZimuindex[0]);
			ZimuActor2.play(SixZimuindex[1]);
			ZimuActor3.play(SixZimuindex[2]);
			ZimuActor4.play(SixZimuindex[3]);
			ZimuActor5.play(SixZimuindex[4]);
			ZimuActor6.play(SixZimuindex[5]);
			// Plays the sound of the letter shown on the correct actor, so the player hears which
			// one to find.
			getGame().customMediaPlay.shengmumediaplay(SixZimuindex[CorrectZiMusite], 1);
			break;
		case 1:// 韵母
			SixZimuindex = MainGame.randomArray(0, 23, 6);
			ZimuActor1.play(SixZimuindex[0] + 23);
			ZimuActor2.play(SixZimuindex[1] + 23);
			ZimuActor3.play(SixZimuindex[2] + 23);
			ZimuActor4.play(SixZimuindex[3] + 23);
			ZimuActor5.play(SixZimuindex[4] + 23);
			ZimuActor6.play(SixZimuindex[5] + 23);
			getGame().customMediaPlay.yunmumediaplay(SixZimuindex[CorrectZiMusite], 1);
			break;
		case 2:// 整体
			SixZimuindex = MainGame.randomArray(0, 15, 6);
			ZimuActor1.play(SixZimuindex[0] + 47);
			ZimuActor2.play(SixZimuindex[1] + 47);
			ZimuActor3.play(SixZimuindex[2] + 47);
			ZimuActor4.play(SixZimuindex[3] + 47);
			ZimuActor5.play(SixZimuindex[4] + 47);
			ZimuActor6.play(SixZimuindex[5] + 47);
			getGame().customMediaPlay.zhengtimediaplay(SixZimuindex[CorrectZiMusite], 1);
			break;
		default:
			break;
		}
		// Makes replay possible through the img_laba handler, which reuses PYCategory and
		// CorrectZiMusite.
		img_laba.setVisible(true);
	}

	/**
	 * Starts all six actors on their first animation in the same call, and each moves on to its
	 * looping animation from its own callback. Only the sixth actor's callback calls showZimu, so
	 * the letters and the audio wait for that actor. All six use dishu1 frames at the same speed,
	 * so the others reach their loop at about the same time.
	 */
	private void dishuComeOut() {
		dishuActor1.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
			@Override
			public void animCallBack() {
				dishuActor1.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
			}
		});
		dishuActor2.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
			@Override
			public void animCallBack() {
				dishuActor2.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
			}
		});
		dishuActor3.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
			@Override
			public void animCallBack() {
				dishuActor3.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
			}
		});
		dishuActor4.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
			@Override
			public void animCallBack() {
				dishuActor4.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
			}
		});
		dishuActor5.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
			@Override
			public void animCallBack() {
				dishuActor5.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
			}
		});
		dishuActor6.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
			@Override
			public void animCallBack() {
				dishuActor6.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
				// The only call to showZimu; a new question's letters and sound depend on this
				// callback firing.
				showZimu();
			}
		});
	}

	/**
	 * Parts of the game-over popup, all held in group_popup: the background, a looping animation,
	 * score digits in Mul_num, home and restart buttons, and three stars revealed as the count
	 * passes 3, 6 and 9.
	 */
	Image popup_bg;
	AnimActor anim_popup;
	MultiImgActor Mul_num;
	Image img_home;
	Image img_restar;
	Image img_star1;
	Image img_star2;
	Image img_star3;
	Group group_popup;

	/**
	 * One listener shared by every tappable actor; both methods branch on event.getTarget().
	 * scene2d only sends touchUp to a listener whose touchDown returned true, so returning false
	 * from touchDown drops the tap entirely.
	 */
	InputListener listen = new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// Taps on the twelve game actors count toward beat_num; any other target is a button
			// and gets a click sound and a short pulse instead.
			if (event.getTarget() == dishuActor1 || event.getTarget() == dishuActor2 || event.getTarget() == dishuActor3
					|| event.getTarget() == dishuActor4 || event.getTarget() == dishuActor5
					|| event.getTarget() == dishuActor6 || event.getTarget() == ZimuActor1
					|| event.getTarget() == ZimuActor2 || event.getTarget() == ZimuActor3 || event.getTarget() == ZimuActor4
					|| event.getTarget() == ZimuActor5 || event.getTarget() == ZimuActor6) {
				// Once the right hole is hit, further taps count for nothing.
				if (tiMuAnswered) return false;
				// Counted before the answer is judged, so a wrong tap followed by the right one
				// leaves beat_num at 2 and starShow withholds the star.
				beat_num++;
				return true;
			} else {
				mainGame.playSoundClick();// 声音按钮动画
				// Grows to 110% over 0.5 s and returns to full size over another 0.5 s.
				SequenceAction action = sequence(scaleTo(1.1f, 1.1f, 0.5f), scaleTo(1.0f, 1.0f, 0.5f));
				event.getTarget().addAction(action);
				return true;
			}

		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			// Acts on release. It handles navigation, the sound toggle, replay and restart, or
			// judges a tap on dishu or letter actor n against CorrectZiMusite n-1.
			if (event.getTarget() == image_exit) {
				// Leaves for SecondMenu with transition 3; img_home and the back key do the same.
				game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
			} else if (event.getTarget() == image_soundon || event.getTarget() == image_soundoff) {
				// Toggles the music and keeps one of the two overlapping sound images visible, so
				// the next tap lands on the other one.
				if (mainGame.isBgMusicPlaying()) {
					mainGame.stopBgMusic();
					image_soundon.setVisible(false);
					image_soundoff.setVisible(true);
				} else {
					mainGame.playBgMusic();
					image_soundon.setVisible(true);
					image_soundoff.setVisible(false);
				}
			} else if (event.getTarget() == img_laba) {
				// Uses the same category and index as showZimu, so it replays exactly the current
				// question's sound.
				if (PYCategory == 0) {
					getGame().customMediaPlay.shengmumediaplay(SixZimuindex[CorrectZiMusite], 1);
				} else if (PYCategory == 1) {
					getGame().customMediaPlay.yunmumediaplay(SixZimuindex[CorrectZiMusite], 1);
				} else if (PYCategory == 2) {
					getGame().customMediaPlay.zhengtimediaplay(SixZimuindex[CorrectZiMusite], 1);
				}
			} else if (event.getTarget() == img_home) {
				game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
			} else if (event.getTarget() == img_restar) {
				// Starts a fresh round of ten questions from the popup.
				RestarGame();
			} else if (event.getTarget() == dishuActor1 || event.getTarget() == ZimuActor1) {
				// Correct tap: setting tiMuAnswered makes touchDown reject all further taps until
				// ChuTiMu clears it.
				if (CorrectZiMusite == 0) {
					mainGame.playwinsound();
					tiMuAnswered = true;
					ZimuActor1.hide();
					// ANIM3 plays once. Its callback puts the actor back on its loop and then
					// flies it into the star slot for this question.
					dishuActor1.playAnim(ANIM_STATE.ANIM3, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
						@Override
						public void animCallBack() {
							dishuActor1.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
							// moveTo places the bottom-left corner, so half the size is subtracted
							// to land the actor's centre on starpoint. Because the origin was set
							// to the centre in initZimuResource, the parallel 1 s spin and shrink
							// to 10% happen around that centre. CurrentTiMuIdex is 1-based during
							// a question, hence the -1.
							dishuActor1.addAction(sequence(
									parallel(moveTo(starpoint[CurrentTiMuIdex-1][0]-dishuActor1.getWidth()/2, starpoint[CurrentTiMuIdex-1][1]-dishuActor1.getHeight()/2, 1f),
											rotateBy(360f, 1f),
											scaleTo(0.1f, 0.1f, 1f)),
											run(new Runnable() {
												@Override
												public void run() {
													// Once at the slot, the actor's animation state is
													// set to PLAY_NONE and the question is scored
													// through starShow.
													dishuActor1.setAnimState(ANIM_STATE.PLAY_NONE);
													starShow();
												}
											}),delay(1f,run(new Runnable() {
												@Override
												public void run() {
													// The next question begins one second after the star
													// is shown; this is the only path from a correct
													// answer to the next question.
													ChuTiMu();
												}
											}))));
						}
					});
				} else {
					// Wrong tap: the letter is hidden while ANIM3 plays and shown again from its
					// callback. tiMuAnswered stays false, so the player can keep trying.
					mainGame.playfailsound();
					ZimuActor1.hide();
					dishuActor1.playAnim(ANIM_STATE.ANIM3, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
						@Override
						public void animCallBack() {
							dishuActor1.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
							ZimuActor1.display();
						}
					});
				}

			} else if (event.getTarget() == dishuActor2 || event.getTarget() == ZimuActor2) {
				// The five blocks from here on repeat the first block for positions 1 to 5, each
				// with its own pair of actors.
				if (CorrectZiMusite == 1) {
					mainGame.playwinsound();
					tiMuAnswered = true;
					ZimuActor2.hide();
					dishuActor2.playAnim(ANIM_STATE.ANIM3, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
						@Override
						public void animCallBack() {
							dishuActor2.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
							dishuActor2.addAction(sequence(
									parallel(moveTo(starpoint[CurrentTiMuIdex-1][0]-dishuActor2.getWidth()/2, starpoint[CurrentTiMuIdex-1][1]-dishuActor2.getHeight()/2, 1f),
											rotateBy(360f, 1f),
											scaleTo(0.1f, 0.1f, 1f)),
											run(new Runnable() {
												@Override
												public void run() {
													dishuActor2.setAnimState(ANIM_STATE.PLAY_NONE);
													starShow();
												}
											}),delay(1f,run(new Runnable() {
												@Override
												public void run() {
													ChuTiMu();
												}
											}))));
						}
					});
				} else {
					mainGame.playfailsound();
					ZimuActor2.hide();
					dishuActor2.playAnim(ANIM_STATE.ANIM3, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
						@Override
						public void animCallBack() {
							dishuActor2.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
							ZimuActor2.display();
						}
					});
				}
			} else if (event.getTarget() == dishuActor3 || event.getTarget() == ZimuActor3) {
				if (CorrectZiMusite == 2) {
					mainGame.playwinsound();
					tiMuAnswered = true;
					ZimuActor3.hide();
					dishuActor3.playAnim(ANIM_STATE.ANIM3, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
						@Override
						public void animCallBack() {
							dishuActor3.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
							dishuActor3.addAction(sequence(
									parallel(moveTo(starpoint[CurrentTiMuIdex-1][0]-dishuActor3.getWidth()/2, starpoint[CurrentTiMuIdex-1][1]-dishuActor3.getHeight()/2, 1f),
											rotateBy(360f, 1f),
											scaleTo(0.1f, 0.1f, 1f)),
											run(new Runnable() {
												@Override
												public void run() {
													dishuActor3.setAnimState(ANIM_STATE.PLAY_NONE);
													starShow();
												}
											}),delay(1f,run(new Runnable() {
												@Override
												public void run() {
													ChuTiMu();
												}
											}))));
						}
					});
				} else {
					mainGame.playfailsound();
					ZimuActor3.hide();
					dishuActor3.playAnim(ANIM_STATE.ANIM3, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
						@Override
						public void animCallBack() {
							dishuActor3.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
							ZimuActor3.display();
						}
					});
				}
			} else if (event.getTarget() == dishuActor4 || event.getTarget() == ZimuActor4) {
				if (CorrectZiMusite == 3) {
					mainGame.playwinsound();
					tiMuAnswered = true;
					ZimuActor4.hide();
					dishuActor4.playAnim(ANIM_STATE.ANIM3, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
						@Override
						public void animCallBack() {
							dishuActor4.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
							dishuActor4.addAction(sequence(
									parallel(moveTo(starpoint[CurrentTiMuIdex-1][0]-dishuActor4.getWidth()/2, starpoint[CurrentTiMuIdex-1][1]-dishuActor4.getHeight()/2, 1f),
											rotateBy(360f, 1f),
											scaleTo(0.1f, 0.1f, 1f)),
											run(new Runnable() {
												@Override
												public void run() {
													dishuActor4.setAnimState(ANIM_STATE.PLAY_NONE);
													starShow();
												}
											}),delay(1f,run(new Runnable() {
												@Override
												public void run() {
													ChuTiMu();
												}
											}))));
						}
					});
				} else {
					mainGame.playfailsound();
					ZimuActor4.hide();
					dishuActor4.playAnim(ANIM_STATE.ANIM3, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
						@Override
						public void animCallBack() {
							dishuActor4.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
							ZimuActor4.display();
						}
					});
				}

			} else if (event.getTarget() == dishuActor5 || event.getTarget() == ZimuActor5) {
				if (CorrectZiMusite == 4) {
					mainGame.playwinsound();
					tiMuAnswered = true;
					ZimuActor5.hide();
					dishuActor5.playAnim(ANIM_STATE.ANIM3, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
						@Override
						public void animCallBack() {
							dishuActor5.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
							dishuActor5.addAction(sequence(
									parallel(moveTo(starpoint[CurrentTiMuIdex-1][0]-dishuActor5.getWidth()/2, starpoint[CurrentTiMuIdex-1][1]-dishuActor5.getHeight()/2, 1f),
											rotateBy(360f, 1f),
											scaleTo(0.1f, 0.1f, 1f)),
											run(new Runnable() {
												@Override
												public void run() {
													dishuActor5.setAnimState(ANIM_STATE.PLAY_NONE);
													starShow();
												}
											}),delay(1f,run(new Runnable() {
												@Override
												public void run() {
													ChuTiMu();
												}
											}))));
						}
					});
				} else {
					mainGame.playfailsound();
					ZimuActor5.hide();
					dishuActor5.playAnim(ANIM_STATE.ANIM3, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
						@Override
						public void animCallBack() {
							dishuActor5.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
							ZimuActor5.display();
						}
					});
				}
			} else if (event.getTarget() == dishuActor6 || event.getTarget() == ZimuActor6) {
				// Last of the six mirrored blocks; a change to the correct or wrong path must be
				// made in all six to keep every position behaving the same.
				if (CorrectZiMusite == 5) {
					mainGame.playwinsound();
					tiMuAnswered = true;
					ZimuActor6.hide();
					dishuActor6.playAnim(ANIM_STATE.ANIM3, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
						@Override
						public void animCallBack() {
							dishuActor6.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
							dishuActor6.addAction(sequence(
									parallel(moveTo(starpoint[CurrentTiMuIdex-1][0]-dishuActor6.getWidth()/2, starpoint[CurrentTiMuIdex-1][1]-dishuActor6.getHeight()/2, 1f),
											rotateBy(360f, 1f),
											scaleTo(0.1f, 0.1f, 1f)),
											run(new Runnable() {
												@Override
												public void run() {
													dishuActor6.setAnimState(ANIM_STATE.PLAY_NONE);
													starShow();
												}
											}),delay(1f,run(new Runnable() {
												@Override
												public void run() {
													ChuTiMu();
												}
											}))));
						}
					});
				} else {
					mainGame.playfailsound();
					ZimuActor6.hide();
					dishuActor6.playAnim(ANIM_STATE.ANIM3, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
						@Override
						public void animCallBack() {
							dishuActor6.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
							ZimuActor6.display();
						}
					});
				}

			}
		}
	};

	/**
	 * Puts the screen back to its state before the first question and starts it at once, without
	 * the 4 s intro delay used on first build. Clearing Mul_num's actions stops any count-up still
	 * running from gameOver, so no stale digit or coin sound follows.
	 */
	public void RestarGame() {
		group_popup.setVisible(false);
		Mul_num.clearActions();
		CurrentTiMuIdex=0;
		DatiCorrectNum = 0;
		// All ten slots go back to frame 0; img_laba stays hidden until showZimu shows it again.
		star1Actor.play(0);
		star2Actor.play(0);
		star3Actor.play(0);
		star4Actor.play(0);
		star5Actor.play(0);
		star6Actor.play(0);
		star7Actor.play(0);
		star8Actor.play(0);
		star9Actor.play(0);
		star10Actor.play(0);
		img_laba.setVisible(false);
		ChuTiMu();
	}

	/**
	 * Advances to the next question or, after the tenth, hands over to gameOver without
	 * incrementing. CurrentTiMuIdex goes from 0 to 1 on the first call and reaches 10 on the
	 * tenth, so the eleventh call ends the round. The actors are put back at scale 1 on the same
	 * grid as initZimuResource because the last correctly tapped actor was moved and shrunk.
	 */
	private void ChuTiMu() {
		if (CurrentTiMuIdex == 10) {
			gameOver();
			return;
		}
		CurrentTiMuIdex++;
		beat_num=0;
		tiMuAnswered = false;
		ZimuActor1.hide();
		ZimuActor2.hide();
		ZimuActor3.hide();
		ZimuActor4.hide();
		ZimuActor5.hide();
		ZimuActor6.hide();

		// The top row starts at (306, 543). Each next column is one actor width plus 30 to the
		// right, and the bottom row sits one height plus 30 below; a 300-wide actor would give
		// columns at x 306, 636 and 966.
		dishuActor1.setScale(1f);
		dishuActor1.setPosition(306, 543);

		dishuActor2.setScale(1f);
		dishuActor2.setPosition(dishuActor1.getX() + dishuActor1.getWidth() + 30, dishuActor1.getY());

		dishuActor3.setScale(1f);
		dishuActor3.setPosition(dishuActor2.getX() + dishuActor2.getWidth() + 30, dishuActor1.getY());

		dishuActor4.setScale(1f);
		dishuActor4.setPosition(dishuActor1.getX(), dishuActor1.getY() - dishuActor4.getHeight() - 30);

		dishuActor5.setScale(1f);
		dishuActor5.setPosition(dishuActor2.getX(), dishuActor2.getY() - dishuActor5.getHeight() - 30);

		dishuActor6.setScale(1f);
		dishuActor6.setPosition(dishuActor3.getX(), dishuActor3.getY() - dishuActor6.getHeight() - 30);
		// This question's letters and audio come from the callback chain started here, not from
		// ChuTiMu itself.
		dishuComeOut();
	}
	/**
	 * Window-pixel position of the particle burst, applied to effect every frame in render;
	 * written by starShow and by gameOver's star steps.
	 */
	float Position_X;
	float Position_Y;
	/**
	 * Star particle effect loaded in show. render draws it with its own SpriteBatch on top of the
	 * stage while it is not complete, and lizistate and deltaSum decide when it may finish.
	 */
	ParticleEffect effect;
	/**
	 * Scores the current question and triggers a burst at its slot, but only when the correct tap
	 * was the first tap. Otherwise it returns without a star, a point or a burst. The switch maps
	 * questions 1 to 10 onto star1Actor to star10Actor.
	 */
	private void starShow() {
		if(beat_num>1)
			return;
		DatiCorrectNum++;
		switch (CurrentTiMuIdex) {
		case 1:
			star1Actor.play(1);
			break;
		case 2:
			star2Actor.play(1);
			break;
		case 3:
			star3Actor.play(1);
			break;
		case 4:
			star4Actor.play(1);
			break;
		case 5:
			star5Actor.play(1);
			break;
		case 6:
			star6Actor.play(1);
			break;
		case 7:
			star7Actor.play(1);
			break;
		case 8:
			star8Actor.play(1);
			break;
		case 9:
			star9Actor.play(1);
			break;
		case 10:
			star10Actor.play(1);
			break;

		default:
			break;
		}
		mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
		Position_X=starpoint[CurrentTiMuIdex-1][0];
		Position_Y=starpoint[CurrentTiMuIdex-1][1];
		// The burst is drawn by a SpriteBatch in window pixels rather than by the stage, so the
		// stage coordinate is scaled to the window. On a 1280x720 window, a slot centre at (100,
		// 300) becomes (66.7, 200).
		Position_X=Position_X*Gdx.graphics.getWidth()/1920;
		Position_Y=Position_Y*Gdx.graphics.getHeight()/1080;
		// A burst that is still running is only moved, not restarted; a finished one is reset, and
		// its timed half second starts again through lizistate and deltaSum.
		if (effect.isComplete()) {
			effect.reset();
			lizistate = 1;
			deltaSum = 0;
		}
	}

	/**
	 * Used only to draw the particle effect; created in show and disposed in dispose.
	 */
	SpriteBatch batch;
	/**
	 * Builds only what the loading phase needs: the particle batch and effect, the loading group,
	 * and the stage with its input multiplexer. initZimuResource builds the game actors later from
	 * render, so the multiplexer's state check keeps it from reading them before then.
	 */
	@Override
	public void show() {
		deltaSum = 0;
		
		batch = new SpriteBatch();
		effect = new ParticleEffect();
		// Loads the particle file star/star6.p and looks up its images in the star/ directory.
		effect.load(Gdx.files.internal("star/star6.p"), Gdx.files.internal("star/"));
		getAssertManagerResoure();

		// StretchViewport scales the 1920x1080 world to fill the whole window without keeping the
		// aspect ratio, which is why the touch maths below scales x and y separately.
		stage = new Stage(new StretchViewport(1920, 1080));
		stage.addActor(loadingGroup);
		// The stage is the only processor; the overrides do their own work before delegating to
		// it.
		inputMul = new InputMultiplexer(stage) {
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer, int button) {
				// screenX * 1920 / window width converts a window pixel to stage x. The product is
				// kept here and divided at each comparison; on a 960-wide window, screenX 480
				// gives stage x 960.
				float stageX = screenX * 1920f;
				float stageY;
				// Until the game screen is built, touches go straight to the stage.
				if (state == 1) {
					return super.touchDown(screenX, screenY, pointer, button);
				}
				// Touches inside the exit, sound and img_laba bounds go straight to the stage
				// without a swing, so pressing a button never moves img_chuizi.
				if (stageX / Gdx.graphics.getWidth() > image_exit.getX()
						&& stageX / Gdx.graphics.getWidth() < image_exit.getX() + image_exit.getWidth()) {
					// Stage y is flipped because window y grows downward: 1080 - screenY * 1080 /
					// height, so screenY 0 maps to stage y 1080.
					stageY = screenY * 1080f;
					if (1080 - stageY / Gdx.graphics.getHeight() > image_exit.getY()
							&& 1080 - stageY / Gdx.graphics.getHeight() < image_exit.getY() + image_exit.getHeight()) {
						return super.touchDown(screenX, screenY, pointer, button);
					}
				}
				if (stageX / Gdx.graphics.getWidth() > image_soundoff.getX() && stageX
						/ Gdx.graphics.getWidth() < image_soundoff.getX() + image_soundoff.getWidth()) {
					stageY = screenY * 1080f;
					if (1080 - stageY / Gdx.graphics.getHeight() > image_soundoff.getY() && 1080
							- stageY / Gdx.graphics.getHeight() < image_soundoff.getY() + image_soundoff.getHeight()) {
						return super.touchDown(screenX, screenY, pointer, button);
					}
				}
				if (stageX / Gdx.graphics.getWidth() > image_soundon.getX() && stageX
						/ Gdx.graphics.getWidth() < image_soundon.getX() + image_soundon.getWidth()) {
					stageY = screenY * 1080f;
					if (1080 - stageY / Gdx.graphics.getHeight() > image_soundon.getY() && 1080
							- stageY / Gdx.graphics.getHeight() < image_soundon.getY() + image_soundon.getHeight()) {
						return super.touchDown(screenX, screenY, pointer, button);
					}
				}
				// img_laba is tested by its bounds even while hidden, so a touch there never
				// starts a swing.
				if (stageX / Gdx.graphics.getWidth() > img_laba.getX()
						&& stageX / Gdx.graphics.getWidth() < img_laba.getX() + img_laba.getWidth()) {
					stageY = screenY * 1080f;
					if (1080 - stageY / Gdx.graphics.getHeight() > img_laba.getY()
							&& 1080 - stageY / Gdx.graphics.getHeight() < img_laba.getY() + img_laba.getHeight()) {
						return super.touchDown(screenX, screenY, pointer, button);
					}
				}
				// No swing happens while the game-over popup is open.
				if (group_popup.isVisible()) {
					return super.touchDown(screenX, screenY, pointer, button);
				}
				// Only the first finger swings; other pointers go straight to the stage.
				if (pointer == 0) {
					if (isbeating || group_popup.isVisible()) {
						return super.touchDown(screenX, screenY, pointer, button);
					} else {
						isbeating = true;
						// Moves by the distance from the rest point to the touch, plus half the
						// width in x and minus half the height in y. With rest at (1706, 147), a
						// touch at (900, 600) and a 200x200 image, the move is (-706, 353).
						// isbeating guarantees the image starts from rest.
						img_chuizi.moveBy(stageX / Gdx.graphics.getWidth() - lastStageX + img_chuizi.getWidth() / 2,
								1080 - (screenY * 1080f) / Gdx.graphics.getHeight() - lastStageY
										- img_chuizi.getHeight() / 2);
						// Bottom-centre pivot, so the swing rocks around that point.
						img_chuizi.setOrigin(img_chuizi.getWidth() / 2, 0f);
						// Six 0.1 s turns of ±30 degrees make three back-and-forth swings lasting
						// 0.6 s with a net rotation of 0. The sound plays first, and the final run
						// step puts the image back at rest and clears isbeating.
						img_chuizi.addAction(sequence(run(new Runnable() {
							@Override
							public void run() {
								mainGame.playSound(Assets.instance.assetgetDadishuPinYinSource.sbeat);
							}
						}), rotateBy(30f, 0.1f), rotateBy(-30f, 0.1f), rotateBy(30f, 0.1f), rotateBy(-30f, 0.1f),
								rotateBy(30f, 0.1f), rotateBy(-30f, 0.1f), run(new Runnable() {
									@Override
									public void run() {
										img_chuizi.setPosition(lastStageX, lastStageY);
										isbeating = false;
									}
								})));
					}
				}

				// Once a swing has started the touch still reaches the stage, so the tapped
				// actor's listener runs as well.
				return super.touchDown(screenX, screenY, pointer, button);
			}

			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
				return super.touchUp(screenX, screenY, pointer, button);
			}

			@Override
			public boolean keyDown(int keycode) {
				return super.keyDown(keycode);
			}

			@Override
			public boolean keyUp(int keycode) {
				// The back key leaves for SecondMenu on release, whatever is on screen, and the
				// key is still passed to the stage.
				if (Input.Keys.BACK == keycode) {
					game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
				}
				return super.keyUp(keycode);
			}

		};

	}

	/**
	 * Shows the popup and counts Mul_num up from 0 to DatiCorrectNum, one frame every 0.5 s with a
	 * coin sound at each step. A popup star appears when the count reaches 3, 6 and 9, each with a
	 * burst at that star's centre converted to window pixels as in starShow. Each case writes out
	 * the whole sequence for its score, so a change to the steps must be repeated in every case.
	 */
	private void gameOver() {
		group_popup.setVisible(true);
		mainGame.playSound(Assets.instance.assetgetMainScreeSource.Spopup);
		// Starts at 1% and grows to full size in 0.5 s. The group's origin stays at scene2d's
		// default (0, 0), so it grows from its bottom-left corner.
		group_popup.setScale(0.01f, 0.01f);
		group_popup.addAction(scaleTo(1f, 1f, 0.5f));
		// Keeps the popup above every other stage actor.
		group_popup.toFront();
		// The stars are hidden each time so a new round does not show the previous round's stars.
		img_star1.setVisible(false);
		img_star2.setVisible(false);
		img_star3.setVisible(false);

		anim_popup.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
		switch (DatiCorrectNum) {
		// A score of 0 shows frame 0 at once, without a sequence.
		case 0:
			Mul_num.play(0);
			mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
			break;
		case 1:
			Mul_num.addAction(sequence(run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(0);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(1);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}))));
			break;

		case 2:
			Mul_num.addAction(sequence(run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(0);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(1);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(2);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}))));
			break;
		case 3:
			Mul_num.addAction(sequence(run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(0);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(1);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(2);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(3);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star1.setVisible(true);
					Position_X = img_star1.getX() + img_star1.getWidth() / 2;
					Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					// As in starShow, a burst that is still running is moved to this star rather
					// than restarted.
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			}))));
			break;
		case 4:
			Mul_num.addAction(sequence(run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(0);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(1);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(2);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(3);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star1.setVisible(true);
					Position_X = img_star1.getX() + img_star1.getWidth() / 2;
					Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(4);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}))));
			break;
		case 5:
			Mul_num.addAction(sequence(run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(0);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(1);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(2);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(3);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star1.setVisible(true);
					Position_X = img_star1.getX() + img_star1.getWidth() / 2;
					Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(4);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(5);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}))));
			break;
		case 6:
			Mul_num.addAction(sequence(run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(0);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(1);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(2);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(3);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star1.setVisible(true);
					Position_X = img_star1.getX() + img_star1.getWidth() / 2;
					Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(4);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(5);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(6);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star2.setVisible(true);
					Position_X = img_star2.getX() + img_star2.getWidth() / 2;
					Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			}))));
			break;
		case 7:
			// For a score of 7, frames 0 to 7 appear over 3.5 s: star1 appears at frame 3 after
			// 1.5 s and star2 at frame 6 after 3 s, while star3 stays hidden.
			Mul_num.addAction(sequence(run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(0);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(1);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(2);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(3);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star1.setVisible(true);
					Position_X = img_star1.getX() + img_star1.getWidth() / 2;
					Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(4);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(5);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(6);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star2.setVisible(true);
					Position_X = img_star2.getX() + img_star2.getWidth() / 2;
					Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(7);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}))));
			break;
		case 8:
			Mul_num.addAction(sequence(run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(0);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(1);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(2);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(3);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star1.setVisible(true);
					Position_X = img_star1.getX() + img_star1.getWidth() / 2;
					Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(4);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(5);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(6);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star2.setVisible(true);
					Position_X = img_star2.getX() + img_star2.getWidth() / 2;
					Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(7);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(8);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}))));
			break;
		case 9:
			Mul_num.addAction(sequence(run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(0);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(1);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(2);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(3);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star1.setVisible(true);
					Position_X = img_star1.getX() + img_star1.getWidth() / 2;
					Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(4);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(5);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(6);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star2.setVisible(true);
					Position_X = img_star2.getX() + img_star2.getWidth() / 2;
					Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(7);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(8);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					// Frame 9 reveals star3, so scores of 9 and 10 both earn all three popup
					// stars.
					Mul_num.play(9);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star3.setVisible(true);
					Position_X = img_star3.getX() + img_star3.getWidth() / 2;
					Position_Y = img_star3.getY() + img_star3.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			}))));
			break;
		// Full score: eleven steps over 5 s, all three stars, ending on frame 10.
		case 10:
			Mul_num.addAction(sequence(run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(0);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(1);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(2);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(3);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star1.setVisible(true);
					Position_X = img_star1.getX() + img_star1.getWidth() / 2;
					Position_Y = img_star1.getY() + img_star1.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(4);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(5);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(6);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star2.setVisible(true);
					Position_X = img_star2.getX() + img_star2.getWidth() / 2;
					Position_Y = img_star2.getY() + img_star2.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(7);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(8);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(9);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
					img_star3.setVisible(true);
					Position_X = img_star3.getX() + img_star3.getWidth() / 2;
					Position_Y = img_star3.getY() + img_star3.getHeight() / 2;
					Position_X = Position_X * Gdx.graphics.getWidth() / 1920;
					Position_Y = Position_Y * Gdx.graphics.getHeight() / 1080;
					if (effect.isComplete()) {
						effect.reset();
						lizistate = 1;
						deltaSum = 0;
					}
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
				}
			})), delay(0.5f, run(new Runnable() {
				@Override
				public void run() {
					Mul_num.play(10);
					mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
				}
			}))));
			break;

		}

	}

	/**
	 * Seconds since the current burst was reset; compared with 0.5 in updateState.
	 */
	private float deltaSum;

	/**
	 * Lets each burst emit for about half a second before letting it finish. Phase 1 accumulates
	 * frame time, reaching 0.5 s moves it to 2, and phase 2 calls allowCompletion once and parks
	 * in 3 until a reset sets it back to 1. At 60 fps the switch comes around the 30th frame; both
	 * checks run in the same call, so that frame also calls allowCompletion.
	 */
	void updateState(float delta) {
		if (lizistate == 1) {

			deltaSum += delta;
			if (deltaSum >= 0.5f) {
				// Checked right below in the same call, so allowCompletion is not delayed a frame.
				lizistate = 2;

			}
		}
		if (lizistate == 2) {
			// After this the emitters stop producing new particles, and the effect completes once
			// its live particles die.
			effect.allowCompletion();
			lizistate = 3;
		}
	}

	/**
	 * 1,图片初始化 2，初始化结束
	 */
	private void initZimuResource() {

		// Runs on every render but does its work only once: when the game reports resource state
		// -1 while state is still 1. Until then only the loading group is shown.
		if (state == 1 && getGame().getGenResouceState() == -1) {
			loadingGroup.setVisible(false);
			img_bg = new Image(Assets.instance.assetgetDadishuPinYinSource.dadishu_bg);
			img_bg.setPosition(0, 0);
			image_exit = new Image(Assets.instance.assetgetMainScreeSource.back);
			image_soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
			image_soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
			// Exit sits at the top-left and both sound images at the top-right, each 8 units in
			// from the edges; the two sound images overlap, and visibility picks which one shows.
			image_exit.setPosition(8, 1080 - image_exit.getHeight() - 8);
			image_soundon.setPosition(1920 - image_soundon.getWidth() - 8, 1080 - image_soundon.getHeight() - 8);
			image_soundoff.setPosition(1920 - image_soundoff.getWidth() - 8, 1080 - image_soundoff.getHeight() - 8);

			img_chuizi = new Image(Assets.instance.assetgetDadishuPinYinSource.chuizi);
			img_chuizi.setPosition(1706, 147);
			lastStageX = img_chuizi.getX();
			lastStageY = img_chuizi.getY();
			img_laba = new Image(Assets.instance.assetgetDadishuPinYinSource.laba);
			img_laba.setPosition(1702, 543);
			img_laba.setVisible(false);
			starRegions = new Array<AtlasRegion>();
			starRegions.add((AtlasRegion) Assets.instance.assetgetDadishuPinYinSource.star2);
			starRegions.add((AtlasRegion) Assets.instance.assetgetDadishuPinYinSource.star1);
			star1Actor = new MultiImgActor(starRegions);
			// Slots stack upward from (41, 29), each placed its own height plus 15 above the last.
			// If a slot is 80 high, star2 sits at y 124 and star10 at 29 + 9 × 95 = 884.
			star1Actor.setPosition(41, 29);
			star1Actor.play(0);
			star2Actor = new MultiImgActor(starRegions);
			star2Actor.setPosition(41, star1Actor.getY() + star1Actor.getHeight() + 15);
			star2Actor.play(0);
			star3Actor = new MultiImgActor(starRegions);
			star3Actor.setPosition(41, star2Actor.getY() + star2Actor.getHeight() + 15);
			star3Actor.play(0);
			star4Actor = new MultiImgActor(starRegions);
			star4Actor.setPosition(41, star3Actor.getY() + star3Actor.getHeight() + 15);
			star4Actor.play(0);
			star5Actor = new MultiImgActor(starRegions);
			star5Actor.setPosition(41, star4Actor.getY() + star4Actor.getHeight() + 15);
			star5Actor.play(0);
			star6Actor = new MultiImgActor(starRegions);
			star6Actor.setPosition(41, star5Actor.getY() + star5Actor.getHeight() + 15);
			star6Actor.play(0);
			star7Actor = new MultiImgActor(starRegions);
			star7Actor.setPosition(41, star6Actor.getY() + star6Actor.getHeight() + 15);
			star7Actor.play(0);
			star8Actor = new MultiImgActor(starRegions);
			star8Actor.setPosition(41, star7Actor.getY() + star7Actor.getHeight() + 15);
			star8Actor.play(0);
			star9Actor = new MultiImgActor(starRegions);
			star9Actor.setPosition(41, star8Actor.getY() + star8Actor.getHeight() + 15);
			star9Actor.play(0);
			star10Actor = new MultiImgActor(starRegions);
			star10Actor.setPosition(41, star9Actor.getY() + star9Actor.getHeight() + 15);
			star10Actor.play(0);
			starGroup = new Group();
			starGroup.addActor(star1Actor);
			starGroup.addActor(star2Actor);
			starGroup.addActor(star3Actor);
			starGroup.addActor(star4Actor);
			starGroup.addActor(star5Actor);
			starGroup.addActor(star6Actor);
			starGroup.addActor(star7Actor);
			starGroup.addActor(star8Actor);
			starGroup.addActor(star9Actor);
			starGroup.addActor(star10Actor);
			// Centres are taken after layout, so they follow any change made to the slot positions
			// above.
			starpoint[0][0]=star1Actor.getX()+star1Actor.getWidth()/2;
			starpoint[0][1]=star1Actor.getY()+star1Actor.getHeight()/2;
			starpoint[1][0]=star2Actor.getX()+star2Actor.getWidth()/2;
			starpoint[1][1]=star2Actor.getY()+star2Actor.getHeight()/2;
			starpoint[2][0]=star3Actor.getX()+star3Actor.getWidth()/2;
			starpoint[2][1]=star3Actor.getY()+star3Actor.getHeight()/2;
			starpoint[3][0]=star4Actor.getX()+star4Actor.getWidth()/2;
			starpoint[3][1]=star4Actor.getY()+star4Actor.getHeight()/2;
			starpoint[4][0]=star5Actor.getX()+star5Actor.getWidth()/2;
			starpoint[4][1]=star5Actor.getY()+star5Actor.getHeight()/2;
			starpoint[5][0]=star6Actor.getX()+star6Actor.getWidth()/2;
			starpoint[5][1]=star6Actor.getY()+star6Actor.getHeight()/2;
			starpoint[6][0]=star7Actor.getX()+star7Actor.getWidth()/2;
			starpoint[6][1]=star7Actor.getY()+star7Actor.getHeight()/2;
			starpoint[7][0]=star8Actor.getX()+star8Actor.getWidth()/2;
			starpoint[7][1]=star8Actor.getY()+star8Actor.getHeight()/2;
			starpoint[8][0]=star9Actor.getX()+star9Actor.getWidth()/2;
			starpoint[8][1]=star9Actor.getY()+star9Actor.getHeight()/2;
			starpoint[9][0]=star10Actor.getX()+star10Actor.getWidth()/2;
			starpoint[9][1]=star10Actor.getY()+star10Actor.getHeight()/2;
			dishu1 = Assets.instance.assetgetDadishuPinYinSource.dishu1;
			dishu2 = Assets.instance.assetgetDadishuPinYinSource.dishu2;
			dishu3 = Assets.instance.assetgetDadishuPinYinSource.dishu3;

			// Each actor gets its own three Animation objects over the shared frame lists, and is
			// sized to the first frame of dishu1.
			dishuActor1 = new AnimActor(new Animation(0.2f, dishu1, PlayMode.NORMAL),
					new Animation(0.2f, dishu2, PlayMode.LOOP), new Animation(0.2f, dishu3, PlayMode.NORMAL));
			dishuActor1.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
			dishuActor1.setPosition(306, 543);
			dishuActor2 = new AnimActor(new Animation(0.2f, dishu1, PlayMode.NORMAL),
					new Animation(0.2f, dishu2, PlayMode.LOOP), new Animation(0.2f, dishu3, PlayMode.NORMAL));
			dishuActor2.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
			dishuActor2.setPosition(dishuActor1.getX() + dishuActor1.getWidth() + 30, dishuActor1.getY());
			dishuActor3 = new AnimActor(new Animation(0.2f, dishu1, PlayMode.NORMAL),
					new Animation(0.2f, dishu2, PlayMode.LOOP), new Animation(0.2f, dishu3, PlayMode.NORMAL));
			dishuActor3.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
			dishuActor3.setPosition(dishuActor2.getX() + dishuActor2.getWidth() + 30, dishuActor1.getY());
			dishuActor4 = new AnimActor(new Animation(0.2f, dishu1, PlayMode.NORMAL),
					new Animation(0.2f, dishu2, PlayMode.LOOP), new Animation(0.2f, dishu3, PlayMode.NORMAL));
			dishuActor4.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
			dishuActor4.setPosition(dishuActor1.getX(), dishuActor1.getY() - dishuActor4.getHeight() - 30);
			dishuActor5 = new AnimActor(new Animation(0.2f, dishu1, PlayMode.NORMAL),
					new Animation(0.2f, dishu2, PlayMode.LOOP), new Animation(0.2f, dishu3, PlayMode.NORMAL));
			dishuActor5.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
			dishuActor5.setPosition(dishuActor2.getX(), dishuActor2.getY() - dishuActor5.getHeight() - 30);
			dishuActor6 = new AnimActor(new Animation(0.2f, dishu1, PlayMode.NORMAL),
					new Animation(0.2f, dishu2, PlayMode.LOOP), new Animation(0.2f, dishu3, PlayMode.NORMAL));
			dishuActor6.setSize(dishu1.get(0).getRegionWidth(), dishu1.get(0).getRegionHeight());
			dishuActor6.setPosition(dishuActor3.getX(), dishuActor3.getY() - dishuActor6.getHeight() - 30);

			dishuActor1.setOrigin(dishuActor1.getWidth() / 2, dishuActor1.getHeight() / 2);
			dishuActor2.setOrigin(dishuActor2.getWidth() / 2, dishuActor2.getHeight() / 2);
			dishuActor3.setOrigin(dishuActor3.getWidth() / 2, dishuActor3.getHeight() / 2);
			dishuActor4.setOrigin(dishuActor4.getWidth() / 2, dishuActor4.getHeight() / 2);
			dishuActor5.setOrigin(dishuActor5.getWidth() / 2, dishuActor5.getHeight() / 2);
			dishuActor6.setOrigin(dishuActor6.getWidth() / 2, dishuActor6.getHeight() / 2);
			dishuGroup = new Group();
			dishuGroup.addActor(dishuActor1);
			dishuGroup.addActor(dishuActor2);
			dishuGroup.addActor(dishuActor3);
			dishuGroup.addActor(dishuActor4);
			dishuGroup.addActor(dishuActor5);
			dishuGroup.addActor(dishuActor6);
			// Each letter is centred horizontally on its dishu actor and shares its bottom edge.
			// Letter positions are set only here, which works because ChuTiMu always puts the
			// dishu actors back on this grid.
			ZimuActor1 = new MultiImgActor(Assets.instance.assetgetDadishuPinYinSource.zm);
			ZimuActor1.setPosition(dishuActor1.getX() + dishuActor1.getWidth() / 2 - ZimuActor1.getWidth() / 2,
					dishuActor1.getY());
			ZimuActor2 = new MultiImgActor(Assets.instance.assetgetDadishuPinYinSource.zm);
			ZimuActor2.setPosition(dishuActor2.getX() + dishuActor2.getWidth() / 2 - ZimuActor2.getWidth() / 2,
					dishuActor2.getY());
			ZimuActor3 = new MultiImgActor(Assets.instance.assetgetDadishuPinYinSource.zm);
			ZimuActor3.setPosition(dishuActor3.getX() + dishuActor3.getWidth() / 2 - ZimuActor3.getWidth() / 2,
					dishuActor3.getY());
			ZimuActor4 = new MultiImgActor(Assets.instance.assetgetDadishuPinYinSource.zm);
			ZimuActor4.setPosition(dishuActor4.getX() + dishuActor4.getWidth() / 2 - ZimuActor4.getWidth() / 2,
					dishuActor4.getY());
			ZimuActor5 = new MultiImgActor(Assets.instance.assetgetDadishuPinYinSource.zm);
			ZimuActor5.setPosition(dishuActor5.getX() + dishuActor5.getWidth() / 2 - ZimuActor5.getWidth() / 2,
					dishuActor5.getY());
			ZimuActor6 = new MultiImgActor(Assets.instance.assetgetDadishuPinYinSource.zm);
			ZimuActor6.setPosition(dishuActor6.getX() + dishuActor6.getWidth() / 2 - ZimuActor6.getWidth() / 2,
					dishuActor6.getY());
			zimuGroup = new Group();
			zimuGroup.addActor(ZimuActor1);
			zimuGroup.addActor(ZimuActor2);
			zimuGroup.addActor(ZimuActor3);
			zimuGroup.addActor(ZimuActor4);
			zimuGroup.addActor(ZimuActor5);
			zimuGroup.addActor(ZimuActor6);

			// Popup background at the stage origin. The popup animation is centred on it, and the
			// other popup parts are placed by fixed offsets measured from the animation's left and
			// top edges.
			popup_bg = new Image(Assets.instance.assetgetMainScreeSource.popup_bg);
			popup_bg.setPosition(0, 0);

			anim_popup = new AnimActor(
					new Animation(0.2f, Assets.instance.assetgetMainScreeSource.popup, PlayMode.LOOP));
			anim_popup.setSize(Assets.instance.assetgetMainScreeSource.popup.get(0).getRegionWidth(),
					Assets.instance.assetgetMainScreeSource.popup.get(0).getRegionHeight());
			anim_popup.setPosition(popup_bg.getWidth() / 2 - anim_popup.getWidth() / 2,
					popup_bg.getHeight() / 2 - anim_popup.getHeight() / 2);

			Mul_num = new MultiImgActor(Assets.instance.assetgetMainScreeSource.num);
			Mul_num.setSize(Assets.instance.assetgetMainScreeSource.num.get(0).getRegionWidth(),
					Assets.instance.assetgetMainScreeSource.num.get(0).getRegionHeight());
			// Centres the digits on a point 747 units from the animation's left edge and 599 below
			// its top.
			Mul_num.setPosition((anim_popup.getX() + 747) - Mul_num.getWidth() / 2,
					(anim_popup.getY() + anim_popup.getHeight() - 599) - Mul_num.getHeight() / 2);

			img_home = new Image(Assets.instance.assetgetMainScreeSource.home);
			// Home sits at one third and restart at two thirds of the animation width, each raised
			// by its own height above the animation's bottom.
			img_home.setPosition((anim_popup.getX() + anim_popup.getWidth() / 3) - img_home.getWidth() / 2,
					(anim_popup.getY() + img_home.getHeight()));

			img_restar = new Image(Assets.instance.assetgetMainScreeSource.restar);
			img_restar.setPosition((anim_popup.getX() + anim_popup.getWidth() * 2 / 3) - img_restar.getWidth() / 2,
					(anim_popup.getY() + img_restar.getHeight()));

			img_star1 = new Image(Assets.instance.assetgetMainScreeSource.star1);
			img_star2 = new Image(Assets.instance.assetgetMainScreeSource.star2);
			img_star3 = new Image(Assets.instance.assetgetMainScreeSource.star3);
			// Each popup star is centred on its own fixed point, measured from the animation's
			// left and top edges.
			img_star1.setPosition((anim_popup.getX() + 481) - img_star1.getWidth() / 2,
					(anim_popup.getY() + anim_popup.getHeight() - 358) - img_star1.getHeight() / 2);
			img_star2.setPosition((anim_popup.getX() + 612) - img_star2.getWidth() / 2,
					(anim_popup.getY() + anim_popup.getHeight() - 329) - img_star2.getHeight() / 2);
			img_star3.setPosition((anim_popup.getX() + 741) - img_star3.getWidth() / 2,
					(anim_popup.getY() + anim_popup.getHeight() - 362) - img_star3.getHeight() / 2);

			group_popup = new Group();
			group_popup.addActor(popup_bg);
			group_popup.addActor(anim_popup);
			group_popup.addActor(Mul_num);
			group_popup.addActor(img_home);
			group_popup.addActor(img_restar);
			group_popup.addActor(img_star1);
			group_popup.addActor(img_star2);
			group_popup.addActor(img_star3);

			// Order of addition is draw order: background, buttons and img_laba, stars, dishu
			// actors, letters over them, img_chuizi over the board, and the popup last.
			stage.addActor(img_bg);
			stage.addActor(image_exit);
			stage.addActor(image_soundon);
			stage.addActor(image_soundoff);
			stage.addActor(img_laba);
			stage.addActor(starGroup);
			stage.addActor(dishuGroup);
			stage.addActor(zimuGroup);
			stage.addActor(img_chuizi);
			stage.addActor(group_popup);
			// Added but hidden, so it exists for gameOver and for the multiplexer's isVisible
			// checks.
			group_popup.setVisible(false);

			// Every interactive actor shares the single listen instance; an actor not registered
			// here gets neither the click pulse nor game handling.
			img_home.addListener(listen);
			img_restar.addListener(listen);
			image_exit.addListener(listen);
			image_soundon.addListener(listen);
			image_soundoff.addListener(listen);
			img_laba.addListener(listen);
			dishuActor1.addListener(listen);
			dishuActor2.addListener(listen);
			dishuActor3.addListener(listen);
			dishuActor4.addListener(listen);
			dishuActor5.addListener(listen);
			dishuActor6.addListener(listen);
			ZimuActor1.addListener(listen);
			ZimuActor2.addListener(listen);
			ZimuActor3.addListener(listen);
			ZimuActor4.addListener(listen);
			ZimuActor5.addListener(listen);
			ZimuActor6.addListener(listen);

			// The sound images start out matching the current music state.
			if (mainGame.isBgMusicPlaying()) {
				image_soundon.setVisible(true);
				image_soundoff.setVisible(false);
			} else {
				image_soundon.setVisible(false);
				image_soundoff.setVisible(true);
			}

			// Two separate delayed actions on dishuActor1 both start counting now: the intro sound
			// plays after 1 s and the first question begins after 4 s. Clearing that actor's
			// actions during this window would cancel the start of the game.
			dishuActor1.addAction(delay(1, run(new Runnable() {
				@Override
				public void run() {
					mainGame.playSound(Assets.instance.assetgetDadishuPinYinSource.dadishupinyin_remark);
				}
			})));

			dishuActor1.addAction(delay(4, run(new Runnable() {
				@Override
				public void run() {
					ChuTiMu();
				}
			})));
			// Set last, so the multiplexer reads the game actors only after all of them exist.
			state = 2;
		}
	}

	/**
	 * Burst phase for updateState: 1 during its timed half second, 2 about to allow completion, 3
	 * finishing or finished.
	 */
	private int lizistate = 1;

	/**
	 * Order matters. updateState and initZimuResource run before the stage acts, so a scene built
	 * this frame is drawn this frame, and the effect is drawn after stage.draw so bursts appear
	 * above every actor. effect.draw with delta both advances and draws the effect, and it is
	 * skipped once complete.
	 */
	@Override
	public void render(float delta) {
		updateState(delta);
		initZimuResource();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// act() without an argument uses Gdx.graphics' frame time, capped by scene2d.
		stage.act();
		stage.draw();
		// Reapplied every frame, so a running burst follows the latest Position_X/Y.
		effect.setPosition(Position_X, Position_Y);
		batch.begin();
		if (!effect.isComplete()) {
			effect.draw(batch, delta);
		}
		batch.end();

	}

	Image img_loading_bg;
	Image img_loading;
	Group loadingGroup;
	AnimActor Actor_tuzi;

	/**
	 * Builds the loading screen shown until initZimuResource hides it: a background at the origin,
	 * the loading image centred 120 below the middle of the 1920x1080 stage, and a looping
	 * animation 50 above the middle.
	 */
	public void getAssertManagerResoure() {
		img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
		img_loading_bg.setPosition(0, 0);
		img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
		img_loading.setPosition((960) - img_loading.getWidth() / 2,
				540 - img_loading.getHeight() / 2 - 120);

		Actor_tuzi = new AnimActor(
				new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, PlayMode.LOOP));
		Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),
				Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
		Actor_tuzi.setPosition((960) - Actor_tuzi.getWidth() / 2,
				540 - Actor_tuzi.getHeight() / 2 + 50);
		loadingGroup = new Group();
		loadingGroup.addActor(img_loading_bg);
		loadingGroup.addActor(img_loading);
		loadingGroup.addActor(Actor_tuzi);
		Actor_tuzi.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
	}

	/**
	 * The null checks cover dispose arriving before show; the game actors go with the stage, and
	 * the textures held by Assets are not disposed here.
	 */
	@Override
	public void dispose() {
		if (stage != null) {
			stage.dispose();
		}
		if (batch != null) {
			batch.dispose();
		}
		if (effect != null) {
			effect.dispose();
		}
	}
}
