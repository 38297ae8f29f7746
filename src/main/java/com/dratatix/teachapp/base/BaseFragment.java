package com.dratatix.teachapp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dratatix.teachapp.ui.view.dialog.ProgressDialog;

/**
 * Base of the fragments: inflates getLayoutId, binds the views, then runs initView and initData.
 * mContext is the host activity from onAttach on.
 */
public abstract class BaseFragment extends Fragment {
    public final String TAG = getClass().getSimpleName();
    public Context mContext;
    private Unbinder unbinder;
    private ProgressDialog mCenterDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public void initData() {
    }

    /**
     * Shows the loading dialog; before the fragment is attached there is no window to show it in.
     */
    public void showCenterDialog() {
        if (mContext == null) {
            return;
        }
        if (mCenterDialog == null) {
            mCenterDialog = new ProgressDialog(mContext);
            mCenterDialog.setCanceledOnTouchOutside(false);
        }
        mCenterDialog.start();
    }

    public void cancelCenterDialog() {
        if (mCenterDialog != null && mCenterDialog.isShowing()) {
            mCenterDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        cancelCenterDialog();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
