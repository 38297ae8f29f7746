package com.dratatix.teachapp.utils.project.im;

/**
 * An image message's attachment JSON (FileAttachment.toJson).
 */
public class ImgMsgBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
