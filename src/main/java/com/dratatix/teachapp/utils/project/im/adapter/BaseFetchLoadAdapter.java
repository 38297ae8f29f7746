/*
 * Adapts a list owned by the caller to a RecyclerView, with an optional top row and bottom row
 * around the data rows; every data position shifts by one while the top row shows. The top row
 * appears once both its view and its fetch listener are set, until fetchMoreEnd hides it. Binding
 * it in default status switches it to loading and posts the fetch request. The caller then reports
 * the outcome with fetchMoreComplete, fetchMoreEnd or fetchMoreFailed, which prepend data, set the
 * row status and redraw everything. The bottom row shows only while the load-more status is
 * failed, and the load-more outcome methods follow the same pattern.
 */
package com.dratatix.teachapp.utils.project.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.utils.project.im.view.rv.MsgListFetchLoadMoreView;

import java.util.List;

/**
 * A list whose top row fetches older items when it comes into view (fetch more) and whose bottom row shows a
 * failed load of newer ones (load more). The data list is the caller's own: what the caller adds to it shows at
 * the next layout.
 */
public abstract class BaseFetchLoadAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative view types keep the two extra rows apart from type 0, which every data row uses.
     */
    private static final int TYPE_FETCH = -1;
    private static final int TYPE_LOAD = -2;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    protected final RecyclerView recyclerView;
    protected final List<T> data;
    /**
     * Each row view object holds only a status and a layout id, and that one object renders every
     * holder of its row.
     */
    private MsgListFetchLoadMoreView fetchMoreView;
    private MsgListFetchLoadMoreView loadMoreView;
    private RequestFetchMoreListener fetchMoreListener;
    /**
     * Only fetchMoreEnd writes this flag, so once it is true the top row stays hidden for the life
     * of the adapter.
     */
    private boolean fetchMoreGone;

    protected BaseFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.data = data;
    }

    protected abstract RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent);

    protected abstract void onBindData(RecyclerView.ViewHolder holder, T item);

    public void setFetchMoreView(MsgListFetchLoadMoreView fetchMoreView) {
        this.fetchMoreView = fetchMoreView;
    }

    public void setLoadMoreView(MsgListFetchLoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        fetchMoreListener = listener;
        // A full redraw is needed because setting the listener can make the top row appear and
        // shift every position by one.
        notifyDataSetChanged();
    }

    private int getHeaderLayoutCount() {
        // Gives 1 when the top row shows, else 0; every position conversion adds this offset.
        return fetchMoreView != null && fetchMoreListener != null && !fetchMoreGone ? 1 : 0;
    }

    private int getFooterLayoutCount() {
        return loadMoreView != null && loadMoreView.getStatus() == MsgListFetchLoadMoreView.STATUS_FAIL ? 1 : 0;
    }

    public int getBottomDataPosition() {
        // With the top row and 10 items this gives 1 + 10 - 1 = 10. With no data it gives the
        // position just before the data rows: 0 (the top row) or -1.
        return getHeaderLayoutCount() + data.size() - 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return TYPE_FETCH;
        }
        // Example: with the top row and 3 items, position 0 is the top row, 1-3 are data, and 4 is
        // the bottom row when it shows.
        return position >= getHeaderLayoutCount() + data.size() ? TYPE_LOAD : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FETCH || viewType == TYPE_LOAD) {
            MsgListFetchLoadMoreView view = viewType == TYPE_FETCH ? fetchMoreView : loadMoreView;
            // Both extra rows inflate the layout their view object names; the empty anonymous
            // subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(view.getLayoutId(), parent, false)) {
            };
        }
        return onCreateDataViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_LOAD) {
            loadMoreView.convert(holder.itemView);
        } else if (type == TYPE_FETCH) {
            // the top row in view asks for older items; after a failure a tap asks again
            if (fetchMoreView.getStatus() == MsgListFetchLoadMoreView.STATUS_DEFAULT) {
                requestFetchMore();
            }
            fetchMoreView.convert(holder.itemView);
            // The listener is replaced on every bind and acts only in failed status.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fetchMoreView.getStatus() == MsgListFetchLoadMoreView.STATUS_FAIL) {
                        requestFetchMore();
                        // The rebind now sees loading status, so it shows progress without asking
                        // again.
                        notifyItemChanged(0);
                    }
                }
            });
        } else {
            // Subtracting the offset maps an adapter position to a list index: with the top row,
            // position 1 is item 0.
            onBindData(holder, data.get(position - getHeaderLayoutCount()));
        }
    }

    private void requestFetchMore() {
        // Loading is set before the request, so a rebind of the top row while waiting cannot ask a
        // second time.
        fetchMoreView.setStatus(MsgListFetchLoadMoreView.STATUS_LOADING);
        // Posting runs the listener after the current bind and layout pass, when it may change
        // data and notify the adapter.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                fetchMoreListener.onFetchMoreRequested();
            }
        });
    }

    public void appendData(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void appendData(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Older items came: they go on top and the top row may fetch again.
     */
    public void fetchMoreComplete(List<T> newData) {
        // The new items keep their own order and sit ahead of the old first item.
        data.addAll(0, newData);
        // Default status lets the next bind of the top row fetch again.
        fetchMoreView.setStatus(MsgListFetchLoadMoreView.STATUS_DEFAULT);
        notifyDataSetChanged();
    }

    /**
     * The oldest items came: the top row goes (gone) or says there are no more.
     */
    public void fetchMoreEnd(List<T> newData, boolean gone) {
        data.addAll(0, newData);
        fetchMoreView.setStatus(MsgListFetchLoadMoreView.STATUS_END);
        // With gone false the top row stays and shows the end text.
        fetchMoreGone = gone;
        notifyDataSetChanged();
    }

    public void fetchMoreFailed() {
        fetchMoreView.setStatus(MsgListFetchLoadMoreView.STATUS_FAIL);
        notifyDataSetChanged();
    }

    public void loadMoreComplete(List<T> newData) {
        // Newer items go at the end; default status also removes the bottom row, which shows only
        // in failed status.
        data.addAll(newData);
        loadMoreView.setStatus(MsgListFetchLoadMoreView.STATUS_DEFAULT);
        notifyDataSetChanged();
    }

    /**
     * gone: the bottom row shows only failures, so nothing stays to hide.
     */
    public void loadMoreEnd(List<T> newData, boolean gone) {
        loadMoreComplete(newData);
    }

    public void loadMoreFail() {
        // Failed status makes the bottom row appear, adding one to the item count.
        loadMoreView.setStatus(MsgListFetchLoadMoreView.STATUS_FAIL);
        notifyDataSetChanged();
    }
}
