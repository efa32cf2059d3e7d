/*
 * Binds each VideoEntity to a list cell the same way TeacherAdapter does: an image loaded from the
 * video URL, with the entity's name beside it.
 */
package com.ixvibex.language.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixvibex.language.entitys.VideoEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.waiyu.huiyxe.R;

import java.util.List;

public class VideoListAdapter extends BaseRecylerAdapter<VideoEntity> {
    private Context context;

    public VideoListAdapter(Context context, List<VideoEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        VideoEntity dataEntity = mDatas.get(position);
        // The picture comes from the video URL, and DiskCacheStrategy.ALL caches both the source
        // and the decoded result, so scrolling back to a row reads from disk instead of loading
        // again.
        Glide.with(context)
                .load(dataEntity.getVideoUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.imgVideo));
        holder.setText(R.id.tv_name,dataEntity.getName());
    }


}
