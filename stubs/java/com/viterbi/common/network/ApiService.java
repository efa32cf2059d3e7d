package com.viterbi.common.network;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Stand-in for the vendor base library's network client. get(url) is a GET whose JSON body is
 * parsed into plain objects. The system property data.service.url (scheme://host:port) sends
 * every request there instead of the host written in the URL; without it URLs stay as written.
 */
public class ApiService {
    public static final String BASE_URL_PROPERTY = "data.service.url";

    public Callable<Object> get(String url) {
        return () -> new Gson().fromJson(fetch(route(url)), Object.class);
    }

    static String route(String url) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            return url;
        }
        URI uri = URI.create(url);
        return base + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
