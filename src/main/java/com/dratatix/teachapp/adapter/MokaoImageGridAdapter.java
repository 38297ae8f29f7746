package com.dratatix.teachapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratatix.teachapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of image paths or urls, with an "add" tile at the end while fewer than the limit are
 * shown; each image can carry a remove mark. Subclasses load the images and hear of removals.
 */
public abstract class MokaoImageGridAdapter extends BaseAdapter {
    public static final int TYPE_ADDIMAGE = 0;
    public static final int TYPE_NORMAL = 1;

    private final LayoutInflater mInflater;
    private List<String> mImages = new ArrayList<>();
    private boolean showSelectIndicator = true;
    private boolean showLimit = false;
    private int limitNum;
    private int type;

    /**
     * file is the local file when path names one that exists, otherwise null; type is the value
     * given to setType.
     */
    protected abstract void loadImage(File file, String path, int position, int type, ImageView imageView);

    protected abstract void removeImage(String path);

    public MokaoImageGridAdapter(Context context, int columnNum) {
        mInflater = LayoutInflater.from(context);
    }

    public MokaoImageGridAdapter setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Whether each image shows the mark that removes it.
     */
    public void showSelectIndicator(boolean b) {
        showSelectIndicator = b;
    }

    /**
     * Keeps the caller's list itself, so removals change that list too; null shows an empty grid.
     */
    public void setData(List<String> list) {
        if (list != null) {
            mImages = list;
        } else {
            mImages = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return mImages;
    }

    /**
     * With showLimit the add tile is shown while fewer than limitNum images are held.
     */
    public void setLimitNumAndImageRes(boolean showLimit, int limitNum) {
        this.showLimit = showLimit;
        this.limitNum = limitNum;
        notifyDataSetChanged();
    }

    private boolean isShowAdd() {
        return showLimit && mImages.size() < limitNum;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAdd() && position == mImages.size() ? TYPE_ADDIMAGE : TYPE_NORMAL;
    }

    @Override
    public int getCount() {
        return isShowAdd() ? mImages.size() + 1 : mImages.size();
    }

    @Override
    public String getItem(int position) {
        return position < mImages.size() ? mImages.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_ADDIMAGE) {
            return convertView != null ? convertView : mInflater.inflate(R.layout.item_feed_send_grid_add, parent, false);
        }
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_feed_send_grid_image, parent, false);
        }
        final String path = mImages.get(position);
        ImageView image = convertView.findViewById(R.id.image);
        TextView indicator = convertView.findViewById(R.id.checkmark);
        indicator.setVisibility(showSelectIndicator ? View.VISIBLE : View.GONE);
        indicator.setOnClickListener(v -> {
            mImages.remove(path);
            removeImage(path);
            notifyDataSetChanged();
        });
        File file = new File(path);
        loadImage(file.exists() ? file : null, path, position, type, image);
        return convertView;
    }
}
