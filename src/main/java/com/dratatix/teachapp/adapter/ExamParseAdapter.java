/*
 * Shows a list of exam sub-questions in review mode, one RecyclerView row per item; choice and
 * subjective rows also show the correct answer, the user's answer and the analysis.
 * getItemViewType uses each item's question type as the view type, onCreateViewHolder turns it
 * into one of four holder classes, and onBindViewHolder fills that holder from the same item.
 * Single- and multiple-choice rows also read answer[position] from the array passed to
 * setDataList, so that array is shared state that must line up index for index with the item list.
 * Option text and pictures are pulled out of option HTML by string splitting. Question and
 * multiple-choice rows list their options through nested adapters built anew on every bind.
 */
package com.dratatix.teachapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.engine.bean.study.ExamContentBean;
import com.dratatix.teachapp.engine.bean.study.OptionBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExamParseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids. getItemViewType returns the item's question type unchanged, so those type
     * values must use these numbers. EXAM_FILL has no branch of its own in onCreateViewHolder.
     */
    public final static int EXAM_QUESTION = 0;
    public final static int EXAM_SINGLE = 1;
    public final static int EXAM_MULTIPLE = 2;
    public final static int EXAM_FILL = 3;
    public final static int EXAM_SUBJECTIVE = 4;
    private Context mContext;
    private boolean isParse = false;
    /**
     * Starts as an empty list, so getItemCount is 0 until setDataList runs.
     */
    private List<ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean.SubQuestionsBean> dataList = new ArrayList<>();

    public ExamParseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces both the items and the per-position answer array without notifying the
     * RecyclerView, so the caller must call a notify method afterwards. Single and multiple rows
     * index answer by adapter position, so the array needs at least as many entries as dataList,
     * each non-null. The list is kept by reference.
     */
    public void setDataList(List<ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean.SubQuestionsBean> dataList, String[] answer) {
        this.dataList = dataList;
        this.answer = answer;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch inflates with attachToRoot false, because RecyclerView adds the row itself.
        // Example: type 2 inflates item_multiple_exam into a MultipleHolder; type 3 and any
        // unknown type fall to the last branch and get the subjective layout and holder.
        if (viewType == EXAM_QUESTION) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_exam, parent, false);
            return new QuestionHolder(view);
        } else if (viewType == EXAM_SINGLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_single_exam, parent, false);
            return new SingleHolder(view);
        } else if (viewType == EXAM_MULTIPLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_multiple_exam, parent, false);
            return new MultipleHolder(view);
        } else if (viewType == EXAM_SUBJECTIVE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_subjective_exam, parent, false);
            return new SubjectiveHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_subjective_exam, parent, false);
            return new SubjectiveHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A type outside 0 to 4 is still accepted and ends up with a SubjectiveHolder from
        // onCreateViewHolder.
        return dataList.get(position).getQuestionType();
    }

    /**
     * User answers keyed by position, set in setDataList; read by setOptionState and by the
     * multiple-choice branch.
     */
    private String[] answer;

    @SuppressLint({"SetTextI18n", "NewApi", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not by view type. The final else casts to SubjectiveHolder,
        // which covers every holder onCreateViewHolder can produce besides the first three.
        if (holder instanceof QuestionHolder) {
            QuestionHolder questionHolder = ((QuestionHolder) holder);
            // Each web view gets its HTML field passed through StringUtils.setHtml, with no base
            // URL and UTF-8 encoding; every HTML field below uses the same call shape.
            questionHolder.webview.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getQuestionStem()), "text/html", "utf-8", null);

            // This nested list gets only this row's item. The item must have at least four
            // options, or get(3) throws IndexOutOfBoundsException.
            final RcQuickAdapter<ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean.SubQuestionsBean> adapter = new RcQuickAdapter<ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean.SubQuestionsBean>(mContext, R.layout.item_temp) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean.SubQuestionsBean item) {
                    helper.getWebView(R.id.webview).loadDataWithBaseURL(null, StringUtils.setHtml(item.getQuestionStem()), "text/html", "utf-8", null);
                    helper.getTextView(R.id.tv_a_content).setText(item.getOptionList().get(0));
                    helper.getTextView(R.id.tv_b_content).setText(item.getOptionList().get(1));
                    helper.getTextView(R.id.tv_c_content).setText(item.getOptionList().get(2));
                    helper.getTextView(R.id.tv_d_content).setText(item.getOptionList().get(3));
                }
            };
            // A new layout manager and adapter are attached on every bind, so a recycled holder
            // drops whatever list it showed before.
            questionHolder.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
            questionHolder.rvOption.setAdapter(adapter);

            adapter.addAll(Collections.singletonList(dataList.get(position)));
            // addAll runs after setAdapter, and notifyDataSetChanged makes the attached list
            // redraw with its single item.
            adapter.notifyDataSetChanged();
        } else if (holder instanceof SingleHolder) {
            SingleHolder singleHolder = (SingleHolder) holder;
            // setOptionState sets the selected state of all four rows from answer[position], which
            // also clears selection left over from a recycled row. The switches below only ever
            // add selection.
            setOptionState(singleHolder, position);
            // Holders are recycled across rows, so visibility, the backgrounds captured in the
            // holder constructor, option text and images are all reset before this row's data goes
            // in. Without this, a row could keep an error background, or a hidden C or D row, from
            // an earlier question.
            singleHolder.layoutC.setVisibility(View.VISIBLE);
            singleHolder.layoutD.setVisibility(View.VISIBLE);
            singleHolder.layoutA.setBackground(singleHolder.bgA);
            singleHolder.layoutB.setBackground(singleHolder.bgB);
            singleHolder.layoutC.setBackground(singleHolder.bgC);
            singleHolder.layoutD.setBackground(singleHolder.bgD);
            singleHolder.tvAContent.setText("");
            singleHolder.tvBContent.setText("");
            singleHolder.tvCContent.setText("");
            singleHolder.tvDContent.setText("");
            singleHolder.ivA.setImageDrawable(null);
            singleHolder.ivB.setImageDrawable(null);
            singleHolder.ivC.setImageDrawable(null);
            singleHolder.ivD.setImageDrawable(null);

            singleHolder.webView.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getQuestionStem()), "text/html", "utf-8", null);

            // Options whose HTML contains the text img take the picture path; the others fill rows
            // from getOptionList.
            if (dataList.get(position).getOptions().contains("img")) {
                String[] temp = StringUtils.delHTMLTag(dataList.get(position).getOptions()).split("<img");
                // With fewer than four pieces from the <img split, options are parsed one by one
                // as text or picture; four or more pieces take the images-only branch below.
                if (temp.length < 4) {
                    Log.e("temp", temp.length + "");
                    // Closing li and p tags are replaced by a marker character before htmlToList
                    // turns the option HTML into an array of pieces.
                    String[] options = StringUtils.htmlToList(dataList.get(position).getOptions().replaceAll("</li>", "█").replaceAll("</p>", "█"));
                    // slot counts the option rows filled so far, shared by images and text. 0 to 2
                    // map to A to C; an image at 3 or beyond always lands in ivD. Empty pieces are
                    // skipped and do not move slot.
                    int slot = 0;
                    for (int i = 0; i < options.length; i++) {
                        Log.e("options---", options[i]);
                        if (options[i].length() > 0) {
                            if (options[i].contains("<img")) {
                                // A picture's address is found by splitting on double quotes and
                                // taking each fragment that contains http. A tag whose src holds
                                // an http address splits into the text before the quote, the
                                // address, and the closing bracket, so only the address is loaded,
                                // into ivA when slot is 0.
                                String[] split = options[i].split("\"");
                                for (int j = 0; j < split.length; j++) {
                                    if (split[j].contains("http")) {
                                        Glide.with(mContext).load(split[j]).into(slot == 0 ? singleHolder.ivA : slot == 1 ? singleHolder.ivB : slot == 2 ? singleHolder.ivC : singleHolder.ivD);
                                        slot++;
                                    }
                                }
                            } else {
                                // Text for row A to D is the current piece. It is
                                // written only while slot is 0 to 3; after that the
                                // text is dropped.
                                if (slot == 0) {
                                    singleHolder.tvAContent.setText(options[i]);
                                }
                                if (slot == 1) {
                                    singleHolder.tvBContent.setText(options[i]);
                                }
                                if (slot == 2) {
                                    singleHolder.tvCContent.setText(options[i]);
                                }
                                if (slot == 3) {
                                    singleHolder.tvDContent.setText(options[i]);
                                }
                                slot++;
                            }
                        }
                    }
                } else {
                    // Images-only path: each <img piece is scanned the same way, and every http
                    // fragment is loaded into the next image view. No option text is set, and a
                    // fifth address also goes to ivD.
                    int slot = 0;
                    for (int i = 0; i < temp.length; i++) {
                        String[] split = temp[i].split("\"");
                        for (int j = 0; j < split.length; j++) {
                            if (split[j].contains("http")) {
                                Glide.with(mContext).load(split[j]).into(slot == 0 ? singleHolder.ivA : slot == 1 ? singleHolder.ivB : slot == 2 ? singleHolder.ivC : singleHolder.ivD);
                                slot++;
                            }
                        }
                    }
                }
            } else {
                // Text options fill rows A to D by index; entries past the fourth are not shown.
                for (int j = 0; j < dataList.get(position).getOptionList().size(); j++) {
                    if (j == 0) {
                        singleHolder.tvAContent.setText(dataList.get(position).getOptionList().get(0));
                    }
                    if (j == 1) {
                        singleHolder.tvBContent.setText(dataList.get(position).getOptionList().get(1));
                    }
                    if (j == 2) {
                        singleHolder.tvCContent.setText(dataList.get(position).getOptionList().get(2));
                    }
                    if (j == 3) {
                        singleHolder.tvDContent.setText(dataList.get(position).getOptionList().get(3));
                    }
                }
                // Two options hide rows C and D, and three hide only D. Any other count leaves all
                // four rows visible, with empty text where no option exists.
                if (dataList.get(position).getOptionList().size() == 2) {
                    singleHolder.layoutC.setVisibility(View.GONE);
                    singleHolder.layoutD.setVisibility(View.GONE);
                }
                if (dataList.get(position).getOptionList().size() == 3) {
                    singleHolder.layoutD.setVisibility(View.GONE);
                }
            }
            // Marks the correct answer's row as selected. Only the exact strings A to D match, so
            // a value such as AB selects nothing here. A null answer throws NullPointerException,
            // because a String switch calls hashCode.
            switch (dataList.get(position).getAnswer()) {
                case "A":
                    singleHolder.layoutA.setSelected(true);
                    break;
                case "B":
                    singleHolder.layoutB.setSelected(true);
                    break;
                case "C":
                    singleHolder.layoutC.setSelected(true);
                    break;
                case "D":
                    singleHolder.layoutD.setSelected(true);
                    break;
            }

            // Also marks the user's choice as selected and, if it differs from the correct answer,
            // swaps in the error background. Example: answer B and user answer D leave B selected
            // with its own background and D selected with pr_bg_error; the next bind restores D
            // through bgD.
            switch (dataList.get(position).getAdditional().getUseranswer()) {
                case "A":
                    singleHolder.layoutA.setSelected(true);
                    if (!dataList.get(position).getAdditional().getUseranswer().equals(dataList.get(position).getAnswer())) {
                        singleHolder.layoutA.setBackground(mContext.getResources().getDrawable(R.drawable.pr_bg_error));
                    }
                    break;
                case "B":
                    singleHolder.layoutB.setSelected(true);
                    if (!dataList.get(position).getAdditional().getUseranswer().equals(dataList.get(position).getAnswer())) {
                        singleHolder.layoutB.setBackground(mContext.getResources().getDrawable(R.drawable.pr_bg_error));
                    }
                    break;
                case "C":
                    singleHolder.layoutC.setSelected(true);
                    if (!dataList.get(position).getAdditional().getUseranswer().equals(dataList.get(position).getAnswer())) {
                        singleHolder.layoutC.setBackground(mContext.getResources().getDrawable(R.drawable.pr_bg_error));
                    }
                    break;
                case "D":
                    singleHolder.layoutD.setSelected(true);
                    if (!dataList.get(position).getAdditional().getUseranswer().equals(dataList.get(position).getAnswer())) {
                        singleHolder.layoutD.setBackground(mContext.getResources().getDrawable(R.drawable.pr_bg_error));
                    }
                    break;
            }

            // The parse area is always shown here. The user's answer appears in the first color
            // when it equals the correct answer and in the second color otherwise.
            singleHolder.layoutParse.setVisibility(View.VISIBLE);
            singleHolder.tvUserAnswer.setText(dataList.get(position).getAdditional().getUseranswer());
            singleHolder.tvUserAnswer.setTextColor(dataList.get(position).getAdditional().getUseranswer().equals(dataList.get(position).getAnswer()) ? Color.parseColor("#00A2E9") : Color.parseColor("#E94747"));
            singleHolder.webAnswer.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getAnswer()), "text/html", "utf-8", null);
            singleHolder.webParse.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getAnalysis()), "text/html", "utf-8", null);
        } else if (holder instanceof MultipleHolder) {
            MultipleHolder multipleHolder = (MultipleHolder) holder;
            multipleHolder.webView.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getQuestionStem()), "text/html", "utf-8", null);

            // One OptionBean per non-empty parsed piece, lettered from char 65: the first gives
            // "A" and the third "C".
            String[] temp = StringUtils.htmlToList(dataList.get(position).getOptions().replaceAll("</li>", "█").replaceAll("</p>", "█"));
            List<OptionBean> optionBeans = new ArrayList<>();
            for (int i = 0; i < temp.length; i++) {
                // Empty pieces are skipped before lettering, so they do not use up a letter.
                if (temp[i].length() == 0) {
                    continue;
                }
                OptionBean optionBean = new OptionBean();
                optionBean.setOption("" + (char) (65 + optionBeans.size()));
                optionBean.setContent(temp[i]);
                // An option is chosen when its letter appears anywhere in answer[position] or in
                // the correct answer, by substring test. Example: user array entry AC and correct
                // answer AB choose A, B and C and leave D unchosen.
                if (answer[position].contains(optionBean.getOption()) || dataList.get(position).getAnswer().contains(optionBean.getOption())) {
                    optionBean.setChoose(true);
                } else {
                    optionBean.setChoose(false);
                }
                optionBeans.add(optionBean);
            }

            // The nested adapter reads dataList and position when it converts each option, so it
            // depends on the outer list still holding this row's item at that point.
            RcQuickAdapter<OptionBean> adapter = new RcQuickAdapter<OptionBean>(mContext, R.layout.item_option_choose) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, OptionBean item) {
                    // Selection is cleared before it is set from isChoose, because option views in
                    // the nested list can be reused for another option.
                    helper.getView(R.id.layout_item).setSelected(false);
                    helper.getTextView(R.id.tv_option).setText(item.getOption());
                    helper.getTextView(R.id.tv_option_content).setText(item.getContent());
                    helper.getView(R.id.layout_item).setSelected(item.isChoose());
                    // An option the user picked that is not in the correct answer gets the error
                    // background. Example: user answer AD and correct answer AB mark only D.
                    if (dataList.get(position).getAdditional().getUseranswer().contains(item.getOption()) && !dataList.get(position).getAnswer().contains(item.getOption())) {
                        helper.getView(R.id.layout_item).setBackground(mContext.getResources().getDrawable(R.drawable.pr_bg_error));
                    }
                }
            };
            adapter.addAll(optionBeans);
            multipleHolder.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
            multipleHolder.rvOption.setLoadingMoreEnabled(false);
            multipleHolder.rvOption.setPullRefreshEnabled(false);
            multipleHolder.rvOption.setAdapter(adapter);

            // As with single choice, the parse area is shown and the user's answer is colored by
            // an exact match against the correct answer, so AB against BA is colored as a
            // mismatch.
            multipleHolder.layoutParse.setVisibility(View.VISIBLE);
            multipleHolder.tvUserAnswer.setText(dataList.get(position).getAdditional().getUseranswer());
            multipleHolder.tvUserAnswer.setTextColor(dataList.get(position).getAdditional().getUseranswer().equals(dataList.get(position).getAnswer()) ? Color.parseColor("#00A2E9") : Color.parseColor("#E94747"));
            multipleHolder.webAnswer.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getAnswer()), "text/html", "utf-8", null);
            multipleHolder.webParse.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getAnalysis()), "text/html", "utf-8", null);
        } else {
            // Reached for SubjectiveHolder rows, which serve view type 4, type 3 and any unknown
            // type; the cast would throw for any other holder class.
            SubjectiveHolder subjectiveHolder = (SubjectiveHolder) holder;
            subjectiveHolder.webView.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getQuestionStem()), "text/html", "utf-8", null);
            // The edit field is shown with an empty hint. The user's answer appears in
            // tvUserAnswer without the match coloring used for choice rows.
            subjectiveHolder.etSubjective.setVisibility(View.VISIBLE);
            subjectiveHolder.etSubjective.setHint("");

            subjectiveHolder.layoutParse.setVisibility(View.VISIBLE);
            subjectiveHolder.tvUserAnswer.setText(dataList.get(position).getAdditional().getUseranswer());
            subjectiveHolder.webAnswer.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getAnswer()), "text/html", "utf-8", null);
            subjectiveHolder.webParse.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getAnalysis()), "text/html", "utf-8", null);
        }
    }

    /**
     * Selects row A to D when answer[position] is exactly that single letter and deselects the
     * rest; any other value, such as empty or AB, leaves all four unselected. A null entry throws
     * NullPointerException.
     */
    private void setOptionState(SingleHolder singleHolder, int position) {
        singleHolder.layoutA.setSelected(answer[position].equals("A"));
        singleHolder.layoutB.setSelected(answer[position].equals("B"));
        singleHolder.layoutC.setSelected(answer[position].equals("C"));
        singleHolder.layoutD.setSelected(answer[position].equals("D"));
    }

    @Override
    public int getItemCount() {
        // Reads the current list; a null list passed to setDataList would make this throw.
        return dataList.size();
    }

    public void pauseAudio(int pos) {

    }

    /**
     * Holder for single-choice rows: four fixed option rows A to D, each with a container, letter,
     * text and image, plus the stem and parse views.
     */
    class SingleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_a)
        TextView tvA;
        @BindView(R.id.tv_a_content)
        TextView tvAContent;
        @BindView(R.id.layout_a)
        LinearLayout layoutA;
        @BindView(R.id.tv_b)
        TextView tvB;
        @BindView(R.id.tv_b_content)
        TextView tvBContent;
        @BindView(R.id.layout_b)
        LinearLayout layoutB;
        @BindView(R.id.tv_c)
        TextView tvC;
        @BindView(R.id.tv_c_content)
        TextView tvCContent;
        @BindView(R.id.layout_c)
        LinearLayout layoutC;
        @BindView(R.id.tv_d)
        TextView tvD;
        @BindView(R.id.tv_d_content)
        TextView tvDContent;
        @BindView(R.id.layout_d)
        LinearLayout layoutD;
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.iv_a)
        ImageView ivA;
        @BindView(R.id.iv_b)
        ImageView ivB;
        @BindView(R.id.iv_c)
        ImageView ivC;
        @BindView(R.id.iv_d)
        ImageView ivD;
        @BindView(R.id.webview)
        WebView webView;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;
        @BindView(R.id.web_parse)
        WebView webParse;
        @BindView(R.id.layout_parse)
        LinearLayout layoutParse;
        @BindView(R.id.web_answer)
        WebView webAnswer;
        @BindView(R.id.tv_user_answer)
        TextView tvUserAnswer;
        /**
         * Backgrounds of the four option containers as inflated. onBindViewHolder uses them to
         * restore a container after an error background was set on a recycled row.
         */
        Drawable bgA;
        Drawable bgB;
        Drawable bgC;
        Drawable bgD;

        SingleHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds and runs the generated binding for this class, filling every
            // @BindView field. It must come before the background reads below, which would
            // otherwise hit null layouts. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
            bgA = layoutA.getBackground();
            bgB = layoutB.getBackground();
            bgC = layoutC.getBackground();
            bgD = layoutD.getBackground();
        }
    }

    /**
     * Holder for multiple-choice rows; a nested adapter lists the options in rvOption instead of
     * fixed rows.
     */
    class MultipleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rv_option)
        XRecyclerView rvOption;
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.webview)
        WebView webView;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;
        @BindView(R.id.web_parse)
        WebView webParse;
        @BindView(R.id.layout_parse)
        LinearLayout layoutParse;
        @BindView(R.id.web_answer)
        WebView webAnswer;
        @BindView(R.id.tv_user_answer)
        TextView tvUserAnswer;


        MultipleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for fill-in rows with an edit field etFill; its other views match the subjective
     * holder.
     */
    class FillHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.et_fill)
        EditText etFill;
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.webview)
        WebView webView;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;
        @BindView(R.id.web_parse)
        WebView webParse;
        @BindView(R.id.layout_parse)
        LinearLayout layoutParse;
        @BindView(R.id.web_answer)
        WebView webAnswer;
        @BindView(R.id.tv_user_answer)
        TextView tvUserAnswer;

        FillHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for question rows: the stem web view plus rvOption, which shows the row's own item
     * through a nested adapter.
     */
    class QuestionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rv_option)
        XRecyclerView rvOption;
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.webview)
        WebView webview;

        QuestionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for subjective rows and for every view type without a dedicated holder; etSubjective
     * is the answer field.
     */
    class SubjectiveHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.et_subjective)
        EditText etSubjective;
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.webview)
        WebView webView;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;
        @BindView(R.id.web_parse)
        WebView webParse;
        @BindView(R.id.layout_parse)
        LinearLayout layoutParse;
        @BindView(R.id.web_answer)
        WebView webAnswer;
        @BindView(R.id.tv_user_answer)
        TextView tvUserAnswer;

        SubjectiveHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
