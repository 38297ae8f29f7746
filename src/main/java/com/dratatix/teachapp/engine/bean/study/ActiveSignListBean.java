/*
 * Holds one page of signed-up activities: an int total and RowsBean rows shaped like
 * ActiveListBean's. The activity is identified here by activityId and acName. All of it is
 * read-only.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * A page of the activities the user signed up for.
 */
public class ActiveSignListBean {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * Named activityId and acName, where ActiveListBean's rows use id and name for the same
         * kind of values.
         */
        private int activityId;
        private String acName;
        private String mImg;
        private int status;
        private String startTime;
        private String bmSTime;
        private String provinces;
        private int num;

        public int getActivityId() {
            return activityId;
        }

        public String getAcName() {
            return acName;
        }

        /**
         * The getter is named getmImg, keeping the field's lowercase m.
         */
        public String getmImg() {
            return mImg;
        }

        public int getStatus() {
            return status;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getBmSTime() {
            return bmSTime;
        }

        public String getProvinces() {
            return provinces;
        }

        public int getNum() {
            return num;
        }
    }
}
