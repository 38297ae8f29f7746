package com.dratatix.teachapp.ui.view.tag;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tag of a TagView: a single line of text, cut short with "…" when it is too long.
 */
public class TagViewSub extends AppCompatTextView {

    public TagViewSub(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
