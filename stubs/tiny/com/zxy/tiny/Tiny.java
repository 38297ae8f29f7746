// Stand-in for the Tiny image compressor: decodes an image from a uri or path, writes it as a JPEG (Bitmap.compress) into the app's cache and calls back on the main thread.
package com.zxy.tiny;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public static class FileCompressOptions {
        /**
         * This field is private and has no setter, so every job compresses at quality 76, unlike
         * the library, where the options' quality field is public and can be set.
         */
        private int quality = 76;
    }

    public Job source(Uri uri) {
        return new Job(uri, null);
    }

    public Job source(String path) {
        return new Job(null, path);
    }

    public static class Job {
        private final Uri uri;
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        Job(Uri uri, String path) {
            this.uri = uri;
            this.path = path;
        }

        public Job asFile() {
            return this;
        }

        public Job withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        public void compress(final FileWithBitmapCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    Application app = application();
                    Bitmap bitmap;
                    if (uri != null) {
                        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                    } else {
                        bitmap = BitmapFactory.decodeFile(path);
                    }
                    if (bitmap == null) {
                        throw new IllegalArgumentException("not an image: " + (uri != null ? uri : path));
                    }
                    File out = new File(app.getCacheDir(), "tiny-" + System.currentTimeMillis() + ".jpg");
                    try (OutputStream os = new FileOutputStream(out)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, os);
                    }
                    final Bitmap result = bitmap;
                    main.post(() -> callback.callback(true, result, out.getPath(), null));
                } catch (final Exception e) {
                    main.post(() -> callback.callback(false, null, null, e));
                }
            }).start();
        }
    }

    // The callers hand Tiny no context; the running application gives the content resolver and cache folder.
    private static Application application() throws Exception {
        return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
