/*
 * Runs task 8 end to end: open the app list from the reward centre, download the first app with a
 * pause and a resume, check the reward and install intents, then act out the system installing the
 * package and check the second reward. Coins and task counts come from the server and are awaited,
 * since its answers arrive on other threads.
 */
package belvevik.flashlight.freetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.reward.ui.AtActivity;

import org.junit.Test;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

/** Download apps (task 8). */
public class DownloadTaskTest extends RewardSteps {
    /** Runs the main looper's tasks one at a time until the condition holds. */
    private static void stepUntil(Callable<Boolean> condition) throws Exception {
        // Twenty seconds of wall time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Sleeping only while the looper is idle gives the download threads time to post
            // progress; otherwise the next task runs at once.
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(1);
            // One task at a time, unlike idle, so the loop can stop on the first percent label
            // before the download finishes.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    @Test
    public void downloadPausesContinuesFinishesAndInstallPays() throws Exception {
        Activity centre = rewardCentre();
        Activity apps = start(tapTask(centre, 8));
        RecyclerView list = apps.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 3);
        View row = list.getChildAt(0);
        assertEquals("天气助手", text(row, R.id.tv_title));
        assertEquals("300.00KB", text(row, R.id.tv_apkSize));
        assertEquals("500.00KB", text(list.getChildAt(2), R.id.tv_apkSize));
        TextView button = row.findViewById(R.id.text_progress);
        assertEquals("下载", button.getText().toString());

        button.performClick();
        stepUntil(() -> button.getText().toString().endsWith("%"));
        // A second tap pauses the download.
        button.performClick();
        assertEquals("继续", button.getText().toString());
        // Half a second of real time and a drained looper later the label is unchanged, so no
        // progress arrived while paused.
        Thread.sleep(500);
        idle();
        assertEquals("继续", button.getText().toString());
        // A paused download has earned nothing yet.
        assertEquals(0, task(8).getTaskFinishNum());

        button.performClick();
        waitFor(() -> button.getText().toString().equals("安装"));
        // The install prompt is started before the reward screen, so the reward intent comes out
        // first.
        Intent reward = nextStarted(), install = nextStarted(); // the latest first
        assertEquals(AtActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals(8, reward.getIntExtra("taskId", -1));
        // The first completion pays 300 coins; the second payment below brings the total to 600.
        assertEquals(300, reward.getIntExtra("rewardCoin", -1));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        // 300 * 1024 = 307200 bytes, matching the row's 300.00KB size.
        assertEquals(300 * 1024, apk.length());
        waitFor(() -> guestCoins() == 300 && task(8).getTaskFinishNum() == 1);

        // The system installs the apk and tells the app.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.reward.demo.weather";
        // Registering the archive info lets the package manager read the package name from the
        // downloaded file's path.
        shadowOf(app().getPackageManager()).setPackageArchiveInfo(apk.getPath(), info);
        shadowOf(app().getPackageManager()).installPackage(info);
        // As the system delivers it: Robolectric's manifest receivers lose their filter's data scheme, so sendBroadcast
        // would pass over them; the receivers the manifest gives for the broadcast get it directly.
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.reward.demo.weather"));
        List<BroadcastReceiver> receivers = shadowOf(app()).getReceiversForIntent(added);
        // Exactly one manifest receiver handles the package-added broadcast.
        assertEquals(1, receivers.size());
        receivers.get(0).onReceive(app(), added);
        assertEquals(AtActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The install pays 300 more, bringing the guest to 600 coins and the task count to 2.
        waitFor(() -> guestCoins() == 600 && task(8).getTaskFinishNum() == 2);
        // The toast names the package that was installed.
        assertTrue(toast().contains("com.reward.demo.weather"));
    }
}
