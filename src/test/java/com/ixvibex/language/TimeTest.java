package com.ixvibex.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;

import com.ixvibex.language.ui.mime.time.TimeActivity;
import com.waiyu.huiyxe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The stopwatch counts from open; a pause keeps the elapsed time. */
@RunWith(RobolectricTestRunner.class)
public class TimeTest {
    @Test
    public void pauseAndResumeKeepTheElapsedTime() {
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class).setup().get();
        Chronometer chronometer = time.findViewById(R.id.chronometer);
        TextView pause = time.findViewById(R.id.tv_paused);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        long elapsed = SystemClock.elapsedRealtime() - chronometer.getBase();
        assertTrue(elapsed >= 5000);

        pause.performClick();
        assertEquals("继续计时", pause.getText().toString());
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        pause.performClick();
        assertEquals("暂停计时", pause.getText().toString());
        // The 30 s paused do not count.
        assertEquals(elapsed, SystemClock.elapsedRealtime() - chronometer.getBase(), 100);

        time.findViewById(R.id.tv_end).performClick();
        assertTrue(time.isFinishing());
    }
}
