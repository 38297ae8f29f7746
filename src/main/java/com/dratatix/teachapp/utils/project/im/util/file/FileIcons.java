/*
 * Maps a file name to a drawable icon by its lower-cased extension, for the file rows of the
 * message list.
 */
package com.dratatix.teachapp.utils.project.im.util.file;

import com.dratatix.teachapp.R;

import java.util.Locale;

/**
 * 按文件扩展名取图标
 */
public class FileIcons {
    /**
     * Word, PPT, audio, PDF and image files have their own icons; anything else gets the Excel one, as in
     * GroupDownAdapter.
     */
    public static int bigIcon(String fileName) {
        String ext = "";
        if (fileName != null && fileName.lastIndexOf('.') >= 0) {
            // The extension is whatever follows the last dot, so report.v2.PDF gives pdf. A name
            // ending in a dot, without a dot, or null gives an empty extension and the default
            // icon. Locale.ROOT keeps the lower-casing the same whatever the device language.
            ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        }
        switch (ext) {
            case "doc":
            case "docx":
            case "wps":
                return R.drawable.icon_word;
            case "ppt":
            case "pptx":
                return R.drawable.icon_ppt;
            case "mp3":
            case "wav":
            case "aac":
            case "amr":
            case "m4a":
                return R.drawable.icon_mp3;
            case "pdf":
                return R.drawable.icon_pdf;
            case "jpg":
            case "jpeg":
            case "png":
            case "bmp":
            case "gif":
                return R.drawable.icon_jpg;
            default:
                return R.drawable.icon_excel;
        }
    }
}
