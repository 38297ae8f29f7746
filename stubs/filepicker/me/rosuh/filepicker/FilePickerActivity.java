// Stand-in for AndroidFilePicker's picker screen: runs the system chooser (ACTION_GET_CONTENT) and copies the picked files where the app can read them by path.
package me.rosuh.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import me.rosuh.filepicker.config.FilePickerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The chooser starts only on first creation, so a recreated activity waits for the pending result
 * instead of opening a second chooser. Picked URIs come from ClipData when present, otherwise from
 * getData. A background thread copies them, and saveData runs before finish so the caller's
 * obtainData sees the paths. One IOException empties the list, and an empty list gives
 * RESULT_CANCELED.
 */
public class FilePickerActivity extends Activity {
    public static final String EXTRA_SINGLE_CHOICE = "singleChoice";
    private static final int REQUEST_CHOOSE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("*/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra(EXTRA_SINGLE_CHOICE, false));
            startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_CHOOSE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else {
            uris.add(data.getData());
        }
        new Thread(() -> {
            List<String> paths = new ArrayList<>();
            try {
                for (Uri uri : uris) {
                    paths.add(toPath(uri));
                }
            } catch (IOException e) {
                paths.clear();
            }
            FilePickerManager.INSTANCE.saveData(paths);
            runOnUiThread(() -> {
                setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK);
                finish();
            });
        }).start();
    }

    // A file: uri is used as it is; content is copied into the cache under its display name.
    private String toPath(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        File dir = new File(getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, new File(name).getName());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }
}
