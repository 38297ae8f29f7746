package com.dratatix.teachapp.engine.bean.shequ;

/**
 * A feed post handed to a share action.
 */
public class PostDetail {
}
