/*
 * Runs a ten-round matching game on one screen. Each round puts four entries from the current
 * unit's block of ten rows in Resource.hangzicontent onto train cars that slide in, plus four
 * floating bubbles that carry the other column of the same rows. The player drags each bubble onto
 * the car it belongs to. show creates the stage, particle effects and loading group; render calls
 * intPinJuZiResource every frame until it builds the scene once and starts a round with setTiMu.
 * The drag listener moves a bubble with its label, and checkCollision chooses compPass or
 * compFaile. The fourth match drives the train off, awards a star through starShow when the round
 * had no miss, and calls finishGame to advance the round or show the trophy.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.AnimActor.ANIM_MODE;
import com.student.oclass.Actor.AnimActor.ANIM_STATE;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;
import com.student.oclass.resource.Resource;

public class PinJuZi extends AbstractBaseScreen {
	
	/**
	 * Group
	 */
	Group loadingGroup;
	public Group qipaogroup;
	public Group groupHangzi;
	public Group groupLabelPinyin;
	public Group huochegroup;
	Group starGroup;
	Group jiangbeiGroup;
	
	Image img_loading_bg;
	Image img_loading;
	private Image img_hand;
	private Image img_star;
	
	AnimActor Actor_tuzi;
	AnimActor Actor_guangxian;
	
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
	
	
	private Stage stage;
	InputMultiplexer inputMul;
	private Image image_bg;
	private Image image_exit;
	private Image image_soundon;
	private Image image_soundoff;
	private Image pjz_next;
	
	private Image img_qipao1;
	Rectangle img_qipao1Rect;
	private Image img_qipao2;
	Rectangle img_qipao2Rect;
	private Image img_qipao3;
	Rectangle img_qipao3Rect;
	private Image img_qipao4;
	Rectangle img_qipao4Rect;
	private Image image_guidao;
	
	/**
	 * Zero-size target points, one per car in car order; checkCollision indexes them through
	 * fourpinyinsite.
	 */
	Rectangle[] lablehanziRects;
	Rectangle labelhangzi1Rect;
	Rectangle labelhangzi2Rect;
	Rectangle labelhangzi3Rect;
	Rectangle labelhangzi4Rect;
	
	Image jb_bg;
	Image jb_exit;
	Image jb_home;
	
	/**
	 * Seconds since the star burst was restarted; read by updatestarState.
	 */
	private float stardeltaSum;
	/**
	 * Stage coordinates of the previous touch event, so each drag step moves by the difference
	 * only.
	 */
	private float lastStageX, lastStageY;
	/**
	 * Bubbles matched in the current round; the fourth match ends the round in compPass.
	 */
	private int AnswerRightNum = 0;
	/**
	 * Set by a correct drop so no further collision checks run for the rest of that drag.
	 */
	private boolean stopComp = false;
	/**
	 * Tells touchUp that this drag already passed, so the bubble is not sent back.
	 */
	private boolean compSuccess = false;
	/**
	 * Set when a bubble touches a wrong car; touchDragged ignores movement until touchUp clears
	 * it.
	 */
	private boolean compfaile=false;
	/**
	 * Phase of the car burst timer: 1 counting, 2 releasing the effect, 3 idle until compPass sets
	 * it back to 1.
	 */
	private int state = 1;
    private float deltaSum;
    private float yanhuadeltaSum=0;
    /**
     * Firework cycle phase: 0 idle, 1 waiting to play the burst sound, 2 waiting to relaunch; only
     * finishGame starts it.
     */
    private int yanshustate = 0;
    /**
     * Same three phases as state, but for stareffect.
     */
    private int starstate = 1;
    
    /**
     * Round number 0 to 9; reaching 10 in finishGame ends the game. It also picks the star slot in
     * starShow.
     */
    int CurrentTiMuIdex = 0;
    /**
     * Rounds finished with no wrong drop; sets the medal tier at the end.
     */
    int DatiCorrectNum = 0;
    /**
     * Wrong drops in the current round; any value above zero withholds the star.
     */
    int beat_num=0;
    /**
     * Centers of the ten star slots in world coordinates, filled after the stars are laid out.
     */
    float[][] starpoint = new float[10][2];
   
	
    public Array<TextureAtlas.AtlasRegion> huochetou;
    public Array<TextureAtlas.AtlasRegion> huoche;
    public Array<TextureAtlas.AtlasRegion> xiaolu;
    public Array<TextureAtlas.AtlasRegion> yanwu;
    private Array<TextureAtlas.AtlasRegion> starRegions;
    
    MultiImgActor jiangbeiActor;
    
    AnimActor huochetouActor;
    AnimActor huoche1Actor;
    AnimActor huoche2Actor;
    AnimActor huoche3Actor;
    AnimActor huoche4Actor;
    AnimActor xiaoluActor;
    AnimActor yanwuActor;
    
    Label labelhangzi1;
    Label labelhangzi2;
    Label labelhangzi3;
    Label labelhangzi4;
	SpriteBatch batch;
    ParticleEffect effect;
    ParticleEffect  effect2;
    ParticleEffect effect3;
    ParticleEffect stareffect;
    /**
     * Effect positions are in window pixels, because the effects are drawn with a plain
     * SpriteBatch and not through the stage viewport.
     */
    float Position_X,Position_Y;
    float Position_X2,Position_Y2;
    float Position_X3,Position_Y3;
    float starPosition_X,starPosition_Y;
    
    /**
     * Four row offsets within the unit's block; car k shows row FourHangziindex[k].
     */
    int[] FourHangziindex;
    /**
     * fourpinyinsite[i] is the car that bubble i belongs to.
     */
    int[] fourpinyinsite;
	Label labelpinyin1;
	Label labelpinyin2;
	Label labelpinyin3;
	Label labelpinyin4;
    /**
     * World size of the StretchViewport; art made for 1920×1080 is scaled by these over 1920 and
     * 1080.
     */
    int WORLD_HEIGHT = 480;
    int WORLD_WIDTH = 800;
    /**
     * 1 until the scene is built, then 2 so the build never runs again.
     */
    private int state1 = 1;
	private MainGame mainGame;
	
	/**
	 * The cast requires the game passed in to be a MainGame; any other type throws
	 * ClassCastException here.
	 */
	public PinJuZi(AbstractBaseGame game) {
		super(game);
		mainGame= (MainGame)game;
	}
	/**
	 * One-shot timer for the car burst. After compPass resets the effect and sets state to 1,
	 * about 0.5 s of frame deltas pass. Then allowCompletion lets the emitter finish its
	 * particles, and state rests at 3. At 60 fps the release comes after about 30 frames.
	 */
	void  updateState(float delta) { 
		if (state == 1) {
			deltaSum += delta;
			if(deltaSum>=0.5f){
				state = 2;
			}
		}
		if (state == 2) {
			effect.allowCompletion();
			state = 3;
		}
	}
	
	/**
	 * Draws effect3 and keeps the firework loop going; it must run between batch.begin and
	 * batch.end. In phase 1, after 2 s the burst sound plays. In phase 2, after 3 s and once the
	 * effect has finished, it relaunches at a random point: x is the window center ±200 px, y is
	 * two thirds of the height plus 0–100 px. The timer is zeroed and the launch sound plays.
	 * Phase 0 never changes here, so setting yanshustate to 0 stops the loop.
	 */
	public void showyanhua(float delta)
	{
		yanhuadeltaSum+=delta;
		if(!effect3.isComplete()) {
			effect3.draw(batch, delta);
		}
		if (yanshustate == 1 && yanhuadeltaSum>=2) {
			mainGame.playSound(Assets.instance.assetgetPinJuZiSource.syanhuabaozha);
			yanshustate = 2;
		}
	
		if (yanshustate == 2 && yanhuadeltaSum>=3 && effect3.isComplete()) {
				float   temp=  MathUtils.random(-200f, 200f);
				float temp2 = MathUtils.random(0f, 100f);
				Position_X3=  Gdx.graphics.getWidth()/2 + temp;
				Position_Y3 = Gdx.graphics.getHeight()*2/3  +temp2;
				effect3.reset();
				yanshustate = 1;
				yanhuadeltaSum=0;
				mainGame.playSound(Assets.instance.assetgetPinJuZiSource.schongtian);
		}
		
	}
	/**
	 * The same 0.5 s release timer as updateState, applied to the star burst that starShow
	 * restarts.
	 */
	void  updatestarState(float delta) {
		if (starstate == 1) {
			stardeltaSum += delta;
			if(stardeltaSum>=0.5f){
				starstate = 2;
			}
		}
		if (starstate == 2) {
			stareffect.allowCompletion();
			starstate = 3;
		}
	}

	/**
	 * Builds the whole scene once, only while state1 is 1 and getGenResouceState() returns -1.
	 * Until then render keeps showing the loading group. Actors are created, sized from 1920×1080
	 * art into the 800×480 world, and added to the stage; listeners are attached and the first
	 * round starts.
	 */
	private void intPinJuZiResource()  {
		if (state1 == 1 && getGame().getGenResouceState()==-1) {
			loadingGroup.setVisible(false);
			image_bg = new Image(Assets.instance.assetgetPinJuZiSource.pjzaltas.findRegion("qiqiubg"));
			image_bg.setPosition(0, 0);
		
			image_exit = new Image(Assets.instance.assetgetMainScreeSource.back);
			// Scales 1920×1080 art into the world: a 120×120 region becomes 50 wide and about 53.3
			// high.
			image_exit.setSize(image_exit.getWidth()*WORLD_WIDTH/1920, image_exit.getHeight()*WORLD_HEIGHT/1080);
		
			image_soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
			image_soundon.setSize(image_soundon.getWidth()*WORLD_WIDTH/1920, image_soundon.getHeight()*WORLD_HEIGHT/1080);
		
			image_soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
			image_soundoff.setSize(image_soundoff.getWidth()*WORLD_WIDTH/1920, image_soundoff.getHeight()*WORLD_HEIGHT/1080);
		
			// Exit sits 5 units in from the top-left corner; both sound icons share the top-right
			// spot and only one is visible.
			image_exit.setPosition(5, WORLD_HEIGHT-image_exit.getHeight()-5);
			image_soundon.setPosition(WORLD_WIDTH-image_soundon.getWidth()-5,WORLD_HEIGHT-image_soundon.getHeight()-5);
			image_soundoff.setPosition(WORLD_WIDTH-image_soundoff.getWidth()-5,WORLD_HEIGHT-image_soundoff.getHeight()-5);
			
			img_qipao1= new Image(Assets.instance.assetgetPinJuZiSource.qipao);
			img_qipao2=  new Image(Assets.instance.assetgetPinJuZiSource.qipao);
			img_qipao3= new Image(Assets.instance.assetgetPinJuZiSource.qipao);
			img_qipao4= new Image(Assets.instance.assetgetPinJuZiSource.qipao);
		    qipaogroup = new Group();
		    
			// Home positions of the four bubbles; compFaile and setTiMu return them to these same
			// values.
			img_qipao1.setPosition(235, 282);
			img_qipao2.setPosition(360, 263);
			img_qipao3.setPosition(485, 282);
			img_qipao4.setPosition(610, 263);
			
		
			qipaogroup.addActor(img_qipao1);
			qipaogroup.addActor(img_qipao2);
			qipaogroup.addActor(img_qipao3);
			qipaogroup.addActor(img_qipao4);
			
			
			image_guidao = new Image(Assets.instance.assetgetPinJuZiSource.pjzaltas.findRegion("guidao"));
			image_guidao.setPosition(0, 30);
			huochetou= Assets.instance.assetgetPinJuZiSource.pjzaltas.findRegions("huochetou");
			huoche= Assets.instance.assetgetPinJuZiSource.pjzaltas.findRegions("huoche");
			xiaolu= Assets.instance.assetgetPinJuZiSource.pjzaltas.findRegions("lu");
			yanwu= Assets.instance.assetgetPinJuZiSource.pjzaltas.findRegions("yanwu");
			
		
			// Each animation steps every 0.2 s and loops; the car actors share one region list but
			// each has its own Animation.
			huochetouActor=new  AnimActor (new Animation(0.2f, huochetou, Animation.PlayMode.LOOP));
			yanwuActor=new  AnimActor (new Animation(0.2f, yanwu, Animation.PlayMode.LOOP));
		    yanwuActor.setSize(yanwu.get(0).getRegionWidth(), yanwu.get(0).getRegionHeight());

			huoche1Actor=new  AnimActor (new Animation(0.2f, huoche, Animation.PlayMode.LOOP));
			huoche2Actor=new  AnimActor (new Animation(0.2f, huoche, Animation.PlayMode.LOOP));
			huoche3Actor=new  AnimActor (new Animation(0.2f, huoche, Animation.PlayMode.LOOP));
			huoche4Actor=new  AnimActor (new Animation(0.2f, huoche, Animation.PlayMode.LOOP));
			xiaoluActor=new  AnimActor (new Animation(0.2f, xiaolu, Animation.PlayMode.LOOP));
			
			huochetouActor.setSize(huochetou.get(0).getRegionWidth(), huochetou.get(0).getRegionHeight());
			huoche1Actor.setSize(huoche.get(0).getRegionWidth(), huoche.get(0).getRegionHeight());
			huoche2Actor.setSize(huoche.get(0).getRegionWidth(), huoche.get(0).getRegionHeight());
			huoche3Actor.setSize(huoche.get(0).getRegionWidth(), huoche.get(0).getRegionHeight());
			huoche4Actor.setSize(huoche.get(0).getRegionWidth(), huoche.get(0).getRegionHeight());
			xiaoluActor.setSize(xiaolu.get(0).getRegionWidth(), xiaolu.get(0).getRegionHeight());
		
			// The locomotive starts just off the right edge at x = 800, 10 above the track. The
			// smoke sits on its top middle, and each car is chained to the right of the previous
			// one.
			huochetouActor.setPosition(WORLD_WIDTH, image_guidao.getY() + 10);
			yanwuActor.setPosition(huochetouActor.getX()+huochetouActor.getWidth()/2,huochetouActor.getY()+huochetouActor.getHeight());
			huoche1Actor.setPosition(huochetouActor.getX()+huochetouActor.getWidth(), image_guidao.getY() + 10);
			huoche2Actor.setPosition(huoche1Actor.getX()+huoche1Actor.getWidth(), image_guidao.getY() + 10);
			huoche3Actor.setPosition(huoche2Actor.getX()+huoche2Actor.getWidth(), image_guidao.getY() + 10);
			huoche4Actor.setPosition(huoche3Actor.getX()+huoche3Actor.getWidth(), image_guidao.getY() + 10);
			
			huochegroup = new Group();
			huochegroup.addActor(huoche1Actor);
			huochegroup.addActor(huoche2Actor);
			huochegroup.addActor(huoche3Actor);
			huochegroup.addActor(huoche4Actor);
			
			// Fixed offset from the locomotive's center; this actor moves with the train in every
			// moveBy below.
			xiaoluActor.setPosition(huochetouActor.getX()+huochetouActor.getWidth()/2-10, huochetouActor.getY()+huochetouActor.getHeight()/2-40);
			
			pjz_next = new Image(Assets.instance.assetgetPinJuZiSource.next);
			// Right edge minus 8, vertically centered.
			pjz_next.setPosition(WORLD_WIDTH-pjz_next.getWidth()-8, WORLD_HEIGHT/2-pjz_next.getHeight()/2);
			img_hand = new Image(Assets.instance.assetgetPinJuZiSource.hand_gesture);
			img_hand.setPosition(WORLD_WIDTH/2, WORLD_HEIGHT/2);
		  
			
			jb_bg =  new Image(Assets.instance.assetgetXHZPublicSource.jb_bg);
			jb_bg.setSize(jb_bg.getWidth()*WORLD_WIDTH/1920, jb_bg.getHeight()*WORLD_HEIGHT/1080);
			jb_bg.setPosition(0, 0);
			Actor_guangxian =new  AnimActor (new Animation(0.2f, Assets.instance.assetgetXHZPublicSource.guangxian, Animation.PlayMode.LOOP));
			Actor_guangxian.setSize(Assets.instance.assetgetXHZPublicSource.guangxian.get(0).getRegionWidth()*WORLD_WIDTH/1920, 
					Assets.instance.assetgetXHZPublicSource.guangxian.get(0).getRegionHeight()*WORLD_HEIGHT/1080);
			// Glow and trophy are centered on the world; the two buttons hang half below the
			// trophy, one on each side of it.
			Actor_guangxian.setPosition(WORLD_WIDTH/2-Actor_guangxian.getWidth()/2, WORLD_HEIGHT/2-Actor_guangxian.getHeight()/2);
			jiangbeiActor=new  MultiImgActor (Assets.instance.assetgetXHZPublicSource.jiangbei);
			jiangbeiActor.setSize(jiangbeiActor.getWidth()*WORLD_WIDTH/1920,jiangbeiActor.getHeight()*WORLD_HEIGHT/1080);
			jiangbeiActor.setPosition(WORLD_WIDTH/2-jiangbeiActor.getWidth()/2, WORLD_HEIGHT/2-jiangbeiActor.getHeight()/2);

			jb_exit =  new Image(Assets.instance.assetgetXHZPublicSource.jb_exit);
			jb_exit.setSize(jb_exit.getWidth()*WORLD_WIDTH/1920, jb_exit.getHeight()*WORLD_HEIGHT/1080);
			jb_exit.setPosition(jiangbeiActor.getX()-jb_exit.getWidth(), jiangbeiActor.getY()-jb_exit.getHeight()/2);
			jb_home =  new Image(Assets.instance.assetgetXHZPublicSource.jb_home);
			jb_home.setSize(jb_home.getWidth()*WORLD_WIDTH/1920, jb_home.getHeight()*WORLD_HEIGHT/1080);
			jb_home.setPosition(jiangbeiActor.getX()+jiangbeiActor.getWidth(), jiangbeiActor.getY()-jb_home.getHeight()/2);

	
       
			jiangbeiGroup = new Group();
			jiangbeiGroup.addActor(jb_bg);
			jiangbeiGroup.addActor(Actor_guangxian);
			jiangbeiGroup.addActor(jiangbeiActor);
			jiangbeiGroup.addActor(jb_exit);
			jiangbeiGroup.addActor(jb_home);
		
			// Glow animation loops for as long as the trophy group is visible; frame 0 is the
			// default trophy.
			Actor_guangxian.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
			jiangbeiActor.play(0);
			
			// Two frames per slot: frame 0 at start and restart, frame 1 set by starShow when that
			// round's star is earned.
			starRegions =new Array<TextureAtlas.AtlasRegion>();
			starRegions.add(Assets.instance.assetgetXHZPublicSource.staraltas1.findRegion("star2"));
			starRegions.add(Assets.instance.assetgetXHZPublicSource.staraltas1.findRegion("star1"));
			star1Actor= new MultiImgActor(starRegions);
			star1Actor.setSize(star1Actor.getWidth()*WORLD_WIDTH/1920,star1Actor.getHeight()*WORLD_HEIGHT/1080);
			// Slots stack upward from (8, 8) with a 5-unit gap, so slot n has y = 8 + (n−1)(h+5).
			// With h = 30 that gives 8, 43, 78 and so on.
			star1Actor.setPosition(8, 8);
			star1Actor.play(0);
			
			star2Actor= new MultiImgActor(starRegions);
			star2Actor.setSize(star2Actor.getWidth()*WORLD_WIDTH/1920,star2Actor.getHeight()*WORLD_HEIGHT/1080);
			star2Actor.setPosition(8, star1Actor.getY()+star1Actor.getHeight()+5);
			star2Actor.play(0);
			
			star3Actor= new MultiImgActor(starRegions);
			star3Actor.setSize(star3Actor.getWidth()*WORLD_WIDTH/1920,star3Actor.getHeight()*WORLD_HEIGHT/1080);
			star3Actor.setPosition(8, star2Actor.getY()+star2Actor.getHeight()+5);
			star3Actor.play(0);
			
			star4Actor= new MultiImgActor(starRegions);
			star4Actor.setSize(star4Actor.getWidth()*WORLD_WIDTH/1920,star4Actor.getHeight()*WORLD_HEIGHT/1080);
			star4Actor.setPosition(8, star3Actor.getY()+star3Actor.getHeight()+5);
			star4Actor.play(0);
			
			star5Actor= new MultiImgActor(starRegions);
			star5Actor.setSize(star5Actor.getWidth()*WORLD_WIDTH/1920,star5Actor.getHeight()*WORLD_HEIGHT/1080);
			star5Actor.setPosition(8, star4Actor.getY()+star4Actor.getHeight()+5);
			star5Actor.play(0);
			
			star6Actor= new MultiImgActor(starRegions);
			star6Actor.setSize(star6Actor.getWidth()*WORLD_WIDTH/1920,star6Actor.getHeight()*WORLD_HEIGHT/1080);
			star6Actor.setPosition(8, star5Actor.getY()+star5Actor.getHeight()+5);
			star6Actor.play(0);
			
			star7Actor= new MultiImgActor(starRegions);
			star7Actor.setSize(star7Actor.getWidth()*WORLD_WIDTH/1920,star7Actor.getHeight()*WORLD_HEIGHT/1080);
			star7Actor.setPosition(8, star6Actor.getY()+star6Actor.getHeight()+5);
			star7Actor.play(0);
			
			star8Actor= new MultiImgActor(starRegions);
			star8Actor.setSize(star8Actor.getWidth()*WORLD_WIDTH/1920,star8Actor.getHeight()*WORLD_HEIGHT/1080);
			star8Actor.setPosition(8, star7Actor.getY()+star7Actor.getHeight()+5);
			star8Actor.play(0);
			
			star9Actor= new MultiImgActor(starRegions);
			star9Actor.setSize(star9Actor.getWidth()*WORLD_WIDTH/1920,star9Actor.getHeight()*WORLD_HEIGHT/1080);
			star9Actor.setPosition(8, star8Actor.getY()+star8Actor.getHeight()+5);
			star9Actor.play(0);
			
			star10Actor= new MultiImgActor(starRegions);
		    star10Actor.setSize(star10Actor.getWidth()*WORLD_WIDTH/1920,star10Actor.getHeight()*WORLD_HEIGHT/1080);
			star10Actor.setPosition(8, star9Actor.getY()+star9Actor.getHeight()+5);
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
			
			// Slot centers are stored once, after layout, because starShow flies img_star to them
			// and places the star burst there.
			starpoint[0][0] =star1Actor.getX()+star1Actor.getWidth()/2;
			starpoint[0][1] =star1Actor.getY()+star1Actor.getHeight()/2;
			
			starpoint[1][0] =star2Actor.getX()+star2Actor.getWidth()/2;
			starpoint[1][1] =star2Actor.getY()+star2Actor.getHeight()/2;
			
			starpoint[2][0] =star3Actor.getX()+star3Actor.getWidth()/2;
			starpoint[2][1] =star3Actor.getY()+star3Actor.getHeight()/2;
			
			starpoint[3][0] =star4Actor.getX()+star4Actor.getWidth()/2;
			starpoint[3][1] =star4Actor.getY()+star4Actor.getHeight()/2;
			
			starpoint[4][0] =star5Actor.getX()+star5Actor.getWidth()/2;
			starpoint[4][1] =star5Actor.getY()+star5Actor.getHeight()/2;
			
			starpoint[5][0] =star6Actor.getX()+star6Actor.getWidth()/2;
			starpoint[5][1] =star6Actor.getY()+star6Actor.getHeight()/2;
			
			starpoint[6][0] =star7Actor.getX()+star7Actor.getWidth()/2;
			starpoint[6][1] =star7Actor.getY()+star7Actor.getHeight()/2;
			
			starpoint[7][0] =star8Actor.getX()+star8Actor.getWidth()/2;
			starpoint[7][1] =star8Actor.getY()+star8Actor.getHeight()/2;
			
			starpoint[8][0] =star9Actor.getX()+star9Actor.getWidth()/2;
			starpoint[8][1] =star9Actor.getY()+star9Actor.getHeight()/2;
			
			starpoint[9][0] =star10Actor.getX()+star10Actor.getWidth()/2;
			starpoint[9][1] =star10Actor.getY()+star10Actor.getHeight()/2;

			img_star =new Image(Assets.instance.assetgetPinJuZiSource.star);
			img_star.setSize(img_star.getWidth()*WORLD_WIDTH/1920, img_star.getHeight()*WORLD_HEIGHT/1080);
			img_star.setPosition(WORLD_WIDTH/2-img_star.getWidth()/2, WORLD_HEIGHT/2-img_star.getHeight()/2);
			// Origin at the center so the scale and the 360° spin in starShow pivot on the middle
			// of the star.
			img_star.setOrigin(img_star.getWidth()/2, img_star.getHeight()/2);
			img_star.setVisible(false);
				
			// Add order is draw order. Bubbles draw above the car and bubble labels, the flying
			// star above the slots, and the trophy group last so it covers everything.
			stage.addActor(image_bg);
			stage.addActor(image_exit);
			stage.addActor(image_soundon);
			stage.addActor(image_soundoff);
			stage.addActor(image_guidao);
			stage.addActor(huochetouActor);
			stage.addActor(yanwuActor);
			stage.addActor(huochegroup);
			stage.addActor(xiaoluActor);
			// Must run after the cars and bubbles are placed, because label and target positions
			// are read from them. It must also run before the labelpinyin actions below use those
			// labels.
			setLablegroup();
			stage.addActor(groupHangzi);
			stage.addActor(groupLabelPinyin);
			stage.addActor(qipaogroup);
			
			stage.addActor(starGroup);
			stage.addActor(img_star);
			stage.addActor(pjz_next);
			stage.addActor(img_hand);
			stage.addActor(jiangbeiGroup);
			jiangbeiGroup.setVisible(false);
			jb_exit.addListener(listen);
			jb_home.addListener(listen);
			
			// The next button waits 3 s, grows by 0.1 over 0.2 s, shrinks back, and repeats
			// forever.
			pjz_next.addAction(Actions.forever(Actions.delay(3, Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f),Actions.scaleBy(-0.1f, -0.1f, 0.2f)))));
			// Each label gets the same bob as its bubble: bubbles 1 and 3 bob ±10 over 4 s,
			// bubbles 2 and 4 bob ±8 over 3 s. The text stays aligned as long as neither is
			// dragged.
			img_qipao1.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 10, 2), Actions.moveBy(0, -10, 2))));
			labelpinyin1.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 10, 2), Actions.moveBy(0, -10, 2))));
			img_qipao2.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 8, 1.5f), Actions.moveBy(0, -8, 1.5f))));
			labelpinyin2.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 8, 1.5f), Actions.moveBy(0, -8, 1.5f))));
			img_qipao3.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 10, 2), Actions.moveBy(0, -10, 2))));
			labelpinyin3.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 10, 2), Actions.moveBy(0, -10, 2))));
			img_qipao4.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 8, 1.5f), Actions.moveBy(0, -8, 1.5f))));
			labelpinyin4.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 8, 1.5f), Actions.moveBy(0, -8, 1.5f))));
			
			
			image_exit.addListener(listen);
			image_soundon.addListener(listen);
			image_soundoff.addListener(listen);
			pjz_next.addListener(listen);
            // The sound icon starts matching the current background-music state.
            if (mainGame.isBgMusicPlaying()) {
    			image_soundon.setVisible(true);
    			image_soundoff.setVisible(false);
			}else {
				 image_soundon.setVisible(false);
				 image_soundoff.setVisible(true);
			}
			labelhangzi1.addListener(listen);
	        labelhangzi2.addListener(listen);
	        labelhangzi3.addListener(listen);
	        labelhangzi4.addListener(listen);
	        
	        img_qipao1.addListener(dragListener);
	        img_qipao2.addListener(dragListener);
	        img_qipao3.addListener(dragListener);
	        img_qipao4.addListener(dragListener);
	        
			// Labels, bubbles, hand and next button start hidden; setTiMu's drop-in actions reveal
			// them.
			labelpinyin1.setVisible(false);
			labelpinyin2.setVisible(false);
			labelpinyin3.setVisible(false);
			labelpinyin4.setVisible(false);
			img_qipao1.setVisible(false);
			img_qipao2.setVisible(false);
			img_qipao3.setVisible(false);
			img_qipao4.setVisible(false);
			img_hand.setVisible(false);
			pjz_next.setVisible(false);
			setTiMu();
			// Set after setTiMu so this build never repeats on later frames.
			state1=2;
			
			
		
		}
	
	}
    /**
     * Drag handling for the four bubbles. It moves a bubble with its label, checks drops against
     * the car targets, and on release sends a bubble back unless it matched.
     */
    DragListener dragListener = new DragListener() {

		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// Only the first finger's drag and touchUp events come to this listener.
			if (pointer != 0) { //防止多指操作 只对第一指操作做出反应
				// Returning false means this listener receives no drag or touchUp for that touch.
				return false;
			}
			// Start point for the first drag delta.
			lastStageX = event.getStageX();
			lastStageY = event.getStageY();
			return true;
		}

		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			super.touchDragged(event, x, y, pointer);
		// After a wrong drop the bubble is already moving home, so further movement is ignored
		// until touchUp.
		if(compfaile) {
			return;
		}
		float stageX = event.getStageX();
		float stageY = event.getStageY();
		   
		// Moves by the stage delta, so the bubble keeps its offset from the finger instead of
		// jumping its corner to it.
		event.getTarget().moveBy(stageX - lastStageX, stageY - lastStageY);
		if (event.getTarget() == img_qipao1) {
			labelpinyin1.moveBy(stageX - lastStageX, stageY - lastStageY);
		}else    if (event.getTarget() == img_qipao2) {
			labelpinyin2.moveBy(stageX - lastStageX, stageY - lastStageY);
		}else    if (event.getTarget() == img_qipao3) {
			labelpinyin3.moveBy(stageX - lastStageX, stageY - lastStageY);
		}else    if (event.getTarget() == img_qipao4) {
			labelpinyin4.moveBy(stageX - lastStageX, stageY - lastStageY);
		}
		
		// Store this point so the next step moves only by the new delta.
		lastStageX = stageX;
		lastStageY = stageY;
		
		// stopComp is true after a correct drop, so a bubble already hidden is not tested again in
		// the same drag.
		if (!stopComp) {
			checkCollision(event);
		}

	}

		// Runs when the train has left after a round. Confetti starts at the top center of the
		// window and fireworks at two thirds of its height, each restarted only if its previous
		// run has finished. Then the round counter moves on and the per-round counts clear. After
		// round 10 the trophy drops in with a medal chosen by DatiCorrectNum. Otherwise the next
		// button appears and the flying star is put back.
		private void finishGame() {
			Position_X2=  Gdx.graphics.getWidth()/2 ;
			Position_Y2 = Gdx.graphics.getHeight();
			Position_X3=   Gdx.graphics.getWidth()/2 ;
			Position_Y3 = Gdx.graphics.getHeight()*2/3  ;
			
			// Restart only once a run has finished, so a pass mid-run is not cut short.
			if (effect2.isComplete()) {
				effect2.reset();
			}
			if (effect3.isComplete()) {
				effect3.reset();
				// Phase 1 starts showyanhua's loop, which waits 2 s before the burst sound.
				yanshustate = 1;
				yanhuadeltaSum=0;
			}
		
   
			CurrentTiMuIdex++;
			beat_num = 0;
			AnswerRightNum=0;   //玩家答题数
			if (CurrentTiMuIdex == 10) {
	    
				jiangbeiGroup.setVisible(true);
				// Jumps 800 up at once, then slides back down over 0.5 s.
				jiangbeiGroup.addAction(Actions.moveBy(0, 800, 0));
				jiangbeiGroup.addAction(Actions.moveBy(0, -800, 0.5f));
				mainGame.playSound(Assets.instance.assetgetXHZPublicSource.sjiangbei);
				// Medal tiers: 8–10 clean rounds give frame 0, 5–7 give frame 1, fewer give frame
				// 2. For example, 7 clean rounds give frame 1.
				if (DatiCorrectNum>=8) {
					jiangbeiActor.play(0);
					mainGame.playSound(Assets.instance.assetgetXHZPublicSource.sgold_medal);
					// The extra unlock flag is set only for the gold tier, and only when the
					// current unit equals the unlock unit.
					if (MainGame.getUnitIndex() == MainGame.getUnlockUnitIndex()) {
						MainGame.setUnlockUnitstar3state(true);
					}
				}else if (DatiCorrectNum>=5) {
					jiangbeiActor.play(1);
					mainGame.playSound(Assets.instance.assetgetXHZPublicSource.ssilver_medal);
				}else {
					jiangbeiActor.play(2);
					mainGame.playSound(Assets.instance.assetgetXHZPublicSource.sbronze_medal);
				}
				
			}else {
				pjz_next.setVisible(true);
				img_star.setScale(1);
				img_star.setVisible(false);
				// Back to the world center at normal scale, hidden, ready for the next starShow.
				img_star.setPosition(WORLD_WIDTH/2-img_star.getWidth()/2, WORLD_HEIGHT/2-img_star.getHeight()/2);
			
			}
		}
		
		// Handles a correct drop. It counts the match, hides the bubble and plays the audio for
		// that row. It puts the bubble's column-0 text on the matched car at half scale and moves
		// the car burst to that car. Each branch looks up the car through fourpinyinsite, so
		// bubble i always writes to car fourpinyinsite[i].
		private void compPass(Image image) {
			AnswerRightNum++;
			compSuccess = true;
			image.setVisible(false);
			// Blocks any more collision checks until touchUp clears it.
			stopComp = true;
			mainGame.playSound(Assets.instance.assetgetPinJuZiSource.sCompPass);
			
			if (image == img_qipao1) {
				mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[0]], 0);
				if (fourpinyinsite[0]==0) {
				    // Burst anchors are in 1920×1080 design coordinates, one x per car; they are
				    // scaled to window pixels below.
				    Position_X = 704;
					Position_Y = 320;
					labelhangzi1.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[0]]][0]);
					labelhangzi1.setFontScale(0.5f);
				} else if (fourpinyinsite[0]==1) {
					Position_X = 1016;
					Position_Y = 320;
					labelhangzi2.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[0]]][0]);
					labelhangzi2.setFontScale(0.5f);
				}else if (fourpinyinsite[0]==2) {
					Position_X = 1318;
					Position_Y = 320;
					labelhangzi3.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[0]]][0]);
					labelhangzi3.setFontScale(0.5f);
				}else if (fourpinyinsite[0]==3) {
					Position_X = 1632;
					Position_Y = 320;
					labelhangzi4.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[0]]][0]);
					labelhangzi4.setFontScale(0.5f);
				}
			}
			 else if (image == img_qipao2) {
				 mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[1]], 0);
				 if (fourpinyinsite[1]==0) {
						Position_X = 704;
						Position_Y = 320;
						labelhangzi1.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[1]]][0]);
						labelhangzi1.setFontScale(0.5f);
					} else if (fourpinyinsite[1] == 1) {
						Position_X = 1016;
						Position_Y = 320;
						labelhangzi2.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[1]]][0]);
						labelhangzi2.setFontScale(0.5f);
					}else if (fourpinyinsite[1] == 2) {
						Position_X = 1318;
						Position_Y = 320;
						labelhangzi3.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[1]]][0]);
						labelhangzi3.setFontScale(0.5f);
					}else if (fourpinyinsite[1] == 3) {
						Position_X = 1632;
						Position_Y = 320;
						labelhangzi4.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[1]]][0]);
						labelhangzi4.setFontScale(0.5f);
					}
			}
			else if (image == img_qipao3) {
				if (fourpinyinsite[2]==0) {
					Position_X = 704;
					Position_Y = 320;
					labelhangzi1.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[2]]][0]);
					labelhangzi1.setFontScale(0.5f);
				} else if (fourpinyinsite[2] == 1) {
					Position_X = 1016;
					Position_Y = 320;
					labelhangzi2.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[2]]][0]);
					labelhangzi2.setFontScale(0.5f);
				}else if (fourpinyinsite[2] == 2) {
					Position_X = 1318;
					Position_Y = 320;
					labelhangzi3.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[2]]][0]);
					labelhangzi3.setFontScale(0.5f);
				}else if (fourpinyinsite[2] == 3) {
					Position_X = 1632;
					Position_Y = 320;
					labelhangzi4.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[2]]][0]);
					labelhangzi4.setFontScale(0.5f);
				}
				mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[2]], 0);
			}
			else if (image == img_qipao4) {
				if (fourpinyinsite[3]==0) {
					Position_X = 704;
					Position_Y = 320;
					labelhangzi1.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[3]]][0]);
					labelhangzi1.setFontScale(0.5f);
				} else if (fourpinyinsite[3] == 1) {
					Position_X = 1016;
					Position_Y = 320;
					labelhangzi2.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[3]]][0]);
					labelhangzi2.setFontScale(0.5f);
				}else if (fourpinyinsite[3] == 2) {
					Position_X = 1318;
					Position_Y = 320;
					labelhangzi3.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[3]]][0]);
					labelhangzi3.setFontScale(0.5f);
				}else if (fourpinyinsite[3] == 3) {
					Position_X = 1632;
					Position_Y = 320;
					labelhangzi4.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[3]]][0]);
					labelhangzi4.setFontScale(0.5f);
				}
				mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[3]], 0);
			}
			
			// Converts design coordinates to window pixels for the batch. On a 960×540 window the
			// first car's anchor (704, 320) becomes (352, 160).
			Position_X=Position_X*Gdx.graphics.getWidth()/1920;
			Position_Y=Position_Y*Gdx.graphics.getHeight()/1080;
			
			// Restarts the car burst only when it has finished, and arms updateState's 0.5 s
			// release.
			if (effect.isComplete()) {
				effect.reset();
				state = 1;
				deltaSum=0;
			}
			
			if (AnswerRightNum==4) {         //此考题全部完成
				
				// The train animations restart because setTiMu's arrival sequence stopped them.
				huochetouActor.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
				yanwuActor.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
				huoche1Actor.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
				huoche2Actor.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
				huoche3Actor.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
				huoche4Actor.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
				xiaoluActor.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
				
				// Runs after the departure: it stops the animations, plays a sound and advances
				// the round.
				RunnableAction action = Actions.run(new Runnable() {
					@Override
					public void run() {
						huochetouActor.setAnimState(ANIM_STATE.STOP);
						huoche1Actor.setAnimState(ANIM_STATE.STOP);
						huoche2Actor.setAnimState(ANIM_STATE.STOP);
						huoche3Actor.setAnimState(ANIM_STATE.STOP);
						huoche4Actor.setAnimState(ANIM_STATE.STOP);
						mainGame.playSound(Assets.instance.assetgetPinJuZiSource.slihua);
					    finishGame();
					}
				});
					
				// Fires 1 s in, as the train starts to leave, and plays the sound and the star
				// award.
				RunnableAction action1 = Actions.run(new Runnable() {
					@Override
					public void run() {
						mainGame.playSound(Assets.instance.assetgetPinJuZiSource.shuoche);
						starShow();
					
					}
				});
		
				// Both branches start after 1 s: the move takes 2 s and the callback is instant,
				// so the parallel ends at 3 s and action follows. starShow's 1 s flight ends at
				// about 2 s, before finishGame raises CurrentTiMuIdex.
				ParallelAction action2 = Actions.parallel(Actions.delay(1,Actions.moveBy(-750, 0, 2)),Actions.delay(1, action1));
				 
				
				// Only the locomotive carries the callbacks, so they run once per round.
				huochetouActor.addAction(Actions.sequence(action2,action));
                // Every other train part and car label gets the same delayed 750-unit move, so the
                // train leaves as one piece. From x = 50 it ends at about −700.
                yanwuActor.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
                huoche1Actor.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
                huoche2Actor.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
                huoche3Actor.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
                huoche4Actor.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
                labelhangzi1.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
                labelhangzi2.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
                labelhangzi3.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
                labelhangzi4.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
                xiaoluActor.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
                mainGame.playSound(Assets.instance.assetgetPinJuZiSource.slihua);
    		
			}

		}

		// Updates the dragged bubble's rectangle, then tests it against the point of its own car
		// and the points of the other three. libGDX overlaps is strict, so a point counts only
		// when it lies inside the bubble. If no point is inside, nothing happens and the drag
		// continues.
		private void checkCollision(InputEvent event) {
			if (event.getTarget() == img_qipao1) {
				img_qipao1Rect.set(img_qipao1.getX(), img_qipao1.getY(), img_qipao1.getWidth(), img_qipao1.getHeight());
				// The correct car for bubble 1 is fourpinyinsite[0]; the other three indices are
				// the wrong cars.
				if (img_qipao1Rect.overlaps(lablehanziRects[fourpinyinsite[0]])) {
					compPass(img_qipao1);
					labelpinyin1.setVisible(false);
				} else if (img_qipao1Rect.overlaps(lablehanziRects[fourpinyinsite[1]])||
						   img_qipao1Rect.overlaps(lablehanziRects[fourpinyinsite[2]])||
						   img_qipao1Rect.overlaps(lablehanziRects[fourpinyinsite[3]])){
					// compfaile freezes the bubble while compFaile sends it home; touchUp clears
					// it at release.
					stopComp = false;
					compfaile =true;
					compFaile((Image)event.getTarget());
				}
			}else if (event.getTarget() == img_qipao2) {
				img_qipao2Rect.set(img_qipao2.getX(), img_qipao2.getY(), img_qipao2.getWidth(), img_qipao2.getHeight());
				if (img_qipao2Rect.overlaps(lablehanziRects[fourpinyinsite[1]])) {
					compPass(img_qipao2);
					labelpinyin2.setVisible(false);
				} else if(img_qipao2Rect.overlaps(lablehanziRects[fourpinyinsite[0]])||
						  img_qipao2Rect.overlaps(lablehanziRects[fourpinyinsite[2]])||
						  img_qipao2Rect.overlaps(lablehanziRects[fourpinyinsite[3]])){
					stopComp = false;
					compfaile =true;
					compFaile((Image)event.getTarget());
				}
			}else if (event.getTarget() == img_qipao3) {
				img_qipao3Rect.set(img_qipao3.getX(), img_qipao3.getY(), img_qipao3.getWidth(), img_qipao3.getHeight());
				if (img_qipao3Rect.overlaps(lablehanziRects[fourpinyinsite[2]])) {
					compPass(img_qipao3);
					labelpinyin3.setVisible(false);
				} else if(img_qipao3Rect.overlaps(lablehanziRects[fourpinyinsite[1]])||
						  img_qipao3Rect.overlaps(lablehanziRects[fourpinyinsite[0]])||
						  img_qipao3Rect.overlaps(lablehanziRects[fourpinyinsite[3]])){
					stopComp = false;
					compfaile =true;
					compFaile((Image)event.getTarget());
				}
			}else if (event.getTarget() == img_qipao4) {
				img_qipao4Rect.set(img_qipao4.getX(), img_qipao4.getY(), img_qipao4.getWidth(), img_qipao4.getHeight());
				if (img_qipao4Rect.overlaps(lablehanziRects[fourpinyinsite[3]])) {
					compPass(img_qipao4);
					labelpinyin4.setVisible(false);
				} else if(img_qipao4Rect.overlaps(lablehanziRects[fourpinyinsite[1]])||
						  img_qipao4Rect.overlaps(lablehanziRects[fourpinyinsite[2]])||
						  img_qipao4Rect.overlaps(lablehanziRects[fourpinyinsite[0]])){
					stopComp = false;
					compfaile =true;
					compFaile((Image)event.getTarget());
				}
			}
			
			
		}

		// On release, a drag that neither matched nor already failed sends the bubble home as a
		// miss. That means a drop onto empty space also counts as a miss. A matched drop only
		// clears compSuccess. compfaile is always cleared, ready for the next drag.
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
	  
			if (!compfaile) {
				stopComp = false;
				if (compSuccess) {
					compSuccess = false;
				} else {
					compFaile((Image)event.getTarget());
				}
				
			}
			compfaile=false;

		}

	};
	
		/**
		 * Shared tap listener for buttons, car labels and trophy buttons. Press plays a click and
		 * pulses the target to 1.1 and back over 1 s; release acts according to the target.
		 */
		InputListener listen =new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				mainGame.playSoundClick();
				SequenceAction action = Actions.sequence(Actions.scaleTo(1.1F,1.1F,0.5F),Actions.scaleTo(1,1,0.5F));
				event.getTarget().addAction(action);
				// Returning true is what makes touchUp arrive for this touch.
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if (event.getTarget() == image_exit) {
					game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(1));
				}else if (event.getTarget() == image_soundon||event.getTarget() == image_soundoff) {
					// Toggles the music and swaps which of the two icons is visible, so the
					// visible icon always matches the music state.
					if (mainGame.isBgMusicPlaying()) {
						mainGame.stopBgMusic();
						image_soundon.setVisible(false);
						image_soundoff.setVisible(true);
					}else {
						mainGame.playBgMusic();
						image_soundon.setVisible(true);
						image_soundoff.setVisible(false);
					}
				}else if (event.getTarget() == pjz_next) {
					// Lets confetti and fireworks finish, and stops the firework loop, before the
					// next round begins.
					effect2.allowCompletion();
					effect3.allowCompletion();
					yanshustate =0;
					setTiMu();
				}else if (event.getTarget() == labelhangzi1) {
					// Car k plays row FourHangziindex[k] of the unit, the same row whose text it
					// shows.
					mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex()*10+FourHangziindex[0], 0);
				}else if (event.getTarget() == labelhangzi2) {
					mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex()*10+FourHangziindex[1], 0);
				}else if (event.getTarget() == labelhangzi3) {
					mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex()*10+FourHangziindex[2], 0);
				}else if (event.getTarget() == labelhangzi4) {
					mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex()*10+FourHangziindex[3], 0);
				}else if (event.getTarget() == jb_home) {
					game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(1));
				}else if (event.getTarget() == jb_exit) {
					// The exit button on the trophy panel restarts the game rather than leaving
					// the screen.
					restarGame();
				}
			}

		};
		
		/**
		 * Handles a wrong or empty drop. It counts a miss for the round and slides the bubble back
		 * to its home over 0.5 s. The label follows to the centered spot that setTiMu uses: x =
		 * bubble width/2 + home x − text length × 16/2. With width 100, home x 235 and three
		 * characters this gives 50 + 235 − 24 = 261. Then it plays the fail sound.
		 */
		private void compFaile(Image image) {
			beat_num++;
			if (	image == img_qipao1) {
				image.addAction(Actions.moveTo(235, 282, 0.5f));
				labelpinyin1.addAction(Actions.moveTo(img_qipao1.getWidth()/2+235-Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[0]]][0].length()*16/2, img_qipao1.getHeight()/2+282-labelpinyin1.getHeight()/2, 0.5f));
			}
			else if (	image == img_qipao2) {
				image.addAction(Actions.moveTo(360, 263, 0.5f));
				labelpinyin2.addAction(Actions.moveTo(img_qipao2.getWidth()/2+360-Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[1]]][0].length()*16/2, img_qipao2.getHeight()/2+263-labelpinyin2.getHeight()/2, 0.5f));
			}else if (	image == img_qipao3) {
				image.addAction(Actions.moveTo(485, 282, 0.5f));
				labelpinyin3.addAction(Actions.moveTo(img_qipao3.getWidth()/2+485-Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[2]]][0].length()*16/2, img_qipao3.getHeight()/2+282-labelpinyin3.getHeight()/2, 0.5f));

			}else if (	image == img_qipao4) {
				image.addAction(Actions.moveTo(610, 263, 0.5f));
				labelpinyin4.addAction(Actions.moveTo(img_qipao4.getWidth()/2+610-Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[3]]][0].length()*16/2, img_qipao4.getHeight()/2+263-labelpinyin4.getHeight()/2, 0.5f));
            }
			
			mainGame.playSound(Assets.instance.assetgetPinJuZiSource.sCompFaile);

		}
		
		/**
		 * Restarts from round 0. It hides the trophy, resets the star and counters, returns every
		 * slot to frame 0, stops the effects, and starts a new round.
		 */
		public void restarGame() {
			jiangbeiGroup.setVisible(false);
			img_star.setScale(1);
			img_star.setVisible(false);
			img_star.setPosition(WORLD_WIDTH/2-img_star.getWidth()/2, WORLD_HEIGHT/2-img_star.getHeight()/2);
			CurrentTiMuIdex=0;
			DatiCorrectNum=0;
			beat_num=0;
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
			effect2.allowCompletion();
			effect3.allowCompletion();
			yanshustate =0;
			setTiMu();
		
		}
		/**
		 * Each frame runs the effect timers, lets any touch hide the hint hand once the scene is
		 * built, and tries the one-time build. Then it clears to white and acts and draws the
		 * stage. stage.act() with no argument uses the frame time from Gdx.graphics. The particle
		 * effects are drawn last so they appear above every actor.
		 */
		@Override
		public void render(float delta) {
			updateState(delta);
			updatestarState(delta);
			if (Gdx.input.justTouched()) {
				if (state1 == 2) {
					img_hand.setVisible(false);
				}
			}
			intPinJuZiResource();
			Gdx.gl.glClearColor(1,1, 1, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			stage.act();
			stage.draw();
			
			// Positions are pushed from the fields every frame, so changes made in listeners or
			// actions take effect on the next draw.
			effect.setPosition(Position_X, Position_Y);
			effect2.setPosition(Position_X2, Position_Y2);
			effect3.setPosition(Position_X3, Position_Y3);
			stareffect.setPosition(starPosition_X, starPosition_Y);
			batch.begin();
			// Skipped once finished, so a completed effect costs nothing until it is reset.
			if(!effect.isComplete()) {
				effect.draw(batch, delta);
		    }
			if(!effect2.isComplete()) {
				effect2.draw(batch, delta);
		    }
		
			if(!stareffect.isComplete()) {
				stareffect.draw(batch, delta);
		    }
			// Needs the open batch, so it stays before batch.end.
			showyanhua(delta);
			batch.end();
		}

		@Override
		public void resize(int width, int height) {
			// The true flag re-centers the camera on the 800×480 world after each resize.
			if (stage != null)
				stage.getViewport().update(width, height, true);
		}

		/**
		 * Creates the SpriteBatch, loads the four particle effects from internal files, builds the
		 * loading group and the stage, and sets up input. The SpriteBatch projection covers the
		 * window in pixels, which is why effect positions are converted to pixels elsewhere.
		 */
		@Override
		public void show() {
			deltaSum=0;
	
			batch = new SpriteBatch();
			effect = new ParticleEffect();
			effect.load(Gdx.files.internal("date1/star.p"), Gdx.files.internal("date1/"));

			effect2 = new ParticleEffect();
		    effect2.load(Gdx.files.internal("date1/zhipian5.p"), Gdx.files.internal("date1/"));
		    // Confetti and fireworks are told to finish at once, so neither shows before
		    // finishGame resets it.
		    effect2.allowCompletion();
			
			effect3 = new ParticleEffect();
			effect3.load(Gdx.files.internal("yanhua/yanhua.p"), Gdx.files.internal("yanhua/"));
			effect3.allowCompletion();
			 
			stardeltaSum=0;
			
			stareffect = new ParticleEffect();
			stareffect.load(Gdx.files.internal("star/star6.p"), Gdx.files.internal("star/"));
		
			// Must run before the stage line below, which adds the loading group it creates.
			getAssertManagerResoure();

			stage = new Stage(new StretchViewport(WORLD_WIDTH, WORLD_HEIGHT));
			stage.addActor(loadingGroup);

			// The stage gets all input through this multiplexer; getInputProcessor hands it to the
			// game.
			inputMul = new InputMultiplexer(stage){
				public boolean keyDown(int keycode) {
					return super.keyDown(keycode);
				};
				
				public boolean  keyUp(int keycode) {
					// The Back key leaves for SecondMenu on key release, then the key still goes
					// on to the stage.
					if (Input.Keys.BACK == keycode) {
						game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(1));
					}
					return super.keyUp(keycode);
					
				};
			};
				
		}
	
		

		@Override
		public void hide() {

		}

		@Override
		public void pause() {

		}

		@Override
		public void resume() {
			super.resume();
		}

		/**
		 * batch and all four effects are created together in show, so one null check on batch
		 * covers them all.
		 */
		@Override
		public void dispose() {
			if(stage!=null) {
				stage.dispose();
			}
			if(batch!=null) {
				batch.dispose();
				effect.dispose();
				effect2.dispose();
				effect3.dispose();
				stareffect.dispose();
			}
			

		}

		@Override
		public InputProcessor getInputProcessor() {
			// Stays null until show has run.
			return inputMul;
		}
		
		public void getAssertManagerResoure() {
			img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
			img_loading_bg.setPosition(0, 0);
			img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
			// Laid out around (960, 540), the center of 1920×1080; the group scale maps it into
			// the world.
			img_loading.setPosition(960-img_loading.getWidth()/2, 540-img_loading.getHeight()/2-120);
			Actor_tuzi = new  AnimActor (new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
			Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), 
					Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
			Actor_tuzi.setPosition(960-Actor_tuzi.getWidth()/2, 540-Actor_tuzi.getHeight()/2+50);
			
			loadingGroup = new Group();
			// Loading art is laid out on 1920×1080 and scaled into the 800×480 stage.
			loadingGroup.setScale(WORLD_WIDTH/1920f, WORLD_HEIGHT/1080f);
			loadingGroup.addActor(img_loading_bg);
			loadingGroup.addActor(img_loading);
			loadingGroup.addActor(Actor_tuzi);
			Actor_tuzi.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
		
					
		}
		
		/**
		 * Creates the four car labels with white text and the four bubble labels with red text at
		 * half scale, each centered on its car or bubble. It also fixes the four car targets and
		 * the four reusable bubble rectangles. The targets are computed once, here, from the
		 * initial text and positions; setTiMu does not recompute them.
		 */
		public void setLablegroup() {
			groupHangzi = new Group();
			groupLabelPinyin = new Group();
			LabelStyle style = new LabelStyle();
			style.font = Assets.instance.assetgetXHZPublicSource.bitmapFont;
			style.fontColor = new Color(1,1,1,1);
			
			labelhangzi1 = new Label("林",style);
			// Centered on the car, then shifted 10 right and 10 up.
			labelhangzi1.setPosition(huoche1Actor.getX()+huoche1Actor.getWidth()/2-labelhangzi1.getWidth()/2+10,huoche1Actor.getY()+huoche1Actor.getHeight()/2-labelhangzi1.getHeight()/2+10);
			labelhangzi2 = new Label("林",style);
			labelhangzi2.setPosition(huoche2Actor.getX()+huoche2Actor.getWidth()/2-labelhangzi2.getWidth()/2+10,huoche2Actor.getY()+huoche2Actor.getHeight()/2-labelhangzi2.getHeight()/2+10);
			labelhangzi3 = new Label("林",style);
			labelhangzi3.setPosition(huoche3Actor.getX()+huoche3Actor.getWidth()/2-labelhangzi3.getWidth()/2+10,huoche3Actor.getY()+huoche3Actor.getHeight()/2-labelhangzi3.getHeight()/2+10);
			labelhangzi4 = new Label("林",style);
			labelhangzi4.setPosition(huoche4Actor.getX()+huoche4Actor.getWidth()/2-labelhangzi4.getWidth()/2+10,huoche4Actor.getY()+huoche4Actor.getHeight()/2-labelhangzi4.getHeight()/2+10);
	        groupHangzi.addActor(labelhangzi1);
	        groupHangzi.addActor(labelhangzi2);
	        groupHangzi.addActor(labelhangzi3);
	        groupHangzi.addActor(labelhangzi4);
	        
	        
	        LabelStyle style1 = new LabelStyle();
	        style1.font = Assets.instance.assetgetXHZPublicSource.bitmapFont;
	        style1.fontColor = new Color(1,0,0,1);
	        labelpinyin1 = new Label("lin",style1);
	        labelpinyin1.setPosition(img_qipao1.getX()+img_qipao1.getWidth()/2-labelpinyin1.getWidth()/2,img_qipao1.getY()+img_qipao1.getHeight()/2-labelpinyin1.getHeight()/2);
	        labelpinyin1.setFontScale(0.5f);
	        labelpinyin2 = new Label("lin",style1);
	        labelpinyin2.setPosition(img_qipao2.getX()+img_qipao2.getWidth()/2-labelpinyin2.getWidth()/2,img_qipao2.getY()+img_qipao2.getHeight()/2-labelpinyin2.getHeight()/2);
	        labelpinyin2.setFontScale(0.5f);
	        labelpinyin3 = new Label("lin",style1);
	        labelpinyin3.setPosition(img_qipao3.getX()+img_qipao3.getWidth()/2-labelpinyin3.getWidth()/2,img_qipao3.getY()+img_qipao3.getHeight()/2-labelpinyin3.getHeight()/2);
	        labelpinyin3.setFontScale(0.5f);
	        labelpinyin4 = new Label("lin",style1);
	        labelpinyin4.setPosition(img_qipao4.getX()+img_qipao4.getWidth()/2-labelpinyin4.getWidth()/2,img_qipao4.getY()+img_qipao4.getHeight()/2-labelpinyin4.getHeight()/2);
	        labelpinyin4.setFontScale(0.5f);
	        groupLabelPinyin.addActor(labelpinyin1);
	        groupLabelPinyin.addActor(labelpinyin2);
	        groupLabelPinyin.addActor(labelpinyin3);
	        groupLabelPinyin.addActor(labelpinyin4);

			labelhangzi1Rect = new Rectangle();
			// A zero-size point at the label's center, shifted 750 left to where the label stands
			// once the train has arrived. For a label whose center starts at x = 1000 the target
			// is at x = 250.
			labelhangzi1Rect.set(labelhangzi1.getX()-750+labelhangzi1.getWidth()/2, labelhangzi1.getY()+labelhangzi1.getHeight()/2, 0, 0);
			labelhangzi2Rect = new Rectangle();
			labelhangzi2Rect.set(labelhangzi2.getX()-750+labelhangzi2.getWidth()/2, labelhangzi2.getY()+labelhangzi2.getHeight()/2, 0, 0);
			labelhangzi3Rect = new Rectangle();
			labelhangzi3Rect.set(labelhangzi3.getX()-750+labelhangzi3.getWidth()/2, labelhangzi3.getY()+labelhangzi3.getHeight()/2, 0, 0);
			labelhangzi4Rect = new Rectangle();
			labelhangzi4Rect.set(labelhangzi4.getX()-750+labelhangzi4.getWidth()/2, labelhangzi4.getY()+labelhangzi4.getHeight()/2, 0, 0);

	        
			lablehanziRects = new Rectangle[4];
			lablehanziRects[0] = labelhangzi1Rect;
			lablehanziRects[1] = labelhangzi2Rect;
			lablehanziRects[2] = labelhangzi3Rect;
			lablehanziRects[3] = labelhangzi4Rect;
			
			// Refilled by checkCollision on every drag step rather than reallocated.
			img_qipao1Rect = new Rectangle();
			img_qipao2Rect = new Rectangle();
			img_qipao3Rect = new Rectangle();
			img_qipao4Rect = new Rectangle();


		}
		
		/**
		 * Starts a round. It picks four rows, fills the car labels with column 1 and the bubble
		 * labels with column 0, and returns bubbles and train to their start positions. The train
		 * arrives in 3 s, then the bubbles drop in. Example: with FourHangziindex {3,7,0,5} and
		 * fourpinyinsite {2,0,3,1}, bubble 1 shows row 0 and must reach car 3, whose target is
		 * lablehanziRects[2].
		 */
		public void setTiMu() {
			
			pjz_next.setVisible(false);
			AnswerRightNum=0;
			// Row offsets in 0..9 within the unit block; unit 2 uses rows 20–29.
			FourHangziindex = MainGame.randomArray(0, 9, 4);
			// compPass shrank the matched car labels to half scale, so full scale is restored
			// before the new text.
			labelhangzi1.setFontScale(1);
			labelhangzi2.setFontScale(1);
			labelhangzi3.setFontScale(1);
			labelhangzi4.setFontScale(1);
		    labelhangzi1.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[0]][1]);
		    labelhangzi2.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[1]][1]);
		    labelhangzi3.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[2]][1]);
		    labelhangzi4.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[3]][1]);
			// Collision and scoring need this to hold each of 0..3 exactly once, so that every car
			// has exactly one bubble.
			fourpinyinsite = MainGame.randomArray(0, 3, 4);
			
			labelpinyin1.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[0]]][0]);
			labelpinyin2.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[1]]][0]);
			labelpinyin3.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[2]]][0]);
			labelpinyin4.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[3]]][0]);

			img_qipao1.setPosition(235, 282);
			img_qipao2.setPosition(360, 263);
			img_qipao3.setPosition(485, 282);
			img_qipao4.setPosition(610, 263);
			// Centers the text with an estimate of 16 units per character instead of the label's
			// measured width; compFaile uses the same formula.
			labelpinyin1.setPosition(img_qipao1.getX()+img_qipao1.getWidth()/2-Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[0]]][0].length()*16/2, img_qipao1.getY()+img_qipao1.getHeight()/2-labelpinyin1.getHeight()/2);
			labelpinyin2.setPosition(img_qipao2.getX()+img_qipao2.getWidth()/2-Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[1]]][0].length()*16/2, img_qipao2.getY()+img_qipao2.getHeight()/2-labelpinyin2.getHeight()/2);
			labelpinyin3.setPosition(img_qipao3.getX()+img_qipao3.getWidth()/2-Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[2]]][0].length()*16/2, img_qipao3.getY()+img_qipao3.getHeight()/2-labelpinyin3.getHeight()/2);
			labelpinyin4.setPosition(img_qipao4.getX()+img_qipao4.getWidth()/2-Resource.hangzicontent[MainGame.getUnitIndex()*10+FourHangziindex[fourpinyinsite[3]]][0].length()*16/2, img_qipao4.getY()+img_qipao4.getHeight()/2-labelpinyin4.getHeight()/2);
			
			// The previous departure left the train near x = −700, so every part returns to the
			// off-screen start.
			huochetouActor.setPosition(WORLD_WIDTH, image_guidao.getY() + 10);
			yanwuActor.setPosition(huochetouActor.getX()+huochetouActor.getWidth()/2,huochetouActor.getY()+huochetouActor.getHeight());
			huoche1Actor.setPosition(huochetouActor.getX()+huochetouActor.getWidth(), image_guidao.getY() + 10);
			huoche2Actor.setPosition(huoche1Actor.getX()+huoche1Actor.getWidth(), image_guidao.getY() + 10);
			huoche3Actor.setPosition(huoche2Actor.getX()+huoche2Actor.getWidth(), image_guidao.getY() + 10);
			huoche4Actor.setPosition(huoche3Actor.getX()+huoche3Actor.getWidth(), image_guidao.getY() + 10);
			
			xiaoluActor.setPosition(huochetouActor.getX()+huochetouActor.getWidth()/2-10, huochetouActor.getY()+huochetouActor.getHeight()/2-40);
			labelhangzi1.setPosition(huoche1Actor.getX()+huoche1Actor.getWidth()/2-labelhangzi1.getWidth()/2+10,huoche1Actor.getY()+huoche1Actor.getHeight()/2-labelhangzi1.getHeight()/2+10);
			labelhangzi2.setPosition(huoche2Actor.getX()+huoche2Actor.getWidth()/2-labelhangzi2.getWidth()/2+10,huoche2Actor.getY()+huoche2Actor.getHeight()/2-labelhangzi2.getHeight()/2+10);
			labelhangzi3.setPosition(huoche3Actor.getX()+huoche3Actor.getWidth()/2-labelhangzi3.getWidth()/2+10,huoche3Actor.getY()+huoche3Actor.getHeight()/2-labelhangzi3.getHeight()/2+10);
			labelhangzi4.setPosition(huoche4Actor.getX()+huoche4Actor.getWidth()/2-labelhangzi4.getWidth()/2+10,huoche4Actor.getY()+huoche4Actor.getHeight()/2-labelhangzi4.getHeight()/2+10);
			huochetouActor.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
			yanwuActor.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
			huoche1Actor.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
			huoche2Actor.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
			huoche3Actor.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
			huoche4Actor.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);
			xiaoluActor.playAnim(ANIM_STATE.ANIM1, ANIM_MODE.PLAY_LOOP);

			RunnableAction action = Actions.run(new Runnable() {
				@Override
				public void run() {
					huochetouActor.setAnimState(ANIM_STATE.STOP);
					huoche1Actor.setAnimState(ANIM_STATE.STOP);
					huoche2Actor.setAnimState(ANIM_STATE.STOP);
					huoche3Actor.setAnimState(ANIM_STATE.STOP);
					huoche4Actor.setAnimState(ANIM_STATE.STOP);
				}
			});
				
			RunnableAction action1 = Actions.run(new Runnable() {
				@Override
				public void run() {
					mainGame.playSound(Assets.instance.assetgetPinJuZiSource.shuoche);
				
				}
			});
	
			// The move starts after 1 s and lasts 2 s; the sound plays at 2 s. The parallel ends
			// at 3 s, and the animations then stop with the train in place.
			ParallelAction action2 = Actions.parallel(Actions.delay(1,Actions.moveBy(-750, 0, 2)),Actions.delay(2, action1));
			
			huochetouActor.addAction(Actions.sequence(action2,action));
            yanwuActor.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
            huoche1Actor.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
            huoche2Actor.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
            huoche3Actor.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
            huoche4Actor.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
            labelhangzi1.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
            labelhangzi2.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
            labelhangzi3.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
            labelhangzi4.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
            xiaoluActor.addAction(Actions.delay(1,Actions.moveBy(-750, 0, 2)));
            RunnableAction action3 = Actions.run(new Runnable() {
				@Override
				public void run() {
				
					labelpinyin1.setVisible(true);
					labelpinyin2.setVisible(true);
					labelpinyin3.setVisible(true);
					labelpinyin4.setVisible(true);
				
				}
			});
            RunnableAction action4 = Actions.run(new Runnable() {
				@Override
				public void run() {
				
					img_qipao1.setVisible(true);
					img_qipao2.setVisible(true);
					img_qipao3.setVisible(true);
					img_qipao4.setVisible(true);
				
				}
			});
            RunnableAction action5 = Actions.run(new Runnable() {
				@Override
				public void run() {
					// The hint hand is shown only while MainGame's hand flag is false, and the
					// flag is set at once, so later rounds skip it.
					if (!MainGame.getHandState()) {
						MainGame.setHandState(true);
						img_hand.setVisible(true);
						img_hand.addAction(Actions.forever(Actions.sequence(Actions.moveBy(-30, -60, 1), Actions.moveBy(30, 60, 0.5f))));
					}else {
						img_hand.setVisible(false);
					}
				
				}
			});
            
            // After 2 s, both groups jump 200 up, become visible and slide down over 1 s, so
            // bubbles and labels enter from above together. The hint check runs only after the
            // bubbles land.
            groupLabelPinyin.addAction(Actions.delay(2,Actions.sequence(Actions.moveBy(0,200, 0), action3,  Actions.moveBy(0,-200, 1))));
            qipaogroup.addAction(Actions.delay(2,Actions.sequence(Actions.moveBy(0,200, 0), action4,  Actions.moveBy(0,-200, 1),action5)));
		}
		
	/**
	 * Awards the round's star only when the round had no miss. It counts a clean round, flies
	 * img_star from the center at double scale to the round's slot while spinning once in 1 s,
	 * then marks the slot and restarts the star burst there.
	 */
	private void starShow() {
			if(beat_num>0){
				return;
			}
			DatiCorrectNum++;
			mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
	
			starPosition_X = starpoint[CurrentTiMuIdex][0];
			starPosition_Y = starpoint[CurrentTiMuIdex][1];
			// World to window pixels for the batch: on a 1600×960 window every coordinate doubles.
			starPosition_X=starPosition_X*Gdx.graphics.getWidth()/WORLD_WIDTH;
			starPosition_Y=starPosition_Y*Gdx.graphics.getHeight()/WORLD_HEIGHT;
			img_star.setVisible(true);
			img_star.setScale(2);
		
			img_star.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(starpoint[CurrentTiMuIdex][0]-img_star.getWidth()/2, starpoint[CurrentTiMuIdex][1]- img_star.getHeight()/2, 1), Actions.scaleTo(1, 1, 1),Actions.rotateBy(360, 1)),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						// CurrentTiMuIdex still names the solved round here, since finishGame
						// raises it about 1 s after this runs; cases 0–9 map to the ten slots.
						switch (CurrentTiMuIdex) {
						case 0:
							star1Actor.play(1);
							break;
						case 1:
							star2Actor.play(1);
							break;
						case 2:
							star3Actor.play(1);
							break;
						case 3:
							star4Actor.play(1);
							break;
						case 4:
							star5Actor.play(1);
							break;
						case 5:
							star6Actor.play(1);
							break;
						case 6:
							star7Actor.play(1);
							break;
						case 7:
							star8Actor.play(1);
							break;
						case 8:
							star9Actor.play(1);
							break;
						case 9:
							star10Actor.play(1);
							break;
						default:
							break;
						}
					
						
						// Restarts the burst only once its last run has finished, and arms the 0.5
						// s release in updatestarState.
						if(stareffect.isComplete()) {
							stareffect.reset();
							starstate = 1;
							stardeltaSum=0;
						}
				}
				})));
	
		}
}
