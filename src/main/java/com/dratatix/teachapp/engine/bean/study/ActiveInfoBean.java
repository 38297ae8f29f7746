/*
 * Holds one activity reply: an int code and a DataBean with the activity's int id, name, image,
 * int status and type fields, times and places as text, two counts, an isDz int and two text
 * blocks. All of it is read-only through getters.
 */
package com.dratatix.teachapp.engine.bean.study;

/**
 * One campus activity with the user's sign-up and like state.
 */
public class ActiveInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int id, where the community types use string ids.
         */
        private int id;
        private String name;
        private String img;
        private int status;
        private int bmType;
        private String bmSTime;
        private String provinces;
        private String address;
        /**
         * Boxed Integer, unlike the other counts, so it can be null. A caller that unboxes it to
         * int gets a NullPointerException when it is null.
         */
        private Integer num;
        /**
         * dNum is read by getDNum; it and isDz are plain ints that read 0 when never assigned.
         */
        private int dNum;
        private int isDz;
        private String activityNotice;
        private String activityDetail;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getStatus() {
            return status;
        }

        public int getBmType() {
            return bmType;
        }

        public String getBmSTime() {
            return bmSTime;
        }

        public String getProvinces() {
            return provinces;
        }

        public String getAddress() {
            return address;
        }

        public Integer getNum() {
            return num;
        }

        public int getDNum() {
            return dNum;
        }

        public int getIsDz() {
            return isDz;
        }

        public String getActivityNotice() {
            return activityNotice;
        }

        public String getActivityDetail() {
            return activityDetail;
        }
    }
}
