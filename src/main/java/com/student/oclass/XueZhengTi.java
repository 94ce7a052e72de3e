/*
 * Runs a timed card lesson on a 1920x1080 stretched stage that cycles through card indices 0 to
 * 15. show() builds a loading group, the stage and an input multiplexer; render() then calls
 * initResource every frame, which builds all actors once the game's resource state reads -1 and
 * starts the first round. Each round, ReadShengMu slides the tiger in and shows the current card,
 * then enables touch. The next tap runs RengShengMu, which raises a three-card answer panel. A
 * right pick runs ShowFruitDesc, which plays the board images with audio and then exposes next and
 * restar. ENABLE_TOUCH and CorrectSite are shared between the scheduled actions and both input
 * handlers.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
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

public class XueZhengTi extends AbstractBaseScreen {
	private MainGame mainGame;
	private MultiImgActor shengmu;
	private Image shengmu_bg,back,next,restar;
	private Image blackboard;
	private MultiImgActor smimg,smpic ,smdesc1, smdesc2,smdesc3,smdesc4,datishengmu1,datishengmu2,datishengmu3;
	private Image translucent_bg,information_bg;
	private AnimActor tiger;
	private AnimActor click;

	/**
	 * 0 until initResource has built the actors and 1 afterwards; render relies on this so the
	 * build runs only once.
	 */
	private int state = 0;
	/**
	 * Current card index, kept in 0..15 by GoToNextShuiguo and used by every round, answer check
	 * and description step.
	 */
	private int ShengMuIndex = 0;
	/**
	 * Answer-panel slot (0, 1 or 2) holding the correct card; ShowFruitDesc sets it to -1 so later
	 * taps on any card fail.
	 */
	private int CorrectSite = 0;
	/**
	 * Set only by the last step of ReadShengMu and cleared by RengShengMu, so one tap starts the
	 * quiz only after the intro has finished.
	 */
	private boolean ENABLE_TOUCH = false;
	Group loadingGroup,datiGroup;
	Image img_loading_bg, img_loading;
	AnimActor Actor_tuzi;
	/**
	 * The two wrong card indices drawn by RengShengMu, neither equal to the current index.
	 */
	int[] IncorrectShengMu;
	InputMultiplexer inputMul;
	private Stage stage;

	public XueZhengTi(AbstractBaseGame game) {
		super(game);
		mainGame = (MainGame) game;
	}

	private void initResource() {
		// Once the build has run, state is 1 and this whole block is skipped on every later frame.
		if (state == 0 && getGame().getGenResouceState() == -1) {
			loadingGroup.setVisible(false);
			shengmu_bg = new Image(Assets.instance.assetgetXPYPublicSource.xuepinyin_bg);
			shengmu_bg.setPosition(0, 0);
			back = new Image(Assets.instance.assetgetXPYPublicSource.back);
			back.setSize(143, 143);
			back.setPosition(8, 1080 - back.getHeight() - 8);
			restar = new Image(Assets.instance.assetgetXPYPublicSource.restar);
			restar.setPosition(1920 - restar.getWidth() - 8, 1080 - restar.getHeight() - 8);
			blackboard = new Image(Assets.instance.assetgetXPYPublicSource.blackboard);
			blackboard.setPosition(1920 / 2 - blackboard.getWidth() / 2, 1080 / 2 - blackboard.getHeight() / 2);
			next = new Image(Assets.instance.assetgetXPYPublicSource.next);
			next.setPosition(blackboard.getX() + blackboard.getWidth(),
					blackboard.getY() + blackboard.getHeight() / 2 - next.getHeight() / 2);
			smpic = new MultiImgActor(Assets.instance.assetgetZhengTiSource.zt);
			smdesc1 = new MultiImgActor(Assets.instance.assetgetZhengTiSource.ztdec1);
			smdesc2 = new MultiImgActor(Assets.instance.assetgetZhengTiSource.ztdec2);
			
			smdesc3 = new MultiImgActor(Assets.instance.assetgetZhengTiSource.ztdec3);
			smdesc4 = new MultiImgActor(Assets.instance.assetgetZhengTiSource.ztdec4);
			smimg = new MultiImgActor(Assets.instance.assetgetZhengTiSource.ztpic);
			smdesc1.setScale(1.5f);
			smdesc2.setScale(1.5f);
		
			smpic.setScale(0.6f);
			smpic.setPosition(blackboard.getX(), blackboard.getY() + blackboard.getHeight() - smpic.getHeight());
			smdesc1.setPosition(blackboard.getX(), blackboard.getY() + 80);
			smdesc2.setPosition(smpic.getX() + smpic.getWidth() - smdesc2.getWidth(), blackboard.getY() + 80);
			smdesc3.setPosition(smpic.getX() + smpic.getWidth() - smdesc3.getWidth(), smpic.getY());
			smimg.setPosition(smpic.getX() + smpic.getWidth(), blackboard.getY() + blackboard.getHeight() - smimg.getHeight());
			smdesc4.setPosition(smimg.getX() + smimg.getWidth() / 2 - smdesc4.getWidth() / 2,
					blackboard.getY() + 80);
			translucent_bg = new Image(Assets.instance.assetgetXPYPublicSource.translucent_bg);
			translucent_bg.setPosition(0, 0);
			tiger = new AnimActor(
					new Animation(0.5f, Assets.instance.assetgetXPYPublicSource.tiger1, Animation.PlayMode.LOOP),
					new Animation(0.5f, Assets.instance.assetgetXPYPublicSource.tiger2, Animation.PlayMode.NORMAL));
			tiger.setSize(Assets.instance.assetgetXPYPublicSource.tiger1.get(0).getRegionWidth(),
					Assets.instance.assetgetXPYPublicSource.tiger1.get(0).getRegionHeight());
			tiger.setPosition(960, 0);
			tiger.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.STAY_FIRST);
			click = new AnimActor(
					new Animation(0.2f, Assets.instance.assetgetXPYPublicSource.click, Animation.PlayMode.LOOP));
			click.setSize(Assets.instance.assetgetXPYPublicSource.click.get(0).getRegionWidth(),
					Assets.instance.assetgetXPYPublicSource.click.get(0).getRegionHeight());
			click.setScale(2f);
			click.setPosition(tiger.getX() + tiger.getWidth() * 2 / 3 - click.getWidth() / 2,
					tiger.getY() + tiger.getHeight() / 3 - click.getHeight() / 2);
			shengmu = new MultiImgActor(Assets.instance.assetgetZhengTiSource.ztcard);
			shengmu.setPosition(tiger.getX() + 130 - shengmu.getWidth() / 2,
					tiger.getY() + 287 - shengmu.getHeight() / 2);
			shengmu.play(ShengMuIndex);
			information_bg = new Image(Assets.instance.assetgetXPYPublicSource.information_bg);
			information_bg.setPosition(0, 0);
			
			datishengmu1 = new MultiImgActor(Assets.instance.assetgetZhengTiSource.ztcard);
			datishengmu2 = new MultiImgActor(Assets.instance.assetgetZhengTiSource.ztcard);
			datishengmu3 = new MultiImgActor(Assets.instance.assetgetZhengTiSource.ztcard);
		
			// Cards sit 20 units up: the middle one is centred on the panel and the others are 100
			// units away on each side; the right offset uses card 1's width, which equals card 2's
			// because both use the same frames.
			datishengmu2.setPosition(information_bg.getWidth()/2-datishengmu2.getWidth()/2,20);
			datishengmu1.setPosition(datishengmu2.getX()-datishengmu1.getWidth()-100,20);
			datishengmu3.setPosition(datishengmu2.getX()+datishengmu1.getWidth()+100,20);
			datishengmu1.play(0);
			datishengmu2.play(0);
			datishengmu3.play(0);
			datiGroup = new Group();
			datiGroup.addActor(information_bg);
			datiGroup.addActor(datishengmu1);
			datiGroup.addActor(datishengmu2);
			datiGroup.addActor(datishengmu3);
			stage.addActor(shengmu_bg);
			stage.addActor(back);
			stage.addActor(restar);
			restar.setVisible(false);
			// next is added before blackboard, so at its tucked position (set below) the board
			// draws over it and it stays hidden until ShowFruitDesc slides it past the board's
			// right edge.
			stage.addActor(next);
			stage.addActor(blackboard);
			stage.addActor(smpic);
			stage.addActor(smdesc1);
			stage.addActor(smdesc2);
			stage.addActor(smdesc3);
			stage.addActor(smdesc4);
			stage.addActor(smimg);
			stage.addActor(translucent_bg);
			stage.addActor(tiger);
			stage.addActor(click);
			stage.addActor(shengmu);
			// Added last, so the answer panel draws above the tiger and the card.
			stage.addActor(datiGroup);
			
			click.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
			translucent_bg.setVisible(false);
			// The panel starts fully below the screen and cannot be tapped until RengShengMu
			// slides it up to y 0.
			datiGroup.setPosition(0, -information_bg.getHeight());
			next.setPosition(blackboard.getX() + blackboard.getWidth() - next.getWidth(),
					blackboard.getY() + blackboard.getHeight() / 2 - next.getHeight() / 2);
			tiger.setVisible(false);
			click.setVisible(false);
			shengmu.setVisible(false);
			back.addListener(listen);
			next.addListener(listen);
			restar.addListener(listen);
			datishengmu1.addListener(listen);
			datishengmu2.addListener(listen);
			datishengmu3.addListener(listen);
			// Starts the first round one second after the build, once the stage has begun acting.
			tiger.addAction(Actions.delay(1, Actions.run(new Runnable() {

				@Override
				public void run() {
					ReadShengMu(ShengMuIndex);
				}
			})));
			state = 1;
		}

	}

	/**
	 * Replays the current card: it tucks next back behind the board, hides the description actors
	 * and reruns the intro for the same index.
	 */
	private void restarShuiguo() {
		restar.setVisible(false);
		next.addAction(Actions.moveTo(blackboard.getX() + blackboard.getWidth() - next.getWidth(),
				blackboard.getY() + blackboard.getHeight() / 2 - next.getHeight() / 2, 1));
		smpic.setVisible(false);
		smdesc1.setVisible(false);
		smdesc2.setVisible(false);
		smdesc3.setVisible(false);
		smdesc4.setVisible(false);
		smimg.setVisible(false);
		ReadShengMu(ShengMuIndex);
	}

	private void GoToNextShuiguo() {
		// Wraps after the last index: 3 becomes 4, and 15 becomes 0.
		ShengMuIndex = (ShengMuIndex < 15) ? ++ShengMuIndex : 0;
		next.addAction(Actions.moveTo(blackboard.getX() + blackboard.getWidth() - next.getWidth(),
				blackboard.getY() + blackboard.getHeight() / 2 - next.getHeight() / 2, 1));
		restar.setVisible(false);
		smpic.setVisible(false);
		smdesc1.setVisible(false);
		smdesc2.setVisible(false);
		smdesc3.setVisible(false);
		smdesc4.setVisible(false);
		smimg.setVisible(false);
		ReadShengMu(ShengMuIndex);
	}

	/**
	 * Reached only after a correct pick. Each step waits for the one before it, so media parts 1
	 * to 5 start at about 1, 3, 5, 9 and 13 seconds. Next and restar appear at about 14 seconds.
	 */
	private void ShowFruitDesc(int shuziIndex) {
		// Makes further taps on the cards count as wrong until the next quiz sets a new slot.
		CorrectSite = -1;
		translucent_bg.setVisible(false);
		datiGroup.addAction(Actions.sequence(Actions.moveTo(0,  -information_bg.getHeight(), 1), Actions.run(new Runnable() {

			@Override
			public void run() {
				smpic.play(shuziIndex);
				
				getGame().customMediaPlay.zhengtimediaplay(shuziIndex, 1);
			}
		}), Actions.delay(2, Actions.run(new Runnable() {

			@Override
			public void run() {
				smdesc3.play(shuziIndex);
				
				getGame().customMediaPlay.zhengtimediaplay(shuziIndex, 2);
			}
		})),Actions.delay(2, Actions.run(new Runnable() {

			@Override
			public void run() {
				smdesc1.play(shuziIndex);
				
				getGame().customMediaPlay.zhengtimediaplay(shuziIndex, 3);
			}
		})), Actions.delay(4, Actions.run(new Runnable() {

			@Override
			public void run() {
				smdesc2.play(shuziIndex);
				
				getGame().customMediaPlay.zhengtimediaplay(shuziIndex, 4);
			}
		})), Actions.delay(4, Actions.run(new Runnable() {

			@Override
			public void run() {
				smimg.play(shuziIndex);
				smdesc4.play(shuziIndex);
				getGame().customMediaPlay.zhengtimediaplay(shuziIndex, 5);
			}
		})), Actions.delay(1, Actions.run(new Runnable() {

			@Override
			public void run() {
				mainGame.playSound(Assets.instance.assetgetXPYPublicSource.snext);
				// Moving next to the board's right edge brings it out from behind the board so it
				// can be tapped.
				next.addAction(Actions.moveTo(blackboard.getX() + blackboard.getWidth(),
						blackboard.getY() + blackboard.getHeight() / 2 - next.getHeight() / 2, 1));
				restar.setVisible(true);
			}
		}))));
	}

	/**
	 * Builds and raises the three-card quiz for the given index; touch stays off until ReadShengMu
	 * runs again.
	 */
	private void RengShengMu(int shuziIndex) {
		ENABLE_TOUCH = false;
		CorrectSite = MathUtils.random.nextInt(3);

		// Redraws until neither wrong index equals the answer, so the three cards never show the
		// answer twice.
		do {
			IncorrectShengMu = MainGame.randomArray(0, 15, 2);
		} while (IncorrectShengMu[0] == shuziIndex || IncorrectShengMu[1] == shuziIndex);
		// In slot 2 the wrong indices are swapped, with [0] in the middle and [1] on the left; the
		// default branch cannot be reached because nextInt(3) gives only 0 to 2.
		switch (CorrectSite) {
		case 0:
			datishengmu1.play(shuziIndex);
			datishengmu2.play(IncorrectShengMu[0]);
			datishengmu3.play(IncorrectShengMu[1]);
			break;
		case 1:
			datishengmu2.play(shuziIndex);
			datishengmu1.play(IncorrectShengMu[0]);
			datishengmu3.play(IncorrectShengMu[1]);
			break;
		case 2:
			datishengmu3.play(shuziIndex);
			datishengmu2.play(IncorrectShengMu[0]);
			datishengmu1.play(IncorrectShengMu[1]);
			break;
		default:
			break;
		}

		
		// Slides the tiger off to the right while the panel rises, and hides its card.
		tiger.addAction(Actions.moveTo(1920, 0, 1));
		shengmu.setVisible(false);
		datiGroup.addAction(Actions.sequence(Actions.moveTo(0, 0, 1), Actions.run(new Runnable() {
			@Override
			public void run() {
				mainGame.playSound(Assets.instance.assetgetXPYPublicSource.sfind);
			}
		}),Actions.delay(1, Actions.run(new Runnable() {
			@Override
			public void run() {
				getGame().customMediaPlay.zhengtimediaplay(shuziIndex, 1);
			}
		}))));
	}

	/**
	 * Intro sequence: the tiger slides in over 1 second and plays its second animation once. Its
	 * callback starts the loop and shows the click hint. The card shows at once, the sound plays
	 * at 2 seconds, part 1 of the media at 3.5 seconds, and touch is enabled at 6 seconds.
	 */
	private void ReadShengMu(int shuziIndex) {
		translucent_bg.setVisible(true);
		// Keeps the back button above the translucent layer, which was added to the stage after
		// it.
		back.toFront();
		tiger.setPosition(1920, 0);
		tiger.setVisible(true);
		tiger.addAction(Actions.sequence(Actions.moveTo(960, 0, 1), Actions.run(new Runnable() {

			@Override
			public void run() {
				tiger.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {

					@Override
					public void animCallBack() {
						tiger.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
						click.toFront();
						click.setVisible(true);
					}
				});

			}
		}), Actions.run(new Runnable() {

			@Override
			public void run() {
				// Reads the field, not the parameter; both hold the same value because every
				// caller passes ShengMuIndex.
				shengmu.play(ShengMuIndex);
				shengmu.setVisible(true);
			}
		}), Actions.delay(1, Actions.run(new Runnable() {

			@Override
			public void run() {
				mainGame.playSound(Assets.instance.assetgetXPYPublicSource.sthis);

			}
		})), Actions.delay(1.5f, Actions.run(new Runnable() {

			@Override
			public void run() {
				getGame().customMediaPlay.zhengtimediaplay(shuziIndex, 1);
			}
		})),

		Actions.delay(2.5f, Actions.run(new Runnable() {

			@Override
			public void run() {
				ENABLE_TOUCH = true;
			}
		}))

		));
	}

	/**
	 * Shared by back, next, restar and the three answer cards; actions run on release.
	 */
	InputListener listen = new InputListener() {

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			mainGame.playSoundClick();
			if (event.getTarget() == back) {
				SequenceAction sa = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f),
						Actions.scaleTo(1.0f, 1.0f, 0.5f));
				event.getTarget().addAction(sa);
			}

			// Returning true claims the touch, which scene2d requires before it delivers touchUp
			// to this listener.
			return true;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			if (event.getTarget() == back) {
				game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
			} else if (event.getTarget() == next) {
				GoToNextShuiguo();
			} else if (event.getTarget() == restar) {
				restarShuiguo();
			} else if (event.getTarget() == datishengmu1) {
				// Each card is right only when its slot matches CorrectSite; otherwise the fail
				// sound plays and the panel stays up.
				if (CorrectSite == 0) {
					ShowFruitDesc(ShengMuIndex);
				} else {
					mainGame.playfailsound();
				}
			} else if (event.getTarget() == datishengmu2) {
				if (CorrectSite == 1) {
					ShowFruitDesc(ShengMuIndex);
				} else {
					mainGame.playfailsound();
				}
			} else if (event.getTarget() == datishengmu3) {
				if (CorrectSite == 2) {
					ShowFruitDesc(ShengMuIndex);
				} else {
					mainGame.playfailsound();
				}
			}
		}

	};

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.75f, 1f, 0.98f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The build is attempted every frame because it waits on the game's resource state and is
		// guarded by state.
		initResource();
		stage.act();
		stage.draw();

	}

	public void getAssertManagerResoure() {
		img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
		img_loading_bg.setPosition(0, 0);

		img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
		img_loading.setPosition(1920 / 2 - img_loading.getWidth() / 2,
				1080 / 2 - img_loading.getHeight() / 2 - 120);

		Actor_tuzi = new AnimActor(
				new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
		Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),
				Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());

		Actor_tuzi.setPosition(1920 / 2 - Actor_tuzi.getWidth() / 2,
				1080 / 2 - Actor_tuzi.getHeight() / 2 + 50);

		loadingGroup = new Group();

		loadingGroup.addActor(img_loading_bg);
		loadingGroup.addActor(img_loading);
		loadingGroup.addActor(Actor_tuzi);

		Actor_tuzi.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);

	}

	@Override
	public void resize(int width, int height) {
		// The stage exists only after show(), so a resize before that is ignored.
		if (stage != null)
			stage.getViewport().update(width, height, true);
	}

	@Override
	public void show() {
		getAssertManagerResoure();
		// All layout uses 1920x1080 virtual units, which the viewport stretches to the window.
		stage = new Stage(new StretchViewport(1920, 1080));
		stage.addActor(loadingGroup);
		inputMul = new InputMultiplexer(stage) {
			@Override
			public boolean keyDown(int keycode) {
				return super.keyDown(keycode);
			}

			@Override
			public boolean keyUp(int keycode) {
				// Keycode 4 on release returns to SecondMenu, and the key is still passed on to
				// the stage.
				if (4 == keycode) {
					game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
				}
				return super.keyUp(keycode);
			}

			@Override
			public boolean touchDragged(int screenX, int screenY, int pointer) {

				return super.touchDragged(screenX, screenY, pointer);
			}

			@Override
			public boolean touchDown(int screenX, int screenY, int pointer, int button) {
				// touches on the back button only go to the stage
				if (back != null && (screenX*1920f) / Gdx.graphics.getWidth() > back.getX()
						&& (screenX*1920f) / Gdx.graphics.getWidth() < back.getX() + back.getWidth()) {
					// Screen y grows downward, so it is scaled and flipped. On a 960x540 window, a
					// tap at (40, 30) maps to (80, 1020), which falls inside back's 8..151 by
					// 929..1072 box and skips the quiz trigger.
					if (1080 - (screenY*1080f) / Gdx.graphics.getHeight() > back.getY()
							&& 1080 - (screenY*1080f) / Gdx.graphics.getHeight() < back.getY() + back.getHeight()) {
						return super.touchDown(screenX, screenY, pointer, button);
					}
				}
				// Any other tap anywhere starts the quiz once the intro has enabled touch; back is
				// null before the build, so early taps reach only this check.
				if (ENABLE_TOUCH) {
					mainGame.playSoundClick();
					click.setVisible(false);
					RengShengMu(ShengMuIndex);
				}

				// The tap is still passed to the stage, so scene2d listeners on the touched actor
				// also run.
				return super.touchDown(screenX, screenY, pointer, button);
			}
		};

	}

	@Override
	public void dispose() {
		if (stage != null) {
			stage.dispose();
		}

	}

	@Override
	public InputProcessor getInputProcessor() {
		// Null until show() has created the multiplexer.
		return inputMul;
	}
}
