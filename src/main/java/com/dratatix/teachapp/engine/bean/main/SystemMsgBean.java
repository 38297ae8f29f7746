/*
 * Holds one system message: its id, type, title, notify, expiry and read times, a read flag, and a
 * nested detail record. All are plain mutable fields with no logic. Times are kept as Strings, so
 * any ordering or expiry check needs parsing by the caller.
 */
package com.dratatix.teachapp.engine.bean.main;

public class SystemMsgBean {

    private String Id;
    private String MessageType;
    private String Title;
    private String NotifyTime;
    private String ExpireTime;
    private boolean IsRead;
    private String ReadTime;

    private DetailBean Detail;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getMessageType() {
        return MessageType;
    }

    public void setMessageType(String MessageType) {
        this.MessageType = MessageType;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getNotifyTime() {
        return NotifyTime;
    }

    public void setNotifyTime(String NotifyTime) {
        this.NotifyTime = NotifyTime;
    }

    public String getExpireTime() {
        return ExpireTime;
    }

    public void setExpireTime(String ExpireTime) {
        this.ExpireTime = ExpireTime;
    }

    /**
     * The boolean IsRead is exposed as isIsRead and setIsRead, and it reads as false when never
     * set. It is independent of ReadTime, which setIsRead does not touch.
     */
    public boolean isIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }

    public String getReadTime() {
        return ReadTime;
    }

    public void setReadTime(String ReadTime) {
        this.ReadTime = ReadTime;
    }

    public DetailBean getDetail() {
        return Detail;
    }

    public void setDetail(DetailBean Detail) {
        this.Detail = Detail;
    }

    /**
     * DetailBean has its own MessageType and Title fields, kept apart from the outer ones; setting
     * one pair leaves the other unchanged.
     */
    public static class DetailBean {
        private String MessageType;
        private String Title;

        public String getMessageType() {
            return MessageType;
        }

        public void setMessageType(String MessageType) {
            this.MessageType = MessageType;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
