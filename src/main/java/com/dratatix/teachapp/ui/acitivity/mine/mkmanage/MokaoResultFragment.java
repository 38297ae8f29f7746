/*
 * Shows one mock exam question in review mode: the stem, the analysis, the correct answer and the
 * student's answer. initView rebuilds the question from JSON in the arguments and then branches on
 * question type. Types 0, 1 and 2 list the options, highlight the correct letters and compare the
 * two answer strings. Types 3 and 4 show the student's text, or a grid of uploaded images whose
 * tap opens a paged dialog built from the same image list. getPosition and getAnswer expose the
 * stored position and correct answer to callers.
 */
package com.dratatix.teachapp.ui.acitivity.mine.mkmanage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.MokaoImageGridAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.ui.acitivity.study.mokao.MokaoQuestionBean;
import com.dratatix.teachapp.ui.view.MyGridView;
import com.dratatix.teachapp.ui.view.pageIndicator.HomeAdapter;
import com.dratatix.teachapp.ui.view.pageIndicator.PageIndicatorView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MokaoResultFragment extends BaseFragment {
    @BindView(R.id.rv_option)
    XRecyclerView rvOption;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.web_timao)
    WebView webTimao;
    @BindView(R.id.layout_timao)
    LinearLayout layoutTimao;
    @BindView(R.id.tv_zhuguan)
    TextView tvZhuguan;
    @BindView(R.id.grid_zhuguan)
    MyGridView gridZhuguan;
    @BindView(R.id.layout_zhuguan)
    LinearLayout layoutZhuguan;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    @BindView(R.id.layout_answer)
    LinearLayout layoutAnswer;
    @BindView(R.id.et_user_answer)
    EditText etUserAnswer;
    @BindView(R.id.layout_user_answer)
    LinearLayout layoutUserAnswer;
    @BindView(R.id.layout_jiexi)
    LinearLayout layoutJiexi;
    @BindView(R.id.webview_jiexi)
    WebView webviewJiexi;
    @BindView(R.id.grid_pic)
    MyGridView gridPic;
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.tv_defen)
    TextView tvDefen;
    @BindView(R.id.layout_answer_title)
    LinearLayout layoutAnswerTitle;
    @BindView(R.id.wb_daan_content)
    WebView wbDaanContent;
    @BindView(R.id.layout_daan)
    LinearLayout layoutDaan;
    @BindView(R.id.tv_my_daan)
    TextView tvMyDaan;
    @BindView(R.id.wb_my_content)
    WebView wbMyContent;
    @BindView(R.id.layout_my_daan)
    LinearLayout layoutMyDaan;
    @BindView(R.id.layout_my)
    LinearLayout layoutMy;

    RcQuickAdapter<String> adapter;
    private int position=0;
    private MokaoQuestionBean questionsBean;
    /**
     * Holds the student's answer image URLs split from a comma-separated string. The grid adapter
     * and the image dialog both read this list, and removeImage edits it.
     */
    private ArrayList<String> resultList = new ArrayList<>();
    private String answer="";
    private String userAnswer="";


    private MokaoImageGridAdapter mImageAdapter;
    private String answerImg="";
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mokao_exam;
    }

    public MokaoResultFragment() {
    }

    /** Both are kept in the arguments for the fragment that the system rebuilds. */
    public MokaoResultFragment(MokaoQuestionBean questionsBean, int  position){
        this.questionsBean=questionsBean;
        this.position=position;
        Bundle args = new Bundle();
        // The bean is stored as a JSON string, and initView parses it back. So even the instance
        // built here works on a parsed copy rather than the object passed in.
        args.putString("questionsBean", GsonInstance.getGson().toJson(questionsBean));
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public void initView(View view) {
        questionsBean = GsonInstance.getGson().fromJson(getArguments().getString("questionsBean"), MokaoQuestionBean.class);
        position = getArguments().getInt("position");
        rvOption.setLoadingMoreEnabled(false);
        rvOption.setPullRefreshEnabled(false);
        rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        webview.setVisibility(View.VISIBLE);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.setLongClickable(true);
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;//禁用长按事件
            }
        });
        layoutJiexi.setVisibility(View.VISIBLE);
        viewline.setVisibility(View.VISIBLE);
        // The analysis is shown for every question type, passed through StringUtils.setHtml and
        // loaded with a null base URL.
        webviewJiexi.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getAnalyse()), "text/html", "utf-8", null);

        layoutUserAnswer.setVisibility(View.GONE);
        answer=questionsBean.getAnswer();
        userAnswer=questionsBean.getUserAnswer();
        tvDefen.setVisibility(View.GONE);
        // Father type "5" means the text from getFatherTigan is shown in a tinted box above the
        // question's own stem.
        if(questionsBean.getFatherType().equals("5")){
            layoutTimao.setVisibility(View.VISIBLE);
            webTimao.setBackgroundColor(Color.parseColor("#EDF9FF"));
            webTimao.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getFatherTigan()), "text/html", "utf-8", null);
            webview.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getTigan()), "text/html", "utf-8", null);
        }else{
            layoutTimao.setVisibility(View.GONE);
            webview.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getTigan()), "text/html", "utf-8", null);
        }
        if(questionsBean.getQuestionType()==0||questionsBean.getQuestionType()==1||questionsBean.getQuestionType()==2){
            gridPic.setVisibility(View.GONE);
            layoutUserAnswer.setVisibility(View.GONE);
            rvOption.setVisibility(View.VISIBLE);
            etAnswer.setVisibility(View.GONE);
            layoutZhuguan.setVisibility(View.GONE);
            // These are local copies, so the display labels below don't change the answer field
            // that the option highlighting reads.
            String  daan=questionsBean.getAnswer();
            String  user=questionsBean.getUserAnswer();
            // For type 2 only the exact values "A" and "B" get labels, and any other value is
            // shown unchanged. For example, correct "B" and user "A" become "B.错误" and "A.正确",
            // which differ, so the user's answer is shown in red.
            if(questionsBean.getQuestionType()==2){
                if(daan.equals("A")){
                    daan="A.正确";
                }else if(daan.equals("B")){
                    daan="B.错误";
                }
                if(user.equals("A")){
                    user="A.正确";
                }else if(user.equals("B")){
                    user="B.错误";
                }

            }
            wbDaanContent.loadDataWithBaseURL(null, "<font color=\"#00A2E9\">" + StringUtils.setHtml(daan) + "</font> ", "text/html", "utf-8", null);
            // Blue means the displayed answers are equal as whole strings, and anything else is
            // red. For example, correct "AB" with user "AB" is blue, and with user "A" it is red.
            // An empty user answer is shown as not answered.
            if(questionsBean.getQuestionType()<4&&daan.equals(user)){
                wbMyContent.loadDataWithBaseURL(null, "<font color=\"#00A2E9\">" + StringUtils.setHtml(user.length()>0?user:"未作答") + "</font> ", "text/html", "utf-8", null);
            }else{
                wbMyContent.loadDataWithBaseURL(null, "<font color=\"#fd5552\">" + StringUtils.setHtml(user.length()>0?user:"未作答") + "</font> ", "text/html", "utf-8", null);
            }

            adapter=new RcQuickAdapter<String>(mContext,R.layout.item_option_choose) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, String item) {
                    // adapter positions include the list header, so the first option (1) maps to 'A'
                    if(questionsBean.getQuestionType()==2){
                        helper.getTextView(R.id.tv_option).setVisibility(View.GONE);
                        // The letter is set even though it is hidden, because the selection check
                        // further down reads it from this view.
                        helper.getTextView(R.id.tv_option).setText((char)(helper.getAdapterPosition()+64)+"");
                        helper.getImageView(R.id.iv_panduan_option).setVisibility(View.VISIBLE);
                    }else{
                        helper.getTextView(R.id.tv_option).setVisibility(View.VISIBLE);
                        helper.getTextView(R.id.tv_option).setText((char)(helper.getAdapterPosition()+64)+"");
                    }

                    // The selection is reset first because view holders are reused between
                    // options.
                    helper.getView(R.id.layout_item).setSelected(false);
                    String result="";
                    // Options containing "http" go to the WebView, and all others go to the plain
                    // text view with HTML tags removed.
                    if(item.contains("http")){
                        result=StringUtils.delHTMLTag(item);
                        helper.getWebView(R.id.wb_option).setVisibility(View.VISIBLE);
                        helper.getWebView(R.id.wb_option).loadDataWithBaseURL(null, StringUtils.setHtml(result), "text/html", "utf-8", null);
                    }else{
                        helper.getWebView(R.id.wb_option).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_option_content).setText(StringUtils.delHTMLTag(item));
                    }
                    // A row is selected when the correct answer contains its letter, so "AC"
                    // highlights rows A and C. The student's own choice is never highlighted here.
                    helper.getView(R.id.layout_item).setSelected(answer.contains(helper.getTextView(R.id.tv_option).getText()));
                }

            };
            // With zero durations, options appear and update without item animations.
            rvOption.getItemAnimator().setAddDuration(0);
            rvOption.getItemAnimator().setChangeDuration(0);
            rvOption.getItemAnimator().setMoveDuration(0);
            rvOption.getItemAnimator().setRemoveDuration(0);
            rvOption.setAdapter(adapter);
            rvOption.setVisibility(View.VISIBLE);
            // A null option list leaves the list empty.
            if(questionsBean.getOptionList()!=null){
                adapter.addAll(questionsBean.getOptionList());
            }
        }
        // For types 3 and 4 the student's answer is chosen by priority: text first, then images,
        // otherwise a red not-answered message.
        if(questionsBean.getQuestionType()==3||questionsBean.getQuestionType()==4){
            layoutMy.setVisibility(View.GONE);
            layoutZhuguan.setVisibility(View.VISIBLE);
            gridPic.setVisibility(View.VISIBLE);
            wbDaanContent.loadDataWithBaseURL(null, "<font color=\"#00A2E9\">" + StringUtils.setHtml(questionsBean.getAnswer()) + "</font> ", "text/html", "utf-8", null);
            // A type 4 question under a father type "5" hides both the reference answer and its
            // title.
            if(questionsBean.getQuestionType()==4&&questionsBean.getFatherType().equals("5")){
                layoutAnswer.setVisibility(View.GONE);
                layoutAnswerTitle.setVisibility(View.GONE);
            }else{
                layoutAnswer.setVisibility(View.VISIBLE);
            }
            // A non-empty text answer wins even if answer images also exist.
            if(questionsBean.getUserAnswer().length()>0){
                tvZhuguan.setVisibility(View.VISIBLE);
                gridZhuguan.setVisibility(View.GONE);
                tvZhuguan.setText(questionsBean.getUserAnswer());
                tvZhuguan.setTextColor(Color.parseColor("#333333"));
            }else if(questionsBean.getAnswerImg().length()>0){
                tvZhuguan.setVisibility(View.GONE);
                gridZhuguan.setVisibility(View.VISIBLE);
                resultList.clear();
                // "u1,u2" gives two entries, and String.split drops trailing empty parts, so a
                // trailing comma adds nothing.
                resultList.addAll(Arrays.asList(questionsBean.getAnswerImg().split(",")));
                (mImageAdapter = new MokaoImageGridAdapter(mContext,3) {
                    @Override
                    protected void loadImage(File file, String url, int position,int type, ImageView imageView) {
                        Glide.with(mContext).load(url).into(imageView);

                    }
                    @Override
                    protected void removeImage(String url){
                        resultList.remove(url);
                    }
                }).showSelectIndicator(false);
                gridZhuguan.setAdapter(mImageAdapter);
                gridZhuguan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The grid position is passed on so the dialog opens on the tapped image.
                        showImgDialog(position);
                    }
                });
                mImageAdapter.setLimitNumAndImageRes(false, 3);
                mImageAdapter.setData(resultList);

            }else{
                tvZhuguan.setTextColor(Color.parseColor("#fd5552"));
                tvZhuguan.setText("未作答");
                gridPic.setVisibility(View.GONE);
            }

        }


    }
    public int getPosition() {
        return position;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each call builds a fresh ImageView for every entry in resultList and starts the pager at the
     * tapped index. Touching outside does not close the dialog, so only the close icon dismisses
     * it.
     */
    private void showImgDialog( int position){
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_mokao_jianda_pic);

        // 初始化并设置
        HomeAdapter adapter = new HomeAdapter();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            views.add(createImageView(resultList.get(i)));
        }
        adapter.setData(views);
        ViewPager viewPager = dialog.findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);

        PageIndicatorView pageIndicatorView = dialog.findViewById(R.id.pageIndicatorView);
        pageIndicatorView.setSelected(position);
        ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private View createPageView(int colorRes) {
        View view = new View(mContext);
        view.setBackgroundColor(getResources().getColor(colorRes));
        return view;
    }

    private View createImageView(String img) {
        ImageView imageView = new ImageView(mContext);
        Glide.with(mContext).load(img).into(imageView);
        return imageView;
    }


    public String  getAnswer(){
        return this.answer;
    }
    public String  getAnswerImg(){
        return this.answerImg;
    }

    /**
     * Returns "" for null. Otherwise it removes every inline style attribute, where the non-greedy
     * match stops at the first closing quote. It then gives each img tag a width limit, so <p
     * style="color:red"><img src="a"> becomes <p><img style="max-width:100%;height:100%" src="a">.
     */
    public String setHtml(String html) {
        if (html == null) {
            return "";
        }
        String regEx = " style=\"(.*?)\"";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(html);
        boolean find = m.find();
        // replaceAll already removes every match, so the loop body runs at most once.
        while (find) {
            html = m.replaceAll("");
            find = false;
        }
        // The image style is added after the removal so that it is not stripped as well.
        html = html.replace("<img", "<img style=\"max-width:100%;height:100%\"");
        return html;
    }
}
