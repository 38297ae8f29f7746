package com.dratatix.teachapp.ui.fragment;

/**
 * Posted when a month is picked for the mock exam records.
 */
public class MonthChooseEvent {
    private int year;
    private int month;

    public MonthChooseEvent(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
