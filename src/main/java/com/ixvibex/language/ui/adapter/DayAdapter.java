/*
 * Lists daily-count strings, each next to the shared total num divided by that count, and
 * highlights one selected row.
 */
package com.ixvibex.language.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.waiyu.huiyxe.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class DayAdapter extends BaseRecylerAdapter<String> {
    int num = 0;
    /**
     * Starts at 0, so the first row is highlighted by default.
     */
    int select = 0;

    public DayAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_left, mDatas.get(position));
        holder.setText(R.id.tv_right, getValue(mDatas.get(position), num)+"");
        holder.getView(R.id.cl_all).setSelected(select == position);
    }
    /**
     * Divides total by dailyCount to zero decimal places, rounding half up: total 1000 with "30"
     * gives 33.33, shown as 33, and with "400" gives 2.5, shown as 3. dailyCount must parse as a
     * number, and "0" makes divide throw ArithmeticException.
     */
    public static int getValue(String dailyCount,int total){
       BigDecimal divisor = new BigDecimal(dailyCount);
       return new BigDecimal(total).divide(divisor, 0, RoundingMode.HALF_UP).intValue();
    }
    public int getSelect() {
        return select;
    }

    /**
     * Every row's right-hand value depends on num, so the whole list is re-bound rather than one
     * item.
     */
    public void setNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    public void setSelect(int select) {
        notifyItemChanged(this.select);
        this.select = select;
        notifyItemChanged(select);
    }
}
