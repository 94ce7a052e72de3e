/*
 * Plays the six pinyin games of group 0 from the start through MainScreen and SecondMenu. open
 * swaps the game's customMediaPlay for a dynamic proxy that records each call that has arguments
 * into clips and forwards it to the real object. This lets tests assert which clip played and how
 * often. The three letter-learning games share learn, and every test leaves through backTo, which
 * also checks that the game's atlas was unloaded. Game state is read and chosen by name through
 * GameHost.field.
 */
package com.student.oclass;

import static com.student.oclass.GameHost.fails;
import static com.student.oclass.GameHost.field;
import static com.student.oclass.GameHost.plays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.CustomMediaPlay;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The six pinyin games (group 0), each opened from the start through MainScreen and SecondMenu.
 */
@RunWith(RobolectricTestRunner.class)
public class PinyinGamesTest {
    /**
     * Set only by open, which each test calls first.
     */
    private GameHost host;
    /** Every customMediaPlay call, as "method(index,action)". */
    private final List<String> clips = new ArrayList<>();

    private <T extends AbstractBaseScreen> T open(Function<SecondMenu, Actor> button, Class<T> type) {
        host = GameHost.start();
        CustomMediaPlay real = host.game.customMediaPlay;
        host.game.customMediaPlay = (CustomMediaPlay) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CustomMediaPlay.class}, (p, m, args) -> {
                    // Calls without arguments are forwarded but not recorded.
                    if (args != null) {
                        clips.add(m.getName() + Arrays.toString(args).replace(" ", "").replace('[', '(').replace(']', ')'));
                    }
                    // Every call still reaches the real player, so sound behaviour is unchanged.
                    return m.invoke(real, args);
                });
        return host.open(m -> m.xuepy, button, type);
    }

    private void backTo(Actor control, String atlas) {
        host.back(control).frames(30);
        // The atlas must be gone from the private AssetManager 30 frames after leaving.
        assertFalse(((AssetManager) field(Assets.instance, "mAssetManager")).isLoaded(atlas));
    }

    /**
     * XueShengMu, XueYunMu and XueZhengTi: the tiger reads a card, a tap deals three cards, a
     * wrong card keeps the panel, the right one reads the card's parts, then next goes on.
     */
    private void learn(AbstractBaseScreen game, String clip, String atlas) {
        host.waitFor(() -> field(game, "ENABLE_TOUCH"), 10);
        // Action 1 on clip 0 is the first card being read when the game starts.
        assertTrue(clips.contains(clip + "(0,1)"));
        // Any tap deals the three cards.
        host.tap(960, 800);
        Group panel = field(game, "datiGroup");
        // Waits until the panel has finished sliding, at y 0 with no actions left, so the wrong
        // pick lands on settled cards.
        host.waitFor(() -> panel.getY() == 0 && panel.getActions().size == 0, 2);
        int right = field(game, "CorrectSite");
        // All three games name their cards datishengmu1 to datishengmu3, and (right + 1) % 3 + 1
        // is always a wrong one.
        host.tap(field(game, "datishengmu" + ((right + 1) % 3 + 1)));
        host.frames(90);
        assertTrue(fails() > 0);
        assertEquals(0, panel.getY(), 0);
        host.tap(field(game, "datishengmu" + (right + 1)));
        // A second tap while the cards slide away reads the card's parts only once.
        host.tap(field(game, "datishengmu" + (right + 1)));
        // Action 2 on the same clip is the right card's parts being read.
        host.waitFor(() -> clips.contains(clip + "(0,2)"), 4);
        Actor restar = field(game, "restar");
        host.waitFor(restar::isVisible, 30);
        // Exactly once, despite the double tap.
        assertEquals(1, clips.stream().filter((clip + "(0,2)")::equals).count());
        host.frames(70);
        host.tap(field(game, "next"));
        // Next moves to the second card, whose reading is clip 1 with action 1.
        assertEquals(1, (int) field(game, "ShengMuIndex"));
        host.waitFor(() -> clips.contains(clip + "(1,1)"), 6);
        backTo(field(game, "back"), atlas);
    }

    @Test
    public void xueShengMu() {
        learn(open(m -> m.xpy_menu1, XueShengMu.class), "shengmumediaplay", "atlas/shengmuresource.atlas");
        // A touch while the next visit still shows its loading picture reaches no unbuilt control.
        AbstractBaseGame.setGenResouceState(1);
        host.game.setScreen(new XueShengMu(host.game));
        // The test passes if the tap raises no exception.
        host.frames(1).tap(960, 540);
    }
    @Test
    public void xueYunMu() {
        learn(open(m -> m.xpy_menu2, XueYunMu.class), "yunmumediaplay", "atlas/yunmuresource.atlas");
    }

    @Test
    public void xueZhengTi() {
        learn(open(m -> m.xpy_menu3, XueZhengTi.class), "zhengtimediaplay", "atlas/zhengtiresource.atlas");
    }

    /** Ten rounds of three eggs: a wrong egg breaks empty, the right one hatches; coins and stars at the end. */
    @Test
    public void xiaoJi() {
        XiaoJi game = open(m -> m.xpy_menu4, XiaoJi.class);
        for (int round = 1; round <= 10; round++) {
            int r = round;
            // A round is ready when NumberOfQustions reaches it and the third egg has its
            // listeners again.
            host.waitFor(() -> (int) field(game, "NumberOfQustions") == r && ((Actor) field(game, "jidan3")).getListeners().size > 0, 15);
            host.frames(100);
            int right = field(game, "CorrectAlphabetIndex");
            if (round == 1) {
                // ThreeZimuSite maps an egg to its clip index; the last recorded call must be that
                // egg's letter.
                int site = ((int[]) field(game, "ThreeZimuSite"))[right];
                assertTrue(clips.get(clips.size() - 1).endsWith("mediaplay(" + site + ",1)"));
                Actor wrong = field(game, "jidan" + ((right + 1) % 3 + 1));
                host.tap(wrong);
                // The wrong egg disappears after breaking.
                host.waitFor(() -> !wrong.isVisible(), 2);
                assertTrue(fails() > 0);
            }
            host.tap(field(game, "jidan" + (right + 1)));
            if (round == 2) {
                // An extra tap after the right egg costs nothing: only round 1's wrong egg loses a
                // coin, so 9 of 10 remain.
                host.tap(field(game, "jidan" + ((right + 1) % 3 + 1)));
            }
        }
        host.waitFor(((Actor) field(game, "group_popup"))::isVisible, 6);
        assertEquals(9, (int) field(game, "NumberOfGoldCoins"));
        host.frames(300);
        assertTrue(game.img_star3.isVisible());
        backTo(game.img_home, "atlas/xiaojiresource.atlas");
    }

    /** Ten questions of six moles: the mole with the letter heard earns a star on a first hit. */
    @Test
    public void dadishuPinYin() {
        DadishuPinYin game = open(m -> m.xpy_menu5, DadishuPinYin.class);
        // Index 0 is null so that CorrectZiMusite + 1 picks mole 1 to 6 directly.
        AnimActor[] moles = {null, game.dishuActor1, game.dishuActor2, game.dishuActor3, game.dishuActor4,
                game.dishuActor5, game.dishuActor6};
        int[] shown = null;
        for (int q = 1; q <= 10; q++) {
            int[] last = shown;
            // A new question is detected by SixZimuindex becoming a new array reference.
            host.waitFor(() -> game.SixZimuindex != last, 8);
            shown = game.SixZimuindex;
            host.frames(10);
            assertEquals(q, game.CurrentTiMuIdex);
            // Each new question shows its letters on the moles again.
            assertTrue(field(game.ZimuActor1, "shown"));
            if (q == 1) {
                assertTrue(clips.get(clips.size() - 1).endsWith("mediaplay(" + shown[game.CorrectZiMusite] + ",1)"));
            }
            if (q == 2) {
                // (site + 1) % 6 + 1 is always another mole: site 5 gives mole 1.
                host.tap(moles[(game.CorrectZiMusite + 1) % 6 + 1]);
                host.frames(60);
                assertTrue(fails() > 0);
                assertEquals(2, game.CurrentTiMuIdex);
            }
            host.tap(moles[game.CorrectZiMusite + 1]);
            if (q == 1) {
                // A second hit on the right mole still counts once.
                host.tap(moles[game.CorrectZiMusite + 1]);
                host.waitFor(() -> game.DatiCorrectNum == 1, 3);
            }
        }
        host.waitFor(game.group_popup::isVisible, 8);
        // Question 2's wrong first hit costs its star, leaving 9.
        assertEquals(9, game.DatiCorrectNum);
        host.frames(60);
        // Restart hides the popup and resets the question and score.
        host.tap(game.img_restar);
        assertFalse(game.group_popup.isVisible());
        assertEquals(1, game.CurrentTiMuIdex);
        assertEquals(0, game.DatiCorrectNum);
        backTo(field(game, "image_exit"), "atlas/dadishupinyinzimu.atlas");
    }

    /** Letters ride on swimming fish: each tap on one catches it, a tap into open water is a miss. */
    @Test
    public void diaoYu() {
        DiaoYu game = open(m -> m.xpy_menu6, DiaoYu.class);
        // Sound starts on; tapping it stops the background music and shows the off image.
        Actor soundOn = field(game, "image_soundon");
        assertTrue(soundOn.isVisible());
        host.tap(soundOn);
        assertFalse(host.game.isBgMusicPlaying());
        assertTrue(((Actor) field(game, "image_soundoff")).isVisible());

        Stage stage = field(game, "stage");
        for (int caught = 1; caught <= 4; caught++) {
            int k = 1;
            // Checks the letters one per frame, k cycling 1 to 7 (7 then 1), for up to 600 frames.
            // It stops at one whose middle lies between x 100 and 1500 and is the actor the stage
            // hits there.
            for (int i = 0; i < 600; i++, k = k % 7 + 1, host.frames(1)) {
                Vector2 c = GameHost.middle(field(game, "zimu" + k));
                if (c.x > 100 && c.x < 1500 && stage.hit(c.x, c.y, true) == field(game, "zimu" + k)) break;
            }
            String name = "zimu" + k;
            Actor letter = field(game, name);
            int sel = field(game, "zimu_sel" + k);
            int site = ((int[]) field(game, "SevenZimuSite"))[k - 1];
            host.tap(letter);
            // zimu_sel picks the clip family (0 shengmu, 1 yunmu, 2 zhengti) and SevenZimuSite the
            // clip index.
            assertTrue(clips.contains(new String[] {"shengmu", "yunmu", "zhengti"}[sel] + "mediaplay(" + site + ",1)"));
            int count = caught;
            host.waitFor(() -> (int) field(game, "diaoyu_success_number") == count, 3);
            // A caught letter's field is replaced by a new actor, and the cast must end before the
            // next one.
            host.waitFor(() -> field(game, name) != letter && !(boolean) field(game, "diaoyu_state"), 3);
        }
        assertTrue(plays(Assets.instance.assetgetDiaoYuSource.splashwater) > 0);

        host.tap(700, 690);
        // (700, 690) is open water: the cast counts as the fifth, the sigh plays and the catch
        // count stays 4.
        assertEquals(5, (int) field(game, "diaoyu_number"));
        host.waitFor(() -> !(boolean) field(game, "diaoyu_state"), 3);
        assertTrue(plays(Assets.instance.assetgetDiaoYuSource.sigh) > 0);
        assertEquals(4, (int) field(game, "diaoyu_success_number"));
        // Fifteen casts in all end the game.
        for (int cast = 6; cast <= 15; cast++) {
            host.tap(700, 690);
            host.waitFor(() -> !(boolean) field(game, "diaoyu_state"), 3);
        }
        host.waitFor(game.group_popup::isVisible, 4);
        host.frames(60);
        // The light sweeps every 10 s, and each sweep starts its fade again.
        assertTrue((float) field(game, "light_delta") < 10);
        backTo(game.img_home, "atlas/dy.atlas");
    }
}
