/*
 * Robolectric test that goes from the reward centre's my tab through settings to the about page
 * and checks its version line. It then taps each of the page's two links and checks the web page
 * each one opens: its title, the bundled asset URL it loads, and that the asset is not empty.
 */
package belvevik.flashlight.freetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.reward.ui.AboutUsActivity;
import com.android.reward.ui.WebViewActivity;
import com.belvevik.flashlight.freetool.RewardActivity;

import org.junit.Test;

import java.io.InputStream;

/** The about page and the agreement and privacy pages it links to. */
public class AboutPagesTest extends RewardSteps {
    /** A tap on the link of the given words (Robolectric's legacy text layout gives words no place to touch). */
    private static void tapLink(TextView view, String words) {
        Spanned text = (Spanned) view.getText();
        // The link is found by its character range, not by touch position, and the assertion
        // demands exactly one span, so a missing or doubled link fails here.
        int start = text.toString().indexOf(words);
        ClickableSpan[] links = text.getSpans(start, start + words.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(view);
        // Runs what the click posted to the main looper, such as the start of the next activity.
        idle();
    }

    /** The page opened from the link: its title and the bundled page it loads. */
    private static void assertPage(Intent intent, String title, String asset) throws Exception {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = start(intent);
        assertEquals(title, page.titleText.getText().toString());
        // The URL with four slashes is compared as written, so the page must build exactly this
        // string.
        assertEquals("file:////android_asset/" + asset, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open(asset)) {
            // Reading at least one byte shows the asset is bundled with the app, not just
            // referenced.
            assertTrue(in.read(new byte[64]) > 0);
        }
    }

    @Test
    public void aboutPageOpensTheAgreementAndThePrivacyPolicy() throws Exception {
        Activity centre = start(RewardActivity.class);
        click(centre, R.id.tv_tab_my);
        click(centre, R.id.tv_settings);
        AboutUsActivity about = start(next(centre));
        // The expected line is built from the same format string and the installed versionName, so
        // the check holds for any version.
        assertEquals(about.getString(R.string.main_menu_version_name, app().getPackageManager()
                .getPackageInfo(app().getPackageName(), 0).versionName), ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());
        TextView links = about.findViewById(R.id.tv_privacy_policy);
        String agreement = about.getString(R.string.privacy_policy_tip_user_agreement);
        String privacy = about.getString(R.string.privacy_policy_tip_privacy_policy);

        tapLink(links, agreement);
        assertPage(next(about), agreement, "xy.html");
        tapLink(links, privacy);
        assertPage(next(about), privacy, "ys.html");
        // No third intent shows that each tap opened exactly one page.
        assertNull(next(about));
    }
}
