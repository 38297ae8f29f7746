package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

/**
 * The home page banners: each an image (bImg) opening the activity bTag.
 */
public class BannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String bImg;
        private int bTag;

        public String getBImg() {
            return bImg;
        }

        public int getBTag() {
            return bTag;
        }
    }
}
