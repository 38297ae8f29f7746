/*
 * A centered, size-16 text label that holds a fixed quality value and an optional description,
 * each returned by its own getter.
 */
package com.bokecc.livemodule.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

 public class ChangeQualityTextView extends TextView {

  private final int quality;
  /**
   * Stays null when the two-argument constructor is used.
   */
  private String desp;

  public ChangeQualityTextView(Context context, int quality) {
    super(context);
    this.quality = quality;
    initView();
  }

  public ChangeQualityTextView(Context context, int quality, String desp) {
    super(context);
    this.quality = quality;
    this.desp = desp;
    initView();
  }

  private void initView() {
    setGravity(Gravity.CENTER);
    setTextSize(16);
  }

  public int getQuality() {
    return quality;
  }

  public String getDesp(){
    return desp;
  }
}
