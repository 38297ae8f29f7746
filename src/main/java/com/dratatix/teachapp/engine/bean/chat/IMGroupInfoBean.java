package com.dratatix.teachapp.engine.bean.chat;

/**
 * The data of an IM team; no caller reads its fields.
 */
public class IMGroupInfoBean {
}
