/*
 * Application subclass holding app-wide channel and legal-page defaults, and lazily creating the
 * one video cache proxy that getHelper hands to every caller.
 */
package com.ixvibex.language.common;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String channel = "official";
    public static String privacyUrl = "https://www.example.com/waiyu/privacy.html";
    public static String termsUrl = "https://www.example.com/waiyu/terms.html";

    private HttpProxyCacheServer proxy;

    /**
     * The video cache proxy, one per app, made on first use.
     */
    public static HttpProxyCacheServer getHelper(Context context) {
        // Casting the application context lets getHelper take any Context of this app and still
        // reach the same App, and so the same proxy field.
        App app = (App) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }
}
