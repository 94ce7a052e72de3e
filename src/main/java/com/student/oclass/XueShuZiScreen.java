/*
 * Runs a ten-step lesson screen in libGDX scene2d on a 1920x1080 stretched stage, indexed by
 * ShuZiIndex from 0 to 9. show builds a loading group, and render polls initResource until the
 * game reports its generated-resource state as -1; initResource then builds every actor once and
 * starts the first round. Each round runs ReadShuZi, then a tap on the screen runs RenShuZi, which
 * opens a three-choice panel. A correct choice runs WriteShuZi, which plays the matching board
 * animation and reveals the next button; next and restar lead back into ReadShuZi through
 * GoToNextShuZi and restarShuZi. The ENABLE_TOUCH, CorrectSite and ShuZiIndex fields carry the
 * round's state between these callbacks.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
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
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class XueShuZiScreen extends AbstractBaseScreen {
    /**
     * 0 until initResource has built the actors, then 1; the touch handler and initResource both
     * branch on it.
     */
    private int state=0;
    private Stage stage;
    /**
     * Built in show with the stage as its only processor and handed to the framework through
     * getInputProcessor; it is null until show runs.
     */
    InputMultiplexer inputMul;
    private MainGame mainGame;
    /**
     * Current step, kept in 0..9; GoToNextShuZi wraps it and every per-step switch below covers
     * exactly these ten values.
     */
    private int ShuZiIndex=0;
    /**
     * Which of the three answer actors (0, 1 or 2) holds the right answer; set by RenShuZi and
     * read by the shared listener on touchUp.
     */
    private int CorrectSite=0;
    /**
     * Opens the answer panel on the next screen tap. ReadShuZi sets it at the end of its timeline
     * and RenShuZi clears it, so each round opens the panel at most once.
     */
    private boolean ENABLE_TOUCH=false;
    /**
     * The two wrong values shown beside the answer, refilled on every RenShuZi call.
     */
    int[] IncorrectShuzi;

    private Image xsz_bg;
    private Image blackboard;
    private Image back;
    private Image restar;
    private Image next;
    private Image information_bg;
    private Image prompt_bg;
    private Image translucent_bg;
    private AnimActor tiger;
    private AnimActor click;
    private MultiImgActor shuzi;
    private MultiImgActor prompt;
    private MultiImgActor datishuzi1;
    private MultiImgActor datishuzi2;
    private MultiImgActor datishuzi3;

    /**
     * Ten board animations, one per step index (sz1 for index 0 through sz10 for index 9), all
     * stacked on the blackboard centre; the code keeps at most one visible at a time.
     */
    private AnimActor sz1;
    private AnimActor sz2;
    private AnimActor sz3;
    private AnimActor sz4;
    private AnimActor sz5;
    private AnimActor sz6;
    private AnimActor sz7;
    private AnimActor sz8;
    private AnimActor sz9;
    private AnimActor sz10;

    /**
     * Loading screen shown until initResource hides it; built by getAssertManagerResoure, which
     * must run before show adds it to the stage.
     */
    Group loadingGroup;
    Group promptGroup;
    Image img_loading;
    Image img_loading_bg;
    /**
     * Holds the background and the three answer actors so they slide in and out as one unit.
     */
    Group datiGroup;
    AnimActor Actor_tuzi;
    public XueShuZiScreen(AbstractBaseGame g) {
        super(g);
        // The constructor builds nothing; the cast throws ClassCastException unless the game
        // passed in is a MainGame, whose sound and media helpers the screen uses throughout.
        mainGame=(MainGame)g;

    }

    @Override
    public void show() {
        // Must come first: it creates loadingGroup, which is added to the stage two lines below.
        getAssertManagerResoure();
        // A new stage is made on every show, and all positions in this class are in its fixed
        // 1920x1080 world, which the StretchViewport scales to any window.
        stage=new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        inputMul=new InputMultiplexer(stage){
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // The hardware back key leaves for SecondMenu with transition 3, the same target
                // as the on-screen back button, and the key event is still passed on to the stage.
                if (Input.Keys.BACK==keycode){
                    game.setScreen(new SecondMenu(game),
                            MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }

            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer) {
                return super.touchDragged(screenX, screenY, pointer);
            }

            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {

                // While state is 0 the actors are not built yet and back is null, so returning
                // early here keeps back.getX() below from throwing.
                if(state==0){
                    return super.touchDown(screenX, screenY, pointer, button);
                }
                // Converts the touch into stage coordinates: x is scaled by 1920/width, and y is
                // scaled by 1080/height and then flipped, because screen y grows downward while
                // stage y grows upward. On a 960x540 window a touch at (10,10) becomes (20,1060),
                // which lands inside the back image near the top-left corner.
                if (screenX*1920f/Gdx.graphics.getWidth()> back.getX()&&
                        screenX*1920f/Gdx.graphics.getWidth()<back.getX()+back.getWidth()){
                    if (1080f- (screenY*1080f/Gdx.graphics.getHeight())>back.getY()&&
                            1080f- (screenY*1080f/Gdx.graphics.getHeight())<back.getY()+back.getHeight()){
                        // A tap on the back image goes straight to the stage, so pressing back
                        // never opens the answer panel.
                        return super.touchDown(screenX, screenY, pointer, button);
                    }
                }
                // This runs before the stage handles the same tap, so a tap that lands on next or
                // restar can also reach their listeners. RenShuZi clears the flag, so later taps
                // are passed only to the stage.
                if (ENABLE_TOUCH){
                    RenShuZi(ShuZiIndex);
                    // Hides the looping tap hint that ReadShuZi showed.
                    click.setVisible(false);
                }
                return super.touchDown(screenX, screenY, pointer, button);
            }

        };
    }
    private void initResource(){
        // Called from every render, so it polls until the game reports -1. Setting state to 1 at
        // the end makes the block run only once per screen instance.
        if (state==0&&getGame().getGenResouceState()==-1){
            loadingGroup.setVisible(false);
            xsz_bg=new Image(Assets.instance.assetgetXueshuziSource.xsz_bg);
            xsz_bg.setPosition(0,0);

            back=new Image(Assets.instance.assetgetXueshuziSource.back);
            // Top-left corner with an 8-pixel margin; in y-up coordinates, 1080-height-8 puts the
            // top edge 8 pixels below the top of the stage.
            back.setPosition(8,1080-back.getHeight()-8);

            restar=new Image(Assets.instance.assetgetXueshuziSource.restar);
            // Mirror of back, pinned to the top-right corner with the same margin.
            restar.setPosition(1920-restar.getWidth()-8,1080-restar.getHeight()-8);

            blackboard=new Image(Assets.instance.assetgetXueshuziSource.blackboard);
            blackboard.setPosition(960-blackboard.getWidth()/2,540-blackboard.getHeight()/2);

            next=new Image(Assets.instance.assetgetXueshuziSource.next);
            next.setPosition(blackboard.getX()+blackboard.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2);

            translucent_bg=new Image(Assets.instance.assetgetXueshuziSource.translucent_bg);
            translucent_bg.setPosition(0,0);

            // ANIM1 loops at 0.5 s per frame for idling; ANIM2 plays once and is used by ReadShuZi
            // when the tiger arrives.
            tiger=new AnimActor(new Animation(0.5f, Assets.instance.assetgetXueshuziSource.tiger1
                    , Animation.PlayMode.LOOP), new Animation(0.5f,Assets.instance.assetgetXueshuziSource.tiger2, Animation.PlayMode.NORMAL));
            // Sized from the first frame of the idle animation.
            tiger.setSize(Assets.instance.assetgetXueshuziSource.tiger1.get(0).getRegionWidth(),Assets.instance.assetgetXueshuziSource.tiger1.get(0).getRegionHeight());
            tiger.setPosition(960,0);
            // Holds the first idle frame until ReadShuZi starts the animations.
            tiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);

            click=new AnimActor(new Animation(0.2f, Assets.instance.assetgetXueshuziSource.click
                    , Animation.PlayMode.LOOP));

            click.setSize(Assets.instance.assetgetXueshuziSource.click.get(0).getRegionWidth(),Assets.instance.assetgetXueshuziSource.click.get(0).getRegionHeight());
            // setScale does not change getWidth or getHeight, so the centring on the next line
            // uses the unscaled size.
            click.setScale(2);
            // Placed at two-thirds of the tiger's width and one-third of its height, computed once
            // from the tiger at (960,0), the spot where ReadShuZi always parks it.
            click.setPosition(tiger.getX()+tiger.getWidth()*2/3-click.getWidth()/2,tiger.getY()+tiger.getHeight()/3-click.getHeight()/2);

            shuzi=new MultiImgActor(Assets.instance.assetgetXueshuziSource.shuzi);
            // Fixed offsets from the tiger's resting position: with the tiger at (960,0), shuzi is
            // centred on (1090,287). It does not follow the tiger when it moves, but lines up
            // again each time the tiger returns to 960.
            shuzi.setPosition(tiger.getX()+130-shuzi.getWidth()/2,tiger.getY()+287-shuzi.getHeight()/2);
            shuzi.play(ShuZiIndex);

            information_bg=new Image(Assets.instance.assetgetXueshuziSource.information_bg);
            information_bg.setPosition(0,0);
            datishuzi1=new MultiImgActor(Assets.instance.assetgetXueshuziSource.shuzi);
            datishuzi2=new MultiImgActor(Assets.instance.assetgetXueshuziSource.shuzi);
            datishuzi3=new MultiImgActor(Assets.instance.assetgetXueshuziSource.shuzi);

            // The middle answer actor is centred on the panel background, and the other two sit
            // 100 px to either side, all 20 px above the group's bottom. For example, with a
            // 1920-wide background and 200-wide actors, the x values are 560, 860 and 1160.
            datishuzi2.setPosition(information_bg.getWidth()/2-datishuzi2.getWidth()/2,20);
            datishuzi1.setPosition(datishuzi2.getX()-datishuzi1.getWidth()-100,20);
            datishuzi3.setPosition(datishuzi2.getX()+datishuzi2.getWidth()+100,20);

            // Placeholder frame; RenShuZi sets the real values before the panel is shown.
            datishuzi1.play(0);
            datishuzi2.play(0);
            datishuzi3.play(0);

            datiGroup=new Group();
            datiGroup.addActor(information_bg);
            datiGroup.addActor(datishuzi1);
            datiGroup.addActor(datishuzi2);
            datiGroup.addActor(datishuzi3);

            prompt_bg=new Image(Assets.instance.assetgetXueshuziSource.prompt_bg);
            prompt_bg.setPosition(10,0);
            prompt=new MultiImgActor(Assets.instance.assetgetXueshuziSource.prompt);
            // Centred horizontally in prompt_bg, with its centre at two-thirds of the background's
            // height minus 15 px.
            prompt.setPosition(prompt_bg.getX()+prompt_bg.getWidth()/2-prompt.getWidth()/2,prompt_bg.getY()+prompt_bg.getHeight()*2/3-prompt.getHeight()/2-15);
            prompt.play(0);

            promptGroup=new Group();
            promptGroup.addActor(prompt_bg);
            promptGroup.addActor(prompt);

            // Each board animation plays at 0.2 s per frame in NORMAL mode, so it stops after one
            // pass; all ten are centred on the blackboard.
            sz1=new AnimActor(new Animation(0.2f
                    , Assets.instance.assetgetXueshuziSource.sz1, Animation.PlayMode.NORMAL));
            sz1.setSize(Assets.instance.assetgetXueshuziSource.sz1.get(0).getRegionWidth(),Assets.instance.assetgetXueshuziSource.sz1.get(0).getRegionHeight());
            sz1.setPosition(blackboard.getX()+blackboard.getWidth()/2-sz1.getWidth()/2,blackboard.getY()+blackboard.getHeight()/2-sz1.getHeight()/2);

            sz2=new AnimActor(new Animation(0.2f
                    , Assets.instance.assetgetXueshuziSource.sz2, Animation.PlayMode.NORMAL));
            sz2.setSize(Assets.instance.assetgetXueshuziSource.sz2.get(0).getRegionWidth(),Assets.instance.assetgetXueshuziSource.sz2.get(0).getRegionHeight());
            sz2.setPosition(blackboard.getX()+blackboard.getWidth()/2-sz2.getWidth()/2,blackboard.getY()+blackboard.getHeight()/2-sz2.getHeight()/2);

            sz3=new AnimActor(new Animation(0.2f
                    , Assets.instance.assetgetXueshuziSource.sz3, Animation.PlayMode.NORMAL));
            sz3.setSize(Assets.instance.assetgetXueshuziSource.sz3.get(0).getRegionWidth(),Assets.instance.assetgetXueshuziSource.sz3.get(0).getRegionHeight());
            sz3.setPosition(blackboard.getX()+blackboard.getWidth()/2-sz3.getWidth()/2,blackboard.getY()+blackboard.getHeight()/2-sz3.getHeight()/2);

            sz4=new AnimActor(new Animation(0.2f
                    , Assets.instance.assetgetXueshuziSource.sz4, Animation.PlayMode.NORMAL));
            sz4.setSize(Assets.instance.assetgetXueshuziSource.sz4.get(0).getRegionWidth(),Assets.instance.assetgetXueshuziSource.sz4.get(0).getRegionHeight());
            sz4.setPosition(blackboard.getX()+blackboard.getWidth()/2-sz4.getWidth()/2,blackboard.getY()+blackboard.getHeight()/2-sz4.getHeight()/2);

            sz5=new AnimActor(new Animation(0.2f
                    , Assets.instance.assetgetXueshuziSource.sz5, Animation.PlayMode.NORMAL));
            sz5.setSize(Assets.instance.assetgetXueshuziSource.sz5.get(0).getRegionWidth(),Assets.instance.assetgetXueshuziSource.sz5.get(0).getRegionHeight());
            sz5.setPosition(blackboard.getX()+blackboard.getWidth()/2-sz5.getWidth()/2,blackboard.getY()+blackboard.getHeight()/2-sz5.getHeight()/2);

            sz6=new AnimActor(new Animation(0.2f
                    , Assets.instance.assetgetXueshuziSource.sz6, Animation.PlayMode.NORMAL));
            sz6.setSize(Assets.instance.assetgetXueshuziSource.sz6.get(0).getRegionWidth(),Assets.instance.assetgetXueshuziSource.sz6.get(0).getRegionHeight());
            sz6.setPosition(blackboard.getX()+blackboard.getWidth()/2-sz6.getWidth()/2,blackboard.getY()+blackboard.getHeight()/2-sz6.getHeight()/2);

            sz7=new AnimActor(new Animation(0.2f
                    , Assets.instance.assetgetXueshuziSource.sz7, Animation.PlayMode.NORMAL));
            sz7.setSize(Assets.instance.assetgetXueshuziSource.sz7.get(0).getRegionWidth(),Assets.instance.assetgetXueshuziSource.sz7.get(0).getRegionHeight());
            sz7.setPosition(blackboard.getX()+blackboard.getWidth()/2-sz7.getWidth()/2,blackboard.getY()+blackboard.getHeight()/2-sz7.getHeight()/2);

            sz8=new AnimActor(new Animation(0.2f
                    , Assets.instance.assetgetXueshuziSource.sz8, Animation.PlayMode.NORMAL));
            sz8.setSize(Assets.instance.assetgetXueshuziSource.sz8.get(0).getRegionWidth(),Assets.instance.assetgetXueshuziSource.sz8.get(0).getRegionHeight());
            sz8.setPosition(blackboard.getX()+blackboard.getWidth()/2-sz8.getWidth()/2,blackboard.getY()+blackboard.getHeight()/2-sz8.getHeight()/2);

            sz9=new AnimActor(new Animation(0.2f
                    , Assets.instance.assetgetXueshuziSource.sz9, Animation.PlayMode.NORMAL));
            sz9.setSize(Assets.instance.assetgetXueshuziSource.sz9.get(0).getRegionWidth(),Assets.instance.assetgetXueshuziSource.sz9.get(0).getRegionHeight());
            sz9.setPosition(blackboard.getX()+blackboard.getWidth()/2-sz9.getWidth()/2,blackboard.getY()+blackboard.getHeight()/2-sz9.getHeight()/2);

            sz10=new AnimActor(new Animation(0.2f
                    , Assets.instance.assetgetXueshuziSource.sz10, Animation.PlayMode.NORMAL));
            sz10.setSize(Assets.instance.assetgetXueshuziSource.sz10.get(0).getRegionWidth(),Assets.instance.assetgetXueshuziSource.sz10.get(0).getRegionHeight());
            sz10.setPosition(blackboard.getX()+blackboard.getWidth()/2-sz10.getWidth()/2,blackboard.getY()+blackboard.getHeight()/2-sz10.getHeight()/2);

            // The order of addition is the drawing order, later over earlier. next is added before
            // blackboard, so the board can cover it. translucent_bg sits above the board but below
            // the tiger. The board animations come last and draw over the panels.
            stage.addActor(xsz_bg);
            stage.addActor(back);
            stage.addActor(restar);
            stage.addActor(next);
            stage.addActor(blackboard);
            stage.addActor(translucent_bg);
            stage.addActor(tiger);
            stage.addActor(click);
            stage.addActor(shuzi);
            stage.addActor(datiGroup);
            stage.addActor(promptGroup);
            stage.addActor(sz1);
            stage.addActor(sz2);
            stage.addActor(sz3);
            stage.addActor(sz4);
            stage.addActor(sz5);
            stage.addActor(sz6);
            stage.addActor(sz7);
            stage.addActor(sz8);
            stage.addActor(sz9);
            stage.addActor(sz10);

            // The tap hint loops from now on, but stays hidden until ReadShuZi's tiger animation
            // finishes.
            click.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            // The overlay is shown only while a step is read out and its question is open.
            translucent_bg.setVisible(false);
            // Both panels are parked exactly their own height below the stage, out of view, and
            // later slid up to y=0 or back down here.
            datiGroup.setPosition(0,-information_bg.getHeight());
            promptGroup.setPosition(10,-prompt_bg.getHeight());
            // Tucks next inside the board's right edge, so the board, drawn later, hides it;
            // WriteShuZi slides it out past the edge to reveal it.
            next.setPosition(blackboard.getX()+blackboard.getWidth()-next.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2);
            tiger.setVisible(false);
            click.setVisible(false);
            shuzi.setVisible(false);
            // One listener serves all six actors and tells them apart by the event target.
            back.addListener(listen);
            next.addListener(listen);
            restar.addListener(listen);
            datishuzi1.addListener(listen);
            datishuzi2.addListener(listen);
            datishuzi3.addListener(listen);

            // The opening sound plays first, and one second later the first step is read. The
            // delay is queued on tiger only so that some actor carries the timed action.
            mainGame.playSound(Assets.instance.assetgetXSZPublicSource.sxueshuziprompt);
            tiger.addAction(Actions.delay(1.0f,Actions.run(new Runnable() {
                @Override
                public void run() {
                    ReadShuZi(ShuZiIndex);
                }
            })));
            state=1;
        }
    }

    /**
     * Shared by back, next, restar and the three answer actors. Navigation and answers run on
     * touchUp, while touchDown only plays feedback.
     */
    InputListener listen=new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            mainGame.playSoundClick();
            // Only back gets the press animation: it grows to 1.1 over 0.5 s and then returns to
            // 1.0 over 0.5 s.
            if (event.getTarget()==back){
                SequenceAction sequenceAction=Actions.sequence(Actions.scaleTo(1.1f,1.1f,0.5f),Actions.scaleTo(1.f,1.f,0.5f));
                event.getTarget().addAction(sequenceAction);
            }
            // Returning true is what makes scene2d deliver the matching touchUp to this listener;
            // without it none of the actions below would fire.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (event.getTarget()==back){
                game.setScreen(new SecondMenu(game),
                        MyTransition.getScreenTransition(3));
            } else if (event.getTarget()==next){
                GoToNextShuZi();
            } else if (event.getTarget()==restar) {
                restarShuZi();
            } else if (event.getTarget()==datishuzi1) {
                // A choice is right only when its position matches CorrectSite. A wrong choice
                // plays the fail sound and leaves the panel open, so the child can try again.
                if (0==CorrectSite){
                    WriteShuZi(ShuZiIndex);
                }else {
                    mainGame.playfailsound();
                }
            } else if (event.getTarget()==datishuzi2) {
                if (1==CorrectSite){
                    WriteShuZi(ShuZiIndex);
                }else {
                    mainGame.playfailsound();
                }
            } else if (event.getTarget()==datishuzi3) {
                if (2==CorrectSite){
                    WriteShuZi(ShuZiIndex);
                }else {
                    mainGame.playfailsound();
                }
            }
        }
    };

    /**
     * Replays the current step without changing ShuZiIndex.
     */
    private void restarShuZi(){
        // Clears any board animation left from the last answer.
        sz1.setVisible(false);
        sz2.setVisible(false);
        sz3.setVisible(false);
        sz4.setVisible(false);
        sz5.setVisible(false);
        sz6.setVisible(false);
        sz7.setVisible(false);
        sz8.setVisible(false);
        sz9.setVisible(false);
        sz10.setVisible(false);

        // Slides next back behind the board's edge over one second, hiding it until the next
        // correct answer.
        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth()-next.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));
        // ReadShuZi starts only after the prompt panel has finished its one-second slide off the
        // bottom, so the two never overlap on screen.
        promptGroup.addAction(Actions.sequence(Actions.moveTo(10,-prompt_bg.getHeight(),1.0f),Actions.run(new Runnable() {
            @Override
            public void run() {
                ReadShuZi(ShuZiIndex);
            }
        })));
    }

    private void GoToNextShuZi(){
        // Advances and wraps: 3 becomes 4, and 9 becomes 0, so the index stays in 0..9 for every
        // switch that reads it.
        if (ShuZiIndex<9){
            ShuZiIndex++;
        }else {
            ShuZiIndex=0;
        }

        sz1.setVisible(false);
        sz2.setVisible(false);
        sz3.setVisible(false);
        sz4.setVisible(false);
        sz5.setVisible(false);
        sz6.setVisible(false);
        sz7.setVisible(false);
        sz8.setVisible(false);
        sz9.setVisible(false);
        sz10.setVisible(false);

        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth()-next.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));
        promptGroup.addAction(Actions.sequence(Actions.moveTo(10,-prompt_bg.getHeight(),1.0f),Actions.run(new Runnable() {
            @Override
            public void run() {
                ReadShuZi(ShuZiIndex);
            }
        })));
    }

    /**
     * shuziIndex is final because the nested callbacks capture it; it is the step that was current
     * when the correct answer was tapped.
     */
    private void WriteShuZi(final int shuziIndex){
        mainGame.playSound(Assets.instance.assetgetXueshuziSource.swrite);
        // The overlay comes off so the board animation is not dimmed.
        translucent_bg.setVisible(false);
        // The answer panel slides off the bottom over one second, and only then does the board
        // animation start.
        datiGroup.addAction(Actions.sequence(Actions.moveTo(0,-information_bg.getHeight(),1),Actions.run(new Runnable() {
            @Override
            public void run() {
                // Every case follows the same pattern: it shows board animation index+1, plays it
                // once, holds the last frame, plays media for the index, sets the prompt frame to
                // the index, raises the prompt panel with prompt sound index+1, and two seconds
                // later reveals next.
                switch (shuziIndex){
                    case 0:
                        sz1.setVisible(true);
                        // PLAY_ONCE with a callback: everything after the animation waits until it
                        // finishes.
                        sz1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                // Freezes on the last frame so the finished animation stays on the
                                // board.
                                sz1.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);

                                mainGame.customMediaPlay.shuzimediaplay(0);

                                prompt.play(0);
                                // The timeline is: a one-second slide up to y=0, then the prompt
                                // sound, then a two-second wait, then the next sound and next's
                                // slide out.
                                promptGroup.addAction(Actions.sequence(Actions.moveTo(10,0,1.0f),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sprompt1);
                                    }
                                }),Actions.delay(2,Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.snext);
                                        // The x value is the board's right edge, so next now
                                        // sticks out past the board, where it can be seen and
                                        // tapped.
                                        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));
                                    }
                                }))));
                            }
                        });
                        break;
                    // Same pattern as case 0, with sz2 and prompt frame 1.
                    case 1:
                        sz2.setVisible(true);
                        sz2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                sz2.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);

                                mainGame.customMediaPlay.shuzimediaplay(1);

                                prompt.play(1);
                                promptGroup.addAction(Actions.sequence(Actions.moveTo(10,0,1.0f),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sprompt2);
                                    }
                                }),Actions.delay(2,Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.snext);
                                        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));
                                    }
                                }))));
                            }
                        });
                        break;
                    case 2:
                        sz3.setVisible(true);
                        sz3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                sz3.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);

                                mainGame.customMediaPlay.shuzimediaplay(2);

                                prompt.play(2);
                                promptGroup.addAction(Actions.sequence(Actions.moveTo(10,0,1.0f),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sprompt3);
                                    }
                                }),Actions.delay(2,Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.snext);
                                        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));

                                    }
                                }))));
                            }
                        });

                        break;
                    case 3:
                        sz4.setVisible(true);
                        sz4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                sz4.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);

                                mainGame.customMediaPlay.shuzimediaplay(3);

                                prompt.play(3);
                                promptGroup.addAction(Actions.sequence(Actions.moveTo(10,0,1.0f),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sprompt4);
                                    }
                                }),Actions.delay(2,Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.snext);
                                        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));

                                    }
                                }))));
                            }
                        });

                        break;
                    case 4:
                        sz5.setVisible(true);
                        sz5.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                sz5.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);

                                mainGame.customMediaPlay.shuzimediaplay(4);

                                prompt.play(4);
                                promptGroup.addAction(Actions.sequence(Actions.moveTo(10,0,1.0f),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sprompt5);
                                    }
                                }),Actions.delay(2,Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.snext);
                                        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));

                                    }
                                }))));
                            }
                        });

                        break;
                    case 5:
                        sz6.setVisible(true);
                        sz6.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                sz6.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);

                                mainGame.customMediaPlay.shuzimediaplay(5);

                                prompt.play(5);
                                promptGroup.addAction(Actions.sequence(Actions.moveTo(10,0,1.0f),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sprompt6);
                                    }
                                }),Actions.delay(2,Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.snext);
                                        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));

                                    }
                                }))));
                            }
                        });

                        break;
                    case 6:
                        sz7.setVisible(true);
                        sz7.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                sz7.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);

                                mainGame.customMediaPlay.shuzimediaplay(6);

                                prompt.play(6);
                                promptGroup.addAction(Actions.sequence(Actions.moveTo(10,0,1.0f),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sprompt7);
                                    }
                                }),Actions.delay(2,Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.snext);
                                        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));

                                    }
                                }))));
                            }
                        });

                        break;
                    case 7:
                        sz8.setVisible(true);
                        sz8.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                sz8.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);

                                mainGame.customMediaPlay.shuzimediaplay(7);

                                prompt.play(7);
                                promptGroup.addAction(Actions.sequence(Actions.moveTo(10,0,1.0f),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sprompt8);
                                    }
                                }),Actions.delay(2,Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.snext);
                                        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));

                                    }
                                }))));
                            }
                        });

                        break;
                    case 8:
                        sz9.setVisible(true);
                        sz9.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                sz9.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);

                                mainGame.customMediaPlay.shuzimediaplay(8);

                                prompt.play(8);
                                promptGroup.addAction(Actions.sequence(Actions.moveTo(10,0,1.0f),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sprompt9);
                                    }
                                }),Actions.delay(2,Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.snext);
                                        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));

                                    }
                                }))));
                            }
                        });

                        break;
                    case 9:
                        // The last step; after it, GoToNextShuZi wraps the index back to 0.
                        sz10.setVisible(true);
                        sz10.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                sz10.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);

                                mainGame.customMediaPlay.shuzimediaplay(9);

                                prompt.play(9);
                                promptGroup.addAction(Actions.sequence(Actions.moveTo(10,0,1.0f),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sprompt10);
                                    }
                                }),Actions.delay(2,Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.snext);
                                        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));

                                    }
                                }))));
                            }
                        });

                        break;
                }
            }
        })));
    }

    private void RenShuZi(final int answer){
        // Cleared right away, so further taps while the panel is open do not rerun this method or
        // reshuffle the answers.
        ENABLE_TOUCH=false;

        // nextInt(3) gives 0, 1 or 2, one value for each answer actor.
        CorrectSite=MathUtils.random.nextInt(3);

        // Draws two values from 0..9 again until neither equals the answer, so the right value
        // appears exactly once in the panel.
        do {
            IncorrectShuzi=MainGame.randomArray(0,9,2);
        }while (IncorrectShuzi[0]==answer||IncorrectShuzi[1]==answer);

        // Puts the answer at CorrectSite and fills the other two actors with the wrong values. For
        // example, with answer 4, CorrectSite 2 and wrong values {7,1}, the actors from left to
        // right show 1, 7 and 4.
        switch (CorrectSite){
            case 0:
                datishuzi1.play(answer);
                datishuzi2.play(IncorrectShuzi[0]);
                datishuzi3.play(IncorrectShuzi[1]);
                break;
            case 1:
                datishuzi2.play(answer);
                datishuzi1.play(IncorrectShuzi[0]);
                datishuzi3.play(IncorrectShuzi[1]);
                break;
            case 2:
                datishuzi3.play(answer);
                datishuzi2.play(IncorrectShuzi[0]);
                datishuzi1.play(IncorrectShuzi[1]);
                break;
        }
        // The tiger slides off the right edge over one second; shuzi is hidden at once rather than
        // moved, because it never follows the tiger.
        tiger.addAction(Actions.moveTo(1920,0,1));
        shuzi.setVisible(false);
        // Each step has its own question sound, named with index+1.
        switch (answer){
            case 0:
                mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdati1);
                break;
            case 1:
                mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdati2);
                break;
            case 2:
                mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdati3);
                break;
            case 3:
                mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdati4);
                break;
            case 4:
                mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdati5);
                break;
            case 5:
                mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdati6);
                break;
            case 6:
                mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdati7);
                break;
            case 7:
                mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdati8);
                break;
            case 8:
                mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdati9);
                break;
            case 9:
                mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdati10);
                break;
        }
        // Raises the answer panel to y=0 over one second; this must match the -height parking
        // position used in initResource and WriteShuZi.
        datiGroup.addAction(Actions.sequence(Actions.moveTo(0,0,1)));
    }

    /**
     * Timeline from the call: the tiger slides in over 1 s, then its entry animation and shuzi
     * start, at 2 s the step's sound plays, and at 4.5 s ENABLE_TOUCH is set so the next tap opens
     * the question.
     */
    private void ReadShuZi(final int shuziIndex){
        // The dimming overlay covers back, which was added earlier, so back is raised above it to
        // stay visible and tappable.
        translucent_bg.setVisible(true);
        back.toFront();
        // Reset off-screen right so every round slides in the same way, even though RenShuZi
        // already moved it there.
        tiger.setPosition(1920,0);
        tiger.setVisible(true);
        tiger.addAction(Actions.sequence(Actions.moveTo(960,0,1),Actions.run(new Runnable() {
            @Override
            public void run() {
                // The entry animation plays once, then the idle loop resumes and the tap hint
                // appears in front of everything.
                tiger.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                    @Override
                    public void animCallBack() {
                        tiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                        click.toFront();
                        click.setVisible(true);
                    }
                });
            }
        }),Actions.run(new Runnable() {
            @Override
            public void run() {
                // Reads the field rather than the parameter; every caller passes ShuZiIndex, so
                // the two agree.
                shuzi.play(ShuZiIndex);
                shuzi.setVisible(true);
            }
        }),Actions.delay(1,Actions.run(new Runnable() {
            @Override
            public void run() {
                // Each step has its own read-out sound, named with index+1.
                switch (shuziIndex){
                    case 0:
                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdyd1);
                        break;
                    case 1:
                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdyd2);
                        break;
                    case 2:
                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdyd3);
                        break;
                    case 3:
                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdyd4);
                        break;
                    case 4:
                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdyd5);
                        break;
                    case 5:
                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdyd6);
                        break;
                    case 6:
                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdyd7);
                        break;
                    case 7:
                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdyd8);
                        break;
                    case 8:
                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdyd9);
                        break;
                    case 9:
                        mainGame.playSound(Assets.instance.assetgetXueshuziSource.sdyd10);
                        break;
                }
            }
        })),Actions.delay(2.5f,Actions.run(new Runnable() {
            @Override
            public void run() {
                // Touch opens the question only after the read-out delay, so an early tap does
                // nothing beyond normal stage input.
                ENABLE_TOUCH=true;
            }
        }))));
    }

    @Override
    public void render(float delta) {
        // The clear colour is white, which shows through only where no background image covers the
        // screen.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // 渲染图片

        initResource();
        // With no argument, Stage.act reads the frame time itself, so the delta parameter is not
        // passed on.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // resize can arrive before show has created the stage, hence the null check; centring the
        // camera keeps the 1920x1080 world filling the stretched window.
        if (stage!=null){
            stage.getViewport().update(width, height, true);
        }

    }


    /**
     * Builds the loading group from main-screen assets, which must already be loaded, since it
     * runs before this screen's own resources exist.
     */
    public void getAssertManagerResoure(){
        img_loading_bg=new Image(Assets.instance.assetgetMainScreeSource.loading_bg);

        img_loading_bg.setPosition(0,0);
        img_loading=new Image(Assets.instance.assetgetMainScreeSource.loading);
        // The loading image sits centred horizontally, with its centre 120 px below the middle of
        // the stage.
        img_loading.setPosition(960 - img_loading.getWidth() /2,540 - img_loading.getHeight() /2-120);

        Actor_tuzi=new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit
                , Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        // The looping animation sits centred, 50 px above the middle of the stage, so it appears
        // above the loading image.
        Actor_tuzi.setPosition(960-Actor_tuzi.getWidth()/2,540-Actor_tuzi.getHeight()/2+50);
        loadingGroup=new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);

        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        // Background music stops while this screen runs; nothing in this class starts it again.
        mainGame.stopBgMusic();
    }

    /**
     * Nothing is released when hidden; the stage lives until dispose.
     */
    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void dispose() {
        // The stage is only created in show, so dispose must tolerate a screen that was never
        // shown.
        if (stage!=null){
            stage.dispose();
        }
    }

    /**
     * The framework routes input here; it is null until show has built the multiplexer.
     */
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }

}
