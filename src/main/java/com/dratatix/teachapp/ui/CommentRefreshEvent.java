package com.dratatix.teachapp.ui;

public class CommentRefreshEvent {
}
