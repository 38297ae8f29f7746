/*
 * Shows message rows in a RecyclerView and draws a date-header row wherever a row's addTime
 * differs from the row before it. It also wires each row's action button to network calls. With
 * type 5 the button confirms a form message through confirmMsg and opens DegreeMsgActivity. With
 * any other type the button marks the row read through readMessage, then uses the row's time span
 * to log into a live room via doLiveLogin, to report that the class has not begun, or to start
 * replay in AliPlayActivity. The overflow icon opens a bottom dialog that pins, unpins or deletes
 * a row and then reorders or shrinks mDataList in place. Read changes go out on EventBus as
 * MsgNumEvent and TabEvent, and deletions go out as DegreeEvent.
 */
package com.dratatix.teachapp.adapter.msg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.eventbus.DegreeEvent;
import com.dratatix.teachapp.engine.bean.eventbus.MsgNumEvent;
import com.dratatix.teachapp.engine.bean.study.MessageBean;
import com.dratatix.teachapp.engine.bean.study.ReadMessageBean;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.engine.bean.study.TabEvent;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.acitivity.message.DegreeMsgActivity;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.dratatix.teachapp.ui.view.dialog.MessageDialog;
import com.dratatix.teachapp.ui.view.popupwindow.LoginPopupWindow;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * getItemViewType picks one of two holder kinds, and the type field decides what each holder's
 * button does.
 */
public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 until setDataList runs. After that it is the caller's own
     * list, and pin and delete edit it in place.
     */
    private List<MessageBean.RowsBean> mDataList = new ArrayList<>();

    /**
     * Values returned by getItemViewType. GROUP rows carry the tvTime date header and NORMAL rows
     * do not.
     */
    public final static int COURSE_ITEM_GROUP = 1;
    public final static int COURSE_ITEM_NORMAL = 0;

    /**
     * Read in onBindViewHolder. 5 selects the form-confirmation behavior, and any other value
     * selects the live-course behavior.
     */
    private int type = 0;

    private LinearLayout linearLayout;

    /**
     * type is stored once here and nothing below changes it, so one adapter shows one kind of
     * message.
     */
    public CourseAdapter(Context context, int type) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.type = type;
    }

    /**
     * type keeps its default of 0 here, so rows from this adapter take the live-course branch.
     * mDataList stays empty until setDataList is called.
     */
    public CourseAdapter(Context context, List<MessageBean.RowsBean> courseList, LinearLayout linearLayout) {
        mContext = context;
        this.linearLayout = linearLayout;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept by reference and no notify is sent, so callers must refresh the view
     * themselves. Later pin and delete actions change this same list object.
     */
    public void setDataList(List<MessageBean.RowsBean> dataList) {
        mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder = null;

        if (type == COURSE_ITEM_NORMAL) {
            View normalView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_course, parent, false);
            holder = new CourseNormalHolder(normalView);
        } else {
            View groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_course, parent, false);
            holder = new CourseGroupHolder(groupView);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return COURSE_ITEM_GROUP;
        } else {
            String currentDate = mDataList.get(position).getAddTime();
            String lastDate = mDataList.get(position - 1).getAddTime();
            return lastDate.equals(currentDate) ? COURSE_ITEM_NORMAL : COURSE_ITEM_GROUP;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null row returns before any view is touched.
        if (mDataList.get(position) == null){
            return;
        }
        // The holder class matches the view type from getItemViewType, so instanceof here follows
        // the addTime grouping.
        if (holder instanceof CourseNormalHolder) {
            ((CourseNormalHolder) holder).tvClassContent.setText(StringUtils.deleteHtml(mDataList.get(position).getContent()));
            ((CourseNormalHolder) holder).tvClassTop.setVisibility(mDataList.get(position).getStatus() == 1 ? View.VISIBLE : View.GONE);
            ((CourseNormalHolder) holder).viewWeidu.setVisibility(mDataList.get(position).getIsRead() == 1 ? View.VISIBLE : View.GONE);
            ((CourseNormalHolder) holder).layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Form-message mode. The title replaces the content text, formName serves as both the
            // label and the icon key, and the live-time line is hidden.
            if (type == 5) {
                String gonggaoStr = mDataList.get(position).getFormName();
                ((CourseNormalHolder) holder).tvClassContent.setText(mDataList.get(position).getTitle());
                ((CourseNormalHolder) holder).tvGonggao.setText(gonggaoStr);

                // Each of three known formName values maps to its own icon, and any other name
                // falls back to the default image. equals is called on formName, so it must not be
                // null. Glide receives the Drawable itself rather than a URL.
                Glide.with(mContext).load(gonggaoStr.equals("学位确认") ? mContext.getResources().getDrawable(R.drawable.icon_msg_xuewei) : (gonggaoStr.equals("入学资料确认") ? mContext.getResources().getDrawable(R.drawable.icon_msg_ruxue) : (gonggaoStr.equals("学习计划确认") ? mContext.getResources().getDrawable(R.drawable.icon_msg_jihua) : mContext.getResources().getDrawable(R.drawable.bcg_default_img)))).into(((CourseNormalHolder) holder).ivPic);
                ((CourseNormalHolder) holder).tvStudy.setText(mDataList.get(position).getConfirm() == 1 ? "去确认" : "已确认");
                ((CourseNormalHolder) holder).tvStudy.setBackground(mDataList.get(position).getConfirm() == 1 ? mContext.getResources().getDrawable(R.drawable.bt_msg_study) : mContext.getResources().getDrawable(R.drawable.bt_msg_study_nor));
                ((CourseNormalHolder) holder).tvLiveTime.setVisibility(View.GONE);

                ((CourseNormalHolder) holder).tvStudy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only an unconfirmed row sends a request first. An already confirmed row
                        // opens the detail screen straight away.
                        if (mDataList.get(position).getConfirm() == 1) {//未确认 confirm    1未确认  2已确认
                            // confirmMsg is sent with status 2 and two empty strings. The detail
                            // screen opens only after a reply comes back.
                            ModelFactory.getStudyModel().confirmMsg(mDataList.get(position).getId(), 2, "", "", new Callback<String>() {
                                @Override
                                public void onResponse(Call<String> call, Response<String> response) {
                                    mDataList.get(position).setIsRead(2);
                                    notifyItemChanged(position + 1, 1);
                                    DegreeMsgActivity.start(mContext, mDataList.get(position).getId(), mDataList.get(position).getInformId());
                                }

                                @Override
                                public void onFailure(Call<String> call, Throwable t) {
                                    // With no reply the row stays unconfirmed and no screen opens.
                                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            DegreeMsgActivity.start(mContext, mDataList.get(position).getId(), mDataList.get(position).getInformId());
                        }
                    }
                });

            } else {
                // getTime is shown unchanged after the label. The same string is parsed later for
                // the live window.
                String liveTimeStr = "直播时间：" + mDataList.get(position).getTime();
                ((CourseNormalHolder) holder).tvLiveTime.setText(liveTimeStr);
                ((CourseNormalHolder) holder).tvGonggao.setText(mDataList.get(position).getIsPrompt() == 1 ? "直播课提示" : (mDataList.get(position).getIsPrompt() == 2 ? "预约课提示" : "缺课提示"));
                //图片的id类型1代表直播

                Glide.with(mContext).load(mDataList.get(position).getIsPrompt() == 1 ? mContext.getResources().getDrawable(R.drawable.icon_msg_live) :
                        (mDataList.get(position).getIsPrompt() == 2 ? mContext.getResources().getDrawable(R.drawable.icon_msg_yuyue) : mContext.getResources().getDrawable(R.drawable.icon_msg_miss))).into(((CourseNormalHolder) holder).ivPic);

                ((CourseNormalHolder) holder).tvStudy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        //未读--》 已读 执行一次已读接口
                        if (mDataList.get(position).getIsRead() == 1) {
                            // The read request runs in the background, so the live or replay step
                            // below starts at once and does not wait for this result or depend on
                            // it.
                            ModelFactory.getStudyModel().readMessage(mDataList.get(position).getId(), new Callback<ReadMessageBean>() {
                                @Override
                                public void onResponse(Call<ReadMessageBean> call, Response<ReadMessageBean> response) {

                                    // Only HTTP 200 with body code 0 counts as success. In that
                                    // case the row is marked read, the unread count is recounted
                                    // and posted, and MsgNumEvent is sent. Any other reply or a
                                    // failure leaves isRead at 1 and shows nothing.
                                    if (response.code() == 200) {
                                        if (response.body().getCode() == 0) {
                                            mDataList.get(position).setIsRead(2);
                                            refreshTabLayout();
                                            notifyItemChanged(position + 1, 1);
                                            EventBus.getDefault().post(new MsgNumEvent());
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<ReadMessageBean> call, Throwable t) {

                                }
                            });

                        }
                        // preferences must be set before doLiveLogin, because its success callback
                        // writes through this field in writeSharePreference.
                        preferences = mContext.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
                        // Prefixing "" turns a null ccConfig into the text "null", so this single
                        // test rejects null, the literal "null" and the empty string.
                        if (("" + mDataList.get(position).getCcConfig()).length() > 0 && !(("" + mDataList.get(position).getCcConfig()).equals("null"))) {
                            // getTime must hold a day part, a space, a start clock time, 至 and an
                            // end clock time. For "D 09:00至10:30" on some day D, the start becomes
                            // "D 09:00:00", and the end reuses the text before the first space to
                            // give "D 10:30:00".
                            String startTimeTmp = mDataList.get(position).getTime();
                            //开始时间
                            String startTime = startTimeTmp.substring(0, startTimeTmp.indexOf("至")) + ":00";
                            //结束时间
                            String endTime = startTimeTmp.substring(0, startTimeTmp.indexOf(" ")) + " " + startTimeTmp.substring(startTimeTmp.indexOf("至") + 1) + ":00";
                            Log.e("CourseAdapter", "startTime:" + startTime + "  endTime:" + endTime);
                            // The pattern matches the two strings built above and parses them in
                            // the device's default time zone. The results are compared with
                            // System.currentTimeMillis.
                            SimpleDateFormat timeFm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                Date startDate = timeFm.parse(startTime);
                                Date endDate = timeFm.parse(endTime);

                                // Within the span the row goes live, before the span a not-started
                                // toast shows, and at or after the end the replay branch runs.
                                Long startMillis = startDate.getTime();
                                Long endMillis = endDate.getTime();
                                Long nowMillis = System.currentTimeMillis();
                                //现在时间>开始时间并且现在时间<结束时间 去直播
                                if (nowMillis > startMillis && nowMillis < endMillis) {
                                    // ccConfig is read like a query string. roomId lies between
                                    // the first '=' and the first '&', and liveUID follows the
                                    // last '='. For "x?roomid=R1&userid=U1" that gives roomId "R1"
                                    // and liveUID "U1". A config with no '&' gets a toast.
                                    String ccConfig = mDataList.get(position).getCcConfig();
                                    if (!("" + ccConfig).contains("&")) {
                                        Toast.makeText(mContext, "当前课程暂未配置直播信息", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    String liveUID = ccConfig.substring(ccConfig.lastIndexOf("=") + 1);
                                    String roomId = ccConfig.substring(ccConfig.indexOf("=") + 1, ccConfig.indexOf("&"));
                                    // The row's course id and stringified live id are handed on
                                    // for the live screen's bundle after login succeeds.
                                    doLiveLogin(roomId, liveUID, mDataList.get(position).getCourseId(), mDataList.get(position).getLiveId() + "");
                                } else if (nowMillis < startMillis) {
                                    Toast.makeText(mContext, "直播未开始", Toast.LENGTH_SHORT).show();
                                } else {
                                    //去回放
                                    if (("" + mDataList.get(position).getAliSrc()).equals("null") || (("" + mDataList.get(position).getAliSrc()).length() == 0) || !mDataList.get(position).getAliSrc().contains("http")) {
                                        // Reached when aliSrc is null, the text "null", empty, or
                                        // lacks "http", so no replay address exists.
                                        Toast.makeText(mContext, "直播已结束，当前课程暂未配置回放信息", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // courseId goes through Integer.valueOf, so it must be a
                                        // decimal integer string, or NumberFormatException is
                                        // thrown here. The row's time string and image are passed
                                        // along with fixed values.
                                        AliPlayActivity.start(mContext, mDataList.get(position).getAliSrc(), mDataList.get(position).getLiveId(),
                                                true, mDataList.get(position).getZjTitle(), mDataList.get(position).getImg(), "示例讲师", Integer.valueOf(mDataList.get(position).getCourseId()), mDataList.get(position).getZjSrc(), 0, mDataList.get(position).getClassId(), "-1", "0", mDataList.get(position).getTime(), "0", 0);
                                    }
                                }

                            } catch (ParseException e) {
                                // A time that does not parse only prints a stack trace. No toast
                                // appears and no screen opens.
                                e.printStackTrace();
                            }
                        } else {
                            // Reached when ccConfig is null, "null" or empty.
                            Toast.makeText(mContext, "当前课程暂未配置直播信息", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

            }

            ((CourseNormalHolder) holder).ivShenglue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTopDeleteDialog(holder.getAdapterPosition() - 1);
                }
            });

            // Sets the button label from the same time window the click handler uses, but only
            // when ccConfig contains "http". Otherwise this step leaves the label as it was.
            if ((""+mDataList.get(position).getCcConfig()).length() > 0 && !(""+mDataList.get(position).getCcConfig()).equals("null")) {
                if (mDataList.get(position).getCcConfig().contains("http")) {
                    String startTimeTmp = mDataList.get(position).getTime();
                    //开始时间
                    String startTime = startTimeTmp.substring(0, startTimeTmp.indexOf("至")) + ":00";
                    //结束时间
                    String endTime = startTimeTmp.substring(0, startTimeTmp.indexOf(" ")) + " " + startTimeTmp.substring(startTimeTmp.indexOf("至") + 1) + ":00";
                    Log.e("CourseAdapter", "startTime:" + startTime + "  endTime:" + endTime);
                    SimpleDateFormat timeFm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date startDate = timeFm.parse(startTime);
                        Date endDate = timeFm.parse(endTime);

                        Long startMillis = startDate.getTime();
                        Long endMillis = endDate.getTime();
                        // The label follows the same cases as a tap: inside the span, before it,
                        // and after it with or without a replay address.
                        Long nowMillis = System.currentTimeMillis();
                        //现在时间>开始时间并且现在时间<结束时间 去直播
                        if (nowMillis > startMillis && nowMillis < endMillis) {
                            ((CourseNormalHolder) holder).tvStudy.setText("去学习");
                        } else if (nowMillis < startMillis) {
                            ((CourseNormalHolder) holder).tvStudy.setText("直播未开始");
                        } else {
                            //去回放
                            if (("" + mDataList.get(position).getAliSrc()).equals("null") || (("" + mDataList.get(position).getAliSrc()).length() == 0) || !mDataList.get(position).getAliSrc().contains("http")) {
                                ((CourseNormalHolder) holder).tvStudy.setText("回放生成中");
                            } else {
                                ((CourseNormalHolder) holder).tvStudy.setText("观看回放");
                            }
                        }

                    } catch (ParseException e) {
                        // An unparsable time leaves the label untouched.
                        e.printStackTrace();
                    }
                }
            }

        } else {
            ((CourseGroupHolder) holder).tvTime.setText(mDataList.get(position).getAddTime());
            ((CourseGroupHolder) holder).tvClassContent.setText(StringUtils.deleteHtml(mDataList.get(position).getContent()));
            ((CourseGroupHolder) holder).tvClassTop.setVisibility(mDataList.get(position).getStatus() == 1 ? View.VISIBLE : View.GONE);
            ((CourseGroupHolder) holder).viewWeidu.setVisibility(mDataList.get(position).getIsRead() == 1 ? View.VISIBLE : View.GONE);
            ((CourseGroupHolder) holder).layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Same form-confirmation setup as the normal row, for a row that also shows the date
            // header.
            if (type == 5) {
                String gonggaoStr = mDataList.get(position).getFormName();
                ((CourseGroupHolder) holder).tvClassContent.setText(mDataList.get(position).getTitle());
                ((CourseGroupHolder) holder).tvGonggao.setText(gonggaoStr);

                // Same formName-to-icon choice as in the normal row, with the default image for
                // unknown names.
                Glide.with(mContext).load(gonggaoStr.equals("学位确认") ? mContext.getResources().getDrawable(R.drawable.icon_msg_xuewei) : (gonggaoStr.equals("入学资料确认") ? mContext.getResources().getDrawable(R.drawable.icon_msg_ruxue) : (gonggaoStr.equals("学习计划确认") ? mContext.getResources().getDrawable(R.drawable.icon_msg_jihua) : mContext.getResources().getDrawable(R.drawable.bcg_default_img)))).into(((CourseGroupHolder) holder).ivPic);
                ((CourseGroupHolder) holder).tvStudy.setText(mDataList.get(position).getConfirm() == 1 ? "去确认" : "已确认");
                ((CourseGroupHolder) holder).tvStudy.setBackground(mDataList.get(position).getConfirm() == 1 ? mContext.getResources().getDrawable(R.drawable.bt_msg_study) : mContext.getResources().getDrawable(R.drawable.bt_msg_study_nor));
                ((CourseGroupHolder) holder).tvLiveTime.setVisibility(View.GONE);

                ((CourseGroupHolder) holder).tvStudy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same confirm flow as the normal row. Only an unconfirmed row calls
                        // confirmMsg, and any reply marks it read and opens the detail screen.
                        if (mDataList.get(position).getConfirm() == 1) {//未确认 confirm    1未确认  2已确认
                            ModelFactory.getStudyModel().confirmMsg(mDataList.get(position).getId(), 2, "", "", new Callback<String>() {
                                @Override
                                public void onResponse(Call<String> call, Response<String> response) {
                                    mDataList.get(position).setIsRead(2);
                                    notifyItemChanged(position + 1, 1);
                                    DegreeMsgActivity.start(mContext, mDataList.get(position).getId(), mDataList.get(position).getInformId());
                                }

                                @Override
                                public void onFailure(Call<String> call, Throwable t) {
                                    // On a failed request the row keeps its state and no screen
                                    // opens.
                                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            DegreeMsgActivity.start(mContext, mDataList.get(position).getId(), mDataList.get(position).getInformId());
                        }
                    }
                });


            } else {
                // The raw time string is shown here and parsed again when the button is tapped.
                String liveTimeStr = "直播时间：" + mDataList.get(position).getTime();
                ((CourseGroupHolder) holder).tvLiveTime.setText(liveTimeStr);
                ((CourseGroupHolder) holder).tvGonggao.setText(mDataList.get(position).getIsPrompt() == 1 ? "直播课提示" : (mDataList.get(position).getIsPrompt() == 2 ? "预约课提示" : "缺课提示"));
                //图片的id类型1代表直播

                Glide.with(mContext).load(mDataList.get(position).getIsPrompt() == 1 ? mContext.getResources().getDrawable(R.drawable.icon_msg_live) :
                        (mDataList.get(position).getIsPrompt() == 2 ? mContext.getResources().getDrawable(R.drawable.icon_msg_yuyue) : mContext.getResources().getDrawable(R.drawable.icon_msg_miss))).into(((CourseGroupHolder) holder).ivPic);
                ((CourseGroupHolder) holder).viewWeidu.setVisibility(mDataList.get(position).getIsRead() == 1 ? View.VISIBLE : View.GONE);
                ((CourseGroupHolder) holder).tvStudy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //未读--》 已读 执行一次已读接口
                        if (mDataList.get(position).getIsRead() == 1) {
                            // Same background read request as in the normal row. On success it
                            // recounts unread rows, redraws and posts MsgNumEvent.
                            ModelFactory.getStudyModel().readMessage(mDataList.get(position).getId(), new Callback<ReadMessageBean>() {
                                @Override
                                public void onResponse(Call<ReadMessageBean> call, Response<ReadMessageBean> response) {

                                    if (response.code() == 200) {
                                        if (response.body().getCode() == 0) {
                                            mDataList.get(position).setIsRead(2);
                                            refreshTabLayout();
                                            notifyItemChanged(position + 1, 1);
                                            EventBus.getDefault().post(new MsgNumEvent());
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<ReadMessageBean> call, Throwable t) {

                                }
                            });

                        }

                        // Set before any login attempt so that writeSharePreference has a target.
                        preferences = mContext.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
                        if (("" + mDataList.get(position).getCcConfig()).length() > 0 && !(("" + mDataList.get(position).getCcConfig()).equals("null"))) {
                            // Unlike the normal-row handler, this one also requires "http" in
                            // ccConfig before it parses times. A config without "http" gets the
                            // not-configured toast.
                            if (mDataList.get(position).getCcConfig().contains("http")) {
                                // getTime is split into start and end as above. The day part
                                // before the first space is reused for the end time.
                                String startTimeTmp = mDataList.get(position).getTime();
                                //开始时间
                                String startTime = startTimeTmp.substring(0, startTimeTmp.indexOf("至")) + ":00";
                                //结束时间
                                String endTime = startTimeTmp.substring(0, startTimeTmp.indexOf(" ")) + " " + startTimeTmp.substring(startTimeTmp.indexOf("至") + 1) + ":00";
                                Log.e("CourseAdapter", "startTime:" + startTime + "  endTime:" + endTime);
                                SimpleDateFormat timeFm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    Date startDate = timeFm.parse(startTime);
                                    Date endDate = timeFm.parse(endTime);

                                    Long startMillis = startDate.getTime();
                                    Long endMillis = endDate.getTime();
                                    Long nowMillis = System.currentTimeMillis();
                                    //现在时间>开始时间并且现在时间<结束时间 去直播
                                    if (nowMillis > startMillis && nowMillis < endMillis) {
                                        // The room and user ids come out of ccConfig the same way
                                        // as in the normal-row handler, after the same '&' check.
                                        String ccConfig = mDataList.get(position).getCcConfig();
                                        if (!("" + ccConfig).contains("&")) {
                                            Toast.makeText(mContext, "当前课程暂未配置直播信息", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        String liveUID = ccConfig.substring(ccConfig.lastIndexOf("=") + 1);
                                        String roomId = ccConfig.substring(ccConfig.indexOf("=") + 1, ccConfig.indexOf("&"));
                                        doLiveLogin(roomId, liveUID, mDataList.get(position).getCourseId(), mDataList.get(position).getLiveId() + "");
                                    } else if (nowMillis < startMillis) {
                                        // The tap came before the span's start.
                                        Toast.makeText(mContext, "直播未开始", Toast.LENGTH_SHORT).show();
                                    } else {
                                        //去回放
                                        if (("" + mDataList.get(position).getAliSrc()).equals("null") || (("" + mDataList.get(position).getAliSrc()).length() == 0) || !mDataList.get(position).getAliSrc().contains("http")) {
                                            // At or after the end with no usable aliSrc, a toast
                                            // shows instead of replay.
                                            Toast.makeText(mContext, "直播已结束，当前课程暂未配置回放信息", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // Starts replay with the same arguments as the
                                            // normal-row handler, including the Integer.valueOf
                                            // conversion of courseId.
                                            AliPlayActivity.start(mContext, mDataList.get(position).getAliSrc(), mDataList.get(position).getLiveId(),
                                                    true, mDataList.get(position).getZjTitle(), mDataList.get(position).getImg(), "示例讲师", Integer.valueOf(mDataList.get(position).getCourseId()), mDataList.get(position).getZjSrc(), 0, mDataList.get(position).getClassId(), "-1", "0", mDataList.get(position).getTime(), "0", 0);

                                        }
                                    }

                                } catch (ParseException e) {
                                    // A parse error ends the tap silently apart from the printed
                                    // trace.
                                    e.printStackTrace();
                                }
                            } else {
                                // ccConfig is present but holds no "http".
                                Toast.makeText(mContext, "当前课程暂未配置直播信息", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // ccConfig is null, "null" or empty.
                            Toast.makeText(mContext, "当前课程暂未配置直播信息", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

            }
            ((CourseGroupHolder) holder).ivShenglue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTopDeleteDialog(holder.getAdapterPosition() - 1);
                }
            });
            // The group row's label follows the same rules as the normal row's label, again only
            // when ccConfig contains "http".
            if ((""+mDataList.get(position).getCcConfig()).length() > 0 && !(""+mDataList.get(position).getCcConfig()).equals("null")) {
                if (mDataList.get(position).getCcConfig().contains("http")) {
                    String startTimeTmp = mDataList.get(position).getTime();
                    //开始时间
                    String startTime = startTimeTmp.substring(0, startTimeTmp.indexOf("至")) + ":00";
                    //结束时间
                    String endTime = startTimeTmp.substring(0, startTimeTmp.indexOf(" ")) + " " + startTimeTmp.substring(startTimeTmp.indexOf("至") + 1) + ":00";
                    Log.e("CourseAdapter", "startTime:" + startTime + "  endTime:" + endTime);
                    SimpleDateFormat timeFm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date startDate = timeFm.parse(startTime);
                        Date endDate = timeFm.parse(endTime);

                        Long startMillis = startDate.getTime();
                        Long endMillis = endDate.getTime();
                        Long nowMillis = System.currentTimeMillis();
                        //现在时间>开始时间并且现在时间<结束时间 去直播
                        if (nowMillis > startMillis && nowMillis < endMillis) {
                            ((CourseGroupHolder) holder).tvStudy.setText("去学习");
                        } else if (nowMillis < startMillis) {
                            ((CourseGroupHolder) holder).tvStudy.setText("直播未开始");
                        } else {
                            //去回放
                            if (("" + mDataList.get(position).getAliSrc()).equals("null") || (("" + mDataList.get(position).getAliSrc()).length() == 0) || !mDataList.get(position).getAliSrc().contains("http")) {
                                ((CourseGroupHolder) holder).tvStudy.setText("回放生成中");
                            } else {
                                ((CourseGroupHolder) holder).tvStudy.setText("观看回放");
                            }
                        }

                    } catch (ParseException e) {
                        // Here the parse error is also logged under the CourseAdapter tag before
                        // the trace is printed.
                        Log.e("CourseAdapter", e.getMessage());
                        e.printStackTrace();
                    }

                }
            }


        }


    }

    @Override
    public int getItemCount() {
        // Null rows are counted too, and onBindViewHolder returns early for them.
        return mDataList.size();
    }

    @Override
    public void onClick(View view) {
        GlobalToast.show("打开消息详情并提交标记已读");
    }

    class CourseNormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_weidu)
        View viewWeidu;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_gonggao)
        TextView tvGonggao;
        @BindView(R.id.tv_class_top)
        TextView tvClassTop;
        @BindView(R.id.layout_title)
        LinearLayout layoutTitle;
        @BindView(R.id.tv_class_content)
        TextView tvClassContent;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_live_time)
        TextView tvLiveTime;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;
        @BindView(R.id.tv_study)
        TextView tvStudy;
        @BindView(R.id.iv_shenglue)
        ImageView ivShenglue;

        CourseNormalHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same views as CourseNormalHolder plus tvTime, the date header shown on rows that start a
     * group.
     */
    class CourseGroupHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.view_weidu)
        View viewWeidu;
        @BindView(R.id.tv_gonggao)
        TextView tvGonggao;
        @BindView(R.id.tv_class_top)
        TextView tvClassTop;
        @BindView(R.id.layout_title)
        LinearLayout layoutTitle;
        @BindView(R.id.tv_class_content)
        TextView tvClassContent;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_live_time)
        TextView tvLiveTime;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;
        @BindView(R.id.tv_study)
        TextView tvStudy;
        @BindView(R.id.iv_shenglue)
        ImageView ivShenglue;

        CourseGroupHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Opens a bottom-anchored dialog for the row at position with pin or unpin, delete, and
     * cancel. Pin and delete each go through a MessageDialog confirmation before any request is
     * sent. position is fixed when the dialog opens, and the later callbacks read and edit
     * mDataList at that index.
     */
    private void showTopDeleteDialog(final int position) {
        // 使用Dialog、设置style
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        // Inflated without a parent, the view has no layout params until setContentView adds it,
        // so the width change has to come after that call.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_content_circle, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // 宽度为屏幕宽度
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        //初始化视图

        final View layoutZhiding = contentView.findViewById(R.id.layout_zhiding);
        final View layoutDel = contentView.findViewById(R.id.layout_del);
        final TextView tvZhiding = contentView.findViewById(R.id.tv_zhiding);
        // The label follows the row's current status. 1 means pinned, so the dialog offers to
        // unpin.
        tvZhiding.setText(mDataList.get(position).getStatus() == 1 ? "取消置顶这条信息" : "置顶这条信息");
        final TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        layoutZhiding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // comfirmDialog is a field, so the callbacks below dismiss whichever MessageDialog
                // was created last.
                comfirmDialog = new MessageDialog(mContext).setOnClickBottomListener(new MessageDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(String data) {
                        // Requests the opposite status: a pinned row (1) is sent 2, and any other
                        // status is sent 1. The user's mobile number, the row id and the constant
                        // 3 go along.
                        ModelFactory.getStudyModel().topMessage(UserInfoUtil.getMobile(), mDataList.get(position).getId(), 3, mDataList.get(position).getStatus() == 1 ? 2 : 1, new Callback<StudyResultBean>() {
                            @Override
                            public void onResponse(Call<StudyResultBean> call, Response<StudyResultBean> response) {
                                // The list is reordered only after HTTP 200 with body code 0. Any
                                // other reply shows a toast and leaves the confirm dialog open.
                                if (response.code() == 200) {
                                    if (response.body().getCode() == 0) {
                                        // Both branches find where the row goes, set its new
                                        // status, remove the row and reinsert it at
                                        // refreshPosition. They then redraw the whole list,
                                        // because group headers may shift.
                                        int refreshPosition = 0;
                                        if (mDataList.get(position).getStatus() == 1) {//已经置顶--》取消置顶
                                            // Example with one day A: [T pinned, P pinned, N
                                            // unpinned], with T at 0. i=0 and i=1 are pinned and
                                            // set refreshPosition to 0 and then 1. i=2 is day A's
                                            // first unpinned row and sets it to 1. Removing T
                                            // gives [P, N], and inserting at 1 gives [P, T, N], so
                                            // T lands after its day's remaining pinned rows.
                                            for (int i = 0; i < mDataList.size(); i++) {
                                                if (mDataList.get(i).getStatus() == 2 && mDataList.get(i).getAddTime().equals(mDataList.get(position).getAddTime())) {
                                                    refreshPosition = i - 1;
                                                    break;
                                                }
                                                if (mDataList.get(i).getStatus() == 1) {
                                                    refreshPosition = i;
                                                }
                                            }
                                            // The status changes before the row moves, so the
                                            // moved row draws with its new state.
                                            mDataList.get(position).setStatus(2);
                                            MessageBean.RowsBean selectBean = mDataList.get(position);
                                            mDataList.remove(position);
                                            mDataList.add(refreshPosition, selectBean);
                                            notifyDataSetChanged();
                                        } else {//置顶
                                            // Example: [P pinned A, N unpinned A, T unpinned A],
                                            // with T at 2. At i=0 a pinned row of T's day is
                                            // found, so refreshPosition is 1. Removing T gives [P,
                                            // N], and inserting at 1 gives [P, T, N]. If an
                                            // unpinned row is met first, its index is used
                                            // instead.
                                            for (int i = 0; i < mDataList.size(); i++) {
                                                if (mDataList.get(i).getStatus() == 1 && mDataList.get(i).getAddTime().equals(mDataList.get(position).getAddTime())) {//说明有这一天的置顶的，小的位置
                                                    refreshPosition = i + 1;
                                                    break;
                                                } else {
                                                    if (mDataList.get(i).getStatus() == 2) {//说明这一时间段内没有置顶 但是这个是一个 需要分组的 元素
                                                        // When that first unpinned row is at index 0,
                                                        // refreshPosition stays 0 and the row moves to the
                                                        // top.
                                                        if (i != 0) {
                                                            refreshPosition = i;
                                                        }
                                                        break;
                                                    }
                                                }

                                            }
                                            mDataList.get(position).setStatus(1);
                                            MessageBean.RowsBean selectBean = mDataList.get(position);
                                            mDataList.remove(position);
                                            mDataList.add(refreshPosition, selectBean);
                                            notifyDataSetChanged();
                                        }

                                        // The confirm dialog closes only on success.
                                        comfirmDialog.dismiss();
                                    } else {
                                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<StudyResultBean> call, Throwable t) {
                                Toast.makeText(mContext, "网络请求失败,请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    @Override
                    public void onNegtiveClick() {
                        comfirmDialog.dismiss();
                    }
                });
                // The confirm text comes from the status at the time of the tap, matching the
                // request that will be sent.
                if (mDataList.get(position).getStatus() == 1) {
                    comfirmDialog.setMessage("要取消置顶这条数据么?");
                } else {
                    comfirmDialog.setMessage("要置顶这条数据么?");
                }

                comfirmDialog.show();
                // The bottom dialog closes as soon as the confirmation shows, so only
                // comfirmDialog stays on screen.
                bottomDialog.dismiss();
            }
        });
        layoutDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comfirmDialog = new MessageDialog(mContext).setOnClickBottomListener(new MessageDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(String data) {
                        // Deletes by row id. On HTTP 200 with body code 0 the row at position is
                        // removed locally, the list is redrawn, the dialog is dismissed and
                        // DegreeEvent is posted.
                        ModelFactory.getStudyModel().delMessage(mDataList.get(position).getId(), new Callback<StudyResultBean>() {
                            @Override
                            public void onResponse(Call<StudyResultBean> call, Response<StudyResultBean> response) {
                                if (response.code() == 200) {
                                    if (response.body().getCode() == 0) {
                                        mDataList.remove(position);
                                        notifyDataSetChanged();
                                        comfirmDialog.dismiss();
                                        EventBus.getDefault().post(new DegreeEvent());
                                    } else {
                                        // A non-zero body code keeps the row and leaves the
                                        // confirm dialog open.
                                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onFailure(Call<StudyResultBean> call, Throwable t) {
                                Toast.makeText(mContext, "网络请求失败,请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    @Override
                    public void onNegtiveClick() {
                        comfirmDialog.dismiss();
                    }
                });

                comfirmDialog.setMessage("要删除这条信息吗?");
                comfirmDialog.show();
                bottomDialog.dismiss();

            }
        });
        // A tap outside closes the bottom dialog without sending any request.
        bottomDialog.setCanceledOnTouchOutside(true);

        // The window is set up after the content and before show, anchoring the dialog to the
        // bottom edge with the slide animation style.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//dialog动画
        bottomDialog.show();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    LoginPopupWindow loginPopupWindow;

    /**
     * Assigned on each live-button tap and read by writeSharePreference. It is null until the
     * first tap.
     */
    SharedPreferences preferences;
    /**
     * Shared by the pin and delete confirmations in showTopDeleteDialog, and each new confirmation
     * replaces it.
     */
    private MessageDialog comfirmDialog;

    /**
     * 直播登录
     */
    private void doLiveLogin(final String roomID, final String liveUID, final String courseId, final String showId) {

        // The room id and user id come from the row's ccConfig. The viewer name is the app user id
        // and nickname joined by '/'.
        final LoginInfo loginInfo = new LoginInfo();

        loginInfo.setRoomId(roomID);
        loginInfo.setUserId(liveUID);
        loginInfo.setViewerName(UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());
        loginInfo.setViewerToken("123");
        // The listener and LoginInfo must be registered before startLogin below, and the result
        // then arrives through onLogin or onException.
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                // On success the login data is saved first through writeSharePreference, which
                // needs preferences set by the tap handler. TempLiveActivity then opens with the
                // viewer's marquee, courseId, showId, and -1 for both class and semester.
                Log.e("ClassFragment", "登陆成功");
                //记录登陆信息
                writeSharePreference(roomID, liveUID, UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("marquee", viewer.getMarquee());
                bundle.putString("CourseId", courseId);
                bundle.putString("ShowId", showId);
                bundle.putString("sClass", "-1");
                bundle.putString("sSemester", "-1");
                go(TempLiveActivity.class, bundle);


            }

            @Override
            public void onException(DWLiveException e) {
                Log.e("ClassFragment", "登陆失败" + e.getErrorCode() + e.getLocalizedMessage() + e.getMessage());
                // On failure the SDK's localized message is shown and nothing is saved.
                Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

            }
        }, loginInfo);
        DWLive.getInstance().startLogin();
    }

    private void writeSharePreference(String roomid, String userId, String userName) {
        // All keys are written through one editor. apply stores them in the background and reports
        // no error to this code.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("liveuid", userId);
        editor.putString("liveroomid", roomid);
        editor.putString("liveusername", userName);

        editor.putString("livepassword", "123");
        editor.apply();  //提交
    }

    public void go(Class<?> activity, Bundle bundle) {
        //跳转页面
        Intent intent = new Intent(mContext, activity);
        // mContext must be able to start activities. On Android, a non-Activity context without
        // FLAG_ACTIVITY_NEW_TASK makes startActivity throw.
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    /*
     * 刷新未读的条目数
     * */
    public void refreshTabLayout() {
        // isRead 1 means unread. Callers set a row's isRead before
        // calling, so that row is already left out.
        int unreadNum = 0;
        // getIsRead is called on each row, so the list must hold no null rows when this runs.
        for (int k = 0; k < mDataList.size(); k++) {
            if (mDataList.get(k).getIsRead() == 1) {
                unreadNum++;
            }
        }

        // The count is posted with 1 as TabEvent's first argument, and a list with no unread rows
        // posts 0.
        EventBus.getDefault().post(new TabEvent(1, unreadNum));
    }

}
