/*
 * One group member entry, holding the UG-prefixed group id, join time and group nickname, an int
 * role id and a mute flag. It also holds the user's nickname, avatar and phone as strings. Each
 * accessor reads or writes a single field with no checks.
 */
package com.dratatix.teachapp.engine.bean.chat;

public class GroupMemberBean {

    private String UG_ID;
    private String UG_CreateTime;
    private String UG_GroupNick;
    /**
     * The role is a bare int, and no value is checked or mapped to a name here.
     */
    private int UG_GRroleID;
    /**
     * Primitive boolean, so it reads false until set, and its getter is isUG_IsUnSpeak.
     */
    private boolean UG_IsUnSpeak;
    private String U_NickName;
    private String U_HeadPortrait;
    /**
     * Stored as given, with no format check.
     */
    private String U_Telephone;

    public String getUG_ID() {
        return UG_ID;
    }

    public void setUG_ID(String UG_ID) {
        this.UG_ID = UG_ID;
    }

    public String getUG_CreateTime() {
        return UG_CreateTime;
    }

    public void setUG_CreateTime(String UG_CreateTime) {
        this.UG_CreateTime = UG_CreateTime;
    }

    public String getUG_GroupNick() {
        return UG_GroupNick;
    }

    public void setUG_GroupNick(String UG_GroupNick) {
        this.UG_GroupNick = UG_GroupNick;
    }

    public int getUG_GRroleID() {
        return UG_GRroleID;
    }

    public void setUG_GRroleID(int UG_GRroleID) {
        this.UG_GRroleID = UG_GRroleID;
    }

    public boolean isUG_IsUnSpeak() {
        return UG_IsUnSpeak;
    }

    public void setUG_IsUnSpeak(boolean UG_IsUnSpeak) {
        this.UG_IsUnSpeak = UG_IsUnSpeak;
    }

    public String getU_NickName() {
        return U_NickName;
    }

    public void setU_NickName(String U_NickName) {
        this.U_NickName = U_NickName;
    }

    public String getU_HeadPortrait() {
        return U_HeadPortrait;
    }

    public void setU_HeadPortrait(String U_HeadPortrait) {
        this.U_HeadPortrait = U_HeadPortrait;
    }

    public String getU_Telephone() {
        return U_Telephone;
    }

    public void setU_Telephone(String U_Telephone) {
        this.U_Telephone = U_Telephone;
    }
}
