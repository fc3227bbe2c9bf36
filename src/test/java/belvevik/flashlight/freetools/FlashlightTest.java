/*
 * Drives the flashlight's main screen under Robolectric and checks what it does to the torch, the
 * alarm player and the saved dialog choices. Each test gets a main screen from the FlashBase
 * helpers and taps views by id. It then reads shared recorders: torch holds on/off changes with
 * their times, player reports the alarm, and lit() gives the current light. Posted work is
 * advanced by idling the main looper's clock. Work that runs in real time is waited for with
 * Thread.sleep or await. The last tests cover the reward entry, which follows a status stored in
 * SPUtils, and the about screen's links, read from the next started intent.
 */
package belvevik.flashlight.freetools;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.reward.ui.AboutUsActivity;
import com.android.reward.ui.WebViewActivity;
import com.android.reward.util.SPUtils;
import com.belvevik.flashlight.freetool.RewardActivity;
import com.belvevik.flashlight.freetool.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;

/** The flashlight's main screen, its dialogs and links. */
public class FlashlightTest extends FlashBase {
    @Test
    public void switchTurnsSteadyLightOnAndOff() throws Exception {
        MainActivity main = main();
        ImageView button = main.findViewById(R.id.switch_on_off);
        // One tap lights the torch and swaps the button image; the resource id the drawable was
        // created from tells the pressed and normal images apart.
        click(main, R.id.switch_on_off);
        assertTrue(lit());
        assertEquals(R.drawable.bg_center_pressed, shadowOf(button.getDrawable()).getCreatedFromResId());
        // Real time passes so any further torch change would be recorded; a count of exactly one
        // change shows a steady light, not a strobe.
        Thread.sleep(400);
        assertEquals(1, torch.size());
        click(main, R.id.switch_on_off);
        assertFalse(lit());
        assertEquals(R.drawable.bg_center_normal, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sosFlashesPatternWithAlarmUntilSecondTap() throws Exception {
        MainActivity main = main();
        // Picks the rb4 battery option and applies it, so battery(19) below is under the limit
        // (the low-battery test shows 20 is not).
        Activity dialog = dialog(main, R.id.btn_power);
        click(dialog, R.id.rb4);
        close(main, dialog, R.id.power_auto_apply);
        click(main, R.id.btn_sos);
        assertTrue(player.isPlaying());
        // Polls until the lit spells read three short, three long, three short.
        await(() -> morse().contains("...---..."));
        // Past the clip's length the alarm plays on.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertTrue(player.isPlaying());

        // A low battery stops SOS and its alarm; long after, past the clip's length, a tap starts both again.
        battery(19);
        assertFalse(lit());
        assertFalse(player.isPlaying());
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(11));
        // Clears the record so the restarted SOS is read alone and not joined to the spells of the
        // first run.
        torch.clear();
        click(main, R.id.btn_sos);
        assertTrue(player.isPlaying());
        await(() -> morse().contains("...---..."));
        click(main, R.id.btn_sos);
        assertFalse(player.isPlaying());
        assertFalse(lit());
        // The count is taken after the stopping tap and compared after a real wait; an unchanged
        // count shows the flashing stopped, not just that the light was off at that instant.
        int changes = torch.size();
        Thread.sleep(800);
        assertEquals(changes, torch.size());
    }

    /** The torch's lit spells, short (< 400 ms) as '.', long as '-'. */
    private String morse() {
        // Pairs each change with the next: when entry i turns the light on, the time to entry i+1
        // is how long it stayed lit. On at 1000 and off at 1250 gives 250 ms, a '.', and off at
        // 1700 gives '-'. A final change has no successor, so a light still lit adds nothing.
        StringBuilder s = new StringBuilder();
        // Reads under the torch's lock so entries added meanwhile can't shift between the size
        // check and get.
        synchronized (torch) {
            for (int i = 0; i + 1 < torch.size(); i++) {
                if (torch.get(i)[1] == 1) s.append(torch.get(i + 1)[0] - torch.get(i)[0] < 400 ? '.' : '-');
            }
        }
        return s.toString();
    }

    @Test
    public void frequencyDialogStartsStrobeAndSeekBarTunesIt() throws Exception {
        MainActivity main = main();
        Activity dialog = dialog(main, R.id.btn_frequency);
        SeekBar bar = dialog.findViewById(R.id.seekbar);
        // The bar must have a laid-out width before it is slid by a fraction of its length.
        assertTrue(bar.getWidth() > 0);
        slide(bar, 0.125f);
        // The progress value is used as the flash interval in ms, since the strobe's median gap is
        // compared with it.
        int interval = bar.getProgress();
        close(main, dialog, R.id.tv_fre_apply);
        assertNear(interval, medianGap(3000));
        // Sliding the main screen's vsb to its end must bring the gap to 100 ms.
        slide(main.findViewById(R.id.vsb), 1f);
        assertNear(100, medianGap(1000));

        dialog = dialog(main, R.id.btn_frequency);
        bar = dialog.findViewById(R.id.seekbar);
        assertEquals(interval, bar.getProgress());
        // Sliding to the very start still reads 100, so the bar's values begin at 100 rather than
        // 0.
        slide(bar, 0f);
        assertEquals(100, bar.getProgress());
        // Cancel drops the slid value; the reopened dialog shows the interval last applied.
        close(main, dialog, R.id.tv_fre_cancel);
        assertEquals(interval, ((SeekBar) dialog(main, R.id.btn_frequency).findViewById(R.id.seekbar)).getProgress());
    }

    private static void assertNear(long expected, long actual) {
        // Accepts gaps above 70% and below 150% plus 30 ms of the expected value: for 100 ms, 71
        // to 179 ms pass.
        assertTrue(expected + " ms expected, " + actual + " ms seen", actual > expected * 0.7 && actual < expected * 1.5 + 30);
    }

    @Test
    public void lowBatteryTurnsOffAndLocksSwitchUntilLevelIsBack() throws Exception {
        MainActivity main = main();
        Activity dialog = dialog(main, R.id.btn_power);
        click(dialog, R.id.rb4);
        close(main, dialog, R.id.power_auto_apply);
        click(main, R.id.switch_on_off);
        assertTrue(lit());

        // 19 is under the limit set by rb4, so the light goes off without a tap.
        battery(19);
        assertFalse(lit());
        // While the level stays low a tap leaves the light off and only shows the low-power toast.
        click(main, R.id.switch_on_off);
        assertFalse(lit());
        assertEquals(main.getString(R.string.low_power), ShadowToast.getTextOfLatestToast());

        // At 20 the switch works again, so the limit lies between 19 and 20.
        battery(20);
        click(main, R.id.switch_on_off);
        assertTrue(lit());
        Activity again = dialog(main, R.id.btn_power);
        assertTrue(((RadioButton) again.findViewById(R.id.rb4)).isChecked());
        // An option picked and left by back is not shown as the choice.
        click(again, R.id.rb2);
        again.onBackPressed();
        assertTrue(((RadioButton) dialog(main, R.id.btn_power).findViewById(R.id.rb4)).isChecked());
    }

    @Test
    public void timerDialogArmsCloseThatTurnsLightOff() throws Exception {
        MainActivity main = main();
        click(main, R.id.switch_on_off);
        Activity dialog = dialog(main, R.id.btn_time);
        click(dialog, R.id.rb1);
        // Taken before apply, so the measured delay includes the apply and the 2 s slack below
        // covers it.
        long applied = now();
        close(main, dialog, R.id.time_auto_apply);

        TimerTask close = firstTask(ReflectionHelpers.getField(main, "timer"));
        long delay = close.scheduledExecutionTime() - applied;
        // The rb1 choice schedules the close one minute after applying.
        assertTrue(delay + " ms", delay >= 60000 && delay < 62000);
        // Cancelling first keeps the real Timer from running the task later; the direct run below
        // is the only one.
        close.cancel();
        close.run(); // the minute is up: what the Timer then runs
        assertFalse(lit());
        // A pick cancelled, then the shown choice applied untouched: the applied one shows next.
        Activity again = dialog(main, R.id.btn_time);
        assertTrue(((RadioButton) again.findViewById(R.id.rb1)).isChecked());
        click(again, R.id.rb3);
        close(main, again, R.id.time_auto_cancel);
        // The dialog is reopened and applied with its shown choice left as it is.
        close(main, dialog(main, R.id.btn_time), R.id.time_auto_apply);
        assertTrue(((RadioButton) dialog(main, R.id.btn_time).findViewById(R.id.rb1)).isChecked());

        // Closing the screen ends the timer's thread.
        Thread thread = ReflectionHelpers.getField(ReflectionHelpers.getField(main, "timer"), "thread");
        // After the screen closes the thread must end within the two seconds join waits.
        closeMain();
        thread.join(2000);
        assertFalse(thread.isAlive());
    }

    /** The Timer's next task (surefire opens java.util to reflection). */
    private static TimerTask firstTask(Timer timer) {
        // The Timer's task queue is a heap kept from index 1, so slot 1 holds the task due first,
        // or null when nothing is queued.
        TimerTask[] queue = ReflectionHelpers.getField(ReflectionHelpers.getField(timer, "queue"), "queue");
        return queue[1];
    }

    @Test
    public void draggedRingCountsDownAndStopsAll() {
        MainActivity main = main();
        click(main, R.id.switch_on_off);
        View ring = main.findViewById(R.id.progress);
        touch(ring, ring.getWidth(), ring.getHeight() / 2f); // a quarter round: 25 of 100, 75 left
        assertEquals(25f, (float) ReflectionHelpers.getField(ring, "progress"), 0.01f);
        // 37 s covers two whole 18 s steps, so 25 becomes 27; the extra second leaves room for the
        // second step's timing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(37)); // one unit per 18 s
        assertEquals(27f, (float) ReflectionHelpers.getField(ring, "progress"), 0.01f);
        assertTrue(lit());
        // 75 × 18 s is more than the 73 units left after 27, so the countdown reaches its end and
        // the light goes off.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(75 * 18));
        assertFalse(lit());
    }

    @Test
    public void serverStatusDecidesRewardEntryWhichOpensRewardCentre() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The first main screen fetches status 0 and stores it; the wait makes sure the stored
        // value is 0 before the server changes.
        server.setStatus(0);
        main();
        await(() -> (int) SPUtils.get(app, "status", -1) == 0);
        server.setStatus(1);
        // A screen created right after the server switched to 1 still hides the entry, as it goes
        // by the stored 0; only once 1 is stored does the next screen show it.
        assertEquals(View.GONE, main().findViewById(R.id.animation_view).getVisibility());
        await(() -> (int) SPUtils.get(app, "status", -1) == 1);
        MainActivity main = main();
        assertEquals(View.VISIBLE, main.findViewById(R.id.animation_view).getVisibility());
        click(main, R.id.animation_view);
        // Tapping the visible entry starts RewardActivity.
        assertEquals(RewardActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void aboutLinkOpensAboutScreenWithVersionAndLinks() throws Exception {
        MainActivity main = main();
        click(main, R.id.tv_about_us);
        Activity about = start(next(main));
        assertEquals(AboutUsActivity.class, about.getClass());
        String version = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        // The label is a fixed prefix followed by the versionName the package manager reports.
        assertEquals("版本号：" + version, ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());

        TextView links = about.findViewById(R.id.tv_privacy_policy);
        Spanned text = (Spanned) links.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        for (ClickableSpan span : spans) {
            // Each of the two spans must start WebViewActivity with the span's own linked text as
            // the page title extra.
            span.onClick(links);
            Intent web = next(about);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString(),
                    web.getStringExtra("common_extra_key_web_title"));
        }
    }
}
