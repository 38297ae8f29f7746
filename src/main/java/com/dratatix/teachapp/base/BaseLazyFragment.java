package com.dratatix.teachapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * A fragment that loads its data only when first shown to the user (lazyLoad), and again
 * through refreshLoad each later time it is shown.
 */
public abstract class BaseLazyFragment extends BaseFragment {
    private boolean viewCreated;
    private boolean loaded;

    /**
     * A view the subclass builds itself; null means the base inflates getLayoutId and runs
     * initView and initData.
     */
    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void lazyLoad();

    protected void refreshLoad() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
        viewCreated = true;
        if (getUserVisibleHint()) {
            load();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            load();
        }
    }

    private void load() {
        if (loaded) {
            refreshLoad();
        } else {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        loaded = false;
        super.onDestroyView();
    }
}
