/*
 * Screen that shows the contents of one ClassifyBean, whose JSON arrives in the launching intent.
 * initView parses that JSON, adds one tab per type it holds, and builds two lists: ClassListBean
 * rows in rvClass and ZyListBean rows in rvZhuanye. When type is 1, a two-tag filter is also shown
 * above the ZyListBean rows. initData makes the first request, and later tab selections and tag
 * clicks switch which list is visible and refill its adapter. Both adapters get their data only
 * from the Retrofit callbacks of getClassInfo and getZhuanyeList.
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

public class ClassListActivity extends BaseActivity {

    @BindView(R.id.hv_classlist)
    HeaderBarView hvClasslist;
    @BindView(R.id.tb_title)
    TabLayout tbTitle;
    @BindView(R.id.rv_class)
    XRecyclerView rvClass;
    @BindView(R.id.tag_class)
    TagFlowLayout tagClass;
    @BindView(R.id.rv_zhuanye)
    XRecyclerView rvZhuanye;
    /**
     * Feeds the two labels in mVals to tagClass; it is created only when type is 1.
     */
    private TagAdapter<String> tagAdapter;
    private String classData = "";
    private List<String> mVals = new ArrayList<String>();
    /**
     * Launch mode from the "type" extra, 0 if absent; 1 selects the ZyListBean view with tags, and
     * any other value selects the ClassListBean view.
     */
    private int type;
    RcQuickAdapter<ClassListBean> classAdapter;
    RcQuickAdapter<ZyListBean> zhuanyeAdapter;
    private List<ClassListBean> classList = new ArrayList<>();
    private List<ZyListBean> zhuanyeList = new ArrayList<>();
    /**
     * Filled by getZhuanyeList, zhuankeList with stage 2 entries and benkeList with stage 1
     * entries; tag 0 shows zhuankeList and tag 1 shows benkeList.
     */
    private List<ZyListBean> zhuankeList=new ArrayList<>();
    private List<ZyListBean> benkeList=new ArrayList<>();
    private Gson gson;
    private ClassifyBean classifyList;

    /**
     * Launches the screen. data must be JSON that Gson can map to ClassifyBean, and it needs at
     * least one type when type is not 1, because initView and initData read it without checks.
     */
    public static void start(Context context, String data,int type) {
        Intent intent = new Intent(context, ClassListActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_list;
    }

    @Override
    public void initView() {
        gson = new Gson();
        classData = getIntent().getStringExtra("data");
        type = getIntent().getIntExtra("type", 0);
        // The left header button closes the screen; the right button does nothing.
        hvClasslist.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View v) {
                finish();
            }

            @Override
            public void rightClick(View v) {

            }
        });
        if (type == 1) {
            mVals.add("专科");
            mVals.add("本科");
            tagClass.setVisibility(View.VISIBLE);
            // Each tag is a TextView inflated from R.layout.tv without attaching, so tagClass adds
            // it itself.
            tagAdapter = new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv,
                            tagClass, false);
                    tv.setText(o);
                    return tv;
                }
            };
            // Preselects the first tag to match getZhuanyeList, which shows zhuankeList first;
            // with a maximum of one, only a single tag can be selected at a time.
            tagAdapter.setSelectedList(0);
            tagClass.setAdapter(tagAdapter);
            tagClass.setMaxSelectCount(1);
            // The lambda reads zhuanyeAdapter when a tag is clicked, so it does not matter that
            // the adapter is created further down in this method.
            tagClass.setOnTagClickListener((view, position, parent) -> {
                if (position==0){
                    zhuanyeAdapter.clear();
                    zhuanyeAdapter.addAll(zhuankeList);
                    zhuanyeAdapter.notifyDataSetChanged();
                }else if (position==1){
                    zhuanyeAdapter.clear();
                    zhuanyeAdapter.addAll(benkeList);
                    zhuanyeAdapter.notifyDataSetChanged();
                }
                return true;
            });
        }
        Log.e("ClassListActivity",classData);
        classifyList = gson.fromJson(classData, ClassifyBean.class);
        hvClasslist.setTitle(classifyList.getName());
        // One tab per entry of getTypes(), in list order, so a tab's position indexes the same
        // entry in onTabSelected.
        for (int i = 0; i < classifyList.getTypes().size(); i++) {
            tbTitle.addTab(tbTitle.newTab().setText(classifyList.getTypes().get(i).getName()));
        }
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not fire it; initData performs that first load instead.
        tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A kind of "1" switches to the ZyListBean list and empties the ClassListBean
                // list. Any other kind must parse as an integer and is passed to getClassInfo; for
                // example kind "3" loads getClassInfo(3).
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
        // Each row's position serves as its view type, while getLayoutId returns the same item
        // layout whatever it is given.
        classAdapter = new RcQuickAdapter<ClassListBean>(mContext, new MultiItemTypeSupport<ClassListBean>() {
            @Override
            public int getLayoutId(int position) {
                return R.layout.item_main_kecheng;
            }

            @Override
            public int getItemViewType(int position, ClassListBean classListBean) {
                return position;
            }

        }) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, ClassListBean item) {
                // The title and click count are concatenated onto an empty string so that any
                // value type becomes text; the price is shown after a yen sign.
                helper.getTextView(R.id.tv_class_name).setText("" + item.getTitle());
                helper.getTextView(R.id.tv_cost).setText("¥ " + item.getPrice());
                helper.getTextView(R.id.tv_people).setText("" + item.getClicks());
                Glide.with(mContext).load(item.getImg()).into(helper.getImageView(R.id.iv_classimg));
                // Tapping a row opens ClassInfoActivity for that item's id.
                helper.getView(R.id.item_kecheng).setOnClickListener(v -> {
                    ClassInfoActivity.start(mContext,item.getId());
                });
            }
        };
        rvClass.setLayoutManager(new LinearLayoutManager(mContext));
        // Paging and pull-to-refresh are off, so the list holds only what a single getClassInfo
        // call returns.
        rvClass.setLoadingMoreEnabled(false);
        rvClass.setPullRefreshEnabled(false);
        rvClass.setAdapter(classAdapter);
        zhuanyeAdapter = new RcQuickAdapter<ZyListBean>(mContext, new MultiItemTypeSupport<ZyListBean>() {
            @Override
            public int getLayoutId(int position) {
                return R.layout.item_main_zhuanye;
            }

            @Override
            public int getItemViewType(int position, ZyListBean zyListBean) {
                return position;
            }

        }) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, ZyListBean item) {
                helper.getTextView(R.id.tv_name).setText(item.getName());
                helper.getTextView(R.id.tv_people).setText("已有" + item.getUserCount() + "人报名");
                Glide.with(mContext).load(item.getAppIconUrl()).into(helper.getImageView(R.id.imageview));
                // Tapping a row opens ZhuanyeInfoActivity for that item's id.
                helper.getView(R.id.item_zhuanye).setOnClickListener(v -> {
                    ZhuanyeInfoActivity.start(mContext, item.getId());
                });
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
        // Sets the initial visibility to match the launch type and fires the first request. When
        // type is not 1 it loads the first type's kind, which requires getTypes() to be non-empty.
        if (type == 1) {
            tagClass.setVisibility(View.VISIBLE);
            rvZhuanye.setVisibility(View.VISIBLE);
            rvClass.setVisibility(View.GONE);
            getZhuanyeList();
        } else {
            tagClass.setVisibility(View.GONE);
            rvZhuanye.setVisibility(View.GONE);
            rvClass.setVisibility(View.VISIBLE);
            getClassInfo(Integer.valueOf(classifyList.getTypes().get(0).getKind()));
        }
    }

    private void getZhuanyeList() {
        // Requests the ZyListBean list with the argument 1 and splits the result by stage into the
        // two tag lists.
        ModelFactory.getMainModel().getZhuanyeList(1, new Callback<List<ZyListBean>>() {
            @Override
            public void onResponse(Call<List<ZyListBean>> call, Response<List<ZyListBean>> response) {
                // Only status 200 is handled; any other code updates neither the adapter nor shows
                // a toast.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        zhuanyeList.clear();
                        // The field is replaced by the response body, so the list that was just
                        // cleared is discarded.
                        zhuanyeList = response.body();
                        // Stage 1 goes to benkeList, stage 2 goes to zhuankeList, and any other
                        // stage is dropped. Both lists are appended to without clearing, and this
                        // method is called only from initData.
                        for (int i=0;i<zhuanyeList.size();i++){
                            if (zhuanyeList.get(i).getStage()==1){
                                benkeList.add(zhuanyeList.get(i));
                            }if (zhuanyeList.get(i).getStage()==2){
                                zhuankeList.add(zhuanyeList.get(i));
                            }
                        }
                        // Shows zhuankeList first, matching the preselected tag 0.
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
                // On a transport failure the toast text has the exception message appended.
                Toast.makeText(mContext, "网络请求失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getClassInfo(int kind) {
        // Requests the ClassListBean list for kind with the fixed arguments 0 and 99, then
        // replaces the adapter contents with the response body.
        ModelFactory.getMainModel().getVipClassList(kind, 0, 99, new Callback<List<ClassListBean>>() {
            @Override
            public void onResponse(Call<List<ClassListBean>> call, Response<List<ClassListBean>> response) {
                // Dismisses the center dialog on any response, before the status check.
                cancelCenterDialog();
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        classList.clear();
                        classList = response.body();
                        // Clearing first means that switching tabs replaces the rows rather than
                        // adding to them.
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
                Toast.makeText(mContext, "网络请求失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
