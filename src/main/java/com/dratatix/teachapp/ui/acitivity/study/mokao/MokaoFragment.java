/*
 * Shows one exam question and records the student's answer. The constructor takes the question
 * bean and its index. initView renders the stem in WebViews and picks an input by question type.
 * Types 0, 1 and 2 get a tappable option list whose taps build a letter string. Types 3 and 4 get
 * a text box plus an image grid, and each change to answer is also written into the bean through
 * setUserAnswer. Images picked in ImageChooseActivity come back through onActivityResult and are
 * uploaded; their URLs then replace the local paths held in answerImg, which getAnswerImg exposes.
 */
package com.dratatix.teachapp.ui.acitivity.study.mokao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.MokaoImageGridAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.ali.UpLoadImgsBean;
import com.dratatix.teachapp.ui.acitivity.shequ.ImageChooseActivity;
import com.dratatix.teachapp.ui.view.MyGridView;
import com.dratatix.teachapp.ui.view.pageIndicator.HomeAdapter;
import com.dratatix.teachapp.ui.view.pageIndicator.PageIndicatorView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.ImageLoad;
import com.dratatix.teachapp.utils.common.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MokaoFragment extends BaseFragment {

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
    @BindView(R.id.grid_pic)
    MyGridView gridPic;
    @BindView(R.id.layout_daan)
    LinearLayout layoutDaan;
    @BindView(R.id.layout_my_daan)
    LinearLayout layoutMyDaan;
    @BindView(R.id.layout_user_answer)
    LinearLayout layoutUserAnswer;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Grid adapter for types 3 and 4. It is created only in initView for those types, so it stays
     * null for choice questions, and onActivityResult calls setData on it.
     */
    private MokaoImageGridAdapter mImageAdapter;

    /**
     * Option list adapter, built only for types 0, 1 and 2.
     */
    RcQuickAdapter<String> adapter;
    /**
     * Question index passed in by the constructor and returned by getPosition.
     */
    private int position = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mokao_exam;
    }

    /**
     * Stores the bean that initView dereferences, so it must be non-null before the view is
     * created.
     */
    public MokaoFragment(MokaoQuestionBean questionsBean,int position) {
        this.questionsBean = questionsBean;
        this.position = position;
    }

    @Override
    public void initView(View view) {
        // The option list is fixed: no pull-to-refresh and no load-more.
        rvOption.setLoadingMoreEnabled(false);
        rvOption.setPullRefreshEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvOption.setLayoutManager(layoutManager);
        webview.setVisibility(View.VISIBLE);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setLongClickable(false);
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;  //禁止长按
            }
        });

        // When fatherType is "5", the parent stem from getFatherTigan is shown in its own tinted
        // WebView above the question's stem. Otherwise that block is hidden and only the stem is
        // loaded.
        if (questionsBean.getFatherType().equals("5")) {
            layoutTimao.setVisibility(View.VISIBLE);
            webTimao.setBackgroundColor(Color.parseColor("#EDF9FF"));
            webTimao.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getFatherTigan()), "text/html", "utf-8", null);
            webview.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getTigan()), "text/html", "utf-8", null);
        } else {
            layoutTimao.setVisibility(View.GONE);
            webview.loadDataWithBaseURL(null, StringUtils.setHtml(questionsBean.getTigan()), "text/html", "utf-8", null);
        }
        // Types 0, 1 and 2 are answered by tapping options, so the image grid, the free-text area
        // and etAnswer are hidden. Types 0 and 2 keep one letter; type 1 keeps several.
        if (questionsBean.getQuestionType() == 0
                || questionsBean.getQuestionType() == 1
                || questionsBean.getQuestionType() == 2) {
            gridPic.setVisibility(View.GONE);
            layoutUserAnswer.setVisibility(View.GONE);
            rvOption.setVisibility(View.VISIBLE);
            etAnswer.setVisibility(View.GONE);
            adapter = new RcQuickAdapter<String>(mContext, R.layout.item_option_choose) {
                @Override
                protected void convert(final BaseRcAdapterHelper helper, final String item) {
                    // Type 2 hides the letter and shows iv_panduan_option instead. The letter is
                    // still set, because the selection check below reads it from tv_option.
                    if (questionsBean.getQuestionType() == 2) {
                        helper.getTextView(R.id.tv_option).setVisibility(View.GONE);
                        // Adapter position 1 gives 'A' (1 + 64 = 65), position 2 gives 'B', and so
                        // on.
                        helper.getTextView(R.id.tv_option).setText("" + (char) (helper.getAdapterPosition() + 64));
                        helper.getImageView(R.id.iv_panduan_option).setVisibility(View.VISIBLE);
                    } else {
                        helper.getTextView(R.id.tv_option).setVisibility(View.VISIBLE);
                        helper.getTextView(R.id.tv_option).setText("" + (char) (helper.getAdapterPosition() + 64));
                    }

                    // Reset first because rows are recycled; the real state is set from answer
                    // further down.
                    helper.getView(R.id.layout_item).setSelected(false);
                    // Option text containing "http" is loaded as HTML in the row's WebView. Other
                    // text goes to tv_option_content with tags removed.
                    if (item.contains("http")) {
                        String content = StringUtils.delHTMLTag(item);
                        helper.getWebView(R.id.wb_option).setVisibility(View.VISIBLE);
                        helper.getWebView(R.id.wb_option).loadDataWithBaseURL(null, StringUtils.setHtml(content), "text/html", "utf-8", null);
                    } else {
                        helper.getWebView(R.id.wb_option).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_option_content).setText(StringUtils.delHTMLTag(item));
                    }

                    // A row is selected when its letter occurs in answer; for example, answer "AC"
                    // selects rows A and C.
                    helper.getView(R.id.layout_item).setSelected(answer.contains("" + helper.getTextView(R.id.tv_option).getText()));

                    helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // For types 0 and 2, a tap replaces answer with this row's letter and
                            // rebinds every row, which clears the old selection.
                            if (questionsBean.getQuestionType() == 0
                                    || questionsBean.getQuestionType() == 2) {
                                answer = "" + (char) (helper.getAdapterPosition() + 64);
                                notifyDataSetChanged();
                            } else if (questionsBean.getQuestionType() == 1) {
                                // Type 1 toggles this row. Selecting appends its letter, so answer
                                // follows tap order (tapping C then A gives "CA"). Deselecting
                                // deletes every occurrence of that letter.
                                helper.getView(R.id.layout_item).setSelected(!helper.getView(R.id.layout_item).isSelected());
                                if (helper.getView(R.id.layout_item).isSelected()) {
                                    answer += (char) (helper.getAdapterPosition() + 64);
                                } else {
                                    char tg = (char) (helper.getAdapterPosition() + 64);
                                    answer = answer.replaceAll("" + tg, "");
                                }
                            }
                            // The bean is kept in step with answer on each tap.
                            questionsBean.setUserAnswer(answer);

                        }
                    });
                }
            };

            // Zero durations let the notifyDataSetChanged after a tap redraw rows without change
            // animations.
            rvOption.getItemAnimator().setAddDuration(0);
            rvOption.getItemAnimator().setChangeDuration(0);
            rvOption.getItemAnimator().setMoveDuration(0);
            rvOption.getItemAnimator().setRemoveDuration(0);

            rvOption.setAdapter(adapter);
            rvOption.setVisibility(View.VISIBLE);
            // Without an option list the adapter stays empty.
            if (questionsBean.getOptionList() != null)
                adapter.addAll(questionsBean.getOptionList());
        }
        // The hint is hidden unless the type is 3 or 4.
        tvHint.setVisibility(View.GONE);
        // Types 3 and 4 take typed text and images, and the option list is hidden.
        if (questionsBean.getQuestionType() == 3
                || questionsBean.getQuestionType() == 4) {
            gridPic.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.VISIBLE);
            layoutUserAnswer.setVisibility(View.VISIBLE);
            mImageAdapter = new MokaoImageGridAdapter(mContext, 3) {
                @Override
                protected void loadImage(File uri, String path, int position, int type, ImageView iv) {
                    // A grid slot with no file is loaded with an empty path.
                    if (uri == null)
                        ImageLoad.loadImage(MokaoFragment.this.mContext, iv, "");
                    else
                        ImageLoad.loadImage(MokaoFragment.this.mContext, iv, uri);
                }

                @Override
                protected void removeImage(String imagePath) {
                    // Keeps resultList and the answer's images in step with the grid when an image
                    // is removed. answerImg lists the images in the order of answerPaths.
                    MokaoFragment.this.resultList.remove(imagePath);
                    // images.remove receives the index of imagePath in answerPaths, so the entry
                    // at that same position is dropped. For example, with answerPaths [p1, p2,
                    // p3], removing p2 turns "u1,u2,u3" into "u1,u3".
                    List<String> images = new ArrayList<>(Arrays.asList(answerImg.split(",")));
                    images.remove(answerPaths.indexOf(imagePath));
                    answerPaths.remove(imagePath);
                    answerImg = TextUtils.join(",", images);
                }
            };
            mImageAdapter.showSelectIndicator(true);
            gridPic.setAdapter(mImageAdapter);
            // The add tile opens ImageChooseActivity with request code 1001 and the current grid
            // data as JSON. A picture tile opens the preview dialog.
            gridPic.setOnItemClickListener((parent, view2, position, id) -> {
                if (mImageAdapter.getItemViewType(position) == MokaoImageGridAdapter.TYPE_ADDIMAGE) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ImageChooseActivity.class);
                    intent.putExtra("type", 4);
                    // The chooser's "count" extra and setLimitNumAndImageRes below both use 3.
                    intent.putExtra("count", 3);
                    intent.putExtra("result", GsonInstance.getGson().toJson(mImageAdapter.getData()));
                    startActivityForResult(intent, 1001);

                } else if (mImageAdapter.getItemViewType(position) == MokaoImageGridAdapter.TYPE_NORMAL) {
                    showImgDialog();
                }
            });

            mImageAdapter.setLimitNumAndImageRes(true, 3);
            // The grid shows resultList; onActivityResult replaces both the list and the grid
            // data.
            mImageAdapter.setData(resultList);

            rvOption.setVisibility(View.GONE);
            List<String> rst = new ArrayList<>();
            // Typed text replaces answer on every change and is copied to the bean.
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
    }

    public int getPosition() {
        return position;
    }

    private boolean isContains(String originString, String target) {
        String[] ss = originString.split(",");
        int tag = 0;
        for (int i = 0; i < ss.length; i++) {
            if (target.contains(ss[i])) {
                tag++;
            }
        }
        if (tag == ss.length) {
            return true;
        }
        return false;
    }

    private MokaoQuestionBean questionsBean;
    /**
     * Image paths shown in the grid and in the preview dialog. The chooser result replaces the
     * list, and removeImage shrinks it.
     */
    private ArrayList<String> resultList = new ArrayList<>();
    /**
     * Letters picked for choice types, or typed text for types 3 and 4. It starts empty, so the
     * selection check in convert marks no row at first.
     */
    private String answer = "";

    /**
     * Comma-joined image list: local paths right after choosing, then uploaded URLs once an upload
     * succeeds.
     */
    private String answerImg = "";
    /**
     * Local paths in the same order as answerImg, used by removeImage to find which entry to drop.
     */
    private List<String> answerPaths = new ArrayList<>();

    /**
     * On RESULT_OK, the JSON list in the "mokao_pic" extra replaces the selection, and the images
     * are then uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String picsJson = "" + data.getStringExtra("mokao_pic");
            if (picsJson.length() > 0) {
                resultList = GsonInstance.getGson().fromJson(picsJson, new TypeToken<ArrayList<String>>() {
                }.getType());

                mImageAdapter.setData(resultList);
                answerImg = "";
                // Paths are joined with commas: [a, b] gives "a,b," and the trailing comma is then
                // cut. An empty list leaves answerImg as "".
                for (int i = 0; i < resultList.size(); i++) {
                    answerImg += resultList.get(i) + ",";
                }
                if(answerImg.length() > 0){
                    answerImg  = answerImg.substring(0,answerImg.length() - 1);
                }
                // Copied so answerPaths keeps the order that answerImg was just built in.
                answerPaths = new ArrayList<>(resultList);
                // A progress dialog covers the upload, and each outcome below cancels it.
                this.showCenterDialog();
                ModelFactory.getAliModel().uploadImages(resultList, new Callback<UpLoadImgsBean>() {
                    @Override
                    public void onResponse(Call<UpLoadImgsBean> call, Response<UpLoadImgsBean> response) {
                        cancelCenterDialog();
                        // Only a body with code 0 counts as success. The returned URLs, in
                        // response order, replace the local paths in answerImg.
                        if (response.body() != null && response.body().getCode() == 0) {
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < response.body().getMsg().size(); i++) {
                                sb.append(response.body().getMsg().get(i).getImageURL() + ",");
                            }
                            answerImg = sb.substring(0, sb.length() - 1);
                            Log.e("MokaoFragment", sb.substring(0, sb.length() - 1));
                        } else {
                            cancelCenterDialog();
                            Toast.makeText(mContext,"图片上传失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onFailure(Call<UpLoadImgsBean> call, Throwable t) {
                        cancelCenterDialog();
                        Toast.makeText(mContext,"图片上传失败",Toast.LENGTH_SHORT).show();
                        Log.e(" Throwable t:  ", "" + t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Builds one Glide-loaded ImageView per resultList entry into a ViewPager inside a dialog.
     * Touches outside do not close it; the close icon dismisses it.
     */
    private void showImgDialog() {
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_mokao_jianda_pic);

        HomeAdapter homeAdapter = new HomeAdapter();
        List<View> tabs = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            tabs.add(createImageView(resultList.get(i)));
        }
        homeAdapter.setData(tabs);
        //ViewPager
        ViewPager viewPager = (ViewPager) dialog.findViewById(R.id.viewPager);

        viewPager.setAdapter(homeAdapter);
        //PageIndicatorView
        PageIndicatorView pageIndicatorView = (PageIndicatorView) dialog.findViewById(R.id.pageIndicatorView);

        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private View createPageView(int resId) {
        View root = new View(mContext);
        root.setBackgroundColor(getResources().getColor(resId));
        return root;
    }

    private View createImageView(String url) {
        ImageView root = new ImageView(mContext);
        Glide.with(mContext).load(url).into(root);
        return root;
    }

    /**
     * Letters for choice types, or typed text for types 3 and 4.
     */
    public String getAnswer() {
        return answer;
    }

    /**
     * Local paths until an upload succeeds, uploaded URLs after.
     */
    public String getAnswerImg() {
        return answerImg;
    }

    /**
     * 去掉html样式 让webView页面自适应屏幕
     */
    public String setHtml(String html) {
        if (html == null) {
            return "";
        }
        // The match is non-greedy, so each style attribute is removed on its own rather than
        // everything between the first and last quote.
        Pattern r = Pattern.compile(" style=\"(.*?)\"");
        Matcher m = r.matcher(html);
        if (m.find()) {//判断是否有匹配的内容需要去掉
            html = m.replaceAll("");//去掉内部样式
        }
        // Every img tag gets a max-width of 100%, so images fit the WebView width.
        return html.replace("<img", "<img style=\"max-width:100%;height:100%\"");//自适应
    }
}
