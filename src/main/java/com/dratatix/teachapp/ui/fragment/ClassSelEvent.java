package com.dratatix.teachapp.ui.fragment;

/**
 * Posted when another class is chosen in the study tab's class picker.
 */
public class ClassSelEvent {
    private String className;

    public ClassSelEvent(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
