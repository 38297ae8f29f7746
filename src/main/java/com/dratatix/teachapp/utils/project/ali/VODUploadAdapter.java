/*
 * Renders each ItemInfo as one list row showing the file name, a progress percentage, the oss text
 * and the status, using the layout id given to the constructor.
 */
package com.dratatix.teachapp.utils.project.ali;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dratatix.teachapp.R;

import java.util.List;

public class VODUploadAdapter extends ArrayAdapter<ItemInfo> {

    /**
     * The layout inflated for every row; the same id is also passed on to ArrayAdapter.
     */
    private int resourceId;

    public VODUploadAdapter(Context context ,int textViewResourceId , List<ItemInfo> objects) {
        super(context , textViewResourceId ,objects);
        resourceId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ItemInfo info = getItem(position);
        // Inflates a fresh row on every call instead of reusing convertView, and attaches no
        // parent.
        View view = LayoutInflater.from(getContext()).inflate(resourceId,null);

        TextView textView_file = (TextView)view.findViewById(R.id.item_file);
        TextView textView_progress = (TextView)view.findViewById(R.id.item_progress);
        TextView textView_oss = (TextView)view.findViewById(R.id.item_oss);
        TextView textView_status = (TextView)view.findViewById(R.id.item_status);

        // 设置文件名
        textView_file.setText(info.getFile());
        // 设置百分比
        textView_progress.setText(info.getProgress() + "%");

        textView_oss.setText(info.getOss());
        textView_status.setText(info.getStatus());

        return view;
    }
}
