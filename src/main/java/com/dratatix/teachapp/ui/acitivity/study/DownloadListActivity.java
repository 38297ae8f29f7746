/*
 * Shows every download task known to Aria and updates each row as task events arrive. initView
 * registers the activity with Aria, which routes events through
 * DownloadListActivity$$DownloadListenerProxy to the package-private handlers below. It also loads
 * getTotalTaskList into mData and builds the DownloadAdapter over it. Most handlers pass the
 * task's entity to mAdapter.updateState, while taskRunning calls setProgress instead. A
 * DownRefreshEvent only toggles the empty layout from the adapter's item count and does not reload
 * tasks.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.ALog;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.SavePDFBean;
import com.dratatix.teachapp.ui.DownRefreshEvent;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.utils.project.download.adapter.DownloadAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadListActivity extends BaseActivity {


    @BindView(R.id.headerview)
    HeaderBarView headerview;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    String TAG = "DownloadListActivity";
    private final int TYPE_GROUP = 64001;
    private final int TYPE_CHILD = 64002;
    private DownloadAdapter mAdapter;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Filled once in initView from Aria's full task list, then given to the adapter.
     */
    private List<AbsEntity> mData = new ArrayList<>();
    private List<DownloadEntity> mComplete = new ArrayList<>();
    private SavePDFBean mSavePDFBean = new SavePDFBean();


    public static void start(Context context) {
        Intent intent = new Intent(context, DownloadListActivity.class);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downRefresh(DownRefreshEvent e) {
        // mAdapter is created in initView, so this check relies on initView having run.
        if (mAdapter.getItemCount() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_multi_download;
    }

    @Override
    public void initView() {

        Log.e("1608","initView: ");

        // Registers for Aria task events; without this call none of the handlers below receives
        // callbacks.
        Aria.download(this).register();
        EventBus.getDefault().register(this);
        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
        List<AbsEntity> list = Aria.download(this).getTotalTaskList();
        // A null or empty task list leaves mData empty and shows the empty layout.
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        mAdapter = new DownloadAdapter(this, mData);
        if (mData.size() > 0) {
            layoutEmpty.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
    }


    /**
     * Handlers are package-private so the listener proxy in the same package can call them.
     */
    void onPre(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
        Log.e("down_test", task.getTaskName() + ", " + task.getState());
    }

    void onWait(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    /**
     * 任务开始回调
     */
    void taskStart(DownloadTask task) {
        Log.d(TAG, task.getTaskName() + ", " + task.getState());
        mAdapter.updateState(task.getEntity());
    }

    /**
     * 任务恢复下载回调
     */
    void taskResume(DownloadTask task) {
        Log.d(TAG, task.getTaskName() + ", " + task.getState());
        mAdapter.updateState(task.getEntity());
    }

    /**
     * 任务将要停止回调
     */
    void taskStop(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    /**
     * 任务将要取消回调
     */
    void taskCancel(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
        // The count of unfinished tasks is only logged; the list is not changed.
        List<DownloadEntity> unfinished = Aria.download(this).getAllNotCompleteTask();
        if (unfinished != null) {
            ALog.d(TAG, "未完成的任务数：" + unfinished.size());
        }
    }

    /**
     * 任务失败回调
     */
    void taskFail(DownloadTask task) {
        // Guards against a missing task or entity before updating the row.
        if (task != null && task.getEntity() != null) {
            mAdapter.updateState(task.getEntity());
        }
    }

    /**
     * 任务完成回调
     */
    void taskComplete(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    /**
     * 任务运行中回调
     */
    void taskRunning(DownloadTask task) {
        // Running events update only progress through setProgress, not the full state.
        Log.e("DownloadListActivity", "task.getEntity().getPercent():" + task.getEntity().getPercent());
        mAdapter.setProgress(task.getEntity());
    }

    @Override
    protected void onDestroy() {
        // Only the EventBus registration is removed here.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
