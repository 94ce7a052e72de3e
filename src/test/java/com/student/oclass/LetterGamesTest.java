/*
 * Drives six letter games, each opened through GameHost.open from a SecondMenu button chosen by a
 * function. open wraps the game's CustomMediaPlay in a dynamic proxy that writes every
 * zimumediaplay call to clips and forwards every call to the real object, so tests can check which
 * letters were asked, with which action. Each test waits on a condition, taps or drags, asserts on
 * public fields or on private fields read through field, and leaves through back or until.
 */
package com.student.oclass;

import static com.student.oclass.GameHost.fails;
import static com.student.oclass.GameHost.field;
import static com.student.oclass.GameHost.plays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.CustomMediaPlay;
import com.student.oclass.resource.Resource;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The six letter games (group 2), each opened from the start through MainScreen and SecondMenu.
 */
@RunWith(RobolectricTestRunner.class)
public class LetterGamesTest {
    /**
     * Replaced by each call to open.
     */
    private GameHost host;
    /** Every zimumediaplay call, as "index,action". */
    private final List<String> clips = new ArrayList<>();

    private <T extends AbstractBaseScreen> T open(Function<SecondMenu, Actor> button, Class<T> type) {
        host = GameHost.start();
        CustomMediaPlay real = host.game.customMediaPlay;
        // Proxy.newProxyInstance only accepts interfaces, so CustomMediaPlay must be one.
        host.game.customMediaPlay = (CustomMediaPlay) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CustomMediaPlay.class}, (p, m, args) -> {
                    // Kept as "index,action": letter 3 with action 2 is stored as "3,2".
                    if (m.getName().equals("zimumediaplay")) clips.add(args[0] + "," + args[1]);
                    // All calls, zimumediaplay included, still reach the real player.
                    return m.invoke(real, args);
                });
        return host.open(m -> m.xuezm, button, type);
    }

    @Test
    public void xueZiMuPicksTheCardReadsTheBoardAndSavesTheNextLetter() {
        XueZiMu game = open(m -> m.xzm_menu1, XueZiMu.class);
        host.waitFor(() -> field(game, "ENABLE_TOUCH"), 10);
        host.tap(960, 800);
        host.frames(150);
        int right = field(game, "CorrectSite");
        Actor[] cards = {field(game, "datihanzi1"), field(game, "datihanzi2"), field(game, "datihanzi3")};
        // (right + 1) % 3 is always a wrong card.
        host.tap(cards[(right + 1) % 3]);
        assertTrue(fails() > 0);
        host.tap(cards[right]);
        host.waitFor(() -> clips.contains("0,5"), 10);
        assertTrue(game.zimu_a2.isVisible());
        assertTrue(game.konglongActor.isVisible());
        Actor next = field(game, "img_next");
        Actor board = field(game, "image_heiban");
        // Tapping next while it still moves might miss it, so the test waits until it rests at the
        // board's right edge.
        host.waitFor(() -> !next.hasActions() && next.getX() == board.getX() + board.getWidth(), 10);
        host.tap(next);
        // The next letter's index, 1, is stored through MainGame.
        assertEquals(1, MainGame.getXueZiMuIndex());
        assertFalse(game.zimu_a1.isVisible());
        host.waitFor(() -> field(game, "ENABLE_TOUCH"), 10);
        // Letter 1's action 1 must have been asked.
        assertTrue(clips.contains("1,1"));
        host.tap(960, 800);
        host.frames(150);
        host.tap(cards[(int) field(game, "CorrectSite")]);
        host.waitFor(game.zimu_a1::isVisible, 5);
        host.back(field(game, "image_exit"));
    }

    @Test
    public void dadishuZiMuStarsTheFirstHitAndFailsAMiss() {
        DadishuZiMu game = open(m -> m.xzm_menu2, DadishuZiMu.class);
        Actor[] moles = {game.dishuActor1, game.dishuActor2, game.dishuActor3,
                game.dishuActor4, game.dishuActor5, game.dishuActor6};
        // Exactly one clip, for the first question, must have been asked by now.
        host.waitFor(() -> clips.size() == 1, 10);
        assertEquals(game.SixZimuindex[game.CorrectZiMusite] + ",1", clips.get(0));
        assertTrue(field(game.ZimuActor1, "shown"));
        host.tap(moles[game.CorrectZiMusite]);
        // A second tap while the mole is hit and flies adds no second question.
        host.tap(moles[game.CorrectZiMusite]);
        host.waitFor(() -> clips.size() == 2, 10);
        assertEquals(1, game.DatiCorrectNum);
        assertEquals(2, game.CurrentTiMuIdex);
        host.frames(60);
        // A neighbouring mole, (site + 1) % 6, is always wrong; it fails and the question stays 2.
        host.tap(moles[(game.CorrectZiMusite + 1) % 6]);
        assertTrue(fails() > 0);
        host.frames(60);
        assertEquals(2, game.CurrentTiMuIdex);
        host.back(field(game, "image_exit"));
        // A touch while the next visit still shows its loading picture reaches no unbuilt control.
        AbstractBaseGame.setGenResouceState(1);
        host.game.setScreen(new DadishuZiMu(host.game));
        host.frames(1).tap(960, 540);
    }

    @Test
    public void frogZiMuJumpsOnTheRightLeafOnly() {
        FrogZiMu game = open(m -> m.xzm_menu3, FrogZiMu.class);
        // Dangci is still null, so the tap on pic must not start anything.
        assertNull(game.Dangci);
        host.tap(game.pic);
        host.waitFor(() -> (int) field(game, "TiMu_INDEX") == 1, 5);
        host.tap(960, 900);
        Actor[] leaves = {game.leaf_drag1, game.leaf_drag2, game.leaf_drag3};
        int right = field(game, "CorrectAnswerSite");
        // The first clip is the right leaf's entry with action 2.
        assertEquals(game.Dangci[right] + ",2", clips.get(0));
        host.drag(leaves[right], game.leaf1);
        assertTrue(game.leaf1.isVisible());
        host.waitFor(() -> (int) field(game, "TiMu_INDEX") == 2, 5);
        assertEquals(1, (int) field(game, "DaTiScore"));
        // (right + 1) % 3 always picks a leaf other than the right one.
        int wrong = ((int) field(game, "CorrectAnswerSite") + 1) % 3;
        float homeY = leaves[wrong].getY();
        host.drag(leaves[wrong], game.leaf2);
        assertTrue(plays(Assets.instance.assetgetFrogZiMuSource.sCompFaile) > 0);
        assertFalse(game.leaf2.isVisible());
        assertEquals(homeY, leaves[wrong].getY(), 0.01f);
        // A wrong drop plays the fail sound, keeps leaf2 hidden, sends the leaf back to its
        // starting y and sets IfSeleceWrong.
        assertTrue(field(game, "IfSeleceWrong"));
        host.back(game.back);
    }

    @Test
    public void ziMuGeSongPausesAndPlaysAndStopsOnExit() {
        ZiMuGe game = open(m -> m.xzm_menu4, ZiMuGe.class);
        com.badlogic.gdx.audio.Music song = Assets.instance.assetgetZiMuGeSource.szmg_abc;
        assertTrue(song.isPlaying());
        host.waitFor(() -> game.zimu[0].isVisible(), 10);
        host.tap(game.zmgplayActor);
        assertFalse(song.isPlaying());
        // While paused, letter 1's visibility must not change over 120 frames.
        boolean shown = game.zimu[1].isVisible();
        host.frames(120);
        assertEquals(shown, game.zimu[1].isVisible());
        host.tap(game.zmgplayActor);
        assertTrue(song.isPlaying());
        host.tap(field(game, "image_exit"));
        // Leaving through image_exit stops the song.
        assertFalse(song.isPlaying());
        host.until(SecondMenu.class);
    }

    @Test
    public void daXiaoXiePairsLettersAndDealsTheNextQuestion() {
        DaXiaoXieScreen game = open(m -> m.xzm_menu5, DaXiaoXieScreen.class);
        host.waitFor(() -> !game.qiaiuGroup.hasActions(), 3);
        host.tap(1500, 1000);
        MultiImgActor[] top = {game.qiqiuActor1, game.qiqiuActor2, game.qiqiuActor3};
        MultiImgActor[] bottom = {game.qiqiuActor4, game.qiqiuActor5, game.qiqiuActor6};
        // ThreeZimusite[k] names the top balloon that belongs to bottom balloon k.
        int[] pair = game.ThreeZimusite;
        // If top 0 belongs to bottom 0, bottom 1 is wrong; otherwise bottom 0 is. With pair {2, 0,
        // 1}, top 0 belongs to bottom 1, so wrong = 0.
        int wrong = pair[0] == 0 ? 1 : 0;
        float homeX = top[0].getX();
        host.drag(top[0], bottom[wrong]);
        assertEquals(1, game.beat_num);
        assertEquals(homeX, top[0].getX(), 0.01f);
        assertTrue(plays(Assets.instance.assetgetDaXiaoXieSource.sCompfaile) > 0);
        for (int k = 0; k < 3; k++) {
            host.drag(top[pair[k]], bottom[k]);
            assertFalse(bottom[k].isVisible());
        }
        assertEquals(3, (int) field(game, "AnswerRightNum"));
        // One miss in the question leaves DatiCorrectNum at 0.
        assertEquals(0, game.DatiCorrectNum);
        Actor next = field(game, "img_next");
        host.waitFor(next::isVisible, 8);
        host.tap(next);
        assertEquals(2, game.CurrentTiMuIdex);
        // Moving on clears beat_num.
        assertEquals(0, game.beat_num);
        host.frames(70);
        host.back(field(game, "image_exit"));
    }

    @Test
    public void tianDanCiFillsWordsUntilTheTrophyAndGoesHome() {
        TianDanCi game = open(m -> m.xzm_menu6, TianDanCi.class);
        Actor[] letters = {game.Actorzimu1, game.Actorzimu2, game.Actorzimu3, game.Actorzimu4};
        com.badlogic.gdx.scenes.scene2d.ui.Label label = field(game, "labelSpell");
        for (int round = 1; round <= 10; round++) {
            final int r = round;
            host.waitFor(() -> game.CurrentTiMuIdex == r && !game.qipaoGroup.hasActions(), 8);
            String word = Resource.spellcontent[(int) field(game, "CurrSpellIndex")];
            // The label shows the word without its first letter: "cat" shows as "at".
            assertEquals(word.substring(1), label.getText().toString());
            // One zimumediaplay per round, so round r's clip is entry r - 1.
            assertEquals(field(game, "CurrSpellIndex") + ",2", clips.get(round - 1));
            int right = field(game, "CorrectZimuSite");
            if (round == 2) {
                host.tap(letters[(right + 1) % 4]);
                assertTrue(plays(Assets.instance.assetgetTianDanCiSource.sCompfaile) > 0);
                assertTrue(fails() > 0);
            }
            host.tap(letters[right]);
            if (round == 1) {
                // A second tap in round 1 checks that one right answer counts once.
                host.tap(letters[right]);
            }
            host.waitFor(() -> word.equals(label.getText().toString()), 5);
            // Round 1 gives 1, and each later round r gives r - 1, since the round 2 miss does not
            // count: round 5 expects 4.
            assertEquals(round == 1 ? 1 : round - 1, game.DatiCorrectNum);
        }
        host.waitFor(() -> game.jiangbeiGroup.isVisible() && !game.jiangbeiGroup.hasActions(), 5);
        host.back(game.jb_home).frames(30);
        // After going home, the resource-end check must return false.
        assertFalse(Assets.instance.updateToTianDanCiResourceEnd());
    }
}
