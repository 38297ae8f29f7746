package com.dratatix.teachapp.engine.bean.study;

/**
 * Course documents of a section.
 */
public class ClassDataBean {
    public static class DataBean {
    }
}
