package com.dratatix.teachapp.ui.view.dialog;

import android.content.Context;

/**
 * The confirmation an event's sign-up asks for; a MessageDialog.
 */
public class ActiveMessageDialog extends MessageDialog {

    public ActiveMessageDialog(Context context) {
        super(context);
    }
}
