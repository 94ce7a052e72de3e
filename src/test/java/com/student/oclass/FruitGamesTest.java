/*
 * Drives five fruit games, each opened through GameHost.open with a 1-based menu button, and
 * checks their private state through field after taps, drags and frames. assertClip compares the
 * newest clip with a fruit index, free tells whether a touch on an actor's middle reaches it, and
 * contains looks up a value in an int array. Most tests wait on a condition before acting, because
 * listeners and actors change while animations run.
 */
package com.student.oclass;

import static com.student.oclass.GameHost.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The five fruit games of group 5, each from the start through MainScreen and SecondMenu.
 */
@RunWith(RobolectricTestRunner.class)
public class FruitGamesTest {
    /**
     * Replaced by each call to open.
     */
    private GameHost host;

    /**
     * button counts from 1, so 5 opens xsg_menu5; 0 or 6 throws ArrayIndexOutOfBoundsException.
     */
    private <T extends AbstractBaseScreen> T open(Class<T> type, int button) {
        host = GameHost.start();
        return host.open(m -> m.xuesg,
                menu -> new Image[] {menu.xsg_menu1, menu.xsg_menu2, menu.xsg_menu3, menu.xsg_menu4, menu.xsg_menu5}[button - 1],
                type);
    }

    /** The last clip asked of customMediaPlay is shuguo/(index + 1).ogg. */
    private void assertClip(int index) {
        // Fruit indexes start at 0 and clip names at 1: index 0 expects shuguo/1.ogg.
        assertTrue(host.clipIs("shuguo/" + (index + 1) + ".ogg"));
    }

    /** The actor is on screen and a touch on its middle reaches it. */
    private static boolean free(Actor a) {
        Vector2 p = GameHost.middle(a);
        // Requires the middle to lie strictly between 100 and 1000 vertically and the stage's
        // touchable hit there to be this very actor, not one covering it.
        return p.y > 100 && p.y < 1000 && a.getStage().hit(p.x, p.y, true) == a;
    }

    @Test
    public void xueShuGuoNamesEachFruitOnceAndShowsThePass() {
        XueShuGuo game = open(XueShuGuo.class, 1);
        host.waitFor(() -> field(game, "Count") != null, 50);
        host.tap(game.shuguo[5]);
        assertClip(5);
        host.frames(130);
        // The same fruit tapped twice counts once.
        host.tap(game.shuguo[5]);
        assertEquals(1, (int) field(game, "hasClickShuGuoNum"));
        for (int i = 0; i < 18; i++) {
            host.frames(130);
            host.tap(game.shuguo[i]);
        }
        // 18 taps after the repeat still give 18, so fruit 5 was counted only once in all.
        assertEquals(18, (int) field(game, "hasClickShuGuoNum"));
        assertClip(17);
        // A fruit tapped again after the last one shows the pass only once.
        host.tap(game.shuguo[17]);
        host.waitFor(() -> game.gamepassGroup.isVisible(), 50);
        host.frames(120);
        // slihua is expected exactly once, though a fruit was tapped after the last new one.
        assertEquals(1, GameHost.plays(Assets.instance.assetgetXueShuGuoSource.slihua));
        host.key(KeyEvent.KEYCODE_BACK);
        host.until(SecondMenu.class);
    }

    @Test
    public void findSameMissThenPairsClearEveryLevelToThePass() {
        ShuGuoFindSame game = open(ShuGuoFindSame.class, 2);
        host.waitFor(() -> game.AnimShuGuo != null, 50);
        host.frames(30);
        // Cards 2k and 2k+1 show the same fruit: 0 and 2 are a miss, and 2 stays open.
        host.tap(game.AnimShuGuo[0]);
        host.tap(game.AnimShuGuo[2]);
        // A miss leaves one pick open, and that pick is card 2, the newer one.
        assertEquals(1, (int) field(game, "ClickCardTimes"));
        assertEquals(2, (int) field(game, "FirstClickCardIndex"));
        // Card 0 gets its CardListen back so it can be picked again.
        assertTrue(game.AnimShuGuo[0].getListeners().contains(game.CardListen, true));
        host.tap(game.AnimShuGuo[3]);
        assertEquals(1, (int) field(game, "comp_success_num"));
        host.frames(45);
        // Cards 2 and 3 form pair k = 1, so their clip is the one for SelectShuGuo[1].
        assertClip(game.SelectShuGuo[1]);
        host.frames(120);
        host.tap(game.AnimShuGuo[0]);
        host.tap(game.AnimShuGuo[1]);
        // Later levels deal fruit again that earlier levels dealt, on new slots.
        for (int cards : new int[] {6, 8, 12, 16}) {
            host.waitFor(() -> game.AnimShuGuo.length == cards, 50);
            // i steps by 2 because cards 2k and 2k+1 hold the same fruit.
            for (int i = 0; i < cards; i += 2) {
                host.tap(game.AnimShuGuo[i]);
                host.tap(game.AnimShuGuo[i + 1]);
                assertEquals(2, (int) field(game, "ClickCardTimes"));
                // The count must fall back to 0 before the next pair is tapped.
                host.waitFor(() -> (int) field(game, "ClickCardTimes") == 0, 5);
            }
        }
        host.waitFor(() -> game.gamepassGroup.isVisible(), 50);
        host.until(SecondMenu.class);
    }

    @Test
    public void growFruitGrowsOnlyWhenToolsReachTheField() {
        GrowFruit game = open(GrowFruit.class, 3);
        Image sprinkler = field(game, "sprinkler");
        host.tap(field(game, "plus2"));
        assertTrue(game.seedGroup2.isVisible());
        host.tap(field(game, "seed7"));
        assertFalse(game.seedGroup2.isVisible());
        host.waitFor(() -> sprinkler.getListeners().contains(game.dragListener, true), 50);
        float x = sprinkler.getX();
        Vector2 from = GameHost.middle(sprinkler);
        // The first field is not the one sown.
        host.drag(from.x, from.y, 600, 450);
        assertEquals(x, sprinkler.getX(), 0.01f);
        assertTrue(sprinkler.getListeners().contains(game.dragListener, true));
        host.drag(from.x, from.y, 1300, 450);
        assertEquals(x, sprinkler.getX(), 0.01f);
        // Dropped on the sown field, it goes back too but loses its listener, which shows the drop
        // was taken.
        assertFalse(sprinkler.getListeners().contains(game.dragListener, true));
        // Watered, the seed grows and asks in turn for the fertilizer, the sun and the insecticide.
        for (String name : new String[] {"fertilizer", "sun", "insecticide"}) {
            Actor tool = field(game, name);
            // Each tool only gets its dragListener once the previous step has finished.
            host.waitFor(() -> tool.getListeners().contains(game.dragListener, true), 50);
            from = GameHost.middle(tool);
            host.drag(from.x, from.y, 1300, 450);
        }
        // Ripe, the fruit is picked into the basket; then the shovel clears the field for a new seed.
        host.waitFor(() -> game.fruit71.getListeners().contains(game.fruitlisten, true), 50);
        host.tap(game.fruit71);
        host.frames(70);
        assertTrue(game.basketbg.isVisible());
        Image shovel = field(game, "shovel");
        host.waitFor(() -> shovel.getListeners().contains(game.dragListener, true), 50);
        from = GameHost.middle(shovel);
        host.drag(from.x, from.y, 1300, 450);
        Image plus2 = field(game, "plus2");
        host.waitFor(() -> plus2.isVisible(), 50);
        // After the shovel, the picked fruit is gone and plus2 offers a new seed.
        assertFalse(game.fruit71.isVisible());
        host.tap(plus2);
        host.tap(field(game, "seed5"));
        assertTrue(game.fruit51.isVisible());
        host.back(field(game, "back"));
    }

    @Test
    public void cutFruitScoresACutAndTheBombEndsTheRound() {
        CutfruitScreen game = open(CutfruitScreen.class, 4);
        host.waitFor(() -> game.bomb != null, 50);
        MultiImgActor[] fruit = field(game, "fruit");
        int cut = -1;
        // Checks up to 600 frames and takes the first of the 18 fruits that free accepts; if none
        // is found, cut stays -1 and fruit[cut] throws.
        for (int f = 0; f < 600 && cut < 0; f++) {
            host.frames(1);
            for (int i = 0; i < 18 && cut < 0; i++) {
                cut = free(fruit[i]) ? i : -1;
            }
        }
        host.tap(fruit[cut]);
        assertEquals(1, (int) field(game, "Score"));
        assertClip(cut);
        // The half covers the falling fruit but for a strip at its left edge.
        host.frames(10).tap(fruit[cut].getX() + 2, fruit[cut].getY() + fruit[cut].getHeight() / 2);
        assertEquals(1, (int) field(game, "Score"));
        host.waitFor(() -> free(game.bomb), 50);
        host.tap(game.bomb);
        host.waitFor(() -> game.group_popup.isVisible(), 50);
        assertFalse(game.isCount);
        host.frames(90);
        // With a score of 1, only the first star shows.
        assertTrue(game.img_star1.isVisible());
        assertFalse(game.img_star2.isVisible());
        host.tap(game.img_restar);
        assertFalse(game.group_popup.isVisible());
        assertTrue(game.isCount);
        assertEquals(0, (int) field(game, "Score"));
        // Right after restart, a tap on the bomb must leave counting on.
        host.tap(game.bomb).frames(60);
        assertTrue(game.isCount);
        host.back(game.back);
    }

    @Test
    public void buyFruitTakesOnlyTheAskedFruitIntoTheCart() {
        Buyfruit game = open(Buyfruit.class, 5);
        host.frames(150);
        int cate = field(game, "fruitCate");
        int[] site = field(game, "fruitSite");
        assertClip(cate);
        Image cart = field(game, "cart");
        // Two thirds across and up the cart: a cart at x = 100 and 300 wide gives dropX = 300.
        float dropX = cart.getX() + cart.getWidth() * 2 / 3, dropY = cart.getY() + cart.getHeight() * 2 / 3;
        int other = 0;
        // other is the lowest fruit index not asked for: site {0, 2, 3} gives 1.
        while (contains(site, other)) {
            other++;
        }
        MultiImgActor wrong = game.fruit[other];
        float ox = wrong.getX(), oy = wrong.getY();
        Vector2 p = GameHost.middle(wrong);
        host.drag(p.x, p.y, dropX, dropY);
        // A fruit that was not asked for goes back to where it started and adds nothing to
        // CurrfruitNumber.
        assertEquals(ox, wrong.getX(), 0.01f);
        assertEquals(oy, wrong.getY(), 0.01f);
        assertEquals(0, (int) field(game, "CurrfruitNumber"));
        for (int s : site) {
            p = GameHost.middle(game.fruit[s]);
            host.drag(p.x, p.y, dropX, dropY);
            assertFalse(game.fruit[s].isVisible());
        }
        assertEquals(1, (int) field(game, "BUYINDEX"));
        host.frames(60 * 8);
        // The next round has its own fruit on every shelf slot.
        for (MultiImgActor f : game.fruit) {
            assertTrue(f.isVisible());
        }
        host.back(field(game, "back"));
    }

    /**
     * Linear scan; an empty array gives false.
     */
    private static boolean contains(int[] a, int v) {
        for (int x : a) {
            if (x == v) {
                return true;
            }
        }
        return false;
    }
}
