/*
 * Runs an exam screen: it parses the exam JSON passed in the launch intent, shows each question on
 * its own ViewPager page, gathers answers into one flat array and posts the filled-in exam to the
 * server. Answers are kept in answer with one slot per answerable item: a question of type 0 takes
 * one slot for each of its sub-questions, and any other question takes one slot. indexList maps
 * each page to its first slot, and questionType gives the type of each slot. initData relies on
 * examBean, which initView sets, and it must build these tables before initViewpager reads them.
 * Answers reach answer from ExamEvent posts, from the page being left in onPageSelected, and from
 * the current page when the answer card opens or the exam is submitted.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.eventbus.ExamEvent;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.study.ExamContentBean;
import com.dratatix.teachapp.engine.bean.study.SubmitExamBean;
import com.dratatix.teachapp.ui.fragment.study.ExamFragment;
import com.dratatix.teachapp.ui.fragment.study.PraticeFragment;
import com.dratatix.teachapp.ui.view.dialog.MessageDialog;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the state of one exam attempt; initView and initData fill the fields below, and the pager
 * and the answer card then read them.
 */
public class ExamActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_timu)
    TextView tvTimu;
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.bt_last)
    TextView btLast;
    @BindView(R.id.bt_next)
    TextView btNext;
    @BindView(R.id.layout_last)
    LinearLayout layoutLast;
    @BindView(R.id.bt_submit)
    LinearLayout btSubmit;
    PraticeFragment praticeFragment;
    private FragmentManager fragmentManager;
    /**
     * Type of each answer slot, in slot order; for a type 0 question it holds the types of its
     * sub-questions, not the parent's type.
     */
    private List<Integer> questionType = new ArrayList<>();
    /**
     * One entry per answer slot. initData sizes it and fills it with empty strings, and the answer
     * card counts an empty string as not done.
     */
    private String[] answer;
    /**
     * First answer slot of each page, plus one final entry equal to the total slot count, so it
     * has one more entry than questionList. For pages single choice, type 0 with three
     * sub-questions, fill-in, it is [0, 1, 4, 5].
     */
    private List<Integer> indexList = new ArrayList<>();
    /**
     * Page shown before the latest page change; onPageSelected flushes that page's answers into
     * answer and then moves this to the new page.
     */
    private int lastPosition = 0;
    private ExamContentBean examBean;
    private String trainJson = "";
    private UserinfoConfig userinfoConfig;
    /**
     * Falls back to 0 when the launch intent carries no exam id.
     */
    private int examID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam;
    }

    /**
     * Opens the exam screen; initView reads the JSON and the id back under these same extra keys.
     */
    public static void start(Context mContext, String json, int id) {
        Intent intent = new Intent(mContext, ExamActivity.class);
        intent.putExtra("trainJson", json);
        intent.putExtra("examID", id);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        // EventBus rejects a second registration of the same subscriber, so registration only
        // happens when this activity is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        trainJson = getIntent().getStringExtra("trainJson");
        examID = getIntent().getIntExtra("examID", 0);
        // Everything else, including the pages, answer slots and the submit body, is built from
        // this parsed object.
        examBean = GsonInstance.getGson().fromJson(trainJson, ExamContentBean.class);
        userinfoConfig = UserInfoUtil.getUserinfo();
        tvName.setText(userinfoConfig.getNickName());
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // questionList has one entry per page, so this stops at the last page instead of
                // moving past it.
                if (viewpager.getCurrentItem() != (questionList.size() - 1)) {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                }
            }
        });
        btLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewpager.getCurrentItem() != 0) {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
                }
            }
        });
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the answer card, which also carries the submit action.
                show();
            }
        });
    }

    /**
     * Receives answers posted on the main thread. The event's position is used directly as a slot
     * index into answer, not as a page index, so answer must already be sized by initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void examResult(ExamEvent event){

        int position = event.getPosition();
        String answerStr = event.getAnswer();
        answer[event.getPosition()] = event.getAnswer();
    }

    /**
     * 下一题
     */
    public void moveToNext(){
        // Same bound as the next button, but with a smooth scroll.
        if (viewpager.getCurrentItem() != (questionList.size() - 1)) {
            viewpager.setCurrentItem(viewpager.getCurrentItem() + 1,true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Flattens every group into questionList in group order, one entry per page.
        for (int i = 0; i < examBean.getData().getQuestionGroups().size(); i++) {
            for (int j = 0; j < examBean.getData().getQuestionGroups().get(i).getQuestions().size(); j++) {
                questionList.add(examBean.getData().getQuestionGroups().get(i).getQuestions().get(j));
            }
        }
        // Running count of answer slots; it starts at 0 as the first page's first slot.
        int index = 0;
        indexList.add(index);

        for (int i = 0; i < examBean.getData().getQuestionGroups().size(); i++) {
            for (int j = 0; j < examBean.getData().getQuestionGroups().get(i).getQuestions().size(); j++) {
                // A type 0 question takes one slot per sub-question and records each
                // sub-question's type, so a three-part question adds 3 to index and three entries
                // to questionType.
                if (examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getQuestionType() == 0) {
                    index += examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().size();
                    for (int k = 0; k < examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().size(); k++) {
                        questionType.add(examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().get(k).getQuestionType());
                    }
                } else {
                    questionType.add(examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getQuestionType());
                    index++;
                }
                // Recorded after each page, so indexList ends with the total slot count.
                indexList.add(index);
            }
        }

        // The final index is the total slot count; with slots 1 + 3 + 1 the array has 5 entries.
        answer = new String[index];
        for (int i = 0; i < answer.length; i++) {
            answer[i] = "";
        }
        tvTimu.setText("第" + "1" + "题");
        tvJindu.setText("1/" + questionList.size());
        // Reading the first question means the exam must contain at least one question, or this
        // get throws.
        int firstType = questionList.get(0).getQuestionType();
        // Types 0 to 3 get their own label; any other value falls through to the subjective label.
        tvTimu.setText("第" + "1" + "题" +
                (firstType == 0 ?
                        ("（题冒题）")
                        : (firstType == 1 ?
                        ("（单项选择）")
                        : (firstType == 2 ?
                        ("（多项选择）")
                        : (firstType == 3 ?
                        ("（填空题）")
                        : ("（主观题）")))))
        );

        // Must come last, since it reads answer and indexList built above.
        initViewpager();
    }

    //fragment集合
    private List<ExamFragment> fragmentList = new ArrayList<>();

    List<ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean> questionList = new ArrayList<>();

    private void initViewpager() {
        // index is the first answer slot of the current page and pageIndex is the page number. Both
        // advance together, so index always equals indexList.get(pageIndex).
        int index = 0;
        int pageIndex = 0;
        for (int i = 0; i < examBean.getData().getQuestionGroups().size(); i++) {
            for (int j = 0; j < examBean.getData().getQuestionGroups().get(i).getQuestions().size(); j++) {
                // Slice of answer for this page; a type 0 page gets as many entries as it has
                // sub-questions, and any other page gets one.
                String[] ansertText = null;
                if (examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getQuestionType() == 0) {
                    ansertText = new String[examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().size()];
                    for (int k = 0; k < examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().size(); k++) {
                        // Reads the slot at the page's start plus the sub-question offset, so page
                        // 1 of [0, 1, 4, 5] takes slots 1, 2 and 3.
                        ansertText[k] = answer[indexList.get(pageIndex) + k];
                    }
                } else {
                    ansertText = new String[1];
                    ansertText[0] = answer[indexList.get(pageIndex)];
                }
                // Each fragment receives the question JSON, its page number, its first slot, this
                // activity and its starting answers.
                fragmentList.add(new ExamFragment(
                        GsonInstance.getGson().toJson(questionList.get(pageIndex))
                        , pageIndex,
                        index, this,
                        ansertText));

                if (examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getQuestionType() == 0) {
                    index += examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().size();
                } else {
                    index++;
                }
                pageIndex++;
            }
        }

        fragmentManager = getSupportFragmentManager();
        // The pages are prebuilt in fragmentList, so the adapter just hands them out by position.
        FragmentStatePagerAdapter fsAdapter = new FragmentStatePagerAdapter(fragmentManager) {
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
                // Keeps the default, so existing pages are never treated as moved or removed.
                return super.getItemPosition(object);
            }
        };
        viewpager.setAdapter(fsAdapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Progress counts pages, not answer slots.
                tvJindu.setText((position + 1) + "/" + questionList.size());
                int questionType = questionList.get(position).getQuestionType();
                tvTimu.setText("第" + (position + 1) + "题" +
                        (questionType == 0 ?
                                ("（题冒题）")
                                : (questionType == 1 ?
                                ("（单项选择）")
                                : (questionType == 2 ?
                                ("（多项选择）")
                                : (questionType == 3 ?
                                ("（填空题）")
                                : ("（主观题）")))))
                );

                //切换后解答题组中题目的答案
                String[] ansertText = fragmentList.get(lastPosition).getAnswer();
                // The fragment reports its own page number, which selects the start slot in
                // indexList.
                int lastPage = fragmentList.get(lastPosition).getPosition();
                // A page's edits reach answer only here, when that page is left. They are written
                // back starting at the page's first slot from indexList. The page still on screen
                // is not copied, which is why the answer card copies the current page before
                // counting and submitting.
                for (int i = 0; i < ansertText.length; i++) {
                    answer[indexList.get(lastPage) + i] = ansertText[i];
                }
                // Updated only after the flush, so the next change flushes the page now shown.
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps every page alive so that the fragments, and the answers entered in them, remain
        // readable through getAnswer after their page scrolls away.
        viewpager.setOffscreenPageLimit(fragmentList.size() - 1);
    }

    private void show() {
        // Bottom-sheet dialog stretched to the full screen width.
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_exam_answercard, null);
        bottomDialog.setContentView(contentView);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        RecyclerView rvOption = contentView.findViewById(R.id.rv_option);
        TextView tvTotal = contentView.findViewById(R.id.tv_total);
        TextView tvComplete = contentView.findViewById(R.id.tv_complete);
        TextView tvSurplus = contentView.findViewById(R.id.tv_surplus);
        TextView tvGoon = contentView.findViewById(R.id.tv_goon);
        TextView tvsubmit = contentView.findViewById(R.id.tv_submit);

        // Brings the page on screen into answer first, since onPageSelected has not flushed it
        // yet; a null from the fragment becomes an empty string so the length check below holds.
        String[] currentAnswer = fragmentList.get(viewpager.getCurrentItem()).getAnswer();
        int currentPage = fragmentList.get(viewpager.getCurrentItem()).getPosition();
        for (int i = 0; i < currentAnswer.length; i++) {
            answer[indexList.get(currentPage) + i] = currentAnswer[i] == null ? "" : currentAnswer[i];
        }

        // The total counts answer slots, so a three-part question counts as three.
        tvTotal.setText("共" + answer.length + "个试题");
        int complete = 0;
        // A slot counts as done when its answer is not empty.
        for (int i = 0; i < answer.length; i++) {
            if (answer[i].length() > 0) {
                complete++;
            }
        }
        String completeStr = "已完成" + complete + "个";
        String surplulsStr = "剩余" + (answer.length - complete) + "个";

        SpannableStringBuilder style = new SpannableStringBuilder(completeStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
        // Colours only the number: for 12 done the text has 6 characters and the span covers
        // characters 3 to 5, which are the digits "12".
        style.setSpan(foregroundColorSpan, 3, completeStr.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvComplete.setText(style);

        // Reuses the same builder for the remaining count, whose number starts at character 2.
        style.clear();
        style.append(surplulsStr);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#EF0D0D"));
        style.setSpan(foregroundColorSpan2, 2, surplulsStr.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvSurplus.setText(style);

        tvGoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        tvsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDialog msgDialog = new MessageDialog(mContext);
                msgDialog.setMessage("确定提交答案？");
                msgDialog.setOnClickBottomListener(new MessageDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(String title) {
                        // The progress dialog is closed in both network callbacks.
                        showCenterDialog();
                        //保存当前页题组中题目的答案
                        String[] ansertText = fragmentList.get(viewpager.getCurrentItem()).getAnswer();
                        int currentPage = fragmentList.get(viewpager.getCurrentItem()).getPosition();
                        for (int i = 0; i < ansertText.length; i++) {
                            answer[indexList.get(currentPage) + i] = ansertText[i];
                        }

                        // Walks the questions in the same order the slots were built in initData,
                        // so each slot's answer lands on its own question or sub-question.
                        int index = 0;
                        for (int i = 0; i < examBean.getData().getQuestionGroups().size(); i++) {
                            for (int j = 0; j < examBean.getData().getQuestionGroups().get(i).getQuestions().size(); j++) {
                                if (examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getQuestionType() == 0) {
                                    for (int k = 0; k < examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().size(); k++) {
                                        examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().get(k).getAdditional().setUseranswer(answer[index]);
                                        index++;
                                    }
                                } else {
                                    examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getAdditional().setUseranswer(answer[index]);
                                    index++;
                                }
                            }
                        }

                        String trainJson = GsonInstance.getGson().toJson(examBean.getData());
                        // The whole exam data, now carrying the user's answers, is sent as the
                        // JSON request body.
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                                , GsonInstance.getGson().toJson(examBean.getData()));
                        // Posts the answers for this exam and user; the callback decides whether
                        // to leave the screen.
                        ModelFactory.getStudyModel().submitExam(
                                examID,
                                userinfoConfig.getId(),
                                body,
                                new Callback<SubmitExamBean>() {
                                    @Override
                                    public void onResponse(Call<SubmitExamBean> call, Response<SubmitExamBean> response) {
                                        cancelCenterDialog();
                                        // Only HTTP 200 counts as success; any other code shows
                                        // the same failure toast as a network error.
                                        if (response.code() == 200) {
                                            // Opens the result screen with the id of the stored
                                            // answer sheet, and closes this screen so the exam is
                                            // not shown again.
                                            ExamResultActivity.start(mContext,response.body().getData().getAdditional().getUseranswerid(),examID);
                                            finish();
                                        } else {
                                            Toast.makeText(mContext, "提交试卷失败,请检查网络设置", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<SubmitExamBean> call, Throwable t) {
                                        cancelCenterDialog();
                                        Toast.makeText(mContext, "提交试卷失败,请检查网络设置", Toast.LENGTH_SHORT).show();
                                    }
                                }
                        );
                        // The confirm dialog closes right away, without waiting for the server's
                        // reply.
                        msgDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        msgDialog.dismiss();
                    }
                });
                msgDialog.show();
            }
        });

        rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        List<Integer> typeList = new ArrayList<>();
        List<CardBean> cardBeanList = new ArrayList<>();
        List<List<CardBean>> sectionCards = new ArrayList<>();
        // -1 matches no slot type, so the first slot always opens a section.
        int lastType = -1;
        for (int i = 0; i < questionType.size(); i++) {
            // A new section opens each time the type changes from the previous slot, so types [1,
            // 1, 2, 1] give sections 1, 2, 1 holding slots [0, 1], [2], [3].
            if (questionType.get(i) != lastType) {
                typeList.add(questionType.get(i));
                sectionCards.add(new ArrayList<>());
                lastType = questionType.get(i);
            }
            CardBean cardBean = new CardBean();
            cardBean.setAnswer(answer[i]);
            cardBean.setType(questionType.get(i));
            cardBean.setPosition(i);
            // Each card is kept in sectionCards under the run it belongs to.
            cardBean.setAdd(false);
            cardBeanList.add(cardBean);
            sectionCards.get(sectionCards.size() - 1).add(cardBean);
        }

        // One row per section: a type label above a grid of numbered cards.
        RcQuickAdapter<Integer> typeAdapter = new RcQuickAdapter<Integer>(mContext, R.layout.item_exam_card) {

            @Override
            protected void convert(BaseRcAdapterHelper helper, Integer item) {
                // Section labels cover types 1 to 3; any other type is shown as subjective.
                helper.getTextView(R.id.tv_exam_type).setText(
                        item == 1 ? "单选题" : (item == 2 ? "多选题" : (item == 3 ? "填空题" : "主观题"))
                );
                // A fresh card adapter is built each time a section row is bound.
                RcQuickAdapter<CardBean> cardAdapter = new RcQuickAdapter<CardBean>(mContext, R.layout.item_result) {
                    @Override
                    protected void convert(BaseRcAdapterHelper helper, CardBean item) {
                        // Cards show slot numbers starting at 1.
                        helper.getTextView(R.id.tv_num).setText("" + (item.getPosition() + 1));

                        // Answered slots get the filled background and white text; empty ones get
                        // the plain background and grey text.
                        if (item.getAnswer().length() > 0) {
                            helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bg_result_yizuo));
                            helper.getTextView(R.id.tv_num).setTextColor(Color.parseColor("#FFFFFF"));
                        } else {
                            helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bg_result_weizuo));
                            helper.getTextView(R.id.tv_num).setTextColor(Color.parseColor("#7B8196"));
                        }
                        helper.getView(R.id.layout_result).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Maps a slot back to its page by adding up slot counts page by
                                // page. With indexList [0, 1, 4, 5], slot 3 reaches count 4 on
                                // page 1, so the pager jumps to page 1 and closes the card.
                                int index = 0;
                                for (int i = 0; i < questionList.size(); i++) {
                                    if (questionList.get(i).getQuestionType() == 0) {
                                        index += questionList.get(i).getSubQuestions().size();
                                        if (item.getPosition() + 1 <= index) {
                                            viewpager.setCurrentItem(i);
                                            bottomDialog.dismiss();
                                            break;
                                        }
                                    } else {
                                        index++;
                                        if (item.getPosition() + 1 == index) {
                                            viewpager.setCurrentItem(i);
                                            bottomDialog.dismiss();
                                            break;
                                        }
                                    }
                                }
                            }
                        });
                    }
                };

                List<CardBean> addList = new ArrayList<>();
                // Takes the run of cards that belongs to this section.
                addList.addAll(sectionCards.get(helper.getAdapterPosition()));

                // Cards are laid out five per row.
                helper.getRecyclerView(R.id.rv_exam_card).setLayoutManager(new GridLayoutManager(mContext, 5));
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.view_result));
                // Rows are recycled and bound again, so the divider is added only once to avoid
                // stacking decorations.
                if (helper.getRecyclerView(R.id.rv_exam_card).getItemDecorationCount() == 0) {
                    helper.getRecyclerView(R.id.rv_exam_card).addItemDecoration(dividerItemDecoration);
                }
                cardAdapter.addAll(addList);
                helper.getRecyclerView(R.id.rv_exam_card).setAdapter(cardAdapter);
            }
        };
        // Sections are bound from typeList below. sectionCards must already be built, since
        // convert reads it.
        rvOption.setAdapter(typeAdapter);

        // Filling typeList here binds one section row per run built above.
        typeAdapter.clear();
        typeAdapter.addAll(typeList);
        typeAdapter.notifyDataSetChanged();

        // Tapping outside the card closes it, just like the continue button.
        bottomDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        bottomDialog.show();
    }

    /**
     * Shows a flat grid with one cell per answer slot and no type sections; tapping a cell only
     * toasts its position.
     */
    private void showAnswerGrid() {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_exam_answer, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        XRecyclerView rvOption = contentView.findViewById(R.id.rv_option);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);

        rvOption.setPullRefreshEnabled(false);
        rvOption.setLoadingMoreEnabled(false);

        rvOption.setLayoutManager(new GridLayoutManager(mContext, 5));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.view_result));

        rvOption.addItemDecoration(dividerItemDecoration);
        RcQuickAdapter<String> answerAdapter = new RcQuickAdapter<String>(mContext, R.layout.item_result) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, String item) {
                // The cell number is the adapter position, not a slot number from 1.
                helper.getTextView(R.id.tv_num).setText("" + helper.getAdapterPosition());
                if (item.length() > 0) {
                    helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bg_result_yizuo));
                } else {
                    helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bg_result_weizuo));
                }
                helper.getView(R.id.layout_result).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, "" + helper.getAdapterPosition(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
        rvOption.setAdapter(answerAdapter);

        // A fixed-size list view over answer, so each cell shows the slot's answer as it stands
        // when the grid opens.
        List<String> answerList = Arrays.asList(answer);
        answerAdapter.clear();
        answerAdapter.addAll(answerList);
        answerAdapter.notifyDataSetChanged();

        bottomDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        bottomDialog.show();
    }
}
