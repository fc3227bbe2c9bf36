/*
 * Covers tasks that pay through the AtActivity reward page, first as a guest and then logged in.
 * Each step taps a task row, checks the started intent's task id and coin extras, and waits until
 * the stored user or the shown total reflects the sum paid. The second test holds the server's
 * state lock while the reward page opens, so the page's countdown and double button are seen
 * before the settlement answer arrives.
 */
package belvevik.flashlight.freetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.android.reward.ui.AtActivity;
import com.android.reward.ui.UserGActivity;
import com.belvevik.flashlight.freetool.RewardActivity;

import org.junit.Test;

import java.time.Duration;

/** Tasks that pay through the reward page, and the reward page. */
public class RewardPayTest extends RewardBase {
    private static void assertPage(Intent page, int taskId, int coins) {
        assertEquals(AtActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(taskId, page.getIntExtra("taskId", 0));
        // A missing extra reads as 0, which fails against any real task id or coin amount.
        assertEquals(coins, page.getIntExtra("rewardCoin", 0));
    }

    @Test
    public void giftVideoAndLoginRewardPayAndTaskTwoClosesTheCentre() throws Exception {
        RewardActivity centre = loadedCentre();
        tap(centre, 3);
        // As a guest the video task still opens the reward page for 100 coins; opened skips any
        // other started activity.
        assertPage(opened(AtActivity.class), 3, 100);
        click(centre, R.id.tv_tab_my);
        await(() -> text(centre, R.id.tv_totalcoin).equals("100"));

        login(centre);
        click(centre, R.id.tv_tab_task);
        tap(centre, 1);
        Activity gift = start(next(centre));
        assertEquals(UserGActivity.class, gift.getClass());
        click(gift, R.id.btn_get_gif);
        assertPage(next(gift), 1, 1000);
        // The gift pays 1000 and the row's button then shows the finished label.
        await(() -> user().getUsableGoldNum() == 1000 && text(row(centre, 1), R.id.btn_star).equals("已完成"));
        tap(centre, 1);
        // A finished task's button starts nothing.
        assertNull(next(centre));

        tap(centre, 7);
        assertPage(next(centre), 7, 500);
        // 1500 = the gift's 1000 plus the login reward's 500.
        await(() -> user().getUsableGoldNum() == 1500);

        tap(centre, 2);
        // Task 2 finishes the centre rather than opening a page.
        assertTrue(centre.isFinishing());
    }

    /** Taps the video task and opens the reward page before the server answers the settlement. */
    private static AtActivity video(Activity centre) throws Exception {
        // While the lock is held the server can't answer, so the tap and the page's start both run
        // before any settlement; the lock is let go when the block returns.
        synchronized (serverState()) {
            tap(centre, 3);
            return start(opened(AtActivity.class));
        }
    }

    /** Runs the main looper's clock up to {@code time}. */
    private static void clockTo(long time) {
        // Idles for the gap between now and the target, so a target already passed would give a
        // negative duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(time - SystemClock.uptimeMillis()));
    }

    @Test
    public void rewardPageCountsDownBeforeSkipAndDoublesThroughAVideo() throws Exception {
        RewardActivity centre = loadedCentre();
        login(centre);
        click(centre, R.id.tv_tab_task);
        long opened = SystemClock.uptimeMillis();
        AtActivity page = video(centre);
        assertEquals("恭喜获得100金币", text(page, R.id.tv_ringring));
        View close = page.findViewById(R.id.btn_close);
        assertFalse(close.isClickable());
        // At 4.9 s after opening the button still counts down and can't be clicked; by 5.1 s it
        // shows the skip label and closes the page.
        clockTo(opened + 4900);
        assertEquals("1s", text(page, R.id.btn_close));
        assertFalse(close.isClickable());
        clockTo(opened + 5100);
        assertEquals("跳过", text(page, R.id.btn_close));
        close.performClick();
        assertTrue(page.isFinishing());

        AtActivity again = video(centre);
        View twice = again.findViewById(R.id.btn_getdouble);
        // 200 is the two 100-coin video rewards; the double button must also have become
        // clickable.
        await(() -> twice.isClickable() && user().getUsableGoldNum() == 200);
        twice.performClick();
        idle();
        // Doubling adds another 100, making 300, and the page closes.
        await(() -> user().getUsableGoldNum() == 300);
        assertTrue(again.isFinishing());
    }
}
