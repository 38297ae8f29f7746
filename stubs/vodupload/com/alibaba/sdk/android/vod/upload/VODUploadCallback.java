// Stand-in for the Aliyun VOD upload SDK's VODUploadCallback: what the uploader reports, on the main thread.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

public interface VODUploadCallback {
    /** A file's turn came: answer with VODUploadClient.setUploadAuthAndAddress for it to be sent. */
    void onUploadStarted(UploadFileInfo info);

    void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize);

    void onUploadSucceed(UploadFileInfo info);

    void onUploadFailed(UploadFileInfo info, String code, String message);

    /** The upload address refused the auth (HTTP 401 or 403). */
    void onUploadTokenExpired();

    void onUploadRetry(String code, String message);

    void onUploadRetryResume();
}
