package com.dratatix.teachapp.ui.fragment;

/**
 * Asks the study tab strip to redraw the tab at position.
 */
public class TabRefreshEvent {
    private int position;

    public TabRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
