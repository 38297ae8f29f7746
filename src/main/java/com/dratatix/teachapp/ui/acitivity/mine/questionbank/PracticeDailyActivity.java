/*
 * Shows the daily practice screen. A calendar marks which days of the viewed month have a practice
 * record, and picking a selectable day loads that date's paper from the study model and renders
 * one question from it. getMonthInfo fills the shared scheme map that the calendar draws.
 * getPapter stores the paper in shijuanBean, updates times and hands a flattened MokaoQuestionBean
 * to initQuestion, which builds the stem, options, submit button and answer panels. Option clicks
 * collect letters in answer and take effect only when times is today and the paper has no exam
 * result yet; submitting copies the formatted answer into every question of shijuanBean, posts the
 * whole paper and reloads the same date.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.ChacpterPaperBean;
import com.dratatix.teachapp.engine.bean.study.MokaoExamBean;
import com.dratatix.teachapp.engine.bean.study.RecordOfMonthBean;
import com.dratatix.teachapp.engine.bean.study.ShijuanSumitBean;
import com.dratatix.teachapp.ui.acitivity.study.mokao.MokaoQuestionBean;
import com.dratatix.teachapp.ui.view.MyGridView;
import com.dratatix.teachapp.ui.view.calendarview.Calendar;
import com.dratatix.teachapp.ui.view.calendarview.CalendarLayout;
import com.dratatix.teachapp.ui.view.calendarview.CalendarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.im.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//天天练
public class PracticeDailyActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarLongClickListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnYearChangeListener,
        CalendarView.OnWeekChangeListener,
        CalendarView.OnViewChangeListener,
        CalendarView.OnCalendarInterceptListener,
        CalendarView.OnYearViewChangeListener {
    /**
     * Fields annotated with BindView are filled by ButterKnife from the views of the layout
     * returned by getLayoutId, and they stay null until that binding has run.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_today)
    ImageView ivToday;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_defen)
    TextView tvDefen;
    @BindView(R.id.tv_tixing)
    TextView tvTixing;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.layout_timao)
    LinearLayout layoutTimao;
    @BindView(R.id.web_timao)
    WebView webTimao;
    @BindView(R.id.rv_option)
    XRecyclerView rvOption;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    @BindView(R.id.layout_user_answer)
    LinearLayout layoutUserAnswer;
    @BindView(R.id.grid_pic)
    MyGridView gridPic;
    @BindView(R.id.layout_zhuguan)
    LinearLayout layoutZhuguan;
    @BindView(R.id.tv_zhuguan)
    TextView tvZhuguan;
    @BindView(R.id.grid_zhuguan)
    MyGridView gridZhuguan;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.tv_daan)
    TextView tvDaan;
    @BindView(R.id.wb_daan_content)
    WebView wbDaanContent;
    @BindView(R.id.layout_daan)
    LinearLayout layoutDaan;
    @BindView(R.id.tv_my_daan)
    TextView tvMyDaan;
    @BindView(R.id.wb_my_content)
    WebView wbMyContent;
    @BindView(R.id.layout_my_daan)
    LinearLayout layoutMyDaan;
    @BindView(R.id.webview_jiexi)
    WebView webviewJiexi;
    @BindView(R.id.layout_jiexi)
    LinearLayout layoutJiexi;
    @BindView(R.id.layout_my)
    LinearLayout layoutMy;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_weekday)
    TextView tvWeekday;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.layout_answer_title)
    LinearLayout layoutAnswerTitle;
    @BindView(R.id.layout_answer)
    LinearLayout layoutAnswer;

    /**
     * Scheme marks drawn on the calendar, keyed by the marker Calendar's toString(); entries from
     * every month loaded so far accumulate here, and the whole map is handed to setSchemeDate
     * after each month response.
     */
    Map<String, Calendar> map = new HashMap<>();
    /**
     * Option list adapter, replaced with a new instance each time initQuestion renders a choice
     * question.
     */
    RcQuickAdapter<String> adapter;

    /**
     * Paper of the date last loaded successfully; getUserAnswer writes answers into its questions,
     * and the submit request serialises it as the "list" field.
     */
    private MokaoExamBean shijuanBean;

    /**
     * Date of the paper on screen. It starts as today and is replaced only when a paper response
     * succeeds, so a failed load keeps the previous date. It is compared with today's yyyy-MM-dd
     * string to decide whether answering and submitting are allowed.
     */
    private String times = "";
    private int classId = 0;
    private int kId = 0;
    /**
     * Option letters picked for the current question, in click order and without separators (e.g.
     * "CA"); cleared by initQuestion and reformatted by getUserAnswer before submit.
     */
    private String answer = "";


    /**
     * Starts the screen with the class and k ids as extras; initView reads them back, with 0 as
     * the default when absent.
     */
    public static void start(Context context, int classId, int kId) {
        Intent intent = new Intent(context, PracticeDailyActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("kId", kId);
        context.startActivity(intent);
    }

    /**
     * Reads the launch extras, sets the starting date and wires the calendar; every calendar
     * listener points to this activity, so selection, interception and month paging come back
     * through the callbacks at the end of the class.
     */
    @Override
    public void initView() {
        classId = getIntent().getIntExtra("classId", 0);
        kId = getIntent().getIntExtra("kId", 0);
        // Starting date, which the first paper request in initData uses.
        times = TimeUtil.getNowDay();
        //init calendarview

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the calendar back to today's year, month and day.
                calendarView.scrollToCalendar(TimeUtil.getYear(), TimeUtil.getMonth(), TimeUtil.getDay());
            }
        });
        // Hands the still empty map to the calendar; marks appear only after getMonthInfo fills it
        // and sets it again.
        calendarView.setSchemeDate(map);
        calendarView.setSelectSingleMode();
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarLongClickListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnWeekChangeListener(this);
        calendarView.setOnViewChangeListener(this);
        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnYearViewChangeListener(this);
    }

    /**
     * Builds a marker Calendar for one day with the given scheme colour and text. getMonthInfo
     * calls it twice per day with the same arguments, once for the map key via toString() and once
     * for the stored value.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void statusBarControl() {
        super.statusBarControl();

        // Both casts need mContext to be an Activity instance.
        StatusBarUtils.setStatusBarColor((Activity) mContext, R.color.practice_daily_bar);
        StatusBarUtils.StatusBarDarkMode((Activity) mContext);
    }

    @Override
    public void initData() {
        super.initData();

        // Loads the paper for the starting date and the record marks for the current month.
        getPapter(times);
        getMonthInfo(TimeUtil.getYear(), TimeUtil.getMonth());
    }

    /**
     * Requests the per-day practice records of one month and turns each returned day into a
     * coloured calendar mark.
     */
    private void getMonthInfo(int year, int mon) {
        String time = "";
        // Zero-pads the month to two digits: mon 3 gives "year-03", and mon 11 gives "year-11".
        time = year + "-" + (mon < 10 ? "0" + mon : mon);
        ModelFactory.getStudyModel().getRecordOfMonth(UserInfoUtil.getUserid(), classId, kId, time, new Callback<RecordOfMonthBean>() {
            @Override
            public void onResponse(Call<RecordOfMonthBean> call, Response<RecordOfMonthBean> response) {
                // Anything other than HTTP 200 with body code 0, and any failure, leaves the
                // existing marks unchanged.
                if (response.code() == 200 && response.body().getCode() == 0) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            // A record of 0 gets the first colour and any other value gets the
                            // second.
                            map.put(getSchemeCalendar(year, mon, response.body().getData().get(i).getDay(), response.body().getData().get(i).getRecord() == 0 ? 0xFFFF8A3B : 0xFF046AFB, "").toString(),
                                    getSchemeCalendar(year, mon, response.body().getData().get(i).getDay(), response.body().getData().get(i).getRecord() == 0 ? 0xFFFF8A3B : 0xFF046AFB, ""));
                        }
                        // The calendar is refreshed only when the month returned at least one day.
                        calendarView.setSchemeDate(map);
                    }
                }
            }

            @Override
            public void onFailure(Call<RecordOfMonthBean> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the daily paper for a yyyy-MM-dd date and, when it contains at least one question,
     * renders it through initQuestion; the loading dialog stays up until the response or failure
     * arrives.
     */
    private void getPapter(String time) {
        showCenterDialog();
        ModelFactory.getStudyModel().getDailyPaper(UserInfoUtil.getUserid(), classId, kId, time, new Callback<ChacpterPaperBean>() {
            @Override
            public void onResponse(Call<ChacpterPaperBean> call, Response<ChacpterPaperBean> response) {
                cancelCenterDialog();
                // An HTTP 200 whose body code is non-zero or whose data is null shows nothing and
                // keeps the previous question on screen; only a non-200 status shows the toast.
                if (response.code() == 200) {
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        // The date is committed only here, after a usable paper arrives, so later
                        // checks against today use the date actually shown.
                        times = time;
                        //请求试卷
                        shijuanBean = response.body().getData();
                        // One bean is reused across the whole walk below, and its setters run for
                        // every question visited, so the values left are those of the last
                        // question in the paper; number only counts how many questions were
                        // visited.
                        MokaoQuestionBean question = new MokaoQuestionBean();
                        int number = 0;
                        for (int i = 0; i < shijuanBean.getSShijuanItemDtoList().size(); i++) {//题型
                            for (int j = 0; j < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().size(); j++) {//题目
                                // Type 5 is a material question: each of its sub-questions is
                                // visited and takes the material's stem and type as its father
                                // fields, while other questions use their own fields directly.
                                if (shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTixing() == 5) {//材料题
                                    for (int m = 0; m < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().size(); m++) {
                                        number++;
                                        //小题
                                        MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean.SSubshitiListBean minBean = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().get(m);
                                        question.setQuestionId(minBean.getSbId());
                                        question.setAnswer(minBean.getSbAnswer());
                                        question.setAnalyse(minBean.getSbAnalyse());
                                        question.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());
                                        question.setFatherType(shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTixing() + "");
                                        question.setFatherTigan(shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTigan());
                                        question.setQuestionType(minBean.getSbBasetype());//题型
                                        question.setOptions(minBean.getSbOptions());
                                        question.setOptionSize(minBean.getSbOptsize());
                                        question.setScore(minBean.getAllPoints());
                                        question.setTigan(minBean.getSbTigan());
                                        // Judgment questions (type 2) get two fixed labels as
                                        // options instead of the list from the server.
                                        if (question.getQuestionType() == 2) {
                                            List<String> list = new ArrayList<>();
                                            list.add("正确");
                                            list.add("错误");
                                            question.setOptionList(list);
                                        } else {
                                            question.setOptionList(minBean.getSbOptionsList());
                                        }
                                        // A null answer does not overwrite the bean, so a value
                                        // set by an earlier question in the walk stays in place.
                                        if (minBean.getUserAnswer() != null) {
                                            question.setUserAnswer(minBean.getUserAnswer());
                                        }
                                    }
                                } else {
                                    // Same mapping for an ordinary question; its father type is
                                    // its own type, which is never 5 in this branch, so
                                    // initQuestion never treats it as material.
                                    number++;
                                    //普通题
                                    MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean bean = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j);
                                    question.setQuestionId(bean.getSId());
                                    question.setAnswer(bean.getSAnswer());
                                    question.setAnalyse(bean.getSAnalyse());
                                    question.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());
                                    question.setFatherType(shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTixing() + "");
                                    question.setQuestionType(bean.getSTixing());//题型
                                    question.setOptions(bean.getSOptions());
                                    question.setOptionSize(bean.getSOptLength());
                                    question.setScore(bean.getAllPoints());
                                    question.setTigan(bean.getSTigan());
                                    if (question.getQuestionType() == 2) {
                                        List<String> list = new ArrayList<>();
                                        list.add("正确");
                                        list.add("错误");
                                        question.setOptionList(list);
                                    } else {
                                        question.setOptionList(bean.getsOptionsList());
                                    }
                                    if (bean.getUserAnswer() != null) {
                                        question.setUserAnswer(bean.getUserAnswer());
                                    }
                                }
                            }
                        }
                        // A paper with no questions leaves the previous screen as it was.
                        if (number > 0) {
                            Log.e("PracticeDailyActivity", GsonInstance.getGson().toJson(question));
                            // The result id is concatenated into a string, so a null id becomes
                            // "null"; the paper counts as already answered only when that string
                            // is neither "null" nor empty.
                            boolean haveResut = !("" + response.body().getData().getExamResultId()).equals("null") && ("" + response.body().getData().getExamResultId()).length() > 0;

                            initQuestion(question, haveResut);
                        }
                    }
                } else {
                    Toast.makeText(mContext, "未获取到试卷信息", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ChacpterPaperBean> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Renders one question: type label, submit visibility, stem, options for the choice types and,
     * once a result exists, the correct answer, the user's answer and the analysis. hasResult
     * switches the option highlight from the user's picks to the correct letters and blocks option
     * clicks.
     */
    public void initQuestion(MokaoQuestionBean questionBean, boolean hasResult) {
        //显示对应的题信息
        switch (questionBean.getQuestionType()) {//题目类型0单选题1多选题2判断题3填空题4主观题
            case 0:
                tvTixing.setText("单选题");
                break;
            case 1:
                tvTixing.setText("多选题");
                break;
            case 2:
                tvTixing.setText("判断题");
                break;
            case 3:
                tvTixing.setText("填空题");
                break;
            case 4:
                tvTixing.setText("主观题");
                break;
            // Any other type keeps whatever label the previous question set.
            default:
                break;
        }
        // Submit shows only for today's paper when the bean has no user answer; past dates or an
        // existing answer hide it.
        if (times.equals(TimeUtil.getNowDay("yyyy-MM-dd")) && questionBean.getUserAnswer() == null) {
            //需要提交
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            //不需要提交
            tvSubmit.setVisibility(View.GONE);
        }

        // Clears letters picked for the previous question before the new adapter binds, since
        // convert marks rows selected from this string.
        answer = "";
        rvOption.setLoadingMoreEnabled(false);
        rvOption.setPullRefreshEnabled(false);
        rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        //初始化必须布局
        webview.setVisibility(View.VISIBLE);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setLongClickable(true);
        // Returning true consumes the long press on the stem WebView, so its default long-press
        // handling does not run.
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Father type "5" marks a sub-question of a material question: the material's stem goes
        // into the extra WebView above the sub-question's own stem.
        if (questionBean.getFatherType().equals("5")) {
            layoutTimao.setVisibility(View.VISIBLE);
            webTimao.setBackgroundColor(Color.parseColor("#EDF9FF"));
            webTimao.loadDataWithBaseURL(null, StringUtils.setHtml(questionBean.getFatherTigan()), "text/html", "utf-8", null);
            webview.loadDataWithBaseURL(null, StringUtils.setHtml(questionBean.getTigan()), "text/html", "utf-8", null);
        } else {
            layoutTimao.setVisibility(View.GONE);
            webview.loadDataWithBaseURL(null, StringUtils.setHtml(questionBean.getTigan()), "text/html", "utf-8", null);
        }

        // Types 0, 1 and 2 use the option list; other types only show the stem here.
        if (questionBean.getQuestionType() == 0 || questionBean.getQuestionType() == 1 || questionBean.getQuestionType() == 2) {
            gridPic.setVisibility(View.GONE);
            layoutUserAnswer.setVisibility(View.GONE);
            //单多选或者判断
            rvOption.setVisibility(View.VISIBLE);
            etAnswer.setVisibility(View.GONE);
            // Rebuilt per question so that convert and the click handler capture this questionBean
            // and hasResult.
            adapter = new RcQuickAdapter<String>(mContext, R.layout.item_option_choose) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, String item) {
                    helper.getView(R.id.layout_item).setSelected(false);
                    if (questionBean.getQuestionType() == 2) {
                        helper.getTextView(R.id.tv_option).setVisibility(View.GONE);
                        // The letter is the adapter position plus 64, so position 1 gives "A" and
                        // position 2 gives "B". Judgment rows hide the letter but still set it,
                        // because selection below matches answer against this text.
                        helper.getTextView(R.id.tv_option).setText((char) (helper.getAdapterPosition() + 64) + "");
                        helper.getImageView(R.id.iv_panduan_option).setVisibility(View.VISIBLE);
                    } else {
                        helper.getTextView(R.id.tv_option).setVisibility(View.VISIBLE);
                        helper.getTextView(R.id.tv_option).setText((char) (helper.getAdapterPosition() + 64) + "");
                    }
                    helper.getView(R.id.layout_item).setSelected(false);
                    // Options containing "http" are passed through delHTMLTag and setHtml into the
                    // row's WebView; other options show their tag-stripped text in the TextView.
                    if (item.contains("http")) {
                        item = StringUtils.delHTMLTag(item);
                        helper.getWebView(R.id.wb_option).setVisibility(View.VISIBLE);
                        helper.getWebView(R.id.wb_option).loadDataWithBaseURL(null, StringUtils.setHtml(item), "text/html", "utf-8", null);
                    } else {
                        helper.getWebView(R.id.wb_option).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_option_content).setText(StringUtils.delHTMLTag(item));
                    }
                    // Selection is recomputed from answer on every bind, which is what moves the
                    // single-choice highlight after notifyDataSetChanged. The match uses contains,
                    // so answer "CA" highlights both C and A.
                    helper.getView(R.id.layout_item).setSelected(answer.contains(helper.getTextView(R.id.tv_option).getText()));
                    helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicks change nothing once a result exists or when the shown date is
                            // not today.
                            if (!hasResult && times.equals(TimeUtil.getNowDay("yyyy-MM-dd"))) {
                                // Single choice and judgment replace answer with one letter and
                                // rebind all rows, so only that row stays highlighted.
                                if (questionBean.getQuestionType() == 0 || questionBean.getQuestionType() == 2) {
                                    //单选
                                    answer = (char) (helper.getAdapterPosition() + 64) + "";
                                    notifyDataSetChanged();
                                } else if (questionBean.getQuestionType() == 1) {
                                    //多选
                                    helper.getView(R.id.layout_item).setSelected(!helper.getView(R.id.layout_item).isSelected());
                                    // Multiple choice toggles this row and appends or removes its
                                    // letter, so answer keeps click order: clicking C, then A,
                                    // then C again gives "C", then "CA", then "A".
                                    if (helper.getView(R.id.layout_item).isSelected()) {
                                        answer += (char) (helper.getAdapterPosition() + 64);
                                    } else {
                                        answer = answer.replaceAll((char) (helper.getAdapterPosition() + 64) + "", "");
                                    }
                                }
                                // The raw letters are stored on the bean at once; getUserAnswer
                                // formats them only when submitting.
                                questionBean.setUserAnswer(answer);
                            }
                        }
                    });
                    // With a result, the highlight shows the correct answer's letters instead of
                    // the user's choice, overriding the selection set above.
                    if (hasResult) {
                        helper.getView(R.id.layout_item).setSelected(questionBean.getAnswer().contains(helper.getTextView(R.id.tv_option).getText()));
                    }
                }
            };
            // Zero durations let notifyDataSetChanged rebind rows without change animations.
            rvOption.getItemAnimator().setAddDuration(0);
            rvOption.getItemAnimator().setChangeDuration(0);
            rvOption.getItemAnimator().setMoveDuration(0);
            rvOption.getItemAnimator().setRemoveDuration(0);
            rvOption.setAdapter(adapter);
            rvOption.setVisibility(View.VISIBLE);
            adapter.addAll(questionBean.getOptionList());
            // The listener is replaced on every render, so it always submits the question last
            // shown.
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Formats the answer and copies it into every question of shijuanBean before
                    // the paper is serialised.
                    getUserAnswer(questionBean);
                    Map<String, Object> postdata = new HashMap<>();
                    postdata.put("uId", UserInfoUtil.getUserid());
                    // ksTixing is sent as the fixed value 1, and the whole loaded paper goes in
                    // "list".
                    postdata.put("ksTixing", 1);
                    postdata.put("list", shijuanBean);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(postdata));
                    ModelFactory.getStudyModel().submitShijuan(body, new Callback<ShijuanSumitBean>() {
                        @Override
                        public void onResponse(Call<ShijuanSumitBean> call, Response<ShijuanSumitBean> response) {
                            cancelCenterDialog();
                            // On success the same date is fetched again so the screen reflects the
                            // stored submission; a failure or a non-zero code leaves the screen as
                            // it is.
                            if (response.code() == 200 && response.body().getCode() == 0) {
                                getPapter(times);
                            }
                        }

                        @Override
                        public void onFailure(Call<ShijuanSumitBean> call, Throwable t) {
                            cancelCenterDialog();
                            Log.e("MokaoExamActivity", "失败");
                        }
                    });
                }
            });
        }
        tvHint.setVisibility(View.GONE);
        // With a result, shows the correct answer, the user's answer and the analysis; otherwise
        // the whole explanation block is hidden.
        if (hasResult) {
            layoutJiexi.setVisibility(View.VISIBLE);
            viewline.setVisibility(View.VISIBLE);
            wbDaanContent.loadDataWithBaseURL(null, "<font color=\"#00A2E9\">" + StringUtils.setHtml(questionBean.getAnswer()) + "</font> ", "text/html", "utf-8", null);
            // The user's answer is drawn in the first colour only for types below 4 whose string
            // equals the correct answer exactly; subjective questions and any mismatch use the
            // second colour, and an empty answer is shown as a fixed "not answered" text.
            if (questionBean.getQuestionType() < 4 && questionBean.getUserAnswer().equals(questionBean.getAnswer())) {
                wbMyContent.loadDataWithBaseURL(null, "<font color=\"#00A2E9\">" + StringUtils.setHtml(questionBean.getUserAnswer().length() > 0 ? questionBean.getUserAnswer() : "未作答") + "</font> ", "text/html", "utf-8", null);
            } else {
                wbMyContent.loadDataWithBaseURL(null, "<font color=\"#fd5552\">" + StringUtils.setHtml(questionBean.getUserAnswer().length() > 0 ? questionBean.getUserAnswer() : "未作答") + "</font> ", "text/html", "utf-8", null);
            }
            webviewJiexi.loadDataWithBaseURL(null, StringUtils.setHtml(questionBean.getAnalyse()), "text/html", "utf-8", null);
        } else {
            layoutJiexi.setVisibility(View.GONE);
            viewline.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_daily;
    }

    /**
     * Turns the raw letters into a sorted comma list and writes it, together with the bean's
     * answer image, into every question and sub-question of the paper.
     */
    private void getUserAnswer(MokaoQuestionBean bean) {
        // split("") breaks the string into single characters; a null answer is treated as "",
        // which splits into one empty element.
        List<String> letterArr = Arrays.asList((bean.getUserAnswer() == null ? "" : bean.getUserAnswer()).split(""));
        //按照字母进行排序
        Collections.sort(letterArr, (a, b) -> a.compareTo(b));
        StringBuilder newString = new StringBuilder();
        for (int i = 0; i < letterArr.size(); i++) {
            // Empty pieces are skipped, so an empty answer ends as "". For example, "CA" splits
            // into C and A, sorts to A, C, becomes ",A,C", and has its leading comma dropped to
            // give "A,C".
            if (letterArr.get(i).length() > 0) {
                newString.append(",");
                newString.append(letterArr.get(i));
            }
        }
        bean.setUserAnswer(newString.length() > 0 ? newString.substring(1) : "");
        // Same walk as getPapter, but every question receives the same values, not only the one on
        // screen.
        for (int i = 0; i < shijuanBean.getSShijuanItemDtoList().size(); i++) {//题型
            for (int j = 0; j < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().size(); j++) {//题目
                if (shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTixing() == 5) {//材料题
                    for (int m = 0; m < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().size(); m++) {
                        shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().get(m).setAnswerImg(bean.getAnswerImg());
                        shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().get(m).setUserAnswer(bean.getUserAnswer());
                    }
                } else {
                    shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).setAnswerImg(bean.getAnswerImg());
                    shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).setUserAnswer(bean.getUserAnswer());
                }
            }
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    /**
     * Paging to another month loads that month's marks into the shared map.
     */
    @Override
    public void onMonthChange(int year, int month) {
        Log.e("onMonthChange", "  -- " + year + "  --  " + month);
        //加载当月数据
        Calendar select = calendarView.getSelectedCalendar();
        getMonthInfo(year, month);
    }

    @Override
    public void onViewChange(boolean isMonthView) {
        Log.e("onViewChange", "  ---  " + (isMonthView ? "月视图" : "周视图"));
    }

    @Override
    public void onWeekChange(List<Calendar> weekCalendars) {
        for (Calendar calendar : weekCalendars) {
            Log.e("onWeekChange", calendar.toString());
        }
    }

    @Override
    public void onYearViewChange(boolean isClose) {
        Log.e("onYearViewChange", "年视图 -- " + (isClose ? "关闭" : "打开"));
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }

    @Override
    public void onCalendarLongClickOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarLongClick(Calendar calendar) {
    }

    /**
     * Returning true blocks the day. Later years and later months of this year are blocked. Of the
     * rest, a day passes only when its month number equals the current month and its day is not
     * after today. The year is not compared in that second test, so the same month of an earlier
     * year passes on the same day bound, while every other earlier month is blocked.
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        Log.e("onCalendarIntercept", calendar.toString());
        calendar.getDay();
        // Returning true blocks selection of the day. Any later year, and any month after the
        // current one in the current year, is blocked here.
        if (calendar.getYear() > calendarView.getCurYear() || (calendar.getYear() == calendarView.getCurYear() && calendar.getMonth() > calendarView.getCurMonth())) {
            return true;
        }
        // only days of the current month up to today are selectable
        if (calendar.getMonth() == calendarView.getCurMonth() && calendar.getDay() <= calendarView.getCurDay()) {
            return false;
        }
        return true;
    }

    @Override
    public void onYearChange(int year) {
        Log.e("onYearChange", " 年份变化 " + year);
    }

    /**
     * Updates the header date and weekday, then loads the paper for the picked day as yyyy-MM-dd;
     * times changes only if that load succeeds.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        tvTime.setText(calendar.getYear() + "年\n" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        tvWeekday.setText(TimeUtil.getWeek(calendar.getWeek()));
        String time = TimeUtil.getDateTimeString(calendar.getTimeInMillis(), "yyyy-MM-dd");
        showCenterDialog();
        getPapter(time);
    }

    /**
     * Builds a multi-line text of the solar month and day, lunar month and day, Gregorian and
     * traditional festivals, solar term and leap month. Empty festival or term values print a
     * fixed "none" text, a leap month of 0 prints "no", and any other value is formatted into the
     * leap-month text with its number.
     */
    private static String getCalendarText(Calendar calendar) {
        return String.format("新历%s \n 农历%s \n 公历节日：%s \n 农历节日：%s \n 节气：%s \n 是否闰月：%s", calendar.getMonth() + "月" + calendar.getDay() + "日",
                calendar.getLunarCalendar().getMonth() + "月" + calendar.getLunarCalendar().getDay() + "日",
                TextUtils.isEmpty(calendar.getGregorianFestival()) ? "无" : calendar.getGregorianFestival(),
                TextUtils.isEmpty(calendar.getTraditionFestival()) ? "无" : calendar.getTraditionFestival(),
                TextUtils.isEmpty(calendar.getSolarTerm()) ? "无" : calendar.getSolarTerm(),
                calendar.getLeapMonth() == 0 ? "否" : String.format("闰%s月", calendar.getLeapMonth()));
    }

}
