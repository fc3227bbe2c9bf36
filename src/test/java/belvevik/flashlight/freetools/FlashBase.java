/*
 * Flashlight test base. Before each test it adds a camera with a torch to Robolectric's camera
 * manager and records every torch change with a real-time stamp. It also sets up fake media, so
 * each created player reports a ten-minute length and fails on calls made in a wrong state.
 * Helpers open the main screen, run its dialogs and hand their results back, send battery levels,
 * make touches on views and measure flash timing from the recorded changes. The torch list is
 * shared between the callback and the test thread, so every compound read holds its lock.
 */
package belvevik.flashlight.freetools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.belvevik.flashlight.freetool.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Clock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Flashlight steps: a camera with a torch (its changes recorded in real time), the main screen, its dialogs. */
public abstract class FlashBase extends AppTest {
    /** Torch changes: {real ms, 1 on / 0 off}. */
    protected final List<long[]> torch = Collections.synchronizedList(new ArrayList<long[]>());
    /**
     * volatile because the create listener may run on a thread other than the test's.
     */
    protected volatile MediaPlayer player;
    private ActivityController<MainActivity> controller;
    /**
     * The intent of the last dialog opened, needed to route its result back in close.
     */
    private Intent request;

    @Before
    public void addCamera() {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Camera id "0" with default characteristics is enough for the app to find a torch.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        cameras.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String id, boolean on) {
                synchronized (torch) {
                    // Only real changes are stored and repeats of the current state are dropped,
                    // so entries always alternate between on and off.
                    if (lit() != on) torch.add(new long[]{now(), on ? 1 : 0});
                }
            }
        }, null);
        // Every media source reports a 600000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        ShadowMediaPlayer.setCreateListener((p, shadow) -> {
            player = p;
            // ASSERT makes a call in a wrong player state fail the test instead of passing
            // silently.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        });
    }

    @After
    public void closeMain() {
        // Takes the main screen through pause, stop and destroy, so its teardown runs before the
        // next test.
        if (controller != null) controller.pause().stop().destroy();
        controller = null;
    }

    /** Real time (Robolectric fakes System.currentTimeMillis in tests). */
    protected static long now() {
        return Clock.systemUTC().millis();
    }

    protected boolean lit() {
        synchronized (torch) {
            // An empty list reads as off; otherwise the last entry's flag decides.
            return !torch.isEmpty() && torch.get(torch.size() - 1)[1] == 1;
        }
    }

    protected MainActivity main() {
        // The controller is kept so closeMain can tear the screen down.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Taps the main screen's control {@code id} and starts the dialog it asked for. */
    protected Activity dialog(MainActivity main, int id) throws Exception {
        click(main, id);
        // The dialog's intent is removed from the main screen's started list and kept for close.
        request = next(main);
        return start(request);
    }

    /** Taps {@code button} in the dialog and hands its result back to the main screen. */
    protected void close(MainActivity main, Activity dialog, int button) {
        click(dialog, button);
        ShadowActivity shadow = shadowOf(dialog);
        // The dialog's result code and intent are handed to the main screen by hand, matched to
        // the request intent.
        shadowOf(main).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    protected void battery(int level) {
        // A sticky broadcast, so receivers registered later still get the last level.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level));
        idle();
    }

    /** A finger put down at (x, y), moved there and lifted. */
    protected static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down, move and up at one point and one time: a tap that still contains one move, enough
        // for drag handlers.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        }
        idle();
    }

    protected static void slide(SeekBar bar, float share) {
        int left = bar.getPaddingLeft();
        // Share 0 is the left end of the track and 1 the right end: with 10 px padding on each
        // side and a width of 220, share 0.5 touches x = 10 + 0.5 * 200 = 110.
        touch(bar, left + share * (bar.getWidth() - left - bar.getPaddingRight()), bar.getHeight() / 2f);
    }

    /** Median time between torch changes over the next {@code ms} of real time. */
    protected long medianGap(long ms) throws InterruptedException {
        // Clearing first means only changes made during the wait are timed.
        torch.clear();
        Thread.sleep(ms);
        List<Long> gaps = new ArrayList<>();
        synchronized (torch) {
            // Gaps between consecutive entries, so n changes give n - 1 gaps.
            for (int i = 1; i < torch.size(); i++) gaps.add(torch.get(i)[0] - torch.get(i - 1)[0]);
        }
        // Needs at least three gaps, that is four changes, for a median worth trusting.
        if (gaps.size() < 3) throw new AssertionError("too few torch changes: " + gaps);
        Collections.sort(gaps);
        // For an even count this takes the upper middle: gaps 10, 20, 30, 40 give index 2, value
        // 30.
        return gaps.get(gaps.size() / 2);
    }
}
