package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * Days of a month on which the user did the daily practice.
 */
public class RecordOfMonthBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int day;
        private int record;

        public int getDay() {
            return day;
        }

        public int getRecord() {
            return record;
        }
    }
}
