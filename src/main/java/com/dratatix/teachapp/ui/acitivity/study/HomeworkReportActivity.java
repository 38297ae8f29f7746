/*
 * Shows a results report for one finished exercise passed in as JSON. initView parses it, turns
 * each non-type-5 question of the first data entry into a ReportBean, and counts correct,
 * unanswered and wrong answers; those counts feed a pie chart and three counters. The same
 * ReportBean list backs a horizontal question strip. Tapping an item moves the highlight and
 * refills the shared answer text and three WebViews with that question, its answer and its
 * analysis, all passed through setHtml. The tv_again and tv_cuoxu buttons reopen ZuoyeActivity,
 * either with the original JSON or with a copy whose questions are shuffled within each group.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.study.LiveTrainBean;
import com.dratatix.teachapp.engine.bean.study.ReportBean;
import com.dratatix.teachapp.ui.view.chart.PieChartData;
import com.dratatix.teachapp.ui.view.chart.PieChartView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StatusBarUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//现场报告
public class HomeworkReportActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.chartview)
    PieChartView chartview;
    @BindView(R.id.tv_weida)
    TextView tvWeida;
    @BindView(R.id.tv_cuowu)
    TextView tvCuowu;
    @BindView(R.id.tv_zhengque)
    TextView tvZhengque;
    @BindView(R.id.layout_tongji)
    RelativeLayout layoutTongji;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_daan)
    TextView tvDaan;
    @BindView(R.id.tv_question_num)
    TextView tvQuestionNum;
    @BindView(R.id.tv_answer_num)
    TextView tvAnswerNum;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.layout_chart)
    RelativeLayout layoutChart;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.tv_cuoxu)
    TextView tvCuoxu;
    @BindView(R.id.wb_question)
    WebView wbQuestion;
    @BindView(R.id.wb_answer)
    WebView wbAnswer;
    @BindView(R.id.wb_answer_jiexi)
    WebView wbAnswerJiexi;

    /**
     * Raw JSON from the launching Intent, kept so both buttons in onViewClicked can pass it on or
     * parse it again.
     */
    private String trainJson = "";
    private LiveTrainBean examBean;
    /**
     * One entry per displayed question, in display order; index i here matches adapter position i,
     * which the item click handler relies on.
     */
    private List<ReportBean> dataList = new ArrayList<>();
    private RcQuickAdapter<ReportBean> adapter;
    /**
     * Shared by the first-question setup in initView and every item click; each use clears it
     * before appending, so only the current question's answer is shown.
     */
    private SpannableStringBuilder style = new SpannableStringBuilder();


    /**
     * Callers pass the full exercise JSON; initView reads it back under the same "trainJson" key
     * and parses it as a LiveTrainBean, so the two key strings must match.
     */
    public static void start(Context context, String trainJson) {
        Intent intent = new Intent(context, HomeworkReportActivity.class);
        intent.putExtra("trainJson", trainJson);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_test;
    }

    /**
     * Pie slices in the order error, unanswered, correct, each present only when its rate is
     * non-zero.
     */
    private List<PieChartData> pieChartDatas;

    @Override
    public void initView() {
        trainJson = getIntent().getStringExtra("trainJson");
        Log.e("HomeworkReportActivity", trainJson);
        tvCuoxu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the first element of data is read, and its question groups supply every question
        // shown and counted.
        examBean = GsonInstance.getGson().fromJson(trainJson, LiveTrainBean.class);
        int questionNums = 0;
        int correctNums = 0;
        int noDoNums = 0;
        // questionNums counts only questions kept for display, so before each increment it also
        // serves as the 0-based position of the next ReportBean.
        for (int i = 0; i < examBean.getData().get(0).getQuestionGroups().size(); i++) {
            for (int j = 0; j < examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().size(); j++) {
                // Type 5 questions are skipped entirely, so they count toward none of the totals,
                // the chart or the strip.
                if (examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsTixing() != 5) {
                    //去掉简述题的显示
                    ReportBean reportBean = new ReportBean();
                    reportBean.setQuestion(examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsTigan() + "");
                    reportBean.setAnswer(examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getAnswer() + "");
                    reportBean.setUserAnswer(examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getUserAnswer());
                    reportBean.setAnalysis(examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsAnalyse());
                    // Type 2 always gets the fixed two-choice options text; types 0 and 1 take
                    // sOptions from the question, and any other type gets an empty string.
                    if (examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsTixing() == 2) {
                        reportBean.setOptions("A：对" + "\nB：错");
                    } else {
                        if (examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsTixing() == 0 || examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsTixing() == 1 || examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsTixing() == 2) {
                            reportBean.setOptions(examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsOptions());
                        } else {
                            //其他题型没有选项
                            reportBean.setOptions("");
                        }
                    }
                    // Position is set before the increment, so the first kept question gets 0 and
                    // the adapter shows it as 第1题.
                    reportBean.setPosition(questionNums);
                    dataList.add(reportBean);
                    questionNums++;
                    // A question is correct when the user answer equals the answer exactly or
                    // after all commas are removed; for example, answer "AB" and user answer "A,B"
                    // gives "AB" and counts as correct. The null check guards the replace call.
                    if (reportBean.getAnswer().equals(reportBean.getUserAnswer()) || (reportBean.getUserAnswer() != null && reportBean.getAnswer().equals(reportBean.getUserAnswer().replace(",", "")))) {
                        correctNums++;
                    } else {
                        // Only a null or empty-string user answer counts as unanswered. Any other
                        // mismatch is counted as an error (errorNums below).
                        if (reportBean.getUserAnswer() == null || reportBean.getUserAnswer().equals("")) {
                            noDoNums++;
                        }
                    }
                    // questionNums is 1 only right after the first kept question is added, so the
                    // detail panel starts out showing that question.
                    if (questionNums == 1) {
                        style.clear();
                        if (reportBean.getAnswer().equals(reportBean.getUserAnswer()) || (reportBean.getUserAnswer() != null && reportBean.getAnswer().equals(reportBean.getUserAnswer().replace(",", "")))) {
                            style.append("您的答案  ").append(reportBean.getUserAnswer());
                            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
                            // The span starts at index 4, just after the four-character label, so
                            // the two spaces and the user answer take the colour: blue when
                            // correct, red otherwise.
                            style.setSpan(foregroundColorSpan1, 4, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvDaan.setText(style);
                        } else {
                            style.append("您的答案  ").append(reportBean.getUserAnswer());
                            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF3D3D"));
                            style.setSpan(foregroundColorSpan1, 4, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvDaan.setText(style);
                        }

                        //webview 的html
                        //当前题目
                        String option = reportBean.getOptions() + "";
                        // getOptions() + "" turns a null into the text "null", so both that and an
                        // empty string mean no options, and only the question HTML is loaded.
                        if (option.equals("") || option.equals("null")) {
                            wbQuestion.loadDataWithBaseURL(null, setHtml(reportBean.getQuestion()), "text/html", "utf-8", null);
                        } else {
                            // Options are appended as raw text after the cleaned question HTML,
                            // without going through setHtml.
                            wbQuestion.loadDataWithBaseURL(null, setHtml(reportBean.getQuestion()) + "\n" + reportBean.getOptions(), "text/html", "utf-8", null);
                        }
                        //正确答案
                        wbAnswer.loadDataWithBaseURL(null, setHtml(reportBean.getAnswer()), "text/html", "utf-8", null);
                        //解析
                        wbAnswerJiexi.loadDataWithBaseURL(null, setHtml(reportBean.getAnalysis()), "text/html", "utf-8", null);
                    }
                }
            }
        }
        // 默认选择第一题
        if (!dataList.isEmpty()) {
            // Marking the first item chosen makes the strip highlight the same question the panel
            // already shows.
            dataList.get(0).setChoose(true);
        }
        chartview = (PieChartView) findViewById(R.id.chartview);
        //设置绘制的角度的起始点
        chartview.setStartAngle(270f);
        //设置边线的颜色色
        chartview.setLineColor(ContextCompat.getColor(this, R.color.white));
        //设置文字的颜色
        chartview.setTextColor(ContextCompat.getColor(this, R.color.black));
        chartview.setRadius(60, 36);
        //添加数据
        pieChartDatas = new ArrayList<>();

        PieChartData errorPie = new PieChartData();
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        // Whatever is neither correct nor unanswered counts as wrong. Example: 10 questions, 6
        // correct and 1 unanswered give 3 errors and rates of 30, 10 and 60 percent.
        int errorNums = questionNums - correctNums - noDoNums;
        // The zero checks avoid dividing by zero when every question is type 5 or there are none;
        // all rates then stay 0 and the chart gets no slices.
        float errorRate = questionNums == 0 ? 0 : errorNums / (float) questionNums * 100; //错误率
        float noDoRate = questionNums == 0 ? 0 : noDoNums / (float) questionNums * 100;
        float rightRate = questionNums == 0 ? 0 : correctNums / (float) questionNums * 100;
        errorPie.percent = errorRate;
        errorPie.content = "错误题目";
        errorPie.color = Color.parseColor("#FFF66262");
        // Zero-rate slices are left out so no empty segment is drawn, while the count label passed
        // to setPieChartData still shows the full total.
        if (errorRate != 0) {
            pieChartDatas.add(errorPie);
        }

        PieChartData noDoPie = new PieChartData();
        noDoPie.percent = noDoRate;
        noDoPie.content = "未答题目";
        noDoPie.color = Color.parseColor("#FF0088FF");
        if (noDoRate != 0) {
            pieChartDatas.add(noDoPie);
        }

        PieChartData rightPie = new PieChartData();
        rightPie.percent = rightRate;
        rightPie.content = "正确题目";
        rightPie.color = Color.parseColor("#FF25BE5F");
        if (rightRate != 0) {
            pieChartDatas.add(rightPie);
        }


        // The label is the kept question count followed by 题, for example "10题".
        chartview.setPieChartData(pieChartDatas, questionNums + "题");
        tvWeida.setText(noDoNums + "");
        tvCuowu.setText(errorNums + "");
        tvZhengque.setText(correctNums + "");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //创建and赋值adapter
        adapter = new RcQuickAdapter<ReportBean>(mContext, R.layout.item_report) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final ReportBean item) {
                // Numbers come from the stored position, so labels stay 1-based and consecutive
                // even when type 5 questions were removed.
                helper.getTextView(R.id.tv_num).setText("第" + (item.getPosition() + 1) + "题");
                boolean isCorrect = false;
                // Same correctness rule as in initView; iv_wrong shows for every item that is not
                // correct, unanswered ones included.
                if (item.getAnswer().equals(item.getUserAnswer()) || (item.getUserAnswer() != null && item.getAnswer().equals(item.getUserAnswer().replace(",", "")))) {
                    isCorrect = true;
                } else {
                    isCorrect = false;
                }
                helper.getImageView(R.id.iv_wrong).setVisibility(isCorrect ? View.GONE : View.VISIBLE);
                // Background and number colour follow isChoose, so only the selected item is drawn
                // in the highlighted style.
                helper.getView(R.id.layout_item).setBackground(HomeworkReportActivity.this.getResources().getDrawable(item.isChoose() ? R.drawable.bcg_report_item_sel : R.drawable.bcg_report_item));
                helper.getTextView(R.id.tv_num).setTextColor(Color.parseColor(item.isChoose() ? "#FF00A2E9" : "#FF7B8196"));
                helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the item at the tapped adapter position is marked chosen and all
                        // others are cleared; this lines up because the adapter was filled from
                        // dataList in the same order.
                        for (int i = 0; i < dataList.size(); i++) {
                            if (helper.getAdapterPosition() == i) {
                                dataList.get(i).setChoose(true);
                            } else {
                                dataList.get(i).setChoose(false);
                            }
                        }
                        // Rebinding every row applies the new choose flags to both the old and the
                        // new selection.
                        notifyDataSetChanged();
                        tvQuestionNum.setText("第" + (item.getPosition() + 1) + "题题目");
                        tvAnswerNum.setText("第" + (item.getPosition() + 1) + "题答案");
                        //您的答案
                        style.clear();
                        if (item.getAnswer().equals(item.getUserAnswer()) || (item.getUserAnswer() != null && item.getAnswer().equals(item.getUserAnswer().replace(",", "")))) {
                            // Unlike the initial text, there are no spaces after the label here,
                            // so the span from index 4 covers exactly the user answer.
                            style.append("您的答案").append(item.getUserAnswer());
                            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
                            style.setSpan(foregroundColorSpan1, 4, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvDaan.setText(style);
                        } else {
                            style.append("您的答案").append(item.getUserAnswer());
                            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF3D3D"));
                            style.setSpan(foregroundColorSpan1, 4, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvDaan.setText(style);
                        }
                        //webview 的html
                        //当前题目
                        String option = item.getOptions() + "";
                        if (option.equals("") || option.equals("null")) {
                            wbQuestion.loadDataWithBaseURL(null, setHtml(item.getQuestion()), "text/html", "utf-8", null);
                        } else {
                            wbQuestion.loadDataWithBaseURL(null, setHtml(item.getQuestion()) + "\n" + item.getOptions(), "text/html", "utf-8", null);
                        }
                        //正确答案
                        wbAnswer.loadDataWithBaseURL(null, setHtml(item.getAnswer()), "text/html", "utf-8", null);
                        //解析
                        wbAnswerJiexi.loadDataWithBaseURL(null, setHtml(item.getAnalysis()), "text/html", "utf-8", null);
                    }
                });
            }
        };
        // Filled after the first item's choose flag is set, so the first bind already shows that
        // item highlighted.
        adapter.addAll(dataList);
        // Items scroll sideways in a single row.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setAdapter(adapter);
    }

    /**
     * 将数据表示的文本格式化为html
     *
     * @param data 数据表示的文本
     * @return 去掉style属性并限制图片宽度后的html，data为null时返回空串
     */
    public String setHtml(String data) {
        if (data == null) {
            return "";
        }
        // The lazy group stops at the first closing quote, so each style attribute is removed on
        // its own; for example, <p style="a">x<span style="b"> becomes <p>x<span>.
        String regEx = " style=\"(.*?)\"";                   // 定义过滤css的正则
        String operate = data;
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(operate);
        if (m.find()) {                                         // 判断是否含有css样式,有则删除
            operate = m.replaceAll("");
        }
        // Runs after the stripping, so the width rule added to every img tag is not removed again;
        // it keeps images within the WebView's width.
        operate = operate.replace("<img", "<img style=\"max-width:100%;height:auto\"");
        return operate;
    }


    @Override
    public void statusBarControl() {
        super.statusBarControl();
        // After the base setup, the status bar is made transparent and switched to dark mode.
        StatusBarUtils.setStatusBarColorInt((Activity) mContext, Color.TRANSPARENT);
        StatusBarUtils.StatusBarDarkMode((Activity) mContext);
    }

    @OnClick({R.id.tv_again, R.id.tv_cuoxu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_again restarts with the unchanged JSON and closes this report; the tv_cuoxu
            // branch below does not call finish, so the report stays open behind the new screen.
            case R.id.tv_again:
                //再考一次
                ZuoyeActivity.start(mContext, trainJson);
                finish();
                break;
            case R.id.tv_cuoxu:
                // The same JSON is read here as in initView, with the groups under data's first
                // element.
                LiveTrainBean trainBean = GsonInstance.getGson().fromJson(trainJson, LiveTrainBean.class);
                // Groups keep their order and only the questions inside each group change places;
                // trainJson itself is left as it was, since a fresh bean is parsed above.
                for (int i = 0; i < trainBean.getData().get(0).getQuestionGroups().size(); i++) {
                    for (int j = 0; j < trainBean.getData().get(0).getQuestionGroups().get(i).getQuestions().size(); j++) {
                        // Each group's questions are copied and shuffled, then put back into the
                        // group. The shuffled LiveTrainBean is serialized and passed on.
                        List<LiveTrainBean.DataModeBean.QuestionGroupsBean.QuestionsBean> questionsBeanList = new ArrayList<>();
                        questionsBeanList.addAll(trainBean.getData().get(0).getQuestionGroups().get(i).getQuestions());
                        Collections.shuffle(questionsBeanList);
                        trainBean.getData().get(0).getQuestionGroups().get(i).setQuestions(questionsBeanList);
                    }
                }
                ZuoyeActivity.start(mContext, GsonInstance.getGson().toJson(trainBean));
        }
    }
}
