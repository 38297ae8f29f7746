/*
 * Renders a laid-out RelativeLayout into a PNG under external storage and shows a toast with the
 * outcome. It also recompresses an image file as a JPEG in a dratatix folder on external storage.
 * getBitmapByView draws the view into a bitmap, copies it through toConformBitmap (which recycles
 * the first bitmap) and writes the copy. compressImage gets a reduced bitmap from ImageUtils and
 * returns the new path, or the input path on failure.
 */
package com.dratatix.teachapp.utils.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** 截屏实现 */
public class ScreenshotUtil {
    private static final String FILE_SAVEPATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static String pathfile = FILE_SAVEPATH + "/ScreenshotUtil.png";// 默认截图文件路径
    public static int h = 0;

    public static void getBitmapByView(Context context, RelativeLayout view, String pathfile) {
        // pathfile is appended to the storage root with no separator added, so it needs a leading
        // '/'. Only the root directory is created below, so any subfolder named in pathfile must
        // already exist or the open fails.
        String SavePicPath = FILE_SAVEPATH + pathfile;// 图片路径
        h = 0;
        // 创建一个空数据
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // 生成与view一样大小的画布
        Canvas canvas = new Canvas(bitmap);// 把view绘制到画布上
        view.draw(canvas);

        // 转换成符合条件的bitmap然后在保存
        Bitmap CopyBitmap = toConformBitmap(bitmap);

        FileOutputStream fos = null;
        File pathf = new File(FILE_SAVEPATH);
        if (!pathf.exists()) {
            pathf.mkdirs();
        }

        try {
            // If opening fails, the toast is shown here and fos stays null, so the write block
            // below is skipped and only one failure toast appears.
            fos = new FileOutputStream(SavePicPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }

        try {
            if (fos != null) {
                CopyBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            try {
                fos.close();
            } catch (IOException ignored) {
            }
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    public static String compressImage(String filePath) {
        File file = new File(filePath);
        // Keeps only the part after the last '/', so /a/b/photo.png becomes
        // <storage>/dratatix/photo.png. An existing file at that path is deleted first and then
        // rewritten.
        String outPutPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dratatix/"
                + file.getPath().substring(file.getPath().lastIndexOf("/") + 1);

        Bitmap bm = ImageUtils.getSmallBitmap(filePath, 2);

        ImageUtils.getRotateAngle(filePath);

        File aimFile = new File(outPutPath);
        FileOutputStream fos = null;
        try {
            if (!aimFile.exists()) {
                aimFile.getParentFile().mkdirs();
            } else {
                aimFile.delete();
            }
            fos = new FileOutputStream(aimFile);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            // On any failure the caller gets the untouched input path instead of a new file.
            return filePath;
        }

        return aimFile.getPath();
    }

    public static Bitmap toConformBitmap(Bitmap bitmap) {
        Bitmap CopyBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);// 得到与原始bitmap大小相同的画布

        Canvas canvas = new Canvas(CopyBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.save();
        canvas.restore();
        // The input bitmap is recycled, so callers must use only the returned copy afterwards.
        bitmap.recycle();// 回收原始bitmap空间
        return CopyBitmap;
    }

}
