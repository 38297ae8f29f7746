/*
 * Response holder for an upload, made of an integer code, a string data and a msg object. The msg
 * object nests one cover image record and one cover video record, each a pair of string fields.
 * Nothing is validated, and every reference stays null until a setter or a mapper fills it.
 */
package com.dratatix.teachapp.engine.bean.ali;

public class UploadVideoBean {

    /**
     * Unlike the chat beans in this package, msg here is a structured object rather than a string.
     */
    private MsgBean msg;
    private int code;
    private String data;

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static class MsgBean {
        private CoverImagesBean coverImages;
        private CoverVadiosBean coverVadios;

        public CoverVadiosBean getCoverVadios() {
            return coverVadios;
        }

        public void setCoverVadios(CoverVadiosBean coverVadios) {
            this.coverVadios = coverVadios;
        }

        public CoverImagesBean getCoverImages() {
            return coverImages;
        }

        public void setCoverImages(CoverImagesBean coverImages) {
            this.coverImages = coverImages;
        }

        /**
         * Image id and URL. The fields keep their leading capitals, and a mapper that binds by
         * field name would depend on that spelling.
         */
        public static class CoverImagesBean {

            private String ImageId;
            private String ImageURL;

            public String getImageId() {
                return ImageId;
            }

            public void setImageId(String ImageId) {
                this.ImageId = ImageId;
            }

            public String getImageURL() {
                return ImageURL;
            }

            public void setImageURL(String ImageURL) {
                this.ImageURL = ImageURL;
            }
        }

        /**
         * Video id and play URL pair, held the same way as the image record.
         */
        public static class CoverVadiosBean {

            private String PlayURL;
            private String VideoId;

            public String getVideoId() {
                return VideoId;
            }

            public void setVideoId(String VideoId) {
                this.VideoId = VideoId;
            }

            public String getPlayURL() {
                return PlayURL;
            }

            public void setPlayURL(String PlayURL) {
                this.PlayURL = PlayURL;
            }
        }
    }
}
