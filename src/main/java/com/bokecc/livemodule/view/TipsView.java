/*
 * A full-size overlay that shows one of five prebuilt tip panels, chosen by a show code. Every
 * panel is inflated once in initView and reused; show clears the current panel and any pending
 * auto-hide before attaching the chosen one. The error panel's try button calls show with the
 * connecting code, which asks the registered TipCallBack to retry. The completed panel's replay
 * button hides the overlay and calls replay. The line-change failure panel hides itself after
 * three seconds through a posted runnable, which onDestroy cancels.
 */
package com.bokecc.livemodule.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bokecc.livemodule.R;
import com.bokecc.sdk.mobile.live.util.NetworkUtils;

public class TipsView extends RelativeLayout {
  /**
   * These are the codes show accepts; any other code leaves the overlay visible but empty, because
   * show has already removed its children.
   */
  public static final int TIP_PLAY_ERROR = 1;
  public static final int TIP_PLAY_CONNECTING = 2;
  public static final int TIP_PLAY_COMPLETED = 5;
  public static final int TIP_CHANGING = 3;
  public static final int TIP_CHANGE_LINE_FAIL = 4;
  private View errorView;
  private View playCompleteView;
  private View changeingView;
  private View changeLineFailView;
  private View retryingView;
  private View mReplayBtn;
  /**
   * A no-argument Handler binds to the looper of the thread that builds this view, so the
   * auto-hide runs on that thread.
   */
  private Handler handler = new Handler();
  /**
   * Non-null only while a line-change failure auto-hide is pending.
   */
  private DelayRunnable delayRunnable;
  /**
   * Shared fill-parent params applied to whichever panel gets attached.
   */
  private RelativeLayout.LayoutParams layoutParams = new LayoutParams(
          LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  private View mTryBtn;
  private TipCallBack tipCallBack;

  public TipsView(Context context) {
    super(context);
    initView(context);
  }

  public TipsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public TipsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context);
  }

  private void initView(Context context) {
    errorView = LayoutInflater.from(context).inflate(R.layout.error_view, null, false);
    mTryBtn = errorView.findViewById(R.id.id_try);
    mTryBtn.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Without a network connection only a toast appears and the error panel stays; with one,
        // show swaps in the retrying panel and fires retry.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
          show(TIP_PLAY_CONNECTING);
        } else {
          Toast.makeText(getContext(), "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
        }
      }
    });

    changeingView = LayoutInflater.from(getContext()).inflate(R.layout.changeing_view, null, false);
    ImageView imageView = (ImageView) changeingView.findViewById(R.id.iv_change_loading);
    // The loading animation is started only here, at inflation; show never restarts it.
    AnimationDrawable changeDrawable = (AnimationDrawable) imageView.getDrawable();
    changeDrawable.start();
    changeLineFailView = LayoutInflater.from(getContext()).inflate(R.layout.change_line_fail_view, null, false);
    retryingView = LayoutInflater.from(getContext()).inflate(R.layout.retrying_view, null, false);
    playCompleteView = LayoutInflater.from(getContext()).inflate(R.layout.play_complete_view, null, false);
    mReplayBtn = playCompleteView.findViewById(R.id.id_try);
    mReplayBtn.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
          // Only visibility changes here, so the completed panel stays attached until the next
          // show call clears it.
          setVisibility(GONE);
          if (null != tipCallBack) {
            tipCallBack.replay();
          }
        } else {
          Toast.makeText(getContext(), "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
        }
      }
    });
  }

  public void setTipCallBack(TipCallBack tipCallBack) {
    this.tipCallBack = tipCallBack;
  }

  public void show(int showCode) {
    this.setVisibility(View.VISIBLE);
    // Clearing first keeps at most one panel attached, and cancelling the pending runnable stops
    // an old auto-hide from hiding a newly shown tip.
    this.removeAllViews();
    if (delayRunnable != null) {
      handler.removeCallbacks(delayRunnable);
      delayRunnable = null;
    }
    if (showCode == TIP_PLAY_ERROR) {
      this.addView(errorView);
      errorView.setLayoutParams(layoutParams);
    } else if (showCode == TIP_PLAY_CONNECTING) {
      this.addView(retryingView);
      retryingView.setLayoutParams(layoutParams);
      // Every show call with this code fires retry once, whether it comes from the try button or
      // from outside.
      if (null != tipCallBack) {
        tipCallBack.retry();
      }
    } else if (showCode == TIP_CHANGING) {
      this.addView(changeingView);
      changeingView.setLayoutParams(layoutParams);
    } else if (showCode == TIP_CHANGE_LINE_FAIL) {
      this.addView(changeLineFailView);
      changeLineFailView.setLayoutParams(layoutParams);
      // Example: if a failure tip is shown and TIP_CHANGING follows within 3000 ms, the second
      // show removes this runnable, so the changing panel stays up.
      delayRunnable = new DelayRunnable();
      handler.postDelayed(delayRunnable, 3000);
    } else if (showCode == TIP_PLAY_COMPLETED) {
      this.addView(playCompleteView);
      playCompleteView.setLayoutParams(layoutParams);
    }
  }

  // Hides the line-change failure tip after its delay.
  private class DelayRunnable implements Runnable {

    @Override
    public void run() {
      TipsView.this.removeAllViews();
      TipsView.this.setVisibility(View.GONE);
    }
  }

  /**
   * Cancels only a pending auto-hide; the panels and the callback stay referenced.
   */
  public void onDestroy() {
    if (delayRunnable != null) {
      handler.removeCallbacks(delayRunnable);
      delayRunnable = null;
    }
  }

  /**
   * retry runs whenever the connecting tip is shown; replay runs from the completed panel's button
   * after a network check.
   */
  public interface TipCallBack {
    void retry();

    void replay();
  }
}
