package com.dratatix.teachapp.engine.bean.main;

/**
 * A yes or no answer in data.
 */
public class CommonBooleanModel {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
