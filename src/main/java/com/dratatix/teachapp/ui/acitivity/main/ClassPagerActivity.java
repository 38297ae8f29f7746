/*
 * Shows one classification whose JSON arrives in the launching intent: its name becomes the header
 * title and each of its types becomes a tab. The launch type picks what is shown first. Type 1
 * shows a tag-filtered list of ZyListBean items, fetched once with pid 1 and split by stage. Any
 * other type shows a ClassListBean course list, fetched again for each tab whose kind is not "1".
 * Switching tabs toggles which of the two lists is visible. initData relies on classifyList, which
 * initView parses from the intent extra.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.MultiItemTypeSupport;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.main.ClassListBean;
import com.dratatix.teachapp.engine.bean.main.ClassifyBean;
import com.dratatix.teachapp.engine.bean.main.ZyListBean;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassPagerActivity extends BaseActivity {
    @BindView(R.id.hv_classlist)
    HeaderBarView hvClasslist;
    @BindView(R.id.tb_title)
    TabLayout tbTitle;
    @BindView(R.id.tag_class)
    TagFlowLayout tagClass;
    @BindView(R.id.rv_class)
    XRecyclerView rvClass;
    @BindView(R.id.rv_zhuanye)
    XRecyclerView rvZhuanye;
    /**
     * Raw ClassifyBean JSON read from the "data" extra; it stays empty until initView runs.
     */
    private String classData = "";
    /**
     * Tag labels, filled only when type is 1; tag position 0 maps to zhuankeList and position 1
     * maps to benkeList.
     */
    private List<String> mVals = new ArrayList<>();
    private TagAdapter<String> tagAdapter;
    RcQuickAdapter<ClassListBean> classAdapter;
    RcQuickAdapter<ZyListBean> zhuanyeAdapter;
    private ClassifyBean classifyList;
    private Gson gson;
    private List<ClassListBean> classList = new ArrayList<>();
    private List<ZyListBean> zhuanyeList = new ArrayList<>();
    /**
     * Items whose stage is 2; this list is shown for tag position 0 and as the default once the
     * list has loaded.
     */
    private List<ZyListBean> zhuankeList = new ArrayList<>();
    /**
     * Items whose stage is 1; this list is shown for tag position 1.
     */
    private List<ZyListBean> benkeList = new ArrayList<>();
    /**
     * Launch mode from the "type" extra, defaulting to 0 when absent; only the value 1 selects the
     * tag-filtered list in both initView and initData.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_list;
    }

    /**
     * Puts the classification JSON and launch type under the keys "data" and "type", which
     * initView reads back.
     */
    public static void start(Context context, String data, int type) {
        Intent intent = new Intent(context, ClassPagerActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        gson = new Gson();
        classData = getIntent().getStringExtra("data");
        type= getIntent().getIntExtra("type",0);
        hvClasslist.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
        // Builds a single-select tag row with the first tag preselected, matching the zhuankeList
        // that getZhuanyeList shows by default.
        if (type == 1) {
            mVals.add("专科");
            mVals.add("本科");
            tagClass.setVisibility(View.VISIBLE);
            tagAdapter = new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv, tagClass, false);
                    tv.setText(s);
                    return tv;
                }
            };
            tagAdapter.setSelectedList(0);
            tagClass.setAdapter(tagAdapter);
            tagClass.setMaxSelectCount(1);
            // Swaps the adapter contents to the list for the clicked tag, and returns true to
            // consume the click. Both lists are filled only by getZhuanyeList, so a click before
            // its response arrives shows an empty list.
            tagClass.setOnTagClickListener((view, position, parent) -> {
                if (position == 0) {
                    zhuanyeAdapter.clear();
                    zhuanyeAdapter.addAll(zhuankeList);
                    zhuanyeAdapter.notifyDataSetChanged();
                } else if (position == 1) {
                    zhuanyeAdapter.clear();
                    zhuanyeAdapter.addAll(benkeList);
                    zhuanyeAdapter.notifyDataSetChanged();
                }
                return true;
            });
        }

        Log.e("ClassListActivity", classData);
        // getName and getTypes are used without checks, so the extra must hold ClassifyBean JSON
        // with a types list.
        classifyList = gson.fromJson(classData, ClassifyBean.class);
        hvClasslist.setTitle(classifyList.getName());
        // Adds one tab per type, in order, so a tab's position indexes getTypes() directly.
        for (int i = 0; i < classifyList.getTypes().size(); i++) {
            tbTitle.addTab(tbTitle.newTab().setText(classifyList.getTypes().get(i).getName()));
        }
        // The listener is registered after the tabs are added, so the automatic selection of the
        // first tab does not reach it. initData performs that first load instead.
        tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A kind of "1" clears the courses and shows the ZyListBean list as already
                // loaded, without a new request. Any other kind must parse as an integer, because
                // it is passed to getClassInfo as the id. For example, kind "3" fetches courses
                // for id 3.
                if (classifyList.getTypes().get(tab.getPosition()).getKind().equals("1")) {
                    classAdapter.clear();
                    classAdapter.notifyDataSetChanged();
                    tagClass.setVisibility(View.VISIBLE);
                    rvZhuanye.setVisibility(View.VISIBLE);
                    rvClass.setVisibility(View.GONE);
                } else {
                    tagClass.setVisibility(View.GONE);
                    rvZhuanye.setVisibility(View.GONE);
                    rvClass.setVisibility(View.VISIBLE);
                    getClassInfo(Integer.parseInt(classifyList.getTypes().get(tab.getPosition()).getKind()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Each position gets its own view type, but every type maps to item_main_kecheng, so all
        // course rows share one layout.
        MultiItemTypeSupport multiItemTypeSupport = new MultiItemTypeSupport<ClassListBean>() {
            @Override
            public int getItemViewType(int position, ClassListBean classListBean) {
                return position;
            }

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_main_kecheng;
            }
        };
        // Fills a course row with the title, the price after a yen sign, the click count and the
        // image. Tapping the row opens ClassInfoActivity for the item's id.
        classAdapter = new RcQuickAdapter<ClassListBean>(mContext, multiItemTypeSupport) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, ClassListBean item) {
                helper.getTextView(R.id.tv_class_name).setText("" + item.getTitle());
                helper.getTextView(R.id.tv_cost).setText("¥ " + item.getPrice());
                helper.getTextView(R.id.tv_people).setText("" + item.getClicks());
                Glide.with(mContext)
                        .load(item.getImg())
                        .into(helper.getImageView(R.id.iv_classimg));

                helper.getView(R.id.item_kecheng).setOnClickListener((view) -> {
                    ClassInfoActivity.start(mContext, item.getId());
                });
            }
        };
        // Loading more and pull-to-refresh are both off, so the whole course list comes from a
        // single getClassInfo response.
        rvClass.setLayoutManager(new LinearLayoutManager(mContext));
        rvClass.setLoadingMoreEnabled(false);
        rvClass.setPullRefreshEnabled(false);
        rvClass.setAdapter(classAdapter);

        MultiItemTypeSupport multiItemTypeSZhuanye = new MultiItemTypeSupport<ZyListBean>() {
            @Override
            public int getItemViewType(int position, ZyListBean zyListBean) {
                return position;
            }

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_main_zhuanye;
            }
        };
        // Fills a ZyListBean row with the bold name, the classifyId inside the count text and the
        // icon. Tapping the row opens ZhuanyeInfoActivity for the item's id.
        zhuanyeAdapter = new RcQuickAdapter<ZyListBean>(mContext, multiItemTypeSZhuanye) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, ZyListBean item) {
                helper.getTextView(R.id.tv_name).setText(item.getName());
                helper.getTextView(R.id.tv_name).getPaint().setFakeBoldText(true);
                helper.getTextView(R.id.tv_people).setText("已有" + item.getClassifyId() + "报名");
                Glide.with(mContext)
                        .load(item.getAppIconUrl())
                        .into(helper.getImageView(R.id.imageview));
                helper.getView(R.id.item_zhuanye).setOnClickListener((view) -> {
                    ZhuanyeInfoActivity.start(mContext, item.getId());
                });
                // Visibility is set in both branches because recycled rows keep whatever state
                // they had before. The divider is hidden only when the adapter position equals
                // getItemCount.
                if (helper.getAdapterPosition() == getItemCount()) {
                    helper.getView(R.id.view_line).setVisibility(View.INVISIBLE);
                }else {
                    helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
                }
            }
        };
        rvZhuanye.setLayoutManager(new LinearLayoutManager(mContext));
        rvZhuanye.setLoadingMoreEnabled(false);
        rvZhuanye.setPullRefreshEnabled(false);
        rvZhuanye.setAdapter(zhuanyeAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Performs the first load. Type 1 fetches ZyListBean items with pid 1; any other type
        // fetches courses for the first type's kind, which matches the tab selected first.
        if (type == 1) {
            tagClass.setVisibility(View.VISIBLE);
            rvZhuanye.setVisibility(View.VISIBLE);
            rvClass.setVisibility(View.GONE);
            getZhuanyeList(1);
        } else {
            tagClass.setVisibility(View.GONE);
            rvZhuanye.setVisibility(View.GONE);
            rvClass.setVisibility(View.VISIBLE);
            getClassInfo(Integer.valueOf(classifyList.getTypes().get(0).getKind()));
        }
    }

    /**
     * Shows the loading dialog and requests the list for pid. Only a 200 response fills the stage
     * lists and shows zhuankeList; any other code just closes the dialog.
     */
    private void getZhuanyeList(int pid) {
        showCenterDialog();
        ModelFactory.getMainModel().getZhuanyeList(pid, new Callback<List<ZyListBean>>() {
            @Override
            public void onResponse(Call<List<ZyListBean>> call, Response<List<ZyListBean>> response) {
                cancelCenterDialog();
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        zhuanyeList.clear();
                        zhuanyeList = response.body();
                        // Sorts by stage: 1 goes to benkeList, 2 to zhuankeList, and any other
                        // stage is dropped. For example, stages [2, 1, 2] put items 0 and 2 in
                        // zhuankeList and item 1 in benkeList. Neither list is cleared first, so a
                        // repeated call appends to them.
                        for (int i = 0; i < zhuanyeList.size(); i++) {
                            if (zhuanyeList.get(i).getStage() == 1) {
                                benkeList.add(zhuanyeList.get(i));
                            }
                            if (zhuanyeList.get(i).getStage() == 2) {
                                zhuankeList.add(zhuanyeList.get(i));
                            }
                        }
                        zhuanyeAdapter.clear();
                        zhuanyeAdapter.addAll(zhuankeList);
                        zhuanyeAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ZyListBean>> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests courses for id, passing the fixed arguments 0 and 99. On a 200 response the adapter
     * contents are replaced with the response body; any other code only closes the dialog.
     */
    private void getClassInfo(int id) {
        showCenterDialog();
        ModelFactory.getMainModel().getVipClassList(id, 0, 99, new Callback<List<ClassListBean>>() {
            @Override
            public void onResponse(Call<List<ClassListBean>> call, Response<List<ClassListBean>> response) {
                cancelCenterDialog();
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        classList.clear();
                        classList = response.body();
                        classAdapter.clear();
                        classAdapter.addAll(classList);
                        classAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ClassListBean>> call, Throwable t) {
                // On failure the dialog is closed and a toast shows the error message.
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
