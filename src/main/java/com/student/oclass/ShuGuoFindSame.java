/*
 * Runs a pair-matching card game as a libGDX screen on a 1920x1080 stretched stage, over five
 * rounds that each deal more cards. show() builds the loading view, stage, particle effect and
 * input multiplexer. render() polls initResource() on every frame until assets are ready, then
 * builds all actors once and deals round 0 after a 1.5 second delay. CardListen records up to two
 * taps and CheckTwiceClickCard compares their card indices. RemoveCards animates a matched pair
 * and hides it; when no pairs remain it plays the round-end sequence, which deals the next round
 * through ChuTi or shows the end overlay through GameOver. The click counters, remaining-pair
 * count, tiger state and particle timer are fields shared by these listeners, actions and
 * per-frame updates.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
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
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

import java.util.Random;

public class ShuGuoFindSame extends AbstractBaseScreen{
	/**
	 * Selection counter: 0 means no card is held, 1 means one card is held and the next tap is
	 * compared with it, and 2 means a matched pair is animating and taps are ignored. RemoveCards'
	 * delayed step and ChuTi set it back to 0.
	 */
	private int ClickCardTimes = 0;
	//记录第一次第二次点击的翻牌组件的序号
	private int FirstClickCardIndex = 0;
	/**
	 * Both pick indices point into AnimShuGuo, not into pic_bg; the slot behind card i is
	 * pic_bg[SelectshuGuoSite[i]].
	 */
	private int SecondClickCardIndex = 0;
	//当前出题的序号
	private int ChuTiIndex = 0;
	//剩余的成功对卡数目
	private int comp_success_num = 0;
	/**
	 * Stage-coordinate center of the current round's grid, recomputed by ChuTi for each round;
	 * RemoveCards moves each matched card and its slot so that their centers land on this point.
	 */
	float middlepointX = 0;
	float middlepointY = 0;
	
	/**
	 * Becomes 1 once initResource has built the scene, so the call render makes on every frame
	 * does the build only once.
	 */
	private int state = 0;
	
	/**
	 * The same object the base class holds as game, cast once so that the sound, music and media
	 * calls used below can be reached.
	 */
	private MainGame mainGame;
	private Stage stage;
	
	Image zxt_bg;//游戏背景图
	Image back;
	Image soundon;
	Image soundoff;
	private AnimActor anim_duizi;//底部对号
	private AnimActor anim_tgtail;//底部甩尾巴的老虎
	private AnimActor colouredribbon;//彩带
	private AnimActor anim_tiger;//底部老虎的大动作
	/**
	 * Slot backgrounds for the current round, replaced with new images on each ChuTi call; the
	 * index is the grid position, numbered left to right and top to bottom as placed there.
	 */
	Image[] pic_bg;
	/**
	 * Two sets of 18 card actors built from the same frame lists, so the two cards of kind f are
	 * shuguo[f] and shuguo1[f]; every round reuses these actors instead of building new ones.
	 */
	AnimActor[] shuguo;//出的题目
	AnimActor[] shuguo1;
	/**
	 * Cards dealt in the current round; entries 2k and 2k+1 always come from the same kind,
	 * SelectShuGuo[k], and CheckTwiceClickCard relies on that layout to decide a match.
	 */
	AnimActor[] AnimShuGuo;//当前关卡的卡片动画
	/**
	 * One kind index per pair of the current round, used to pick actors from shuguo and shuguo1
	 * and, through the halved card index, to choose the media clip played on a match.
	 */
	int[] SelectShuGuo;
	/**
	 * Maps card index to slot index; ChuTi relies on it holding each slot exactly once, so that no
	 * two cards share a slot.
	 */
	int[] SelectshuGuoSite;
	/**
	 * Feeds key and touch input to the stage; getInputProcessor hands it out, and it stays null
	 * until show runs.
	 */
	InputMultiplexer inputMul;
	
	//载入页面
	Group loadingGroup;
	/**
	 * End-of-game overlay holding translucent_bg, stage_bg, lighteffect, tigerjump, fireworks and
	 * challengeailure; initResource builds it hidden and GameOver shows it.
	 */
	Group gamepassGroup;
	Image img_loading_bg;//载入背景
	Image img_loading;//载入字样
	AnimActor Actor_tuzi;//载入兔子
	
	/**
	 * Separate batch for the particle effect, which is drawn after the stage in window pixels
	 * rather than in stage coordinates.
	 */
	SpriteBatch batch;
	ParticleEffect effect;
	/**
	 * Where the particle effect is drawn, in window pixels; RemoveCards sets it when a matched
	 * pair reaches the grid center.
	 */
	float Position_X ;
	float Position_Y ;
	//全部关卡完成特效图片
	private Image translucent_bg;
	private Image stage_bg;
	AnimActor lighteffect,tigerjump;
	private Image challengeailure;
	AnimActor fireworks;		
 
	/**
	 * The cast means this screen only works with a MainGame; any other AbstractBaseGame subclass
	 * throws ClassCastException here.
	 */
	public ShuGuoFindSame(AbstractBaseGame game) {
		super(game);
		mainGame = (MainGame)game;
	}

	/**
	 * Shared by back, soundon and soundoff. touchDown returns true so that the stage sends the
	 * matching touchUp to this listener.
	 */
	InputListener listen = new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			mainGame.playSoundClick();
			// Pulses the touched button up to 110 percent and back, 0.5 s each way, one second in
			// all.
			SequenceAction sequenceAc = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f),Actions.scaleTo(1.0f, 1.0f, 0.5f));
			event.getTarget().addAction(sequenceAc);
			return true;
		}
		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			// Targets are compared by identity, so only the three images this listener was added
			// to can reach these branches.
			if(event.getTarget() == back){
				game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
			}else if(event.getTarget() == soundon || event.getTarget() == soundoff){
				// The shown icon follows the new music state: stopping the music shows soundoff
				// and starting it shows soundon. Both images sit on the same top-right spot, so
				// only one is visible at a time.
				if(mainGame.isBgMusicPlaying()){
					mainGame.stopBgMusic();
					soundon.setVisible(false);
					soundoff.setVisible(true);
				}else{
					mainGame.playBgMusic();
					soundon.setVisible(true);
					soundoff.setVisible(false);
				}
			}
		}
	};
	
	//卡片点击监听器
	InputListener CardListen = new InputListener() {	
		// Handles a card tap. It finds the tapped actor in AnimShuGuo, marks it selected and
		// records its index as the first or second pick. It then either advances the selection
		// counter or hands both picks to CheckTwiceClickCard.
		@Override
		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
			//如果已经点击两张翻转过后的卡片，等待检测两次点击是否配对
			if(ClickCardTimes == 2){
				// The tap is still consumed while a matched pair is animating, so nothing else on
				// the stage reacts to it.
				return true;
			}
			// Only the primary button selects a card; taps with any other button fall through to
			// the return true below without changing state.
			if (button == Input.Buttons.LEFT) {
				mainGame.playSoundClick();
				// The selected card grows to 120 percent over 0.3 s around the center origin ChuTi
				// gave it.
				event.getTarget().addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));// 设置动画事件
				// Removing the listener stops the same card from being picked twice. It is
				// re-added only when the card was the first pick of a mismatch, and it stays off
				// for matched cards.
				event.getTarget().removeListener(CardListen);
				// The chain covers card indices 0 to 15, the size of the largest round, and stops
				// at the first identical actor, so for a tapped current card it never reads past
				// AnimShuGuo's length. Each branch switches the card to ANIM2, enlarges the slot
				// under it, and stores the index in whichever pick the counter selects.
				if(event.getTarget()==AnimShuGuo[0]){
					AnimShuGuo[0].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[0]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 0;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 0;
					}
				}else if(event.getTarget()==AnimShuGuo[1]){
					AnimShuGuo[1].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[1]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 1;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 1;
					}
				}else if(event.getTarget()==AnimShuGuo[2]){
					AnimShuGuo[2].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[2]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 2;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 2;
					}
				}else if(event.getTarget()==AnimShuGuo[3]){
					AnimShuGuo[3].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[3]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 3;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 3;
					}
				}else if(event.getTarget()==AnimShuGuo[4]){
					AnimShuGuo[4].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[4]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 4;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 4;
					}
				}else if(event.getTarget()==AnimShuGuo[5]){
					AnimShuGuo[5].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[5]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 5;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 5;
					}
				}else if(event.getTarget()==AnimShuGuo[6]){
					AnimShuGuo[6].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[6]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 6;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 6;
					}
				}else if(event.getTarget()==AnimShuGuo[7]){
					AnimShuGuo[7].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[7]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 7;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 7;
					}
				}else if(event.getTarget()==AnimShuGuo[8]){
					AnimShuGuo[8].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[8]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 8;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 8;
					}
				}else if(event.getTarget()==AnimShuGuo[9]){
					AnimShuGuo[9].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[9]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 9;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 9;
					}
				}else if(event.getTarget()==AnimShuGuo[10]){
					AnimShuGuo[10].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[10]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 10;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 10;
					}
				}else if(event.getTarget()==AnimShuGuo[11]){
					AnimShuGuo[11].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[11]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 11;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 11;
					}
				}else if(event.getTarget()==AnimShuGuo[12]){
					AnimShuGuo[12].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[12]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 12;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 12;
					}
				}else if(event.getTarget()==AnimShuGuo[13]){
					AnimShuGuo[13].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[13]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 13;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 13;
					}
				}else if(event.getTarget()==AnimShuGuo[14]){
					AnimShuGuo[14].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[14]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 14;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 14;
					}
				}else if(event.getTarget()==AnimShuGuo[15]){
					AnimShuGuo[15].playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_LOOP);
					pic_bg[SelectshuGuoSite[15]].addAction(Actions.scaleTo(1.2f, 1.2f,0.3f));
					if(ClickCardTimes == 0){
						FirstClickCardIndex = 15;
					}else if(ClickCardTimes == 1){
						SecondClickCardIndex = 15;
					}
				}
				
				// With no pick yet, this tap becomes the first pick; with one pick held, it
				// becomes the second and the two are judged. CheckTwiceClickCard then sets the
				// counter to 2 on a match or leaves it at 1 on a mismatch.
				if(ClickCardTimes == 0){
					ClickCardTimes = 1;
				}else if(ClickCardTimes == 1){
					CheckTwiceClickCard(FirstClickCardIndex, SecondClickCardIndex);
				}
			}
			return true;	
		}
		
		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
			
		}
	};
	
	//移除两张卡片，配对成功的话
	private void RemoveCards(final int firstcard,final int secondcard){
		// 将被两次点击的卡片移动到屏幕中间，并且放大两倍
		pic_bg[SelectshuGuoSite[firstcard]].toFront();
		// Moves the first slot so that its center, not its corner, lands on the grid center over
		// 0.5 s, then doubles it around its center. The toFront call above keeps it over the other
		// slots. For example, with middlepointX 960 and a slot 300 wide, moveTo targets x = 810.
		pic_bg[SelectshuGuoSite[firstcard]].addAction(Actions.sequence(Actions.moveTo(middlepointX-pic_bg[SelectshuGuoSite[firstcard]].getWidth()/2, middlepointY-pic_bg[SelectshuGuoSite[firstcard]].getHeight()/2,0.5f),
				Actions.parallel(Actions.scaleTo(2.0f,2.0f,0.5f))))  ;
		// The card follows the same path as its slot and is raised after it, so it stays drawn
		// over its own slot.
		AnimShuGuo[firstcard].toFront();
		AnimShuGuo[firstcard].addAction(Actions.sequence(Actions.moveTo(middlepointX-AnimShuGuo[firstcard].getWidth()/2, middlepointY-AnimShuGuo[firstcard].getHeight()/2,0.5f),
				Actions.parallel(Actions.scaleTo(2.0f,2.0f,0.5f),Actions.run(new Runnable() {
					@Override
					public void run() {
						// firstcard/2 gives the pair number, so card 5 plays the clip for
						// SelectShuGuo[2]. The run action fires as the scale starts, which is
						// after the move has ended.
						mainGame.customMediaPlay.shuguomediaplay(SelectShuGuo[firstcard/2]);
						
					}
				}))))  ;
		
		
		// The second card and its slot take the same path and are raised last, so at the center
		// the second card draws on top of the first.
		pic_bg[SelectshuGuoSite[secondcard]].toFront();
		pic_bg[SelectshuGuoSite[secondcard]].addAction(Actions.sequence(Actions.moveTo(middlepointX-pic_bg[SelectshuGuoSite[secondcard]].getWidth()/2, middlepointY-pic_bg[SelectshuGuoSite[secondcard]].getHeight()/2,0.5f),
				Actions.parallel(Actions.scaleTo(2.0f,2.0f,0.5f)) ))  ;			
		AnimShuGuo[secondcard].toFront();
		AnimShuGuo[secondcard].addAction(Actions.sequence(Actions.moveTo(middlepointX-AnimShuGuo[secondcard].getWidth()/2, middlepointY-AnimShuGuo[secondcard].getHeight()/2,0.5f),
				Actions.parallel(Actions.scaleTo(2.0f,2.0f,0.5f),
						Actions.run(new Runnable() {		
			@Override
			public void run() {
				// The pair's clip is started again here, and the effect is then placed over the
				// second slot's center. That slot has already finished its move, so the point is
				// the grid center.
				mainGame.customMediaPlay.shuguomediaplay(SelectShuGuo[firstcard/2]);
				// Converts stage coordinates to window pixels because the effect is drawn with
				// batch rather than by the stage. A center x of 960 in a 1280-pixel-wide window
				// gives 960*1280/1920 = 640.
				Position_X = (pic_bg[SelectshuGuoSite[secondcard]].getX()+pic_bg[SelectshuGuoSite[secondcard]].getWidth()/2)*Gdx.graphics.getWidth()/1920 ;
				Position_Y = (pic_bg[SelectshuGuoSite[secondcard]].getY()+pic_bg[SelectshuGuoSite[secondcard]].getHeight()/2)*Gdx.graphics.getHeight()/1080;
				
				// A finished effect is restarted; one still running keeps going and is only moved
				// to the new spot.
				if(effect.isComplete()){
					effect.reset();
				}
				// Starts the half-second emission timer that updateLiZhiState reads.
				lizistate = 1;
				deltaSum = 0;
			}}),
			Actions.delay(1.5f,Actions.run(new Runnable() {
				
				// This delay runs alongside the scale inside the parallel, so the cards disappear
				// 1.5 s after the move ends, or 2 s after the match.
				@Override
				public void run() {
					// 隐藏两次点击的卡片
					pic_bg[SelectshuGuoSite[firstcard]].setVisible(false);
					// The hidden cards stay on the stage without CardListen, so they take no
					// further part in this round.
					AnimShuGuo[firstcard].setVisible(false);
					pic_bg[SelectshuGuoSite[secondcard]].setVisible(false);
					AnimShuGuo[secondcard].setVisible(false);
					
					// 重置点击次数
					ClickCardTimes = 0;
					// 判断配对的成功能个数，归零则全部配对成功
					if(comp_success_num == 0 && (tiger_state == 2 || tiger_state==1)){
						//全部完成后，处理小老虎状态以及彩带出现
						tiger_state = 5;						
						// This round-end branch runs only when no pairs remain and the tiger is
						// idle or showing its match reaction. State 5 stops showTiger and the
						// match and mismatch reactions from replacing the sequence below. Input is
						// already open again, because the counter was reset above.
						anim_tgtail.setVisible(false);
						colouredribbon.setVisible(true);
						mainGame.playSound(Assets.instance.assetgetFindSameSource.sendvictory);
						colouredribbon.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);// 设置动画事件
						// Plays ANIM5 once while the ribbon loops. Its callback returns the tiger
						// to the ANIM6 loop, marks it idle, hides the ribbon and waits one more
						// second before the next deal.
						anim_tiger.playAnim(ANIM_STATE.ANIM5, ANIM_MODE.PLAY_ONCE, new AnimCallBack() {		
							@Override
							public void animCallBack() {
								anim_tiger.playAnim(ANIM_STATE.ANIM6, ANIM_MODE.PLAY_LOOP);// 设置动画事件
								anim_tgtail.setVisible(true);
								tiger_state = 1;
								colouredribbon.setVisible(false);
								// anim_tgtail only carries the timer here; the delay gives one
								// second of rest between rounds.
								anim_tgtail.addAction(Actions.delay(1.0f, Actions.run(new Runnable() {				
									@Override
									public void run() {
										// 出下一题
										ChuTiIndex++;
										// Rounds are numbered 0 to 4, so finishing the fifth round
										// ends the game instead of dealing another.
										if(ChuTiIndex == 5){
											GameOver();
										}else{
											ChuTi(ChuTiIndex);
									        mainGame.playSound(Assets.instance.assetgetFindSameSource.sflop);
										}
										
									}
								})));
							} 
						});						
					}			
				}
			})))));
		}
	
	//检测两张点击的卡片是否匹配
	private void CheckTwiceClickCard(int first,int second){
		// Cards 2k and 2k+1 form a pair, so a match needs the two indices to differ by one with
		// the larger index odd. For example, picks 2 and 3 match (both are kind SelectShuGuo[1]);
		// picks 3 and 4 are adjacent, but 4 is even, so they belong to different pairs.
		boolean matched = false;
		if(first + 1 == second || first == second + 1){
			// The order of the picks does not matter; both branches test whichever index is
			// larger.
			if(first > second){
				if(first%2 == 1){
					matched = true;
				}
			}else if(second > first){
				if(second%2 == 1){
					matched = true;
				}
			}
		}
		
		if(matched == true){
			// One pair fewer remains; RemoveCards checks this count for zero once its animation
			// has run.
			comp_success_num--;
			// Blocks further taps until RemoveCards' delayed step resets the counter.
			ClickCardTimes = 2;
			RemoveCards(first, second);
			// The tiger reacts only when idle, so a reaction that is already playing is not cut
			// off; the callback returns it to the ANIM6 loop and state 1.
			if(tiger_state == 1){
				tiger_state = 2;
				mainGame.playSound(Assets.instance.assetgetFindSameSource.shands);
				anim_tiger.playAnim(ANIM_STATE.ANIM2, ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
					
					@Override
					public void animCallBack() {
						anim_tiger.playAnim(ANIM_STATE.ANIM6, ANIM_MODE.PLAY_LOOP);
						tiger_state = 1;
					}
				});
			}			
		}else{
			//两次点击的不匹配，则还原第一次点击的卡片，并且把第二次点击的卡片作为第一次点击的卡片
			AnimShuGuo[first].playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);// 设置动画事件
			// The first pick returns to normal size and ANIM1 and gets its listener back, so it
			// can be chosen again later.
			AnimShuGuo[first].addAction(Actions.scaleTo(1.0f, 1.0f,0.3f));// 设置动画事件
			pic_bg[SelectshuGuoSite[first]].addAction(Actions.scaleTo(1.0f, 1.0f,0.3f));// 设置动画事件
			AnimShuGuo[first].addListener(CardListen);
			
			// The second pick stays selected, enlarged and without a listener, and becomes the
			// first pick of the next comparison.
			FirstClickCardIndex = SecondClickCardIndex;
			ClickCardTimes = 1;
			// The same idle-only rule as the match reaction applies here, with state 3 marking the
			// mismatch reaction.
			if(tiger_state == 1){
				tiger_state = 3;
				anim_tiger.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_ONCE,new AnimCallBack() {
					
					@Override
					public void animCallBack() {
						anim_tiger.playAnim(ANIM_STATE.ANIM6, ANIM_MODE.PLAY_LOOP);
						tiger_state = 1;
					}
				});
			}
			
			
		}
	}
	
	//出一道新的选对题目
	private void ChuTi(int level){
		// Deals round level, from 0 to 4. It builds new slot images, chooses the kinds and their
		// slots, centers each card on its slot and attaches CardListen. 18 is the length of both
		// shuguo and shuguo1.
		int SourceNum = 18;
		
		// Clears any pick left over from the last round, so the first tap of the new round starts
		// a fresh comparison.
		ClickCardTimes = 0;
		FirstClickCardIndex = 0;
		SecondClickCardIndex = 0;
		//还原放大过的卡片
		for(int i=0; i < SourceNum; i++){
			// Cards enlarged by a tap or a match keep that scale from earlier rounds, so every
			// reusable card is set back to 1.
			shuguo[i].setScale(1);
			shuguo1[i].setScale(1);
		}
		
		switch(level){
		case 0:
			pic_bg = new Image[4];
			for(int i=0; i < 4; i++){
				pic_bg[i] = new Image(Assets.instance.assetgetFindSameSource.zxtpic_bg);
			}
			
			// A 2x2 grid; stage y grows upward, so slots 0 and 1 form the top row.
			pic_bg[0].setPosition(354, 540);
			pic_bg[1].setPosition(768, 540);
			pic_bg[2].setPosition(364,100);
			pic_bg[3].setPosition(768,100);
			
			// The center lies between the left edge of the bottom-left slot and the right edge of
			// the bottom-right slot. With slot width W this is 364 + (768 + W - 364)/2; W = 300
			// gives 364 + 352 = 716.
			middlepointX=pic_bg[2].getX()+(pic_bg[3].getX()+pic_bg[3].getWidth()-pic_bg[2].getX())/2;
			// The same idea applied vertically, from the bottom row to the top of slot 0: with
			// height H = 400, 100 + (540 + 400 - 100)/2 = 520.
			middlepointY=pic_bg[2].getY()+(pic_bg[0].getY()+pic_bg[0].getHeight()-pic_bg[2].getY())/2;
			
			// Center origins make the 1.2x tap scale and the 2x match scale grow around each
			// slot's center.
			pic_bg[0].setOrigin(pic_bg[0].getWidth()/2, pic_bg[0].getHeight()/2);
			pic_bg[1].setOrigin(pic_bg[1].getWidth()/2, pic_bg[1].getHeight()/2);
			pic_bg[2].setOrigin(pic_bg[2].getWidth()/2, pic_bg[2].getHeight()/2);
			pic_bg[3].setOrigin(pic_bg[3].getWidth()/2, pic_bg[3].getHeight()/2);
			
			for(int i =0; i < 4; i++){
				stage.addActor(pic_bg[i]);
			}
			//SelectShuGuo和SelectshuGuoSite是与当前关卡水果总数对应的，不然当关卡总数改变时，出题会越界。
			//取CardNum/2数量的随机水果，并且乱序。
			SelectShuGuo = MainGame.randomArray(0, 17, 2);
			//乱序水果放置的位置存储数组。以便设置座标和动画赋值
			SelectshuGuoSite = MainGame.randomArray(0, 3, 4);

			// The kinds must be distinct so that two pairs never share an actor, and
			// SelectshuGuoSite must hold each slot from 0 to 3 exactly once; the code relies on
			// randomArray for both.
			AnimShuGuo = new AnimActor[4];
			// Each chosen kind supplies one card from each set, placed at indices 2k and 2k+1.
			AnimShuGuo[0] = shuguo[SelectShuGuo[0]];
			AnimShuGuo[1] = shuguo1[SelectShuGuo[0]];
			AnimShuGuo[2] = shuguo[SelectShuGuo[1]];
			AnimShuGuo[3] = shuguo1[SelectShuGuo[1]];			
			
			// Centers card i on its slot with slotX + slotW/2 - cardW/2; a slot at x 768 that is
			// 300 wide, holding a card 200 wide, puts the card at 818.
			AnimShuGuo[0].setPosition(pic_bg[SelectshuGuoSite[0]].getX()+pic_bg[SelectshuGuoSite[0]].getWidth()/2-AnimShuGuo[0].getWidth()/2, pic_bg[SelectshuGuoSite[0]].getY()+pic_bg[SelectshuGuoSite[0]].getHeight()/2-AnimShuGuo[0].getHeight()/2);
			AnimShuGuo[1].setPosition(pic_bg[SelectshuGuoSite[1]].getX()+pic_bg[SelectshuGuoSite[1]].getWidth()/2-AnimShuGuo[1].getWidth()/2, pic_bg[SelectshuGuoSite[1]].getY()+pic_bg[SelectshuGuoSite[1]].getHeight()/2-AnimShuGuo[1].getHeight()/2);
			AnimShuGuo[2].setPosition(pic_bg[SelectshuGuoSite[2]].getX()+pic_bg[SelectshuGuoSite[2]].getWidth()/2-AnimShuGuo[2].getWidth()/2, pic_bg[SelectshuGuoSite[2]].getY()+pic_bg[SelectshuGuoSite[2]].getHeight()/2-AnimShuGuo[2].getHeight()/2);
			AnimShuGuo[3].setPosition(pic_bg[SelectshuGuoSite[3]].getX()+pic_bg[SelectshuGuoSite[3]].getWidth()/2-AnimShuGuo[3].getWidth()/2, pic_bg[SelectshuGuoSite[3]].getY()+pic_bg[SelectshuGuoSite[3]].getHeight()/2-AnimShuGuo[3].getHeight()/2);
			
			AnimShuGuo[0].setOrigin(AnimShuGuo[0].getWidth()/2, AnimShuGuo[0].getHeight()/2);
			AnimShuGuo[1].setOrigin(AnimShuGuo[1].getWidth()/2, AnimShuGuo[1].getHeight()/2);
			AnimShuGuo[2].setOrigin(AnimShuGuo[2].getWidth()/2, AnimShuGuo[2].getHeight()/2);
			AnimShuGuo[3].setOrigin(AnimShuGuo[3].getWidth()/2, AnimShuGuo[3].getHeight()/2);
			
			for(int i=0; i < 4; i++){
				stage.addActor(AnimShuGuo[i]);
				// ANIM1 clears any selected look that a reused card still has from an earlier
				// round.
				AnimShuGuo[i].playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);// 设置动画事件
				AnimShuGuo[i].addListener(CardListen);
			}
			// Pairs left in this round, counted down by CheckTwiceClickCard.
			comp_success_num = 2;
			break;
		case 1:
			pic_bg = new Image[6];
			for(int i=0; i < 6; i++){
				pic_bg[i] = new Image(Assets.instance.assetgetFindSameSource.zxtpic_bg);
			}
			
			// A 2x3 grid laid out by the same rules as round 0.
			pic_bg[0].setPosition(284, 540);
			pic_bg[1].setPosition(668, 540);
			pic_bg[2].setPosition(1052, 540);
			pic_bg[3].setPosition(284,100);
			pic_bg[4].setPosition(668,100);
			pic_bg[5].setPosition(1052,100);
			
			// The same center computation, taken across three columns.
			middlepointX=pic_bg[3].getX()+(pic_bg[5].getX()+pic_bg[5].getWidth()-pic_bg[3].getX())/2;
			middlepointY=pic_bg[3].getY()+(pic_bg[0].getY()+pic_bg[0].getHeight()-pic_bg[3].getY())/2;
			
			for(int i=0; i < 6; i++){
				pic_bg[i].setOrigin(pic_bg[i].getWidth()/2, pic_bg[i].getHeight()/2);
			}
			
			for(int i =0; i < 6; i++){
				stage.addActor(pic_bg[i]);
			}
			//SelectShuGuo和SelectshuGuoSite是与当前关卡水果总数对应的，不然当关卡总数改变时，出题会越界。
			//取CardNum/2数量的随机水果，并且乱序。
			SelectShuGuo = MainGame.randomArray(0, 17, 3);
			//乱序水果放置的位置存储数组。以便设置座标和动画赋值
			SelectshuGuoSite = MainGame.randomArray(0, 5, 6);

			AnimShuGuo = new AnimActor[6];
			AnimShuGuo[0] = shuguo[SelectShuGuo[0]];
			AnimShuGuo[1] = shuguo1[SelectShuGuo[0]];
			AnimShuGuo[2] = shuguo[SelectShuGuo[1]];
			AnimShuGuo[3] = shuguo1[SelectShuGuo[1]];
			AnimShuGuo[4] = shuguo[SelectShuGuo[2]];
			AnimShuGuo[5] = shuguo1[SelectShuGuo[2]];		
			
			for(int i=0; i < 6; i++){
				AnimShuGuo[i].setPosition(pic_bg[SelectshuGuoSite[i]].getX()+pic_bg[SelectshuGuoSite[i]].getWidth()/2-AnimShuGuo[i].getWidth()/2, pic_bg[SelectshuGuoSite[i]].getY()+pic_bg[SelectshuGuoSite[i]].getHeight()/2-AnimShuGuo[i].getHeight()/2);
			}
			
			for(int i=0; i < 6; i++){
				AnimShuGuo[i].setOrigin(AnimShuGuo[i].getWidth()/2, AnimShuGuo[i].getHeight()/2);
			}
			
			for(int i=0; i < 6; i++){
				stage.addActor(AnimShuGuo[i]);
				AnimShuGuo[i].playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);// 设置动画事件
				AnimShuGuo[i].addListener(CardListen);
			}
			comp_success_num = 3;
			break;
		case 2:
			pic_bg = new Image[8];
			for(int i=0; i < 8; i++){
				pic_bg[i] = new Image(Assets.instance.assetgetFindSameSource.zxtpic_bg);
			}
			
			// A 2x4 grid, with rows 380 apart and columns 320 apart.
			pic_bg[0].setPosition(200, 510);
			pic_bg[1].setPosition(520, 510);
			pic_bg[2].setPosition(840, 510);
			pic_bg[3].setPosition(1160,510);                                                 
			pic_bg[4].setPosition(200,130);                                                  
			pic_bg[5].setPosition(520,130);    
			pic_bg[6].setPosition(840,130);                                             
			pic_bg[7].setPosition(1160,130);      
			
			middlepointX=pic_bg[4].getX()+(pic_bg[7].getX()+pic_bg[7].getWidth()-pic_bg[4].getX())/2;
			middlepointY=pic_bg[4].getY()+(pic_bg[0].getY()+pic_bg[0].getHeight()-pic_bg[4].getY())/2;
			
			for(int i=0; i < 8; i++){
				pic_bg[i].setOrigin(pic_bg[i].getWidth()/2, pic_bg[i].getHeight()/2);
			}
			
			for(int i =0; i < 8; i++){
				stage.addActor(pic_bg[i]);
			}
			//SelectShuGuo和SelectshuGuoSite是与当前关卡水果总数对应的，不然当关卡总数改变时，出题会越界。
			//取CardNum/2数量的随机水果，并且乱序。
			SelectShuGuo = MainGame.randomArray(0, 17, 4);
			//乱序水果放置的位置存储数组。以便设置座标和动画赋值
			SelectshuGuoSite = MainGame.randomArray(0, 7, 8);

			AnimShuGuo = new AnimActor[8];
			AnimShuGuo[0] = shuguo[SelectShuGuo[0]];
			AnimShuGuo[1] = shuguo1[SelectShuGuo[0]];
			AnimShuGuo[2] = shuguo[SelectShuGuo[1]];
			AnimShuGuo[3] = shuguo1[SelectShuGuo[1]];
			AnimShuGuo[4] = shuguo[SelectShuGuo[2]];
			AnimShuGuo[5] = shuguo1[SelectShuGuo[2]];	
			AnimShuGuo[6] = shuguo[SelectShuGuo[3]];
			AnimShuGuo[7] =shuguo1[SelectShuGuo[3]];				
			
			for(int i=0; i < 8; i++){
				AnimShuGuo[i].setPosition(pic_bg[SelectshuGuoSite[i]].getX()+pic_bg[SelectshuGuoSite[i]].getWidth()/2-AnimShuGuo[i].getWidth()/2, pic_bg[SelectshuGuoSite[i]].getY()+pic_bg[SelectshuGuoSite[i]].getHeight()/2-AnimShuGuo[i].getHeight()/2);
			}
			
			for(int i=0; i < 8; i++){
				AnimShuGuo[i].setOrigin(AnimShuGuo[i].getWidth()/2, AnimShuGuo[i].getHeight()/2);
			}
			
			for(int i=0; i < 8; i++){
				stage.addActor(AnimShuGuo[i]);
				AnimShuGuo[i].playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);// 设置动画事件
				AnimShuGuo[i].addListener(CardListen);
			}
			comp_success_num = 4;
			break;
		case 3:
			pic_bg = new Image[12];
			for(int i=0; i < 12; i++){
				pic_bg[i] = new Image(Assets.instance.assetgetFindSameSource.zxtpic_bg);
				// Rounds 3 and 4 shrink the slots so more rows fit. The integer division
				// truncates: a region 301 wide gives 1204/5 = 240.
				pic_bg[i].setSize(Assets.instance.assetgetFindSameSource.zxtpic_bg.getRegionWidth()*4/5, Assets.instance.assetgetFindSameSource.zxtpic_bg.getRegionHeight()*4/5);
			}
			
			// Three rows of four, with columns 274.2857 apart and rows 270 apart.
			pic_bg[0].setPosition(174.2857f, 594);
			pic_bg[1].setPosition(448.5714f, 594);
			pic_bg[2].setPosition(722.8571f, 594);
			pic_bg[3].setPosition(997.1428f, 594);
			
			pic_bg[4].setPosition(174.2857f, 324);                                                 
			pic_bg[5].setPosition(448.5714f, 324);                                            
			pic_bg[6].setPosition(722.8571f, 324);                                             
			pic_bg[7].setPosition(997.1428f, 324);   
			
			pic_bg[8].setPosition(174.2857f, 54);                                               
			pic_bg[9].setPosition(448.5714f, 54);   
			pic_bg[10].setPosition(722.8571f, 54);                                             
			pic_bg[11].setPosition(997.1428f, 54);     
			
			middlepointX=pic_bg[8].getX()+(pic_bg[11].getX()+pic_bg[11].getWidth()-pic_bg[8].getX())/2;
			middlepointY=pic_bg[8].getY()+(pic_bg[0].getY()+pic_bg[0].getHeight()-pic_bg[8].getY())/2;
			
			for(int i=0; i < 12; i++){
				pic_bg[i].setOrigin(pic_bg[i].getWidth()/2, pic_bg[i].getHeight()/2);
			}
			
			for(int i =0; i < 12; i++){
				stage.addActor(pic_bg[i]);
			}
			//SelectShuGuo和SelectshuGuoSite是与当前关卡水果总数对应的，不然当关卡总数改变时，出题会越界。
			//取CardNum/2数量的随机水果，并且乱序。
			SelectShuGuo = MainGame.randomArray(0, 17, 6);
			//乱序水果放置的位置存储数组。以便设置座标和动画赋值
			SelectshuGuoSite = MainGame.randomArray(0, 11, 12);

			AnimShuGuo = new AnimActor[12];
			AnimShuGuo[0] = shuguo[SelectShuGuo[0]];
			AnimShuGuo[1] = shuguo1[SelectShuGuo[0]];
			AnimShuGuo[2] = shuguo[SelectShuGuo[1]];
			AnimShuGuo[3] = shuguo1[SelectShuGuo[1]];
			AnimShuGuo[4] = shuguo[SelectShuGuo[2]];
			AnimShuGuo[5] = shuguo1[SelectShuGuo[2]];	
			AnimShuGuo[6] = shuguo[SelectShuGuo[3]];
			AnimShuGuo[7] =shuguo1[SelectShuGuo[3]];	
			AnimShuGuo[8] = shuguo[SelectShuGuo[4]];
			AnimShuGuo[9] =shuguo1[SelectShuGuo[4]];	
			AnimShuGuo[10] = shuguo[SelectShuGuo[5]];
			AnimShuGuo[11] =shuguo1[SelectShuGuo[5]];				
			
			for(int i=0; i < 12; i++){
				// Every card is resized to 4/5 of a1's first frame, whatever its kind. Rounds 0 to
				// 2 never resize and rely on the sizes set in initResource, which holds because
				// ChuTiIndex only increases.
				AnimShuGuo[i].setSize(Assets.instance.assetgetFindSameSource.a1.get(0).getRegionWidth()*4/5, Assets.instance.assetgetFindSameSource.a1.get(0).getRegionHeight()*4/5);
			}
			
			for(int i=0; i < 12; i++){
				AnimShuGuo[i].setPosition(pic_bg[SelectshuGuoSite[i]].getX()+pic_bg[SelectshuGuoSite[i]].getWidth()/2-AnimShuGuo[i].getWidth()/2, pic_bg[SelectshuGuoSite[i]].getY()+pic_bg[SelectshuGuoSite[i]].getHeight()/2-AnimShuGuo[i].getHeight()/2);
			}
			
			for(int i=0; i < 12; i++){
				AnimShuGuo[i].setOrigin(AnimShuGuo[i].getWidth()/2, AnimShuGuo[i].getHeight()/2);
			}
			
			for(int i=0; i < 12; i++){
				stage.addActor(AnimShuGuo[i]);
				AnimShuGuo[i].playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);// 设置动画事件
				AnimShuGuo[i].addListener(CardListen);
			}
			comp_success_num = 6;
			break;
		case 4:
			pic_bg = new Image[16];
			for(int i=0; i < 16; i++){
				pic_bg[i] = new Image(Assets.instance.assetgetFindSameSource.zxtpic_bg);
				// Four rows need smaller slots, so they are cut to 3/5 of the region size,
				// truncated the same way.
				pic_bg[i].setSize(Assets.instance.assetgetFindSameSource.zxtpic_bg.getRegionWidth()*3/5, Assets.instance.assetgetFindSameSource.zxtpic_bg.getRegionHeight()*3/5);
			}
			
			// Four rows of four, with rows 216 apart and the same column spacing as round 3.
			pic_bg[0].setPosition(174.2857f, 675);
			pic_bg[1].setPosition(448.5714f, 675);
			pic_bg[2].setPosition(722.8571f, 675);
			pic_bg[3].setPosition(997.1428f, 675);
			
			pic_bg[4].setPosition(174.2857f, 459);                                                 
			pic_bg[5].setPosition(448.5714f, 459);                                            
			pic_bg[6].setPosition(722.8571f, 459);                                             
			pic_bg[7].setPosition(997.1428f, 459);   
			
			pic_bg[8].setPosition(174.2857f, 243);                                               
			pic_bg[9].setPosition(448.5714f, 243);   
			pic_bg[10].setPosition(722.8571f, 243);                                             
			pic_bg[11].setPosition(997.1428f, 243);     
			
			pic_bg[12].setPosition(174.2857f, 27);                                               
			pic_bg[13].setPosition(448.5714f, 27);   
			pic_bg[14].setPosition(722.8571f, 27);                                             
			pic_bg[15].setPosition(997.1428f, 27);    
			
			middlepointX=pic_bg[12].getX()+(pic_bg[15].getX()+pic_bg[15].getWidth()-pic_bg[12].getX())/2;
			middlepointY=pic_bg[12].getY()+(pic_bg[0].getY()+pic_bg[0].getHeight()-pic_bg[12].getY())/2;
			
			for(int i=0; i < 16; i++){
				pic_bg[i].setOrigin(pic_bg[i].getWidth()/2, pic_bg[i].getHeight()/2);
			}
			
			for(int i =0; i < 16; i++){
				stage.addActor(pic_bg[i]);
			}
			//SelectShuGuo和SelectshuGuoSite是与当前关卡水果总数对应的，不然当关卡总数改变时，出题会越界。
			//取CardNum/2数量的随机水果，并且乱序。
			SelectShuGuo = MainGame.randomArray(0, 17, 8);
			//乱序水果放置的位置存储数组。以便设置座标和动画赋值
			SelectshuGuoSite = MainGame.randomArray(0, 15, 16);

			AnimShuGuo = new AnimActor[16];
			AnimShuGuo[0] = shuguo[SelectShuGuo[0]];
			AnimShuGuo[1] = shuguo1[SelectShuGuo[0]];
			AnimShuGuo[2] = shuguo[SelectShuGuo[1]];
			AnimShuGuo[3] = shuguo1[SelectShuGuo[1]];
			AnimShuGuo[4] = shuguo[SelectShuGuo[2]];
			AnimShuGuo[5] = shuguo1[SelectShuGuo[2]];	
			AnimShuGuo[6] = shuguo[SelectShuGuo[3]];
			AnimShuGuo[7] =shuguo1[SelectShuGuo[3]];	
			AnimShuGuo[8] = shuguo[SelectShuGuo[4]];
			AnimShuGuo[9] =shuguo1[SelectShuGuo[4]];	
			AnimShuGuo[10] = shuguo[SelectShuGuo[5]];
			AnimShuGuo[11] =shuguo1[SelectShuGuo[5]];	
			AnimShuGuo[12] = shuguo[SelectShuGuo[6]];
			AnimShuGuo[13] =shuguo1[SelectShuGuo[6]];	
			AnimShuGuo[14] = shuguo[SelectShuGuo[7]];
			AnimShuGuo[15] =shuguo1[SelectShuGuo[7]];	
			
			for(int i=0; i < 16; i++){
				// Cards shrink by the same 3/5 so that they still fit inside the smaller slots.
				AnimShuGuo[i].setSize(Assets.instance.assetgetFindSameSource.a1.get(0).getRegionWidth()*3/5, Assets.instance.assetgetFindSameSource.a1.get(0).getRegionHeight()*3/5);
			}
			
			for(int i=0; i < 16; i++){
				AnimShuGuo[i].setPosition(pic_bg[SelectshuGuoSite[i]].getX()+pic_bg[SelectshuGuoSite[i]].getWidth()/2-AnimShuGuo[i].getWidth()/2, pic_bg[SelectshuGuoSite[i]].getY()+pic_bg[SelectshuGuoSite[i]].getHeight()/2-AnimShuGuo[i].getHeight()/2);
			}
			
			for(int i=0; i < 16; i++){
				AnimShuGuo[i].setOrigin(AnimShuGuo[i].getWidth()/2, AnimShuGuo[i].getHeight()/2);
			}
			
			for(int i=0; i < 16; i++){
				stage.addActor(AnimShuGuo[i]);
				AnimShuGuo[i].playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);// 设置动画事件
				AnimShuGuo[i].addListener(CardListen);
			}
			// Eight pairs across sixteen cards.
			comp_success_num = 8;
			break;
		}

		// The cards are the same actors every level, and addActor leaves an actor that is already
		// on the stage where it is, so the dealt cards are brought above the new slots here.
		for(int i=0; i < AnimShuGuo.length; i++){
			AnimShuGuo[i].toFront();
		}
	}
	
	/**
	 * 0 means not started, 1 counting, 2 stop requested and 3 done; deltaSum holds the time
	 * counted in state 1.
	 */
	private int lizistate = 0;
	private float deltaSum=0f;
	
	/**
	 * Lets the particle effect emit for half a second after a match, then lets its emitters
	 * finish. Once deltaSum reaches 0.5, the second check runs in the same call, so
	 * allowCompletion happens that frame; at 60 frames per second that is about the 30th frame.
	 */
	void  updateLiZhiState(float delta){
		if(lizistate == 1){
			deltaSum+=delta;
			if(deltaSum>=0.5f){
				lizistate = 2;
			}
		}
		if(lizistate == 2){
			effect.allowCompletion();
			lizistate = 3;
		}
	}
	
	/**
	 * 0 before initResource, 1 idle, 2 match reaction, 3 mismatch reaction, 5 round-end sequence;
	 * tiger_delta is idle time counted toward the next random move.
	 */
	private int tiger_state = 0;
	private float tiger_delta = 0;
	/**
	 * Only while idle, every 10 seconds, the tiger plays ANIM3 or ANIM4 once and then returns to
	 * the ANIM6 loop. The state stays 1 during this move, so a match or mismatch reaction can
	 * replace it.
	 */
	private void showTiger(float delta){
		if(tiger_state == 1){
			tiger_delta+=delta;
			if(tiger_delta >= 10){
				tiger_delta = 0;
				// The parity of a fresh random int picks the move, giving each about even odds.
				// Math.abs(Integer.MIN_VALUE) stays negative, but its remainder by 2 is 0, so a
				// branch is still chosen.
				if(Math.abs(new Random().nextInt())%2 == 0){
					anim_tiger.playAnim(ANIM_STATE.ANIM3, ANIM_MODE.PLAY_ONCE,new AnimCallBack() {			
						@Override 
						public void animCallBack() {
							anim_tiger.playAnim(ANIM_STATE.ANIM6, ANIM_MODE.PLAY_LOOP);
						}
					});
				}else{
					anim_tiger.playAnim(ANIM_STATE.ANIM4, ANIM_MODE.PLAY_ONCE,new AnimCallBack() {					
						@Override
						public void animCallBack() {
							anim_tiger.playAnim(ANIM_STATE.ANIM6, ANIM_MODE.PLAY_LOOP);
						}
					});
				}
			}
		}
	}
	
	/**
	 * Runs on every frame but builds only once: state must be 0 and the base game's generation
	 * state must read -1. Until then the screen shows only the loading group.
	 */
	private void initResource(){
		if(state == 0 && this.getGame().getGenResouceState() == -1){
			loadingGroup.setVisible(false);	
			
			zxt_bg  = new Image(Assets.instance.assetgetFindSameSource.zxt_bg);
			zxt_bg.setPosition(0,0);
			//一些通用界面
			back = new Image(Assets.instance.assetgetMainScreeSource.back);
			// The buttons sit 8 units in from the top corners of the 1920x1080 stage; soundon and
			// soundoff share one spot.
			back.setPosition(8, 1080-back.getHeight()-8);
			soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
			soundon.setPosition(1920-soundon.getWidth()-8,1080-soundon.getHeight()-8);
			soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
			soundoff.setPosition(1920-soundoff.getWidth()-8,1080-soundoff.getHeight()-8);
					
			// Add order sets drawing order: the background first, then the buttons, then the tiger
			// actors and the ribbon drawn over them.
			stage.addActor(zxt_bg);
			stage.addActor(back);
			stage.addActor(soundon);
			stage.addActor(soundoff);
			
			//准备底部对号
			anim_duizi = new AnimActor(new Animation(0.2f,Assets.instance.assetgetFindSameSource.duizi, PlayMode.LOOP));
			anim_duizi.setSize(Assets.instance.assetgetFindSameSource.duizi.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.duizi.get(0).getRegionHeight());
			stage.addActor(anim_duizi);
			anim_duizi.setPosition(1920-anim_duizi.getWidth()-50,30);
			anim_duizi.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
			
			//甩尾巴老虎
			anim_tgtail = new AnimActor(new Animation(0.2f,Assets.instance.assetgetFindSameSource.tgtail, PlayMode.LOOP));
			anim_tgtail.setSize(Assets.instance.assetgetFindSameSource.tgtail.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.tgtail.get(0).getRegionHeight());
			stage.addActor(anim_tgtail);
			// The tail's right edge sits 15 units right of anim_duizi's center, and its bottom
			// sits 15 units above that center.
			anim_tgtail.setPosition(anim_duizi.getX()+anim_duizi.getWidth()/2-anim_tgtail.getWidth()+15,
					anim_duizi.getY()+anim_duizi.getHeight()/2+15);
			anim_tgtail.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
			
			//带有动作的老虎
			anim_tiger = new AnimActor(new Animation(0.2f,Assets.instance.assetgetFindSameSource.tgincorrect, PlayMode.NORMAL)	//0
					,new Animation(0.2f,Assets.instance.assetgetFindSameSource.tgapplause, PlayMode.NORMAL)		//1
					,new Animation(0.2f,Assets.instance.assetgetFindSameSource.tgwave, PlayMode.NORMAL)		//2
					,new Animation(0.2f,Assets.instance.assetgetFindSameSource.tgKicking, PlayMode.NORMAL)		//3
					,new Animation(0.2f,Assets.instance.assetgetFindSameSource.tgjump, PlayMode.NORMAL)		//4
					,new Animation(0.2f,Assets.instance.assetgetFindSameSource.tgstand, PlayMode.LOOP));	//5
			anim_tiger.setSize(Assets.instance.assetgetFindSameSource.tgincorrect.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.tgincorrect.get(0).getRegionHeight());
			stage.addActor(anim_tiger);
			// The tiger is centered horizontally on anim_duizi, with its bottom at anim_duizi's
			// vertical center.
			anim_tiger.setPosition(anim_duizi.getX()+anim_duizi.getWidth()/2-anim_tiger.getWidth()/2,
					anim_duizi.getY()+anim_duizi.getHeight()/2);
			anim_tiger.playAnim(ANIM_STATE.ANIM6, ANIM_MODE.PLAY_LOOP);
			// Idle state starts the 10-second timer in showTiger and allows the match and mismatch
			// reactions.
			tiger_state = 1;
			
			//彩带
			colouredribbon = new AnimActor(new Animation(0.2f,Assets.instance.assetgetFindSameSource.colouredribbon, PlayMode.LOOP));
			colouredribbon.setSize(Assets.instance.assetgetFindSameSource.colouredribbon.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.colouredribbon.get(0).getRegionHeight());
			colouredribbon.setPosition(0,0);
			stage.addActor(colouredribbon);
			
			// Card animations advance one frame per second, slower than the 0.2 s used for the
			// other actors.
			float AnimSpeed = 1.0f;
			// 制作題目动画
			shuguo = new AnimActor[18];   
			// Each card is built from its kind's two frame lists and sized to the first frame of
			// the first list.
			shuguo[0] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.a1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.a2, PlayMode.LOOP));
			shuguo[0].setSize(Assets.instance.assetgetFindSameSource.a1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.a1.get(0).getRegionHeight());
			
			shuguo[1] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.b1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.b2, PlayMode.LOOP));
			shuguo[1].setSize(Assets.instance.assetgetFindSameSource.b1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.b1.get(0).getRegionHeight());
			
			shuguo[2] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.c1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.c2, PlayMode.LOOP));
			shuguo[2].setSize(Assets.instance.assetgetFindSameSource.c1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.c1.get(0).getRegionHeight());
			
			shuguo[3] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.d1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.d2, PlayMode.LOOP));
			shuguo[3].setSize(Assets.instance.assetgetFindSameSource.d1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.d1.get(0).getRegionHeight());
			
			shuguo[4] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.e1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.e2, PlayMode.LOOP));
			shuguo[4].setSize(Assets.instance.assetgetFindSameSource.e1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.e1.get(0).getRegionHeight());
			
			shuguo[5] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.f1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.f2, PlayMode.LOOP));
			shuguo[5].setSize(Assets.instance.assetgetFindSameSource.f1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.f1.get(0).getRegionHeight());
			
			shuguo[6] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.g1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.g2, PlayMode.LOOP));
			shuguo[6].setSize(Assets.instance.assetgetFindSameSource.g1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.g1.get(0).getRegionHeight());
			
			shuguo[7] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.h1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.h2, PlayMode.LOOP));
			shuguo[7].setSize(Assets.instance.assetgetFindSameSource.h1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.h1.get(0).getRegionHeight());
			
			shuguo[8] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.i1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.i2, PlayMode.LOOP));
			shuguo[8].setSize(Assets.instance.assetgetFindSameSource.i1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.i1.get(0).getRegionHeight());
			
			shuguo[9] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.j1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.j2, PlayMode.LOOP));
			shuguo[9].setSize(Assets.instance.assetgetFindSameSource.j1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.j1.get(0).getRegionHeight());
			
			shuguo[10] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.k1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.k2, PlayMode.LOOP));
			shuguo[10].setSize(Assets.instance.assetgetFindSameSource.k1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.k1.get(0).getRegionHeight());
			
			shuguo[11] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.l1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.l2, PlayMode.LOOP));
			shuguo[11].setSize(Assets.instance.assetgetFindSameSource.l1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.l1.get(0).getRegionHeight());
			
			shuguo[12] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.m1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.m2, PlayMode.LOOP));
			shuguo[12].setSize(Assets.instance.assetgetFindSameSource.m1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.m1.get(0).getRegionHeight());
			
			shuguo[13] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.n1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.n2, PlayMode.LOOP));
			shuguo[13].setSize(Assets.instance.assetgetFindSameSource.n1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.n1.get(0).getRegionHeight());
			
			shuguo[14] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.o1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.o2, PlayMode.LOOP));
			shuguo[14].setSize(Assets.instance.assetgetFindSameSource.o1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.o1.get(0).getRegionHeight());
			
			shuguo[15] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.p1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.p2, PlayMode.LOOP));
			shuguo[15].setSize(Assets.instance.assetgetFindSameSource.p1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.p1.get(0).getRegionHeight());
			
			shuguo[16] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.q1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.q2, PlayMode.LOOP));
			shuguo[16].setSize(Assets.instance.assetgetFindSameSource.q1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.q1.get(0).getRegionHeight());
			
			shuguo[17] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.r1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.r2, PlayMode.LOOP));
			shuguo[17].setSize(Assets.instance.assetgetFindSameSource.r1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.r1.get(0).getRegionHeight());
			
			// The second set is built separately so that both cards of a pair are distinct actors;
			// an actor has only one position, and the two cards must sit on two slots at once.
			shuguo1 =new AnimActor[18];
			shuguo1[0] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.a1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.a2, PlayMode.LOOP));
			shuguo1[0].setSize(Assets.instance.assetgetFindSameSource.a1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.a1.get(0).getRegionHeight());
			
			shuguo1[1] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.b1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.b2, PlayMode.LOOP));
			shuguo1[1].setSize(Assets.instance.assetgetFindSameSource.b1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.b1.get(0).getRegionHeight());
			
			shuguo1[2] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.c1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.c2, PlayMode.LOOP));
			shuguo1[2].setSize(Assets.instance.assetgetFindSameSource.c1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.c1.get(0).getRegionHeight());
			
			shuguo1[3] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.d1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.d2, PlayMode.LOOP));
			shuguo1[3].setSize(Assets.instance.assetgetFindSameSource.d1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.d1.get(0).getRegionHeight());
			
			shuguo1[4] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.e1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.e2, PlayMode.LOOP));
			shuguo1[4].setSize(Assets.instance.assetgetFindSameSource.e1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.e1.get(0).getRegionHeight());
			
			shuguo1[5] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.f1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.f2, PlayMode.LOOP));
			shuguo1[5].setSize(Assets.instance.assetgetFindSameSource.f1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.f1.get(0).getRegionHeight());
			
			shuguo1[6] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.g1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.g2, PlayMode.LOOP));
			shuguo1[6].setSize(Assets.instance.assetgetFindSameSource.g1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.g1.get(0).getRegionHeight());
			
			shuguo1[7] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.h1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.h2, PlayMode.LOOP));
			shuguo1[7].setSize(Assets.instance.assetgetFindSameSource.h1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.h1.get(0).getRegionHeight());
			
			shuguo1[8] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.i1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.i2, PlayMode.LOOP));
			shuguo1[8].setSize(Assets.instance.assetgetFindSameSource.i1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.i1.get(0).getRegionHeight());
			
			shuguo1[9] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.j1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.j2, PlayMode.LOOP));
			shuguo1[9].setSize(Assets.instance.assetgetFindSameSource.j1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.j1.get(0).getRegionHeight());
			
			shuguo1[10] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.k1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.k2, PlayMode.LOOP));
			shuguo1[10].setSize(Assets.instance.assetgetFindSameSource.k1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.k1.get(0).getRegionHeight());
			
			shuguo1[11] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.l1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.l2, PlayMode.LOOP));
			shuguo1[11].setSize(Assets.instance.assetgetFindSameSource.l1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.l1.get(0).getRegionHeight());
			
			shuguo1[12] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.m1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.m2, PlayMode.LOOP));
			shuguo1[12].setSize(Assets.instance.assetgetFindSameSource.m1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.m1.get(0).getRegionHeight());
			
			shuguo1[13] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.n1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.n2, PlayMode.LOOP));
			shuguo1[13].setSize(Assets.instance.assetgetFindSameSource.n1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.n1.get(0).getRegionHeight());
			
			shuguo1[14] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.o1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.o2, PlayMode.LOOP));
			shuguo1[14].setSize(Assets.instance.assetgetFindSameSource.o1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.o1.get(0).getRegionHeight());
			
			shuguo1[15] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.p1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.p2, PlayMode.LOOP));
			shuguo1[15].setSize(Assets.instance.assetgetFindSameSource.p1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.p1.get(0).getRegionHeight());
			
			shuguo1[16] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.q1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.q2, PlayMode.LOOP));
			shuguo1[16].setSize(Assets.instance.assetgetFindSameSource.q1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.q1.get(0).getRegionHeight());
			
			shuguo1[17] = new AnimActor(new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.r1, PlayMode.LOOP), new Animation(AnimSpeed,Assets.instance.assetgetFindSameSource.r2, PlayMode.LOOP));
			shuguo1[17].setSize(Assets.instance.assetgetFindSameSource.r1.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.r1.get(0).getRegionHeight());
			
			//全部完成页面。
			translucent_bg = new Image(Assets.instance.assetgetFindSameSource.translucent_bg);
			translucent_bg.setPosition(0, 0);
			stage_bg = new Image(Assets.instance.assetgetFindSameSource.stage_bg);
			// stage_bg is centered on x 960, with its bottom at 180.
			stage_bg.setPosition(960 - stage_bg.getWidth()/2, 180);
			
			lighteffect = new AnimActor(new Animation(0.2f,Assets.instance.assetgetFindSameSource.lighteffect, PlayMode.LOOP));
			lighteffect.setSize(Assets.instance.assetgetFindSameSource.lighteffect.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.lighteffect.get(0).getRegionHeight());
			// lighteffect is centered horizontally on stage_bg, with its bottom a fifth of the way
			// up it.
			lighteffect.setPosition(stage_bg.getX()+stage_bg.getWidth()/2-lighteffect.getWidth()/2,
					stage_bg.getY()+stage_bg.getHeight()/5);
			
			tigerjump = new AnimActor(new Animation(0.2f,Assets.instance.assetgetFindSameSource.tigerjump, PlayMode.LOOP)
				,new Animation(0.2f,Assets.instance.assetgetFindSameSource.tigertears, PlayMode.LOOP)
				);
			tigerjump.setSize(Assets.instance.assetgetFindSameSource.tigerjump.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.tigerjump.get(0).getRegionHeight());
			// tigerjump is centered horizontally on stage_bg, with its bottom at stage_bg's
			// middle.
			tigerjump.setPosition(stage_bg.getX()+stage_bg.getWidth()/2-tigerjump.getWidth()/2,
					stage_bg.getY()+stage_bg.getHeight()/2);
			
			fireworks = new AnimActor(new Animation(0.2f,Assets.instance.assetgetFindSameSource.fireworks, PlayMode.LOOP));
			fireworks.setSize(Assets.instance.assetgetFindSameSource.fireworks.get(0).getRegionWidth(),
					Assets.instance.assetgetFindSameSource.fireworks.get(0).getRegionHeight());
			// fireworks sits 60 units from the left edge and 30 below the top.
			fireworks.setPosition(60, 1080-fireworks.getHeight()-30);
			
			challengeailure = new Image(Assets.instance.assetgetFindSameSource.challengeailure);
			// challengeailure is centered horizontally and touches the top edge.
			challengeailure.setPosition(960-challengeailure.getWidth()/2, 1080-challengeailure.getHeight());
			
			gamepassGroup = new Group();
			gamepassGroup.addActor(translucent_bg);  
			gamepassGroup.addActor(stage_bg);  
			gamepassGroup.addActor(lighteffect); 
			gamepassGroup.addActor(tigerjump);   
			gamepassGroup.addActor(fireworks);    
			gamepassGroup.addActor(challengeailure);   
			
			// The group is added after the scene but before any cards, so GameOver must bring it
			// to the front.
			stage.addActor(gamepassGroup);
			gamepassGroup.setVisible(false);
		
			//加监听
			back.addListener(listen);
			soundon.addListener(listen);
			soundoff.addListener(listen);		
		
			// On entry, the icons match whatever music state the game already has.
			if(mainGame.isBgMusicPlaying()){
				soundon.setVisible(true);
				soundoff.setVisible(false);
			}else{
				soundon.setVisible(false);
				soundoff.setVisible(true);
			}
			
			// back's action queue serves as a timer: the first round is dealt 1.5 s after the
			// scene is built, starting from ChuTiIndex 0.
			back.addAction(Actions.delay(1.5f,Actions.run(new Runnable() {
				
				@Override
				public void run() {
					ChuTi(ChuTiIndex);	
				}
			})));
			
			//最终前置
			back.toFront();
			soundon.toFront();
			soundoff.toFront();
			// From here on, initResource does nothing on later frames.
			state = 1; 
		}
	}
	
	/**
	 * Each frame clears the screen, builds the scene once it is ready, and advances the particle
	 * and tiger timers. It then acts and draws the stage, and draws the particle effect on top
	 * with its own batch.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.75f, 1, 0.98f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// Polled here because the generation state can change between frames; after the first
		// build it returns at once.
		initResource();

		// These timers use the delta passed to render, while stage.act() without an argument reads
		// the graphics delta itself.
		updateLiZhiState(delta);
		
		showTiger(delta);
		//将stage画到屏幕
		stage.act();
		stage.draw();
		
		// The position is in window pixels, matching the default projection batch was created
		// with; this is why RemoveCards scales from 1920x1080.
		effect.setPosition(Position_X, Position_Y);
		batch.begin();
		// draw(batch, delta) also advances the particles, so the effect progresses only while it
		// is being drawn.
		effect.draw(batch, delta);
		batch.end();
	}
	
	/**
	 * Called once the fifth round is cleared. It shows the overlay above everything, plays its
	 * animations and sound, and leaves the screen after a delay.
	 */
	private void GameOver(){
		gamepassGroup.setVisible(true);
		// The cards dealt by ChuTi were added after the group, so the group has to be raised to
		// cover them.
		gamepassGroup.toFront();
		
		// Only the success view is used, so challengeailure stays hidden.
		challengeailure.setVisible(false);
		
		lighteffect.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
		
		// Reapplies the size and position set in initResource before the animation starts.
		tigerjump.setSize(Assets.instance.assetgetFindSameSource.tigerjump.get(0).getRegionWidth(),
				Assets.instance.assetgetFindSameSource.tigerjump.get(0).getRegionHeight());
		tigerjump.setPosition(stage_bg.getX()+stage_bg.getWidth()/2-tigerjump.getWidth()/2,
				stage_bg.getY()+stage_bg.getHeight()/2);
		tigerjump.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
		
		fireworks.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
		
		mainGame.playSound(Assets.instance.assetgetFindSameSource.slihua);
		// After six seconds the game returns to SecondMenu with the same transition the back
		// button uses.
		gamepassGroup.addAction(Actions.delay(6.0f, Actions.run(new Runnable() {
			@Override
			public void run() {
				game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
			}
		})));
	}
		
	/**
	 * Builds the loading group centered on the 1920x1080 stage, with img_loading 120 units below
	 * center and Actor_tuzi 50 above. show must call this before it adds loadingGroup to the
	 * stage.
	 */
	public void getAssertManagerResoure(){
		//添加图片资源载入
		img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
		img_loading_bg.setPosition(0, 0);
		
		img_loading  = new Image(Assets.instance.assetgetMainScreeSource.loading);
		img_loading.setPosition(960-img_loading.getWidth()/2,540-img_loading.getHeight()/2-120);
		
		Actor_tuzi = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.tuzit, PlayMode.LOOP));
		Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),
				Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
		Actor_tuzi.setPosition(960-Actor_tuzi.getWidth()/2, 
				540-Actor_tuzi.getHeight()/2+50);
					
		loadingGroup = new Group();
		loadingGroup.addActor(img_loading_bg);
		loadingGroup.addActor(img_loading);
		loadingGroup.addActor(Actor_tuzi);
		
		Actor_tuzi.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
	}
	
	@Override
	public void show() {
		// Order matters here: the loading group must exist before the stage adds it, and effect
		// must exist before the first render draws it.
		batch = new SpriteBatch();
		effect = new ParticleEffect();
		// The effect definition and its images are read from the internal lizhi4 folder.
		effect.load(Gdx.files.internal("lizhi4/fanfanle.p"), 
							Gdx.files.internal("lizhi4/"));
		// The freshly loaded effect is told to finish, so nothing keeps emitting before the first
		// match resets it.
		effect.allowCompletion();  
		
		getAssertManagerResoure();	
		
		// Every position in this class assumes this 1920x1080 virtual size; StretchViewport fills
		// the window without keeping the aspect ratio.
		stage = new Stage(new StretchViewport(1920f, 1080f));
		stage.addActor(loadingGroup);
		
	    // Wraps the stage so the back key can leave the screen; the other overrides only delegate
	    // to the stage.
	    inputMul = new InputMultiplexer(stage) {
			@Override
			public boolean keyDown(int keycode) {
				return super.keyDown(keycode);
			}

			@Override
			public boolean keyUp(int keycode) {
				// Back leads to SecondMenu, like the on-screen button, and the key event still
				// passes on to the stage.
				if (Keys.BACK == keycode) {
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
		// The null check covers a resize call before show has created the stage; the true argument
		// recenters the camera.
		if (stage != null)
			stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void dispose() {
		// Each resource is checked because dispose may run before show has created it; textures
		// held by Assets are not released here.
		if(stage != null)
			stage.dispose();
		if(batch != null)
			batch.dispose();
		if(effect != null)
			effect.dispose();
	}

	@Override
	public void hide() {

	}

	@Override
	public InputProcessor getInputProcessor() {
		// Returns null until show has run.
		return inputMul;
	}

}
