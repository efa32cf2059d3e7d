package com.ixvibex.language.ui.mime.hear;

import android.content.Context;

import com.bumptech.glide.load.Lil.ILL;
import com.bumptech.glide.u4e28il;
import com.kwad.sdk.R;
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
        // The image id comes from the imported R class, while both text ids name the app's R
        // explicitly.
        ListenBean dataEntity = mDatas.get(position);

        ((u4e28il) com.bumptech.glide.ILil_2.iIi1(context)
                .LlLI1(dataEntity.getImgUrl())
                .l丨Li1LL(ILL.IL1Iii))
                .Liil1L1l(holder.getImageView(R.id.image));
        holder.setText(com.waiyu.huiyxe.R.id.tv_title,dataEntity.getTitle());
        // Shows only the first content entry. An item with an empty content list throws
        // IndexOutOfBoundsException.
        holder.setText(com.waiyu.huiyxe.R.id.tv_content,dataEntity.getContent().get(0).getContent());


    }
}
