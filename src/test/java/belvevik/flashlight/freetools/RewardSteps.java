/*
 * Shared steps for the reward-centre tests: a new device ID before every test, a polling wait that
 * also moves the main looper's fake clock, and helpers that open the centre, tap a task, read
 * stored tasks and coins, and post requests built the way the app builds them. Every waiting
 * helper goes through waitFor, so all share its 20-second limit, and nextStarted consumes the
 * intent it returns.
 */
package belvevik.flashlight.freetools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.util.Pair;

import androidx.recyclerview.widget.RecyclerView;

import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.dao.RewardTask;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.JsonParams;
import com.android.reward.util.ParamsBuilder;
import com.android.reward.util.SPUtils;
import com.belvevik.flashlight.freetool.RewardActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;

import java.time.Duration;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

/** Steps of the reward-centre tests: a new device (so a new guest on the server) per test, the task list. */
abstract class RewardSteps extends RewardBase {
    @Before
    public void newDevice() {
        // A random ANDROID_ID per test makes every test start as a device the server has not seen,
        // so earlier tests' coins and tasks do not carry over.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "rw2-" + UUID.randomUUID());
    }

    /** Like await, with the main looper's clock running (delayed posts, animations). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The real sleep lets background threads such as network calls progress; idleFor then
            // moves the fake clock 100 ms, so each round also runs posts delayed by up to that
            // much.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The next activity started by anyone, waiting for it. */
    static Intent nextStarted() throws Exception {
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local, so the one-slot array carries the intent out; each call
        // consumes an intent, so the one that ended the wait is the one returned.
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The reward centre, its task list loaded from the server. */
    static RewardActivity rewardCentre() throws Exception {
        RewardActivity centre = start(RewardActivity.class);
        RecyclerView list = centre.findViewById(R.id.recycler);
        // Both checks are needed: the adapter can hold items before the RecyclerView has laid out
        // any rows.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return centre;
    }

    /** Taps the task's button in the list; the intent it started. */
    static Intent tapTask(Activity centre, int taskId) {
        row(centre, taskId).findViewById(R.id.btn_star).performClick();
        idle();
        return next(centre);
    }

    static RewardTask task(int taskId) {
        return new RewardDbHelperImpl().queryRewardTaskById(taskId);
    }

    /** A guest's total coins, as the my-coins tab shows them. */
    static int guestCoins() {
        // Falls back to 0 when the key is not stored.
        return (int) SPUtils.get(app(), "history_coin_count", 0);
    }

    interface Endpoint {
        Call<BaseResponseModel<String>> call(String check, String key, String data);
    }

    /** Posts the params as the app's requests do (common params, ParamsBuilder's three fields); the server's answer. */
    static BaseResponseModel<String> post(Endpoint endpoint, Map<String, String> params) throws Exception {
        // buildParams gives a Pair whose first is the check and whose second is a Pair of key and
        // data, the order in which call takes them.
        Pair pair = ParamsBuilder.buildParams(JsonParams.buildJsonParams(params).toString());
        Pair fields = (Pair) pair.second;
        // execute runs the call on this thread and waits for it; body is null when Retrofit sees a
        // non-success HTTP status.
        return endpoint.call(pair.first.toString(), fields.first.toString(), fields.second.toString()).execute().body();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
