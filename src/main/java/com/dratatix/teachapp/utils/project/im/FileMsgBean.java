package com.dratatix.teachapp.utils.project.im;

/**
 * A file message's attachment JSON (FileAttachment.toJson).
 */
public class FileMsgBean {
    private String name;

    public String getName() {
        return name;
    }
}
