/*
 * Drives four character games on Robolectric, opening each from the main menu through
 * GameHost.open with a chosen menu button. Before the game screen opens, open installs an
 * AndroidCustomMediaplay subclass that records every hanzimediaplay call in clips and still plays
 * it, so each test can assert which clips were asked and in what order. The tests tap or drag, let
 * frames pass, read private state through field, and end with host.back, passing an exit action
 * and the game's resource-end check.
 */
package com.student.oclass;

import static com.student.oclass.GameHost.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The four games of the characters group (unit 0), each opened from the main menu as a child would.
 */
@RunWith(RobolectricTestRunner.class)
public class CharacterGamesTest {
    /**
     * Replaced by each call to open, so every test gets its own GameHost.
     */
    private GameHost host;
    /** Clips asked of hanzimediaplay, as "row:action". */
    private final List<String> clips = new ArrayList<>();

    /**
     * button indexes the four menu actors from 0, so 2 opens the third game; any index outside
     * 0..3 throws ArrayIndexOutOfBoundsException.
     */
    private <T extends AbstractBaseScreen> T open(int button, Class<T> type) {
        host = GameHost.start();
        // Installed before host.open so that clips asked while the game screen starts are recorded
        // too.
        host.game.customMediaPlay = new AndroidCustomMediaplay(host.activity) {
            @Override
            public void hanzimediaplay(int page, int action) {
                clips.add(page + ":" + action);
                super.hanzimediaplay(page, action);
            }
        };
        return host.open(m -> m.xuehz,
                menu -> new Actor[] {menu.xhz_menu1, menu.xhz_menu2, menu.xhz_menu3, menu.xhz_menu4}[button], type);
    }

    @Test
    public void xueHanZiQuizThenReading() {
        XueHanZi game = open(0, XueHanZi.class);
        host.waitFor(() -> field(game, "ENABLE_TOUCH"), 50);
        // The newest clip must be action 0 of page 0 once touch is enabled.
        assertEquals("0:0", clips.get(clips.size() - 1));
        host.tap(960, 700);
        host.frames(150);
        int right = field(game, "CorrectSite");
        Actor[] cards = {field(game, "datihanzi1"), field(game, "datihanzi2"), field(game, "datihanzi3")};
        // (right + 1) % 3 is always a wrong card: with right = 2 it taps card 0.
        host.tap(cards[(right + 1) % 3]).frames(90);
        assertFalse(game.lablegroup.isVisible());
        host.tap(cards[right]).frames(90);
        assertTrue(game.lablegroup.isVisible());
        assertTrue(game.konglongActor.isVisible());
        assertTrue(field(game, "isReading"));
        // Reading runs on its own, so the assertion that clips 0:1 to 0:4 were asked only follows
        // once isReading turns false.
        host.waitFor(() -> !(Boolean) field(game, "isReading"), 50);
        assertTrue(clips.containsAll(List.of("0:1", "0:2", "0:3", "0:4")));
        host.frames(60).tap(field(game, "img_next"));
        host.waitFor(() -> field(game, "ENABLE_TOUCH"), 50);
        // After img_next, the game moves to index 1 and asks that page's action 0.
        assertEquals(1, (int) field(game, "currenthangziIndex"));
        assertEquals("1:0", clips.get(clips.size() - 1));
        host.back(() -> host.frames(60).tap(field(game, "image_exit")), Assets.instance::updateToXueHanZiResourceEnd);
    }

    @Test
    public void renHanziTenRoundsGiveTheUnitStar() {
        RenHanzi game = open(1, RenHanzi.class);
        Actor[] moles = {game.dishuActor1, game.dishuActor2, game.dishuActor3, game.dishuActor4, game.dishuActor5,
                game.dishuActor6};
        for (int round = 1; round <= 10; round++) {
            final int r = round;
            host.waitFor(() -> game.CurrentTiMuIdex == r && game.ZimuActor1.isVisible(), 50);
            // The newest clip is action 0 for the right mole's entry: with CorrectZiMusite 2 and
            // SixZimuindex[2] equal to 7, it is "7:0".
            assertEquals(game.SixZimuindex[game.CorrectZiMusite] + ":0", clips.get(clips.size() - 1));
            if (round == 1) {
                host.tap(moles[(game.CorrectZiMusite + 1) % 6]).frames(60);
                // A wrong mole keeps the first round open.
                assertEquals(1, game.CurrentTiMuIdex);
            }
            host.tap(moles[game.CorrectZiMusite]);
            // The last round does not raise CurrentTiMuIdex past 10, so the trophy group ends the
            // wait instead.
            host.waitFor(() -> game.CurrentTiMuIdex > r || game.jiangbeiGroup.isVisible(), 50);
        }
        // Ten right taps but 9 counted, because round 1 began with a miss.
        assertEquals(9, game.DatiCorrectNum);
        assertTrue(game.jiangbeiGroup.isVisible());
        assertTrue(MainGame.getUnlockUnitstar1state());
        host.back(() -> host.frames(60).tap(game.jb_home), Assets.instance::updateToRenHanZiResourceEnd);
    }

    @Test
    public void zuCiRoundOfFourStones() {
        ZuCi game = open(2, ZuCi.class);
        Actor[] stones = {field(game, "img_shitou11"), field(game, "img_shitou12"), field(game, "img_shitou13"),
                field(game, "img_shitou14")};
        // A stone tapped before the question is ready counts nothing.
        host.tap(stones[0]);
        assertEquals(0, (int) field(game, "AnswerRightNum"));
        for (int answer = 0; answer < 4; answer++) {
            host.waitFor(() -> game.labelPZ.isVisible() && !(Boolean) field(game, "stopComp"), 50);
            host.frames(70);
            // "( )" marks the blank the right stone fills.
            assertTrue(game.labelPZ.getText().toString().contains("( )"));
            if (answer == 0) {
                // A wrong stone raises beat_num without counting an answer.
                host.tap(stones[(game.CurrHangzisite + 1) % 4]);
                assertEquals(1, game.beat_num);
                assertEquals(0, (int) field(game, "AnswerRightNum"));
            }
            host.tap(stones[game.CurrHangzisite]);
            assertEquals(answer + 1, (int) field(game, "AnswerRightNum"));
            assertFalse(game.labelPZ.getText().toString().contains("( )"));
        }
        Actor next = field(game, "img_next");
        host.waitFor(next::isVisible, 50);
        // Four answers finish one question; because question 1 had a miss, DatiCorrectNum stays 0.
        assertEquals(1, game.CurrentTiMuIdex);
        assertEquals(0, game.DatiCorrectNum);
        host.tap(next);
        host.waitFor(() -> game.labelPZ.isVisible() && (int) field(game, "AnswerRightNum") == 0 && !next.isVisible(), 50);
        host.back(() -> host.frames(60).tap(field(game, "image_exit")), Assets.instance::updateToZuCiResourceEnd);
    }

    @Test
    public void pinJuZiBubblesOntoCars() {
        PinJuZi game = open(3, PinJuZi.class);
        Actor[] bubbles = {field(game, "img_qipao1"), field(game, "img_qipao2"), field(game, "img_qipao3"),
                field(game, "img_qipao4")};
        host.waitFor(() -> bubbles[3].isVisible() && !game.qipaogroup.hasActions(), 50);
        host.frames(60);
        // fourpinyinsite[i] picks the car rectangle for bubble i, so the car of bubble 1 is a
        // wrong target for bubble 0.
        Rectangle wrong = game.lablehanziRects[game.fourpinyinsite[1]];
        carry(bubbles[0], wrong.x, wrong.y);
        assertEquals(1, game.beat_num);
        host.frames(60);
        for (int i = 0; i < 4; i++) {
            Rectangle car = game.lablehanziRects[game.fourpinyinsite[i]];
            carry(bubbles[i], car.x, car.y);
            assertFalse(bubbles[i].isVisible());
            assertEquals(i + 1, (int) field(game, "AnswerRightNum"));
        }
        Actor next = field(game, "pjz_next");
        host.waitFor(next::isVisible, 50);
        assertEquals(1, game.CurrentTiMuIdex);
        assertEquals(0, game.DatiCorrectNum);
        // pjz_next is placed in 800x480 stage units, so its corner is scaled like touch does, plus
        // 10 to land inside it.
        host.tap(next.getX() * 2.4f + 10, next.getY() * 2.25f + 10);
        host.waitFor(() -> bubbles[0].isVisible() && !next.isVisible(), 50);
        Actor exit = field(game, "image_exit");
        host.back(() -> host.frames(60).tap(exit.getX() * 2.4f + 10, exit.getY() * 2.25f + 10), Assets.instance::updateToPinJuZiResourceEnd);
    }

    /**
     * Drags a bubble of PinJuZi's 800x480 stage sideways at its own height, then down onto (x, y),
     * so that it meets no other car on the way.
     */
    private void carry(Actor bubble, float x, float y) {
        // The drag starts at the bubble's centre.
        float bx = bubble.getX() + bubble.getWidth() / 2, by = bubble.getY() + bubble.getHeight() / 2;
        touch(MotionEvent.ACTION_DOWN, bx, by);
        for (int i = 1; i <= 10; i++) {
            // Ten even steps sideways: from bx = 100 to x = 300 the touches go to 120, 140 and so
            // on up to 300.
            touch(MotionEvent.ACTION_MOVE, bx + (x - bx) * i / 10, by);
        }
        for (int i = 1; i <= 10; i++) {
            touch(MotionEvent.ACTION_MOVE, x, by + (y - by) * i / 10);
        }
        touch(MotionEvent.ACTION_UP, x, y);
        host.frames(2);
    }

    /**
     * Scales stage units to touch units: stage (800, 480) becomes (1920, 1080).
     */
    private void touch(int action, float x, float y) {
        host.touch(action, x * 2.4f, y * 2.25f);
    }
}
