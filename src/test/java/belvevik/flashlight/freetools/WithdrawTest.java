/*
 * Two withdrawal scenarios, run through the withdraw page against the server: a successful
 * withdrawal and its record, and the server's refusals. coinsOnServer posts straight to the API to
 * put coins on the device's WeChat account without touching the app's stored user; withdrawPage
 * logs in and opens the page, and submit and answer choose a rate, submit it and catch the dialog
 * the server's answer brings.
 */
package belvevik.flashlight.freetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.reward.dao.AppUser;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.net.ApiClient;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.ui.CashRecordActivity;
import com.android.reward.ui.GetCashActivity;
import com.android.reward.util.DateUtil;
import com.android.reward.util.ParamsBuilder;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.WeChatSignIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** Withdrawing, and the server's withdrawal refusals. */
public class WithdrawTest extends RewardSteps {
    private static String open(BaseResponseModel<String> answer) {
        // The reverse of ParamsBuilder.buildParams used in post: check, key and result back to the
        // plain JSON text.
        return ParamsBuilder.deconstruct(answer.getCheck(), answer.getKey(), answer.getResult());
    }

    /** This device's WeChat account earned coins elsewhere (another phone): the server holds them. */
    private static void coinsOnServer(int coins) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("code", WeChatSignIn.authorize(app()));
        // The login answer is decoded to an AppUser only to read its openId, which the next
        // request sends as userId.
        String openId = new Gson().fromJson(open(post(ApiClient.getInstance().getDefaultApi()::weChatLogin, params)), AppUser.class).getOpenId();
        params.put("userId", openId);
        params.put("taskId", "2");
        params.put("rewardNum", "" + coins);
        params.put("actionId", "");
        // Reports task 2 with a chosen rewardNum, so the server holds that many coins; error code
        // 0 means it was accepted.
        assertEquals(0, post(ApiClient.getInstance().getDefaultApi()::updateAppTask, params).getError_code());
    }

    /** From the my-coins tab: withdraw asks for a login first, then opens the withdraw page with its rates. */
    private static GetCashActivity withdrawPage() throws Exception {
        Activity centre = rewardCentre();
        click(centre, R.id.tv_tab_my);
        click(centre, R.id.tv_cashout);
        // Without a stored user the first tap only toasts and starts the login page.
        assertEquals(centre.getString(R.string.please_login), toast());
        Activity login = start(next(centre));
        click(login, R.id.btn_wxlogin);
        waitFor(() -> login.isFinishing() && user() != null);
        click(centre, R.id.tv_cashout);
        GetCashActivity page = start(next(centre));
        RecyclerView rates = page.findViewById(R.id.recycler);
        waitFor(() -> rates.getChildCount() == 6);
        return page;
    }

    /** Chooses the rate in the grid (product n is the n-th) and submits it. */
    private static void submit(GetCashActivity page, int product) {
        // Without the reset, a dialog from an earlier submit would end answer's wait at once; the
        // rate row at position product - 1 is then clicked.
        ShadowDialog.reset();
        ((RecyclerView) page.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(product - 1).itemView.performClick();
        // Idle lets the tap's selection apply before the submit button reads it.
        idle();
        click(page, R.id.btn_getCash);
    }

    /** Submits and waits for the server's answer: the dialog. */
    private static Dialog answer(GetCashActivity page, int product) throws Exception {
        submit(page, product);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String desc(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString();
    }

    @Test
    public void withdrawChoosesARateSubmitsAndListsTheRecord() throws Exception {
        coinsOnServer(60000);
        GetCashActivity page = withdrawPage();
        assertEquals("60000", text(page, R.id.tv_totalcoin));
        // Before any choice the first rate is selected, at 10000 coins.
        assertEquals("10000", text(page, R.id.tv_wantCoin));
        TextView second = ((RecyclerView) page.findViewById(R.id.recycler)).getChildAt(1).findViewById(R.id.tv_checkcash);
        assertEquals(page.getString(R.string.tv_many_money, 5), second.getText().toString());

        // Rate 6 wants 1000000 coins against 60000, so the page refuses with a toast; after the
        // wait and idle still no dialog, so no server answer arrived.
        submit(page, 6);
        assertEquals("1000000", text(page, R.id.tv_wantCoin));
        assertEquals(page.getString(R.string.get_coin_insufficient), toast());
        Thread.sleep(300);
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        Dialog done = answer(page, 2);
        assertEquals("提现申请已提交，请耐心等待审核", desc(done));
        // Rate 2 costs 50000 coins for 5 yuan, leaving 60000 - 50000 = 10000 on the page and in
        // the stored user.
        assertEquals("10000", text(page, R.id.tv_totalcoin));
        assertEquals(10000, (int) user().getUsableGoldNum());
        done.findViewById(R.id.btn_detail).performClick();
        assertFalse(done.isShowing());
        CashRecordActivity records = start(next(page));
        RecyclerView list = records.findViewById(R.id.recycler);
        // The record is child 1 of the two laid-out rows.
        waitFor(() -> list.getChildCount() == 2);
        View row = list.getChildAt(1);
        assertEquals("50000", text(row, R.id.tv_coin));
        assertEquals("5.0", text(row, R.id.tv_cash));
        assertEquals("审核中", text(row, R.id.tv_status));
        assertTrue(text(row, R.id.tv_date).startsWith(DateUtil.getCurrDay()));
    }

    @Test
    public void serverRefusalsShowTheirReasonAndTheFailureDialog() throws Exception {
        GetCashActivity page = withdrawPage();
        // 1004: the stored copy of the account is out of date and claims coins the server does not hold
        AppUser stale = user();
        // The guest holds 0 coins on the server here, while the stored copy claims 160000.
        stale.setUsableGoldNum(160000);
        new RewardDbHelperImpl().updateAppUser(stale);
        String failed = page.getString(R.string.commit_order_fail);
        Dialog refused = answer(page, 2);
        assertEquals(failed, desc(refused));
        // Each button is wide enough for its words (one em each) on one line.
        for (int id : new int[]{R.id.btn_detail, R.id.btn_ok}) {
            TextView button = refused.findViewById(id);
            // room is the width inside the padding; two characters at a 40 px text size need at
            // least 80 px.
            int room = button.getWidth() - button.getTotalPaddingLeft() - button.getTotalPaddingRight();
            assertTrue(room >= button.getText().length() * button.getTextSize());
        }
        assertEquals(page.getString(R.string.get_coin_insufficient), toast());

        // Now the server also holds 160000, so rate 2 goes through.
        coinsOnServer(160000);
        assertEquals("提现申请已提交，请耐心等待审核", desc(answer(page, 2)));
        // 1003: one withdrawal a day
        assertEquals(failed, desc(answer(page, 3)));
        assertEquals(page.getString(R.string.one_day_count), toast());
        // 999: the first rate is for new users only
        assertEquals(failed, desc(answer(page, 1)));
        assertEquals(page.getString(R.string.not_new_user), toast());
        // Only the accepted rate 2 withdrawal took coins: 160000 - 50000 = 110000.
        assertEquals(110000, (int) user().getUsableGoldNum());
    }
}
