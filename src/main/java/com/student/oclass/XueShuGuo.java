/*
 * A screen that shows a loading group until the game reports a resource state of -1, then builds a
 * 1920x1080 stretched stage with 18 shuguo AnimActors in a 3x6 grid, back and sound buttons, and a
 * hidden gamepassGroup. The actors are revealed one at a time by chained actions. A fingerpress
 * hint then visits three of them, and only after that are the tap listeners attached. Each tap
 * plays the actor's second animation, a sound and indexed media. Once every actor has been tapped
 * at least once, GameOver shows the pass group and returns to SecondMenu. show must run before
 * render, because render relies on stage and loadingGroup; input reaches the stage through
 * inputMul.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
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
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class XueShuGuo extends AbstractBaseScreen {

	/**
	 * The same object as the inherited game, cast once so the MainGame sound, music and media
	 * calls are reachable.
	 */
	private MainGame mainGame;
	
	AnimActor Actor_tuzi;
	Image img_loading_bg;
	Image img_loading;
	Group loadingGroup;

	private Stage stage;
	Image xueshuguo_bg;
	Image back;
	
	private Image stage_bg;
	private Image challengeailure;
	 
	private Image translucent_bg;
	
	AnimActor tigerjump;
	AnimActor fireworks;
	AnimActor lighteffect;
	AnimActor fingerpress;
	
	Image soundon;
	Image soundoff;
	/**
	 * Indexes 0-5 form the top row, 6-11 the middle row and 12-17 the bottom row. Each actor
	 * starts ANIM1 when revealed and ANIM2 when tapped.
	 */
	AnimActor shuguo[];
	Group gamepassGroup;
	
	/**
	 * The next actor to reveal; ShowShuGuo advances it, and reaching 18 ends the reveal phase.
	 */
	private int ShuGuoIndex = 0;
	/**
	 * Counts distinct actors tapped at least once; Count stops a repeat tap on the same actor from
	 * counting twice.
	 */
	private int hasClickShuGuoNum = 0;
	/**
	 * Stays null until the hint sequence ends. It is created in the same runnable that attaches
	 * shuguolisten, so the listener never reads it as null.
	 */
	private int Count[];
	
	InputMultiplexer inputMul;
	/**
	 * 0 until initResource has built the scene, then 1, so the build runs once even though render
	 * calls initResource every frame.
	 */
	private int state = 0;

    public XueShuGuo(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame)game;
    }
	
    /*
     * 相关点击事件
     */
	InputListener listen = new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			mainGame.playSoundClick();
			SequenceAction sequence = null;
			sequence = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f)); 
			event.getTarget().addAction(sequence);
			return true;
		}	

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {	
			if (event.getTarget() == back) {
				game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
			}else if(event.getTarget() == soundon||event.getTarget() == soundoff) {
				if (mainGame.isBgMusicPlaying()) {
					mainGame.stopBgMusic();
					soundon.setVisible(false);
					soundoff.setVisible(true);
				} else {
					mainGame.playBgMusic();
					soundon.setVisible(true);
					soundoff.setVisible(false);
				}	
			}
		}
	};
	
	/**
	 * touchDown only returns true to claim the touch; all the work happens in touchUp.
	 */
	InputListener shuguolisten = new InputListener()
	{
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer,
				int button) {
			return true;
		}
		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			// A linear search recovers the tapped actor's index, which also selects the clip
			// passed to shuguomediaplay.
			for (int i = 0; i < 18; i++) {
				if (shuguo[i] == event.getTarget()) {
					// Brought to the front so the actor, enlarged to scale 2, draws over its
					// neighbours.
					shuguo[i].toFront();
					shuguo[i].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					mainGame.playSound(Assets.instance.assetgetXueShuGuoSource.sbigger);
					mainGame.customMediaPlay.shuguomediaplay(i);
					// Scaling and rotation pivot on the bottom-centre origin set in initResource,
					// so the actor's base stays put while it grows and sways.
					shuguo[i].addAction(Actions.sequence(
							Actions.parallel(
									Actions.scaleTo(2.0f, 2.0f, 1.0f), 
									Actions.sequence(
											Actions.rotateBy(15.0f, 0.2f), 
											Actions.rotateBy(-30.0f, 0.2f), 
											Actions.rotateBy(30.0f, 0.2f), 
											Actions.rotateBy(-30.0f, 0.2f), 
											Actions.rotateBy(15.0f, 0.2f))),
						 Actions.scaleTo(1, 1, 1.0f)));
					// A repeat tap replays the animation, sound and media but skips the counting
					// below.
					if (Count[i] == 0) {
						Count[i] = 1;
						hasClickShuGuoNum++;
						// The tap that completes all 18 fruits schedules GameOver 3s later, once.
						// The animation above lasts 2s: 1s growing while rotating 15, -30, 30, -30,
						// 15 degrees, then 1s shrinking back. The rotations add up to 0, so the
						// fruit ends upright before the pass screen appears.
						if (hasClickShuGuoNum >= 18) {
							// The delay runs on the tapped actor, so stage.act drives it like any
							// other action on that actor.
							shuguo[i].addAction(Actions.delay(3.0f,Actions.run(new Runnable() {
								@Override
								public void run() {
									GameOver();
								}
							})));
						}
					}
				}
			}	
		}
	};
	
	/**
	 * Shows the pass result on top of everything and hides challengeailure, so only the success
	 * visuals remain. tigerjump gets the same first-frame size and centred position that
	 * initResource gave it. The 6s delay on gamepassGroup then switches to SecondMenu.
	 */
	private void GameOver() {
		gamepassGroup.setVisible(true);
		gamepassGroup.toFront();
		challengeailure.setVisible(false);
		lighteffect.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);  
		tigerjump.setSize(Assets.instance.assetgetXueShuGuoSource.tigerjump.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.tigerjump.get(0).getRegionHeight());
		tigerjump.setPosition(stage_bg.getX() + stage_bg.getWidth()/2 - tigerjump.getWidth()/2, stage_bg.getY() + stage_bg.getHeight()/2);
		tigerjump.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP); 
		fireworks.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP); 
		mainGame.playSound(Assets.instance.assetgetXueShuGuoSource.slihua);
		gamepassGroup.addAction(Actions.delay(6.0f,Actions.run(new Runnable() {
			@Override
			public void run() {
				game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));	
			}
		})));
	}
	
	/*
	 * 依次显示树果的动作，全部显示后演示点击并启用点击
	 */
	private void ShowShuGuo(final AnimActor sg) {	
		// For each actor: wait 0.1s, start ANIM1 and shrink to 0.3, grow back to 1.0 over 0.2s
		// while the sound plays once, then advance the index and recurse on the next actor. About
		// 0.3s per actor gives roughly 5.4s for all 18, on top of the 1s start delay in
		// initResource.
		sg.addAction(Actions.delay(0.1f,Actions.sequence(
				Actions.run(new Runnable(){	
					@Override
					public void run() {
						sg.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP); 	
						sg.setScale(0.3f);	
					}
				}),
				Actions.parallel(
							Actions.scaleTo(1.0f, 1.0f, 0.2f),
							Actions.run(new Runnable(){	
								@Override
								public void run() {
									mainGame.playSound(Assets.instance.assetgetXueShuGuoSource.sturnup);
								}
					})),
				Actions.run(new Runnable(){
					@Override
					public void run() {
						// Recursing from the last step, rather than looping, reveals the actors
						// strictly one after another.
						ShuGuoIndex++;	
						if (ShuGuoIndex >= 18) {
							// The hint is centred on shuguo[2] horizontally and sits 2/3 of its
							// own height below that actor's centre. The three delayed actions
							// below are all added now and run side by side, so they fire 1s, 2s
							// and 3s from this moment, not one after another: move to shuguo[9],
							// move to shuguo[14], then hide.
							fingerpress.setPosition(shuguo[2].getX() + shuguo[2].getWidth()/2 - fingerpress.getWidth()/2, shuguo[2].getY() + shuguo[2].getHeight()/2 - fingerpress.getHeight()*2/3);
							fingerpress.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
							fingerpress.addAction(Actions.delay(1.0f,Actions.run(new Runnable() {
								@Override
								public void run() {
									fingerpress.setPosition(shuguo[9].getX() + shuguo[9].getWidth()/2 - fingerpress.getWidth()/2, shuguo[9].getY() + shuguo[9].getHeight()/2 - fingerpress.getHeight()*2/3);	
								}
							})));
							fingerpress.addAction(Actions.delay(2.0f,Actions.run(new Runnable() {
								@Override
								public void run() {
									fingerpress.setPosition(shuguo[14].getX() + shuguo[14].getWidth()/2 - fingerpress.getWidth()/2, shuguo[14].getY() + shuguo[14].getHeight()/2 - fingerpress.getHeight()*2/3);	
								}
							})));
							fingerpress.addAction(Actions.delay(3.0f,Actions.run(new Runnable() {
								@Override
								public void run() {
									fingerpress.setVisible(false);
									// Listeners are attached only here, so taps during the reveal
									// and the hint do nothing.
									for (int i = 0; i < 18; i++) {
										shuguo[i].addListener(shuguolisten);
									}
									Count = new int[18];
									for (int i = 0; i < 18; i++) {
										Count[i] = 0;
									}
								}
							})));
						}
						else ShowShuGuo(shuguo[ShuGuoIndex]);		
					}
				}))));
	}

	/*
	 * 初始化资源
	 */
	private void initResource() {
		// Runs every frame from render but builds only while state is 0 and the game reports a
		// resource state of -1; until then loadingGroup stays the only content.
		if (state == 0 && getGame().getGenResouceState() == -1) {
			loadingGroup.setVisible(false);	
			xueshuguo_bg = new Image(Assets.instance.assetgetXueShuGuoSource.xueshuguo_bg);
			xueshuguo_bg.setPosition(0, 0);	

			back = new Image(Assets.instance.assetgetMainScreeSource.back);
			// Top-left corner with an 8px margin, in the 1080-high world.
			back.setPosition(8, 1080 - back.getHeight() - 8);	

			soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
			// soundon and soundoff share the top-right spot; the visibility set below decides
			// which one shows.
			soundon.setPosition(1920 - soundon.getWidth()- 8, 1080 - soundon.getHeight() - 8);	

			soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
			soundoff.setPosition(1920 - soundoff.getWidth() - 8, 1080 - soundoff.getHeight() - 8);	
			
			shuguo = new AnimActor[18];
			
			// Each actor pairs its x1 and x2 frame lists as ANIM1 and ANIM2, with 1.0s per frame,
			// and takes its size from the first frame of ANIM1.
			shuguo[0] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.a1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.a2, PlayMode.LOOP));
			shuguo[0].setSize(Assets.instance.assetgetXueShuGuoSource.a1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.a1.get(0).getRegionHeight());
			
			shuguo[1] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.b1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.b2, PlayMode.LOOP));
			shuguo[1].setSize(Assets.instance.assetgetXueShuGuoSource.b1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.b1.get(0).getRegionHeight());
			
			shuguo[2] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.c1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.c2, PlayMode.LOOP));
			shuguo[2].setSize(Assets.instance.assetgetXueShuGuoSource.c1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.c1.get(0).getRegionHeight());
			
			shuguo[3] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.d1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.d2, PlayMode.LOOP));
			shuguo[3].setSize(Assets.instance.assetgetXueShuGuoSource.d1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.d1.get(0).getRegionHeight());
			
			shuguo[4] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.e1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.e2, PlayMode.LOOP));
			shuguo[4].setSize(Assets.instance.assetgetXueShuGuoSource.e1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.e1.get(0).getRegionHeight());
			
			shuguo[5] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.f1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.f2, PlayMode.LOOP));
			shuguo[5].setSize(Assets.instance.assetgetXueShuGuoSource.f1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.f1.get(0).getRegionHeight());
			
			shuguo[6] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.g1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.g2, PlayMode.LOOP));
			shuguo[6].setSize(Assets.instance.assetgetXueShuGuoSource.g1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.g1.get(0).getRegionHeight());
			
			shuguo[7] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.h1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.h2, PlayMode.LOOP));
			shuguo[7].setSize(Assets.instance.assetgetXueShuGuoSource.h1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.h1.get(0).getRegionHeight());
			
			shuguo[8] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.i1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.i2, PlayMode.LOOP));
			shuguo[8].setSize(Assets.instance.assetgetXueShuGuoSource.i1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.i1.get(0).getRegionHeight());
			
			shuguo[9] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.j1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.j2, PlayMode.LOOP));
			shuguo[9].setSize(Assets.instance.assetgetXueShuGuoSource.j1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.j1.get(0).getRegionHeight());
			
			shuguo[10] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.k1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.k2, PlayMode.LOOP));
			shuguo[10].setSize(Assets.instance.assetgetXueShuGuoSource.k1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.k1.get(0).getRegionHeight());
			
			shuguo[11] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.l1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.l2, PlayMode.LOOP));
			shuguo[11].setSize(Assets.instance.assetgetXueShuGuoSource.l1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.l1.get(0).getRegionHeight());
			
			shuguo[12] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.m1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.m2, PlayMode.LOOP));
			shuguo[12].setSize(Assets.instance.assetgetXueShuGuoSource.m1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.m1.get(0).getRegionHeight());
			
			shuguo[13] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.n1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.n2, PlayMode.LOOP));
			shuguo[13].setSize(Assets.instance.assetgetXueShuGuoSource.n1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.n1.get(0).getRegionHeight());
			
			shuguo[14] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.o1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.o2, PlayMode.LOOP));
			shuguo[14].setSize(Assets.instance.assetgetXueShuGuoSource.o1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.o1.get(0).getRegionHeight());
			
			shuguo[15] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.p1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.p2, PlayMode.LOOP));
			shuguo[15].setSize(Assets.instance.assetgetXueShuGuoSource.p1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.p1.get(0).getRegionHeight());
			
			shuguo[16] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.q1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.q2, PlayMode.LOOP));
			shuguo[16].setSize(Assets.instance.assetgetXueShuGuoSource.q1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.q1.get(0).getRegionHeight());
			
			shuguo[17] = new AnimActor(
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.r1, PlayMode.LOOP),
					new Animation(1.0f, Assets.instance.assetgetXueShuGuoSource.r2, PlayMode.LOOP));
			shuguo[17].setSize(Assets.instance.assetgetXueShuGuoSource.r1.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.r1.get(0).getRegionHeight());
			
			// Top row centres at x 474, 703, 933, 1136, 1343 and 1531, y 690. Subtracting half the
			// width and height turns a centre into the lower-left position.
			shuguo[0].setPosition(474 - shuguo[0].getWidth()/2, 690 - shuguo[0].getHeight()/2);
			shuguo[1].setPosition(703 - shuguo[1].getWidth()/2, 690 - shuguo[1].getHeight()/2);
			shuguo[2].setPosition(933 - shuguo[2].getWidth()/2, 690 - shuguo[2].getHeight()/2);
			shuguo[3].setPosition(1136 - shuguo[3].getWidth()/2, 690 - shuguo[3].getHeight()/2);
			shuguo[4].setPosition(1343 - shuguo[4].getWidth()/2, 690 - shuguo[4].getHeight()/2);
			shuguo[5].setPosition(1531 - shuguo[5].getWidth()/2, 690 - shuguo[5].getHeight()/2);
					
			// The middle and bottom rows use the half-size of the top-row actor in the same
			// column. So shuguo[6] gets exactly shuguo[0]'s x and a y 200 lower, and each column
			// shares one left edge.
			shuguo[6].setPosition(474 - shuguo[0].getWidth()/2, 490 - shuguo[0].getHeight()/2);
			shuguo[7].setPosition(703 - shuguo[1].getWidth()/2, 490 - shuguo[1].getHeight()/2);
			shuguo[8].setPosition(933 - shuguo[2].getWidth()/2, 490 - shuguo[2].getHeight()/2);
			shuguo[9].setPosition(1136 - shuguo[3].getWidth()/2, 490 - shuguo[3].getHeight()/2);
			shuguo[10].setPosition(1343 - shuguo[4].getWidth()/2, 490 - shuguo[4].getHeight()/2);
			shuguo[11].setPosition(1531 - shuguo[5].getWidth()/2, 490 - shuguo[5].getHeight()/2);
					
			shuguo[12].setPosition(474 - shuguo[0].getWidth()/2, 290 - shuguo[0].getHeight()/2);
			shuguo[13].setPosition(703 - shuguo[1].getWidth()/2, 290 - shuguo[1].getHeight()/2);
			shuguo[14].setPosition(933 - shuguo[2].getWidth()/2, 290 - shuguo[2].getHeight()/2);
			shuguo[15].setPosition(1136 - shuguo[3].getWidth()/2, 290 - shuguo[3].getHeight()/2);
			shuguo[16].setPosition(1343 - shuguo[4].getWidth()/2, 290 - shuguo[4].getHeight()/2);
			shuguo[17].setPosition(1531 - shuguo[5].getWidth()/2, 290 - shuguo[5].getHeight()/2);
			
			// The order of addition is the draw order: background, buttons, actors, fingerpress,
			// and last gamepassGroup, so the pass screen covers everything.
			stage.addActor(xueshuguo_bg);		
			stage.addActor(back);
			stage.addActor(soundon);
			stage.addActor(soundoff);
			
			for (int i = 0; i < 18; i++) {		
				stage.addActor(shuguo[i]);
				// A bottom-centre origin is the pivot for the tap animation's scaling and
				// rotation.
				shuguo[i].setOrigin(shuguo[i].getWidth()/2, 0);
			}
			
			// Added after the actors so the hint draws over them; its position is set only when
			// the hint starts.
			fingerpress = new AnimActor(new Animation(0.20f, Assets.instance.assetgetXueShuGuoSource.fingerpress, PlayMode.LOOP));  
			fingerpress.setSize(Assets.instance.assetgetXueShuGuoSource.fingerpress.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.fingerpress.get(0).getRegionHeight());
			stage.addActor(fingerpress);
			
			translucent_bg = new Image(Assets.instance.assetgetXueShuGuoSource.translucent_bg);
			translucent_bg.setPosition(0, 0);
			
			stage_bg = new Image(Assets.instance.assetgetXueShuGuoSource.stage_bg);
			// Centred horizontally with its bottom at y 180; the effect and the tiger below are
			// placed relative to it.
			stage_bg.setPosition(960 - stage_bg.getWidth()/2, 180);
			 
			lighteffect = new AnimActor(new Animation(0.20f, Assets.instance.assetgetXueShuGuoSource.lighteffect, PlayMode.LOOP));  
			lighteffect.setSize(Assets.instance.assetgetXueShuGuoSource.lighteffect.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.lighteffect.get(0).getRegionHeight());
			// Centred on stage_bg horizontally, one fifth of its height up.
			lighteffect.setPosition(stage_bg.getX() + stage_bg.getWidth()/2 - lighteffect.getWidth()/2, stage_bg.getY() + stage_bg.getHeight()/5);
			
			// tigertears is loaded as ANIM2, but only ANIM1 is played here.
			tigerjump = new AnimActor(
					new Animation(0.20f, Assets.instance.assetgetXueShuGuoSource.tigerjump, PlayMode.LOOP),
					new Animation(0.20f, Assets.instance.assetgetXueShuGuoSource.tigertears, PlayMode.LOOP));
			tigerjump.setSize(Assets.instance.assetgetXueShuGuoSource.tigerjump.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.tigerjump.get(0).getRegionHeight());
			tigerjump.setPosition(stage_bg.getX() + stage_bg.getWidth()/2 - tigerjump.getWidth()/2, stage_bg.getY() + stage_bg.getHeight()/2);	
			
			fireworks = new AnimActor(new Animation(0.20f, Assets.instance.assetgetXueShuGuoSource.fireworks, PlayMode.LOOP));  
			fireworks.setSize(Assets.instance.assetgetXueShuGuoSource.fireworks.get(0).getRegionWidth(), Assets.instance.assetgetXueShuGuoSource.fireworks.get(0).getRegionHeight());
			// Top-left, 60px from the left edge and 30px below the top.
			fireworks.setPosition(60, 1080 - fireworks.getHeight() - 30);
			
			challengeailure = new Image(Assets.instance.assetgetXueShuGuoSource.challengeailure);
			challengeailure.setPosition(960 - challengeailure.getWidth()/2, 1080 - challengeailure.getHeight());
			
			// Children draw in this order, so translucent_bg lies beneath the pass visuals. The
			// group stays hidden until GameOver.
			gamepassGroup = new Group();
			gamepassGroup.addActor(translucent_bg);
			gamepassGroup.addActor(stage_bg);
			gamepassGroup.addActor(lighteffect);
			gamepassGroup.addActor(tigerjump);
			gamepassGroup.addActor(fireworks);
			gamepassGroup.addActor(challengeailure);
			
			stage.addActor(gamepassGroup);
			gamepassGroup.setVisible(false);
			
			back.addListener(listen);
			soundon.addListener(listen);
			soundoff.addListener(listen);
			
			// Makes the icon match the current music state on entry.
			if (mainGame.isBgMusicPlaying()) {
				soundon.setVisible(true);
				soundoff.setVisible(false);
			}
			else {
				soundon.setVisible(false);
				soundoff.setVisible(true);
			}
				
			// An action on back serves as a 1s timer to start the reveal; ShuGuoIndex is still 0
			// here.
			back.addAction(Actions.delay(1.0f,Actions.run(new Runnable() {
				@Override
				public void run() {
					ShowShuGuo(shuguo[ShuGuoIndex]);
				}
			})));	
			
			// Set last, after everything is built, so the build cannot run again.
			state = 1;
		}
	}
	
	@Override
	public void render(float delta) {
		// Clears to a light colour every frame. initResource runs before act, so actors built this
		// frame act and draw in the same frame. stage.act() takes its time step from Gdx.graphics,
		// not from delta.
		Gdx.gl.glClearColor(0.75f, 1.0f, 0.98f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		initResource();
		stage.act();
		stage.draw();
	}
	
	/*
	 * 进入游戏，显示一个加载界面
	 */
	public void getAssertManagerResoure() {
		// Builds loadingGroup from main screen assets. show calls this before the stage exists and
		// adds the group afterwards. The loading image sits 120px below the centre and Actor_tuzi
		// 50px above it.
		img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
		img_loading_bg.setPosition(0, 0);
		
		img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
		img_loading.setPosition(960 - img_loading.getWidth()/2, 540 - img_loading.getHeight()/2 - 120);
		
		Actor_tuzi = new AnimActor( new Animation(0.20f, Assets.instance.assetgetMainScreeSource.tuzit, PlayMode.LOOP)); 
		Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());	
		Actor_tuzi.setPosition(960 - Actor_tuzi.getWidth()/2, 540 - Actor_tuzi.getHeight()/2 + 50);
		
		loadingGroup = new Group();
		loadingGroup.addActor(img_loading_bg);
		loadingGroup.addActor(img_loading);
		loadingGroup.addActor(Actor_tuzi);
		
		Actor_tuzi.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
		
	}
	
	@Override
	public void show() {	
		getAssertManagerResoure();
		// A 1920x1080 StretchViewport matches the fixed coordinates used throughout, stretching
		// them to any window.
		stage = new Stage(new StretchViewport(1920, 1080));
		stage.addActor(loadingGroup);
		// Wraps the stage so the screen sees keys first. keyDown and touchDragged just pass
		// through.
		inputMul = new InputMultiplexer(stage){
			@Override
			public boolean keyDown(int keycode) {
				return super.keyDown(keycode);
			}
			@Override
			public boolean keyUp(int keycode) {	
				// Releasing key code 4 switches to SecondMenu, and the event is still forwarded to
				// the stage afterwards.
				if(4==keycode){	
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
	
	@Override
	public void resize(int width, int height) {
		// Guards against resize arriving before show has created the stage. true re-centres the
		// camera on the 1920x1080 world.
		if (stage != null)
			stage.getViewport().update(width, height, true);
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {	
		
	}

	@Override
	public void dispose() {
		// Only the stage is disposed, and only if show created it.
		if (stage != null ) {
			stage.dispose();
		}
	}

	@Override
	public InputProcessor getInputProcessor() {
		// Null until show has run.
		return inputMul;
	}
}
