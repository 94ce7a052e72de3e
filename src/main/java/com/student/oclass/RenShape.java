/*
 * A libGDX screen that shows a loading overlay until the game's resource generation reports -1,
 * then builds a 1920x1080 blackboard scene once. The scene steps through shape indices 0 to 9
 * across three multi-image actors, with previous, next, read, back and sound buttons. Every touch
 * goes through one shared listener that branches on the touched actor. Reading hides the
 * navigation, waits a second, plays the shape's audio, and shows the navigation again once the
 * media duration has passed. show must run before render or resize, since it creates the stage,
 * the overlay and the input multiplexer that getInputProcessor returns.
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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class RenShape extends AbstractBaseScreen {

	 Image xueyixue_bg;
	 Image back,soundon,soundoff;
	 MultiImgActor shapedc,shapepc,shapehz;
	 AnimActor Actor_tuzi;
	 Group loadingGroup;
	 Image img_loading_bg,img_loading;
	 
	 Image blackboard;
	 Image previous,next,read;
	 
	/**
	 * Set by readContent and cleared by the delayed run in readShapecontent, so a read that is
	 * already running blocks a new one.
	 */
	private boolean isReading = false;
	/**
	 * Stays 0 until initResource has built the scene, then becomes 1 so the build happens only
	 * once.
	 */
	private int state =0;
    private Stage stage;
    InputMultiplexer inputMul;
    private MainGame mainGame;

    public RenShape(AbstractBaseGame game) {
    	super(game);
		mainGame = (MainGame) game;				
	}
    /**
     * Ranges over 0 to 9 and wraps at both ends; the three shape actors and the media calls all
     * use it.
     */
    private int shape_index=0;
    
	 /**
	  * Plays audio for shape_index with mode 1 and pulses shapehz. It reads getMediaDuration()
	  * when the action is built, right after playback starts, and waits that long before clearing
	  * isReading and showing the navigation again.
	  */
	 private void readShapecontent() {
		 getGame().customMediaPlay.shapemediaplay(shape_index, 1);				 	 
		 
		 shapehz.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.2f),
				 		            		Actions.scaleTo(1, 1, 0.2f),
				 						    Actions.delay(getGame().customMediaPlay.getMediaDuration(),
				 						    		       Actions.run(new Runnable() {
															   @Override
															   public void run() {
																   isReading = false;
																   next.setVisible(true);
																   previous.setVisible(true);	
															   }
														   }))));	
	 }
	 /**
	  * Runs every frame from render, but does work only while state is 0 and the resource state is
	  * -1.
	  */
	 private void initResource() {
		 if(state==0){
			// -1: the asset manager has finished generating resources
			if(getGame().getGenResouceState() == -1){
			  loadingGroup.setVisible(false);

			  xueyixue_bg = new Image(Assets.instance.assetgetRenShapeSource.xueyixue_bg);
			  xueyixue_bg.setPosition(0, 0);
			  		 
			  back = new Image(Assets.instance.assetgetMainScreeSource.back);
			  // Stage y grows upward, so this pins the button 8 px from the top-left corner; a 100
			  // px tall image lands at y=972.
			  back.setPosition(8, 1080-back.getHeight()-8);
				  
			  soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
			  // soundon and soundoff sit on the same spot, and the music check at the end shows
			  // only one of them.
			  soundon.setPosition(1920-soundon.getWidth() - 8, 1080-soundon.getHeight() - 8);
			  
			  soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
			  soundoff.setPosition(1920-soundoff.getWidth() - 8, 1080-soundoff.getHeight() - 8);
			  
			  blackboard = new Image(Assets.instance.assetgetRenShapeSource.blackboard);
			  blackboard.setPosition(960-blackboard.getWidth()/2, 540-blackboard.getHeight()/2);
			  
			  previous = new Image(Assets.instance.assetgetRenShapeSource.previous);
			  previous.setPosition(20, 540-previous.getHeight()/2);
			  
			  next = new Image(Assets.instance.assetgetRenShapeSource.next);
			  next.setPosition(1920 - next.getWidth() - 20, 540-next.getHeight()/2);
			  
			  read = new Image(Assets.instance.assetgetRenShapeSource.read);
			  // Centres read horizontally and sits it 5 px below the blackboard's bottom edge.
			  read.setPosition(960-read.getWidth()/2, blackboard.getY()-read.getHeight()-5);
			  read.setOrigin(read.getWidth()/2, read.getHeight()/2);
			  
			  // The order of addActor sets the draw order, so the background goes first and
			  // everything added later draws over it.
			  stage.addActor(xueyixue_bg);			  
			  stage.addActor(back);
			  stage.addActor(soundon);
			  stage.addActor(soundoff);
			  
			  stage.addActor(blackboard);
			  stage.addActor(previous);
			  stage.addActor(next);			  
			  stage.addActor(read);
			  
			  //图形汉字
			  shapedc = new MultiImgActor(Assets.instance.assetgetRenShapeSource.shapedc);
			  // Centred horizontally on the blackboard: shapedc sits 50 px above its bottom,
			  // shapepc at its middle and shapehz 50 px below its top.
			  shapedc.setPosition(blackboard.getX()+blackboard.getWidth()/2-shapedc.getWidth()/2, blackboard.getY()+50);			 
			  stage.addActor(shapedc);	
			  shapedc.play(0);

			  //图形拼出来的
			  shapepc = new MultiImgActor(Assets.instance.assetgetRenShapeSource.shapepc);
			  shapepc.setPosition(blackboard.getX()+blackboard.getWidth()/2-shapepc.getWidth()/2, blackboard.getY()+blackboard.getHeight()/2-shapepc.getHeight()/2);			 
			  stage.addActor(shapepc);	
			  shapepc.play(0);
		
			  //汉字
			  shapehz = new MultiImgActor(Assets.instance.assetgetRenShapeSource.shapehz);
			  shapehz.setPosition(blackboard.getX()+blackboard.getWidth()/2-shapehz.getWidth()/2, blackboard.getY()+blackboard.getHeight()-shapehz.getHeight()-50);			 
			  stage.addActor(shapehz);	
			  shapehz.play(0);
			  
			  // Centred origins make the scale pulses from touchDown and readShapecontent grow
			  // around the middle of each actor.
			  shapedc.setOrigin(shapedc.getWidth()/2, shapedc.getHeight()/2);
			  shapepc.setOrigin(shapepc.getWidth()/2, shapepc.getHeight()/2);
			  shapehz.setOrigin(shapehz.getWidth()/2, shapehz.getHeight()/2);
			  
			  shapedc.addListener(listen);
			  shapepc.addListener(listen);
			  shapehz.addListener(listen);
			  
			  back.addListener(listen);
			  soundon.addListener(listen);
			  soundoff.addListener(listen);
			  read.addListener(listen);
			  next.addListener(listen);
			  previous.addListener(listen);
			  
			  // Starts reading the first shape automatically one second after the scene appears.
			  read.addAction(Actions.delay(1.0f,
	 		    		     Actions.run(new Runnable() {
					            	   @Override
					            	   public void run() {
		 	  		   	                 readContent();}
	 		   })));
			  
			  // Makes the visible sound icon match the current background-music state.
			  if(mainGame.isBgMusicPlaying()){
	 		   soundon.setVisible(true);
	 		   soundoff.setVisible(false);	 	 		  
	 		  }else{
	 		   soundon.setVisible(false);
	 		   soundoff.setVisible(true);	 		   
	 		  }
			  state=1;
		    }
		  
		}
	 }
	   
    @Override
    public void render(float delta) {
    	// Clears the screen to white before the stage draws, so the loading overlay and the scene
    	// sit on a white background.
    	Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        // Runs before act and draw, so the scene draws in the same frame that resources become
        // ready.
        initResource();
        
        stage.act();
		stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // The stage is null if resize comes before show.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }
    
	/**
	 * Builds the loading overlay: a background, a loading image, and a looping animation of the
	 * tuzit frames at 0.2 s each, sized from the first frame's region.
	 */
	public void getAssertManagerResoure(){

		img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
		img_loading_bg.setPosition(0, 0);

		img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
		img_loading.setPosition(960-img_loading.getWidth()/2, 540-img_loading.getHeight()/2-120);
			
        Actor_tuzi = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960-Actor_tuzi.getWidth()/2, 540-Actor_tuzi.getHeight()/2+50);
        
  		loadingGroup = new Group();
  		loadingGroup.addActor(img_loading_bg);
  		loadingGroup.addActor(img_loading);
  		loadingGroup.addActor(Actor_tuzi);
  		Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
	  }

    @Override
    public void show() {    	
    	getAssertManagerResoure();  	   
        // A StretchViewport keeps the fixed 1920x1080 coordinates that all the positions in this
        // screen rely on.
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        
        // Wraps the stage so the Android back key goes to SecondMenu with transition 3; the key is
        // still passed on to the stage afterwards.
        inputMul = new InputMultiplexer(stage){
        	
 		   @Override
 		    public boolean keyDown(int keycode) {
 		    	return super.keyDown(keycode);
 		    }
 		   
 		   @Override
 		   public boolean keyUp(int keycode) {
 			  if(Keys.BACK == keycode){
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
    public void hide() {
    }

    @Override
    public void pause() {

    }


    /**
     * Ignored while a read is running. Otherwise it hides previous and next, then uses a 1 s delay
     * action on shapehz before calling readShapecontent.
     */
    private void readContent() {
    	 
		 if(!isReading){
				isReading = true;
				next.setVisible(false);
				previous.setVisible(false);	 
				shapehz.addAction(Actions.delay(1.0f,
	 		    		                     Actions.run(new Runnable() {
		    			                         @Override
		    			                         public void run() {
		    				                     readShapecontent();
			 	  		   }
			 	})));
		 }
	 }
    
    /**
     * Steps back one shape; from index 0 it wraps to 9, and all three actors switch to the new
     * index.
     */
    private void GotoPrevousShape(){    	
    	if(shape_index>0){
    		shape_index--;
    	}else{
    		shape_index=9;
    	}
    	shapedc.play(shape_index);
		shapepc.play(shape_index);
		shapehz.play(shape_index);
    }
    
    /**
     * Steps forward one shape; from index 9 it wraps to 0.
     */
    private void GotoNextShape(){    	
    	if(shape_index<9){
    		shape_index++;
    	}else{
    		shape_index=0;
    	}
    	shapedc.play(shape_index);
		shapepc.play(shape_index);
		shapehz.play(shape_index);
    }
    
    /**
     * touchDown plays the click sound and scales the target to 1.1 over 0.5 s and back over 0.5 s.
     * It returns true so the same listener also receives touchUp.
     */
    InputListener listen =new InputListener(){
	    	
		   @Override
		    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	    	   mainGame.playSoundClick();
		       SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1, 1, 0.5f));			                    	                         		                   
		       event.getTarget().addAction(action);
			   return true;
		    }
		   
	    	@Override
		    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {		           
			  // The action is chosen by which actor was touched, comparing it against the fields.
			  if (event.getTarget() == back) {
				   game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));	
		      }else if(event.getTarget() ==soundon||event.getTarget() ==soundoff){
		    	   if(mainGame.isBgMusicPlaying()){
		              mainGame.stopBgMusic();
		              soundon.setVisible(false);
		              soundoff.setVisible(true);
		           }else{
		              mainGame.playBgMusic();
		              soundon.setVisible(true);
		              soundoff.setVisible(false);
		           }
			  }else if (event.getTarget() ==read) {
		    	   readContent();		    	  		    	   
		       }else if (event.getTarget() ==next) {
		    	   // Moves to the next shape, then reads it after a 1 s delay attached to the next
		    	   // button.
		    	   GotoNextShape();
		    	   next.addAction(Actions.delay(1.0f,
		   	                      Actions.run(new Runnable() {
		 	                      @Override
		 	                      public void run() {
		 		                  readContent();}
		 	   })));
			  }else if (event.getTarget() ==previous) {
				  GotoPrevousShape();
				  previous.addAction(Actions.delay(1.0f,
		   	                      Actions.run(new Runnable() {
		 	                      @Override
		 	                      public void run() {
		 		                  readContent();}
		 	   })));
				  
			   }else if (event.getTarget() ==shapedc) {
				   // shapedc asks for media mode 2, while shapepc and shapehz both ask for mode 1.
				   getGame().customMediaPlay.shapemediaplay(shape_index, 2 );
			   }else if (event.getTarget() ==shapepc) {
				   getGame().customMediaPlay.shapemediaplay(shape_index, 1 );
			   }else if (event.getTarget() ==shapehz) {
				   getGame().customMediaPlay.shapemediaplay(shape_index, 1 );
				  
			  }
		    }
	    	
		 };
		 
    @Override
    public void dispose() {
        // The stage is null if show never ran.
        if (stage != null)
            stage.dispose();
    }
	@Override
	public InputProcessor getInputProcessor() {		
		// Null until show has run.
		return inputMul;
	}



}
