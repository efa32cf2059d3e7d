package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/activity_hear_details (written by hand: no data-binding compiler runs here).
 */
public class ActivityHearDetailsBinding {
    public final View root;
    public final IncludeTitleBarBinding include2;
    public final LinearLayout llContent;
    public final SeekBar progress;
    public final TextView tvNowTime;
    public final TextView tvEndTime;
    public final ImageView ivPlay;
    public final ImageView ivAdd;
    public final ImageView ivReduce;
    public final TextView tvSpeed;

    public ActivityHearDetailsBinding(View root) {
        this.root = root;
        include2 = new IncludeTitleBarBinding(root.findViewById(R.id.include2));
        llContent = root.findViewById(R.id.ll_content);
        progress = root.findViewById(R.id.progress);
        tvNowTime = root.findViewById(R.id.tv_now_time);
        tvEndTime = root.findViewById(R.id.tv_end_time);
        ivPlay = root.findViewById(R.id.iv_play);
        ivAdd = root.findViewById(R.id.iv_add);
        ivReduce = root.findViewById(R.id.iv_reduce);
        tvSpeed = root.findViewById(R.id.tv_speed);
    }

    /** The views HearDetailsActivity's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        ivPlay.setOnClickListener(listener);
        ivAdd.setOnClickListener(listener);
        tvSpeed.setOnClickListener(listener);
        ivReduce.setOnClickListener(listener);
        include2.toolbarBack.setOnClickListener(listener);
    }
}
