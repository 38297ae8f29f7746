/*
 * getView looks up each id once and keeps the result in a SparseArray, so later calls read the
 * cache. The typed getters cast that view and throw ClassCastException if the id names a view of
 * another class.
 */
package com.dratatix.teachapp.adapter.RcQuickAdapter;

import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.ui.view.CircleNewProgressView;
import com.dratatix.teachapp.ui.view.CircleProgressView;
import com.dratatix.teachapp.utils.project.download.DownloadProgressButton;
import com.jaeger.ninegridimageview.NineGridImageView;

/**
 * Row holder of the quick adapters: looks up the row's views by id, each once.
 */
public class BaseRcAdapterHelper extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    /**
     * The cache belongs to this holder and stays valid as RecyclerView rebinds it to other items,
     * because the row's views are reused along with it.
     */
    public BaseRcAdapterHelper(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        // An id the row lacks stores null, which reads back as a miss, so such an id is searched
        // again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    /**
     * A text view whose text may hold emoji.
     */
    public TextView getEmoticonsTextView(int viewId) {
        // Does the same cast as getTextView; the view's real class is whatever the row layout
        // declares.
        return (TextView) getView(viewId);
    }

    public EditText getEditText(int viewId) {
        return (EditText) getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public WebView getWebView(int viewId) {
        return (WebView) getView(viewId);
    }

    public RecyclerView getRecyclerView(int viewId) {
        return (RecyclerView) getView(viewId);
    }

    public GridView getGridView(int viewId) {
        return (GridView) getView(viewId);
    }

    public NineGridImageView getNineGridView(int viewId) {
        return (NineGridImageView) getView(viewId);
    }

    public CircleProgressView getCircleView(int viewId) {
        return (CircleProgressView) getView(viewId);
    }

    public CircleNewProgressView getCircleNewView(int viewId) {
        return (CircleNewProgressView) getView(viewId);
    }

    public DownloadProgressButton getDownButton(int viewId) {
        return (DownloadProgressButton) getView(viewId);
    }
}
