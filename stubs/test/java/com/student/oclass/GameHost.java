package com.student.oclass;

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

    private void touch(int action, float x, float y) {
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
     * How often a libGDX Sound was asked to play since the start.
     */
    public static int plays(Sound sound) {
        return ((ShadowAndroidSound) Shadow.extract(sound)).plays;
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
