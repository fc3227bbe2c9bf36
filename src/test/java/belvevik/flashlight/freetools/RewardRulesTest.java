/*
 * Checks rules under the centre's screens: the local database, the reload of stored tasks when the
 * stored query date is old, the logout the server forces for a user it doesn't know, network
 * failures during login and settlement, and a reward video that is not verified. Tasks and users
 * are built in memory and written through RewardDbHelperImpl. The server is stopped mid-test to
 * make requests fail, then restarted before the test ends.
 */
package belvevik.flashlight.freetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.reward.dao.AppUser;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.dao.RewardTask;
import com.android.reward.ui.AtActivity;
import com.android.reward.ui.TipLoginActivity;
import com.android.reward.util.DaoManager;
import com.android.reward.util.SPUtils;
import com.belvevik.flashlight.freetool.RewardActivity;
import com.common.adlib.base.BaseAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;

/** Rules under the reward centre: the database, the daily reload, the server's logout, failed answers. */
public class RewardRulesTest extends RewardBase {
    private static RewardTask task(int taskId, String name, int reward) {
        RewardTask task = new RewardTask();
        task.setTaskId(taskId);
        task.setTaskName(name);
        task.setTaskTitle(name + taskId);
        // One required completion makes each row show "(0/1)"; the title is the name plus the id,
        // as in "A7".
        task.setTaskNum(1);
        task.setRewardNum(reward);
        return task;
    }

    private static AppUser user(String openId, int coins) {
        AppUser user = new AppUser();
        user.setOpenId(openId);
        user.setUserName(openId);
        user.setUsableGoldNum(coins);
        return user;
    }

    @Test
    public void databaseFindsTasksByTaskIdAndKeepsOneUser() {
        RewardDbHelperImpl db = new RewardDbHelperImpl();
        // Lookup is by task id, not by list position; an id never inserted gives null.
        db.insertRewardTask(Arrays.asList(task(7, "A", 500), task(3, "B", 100)));
        assertEquals(500, db.queryRewardTaskById(7).getRewardNum());
        assertNull(db.queryRewardTaskById(1));
        // A second insert replaces the stored tasks: only task 3 remains, with the new reward.
        db.insertRewardTask(Collections.singletonList(task(3, "B", 150)));
        assertEquals(1, db.queryRewardTask().size());
        assertEquals(150, db.queryRewardTaskById(3).getRewardNum());

        db.insertAppUser(user("o1", 10));
        // The same openId twice leaves one row holding the later coins.
        db.insertAppUser(user("o1", 20));
        assertEquals(1, DaoManager.getInstance().getDaoSession().getAppUserDao().count());
        assertEquals(20, db.queryAppUser().getUsableGoldNum());
        db.deleteAppUser();
        assertNull(db.queryAppUser());
    }

    @Test
    public void storedTasksShowGroupedAndAreAskedForAgainOnANewDay() throws Exception {
        new RewardDbHelperImpl().insertRewardTask(Arrays.asList(task(1, "A", 1), task(7, "A", 1), task(2, "B", 1)));
        // An old stored date makes the centre ask for tasks again; with the server stopped that
        // request fails and the error view shows.
        SPUtils.put(app(), "query_task_date", "2000-01-01");
        server.stop();
        RewardActivity centre = centre();
        await(() -> centre.findViewById(R.id.network_err).getVisibility() == View.VISIBLE);
        // Stored tasks appear under a header per task name, each title with its progress.
        assertEquals(Arrays.asList("A", "A1 (0/1)", "A7 (0/1)", "B", "B2 (0/1)"), rows(centre));
        // The error view covers the stored rows while it shows.
        assertNotNull(centre.findViewById(R.id.network_err).getBackground());
        restart();
    }

    @Test
    public void aUserTheServerDoesNotKnowIsLoggedOutAndTheListLoadsForTheGuest() throws Exception {
        // An openId the test server has never issued.
        new RewardDbHelperImpl().insertAppUser(user("o-unknown", 900));
        RewardActivity centre = centre();
        // The stored user is removed, and the list still loads, for the guest.
        await(() -> user() == null && rows(centre).size() == 10);
        assertEquals(View.GONE, centre.findViewById(R.id.network_err).getVisibility());
        // The login tip page is started with this message; opened skips other started activities.
        assertEquals("账号已退出登录，请重新登录", opened(TipLoginActivity.class).getStringExtra("des"));
        click(centre, R.id.tv_tab_my);
        assertEquals("游客", text(centre, R.id.tv_nickname));
        assertEquals("0", text(centre, R.id.tv_totalcoin));
    }

    @Test
    public void failedLoginAndSettlementSayNetworkErrorAndPayNothing() throws Exception {
        RewardActivity centre = loadedCentre();
        // A guest tapping the login task is sent to the login page first.
        tap(centre, 7);
        Activity login = start(next(centre));
        server.stop();
        click(login, R.id.btn_wxlogin);
        // The network error toast appears, no user is stored and the login page stays open.
        await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(user());
        assertFalse(login.isFinishing());

        restart();
        click(login, R.id.btn_wxlogin);
        await(() -> login.isFinishing());
        server.stop();
        // Reset so the wait below needs a new toast, not the one left from the failed login.
        ShadowToast.reset();
        tap(centre, 7);
        // The reward page still starts before the settlement fails.
        assertEquals(AtActivity.class.getName(), opened());
        await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        // Nothing is paid, and the row still shows no progress.
        assertEquals(0, user().getUsableGoldNum());
        assertEquals("登录奖励 (0/1)", text(row(centre, 7), R.id.tv_taskName));
        restart();
    }

    @Test
    public void anUnverifiedRewardVideoPaysNothing() throws Exception {
        Activity page = start(new Intent(app(), AtActivity.class).putExtra("taskId", 3).putExtra("rewardCoin", 100));
        // The listener class is built by reflection from its five-argument constructor, with a
        // one-element flag array and the reward page.
        Constructor<?> listener = Class.forName("com.android.reward.ui.RewardAdListener")
                .getDeclaredConstructor(String.class, boolean[].class, Activity.class, int.class, int.class);
        listener.setAccessible(true);
        ((BaseAd.RewardVideoListener<?>) listener.newInstance(null, new boolean[1], page, 3, 100)).onRewardVerify(false, 0, "");
        idle();
        // A verify result of false leaves the stored coin history at 0.
        assertEquals(0, (int) SPUtils.get(app(), "history_coin_count", 0));
    }
}
