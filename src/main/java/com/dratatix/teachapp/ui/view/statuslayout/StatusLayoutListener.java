/*
 * Callback that StatusLayout invokes when its error panel is tapped.
 */
package com.dratatix.teachapp.ui.view.statuslayout;

public interface StatusLayoutListener {
    void errorClick();
}
