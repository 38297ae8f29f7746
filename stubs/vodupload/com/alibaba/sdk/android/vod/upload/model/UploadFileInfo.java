// Stand-in for the Aliyun VOD upload SDK's UploadFileInfo: one queued file, where it goes and how far it got.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    public enum Status {
        INIT, UPLOADING, SUCCESS, FAILURE
    }

    private final String filePath;
    private final VodInfo vodInfo;
    private Status status = Status.INIT;
    private String endpoint;
    private String bucket;
    private String object;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
        this.vodInfo = vodInfo;
    }

    public String getFilePath() {
        return filePath;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public String getObject() {
        return object;
    }

    /** Where the file goes: endpoint, bucket (first path segment) and object (the rest). */
    public void setDestination(String endpoint, String bucket, String object) {
        this.endpoint = endpoint;
        this.bucket = bucket;
        this.object = object;
    }
}
