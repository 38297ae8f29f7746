/*
 * Declares the question-report screen: the layout it uses and twenty view fields that
 * QuReportActivity_ViewBinding fills in.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.view.CircleNewProgressView;

public class QuReportActivity extends BaseActivity {

    /**
     * Fields are package-visible rather than private because the binding class in this package
     * assigns them directly. The back button id is taken from the player library's R class.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(com.dratatix.teachapp.R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(com.dratatix.teachapp.R.id.progress)
    CircleNewProgressView progress;
    @BindView(com.dratatix.teachapp.R.id.tv_zong)
    TextView tvZong;
    @BindView(com.dratatix.teachapp.R.id.tv_right)
    TextView tvRight;
    @BindView(com.dratatix.teachapp.R.id.tv_wrong)
    TextView tvWrong;
    @BindView(com.dratatix.teachapp.R.id.layout_chart)
    RelativeLayout layoutChart;
    @BindView(com.dratatix.teachapp.R.id.textview)
    TextView textview;
    @BindView(com.dratatix.teachapp.R.id.tv_cuoxu)
    TextView tvCuoxu;
    @BindView(com.dratatix.teachapp.R.id.tv_again)
    TextView tvAgain;
    @BindView(com.dratatix.teachapp.R.id.layout_tongji)
    RelativeLayout layoutTongji;
    @BindView(com.dratatix.teachapp.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.dratatix.teachapp.R.id.tv_daan)
    TextView tvDaan;
    @BindView(com.dratatix.teachapp.R.id.tv_question_num)
    TextView tvQuestionNum;
    @BindView(com.dratatix.teachapp.R.id.wb_question)
    WebView wbQuestion;
    @BindView(com.dratatix.teachapp.R.id.tv_answer_num)
    TextView tvAnswerNum;
    @BindView(com.dratatix.teachapp.R.id.wb_answer)
    WebView wbAnswer;
    @BindView(com.dratatix.teachapp.R.id.scrollview)
    NestedScrollView scrollview;

    /**
     * The layout named here must hold every id bound above, because each binding is required and a
     * missing one throws at bind time.
     */
    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_qu_report;
    }

    /**
     * Empty, so the bound views show only what the layout itself defines; no data is loaded and no
     * listener is set here.
     */
    @Override
    public void initView() {
    }


}
