/*
 * Maps a paged answer listing a class group's files: code, then msg with total and this page's
 * rows. Each row field is read through a getter, except haveFile, the only field with a setter, so
 * it is the value the app changes after the list arrives. It is false until set.
 */
package com.dratatix.teachapp.engine.bean.chat;

import java.util.List;

/**
 * A page of a class group's files; total counts them all.
 */
public class FileListBean {

    private int code;
    private MsgBean msg;

    public int getCode() {
        return code;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {

        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * A file: name, type (extension), url, upload time, size in MB, tfIstop "1" when pinned;
         * haveFile marks one already downloaded here.
         */
        public static class RowsBean {

            private String tfName;
            private String tfType;
            private String tfUrl;
            private String tfTime;
            /**
             * tfSize is text, not a number, so it must be parsed before sizes are summed or
             * compared.
             */
            private String tfSize;
            /**
             * tfIstop is a string, so a pin test compares it with "1" rather than treating it as a
             * boolean.
             */
            private String tfIstop;
            private boolean haveFile;

            public String getTfName() {
                return tfName;
            }

            public String getTfType() {
                return tfType;
            }

            public String getTfUrl() {
                return tfUrl;
            }

            public String getTfTime() {
                return tfTime;
            }

            public String getTfSize() {
                return tfSize;
            }

            public String getTfIstop() {
                return tfIstop;
            }

            public boolean isHaveFile() {
                return haveFile;
            }

            public void setHaveFile(boolean haveFile) {
                this.haveFile = haveFile;
            }
        }
    }
}
