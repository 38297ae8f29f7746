/*
 * Lets a row slide left to reveal its last child by scrolling the row's content, while other
 * gestures get the normal RecyclerView handling. onInterceptTouchEvent records the down point and
 * takes over a move once it is mostly horizontal and past the touch slop. onTouchEvent then
 * follows the finger and, on release, snaps the row fully open or shut. At most one row is open:
 * openItem remembers it, and a down anywhere else closes it.
 */
package com.dratatix.teachapp.utils.project.im.view.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 左滑显示菜单的列表：行的最后一个子 view 是菜单，排在行的右边界外（固定宽度），左滑露出
 */
public class SlideRecyclerView extends RecyclerView {
    /**
     * The distance in pixels a finger must travel before a move counts as a drag, taken from the
     * system configuration.
     */
    private final int touchSlop;
    /**
     * The row under the last down; a slide always moves this row, even after the finger leaves it.
     */
    private View touchedItem;
    private View openItem;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * True from an intercepted horizontal move until release; while it is set, onTouchEvent runs
     * the slide code.
     */
    private boolean sliding;

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 收起展开的菜单
     */
    public void closeMenu() {
        if (openItem != null) {
            // Scrolling back to 0 hides the menu at once, without animation.
            openItem.scrollTo(0, 0);
            openItem = null;
        }
    }

    private static int menuWidth(View item) {
        // A row with fewer than two children has no menu and cannot slide. The width comes from
        // layout, so a menu not yet laid out gives 0.
        if (!(item instanceof ViewGroup) || ((ViewGroup) item).getChildCount() < 2) {
            return 0;
        }
        ViewGroup row = (ViewGroup) item;
        return row.getChildAt(row.getChildCount() - 1).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = e.getY();
                sliding = false;
                touchedItem = findChildViewUnder(e.getX(), e.getY());
                // a touch elsewhere only closes the open menu
                if (openItem != null && openItem != touchedItem) {
                    closeMenu();
                    // Returning true takes this touch away from the rows, so it cannot act as a
                    // tap on them.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(e.getX() - downX);
                // With a slop of 8 px, a move 20 px sideways and 5 px down starts a slide, while
                // one 20 px down and 10 px sideways is left to list scrolling.
                if (touchedItem != null && menuWidth(touchedItem) > 0 && dx > touchSlop && dx > Math.abs(e.getY() - downY)) {
                    sliding = true;
                    // lastX restarts here so that the row moves only with travel made after the
                    // slide starts.
                    lastX = e.getX();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding) {
            return super.onTouchEvent(e);
        }
        int menu = menuWidth(touchedItem);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the scroll: at scroll 30, a move from x 200 to 190
                // gives 40, which is then clamped into 0 to the menu width.
                int x = (int) (touchedItem.getScrollX() + lastX - e.getX());
                touchedItem.scrollTo(Math.max(0, Math.min(menu, x)), 0);
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // past half the menu it opens, else it closes
                boolean open = touchedItem.getScrollX() > menu / 2;
                touchedItem.scrollTo(open ? menu : 0, 0);
                // A row closed on release is forgotten; a different row opened earlier was already
                // closed by the down.
                openItem = open ? touchedItem : null;
                sliding = false;
                break;
        }
        // Every event during a slide is consumed, so the list does not scroll while a row slides.
        return true;
    }
}
