/*
 * Runs an alphabet-song screen: a loading group is shown until initResource can build the scene,
 * then the song plays and 26 letter images are revealed one by one and later pulsed in time with
 * it. render drives each frame. It calls initResource, adds up play time while the music plays,
 * switches zmgstate at 8 s and 35 s, and lets updateState step through the letters every 0.45 s.
 * One shared listener handles the exit image and the play/pause toggle, and the music's completion
 * listener marks the song finished so the next play press restarts the reveal. show must run
 * before render, since it creates the stage, batch, particle effect and loading group the other
 * methods use.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class ZiMuGe extends AbstractBaseScreen {
    private MainGame mainGame;
    private int state = 1;//  1.load   2. run
    SpriteBatch batch;
    ParticleEffect effect;
    /**
     * Time since the last letter step; reset after each 0.45 s step and only advanced while
     * zmgstate is 1 or 3.
     */
    private float deltaSum = 0;
    /**
     * Total seconds the song has played since the scene started or was restarted after completion;
     * compared against 8 and 35 to start the two phases.
     */
    private float deltaSUM = 0;
    private Stage stage;
    private Image img_bg;
    private Image image_exit;
    MultiImgActor zmgplayActor;
    /**
     * Two frames for the toggle actor: index 0 is zmg_play, shown while paused or finished; index
     * 1 is zmg_pause, shown while playing.
     */
    public Array<TextureAtlas.AtlasRegion> zmgplay;
    private int zmgstate = 0;// 0,stop 1,depict 2.center pause , 3 center depict, 4.pause ,

    InputMultiplexer inputMul ;


    /**
     * Step counter from 0 to 27; steps 14 and 24 show nothing, so 28 steps cover the 26 letters.
     */
    private int zmg_index = 0 ;
    /**
     * Set by the completion listener and cleared when playback resumes.
     */
    private boolean zmgIsstop=false;

    /**
     * Read once at construction from the real screen width; the effect is drawn with its own batch
     * in screen pixels, not in stage coordinates.
     */
    float Position_X = Gdx.graphics.getWidth() / 2;
    float Position_Y = 0 ;

    AnimActor Actor_tuzi;
    Image img_loading_bg;
    Image img_loading;
    Group loadingGroup ;
    Group ZimuGroup ;

    Image [] zimu = new Image[26] ;



    public ZiMuGe(AbstractBaseGame game) {
        super(game);

        mainGame = (MainGame) game;
    }



    /**
     * Pulses an already shown letter up to 1.1 and back over 0.4 s, using the same step-to-letter
     * mapping as playZimushow.
     */
    public void playZimushow2( float index ){

        // Removes the two skipped steps: steps 0 to 13 stay, 15 to 23 become 14 to 22, and 25 to
        // 27 become 23 to 25, so step 26 lights zimu[24].
        if( index >=25 ){
            index -=2;
        }else  if( index >=15 ){
            index -=1;
        }

        zimu[(int)index].addAction(Actions.sequence(Actions.scaleTo(1.1f,1.1f,0.2f),Actions.scaleTo(1f,1f,0.2f))) ;

    }


    public void playZimushow( float index ){

            if( index >=25 ){
                index -=2;
            }else  if( index >=15 ){
                index -=1;
            }
            // A letter is revealed only once; calling again for a visible letter does nothing.
            if( !zimu[(int)index].isVisible() ) {
                zimu[(int) index].setVisible(true);
                // The first moveBy has no duration, so the letter jumps 20 up and right, then
                // slides back to its laid-out spot over 0.4 s.
                zimu[(int) index].addAction(Actions.sequence(Actions.moveBy(20, 20), Actions.moveBy(-20, -20,0.4f)));

            }
    }


    ;

    /**
     * Takes one step each time 0.45 s has built up; render calls it only while the music plays.
     * After step 27 the index returns to 0 and the phase moves from 1 to 2 or from 3 to 4. The 28
     * steps take about 12.6 s, so a reveal starting at 8 s ends near 20.6 s, before the 35 s pulse
     * phase; phase 4 has no exit except the restart in touchUp.
     */
    void updateState(float delta) {

        if (zmgstate == 1) {
            deltaSum += delta;

            if (deltaSum >= 0.45f) {   if( zmg_index < 28){
             // Steps 14 and 24 only advance the counter, leaving a 0.45 s gap in the sequence.
             if( (zmg_index == 14) || (zmg_index == 24) )
             {
                 zmg_index++;
             }
                else{
                 playZimushow( zmg_index );
                 zmg_index++;
                }
            }else{
                zmg_index=0;
                zmgstate = 2 ;
             }
                deltaSum = 0;
             }
            }else  if( zmgstate == 3){
                deltaSum += delta;
                if (deltaSum >= 0.45f) {   if( zmg_index < 28){
                    if( (zmg_index == 14) || (zmg_index == 24) )
                    {  zmg_index++; }  else
                    { playZimushow2( zmg_index );
                        zmg_index++;
                    }}else{zmg_index=0;zmgstate=4;}
                    deltaSum = 0;
                }
        }
    }
        /**
         * touchDown must return true for touchUp to reach this listener; the press pulse applies
         * to whichever actor was hit.
         */
        InputListener listen = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                mainGame.playSoundClick();
                SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f));
                event.getTarget().addAction(action);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getTarget() == image_exit) {

                    // The song is stopped so it does not keep playing under the next screen.
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                    Assets.instance.assetgetZiMuGeSource.szmg_abc.stop();
                }else  if (event.getTarget() == zmgplayActor) {
                    if( Assets.instance.assetgetZiMuGeSource.szmg_abc.isPlaying())
                    {
                        Assets.instance.assetgetZiMuGeSource.szmg_abc.pause();
                        zmgplayActor.play( 0 );

                    }else{
                        Assets.instance.assetgetZiMuGeSource.szmg_abc.play();
                        zmgplayActor.play( 1 );

                        // After the song has finished, every letter is hidden and the phase and
                        // total timer reset, so the reveal runs again from the 8 s mark.
                        if ( zmgIsstop ) {
                            for( int i = 0 ; i < 26 ; i++){

                                zimu[i].setVisible( false );
                            }
                            zmgstate=0;
                            deltaSUM = 0 ;
                        }
                        zmgIsstop = false;

                    }
                }

                }

            };
            private void initResource() {
                // Runs once: only in the load state and only when getGenResouceState() returns -1;
                // once state becomes 2, every later frame returns here.
                if (state != 1 || getGame().getGenResouceState() != -1) {
                    return;
                }
                loadingGroup.setVisible(false);
                img_bg = new Image(Assets.instance.assetgetZiMuGeSource.zmg_bg);
                img_bg.setPosition(0, 0);
                image_exit = new Image(Assets.instance.assetgetMainScreeSource.back);
                // Positions are in the 1920x1080 stage space: the exit image sits 8 px from the
                // top-left corner, the toggle 8 px from the left edge and vertically centered.
                image_exit.setPosition(8, 1080 - image_exit.getHeight() - 8);
                zmgplay = new Array<TextureAtlas.AtlasRegion>();


                zmgplay.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetZiMuGeSource.zmg_play) ;
                zmgplay.add((TextureAtlas.AtlasRegion) Assets.instance.assetgetZiMuGeSource.zmg_pause) ;

                zmgplayActor = new MultiImgActor(zmgplay);
                zmgplayActor.setPosition(8, 540 - zmgplayActor.getHeight() / 2);
                Assets.instance.assetgetZiMuGeSource.szmg_abc.play();
                zmgplayActor.play( 1 );

                // Runs when the song ends on its own: shows the play frame and flags that the next
                // play press must restart the reveal.
                Assets.instance.assetgetZiMuGeSource.szmg_abc.setOnCompletionListener(new Music.OnCompletionListener() {
                    @Override
                    public void onCompletion(Music music) {  //播放完成
                        zmgplayActor.play( 0 );
                        zmgIsstop = true;
                    }
                });

                float itemWidth = Assets.instance.assetgetZiMuGeSource.zmg_zbc.get(0).getRegionWidth();
                float itemHeight = Assets.instance.assetgetZiMuGeSource.zmg_zbc.get(0).getRegionHeight();
                ZimuGroup = new Group();
                // Rows of seven start at x 216 and y 700, each next row one letter height lower.
                // Rows 3 and 4 split into two groups of three with column 3 left empty: i = 17
                // gives 17 - 13 = 4, column 4 of row 3, and i = 23 gives 23 - 19 = 4, column 4 of
                // row 4.
                for (int i = 0; i < 26; i++) {
                    zimu[i] = new Image(Assets.instance.assetgetZiMuGeSource.zmg_zbc.get(i));
                    if (i < 7) {
                        zimu[i].setPosition((i) * itemWidth + 216, 700);
                    } else if (i < 14) {
                        zimu[i].setPosition((i - 7) * itemWidth + 216, 700 - itemHeight);
                    } else if (i < 17) {
                        zimu[i].setPosition(((i - 14) * itemWidth + 216), 700 - itemHeight * 2);
                    }else if(i < 20) {
                        zimu[i].setPosition(((i - 13) * itemWidth + 216) , 700 - itemHeight *2);
                    }else if(i < 23){
                        zimu[i].setPosition((( i -20 )* itemWidth + 216) , 700 - itemHeight *3);
                    }else if(i < 26){
                        zimu[i].setPosition((( i -19 )* itemWidth + 216) , 700 - itemHeight *3);
                    }
                    ZimuGroup.addActor(zimu[i]);
                    // Letters stay hidden until playZimushow reveals them.
                    zimu[i].setVisible(false);
                }





                // Actors draw in the order added, so the letters, added last, sit above the
                // background.
                stage.addActor(img_bg);
                stage.addActor(image_exit);
                stage.addActor(zmgplayActor);
                stage.addActor( ZimuGroup);
                image_exit.addListener(listen);
                zmgplayActor.addListener( listen );
                // Each cycle waits 3 s and then pulses the toggle by 0.1 over 0.4 s, repeating as
                // long as the actor lives.
                zmgplayActor.addAction(Actions.forever(
                        Actions.delay(3,
                                Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.2f), Actions.scaleBy(-0.1f, -0.1f, 0.2f)))));
                // The screen's own song replaces the game's background music.
                if (mainGame.isBgMusicPlaying()) {
                    mainGame.stopBgMusic();
                }
                state = 2;
            }




            @Override
            public void render(float delta) {
                Gdx.gl.glClearColor(1f, 1f, 1f, 1f);
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

                initResource();

                if (state == 2) {

                    // Both timers advance only while the song plays, so pausing freezes the letter
                    // sequence.
                    if (Assets.instance.assetgetZiMuGeSource.szmg_abc.isPlaying())
                    {
                        deltaSUM += delta;
                        // The two checks are independent; each phase switch is followed by
                        // updateState in the same frame.
                        if (zmgstate == 0 && deltaSUM >= 8) {
                            zmgstate = 1;
                        } if(zmgstate == 2 && deltaSUM >= 35){
                            zmgstate = 3;
                        }


                        updateState( delta );
                    }


                }
                // act() with no argument uses the frame's delta, so running actions continue while
                // the music is paused.
                stage.act();
                stage.draw();
                if (state == 2) {
                    effect.setPosition(Position_X, Position_Y);
                    batch.begin();

                    // The note particles are drawn only while the song plays and the effect has
                    // not completed.
                    if (!effect.isComplete() && Assets.instance.assetgetZiMuGeSource.szmg_abc.isPlaying() ) {      //播放音乐 才有特效
                        effect.draw(batch, delta);
                    }
                    batch.end();
                }

            }

            @Override
            public void resize(int width, int height) {
                // stage is null until show has run.
                if (stage != null)
                    stage.getViewport().update(width, height, true);
            }

            @Override
            public void pause() {

            }



            /**
             * Builds the loading group: a background, a loading image 120 px below center, and an
             * animated actor 50 px above center looping at 0.2 s per frame.
             */
            public void getAssertManagerResoure() {
                img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
                img_loading_bg.setPosition(0, 0);
                img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
                img_loading.setPosition(960 - img_loading.getWidth() / 2, 540 - img_loading.getHeight() / 2 - 120);
                Actor_tuzi = new AnimActor(new Animation(0.2F, Assets.instance.assetgetMainScreeSource.tuzit, Animation.PlayMode.LOOP));

                Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),
                        Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
                Actor_tuzi.setPosition(960 - Actor_tuzi.getWidth() / 2, 540 - Actor_tuzi.getHeight() / 2 + 50);
                loadingGroup = new Group();

                loadingGroup.addActor(img_loading_bg);
                loadingGroup.addActor(img_loading);
                loadingGroup.addActor(Actor_tuzi);

                Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

            }



            @Override
            public void show() {

                batch = new SpriteBatch();
                effect = new ParticleEffect();
                effect.load(Gdx.files.internal("yinfu/yin.p"), Gdx.files.internal("yinfu/"));
                getAssertManagerResoure();
                // The stretch viewport maps the 1920x1080 layout onto any window size, which is
                // why positions elsewhere use those fixed numbers.
                stage = new Stage(new StretchViewport(1920, 1080));
                stage.addActor(loadingGroup);

                inputMul = new InputMultiplexer(stage){

                    @Override
                    public boolean keyDown(int keycode) {
                        return super.keyDown(keycode);
                    }

                    @Override
                    public boolean keyUp(int keycode) {
                        // The back key leaves like the exit image: it switches to SecondMenu and
                        // stops the song, then still passes the event on to the stage.
                        if (Input.Keys.BACK == keycode) {
                            game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                            Assets.instance.assetgetZiMuGeSource.szmg_abc.stop();

                        }

                        return super.keyUp(keycode);
                    }
                };

            }

            @Override
            public InputProcessor getInputProcessor() {
                // Returns null if called before show.
                return inputMul;
            }

            @Override
            public void hide() {

            }

            @Override
            public void dispose() {
                // Each object is checked because dispose may run before show has created it.
                if( stage != null ){
                    stage.dispose();
                }
                if( batch != null ){
                    batch.dispose();
                }
                if( effect != null ){
                    effect.dispose();
                }
            }

}
