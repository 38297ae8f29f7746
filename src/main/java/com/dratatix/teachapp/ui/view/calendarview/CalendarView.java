/*
 * Draws a fixed six-row grid of 42 cells for year and month, starting on the Sunday on or before
 * the 1st. The title and week-day names fill the top 74 dp, and each row is 44 dp. Touches go to a
 * GestureDetector. Taps and long presses map to a day through dayAt, and a mostly sideways fling
 * moves one month through showMonth. The shared state (selected, year and month) changes only in
 * select and showMonth, which fire the listeners.
 */
package com.dratatix.teachapp.ui.view.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One month of days (six weeks, Sunday first) under its title and the week-day names; a sideways
 * swipe turns to the next or previous month. A day carrying a scheme gets a dot (or its text) in
 * the scheme's colour, today's number is blue and the selected day is circled. A tap selects a
 * day unless the intercept listener refuses it; a long press tells the long-click listener. Only
 * the month view exists, so there is no week, view or year-view change to tell.
 */
public class CalendarView extends View {

    /**
     * Sunday first, matching column 0 in cellDay.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    /**
     * Converts every dp size in this view to pixels.
     */
    private final float density;
    /**
     * Today's date is read once in the constructor and never refreshed, so the view keeps
     * highlighting the day it was created.
     */
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int year;
    private int month;
    private Calendar selected;
    /**
     * Keys are Calendar.toString values ("yyyyMMdd"). The map is looked up on every draw.
     */
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnCalendarLongClickListener longClickListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        year = curYear;
        month = curMonth;
        // The view starts on today's month with today selected.
        selected = day(curYear, curMonth, curDay);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on DOWN lets onTouchEvent claim the gesture. Without it, the
                // taps, long presses and flings would never be detected.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    onDayClick(day);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                // Long presses below the grid, or with no listener set, are dropped.
                if (day != null && longClickListener != null) {
                    longClickListener.onCalendarLongClick(day);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings that are more vertical than horizontal are left alone.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling (negative velocityX) goes to the next month. For example, vx
                // -800 and vy 300 from month 12 passes 13, which showMonth turns into January of
                // the next year.
                showMonth(year, month + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    /**
     * onCalendarIntercept returning true refuses the day; a tap on it then comes to
     * onCalendarInterceptClick.
     */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnYearViewChangeListener {
        void onYearViewChange(boolean isClose);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener) {
        longClickListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    /**
     * Never called: there is only the month view.
     */
    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
    }

    /**
     * Never called: there is only the month view.
     */
    public void setOnViewChangeListener(OnViewChangeListener listener) {
    }

    /**
     * Never called: there is no year view.
     */
    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
    }

    /**
     * Days are selected only by a tap or by scrollToCalendar, never by turning the month, which
     * is how this view always selects.
     */
    public void setSelectSingleMode() {
    }

    /**
     * Marks the days whose toString is a key of the map, read again at each drawing.
     */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        // Keeps the caller's map by reference, so later edits to it appear at the next redraw.
        this.schemes = schemes;
        invalidate();
    }

    /**
     * Turns to that day's month and selects the day, telling the select listener (isClick false).
     */
    public void scrollToCalendar(int year, int month, int day) {
        // Unlike a tap, this path does not consult the intercept listener.
        select(day(year, month, day), false);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    private void onDayClick(Calendar day) {
        // A refused day changes neither the selection nor the month. The intercept listener alone
        // is told.
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        select(day, true);
    }

    private void select(Calendar day, boolean isClick) {
        // The selection is stored before showMonth, so the year and month listeners, which fire
        // first, already see it through getSelectedCalendar.
        selected = day;
        // Tapping a grey day from a neighbouring month turns to that month.
        showMonth(day.getYear(), day.getMonth());
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    /**
     * month may run one past either end of the year.
     */
    private void showMonth(int newYear, int newMonth) {
        // Handles a single step only. For example, (2024, 0) becomes (2023, 12) and (2024, 13)
        // becomes (2025, 1).
        if (newMonth < 1) {
            newYear--;
            newMonth = 12;
        } else if (newMonth > 12) {
            newYear++;
            newMonth = 1;
        }
        // Staying on the same month skips both the redraw and the listeners.
        if (newYear == year && newMonth == month) {
            return;
        }
        boolean yearChanged = newYear != year;
        year = newYear;
        month = newMonth;
        invalidate();
        // The year listener is called before the month listener.
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * The day in cell index (0 to 41) of the month shown.
     */
    private Calendar cellDay(int index) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // clear zeroes the time fields, and add rolls across month and year ends.
        c.clear();
        c.set(year, month - 1, 1);
        // Steps back to the Sunday on or before the 1st. March 2024 starts on a Friday
        // (DAY_OF_WEEK 6), so index 0 is 25 February and index 5 is 1 March.
        c.add(java.util.Calendar.DAY_OF_MONTH, index - (c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private float daysTop() {
        // The title baseline at 28 dp and the week names at 64 dp sit above this line.
        return 74 * density;
    }

    private float rowHeight() {
        return 44 * density;
    }

    private Calendar dayAt(float x, float y) {
        // At density 2, daysTop is 148 px and a row is 88 px, so y 300 gives row 1.
        int row = (int) ((y - daysTop()) / rowHeight());
        int column = (int) (x / (getWidth() / 7f));
        // The y check is needed because the int cast truncates toward zero, so a point just above
        // the grid would give row 0. A column of 7 happens at x equal to the width.
        if (y < daysTop() || row > 5 || column > 6) {
            return null;
        }
        return cellDay(row * 7 + column);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 74 + 6 × 44 = 338 dp of height within the parent's limits. The width follows
        // the parent's spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (daysTop() + 6 * rowHeight()), heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes through the detector. Its result for DOWN decides whether the rest of
        // the gesture comes here.
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        paint.setColor(0xFF333333);
        paint.setTextSize(16 * density);
        canvas.drawText(year + "年" + month + "月", getWidth() / 2f, 28 * density, paint);
        paint.setTextSize(13 * density);
        paint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cell * i + cell / 2, 64 * density, paint);
        }
        // 0.42 of the smaller cell side keeps neighbouring circles apart. A 1080 px width at
        // density 2 gives a radius of 36.96 px.
        float radius = Math.min(cell, rowHeight()) * 0.42f;
        for (int i = 0; i < 42; i++) {
            Calendar day = cellDay(i);
            float cx = cell * (i % 7) + cell / 2;
            float cy = daysTop() + rowHeight() * (i / 7) + rowHeight() / 2;
            // Compared by string, so a different Calendar object for the same date still matches.
            boolean isSelected = day.toString().equals(selected.toString());
            if (isSelected) {
                paint.setColor(0xFF046AFB);
                canvas.drawCircle(cx, cy, radius, paint);
            }
            // Colour priority: selected (white on the blue circle), then another month (grey),
            // then today (blue), then normal.
            if (isSelected) {
                paint.setColor(0xFFFFFFFF);
            } else if (day.getMonth() != month) {
                paint.setColor(0xFFCCCCCC);
            } else if (day.getYear() == curYear && day.getMonth() == curMonth && day.getDay() == curDay) {
                paint.setColor(0xFF046AFB);
            } else {
                paint.setColor(0xFF333333);
            }
            paint.setTextSize(15 * density);
            // The 5 dp drop roughly centres the 15 dp digits on the cell.
            canvas.drawText(String.valueOf(day.getDay()), cx, cy + 5 * density, paint);
            // Days from neighbouring months still show their marks.
            Calendar scheme = schemes.get(day.toString());
            if (scheme != null) {
                paint.setColor(scheme.getSchemeColor());
                // A scheme without text gets a dot below the number; otherwise its text is drawn
                // there in 9 dp.
                if (TextUtils.isEmpty(scheme.getScheme())) {
                    canvas.drawCircle(cx, cy + radius * 0.7f, 2.5f * density, paint);
                } else {
                    paint.setTextSize(9 * density);
                    canvas.drawText(scheme.getScheme(), cx, cy + radius * 0.9f, paint);
                }
            }
        }
    }
}
