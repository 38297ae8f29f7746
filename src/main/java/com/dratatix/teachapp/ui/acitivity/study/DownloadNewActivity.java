/*
 * Shows the downloadable documents of a section on two tabs and starts downloads for them. getData
 * fetches the section's documents, turns each entry of one result list into an item of doc type 4,
 * appends the other list, marks items whose file is already on disk using the download history,
 * and fills dataList with the types of the selected tab; the tab listener refilters the same
 * mList. Single taps and the download-all button start downloads under the save path's dratatix/
 * folder and record items in the history. An EventBus refresh event reloads the list, and the
 * activity stays registered from initView until onDestroy.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.MultiItemTypeSupport;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.DataListBean;
import com.dratatix.teachapp.engine.bean.study.StudyDocBean;
import com.dratatix.teachapp.ui.DownRefreshEvent;
import com.dratatix.teachapp.ui.acitivity.mine.DownFeedActivity;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.im.util.file.FileIcons;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadNewActivity extends BaseActivity {
    private String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    @BindView(R.id.headerview)
    HeaderBarView headerview;
    @BindView(R.id.tb_title)
    TabLayout tbTitle;
    @BindView(R.id.rv_down)
    XRecyclerView  rvDown;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Its rows are always filled from dataList, and getItemViewType indexes dataList by position,
     * so the two must hold the same items in the same order.
     */
    RcQuickAdapter<DataListBean.DataBean> adapter;
    private int keID;
    private int classId;
    private String sectionId = "";
    @BindView(R.id.tv_down_all)
    TextView tvDownAll;
    @BindView(R.id.tv_down_my)
    TextView tvDownMy;
    /**
     * mList holds every item from the last fetch; dataList holds the subset shown for the selected
     * tab.
     */
    List<DataListBean.DataBean> mList = new ArrayList<>();
    List<DataListBean.DataBean> dataList = new ArrayList<>();

    /**
     * Missing int extras read back as 0 in initView, and a missing sectionId reads back as null.
     */
    public static void start(Context context, String sectionId, int keID, int classId) {
        Intent intent = new Intent(context, DownloadNewActivity.class);
        intent.putExtra("keID", keID);
        intent.putExtra("sectionId", sectionId);
        intent.putExtra("classId", classId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so downRefresh receives events for as
        // long as the activity lives.
        EventBus.getDefault().register(this);
        keID = getIntent().getIntExtra("keID", 0);
        classId = getIntent().getIntExtra("classId", 0);
        sectionId = getIntent().getStringExtra("sectionId");
        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
        // Both tabs are added before the listener is attached; TabLayout selects the first tab as
        // it is added, so that selection does not reach onTabSelected while the adapter is still
        // null.
        tbTitle.addTab(tbTitle.newTab().setText("讲义资料"));
        tbTitle.addTab(tbTitle.newTab().setText("课程资料"));
        tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Rebuilds dataList from mList: doc types 1 and 2 for position 0, 3 and 4
                // otherwise. getData applies the same split after each fetch, so together these
                // two places decide which items each tab shows.
                dataList.clear();
                if (tab.getPosition() == 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getDocType() == 1 || mList.get(i).getDocType() == 2) {
                            dataList.add(mList.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getDocType() == 3 || mList.get(i).getDocType() == 4) {
                            dataList.add(mList.get(i));
                        }
                    }
                }
                adapter.clear();
                adapter.addAll(dataList);
                adapter.notifyDataSetChanged();
                // The empty view reflects only the filtered list, so it shows when mList has items
                // but none of this tab's types.
                if (dataList.size() > 0) {
                    layoutEmpty.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        adapter = new RcQuickAdapter<DataListBean.DataBean>(mContext, new MultiItemTypeSupport<DataListBean.DataBean>() {
            @Override
            public int getItemViewType(int position, DataListBean.DataBean bean) {
                // The row type is the item's doc type, read from dataList at the same position;
                // type 4, the items built from the fetch's classX list, gets its own row layout.
                return dataList.get(position).getDocType();
            }

            @Override
            public int getLayoutId(int itemType) {
                if (itemType == 4) {
                    return R.layout.item_download_new;
                } else {
                    return R.layout.item_download;
                }

            }
        }) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, DataListBean.DataBean item) {

                // The extension is the text after the last dot of the URL; with no dot,
                // lastIndexOf gives -1 and the whole path is used. For example ".../a/Ch1.pdf"
                // gives "pdf", and a title of "Ch1" shows as "Ch1.pdf".
                String suffix = item.getFilePath().substring(item.getFilePath().lastIndexOf(".") + 1);
                helper.getTextView(R.id.item_title).setText(item.getFileName() + "." + suffix);
                int id = FileIcons.bigIcon(item.getFilePath());
                helper.getImageView(R.id.imageview).setImageResource(id);

                // The download icon follows the item's alreadyDown flag, which getData sets from
                // history and disk and the tap handlers set when a download starts.
                if (item.isAlreadyDown()) {
                    helper.getImageView(R.id.item_down).setImageDrawable(getResources().getDrawable(R.drawable.icon_down_sel));
                } else {
                    helper.getImageView(R.id.item_down).setImageDrawable(getResources().getDrawable(R.drawable.icon_download));
                }
                helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The history is read fresh on each tap, the item is appended, and the
                        // whole list is written back with addDownHistory.
                        List<DataListBean.DataBean> downList = ModelFactory.getMineModel().getDownHistory();

                        helper.getImageView(R.id.item_down).setImageDrawable(getResources().getDrawable(R.drawable.icon_down_sel));
                        String savePath = getSavePath();

                        String fileName = item.getFilePath().substring(item.getFilePath().lastIndexOf("."));
                        String fileNameOK = item.getFileName();
                        // For these two exact titles the part up to and including the slash is
                        // removed, so the saved file name has no folder prefix; any other title is
                        // used as it is.
                        if (item.getFileName().equals("  知识点串讲+真题解析-3eae/12知识点串讲（二）")) {
                            fileNameOK = item.getFileName().replace("  知识点串讲+真题解析-3eae/", "");
                        }
                        if (item.getFileName().equals("精讲十一  知识点串讲-1d/精讲十一：知识串讲（一）")) {
                            fileNameOK = item.getFileName().replace("精讲十一  知识点串讲-1d/", "");
                        }
                        // The target is canonicalised and must stay under dratatix/. A title
                        // whose "../" escapes that directory returns here with no toast and no
                        // download.
                        if (!isInsideDir(getSavePath() + "dratatix/" + fileNameOK + item.getFilePath().substring(item.getFilePath().lastIndexOf(".")), getSavePath() + "dratatix/")) {
                            return;
                        }

                        // Reached only when the path check passed. The extension is taken with
                        // substring(lastIndexOf(".")), which throws if the URL has no dot.
                        Toast.makeText(context, "已添加下载，请到我的下载中查看", Toast.LENGTH_SHORT).show();
                        // Full path is save dir + "dratatix/" + title + extension with its dot.
                        // For example, title "Ch1" with a URL ending ".pdf" gives
                        // ".../dratatix/Ch1.pdf", the same name getData checks for.
                        Aria.download(mContext)
                                .load(item.getFilePath()) //读取下载地址
                                .setFilePath(getSavePath() + "dratatix/" + fileNameOK + item.getFilePath().substring(item.getFilePath().lastIndexOf("."))) //设置文件保存的完整路径
                                .create();   //创建并启动下载
                        Log.e("下载的名字", getSavePath() + "dratatix/" + fileNameOK + item.getFilePath().substring(item.getFilePath().lastIndexOf(".")));
                        // Marking the item keeps the downloaded icon when its row is rebound.
                        item.setAlreadyDown(true);
                        downList.add(item);
                        ModelFactory.getMineModel().addDownHistory(downList);
                    }
                });
                // Returning true consumes the long press, so it is not also delivered as a click.
                helper.getView(R.id.layout).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                // The feedback listener is attached whenever the current tab lists any item. The
                // type sent is 1 for doc type 4, 2 for doc type 3 and 0 otherwise.
                if (dataList.size() > 0) {
                    helper.getView(R.id.tv_fankui).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DownFeedActivity.start(mContext, classId, item.getFileName(), item.getFilePath(), item.getId(), item.getDocType() == 4 ? 1 : item.getDocType() == 3 ? 2 : 0);
                        }
                    });
                }
            }
        };
        rvDown.setLayoutManager(new LinearLayoutManager(mContext));
        // Pull-to-refresh and load-more are off; the list is refilled only by getData and the tab
        // listener.
        rvDown.setPullRefreshEnabled(false);
        rvDown.setLoadingMoreEnabled(false);
        rvDown.setAdapter(adapter);
    }

    /**
     * Android 10 (API 29, VERSION_CODES.Q) and later use the app's own external files directory;
     * older versions use the root of external storage. Each download and existence-check path here
     * is built from this value plus "dratatix/".
     */
    private String getSavePath() {
        String savePath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            savePath = getExternalFilesDir(null).getAbsolutePath() + "/";
            Log.e("30的path", savePath);
        } else {
            savePath = Environment.getExternalStorageDirectory().getPath() + "/";
            Log.e("小于30的path", savePath);
        }
        return savePath;
    }

    /**
     * Both paths are canonicalised, resolving ".." and links, and the separator is appended to the
     * base so a sibling such as "dratatix2/" does not pass the prefix match. Example:
     * ".../dratatix/../x.pdf" becomes ".../x.pdf" and fails. Any IOException counts as outside.
     */
    private boolean isInsideDir(String path, String dir) {
        try {
            String base = new File(dir).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 判断文件是否存在
     */
    public boolean fileIsExists(String strFile) {

        // Returns true only when the file exists; a missing file or any exception during the check
        // gives false.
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

        // getData fills the adapter built in initView, so it needs that adapter to exist.
        getData();
    }

    //刷新视图
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downRefresh(DownRefreshEvent bean) {
        // Each DownRefreshEvent posted to EventBus reloads the list on the main thread.
        getData();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        // The result is used only for HTTP 200 with body code 0 and non-null data; other HTTP
        // codes and failures show a network toast, while a 200 with another code or null data
        // leaves the screen unchanged.
        ModelFactory.getStudyModel().getDoc(sectionId, keID, classId, new Callback<StudyDocBean>() {
            @Override
            public void onResponse(Call<StudyDocBean> call, final Response<StudyDocBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        if (response.body().getData() != null) {
                            // When both lists are empty, mList, dataList and the adapter are
                            // cleared and the empty view shows.
                            if (response.body().getData().getKecheng().size() == 0 && response.body().getData().getClassX().size() == 0) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                                mList.clear();
                                dataList.clear();
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                layoutEmpty.setVisibility(View.GONE);
                                mList.clear();
                                // Each classX entry becomes a doc-type-4 item with its title as
                                // file name and its names value as the URL; these come first,
                                // followed by the kecheng items in the order returned.
                                for (int i = 0; i < response.body().getData().getClassX().size(); i++) {
                                    DataListBean.DataBean bean = new DataListBean.DataBean();
                                    bean.setFileName(response.body().getData().getClassX().get(i).getTitle());
                                    bean.setFilePath(response.body().getData().getClassX().get(i).getNames());
                                    bean.setAddTime("2021-03-22 10:47:44");
                                    bean.setId("0");
                                    bean.setDocType(4);
                                    bean.setCourseType(1);
                                    bean.setSectionId(0);
                                    mList.add(bean);
                                }
                                mList.addAll(response.body().getData().getKecheng());
                                for (int i = 0; i < mList.size(); i++) {
                                    DataListBean.DataBean bean = mList.get(i);
                                    // History is read again for each item; the first entry with
                                    // the same URL decides, and break stops the scan.
                                    List<DataListBean.DataBean> downList = ModelFactory.getMineModel().getDownHistory();
                                    for (int j = 0; j < downList.size(); j++) {
                                        if (downList.get(j).getFilePath().equals(bean.getFilePath())) {
                                            // The expected file is save dir + "dratatix/" + title
                                            // + extension. Example: title "Ch1" and a URL ending
                                            // in "a.pdf" give ".../dratatix/Ch1.pdf".
                                            String s = getSavePath() + "dratatix/" + bean.getFileName() + bean.getFilePath().substring(bean.getFilePath().lastIndexOf("."));
                                            Log.e("oldking", bean.getFilePath() + "\n" + s);
                                            // If the expected file (title + extension under
                                            // dratatix/) exists, the item is marked downloaded.
                                            // If not, its task is removed from history.
                                            if (new File(s).exists()) {
                                                bean.setAlreadyDown(true);
                                            } else {
                                                ModelFactory.getMineModel().delDownHistory(downList.get(j).getDownTaskID());
                                            }
                                            break;
                                        }
                                    }


                                }
                                // The list is refilled with the selected tab's filter: doc types
                                // 1 and 2 for the first tab, 3 and 4 for the second.
                                dataList.clear();
                                // getSelectedTabPosition is 1 for the second tab; any other value,
                                // including the first tab, selects types 1 and 2.
                                int selectedTab = tbTitle.getSelectedTabPosition();
                                for (int i = 0; i < mList.size(); i++) {
                                    int docType = mList.get(i).getDocType();
                                    if (selectedTab == 1 ? (docType == 3 || docType == 4) : (docType == 1 || docType == 2)) {
                                        dataList.add(mList.get(i));
                                    }
                                }
                                adapter.clear();
                                adapter.addAll(dataList);
                                adapter.notifyDataSetChanged();
                                // The empty view also shows when mList has items but none match
                                // the selected tab.
                                if (adapter.getItemCount() == 0) {
                                    layoutEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StudyDocBean> call, Throwable throwable) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    final class QuestionnaireViewHolder extends RecyclerView.ViewHolder {
        TextView subject_content;

        TextView subject_index;

        TextView subject_type;

        LinearLayout option_container;

        TextView questionnaire_title;

        View blank_layer;


        QuestionnaireViewHolder(View itemView) {
            super(itemView);
            subject_content = itemView.findViewById(R.id.subject_content);
            subject_index = itemView.findViewById(R.id.subject_index);
            subject_type = itemView.findViewById(R.id.subject_type);
            option_container = itemView.findViewById(R.id.option_container);
            questionnaire_title = itemView.findViewById(R.id.questionnaire_title);
            blank_layer = itemView.findViewById(R.id.blank_layer);
        }

    }


    @OnClick(R.id.tv_down_all)
    public void onTvDownAllClicked() {
        // The toast shows before the loop, whatever the loop then does. The history list is read
        // once and grows as items are added, and each addition writes the whole list back.
        List<DataListBean.DataBean> downList = ModelFactory.getMineModel().getDownHistory();
        Toast.makeText(this.mContext, "已添加下载,请在我的下载中查看", Toast.LENGTH_SHORT).show();
        for (int i = 0; i < dataList.size(); i++) {
            // Only items not yet marked are handled; marked ones are skipped without a disk or
            // history check.
            if (!dataList.get(i).isAlreadyDown()) {
                boolean isDownLoad;
                // trim removes whitespace only from the two ends of the full path, not around the
                // title inside it.
                String fileName = (getSavePath() + "dratatix/" + dataList.get(i).getFileName() + dataList.get(i).getFilePath().substring(dataList.get(i).getFilePath().lastIndexOf("."))).trim();
                // Items whose path leaves dratatix/ are skipped silently, after the toast has
                // already shown.
                if (!isInsideDir(fileName, getSavePath() + "dratatix/")) {
                    continue;
                }
                // A file already at the path is adopted without a new download: the item is marked
                // and added to history if no entry has its URL.
                isDownLoad = fileIsExists(fileName);
                if (isDownLoad) {
                    dataList.get(i).setAlreadyDown(true);
                    boolean had = false;
                    for (int j = 0; j < downList.size(); j++) {
                        if (downList.get(j).getFilePath().equals(dataList.get(i).getFilePath())) {
                            had = true;
                        }
                    }
                    if (!had) {
                        downList.add(dataList.get(i));
                        ModelFactory.getMineModel().addDownHistory(downList);
                    }
                } else {
                    // No file yet: a download task is created for the URL with the same trimmed
                    // path, then the item is marked.
                    Aria.download(mContext)
                            .load(dataList.get(i).getFilePath()) //读取下载地址
                            .setFilePath(fileName) //设置文件保存的完整路径
                            .create();   //创建并启动下载
                    dataList.get(i).setAlreadyDown(true);
                    boolean had = false;
                    // The item is added to history only if no entry has the same URL.
                    for (int j = 0; j < downList.size(); j++) {
                        if (downList.get(j).getFilePath().equals(dataList.get(i).getFilePath())) {
                            had = true;
                        }
                    }
                    if (!had) {
                        downList.add(dataList.get(i));
                        ModelFactory.getMineModel().addDownHistory(downList);
                    }
                }
            }
        }
        // One refresh after the loop redraws every row's icon from the updated flags.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_down_my)
    public void onTvDownMyClicked() {
        DownloadListActivity.start(mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check makes this a no-op if the registration in initView never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
