/*
 * Gson parses a code plus a list of history entries. Each entry has integer status and sysType
 * values, content text, a createTime string and a signImg string. No setters exist, so entries
 * stay as parsed.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * History of a notice: confirmations and error reports.
 */
public class OperatingBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Both status and sysType are ints, so they default to 0 when their keys are absent.
     */
    public static class DataBean {
        private int status;
        private int sysType;
        private String content;
        private String createTime;
        private String signImg;

        public int getStatus() {
            return status;
        }

        public int getSysType() {
            return sysType;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getSignImg() {
            return signImg;
        }
    }
}
