/*
 * Checks the agreement dialog on the first launch. Each test starts from a fresh install, launches
 * LauncherActivity and requires the dialog to be showing, then taps refuse, a link or agree in it.
 */
package com.ixvibex.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ixvibex.language.common.App;
import com.ixvibex.language.ui.mime.launcher.LauncherActivity;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.viterbi.common.agreement.AgreementUtils;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.waiyu.huiyxe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The first launch asks for the agreement; later launches go straight on. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private LauncherActivity launcher;
    private Dialog dialog;

    @Before
    public void launch() throws Exception {
        Device.freshInstall();
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The latest dialog right after launch is taken as the agreement dialog.
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void refusingClosesTheApp() {
        dialog.findViewById(R.id.vtb_refuse).performClick();
        assertTrue(launcher.isFinishing());
        assertFalse(AgreementUtils.isAgreed(launcher));
        // Refusing starts nothing at all: the app-wide queue of started activities is empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void linksOpenThePolicyPages() {
        dialog.findViewById(R.id.vtb_privacy_link).performClick();
        // Each link opens the policy page with its type and URL; the privacy link also carries the
        // channel.
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        dialog.findViewById(R.id.vtb_agreement_link).performClick();
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        // The links leave the dialog open, so the user can still answer it.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void agreeingOpensTheMainScreenAndIsRemembered() {
        dialog.findViewById(R.id.vtb_agree).performClick();
        assertTrue(AgreementUtils.isAgreed(launcher));
        assertTrue(launcher.isFinishing());
        // Agreeing finishes the launcher and opens MainActivity.
        Device.follow(MainActivity.class);

        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Shown dialogs accumulate over the test, so a count of one agreement dialog means the
        // second launch showed none; instead it finishes at once and starts MainActivity.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.vtb_agree) != null).count());
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
