/*
 * Runs a timed mock exam: it loads one paper for the exam id passed in the intent, flattens its
 * nested sections into a flat question list with one MokaoFragment page each in a ViewPager, and
 * counts down the exam time shown in the header. The fragments hold what the user types or
 * attaches. getUserAnswer copies those answers into questionList and then writes them back into
 * the nested paper bean, walking it in the same order initData used to build the list. The paper
 * can be submitted from three places: the timer running out, the answer-card sheet and the commit
 * dialog. Each posts the same JSON body and, on success, opens MokaoCommitActivity with the
 * elapsed time and the answered count, then closes this screen.
 */
package com.dratatix.teachapp.ui.acitivity.study.mokao;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.MokaoExamBean;
import com.dratatix.teachapp.engine.bean.study.ShijuanBean;
import com.dratatix.teachapp.engine.bean.study.ShijuanSumitBean;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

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

//模考考试界面
public class MokaoExamActivity extends BaseActivity {
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;//返回按钮
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;//考试名称
    @BindView(R.id.tv_time)
    TextView tvTime;//考试时间
    @BindView(R.id.tv_position)
    TextView tvPosition;//题目位置
    @BindView(R.id.tv_total)
    TextView tvTotal;//题目总数
    @BindView(R.id.tv_type)
    TextView tvType;//题目类型
    @BindView(R.id.viewPager)
    ViewPager viewPager;//试卷内容
    @BindView(R.id.layout_card)
    LinearLayout layoutCard;//选择题目界面
    @BindView(R.id.tv_submit)
    TextView tvSubmit;//交卷按钮

    /**
     * Read from the intent in initView, where a missing extra gives 0. It is used to fetch the
     * paper and is passed on to the result page.
     */
    private int examId = 0;//考试id
    private int roomId = 0;//考场id
    /**
     * Null until the paper request succeeds with code 0 and data. getUserAnswer and every
     * submission path read it, so they rely on that load having happened first.
     */
    private MokaoExamBean shijuanBean = null;//整套试卷实体
    /**
     * Kept parallel to fragmentList: index i in both lists refers to the same question, because
     * initData always adds to both together.
     */
    private List<MokaoQuestionBean> questionList = new ArrayList<>();//试题实体列表
    private List<MokaoFragment> fragmentList = new ArrayList<>();//试题页面列表

    /**
     * Milliseconds. initData replaces this with the server's minute count times 60,000, so 90
     * minutes gives 5,400,000.
     */
    private int examDuration = 60000;//考试时间
    /**
     * Elapsed time as HH:MM:SS, rewritten on every timer tick. It stays "00:00:00" if no tick has
     * run, and it is what the result page receives.
     */
    private String costTime = "00:00:00";//答题耗时
    /**
     * Null until the paper response arrives, which is why onDestroy checks it before cancelling.
     */
    private CountDownTimer timer;//试卷倒计时

    /**
     * Both ids travel as int extras under the same keys that initView reads back.
     */
    public static void start(Context context, int examId, int roomId) {
        Intent starter = new Intent(context, MokaoExamActivity.class);
        starter.putExtra("examId", examId);
        starter.putExtra("roomId", roomId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mokao_exam;
    }

    @Override
    public void initView() {
        examId = getIntent().getIntExtra("examId", 0);
        roomId = getIntent().getIntExtra("roomId", 0);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackDialog();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommitDialog();
            }
        });

        // The notes dialog opens as soon as the views are bound, before the paper request has
        // answered.
        showHint();
    }

    @Override
    public void initData() {
        super.initData();
        // The progress dialog stays up until one of the two callbacks hides it.
        showCenterDialog();
        ModelFactory.getStudyModel().getShijuan(examId, new Callback<ShijuanBean>() {
            @Override
            public void onResponse(Call<ShijuanBean> call, Response<ShijuanBean> response) {
                cancelCenterDialog();
                // A non-200 status only hides the progress dialog, with no message. A 200 status
                // is assumed to carry a non-null body.
                if (response.code() == 200) {
                    // Only the first element of data is used, both for the duration here and for
                    // the paper below.
                    if (response.body().getData().size() > 0) {
                        // NKaoTime is parsed as a whole number of minutes, and a non-numeric value
                        // throws NumberFormatException. The timer is built whenever data is
                        // present, but it is started further down only when the server code is
                        // also 0.
                        examDuration = Integer.valueOf(response.body().getData().get(0).getNKaoTime()) * 60 * 1000;

                        /*****************试卷计时************************/
                        timer = new CountDownTimer(examDuration, 1000) {
                            // Called about once a second. Each tick renders the time remaining
                            // into tvTime and the time spent into costTime.
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Skips view updates once the activity is closing, since the timer
                                // can still tick until onDestroy cancels it.
                                if (isFinishing()) {
                                    return;
                                }
                                // The original remaining value is kept here because
                                // millisUntilFinished is reduced step by step below.
                                long remainTime = millisUntilFinished;
                                long one_day = 24 * 60 * 60 * 1000;
                                long one_hour = 60 * 60 * 1000;
                                long one_minute = 60 * 1000;

                                //--------------- 计算剩余时间 ----------------\\
                                long day = millisUntilFinished / one_day;
                                // Peels off whole days, then hours, minutes and seconds. For
                                // example, 3,725,000 ms gives 1 hour with 125,000 left, then 2
                                // minutes with 5,000 left, then 5 seconds, shown as "01:02:05".
                                // Days are removed but not displayed.
                                millisUntilFinished = millisUntilFinished - day * one_day;

                                long hour = millisUntilFinished / one_hour;
                                millisUntilFinished = millisUntilFinished - hour * one_hour;

                                long minute = millisUntilFinished / one_minute;
                                millisUntilFinished = millisUntilFinished - minute * one_minute;

                                long second = millisUntilFinished / 1000;

                                String hour_string;
                                String minute_string;
                                String second_string;

                                // Each part is padded to two digits with a leading zero when it is
                                // below 10, so 5 shows as "05".
                                if (hour < 10) {
                                    hour_string = "0" + hour;
                                } else {
                                    hour_string = hour + "";
                                }
                                if (minute < 10) {
                                    minute_string = "0" + minute;
                                } else {
                                    minute_string = minute + "";
                                }
                                if (second < 10) {
                                    second_string = "0" + second;
                                } else {
                                    second_string = second + "";
                                }

                                // Only the remaining time is shown on screen. The elapsed time
                                // below is stored but not displayed here.
                                String timer_string = hour_string + ":" + minute_string + ":" + second_string;
                                tvTime.setText(timer_string);

                                //--------------- 计算答题耗时 ----------------\\
                                long cost_time = examDuration - remainTime;
                                // Elapsed time is the duration minus the time remaining, split the
                                // same way. With 5,400,000 ms total and 3,725,000 remaining,
                                // 1,675,000 ms becomes 27 minutes and 55 seconds, giving
                                // "00:27:55".
                                day = cost_time / one_day;
                                cost_time = cost_time - day * one_day;

                                hour = cost_time / one_hour;
                                cost_time = cost_time - hour * one_hour;

                                minute = cost_time / one_minute;
                                cost_time = cost_time - minute * one_minute;

                                second = cost_time / 1000;

                                if (hour < 10) {
                                    hour_string = "0" + hour;
                                } else {
                                    hour_string = hour + "";
                                }
                                if (minute < 10) {
                                    minute_string = "0" + minute;
                                } else {
                                    minute_string = minute + "";
                                }
                                if (second < 10) {
                                    second_string = "0" + second;
                                } else {
                                    second_string = second + "";
                                }
                                // This value changes only on ticks, so submission uses whatever
                                // the last tick wrote.
                                costTime = hour_string + ":" + minute_string + ":" + second_string;
                            }

                            @Override
                            public void onFinish() {
                                // When time runs out, the paper is submitted automatically with no
                                // confirmation dialog.
                                GlobalToast.show("考试时间已到，将自动提交试卷");
                                cancel();

                                /******************结束答题************************/
                                showCenterDialog();//显示进度条
                                // Answers are pulled out of the fragments into shijuanBean first,
                                // so the serialized paper carries them.
                                getUserAnswer();//获取填写的答案
                                // The body has four keys: user id, a fixed ksTixing of 12, the
                                // whole nested paper with answers, and the room id. The same map
                                // is built in the other two submission paths.
                                Map map = new HashMap<>();
                                map.put("uId", UserInfoUtil.getUserid());
                                map.put("ksTixing", 12);
                                map.put("list", shijuanBean);
                                map.put("roomId", roomId);
                                // Gson turns the map, including the full nested paper, into a JSON
                                // request body.
                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(map));
                                ModelFactory.getStudyModel().submitShijuan(body, new Callback<ShijuanSumitBean>() {
                                    @Override
                                    public void onResponse(Call<ShijuanSumitBean> call, Response<ShijuanSumitBean> response) {
                                        // This path checks the HTTP and server code before going
                                        // to the result page.
                                        cancelCenterDialog();//隐藏进度条
                                        if (response.code() != 200) {
                                            Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        if (response.body().getCode() != 0) {
                                            Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        Log.e("MokaoExamActivity", "成功" + response.body());

                                        /***********************查询填写了几道题************************/
                                        int result = 0;
                                        for (int i = 0; i < fragmentList.size(); i++) {
                                            // A question counts as answered if its fragment has
                                            // either a non-empty text answer or a non-empty image
                                            // answer.
                                            if (fragmentList.get(i).getAnswer().length() > 0 || fragmentList.get(i).getAnswerImg().length() > 0) {
                                                result++;
                                            }
                                        }
                                        // The result page gets the elapsed time, the count with a
                                        // "道" suffix and both ids. finish() then closes the exam
                                        // so it cannot be resumed.
                                        MokaoCommitActivity.start(mContext, costTime, result + "道", examId, roomId);
                                        finish();
                                    }

                                    @Override
                                    public void onFailure(Call<ShijuanSumitBean> call, Throwable t) {
                                        cancelCenterDialog();
                                        Log.e("MokaoExamActivity", "失败");
                                    }
                                });
                            }
                        };
                        // Questions, the title, the pager and the answer-card click are only set
                        // up when the server code is 0 and data is present.
                        if (response.body().getCode() == 0 && response.body().getData() != null && response.body().getData().size() > 0) {
                            // The countdown starts before the questions are built. Both happen in
                            // the same callback, so shijuanBean is set before any tick or finish
                            // can run.
                            timer.start();
                            //拆分试卷
                            shijuanBean = response.body().getData().get(0);
                            // The paper title becomes the header text.
                            tvHeadName.setText(shijuanBean.getNTitle());
                            // Flattening order is section i, then question j. In sections whose
                            // MTixing is "5", each sub-question k becomes its own entry instead.
                            // getUserAnswer's write-back walks the paper in exactly this order.
                            for (int i = 0; i < shijuanBean.getSShijuanItemDtoList().size(); i++) {
                                //试卷中的试题
                                for (int j = 0; j < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().size(); j++) {
                                    //组合题
                                    if (shijuanBean.getSShijuanItemDtoList().get(i).getMTixing().equals("5")) {
                                        // For these sections the question at j is only a
                                        // container. Its stem is copied into each sub-question as
                                        // fatherTigan, and the sub-question's own fields come from
                                        // the sub-question bean.
                                        for (int k = 0; k < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().size(); k++) {
                                            MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean.SSubshitiListBean data = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().get(k);

                                            MokaoQuestionBean question = new MokaoQuestionBean();
                                            question.setQuestionId(data.getSbId());//试题编号
                                            question.setAnswer(data.getSbAnswer());//正确答案
                                            question.setAnalyse(data.getSbAnalyse());//试题解析
                                            question.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());//所属大题编号
                                            question.setFatherType(shijuanBean.getSShijuanItemDtoList().get(i).getMTixing());//题目类型
                                            question.setFatherTigan(shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTigan());//父级题干
                                            question.setQuestionType(data.getSbBasetype());
                                            question.setOptions(data.getSbOptions());//选项
                                            question.setOptionSize(data.getSbOptsize());//选项个数
                                            question.setScore(data.getAllPoints());
                                            question.setTigan(data.getSbTigan());
                                            // For type 2 the server options are replaced by a
                                            // fixed two-item list. Every other type uses the
                                            // option list the server sent.
                                            if (question.getQuestionType() == 2) {//判断题
                                                List<String> optionList = new ArrayList<>();
                                                optionList.add("正确");
                                                optionList.add("错误");
                                                question.setOptionList(optionList);
                                            } else {
                                                question.setOptionList(data.getSbOptionsList());
                                            }
                                            questionList.add(question);
                                            // The page number passed in is the list size after
                                            // adding, so the first question gets 1 and the tenth
                                            // gets 10.
                                            fragmentList.add(new MokaoFragment(question, questionList.size()));
                                        }
                                    } else {
                                        // Questions outside "5" sections are used directly. No
                                        // father stem is set for them.
                                        MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean data = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j);

                                        MokaoQuestionBean question = new MokaoQuestionBean();
                                        question.setQuestionId(data.getSId());//试题编号
                                        question.setAnswer(data.getSAnswer());//正确答案
                                        question.setAnalyse(data.getSAnalyse());//试题解析
                                        question.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());//所属大题编号
                                        question.setFatherType(shijuanBean.getSShijuanItemDtoList().get(i).getMTixing());//题目类型
                                        question.setQuestionType(data.getSTixing());
                                        question.setOptions(data.getSOptions());//选项
                                        question.setOptionSize(data.getSOptLength());//选项个数
                                        question.setScore(data.getAllPoints());
                                        question.setTigan(data.getSTigan());
                                        if (question.getQuestionType() == 2) {//判断题
                                            List<String> optionList = new ArrayList<>();
                                            optionList.add("正确");
                                            optionList.add("错误");
                                            question.setOptionList(optionList);
                                        } else {
                                            question.setOptionList(data.getsOptionsList());
                                        }
                                        questionList.add(question);
                                        fragmentList.add(new MokaoFragment(question, questionList.size()));
                                    }
                                }
                            }

                            // Only the total and the type of the first question are set here.
                            // tvPosition changes only when onPageSelected runs.
                            if (questionList.size() > 0) {
                                String type = questionList.get(0).getQuestionType() + "";
                                tvTotal.setText("/" + questionList.size());
                                // The header shows the question's own type, as after a page
                                // change. The codes are 0 to 4, and anything else shows as 组合题.
                                tvType.setText(type.equals("0") ? "单选题" : type.equals("1") ? "多选题" : type.equals("2") ? "判断题" : type.equals("3") ? "填空题" : type.equals("4") ? "主观题" : "组合题");
                            }
                            // The pager is attached after both lists are filled, because the
                            // adapter reads fragmentList directly.
                            initViewPager();

                            // The answer card becomes clickable only after a successful load, so
                            // before that a tap does nothing.
                            layoutCard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showCard();
                                }
                            });
                        }
                    } else {
                        // Reached when the status is 200 but data is empty. No timer is created in
                        // this case.
                        Toast.makeText(mContext, "未获取到试卷信息", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ShijuanBean> call, Throwable t) {
                // A transport failure leaves the exam empty, with no retry from this screen.
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /******************试题列表************************/
    private void initViewPager() {
        // The adapter hands back the fragment instances prebuilt in fragmentList instead of
        // creating new ones. Those instances, and the answers they hold, therefore live for as
        // long as the list does.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return super.getItemPosition(object);
            }
        });

        viewPager.setCurrentItem(0);
        // Keeps the header's number, type and the submit button in step with the page in view.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Type codes map to labels the same way as in initData: 0 to 4 have their own
                // names, and any other code shows as 组合题.
                String type = questionList.get(position).getQuestionType() + "";//题型
                tvPosition.setText((position + 1) + "");//题号
                tvType.setText(type.equals("0") ? "单选题" : type.equals("1") ? "多选题" : type.equals("2") ? "判断题" : type.equals("3") ? "填空题" : type.equals("4") ? "主观题" : "组合题");
                if (position == questionList.size() - 1) {
                    // The header submit button is shown only on the last question. INVISIBLE keeps
                    // its space in the layout.
                    tvSubmit.setVisibility(View.VISIBLE);
                } else {
                    tvSubmit.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /********************选择题目*****************************/
    private void showCard() {
        // Answers are refreshed first so the card's colours reflect what is currently in the
        // fragments.
        getUserAnswer();
        Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_mokao_card, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The sheet is stretched to the full screen width in pixels.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);//改变宽度

        final RecyclerView mRecyclerView = contentView.findViewById(R.id.rv_option);
        ImageView imageView = contentView.findViewById(R.id.iv_close);
        TextView tvTotal = contentView.findViewById(R.id.tv_total);
        TextView tvComplete = contentView.findViewById(R.id.tv_complete);
        TextView tvSurplus = contentView.findViewById(R.id.tv_surplus);
        TextView tvGoOn = contentView.findViewById(R.id.tv_goon);
        TextView tvSubmit = contentView.findViewById(R.id.tv_submit);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        tvGoOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // Submits from the card with the same payload as the other two paths.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCenterDialog();//显示进度条
                getUserAnswer();//获取填写的答案
                Map map = new HashMap<>();
                map.put("uId", UserInfoUtil.getUserid());
                map.put("ksTixing", 12);
                map.put("list", shijuanBean);
                map.put("roomId", roomId);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(map));
                ModelFactory.getStudyModel().submitShijuan(body, new Callback<ShijuanSumitBean>() {
                    @Override
                    public void onResponse(Call<ShijuanSumitBean> call, Response<ShijuanSumitBean> response) {
                        cancelCenterDialog();//隐藏进度条
                        if (response.code() == 200) {
                            if (response.body().getCode() == 0) {
                                Log.e("MokaoExamActivity", "成功" + response.body());

                                /***********************查询填写了几道题************************/
                                int result = 0;
                                for (int i = 0; i < fragmentList.size(); i++) {
                                    if (fragmentList.get(i).getAnswer().length() > 0 || fragmentList.get(i).getAnswerImg().length() > 0) {
                                        result++;
                                    }
                                }
                                MokaoCommitActivity.start(mContext, costTime, result + "道", examId, roomId);
                                finish();
                            } else {
                                Toast.makeText(MokaoExamActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(MokaoExamActivity.this, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ShijuanSumitBean> call, Throwable t) {
                        cancelCenterDialog();
                        Toast.makeText(MokaoExamActivity.this, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        Log.e("MokaoExamActivity", "失败");
                    }
                });
                // The sheet closes right after the request is sent, without waiting for the
                // response.
                bottomDialog.dismiss();
            }
        });

        // Each cell shows a question number, is coloured by whether the question has a text
        // answer, and jumps to that page when tapped.
        RcQuickAdapter<MokaoQuestionBean> mAdapter = new RcQuickAdapter<MokaoQuestionBean>(mContext, R.layout.item_mokao_card) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, MokaoQuestionBean item) {
                // The adapter position is used to index questionList rather than the bound item.
                // The two match because the adapter is filled with questionList in the same order.
                int position = helper.getAdapterPosition();
                helper.getTextView(R.id.tv_num).setText((position + 1) + "");

                //已完成
                String answer = questionList.get(position).getUserAnswer() + "";
                // Concatenating with "" turns a null answer into the string "null", so both that
                // and an empty string mean unanswered. Only the text answer decides the colour
                // here, and answerImg is not consulted.
                if (answer.length() == 0 || answer.equals("null")) {
                    helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bcg_mokao_card_nor));
                } else {
                    helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bcg_mokao_card_sel));
                }

                //选择跳转页面
                helper.getView(R.id.layout_result).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moving the pager also fires onPageSelected, which updates the header for
                        // the chosen question.
                        viewPager.setCurrentItem(position);
                        bottomDialog.dismiss();
                    }
                });
            }
        };

        mAdapter.addAll(questionList);
        DividerItemDecoration drawableDivider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        drawableDivider.setDrawable(getResources().getDrawable(R.drawable.view_result));
        // The grid has six cells per row, so 20 questions take 4 rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        mRecyclerView.addItemDecoration(drawableDivider);
        mRecyclerView.setAdapter(mAdapter);

        bottomDialog.setCanceledOnTouchOutside(true);
        // The sheet is anchored to the bottom of the window and uses the bottom-dialog animation.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /*****************注意事项*************************/
    private void showHint() {
        //创建dialog
        Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        // The notes layout is sized to fill the window. A touch outside it closes it.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_mokao_hint, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    /*****************提示确认返回***********************/
    private void showBackDialog() {
        /****************选择dialog布局*******************/
        final Dialog centerDialog = new Dialog(mContext, R.style.dialog);
        // Tapping outside does not close this dialog, so the user has to choose one of its
        // buttons.
        centerDialog.setCanceledOnTouchOutside(false);
        centerDialog.setContentView(R.layout.dialog_mokao_back);

        TextView tvContent = centerDialog.findViewById(R.id.tv_content);
        TextView tvConfirm = centerDialog.findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm);
        TextView tvCancel = centerDialog.findViewById(R.id.tv_cancel);

        tvContent.setText("返回后将不记录您的答题记录！");
        /****************选择框*******************/
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.dismiss();
                // Leaving here submits nothing. The timer is cancelled in onDestroy.
                finish();
            }
        });
        centerDialog.show();
    }

    /**
     * Counts answered questions before asking for confirmation, so the message can warn when some
     * are still blank.
     */
    private void showCommitDialog() {
        /****************选择dialog布局*******************/
        final Dialog centerDialog = new Dialog(mContext, R.style.dialog);
        centerDialog.setCanceledOnTouchOutside(false);
        centerDialog.setContentView(R.layout.dialog_mokao_back);
        // Called here only to refresh the answers. The count below reads the fragments directly,
        // so it does not depend on this call.
        getUserAnswer();
        int answeredCount = 0;
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).getAnswer().length() > 0 || fragmentList.get(i).getAnswerImg().length() > 0) {
                answeredCount++;
            }
        }
        TextView tvContent = centerDialog.findViewById(R.id.tv_content);
        TextView tvConfirm = centerDialog.findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm);
        TextView tvCancel = centerDialog.findViewById(R.id.tv_cancel);
        tvConfirm.setText("确认交卷");
        // The counts are equal only when every question has either text or an image answer.
        if (answeredCount == questionList.size()) {
            tvContent.setText("您确定要交卷么？");
        } else {
            tvContent.setText("您未答完全部试题，系统将无法准 确阅卷！");
        }

        /****************选择框*******************/
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming runs the same submission as the timer and answer-card paths.
                showCenterDialog();//显示进度条
                getUserAnswer();//获取填写的答案
                Map map = new HashMap<>();
                map.put("uId", UserInfoUtil.getUserid());
                map.put("ksTixing", 12);
                map.put("list", shijuanBean);
                map.put("roomId", roomId);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(map));
                ModelFactory.getStudyModel().submitShijuan(body, new Callback<ShijuanSumitBean>() {
                    @Override
                    public void onResponse(Call<ShijuanSumitBean> call, Response<ShijuanSumitBean> response) {
                        cancelCenterDialog();//隐藏进度条
                        if (response.code() == 200) {
                            if (response.body().getCode() == 0) {
                                Log.e("MokaoExamActivity", "成功" + response.body());

                                /***********************查询填写了几道题************************/
                                int answeredCount = 0;
                                for (int i = 0; i < fragmentList.size(); i++) {
                                    if (fragmentList.get(i).getAnswer().length() > 0 || fragmentList.get(i).getAnswerImg().length() > 0) {
                                        answeredCount++;
                                    }
                                }

                                tvTime.getText().toString();
                                // Elapsed time comes from costTime, the value the last timer tick
                                // wrote.
                                MokaoCommitActivity.start(mContext, costTime, answeredCount + "道", examId, roomId);
                                finish();
                            } else {
                                Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ShijuanSumitBean> call, Throwable t) {
                        cancelCenterDialog();
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
                // The dialog closes as soon as the request is sent.
                centerDialog.dismiss();
            }
        });
        centerDialog.show();
    }

    /**
     * Runs in two passes. The first copies each fragment's answers into the question at the same
     * index. The second writes them into the nested paper bean that gets serialized.
     */
    private void getUserAnswer() {
        /************获取试卷中的答案，存入列表*************/
        for (int i = 0; i < fragmentList.size(); i++) {
            // Only type 1 answers are normalised. Every other type is stored exactly as the
            // fragment returns it.
            if (questionList.get(i).getQuestionType() == 1) {
                if (fragmentList.get(i).getAnswer().length() > 0) {
                    // Multi-choice answers are split into single letters, sorted and joined with
                    // commas, so "CA" becomes ",A,C" and then "A,C". The length check skips empty
                    // pieces that split("") can produce. An empty multi-choice answer is stored
                    // as empty.
                    List<String> list = Arrays.asList(fragmentList.get(i).getAnswer().split(""));//把字符串转化为集合
                    Collections.sort(list, String::compareTo);//给集合排序
                    StringBuilder builder = new StringBuilder();
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).length() > 0) {
                            builder.append(",");
                            builder.append(list.get(j));
                        }
                    }
                    // The answer is non-empty, so at least one letter was appended and the builder
                    // starts with a comma. substring(1) removes that comma.
                    questionList.get(i).setUserAnswer(builder.toString().substring(1));//多选
                } else {
                    questionList.get(i).setUserAnswer(fragmentList.get(i).getAnswer());
                }
            } else {
                questionList.get(i).setUserAnswer(fragmentList.get(i).getAnswer());//答案
            }
            // The image answer is copied for every type, whether or not there is any text.
            questionList.get(i).setAnswerImg(fragmentList.get(i).getAnswerImg());//图片
        }

        //把答案写回试卷实体
        int count = 0;
        // count steps through questionList in the same section, question and sub-question order
        // initData used to build it. If the two walks differed, answers would attach to the wrong
        // question or run past the end of the list.
        for (int i = 0; i < shijuanBean.getSShijuanItemDtoList().size(); i++) {
            for (int j = 0; j < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().size(); j++) {
                if (shijuanBean.getSShijuanItemDtoList().get(i).getMTixing().equals("5")) {//组合题
                    for (int k = 0; k < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().size(); k++) {
                        // In "5" sections the answers go onto each sub-question, not onto the
                        // container question.
                        shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().get(k).setAnswerImg(questionList.get(count).getAnswerImg());//图片
                        shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().get(k).setUserAnswer(questionList.get(count).getUserAnswer());//答案
                        count++;
                    }
                } else {
                    shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).setAnswerImg(questionList.get(count).getAnswerImg());//图片
                    shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).setUserAnswer(questionList.get(count).getUserAnswer());//答案
                    count++;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is still null if the paper never loaded, so the check avoids cancelling
        // nothing.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
