/*
 * Holds one int month and three boolean flags with plain accessors; month starts at 0 and the
 * flags at false until set. setSelect and setZuole write the is-prefixed fields isSelect and
 * isZuole.
 */
package com.dratatix.teachapp.engine.bean.mine;

public class MokaoMonthBean {
    private boolean isSelect;
    private int month = 0;
    private boolean have = false;
    private boolean isZuole = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }

    public boolean isZuole() {
        return isZuole;
    }

    public void setZuole(boolean zuole) {
        isZuole = zuole;
    }
}
