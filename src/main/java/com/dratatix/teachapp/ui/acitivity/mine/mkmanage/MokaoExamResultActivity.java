/*
 * Shows the graded result of one mock exam, fetched by the id handed to start. initView reads that
 * id and wires the back button. initData requests the result and flattens the paper's sections,
 * stems and combined-question sub-items into one list of MokaoQuestionBean, with one
 * MokaoResultFragment built for each; initViewPager then shows them as swipeable pages. A
 * page-change listener keeps the header labels in step with the current page. showCard opens a
 * bottom grid of question numbers, coloured by each answer's correct flag, that jumps the pager to
 * a tapped question.
 */
package com.dratatix.teachapp.ui.acitivity.mine.mkmanage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.MokaoExamBean;
import com.dratatix.teachapp.engine.bean.study.MokaoResultBean;
import com.dratatix.teachapp.ui.acitivity.study.mokao.MokaoQuestionBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 名称：试卷结果查看
 */
public class MokaoExamResultActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(com.dratatix.teachapp.R.id.tv_position)
    TextView tvPosition;
    @BindView(com.dratatix.teachapp.R.id.tv_total)
    TextView tvTotal;
    @BindView(com.dratatix.teachapp.R.id.tv_type)
    TextView tvType;
    @BindView(com.dratatix.teachapp.R.id.tv_time)
    TextView tvTime;
    @BindView(com.dratatix.teachapp.R.id.viewpager)
    ViewPager viewpager;
    @BindView(com.dratatix.teachapp.R.id.layout_card)
    LinearLayout layoutCard;
    /**
     * Overwritten in initView with the launching intent's "examId" extra; getStringExtra gives
     * null if the intent carries no such extra.
     */
    private String examId = "";

    /**
     * Holds the first entry of the reply's data list; any further entries are not read.
     */
    private MokaoExamBean shijuanBean = null;//试卷
    /**
     * Flat, ordered list of every question shown; index i is page i of the pager and cell i of the
     * answer card.
     */
    private List<MokaoQuestionBean> questionList = new ArrayList<>();
    /**
     * One page per entry of questionList, appended in the same step so both lists always have the
     * same length.
     */
    private List<MokaoResultFragment> fragmentList = new ArrayList<>();

    /**
     * Launch helper; the id travels under the "examId" key that initView reads back.
     */
    public static void start(Context context, String examId) {
        Intent intent = new Intent(context, MokaoExamResultActivity.class);
        intent.putExtra("examId", examId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_mokao_exam_result;
    }

    @Override
    public void initView() {
        examId = getIntent().getStringExtra("examId");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // A loading dialog is shown before the request, and both onResponse and onFailure dismiss
        // it, so it closes however the call ends.
        showCenterDialog();
        ModelFactory.getStudyModel().getMokaoResult(examId, new Callback<MokaoResultBean>() {
            @Override
            public void onResponse(Call<MokaoResultBean> call, Response<MokaoResultBean> response) {
                cancelCenterDialog();
                // A reply only fills the screen when code is 0, data is non-null and has at
                // least one entry. Otherwise the screen stays empty with no message.
                if (response.body() != null && response.body().getCode() == 0) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().size() > 0) {

                            shijuanBean = response.body().getData().get(0);
                            tvHeadName.setText(shijuanBean.getNTitle());
                            // Walks each section i, then each stem j in it. Sections whose type is
                            // the string "5" are combined questions, and each of their
                            // sub-questions k becomes its own page; every other section adds one
                            // page per stem.
                            for (int i = 0; i < shijuanBean.getSShijuanItemDtoList().size(); i++) {
                                for (int j = 0; j < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().size(); j++) {
                                    if (shijuanBean.getSShijuanItemDtoList().get(i).getMTixing().equals("5")) {//组合题
                                        for (int k = 0; k < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().size(); k++) {
                                            // A sub-question keeps its section's id and type as
                                            // father fields and its stem's text as fatherTigan;
                                            // the ordinary-question branch below sets no
                                            // fatherTigan.
                                            MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean.SSubshitiListBean bean = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().get(k);
                                            MokaoQuestionBean question = new MokaoQuestionBean();
                                            question.setQuestionId(bean.getSbId());
                                            question.setAnswer(bean.getSbAnswer());
                                            question.setAnalyse(bean.getSbAnalyse());
                                            question.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());
                                            question.setFatherType(shijuanBean.getSShijuanItemDtoList().get(i).getMTixing());
                                            question.setFatherTigan(shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTigan());
                                            question.setQuestionType(bean.getSbBasetype());
                                            question.setOptions(bean.getSbOptions());
                                            question.setOptionSize(bean.getSbOptsize());
                                            question.setScore(bean.getAllPoints());
                                            question.setTigan(bean.getSbTigan());
                                            // A missing user answer or answer image is stored as
                                            // "" rather than null.
                                            question.setUserAnswer(bean.getUserAnswer() == null ? "" : bean.getUserAnswer());
                                            question.setAnswerImg(bean.getAnswerImg() == null ? "" : bean.getAnswerImg());
                                            question.setCorrect(bean.getCorrect());
                                            // Type 2 questions get the fixed pair 正确 and 错误 as
                                            // options in place of the server's option list.
                                            if (question.getQuestionType() == 2) {
                                                List<String> optionList = new ArrayList<>();
                                                optionList.add("正确");
                                                optionList.add("错误");
                                                question.setOptionList(optionList);
                                            } else {
                                                question.setOptionList(bean.getSbOptionsList());
                                            }
                                            questionList.add(question);
                                            // questionList.size() right after the add is this
                                            // question's 1-based number, so the third question
                                            // added is numbered 3.
                                            fragmentList.add(new MokaoResultFragment(question, questionList.size()));
                                        }
                                    } else {//普通题
                                        // An ordinary stem is itself the question, taking its id,
                                        // answer, options and score straight from the stem.
                                        MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean bean = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j);
                                        MokaoQuestionBean question = new MokaoQuestionBean();
                                        question.setQuestionId(bean.getSId());
                                        question.setAnswer(bean.getSAnswer());
                                        question.setAnalyse(bean.getSAnalyse());
                                        question.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());
                                        question.setFatherType(shijuanBean.getSShijuanItemDtoList().get(i).getMTixing());
                                        question.setQuestionType(bean.getSTixing());
                                        question.setOptions(bean.getSOptions());
                                        question.setOptionSize(bean.getSOptLength());
                                        question.setScore(bean.getAllPoints());
                                        question.setTigan(bean.getSTigan());
                                        question.setUserAnswer(bean.getUserAnswer() == null ? "" : bean.getUserAnswer());
                                        question.setAnswerImg(bean.getAnswerImg() == null ? "" : bean.getAnswerImg());
                                        question.setCorrect(bean.getCorrect());
                                        if (question.getQuestionType() == 2) {
                                            List<String> optionList = new ArrayList<>();
                                            optionList.add("正确");
                                            optionList.add("错误");
                                            question.setOptionList(optionList);
                                        } else {
                                            question.setOptionList(bean.getsOptionsList());
                                        }
                                        questionList.add(question);
                                        // Same 1-based numbering as the combined branch, so
                                        // numbers run on across sections of either kind.
                                        fragmentList.add(new MokaoResultFragment(question, questionList.size()));
                                    }
                                }
                            }
                            // Worked example: a type "0" section with 2 stems and a type "5"
                            // section holding one stem with 3 sub-questions give 5 questions, so
                            // tvTotal reads "/5" and pages 0 to 4 are built.
                            if (questionList.size() > 0) {
                                // The first label comes from the first question's own type, as a
                                // string, the same as later labels.
                                String type = questionList.get(0).getQuestionType() + "";
                                tvTotal.setText("/" + questionList.size());
                                // Type codes 0 to 4 map to single choice, multiple choice,
                                // true/false, fill-in and subjective; any other value shows 组合题.
                                // The same chain is repeated in onPageSelected, so the two must
                                // change together.
                                tvType.setText(type.equals("0") ? "单选题" : type.equals("1") ? "多选题" : type.equals("2") ? "判断题" : type.equals("3") ? "填空题" : type.equals("4") ? "主观题" : "组合题");
                            }
                            // Runs even when no question was found, giving a pager with zero
                            // pages.
                            initViewPager();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MokaoResultBean> call, Throwable t) {
                // Reached when the request itself fails; a reply with a non-zero code goes to
                // onResponse instead.
                cancelCenterDialog();
                Toast.makeText(mContext, "获取试卷信息失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initViewPager() {
        // All fragments are created up front in initData; the adapter only hands out the stored
        // instances by position, so getCount must match fragmentList.size().
        viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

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
                // Keeps the default result, which reports existing pages as unchanged, so a
                // data-set change does not recreate them.
                return super.getItemPosition(object);
            }
        });
        viewpager.setCurrentItem(0);
        // The listener is attached after the first page is shown, so it does not fire for page 0;
        // the first score is written by hand below.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes questionList directly, which holds because pages and questions
                // were appended together.
                String type = questionList.get(position).getQuestionType() + "";
                // Shown 1-based: page 0 reads 1.
                tvPosition.setText("" + (position + 1));
                tvType.setText(type.equals("0") ? "单选题" : type.equals("1") ? "多选题" : type.equals("2") ? "判断题" : type.equals("3") ? "填空题" : type.equals("4") ? "主观题" : "组合题");
                tvTime.setText("分值：" + questionList.get(position).getScore() + "分");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Guarded so an empty result does not call get(0) on an empty list.
        if (questionList.size() > 0) {
            tvTime.setText("分值：" + questionList.get(0).getScore() + "分");
        }
        // Wired only after the adapter exists, since tapping a card cell moves the pager.
        layoutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCard();
            }
        });
    }

    private void showCard() {
        // A new dialog and grid are built each time the card opens, so the colours always reflect
        // the current questionList.
        final Dialog bottomDialog = new Dialog(mContext, com.dratatix.teachapp.R.style.BottomDialog);
        View overView = LayoutInflater.from(mContext).inflate(com.dratatix.teachapp.R.layout.dialog_mokao_result_card, null);
        bottomDialog.setContentView(overView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) overView.getLayoutParams();
        // Stretches the content to the full screen width so the bottom sheet spans edge to edge.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels;
        overView.setLayoutParams(params);
        RecyclerView option_recycler = overView.findViewById(com.dratatix.teachapp.R.id.rv_option);
        LinearLayout layout_bottom = overView.findViewById(com.dratatix.teachapp.R.id.layout_bottom);
        ImageView iv_close = overView.findViewById(com.dratatix.teachapp.R.id.iv_close);
        TextView total = overView.findViewById(com.dratatix.teachapp.R.id.tv_total);
        TextView complete = overView.findViewById(com.dratatix.teachapp.R.id.tv_complete);
        TextView surplus = overView.findViewById(com.dratatix.teachapp.R.id.tv_surplus);
        TextView goon = overView.findViewById(com.dratatix.teachapp.R.id.tv_goon);
        TextView submit = overView.findViewById(com.dratatix.teachapp.R.id.tv_submit);

        // The bottom row is hidden, leaving the grid plus the close and continue controls, both of
        // which just dismiss the dialog.
        layout_bottom.setVisibility(View.GONE);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        goon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        //答题卡
        final RcQuickAdapter<MokaoQuestionBean> optionAdapter = new RcQuickAdapter<MokaoQuestionBean>(mContext, com.dratatix.teachapp.R.layout.item_mokao_card) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, MokaoQuestionBean item) {
                // position is read at bind time and captured by the click listener, so tapping
                // cell n moves the pager to page n; the cell shows n + 1.
                final int position = helper.getAdapterPosition();
                helper.getTextView(com.dratatix.teachapp.R.id.tv_num).setText("" + (position + 1));
                helper.getTextView(com.dratatix.teachapp.R.id.tv_num).setTextColor(Color.WHITE);
                // A correct flag of 0 draws icon_fa5151; any other value draws icon_07c160.
                helper.getView(com.dratatix.teachapp.R.id.layout_result).setBackground(item.getCorrect() == 0 ? MokaoExamResultActivity.this.getResources().getDrawable(com.dratatix.teachapp.R.drawable.icon_fa5151) : MokaoExamResultActivity.this.getResources().getDrawable(com.dratatix.teachapp.R.drawable.icon_07c160));
                helper.getView(com.dratatix.teachapp.R.id.layout_result).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(position);
                        bottomDialog.dismiss();
                    }
                });
            }
        };
        // Fed with the same questionList the pager uses, so cell and page indexes match.
        optionAdapter.addAll(questionList);
        DividerItemDecoration decorationOption = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decorationOption.setDrawable(getResources().getDrawable(com.dratatix.teachapp.R.drawable.view_result));
        // Six cells per row: 14 questions fill rows of 6, 6 and 2.
        option_recycler.setLayoutManager(new GridLayoutManager(mContext, 6));
        option_recycler.addItemDecoration(decorationOption);
        option_recycler.setAdapter(optionAdapter);//设置答题卡适配器

        // Tapping outside closes the sheet; gravity and the animation style pin it to the bottom
        // of the screen.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(com.dratatix.teachapp.R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
