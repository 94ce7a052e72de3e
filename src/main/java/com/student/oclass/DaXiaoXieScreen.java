/*
 * Runs a ten-round pairing game on a 1920x1080 stretched stage. Each round shows three balloons on
 * a top row and the same three frames in shuffled order on a bottom row, and the player drags a
 * balloon onto its partner. show() loads the particle effects and the loading group, and render()
 * calls initDaxiaoxieResource() every frame until shared resources report ready, when the scene is
 * built once. The drag listener moves a balloon and calls checkCollision(), which sends a correct
 * pair to compPass() and a wrong one to compFaile(). After three matches compPass() starts
 * fireworks, tries to award a star and, after a delay, shows the next button, and in round ten the
 * trophy panel. Particle effects draw through their own SpriteBatch in window pixels, so stage
 * positions are scaled before use.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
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
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

/**
 * Keeps all game state in fields shared by the two listeners, the action callbacks and render().
 * The listeners are created in the constructor but name actors that only initDaxiaoxieResource()
 * creates; this works because they read the fields when an event arrives, not when they are built.
 */
public class DaXiaoXieScreen extends AbstractBaseScreen {
    private Stage stage;
    private Image img_bg,img_star,img_hand;
    private Image image_exit,image_soundon,image_soundoff;
    private Image img_next;
    MultiImgActor qiqiuActor1,qiqiuActor2,qiqiuActor3,qiqiuActor4;
    MultiImgActor qiqiuActor5,qiqiuActor6;
    MultiImgActor jiangbeiActor;
    Group  qiaiuGroup,jiangbeiGroup;
    /**
     * Hit areas for the six balloons in group coordinates, set from the rest layout. While a
     * balloon is dragged, its own rectangle is shrunk to a 1x1 point at its centre.
     */
    Rectangle qiqiuActor1Rect;
    Rectangle qiqiuActor2Rect;
    Rectangle qiqiuActor3Rect;
    Rectangle qiqiuActor4Rect;
    Rectangle qiqiuActor5Rect;
    Rectangle qiqiuActor6Rect;
    AnimActor Actor_guangxian,Actor_tuzi;
    Image img_loading,img_loading_bg;
    Group loadingGroup;
    AnimActor qingwaActor;
    /**
     * effect bursts at a matched pair, effect2 plays from the top centre when a round ends, and
     * effect3 is the repeating firework.
     */
    ParticleEffect effect,effect2,effect3;
    /**
     * 1 until initDaxiaoxieResource() has built the scene, then 2; render() also checks for 2
     * before it touches the hint hand.
     */
    private int state = 1;
    /**
     * Seconds since the match burst was restarted; updateState() compares it with 0.3.
     */
    private float deltaSum;
    SpriteBatch batch;
    /**
     * Centre of the match burst in window pixels, not stage units, because effect is drawn through
     * batch; compPass() sets it and render() applies it every frame.
     */
    float Position_X ,Position_Y;
    /**
     * Start point for effect2, set to the top centre of the window when a round ends.
     */
    float Position_X2,Position_Y2;
    /**
     * Start point for effect3; compPass() sets the first one and showyanhua() picks a random one
     * for each later firework.
     */
    float Position_X3,Position_Y3;
    /**
     * Three frame indexes for the top row, drawn again each round; the same numbers are passed to
     * zimumediaplay as sound ids.
     */
    int[] ThreeLowercaseindex;
    /**
     * Maps each bottom slot to the top position it copies: bottom balloon k+4 shows
     * ThreeLowercaseindex[ThreeZimusite[k]]. Matching needs 0, 1 and 2 to appear once each; for
     * example {2,0,1} pairs balloon 4 with 3, 5 with 1 and 6 with 2.
     */
    int[] ThreeZimusite;
    /**
     * Stage position of the previous drag event, so each drag step moves the balloon by the
     * difference since the last one.
     */
    private float lastStageX;
    private float lastStageY;
    DragListener dragListener;
    /**
     * Set by compPass() so the touchUp that follows knows the release is not a miss.
     */
    private boolean compSuccess = false;
    /**
     * Set when a drag touches a wrong partner. It freezes later drag steps and stops touchUp from
     * counting a second miss for the same drop.
     */
    private boolean compfaile = false;
    /**
     * Blocks checkCollision() after a match until the finger lifts, so one drag can't score twice.
     */
    private boolean stopComp = false;
    /**
     * Pairs matched in the current round; reaching 3 ends the round in compPass().
     */
    private int AnswerRightNum = 0;
    private MainGame mainGame;
    /**
     * Phase of the match burst: 1 counts up to 0.3 s, 2 lasts one frame and stops its emission, 3
     * is idle.
     */
    private int lizistate = 1 ;
    private float yanhuadeltaSum = 0;
    InputListener listen;
    /**
     * Firework cycle: 0 off, 1 waiting to play the burst sound, 2 waiting to launch the next
     * firework.
     */
    private int yanshustate = 0;
    /**
     * Same phases as lizistate, for the star sparkle with a 0.5 s wait.
     */
    private int starstate = 1;
    Image jb_bg,jb_exit,jb_home;
    private float stardeltaSum ;
    ParticleEffect stareffect;
    /**
     * Round number. ChuTiMu() raises it before each round, so within one game it runs from 1 to 10
     * and selects the star slot and the trophy check.
     */
    int CurrentTiMuIdex = 0;
    /**
     * Stars earned so far, one for each round finished without a miss. replay() clears it and
     * jiangbeishow() grades it.
     */
    int DatiCorrectNum = 0;
    MultiImgActor star1Actor,star2Actor,star3Actor,star4Actor,star5Actor,star6Actor,star7Actor,star8Actor,star9Actor,star10Actor;
    Group  starGroup;
    /**
     * Misses in the current round; any value above zero makes starShow() skip the star.
     */
    int beat_num = 0;
    float starPosition_X,starPosition_Y;
    /**
     * Centres of the ten star slots in stage units, filled once the star actors are laid out.
     */
    float [][]starpoint = new  float[10][2];
    /**
     * Built in show() around stage and handed out by getInputProcessor(); its keyUp also catches
     * the back key.
     */
    InputMultiplexer inputMul;
    /**
     * Two frames for every slot actor: index 0 holds the "star2" region and index 1 the "star1"
     * region.
     */
    private Array<TextureAtlas.AtlasRegion> starRegions;
    /**
     * Builds only the two listeners; the actors they compare against exist once
     * initDaxiaoxieResource() has run.
     */
    public  DaXiaoXieScreen(AbstractBaseGame game){
        super(game);
        mainGame = (MainGame) game;
        dragListener = new DragListener() {
            // Only the first finger takes a balloon. Returning true keeps its drag and release
            // events coming to this listener, and its start point is where each drag delta starts.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The click sound plays before the pointer check, so a second finger still hears
                // it.
                mainGame.playSoundClick();
                if (pointer != 0) {
                    return false;
                }
                // Drag deltas are measured from this press point.
                lastStageX = event.getStageX();
                lastStageY = event.getStageY();
                // Enlarges the balloon by 0.1 at once as press feedback; touchUp takes exactly 0.1
                // away, so the two must stay paired.
                event.getTarget().addAction(Actions.scaleBy(0.1f,0.1f,0));
                // Plays the sound for the frame the pressed balloon shows. Bottom balloons look it
                // up through ThreeZimusite the same way ChuTiMu() picked their frames.
                if(event.getTarget() == qiqiuActor1 ){
                    getGame().customMediaPlay.zimumediaplay(ThreeLowercaseindex[0],1);
                }else if(event.getTarget() == qiqiuActor2 ){
                    getGame().customMediaPlay.zimumediaplay(ThreeLowercaseindex[1],1);
                }else if(event.getTarget() == qiqiuActor3 ){
                    getGame().customMediaPlay.zimumediaplay(ThreeLowercaseindex[2],1);
                }else if(event.getTarget() == qiqiuActor4 ){
                    getGame().customMediaPlay.zimumediaplay(ThreeLowercaseindex[ThreeZimusite[0]],1);
                }else if(event.getTarget() == qiqiuActor5 ){
                    getGame().customMediaPlay.zimumediaplay(ThreeLowercaseindex[ThreeZimusite[1]],1);
                }else if(event.getTarget() == qiqiuActor6 ){
                    getGame().customMediaPlay.zimumediaplay(ThreeLowercaseindex[ThreeZimusite[2]],1);
                }
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                super.touchDragged(event, x, y, pointer);
                // After a wrong drop the balloon has already been put back, so the rest of this
                // drag is ignored until release.
                if (compfaile){
                    return;
                }
                float curX = event.getStageX();
                float curY = event.getStageY();
               // A delta is the same in stage and group coordinates while qiaiuGroup is only
               // shifted, so the balloon follows the finger even during the slide-in.
               event.getTarget().moveBy(curX - lastStageX,curY - lastStageY);
                lastStageX = curX;
                lastStageY = curY;
                // Skipped once a pair is matched, so the now hidden balloon can be dragged on
                // without scoring again.
                if(stopComp == false)
                    checkCollision(event);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Undoes the 0.1 press enlargement.
                event.getTarget().addAction(Actions.scaleBy(-0.1f,-0.1f,0));
                // Three outcomes on release. After a wrong touch compFaile() has already run, so
                // nothing more happens. After a match only the flag is cleared. Otherwise the
                // balloon was dropped on no partner, which counts as a miss and snaps it back.
                if (!compfaile){
                    stopComp = false;
                    if (compSuccess){
                        compSuccess = false;
                    }else {
                        compFaile((MultiImgActor) event.getTarget());
                    }


                }
                // Cleared last, so the next drag starts unfrozen.
                compfaile = false;
            }
        };

        // Shared by the six buttons. touchDown pulses the pressed image and returns true so this
        // listener also gets the touchUp, where the target picks the action. Scene2d delivers that
        // touchUp wherever the finger is lifted.
        listen = new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                mainGame.playSoundClick();
                // Scales to 1.1 over 0.5 s, then back to 1 over 0.5 s.
                SequenceAction sequenceAct1 = Actions.sequence(Actions.scaleTo(1.1f,1.1f,0.5f), Actions.scaleTo(1f,1f,0.5f));
                event.getTarget().addAction(sequenceAct1);
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getTarget() == image_exit) {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(1));
                } else if(event.getTarget() == image_soundon || event.getTarget() == image_soundoff) {
                   if (mainGame.isBgMusicPlaying()){
                       mainGame.stopBgMusic();
                       image_soundon.setVisible(false);
                       image_soundoff.setVisible(true);
                   }else{
                       mainGame.playBgMusic();
                       image_soundon.setVisible(true);
                       image_soundoff.setVisible(false);
                   }
                }
                else if(event.getTarget() == jb_home ) {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(1));
                }else if(event.getTarget() == jb_exit ) {
                   // jb_exit starts the game again from round one.
                   replay();
                } else if(event.getTarget() == img_next ){
                    // Next round: the fireworks are told to finish and their cycle is switched off
                    // before the balloons are reset.
                    img_next.setVisible(false);
                    effect2.allowCompletion();
                    effect3.allowCompletion();
                    yanshustate = 0;
                    restartgame();
                }
            }
        };
    }

    /**
     * Shows the trophy panel only after round ten. starShow() has already run for that round
     * before the 4 s delay that leads here, so its star is counted. Frame 0 is chosen for 8 or
     * more stars, frame 1 for 5 to 7 and frame 2 for fewer; for example 6 stars plays frame 1.
     */
    private void jiangbeishow() {
        if(CurrentTiMuIdex == 10) {
            jiangbeiGroup.setVisible(true);
            // The two moves start together: the first lifts the group 800 units at once and the
            // second brings it back over 0.5 s, so the panel drops into place.
            jiangbeiGroup.addAction(Actions.moveBy(0, 800, 0));
            jiangbeiGroup.addAction(Actions.moveBy(0, -800, 0.5f));
            mainGame.playSound(Assets.instance.assetgetDaXiaoXieSource.sjiangbei);
            if (DatiCorrectNum >= 8) {
                jiangbeiActor.play(0);
            } else if (DatiCorrectNum >= 5) {
                jiangbeiActor.play(1);
            } else {
                jiangbeiActor.play(2);
            }
        }

    }

    /**
     * Awards the round's star, but only if the round had no miss. It counts the star, sends the
     * sparkle to the slot for this round and flies the star image there. The slot actor switches
     * frame when the flight ends.
     */
    private void starShow(){
        if(beat_num > 0)
            return;
        DatiCorrectNum ++;
        mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
        // The slot index is CurrentTiMuIdex-1, so round 1 uses starpoint[0]; with ten slots the
        // round has to be between 1 and 10.
        starPosition_X = starpoint[CurrentTiMuIdex-1][0];
        starPosition_Y = starpoint[CurrentTiMuIdex-1][1];
        // Converted to window pixels for stareffect: on a 1280x720 window a slot centre at (40,
        // 60) maps to about (26.7, 40).
        starPosition_X = starPosition_X*Gdx.graphics.getWidth()/1920;
        starPosition_Y = starPosition_Y*Gdx.graphics.getHeight()/1080;
        img_star.setVisible(true);
        img_star.setScale(2f);
        // The flying image moves in stage units, so it uses the raw slot centre minus half its
        // size, because moveTo places its corner. The move, the shrink from 2 to 1 and a full turn
        // all last 1 s, then the runnable switches the slot.
        img_star.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(starpoint[CurrentTiMuIdex-1][0]-img_star.getWidth()/2,starpoint[CurrentTiMuIdex-1][1]-img_star.getHeight()/2,1),
                Actions.scaleTo(1.0f,1.0f,1.0f), Actions.rotateBy(360,1)),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Reads CurrentTiMuIdex when the flight ends, one second later. The round
                        // can't have moved on by then, because the next button appears only after
                        // a 4 s delay.
                        switch(CurrentTiMuIdex){
                            case 1:star1Actor.play(1);break;
                            case 2:star2Actor.play(1);break;
                            case 3:star3Actor.play(1);break;
                            case 4:star4Actor.play(1);break;
                            case 5:star5Actor.play(1);break;
                            case 6:star6Actor.play(1);break;
                            case 7:star7Actor.play(1);break;
                            case 8:star8Actor.play(1);break;
                            case 9:star9Actor.play(1);break;
                            case 10:star10Actor.play(1);break;
                        }
                        // The sparkle restarts only if the previous one has finished;
                        // updatestarState() then stops its emission after 0.5 s.
                        if(stareffect.isComplete()){
                            stareffect.reset();      /*重置效果*/
                            starstate = 1;
                            stardeltaSum = 0;
                        }
                    }
                })));
    }

    /**
     * Full restart from the trophy panel. It clears the round and star counts and sets all ten
     * slots back to frame 0, then runs restartgame(), whose ChuTiMu() brings the round count to 1.
     */
    private void replay() {
        effect2.allowCompletion();
        effect3.allowCompletion();
        yanshustate = 0; //关掉烟花显示。
        jiangbeiGroup.setVisible(false);
        img_next.setVisible(false);
        CurrentTiMuIdex = 0;
        DatiCorrectNum = 0;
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
        restartgame();
    }


    /**
     * Returns the balloons and the star image to their starting state, then deals the next round
     * through ChuTiMu(). These positions must match initDaxiaoxieResource() and compFaile(), which
     * repeat the same numbers.
     */
    private void restartgame() {
        img_star.setScale(1.0f);
        img_star.setVisible(false);
        // Back to the stage centre, ready to fly to the next slot.
        img_star.setPosition(1920 / 2 - img_star.getWidth() / 2, 1080 / 2 - img_star.getHeight() / 2);
        // Only the per-round match count is cleared here; round and star counts carry over.
        AnswerRightNum = 0;
        qiqiuActor1.setVisible(true);
        qiqiuActor2.setVisible(true);
        qiqiuActor3.setVisible(true);
        qiqiuActor4.setVisible(true);
        qiqiuActor5.setVisible(true);
        qiqiuActor6.setVisible(true);
        // The top row starts at (506, 523) with 100 units between balloons. Each bottom balloon
        // sits under its column with its top edge 150 units below the top row's base. With
        // 200-wide balloons the columns are at x 506, 806 and 1106.
        qiqiuActor1.setPosition(506, 523);
        qiqiuActor2.setPosition(qiqiuActor1.getX() + qiqiuActor1.getWidth() + 100, qiqiuActor1.getY());
        qiqiuActor3.setPosition(qiqiuActor2.getX() + qiqiuActor2.getWidth() + 100, qiqiuActor2.getY());
        qiqiuActor4.setPosition(qiqiuActor1.getX(), qiqiuActor1.getY() - qiqiuActor4.getHeight() - 100 - 50);
        qiqiuActor5.setPosition(qiqiuActor2.getX(), qiqiuActor2.getY() - qiqiuActor5.getHeight() - 100 - 50);
        qiqiuActor6.setPosition(qiqiuActor3.getX(), qiqiuActor3.getY() - qiqiuActor6.getHeight() - 100 - 50);
        // Rectangles follow the rest layout, not the bobbing drawn position. A matched drag leaves
        // its own rectangle as a 1x1 point, so all six are rebuilt for every round.
        qiqiuActor1Rect.set(qiqiuActor1.getX(), qiqiuActor1.getY(), qiqiuActor1.getWidth(), qiqiuActor1.getHeight());
        qiqiuActor2Rect.set(qiqiuActor2.getX(), qiqiuActor2.getY(), qiqiuActor2.getWidth(), qiqiuActor2.getHeight());
        qiqiuActor3Rect.set(qiqiuActor3.getX(), qiqiuActor3.getY(), qiqiuActor3.getWidth(), qiqiuActor3.getHeight());
        qiqiuActor4Rect.set(qiqiuActor4.getX(), qiqiuActor4.getY(), qiqiuActor4.getWidth(), qiqiuActor4.getHeight());
        qiqiuActor5Rect.set(qiqiuActor5.getX(), qiqiuActor5.getY(), qiqiuActor5.getWidth(), qiqiuActor5.getHeight());
        qiqiuActor6Rect.set(qiqiuActor6.getX(), qiqiuActor6.getY(), qiqiuActor6.getWidth(), qiqiuActor6.getHeight());
        ChuTiMu();
    }

    /**
     * Deals one round. It counts the round, clears the miss count and draws three frame indexes
     * with MainGame.randomArray(0, 25, 3) for the top row. An order from randomArray(0, 2, 3) then
     * places the same frames on the bottom row, and the group slides in. For example {4, 17, 9}
     * with {1, 2, 0} gives bottom frames 17, 9 and 4.
     */
    private void ChuTiMu(){
        CurrentTiMuIdex++;
        beat_num = 0;
        if (!qiaiuGroup.isVisible()){
            qiaiuGroup.setVisible(true);
        }

        ThreeLowercaseindex = MainGame.randomArray(0, 25, 3);
        ThreeZimusite=MainGame.randomArray(0,2,3);
        qiqiuActor1.play(ThreeLowercaseindex[0]);
        qiqiuActor2.play(ThreeLowercaseindex[1]);
        qiqiuActor3.play(ThreeLowercaseindex[2]);
        qiqiuActor4.play(ThreeLowercaseindex[ThreeZimusite[0]]);
        qiqiuActor5.play(ThreeLowercaseindex[ThreeZimusite[1]]);
        qiqiuActor6.play(ThreeLowercaseindex[ThreeZimusite[2]]);
        // Both actions run together: the first shifts the group 800 units right at once and the
        // second moves it back over 1 s, so it slides in from the right and ends where it began.
        qiaiuGroup.addAction(Actions.moveBy(800, 0, 0));
        qiaiuGroup.addAction(Actions.moveBy(-800, 0, 1));
    }
    /**
     * Builds the whole scene once. render() calls this every frame, but it does nothing until
     * getGenResouceState() returns -1 while state is still 1, and it sets state to 2 at the end so
     * it never runs twice. Actors are added to the stage in drawing order, with later ones on top.
     */
    private void initDaxiaoxieResource()
    {
        if(state == 1&& getGame().getGenResouceState() == -1) {
            loadingGroup.setVisible(false);
            mainGame.playSound(Assets.instance.assetgetDaXiaoXieSource.sdaxiaoxie_remark);
            img_bg = new Image(Assets.instance.assetgetDaXiaoXieSource.dxx_bg);
            img_bg.setPosition(0,0);
            image_exit = new Image(Assets.instance.assetgetMainScreeSource.back);
            image_soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
            image_soundoff= new Image(Assets.instance.assetgetMainScreeSource.sound_off);
            image_exit.setPosition(8,1080- image_exit.getHeight()-8);
            image_soundon.setPosition(1920-image_soundon.getWidth()-8,1080- image_soundon.getHeight()-8);
            image_soundoff.setPosition(1920-image_soundoff.getWidth()-8,1080- image_soundoff.getHeight()-8);
            img_next = new Image(Assets.instance.assetgetDaXiaoXieSource.nextregion);
            // Scales the region by 1920/800 and 1080/480, which is 2.4 wide and 2.25 high: a
            // 100x40 region becomes 240x90.
            img_next.setSize(img_next.getWidth()*1920/800,img_next.getHeight()*1080/480);
            img_next.setPosition(1920-img_next.getWidth()-8,540-img_next.getHeight()/2);

            // Of the four animations, the second loops at 0.5 s a frame and the rest play once at
            // 0.2 s a frame. ANIM2 is the resting loop that every callback in this class returns
            // to.
            qingwaActor = new AnimActor(
                    new Animation(0.2F, Assets.instance.assetgetDaXiaoXieSource.qingwaanim1, Animation.PlayMode.NORMAL),
                    new Animation(0.5F, Assets.instance.assetgetDaXiaoXieSource.qingwaanim2, Animation.PlayMode.LOOP),
                    new Animation(0.2F, Assets.instance.assetgetDaXiaoXieSource.qingwaanim3, Animation.PlayMode.NORMAL),
                    new Animation(0.2F, Assets.instance.assetgetDaXiaoXieSource.qingwaanim4, Animation.PlayMode.NORMAL)
            );

            // Sized from the first frame with the same 2.4 by 2.25 scale as the next button.
            qingwaActor.setSize(Assets.instance.assetgetDaXiaoXieSource.qingwaanim1.get(0).getRegionWidth()*1920f/800,Assets.instance.assetgetDaXiaoXieSource.qingwaanim1.get(0).getRegionHeight()*1080f/480);
            qingwaActor.setPosition(0, 112.5f);
            // After a 1 s delay the frog plays ANIM1 once, then plays its sound and settles into
            // ANIM2.
            RunnableAction runnableAction = Actions.run(new Runnable() {
                @Override
                public void run() {
                    qingwaActor.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            //此处为动画播放结束的回调函数
                            mainGame.playSound(Assets.instance.assetgetDaXiaoXieSource.sqingwa);
                            qingwaActor.playAnim(AnimActor.ANIM_STATE.ANIM2,AnimActor.ANIM_MODE.PLAY_LOOP);
                        }
                    });
                }
            });
            // 控制延时执行
            qingwaActor.addAction(Actions.delay(1.0f, runnableAction));

            // The top row uses lqiqiu regions and the bottom row uqiqiu. Every balloon starts on
            // frame 0 until ChuTiMu() picks real frames near the end of this method.
            qiqiuActor1 = new MultiImgActor(Assets.instance.assetgetDaXiaoXieSource.lqiqiu);
            qiqiuActor1.setPosition(506, 523);
            qiqiuActor1.play(0);
            qiqiuActor2 = new MultiImgActor(Assets.instance.assetgetDaXiaoXieSource.lqiqiu);
            qiqiuActor2.setPosition(qiqiuActor1.getX() + qiqiuActor1.getWidth() + 100, qiqiuActor1.getY());
            qiqiuActor2.play(0);
            qiqiuActor3 = new MultiImgActor(Assets.instance.assetgetDaXiaoXieSource.lqiqiu);
            qiqiuActor3.setPosition(qiqiuActor2.getX() + qiqiuActor2.getWidth() + 100, qiqiuActor2.getY());
            qiqiuActor3.play(0);
            qiqiuActor4 = new MultiImgActor(Assets.instance.assetgetDaXiaoXieSource.uqiqiu);
            qiqiuActor4.setPosition(qiqiuActor1.getX(), qiqiuActor1.getY() - qiqiuActor4.getHeight() - 100 - 50);
            qiqiuActor4.play(0);
            qiqiuActor5 = new MultiImgActor(Assets.instance.assetgetDaXiaoXieSource.uqiqiu);
            qiqiuActor5.setPosition(qiqiuActor2.getX(), qiqiuActor2.getY() - qiqiuActor5.getHeight() - 100 - 50);
            qiqiuActor5.play(0);
            qiqiuActor6 = new MultiImgActor(Assets.instance.assetgetDaXiaoXieSource.uqiqiu);
            qiqiuActor6.setPosition(qiqiuActor3.getX(), qiqiuActor3.getY() - qiqiuActor6.getHeight() - 100 - 50);
            qiqiuActor6.play(0);
            qiaiuGroup = new Group();
            qiaiuGroup.addActor(qiqiuActor1);
            qiaiuGroup.addActor(qiqiuActor2);
            qiaiuGroup.addActor(qiqiuActor3);
            qiaiuGroup.addActor(qiqiuActor4);
            qiaiuGroup.addActor(qiqiuActor5);
            qiaiuGroup.addActor(qiqiuActor6);
            // Endless bobbing: balloons 1, 3 and 5 rise 20 units over 2 s and fall back, while 2,
            // 4 and 6 move 16 units over 1.5 s. The moves are relative, so they keep working after
            // a balloon is repositioned.
            qiqiuActor1.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 20, 2f), Actions.moveBy(0, -20, 2f))));
            qiqiuActor2.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 16, 1.5f), Actions.moveBy(0, -16, 1.5f))));
            qiqiuActor3.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 20, 2f), Actions.moveBy(0, -20, 2f))));
            qiqiuActor4.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 16, 1.5f), Actions.moveBy(0, -16, 1.5f))));
            qiqiuActor5.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 20, 2f), Actions.moveBy(0, -20, 2f))));
            qiqiuActor6.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 16, 1.5f), Actions.moveBy(0, -16, 1.5f))));
            qiqiuActor1Rect = new Rectangle();
            qiqiuActor2Rect = new Rectangle();
            qiqiuActor3Rect = new Rectangle();
            qiqiuActor4Rect = new Rectangle();
            qiqiuActor5Rect = new Rectangle();
            qiqiuActor6Rect = new Rectangle();
            qiqiuActor1Rect.set(qiqiuActor1.getX(), qiqiuActor1.getY(), qiqiuActor1.getWidth(), qiqiuActor1.getHeight());
            qiqiuActor2Rect.set(qiqiuActor2.getX(), qiqiuActor2.getY(), qiqiuActor2.getWidth(), qiqiuActor2.getHeight());
            qiqiuActor3Rect.set(qiqiuActor3.getX(), qiqiuActor3.getY(), qiqiuActor3.getWidth(), qiqiuActor3.getHeight());
            qiqiuActor4Rect.set(qiqiuActor4.getX(), qiqiuActor4.getY(), qiqiuActor4.getWidth(), qiqiuActor4.getHeight());
            qiqiuActor5Rect.set(qiqiuActor5.getX(), qiqiuActor5.getY(), qiqiuActor5.getWidth(), qiqiuActor5.getHeight());
            qiqiuActor6Rect.set(qiqiuActor6.getX(), qiqiuActor6.getY(), qiqiuActor6.getWidth(), qiqiuActor6.getHeight());

            img_hand = new Image(Assets.instance.assetgetDaXiaoXieSource.handGesture);
            // Same 2.4 by 2.25 scale; the hand stays hidden unless the first-visit check below
            // shows it.
            img_hand.setSize(img_hand.getWidth()*1920/800,img_hand.getHeight()*1080/480);
            img_hand.setPosition(1920/2,1080/2);
            img_hand.setVisible(false);

            jb_bg = new Image(Assets.instance.assetgetDaXiaoXieSource.jb_bg);
            jb_bg.setPosition(0,0);

            Actor_guangxian = new AnimActor(
                    new Animation(0.2f, Assets.instance.assetgetDaXiaoXieSource.guangxian, Animation.PlayMode.LOOP)
            );
            Actor_guangxian.setSize(Assets.instance.assetgetDaXiaoXieSource.guangxian.get(0).getRegionWidth(),Assets.instance.assetgetDaXiaoXieSource.guangxian.get(0).getRegionHeight());
            Actor_guangxian.setPosition(1920/2-Actor_guangxian.getWidth()/2, 1080/2-Actor_guangxian.getHeight()/2);

            // Trophy at the stage centre. The replay button jb_exit sits to its left and home to
            // its right, each centred vertically on the trophy's bottom edge.
            jiangbeiActor = new MultiImgActor(Assets.instance.assetgetDaXiaoXieSource.jiangbei);
            jiangbeiActor.setPosition(1920/2-jiangbeiActor.getWidth()/2, 1080/2-jiangbeiActor.getHeight()/2);
            jb_exit = new Image(Assets.instance.assetgetDaXiaoXieSource.jb_exit);
            jb_exit.setPosition(jiangbeiActor.getX()-jb_exit.getWidth(),jiangbeiActor.getY()-jb_exit.getHeight()/2);
            jb_home = new Image(Assets.instance.assetgetDaXiaoXieSource.jb_home);
            jb_home.setPosition(jiangbeiActor.getX()+jiangbeiActor.getWidth(),jiangbeiActor.getY()-jb_home.getHeight()/2);

            // Panel children draw in this order: backdrop, light rays, trophy, buttons.
            jiangbeiGroup = new Group();
            jiangbeiGroup.addActor(jb_bg);
            jiangbeiGroup.addActor(Actor_guangxian);
            jiangbeiGroup.addActor(jiangbeiActor);
            jiangbeiGroup.addActor(jb_exit);
            jiangbeiGroup.addActor(jb_home);
            Actor_guangxian.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            jiangbeiActor.play(0);

            // Regions in the order star2, star1, so play(0) shows the first and play(1) the
            // second.
            starRegions = new Array<TextureAtlas.AtlasRegion>();
            starRegions.add(Assets.instance.assetgetDaXiaoXieSource.staraltas1.findRegion("star2"));
            starRegions.add(Assets.instance.assetgetDaXiaoXieSource.staraltas1.findRegion("star1"));

            star1Actor = new MultiImgActor(starRegions);
            // Ten slots in a column at x 8, starting at y 29 with 15 units between them.
            star1Actor.setPosition(8, 29);
            star1Actor.play(0);

            star2Actor = new MultiImgActor(starRegions);
            star2Actor.setPosition(8, star1Actor.getY() + star1Actor.getHeight() + 15);
            star2Actor.play(0);

            star3Actor = new MultiImgActor(starRegions);
            star3Actor.setPosition(8,star2Actor.getY() + star2Actor.getHeight() + 15);
            star3Actor.play(0);

            star4Actor = new MultiImgActor(starRegions);
            star4Actor.setPosition(8,star3Actor.getY() + star3Actor.getHeight() + 15);
            star4Actor.play(0);

            star5Actor = new MultiImgActor(starRegions);
            star5Actor.setPosition(8,star4Actor.getY() + star4Actor.getHeight() + 15);
            star5Actor.play(0);

            star6Actor = new MultiImgActor(starRegions);
            star6Actor.setPosition(8,star5Actor.getY() + star5Actor.getHeight() + 15);
            star6Actor.play(0);

            star7Actor = new MultiImgActor(starRegions);
            star7Actor.setPosition(8,star6Actor.getY() + star6Actor.getHeight() + 15);
            star7Actor.play(0);

            star8Actor = new MultiImgActor(starRegions);
            star8Actor.setPosition(8,star7Actor.getY() + star7Actor.getHeight() + 15);
            star8Actor.play(0);

            star9Actor = new MultiImgActor(starRegions);
            star9Actor.setPosition(8,star8Actor.getY() + star8Actor.getHeight() + 15);
            star9Actor.play(0);

            star10Actor = new MultiImgActor(starRegions);
            star10Actor.setPosition(8,star9Actor.getY() + star9Actor.getHeight() + 15);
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

            // Slot centres in stage units. starShow() flies the star image here and scales them
            // for the sparkle.
            starpoint[0][0] = star1Actor.getX() + star1Actor.getWidth()/2;
            starpoint[0][1] = star1Actor.getY() + star1Actor.getHeight()/2;
            starpoint[1][0] = star2Actor.getX() + star2Actor.getWidth()/2;
            starpoint[1][1] = star2Actor.getY() + star2Actor.getHeight()/2;
            starpoint[2][0] = star3Actor.getX() + star3Actor.getWidth()/2;
            starpoint[2][1] = star3Actor.getY() + star3Actor.getHeight()/2;
            starpoint[3][0] = star4Actor.getX() + star4Actor.getWidth()/2;
            starpoint[3][1] = star4Actor.getY() + star4Actor.getHeight()/2;
            starpoint[4][0] = star5Actor.getX() + star5Actor.getWidth()/2;
            starpoint[4][1] = star5Actor.getY() + star5Actor.getHeight()/2;
            starpoint[5][0] = star6Actor.getX() + star6Actor.getWidth()/2;
            starpoint[5][1] = star6Actor.getY() + star6Actor.getHeight()/2;
            starpoint[6][0] = star7Actor.getX() + star7Actor.getWidth()/2;
            starpoint[6][1] = star7Actor.getY() + star7Actor.getHeight()/2;
            starpoint[7][0] = star8Actor.getX() + star8Actor.getWidth()/2;
            starpoint[7][1] = star8Actor.getY() + star8Actor.getHeight()/2;
            starpoint[8][0] = star9Actor.getX() + star9Actor.getWidth()/2;
            starpoint[8][1] = star9Actor.getY() + star9Actor.getHeight()/2;
            starpoint[9][0] = star10Actor.getX() + star10Actor.getWidth()/2;
            starpoint[9][1] = star10Actor.getY() + star10Actor.getHeight()/2;

            img_star = new Image(Assets.instance.assetgetDaXiaoXieSource.star);
            img_star.setPosition(1920 / 2 - img_star.getWidth() / 2, 1080 / 2 - img_star.getHeight() / 2);
            // Origin at the centre, so the scale and spin in starShow() turn the image about its
            // middle.
            img_star.setOrigin(img_star.getWidth()/2,img_star.getHeight()/2);
            img_star.setVisible(false);

            // Drawing order, bottom to top: background, corner buttons, next button, star column,
            // trophy panel, frog, balloons, flying star, hand. The loading group added in show()
            // lies below all of them and was hidden above.
            stage.addActor(img_bg);
            stage.addActor(image_exit);
            stage.addActor(image_soundon);
            stage.addActor(image_soundoff);
            stage.addActor(img_next);
            stage.addActor(starGroup);
            stage.addActor(jiangbeiGroup);
            jiangbeiGroup.setVisible(false);
            stage.addActor(qingwaActor);
            stage.addActor(qiaiuGroup);
            stage.addActor(img_star);
            stage.addActor(img_hand);
            // Pulses every 3.4 s: a 3 s wait, then it scales up by 0.1 and back, 0.2 s each way.
            img_next.addAction(Actions.forever(Actions.delay(3f, Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f), Actions.scaleBy(-0.1f, -0.1f, 0.2f)))));
            img_next.setVisible(false);
            // All buttons share listen, and all balloons share dragListener, which tells them
            // apart by target.
            image_exit.addListener(listen);
            image_soundon.addListener(listen);
            image_soundoff.addListener(listen);
            img_next.addListener(listen);
            jb_exit.addListener(listen);
            jb_home.addListener(listen);
            qiqiuActor1.addListener(dragListener);
            qiqiuActor2.addListener(dragListener);
            qiqiuActor3.addListener(dragListener);
            qiqiuActor4.addListener(dragListener);
            qiqiuActor5.addListener(dragListener);
            qiqiuActor6.addListener(dragListener);

            // Shows the icon that matches the current music state.
            if (mainGame.isBgMusicPlaying()){
                image_soundon.setVisible(true);
                image_soundoff.setVisible(false);
            }else{
                image_soundon.setVisible(false);
                image_soundoff.setVisible(true);
            }
            // Deals round one, raising CurrentTiMuIdex from 0 to 1.
            ChuTiMu();
            // MainGame holds the hint flag, so the hand appears only while the flag is false, and
            // setting it true keeps it hidden on later visits. The hand moves 60 left and 150 down
            // in 1 s, then back in 0.5 s, forever.
            if(MainGame.getHandState() == false){
                MainGame.setHandState(true);
                img_hand.setVisible(true);
                img_hand.addAction(Actions.forever(Actions.sequence(Actions.moveBy(-60f,-150f, 1f), Actions.moveBy(60f,150f, 0.5f))));
            }else{
                img_hand.setVisible(false);
            }
            state = 2;
        }

    }

    /**
     * Runs every frame. After compPass() restarts the burst with lizistate 1, this waits 0.3 s and
     * then calls allowCompletion() once, so the burst ends instead of repeating.
     */
    void updateState(float delta){
        if (lizistate == 1){ //等待0.3秒，然后启动
            deltaSum += delta;
            if (deltaSum >= 0.3f){
                lizistate = 2;
            }
        }

        if (lizistate == 2){
            effect.allowCompletion();
            lizistate = 3;
        }
    }
    /**
     * Draws and schedules the fireworks inside render()'s batch.begin/end. At yanshustate 1 the
     * burst sound plays 2 s after launch; at 2 the next firework launches once 3 s have passed and
     * effect3 has finished. Setting yanshustate to 0 stops new launches, but a firework already in
     * flight still draws until done.
     */
    public void showyanhua(float delta){
        /** 计算经过的总时间（单位为秒）*/
        yanhuadeltaSum += delta;
        if(!effect3.isComplete()){   /*特效未播放完*/
            effect3.draw(batch,delta);  /*绘制每一帧*/
        }
        if (yanshustate == 1 && yanhuadeltaSum >=  2.0f){
            mainGame.playSound(Assets.instance.assetgetDaXiaoXieSource.syanhuabaozha);
            yanshustate = 2;
        }

        if(yanshustate == 2 && yanhuadeltaSum >=  3.0f ){  //间隔一秒又要放烟花
            if (effect3.isComplete()){
                float randomX = MathUtils.random(-200.0f, 200.0f); // 生成 -200 到 200 之间的随机浮点数
                float randomY = MathUtils.random(0.0f, 100.0f);

                // New launch point in window pixels: on a 1280x720 window x falls between 440 and
                // 840 and y between 480 and 580.
                Position_X3 =  Gdx.graphics.getWidth() / 2 + randomX;
                Position_Y3 = Gdx.graphics.getHeight() * 2 / 3 +  randomY;
                effect3.reset();      /*重置效果*/
                // Back to 1 with the timer at 0, so the burst sound comes 2 s after this launch.
                yanshustate = 1;

                yanhuadeltaSum = 0;
                mainGame.playSound(Assets.instance.assetgetDaXiaoXieSource.schongtian);
            }
        }
    }

    /**
     * Same timing as updateState() for the sparkle, with a 0.5 s wait. starstate starts at 1, so
     * this also fires once shortly after show().
     */
    void updatestarState(float delta){
        if (starstate == 1){ //等待0.5秒，然后启动
            stardeltaSum += delta;
            if (stardeltaSum >= 0.5f){
                starstate = 2;
            }
        }

        if (starstate == 2){
            stareffect.allowCompletion();
            starstate = 3;
        }
    }
    /**
     * Per frame: hides the hint on the first touch after the scene exists, advances the two effect
     * timers and tries the one-time build. It then draws the stage, and draws the effects through
     * batch on top of it. stage.act() with no argument uses the frame time capped at 1/30 s.
     */
    @Override
    public void render(float delta) {
        if( Gdx.input.justTouched()) {
            // img_hand is null until the build, so the state check comes first.
            if (state == 2){
                img_hand.setVisible(false);
            }
        }
        updatestarState(delta);
        updateState(delta);
        initDaxiaoxieResource();
        Gdx.gl.glClearColor(1,1,1,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act();
        stage.draw();
        // Window-pixel positions, applied every frame so that changes made by compPass(),
        // starShow() and showyanhua() take effect.
        effect.setPosition(Position_X, Position_Y);
        effect2.setPosition(Position_X2, Position_Y2);
        effect3.setPosition(Position_X3, Position_Y3);
        stareffect.setPosition(starPosition_X,starPosition_Y);// 设置粒子特效的位置。

        // The effects are drawn after stage.draw(), so they cover every actor.
        batch.begin();  /*批处理中开始绘图*/
            if (!effect.isComplete()){
                effect.draw(batch,delta);
            }
        if (!effect2.isComplete()){
            effect2.draw(batch,delta);
        }

        if(!stareffect.isComplete()){   /*特效未播放完*/
            stareffect.draw(batch,delta);  /*绘制每一帧*/
        }

        showyanhua(delta);

        batch.end();    /*批处理中停止绘图*/
    }

    /**
     * Builds the loading group from main-screen assets: a background, a loading image 120 units
     * below centre and a looping animation 50 units above centre. show() calls this before the
     * stage exists and adds the group afterwards.
     */
    public void getAssertManagerResoure(){
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0,0);
        img_loading =  new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(1920/2-img_loading.getWidth()/2, 1080/2-img_loading.getHeight()/2-120);
        Actor_tuzi = new AnimActor(
                new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP)
        );
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(1920/2-Actor_tuzi.getWidth()/2, 1080/2-Actor_tuzi.getHeight()/2+50);
        loadingGroup = new Group ();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }

    /**
     * Creates the batch, the four particle effects and the stage with its loading group; render()
     * builds the game scene later. effect, effect2 and effect3 get allowCompletion() at once so
     * they don't repeat, and stareffect gets it from updatestarState().
     */
    @Override
    public void show() {
        deltaSum = 0;
        batch = new SpriteBatch();   /*批处理类*/
        effect = new ParticleEffect();    /*爆炸特效*/
        effect.load(Gdx.files.internal("date1/baozha.p"),Gdx.files.internal("date1/"));
        effect.allowCompletion();
        effect2 = new ParticleEffect();
        effect2.load(Gdx.files.internal("date1/zhipian5.p"),Gdx.files.internal("date1/"));
        effect2.allowCompletion();
        effect3 = new ParticleEffect();
        effect3.load(Gdx.files.internal("yanhua/yanhua.p"),Gdx.files.internal("yanhua/"));
        effect3.allowCompletion();

        stardeltaSum = 0;
        stareffect = new ParticleEffect();    /*星星特效*/
        stareffect.load(Gdx.files.internal("star/star6.p"),Gdx.files.internal("star/"));

        getAssertManagerResoure();
        // Every actor position in this class is in this 1920x1080 space, stretched to fit the
        // window.
        stage = new Stage(new StretchViewport(1920f,1080f));
        stage.addActor(loadingGroup);
        // Wraps stage so touches reach the listeners. keyUp also switches to SecondMenu on the
        // back key and then passes the key on.
        inputMul=new InputMultiplexer(stage){
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                if (Input.Keys.BACK == keycode){
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(1));
                }
                return super.keyUp(keycode);
            }
        };
    }

    /**
     * Handles a correct pair. target is the partner that stayed in place, and its centre places
     * the burst. Both flags are set first so the rest of the drag does nothing and touchUp doesn't
     * count a miss. On the third match it starts the fireworks, tries to award the star, and 4 s
     * later plays the frog again, shows the next button and calls jiangbeishow().
     */
    private void compPass(MultiImgActor target) {
        stopComp = true;
        compSuccess = true;
        Assets.instance.assetgetDaXiaoXieSource.sbaozha2.play(0.5f);
        // The centre is converted to window pixels: (960, 540) on a 1280x720 window becomes (640,
        // 360).
        Position_X = target.getX() + target.getWidth()/2;
        Position_Y = target.getY() + target.getHeight()/2;
        Position_X = Position_X*Gdx.graphics.getWidth()/1920;
        Position_Y = Position_Y*Gdx.graphics.getHeight()/1080;

        // A burst that is still running is left alone; a finished one is restarted with its 0.3 s
        // timer reset.
        if(effect.isComplete()){
            effect.reset();      /*重置效果*/
            lizistate = 1;
            deltaSum = 0;
        }

        AnswerRightNum ++;
        mainGame.playSound(Assets.instance.assetgetDaXiaoXieSource.sqingwa);
        mainGame.playSound(Assets.instance.assetgetDaXiaoXieSource.slihua);
        qingwaActor.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
            @Override
            public void animCallBack() {
                //此处为动画播放结束的回调函数
                qingwaActor.playAnim(AnimActor.ANIM_STATE.ANIM2,AnimActor.ANIM_MODE.PLAY_LOOP);
            }
        });
        if(AnswerRightNum == 3){

            // img_next only carries the delayed action; its endless pulse keeps running alongside
            // it.
            img_next.addAction(Actions.delay(4.0f, Actions.run(new Runnable() {
                @Override public void run() {
                    mainGame.playSound(Assets.instance.assetgetDaXiaoXieSource.slihua);
                    qingwaActor.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                        @Override
                        public void animCallBack() {
                            //此处为动画播放结束的回调函数
                            qingwaActor.playAnim(AnimActor.ANIM_STATE.ANIM2,AnimActor.ANIM_MODE.PLAY_LOOP);
                            img_next.setVisible(true);
                            jiangbeishow();
                        }
                    });
                }
            })));

            // effect2 starts from the top centre and effect3 from two thirds up. Each restarts
            // only if it has finished, and only a restarted effect3 starts the firework cycle.
            Position_X2 = Gdx.graphics.getWidth() / 2 ;
            Position_Y2 = Gdx.graphics.getHeight();
            Position_X3 = Gdx.graphics.getWidth() / 2 ;
            Position_Y3 = Gdx.graphics.getHeight() * 2/ 3;
           if (effect2.isComplete()){
               effect2.reset();      /*重置效果*/
           }
            if (effect3.isComplete()){
                effect3.reset();      /*重置效果*/
                yanshustate = 1;  //开启烟花
                yanhuadeltaSum = 0;
            }

            // Called only when AnswerRightNum reaches 3, so the star is decided per round, not per
            // match.
            starShow();
        }
    }

    /**
     * Runs on every drag step. The dragged balloon is reduced to a 1x1 point at its centre and
     * tested against the rest rectangles of the other row. Over its partner it calls compPass()
     * and hides both balloons. Over another balloon of that row it sets compfaile and calls
     * compFaile(). Anywhere else nothing happens yet.
     */
    private void checkCollision(InputEvent event) {
        if(event.getTarget() == qiqiuActor1) {
            // The point is stored in this balloon's own rectangle; compFaile() or restartgame()
            // rebuild it at full size.
            qiqiuActor1Rect.set(qiqiuActor1.getX() + qiqiuActor1.getWidth()/2, qiqiuActor1.getY() + qiqiuActor1.getHeight()/2, 1, 1);
            // Top balloon 1 is at position 0, so its partner is the bottom slot whose
            // ThreeZimusite entry is 0. Only one branch can hold when 0, 1 and 2 each appear once.
            if(0 == ThreeZimusite[0]){
                if (qiqiuActor1Rect.overlaps(qiqiuActor4Rect)){
                    compPass(qiqiuActor4);
                    qiqiuActor1.setVisible(false);
                    qiqiuActor4.setVisible(false);
                }else if (qiqiuActor1Rect.overlaps(qiqiuActor5Rect) || qiqiuActor1Rect.overlaps(qiqiuActor6Rect)){
                    // stopComp stays false while compfaile freezes the drag; touchUp then sees
                    // compfaile and skips its own miss.
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }else if(0 == ThreeZimusite[1]){
                if (qiqiuActor1Rect.overlaps(qiqiuActor5Rect)){
                    compPass(qiqiuActor5);
                    qiqiuActor1.setVisible(false);
                    qiqiuActor5.setVisible(false);
                }else if (qiqiuActor1Rect.overlaps(qiqiuActor4Rect) || qiqiuActor1Rect.overlaps(qiqiuActor6Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }else if(0 == ThreeZimusite[2]){
                if (qiqiuActor1Rect.overlaps(qiqiuActor6Rect)){
                    compPass(qiqiuActor6);
                    qiqiuActor1.setVisible(false);
                    qiqiuActor6.setVisible(false);
                }else if (qiqiuActor1Rect.overlaps(qiqiuActor5Rect) || qiqiuActor1Rect.overlaps(qiqiuActor4Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }
        }else if(event.getTarget() == qiqiuActor2) {
            // Same pattern for top balloon 2, whose position is 1.
            qiqiuActor2Rect.set(qiqiuActor2.getX() + qiqiuActor2.getWidth()/2, qiqiuActor2.getY() + qiqiuActor2.getHeight()/2, 1, 1);
            if(1 == ThreeZimusite[0]){
                if (qiqiuActor2Rect.overlaps(qiqiuActor4Rect)){
                    compPass(qiqiuActor4);
                    qiqiuActor2.setVisible(false);
                    qiqiuActor4.setVisible(false);
                }else if (qiqiuActor2Rect.overlaps(qiqiuActor5Rect) || qiqiuActor2Rect.overlaps(qiqiuActor6Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }else if(1 == ThreeZimusite[1]){
                if (qiqiuActor2Rect.overlaps(qiqiuActor5Rect)){
                    compPass(qiqiuActor5);
                    qiqiuActor2.setVisible(false);
                    qiqiuActor5.setVisible(false);
                }else if (qiqiuActor2Rect.overlaps(qiqiuActor4Rect) || qiqiuActor2Rect.overlaps(qiqiuActor6Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }else if(1 == ThreeZimusite[2]){
                if (qiqiuActor2Rect.overlaps(qiqiuActor6Rect)){
                    compPass(qiqiuActor6);
                    qiqiuActor2.setVisible(false);
                    qiqiuActor6.setVisible(false);
                }else if (qiqiuActor2Rect.overlaps(qiqiuActor5Rect) || qiqiuActor2Rect.overlaps(qiqiuActor4Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }
        }else if(event.getTarget() == qiqiuActor3) {
            // Same pattern for top balloon 3, whose position is 2.
            qiqiuActor3Rect.set(qiqiuActor3.getX() + qiqiuActor3.getWidth()/2, qiqiuActor3.getY() + qiqiuActor3.getHeight()/2, 1, 1);
            if(2 == ThreeZimusite[0]){
                if (qiqiuActor3Rect.overlaps(qiqiuActor4Rect)){
                    compPass(qiqiuActor4);
                    qiqiuActor3.setVisible(false);
                    qiqiuActor4.setVisible(false);
                }else if (qiqiuActor3Rect.overlaps(qiqiuActor5Rect) || qiqiuActor3Rect.overlaps(qiqiuActor6Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }else if(2 == ThreeZimusite[1]){
                if (qiqiuActor3Rect.overlaps(qiqiuActor5Rect)){
                    compPass(qiqiuActor5);
                    qiqiuActor3.setVisible(false);
                    qiqiuActor5.setVisible(false);
                }else if (qiqiuActor3Rect.overlaps(qiqiuActor4Rect) || qiqiuActor3Rect.overlaps(qiqiuActor6Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }else if(2 == ThreeZimusite[2]){
                if (qiqiuActor3Rect.overlaps(qiqiuActor6Rect)){
                    compPass(qiqiuActor6);
                    qiqiuActor3.setVisible(false);
                    qiqiuActor6.setVisible(false);
                }else if (qiqiuActor3Rect.overlaps(qiqiuActor5Rect) || qiqiuActor3Rect.overlaps(qiqiuActor4Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }
        }else if(event.getTarget() == qiqiuActor4) {
            // Bottom balloon 4 takes its partner from ThreeZimusite[0]: 0 means balloon 1, 1 means
            // balloon 2, 2 means balloon 3.
            qiqiuActor4Rect.set(qiqiuActor4.getX() + qiqiuActor4.getWidth()/2, qiqiuActor4.getY() + qiqiuActor4.getHeight()/2, 1, 1);
            if(0 == ThreeZimusite[0]){
                if (qiqiuActor4Rect.overlaps(qiqiuActor1Rect)){
                    compPass(qiqiuActor1);
                    qiqiuActor1.setVisible(false);
                    qiqiuActor4.setVisible(false);
                }else if (qiqiuActor4Rect.overlaps(qiqiuActor2Rect) || qiqiuActor4Rect.overlaps(qiqiuActor3Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }else if(1 == ThreeZimusite[0]){
                if (qiqiuActor4Rect.overlaps(qiqiuActor2Rect)){
                    compPass(qiqiuActor2);
                    qiqiuActor2.setVisible(false);
                    qiqiuActor4.setVisible(false);
                }else if (qiqiuActor4Rect.overlaps(qiqiuActor1Rect) || qiqiuActor4Rect.overlaps(qiqiuActor3Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }else if(2 == ThreeZimusite[0]){
                if (qiqiuActor4Rect.overlaps(qiqiuActor3Rect)){
                    compPass(qiqiuActor3);
                    qiqiuActor3.setVisible(false);
                    qiqiuActor4.setVisible(false);
                }else if (qiqiuActor4Rect.overlaps(qiqiuActor2Rect) || qiqiuActor4Rect.overlaps(qiqiuActor1Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }
        }else if(event.getTarget() == qiqiuActor5) {
            // Bottom balloon 5 takes its partner from ThreeZimusite[1] in the same way.
            qiqiuActor5Rect.set(qiqiuActor5.getX() + qiqiuActor5.getWidth()/2, qiqiuActor5.getY() + qiqiuActor5.getHeight()/2, 1, 1);
            if(0 == ThreeZimusite[1]){
                if (qiqiuActor5Rect.overlaps(qiqiuActor1Rect)){
                    compPass(qiqiuActor1);
                    qiqiuActor1.setVisible(false);
                    qiqiuActor5.setVisible(false);
                }else if (qiqiuActor5Rect.overlaps(qiqiuActor2Rect) || qiqiuActor5Rect.overlaps(qiqiuActor3Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }else if(1 == ThreeZimusite[1]){
                if (qiqiuActor5Rect.overlaps(qiqiuActor2Rect)){
                    compPass(qiqiuActor2);
                    qiqiuActor2.setVisible(false);
                    qiqiuActor5.setVisible(false);
                }else if (qiqiuActor5Rect.overlaps(qiqiuActor1Rect) || qiqiuActor5Rect.overlaps(qiqiuActor3Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }else if(2 == ThreeZimusite[1]){
                if (qiqiuActor5Rect.overlaps(qiqiuActor3Rect)){
                    compPass(qiqiuActor3);
                    qiqiuActor3.setVisible(false);
                    qiqiuActor5.setVisible(false);
                }else if (qiqiuActor5Rect.overlaps(qiqiuActor2Rect) || qiqiuActor5Rect.overlaps(qiqiuActor1Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }
        }else if(event.getTarget() == qiqiuActor6) {
            // Bottom balloon 6 takes its partner from ThreeZimusite[2] in the same way.
            qiqiuActor6Rect.set(qiqiuActor6.getX() + qiqiuActor6.getWidth()/2, qiqiuActor6.getY() + qiqiuActor6.getHeight()/2, 1, 1);
            if(0 == ThreeZimusite[2]){
                if (qiqiuActor6Rect.overlaps(qiqiuActor1Rect)){
                    compPass(qiqiuActor1);
                    qiqiuActor1.setVisible(false);
                    qiqiuActor6.setVisible(false);
                }else if (qiqiuActor6Rect.overlaps(qiqiuActor2Rect) || qiqiuActor6Rect.overlaps(qiqiuActor3Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }else if(1 == ThreeZimusite[2]){
                if (qiqiuActor6Rect.overlaps(qiqiuActor2Rect)){
                    compPass(qiqiuActor2);
                    qiqiuActor2.setVisible(false);
                    qiqiuActor6.setVisible(false);
                }else if (qiqiuActor6Rect.overlaps(qiqiuActor1Rect) || qiqiuActor6Rect.overlaps(qiqiuActor3Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }else if(2 == ThreeZimusite[2]){
                if (qiqiuActor6Rect.overlaps(qiqiuActor3Rect)){
                    compPass(qiqiuActor3);
                    qiqiuActor3.setVisible(false);
                    qiqiuActor6.setVisible(false);
                }else if (qiqiuActor6Rect.overlaps(qiqiuActor2Rect) || qiqiuActor6Rect.overlaps(qiqiuActor1Rect)){
                    stopComp = false;
                    compfaile = true;
                    compFaile((MultiImgActor) event.getTarget());
                }

            }
        }
    }

    /**
     * Counts a miss, returns the balloon to its rest spot and rectangle, and plays the failure
     * sound with the frog's ANIM4 and then ANIM2. It runs both for a wrong partner and for a
     * release over no partner. The coordinates repeat restartgame()'s layout: x from 506 plus
     * widths and 100-unit gaps, the top row at y 523, the bottom row 150 units below.
     */
    public void compFaile(MultiImgActor target){
        beat_num ++;
        if(target == qiqiuActor1) {
            qiqiuActor1.setPosition(506, 523);
            qiqiuActor1Rect.set(qiqiuActor1.getX(), qiqiuActor1.getY(), qiqiuActor1.getWidth(), qiqiuActor1.getHeight());
        }else if(target == qiqiuActor2) {
            // Uses balloon 1's width for the first gap; this matches restartgame() because balloon
            // 1 always rests at x 506.
            qiqiuActor2.setPosition(qiqiuActor1.getWidth() + 506 + 100, 523);
            qiqiuActor2Rect.set(qiqiuActor2.getX(), qiqiuActor2.getY(), qiqiuActor2.getWidth(), qiqiuActor2.getHeight());
        }else if(target == qiqiuActor3) {
            qiqiuActor3.setPosition(qiqiuActor1.getWidth() + 506 + 100+ qiqiuActor2.getWidth() +100, 523);
            qiqiuActor3Rect.set(qiqiuActor3.getX(), qiqiuActor3.getY(), qiqiuActor3.getWidth(), qiqiuActor3.getHeight());
        }else if(target == qiqiuActor4) {
            qiqiuActor4.setPosition(506, 523 - qiqiuActor4.getHeight() - 100-50);
            qiqiuActor4Rect.set(qiqiuActor4.getX(), qiqiuActor4.getY(), qiqiuActor4.getWidth(), qiqiuActor4.getHeight());
        }else if(target == qiqiuActor5) {
            qiqiuActor5.setPosition(qiqiuActor1.getWidth() + 506 + 100, 523 - qiqiuActor5.getHeight() - 100-50);
            qiqiuActor5Rect.set(qiqiuActor5.getX(), qiqiuActor5.getY(), qiqiuActor5.getWidth(), qiqiuActor5.getHeight());
        }else if(target == qiqiuActor6) {
            qiqiuActor6.setPosition(qiqiuActor1.getWidth() + 506 + 100+ qiqiuActor2.getWidth() +100,523 - qiqiuActor6.getHeight() - 100-50);
            qiqiuActor6Rect.set(qiqiuActor6.getX(), qiqiuActor6.getY(), qiqiuActor6.getWidth(), qiqiuActor6.getHeight());
        }
        qingwaActor.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
            @Override
            public void animCallBack() {
                //此处为动画播放结束的回调函数
                qingwaActor.playAnim(AnimActor.ANIM_STATE.ANIM2,AnimActor.ANIM_MODE.PLAY_LOOP);
                mainGame.playSound(Assets.instance.assetgetDaXiaoXieSource.sqingwa);
            }
        });
        mainGame.playSound(Assets.instance.assetgetDaXiaoXieSource.sCompfaile);
    }

    /**
     * Returns the multiplexer made in show(); it is null before show() has run.
     */
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }

    /**
     * The stage exists only after show(). Passing true recentres the camera so the 1920x1080 space
     * fills the new window size.
     */
    @Override
    public void resize(int width, int height) {
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    /**
     * Resources are kept until dispose(), so nothing is released when the screen is left.
     */
    @Override
    public void hide() {

    }

    /**
     * Frees what show() created, with each check covering a screen disposed before show().
     * Textures and sounds come from Assets.instance and are not released here.
     */
    @Override
    public void dispose() {
        if (stage != null)
        {
            stage.dispose();
        }
        if (batch != null)
        {
            batch.dispose();
        }
        if (effect != null)
        {
            effect.dispose();
        }
        if (effect2 != null)
        {
            effect2.dispose();
        }
        if (effect3 != null)
        {
            effect3.dispose();
        }
        if (stareffect != null)
        {
            stareffect.dispose();
        }
    }
}
