/*
 * Plays the first four games of group 3 (numbers) from the start, each test building its own host
 * through open and entering by SecondMenu's xuesz entry plus one game button. The tests read
 * private state by name (CorrectSite, AnswerSite, CompMode and the like) to choose a right or a
 * wrong answer on purpose. They compare fails() or plays(...) counts taken before and after a tap
 * to see which sound a pick caused. Each test ends by leaving through back; one also checks that
 * the game's resources were released.
 */
package com.student.oclass;

import static com.student.oclass.GameHost.fails;
import static com.student.oclass.GameHost.field;
import static com.student.oclass.GameHost.plays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Group 3 (numbers), games 1 to 4, each played from the start as a child would.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberGamesTest {
    /**
     * Set only inside open, so each test must call open before using the host.
     */
    private GameHost host;

    /**
     * Starts a fresh host and walks MainScreen, then the numbers group, then the given button,
     * returning the game screen as its own type.
     */
    private <T extends AbstractBaseScreen> T open(Function<SecondMenu, Actor> button, Class<T> type) {
        host = GameHost.start();
        return host.open(m -> m.xuesz, button, type);
    }

    @Test
    public void xueShuZiPicksTheNumberWritesItAndGoesOn() {
        XueShuZiScreen game = open(m -> m.xsz_menu1, XueShuZiScreen.class);
        // Taps are ignored until ENABLE_TOUCH turns true; the wait is bounded by 20.
        host.waitFor(() -> field(game, "ENABLE_TOUCH"), 20);
        host.tap(960, 950).frames(70); // any tap brings up the three choices
        // CorrectSite is 0 to 2, and (site + 1) % 3 is always another choice: site 2 gives choice
        // 0.
        int site = field(game, "CorrectSite");
        Actor[] choices = {field(game, "datishuzi1"), field(game, "datishuzi2"), field(game, "datishuzi3")};
        int failed = fails();
        host.tap(choices[(site + 1) % 3]);
        assertTrue(fails() > failed);
        // After a wrong pick the choice panel stays in place at y 0, so the child can try again.
        assertEquals(0f, game.datiGroup.getY(), 0f);
        host.tap(choices[site]);
        host.waitFor(() -> ((Actor) field(game, "sz1")).isVisible(), 20);
        host.waitFor(() -> host.clipIs("shuzi/shuzi0.mp3"), 20);
        Actor next = field(game, "next");
        Actor board = field(game, "blackboard");
        // "next" slides in from behind the blackboard, and the tap is made only once its left edge
        // has passed the board's right edge.
        host.waitFor(() -> next.getX() >= board.getRight(), 20);
        host.tap(next);
        // The right answer followed by next moves ShuZiIndex from 0 to 1.
        assertEquals(1, (int) field(game, "ShuZiIndex"));
        host.back(field(game, "back"));
        host.frames(10);
        // After leaving, the numbers-writing resources no longer count as loaded.
        assertFalse(Assets.instance.updateToXueshuziResourceEnd());
    }

    @Test
    public void shuYiShuCountsGoodsDroppedInTheCart() {
        ShuYiShuScreen game = open(m -> m.xsz_menu2, ShuYiShuScreen.class);
        // boxGroup is null until the game builds it, so the null check must come before isVisible.
        host.waitFor(() -> game.boxGroup != null && game.boxGroup.isVisible(), 20);
        Actor good = ((Actor[]) field(game, "good1"))[0];
        float x = good.getX(), y = good.getY();
        int failed = plays(Assets.instance.assetgetXSZPublicSource.sCompfaile);
        // (1750, 1000) lies outside the cart, so the good returns to its shelf position and the
        // fail sound plays.
        host.drag(GameHost.middle(good).x, GameHost.middle(good).y, 1750, 1000);
        assertEquals(x, good.getX(), 0.01f); // back on its shelf
        assertEquals(y, good.getY(), 0.01f);
        assertTrue(plays(Assets.instance.assetgetXSZPublicSource.sCompfaile) > failed);
        Actor cart = field(game, "cart");
        // Dropped two thirds of the way across and up the cart, the good is counted, hidden, and
        // the count is read out (one here, so shuzi1.mp3).
        host.drag(GameHost.middle(good).x, GameHost.middle(good).y,
                cart.getX() + cart.getWidth() * 2 / 3, cart.getY() + cart.getHeight() * 2 / 3);
        assertEquals(1, (int) field(game, "CurrGoodNumber"));
        assertFalse(good.isVisible());
        assertTrue(plays(Assets.instance.assetgetXSZPublicSource.sComppass) > 0);
        assertTrue(host.clipIs("shuzi/shuzi1.mp3"));
        host.back(field(game, "back"));
    }

    @Test
    public void arithmeticScoresOnlyAFirstRightPick() {
        ArithmeticScreen game = open(m -> m.xsz_menu3, ArithmeticScreen.class);
        Actor[] numbers = {field(game, "shuzi1"), field(game, "shuzi2"), field(game, "shuzi3")};
        // AnswerSite is 0 to 2; the basket fields are named basket1 to basket3, hence the + 1.
        int site = field(game, "AnswerSite");
        int failed = fails();
        host.tap(numbers[(site + 1) % 3]);
        assertTrue(fails() > failed);
        // A wrong number marks its basket with frame 2, and the right one gets frame 1.
        assertEquals(2, (int) field(field(game, "basket" + ((site + 1) % 3 + 1)), "index"));
        host.tap(numbers[site]);
        assertEquals(1, (int) field(field(game, "basket" + (site + 1)), "index"));
        int answer = field(game, "Answer");
        // Waits 6 * 60 + 10 = 370 frames so the retell reaches the answer's clip.
        host.frames(6 * 60 + 10); // the retell reads the equation and its answer
        assertTrue(host.clipIs("shuzi/shuzi" + answer + ".mp3"));
        // The first question was answered right only after a wrong pick, so it scores nothing.
        assertEquals(0, (int) field(game, "Score"));
        // TiMuIndex 2 is the second question; picking right at once there scores 1.
        host.waitFor(() -> (int) field(game, "TiMuIndex") == 2, 20);
        site = field(game, "AnswerSite");
        host.tap(numbers[site]);
        assertEquals(1, (int) field(game, "Score"));
        host.back(field(game, "back"));
    }

    @Test
    public void biYiBiMarksEachPickAndEndsWithThePopup() {
        BiYiBiScreen game = open(m -> m.xsz_menu4, BiYiBiScreen.class);
        // Seven rounds with one pick each; a wrong pick also ends its round.
        for (int round = 0; round < 7; round++) {
            host.waitFor(() -> field(game, "select_enable"), 20);
            int[] index = game.fondIndex;
            // CompMode 0 lets the larger fondIndex win and any other mode the smaller: {5, 3} in
            // mode 0 makes the left win, in mode 1 the right.
            boolean leftWins = (index[0] > index[1]) == ((int) field(game, "CompMode") == 0);
            boolean pickLeft = round == 0 ? !leftWins : leftWins; // the first round wrong
            int failed = fails();
            host.tap(pickLeft ? field(game, "food1") : field(game, "food2"));
            MultiImgActor mark = pickLeft ? game.answer1 : game.answer2;
            assertTrue(mark.isVisible());
            // The mark under the picked food shows frame 1 for wrong and 0 for right.
            assertEquals(round == 0 ? 1 : 0, (int) field(mark, "index"));
            assertEquals(round == 0, fails() > failed);
        }
        host.waitFor(() -> game.group_popup.isVisible(), 20);
        host.frames(200);
        // Six right rounds out of seven still earn three stars and medal frame 0.
        assertEquals(6, (int) field(game, "Score"));
        assertTrue(game.img_star3.isVisible());
        assertEquals(0, (int) field(game.medal, "index"));
        host.back(game.img_home);
    }
}
