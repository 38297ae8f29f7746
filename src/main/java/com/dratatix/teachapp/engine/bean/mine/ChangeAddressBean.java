package com.dratatix.teachapp.engine.bean.mine;

/**
 * Answer of deleting an address or making it the default: code 200 is success.
 */
public class ChangeAddressBean {

    private int code;

    public int getCode() {
        return code;
    }
}
