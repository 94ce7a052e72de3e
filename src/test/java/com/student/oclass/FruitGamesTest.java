package com.student.oclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseScreen;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

/**
 * The five fruit games of group 5, each from the start through MainScreen and SecondMenu.
 */
@RunWith(RobolectricTestRunner.class)
public class FruitGamesTest {
    private GameHost host;

    private <T extends AbstractBaseScreen> T open(Class<T> type, int button) {
        host = GameHost.start();
        // Names a clip by its place in the package, so that each shuguo/N.ogg is told apart.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        host.tap(host.until(MainScreen.class).xuesg);
        SecondMenu menu = host.until(SecondMenu.class);
        host.tap(new Image[] {menu.xsg_menu1, menu.xsg_menu2, menu.xsg_menu3, menu.xsg_menu4, menu.xsg_menu5}[button - 1]);
        return host.until(type);
    }

    /** The last clip asked of customMediaPlay is shuguo/(index + 1).ogg. */
    private void assertClip(int index) throws Exception {
        try (AssetFileDescriptor afd = host.activity.getAssets().openFd("shuguo/" + (index + 1) + ".ogg")) {
            assertEquals(DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength()),
                    shadowOf(((AndroidCustomMediaplay) host.game.customMediaPlay).Media).getDataSource());
        }
    }

    @SuppressWarnings("unchecked")
    private static <V> V get(Object screen, String name) {
        try {
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (V) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void waitFor(BooleanSupplier ok) {
        for (int i = 0; i < 3000 && !ok.getAsBoolean(); i++) {
            host.frames(1);
        }
        assertTrue(ok.getAsBoolean());
    }

    /** The actor is on screen and a touch on its middle reaches it. */
    private static boolean free(Actor a) {
        Vector2 p = GameHost.middle(a);
        return p.y > 100 && p.y < 1000 && a.getStage().hit(p.x, p.y, true) == a;
    }

    @Test
    public void xueShuGuoNamesEachFruitOnceAndShowsThePass() throws Exception {
        XueShuGuo game = open(XueShuGuo.class, 1);
        waitFor(() -> get(game, "Count") != null);
        host.tap(game.shuguo[5]);
        assertClip(5);
        host.frames(130);
        host.tap(game.shuguo[5]);
        assertEquals(1, (int) get(game, "hasClickShuGuoNum"));
        for (int i = 0; i < 18; i++) {
            host.frames(130);
            host.tap(game.shuguo[i]);
        }
        assertEquals(18, (int) get(game, "hasClickShuGuoNum"));
        assertClip(17);
        waitFor(() -> game.gamepassGroup.isVisible());
        host.key(KeyEvent.KEYCODE_BACK);
        host.until(SecondMenu.class);
    }

    @Test
    public void findSameMissThenPairsClearTheLevel() throws Exception {
        ShuGuoFindSame game = open(ShuGuoFindSame.class, 2);
        waitFor(() -> game.AnimShuGuo != null);
        host.frames(30);
        // Cards 2k and 2k+1 show the same fruit: 0 and 2 are a miss, and 2 stays open.
        host.tap(game.AnimShuGuo[0]);
        host.tap(game.AnimShuGuo[2]);
        assertEquals(1, (int) get(game, "ClickCardTimes"));
        assertEquals(2, (int) get(game, "FirstClickCardIndex"));
        assertTrue(game.AnimShuGuo[0].getListeners().contains(game.CardListen, true));
        host.tap(game.AnimShuGuo[3]);
        assertEquals(1, (int) get(game, "comp_success_num"));
        host.frames(45);
        assertClip(game.SelectShuGuo[1]);
        host.frames(120);
        host.tap(game.AnimShuGuo[0]);
        host.tap(game.AnimShuGuo[1]);
        waitFor(() -> game.AnimShuGuo.length == 6);
        assertEquals(1, (int) get(game, "ChuTiIndex"));
        host.tap(get(game, "back"));
        host.until(SecondMenu.class);
    }

    @Test
    public void growFruitGrowsOnlyWhenToolsReachTheField() {
        GrowFruit game = open(GrowFruit.class, 3);
        Image sprinkler = get(game, "sprinkler");
        host.tap(get(game, "plus1"));
        assertTrue(game.seedGroup.isVisible());
        host.tap(get(game, "seed1"));
        assertFalse(game.seedGroup.isVisible());
        waitFor(() -> sprinkler.getListeners().contains(game.dragListener, true));
        float x = sprinkler.getX();
        Vector2 from = GameHost.middle(sprinkler);
        host.drag(from.x, from.y, 1200, 700);
        assertEquals(x, sprinkler.getX(), 0.01f);
        assertTrue(sprinkler.getListeners().contains(game.dragListener, true));
        host.drag(from.x, from.y, 600, 450);
        assertEquals(x, sprinkler.getX(), 0.01f);
        assertFalse(sprinkler.getListeners().contains(game.dragListener, true));
        // Watered, the seed grows and asks in turn for the fertilizer, the sun and the insecticide.
        for (String name : new String[] {"fertilizer", "sun", "insecticide"}) {
            Actor tool = get(game, name);
            waitFor(() -> tool.getListeners().contains(game.dragListener, true));
            from = GameHost.middle(tool);
            host.drag(from.x, from.y, 600, 450);
        }
        // Ripe, the fruit is picked into the basket; then the shovel clears the field for a new seed.
        waitFor(() -> game.fruit11.getListeners().contains(game.fruitlisten, true));
        host.tap(GameHost.middle(game.fruit11).x, game.fruit11.getY() + 10);
        host.frames(70);
        assertTrue(game.basketbg.isVisible());
        Image shovel = get(game, "shovel");
        waitFor(() -> shovel.getListeners().contains(game.dragListener, true));
        from = GameHost.middle(shovel);
        host.drag(from.x, from.y, 600, 450);
        Image plus1 = get(game, "plus1");
        waitFor(() -> plus1.isVisible());
        assertFalse(game.fruit11.isVisible());
        host.tap(plus1);
        host.tap(get(game, "seed1"));
        assertTrue(game.fruit11.isVisible());
        host.tap(get(game, "back"));
        host.until(SecondMenu.class);
    }

    @Test
    public void cutFruitScoresACutAndTheBombEndsTheRound() throws Exception {
        CutfruitScreen game = open(CutfruitScreen.class, 4);
        waitFor(() -> game.bomb != null);
        MultiImgActor[] fruit = get(game, "fruit");
        int cut = -1;
        for (int f = 0; f < 600 && cut < 0; f++) {
            host.frames(1);
            for (int i = 0; i < 18 && cut < 0; i++) {
                cut = free(fruit[i]) ? i : -1;
            }
        }
        host.tap(fruit[cut]);
        assertEquals(1, (int) get(game, "Score"));
        assertClip(cut);
        waitFor(() -> free(game.bomb));
        host.tap(game.bomb);
        waitFor(() -> game.group_popup.isVisible());
        assertFalse(game.isCount);
        host.frames(90);
        assertTrue(game.img_star1.isVisible());
        assertFalse(game.img_star2.isVisible());
        host.tap(game.img_restar);
        assertFalse(game.group_popup.isVisible());
        assertTrue(game.isCount);
        assertEquals(0, (int) get(game, "Score"));
        host.tap(game.back);
        host.until(SecondMenu.class);
    }

    @Test
    public void buyFruitTakesOnlyTheAskedFruitIntoTheCart() throws Exception {
        Buyfruit game = open(Buyfruit.class, 5);
        host.frames(150);
        int cate = get(game, "fruitCate");
        int[] site = get(game, "fruitSite");
        assertClip(cate);
        Image cart = get(game, "cart");
        float dropX = cart.getX() + cart.getWidth() * 2 / 3, dropY = cart.getY() + cart.getHeight() * 2 / 3;
        int other = 0;
        while (contains(site, other)) {
            other++;
        }
        MultiImgActor wrong = game.fruit[other];
        float ox = wrong.getX(), oy = wrong.getY();
        Vector2 p = GameHost.middle(wrong);
        host.drag(p.x, p.y, dropX, dropY);
        assertEquals(ox, wrong.getX(), 0.01f);
        assertEquals(oy, wrong.getY(), 0.01f);
        assertEquals(0, (int) get(game, "CurrfruitNumber"));
        for (int s : site) {
            p = GameHost.middle(game.fruit[s]);
            host.drag(p.x, p.y, dropX, dropY);
            assertFalse(game.fruit[s].isVisible());
        }
        assertEquals(1, (int) get(game, "BUYINDEX"));
        host.frames(60 * 8);
        // The next round has its own fruit on every shelf slot.
        for (MultiImgActor f : game.fruit) {
            assertTrue(f.isVisible());
        }
        host.tap(get(game, "back"));
        host.until(SecondMenu.class);
    }

    private static boolean contains(int[] a, int v) {
        for (int x : a) {
            if (x == v) {
                return true;
            }
        }
        return false;
    }
}
