/*
 * Receives a year and a month as two ints through its single listener method.
 */
package com.dratatix.teachapp.ui.acitivity.mine.mkmanage;

/**
 * @Description 月切换回调
 */
public interface MonthRefreshListener {
    public void listener(int year,int month);
}
