/*
 * setTitle and setMessage are overridden only to return IMChangeNameDialog, so chained calls keep
 * this type and can reach its own setOnClickBottomListener. That method wraps the two-argument
 * listener in a CommonDialog listener.
 */
package com.dratatix.teachapp.ui.view.dialog;

import android.content.Context;

/**
 * A CommonDialog whose listener also gets the dialog's title with the name typed.
 */
public class IMChangeNameDialog extends CommonDialog {

    public IMChangeNameDialog(Context context) {
        super(context);
    }

    @Override
    public IMChangeNameDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public IMChangeNameDialog setMessage(String message) {
        super.setMessage(message);
        return this;
    }

    /**
     * Takes a different interface, so it overloads the parent's setter, which still accepts a
     * plain CommonDialog listener.
     */
    public IMChangeNameDialog setOnClickBottomListener(final OnClickBottomListener onClickBottomListener) {
        super.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(String inputResult) {
                // The title is read at click time, so a title changed after the listener was set
                // is still the one passed.
                onClickBottomListener.onPositiveClick(getTitle(), inputResult);
            }

            @Override
            public void onNegtiveClick() {
                onClickBottomListener.onNegtiveClick();
            }
        });
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick(String title, String name);

        void onNegtiveClick();
    }
}
