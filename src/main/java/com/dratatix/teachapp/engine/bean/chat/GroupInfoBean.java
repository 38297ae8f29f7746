/*
 * Group details with the same sixteen fields and accessors as GetGroupBean, differing only in that
 * U_NickName is a String here, while U_Name stays an untyped Object. Values are stored and
 * returned unchanged. Code copying a GetGroupBean into this type must check the runtime type of
 * U_NickName before assigning it.
 */
package com.dratatix.teachapp.engine.bean.chat;

public class GroupInfoBean {

    private String UG_ID;
    private String UG_Name;
    private String UG_CreateTime;
    /**
     * A String here, where GetGroupBean holds an Object under the same name.
     */
    private String U_NickName;
    /**
     * Untyped, so any value or null fits, and its runtime type should be checked before casting.
     */
    private Object U_Name;
    private String UG_ICon;
    private String UG_Notice;
    private String UG_Intro;
    /**
     * UG_MaxPerson and UserCount are separate ints, and nothing here keeps UserCount at or below
     * UG_MaxPerson.
     */
    private int UG_MaxPerson;
    /**
     * Like the other int fields, it defaults to 0 when never set.
     */
    private int StatusCode;
    private String UpdateTime;
    /**
     * An int code kept unchanged, with no range check.
     */
    private int EntryCheackID;
    /**
     * An int rather than a boolean, so values other than 0 and 1 can be stored, and their meaning
     * is left to callers.
     */
    private int IsApproval;
    private int UserCount;
    private int Attribute;
    /**
     * Stored as text with no date parsing or format check.
     */
    private String JoinGroupdate;

    public String getUG_ID() {
        return UG_ID;
    }

    public void setUG_ID(String UG_ID) {
        this.UG_ID = UG_ID;
    }

    public String getUG_Name() {
        return UG_Name;
    }

    public void setUG_Name(String UG_Name) {
        this.UG_Name = UG_Name;
    }

    public String getUG_CreateTime() {
        return UG_CreateTime;
    }

    public void setUG_CreateTime(String UG_CreateTime) {
        this.UG_CreateTime = UG_CreateTime;
    }

    public String getU_NickName() {
        return U_NickName;
    }

    public void setU_NickName(String U_NickName) {
        this.U_NickName = U_NickName;
    }

    public Object getU_Name() {
        return U_Name;
    }

    public void setU_Name(Object U_Name) {
        this.U_Name = U_Name;
    }

    public String getUG_ICon() {
        return UG_ICon;
    }

    public void setUG_ICon(String UG_ICon) {
        this.UG_ICon = UG_ICon;
    }

    public String getUG_Notice() {
        return UG_Notice;
    }

    public void setUG_Notice(String UG_Notice) {
        this.UG_Notice = UG_Notice;
    }

    public String getUG_Intro() {
        return UG_Intro;
    }

    public void setUG_Intro(String UG_Intro) {
        this.UG_Intro = UG_Intro;
    }

    public int getUG_MaxPerson() {
        return UG_MaxPerson;
    }

    public void setUG_MaxPerson(int UG_MaxPerson) {
        this.UG_MaxPerson = UG_MaxPerson;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public int getEntryCheackID() {
        return EntryCheackID;
    }

    public void setEntryCheackID(int EntryCheackID) {
        this.EntryCheackID = EntryCheackID;
    }

    public int getIsApproval() {
        return IsApproval;
    }

    public void setIsApproval(int IsApproval) {
        this.IsApproval = IsApproval;
    }

    public int getUserCount() {
        return UserCount;
    }

    public void setUserCount(int UserCount) {
        this.UserCount = UserCount;
    }

    public int getAttribute() {
        return Attribute;
    }

    public void setAttribute(int Attribute) {
        this.Attribute = Attribute;
    }

    public String getJoinGroupdate() {
        return JoinGroupdate;
    }

    public void setJoinGroupdate(String JoinGroupdate) {
        this.JoinGroupdate = JoinGroupdate;
    }
}
