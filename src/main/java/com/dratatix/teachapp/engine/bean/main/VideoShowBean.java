/*
 * Holds a recorded course in two shapes: a flat list of VideosBeanX and a list of VideoGroupsBean
 * chapters, each with its own VideosBean list. The two video types are separate classes with
 * different fields. The flat one has groupId but no duration or homework data, and the grouped one
 * the reverse. Nothing here links the two lists or fills any field, and getters return the stored
 * values and lists as they are.
 */
package com.dratatix.teachapp.engine.bean.main;

import java.util.List;

/**
 * A recorded course: all its videos, and the same videos in chapters (videoGroups).
 */
public class VideoShowBean {

    private String title;
    private int price;
    private int clicks;
    private String img;
    private String content;
    /**
     * Nothing here ties these entries to those under videoGroups; any matching, such as by id, is
     * done by the caller.
     */
    private List<VideosBeanX> videos;
    private List<VideoGroupsBean> videoGroups;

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

    public List<VideosBeanX> getVideos() {
        return videos;
    }

    public List<VideoGroupsBean> getVideoGroups() {
        return videoGroups;
    }

    public static class VideosBeanX {

        private int id;
        private String title;
        private String videoConfig;
        private int courseId;
        /**
         * An int group reference that nothing in this class resolves; VideoGroupsBean has no id
         * field to match it against.
         */
        private int groupId;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoConfig() {
            return videoConfig;
        }

        public int getCourseId() {
            return courseId;
        }

        public int getGroupId() {
            return groupId;
        }
    }

    public static class VideoGroupsBean {

        private String title;
        private List<VideosBean> videos;

        public String getTitle() {
            return title;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        /**
         * A video of a chapter; videoConfig is its play url, paperId its homework when hasHomework.
         */
        public static class VideosBean {

            private int id;
            private String title;
            /**
             * An int duration; no unit is set or converted here.
             */
            private int videoDuration;
            private String videoConfig;
            private int courseId;
            /**
             * Stored apart from paperId below, and nothing here keeps the two consistent.
             */
            private boolean hasHomework;
            private int paperId;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getVideoDuration() {
                return videoDuration;
            }

            public String getVideoConfig() {
                return videoConfig;
            }

            public int getCourseId() {
                return courseId;
            }

            public boolean isHasHomework() {
                return hasHomework;
            }

            public int getPaperId() {
                return paperId;
            }
        }
    }
}
