/*
 * Runs a word-building quiz screen on a 1920x1080 stretched stage. show() loads three particle
 * effects, a loading group, the stage and an input multiplexer. Each render() first tries
 * intZuCiResource(), which builds the full scene once the game reports a resource state of -1.
 * After xiongActor walks in, setTiMu() picks a random table entry and fills four labels, of which
 * only the one at CurrHangzisite holds the target. A correct release calls compPass(), and the
 * fourth correct answer of a set triggers the star, the particle effects and finishGame(); a wrong
 * release only raises beat_num, which cancels that set's star. After ten sets the jiangbeiGroup
 * overlay shows a medal frame chosen from the star count.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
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

import java.util.Random;

public class ZuCi extends AbstractBaseScreen{
	private float lastStageX;
	private float lastStageY;

	/**
	 * Same object as the inherited game, cast once in the constructor so calls that only MainGame
	 * offers (sounds, background music, media playback) need no cast at each use; screen switches
	 * still go through the inherited game.
	 */
	private MainGame mainGame;
	/**
	 * img_shitou21..23 and img_shitou3 are the target slots, which become visible one by one as
	 * answers are correct; img_shitou11..14 are the four answer pieces that carry labelhangzi1..4.
	 */
	private Image  img_shitou21,img_shitou22,img_shitou23,img_shitou3;
	private Image  image_bg,img_shitou11,img_shitou12,img_shitou13,img_shitou14;
    /**
     * Gate for answer handling: while true, the drag listener's release logic returns at once.
     * setTiMu sets it false when a question is ready, and compPass sets it true immediately so a
     * second release can't count again while pieces animate.
     */
    private boolean stopComp = true;
	private boolean compSuccess = false;

	/**
	 * Correct answers in the current set; compPass uses its new value 1..4 to pick the slot the
	 * piece flies to. finishGame sets it back to 0 when the set ends.
	 */
	private int AnswerRightNum = 0;

    //星星专用
    private float deltaSum; //效果到来，中间处理的时间
    /**
     * Drives updateState: 1 counts time since the star effect restarted, 2 stops its emission, and
     * 3 idles until starShow sets it back to 1.
     */
    private int lizistate = 1; //星星状态，默认状态为1
    /**
     * Timer for showyanhua; compared only in yanshustate 1 and 2, and zeroed when effect3 is
     * relaunched or restarted by the fourth answer.
     */
    private float yanhuadeltaSum = 0; //效果到来，中间处理的时间
    /**
     * 0 lets effect3 run out with no relaunch, 1 waits for the explosion sound, 2 waits to
     * relaunch. The fourth correct answer sets it to 1; the next button and restarGame set it back
     * to 0.
     */
    private int yanshustate = 0;
    /**
     * Window-pixel position of effect2, copied into the effect each frame by render().
     */
    float Position_X2 ,Position_Y2; //粒子特效

    //文字标签
	Label labelPZ;
	/**
	 * Each labelhangziN sits on img_shitou1N and is matched to slot N-1 when a release is judged.
	 */
	Label labelhangzi1,labelhangzi2,labelhangzi3,labelhangzi4;
	/**
	 * Random value 0..29 from setTiMu: its band (0-9, 10-19, 20-29) selects the word row and the
	 * media type, and its remainder within the band selects the table entry.
	 */
	int CurrHangZiIndex;
	int[] FourHangziindex;
	/**
	 * Slot 0..3 whose label shows the correct character; the drag listener compares the released
	 * piece's slot with it.
	 */
	int CurrHangzisite ;

	//通用专用
	int CurrentTiMuIdex = 0;
	/**
	 * CurrentTiMuIdex counts finished sets from 0 to 10 and, while below 10, indexes starpoint and
	 * the star actors of the set in progress. DatiCorrectNum counts stars earned; finishGame
	 * compares it with 8 and 5 to choose the medal frame.
	 */
	int DatiCorrectNum = 0;
	/**
	 * Cleared per set by finishGame and restarGame; any value above zero makes starShow skip the
	 * star for that set.
	 */
	int beat_num = 0;// 打错次数

	private Stage stage;
	/**
	 * Separate from the stage's batch; it draws the particle effects with its default projection
	 * in window pixels, which is why starShow scales stage points and compPass and showyanhua use
	 * Gdx.graphics sizes.
	 */
	SpriteBatch batch; //星星

	/**
	 * Wraps the stage so keys can be handled before the stage sees them; returned by
	 * getInputProcessor.
	 */
	InputMultiplexer inputMul;

	private Image image_exit,image_soundon,image_soundoff,img_next; //通用按钮
    private Image img_star;
    /**
     * effect follows the earned star into its slot, effect2 and effect3 start on the fourth
     * correct answer; render() draws each one only while isComplete() is false.
     */
    ParticleEffect effect , effect2,effect3;
    float Position_X,Position_Y,Position_X3 ,Position_Y3; //粒子特效

    Image jb_bg,jb_exit,jb_home;
	MultiImgActor jiangbeiActor;
    Group jiangbeiGroup,loadingGroup;
    public Array<AtlasRegion> qipao,yu1,yu2,xiong1,xiong2;

    private Array<AtlasRegion> starRegions;
	AnimActor Actor_guangxian,Actor_tuzi;
    AnimActor qipaoActor,yu1Actor,yu2Actor,xiongActor;
    Rectangle shitou1Rect,shitou2Rect,shitou3Rect,shitou4Rect,qiaoRect;
	private Group shitouGroup;
    Image img_loading_bg,img_loading;
    MultiImgActor star1Actor,star2Actor,star3Actor,star4Actor,star5Actor;
    MultiImgActor star6Actor,star7Actor,star8Actor,star9Actor,star10Actor;
    Group starGroup;
    /**
     * Centres of the ten star actors in stage coordinates, filled in intZuCiResource and read by
     * starShow for the target of the flying star and the star effect.
     */
    float[][] starpoint = new float[10][2];
    public Group groupHangzi;

	private int state = 1;//1 等待资源加载完成，2 资源已初始化

	/**
	 * Keeps only the game reference; every actor and effect is created later in show() and
	 * intZuCiResource().
	 */
	public ZuCi(AbstractBaseGame game) {
		super(game);
		mainGame = (MainGame) game;
	}
	/** 效果到来，渲染效果*/
    public void showyanhua(float delta) {
        // Called each frame from render() between batch.begin() and batch.end(), so it must not
        // begin the batch itself. Example from yanshustate 1 after a reset: at 2 s the explosion
        // sound plays and the state becomes 2; from 3 s on, once effect3 has completed, it is
        // moved to a random point within 200 px left or right of the window centre and up to 100
        // px above two thirds of the height, restarted, and the timer goes back to 0. This repeats
        // until yanshustate is set to 0.
        yanhuadeltaSum += delta;
		if (!effect3.isComplete()) {
			effect3.draw(batch, delta);
		}
		// Checked before the relaunch test, so the sound for a cycle plays before effect3 can be
		// restarted in that cycle.
		if (yanshustate == 1 && yanhuadeltaSum >= 2) {
			mainGame.playSound(Assets.instance.assetgetZuCiSource.syanhuabaozha);
			yanshustate = 2;
   		 }
        if (yanshustate == 2 && yanhuadeltaSum >= 3 ) {
			// Waits for the current burst to finish instead of cutting it off, so a cycle can last
			// longer than 3 s.
			if (effect3.isComplete()) {
				float X = MathUtils.random(-200f, 200f);
                float Y = MathUtils.random(0f, 100f);
				Position_X3 = Gdx.graphics.getWidth() / 2+ X;
				Position_Y3 = Gdx.graphics.getHeight() *2/3 + Y;
				effect3.reset();
				yanshustate = 1;
				yanhuadeltaSum = 0;
				mainGame.playSound(Assets.instance.assetgetZuCiSource.schongtian);
			}
		}
    }

	/**
	 * 动态更新游戏状态
	 * 
	 * @param delta
	 */
    void updateState(float delta) {
        // After starShow restarts the star effect with lizistate 1, this lets it emit for half a
        // second and then calls allowCompletion once, so it finishes its live particles and stops.
        if (lizistate == 1) {
            deltaSum += delta;
            if (deltaSum >= 0.5f) {
                lizistate = 2;
            }
        }
        // Not an else: the frame in which deltaSum reaches 0.5 also handles state 2, and state 3
        // then makes later frames do nothing.
        if (lizistate == 2) {
			effect.allowCompletion();
			lizistate = 3;
        }
    }

    /**
     * Builds the whole quiz scene in one call. render() calls it every frame, but the state check
     * lets it run once, and only after getGenResouceState() returns -1; until then only the
     * loading group added in show() is on the stage. setLablegroup must run after img_shitou11..14
     * exist, because it places the labels from their positions, and before groupHangzi and labelPZ
     * are added.
     */
    private void intZuCiResource() {
		if ( state == 1 && getGame().getGenResouceState() == -1) {
			loadingGroup.setVisible(false);
			image_bg = new Image(Assets.instance.assetgetZuCiSource.zc_bg);
			image_bg.setPosition(0,0);
			image_exit = new Image(Assets.instance.assetgetMainScreeSource.back);
			image_soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
			image_soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
			// Stage units come from the 1920x1080 viewport, so these buttons sit 8 px in from the
			// top left and top right corners.
			image_exit.setPosition(8, (1080 - image_exit.getHeight() - 8));
			image_soundon.setPosition(1920 - image_soundon.getWidth() - 8, (1080 - image_soundon.getHeight() - 8));
			image_soundoff.setPosition(1920 - image_soundoff.getWidth() - 8, (1080 - image_soundoff.getHeight() - 8));

			img_next = new Image(Assets.instance.assetgetZuCiSource.next);
			// Scales width by 1920/800 = 2.4 and height by 1080/480 = 2.25, then places the button
			// 8 px from the right edge, centred vertically.
			img_next.setSize(img_next.getWidth()*1920/800, img_next.getHeight()*1080/480);
			img_next.setPosition(1920 - img_next.getWidth() - 8, 540 - img_next.getHeight() / 2);

            img_star = new Image(Assets.instance.assetgetZuCiSource.star);
            img_star.setPosition(960 - img_star.getWidth() / 2, 540 - img_star.getHeight() / 2);
            img_star.setOrigin(img_star.getWidth() / 2, img_star.getHeight() / 2);
            img_star.setVisible(false);

			// Each findRegions array becomes an animation at 0.2 s per frame, and each actor is
			// sized from the array's first frame, so an empty array would fail at get(0).
			qipao = Assets.instance.assetgetZuCiSource.zcaltas.findRegions("zcqipao");
			yu1 = Assets.instance.assetgetZuCiSource.zcaltas.findRegions("yu1");
			yu2 = Assets.instance.assetgetZuCiSource.zcaltas.findRegions("yu2");
			xiong1 = Assets.instance.assetgetZuCiSource.xiongatlas.findRegions("xiong1");
			xiong2 = Assets.instance.assetgetZuCiSource.xiongatlas.findRegions("xiong2");

			qipaoActor = new AnimActor(new Animation(0.2f,qipao,PlayMode.LOOP));
            qipaoActor.setSize(qipao.get(0).getRegionWidth(), qipao.get(0).getRegionHeight());
			qipaoActor.setPosition(0,0);
            yu1Actor = new AnimActor(new Animation(0.2f,yu1,PlayMode.LOOP));
            yu1Actor.setSize(yu1.get(0).getRegionWidth(), yu1.get(0).getRegionHeight());
            // Aligns the top of yu1Actor with the top of qipaoActor at half opacity; yu2Actor
            // below does the same at the right edge.
            yu1Actor.setPosition(0,qipaoActor.getHeight()-yu1Actor.getHeight());
            yu1Actor.getColor().a = 0.5f;
            yu2Actor = new AnimActor(new Animation(0.2f,yu2,PlayMode.LOOP));
            yu2Actor.setSize(yu2.get(0).getRegionWidth(), yu2.get(0).getRegionHeight());
            yu2Actor.setPosition(1920-yu2Actor.getWidth(),qipaoActor.getHeight()-yu2Actor.getHeight());
            yu2Actor.getColor().a = 0.5f;
            // xiongActor carries two animations: the code switches to ANIM2 whenever a walk starts
            // and back to ANIM1 when it ends.
            xiongActor = new AnimActor(new Animation(0.2f,xiong1,PlayMode.LOOP),new Animation(0.2f,xiong2,PlayMode.LOOP));
            xiongActor.setSize(xiong1.get(0).getRegionWidth(), xiong1.get(0).getRegionHeight());
            xiongActor.setPosition(132,580);

			img_shitou11 = new Image(new TextureRegion(Assets.instance.assetgetZuCiSource.zcaltas.findRegion("shitou1")));
			img_shitou12 = new Image(new TextureRegion(Assets.instance.assetgetZuCiSource.zcaltas.findRegion("shitou1")));
			img_shitou13 = new Image(new TextureRegion(Assets.instance.assetgetZuCiSource.zcaltas.findRegion("shitou1")));
			img_shitou14 = new Image(new TextureRegion(Assets.instance.assetgetZuCiSource.zcaltas.findRegion("shitou1")));
            // Answer pieces sit 20 px above the bottom with centres at x 480, 800, 1120 and 1440;
            // setTiMu repeats these numbers, so change them together.
            img_shitou11.setPosition(480-img_shitou11.getWidth()/2,20);
            img_shitou12.setPosition(800-img_shitou12.getWidth()/2,20);
            img_shitou13.setPosition(1120-img_shitou13.getWidth()/2,20);
            img_shitou14.setPosition(1440-img_shitou14.getWidth()/2,20);

			img_shitou21 = new Image(new TextureRegion(Assets.instance.assetgetZuCiSource.zcaltas.findRegion("shitou2")));
			img_shitou22 = new Image(new TextureRegion(Assets.instance.assetgetZuCiSource.zcaltas.findRegion("shitou2")));
			img_shitou23 = new Image(new TextureRegion(Assets.instance.assetgetZuCiSource.zcaltas.findRegion("shitou2")));
            // Slots form a row from (724,398): each next slot starts 25 px before the right edge
            // of the previous one, with img_shitou3 last. With a slot width w, img_shitou22 starts
            // at 724+w-25.
            img_shitou21.setPosition(724,398);
			img_shitou22.setPosition(img_shitou21.getX()+img_shitou21.getWidth()-25,img_shitou21.getY());
			img_shitou23.setPosition(img_shitou22.getX()+img_shitou22.getWidth()-25,img_shitou22.getY());
			img_shitou3 = new Image(new TextureRegion(Assets.instance.assetgetZuCiSource.zcaltas.findRegion("shitou3")));
			img_shitou3.setPosition(img_shitou23.getX()+img_shitou23.getWidth()-25,img_shitou23.getY());

			// Slots are added before the pieces, so a piece flying onto a slot is drawn above it.
			shitouGroup = new Group();
			shitouGroup.addActor(img_shitou21); shitouGroup.addActor(img_shitou22); shitouGroup.addActor(img_shitou23);
			shitouGroup.addActor(img_shitou3); shitouGroup.addActor(img_shitou11);
			shitouGroup.addActor(img_shitou12); shitouGroup.addActor(img_shitou13); shitouGroup.addActor(img_shitou14);

			shitou1Rect = new Rectangle();
			shitou2Rect = new Rectangle();
			shitou3Rect = new Rectangle();
        	shitou4Rect = new Rectangle();

			qiaoRect =  new Rectangle();
			qiaoRect.set(img_shitou21.getX(),img_shitou21.getY(),img_shitou21.getWidth()*4,img_shitou21.getHeight());

			jb_bg = new Image(Assets.instance.assetgetXHZPublicSource.jb_bg);
			jb_bg.setPosition(0,0);
			Actor_guangxian = new AnimActor(new Animation(0.2f,Assets.instance.assetgetXHZPublicSource.guangxian,PlayMode.LOOP));
            Actor_guangxian.setSize(Assets.instance.assetgetXHZPublicSource.guangxian.get(0).getRegionWidth(),
            		Assets.instance.assetgetXHZPublicSource.guangxian.get(0).getRegionHeight());
			Actor_guangxian.setPosition(960-Actor_guangxian.getWidth()/2,540-Actor_guangxian.getHeight()/2);

			// The overlay centres the medal actor on the stage, with jb_exit just left of it and
			// jb_home just right, both half below its bottom edge.
			jiangbeiActor = new MultiImgActor(Assets.instance.assetgetXHZPublicSource.jiangbei); //初始化奖杯
			jiangbeiActor.setPosition(960-jiangbeiActor.getWidth()/2,540-jiangbeiActor.getHeight()/2); //设置位置

			jb_exit = new Image(Assets.instance.assetgetXHZPublicSource.jb_exit);
			jb_exit.setPosition(jiangbeiActor.getX()-jb_exit.getWidth(),jiangbeiActor.getY()-jb_exit.getHeight()/2);
			jb_home = new Image(Assets.instance.assetgetXHZPublicSource.jb_home);
			jb_home.setPosition(jiangbeiActor.getX()+jiangbeiActor.getWidth(),jiangbeiActor.getY()-jb_home.getHeight()/2);


			jiangbeiGroup = new Group();
			jiangbeiGroup.addActor(jb_bg); jiangbeiGroup.addActor(Actor_guangxian);
			jiangbeiGroup.addActor(jiangbeiActor); jiangbeiGroup.addActor(jb_exit); jiangbeiGroup.addActor(jb_home);

            // Both animations start now although jiangbeiGroup stays hidden until finishGame shows
            // it.
            Actor_guangxian.playAnim(ANIM_STATE.ANIM1,ANIM_MODE.PLAY_LOOP);
			jiangbeiActor.play(0);

			// All ten stars share these two frames: the star2 region as frame 0 and star1 as frame
			// 1; play(0) is used at start and restart, and play(1) once a star is earned.
			starRegions = new  Array<AtlasRegion>();
			starRegions.add(Assets.instance.assetgetXHZPublicSource.staraltas1.findRegion("star2"));
			starRegions.add(Assets.instance.assetgetXHZPublicSource.staraltas1.findRegion("star1"));
			star1Actor = new MultiImgActor(starRegions);
			// Stars form a column at x 41 starting at y 29, each 15 px above the previous one.
			star1Actor.setPosition(41,29);
			star1Actor.play(0);
			star2Actor = new MultiImgActor(starRegions);
			star2Actor.setPosition(41,star1Actor.getY()+star1Actor.getHeight()+15);
			star2Actor.play(0);
			star3Actor = new MultiImgActor(starRegions);
			star3Actor.setPosition(41,star2Actor.getY()+star2Actor.getHeight()+15);
			star3Actor.play(0);
			star4Actor = new MultiImgActor(starRegions);
			star4Actor.setPosition(41,star3Actor.getY()+star3Actor.getHeight()+15);
			star4Actor.play(0);
			star5Actor = new MultiImgActor(starRegions);
			star5Actor.setPosition(41,star4Actor.getY()+star4Actor.getHeight()+15);
			star5Actor.play(0);
			star6Actor = new MultiImgActor(starRegions);
			star6Actor.setPosition(41,star5Actor.getY()+star5Actor.getHeight()+15);
			star6Actor.play(0);
			star7Actor = new MultiImgActor(starRegions);
			star7Actor.setPosition(41,star6Actor.getY()+star6Actor.getHeight()+15);
			star7Actor.play(0);
			star8Actor = new MultiImgActor(starRegions);
			star8Actor.setPosition(41,star7Actor.getY()+star7Actor.getHeight()+15);
			star8Actor.play(0);
			star9Actor = new MultiImgActor(starRegions);
			star9Actor.setPosition(41,star8Actor.getY()+star8Actor.getHeight()+15);
			star9Actor.play(0);
			star10Actor = new MultiImgActor(starRegions);
			star10Actor.setPosition(41,star9Actor.getY()+star9Actor.getHeight()+15);
			star10Actor.play(0);
			starGroup = new Group();
			starGroup.addActor(star1Actor);starGroup.addActor(star2Actor);starGroup.addActor(star3Actor);
			starGroup.addActor(star4Actor);starGroup.addActor(star5Actor);starGroup.addActor(star6Actor);
			starGroup.addActor(star7Actor);starGroup.addActor(star8Actor);starGroup.addActor(star9Actor);
			starGroup.addActor(star10Actor);

            // Centre points are taken after positioning, in stage units, so starShow must scale
            // them before using them for the particle effect.
            starpoint[0][0] = star1Actor.getX()+star1Actor.getWidth()/2;  //表示第一个星星的位置点
            starpoint[0][1] = star1Actor.getY()+star1Actor.getHeight()/2;  //表示第一个星星的位置点
            starpoint[1][0] = star2Actor.getX()+star2Actor.getWidth()/2;
            starpoint[1][1] = star2Actor.getY()+star2Actor.getHeight()/2;
            starpoint[2][0] = star3Actor.getX()+star3Actor.getWidth()/2;
            starpoint[2][1] = star3Actor.getY()+star3Actor.getHeight()/2;
            starpoint[3][0] = star4Actor.getX()+star4Actor.getWidth()/2;
            starpoint[3][1] = star4Actor.getY()+star4Actor.getHeight()/2;
            starpoint[4][0] = star5Actor.getX()+star5Actor.getWidth()/2;
            starpoint[4][1] = star5Actor.getY()+star5Actor.getHeight()/2;
            starpoint[5][0] = star6Actor.getX()+star6Actor.getWidth()/2;
            starpoint[5][1] = star6Actor.getY()+star6Actor.getHeight()/2;
            starpoint[6][0] = star7Actor.getX()+star7Actor.getWidth()/2;
            starpoint[6][1] = star7Actor.getY()+star7Actor.getHeight()/2;
            starpoint[7][0] = star8Actor.getX()+star8Actor.getWidth()/2;
            starpoint[7][1] = star8Actor.getY()+star8Actor.getHeight()/2;
            starpoint[8][0] = star9Actor.getX()+star9Actor.getWidth()/2;
            starpoint[8][1] = star9Actor.getY()+star9Actor.getHeight()/2;
            starpoint[9][0] = star10Actor.getX()+star10Actor.getWidth()/2;
            starpoint[9][1] = star10Actor.getY()+star10Actor.getHeight()/2;

			// Add order is draw order: background, buttons, animations, pieces and labels,
			// xiongActor, stars, the flying star, and the medal overlay last so it covers
			// everything else.
			stage.addActor(image_bg);
			stage.addActor(image_exit);stage.addActor(image_soundon);stage.addActor(image_soundoff);stage.addActor(img_next);
			stage.addActor(qipaoActor);stage.addActor(yu1Actor);stage.addActor(yu2Actor);
			stage.addActor(shitouGroup); setLablegroup(); stage.addActor(groupHangzi);stage.addActor(labelPZ);
			stage.addActor(xiongActor);
			stage.addActor(starGroup);
            stage.addActor(img_star);
			stage.addActor(jiangbeiGroup);jiangbeiGroup.setVisible(false);
			jb_exit.addListener(listen);jb_home.addListener(listen);

			// Waits 3 s and then pulses the button up by 0.1 and back over 0.4 s, repeated
			// forever; the action keeps running while the button is hidden.
			img_next.addAction(Actions.forever(Actions.delay(3,
				Actions.sequence(Actions.scaleBy(0.1f, 0.1f,0.2f),Actions.scaleBy(-0.1f, -0.1f,0.2f)))));
			img_next.setVisible(false);

			AnswerRightNum = 0;
			// Target slots stay hidden until compPass fills them.
			img_shitou21.setVisible(false);img_shitou22.setVisible(false);img_shitou23.setVisible(false);img_shitou3.setVisible(false);
            qipaoActor.playAnim(ANIM_STATE.ANIM1,ANIM_MODE.PLAY_LOOP);
            yu1Actor.playAnim(ANIM_STATE.ANIM1,ANIM_MODE.PLAY_LOOP);
            yu2Actor.playAnim(ANIM_STATE.ANIM1,ANIM_MODE.PLAY_LOOP);
            xiongActor.playAnim(ANIM_STATE.ANIM1,ANIM_MODE.PLAY_LOOP);
			// Opening walk: after 2 s, xiongActor switches to ANIM2 with the mtishi sound and
			// moves over 3 s to just left of img_shitou21, at four fifths of its height. It then
			// returns to ANIM1 and calls setTiMu, which is what first enables answers. The target
			// point is computed now from the fixed slot position.
			xiongActor.addAction(Actions.delay(2, Actions.sequence(
					Actions.run(new Runnable() {
						@Override
						public void run() {
							xiongActor.playAnim(ANIM_STATE.ANIM2,ANIM_MODE.PLAY_LOOP);
							mainGame.playSound(Assets.instance.assetgetZuCiSource.mtishi);
						}
					}),
				Actions.moveTo(img_shitou21.getX()-xiongActor.getWidth(),
						img_shitou21.getY()+img_shitou21.getHeight()*4/5,3),
				Actions.run(new Runnable() {
                        @Override public void run() { xiongActor.playAnim(AnimActor.ANIM_STATE.ANIM1,AnimActor.ANIM_MODE.PLAY_LOOP);setTiMu();}
                         })
				)));
            // Each fish swims across over 20 or 30 s and then jumps back instantly with a
            // zero-length move, so the loop restarts from the jump point rather than from its
            // first position.
            yu1Actor.addAction(Actions.forever(Actions.sequence(
                Actions.moveTo(1920,0,20),Actions.moveTo(0,qipaoActor.getHeight(),0))));
            yu2Actor.addAction(Actions.forever(Actions.sequence(
                Actions.moveTo(-yu2Actor.getWidth(),0,30),Actions.moveTo(qipaoActor.getWidth(),qipaoActor.getHeight(),0))));

			image_exit.addListener(listen);
			image_soundon.addListener(listen);
			image_soundoff.addListener(listen);
			labelPZ.addListener(listen); img_next.addListener(listen);
			// Shows whichever sound icon matches the current music state; the touchUp handler
			// swaps them.
			if (mainGame.isBgMusicPlaying()) {
				image_soundon.setVisible(true);
				image_soundoff.setVisible(false);
			} else {
				image_soundon.setVisible(false);
				image_soundoff.setVisible(true);
			}
			// The drag listener is on both pieces and labels, so a release on either the piece or
			// its label counts as choosing that slot.
			img_shitou11.addListener(dragListener); img_shitou12.addListener(dragListener);
			img_shitou13.addListener(dragListener); img_shitou14.addListener(dragListener);
			labelhangzi1.addListener(dragListener);labelhangzi2.addListener(dragListener);
			labelhangzi3.addListener(dragListener);labelhangzi4.addListener(dragListener);
			// Prevents a second build on the next frame.
			state = 2;
		}
    }

    /**
     * Order matters: intZuCiResource may build the scene just before stage.act and draw in the
     * same frame, and the particles are drawn after stage.draw so they appear above every actor,
     * including the medal overlay.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        updateState(delta);
        intZuCiResource();
        stage.act();
        stage.draw();

		// Positions are copied into the effects every frame, so the other methods only need to
		// update the Position fields.
		effect.setPosition(Position_X, Position_Y);
		effect2.setPosition(Position_X2, Position_Y2);
        effect3.setPosition(Position_X3, Position_Y3);
		batch.begin();  //开始渲染
		if (!effect.isComplete()) {
			effect.draw(batch, delta);
		}
		if (!effect2.isComplete()) {
			effect2.draw(batch, delta);
		}
        showyanhua(delta);
		batch.end();
    }
    /**
     * 初始化资源
     */
    public void getAssertManagerResoure() {
    	// Builds the loading group from the main screen's assets, centred on the 1920x1080 stage,
    	// so those assets must already be loaded. show() calls it before creating the stage, and
    	// intZuCiResource hides the group once the scene is built.
    	img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
    	img_loading_bg.setPosition(0,0);
    	img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
    	img_loading.setPosition(960-img_loading.getWidth()/2,540-img_loading.getHeight()/2-120);
		Actor_tuzi = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.tuzit,PlayMode.LOOP));
			Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),
				Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
		Actor_tuzi.setPosition(960-Actor_tuzi.getWidth()/2,540-Actor_tuzi.getHeight()/2+50);
		loadingGroup = new Group();
	    loadingGroup.addActor(img_loading_bg); loadingGroup.addActor(img_loading); loadingGroup.addActor(Actor_tuzi);
	    Actor_tuzi.playAnim(ANIM_STATE.ANIM1,ANIM_MODE.PLAY_LOOP);
    }
	/**
	 * Creates four white labels at font scale 2 and the hidden cyan labelPZ centred on (1730,702);
	 * setTiMu replaces their placeholder text. Labels are placed from img_shitou11..14, which must
	 * exist first.
	 */
	public void setLablegroup(){
		groupHangzi = new Group();
		Label.LabelStyle style = new Label.LabelStyle();
		style.font = Assets.instance.assetgetXHZPublicSource.bitmapFont;
		style.fontColor = new Color(1f, 1f, 1f,1f);
		labelhangzi1 = new Label("林", style);labelhangzi1.setFontScale(2);
		// x is the piece's centre minus the full label width, so the label's right edge sits on
		// the piece's centre line; y centres it vertically.
		labelhangzi1.setPosition(img_shitou11.getX()+img_shitou11.getWidth()/2-labelhangzi1.getWidth(),
			img_shitou11.getY()+img_shitou11.getHeight()/2-labelhangzi1.getHeight()/2);
		labelhangzi2 = new Label("林", style);labelhangzi2.setFontScale(2);
		labelhangzi2.setPosition(img_shitou12.getX()+img_shitou12.getWidth()/2-labelhangzi2.getWidth(),
            img_shitou12.getY()+img_shitou12.getHeight()/2-labelhangzi2.getHeight()/2);
		labelhangzi3 = new Label("林", style);labelhangzi3.setFontScale(2);
		labelhangzi3.setPosition(img_shitou13.getX()+img_shitou13.getWidth()/2-labelhangzi3.getWidth(),
            img_shitou13.getY()+img_shitou13.getHeight()/2-labelhangzi3.getHeight()/2);
		labelhangzi4 = new Label("林", style);labelhangzi4.setFontScale(2);
		labelhangzi4.setPosition(img_shitou14.getX()+img_shitou14.getWidth()/2-labelhangzi4.getWidth(),
            img_shitou14.getY()+img_shitou14.getHeight()/2-labelhangzi4.getHeight()/2);
		groupHangzi.addActor(labelhangzi1); groupHangzi.addActor(labelhangzi2); 
		groupHangzi.addActor(labelhangzi3); groupHangzi.addActor(labelhangzi4); 

		Label.LabelStyle style1 = new Label.LabelStyle();
		style1.font = Assets.instance.assetgetXHZPublicSource.bitmapFont;
		style1.fontColor = new Color(0f, 1f, 1f,1f);
		labelPZ = new Label("动画", style1);labelPZ.setFontScale(1.5f);
		labelPZ.setPosition(1730-labelPZ.getWidth()/2, 702-labelPZ.getHeight()/2); labelPZ.setVisible(false);
	}
	/**
	 * Starts a question. Example: CurrHangZiIndex 17 gives subIndex 7 and row 3. With unit index
	 * u, the target is table entry u*10+7, its column 1 text goes into the label at
	 * CurrHangzisite, and hanzimediaplay(u*10+7, 2) runs a second later.
	 */
	public void setTiMu(){
		// nextInt(30) yields 0..29, so each of the three bands is equally likely.
		CurrHangZiIndex = MathUtils.random.nextInt(30); // 文字的整体索引取值0-----29 	
		int subIndex = CurrHangZiIndex; //文字的子索引，取值0---9
		if (CurrHangZiIndex < 10) {
			subIndex = CurrHangZiIndex;
		} else if (CurrHangZiIndex < 20) {
			subIndex = CurrHangZiIndex - 10;
		}else if (CurrHangZiIndex < 30) {
			subIndex = CurrHangZiIndex - 20;
		}
		//设置可见，设置位置等
		img_shitou11.setVisible(true);img_shitou12.setVisible(true);
		img_shitou13.setVisible(true);img_shitou14.setVisible(true);
		labelhangzi1.setVisible(true);labelhangzi2.setVisible(true);
		labelhangzi3.setVisible(true);labelhangzi4.setVisible(true);
		labelPZ.setVisible(true);
		// Pieces and labels are put back in place because compPass moved the previous correct
		// piece onto a slot and hid it.
		img_shitou11.setPosition(480-img_shitou11.getWidth()/2,20);
        labelhangzi1.setPosition(img_shitou11.getX()+img_shitou11.getWidth()/2-labelhangzi1.getWidth(),
            img_shitou11.getY()+img_shitou11.getHeight()/2-labelhangzi1.getHeight()/2);
        img_shitou12.setPosition(800-img_shitou12.getWidth()/2,20);
		labelhangzi2.setPosition(img_shitou12.getX()+img_shitou12.getWidth()/2-labelhangzi2.getWidth(),
			img_shitou12.getY()+img_shitou12.getHeight()/2-labelhangzi2.getHeight()/2);
        img_shitou13.setPosition(1120-img_shitou13.getWidth()/2,20);
		labelhangzi3.setPosition(img_shitou13.getX()+img_shitou13.getWidth()/2-labelhangzi3.getWidth(),
			img_shitou13.getY()+img_shitou13.getHeight()/2-labelhangzi3.getHeight()/2);
        img_shitou14.setPosition(1440-img_shitou14.getWidth()/2,20);
		labelhangzi4.setPosition(img_shitou14.getX()+img_shitou14.getWidth()/2-labelhangzi4.getWidth(),
			img_shitou14.getY()+img_shitou14.getHeight()/2-labelhangzi4.getHeight()/2);
		//设置四个随机数，用作组件的显示
		FourHangziindex = MainGame.randomArray(0,9,4);
		// Math.abs of Integer.MIN_VALUE stays negative, but that value is divisible by 4, so the
		// result is still in 0..3.
		CurrHangzisite =	Math.abs(new Random().nextInt())%4;
		int hangziindex1 = subIndex;
		int [] other3index = null;
		// Redraws the whole array until none of its four entries equals the target index, so no
		// other label can show the target text.
		while (true) {
			other3index= MainGame.randomArray(0,9,4); // 产生其他四个随机数
			//保证其他的四个索引数与正确文字索引不同
	       if (other3index[0] != hangziindex1 && other3index[1] != hangziindex1 && 
	        other3index[2] != hangziindex1 && other3index[3] != hangziindex1 ) {
			break;
		   }
		}
		// Slot i shows the target when i equals CurrHangzisite and otherwise uses other3index[i],
		// so one of the four drawn indexes goes unused.
		for (int i = 0; i < 4; i++) {
			if (i == 0) {
				if (CurrHangzisite == 0) {
					labelhangzi1.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+hangziindex1][1]);
				} else {
					labelhangzi1.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+other3index[0]][1]);
				}
			} else if (i == 1) {
				if (CurrHangzisite == 1) {
					labelhangzi2.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+hangziindex1][1]);
				} else {
					labelhangzi2.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+other3index[1]][1]);
				}
			}else if (i == 2) {
				if (CurrHangzisite == 2) {
					labelhangzi3.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+hangziindex1][1]);
				} else {
					labelhangzi3.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+other3index[2]][1]);
				}
			}else if (i == 3) {
				if (CurrHangzisite == 3) {
					labelhangzi4.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+hangziindex1][1]);
				} else {
					labelhangzi4.setText(Resource.hangzicontent[MainGame.getUnitIndex()*10+other3index[3]][1]);
				}
			}
		}

		// For the 0..29 range this gives row 2 for 0-9, row 3 for 10-19 and row 4 for 20-29, the
		// same bands used for the media type.
		int row = 4;
		if (CurrHangZiIndex < 10) {
			row = 2;
		} else if (CurrHangZiIndex < 20) {
			row = 3;
		}else if (CurrHangZiIndex >= 30) {
			row = 2;
		}
		// 词语中与目标文字相同的字显示为"( )"
		String str = Resource.hangzicontent[MainGame.getUnitIndex()*10+subIndex][row];
		// Only the first two characters of the word are used, each replaced by "( )" if it equals
		// the target's column 1 text, so the entry must be at least two characters long or
		// substring throws.
		String fenjie = Resource.hangzicontent[MainGame.getUnitIndex()*10+subIndex][1];
		String str1 = str.substring(0,1);
		if (str1.equals(fenjie))
			str1 = "( )";
		String str2 = str.substring(1,2);
		if (str2.equals(fenjie))
			str2 = "( )";
		str = str1+str2;
		labelPZ.setText(str);
		// Reset to cyan because compPass turns the label yellow when an answer is correct.
		labelPZ.setColor(0,1,1 ,1);

		// Plays the question audio after 1 s; the band of CurrHangZiIndex picks media type 1, 2 or
		// 3 and the same entry index as subIndex.
		labelPZ.addAction(Actions.delay(1,Actions.run(new Runnable() {
			@Override public void run() {
				if (CurrHangZiIndex < 10) {
					mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex()*10+CurrHangZiIndex, 1);
				} else if (CurrHangZiIndex < 20) {
					mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex()*10+CurrHangZiIndex-10, 2);
				}else if (CurrHangZiIndex < 30) {
					mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex()*10+CurrHangZiIndex-20, 3);
				}
			}
		})));

		// Answers are enabled last, only after every label has its text.
		stopComp = false;
	}

    /**
     * Runs before any render(): creates the batch, three particle effects from internal files, the
     * loading group and the stage. The quiz scene itself is built later by intZuCiResource.
     */
    @Override
    public void show() {
		batch = new SpriteBatch();
        deltaSum = 0;
        effect = new ParticleEffect(); effect.load(Gdx.files.internal("star/star6.p"), Gdx.files.internal("star/")); //粒子特效
        effect2 = new ParticleEffect();
	    effect2.load(Gdx.files.internal("date1/zhipian5.p"), Gdx.files.internal("date1/")); //添加粒子特效
	    // allowCompletion makes effect2 and effect3 run out instead of repeating until compPass
	    // resets them on the fourth answer.
	    effect2.allowCompletion();
            effect3 = new ParticleEffect();
        effect3.load(Gdx.files.internal("yanhua/yanhua.p"), Gdx.files.internal("yanhua/")); //添加粒子特效
        effect3.allowCompletion();
        getAssertManagerResoure();
        // The stage is created after getAssertManagerResoure so the loading group exists to be
        // added.
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        // keyUp for the BACK key switches to SecondMenu with transition 3 before passing the key
        // on; every other key goes straight to the stage.
        inputMul = new InputMultiplexer(stage) {
		@Override public boolean keyDown(int keycode) {return super.keyDown(keycode); }
		@Override public boolean keyUp(int keycode) {
				switch (keycode) {
				case Keys.BACK:  //手机返回键
					game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
					break;
				}
				return super.keyUp(keycode);
        	}
    	};
    }
    /**
     * Awards the current set's star. CurrentTiMuIdex must still be below 10 here, which holds
     * because finishGame increments it only afterwards.
     */
    private void starShow(){
    	// One wrong release anywhere in the set is enough to lose the star.
    	if (beat_num > 0) return;
    	DatiCorrectNum++;
		mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
        Position_X = starpoint[CurrentTiMuIdex][0];  //设置位置
        Position_Y = starpoint[CurrentTiMuIdex][1];  //设置位置
		// Converts from stage units to window pixels for the batch; for example, (960,540) on a
		// 1280x720 window becomes (640,360).
		Position_X = Position_X*Gdx.graphics.getWidth()/1920;
		Position_Y = Position_Y*Gdx.graphics.getHeight()/1080;
		img_star.setVisible(true);img_star.setScale(2);
		// img_star, scaled to 2, flies to the slot over 1 s while shrinking to 1 and turning 360
		// degrees about its centre. The slot's star then shows frame 1, and the star effect
		// restarts with lizistate 1 only if it had finished.
		img_star.addAction(Actions.sequence(Actions.parallel(
			Actions.moveTo(starpoint[CurrentTiMuIdex][0]-img_star.getWidth()/2,starpoint[CurrentTiMuIdex][1]-img_star.getHeight()/2,1),
			Actions.scaleTo(1,1,1), 	Actions.rotateBy(360,1)),
		Actions.run(new Runnable() {  public void run() {
				switch (CurrentTiMuIdex) {
				case 0: star1Actor.play(1); break;case 1: star2Actor.play(1); break;
				case 2: star3Actor.play(1); break;case 3: star4Actor.play(1); break;
				case 4: star5Actor.play(1); break;case 5: star6Actor.play(1); break;
				case 6: star7Actor.play(1); break;case 7: star8Actor.play(1); break;
				case 8: star9Actor.play(1); break;case 9: star10Actor.play(1); break;
				}
				if (effect.isComplete()) {
					effect.reset();lizistate = 1;deltaSum = 0;
				}
		}})));
    }
	/**
	 * Called from jb_exit on the medal overlay: hides the overlay, zeroes the set counter, star
	 * count and wrong count, and puts all ten stars back on frame 0. AnswerRightNum was already
	 * zeroed by finishGame.
	 */
	public void restarGame(){
		jiangbeiGroup.setVisible(false);
		CurrentTiMuIdex = 0;
		DatiCorrectNum = 0;
		beat_num = 0;
		star1Actor.play(0);star2Actor.play(0);star3Actor.play(0);
		star4Actor.play(0);star5Actor.play(0);star6Actor.play(0);
		star7Actor.play(0);star8Actor.play(0);star9Actor.play(0);
		star10Actor.play(0);//星星初 始化
		img_next.setVisible(false);
		effect2.allowCompletion();
		effect3.allowCompletion();
		yanshustate = 0;
		// Stops the fireworks cycle, hides the filled slots and puts xiongActor back at its start
		// before replaying the walk-in.
		img_shitou21.setVisible(false);img_shitou22.setVisible(false);img_shitou23.setVisible(false);img_shitou3.setVisible(false);
		xiongActor.setPosition(132,580);
        xiongActor.playAnim(ANIM_STATE.ANIM1,ANIM_MODE.PLAY_LOOP);
		// Same walk-in as the first build, but with the swalk sound and a 2 s walk; it ends in
		// setTiMu, which re-enables answers.
		xiongActor.addAction(Actions.delay(2, Actions.sequence(
			Actions.run(new Runnable() {
				@Override public void run() {
					xiongActor.playAnim(ANIM_STATE.ANIM2,ANIM_MODE.PLAY_LOOP);
					mainGame.playSound(Assets.instance.assetgetZuCiSource.swalk);
				}
			}),
			Actions.moveTo(img_shitou21.getX()-xiongActor.getWidth(),
            img_shitou21.getY()+img_shitou21.getHeight()*4/5,2),
            Actions.run(new Runnable() {
                @Override public void run() { xiongActor.playAnim(AnimActor.ANIM_STATE.ANIM1,AnimActor.ANIM_MODE.PLAY_LOOP);setTiMu();}
                 })
			)));
	}
	private void compFaile(Image image){
		if (image == img_shitou11) {
			img_shitou11.setPosition(480-img_shitou11.getWidth()/2,20);
			labelhangzi1.setPosition(img_shitou11.getX()+img_shitou11.getWidth()/2-labelhangzi1.getWidth(),
				img_shitou11.getY()+img_shitou11.getHeight()/2-labelhangzi1.getHeight()/2);
		}else if (image == img_shitou12) {
			img_shitou12.setPosition(800-img_shitou12.getWidth()/2,20);
			labelhangzi2.setPosition(img_shitou12.getX()+img_shitou12.getWidth()/2-labelhangzi2.getWidth(),
				img_shitou12.getY()+img_shitou12.getHeight()/2-labelhangzi2.getHeight()/2);
		}else if (image == img_shitou13) {
			img_shitou13.setPosition(1120-img_shitou13.getWidth()/2,20);
			labelhangzi3.setPosition(img_shitou13.getX()+img_shitou13.getWidth()/2-labelhangzi3.getWidth(),
				img_shitou13.getY()+img_shitou13.getHeight()/2-labelhangzi3.getHeight()/2);
		}else if (image == img_shitou14) {
			img_shitou14.setPosition(1440-img_shitou14.getWidth()/2,20);
			labelhangzi4.setPosition(img_shitou14.getX()+img_shitou14.getWidth()/2-labelhangzi4.getWidth(),
				img_shitou14.getY()+img_shitou14.getHeight()/2-labelhangzi4.getHeight()/2);
		}
		mainGame.playSound(Assets.instance.assetgetZuCiSource.sCompFaile);
	}
	private void checkCollision(InputEvent event){
		if (event.getTarget() == img_shitou11) {
			shitou1Rect.set(img_shitou11.getX(),img_shitou11.getY(),img_shitou11.getWidth(),img_shitou11.getHeight());
			if (CurrHangzisite == 0 && shitou1Rect.overlaps(qiaoRect) ) {
				compPass(img_shitou11);labelhangzi1.setVisible(false);
			}
		}else if (event.getTarget() == img_shitou12) {
			shitou2Rect.set(img_shitou12.getX(),img_shitou12.getY(),img_shitou12.getWidth(),img_shitou12.getHeight());
			if (CurrHangzisite == 1 && shitou2Rect.overlaps(qiaoRect)) {
				compPass(img_shitou12); labelhangzi2.setVisible(false);
			}
		}else if (event.getTarget() == img_shitou13) {
			shitou3Rect.set(img_shitou13.getX(),img_shitou13.getY(),img_shitou13.getWidth(),img_shitou13.getHeight());
			if (CurrHangzisite == 2 && shitou3Rect.overlaps(qiaoRect)) {
				compPass(img_shitou13); labelhangzi3.setVisible(false);
			}
		}else if (event.getTarget() == img_shitou14) {
			shitou4Rect.set(img_shitou14.getX(),img_shitou14.getY(),img_shitou14.getWidth(),img_shitou14.getHeight());
			if (CurrHangzisite == 3 && shitou4Rect.overlaps(qiaoRect)) {
				compPass(img_shitou14); labelhangzi4.setVisible(false);
			}
		}
	} 
	/**
	 * Handles a correct answer for the given piece; every case also rewrites labelPZ at once in
	 * yellow. For answers 1 to 3, after 1 s the piece slides for 1 s onto img_shitou21, 22 or 23,
	 * and the slot appears. xiongActor then waits 1 s and walks one slot width in 1 s, and setTiMu
	 * runs 2 s after the slot appears, about 4 s after the release.
	 */
	private void compPass(final Image image){
		AnswerRightNum++;
		// Set first so no further release is judged until setTiMu reopens answering.
		stopComp = true;
		if (AnswerRightNum == 1) {
			// image is final so the runnables can hide it; setTiMu later shows it again and moves
			// it back to its place.
			image.addAction(Actions.sequence(Actions.delay(1,Actions.moveTo(img_shitou21.getX(),img_shitou21.getY(),1)),
				Actions.run(new Runnable() {
					@Override public void run() {
						mainGame.playSound(Assets.instance.assetgetZuCiSource.sCompPass);
						image.setVisible(false); img_shitou21.setVisible(true);
						xiongActor.addAction(Actions.delay(1, Actions.sequence(
								Actions.run(new Runnable() {
									@Override public void run() {
										xiongActor.playAnim(ANIM_STATE.ANIM2,ANIM_MODE.PLAY_LOOP);
										mainGame.playSound(Assets.instance.assetgetZuCiSource.swalk);
									}
								}),
							  Actions.moveBy(img_shitou21.getWidth(),0,1),
							  Actions.run(new Runnable() {
                                  @Override public void run() {xiongActor.playAnim(AnimActor.ANIM_STATE.ANIM1,AnimActor.ANIM_MODE.PLAY_LOOP);}
                                  }))
							));
					}
				}),Actions.delay(2,Actions.run(new Runnable() {@Override public void run() {setTiMu();}}))
			));
		}else if (AnswerRightNum == 2) {
			image.addAction(Actions.sequence(Actions.delay(1,Actions.moveTo(img_shitou22.getX(),img_shitou22.getY(),1)),
				Actions.run(new Runnable() {
					@Override public void run() {
						mainGame.playSound(Assets.instance.assetgetZuCiSource.sCompPass);
						image.setVisible(false); img_shitou22.setVisible(true);
						xiongActor.addAction(Actions.delay(1, Actions.sequence(
								Actions.run(new Runnable() {
									@Override public void run() {
										xiongActor.playAnim(ANIM_STATE.ANIM2,ANIM_MODE.PLAY_LOOP);
										mainGame.playSound(Assets.instance.assetgetZuCiSource.swalk);
									}
								}),
							  Actions.moveBy(img_shitou21.getWidth(),0,1),
							  Actions.run(new Runnable() {
                                  @Override public void run() {xiongActor.playAnim(AnimActor.ANIM_STATE.ANIM1,AnimActor.ANIM_MODE.PLAY_LOOP);}
                                  }))
							));
					}
				}),Actions.delay(2,Actions.run(new Runnable() {@Override public void run() {setTiMu();}}))
			));
		}else if (AnswerRightNum == 3) {
			image.addAction(Actions.sequence(Actions.delay(1,Actions.moveTo(img_shitou23.getX(),img_shitou23.getY(),1)),
				Actions.run(new Runnable() {
					@Override public void run() {
						mainGame.playSound(Assets.instance.assetgetZuCiSource.sCompPass);
						image.setVisible(false); img_shitou23.setVisible(true);
						xiongActor.addAction(Actions.delay(1, Actions.sequence(
								Actions.run(new Runnable() {
									@Override public void run() {
										xiongActor.playAnim(ANIM_STATE.ANIM2,ANIM_MODE.PLAY_LOOP);
										mainGame.playSound(Assets.instance.assetgetZuCiSource.swalk);
									}
								}),
							  Actions.moveBy(img_shitou21.getWidth(),0,1),
							  Actions.run(new Runnable() {
                                  @Override public void run() {xiongActor.playAnim(AnimActor.ANIM_STATE.ANIM1,AnimActor.ANIM_MODE.PLAY_LOOP);}
                                  }))
							));
					}
				}),Actions.delay(2,Actions.run(new Runnable() {@Override public void run() {setTiMu();}}))
			));
		}else if (AnswerRightNum == 4) {
			// The fourth piece goes to img_shitou3 and ends the set. Instead of a new question,
			// finishGame runs 4 s after the slot appears, just as the 1 s wait and 3 s walk end.
			image.addAction(Actions.sequence(Actions.delay(1,Actions.moveTo(img_shitou3.getX(),img_shitou3.getY(),1)),
				Actions.run(new Runnable() {
					@Override public void run() {
						mainGame.playSound(Assets.instance.assetgetZuCiSource.sCompPass);
						image.setVisible(false); img_shitou3.setVisible(true);
						// The walk distance 1920 minus xiongActor's x is computed when this
						// sequence is built, so the walk ends at the stage's right edge.
						xiongActor.addAction(Actions.delay(1, Actions.sequence(
								Actions.run(new Runnable() {
									@Override public void run() {
										xiongActor.playAnim(ANIM_STATE.ANIM2,ANIM_MODE.PLAY_LOOP);
										mainGame.playSound(Assets.instance.assetgetZuCiSource.swalk);

										// Window-pixel positions: effect2 at the top centre,
										// effect3 at two thirds height. Each effect restarts only
										// if it had finished, and yanshustate 1 with a zero timer
										// makes showyanhua play the explosion sound 2 s later.
										Position_X2 = Gdx.graphics.getWidth()/2; //设置位置
										Position_Y2 = Gdx.graphics.getHeight(); //设置位置
										Position_X3 = Gdx.graphics.getWidth()/2; //设置位置
								        Position_Y3 = Gdx.graphics.getHeight()*2/3; //设置位置
										if (effect2.isComplete()) {	effect2.reset();	}
										if (effect3.isComplete()) {	effect3.reset(); yanshustate = 1; yanhuadeltaSum =0f; }
										mainGame.playSound(Assets.instance.assetgetZuCiSource.slihua);
										// Runs before finishGame increments CurrentTiMuIdex, so
										// the star goes to the slot of the set just finished.
										starShow();
									}
								}),
							  	  Actions.moveBy(1920-xiongActor.getX(),0,3),
							      Actions.run(new Runnable() { 
											@Override public void run() {xiongActor.playAnim(AnimActor.ANIM_STATE.ANIM1,AnimActor.ANIM_MODE.PLAY_LOOP);}
                    					   }))
							));
					}
				}),Actions.delay(4,Actions.run(new Runnable() {@Override public void run() {finishGame();}}))
			));
		}
		// Recomputes the row and entry from CurrHangZiIndex, which is unchanged until the next
		// setTiMu, using the same bands as setTiMu.
		int row = 4;
		int subIndex = CurrHangZiIndex; 
		if (CurrHangZiIndex < 10) {
			row = 2;
			subIndex = CurrHangZiIndex;
		} else if (CurrHangZiIndex < 20) {
			row = 3;
			subIndex = CurrHangZiIndex - 10;
		}else if (CurrHangZiIndex < 30) {
			subIndex = CurrHangZiIndex - 20;
		} else {
			row = 2;
		}
		// 显示完整的词语
		String str = Resource.hangzicontent[MainGame.getUnitIndex()*10+subIndex][row];
		// The label is rebuilt from the first two characters of the same table entry, so the word
		// appears without the "( )" placeholder, then turns yellow with the syes sound.
		String str1 = str.substring(0,"(".length() );
		if (str1.equals("( )"))
			str1 = Resource.hangzicontent[MainGame.getUnitIndex()*10+subIndex][1];
		String str2 = str.substring(1,"(".length()+1);
		if (str2.equals("( )"))
			str2 = Resource.hangzicontent[MainGame.getUnitIndex()*10+subIndex][1];
		String strResult = str1+str2;
		labelPZ.setText(strResult);
		labelPZ.setColor(1,1,0 ,1);
		mainGame.playSound(Assets.instance.assetgetZuCiSource.syes);
	}
	/**
	 * Ends a set: advances CurrentTiMuIdex and clears the per-set counters.
	 */
	private void finishGame(){
		CurrentTiMuIdex++; beat_num = 0;AnswerRightNum = 0;
    	mainGame.playSound(Assets.instance.assetgetZuCiSource.slihua);
		// On the tenth set the overlay covers the stage, and CurrentTiMuIdex stays at 10 until
		// restarGame; jb_home leaves for SecondMenu instead.
		if (CurrentTiMuIdex == 10) {
    		jiangbeiGroup.setVisible(true);
			// Both actions run side by side: the zero-length move shifts the group up 800 on its
			// first act, and the second brings it back down over 0.5 s, so the group slides in and
			// ends where it started.
			jiangbeiGroup.addAction(Actions.moveBy(0, 800, 0));
    		jiangbeiGroup.addAction(Actions.moveBy(0, -800, 0.5f));
    		mainGame.playSound(Assets.instance.assetgetXHZPublicSource.sjiangbei);
    		// Frame 0 for 8 or more stars, frame 1 for 5 to 7, frame 2 below 5; for example, 7
    		// stars gives frame 1 with the ssilver_medal sound. Only the frame-0 case in the unit
    		// equal to getUnlockUnitIndex() calls setUnlockUnitstar2state(true).
    		if (DatiCorrectNum >= 8) {
				jiangbeiActor.play(0);
				mainGame.playSound(Assets.instance.assetgetXHZPublicSource.sgold_medal);
				if (MainGame.getUnitIndex() == MainGame.getUnlockUnitIndex()) {
					MainGame.setUnlockUnitstar2state(true);
				}
    		} else if (DatiCorrectNum >= 5) {
    			jiangbeiActor.play(1);
    			mainGame.playSound(Assets.instance.assetgetXHZPublicSource.ssilver_medal);
    		} else {
				jiangbeiActor.play(2);
				mainGame.playSound(Assets.instance.assetgetXHZPublicSource.sbronze_medal);
    		}
    		
    		// Both paths hide img_star and return it to the stage centre at scale 1, where the
    		// next starShow expects it.
    		img_star.setScale(1);
			img_star.setVisible(false);
			img_star.setPosition(960-img_star.getWidth()/2,540-img_star.getHeight()/2);
    		return;
    	}
    	img_next.setVisible(true);
		img_star.setScale(1);
		img_star.setVisible(false);
		img_star.setPosition(960-img_star.getWidth()/2,540-img_star.getHeight()/2);
	}
    @Override
    public void hide() { }
    /**
     * Each resource is checked for null because dispose can be reached for a screen whose show()
     * never ran.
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
		if (effect2 != null) {
			effect2.dispose();
		}
		if (effect3 != null) {
			effect3.dispose();
		}
    }
    @Override
    public void resume() { super.resume(); }
    @Override
    public void resize(int width, int height) {
         // Passing true centres the camera so the stretched 1920x1080 stage fills the new window
         // size.
         if (stage != null)
             stage.getViewport().update(width, height, true);
     }
    @Override
    public void pause() {}
    /**
     * Returns the multiplexer built in show(), so it is null before show() has run.
     */
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }

    /**
     * Shared by the corner buttons, labelPZ, img_next and the overlay buttons. touchDown returns
     * true so the same listener receives the matching touchUp, and it pulses the touched actor to
     * 1.1 and back over 1 s; touchUp then acts on whichever actor received the touch.
     */
    InputListener listen = new InputListener() {
    	@Override
    	public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
			mainGame.playSoundClick();			
		SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f,1.1f,0.5f), Actions.scaleTo(1f,1f, 0.5f));
		event.getTarget().addAction(action);
		return true;
    	}
    	@Override
    	public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
			// Checked by identity, so each branch belongs to exactly one actor.
			if (event.getTarget() == image_exit) {
				game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(1));
			} else if (event.getTarget() == image_soundon
					|| event.getTarget() == image_soundoff) {
				if (mainGame.isBgMusicPlaying()) {
					mainGame.stopBgMusic();
					image_soundon.setVisible(false);
					image_soundoff.setVisible(true);
				} else {
					mainGame.playBgMusic();
					image_soundon.setVisible(true);
					image_soundoff.setVisible(false);
				}
			} else if (event.getTarget() == labelPZ) { final int hangziindex = CurrHangZiIndex; 
				if (CurrHangZiIndex < 10) {
					mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex()*10+hangziindex, 1);
				} else if (CurrHangZiIndex < 20) {
					mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex()*10+hangziindex-10, 2);
				}else if (CurrHangZiIndex < 30) {
					mainGame.customMediaPlay.hanzimediaplay(MainGame.getUnitIndex()*10+hangziindex-20, 3);
				}
			} else if (event.getTarget() == img_next) {
				// Starts the next set: stops the fireworks cycle, hides the filled slots, puts
				// xiongActor back at its start and replays the 2 s walk-in ending in setTiMu. The
				// star and set counters are kept.
				img_next.setVisible(false);//下一个游戏
		        effect2.allowCompletion();
		        effect3.allowCompletion();
				yanshustate = 0;
				img_shitou21.setVisible(false);img_shitou22.setVisible(false);img_shitou23.setVisible(false);img_shitou3.setVisible(false);
				xiongActor.setPosition(132,580);
                xiongActor.playAnim(ANIM_STATE.ANIM1,ANIM_MODE.PLAY_LOOP);
				xiongActor.addAction(Actions.delay(2, Actions.sequence(
					Actions.run(new Runnable() {
						@Override public void run() {
							xiongActor.playAnim(ANIM_STATE.ANIM2,ANIM_MODE.PLAY_LOOP);
							mainGame.playSound(Assets.instance.assetgetZuCiSource.swalk);
						}
					}),
					Actions.moveTo(img_shitou21.getX()-xiongActor.getWidth(),
							img_shitou21.getY()+img_shitou21.getHeight()*4/5,2),
					Actions.run(new Runnable() {
                        @Override public void run() { xiongActor.playAnim(ANIM_STATE.ANIM1,ANIM_MODE.PLAY_LOOP);setTiMu();}
                    })
				)));

			}else if (event.getTarget() == jb_home) {
				// Leaves for SecondMenu; jb_exit below restarts the ten sets on this screen.
				game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(1));
			}else if (event.getTarget() == jb_exit) {
				restarGame();
			}

    	}
    };
    /**
     * Attached to the four pieces and their labels. touchDown only plays the click and the pulse,
     * and its true result makes the release come back to this listener. touchUp judges the answer
     * by the piece or label that received the touch.
     */
    DragListener dragListener = new DragListener() {
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				mainGame.playSoundClick();			
			SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f,1.1f,0.5f), Actions.scaleTo(1f,1f, 0.5f));
			event.getTarget().addAction(action);
			return true;
        	}
			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				super.touchDragged(event, x, y, pointer);  
			}
        	@Override
        	public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				super.touchUp(event, x, y, pointer, button);
			    // super.touchUp runs first so the listener's drag state ends even when answers are
			    // blocked.
			    if(stopComp) { return; }
				// A match with CurrHangzisite hides that label and calls compPass; any other slot
				// counts one more wrong answer, which costs the set its star.
				if (event.getTarget() == img_shitou11 || event.getTarget() == labelhangzi1) {
					if (CurrHangzisite == 0) {
						mainGame.playwinsound();
						labelhangzi1.setVisible(false);
						compPass(img_shitou11);
					}else {
						mainGame.playfailsound(); beat_num++;
					}
				} else if (event.getTarget() == img_shitou12 || event.getTarget() == labelhangzi2) {
					if (CurrHangzisite == 1) {
						mainGame.playwinsound();
						labelhangzi2.setVisible(false);
						compPass(img_shitou12);
					}else {
						mainGame.playfailsound(); beat_num++;
					}
				} else if (event.getTarget() == img_shitou13 || event.getTarget() == labelhangzi3) {
					if (CurrHangzisite == 2) {
						mainGame.playwinsound();
						labelhangzi3.setVisible(false);
						compPass(img_shitou13);
					}else {
						mainGame.playfailsound(); beat_num++;
					}
				} else if (event.getTarget() == img_shitou14 || event.getTarget() == labelhangzi4) {
					if (CurrHangzisite == 3) {
						mainGame.playwinsound();
						labelhangzi4.setVisible(false);
						compPass(img_shitou14);
					}else {
						mainGame.playfailsound(); beat_num++;
					}
				}
        	}
    };


}
