package com.dratatix.teachapp.ui.view.xrecyclerview.library;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of an ExpandableItemAdapter row; getType is the view type it is made for.
 */
public abstract class ItemVH extends RecyclerView.ViewHolder {

    public ItemVH(View itemView) {
        super(itemView);
    }

    public abstract int getType();
}
