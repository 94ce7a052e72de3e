package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

/**
 * Fishing screen. Stage actors are laid out on a 1920x1080 virtual stage, but the particle effect
 * and the fishing line are drawn in raw screen pixels. While state is 0, every touch goes straight
 * to the stage.
 */
public class DiaoYu extends AbstractBaseScreen {
    private MainGame mainGame;

    SpriteBatch batch;
    ParticleEffect effect;
    float Position_X;
    float Position_Y;
    ShapeRenderer shapeRenderer;
    int angle;
    private AnimActor dytiger;
    private AnimActor shuitong;
    private Stage stage;
    private AnimActor anim_water;
    private Image img_yugou;
    private AnimActor yu1;
    private AnimActor yu2;
    private AnimActor yu3;
    private AnimActor yu4;
    private AnimActor yu5;
    private AnimActor yu6;
    private AnimActor yu7;
    private boolean diaoyu_state = false;
    private MultiImgActor zimu1;
    private MultiImgActor zimu2;
    private MultiImgActor zimu3;
    private MultiImgActor zimu4;
    private MultiImgActor zimu5;
    private MultiImgActor zimu6;
    private MultiImgActor zimu7;
    private int tiger_state = 0;
    private float tiger_delta = 0;

    private int diaoyu_number = 0;
    int zimuindex = 0;

    private float PointyuganX;
    private float PointyuganY;


    Image img_loading_bg;
    Image img_loading;
    AnimActor Actor_tuzi;
    Group loadingGroup;
    InputMultiplexer inputMul;

    private Image image_exit,image_soundon,image_soundoff;

    private int state = 0;
    Image img_restar,img_home;

    @Override
    public void render(float delta) {
        initResource();
        if (state == 1) {
            ShowZimu(delta);
            showLightTransparency(delta);
            setTigeranim2state(delta);
        }

        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The stage is drawn before the particle effect, so the bubbles always appear on top of
        // the actors.
        stage.act();
        stage.draw();

        effect.setPosition(Position_X, Position_Y);
        batch.begin();
        effect.draw(batch, delta);
        batch.end();

        // The line is drawn with ShapeRenderer's default pixel projection. Stage coordinates are
        // therefore scaled by width/1920 and height/1080; on a 960x540 screen, stage x 400 becomes
        // pixel 200.
        if (state==1 && tiger_state!=2) {
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.setColor(0, 0, 0, 1);
            // While the hook is visible, the line runs from the rod tip (5 right of the tiger, 20
            // above its middle) to a point a third of the way across the hook's top. Otherwise it
            // runs to the centre of the fish chosen by zimuindex; any index outside 1..7 draws no
            // line.
            if (img_yugou.isVisible()) {
                shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080f, (img_yugou.getX() + img_yugou.getWidth() / 3) * Gdx.graphics.getWidth()/1920, (img_yugou.getY() + img_yugou.getHeight()) * Gdx.graphics.getHeight()/1080, 2);
            } else {
                switch (zimuindex) {
                    case 1:
                        shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080, (yu1.getX() + yu1.getWidth() / 2) * Gdx.graphics.getWidth()/1920, (yu1.getY() + yu1.getHeight() / 2) * Gdx.graphics.getHeight()/1080, 2);
                        break;
                    case 2:
                        shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080, (yu2.getX() + yu2.getWidth() / 2) * Gdx.graphics.getWidth()/1920, (yu2.getY() + yu2.getHeight() / 2) * Gdx.graphics.getHeight()/1080, 2);
                        break;
                    case 3:
                        shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080, (yu3.getX() + yu3.getWidth() / 2) * Gdx.graphics.getWidth()/1920, (yu3.getY() + yu3.getHeight() / 2) * Gdx.graphics.getHeight()/1080, 2);
                        break;
                    case 4:
                        shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080, (yu4.getX() + yu4.getWidth() / 2) * Gdx.graphics.getWidth()/1920, (yu4.getY() + yu4.getHeight() / 2) * Gdx.graphics.getHeight()/1080, 2);
                        break;
                    case 5:
                        shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080, (yu5.getX() + yu5.getWidth() / 2) * Gdx.graphics.getWidth()/1920, (yu5.getY() + yu5.getHeight() / 2) * Gdx.graphics.getHeight()/1080, 2);
                        break;
                    case 6:
                        shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080, (yu6.getX() + yu6.getWidth() / 2) * Gdx.graphics.getWidth()/1920, (yu6.getY() + yu6.getHeight() / 2) * Gdx.graphics.getHeight()/1080, 2);
                        break;
                    case 7:
                        shapeRenderer.rectLine((dytiger.getX() + 5) * Gdx.graphics.getWidth()/1920, (dytiger.getY() + dytiger.getHeight() / 2 + 20) * Gdx.graphics.getHeight()/1080, (yu7.getX() + yu7.getWidth() / 2) * Gdx.graphics.getWidth()/1920, (yu7.getY() + yu7.getHeight() / 2) * Gdx.graphics.getHeight()/1080, 2);
                        break;
                }
            }
            shapeRenderer.end();
        }
    }

    public void getAssertManagerResoure() {
        image_exit=new Image(Assets.instance.assetgetMainScreeSource.back);
        image_soundon=new Image(Assets.instance.assetgetMainScreeSource.sound_on);
        image_soundoff=new Image(Assets.instance.assetgetMainScreeSource.sound_off);


        image_exit.setPosition(8,1080-image_exit.getHeight()-8);

        // The sound icons are rescaled from an 800x480 layout to the 1920x1080 stage; a 40x40
        // region becomes 96x90. The exit icon keeps its natural size.
        image_soundon.setSize(image_soundon.getWidth()*1920f/800f,image_soundon.getHeight()*1080f/480f);
        image_soundon.setPosition(1920-image_soundon.getWidth()-8,1080-image_soundon.getHeight()-8);

        image_soundoff.setSize(image_soundoff.getWidth()*1920f/800f,image_soundoff.getHeight()*1080f/480f);
        image_soundoff.setPosition(1920-image_soundoff.getWidth()-8,1080-image_soundoff.getHeight()-8);

        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);

        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(960 - img_loading.getWidth() / 2,540 - img_loading.getHeight() / 2-120);
        Actor_tuzi = new AnimActor(new Animation(0.2f,Assets.instance.assetgetMainScreeSource.tuzit,Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960 - Actor_tuzi.getWidth()/2,540 - Actor_tuzi.getHeight()/2+50);

        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);

        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1,AnimActor.ANIM_MODE.PLAY_LOOP);
    }

    @Override
    public void show() {
        batch = new SpriteBatch();
        effect = new ParticleEffect();
        // The effect starts at the bottom centre in screen pixels, not stage units, because it is
        // drawn by its own SpriteBatch.
        effect.load(Gdx.files.internal("lizi2/maopao.p"), Gdx.files.internal("lizi2/"));
        Position_X = Gdx.graphics.getWidth() / 2;
        Position_Y = 0;
        shapeRenderer = new ShapeRenderer();
        // This must run before the stage is built, because loadingGroup is added to the stage
        // straight after.
        getAssertManagerResoure();
        stage = new Stage(new StretchViewport(1920,1080));
        stage.addActor(loadingGroup);

        inputMul = new InputMultiplexer(stage){
            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                if (state==0){
                    return super.touchDown(screenX, screenY, pointer, button);
                }
                // Converts screen to stage coordinates, flipping y because screen y grows
                // downward. On a 960x540 screen, a tap at (480,135) maps to (960,810).
                float s_x = screenX*1920f;
                // The restart and home buttons are tested first, so they still work during a cast
                // or after the last one. img_restar and img_home must exist before state leaves 0.
                if (s_x/Gdx.graphics.getWidth()>img_restar.getX() && s_x/Gdx.graphics.getWidth()<img_restar.getX()+img_restar.getWidth()){
                    float s_y = screenY*1080f;
                    if ((1080-s_y/Gdx.graphics.getHeight()>img_restar.getY() && 1080-s_y/Gdx.graphics.getHeight()<img_restar.getY()+img_restar.getHeight())){
                        return super.touchDown(screenX, screenY, pointer, button);
                    }
                }
                if (s_x/Gdx.graphics.getWidth()>img_home.getX() && s_x/Gdx.graphics.getWidth()<img_home.getX()+img_home.getWidth()){
                    float s_y = screenY*1080f;
                    if ((1080-s_y/Gdx.graphics.getHeight()>img_home.getY() && 1080-s_y/Gdx.graphics.getHeight()<img_home.getY()+img_home.getHeight())){
                        return super.touchDown(screenX, screenY, pointer, button);
                    }
                }

                float s_y = screenY*1080f;
                // Taps above the water line go to the stage and never cast.
                if (1080-s_y/Gdx.graphics.getHeight()>anim_water.getY()){
                    return super.touchDown(screenX, screenY, pointer, button);
                }

                // a tap on a letter is passed on without casting about half the time
                if ((Math.abs(MathUtils.random.nextInt()) % 2 == 1) &&
                        ((s_x/Gdx.graphics.getWidth()>zimu1.getX() && s_x/Gdx.graphics.getWidth()<zimu1.getX()+zimu1.getWidth() && 1080-s_y/Gdx.graphics.getHeight()>zimu1.getY() && 1080-s_y/Gdx.graphics.getHeight()<zimu1.getY()+zimu1.getHeight())
                                || (s_x/Gdx.graphics.getWidth()>zimu2.getX() && s_x/Gdx.graphics.getWidth()<zimu2.getX()+zimu2.getWidth() && 1080-s_y/Gdx.graphics.getHeight()>zimu2.getY() && 1080-s_y/Gdx.graphics.getHeight()<zimu2.getY()+zimu2.getHeight())
                                || (s_x/Gdx.graphics.getWidth()>zimu3.getX() && s_x/Gdx.graphics.getWidth()<zimu3.getX()+zimu3.getWidth() && 1080-s_y/Gdx.graphics.getHeight()>zimu3.getY() && 1080-s_y/ Gdx.graphics.getHeight()<zimu3.getY()+zimu3.getHeight())
                                || (s_x/Gdx.graphics.getWidth()>zimu4.getX() && s_x/Gdx.graphics.getWidth()<zimu4.getX()+zimu4.getWidth() && 1080-s_y/Gdx.graphics.getHeight()>zimu4.getY() && 1080-s_y/Gdx.graphics.getHeight()<zimu4.getY()+zimu4.getHeight())
                                || (s_x/Gdx.graphics.getWidth()>zimu5.getX() && s_x/Gdx.graphics.getWidth()<zimu5.getX()+zimu5.getWidth() && 1080-s_y/Gdx.graphics.getHeight()>zimu5.getY() && 1080-s_y/Gdx.graphics.getHeight()<zimu5.getY()+zimu5.getHeight())
                                || (s_x/Gdx.graphics.getWidth()>zimu6.getX() && s_x/Gdx.graphics.getWidth()<zimu6.getX()+zimu6.getWidth() && 1080-s_y/Gdx.graphics.getHeight()>zimu6.getY() && 1080-s_y/Gdx.graphics.getHeight()<zimu6.getY()+zimu6.getHeight())
                                || (s_x/Gdx.graphics.getWidth()>zimu7.getX() && s_x/Gdx.graphics.getWidth()<zimu7.getX()+zimu7.getWidth() && 1080-s_y/Gdx.graphics.getHeight()>zimu7.getY() && 1080-s_y/Gdx.graphics.getHeight()<zimu7.getY()+zimu7.getHeight()))) {
                    return super.touchDown(screenX, screenY, pointer, button);
                }
                // Only one cast at a time. DiaoYuFaile clears this flag, and the hook rotation
                // must be undone with the same angle before a new cast.
                if (diaoyu_state) {
                    return true;
                }
                // The counter rises before the limit check. Casts 1 to 15 are allowed, the 15th
                // schedules GameOver three seconds later, and every tap after that is swallowed.
                diaoyu_state = true;
                diaoyu_number++;
                if (diaoyu_number > 15) {
                    return true;
                }
                if (diaoyu_number==15){
                    shuitong.addAction(Actions.delay(3, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            GameOver();
                        }
                    })));
                }
                img_yugou.setVisible(true);
                float endx = s_x/Gdx.graphics.getWidth();
                float endy = 1080-s_y/Gdx.graphics.getHeight();
                // Distance from the rod point to the tap. It is zero only if the tap lands exactly
                // on the rod point.
                double lenghtm = Math.sqrt(Math.abs(((PointyuganX - endx) * (PointyuganX - endx) + (PointyuganY - endy) * (PointyuganY - endy))));
                // This is the point on the rod-to-tap line whose distance from the rod equals the
                // vertical gap between the rod and the hook top. For example, with the rod at
                // (100,900), the tap at (400,500) (distance 500) and a gap of 100, the point is
                // (160,820).
                float yugoux = (float) (endx + (double) (PointyuganX - endx) * (1 - (PointyuganY - img_yugou.getY() - img_yugou.getHeight()) / lenghtm));
                float yugouy = (float) (endy + (double) (PointyuganY - endy) * (1 - (PointyuganY - img_yugou.getY() - img_yugou.getHeight()) / lenghtm));
                // This gives the angle of the cast below the horizontal, from 0 to 90 degrees. A
                // vertical cast gives atan(infinity) = 90, which both branches below turn into 0,
                // so the hook is not rotated.
                angle = (int) (Math.atan(Math.abs((endy - PointyuganY) / (endx - PointyuganX))) * 180.0D / Math.PI);

                // Casts to the right end with angle between -90 and 0, and casts to the left
                // between 0 and 90, so rotateBy(-angle) tilts the hook toward the tap.
                if (endx > (img_yugou.getX() + img_yugou.getHeight() / 2)) {
                    angle -= 90;
                } else {
                    angle = 90 - angle;
                }
                // The hook swings and jumps onto the line in 0.1 s, travels to the tap in 1 s
                // while the reel sound plays, and then always hands over to DiaoYuFaile.
                img_yugou.addAction(Actions.sequence(Actions.parallel(
                        Actions.rotateBy(-angle, 0.1f),
                        Actions.moveTo(yugoux, yugouy, 0.1f)), Actions.parallel(
                        Actions.moveTo(endx, endy, 1),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
                            }
                        })

                ), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        DiaoYuFaile();
                    }
                })));
                // tiger_state is 3 while the cast animation plays; its callback returns to 1 and
                // restarts tiger_delta from zero.
                tiger_state = 3;
                dytiger.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                    @Override
                    public void animCallBack() {
                        dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                        tiger_state = 1;
                        tiger_delta = 0;
                    }
                });
                // The stage still receives the tap after the cast has started.
                return super.touchDown(screenX, screenY, pointer, button);
            }

            @Override
            public boolean touchUp(int screenX, int screenY, int pointer, int button) {
                return super.touchUp(screenX, screenY, pointer, button);
            }

            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                // Back opens SecondMenu, and the key is still passed on.
                if (Input.Keys.BACK==keycode){
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }
        };
    }


    /**
     * Reels the hook back over 1 s until its top-right corner meets the rod point, then starts the
     * sigh animation. Finally it parks the hook below the water at the tiger's x, reverses the
     * cast rotation and clears diaoyu_state.
     */
    private void DiaoYuFaile() {
        img_yugou.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(PointyuganX - img_yugou.getWidth(), PointyuganY - img_yugou.getHeight(), 1), Actions.run(new Runnable() {
            @Override
            public void run() {
                mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
            }
        })),
                Actions.run(new Runnable() {
                    // This run action only starts the animation and does not wait for it. The
                    // reset step after it follows at once, so a new cast is allowed while the sigh
                    // animation is still playing.
                    @Override
                    public void run() {
                        tiger_state = 5;
                        mainGame.playSound(Assets.instance.assetgetDiaoYuSource.sigh);
                        dytiger.playAnim(AnimActor.ANIM_STATE.ANIM5, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                            @Override
                            public void animCallBack() {
                                dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                                tiger_state = 1;
                                tiger_delta = 0;
                            }
                        });
                    }
                }),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        img_yugou.setPosition(dytiger.getX(), anim_water.getY() -img_yugou.getHeight());
                        img_yugou.rotateBy(angle);
                        diaoyu_state = false;
                    }
                })));
    }

}
