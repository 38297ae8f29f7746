/*
 * Queries the media store for image file paths into a list that backs a GridView of square cells,
 * and keeps the chosen paths in a second list. initView reads the intent, parses any earlier
 * choice, and builds the adapter and the done button. initData then fills the image list and
 * refreshes the grid, so it relies on initView having created the adapter. Each tap goes through
 * onImageClick, which changes the chosen list and then redraws the grid and the counter.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.common.GsonInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's images in a grid, newest first; a tap chooses or unchooses one, up to "count".
 * "完成" hands the chosen paths on as a JSON list, by "type": 3 to CreateTopicActivity, 4 back as the
 * result extra "mokao_pic", otherwise (0) to PostActivity.
 */
public class ImageChooseActivity extends BaseActivity {
    protected TextView tvDone;
    private final List<String> images = new ArrayList<>();
    /**
     * Replaced wholesale when the intent carries an earlier choice, so it may start non-empty;
     * paths are matched by equals in contains and remove.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private BaseAdapter adapter;
    private int type;
    private int count;

    //发帖：当前已选的图片（JSON），最多9张
    public static void start(Context context, int type, String result) {
        context.startActivity(new Intent(context, ImageChooseActivity.class)
                .putExtra("type", type)
                .putExtra("result", result));
    }

    public static void start(Context context, int type, int count) {
        context.startActivity(new Intent(context, ImageChooseActivity.class)
                .putExtra("type", type)
                .putExtra("count", count));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_choose;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        // Defaults to 9, so the start overload that carries only earlier results still caps the
        // choice at nine.
        count = getIntent().getIntExtra("count", 9);
        String result = getIntent().getStringExtra("result");
        if (!TextUtils.isEmpty(result)) {
            // A non-empty result JSON array of paths, such as ["/a.jpg"], becomes the starting
            // choice, so those images show framed and count toward the limit.
            selected = GsonInstance.getGson().fromJson(result, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvDone = findViewById(R.id.tv_done);
        tvDone.setOnClickListener(v -> done());
        GridView grid = findViewById(R.id.grid);
        grid.setEmptyView(findViewById(R.id.tv_empty));
        // Each cell is a square a third of the screen width: at 1080 px wide, that is 360 by 360.
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public String getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused, so every call resets size, padding and background;
                // skipping the reset would leave a frame on an image that is not chosen.
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(mContext);
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // a chosen image is framed
                boolean chosen = selected.contains(getItem(position));
                // A chosen cell gets padding of a twentieth of its size, 18 px for a 360 px cell,
                // and the blue background shows through that padding as a border.
                int frame = chosen ? size / 20 : 0;
                image.setPadding(frame, frame, frame, frame);
                image.setBackgroundColor(chosen ? Color.parseColor("#22BBFF") : Color.TRANSPARENT);
                Glide.with(mContext).load(Uri.parse("file://" + getItem(position))).into(image);
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onImageClick(images.get(position)));
        showCount();
    }

    @Override
    public void initData() {
        super.initData();
        // Only the DATA column is projected, so column 0 below is the file path; DATE_ADDED
        // descending puts the newest images first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    protected void onImageClick(String path) {
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= count) {
            GlobalToast.show("最多只能选择" + count + "张图片");
            return;
        } else {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        tvDone.setText("完成(" + selected.size() + "/" + count + ")");
    }

    private void done() {
        if (selected.isEmpty()) {
            GlobalToast.show("请选择图片");
            return;
        }
        // The chosen paths go out as one JSON array string, the same form that initView parses
        // from result.
        String paths = GsonInstance.getGson().toJson(selected);
        if (type == 3) {
            CreateTopicActivity.start(mContext, paths);
        } else if (type == 4) {
            setResult(RESULT_OK, new Intent().putExtra("mokao_pic", paths));
        } else {
            PostActivity.start(mContext, false, 0, paths);
        }
        finish();
    }
}
