package com.dratatix.teachapp.ui;

/**
 * Posted after the exam plans were reloaded; dataSize is how many plans came back.
 */
public class RefreshEvent {
    private int dataSize;

    public RefreshEvent(int dataSize) {
        this.dataSize = dataSize;
    }

    public int getDataSize() {
        return dataSize;
    }
}
