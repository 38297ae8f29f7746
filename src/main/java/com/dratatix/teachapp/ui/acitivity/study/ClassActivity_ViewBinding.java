/*
 * Connects ClassActivity's annotated view fields to the views in a layout and routes clicks on the
 * buy button and on btBanxing to onViewClicked. The constructor looks up each id, checking that it
 * exists and has the expected type. It also keeps the two clickable views so that unbind can
 * detach their listeners. unbind then nulls every field and may be called only once per binding.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class ClassActivity_ViewBinding implements Unbinder {
    private ClassActivity target;

    private View view7f0900d7;

    private View view7f0900ce;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set when
     * this runs.
     */
    public ClassActivity_ViewBinding(ClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClassActivity_ViewBinding(final ClassActivity target, View source) {
        this.target = target;

        View view;
        target.hvClass = Utils.findRequiredViewAsType(source, R.id.hv_class, "field 'hvClass'", HeaderBarView.class);
        target.ivClassHead = Utils.findRequiredViewAsType(source, R.id.iv_class_head, "field 'ivClassHead'", ImageView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvClassFenlei = Utils.findRequiredViewAsType(source, R.id.tv_class_fenlei, "field 'tvClassFenlei'", TextView.class);
        target.tvClassCost = Utils.findRequiredViewAsType(source, R.id.tv_class_cost, "field 'tvClassCost'", TextView.class);
        target.tvClassPeople = Utils.findRequiredViewAsType(source, R.id.tv_class_people, "field 'tvClassPeople'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomVP.class);
        // The description names both the field and the method, so a missing view reports which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.bt_class_buy, "field 'btClassBuy' and method 'onViewClicked'");
        target.btClassBuy = Utils.castView(view, R.id.bt_class_buy, "field 'btClassBuy'", Button.class);
        view7f0900d7 = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession before
        // forwarding the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_banxing, "field 'btBanxing' and method 'onViewClicked'");
        target.btBanxing = Utils.castView(view, R.id.bt_banxing, "field 'btBanxing'", LinearLayout.class);
        view7f0900ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClassActivity target = this.target;
        // A second unbind throws, because target is cleared just below and cannot be cleared
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds views after unbinding.
        target.hvClass = null;
        target.ivClassHead = null;
        target.tvClassName = null;
        target.tvClassFenlei = null;
        target.tvClassCost = null;
        target.tvClassPeople = null;
        target.tablayout = null;
        target.viewPager = null;
        target.btClassBuy = null;
        target.btBanxing = null;

        // The listeners are removed so that the views stop referencing the activity through the
        // click callbacks.
        view7f0900d7.setOnClickListener(null);
        view7f0900d7 = null;
        view7f0900ce.setOnClickListener(null);
        view7f0900ce = null;
    }
}
