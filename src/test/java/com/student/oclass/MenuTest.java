/*
 * Drives the main menu and the eight second-level menus through GameHost under Robolectric, one
 * tap or BACK key at a time. The tests check actor frames, sound play counts, loaded asset
 * sources, Android intents and dialogs, and the unit and star state kept in MainGame's static
 * setters and getters. start() gives each test a fresh host before it runs. noAds() runs after
 * each test and turns ad availability off, so a test that turns it on does not leak into the next.
 * Private members are reached by name through GameHost.field.
 */
package com.student.oclass;

import static com.student.oclass.GameHost.field;
import static com.student.oclass.GameHost.plays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.Assets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** MainScreen and the eight SecondMenus, from the start, as a child's taps reach them. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Replaced before every test by start(), so no screen or actor state carries over between
     * tests.
     */
    private GameHost host;

    @Before
    public void start() {
        host = GameHost.start();
    }

    @After
    public void noAds() {
        // Only secondMenuDocumentsWellAndBanner turns ads on; resetting here keeps later tests
        // from getting a banner they did not ask for.
        TTAdSdk.setAdAvailable(false);
    }

    /** The picture a MultiImgActor shows. */
    private static int frame(MultiImgActor actor) {
        // The shown picture is the private "index" field, unboxed from Integer, so 0 is the normal
        // frame and 1 the pressed or changed one.
        return (Integer) field(actor, "index");
    }

    /** Half a tap: only the finger going down, or only coming up. */
    private void touch(int action, Actor actor) {
        // Aims at the actor's middle and sends a single MotionEvent action, so a test can read the
        // pressed frame between DOWN and UP.
        Vector2 p = GameHost.middle(actor);
        host.touch(action, p.x, p.y);
    }

    private void assertStore(String app) {
        // Each call takes the next started intent off Robolectric's queue, so consecutive
        // assertStore calls check intents in the order they were started; if nothing was started
        // the intent is null and the test errors.
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + app, intent.getDataString());
    }

    @Test
    public void eachEntryOpensItsGroupAndBackReturns() {
        MainScreen main = host.until(MainScreen.class);
        Assets.AssetgetMainScreeSource m = Assets.instance.assetgetMainScreeSource;
        Object[] backgrounds = {m.menubg1, m.menubg2, m.menubg3, m.menubg4, m.menubg5, m.menubg6, m.menubg7, m.menubg8};
        Sound[] sounds = {m.smenu1, m.smenu2, m.smenu3, m.smenu4, m.smenu5, m.smenu6, m.smenu7, m.smenu8};
        // The entries, backgrounds, sounds, asset sources and buttons are all indexed by i in the
        // same order and must stay aligned; for i = 4 that is xuedw, menubg5, smenu5,
        // assetgetAnimalPublicSource and xdw_menu1.
        for (int i = 0; i < 8; i++) {
            MultiImgActor entry = new MultiImgActor[] {main.xuepy, main.xuehz, main.xuezm, main.xuesz, main.xuedw,
                    main.xuesg, main.xuexz, main.xueys}[i];
            touch(MotionEvent.ACTION_DOWN, entry);
            // DOWN alone switches the entry to frame 1. UP puts it back to 0, and only after the
            // UP are the sound and the menu index checked.
            assertEquals(1, frame(entry));
            touch(MotionEvent.ACTION_UP, entry);
            assertEquals(0, frame(entry));
            assertTrue(plays(sounds[i]) > 0);
            // The chosen entry is stored as MainGame's menu index, and the SecondMenu that opens
            // is expected to build itself for that index.
            assertEquals(i, MainGame.getMenuIndex());

            SecondMenu menu = host.until(SecondMenu.class);
            Assets a = Assets.instance;
            // The group's asset source must be non-null once its SecondMenu is showing.
            assertNotNull(new Object[] {a.assetgetXPYPublicSource, a.assetgetXHZPublicSource, a.assetgetXZMPublicSource,
                    a.assetgetXSZPublicSource, a.assetgetAnimalPublicSource, a.assetgetShuguoPublicSource,
                    a.assetgetShapePublicSource, a.assetgetYansePublicSource}[i]);
            // assertSame compares the background's region by identity with the loaded one, so an
            // equal but different region would fail.
            assertSame(backgrounds[i], ((TextureRegionDrawable) menu.menubg.getDrawable()).getRegion());
            Image button = new Image[] {menu.xpy_menu1, menu.xhz_menu1, menu.xzm_menu1, menu.xsz_menu1, menu.xdw_menu1,
                    menu.xsg_menu1, menu.xxz_menu1, menu.xys_menu1}[i];
            // A first game button that is on a stage shows that the menu added this group's
            // buttons.
            assertNotNull(button.getStage());
            // Back: the on-screen button, or the device's BACK key.
            if (i % 2 == 0) {
                host.tap(menu.back);
            } else {
                host.key(KeyEvent.KEYCODE_BACK);
            }
            // Fetched again so the next round taps entries of the screen now showing, not of the
            // one that was left.
            main = host.until(MainScreen.class);
        }
    }

    @Test
    public void smallBoatSailsOnce() {
        MainScreen main = host.until(MainScreen.class);
        // 15 * 60 + 10 = 910 frames after the tap; by then the boat has come to rest at (527,
        // 474), within half a unit, with its spray hidden.
        host.tap(main.smallboat).frames(15 * 60 + 10);
        assertEquals(527, main.smallboat.getX(), 0.5f);
        assertEquals(474, main.smallboat.getY(), 0.5f);
        assertFalse(main.boatspray.isVisible());
        // A second tap starts no new action, so the boat sails only once per visit.
        host.tap(main.smallboat);
        assertFalse(main.smallboat.hasActions());
    }

    @Test
    public void vipWellAndFeedbackReachAndroid() {
        MainScreen main = host.until(MainScreen.class);
        // Entries 10, 11 and 12 of more_games belong to vip, vip2 and vip3 in that order.
        String[] apps = host.activity.getResources().getStringArray(R.array.more_games);
        host.tap(main.vip);
        assertStore(apps[10]);
        host.tap(main.vip2);
        assertStore(apps[11]);
        host.tap(main.vip3);
        assertStore(apps[12]);
        // "well" is private, so it is read by name and cast to Actor; it opens this app's own
        // store page.
        host.tap((Actor) field(main, "well"));
        assertStore(host.activity.getPackageName());
        host.tap(main.feedback);
        // Feedback starts a chooser that wraps a SENDTO intent addressed to the feedback_email
        // string resource.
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
        // BACK on the main menu leaves the app instead of moving to another screen.
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void secondMenuDocumentsWellAndBanner() {
        // host.menu taps the given MainScreen entry and returns the SecondMenu it leads to; xuepy
        // is group 0.
        SecondMenu menu = host.menu(m -> m.xuepy);
        host.tap(menu.useragreement);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(host.activity.getString(R.string.useragreement_title), shadowOf(dialog).getTitle());
        // Dismissed first so that the privacy tap reaches the menu rather than the open agreement
        // dialog.
        dialog.dismiss();
        host.tap(menu.privacy);
        assertEquals(host.activity.getString(R.string.privacy_title), shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        host.tap((Actor) field(menu, "well"));
        assertStore(host.activity.getPackageName());
        // The banner that a game button asks for; the ad SDK's stand-in gives one from here on.
        assertNull(AndroidLauncher.adCSJ.bannerAd);
        TTAdSdk.setAdAvailable(true);
        host.tap(menu.xpy_menu1);
        // The banner exists only after the game button is tapped while ads are available.
        assertNotNull(AndroidLauncher.adCSJ.bannerAd);
    }

    @Test
    public void unitStripSelectsUnlockedUnitsOnly() {
        // With unlock index 2, units 0 to 2 are open and unit 3 is locked; the strip shows this as
        // alpha 1 against alpha 0.5.
        MainGame.setUnlockUnitIndex(2);
        SecondMenu menu = host.menu(m -> m.xuehz);
        // The table's child at position n is unit n.
        Actor unit1 = menu.table.getChildren().get(1);
        Actor unit3 = menu.table.getChildren().get(3);
        assertEquals(1f, menu.table.getChildren().get(2).getColor().a, 0f);
        assertEquals(0.5f, unit3.getColor().a, 0f);

        host.tap(unit1);
        assertEquals(1, MainGame.getUnitIndex());
        // Selecting unit 1 switches both titles and the third star to frame 1.
        assertEquals(1, frame(menu.title1Actor));
        assertEquals(1, frame(menu.title2Actor));
        assertEquals(1, frame(menu.star3Actor));
        // The clip number is one more than the unit index: unit 1 plays unit/unit2.mp3.
        assertTrue(host.clipIs("unit/unit2.mp3"));

        Sound prompt = Assets.instance.assetgetXHZPublicSource.sunlocked_prompt;
        assertEquals(0, plays(prompt));
        // A locked unit only plays the prompt; the unit index and the clip stay on unit 1.
        host.tap(unit3);
        assertTrue(plays(prompt) > 0);
        assertEquals(1, MainGame.getUnitIndex());
        assertTrue(host.clipIs("unit/unit2.mp3"));

        // Dragging from unit 2 toward unit 0 scrolls the pane rather than selecting, so the index
        // stays 1 while scrollX becomes positive.
        host.drag(menu.table.getChildren().get(2), menu.table.getChildren().get(0));
        assertEquals(1, MainGame.getUnitIndex());
        assertTrue(menu.pane.getScrollX() > 0);
    }

    @Test
    public void threeStarsUnlockTheNextUnit() {
        // All three stars earned on entry make SecondMenu unlock the next unit: unlock index 0
        // becomes 1, the first star state is cleared and the success sound plays.
        MainGame.setUnlockUnitstar1state(true);
        MainGame.setUnlockUnitstar2state(true);
        MainGame.setUnlockUnitstar3state(true);
        SecondMenu menu = host.menu(m -> m.xuehz);
        assertEquals(1, MainGame.getUnlockUnitIndex());
        assertFalse(MainGame.getUnlockUnitstar1state());
        assertTrue(plays(Assets.instance.assetgetXHZPublicSource.sunlock_success) > 0);
        Actor unit1 = menu.table.getChildren().get(1);
        assertEquals(1f, unit1.getColor().a, 0f);
        // Unit 0's stars light up 2 s later; unit 1's stars stay to be revealed when earned.
        host.frames(150);
        assertEquals(1, frame(menu.star1Actor));
        assertTrue(plays(Assets.instance.assetgetMainScreeSource.sgetstar) > 0);
        // Once the star has been revealed its "show" flag is cleared, so it is not shown again.
        assertFalse(MainGame.getUnlockUnitstar1showstate());
        host.tap(unit1);
        assertEquals(1, MainGame.getUnitIndex());
        // Unit 1 is open now, so tapping it selects it without the locked prompt.
        assertEquals(0, plays(Assets.instance.assetgetXHZPublicSource.sunlocked_prompt));
    }
}
