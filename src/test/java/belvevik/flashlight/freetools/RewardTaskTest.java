/*
 * Two scenarios of the reward centre's task list: loading it, failing without the server, retrying
 * from the error view and keeping the day's list stored; and what each task button opens with and
 * without a network.
 */
package belvevik.flashlight.freetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.android.reward.ui.DownloadTaskActivity;
import com.android.reward.ui.LuckCirclActivity;
import com.android.reward.ui.LuckPanelActivity;
import com.android.reward.ui.ScratchActivity;
import com.android.reward.ui.WxLoginActivity;
import com.belvevik.flashlight.freetool.RewardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The task list and the task buttons. */
public class RewardTaskTest extends RewardBase {
    @Test
    public void taskListLoadsOnceADayGroupedAndRetriesAfterAFailure() throws Exception {
        // Stopping the server before the centre opens makes the first load fail, so the error view
        // shows over an empty list.
        server.stop();
        RewardActivity centre = centre();
        View error = centre.findViewById(R.id.network_err);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(0, rows(centre).size());

        restart();
        // The retry comes from tapping the error view itself, once the server is back.
        error.performClick();
        // Ten rows: two group headers, with two tasks under the first and six under the second.
        await(() -> rows(centre).size() == 10);
        assertEquals(View.GONE, error.getVisibility());
        List<String> shown = Arrays.asList("新手任务", "新人礼包 (0/1)", "登录奖励 (0/1)", "日常任务", "使用手电筒 (0/1)",
                "看视频领金币 (0/5)", "幸运转一转 (0/10)", "幸运大转盘 (0/10)", "刮刮卡 (0/18)", "下载应用 (0/3)");
        assertEquals(shown, rows(centre));

        // Stored and kept for the day: a second centre shows them without asking the (gone) server.
        server.stop();
        Activity again = start(RewardActivity.class);
        // Real time for a request to fail if one were sent, then idle; an error view still gone
        // afterwards means the stored list was used.
        Thread.sleep(500);
        idle();
        assertEquals(shown, rows(again));
        assertEquals(View.GONE, again.findViewById(R.id.network_err).getVisibility());
        restart();
    }

    @Test
    public void taskButtonsOpenTheirTasksOrSayWhatTheyNeed() throws Exception {
        RewardActivity centre = loadedCentre();
        tap(centre, 1);
        assertEquals(WxLoginActivity.class.getName(), opened());
        int[] ids = {4, 5, 6, 8};
        // Paired with ids by index, so task 4 opens LuckCirclActivity, task 8
        // DownloadTaskActivity.
        Class<?>[] screens = {LuckCirclActivity.class, LuckPanelActivity.class, ScratchActivity.class, DownloadTaskActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(centre, ids[i]);
            assertEquals(screens[i].getName(), opened());
        }

        // A null active network makes the app see no connection; tasks 3, 6 and 8 then only toast
        // and start nothing.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int id : new int[] {3, 6, 8}) {
            // Reset for each tap so the toast checked is this tap's, not the one left by the
            // previous id.
            ShadowToast.reset();
            tap(centre, id);
            assertEquals("当前无网络", ShadowToast.getTextOfLatestToast());
            assertNull(opened());
        }
    }
}
