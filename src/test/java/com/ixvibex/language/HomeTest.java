/*
 * Checks the home screen, the course lists and the video player against the data service that
 * Device.freshInstall starts before each test. The home tests wait on the main looper until the
 * loading dialog closes, then read the static lists on MainPresenterImpl, which hold what the
 * loads brought in. The list and player tests fill those lists themselves or build their intents
 * by hand, then assert on the intent each tap starts.
 */
package com.ixvibex.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.ui.mime.VideoShowActivity;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.ixvibex.language.ui.mime.main.MainPresenterImpl;
import com.ixvibex.language.ui.mime.videolist.VideoListActivity;
import com.viterbi.common.network.ApiService;
import com.waiyu.huiyxe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import dataservice.DataServiceStub;

import cn.jzvd.JZVideoPlayer;

/** The home previews, the course lists and the video player. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void install() throws Exception {
        // Clears the static video lists and points the app back at the shared data service, since
        // a previous test may have redirected it.
        Device.freshInstall();
    }

    @Test
    public void homeLoadsThenPreviewsTwoVideosAndOpensThePlayerWithAll() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView previews = main.findViewById(R.id.data_recycle);
        Device.await(() -> previews.getChildCount() > 0);
        // The latest dialog is read only once rows exist, and is taken as this launch's loading
        // dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        Device.await(() -> !loading.isShowing());
        // Of the five cached videos, two appear as previews; the intro list holds ten.
        assertEquals(2, previews.getAdapter().getItemCount());
        assertEquals(10, MainPresenterImpl.introVideos.size());
        assertEquals(5, MainPresenterImpl.cachedVideoList.size());

        // The second preview opens the player on cached video 1 and passes all five videos as a
        // JSON list.
        previews.getChildAt(1).performClick();
        Intent show = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(MainPresenterImpl.cachedVideoList.get(1).getName(), ((VideoEntity) show.getSerializableExtra("data")).getName());
        assertEquals(5, new Gson().fromJson(show.getStringExtra("list"), List.class).size());

        // Each home entry opens the course list with its own type string; only the oral practice
        // entry's title is checked.
        main.findViewById(R.id.clWorkplace).performClick();
        assertEquals("0", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        main.findViewById(R.id.tv_more).performClick();
        assertEquals("4", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        main.findViewById(R.id.slOralPractice).performClick();
        Intent oral = shadowOf(main).getNextStartedActivity();
        assertEquals("3", oral.getStringExtra("type"));
        assertEquals("口语专项", oral.getStringExtra("title"));

        // A second launch loads again, yet the sizes stay at 10 and 5 rather than doubling to 20
        // and 10.
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog reloading = ShadowDialog.getLatestDialog();
        Device.await(() -> !reloading.isShowing());
        assertEquals(10, MainPresenterImpl.introVideos.size());
        assertEquals(5, MainPresenterImpl.cachedVideoList.size());
    }

    @Test
    public void aFailedIntroLookupOrDownloadClosesTheLoadingDialog() throws Exception {
        // An empty served directory makes every lookup on this service fail. The app is pointed at
        // it through the base URL property, and the shared service is left as it is.
        Path files = Files.createTempDirectory("files");
        DataServiceStub service = DataServiceStub.start(0, files);
        System.setProperty(ApiService.BASE_URL_PROPERTY, service.baseUrl());
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog unknownId = ShadowDialog.getLatestDialog();
        Device.await(() -> !unknownId.isShowing());

        // The second launch finds a file of that name whose whole content is "[", which is not
        // complete JSON; the loading dialog must close in this case too.
        Files.writeString(files.resolve("JFYSKBXQ1059912353015148544.json"), "[");
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog brokenFile = ShadowDialog.getLatestDialog();
        Device.await(() -> !brokenFile.isShowing());
        // Stops only this test's service; the next @Before resets the base URL property.
        service.stop();
    }

    @Test
    public void courseListsTakeTheirOwnSources() throws Exception {
        // Type 0 loads its four rows from the data service, hence the wait.
        RecyclerView workplace = courses("0").findViewById(R.id.data_recycle);
        Device.await(() -> workplace.getAdapter().getItemCount() > 0);
        assertEquals(4, workplace.getAdapter().getItemCount());

        // Type 4 shows the cached videos at once: three are added, so there are three rows and no
        // wait is needed.
        MainPresenterImpl.cachedVideoList.addAll(Device.videos(3));
        assertEquals(3, ((RecyclerView) courses("4").findViewById(R.id.data_recycle)).getAdapter().getItemCount());

        // Type 1 draws on the intro videos and shows eight of the ten.
        MainPresenterImpl.introVideos.addAll(Device.videos(10));
        VideoListActivity basics = courses("1");
        RecyclerView shown = basics.findViewById(R.id.data_recycle);
        assertEquals(8, shown.getAdapter().getItemCount());
        Device.await(() -> shown.getChildCount() > 0);
        shown.getChildAt(0).performClick();
        Intent show = shadowOf(basics).getNextStartedActivity();
        // The player gets the list's title as its name, plus all eight shown videos, the first of
        // which comes from the intro list.
        assertEquals("title 1", show.getStringExtra("name"));
        List<?> passed = new Gson().fromJson(show.getStringExtra("list"), List.class);
        assertEquals(8, passed.size());
        assertTrue(new Gson().toJson(MainPresenterImpl.introVideos).contains(new Gson().toJson(passed.get(0))));
    }

    private VideoListActivity courses(String type) {
        // The title is "title " plus the type, so type 1 gives "title 1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("title", "title " + type).putExtra("type", type);
        return Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
    }

    @Test
    public void playerStartsTheChosenVideoAndGridsTheList() throws Exception {
        List<VideoEntity> videos = Device.videos(3);
        // Video 1 of three is chosen, so the first grid cell, video 0, differs from the one
        // playing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoShowActivity.class)
                .putExtra("data", videos.get(1)).putExtra("name", "课程学习").putExtra("list", new Gson().toJson(videos));
        VideoShowActivity show = Robolectric.buildActivity(VideoShowActivity.class, intent).setup().get();
        assertEquals("课程学习", ((TextView) show.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("video 1", ((TextView) show.findViewById(R.id.text2)).getText().toString());
        JZVideoPlayer player = show.findViewById(R.id.mJC);
        assertEquals(videos.get(1).getVideoUrl(), player.getCurrentUrl());
        // The player has the chosen URL and is already preparing when the activity opens.
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);

        RecyclerView grid = show.findViewById(R.id.video_rec);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());
        Device.await(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        Intent next = shadowOf(show).getNextStartedActivity();
        assertEquals("video 0", ((VideoEntity) next.getSerializableExtra("data")).getName());
        // The list string is passed on unchanged, so the next player shows the same grid.
        assertEquals(intent.getStringExtra("list"), next.getStringExtra("list"));

        show.findViewById(R.id.toolbar_back).performClick();
        assertTrue(show.isFinishing());
    }
}
