/*
 * Lets the user write and publish a community post: text, an optional topic and college tag, and
 * either up to nine images or one video. initView reads the launching intent, builds the image
 * grid and wires the header's publish button. onNewIntent and onActivityResult bring back media
 * paths and tag choices from picker screens and store them in shared fields (resultList, type,
 * topicID, siteTagID). On publish, images are uploaded in one request; a video is first checked
 * for length and size, then uploaded through the VOD client with a server-issued upload auth, and
 * one of its frames is saved and uploaded as a cover. Successful uploads end in sendPost, which
 * submits the post, finishes the screen and posts a refresh event.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.ImageGridByPathAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.ali.UpLoadImgsBean;
import com.dratatix.teachapp.engine.bean.ali.UploadAuthBean;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.engine.bean.shequ.PostSendBean;
import com.dratatix.teachapp.ui.PostRefreshEvent;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.MyGridView;
import com.dratatix.teachapp.utils.common.CheckPermissionUtil;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.ImageLoad;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.common.StatusBarUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//发表动态
public class PostActivity extends BaseActivity {

    /**
     * Result codes that the tag pickers return to onActivityResult under request code 0: 100 marks
     * a college choice and 200 a topic choice.
     */
    public static final int SITE_TAGS = 100;
    public static final int HUATI_TAGS = 100 * 2;

    @BindView(R.id.hv_post)
    HeaderBarView hvPost;
    @BindView(R.id.et_post_content)
    EditText etPostContent;
    @BindView(R.id.tv_add_huati)
    TextView tvAddHuati;
    @BindView(R.id.tv_add_xueyuan)
    TextView tvAddXueyuan;
    @BindView(R.id.grid_post_send_image)
    MyGridView gridPostSendImage;
    @BindView(R.id.bt_tupian)
    LinearLayout btTupian;
    @BindView(R.id.iv_tupian)
    ImageView ivTupian;
    @BindView(R.id.bt_shipin)
    LinearLayout btShipin;
    @BindView(R.id.iv_shipin)
    ImageView ivShipin;
    @BindView(R.id.layout_feed_send_video)
    RelativeLayout layoutFeedSendVideo;
    @BindView(R.id.iv_feed_send_video)
    ImageView ivFeedSendVideo;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Created once in initView; onNewIntent refills it with new image paths while the screen stays
     * open.
     */
    private ImageGridByPathAdapter mImageAdapter;
    /**
     * Records which picker the user asked for, so onRequestPermissionsResult can open that same
     * picker once permissions are granted.
     */
    private boolean isPic = true;
    /**
     * Defaults to "1", and onActivityResult resets it to "1" when the college picker returns an
     * empty id; sendPost passes this value as the site id.
     */
    private String siteTagID = "1";//院校id
    private String siteTagName = "";//标题
    /**
     * An empty topicID means no topic. A chosen topic arrives either from the start extras or from
     * the topic picker result.
     */
    private String topicID = "";
    private String topicName = "";
    /**
     * Raw JSON array of file paths, exactly as received in the "medias" extra.
     */
    private String paths = "";
    /**
     * Local media to publish: every image path when type is 0, otherwise the video file at index
     * 0. Removing a grid image or pressing the video close button deletes entries here, and
     * onNewIntent replaces the whole list.
     */
    private ArrayList<String> resultList = new ArrayList<>();
    /**
     * Unit selectors for getFileOrFilesSize and FormetFileSize; isLocalVideoOver50MB uses
     * SIZETYPE_MB.
     */
    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值
    /**
     * Profile of the logged-in user, parsed from preferences in initView; sendPost reads its
     * nickname and id.
     */
    private UserinfoConfig userinfoConfig;
    private Gson gson;
    /**
     * Filled field by field in sendPost, then serialized to JSON for the request body and the log.
     */
    private PostSendBean sendBean;
    private boolean newPost;//是否新建发帖
    /**
     * 0 selects the image flow; the publish handler and onNewIntent treat any other value as a
     * video.
     */
    private int type;//新建发帖类型
    /**
     * Kept in fields because onUploadStarted runs later inside the VOD callback and must hand
     * these two values to the uploader for the file.
     */
    private String uploadAuth = "";
    private String uploadAddress = "";

    //新建发帖
    public static void start(Context context, boolean newPost, String topidID, String topicName) {
        // Opens a fresh post with a preselected topic. initView calls equals on topicName, so
        // callers pass an empty string for "no topic", not null.
        context.startActivity(new Intent(context, PostActivity.class)
                .putExtra("newPost", newPost)
                .putExtra("topicID", topidID)
                .putExtra("topicName", topicName)
        );
    }

    //从选择视图或者图片返回
    public static void start(Context context, boolean newPost, int type, String medias) {
        // Used after a media picker returns. medias is a JSON array of paths and type picks images
        // (0) or video. initView parses these extras when newPost is false; onNewIntent parses
        // them when an existing instance receives the intent.
        context.startActivity(new Intent(context, PostActivity.class)
                .putExtra("newPost", newPost)
                .putExtra("type", type)
                .putExtra("medias", medias)
        );
    }

    @Override
    public void statusBarControl() {
        // White status bar; the light-mode call switches its icons to a dark colour so they stay
        // visible on white.
        StatusBarUtils.setStatusBarColor((Activity) mContext, "#ffffff");
        StatusBarUtils.StatusBarLightMode((Activity) mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post;
    }

    @Override
    public void initView() {
        // Both objects are used later by the publish flow and sendPost, so they must exist before
        // any click handler can run.
        gson = new Gson();
        sendBean = new PostSendBean();

        // A new post only takes topic extras. Otherwise the type and the medias JSON are read, and
        // the paths are parsed into resultList.
        if (getIntent().getBooleanExtra("newPost", false)) {//如果是新发帖
            topicID = getIntent().getStringExtra("topicID");
            topicName = getIntent().getStringExtra("topicName");
            // An empty topic name shows the "#添加话题" placeholder; sendPost later compares the label
            // with this exact text to decide whether a topic was chosen.
            tvAddHuati.setText(topicName.equals("") ? "#添加话题" : "#" + topicName);
        } else {
            type = getIntent().getExtras().getInt("type", 0);
            paths = getIntent().getExtras().getString("medias");
            resultList = gson.fromJson(paths, new TypeToken<ArrayList<String>>() {
            }.getType());

        }
        // Reads the stored user profile JSON. Every later sendPost call reads userinfoConfig's
        // nickname and id.
        userinfoConfig = gson.fromJson(SRPreferences.getInstance().getString("srp_user_info", ""), UserinfoConfig.class);
        // The image adapter is always created here and filled only for the image type. onNewIntent
        // later calls setData on it whenever image paths come back.
        {//显示图片
            // The anonymous subclass supplies image loading and keeps resultList in step with
            // removals from the grid.
            mImageAdapter = new ImageGridByPathAdapter(this, 3) {
                @Override
                protected void loadImage(File file, int reqWidth, int reqHeight, ImageView iv) {
                    // A null file is passed to ImageLoad as an empty path instead of a File.
                    if (file == null) {
                        ImageLoad.loadImage(PostActivity.this.mContext, iv, "");
                    } else {
                        ImageLoad.loadImage(PostActivity.this.mContext, iv, file);
                    }
                }

                @Override
                protected void removeImage(String path) {
                    // Removing the path here keeps a picture deleted from the grid from being
                    // uploaded on publish.
                    resultList.remove(path);
                }
            };
            mImageAdapter.showSelectIndicator(true);
            gridPostSendImage.setAdapter(mImageAdapter);
            gridPostSendImage.setOnItemClickListener((parent, view, position, id) -> {
                // Only cells of view type 0 react. They reopen ImageChooseActivity with the
                // adapter's current paths passed as JSON.
                if (mImageAdapter.getItemViewType(position) == 0) {
                    ImageChooseActivity.start(mContext, 0, GsonInstance.getGson().toJson(mImageAdapter.getData()));
                }
            });
            // Caps the grid at 9 images, the same 9 the picture button passes to
            // ImageChooseActivity.
            mImageAdapter.setLimitNumAndImageRes(true, 9);
            // For a video the grid gets an empty list and is hidden, so video paths never show up
            // as grid images.
            mImageAdapter.setData(type == 0 ? resultList : new ArrayList<String>());
            gridPostSendImage.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        }


        // Close hides the video preview and drops the path at index 0. Publishing afterwards with
        // an empty list sends a text-only post.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivClose.setVisibility(View.GONE);
                layoutFeedSendVideo.setVisibility(View.GONE);
                resultList.remove(0);
            }
        });
        // The header's right text becomes the publish button; its click handler below drives the
        // whole upload sequence.
        hvPost.setRightText("发布");
        hvPost.setRightTextColor();
        hvPost.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {
                // Empty content is rejected before any dialog or upload starts.
                if (etPostContent.getText().toString().length() == 0) {
                    Toast.makeText(mContext, "请输入动态内容", Toast.LENGTH_SHORT).show();
                } else {
                    // The center dialog shown here is cancelled by the failure branches below and
                    // by sendPost's callbacks.
                    showCenterDialog();
                    //发帖 包含图片和视频提交
                    if (resultList.size() > 0) {
                        //图片上传
                        if (type == 0) {
                            // Logs each image path before the upload.
                            for (int i = 0; i < resultList.size(); i++) {
                                Log.e("PostActivity resultList: ", resultList.get(i));
                            }

                            // All images go up in one request. On success each returned URL is
                            // followed by ";", e.g. URLs a and b give "a;b;". sendPost strips the
                            // last character for the bean but passes the string as built to the
                            // service call.
                            ModelFactory.getAliModel().uploadImages(resultList, new Callback<UpLoadImgsBean>() {
                                @Override
                                public void onResponse(Call<UpLoadImgsBean> call, Response<UpLoadImgsBean> response) {
                                    // The dialog is dismissed as soon as the image upload answers,
                                    // before sendPost sends its own request.
                                    cancelCenterDialog();
                                    if (response.body() != null && response.body().getCode() == 0) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        for (int i = 0; i < response.body().getMsg().size(); i++) {
                                            stringBuilder.append(response.body().getMsg().get(i).getImageURL() + ";");
                                        }

                                        // Logs the joined URLs without the trailing separator; the
                                        // string passed to sendPost keeps it.
                                        Log.e("PostActiviy", stringBuilder.substring(0, stringBuilder.length() - 1));
                                        sendPost(stringBuilder.toString(), "", "");

                                    } else {
                                        cancelCenterDialog();
                                        Toast.makeText(mContext, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<UpLoadImgsBean> call, Throwable t) {
                                    cancelCenterDialog();
                                    Toast.makeText(mContext, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    Log.e(" Throwable t:  ", t.getMessage());
                                }
                            });
                        } else {//视频发帖
                            File videoFile = new File(resultList.get(0));//上传的视频文件
                            // Logs the duration that the check below reads again.
                            Log.e("PostActivity", "getLocalVideoDuration(resultList.get(0)):" + getLocalVideoDuration(resultList.get(0)));
                            ivClose.setVisibility(View.VISIBLE);
                            // The duration is in whole seconds, truncated: 30.9 s counts as 30 and
                            // passes, 31 s is rejected. A file whose metadata can't be read
                            // returns 999 and is rejected here too.
                            if (getLocalVideoDuration(resultList.get(0)) > 30) {//视频时长超过30秒的不能上传
                                cancelCenterDialog();
                                Toast.makeText(mContext, "暂不支持上传时长30秒以上的视频", Toast.LENGTH_SHORT).show();
                            } else {
                                // Size is bytes / 1048576 rounded to two decimals. 52,428,800
                                // bytes gives 50.00, which is not over 50 and passes.
                                if (isLocalVideoOver50MB(resultList.get(0))) {//视频大于50mb不能上传
                                    cancelCenterDialog();
                                    Toast.makeText(mContext, "暂不支持上传大小50MB以上的视频", Toast.LENGTH_SHORT).show();
                                } else {//先尝试上传整个视频
                                    //第一步：获取上传授权码
                                    ModelFactory.getAliModel().getUploadAuth(new Callback<UploadAuthBean>() {
                                        @Override
                                        public void onResponse(Call<UploadAuthBean> call, Response<UploadAuthBean> response) {
                                            // The upload auth and address are only stored when the
                                            // body exists and its code is 0; any other answer ends
                                            // with the network toast.
                                            if (response.body() != null && response.body().getCode() == 0) {
                                                uploadAuth = response.body().getMsg().getUploadAuth();
                                                uploadAddress = response.body().getMsg().getUploadAddress();

                                                // 创建上传客户端
                                                VODUploadClient uploader = new VODUploadClientImpl(getApplicationContext());
                                                // The region is set on the client before init and
                                                // before the file is added.
                                                uploader.setRegion("cn-shanghai");
                                                // Turns on the client's upload progress recording.
                                                uploader.setRecordUploadProgressEnabled(true);
                                                // 初始化，设置上传回调
                                                uploader.init(new VODUploadCallback() {
                                                    @Override
                                                    public void onUploadSucceed(UploadFileInfo info) {
                                                        // Runs once the whole video file has been uploaded.
                                                        // The cover frame is taken from the same local path,
                                                        // resultList index 0.
                                                        OSSLog.logDebug("视频上传完成" + info.getFilePath());

                                                        //视频上传成功后，获取视频的某帧作为封面图上传
                                                        // 创建一个MediaMetadataRetriever对象
                                                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                                        // 设置视频路径
                                                        mmr.setDataSource(resultList.get(0));
                                                        // 获取视频第一帧
                                                        Bitmap frameAtTime = mmr.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                                        // A failing release is logged but not rethrown, so
                                                        // the frame already read (at 1000 microseconds, the
                                                        // nearest sync frame) is still used.
                                                        try {
                                                            mmr.release();
                                                        } catch (Exception e) {
                                                            Log.e("PostActivity", "release e:" + e);
                                                        }
                                                        // The play URL from the auth response becomes the
                                                        // post's video path; getBitmapByView uploads the
                                                        // cover and then calls sendPost.
                                                        getBitmapByView(frameAtTime, response.body().getMsg().getPlayURL());
                                                    }

                                                    @Override
                                                    public void onUploadFailed(UploadFileInfo info, String code, String message) {
                                                        // The dialog is dismissed but no toast is shown, so
                                                        // the user only sees the dialog close.
                                                        OSSLog.logError("上传失败------------------ " + info.getFilePath() + " " + code + " " + message);
                                                        // 上传失败
                                                        cancelCenterDialog();
                                                    }

                                                    @Override
                                                    public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                                                        // 上传进度回调
                                                        OSSLog.logDebug("onProgress" + " ------------------ " + info.getFilePath() + " "
                                                                + uploadedSize + " " + totalSize);
                                                    }

                                                    @Override
                                                    public void onUploadTokenExpired() {
                                                        // 上传凭证过期
                                                        OSSLog.logError("凭证过期" + " ------------- ");
                                                        // An expired token ends the attempt by closing the
                                                        // dialog; no new auth is requested here.
                                                        cancelCenterDialog();
                                                    }

                                                    @Override
                                                    public void onUploadRetry(String code, String message) {
                                                        // 上传重试
                                                        OSSLog.logError("onUploadRetry" + " ------------- ");
                                                    }

                                                    @Override
                                                    public void onUploadRetryResume() {
                                                        // 上传重试成功
                                                        OSSLog.logError("onUploadRetryResume" + " ------------- ");
                                                    }

                                                    @Override
                                                    public void onUploadStarted(UploadFileInfo info) {
                                                        OSSLog.logError("开始上传视频" + " ------------- ");
                                                        // Uses the auth and address saved from the
                                                        // getUploadAuth response. Both were set before start
                                                        // was called, so they are present when this callback
                                                        // runs.
                                                        uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
                                                        OSSLog.logError(
                                                                "file path:" + info.getFilePath() + ", endpoint: " + info.getEndpoint() + ", bucket:"
                                                                        + info.getBucket() + ", object:" + info.getObject() + ", status:" + info.getStatus());
                                                    }
                                                });
                                                // Parts are 1 MiB, 1,048,576 bytes, so a 50 MB video
                                                // is sent in about 50 parts.
                                                uploader.setPartSize(1 * 1024 * 1024); // 设置上传时分片大小。单位byte。
                                                uploader.setTemplateGroupId("xxx");    // 设置转码设置ID。
                                                uploader.setStorageLocation("xxx");
                                                // 添加文件
                                                String filePath = resultList.get(0);
                                                // Attaches the fixed metadata from getVodInfo; the
                                                // post text is not part of it.
                                                uploader.addFile(filePath, getVodInfo());
                                                OSSLog.logDebug("添加了一个文件：" + filePath);
                                                // 开始上传
                                                uploader.start();
                                            } else {
                                                // A missing body or a non-zero code ends the flow
                                                // here, before any upload starts.
                                                cancelCenterDialog();
                                                Toast.makeText(mContext, "视频上传请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<UploadAuthBean> call, Throwable t) {
                                            // A network failure while getting the auth closes the
                                            // dialog and tells the user to check the network.
                                            cancelCenterDialog();
                                            Toast.makeText(mContext, "视频上传请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                }
                            }
                        }
                    } else {//不带任何图片和视频直接点击发布
                        sendPost("", "", "");

                    }
                }


            }
        });

        etPostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text longer than 200 characters is cut back to the first 200. The setText call
                // fires this watcher again, but the length is then 200, so it stops.
                if (s.toString().length() > 200) {
                    GlobalToast.show("字数超限");
                    etPostContent.setText(s.subSequence(0, 200));
                }
            }
        });
    }

    //视频实例信息
    private VodInfo getVodInfo() {
        // Builds the same metadata for every video upload: title, category, description, cover
        // URL, no watermark and priority 7.
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("测试上传");
        vodInfo.setCateId(1000207269);
        vodInfo.setDesc("Android 测试视频上传功能");
        vodInfo.setIsProcess(true);
        vodInfo.setCoverUrl("https://static.example/userfiles/cover.jpg");
        vodInfo.setIsShowWaterMark(false);
        vodInfo.setPriority(7);
        return vodInfo;
    }

    /**
     * 判断本地文件是否大于50MB
     */
    public boolean isLocalVideoOver50MB(String VideoPath) {
        // Asks for the size in MB.
        double FILE_SIZE = getFileOrFilesSize(VideoPath, SIZETYPE_MB);
        // Only a size strictly above 50 counts as too large.
        return FILE_SIZE > 50 ? true : false;
    }

    /**
     * 取得文件大小
     *
     * @param filePath
     * @param sizeType
     * @return double
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        // A directory is summed recursively and a file is measured directly. Any exception leaves
        // blockSize at 0, so a failed read reports 0 in every unit and passes the 50 MB check.
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            Log.e("PostActivity", "e:" + e);
            Log.e("获取文件大小", "获取文件大小失败!");
        }
        return FormetFileSize(blockSize, sizeType);
    }

    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        // Subdirectories are added through recursion; plain files through getFileSize.
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    private static double FormetFileSize(long fileS, int sizeType) {
        // "#.00" rounds to two decimals, and Double.valueOf parses the formatted text back. For
        // example, 1,572,864 bytes in MB gives 1.5.
        DecimalFormat df = new DecimalFormat("#.00");
        double fileSize = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                fileSize = Double.valueOf(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                fileSize = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case SIZETYPE_MB:
                fileSize = Double.valueOf(df.format((double) fileS / 1048576));
                break;
            case SIZETYPE_GB:
                fileSize = Double.valueOf(df.format((double) fileS / 1073741824));
                break;
            // An unknown sizeType returns 0.
            default:
                break;
        }
        return fileSize;
    }

    /**
     * Picks the largest unit whose threshold the size reaches: 1536 gives "1.50KB", 512 gives
     * "512.00B" and 0 gives "0B".
     */
    private static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS == 0) {
            return "0B";
        }
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * The size comes from available() on a newly opened stream. A missing file is created empty
     * and 0 is returned.
     */
    private static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(file);
            size = fis.available();
            fis.close();
        } else {
            file.createNewFile();
            Log.e("文件大小获取", "获取文件大小不存在!");
        }
        return size;
    }

    /**
     * 获取本地文件的时长（秒）
     */
    public static int getLocalVideoDuration(String VideoPath) {
        // The metadata duration is in milliseconds, and the retriever is released in finally
        // whether parsing succeeds or not. Any exception, such as a bad path or absent metadata
        // making parseInt fail, returns 999, which exceeds the 30-second limit.
        int duration = 0;
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(VideoPath);
                duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } finally {
                mmr.release();
            }
            return formatTime(duration);
        } catch (Exception e) {
            return 999;
        }
    }

    //毫秒转换为秒
    public static int formatTime(long time) {
        // Integer division truncates: 30,999 ms becomes 30 seconds.
        long ms = 1000;
        long second = time / ms;
        long minute = second / 60;
        return (int) second;
    }

    //发布动态
    private void sendPost(String imgs, String videoPaths, String videoImgPaths) {
        // The bean's topic is empty while the label still shows its placeholder. The bean's site
        // is the fixed text "专本科学院" while the college label shows its placeholder, even though the
        // service call below sends siteTagID.
        sendBean.setCreatorRealName(userinfoConfig.getNickName());
        sendBean.setContent(etPostContent.getText().toString());
        sendBean.setTopicId(tvAddHuati.getText().equals("#添加话题") ? "" : topicID);
        sendBean.setSiteId(tvAddXueyuan.getText().equals("#添加学院") ? "专本科学院" : siteTagID);
        // Drops the trailing ";" added by the image upload, so "a;b;" becomes "a;b".
        if (imgs.length() > 0) {
            sendBean.setImgPaths(imgs.substring(0, imgs.length() - 1));
        }
        // The video fields are only set for the video flow, where the cover URL always comes with
        // the play URL.
        if (videoPaths.length() > 0) {
            sendBean.setVideoPaths(videoPaths);
            sendBean.setVideoImgPaths(videoImgPaths);
        }
        sendBean.setCreatorId(userinfoConfig.getId() + "");
        // Builds a JSON request body from the bean and logs the same JSON; the call below sends
        // its values as separate arguments.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(sendBean));
        Log.e("gson.toJson(sendBean)", gson.toJson(sendBean));
        // The topic name sent is the label text, including its leading "#": a topic "abc" goes out
        // as "#abc".
        ModelFactory.getShequModel().sendPost(//String topicID,String topicName, String siteID,String content, String creatorID, String creatorName, String imgPaths, String videoPaths, String videoImgPaths
                topicID, tvAddHuati.getText().equals("#添加话题") ? "" : tvAddHuati.getText().toString(), siteTagID, etPostContent.getText().toString(), userinfoConfig.getId() + "",
                userinfoConfig.getNickName(), imgs, videoPaths, videoImgPaths,
                new Callback<CommonResultBean>() {
                    @Override
                    public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                        cancelCenterDialog();
                        // A post counts as published only when the HTTP status is 200 and the
                        // response body's code is 0; every other case shows the same failure
                        // toast.
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                if (response.body().getCode() == 0) {
                                    Toast.makeText(mContext, "发布成功", Toast.LENGTH_SHORT).show();
                                    // The screen closes and then a PostRefreshEvent is posted on
                                    // EventBus.
                                    finish();
                                    EventBus.getDefault().post(new PostRefreshEvent(""));

                                } else {
                                    Toast.makeText(mContext, "发帖失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mContext, "发帖失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "发帖失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<CommonResultBean> call, Throwable t) {
                        cancelCenterDialog();
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent must carry extras. "type" defaults to 0 when absent, and a null or empty
        // medias leaves the current list and views untouched.
        paths = intent.getExtras().getString("medias");
        type = intent.getExtras().getInt("type");
        Log.e("PostActivity paths:", "" + paths);
        if (paths != null && !paths.isEmpty()) {

            resultList = GsonInstance.getGson().fromJson(paths, new TypeToken<ArrayList<String>>() {
            }.getType());
            if (type == 0) {
                gridPostSendImage.setVisibility(View.VISIBLE);
                layoutFeedSendVideo.setVisibility(View.GONE);
                // Images replace the grid contents and the video preview and close button are
                // hidden.
                mImageAdapter.setData(resultList);
                ivClose.setVisibility(View.GONE);
            } else {
                gridPostSendImage.setVisibility(View.GONE);
                // For a video, Glide loads a preview from the first path as a file URI, and the
                // close button is shown so the video can be dropped.
                Glide.with(mContext).load(Uri.parse("file://" + resultList.get(0))).into(ivFeedSendVideo);
                layoutFeedSendVideo.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.bt_shipin, R.id.bt_tupian, R.id.tv_add_huati, R.id.tv_add_xueyuan})
    public void onViewClicked(View view) {
        // An empty bundle is attached to both tag picker intents.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.bt_shipin:
                isPic = false;
                // The picker opens at once only when the permissions are already held. Otherwise
                // it is opened from onRequestPermissionsResult after a grant under request code 0.
                if (CheckPermissionUtil.check(this, CheckPermissionUtil.mSavePermissions)) {
                    VideoChooseActivity.start(mContext);
                }
                break;
            case R.id.bt_tupian:
                // The picture button opens the image picker with a limit of 9, matching the grid's
                // cap.
                isPic = true;
                if (CheckPermissionUtil.check(this, CheckPermissionUtil.mSavePermissions)) {
                    ImageChooseActivity.start(this, 0, 9);
                }
                break;
            case R.id.tv_add_huati://添加话题
                Intent intent1 = new Intent(mContext, TalkListActivity.class);
                intent1.putExtras(bundle);
                // Both tag pickers use request code 0; onActivityResult tells them apart by result
                // code.
                startActivityForResult(intent1, 0);
                break;
            case R.id.tv_add_xueyuan://添加学院
                Intent intent2 = new Intent(mContext, ChooseXueyuanActivity.class);
                intent2.putExtras(bundle);
                startActivityForResult(intent2, 0);
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reopens the picker the user last asked for, chosen by isPic, once every requested
        // permission is granted.
        if (requestCode == 0 && CheckPermissionUtil.verifyPermissions(grantResults)) {
            if (isPic) {
                ImageChooseActivity.start(this, 0, 9);
            } else {
                VideoChooseActivity.start(mContext);
            }

        }
    }

    /**
     * Writes the frame as a PNG to videoImg.png at the external storage root, replacing it on each
     * call. The file is then uploaded, and sendPost gets the video play URL and the first returned
     * image URL.
     */
    private void getBitmapByView(Bitmap bitmap, String videoPath) {
        String coverPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/videoImg.png";//保存到本地
        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        if (!f.exists()) {
            f.mkdirs();
            cancelCenterDialog();
        }
        FileOutputStream fos = null;
        try {
            // If the output file can't be opened, the dialog is closed and no post is sent.
            fos = new FileOutputStream(coverPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("PostActivity", e.getMessage());
            Log.e("ScholarshipFragment", "保存失败 e:" + e);
            cancelCenterDialog();
            return;
        }
        try {
            if (fos != null) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);//保存成原图
                fos.flush();
                fos.close();
            }
            List<String> imgList = new ArrayList<>();
            imgList.add(coverPath);
            ModelFactory.getAliModel().uploadImages(imgList, new Callback<UpLoadImgsBean>() {
                @Override
                public void onResponse(Call<UpLoadImgsBean> call, Response<UpLoadImgsBean> response) {
                    // Only the first returned image URL is used as the cover.
                    if (response.body() != null && response.body().getCode() == 0) {
                        sendPost("", videoPath, response.body().getMsg().get(0).getImageURL());
                    } else {
                        // A failed cover upload closes the dialog with a toast, and no post is
                        // sent even though the video upload succeeded.
                        Toast.makeText(mContext, "上传视频失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        cancelCenterDialog();
                    }

                }

                @Override
                public void onFailure(Call<UpLoadImgsBean> call, Throwable t) {
                    Toast.makeText(mContext, "上传视频失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    cancelCenterDialog();
                }
            });
        } catch (IOException e) {
            Log.e("ScholarshipFragment", "保存失败 e:" + e);
            cancelCenterDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 covers both tag pickers; the result code says which one answered.
        if (requestCode == 0) {

            switch (resultCode) {
                case SITE_TAGS://院校
                    siteTagID = data.getExtras().getString("site_tag");
                    siteTagName = data.getExtras().getString("site_title");
                    // An empty id brings back the "#添加学院" placeholder and the default site "1";
                    // sendPost checks for that placeholder text.
                    tvAddXueyuan.setText(siteTagID.equals("") ? "#添加学院" : "#" + siteTagName);
                    if (siteTagID.equals("")) {
                        siteTagID = "1";
                    }
                    break;
                case HUATI_TAGS://话题
                    topicID = data.getExtras().getString("topic_tag");
                    topicName = data.getExtras().getString("topic_title");
                    // An empty topic name brings back the placeholder, and sendPost then clears
                    // the topic in the bean.
                    tvAddHuati.setText(topicName.equals("") ? "#添加话题" : "#" + topicName);
                    break;
            }

        }
    }


}
