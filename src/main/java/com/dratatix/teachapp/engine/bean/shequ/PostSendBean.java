/*
 * Collects a new post's topic, site, text, author and media path strings, with one setter per
 * field.
 */
package com.dratatix.teachapp.engine.bean.shequ;

/**
 * A new post as sent to the server; keys as the server names them.
 */
public class PostSendBean {
    /**
     * Each field has a setter but no getter. A filled instance cannot be read back through this
     * class, only by something that reads its fields directly, such as a serializer.
     */
    private String TopicId;
    private String SiteId;
    private String Content;
    private String CreatorId;
    private String CreatorRealName;
    private String ImgPaths;
    private String VideoPaths;
    private String VideoImgPaths;

    public void setTopicId(String TopicId) {
        this.TopicId = TopicId;
    }

    public void setSiteId(String SiteId) {
        this.SiteId = SiteId;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setCreatorId(String CreatorId) {
        this.CreatorId = CreatorId;
    }

    public void setCreatorRealName(String CreatorRealName) {
        this.CreatorRealName = CreatorRealName;
    }

    public void setImgPaths(String ImgPaths) {
        this.ImgPaths = ImgPaths;
    }

    public void setVideoPaths(String VideoPaths) {
        this.VideoPaths = VideoPaths;
    }

    public void setVideoImgPaths(String VideoImgPaths) {
        this.VideoImgPaths = VideoImgPaths;
    }
}
