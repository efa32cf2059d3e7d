package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the vendor base library's row holder: looks views up by id.
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    public ImageView getImageView(int id) {
        return itemView.findViewById(id);
    }

    public MyRecylerViewHolder setText(int id, CharSequence text) {
        ((TextView) itemView.findViewById(id)).setText(text);
        return this;
    }
}
