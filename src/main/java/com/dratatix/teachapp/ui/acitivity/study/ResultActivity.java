/*
 * Shows a grid that scores a finished exercise. The TrainBean and the answer array arrive as JSON
 * extras, questions are flattened across groups in order, and each answer is matched by index to
 * give one status per question. The statuses feed a six-column grid in which each cell's
 * background reflects its status, and tapping tvJiexi closes the screen.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.study.TrainBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private String trainJson = "";
    private String answer = "";
    String[] answers;
    RcQuickAdapter<Integer> mAdapter;
    List<Integer> mList = new ArrayList<>();
    TrainBean trainBean;
    List<TrainBean.QuestionGroupsBean.QuestionsBean> questionList = new ArrayList<>();
    @BindView(R.id.tv_jiexi)
    TextView tvJiexi;

    /**
     * Both strings must be JSON. trainJson holds a TrainBean, and answerString holds an array of
     * strings with one entry per question.
     */
    public static void start(Context context, String trainJson, String answerString) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("trainJson", trainJson);
        intent.putExtra("answer", answerString);
        context.startActivity(intent);

    }

    /**
     * Makes the status bar transparent and switches its icons to dark mode, on top of the base
     * class setup.
     */
    @Override
    public void statusBarControl() {
        super.statusBarControl();
        StatusBarUtils.setStatusBarColorInt((Activity) mContext, Color.TRANSPARENT);
        StatusBarUtils.StatusBarDarkMode((Activity) mContext);
    }

    @Override
    public void initView() {
        trainJson = getIntent().getStringExtra("trainJson");
        answer = getIntent().getStringExtra("answer");
        trainBean = GsonInstance.getGson().fromJson(trainJson, TrainBean.class);
        Log.e("ResultActivity", answer);
        // Flattening keeps group order, then question order, so answer index i maps to the i-th
        // question overall. For example, groups of 3 and 2 questions put the second group's first
        // question at index 3.
        for (int i = 0; i < trainBean.getQuestionGroups().size(); i++) {
            for (int j = 0; j < trainBean.getQuestionGroups().get(i).getQuestions().size(); j++) {
                questionList.add(trainBean.getQuestionGroups().get(i).getQuestions().get(j));
            }
        }
        // answers must have at least as many entries as questionList, since each question reads
        // answers[i]; any extra entries are ignored.
        answers = GsonInstance.getGson().fromJson(answer, String[].class);
        // 2 = unanswered, 1 = correct, 0 = wrong
        for (int i = 0; i < questionList.size(); i++) {
            // The empty check comes first, so an unanswered question is never compared against the
            // key. The match is an exact, case-sensitive String.equals, so "AB" against a key of
            // "A" counts as wrong.
            if (answers[i].equals("")) {
                mList.add(2);
            } else if (answers[i].equals(questionList.get(i).getAnswer())) {
                mList.add(1);
            } else {
                mList.add(0);
            }

        }

        mAdapter = new RcQuickAdapter<Integer>(mContext, R.layout.item_result) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, Integer item) {
                helper.getTextView(R.id.tv_num).setText(helper.getAdapterPosition() + "");
                // Statuses map to three backgrounds: 0 to bg_result_0, 1 to bg_result_1, and
                // anything else (here only 2) to bg_result_2.
                helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(item == 0 ? R.drawable.bg_result_0 : (item == 1 ? R.drawable.bg_result_1 : R.drawable.bg_result_2)));
            }
        };
        mAdapter.addAll(mList);
        // Six cells per row, so 14 questions fill two full rows and leave 2 cells in a third.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 6));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.view_result));
        recyclerview.addItemDecoration(dividerItemDecoration);
        // Refresh and load-more are off because the list is built once from the extras and never
        // changes.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setAdapter(mAdapter);
        tvJiexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result;
    }
}
