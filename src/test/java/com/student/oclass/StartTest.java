package com.student.oclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.student.oclass.common.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startReachesTheMainMenu() {
        GameHost host = GameHost.start();
        MainScreen main = host.until(MainScreen.class);
        assertNotNull(Assets.instance.assetgetMainScreeSource);
        assertTrue(host.game.isBgMusicPlaying());
        assertEquals(1, MainGame.getEntryIndex());
    }
}
