package com.dratatix.teachapp.engine.model;

import com.dratatix.teachapp.api.ApiStore;
import com.dratatix.teachapp.engine.bean.mine.UploadImgBean;

import retrofit2.Callback;

/**
 * Uploads to the school's own file store; the answer holds the stored file's address.
 */
public class SourceUpModel {

    public void imageUp(String path, Callback<UploadImgBean> callback) {
        ApiStore.getInstance().getUploadService().sendMedium(AliUploadModel.filePart(path)).enqueue(callback);
    }
}
