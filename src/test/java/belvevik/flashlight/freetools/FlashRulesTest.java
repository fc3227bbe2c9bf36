/*
 * Checks the flashlight's rules at three levels: the option tables against the labels of the power
 * and time dialogs, Strobe and SosThread against a light that records its calls, and the main
 * screen's SOS, frequency and low-battery behaviour against the recorded torch. Timing checks use
 * real sleeps and loose bounds, such as at least three calls within 300 ms at a 40 ms delay.
 */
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
import com.belvevik.flashlight.freetool.camera.Strobe;
import com.belvevik.flashlight.freetool.camera.FlashLight;
import com.belvevik.flashlight.freetool.camera.SosThread;
import com.belvevik.flashlight.freetool.activity.CloseOptions;

import org.junit.Test;

/** The rules under the flashlight: option tables, strobe and SOS threads, SOS and low-battery branches. */
public class FlashRulesTest extends FlashBase {
    @Test
    public void optionTablesMatchTheDialogsRadioButtons() throws Exception {
        Activity power = start(PowerActivity.class);
        Activity time = start(TimeActivity.class);
        // Each option must survive a round trip through its radio id and show the label built from
        // its table value.
        for (int option = 1; option <= 8; option++) {
            assertEquals(option, CloseOptions.optionOf(CloseOptions.radioIdOf(option)));
            String powerLabel = ((TextView) power.findViewById(CloseOptions.radioIdOf(option))).getText().toString();
            String timeLabel = ((TextView) time.findViewById(CloseOptions.radioIdOf(option))).getText().toString();
            if (option < 8) {
                // The label embeds the table's percent, so option 4 must show 20.
                assertEquals("电量低于" + CloseOptions.powerPercent(option) + "%时关闭", powerLabel);
                // Delays are whole minutes: option 3 is 300000 ms, shown as 5.
                assertEquals(CloseOptions.closeDelay(option) / 60000 + "分钟后关闭", timeLabel);
                assertEquals(0, CloseOptions.closeDelay(option) % 60000);
            } else {
                assertEquals("不关闭", powerLabel);
                assertEquals("不关闭", timeLabel);
                assertEquals(0, CloseOptions.powerPercent(8)); // no level is below 0
                // Option 8's delay must exceed a century yet leave room to add the current time
                // without overflow.
                assertTrue(CloseOptions.closeDelay(8) > 100 * 365 * 86400000L && CloseOptions.closeDelay(8) < Long.MAX_VALUE - now()); // Timer takes it
            }
        }
        // A radio group with nothing checked reports View.NO_ID, which reads as never.
        assertEquals(8, CloseOptions.optionOf(View.NO_ID));
    }

    /** Records the calls on a light: 'a' on, 'b' off. */
    private static class Light implements FlashLight {
        /**
         * StringBuffer, because the strobe and SOS threads append to it while the test thread
         * reads it.
         */
        final StringBuffer calls = new StringBuffer();

        @Override
        public void lightOn() {
            calls.append('a');
        }

        @Override
        public void lightOff() {
            calls.append('b');
        }
    }

    @Test
    public void strobeStopsForGoodAndStartsAgain() throws Exception {
        Light light = new Light();
        Strobe strobe = new Strobe(1000, light);
        // The strobe has no thread yet, so setDelay only stores 40 and no light call follows.
        strobe.setDelay(40); // a stopped strobe stays stopped
        Thread.sleep(200);
        assertEquals("", light.calls.toString());
        strobe.start();
        Thread.sleep(300);
        strobe.stop();
        String seen = light.calls.toString();
        // A strobe always begins with on, so the first calls are on, off, on; 300 ms at 40 ms
        // gives about seven of them.
        assertTrue(seen, seen.length() >= 3 && seen.startsWith("aba"));
        Thread.sleep(300);
        // No call comes after stop returns, even after time for several more periods.
        assertEquals(seen, light.calls.toString());
        // A restart runs a fresh thread, which adds at least three more calls.
        strobe.start();
        Thread.sleep(300);
        strobe.stop();
        assertTrue(light.calls.length() >= seen.length() + 3);
    }

    @Test
    public void sosStopsForGood() throws Exception {
        Light light = new Light();
        SosThread sos = new SosThread(light);
        sos.activate();
        sos.start();
        Thread.sleep(500);
        sos.deactivate();
        String seen = light.calls.toString();
        // Within 500 ms the first dot, 200 ms on and 200 ms off, has finished.
        assertTrue(seen, seen.startsWith("ab"));
        // The thread ends within one step's sleep after deactivate, at most 1400 ms, well inside
        // the 3000 ms join.
        sos.join(3000);
        assertFalse(sos.isAlive());
        // No light call comes after deactivate returns.
        assertEquals(seen, light.calls.toString());
    }

    @Test
    public void sosWhileLitFallsBackToSteadyLightAndRunsAgain() throws Exception {
        MainActivity main = main();
        // The light is switched on first, so SOS starts from a lit state.
        click(main, R.id.switch_on_off);
        // Two rounds show that SOS starts again after being turned off.
        for (int round = 0; round < 2; round++) {
            click(main, R.id.btn_sos);
            // The SOS sound plays along with the flashing.
            assertTrue(player.isPlaying());
            Thread.sleep(1000);
            // More than three changes in a second means flashing, not a steady light.
            assertTrue(torch.size() > 3);
            click(main, R.id.btn_sos);
            assertFalse(player.isPlaying());
            // Turning SOS off leaves the light steadily on, as it was before.
            assertTrue(lit());
            torch.clear();
            Thread.sleep(500);
            // No change in the next half second shows that no SOS thread is still switching the
            // torch.
            assertEquals(0, torch.size());
        }
    }

    @Test
    public void frequencyAtTheRightEndKeepsTheLightOn() throws Exception {
        MainActivity main = main();
        Activity dialog = dialog(main, R.id.btn_frequency);
        // Slider at its right end.
        slide(dialog.findViewById(R.id.seekbar), 1f);
        close(main, dialog, R.id.tv_fre_apply);
        // The right end returns 86400000; the checks below show the light is then on and stays
        // unchanged for 600 ms.
        assertEquals(86400000, shadowOf(dialog).getResultIntent().getIntExtra("apply_frequency", 0));
        Thread.sleep(300);
        assertTrue(lit());
        int changes = torch.size();
        Thread.sleep(600);
        assertEquals(changes, torch.size());
    }

    /** Hands back the power dialog's answer {@code option}, as the dialog returns it. */
    private static void power(MainActivity main, int option) {
        // The dialog this starts is not opened; its answer is handed straight back as the dialog
        // would return it.
        click(main, R.id.btn_power);
        shadowOf(main).receiveResult(next(main), Activity.RESULT_OK, new Intent().putExtra("close_power", option));
        idle();
    }

    @Test
    public void lowBatteryLockLiftsWhenThresholdLoweredOrNever() throws Exception {
        MainActivity main = main();
        click(main, R.id.switch_on_off);
        // Option 8 means a threshold of 0, and no level is below 0, so even a 0 percent battery
        // keeps the light on.
        battery(0);
        assertTrue(lit()); // option 8 at first: never
        power(main, 4);
        // Option 4 is 20 percent, and level 19 is below it, so the light goes off.
        battery(19);
        assertFalse(lit());
        power(main, 7); // raised: still locked
        // While locked, the switch cannot turn the light on.
        click(main, R.id.switch_on_off);
        assertFalse(lit());
        power(main, 2); // lowered: lifted at once
        click(main, R.id.switch_on_off);
        assertTrue(lit());
        // Option 2 is 10 percent, so level 9 locks the light again.
        battery(9);
        assertFalse(lit());
        // Never lifts the lock, so the switch lights the torch once more.
        power(main, 8);
        click(main, R.id.switch_on_off);
        assertTrue(lit());
    }
}
