/*
 * Maps the member list of an IM team: code, then msg as a plain list of members with no total.
 * Each member carries its team name and role as strings, plus a nested user with phone, nickname
 * and icon.
 */
package com.dratatix.teachapp.engine.bean.chat;

import java.util.List;

/**
 * The members of an IM team.
 */
public class IMGroupMemberBean {

    private int code;
    private List<MsgBean> msg;

    public int getCode() {
        return code;
    }

    public List<MsgBean> getMsg() {
        return msg;
    }

    /**
     * A member: name in the team, guRole "1" or "2" for its managers, and the user (jsonObject).
     */
    public static class MsgBean {

        private String guName;
        /**
         * guRole is text, so a manager test compares it with equals against "1" and "2". It is
         * null when the answer lacks it.
         */
        private String guRole;
        private JsonObjectBean jsonObject;

        public String getGuName() {
            return guName;
        }

        public String getGuRole() {
            return guRole;
        }

        public JsonObjectBean getJsonObject() {
            return jsonObject;
        }

        public static class JsonObjectBean {

            private String mobile;
            private String nickname;
            private String icon;

            public String getMobile() {
                return mobile;
            }

            public String getNickname() {
                return nickname;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
