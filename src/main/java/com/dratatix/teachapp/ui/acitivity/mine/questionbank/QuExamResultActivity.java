/*
 * Shows the graded result of one finished paper exam, identified by an exam result id passed
 * through the start Intent. initView wires the header, the buttons and a two-level list whose
 * inner rows read from shared fields, and initData fetches the result, flattens every question
 * into questionList, and tallies correct, wrong and unanswered questions plus earned and total
 * points. From those numbers the callback fills the pie chart, the counters and the score ring,
 * then groups consecutive questions by type into mList and map and hands mList to the outer
 * adapter. The outer adapter reads map during binding, so the two collections must be filled
 * together and stay aligned by index.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.MokaoExamBean;
import com.dratatix.teachapp.engine.bean.study.ShijuanBean;
import com.dratatix.teachapp.ui.acitivity.study.mokao.MokaoQuestionBean;
import com.dratatix.teachapp.ui.view.CircleNewProgressView;
import com.dratatix.teachapp.ui.view.chart.PieChartData;
import com.dratatix.teachapp.ui.view.chart.PieChartView;
import com.dratatix.teachapp.utils.WrUtil;
import com.dratatix.teachapp.utils.common.StatusBarUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuExamResultActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.progress)
    CircleNewProgressView progress;
    @BindView(R.id.chartview)
    PieChartView chartView;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.tv_cuowu)
    TextView tvCuowu;
    @BindView(R.id.tv_zhengque)
    TextView tvZhengque;
    @BindView(R.id.tv_weida)
    TextView tvWeida;
    @BindView(R.id.layout_chart)
    RelativeLayout layoutChart;
    @BindView(R.id.tv_cuoxu)
    TextView tvCuoxu;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.layout_tongji)
    RelativeLayout layoutTongji;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;

    private int type = 0;
    private String examResultId = "";

    /**
     * Builds the Intent that carries the type and the examResultId extras that initView reads back
     * under the same keys.
     */
    public static void start(Context context, int type, String examResultId) {
        Intent intent = new Intent(context, QuExamResultActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("examResultId", examResultId);
        context.startActivity(intent);
    }

    private List<PieChartData> pieChartDatas;

    @Override
    public int getLayoutId() {
        return R.layout.activty_quexam_result;
    }

    @Override
    public void initView() {
        // The extras are read here so that examResultId is set before initData sends the request
        // and before any number cell opens a question.
        type = getIntent().getIntExtra("type", 0);
        examResultId = getIntent().getStringExtra("examResultId");

        Log.e("111111", examResultId);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This label holds only until the response arrives, when the callback replaces it with the
        // earned points.
        progress.setLabelText("75分");

        // Each outer row stands for one section and its Integer item is a question type code (0
        // single choice, 1 multiple choice, 2 true/false, 3 fill-in, 4 subjective, 5 composite). A
        // code outside 0–5 leaves the type label as the layout has it.
        adapter = new RcQuickAdapter<Integer>(mContext, R.layout.itme_quexam_result) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, Integer item) {
                switch (item) {
                    case 0:
                        helper.getTextView(R.id.tv_type).setText("单选题");
                        break;
                    case 1:
                        helper.getTextView(R.id.tv_type).setText("多选题");
                        break;
                    case 2:
                        helper.getTextView(R.id.tv_type).setText("判断题");
                        break;
                    case 3:
                        helper.getTextView(R.id.tv_type).setText("填空题");
                        break;
                    case 4:
                        helper.getTextView(R.id.tv_type).setText("主观题");
                        break;
                    case 5:
                        helper.getTextView(R.id.tv_type).setText("组合题");
                        break;
                }

                // The inner adapter shows one numbered cell per question in this section. An empty
                // or null user answer draws the neutral background. Otherwise the user answer must
                // equal the stored answer exactly, as a string, to get the correct background, and
                // any other answer gets the wrong one.
                RcQuickAdapter<MokaoQuestionBean> adapter = new RcQuickAdapter<MokaoQuestionBean>(mContext, R.layout.item_quresult_num) {
                    @Override
                    protected void convert(BaseRcAdapterHelper helper, MokaoQuestionBean item) {
                        helper.getTextView(R.id.tv_num).setText(item.getNum() + "");
                        if (item.getUserAnswer()==null||item.getUserAnswer().length()==0) {
                            helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bcg_mokao_card_nor));
                        } else {
                            if (item.getUserAnswer().equals(item.getAnswer())) {
                                helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bcg_mokao_card_true));
                            } else {
                                helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bcg_mokao_card_false));
                            }
                        }
                        helper.getView(R.id.layout_result).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Question numbers start at 1 and run across the whole paper, so
                                // num - 1 is the question's zero-based position in the flattened
                                // question order. For example, cell 7 opens position 6.
                                QubankExamActivity.start(mContext,examResultId,item.getNum()-1,-1);
                            }
                        });
                    }
                };

                // Six cells per grid row, so a section of 14 questions takes three rows (6, 6 and
                // 2).
                helper.getRecyclerView(R.id.rv_option).setLayoutManager(new GridLayoutManager(mContext, 6));
                DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                //修改divider样式
                divider.setDrawable(getResources().getDrawable(R.drawable.view_result));
                helper.getRecyclerView(R.id.rv_option).addItemDecoration(divider);
                helper.getRecyclerView(R.id.rv_option).setAdapter(adapter);

                // Works only because map keys run 0, 1, 2… in the same order that section codes
                // were appended to mList, so the outer row's adapter position is also the key of
                // its question list.
                adapter.addAll(map.get(helper.getAdapterPosition()));
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);

        // Both footer buttons only close this screen.
        tvCuoxu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Filled by the response callback: shijuanBean holds the first returned paper and questionList
     * every question in display order. mList and map hold the sections, one type code per section
     * in mList and that section's questions under the same index in map.
     */
    private MokaoExamBean shijuanBean = null;
    private List<MokaoQuestionBean> questionList = new ArrayList<>();

    private List<Integer> mList = new ArrayList<>();
    private LinkedHashMap<Integer, List<MokaoQuestionBean>> map = new LinkedHashMap<>();
    private RcQuickAdapter<Integer> adapter;

    @Override
    public void initData() {
        super.initData();



        // The loading dialog is dismissed in both onResponse and onFailure, so it closes however
        // the request ends.
        showCenterDialog();
        ModelFactory.getStudyModel().getShijuanExamResult(examResultId, new Callback<ShijuanBean>() {
            @Override
            public void onResponse(Call<ShijuanBean> call, Response<ShijuanBean> response) {
                cancelCenterDialog();

                // Nothing is drawn unless both the HTTP status is 200 and the body's own code is
                // 0. Even then, an empty or null data list leaves the screen untouched, and only
                // the first element of data is used.
                if (response.code() == 200 && response.body().getCode() == 0) {

                    if (response.body().getData() != null && response.body().getData().size() > 0) {

                        // rongliang counts every question shown. A composite question adds one per
                        // sub-question, not one for itself.
                        int cuowu = 0;//错误题目
                        int weida = 0;//未答题目
                        int zhengque = 0;//正确题目
                        int rongliang = 0;//题目总数
                        String totalPoints = "0";
                        String earnedPoints = "0";

                        shijuanBean = response.body().getData().get(0);

                        // Walks the paper as items, then questions, then sub-questions for
                        // composites. Each visit increments rongliang and uses it as the
                        // question's number, which keeps numbering continuous across items. For
                        // example, item 1 with 3 questions followed by a composite with 2
                        // sub-questions numbers them 1 to 5.
                        for (int i = 0; i < shijuanBean.getSShijuanItemDtoList().size(); i++) {
                            for (int j = 0; j < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().size(); j++) {
                                // Type 5 is a composite question. Its sub-questions become
                                // separate entries that keep the parent's stem as the father stem,
                                // and each takes its own base type as the question type.
                                if (shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTixing() == 5) {
                                    //组合题
                                    for (int k = 0; k < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().size(); k++) {

                                        rongliang = rongliang + 1;
                                        MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean.SSubshitiListBean item
                                                = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().get(k);

                                        MokaoQuestionBean questionBean = new MokaoQuestionBean();
                                        questionBean.setQuestionId(item.getSbId());
                                        questionBean.setAnswer(item.getSbAnswer());
                                        questionBean.setUserAnswer(item.getUserAnswer());
                                        questionBean.setAnalyse(item.getSbAnalyse());
                                        questionBean.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());
                                        questionBean.setFatherType(shijuanBean.getSShijuanItemDtoList().get(i).getMTixing());
                                        questionBean.setFatherTigan(shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTigan());
                                        questionBean.setQuestionType(item.getSbBasetype());//0单选 1多选 2判断 3填空 4主观
                                        questionBean.setOptions(item.getSbOptions());
                                        questionBean.setOptionSize(item.getSbOptsize());
                                        questionBean.setScore(item.getAllPoints());
                                        questionBean.setTigan(item.getSbTigan());
                                        questionBean.setNum(rongliang);
                                        questionBean.setCorrect(item.getCorrect());

                                        // True/false questions get a fixed two-entry option list
                                        // (true, false) instead of the server's options list.
                                        if (questionBean.getQuestionType() == 2) {
                                            List<String> list = new ArrayList<>();
                                            list.add("正确");
                                            list.add("错误");
                                            questionBean.setOptionList(list);
                                        } else {
                                            questionBean.setOptionList(item.getSbOptionsList());
                                        }
                                        questionList.add(questionBean);

                                        // Unanswered means a null or empty user answer. Any other
                                        // answer is correct only on an exact string match with the
                                        // stored answer, the same rule the number cells use for
                                        // their backgrounds.
                                        if(questionBean.getUserAnswer()==null||questionBean.getUserAnswer().length()==0){
                                            weida ++;
                                        }else{
                                            if(questionBean.getUserAnswer().length()>0&&questionBean.getUserAnswer().equals(questionBean.getAnswer()))
                                                zhengque++;
                                            else
                                                cuowu++;
                                        }

                                        Log.e("examresult",item.getPoints()+";"+item.getAllPoints());

                                        // Points are summed through WrUtil as strings, starting
                                        // from "0", for both the earned and the available totals.
                                        earnedPoints = WrUtil.mathAdd(earnedPoints,item.getPoints());
                                        totalPoints = WrUtil.mathAdd(totalPoints,item.getAllPoints());
                                    }
                                } else {

                                    // A plain question is converted the same way as a sub-question
                                    // but reads the question-level fields. It has no father stem
                                    // set.
                                    rongliang = rongliang + 1;

                                    MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean item
                                            = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j);

                                    MokaoQuestionBean questionBean = new MokaoQuestionBean();
                                    questionBean.setQuestionId(item.getSId());
                                    questionBean.setAnswer(item.getSAnswer());
                                    questionBean.setUserAnswer(item.getUserAnswer());
                                    Log.e("examresult","temp answer = "+item.getUserAnswer());
                                    questionBean.setAnalyse(item.getSAnalyse());
                                    questionBean.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());
                                    questionBean.setFatherType(shijuanBean.getSShijuanItemDtoList().get(i).getMTixing());
                                    questionBean.setQuestionType(item.getSTixing());//0单选 1多选 2判断 3填空 4主观
                                    questionBean.setOptions(item.getSOptions());
                                    questionBean.setOptionSize(item.getSOptLength());
                                    questionBean.setScore(item.getAllPoints());
                                    questionBean.setTigan(item.getSTigan());
                                    questionBean.setNum(rongliang);
                                    questionBean.setCorrect(item.getCorrect());
                                    // Same true/false option override as for composite
                                    // sub-questions.
                                    if (questionBean.getQuestionType() == 2) {
                                        List<String> list = new ArrayList<>();
                                        list.add("正确");
                                        list.add("错误");
                                        questionBean.setOptionList(list);
                                    } else {
                                        questionBean.setOptionList(item.getsOptionsList());
                                    }
                                    questionList.add(questionBean);

                                    if(questionBean.getUserAnswer()==null||questionBean.getUserAnswer().length()==0){
                                        weida ++;
                                    }else{
                                        if(questionBean.getUserAnswer().length()>0&&questionBean.getUserAnswer().equals(questionBean.getAnswer()))
                                            zhengque++;
                                        else
                                            cuowu++;
                                    }

                                    earnedPoints = WrUtil.mathAdd(earnedPoints,item.getPoints());
                                    totalPoints = WrUtil.mathAdd(totalPoints,item.getAllPoints());
                                }
                            }
                        }

                        chartView.setStartAngle(270);//圆心绘制起始位置
                        chartView.setLineColor(ContextCompat.getColor(mContext, R.color.white));//线条颜色
                        chartView.setTextColor(ContextCompat.getColor(mContext, R.color.black));//文字颜色
                        chartView.setRadius(50, 35);  //饼图内外环半径


                        pieChartDatas = new ArrayList<>();
                        PieChartData pieChartData;

                        NumberFormat nt = NumberFormat.getInstance();
                        nt.setMaximumFractionDigits(2);

                        // Each share is a percentage of all questions. The wrong share is derived
                        // as total minus correct minus unanswered, which equals cuowu. For
                        // example, 10 questions with 6 correct and 1 unanswered give 30, 10 and
                        // 60.
                        float cuowuP = (rongliang - zhengque - weida) / (float) rongliang * 100f;
                        float weidaP = weida / (float) rongliang * 100f;
                        float zhengqueP = zhengque / (float) rongliang * 100f;

                        pieChartData = new PieChartData();
                        pieChartData.percent = cuowuP;
                        pieChartData.content = ("错误题目");
                        pieChartData.color = (Color.parseColor("#FFFF7A7A"));
                        // A slice is added only when its share is non-zero, so a paper with every
                        // question correct draws a single slice.
                        if (cuowuP != 0) {
                            pieChartDatas.add(pieChartData);
                        }
                        pieChartData = new PieChartData();
                        pieChartData.percent = weidaP;
                        pieChartData.content = ("未答题目");
                        pieChartData.color = (Color.parseColor("#FFBBBBBB"));
                        if (weidaP != 0) {
                            pieChartDatas.add(pieChartData);
                        }
                        pieChartData = new PieChartData();
                        pieChartData.percent = zhengqueP;
                        pieChartData.content = ("正确题目");
                        pieChartData.color = (Color.parseColor("#FF57DB8F"));
                        if (zhengqueP != 0) {
                            pieChartDatas.add(pieChartData);
                        }

                        // The chart's centre text is the question count followed by the question
                        // unit.
                        chartView.setPieChartData(pieChartDatas, rongliang + "题");

                        tvCuowu.setText(cuowu + "题");
                        tvZhengque.setText(zhengque + "题");
                        tvWeida.setText(weida + "题");

                        // Earned points are divided by total points and scaled to a 0–100 progress
                        // value. For example, 45 of 60 points gives 0.75 and a progress of 75.
                        double scoreRatio = WrUtil.mathDivide(earnedPoints,totalPoints,2);
                        progress.setProgress((int)(scoreRatio*100));

                        // The ring label shows the earned points passed through WrUtil.mathRound
                        // with argument 1, followed by the points unit.
                        progress.setLabelText(WrUtil.mathRound(earnedPoints,1)+"分");

                        //题目分类排序
                        List<MokaoQuestionBean> ls = new ArrayList<>();
                        // Splits questionList into runs of consecutive questions with the same
                        // type. The key is the parent item's type when the first question has one,
                        // and otherwise each question's own type. Only adjacent changes start a
                        // new section, so types 0,0,1,1,1,0 yield mList 0,1,0 and map keys 0, 1
                        // and 2 holding 2, 3 and 1 questions.
                        if (questionList.size() > 0) {

                            if (questionList.get(0).getFatherType() == null) {
                                mList.add(questionList.get(0).getQuestionType());
                            } else {
                                mList.add(Integer.valueOf(questionList.get(0).getFatherType()));
                            }
                            ls.add(questionList.get(0));

                            for (int i = 1; i < questionList.size(); i++) {

                                if (questionList.get(0).getFatherType() == null) {

                                    if (questionList.get(i).getQuestionType() != questionList.get(i - 1).getQuestionType()) {

                                        mList.add(questionList.get(i).getQuestionType());
                                        // map.size() before the put is the next free index, and it
                                        // matches the position of the section code appended to
                                        // mList just before the current run started.
                                        map.put(map.size(), ls);

                                        ls = new ArrayList<>();
                                        ls.add(questionList.get(i));
                                    } else {
                                        ls.add(questionList.get(i));
                                    }
                                } else {

                                    if (!questionList.get(i).getFatherType().equals(questionList.get(i - 1).getFatherType())) {

                                        mList.add(Integer.valueOf(questionList.get(i).getFatherType()));
                                        map.put(map.size(), ls);

                                        ls = new ArrayList<>();
                                        ls.add(questionList.get(i));
                                    } else {
                                        ls.add(questionList.get(i));
                                    }
                                }
                            }

                            // The last run is closed after the loop, because no type change
                            // follows it to trigger the put inside the loop.
                            map.put(map.size(), ls);
                        }

                        // This relies on the outer adapter built in initView. Adding mList last,
                        // after map is complete, means every row can find its questions when it
                        // binds.
                        adapter.addAll(mList);
                    }
                }
            }

            @Override
            public void onFailure(Call<ShijuanBean> call, Throwable t) {
                // On a network failure the dialog closes and a toast asks the user to check the
                // network. The screen keeps its initial content.
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void statusBarControl() {
        super.statusBarControl();
        // Tints the status bar with a fixed color on top of whatever the base class sets.
        StatusBarUtils.setStatusBarColor((Activity) mContext, "#22BBFF");
    }
}
