/*
 * Gson parses a code and a list of papers, each with integer paperId and roomId and string fields
 * for the name, image, kaoTime and scores. Scores and counts arrive as strings, so any arithmetic
 * on them needs parsing first. allscore and allcount have setters, so a paper's shown totals can
 * be replaced in place.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * Papers of a mock-exam room.
 */
public class PaperListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int paperId;
        private int roomId;
        private String paperName;
        /**
         * Gson reads the key nImg from this field; the getter's capital N doesn't affect parsing.
         */
        private String nImg;
        private String kaoTime;
        private String allscore;
        private String passScore;
        private String allcount;

        public int getPaperId() {
            return paperId;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getPaperName() {
            return paperName;
        }

        public String getNImg() {
            return nImg;
        }

        public String getKaoTime() {
            return kaoTime;
        }

        public String getAllscore() {
            return allscore;
        }

        public void setAllscore(String allscore) {
            this.allscore = allscore;
        }

        public String getPassScore() {
            return passScore;
        }

        public String getAllcount() {
            return allcount;
        }

        public void setAllcount(String allcount) {
            this.allcount = allcount;
        }
    }
}
