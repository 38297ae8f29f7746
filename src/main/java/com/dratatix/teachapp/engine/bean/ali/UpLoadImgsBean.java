package com.dratatix.teachapp.engine.bean.ali;

import java.util.List;

/**
 * Answer of an image upload: the address of each image stored, in the order sent.
 */
public class UpLoadImgsBean {

    private int code;
    private List<MsgBean> msg;

    public int getCode() {
        return code;
    }

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean {

        private String imageURL;

        public String getImageURL() {
            return imageURL;
        }
    }
}
