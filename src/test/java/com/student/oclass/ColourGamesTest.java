package com.student.oclass;

import static com.student.oclass.GameHost.fails;
import static com.student.oclass.GameHost.field;
import static com.student.oclass.GameHost.plays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The colour games of group 7, each opened from the start as a child would.
 */
@RunWith(RobolectricTestRunner.class)
public class ColourGamesTest {
    private GameHost host;

    private <T extends AbstractBaseScreen> T open(Class<T> game, int button) {
        host = GameHost.start();
        return host.open(m -> m.xueys,
                menu -> new Image[] {menu.xys_menu1, menu.xys_menu2, menu.xys_menu3, menu.xys_menu4}[button - 1], game);
    }

    @Test
    public void renYanseReadsEachColourAndPagesOn() {
        RenYanse game = open(RenYanse.class, 1);
        host.frames(90);
        assertTrue(host.clipIs("yanse/a1.mp3"));
        host.tap(game.next).frames(150);
        assertTrue(host.clipIs("yanse/a2.mp3"));
        host.tap(game.shapedc);
        assertTrue(host.clipIs("yanse/b2.mp3"));
        host.tap(game.previous).tap(game.previous).frames(150);
        assertTrue(host.clipIs("yanse/a10.mp3"));
        host.back(game.back, Assets.instance::updateToRenYanseResourceEnd);
    }

    @Test
    public void zhaoYanseTakesTheNamedColour() {
        ZhaoYanse game = open(ZhaoYanse.class, 2);
        host.frames(6 * 60);
        assertTrue(host.clipIs("yanse/a" + (game.PicNum[0] + 1) + ".mp3"));
        Assets.AssetgetMainScreeSource main = Assets.instance.assetgetMainScreeSource;
        // A wrong colour only bounces, and the round no longer scores.
        host.tap(game.YanSePic[1]);
        assertEquals(1, fails());
        assertTrue(game.YanSePic[1].isVisible());
        // The named colour flies into the basket, and the next colour is asked.
        Image right = game.YanSePic[0];
        host.tap(right);
        assertEquals(1, plays(main.swin1, main.swin2, main.swin3, main.swin4, main.swin5));
        host.frames(150);
        assertFalse(right.isVisible());
        assertEquals(2, (int) field(game, "TiMu_INDEX"));
        assertEquals(0, (int) field(game, "DaTiScore"));
        assertTrue(host.clipIs("yanse/a" + (game.PicNum[0] + 1) + ".mp3"));
        host.back(game.back, Assets.instance::updateToZhaoYanseResourceEnd);
    }

    @Test
    public void zhaoYanseEndsAfterTenColoursWithTheBestCupAndRestarts() {
        ZhaoYanse game = open(ZhaoYanse.class, 2);
        host.frames(6 * 60);
        for (int round = 1; round <= 10; round++) {
            assertEquals(round, (int) field(game, "TiMu_INDEX"));
            host.tap(game.YanSePic[0]).frames(150);
        }
        assertTrue(game.jiangbeiGroup.isVisible());
        assertEquals(10, (int) field(game, "DaTiScore"));
        assertEquals(0, (int) field(game.jiangbeiActor, "index"));
        // The popup's restart control starts ten new rounds.
        host.frames(60).tap(game.jb_exit);
        assertFalse(game.jiangbeiGroup.isVisible());
        assertEquals(1, (int) field(game, "TiMu_INDEX"));
        assertEquals(0, (int) field(game, "DaTiScore"));
    }

    @Test
    public void frogYanseJumpsOnTheRightLeaf() {
        FrogYanse game = open(FrogYanse.class, 3);
        // A tap on the word picture before the first word is asked does nothing.
        assertNull(game.Dangci);
        host.tap(game.pic);
        host.frames(120);
        Image[] leaves = {game.leaf_drag1, game.leaf_drag2, game.leaf_drag3};
        int right = field(game, "CorrectAnswerSite");
        assertTrue(host.clipIs("yanse/a" + (game.Dangci[right] + 1) + ".mp3"));
        // The first touch anywhere puts the hint hand away.
        host.tap(960, 1060);
        // A wrong leaf goes back under its colour.
        Image wrong = leaves[(right + 1) % 3];
        float y = wrong.getY();
        host.drag(wrong, game.leaf1);
        assertEquals(y, wrong.getY(), 0.01f);
        assertEquals(1, GameHost.plays(Assets.instance.assetgetFrogYanseSource.sCompFaile));
        // The right leaf lands in the pond and the frog jumps onto it; then the next colour is asked.
        int[] before = game.Dangci;
        host.drag(leaves[right], game.leaf1);
        assertTrue(game.leaf1.isVisible());
        assertFalse(leaves[right].isVisible());
        host.frames(180);
        assertTrue(game.Dangci != before);
        host.back(game.back, Assets.instance::updateToFrogYanseResourceEnd);
    }

    @Test
    public void findYanseSameMatchesAColourWithItsPicture() {
        FindYanseSame game = open(FindYanseSame.class, 4);
        int other = 1;
        // A colour and another colour's picture do not match: both stay.
        host.tap(game.Carddc[0]).tap(game.Cardpic[other]).frames(90);
        assertTrue(game.Carddc[0].isVisible());
        assertTrue(game.Cardpic[other].isVisible());
        assertEquals(1, GameHost.plays(Assets.instance.assetgetYanseSameSource.sCompFaile));
        // A colour and its own picture match.
        host.tap(game.Carddc[0]).tap(game.Cardpic[0]).frames(90);
        assertEquals(1, GameHost.plays(Assets.instance.assetgetYanseSameSource.sCompPass));
        assertFalse(game.Carddc[0].isVisible());
        assertFalse(game.Cardpic[0].isVisible());
        assertTrue(host.clipIs("yanse/a" + (game.CardContent[0] + 1) + ".mp3"));
        host.back(game.back, Assets.instance::updateToYanseSameResourceEnd);
    }
}
