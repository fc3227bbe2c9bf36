/*
 * Two scenarios of the account side of the centre: the my-coins tab showing device preferences for
 * a guest and the stored user after login, plus the task list's header arrows; then login through
 * task 7, logout behind a confirm dialog, and a stored user the server no longer knows being
 * logged out.
 */
package belvevik.flashlight.freetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.reward.dao.AppUser;
import com.android.reward.ui.AtActivity;
import com.android.reward.ui.CoinDescripActivity;
import com.android.reward.ui.TipLoginActivity;
import com.android.reward.ui.WxLoginActivity;
import com.android.reward.util.SPUtils;
import com.belvevik.flashlight.freetool.RewardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import rewardserver.RewardServer;

/** My coins; log in, log out, logged out by the server. */
public class RewardUserTest extends RewardBase {
    @Test
    public void myCoinsComeFromTheDeviceForAGuestAndFromTheStoredUser() throws Exception {
        // Stored before the centre opens, so the guest's tab reads these values.
        SPUtils.put(app(), "today_coin_count", 300);
        SPUtils.put(app(), "history_coin_count", 25000);
        RewardActivity centre = loadedCentre();
        click(centre, R.id.tv_tab_my);
        assertEquals("300", text(centre, R.id.tv_todaycoin));
        assertEquals("25000", text(centre, R.id.tv_totalcoin));
        // The rate text divides coins by 10000: 25000 coins gives 2.50.
        assertEquals("约2.50元", text(centre, R.id.tv_coinRate));

        login(centre);
        // Once logged in, the stored user's zero counts replace the device's 300 and 25000.
        assertEquals("0", text(centre, R.id.tv_todaycoin));
        assertEquals("0", text(centre, R.id.tv_totalcoin));
        assertEquals("约0.00元", text(centre, R.id.tv_coinRate));

        click(centre, R.id.tv_tab_task);
        RecyclerView list = centre.findViewById(R.id.recycler);
        // Child 3 is the second header, after the first header and its two tasks; its arrow is
        // hidden.
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.icon_arrow).getVisibility());
        // That header's row, recycled for the new-user header, shows the arrow again.
        RecyclerView.ViewHolder recycled = list.getChildViewHolder(list.getChildAt(3));
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(recycled, 0);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.icon_arrow).getVisibility());
        // The first header's arrow opens the coin description page.
        list.getChildAt(0).findViewById(R.id.icon_arrow).performClick();
        assertEquals(CoinDescripActivity.class.getName(), opened());
    }

    @Test
    public void loginStoresTheUserLogoutAsksFirstAndTheServerCanLogOut() throws Exception {
        RewardActivity centre = loadedCentre();
        // Task 7 sends a guest to the WeChat login page, and later a logged-in user to AtActivity
        // with 500 coins added.
        tap(centre, 7);
        Activity page = start(next(centre));
        assertEquals(WxLoginActivity.class, page.getClass());
        click(page, R.id.btn_wxlogin);
        await(() -> page.isFinishing());
        AppUser user = user();
        assertNotNull(user);
        click(centre, R.id.tv_tab_my);
        assertEquals(user.getUserName(), text(centre, R.id.tv_nickname));
        assertEquals("退出登录", text(centre, R.id.btn_login));
        click(centre, R.id.tv_tab_task);
        tap(centre, 7);
        assertEquals(AtActivity.class.getName(), opened());
        await(() -> user().getUsableGoldNum() == 500);

        click(centre, R.id.tv_tab_my);
        click(centre, R.id.btn_login);
        // btn_detail cancels the logout and leaves the user stored; btn_ok below confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_detail).performClick();
        idle();
        assertNotNull(user());
        click(centre, R.id.btn_login);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        assertNull(user());
        assertEquals("游客", text(centre, R.id.tv_nickname));
        assertEquals("登录", text(centre, R.id.btn_login));
        assertEquals("0", text(centre, R.id.tv_totalcoin));

        // A stored user that the (restarted) server does not know is logged out with the tip.
        login(centre);
        server.stop();
        server = new RewardServer();
        restart();
        click(centre, R.id.tv_tab_task);
        // The task list is reloaded from the new server before task 7 is tapped.
        await(() -> rows(centre).size() == 10);
        tap(centre, 7);
        // Both must change: the logout reaches the stored user and the shown tab.
        await(() -> user() == null && text(centre, R.id.tv_nickname).equals("游客"));
        assertEquals("账号已退出登录，请重新登录", opened(TipLoginActivity.class).getStringExtra("des"));
    }
}
