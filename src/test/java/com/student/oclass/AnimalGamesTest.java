/*
 * Runs under Robolectric and plays each animal game of the second menu through a GameHost. A test
 * opens the game from the menu, lets frames pass, taps or drags its actors, and reads private
 * fields by name with field to learn which answer is right. It checks the clip played and what
 * shows or hides. On the way back it checks that the game's resource-end check reports false. The
 * card game also gets a full win and a run past its time limit, both of which end back at
 * SecondMenu.
 */
package com.student.oclass;

import static com.student.oclass.GameHost.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.student.oclass.Actor.AnimActor;
import com.student.oclass.Actor.MultiImgActor;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;

import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Group 4 (animals): each game from the main menu, one right and one wrong move, its way back.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimalGamesTest {
    private GameHost host;

    @Before
    public void start() {
        // A new host for each test, so no game state carries over between tests.
        host = GameHost.start();
    }

    /**
     * Every game here is reached through SecondMenu's xuedw item and then its own button; the
     * screen comes back cast to type.
     */
    private <T extends AbstractBaseScreen> T open(Function<SecondMenu, Actor> button, Class<T> type) {
        return host.open(m -> m.xuedw, button, type);
    }

    @Test
    public void renDongWu() {
        RenDongWu game = open(m -> m.xdw_menu1, RenDongWu.class);
        host.frames(420).tap(960, 540).frames(150);
        assertTrue(host.clipIs("dongwumedia/a1.mp3"));
        int right = field(game, "CorrectSite");
        // The answers are children 1 to 3 of datiGroup, so child 1 + (right + 1) % 3 is always a
        // wrong one: with right 2 it is child 1. A wrong tap leaves the group at y 0, while the
        // right one moves it down within 660 frames.
        host.tap(game.datiGroup.getChild(1 + (right + 1) % 3)).frames(60);
        assertEquals(0, game.datiGroup.getY(), 0.01f);
        host.tap(game.datiGroup.getChild(1 + right)).frames(660);
        assertTrue(game.datiGroup.getY() < 0);
        assertTrue(host.clipIs("dongwumedia/c1.mp3"));

        // next moves on to the second question, whose right answer shows the fruit picture with
        // clip b2.
        host.tap(field(game, "next"));
        assertEquals(1, (int) field(game, "ShuiGuoIndex"));
        host.frames(420).tap(960, 540).frames(150);
        assertTrue(host.clipIs("dongwumedia/a2.mp3"));
        right = field(game, "CorrectSite");
        host.tap(game.datiGroup.getChild(1 + right)).frames(200);
        assertTrue(((MultiImgActor) field(game, "fruitpic")).isVisible());
        assertTrue(host.clipIs("dongwumedia/b2.mp3"));

        host.back(field(game, "back")).frames(30);
        assertFalse(Assets.instance.updateToRenDongWuResourceEnd());
    }

    @Test
    public void feedAnimal() {
        FeedAnimal game = open(m -> m.xdw_menu2, FeedAnimal.class);
        host.frames(120).tap(100, 600);
        MultiImgActor[] food = {game.Food1, game.Food2, game.Food3};
        int right = field(game, "CorrectSite");
        // (right + 1) % 3 picks a wrong food. Dropped on Animal1, it is sent back to its x and
        // Select_Correct stays false.
        MultiImgActor wrong = food[(right + 1) % 3];
        float home = wrong.getX();
        host.drag(wrong, game.Animal1);
        assertFalse(game.Select_Correct);
        assertEquals(home, wrong.getX(), 0.01f);
        // The right food hides at once and shows again 200 frames later for question 1, along with
        // Animal2.
        host.drag(food[right], game.Animal1);
        assertTrue(game.Select_Correct);
        assertFalse(food[right].isVisible());
        host.frames(200);
        assertEquals(1, (int) field(game, "TiMu_INDEX"));
        assertTrue(game.Animal2.isVisible());
        assertTrue(food[right].isVisible());
        host.back(game.back).frames(30);
        assertFalse(Assets.instance.updateToFeedAnimalResourceEnd());
    }

    @Test
    public void animalTuoTuoLe() {
        AnimalTuoTuoLe game = open(m -> m.xdw_menu3, AnimalTuoTuoLe.class);
        host.frames(60).tap(300, 900);
        MultiImgActor[] piece = {game.pic_small1, game.pic_small2, game.pic_small3};
        int right = field(game, "CorrectIndex");
        // The clip is named from the picture's index plus one: picIndex 4 gives a5.mp3.
        assertTrue(host.clipIs("dongwumedia/a" + (game.picIndex[right] + 1) + ".mp3"));
        MultiImgActor wrong = piece[(right + 1) % 3];
        float home = wrong.getX();
        host.drag(wrong, game.pic_xulian);
        assertEquals(home, wrong.getX(), 0.01f);
        assertFalse(game.pic_big.isVisible());
        // Ten right drags in a row, each showing pic_big and given 120 frames, end the round with
        // the trophy group.
        for (int question = 1; question <= 10; question++) {
            right = field(game, "CorrectIndex");
            host.drag(piece[right], game.pic_xulian);
            assertTrue(game.pic_big.isVisible());
            host.frames(120);
        }
        host.frames(30);
        assertTrue(game.jiangbeiGroup.isVisible());
        assertEquals(9, (int) field(game, "DaTiScore"));
        host.back(game.jb_home).frames(30);
        assertFalse(Assets.instance.updateToAnimalTuoTuoLeResourceEnd());
    }

    @Test
    public void listenAnimal() {
        ListenAnimal game = open(m -> m.xdw_menu4, ListenAnimal.class);
        host.frames(120);
        int right = field(game, "CorrectSite");
        String clip = "listenanimal/animal" + (game.IncorrectAnimal[right] + 1) + ".mp3";
        assertTrue(host.clipIs(clip));
        AnimActor[] animal = {game.Animal1, game.Animal2, game.Animal3, game.Animal4};
        ((AndroidCustomMediaplay) host.game.customMediaPlay).Media.reset();
        host.tap(field(game, "horn"));
        assertTrue(host.clipIs(clip));
        // A wrong animal leaves Animal1 as the same actor, while the right one replaces it.
        host.tap(animal[(right + 1) % 4]).frames(90);
        assertSame(animal[0], game.Animal1);
        host.tap(animal[right]).frames(90);
        assertNotSame(animal[0], game.Animal1);
        host.back(field(game, "back")).frames(30);
        assertFalse(Assets.instance.updateToListenAnimalResourceEnd());
    }

    @Test
    public void animalFanfanLe() {
        AnimalFanfanLe game = open(m -> m.xdw_menu5, AnimalFanfanLe.class);
        // These tests rely on marks 2k and 2k + 1 holding the same animal. So 0 and 2 do not match
        // and turn back within 70 frames, while 0 and 1 do match and their cards hide.
        host.tap(game.fanfanle_mark[0]);
        assertTrue(game.aperture.isVisible());
        assertTrue(host.clipIs("dongwumedia/a" + (game.FourteenZimuSite[0] + 1) + ".mp3"));
        host.tap(game.fanfanle_mark[2]).frames(70);
        assertTrue(game.fanfanle_mark[0].isVisible() && game.fanfanle_mark[2].isVisible());
        host.tap(game.fanfanle_mark[0]).tap(game.fanfanle_mark[1]).frames(70);
        assertFalse(game.Card[0].isVisible() || game.Card[1].isVisible());
        assertEquals(13, (int) field(game, "CardMatchNumber"));
        host.back(game.back).frames(30);
        assertFalse(Assets.instance.updateToAnimalFanFanLeResourceEnd());
    }

    @Test
    public void animalFanfanLeWin() {
        AnimalFanfanLe game = open(m -> m.xdw_menu5, AnimalFanfanLe.class);
        // All 14 pairs of the 28 marks, with 70 frames after each pair.
        for (int pair = 0; pair < 14; pair++) {
            host.tap(game.fanfanle_mark[2 * pair]).tap(game.fanfanle_mark[2 * pair + 1]).frames(70);
        }
        host.frames(60);
        assertTrue(game.gamepassGroup.isVisible());
        assertFalse(((Actor) field(game, "challengeailure")).isVisible());
        host.until(SecondMenu.class);
    }

    @Test
    public void animalFanfanLeTimeOut() {
        AnimalFanfanLe game = open(m -> m.xdw_menu5, AnimalFanfanLe.class);
        // One tick a second after 60 or 61 frames, whichever the float sum gives: 240 ticks end
        // between frame 14400 and 14640.
        host.frames(14200);
        assertFalse(game.gamepassGroup.isVisible());
        // The 500 frames reach frame 14700, past the latest possible end, so the bar is at 0 and
        // the pass group shows challengeailure.
        host.frames(500);
        assertEquals(0, game.bar.getValue(), 0);
        assertTrue(game.gamepassGroup.isVisible());
        assertTrue(((Actor) field(game, "challengeailure")).isVisible());
        host.until(SecondMenu.class);
    }
}
