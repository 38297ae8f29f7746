/*
 * initView reads keID and the live flag from the Intent built by start, loads the saved download
 * history, registers with Aria and sets up the tabs and adapters. initData then calls getData,
 * whose response fills mList, flags entries whose file path appears in the history, and copies the
 * first tab's entries into dataList. Tab changes refilter mList into dataList. The download-all
 * button queues each unflagged entry, flags it and appends it to the persisted history. Aria
 * callbacks arrive through the listener proxy and update button state in listAdapter by task key.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.DataListBean;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.project.download.DownloadProgressButton;
import com.dratatix.teachapp.utils.project.download.adapter.DownloadAdapter;
import com.dratatix.teachapp.utils.project.download.adapter.FileListAdapter;
import com.dratatix.teachapp.utils.project.download.utils.FileUtil;
import com.dratatix.teachapp.utils.project.im.util.file.FileIcons;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the course materials for one keID, filters them by tab, and queues downloads through Aria
 * into a "dratatix" folder under external storage.
 */
public class AriaDownActivity extends BaseActivity {


    /**
     * Log tag for the wait and completion messages.
     */
    String TAG = "AriaDownActivity";
    private int keID;
    private boolean isLive;
    /**
     * Ends with "/" so that save paths can be built by plain concatenation with "dratatix/".
     */
    private String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

    /**
     * Puts the keID and isLive extras that initView reads back; a missing keID becomes 0 there.
     */
    public static void start(Context context, int keID, boolean isLive) {
        Intent intent = new Intent(context, AriaDownActivity.class);
        intent.putExtra("keID", keID);
        intent.putExtra("isLive", isLive);
        context.startActivity(intent);
    }

    @BindView(R.id.headerview)
    HeaderBarView headerview;
    @BindView(R.id.tb_title)
    TabLayout tbTitle;
    @BindView(R.id.rv_down)
    XRecyclerView rvDown;
    @BindView(R.id.tv_down_all)
    TextView tvDownAll;
    @BindView(R.id.tv_down_my)
    TextView tvDownMy;

    /**
     * Refilled from dataList alongside listAdapter whenever the shown list changes.
     */
    RcQuickAdapter<DataListBean.DataBean> adapter;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * Receives dataList at construction; every later change to dataList is followed by a call to
     * setData.
     */
    private FileListAdapter listAdapter;
    private DownloadAdapter downloadAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_aira;
    }

    @Override
    public void initView() {
        keID = getIntent().getIntExtra("keID", 0);
        isLive = getIntent().getBooleanExtra("isLive", false);
        // getData's response matches file paths against this history, so entries downloaded
        // earlier start out flagged.
        downHistory = ModelFactory.getMineModel().getDownHistory();
        // Aria registration lets the proxy deliver the task callbacks below.
        Aria.download(this).register();
        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });

        tbTitle.addTab(tbTitle.newTab().setText("资料课件"));
        tbTitle.addTab(tbTitle.newTab().setText("课程资料"));
        // The tabs are added before this listener is attached, so the automatic selection of the
        // first tab does not refilter before listAdapter exists.
        tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Refilters from mList rather than from dataList, so switching tabs loses no
                // entries. docType 1 shows on both tabs, 2 only on the first, 3 only on the
                // second, and any other value on neither.
                dataList.clear();
                if (tab.getPosition() == 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getDocType() == 1 || mList.get(i).getDocType() == 2) {
                            dataList.add(mList.get(i));
                        }
                    }

                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getDocType() == 1 || mList.get(i).getDocType() == 3) {
                            dataList.add(mList.get(i));
                        }
                    }
                }
                adapter.replaceAll(dataList);
                listAdapter.setData();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        listAdapter = new FileListAdapter(mContext, dataList);
        adapter = new RcQuickAdapter<DataListBean.DataBean>(mContext, R.layout.item_download_aria) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, DataListBean.DataBean item) {
                helper.getTextView(R.id.item_title).setText(item.getFileName());
                DownloadProgressButton button = helper.getDownButton(R.id.download_button);
                button.setClickListener(new DownloadProgressButton.ProgressChangeListener() {
                    @Override
                    public void onPbClick(View view, int progress) {
                        // Each click starts a new thread for a simulated progress. The local
                        // progress shadows the parameter and steps 0, 5, …, 100, which is 21 steps
                        // one second apart, about 20 seconds. No download starts here.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 模拟进度，每秒增加5
                                int progress = 0;
                                while (progress <= 100) {
                                    helper.getDownButton(R.id.download_button).setProgress(progress);
                                    progress = progress + 5;
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }).start();

                    }

                    @Override
                    public void onSuccess(View view) {
                        GlobalToast.show("First Success");
                    }

                    @Override
                    public void onFailed(View view) {
                        GlobalToast.show("First Failed");
                    }

                    @Override
                    public void onPause(View view) {
                    }
                });
                // The text after the last dot of the URL. If the path has no dot, lastIndexOf
                // returns -1 and the whole path is taken.
                String type = item.getFilePath().substring(item.getFilePath().lastIndexOf(".") + 1);
                int fileIcon = FileIcons.bigIcon(item.getFilePath());
                helper.getImageView(R.id.imageview).setImageResource(fileIcon);
                helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The saved name is the file name plus the URL's extension, dot included.
                        // For example, name "lesson" with path ".../a.pdf" is saved as root +
                        // "dratatix/lesson.pdf".
                        String savePath = filePath + "dratatix/" + item.getFileName() + item.getFilePath().substring(item.getFilePath().lastIndexOf("."));
                        // A file name such as "../x" resolves outside the folder, so the click
                        // returns with no toast and no download.
                        if (!isInsideDownloadDir(savePath)) {
                            return;
                        }
                        Toast.makeText(context, "已添加下载，请到我的下载中查看", Toast.LENGTH_SHORT).show();
                        // Queued with the full save path. Unlike download-all, this does not
                        // update the row's alreadyDown flag or the history.
                        Aria.download(mContext)
                                .load(item.getFilePath())
                                .setFilePath(savePath) //设置文件保存的完整路径
                                .create();
                    }
                });
                helper.getView(R.id.layout).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning true consumes the long press, so it does not also fire the row
                        // click.
                        return true;
                    }
                });
            }
        };
        rvDown.setLayoutManager(new LinearLayoutManager(mContext));
        rvDown.setPullRefreshEnabled(false);
        rvDown.setLoadingMoreEnabled(false);
        rvDown.setAdapter(listAdapter);
    }

    /**
     * mList holds every entry of the last non-empty response. dataList is the filtered list the
     * adapters show, and it is refilled in place.
     */
    List<DataListBean.DataBean> mList = new ArrayList<>();
    List<DataListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Shared with the mine model. Entries are matched by file path only.
     */
    private List<DataListBean.DataBean> downHistory = new ArrayList<>();

    /**
     * Compares canonical paths, so ".", ".." and links are resolved before the prefix test. The
     * trailing separator stops a sibling folder such as "dratatix2" from matching. An
     * IOException counts as outside.
     */
    private boolean isInsideDownloadDir(String path) {
        try {
            String base = new File(filePath, "dratatix").getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * True only when the file exists. Any exception from the check, such as a SecurityException,
     * counts as absent.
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

    @Override
    public void initData() {
        super.initData();
        getData(0);

    }

    private void getData(int id) {
        // Asynchronous; the callbacks below are the only place the lists are filled.
        ModelFactory.getStudyModel().getZiliao(1, keID, 4, new Callback<DataListBean>() {
            @Override
            public void onResponse(Call<DataListBean> call, Response<DataListBean> response) {
                // Any status other than 200 shows a failure toast and leaves the lists unchanged.
                if (response.code() == 200) {
                    // An empty result shows the empty layout but keeps whatever mList and dataList
                    // already held.
                    if (response.body().getData().size() == 0) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        layoutEmpty.setVisibility(View.GONE);
                        mList.clear();
                        mList.addAll(response.body().getData());
                        // Compares every pair of entries, n×m comparisons, and flags each entry
                        // whose file path equals that of a history entry.
                        for (int i = 0; i < mList.size(); i++) {
                            for (int j = 0; j < downHistory.size(); j++) {
                                if (downHistory.get(j).getFilePath().equals(mList.get(i).getFilePath())) {
                                    mList.get(i).setAlreadyDown(true);
                                }
                            }
                        }
                        // Refills with the first tab's filter, whichever tab is selected at the
                        // time.
                        dataList.clear();
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getDocType() == 1 || mList.get(i).getDocType() == 2) {
                                dataList.add(mList.get(i));
                            }
                        }
                        listAdapter.setData();
                        adapter.replaceAll(dataList);
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DataListBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.tv_down_all)
    public void onTvDownAllClicked() {
        // The toast appears even when every entry is skipped.
        Toast.makeText(mContext, "已添加下载,请在我的下载中查看", Toast.LENGTH_SHORT).show();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isAlreadyDown()) {
                if (i == dataList.size() - 1) {

                }
                continue;
            } else {
                // Saved under the last URL segment, trimmed. For example, ".../docs/a.pdf" gives
                // root + "dratatix/a.pdf". The row click names the file differently.
                String savePath = (filePath + "dratatix/" + dataList.get(i).getFilePath().substring(dataList.get(i).getFilePath().lastIndexOf("/") + 1)).trim();
                if (!isInsideDownloadDir(savePath)) {
                    continue;
                }
                // A file already at the save path is not downloaded again. The entry is flagged
                // and recorded as if it had been.
                if (fileIsExists(savePath)) {
                    dataList.get(i).setAlreadyDown(true);
                    boolean inHistory = false;
                    for (int j = 0; j < downHistory.size(); j++) {
                        if (downHistory.get(j).getFilePath().equals(dataList.get(i).getFilePath())) {
                            inHistory = true;
                        }
                    }
                    if (!inHistory) {
                        downHistory.add(dataList.get(i));
                        // Passes the whole history list, so each new entry saves the complete list
                        // again.
                        ModelFactory.getMineModel().addDownHistory(downHistory);
                    }
                    continue;
                }
                Aria.download(mContext)
                        .load(dataList.get(i).getFilePath())
                        .setFilePath(savePath) //设置文件保存的完整路径
                        .create();

                // Flagged as soon as the task is queued, before any callback reports a result, so
                // an entry whose download later fails stays flagged.
                dataList.get(i).setAlreadyDown(true);
                // The new entry is added to the history only when no history entry shares its file
                // path.
                boolean inHistory = false;
                for (int j = 0; j < downHistory.size(); j++) {
                    if (downHistory.get(j).getFilePath().equals(dataList.get(i).getFilePath())) {
                        inHistory = true;
                    }

                }
                if (!inHistory) {
                    downHistory.add(dataList.get(i));
                    ModelFactory.getMineModel().addDownHistory(downHistory);
                }

            }
        }

        // Runs once after the loop, so all flag changes reach the list together.
        listAdapter.setData();
    }

    @OnClick(R.id.tv_down_my)
    public void onTvDownMyClicked() {
        DownloadListActivity.start(mContext);
    }


    //@Download.onWait 当任务等待的时候回调
    void taskWait(DownloadTask task) {
        Log.d(TAG, "wait ==> " + task.getDownloadEntity().getFileName());
    }

    //@Download.onTaskStart 任务开始的时候回调
    void taskStart(DownloadTask task) {
        // false is passed on start and resume and true on stop, cancel and failure, each with the
        // task key and entity.
        listAdapter.updateBtState(task.getKey(), false, task.getEntity());
    }

    //@Download.onTaskResume 任务恢复的时候回调
    void taskResume(DownloadTask task) {
        listAdapter.updateBtState(task.getKey(), false, task.getEntity());
    }


    //@Download.onTaskStop 当任务停止的时候回调
    void taskStop(DownloadTask task) {
        listAdapter.updateBtState(task.getKey(), true, task.getEntity());
    }

    //@Download.onTaskCancel 删除任务的时候回调
    void taskCancel(DownloadTask task) {
        listAdapter.updateBtState(task.getKey(), true, task.getEntity());
    }

    //@Download.onTaskFail 下载失败
    void taskFail(DownloadTask task) {
        // Only the failure path checks for a null task or entity before updating.
        if (task != null && task.getEntity() != null) {
            listAdapter.updateBtState(task.getKey(), true, task.getEntity());
        }
    }

    //@Download.onTaskComplete 下载完成
    void taskComplete(DownloadTask task) {
        // Logs the MD5 of the saved file. Completion does not change the list or the history.
        Log.d(TAG, FileUtil.getFileMD5(new File(task.getFilePath())));
    }

}
