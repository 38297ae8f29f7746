package com.dratatix.teachapp.engine.bean.login;

/**
 * Answer of signing in and of changing the user's data: the user record to save and the access
 * token.
 */
public class SignBean {

    private int code;
    private String msg;
    private boolean isSuccess;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String access_token;
        private UserinfoConfig user;

        public String getAccess_token() {
            return access_token;
        }

        public UserinfoConfig getUser() {
            return user;
        }
    }
}
