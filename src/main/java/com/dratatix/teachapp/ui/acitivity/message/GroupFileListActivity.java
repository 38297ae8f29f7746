/*
 * Fetches the group's file rows once in initData, flags rows whose URL already appears in the
 * saved download history, and binds them through an anonymous RcQuickAdapter. The history list is
 * loaded in initView and shared: the fetch reads it, and the row click handler appends to it and
 * saves the whole list back. Aria is registered for this activity at the start of initView, before
 * any row can create a download.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.svideo.common.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.dratatix.teachapp.adapter.GroupDownAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.chat.FileListBean;
import com.dratatix.teachapp.engine.bean.study.DataListBean;
import com.dratatix.teachapp.ui.acitivity.study.DownloadListActivity;
import com.dratatix.teachapp.utils.project.im.util.file.FileIcons;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists a group's shared files from the server. Tapping a row opens a downloaded file, or queues
 * an Aria download into the dratatix folder and records it in the download history.
 */
public class GroupFileListActivity extends BaseActivity {
    String TAG = "GroupFileListActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.dratatix.teachapp.R.id.tv_down_my)
    TextView tvDownMy;
    @BindView(com.dratatix.teachapp.R.id.iv_empty)
    ImageView ivEmpty;

    private List<FileListBean.MsgBean.RowsBean> mList = new ArrayList<>();
    private GroupDownAdapter mAdapter;
    private RcQuickAdapter<FileListBean.MsgBean.RowsBean> adapter;
    /**
     * Set from the start intent extra; it selects whose files initData requests.
     */
    private String groupID = "";
    private List<DownloadEntity> mData = new ArrayList<>();
    List<DownloadEntity> temps = new ArrayList<>();
    /**
     * Loaded once in initView. Each entry stores the download URL in filePath, and initData
     * matches rows against that field.
     */
    private List<DataListBean.DataBean> downHistory = new ArrayList<>();
    /**
     * External storage root with a trailing slash. Item paths are built as filePath +
     * "dratatix/" + name.
     */
    private String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_group_file;
    }

    /**
     * The group ID travels under the "groupID" key that initView reads.
     */
    public static void start(Context context, String groupID) {
        Intent intent = new Intent(context, GroupFileListActivity.class);
        intent.putExtra("groupID", groupID);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        Aria.download(this).register();

        temps = Aria.download(this).getTaskList();
        groupID = getIntent().getStringExtra("groupID");
        downHistory = ModelFactory.getMineModel().getDownHistory();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        temps = Aria.download(this).getTaskList();
        mAdapter = new GroupDownAdapter(mContext);
        mAdapter.setDataList(mList);

        // convert runs for each bound row. It fills texts and icons from the item and attaches a
        // new click listener each time, so the listener acts on the item currently shown.
        adapter = new RcQuickAdapter<FileListBean.MsgBean.RowsBean>(mContext, com.dratatix.teachapp.R.layout.item_group_file) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, FileListBean.MsgBean.RowsBean item) {
                helper.getTextView(com.dratatix.teachapp.R.id.tv_file_name).setText(item.getTfName());
                helper.getTextView(com.dratatix.teachapp.R.id.tv_time).setText(item.getTfTime());
                // The size is shown as the server gives it, with "MB" appended.
                helper.getTextView(com.dratatix.teachapp.R.id.tv_file_size).setText(item.getTfSize() + "MB");
                // The pin label shows only when the server flag is the string "1".
                helper.getTextView(com.dratatix.teachapp.R.id.tv_zhiding).setVisibility(item.getTfIstop().equals("1") ? View.VISIBLE : View.GONE);
                helper.getImageView(com.dratatix.teachapp.R.id.iv_complete).setVisibility(item.isHaveFile() ? View.VISIBLE : View.GONE);
                int id = FileIcons.bigIcon(item.getTfName());
                helper.getImageView(com.dratatix.teachapp.R.id.imageview).setImageResource(id);

                // Server times use the pattern yyyy-MM-dd'T'HH:mm:ss and are shortened to the day.
                // If parsing fails, the raw text set above stays visible.
                SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");

                try {
                    String szTime = dayFormat.format(serverFormat.parse(item.getTfTime()));
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_time).setText(szTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                helper.getView(com.dratatix.teachapp.R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both branches use the confined path; null means the name is empty or
                        // would resolve outside the dratatix folder.
                        String path = fileInFolder(filePath + "dratatix/", item.getTfName());

                        // isHaveFile only means the URL was in the download history or was queued
                        // here, not that the file is on disk, so the open branch checks that the
                        // file exists first.
                        if (item.isHaveFile()) {
                            if (path != null && new File(path).exists()) {
                                FileUtils.openFileByPath(mContext, path);
                            } else {
                                Toast.makeText(mContext, "文件不存在或已被删除", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            if (path == null) {
                                Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The target folder is created first so Aria has a directory to write
                            // into; mkdirs does nothing if it already exists.
                            new File(filePath + "dratatix/").mkdirs();
                            Aria.download(mContext)
                                    .load(item.getTfUrl())
                                    .setFilePath(path)
                                    .create();
                            Toast.makeText(mContext, "已添加下载,请在我的下载中查看", Toast.LENGTH_SHORT).show();
                            // The history record is written as soon as the task is queued, before
                            // the download finishes. filePath holds the URL, so the next initData
                            // marks this row as downloaded, and addDownHistory saves the whole
                            // list.
                            DataListBean.DataBean data = new DataListBean.DataBean();
                            data.setAlreadyDown(true);
                            data.setId("0");
                            data.setAddTime("");
                            data.setFilePath(item.getTfUrl());
                            data.setFileName(item.getTfName());
                            downHistory.add(data);
                            // Flagging the item and showing the check icon at once sends the next
                            // tap on this row to the open branch.
                            item.setHaveFile(true);
                            ModelFactory.getMineModel().addDownHistory(downHistory);
                            helper.getImageView(com.dratatix.teachapp.R.id.iv_complete).setVisibility(View.VISIBLE);
                        }

                    }
                });

            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        tvDownMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadListActivity.start(mContext);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // The result is handled in the callback below; until it arrives, the list stays empty.
        ModelFactory.getChatModel().getFileList(groupID, 0, 99, new Callback<FileListBean>() {
            @Override
            public void onResponse(Call<FileListBean> call, Response<FileListBean> response) {
                // Any response without a body whose code is 0 is reported like a network failure.
                if (response.body() != null && response.body().getCode() == 0) {
                    if (response.body().getMsg().getTotal() > 0) {
                        ivEmpty.setVisibility(View.GONE);
                        mList.addAll(response.body().getMsg().getRows());
                        // Marks each row whose URL equals the filePath of any history entry; the
                        // cost is rows × entries. Example: 3 rows and 10 entries take 30
                        // comparisons.
                        for (int i = 0; i < mList.size(); i++) {
                            for (int k = 0; k < downHistory.size(); k++) {
                                if (mList.get(i).getTfUrl().equals(downHistory.get(k).getFilePath())) {
                                    mList.get(i).setHaveFile(true);
                                }
                            }
                        }
                        // The rows reach the RecyclerView through adapter, the one set on it in
                        // initView.
                        adapter.addAll(mList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ivEmpty.setVisibility(View.VISIBLE);
                    }

                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<FileListBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the same containment rule as GroupFileDownActivity: it returns folder + name only when
     * the canonical target lies strictly inside the canonical folder, and null for an empty name,
     * an escaping name or an IOException.
     */
    private static String fileInFolder(String folder, String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        try {
            File base = new File(folder).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            if (target.getPath().startsWith(base.getPath() + File.separator)) {
                return folder + name;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true only when the path exists; a missing file or any exception, such as a null path
     * rejected by the File constructor, gives false.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
