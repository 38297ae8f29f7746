package com.dratatix.teachapp.adapter.RcQuickAdapter;

import android.content.Context;

import com.dratatix.teachapp.adapter.ComonDataAdapter;

import java.util.List;

/**
 * The quick adapter the screens use: rows from one layout, or from a layout per view type.
 */
public abstract class RcQuickAdapter<T> extends ComonDataAdapter<T> {

    public RcQuickAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public RcQuickAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }

    public RcQuickAdapter(Context context, MultiItemTypeSupport<T> multiItemTypeSupport) {
        super(context, multiItemTypeSupport);
    }

    public RcQuickAdapter(Context context, MultiItemTypeSupport<T> multiItemTypeSupport, List<T> data) {
        super(context, multiItemTypeSupport, data);
    }
}
