/*
 * Base for popups that own a CustomPopupWindow built from a layout the subclass supplies. The
 * constructor inflates the layout, builds the window from the size hooks, and applies the
 * background, animation and back-key settings before calling initView. showAtLocation and
 * showAsDropDown show the window and then call showStart. Both the window's dismiss listener and
 * dismiss() lead to dismissEnd.
 */
package com.dratatix.teachapp.ui.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 控件公共方法和属性
 */
public abstract class BasePWControl {
   protected View mView;
   protected Context mContext;

   PopupWindow.OnDismissListener dismissListener;

   protected CustomPopupWindow mPopupWindow;

   public PopupWindow getPopupWindow() {
      return mPopupWindow;
   }

   public void setPopupWindow(CustomPopupWindow mPopupWindow) {
      this.mPopupWindow = mPopupWindow;
   }

   /**
    * The context must be an Activity, because its LayoutInflater is reached through a cast; any
    * other context throws ClassCastException.
    */
   public BasePWControl(Context context, ViewGroup viewGroup) {
      this.mContext = context;
      LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
      // viewGroup only supplies layout params during inflation. attachToRoot is false, so the view
      // is not added to it.
      mView = inflater.inflate(injectLayout(), viewGroup, false);
      mView.setFocusable(true);
      mPopupWindow = new CustomPopupWindow(mView,
              injectParamsWight(), injectParamsHeight(), true);
      mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      injectBackDrawable();
      mPopupWindow.setOnDismissListener(this::dismissEnd);
      mPopupWindow.dismiss();
      //动画
      if (injectAnimationStyle() != -1)
         mPopupWindow.setAnimationStyle(injectAnimationStyle());

      // An animation style of -1 keeps the window's default animation. When isBackKeyDismiss
      // returns true, the window is made non-focusable and the root view consumes the back key
      // itself.
      if (isBackKeyDismiss()) {
         mPopupWindow.setFocusable(false);
         mView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               return isBackKeyDismiss();
            }
            return false;
         });
      }
      // initView and every inject hook run inside this constructor, before the subclass's
      // constructor body and field initializers. They must not depend on values those set.
      initView();
   }

   /**
    * 设置背景
    */
   protected void injectBackDrawable() {
      mPopupWindow.setBackgroundDrawable(null);
   }

   /**
    * 展示方法式
    *
    * @param parent
    * @param gravity
    * @param x
    * @param y
    */
   public void showAtLocation(View parent, int gravity, int x, int y) {
      mPopupWindow.showAtLocation(parent, gravity, x, y);
      showStart();
   }

   public void showAsDropDown(View anchor, int xoff, int yoff) {
      mPopupWindow.showAsDropDown(anchor, xoff, yoff);
      showStart();
   }

   public boolean isShowing() {
      return mPopupWindow != null && mPopupWindow.isShowing();
   }

   protected void showStart() {

   }

   protected abstract void cancel();

   /**
    * 是否返回消失
    *
    * @return
    */
   public boolean isBackKeyDismiss() {
      return false;
   }

   /**
    * After this call mPopupWindow is null, so isShowing returns false and the show methods can no
    * longer reach a window. If the window was showing, dismissEnd runs once through the dismiss
    * listener and once more below.
    */
   public void dismiss() {
      if (mPopupWindow != null) {
         mPopupWindow.dismiss();
         mPopupWindow = null;
      }
      dismissEnd();
   }

   protected void dismissEnd() {

   }

   protected abstract void initView();

   /**
    * 注入高度
    *
    * @return
    */
   public int injectParamsHeight() {
      return ViewGroup.LayoutParams.MATCH_PARENT;
   }

   /**
    * 注入宽度
    *
    * @return
    */
   public int injectParamsWight() {
      return ViewGroup.LayoutParams.MATCH_PARENT;
   }

   /**
    * 注入动画
    *
    * @return
    */
   protected abstract int injectAnimationStyle();

   /**
    * 注入布局
    *
    * @return
    */
   protected abstract int injectLayout();

}
