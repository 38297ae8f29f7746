/*
 * Holds one live course as read-only data: plain course fields plus a list of PlaybacksBean
 * lessons. Nothing here assigns the fields, so each keeps its Java default (0 or null) until
 * filled from outside, and every getter hands back the stored value as it is.
 */
package com.dratatix.teachapp.engine.bean.main;

import java.util.List;

/**
 * A live course with its lessons (playbacks); ccConfig is the CC room address of the course.
 */
public class LiveShowBean {

    private int id;
    private String title;
    private int price;
    private int clicks;
    private String img;
    private String content;
    private String ccConfig;
    /**
     * Returned as is by getPlaybacks, so a caller that changes this list changes the course's
     * lessons; it is null when never filled.
     */
    private List<PlaybacksBean> playbacks;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }

    public int getClicks() {
        return clicks;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public String getCcConfig() {
        return ccConfig;
    }

    public List<PlaybacksBean> getPlaybacks() {
        return playbacks;
    }

    /**
     * One live lesson: its start and length in minutes, and its replay (CC record or Aliyun url).
     */
    public static class PlaybacksBean {

        private int id;
        private String title;
        /**
         * Kept as text and never parsed here; reading it as a time is left to the caller.
         */
        private String startTime;
        private int duration;
        private String recordId;
        private String ccRomid;
        private String aliVideoUrl;
        private int liveId;
        private String other;
        /**
         * An int, so it reads 0 both when filled with 0 and when never filled, and code here
         * cannot tell the two apart.
         */
        private int paperId;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getDuration() {
            return duration;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getCcRomid() {
            return ccRomid;
        }

        public String getAliVideoUrl() {
            return aliVideoUrl;
        }

        public int getLiveId() {
            return liveId;
        }

        public String getOther() {
            return other;
        }

        public int getPaperId() {
            return paperId;
        }
    }
}
