package com.dratatix.teachapp.engine.bean.shequ;

/**
 * Reply listing the colleges (sites) posts can be filed under.
 */
public class SiteBean {
}
