/*
 * Gives BaseTabLayout tabs the look of joined segments. The whole row is framed with a thin
 * rounded outline in the accent colour, and each tab is restyled: the selected one is filled with
 * the accent colour and white text, the others are transparent with accent text.
 */
package com.dratatix.teachapp.ui.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Tabs as joined segments in a framed row; the selected segment is filled.
 */
public class SegmentTabLayout extends BaseTabLayout {

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable frame = new GradientDrawable();
        // dp converts to pixels, so the stroke and the corner scale with screen density.
        frame.setStroke(dp(1), COLOR_SELECTED);
        frame.setCornerRadius(dp(4));
        tabsContainer.setBackground(frame);
    }

    public void setTabData(String[] titles) {
        setTabs(Arrays.asList(titles));
    }

    @Override
    protected void styleTab(int position, View tab, TextView title, boolean selected) {
        // Does not call super, so these colours replace the base text colours.
        title.setTextColor(selected ? Color.WHITE : COLOR_SELECTED);
        tab.setBackgroundColor(selected ? COLOR_SELECTED : Color.TRANSPARENT);
    }
}
