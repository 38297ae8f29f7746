/*
 * Shows one exam question from a MokaoQuestionBean, records the user's answer into it, and can
 * later switch the same page into a review view with key, score and analysis. initView fills the
 * stem WebViews. It then builds either a tappable option list (question types 0, 1 and 2) or a
 * text box (types 3 and 4). Both paths write into the answer field and call setUserAnswer on the
 * bean. showAnswer runs from initView when showResult was passed to the constructor, or from the
 * show-answer button in practice mode. It rebuilds the option list from the bean's stored user
 * answer, with no tap handling. The bean must be non-null and the views bound before initView
 * runs, since every step reads both.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.ui.acitivity.study.mokao.MokaoQuestionBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QubankExamFragment extends BaseFragment {

    @BindView(R.id.layout_timao)
    LinearLayout layoutTimao;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.web_timao)
    WebView webTimao;
    @BindView(R.id.rv_option)
    XRecyclerView rvOption;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    @BindView(R.id.tv_daan)
    TextView tvDaan;
    @BindView(R.id.tv_my_daan)
    TextView tvMyDaan;
    @BindView(R.id.layout_jiexi)
    LinearLayout layoutJiexi;
    @BindView(R.id.webview_jiexi)
    WebView webviewJiexi;
    @BindView(R.id.wb_daan_content)
    WebView wbDaanContent;
    @BindView(R.id.wb_my_content)
    WebView wbMyContent;
    @BindView(R.id.layout_my)
    LinearLayout layoutMy;
    @BindView(R.id.et_user_answer)
    EditText etUserAnswer;
    @BindView(R.id.layout_daan)
    LinearLayout layoutDaan;
    @BindView(R.id.layout_my_daan)
    LinearLayout layoutMyDaan;
    @BindView(R.id.layout_user_answer)
    LinearLayout layoutUserAnswer;
    @BindView(R.id.tv_show_answer)
    TextView tvShowAnswer;
    @BindView(R.id.tv_zhuguan)
    TextView tvZhuguan;
    @BindView(R.id.layout_zhuguan)
    LinearLayout layoutZhuguan;
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.layout_answer_title)
    LinearLayout layoutAnswerTitle;
    @BindView(R.id.layout_answer)
    LinearLayout layoutAnswer;
    @BindView(R.id.tv_defen)
    TextView tvDefen;
    /**
     * Letters of the current choice answer, or the raw text for types 3 and 4; the option adapter
     * reads it on every bind to decide which rows are highlighted.
     */
    private String answer = "";
    private String answerImg = "";
    /**
     * Replaced by a new instance in showAnswer, so after review this field points at the read-only
     * list.
     */
    RcQuickAdapter<String> adapter;
    /**
     * Set only by the show-answer button; together with showResult it hides that button and leads
     * to the review view.
     */
    private boolean showAnswer =false;
    private boolean showResult = false;



    private MokaoQuestionBean questionsBean;
    private boolean practiceMode = false;

    /**
     * Leaves showResult false, so the page opens for answering.
     */
    public QubankExamFragment(MokaoQuestionBean questionsBean, boolean practiceMode){
        this.questionsBean = questionsBean;
        this.practiceMode = practiceMode;
    }

    /**
     * With showResult true, initView goes straight on to the review view after building the
     * question.
     */
    public QubankExamFragment(MokaoQuestionBean questionsBean, boolean practiceMode, boolean showResult){
        this.questionsBean = questionsBean;
        this.practiceMode = practiceMode;
        this.showResult = showResult;
    }

    @Override
    public void initView(View view) {
        rvOption.setLoadingMoreEnabled(false);
        rvOption.setPullRefreshEnabled(false);
        rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        //题干
        webview.setVisibility(View.VISIBLE);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setLongClickable(true);
        // Returning true marks the long press as handled, so the WebView's own long-press handling
        // does not run on the stem.
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Questions whose father type is "5" also show the parent stem above their own, on a
        // tinted background; otherwise that block is hidden.
        if(questionsBean.getFatherType().equals("5")){
            layoutTimao.setVisibility(View.VISIBLE);
            webTimao.setBackgroundColor(Color.parseColor("#EDF9FF"));
            webTimao.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getFatherTigan()), "text/html", "utf-8", null);
            webview.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getTigan()), "text/html", "utf-8", null);
        }else {
            layoutTimao.setVisibility(View.GONE);
            webview.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getTigan()), "text/html", "utf-8", null);
        }
        //选项
        if(questionsBean.getQuestionType()==0||questionsBean.getQuestionType()==1||questionsBean.getQuestionType()==2){
            layoutUserAnswer.setVisibility(View.GONE);
            rvOption.setVisibility(View.VISIBLE);
            etAnswer.setVisibility(View.GONE);
            adapter = new RcQuickAdapter<String>(mContext,R.layout.item_option_choose) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, String item) {
                    // Type 2 hides the letter and shows an image instead, but still sets the
                    // letter text because the selection check below matches on it.
                    if(questionsBean.getQuestionType()==2){
                        helper.getTextView(R.id.tv_option).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_option).setText(""+(char)(64+helper.getAdapterPosition())+"");
                        helper.getImageView(R.id.iv_panduan_option).setVisibility(View.VISIBLE);
                    }else {
                        helper.getTextView(R.id.tv_option).setVisibility(View.VISIBLE);
                        helper.getTextView(R.id.tv_option).setText(""+(char)(64+helper.getAdapterPosition())+"");
                    }

                    helper.getView(R.id.layout_item).setSelected(false);
                    // Options containing "http" are rendered as HTML in a WebView, such as an
                    // image tag; plain options are shown as text with tags removed.
                    if(item.contains("http")){
                        String tempPic = StringUtils.delHTMLTag(item);
                        helper.getWebView(R.id.wb_option).setVisibility(View.VISIBLE);
                        helper.getWebView(R.id.wb_option).loadDataWithBaseURL(null, StringUtils.setHtml(tempPic), "text/html", "utf-8", null);
                    }else {
                        helper.getWebView(R.id.wb_option).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_option_content).setText(StringUtils.delHTMLTag(item));
                    }
                    // Rebinding restores selection from answer, so a row stays highlighted after
                    // scrolling or notifyDataSetChanged as long as its letter is in answer.
                    helper.getView(R.id.layout_item).setSelected(answer.contains(helper.getTextView(R.id.tv_option).getText()));
                    helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Types 0 and 2 keep one letter: a tap replaces answer and redraws all
                            // rows so the previous highlight clears.
                            if(questionsBean.getQuestionType()==0||questionsBean.getQuestionType()==2){
                                answer = ""+(char)(64+helper.getAdapterPosition()) +"";
                                notifyDataSetChanged();
                            }else if(questionsBean.getQuestionType()==1){
                                helper.getView(R.id.layout_item).setSelected(!helper.getView(R.id.layout_item).isSelected());
                                if(helper.getView(R.id.layout_item).isSelected()){
                                    answer = answer +(char)(64+helper.getAdapterPosition());
                                }else {
                                    answer = answer.replaceAll(""+(char)(64+helper.getAdapterPosition()),"");
                                }
                            }
                            // The bean is updated on every tap, so the stored answer outlives this
                            // fragment's views.
                            questionsBean.setUserAnswer(answer);
                        }
                    });
                }
            };
            // Zero durations let rows redraw without animation when they are rebound after a tap.
            rvOption.getItemAnimator().setAddDuration(0);
            rvOption.getItemAnimator().setChangeDuration(0);
            rvOption.getItemAnimator().setMoveDuration(0);
            rvOption.getItemAnimator().setRemoveDuration(0);
            rvOption.setAdapter(adapter);
            rvOption.setVisibility(View.VISIBLE);
            if(questionsBean.getOptionList()!=null){
                adapter.addAll(questionsBean.getOptionList());
            }
        }
        //填空 主观
        if(questionsBean.getQuestionType()==3||questionsBean.getQuestionType()==4){
            layoutUserAnswer.setVisibility(View.VISIBLE);
            rvOption.setVisibility(View.GONE);
            List<String> tempList = new ArrayList<>();
            etUserAnswer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    answer = s.toString();
                    questionsBean.setUserAnswer(answer);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        //解析
        if(showAnswer ||showResult){
            showAnswer();
        }
        if(practiceMode){
            // The show-answer button appears only in practice mode, and only while the review is
            // not yet shown.
            tvShowAnswer.setVisibility((showAnswer||showResult)?View.GONE:View.VISIBLE);
            tvShowAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAnswer = true;
                    showAnswer();
                }
            });
        }

    }

    /** A mode chosen after the page was built: practice mode offers the key on request. */
    public void setPracticeMode(boolean practiceMode) {
        // Before the views are bound tvShowAnswer is null, so only the flag is stored and initView
        // applies it later; after unbind the same check skips the UI update.
        this.practiceMode = practiceMode;
        if (tvShowAnswer != null) {
            tvShowAnswer.setVisibility(practiceMode && !(showAnswer || showResult) ? View.VISIBLE : View.GONE);
            tvShowAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAnswer = true;
                    showAnswer();
                }
            });
        }
    }

    /**
     * Switches the page to review: hides the button, shows analysis and score, reloads the stems,
     * then shows the key and the user answer by question type. It reads the user answer from the
     * bean rather than the answer field, so an answer already set on the bean before the page was
     * built is shown too.
     */
    private void showAnswer(){
        tvShowAnswer.setVisibility(View.GONE);
        layoutJiexi.setVisibility(View.VISIBLE);
        viewline.setVisibility(View.VISIBLE);
        // The score text shows zero when getCorrect() is 0; otherwise it shows getScore().
        tvDefen.setText("您的得分："+ (questionsBean.getCorrect() == 0? "0分":questionsBean.getScore()+"分"));
        webviewJiexi.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getAnalyse()), "text/html", "utf-8", null);
        if(questionsBean.getFatherType().equals("5")){
            layoutTimao.setVisibility(View.VISIBLE);
            webTimao.setBackgroundColor(Color.parseColor("#EDF9FF"));
            webTimao.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getFatherTigan()), "text/html", "utf-8", null);
            webview.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getTigan()), "text/html", "utf-8", null);
        }else {
            layoutTimao.setVisibility(View.GONE);
            webview.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getTigan()), "text/html", "utf-8", null);
        }
        //选项
        if(questionsBean.getQuestionType()==0||questionsBean.getQuestionType()==1||questionsBean.getQuestionType()==2){
            layoutUserAnswer.setVisibility(View.GONE);
            rvOption.setVisibility(View.VISIBLE);
            etAnswer.setVisibility(View.GONE);
            layoutZhuguan.setVisibility(View.GONE);
            String correctAnswer = "";
            String userAnswer = "";
            // String concatenation turns a null key into the text "null", so sortLetters below
            // never receives null.
            correctAnswer += (questionsBean.getAnswer());
            if(questionsBean.getUserAnswer()!=null){
                userAnswer = questionsBean.getUserAnswer();
            }
            // For type 2 the key and the user answer get the same label after 'A' or 'B', so they
            // still compare equal when the letters match; any other value is left as it is.
            if(questionsBean.getQuestionType() ==2){
                if(correctAnswer.equals("A")){
                    correctAnswer = "A.正确";
                }else if (correctAnswer.equals("B")){
                    correctAnswer = "B.错误";
                }
                if(userAnswer.equals("A")){
                    userAnswer = "A.正确";
                }else if (userAnswer.equals("B")){
                    userAnswer = "B.错误";
                }
            }


            wbDaanContent.loadDataWithBaseURL(null, "<font color=\"#00A2E9\">" + StringUtils.setHtml(correctAnswer) + "</font> ", "text/html", "utf-8", null);
            // The comparison ignores order and commas: key "A,C" and user answer "CA" both sort to
            // "AC" and are shown in the key colour. A mismatch uses the red colour, with the fixed
            // placeholder text when nothing was answered.
            if(questionsBean.getQuestionType() < 4 && sortLetters(correctAnswer).equals(sortLetters(userAnswer))){
                wbMyContent.loadDataWithBaseURL(null, "<font color=\"#00A2E9\">" + StringUtils.setHtml(userAnswer.length() > 0 ? userAnswer:"未作答") + "</font> ", "text/html", "utf-8", null);
            }else {
                wbMyContent.loadDataWithBaseURL(null, "<font color=\"#fd5552\">" + StringUtils.setHtml(userAnswer.length() > 0 ? userAnswer : "未作答") + "</font> ", "text/html", "utf-8", null);
            }
            // A fresh adapter without tap handlers, so the options can no longer be changed; rows
            // are highlighted by letter from the bean's user answer.
            adapter = new RcQuickAdapter<String>(mContext,R.layout.item_option_choose) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, String item) {
                    if(questionsBean.getQuestionType()==2){
                        helper.getTextView(R.id.tv_option).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_option).setText(""+(char)(64+helper.getAdapterPosition())+"");
                        helper.getImageView(R.id.iv_panduan_option).setVisibility(View.VISIBLE);
                    }else {
                        helper.getTextView(R.id.tv_option).setVisibility(View.VISIBLE);
                        helper.getTextView(R.id.tv_option).setText(""+(char)(64+helper.getAdapterPosition())+"");
                    }

                    helper.getView(R.id.layout_item).setSelected(false);
                    if(item.contains("http")){
                        String tempPic = StringUtils.delHTMLTag(item);
                        helper.getWebView(R.id.wb_option).setVisibility(View.VISIBLE);
                        helper.getWebView(R.id.wb_option).loadDataWithBaseURL(null, StringUtils.setHtml(tempPic), "text/html", "utf-8", null);
                    }else {
                        helper.getWebView(R.id.wb_option).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_option_content).setText(StringUtils.delHTMLTag(item));
                    }

                    if(questionsBean.getUserAnswer()!=null){
                        helper.getView(R.id.layout_item).setSelected(questionsBean.getUserAnswer().contains(helper.getTextView(R.id.tv_option).getText()));
                    }
                }
            };
            rvOption.getItemAnimator().setAddDuration(0);
            rvOption.getItemAnimator().setChangeDuration(0);
            rvOption.getItemAnimator().setMoveDuration(0);
            rvOption.getItemAnimator().setRemoveDuration(0);
            rvOption.setAdapter(adapter);
            rvOption.setVisibility(View.VISIBLE);
            if(questionsBean.getOptionList()!=null){
                adapter.addAll(questionsBean.getOptionList());
            }
        }
        // Types 3 and 4 show the key as HTML and the user's text in tvZhuguan, or a red
        // placeholder when that text is empty.
        if(questionsBean.getQuestionType()==3||questionsBean.getQuestionType()==4){
            layoutUserAnswer.setVisibility(View.GONE);
            layoutMy.setVisibility(View.GONE);
            layoutZhuguan.setVisibility(View.VISIBLE);
            wbDaanContent.loadDataWithBaseURL(null, "<font color=\"#00A2E9\">" + StringUtils.setHtml(questionsBean.getAnswer()) + "</font> ", "text/html", "utf-8", null);
            // For type 4 under father type "5" the key block and its title are hidden; the else
            // branch shows the key block again but not the title.
            if(questionsBean.getQuestionType()==4&&questionsBean.getFatherType().equals("5")){
                layoutAnswer.setVisibility(View.GONE);
                layoutAnswerTitle.setVisibility(View.GONE);
            }else {
                layoutAnswer.setVisibility(View.VISIBLE);
            }
            if(questionsBean.getUserAnswer()!=null&&questionsBean.getUserAnswer().length()>0){
                tvZhuguan.setVisibility(View.VISIBLE);
                tvZhuguan.setText(""+questionsBean.getUserAnswer());
                tvZhuguan.setTextColor(Color.parseColor("#333333"));
            }else {
                tvZhuguan.setTextColor(Color.parseColor("#fd5552"));
                tvZhuguan.setText("未作答");
            }
        }
    }

    /**
     * Drops commas and sorts the characters, so "C,A,B" becomes "ABC"; choice answers can then be
     * compared regardless of order.
     */
    private String sortLetters(String s){
        char[] chars = s.replace(",", "").toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /**
     * Returns true when every comma-separated piece of keys is a substring of answer, e.g. "a,b"
     * against "xab" gives true. Pieces are not trimmed. An empty keys string splits into a single
     * empty piece, which every string contains, so the result is true.
     */
    private boolean isContains(String keys,String answer){
        String[] pieces = keys.split(",");
        int count = 0;
        for (int i = 0;i<pieces.length;i++){
            if (answer.contains(pieces[i])){
                count+=1;
            }
        }
        if(count == pieces.length){
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qubank_exam;
    }

    /**
     * Current answer as built by taps or typing; empty until the user acts.
     */
    public String getAnswer() {
        return answer;
    }
    public String getAnswerImg() {
        return answerImg;
    }


    /**
     * Removes every style attribute preceded by a space, then gives each img tag a style so it
     * fits the width. For example '<p style="x">a<img src=s>' becomes '<p>a<img
     * style="max-width:100%;height:100%" src=s>'. Null input gives an empty string.
     */
    public String setHtml(String html){
        if(html == null) return "";
        Pattern pattern = Pattern.compile(" style=\"(.*?)\"");;
        Matcher matcher = pattern.matcher(html);
        if(matcher.find()){
            // replaceAll resets the matcher, so the match already found by find is replaced along
            // with all later ones.
            html = matcher.replaceAll("");
        }
        return html.replace("<img", "<img style=\"max-width:100%;height:100%\"");
    }
}
