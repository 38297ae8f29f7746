/*
 * A popup window whose drop-down placement, from Android N on, sizes the popup to fill the screen
 * below its anchor. The one-argument form sets the height from the anchor's visible bottom edge.
 * The offset form does so only when the height is MATCH_PARENT or at least the screen height.
 */
package com.dratatix.teachapp.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class MyCustomPopupWindow extends PopupWindow {

	public MyCustomPopupWindow() {
		super();
	}

	public MyCustomPopupWindow(Context context){
		super(context);
	}

	public MyCustomPopupWindow(View contentView) {
		super(contentView);
	}

	public MyCustomPopupWindow(View contentView, int width, int height) {
		super(contentView, width, height);
	}

	public MyCustomPopupWindow(View contentView, int width, int height, boolean focusable) {
		super(contentView, width, height, focusable);
	}

	@Override
	public void showAsDropDown(View anchor) {
		// Height = screen height minus the anchor's visible bottom, e.g. 1920 - 400 = 1520 px, so
		// the popup reaches the screen's lower edge.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Rect visibleFrame = new Rect();
			anchor.getGlobalVisibleRect(visibleFrame);
			int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
			setHeight(height);
		}
		super.showAsDropDown(anchor);
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			int[] location = new int[2];
			anchor.getLocationOnScreen(location);
			int windowHeight = getHeight();
			// A height of MATCH_PARENT, or one no smaller than the screen, is replaced by the
			// space under the anchor: screen 1920, anchor top 300, anchor height 100 gives 1520.
			// Any other explicit height is kept.
			if (windowHeight == ViewGroup.LayoutParams.MATCH_PARENT || getScreenHeight(anchor.getContext()) <= windowHeight) {
				setHeight(getScreenHeight(anchor.getContext()) - location[1] - anchor.getHeight());
			}
			super.showAsDropDown(anchor, xoff, yoff);
			// update() runs right after showing, so the window is refreshed with the height just
			// set.
			super.update();
		} else {
			super.showAsDropDown(anchor, xoff, yoff);
			super.update();
		}
	}

	//获取屏幕高度（px）
	public int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
	//获取屏幕宽度（px）
	public int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
