/*
 * Binds each article row: the image is loaded through Glide with every disk cache strategy,
 * followed by the title and a preview taken from the first content entry.
 */
package com.ixvibex.language.ui.mime.read;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.waiyu.huiyxe.R;
import com.ixvibex.language.entitys.ArticleBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ReadListAdapter extends BaseRecylerAdapter<ArticleBean> {

    Context context;

    public ReadListAdapter(Context context, List<ArticleBean> mDatas, int mBindingItemId) {
        super(context, mDatas, mBindingItemId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // mDatas is the list held by the base adapter, filled through addAllAndClear from
        // ReadActivity.
        ArticleBean article = mDatas.get(position);
        Glide.with(context).load(article.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.image));
        holder.setText(R.id.tv_title, article.getTitle());
        // The preview is the first entry's text, so every article shown needs at least one content
        // entry.
        holder.setText(R.id.tv_content, article.getContent().get(0).getCt());
    }
}
