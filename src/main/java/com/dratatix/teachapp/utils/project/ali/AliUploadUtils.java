/*
 * Wraps one shared VOD upload client and drives it through setup, queuing and starting. The
 * constructor sets the region, resumable progress recording, part size, template group and storage
 * location. setCallback then initialises the client with a listener. addFile builds the video
 * metadata, queues the file and remembers the newest queue entry. start launches the queue and
 * hands the given auth and address to that remembered entry, so the calls must run in the order
 * setCallback, addFile, start.
 */
package com.dratatix.teachapp.utils.project.ali;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.dratatix.teachapp.base.BaseApp;

/**
 * 上传视频到阿里云点播 并且创建新视频
 */

public class AliUploadUtils {

    /**
     * Created once per instance; every method below configures or drives this same client.
     */
    final VODUploadClient uploader = new VODUploadClientImpl(BaseApp.gContext);
    VODUploadCallback callback;

    String uploadAuth = "";
    String uploadAddress = "";
    UploadFileInfo uploadFileInfo;

    private static AliUploadUtils aliUploadUtils;

    /**
     * Lazily creates the shared instance, taking the class lock only while the field is still null
     * and re-checking inside it.
     */
    public static AliUploadUtils getInstance() {
        if (aliUploadUtils == null) {
            synchronized (AliUploadUtils.class) {
                if (aliUploadUtils == null) {
                    aliUploadUtils = new AliUploadUtils();
                }
            }
        }
        return aliUploadUtils;
    }


    public AliUploadUtils() {
        // 开启调试日志
        OSSLog.enableLog();
        // 设置上传到点播的区域
        uploader.setRegion("cn-shanghai");
        // 开启断点续传
        uploader.setRecordUploadProgressEnabled(true);
        // 设置分片大小为1M
        uploader.setPartSize(1048576);
        // 设置点播工作流的模板组id
        uploader.setTemplateGroupId("xxx");
        //设置上传的存储位置
        uploader.setStorageLocation("xxx");
    }


    /**
     * Must run before files are started, since init is what registers the listener that receives
     * upload events.
     */
    public void setCallback(VODUploadCallback callback) {
        this.callback = callback;
        uploader.init(callback);
    }

    /**
     * 添加文件上传
     * @param filePath  文件路径
     * @param title     标题
     * @param coverUrl  封面图片地址
     */
    public void addFile(String filePath ,String title,String coverUrl) {
        // 新建VodInfo对象
        VodInfo vodInfo = new VodInfo();
        // 设置视频标题
        vodInfo.setTitle(title);
        // 设置分类ID
        vodInfo.setCateId(1000207269);
        //设置视频描述
        vodInfo.setDesc("Android 测试视频上传功能");
        // 是否转码
        vodInfo.setIsProcess(true);
        // 设置封面地址
        vodInfo.setCoverUrl(coverUrl);
        // 是否显示水印
        vodInfo.setIsShowWaterMark(false);
        // 设置优先级
        vodInfo.setPriority(7);

        //将文件添加到上传队列
        uploader.addFile(filePath , vodInfo);

        OSSLog.logDebug("添加了一个文件：" + filePath);

        //取出队列中最后添加的文件信息
        uploadFileInfo = uploader.listFiles().get(uploader.listFiles().size() - 1);
    }

    /**
     * The auth and address are stored on this instance and handed to the file added last, so call
     * this after addFile.
     */
    public void start(String uploadAuth , String uploadAddress) {
        this.uploadAuth = uploadAuth ;
        this.uploadAddress = uploadAddress ;
        uploader.start();
        // The auth is applied after start and only to uploadFileInfo, so files queued earlier
        // receive nothing from this call.
        uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
    }
}
