/*
 * Holds a question-bank tree two levels deep: DataBean chapters, each holding a list of
 * SectionsBean sections. Each section also carries its own cid int, and nothing here checks it
 * against the id of the chapter that holds it.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

/**
 * The chapters of a course's question bank, each with its sections.
 */
public class ChacptersListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String chapterName;
        private List<SectionsBean> sections;

        public int getId() {
            return id;
        }

        public String getChapterName() {
            return chapterName;
        }

        public List<SectionsBean> getSections() {
            return sections;
        }

        /**
         * A section of chapter cid: count questions, done of them answered.
         */
        public static class SectionsBean {

            private int id;
            private int cid;
            private String sectionName;
            /**
             * count and done are separate ints, so a progress ratio is left to the caller: done 3
             * of count 12 gives 25%, and a count of 0 has to be guarded before dividing.
             */
            private int count;
            private int done;

            public int getId() {
                return id;
            }

            public int getCid() {
                return cid;
            }

            public String getSectionName() {
                return sectionName;
            }

            public int getCount() {
                return count;
            }

            public int getDone() {
                return done;
            }
        }
    }
}
