/*
 * Provides a generic, abstract recycler adapter built on BaseRcQuickAdapter, with
 * BaseRcAdapterHelper as the item holder. Its constructors forward either one layout id or a
 * multi-type support object, with optional initial data. It adds one helper on top of the base
 * class.
 */
package com.dratatix.teachapp.adapter;

import android.content.Context;

import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcQuickAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.MultiItemTypeSupport;

import java.util.List;

public abstract class ComonDataAdapter<T> extends BaseRcQuickAdapter<T,BaseRcAdapterHelper> {

    public ComonDataAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public ComonDataAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }

    protected ComonDataAdapter(Context context, MultiItemTypeSupport<T> multiItemTypeSupport) {
        super(context, multiItemTypeSupport);
    }

    protected ComonDataAdapter(Context context, MultiItemTypeSupport<T> multiItemTypeSupport, List<T> data) {
        super(context, multiItemTypeSupport, data);
    }

    /**
     * Reports the size of the inherited data list.
     */
    public  int count(){
        return data.size();
    }
}
