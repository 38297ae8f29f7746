package com.dratatix.teachapp.engine.bean.study;

/**
 * Live classes a lesson can be moved to, when asked by exam id.
 */
public class GetChangeTimeBean {
}
