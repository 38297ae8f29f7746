package com.dratatix.teachapp.ui;

public class ChangeInfoEvent {
}
