package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for com.danikula:videocache (not served): no local caching proxy, the player streams
 * the original URL.
 */
public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
