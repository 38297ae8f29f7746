/*
 * Loads images into views or custom targets with Glide. Each request uses a fixed drawable for the
 * loading, null-source and failure states. Overloads differ by source: a string path or URL, a
 * Drawable, a File, or a target that receives the result. The string-path overload also uses the
 * path suffix and isGif to choose between an animated GIF and a still bitmap.
 */
package com.dratatix.teachapp.utils.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dratatix.teachapp.R;

import java.io.File;

public class ImageLoad {
    public static void loadImage(Context context, ImageView iv, String path) {
        // isGif defaults to true, so paths ending in .gif animate.
        loadImage(context, iv, path, true);
    }

    public static void loadImage(Context context, ImageView iv, String path, boolean isGif) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.shape_ffe89d)//加载中...
                .fallback(R.drawable.shape_ffe89d)//地址为空时
                .error(R.drawable.shape_ffe89d);   //加载错误
        // The suffix check is case-sensitive: "a.gif" animates, while "a.GIF" or "a.gif?x=1" takes
        // the bitmap branch. Any path also takes the bitmap branch when isGif is false.
        if (path.endsWith(".gif") && isGif) {
            Glide.with(context)
                    .asGif()
                    .load(path)
                    .apply(options)
                    .into(iv);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .apply(options)
                    .into(iv);
        }
    }

    public static void loadImage(Context context, ImageView iv, Drawable drawable) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.shape_ffe89d)
                .fallback(R.drawable.shape_ffe89d)
                .error(R.drawable.shape_ffe89d);
        Glide.with(context)
                .asDrawable()
                .load(drawable)
                .apply(options)
                .into(iv);
    }

    /**
     * The result goes to the supplied target rather than to a view, and the caller's target
     * decides what to do with it.
     */
    public static void loadImage(Context context, String url, SimpleTarget<Drawable> drawable) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.shape_ffe89d)
                .fallback(R.drawable.shape_ffe89d)
                .error(R.drawable.shape_ffe89d);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(drawable);
    }

    public static void loadImage(Context context, ImageView iv, File file) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.shape_ffe89d)//加载中...
                .fallback(R.drawable.shape_ffe89d)//地址为空时
                .error(R.drawable.shape_ffe89d);   //加载错误

        Glide.with(context)
                .load(file)
                .apply(options)
                .into(iv);
    }

    /**
     * Uses icon_cover_detail instead of shape_ffe89d for the loading, empty and error states, and
     * lets Glide pick the decode type.
     */
    public static void loadCircelImage(Context context, ImageView iv, String path) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_cover_detail)
                .fallback(R.drawable.icon_cover_detail)
                .error(R.drawable.icon_cover_detail);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }
}
