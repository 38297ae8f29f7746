package com.dratatix.teachapp.engine.bean.mine;

/**
 * Answer of uploading several files; no caller reads its fields.
 */
public class UploadMultiBean {
}
