/*
 * Grid adapter that shows images from a list of file paths. While fewer than a set limit are
 * shown, an "add" tile can follow the images. Subclasses supply loadImage to draw a file into a
 * square cell and removeImage to learn of removals. Cell size is the screen width divided by the
 * column count, fixed at construction. Tapping a cell's indicator, when shown, removes that path
 * from the list, calls removeImage and refreshes the grid.
 */
package com.dratatix.teachapp.adapter;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratatix.teachapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class ImageGridByPathAdapter extends BaseAdapter {
    private Context mContext;

    final int mGridWidth;

    private LayoutInflater mInflater;

    private boolean showSelectIndicator = true;
    private boolean showLimit = false;
    private int limitNum;

    public static final int TYPE_ADDIMAGE = 0;
    public static final int TYPE_NORMAL = 1;
    private List<String> mImages = new ArrayList<>();

    protected abstract void loadImage(File f,int width,int height,ImageView imageView);

    protected abstract void removeImage(String path);


    public ImageGridByPathAdapter(Context context, int columnNum) {
        mContext = context;

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Display.getSize needs API 13; older devices use getWidth instead. For a 1080-pixel-wide
        // screen and 3 columns, each cell is 360 pixels square.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            mGridWidth = size.x / columnNum;
        } else {
            mGridWidth = wm.getDefaultDisplay().getWidth() / columnNum;
        }

    }

    public void showSelectIndicator(boolean b) {
        showSelectIndicator = b;
    }

    /**
     * The add tile shows only while the limit is enabled and the list is below limitNum. For
     * example, with limitNum 9 and 9 images there is no tile and the count stays 9.
     */
    private boolean isShowLimit() {
        return showLimit && mImages.size() < limitNum;
    }

    /**
     * Case-insensitive membership test by path; returns false for an empty list.
     */
    private boolean getImageByPath(String path) {
        if (mImages != null && mImages.size() > 0) {
            for (String img : mImages) {
                if (path.equalsIgnoreCase(img)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A non-empty list is kept by reference, so removals through the indicator also change the
     * caller's list. A null or empty argument clears the current list in place.
     */
    public void setData(List<String> list) {
        if (list != null && list.size() > 0) {
            mImages = list;
        } else {
            mImages.clear();
        }
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return mImages;
    }

    /**
     * 包含是否有“添加”和“限制提示”
     */
    public void setLimitNumAndImageRes(boolean showLimit, int limitNum) {
        this.showLimit = showLimit;
        this.limitNum = limitNum;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile takes the extra position equal to the list size. With three images and room
        // left, positions 0 to 2 are images and 3 is the tile.
        if (isShowLimit() && position == mImages.size()) {
            return TYPE_ADDIMAGE;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public int getCount() {
        return isShowLimit() ? mImages.size() + 1 : mImages.size();
    }

    @Override
    public String getItem(int position) {
        // Returns null for the add tile, so not every item is a path.
        if (isShowLimit() && position == mImages.size()) {
            return null;
        }
        return mImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isShowLimit() && position == mImages.size()) {
            // The add tile is inflated anew each time and ignores convertView; it gets no holder
            // or listener here.
            return mInflater.inflate(R.layout.item_feed_send_grid_add, parent, false);
        } else {
            ViewHolder holder;
            // A recycled view without a holder tag, such as an add tile, is replaced by a newly
            // inflated image cell.
            if (convertView == null || convertView.getTag() == null) {
                convertView = mInflater.inflate(R.layout.item_feed_send_grid_image, parent, false);
                holder = new ViewHolder(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (holder != null) {
                holder.bindData(getItem(position));
            }
            return convertView;
        }
    }


    class ViewHolder  {
        ImageView image;
        TextView indicator;

        ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.image);
            indicator = (TextView) view.findViewById(R.id.checkmark);
            view.setTag(this);
        }

        void bindData(final String path) {
            // A null path, as for the add tile, leaves the cell unbound.
            if (path == null) {
                return;
            }
            indicator.setVisibility(showSelectIndicator ? View.VISIBLE : View.GONE);
            // The listener is replaced on each bind, so it removes the path the cell shows now.
            // The contains check skips a path that is already gone.
            indicator.setOnClickListener(v -> {
                if (showSelectIndicator && mImages.contains(path)) {
                    mImages.remove(path);
                    removeImage(path);
                    notifyDataSetChanged();
                }
            });
            File file = new File(path);
            // A missing file still calls loadImage, passing null, and leaves the subclass to
            // decide what to draw.
            if (file.exists()) {
                loadImage(new File(path), mGridWidth, mGridWidth, image);
            } else {
                loadImage(null, mGridWidth, mGridWidth, image);
            }
        }
    }
}
