/*
 * Runs a timed pair-matching game on a 1920x1080 scene2d stage, where 28 face-down cards hide 14
 * pairs of fruit images and the player turns them over two at a time. show() builds the loading
 * overlay, the two particle effects and the input chain. render() then calls initResource() every
 * frame until the asset loader reports ready; that call builds the scene once and deals the cards
 * through StartGame(). Touches on card covers go through CardListen into CheckTwiceClickCard(),
 * which either removes a matched pair or turns both covers back. render() also runs the countdown
 * bar and the particle timer, and GameOver() shows the pass or fail panel before switching to
 * SecondMenu six seconds later.
 */
package com.student.oclass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.MyTransition;

/**
 * Screen object shared by the loading, playing and result phases; every coordinate below is in the
 * 1920x1080 world of the StretchViewport created in show().
 */
public class AnimalFanfanLe extends AbstractBaseScreen {
    

    /**
     * Separate batch for the particle effects, drawn after the stage. It keeps its default
     * projection, so effect positions are in window pixels, not world units.
     */
    SpriteBatch batch;
    /**
     * Two copies of the same effect, one for each card of a matched pair.
     */
    ParticleEffect effect, effect2;
    /**
     * Window-pixel centre of the first matched card, set in CheckTwiceClickCard and applied to
     * effect every frame.
     */
    float Position_X, Position_Y;
    /**
     * Window-pixel centre of the second matched card, applied to effect2.
     */
    float Position_X2, Position_Y2;
    Image fanfanle_bg;
    Image back;
    private Image stage_bg,// 过关背景
        challengeailure;// 挑战失败
    Image soundon,soundoff;

    ProgressBar bar;

    AnimActor lighteffect;// 过关时闪光
    AnimActor tigerjump;// 老虎跳跃/哭泣动画
    AnimActor fireworks;// 过关时的烟花效果

    /**
     * Stays true until the timer runs out; both the fail check and the pass trigger in render
     * require it, so once time is up a later match cannot also pass.
     */
    boolean isCount = true;

    /**
     * Result panel holding the dimmed backdrop, the panel art, the animations and the failure
     * banner; it is hidden until GameOver.
     */
    Group  gamepassGroup; //过关图
    private Image translucent_bg;
    /**
     * How many covers are turned in the current attempt: 0, 1 or 2. At 2, CardListen ignores
     * touches until CheckTwiceClickCard resets it.
     */
    private int ClickCardTimes = 0;
    /**
     * Index into fanfanle_mark/Card of the first cover turned in this attempt.
     */
    private int FirstClickCardIndex = 0;
    private int  SecondClickCardIndex = 0;
    /**
     * Pairs still to find: 14 after StartGame, decremented per match. It is -1 before the first
     * deal and again once a pass has been triggered, which also stops the timeout check.
     */
    private int  CardMatchNumber  = -1;
    /**
     * 28 card faces; Card[2k] and Card[2k+1] always show the same fruit, and the matching test
     * depends on that layout.
     */
    Image[] Card = null;
    /**
     * 28 grid slots as {x, y} pairs, filled in StartGame.
     */
    float[][]  cardpoint;
    /**
     * Cover images, one per card, with the same index as the card under it.
     */
    Image[] fanfanle_mark = null;
    /**
     * 0 while loading, 1 once initResource has built the scene; the countdown only runs in state
     * 1.
     */
    private int  state= 0;
    /**
     * stateTime collects frame time toward the next one-second tick; count is the number of
     * seconds left, starting at 240 to match the bar's range.
     */
    float  stateTime = 0.0f,count = 240;

    /**
     * 0 idle, 1 effects emitting after a match, 2 stop requested, 3 letting the particles already
     * emitted finish.
     */
    private int lizistate = 0; // 特效状态
    /**
     * Time since the last match started the effects, compared against 0.5 s.
     */
    private float deltaSum;
    /**
     * Fruit texture index for each of the 14 pairs; pair k uses FourteenZimuSite[k].
     */
    int[] FourteenZimuSite;
    /**
     * Looping ring animation centred on the most recently turned cover.
     */
    AnimActor aperture;
   
    private Stage stage;

    Group loadingGroup;
    AnimActor Actor_tuzi;
    Image img_loading_bg, img_loading;

    /**
     * The cast needs the game passed in to be a MainGame; another AbstractBaseGame would throw
     * ClassCastException here.
     */
    public AnimalFanfanLe(AbstractBaseGame game) {
        super(game);
        mainGame = (MainGame) game;
    }

    private MainGame mainGame;

    /**
     * Deals a fresh board: builds the 28 faces from 14 chosen fruits, places them on shuffled grid
     * slots, and lays a touchable cover over each one. The stage must exist, because this method
     * adds actors to it.
     */
    private void StartGame() {

         isCount = true;
        // Takes any previous cards and covers off the stage before the arrays are replaced. The
        // guard covers the first deal, when Card is still null.
        if(Card!= null)
        {
            for (int i = 0; i <Card.length ; i++) {
                if(Card[i]!= null)
                {
                    stage.getRoot().removeActor(Card[i]);
                    stage.getRoot().removeActor(fanfanle_mark[i]);
                }    
            }
        }

        // Resets the attempt counter and sets 14 pairs to find before the new cards exist.
        ClickCardTimes = 0;
        CardMatchNumber = 14;
        Card = new Image[28];

        // Picks 14 fruit indices in 0..fruit.length-1 through MainGame.randomArray; each chosen
        // fruit becomes one pair.
        FourteenZimuSite = MainGame.randomArray(0,Assets.instance.assetgetAnimalFanFanLeSource.fruit.length-1,14);
        // Each fruit goes on two adjacent entries, so cards 0 and 1 are pair 0, cards 2 and 3 are
        // pair 1, and so on up to 26 and 27.
        Card[0] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[0]]);
        Card[1] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[0]]);
        Card[2] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[1]]);
        Card[3] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[1]]);
        Card[4] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[2]]);
        Card[5] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[2]]);
        Card[6] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[3]]);
        Card[7] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[3]]);
        Card[8] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[4]]);
        Card[9] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[4]]);
        Card[10] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[5]]);
        Card[11] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[5]]);
        Card[12] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[6]]);
        Card[13] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[6]]);
        Card[14] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[7]]);
        Card[15] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[7]]);
        Card[16] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[8]]);
        Card[17] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[8]]);
        Card[18] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[9]]);
        Card[19] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[9]]);
        Card[20] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[10]]);
        Card[21] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[10]]);

        Card[22] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[11]]);
        Card[23] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[11]]);

        Card[24] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[12]]);
        Card[25] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[12]]);

        Card[26] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[13]]);
        Card[27] = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fruit[FourteenZimuSite[13]]);

         // Grid of 7 columns by 4 rows, with slot = row*7 + column. The x values run from 120 to
         // 1560 in steps of 240, and the rows sit at y of about 667.6, 451.6, 235.6 and 19.6, 216
         // apart.
         cardpoint = new float[28][2];
        cardpoint[0][0] = 120.f;
        cardpoint[0][1] = 667.6363529968262f;

        cardpoint[1][0] = 360.f;
        cardpoint[1][1] = 667.6363529968262f;

        cardpoint[2][0] = 600.f;
        cardpoint[2][1] = 667.6363529968262f;

        cardpoint[3][0] = 840.f;
        cardpoint[3][1] = 667.6363529968262f;

        cardpoint[4][0] = 1080.f;
        cardpoint[4][1] = 667.6363529968262f;

        cardpoint[5][0] = 1320.f;
        cardpoint[5][1] = 667.6363529968262f;

        cardpoint[6][0] = 1560.f;
        cardpoint[6][1] = 667.6363529968262f;

        cardpoint[7][0] = 120.f;
        cardpoint[7][1] = 451.6363525390625f;

        cardpoint[8][0] = 360.f;
        cardpoint[8][1] = 451.6363525390625f;

        cardpoint[9][0] = 600.f;
        cardpoint[9][1] = 451.6363525390625f;

        cardpoint[10][0] = 840.f;
        cardpoint[10][1] = 451.6363525390625f;

        cardpoint[11][0] = 1080.f;
        cardpoint[11][1] = 451.6363525390625f;

        cardpoint[12][0] = 1320.f;
        cardpoint[12][1] = 451.6363525390625f;

        cardpoint[13][0] = 1560.f;
        cardpoint[13][1] = 451.6363525390625f;

        cardpoint[14][0] = 120.f;
        cardpoint[14][1] = 235.6363677978516f;

        cardpoint[15][0] = 360.f;
        cardpoint[15][1] = 235.6363677978516f;

        cardpoint[16][0] = 600.f;
        cardpoint[16][1] = 235.6363677978516f;

        cardpoint[17][0] = 840.f;
        cardpoint[17][1] = 235.6363677978516f;

        cardpoint[18][0] = 1080.f;
        cardpoint[18][1] = 235.6363677978516f;

        cardpoint[19][0] = 1320.f;
        cardpoint[19][1] = 235.6363677978516f;

        cardpoint[20][0] = 1560.f;
        cardpoint[20][1] = 235.6363677978516f;

        cardpoint[21][0] = 120.f;
        cardpoint[21][1] = 19.636364459991455f;

        cardpoint[22][0] = 360.f;
        cardpoint[22][1] = 19.636364459991455f;

        cardpoint[23][0] = 600.f;
        cardpoint[23][1] = 19.636364459991455f;

        cardpoint[24][0] = 840.f;
        cardpoint[24][1] = 19.636364459991455f;

        cardpoint[25][0] = 1080.f;
        cardpoint[25][1] = 19.636364459991455f;

        cardpoint[26][0] = 1320.f;
        cardpoint[26][1] = 19.636364459991455f;

        cardpoint[27][0] = 1560.f;
        cardpoint[27][1] = 19.636364459991455f;

        // Shuffles the slots: card i goes to slot point[i]. For example, point[0] = 9 would put
        // card 0 at (600, 451.6). The values must be distinct, or two cards would share a slot.
        int[] point = MainGame.randomArray(0,27,28);
        Card[0].setPosition(cardpoint[point[0]][0] ,cardpoint[point[0]][1]);
        Card[1].setPosition(cardpoint[point[1]][0] ,cardpoint[point[1]][1]);
        Card[2].setPosition(cardpoint[point[2]][0] ,cardpoint[point[2]][1]);
        Card[3].setPosition(cardpoint[point[3]][0] ,cardpoint[point[3]][1]);
        Card[4].setPosition(cardpoint[point[4]][0] ,cardpoint[point[4]][1]);
        Card[5].setPosition(cardpoint[point[5]][0] ,cardpoint[point[5]][1]);
        Card[6].setPosition(cardpoint[point[6]][0] ,cardpoint[point[6]][1]);
        Card[7].setPosition(cardpoint[point[7]][0] ,cardpoint[point[7]][1]);
        Card[8].setPosition(cardpoint[point[8]][0] ,cardpoint[point[8]][1]);
        Card[9].setPosition(cardpoint[point[9]][0] ,cardpoint[point[9]][1]);
        Card[10].setPosition(cardpoint[point[10]][0] ,cardpoint[point[10]][1]);
        Card[11].setPosition(cardpoint[point[11]][0] ,cardpoint[point[11]][1]);
        Card[12].setPosition(cardpoint[point[12]][0] ,cardpoint[point[12]][1]);
        Card[13].setPosition(cardpoint[point[13]][0] ,cardpoint[point[13]][1]);
        Card[14].setPosition(cardpoint[point[14]][0] ,cardpoint[point[14]][1]);
        Card[15].setPosition(cardpoint[point[15]][0] ,cardpoint[point[15]][1]);
        Card[16].setPosition(cardpoint[point[16]][0] ,cardpoint[point[16]][1]);
        Card[17].setPosition(cardpoint[point[17]][0] ,cardpoint[point[17]][1]);
        Card[18].setPosition(cardpoint[point[18]][0] ,cardpoint[point[18]][1]);
        Card[19].setPosition(cardpoint[point[19]][0] ,cardpoint[point[19]][1]);
        Card[20].setPosition(cardpoint[point[20]][0] ,cardpoint[point[20]][1]);
        Card[21].setPosition(cardpoint[point[21]][0] ,cardpoint[point[21]][1]);
        Card[22].setPosition(cardpoint[point[22]][0] ,cardpoint[point[22]][1]);
        Card[23].setPosition(cardpoint[point[23]][0] ,cardpoint[point[23]][1]);
        Card[24].setPosition(cardpoint[point[24]][0] ,cardpoint[point[24]][1]);
        Card[25].setPosition(cardpoint[point[25]][0] ,cardpoint[point[25]][1]);
        Card[26].setPosition(cardpoint[point[26]][0] ,cardpoint[point[26]][1]);
        Card[27].setPosition(cardpoint[point[27]][0] ,cardpoint[point[27]][1]);

        // Centres each card's origin so that any scale or rotation applied to it works around its
        // middle.
        Card[0].setOrigin(Card[0].getWidth()/2,Card[0].getHeight()/2);
        Card[1].setOrigin(Card[1].getWidth()/2,Card[1].getHeight()/2);
        Card[2].setOrigin(Card[2].getWidth()/2,Card[2].getHeight()/2);
        Card[3].setOrigin(Card[3].getWidth()/2,Card[3].getHeight()/2);
        Card[4].setOrigin(Card[4].getWidth()/2,Card[4].getHeight()/2);
        Card[5].setOrigin(Card[5].getWidth()/2,Card[5].getHeight()/2);
        Card[6].setOrigin(Card[6].getWidth()/2,Card[6].getHeight()/2);
        Card[7].setOrigin(Card[7].getWidth()/2,Card[7].getHeight()/2);
        Card[8].setOrigin(Card[8].getWidth()/2,Card[8].getHeight()/2);
        Card[9].setOrigin(Card[9].getWidth()/2,Card[9].getHeight()/2);
        Card[10].setOrigin(Card[10].getWidth()/2,Card[10].getHeight()/2);
        Card[11].setOrigin(Card[11].getWidth()/2,Card[11].getHeight()/2);
        Card[12].setOrigin(Card[12].getWidth()/2,Card[12].getHeight()/2);
        Card[13].setOrigin(Card[13].getWidth()/2,Card[13].getHeight()/2);
        Card[14].setOrigin(Card[14].getWidth()/2,Card[14].getHeight()/2);
        Card[15].setOrigin(Card[15].getWidth()/2,Card[15].getHeight()/2);
        Card[16].setOrigin(Card[16].getWidth()/2,Card[16].getHeight()/2);
        Card[17].setOrigin(Card[17].getWidth()/2,Card[17].getHeight()/2);
        Card[18].setOrigin(Card[18].getWidth()/2,Card[18].getHeight()/2);
        Card[19].setOrigin(Card[19].getWidth()/2,Card[19].getHeight()/2);
        Card[20].setOrigin(Card[20].getWidth()/2,Card[20].getHeight()/2);
        Card[21].setOrigin(Card[21].getWidth()/2,Card[21].getHeight()/2);
        Card[22].setOrigin(Card[22].getWidth()/2,Card[22].getHeight()/2);
        Card[23].setOrigin(Card[23].getWidth()/2,Card[23].getHeight()/2);
        Card[24].setOrigin(Card[24].getWidth()/2,Card[24].getHeight()/2);
        Card[25].setOrigin(Card[25].getWidth()/2,Card[25].getHeight()/2);
        Card[26].setOrigin(Card[26].getWidth()/2,Card[26].getHeight()/2);
        Card[27].setOrigin(Card[27].getWidth()/2,Card[27].getHeight()/2);

        // Faces are added before their covers, so each cover is drawn above its card and hides it.
        stage.addActor(Card[0]);
        stage.addActor(Card[1]);
        stage.addActor(Card[2]);
        stage.addActor(Card[3]);
        stage.addActor(Card[4]);
        stage.addActor(Card[5]);
        stage.addActor(Card[6]);
        stage.addActor(Card[7]);
        stage.addActor(Card[8]);
        stage.addActor(Card[9]);
        stage.addActor(Card[10]);
        stage.addActor(Card[11]);
        stage.addActor(Card[12]);
        stage.addActor(Card[13]);

        stage.addActor(Card[14]);
        stage.addActor(Card[15]);
        stage.addActor(Card[16]);
        stage.addActor(Card[17]);
        stage.addActor(Card[18]);
        stage.addActor(Card[19]);
        stage.addActor(Card[20]);

        stage.addActor(Card[21]);
        stage.addActor(Card[22]);
        stage.addActor(Card[23]);
        stage.addActor(Card[24]);
        stage.addActor(Card[25]);
        stage.addActor(Card[26]);
        stage.addActor(Card[27]);


        // Builds one cover per card from the shared mark texture.
        fanfanle_mark = new Image[28];

        for (int j = 0; j <Card.length; j++) {
            fanfanle_mark [j] =  new Image(Assets.instance.assetgetAnimalFanFanLeSource.mark);
        }
        for (int j = 0; j <Card.length; j++) {
            // Sizes the cover to its card and centres it on the card; with equal sizes the cover's
            // position equals the card's, so it hides the face completely.
            fanfanle_mark [j].setSize(Card[j].getWidth(),Card[j].getHeight());
            fanfanle_mark [j].setOrigin(fanfanle_mark [j].getWidth()/2,fanfanle_mark [j].getHeight()/2);
            fanfanle_mark[j].setPosition(Card[j].getX()+Card[j].getWidth()/2-fanfanle_mark [j].getWidth()/2,
                    Card[j].getY()+Card[j].getHeight()/2-fanfanle_mark [j].getHeight()/2);
        }

        // Only the covers get CardListen; the faces themselves take no listener.
        for (int j = 0; j <Card.length; j++) {
            stage.addActor(fanfanle_mark [j]);
            fanfanle_mark [j].addListener(CardListen);
        }


    }

    /**
     * Called on every frame. It does its work only once, on the first frame where the phase is
     * still 0 and getGame().getGenResouceState() returns -1. It then builds the scene, deals the
     * cards and moves to phase 1.
     */
    private void initResource() {
        if(state == 0 && getGame().getGenResouceState() == -1)
        {
            loadingGroup.setVisible(false);// 加载完资源隐藏加载

            fanfanle_bg = new Image(Assets.instance.assetgetAnimalFanFanLeSource.fanfanle_bg);
            fanfanle_bg.setPosition(0,0);
            back = new Image(Assets.instance.assetgetMainScreeSource.back);
            // Anchors the back button 8 units in from the top-left corner; with y pointing up, the
            // top edge is at 1080 minus the image height.
            back.setPosition(8.0f, 1080.0f - back.getHeight() - 8.0f);
            soundon = new Image(Assets.instance.assetgetMainScreeSource.sound_on);
            // soundon and soundoff share the top-right spot; only one is ever visible, so a touch
            // there hits whichever is shown.
            soundon.setPosition(1920.0f - soundon.getWidth() - 8.0f, 1080.0f - soundon.getHeight() - 8.0f);
            soundoff = new Image(Assets.instance.assetgetMainScreeSource.sound_off);
            soundoff.setPosition(1920.0f - soundoff.getWidth() - 8.0f, 1080.0f - soundoff.getHeight() - 8.0f);
    
            //显示时间进度条
            ProgressBar.ProgressBarStyle barStyle = new ProgressBar.ProgressBarStyle();
            barStyle.background = new TextureRegionDrawable(Assets.instance.assetgetAnimalFanFanLeSource.progress_bar);
            barStyle.knobBefore = new TextureRegionDrawable(Assets.instance.assetgetAnimalFanFanLeSource.knob_progress_bar);
            // A zero minimum height lets the filled part of the bar shrink to nothing when the
            // value reaches 0.
            barStyle.knobBefore.setMinHeight(0);
            // Vertical bar from 0 to 240 in steps of 1, starting full; showProgressBar lowers it
            // by one each second.
            bar = new ProgressBar(0, 240, 1, true, barStyle);
            bar.setValue(240);
            bar.setSize(Assets.instance.assetgetAnimalFanFanLeSource.knob_progress_bar.getRegionWidth(),
                        Assets.instance.assetgetAnimalFanFanLeSource.knob_progress_bar.getRegionHeight());
            bar.setPosition(1920.0f - bar.getWidth() - 20, 50);



            translucent_bg = new Image(Assets.instance.assetgetAnimalFanFanLeSource.translucent_bg);
            translucent_bg.setPosition(0, 0);
            stage_bg = new Image(Assets.instance.assetgetAnimalFanFanLeSource.stage_bg);
            // Centres the result panel horizontally at y = 180; the animations below are placed
            // relative to it.
            stage_bg.setPosition(960.0f - stage_bg.getWidth() / 2, 180);

            lighteffect = new AnimActor(new Animation(0.2f, Assets.instance.assetgetAnimalFanFanLeSource.lighteffect, Animation.PlayMode.LOOP));
            lighteffect.setSize(Assets.instance.assetgetAnimalFanFanLeSource.lighteffect.get(0).getRegionWidth(), Assets.instance.assetgetAnimalFanFanLeSource.lighteffect.get(0).getRegionHeight());
            lighteffect.setPosition(stage_bg.getX() + stage_bg.getWidth() / 2 - lighteffect.getWidth() / 2, stage_bg.getY() + stage_bg.getHeight() / 5);

            // One actor holds two loops: ANIM1 is the jump shown on a pass and ANIM2 the tears
            // shown on a fail.
            tigerjump = new AnimActor(new Animation(0.2f, Assets.instance.assetgetAnimalFanFanLeSource.tigerjump, Animation.PlayMode.LOOP),
                new Animation(0.2f, Assets.instance.assetgetAnimalFanFanLeSource.tigertears, Animation.PlayMode.LOOP));
            tigerjump.setSize(Assets.instance.assetgetAnimalFanFanLeSource.tigerjump.get(0).getRegionWidth(), Assets.instance.assetgetAnimalFanFanLeSource.tigerjump.get(0).getRegionHeight());
            tigerjump.setPosition(stage_bg.getX() + stage_bg.getWidth() / 2 - tigerjump.getWidth() / 2, stage_bg.getY() + stage_bg.getHeight() / 2);

            fireworks = new AnimActor(new Animation(0.2f, Assets.instance.assetgetAnimalFanFanLeSource.fireworks, Animation.PlayMode.LOOP));
            fireworks.setSize(Assets.instance.assetgetAnimalFanFanLeSource.fireworks.get(0).getRegionWidth(), Assets.instance.assetgetAnimalFanFanLeSource.fireworks.get(0).getRegionHeight());
            fireworks.setPosition(60, 1080.0f - fireworks.getHeight() - 30);

            challengeailure = new Image(Assets.instance.assetgetAnimalFanFanLeSource.challengeailure);
            challengeailure.setPosition(960.0f - challengeailure.getWidth() / 2, 1080.0f - challengeailure.getHeight());

            // Children are added in back-to-front order: dim backdrop, panel, then effects and
            // banner above them.
            gamepassGroup = new Group();
            gamepassGroup.addActor(translucent_bg);
            gamepassGroup.addActor(stage_bg);
            gamepassGroup.addActor(lighteffect);
            gamepassGroup.addActor(tigerjump);
            gamepassGroup.addActor(fireworks);
            gamepassGroup.addActor(challengeailure);

            aperture = new AnimActor(new Animation(0.2f, Assets.instance.assetgetAnimalFanFanLeSource.aperture, Animation.PlayMode.LOOP));
            aperture.setSize(Assets.instance.assetgetAnimalFanFanLeSource.aperture.get(0).getRegionWidth(),
                Assets.instance.assetgetAnimalFanFanLeSource.aperture.get(0).getRegionHeight());

            // Adds the background first so it draws beneath everything. The cards added later by
            // StartGame end up above the result panel, which is why GameOver brings the panel to
            // the front.
            stage.addActor(fanfanle_bg);
            stage.addActor(back);
            stage.addActor(bar);
            stage.addActor(soundon); 
            stage.addActor(soundoff); 
            stage.addActor(gamepassGroup);
            gamepassGroup.setVisible(false);// 未过关时隐藏过关图标

            // The ring is added before the cards too, so CardListen calls toFront each time it
            // moves it.
            stage.addActor(aperture);
            aperture.setVisible(false);// 刚进入隐藏光圈

            back.addListener(listen);// 返回
            soundon.addListener(listen);// 开启音乐
            soundoff.addListener(listen);// 关闭音乐


            // Shows the button that matches the current music state, so the first touch on it
            // toggles the right way.
            if(mainGame.isBgMusicPlaying())
            {
                soundon.setVisible(true);
                soundoff.setVisible(false);
            }
            else
            {
                soundon.setVisible(false);
                soundoff.setVisible(true);
            }

            StartGame();

            // Set last so the countdown starts on the next frame and this block never runs again.
            state = 1;
        }
    }

    /**
     * Shows the result panel. A value of 0 is a pass: jump, light and fireworks loops with the
     * pass sound. A value of 1 is a fail: the banner slides in, the tears loop plays and the fail
     * sound sounds. Either way the game returns to SecondMenu six seconds later; any other value
     * does nothing.
     */
    private void GameOver(int value) {
        if (value == 0) {  //过关了
         
            gamepassGroup.setVisible(true); 
            // The cards were added to the stage after the panel, so without this the panel would
            // be drawn beneath them.
            gamepassGroup.toFront();

            challengeailure.setVisible(false);

            lighteffect.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            // Resizes the actor to the first jump frame, since the tears frames may differ in
            // size; it is then re-centred on the panel with the new size.
            tigerjump.setSize(Assets.instance.assetgetAnimalFanFanLeSource.tigerjump.get(0).getRegionWidth(), Assets.instance.assetgetAnimalFanFanLeSource.tigerjump.get(0).getRegionHeight());
            tigerjump.setPosition(stage_bg.getX() + stage_bg.getWidth() / 2 - tigerjump.getWidth() / 2, stage_bg.getY() + stage_bg.getHeight() / 2);
            tigerjump.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);

            fireworks.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);


            mainGame.playSound(Assets.instance.assetgetAnimalFanFanLeSource.slihua);// 过关音效
            

            // The delayed switch runs as an action on the panel, so it only advances while
            // stage.act() is called from render.
            gamepassGroup.addAction(Actions.delay(6, Actions.run(new Runnable() {

                @Override
                public void run() {
                    // 返回菜单界面
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
            })));

           
            
        } else if (value == 1) {  // 挑战失败
           
            gamepassGroup.setVisible(true); 
            gamepassGroup.toFront();

            // Starts the banner just above the top edge at y = 1080 and slides it down by its own
            // height over one second, so it comes to rest flush with the top, where initResource
            // first placed it.
            challengeailure.setPosition(960.0f - challengeailure.getWidth() / 2, 1080.0f);
            challengeailure.setVisible(true);
           challengeailure.addAction(Actions.moveBy(0, -challengeailure.getHeight(), 1));

            // Sizes the actor to the first tears frame before switching it to ANIM2, keeping it
            // centred on the panel.
            tigerjump.setSize(Assets.instance.assetgetAnimalFanFanLeSource.tigertears.get(0).getRegionWidth(), Assets.instance.assetgetAnimalFanFanLeSource.tigertears.get(0).getRegionHeight());
            tigerjump.setPosition(stage_bg.getX() + stage_bg.getWidth() / 2 - tigerjump.getWidth() / 2, stage_bg.getY() + stage_bg.getHeight() / 2);
            tigerjump.playAnim(AnimActor.ANIM_STATE.ANIM2, AnimActor.ANIM_MODE.PLAY_LOOP);

          
            mainGame.playSound(Assets.instance.assetgetAnimalFanFanLeSource.sgamefail);// 失败音效
            

            gamepassGroup.addAction(Actions.delay(6, Actions.run(new Runnable() {

                @Override
                public void run() {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
            })));
        }

    }
    

    /**
     * Handles touches on card covers. touchDown returns true so that touchUp is delivered, and
     * while two covers are already turned both handlers return early, blocking a third turn.
     */
    InputListener CardListen = new InputListener() {

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            if (ClickCardTimes == 2)
                return true;

            mainGame.playSoundClick();
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (ClickCardTimes == 2)
                return ;
            
            // Centres the ring on the touched cover, using the cover's world position and size.
            aperture.setPosition(event.getTarget().getX() + event.getTarget().getWidth()/2 - aperture.getWidth()/2,
                event.getTarget().getY() + event.getTarget().getHeight()/2 - aperture.getHeight()/2);

            aperture.toFront();
          
            aperture.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
            // Hiding the cover shows the card face under it. A hidden cover cannot be touched
            // again until CheckTwiceClickCard shows it once more.
            event.getTarget().setVisible(false);//隐藏该卡片

            if (ClickCardTimes == 0){
                ClickCardTimes = 1;


                // Finds which of the 28 covers was touched, to get the card index and play that
                // card's sound.
                for (int j= 0; j <28; j++)
                {
                    if (fanfanle_mark[j] == event.getTarget()) 
                    {
                        FirstClickCardIndex = j;
                        PlayCardMedia(FirstClickCardIndex);
                    }   
                }
               
            }
            else if (ClickCardTimes == 1){
                ClickCardTimes = 2;

                for (int j= 0; j <28; j++)
                {
                    if (fanfanle_mark[j] == event.getTarget()) 
                    {
                        SecondClickCardIndex = j;
                        PlayCardMedia(SecondClickCardIndex);
                    }
                       
                }
            } 
            // After the second turn, the check waits one second so both faces stay visible. The
            // delay is attached to the hidden cover; hidden actors still act, so it fires.
            if (ClickCardTimes == 2) {
                event.getTarget().addAction(Actions.delay(1, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        CheckTwiceClickCard(FirstClickCardIndex,SecondClickCardIndex);
                    }
                })));
            }
       

    }

};// 卡片监听

/**
 * Shared handler for the back and sound buttons. touchDown plays a click and pulses the button to
 * 1.1x and back over one second; touchUp performs the action.
 */
InputListener listen = new InputListener() {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        mainGame.playSoundClick();// 单击音效
        SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1f, 1f, 0.5f));
        event.getTarget().addAction(action);
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (event.getTarget() == back)// 返回
        {
            game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
        } else if ((event.getTarget() == soundon) || (event.getTarget() == soundoff))// 声音开关
        {
            // Toggles the music from its real state rather than from which button was hit, then
            // swaps the visible button to match.
            if(mainGame.isBgMusicPlaying())
            {
                mainGame.stopBgMusic();
                soundon.setVisible(false);
                soundoff.setVisible(true);
            }
            else
            {
                mainGame.playBgMusic();
                soundon.setVisible(true);
                soundoff.setVisible(false); 

            }
            
        }

    }
};// 主界面监听



    /**
     * Counts the timer down and detects a timeout. Frame time builds up until it exceeds one
     * second; then count drops by 1, the excess is discarded and the bar follows. For example,
     * frames of 0.4 s tick on the third frame (1.2 s) and start again from 0.
     */
    private void showProgressBar(float delta) {
        stateTime += delta;
        if (stateTime > 1) {//时间进度条
            if(count > 0) {
                count --;
                stateTime = 0;
                bar.setValue(count);
            }
        }
        // Once a pass has been triggered, CardMatchNumber is -1, so running out of time afterward
        // cannot also report a failure.
        if (CardMatchNumber != -1){//0为过关
            if (isCount){
                if (bar.getValue() == 0){
                    // Cleared before GameOver(1) so the failure fires only once, although the bar
                    // stays at 0 on every later frame.
                    isCount = false;
                    GameOver(1);
                    System.out.println("get max value");
                }
            }
        }
    }

    /**
     * Stops both effects half a second after a match started them. allowCompletion lets the
     * particles already emitted finish instead of cutting them off, and phase 3 keeps this from
     * being requested again.
     */
    void updateLiZhiState(float dt)
    {
        if(lizistate == 1)
        {
            deltaSum += dt;
            if(deltaSum >= 0.5f)
                lizistate = 2;
        }
        if(lizistate == 2)
        {
            effect.allowCompletion();
            effect2.allowCompletion();
            lizistate = 3;
        }
        
    }

    @Override
    public void render(float delta) {
        // Clears to a fixed light colour before the stage draws.
        Gdx.gl.glClearColor(0.75f, 1.0f, 0.98f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        //Trigger transition
        if (CardMatchNumber == 0 && isCount==true){ 
            CardMatchNumber = -1;
            gamepassGroup.addAction(Actions.delay(1, Actions.run(new Runnable() {

                @Override
                public void run() {
                    GameOver(0);
                }
            })));
        }

         //Update the lizi effect
         updateLiZhiState(delta);

        if (state == 1) {
            showProgressBar(delta);
        }
        //Init resoure
        initResource();

        // stage.act() without an argument uses the frame's delta time, which drives the card
        // delays, the panel delays and the animations.
        stage.act();
        stage.draw();

        // The effects are drawn after the stage so particles appear above the cards. They draw
        // every frame, and once complete they draw nothing.
        effect.setPosition(Position_X, Position_Y);
        effect2.setPosition(Position_X2, Position_Y2);

        batch.begin();
            effect.draw(batch, delta);
            effect2.draw(batch,delta);
        batch.end();
    }

    /**
     * Builds the loading overlay shown until initResource hides it: a full-screen background, the
     * loading image centred 120 units below the middle, and a looping animation 50 units above it.
     */
    public void getAssertManagerResoure() {
        img_loading_bg = new Image(Assets.instance.assetgetMainScreeSource.loading_bg);
        img_loading_bg.setPosition(0, 0);
        img_loading = new Image(Assets.instance.assetgetMainScreeSource.loading);
        img_loading.setPosition(960.0f - img_loading.getWidth()/2,540.0f - img_loading.getHeight()/2 -120);

        Actor_tuzi = new AnimActor(new Animation(0.2f, Assets.instance.assetgetMainScreeSource.tuzit,Animation.PlayMode.LOOP));
        Actor_tuzi.setSize(Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionWidth(),Assets.instance.assetgetMainScreeSource.tuzit.get(0).getRegionHeight());
        Actor_tuzi.setPosition(960.0f - Actor_tuzi.getWidth() / 2, 540.0f - Actor_tuzi.getHeight() / 2 + 50);
        

        loadingGroup = new Group();
        loadingGroup.addActor(img_loading_bg);
        loadingGroup.addActor(img_loading);
        loadingGroup.addActor(Actor_tuzi);
        
        Actor_tuzi.playAnim(AnimActor.ANIM_STATE.ANIM1, AnimActor.ANIM_MODE.PLAY_LOOP);
    }


    /**
     * Sets up everything that does not depend on the asset loader. It runs before the first
     * render, because render uses the batch, the effects and the stage created here.
     */
    @Override
    public void show() {
       
        batch = new SpriteBatch();
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("lizhi3/fanfanle.p"), Gdx.files.internal("lizhi3/"));
        // Right after loading, each effect is told to finish, so it stays idle until
        // CheckTwiceClickCard resets it on a match.
        effect.allowCompletion();

        effect2 = new ParticleEffect();
        effect2.load(Gdx.files.internal("lizhi3/fanfanle.p"), Gdx.files.internal("lizhi3/"));
        effect2.allowCompletion();

        getAssertManagerResoure();

        // Fixed 1920x1080 world stretched to any window; all coordinates in this screen assume it.
        stage = new Stage(new StretchViewport(1920.0f, 1080.0f));
        stage.addActor(loadingGroup);

        // 新建输入监听，监听返回键
        inputMul = new InputMultiplexer(stage) {

            @Override
            public boolean keyDown(int keycode) {
                return super.keyDown(keycode);
            }

            @Override
            public boolean keyUp(int keycode) {
                if (Keys.BACK == keycode) {
                    game.setScreen(new SecondMenu(game), MyTransition.getScreenTransition(3));
                }
                return super.keyUp(keycode);
            }
        };
    }

    InputMultiplexer inputMul;



    
    /**
     * Compares the two cards of one attempt. The pair layout puts matching cards at 2k and 2k+1,
     * so a match means the indices are adjacent and the larger one is odd. For example, 5 and 4
     * match (larger 5 is odd), while 6 and 5 are adjacent but do not (larger 6 is even). Any other
     * pair gives checksite 0 and counts as a miss.
     */
    private void CheckTwiceClickCard(int index1, int index2) {
        //index1 ：第一次点击的卡片， index2 ：第二次点击的卡片
        int  checksite = 0;

        if(index1+1  == index2 || index1 == index2+1) 
        {
            if(index1 > index2)
                checksite = index1;
            else if (index2 > index1)
                checksite = index2;
           
            if (checksite%2 == 1)//正确
                checksite = 1;
            else        //不正确
                checksite = 0;
        }


        if (checksite == 1)
        {
            // A match hides both faces. Their covers stay hidden too, so the two slots stay empty
            // for the rest of the game.
            Card[index1].setVisible(false);
            Card[index2].setVisible(false);

            // Converts the card centre from world units to window pixels for the particle batch.
            // For example, a world x of 960 in a window 1280 pixels wide gives 640.
            Position_X = (Card[index1].getX() + Card[index1].getWidth()/2) *Gdx.graphics.getWidth() / 1920.0f;
            Position_Y = (Card[index1].getY() + Card[index1].getHeight()/2) *Gdx.graphics.getHeight() / 1080.0f;
            // Only a finished effect is reset. One still running from a recent match just moves to
            // the new spot and continues.
            if (effect.isComplete()) {
                effect.reset();
            }

            Position_X2 = (Card[index2].getX() + Card[index2].getWidth()/2) *Gdx.graphics.getWidth() / 1920.0f;
            Position_Y2 = (Card[index2].getY() + Card[index2].getHeight()/2) *Gdx.graphics.getHeight() / 1080.0f;
            if (effect2.isComplete()) {
                effect2.reset();
            }
            //播放粒子效果
            lizistate = 1;
            deltaSum = 0;

            mainGame.playSound(Assets.instance.assetgetAnimalFanFanLeSource.sComppass); //播放匹配音效
            CardMatchNumber--;

        }
        else
        {
            // A miss puts both covers back so the cards can be tried again.
            fanfanle_mark[index1].setVisible(true);
            fanfanle_mark[index2].setVisible(true);

            //设置播放匹配失败音效
            mainGame.playSound(Assets.instance.assetgetAnimalFanFanLeSource.sCompfaile); //播放音效;
        }

        // Reopens input for the next attempt; this runs for both outcomes.
        ClickCardTimes = 0;//重置次数
        aperture.setVisible(false);// 隐藏光圈

    }


    /**
     * Plays the sound of the fruit on a card. Cards 2k and 2k+1 both map to FourteenZimuSite[k];
     * indices outside 0..27 match no case and play nothing.
     */
    private void PlayCardMedia(int cardindex) {

        switch(cardindex)
{
    case   0:
    {
        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[0], 1);
    }
        break;
    case 1:
    {
        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[0], 1);
    }
        break;

    case 2:
    {
        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[1], 1);
    }
        break;
    case 3:
    {
        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[1], 1);
    }
        break;

    case 4:
    {
        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[2], 1);
    }
        break;
    case 5:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[2], 1);
    }
        break;

    case 6:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[3], 1);
    }
        break;
    case 7:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[3], 1);
    }
        break;

    case 8:
    {
        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[4], 1);
    }
        break;

    case 9:
    {
        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[4], 1);
    }
        break;

    case 10:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[5], 1);
    }
        break;
    case 11:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[5], 1);
    }
        break;
    case 12:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[6], 1);
    }
        break;
    case 13:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[6], 1);
    }
        break;
    case 14:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[7], 1);
    }
        break;
    case 15:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[7], 1);
    }
        break;

    case 16:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[8], 1);
    }
        break;
    case 17:
    {
        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[8], 1);

    }
        break;
    case 18:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[9], 1);
    }
        break;
    case 19:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[9], 1);
    }
        break;
    case 20:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[10], 1);
    }
        break;
    case 21:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[10], 1);
    }
        break;

    case 22:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[11], 1);
    }
        break;
    case 23:
    {
        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[11], 1);

    }
        break;

    case 24:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[12], 1);
    }
        break;
    case 25:
    {
        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[12], 1);

    }
        break;

    case 26:
    {

        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[13], 1);
    }
        break;
    case 27:
    {
        getGame().customMediaPlay.animalmediaplay(FourteenZimuSite[13], 1);

    }
        break;
    }
    }

    @Override
    public void resize(int width, int height) {
        // The stage is created in show(), so this guard covers a resize that arrives before it.
        // The true argument re-centres the camera on the 1920x1080 world.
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
        // Each resource is created in show(); the null checks allow dispose to run even if show
        // never did.
        if (stage != null) {
            stage.dispose();
        }
        if (batch != null) {
            batch.dispose();
        }
        if (effect != null) {
            effect.dispose();
        }
        if (effect2 != null) {
            effect2.dispose();
        }
    }


    /**
     * Returns the multiplexer built in show(); it is null before show runs.
     */
    @Override
    public InputProcessor getInputProcessor() {
        return inputMul;
    }
}
