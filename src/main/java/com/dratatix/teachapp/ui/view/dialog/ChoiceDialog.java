/*
 * Overrides MessageDialog's onPositive and onNegative without calling them, so a listener given
 * through MessageDialog.setOnClickBottomListener is never called on this dialog's buttons; only
 * the one set here is.
 */
package com.dratatix.teachapp.ui.view.dialog;

import android.content.Context;

/**
 * A MessageDialog whose two buttons close it, then tell a listener that takes no text.
 */
public abstract class ChoiceDialog extends MessageDialog {

    private OnClickBottomListener onClickBottomListener;

    public ChoiceDialog(Context context) {
        super(context);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    @Override
    protected void onPositive() {
        // The dialog closes even when no listener is set.
        dismiss();
        if (onClickBottomListener != null) {
            onClickBottomListener.onPositiveClick();
        }
    }

    @Override
    protected void onNegative() {
        dismiss();
        if (onClickBottomListener != null) {
            onClickBottomListener.onNegtiveClick();
        }
    }

    /**
     * A separate interface, so this setter overloads rather than overrides the parent's.
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
