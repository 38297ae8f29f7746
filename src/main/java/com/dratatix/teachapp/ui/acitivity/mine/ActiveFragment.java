/*
 * Shows one of two activity lists, chosen by position: 0 shows the general list, and any other
 * value shows the list signed up for under the user's mobile number. initView builds only the
 * adapter that matches position and registers for EventBus, initData does the first fetch, and
 * each ActiveRefreshEvent fetches the same list again. Responses replace the rows or show the
 * empty layout, and a tapped row opens ActiveInfoActivity with that activity's id. onDestroy
 * unregisters from EventBus.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.ActiveListBean;
import com.dratatix.teachapp.engine.bean.study.ActiveSignListBean;
import com.dratatix.teachapp.ui.ActiveRefreshEvent;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.MyImageSpan;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveFragment extends BaseFragment{

    /**
     * 0 selects the general list; any other value selects the signed-up list.
     */
    private int position;

    /**
     * initView reads position from the arguments, so a fragment created this way needs arguments
     * holding "position" before its view is built.
     */
    public ActiveFragment() {
    }

    /**
     * position decides both which adapter initView builds and which list is fetched, so the two
     * always match. It is kept in the arguments for the fragment that the system rebuilds.
     */
    public ActiveFragment(int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }
    /**
     * Only one list-and-adapter pair is used in each instance; the other adapter stays null.
     */
    private List<ActiveListBean.RowsBean> dataList = new ArrayList<>();
    private RcQuickAdapter<ActiveListBean.RowsBean> adapter;
    private List<ActiveSignListBean.RowsBean> signList = new ArrayList<>();
    private RcQuickAdapter<ActiveSignListBean.RowsBean> signAdapter;
    @BindView(R.id.rv_list)
    XRecyclerView rvList;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_active;
    }

    @Override
    public void initView(View view) {
        // Read from the arguments rather than the field, so a fragment rebuilt through the no-arg
        // constructor still knows which list to show.
        position = getArguments().getInt("position");
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Paging and pull-to-refresh are off; the list changes only through initData and refresh
        // events.
        rvList.setLoadingMoreEnabled(false);
        rvList.setPullRefreshEnabled(false);
        if(position==0){
            adapter = new RcQuickAdapter<ActiveListBean.RowsBean>(mContext, R.layout.item_active) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, final ActiveListBean.RowsBean item) {
                    // The two leading spaces reserve character 0, which setSpan below draws as the
                    // status icon.
                    SpannableStringBuilder spanText = new SpannableStringBuilder("  " + item.getName());
                    MyImageSpan imgSpan = null;
                    // Status 0 and 1 have their own icons; every other value, including unexpected
                    // ones, gets the third icon.
                    if(item.getStatus()==0){
                        imgSpan = new MyImageSpan(mContext,R.drawable.icon_baomingzhong);
                    }else  if(item.getStatus()==1){
                        imgSpan = new MyImageSpan(mContext,R.drawable.icon_kaishi);
                    }else{
                        imgSpan = new MyImageSpan(mContext,R.drawable.icon_jieshu);
                    }
                    spanText.setSpan(imgSpan, 0, 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.getTextView(R.id.tv_title).setText(spanText);
                    Glide.with(mContext)
                            .load(item.getmImg())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_default_image))
                            .into(helper.getImageView(R.id.imageview));
                    helper.getTextView(R.id.tv_bmtime).setText(item.getBmSTime());
                    helper.getTextView(R.id.tv_active_time).setText(item.getStartTime());
                    helper.getTextView(R.id.tv_address).setText(item.getProvinces());
                    helper.getTextView(R.id.tv_num).setText(item.getNum()+"人参加");
                    helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActiveInfoActivity.start(mContext,item.getId());
                        }
                    });
                }
            };
            rvList.setAdapter(adapter);
        }else{
            signAdapter = new RcQuickAdapter<ActiveSignListBean.RowsBean>(mContext, R.layout.item_active) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, final ActiveSignListBean.RowsBean item) {
                    SpannableStringBuilder spanText = new SpannableStringBuilder("  " + item.getAcName());
                    MyImageSpan imgSpan = null;
                    if(item.getStatus()==0){
                        imgSpan = new MyImageSpan(mContext,R.drawable.icon_baomingzhong);
                    }else  if(item.getStatus()==1){
                        imgSpan = new MyImageSpan(mContext,R.drawable.icon_kaishi);
                    }else{
                        imgSpan = new MyImageSpan(mContext,R.drawable.icon_jieshu);
                    }
                    spanText.setSpan(imgSpan, 0, 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.getTextView(R.id.tv_title).setText(spanText);
                    // Unlike the general list, titles here are drawn in fake bold.
                    helper.getTextView(R.id.tv_title).getPaint().setFakeBoldText(true);
                    Glide.with(mContext)
                            .load(item.getmImg())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_default_image))
                            .into(helper.getImageView(R.id.imageview));
                    helper.getTextView(R.id.tv_bmtime).setText(item.getBmSTime());
                    // Inserts "-" after the tenth character; for example "abcdefghijKLMNO" becomes
                    // "abcdefghij-KLMNO". A start time shorter than 10 characters makes substring
                    // throw.
                    helper.getTextView(R.id.tv_active_time).setText(item.getStartTime().substring(0,10)+"-"+item.getStartTime().substring(10));
                    helper.getTextView(R.id.tv_address).setText(item.getProvinces());
                    helper.getTextView(R.id.tv_num).setText(item.getNum()+"人参加");
                    helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sign-up rows open the details by getActivityId, while general rows
                            // use getId.
                            ActiveInfoActivity.start(mContext,item.getActivityId());
                        }
                    });
                }
            };
            rvList.setAdapter(signAdapter);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Uses the same branch as initView, so the fetched list always fills the adapter that was
        // built.
        if(position==0){
            getActiveList();
        }else{
            getMyActiveList();
        }

    }
    /**
     * Runs on the main thread, so the fetch it starts and the view updates in the callback follow
     * the same path as initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activeRefresh(ActiveRefreshEvent event){
        if(position==0){
            getActiveList();
        }else{
            getMyActiveList();
        }

    }

    private void getActiveList() {
        // Fixed arguments; the whole list is asked for in one request because paging is off.
        ModelFactory.getStudyModel().getActiveList(1,0,99,new Callback<ActiveListBean>() {
            @Override
            public void onResponse(Call<ActiveListBean> call, Response<ActiveListBean> response) {
                // the view may be gone by the time the answer comes
                if (getView() == null) {
                    return;
                }
                // A null body ends the callback quietly: no toast and no change to the view.
                if (response.body() == null) {
                    return;
                }
                // When the total is 0, only the empty layout is shown; rows from an earlier
                // response stay in the adapter behind it.
                if(response.body().getTotal()>0){
                    layoutEmpty.setVisibility(View.GONE);
                    // Clears and refills both dataList and the adapter, so a refresh replaces the
                    // rows instead of adding to them.
                    dataList.clear();
                    dataList.addAll(response.body().getRows());
                    adapter.clear();
                    adapter.addAll(dataList);
                    adapter.notifyDataSetChanged();
                }else{
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ActiveListBean> call, Throwable t) {
                Toast.makeText(mContext,"获取我的活动失败,请检查网络设置",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getMyActiveList() {
        // Queried by the logged-in user's mobile number, with the same fixed range as the general
        // list.
        ModelFactory.getStudyModel().getSignList(UserInfoUtil.getMobile(),0,99,new Callback<ActiveSignListBean>() {
            @Override
            public void onResponse(Call<ActiveSignListBean> call, Response<ActiveSignListBean> response) {
                // the view may be gone by the time the answer comes
                if (getView() == null) {
                    return;
                }
                if (response.body() == null) {
                    return;
                }
                // A total of 0 empties the list and shows the empty view.
                if(response.body().getTotal()>0){
                    layoutEmpty.setVisibility(View.GONE);
                    signList.clear();
                    // Same replace-not-append order as the general list: clear, fill, then redraw.
                    signList.addAll(response.body().getRows());
                    signAdapter.clear();
                    signAdapter.addAll(signList);
                    signAdapter.notifyDataSetChanged();
                }else{
                    signAdapter.clear();
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ActiveSignListBean> call, Throwable t) {
                Toast.makeText(mContext,"获取我的活动失败,请检查网络设置",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Matches the registration in initView, so events no longer reach this fragment after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
