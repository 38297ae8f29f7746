/*
 * Shows the result of one submitted exam as a six-column grid of colored cells, one cell per
 * scored item, and opens the answer explanation screen. start puts the answer and exam ids into
 * the intent, and initView reads them back, builds the grid adapter and wires the back and
 * explanation buttons. initData depends on initView having read answerID first, because it fetches
 * the result with that id and the current user id. The response callback fills mList with one
 * status code per item and keeps the whole response as JSON in trainJson, which the explanation
 * button forwards; until a fetch succeeds that string is empty.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.ExamResultBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamResultActivity extends BaseActivity {

    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_jiexi)
    TextView tvJiexi;
    /**
     * Gson text of the whole response body, not just its data; it stays empty if the fetch fails.
     */
    private String trainJson = "";

    private String answer = "";
    /**
     * One status per scored item, in group and question order: 1 when the user's answer equals the
     * right answer, 0 when it differs, and 2 when there is no answer. A type-0 question adds one
     * entry per sub-question; any other type adds one entry.
     */
    List<Integer> mList = new ArrayList<>();
    RcQuickAdapter<Integer> mAdapter;

    /**
     * Gets one entry per top-level question, including type-0 ones, so its size can differ from
     * mList.
     */
    List<ExamResultBean.DataBean.QuestionGroupsBean.QuestionsBean> questionList = new ArrayList<>();

    ExamResultBean.DataBean resultBean;

    private int answerID =0;
    private int examID = 0;

    public static void start(Context context, int answerID, int examID){
        Intent intent = new Intent(context, ExamResultActivity.class);
        intent.putExtra("answerID",answerID);
        intent.putExtra("examID",examID);
        context.startActivity(intent);
    }
    @Override
    public void initView() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Both ids fall back to 0 when the extra is missing.
        answerID = getIntent().getIntExtra("answerID",0);
        examID = getIntent().getIntExtra("examID",0);

        mAdapter = new RcQuickAdapter<Integer>(mContext, R.layout.item_result) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, Integer item) {
                TextView tv_num = helper.getTextView(R.id.tv_num);
                // The cell label is the adapter position turned into text.
                tv_num.setText(helper.getAdapterPosition() + "");

                View layout_result = helper.getView(R.id.layout_result);
                // Status 0 uses bg_result_0, 1 uses bg_result_1, and any other value (2,
                // unanswered) uses bg_result_2.
                layout_result.setBackground(getResources().getDrawable(
                        item == 0 ? R.drawable.bg_result_0 : item == 1 ? R.drawable.bg_result_1 : R.drawable.bg_result_2
                ));
            }
        };

        // With six columns, 14 items fill three rows: 6, 6 and 2.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 6));
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.view_result));
        recyclerview.addItemDecoration(decoration);
        // Pull-to-refresh and load-more are off because the list is filled once by initData.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setAdapter(mAdapter);


        tvJiexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing here means leaving the explanation screen does not come back to this
                // result grid.
                ExamParseActivity.start(mContext, trainJson, examID);
                finish();
            }
        });

    }

    @Override
    public void statusBarControl() {
        super.statusBarControl();

        StatusBarUtils.setStatusBarColorInt((Activity) mContext, Color.parseColor("#8866FE"));
        StatusBarUtils.StatusBarLightMode((Activity) mContext);
    }

    @Override
    public void initData() {
        super.initData();

        // The dialog is dismissed first in every callback branch, both success and failure.
        showCenterDialog();
        ModelFactory.getStudyModel().getExamResult(answerID, UserInfoUtil.getUserid(), new Callback<ExamResultBean>() {
            @Override
            public void onResponse(Call<ExamResultBean> call, Response<ExamResultBean> response) {
                cancelCenterDialog();
                // A non-200 status shows the network toast without reading the body.
                if (response.code() == 200) {
                    if (response.body().isIsSuccess()) {

                        resultBean = response.body().getData();
                        // The full body is serialized so the explanation screen gets the same
                        // structure this response had.
                        trainJson = GsonInstance.getGson().toJson(response.body());

                        for(int i = 0; i< response.body().getData().getQuestionGroups().size(); i++){

                            for(int j = 0; j< response.body().getData().getQuestionGroups().get(i).getQuestions().size();j++){

                                // Type 0 counts as a container: each of its sub-questions is
                                // scored on its own, while every other type is scored as one item.
                                if(response.body().getData().getQuestionGroups().get(i).getQuestions().get(j).getQuestionType() == 0){
                                    for (int k = 0;k< response.body().getData().getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().size();k++) {

                                        // Appending "" turns a null answer into the text "null",
                                        // so the check below treats empty and null answers alike
                                        // as unanswered.
                                        String useranswer = resultBean.getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().get(k).getAdditional().getUseranswer()  +"";
                                        String rightAnswer = resultBean.getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().get(k).getAnswer();

                                        if(useranswer.length()>0 && !useranswer.equals("null")){
                                            // The comparison is exact string equality, so "AB"
                                            // against "BA" counts as wrong.
                                            if(useranswer.equals(rightAnswer)){
                                                mList.add(1);
                                            }else{
                                                mList.add(0);
                                            }
                                        }else{
                                            mList.add(2);
                                        }
                                    }
                                }else{
                                    String useranswer = resultBean.getQuestionGroups().get(i).getQuestions().get(j).getAdditional().getUseranswer() +"";
                                    String rightAnswer = resultBean.getQuestionGroups().get(i).getQuestions().get(j).getAnswer();

                                    if(useranswer.length()>0 && !useranswer.equals("null")){
                                        if(useranswer.equals(rightAnswer)){
                                            mList.add(1);
                                        }else{
                                            mList.add(0);
                                        }
                                    }else{
                                        mList.add(2);
                                    }
                                }


                                questionList.add(response.body().getData().getQuestionGroups().get(i).getQuestions().get(j));

                            }

                        }

                        // The adapter gets the statuses only after every group has been walked,
                        // and then the grid is redrawn once.
                        mAdapter.addAll(mList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // The server's error text is appended to the failure message.
                        Toast.makeText(mContext, "答题结果获取失败，" + response.body().getError(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "答题结果获取失败,请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<ExamResultBean> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "答题结果获取失败,请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });



    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_exam;
    }
}
