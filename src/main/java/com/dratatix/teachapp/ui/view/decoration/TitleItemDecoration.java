/*
 * Adds a shaded title band above each row whose section differs from the row before it.
 * getItemOffsets reserves titleHeight of space above such rows, and onDraw paints the band and its
 * text into that space for each attached child. Both go through startsSection, which compares the
 * title of a position with the title of the one before it. A subclass can use the protected
 * constructor and replace getTitle to read its own list.
 */
package com.dratatix.teachapp.ui.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.engine.bean.chat.GroupMemberBean;

import java.util.List;

/**
 * Puts a section title above the first member of each run of admins ("管理员", role 0) or members
 * ("群成员") in a group's member list. The list is read as it is when drawn, in adapter order.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel sizes from 30 dp and 15 dp; at density 2 these are 60 and 30.
     */
    private final int titleHeight;
    private final int textLeft;
    /**
     * Stays null when the protected constructor is used; only this class's getTitle reads it.
     */
    private List<GroupMemberBean> members;

    public TitleItemDecoration(Context context, List<GroupMemberBean> members) {
        this(context);
        this.members = members;
    }

    protected TitleItemDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * density);
        textLeft = (int) (15 * density);
        backgroundPaint.setColor(0xFFF5F5F5);
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The section of the row at position, or null past the list.
     */
    protected String getTitle(int position) {
        if (position < 0 || position >= members.size()) {
            return null;
        }
        return members.get(position).getUG_GRroleID() == 0 ? "管理员" : "群成员";
    }

    private boolean startsSection(int position) {
        String title = getTitle(position);
        // Example: roles [0, 0, 1, 1, 0] start sections at positions 0, 2 and 4, so a role seen
        // earlier gets a second title when it reappears.
        return title != null && (position == 0 || !title.equals(getTitle(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A view being removed can report position -1; getTitle then returns null and no space is
        // added.
        if (startsSection(parent.getChildAdapterPosition(view))) {
            outRect.top = titleHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                // The band's bottom is the child's top less its top margin, so the band fills the
                // offset reserved above the margin.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                c.drawRect(parent.getPaddingLeft(), bottom - titleHeight, parent.getWidth() - parent.getPaddingRight(),
                        bottom, backgroundPaint);
                // The baseline sits at the band's middle minus half of ascent + descent, which
                // centres the text vertically in the band.
                c.drawText(getTitle(position), parent.getPaddingLeft() + textLeft,
                        bottom - (titleHeight + textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
        }
    }
}
