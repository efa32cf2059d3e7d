/*
 * Checks reading and listening against the data service. Lists are awaited until their rows are
 * laid out, and a row tap is followed into the details screen with Device.follow. The listening
 * tests drive playback by advancing the main looper's clock, whose ticks update the time label.
 * Device.freshInstall gives every record 125 s of media with no preparation delay; one test
 * replaces this with a one-second delay.
 */
package com.ixvibex.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvibex.language.ui.mime.hear.HearDetailsActivity;
import com.ixvibex.language.ui.mime.hear.HearingActivity;
import com.ixvibex.language.ui.mime.read.ReadActivity;
import com.ixvibex.language.ui.mime.read.ReadDetailsActivity;
import com.ixvibex.language.ui.mime.read.ReadPresenterImpl;
import com.viterbi.common.callback.ResultCallback;
import com.waiyu.huiyxe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** Reading and listening, from the data service to the details screens. */
@RunWith(RobolectricTestRunner.class)
public class ReadingListeningTest {
    @Before
    public void install() throws Exception {
        Device.freshInstall();
    }

    @Test
    public void articlesListThenShowTheImageAndEveryParagraph() throws Exception {
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class).setup().get();
        RecyclerView rows = firstRows(read.findViewById(R.id.data_recycle));
        // The data service has three articles, and the first row shows its article's opening text.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Tom gets up at six every morning. The house is quiet and the sky is still grey.",
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        rows.getChildAt(0).performClick();

        LinearLayout content = Device.follow(ReadDetailsActivity.class).findViewById(R.id.ll_content);
        // The details screen holds the image first and then four more views, the last of them
        // text.
        assertEquals(5, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof ImageView);
        assertTrue(((TextView) content.getChildAt(4)).getText().toString().startsWith("Tom says the early hours"));
    }

    @Test
    public void aCodeOtherThan10000OnlyShowsTheServersMessage() throws Exception {
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class).setup().get();
        // A presenter built by hand asks for an id the data service does not know. onSuccess must
        // never run, and the server's message is expected as a toast.
        new ReadPresenterImpl(read).requestOssUrl("NO_SUCH_ID", new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                throw new AssertionError("no data for an unknown id");
            }
        });
        // Polls, because the reply arrives from a background request.
        Device.await(() -> "unknown data id: NO_SUCH_ID".equals(Device.toast()));
    }

    @Test
    public void listeningPlaysPausesSeeksSkipsAndChangesSpeed() throws Exception {
        HearingActivity hearing = Robolectric.buildActivity(HearingActivity.class).setup().get();
        RecyclerView rows = firstRows(hearing.findViewById(R.id.data_recycle));
        // Two records are listed.
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        HearDetailsActivity details = Device.follow(HearDetailsActivity.class);
        assertEquals(4, ((LinearLayout) details.findViewById(R.id.ll_content)).getChildCount());
        TextView now = details.findViewById(R.id.tv_now_time);
        TextView end = details.findViewById(R.id.tv_end_time);
        SeekBar progress = details.findViewById(R.id.progress);
        // The host's media info gives every record 125 s.
        Device.await(() -> "02:05".equals(end.getText().toString()));
        // The seek bar works in milliseconds: its maximum is the duration itself, and 125000 ms
        // shows as 02:05.
        assertEquals(125000, progress.getMax());

        // The display follows the position once a second.
        details.findViewById(R.id.iv_play).performClick();
        // 3.5 s of device time after play shows 00:03, with the bar near 3000 ms.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals("00:03", now.getText().toString());
        assertEquals(3000, progress.getProgress(), 500.0);
        // From about 3.5 s, iv_reduce plus one more second shows 00:14, a move of ten seconds
        // forward; iv_add then lands on 00:05, ten seconds back.
        details.findViewById(R.id.iv_reduce).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:14", now.getText().toString());
        details.findViewById(R.id.iv_add).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:05", now.getText().toString());
        // A user-driven progress change seeks the player to that position; 60000 ms shows as
        // 01:00.
        shadowOf(progress).getOnSeekBarChangeListener().onProgressChanged(progress, 60000, true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("01:00", now.getText().toString());

        details.findViewById(R.id.tv_speed).performClick();
        ArrayList<View> found = new ArrayList<>();
        // The speed dialog is searched for a view whose text contains 1.5; choosing it relabels
        // the button 1.5x.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "1.5", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertEquals("1.5x", ((TextView) details.findViewById(R.id.tv_speed)).getText().toString());

        // The second tap on iv_play stops the time: three more seconds leave it at 01:00.
        details.findViewById(R.id.iv_play).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("01:00", now.getText().toString());
    }

    @Test
    public void aTapBeforeTheRecordIsReadyPlaysItOnceReady() throws Exception {
        // Here the media takes 1000 ms to prepare, so the play tap comes before the record is
        // ready.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125000, 1000));
        HearingActivity hearing = Robolectric.buildActivity(HearingActivity.class).setup().get();
        firstRows(hearing.findViewById(R.id.data_recycle)).getChildAt(0).performClick();
        HearDetailsActivity details = Device.follow(HearDetailsActivity.class);
        details.findViewById(R.id.iv_play).performClick();
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        // Ready at 1 s and playing from then on, the record is at about 2.5 s once 3.5 s have
        // passed, which shows as 00:02.
        assertEquals("00:02", ((TextView) details.findViewById(R.id.tv_now_time)).getText().toString());
    }

    private static RecyclerView firstRows(RecyclerView rows) throws InterruptedException {
        // Rows exist only after the data arrives and the list lays out, so callers wait here
        // first.
        Device.await(() -> rows.getChildCount() > 0);
        return rows;
    }
}
