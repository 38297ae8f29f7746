/*
 * Shows one exercise question built from a JSON string and keeps the learner's answer in a shared
 * String array. initView parses the question and loads its stem into a WebView. It then picks the
 * answer widget by the numeric question type: a ZuoyeAdapter list for type 5, a clickable option
 * list for 0 and 1, two fixed options for 2, a text box for 3 and 4, and an answer pane with no
 * input for any other type. Every answer change writes answer[0] and posts an ExamEvent carrying
 * startNum on the default EventBus. getAnswer hands the stored answer back, normalized for type 2
 * and taken from the adapter for type 5.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.adapter.ZuoyeAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.bean.eventbus.ExamEvent;
import com.dratatix.teachapp.engine.bean.study.LiveTrainBean;
import com.dratatix.teachapp.engine.bean.study.OptionBean;
import com.dratatix.teachapp.engine.bean.study.OptionsBean;
import com.dratatix.teachapp.ui.acitivity.study.ZuoyeActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * For types 0, 1 and 2 the answer array must hold at least one non-null element, because answer[0]
 * is read without a check in those branches.
 */
public class ZuoyeFragment extends BaseFragment {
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
    private int position=0;
    /**
     * Passed as the first argument of every ExamEvent this fragment posts.
     */
    private int startNum = 0;
    /**
     * Shared with the caller: the fragment writes the current answer into element 0 in place, so
     * the caller's array sees each change. The exception is the text branch, which replaces a null
     * or empty array with a new one.
     */
    private String[] answer;
    private ZuoyeActivity examActivity;
    private LiveTrainBean.DataModeBean.QuestionGroupsBean.QuestionsBean questionsBean;
    private String questionJson;
    /**
     * Set only for type 5; getAnswer reads the answer list from it for that type.
     */
    ZuoyeAdapter adapter;

    /**
     * Only stores the arguments. The JSON is parsed later in initView, so questionsBean stays null
     * until the view is built, and getAnswer checks for that.
     */
    public ZuoyeFragment(String questionJson,int position, int start, ZuoyeActivity activity, String[] answer) {
        this.questionJson = questionJson;
        this.position = position;
        this.startNum = start;
        this.examActivity = activity;
        this.answer = answer;


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zuoye;
    }

    @Override
    public void initView(View view) {
        questionsBean = GsonInstance.getGson().fromJson(questionJson, LiveTrainBean.DataModeBean.QuestionGroupsBean.QuestionsBean.class);
        Log.e("quiztag",questionsBean.toString());
        int type = questionsBean.getsTixing();

        //题干
            webview.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getsTigan()), "text/html", "utf-8", null);

        // Paging and pull-to-refresh are turned off because the list holds a fixed set of rows.
        rvOption.setLoadingMoreEnabled(false);
        rvOption.setPullRefreshEnabled(false);
        rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        // Type 5 hands the sub-question list, the whole answer array and startNum to ZuoyeAdapter,
        // which then collects the answers; getAnswer reads them back from the adapter.
        if(questionsBean.getsTixing() == 5){
            rvOption.setVisibility(View.VISIBLE);
            etAnswer.setVisibility(View.GONE);
            adapter = new ZuoyeAdapter(mContext);
            adapter.setDataList(questionsBean.getsSubshitiList(),answer,startNum);
            rvOption.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else {
            if (questionsBean.getsTixing() == 0 || questionsBean.getsTixing() == 1 ) {
                rvOption.setVisibility(View.VISIBLE);
                // One row per option, labelled by index (65 + i gives 'A' for i = 0, 'B' for i =
                // 1). A row is preselected when its letter already occurs in answer[0], so
                // answer[0] = "A,C" marks rows 0 and 2.
                List<OptionBean> optionList = new ArrayList<>();
                List<OptionsBean> optionsList;
                if(questionsBean.getsTixing() == 5){
                    optionsList = new ArrayList<>();
                    String json = questionsBean.getOptionList().toString();
                    Type type1 = new TypeToken<List<OptionsBean>>(){}.getType();
                    optionsList = GsonInstance.getGson().fromJson(json,type1);
                    for (int i = 0; i < optionsList.size(); i++) {
                        OptionBean optionBean = new OptionBean();
                        optionBean.setOption(((char) (65 + i)) + "");
                        optionBean.setContent(optionsList.get(i).getText());
                        if (answer[0].contains(((char) (65 + i)) + "")) {
                            optionBean.setChoose(true);
                        } else {
                            optionBean.setChoose(false);
                        }
                        optionList.add(optionBean);
                    }
                }else {
                    for (int i = 0; i < questionsBean.getOptionList().size(); i++) {
                        OptionBean optionBean = new OptionBean();
                        optionBean.setOption(((char) (65 + i)) + "");
                        optionBean.setContent(questionsBean.getOptionList().get(i));
                        if (answer[0].contains(((char) (65 + i)) + "")) {
                            optionBean.setChoose(true);
                        } else {
                            optionBean.setChoose(false);
                        }
                        optionList.add(optionBean);
                    }
                }


                RcQuickAdapter<OptionBean> adapter = new RcQuickAdapter<OptionBean>(mContext, R.layout.item_option_choose) {
                    @Override
                    protected void convert(BaseRcAdapterHelper helper, OptionBean item) {
                        // Rows are recycled, so the selected state is cleared first and set again
                        // from item.isChoose() at the end of the bind.
                        helper.getView(R.id.layout_item).setSelected(false);
                        helper.getTextView(R.id.tv_option).setText(item.getOption());
                        // Content containing "http" goes to the WebView with images, DOM storage
                        // and JavaScript on, and the TextView is hidden. Any other content is
                        // rendered as HTML in the TextView.
                        if (item.getContent().contains("http")) {
                            Log.e("1111111133",item.getContent());
                            StringUtils.delHTMLTag(item.getContent());
                            helper.getWebView(R.id.wb_option).setVisibility(View.VISIBLE);
                            helper.getTextView(R.id.tv_option_content).setVisibility(View.GONE);
                            helper.getWebView(R.id.wb_option).getSettings().setLoadsImagesAutomatically(true);
                            helper.getWebView(R.id.wb_option).getSettings().setDefaultTextEncodingName("utf-8");
                            helper.getWebView(R.id.wb_option).getSettings().setDomStorageEnabled(true);
                            helper.getWebView(R.id.wb_option).getSettings().setSupportMultipleWindows(true);
                            helper.getWebView(R.id.wb_option).getSettings().setLoadWithOverviewMode(true);
                            helper.getWebView(R.id.wb_option).getSettings().setJavaScriptEnabled(true);
                            helper.getWebView(R.id.wb_option).loadDataWithBaseURL(null, item.getContent(), "text/html", "utf-8", null);
                        } else {
                            helper.getWebView(R.id.wb_option).setVisibility(View.GONE);
                            helper.getTextView(R.id.tv_option_content).setVisibility(View.VISIBLE);
                            // FROM_HTML_MODE_LEGACY is used from API 24 on, where the one-argument
                            // fromHtml is deprecated.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                helper.getTextView(R.id.tv_option_content).setText(Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_LEGACY));
                            } else {
                                helper.getTextView(R.id.tv_option_content).setText(Html.fromHtml(item.getContent()));
                            }
                        }
                        helper.getView(R.id.layout_item).setSelected(item.isChoose());
                        helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Single choice: every row is unchosen, then only the tapped row
                                // is marked chosen.
                                if (questionsBean.getsTixing() == 0) {
                                    for (int i = 0; i < optionList.size(); i++) {
                                        optionList.get(i).setChoose(false);
                                        // Adapter positions run one ahead of optionList indexes,
                                        // so position 1 is index 0.
                                        if ((helper.getAdapterPosition() - 1) == i) {
                                            optionList.get(i).setChoose(true);
                                        }
                                    }
                                    // The letter comes from the position: position 1 gives 1 + 64
                                    // = 65, which is 'A'; position 3 gives 'C'.
                                    answer[0] = ((char) (helper.getAdapterPosition() + 64)) + "";
                                    for (int i = 0; i < optionList.size(); i++) {
                                    }
                                    // Redraws every row so the previous choice loses its
                                    // highlight.
                                    notifyDataSetChanged();
                                    EventBus.getDefault().post(new ExamEvent(startNum, answer[0]));
                                } else {
                                    // Multiple choice: the tap toggles this row and adds or
                                    // removes its letter in answer[0].
                                    helper.getView(R.id.layout_item).setSelected(!helper.getView(R.id.layout_item).isSelected());
                                    item.setChoose(helper.getView(R.id.layout_item).isSelected());
                                    if (helper.getView(R.id.layout_item).isSelected()) {
                                        // The raw letter is appended unsorted, so "A,C" plus B
                                        // becomes "A,CB" until it is normalized below.
                                        answer[0] += (char) (helper.getAdapterPosition() + 64);
                                    } else {
                                        char c = (char) (helper.getAdapterPosition() + 64);
                                        // replaceAll takes a regex, and a single capital letter
                                        // matches only itself, so every occurrence is removed;
                                        // "A,B,C" minus B gives "A,,C".
                                        answer[0] = answer[0].replaceAll(c + "", "");
                                    }
                                    // Normalizes by splitting into single characters, sorting,
                                    // dropping commas and empty pieces and rejoining with commas.
                                    // "A,CB" splits to A , C B, sorts to , A B C and ends as
                                    // "A,B,C".
                                    List<String> items = Arrays.asList(answer[0].trim().split(""));
                                    Collections.sort(items, String::compareTo);
                                    StringBuilder sb = new StringBuilder();
                                    for (int i = 0; i < items.size(); i++) {
                                        if (items.get(i).length() > 0 && !items.get(i).equals(",")) {
                                            sb.append(",");
                                            sb.append(items.get(i));
                                        }

                                    }
                                    // When no row is chosen, the answer becomes the empty string.
                                    if (sb.length() > 0) {
                                        answer[0] = sb.toString().substring(1);
                                    }else {
                                        answer[0] = "";
                                    }

                                        // Posted after every toggle, including one that empties
                                        // the answer.
                                        EventBus.getDefault().post(new ExamEvent(startNum, answer[0]));
                                }
                            }
                        });
                    }
                };
                adapter.addAll(optionList);
                rvOption.setAdapter(adapter);
            } else if (questionsBean.getsTixing() == 2) {
                // Two fixed options, A and B, built locally; their content has no "http", so both
                // always render in the TextView.
                rvOption.setVisibility(View.VISIBLE);
                List<OptionBean> optionList = new ArrayList<>();
                OptionBean optionBean1 = new OptionBean();
                optionBean1.setOption("A");
                optionBean1.setContent("对");
                OptionBean optionBean2 = new OptionBean();
                optionBean2.setOption("B");
                optionBean2.setContent("错");
                optionList.add(optionBean1);
                optionList.add(optionBean2);

                RcQuickAdapter<OptionBean> adapter = new RcQuickAdapter<OptionBean>(mContext, R.layout.item_option_choose) {
                    @Override
                    protected void convert(BaseRcAdapterHelper helper, OptionBean item) {
                        helper.getView(R.id.layout_item).setSelected(false);
                        helper.getTextView(R.id.tv_option).setText(item.getOption());
                        if (item.getContent().contains("http")) {
                            Log.e("1111111133",item.getContent());
                            helper.getWebView(R.id.wb_option).setVisibility(View.VISIBLE);
                            helper.getWebView(R.id.wb_option).loadDataWithBaseURL(null, StringUtils.setOptions(StringUtils.delHTMLTag(item.getContent())), "text/html", "utf-8", null);
                        } else {
                            helper.getWebView(R.id.wb_option).setVisibility(View.GONE);
                            helper.getTextView(R.id.tv_option_content).setText(Html.fromHtml(StringUtils.delOptionTag(item.getContent())));
                        }
                        helper.getView(R.id.layout_item).setSelected(item.isChoose());
                        helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (int i = 0; i < optionList.size(); i++) {
                                    optionList.get(i).setChoose(false);
                                    // Same one-ahead offset between adapter position and list
                                    // index as in the choice list.
                                    if ((helper.getAdapterPosition() - 1) == i) {
                                        optionList.get(i).setChoose(true);
                                    }
                                }
                                // Position 1 maps to "A"; any other position maps to "B".
                                answer[0] = (helper.getAdapterPosition() - 1) == 0 ? "A" : "B";
                                // Redraws both rows so only the tapped one stays highlighted.
                                notifyDataSetChanged();
                                EventBus.getDefault().post(new ExamEvent(startNum, answer[0]));
                            }
                        });
                    }
                };
                adapter.addAll(optionList);
                rvOption.setAdapter(adapter);
            } else if (questionsBean.getsTixing() == 3 || questionsBean.getsTixing() == 4) {
                // Guards against a missing or null slot. A new array made here is no longer the
                // caller's array.
                if (answer == null || answer.length == 0) {
                    answer = new String[1];
                }
                if (answer[0] == null) {
                    answer[0] = "";
                }
                rvOption.setVisibility(View.GONE);
                etAnswer.setVisibility(View.VISIBLE);
                // The text is filled in before the watcher is added, so restoring a saved answer
                // posts no event.
                etAnswer.setText(answer[0]);
                etAnswer.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Runs on each edit, so one event per keystroke is posted, carrying the
                        // full current text.
                        answer[0] = s.toString();
                        EventBus.getDefault().post(new ExamEvent(startNum, answer[0]));
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });


            } else {
                // Any other type shows no input: the answer pane appears with the question's
                // answer HTML and the learner's pane is hidden.
                rvOption.setVisibility(View.GONE);
                layoutJiexi.setVisibility(View.VISIBLE);
                layoutMy.setVisibility(View.GONE);
                //解析
                wbDaanContent.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getAnswer()), "text/html", "utf-8", null);
            }
        }


    }
    /**
     * Fits images after each page load. Links followed inside the page are loaded into the same
     * WebView, and returning true tells the WebView the URL was handled.
     */
    private class ArticleWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }
    //图片宽度自适应
    private void imgReset(WebView webView) {
        // Runs as a javascript: URL in the current page, capping each img at the view width and
        // setting height to auto so the aspect ratio is kept.
        String js = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" + "})()";
        webView.loadUrl(js);
    }
    /**
     * Applies the same image fitting to HTML before it is loaded: Jsoup sets width, max-width and
     * height attributes on each img. It returns the whole parsed document, including the html,
     * head and body tags the parser adds.
     */
    public String getNewContent(String htmltext){
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width","100%").attr("max-width","100%").attr("height","auto");
        }
        return doc.toString();
    }
    /**
     * True when every comma-separated key occurs somewhere in answer as a substring. Keys "A,C"
     * against "A,B,C" count 2 of 2 and return true; against "A,B" they count 1 of 2 and return
     * false.
     */
    private boolean isContains(String keys, String answer) {
        String[] strings = keys.split(",");
        int count = 0;
        for (int i = 0; i < strings.length; i++) {
            if (answer.contains(strings[i])) {
                count++;
            }
        }
        if (count == strings.length) {
            return true;
        } else {
            return false;
        }
    }
    public int getPosition() {
        return position;
    }
    /**
     * Returns the answer in a form chosen by type: the adapter's list for type 5, a sorted
     * comma-joined copy for type 2, and the shared array itself otherwise. The shared array is
     * also returned before initView has parsed the question.
     */
    public String[] getAnswer() {
        if (questionsBean != null) {
            // Has the same length as answer, but only element 0 is filled, so any other slots stay
            // null.
            String[] daan = new String[answer.length];
            if(questionsBean.getsTixing() == 5){
                return adapter.getAnswerList();
            }else if(questionsBean.getsTixing() == 2){
                // Uses the same normalization as the multiple-choice click; a stored "B" comes
                // back as "B".
                List<String> items = Arrays.asList(answer[0].trim().split(""));
                Collections.sort(items, String::compareTo);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).length() > 0 && !items.get(i).equals(",")) {
                        sb.append(",");
                        sb.append(items.get(i));
                    }
                }
                if (sb.toString().length() > 0) {
                    daan[0] = sb.toString().substring(1);

                }else {
                    daan[0] = "";
                }
                return daan;
            }
            else {
                return answer;
            }
        } else {
            return answer;
        }
    }

}
