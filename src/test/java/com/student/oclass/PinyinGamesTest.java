package com.student.oclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.IntArray;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;
import com.student.oclass.common.CustomMediaPlay;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The six pinyin games (group 0), each opened from the start through MainScreen and SecondMenu.
 */
@RunWith(RobolectricTestRunner.class)
public class PinyinGamesTest {
    private GameHost host;
    /** Every customMediaPlay call, as "method(index,action)". */
    private final List<String> clips = new ArrayList<>();

    private <T extends AbstractBaseScreen> T open(Function<SecondMenu, Actor> button, Class<T> type) {
        host = GameHost.start();
        CustomMediaPlay real = host.game.customMediaPlay;
        host.game.customMediaPlay = (CustomMediaPlay) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CustomMediaPlay.class}, (p, m, args) -> {
                    if (args != null) {
                        clips.add(m.getName() + Arrays.toString(args).replace(" ", "").replace('[', '(').replace(']', ')'));
                    }
                    return m.invoke(real, args);
                });
        host.tap(host.until(MainScreen.class).xuepy);
        host.tap(button.apply(host.until(SecondMenu.class)));
        return host.until(type);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void waitFor(BooleanSupplier done, int seconds) {
        for (int i = 0; i < seconds * 60 && !done.getAsBoolean(); i++) {
            host.frames(1);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Whether any of the sounds was asked to play (libGDX keeps the stream of its last play). */
    private static boolean played(Sound... sounds) {
        for (Sound s : sounds) {
            if (((IntArray) get(s, "streamIds")).size > 0) return true;
        }
        return false;
    }

    private static boolean failSound() {
        Assets.AssetgetMainScreeSource m = Assets.instance.assetgetMainScreeSource;
        return played(m.sfail1, m.sfail2, m.sfail3, m.sfail4);
    }

    private void backTo(Actor control, String atlas) {
        host.tap(control);
        host.until(SecondMenu.class);
        host.frames(30);
        assertFalse(((AssetManager) get(Assets.instance, "mAssetManager")).isLoaded(atlas));
    }

    /**
     * XueShengMu, XueYunMu and XueZhengTi: the tiger reads a card, a tap deals three cards, a
     * wrong card keeps the panel, the right one reads the card's parts, then next goes on.
     */
    private void learn(AbstractBaseScreen game, String clip, String atlas) {
        waitFor(() -> get(game, "ENABLE_TOUCH"), 10);
        assertTrue(clips.contains(clip + "(0,1)"));
        host.tap(960, 800);
        Group panel = get(game, "datiGroup");
        waitFor(() -> panel.getY() == 0 && panel.getActions().size == 0, 2);
        int right = get(game, "CorrectSite");
        host.tap(get(game, "datishengmu" + ((right + 1) % 3 + 1)));
        host.frames(90);
        assertTrue(failSound());
        assertEquals(0, panel.getY(), 0);
        host.tap(get(game, "datishengmu" + (right + 1)));
        waitFor(() -> clips.contains(clip + "(0,2)"), 4);
        Actor restar = get(game, "restar");
        waitFor(restar::isVisible, 30);
        host.frames(70);
        host.tap(get(game, "next"));
        assertEquals(1, (int) get(game, "ShengMuIndex"));
        waitFor(() -> clips.contains(clip + "(1,1)"), 6);
        backTo(get(game, "back"), atlas);
    }

    @Test
    public void xueShengMu() {
        learn(open(m -> m.xpy_menu1, XueShengMu.class), "shengmumediaplay", "atlas/shengmuresource.atlas");
    }
}
