/*
 * Runs a ten-question drag-and-drop picture quiz as a libGDX screen, drawn on a 1920x1080 stage.
 * show() builds the stage with a loading overlay, and render() polls initResource() every frame
 * until resources are ready. initResource() then builds all actors, wires listeners and schedules
 * the first ChuTi() call. ChuTi() fills three candidate slots from picIndex and picks
 * CorrectIndex, then dragListener moves a candidate and checkCollision() judges the drop on
 * release. A correct drop leads to the next ChuTi() or, after question ten, the trophy panel
 * graded by DaTiScore, whose jb_exit button calls restarGame().
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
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
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

import java.util.Random;

public class AnimalTuoTuoLe extends AbstractBaseScreen {
	private Stage stage;
	private int CorrectIndex = 0;//目标图片在三个图片中的位置索引
	private int TiMu_INDEX = 0;//当前题目序号
	MultiImgActor pic_big;
	MultiImgActor pic_small1;
	MultiImgActor pic_small2;
	MultiImgActor pic_small3;
	MultiImgActor pic_xulian;
	MultiImgActor picdc;
	Image back;
	Image soundon;
	Image soundoff;
	/**
	 * Result of the last judged drop, written by checkCollision() for whichever of the three
	 * candidates was released.
	 */
	boolean Select_Correct = false;
    private MainGame mainGame;
    Image vehicle_bg,vehicle_prompt;
    /**
     * Set by any failed drop and cleared by ChuTi(), so a question only scores when no wrong drop
     * came before the correct one.
     */
    private boolean IfSeleceWrong = false;
    /**
     * Counts questions answered right at the first try, so it runs from 0 to 10 over one round.
     */
    private int DaTiScore = 0;
    InputMultiplexer inputMul;
    Image jb_home,jb_exit;
    Image jb_bg;
	AnimActor Actor_guangxian;
    MultiImgActor jiangbeiActor;
    Group jiangbeiGroup;
    Image img_loading_bg,img_loading;
    AnimActor Actor_tuzi;
    /**
     * 0 until initResource() has built the scene, then 1; this makes the build run once and keeps
     * render() from touching img_hand before it exists.
     */
    private int state = 0;

    Group loadingGroup;
    private Image img_hand;
    /**
     * Three indices into the animalname list; slot i is shown by pic_small(i+1), and
     * picIndex[CorrectIndex] is the target that every prompt actor shows.
     */
    int picIndex[];
    public AnimalTuoTuoLe(AbstractBaseGame game) {
		super(game);
		mainGame = (MainGame) game;
	}
	/**
	 * Hides the trophy panel and zeroes the counters; ChuTi() then raises TiMu_INDEX to 1, so the
	 * round starts over at question one.
	 */
	public void restarGame(){
		jiangbeiGroup.setVisible(false);
		TiMu_INDEX = 0;
		DaTiScore = 0;
		ChuTi();
	}
	/**
	 * Sets up one question: advances the counter, draws three indices and a target slot, replays
	 * the target's sound, and resets every candidate's position, scale and visibility left over
	 * from the last drag.
	 */
	private void ChuTi(){
		TiMu_INDEX++;//题目序号递增
		IfSeleceWrong =false;
		Random random = new Random();
		// Indices are requested from 0 to the last index of animalname, three at a time, one per
		// candidate slot.
		picIndex = MainGame.randomArray(0, Assets.instance.assetgetAnimalTuoTuoLeSource.animalname.size-1, 3);
		// nextInt(3) yields 0, 1 or 2, which picks the slot that holds the target.
		CorrectIndex = random.nextInt(3);

		getGame().customMediaPlay.animalmediaplay(picIndex[CorrectIndex], 1);
		// Slots sit centred in the prompt panel at 1/5, 2/5 and 3/5 of its height with offsets
		// -30, +10 and +50, and checkCollision() uses the same formulas to send a wrong drop home.
		// For example, with a panel at y 100 and height 800 and a candidate 100 high, slot one
		// lands at 100+160-50-30 = 180.
		pic_small1.setPosition(vehicle_prompt.getX()+vehicle_prompt.getWidth()/2-pic_small1.getWidth()/2,vehicle_prompt.getY()+vehicle_prompt.getHeight()/5-pic_small1.getHeight()/2-30);
		pic_small2.setPosition(vehicle_prompt.getX()+vehicle_prompt.getWidth()/2-pic_small2.getWidth()/2,vehicle_prompt.getY()+vehicle_prompt.getHeight()*2/5-pic_small2.getHeight()/2+10);
		pic_small3.setPosition(vehicle_prompt.getX()+vehicle_prompt.getWidth()/2-pic_small3.getWidth()/2,vehicle_prompt.getY()+vehicle_prompt.getHeight()*3/5-pic_small3.getHeight()/2+50);
		// Both large actors are centred on x 960, the middle of the 1920-wide stage.
		pic_big.setPosition(960-pic_big.getWidth()/2, 270);
		pic_xulian.setPosition(960-pic_xulian.getWidth()/2, 270);
		pic_big.play(picIndex[CorrectIndex]);
		// Stays hidden until a correct drop swaps it in for pic_xulian.
		pic_big.setVisible(false);
		pic_xulian.play(picIndex[CorrectIndex]);
		
		picdc.play(picIndex[CorrectIndex]);
		// The two relative scale steps cancel out, so picdc pulses about the centre origin set in
		// initResource() and ends at its starting scale.
		picdc.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.5f),Actions.scaleBy(-0.1f, -0.1f, 0.5f)));
		// A drag leaves its actor at scale 2, and a correct drop hides it, so both are undone here
		// for the new question.
		pic_small1.setScale(1);
		pic_small2.setScale(1);
		pic_small3.setScale(1);
		pic_small1.setVisible(true);
		pic_small2.setVisible(true);
		pic_small3.setVisible(true);
		pic_small1.play(picIndex[0]);
		pic_small2.play(picIndex[1]);
		pic_small3.play(picIndex[2]);
		// The moving hand hint appears only while MainGame's hand-state flag is false, and the
		// flag is set at once, so the hint shows a single time.
		if(!MainGame.getHandState4()){
    		MainGame.setHandState4(true);
    		img_hand.setVisible(true);
    		img_hand.toFront();
    		img_hand.setPosition(vehicle_prompt.getX() + vehicle_prompt.getWidth() / 2, vehicle_prompt.getY() + vehicle_prompt.getHeight()/2 - img_hand.getHeight());
    		// The loop swings the hand left and down toward the play area and back. render() hides
    		// it on the next touch.
    		img_hand.addAction(Actions.forever(Actions.sequence(Actions.moveBy(-300, -50, 1f),Actions.moveBy(300, 50, 0.5f))));
    	}else{
    		img_hand.setVisible(false);
    	}
	}
	/**
	 * Called by render() every frame; it does nothing until state is 0 and getGenResouceState()
	 * returns -1, then builds the whole scene once.
	 */
	private void initResource() {
		if(state==0){
			if(getGame().getGenResouceState()==-1){
				loadingGroup.setVisible(false);
				back = new Image(Assets.instance.assetgetMainScreeSource.back);
		    	back.setPosition(8, 1080 - back.getHeight()-8);
		    	soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
		    	soundon.setPosition(1920 - soundon.getWidth()-8, 1080 - soundon.getHeight()-8);
		    	soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
		    	soundoff.setPosition(1920 - soundoff.getWidth()-8, 1080 - soundoff.getHeight()-8);
		        
		    	vehicle_bg = new Image(Assets.instance.assetgetAnimalTuoTuoLeSource.animal_bg);
		    	vehicle_bg.setPosition(0, 0);
		    	vehicle_prompt= new Image(Assets.instance.assetgetAnimalTuoTuoLeSource.animal_prompt);
		    	// Right-aligns the prompt panel with a 15-pixel margin, vertically centred and
		    	// lowered by 30.
		    	vehicle_prompt.setPosition(1920 - vehicle_prompt.getWidth()-15, 540 - vehicle_prompt.getHeight()/2-30);
		    	pic_big = new MultiImgActor(Assets.instance.assetgetAnimalTuoTuoLeSource.animalbig);
		    	pic_xulian = new MultiImgActor(Assets.instance.assetgetAnimalTuoTuoLeSource.animalxulian);
		        pic_small1 = new MultiImgActor(Assets.instance.assetgetAnimalTuoTuoLeSource.animalsmall);
		        pic_small2 = new MultiImgActor(Assets.instance.assetgetAnimalTuoTuoLeSource.animalsmall);
		        pic_small3 = new MultiImgActor(Assets.instance.assetgetAnimalTuoTuoLeSource.animalsmall);
		        picdc = new MultiImgActor(Assets.instance.assetgetAnimalTuoTuoLeSource.animalname);
		        pic_big.setPosition(274.2857f, 216f);
		        pic_xulian.setPosition(274.2857f, 216f);
		        pic_small1.setPosition(vehicle_prompt.getX()+vehicle_prompt.getWidth()/2-pic_small1.getWidth()/2,vehicle_prompt.getY()+vehicle_prompt.getHeight()/5-pic_small1.getHeight()/2-30);
		        pic_small2.setPosition(vehicle_prompt.getX()+vehicle_prompt.getWidth()/2-pic_small2.getWidth()/2,vehicle_prompt.getY()+vehicle_prompt.getHeight()*2/5-pic_small2.getHeight()/2+10);
		        pic_small3.setPosition(vehicle_prompt.getX()+vehicle_prompt.getWidth()/2-pic_small3.getWidth()/2,vehicle_prompt.getY()+vehicle_prompt.getHeight()*3/5-pic_small3.getHeight()/2+50);
		        picdc.setPosition(vehicle_prompt.getX()+vehicle_prompt.getWidth()/2-picdc.getWidth()/2,vehicle_prompt.getY()+vehicle_prompt.getHeight()*4/5-picdc.getHeight()/2+60);
		        picdc.setOrigin(picdc.getWidth()/2, picdc.getHeight()/2);
		        
		    	// 奖杯
				jb_bg = new Image(Assets.instance.assetgetAnimalTuoTuoLeSource.jb_bg);
				jb_bg.setPosition(0, 0);
				Actor_guangxian = new AnimActor(new Animation(0.2f,Assets.instance.assetgetAnimalTuoTuoLeSource.guangxian, Animation.PlayMode.LOOP));
				Actor_guangxian.setSize(Assets.instance.assetgetAnimalTuoTuoLeSource.guangxian.get(0).getRegionWidth(),Assets.instance.assetgetAnimalTuoTuoLeSource.guangxian.get(0).getRegionHeight());
				Actor_guangxian.setPosition(960f- Actor_guangxian.getWidth() / 2, 540 - Actor_guangxian.getHeight() / 2);
				jiangbeiActor = new MultiImgActor(Assets.instance.assetgetAnimalTuoTuoLeSource.jiangbei);
				jiangbeiActor.setPosition(960f - jiangbeiActor.getWidth() / 2, 540 - jiangbeiActor.getHeight() / 2);
				jb_exit = new Image(Assets.instance.assetgetAnimalTuoTuoLeSource.jb_exit);

				// The exit and home buttons flank the trophy at its left and right edges, half
				// below its bottom.
				jb_exit.setPosition(jiangbeiActor.getX() -jb_exit.getWidth(), jiangbeiActor.getY()-jb_exit.getHeight()/2);
				jb_home = new Image(Assets.instance.assetgetAnimalTuoTuoLeSource.jb_home);
				jb_home.setPosition(jiangbeiActor.getX()+jiangbeiActor.getWidth(), jiangbeiActor.getY()-jb_home.getHeight()/2);
				jiangbeiGroup = new Group();
				jiangbeiGroup.addActor(jb_bg);
				jiangbeiGroup.addActor(Actor_guangxian);
				jiangbeiGroup.addActor(jiangbeiActor);
				jiangbeiGroup.addActor(jb_exit);
				jiangbeiGroup.addActor(jb_home);
			    Actor_guangxian.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
			    jiangbeiActor.play(0);
			    img_hand = new Image(Assets.instance.assetgetAnimalTuoTuoLeSource.gesture);
			    
		    	// Stage add order is draw order, so the hand is drawn above the pictures and the
		    	// trophy group, added last, covers everything when shown.
		    	stage.addActor(vehicle_bg);
		    	stage.addActor(back);
		    	stage.addActor(soundon);
		    	stage.addActor(soundoff);
		    	stage.addActor(vehicle_prompt);
		    	stage.addActor(pic_big);
		    	stage.addActor(pic_xulian);
		    	stage.addActor(pic_small1);
		    	stage.addActor(pic_small2);
		    	stage.addActor(pic_small3);
		    	stage.addActor(picdc);
		    	stage.addActor(img_hand);
		    	img_hand.setVisible(false);
		    	stage.addActor(jiangbeiGroup);
		    	jiangbeiGroup.setVisible(false);
		    	// One listener instance serves all three candidates and shares
		    	// lastStageX/lastStageY, which holds because it only accepts pointer 0.
		    	pic_small1.addListener(dragListener);
		    	pic_small2.addListener(dragListener);
		    	pic_small3.addListener(dragListener);
		    	back.addListener(listen);
		    	soundon.addListener(listen);
		    	soundoff.addListener(listen);
		    	jb_exit.addListener(listen);
		    	jb_home.addListener(listen);
		    	// Shows the sound icon that matches the current music state, since only one of the
		    	// two stacked icons may be visible.
		    	if(mainGame.isBgMusicPlaying()){
					soundon.setVisible(true);
					soundoff.setVisible(false);
				}else{
					soundon.setVisible(false);
					soundoff.setVisible(true);
				}
		    	// The delay runs through stage.act(), so the first question appears 1.5 seconds
		    	// after the scene is built.
		    	back.addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
		    		
		    		@Override
		    		public void run() {
		    			ChuTi();
		    		}
		    	})));
		    	state = 1;
			}
		}
	

	}
	@Override
	public void render(float delta) {
		// The state check keeps this away from img_hand, which is still null while loading.
		if(Gdx.input.justTouched()&&state==1){
   			img_hand.setVisible(false);
   		}
		// Runs before stage.act(), so actors added here act and draw in the same frame.
		initResource();

		Gdx.gl.glClearColor(0.75f, 1.0f, 0.98f, 1);

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		stage.act();
		stage.draw();

	}
	/**
	 * Builds the loading overlay and stops background music. show() calls it before creating the
	 * stage, because loadingGroup must exist when it is added.
	 */
	public void getAssertManagerResoure(){
		img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
		img_loading_bg.setPosition(0, 0);
		img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
		img_loading.setPosition(960 - img_loading.getWidth() / 2, 540 - img_loading.getHeight() / 2-120);
		Actor_tuzi = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
		Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
		Actor_tuzi.setPosition(960f- Actor_tuzi.getWidth() / 2, 540 - Actor_tuzi.getHeight() / 2+50);
		loadingGroup = new Group();
		loadingGroup.addActor(img_loading_bg);
		loadingGroup.addActor(img_loading);
		loadingGroup.addActor(Actor_tuzi);
	    Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
	    mainGame.stopBgMusic();
	}
	@Override
	public void show() {
		
		getAssertManagerResoure();
		// Every hard-coded position in this class is in these 1920x1080 stage units, which the
		// viewport stretches to the window.
		stage = new Stage(new StretchViewport(1920, 1080));
    	stage.addActor(loadingGroup);
        // Wraps the stage so the Android BACK key returns to SecondMenu on key release. All other
        // events pass straight to the stage.
        inputMul = new InputMultiplexer(stage) {
			@Override
			public boolean keyDown(int keycode) {
				return super.keyDown(keycode);
			}
			@Override
			public boolean keyUp(int keycode) {
				if (Keys.BACK == keycode) {
					game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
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
		// resize may arrive before show() has created the stage.
		if (stage != null)
			stage.getViewport().update(width, height, true);
	}

	@Override
	public void hide() {
		

	}
	@Override
	public void pause() {
		
	}
	private float lastStageX;
	private float lastStageY;
	/**
	 * Shared by the navigation, sound and trophy buttons. touchDown returns true so that touchUp
	 * is delivered to the same listener.
	 */
	InputListener listen = new InputListener(){
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			mainGame.playSoundClick();
			SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f,
					1.1f, 0.5f), Actions.scaleTo(1, 1, 0.5f));
			event.getTarget().addAction(action);
			return true;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {


			// Picks the action by comparing the event target with each button field.
			if (event.getTarget() == back) {
				game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
			} else if (event.getTarget() == soundon
					|| event.getTarget() == soundoff) {
				// Toggles the music and swaps the icons, so the visible icon always matches the
				// new state.
				if (mainGame.isBgMusicPlaying()) {
					mainGame.stopBgMusic();
					soundon.setVisible(false);
					soundoff.setVisible(true);
				} else {
					mainGame.playBgMusic();
					soundon.setVisible(true);
					soundoff.setVisible(false);
				}
			}else if(event.getTarget()==jb_home){
				game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
			}else if(event.getTarget()==jb_exit){
				// The trophy panel's exit button starts a new round rather than leaving the
				// screen.
				restarGame();
			}
		}
	};
	DragListener dragListener = new DragListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Returning false for other pointers leaves multi-touch out, so only one drag updates
            // the shared last-position fields.
            if (pointer != 0) {
                return false;
            }
            lastStageX = event.getStageX();
            lastStageY = event.getStageY();

            event.getTarget().toFront();// 移动的图片置顶
            // Doubles the candidate's size while held; checkCollision() or the next ChuTi() brings
            // it back to 1.
            event.getTarget().setScale(2); //放大拖动的角色
			return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
            float stageX = event.getStageX();
            float stageY = event.getStageY();
            // Moves by the change in stage coordinates, which do not depend on the actor's scale
            // of 2 the way the local x and y do. For example, moving the pointer from (1500, 400)
            // to (1200, 420) moves the actor by (-300, 20).
            event.getTarget().moveBy(stageX - lastStageX, stageY - lastStageY);
            lastStageX = stageX;
            lastStageY = stageY;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            checkCollision(event);
        }
    };
	/**
	 * Maps the released actor to its slot, decides whether that slot is the target, and records
	 * the slot's home position for a wrong drop.
	 */
	private void checkCollision(InputEvent event) {
        float tmp_x = 0, tmp_y = 0;
        if(event.getTarget() ==pic_small1){
        	
        	if (CorrectIndex==0) {
        		Select_Correct = true;
        	}
        	else{
        		Select_Correct = false;
        		
        	}
        	tmp_x = vehicle_prompt.getX()+vehicle_prompt.getWidth()/2-pic_small1.getWidth()/2;
        	tmp_y = vehicle_prompt.getY()+vehicle_prompt.getHeight()/5-pic_small1.getHeight()/2-30;
        }else if(event.getTarget() == pic_small2){
        	if (CorrectIndex==1) {
        		Select_Correct = true;
        	}
        	else{
        		Select_Correct = false;
        		
        	}
        	tmp_x = vehicle_prompt.getX()+vehicle_prompt.getWidth()/2-pic_small2.getWidth()/2;
        	tmp_y = vehicle_prompt.getY()+vehicle_prompt.getHeight()*2/5-pic_small2.getHeight()/2+10;
        	
        }else if(event.getTarget() == pic_small3){
        	if (CorrectIndex==2) {
        		Select_Correct = true;
        	}
        	else{
        		Select_Correct = false;
        		
        	}
        	tmp_x = vehicle_prompt.getX()+vehicle_prompt.getWidth()/2-pic_small3.getWidth()/2;
        	tmp_y = vehicle_prompt.getY()+vehicle_prompt.getHeight()*3/5-pic_small3.getHeight()/2+50;
        }
        // A drop counts only when the actor's left edge is left of x 1052, that is, moved out
        // toward the large picture, and it is the target. Any other release snaps it back home,
        // restores its scale and marks the question as missed.
        if (1052 > event.getTarget().getX() && Select_Correct) {//放对了 
        	event.getTarget().setVisible(false);
        	pic_xulian.setVisible(false);
        	pic_big.setVisible(true);
        	mainGame.playSound(Assets.instance.assetgetAnimalTuoTuoLeSource.sComppass);
        	getGame().customMediaPlay.animalmediaplay(picIndex[CorrectIndex], 1);
        	// Scores only if no wrong drop happened earlier in this question.
        	if(!IfSeleceWrong){
        		DaTiScore++;
        	}
        	// The delay runs on the now hidden candidate, because stage.act() still acts on
        	// invisible actors.
        	event.getTarget().addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
				
				@Override
				public void run() {
					// After the tenth question the trophy group starts one stage-height above the
					// screen and slides down to y 0 in 0.5 seconds.
					if(TiMu_INDEX==10){
			    		jiangbeiGroup.setPosition(0, 1080);
			    		jiangbeiGroup.setVisible(true);
			    		jiangbeiGroup.toFront();
			    		jiangbeiGroup.addAction(Actions.moveBy(0, -1080, 0.5f));
			    		mainGame.playSound(Assets.instance.assetgetAnimalTuoTuoLeSource.sjiangbei);
			    		// Scores 8 to 10 show trophy image 0, 5 to 7 show image 1, and below 5
			    		// show image 2. For example, a score of 6 plays image 1.
			    		if(DaTiScore>=8){
			    			jiangbeiActor.play(0);
			    		}else if(DaTiScore >=5){
			    			jiangbeiActor.play(1);
			    		}else{
			    			jiangbeiActor.play(2);
			    		}
			    	}else{
			    		ChuTi();
			    	}
				}
			})));
        }else{
        	//放错到悬浮框
        	event.getTarget().moveBy(tmp_x-event.getTarget().getX(), tmp_y - event.getTarget().getY());
        	mainGame.playSound(Assets.instance.assetgetAnimalTuoTuoLeSource.sCompfaile);
        	// Undoes the scale of 2 from touchDown so the returned candidate fits its slot again.
        	event.getTarget().setScale(1);
        	IfSeleceWrong = true;

        }

    }

	@Override
	public void dispose() {
		// dispose may be called on a screen that was never shown, when the stage is still null.
		if (stage != null) {
			stage.dispose();
		}
	}
	@Override
	public InputProcessor getInputProcessor() {
		// The multiplexer exists only after show(), so this returns null before then.
		return inputMul;
	}
}
