/*
 * Binds each BookCount row to its title and word count, and shows the learn marker only on the
 * selected row; setSelect moves the marker from one row to another.
 */
package com.ixvibex.language.ui.adapter;

import android.content.Context;
import android.view.View;

import com.ixvibex.language.entitys.BookCount;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.waiyu.huiyxe.R;

import java.util.List;

public class BookAdapter extends BaseRecylerAdapter<BookCount> {
    /**
     * Position of the selected row; -1 means no row is selected, so no learn marker shows until
     * setSelect is called.
     */
    int select = -1;

    public BookAdapter(Context context, List<BookCount> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        BookCount book = mDatas.get(position);
        holder.setText(R.id.tv_title, book.getBookName());
        holder.setText(R.id.tv_word_num, book.getBookCount() + "词");
        holder.getView(R.id.tv_learn).setVisibility(select == position ? View.VISIBLE : View.GONE);
    }

    public int getSelect() {
        return select;
    }

    /**
     * The old position is re-bound to hide its marker and the new one to show it; the field
     * changes between the two calls, so each rebind sees the new value.
     */
    public void setSelect(int select) {
        notifyItemChanged(this.select);
        this.select = select;
        notifyItemChanged(select);
    }
}
