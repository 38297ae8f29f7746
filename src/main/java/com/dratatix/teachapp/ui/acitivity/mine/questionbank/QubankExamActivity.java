/*
 * Runs a quiz screen that shows one question per page, loading its questions from one of four
 * sources chosen by the integer type extra: a set by class, subject, chapter and section ids (0),
 * a paper by exam id (10 or 11), a set fetched by class and subject through getIntelligentPaper
 * (13), or a read-only review of a stored result (-1). initData fetches the nested paper into
 * shijuanBean and flattens it into questionList. Each item, each question and, for composite
 * questions, each sub-question adds one entry there and a matching QubankExamFragment in
 * fragmentList, so the two lists share indexes. initViewPager shows those fragments and keeps the
 * header and submit control in step with the selected page. Before the answer card or a
 * submission, getUserAnswer copies every fragment's answer into questionList and then back into
 * shijuanBean in the same walk order. The submit dialogs post that bean as JSON and open
 * QuExamResultActivity with the returned id.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.ChacpterPaperBean;
import com.dratatix.teachapp.engine.bean.study.MokaoExamBean;
import com.dratatix.teachapp.engine.bean.study.ShijuanBean;
import com.dratatix.teachapp.engine.bean.study.ShijuanSumitBean;
import com.dratatix.teachapp.ui.acitivity.study.mokao.MokaoQuestionBean;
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

/**
 * Views are bound by annotation, while the question data is filled only once a load callback
 * succeeds; the card and submit listeners that read that data are attached only after that point.
 */
public class QubankExamActivity extends BaseActivity {
    /**
     * Back control in the header: in review mode (type -1) it closes the screen at once, otherwise
     * it asks for confirmation first.
     */
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.layout_next)
    LinearLayout layoutNext;
    @BindView(R.id.tv_previous)
    TextView tvPrevious;
    @BindView(R.id.layout_previous)
    LinearLayout layoutPrevious;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.layout_card)
    LinearLayout layoutCard;
    /**
     * Submit control: removed in review mode, otherwise shown only while the last page is
     * selected, and it opens the no-argument showCommitDialog.
     */
    @BindView(R.id.layout_submit)
    LinearLayout layoutSubmit;
    /**
     * Opens the mode sheet that switches every page built so far between practice and exam
     * behaviour.
     */
    @BindView(R.id.iv_shezhi)
    ImageView ivShezhi;
    /**
     * Header label for the current question's type, derived from questionType with the mapping
     * used in the loaders.
     */
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * 1-based number of the current page, that is the pager index plus one.
     */
    @BindView(R.id.tv_position)
    TextView tvPosition;
    /**
     * Shows a slash followed by the question count, for example "/25" for 25 pages.
     */
    @BindView(R.id.tv_total)
    TextView tvTotal;

    /**
     * Read from the Intent in initView and passed to each fragment as it is built in the
     * non-review loaders; review pages are built with false instead, and showChangeMode can change
     * it later.
     */
    private boolean practiceMode=false;    //true 练习模式   false 考试模式

    /**
     * Whole paper as loaded. getUserAnswer writes answers into this same object and the submit
     * dialogs send it as the list field, so it must stay the instance the lists were built from.
     */
    private MokaoExamBean shijuanBean = null;

    /**
     * Flattened questions in walk order; index i matches fragmentList index i, pager page i and
     * answer-card cell i.
     */
    private List<MokaoQuestionBean> questionList = new ArrayList<>();
    private List<QubankExamFragment> fragmentList = new ArrayList<>();

    /**
     * Also sent as ksTixing on submit and passed on to the result screen.
     */
    private int type = 0;   //0章节题库   10/11试卷   13智能练习   -1查看解析
    private int classId = 0;    //类别
    private int kId = 0;    //科目
    private int chapterId = 0;      //章id
    private int sectionId = 0;      //节id

    /**
     * Read from the Intent only when type is 10 or 11.
     */
    private int examId = 0;     //试卷ID
    /**
     * Read only in review mode; identifies the stored result that getShijuanExamResult fetches.
     */
    private String resultId="";     //答案id
    /**
     * Zero-based page to open in review mode; it must lie inside questionList's range because
     * initViewPager indexes questionList with it directly.
     */
    private int position=0; //当前位置
    /*---点击跳转----*/
    /*--章节练习--*/
    public static void start(Context mContext, int type,int classId, int kId, int chapterId, int sectionId,boolean practiceMode) {
        // initView reads chapterId and sectionId back only when type is 0, so with any other type
        // value these two extras are ignored.
        Intent intent = new Intent(mContext, QubankExamActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("classId", classId);
        intent.putExtra("kId", kId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("sectionId", sectionId);
        intent.putExtra("practiceMode",practiceMode);
        mContext.startActivity(intent);
    }

    /*--按类别和科目--*/
    public static void start(Context mContext, int type,int classId, int kId,boolean practiceMode) {
        // Carries class and subject ids without chapter or section; initView reads classId and kId
        // only for type 0 or 13.
        Intent intent = new Intent(mContext, QubankExamActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("classId", classId);
        intent.putExtra("kId", kId);
        intent.putExtra("practiceMode",practiceMode);
        mContext.startActivity(intent);
    }
    /*--查看解析--*/
    public static void start(Context mContext,String resultId,int position,int type) {
        // Review launch: practiceMode is not put, so initView reads its default of false; position
        // is the zero-based page to open first.
        Intent intent = new Intent(mContext, QubankExamActivity.class);
        intent.putExtra("resultId", resultId);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /*--按试卷ID--*/
    public static void start(Context mContext, int type,  int examId,boolean practiceMode) {
        // Carries examId, which initView reads only for type 10 or 11.
        Intent intent = new Intent(mContext, QubankExamActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("examId", examId);
        intent.putExtra("practiceMode",practiceMode);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        // The type decides which extras are read; fields for other types keep their defaults of 0
        // or the empty string.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            classId = getIntent().getIntExtra("classId", 0);
            kId = getIntent().getIntExtra("kId", 0);
            chapterId = getIntent().getIntExtra("chapterId", 0);
            sectionId = getIntent().getIntExtra("sectionId", 0);
        } else if (type == 11) {
            examId = getIntent().getIntExtra("examId", 0);
        } else if (type == 10) {
            examId = getIntent().getIntExtra("examId", 0);
        }else if (type==13){
            classId = getIntent().getIntExtra("classId", 0);
            kId = getIntent().getIntExtra("kId", 0);
        }else if (type==-1){
            position=getIntent().getIntExtra("position",0);
            resultId=getIntent().getStringExtra("resultId");
        }
        // Read for every type; when the extra is absent it falls back to false, as for review
        // launches.
        practiceMode=getIntent().getBooleanExtra("practiceMode",false);

        // The check runs on each click, so the choice between closing and confirming always
        // follows the current type.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==-1){
                    finish();
                }else {
                    showBackDialog();
                }
            }
        });

        // The guard covers taps before a load has filled fragmentList; on the last index the click
        // is ignored rather than wrapping to the first page.
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager == null || fragmentList.size() <= 0) {
                    return;
                }

                if (viewPager.getCurrentItem() == questionList.size() - 1) {
                } else {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            }
        });
        // Same guard as for next; on index 0 the pager stays where it is.
        tvPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager == null || fragmentList.size() <= 0) {
                    return;
                }

                if (viewPager.getCurrentItem() == 0) {
                } else {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
            }
        });

        // Attached before any data loads; the loaders read practiceMode when each fragment is
        // built, so a mode picked before loading still reaches every page.
        ivShezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //练习模式or答题模式设置
                showChangeMode();
            }
        });
    }

    /**
     * Shows a loading dialog, then issues one request chosen by type; each callback closes the
     * dialog before doing anything else.
     */
    @Override
    public void initData() {
        super.initData();
        showCenterDialog();
        //章节题库
        if (type == 0) {
            // For type 0 the response data is a single paper bean rather than a list.
            ModelFactory.getStudyModel().getChacpterPaper(classId, kId, chapterId, sectionId, new Callback<ChacpterPaperBean>() {
                @Override
                public void onResponse(Call<ChacpterPaperBean> call, Response<ChacpterPaperBean> response) {
                    cancelCenterDialog();
                    // Only HTTP 200 with body code 0 and non-null data fills the lists; a non-zero
                    // code shows a toast, while null data or a non-200 reply does nothing further.
                    if (response.code() == 200) {
                        if (response.body().getCode() == 0) {
                            if (response.body().getData() != null) {
                                shijuanBean = response.body().getData();
                                tvHeadName.setText(shijuanBean.getNTitle());
                                // Walk order is item i, then question j, then, for composite
                                // questions (sTixing 5), each sub-question k. getUserAnswer
                                // repeats this order to map answers back, so any change in this
                                // walk must be made there too.
                                for (int i = 0; i < shijuanBean.getSShijuanItemDtoList().size(); i++) {
                                    for (int j = 0; j < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().size(); j++) {
                                        //组合题
                                        if (shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTixing() == 5) {
                                            for (int k = 0; k < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().size(); k++) {
                                                // A composite question yields one page per
                                                // sub-question: the parent's stem travels as
                                                // fatherTigan and the sub-question's own base type
                                                // becomes questionType.
                                                MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean.SSubshitiListBean shitiBean = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().get(k);
                                                MokaoQuestionBean question = new MokaoQuestionBean();
                                                question.setQuestionId(shitiBean.getSbId());
                                                question.setAnswer(shitiBean.getSbAnswer());
                                                question.setAnalyse(shitiBean.getSbAnalyse());
                                                question.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());
                                                // fatherType is the parent's sTixing as text.
                                                question.setFatherType(shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTixing() + "");
                                                question.setFatherTigan(shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTigan());
                                                question.setQuestionType(shitiBean.getSbBasetype());
                                                question.setOptions(shitiBean.getSbOptions());
                                                question.setOptionSize(shitiBean.getSbOptsize());
                                                question.setScore(shitiBean.getAllPoints());
                                                question.setTigan(shitiBean.getSbTigan());
                                                // Type 2 questions get a fixed two-entry option list
                                                // with the labels 正确 and 错误 instead of the server's
                                                // option list.
                                                if (question.getQuestionType() == 2) {
                                                    List<String> optionList = new ArrayList<>();
                                                    optionList.add("正确");
                                                    optionList.add("错误");
                                                    question.setOptionList(optionList);
                                                } else {
                                                    question.setOptionList(shitiBean.getSbOptionsList());
                                                }
                                                questionList.add(question);
                                                // The fragment receives practiceMode as it stands at
                                                // the moment it is built.
                                                QubankExamFragment examFragment = new QubankExamFragment(question,practiceMode);
                                                fragmentList.add(examFragment);
                                            }
                                        } else {
                                            // Plain question: one page, and its questionType is
                                            // the question's own sTixing.
                                            MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean shitiBean = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j);
                                            MokaoQuestionBean question = new MokaoQuestionBean();
                                            question.setQuestionId(shitiBean.getSId());
                                            question.setAnswer(shitiBean.getSAnswer());
                                            question.setAnalyse(shitiBean.getSAnalyse());
                                            question.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());
                                            question.setFatherType(shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTixing() + "");
                                            question.setQuestionType(shitiBean.getSTixing());
                                            question.setOptions(shitiBean.getSOptions());
                                            question.setOptionSize(shitiBean.getSOptLength());
                                            question.setScore(shitiBean.getAllPoints());
                                            question.setTigan(shitiBean.getSTigan());
                                            if (question.getQuestionType() == 2) {
                                                List<String> optionList = new ArrayList<>();
                                                optionList.add("正确");
                                                optionList.add("错误");
                                                question.setOptionList(optionList);
                                            } else {
                                                question.setOptionList(shitiBean.getsOptionsList());
                                            }
                                            questionList.add(question);
                                            QubankExamFragment examFragment = new QubankExamFragment(question,practiceMode);
                                            fragmentList.add(examFragment);
                                        }
                                    }
                                }
                                // The header starts with the first question's type and the total.
                                // Mapping: 0 single choice, 1 multiple choice, 2 true/false, 3
                                // fill-in, 4 subjective, any other value composite; for example
                                // questionType 2 becomes "2" and shows 判断题. The local name type
                                // hides the field inside this block.
                                if (questionList.size() > 0) {
                                    String type = questionList.get(0).getQuestionType() + "";
                                    tvTotal.setText("/" + questionList.size());
                                    tvType.setText(type.equals("0") ? "单选题" : type.equals("1") ? "多选题" : type.equals("2") ? "判断题" : type.equals("3") ? "填空题" : type.equals("4") ? "主观题" : "组合题");
                                }
                                // Pager and answer card are set up only after the lists are
                                // complete, so the card listener never runs against a partial
                                // list.
                                initViewPager();
                                layoutCard.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showCard();
                                    }
                                });
                            }

                        } else {
                            // Reached when the body code is not 0.
                            Toast.makeText(mContext, "未获取到试卷信息", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                // Transport failure: closes the loading dialog and shows a network message. The
                // lists stay empty, so the next and previous guards keep those buttons inert.
                @Override
                public void onFailure(Call<ChacpterPaperBean> call, Throwable t) {
                    cancelCenterDialog();
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            });
        }
        //试卷
        else if (type == 10 || type == 11) {
            // Types 10 and 11 share one request by examId; the data is a list and only its first
            // paper is used.
            ModelFactory.getStudyModel().getShijuan(examId, new Callback<ShijuanBean>() {
                @Override
                public void onResponse(Call<ShijuanBean> call, Response<ShijuanBean> response) {
                    cancelCenterDialog();
                    if (response.code() == 200) {
                        // The checks come in a different order than for type 0: null or empty data
                        // gives the toast, while a non-zero code with data present shows nothing.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            if (response.body().getCode() == 0) {
                                if (response.body().getData().size() > 0) {
                                    shijuanBean = response.body().getData().get(0);
                                    tvHeadName.setText(shijuanBean.getNTitle());
                                    //循环遍历题目类型
                                    for (int i = 0; i < shijuanBean.getSShijuanItemDtoList().size(); i++) {
                                        //循环遍历小题
                                        for (int j = 0; j < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().size(); j++) {
                                            //组合题
                                            if (shijuanBean.getSShijuanItemDtoList().get(i).getMTixing().equals("5")) {
                                                //循环遍历组合题的小题
                                                for (int k = 0; k < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().size(); k++) {
                                                    MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean.SSubshitiListBean examBean = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().get(k);
                                                    MokaoQuestionBean question = new MokaoQuestionBean();
                                                    question.setQuestionId(examBean.getSbId());
                                                    question.setAnswer(examBean.getSbAnswer());
                                                    question.setAnalyse(examBean.getSbAnalyse());
                                                    question.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());
                                                    // For sub-questions too, fatherType here is the
                                                    // item's mTixing text, not the question's own type.
                                                    question.setFatherType(shijuanBean.getSShijuanItemDtoList().get(i).getMTixing());
                                                    question.setFatherTigan(shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTigan());
                                                    question.setQuestionType(examBean.getSbBasetype());
                                                    question.setOptions(examBean.getSbOptions());
                                                    question.setOptionSize(examBean.getSbOptsize());
                                                    question.setScore(examBean.getAllPoints());
                                                    question.setTigan(examBean.getSbTigan());
                                                    if (question.getQuestionType() == 2) {
                                                        List<String> optionList = new ArrayList<>();
                                                        optionList.add("正确");
                                                        optionList.add("错误");
                                                        question.setOptionList(optionList);
                                                    } else {
                                                        question.setOptionList(examBean.getSbOptionsList());
                                                    }
                                                    questionList.add(question);
                                                    QubankExamFragment examFragment = new QubankExamFragment(question,practiceMode);
                                                    fragmentList.add(examFragment);
                                                }
                                            } else {
                                                //普通题
                                                MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean examBean = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j);
                                                MokaoQuestionBean question = new MokaoQuestionBean();
                                                question.setQuestionId(examBean.getSId());
                                                question.setAnswer(examBean.getSAnswer());
                                                question.setAnalyse(examBean.getSAnalyse());
                                                question.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());
                                                // fatherType is the item's mTixing.
                                                question.setFatherType(shijuanBean.getSShijuanItemDtoList().get(i).getMTixing());
                                                question.setQuestionType(examBean.getSTixing());
                                                question.setOptions(examBean.getSOptions());
                                                question.setOptionSize(examBean.getSOptLength());
                                                question.setScore(examBean.getAllPoints());
                                                question.setTigan(examBean.getSTigan());
                                                if (question.getQuestionType() == 2) {
                                                    List<String> optionList = new ArrayList<>();
                                                    optionList.add("正确");
                                                    optionList.add("错误");
                                                    question.setOptionList(optionList);
                                                } else {
                                                    question.setOptionList(examBean.getsOptionsList());
                                                }
                                                questionList.add(question);
                                                QubankExamFragment examFragment = new QubankExamFragment(question,practiceMode);
                                                fragmentList.add(examFragment);
                                            }
                                        }
                                    }

                                    // Same header setup as in the type 0 branch, using the first
                                    // flattened question.
                                    if (questionList.size() > 0) {
                                        String type = questionList.get(0).getQuestionType() + "";
                                        tvTotal.setText("/" + questionList.size());
                                        tvType.setText(type.equals("0") ? "单选题" : type.equals("1") ? "多选题" : type.equals("2") ? "判断题" : type.equals("3") ? "填空题" : type.equals("4") ? "主观题" : "组合题");

                                    }
                                    initViewPager();
                                    layoutCard.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showCard();
                                        }
                                    });
                                }
                            }
                        } else {
                            Toast.makeText(mContext, "未获取到试卷信息", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                // Same failure handling as type 0: close the loading dialog and show the network
                // message.
                @Override
                public void onFailure(Call<ShijuanBean> call, Throwable t) {
                    cancelCenterDialog();
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (type==13){
            // Type 13 calls getIntelligentPaper with the stored user id, classId, kId and the
            // fixed arguments 0 and 10. The data is a single paper as for type 0, but the title is
            // a fixed string instead of the paper's name.
            ModelFactory.getStudyModel().getIntelligentPaper(UserInfoUtil.getUserid(), classId, kId,0,10,new Callback<ChacpterPaperBean>() {
                @Override
                public void onResponse(Call<ChacpterPaperBean> call, Response<ChacpterPaperBean> response) {
                    cancelCenterDialog();
                    if (response.code() == 200) {
                        if (response.body().getCode() == 0) {
                            if (response.body().getData() != null) {
                                shijuanBean = response.body().getData();
                                tvHeadName.setText("智能练习");
                                for (int i = 0; i < shijuanBean.getSShijuanItemDtoList().size(); i++) {
                                    for (int j = 0; j < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().size(); j++) {
                                        //组合题
                                        if (shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTixing() == 5) {
                                            for (int k = 0; k < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().size(); k++) {
                                                MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean.SSubshitiListBean shitiBean = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().get(k);
                                                MokaoQuestionBean question = new MokaoQuestionBean();
                                                question.setQuestionId(shitiBean.getSbId());
                                                question.setAnswer(shitiBean.getSbAnswer());
                                                question.setAnalyse(shitiBean.getSbAnalyse());
                                                question.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());
                                                question.setFatherType(shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTixing() + "");
                                                question.setFatherTigan(shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTigan());
                                                question.setQuestionType(shitiBean.getSbBasetype());
                                                question.setOptions(shitiBean.getSbOptions());
                                                question.setOptionSize(shitiBean.getSbOptsize());
                                                question.setScore(shitiBean.getAllPoints());
                                                question.setTigan(shitiBean.getSbTigan());
                                                if (question.getQuestionType() == 2) {
                                                    List<String> optionList = new ArrayList<>();
                                                    optionList.add("正确");
                                                    optionList.add("错误");
                                                    question.setOptionList(optionList);
                                                } else {
                                                    question.setOptionList(shitiBean.getSbOptionsList());
                                                }
                                                questionList.add(question);
                                                QubankExamFragment examFragment = new QubankExamFragment(question,practiceMode);
                                                fragmentList.add(examFragment);
                                            }
                                        } else {
                                            MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean shitiBean = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j);
                                            MokaoQuestionBean question = new MokaoQuestionBean();
                                            question.setQuestionId(shitiBean.getSId());
                                            question.setAnswer(shitiBean.getSAnswer());
                                            question.setAnalyse(shitiBean.getSAnalyse());
                                            question.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());
                                            question.setFatherType(shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTixing() + "");
                                            question.setQuestionType(shitiBean.getSTixing());
                                            question.setOptions(shitiBean.getSOptions());
                                            question.setOptionSize(shitiBean.getSOptLength());
                                            question.setScore(shitiBean.getAllPoints());
                                            question.setTigan(shitiBean.getSTigan());
                                            if (question.getQuestionType() == 2) {
                                                List<String> optionList = new ArrayList<>();
                                                optionList.add("正确");
                                                optionList.add("错误");
                                                question.setOptionList(optionList);
                                            } else {
                                                question.setOptionList(shitiBean.getsOptionsList());
                                            }
                                            questionList.add(question);
                                            QubankExamFragment examFragment = new QubankExamFragment(question,practiceMode);
                                            fragmentList.add(examFragment);
                                        }
                                    }
                                }
                                if (questionList.size() > 0) {
                                    String type = questionList.get(0).getQuestionType() + "";
                                    tvTotal.setText("/" + questionList.size());
                                    tvType.setText(type.equals("0") ? "单选题" : type.equals("1") ? "多选题" : type.equals("2") ? "判断题" : type.equals("3") ? "填空题" : type.equals("4") ? "主观题" : "组合题");
                                }
                                initViewPager();
                                layoutCard.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showCard();
                                    }
                                });
                            }

                        } else {
                            Toast.makeText(mContext, "未获取到试卷信息", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                // Unlike the other branches, a failure here only closes the loading dialog and
                // shows no message.
                @Override
                public void onFailure(Call<ChacpterPaperBean> call, Throwable t) {
                    cancelCenterDialog();
                }
            });
        }else if (type==-1){
            // Review mode never submits, so the submit control is removed before the request even
            // starts.
            layoutSubmit.setVisibility(View.GONE);

            ModelFactory.getStudyModel().getShijuanExamResult(resultId, new Callback<ShijuanBean>() {
                @Override
                public void onResponse(Call<ShijuanBean> call, Response<ShijuanBean> response) {
                    cancelCenterDialog();
                    if (response.code()==200){
                        // All three checks (code 0, data not null, data not empty) must pass;
                        // otherwise nothing happens after the loading dialog closes.
                        if (response.body().getCode()==0&&response.body().getData()!=null
                                &&response.body().getData().size()>0){
                            shijuanBean=response.body().getData().get(0);
                            tvHeadName.setText("查看解析");
                            // num counts pages 1-based across the whole paper, sub-questions
                            // included, and is stored on each question. For example, one plain
                            // question followed by a composite with three sub-questions gives nums
                            // 1, 2, 3 and 4.
                            int num=0;
                            for (int i=0;i<shijuanBean.getSShijuanItemDtoList().size();i++) {
                                for (int j = 0; j < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().size(); j++) {
                                    //组合题
                                    if (shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTixing() == 5) {
                                        for (int k = 0; k < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().size(); k++) {
                                            num++;
                                            MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean.SSubshitiListBean shitiBean = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().get(k);
                                            MokaoQuestionBean question = new MokaoQuestionBean();
                                            question.setQuestionId(shitiBean.getSbId());
                                            question.setAnswer(shitiBean.getSbAnswer());
                                            question.setAnalyse(shitiBean.getSbAnalyse());
                                            question.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());
                                            // In review, fatherType is the sub-question's own base
                                            // type rather than the parent's type.
                                            question.setFatherType(shitiBean.getSbBasetype() + "");
                                            question.setFatherTigan(shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTigan());
                                            question.setQuestionType(shitiBean.getSbBasetype());
                                            question.setOptions(shitiBean.getSbOptions());
                                            question.setOptionSize(shitiBean.getSbOptsize());
                                            question.setScore(shitiBean.getAllPoints());
                                            question.setTigan(shitiBean.getSbTigan());
                                            // correct drives the answer card colour in review: 0
                                            // shows the wrong background, and any other value
                                            // shows the right one.
                                            question.setCorrect(shitiBean.getCorrect());
                                            question.setNum(num);
                                            // A missing stored answer becomes the empty string, so
                                            // later string handling never sees null here.
                                            if (shitiBean.getUserAnswer()!=null) {
                                                question.setUserAnswer(shitiBean.getUserAnswer());
                                            }else {
                                                question.setUserAnswer("");
                                            }
                                            if (question.getQuestionType() == 2) {
                                                List<String> optionList = new ArrayList<>();
                                                optionList.add("正确");
                                                optionList.add("错误");
                                                question.setOptionList(optionList);
                                            } else {
                                                question.setOptionList(shitiBean.getSbOptionsList());
                                            }
                                            questionList.add(question);
                                            // Review pages use the three-argument constructor with
                                            // practiceMode false and the third flag true, whatever
                                            // the current mode is.
                                            QubankExamFragment examFragment = new QubankExamFragment(question,false,true);
                                            fragmentList.add(examFragment);
                                        }
                                    } else {
                                        num++;
                                        MokaoExamBean.SShijuanItemDtoListBean.SShitiDtoListBean shitiBean = shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j);
                                        MokaoQuestionBean question = new MokaoQuestionBean();
                                        question.setQuestionId(shitiBean.getSId());
                                        question.setAnswer(shitiBean.getSAnswer());
                                        question.setAnalyse(shitiBean.getSAnalyse());
                                        question.setFatherId(shijuanBean.getSShijuanItemDtoList().get(i).getMId());
                                        question.setFatherType(shitiBean.getSTixing() + "");
                                        question.setQuestionType(shitiBean.getSTixing());
                                        question.setOptions(shitiBean.getSOptions());
                                        question.setOptionSize(shitiBean.getSOptLength());
                                        question.setScore(shitiBean.getAllPoints());
                                        question.setTigan(shitiBean.getSTigan());
                                        question.setCorrect(shitiBean.getCorrect());
                                        question.setNum(num);
                                        if (question.getQuestionType() == 2) {
                                            List<String> optionList = new ArrayList<>();
                                            optionList.add("正确");
                                            optionList.add("错误");
                                            question.setOptionList(optionList);
                                        } else {
                                            question.setOptionList(shitiBean.getsOptionsList());
                                        }
                                        if (shitiBean.getUserAnswer()!=null){
                                            question.setUserAnswer(shitiBean.getUserAnswer());
                                        }else {
                                            question.setUserAnswer("");
                                        }
                                        // Logs each plain question's stored answer under the tag
                                        // examlog.
                                        Log.e("examlog","result answer = "+shitiBean.getUserAnswer());
                                        questionList.add(question);
                                        QubankExamFragment examFragment = new QubankExamFragment(question,false,true);
                                        fragmentList.add(examFragment);

                                    }
                                }
                            }

                            // The header starts from the first page's type; initViewPager then
                            // overwrites it for the review position.
                            if (questionList.size() > 0) {
                                String type = questionList.get(0).getQuestionType()+"";
                                tvTotal.setText("/" + questionList.size());
                                tvType.setText(type.equals("0") ? "单选题" : type.equals("1") ? "多选题" : type.equals("2") ? "判断题" : type.equals("3") ? "填空题" : type.equals("4") ? "主观题" : "组合题");
                            }
                            initViewPager();
                            layoutCard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showCard();
                                }
                            });
                        }
                    }
                }

                // Transport failure in review closes the loading dialog and shows the network
                // message; the pager stays empty.
                @Override
                public void onFailure(Call<ShijuanBean> call, Throwable t) {
                    cancelCenterDialog();
                    Toast.makeText(mContext,"网络请求失败，请检查网络设置",Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * The adapter hands out the prebuilt fragments from fragmentList instead of creating new ones,
     * and getItemPosition keeps the default behaviour.
     */
    private void initViewPager() {
        FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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
                return super.getItemPosition(object);
            }
        };
        // The offscreen limit equals the page count, so no page is torn down while the user moves
        // around; with 30 questions, all 30 stay alive.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(pagerAdapter);

        // In review the jump to position goes through handler after 100 ms and skips the
        // animation. The header is filled here directly for that position because the page
        // listener is added only further down.
        if (type==-1){
            handler.sendEmptyMessageDelayed(1,100);
            String typeNum=questionList.get(position).getQuestionType()+"";
            tvPosition.setText(position+1+"");
            tvType.setText(typeNum.equals("0") ? "单选题" : typeNum.equals("1") ? "多选题" : typeNum.equals("2") ? "判断题" : typeNum.equals("3") ? "填空题" : typeNum.equals("4") ? "主观题" : "组合题");
        }else {
            // Other modes start on the first page; this call happens before the listener exists,
            // so it does not update tvPosition.
            viewPager.setCurrentItem(0);
        }


        // Added after the initial setCurrentItem, so it fires for later page changes, including
        // the delayed review jump.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The local type hides the field, which is why the field is read below as
                // QubankExamActivity.this.type.
                String type=questionList.get(position).getQuestionType()+"";
                tvPosition.setText(position+1+"");
                tvType.setText(type.equals("0") ? "单选题" : type.equals("1") ? "多选题" : type.equals("2") ? "判断题" : type.equals("3") ? "填空题" : type.equals("4") ? "主观题" : "组合题");
                // Submit appears only on the last page outside review; on every other page it
                // becomes INVISIBLE, which keeps its space in the bar.
                if (position == questionList.size() - 1) {
                    if (QubankExamActivity.this.type==-1){

                    }else {
                        layoutSubmit.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutSubmit.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Submitting from the bar uses the overload that has no answer-card sheet to close.
        layoutSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommitDialog();
            }
        });

    }

    /**
     * A Handler made with the default constructor on the thread that builds the activity; message
     * 1 moves the pager to the review position without animation, and no other message code is
     * handled.
     */
    public final Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                viewPager.setCurrentItem(position,false);
            }
        }
    };

    /*-------------答题卡------------*/
    private void showCard() {
        // Refreshes userAnswer on every question first, because the grid colours depend on it.
        // Then shows a bottom sheet as wide as the display holding a grid with one cell per
        // question.
        getUserAnswer();
        Dialog bootomDialog = new Dialog(mContext, R.style.BottomDialog);
        View cardView = LayoutInflater.from(mContext).inflate(R.layout.dialog_mokao_card, null);
        bootomDialog.setContentView(cardView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        // Width is forced to the full display width in pixels so the sheet spans the screen.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        cardView.setLayoutParams(layoutParams);
        RecyclerView rvOption = cardView.findViewById(R.id.rv_option);
        ImageView ivClose = cardView.findViewById(R.id.iv_close);
        TextView tvTotal =cardView.findViewById(R.id.tv_total);
        TextView tvComplete=cardView.findViewById(R.id.tv_complete);
        TextView tvSurplus=cardView.findViewById(R.id.tv_surplus);
        TextView tvGoon = cardView.findViewById(R.id.tv_goon);
        TextView tvSubmit = cardView.findViewById(R.id.tv_submit);
        LinearLayout layoutBottom=cardView.findViewById(R.id.layout_bottom);
        // In review the bottom bar is hidden and the wr_submit_after view replaces
        // wr_submit_before.
        if (type==-1){
            layoutBottom.setVisibility(View.GONE);
            cardView.findViewById(R.id.wr_submit_after).setVisibility(View.VISIBLE);
            cardView.findViewById(R.id.wr_submit_before).setVisibility(View.GONE);
        }
        // Submitting from the card passes the sheet along so it can be dismissed after a
        // successful submit.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommitDialog(bootomDialog);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bootomDialog.dismiss();
            }
        });
        tvGoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bootomDialog.dismiss();
            }
        });
        RcQuickAdapter<MokaoQuestionBean> adapter = new RcQuickAdapter<MokaoQuestionBean>(mContext, R.layout.item_mokao_card) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, MokaoQuestionBean item) {
                // The cell label is the adapter position plus one, so cell 0 reads 1. The colour
                // comes from correct in review, otherwise from whether userAnswer is empty.
                int adPosition = helper.getAdapterPosition();
                helper.getTextView(R.id.tv_num).setText(adPosition + 1 + "");
                // Concatenating with "" turns a null answer into the text "null", which is why
                // that value counts as unanswered below.
                String userAnswer=questionList.get(adPosition).getUserAnswer()+"";
                if (type==-1){
                    helper.getTextView(R.id.tv_num).setTextColor(Color.WHITE);
                    if (item.getCorrect()==0){
                        helper.getView(R.id.layout_result).setBackgroundResource(R.drawable.wr_ti_wrong);
                    }else {
                        helper.getView(R.id.layout_result).setBackgroundResource(R.drawable.wr_ti_right);
                    }
                }else {
                    if (userAnswer.length()==0||userAnswer.equals("null")){
                        helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bcg_mokao_card_nor));
                    }else {
                        helper.getView(R.id.layout_result).setBackground(getResources().getDrawable(R.drawable.bcg_mokao_card_sel));
                    }
                }
                // A tap moves the pager to this cell's index with the default animation and closes
                // the sheet; adPosition is the value captured when the cell was bound.
                helper.getView(R.id.layout_result).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(adPosition);
                        bootomDialog.dismiss();
                    }
                });
            }
        };
        // The grid receives questionList in order, so cell i is questionList index i.
        adapter.addAll(questionList);
        DividerItemDecoration decoration=new DividerItemDecoration(mContext, RecyclerView.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.view_result));
        // Six columns: 14 questions fill two full rows plus two cells of a third row.
        rvOption.setLayoutManager(new GridLayoutManager(mContext,6));
        rvOption.addItemDecoration(decoration);
        rvOption.setAdapter(adapter);
        bootomDialog.setCanceledOnTouchOutside(true);
        bootomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bootomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bootomDialog.show();
    }



    /**
     * 设置界面弹窗
     */
    private void showChangeMode(){
        // Bottom sheet with two choices. Each tap restyles both options and applies the mode to
        // every fragment already in fragmentList at once, without closing the sheet.
        Dialog bootomDialog = new Dialog(mContext, R.style.BottomDialog);
        View modeView = LayoutInflater.from(mContext).inflate(R.layout.dialog_change_mode, null);
        bootomDialog.setContentView(modeView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) modeView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        modeView.setLayoutParams(layoutParams);
        RecyclerView rvOption = modeView.findViewById(R.id.rv_option);
        ImageView ivClose = modeView.findViewById(R.id.iv_close);
        TextView tvDati=modeView.findViewById(R.id.tv_dati);//答题
        TextView tvLianxi=modeView.findViewById(R.id.tv_lianxi);//练习
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bootomDialog.dismiss();
            }
        });
        tvDati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected option gets the highlighted background and blue text, the other the
                // plain background and grey text.
                tvDati.setBackground(getResources().getDrawable(R.drawable.bcg_mode_sel));
                tvDati.setTextColor(Color.parseColor("#22BBFF"));
                tvLianxi.setBackground(getResources().getDrawable(R.drawable.bcg_mode_nor));
                tvLianxi.setTextColor(Color.parseColor("#999999"));
                // The pages built so far take the new mode too.
                practiceMode=false;
                for (QubankExamFragment fragment : fragmentList) {
                    fragment.setPracticeMode(practiceMode);
                }
            }
        });
        tvLianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the exam option: practice is highlighted, and every built page is
                // switched to practice mode.
                tvLianxi.setBackground(getResources().getDrawable(R.drawable.bcg_mode_sel));
                tvLianxi.setTextColor(Color.parseColor("#22BBFF"));
                tvDati.setBackground(getResources().getDrawable(R.drawable.bcg_mode_nor));
                tvDati.setTextColor(Color.parseColor("#999999"));
                practiceMode=true;
                for (QubankExamFragment fragment : fragmentList) {
                    fragment.setPracticeMode(practiceMode);
                }
            }
        });

        // The initial highlight follows practiceMode as it stands when the sheet opens.
        if (practiceMode){
            tvLianxi.setBackground(getResources().getDrawable(R.drawable.bcg_mode_sel));
            tvLianxi.setTextColor(Color.parseColor("#22BBFF"));
            tvDati.setBackground(getResources().getDrawable(R.drawable.bcg_mode_nor));
            tvDati.setTextColor(Color.parseColor("#999999"));
        }else {
            tvDati.setBackground(getResources().getDrawable(R.drawable.bcg_mode_sel));
            tvDati.setTextColor(Color.parseColor("#22BBFF"));
            tvLianxi.setBackground(getResources().getDrawable(R.drawable.bcg_mode_nor));
            tvLianxi.setTextColor(Color.parseColor("#999999"));

        }

        bootomDialog.setCanceledOnTouchOutside(true);
        bootomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bootomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bootomDialog.show();
    }


    /*---------返回提示框----------*/
    private void showBackDialog() {
        // Confirmation before leaving a non-review session; an outside touch does not dismiss it.
        // Confirm finishes the activity without sending answers, and cancel only closes the
        // dialog.
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_mokao_back);
        TextView tvContent=dialog.findViewById(R.id.tv_content);
        TextView tvConfirm = dialog.findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        // Message that the answer record will not be kept after going back.
        tvContent.setText("返回后将不记录您的答题记录！");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /*--------交卷提示框-----------*/
    private void showCommitDialog(Dialog bootomDialog) {
        // Same flow as the no-argument overload, but it also closes the answer-card sheet that was
        // passed in once a submit succeeds.
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_mokao_back);
        // Answers are refreshed first so the count below and questionList agree with what the
        // pages hold.
        getUserAnswer();
        int num = 0;
        // A question counts as answered when its fragment has non-empty text or a non-empty image
        // answer. For example, 10 pages with 8 answered give num 8, which is not 10, so the
        // incomplete warning is shown.
        for (int i = 0; i < fragmentList.size(); i++) {
            String answer = fragmentList.get(i).getAnswer();
            String answerImg = fragmentList.get(i).getAnswerImg();
            if ((answer != null && answer.length() > 0) || (answerImg != null && answerImg.length() > 0)) {
                num++;
            }
        }
        TextView tvContent=dialog.findViewById(R.id.tv_content);
        TextView tvConfirm = dialog.findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvConfirm.setText("确认交卷");
        if (num==questionList.size()){
            tvContent.setText("您确定要交卷么？");
        }else {
            tvContent.setText("您未答完全部试题，系统将无法准 确阅卷！");
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Answers are read again at confirm time, so changes made while the dialog was
                // open are also sent.
                getUserAnswer();
                // The JSON body holds uId from the stored user, ksTixing set to the current type,
                // and list holding the whole paper bean with the answers getUserAnswer wrote into
                // it.
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("uId", UserInfoUtil.getUserid());
                paramMap.put("ksTixing", type);
                paramMap.put("list", shijuanBean);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(paramMap));

                ModelFactory.getStudyModel().submitShijuan(body, new Callback<ShijuanSumitBean>() {
                    @Override
                    public void onResponse(Call<ShijuanSumitBean> call, Response<ShijuanSumitBean> response) {
                        cancelCenterDialog();
                        // A non-200 reply closes the loading dialog and shows a message. The
                        // confirmation dialog stays open.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 0) {
                                // Only the text after the first comma in data is passed on; for
                                // example "7,1234" gives "1234". With no comma, indexOf returns
                                // -1, so the start becomes 0 and the whole string is kept.
                                String mokaoId = response.body().getData();
                                cancelCenterDialog();
                                dialog.dismiss();
                                bootomDialog.dismiss();
                                QuExamResultActivity.start(mContext, type, mokaoId.substring(mokaoId.indexOf(",") + 1, mokaoId.length()));
                                // The exam screen closes once the result screen is started.
                                finish();
                            } else {
                                // A non-zero body code shows the same message as a network
                                // failure.
                                Toast.makeText(mContext, "提交试卷失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "提交试卷失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ShijuanSumitBean> call, Throwable t) {
                        cancelCenterDialog();
                        Log.e("MokaoExamActivity", "失败");
                        Toast.makeText(mContext, "提交试卷失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Used by the submit bar; otherwise identical to the card version, with no sheet to dismiss.
     */
    private void showCommitDialog() {
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_mokao_back);
        getUserAnswer();
        int num = 0;
        for (int i = 0; i < fragmentList.size(); i++) {
            String answer = fragmentList.get(i).getAnswer();
            String answerImg = fragmentList.get(i).getAnswerImg();
            if ((answer != null && answer.length() > 0) || (answerImg != null && answerImg.length() > 0)) {
                num++;
            }
        }
        TextView tvContent=dialog.findViewById(R.id.tv_content);
        TextView tvConfirm = dialog.findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvConfirm.setText("确认交卷");
        if (num==questionList.size()){
            tvContent.setText("您确定要交卷么？");
        }else {
            tvContent.setText("您未答完全部试题，系统将无法准 确阅卷！");
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUserAnswer();
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("uId", UserInfoUtil.getUserid());
                paramMap.put("ksTixing", type);
                paramMap.put("list", shijuanBean);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(paramMap));

                ModelFactory.getStudyModel().submitShijuan(body, new Callback<ShijuanSumitBean>() {
                    @Override
                    public void onResponse(Call<ShijuanSumitBean> call, Response<ShijuanSumitBean> response) {
                        cancelCenterDialog();
                        // On any reply other than 200 with code 0, the confirmation dialog stays
                        // open, so the user can press confirm again.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 0) {
                                String mokaoId = response.body().getData();
                                cancelCenterDialog();
                                dialog.dismiss();
                                // Same id extraction as in the card version: the text after the
                                // first comma, or the whole string if there is none.
                                QuExamResultActivity.start(mContext, type, mokaoId.substring(mokaoId.indexOf(",") + 1, mokaoId.length()));
                                finish();
                            } else {
                                Toast.makeText(mContext, "提交试卷失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "提交试卷失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ShijuanSumitBean> call, Throwable t) {
                        cancelCenterDialog();
                        Log.e("MokaoExamActivity", "失败");
                        Toast.makeText(mContext, "提交试卷失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        dialog.show();
    }

    /*------获取答案-------*/
    private void getUserAnswer() {
        // The first pass copies each fragment's answer and image answer into questionList by
        // index. The second pass walks shijuanBean in the loaders' order and copies them into the
        // matching question or sub-question. It is reached only after a load has set shijuanBean,
        // through the card and submit listeners.
        for (int i = 0; i < fragmentList.size(); i++) {
            // Multiple-choice answers (type 1) are normalised into sorted letters joined by
            // commas. For example "CA" splits into C and A, sorts to A and C, builds ",A,C", and
            // cutting the leading comma gives "A,C".
            if (questionList.get(i).getQuestionType() == 1) {
                // An empty multiple-choice answer leaves the question's previous userAnswer
                // unchanged.
                if (fragmentList.get(i).getAnswer().length() > 0) {
                    List<String> strList = Arrays.asList(fragmentList.get(i).getAnswer().split(""));
                    // Arrays.asList gives a fixed-size list backed by the array; sorting it in
                    // place is allowed.
                    Collections.sort(strList, (String o1, String o2) -> o1.compareTo(o2));
                    StringBuilder answer = new StringBuilder();
                    for (int j = 0; j < strList.size(); j++) {
                        // Empty pieces from the split are skipped so no doubled commas appear.
                        if (strList.get(j).length() > 0) {
                            answer.append(",");
                            answer.append(strList.get(j));
                        }
                    }
                    questionList.get(i).setUserAnswer(answer.toString().substring(1));

                }
            } else {
                // Other types take the fragment's answer as it is, including an empty string.
                questionList.get(i).setUserAnswer(fragmentList.get(i).getAnswer());
            }

            questionList.get(i).setAnswerImg(fragmentList.get(i).getAnswerImg());
        }
        // num walks questionList in step with the nested structure; the two stay aligned only if
        // this walk visits questions in exactly the order the loader added them.
        int num = 0;
        //赋值给服务器请求
        for (int i = 0; i < shijuanBean.getSShijuanItemDtoList().size(); i++) {
            for (int j = 0; j < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().size(); j++) {
                //组合题
                if (shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSTixing() == 5) {
                    for (int k = 0; k < shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().size(); k++) {
                        shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().get(k).setAnswerImg(questionList.get(num).getAnswerImg());
                        shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).getSSubshitiList().get(k).setUserAnswer(questionList.get(num).getUserAnswer());
                        num++;
                    }
                } else {
                    // A plain question takes its answer directly, one questionList entry each.
                    shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).setAnswerImg(questionList.get(num).getAnswerImg());
                    shijuanBean.getSShijuanItemDtoList().get(i).getSShitiDtoList().get(j).setUserAnswer(questionList.get(num).getUserAnswer());
                    Log.e("examlog","answer = "+questionList.get(num).getUserAnswer());
                    num++;
                }
            }
        }


    }

    /**
     * Only delegates, so the system back key closes the screen without the confirmation that the
     * header back control shows.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only delegates to the base class; this screen handles no results of its own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Supplies the layout resource id that the base class asks for.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_qubank_exam;
    }
}
