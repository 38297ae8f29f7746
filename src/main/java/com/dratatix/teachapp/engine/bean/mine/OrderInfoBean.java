package com.dratatix.teachapp.engine.bean.mine;

/**
 * The detail of a course order; no caller reads its fields.
 */
public class OrderInfoBean {
}
