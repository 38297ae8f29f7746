/*
 * Shows a list of practice questions in a RecyclerView and keeps the learner's answers in a String
 * array indexed by adapter position. Each question's type code selects one of five item layouts.
 * setStringList must be called first, because it supplies the questions and sizes that array.
 * Binding dispatches on the holder class. Single-choice rows store one letter and call the
 * activity's moveToNext, and multiple-choice rows build a nested option list that adds or removes
 * letters. Fill-in and subjective rows copy typed text. getAnswerList hands the array back to the
 * caller.
 */
package com.dratatix.teachapp.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.engine.bean.study.OptionBean;
import com.dratatix.teachapp.engine.bean.study.TrainBean;
import com.dratatix.teachapp.ui.acitivity.study.PracticeActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PraticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are type codes compared against each question's getQuestionType. Codes 0 to 3 select
     * their own layout in onCreateViewHolder, and any other value, subjective included, gets the
     * subjective layout.
     */
    public static final int EXAM_QUESTION = 0;//材料题

    public static final int EXAM_SINGLE = 1;//单选题

    public static final int EXAM_MULTIPLE = 2;//多选题

    public static final int EXAM_FILL = 3;//填空题

    public static final int EXAM_SUBJECTIVE = 4;//主观题

    /**
     * Holds the questions shown, one per item. It starts empty, so getItemCount is 0 and nothing
     * is bound before setStringList.
     */
    private List<TrainBean.QuestionGroupsBean.QuestionsBean> dataList = new ArrayList<>();

    /**
     * Holds one answer per question, at the same index as dataList. That is a letter for single
     * choice, a run of letters such as "AC" for multiple choice, or typed text for fill-in and
     * subjective items. It stays null until setStringList runs.
     */
    private String[] answer;

    /**
     * Used both as the Context for inflating and loading images and as the receiver of moveToNext
     * after a single-choice pick.
     */
    private PracticeActivity mContext;

    public PraticeAdapter(PracticeActivity context) {
        mContext = context;
    }


    /**
     * Replaces the questions and discards every stored answer, giving each position an empty
     * string so that later contains and equals checks never meet null. The list must be non-null
     * because its size is read, and the adapter keeps the caller's list itself rather than a copy.
     */
    public void setStringList(List<TrainBean.QuestionGroupsBean.QuestionsBean> list) {
        dataList = list;
        answer = new String[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            answer[i] = "";
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type gets its own layout and holder class, and onBindViewHolder later tells them
        // apart by holder class, not by type code.
        if (viewType == EXAM_QUESTION) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_question, parent, false);
            return new QuestionHolder(v);
        } else if (viewType == EXAM_SINGLE) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_single, parent, false);
            return new SingleHolder(v);
        } else if (viewType == EXAM_MULTIPLE) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_multiple, parent, false);
            return new MultipleHolder(v);
        } else if (viewType == EXAM_FILL) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_fill, parent, false);
            return new FillHolder(v);
        } else {
            // Reached for EXAM_SUBJECTIVE and for any unknown type code.
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_subjective, parent, false);
            return new SubjectiveHolder(v);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The question's type code is passed through unchanged, so RecyclerView pools and reuses
        // holders per question type.
        return dataList.get(position).getQuestionType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Material item: the stem goes into the web view and each sub-question becomes a row of a
        // nested list. A new nested adapter is built on every bind.
        if (holder instanceof QuestionHolder) {
            QuestionHolder viewHolder = ((QuestionHolder) holder);

            // With a null base URL, the HTML from StringUtils.setHtml is rendered straight from
            // memory.
            viewHolder.webview.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getQuestionStem()), "text/html", "utf-8", null);

            RcQuickAdapter<TrainBean.QuestionGroupsBean.QuestionsBean.SubQuestionsBean> questionAdapter = new RcQuickAdapter<TrainBean.QuestionGroupsBean.QuestionsBean.SubQuestionsBean>(mContext, R.layout.item_temp) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, TrainBean.QuestionGroupsBean.QuestionsBean.SubQuestionsBean item) {
                    helper.getWebView(R.id.webview).loadDataWithBaseURL(null, StringUtils.setHtml(item.getQuestionStem()), "text/html", "utf-8", null);

                    // Closing li and p tags are replaced with a block character before
                    // StringUtils.htmlToList turns the options text into an array, and empty
                    // entries in that array are skipped below.
                    String[] options = StringUtils.htmlToList(item.getOptions().replaceAll("</li>", "█").replaceAll("</p>", "█"));

                    // slot counts non-empty entries. At counts 0–3 it fills the A–D text views,
                    // and any entries past the fourth are not shown.
                    int slot = 0;

                    for (int i = 0; i < options.length; i++) {
                        if (options[i].length() > 0) {
                            if (slot == 0) {
                                helper.getTextView(R.id.tv_a_content).setText(options[i]);
                            }

                            if (slot == 1) {
                                helper.getTextView(R.id.tv_b_content).setText(options[i]);
                            }

                            if (slot == 2) {
                                helper.getTextView(R.id.tv_c_content).setText(options[i]);
                            }

                            if (slot == 3) {
                                helper.getTextView(R.id.tv_d_content).setText(options[i]);
                            }

                            slot++;
                        }
                    }
                }
            };

            // The nested list gets a fresh layout manager and adapter on each bind, so a recycled
            // holder shows only this question's sub-questions.
            viewHolder.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
            viewHolder.rvOption.setAdapter(questionAdapter);

            questionAdapter.addAll(dataList.get(position).getSubQuestions());

            questionAdapter.notifyDataSetChanged();

        } else if (holder instanceof SingleHolder) {

            // Single-choice item: up to four options are shown as text or images in rows A to D,
            // and a tap records one letter.
            SingleHolder singleHolder = ((SingleHolder) holder);

            // Row highlighting is restored from the stored answer first, because a recycled holder
            // may still show another question's choice.
            setOptionState(singleHolder, position);

            // All four texts and images are emptied so that options missing from this question do
            // not keep content from a recycled holder.
            singleHolder.tvAContent.setText("");
            singleHolder.tvBContent.setText("");
            singleHolder.tvCContent.setText("");
            singleHolder.tvDContent.setText("");
            singleHolder.ivA.setImageDrawable(null);
            singleHolder.ivB.setImageDrawable(null);
            singleHolder.ivC.setImageDrawable(null);
            singleHolder.ivD.setImageDrawable(null);

            singleHolder.webView.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getQuestionStem()), "text/html", "utf-8", null);

            // Options containing "img" take one of two image paths. Plain options go to the final
            // else branch and fill only the text views.
            if (dataList.get(position).getOptions().contains("img")) {

                // The options pass through StringUtils.delHTMLTag and are split on "<img". Fewer
                // than four pieces sends them to the mixed path, which walks the entries and loads
                // an image or sets text for each. Four or more sends every quoted http value
                // straight to the image views.
                String[] imgUrl = StringUtils.delHTMLTag(dataList.get(position).getOptions()).split("<img");
                if (imgUrl.length < 4) {

                    Log.e("temp", "" + imgUrl.length);

                    String[] options = StringUtils.htmlToList(dataList.get(position).getOptions().replaceAll("</li>", "█").replaceAll("</p>", "█"));

                    int slot = 0;


                    for (int i = 0; i < options.length; i++) {
                        Log.e("options---", options[i]);
                        if (options[i].length() > 0) {
                            if (options[i].contains("<img")) {
                                // An image entry is split on double quotes, and every piece
                                // containing "http" is loaded into the view for the current slot,
                                // so an entry with two such pieces uses two slots. Text entries
                                // and images share the same slot counter.
                                String[] urlStr = options[i].split("\"");
                                for (int j = 0; j < urlStr.length; j++) {
                                    if (urlStr[j].contains("http")) {
                                        // Slot 3 and any higher slot all map to ivD.
                                        Glide.with(mContext).load(urlStr[j]).into(slot == 0 ? singleHolder.ivA : slot == 1 ? singleHolder.ivB : slot == 2 ? singleHolder.ivC : singleHolder.ivD);
                                        slot++;
                                    }
                                }
                            } else {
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
                    // slot counts loaded images only. The fifth and later images all go into ivD.
                    int slot = 0;
                    for (int i = 0; i < imgUrl.length; i++) {
                        // A piece with its src in quotes splits into the text before the quote,
                        // the quoted value and the rest, and only the parts containing "http" are
                        // loaded.
                        String[] url = imgUrl[i].split("\"");
                        for (int j = 0; j < url.length; j++) {
                            if (url[j].contains("http")) {
                                Glide.with(mContext).load(url[j]).into(slot == 0 ? singleHolder.ivA : slot == 1 ? singleHolder.ivB : slot == 2 ? singleHolder.ivC : singleHolder.ivD);
                                slot++;
                            }
                        }
                    }
                }
            } else {
                // Text-only options: the first four non-empty entries fill the A to D content
                // views in order, and later entries are dropped.
                String[] options = StringUtils.htmlToList(dataList.get(position).getOptions().replaceAll("</li>", "█").replaceAll("</p>", "█"));
                int slot = 0;

                for (int i = 0; i < options.length; i++) {
                    if (options[i].length() > 0) {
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


            // Each listener captures this bind's position, stores the row's letter, highlights
            // only that row and calls the activity's moveToNext. setOnClickListener replaces any
            // listener left by an earlier bind of the same holder.
            singleHolder.layoutA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    answer[position] = "A";
                    singleSetSelect(singleHolder, 0);

                    mContext.moveToNext();
                }
            });

            singleHolder.layoutB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer[position] = "B";

                    singleSetSelect(singleHolder, 1);

                    mContext.moveToNext();
                }
            });

            singleHolder.layoutC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer[position] = "C";

                    singleSetSelect(singleHolder, 2);

                    mContext.moveToNext();
                }
            });

            singleHolder.layoutD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer[position] = "D";

                    singleSetSelect(singleHolder, 3);

                    mContext.moveToNext();
                }
            });

        } else if (holder instanceof MultipleHolder) {
            // Multiple-choice item: the options become OptionBean rows in a nested list, and each
            // row can be tapped on and off.
            MultipleHolder viewHolder = ((MultipleHolder) holder);
            viewHolder.webView.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getQuestionStem()), "text/html", "utf-8", null);

            String[] options = StringUtils.htmlToList(dataList.get(position).getOptions().replaceAll("</li>", "█").replaceAll("</p>", "█"));

            List<OptionBean> optionBeans = new ArrayList<>();

            for (int i = 0; i < options.length; i++) {
                if (options[i].length() == 0) {
                    continue;
                }
                OptionBean optionBean = new OptionBean();
                // 65 is 'A', so the first non-empty entry gives A, the next B and so on. Empty
                // entries are skipped and get no letter.
                char c = (char) (optionBeans.size() + 65);
                optionBean.setOption(c + "");
                optionBean.setContent(options[i]);

                // An option starts selected when its letter occurs in the stored answer, so
                // choices survive scrolling and rebinding. For example, the answer "BD" preselects
                // B and D.
                if (answer[viewHolder.getAdapterPosition()].contains(c + "")) {
                    optionBean.setChoose(true);
                } else {
                    optionBean.setChoose(false);
                }

                optionBeans.add(optionBean);
            }


            RcQuickAdapter<OptionBean> optionAdapter = new RcQuickAdapter<OptionBean>(mContext, R.layout.item_option_choose) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, OptionBean item) {

                    // The row's letter, content and selection are set from the bean on every
                    // convert, so a reused row view shows this option's state.
                    helper.getView(R.id.layout_item).setSelected(false);
                    helper.getTextView(R.id.tv_option).setText(item.getOption());
                    helper.getTextView(R.id.tv_option_content).setText(item.getContent());

                    helper.getView(R.id.layout_item).setSelected(item.isChoose());

                    helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap flips the row's selected state and copies it into the bean, so
                            // a later rebind of the nested list shows the same state.
                            helper.getView(R.id.layout_item).setSelected(!helper.getView(R.id.layout_item).isSelected());
                            item.setChoose(helper.getView(R.id.layout_item).isSelected());

                            if (helper.getView(R.id.layout_item).isSelected()) {
                                // Here the letter is the nested row's adapter position plus 64, so
                                // position 1 gives 'A' and position 2 gives 'B'. Selecting appends
                                // the letter, and deselecting removes every copy of it, so "AC"
                                // with C deselected becomes "A".
                                answer[viewHolder.getAdapterPosition()] = answer[viewHolder.getAdapterPosition()] + (char) (helper.getAdapterPosition() + 64);
                            } else {
                                char c = (char) (helper.getAdapterPosition() + 64);
                                answer[viewHolder.getAdapterPosition()] = answer[viewHolder.getAdapterPosition()].replaceAll(c + "", "");
                            }
                        }
                    });
                }
            };
            // The options are added before the adapter is attached, and loading more and
            // pull-to-refresh are switched off for this fixed list.
            optionAdapter.addAll(optionBeans);
            viewHolder.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
            viewHolder.rvOption.setLoadingMoreEnabled(false);
            viewHolder.rvOption.setPullRefreshEnabled(false);
            viewHolder.rvOption.setAdapter(optionAdapter);

        } else if (holder instanceof FillHolder) {
            FillHolder viewHolder = ((FillHolder) holder);
            viewHolder.webView.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getQuestionStem()), "text/html", "utf-8", null);

            // The stored text is restored before the watcher is added, so setting it does not
            // trigger this new watcher. Every edit then overwrites the answer at the holder's
            // current adapter position.
            viewHolder.etFill.setText(answer[holder.getAdapterPosition()]);

            viewHolder.etFill.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    answer[holder.getAdapterPosition()] = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            SubjectiveHolder viewHolder = ((SubjectiveHolder) holder);
            viewHolder.webView.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getQuestionStem()), "text/html", "utf-8", null);

            // Same pattern as the fill-in item: restore the saved text, then record each change
            // into answer at the current adapter position.
            viewHolder.etSubjective.setText(answer[holder.getAdapterPosition()]);

            viewHolder.etSubjective.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    answer[holder.getAdapterPosition()] = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

    }

    /**
     * Highlights the row whose letter equals the stored answer, and an empty answer leaves all
     * four rows unselected.
     */
    private void setOptionState(SingleHolder singleHolder, int position) {
        singleHolder.layoutA.setSelected(answer[position].equals("A"));
        singleHolder.layoutB.setSelected(answer[position].equals("B"));
        singleHolder.layoutC.setSelected(answer[position].equals("C"));
        singleHolder.layoutD.setSelected(answer[position].equals("D"));
    }

    /**
     * Highlights exactly one row by index, 0 for A through 3 for D, and any other index clears all
     * four.
     */
    private void singleSetSelect(SingleHolder holder, int pos) {
        holder.layoutA.setSelected(pos == 0);

        holder.layoutB.setSelected(pos == 1);

        holder.layoutC.setSelected(pos == 2);

        holder.layoutD.setSelected(pos == 3);
    }


    /**
     * Holder for material items, with its fields set by ButterKnife.bind from the item_question
     * layout.
     */
    class QuestionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.rv_option)
        XRecyclerView rvOption;
        @BindView(R.id.webview)
        WebView webview;

        QuestionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for single-choice items, with a letter, content text, row layout and image for each
     * option A to D.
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

        SingleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder whose rvOption hosts the nested list of selectable options.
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

        MultipleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for fill-in items, where etFill carries the typed answer.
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

        FillHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for subjective items, where etSubjective carries the typed answer.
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

        SubjectiveHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Returns the adapter's own array rather than a copy, so it reflects any later edits and is
     * null before setStringList.
     */
    public String[] getAnswerList() {
        return answer;
    }


    public void pauseAudio(int position) {
    }

    @Override
    public int getItemCount() {
        // Counts questions only: answers and nested sub-question rows are not items of this list.
        return dataList.size();
    }
}
