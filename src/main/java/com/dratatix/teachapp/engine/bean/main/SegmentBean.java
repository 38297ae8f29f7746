/*
 * Holds a video's segments as a list of dataBean rows. Through setSelect, select is the one field
 * a caller can change, so a list can mark rows while the other fields stay as filled.
 */
package com.dratatix.teachapp.engine.bean.main;

import java.util.List;

/**
 * The segments of a video: each starts at offset ("hh:mm:ss"); select marks the one playing.
 */
public class SegmentBean {

    private List<dataBean> rows;

    public List<dataBean> getRows() {
        return rows;
    }

    public static class dataBean {

        private String title;
        private String coverUrl;
        /**
         * Kept as text; turning it into a play time is left to the caller.
         */
        private String offset;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getOffset() {
            return offset;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
