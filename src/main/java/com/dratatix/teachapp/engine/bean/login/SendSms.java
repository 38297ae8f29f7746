package com.dratatix.teachapp.engine.bean.login;

/**
 * Answer of sending and checking an SMS code: code 0 is success, otherwise msg says why.
 */
public class SendSms {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
