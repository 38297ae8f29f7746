/*
 * Shows the exam plans fetched for one id, each with a nested list of courses where scores can be
 * typed, and sends the typed scores back to the server. start() puts id and classId into the
 * intent, and initView reads them, builds the two levels of adapters and wires the confirm button.
 * initData loads the plans into both dataList and the outer adapter. Each course field's
 * TextWatcher writes its text into that course's relevance. On confirm, the non-empty relevance
 * values found through dataList are packed with classId and sent as JSON together with the user's
 * mobile number.
 */
package com.dratatix.teachapp.ui.acitivity.message.score;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.AddScoreBean;
import com.dratatix.teachapp.engine.bean.mine.ScoreMsgInfoBean;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScoreMsgInfoActivity extends BaseActivity {

    /**
     * Plan id passed to getScoreMsgInfo; it stays 0 when the intent carries no "id" extra.
     */
    private int id = 0;
    private int classId = 0; //班级ID
    /**
     * Outer adapter, one row per plan; each row builds its own inner course adapter.
     */
    RcQuickAdapter<ScoreMsgInfoBean.DataBean.PlansBean> mAdapter;
    /**
     * Read by the confirm handler to gather scores; initData replaces it with the list of plans
     * the server returned.
     */
    List<ScoreMsgInfoBean.DataBean.PlansBean> dataList = new ArrayList<>();
    /**
     * Entry point: both values travel as int extras, which initView reads back under the same
     * keys.
     */
    public static void start(Context context, int id,int classId){
        Intent intent = new Intent(context, ScoreMsgInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("classId", classId);
        context.startActivity(intent);
    }
    /**
     * iv_back and recyclerview use the ids of the imported player-library R, while the other three
     * use the app's own R; the binding class looks up the same ids.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(com.dratatix.teachapp.R.id.iv_hint)
    ImageView ivHint;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.dratatix.teachapp.R.id.layout_confirm)
    LinearLayout layoutConfirm;
    @Override
    public void initView() {
        // Both default to 0 when the extras are absent.
        id = getIntent().getIntExtra("id", 0);
        classId = getIntent().getIntExtra("classId", 0);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // convert runs each time a plan row is bound, so a fresh inner adapter and layout manager
        // are set on the row's rv_class every time.
        mAdapter = new RcQuickAdapter<ScoreMsgInfoBean.DataBean.PlansBean>(mContext, com.dratatix.teachapp.R.layout.item_score_commit) {
            @Override
            protected void convert(final BaseRcAdapterHelper helper, final ScoreMsgInfoBean.DataBean.PlansBean item) {
                // item_score_commit rows show the plan's year as the exam time.
                helper.getTextView(com.dratatix.teachapp.R.id.tv_time).setText("考试时间："+item.getYear());
                RcQuickAdapter<ScoreMsgInfoBean.DataBean.PlansBean.PlanListBean> adapter1 = new RcQuickAdapter<ScoreMsgInfoBean.DataBean.PlansBean.PlanListBean>(mContext, com.dratatix.teachapp.R.layout.item_item_score_class) {
                    @Override
                    protected void convert(final BaseRcAdapterHelper helper1, final ScoreMsgInfoBean.DataBean.PlansBean.PlanListBean item1) {
                        helper1.getTextView(com.dratatix.teachapp.R.id.tv_classname).setText(item1.getCourseName());
                        // A course that already has a non-empty relevance shows it as the hint and
                        // locks the field, so only courses with no value can be typed into.
                        if(item1.getRelevance()!=null&&item1.getRelevance().length()>0){
                            helper1.getEditText(com.dratatix.teachapp.R.id.et_score).setHint(item1.getRelevance());
                            helper1.getEditText(com.dratatix.teachapp.R.id.et_score).setEnabled(false);
                        }else{
                            helper1.getEditText(com.dratatix.teachapp.R.id.et_score).setEnabled(true);
                        }
                        // Each keystroke stores the full current text in item1's relevance; the
                        // confirm handler reads these values to decide what to send.
                        helper1.getEditText(com.dratatix.teachapp.R.id.et_score).addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }
                            @Override
                            public void afterTextChanged(Editable editable) {
                                item1.setRelevance(editable.toString());
                            }
                        });;

                    }
                };
                helper.getRecyclerView(com.dratatix.teachapp.R.id.rv_class).setLayoutManager(new LinearLayoutManager(mContext));
                helper.getRecyclerView(com.dratatix.teachapp.R.id.rv_class).setAdapter(adapter1);
                adapter1.addAll(item.getPlanList());
            }
        };

        // Builds the request body {"sphone": mobile, "list": [...]} from whatever relevance values
        // are set at the moment of the click.
        layoutConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> params = new HashMap<String,Object>();
                params.put("sphone", UserInfoUtil.getMobile());
                List<ScoreCommitBean> list = new ArrayList<>();
                // Example: plan A has courses X (relevance "90") and Y (relevance empty). Only X
                // yields a bean: score "90", cId classId, planId X's coursePlanId.
                for(int i=0;i<dataList.size();i++){
                    for(int j=0;j<dataList.get(i).getPlanList().size();j++){
                        if(dataList.get(i).getPlanList().get(j).getRelevance()!=null&&dataList.get(i).getPlanList().get(j).getRelevance().length()>0){
                            ScoreCommitBean bean = new ScoreCommitBean();
                            bean.setScore(dataList.get(i).getPlanList().get(j).getRelevance());
                            bean.setcId(classId);
                            bean.setPlanId(dataList.get(i).getPlanList().get(j).getCoursePlanId());
                            list.add(bean);
                        }
                    }
                }
                // An empty list means no request is sent and the user is told that no score was
                // entered.
                if(list.size()>0){
                    params.put("list",list);
                    // The whole params map, including the bean list, is serialized to one JSON
                    // string by Gson before the call.
                    ModelFactory.getStudyModel().addScore(GsonInstance.getGson().toJson(params),
                            new Callback<AddScoreBean>() {
                                @Override
                                public void onResponse(Call<AddScoreBean> call, Response<AddScoreBean> response) {
                                    // The screen closes only when the code is 0 and the message is
                                    // exactly this text. Any other reply leaves the user on the
                                    // screen and shows a toast.
                                    if(response.body() != null && response.body().getCode() == 0 && "添加成功".equals(response.body().getMsg())){
                                        finish();
                                    }else{
                                        // Shows the server's own message when there is one, and
                                        // otherwise the generic network-error text.
                                        GlobalToast.show(response.body() != null && response.body().getMsg() != null ? response.body().getMsg() : "网络请求失败，请检查网络设置");
                                    }
                                }

                                @Override
                                public void onFailure(Call<AddScoreBean> call, Throwable t) {
                                    // Transport failure: the screen stays open and the typed
                                    // values remain in the beans.
                                    GlobalToast.show("网络请求失败，请检查网络设置");
                                }
                            });
                }else{
                    GlobalToast.show("您当前未填写任何成绩");
                }
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Turns off nested scrolling so the outer list does not take part in nested scrolling with
        // its parent.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Fetches the plans for the id read in initView; initView must therefore have run first.
        ModelFactory.getStudyModel().getScoreMsgInfo(id,
                new Callback<ScoreMsgInfoBean>() {
                    @Override
                    public void onResponse(Call<ScoreMsgInfoBean> call, Response<ScoreMsgInfoBean> response) {
                        if (response.body() != null && response.body().getCode() == 0) {
                            // A code of 0 with null or empty plans leaves the screen empty and
                            // shows no message.
                            if(response.body().getData().getPlans()!=null&&response.body().getData().getPlans().size()>0){
                                // dataList takes this response list, so the confirm handler walks
                                // the same plans that were handed to the adapter.
                                dataList = response.body().getData().getPlans();
                                mAdapter.addAll(response.body().getData().getPlans());
                            }
                        }else {
                            GlobalToast.show("网络请求失败，请检查网络设置");
                        }
                    }

                    @Override
                    public void onFailure(Call<ScoreMsgInfoBean> call, Throwable t) {
                        GlobalToast.show("网络请求失败，请检查网络设置");
                    }
                });
    }

    @Override
    public void statusBarControl() {
        super.statusBarControl();
        // Casts mContext to Activity, so mContext must be an Activity at this point.
        StatusBarUtils.setStatusBarColor((Activity)mContext, com.dratatix.teachapp.R.color.score_bar);
    }
    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_score_msg_info;
    }
}
