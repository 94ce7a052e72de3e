package com.student.oclass;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.AnimCallBack;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

public class DiaoYu extends AbstractBaseScreen {
    private Stage stage;
    private Image image_bg;

    private Image image_pingtai;


    private Image image_soundon;
    private Image image_soundoff;
    private Image image_exit;


    private AnimActor dytiger;
    private AnimActor shuitong;
    private Image img_light;


    private AnimActor animlight;
    SpriteBatch batch;

    ParticleEffect effect;

    private Image img_yugou;

    Group group_popup;
    Image popup_bg;
    private Image img_fishs;
    Image img_home;
    Image img_restar;
    private AnimActor anim_water;
    private Image img_stone1;
    private Image img_stone2;
    Image img_loading;
    Image img_loading_bg;
    Group loadingGroup;
    private AnimActor anim_waterweeds1;
    private AnimActor anim_waterweeds2;
    ShapeRenderer shapeRenderer;


    //掉鱼
    private MultiImgActor zimu1;
    private MultiImgActor zimu2;
    private MultiImgActor zimu3;
    private MultiImgActor zimu4;
    private MultiImgActor zimu5;
    private MultiImgActor zimu6;
    private MultiImgActor zimu7;

    private AnimActor yu1;
    private AnimActor yu2;
    private AnimActor yu3;
    private AnimActor yu4;
    private AnimActor yu5;
    private AnimActor yu6;
    private AnimActor yu7;

    AnimActor Actor_tuzi;
    AnimActor anim_popup;
    MultiImgActor Mul_num;
    DiaoYuControl diaoyu;

    float Position_X;
    float Position_Y;

    private AnimActor[] diaoyu_yu = new AnimActor[7];


    private int diaoyu_number = 0;        //掉鱼的总个数
    private int diaoyu_success_number = 0; //掉鱼成功的个数

    /**
     * 钓鱼的状态   true代表点击 false代表没有点击
     */
    private boolean diaoyu_state = false;

    private int zimushow_state = 0;

    Image img_jinbi2;

    private int tiger_state = 0;          //老虎的状态
    private float tiger_delta = 0;


    /**
     * One entry per zimu1 to zimu7, passed to the media calls when that zimu is touched.
     */
    int[] SevenZimuSite = new int[7];

    /**
     * 0 代表 生母  1  代表 韵母 ， 2 代表 整体
     */
    private int zimu_sel1 = 0;
    private int zimu_sel2 = 0;
    private int zimu_sel3 = 0;
    private int zimu_sel4 = 0;
    private int zimu_sel5 = 0;
    private int zimu_sel6 = 0;
    private int zimu_sel7 = 0;

    int angle;
    private float light_delta = 0;
    int zimuindex = 0;
    private MainGame mainGame;

    private float PointyuganX;
    private float PointyuganY;

    int currentzimusite;
    private int state = 0;


    public DiaoYu(AbstractBaseGame game) {
        super(game);
        // The game passed in must be a MainGame, or this cast throws ClassCastException.
        mainGame = (MainGame) game;
    }

    /**
     * 老虎待机超过8秒后播放第二个动画并隐藏鱼钩
     */
    private void setTigeranim2state(float delta) {
        // Time is only counted in state 1; moving to state 2 makes the switch fire once until
        // state 1 is set again.
        if (tiger_state == 1) {
            tiger_delta += delta;
            if (tiger_delta >= 8) {

                tiger_delta = 0;
                tiger_state = 2;
                dytiger.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);
                img_yugou.setVisible(false);
            }
        }
    }

    /**
     * 灯光随时间变化的透明度
     */
    private void showLightTransparency(float delta) {
        // light_delta is never reset here, so alpha goes 0.1, 0.3, 0.6, 0.8, up to 1 at 4 s, back
        // down to 0.1 at 9 s and stays there. Thresholds are tested from highest down, so the
        // first match wins.
        light_delta += delta;
        if (light_delta >= 9) {
            img_light.getColor().a = 0.1f;
        } else if (light_delta >= 8) {
            img_light.getColor().a = 0.2f;
        } else if (light_delta >= 7) {
            img_light.getColor().a = 0.4f;
        } else if (light_delta >= 6) {
            img_light.getColor().a = 0.6f;
        } else if (light_delta >= 5) {
            img_light.getColor().a = 0.8f;
        } else if (light_delta >= 4) {
            img_light.getColor().a = 1;
        } else if (light_delta >= 3) {
            img_light.getColor().a = 0.8f;
        } else if (light_delta >= 2) {
            img_light.getColor().a = 0.6f;
        } else if (light_delta >= 1) {
            img_light.getColor().a = 0.3f;
        } else if (light_delta >= 0) {
            img_light.getColor().a = 0.1f;
        }
    }


    InputListener listen = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            mainGame.playSoundClick();
            // Pulses the touched actor to 110% over 0.5 s and back to full size over 0.5 s.
            SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1f, 1f, 0.5f));
            event.getTarget().addAction(action);
            // Returning true makes touchUp fire for this actor, even when the touch is released
            // outside it.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (event.getTarget() == image_exit) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == image_soundon || event.getTarget() == image_soundoff) {
                if (mainGame.isBgMusicPlaying()) {
                    mainGame.stopBgMusic();
                    image_soundon.setVisible(false);
                    image_soundoff.setVisible(true);
                } else {
                    mainGame.playBgMusic();
                    image_soundon.setVisible(true);
                    image_soundoff.setVisible(false);
                }
            } else if (event.getTarget() == img_home) {
                game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
            } else if (event.getTarget() == img_restar) {
                RestarGame();
            }
        }
    };


    /**
     * 监听点击自木
     */
    InputListener zimulisten = new InputListener() {

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // While diaoyu_state is true, each touch is consumed and does nothing else.
            if (diaoyu_state) {
                return true;
            }
            diaoyu_state = true;
            // The count rises before the limit checks, so touches past the 15th still count and do
            // nothing else; only the 15th schedules GameOver, 3 s later, on shuitong.
            diaoyu_number++;
            if (diaoyu_number > 15) {
                return true;
            }
            if (diaoyu_number == 15) {
                shuitong.addAction(Actions.delay(3, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        GameOver();
                    }
                })));
            }

            // Stops the target's own actions so the hook aims at where it stands now.
            event.getTarget().clearActions();
            img_yugou.setVisible(true);
            // a and b are the vertical and horizontal offsets from the target to the rod point
            // (PointyuganX, PointyuganY), with half the hook height taken off the vertical one;
            // distanch is their straight-line length.
            float a = PointyuganY - event.getTarget().getY() - img_yugou.getHeight() / 2;
            float b = PointyuganX - event.getTarget().getX() - event.getTarget().getWidth() / 2;
            double distanch = Math.sqrt(Math.abs(b * b + a * a));
            // The hook first jumps to a point on the line from the target center toward the rod
            // point, scaled by 1 minus (gap between the rod point and the hook's top edge) /
            // distanch. Example: target center (200, 100), rod point (500, 500), distanch about
            // 500 ignoring the hook term, gap 100: factor 0.8, giving (440, 420). A distanch of 0
            // makes the double division non-finite.
            double yugou_Xposition = event.getTarget().getX() + event.getTarget().getWidth() / 2 + (PointyuganX - event.getTarget().getX() - event.getTarget().getWidth() / 2) * (1 - (PointyuganY - img_yugou.getY() - img_yugou.getHeight()) / distanch);
            double yugou_Yposition = event.getTarget().getY() + event.getTarget().getHeight() / 2 + (PointyuganY - event.getTarget().getY() - event.getTarget().getHeight() / 2) * (1 - (PointyuganY - img_yugou.getY() - img_yugou.getHeight()) / distanch);
            // Whole degrees from 0 to 90, taken from the slope between target center and rod
            // point; the cast truncates. With dx 300 and dy 400, atan(4/3) is about 53.13, so 53.
            // A dx of 0 gives an infinite ratio and 90.
            angle = (int) (Math.atan(Math.abs((event.getTarget().getY() + event.getTarget().getHeight() / 2 - PointyuganY) / (event.getTarget().getX() + event.getTarget().getWidth() / 2 - PointyuganX))) * 180 / Math.PI);
            // A target to the right of the hook gives angle - 90 (53 becomes -37), otherwise 90 -
            // angle (37); the hook is then rotated by the negated value.
            if ((event.getTarget().getX() + event.getTarget().getWidth() / 2) > (img_yugou.getX() + img_yugou.getHeight() / 2)) {
                angle = angle - 90;
            } else {
                angle = 90 - angle;
            }
            // Three steps in order: a 0.1 s swing and jump, a 1 s move to the target center with
            // the line sound at its start, then DiaoYuSuccess for the picked target.
            img_yugou.addAction(Actions.sequence(
                    Actions.parallel(Actions.rotateBy(-angle, 0.1f), Actions.moveTo((float) yugou_Xposition, (float) yugou_Yposition, 0.1f)),
                    Actions.parallel(Actions.moveTo(event.getTarget().getX() + event.getTarget().getWidth() / 2, event.getTarget().getY() + event.getTarget().getHeight() / 2, 1), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            mainGame.playSound(Assets.instance.assetgetDiaoYuSource.pullline);
                        }
                    })),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // zimuindex is read when this step runs, about 1.1 s after the touch,
                            // so it sees the value set further down in this method; a target
                            // matching no zimu leaves the previous index.
                            if (zimuindex == 1) {
                                DiaoYuSuccess(zimu1);
                            } else if (zimuindex == 2) {
                                DiaoYuSuccess(zimu2);
                            } else if (zimuindex == 3) {
                                DiaoYuSuccess(zimu3);
                            } else if (zimuindex == 4) {
                                DiaoYuSuccess(zimu4);
                            } else if (zimuindex == 5) {
                                DiaoYuSuccess(zimu5);
                            } else if (zimuindex == 6) {
                                DiaoYuSuccess(zimu6);
                            } else if (zimuindex == 7) {
                                DiaoYuSuccess(zimu7);
                            }
                        }
                    })));


            // State 3 keeps setTigeranim2state idle while ANIM3 plays; the callback returns to
            // state 1 and restarts the 8 s idle count.
            tiger_state = 3;
            dytiger.playAnim(AnimActor.ANIM_STATE.ANIM3, AnimActor.ANIM_MODE.PLAY_ONCE, new AnimCallBack() {
                @Override
                public void animCallBack() {
                    dytiger.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
                    tiger_state = 1;
                    tiger_delta = 0;
                }
            });

            // zimu1 to zimu7 pair with SevenZimuSite[0] to [6] and yu1 to yu7; the zimu_sel value
            // picks one of three media calls, and any other value plays nothing.
            if (event.getTarget() == zimu1) {
                yu1.clearActions();
                if (zimu_sel1 == 0) {
                    getGame().customMediaPlay.shengmumediaplay(SevenZimuSite[0],1);
                } else if (zimu_sel1 == 1) {
                    getGame().customMediaPlay.yunmumediaplay(SevenZimuSite[0],1);
                } else if (zimu_sel1 == 2) {
                    getGame().customMediaPlay.zhengtimediaplay(SevenZimuSite[0],1);
                }
                zimuindex = 1;
            } else if (event.getTarget() == zimu2) {
                yu2.clearActions();
                if (zimu_sel2 == 0) {
                    getGame().customMediaPlay.shengmumediaplay(SevenZimuSite[1],1);
                } else if (zimu_sel2 == 1) {
                    getGame().customMediaPlay.yunmumediaplay(SevenZimuSite[1],1);
                } else if (zimu_sel2 == 2) {
                    getGame().customMediaPlay.zhengtimediaplay(SevenZimuSite[1],1);
                }
                zimuindex = 2;
            } else if (event.getTarget() == zimu3) {
                yu3.clearActions();
                if (zimu_sel3 == 0) {
                    getGame().customMediaPlay.shengmumediaplay(SevenZimuSite[2],1);
                } else if (zimu_sel3 == 1) {
                    getGame().customMediaPlay.yunmumediaplay(SevenZimuSite[2],1);
                } else if (zimu_sel3 == 2) {
                    getGame().customMediaPlay.zhengtimediaplay(SevenZimuSite[2],1);
                }
                zimuindex = 3;
            } else if (event.getTarget() == zimu4) {
                yu4.clearActions();
                if (zimu_sel4 == 0) {
                    getGame().customMediaPlay.shengmumediaplay(SevenZimuSite[3],1);
                } else if (zimu_sel4 == 1) {
                    getGame().customMediaPlay.yunmumediaplay(SevenZimuSite[3],1);
                } else if (zimu_sel4 == 2) {
                    getGame().customMediaPlay.zhengtimediaplay(SevenZimuSite[3],1);
                }
                zimuindex = 4;
            } else if (event.getTarget() == zimu5) {
                yu5.clearActions();
                if (zimu_sel5 == 0) {
                    getGame().customMediaPlay.shengmumediaplay(SevenZimuSite[4],1);
                } else if (zimu_sel5 == 1) {
                    getGame().customMediaPlay.yunmumediaplay(SevenZimuSite[4],1);
                } else if (zimu_sel5 == 2) {
                    getGame().customMediaPlay.zhengtimediaplay(SevenZimuSite[4],1);
                }
                zimuindex = 5;
            } else if (event.getTarget() == zimu6) {
                yu6.clearActions();
                if (zimu_sel6 == 0) {
                    getGame().customMediaPlay.shengmumediaplay(SevenZimuSite[5],1);
                } else if (zimu_sel6 == 1) {
                    getGame().customMediaPlay.yunmumediaplay(SevenZimuSite[5],1);
                } else if (zimu_sel6 == 2) {
                    getGame().customMediaPlay.zhengtimediaplay(SevenZimuSite[5],1);
                }
                zimuindex = 6;
            } else if (event.getTarget() == zimu7) {
                yu7.clearActions();
                if (zimu_sel7 == 0) {
                    getGame().customMediaPlay.shengmumediaplay(SevenZimuSite[6], 1);
                } else if (zimu_sel7 == 1) {
                    getGame().customMediaPlay.yunmumediaplay(SevenZimuSite[6],1);
                } else if (zimu_sel7 == 2) {
                    getGame().customMediaPlay.zhengtimediaplay(SevenZimuSite[6],1);
                }
                zimuindex = 7;
            }
            // Returning true lets this listener receive the matching touchUp.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);

        }
    };


    InputMultiplexer inputMul;


}
