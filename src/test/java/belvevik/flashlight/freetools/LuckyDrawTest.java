/*
 * Exercises the reward centre's two draw screens against the test server. The lucky circle is
 * driven as its web page would drive it, through the object registered as the "app" JavaScript
 * interface, and each result is read from the last script the activity evaluated. Every draw must
 * start the AtActivity reward page with the won coins and the task id. The server's coin total and
 * finish count must then match. The panel, a zero-count launch, the server's own draw limit and
 * its refusal of another task follow.
 */
package belvevik.flashlight.freetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.reward.ui.AtActivity;
import com.android.reward.ui.LuckCirclActivity;
import com.android.reward.ui.LuckPanelActivity;
import com.belvevik.flashlight.freetool.RewardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The lucky circle (task 4), the lucky panel (task 5) and the draw limit. */
public class LuckyDrawTest extends RewardSteps {
    /**
     * matches() is used on it, so the whole evaluated script must be one setResult call; group 1
     * is the reward and group 2 the sort.
     */
    private static final Pattern RESULT = Pattern.compile("setResult\\('(\\d+)','(\\d+)'\\)");

    /** What the page's draw button does: app.clickShoot(), and the answer comes back as setResult(reward, sort). */
    private static Matcher draw(LuckCirclActivity app, WebView page) throws Exception {
        // Waiting for the count to drop by one marks the server's answer as handled before the
        // evaluated script is read.
        int left = app.getAvlCount();
        app.clickShoot();
        waitFor(() -> app.getAvlCount() == left - 1);
        Matcher m = RESULT.matcher(shadowOf(page).getLastEvaluatedJavascript());
        assertTrue(m.matches());
        return m;
    }

    @Test
    public void eachDrawAsksTheServerPaysAndCountsDownToTheLimit() throws Exception {
        RewardActivity centre = rewardCentre();
        LuckCirclActivity circle = start(tapTask(centre, 4));
        WebView page = circle.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(page);
        assertEquals("file:////android_asset/lucky/index.html", web.getLastLoadedUrl());
        LuckCirclActivity app = (LuckCirclActivity) web.getJavascriptInterface("app");
        int coins = 0;
        for (int done = 1; done <= 10; done++) {
            int won = Integer.parseInt(draw(app, page).group(1));
            // Reports the win back as the page would once shown; the reward page is expected to
            // start right after.
            app.setShoot(won);
            Intent reward = nextStarted();
            assertEquals(AtActivity.class.getName(), reward.getComponent().getClassName());
            assertEquals(won, reward.getIntExtra("rewardCoin", -1));
            assertEquals(4, reward.getIntExtra("taskId", -1));
            // paid and finished copy the running totals because the lambda can only capture
            // effectively final values.
            int paid = coins += won, finished = done;
            waitFor(() -> guestCoins() == paid && task(4).getTaskFinishNum() == finished);
        }
        // Ten draws use up the circle: count 0, a limit toast, the row marked finished, and a
        // further tap starts nothing.
        assertEquals(0, app.getAvlCount());
        app.notEnough();
        assertEquals(circle.getString(R.string.lottery_count_over), toast());
        assertEquals(circle.getString(R.string.is_finish), text(row(centre, 4), R.id.btn_star));
        assertNull(tapTask(centre, 4));

        LuckPanelActivity panel = start(tapTask(centre, 5));
        TextView count = panel.findViewById(R.id.tv_avlCount);
        ViewGroup cells = panel.findViewById(R.id.lucky_panel);
        // The panel shows between its cells, so eight cells can be told apart.
        assertTrue(cells.getChildAt(0).getRight() < cells.getChildAt(1).getLeft());
        assertTrue(cells.getChildAt(0).getBottom() < cells.getChildAt(7).getTop());
        // The panel counts its own draws: left 9 and 8 after the first and second, so finished =
        // 10 − left gives 1 and 2.
        for (int left = 9; left >= 8; left--) {
            click(panel, R.id.btn_action);
            Intent reward = nextStarted();
            int won = reward.getIntExtra("rewardCoin", -1), paid = coins += won, finished = 10 - left;
            waitFor(() -> guestCoins() == paid && task(5).getTaskFinishNum() == finished);
            int stop = -1;
            // The stopping cell is the one whose background is the checked drawable; cell 6 is the
            // empty one, and landing there must match a win of 0.
            for (int i = 0; i < 8; i++) {
                if (shadowOf(cells.getChildAt(i).getBackground()).getCreatedFromResId() == R.drawable.bg_lucky_monkey_item_check) stop = i;
            }
            assertEquals(stop == 6, won == 0);
            assertEquals(panel.getString(R.string.avl_count, left), count.getText().toString());
        }
        // With no draws left the panel neither spins nor asks.
        LuckPanelActivity spent = start(new Intent(panel.getIntent()).putExtra("avlCount", 0));
        click(spent, R.id.btn_action);
        assertEquals(spent.getString(R.string.lottery_count_over), toast());
        // The button is still clickable, so the tap left no spin running that would hold it.
        assertTrue(spent.findViewById(R.id.btn_action).isClickable());
    }

    @Test
    public void serverStopsSpentDrawsAndRefusesOtherTasks() throws Exception {
        rewardCentre();
        // Draws the page never settled (left before the answer showed) are spent on the server all the same;
        // a page that still counts draws left is stopped by the server's limit (1004).
        Intent stale = new Intent(app(), LuckCirclActivity.class).putExtra("taskId", 4).putExtra("avlCount", 11);
        LuckCirclActivity circle = start(stale);
        WebView page = circle.findViewById(R.id.webView);
        // Ten draws pass; the eleventh is refused by the server, which sets the page's count to 0
        // and shows the limit toast while the server still counts 10.
        for (int i = 0; i < 10; i++) draw(circle, page);
        circle.clickShoot();
        waitFor(() -> circle.getAvlCount() == 0);
        assertEquals(circle.getString(R.string.lottery_count_over), toast());
        assertEquals(10, task(4).getTaskFinishNum());

        // The same launch for task 3 is refused, and the page finishes with the task error toast.
        LuckCirclActivity other = start(new Intent(stale).putExtra("taskId", 3));
        other.clickShoot();
        waitFor(other::isFinishing);
        assertEquals(other.getString(R.string.task_error), toast());
    }
}
