package com.dratatix.teachapp.engine.bean.main;

/**
 * The order createorder made, as chuangjianOrder reads it; no caller reads its fields.
 */
public class OrderResultBean {
}
