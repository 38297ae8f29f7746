package com.dratatix.teachapp.ui.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratatix.teachapp.ui.view.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of title tabs that scrolls sideways when they don't fit. It marks the current tab, tells
 * the listener about taps (onTabSelect for another tab, onTabReselect for the current one) and can
 * show a count badge beside a title. setCurrentTab only marks, it tells no listener.
 */
public abstract class BaseTabLayout extends HorizontalScrollView {

    protected static final int COLOR_SELECTED = 0xFF00A2E9;
    protected static final int COLOR_UNSELECTED = 0xFF666666;

    protected final LinearLayout tabsContainer;
    private final List<TextView> titleViews = new ArrayList<>();
    private final List<TextView> badgeViews = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public BaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void setTabs(List<? extends CharSequence> titles) {
        tabsContainer.removeAllViews();
        titleViews.clear();
        badgeViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(15), 0, dp(15), 0);
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setTextSize(15);
            title.setGravity(Gravity.CENTER);
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable badgeBackground = new GradientDrawable();
            badgeBackground.setColor(0xFFFF4040);
            badgeBackground.setCornerRadius(dp(8));
            badge.setBackground(badgeBackground);
            badge.setVisibility(GONE);
            tab.addView(title);
            tab.addView(badge, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(16)));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            tabsContainer.addView(tab, tabParams());
            titleViews.add(title);
            badgeViews.add(badge);
        }
        updateTabs();
    }

    /**
     * Equal widths by default.
     */
    protected LinearLayout.LayoutParams tabParams() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
    }

    /**
     * Gives a tab its selected or unselected look.
     */
    protected void styleTab(int position, View tab, TextView title, boolean selected) {
        title.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
    }

    /**
     * What a tap on a tab does before the listener hears of it.
     */
    protected void selectTab(int position) {
        setCurrentTab(position);
    }

    private void onTabClick(int position) {
        boolean reselect = position == currentTab;
        selectTab(position);
        if (listener != null) {
            if (reselect) {
                listener.onTabReselect(position);
            } else {
                listener.onTabSelect(position);
            }
        }
    }

    private void updateTabs() {
        for (int i = 0; i < titleViews.size(); i++) {
            styleTab(i, tabsContainer.getChildAt(i), titleViews.get(i), i == currentTab);
        }
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * May come before the tabs exist; the position is kept for them.
     */
    public void setCurrentTab(int position) {
        currentTab = position;
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Shows num on the tab's badge, "99+" above 99. Positions without a tab are ignored.
     */
    public void showMsg(int position, int num) {
        if (position < badgeViews.size()) {
            badgeViews.get(position).setText(num > 99 ? "99+" : String.valueOf(num));
            badgeViews.get(position).setVisibility(VISIBLE);
        }
    }

    public void hideMsg(int position) {
        if (position < badgeViews.size()) {
            badgeViews.get(position).setVisibility(GONE);
        }
    }

    /**
     * Moves the badge leftPadding dp right of the title and bottomPadding dp up, both in dp.
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position < badgeViews.size()) {
            TextView badge = badgeViews.get(position);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) badge.getLayoutParams();
            lp.leftMargin = dp(leftPadding);
            // A vertically centred badge rises by its full bottom margin.
            lp.bottomMargin = dp(bottomPadding);
            badge.setLayoutParams(lp);
        }
    }

    protected int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
