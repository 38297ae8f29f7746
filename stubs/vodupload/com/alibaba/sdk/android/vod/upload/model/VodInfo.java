// Stand-in for the Aliyun VOD upload SDK's VodInfo: how the uploaded video is to be listed.
package com.alibaba.sdk.android.vod.upload.model;

/**
 * These fields are only stored and never read here; the real SDK sends them as the uploaded
 * video's metadata.
 */
public class VodInfo {
    private String title;
    private Integer cateId;
    private String desc;
    private Boolean isProcess;
    private String coverUrl;
    private Boolean isShowWaterMark;
    private Integer priority;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsProcess(Boolean isProcess) {
        this.isProcess = isProcess;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setIsShowWaterMark(Boolean isShowWaterMark) {
        this.isShowWaterMark = isShowWaterMark;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
