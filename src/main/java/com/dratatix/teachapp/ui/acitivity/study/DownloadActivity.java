/*
 * Lists the study materials of one class and lesson, splits them into two tabs by document type,
 * and queues downloads into a "lessonfiles" folder on external storage. getData fetches the list
 * into mList and marks the items whose filePath already appears in downHistory. It then filters
 * mList into dataList for the selected tab and loads the adapter; the tab listener reruns the same
 * filter. A tap on a row, or the "download all" button, either records an existing local file or
 * starts an Aria download, then saves the whole downHistory list through the mine model. A
 * DownRefreshEvent reloads the history and refetches the list.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.DataListBean;
import com.dratatix.teachapp.ui.DownRefreshEvent;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.im.util.file.FileIcons;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class DownloadActivity extends BaseActivity {

    /**
     * Assigned by DownloadActivity_ViewBinding; these fields must stay non-private so the binding
     * can set and clear them.
     */
    @BindView(R.id.headerview)
    HeaderBarView headerview;
    @BindView(R.id.tb_title)
    TabLayout tbTitle;
    @BindView(R.id.rv_down)
    XRecyclerView rvDown;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_down_all)
    TextView tvDownAll;
    @BindView(R.id.tv_down_my)
    TextView tvDownMy;
    /**
     * Read from the intent extras in initView, with a default of 0, and sent with each
     * getZiliaoNew request.
     */
    private int keID;
    private int classID;
    private boolean isLive;
    //下载路径
    private String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

    /**
     * The extra keys here must match the keys that initView reads back.
     */
    public static void start(Context context,int classID,int keID,boolean isLive){
        Intent intent = new Intent(context, DownloadActivity.class);
        intent.putExtra("keID",keID);
        intent.putExtra("classID",classID);
        intent.putExtra("isLive",isLive);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download;
    }

    /**
     * mList holds the full server response, dataList holds the subset for the selected tab, and
     * the adapter shows dataList.
     */
    RcQuickAdapter<DataListBean.DataBean> adapter;
    List<DataListBean.DataBean> mList = new ArrayList<>();
    List<DataListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Persisted download history; it is replaced by getDownHistory, changed in place, and written
     * back whole through addDownHistory.
     */
    private List<DataListBean.DataBean> downHistory = new ArrayList<>();
    @Override
    public void initView() {
        // Registers for downRefresh; onDestroy undoes it.
        EventBus.getDefault().register(this);
        keID = getIntent().getIntExtra("keID",0);
        classID = getIntent().getIntExtra("classID", 0);
        isLive = getIntent().getBooleanExtra("isLive", false);
        // Loaded before getData runs, so the response items can be matched against it by filePath.
        downHistory =  ModelFactory.getMineModel().getDownHistory();

        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });

        // Tab 0 shows docType 1 or 2 and tab 1 shows docType 3; an item with any other docType
        // appears in neither tab.
        tbTitle.addTab(tbTitle.newTab().setText("资料课件"));
        tbTitle.addTab(tbTitle.newTab().setText("课程资料"));
        // The listener is added after both tabs, so the automatic selection of the first tab does
        // not call it before the adapter exists.
        tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                dataList.clear();
                if (tab.getPosition() == 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getDocType() == 1 || mList.get(i).getDocType() == 2)
                            dataList.add(mList.get(i));
                    }
                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getDocType() == 3)
                            dataList.add(mList.get(i));
                    }
                }
                // The adapter's list is cleared and refilled from dataList; notifyDataSetChanged
                // then redraws it.
                adapter.clear();
                adapter.addAll(dataList);
                adapter.notifyDataSetChanged();

                if (dataList.size() > 0)
                    layoutEmpty.setVisibility(View.GONE);
                else
                    layoutEmpty.setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        adapter = new RcQuickAdapter<DataListBean.DataBean>(mContext, R.layout.item_download) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, DataListBean.DataBean item) {
                // Text after the last dot: for ".../a.b.pdf", suffix is "pdf" and the title
                // becomes fileName + ".pdf".
                String suffix = item.getFilePath().substring(item.getFilePath().lastIndexOf(".")+1);
                helper.getTextView(R.id.item_title).setText(item.getFileName()+"."+suffix);
                int iconId = FileIcons.bigIcon(item.getFilePath());
                helper.getImageView(R.id.imageview).setImageResource(iconId);
                // The download icon reflects isAlreadyDown, which getData sets from history and
                // the click handlers set after queuing.
                if (item.isAlreadyDown())
                    helper.getImageView(R.id.item_down).setImageDrawable(getResources().getDrawable(R.drawable.icon_down_sel));
                else
                    helper.getImageView(R.id.item_down).setImageDrawable(getResources().getDrawable(R.drawable.icon_download));

                helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icon switches to the downloaded state at once, before any branch
                        // below runs.
                        helper.getImageView(R.id.item_down).setImageDrawable(getResources().getDrawable(R.drawable.icon_down_sel));
                        // The local name keeps the dot, so fileName "ch1" with path "x.pdf" gives
                        // ".../lessonfiles/ch1.pdf". The remote path must contain a dot, or
                        // substring(-1) throws.
                        String name = filePath + "lessonfiles" + "/" + item.getFileName() + item.getFilePath().substring(item.getFilePath().lastIndexOf("."));
                        boolean exists = fileIsExists(name);
                        if (exists) {
                            // The file exists and the item is already marked, so only a notice is
                            // shown.
                            if (item.isAlreadyDown()){
                                Toast.makeText(mContext,"文件已存在，请在我的下载中查看",Toast.LENGTH_SHORT).show();

                            }else {
                                item.setAlreadyDown(true);
                                boolean isExist = false;
                                // The loop compares by filePath and scans the whole history
                                // without breaking early.
                                for (int i = 0; i < downHistory.size(); i++) {
                                    if (downHistory.get(i).getFilePath().equals(item.getFilePath())) {
                                        isExist = true;
                                    }
                                }
                                if (!isExist) {
                                    downHistory.add(item);
                                    // The whole history list is passed, not just the new item.
                                    ModelFactory.getMineModel().addDownHistory(downHistory);

                                }

                            }
                        }else {
                            Toast.makeText(mContext,"已添加下载，请到我的下载中查看",Toast.LENGTH_SHORT).show();
                            // Creates the folder before Aria writes into it; mkdirs does nothing
                            // if the folder already exists.
                            new File(filePath + "lessonfiles").mkdirs();
                            Aria.download(mContext).load(item.getFilePath())
                                    .setFilePath(filePath + "lessonfiles" + "/" + item.getFileName() + item.getFilePath().substring(item.getFilePath().lastIndexOf("."))).create();
                            item.setAlreadyDown(true);
                            // This branch appends to history without the filePath check used in
                            // the existing-file branch.
                            downHistory.add(item);
                            ModelFactory.getMineModel().addDownHistory(downHistory);

                        }
                    }
                });
                // Returning true consumes the long press, so the click listener above does not
                // also fire.
                helper.getView(R.id.layout).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {


                        return true;
                    }
                });
            }
        };
        // Pull refresh and load-more are off; the list changes only through getData and the tab
        // filter.
        rvDown.setLayoutManager(new LinearLayoutManager(mContext));
        rvDown.setPullRefreshEnabled(false);
        rvDown.setLoadingMoreEnabled(false);
        rvDown.setAdapter(adapter);
    }

    //  判断文件是否存在
    public boolean fileIsExists(String strFile) {
        // Returns true only when the path exists; any exception while checking counts as missing.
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downRefresh(DownRefreshEvent e){
        // The history is reloaded from the model before the refetch, so the isAlreadyDown marks
        // reflect downloads made on other screens.
        downHistory.clear();
        downHistory = ModelFactory.getMineModel().getDownHistory();
        getData(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    private void getData(int refreat) {
        ModelFactory.getStudyModel().getZiliaoNew(4, keID, 4, classID, new Callback<DataListBean>() {
            @Override
            public void onResponse(Call<DataListBean> call, Response<DataListBean> response) {
                // Only HTTP 200 is handled as success. An empty data list shows the empty layout
                // and clears the previous mList and adapter contents.
                if (response.code() == 200) {
                    if (response.body().getData().size() == 0) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        mList.clear();
                        dataList.clear();
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        layoutEmpty.setVisibility(View.GONE);
                        mList.clear();
                        mList.addAll(response.body().getData());
                        // Items are marked by exact filePath equality with history entries; the
                        // loop costs mList × downHistory comparisons.
                        for (int j = 0; j < mList.size(); j++) {
                            for (int i = 0; i < downHistory.size(); i++) {
                                if (downHistory.get(i).getFilePath().equals(mList.get(j).getFilePath()))
                                    mList.get(j).setAlreadyDown(true);
                            }
                        }

                        dataList.clear();
                        // This applies the filter of the tab that is currently selected.
                        int tabPos = tbTitle.getSelectedTabPosition();
                        for (int i = 0; i < mList.size(); i++) {
                            if (tabPos == 0 ? (mList.get(i).getDocType() == 1 || mList.get(i).getDocType() == 2) : mList.get(i).getDocType() == 3)
                                dataList.add(mList.get(i));
                        }

                        adapter.clear();
                        adapter.addAll(dataList);
                        adapter.notifyDataSetChanged();
                        // The response had items, but none of them matched the selected tab.
                        if (adapter.getItemCount() == 0) {
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    // Any non-200 code shows the same failure toast as onFailure and leaves the
                    // list as it was.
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
        // The toast is shown before the loop, even when every item is already downloaded.
        Toast.makeText(mContext,"已添加下载,请在我的下载中查看",Toast.LENGTH_SHORT).show();
        // Only dataList is covered, so only the selected tab's items are queued.
        for (int i=0;i<dataList.size();i++){
            if (dataList.get(i).isAlreadyDown()){
                int kk=dataList.size()-1;
            }else {
                // As with a single tap, this name is fileName plus the remote extension with its dot.
                // For example, fileName "ch1" and path ".../x.pdf" give "lessonfiles/ch1.pdf".
                String name = filePath + "lessonfiles" + "/" + dataList.get(i).getFileName() + dataList.get(i).getFilePath().substring(dataList.get(i).getFilePath().lastIndexOf("."));
                boolean exists = fileIsExists(name);
                // A file that already exists is recorded in history without being downloaded
                // again.
                if (exists) {
                    dataList.get(i).setAlreadyDown(true);
                    boolean isExist = false;
                    for (int k = 0; k < downHistory.size(); k++) {
                        if (downHistory.get(k).getFilePath().equals(dataList.get(i).getFilePath())) {
                            isExist = true;
                        }
                    }
                    if (!isExist) {
                        downHistory.add(dataList.get(i));
                        ModelFactory.getMineModel().addDownHistory(downHistory);
                    }
                }else {
                    new File(filePath + "lessonfiles").mkdirs();
                    Aria.download(mContext).load(dataList.get(i).getFilePath())
                            .setFilePath(name).create();
                   dataList.get(i).setAlreadyDown(true);
                    // A download is recorded in history only if no entry has the same filePath.
                    boolean isExist = false;
                    for (int k = 0; k < downHistory.size(); k++) {
                        if (downHistory.get(k).getFilePath().equals(dataList.get(i).getFilePath())) {
                            isExist = true;
                        }
                    }
                    if (!isExist) {
                        downHistory.add(dataList.get(i));
                        ModelFactory.getMineModel().addDownHistory(downHistory);
                    }
                }
            }
        }
        // Redraws the rows so their icons pick up the new isAlreadyDown flags.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_down_my)
    public void onTvDownMyClicked() {
        DownloadListActivity.start(mContext);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so that unregistering a subscriber that isn't registered does not throw.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
