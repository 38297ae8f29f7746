package com.dratatix.teachapp.engine.bean.study;

/**
 * Reply with the number of unread study messages.
 */
public class GetUNReadNumBean {
}
