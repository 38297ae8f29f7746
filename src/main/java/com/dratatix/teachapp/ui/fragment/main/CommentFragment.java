/*
 * Lists the comments of one class, with their replies, on a custom view pager page, and lets the
 * user reply through a bottom popup. initView builds a two-level adapter, in which each comment
 * row owns its own reply adapter, and then loads the list. The reply icon and the clickable names
 * inside a reply each pick a reply target and open the popup through getBottomWindow. The popup's
 * commit sends the reply and, on success, closes the popup and reloads through getPinglunList,
 * which an EventBus CommentRefreshEvent can also trigger.
 */
package com.dratatix.teachapp.ui.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.svideo.common.utils.DateTimeUtils;
import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.main.ReviewListBean;
import com.dratatix.teachapp.engine.bean.study.StudyErrorBean;
import com.dratatix.teachapp.ui.CommentRefreshEvent;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.popupwindow.CommentBottomWindow;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentFragment extends Fragment {


    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private String content = "";
    /**
     * The pager receives this page's root view together with fragmentID as its position.
     */
    private CustomVP viewpager;
    private WebView webView;
    private int fragmentID = -1;
    /**
     * classId identifies the class for both the list request and every reply sent.
     */
    private int classId = 0;
    /**
     * The popup is created lazily and set back to null when dismissed, so null means no popup
     * exists.
     */
    private CommentBottomWindow bottomWindow;


    private List<ReviewListBean.RowsBean> mList = new ArrayList<>();


    public CommentFragment(String content, CustomVP viewpager, int fragmentID, int classId) {
        this.content = content;
        this.viewpager = viewpager;
        this.fragmentID = fragmentID;
        this.classId = classId;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The view is attached by whatever receives it from this
        // method.
        View rootView = inflater.inflate(R.layout.fragment_comment, null);
        initView(rootView);

        // Hands the page view and its position to the pager.
        viewpager.setObjectForPosition(rootView, fragmentID);
        return rootView;
    }

    private RcQuickAdapter<ReviewListBean.RowsBean> adapter;

    private void initView(View rootView) {
        // The check avoids registering twice when the view is built again for the same fragment.
        // EventBus rejects a second registration with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // These views are looked up directly from rootView, before the adapter and the list load
        // use them.
        layoutEmpty = rootView.findViewById(R.id.layout_empty);
        layoutParent = rootView.findViewById(R.id.layout_parent);
        rvComment = rootView.findViewById(R.id.rv_comment);

        adapter = new RcQuickAdapter<ReviewListBean.RowsBean>(getActivity(), R.layout.item_active_comment) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, ReviewListBean.RowsBean item) {
                helper.getTextView(R.id.tv_pinglun_name).setText(item.getUserName());
                helper.getTextView(R.id.tv_pinglun_name).getPaint().setFakeBoldText(true);
                helper.getTextView(R.id.tv_pinglun_content).setText(item.getContent());
                Glide.with(getActivity()).load(item.getPortrait()).into(helper.getImageView(R.id.iv_pinglun_head));
                helper.getTextView(R.id.tv_pinglun_time).setText(DateTimeUtils.dateFormat(item.getAddTime(),"MM-dd HH:mm"));
                helper.getImageView(R.id.iv_pinglun).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both ids become strings before comparing, so boxed and primitive ids
                        // compare by value. A match only shows a toast and opens no popup.
                        if(("" + UserInfoUtil.getUserid()).equals("" + item.getReviewUser())){
                            Toast.makeText(context,"不能回复自己的评论",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        getBottomWindow(true);
                        // Replying to a top comment passes its id twice, as the reply target and
                        // as the parent comment, with the comment's author as the user replied to.
                        bottomWindow.setParams(classId,2, item.getId(), item.getId(), item.getReviewUser(), item.getUserName());
                    }
                });
                // A new reply adapter is built on every bind of a comment row. A recycled row
                // therefore never shows the replies of the comment it held before.
                RcQuickAdapter<ReviewListBean.RowsBean.ReviewBean> adapter = new RcQuickAdapter<ReviewListBean.RowsBean.ReviewBean>(getActivity(), R.layout.item_pinglun_child) {
                    @Override
                    protected void convert(BaseRcAdapterHelper helper, ReviewListBean.RowsBean.ReviewBean childItem) {
                        String string="";
                        // A reply whose replyId equals the parent's id answers the comment itself
                        // and reads name:content. Any other reply answers another reply and names
                        // both users.
                        if(childItem.getReplyId()==item.getId()){
                             string = childItem.getUserName() + ":" + childItem.getContent();

                        }else {
                             string = childItem.getUserName() + " 回复 " + childItem.getReplyUserName() + ":" + childItem.getContent();

                        }
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append(string);
                        UnderlineSpan blueSpan = new UnderlineSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(Color.parseColor("#00A2E9"));
                                ds.setUnderlineText(false);
                            }
                        };
                        // A second span object of the same style is needed because attaching one
                        // span object again moves it instead of adding a copy.
                        UnderlineSpan blue2Span = new UnderlineSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(Color.parseColor("#00A2E9"));
                                ds.setUnderlineText(false);
                            }
                        };

                        //通过画笔对SpanString中的一部分设置样式，是两部分颜色不同
                        int nameEnd=childItem.getUserName().length();
                        // nameEnd ends the first name. The 4 skipped characters are " 回复 " (space,
                        // two characters, space), so replyNameStart..replyNameEnd covers the second
                        // name. For names "Li" and "Wang": nameEnd=2, replyNameStart=6, replyNameEnd=10.
                        int replyNameStart=childItem.getUserName().length() + 4;
                        int replyNameEnd=childItem.getUserName().length() + 4 + childItem.getReplyUserName().length();
                        // Tapping the first name replies to this reply's author. item's id is
                        // always passed as the parent, so the new reply stays under the top
                        // comment.
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if(("" + UserInfoUtil.getUserid()).equals(""+childItem.getReviewUser())){
                                    Toast.makeText(context,"不能回复自己的评论",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                getBottomWindow(true);
                                bottomWindow.setParams(classId,2, childItem.getId(), item.getId(), childItem.getReviewUser(), childItem.getUserName());
                            }
                        };
                        // Tapping the second name replies to the user whom this reply answered,
                        // still under the same top comment.
                        ClickableSpan clickableSpan2 = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if(("" + UserInfoUtil.getUserid()).equals(""+childItem.getReplyUser())){
                                    Toast.makeText(context,"不能回复自己的评论",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                getBottomWindow(true);
                                bottomWindow.setParams(classId,2, childItem.getId(), item.getId(), childItem.getReplyUser(), childItem.getReplyUserName());
                            }
                        };
                        // In the direct case only the author's name is colored and clickable. In
                        // the other case both names are, using the ranges computed above.
                        if(childItem.getReplyId()==item.getId()){
                            spannableStringBuilder.setSpan(clickableSpan, 0, nameEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannableStringBuilder.setSpan(blueSpan, 0, nameEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }else {
                            spannableStringBuilder.setSpan(clickableSpan2, replyNameStart, replyNameEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannableStringBuilder.setSpan(clickableSpan, 0, nameEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannableStringBuilder.setSpan(blueSpan, replyNameStart, replyNameEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannableStringBuilder.setSpan(blue2Span, 0, nameEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }

                        helper.getTextView(R.id.tv_pinglun).setText(spannableStringBuilder);
                        // Without this movement method, taps are not passed to the clickable spans
                        // and the names would not respond.
                        helper.getTextView(R.id.tv_pinglun).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                };
                helper.getRecyclerView(R.id.rv_reply).setLayoutManager(new LinearLayoutManager(getActivity()));
                helper.getRecyclerView(R.id.rv_reply).setAdapter(adapter);
                // A comment with no replies hides its nested list.
                if (item.getReviewList().size() > 0) {
                    adapter.addAll(item.getReviewList());
                    adapter.notifyDataSetChanged();
                    helper.getRecyclerView(R.id.rv_reply).setVisibility(View.VISIBLE);
                } else {
                    helper.getRecyclerView(R.id.rv_reply).setVisibility(View.GONE);
                }
            }
        };
        rvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvComment.setAdapter(adapter);
        initdata();
    }

    private void initdata() {
        getPinglunList();
    }

    /**
     * With show true, it reuses an existing popup or builds one, then shows it at the bottom of
     * layoutParent. With false, it dismisses and drops the popup so the next show builds a fresh
     * one. It does nothing if no popup exists.
     */
    private void getBottomWindow(boolean show) {
        if (bottomWindow != null) {
            if (show) {
                bottomWindow.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            } else {
                bottomWindow.dismiss();
                bottomWindow = null;
            }
        } else {
            if (show) {
                initBottomWindow();
                bottomWindow.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    private void initBottomWindow() {
        bottomWindow = new CommentBottomWindow(getActivity(), layoutParent) {
            @Override
            protected void showDialog(boolean show) {
                // The loading dialog is shown or hidden only when the host activity is a
                // BaseActivity. Otherwise the request is ignored.
                if (show) {
                    if ((getActivity() != null) && (getActivity() instanceof BaseActivity)) {
                        ((BaseActivity) getActivity()).showCenterDialog();
                    }
                } else {
                    if ((getActivity() != null) && (getActivity() instanceof BaseActivity)) {
                        ((BaseActivity) getActivity()).cancelCenterDialog();
                    }
                }
            }

            @Override
            protected void cancel() {
                // Cancelling goes through getBottomWindow, so the field is nulled as well as the
                // popup dismissed.
                getBottomWindow(false);
            }

            @Override
            protected void refresh() {

            }

            @Override
            protected void commit(int classId, int type, int replyId, String reviewContent, int plId,int replyUser, String replyUserName) {
                // For type 1 the reply user is sent as 0 and the reply user name as "0".
                // Other types pass the values given to commit.
                if(type==1){
                    // The user's mobile, id, image and nickname come from UserInfoUtil. The other
                    // numeric arguments are fixed values shared with the branch below.
                    ModelFactory.getStudyModel().addReplyReview(2,classId,type,
                            replyId,UserInfoUtil.getMobile(),
                            UserInfoUtil.getUserid(),reviewContent,0,plId,0,UserInfoUtil.getUserImg(),
                            5,UserInfoUtil.getNickName(),"0",new Callback<StudyErrorBean>() {
                                @Override
                                public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                                    // Only an accepted comment closes the popup and reloads the
                                    // list. A refusal or a failure leaves the popup open with a
                                    // message.
                                    if (response.body() == null || response.body().getCode() != 0) {
                                        Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // Closing before reloading means the next reply builds a new
                                    // popup.
                                    getBottomWindow(false);
                                    getPinglunList();
                                }

                                @Override
                                public void onFailure(Call<StudyErrorBean> call, Throwable t) {
                                    // A network failure keeps the popup open so the user can send
                                    // again.
                                    Toast.makeText(mContext, "提交失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            });
                }else {
                    // The request matches the type 1 branch, except that the given reply user and
                    // name are passed through.
                    ModelFactory.getStudyModel().addReplyReview(2,classId,type,
                            replyId,UserInfoUtil.getMobile(),
                            UserInfoUtil.getUserid(),reviewContent,0,plId,replyUser,UserInfoUtil.getUserImg(),
                            5,UserInfoUtil.getNickName(),replyUserName,new Callback<StudyErrorBean>() {
                                @Override
                                public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                                    // The same rule as above applies: anything but code 0 keeps
                                    // the popup open.
                                    if (response.body() == null || response.body().getCode() != 0) {
                                        Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    getBottomWindow(false);
                                    getPinglunList();
                                }

                                @Override
                                public void onFailure(Call<StudyErrorBean> call, Throwable t) {
                                    Toast.makeText(mContext, "提交失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            });
                }

            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentRefresh(CommentRefreshEvent event) {
        getPinglunList();
    }

    /**
     * 获取评论列表
     */
    private void getPinglunList() {

        // Loads the class's comments using the user's mobile and the fixed arguments 2, 1 and 99.
        // No loading dialog is shown for this request.
        ModelFactory.getStudyModel().reviewList(2,classId,UserInfoUtil.getMobile(),1,99, new Callback<ReviewListBean>() {
            @Override
            public void onResponse(Call<ReviewListBean> call, Response<ReviewListBean> response) {
                // An empty result clears the previous rows and reveals the empty view.
                if (response.body() == null) {
                    // A missing body is treated like a network failure and keeps the rows already
                    // shown.
                    Toast.makeText(layoutParent.getContext(), "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(response.body().getRows().size()>0){
                    layoutEmpty.setVisibility(View.GONE);
                    // mList keeps its own copy of the rows and is refilled on every non-empty
                    // response.
                    mList.clear();
                    mList.addAll(response.body().getRows());
                    adapter.clear();
                    adapter.addAll(mList);
                    adapter.notifyDataSetChanged();
                }else {
                    mList.clear();
                    adapter.clear();
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ReviewListBean> call, Throwable t) {
                // On failure the rows already shown stay as they are.
                Toast.makeText(layoutParent.getContext(), "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering stops events from reaching the destroyed fragment and releases EventBus's
        // reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
