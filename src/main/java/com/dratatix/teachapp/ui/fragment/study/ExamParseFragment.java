/*
 * Shows one exam question in review mode, with the learner's answer, the correct answer and its
 * analysis, and allows no editing. initView parses the question JSON, loads the stem, then chooses
 * a layout by question type. Type 0 passes sub-questions and the answer array to ExamParseAdapter.
 * Types 1 and 2 build lettered option rows marked from the learner's and correct answers. Any
 * other type shows the saved text in a disabled box. Nothing here writes back to the answer array.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.ExamParseAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.bean.study.ExamContentBean;
import com.dratatix.teachapp.engine.bean.study.OptionBean;
import com.dratatix.teachapp.ui.acitivity.study.ExamParseActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamParseFragment extends BaseFragment {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rv_option)
    XRecyclerView rvOption;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    private String questionJson;
    private ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean questionsBean;
    private int position = 0;
    private int startNum = 0;
    private ExamParseActivity examActivity;
    /**
     * Set only for type 0 questions.
     */
    ExamParseAdapter adapter;
    /**
     * For types 1 and 2, answer[0] must be non-null, because the option loop calls contains on it.
     */
    private String[] answer;
    @BindView(R.id.web_answer)
    WebView webAnswer;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.web_parse)
    WebView webParse;
    @BindView(R.id.tv_user_answer)
    TextView tvUserAnswer;

    public ExamParseFragment(String questionJson, int position, int startNum, ExamParseActivity examActivity, String[] answer) {
        this.questionJson = questionJson;
        this.position = position;
        this.startNum = startNum;
        this.examActivity = examActivity;
        this.answer = answer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_parse;
    }

    @Override
    public void initView(View inflate) {
        questionsBean = GsonInstance.getGson().fromJson(questionJson, ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean.class);
        if (questionsBean.getQuestionType() == 0) {
            Log.e("ExamFragment", "" + questionsBean.getSubQuestions().size());
        }
        //webView
        webview.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getQuestionStem()), "text/html", "utf-8", null);
        //选项
        rvOption.setLoadingMoreEnabled(false);
        rvOption.setPullRefreshEnabled(false);
        rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        if (questionsBean.getQuestionType() == 0) {
            rvOption.setVisibility(View.VISIBLE);
            etAnswer.setVisibility(View.GONE);
            adapter = new ExamParseAdapter(mContext);
            adapter.setDataList(questionsBean.getSubQuestions(), answer);
            rvOption.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else if (questionsBean.getQuestionType() == 1 || questionsBean.getQuestionType() == 2) {
            tvUserAnswer.setText(questionsBean.getAdditional().getUseranswer());
            // The learner's answer shows blue when it equals the correct answer string exactly and
            // red otherwise; "A,B" against "A,B" is blue, while "B,A" against "A,B" is red.
            tvUserAnswer.setTextColor(Color.parseColor(questionsBean.getAdditional().getUseranswer().equals(questionsBean.getAnswer()) ? "#00A2E9" : "#E94747"));
            webAnswer.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getAnswer()), "text/html", "utf-8", null);
            webParse.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getAnalysis()), "text/html", "utf-8", null);
            rvOption.setVisibility(View.VISIBLE);
            List<OptionBean> list = new ArrayList<>();
            for (int i = 0; i < questionsBean.getOptionList().size(); i++) {
                OptionBean optionBean = new OptionBean();
                optionBean.setOption("" + (char) (65 + i));
                optionBean.setContent(questionsBean.getOptionList().get(i));
                // An option counts as chosen if either the learner's answer or the correct answer
                // contains its letter; for example, learner "B" with correct answer "C" marks both
                // B and C.
                if (answer[0].contains("" + (char) (65 + i)) || questionsBean.getAnswer().contains("" + (char) (65 + i))) {
                    optionBean.setChoose(true);
                } else {
                    optionBean.setChoose(false);
                }
                list.add(optionBean);
            }
            RcQuickAdapter<OptionBean> adapter = new RcQuickAdapter<OptionBean>(mContext, R.layout.item_option_choose) {
                @Override
                protected void convert(final BaseRcAdapterHelper helper, final OptionBean item) {
                    // Recycled item views start unselected, with the layout's sel_bg background,
                    // before being set for this item.
                    helper.getView(R.id.layout_item).setSelected(false);
                    helper.getView(R.id.layout_item).setBackground(getResources().getDrawable(R.drawable.sel_bg));
                    // In single choice, rows in either answer are selected, and the learner's
                    // wrong pick also gets the error background; learner B with correct answer C
                    // shows B in error and C selected.
                    if (questionsBean.getQuestionType() == 1) {
                        helper.getView(R.id.layout_item).setSelected(item.isChoose());
                        if (item.getOption().equals(questionsBean.getAdditional().getUseranswer()) && !item.getOption().equals(questionsBean.getAnswer())) {
                            helper.getView(R.id.layout_item).setBackground(getResources().getDrawable(R.drawable.pr_bg_error));
                        }
                    } else {
                        // Multiple choice selects only the letters in the correct answer, so
                        // isChoose is not read for this type.
                        helper.getView(R.id.layout_item).setSelected(questionsBean.getAnswer().contains(item.getOption()));
                    }
                    helper.getTextView(R.id.tv_option).setText(item.getOption());
                    // Image options load the first http piece of the tag-stripped, quote-split
                    // content, while text options show their content without tag stripping.
                    if (item.getContent().contains("http")) {
                        String[] split = StringUtils.delHTMLTag(item.getContent()).split("\"");
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].contains("http")) {
                                Glide.with(ExamParseFragment.this.mContext).load(split[i]).into(helper.getImageView(R.id.iv_option_option));
                                break;
                            }
                        }
                    } else {
                        helper.getTextView(R.id.tv_option_content).setText(item.getContent());
                    }
                }
            };
            adapter.addAll(list);
            rvOption.setAdapter(adapter);
        } else {
            rvOption.setVisibility(View.GONE);
            etAnswer.setVisibility(View.VISIBLE);
            // In free-text review the box is disabled and only displays the saved answer, next to
            // the learner's answer, the correct answer and the analysis.
            etAnswer.setEnabled(false);
            etAnswer.setText(answer[0]);
            tvUserAnswer.setText(questionsBean.getAdditional().getUseranswer());
            webAnswer.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getAnswer()), "text/html", "utf-8", null);
            webParse.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getAnalysis()), "text/html", "utf-8", null);
        }
    }

    public int getPosition() {
        return position;
    }
}
