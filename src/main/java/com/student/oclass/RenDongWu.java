/*
 * Runs one picture-matching lesson screen. A loading group stays on screen until the game reports
 * its generated resources ready; then the scene is built once and a cycle of card indices 0 to 19
 * begins. For each index, ReadShuiGuo slides the tiger in with the card and its narration, then
 * arms a tap. The next tap anywhere except the back button calls RengShuiGuo, which raises a
 * three-card quiz panel with the right card in a random slot. A correct pick calls ShowFruitDesc,
 * which lowers the panel, plays the description pictures and clips in turn, and slides the next
 * button out; next and restar start the cycle again. The fields state, ShuiGuoIndex, CorrectSite
 * and ENABLE_TOUCH carry this progress between the stage listener, the input multiplexer and the
 * timed actions.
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

public class RenDongWu extends AbstractBaseScreen {
    private MainGame mainGame;
    private Stage stage;
    private Image rsg_bg, information_bg, blackboard, back, next, restar, translucent_bg;
    private MultiImgActor fruitpic, fruitdesc1, fruitdesc2, fruitdesc3;
    private MultiImgActor datishuiguo1, datishuiguo2, datishuiguo3, shuiguo;
    private AnimActor tiger, click;
    /**
     * Stays 0 until initResource has built the scene, then becomes 1; while it is 0 the input
     * multiplexer passes every touch straight to the stage.
     */
    private int state = 0;
    /**
     * Index of the current card, 0 to 19. GoToNextShuiguo wraps 19 back to 0, and the same index
     * picks the frame in each MultiImgActor and the narration clip.
     */
    private int ShuiGuoIndex = 0;
    /**
     * RengShuiGuo sets this to 0, 1 or 2 and ShowFruitDesc sets it to -1, so after a correct
     * answer every further card tap plays the fail sound.
     */
    private int CorrectSite = 0;//正确选项位置
    /**
     * Turned on 6 seconds after ReadShuiGuo starts and off again by RengShuiGuo, so each read
     * opens the quiz at most once.
     */
    private boolean ENABLE_TOUCH=false;
    /**
     * Holds the two wrong card indices for the current quiz, taken from MainGame.randomArray and
     * redrawn until neither equals the right index.
     */
    int[] IncorrectShuiGuo;

    Group datiGroup;
    Image img_loading, img_loading_bg;
    Group loadingGroup;
    InputMultiplexer inputMul;
    AnimActor Actor_tuzi;


    /**
     * One listener shared by back, next, restar and the three quiz cards; it tells them apart by
     * event target.
     */
    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            if (event.getTarget() == back) {
                SequenceAction action = Actions.sequence(
                        Actions.scaleTo(1.1f, 1.1f, 0.5f),
                        Actions.scaleTo(1.0f, 1.0f, 0.5f)
                );
                event.getTarget().addAction(action);
            }
            // Returning true claims the touch, so the stage delivers the matching touchUp to this
            // listener, where each button's action runs.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (event.getTarget() == back) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == next) {
                GoToNextShuiguo();
            } else if (event.getTarget() == restar) {
                restarShuiguo();
            } else if(event.getTarget() == datishuiguo1){
                if(CorrectSite ==0){
                    ShowFruitDesc(ShuiGuoIndex);
                }else{
                    mainGame.playfailsound();
                }
            } else if(event.getTarget() == datishuiguo2){
                if(CorrectSite ==1){
                    ShowFruitDesc(ShuiGuoIndex);
                }else{
                    mainGame.playfailsound();
                }
            } else if(event.getTarget() == datishuiguo3){
                if(CorrectSite ==2){
                    ShowFruitDesc(ShuiGuoIndex);
                }else{
                    mainGame.playfailsound();
                }
            }
        }
    };

    public RenDongWu(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame) game;
    }

    private void initResource() {
        // Called every frame from render, so this guard makes the build happen exactly once, and
        // only after getGenResouceState() returns -1; until then the loading group stays up.
        if (state == 0 && getGame().getGenResouceState() == -1) {

            loadingGroup.setVisible(false);

            rsg_bg = new Image(Assets.instance.assetgetRenDongWuSource.xuepinyin_bg);
            rsg_bg.setPosition(0, 0);

            back = new Image(Assets.instance.assetgetRenDongWuSource.back);
            // Positions are in the 1920 by 1080 stage space with y counted up from the bottom, so
            // back sits 8 units in from the top-left corner.
            back.setPosition(8, 1080-back.getHeight()-8);

            restar =new Image(Assets.instance.assetgetRenDongWuSource.restar);
            restar.setPosition(1920-restar.getWidth()-8, 1080-restar.getHeight()-8);

            blackboard = new Image(Assets.instance.assetgetRenDongWuSource.blackboard);
            blackboard.setPosition(960-blackboard.getWidth()/2, 540-blackboard.getHeight()/2);

            next = new Image(Assets.instance.assetgetRenDongWuSource.next);
            next.setPosition(blackboard.getX()+blackboard.getWidth(), blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2);

            fruitpic = new MultiImgActor(Assets.instance.assetgetRenDongWuSource.animal);
            fruitpic.setSize(Assets.instance.assetgetRenDongWuSource.animal.get(0).getRegionWidth()/2, Assets.instance.assetgetRenDongWuSource.animal.get(0).getRegionHeight()/2);
            fruitpic.setPosition(blackboard.getX()+blackboard.getWidth()/2-fruitpic.getWidth()/4,
                    blackboard.getY()+blackboard.getHeight()-fruitpic.getHeight()-30);

            fruitdesc1 = new MultiImgActor(Assets.instance.assetgetRenDongWuSource.animaldec1);
            fruitdesc1.setPosition(blackboard.getX()+blackboard.getWidth()/8,
                    blackboard.getY()+blackboard.getHeight()/2);

            fruitdesc2 = new MultiImgActor(Assets.instance.assetgetRenDongWuSource.animaldec2);
            fruitdesc2.setPosition(blackboard.getX()+blackboard.getWidth()/2-fruitdesc2.getWidth()/2,
                    blackboard.getY()+20);

            fruitdesc3 =new MultiImgActor(Assets.instance.assetgetRenDongWuSource.animaldec3);
            fruitdesc3.setSize(Assets.instance.assetgetRenDongWuSource.animaldec3.get(0).getRegionWidth()/2, Assets.instance.assetgetRenDongWuSource.animaldec3.get(0).getRegionHeight()/2);
            fruitdesc3.setPosition(blackboard.getX()+blackboard.getWidth()*5/8,
                    blackboard.getY()+blackboard.getHeight()/2);

            translucent_bg = new Image(Assets.instance.assetgetRenDongWuSource.translucent_bg);
            translucent_bg.setPosition(0, 0);

            tiger = new AnimActor(new Animation(0.5f, Assets.instance.assetgetRenDongWuSource.tiger1, Animation.PlayMode.LOOP),
                    new Animation(0.5f, Assets.instance.assetgetRenDongWuSource.tiger2, Animation.PlayMode.NORMAL));
            tiger.setSize(Assets.instance.assetgetRenDongWuSource.tiger1.get(0).getRegionWidth(), Assets.instance.assetgetRenDongWuSource.tiger1.get(0).getRegionHeight());
            tiger.setPosition(960, 0);
            tiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_FIRST);

            click =new AnimActor(new Animation(0.2f, Assets.instance.assetgetRenDongWuSource.click, Animation.PlayMode.LOOP));
            click.setSize(Assets.instance.assetgetRenDongWuSource.click.get(0).getRegionWidth(), Assets.instance.assetgetRenDongWuSource.click.get(0).getRegionHeight());
            click.setScale(2);
            click.setPosition(tiger.getX()+tiger.getWidth()*2/3-click.getWidth()/2, tiger.getY()+tiger.getHeight()/3-click.getHeight()/2);

            shuiguo =new MultiImgActor(Assets.instance.assetgetRenDongWuSource.dwcard);
            shuiguo.setPosition(tiger.getX()+130-shuiguo.getWidth()/2, tiger.getY()+287-shuiguo.getHeight()/2);
            shuiguo.play(ShuiGuoIndex);

            information_bg = new Image(Assets.instance.assetgetRenDongWuSource.information_bg);
            information_bg.setPosition(0, 0);

            datishuiguo1 = new MultiImgActor(Assets.instance.assetgetRenDongWuSource.dwcard);
            datishuiguo2 = new MultiImgActor(Assets.instance.assetgetRenDongWuSource.dwcard);

            datishuiguo3 = new MultiImgActor(Assets.instance.assetgetRenDongWuSource.dwcard);

            // The quiz cards share one row 20 units up. The middle card is centred on the panel,
            // and the outer cards sit 100 units beyond its edges, using the first card's width for
            // the spacing on both sides.
            datishuiguo2.setPosition(information_bg.getWidth()/2 - datishuiguo2.getWidth()/2, 20);
            datishuiguo1.setPosition(datishuiguo2.getX()- datishuiguo1.getWidth() -100, 20);
            datishuiguo3.setPosition(datishuiguo2.getX() + datishuiguo1.getWidth() +100 , 20);

            // Frame 0 is only a placeholder; RengShuiGuo sets the real frames before the panel
            // rises.
            datishuiguo1.play(0);
            datishuiguo2.play(0);
            datishuiguo3.play(0);

            datiGroup = new Group();
            datiGroup.addActor(information_bg);
            datiGroup.addActor(datishuiguo1);
            datiGroup.addActor(datishuiguo2);
            datiGroup.addActor(datishuiguo3);

            // Add order sets draw order. next goes in before blackboard, so the board covers it
            // until ShowFruitDesc slides it out. translucent_bg lies over the lesson but under the
            // tiger, the hint, the card and the quiz panel.
            stage.addActor(rsg_bg);
            stage.addActor(back);
            stage.addActor(restar);
            stage.addActor(next);
            stage.addActor(blackboard);
            stage.addActor(fruitpic);
            stage.addActor(fruitdesc1);
            stage.addActor(fruitdesc3);
            stage.addActor(fruitdesc2);
            stage.addActor(translucent_bg);
            stage.addActor(tiger);
            stage.addActor(click);
            stage.addActor(shuiguo);
            stage.addActor(datiGroup);


            click.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            translucent_bg.setVisible(false);
            // Parks the quiz panel just below the bottom edge; RengShuiGuo raises it to y 0 and
            // ShowFruitDesc lowers it back here.
            datiGroup.setPosition(0, -information_bg.getHeight());

            // Replaces the earlier placement, pulling next left by its own width so it lies inside
            // the board's right edge and out of view.
            next.setPosition(blackboard.getX()+blackboard.getWidth()-next.getWidth(), blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2);

            // The tiger, the hint and the card stay hidden until ReadShuiGuo shows them.
            tiger.setVisible(false);
            click.setVisible(false);
            shuiguo.setVisible(false);

            back.addListener(listen);
            next.addListener(listen);
            restar.addListener(listen);

            datishuiguo1.addListener(listen);
            datishuiguo2.addListener(listen);
            datishuiguo3.addListener(listen);

            // Waits one second after the build before narrating the first card.
            tiger.addAction(Actions.delay(1, Actions.run(new Runnable() {
                @Override
                public void run() {
                    ReadShuiGuo(ShuiGuoIndex);
                }
            })));


            state= 1;
        }
    }

    /**
     * Replays the current card: slides next back under the board, hides the description pictures
     * and reruns ReadShuiGuo with the same index.
     */
    private void restarShuiguo(){
        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth()-next.getWidth(), blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2, 1f));

        fruitpic.setVisible(false);
        fruitdesc1.setVisible(false);
        fruitdesc3.setVisible(false);
        fruitdesc2.setVisible(false);
        ReadShuiGuo(ShuiGuoIndex);
    }

    private void GoToNextShuiguo(){
        // Example: index 5 becomes 6, and index 19 wraps to 0.
        if(ShuiGuoIndex<19){
            ShuiGuoIndex++;
        }else{
            ShuiGuoIndex = 0;
        }

        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth()-next.getWidth(), blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2, 1f));

        fruitpic.setVisible(false);
        fruitdesc1.setVisible(false);
        fruitdesc3.setVisible(false);
        fruitdesc2.setVisible(false);

        ReadShuiGuo(ShuiGuoIndex);
    }

    /**
     * Runs after a right answer. CorrectSite goes to -1 first so any later card tap counts as
     * wrong. Actions in a sequence run one after another, so the delays add up: the panel is down
     * at 1 s, where the first picture and clip start; the second follows at 2 s, the third at 4 s,
     * and next slides out at 9 s.
     */
    private void ShowFruitDesc(final int shuziIndex){
        CorrectSite = -1;
        translucent_bg.setVisible(false);
        datiGroup.addAction(Actions.sequence(Actions.moveTo(0, -information_bg.getHeight(), 1f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        fruitpic.play(shuziIndex);
                        fruitdesc1.play(shuziIndex);
                        // The second argument pairs each clip with its picture: 1 with fruitdesc1,
                        // 3 with fruitdesc3 and 2 with fruitdesc2.
                        getGame().customMediaPlay.animalmediaplay(shuziIndex,1);
                    }
                }),
                Actions.delay(1,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        fruitdesc3.play(shuziIndex);
                        getGame().customMediaPlay.animalmediaplay(shuziIndex,3);
                    }
                })),
                Actions.delay(2, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        fruitdesc2.play(shuziIndex);
                        getGame().customMediaPlay.animalmediaplay(shuziIndex,2);
                    }
                })),
                Actions.delay(5, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetRenDongWuSource.snext);
                        // Moves next to just past the board's right edge so it shows beside the
                        // board.
                        next.addAction(Actions.moveTo(blackboard.getX()+blackboard.getWidth(), blackboard.getY()+blackboard.getHeight()/2-next.getHeight()/2, 1f));
                    }
                }))
        ));

    }

    /**
     * Builds and raises the quiz. The right card goes into a random slot from 0 to 2, and the two
     * wrong indices fill the other slots in a fixed order. For example, with CorrectSite 2 the
     * right card is datishuiguo3, IncorrectShuiGuo[0] goes to datishuiguo2 and IncorrectShuiGuo[1]
     * goes to datishuiguo1.
     */
    private void RengShuiGuo(final int shuziIndex){
        // Disarmed at once so further taps during the quiz do not rebuild it.
        ENABLE_TOUCH =false;
        CorrectSite =MathUtils.random.nextInt(3);

        // Redraws until neither wrong pick equals the right index, so the right card shows only in
        // its own slot.
        do {
            IncorrectShuiGuo=MainGame.randomArray(0,19,2);
        }while ( IncorrectShuiGuo[0]==shuziIndex||IncorrectShuiGuo[1]==shuziIndex);

        switch (CorrectSite){
            case 0:
                datishuiguo1.play(shuziIndex);
                datishuiguo2.play(IncorrectShuiGuo[0]);
                datishuiguo3.play(IncorrectShuiGuo[1]);
                break;
            case 1:
                datishuiguo2.play(shuziIndex);
                datishuiguo1.play(IncorrectShuiGuo[0]);
                datishuiguo3.play(IncorrectShuiGuo[1]);
                break;
            case 2:
                datishuiguo3.play(shuziIndex);
                datishuiguo2.play(IncorrectShuiGuo[0]);
                datishuiguo1.play(IncorrectShuiGuo[1]);
                break;
        }

        // Slides the tiger off to the right while the panel rises; ReadShuiGuo puts it back at x
        // 1920 for the next read.
        tiger.addAction(Actions.moveTo(1920, 0, 1));

        shuiguo.setVisible(false);
        // The panel reaches y 0 after 1 s, then the prompt sound plays, and the card's narration
        // follows 1 s later.
        datiGroup.addAction(Actions.sequence(Actions.moveTo(0,0,1f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetRenDongWuSource.sfind);
                    }
                }),Actions.delay(1,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        getGame().customMediaPlay.animalmediaplay(shuziIndex,1);
                    }
                }))));
    }

    /**
     * Presents card shuziIndex. The dim overlay goes up, and back is raised above it so it stays
     * reachable. The tiger starts off screen at x 1920 and slides to 960 in 1 s. It then plays its
     * second animation once, and the callback loops the first animation and shows the tap hint;
     * the card appears right away. Cumulative delays put the prompt sound at 2 s, the narration at
     * 3.5 s and the tap arming at 6 s.
     */
    private void ReadShuiGuo(final int shuziIndex){
        translucent_bg.setVisible(true);
        back.toFront();
        tiger.setPosition(1920, 0);
        tiger.setVisible(true);

        tiger.addAction(Actions.sequence(Actions.moveTo(960, 0, 1f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiger.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                tiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                click.toFront();
                                click.setVisible(true);
                            }
                        });
                    }
                })
                ,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the field ShuiGuoIndex; every caller passes that same field as
                        // shuziIndex.
                        shuiguo.play(ShuiGuoIndex);
                        shuiguo.setVisible(true);
                    }
                }), Actions.delay(1,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mainGame.playSound(Assets.instance.assetgetRenDongWuSource.sthis);
                    }
                }))
                ,Actions.delay(1.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        getGame().customMediaPlay.animalmediaplay(shuziIndex,1);
                    }
                }))
                ,Actions.delay(2.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ENABLE_TOUCH =true;
                    }
                }))
        ));

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1f, 1f, 1f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Runs every frame but builds the scene only once, when the resource check passes.
        initResource();

        // act() with no argument advances actions by Gdx.graphics' frame delta, so the timed
        // sequences follow real time.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // stage is created in show, so it is null if resize comes first.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void hide() {

    }

    /**
     * Builds the loading overlay from the main-screen assets and stops background music. show must
     * call this before it adds loadingGroup to the stage.
     */
    public void getAssertManagerResoure(){

        img_loading_bg =new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0,0);

        img_loading =new Image(Assets.instance.assetgetMainScreeSource.loading);
        // Centred horizontally, 120 units below screen centre, under the animation placed 50 units
        // above centre.
        img_loading.setPosition(960-img_loading.getWidth()/2, 540-img_loading.getHeight()/2-120);

        Actor_tuzi =new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960-Actor_tuzi.getWidth()/2, 540-Actor_tuzi.getHeight()/2+50);

        loadingGroup =new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);

        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

        mainGame.stopBgMusic();

    }

    @Override
    public void show() {
        getAssertManagerResoure();
        // The StretchViewport maps the fixed 1920 by 1080 world onto the window and scales each
        // axis on its own, which the touch test below relies on.
        stage = new Stage(new StretchViewport(1920, 1080));

        stage.addActor(loadingGroup);

        // Wraps the stage so this screen can inspect raw touches and keys before the stage sees
        // them; getInputProcessor hands it to the game.
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // Releasing keycode 4 leaves for SecondMenu, the same as the back button.
                if (4 == keycode) {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }

            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer) {
                return super.touchDragged(screenX, screenY, pointer);
            }

            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                // Before the scene exists, back and the other actors are null, so touches go
                // straight to the stage.
                if (state == 0) {
                    return super.touchDown(screenX, screenY, pointer, button);
                }

                // touches on the back button only go to the stage
                if (screenX * 1920f / Gdx.graphics.getWidth() > back.getX() && screenX * 1920f / Gdx.graphics.getWidth() < back.getX() + back.getWidth() &&
                        1080f-screenY * 1080f / Gdx.graphics.getHeight() > back.getY() && 1080f-screenY * 1080f / Gdx.graphics.getHeight() < back.getY() + back.getHeight()) {
                    // The test above scales window pixels to stage units and flips y, since window
                    // y grows downward. In a 960 by 540 window, screenX 10 is 20 units and screenY
                    // 10 is 1080 - 20 = 1060 units. A hit on back skips the quiz trigger.
                    return super.touchDown(screenX, screenY, pointer, button);
                }

                // Anywhere else, an armed tap opens the quiz for the current card and hides the
                // hint; the touch still reaches the stage afterward.
                if(ENABLE_TOUCH){
                    mainGame.playSoundClick();
                    RengShuiGuo(ShuiGuoIndex);
                    click.setVisible(false);
                }

                return super.touchDown(screenX, screenY, pointer, button);
            }
        };
    }

    @Override
    public void dispose() {
        // Only the stage is disposed here.
        if (stage != null) {
            stage.dispose();
        }
    }

    @Override
    public InputProcessor getInputProcessor() {
        // Null until show has run.
        return inputMul;
    }
}
