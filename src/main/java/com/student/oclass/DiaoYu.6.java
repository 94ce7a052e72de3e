package com.student.oclass;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;

/**
 * Screen that owns its own Stage and an end-of-round popup. The popup counts up to
 * diaoyu_success_number through Mul_num, one step every half second, with a coin sound on most
 * steps.
 */
public class DiaoYu extends AbstractBaseScreen {
    /**
     * Starts at 0 and picks the branch of the switch in GameOver. Only 0 to 15 have a count-up.
     * Any other value, negative or above 15, still shows the popup and plays its sounds, but
     * Mul_num gets no play calls at all.
     */
    private int diaoyu_success_number = 0;

    /**
     * Used in GameOver for every sound. It must be set before GameOver runs, including inside the
     * delayed Runnables, which read it when they fire rather than when they are built.
     */
    private MainGame mainGame;
    /**
     * Disposed in dispose() only when non-null, so this screen is the one that releases it.
     */
    private Stage stage;
    /**
     * Handed out by getInputProcessor exactly as stored. Whatever is assigned here is what
     * receives input for this screen.
     */
    InputMultiplexer inputMul;
    /**
     * Driven only by index through play(int). In GameOver the indices always run from 0 up to the
     * counter value in steps of one.
     */
    MultiImgActor Mul_num;

    /**
     * Kept hidden until GameOver makes it visible, scales it in and brings it to the front.
     */
    Group group_popup;
    AnimActor anim_popup;
    /**
     * Only told to finish in GameOver. It is not stopped or reset here.
     */
    ParticleEffect effect;

    /**
     * Shows the end popup and starts the count-up for diaoyu_success_number. Only case 0 calls
     * Mul_num.play directly. Every other case queues Actions that run later, during the stage's
     * act step, so this method returns before most steps of the count have happened.
     */
    private void GameOver(){
        // Lets running particles finish without emitting new ones, instead of cutting the effect
        // off while the popup grows over it.
        effect.allowCompletion();
        // Must come before the scale animation. A hidden group is not drawn, so the grow effect
        // would be invisible.
        group_popup.setVisible(true);
        // Plays right away, in the same frame as the fish sound at the end of this method and, for
        // case 0, the coin sound.
        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Spopup);
        // Sets the start size first, so scaleTo below interpolates from 0.01 to 1. Without this
        // line the action would start from whatever scale the group already had.
        group_popup.setScale(0.01f,0.01f);
        // The grow takes 0.5 s, the same as one count step. The popup is therefore fully grown
        // around the time the second number appears.
        group_popup.addAction(Actions.scaleTo(1f,1f,0.5f));
        // Puts the popup last among its parent's children, so it draws over every sibling added
        // before it.
        group_popup.toFront();
        // Loops until something else changes the animation state. Nothing in this method stops it.
        anim_popup.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

        // Each case builds one Actions.sequence. The first step runs at once, and each later step
        // waits 0.5 s after the one before. Step k therefore fires at 0.5 × k seconds, and a count
        // to n ends at 0.5 × n seconds. For example, case 4 ends at 2.0 s and case 15 at 7.5 s.
        switch (diaoyu_success_number){
            // Nothing to count, so 0 is shown right away with one coin sound, without queuing an
            // action.
            case 0:
                // Called directly, not through Actions, so it takes effect in this call rather
                // than on the next act step.
                Mul_num.play(0);
                mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                break;
            // Two steps: index 0 at 0 s and index 1 at 0.5 s.
            case 1:
                // addAction adds to any actions Mul_num already has and does not replace them. If
                // GameOver runs again before a count ends, two sequences drive Mul_num at the same
                // time.
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // Three steps at 0, 0.5 and 1.0 s.
            case 2:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // Four steps, with the last one, index 3, at 1.5 s.
            case 3:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // Five steps, ending with index 4 at 2.0 s.
            case 4:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // Six steps, ending with index 5 at 2.5 s.
            case 5:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    // In this case the first step shows index 0 without a coin sound. Coin sounds
                    // start from index 1.
                    @Override
                    public void run() {
                        Mul_num.play(0);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // Seven steps, ending with index 6 at 3.0 s.
            case 6:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // Eight steps, ending with index 7 at 3.5 s.
            case 7:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // Nine steps, ending with index 8 at 4.0 s.
            case 8:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // Ten steps, ending with index 9 at 4.5 s.
            case 9:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    // This step shows index 4 at 2.0 s without a coin sound. The other steps in
                    // this case each play one.
                    @Override
                    public void run() {
                        Mul_num.play(4);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // Eleven steps, ending with index 10 at 5.0 s.
            case 10:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(10);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // Twelve steps, ending with index 11 at 5.5 s.
            case 11:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(10);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(11);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // Thirteen steps, ending with index 12 at 6.0 s.
            case 12:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    // This step shows index 8 at 4.0 s without a coin sound. The other steps in
                    // this case each play one.
                    @Override
                    public void run() {
                        Mul_num.play(8);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(10);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(11);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(12);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // Fourteen steps, ending with index 13 at 6.5 s.
            case 13:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(10);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(11);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(12);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(13);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // Fifteen steps, ending with index 14 at 7.0 s.
            case 14:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(10);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(11);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(12);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(13);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(14);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
            // Sixteen steps, the longest count. Index 15 appears at 7.5 s, so the coin sounds keep
            // going well after the popup has finished growing.
            case 15:
                Mul_num.addAction(Actions.sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(0);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(1);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(2);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(3);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(4);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(5);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(6);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(7);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(8);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(9);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(10);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(11);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(12);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(13);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(14);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                })),Actions.delay(0.5f,Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Mul_num.play(15);
                        mainGame.playSound(Assets.instance.assetgetMainScreeSource.Sgoldcoin);
                    }
                }))));
                break;
        }

        // Picks one of two sounds with even odds. Math.abs is needed because Java's % keeps the
        // sign of the left side: a negative odd number gives -1 and would never equal 1.
        // Math.abs(Integer.MIN_VALUE) is still negative, but that value is even, so it gives 0 and
        // takes the else branch.
        if (Math.abs(MathUtils.random.nextInt()) % 2 == 1){
            // Plays at once, before any of the queued count-up steps, on top of the popup sound.
            mainGame.playSound(Assets.instance.assetgetDiaoYuSource.Slotoffish1);
        }else {
            mainGame.playSound(Assets.instance.assetgetDiaoYuSource.Slotoffish2);
        }
    }
    /**
     * Nothing here reacts to a size change, so the stage viewport is not updated by this method.
     */
    @Override
    public void resize(int width, int height) {

    }

    /**
     * No state is saved when the app is paused.
     */
    @Override
    public void pause() {

    }

    /**
     * Leaving the screen does not hide the popup or clear Mul_num's queued actions.
     */
    @Override
    public void hide() {

    }

    /**
     * The only place the stage is released. The null check keeps a dispose call before the stage
     * exists from throwing.
     */
    @Override
    public void dispose() {
        if (stage != null)
            stage.dispose();
    }
    /**
     * Returns the stored multiplexer unchanged. If inputMul was never assigned, the caller gets
     * null.
     */
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }

}
