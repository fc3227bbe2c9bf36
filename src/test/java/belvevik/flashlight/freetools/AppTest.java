/*
 * Shared base for the Robolectric tests: one RewardServer per test class, with the reward.api.url
 * system property set to its address, plus helpers to start activities, follow started intents,
 * click views and run the paused main looper. With the looper paused, posted work runs only when
 * idle is called, so every helper step that posts work ends by idling.
 */
package belvevik.flashlight.freetools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.Callable;

import rewardserver.RewardServer;

/** Base of the tests: the server stand-in on 127.0.0.1 with the app pointed at it, and user steps. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected static RewardServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new RewardServer();
        server.start();
        System.setProperty("reward.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Starts an activity as the system would, from an intent that the app started. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) throws Exception {
        // The class comes from the intent's component, so the cast is unchecked and the caller's T
        // must match it.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, post-create and resume, so it is
        // visible when returned.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> cls) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The next activity that {@code from} started. */
    protected static Intent next(Activity from) {
        // Each call removes the intent it returns; the next call gives the one before it, or null
        // when none are left.
        return shadowOf(from).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // Ten seconds of wall time; each round sleeps 20 ms so other threads can answer, then runs
        // what they posted.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            idle();
        }
    }
}
