package com.dratatix.teachapp.ui.view.nicespinner;

import android.view.View;

/**
 * Hears the entry a user picks in a NiceSpinner.
 */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
