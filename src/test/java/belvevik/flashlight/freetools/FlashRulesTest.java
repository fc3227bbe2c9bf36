package belvevik.flashlight.freetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvevik.flashlight.freetool.activity.MainActivity;
import com.belvevik.flashlight.freetool.activity.PowerActivity;
import com.belvevik.flashlight.freetool.activity.TimeActivity;
import com.bytedance.bdtracker.We;
import com.bytedance.bdtracker.Xe;
import com.bytedance.bdtracker.Ye;
import com.bytedance.bdtracker.rf;

import org.junit.Test;

/** The rules under the flashlight's jobs: option tables, strobe and SOS threads, SOS and low-battery branches. */
public class FlashRulesTest extends FlashBase {
    @Test
    public void optionTablesMatchTheDialogsRadioButtons() throws Exception {
        Activity power = start(PowerActivity.class);
        Activity time = start(TimeActivity.class);
        for (int option = 1; option <= 8; option++) {
            assertEquals(option, rf.a(rf.b(option)));
            String powerLabel = ((TextView) power.findViewById(rf.b(option))).getText().toString();
            String timeLabel = ((TextView) time.findViewById(rf.b(option))).getText().toString();
            if (option < 8) {
                assertEquals("电量低于" + rf.c(option) + "%时关闭", powerLabel);
                assertEquals(rf.d(option) / 60000 + "分钟后关闭", timeLabel);
                assertEquals(0, rf.d(option) % 60000);
            } else {
                assertEquals("不关闭", powerLabel);
                assertEquals("不关闭", timeLabel);
                assertEquals(0, rf.c(8)); // no level is below 0
                assertTrue(rf.d(8) > 100 * 365 * 86400000L && rf.d(8) < Long.MAX_VALUE - now()); // Timer takes it
            }
        }
        assertEquals(8, rf.a(View.NO_ID));
    }

    /** Records the calls on a light: 'a' on, 'b' off. */
    private static class Light implements Xe {
        final StringBuffer calls = new StringBuffer();

        @Override
        public void a() {
            calls.append('a');
        }

        @Override
        public void b() {
            calls.append('b');
        }
    }

    @Test
    public void strobeStopsForGoodAndStartsAgain() throws Exception {
        Light light = new Light();
        We strobe = new We(1000, light);
        strobe.a(40); // a stopped strobe stays stopped
        Thread.sleep(200);
        assertEquals("", light.calls.toString());
        strobe.b();
        Thread.sleep(300);
        strobe.c();
        String seen = light.calls.toString();
        assertTrue(seen, seen.length() >= 3 && seen.startsWith("aba"));
        Thread.sleep(300);
        assertEquals(seen, light.calls.toString());
        strobe.b();
        Thread.sleep(300);
        strobe.c();
        assertTrue(light.calls.length() >= seen.length() + 3);
    }

    @Test
    public void sosStopsForGood() throws Exception {
        Light light = new Light();
        Ye sos = new Ye(light);
        sos.a();
        sos.start();
        Thread.sleep(500);
        sos.b();
        String seen = light.calls.toString();
        assertTrue(seen, seen.startsWith("ab"));
        sos.join(3000);
        assertFalse(sos.isAlive());
        assertEquals(seen, light.calls.toString());
    }

    @Test
    public void sosWhileLitFallsBackToSteadyLightAndRunsAgain() throws Exception {
        MainActivity main = main();
        click(main, R.id.switch_on_off);
        for (int round = 0; round < 2; round++) {
            click(main, R.id.btn_sos);
            assertTrue(player.isPlaying());
            Thread.sleep(1000);
            assertTrue(torch.size() > 3);
            click(main, R.id.btn_sos);
            assertFalse(player.isPlaying());
            assertTrue(lit());
            torch.clear();
            Thread.sleep(500);
            assertEquals(0, torch.size());
        }
    }

    @Test
    public void frequencyAtTheRightEndKeepsTheLightOn() throws Exception {
        MainActivity main = main();
        Activity dialog = dialog(main, R.id.btn_frequency);
        slide(dialog.findViewById(R.id.seekbar), 1f);
        close(main, dialog, R.id.tv_fre_apply);
        assertEquals(86400000, shadowOf(dialog).getResultIntent().getIntExtra("apply_frequency", 0));
        Thread.sleep(300);
        assertTrue(lit());
        int changes = torch.size();
        Thread.sleep(600);
        assertEquals(changes, torch.size());
    }

    /** Hands back the power dialog's answer {@code option}, as the dialog returns it. */
    private static void power(MainActivity main, int option) {
        click(main, R.id.btn_power);
        shadowOf(main).receiveResult(next(main), Activity.RESULT_OK, new Intent().putExtra("close_power", option));
        idle();
    }

    @Test
    public void lowBatteryLockLiftsWhenThresholdLoweredOrNever() throws Exception {
        MainActivity main = main();
        click(main, R.id.switch_on_off);
        battery(0);
        assertTrue(lit()); // option 8 at first: never
        power(main, 4);
        battery(19);
        assertFalse(lit());
        power(main, 7); // raised: still locked
        click(main, R.id.switch_on_off);
        assertFalse(lit());
        power(main, 2); // lowered: lifted at once
        click(main, R.id.switch_on_off);
        assertTrue(lit());
        battery(9);
        assertFalse(lit());
        power(main, 8);
        click(main, R.id.switch_on_off);
        assertTrue(lit());
    }
}
