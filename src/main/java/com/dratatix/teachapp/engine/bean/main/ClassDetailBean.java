/*
 * Maps a course detail answer: code, then msg holding one course with price, click count, cover
 * image and content, plus three lists. liveCourses gives live parts by period, each with child
 * lessons. videoCourses gives recorded parts with their videos, and descriptions gives titled
 * pages. Every field is read-only.
 */
package com.dratatix.teachapp.engine.bean.main;

import java.util.List;

/**
 * A course's detail: the course in msg with its live and recorded parts and description pages.
 */
public class ClassDetailBean {

    private int code;
    /**
     * The course sits in msg and is typed by the nested class named bean.
     */
    private bean msg;

    public int getCode() {
        return code;
    }

    public bean getMsg() {
        return msg;
    }

    public static class bean {

        private int id;
        private String title;
        private int price;
        private int clicks;
        private String img;
        private String content;
        /**
         * Any of the three lists may be null when the answer leaves it out, so check before
         * iterating.
         */
        private List<LiveCoursesBean> liveCourses;
        private List<VideoCoursesBean> videoCourses;
        private List<DescriptionsBean> descriptions;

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

        public List<LiveCoursesBean> getLiveCourses() {
            return liveCourses;
        }

        public List<VideoCoursesBean> getVideoCourses() {
            return videoCourses;
        }

        public List<DescriptionsBean> getDescriptions() {
            return descriptions;
        }

        /**
         * A live course of one period (periodId); childrenList holds its lessons.
         */
        public static class LiveCoursesBean {

            private int id;
            private int periodId;
            private String title;
            private String img;
            /**
             * childrenList is List<Object>: its entries have no typed shape here, so a caller must
             * check each entry's type before use.
             */
            private List<Object> childrenList;

            public int getId() {
                return id;
            }

            public int getPeriodId() {
                return periodId;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public List<Object> getChildrenList() {
                return childrenList;
            }
        }

        public static class VideoCoursesBean {

            private int id;
            private String title;
            private String img;
            private List<VideosBean> videos;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public List<VideosBean> getVideos() {
                return videos;
            }

            public static class VideosBean {

                /**
                 * Each video carries its own int duration, so a part's total length is the sum
                 * over its videos; for example, 600 and 900 give 1500 in the same unit.
                 */
                private int videoDuration;

                public int getVideoDuration() {
                    return videoDuration;
                }
            }
        }

        /**
         * Descriptions come as a list in the answer's order, each one a title and content pair.
         */
        public static class DescriptionsBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
