/*
 * Adapts Glide to the preview library's IZoomMediaLoader so it can show still images and GIFs in a
 * Fragment. Still images are decoded to a Bitmap and put into the ImageView by hand from a custom
 * target. GIFs are loaded straight into the view, with a listener that only reports progress. Both
 * paths report success or failure to the caller's MySimpleTarget. onStop and clearMemory forward
 * to Glide's per-fragment request manager and its global memory cache.
 */
package com.dratatix.teachapp.utils.project;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.dratatix.teachapp.R;

public class MyImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment fragment, String url, final ImageView imageView, final MySimpleTarget simpleTarget) {

        // Each apply merges its options into the request, so the error drawable and fitCenter both
        // take effect even though they are set in separate RequestOptions.
        Glide.with(fragment)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().error(R.drawable.ic_default_image))
                .apply(new RequestOptions().fitCenter())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The callback is told before the bitmap reaches the view; the view is
                        // filled here because a SimpleTarget, unlike a view target, does not set
                        // it.
                        simpleTarget.onResourceReady();
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // errorDrawable is the ic_default_image set through the error option, and
                        // it is only passed on; this target does not put it into imageView.
                        simpleTarget.onLoadFailed(errorDrawable);
                        super.onLoadFailed(errorDrawable);
                    }
                });
    }

    @Override
    public void displayGifImage(
            Fragment fragment,
            String url,
            ImageView imageView,
            final MySimpleTarget simpleTarget) {

        // RESOURCE caches the decoded GIF on disk rather than the source bytes, and dontAnimate
        // skips the transition when the GIF first appears.
        Glide.with(fragment)
                .asGif()
                .load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate())
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // The GlideException is not forwarded, so the callback always gets null
                        // here; returning false lets Glide still run its normal failure handling
                        // on the target.
                        simpleTarget.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false means the listener has not consumed the result, so Glide
                        // still sets the GifDrawable into imageView.
                        simpleTarget.onResourceReady();
                        return false;
                    }
                }).into(imageView);
    }

    @Override
    public void onStop(Fragment fragment) {
        // Pauses the requests of the request manager bound to this fragment.
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(c).clearMemory();
    }
}
