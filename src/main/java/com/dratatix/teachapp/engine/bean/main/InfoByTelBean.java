package com.dratatix.teachapp.engine.bean.main;

/**
 * The user with a given phone number, or error when there is none.
 */
public class InfoByTelBean {

    private boolean isSuccess;
    private String error;
    private DataBean data;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
