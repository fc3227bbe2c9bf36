/*
 * Shared steps for the reward centre tests. Before each test the running server is replaced by a
 * new RewardServer, and the app is pointed at it through the "reward.api.url" system property. The
 * centre is reached the way a user would reach it: status 1 stored, main screen, reward entry,
 * then the started intent. Rows are read from the RecyclerView's attached children. The tall
 * screen qualifier lets all ten rows be attached at once, which rows() counts and row() needs for
 * its view holders.
 */
package belvevik.flashlight.freetools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.reward.adapter.RewardTaskAdapter;
import com.android.reward.dao.AppUser;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.dao.RewardTask;
import com.android.reward.util.SPUtils;
import com.belvevik.flashlight.freetool.RewardActivity;
import com.belvevik.flashlight.freetool.activity.MainActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rewardserver.RewardServer;

/** Steps of the reward centre tests: a fresh server per test, the centre, its rows, login. */
@Config(qualifiers = "w360dp-h1400dp")
public abstract class RewardBase extends AppTest {
    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void freshServer() {
        // The previous server is stopped before the shared field is replaced, so it can't keep
        // serving.
        server.stop();
        server = new RewardServer();
        restart();
    }

    /** (Re)starts the server on a new port with new state and points the app at it. */
    protected static void restart() {
        server.start();
        // Set after start because the base URL is only known once the server is running.
        System.setProperty("reward.api.url", server.baseUrl());
    }

    /** The centre, opened from the main screen's reward entry. */
    protected static RewardActivity centre() throws Exception {
        // Status 1 makes the main screen show the reward entry that is tapped next.
        SPUtils.put(app(), "status", 1);
        Activity main = start(MainActivity.class);
        click(main, R.id.animation_view);
        return start(next(main));
    }

    /** The centre with its task list loaded (two headers, eight tasks). */
    protected static RewardActivity loadedCentre() throws Exception {
        RewardActivity centre = centre();
        // rows() counts only attached children, so reaching 10 also means every row was laid out.
        await(() -> rows(centre).size() == 10);
        return centre;
    }

    /** The texts of the shown rows: header names and task titles with progress. */
    protected static List<String> rows(Activity centre) {
        RecyclerView list = centre.findViewById(R.id.recycler);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.text_header);
            // Header rows have text_header; task rows fall back to tv_taskName, which carries the
            // title and progress.
            rows.add((header != null ? header : (TextView) list.getChildAt(i).findViewById(R.id.tv_taskName)).getText().toString());
        }
        return rows;
    }

    /** The shown row of a task. */
    protected static View row(Activity centre, int taskId) {
        RecyclerView list = centre.findViewById(R.id.recycler);
        // Searches the adapter's data, where headers and tasks are mixed, so the index found is
        // the adapter position; a row that is not laid out has no view holder, and the call fails.
        List<?> data = ((RewardTaskAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof RewardTask && ((RewardTask) data.get(i)).getTaskId() == taskId) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row for task " + taskId);
    }

    /** Taps a task's button. */
    protected static void tap(Activity centre, int taskId) {
        row(centre, taskId).findViewById(R.id.btn_star).performClick();
        // Runs the work the click posted before the caller checks results.
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static AppUser user() {
        // Reads the stored user afresh on each call; null when no user is stored.
        return new RewardDbHelperImpl().queryAppUser();
    }

    /** The class of the next activity started (from any context), or null. */
    protected static String opened() {
        // Taking the intent removes it from the queue, so each started activity is seen once.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The next started activity of that class, skipping others, or null. */
    protected static Intent opened(Class<?> cls) {
        Intent intent;
        // Intents of other classes are discarded on the way, and null comes back once the queue is
        // empty.
        do {
            intent = shadowOf(app()).getNextStartedActivity();
        } while (intent != null && !intent.getComponent().getClassName().equals(cls.getName()));
        return intent;
    }

    /** Logs in from the my tab's login button through the login page; ends on the my tab. */
    protected static void login(Activity centre) throws Exception {
        click(centre, R.id.tv_tab_my);
        click(centre, R.id.btn_login);
        Activity page = start(next(centre));
        click(page, R.id.btn_wxlogin);
        // Done when the login page has finished, a user is stored and the my tab shows that user's
        // name.
        await(() -> page.isFinishing() && user() != null && text(centre, R.id.tv_nickname).equals(user().getUserName()));
    }

    /** The server's state: holding its lock holds every answer until it is let go. */
    protected static Object serverState() throws Exception {
        // Reads the private state field by reflection; callers synchronize on the returned object.
        Field state = RewardServer.class.getDeclaredField("state");
        state.setAccessible(true);
        return state.get(server);
    }
}
