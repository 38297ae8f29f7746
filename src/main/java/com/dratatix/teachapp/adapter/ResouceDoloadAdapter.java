/*
 * Shows each string of the given list in a platform single-text row.
 */
package com.dratatix.teachapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of resource names for the download list.
 */
public class ResouceDoloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Starts empty, so the list shows no rows until setStringList is called.
     */
    private List<String> stringList = new ArrayList<>();

    public ResouceDoloadAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * The caller calls notifyDataSetChanged afterwards.
     */
    public void setStringList(List<String> stringList) {
        // The list is held as given, not copied. It must not be null, because getItemCount calls
        // size on it.
        this.stringList = stringList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which is why onBindViewHolder can cast
        // itemView to it.
        View view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(stringList.get(position));
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }
}
