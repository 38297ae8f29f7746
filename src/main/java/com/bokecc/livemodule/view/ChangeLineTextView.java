/*
 * A centered, size-13 text label that holds a fixed line index, set once at construction and
 * returned by getLine.
 */
package com.bokecc.livemodule.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

 public class ChangeLineTextView extends TextView {

  private final int line;

  public ChangeLineTextView(Context context, int line) {
    super(context);
    this.line = line;
    initView();
  }

  private void initView() {
    setGravity(Gravity.CENTER);
    setTextSize(13);
  }

  public int getLine() {
    return line;
  }
}
