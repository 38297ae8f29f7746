package com.dratatix.teachapp.engine.bean.mine;

/**
 * Answer of uploading one file: the address it is stored at.
 */
public class UploadImgBean {

    private String path;

    public String getPath() {
        return path;
    }
}
