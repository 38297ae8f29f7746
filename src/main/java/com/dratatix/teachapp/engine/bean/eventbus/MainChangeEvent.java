package com.dratatix.teachapp.engine.bean.eventbus;

/**
 * Posted when a plan is saved, naming the main tab to show.
 */
public class MainChangeEvent {
    private int position;

    public MainChangeEvent(int position) {
        this.position = position;
    }
}
