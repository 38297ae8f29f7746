/*
 * Runs a practice exercise: questions are shown one per ViewPager2 page and the user's answers are
 * collected by PraticeAdapter. start passes the exercise as JSON; initView parses it, shows the
 * user's nickname, flattens all question groups into questionList and wires the pager, Next and
 * Submit. On submit, multiple-choice answers are rewritten as sorted, comma-separated characters,
 * then the exercise JSON and the answers, as a JSON array, go to ResultActivity and this screen
 * closes. delHTMLTag is a standalone static helper that turns HTML into plain text.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.PraticeAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.study.TrainBean;
import com.dratatix.teachapp.ui.fragment.study.PraticeFragment;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @desc : 做题
 */
public class PracticeActivity extends BaseActivity {

    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.tv_timu)
    TextView tvTimu;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.layout_last)
    LinearLayout layoutLast;
    @BindView(R.id.bt_next)
    Button btNext;
    private PraticeAdapter pagerAdapter;
    private String trainJson = "";
    PraticeFragment praticeFragment;
    private TrainBean trainBean;
    List<TrainBean.QuestionGroupsBean.QuestionsBean> questionList = new ArrayList<>();
    private UserinfoConfig userinfoConfig;

    public static void start(Context context, String trainJson) {
        Intent intent = new Intent(context, PracticeActivity.class);
        intent.putExtra("trainJson", trainJson);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The extra, the parsed bean and the user info are all required, since each is
        // dereferenced below without a null check.
        trainJson = getIntent().getStringExtra("trainJson");
        trainBean = GsonInstance.getGson().fromJson(trainJson, TrainBean.class);
        userinfoConfig = UserInfoUtil.getUserinfo();
        tvName.setText(userinfoConfig.getNickName());
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Questions are flattened in group order, so questionList index i is also page i and
        // answer slot i.
        for (int i = 0; i < trainBean.getQuestionGroups().size(); i++) {
            for (int j = 0; j < trainBean.getQuestionGroups().get(i).getQuestions().size(); j++) {
                questionList.add(trainBean.getQuestionGroups().get(i).getQuestions().get(j));
            }
        }

        tvTimu.setText("第1题");
        pagerAdapter = new PraticeAdapter(this);
        pagerAdapter.setStringList(questionList);
        viewpager.setAdapter(pagerAdapter);

        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCurrentItem already reports the new page after setCurrentItem, so a click on
                // the second-to-last page lands on the last and hides Next; layoutLast is switched
                // by the page callback instead.
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                if (viewpager.getCurrentItem() == questionList.size() - 1) {
                    btNext.setVisibility(View.GONE);
                } else {
                    btNext.setVisibility(View.VISIBLE);
                }

            }
        });
        // 提交
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //收集答案
                String[] answerList = pagerAdapter.getAnswerList();
                System.out.println(Arrays.asList(answerList));
                //判断题目类型是多选的，答案进行重新排序
                for (int i = 0; i < questionList.size(); i++) {
                    // answerList is indexed by question position, so getAnswerList must hold at
                    // least one entry per question.
                    int questionType = questionList.get(i).getQuestionType();//题型
                    // Only multiple-choice answers (type 2) are reordered; all others are
                    // submitted as the adapter holds them.
                    if (questionType == 2) {
                        String answer = answerList[i];
                        // Empty answers are left unchanged.
                        if (answer.length() > 0) {
                            // Splitting on the empty pattern breaks the trimmed answer into single
                            // characters; Arrays.asList gives a fixed-size list backed by that
                            // array, which Collections.sort can still reorder in place.
                            List<String> asList = Arrays.asList(answer.trim().split(""));
                            Collections.sort(asList, (o1, o2) -> o1.compareTo(o2));
                            Log.e("result", "" + asList.size());
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int j = 0; j < asList.size(); j++) {
                                // Empty pieces the split may yield are skipped so they add no
                                // extra comma.
                                if (asList.get(j).length() > 0) {
                                    stringBuffer.append(",");
                                    stringBuffer.append(asList.get(j));
                                }
                            }
                            // substring(1) drops the comma added before the first piece; for
                            // example "CA" sorts to "A","C", builds ",A,C" and is stored as "A,C".
                            answerList[i] = stringBuffer.toString().substring(1);
                        }
                    }
                }
                // Answers are sent in questionList order, so slot i matches question i; finish
                // removes this screen so returning from the results does not reopen the exercise.
                ResultActivity.start(mContext, trainJson, GsonInstance.getGson().toJson(answerList));
                finish();
            }
        });
        // 监听viewpager页面的变化
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions are zero-based, so index 4 of 10 questions shows "5/10".
                tvJindu.setText((position + 1) + "/" + questionList.size());
                int questionType = questionList.get(position).getQuestionType();//题型
                tvTimu.setText("第" + (position + 1) + "题"
                        + (questionType == 0 ? "（题冒题）" :
                        questionType == 1 ? "（单项选择）" :
                                questionType == 2 ? "（多项选择）" : questionType == 3 ? "（填空题）" : "（主观题）"));
                // On the last page layoutLast is shown in place of Next; on any earlier page,
                // including after swiping back, the reverse holds.
                if (position == questionList.size() - 1) {
                    layoutLast.setVisibility(View.VISIBLE);
                    btNext.setVisibility(View.GONE);
                } else {
                    layoutLast.setVisibility(View.GONE);
                    btNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * 移动到下一题
     */
    public void moveToNext() {
        // Unlike the Next handler, this only hides Next; layoutLast is left to the page callback,
        // which runs when the page changes.
        viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
        if (viewpager.getCurrentItem() == questionList.size() - 1) {
            btNext.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.acti_pra;
    }


    /**
     * 过滤HTML标签，返回文本
     */
    public static String delHTMLTag(String content) {
        //定义HTML标签的正则表达式
        String regxpForHtml = "<[^>]+>";

        String str;

        // Script and style blocks are removed with their contents first, because the general tag
        // pattern below would strip only their tags and leave the code as text; the lazy [\s\S]*?
        // lets a block span lines and stop at its first closing tag, and both patterns ignore
        // case.
        String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>";
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>";

        Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(content);

        str = m_script.replaceAll(""); //过滤script标签


        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(str);

        str = m_style.replaceAll(""); //过滤style标签


        // Removes everything from a "<" to the next ">", so angle brackets in plain text go too:
        // "a < b > c" becomes "a  c".
        Pattern p_html = Pattern.compile(regxpForHtml, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(str);

        // For example, "<p>Hi<script>x()</script></p>" ends as "Hi". Entities such as &nbsp; are
        // not decoded. content must not be null, because matcher throws on null.
        str = m_html.replaceAll(""); //过滤html标签

        // Trimming drops whitespace left at the ends once tags are gone; inner spacing is kept.
        return str.trim(); //返回文本字符串

    }
}
