package com.dratatix.teachapp.engine.model;

import com.dratatix.teachapp.api.ApiStore;
import com.dratatix.teachapp.engine.bean.ali.UpLoadImgsBean;
import com.dratatix.teachapp.engine.bean.ali.UploadAuthBean;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Callback;

/**
 * Uploads to the Aliyun store: images by their local paths, and the ticket for uploading a video.
 * The answer lists the stored address of each image in the order sent.
 */
public class AliUploadModel {

    public void imageUp(String path, Callback<UpLoadImgsBean> callback) {
        ApiStore.getInstance().getUploadService().aliUploadImg(filePart(path)).enqueue(callback);
    }

    /**
     * The signature picture goes the same way as any single image.
     */
    public void signImgUp(String path, Callback<UpLoadImgsBean> callback) {
        imageUp(path, callback);
    }

    public void uploadImages(List<String> paths, Callback<UpLoadImgsBean> callback) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : paths) {
            parts.add(filePart(path));
        }
        ApiStore.getInstance().getUploadService().aliUploadImgs(parts).enqueue(callback);
    }

    public void getUploadAuth(Callback<UploadAuthBean> callback) {
        ApiStore.getInstance().getUploadService().getAliAuth().enqueue(callback);
    }

    /**
     * The file at path as a form part named "file", typed by its name's extension.
     */
    static MultipartBody.Part filePart(String path) {
        File file = new File(path);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }
}
