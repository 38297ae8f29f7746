/*
 * Shows one activity's detail page: its banner, title with a status icon, sign-up button, like
 * count, notice and detail text, and a two-level comment list. initView wires the click handlers
 * and adapters, then initData starts two independent requests: one fills dataBean and the header
 * views, the other fills the comment adapter. Handlers that need the activity check dataBean for
 * null first, because the detail response may not have arrived yet. Sign-up, likes and comment
 * posting each call the study or mine model with Retrofit callbacks. They update the views in
 * place or reload the comment list. CommentBottomWindow is created lazily, shown at the bottom of
 * layoutParent, and dropped after each dismissal.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.svideo.common.utils.DateTimeUtils;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.util.ColorParser;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.main.ReviewListBean;
import com.dratatix.teachapp.engine.bean.mine.OrderListBean;
import com.dratatix.teachapp.engine.bean.study.ActiveInfoBean;
import com.dratatix.teachapp.engine.bean.study.SignActiveBean;
import com.dratatix.teachapp.engine.bean.study.StudyErrorBean;
import com.dratatix.teachapp.ui.ActiveRefreshEvent;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.dialog.ActiveMessageDialog;
import com.dratatix.teachapp.ui.view.popupwindow.CommentBottomWindow;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.project.MyImageSpan;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：活动详情
 */
public class ActiveInfoActivity extends BaseActivity {

    /**
     * Outer comment adapter. Each bound row builds its own nested adapter for the replies under
     * that comment.
     */
    private RcQuickAdapter<ReviewListBean.RowsBean> adapter;
    /**
     * Copy of the rows last loaded into adapter. getPinglunList clears and refills it together
     * with the adapter.
     */
    private List<ReviewListBean.RowsBean> mList = new ArrayList<>();
    @BindView(R.id.headerview)
    HeaderBarView headerview;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_adress)
    LinearLayout layoutAdress;
    @BindView(R.id.tv_bmtime)
    TextView tvBmtime;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.layout_people)
    LinearLayout layoutPeople;
    @BindView(R.id.tv_canyu)
    TextView tvCanyu;
    @BindView(R.id.layout_sign_time)
    LinearLayout layoutSignTime;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.layout_dianzan)
    LinearLayout layoutDianzan;
    @BindView(2131297302)
    LinearLayout layoutEmpty;
    @BindView(R.id.layout_pinglun)
    LinearLayout layoutPinglun;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.rv_comment)
    RecyclerView rvCommtent;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.tv_pinglun_num)
    TextView tvPinglunNum;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_pinglun)
    ImageView ivPinglun;
    @BindView(R.id.tv_pinglun)
    TextView tvPinglun;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.view_line3)
    View viewLine3;
    /**
     * Confirmation dialog for sign-up. Its title and message are set once in initView, and
     * signActive replaces its button listener on every call.
     */
    private ActiveMessageDialog msgDialog;
    /**
     * Activity id taken from the launching intent. It stays 0 when the extra is absent, and every
     * request on this page sends it.
     */
    private int activeId = 0;
    private CommentBottomWindow bottomWindow;
    /**
     * Detail from the last successful getActiveInfo response. It is null until then, so click
     * handlers return early while it is unset.
     */
    private ActiveInfoBean.DataBean dataBean;
    /**
     * User parsed from the JSON stored under "srp_user_info". signActive reads its id, tel and
     * nickname.
     */
    UserinfoConfig userInfo;
    /**
     * Starts this screen with the activity id stored under the "activeId" key that initView reads
     * back.
     */
    public static void start(Context context,int activeId){
        Intent intent=new Intent(context,ActiveInfoActivity.class);
        intent.putExtra("activeId",activeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_info;
    }

    @Override
    public void initView() {
        // Must run before initData, because getActiveInfo and getPinglunList both send activeId.
        activeId=getIntent().getIntExtra("activeId",0);
         // Parsed once here, so later changes to the stored user are not seen until the screen is
         // recreated.
         userInfo = GsonInstance.getGson().fromJson(SRPreferences.getInstance().getString("srp_user_info", ""), UserinfoConfig.class);
        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });

        // The notice and detail labels act as two tabs over the one tvNoticeContent view. This tab
        // loads the notice text, makes its own label unbolded in the dark colour, and turns the
        // other label bold and grey.
        tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataBean == null) return;
                tvNoticeContent.setText(dataBean.getActivityNotice());
                tvNotice.getPaint().setFakeBoldText(false);
                tvNotice.setTextColor(ColorParser.parseCssColor("#27323F"));
                tvInfo.setTextColor(ColorParser.parseCssColor("#7B8195"));
                tvInfo.getPaint().setFakeBoldText(true);

            }
        });

        // The detail tab mirrors the notice tab: it loads the detail text and swaps the bold and
        // colour styling.
        tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataBean == null) return;
                tvNoticeContent.setText(dataBean.getActivityDetail());
                tvNotice.getPaint().setFakeBoldText(true);
                tvInfo.getPaint().setFakeBoldText(false);
                tvInfo.setTextColor(ColorParser.parseCssColor("#27323F"));
                tvNotice.setTextColor(ColorParser.parseCssColor("#7B8195"));
            }
        });

        tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signActive();
            }
        });
        // Opens the comment window for a top-level comment. The second argument is 1 and the reply
        // ids are 0; commit treats a parentId of 1 as the top-level case.
        tvPinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataBean == null) return;
                getBottomWindow(true);
                bottomWindow.setParams(dataBean.getId(), 1, 0, 0, 0, "0");
            }
        });

        // A tap on the like area toggles the like through like(). The server's reply decides
        // whether the count goes up or down.
        layoutDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                like();
            }
        });
        msgDialog = new ActiveMessageDialog(mContext);
        msgDialog.setTitle("报名提示");
        msgDialog.setMessage("确认后请及时参加活动如因自身原因导致产生的损失，自负其责。");
        // Binds one top-level comment: its author, content, avatar and time formatted as "MM-dd
        // HH:mm". Its replies go into a nested RecyclerView.
        adapter=new RcQuickAdapter<ReviewListBean.RowsBean>(mContext,R.layout.item_active_comment) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, ReviewListBean.RowsBean item) {
                helper.getTextView(R.id.tv_pinglun_name).setText(item.getUserName());
                helper.getTextView(R.id.tv_pinglun_name).getPaint().setFakeBoldText(true);
                helper.getTextView(R.id.tv_pinglun_content).setText(item.getContent());
                Glide.with(mContext).load(item.getPortrait()).into(helper.getImageView(R.id.iv_pinglun_head));
                helper.getTextView(R.id.tv_pinglun_time).setText(DateTimeUtils.dateFormat(item.getAddTime(), "MM-dd HH:mm"));
                // Replying to a comment you wrote yourself is refused by comparing user ids as
                // strings. Otherwise the window opens with type 2, and both reply ids are set to
                // this comment's id.
                helper.getImageView(R.id.iv_pinglun).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ((UserInfoUtil.getUserid() + "").equals(item.getReviewUser() + "")) {
                            Toast.makeText(context, "不能回复自己的评论", Toast.LENGTH_SHORT).show();
                        } else {
                            getBottomWindow(true);
                            bottomWindow.setParams(dataBean.getId(), 2, item.getId(), item.getId(), item.getReviewUser(), item.getUserName());
                        }


                    }
                });
                // Created anew on every bind, so a recycled row never keeps the replies of the
                // comment it showed before.
                RcQuickAdapter<ReviewListBean.RowsBean.ReviewBean> adapter1 = new RcQuickAdapter<ReviewListBean.RowsBean.ReviewBean>(mContext, R.layout.item_pinglun_child) {

                    @Override
                    protected void convert(BaseRcAdapterHelper helper1, ReviewListBean.RowsBean.ReviewBean item1) {
                        // A reply whose replyId equals the parent comment's id answers the comment
                        // itself and reads "name：text". Any other reply answers another reply and
                        // reads "name 回复 target：text".
                        String content = "";
                        if (item1.getReplyId() == item.getId()) {
                            content = item1.getUserName() + "：" + item1.getContent();
                        } else {
                            content = item1.getUserName() + " 回复 " + item1.getReplyUserName() + "：" + item1.getContent();
                        }

                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(content);
                        // The two spans only recolour the names and remove the underline. They are
                        // separate instances because one span object can be attached to only one
                        // range of the builder.
                        UnderlineSpan span = new UnderlineSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(Color.parseColor("#00A2E9"));// 设置被点击文字的颜色

                                ds.setUnderlineText(false); //去除下划线设置
                            }
                        };
                        UnderlineSpan span2 = new UnderlineSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(Color.parseColor("#00A2E9"));// 设置被点击文字的颜色

                                ds.setUnderlineText(false); //去除下划线设置
                            }
                        };
                        // Length of the author's name, which is where the first clickable range
                        // ends.
                        int x = item1.getUserName().length();
                        // Tapping the reply author opens the window to answer that author. It
                        // passes this reply's id plus the parent comment's id, and is refused when
                        // the author is the current user.
                        ClickableSpan clickableSpan1 = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                if ((UserInfoUtil.getUserid() + "").equals(item1.getReviewUser() + "")) {
                                    Toast.makeText(context, "不能回复自己的评论", Toast.LENGTH_SHORT).show();
                                } else {
                                    getBottomWindow(true);
                                    bottomWindow.setParams(dataBean.getId(), 2, item1.getId(), item.getId(), item1.getReviewUser(), item1.getUserName());
                                }

                            }
                        };
                        // Tapping the replied-to name opens the window to answer that user
                        // instead. It is refused when that user is the current user.
                        ClickableSpan clickableSpan2 = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                if ((UserInfoUtil.getUserid() + "").equals(item1.getReplyUser() + "")) {
                                    Toast.makeText(context, "不能回复自己的评论", Toast.LENGTH_SHORT).show();
                                } else {
                                    getBottomWindow(true);
                                    bottomWindow.setParams(dataBean.getId(), 2, item1.getId(), item.getId(), item1.getReplyUser(), item1.getReplyUserName());
                                }

                            }
                        };
                        // A direct reply marks only the author's name. A nested reply marks both
                        // names.
                        if (item1.getReplyId() == item.getId()) {
                            builder.setSpan(span, 0, x, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            builder.setSpan(clickableSpan1, 0, x, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        } else {
                            // " 回复 " is four characters, so the target name starts at the
                            // author-name length plus 4. For author "Ann" and target "Bo" the text
                            // is "Ann 回复 Bo：hi", giving an author range of 0–3 and a target range
                            // of 7–9.
                            int x1 = item1.getUserName().length() + 4;
                            int x2 = item1.getUserName().length() + item1.getReplyUserName().length() + 4;
                            builder.setSpan(clickableSpan2, x1, x2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            builder.setSpan(clickableSpan1, 0, x, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            builder.setSpan(span, x1, x2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            builder.setSpan(span2, 0, x, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }

                        helper1.getTextView(R.id.tv_pinglun).setText(builder);
                        // LinkMovementMethod is needed for the ClickableSpans to get taps; without
                        // it the names render coloured but do nothing.
                        helper1.getTextView(R.id.tv_pinglun).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                };
                helper.getRecyclerView(R.id.rv_reply).setLayoutManager(new LinearLayoutManager(mContext));
                helper.getRecyclerView(R.id.rv_reply).setAdapter(adapter1);
                // An empty reply list hides the nested list, so the row shows no blank area.
                if (item.getReviewList().size() > 0) {
                    adapter1.addAll(item.getReviewList());
                    adapter1.notifyDataSetChanged();
                    helper.getRecyclerView(R.id.rv_reply).setVisibility(View.VISIBLE);
                } else {
                    helper.getRecyclerView(R.id.rv_reply).setVisibility(View.GONE);
                }


            }
        };

        // Attached here with an empty list; getPinglunList fills it when its response arrives.
        rvCommtent.setLayoutManager(new LinearLayoutManager(mContext));
        rvCommtent.setAdapter(adapter);
    }

    /**
     * 点赞
     */
    public void like() {
        // The like area stays unclickable while the request is in flight, so repeated taps cannot
        // send overlapping toggles. Both callbacks enable it again.
        layoutDianzan.setClickable(false);
        ModelFactory.getStudyModel().activePraise(UserInfoUtil.getUserid(),UserInfoUtil.getMobile(), 1, activeId, new Callback<StudyErrorBean>() {
            @Override
            public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                layoutDianzan.setClickable(true);
                // A message of "true" means the like was added: the icon and colour switch to the
                // liked style and the displayed count is parsed and raised by one, so "12" becomes
                // "13". The next branch reverses that and lowers the count.
                if (response.body() != null && response.body().getMsg().equals("true")) {
                    ivDianzan.setImageDrawable(getResources().getDrawable(R.drawable.icon_dianzan_sel));
                    tvDianzan.setTextColor(ColorParser.parseCssColor("#F78645"));
                    tvDianzan.setText((Integer.valueOf(tvDianzan.getText().toString()) + 1) + "");
                } else if (response.body() != null && response.body().getMsg().equals("flase")) {
                    ivDianzan.setImageDrawable(getResources().getDrawable(R.drawable.icon_dianzan));
                    tvDianzan.setTextColor(ColorParser.parseCssColor("#7B8195"));
                    tvDianzan.setText((Integer.valueOf(tvDianzan.getText().toString()) - 1) + "");
                } else {
                    // Reached when the body is null or its message matches neither branch. The
                    // icon and count are left unchanged.
                    Toast.makeText(mContext, "点赞失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<StudyErrorBean> call, Throwable t) {
                layoutDianzan.setClickable(true);
                Toast.makeText(mContext, "点赞失败，请检查网络设置", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * 底部pop
     *
     * @param isShow
     */
    private void getBottomWindow(boolean isShow) {
        // Showing reuses an existing window or creates one first. Hiding dismisses the window and
        // drops the reference, so the next show builds a fresh window through initBottomWindow.
        if (bottomWindow != null) {
            if (isShow) {
                bottomWindow.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            } else {
                bottomWindow.dismiss();
                bottomWindow = null;
            }
        } else {
            if (isShow) {
                initBottomWindow();
                bottomWindow.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            }
        }
    }


    private void initBottomWindow() {
        // The window reports back through overrides. Cancel hides it, commit posts the comment,
        // and showDialog drives the activity's centre loading dialog.
        bottomWindow = new CommentBottomWindow(mContext, layoutParent) {
            @Override
            protected void cancel() {
                getBottomWindow(false);
            }

            // A parentId of 1 marks a top-level comment and sends 0 and "0" as the reply user and
            // reply name. Any other value sends the replyUser and replyName handed in. Both
            // branches pass the same fixed values 8 and 5.
            @Override
            protected void commit(int courseId, int parentId, int replyId, String content, int reviewUser, int replyUser, String replyName) {
                //提交
                if (parentId == 1) {
                    ModelFactory.getStudyModel().addReplyReview(8, courseId, parentId, replyId, UserInfoUtil.getMobile(), UserInfoUtil.getUserid(), content, 0,
                            reviewUser, 0, UserInfoUtil.getUserImg(), 5, UserInfoUtil.getNickName(), "0", new Callback<StudyErrorBean>() {
                                @Override
                                public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                                    // Any result except a body with code 0 counts as a failed
                                    // submission. The window then stays open so the text is not
                                    // lost.
                                    if (response.body() == null || response.body().getCode() != 0) {
                                        Toast.makeText(ActiveInfoActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // On success the window is closed and the whole comment list
                                    // is reloaded, so the new comment shows in its server-assigned
                                    // place.
                                    getBottomWindow(false);
                                    getPinglunList();
                                }

                                @Override
                                public void onFailure(Call<StudyErrorBean> call, Throwable t) {
                                    // Closes the centre loading dialog on network failure, because
                                    // the window's own showDialog(false) call may not happen on
                                    // this path.
                                    cancelCenterDialog();
                                    Toast.makeText(ActiveInfoActivity.this, "提交失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    ModelFactory.getStudyModel().addReplyReview(8, courseId, parentId, replyId, UserInfoUtil.getMobile(), UserInfoUtil.getUserid(),
                            content, 0, reviewUser, replyUser, UserInfoUtil.getUserImg(), 5, UserInfoUtil.getNickName(),
                            replyName, new Callback<StudyErrorBean>() {
                                @Override
                                public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                                    if (response.body() == null || response.body().getCode() != 0) {
                                        Toast.makeText(ActiveInfoActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    getBottomWindow(false);
                                    getPinglunList();
                                }

                                @Override
                                public void onFailure(Call<StudyErrorBean> call, Throwable t) {
                                    cancelCenterDialog();
                                    Toast.makeText(ActiveInfoActivity.this, "提交失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            });
                }

            }

            @Override
            protected void showDialog(boolean isShow) {
                // The window calls this around its own work to show or hide the activity's centre
                // dialog.
                if (isShow) {
                    showCenterDialog();
                } else {
                    cancelCenterDialog();
                }


            }

            @Override
            protected void refresh() {
            }
        };
    }

    private void signActive() {
      // Taps do nothing until the detail has loaded, and do nothing when the status is 2.
      if (dataBean == null || dataBean.getStatus()==2){
          return;
      }
        // Only a bmType of 0 opens the confirmation. getActiveInfo shows "已报名" for bmType 1, and
        // any other value does nothing.
        if (dataBean.getBmType() == 0) {
            // The listener is replaced on each tap, so the confirm button always runs the current
            // request chain. The order list is fetched first, then the sign-up request is sent.
            msgDialog.setOnClickBottomListener(new ActiveMessageDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick(String text) {

                    ModelFactory.getMineModel().getOrderList(userInfo.getId(), new Callback<CommonListTModel<OrderListBean>>() {
                        @Override
                        public void onResponse(Call<CommonListTModel<OrderListBean>> call, Response<CommonListTModel<OrderListBean>> response) {
                            if (response.code()==200){
                                // The sign-up type defaults to visitor, "游客". It becomes student,
                                // "学员", as soon as any order has isOrderFinish equal to "2", and
                                // the loop stops at the first match.
                                String type="游客";
                                if (response.isSuccessful()){
                                    if (response.body().getData().size()!=0){
                                        for (int i=0;i<response.body().getData().size();i++){
                                            if (response.body().getData().get(i).getIsOrderFinish().equals("2")){
                                                type="学员";
                                                break;
                                            }
                                        }
                                    }
                                    // Sends the user's id as a string, along with their phone and
                                    // nickname and the type worked out above.
                                    ModelFactory.getStudyModel().signActive(userInfo.getId()+"", userInfo.getTel(), userInfo.getNickName(), activeId, type,
                                            new Callback<SignActiveBean>() {
                                                @Override
                                                public void onResponse(Call<SignActiveBean> call, Response<SignActiveBean> response) {
                                                    // On code 0 the button is locked into the signed-up
                                                    // state and the dialog is closed. An
                                                    // ActiveRefreshEvent is posted on the default
                                                    // EventBus so other subscribers can refresh.
                                                    if (response.body().getCode()==0){
                                                        tvSign.setText("已报名");
                                                        tvSign.setBackground(getResources().getDrawable(R.drawable.button_login_gray));
                                                        Toast.makeText(ActiveInfoActivity.this, "报名成功", Toast.LENGTH_SHORT).show();
                                                        tvSign.setClickable(false);
                                                        msgDialog.dismiss();
                                                        EventBus.getDefault().post(new ActiveRefreshEvent());
                                                    }


                                                }

                                                @Override
                                                public void onFailure(Call<SignActiveBean> call, Throwable t) {
                                                    Toast.makeText(mContext, "网络请求失败" + response.message(), Toast.LENGTH_SHORT).show();
                                                    Log.e("OrderActivity", "response.code():" + response.code());
                                                }
                                            });

                                }



                            }else {
                                // Reached when the order-list HTTP status is not 200. The toast
                                // adds the response message and the status code is logged.
                                Toast.makeText(mContext, "网络请求失败" + response.message(), Toast.LENGTH_SHORT).show();
                                Log.e("OrderActivity", "response.code():" + response.code());
                            }

                        }

                        @Override
                        public void onFailure(Call<CommonListTModel<OrderListBean>> call, Throwable t) {
                            Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                            Log.e("OrderActivity", "t:" + t);
                        }
                    });
                }

                @Override
                public void onNegtiveClick() {
                    msgDialog.dismiss();
                }
            });
            // The dialog is shown now; the listener above only fires once the user picks a button.
            msgDialog.show();
        }
    }

    @Override
    public void initData() {
        // getActiveInfo and getPinglunList are independent requests, so either response may arrive
        // first.
        super.initData();
        getActiveInfo();
        getPinglunList();
    }

    private void share() {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        LinearLayout layout_friend = contentView.findViewById(R.id.layout_friend);
        LinearLayout layout_circle = contentView.findViewById(R.id.layout_friend_circle);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();

            }
        });
        layout_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(mContext, "转发微信好友", Toast.LENGTH_SHORT).show();
            }
        });
        layout_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(mContext, "转发朋友圈", Toast.LENGTH_SHORT).show();
            }
        });

        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    private void getActiveInfo() {
        // Fetches the detail for activeId and the current user's phone. It fills dataBean and
        // every header view from the response.
        ModelFactory.getStudyModel().getActiveInfo(activeId, UserInfoUtil.getMobile(), new Callback<ActiveInfoBean>() {
            @Override
            public void onResponse(Call<ActiveInfoBean> call, Response<ActiveInfoBean> response) {
                // A code other than 0 shows a toast and leaves dataBean unchanged. onFailure shows
                // nothing at all.
                if (response.body().getCode() == 0) {
                    dataBean = response.body().getData();
                    // Concatenating onto "" turns a null count into the text "null", which is
                    // shown as 0. A null count therefore displays "0人参与".
                    tvNum.setText((("" + dataBean.getNum()).equals("null") ? "0" : dataBean.getNum()) + "人参与");
                    Glide.with(mContext).load(response.body().getData().getImg()).into(imageview);
                    tvBmtime.setText(dataBean.getBmSTime());
                    // The province and address are joined with no separator between them.
                    tvAddress.setText(dataBean.getProvinces()+dataBean.getAddress());
                    // Notice text is shown first, matching the notice tab as the default.
                    tvNoticeContent.setText(dataBean.getActivityNotice());
                    // A bmType of 1 means already signed up: the button turns grey, reads "已报名"
                    // and stops taking clicks. Otherwise it reads "立即报名" and stays clickable.
                    tvSign.setBackground(dataBean.getBmType() == 1 ? getResources().getDrawable(R.drawable.button_login_gray) : getResources().getDrawable(R.drawable.button_login));
                    tvSign.setText(dataBean.getBmType() == 1 ? "已报名" : "立即报名");
                    tvSign.setClickable(dataBean.getBmType() != 1);
                    // Sets the starting like count. like() later parses this text to raise or
                    // lower it.
                    tvDianzan.setText(dataBean.getDNum() + "");
                    dataBean.getIsDz();
                    // An isDz of 1 starts the like control in the liked style. Any other value
                    // keeps the default style from the layout.
                    if (dataBean.getIsDz() == 1) {
                        //已点赞
                        ivDianzan.setImageDrawable(getResources().getDrawable(R.drawable.icon_dianzan_sel));
                        tvDianzan.setTextColor(ColorParser.parseCssColor("#F78645"));
                    }


                    //设置标题状态
                    SpannableStringBuilder builder = new SpannableStringBuilder("  "+dataBean.getName());
                    // The title starts with two spaces. The first space is covered by the status
                    // icon span, set over range 0–1, and the second separates the icon from the
                    // name. Status 0 and 1 get their own icons, and any other status gets the
                    // ended icon.
                    MyImageSpan span = null;
                    // 第一个参数是上下文
                    if (dataBean.getStatus() == 0) {
                        // 报名中
                        span = new MyImageSpan(mContext, R.drawable.icon_baomingzhong);
                    } else if (dataBean.getStatus() == 1) {
                        // 开始
                        span = new MyImageSpan(mContext, R.drawable.icon_kaishi);
                    } else {
                        // 结束
                        span = new MyImageSpan(mContext, R.drawable.icon_jieshu);
                        // For any status other than 0 or 1 this overrides the sign-up text and
                        // background set above. Taps are still ignored by signActive when the
                        // status is 2.
                        tvSign.setText("已结束");
                        tvSign.setBackground(getResources().getDrawable(R.drawable.button_login_gray));
                    }
                    // 用占位符 替换 需要替换的文字
                    builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tvTitle.setText(builder);
                } else {
                    Toast.makeText(mContext, "获取活动详情失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ActiveInfoBean> call, Throwable t) {

            }
        });
    }

    private void getPinglunList() {
        // Reloads all comments for activeId. The same call runs after a successful post, so the
        // list always mirrors the server.
        ModelFactory.getStudyModel().reviewList(8, activeId, UserInfoUtil.getMobile(), 1, 99, new Callback<ReviewListBean>() {
            @Override
            public void onResponse(Call<ReviewListBean> call, Response<ReviewListBean> response) {
                // An empty result clears the previous rows and shows the placeholder.
                if (response.body() == null) {
                    Toast.makeText(ActiveInfoActivity.this, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    return;
                }
                // When rows exist, the placeholder is hidden and the adapter contents are replaced
                // rather than appended. This keeps a repeat load from duplicating rows.
                if (response.body().getRows().size() > 0) {
                    layoutEmpty.setVisibility(View.GONE);
                    mList.clear();
                    mList.addAll(response.body().getRows());
                    adapter.clear();
                    adapter.addAll(mList);
                    adapter.notifyDataSetChanged();
                } else {
                    // No rows: the local list and the adapter are emptied and the empty-state
                    // layout is shown.
                    mList.clear();
                    adapter.clear();
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ReviewListBean> call, Throwable t) {
                Toast.makeText(ActiveInfoActivity.this, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void sendPinglun(String content) {
    }
}
