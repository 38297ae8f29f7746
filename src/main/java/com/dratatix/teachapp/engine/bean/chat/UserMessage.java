package com.dratatix.teachapp.engine.bean.chat;

/**
 * A message of the chat hub, only logged.
 */
public class UserMessage {
}
