package com.student.oclass;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.student.oclass.common.AbstractBaseGame;
import com.student.oclass.common.AbstractBaseScreen;
import com.student.oclass.common.Assets;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Device stand-in (test side): the part of the GL thread. It starts AndroidLauncher in
 * Robolectric, gives libGDX a 1920x1080 surface and draws frames, and sends touches and keys to
 * the game view as a child's fingers would.
 */
public class GameHost {
    public final AndroidLauncher activity;
    public final MainGame game;
    private final AndroidGraphics graphics;

    private GameHost(AndroidLauncher activity) {
        this.activity = activity;
        this.game = activity.game;
        this.graphics = (AndroidGraphics) Gdx.graphics;
    }

    /**
     * Starts the app with a fresh process state: the statics that a new process would have anew.
     */
    public static GameHost start() {
        try {
            Constructor<Assets> fresh = Assets.class.getDeclaredConstructor();
            fresh.setAccessible(true);
            Assets.instance = fresh.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AbstractBaseGame.setGenResouceState(-1);
        // The device's decoder: every clip is a short sound.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // A clip opened from the package is told by where it starts in the package.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        Gdx.gl = Gdx.gl20 = StubGL.GL20;
        GameHost host = new GameHost(activity);
        host.graphics.onSurfaceChanged(StubGL.GL10, 1920, 1080);
        return host;
    }

    public AbstractBaseScreen screen() {
        return game.getScreen();
    }

    public GameHost frames(int count) {
        for (int i = 0; i < count; i++) {
            graphics.onDrawFrame(StubGL.GL10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return this;
    }

    /**
     * Draws frames until the screen is of the given class and no load is under way, then one
     * second more so that its scene is built and its transition has ended.
     */
    @SuppressWarnings("unchecked")
    public <T extends AbstractBaseScreen> T until(Class<T> type) {
        for (int i = 0; i < 20000; i++) {
            if (type.isInstance(screen()) && AbstractBaseGame.getGenResouceState() < 2) {
                frames(60);
                return (T) screen();
            }
            frames(1);
            int state = AbstractBaseGame.getGenResouceState();
            if (state == 0 || state > 1) {
                // A device's frame lasts 16 ms, in which the loader's thread gets on with its work.
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("never reached " + type.getSimpleName() + ", still " + screen());
    }

    private View view() {
        return graphics.getView();
    }

    /**
     * Half a tap at a stage point: only the finger going down, moving or coming up.
     */
    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 1080 - y, 0);
        view().dispatchTouchEvent(event);
        event.recycle();
        frames(1);
    }

    /**
     * A tap at a stage point.
     */
    public GameHost tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        return frames(1);
    }

    /**
     * A tap on the middle of an actor.
     */
    public GameHost tap(Actor actor) {
        Vector2 p = middle(actor);
        return tap(p.x, p.y);
    }

    public static Vector2 middle(Actor actor) {
        return actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
    }

    /**
     * A drag from one stage point to another in ten steps.
     */
    public GameHost drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= 10; i++) {
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        return frames(1);
    }

    public GameHost drag(Actor from, Actor to) {
        Vector2 a = middle(from);
        Vector2 b = middle(to);
        return drag(a.x, a.y, b.x, b.y);
    }

    /**
     * Draws frames until done holds, for at most the given seconds, and asserts that it does.
     */
    public GameHost waitFor(BooleanSupplier done, int seconds) {
        for (int i = 0; i < seconds * 60 && !done.getAsBoolean(); i++) {
            frames(1);
        }
        assertTrue(done.getAsBoolean());
        return this;
    }

    /**
     * From MainScreen: taps a group's entry and waits for its SecondMenu.
     */
    public SecondMenu menu(Function<MainScreen, Actor> entry) {
        tap(entry.apply(until(MainScreen.class)));
        return until(SecondMenu.class);
    }

    /**
     * From MainScreen: taps a group's entry, then a game's button on its SecondMenu, and waits for the game.
     */
    public <T extends AbstractBaseScreen> T open(Function<MainScreen, Actor> entry, Function<SecondMenu, Actor> button,
            Class<T> type) {
        tap(button.apply(menu(entry)));
        return until(type);
    }

    /**
     * Taps a game's control that leads back to SecondMenu and waits for it.
     */
    public GameHost back(Actor control) {
        tap(control);
        until(SecondMenu.class);
        return this;
    }

    /**
     * Asserts the game's own set is loaded, taps the control, and asserts SecondMenu unloads the set within a second.
     */
    public void back(Actor control, BooleanSupplier loaded) {
        back(() -> tap(control), loaded);
    }

    /**
     * As back(Actor, BooleanSupplier), with a control that is reached some other way.
     */
    public void back(Runnable control, BooleanSupplier loaded) {
        assertTrue(loaded.getAsBoolean());
        control.run();
        until(SecondMenu.class);
        frames(60);
        assertFalse(loaded.getAsBoolean());
    }

    /**
     * A private field of an object (a screen, an actor, Assets), read by reflection.
     */
    @SuppressWarnings("unchecked")
    public static <V> V field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (V) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * How often libGDX Sounds were asked to play since the start, together.
     */
    public static int plays(Sound... sounds) {
        int n = 0;
        for (Sound sound : sounds) {
            n += ((ShadowAndroidSound) Shadow.extract(sound)).plays;
        }
        return n;
    }

    /**
     * How often one of the four fail sounds (MainGame.playfailsound) was asked to play since the start.
     */
    public static int fails() {
        Assets.AssetgetMainScreeSource m = Assets.instance.assetgetMainScreeSource;
        return plays(m.sfail1, m.sfail2, m.sfail3, m.sfail4);
    }

    /**
     * Whether the clip player (customMediaPlay) was last given the asset at that path.
     */
    public boolean clipIs(String path) {
        MediaPlayer media = ((AndroidCustomMediaplay) game.customMediaPlay).Media;
        try (AssetFileDescriptor afd = activity.getAssets().openFd(path)) {
            return DataSource.toDataSource("asset@" + afd.getStartOffset()).equals(shadowOf(media).getDataSource());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public GameHost key(int keyCode) {
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        frames(1);
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        return frames(2);
    }
}
