/*
 * Fragment that supplies the same fragment_class layout to BaseFragment and calls its private
 * getData() from initData. initView and onResume add nothing beyond the base class.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.view.View;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseFragment;

public class ClassSelectFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_class;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getData() {

    }
}
