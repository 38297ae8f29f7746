/*
 * Shows one exam question and records the learner's answer into a String array shared with the
 * caller. initView parses the question JSON, loads the stem as HTML, then picks an input mode by
 * question type: type 0 hands sub-questions to ExamAdapter, types 1 and 2 build lettered option
 * rows for single or multiple choice, and any other type uses a free-text box. Each edit writes
 * answer[0] and posts an ExamEvent carrying startNum and the new answer through EventBus.
 * getAnswer returns the answer in the form each type needs, and it relies on initView having run.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.ExamAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.bean.eventbus.ExamEvent;
import com.dratatix.teachapp.engine.bean.study.ExamContentBean;
import com.dratatix.teachapp.engine.bean.study.OptionBean;
import com.dratatix.teachapp.ui.acitivity.study.ExamActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExamFragment extends BaseFragment {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rv_option)
    XRecyclerView rvOption;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    /**
     * The question JSON is parsed in initView, so questionsBean stays null until then; getAnswer
     * checks for that.
     */
    private String questionJson;
    private ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean questionsBean;
    private int position = 0;
    /**
     * startNum is passed to ExamAdapter and sent in every ExamEvent to tell which question the
     * answer belongs to.
     */
    private int startNum = 0;
    private ExamActivity examActivity;
    /**
     * Set only for type 0 questions; getAnswer reads the answers from it for that type.
     */
    ExamAdapter adapter;
    /**
     * Array from the constructor, so writes to answer[0] are seen by whoever else holds it. For
     * types 1 and 2, answer[0] must be non-null, because the option loop calls contains on it.
     */
    private String[] answer;
    public ExamFragment(String questionJson, int position, int startNum, ExamActivity examActivity, String[] answer) {
        this.questionJson = questionJson;
        this.position = position;
        this.startNum = startNum;
        this.examActivity = examActivity;
        this.answer = answer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam;
    }

    @Override
    public void initView(View inflate) {
        // Every branch below reads questionsBean, so parsing has to happen first.
        questionsBean = GsonInstance.getGson().fromJson(questionJson, ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean.class);
        if (questionsBean.getQuestionType() == 0) {
            Log.e("ExamFragment", "" + questionsBean.getSubQuestions().size());
        }
        //webView
        webview.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getQuestionStem()), "text/html", "utf-8", null);
        //选项
        rvOption.setLoadingMoreEnabled(false);
        rvOption.setPullRefreshEnabled(false);
        rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        if (questionsBean.getQuestionType() == 0) {
            rvOption.setVisibility(View.VISIBLE);
            etAnswer.setVisibility(View.GONE);
            adapter = new ExamAdapter(mContext);
            // The adapter gets the same answer array and startNum, and getAnswer later returns
            // adapter.getAnswerList() for this type.
            adapter.setDataList(questionsBean.getSubQuestions(), answer, startNum);
            rvOption.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else if (questionsBean.getQuestionType() == 1 || questionsBean.getQuestionType() == 2) {
            rvOption.setVisibility(View.VISIBLE);
            List<OptionBean> list = new ArrayList<>();
            for (int i = 0; i < questionsBean.getOptionList().size(); i++) {
                OptionBean optionBean = new OptionBean();
                // Letters come from the list index: 65 + i gives 'A' for index 0 and 'B' for index
                // 1.
                optionBean.setOption("" + (char) (65 + i));
                optionBean.setContent(questionsBean.getOptionList().get(i));
                // Pre-selects an option when the saved answer contains its letter; for example, a
                // saved "A,C" marks A and C.
                if (answer[0].contains("" + (char) (65 + i))) {
                    optionBean.setChoose(true);
                } else {
                    optionBean.setChoose(false);
                }
                list.add(optionBean);
            }
            RcQuickAdapter<OptionBean> adapter = new RcQuickAdapter<OptionBean>(mContext, R.layout.item_option_choose) {
                @Override
                protected void convert(final BaseRcAdapterHelper helper, final OptionBean item) {
                    // Selection is reset first because item views are reused for other rows.
                    helper.getView(R.id.layout_item).setSelected(false);
                    Log.e(TAG, item.getContent());
                    helper.getTextView(R.id.tv_option).setText(item.getOption());
                    if (item.getContent().contains("http")) {
                        helper.getTextView(R.id.tv_option_content).setText("");
                        // For image options, the tags are stripped and the text is split on double
                        // quotes, and the first piece that contains http is used as the image URL.
                        String[] split = StringUtils.delHTMLTag(item.getContent()).split("\"");
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].contains("http")) {
                                Glide.with(ExamFragment.this.mContext).load(split[i]).into(helper.getImageView(R.id.iv_option_option));
                                break;
                            }
                        }
                    } else {
                        // Text rows clear any image Glide put on this reused view before showing
                        // the tag-stripped text.
                        Glide.with(ExamFragment.this.mContext).clear(helper.getImageView(R.id.iv_option_option));
                        helper.getTextView(R.id.tv_option_content).setText(StringUtils.delHTMLTag(item.getContent()));
                    }
                    helper.getView(R.id.layout_item).setSelected(item.isChoose());
                    helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (questionsBean.getQuestionType() == 1) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setChoose(false);
                                    // Adapter position p matches list index p - 1, and p + 64
                                    // gives the letter: position 1 is index 0 and 'A'.
                                    if ((helper.getAdapterPosition() - 1) == i) {
                                        list.get(i).setChoose(true);
                                    }
                                }
                                answer[0] = "" + (char) ((helper.getAdapterPosition()) + 64);
                                notifyDataSetChanged();
                                // After the single letter is stored and the list redrawn, the
                                // activity moves on to the next question, and only then is the new
                                // answer posted.
                                examActivity.moveToNext();
                                EventBus.getDefault().post(new ExamEvent(startNum, answer[0]));
                            } else {
                                // Multiple choice toggles the row's selected state and copies it
                                // into the item, so a later redraw keeps the selection.
                                helper.getView(R.id.layout_item).setSelected(!helper.getView(R.id.layout_item).isSelected());
                                item.setChoose(helper.getView(R.id.layout_item).isSelected());
                                if (helper.getView(R.id.layout_item).isSelected()) {
                                    //添加
                                    answer[0] += (char) ((helper.getAdapterPosition()) + 64);
                                } else {
                                    //移除
                                    char c = (char) ((helper.getAdapterPosition()) + 64);
                                    // Removal only drops the letter and can leave stray commas;
                                    // for example, "A,B" without B becomes "A,", which the next
                                    // step tidies.
                                    answer[0] = answer[0].replaceAll("" + c, "");
                                }
                                // Normalizes the answer to sorted, comma-separated letters. For
                                // example, "C,AB" splits into the characters C , A B, sorts to , A
                                // B C (the comma sorts before letters), drops commas and empty
                                // pieces, and becomes "A,B,C" once the leading comma is cut.
                                List<String> asList = Arrays.asList(answer[0].trim().split(""));
                                Collections.sort(asList, String::compareTo);
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < asList.size(); i++) {
                                    if (asList.get(i).length() > 0 && !asList.get(i).equals(",")) {
                                        sb.append(",");
                                        sb.append(asList.get(i));
                                    }
                                }
                                // With no letters left the answer becomes empty, which avoids
                                // calling substring(1) on an empty builder.
                                if (sb.length() > 0) {
                                    answer[0] = sb.toString().substring(1);
                                } else {
                                    answer[0] = "";
                                }
                                EventBus.getDefault().post(new ExamEvent(startNum, answer[0]));
                            }
                        }
                    });
                }
            };
            adapter.addAll(list);
            rvOption.setAdapter(adapter);
        } else {
            rvOption.setVisibility(View.GONE);
            etAnswer.setVisibility(View.VISIBLE);
            // The text is set before the watcher is attached, so restoring a saved answer posts no
            // event.
            etAnswer.setText(answer[0]);
            etAnswer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every text change replaces answer[0] with the whole text and posts it.
                    answer[0] = s.toString();
                    EventBus.getDefault().post(new ExamEvent(startNum, answer[0]));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the answer as the caller should read it; before initView has run, it returns the raw
     * array.
     */
    public String[] getAnswer() {
        if (questionsBean != null) {
            // For type 2, a new array of the same length holds the normalized answer in slot 0 and
            // null elsewhere, and the shared array is left as it is.
            String[] strings = new String[answer.length];
            if (questionsBean.getQuestionType() == 0) {
                return adapter.getAnswerList();
            } else if (questionsBean.getQuestionType() == 2) {
                List<String> asList = Arrays.asList(answer[0].trim().split(""));
                Collections.sort(asList, String::compareTo);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < asList.size(); i++) {
                    if (asList.get(i).length() > 0 && !asList.get(i).equals(",")) {
                        sb.append(",");
                        sb.append(asList.get(i));
                    }
                }
                if (sb.toString().length() > 0) {
                    strings[0] = sb.toString().substring(1);
                } else {
                    strings[0] = "";
                }
                return strings;
            } else {
                // Type 1 and free-text answers are returned as the shared array itself.
                return answer;
            }
        }
        return answer;
    }
}
