package com.dratatix.teachapp.engine.bean.eventbus;

/**
 * Asks MainActivity to switch to the tab at position (0 to 4).
 */
public class TabChangeEvent {
    private int position;

    public TabChangeEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
