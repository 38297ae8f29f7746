/*
 * A photo-preview page fragment that inflates its own layout rather than the base class's. After
 * the base view setup, it reads the page's bean as a UserViewInfo. It then adds a long-press
 * handler to the inherited image view, which logs the press and shows a long toast that includes
 * the bean's user value.
 */
package com.dratatix.teachapp.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.previewlibrary.view.BasePhotoFragment;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.UserViewInfo;

public class UserFragment extends BasePhotoFragment {
    private UserViewInfo userViewInfo;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // you can set your custom views.
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException if this page was given a bean of any other type.
        userViewInfo = (UserViewInfo) getBeanViewInfo();
        //添加长按事件
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Log.d("SmoothImageView", "onLongClick");
                Toast.makeText(getContext(), "长按事件:" + userViewInfo.getUser(), Toast.LENGTH_LONG).show();
                // Returning false leaves the long press unconsumed, so the view's other long-click
                // handling may still run.
                return false;
            }
        });

    }

}
