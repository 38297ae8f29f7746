/*
 * Keeps its own copy of the items. For each row it inflates either layoutResId or the layout the
 * MultiItemTypeSupport gives for the row's view type, wraps it in a BaseRcAdapterHelper, and
 * passes it with the item to convert. add and remove report single changes to RecyclerView, while
 * addAll, clear and replaceAll trigger a full refresh.
 */
package com.dratatix.teachapp.adapter.RcQuickAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: one row layout, or a layout per view type from a
 * MultiItemTypeSupport; subclasses fill each row in convert.
 */
public abstract class BaseRcQuickAdapter<T, H extends BaseRcAdapterHelper> extends RecyclerView.Adapter<BaseRcAdapterHelper> {
    protected static final String TAG = "BaseRcQuickAdapter";
    protected final Context context;
    protected final int layoutResId;
    protected final List<T> data;
    protected MultiItemTypeSupport<T> multiItemTypeSupport;

    public BaseRcQuickAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    public BaseRcQuickAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        // Copied, so later changes to the caller's list do not reach the adapter; null starts an
        // empty list.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<>(data);
    }

    protected BaseRcQuickAdapter(Context context, MultiItemTypeSupport<T> multiItemTypeSupport) {
        this(context, multiItemTypeSupport, null);
    }

    protected BaseRcQuickAdapter(Context context, MultiItemTypeSupport<T> multiItemTypeSupport, List<T> data) {
        // Layout id 0 is not inflated while multiItemTypeSupport is set, because
        // onCreateViewHolder then takes the layout from it.
        this(context, 0, data);
        this.multiItemTypeSupport = multiItemTypeSupport;
    }

    protected abstract void convert(H helper, T item);

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (multiItemTypeSupport != null) {
            return multiItemTypeSupport.getItemViewType(position, data.get(position));
        }
        // Without type support every row has view type 0, so one layout serves all rows.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseRcAdapterHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = multiItemTypeSupport != null ? multiItemTypeSupport.getLayoutId(viewType) : layoutResId;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseRcAdapterHelper(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseRcAdapterHelper holder, int position) {
        // onCreateViewHolder always builds a plain BaseRcAdapterHelper, and this unchecked cast
        // hands it to convert as H.
        convert((H) holder, getItem(position));
    }

    public void add(T item) {
        data.add(item);
        // The new item is last, so its index is size - 1.
        notifyItemInserted(data.size() - 1);
    }

    public void remove(int position) {
        data.remove(position);
        // position must lie in 0..size-1, or remove throws before anything is notified.
        notifyItemRemoved(position);
    }

    public void addAll(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }
}
