package com.ixvibex.language.ui.adapter;

import android.content.Context;

import com.bumptech.glide.load.Lil.ILL;
import com.bumptech.glide.u4e28il;
import com.ixvibex.language.entitys.VideoEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.waiyu.huiyxe.R;

import java.util.List;

public class TeacherAdapter extends BaseRecylerAdapter<VideoEntity> {
    /**
     * Kept for the image request in convert.
     */
    private Context context;

    public TeacherAdapter(Context context, List<VideoEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The image request is given the video URL, not a separate cover field. The name goes to
        // tv_name.
        VideoEntity dataEntity = mDatas.get(position);
        ((u4e28il) com.bumptech.glide.ILil_2.iIi1(context)
                .LlLI1(dataEntity.getVideoUrl())
                .l丨Li1LL(ILL.IL1Iii))
                .Liil1L1l(holder.getImageView(R.id.imgVideo));
        holder.setText(R.id.tv_name,dataEntity.getName());
    }
}
