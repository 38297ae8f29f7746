package com.dratatix.teachapp.ui.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratatix.teachapp.ui.view.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs made from CustomTabEntity titles, each with its icon above the title when it has one.
 */
public class CommonTabLayout extends BaseTabLayout {

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private boolean tabSpaceEqual = true;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        this.tabEntities = tabEntities;
        notifyDataSetChanged();
    }

    /**
     * False gives each tab the width of its title; takes effect at the next notifyDataSetChanged.
     */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
    }

    /**
     * Rebuilds the tabs from the entities.
     */
    public void notifyDataSetChanged() {
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        setTabs(titles);
    }

    @Override
    protected LinearLayout.LayoutParams tabParams() {
        return tabSpaceEqual ? super.tabParams()
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void styleTab(int position, View tab, TextView title, boolean selected) {
        super.styleTab(position, tab, title, selected);
        CustomTabEntity entity = tabEntities.get(position);
        title.setCompoundDrawablesWithIntrinsicBounds(0,
                selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
    }
}
