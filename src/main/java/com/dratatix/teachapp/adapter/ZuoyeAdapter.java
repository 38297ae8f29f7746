/*
 * Shows a list of exam questions in a RecyclerView, picking each row's layout from the question's
 * base type and recording the user's answers in a String array shared with the caller. setDataList
 * supplies the questions, the answer array and a start number that offsets the question numbers
 * sent in events. Choice rows (types 0 to 2) turn the option HTML into lettered options in a
 * nested list. A tap on a single-choice row that has no stored answer yet writes the letter into
 * the array, posts an ExamEvent on the default EventBus, and reveals the reference answer, the
 * user's answer and the analysis. Subjective rows copy typed text into the array through a text
 * watcher, and getAnswerList returns a copy in which multiple-choice answers are sorted into
 * comma-separated letters.
 */
package com.dratatix.teachapp.adapter;

import android.content.Context;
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

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.engine.bean.eventbus.ExamEvent;
import com.dratatix.teachapp.engine.bean.study.LiveTrainBean;
import com.dratatix.teachapp.engine.bean.study.OptionBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZuoyeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Item view types come straight from each question's sbBasetype, so these values must match
     * that field; getAnswerList treats only EXAM_MULTIPLE specially, and the click handler acts
     * only on EXAM_SINGLE.
     */
    public static final int EXAM_QUESTION = 0;
    public static final int EXAM_SINGLE = 1;
    public static final int EXAM_MULTIPLE = 2;
    public static final int EXAM_FILL = 3;
    public static final int EXAM_SUBJECTIVE = 4;

    private Context mContext;
    /**
     * Holds one entry per question and is shared with the caller, because setDataList stores the
     * array itself. Choice rows hold letter lists such as "A,C" and subjective rows hold free
     * text. Rows read an entry at the holder's adapter position minus one and call methods on it,
     * so every entry must be non-null.
     */
    private String[] answer;
    /**
     * Added to the bind position to form the question number in each ExamEvent; for example,
     * startNum 10 at position 2 posts 12.
     */
    private int startNum;
    private boolean isParse = false;

    /**
     * Starts empty so that getItemCount returns zero before setDataList is called.
     */
    private List<LiveTrainBean.DataModeBean.QuestionGroupsBean.QuestionsBean.SubQuestionsBean> dataList = new ArrayList<>();

    public ZuoyeAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the list, the answers and the start number without notifying the RecyclerView, so
     * the rows redraw only when the caller notifies.
     */
    public void setDataList(List<LiveTrainBean.DataModeBean.QuestionGroupsBean
            .QuestionsBean.SubQuestionsBean> dataList, String[] answer, int startNum) {
        this.dataList = dataList;
        this.answer = answer;
        this.startNum = startNum;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0, 1 and 2 all inflate item_multiple_exam into a MultipleHolder; any other value,
        // including 3 and 4, gets item_subjective_exam and a SubjectiveHolder.
        if (viewType == EXAM_QUESTION) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_multiple_exam,
                    parent, false);
            return new MultipleHolder(view);
        } else if (viewType == EXAM_SINGLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_multiple_exam,
                    parent, false);
            return new MultipleHolder(view);
        } else if (viewType == EXAM_MULTIPLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_multiple_exam,
                    parent, false);
            return new MultipleHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_subjective_exam,
                    parent, false);
            return new SubjectiveHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getSbBasetype();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from the item view
        // type.
        if (holder instanceof QuestionHolder) {
            final QuestionHolder questionHolder = (QuestionHolder) holder;
            // The nested list below shows every question in dataList with the first four entries
            // of its option list, so each item needs at least four options.
            questionHolder.webview.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position)
                    .getSbTigan()), "text/html", "utf-8", null);
            RcQuickAdapter<LiveTrainBean.DataModeBean.QuestionGroupsBean.QuestionsBean
                    .SubQuestionsBean> adapter = new RcQuickAdapter<LiveTrainBean.DataModeBean
                    .QuestionGroupsBean.QuestionsBean.SubQuestionsBean>(mContext, R.layout
                    .item_temp) {
                @Override
                protected void convert(BaseRcAdapterHelper helper,
                                        LiveTrainBean.DataModeBean.QuestionGroupsBean
                                                .QuestionsBean.SubQuestionsBean item) {
                    helper.getWebView(R.id.webview).loadDataWithBaseURL(null, StringUtils
                            .setHtml(item.getSbTigan()), "text/html", "utf-8", null);
                    helper.getTextView(R.id.tv_a_content).setText(StringUtils.deleteHtml(
                            item.getOptionList().get(0)));
                    helper.getTextView(R.id.tv_b_content).setText(StringUtils.deleteHtml(
                            item.getOptionList().get(1)));
                    helper.getTextView(R.id.tv_c_content).setText(StringUtils.deleteHtml(
                            item.getOptionList().get(2)));
                    helper.getTextView(R.id.tv_d_content).setText(StringUtils.deleteHtml(
                            item.getOptionList().get(3)));
                }
            };
            questionHolder.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
            questionHolder.rvOption.setAdapter(adapter);
            adapter.addAll(dataList);
            adapter.notifyDataSetChanged();
        } else if (holder instanceof MultipleHolder) {
            Log.e("111111", "111111=");
            final MultipleHolder multipleHolder = (MultipleHolder) holder;
            // Hidden on every bind, so a recycled row does not show a previous row's answer block;
            // only a tap reveals it again.
            multipleHolder.layoutJiexi.setVisibility(View.GONE);
            multipleHolder.webview.loadDataWithBaseURL(null, StringUtils.setOptions(dataList.get
                    (position).getSbTigan()), "text/html", "utf-8", null);
            // The closing </li> and </p> tags are swapped for a marker character before the text
            // goes to StringUtils.htmlToList, which yields the option array.
            String[] optionArray = StringUtils.htmlToList(dataList.get(position).getOptions()
                    .replaceAll("</li>", "█").replaceAll("</p>", "█"));
            final List<OptionBean> options = new ArrayList<>();
            for (int i = 0; i < optionArray.length; i++) {
                // Empty entries take no letter, so the letters stay consecutive even when the HTML
                // leaves gaps.
                if (optionArray[i].length() == 0) {
                    continue;
                }
                OptionBean bean = new OptionBean();
                // Builds the letter from the count of non-empty options so far: the first → 'A'
                // (65), the third → 'C' (67).
                char c = (char) (options.size() + 65);
                bean.setOption("" + c);
                bean.setContent(optionArray[i]);
                // Preselects an option when its letter appears in this row's stored answer, so
                // "A,C" marks A and C.
                if (answer[multipleHolder.getAdapterPosition() - 1].contains("" + c)) {
                    bean.setChoose(true);
                } else {
                    bean.setChoose(false);
                }
                options.add(bean);
            }
            RcQuickAdapter<OptionBean> adapter = new RcQuickAdapter<OptionBean>(mContext, R
                    .layout.item_option_choose) {
                @Override
                protected void convert(final BaseRcAdapterHelper helper, final OptionBean item) {
                    helper.getView(R.id.layout_item).setSelected(false);
                    helper.getTextView(R.id.tv_option).setText(item.getOption());
                    helper.getTextView(R.id.tv_option_content).setText(item.getContent());
                    // The bean's choose flag, not the view, carries the choice across rebinds; it
                    // was seeded from the stored answer above.
                    helper.getView(R.id.layout_item).setSelected(item.isChoose());

                    helper.getView(R.id.layout_item).setOnClickListener(new View
                            .OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tap is handled only for single-choice rows whose stored answer
                            // is still empty, so the first pick fixes the answer; later taps, and
                            // taps on other types, do nothing.
                            if (dataList.get(multipleHolder.getAdapterPosition() - 1).getSbBasetype() == EXAM_SINGLE
                                    && answer[multipleHolder.getAdapterPosition() - 1].length() <=
                                    0) {
                                // Toggles the highlight and copies it into the bean so that a
                                // rebind shows the same state.
                                helper.getView(R.id.layout_item).setSelected(!helper.getView(R.id
                                        .layout_item).isSelected());
                                item.setChoose(helper.getView(R.id.layout_item).isSelected());
                                if (helper.getView(R.id.layout_item).isSelected()) {
                                    // The letter is the option's adapter position plus 64:
                                    // position 1 gives 'A' (65) and position 3 gives 'C' (67), so
                                    // the options start at position 1 of the nested list.
                                    answer[multipleHolder.getAdapterPosition() - 1] +=
                                            ((char) (helper.getAdapterPosition() + 64));
                                } else {
                                    char c = ((char) (helper.getAdapterPosition() + 64));
                                    // Deselecting removes every occurrence of that letter from the
                                    // stored answer.
                                    answer[multipleHolder.getAdapterPosition() - 1] = answer[multipleHolder.getAdapterPosition() - 1].replaceAll
                                            ("" + c, "");
                                }
                                // Normalises the answer: split("") yields one-character strings,
                                // sorting puts commas first, and the loop keeps only the letters,
                                // each prefixed with a comma. For example, "A,CB" becomes
                                // [",","A","B","C"], then ",A,B,C", then "A,B,C" once the leading
                                // comma is cut.
                                List<String> list = Arrays.asList(answer[multipleHolder
                                        .getAdapterPosition() - 1].trim().split(""));
                                Collections.sort(list, String::compareTo);
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).length() > 0 &&
                                            !list.get(i).equals(",")) {
                                        sb.append(",");
                                        sb.append(list.get(i));
                                    }
                                }
                                // An answer left with no letters becomes the empty string instead
                                // of calling substring on an empty builder.
                                if (sb.length() > 0) {
                                    answer[multipleHolder.getAdapterPosition() - 1] = sb.toString().substring(1);
                                } else {
                                    answer[multipleHolder.getAdapterPosition() - 1] = "";
                                }
                                // Sends startNum plus the bind position captured when the row was
                                // bound, together with the normalised answer.
                                EventBus.getDefault().post(new ExamEvent(startNum + position, answer[multipleHolder.getAdapterPosition() - 1]));
                                // The answer block is revealed only after a pick, whereas
                                // subjective rows show it on every bind.
                                multipleHolder.layoutJiexi.setVisibility(View.VISIBLE);
                                multipleHolder.wbDaanContent.loadDataWithBaseURL(null, "<font color=\"#00A2E9\">" + StringUtils.setHtml(dataList
                                        .get(multipleHolder.getAdapterPosition() - 1).getAnswer()) + "</font> ", "text/html", "utf-8", null);

                                // The user's answer is drawn in the reference answer's colour only
                                // when the two strings match exactly, and in another colour
                                // otherwise; "A,C" against "A,C" matches, but "C" against "A,C"
                                // does not.
                                if (dataList.get(multipleHolder.getAdapterPosition() - 1).getAnswer().equals(answer[multipleHolder
                                        .getAdapterPosition() - 1])) {
                                    multipleHolder.wbMyContent.loadDataWithBaseURL(null, "<font color=\"#00A2E9\">" + StringUtils
                                            .setHtml(answer[multipleHolder.getAdapterPosition() - 1]) + "</font> ", "text/html", "utf-8", null);
                                } else {
                                    multipleHolder.wbMyContent.loadDataWithBaseURL(null, "<font color=\"#fd5552\">" + StringUtils
                                            .setHtml(answer[multipleHolder.getAdapterPosition() - 1]) + "</font> ", "text/html", "utf-8", null);
                                }
                                multipleHolder.webviewJiexi.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(multipleHolder
                                        .getAdapterPosition() - 1).getSbAnalyse()), "text/html", "utf-8", null);
                            }
                        }
                    });
                }
            };
            // The options are added before the adapter is attached, and loading-more and
            // pull-refresh are turned off, so the nested list stays a fixed list.
            adapter.addAll(options);
            multipleHolder.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
            multipleHolder.rvOption.setLoadingMoreEnabled(false);
            multipleHolder.rvOption.setPullRefreshEnabled(false);
            multipleHolder.rvOption.setAdapter(adapter);
        } else {
            // 主观
            SubjectiveHolder subjectiveHolder = (SubjectiveHolder) holder;
            subjectiveHolder.webview.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(position).getSbTigan()), "text/html", "utf-8", null);
            // Subjective rows show the reference answer and the analysis at once, with no tap
            // needed.
            subjectiveHolder.layoutJiexi.setVisibility(View.VISIBLE);
            // setText also fires the holder's text watcher, which writes the same text back into
            // the answer array.
            subjectiveHolder.etSubjective.setText(answer[holder.getAdapterPosition() - 1]);
            subjectiveHolder.wbDaanContent.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(subjectiveHolder.getAdapterPosition() - 1).getAnswer()), "text/html", "utf-8", null);
            subjectiveHolder.webviewJiexi.loadDataWithBaseURL(null, StringUtils.setHtml(dataList.get(subjectiveHolder.getAdapterPosition() - 1).getSbAnalyse()), "text/html", "utf-8", null);
        }
    }

    /**
     * Builds a new array of the same length as answer, reading dataList by the plain index i, so
     * dataList needs at least that many items. Multiple-choice entries are normalised to sorted
     * comma-separated letters (for example, "CA" becomes "A,C"). An empty multiple-choice entry is
     * left null in the result, and every other type is copied as is.
     */
    public String[] getAnswerList() {
        String[] list = new String[answer.length];
        for (int i = 0; i < answer.length; i++) {
            if (dataList.get(i).getSbBasetype() == EXAM_MULTIPLE) {
                if (answer[i].length() > 0) {
                    List<String> list1 = Arrays.asList(answer[i].trim().split(""));
                    Collections.sort(list1, String::compareTo);
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < list1.size(); j++) {
                        if (list1.get(j).length() > 0 && !list1.get(j).equals(",")) {
                            sb.append(",");
                            sb.append(list1.get(j));
                        }
                    }
                    list[i] = sb.toString().substring(1);
                }
            } else {
                list[i] = answer[i];
            }
        }
        return list;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds a question WebView plus a nested XRecyclerView of options; ButterKnife.bind fills its
     * fields through the matching ViewBinding class.
     */
    class QuestionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.webview)
        WebView webview;
        @BindView(R.id.rv_option)
        XRecyclerView rvOption;

        QuestionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has fixed views for exactly four options, A to D, each with a letter, text, container and
     * image.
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
     * Used for choice rows: it holds the question, the option list, and the layoutJiexi block with
     * the reference answer, the user's answer and the analysis, which is shown after a pick.
     */
    class MultipleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.webview)
        WebView webview;
        @BindView(R.id.rv_option)
        XRecyclerView rvOption;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;
        @BindView(R.id.web_answer)
        WebView webAnswer;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_user_answer)
        TextView tvUserAnswer;
        @BindView(R.id.web_parse)
        WebView webParse;
        @BindView(R.id.layout_parse)
        LinearLayout layoutParse;
        @BindView(R.id.tv_daan)
        TextView tvDaan;
        @BindView(R.id.wb_daan_content)
        WebView wbDaanContent;

        @BindView(R.id.tv_my_daan)
        TextView tvMyDaan;
        @BindView(R.id.wb_my_content)
        WebView wbMyContent;


        @BindView(R.id.layout_jiexi)
        LinearLayout layoutJiexi;
        @BindView(R.id.webview_jiexi)
        WebView webviewJiexi;

        MultipleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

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
     * Used for subjective rows; besides its bound views, it keeps the answer array in step with
     * the EditText.
     */
    class SubjectiveHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.webview)
        WebView webview;
        @BindView(R.id.et_subjective)
        EditText etSubjective;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;
        @BindView(R.id.web_answer)
        WebView webAnswer;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_user_answer)
        TextView tvUserAnswer;
        @BindView(R.id.web_parse)
        WebView webParse;
        @BindView(R.id.layout_parse)
        LinearLayout layoutParse;
        @BindView(R.id.tv_daan)
        TextView tvDaan;
        @BindView(R.id.layout_daan)
        LinearLayout layoutDaan;
        @BindView(R.id.wb_daan_content)
        WebView wbDaanContent;
        @BindView(R.id.tv_my_daan)
        TextView tvMyDaan;
        @BindView(R.id.layout_my_daan)
        LinearLayout layoutMyDaan;
        @BindView(R.id.wb_my_content)
        WebView wbMyContent;
        @BindView(R.id.webview_jiexi)
        WebView webviewJiexi;
        @BindView(R.id.layout_jiexi)
        LinearLayout layoutJiexi;

        SubjectiveHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The watcher is attached once per holder, so each edit goes to whatever row the
            // holder is bound to at that moment.
            etSubjective.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // getAdapterPosition returns -1 (NO_POSITION) when the holder is not tied to
                    // an item, and position 0 would map to index -1, so only positive positions
                    // write to answer[position - 1].
                    if (getAdapterPosition() > 0) {
                        answer[getAdapterPosition() - 1] = s.toString();
                    }
                }
            });
        }
    }
}
