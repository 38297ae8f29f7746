package com.dratatix.teachapp.engine.bean.shequ;

/**
 * Reply with a user's community counts.
 */
public class UserCountBean {
}
