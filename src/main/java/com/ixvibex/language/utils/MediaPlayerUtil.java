package com.ixvibex.language.utils;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;

/**
 * One record at a time: playNewMusic prepares it, rePlayMusic plays, pauseMusic pauses. The
 * prepared and completion callbacks are delivered through the given handler.
 */
public class MediaPlayerUtil {
    /** How far the two skip buttons move the position. */
    private static final int SKIP_MS = 10000;

    private final Handler handler;
    private MediaPlayer mediaPlayer;
    private float speed = 1.0f;

    public MediaPlayerUtil(Handler handler) {
        this.handler = handler;
    }

    public void playNewMusic(String url, MediaPlayer.OnPreparedListener onPrepared, MediaPlayer.OnCompletionListener onCompletion) {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> handler.post(() -> onPrepared.onPrepared(mp)));
        mediaPlayer.setOnCompletionListener(mp -> handler.post(() -> onCompletion.onCompletion(mp)));
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e("MediaPlayerUtil", "cannot play " + url, e);
        }
    }

    public void rePlayMusic() {
        mediaPlayer.start();
        applySpeed();
    }

    public void pauseMusic() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void seekTo(int ms) {
        mediaPlayer.seekTo(ms);
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public void skipForward() {
        mediaPlayer.seekTo(Math.min(mediaPlayer.getCurrentPosition() + SKIP_MS, mediaPlayer.getDuration()));
    }

    public void skipBackward() {
        mediaPlayer.seekTo(Math.max(mediaPlayer.getCurrentPosition() - SKIP_MS, 0));
    }

    /**
     * Kept for the next start while paused, since setting playback params starts a paused player.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (isPlaying()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
