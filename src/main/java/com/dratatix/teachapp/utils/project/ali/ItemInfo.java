package com.dratatix.teachapp.utils.project.ali;

/**
 * One row of the VOD upload list: the file, its upload progress (percent), the OSS object it goes
 * to, and its status text.
 */
public class ItemInfo {
    private String file;
    private int progress;
    private String oss;
    private String status;

    public String getFile() {
        return file;
    }

    public int getProgress() {
        return progress;
    }

    public String getOss() {
        return oss;
    }

    public String getStatus() {
        return status;
    }
}
