/*
 * Runs one round of a drag-and-drop matching game: each question shows a picture and plays audio
 * for one of three word tiles, and the player drags the leaf above the matching tile onto the next
 * leaf of a five-leaf path across the pond. show() builds the loading overlay, the stage and the
 * input multiplexer. render() builds the game scene once the game reports its resources ready,
 * then draws every frame. ChuTi() deals each question and checkCollision() judges each drop, so
 * the two take turns. A correct drop makes the frog jump and chains into the next ChuTi() call,
 * and the fifth correct drop slides in a trophy chosen by the count of questions answered without
 * a miss.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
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
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

import java.util.Random;

public class FrogZiMu extends AbstractBaseScreen {

    /**
     * The same game object passed to the constructor, cast once so the MainGame sound, music and
     * hint-state helpers can be called without casting each time.
     */
    private MainGame mainGame;
    private Stage stage;
    /**
     * Created in show() and handed out by getInputProcessor(), so it is null until show() has run.
     */
    InputMultiplexer inputMul;

    //主页面
    Image frog_bg;
    /**
     * Holds six animations, one per jump. Jump N plays ANIM(N) once, then the frog rests on the
     * first frame of ANIM(N+1).
     */
    AnimActor frog;
    /**
     * Ripple effect, moved to whichever pond leaf was just reached and played once on the drop and
     * again when the frog lands.
     */
    AnimActor watergrain;
    Image jb_bg;
    MultiImgActor jiangbeiActor;
    AnimActor Actor_guangxian;
    Image jb_exit;
    Image jb_home;
    /**
     * Result overlay: background, looping glow, trophy image and the exit and home buttons. It
     * starts hidden and slides in after the fifth jump.
     */
    Group jiangbeiGroup;
    Image back;
    Image soundon;
    Image soundoff;
    /**
     * The three answer slots along the bottom of the screen, shared by the word tiles dangci1..3
     * and the draggable leaves above them.
     */
    Image dangci_bg1;
    Image dangci_bg2;
    Image dangci_bg3;
    /**
     * Draggable answer leaves. leaf_dragN belongs to slot N, so its index minus one is compared
     * with CorrectAnswerSite.
     */
    Image leaf_drag1;
    Image leaf_drag2;
    Image leaf_drag3;
    /**
     * Fixed stepping stones for questions 1 to 5. Each one is hidden until its question is
     * answered and serves as the drop target for that question.
     */
    Image leaf1;
    Image leaf2;
    Image leaf3;
    Image leaf4;
    Image leaf5;

    /**
     * Picture hint for the current answer. Its frame is set to the correct word index, and tapping
     * it replays the word audio.
     */
    MultiImgActor pic;

    /**
     * Word tiles. Each shows the frame given by Dangci at its slot position.
     */
    MultiImgActor dangci1;
    MultiImgActor dangci2;
    MultiImgActor dangci3;
    private Image img_hand;

    //题目数目，创建题目，检测错误标识
    private int TiMu_INDEX = 0;
    /**
     * Set by a wrong drop and cleared by ChuTi(), so DaTiScore only counts questions answered
     * without any miss.
     */
    private boolean IfSeleceWrong =false;
    /**
     * Number of questions answered with no wrong drop, from 0 to 5. It decides which trophy frame
     * is shown.
     */
    private int DaTiScore = 0;
    //正确答案位置，正确标识
    private  int CorrectAnswerSite = 0;
    /**
     * Result of the last drop check: true when the dragged leaf sits over the slot holding the
     * correct word.
     */
    boolean Select_Correct = false;
    /**
     * Pointer position in stage coordinates at the previous drag event. It is used to move a leaf
     * by deltas while it is being dragged.
     */
    private float lastStageX,lastStageY;
    /**
     * Word indices shown in the three slots for the current question. It stays null until the
     * first ChuTi(), which is why the picture tap checks it first.
     */
    int []Dangci;
    //资源初始化状态
    private int state =1;

    //加载图片背景
    Image img_loading_bg;
    Image img_loading;
    Group loadingGroup;
    AnimActor Actor_tuzi;

    /**
     * The constructor only keeps references. All actors are built later in show() and
     * initFrogResource().
     */
    public FrogZiMu(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame) game;
    }

    //加载主页面资源
    private void initFrogResource() {
        // Runs its body once: the first frame where the game reports its shared resource state as
        // -1 while state is still 1. Setting state to 2 at the end makes later calls from render()
        // do nothing.
        if (state == 1 && getGame().getGenResouceState()==-1) {

            frog_bg = new Image(Assets.instance.assetgetFrogZiMuSource.frog_bg);
            frog_bg.setPosition(0, 0);

            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            // Top-left corner of the 1920x1080 virtual screen, with an 8-unit margin.
            back.setPosition(8, 1080 - back.getHeight() - 8);

            soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
            // Both sound icons sit at the same top-right spot. Only one is visible at a time, so
            // that one receives the tap.
            soundon.setPosition(1920 - soundon.getWidth() - 8, 1080 - soundon.getHeight() - 8);

            soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
            soundoff.setPosition(1920 - soundoff.getWidth() - 8, 1080 - soundoff.getHeight() - 8);

            dangci_bg1=new Image(Assets.instance.assetgetFrogZiMuSource.dangci_bg);
            dangci_bg2=new Image(Assets.instance.assetgetFrogZiMuSource.dangci_bg);
            dangci_bg3=new Image(Assets.instance.assetgetFrogZiMuSource.dangci_bg);
            // The middle slot is centered and the outer slots sit 50 units beyond its edges. For
            // example, a width of 300 gives x positions of 460, 810 and 1160, all at y 30.
            dangci_bg2.setPosition(1920/2f-dangci_bg2.getWidth()/2f,30);
            dangci_bg1.setPosition(dangci_bg2.getX()-dangci_bg1.getWidth()-50,30);
            dangci_bg3.setPosition(dangci_bg2.getX()+dangci_bg2.getWidth()+50,30);
            // All three slots use the same texture, so the first slot's size gives the center
            // origin for each. The origins make the tap scale pulse grow around the middle.
            dangci_bg1.setOrigin(dangci_bg1.getWidth()/2f,dangci_bg1.getHeight()/2f);
            dangci_bg2.setOrigin(dangci_bg1.getWidth()/2f,dangci_bg1.getHeight()/2f);
            dangci_bg3.setOrigin(dangci_bg1.getWidth()/2f,dangci_bg1.getHeight()/2f);

            leaf_drag1=new Image(Assets.instance.assetgetFrogZiMuSource.leaf);
            leaf_drag2=new Image(Assets.instance.assetgetFrogZiMuSource.leaf);
            leaf_drag3=new Image(Assets.instance.assetgetFrogZiMuSource.leaf);
            // Resting position for each leaf: horizontally centered on its slot, with its bottom
            // on the slot's top edge. ChuTi() and a failed drop both put the leaf back at this
            // point.
            leaf_drag1.setPosition(dangci_bg1.getX()+dangci_bg1.getWidth()/2f-leaf_drag1.getWidth()/2f,dangci_bg1.getY()+dangci_bg1.getHeight());
            leaf_drag2.setPosition(dangci_bg2.getX()+dangci_bg2.getWidth()/2f-leaf_drag2.getWidth()/2f,dangci_bg2.getY()+dangci_bg2.getHeight());
            leaf_drag3.setPosition(dangci_bg3.getX()+dangci_bg3.getWidth()/2f-leaf_drag3.getWidth()/2f,dangci_bg3.getY()+dangci_bg3.getHeight());

            leaf1 = new Image(Assets.instance.assetgetFrogZiMuSource.leaf);
            leaf2 = new Image(Assets.instance.assetgetFrogZiMuSource.leaf);
            leaf3 = new Image(Assets.instance.assetgetFrogZiMuSource.leaf);
            leaf4 = new Image(Assets.instance.assetgetFrogZiMuSource.leaf);
            leaf5 = new Image(Assets.instance.assetgetFrogZiMuSource.leaf);
            // Fixed center points of the five stepping stones. Each leaf is offset by half its
            // size so those points are its center.
            leaf1.setPosition(502 -leaf1.getWidth()/2f,515-leaf1.getHeight()/2f);
            leaf2.setPosition(705 -leaf2.getWidth()/2f,651-leaf2.getHeight()/2f);
            leaf3.setPosition(960 -leaf3.getWidth()/2f,528-leaf3.getHeight()/2f);
            leaf4.setPosition(1204 -leaf4.getWidth()/2f,389-leaf4.getHeight()/2f);
            leaf5.setPosition(1418 -leaf5.getWidth()/2f,514-leaf5.getHeight()/2f);

            frog = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFrogZiMuSource.frog1, Animation.PlayMode.NORMAL),
                                 new Animation(0.2f, Assets.instance.assetgetFrogZiMuSource.frog2, Animation.PlayMode.NORMAL),
                                 new Animation(0.2f, Assets.instance.assetgetFrogZiMuSource.frog3, Animation.PlayMode.NORMAL),
                                 new Animation(0.2f, Assets.instance.assetgetFrogZiMuSource.frog4, Animation.PlayMode.NORMAL),
                                 new Animation(0.2f, Assets.instance.assetgetFrogZiMuSource.frog5, Animation.PlayMode.NORMAL),
                                 new Animation(0.2f, Assets.instance.assetgetFrogZiMuSource.frog6, Animation.PlayMode.NORMAL));
            // The actor takes the size of the first frame of the first jump animation, and it is
            // placed relative to the vertical middle of the screen.
            frog.setSize(Assets.instance.assetgetFrogZiMuSource.frog1.get(0).getRegionWidth(),Assets.instance.assetgetFrogZiMuSource.frog1.get(0).getRegionHeight());
            frog.setPosition(0,540 -frog.getHeight()/3f - 23);

            watergrain = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFrogZiMuSource.watergrain, Animation.PlayMode.NORMAL));
            watergrain.setSize(Assets.instance.assetgetFrogZiMuSource.watergrain.get(0).getRegionWidth(),Assets.instance.assetgetFrogZiMuSource.watergrain.get(0).getRegionHeight());

            jb_bg=new Image(Assets.instance.assetgetFrogZiMuSource.jb_bg);
            jb_bg.setPosition(0,0);
            // The glow loops endlessly, so it keeps animating behind the trophy for as long as the
            // overlay is visible.
            Actor_guangxian = new AnimActor(new Animation(0.2f, Assets.instance.assetgetFrogZiMuSource.guangxian, Animation.PlayMode.LOOP));
            Actor_guangxian.setSize(Assets.instance.assetgetFrogZiMuSource.guangxian.get(0).getRegionWidth(),Assets.instance.assetgetFrogZiMuSource.guangxian.get(0).getRegionHeight());
            Actor_guangxian.setPosition(1920/2f-Actor_guangxian.getWidth()/2f,1080/2f-Actor_guangxian.getHeight()/2f);

            jiangbeiActor = new MultiImgActor(Assets.instance.assetgetFrogZiMuSource.jiangbei);
            // Trophy centered on screen, with the exit button hanging off its lower-left corner
            // and the home button off its lower-right.
            jiangbeiActor.setPosition(1920/2f-jiangbeiActor.getWidth()/2f,1080/2f-jiangbeiActor.getHeight()/2f);
            jb_exit =new Image(Assets.instance.assetgetFrogZiMuSource.jb_exit);
            jb_exit.setPosition(jiangbeiActor.getX()-jb_exit.getWidth(),jiangbeiActor.getY()-jb_exit.getHeight()/2f);
            jb_home =new Image(Assets.instance.assetgetFrogZiMuSource.jb_home);
            jb_home.setPosition(jiangbeiActor.getX()+jiangbeiActor.getWidth(),jiangbeiActor.getY()-jb_home.getHeight()/2f);
            jiangbeiGroup=new Group();
            jiangbeiGroup.addActor(jb_bg);
            jiangbeiGroup.addActor(Actor_guangxian);
            jiangbeiGroup.addActor(jiangbeiActor);
            jiangbeiGroup.addActor(jb_exit);
            jiangbeiGroup.addActor(jb_home);
            Actor_guangxian.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            jiangbeiActor.play(0);

            img_hand=new Image(Assets.instance.assetgetFrogZiMuSource.gesture);

            // Created from the first picture set only to get a size and a frame. ChuTi() switches
            // it to the correct word's frame.
            pic = new MultiImgActor(Assets.instance.assetgetFrogZiMuSource.ZiMu_a2);

            dangci1=new MultiImgActor(Assets.instance.assetgetFrogZiMuSource.frogzimuword);
            dangci2=new MultiImgActor(Assets.instance.assetgetFrogZiMuSource.frogzimuword);
            dangci3=new MultiImgActor(Assets.instance.assetgetFrogZiMuSource.frogzimuword);

            // Word tiles take the size of their slot, so the centering below places each tile
            // exactly over its slot.
            dangci1.setSize(dangci_bg1.getWidth(),dangci_bg1.getHeight());
            dangci2.setSize(dangci_bg2.getWidth(),dangci_bg2.getHeight());
            dangci3.setSize(dangci_bg3.getWidth(),dangci_bg3.getHeight());


            // The origin is set to the center before scaling, so the half-size picture stays
            // centered on the point (1723, 253).
            pic.setOrigin(pic.getWidth()/2f,pic.getHeight()/2f);
            pic.setPosition(1723.0f-pic.getWidth()/2f,253-pic.getHeight()/2f);
            pic.setScale(0.5f);
            pic.play(0);

            dangci1.setOrigin(dangci1.getWidth()/2f,dangci1.getHeight()/2f);
            dangci1.setPosition(dangci_bg1.getX()+dangci_bg1.getWidth()/2f-dangci1.getWidth()/2f,dangci_bg1.getY()+dangci_bg1.getHeight()/2f-dangci1.getHeight()/2f);
            dangci1.play(0);

            dangci2.setOrigin(dangci2.getWidth()/2f,dangci2.getHeight()/2f);
            dangci2.setPosition(dangci_bg2.getX()+dangci_bg2.getWidth()/2f-dangci2.getWidth()/2f,dangci_bg2.getY()+dangci_bg2.getHeight()/2f-dangci2.getHeight()/2f);
            dangci2.play(0);

            dangci3.setOrigin(dangci3.getWidth()/2f,dangci3.getHeight()/2f);
            dangci3.setPosition(dangci_bg3.getX()+dangci_bg3.getWidth()/2f-dangci3.getWidth()/2f,dangci_bg3.getY()+dangci_bg3.getHeight()/2f-dangci3.getHeight()/2f);
            dangci3.play(0);

            // Order of addition is draw order. The background goes first, the tiles and leaves
            // above it, the hand hint next, and the trophy overlay last, all above the loading
            // group that show() added earlier.
            stage.addActor(frog_bg);
            stage.addActor(back);
            stage.addActor(soundon);
            stage.addActor(soundoff);
            stage.addActor(dangci_bg1);
            stage.addActor(dangci_bg2);
            stage.addActor(dangci_bg3);
            stage.addActor(leaf_drag1);
            stage.addActor(leaf_drag2);
            stage.addActor(leaf_drag3);
            stage.addActor(leaf1);
            stage.addActor(leaf2);
            stage.addActor(leaf3);
            stage.addActor(leaf4);
            stage.addActor(leaf5);
            stage.addActor(frog);
            stage.addActor(pic);
            stage.addActor(dangci1);
            stage.addActor(dangci2);
            stage.addActor(dangci3);
            stage.addActor(watergrain);
            stage.addActor(img_hand);
            // The hand hint and trophy overlay are added hidden, and the pond leaves stay hidden
            // until their question is answered.
            img_hand.setVisible(false);
            stage.addActor(jiangbeiGroup);
            jiangbeiGroup.setVisible(false);
            leaf1.setVisible(false);
            leaf2.setVisible(false);
            leaf3.setVisible(false);
            leaf4.setVisible(false);
            leaf5.setVisible(false);
            // One shared drag listener serves all three leaves. It tells them apart through the
            // event target in checkCollision().
            leaf_drag1.addListener(dragListener);
            leaf_drag2.addListener(dragListener);
            leaf_drag3.addListener(dragListener);
            // The frog waits on the first frame of the first jump until the first correct drop.
            frog.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);

            back.addListener(listen);
            soundon.addListener(listen);
            soundoff.addListener(listen);
            pic.addListener(listen);
            jb_exit.addListener(listen);
            jb_home.addListener(listen);
            // The visible sound icon is chosen from the current music state, so the icon matches
            // whatever the previous screen left playing.
            if (mainGame.isBgMusicPlaying()){
                soundon.setVisible(true);
                soundoff.setVisible(false);
            }else {
                soundon.setVisible(false);
                soundoff.setVisible(true);
            }
            // The first question is dealt 1.5 seconds after setup, through an action on the back
            // button. The stage runs that action, so it fires from stage.act() in a later frame.
            back.addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
                @Override
                public void run() {
                        ChuTi();
                }
            })));
            state = 2;
        }
    }

    @Override
    public void render(float delta) {
        // Any new touch after setup hides the hand hint, whichever actor was touched.
        if (Gdx.input.justTouched()&&state ==2)
        {
            img_hand.setVisible(false);
        }
        // Called every frame. It does nothing until resources are ready and nothing again after
        // the first successful build.
        initFrogResource();
        Gdx.gl.glClearColor(0.75f, 1f, 0.98f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act() advances the pending delays, moves and animation callbacks that drive the question
        // sequence; draw() only renders.
        stage.act();
        stage.draw();
    }

    /**
     * Shared by the back, sound, picture and trophy buttons. It decides what to do by comparing
     * the event target against each field.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            // The picture gets only the click sound. Every other button pulses to 1.1 scale and
            // back over one second.
            if (event.getTarget() == pic) {
            } else {
                SequenceAction sequenceAction = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1f, 1f, 0.5f));
                event.getTarget().addAction(sequenceAction);
            }
            // Returning true claims the touch, which is what makes touchUp below get called for
            // the same pointer.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Back and home both open a new SecondMenu with the same transition. The Android back
            // key does the same in show().
            if (event.getTarget() == back) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            }
            else if (event.getTarget() == soundon||event.getTarget() == soundoff){
                // Toggles music and swaps which icon is visible, so the next tap lands on the
                // other icon.
                if (mainGame.isBgMusicPlaying()){
                    mainGame.stopBgMusic();
                    soundon.setVisible(false);
                    soundoff.setVisible(true);
                }else {
                    mainGame.playBgMusic();
                    soundon.setVisible(true);
                    soundoff.setVisible(false);
                }
            }
            else if (event.getTarget() == jb_home){
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            }
            else if (event.getTarget() == jb_exit){
                // The exit button on the trophy overlay starts a new round on this screen instead
                // of leaving it.
                restarGame();
            }
            else if (event.getTarget() == pic && Dangci != null){
                getGame().customMediaPlay.zimumediaplay(Dangci[CorrectAnswerSite],2);
            }
        }
    };
    /**
     * Moves leaves with the pointer and judges the drop on release. It moves by stage-coordinate
     * deltas because the local x and y passed in shift as the actor itself moves.
     */
    DragListener dragListener = new DragListener() {

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Only the first finger takes a leaf and records the offsets.
            if (pointer != 0) {
                return false;
            }
            // The press point is stored so the first drag event moves the leaf only by the
            // distance since the press.
            lastStageX = event.getStageX();
            lastStageY = event.getStageY();
            // Brings the grabbed leaf above its neighbours so it is drawn over them while dragged.
            event.getTarget().toFront();
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            // The superclass calls keep DragListener's own drag state in step. The movement itself
            // is done here.
            super.touchDragged(event, x, y, pointer);
            float thisStageX = event.getStageX();
            float thisStageY = event.getStageY();
            // Example: a pointer going from stage (800, 300) to (812, 290) moves the leaf by (12,
            // -10). The new point then becomes the base for the next event.
            event.getTarget().moveBy(thisStageX - lastStageX, thisStageY - lastStageY);
            lastStageX = thisStageX;
            lastStageY = thisStageY;
        }
        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Every release of a dragged leaf goes through the hit test, whether or not the leaf
            // was moved.
            super.touchUp(event, x, y, pointer, button);
            checkCollision(event);
        }
    };

    /**
     * Resets the round for replay: hides the trophy, zeroes the question and score counters, hides
     * the stepping stones and returns the frog to its starting frame. ChuTi() then raises
     * TiMu_INDEX back to 1.
     */
    public void restarGame() {
        jiangbeiGroup.setVisible(false);
        TiMu_INDEX =0;
        DaTiScore = 0;
        leaf1.setVisible(false);
        leaf2.setVisible(false);
        leaf3.setVisible(false);
        leaf4.setVisible(false);
        leaf5.setVisible(false);
        // The frog is reset to the same state that initFrogResource() gave it.
        frog.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);
        ChuTi();
    }
    /**
     * Deals the next question: it advances the question number, clears the miss flag, returns the
     * three leaves to their slots, picks the words and the correct slot, and shows the first-time
     * hint.
     */
    private void ChuTi() {
        // Questions are numbered from 1, so the first call after setup or restart selects leaf1 as
        // the target in checkCollision().
        TiMu_INDEX++;
        IfSeleceWrong = false;
        leaf_drag1.setVisible(true);
        leaf_drag2.setVisible(true);
        leaf_drag3.setVisible(true);

        // Leaves are put back because a correct drop hides the dropped leaf and leaves it where it
        // was released.
        leaf_drag1.setPosition(dangci_bg1.getX()+dangci_bg1.getWidth()/2f-leaf_drag1.getWidth()/2f,dangci_bg1.getY()+dangci_bg1.getHeight());
        leaf_drag2.setPosition(dangci_bg2.getX()+dangci_bg2.getWidth()/2f-leaf_drag2.getWidth()/2f,dangci_bg2.getY()+dangci_bg2.getHeight());
        leaf_drag3.setPosition(dangci_bg3.getX()+dangci_bg3.getWidth()/2f-leaf_drag3.getWidth()/2f,dangci_bg3.getY()+dangci_bg3.getHeight());

        Random random = new Random();
        // Takes three values from MainGame.randomArray over the word-frame indices, 0 to
        // frogzimuword.size-1. Slot N shows Dangci[N-1].
        Dangci = MainGame.randomArray(0,Assets.instance.assetgetFrogZiMuSource.frogzimuword.size-1,3);
        // Picks which slot holds the answer, from 0 to 2. Example: Dangci = {4, 9, 1} with
        // CorrectAnswerSite 2 plays word 1, shows picture 1, and makes leaf_drag3 the correct
        // leaf.
        CorrectAnswerSite = random.nextInt(3);

        // The audio and the picture both use Dangci[CorrectAnswerSite], so they always match the
        // tile in the correct slot.
        getGame().customMediaPlay.zimumediaplay(Dangci[CorrectAnswerSite],2);
        dangci1.play(Dangci[0]);
        dangci2.play(Dangci[1]);
        dangci3.play(Dangci[2]);
        pic.play(Dangci[CorrectAnswerSite]);
        // A relative pulse of +0.1 then -0.1 over 0.4 seconds returns the picture to its 0.5
        // scale.
        pic.addAction(Actions.sequence(Actions.scaleBy(0.1f,0.1f,0.2f),Actions.scaleBy(-0.1f,-0.1f,0.2f)));
        mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sqingwa);

        // The hint shows only while MainGame's third hand-state flag is false. Setting the flag
        // here means it appears once until something else clears the flag.
        if (!MainGame.getHandState3()) {
            MainGame.setHandState3(true);

            mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.qingwatiaoprompt);

            img_hand.setVisible(true);
            img_hand.toFront();
            // The hand starts at the horizontal center of the first leaf and half its own height
            // below the leaf's bottom.
            img_hand.setPosition(leaf_drag1.getX()+leaf_drag1.getWidth()/2f,leaf_drag1.getY()-img_hand.getHeight()/2f);
            // It moves 30 right and 200 up in one second, then back in half a second, and repeats
            // forever. Only its visibility is changed by the next touch in render().
            img_hand.addAction(Actions.forever(Actions.sequence(Actions.moveBy(30, 200, 1), Actions.moveBy(-30, -200, 0.5f))));

        } else {

            img_hand.setVisible(false);
        }


    }
    /**
     * Builds the loading overlay: background, loading image and a looping animation. show() calls
     * it before the stage exists, so it only creates the group.
     */
    public void getAssertManagerResoure() {


        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0,0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(1920/2f-img_loading.getWidth()/2f,1080/2f-img_loading.getHeight()/2f-120);

        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        // The animation sits 50 units above center and the loading image 120 units below center.
        Actor_tuzi.setPosition(1920/2f-Actor_tuzi.getWidth()/2f,1080/2f-Actor_tuzi.getHeight()/2f+50);

        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

    }

    /**
     * Creates the stage at a 1920x1080 virtual size, so every coordinate in this class uses that
     * space stretched to the window.
     */
    @Override
    public void show() {
        getAssertManagerResoure();
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        // Only the stage receives input. keyDown and touchDragged just pass through, and keyUp
        // adds handling for the back key.
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // Key code 4 is the Android back key, and it leads to the same menu as the back
                // button.
                if (4 == keycode) {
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
     * Judges a released leaf: it takes the center of the current question's stepping stone as the
     * mark, computes the released leaf's home position for a snap-back, and records whether that
     * leaf is over the correct slot.
     */
    private void checkCollision(InputEvent event) {
        //利用碰撞获取到拖动到这个物体中心点

        float targetX =0,targetY =0;
        float markX =0,markY =0;
        // TiMu_INDEX selects the target stone. With an index outside 1 to 5, the mark stays at (0,
        // 0).
        switch (TiMu_INDEX) {
            case 1:
                markX=leaf1.getX();
                markY =leaf1.getY();
                markX=leaf1.getX()+leaf1.getWidth()/2f;
                markY =leaf1.getY()+leaf1.getHeight()/2f;
                break;
            case 2:
                markX=leaf2.getX();
                markY =leaf2.getY();
                markX=leaf2.getX()+leaf2.getWidth()/2f;
                markY =leaf2.getY()+leaf2.getHeight()/2f;
                break;
            case 3:
                markX=leaf3.getX();
                markY =leaf3.getY();
                markX=leaf3.getX()+leaf3.getWidth()/2f;
                markY =leaf3.getY()+leaf3.getHeight()/2f;
                break;
            case 4:
                markX=leaf4.getX();
                markY =leaf4.getY();
                markX=leaf4.getX()+leaf4.getWidth()/2f;
                markY =leaf4.getY()+leaf4.getHeight()/2f;
                break;
            case 5:
                markX=leaf5.getX();
                markY =leaf5.getY();
                markX=leaf5.getX()+leaf5.getWidth()/2f;
                markY =leaf5.getY()+leaf5.getHeight()/2f;
                break;

        }
        // The home position here is the same resting point used in setup and in ChuTi().
        if (event.getTarget() == leaf_drag1) {
            targetX = dangci_bg1.getX()+dangci_bg1.getWidth()/2f-leaf_drag1.getWidth()/2f;
            targetY = dangci_bg1.getY()+dangci_bg1.getHeight();
            // Correct means the leaf's slot index matches CorrectAnswerSite: leaf_drag1 for 0,
            // leaf_drag2 for 1, leaf_drag3 for 2.
            if (CorrectAnswerSite== 0) {
                Select_Correct = true;
            } else {
                Select_Correct = false;
            }
        } else if (event.getTarget() == leaf_drag2) {
            targetX = dangci_bg2.getX()+dangci_bg2.getWidth()/2f-leaf_drag2.getWidth()/2f;
            targetY = dangci_bg2.getY()+dangci_bg2.getHeight();
            if (CorrectAnswerSite  == 1) {
                Select_Correct = true;
            } else {
                Select_Correct = false;
            }
        } else if (event.getTarget() == leaf_drag3) {
            targetX = dangci_bg3.getX()+dangci_bg3.getWidth()/2f-leaf_drag3.getWidth()/2f;
            targetY = dangci_bg3.getY()+dangci_bg3.getHeight();
            if (CorrectAnswerSite  == 2) {
                Select_Correct = true;
            } else {
                Select_Correct = false;
            }
        }

        //markX 和 markY是目标荷叶的中心点
        if (markX > event.getTarget().getX() && markX < event.getTarget().getX() + event.getTarget().getWidth() && markY > event.getTarget().getY() && markY < event.getTarget().getY() + event.getTarget().getHeight() && Select_Correct) {
            // Success requires the stone's center to lie strictly inside the dropped leaf's
            // unscaled bounds and the leaf to be the correct one. Example: a stone centered at
            // (502, 515) hits a leaf at x 420 to 580 and y 440 to 600.
            event.getTarget().setVisible(false);

            // Every case shows its stepping stone, plays a ripple there, and one second later
            // plays jump N. The jump callback rests the frog on ANIM(N+1), ripples again and deals
            // the next question. Case 5 ends the round instead.
            switch (TiMu_INDEX){
                case 1:
                    leaf1.setVisible(true);
                    watergrain.setPosition(leaf1.getX() + leaf1.getWidth() / 2f - watergrain.getWidth() / 2f, leaf1.getY() + leaf1.getHeight() / 2f - watergrain.getHeight() / 2f);
                    watergrain.toFront();
                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sshuipao);
                    // The one-second delay runs as a stage action on the frog, so dropping another
                    // leaf in that time starts a separate chain.
                    frog.addAction(Actions.delay(1f,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            frog.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                @Override
                                public void animCallBack() {
                                    frog.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.STAY_FIRST);
                                    watergrain.setPosition(leaf1.getX() + leaf1.getWidth() / 2f - watergrain.getWidth() / 2f, leaf1.getY() + leaf1.getHeight() / 2f - watergrain.getHeight() / 2f);
                                    frog.toFront();
                                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sqingwa);
                                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sshuipao);
                                    // The next question is dealt only after the jump animation
                                    // ends. Until then the other two leaves stay visible and
                                    // draggable.
                                    ChuTi();
                                }
                            });
                        }
                    }
                    )));
                    break;
                case 2:
                    leaf2.setVisible(true);
                    watergrain.setPosition(leaf2.getX() + leaf2.getWidth() / 2f - watergrain.getWidth() / 2f, leaf2.getY() + leaf2.getHeight() / 2f - watergrain.getHeight() / 2f);
                    watergrain.toFront();
                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sshuipao);
                    frog.addAction(Actions.delay(1f,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            frog.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                @Override
                                public void animCallBack() {
                                    frog.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.STAY_FIRST);
                                    watergrain.setPosition(leaf2.getX() + leaf2.getWidth() / 2f - watergrain.getWidth() / 2f, leaf2.getY() + leaf2.getHeight() / 2f - watergrain.getHeight() / 2f);
                                    frog.toFront();
                                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sqingwa);
                                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sshuipao);
                                    ChuTi();
                                }
                            });
                        }
                    }
                    )));
                    break;
                case 3:
                    leaf3.setVisible(true);
                    watergrain.setPosition(leaf3.getX() + leaf3.getWidth() / 2f - watergrain.getWidth() / 2f, leaf3.getY() + leaf3.getHeight() / 2f - watergrain.getHeight() / 2f);
                    watergrain.toFront();
                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sshuipao);
                    frog.addAction(Actions.delay(1f,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            frog.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                @Override
                                public void animCallBack() {
                                    frog.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.STAY_FIRST);
                                    watergrain.setPosition(leaf3.getX() + leaf3.getWidth() / 2f - watergrain.getWidth() / 2f, leaf3.getY() + leaf3.getHeight() / 2f - watergrain.getHeight() / 2f);
                                    frog.toFront();
                                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sqingwa);
                                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sshuipao);
                                    ChuTi();
                                }
                            });
                        }
                    }
                    )));
                    break;
                case 4:
                    leaf4.setVisible(true);
                    watergrain.setPosition(leaf4.getX() + leaf4.getWidth() / 2f - watergrain.getWidth() / 2f, leaf4.getY() + leaf4.getHeight() / 2f - watergrain.getHeight() / 2f);
                    watergrain.toFront();
                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sshuipao);
                    frog.addAction(Actions.delay(1f,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            frog.playAnim(AnimActor.ANIM_STATE.ANIM4, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                @Override
                                public void animCallBack() {
                                    frog.playAnim(AnimActor.ANIM_STATE.ANIM5, AnimActor.ANIM_MODE.STAY_FIRST);
                                    watergrain.setPosition(leaf4.getX() + leaf4.getWidth() / 2f - watergrain.getWidth() / 2f, leaf4.getY() + leaf4.getHeight() / 2f - watergrain.getHeight() / 2f);
                                    frog.toFront();
                                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sqingwa);
                                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sshuipao);
                                    ChuTi();
                                }
                            });
                        }
                    }
                    )));
                    break;
                case 5:
                    leaf5.setVisible(true);
                    watergrain.setPosition(leaf5.getX() + leaf5.getWidth() / 2f - watergrain.getWidth() / 2f, leaf5.getY() + leaf5.getHeight() / 2f - watergrain.getHeight() / 2f);
                    watergrain.toFront();
                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sshuipao);
                    frog.addAction(Actions.delay(1f,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            frog.playAnim(AnimActor.ANIM_STATE.ANIM5, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                @Override
                                public void animCallBack() {
                                    frog.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.STAY_FIRST);
                                    watergrain.setPosition(leaf5.getX() + leaf5.getWidth() / 2f - watergrain.getWidth() / 2f, leaf5.getY() + leaf5.getHeight() / 2f - watergrain.getHeight() / 2f);
                                    frog.toFront();
                                    watergrain.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE);
                                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sqingwa);
                                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sshuipao);
                                    // After the fifth landing, one more delay plays the final
                                    // animation once and then holds its last frame before the
                                    // trophy appears.
                                    frog.addAction(Actions.delay(1f,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            frog.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                                                @Override
                                                public void animCallBack() {
                                                    frog.playAnim(AnimActor.ANIM_STATE.ANIM6, AnimActor.ANIM_MODE.STAY_LAST);
                                                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sqingwa);
                                                    // The overlay starts one screen height above the
                                                    // view and moves down 1080 units in half a second,
                                                    // ending at (0, 0).
                                                    jiangbeiGroup.setPosition(0,1080);
                                                    jiangbeiGroup.setVisible(true);
                                                    jiangbeiGroup.toFront();
                                                    jiangbeiGroup.addAction(Actions.moveBy(0,-1080,0.5f));

                                                    mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sjiangbei);
                                                    //按得分显示奖杯
                                                    if(DaTiScore>=5)
                                                    {
                                                        // Trophy frame by score: 5 clean answers show frame
                                                        // 0, 3 or 4 show frame 1, and fewer show frame 2.
                                                        // Example: one miss on question 2 gives a score of 4
                                                        // and frame 1.
                                                        jiangbeiActor.play(0);
                                                    }
                                                    else if(DaTiScore>=3)
                                                    {
                                                        jiangbeiActor.play(1);
                                                    }
                                                    else
                                                    {
                                                        jiangbeiActor.play(2);
                                                    }
                                                }
                                            });
                                        }
                                    })));
                                }
                            });
                        }
                    }
                    )));
                    break;

            }
             // This runs at once, while the trophy choice runs in a later callback, so the fifth
             // question's point is already counted when the trophy frame is picked.
             if (IfSeleceWrong == false) {
                DaTiScore++;
            }
        } else {
            // A wrong or missed drop moves the leaf by the difference to its home point, which
            // puts it back on its slot.
            event.getTarget().moveBy(targetX-event.getTarget().getX(), targetY-event.getTarget().getY());
            mainGame.playSound(Assets.instance.assetgetFrogZiMuSource.sCompFaile);
            // Once set, the flag stays on until ChuTi() deals the next question, so a later
            // correct drop for this question adds no point.
            IfSeleceWrong = true;
        }

    }

    @Override
    public void resize(int width, int height) {
        // The viewport is updated with the camera centered. The null check covers a resize before
        // show() has created the stage.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // The stage exists only after show(), so dispose may be called while it is still null.
        if (stage != null) {
            stage.dispose();
        }
    }

    @Override
    public InputProcessor getInputProcessor() {
        // Returns the multiplexer built in show(). Before show() this is null.
        return inputMul;
    }
}
