package com.dratatix.teachapp.engine.bean.chat;

import java.util.List;

/**
 * A page of the members of an IM team; total counts them all.
 */
public class IMGroupUserBean {

    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {

        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * A member: name in the team, guRole "2" for the owner, and the user (jsonObject).
         */
        public static class RowsBean {

            private String guName;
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
                private String icon;

                public String getMobile() {
                    return mobile;
                }

                public String getIcon() {
                    return icon;
                }
            }
        }
    }
}
