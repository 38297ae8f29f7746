/*
 * Shows a graded exam for review. It parses the exam JSON passed to start, flattens the question
 * groups into pages and answer slots, builds one ExamParseFragment per page inside a ViewPager,
 * and offers a bottom dialog grid that colours every slot as correct, wrong or unanswered. A page
 * is one top-level question. A slot is one answerable item: a type 0 question gives one slot per
 * sub-question, and any other question gives one slot. initData and initViewpager read examBean,
 * which is parsed in initView, so initView must run first. initData fills the per-slot lists and
 * indexList, which the pages and the grid both rely on.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.study.ExamContentBean;
import com.dratatix.teachapp.ui.fragment.study.ExamParseFragment;
import com.dratatix.teachapp.ui.fragment.study.PraticeFragment;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamParseActivity extends BaseActivity {


    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.tv_timu)
    TextView tvTimu;
    @BindView(R.id.bt_submit)
    LinearLayout btSubmit;
    @BindView(R.id.layout_last)
    LinearLayout layoutLast;
    private String[] userAnswer;
    private UserinfoConfig userinfoConfig;
    private FragmentManager fragmentManager;
    private ExamContentBean examBean;
    private int examID;


    /**
     * Puts the exam JSON and id under the extras "trainJson" and "examID", the same keys initView
     * reads back.
     */
    public static void start(Context context, String trainJson, int examID) {
        Intent starter = new Intent(context, ExamParseActivity.class);
        starter.putExtra("trainJson", trainJson);
        starter.putExtra("examID", examID);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_parse;
    }

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;


    @Override
    public void initView() {
        trainJson = getIntent().getStringExtra("trainJson");
        // Defaults to 0 when the intent carries no "examID" extra.
        examID = getIntent().getIntExtra("examID", 0);
        // Parsed once here; every later step reads from examBean rather than from trainJson.
        examBean = GsonInstance.getGson().fromJson(trainJson, ExamContentBean.class);

        userinfoConfig = UserInfoUtil.getUserinfo();
        tvName.setText(userinfoConfig.getNickName());
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The listener only opens the answer grid dialog.
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAnswerGrid();
            }
        });
    }

    /**
     * Public and given to each fragment as `this`. It stops on the last page, whose index is
     * questionList.size() - 1.
     */
    public void moveToNext() {
        if (viewpager.getCurrentItem() != questionList.size() - 1) {
            viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
        }
    }

    /**
     * Correct answer of each flat slot, in the same order as userAnswerList and questionType.
     */
    private List<String> answerList = new ArrayList<>();
    private String[] answer;
    /**
     * The user's answer of each flat slot, read from each question's additional data.
     */
    private List<String> userAnswerList = new ArrayList<>();
    private List<Integer> questionType = new ArrayList<>();
    /**
     * indexList.get(p) is the first slot of page p. The list ends with the total slot count, so it
     * holds one more entry than there are pages.
     */
    private List<Integer> indexList = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        // Each top-level question across all groups becomes one page, in group order.
        for (int i = 0; i < examBean.getData().getQuestionGroups().size(); i++) {
            for (int j = 0; j < examBean.getData().getQuestionGroups().get(i).getQuestions().size(); j++) {
                questionList.add(examBean.getData().getQuestionGroups().get(i).getQuestions().get(j));
            }
        }
        // Seeded with 0, then given the running slot total after each question. For questions of
        // types 1, 0 with 3 sub-questions, and 2, it becomes [0, 1, 4, 5]: page 0 owns slot 0,
        // page 1 owns slots 1 to 3, and page 2 owns slot 4.
        indexList.add(0);
        int index = 0;
        for (int i = 0; i < examBean.getData().getQuestionGroups().size(); i++) {
            for (int j = 0; j < examBean.getData().getQuestionGroups().get(i).getQuestions().size(); j++) {
                // A type 0 question stores nothing of its own; only its sub-questions add slots.
                if (examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getQuestionType() == 0) {
                    int qSize = examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().size();
                    index += qSize;
                    for (int k = 0; k < examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().size(); k++) {
                        questionType.add(examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().get(k).getQuestionType());
                        answerList.add(examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().get(k).getAnswer());
                        userAnswerList.add(examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getSubQuestions().get(k).getAdditional().getUseranswer());
                    }
                } else {
                    questionType.add(examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getQuestionType());
                    answerList.add(examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getAnswer());
                    userAnswerList.add(examBean.getData().getQuestionGroups().get(i).getQuestions().get(j).getAdditional().getUseranswer());
                    index += 1;
                }
                indexList.add(index);
            }
        }
        tvTimu.setText("第1题");
        // onPageSelected does not fire for the page shown when the adapter is first set, so the
        // header for page 0 is written here. get(0) needs at least one question.
        tvJindu.setText("1" + "/" + questionList.size());
        int type = questionList.get(0).getQuestionType();
        // Types 0 to 3 get their own labels, and any other type value falls through to the last
        // label.
        tvTimu.setText("第1题" + (type == 0 ? "（题冒题）" : type == 1 ? "（单项选择）" : type == 2 ? "（多项选择）" : type == 3 ? "（填空题）" : "（主观题）"));
        initViewpager();
    }


    private String trainJson = "";
    List<ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean> questionList = new ArrayList<>();

    private void initViewpager() {
        // Counts pages and so also indexes questionList.
        int index = 0;
        // startNum runs in step with indexList.get(index) and gives each fragment the flat number of
        // its first slot.
        int startNum = 0;

        for (int i = 0; i < examBean.getData().getQuestionGroups().size(); i++) {
            for (int k = 0; k < examBean.getData().getQuestionGroups().get(i).getQuestions().size(); k++) {
                // Holds the user's answers for this page's slots, read from userAnswerList
                // starting at indexList.get(index). A type 0 page gets one entry per sub-question;
                // any other page gets one entry.
                String[] answer;
                if (examBean.getData().getQuestionGroups().get(i).getQuestions().get(k).getQuestionType() == 0) {
                    answer = new String[examBean.getData().getQuestionGroups().get(i).getQuestions().get(k).getSubQuestions().size()];
                    for (int l = 0; l < answer.length; l++) {
                        answer[l] = userAnswerList.get(indexList.get(index) + l);
                    }
                } else {
                    answer = new String[1];
                    answer[0] = userAnswerList.get(indexList.get(index));
                }
                // Each fragment receives the question as JSON, its page index, the flat number of
                // its first slot, the activity and its answers.
                fragmentList.add(new ExamParseFragment(GsonInstance.getGson().toJson(questionList.get(index)), index, startNum, this, answer));
                // Advances by the same slot count initData used, so startNum keeps matching
                // indexList.
                if (examBean.getData().getQuestionGroups().get(i).getQuestions().get(k).getQuestionType() == 0) {
                    startNum = startNum + examBean.getData().getQuestionGroups().get(i).getQuestions().get(k).getSubQuestions().size();
                } else {
                    startNum = startNum + 1;
                }
                index++;
            }

        }
        fragmentManager = getSupportFragmentManager();
        // Hands back the fragments built above rather than creating new ones, so page p is always
        // fragmentList.get(p).
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(fragmentManager) {
            @NonNull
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
        };
        viewpager.setAdapter(adapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {


                // Progress and header count pages, not slots, so a type 0 question with several
                // sub-questions still counts as one.
                tvJindu.setText((i + 1) + "/" + questionList.size());
                int type = questionList.get(i).getQuestionType();
                tvTimu.setText("第" + (i + 1) + "题" + (type == 0 ? "（题冒题）" : type == 1 ? "（单项选择）" : type == 2 ? "（多项选择）" : type == 3 ? "（填空题）" : "（主观题）"));

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Keeps every page created while it is off screen. With a single page this is 0, which
        // ViewPager raises to its minimum of 1.
        viewpager.setOffscreenPageLimit(fragmentList.size() - 1);
    }


    private List<ExamParseFragment> fragmentList = new ArrayList<>();

    private int lastPosition = 0;

    PraticeFragment praticeFragment;//做题的fragment


    /**
     * Opens a bottom dialog with a five-column grid holding one cell per flat slot. Tapping a cell
     * jumps the pager to the page that owns that slot.
     */
    private void showAnswerGrid() {


        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_exam_answer, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();

        // Stretches the dialog content to the full screen width.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        XRecyclerView rvOption = contentView.findViewById(R.id.rv_option);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        rvOption.setPullRefreshEnabled(false);
        rvOption.setLoadingMoreEnabled(false);
        rvOption.setLayoutManager(new GridLayoutManager(mContext, 5));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.view_result));
        rvOption.addItemDecoration(itemDecoration);
        RcQuickAdapter<Integer> myAdapter = new RcQuickAdapter<Integer>(mContext, R.layout.item_result) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, Integer item) {
                helper.getTextView(R.id.tv_num).setText(helper.getAdapterPosition() + "");

                // An empty answer or the literal text "null" counts as unanswered (bg_result_2).
                // Otherwise exact string equality with the stored correct answer picks
                // bg_result_1, and anything else picks bg_result_0. The correct answer is looked
                // up at the adapter position minus one, while the user's answer is looked up at
                // item.
                if (userAnswerList.get(item).length() > 0 && !(userAnswerList.get(item).equals("null"))) {

                    if (userAnswerList.get(item).equals(answerList.get(helper.getAdapterPosition() - 1))) {
                        helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bg_result_1));
                    } else {
                        helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bg_result_0));
                    }
                } else {
                    helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bg_result_2));
                }

                helper.getView(R.id.layout_result).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Walks the pages, adding up their slot counts until the total covers the
                        // tapped slot. With the example counts 1, 3 and 1, slot 2 gives 1 after
                        // page 0, which does not match, then 4 after page 1, and 3 <= 4, so page 1
                        // opens. For single-slot pages an equality test is enough, because the
                        // running total rises by exactly one.
                        int timuIndex = 0;
                        for (int i = 0; i < questionList.size(); i++) {
                            if (questionList.get(i).getQuestionType() == 0) {
                                timuIndex += questionList.get(i).getSubQuestions().size();

                                if (item + 1 <= timuIndex) {
                                    viewpager.setCurrentItem(i);
                                    bottomDialog.dismiss();
                                    break;
                                }
                            } else {
                                timuIndex += 1;
                                if (item + 1 == timuIndex) {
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
        // One entry per slot index, so the grid size follows questionType rather than the page
        // count.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < questionType.size(); i++) {
            list.add(i);
        }
        rvOption.setAdapter(myAdapter);
        // Empties the adapter before adding, so each opening of the dialog shows the slot list
        // exactly once.
        myAdapter.clear();
        myAdapter.addAll(list);
        myAdapter.notifyDataSetChanged();


        // A touch outside closes the dialog. It sits at the bottom of the window and uses the
        // BottomDialog animation.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
