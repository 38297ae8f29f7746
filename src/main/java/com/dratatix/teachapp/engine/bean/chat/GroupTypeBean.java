package com.dratatix.teachapp.engine.bean.chat;

/**
 * The server data of an IM team (its extServer JSON): allKind is the college code.
 */
public class GroupTypeBean {

    private String allKind;

    public String getAllKind() {
        return allKind;
    }
}
