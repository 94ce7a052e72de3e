/*
 * Runs an eight-question fruit counting quiz of addition and subtraction on a 1920x1080 stage,
 * followed by a star and medal result popup. show() builds the particle effects, the loading group
 * and the popup. render() calls initResource() every frame, and initResource() builds the quiz
 * actors once and starts the first question. ChuTi() poses a question, the shared listener judges
 * taps on the three answer numbers, and a correct tap leads to Retell(). Retell() replays the
 * equation and then calls ChuTi() again or gameOver(). Fields such as Answer, AnswerSite,
 * answered, FirstSelect, Score and TiMuIndex carry the question state between these steps.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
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
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

/**
 * Every question builds on the same actors, which it only shows, hides or switches to another
 * frame, so the stage never grows after initResource() has run.
 */
public class ArithmeticScreen extends AbstractBaseScreen {
    private Stage stage;
    /**
     * Stays 0 until initResource() has built the quiz actors, then becomes 1 so that the per-frame
     * call from render() does nothing more.
     */
    private int state = 0;
    private MainGame mainGame;
    private Image back;
    private Image plus,minus,xplus,xminus,equal;
    private Image arithmetic_bg;
    private MultiImgActor shuzi1,shuzi2,shuzi3,xshuzi1,xshuzi2,xshuzi3,basket1,basket2,basket3;
    /**
     * Eight arrays of 10 images, two for each fruit kind: the arrays ending in 1 sit at the left
     * operand's spots and those ending in 2 at the right operand's spots. Ten entries cap each
     * operand at 10.
     */
    private Image[] fruit11,fruit12,fruit21,fruit22,fruit31,fruit32,fruit41,fruit42;
    private int arithmeticMode = 0;  //0 加   1减
    private int fruitIndex = 0;
    /**
     * The two operands of the current question. In subtraction mode ChuTi() orders them so index 0
     * is the larger.
     */
    int fruitnumber[];
    /**
     * Which of the three answer numbers, 0 to 2 from left to right, shows the correct value. The
     * listener compares a tapped number against this.
     */
    private int AnswerSite = 0;
    /**
     * The correct result of the current question, either the sum or the non-negative difference of
     * fruitnumber.
     */
    private int Answer = 0;
    InputMultiplexer inputMul;
    SpriteBatch batch;
    ParticleEffect effect,effect2;
    /**
     * The first pair places the star particle effect and the second pair places effect2. Both are
     * in back-buffer pixels, not stage units.
     */
    float Position_X,Position_Y,Position_X2,Position_Y2;
    AnimActor Actor_tuzi,anim_popup;
    Group loadingGroup,group_popup;
    Image img_loading_bg,img_loading,popup_bg,img_home;
    Image img_restar,img_star1,img_star2,img_star3;
    MultiImgActor medal;
    /**
     * Counts questions posed since the last restart. ChuTi() increments it before posing, so after
     * the eighth answer Retell() sees 8 and ends the round.
     */
    private int TiMuIndex = 0;
    /**
     * True until a wrong number is tapped in the current question. Only a question whose first tap
     * is correct adds to Score.
     */
    private Boolean FirstSelect = true;
    /**
     * Set by a correct tap and cleared by ChuTi(). It blocks further answer taps while Retell()
     * plays, so one question cannot score twice or start a second Retell().
     */
    private boolean answered = false;
    /**
     * Number of questions answered right on the first tap, from 0 to 8. gameOver() maps it to
     * stars and a medal frame.
     */
    private int Score = 0;
    /**
     * Shows the result popup. It plays one, two or three staggered star reveals, each with a star
     * particle burst and a sound, and sets the medal frame from Score.
     */
    private void gameOver() {
        group_popup.setVisible(true);
        // Places effect2 at the top centre of the window in pixels, the same spot the listener
        // uses on a correct tap.
        Position_X2 = Gdx.graphics.getWidth()/2;
        Position_Y2 = Gdx.graphics.getHeight();
        // Restarts effect2 only once its last run has fully finished. A run still in progress just
        // keeps going.
        if(effect2.isComplete())
        {
            effect2.reset();
        }
        mainGame.playSound(Assets.instance.assetgetArithmeticSource.sfinish);
        // Starts the popup at 1% size and grows it to full size over half a second.
        group_popup.setScale(0.01f,0.01f);
        group_popup.addAction(Actions.scaleTo(1f,1f,0.5f));
        // group_popup was added to the stage in show(), before initResource() added the quiz
        // actors. Without toFront() it would be drawn beneath them.
        group_popup.toFront();
        // Hides all stars first so that stars from an earlier round do not appear before their
        // delayed reveal.
        img_star1.setVisible(false);
        img_star2.setVisible(false);
        img_star3.setVisible(false);
        anim_popup.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
        // With 8 questions, a Score of 6 to 8 gives three stars, 4 or 5 gives two, and 0 to 3
        // gives one. For example, Score 5 takes the middle branch and reveals stars 1 and 2 only.
        if(Score>5)
        {
            // After 1 second, shows the star and moves the star particle effect to its centre.
            img_star1.addAction(Actions.delay(1f,Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star1.setVisible(true);
                    Position_X = img_star1.getX()+img_star1.getWidth()/2;
                    Position_Y = img_star1.getY()+img_star1.getHeight()/2;
                    // The star's centre is in 1920x1080 stage units, but the particle batch draws
                    // in window pixels. For example, x=960 on a 1280-wide window becomes
                    // 960*1280/1920 = 640.
                    Position_X = Position_X*(Gdx.graphics.getWidth())/1920;
                    Position_Y = Position_Y*(Gdx.graphics.getHeight())/1080;
                    // Restarting the effect also rearms updateState(), which lets the burst run
                    // for 0.5 seconds before it is allowed to finish. A burst still running is
                    // left alone and only moves to the new star.
                    if(effect.isComplete())
                    {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0;
                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            // Revealed at 2 seconds, one second after star 1, using the same particle and sound
            // steps.
            img_star2.addAction(Actions.delay(2f,Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star2.setVisible(true);
                    Position_X = img_star2.getX()+img_star2.getWidth()/2;
                    Position_Y = img_star2.getY()+img_star2.getHeight()/2;
                    Position_X = Position_X*(Gdx.graphics.getWidth())/1920;
                    Position_Y = Position_Y*(Gdx.graphics.getHeight())/1080;
                    if(effect.isComplete())
                    {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0;
                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            // Revealed at 3 seconds, so the three stars appear one per second.
            img_star3.addAction(Actions.delay(3f,Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star3.setVisible(true);
                    Position_X = img_star3.getX()+img_star3.getWidth()/2;
                    Position_Y = img_star3.getY()+img_star3.getHeight()/2;
                    Position_X = Position_X*(Gdx.graphics.getWidth())/1920;
                    Position_Y = Position_Y*(Gdx.graphics.getHeight())/1080;
                    if(effect.isComplete())
                    {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0;
                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            // Medal frame 0 goes with three stars, frame 1 with two and frame 2 with one.
            medal.play(0);
        }else if(Score>3)
        {
            // Two-star result: stars 1 and 2 appear at 1 and 2 seconds, and star 3 stays hidden.
            img_star1.addAction(Actions.delay(1f,Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star1.setVisible(true);
                    Position_X = img_star1.getX()+img_star1.getWidth()/2;
                    Position_Y = img_star1.getY()+img_star1.getHeight()/2;
                    Position_X = Position_X*(Gdx.graphics.getWidth())/1920;
                    Position_Y = Position_Y*(Gdx.graphics.getHeight())/1080;
                    if(effect.isComplete())
                    {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0;
                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            img_star2.addAction(Actions.delay(2f,Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star2.setVisible(true);
                    Position_X = img_star2.getX()+img_star2.getWidth()/2;
                    Position_Y = img_star2.getY()+img_star2.getHeight()/2;
                    Position_X = Position_X*(Gdx.graphics.getWidth())/1920;
                    Position_Y = Position_Y*(Gdx.graphics.getHeight())/1080;
                    if(effect.isComplete())
                    {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0;
                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            // Middle medal frame for a Score of 4 or 5.
            medal.play(1);
        }else {
            // One-star result for a Score of 3 or less.
            img_star1.addAction(Actions.delay(1f,Actions.run(new Runnable() {
                @Override
                public void run() {
                    img_star1.setVisible(true);
                    Position_X = img_star1.getX()+img_star1.getWidth()/2;
                    Position_Y = img_star1.getY()+img_star1.getHeight()/2;
                    Position_X = Position_X*(Gdx.graphics.getWidth())/1920;
                    Position_Y = Position_Y*(Gdx.graphics.getHeight())/1080;
                    if(effect.isComplete())
                    {
                        effect.reset();
                        lizistate = 1;
                        lizideltaSum = 0;
                    }
                    mainGame.playSound(Assets.instance.assetgetMainScreeSource.sgetstar);
                }
            })));
            // The last medal frame, used for the lowest scores.
            medal.play(2);
        }
    }
    /**
     * Runs when the popup's restart image is tapped. It hides the popup, cancels star reveals
     * still pending, lets effect2 wind down, zeroes the counters and poses question 1 again.
     */
    private void RestarGame() {
        group_popup.setVisible(false);
        // Clearing the actions stops a delayed star reveal from the last gameOver() from showing a
        // star after the restart.
        img_star1.clearActions();
        img_star2.clearActions();
        img_star3.clearActions();
        // Lets the falling effect finish its current cycle rather than cutting it off.
        effect2.allowCompletion();
        Score = 0;
        TiMuIndex = 0;
        // ChuTi() raises TiMuIndex from 0 to 1, so the new round again has eight questions.
        ChuTi();
    }
    /**
     * Poses a new question. It resets the per-question flags, picks an operator, a fruit kind and
     * two operands, shows the matching fruit counts, and puts the answer and two distractors on
     * the three numbers.
     */
    private void ChuTi() {
        mainGame.playSound(Assets.instance.assetgetArithmeticSource.fadein);
        effect2.allowCompletion();
        // Both flags must be reset here. Otherwise a wrong tap on the last question would keep
        // this one from scoring, and answered would block every tap.
        FirstSelect = true;
        answered = false;
        // The count goes up when a question is posed, not when it is answered, and Retell() tests
        // it against 8.
        TiMuIndex++;
        // Hides the retold equation row left by Retell() on the previous question.
        xshuzi1.setVisible(false);
        xshuzi2.setVisible(false);
        xshuzi3.setVisible(false);
        xminus.setVisible(false);
        xplus.setVisible(false);
        equal.setVisible(false);
        // Frame 0 sets each basket back to its neutral look after the right (1) or wrong (2)
        // frames the listener set.
        basket1.play(0);
        basket2.play(0);
        basket3.play(0);
        // Math.abs keeps the remainder non-negative. Even for Integer.MIN_VALUE, whose abs is
        // still negative, %2 and %4 give 0, so the values stay within 0-1 and 0-3.
        arithmeticMode = Math.abs(MathUtils.random.nextInt())%2;
        fruitIndex = Math.abs(MathUtils.random.nextInt())%4;
        // The two operands come from MainGame.randomArray with bounds 0 and 10. The fruit loops
        // below index up to operand-1 in 10-element arrays, so each operand must be at most 10.
        fruitnumber = MainGame.randomArray(0,10,2);
        if(arithmeticMode==0)
        {
            plus.setVisible(true);
            minus.setVisible(false);
            Answer = fruitnumber[0]+fruitnumber[1];
        }else if(arithmeticMode==1){
            plus.setVisible(false);
            minus.setVisible(true);
            // Swaps the operands when the second is larger, so the difference is never negative.
            // For example, 3 and 8 become 8 - 3 = 5.
            if(fruitnumber[1]>fruitnumber[0])
            {
                int temp = fruitnumber[0];
                fruitnumber[0] = fruitnumber[1];
                fruitnumber[1] = temp;
            }
            Answer = fruitnumber[0]-fruitnumber[1];
        }
        // Hides all 80 fruit images so that no fruit of another kind, or extra fruit from the
        // previous question, stays visible.
        for (int i=0;i<10;i++) {
            fruit11[i].setVisible(false);
            fruit12[i].setVisible(false);
            fruit21[i].setVisible(false);
            fruit22[i].setVisible(false);
            fruit31[i].setVisible(false);
            fruit32[i].setVisible(false);
            fruit41[i].setVisible(false);
            fruit42[i].setVisible(false);
        }
        // Shows the first fruitnumber[0] images on the left and fruitnumber[1] images on the
        // right, for the kind chosen by fruitIndex. For example, index 2 with operands 7 and 3
        // shows fruit31[0..6] and fruit32[0..2]. An operand of 0 shows none.
        switch (fruitIndex)
        {
            case 0:
                for (int i = 1;i<=fruitnumber[0];i++)
                    fruit11[i-1].setVisible(true);
                for (int i = 1;i<=fruitnumber[1];i++)
                    fruit12[i-1].setVisible(true);
                break;
            case 1:
                for (int i = 1;i<=fruitnumber[0];i++)
                    fruit21[i-1].setVisible(true);
                for (int i = 1;i<=fruitnumber[1];i++)
                    fruit22[i-1].setVisible(true);
                break;
            case 2:
                for (int i = 1;i<=fruitnumber[0];i++)
                    fruit31[i-1].setVisible(true);
                for (int i = 1;i<=fruitnumber[1];i++)
                    fruit32[i-1].setVisible(true);
                break;
            case 3:
                for (int i = 1;i<=fruitnumber[0];i++)
                    fruit41[i-1].setVisible(true);
                for (int i = 1;i<=fruitnumber[1];i++)
                    fruit42[i-1].setVisible(true);
                break;
        }
        // Picks which of the three baskets holds the correct number, with equal odds for 0, 1 and
        // 2.
        AnswerSite = MathUtils.random.nextInt(3);
        int mm[];
        // draw wrong answers until neither equals the right one
        do{
            mm = MainGame.randomArray(0,20,2);
        }while (mm[0]==Answer || mm[1]==Answer);
        // Sets each answer number's frame to its value. The two distractor slots take mm[0] and
        // mm[1].
        switch (AnswerSite)
        {
            case 0://第一个位置
                shuzi1.play(Answer);
                shuzi2.play(mm[0]);
                shuzi3.play(mm[1]);
                break;
            case 1://第二个位置
                shuzi2.play(Answer);
                shuzi1.play(mm[0]);
                shuzi3.play(mm[1]);
                break;
            case 2://第三个位置
                shuzi3.play(Answer);
                shuzi2.play(mm[0]);
                // For slot 2, mm[1] goes to the left number and mm[0] to the middle one, the
                // reverse of the other cases.
                shuzi1.play(mm[1]);
                break;
        }
    }
    /**
     * Replays the solved equation one element per second: first operand, operator, second operand,
     * equals sign and answer, each with its sound. At 6 seconds it either ends the round or poses
     * the next question.
     */
    private void Retell() {
        xshuzi1.addAction(Actions.delay(1f,Actions.run(new Runnable() {
            @Override
            public void run() {
                xshuzi1.setVisible(true);
                // Reads fruitnumber when the delay fires. ChuTi() replaces that array only after
                // this sequence ends, so the values still belong to the question just answered.
                xshuzi1.play(fruitnumber[0]);
                mainGame.customMediaPlay.shuzimediaplay(fruitnumber[0]);
            }
        })));
        xplus.addAction(Actions.delay(2f,Actions.run(new Runnable() {
            @Override
            public void run() {
                // Only one of the two operator images is shown, and they share a position, so they
                // swap in place.
                if(arithmeticMode==0)
                {
                    xplus.setVisible(true);
                    xminus.setVisible(false);
                    mainGame.playSound(Assets.instance.assetgetArithmeticSource.splus);
                }else {
                    xplus.setVisible(false);
                    xminus.setVisible(true);
                    mainGame.playSound(Assets.instance.assetgetArithmeticSource.sminus);
                }
            }
        })));
        // The delays all count from when Retell() is called, not from the previous step, which is
        // why they are 1, 2, 3, 4, 5 and 6 seconds.
        xshuzi2.addAction(Actions.delay(3f,Actions.run(new Runnable() {
            @Override
            public void run() {
                xshuzi2.setVisible(true);
                xshuzi2.play(fruitnumber[1]);
                mainGame.customMediaPlay.shuzimediaplay(fruitnumber[1]);
            }
        })));
        // The equals sign appears between the second operand and the answer.
        equal.addAction(Actions.delay(4f,Actions.run(new Runnable() {
            @Override
            public void run() {
                equal.setVisible(true);
                mainGame.playSound(Assets.instance.assetgetArithmeticSource.sequal);
            }
        })));
        // Shows the answer in the retold row with its spoken number.
        xshuzi3.addAction(Actions.delay(5f,Actions.run(new Runnable() {
            @Override
            public void run() {
                xshuzi3.setVisible(true);
                xshuzi3.play(Answer);
                mainGame.customMediaPlay.shuzimediaplay(Answer);
            }
        })));
        // A second action on the same actor runs alongside the 5-second one and fires a second
        // later, after the answer has been shown.
        xshuzi3.addAction(Actions.delay(6f,Actions.run(new Runnable() {
            @Override
            public void run() {
                // TiMuIndex reaches 8 only after the eighth question has been posed and answered,
                // so a round has exactly eight questions.
                if(TiMuIndex>=8)
                    gameOver();
                else
                    ChuTi();
            }
        })));
    }
    /**
     * Builds the quiz actors only once, after assets are ready, replacing the loading group.
     * render() calls it every frame, and until the condition below holds, the loading group
     * remains on screen.
     */
    private void initResource() {
        // Proceeds when this screen has not yet set up and the game reports a resource state of
        // -1. Any other value leaves the loading view in place for the next frame.
        if(state==0 && getGame().getGenResouceState( ) == -1)
        {
            // Hides the loading group when the quiz scene takes over.
            loadingGroup.setVisible(false);
            arithmetic_bg = new Image(Assets.instance.assetgetArithmeticSource.arithmetic_bg);
            arithmetic_bg.setPosition(0,0);
            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            // Puts the back button 8 units from the top-left corner. Stage y runs upward, so the
            // top edge is 1080 minus the button height.
            back.setPosition(8,1080-back.getHeight()-8);
            plus = new Image(Assets.instance.assetgetArithmeticSource.plus);
            // Centres both operator images horizontally just above the stage's middle line. Only
            // one of the two is visible in any question.
            plus.setPosition(1920/2-plus.getWidth()/2,540+plus.getHeight()/2);
            minus = new Image(Assets.instance.assetgetArithmeticSource.minus);
            minus.setPosition(1920/2-minus.getWidth()/2,540+plus.getHeight()-15);
            xshuzi1 = new MultiImgActor(Assets.instance.assetgetArithmeticSource.xshuzi);
            xshuzi2 = new MultiImgActor(Assets.instance.assetgetArithmeticSource.xshuzi);
            xshuzi3 = new MultiImgActor(Assets.instance.assetgetArithmeticSource.xshuzi);
            xminus = new Image(Assets.instance.assetgetArithmeticSource.xminus);
            xplus = new Image(Assets.instance.assetgetArithmeticSource.xplus);
            // Lays out the retold row from its middle: xshuzi2 is centred, the equals sign and
            // xshuzi3 run to its right with 10-unit gaps, and the operator and xshuzi1 run to its
            // left. All are vertically centred on xshuzi2.
            xshuzi2.setPosition(1920/2-xshuzi2.getWidth()/2,540-xshuzi2.getHeight()*2);
            xshuzi2.play(0);
            equal = new Image(Assets.instance.assetgetArithmeticSource.equal);
            equal.setPosition(xshuzi2.getX()+xshuzi2.getWidth()+10f,xshuzi2.getY()+xshuzi2.getHeight()/2-equal.getHeight()/2);
            xshuzi3.setPosition(equal.getX()+equal.getWidth()+10f,xshuzi2.getY()+xshuzi2.getHeight()/2-xshuzi3.getHeight()/2);
            xshuzi3.play(0);
            xminus.setPosition(xshuzi2.getX()-xminus.getWidth()-10f,xshuzi2.getY()+xshuzi2.getHeight()/2-xminus.getHeight()/2);
            // xplus and xminus share this position. xshuzi1 is placed from xplus alone, so both
            // operators must be the same width to keep the gaps even.
            xplus.setPosition(xshuzi2.getX()-xplus.getWidth()-10f,xshuzi2.getY()+xshuzi2.getHeight()/2-xplus.getHeight()/2);
            xshuzi1.setPosition(xplus.getX()-xshuzi1.getWidth()-10f,xshuzi2.getY()+xshuzi2.getHeight()/2-xshuzi1.getHeight()/2);
            xshuzi1.play(0);

            basket2 = new MultiImgActor(Assets.instance.assetgetArithmeticSource.basket);
            // basket2 is centred 15 units above the bottom, and baskets 1 and 3 sit 50 units to
            // its left and right.
            basket2.setPosition(1920/2-basket2.getWidth()/2,15);
            basket2.play(0);

            basket1 = new MultiImgActor(Assets.instance.assetgetArithmeticSource.basket);
            basket1.setPosition(basket2.getX()-basket1.getWidth()-50,15);
            basket1.play(0);

            basket3 = new MultiImgActor(Assets.instance.assetgetArithmeticSource.basket);
            basket3.setPosition(basket2.getX()+basket3.getWidth()+50,15);
            basket3.play(0);

            shuzi1 = new MultiImgActor(Assets.instance.assetgetArithmeticSource.shuzi);
            shuzi2 = new MultiImgActor(Assets.instance.assetgetArithmeticSource.shuzi);
            shuzi3 = new MultiImgActor(Assets.instance.assetgetArithmeticSource.shuzi);
            // Centres each answer number inside its basket, so the number is the touch target that
            // the listener checks.
            shuzi1.setPosition(basket1.getX()+basket1.getWidth()/2-shuzi1.getWidth()/2,basket1.getY()+basket1.getHeight()/2-shuzi1.getHeight()/2);
            shuzi1.play(0);
            shuzi2.setPosition(basket2.getX()+basket2.getWidth()/2-shuzi2.getWidth()/2,basket2.getY()+basket2.getHeight()/2-shuzi2.getHeight()/2);
            shuzi2.play(0);
            shuzi3.setPosition(basket3.getX()+basket3.getWidth()/2-shuzi3.getWidth()/2,basket3.getY()+basket3.getHeight()/2-shuzi3.getHeight()/2);
            shuzi3.play(0);

            fruit11 = new Image[10];
            fruit12 = new Image[10];
            fruit21 = new Image[10];
            fruit22 = new Image[10];
            fruit31 = new Image[10];
            fruit32 = new Image[10];
            fruit41 = new Image[10];
            fruit42 = new Image[10];

            // Stage draw order follows the order actors are added: background first, then
            // operators, the row, baskets and numbers, and the fruit images last, on top.
            stage.addActor(arithmetic_bg);
            stage.addActor(back);
            stage.addActor(minus);
            stage.addActor(plus);
            stage.addActor(xshuzi2);
            stage.addActor(xminus);
            stage.addActor(xplus);
            stage.addActor(xshuzi1);
            stage.addActor(equal);
            stage.addActor(xshuzi3);
            stage.addActor(basket2);
            stage.addActor(basket1);
            stage.addActor(basket3);

            stage.addActor(shuzi1);
            stage.addActor(shuzi2);
            stage.addActor(shuzi3);

            // Each array slot gets its own Image, because a scene2d actor can be on the stage only
            // once.
            for (int i = 0;i<10;i++)
            {
                fruit11[i] = new Image(Assets.instance.assetgetArithmeticSource.fruit1);
                fruit12[i] = new Image(Assets.instance.assetgetArithmeticSource.fruit1);
                fruit21[i] = new Image(Assets.instance.assetgetArithmeticSource.fruit2);
                fruit22[i] = new Image(Assets.instance.assetgetArithmeticSource.fruit2);
                fruit31[i] = new Image(Assets.instance.assetgetArithmeticSource.fruit3);
                fruit32[i] = new Image(Assets.instance.assetgetArithmeticSource.fruit3);
                fruit41[i] = new Image(Assets.instance.assetgetArithmeticSource.fruit4);
                fruit42[i] = new Image(Assets.instance.assetgetArithmeticSource.fruit4);
                stage.addActor(fruit11[i]);
                stage.addActor(fruit12[i]);
                stage.addActor(fruit21[i]);
                stage.addActor(fruit22[i]);
                stage.addActor(fruit31[i]);
                stage.addActor(fruit32[i]);
                stage.addActor(fruit41[i]);
                stage.addActor(fruit42[i]);
            }

            // Centres each left-side fruit on fixed stage points by subtracting half the image
            // size. All four left arrays share these points, so each fruit kind fills the same
            // spots.
            fruit11[0].setPosition(307-fruit11[0].getWidth()/2,874-fruit11[0].getHeight()/2);
            fruit11[1].setPosition(229-fruit11[1].getWidth()/2,780-fruit11[1].getHeight()/2);
            fruit11[2].setPosition(413-fruit11[2].getWidth()/2,797-fruit11[2].getHeight()/2);
            fruit11[3].setPosition(585-fruit11[3].getWidth()/2,830-fruit11[3].getHeight()/2);
            fruit11[4].setPosition(720-fruit11[4].getWidth()/2,758-fruit11[4].getHeight()/2);
            fruit11[5].setPosition(227-fruit11[5].getWidth()/2,637-fruit11[5].getHeight()/2);
            fruit11[6].setPosition(388-fruit11[6].getWidth()/2,661-fruit11[6].getHeight()/2);
            fruit11[7].setPosition(536-fruit11[7].getWidth()/2,673-fruit11[7].getHeight()/2);
            fruit11[8].setPosition(541-fruit11[8].getWidth()/2,525-fruit11[8].getHeight()/2);
            fruit11[9].setPosition(670-fruit11[9].getWidth()/2,572-fruit11[9].getHeight()/2);
            fruit21[0].setPosition(307-fruit21[0].getWidth()/2,874-fruit21[0].getHeight()/2);
            fruit21[1].setPosition(229-fruit21[1].getWidth()/2,780-fruit21[1].getHeight()/2);
            fruit21[2].setPosition(413-fruit21[2].getWidth()/2,797-fruit21[2].getHeight()/2);
            fruit21[3].setPosition(585-fruit21[3].getWidth()/2,830-fruit21[3].getHeight()/2);
            fruit21[4].setPosition(720-fruit21[4].getWidth()/2,758-fruit21[4].getHeight()/2);
            fruit21[5].setPosition(227-fruit21[5].getWidth()/2,637-fruit21[5].getHeight()/2);
            fruit21[6].setPosition(388-fruit21[6].getWidth()/2,661-fruit21[6].getHeight()/2);
            fruit21[7].setPosition(536-fruit21[7].getWidth()/2,673-fruit21[7].getHeight()/2);
            fruit21[8].setPosition(541-fruit21[8].getWidth()/2,525-fruit21[8].getHeight()/2);
            fruit21[9].setPosition(670-fruit21[9].getWidth()/2,572-fruit21[9].getHeight()/2);
            fruit31[0].setPosition(307-fruit31[0].getWidth()/2,874-fruit31[0].getHeight()/2);
            fruit31[1].setPosition(229-fruit31[1].getWidth()/2,780-fruit31[1].getHeight()/2);
            fruit31[2].setPosition(413-fruit31[2].getWidth()/2,797-fruit31[2].getHeight()/2);
            fruit31[3].setPosition(585-fruit31[3].getWidth()/2,830-fruit31[3].getHeight()/2);
            fruit31[4].setPosition(720-fruit31[4].getWidth()/2,758-fruit31[4].getHeight()/2);
            fruit31[5].setPosition(227-fruit31[5].getWidth()/2,637-fruit31[5].getHeight()/2);
            fruit31[6].setPosition(388-fruit31[6].getWidth()/2,661-fruit31[6].getHeight()/2);
            fruit31[7].setPosition(536-fruit31[7].getWidth()/2,673-fruit31[7].getHeight()/2);
            fruit31[8].setPosition(541-fruit31[8].getWidth()/2,525-fruit31[8].getHeight()/2);
            fruit31[9].setPosition(670-fruit31[9].getWidth()/2,572-fruit31[9].getHeight()/2);
            fruit41[0].setPosition(307-fruit41[0].getWidth()/2,874-fruit41[0].getHeight()/2);
            fruit41[1].setPosition(229-fruit41[1].getWidth()/2,780-fruit41[1].getHeight()/2);
            fruit41[2].setPosition(413-fruit41[2].getWidth()/2,797-fruit41[2].getHeight()/2);
            fruit41[3].setPosition(585-fruit41[3].getWidth()/2,830-fruit41[3].getHeight()/2);
            fruit41[4].setPosition(720-fruit41[4].getWidth()/2,758-fruit41[4].getHeight()/2);
            fruit41[5].setPosition(227-fruit41[5].getWidth()/2,637-fruit41[5].getHeight()/2);
            fruit41[6].setPosition(388-fruit41[6].getWidth()/2,661-fruit41[6].getHeight()/2);
            fruit41[7].setPosition(536-fruit41[7].getWidth()/2,673-fruit41[7].getHeight()/2);
            fruit41[8].setPosition(541-fruit41[8].getWidth()/2,525-fruit41[8].getHeight()/2);
            fruit41[9].setPosition(670-fruit41[9].getWidth()/2,572-fruit41[9].getHeight()/2);
            // Right-side spots are the left ones moved 950 units right for indexes 0 to 7. For
            // example, 307 becomes 1257.
            fruit12[0].setPosition(1257-fruit12[0].getWidth()/2,874-fruit12[0].getHeight()/2);
            fruit12[1].setPosition(1179-fruit12[1].getWidth()/2,780-fruit12[1].getHeight()/2);
            fruit12[2].setPosition(1363-fruit12[2].getWidth()/2,797-fruit12[2].getHeight()/2);
            fruit12[3].setPosition(1535-fruit12[3].getWidth()/2,830-fruit12[3].getHeight()/2);
            fruit12[4].setPosition(1670-fruit12[4].getWidth()/2,758-fruit12[4].getHeight()/2);
            fruit12[5].setPosition(1177-fruit12[5].getWidth()/2,637-fruit12[5].getHeight()/2);
            fruit12[6].setPosition(1338-fruit12[6].getWidth()/2,661-fruit12[6].getHeight()/2);
            fruit12[7].setPosition(1486-fruit12[7].getWidth()/2,673-fruit12[7].getHeight()/2);
            // Indexes 8 and 9 on the right are moved 980 units, not 950: 541 becomes 1521 and 670
            // becomes 1650.
            fruit12[8].setPosition(1521-fruit12[8].getWidth()/2,525-fruit12[8].getHeight()/2);
            fruit12[9].setPosition(1650-fruit12[9].getWidth()/2,572-fruit12[9].getHeight()/2);
            fruit22[0].setPosition(1257-fruit22[0].getWidth()/2,874-fruit22[0].getHeight()/2);
            fruit22[1].setPosition(1179-fruit22[1].getWidth()/2,780-fruit22[1].getHeight()/2);
            fruit22[2].setPosition(1363-fruit22[2].getWidth()/2,797-fruit22[2].getHeight()/2);
            fruit22[3].setPosition(1535-fruit22[3].getWidth()/2,830-fruit22[3].getHeight()/2);
            fruit22[4].setPosition(1670-fruit22[4].getWidth()/2,758-fruit22[4].getHeight()/2);
            fruit22[5].setPosition(1177-fruit22[5].getWidth()/2,637-fruit22[5].getHeight()/2);
            fruit22[6].setPosition(1338-fruit22[6].getWidth()/2,661-fruit22[6].getHeight()/2);
            fruit22[7].setPosition(1486-fruit22[7].getWidth()/2,673-fruit22[7].getHeight()/2);
            fruit22[8].setPosition(1521-fruit22[8].getWidth()/2,525-fruit22[8].getHeight()/2);
            fruit22[9].setPosition(1650-fruit22[9].getWidth()/2,572-fruit22[9].getHeight()/2);
            fruit32[0].setPosition(1257-fruit32[0].getWidth()/2,874-fruit32[0].getHeight()/2);
            fruit32[1].setPosition(1179-fruit32[1].getWidth()/2,780-fruit32[1].getHeight()/2);
            fruit32[2].setPosition(1363-fruit32[2].getWidth()/2,797-fruit32[2].getHeight()/2);
            fruit32[3].setPosition(1535-fruit32[3].getWidth()/2,830-fruit32[3].getHeight()/2);
            fruit32[4].setPosition(1670-fruit32[4].getWidth()/2,758-fruit32[4].getHeight()/2);
            fruit32[5].setPosition(1177-fruit32[5].getWidth()/2,637-fruit32[5].getHeight()/2);
            fruit32[6].setPosition(1338-fruit32[6].getWidth()/2,661-fruit32[6].getHeight()/2);
            fruit32[7].setPosition(1486-fruit32[7].getWidth()/2,673-fruit32[7].getHeight()/2);
            fruit32[8].setPosition(1521-fruit32[8].getWidth()/2,525-fruit32[8].getHeight()/2);
            fruit32[9].setPosition(1650-fruit32[9].getWidth()/2,572-fruit32[9].getHeight()/2);
            fruit42[0].setPosition(1257-fruit42[0].getWidth()/2,874-fruit42[0].getHeight()/2);
            fruit42[1].setPosition(1179-fruit42[1].getWidth()/2,780-fruit42[1].getHeight()/2);
            fruit42[2].setPosition(1363-fruit42[2].getWidth()/2,797-fruit42[2].getHeight()/2);
            fruit42[3].setPosition(1535-fruit42[3].getWidth()/2,830-fruit42[3].getHeight()/2);
            fruit42[4].setPosition(1670-fruit42[4].getWidth()/2,758-fruit42[4].getHeight()/2);
            fruit42[5].setPosition(1177-fruit42[5].getWidth()/2,637-fruit42[5].getHeight()/2);
            fruit42[6].setPosition(1338-fruit42[6].getWidth()/2,661-fruit42[6].getHeight()/2);
            fruit42[7].setPosition(1486-fruit42[7].getWidth()/2,673-fruit42[7].getHeight()/2);
            fruit42[8].setPosition(1521-fruit42[8].getWidth()/2,525-fruit42[8].getHeight()/2);
            fruit42[9].setPosition(1650-fruit42[9].getWidth()/2,572-fruit42[9].getHeight()/2);

            // One listener handles the back button and all three numbers. The popup's home and
            // restart images were given it in show().
            back.addListener(listen);
            shuzi1.addListener(listen);
            shuzi2.addListener(listen);
            shuzi3.addListener(listen);
            // Setting state before ChuTi() means later frames skip this block even though ChuTi()
            // runs during the same frame.
            state = 1;
            ChuTi();
            // Uses the back button's action queue only as a timer to play the prompt sound one
            // second after the scene appears.
            back.addAction(Actions.delay(1f,Actions.run(new Runnable() {
                @Override
                public void run() {
                    mainGame.playSound(Assets.instance.assetgetArithmeticSource.sarithmeticprompt);
                }
            })));
        }
    }
    /**
     * Shared touch handler. touchDown gives feedback, and touchUp tells targets apart by identity,
     * handling navigation before answers.
     */
    InputListener listen = new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Every touch on a listened actor plays the click sound, answer numbers included.
            mainGame.playSoundClick();
            if (event.getTarget() == back){
                // The back button pulses to 110% and back over one second while its screen change
                // begins on release.
                SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f,1.1f,0.5f),Actions.scaleTo(1f,1f,0.5f));
                event.getTarget().addAction(action);
            }
            // Returning true claims the touch, which scene2d requires before it delivers the
            // matching touchUp to this listener.
            return true;
        }
        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Back and home both go to SecondMenu with the same transition.
            if (event.getTarget() == back) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget()==img_home) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget()==img_restar) {
                RestarGame();
            } else if (answered) {
                return;
            } else if (event.getTarget()==shuzi1){
                // The left number is correct only when AnswerSite is 0. The middle and right
                // branches below repeat this logic with slots 1 and 2.
                if (AnswerSite==0) {
                    answered = true;
                    // Scores only if no wrong number was tapped first in this question. A later
                    // correct tap still advances but adds nothing.
                    if (FirstSelect)
                        Score++;
                    mainGame.playwinsound();
                    Position_X2 = Gdx.graphics.getWidth()/2;
                    Position_Y2 = Gdx.graphics.getHeight();
                    // Starts the falling effect from the top centre unless a previous run is still
                    // in progress.
                    if(effect2.isComplete())
                    {
                        effect2.reset();
                    }
                    mainGame.playSound(Assets.instance.assetgetXSZPublicSource.slihua);
                    // Frame 1 marks the basket as correct and frame 2 as wrong. ChuTi() sets all
                    // baskets back to frame 0.
                    basket1.play(1);
                    // Waits one second after the correct tap before Retell() starts.
                    basket1.addAction(Actions.delay(1f,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Retell();
                        }
                    })));
                } else {
                    // A wrong tap costs this question's point but leaves the question open, so the
                    // child can keep trying.
                    FirstSelect = false;
                    mainGame.playfailsound();
                    // Marks only the tapped basket as wrong. Other wrong baskets keep their frames
                    // until ChuTi().
                    basket1.play(2);
                }
            } else if (event.getTarget()==shuzi2){
                if (AnswerSite==1) {
                    answered = true;
                    if (FirstSelect)
                        Score++;
                    mainGame.playwinsound();
                    Position_X2 = Gdx.graphics.getWidth()/2;
                    Position_Y2 = Gdx.graphics.getHeight();
                    if(effect2.isComplete())
                    {
                        effect2.reset();
                    }
                    mainGame.playSound(Assets.instance.assetgetXSZPublicSource.slihua);
                    basket2.play(1);
                    basket2.addAction(Actions.delay(1f,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Retell();
                        }
                    })));
                } else {
                    FirstSelect = false;
                    mainGame.playfailsound();
                    basket2.play(2);
                }
            } else if (event.getTarget()==shuzi3){
                if (AnswerSite==2) {
                    answered = true;
                    if (FirstSelect)
                        Score++;
                    mainGame.playwinsound();
                    Position_X2 = Gdx.graphics.getWidth()/2;
                    Position_Y2 = Gdx.graphics.getHeight();
                    if(effect2.isComplete())
                    {
                        effect2.reset();
                    }
                    mainGame.playSound(Assets.instance.assetgetXSZPublicSource.slihua);
                    basket3.play(1);
                    basket3.addAction(Actions.delay(1f,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Retell();
                        }
                    })));
                } else {
                    FirstSelect = false;
                    mainGame.playfailsound();
                    basket3.play(2);
                }
            }
        }
    };

    /**
     * 闪光粒子效果变量
     */
    private int lizistate = 1;
    /**
     * lizistate and lizideltaSum are set together when a star burst starts. The field initialiser
     * and show() give the same starting values.
     */
    private float lizideltaSum;

    /**
     * 闪光粒子效果状态更新
     */
    void updateState(float delta) {
        // Moves from 1 to 2 once 0.5 seconds of frame time have passed since the last star burst
        // was reset. For example, at 60 fps that is after about 30 frames.
        if (lizistate == 1) {
            lizideltaSum += delta;
            if (lizideltaSum >= 0.5f) {
                lizistate = 2;
            }
        }
        // Runs once per burst: it allows the star effect to finish and then parks in state 3 until
        // gameOver() resets it to 1.
        if (lizistate == 2) {
            effect.allowCompletion();
            lizistate = 3;
        }
    }

    /**
     * Draws the stage, then the particle effects on top in a separate batch whose default
     * projection uses window pixels.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Must run before stage.act() so that the first frame after loading already acts on the
        // new actors.
        initResource();
        updateState(delta);
        // Without an argument, act() uses the frame's graphics delta time, which drives all the
        // delayed actions used in this class.
        stage.act();
        stage.draw();

        // The positions are set every frame, so a star reveal that moves Position_X or Position_Y
        // also moves a burst still in progress.
        effect.setPosition(Position_X, Position_Y);
        effect2.setPosition(Position_X2,Position_Y2);

        batch.begin();
        //控制粒子效果时长
        if (!effect.isComplete()) {
            effect.draw(batch, delta);
        }
        if (!effect2.isComplete()) {
            effect2.draw(batch, delta);
        }
        batch.end();
    }

    /**
     * Builds the loading view and the result popup from assets already loaded. show() calls it
     * before the stage exists, and it only creates actors and groups.
     */
    public void getAssertManagerResoure() {
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(1920 / 2 - img_loading.getWidth() / 2, 1080 / 2 - img_loading.getHeight() / 2 - 120);

        // Loops the loading animation at 0.2 seconds per frame. It is sized from its first frame
        // because the actor takes no size from the animation.
        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(), Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(1920 / 2 - Actor_tuzi.getWidth() / 2, 1080 / 2 - Actor_tuzi.getHeight() / 2 + 50);

        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        // The animation starts here, so it is already playing when show() adds the group to the
        // stage.
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

        popup_bg = new Image(Assets.instance.assetgetXSZPublicSource.popup_bg);
        popup_bg.setPosition(0,0);
        anim_popup = new AnimActor(new Animation(0.2f, Assets.instance.assetgetXSZPublicSource.popup, Animation.PlayMode.LOOP));
        anim_popup.setSize(Assets.instance.assetgetXSZPublicSource.popup.get(0).getRegionWidth(), Assets.instance.assetgetXSZPublicSource.popup.get(0).getRegionHeight());
        // popup_bg spans the popup group from its origin. The animation is centred on it, and home
        // and restart sit at one third and two thirds of the animation's width, one button height
        // above its bottom.
        anim_popup.setPosition(popup_bg.getWidth()/2-anim_popup.getWidth()/2,popup_bg.getHeight()/2-anim_popup.getHeight()/2);
        img_home = new Image(Assets.instance.assetgetXSZPublicSource.home);
        img_home.setPosition(anim_popup.getX()+anim_popup.getWidth()/3-img_home.getWidth()/2,anim_popup.getY()+img_home.getHeight());
        img_restar = new Image(Assets.instance.assetgetXSZPublicSource.restar);
        img_restar.setPosition(anim_popup.getX()+anim_popup.getWidth()*2/3-img_restar.getWidth()/2,anim_popup.getY()+img_restar.getHeight());
        img_star1 = new Image(Assets.instance.assetgetXSZPublicSource.star1);
        img_star2 = new Image(Assets.instance.assetgetXSZPublicSource.star2);
        img_star3 = new Image(Assets.instance.assetgetXSZPublicSource.star3);
        // Star positions are fixed offsets from the popup animation's left and top edges, so the
        // stars follow the animation if it moves.
        img_star1.setPosition(anim_popup.getX()+481-img_star1.getWidth()/2,anim_popup.getY()+anim_popup.getHeight()-358-img_star1.getHeight()/2);
        img_star2.setPosition(anim_popup.getX()+612-img_star2.getWidth()/2,anim_popup.getY()+anim_popup.getHeight()-329-img_star2.getHeight()/2);
        img_star3.setPosition(anim_popup.getX()+741-img_star3.getWidth()/2,anim_popup.getY()+anim_popup.getHeight()-362-img_star3.getHeight()/2);
        medal = new MultiImgActor(Assets.instance.assetgetXSZPublicSource.medal);
        medal.setPosition(anim_popup.getX()+anim_popup.getWidth()/2-medal.getWidth()/2,anim_popup.getY()+anim_popup.getHeight()/2-medal.getHeight()/2-60);

        // Group members are drawn in the order added, so the stars and medal are drawn on top of
        // the popup art.
        group_popup = new Group();
        group_popup.addActor(popup_bg);
        group_popup.addActor(anim_popup);
        group_popup.addActor(img_home);
        group_popup.addActor(img_restar);
        group_popup.addActor(img_star1);
        group_popup.addActor(img_star2);
        group_popup.addActor(img_star3);
        group_popup.addActor(medal);
    }
    /**
     * Keeps a MainGame reference for the sounds and media helpers. Any other AbstractBaseGame
     * would fail the cast here.
     */
    public ArithmeticScreen(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame)game;
    }

    /**
     * Creates the batch, both particle effects, the popup, the stage and the input handling. The
     * quiz actors wait for initResource().
     */
    @Override
    public void show() {
        batch = new SpriteBatch();
        lizideltaSum = 0;
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("star/star6.p"), Gdx.files.internal("star/"));
        effect2 = new ParticleEffect();
        effect2.load(Gdx.files.internal("date1/zhipian5.p"), Gdx.files.internal("date1/"));
        // Lets effect2 finish after any first run, matching how ChuTi() and RestarGame() wind it
        // down.
        effect2.allowCompletion();
        getAssertManagerResoure();
        // StretchViewport maps the 1920x1080 layout onto the whole window, which is the same ratio
        // used when star positions are converted to pixels.
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        // Added after loadingGroup and hidden until gameOver() shows it and brings it to the
        // front.
        stage.addActor(group_popup);
        group_popup.setVisible(false);

        // The popup buttons get the shared listener here, because they exist before initResource()
        // runs.
        img_home.addListener(listen);
        img_restar.addListener(listen);

        // Sends input to the stage. The keyDown override only passes the event on.
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }
            @Override
            public boolean keyUp(int keycode) {
                // Releasing key code 4 leaves for SecondMenu and still passes the event on to the
                // stage.
                if (4 == keycode) {
                    game.setScreen(new SecondMenu(game),MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }
        };
        // Background music is stopped so that only this screen's sounds and prompts are heard.
        mainGame.stopBgMusic();
    }

    /**
     * Each resource is checked for null because dispose() can run when show() never created it.
     */
    @Override
    public void dispose() {
        if(stage!=null)
            stage.dispose();
        if(batch!=null)
            batch.dispose();
        if(effect!=null)
            effect.dispose();
        if(effect2!=null)
            effect2.dispose();
    }

    /**
     * Updates the viewport with centring enabled so that the 1920x1080 layout keeps filling the
     * window. Before show(), the stage is null and nothing happens.
     */
    @Override
    public void resize(int width, int height) {
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    /**
     * Returns the multiplexer built in show(). Before show() runs, this is null.
     */
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }
}
