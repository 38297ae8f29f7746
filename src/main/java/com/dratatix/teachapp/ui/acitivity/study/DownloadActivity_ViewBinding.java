/*
 * Binds DownloadActivity's views by id and wires its two button click handlers. The constructor
 * looks up each required view in the source view, which defaults to the window's decor view. It
 * assigns each view to the matching activity field and attaches debouncing click listeners that
 * call onTvDownAllClicked and onTvDownMyClicked. unbind reverses all of this: it clears the fields
 * and detaches the listeners, and it may run only once.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class DownloadActivity_ViewBinding implements Unbinder {
    
    private DownloadActivity target;
    
    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f090840;
    
    private View view7f090841;
    
    public DownloadActivity_ViewBinding(DownloadActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    
    public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
        this.target = target;
        
        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has a different
        // type.
        target.headerview = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'headerview'", HeaderBarView.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TabLayout.class);
        target.rvDown = Utils.findRequiredViewAsType(source, R.id.rv_down, "field 'rvDown'", XRecyclerView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_down_all, "field 'tvDownAll' and method 'onTvDownAllClicked'");
        target.tvDownAll = Utils.castView(view, R.id.tv_down_all, "field 'tvDownAll'", TextView.class);
        view7f090840 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not queue
        // "download all" twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTvDownAllClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_down_my, "field 'tvDownMy' and method 'onTvDownMyClicked'");
        target.tvDownMy = Utils.castView(view, R.id.tv_down_my, "field 'tvDownMy'", TextView.class);
        view7f090841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTvDownMyClicked();
            }
        });
    }
    
    @Override
    public void unbind() {
        DownloadActivity target = this.target;
        // A second unbind throws because target is nulled on the first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.headerview = null;
        target.tbTitle = null;
        target.rvDown = null;
        target.layoutEmpty = null;
        target.tvDownAll = null;
        target.tvDownMy = null;
        
        view7f090840.setOnClickListener(null);
        view7f090840 = null;
        view7f090841.setOnClickListener(null);
        view7f090841 = null;
    }
}
