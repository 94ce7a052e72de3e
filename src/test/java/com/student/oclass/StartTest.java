/*
 * Robolectric tests of the app's start. The first draws GameHost frames from StartScreen to
 * MainScreen, then checks the assets, music, click sound and Android parts that MainGame holds.
 * The second advances the main looper's clock to check the reward-video reload loop against the
 * stub ad SDK, whose loads succeed only while setAdAvailable(true) holds.
 */
package com.student.oclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.student.oclass.common.Assets;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: AndroidLauncher in its host, from the loading picture to the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startGoesFromTheLoadingPictureToTheMainMenu() {
        // GameHost.start gives Assets a new instance and resets the load state, so each test
        // begins as a new process would.
        GameHost host = GameHost.start();
        host.frames(1);
        // One frame is enough to show StartScreen; until then keeps drawing frames until
        // MainScreen shows with no load under way.
        assertTrue(host.screen() instanceof StartScreen);
        System.out.println("start: " + host.screen().getClass().getSimpleName());
        host.until(MainScreen.class);
        System.out.println("start: " + host.screen().getClass().getSimpleName());
        assertNotNull(Assets.instance.assetgetMainScreeSource);
        assertTrue(host.game.isBgMusicPlaying());
        host.game.playSoundClick();
        // ShadowAndroidSound counts play calls per sound, so exactly one since the start shows
        // that playSoundClick reached sClick.
        assertEquals(1, GameHost.plays(Assets.instance.assetgetMainScreeSource.sClick));
        assertEquals(1, MainGame.getEntryIndex());
        // The launcher wired its Android parts in as MyApplication set the switches.
        assertTrue(host.game.customMediaPlay instanceof AndroidCustomMediaplay);
        assertTrue(host.game.backCallback instanceof GdxToAndroidHandle);
        assertTrue(host.game.adlisten instanceof GdxToAndroidHandle);
        assertEquals(Constants.ENABLE_AD, host.game.IsShowBannerAD);
        assertEquals(Constants.SHOW_MORE_GAME, host.game.IsShowMoreGame);
        // Both switches are on, so the two equalities above show that the banner and more-game
        // flags are true.
        assertTrue(Constants.ENABLE_AD && Constants.SHOW_MORE_GAME);
    }

    private static void assertReloadQueued() {
        // The due time of the looper's next task minus now: a task posted with a 30000 ms delay at
        // uptime 1000 is due at 31000, giving 30000, and the lower bound allows for a little time
        // passing in the test.
        long due = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        assertTrue("next reload in " + due + " ms", due > 29000 && due <= 30000);
    }

    @Test
    public void theRewardVideoReloadsEveryThirtySeconds() {
        GameHost host = GameHost.start();
        // The first load at the start found no ad.
        assertNull(AndroidLauncher.adCSJ.rewardVideoAd);
        assertReloadQueued();
        TTAdSdk.setAdAvailable(true);
        try {
            // Advancing the looper clock by 30 s runs the queued reload, and with ads available
            // the stub's load answers at once with an ad.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertNotNull(AndroidLauncher.adCSJ.rewardVideoAd);
            // The loop queued its next reload.
            assertReloadQueued();
            host.game.adlisten.showRewardVideoAds();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(AndroidLauncher.adCSJ.rewardVideoAd);
        } finally {
            // The switch is static, so it is reset even when an assertion above fails.
            TTAdSdk.setAdAvailable(false);
        }
    }
}
