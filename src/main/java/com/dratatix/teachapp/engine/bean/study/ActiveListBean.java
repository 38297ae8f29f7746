/*
 * Holds one page of activities: an int total and a list of RowsBean rows. Each row has an int id,
 * name, image, int status, two time strings, provinces and an int num. All of it is read-only.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * A page of campus activities.
 */
public class ActiveListBean {
    /**
     * A field of its own, not derived from rows, so it can differ from rows.size().
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String name;
        private String mImg;
        private int status;
        private String startTime;
        private String bmSTime;
        private String provinces;
        private int num;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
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
