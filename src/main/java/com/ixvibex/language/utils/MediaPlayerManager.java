package com.ixvibex.language.utils;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One player shared by the word screens; init makes a fresh one, a url plays once it is prepared.
 */
public class MediaPlayerManager {
    private static final MediaPlayerManager instance = new MediaPlayerManager();
    private MediaPlayer mediaPlayer;

    public static MediaPlayerManager getInstance() {
        return instance;
    }

    public void init() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
    }

    public void onPlay(String url) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
