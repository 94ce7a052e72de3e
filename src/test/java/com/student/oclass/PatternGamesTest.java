/*
 * Tests the four pattern puzzles reached through ZhaoGuiLvScreen. Four tests each pick one level
 * and hand the screen to play, which makes one wrong drop, fills the grid from the screen's pPoint
 * and pwSite arrays, takes next, and leaves through two menus while checking that resources are
 * unloaded. everyAnswerTableMatchesTheColumnHeaders sets CheckPoint directly, seeds
 * MathUtils.random and calls the private ChuTi repeatedly until every column order and shown cell
 * has come up, checking each blank against its column header. open and enter do the navigation,
 * and set and call reach private members, turning reflection failures into AssertionError.
 */
package com.student.oclass;

import static com.student.oclass.GameHost.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ZhaoGuiLvScreen (group 3, button xsz_menu5) and its four puzzles. Each test picks a level in the
 * picker, drops one tile on a wrong blank, fills the grid from the screen's own answer data
 * (pwSite, pPoint), takes "next" on the end popup, leaves through back (which saves the level) and
 * goes back through ZhaoGuiLvScreen to SecondMenu.
 */
@RunWith(RobolectricTestRunner.class)
public class PatternGamesTest {

    @Test
    public void additionLevel1() {
        GameHost host = GameHost.start();
        // "menu3" names ZhaoGuiLvScreen's field for the addition entry, which enter looks up by
        // name.
        AdditionScreen game = open(host, "menu3", AdditionScreen.class);
        host.tap(game.checkpoint1);
        // Addition has three tiles. checkpointN starts level N - 1, so finishing and taking next
        // saves level 1.
        play(host, game, 3, () -> Assets.instance.updateToAdditionResourceEnd());
        assertEquals(1, MainGame.getAdditionCheckPoint());
    }

    @Test
    public void digitalLevel10() {
        GameHost host = GameHost.start();
        DigitalScreen game = open(host, "menu1", DigitalScreen.class);
        host.tap(game.checkpoint10);
        // checkpoint10 is the last level (CheckPoint 9), which play's level == 9 case allows.
        play(host, game, 5, () -> Assets.instance.updateToDigitalResourceEnd());
        // "next" after the tenth level wraps to the first.
        assertEquals(0, MainGame.getDigitalCheckPoint());
    }

    @Test
    public void logicLevel8() {
        GameHost host = GameHost.start();
        LogicScreen game = open(host, "menu2", LogicScreen.class);
        host.tap(game.checkpoint8);
        play(host, game, 8, () -> Assets.instance.updateToLogicResourceEnd());
        assertEquals(8, MainGame.getLogicCheckPoint());
    }

    @Test
    public void shapeLevel3() {
        GameHost host = GameHost.start();
        ShapeScreen game = open(host, "menu4", ShapeScreen.class);
        host.tap(game.checkpoint3);
        play(host, game, 5, () -> Assets.instance.updateToShapeResourceEnd());
        assertEquals(3, MainGame.getShapeCheckPoint());
    }

    /**
     * The hand-written answer tables: in every level, column order (TiMuMode) and shown cell
     * (ShowIndex), blank k wants frame columns * row + its column header's frame, and each tile
     * carries the frame of the blank it is checked against.
     */
    @Test
    public void everyAnswerTableMatchesTheColumnHeaders() {
        GameHost host = GameHost.start();
        String[] entries = {"menu3", "menu1", "menu2", "menu4"};
        // Levels per game in the order of entries: digital has ten and the others nine.
        int[] levels = {9, 10, 9, 9};
        List<Class<? extends AbstractBaseScreen>> types =
                List.of(AdditionScreen.class, DigitalScreen.class, LogicScreen.class, ShapeScreen.class);
        // With a null entry the test stays on ZhaoGuiLvScreen and enters each game inside the
        // loop.
        open(host, null, ZhaoGuiLvScreen.class);
        for (int g = 0; g < 4; g++) {
            AbstractBaseScreen game = enter(host, entries[g], types.get(g));
            for (int level = 0; level < levels[g]; level++) {
                set(game, "CheckPoint", level);
                // Seeding per level makes ChuTi's sequence of rounds the same on every run.
                MathUtils.random.setSeed(level);
                Set<Integer> rounds = new HashSet<>();
                List<MultiImgActor> heads = new ArrayList<>(), cells = new ArrayList<>();
                // Starts at 1 so the loop runs at least once; the real count is known only after
                // the first ChuTi shows which headers and cells are on stage.
                int combinations = 1;
                for (int r = 0; r < 1000 && rounds.size() < combinations; r++) {
                    call(game, "ChuTi");
                    int mode = field(game, "TiMuMode"), shown = field(game, "ShowIndex");
                    // Fewer than ten cells means ShowIndex stays below 10, so mode * 10 + shown is
                    // a unique key for each round.
                    rounds.add(mode * 10 + shown);
                    heads.clear();
                    cells.clear();
                    for (int i = 1; i <= 9; i++) {
                        MultiImgActor head = i <= 3 ? field(game, "cps" + i) : null, cell = field(game, "cpp" + i);
                        if (head != null && head.getStage() != null) heads.add(head);
                        if (cell != null && cell.getStage() != null) cells.add(cell);
                    }
                    // Three headers give 3! = 6 column orders and two headers give 2; times the
                    // cells on stage, for example 6 * 9 = 54.
                    combinations = (heads.size() == 3 ? 6 : 2) * cells.size();
                    float[][] blanks = field(game, "pPoint");
                    int[] index = field(game, "pwIndex"), site = field(game, "pwSite");
                    for (int k = 0; k < blanks.length; k++) {
                        int c = 0;
                        while (cells.get(c).getX() != blanks[k][0] || cells.get(c).getY() != blanks[k][1]) c++;
                        String at = game.getClass().getSimpleName() + " level " + level + " mode " + mode + " shown " + shown;
                        // Row c / heads and column c % heads: with three headers and c = 7, row 2
                        // and column 1 give 3 * 2 + heads[1]'s frame.
                        assertEquals(at, heads.size() * (c / heads.size()) + (int) field(heads.get(c % heads.size()), "index"), index[k]);
                        // Tile k + 1 must carry the frame of the blank it is checked against,
                        // pwIndex[pwSite[k]].
                        assertEquals(at, index[site[k]], (int) field(field(game, "cppw" + (k + 1)), "index"));
                    }
                }
                // Every order and shown cell must come up within the 1000 tries.
                assertEquals(combinations, rounds.size());
            }
            // BACK returns to ZhaoGuiLvScreen so the next game is entered from there.
            host.key(KeyEvent.KEYCODE_BACK);
            host.until(ZhaoGuiLvScreen.class);
        }
    }

    /**
     * One wrong drop, the whole grid right, "next", then back twice; each menu unloads what the
     * screen it came back from loaded.
     */
    private static void play(GameHost host, AbstractBaseScreen game, int tiles, BooleanSupplier loaded) {
        // NumberOfAnswer counts blanks still open; it must start at the tile count.
        assertEquals(tiles, (int) field(game, "NumberOfAnswer"));
        float[][] blanks = field(game, "pPoint");
        int[] site = field(game, "pwSite");
        int[] index = field(game, "pwIndex");
        MultiImgActor tile = field(game, "cppw1");
        MultiImgActor any = field(game, "cpp1");
        // Drops aim at a blank's corner plus half of cpp1's size.
        float midX = any.getWidth() / 2, midY = any.getHeight() / 2;
        float homeX = tile.getX(), homeY = tile.getY();
        // (site[0] + 1) % tiles is a blank other than tile 1's own.
        float[] wrong = blanks[(site[0] + 1) % tiles];
        host.drag(homeX + tile.getWidth() / 2, homeY + tile.getHeight() / 2, wrong[0] + midX, wrong[1] + midY);
        assertTrue(tile.isVisible());
        assertEquals(tiles, (int) field(game, "NumberOfAnswer"));
        // A wrong drop sends the tile home and leaves the open count unchanged.
        assertEquals(homeX, tile.getX(), 0.01f);

        MultiImgActor cell = null;
        for (int k = 0; k < tiles; k++) {
            tile = field(game, "cppw" + (k + 1));
            float[] to = blanks[site[k]];
            host.drag(GameHost.middle(tile).x, GameHost.middle(tile).y, to[0] + midX, to[1] + midY);
            assertFalse(tile.isVisible());
            // Only for the first tile is the cell at its blank found, so its frame can be checked
            // after the grid is filled.
            for (int c = 1; c <= 9 && k == 0; c++) {
                MultiImgActor a = field(game, "cpp" + c);
                if (a != null && a.getX() == to[0] && a.getY() == to[1]) {
                    cell = a;
                }
            }
        }
        assertEquals(index[site[0]], (int) field(cell, "index"));
        assertEquals(0, (int) field(game, "NumberOfAnswer"));
        Group popup = field(game, "popupGroup");
        // The end popup appears within 120 frames of the last right drop.
        host.frames(120);
        assertTrue(popup.isVisible());

        int level = field(game, "CheckPoint");
        host.tap((Actor) field(game, "popup_next"));
        assertFalse(popup.isVisible());
        // Next hides the popup and deals a new level, so blanks are open again.
        assertTrue((int) field(game, "NumberOfAnswer") > 0);
        host.tap((Actor) field(game, "back"));
        ZhaoGuiLvScreen menu = host.until(ZhaoGuiLvScreen.class);
        // Back saves the next level; after level 9 it wraps to 0.
        assertTrue(level + 1 == (int) field(game, "CheckPoint") || level == 9);
        host.frames(30);
        // Returning to ZhaoGuiLvScreen unloads the game's resources, and returning to SecondMenu
        // then unloads ZhaoGuiLvScreen's own.
        assertFalse(loaded.getAsBoolean());
        host.back((Actor) field(menu, "back")).frames(30);
        assertFalse(Assets.instance.updateToZhaoGuiLvResourceEnd());
    }

    /** From the start: the numbers group, its pattern button, then one of the four entries. */
    private static <T extends AbstractBaseScreen> T open(GameHost host, String entry, Class<T> type) {
        // xsz_menu5 is the pattern button in the numbers group.
        host.tap(host.menu(m -> m.xuesz).xsz_menu5);
        return entry == null ? host.until(type) : enter(host, entry, type);
    }

    private static <T extends AbstractBaseScreen> T enter(GameHost host, String entry, Class<T> type) {
        host.tap((Actor) field(host.until(ZhaoGuiLvScreen.class), entry));
        return host.until(type);
    }

    private static void set(Object owner, String name, Object value) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses, so
            // the named member must be declared there.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            // Wrapped so a missing or inaccessible member fails the test with its cause, without
            // checked exceptions in the callers.
            throw new AssertionError(e);
        }
    }

    private static void call(Object owner, String name) {
        try {
            Method method = owner.getClass().getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
