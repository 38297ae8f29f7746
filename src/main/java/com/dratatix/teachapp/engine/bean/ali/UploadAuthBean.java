package com.dratatix.teachapp.engine.bean.ali;

/**
 * A video upload ticket: the authorization and address the uploader needs, and the url the video
 * will play from.
 */
public class UploadAuthBean {

    private int code;
    private MsgBean msg;

    public int getCode() {
        return code;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {

        private String uploadAuth;
        private String uploadAddress;
        private String playURL;

        public String getUploadAuth() {
            return uploadAuth;
        }

        public String getUploadAddress() {
            return uploadAddress;
        }

        public String getPlayURL() {
            return playURL;
        }
    }
}
