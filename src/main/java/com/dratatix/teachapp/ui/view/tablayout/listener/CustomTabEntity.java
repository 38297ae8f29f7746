package com.dratatix.teachapp.ui.view.tablayout.listener;

/**
 * One tab of a CommonTabLayout: its title and its icons, 0 for no icon.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
