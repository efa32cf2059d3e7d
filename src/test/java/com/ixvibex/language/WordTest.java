package com.ixvibex.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.SPUtils;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.dao.WordEntityDao;
import com.ixvibex.language.entitys.BookCount;
import com.ixvibex.language.entitys.WordEntity;
import com.ixvibex.language.ui.mime.main.ListFragment;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.ixvibex.language.ui.mime.main.fra.TwoMainFragment;
import com.ixvibex.language.ui.mime.word.BookActivity;
import com.ixvibex.language.ui.mime.word.LearnWordActivity;
import com.ixvibex.language.utils.MediaPlayerManager;
import com.viterbi.common.network.ApiService;
import com.waiyu.huiyxe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import dataservice.DataServiceStub;

/** The word books, from the download to learning a day's words. */
@RunWith(RobolectricTestRunner.class)
public class WordTest {
    private WordEntityDao dao;

    @Before
    public void install() throws Exception {
        Device.freshInstall();
        dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWordEntityDao();
    }

    @Test
    public void theFourBooksAreDownloadedInAChainOnce() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Device.await(() -> SPUtils.getInstance().getBoolean("first"));
        assertEquals(List.of("英语四级 12", "英语六级 12", "考研词汇 12", "雅思考试 12"),
                dao.queryBooks().stream().map(b -> b.getBookName() + " " + b.getBookCount()).collect(Collectors.toList()));

        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog reloading = ShadowDialog.getLatestDialog();
        Device.await(() -> !reloading.isShowing());
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(48, dao.queryBooks().stream().mapToInt(BookCount::getBookCount).sum());
    }

    @Test
    public void anEmptyBookStopsTheChainWithFirstUnset() throws Exception {
        // Every list served, but the level 6 book is empty.
        Path files = Files.createTempDirectory("books");
        try (Stream<Path> served = Files.list(Paths.get("stubs/dataservice/files"))) {
            for (Path file : (Iterable<Path>) served::iterator) {
                Files.copy(file, files.resolve(file.getFileName()));
            }
        }
        Files.writeString(files.resolve("YIHOVTCM1049782621305057280.json"), "[]");
        DataServiceStub partial = DataServiceStub.start(0, files);
        System.setProperty(ApiService.BASE_URL_PROPERTY, partial.baseUrl());
        Robolectric.buildActivity(MainActivity.class).setup();
        Device.await(() -> !dao.queryBooks().isEmpty());
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertEquals(1, dao.queryBooks().size());
        assertFalse(SPUtils.getInstance().getBoolean("first"));
        partial.stop();
    }

    @Test
    public void choosingABookAndADailyCountStoresThePlan() throws Exception {
        dao.insert(words("英语四级", 12));
        BookActivity choose = Robolectric.buildActivity(BookActivity.class).setup().get();
        choose.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择单词书", Device.toast());
        assertFalse(choose.isFinishing());

        RecyclerView books = choose.findViewById(R.id.recycler_book);
        RecyclerView days = choose.findViewById(R.id.recycler_day);
        Device.await(() -> books.getChildCount() == 1 && days.getChildCount() > 1);
        books.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, books.getChildAt(0).findViewById(R.id.tv_learn).getVisibility());
        // 12 words at 10 a day take 1 day (rounded half up).
        assertEquals("1", ((TextView) days.getChildAt(0).findViewById(R.id.tv_right)).getText().toString());
        days.getChildAt(1).performClick();
        SPUtils.getInstance().put("todayfinish", true);
        choose.findViewById(R.id.tv_confirm).performClick();
        assertTrue(choose.isFinishing());
        assertEquals("英语四级", SPUtils.getInstance().getString("bookname"));
        assertEquals("12", SPUtils.getInstance().getString("bookallcount"));
        assertEquals("20", SPUtils.getInstance().getString("bookcount"));
        assertTrue(System.currentTimeMillis() - SPUtils.getInstance().getLong("starttime") < 5000);
        assertFalse(SPUtils.getInstance().getBoolean("todayfinish"));
    }

    @Test
    public void theWordTabShowsThePlanAndLearningFinishesTheDay() throws Exception {
        dao.insert(words("英语四级", 12));
        plan(System.currentTimeMillis() - TimeConstants.DAY - 3600000);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.rb_two).performClick();
        ShadowLooper.idleMainLooper();
        Fragment tab = fragment(main, TwoMainFragment.class);
        View words = tab.requireView();
        assertEquals("英语四级", text(words, R.id.tv_book_name));
        assertEquals("5", text(words, R.id.tv_word_num));
        // (12 - 0) / 5 = 2.4 days left, rounded up.
        assertEquals("3", text(words, R.id.tv_day_num));
        assertEquals("0/12", text(words, R.id.tv_learned));
        // Day 2 of 5 words a day: the 6th to the 10th word.
        RecyclerView today = tab.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ListFragment)
                .findFirst().get().requireView().findViewById(R.id.recycler);
        Device.await(() -> today.getChildCount() > 0);
        assertEquals(5, today.getAdapter().getItemCount());
        assertEquals("word 5", text(today.getChildAt(0), R.id.tv_word));
        today.getChildAt(0).findViewById(R.id.iv_play).performClick();
        assertEquals(DataSource.toDataSource(Device.baseUrl + "/files/tone_b.wav?5"), shadowOf(player()).getDataSource());

        words.findViewById(R.id.tv_start).performClick();
        LearnWordActivity learn = Device.follow(LearnWordActivity.class);
        assertEquals("word 5", text(learn.getWindow().getDecorView(), R.id.tv_word));
        for (int i = 0; i < 5; i++) {
            learn.findViewById(R.id.tv_next).performClick();
        }
        assertTrue(learn.isFinishing());
        assertEquals(5, dao.countLearned("英语四级"));
        controller.pause().resume();
        assertEquals("5/12", text(words, R.id.tv_learned));
        assertEquals(42, ((ProgressBar) words.findViewById(R.id.progress)).getProgress());

        words.findViewById(R.id.tv_start).performClick();
        assertEquals("今日单词任务已学完", Device.toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // A day later the flag no longer holds; past the book's end the start does nothing.
        for (String key : new String[]{"starttime", "finishtime"}) {
            SPUtils.getInstance().put(key, SPUtils.getInstance().getLong(key) - TimeConstants.DAY);
        }
        controller.pause().resume();
        words.findViewById(R.id.tv_start).performClick();
        assertEquals(LearnWordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        plan(System.currentTimeMillis() - 9 * TimeConstants.DAY);
        controller.pause().resume();
        words.findViewById(R.id.tv_start).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static void plan(long start) {
        SPUtils.getInstance().put("bookname", "英语四级");
        SPUtils.getInstance().put("bookallcount", "12");
        SPUtils.getInstance().put("bookcount", "5");
        SPUtils.getInstance().put("starttime", start);
    }

    private static List<WordEntity> words(String book, int n) {
        List<WordEntity> words = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            WordEntity word = new WordEntity();
            word.setBookName(book);
            word.setEnglish("word " + i);
            word.setAudio(Device.baseUrl + "/files/tone_b.wav?" + i);
            words.add(word);
        }
        return words;
    }

    private static Fragment fragment(MainActivity main, Class<?> type) {
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static MediaPlayer player() throws Exception {
        Field field = MediaPlayerManager.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(MediaPlayerManager.getInstance());
    }
}
