/*
 * Lists the current user's submitted mock exam records for one class and course, fetched for a
 * given month and year. initView reads the IDs from the arguments, registers with EventBus and
 * builds the row adapter. initData makes the first request with the month and year it was created
 * with. Each later MonthChooseEvent reloads the list using the event's month and year instead.
 * Each successful response replaces the whole list or shows the empty layout, and the EventBus
 * subscription is dropped in onDestroy.
 */
package com.dratatix.teachapp.ui.acitivity.mine.mkmanage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.MokaoSubmitListBean;
import com.dratatix.teachapp.ui.acitivity.study.mokao.MokaoExamActivity;
import com.dratatix.teachapp.ui.fragment.MonthChooseEvent;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MokaoManagerFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private  int classID;
    private  int kcId;
    private  int month,year;
    RcQuickAdapter<MokaoSubmitListBean.RowsBean>  adapter;
    /**
     * Mirrors the adapter contents: it is cleared and refilled only when a response has at least
     * one row.
     */
    private List<MokaoSubmitListBean.RowsBean>  mList=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mokao_manager;
    }
    /**
     * The system calls this when it rebuilds the fragment, and initView then takes all values from
     * the restored arguments.
     */
    public MokaoManagerFragment() {
    }

    /**
     * month and year are only used for the first load. Later loads take their month and year from
     * the event instead. All four are kept in the arguments for the fragment that the system
     * rebuilds.
     */
    public MokaoManagerFragment(int classID,int kcId,int month,int year){
        this.classID=classID;
        this.kcId=kcId;
        this.month=month;
        this.year=year;
        Bundle args = new Bundle();
        args.putInt("classID", classID);
        args.putInt("kcId", kcId);
        args.putInt("month", month);
        args.putInt("year", year);
        setArguments(args);
    }
    @Override
    public void initView(View view) {
        // Values come from the arguments rather than the fields, so a rebuilt fragment gets the
        // same class, course, month and year as one made with the four-argument constructor.
        classID = getArguments().getInt("classID");
        kcId = getArguments().getInt("kcId");
        month = getArguments().getInt("month");
        year = getArguments().getInt("year");
        // EventBus throws if the same object registers twice, so the check keeps a repeated
        // initView on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter=new RcQuickAdapter<MokaoSubmitListBean.RowsBean>(mContext, R.layout.item_mokao_manager) {
            @Override
            protected void convert(final BaseRcAdapterHelper helper, final MokaoSubmitListBean.RowsBean item) {
                helper.getTextView(R.id.tv_title).setText(item.getPaperName());
                helper.getTextView(R.id.tv_time).setText("提交时间："+item.getSubmitTime());
                helper.getTextView(R.id.tv_shichang).setText("考试时长："+item.getNKaoTime()+"分钟");
                helper.getTextView(R.id.tv_zongfen).setText("总分："+item.getZongFen()+"分");
                helper.getTextView(R.id.tv_jige).setText("及格："+item.getNPassScore()+"分");
                helper.getTextView(R.id.tv_num).setText("共："+item.getAllChildCount()+"题");
                Glide.with(mContext).load(item.getNImg()).into(helper.getImageView(R.id.iv_exam));
                // Examinee status "0" means no score has been shown yet. Room status 1 shows the
                // waiting text with an active retake button, and room status 2 shows the marking
                // text with the inactive background.
                if(item.getExamineeStatus().equals("0")){
                    if(item.getRoomStatus()==1){
                        helper.getTextView(R.id.tv_status).setText("等待阅卷");
                        helper.getTextView(R.id.tv_score).setBackground(getResources().getDrawable(R.drawable.bcg_qubank_lianxi));
                        helper.getTextView(R.id.tv_score).setText("重新答题");
                    }else if(item.getRoomStatus()==2){
                        helper.getTextView(R.id.tv_status).setText("阅卷中");
                        helper.getTextView(R.id.tv_score).setBackground(getResources().getDrawable(R.drawable.bcg_qubank_lianxi_nor));
                        helper.getTextView(R.id.tv_score).setText("阅卷中");
                    }

                }else{
                    helper.getTextView(R.id.tv_status).setText("成绩公布："+item.getExamineeScore()+"分");
                    helper.getTextView(R.id.tv_score).setBackground(getResources().getDrawable(R.drawable.bcg_qubank_lianxi));
                    helper.getTextView(R.id.tv_score).setText("查看分数");
                }

                // The click repeats the display branches: status "0" with room status 1 reopens
                // the exam by paper and room ID, room status 2 does nothing, and any other
                // examinee status opens the result screen by result ID.
                helper.getTextView(R.id.tv_score).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(item.getExamineeStatus().equals("0")){
                            if(item.getRoomStatus()==1){
                                MokaoExamActivity.start(mContext,item.getPaperId(),item.getRoomId());
                            }
                        }else{

                            MokaoExamResultActivity.start(mContext,item.getRResultId());
                        }

                    }
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void initData() {
        super.initData();
        getData(month,year);


    }
    private  void  getData(int month,int year){

        // Class and course come from the fields, while month and year come from the parameters, so
        // event-driven reloads keep the same class and course. Note that this call takes year
        // before month.
        ModelFactory.getStudyModel().getMokaoSubmitList(this.classID, this.kcId, UserInfoUtil.getUserid(),year,month, 0, 99, new Callback<MokaoSubmitListBean>() {
            @Override
            public void onResponse(Call<MokaoSubmitListBean> call, Response<MokaoSubmitListBean> response) {
                // The screen changes only on HTTP 200 with a non-null rows list; any other code or
                // a null list leaves the previous rows and empty-state visibility as they were.
                if (response.code()==200){
                    if (response.body().getRows()!=null){
                        if (response.body().getRows().size()>0){
                            // Rows are replaced, not appended, so picking another month shows only
                            // that month's records.
                            mList.clear();
                            mList.addAll(response.body().getRows());
                            adapter.clear();
                            adapter.addAll(mList);
                            layoutEmpty.setVisibility(View.GONE);
                        }else{
                            // Clearing here keeps the previous month's rows from staying under the
                            // empty message.
                            adapter.clear();
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
            @Override
            public void onFailure(Call<MokaoSubmitListBean> call, Throwable t) {
                // A failure only shows a toast, and the list keeps whatever it showed before.
                Toast.makeText(mContext,"获取作题记录失败，请检查网络设置",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The handler runs on the main thread whatever thread posts the event. It passes the event's
     * month and year to getData but leaves the month and year fields unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void monthEvent(MonthChooseEvent data) {
        getData(data.getMonth(),data.getYear());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initView. Without it EventBus would keep a reference
        // to the destroyed fragment and still deliver month events to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
