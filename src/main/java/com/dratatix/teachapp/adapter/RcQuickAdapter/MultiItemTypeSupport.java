package com.dratatix.teachapp.adapter.RcQuickAdapter;

/**
 * Gives a quick adapter one view type per row and a layout per view type.
 */
public interface MultiItemTypeSupport<T> {
    int getLayoutId(int viewType);

    int getItemViewType(int position, T t);
}
