package com.dratatix.teachapp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dratatix.teachapp.R;

/**
 * The study screens keep a field of this type but never create or show one.
 */
public class ImproveDialog extends Dialog {

    public ImproveDialog(Context context) {
        super(context, R.style.CustomDialog);
    }
}
