/*
 * Shows one file attachment from an IM message and lets the user download or open it through the
 * NetEase IM SDK. start passes the message as an intent extra, and initView reads it, registers
 * two SDK observers and sets the first UI state from whether the attachment's local file exists.
 * Progress and status events come back through the observers into the progress button, whose label
 * also serves as the downloaded flag that downloadFile checks. onDestroy unregisters the
 * observers, so registration follows the activity's lifecycle.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.aliyun.svideo.common.utils.FileUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.chat.FileListBean;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.im.util.file.FileIcons;
import com.dratatix.teachapp.utils.project.im.util.log.LogUtil;
import com.dratatix.teachapp.utils.project.im.view.ProgressButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GroupFileDownActivity extends BaseActivity {
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.layout_bar)
    RelativeLayout layoutBar;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.bt_down)
    Button btDown;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.progress_button)
    ProgressButton progressButton;

    private List<FileListBean.MsgBean.RowsBean> mList = new ArrayList<>();
    private RcQuickAdapter<FileListBean.MsgBean.RowsBean> adapter;
    /**
     * Intent key under which start stores the message and initView reads it back; both sides must
     * use this same constant.
     */
    private static final String INTENT_EXTRA_DATA = "INTENT_EXTRA_DATA";
    /**
     * Set in onDestroy and read by isDestroyedCompatible only below API 17, where
     * Activity.isDestroyed is not available.
     */
    private boolean destroyed = false;
    private IMMessage message;
    private FileAttachment attachment;

    /**
     * Launches this screen for one message; initView casts the Serializable extra back to
     * IMMessage.
     */
    public static void start(Context c, IMMessage message) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_EXTRA_DATA, message);
        intent.setClass(c, GroupFileDownActivity.class);
        c.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_group_file_down;
    }

    /**
     * While registered, this receives progress for every attachment the SDK transfers;
     * onAttachmentProgressChange drops events for other messages by UUID.
     */
    private Observer<AttachmentProgress> attachmentProgressObserver = new Observer<AttachmentProgress>() {
        @Override
        public void onEvent(AttachmentProgress attachmentProgress) {
            onAttachmentProgressChange(attachmentProgress);
        }
    };
    /**
     * Handles status changes only for this message, matched with isTheSame. A transferred status
     * counts as success only if the attachment now has a non-empty local path. A fail status shows
     * a toast and restores the download button. Other statuses, and any event after the activity
     * is destroyed, are ignored.
     */
    private Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (message.isTheSame(GroupFileDownActivity.this.message)) {
                if (!GroupFileDownActivity.this.isDestroyedCompatible()) {
                    AttachStatusEnum status = message.getAttachStatus();
                    if (status == AttachStatusEnum.transferred &&
                            isOriginDataHasDownloaded(message)) {
                        GroupFileDownActivity.this.onDownloadSuccess();
                    } else if (status == AttachStatusEnum.fail) {
                        Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                        GroupFileDownActivity.this.onDownloadFailed();
                    }
                }
            }
        }
    };

    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registered here and removed in onDestroy with registerObservers(false).
        registerObservers(true);
        // Precondition: the intent must carry an IMMessage whose attachment is a FileAttachment,
        // as start supplies; both casts below rely on it.
        message = (IMMessage) getIntent().getSerializableExtra(INTENT_EXTRA_DATA);
        attachment = (FileAttachment) message.getAttachment();
        tvFileName.setText(attachment.getDisplayName());
        // The first state comes from the local file alone: an existing attachment path shows the
        // downloaded state, and a null, empty or missing path shows the download button.
        if(isFileExist(attachment.getPath())){
            onDownloadSuccess();
        }else{
            onDownloadFailed();
        }
        int id = FileIcons.bigIcon(attachment.getDisplayName());
        ivIcon.setImageResource(id);
        btDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadFile();
            }
        });
        // Both buttons go to downloadFile, which uses the progress button's label to choose
        // between opening the file and starting a download.
        progressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadFile();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void downloadFile(){
        // The label is the state flag here: it reads "已下载" only after onDownloadSuccess or a
        // successful nimDown callback.
        if(progressButton.getText().equals("已下载")){
            // The sender opens the attachment's own path. Others open the copy under /dratatix/
            // named by display name. When fileInFolder returns null, nothing opens.
            if( message.getFromAccount().equals(UserInfoUtil.getMobile())){
                FileUtils.openFileByPath(mContext,attachment.getPath());
            }else{
                String path = fileInFolder(Environment.getExternalStorageDirectory().getAbsolutePath()+"/dratatix/", attachment.getDisplayName());
                if (path != null) {
                    FileUtils.openFileByPath(mContext,path);
                }
            }

        }else{
            // The progress is reset before the request, so the observer's percentages count up
            // from zero.
            progressButton.setProgress(0);
            progressButton.setText("0%");
            nimDown();
        }

    }

    private void nimDown(){
        // The false argument asks the SDK for the original file rather than a thumbnail. Progress
        // arrives through attachmentProgressObserver, and this callback reports the final result.
        NIMClient.getService(MsgService.class).downloadAttachment(message, false).setCallback(new RequestCallback() {
            @Override
            public void onSuccess(Object param) {
                // copy the SDK's cached file into the app folder under its display name
                String  pathOld =  Environment.getExternalStorageDirectory().getAbsolutePath()+"/dratatix/nim/file/"+attachment.getMd5();
                // The copy is made only if the SDK cache file named by the MD5 exists. If no copy
                // is made, a non-sender sees a failure, since only the copy is opened for them.
                boolean copied = false;
                if(isFileExist(pathOld)){
                    String path = fileInFolder(Environment.getExternalStorageDirectory().getAbsolutePath()+"/dratatix/", attachment.getDisplayName());
                    if (path != null) {
                        try {
                            FileUtils.fileCopy(pathOld,path);
                            copied = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (!copied && !message.getFromAccount().equals(UserInfoUtil.getMobile())) {
                    progressButton.setText("下载失败");
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                Toast.makeText(mContext, "下载成功", Toast.LENGTH_SHORT).show();
                progressButton.setProgress(100);
                progressButton. setText("已下载");
            }

            // A failure code or an exception leaves the label off "已下载", so the next tap tries the
            // download again.
            @Override
            public void onFailed(int code) {
                progressButton.setText("下载失败");
                Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
                progressButton.setText("下载失败");
                Toast.makeText(mContext, "下载异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void registerObservers(boolean register) {
        // One flag both registers and unregisters the two observers, so they are always added and
        // removed together.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeMsgStatus(statusObserver, register);
        service.observeAttachmentProgress(attachmentProgressObserver, register);
    }
    private void onAttachmentProgressChange(AttachmentProgress progress) {
        // Events for other messages reach the same observer and are dropped here.
        if (!message.getUuid().equals(progress.getUuid())) {
            return;
        }
        // The float cast avoids integer division, which would give 0 until the transfer finished.
        // Example: 512 of 2048 bytes gives 0.25 × 100 = 25, shown as "25%".
        int p = (int) ((float) progress.getTransferred() / (float) progress.getTotal() * 100);
        progressButton.setProgress(p);
        progressButton.setText(p+"%");
    }
    /**
     * Disables the plain button and sets the progress label to "已下载", which downloadFile then
     * treats as "open instead of download".
     */
    private void onDownloadSuccess() {
        btDown.setText("已下载");
        btDown.setEnabled(false);
        btDown.setBackgroundResource(R.drawable.g_white_btn_pressed);
        progressButton.setText("已下载");
        progressButton.setProgress(100);

    }
    /**
     * Re-enables the plain button and resets the progress label, so the next tap in downloadFile
     * starts a new download.
     */
    private void onDownloadFailed() {
        btDown.setText("下载");
        btDown.setEnabled(true);
        btDown.setBackgroundResource(R.drawable.nim_team_create_btn_selector);
        progressButton.setText("下载");
    }
    /**
     * A transferred status alone is not enough; success also needs the SDK to have filled in the
     * attachment's local path.
     */
    private boolean isOriginDataHasDownloaded(IMMessage message) {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        return !TextUtils.isEmpty(attachment.getPath());
    }
    /**
     * API 17 and above use Activity.isDestroyed. Older versions fall back to the destroyed flag or
     * to isFinishing.
     */
    public boolean isDestroyedCompatible() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ?
                isDestroyedCompatible17() : this.destroyed || super.isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.ui("activity: " + getClass().getSimpleName() + " onDestroy()");
        // Unregistering here ends the observer callbacks that reference this activity and its
        // views.
        destroyed = true;
        registerObservers(false);
    }
    @TargetApi(17)
    private boolean isDestroyedCompatible17() {
        return super.isDestroyed();
    }
    /**
     * Returns folder + name only if the name, resolved canonically, lies inside folder; otherwise
     * returns null. Example: "notes.pdf" resolves under the base and gives folder + "notes.pdf",
     * while "../notes.pdf" resolves to the parent, fails the prefix test and gives null. A null or
     * empty name, or an IOException while resolving, also gives null.
     */
    private static String fileInFolder(String folder, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            File base = new File(folder).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            // The appended separator makes this a child-path test; without it, the base itself or
            // a sibling whose name starts with the same text would pass.
            if (target.getPath().startsWith(base.getPath() + File.separator)) {
                return folder + name;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Null or empty paths count as missing, so callers can pass an attachment path that the SDK
     * has not filled in yet.
     */
    public static boolean isFileExist(String path) {
        if (TextUtils.isEmpty(path) ) {
            return false;
        }
        return new File(path).exists();
    }
}
