/*
 * Checks MainActivity's bottom tabs, the double Back to exit and the settings tab. Each test
 * begins from a fresh install with MainActivity set up. The settings test reaches its fragment
 * through the fragment manager, and it destroys and recreates the activity to show that a switch
 * state outlives it.
 */
package com.ixvibex.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvibex.language.common.App;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.ixvibex.language.ui.mime.main.fra.MyMainFragment;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.waiyu.huiyxe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The tabs, double Back and the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void open() throws Exception {
        Device.freshInstall();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @Test
    public void radioButtonsAloneSwitchThePages() {
        ViewPager2 pages = main.findViewById(R.id.main_page);
        // Swiping is off, so the radio buttons are the only way to move between pages.
        assertFalse(pages.isUserInputEnabled());
        main.findViewById(R.id.rb_three).performClick();
        // rb_three opens page 2, the third page, counting from 0.
        assertEquals(2, pages.getCurrentItem());
        // Changing the page in code also moves the checked button, so buttons and pager stay in
        // step both ways.
        pages.setCurrentItem(3);
        assertTrue(((CompoundButton) main.findViewById(R.id.rb_my)).isChecked());
        assertFalse(((CompoundButton) main.findViewById(R.id.rb_three)).isChecked());
    }

    @Test
    public void secondBackWithinTwoSecondsCloses() throws InterruptedException {
        // The first Back only shows the prompt toast.
        main.onBackPressed();
        assertEquals("再按一次退出程序", Device.toast());
        // 2.1 s is past the two-second window, so the next Back counts as a first press again, and
        // the press right after it closes the activity.
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsSwitchIsKeptAndEntriesOpenTheirPages() {
        main.findViewById(R.id.rb_my).performClick();
        // Lets the fragment of the newly selected tab create its view before requireView is
        // called.
        ShadowLooper.idleMainLooper();
        CompoundButton personalized = settings().requireView().findViewById(R.id.st_gxh);
        // The switch starts checked on a fresh install.
        assertTrue(personalized.isChecked());
        personalized.performClick();
        // The recreated activity reads the switch back as unchecked, so the state was stored
        // outside the activity; freshInstall runs only before the test, so nothing clears it in
        // between.
        controller.pause().stop().destroy();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(((CompoundButton) settings().requireView().findViewById(R.id.st_gxh)).isChecked());

        assertEquals(AboutActivity.class.getName(), tap(R.id.ll_mine_about_us).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), tap(R.id.ll_mine_message).getComponent().getClassName());
        Intent terms = tap(R.id.ll_mine_tiaokuan);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        Intent privacy = tap(R.id.ll_mine_yinsi);
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
    }

    private Fragment settings() {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyMainFragment).findFirst().get();
    }

    private Intent tap(int id) {
        // Returns null when the tap started no activity.
        settings().requireView().findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }
}
