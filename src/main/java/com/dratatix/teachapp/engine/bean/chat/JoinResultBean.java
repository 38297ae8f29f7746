package com.dratatix.teachapp.engine.bean.chat;

/**
 * Answer of adding a user to an IM team; no caller reads its fields.
 */
public class JoinResultBean {
}
