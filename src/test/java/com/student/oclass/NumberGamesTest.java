package com.student.oclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.IntArray;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

/**
 * Group 3 (numbers), games 1 to 4, each played from the start as a child would.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberGamesTest {
    private GameHost host;

    @After
    public void resetClipNames() {
        DataSource.reset();
    }

    private <T extends AbstractBaseScreen> T open(Function<SecondMenu, Actor> button, Class<T> type) {
        host = GameHost.start();
        // A clip is named by its offset in the package, so that a test can tell clips apart.
        DataSource.setFileDescriptorTransform((fd, offset) -> String.valueOf(offset));
        host.tap(host.until(MainScreen.class).xuesz);
        host.tap(button.apply(host.until(SecondMenu.class)));
        return host.until(type);
    }

    @SuppressWarnings("unchecked")
    private static <V> V get(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (V) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) host.frames(1);
        assertTrue(done.getAsBoolean());
    }

    /** How often a libGDX sound was started (AndroidSound keeps its last 8 stream ids). */
    private static int plays(Sound... sounds) {
        int n = 0;
        for (Sound s : sounds) n += ((IntArray) get(s, "streamIds")).size;
        return n;
    }

    private static int fails() {
        Assets.AssetgetMainScreeSource m = Assets.instance.assetgetMainScreeSource;
        return plays(m.sfail1, m.sfail2, m.sfail3, m.sfail4);
    }

    private boolean clipIs(String path) {
        long offset;
        try {
            offset = host.activity.getAssets().openFd(path).getStartOffset();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        Object media = ((AndroidCustomMediaplay) host.game.customMediaPlay).Media;
        return DataSource.toDataSource(String.valueOf(offset)).equals(shadowOf((android.media.MediaPlayer) media).getDataSource());
    }

    private void backTo(Actor control) {
        host.tap(control);
        host.until(SecondMenu.class);
    }

    @Test
    public void xueShuZiPicksTheNumberWritesItAndGoesOn() {
        XueShuZiScreen game = open(m -> m.xsz_menu1, XueShuZiScreen.class);
        waitFor(() -> get(game, "ENABLE_TOUCH"));
        host.tap(960, 950).frames(70); // any tap brings up the three choices
        int site = get(game, "CorrectSite");
        Actor[] choices = {get(game, "datishuzi1"), get(game, "datishuzi2"), get(game, "datishuzi3")};
        int failed = fails();
        host.tap(choices[(site + 1) % 3]);
        assertTrue(fails() > failed);
        assertEquals(0f, game.datiGroup.getY(), 0f);
        host.tap(choices[site]);
        waitFor(() -> ((Actor) get(game, "sz1")).isVisible());
        waitFor(() -> clipIs("shuzi/shuzi0.mp3"));
        Actor next = get(game, "next");
        Actor board = get(game, "blackboard");
        waitFor(() -> next.getX() >= board.getRight());
        host.tap(next);
        assertEquals(1, (int) get(game, "ShuZiIndex"));
        backTo(get(game, "back"));
        host.frames(10);
        assertFalse(Assets.instance.updateToXueshuziResourceEnd());
    }

    @Test
    public void shuYiShuCountsGoodsDroppedInTheCart() {
        ShuYiShuScreen game = open(m -> m.xsz_menu2, ShuYiShuScreen.class);
        waitFor(() -> game.boxGroup != null && game.boxGroup.isVisible());
        Actor good = ((Actor[]) get(game, "good1"))[0];
        float x = good.getX(), y = good.getY();
        int failed = plays(Assets.instance.assetgetXSZPublicSource.sCompfaile);
        host.drag(GameHost.middle(good).x, GameHost.middle(good).y, 1750, 1000);
        assertEquals(x, good.getX(), 0.01f); // back on its shelf
        assertEquals(y, good.getY(), 0.01f);
        assertTrue(plays(Assets.instance.assetgetXSZPublicSource.sCompfaile) > failed);
        Actor cart = get(game, "cart");
        host.drag(GameHost.middle(good).x, GameHost.middle(good).y,
                cart.getX() + cart.getWidth() * 2 / 3, cart.getY() + cart.getHeight() * 2 / 3);
        assertEquals(1, (int) get(game, "CurrGoodNumber"));
        assertFalse(good.isVisible());
        assertTrue(plays(Assets.instance.assetgetXSZPublicSource.sComppass) > 0);
        assertTrue(clipIs("shuzi/shuzi1.mp3"));
        backTo(get(game, "back"));
    }

    @Test
    public void arithmeticScoresOnlyAFirstRightPick() {
        ArithmeticScreen game = open(m -> m.xsz_menu3, ArithmeticScreen.class);
        Actor[] numbers = {get(game, "shuzi1"), get(game, "shuzi2"), get(game, "shuzi3")};
        int site = get(game, "AnswerSite");
        int failed = fails();
        host.tap(numbers[(site + 1) % 3]);
        assertTrue(fails() > failed);
        assertEquals(2, (int) get(get(game, "basket" + ((site + 1) % 3 + 1)), "index"));
        host.tap(numbers[site]);
        assertEquals(1, (int) get(get(game, "basket" + (site + 1)), "index"));
        int answer = get(game, "Answer");
        host.frames(6 * 60 + 10); // the retell reads the equation and its answer
        assertTrue(clipIs("shuzi/shuzi" + answer + ".mp3"));
        assertEquals(0, (int) get(game, "Score"));
        waitFor(() -> (int) get(game, "TiMuIndex") == 2);
        site = get(game, "AnswerSite");
        host.tap(numbers[site]);
        assertEquals(1, (int) get(game, "Score"));
        backTo(get(game, "back"));
    }

    @Test
    public void biYiBiMarksEachPickAndEndsWithThePopup() {
        BiYiBiScreen game = open(m -> m.xsz_menu4, BiYiBiScreen.class);
        for (int round = 0; round < 7; round++) {
            waitFor(() -> get(game, "select_enable"));
            int[] index = game.fondIndex;
            boolean leftWins = (index[0] > index[1]) == ((int) get(game, "CompMode") == 0);
            boolean pickLeft = round == 0 ? !leftWins : leftWins; // the first round wrong
            int failed = fails();
            host.tap(pickLeft ? get(game, "food1") : get(game, "food2"));
            MultiImgActor mark = pickLeft ? game.answer1 : game.answer2;
            assertTrue(mark.isVisible());
            assertEquals(round == 0 ? 1 : 0, (int) get(mark, "index"));
            assertEquals(round == 0, fails() > failed);
        }
        waitFor(() -> game.group_popup.isVisible());
        host.frames(200);
        assertEquals(6, (int) get(game, "Score"));
        assertTrue(game.img_star3.isVisible());
        assertEquals(0, (int) get(game.medal, "index"));
        backTo(game.img_home);
    }
}
