/*
 * A shopping mini-game screen. A tiger pushing a cart asks for one fruit kind and a count of 2 to
 * 4, and the player drags matching fruits from a 15-slot shelf into the cart. show() creates the
 * sprite batch, the star particle effect, the loading overlay and a 1920x1080 stage. Each render()
 * calls initResource(), which builds the scene once the game reports its resources are loaded, and
 * then starts the first round through shopping(). The drag listener moves a fruit and
 * checkCollision() either accepts it or snaps it back. Six finished rounds trigger a celebration
 * and then a return to SecondMenu.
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
import com.badlogic.gdx.math.MathUtils;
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
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class Buyfruit extends AbstractBaseScreen {
    private Stage stage;

    /**
     * Stays 0 until initResource has built the scene and then becomes 1, so the build inside
     * render runs only once.
     */
    private int state =0;
    AnimActor tigerjump;
    AnimActor tigerjumpbg;
    Group tigerjumpGroup;

    AnimActor carttiger;
    private Image cart;

    private MultiImgActor shelves;

    private Image shuyishu_bg;

    /**
     * Fifteen shelf slots in three rows of five, and shopping chooses which fruit frame each slot
     * shows.
     */
    MultiImgActor[] fruit;
    MultiImgActor fruitcategory;
    /**
     * Slot indices that show the requested kind in the current round; checkCollision accepts a
     * drop only from these.
     */
    private int[] fruitSite;

    private Image box;
    Group boxGroup;
    Group shelvesGroup;
    private int fruitCate =0;
    private int fruitNumber;
    /**
     * Counts finished rounds and also selects the shelves frame; when it reaches 6 after the sixth
     * round, the game ends instead of starting another round.
     */
    private int BUYINDEX=0;
    /**
     * Correct drops in the current round; shopping resets it, and the round ends when it equals
     * fruitNumber.
     */
    private int CurrfruitNumber=0;
    private int fruitOtherSiteCate;

    /**
     * Last pointer position in stage coordinates, so each drag event moves the fruit only by the
     * change since the previous event.
     */
    private float lastStageX;
    private float lastStageY;
    /**
     * The fruit's position in its parent when the drag started, used to put it back after a miss.
     */
    private float firstfruitStageX;
    private float firstfruitStageY;

    private Image back;

    private MainGame mainGame;

    ParticleEffect effect;

    SpriteBatch  batch;
    public Buyfruit(AbstractBaseGame game) {
        super(game);
        // The cast requires the game passed in to be a MainGame, whose sound and music helpers are
        // used throughout; any other game type throws ClassCastException here.
        mainGame = (MainGame) game;
    }

    private void initResource(){
        // -1 marks that resource loading has finished
        if (state == 0&&getGame().getGenResouceState() ==  -1) {
            loadingGroup.setVisible(false);
            shuyishu_bg = new Image(Assets.instance.assetgetBuyfruitSource.shuyishu_bg);
            shuyishu_bg.setPosition(0,0);

            carttiger = new AnimActor(new Animation(0.2f, Assets.instance.assetgetBuyfruitSource.carttiger
                    , Animation.PlayMode.LOOP));
            carttiger.setSize(Assets.instance.assetgetBuyfruitSource.carttiger.get(0).getRegionWidth(),
                    Assets.instance.assetgetBuyfruitSource.carttiger.get(0).getRegionHeight());
            // Places the tiger just off the left edge (x = -width + 10), so the action sequence
            // below can slide it in.
            carttiger.setPosition(-carttiger.getWidth()+10,10);

            cart = new Image(Assets.instance.assetgetBuyfruitSource.cart);
            cart.setPosition(-10,10);



            stage.addActor(shuyishu_bg);

            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            // Top-left corner of the 1920x1080 stage with an 8-pixel margin.
            back.setPosition(8,1080-back.getHeight()-8);
            stage.addActor(back);
            back.addListener(listen);

            shelves = new MultiImgActor(Assets.instance.assetgetBuyfruitSource.shelves);
            shelves.setSize(Assets.instance.assetgetBuyfruitSource.shelves.get(0).getRegionWidth(),
                    Assets.instance.assetgetBuyfruitSource.shelves.get(0).getRegionHeight());
            // Centred horizontally and then shifted 100 right: x = 960 - width/2 + 100, sitting
            // 180 up from the bottom.
            shelves.setPosition(960-shelves.getWidth()/2+100,180);
            shelves.play(0);

            box = new Image(Assets.instance.assetgetBuyfruitSource.box);
            box.setPosition(carttiger.getWidth()/2,carttiger.getHeight());

            fruitcategory = new MultiImgActor(Assets.instance.assetgetBuyfruitSource.fruit);
            fruitcategory.setScale(0.6f);
            // Offsets by a quarter of the unscaled size so the 0.6-scaled fruit sits near the
            // middle of the box.
            fruitcategory.setPosition(box.getX()+box.getWidth()/2-fruitcategory.getWidth()/4,
                    box.getY()+box.getHeight()/2-fruitcategory.getHeight()/4);

            tigerjumpbg = new AnimActor(new Animation(0.2f, Assets.instance.assetgetBuyfruitSource.tigerjumpbg
                    , Animation.PlayMode.LOOP));

            tigerjump = new AnimActor(new Animation(0.2f, Assets.instance.assetgetBuyfruitSource.tigerjump
                    , Animation.PlayMode.LOOP));
            tigerjump.setSize(Assets.instance.assetgetBuyfruitSource.tigerjump.get(0).getRegionWidth(),
                    Assets.instance.assetgetBuyfruitSource.tigerjump.get(0).getRegionHeight());
            tigerjumpbg.setSize(Assets.instance.assetgetBuyfruitSource.tigerjumpbg.get(0).getRegionWidth(),
                    Assets.instance.assetgetBuyfruitSource.tigerjumpbg.get(0).getRegionHeight());
            tigerjumpbg.setPosition(0,0);
            tigerjump.setPosition(960-tigerjump.getWidth()/2,540-tigerjump.getHeight()/2);

            tigerjumpGroup = new Group();
            tigerjumpGroup.addActor(tigerjumpbg);
            tigerjumpGroup.addActor(tigerjump);

            tigerjumpbg.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            tigerjump.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

            fruit = new MultiImgActor[15];
            shelvesGroup = new Group();
            shelvesGroup.addActor(shelves);
            // Rows of five spaced 160 apart from shelves x + 40; for example, i = 7 lands in
            // column 2 of the second row, at x = shelves x + 360 and y = shelves y + height/3.
            for(int i =0;i<15;i++) {
                fruit[i] = new MultiImgActor(Assets.instance.assetgetBuyfruitSource.fruit);
                fruit[i].setSize(160,150);
                if (i<5){
                    fruit[i].setPosition(shelves.getX()+40+i*fruit[i].getWidth(), shelves.getY()+10);
                }else if (i<10){
                    fruit[i].setPosition(shelves.getX()+40+(i-5)*fruit[i].getWidth(), shelves.getY()+shelves.getHeight()/3.0f);
                }else{
                    fruit[i].setPosition(shelves.getX()+40+(i-10)*fruit[i].getWidth(), shelves.getY()+shelves.getHeight()*7.0f/12.0f);
                }
                // A single listener serves every fruit and keeps its drag state in fields, which
                // works because only pointer 0 may start a drag.
                fruit[i].addListener(dragListener);
                fruit[i].setSize(160,150);
                shelvesGroup.addActor(fruit[i]);
            }

            stage.addActor(shelvesGroup);

            // The order of these adds sets the draw order: shelves first, then the tiger and cart
            // over them, then the box, and the hidden jump overlay on top.
            stage.addActor(carttiger);
            stage.addActor(cart);
            boxGroup = new Group();
            boxGroup.addActor(box);
            boxGroup.addActor(fruitcategory);
            stage.addActor(boxGroup);

            stage.addActor(tigerjumpGroup);
            tigerjumpGroup.setVisible(false);
            boxGroup.setVisible(false);

            carttiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            // Picks the first round's fruits before the slide, then slides tiger and cart in for 2
            // seconds, then freezes the tiger on its last frame.
            carttiger.addAction(Actions.sequence(
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            shopping(BUYINDEX);
                        }
                    }),
                    Actions.parallel(Actions.moveTo(20,10,2),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            cart.addAction(Actions.moveTo(carttiger.getWidth(),10,2));
                        }
                    })),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            carttiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);
                        }
                    })
            ));
            state =1;
        }
    }
    InputListener listen = new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            if (event.getTarget() == back) {
                SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f),
                        Actions.scaleTo(1.0f, 1.0f, 0.5f));
                event.getTarget().addAction(action);
            }
            // Returning true claims the touch, so this listener also receives the matching
            // touchUp.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (event.getTarget() == back){
                // The screen changes on release rather than on press, which leaves the scale pulse
                // started in touchDown running until then.
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            }
        }
    };

    /**
     * Sets up one round: the shelves frame, the requested kind, the count, and which slots hold
     * the requested kind.
     */
    private void shopping(int BUYINDEX){
        CurrfruitNumber = 0;
        shelves.play(BUYINDEX);
        fruitCate = MathUtils.random.nextInt(18);
        // nextInt(3) gives 0 to 2, so a round asks for 2 to 4 fruits.
        fruitNumber = MathUtils.random.nextInt(3)+2;
        fruitSite = MainGame.randomArray(0,14,fruitNumber);
        mainGame.playSound(Assets.instance.assetgetBuyfruitSource.sbuy);

        // Passes the requested kind to the media player 2 seconds later, which matches the length
        // of the cart's slide.
        boxGroup.addAction(Actions.delay(2, Actions.run(new Runnable() {
            @Override
            public void run() {
                getGame().customMediaPlay.shuguomediaplay(fruitCate);
            }
        })));
        // Fills every slot with a kind other than fruitCate, redrawing until the kinds differ, so
        // only the chosen slots can match.
        for(int i =0;i<15;i++){
            do {
                fruitOtherSiteCate = MathUtils.random.nextInt(18);
            }while(fruitOtherSiteCate==fruitCate);
            fruit[i].play(fruitOtherSiteCate);
        }
        // Runs after the filler loop so the requested kind overwrites the filler in the chosen
        // slots instead of being replaced by it.
        for(int i = 0;i<fruitSite.length;i++){
            fruit[fruitSite[i]].play(fruitCate);
        }
    }

    DragListener dragListener = new DragListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Only the first finger takes a fruit. It records the drag start, kept in the fruit's
            // parent coordinates so a miss can put it back exactly.
            if (pointer != 0) {
                return false;
            }
            //记录触屏的舞台坐标
            lastStageX = event.getStageX();
            lastStageY = event.getStageY();
            firstfruitStageX = event.getTarget().getX();
            firstfruitStageY = event.getTarget().getY();
            // Draws the dragged fruit above the other fruits in shelvesGroup.
            event.getTarget().toFront();
            return true;
        }
        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
            //最新触屏事件的舞台坐标
            float stageX = event.getStageX();
            float stageY = event.getStageY();
            //移动到新的当前坐标
            event.getTarget().moveBy(stageX - lastStageX, stageY - lastStageY);
            //记录移动后的位置
            lastStageX = stageX;
            lastStageY = stageY;
        }
        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            // Every release is judged, including drags that barely moved.
            checkCollision(event);
        }
    };

    /**
     * Accepts a drop when the dragged fruit is a target slot and its bounds contain a point two
     * thirds across and up the cart; otherwise it returns the fruit to where the drag began.
     */
    private void checkCollision(InputEvent event) {
        float targetX = firstfruitStageX;
        float targetY = firstfruitStageY;
        float x = cart.getX()+cart.getWidth()*2/3;
        float y = cart.getY()+cart.getHeight()*2/3;
        boolean b =false;
        for(int i =0;i<fruitSite.length;i++){
            if (fruit[fruitSite[i]] == event.getTarget()) {
                b = true;
                break;
            }
        }
        // The fruit's own position is compared with a stage point, and the two match while
        // shelvesGroup sits at its origin; each round's moves of -1500, +3000 and -1500 bring it
        // back to zero.
        if ((x > event.getTarget().getX() && x < event.getTarget().getX() + event.getTarget().getWidth()) &&
                (y > event.getTarget().getY() && y < event.getTarget().getY() + event.getTarget().getHeight())&&b) {
            CurrfruitNumber++;
            event.getTarget().setVisible(false);
            // Converts from the 1920x1080 stage to screen pixels because the effect is drawn by a
            // separate batch in screen space; for example, x = 600 on a 1280-wide window gives
            // 400.
            Position_X = x * Gdx.graphics.getWidth() / 1920f;
            Position_Y = y * Gdx.graphics.getHeight() / 1080f;
            // Restarts the stars only after the previous burst has finished; the burst's timer is
            // reset in the same step.
            if(effect.isComplete()){
                effect.reset();
                state2  =1;
                deltaSum2 = 0;
            }
            mainGame.playSound(Assets.instance.assetgetBuyfruitSource.sCompPass);

            if (CurrfruitNumber ==fruitNumber) {
                BUYINDEX++;
                // BUYINDEX has already been incremented, so rounds 1 to 5 lead to another round
                // and the sixth completion (BUYINDEX = 6) takes the ending branch.
                if(BUYINDEX<=5) {
                    carttiger.addAction(Actions.delay(0.5f, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            mainGame.playSound(Assets.instance.assetgetBuyfruitSource.sthank);
                        }
                    })));
                    // One second after the last correct drop, the tiger walks while the shelves
                    // slide 1500 to the left over 3 seconds.
                    carttiger.addAction(Actions.delay(1, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            carttiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                            shelvesGroup.addAction(Actions.moveBy(-1500, 0, 3));
                            // Both delayed actions are queued at the same moment, so this one
                            // fires as the first slide ends and the 6-second one below fires as
                            // the second slide ends.
                            shelvesGroup.addAction(Actions.delay(3, Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                // Jumps the shelves 3000 to the right, off screen, so the new
                                // round can slide in from the right.
                                shelvesGroup.moveBy(3000,0);
                                    shopping(BUYINDEX);
                                    // Restores every slot to its grid position so no fruit keeps
                                    // an offset from a previous drag.
                                    for(int i =0;i<15;i++) {
                                        if (i<5){
                                            fruit[i].setPosition(shelves.getX()+40+i*fruit[i].getWidth(), shelves.getY()+10);
                                        }else if (i<10){
                                            fruit[i].setPosition(shelves.getX()+40+(i-5)*fruit[i].getWidth(), shelves.getY()+shelves.getHeight()/3.0f);
                                        }else{
                                            fruit[i].setPosition(shelves.getX()+40+(i-10)*fruit[i].getWidth(), shelves.getY()+shelves.getHeight()*7.0f/12.0f);
                                        }
                                    }
                                    shelvesGroup.addAction(Actions.moveBy(-1500, 0, 3));
                                }
                            })));
                            shelvesGroup.addAction(Actions.delay(6, Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    carttiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.STAY_LAST);
                                }
                            })));
                        }
                    })));
                }else{
                    carttiger.addAction(Actions.delay(0.5f, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            mainGame.playSound(Assets.instance.assetgetBuyfruitSource.sthank);
                        }
                    })));
                    // The delay runs from this moment, so the celebration appears 1 second after
                    // the thank-you sound.
                    tigerjump.addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            mainGame.playSound(Assets.instance.assetgetBuyfruitSource.souye);
                            mainGame.playSound(Assets.instance.assetgetBuyfruitSource.slihua);
                            tigerjumpGroup.setVisible(true);
                        }
                    })));
                    // Returns to the menu 5 seconds after the last drop, which shows the
                    // celebration for about 3.5 seconds.
                    tigerjumpGroup.addAction(Actions.delay(5, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                        }
                    })));
                }
            }
        }else{
            // Moves by the difference between the start position and the current one, which places
            // the fruit exactly at its start position.
            event.getTarget().moveBy(targetX-event.getTarget().getX(),targetY-event.getTarget().getY());
        mainGame.playSound(Assets.instance.assetgetBuyfruitSource.sCompFaile);
        }
    }
    /**
     * 1 = timing a burst, 2 = time to stop emission, 3 = finished. It starts at 1, so the first
     * half-second of frames also runs through this timer.
     */
    private int state2 =1;
    private float deltaSum2 ;
    float Position_X;
    float Position_Y;

    /**
     * Lets each star burst emit for 0.5 seconds of accumulated frame time, then calls
     * allowCompletion so the particles fade out and isComplete eventually turns true.
     */
    void updateState(float delta){
        if (state2 == 1){
            deltaSum2+=delta;
            if(deltaSum2 >= 0.5f){
                state2 = 2;
            }
        }
        if (state2 == 2){
            effect.allowCompletion();
            state2 = 3;
        }
    }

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
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.75f, 1f, 0.98f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // initResource must run before stage.act and effect.setPosition; the first of these needs
        // the stage created in show.
        updateState(delta);
        initResource();
        // act() without an argument takes its frame time from Gdx.graphics.
        stage.act();
        stage.draw();
        // The effect is drawn after stage.draw so the stars appear over the stage actors.
        effect.setPosition(Position_X, Position_Y);

        batch.begin();
        // The effect advances by delta only while a burst is active; a finished effect is neither
        // drawn nor updated.
        if (!effect.isComplete()) {
            effect.draw(batch, delta);
        }
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
        // Keeps the 1920x1080 virtual stage stretched over the window and centres its camera.
        if (stage != null)
            stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    Image img_loading_bg;
    Image img_loading;
    AnimActor Actor_tuzi;
    Group loadingGroup;
    /**
     * Builds the loading overlay (background, loading image and animated character centred in the
     * 1920x1080 stage); initResource hides it once the scene is built.
     */
    public void getAssertManagerResoure(){
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0,0);

        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(960-img_loading.getWidth()/2, 540-img_loading.getHeight()/2-120);

        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit
                , Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),
                Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960-Actor_tuzi.getWidth()/2, 540-Actor_tuzi.getHeight()/2+50);
        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }


    InputMultiplexer  inputMul ;
    @Override
    public void show() {
        batch = new SpriteBatch();
        effect = new ParticleEffect();
        // Loads the particle definition and looks up its images in the same internal folder.
        effect.load(Gdx.files.internal("date1/star.p"), Gdx.files.internal("date1/"));
        // Must run before the stage is populated because it creates loadingGroup.
        getAssertManagerResoure();
        stage = new Stage(new StretchViewport(1920, 1080));
        stage.addActor(loadingGroup);
        // Sends all input to the stage first; keyUp also handles the Android back key.
        inputMul = new InputMultiplexer(stage) {
            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                if (Input.Keys.BACK == keycode) {
                    // Switches to SecondMenu, and the key still passes on to the stage afterwards.
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }
        };
        mainGame.stopBgMusic();
    }

    @Override
    public void hide() {

    }

    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }
}
