/*
 * A libGDX screen for a drag-and-drop shape game built on a 1920x1080 stretched stage, showing a
 * loading group until the game reports a resource state of -1. After that, the first render builds
 * all actors once. ShapeShow then reveals ten shapes one by one, and ChuTi asks a series of
 * questions, each advancing TiMu_INDEX and showing the matching target image in shapedc. When a
 * dragged shape is released, checkCollision accepts it only if it is the current target and its
 * bounds contain the stage point (1112, 194). An accepted drop plays the box and particle effects,
 * then either asks the next question or, after the tenth, slides in jiangbeiGroup with a frame
 * picked from DaTiScore. Drops are handled through the shared fields TiMu_INDEX, IfSeleceWrong,
 * DaTiScore and the drag origin.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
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

public class FindShapeScreen extends AbstractBaseScreen {
	private Stage stage;
	Image findshape_bg, back, soundon, soundoff;
	Image[] shape;
	//当前题目序号
	private int TiMu_INDEX = 0;
	/**
	 * checkCollision overwrites this on every release: true when the released actor is
	 * shape[TiMu_INDEX-1].
	 */
	boolean Select_Correct = false;
	AnimActor Actor_guangxian;
	Group jiangbeiGroup;
	Image jb_bg, jb_exit, jb_home;
	/**
	 * Counts questions finished without any failed release first, so a full round gives 0 to 10;
	 * restarGame sets it back to 0.
	 */
	private int DaTiScore = 0;

	/**
	 * Set by any failed release and cleared by ChuTi at the start of each question, so one miss
	 * stops that question from adding to DaTiScore.
	 */
	private boolean IfSeleceWrong = false;

	/**
	 * Stage coordinates of the previous drag event, shared by all shapes because only pointer 0
	 * can drag.
	 */
	private float lastStageX, lastStageY;
	InputMultiplexer inputMul;

	MultiImgActor jiangbeiActor;

	private MainGame mainGame;


	public FindShapeScreen(AbstractBaseGame main) {
		super(main);
		mainGame = (MainGame) main;
	}


	SpriteBatch batch;
	ParticleEffect effect;
	/**
	 * Particle position in window pixels rather than stage units, because the effect is drawn with
	 * its own SpriteBatch; render applies it every frame.
	 */
	float Position_X, Position_Y;

	private float deltaSum;
	/**
	 * 1 counts time, 2 lets the effect finish, and 3 is idle; checkCollision puts it back to 1
	 * when it restarts the effect.
	 */
	private int state = 1;

	/**
	 * At 60 fps (dt about 0.0167) state 1 lasts about 30 frames before reaching 0.5 s, and state 2
	 * is handled in the same call. allowCompletion lets continuous emitters run out, so isComplete
	 * eventually turns true, which stops drawing in render and allows the next reset.
	 */
	void updateState(float dt)
	{

		if(state == 1){
			deltaSum += dt;
			if(deltaSum >= 0.5f)
				state = 2;
		}
		if(state == 2){
			effect.allowCompletion();
			state = 3;
		}

	}

	/**
	 * 0 until initResource has built the stage, then 1; this keeps the build to one run and gates
	 * hiding the hand hint in render.
	 */
	private int resource_state = 0;

	private Image img_hand;

    /**
     * Runs every frame from render but only works while resource_state is 0 and
     * getGenResouceState() returns -1. Positions are in 1920x1080 stage units, for example back at
     * x=8, y=1080-height-8 in the top-left corner.
     */
    private void initResource() {
		if (resource_state == 0 && getGame().getGenResouceState() == -1) {
			loadingGroup.setVisible(false);
			findshape_bg = new Image(Assets.instance.assetgetFindShapeSource.findshape_bg);
			findshape_bg.setPosition(0, 0);
			back = new Image(Assets.instance.assetgetMainScreeSource.back);
			back.setPosition(8, 1080 - back.getHeight() - 8);
			soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
			soundon.setPosition(1920 - soundon.getWidth() - 8, 1080 - soundon.getHeight() - 8);
			soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
			soundoff.setPosition(1920 - soundoff.getWidth() - 8, 1080 - soundoff.getHeight() - 8);

			// The placements below and ShapeShow index shape 0 to 9 directly, so zhaoshape must
			// hold at least ten regions.
			shape = new Image[Assets.instance.assetgetFindShapeSource.zhaoshape.length];
			for (int index = 0; index < Assets.instance.assetgetFindShapeSource.zhaoshape.length; index++) {
				shape[index] = new Image(Assets.instance.assetgetFindShapeSource.zhaoshape[index]);

			}
			// These home positions are repeated in restarGame and checkCollision, which snaps a
			// wrong drop back to them; all three places must change together.
			shape[0].setPosition(1399, 410);
			shape[1].setPosition(1223, 319);
			shape[2].setPosition(718, 772);
			shape[3].setPosition(1218, 725);
			shape[4].setPosition(452, 472);
			shape[5].setPosition(728, 215);
			shape[6].setPosition(764, 370);
			shape[7].setPosition(292, 492);
			shape[8].setPosition(1081, 722);
			shape[9].setPosition(362, 221);

			// 0.2 s per frame in NORMAL mode; it is sized from its first frame because AnimActor
			// is given no size otherwise.
			box = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFindShapeSource.box, Animation.PlayMode.NORMAL));
			box.setSize(Assets.instance.assetgetFindShapeSource.box.get(0).getRegionWidth(), Assets.instance.assetgetFindShapeSource.box.get(0).getRegionHeight());
			box.setPosition(956, 24);

			shapedc = new MultiImgActor(Assets.instance.assetgetFindShapeSource.shapepc);
			shapedc.setOrigin(shapedc.getWidth() / 2, shapedc.getHeight() / 2);
			shapedc.setScale(0.5f);
			// Centres shapedc horizontally on box, with its centre a quarter of the way up box;
			// the 0.5 scale is taken around the origin set above.
			shapedc.setPosition(box.getX() + box.getWidth() / 2 - shapedc.getWidth() / 2, box.getY() + box.getHeight() / 4 - shapedc.getHeight() / 2);

			jb_bg = new Image(Assets.instance.assetgetFindShapeSource.jb_bg);
			jb_bg.setPosition(0, 0);
			Actor_guangxian = new AnimActor(
					new Animation(0.2f, Assets.instance.assetgetFindShapeSource.guangxian, Animation.PlayMode.LOOP));
			Actor_guangxian.setSize(
					Assets.instance.assetgetFindShapeSource.guangxian.get(0).getRegionWidth(),
					Assets.instance.assetgetFindShapeSource.guangxian.get(0).getRegionHeight());
			Actor_guangxian.setPosition(960 - Actor_guangxian.getWidth() / 2, 540 - Actor_guangxian.getHeight() / 2);
			jiangbeiActor = new MultiImgActor(Assets.instance.assetgetFindShapeSource.jiangbei);
			jiangbeiActor.setPosition(960 - jiangbeiActor.getWidth() / 2, 540 - jiangbeiActor.getHeight() / 2);
			jb_exit = new Image(Assets.instance.assetgetFindShapeSource.jb_exit);
			// jb_exit sits just left of jiangbeiActor and jb_home just right of it, both
			// vertically centred on its bottom edge.
			jb_exit.setPosition(jiangbeiActor.getX() - jb_exit.getWidth(), jiangbeiActor.getY() - jb_exit.getHeight() / 2);

			jb_home = new Image(Assets.instance.assetgetFindShapeSource.jb_home);
			jb_home.setPosition(jiangbeiActor.getX() + jiangbeiActor.getWidth(), jiangbeiActor.getY() - jb_home.getHeight() / 2);

			jiangbeiGroup = new Group();
			jiangbeiGroup.addActor(jb_bg);
			jiangbeiGroup.addActor(Actor_guangxian);
			jiangbeiGroup.addActor(jiangbeiActor);
			jiangbeiGroup.addActor(jb_exit);
			jiangbeiGroup.addActor(jb_home);
			// Started now so both animations are already running when jiangbeiGroup is shown.
			Actor_guangxian.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
			jiangbeiActor.play(0);
			img_hand = new Image(Assets.instance.assetgetFindShapeSource.gesture);

			// Insertion order is draw order: background, buttons, box, shapedc, jiangbeiGroup and
			// the hand. The shapes are added afterwards, so they draw above all of these until
			// toFront is called.
			stage.addActor(findshape_bg);
			stage.addActor(back);
			stage.addActor(soundon);
			stage.addActor(soundoff);
			stage.addActor(box);
			stage.addActor(shapedc);
			stage.addActor(jiangbeiGroup);
			jiangbeiGroup.setVisible(false);
			stage.addActor(img_hand);
			img_hand.setVisible(false);

			shapedc.play(0);
			box.setVisible(false);
			shapedc.setVisible(false);
			// Every shape gets the same dragListener and stays hidden until ShapeShow reveals it.
			for (int index = 0; index < Assets.instance.assetgetFindShapeSource.zhaoshape.length; index++) {
				stage.addActor(shape[index]);
				shape[index].setVisible(false);
				shape[index].addListener(dragListener);

			}

			back.addListener(listen);
			soundon.addListener(listen);
			soundoff.addListener(listen);
			jb_exit.addListener(listen);
			jb_home.addListener(listen);


			// Both sound icons share one spot, so only the one matching the current music state is
			// visible and can be hit.
			if (mainGame.isBgMusicPlaying()){
				soundon.setVisible(true);
				soundoff.setVisible(false);
			}else {
				soundon.setVisible(false);
				soundoff.setVisible(true);
			}



			// Called last, after all listeners are attached, because its timed actions reach box,
			// shapedc and ChuTi.
			ShapeShow();


			resource_state = 1;
		}
	}

	@Override
	public void render(float pDelta) {


		// Any new touch hides the hand hint, but only once img_hand exists.
		if (Gdx.input.justTouched()) {
			if(resource_state == 1){
				img_hand.setVisible(false);
			}
		}

		initResource();
		Gdx.gl.glClearColor(0.75f, 1, 0.98f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		updateState(pDelta);
		// The stage is drawn before the particle batch, so the effect appears on top of every
		// actor, including jiangbeiGroup.
		stage.act();
		stage.draw();
		effect.setPosition(Position_X, Position_Y);

		batch.begin();
		// Once the effect completes it is no longer drawn, until checkCollision resets it.
		if(!effect.isComplete())
		effect.draw(batch, pDelta);
		batch.end();
	}

	/**
	 * Shape i starts after 1 + 2i seconds (shape[0] at 1 s, shape[9] at 19 s). Each runs in
	 * parallel a reveal plus a 0.5 s grow to 1.1 and a 0.5 s shrink, and the sound
	 * shapemediaplay(i, 1).
	 */
	private void ShapeShow() {
		shape[0].addAction(Actions.delay(1, Actions.parallel(Actions.sequence
				(Actions.run(new Runnable() {
					@Override
					public void run() {
						shape[0].setVisible(true);
					}
				}),
				Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f)),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						getGame().customMediaPlay.shapemediaplay(0, 1);
					}
				}
				))));
		shape[1].addAction(Actions.delay(3, Actions.parallel(Actions.sequence
				(Actions.run(new Runnable() {
					@Override
					public void run() {
						shape[1].setVisible(true);
					}
				}),
				Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f)),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						getGame().customMediaPlay.shapemediaplay(1, 1);
					}
				}
				))));
		shape[2].addAction(Actions.delay(5, Actions.parallel(Actions.sequence
				(Actions.run(new Runnable() {
					@Override
					public void run() {
						shape[2].setVisible(true);

					}
				}),
				Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f)),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						getGame().customMediaPlay.shapemediaplay(2, 1);
					}
				}
				))));
		shape[3].addAction(Actions.delay(7, Actions.parallel(Actions.sequence
				(Actions.run(new Runnable() {
					@Override
					public void run() {
						shape[3].setVisible(true);
					}
				}),
				Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f)),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						getGame().customMediaPlay.shapemediaplay(3, 1);
					}
				}
				))));
		shape[4].addAction(Actions.delay(9, Actions.parallel(Actions.sequence
				(Actions.run(new Runnable() {
					@Override
					public void run() {
						shape[4].setVisible(true);
					}
				}),
				Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f)),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						getGame().customMediaPlay.shapemediaplay(4, 1);
					}
				}
				))));
		shape[5].addAction(Actions.delay(11, Actions.parallel(Actions.sequence
				(Actions.run(new Runnable() {
					@Override
					public void run() {
						shape[5].setVisible(true);
					}
				}),
				Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f)),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						getGame().customMediaPlay.shapemediaplay(5, 1);
					}
				}
				))));
		shape[6].addAction(Actions.delay(13, Actions.parallel(Actions.sequence
				(Actions.run(new Runnable() {
					@Override
					public void run() {
						shape[6].setVisible(true);
					}
				}),
				Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f)),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						getGame().customMediaPlay.shapemediaplay(6, 1);
					}
				}
				))));
		shape[7].addAction(Actions.delay(15, Actions.parallel(Actions.sequence
				(Actions.run(new Runnable() {
					@Override
					public void run() {
						shape[7].setVisible(true);
					}
				}),
				Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f)),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						getGame().customMediaPlay.shapemediaplay(7, 1);
					}
				}
				))));
		shape[8].addAction(Actions.delay(17, Actions.parallel(Actions.sequence
				(Actions.run(new Runnable() {
					@Override
					public void run() {
						shape[8].setVisible(true);
					}
				}),
				Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f)),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						getGame().customMediaPlay.shapemediaplay(8, 1);
					}
				}
				))));
		// The extra delay(1) runs in parallel inside shape[9]'s action, so box, shapedc and the
		// first question appear 20 s after ShapeShow is called.
		shape[9].addAction(Actions.delay(19, Actions.parallel(Actions.sequence
				(Actions.run(new Runnable() {
					@Override
					public void run() {
						shape[9].setVisible(true);
					}
				}),
				Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f)),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						getGame().customMediaPlay.shapemediaplay(9, 1);
					}
				}),

				Actions.delay(1, Actions.run(new Runnable() {
					@Override
					public void run() {
						box.setVisible(true);
						box.playAnim(ANIM_STATE.ANIM1,		ANIM_MODE.STAY_FIRST);
						shapedc.setVisible(true);
						ChuTi();
					}
				}))

		)));
	}

	/**
	 * Runs when jb_exit is released. TiMu_INDEX returns to 0, so drops are ignored until ShapeShow
	 * reaches ChuTi again about 20 s later.
	 */
	public void restarGame() {

		jiangbeiGroup.setVisible(false);
		TiMu_INDEX = 0;
		DaTiScore = 0;
		shape[0].setPosition(1399, 410);
		shape[1].setPosition(1223, 319);
		shape[2].setPosition(718, 772);
		shape[3].setPosition(1218, 725);
		shape[4].setPosition(452, 472);
		shape[5].setPosition(728, 215);
		shape[6].setPosition(764, 370);
		shape[7].setPosition(292, 492);
		shape[8].setPosition(1081, 722);
		shape[9].setPosition(362, 221);
		for (int index = 0; index < Assets.instance.assetgetFindShapeSource.zhaoshape.length; index++) {
			shape[index].setVisible(false);

		}
		shapedc.setVisible(false);
		ShapeShow();


	}

	/**
	 * The index is raised first, so the frame, the sound and the target all use TiMu_INDEX-1: the
	 * first call gives index 1, frame 0 and target shape[0].
	 */
	private void ChuTi() {
		TiMu_INDEX += 1;
		IfSeleceWrong = false;
		shapedc.play(TiMu_INDEX-1);
		shapedc.addAction(Actions.sequence
				(Actions.scaleBy(0.1f, 0.1f, 0.5f), Actions.scaleBy(-0.1f, -0.1f, 0.5f)));
		getGame().customMediaPlay.shapemediaplay(TiMu_INDEX-1, 1);

		// The static flag is checked and set here, so the prompt sound and hand appear only while
		// MainGame still reports false.
		if(!MainGame.getHandState5()){
			MainGame.setHandState5(true);
			mainGame.playSound(Assets.instance.assetgetFindShapeSource.aizhengliprompt);
			img_hand.setVisible(true);
			img_hand.toFront();
			// The hand's x is shape[0]'s centre and its top edge is at that centre's y. It then
			// loops forever, moving 300 down-left over 1 s and back over 0.5 s.
			img_hand.setPosition(shape[0].getX() + shape[0].getWidth() / 2, shape[0].getY() + shape[0].getHeight() / 2 - img_hand.getHeight());
			img_hand.addAction(Actions.forever(Actions.sequence(Actions.moveBy(-300, -300, 1), Actions.moveBy(300, 300, 0.5f))));
		}else{
			img_hand.setVisible(false);
		}
	}

    Image img_loading_bg, img_loading;
    AnimActor Actor_tuzi;
    Group loadingGroup;

    /**
     * Builds the loading group shown by show: the image sits 120 below the centre and the looping
     * animated actor 50 above it. initResource hides the group once real resources exist.
     */
    public void getAssertManagerResoure() {
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(960 - img_loading.getWidth() / 2, 540 - img_loading.getHeight() / 2 - 120);
        Actor_tuzi = new AnimActor(
                new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(
                Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),
                Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960 - Actor_tuzi.getWidth() / 2, 540 - Actor_tuzi.getHeight() / 2 + 50);
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);

        Actor_tuzi.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
    }

	/**
	 * loadingGroup must exist before the stage adds it. The effect loads star.p with its images
	 * from the same internal folder, and deltaSum is reset so the effect's timer restarts.
	 */
	@Override
	public void show() {
		deltaSum = 0;
		batch = new SpriteBatch();
		effect = new ParticleEffect();
		effect.load(Gdx.files.internal("date1/star.p"), Gdx.files.internal("date1/"));
        getAssertManagerResoure();
		stage = new Stage(new StretchViewport(1920, 1080));
		stage.addActor(loadingGroup);
		// The stage is the multiplexer's only processor; getInputProcessor hands it out. keyDown
		// and touchDragged only delegate.
		inputMul = new InputMultiplexer(stage) {

			@Override
			public boolean keyDown(int keycode) {
				return super.keyDown(keycode);
			}

			@Override
			public boolean keyUp(int keycode) {

				// 4 为返回键
				if (4 == keycode) {

					// The key is still passed on to the stage after the screen switch is
					// requested.
					game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
				}

				return super.keyUp(keycode);
			}

			@Override
			public boolean touchDragged(int screenX, int screenY, int pointer) {
				return super.touchDragged(screenX, screenY, pointer);
			}


		};
	}

	/**
	 * Shared by back, both sound icons, jb_exit and jb_home. touchDown returns true so touchUp is
	 * delivered, and it plays a click plus a 0.5 s up-and-down pulse on the target.
	 */
	InputListener listen = new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			mainGame.playSoundClick();
			SequenceAction sequenceAction = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f));
			event.getTarget().addAction(sequenceAction);
			return true;

		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

			// The branches compare the target by identity, so each button needs its own case here.
			if (event.getTarget() == back) {
				game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
			} else if (event.getTarget() == soundon || event.getTarget() == soundoff) {
				// Swapping visibility keeps the hit-testable icon matched to the new music state.
				if (mainGame.isBgMusicPlaying()){
					mainGame.stopBgMusic();
					soundon.setVisible(false);
					soundoff.setVisible(true);
				}else{
					mainGame.playBgMusic();
					soundon.setVisible(true);
					soundoff.setVisible(false);
				}
			} else if (event.getTarget() == jb_home) {

				game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
			} else if (event.getTarget() == jb_exit) {
				restarGame();
			}

		}
	};
	/**
	 * Moves a shape by the stage-space change between drag events, so the shape keeps its offset
	 * from the finger instead of jumping to it.
	 */
	DragListener dragListener = new DragListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// Only the first finger takes a shape and records the drag origin that touchDragged
			// reads. Other fingers get no drag or release events.
			if (pointer != 0) {
				return false;
			}
			lastStageX = event.getStageX();
			lastStageY = event.getStageY();
			// Brings the grabbed shape above the others while it is dragged.
			event.getTarget().toFront();
			return true;

		}

		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			super.touchDragged(event, x, y, pointer);
			float stageX = event.getStageX();
			float stageY = event.getStageY();
			event.getTarget().moveBy(stageX - lastStageX, stageY - lastStageY);
			lastStageX = stageX;
			lastStageY = stageY;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
			// TiMu_INDEX is 0 before the first ChuTi of a round, so releases then leave the shape
			// where it was dropped.
			if (TiMu_INDEX != 0)
				checkCollision(event);

		}
	};

	/**
	 * Decides whether a released shape is a correct drop, by identity match plus a strict bounds
	 * test on the point (1112, 194) using unscaled width and height. For example, x=1000 with
	 * width 200 passes horizontally because 1000 < 1112 < 1200. A failed release snaps the shape
	 * back to its home position from the table below.
	 */
	private void checkCollision(InputEvent event) {
		float x = 0, y = 0;

		if (event.getTarget() == shape[TiMu_INDEX-1]) {
			Select_Correct = true;

		} else {
			Select_Correct = false;
		}

		if (event.getTarget() == shape[0]) {
			x = 1399;
			y = 410;
		} else if (event.getTarget() == shape[1]) {
			x = 1223;
			y = 319;
		} else if (event.getTarget() == shape[2]) {
			x = 718;
			y = 772;
		} else if (event.getTarget() == shape[3]) {
			x = 1218;
			y = 725;
		} else if (event.getTarget() == shape[4]) {
			x = 452;
			y = 472;
		} else if (event.getTarget() == shape[5]) {
			x = 728;
			y = 215;
		} else if (event.getTarget() == shape[6]) {
			x = 764;
			y = 370;
		} else if (event.getTarget() == shape[7]) {
			x = 292;
			y = 492;
		} else if (event.getTarget() == shape[8]) {
			x = 1081;
			y = 722;
		} else if (event.getTarget() == shape[9]) {
			x = 362;
			y = 221;
		}


		if (1112 > event.getTarget().getX() &&
				1112 < event.getTarget().getX() + event.getTarget().getWidth() &&
				194 > event.getTarget().getY() &&
				194 < event.getTarget().getY() + event.getTarget().getHeight() &&
				Select_Correct == true
		) {
			event.getTarget().setVisible(false);
			// Converts stage units to window pixels for the particle batch: at 1280x720,
			// 1112*1280/1920 gives about 741.3 and 194*720/1080 gives about 129.3.
			Position_X = 1112f * Gdx.graphics.getWidth() / 1920f;
			Position_Y = 194f * Gdx.graphics.getHeight() / 1080f;

			// A drop made while the effect is still running does not restart it.
			if(effect.isComplete()){
				effect.reset();
				state = 1;
				deltaSum= 0;
			}

			mainGame.playSound(Assets.instance.assetgetFindShapeSource.sCompPass);
			// box plays once, then holds its last frame; a second later it either asks the next
			// question (box back to its first frame) or ends the round.
			box.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
				@Override
				public void animCallBack() {
					mainGame.playSound(Assets.instance.assetgetFindShapeSource.sbox);
					box.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.STAY_LAST);
					box.addAction(Actions.delay(1, Actions.run(new Runnable() {
								@Override
								public void run() {
									if (TiMu_INDEX == 10) {
										jiangbeiGroup.setPosition(0, 1080);
										jiangbeiGroup.setVisible(true);
										jiangbeiGroup.toFront();
										// The group starts at y=1080, above the stage, and slides
										// down 1080 over 0.5 s to cover it.
										jiangbeiGroup.addAction(Actions.moveBy(0, -1080, 0.5f));
										mainGame.playSound(Assets.instance.assetgetFindShapeSource.sjiangbei);
										// Scores of 8 to 10 show frame 0, 5 to 7 frame 1, and
										// below 5 frame 2.
										if (DaTiScore >= 8) {
                                            jiangbeiActor.play(0);
                                        } else if (DaTiScore >= 5) {
                                            jiangbeiActor.play(1);
                                        } else {
                                            jiangbeiActor.play(2);
                                        }
									} else {
										ChuTi();
										box.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.STAY_FIRST);
									}
								}
							}

					)));
				}
			});
			// This runs at release, before the box callback, so the tenth question's point is
			// already counted when the final score is read.
			if (IfSeleceWrong==false) {
				DaTiScore += 1;
			}
		} else {
			// Moving by (home minus current) returns the shape home: released at (900, 300) with
			// home (1399, 410), it moves by (499, 110).
			event.getTarget().moveBy(x - event.getTarget().getX(), y - event.getTarget().getY());

			mainGame.playSound(Assets.instance.assetgetFindShapeSource.sCompFaile);
			IfSeleceWrong = true;
		}
	}

	/**
	 * Drop target animation; the bounds test uses the fixed point (1112, 194), not this actor's
	 * bounds.
	 */
	AnimActor box;

	/**
	 * Shows the image for the current question; ChuTi selects frame TiMu_INDEX-1.
	 */
	MultiImgActor shapedc;

	@Override
	public void resize(int arg0, int arg1) {
		// stage is null until show runs; true recentres the camera on the 1920x1080 virtual area.
		if (stage != null)
			stage.getViewport().update(arg0, arg1, true);
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void dispose() {
		// Each field is created in show, so the null checks cover disposal before show.
		if (stage != null)
			stage.dispose();
		if (batch != null)
			batch.dispose();
		if (effect != null)
			effect.dispose();
	}

	@Override
	public InputProcessor getInputProcessor() {
		// Built in show, so this is null until show has run.
		return inputMul;
	}


}
