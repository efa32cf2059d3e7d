/*
 * Shows a listening item, with its image and paragraphs added into llContent, and plays its audio
 * record with a seek bar, current and total time, skip buttons and a speed dialog. initView starts
 * preparing the record at once. play toggles isPlay and either resumes the prepared player or, if
 * preparation has not finished, prepares again and starts when ready. While audio plays, a
 * Runnable on the handler updates progress and posts itself again until playback stops. onPause
 * pauses the player and onDestroy releases it.
 */
package com.ixvibex.language.ui.mime.hear;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvibex.language.databinding.ActivityHearDetailsBinding;
import com.ixvibex.language.entitys.ListenBean;
import com.ixvibex.language.speed.dialog.SpeedDialog;
import com.ixvibex.language.utils.MediaPlayerUtil;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.waiyu.huiyxe.R;

public class HearDetailsActivity extends BaseActivity<ActivityHearDetailsBinding, BasePresenter> {

    /**
     * Playback rate picked in the speed dialog; it also sets the refresh delay, so 1.5 gives a
     * 1500 ms delay.
     */
    float speed = 1.0f;
    /**
     * The play state the user asked for, flipped by the play button; completion, onPause and
     * onDestroy set it back to false.
     */
    boolean isPlay = false;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek; updateAudioInfo's own setProgress calls arrive with
                // fromUser false and would otherwise seek the player to where it already is.
                if(fromUser){
                    playerUtil.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    ListenBean bean;

    /**
     * The two createImageView overloads differ only in the Glide source, a resource id or a URL;
     * both give a rounded image with 16dp corners and the shared margins.
     */
    public ImageView createImageView(int resId) {
        RoundedImageView imageView = new RoundedImageView(mContext);
        Glide.with(mContext).asBitmap().load(resId).into(imageView);
        imageView.setLayoutParams(getLayoutParams());
        imageView.setAdjustViewBounds(true);
        imageView.setCornerRadius(SizeUtils.dp2px(16));
        return imageView;
    }

    public ImageView createImageView(String url) {
        RoundedImageView imageView = new RoundedImageView(mContext);
        Glide.with(mContext).asBitmap().load(url).into(imageView);
        imageView.setLayoutParams(getLayoutParams());
        imageView.setAdjustViewBounds(true);
        imageView.setCornerRadius(SizeUtils.dp2px(16));
        return imageView;
    }

    /**
     * Full width, height wrapping the content, 18dp margins at the sides and 16dp above and below;
     * a new object is built on each call, so no two views share parameters.
     */
    private LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(SizeUtils.dp2px(18), SizeUtils.dp2px(16), SizeUtils.dp2px(18), SizeUtils.dp2px(16));
        return layoutParams;
    }

    private TextView createTextView(String text) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#333333"));
        // Adds 5dp of extra space between lines, on top of a spacing multiplier of 1.
        textView.setLineSpacing(SizeUtils.dp2px(5), 1);
        textView.setLayoutParams(getLayoutParams());
        return textView;
    }

    MediaPlayerUtil playerUtil;
    SpeedDialog speedDialog;
    @Override
    public void initView() {
        // The Intent must carry a Serializable ListenBean under "data", as HearingActivity sends
        // it.
        bean = (ListenBean) getIntent().getSerializableExtra("data");
        binding.include2.toolbarTitle.setText(bean.getTitle());
        binding.llContent.addView(createImageView(bean.getImgUrl()));
        for (ListenBean.ContentDTO contentDTO : bean.getContent()) {
            binding.llContent.addView(createTextView(contentDTO.getContent()));
        }
        // Prepares the record on open. isPrepared becomes true only in onPrepared, and the seek
        // bar range is set to the duration in milliseconds.
        playerUtil = new MediaPlayerUtil(new Handler(Looper.myLooper()));
        //准备
        playerUtil.playNewMusic(bean.getRecord(), new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                isPrepared = true;
                Log.e("TAG", "onPrepared: 11");
                int duration = mp.getDuration();
                String formattedTime = formatTime(duration);
                binding.tvEndTime.setText(formattedTime);
                binding.progress.setMax(duration);
            }
        }, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完成
                isPlay = false;
            }
        });

        // Uses the looper of the thread running initView, the main thread, so the posted runnable
        // may touch views.
        handler = new Handler(Looper.myLooper());

        // 创建 Runnable 实例
        updateRunnable = new Runnable() {
            // Stops posting itself once the player is not playing, so a pause or the end of
            // playback ends the loop; the next delay is 1000 ms times speed, 2000 ms at 2.0 and
            // 500 ms at 0.5.
            @Override
            public void run() {
                // 更新 ui 操作
                if (playerUtil != null && playerUtil.isPlaying()) {
                    updateAudioInfo();
                    // 在延迟结束后再次投递任务
                    handler.postDelayed(this, (int) (1000 * speed));
                }
            }
        };
        speedDialog = new SpeedDialog(this);
        speedDialog.build();
        // value is a numeric string from the dialog; it is parsed for the player and shown with an
        // "x" suffix, so "1.5" gives rate 1.5 and the label "1.5x".
        speedDialog.setListener(value -> {
            speed = Float.parseFloat(value);
            playerUtil.setSpeed(speed);
            binding.tvSpeed.setText(value + "x");
        });
    }

    /**
     * Counts whole seconds only, cutting off the rest: 125900 ms becomes 125 s, shown as "02:05".
     * Minutes are not limited to 59, so 3600000 ms shows "60:00".
     */
    private String formatTime(int milliseconds) {
        int seconds = milliseconds / 1000;
        int minutes = seconds / 60;
        int remainingSeconds = seconds % 60;
        return String.format("%02d:%02d", minutes, remainingSeconds);
    }

    @Override
    public void onClickCallback(View v) {
        // The skip buttons call the player directly and change neither isPlay nor the refresh
        // loop.
        switch (v.getId()){
            case R.id.iv_play:
                play();
                break;
            case R.id.iv_add:
                playerUtil.skipBackward();
                break;
            case R.id.tv_speed:
                //速率
                speedDialog.show();
                break;
            case R.id.iv_reduce:
                playerUtil.skipForward();
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Set only in the onPrepared callbacks; until then play cannot resume and prepares the record
     * again instead.
     */
    boolean isPrepared;

    private void play() {
        // Flipped before the check, so a tap while the record is still preparing records the wish
        // to play; the onPrepared below starts playback only if isPlay is still true.
        isPlay = !isPlay;
        // Once prepared, playback resumes and the progress loop starts. Before onPrepared has run,
        // a tap asks for the record again and plays it when it is ready.
        if (isPlay) {
            if (isPrepared) {
                //已经加载了
                playerUtil.rePlayMusic();
                handler.post(updateRunnable);
            } else {
                //第一次
                playerUtil.playNewMusic(bean.getRecord(), new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        isPrepared = true;
                        Log.e("TAG", "onPrepared: 11");
                        int duration = mp.getDuration();
                        String formattedTime = formatTime(duration);
                        binding.tvEndTime.setText(formattedTime);
                        binding.progress.setMax(duration);
                        if (isPlay) {
                            playerUtil.rePlayMusic();
                            handler.post(updateRunnable);
                        }
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        //播放完成
                        isPlay = false;
                    }
                });
            }
        } else {
            playerUtil.pauseMusic();
            // Removing the pending runnable stops the refresh at once instead of at its next
            // check.
            handler.removeCallbacks(updateRunnable);
        }
    }

    private Handler handler;
    private Runnable updateRunnable;

    /**
     * The seek bar and the time label both use milliseconds, matching setMax(duration) in
     * onPrepared.
     */
    private void updateAudioInfo() {
        int currentPosition = playerUtil.getCurrentPosition();
        // 更新音频进度信息
        binding.progress.setProgress(currentPosition);
        String formattedTime = formatTime(currentPosition);
        binding.tvNowTime.setText(formattedTime);

        Log.e("TAG", "updateAudioInfo: " + formattedTime);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_hear_details);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing isPlay makes the next tap resume rather than pause, and the refresh loop ends
        // by itself because isPlaying turns false.
        if (playerUtil != null && playerUtil.isPlaying()) {
            isPlay = false;
            playerUtil.pauseMusic();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isPlay = false;
        // Releases the player so it holds no media after the screen is gone.
        if (playerUtil != null) {
            playerUtil.release();
        }
    }
}
