/*
 * Shows one pager page of either majors or courses, chosen by the type and kind pair. When both
 * equal 1, initView shows a two-tab bar and a major adapter. initData then fetches the full major
 * list once and splits it by stage into two lists, and the tab listener swaps which list the
 * adapter shows. Otherwise the tab bar is hidden and a course adapter is filled from a course
 * request for kind. A center dialog is shown before each request and is dismissed on both response
 * and failure.
 */
package com.dratatix.teachapp.ui.fragment.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.main.CommonDataModel;
import com.dratatix.teachapp.engine.bean.main.CommonMsgModel;
import com.dratatix.teachapp.ui.acitivity.main.ClassInfoActivity;
import com.dratatix.teachapp.ui.acitivity.main.ZhuanyeInfoActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassPagerFragment extends BaseFragment {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.rv_class)
    XRecyclerView rvClass;
    /**
     * Holds the course rows from the last successful course response. Each such response replaces
     * it.
     */
    private List<CommonDataModel.bean> classList=new ArrayList<>();
    RcQuickAdapter<CommonDataModel.bean> classAdapter;
    ArrayList<String> tabs = new ArrayList<>();
    /**
     * zhuanyeList holds every major from the last response. zhuankeList and benkeList are its two
     * stage subsets, shown by tab 0 and tab 1.
     */
    private List<CommonMsgModel.bean> zhuanyeList=new ArrayList<>();
    private List<CommonMsgModel.bean> zhuankeList=new ArrayList<>();
    private List<CommonMsgModel.bean> benkeList=new ArrayList<>();
    RcQuickAdapter<CommonMsgModel.bean> zhuanyeAdapter;
    private int type;
    private int kind;

    /**
     * The system uses the no-argument constructor when it rebuilds the fragment. In that case type
     * and kind come back only from the arguments that the other constructor stored.
     */
    public ClassPagerFragment() {
    }

    /**
     * type and kind are fixed when the fragment is built, and kept in its arguments for the
     * fragment that the system rebuilds. initView and initData both branch on the same pair, so
     * each fetch fills the adapter that was created for it.
     */
    public ClassPagerFragment(int type,int kind) {
        this.type=type;
        this.kind=kind;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("kind", kind);
        setArguments(args);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_pager;
    }

    @Override
    public void initView(View view) {
        // Reading from the arguments, not from the fields, keeps a rebuilt fragment on the same
        // branch as the first one. A rebuilt fragment's fields start at 0.
        type = getArguments().getInt("type");
        kind = getArguments().getInt("kind");
        if(type==1&&kind==1){
            tablayout.setVisibility(View.VISIBLE);
            // The tab order must match positions 0 and 1 as used in the tab listener and in
            // getZhuanyeList.
            tabs.add("专科");
            tabs.add("本科");
            tablayout.addTab(tablayout.newTab().setText("专科"));
            tablayout.addTab(tablayout.newTab().setText("本科"));
            zhuanyeAdapter=new RcQuickAdapter<CommonMsgModel.bean>(mContext,R.layout.item_main_zhuanye) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, CommonMsgModel.bean item) {
                    helper.getTextView(R.id.tv_classname).setText(item.getzName());
                    helper.getTextView(R.id.tv_classname).getPaint().setFakeBoldText(true);
                    helper.getTextView(R.id.tv_people).setText("已有"+item.getzClassifyid()+"报名");
                    Glide.with(mContext).load(item.getzAppicon()).into(helper.getImageView(R.id.imageview));
                    helper.getView(R.id.item_zhuanye).setOnClickListener(view -> ZhuanyeInfoActivity.start(mContext,item.getzId()));
                    // Hides the divider only when the adapter position equals the item count. The
                    // else branch is needed because holders are recycled and would otherwise keep
                    // a hidden divider.
                    if(helper.getAdapterPosition()==getItemCount()){
                        helper.getView(R.id.view_line).setVisibility(View.INVISIBLE);
                    }
                    else {
                        helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
                    }
                }
            };

            tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // A tab switch clears the shared adapter and refills it from the cached stage
                    // list, so switching sends no request. Before the first response both lists
                    // are empty and the page stays blank.
                    if(tab.getPosition()==0){
                        zhuanyeAdapter.clear();
                        zhuanyeAdapter.addAll(zhuankeList);
                        zhuanyeAdapter.notifyDataSetChanged();
                    } else if(tab.getPosition()==1){
                        zhuanyeAdapter.clear();
                        zhuanyeAdapter.addAll(benkeList);
                        zhuanyeAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // Paging and pull-to-refresh are off, so the whole list comes from the single fetch in
            // initData.
            rvClass.setLayoutManager(new LinearLayoutManager(mContext));
            rvClass.setLoadingMoreEnabled(false);
            rvClass.setPullRefreshEnabled(false);
            rvClass.setAdapter(zhuanyeAdapter);
        }else {
            tablayout.setVisibility(View.GONE);
            classAdapter=new RcQuickAdapter<CommonDataModel.bean>(mContext,R.layout.item_main_kecheng) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, CommonDataModel.bean item) {
                    // Joining with an empty string turns whatever the getter returns into text. A
                    // number is then never read by setText as a resource id.
                    helper.getTextView(R.id.tv_class_name).setText(""+item.getTitle());
                    helper.getTextView(R.id.tv_cost).setText("¥ "+item.getPrice());
                    helper.getTextView(R.id.tv_people).setText(""+item.getClicks());
                    Glide.with(mContext).load(item.getImg()).into(helper.getImageView(R.id.iv_classimg));
                    helper.getView(R.id.item_kecheng).setOnClickListener(view -> ClassInfoActivity.start(mContext,item.getId()));
                }
            };
            rvClass.setLayoutManager(new LinearLayoutManager(mContext));
            rvClass.setLoadingMoreEnabled(false);
            rvClass.setPullRefreshEnabled(false);
            rvClass.setAdapter(classAdapter);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // This is the same condition as in initView, so each fetch targets the adapter that
        // initView created for this branch.
        if(type==1&&kind==1){
            getZhuanyeList();
        }
        else {
            getClassInfo();
        }

    }

    /**
     * 获取课程列表
     */
    private void getClassInfo(){
        showCenterDialog();
        // Requests the courses for this page's kind with the fixed arguments 0 and 99. The results
        // go only into classAdapter, which exists only on the non-major branch.
        ModelFactory.getMainModel().getClassList(kind,0,99, new Callback<CommonDataModel>() {
            @Override
            public void onResponse(Call<CommonDataModel> call, Response<CommonDataModel> response) {
                cancelCenterDialog();
                // A non-200 code or an empty list leaves the adapter showing whatever it already
                // had. An empty list does not clear it.
                if(response.code()==200&&response.body().getMsg().size()>0){
                    classList.clear();
                    // The old list is emptied, and the field then points at the response's own
                    // list.
                    classList=response.body().getMsg();
                    classAdapter.clear();
                    classAdapter.addAll(classList);
                    classAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onFailure(Call<CommonDataModel> call, Throwable t) {
                cancelCenterDialog();
            }
        });
    }


    /**
     * 获取专业列表
     */
    private void getZhuanyeList(){
        showCenterDialog();
        ModelFactory.getMainModel().getZyList(1, new Callback<CommonMsgModel>() {
            @Override
            public void onResponse(Call<CommonMsgModel> call, Response<CommonMsgModel> response) {
                cancelCenterDialog();
                // A non-200 code or an empty list leaves all three lists and the adapter
                // unchanged.
                if(response.code()==200&&response.body().getMsg().size()>0){
                    zhuanyeList.clear();
                    benkeList.clear();
                    zhuankeList.clear();
                    zhuanyeList=response.body().getMsg();
                    // Stage 2 goes to zhuankeList for tab 0 and stage 1 goes to benkeList for tab
                    // 1. Any other stage lands in neither list. For stages [2,1,2,3], zhuanke gets
                    // two items, benke gets one, and the stage-3 item appears on no tab.
                    for(int i = 0; i< zhuanyeList.size(); i++){
                        if( zhuanyeList.get(i).getzStage()==2){
                            zhuankeList.add( zhuanyeList.get(i));
                        }
                        if( zhuanyeList.get(i).getzStage()==1){
                            benkeList.add( zhuanyeList.get(i));
                        }
                    }
                    // After each fetch the adapter shows the stage-2 list, whichever tab is
                    // selected at that moment.
                    zhuanyeAdapter.clear();
                    zhuanyeAdapter.addAll(zhuankeList);
                    zhuanyeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<CommonMsgModel> call, Throwable t) {
                cancelCenterDialog();
            }
        });
    }
}
