package com.dratatix.teachapp.utils.project.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over the caller's list: subclasses give the row layout and holder and bind
 * each row, fully or, when a change came with payloads, only the parts that changed.
 */
public abstract class AbsRVAdapter<T, H extends AbsHolder> extends RecyclerView.Adapter<H> {
    protected final Context mContext;
    protected final List<T> mData;

    public AbsRVAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
    }

    protected abstract H getViewHolder(View convertView, int viewType);

    protected abstract int setLayoutId(int viewType);

    protected abstract void bindData(H holder, int position, T item);

    /**
     * Binds the row again in full unless a subclass handles the payloads.
     */
    protected void bindData(H holder, int position, T item, List<Object> payloads) {
        bindData(holder, position, item);
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(setLayoutId(viewType), parent, false);
        return getViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            bindData(holder, position, mData.get(position));
        } else {
            bindData(holder, position, mData.get(position), payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
