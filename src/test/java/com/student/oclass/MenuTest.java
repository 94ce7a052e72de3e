package com.student.oclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.Assets;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

/** MainScreen and the eight SecondMenus, from the start, as a child's taps reach them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MenuTest.Pool.class)
public class MenuTest {
    /** Device stand-in: a SoundPool that tells which asset each played sound was loaded from. */
    @Implements(SoundPool.class)
    public static class Pool extends ShadowSoundPool {
        // Sounds load on the asset loader's thread.
        static final Map<Integer, Long> loaded = new ConcurrentHashMap<>();
        static final List<Long> played = new CopyOnWriteArrayList<>();

        @Implementation
        protected int _load(FileDescriptor fd, long offset, long length, int priority) {
            int id = loaded.size() + 1;
            loaded.put(id, offset);
            return id;
        }

        @Override
        @Implementation
        protected int _play(int id, float left, float right, int priority, int loop, float rate, int player) {
            played.add(loaded.get(id));
            return super._play(id, left, right, priority, loop, rate, player);
        }
    }

    private GameHost host;

    @Before
    public void start() {
        Pool.loaded.clear();
        Pool.played.clear();
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        host = GameHost.start();
    }

    @After
    public void noAds() {
        TTAdSdk.setAdAvailable(false);
    }

    private long offset(String path) {
        try (AssetFileDescriptor fd = host.activity.getAssets().openFd(path)) {
            return fd.getStartOffset();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private boolean played(String path) {
        return Pool.played.contains(offset(path));
    }

    private DataSource clip() {
        return shadowOf(((AndroidCustomMediaplay) host.game.customMediaPlay).Media).getDataSource();
    }

    private static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The picture a MultiImgActor shows. */
    private static int frame(MultiImgActor actor) {
        return (Integer) field(actor, "index");
    }

    /** Half a tap: only the finger going down, or only coming up. */
    private void touch(int action, Actor actor) {
        Vector2 p = GameHost.middle(actor);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, p.x, 1080 - p.y, 0);
        ((AndroidGraphics) Gdx.graphics).getView().dispatchTouchEvent(event);
        event.recycle();
        host.frames(1);
    }

    private void assertStore(String app) {
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + app, intent.getDataString());
    }

    private SecondMenu open(Actor entry) {
        host.tap(entry);
        return host.until(SecondMenu.class);
    }

    @Test
    public void eachEntryOpensItsGroupAndBackReturns() {
        MainScreen main = host.until(MainScreen.class);
        Assets.AssetgetMainScreeSource m = Assets.instance.assetgetMainScreeSource;
        Object[] backgrounds = {m.menubg1, m.menubg2, m.menubg3, m.menubg4, m.menubg5, m.menubg6, m.menubg7, m.menubg8};
        for (int i = 0; i < 8; i++) {
            MultiImgActor entry = new MultiImgActor[] {main.xuepy, main.xuehz, main.xuezm, main.xuesz, main.xuedw,
                    main.xuesg, main.xuexz, main.xueys}[i];
            touch(MotionEvent.ACTION_DOWN, entry);
            assertEquals(1, frame(entry));
            touch(MotionEvent.ACTION_UP, entry);
            assertEquals(0, frame(entry));
            assertTrue(played("music/smenu" + (i + 1) + ".mp3"));
            assertEquals(i, MainGame.getMenuIndex());

            SecondMenu menu = host.until(SecondMenu.class);
            Assets a = Assets.instance;
            assertNotNull(new Object[] {a.assetgetXPYPublicSource, a.assetgetXHZPublicSource, a.assetgetXZMPublicSource,
                    a.assetgetXSZPublicSource, a.assetgetAnimalPublicSource, a.assetgetShuguoPublicSource,
                    a.assetgetShapePublicSource, a.assetgetYansePublicSource}[i]);
            assertSame(backgrounds[i], ((TextureRegionDrawable) menu.menubg.getDrawable()).getRegion());
            Image button = new Image[] {menu.xpy_menu1, menu.xhz_menu1, menu.xzm_menu1, menu.xsz_menu1, menu.xdw_menu1,
                    menu.xsg_menu1, menu.xxz_menu1, menu.xys_menu1}[i];
            assertNotNull(button.getStage());
            // Back: the on-screen button, or the device's BACK key.
            if (i % 2 == 0) {
                host.tap(menu.back);
            } else {
                host.key(KeyEvent.KEYCODE_BACK);
            }
            main = host.until(MainScreen.class);
        }
    }

    @Test
    public void smallBoatSailsOnce() {
        MainScreen main = host.until(MainScreen.class);
        host.tap(main.smallboat).frames(15 * 60 + 10);
        assertEquals(527, main.smallboat.getX(), 0.5f);
        assertEquals(474, main.smallboat.getY(), 0.5f);
        assertFalse(main.boatspray.isVisible());
        host.tap(main.smallboat);
        assertFalse(main.smallboat.hasActions());
    }

    @Test
    public void vipWellAndFeedbackReachAndroid() {
        MainScreen main = host.until(MainScreen.class);
        String[] apps = host.activity.getResources().getStringArray(R.array.more_games);
        host.tap(main.vip);
        assertStore(apps[10]);
        host.tap(main.vip2);
        assertStore(apps[11]);
        host.tap(main.vip3);
        assertStore(apps[12]);
        host.tap((Actor) field(main, "well"));
        assertStore(host.activity.getPackageName());
        host.tap(main.feedback);
        Intent chooser = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + host.activity.getString(R.string.feedback_email), mail.getDataString());
    }

    @Test
    public void backOnMainMenuFinishesTheActivity() {
        host.until(MainScreen.class);
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void secondMenuDocumentsWellAndBanner() {
        SecondMenu menu = open(host.until(MainScreen.class).xuepy);
        host.tap(menu.useragreement);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(host.activity.getString(R.string.useragreement_title), shadowOf(dialog).getTitle());
        dialog.dismiss();
        host.tap(menu.privacy);
        assertEquals(host.activity.getString(R.string.privacy_title), shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        host.tap((Actor) field(menu, "well"));
        assertStore(host.activity.getPackageName());
        // The banner that a game button asks for; the ad SDK's stand-in gives one from here on.
        assertNull(AndroidLauncher.adCSJ.bannerAd);
        TTAdSdk.setAdAvailable(true);
        host.tap(menu.xpy_menu1);
        assertNotNull(AndroidLauncher.adCSJ.bannerAd);
    }

    @Test
    public void unitStripSelectsUnlockedUnitsOnly() {
        MainGame.setUnlockUnitIndex(2);
        SecondMenu menu = open(host.until(MainScreen.class).xuehz);
        Actor unit1 = menu.table.getChildren().get(1);
        Actor unit3 = menu.table.getChildren().get(3);
        assertEquals(1f, menu.table.getChildren().get(2).getColor().a, 0f);
        assertEquals(0.5f, unit3.getColor().a, 0f);

        host.tap(unit1);
        assertEquals(1, MainGame.getUnitIndex());
        assertEquals(1, frame(menu.title1Actor));
        assertEquals(1, frame(menu.title2Actor));
        assertEquals(1, frame(menu.star3Actor));
        DataSource unit2 = DataSource.toDataSource("asset@" + offset("unit/unit2.mp3"));
        assertEquals(unit2, clip());

        String prompt = "music/unlocked_prompt.mp3";
        assertFalse(played(prompt));
        host.tap(unit3);
        assertTrue(played(prompt));
        assertEquals(1, MainGame.getUnitIndex());
        assertEquals(unit2, clip());

        host.drag(menu.table.getChildren().get(2), menu.table.getChildren().get(0));
        assertEquals(1, MainGame.getUnitIndex());
        assertTrue(menu.pane.getScrollX() > 0);
    }

    @Test
    public void threeStarsUnlockTheNextUnit() {
        MainGame.setUnlockUnitstar1state(true);
        MainGame.setUnlockUnitstar2state(true);
        MainGame.setUnlockUnitstar3state(true);
        SecondMenu menu = open(host.until(MainScreen.class).xuehz);
        assertEquals(1, MainGame.getUnlockUnitIndex());
        assertFalse(MainGame.getUnlockUnitstar1state());
        assertTrue(played("music/unlock_success.mp3"));
        Actor unit1 = menu.table.getChildren().get(1);
        assertEquals(1f, unit1.getColor().a, 0f);
        // Unit 0's stars light up 2 s later; unit 1's stars stay to be revealed when earned.
        host.frames(150);
        assertEquals(1, frame(menu.star1Actor));
        assertTrue(played("music/getstar.mp3"));
        assertFalse(MainGame.getUnlockUnitstar1showstate());
        host.tap(unit1);
        assertEquals(1, MainGame.getUnitIndex());
        assertFalse(played("music/unlocked_prompt.mp3"));
    }
}
