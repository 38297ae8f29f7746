/*
 * Receives the position of a tab when that tab is selected.
 */
package com.dratatix.teachapp.ui.view.tablayout;

public interface OnTabClickListener {
    void tabSelectedListener(int position);
}
