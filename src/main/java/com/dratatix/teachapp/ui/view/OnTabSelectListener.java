/*
 * Callbacks taking a tab position, split into selection and reselection.
 */
package com.dratatix.teachapp.ui.view;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);

}
