/*
 * Opens the app screen after screen, with a local RewardServer behind it, for at most ten screens.
 * Each pass builds the activity from the intent the previous one started, lets the main looper run
 * what is due, draws the decor view into a PNG and takes the next started intent; the server is
 * stopped in finally even if a screen throws.
 */
package belvevik.flashlight.freetools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import rewardserver.RewardServer;

/**
 * Does the host's part and no more: starts the server stand-in on 127.0.0.1, points the app at it,
 * starts the manifest's launcher activity and follows each activity that is started, printing it and
 * writing a screenshot under target/screenshots/. Run through {@link StartMain}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {
    @Test
    public void start() throws Exception {
        RewardServer server = new RewardServer();
        server.start();
        // Set before the first activity is built, so the address is in place from the launcher
        // screen on.
        System.setProperty("reward.api.url", server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Ends when a screen starts nothing or after ten; screen numbers give file names such
            // as 1-<simple name>.png.
            for (int screen = 1; intent != null && screen <= 10; screen++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls =
                        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                // idle runs only tasks due at the current fake time, not delayed ones, so a screen
                // that moves on by a timer ends the chain here.
                shadowOf(Looper.getMainLooper()).idle();
                File png = new File("target/screenshots/" + screen + "-" + cls.getSimpleName() + ".png");
                save(activity.getWindow().getDecorView(), png);
                System.out.println("screen " + screen + ": " + cls.getName() + " -> " + png);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    private static void save(View view, File file) throws Exception {
        // The decor view must have a size; a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
