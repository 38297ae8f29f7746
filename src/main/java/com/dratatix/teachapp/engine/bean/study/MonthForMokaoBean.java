package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * Months of a year, each marked when the user sat a mock exam in it.
 */
public class MonthForMokaoBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int month;
        private boolean record;
        private boolean select;

        public int getMonth() {
            return month;
        }

        public boolean isRecord() {
            return record;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
