/*
 * Runs a homework-answering screen from a JSON-encoded LiveTrainBean, showing one ZuoyeFragment
 * per top-level question in a ViewPager and keeping every answer in one flat answer array. Each
 * plain question takes one slot in that array and each type-5 question takes one slot per
 * sub-question; indexList maps a page to its first slot. Pages push their answers back into the
 * array when the user leaves them or opens the answer card. Submitting copies the array back into
 * the bean, which goes to HomeworkReportActivity as JSON before this screen closes. initData must
 * run after initView, because it reads examBean.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dratatix.teachapp.engine.bean.eventbus.ExamEvent;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.study.LiveTrainBean;
import com.dratatix.teachapp.ui.fragment.study.PraticeFragment;
import com.dratatix.teachapp.ui.fragment.study.ZuoyeFragment;
import com.dratatix.teachapp.ui.view.dialog.MessageDialog;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZuoyeActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.bt_submit)
    LinearLayout btSubmit;
    @BindView(R.id.tv_timu)
    TextView tvTimu;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Read once in initView and used only to show the nickname.
     */
    private UserinfoConfig userinfoConfig;

    private FragmentManager fragmentManager;

    PraticeFragment praticeFragment;

    /**
     * Holds one entry per answer slot: the question's sTixing for plain questions and 0 for each
     * sub-question slot. The answer card groups its sections by this list.
     */
    private List<Integer> questionType = new ArrayList<>();

    /**
     * indexList.get(p) is the first answer slot of page p. It has one more entry than there are
     * pages, so the last entry equals the total slot count.
     */
    private List<Integer> indexList = new ArrayList<>();

    @BindView(R.id.layout_last)
    LinearLayout layoutLast;

    /**
     * Holds the page that was showing before the current one, so onPageSelected can save that
     * page's answers.
     */
    private int lastPosition = 0;

    /**
     * Parsed from trainJson. Only data element 0 is read, and that same object is filled with user
     * answers and serialized on submit.
     */
    private LiveTrainBean examBean;

    private String trainJson = "";

    @BindView(R.id.bt_next)
    TextView btNext;
    @BindView(R.id.bt_last)
    TextView btLast;

    /**
     * Holds the top-level questions of every group in group order, one per page. A type-5 question
     * is a single entry here even though it has several answer slots.
     */
    List<LiveTrainBean.DataModeBean.QuestionGroupsBean.QuestionsBean> questionList = new ArrayList<>();


    /**
     * Built so that entry i matches page i and questionList entry i. The pager adapter serves
     * these instances directly.
     */
    private List<ZuoyeFragment> fragmentList = new ArrayList<>();


    /**
     * Starts the screen with the serialized train data that initView parses.
     */
    public static void start(Context context, String trainJson) {
        Intent intent = new Intent(context, ZuoyeActivity.class);
        intent.putExtra("trainJson", trainJson);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    public void initView() {
        // The check stops the activity from registering twice if initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        trainJson = getIntent().getStringExtra("trainJson");
        // Any later step that uses examBean depends on this parse having succeeded.
        examBean = GsonInstance.getGson().fromJson(trainJson, LiveTrainBean.class);
        userinfoConfig = UserInfoUtil.getUserinfo();
        tvName.setText(userinfoConfig.getNickName());

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //下一题
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays on the last page instead of moving past it. The bound is the page count,
                // not the slot count.
                if (viewpager.getCurrentItem() != questionList.size() - 1) {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                }
            }
        });
        //上一题
        btLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewpager.getCurrentItem() != 0) {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
                }
            }
        });
        //提交答案  显示答题卡
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show();
            }
        });

    }

    /**
     * Runs on the main thread and writes the event's answer into the flat array, treating
     * event.getPosition() as a slot index. Nothing here updates the fragments or the answer card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void examResult(ExamEvent event) {
        //考试结果
        Log.e("11111", "11112");
        this.answer[event.getPosition()] = event.getAnswer();
    }

    /**
     * Animated form of the next button's step, and public so other code can move the pager
     * forward.
     */
    public void moveToNext() {
        if (viewpager.getCurrentItem() != questionList.size() - 1) {
            viewpager.setCurrentItem(viewpager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Flat answer store with one string per slot, sized and filled with "" in initData. After
     * that, slots change only through page saves, examResult and the answer card refresh.
     */
    private String answer[];

    @Override
    public void initData() {
        super.initData();


        // Flattens the groups of data element 0 into questionList, one entry per top-level
        // question.
        for (int i = 0; i < examBean.getData().get(0).getQuestionGroups().size(); i++) {

            for (int j = 0; j < examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().size(); j++) {

                questionList.add(examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j));

            }

        }

        //题目下标
        indexList.add(0);
        // index counts slots so far. After each question it is appended to indexList, which was
        // seeded with 0. For questions A (plain), B (type 5, 3 subs) and C (plain), indexList
        // becomes [0,1,4,5], the slot count is 5 and questionType is [typeA,0,0,0,typeC].
        int index = 0;
        for (int i = 0; i < examBean.getData().get(0).getQuestionGroups().size(); i++) {

            for (int j = 0; j < examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().size(); j++) {

                // A type-5 question adds one slot and one questionType entry of 0 for each
                // sub-question.
                if (examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsTixing() == 5) {

                    //含小题的题目
                    index = index + examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsSubshitiList().size();

                    for (int k = 0; k < examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsSubshitiList().size(); k++) {

                        questionType.add(0);

                    }


                } else {
                    //普通题目
                    index++;


                    questionType.add(examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsTixing());
                }
                indexList.add(index);
            }

        }
        // index now equals the total slot count, so the array has exactly one slot per plain
        // question or sub-question.
        answer = new String[index];

        // Every slot starts as "" so the length checks in the answer card and the submit logic
        // read empty as unanswered.
        for (int i = 0; i < answer.length; i++) {

            answer[i] = "";

        }

        tvTimu.setText("第1题");
        // The denominator is the number of pages, not the number of slots.
        tvJindu.setText("1" + "/" + questionList.size());


        // Sets the first page's title from its sTixing. Types 2 and anything above 4 both get the
        // true/false label.
        int questionType = questionList.get(0).getsTixing();
        tvTimu.setText("第1题" + (questionType == 0 ? "（单选题）" : questionType == 1 ? "（多选题）" : questionType == 2 ? "（判断题）" :
                questionType == 3 ? "（填空题）" : questionType == 4 ? "（主观题）" : "（判断题）"));

        initViewpager();

    }

    /**
     * Builds one fragment per question in the same group order as questionList, then attaches the
     * pager and its page-change bookkeeping.
     */
    private void initViewpager() {
        int answerSize = 0;
        int totalPosition = 0;
        for (int i = 0; i < examBean.getData().get(0).getQuestionGroups().size(); i++) {

            for (int j = 0; j < examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().size(); j++) {
                String[] answerArr;

                // A type-5 question gets a slice of answer as long as its sub-question list,
                // starting at indexList.get(totalPosition). For B in the example, that is slots 1
                // to 3.
                if (examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsTixing() == 5) {


                    answerArr = new String[examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsSubshitiList().size()];
                    //含小题的题目
                    for (int k = 0; k < answerArr.length; k++) {
                        answerArr[k] = answer[k + indexList.get(totalPosition)];

                    }


                } else {
                    //普通题目
                    answerArr = new String[1];
                    answerArr[0] = answer[indexList.get(totalPosition)];
                }

                // answerSize is counted the same way as index in initData, so here it always
                // equals indexList.get(totalPosition), the page's first slot. totalPosition is the
                // page index.
                fragmentList.add(new ZuoyeFragment(GsonInstance.getGson().toJson(questionList.get(totalPosition)), totalPosition, answerSize,ZuoyeActivity.this, answerArr));


                if (examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsTixing() == 5) {

                    //含小题的题目
                    answerSize = answerSize + examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsSubshitiList().size();


                } else {
                    //普通题目
                    answerSize++;


                }

                totalPosition++;


            }

        }

        fragmentManager = getSupportFragmentManager();
        FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public int getItemPosition(Object object) {
                // Keeps the default, so the adapter is never told a fragment moved or was removed.
                return super.getItemPosition(object);
            }
        };
        viewpager.setAdapter(pagerAdapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Shows the new page number out of the page count.
                tvJindu.setText((position + 1) + "/" + questionList.size());

                // Type 2 is mapped to 5, and both fall to the last branch of the ternary, so the
                // label stays the same true/false text.
                int questionType = questionList.get(position).getsTixing() == 2 ? 5 : questionList.get(position).getsTixing();
                tvTimu.setText("第" + (position + 1) + "题" + (questionType == 0 ? "（单选题）" : questionType == 1 ? "（多选题）" : questionType == 2 ? "（判断题）" :
                        questionType == 3 ? "（填空题）" : questionType == 4 ? "（主观题）" : "（判断题）"));


                // Saves the page being left, not the one just selected. It reads the old
                // fragment's answers and writes them starting at that page's first slot.
                String[] answerArr = fragmentList.get(lastPosition).getAnswer();

                int page = fragmentList.get(lastPosition).getPosition();

                for (int i = 0; i < answerArr.length; i++) {

                    // page comes from the fragment's own getPosition, so that value must match the
                    // page index used to build indexList.
                    answer[indexList.get(page) + i] = answerArr[i];
                }


                // Updated only after the save, so the next change saves this page.
                lastPosition = position;


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps every page within reach of the current one, so fragments are not destroyed while
        // the user moves around. With a single page the value is 0, and ViewPager raises values
        // below 1 to its default.
        viewpager.setOffscreenPageLimit(fragmentList.size() - 1);

    }


    /**
     * Shared with showWeizuowan and showConfirmDialog, which close it after submitting. Both are
     * reached only from this dialog's submit button, so it has been created by then.
     */
    Dialog bottomDialog;

    /**
     * 展示答题卡
     */
    private void show() {

        // Lists a per-slot type for the submit check. Sub-questions use their sbBasetype, with 2
        // changed to 5, unlike questionType, which records 0 for them.
        List<Integer> examQuestionList = new ArrayList<>();

        for (int i = 0; i < examBean.getData().get(0).getQuestionGroups().size(); i++) {

            for (int j = 0; j < examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().size(); j++) {


                if (examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsTixing() == 5) {

                    //含小题的题目  sub


                    for (int k = 0; k < examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsSubshitiList().size(); k++) {

                        if (examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsSubshitiList().get(k).getSbBasetype() == 2) {

                            examQuestionList.add(5);
                        } else {
                            examQuestionList.add(examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsSubshitiList().get(k).getSbBasetype());
                        }
                    }


                } else {

                    //普通题目
                    examQuestionList.add(examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsTixing());
                }


            }

        }

        // The answer card is rebuilt on every open, so each time it reflects the current answer
        // array.
        bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_exam_answercard, null);
        bottomDialog.setContentView(contentView);
        // Widens the inflated content to the full screen width.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        RecyclerView rvOption = contentView.findViewById(R.id.rv_option);
        TextView tvTotal = contentView.findViewById(R.id.tv_total);
        TextView tvComplete = contentView.findViewById(R.id.tv_complete);
        TextView tvSurplus = contentView.findViewById(R.id.tv_surplus);
        TextView tvGoon = contentView.findViewById(R.id.tv_goon);
        TextView tvSubmit = contentView.findViewById(R.id.tv_submit);


        // The current page has not been left, so its answers are saved here first. A null entry
        // becomes "" so the length counts below see it as unanswered.
        String[] answerArr = fragmentList.get(viewpager.getCurrentItem()).getAnswer();
        int page = fragmentList.get(viewpager.getCurrentItem()).getPosition();
        for (int i = 0; i < answerArr.length; i++) {
            answer[indexList.get(page) + i] = answerArr[i] == null ? "" : answerArr[i];
        }

        // The total is the slot count, so each sub-question counts as its own item.
        tvTotal.setText("共" + answer.length + "个试题");
        int complete = 0;
        for (int i = 0; i < answer.length; i++) {

            if (answer[i].length() > 0) {

                complete++;
            }


        }

        String completeStr = "已完成" + complete + "个";
        String surplusStr = "剩余" + (answer.length - complete) + "个";

        // completeStr is "已完成", then the count, then "个". The span runs from index 3 up to the
        // final character, so only the number is colored. For 12 done, completeStr has length 6 and
        // [3, 5) covers "12".
        SpannableStringBuilder ssb = new SpannableStringBuilder(completeStr);
        //设置字体颜色
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#00A2E9")),
                3,// start
                completeStr.length() - 1,// end
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvComplete.setText(ssb);


        // Reuses the builder for the remaining count. "剩余" is two characters, so for 3 left the
        // string has length 4 and the span [2, 3) covers just "3".
        ssb.clear();
        ssb.append(surplusStr);
        //设置字体颜色
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#EF0D0D")),
                2,// start
                surplusStr.length() - 1,// end
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvSurplus.setText(ssb);


        tvGoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Counts non-empty slots again, as they were when the card was built.
                int anser = 0;
                for (int i = 0; i < answer.length; i++) {

                    if (answer[i].length() > 0) {

                        anser++;
                    }


                }

                // All slots filled goes straight to confirmation. A partial answer opens a dialog
                // that can still submit.
                if (anser > 0) {

                    if (anser == answer.length) {
                        showConfirmDialog();
                    } else {

                        showWeizuowan();

                    }

                } else {

                    // With nothing answered, only slots whose type is 3 or 4 are counted, so
                    // confirmation is offered only when every slot has one of those types.
                    // Otherwise a notice with a single dismiss button appears.
                    int anserW = 0;
                    for (int i = 0; i < answer.length; i++) {

                        if (answer[i].length() > 0 || examQuestionList.get(i) == 3 || examQuestionList.get(i) == 4) {

                            anserW++;
                        }
                    }
                    if (answer.length - anserW == 0) {
                        showConfirmDialog();
                    } else {
                        showWeizuo();

                    }

                }


            }
        });


        rvOption.setLayoutManager(new LinearLayoutManager(mContext));


        // typeList holds one entry per card section and sectionCards holds the cards for that
        // section at the same index. Together they feed the outer list and each row's inner grid.
        List<Integer> typeList = new ArrayList<>();
        List<CardBean> examList = new ArrayList<>();
        List<List<CardBean>> sectionCards = new ArrayList<>();


        // Starts at -1, which is below every type value here, so the first slot always opens a
        // section.
        int lastType = -1;

        for (int i = 0; i < questionType.size(); i++) {

            // A new section starts whenever the type changes from the previous slot. It does not
            // merge by type, so types [0,0,1,0] give typeList [0,1,0] and sections
            // [[0,1],[2],[3]].
            if (questionType.get(i) != lastType) {

                typeList.add(questionType.get(i));
                sectionCards.add(new ArrayList<>());
                lastType = questionType.get(i);
            }


            CardBean cardBean = new CardBean();
            cardBean.setAnswer(answer[i]);
            cardBean.setType(questionType.get(i));
            cardBean.setPosition(i);
            cardBean.setAdd(false);

            examList.add(cardBean);
            sectionCards.get(sectionCards.size() - 1).add(cardBean);

        }


        // Each row is one section. It shows a type label and a five-column grid of numbered cards
        // for that section's slots.
        RcQuickAdapter adapter = new RcQuickAdapter<Integer>(mContext, R.layout.item_exam_card) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, Integer type) {


                TextView tvType = helper.getTextView(R.id.tv_exam_type);
                tvType.setText(type == 0 ? "（单选题）" : type == 1 ? "（多选题）" : type == 2 ? "（判断题）" : type == 3 ? "（填空题）" : type == 4 ? "（主观题）" : "（判断题）");


                // Built again on every bind and filled with a copy of this row's cards.
                RcQuickAdapter resultAdapter = new RcQuickAdapter<CardBean>(mContext, R.layout.item_result) {
                    @Override
                    protected void convert(BaseRcAdapterHelper helper, CardBean item) {


                        // Shows the 1-based slot number, so sub-questions are numbered on their
                        // own.
                        helper.getTextView(R.id.tv_num).setText((item.getPosition() + 1) + "");
                        Log.e("111111", item.getType() + "==" + String.valueOf(type) + "==" + (item.getPosition() + 1));

                        // Cards with a non-empty answer are drawn filled with white text, and
                        // empty ones use the unanswered style.
                        if (item.getAnswer() != null && item.getAnswer().length() > 0) {
                            if (item.getType() != 5) {
                                helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bg_result_yizuo));
                                helper.getTextView(R.id.tv_num).setTextColor(Color.parseColor("#FFFFFF"));
                            }
                        } else {
                            helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bg_result_weizuo));
                            helper.getTextView(R.id.tv_num).setTextColor(Color.parseColor("#7B8196"));
                        }


                        helper.getView(R.id.layout_result).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Finds the page that owns the tapped slot by adding up slot
                                // counts across questionList. In the A, B, C example, card 4
                                // (position 3) gives 1 after A and 4 after B, and 4 <= 4 selects
                                // page 1.
                                int number = 0;
                                for (int i = 0; i < questionList.size(); i++) {


                                    if (questionList.get(i).getsTixing() == 5) {

                                        number = number + questionList.get(i).getsSubshitiList().size();

                                        // Earlier pages already failed the test, so <= is enough
                                        // to place the slot inside this type-5 question's range.
                                        if (item.getPosition() + 1 <= number) {
                                            viewpager.setCurrentItem(i);
                                            bottomDialog.dismiss();
                                            break;
                                        }

                                    } else {
                                        number++;
                                        if (item.getPosition() + 1 == number) {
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


                // The run of cards that belongs to this row.
                List<CardBean> onexamList = new ArrayList<>(sectionCards.get(helper.getAdapterPosition()));


                RecyclerView recyclerView = helper.getRecyclerView(R.id.rv_exam_card);

                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                divider.setDrawable(getResources().getDrawable(R.drawable.view_result));
                // Recycled row views keep their decorations, so the divider is added only when the
                // grid has none, which stops dividers from stacking on rebind.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(divider);
                }
                resultAdapter.addAll(onexamList);
                helper.getRecyclerView(R.id.rv_exam_card).setAdapter(resultAdapter);


            }
        };
        // The adapter is attached before filling. After clear and addAll(typeList), the rows bind
        // through the notify call.
        rvOption.setAdapter(adapter);

        adapter.clear();
        adapter.addAll(typeList);


        adapter.notifyDataSetChanged();

        bottomDialog.setCanceledOnTouchOutside(true);
        // Anchors the card to the bottom of the screen, and tapping outside closes it.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();


    }

    /**
     * Notice shown when nothing qualifies for submission. Its only button, bound to bt_confirm,
     * just closes it.
     */
    private void showWeizuo() {

        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(R.layout.dialog_layout_weizuo);


        Button cancel = dialog.findViewById(R.id.bt_confirm);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });


        dialog.show();

    }

    /**
     * Prompt for a partly answered sheet. Confirm submits anyway and cancel returns to the card.
     */
    private void showWeizuowan() {

        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_layout_weizuowan);


        Button confirm = dialog.findViewById(R.id.bt_confirm);
        Button cancel = dialog.findViewById(R.id.bt_cancel);


        confirm.setOnClickListener(view -> {

            // This is the same save of the current page and write-back as in showConfirmDialog. The
            // report opens even while some slots are still empty.
            String[] answerArr = fragmentList.get(viewpager.getCurrentItem()).getAnswer();

            int page = fragmentList.get(viewpager.getCurrentItem()).getPosition();

            for (int i = 0; i < answerArr.length; i++) {

                answer[indexList.get(page) + i] = answerArr[i];
            }


            // Walks the groups in the same order indexList was built, so t always matches the slot
            // index. Sub-questions take consecutive slots and plain questions take one each.
            int t = 0;
            for (int i = 0; i < examBean.getData().get(0).getQuestionGroups().size(); i++) {

                for (int j = 0; j < examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().size(); j++) {


                    if (examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsTixing() == 5) {
                        for (int k = 0; k < examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsSubshitiList().size(); k++) {

                            examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsSubshitiList().get(k).setUserAnswer(answer[t]);
                            t++;
                        }
                    } else {

                        examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).setUserAnswer(answer[t]);
                        t++;
                    }


                }
            }

            // The report gets examBean with the user answers filled in. Both dialogs are then
            // closed and this screen finishes.
            HomeworkReportActivity.start(mContext, GsonInstance.getGson().toJson(examBean));
            dialog.dismiss();
            bottomDialog.dismiss();
            finish();


        });

        cancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }


    /**
     * Asks the user to confirm the submission. Confirm writes the answers into examBean and opens
     * the report. Cancel only closes the prompt.
     */
    private void showConfirmDialog() {
        MessageDialog messageDialog = new MessageDialog(mContext);
        messageDialog.setMessage("确定提交答案？");
        messageDialog.setOnClickBottomListener(new MessageDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(String message) {

                // onPageSelected saves only the page being left, so the current page's answers are
                // copied into answer here before the write-back.
                String[] answerArr = fragmentList.get(viewpager.getCurrentItem()).getAnswer();

                int page = fragmentList.get(viewpager.getCurrentItem()).getPosition();

                for (int i = 0; i < answerArr.length; i++) {

                    answer[indexList.get(page) + i] = answerArr[i];
                }


                // Slot order here follows the same group and sub-question order used to build
                // indexList, so answer[t] lands on the right question.
                int t = 0;
                for (int i = 0; i < examBean.getData().get(0).getQuestionGroups().size(); i++) {

                    for (int j = 0; j < examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().size(); j++) {


                        if (examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsTixing() == 5) {
                            for (int k = 0; k < examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsSubshitiList().size(); k++) {

                                examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).getsSubshitiList().get(k).setUserAnswer(answer[t]);
                                t++;
                            }
                        } else {

                            examBean.getData().get(0).getQuestionGroups().get(i).getQuestions().get(j).setUserAnswer(answer[t]);
                            t++;
                        }


                    }
                }

                // Submits the whole bean as JSON and closes both the prompt and the answer card
                // before finishing.
                HomeworkReportActivity.start(mContext, GsonInstance.getGson().toJson(examBean));
                messageDialog.dismiss();
                bottomDialog.dismiss();
                finish();
            }

            @Override
            public void onNegtiveClick() {
                messageDialog.dismiss();
            }
        });
        messageDialog.show();
    }


    //true 包含    false 不包含
    private boolean isContains(String value, String tar) {


        // Splits value on commas and returns true if any piece is a substring of tar. With value
        // "A,C" and tar "ABD", "A" is found, so the result is true.
        String[] valueArr = value.split(",");

        int t = 0;

        for (int i = 0; i < valueArr.length; i++) {

            // This is a substring test, not an exact match, so a piece "B" also matches a tar such
            // as "AB".
            if (tar.contains(valueArr[i])) {

                t++;

            }

        }


        // True means at least one piece matched.
        return t > 0 ? true : false;

    }



}
