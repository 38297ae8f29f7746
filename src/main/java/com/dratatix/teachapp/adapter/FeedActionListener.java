/*
 * Callback for sharing one PostDetail item.
 */
package com.dratatix.teachapp.adapter;

import com.dratatix.teachapp.engine.bean.shequ.PostDetail;

public interface FeedActionListener {
    public void shareItem(PostDetail item);
}
