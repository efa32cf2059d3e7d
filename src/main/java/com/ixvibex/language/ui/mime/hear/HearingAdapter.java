/*
 * Binds each ListenBean to a list row: its image from imgUrl, its title, and the text of its first
 * content entry as a preview.
 */
package com.ixvibex.language.ui.mime.hear;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.waiyu.huiyxe.R;
import com.ixvibex.language.entitys.ListenBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class HearingAdapter extends BaseRecylerAdapter<ListenBean> {
    Context context;

    public HearingAdapter(Context context, List<ListenBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ListenBean dataEntity = mDatas.get(position);

        Glide.with(context)
                .load(dataEntity.getImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.image));
        holder.setText(R.id.tv_title,dataEntity.getTitle());
        // Only the first content entry is shown; content must hold at least one entry, or get(0)
        // throws.
        holder.setText(R.id.tv_content,dataEntity.getContent().get(0).getContent());


    }
}
