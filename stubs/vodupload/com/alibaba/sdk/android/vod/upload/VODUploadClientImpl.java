// Stand-in for the Aliyun VOD upload SDK's VODUploadClientImpl. Each queued file in turn is announced with
// onUploadStarted; once the caller gives it the upload auth and address (from the backend), its bytes are PUT to
// that address over HttpURLConnection, the auth in the Authorization header, in parts of the part size with
// progress after each. The address is a plain http(s) URL: endpoint, then /bucket/object.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private long partSize = 1024 * 1024;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setPartSize(long partSize) {
        this.partSize = partSize;
    }

    // The address given per file names where the bytes go and the backend decides how the video is kept, so
    // region, resuming, transcoding template and storage location have nothing to act on here.

    @Override
    public void setRegion(String region) {
    }

    @Override
    public void setRecordUploadProgressEnabled(boolean enabled) {
    }

    @Override
    public void setTemplateGroupId(String templateGroupId) {
    }

    @Override
    public void setStorageLocation(String storageLocation) {
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public List<UploadFileInfo> listFiles() {
        return files;
    }

    /** Announces the next file waiting in the queue, if no file is being sent. */
    @Override
    public void start() {
        for (UploadFileInfo info : files) {
            if (info.getStatus() == UploadFileInfo.Status.UPLOADING) {
                return;
            }
        }
        for (final UploadFileInfo info : files) {
            if (info.getStatus() == UploadFileInfo.Status.INIT) {
                info.setStatus(UploadFileInfo.Status.UPLOADING);
                main.post(() -> {
                    if (callback != null) {
                        callback.onUploadStarted(info);
                    }
                });
                return;
            }
        }
    }

    @Override
    public void setUploadAuthAndAddress(final UploadFileInfo info, final String uploadAuth, final String uploadAddress) {
        new Thread(() -> upload(info, uploadAuth, uploadAddress)).start();
    }

    private void upload(final UploadFileInfo info, String uploadAuth, String uploadAddress) {
        try {
            URL url = new URL(uploadAddress);
            String path = url.getPath().startsWith("/") ? url.getPath().substring(1) : url.getPath();
            int slash = path.indexOf('/');
            info.setDestination(url.getProtocol() + "://" + url.getAuthority(),
                    slash < 0 ? path : path.substring(0, slash), slash < 0 ? "" : path.substring(slash + 1));
            final long total = new File(info.getFilePath()).length();
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(total);
            conn.setRequestProperty("Authorization", uploadAuth);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            try (InputStream in = new FileInputStream(info.getFilePath()); OutputStream out = conn.getOutputStream()) {
                byte[] buffer = new byte[8192];
                long sent = 0;
                long reported = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    if (sent - reported >= partSize || sent == total) {
                        reported = sent;
                        final long uploaded = sent;
                        main.post(() -> callback.onUploadProgress(info, uploaded, total));
                    }
                }
            }
            final int code = conn.getResponseCode();
            final String message = conn.getResponseMessage();
            conn.disconnect();
            if (code / 100 == 2) {
                finish(info, UploadFileInfo.Status.SUCCESS, () -> callback.onUploadSucceed(info));
            } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
                finish(info, UploadFileInfo.Status.FAILURE, () -> callback.onUploadTokenExpired());
            } else {
                finish(info, UploadFileInfo.Status.FAILURE, () -> callback.onUploadFailed(info, String.valueOf(code), message));
            }
        } catch (final Exception e) {
            finish(info, UploadFileInfo.Status.FAILURE,
                    () -> callback.onUploadFailed(info, e.getClass().getSimpleName(), e.getMessage()));
        }
    }

    /** Marks the file done, tells the callback, then goes on with the next file in the queue. */
    private void finish(final UploadFileInfo info, final UploadFileInfo.Status status, final Runnable report) {
        main.post(() -> {
            info.setStatus(status);
            report.run();
            start();
        });
    }
}
