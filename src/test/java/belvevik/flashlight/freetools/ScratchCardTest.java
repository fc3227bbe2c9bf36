/*
 * One long scenario of the scratch-card task: the card list opened from task 6 with its locks, the
 * detail page's big and small tickets, scratching each with synthesised touch events, and the
 * coins and finish count that follow. The touch helpers feed MotionEvents straight to a view's
 * dispatchTouchEvent and then idle the looper; card reads view holders by adapter position, so it
 * needs the list laid out, which cards waits for.
 */
package belvevik.flashlight.freetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.reward.bean.ScratchTaskBean.AppBigScratchTicketListBean;
import com.android.reward.bean.ScratchTaskBean.AppSmallScratchTicketListBean;
import com.android.reward.ui.AtActivity;
import com.android.reward.ui.ScratchDetailActivity;
import com.belvevik.flashlight.freetool.RewardActivity;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

/** Scratch cards (task 6). */
public class ScratchCardTest extends RewardSteps {
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the event to MotionEvent's pool once dispatch is done.
        event.recycle();
    }

    /** A finger's tap in the middle of the view. */
    private static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
        idle();
    }

    /** A finger rubbing across the card, line by line. */
    private static void scratch(View card) {
        int w = card.getWidth(), h = card.getHeight();
        touch(card, MotionEvent.ACTION_DOWN, 0, 0);
        // side flips 1, 0, 1, so x swings between the right edge and 0 while y steps 20 px; for h
        // = 60 the moves go to (w,0), (0,20), (w,40), (0,60).
        for (int y = 0, side = 1; y <= h; y += 20, side = 1 - side) {
            touch(card, MotionEvent.ACTION_MOVE, side * w, y);
        }
        // The up lands at (0, h), the bottom-left, wherever the last move ended.
        touch(card, MotionEvent.ACTION_UP, 0, h);
        idle();
    }

    /** The card list opened from the task list, loaded from the server. */
    private static Activity cards(RewardActivity centre) throws Exception {
        Activity cards = start(tapTask(centre, 6));
        RecyclerView list = cards.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 3);
        return cards;
    }

    private static View card(Activity cards, int index) {
        // findViewHolderForAdapterPosition gives null for a position with no laid-out row, so
        // index must be on screen.
        return ((RecyclerView) cards.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(index).itemView;
    }

    @Test
    public void cardsUnlockAsTheyAreDoneAndScratchingReportsAndPays() throws Exception {
        RewardActivity centre = rewardCentre();
        Activity cards = cards(centre);
        assertEquals(View.GONE, card(cards, 0).findViewById(R.id.ll_lock).getVisibility());
        assertEquals(View.VISIBLE, card(cards, 1).findViewById(R.id.ll_lock).getVisibility());
        // The lock text is formatted with 0 and 2, matching the finish count of 0 and the two
        // scratches after which card 1 opens below.
        assertEquals(cards.getString(R.string.slot_lock, 0, 2), ((TextView) card(cards, 1).findViewById(R.id.tv_slot_lock)).getText().toString());
        tap(card(cards, 1));
        // A locked card starts nothing when tapped.
        assertNull(next(cards));

        tap(card(cards, 0));
        Intent open = next(cards);
        ScratchDetailActivity detail = start(open);
        // tv_reward holds 500, independent of this ticket's own rewardNum.
        assertEquals(detail.getString(R.string.tv_many_coin, 500), ((TextView) detail.findViewById(R.id.tv_reward)).getText().toString());
        // All nine icons are laid out inside the big card, under its scratch layer.
        RecyclerView grid = detail.findViewById(R.id.recycler_big);
        assertEquals(9, grid.getChildCount());
        // The last icon's bottom inside the grid and a scratch layer of the grid's height mean no
        // icon sticks out below the cover.
        assertTrue(grid.getChildAt(8).getBottom() <= grid.getHeight());
        assertEquals(grid.getHeight(), detail.findViewById(R.id.scratch_big).getHeight());
        AppBigScratchTicketListBean big = (AppBigScratchTicketListBean) open.getSerializableExtra("bitScratch");
        // 刮出三个相同图案即中奖: only a winning ticket shows an icon three times, its win icon.
        List<String> icons = big.getIconList();
        assertEquals(big.getRewardNum() > 0, Collections.frequency(icons, big.getWinIcon()) == 3);
        // No other icon may reach three, or a losing ticket would look like a win.
        for (String icon : icons) assertTrue(icon.equals(big.getWinIcon()) || Collections.frequency(icons, icon) < 3);
        AppSmallScratchTicketListBean small = (AppSmallScratchTicketListBean) open.getSerializableExtra("smallScratch");

        scratch(detail.findViewById(R.id.scratch_big));
        assertEquals(View.GONE, detail.findViewById(R.id.scratch_big).getVisibility());
        // Only a winning big ticket starts the reward screen; with 0 the wait below expects the
        // coins to stay at 0.
        if (big.getRewardNum() > 0) {
            assertEquals(big.getRewardNum(), nextStarted().getIntExtra("rewardCoin", -1));
        }
        // Each scratched ticket adds one to task 6's finish count and its rewardNum to the guest's
        // coins.
        waitFor(() -> guestCoins() == big.getRewardNum() && task(6).getTaskFinishNum() == 1);

        scratch(detail.findViewById(R.id.scratch_small));
        Intent reward = nextStarted();
        // The small ticket has no win check here: it always starts AtActivity with its rewardNum.
        assertEquals(AtActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals(small.getRewardNum(), reward.getIntExtra("rewardCoin", -1));
        waitFor(() -> guestCoins() == big.getRewardNum() + small.getRewardNum() && task(6).getTaskFinishNum() == 2);

        // Two done: the second card opens, the third still waits; the scratched ticket is gone on the server.
        Activity again = cards(centre);
        assertEquals(View.GONE, card(again, 1).findViewById(R.id.ll_lock).getVisibility());
        assertEquals(View.VISIBLE, card(again, 2).findViewById(R.id.ll_lock).getVisibility());
        tap(card(again, 0));
        AppBigScratchTicketListBean first = (AppBigScratchTicketListBean) next(again).getSerializableExtra("bitScratch");
        assertNotEquals(big.getActionId(), first.getActionId());
        // An open card's row, recycled for the locked card, shows the lock again.
        RecyclerView list = again.findViewById(R.id.recycler);
        RecyclerView.ViewHolder recycled = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(recycled, 2);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.ll_lock).getVisibility());
    }
}
