package com.ixvibex.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.ui.mime.main.MainPresenterImpl;
import com.viterbi.common.network.ApiService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import dataservice.DataServiceStub;

/**
 * Plays the device's part for the tests and the start: the stand-in data service on this machine
 * with the app pointed at it, media info for the players, and the main looper run until the app
 * has done what was asked.
 */
public final class Device {
    private static DataServiceStub dataService;
    public static String baseUrl;

    private Device() {
    }

    /** A fresh install: no stored settings or words, no cached lists; the data service serving. */
    public static String freshInstall() throws Exception {
        SPUtils.getInstance().clear();
        Field database = DatabaseManager.class.getDeclaredField("instance");
        database.setAccessible(true);
        if (database.get(null) != null) {
            ((DatabaseManager) database.get(null)).close();
            database.set(null, null);
        }
        MainPresenterImpl.introVideos.clear();
        MainPresenterImpl.cachedVideoList.clear();
        if (dataService == null) {
            dataService = DataServiceStub.start(0, Paths.get("stubs/dataservice/files"));
        }
        baseUrl = dataService.baseUrl();
        System.setProperty(ApiService.BASE_URL_PROPERTY, baseUrl);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125000, 0));
        return baseUrl;
    }

    /** n videos named "video 0" ... on the data service. */
    public static List<VideoEntity> videos(int n) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < n; i++) {
            json.append(i == 0 ? "" : ",").append("{\"name\":\"video ").append(i)
                    .append("\",\"videoUrl\":\"").append(baseUrl).append("/files/clip.mp4?").append(i).append("\"}");
        }
        return new Gson().fromJson(json.append("]").toString(), new TypeToken<List<VideoEntity>>() {
        }.getType());
    }

    /** Runs the main looper, letting background requests land, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The text of the last toast (utilcodex shows it in a view of its own). */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Opens the activity the app started last, as the system would. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
