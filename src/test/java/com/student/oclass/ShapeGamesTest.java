package com.student.oclass;

import static com.student.oclass.GameHost.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shape games of group 6, each opened from the start as a child would.
 */
@RunWith(RobolectricTestRunner.class)
public class ShapeGamesTest {
    private GameHost host;

    private <T extends AbstractBaseScreen> T open(Class<T> game, int button) {
        host = GameHost.start();
        return host.open(m -> m.xuexz,
                menu -> new Image[] {menu.xxz_menu1, menu.xxz_menu2, menu.xxz_menu3, menu.xxz_menu4}[button - 1], game);
    }

    @Test
    public void renShapeReadsEachShapeAndPagesOn() {
        RenShape game = open(RenShape.class, 1);
        host.frames(90);
        assertTrue(host.clipIs("shape/a1.mp3"));
        host.tap(game.next).frames(150);
        assertTrue(host.clipIs("shape/a2.mp3"));
        host.tap(game.shapedc);
        assertTrue(host.clipIs("shape/b2.mp3"));
        host.tap(game.previous).tap(game.previous).frames(150);
        assertTrue(host.clipIs("shape/a10.mp3"));
        host.back(game.back);
    }

    @Test
    public void findShapePutsTheAskedShapeInTheBox() {
        FindShapeScreen game = open(FindShapeScreen.class, 2);
        host.frames(21 * 60);
        assertTrue(host.clipIs("shape/a1.mp3"));
        // The first touch puts the hint hand away.
        Image hand = field(game, "img_hand");
        assertTrue(hand.isVisible());
        host.tap(960, 1060);
        assertFalse(hand.isVisible());
        // A wrong shape goes back to its place.
        float x = game.shape[1].getX();
        host.drag(GameHost.middle(game.shape[1]).x, GameHost.middle(game.shape[1]).y, 1112, 194);
        assertEquals(x, game.shape[1].getX(), 0.01f);
        assertEquals(1, GameHost.plays(Assets.instance.assetgetFindShapeSource.sCompFaile));
        // The asked one goes into the box, and the next shape is asked.
        host.drag(GameHost.middle(game.shape[0]).x, GameHost.middle(game.shape[0]).y, 1112, 194);
        assertFalse(game.shape[0].isVisible());
        assertEquals(1, GameHost.plays(Assets.instance.assetgetFindShapeSource.sCompPass));
        host.frames(180);
        assertTrue(host.clipIs("shape/a2.mp3"));
        host.back(game.back);
    }

    @Test
    public void frogShapeJumpsOnTheRightLeaf() {
        FrogShape game = open(FrogShape.class, 3);
        host.frames(120);
        Image[] leaves = {game.leaf_drag1, game.leaf_drag2, game.leaf_drag3};
        int right = field(game, "CorrectAnswerSite");
        assertTrue(host.clipIs("shape/a" + (game.Dangci[right] + 1) + ".mp3"));
        // The first touch anywhere puts the hint hand away.
        host.tap(960, 1060);
        // A wrong leaf goes back under its word.
        Image wrong = leaves[(right + 1) % 3];
        float y = wrong.getY();
        host.drag(wrong, game.leaf1);
        assertEquals(y, wrong.getY(), 0.01f);
        assertEquals(1, GameHost.plays(Assets.instance.assetgetFrogShapeSource.sCompFaile));
        // The right leaf lands in the pond and the frog jumps onto it; then the next word is asked.
        int[] before = game.Dangci;
        host.drag(leaves[right], game.leaf1);
        assertTrue(game.leaf1.isVisible());
        assertFalse(leaves[right].isVisible());
        host.frames(180);
        assertTrue(game.Dangci != before);
        host.back(game.back);
    }

    @Test
    public void findShapeSameMatchesAShapeWithItsPicture() {
        FindShapeSame game = open(FindShapeSame.class, 4);
        int other = 1;
        // A shape and another shape's picture do not match: both stay.
        host.tap(game.Carddc[0]).tap(game.Cardpic[other]).frames(90);
        assertTrue(game.Carddc[0].isVisible());
        assertTrue(game.Cardpic[other].isVisible());
        assertEquals(1, GameHost.plays(Assets.instance.assetgetShapeSameSource.sCompFaile));
        // A shape and its own picture match.
        host.tap(game.Carddc[0]).tap(game.Cardpic[0]).frames(90);
        assertEquals(1, GameHost.plays(Assets.instance.assetgetShapeSameSource.sCompPass));
        assertFalse(game.Carddc[0].isVisible());
        assertFalse(game.Cardpic[0].isVisible());
        assertTrue(host.clipIs("shape/a" + (game.CardContent[0] + 1) + ".mp3"));
        host.back(game.back);
    }
}
