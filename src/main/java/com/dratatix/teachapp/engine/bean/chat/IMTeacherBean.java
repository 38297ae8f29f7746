package com.dratatix.teachapp.engine.bean.chat;

import java.util.List;

/**
 * The teachers of a class, to chat with.
 */
public class IMTeacherBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A teacher: IM account (mobile), name, and contact data as JSON (jsons).
     */
    public static class DataBean {

        private String mobile;
        private String nickname;
        private String jsons;

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getJsons() {
            return jsons;
        }
    }
}
