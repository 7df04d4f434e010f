/*
 * Starts the about screen under Robolectric and checks its texts, the tap counter on the app name,
 * its buttons, and the intents that open the privacy and user agreement pages.
 */
package com.renrilin.stepward.module.aboutus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.renrilin.stepward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutusActivityTest {

    @Test
    public void aboutShowsTheAppAndCountsTheTapsOnItsName() {
        // An Android ID is set before the screen is built.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        assertEquals(about.getString(R.string.app_name), about.binding.tvAppName.getText().toString());
        assertTrue(about.binding.tvVersion.getText().toString().startsWith(about.getString(R.string.app_name)));
        assertEquals(about.getString(R.string.setting_about_us), about.binding.titleBar.tvTitle.getText().toString());

        for (int tap = 1; tap <= 4; tap++) {
            about.binding.tvAppName.performClick();
        }
        // Four taps on the name show no toast yet.
        assertNull(ShadowToast.getTextOfLatestToast());
        about.binding.tvAppName.performClick();
        // The fifth tap shows the show_channel_count message formatted with 3.
        assertEquals(String.format(about.getString(R.string.show_channel_count), 3), ShadowToast.getTextOfLatestToast());

        // Only checks that the follow button's click runs without throwing; back then closes the
        // screen.
        about.findViewById(R.id.activity_aboutus_focus_wechat).performClick();
        about.binding.titleBar.backButton.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void privacyAndUserAgreementOpenInTheWebPageScreen() {
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        about.goToPrivacy(null);
        // Both intents are started through the application, so they are read from its shadow, not
        // the activity's.
        Intent privacy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(about.getString(R.string.privacy_url), privacy.getStringExtra(""));
        about.goToUserProtocol(null);
        Intent protocol = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(about.getString(R.string.user_protocol_url), protocol.getStringExtra(""));
        // The user agreement opens in the common web page screen, with its URL as the extra.
        assertEquals("com.renrilin.stepward.business.web.CommonWebViewActivity", protocol.getComponent().getClassName());
    }
}
