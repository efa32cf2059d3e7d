package com.ixvibex.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.viterbi.common.network.ApiService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import dataservice.DataServiceStub;

/**
 * Plays the device's part for the tests and the start: the stand-in data service on this machine
 * with the app pointed at it, media info for the players, and the main looper run until the app
 * has done what was asked.
 */
public final class Device {
    private static DataServiceStub dataService;

    private Device() {
    }

    public static String serve() throws IOException {
        if (dataService == null) {
            dataService = DataServiceStub.start(0, Paths.get("stubs/dataservice/files"));
        }
        System.setProperty(ApiService.BASE_URL_PROPERTY, dataService.baseUrl());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125000, 0));
        return dataService.baseUrl();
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

    /** Opens the activity the app started last, as the system would. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
