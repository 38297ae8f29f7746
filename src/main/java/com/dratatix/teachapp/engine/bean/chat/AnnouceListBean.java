/*
 * Maps a paged notice answer: the top-level code, then msg with total and this page's rows. Unset
 * fields keep Java defaults, 0 for the ints and null for the strings and list, so callers check
 * rows before use.
 */
package com.dratatix.teachapp.engine.bean.chat;

import java.util.List;

/**
 * A page of a class group's notices; total counts them all.
 */
public class AnnouceListBean {

    private int code;
    private MsgBean msg;

    public int getCode() {
        return code;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {

        /**
         * Comparing total with the number of rows loaded so far tells whether more pages remain.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * A notice: its HTML content, creation time ("yyyy-MM-dd'T'HH:mm:ss"), taIstop "1" when
         * pinned.
         */
        public static class RowsBean {

            private int taId;
            private String taContent;
            private String taCreattime;
            private String taIstop;

            public int getTaId() {
                return taId;
            }

            public String getTaContent() {
                return taContent;
            }

            public String getTaCreattime() {
                return taCreattime;
            }

            public String getTaIstop() {
                return taIstop;
            }
        }
    }
}
