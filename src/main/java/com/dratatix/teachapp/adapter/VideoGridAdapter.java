/*
 * Shows the videos as square ImageViews whose side is the screen width divided by the column
 * count. An optional camera tile at position 0 shifts every video one position on. The selected
 * video is compared by identity and drawn with padding over a blue background as a frame. setData
 * and select both refresh the whole grid.
 */
package com.dratatix.teachapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dratatix.teachapp.ui.view.video.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Square grid cells of the device's videos, with a camera tile first when showCamera is set. The
 * selected video is framed. Subclasses load the thumbnails.
 */
public abstract class VideoGridAdapter extends BaseAdapter {
    private final Context mContext;
    private final boolean showCamera;
    private final int mGridWidth;
    private List<VideoInfo> mVideos = new ArrayList<>();
    private VideoInfo mSelect;

    protected abstract void loadImage(String path, int width, int height, ImageView imageView);

    public VideoGridAdapter(Context context, boolean showCamera, int numColumns) {
        mContext = context;
        this.showCamera = showCamera;
        // Cell side in px: a 1080 px screen with 4 columns gives 270; numColumns must not be 0.
        mGridWidth = context.getResources().getDisplayMetrics().widthPixels / numColumns;
    }

    public void setData(List<VideoInfo> videos) {
        mVideos = videos;
        notifyDataSetChanged();
    }

    public void select(VideoInfo video) {
        mSelect = video;
        notifyDataSetChanged();
    }

    public VideoInfo getSelect() {
        return mSelect;
    }

    @Override
    public int getCount() {
        return showCamera ? mVideos.size() + 1 : mVideos.size();
    }

    /**
     * Null for the camera tile.
     */
    @Override
    public VideoInfo getItem(int position) {
        if (showCamera) {
            // With the camera tile, position 1 is mVideos[0], and getCount is one more than the
            // list size.
            return position == 0 ? null : mVideos.get(position - 1);
        }
        return mVideos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every cell is a plain ImageView, so a recycled view can be cast directly. The settings
        // below are all reset because the view may still carry another cell's state.
        ImageView image = convertView != null ? (ImageView) convertView : new ImageView(mContext);
        image.setLayoutParams(new AbsListView.LayoutParams(mGridWidth, mGridWidth));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        VideoInfo video = getItem(position);
        if (video == null) {
            image.setScaleType(ImageView.ScaleType.CENTER);
            image.setImageResource(android.R.drawable.ic_menu_camera);
            // Clears the frame padding that a recycled selected cell may still carry.
            image.setPadding(0, 0, 0, 0);
            image.setBackgroundColor(Color.DKGRAY);
        } else {
            // The frame is a twentieth of the cell, 13 px for a 270 px cell. select must be given
            // the same object the list holds.
            int frame = video == mSelect ? mGridWidth / 20 : 0;
            image.setPadding(frame, frame, frame, frame);
            image.setBackgroundColor(video == mSelect ? Color.parseColor("#22BBFF") : Color.TRANSPARENT);
            loadImage(video.getPath(), mGridWidth, mGridWidth, image);
        }
        return image;
    }
}
