package com.dratatix.teachapp.engine.bean.mine;

/**
 * A scholarship application in detail; no caller reads its fields.
 */
public class ScholarShipInfoBean {
}
