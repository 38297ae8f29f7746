/*
 * Holds a RecyclerView row whose item view is itself an ImageView and exposes it as imageView; the
 * cast fails for any other view type.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);

        imageView = (ImageView) itemView;
    }
}
