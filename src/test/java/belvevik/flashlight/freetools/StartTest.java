/*
 * One scenario of the first start: the splash hands over to the privacy screen, whose two links
 * open web pages and whose start button opens the main screen, and a later splash then goes
 * straight to main.
 */
package belvevik.flashlight.freetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belvevik.flashlight.freetool.activity.MainActivity;
import com.belvevik.flashlight.freetool.activity.PrivacyPolicyActivity;
import com.belvevik.flashlight.freetool.activity.SplashActivity;
import com.android.reward.ui.WebViewActivity;

import org.junit.Test;

/** The start: splash, the privacy screen on first start, then straight to the main screen. */
public class StartTest extends AppTest {
    @Test
    public void firstStartShowsPrivacyThenLaterStartsGoToMain() throws Exception {
        Activity splash = start(SplashActivity.class);
        // The splash finishes itself as soon as it is started.
        assertTrue(splash.isFinishing());
        Activity privacy = start(next(splash));
        assertEquals(PrivacyPolicyActivity.class, privacy.getClass());

        click(privacy, R.id.tv_policy);
        assertEquals(WebViewActivity.class.getName(), next(privacy).getComponent().getClassName());
        click(privacy, R.id.tv_privacy);
        assertEquals(WebViewActivity.class.getName(), next(privacy).getComponent().getClassName());

        click(privacy, R.id.tv_start);
        Intent main = next(privacy);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Accepting finishes the privacy screen, and the choice persists: the second splash below
        // skips it.
        assertTrue(privacy.isFinishing());

        Activity again = start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
    }
}
