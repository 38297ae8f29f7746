/*
 * Result holder with a success flag, false until set, and an error string, null until set. The
 * getter follows the field name, so it reads isIsSuccess.
 */
package com.dratatix.teachapp.engine.bean.chat;

public class ChatResultBean {

    private boolean IsSuccess;
    private String Error;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getError() {
        return Error;
    }

    public void setError(String Error) {
        this.Error = Error;
    }
}
