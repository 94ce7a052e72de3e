/*
 * Drives a lesson screen that steps through 24 card entries: a character slides in, shows and
 * voices the current card, waits for a tap, then raises a three-card quiz, and a correct pick
 * reveals a blackboard of timed pictures and audio. show builds a loading group and a 1920x1080
 * stage, and render calls initResource every frame until the shared asset state lets it build all
 * actors once. ReadShengMu, RengShengMu and ShowFruitDesc are chained through scene2d action
 * sequences and the ENABLE_TOUCH and CorrectSite fields. The input multiplexer starts the quiz,
 * the stage listener judges answers, and next or restar re-enter ReadShengMu.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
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

public class XueYunMu extends AbstractBaseScreen
{
    /**
     * Loading overlay built in getAssertManagerResoure and added to the stage in show;
     * initResource hides it once the real actors exist.
     */
    Group loadingGroup;
    Image img_loading;
    Image img_loading_bg;
    AnimActor Actor_tuzi;
    InputMultiplexer inputMul;
    private Image information_bg;
    private Image translucent_bg;
    private Image shengmu_bg;
    private Image back;
    private Image restar;
    private Image next;
    private Image blackboard;
    private MultiImgActor datishengmu1;
    private MultiImgActor datishengmu2;
    private MultiImgActor datishengmu3;
    private MultiImgActor shengmu;
    private MultiImgActor smimg;
    private MultiImgActor smdesc1;
    private MultiImgActor smdesc2;
    private MultiImgActor smdesc3;
    private MultiImgActor smdesc4;
    private MultiImgActor smpic;
    private AnimActor click;
    private AnimActor tiger;
    private Stage stage;
    private MainGame mainGame;
    Group datiGroup;
    /**
     * 0 while the loading overlay is up, 1 once initResource has built the scene; both
     * initResource and the multiplexer's touchDown branch on it.
     */
    private int state = 0;
    /**
     * Index of the current entry, kept in 0..23 by GoToNextShuiguo, and passed to every play and
     * media call for the lesson.
     */
    private int ShengMuIndex = 0;
    /**
     * Slot 0..2 holding the correct quiz card, set by RengShengMu; ShowFruitDesc sets it to -1 so
     * further taps on any quiz card play the fail sound instead of replaying the reveal.
     */
    private int CorrectSite = 0;
    /**
     * Two distractor indices from MainGame.randomArray, filled into the two quiz slots that are
     * not CorrectSite.
     */
    int[] IncorrectShengMu;
    /**
     * Gate for the tap that starts the quiz: ReadShengMu sets it true 5 seconds after the
     * character arrives, and RengShengMu clears it so one tap opens the quiz only once.
     */
    private boolean ENABLE_TOUCH = false;

    public XueYunMu(AbstractBaseGame game)
    {
        super(game);
        mainGame = (MainGame) game;
    }
    private void initResource()
    {
        // Runs every frame from render but builds only once: state becomes 1 at the end, and
        // nothing happens until the game reports resource state -1.
        if (state == 0&&getGame().getGenResouceState()==-1)
        {
            loadingGroup.setVisible(false);
            shengmu_bg=new Image(Assets.instance.assetgetXPYPublicSource.xuepinyin_bg);
            shengmu_bg.setPosition(0,0);
            back=new Image(Assets.instance.assetgetXPYPublicSource.back);
            back.setSize(143,143);
            // Pins the 143x143 back button 8 px from the top-left corner of the 1920x1080 virtual
            // screen, giving y = 1080 - 143 - 8 = 929.
            back.setPosition(8,1080-back.getHeight()-8);
            restar=new Image(Assets.instance.assetgetXPYPublicSource.restar);
            restar.setPosition(1920-restar.getWidth()-8,1080-restar.getHeight()-8);
            blackboard=new Image(Assets.instance.assetgetXPYPublicSource.blackboard);
            blackboard.setPosition(1920/2-blackboard.getWidth()/2,1080/2-blackboard.getHeight()/2);
            next=new Image(Assets.instance.assetgetXPYPublicSource.next);
            next.setPosition(blackboard.getX()+blackboard.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2);

            smpic=new MultiImgActor(Assets.instance.assetgetYunMuSource.ym);
            smdesc1=new MultiImgActor(Assets.instance.assetgetYunMuSource.ymdec1);
            smdesc2=new MultiImgActor(Assets.instance.assetgetYunMuSource.ymdec2);
            smdesc3=new MultiImgActor(Assets.instance.assetgetYunMuSource.ymdec3);
            smdesc4=new MultiImgActor(Assets.instance.assetgetYunMuSource.ymdec4);
            smimg=new MultiImgActor(Assets.instance.assetgetYunMuSource.ympic);
            // Only the first two description actors are drawn at 1.5x; their positions below are
            // still computed from their unscaled sizes.
            smdesc1.setScale(1.5f);
            smdesc2.setScale(1.5f);
            smpic.setPosition(blackboard.getX(),blackboard.getY()+blackboard.getHeight()-smpic.getHeight());
            smdesc1.setPosition(blackboard.getX(),blackboard.getY()+80);
            smdesc2.setPosition(smpic.getX()+smpic.getWidth()-smdesc2.getWidth(),blackboard.getY()+80);
            smdesc3.setPosition(smpic.getX()+smpic.getWidth()-smdesc2.getWidth(),smpic.getY());
            smimg.setPosition(smpic.getX()+smpic.getWidth(),blackboard.getY()+blackboard.getHeight()-smimg.getHeight());
            smdesc4.setPosition(smimg.getX()+smimg.getWidth()/2-smdesc4.getWidth()/2,blackboard.getY()+80);

            translucent_bg=new Image(Assets.instance.assetgetXPYPublicSource.translucent_bg);
            translucent_bg.setPosition(0,0);

            // ANIM1 loops as the idle pose and ANIM2 plays once as the arrival gesture in
            // ReadShengMu; STAY_FIRST holds the first frame until then.
            tiger=new AnimActor(new Animation(0.5f,Assets.instance.assetgetXPYPublicSource.tiger1, Animation.PlayMode.LOOP),new Animation(0.5f,Assets.instance.assetgetXPYPublicSource.tiger2, Animation.PlayMode.NORMAL));
            tiger.setSize(Assets.instance.assetgetXPYPublicSource.tiger1.get(0).getRegionWidth(),Assets.instance.assetgetXPYPublicSource.tiger1.get(0).getRegionHeight());
            tiger.setPosition(960,0);
            tiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);


            click=new AnimActor(new Animation(0.2f,Assets.instance.assetgetXPYPublicSource.click, Animation.PlayMode.LOOP));
            click.setSize(Assets.instance.assetgetXPYPublicSource.click.get(0).getRegionWidth(),Assets.instance.assetgetXPYPublicSource.click.get(0).getRegionHeight());
            click.setScale(2);
            // Centers the tap hint at two thirds of the character's width and one third of its
            // height, so it sits on the character at its resting x of 960.
            click.setPosition(tiger.getX()+tiger.getWidth()*2/3-click.getWidth()/2
                    ,tiger.getY()+tiger.getHeight()/3-click.getHeight()/2);


            shengmu=new MultiImgActor(Assets.instance.assetgetYunMuSource.ymcard);
            // Centers the card at offset (130, 287) from the character's resting position; the
            // card is not a child of the character, so it only lines up after ReadShengMu has
            // moved the character back to x = 960.
            shengmu.setPosition(tiger.getX()+130-shengmu.getWidth()/2,tiger.getY()+287-shengmu.getHeight()/2);
            shengmu.play(ShengMuIndex);

            information_bg=new Image(Assets.instance.assetgetXPYPublicSource.information_bg);
            information_bg.setPosition(0,0);
            datishengmu1=new MultiImgActor(Assets.instance.assetgetYunMuSource.ymcard);
            datishengmu2=new MultiImgActor(Assets.instance.assetgetYunMuSource.ymcard);
            datishengmu3=new MultiImgActor(Assets.instance.assetgetYunMuSource.ymcard);
            // The middle quiz card is centered on the panel and the outer two sit 100 px to either
            // side, all at y = 20 inside datiGroup.
            datishengmu2.setPosition(information_bg.getWidth()/2-datishengmu2.getWidth()/2,20);
            datishengmu1.setPosition(datishengmu2.getX()-datishengmu1.getWidth()-100,20);
            datishengmu3.setPosition(datishengmu2.getX()+datishengmu1.getWidth()+100,20);
            datishengmu1.play(0);
            datishengmu2.play(0);
            datishengmu3.play(0);
            datiGroup=new Group();
            datiGroup.addActor(information_bg);
            datiGroup.addActor(datishengmu1);
            datiGroup.addActor(datishengmu2);
            datiGroup.addActor(datishengmu3);
            // Add order is draw order: the blackboard is added after next, so while next sits
            // inside the blackboard's right edge it is covered, and sliding it right reveals it;
            // datiGroup is added last so the quiz panel draws over everything.
            stage.addActor(shengmu_bg);
            stage.addActor(back);
            stage.addActor(restar);
            restar.setVisible(false);
            stage.addActor(next);
            stage.addActor(blackboard);
            stage.addActor(smpic);
            stage.addActor(smdesc1);
            stage.addActor(smdesc2);
            stage.addActor(smdesc3);
            stage.addActor(smdesc4);
            stage.addActor(smimg);
            stage.addActor(translucent_bg);
            stage.addActor(tiger);
            stage.addActor(click);
            stage.addActor(shengmu);
            stage.addActor(datiGroup);

            click.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            translucent_bg.setVisible(false);
            // Parks the quiz panel exactly its own height below the screen; RengShengMu slides it
            // to y = 0 and ShowFruitDesc slides it back here.
            datiGroup.setPosition(0,-information_bg.getHeight());
            next.setPosition(blackboard.getX()+blackboard.getWidth()-next.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2);
            tiger.setVisible(false);
            click.setVisible(false);
            shengmu.setVisible(false);
            // One shared listener handles every button and quiz card, telling them apart by event
            // target.
            back.addListener(listen);
            next.addListener(listen);
            restar.addListener(listen);
            datishengmu1.addListener(listen);
            datishengmu2.addListener(listen);
            datishengmu3.addListener(listen);
            // The first round starts one second after the scene is built, using the tiger's action
            // queue as a timer.
            tiger.addAction(Actions.delay(1f,Actions.run(new Runnable()
            {
                @Override
                public void run()
                {
                    ReadShengMu(ShengMuIndex);
                }
            })));

            state=1;
        }
    }

    /**
     * Replays the current entry: hides the restart button and the description actors, tucks next
     * back behind the blackboard over one second, and runs ReadShengMu again with the same index.
     */
    private void restarShuiguo()
    {
        restar.setVisible(false);
        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth()-next.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));
        smpic.setVisible(false);
        smdesc1.setVisible(false);
        smdesc2.setVisible(false);
        smdesc3.setVisible(false);
        smdesc4.setVisible(false);
        smimg.setVisible(false);
        ReadShengMu(ShengMuIndex);
    }
    private void GoToNextShuiguo()
    {
        // Advances through 24 entries and wraps, so 23 goes back to 0 rather than past the card
        // asset range.
        if(ShengMuIndex<23)
        {
            ShengMuIndex++;
        }else {
            ShengMuIndex=0;
        }
        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth()-next.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));
        restar.setVisible(false);
        smpic.setVisible(false);
        smdesc1.setVisible(false);
        smdesc2.setVisible(false);
        smdesc3.setVisible(false);
        smdesc4.setVisible(false);
        smimg.setVisible(false);
        ReadShengMu(ShengMuIndex);
    }
    /**
     * Runs after a correct pick: drops the quiz panel and reveals the description actors one by
     * one, each with its audio part 1 to 5 for the entry.
     */
    private void ShowFruitDesc(final int shuziIndex)
    {
        CorrectSite=-1;
        translucent_bg.setVisible(false);
        // The delays add up because they sit in one sequence: after the one-second slide the steps
        // fire at 0, 2, 4, 12, 20 and 28 seconds, and the last one offers next and restart.
        datiGroup.addAction(Actions.sequence(Actions.moveTo(0,-information_bg.getHeight(),1.0f),
                Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        smpic.play(shuziIndex);
                        getGame().customMediaPlay.yunmumediaplay(shuziIndex,1);
                    }
                }),
                Actions.delay(2,Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        smdesc3.play(shuziIndex);
                        getGame().customMediaPlay.yunmumediaplay(shuziIndex,2);
                    }
                })),
                Actions.delay(2,Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        smdesc1.play(shuziIndex);
                        getGame().customMediaPlay.yunmumediaplay(shuziIndex,3);
                    }
                })),
                Actions.delay(8,Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        smdesc2.play(shuziIndex);
                        getGame().customMediaPlay.yunmumediaplay(shuziIndex,4);
                    }
                })),
                Actions.delay(8,Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        smimg.play(shuziIndex);
                        smdesc4.play(shuziIndex);
                        getGame().customMediaPlay.yunmumediaplay(shuziIndex,5);
                    }
                })),
                Actions.delay(8,Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mainGame.playSound(Assets.instance.assetgetXPYPublicSource.snext);
                        // Moves next to the blackboard's right edge, out from under the
                        // blackboard, which is what makes it visible and tappable.
                        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth(),blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2,1.0f));
                        restar.setVisible(true);
                    }
                }))
        ));
    }
    private void RengShengMu(final int shuziIndex)
    {
        // Cleared first so that taps arriving while the quiz animates in cannot trigger a second
        // deal.
        ENABLE_TOUCH=false;
        CorrectSite= MathUtils.random.nextInt(3);
        do {
            // Redraws until neither distractor equals the correct index, so the three cards always
            // show the answer once; the method only guarantees the two distractors differ from it,
            // not from each other.
            IncorrectShengMu=MainGame.randomArray(0,23,2);
        }while (IncorrectShengMu[0]==shuziIndex||IncorrectShengMu[1]==shuziIndex);
        // For slot 2, the first distractor still goes to the middle card and the second to the
        // left card, so every slot receives the answer and both distractors.
        switch (CorrectSite)
        {
            case 0:
                datishengmu1.play(shuziIndex);
                datishengmu2.play(IncorrectShengMu[0]);
                datishengmu3.play(IncorrectShengMu[1]);
                break;
            case 1:
                datishengmu2.play(shuziIndex);
                datishengmu1.play(IncorrectShengMu[0]);
                datishengmu3.play(IncorrectShengMu[1]);
                break;
            case 2:
                datishengmu3.play(shuziIndex);
                datishengmu2.play(IncorrectShengMu[0]);
                datishengmu1.play(IncorrectShengMu[1]);
                break;
        }
        // Slides the character off to the right while the quiz panel rises; ReadShengMu later
        // snaps it back to x = 1920 before sliding it in again.
        tiger.addAction(Actions.moveTo(1920,0,1.0f));
        shengmu.setVisible(false);
        datiGroup.addAction(Actions.sequence(Actions.moveTo(0,0,1.0f),
                Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mainGame.playSound(Assets.instance.assetgetXPYPublicSource.sfind);
                    }
                }),
                Actions.delay(1.0f,Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        getGame().customMediaPlay.yunmumediaplay(shuziIndex,1);
                    }
                })))
       );
    }
    /**
     * Presents one entry: dims the scene, slides the character from the right edge to x = 960 over
     * one second, plays its gesture, then shows and voices the card.
     */
    private void ReadShengMu(final int shuziIndex)
    {
        translucent_bg.setVisible(true);
        // Keeps the back button above the translucent layer that was just shown, so it stays
        // visible during the lesson.
        back.toFront();
        tiger.setPosition(1920,0);
        tiger.setVisible(true);
        tiger.addAction(Actions.sequence(
                Actions.moveTo(960,0,1.0f),
                Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Only when the one-shot gesture finishes does the idle loop resume and
                        // the tap hint appear, brought to front so it draws over the character.
                        tiger.playAnim(AnimActor.ANIM_STATE.ANIM2,AnimActor.ANIM_MODE.PLAY_ONCE,new AnimCallBack()
                        {
                            @Override
                            public void animCallBack()
                            {
                                tiger.playAnim(AnimActor.ANIM_STATE.ANIM1,AnimActor.ANIM_MODE.PLAY_LOOP);
                                click.toFront();
                                click.setVisible(true);
                            }
                        });
                    }
                }),
                Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        shengmu.play(ShengMuIndex);
                        shengmu.setVisible(true);
                    }
                }),
                Actions.delay(1.0f,Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mainGame.playSound(Assets.instance.assetgetXPYPublicSource.sthis);
                    }
                })),
                Actions.delay(1.5f,Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        getGame().customMediaPlay.yunmumediaplay(shuziIndex,1);
                    }
                })),
                Actions.delay(2.5f,Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ENABLE_TOUCH=true;
                    }
                }))
        ));

    }

    InputListener listen=new InputListener()
    {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
        {
            mainGame.playSoundClick();
            if(event.getTarget()==back)
            {
                SequenceAction action=Actions.sequence(Actions.scaleTo(1.1f,1.1f,0.5f),Actions.scaleTo(1.0f,1.0f,0.5f));
                event.getTarget().addAction(action);
            }
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button)
        {
            // Acts on release: back leaves for SecondMenu, next and restar start a new round, and
            // each quiz card is correct only when its slot matches CorrectSite.
            if(event.getTarget()==back)
            {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            }
            else if(event.getTarget()==next)
            {
                GoToNextShuiguo();
            }
            else if(event.getTarget()==restar)
            {
                restarShuiguo();
            }
            else if((event.getTarget()==datishengmu1))
            {
                if(CorrectSite==0)
                {
                    // The reveal uses ShengMuIndex, the entry being taught, not the index shown on
                    // the tapped card.
                    ShowFruitDesc(ShengMuIndex);
                }else
                {
                    mainGame.playfailsound();
                }

            }
            else if((event.getTarget()==datishengmu2))
            {
                if(CorrectSite==1)
                {
                    ShowFruitDesc(ShengMuIndex);
                }else
                {
                    mainGame.playfailsound();
                }

            }
            else if((event.getTarget()==datishengmu3))
            {
                if(CorrectSite==2)
                {
                    ShowFruitDesc(ShengMuIndex);
                }else
                {
                    mainGame.playfailsound();
                }

            }
        }
    };

    @Override
    public void render(float delta)
    {
        // Clears to a light cyan-green before drawing, so any area the stage leaves bare shows
        // that color.
        Gdx.gl.glClearColor(0.75f, 1f, 0.98f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Called before act so the frame in which resources become ready already draws the built
        // scene.
        initResource();
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height)
    {
        // Only after show has created the stage; true recenters the camera on the 1920x1080
        // virtual area.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }
    public void getAssertManagerResoure()
    {
        img_loading_bg=new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0,0);
        img_loading=new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(1920/2-img_loading.getWidth()/2,1080/2-img_loading.getHeight()/2-120);
        Actor_tuzi=new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(1920/2-Actor_tuzi.getWidth()/2,1080/2-Actor_tuzi.getHeight()/2+50);
        loadingGroup=new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

    }
    @Override
    public void show()
    {
        getAssertManagerResoure();
        // StretchViewport keeps the fixed 1920x1080 coordinates that all positions in this screen
        // assume, stretching them to any window.
        stage=new Stage(new StretchViewport(1920,1080));
        stage.addActor(loadingGroup);
        inputMul=new InputMultiplexer(stage){
            @Override
            public boolean keyDown(int keycode)
            {

                return super.keyDown(keycode);
            }
            @Override
            public boolean keyUp(int keycode)
            {
                // 4 is the Android back key
                if(4==keycode)
                {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                // Still forwards the key to the stage after scheduling the screen change.
                return super.keyUp(keycode);
            }

            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer)
            {
                return super.touchDragged(screenX, screenY, pointer);
            }

            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button)
            {
                // While loading, touches pass straight to the stage, since back and the other
                // actors are not built yet.
                if(state == 0)
                {
                    return super.touchDown(screenX, screenY, pointer, button);
                }
                // Touches on the back button are passed on without starting the quiz
                if(screenX*1920f/Gdx.graphics.getWidth()>back.getX()&&screenX*1920f/Gdx.graphics.getWidth()<(back.getX()+back.getWidth())) {
                    if ((1080f - (screenY*1080f / Gdx.graphics.getHeight())) >back.getY() && ((1080f - screenY*1080f / Gdx.graphics.getHeight())) < (back.getY()
                            + back.getHeight())) {

                        return super.touchDown(screenX, screenY, pointer, button);
                    }
                }
                // Any other touch, wherever it lands, starts the quiz once ENABLE_TOUCH allows it,
                // and is then also forwarded to the stage.
                if(ENABLE_TOUCH)
                {
                    mainGame.playSoundClick();
                    click.setVisible(false);
                    RengShengMu(ShengMuIndex);
                }
                return super.touchDown(screenX, screenY, pointer, button);
            }

        };
    }

    @Override
    public void hide()
    {

    }

    @Override
    public void pause()
    {

    }

    @Override
    public void dispose()
    {
        // Guards against dispose before show has created the stage.
        if(stage!=null)
            stage.dispose();
    }

    @Override
    public InputProcessor getInputProcessor()
    {
        // Null until show has built the multiplexer.
        return inputMul;
    }

}
