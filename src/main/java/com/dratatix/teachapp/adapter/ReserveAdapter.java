/*
 * Lists reserved public lessons in a RecyclerView, grouped by the calendar day of each row's start
 * time, and starts the live room or replay player when a row's button is tapped. getItemViewType
 * compares each row's yyyy-MM-dd prefix with the row above. onCreateViewHolder turns that type
 * into either a header row or a plain row, and onBindViewHolder fills both kinds from the same
 * list. A tap on a live row parses the room and user ids from ccConfig, stores the preferences
 * handle, then logs in through DWLive. The login callback saves the credentials and opens
 * TempLiveActivity through go.
 */
package com.dratatix.teachapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.engine.bean.study.MessageBean;
import com.dratatix.teachapp.engine.bean.study.UserPublicListBean;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.dratatix.teachapp.ui.view.dialog.MessageDialog;
import com.dratatix.teachapp.ui.view.popupwindow.LoginPopupWindow;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.common.glide.RoundedCornersTransformation;
import com.dratatix.teachapp.utils.project.MyImageSpan;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is also a View.OnClickListener, but each row's button gets its own anonymous
 * listener in onBindViewHolder.
 */
public class ReserveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private MessageDialog comfirmDialog;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setDataList. Rows are read by
     * position on every bind, click and view-type query.
     */
    private List<UserPublicListBean.RowsBean> mDataList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    LoginPopupWindow loginPopupWindow;
    private int userID = 0;
    /**
     * A live-row click sets this just before doLiveLogin, and writeSharePreference reads it later
     * in the login callback.
     */
    SharedPreferences preferences;

    private LinearLayout linearLayout;

    /**
     * The dataList argument is not kept; rows come only from setDataList, so the adapter shows
     * nothing until that is called.
     */
    public ReserveAdapter(Context context, List<MessageBean.RowsBean> dataList, LinearLayout layoutUserOption) {
        this.mContext = context;
        this.linearLayout = layoutUserOption;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public ReserveAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * 设置数据源
     */
    public void setDataList(List<UserPublicListBean.RowsBean> dataList) {
        // Keeps the caller's list reference and sends no change notification here, so later edits
        // to that list show through on the next bind.
        this.mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only type 0 gets the plain layout; every other type, including COURSE_ITEM_GROUP,
        // inflates the row that has the date header.
        if (viewType == COURSE_ITEM_NORMAL) {
            // Passing parent with attachToRoot false takes layout params from the parent but
            // leaves attaching the view to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_yuyue, parent, false);
            viewHolder = new ReserveNormalHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_reserve, parent, false);
            viewHolder = new ReserveGroupHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null row returns before any view is touched, so a recycled holder keeps whatever it
        // showed last.
        if (mDataList.get(position) == null) {
            return;
        }
        if(holder instanceof ReserveNormalHolder){
            // The two leading spaces make room for the icon: the span over index 0 to 1 draws the
            // live icon in place of the first space, and the second space separates it from the
            // title.
            String content = "  " + mDataList.get(position).getTitle();
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            ImageSpan imgSpan = new MyImageSpan(mContext, R.drawable.icon_reserve_live);
            builder.setSpan(imgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ReserveNormalHolder)holder).tvTitle.setText(builder);
            // Each image is center-cropped, then passed through the project's rounded-corner
            // transformation for all corners, and bcg_default_img shows until the image loads.
            Glide.with(mContext).load(mDataList.get(position).getImg())
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(20,0, RoundedCornersTransformation.CornerType.ALL))))
                    .apply(new RequestOptions().placeholder(R.drawable.bcg_default_img))
                    .into(((ReserveNormalHolder)holder).imageview);
            ((ReserveNormalHolder)holder).tvNum.setText("预约人数：" + mDataList.get(position).getNum());
            ((ReserveNormalHolder)holder).tvTime.setText("直播时间：" + mDataList.get(position).getStartTime().substring(11, 16));
            // isLive picks the button: 1 is live, 2 is replay being generated, 3 is replay, and 0
            // is not started. Each of these sets white text on its own background.
            if (mDataList.get(position).getIsLive() == 1) {
                ((ReserveNormalHolder)holder).tvStudy.setTextColor(Color.parseColor("#FFFFFF"));
                ((ReserveNormalHolder)holder).tvStudy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_public_yuyue_live));
                // content is reused here for the button label; the SpannableStringBuilder already
                // holds its own copy of the title text.
                content = "观看直播";
            } else if (mDataList.get(position).getIsLive() == 2) {
                ((ReserveNormalHolder)holder).tvStudy.setTextColor(Color.parseColor("#FFFFFF"));
                ((ReserveNormalHolder)holder).tvStudy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_public_yuyue_huifang));
                content = "回放生成中";
            } else if (mDataList.get(position).getIsLive() == 3) {
                ((ReserveNormalHolder)holder).tvStudy.setTextColor(Color.parseColor("#FFFFFF"));
                ((ReserveNormalHolder)holder).tvStudy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_public_yuyue_replay));
                content = "观看回放";
            } else if (mDataList.get(position).getIsLive() == 0) {
                ImageSpan imgSpan2 = new MyImageSpan(mContext, R.drawable.icon_yuyuezhong);
                ((ReserveNormalHolder)holder).tvStudy.setTextColor(Color.parseColor("#FFFFFF"));
                ((ReserveNormalHolder)holder).tvStudy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_public_yuyue_success));
                content = "直播未开始";
            } else {
                // Any other status changes only the label, so the text color and background stay
                // as the recycled view last had them.
                content = "立即预约";
            }
            ((ReserveNormalHolder)holder).tvStudy.setText(content);

            ((ReserveNormalHolder)holder).tvStudy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 1 logs into the live room, and 0 and 2 do nothing. Every other value
                    // goes to the player.
                    if (mDataList.get(position).getIsLive() == 0) {
                        return;
                    } else if (mDataList.get(position).getIsLive() == 1) {
                        // Prefixing "" turns a null ccConfig into the text null. A null value, the
                        // text null, an empty value and a value without & are therefore all
                        // rejected before any substring call.
                        if ((""+mDataList.get(position).getCcConfig()).length()<=0 || (""+mDataList.get(position).getCcConfig()).equals("null") || !mDataList.get(position).getCcConfig().contains("&")){
                            Toast.makeText(mContext, "当前公开课暂未配置直播地址", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The handle must be set before doLiveLogin, because its success callback
                        // writes through it.
                        preferences = mContext.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
                        // roomID is the text between the first = and the first &, and liveUID is
                        // everything after the last =. For a=R1&b=U1 that gives R1 and U1. If the
                        // first = comes after the first &, the start index passes the end and
                        // substring throws.
                        String roomID = mDataList.get(position).getCcConfig().substring(mDataList.get(position).getCcConfig().indexOf("=") + 1, mDataList.get(position).getCcConfig().indexOf("&"));
                        String liveUID = mDataList.get(position).getCcConfig().substring(mDataList.get(position).getCcConfig().lastIndexOf("=") + 1);
                        doLiveLogin(roomID, liveUID);
                    } else if (mDataList.get(position).getIsLive() == 2) {
                        return;
                    } else {
                        String videoSrc = mDataList.get(position).getAliSrc();
                        // Only a null source or the text null is rejected here; unlike the
                        // header-row listener, a source without http still reaches the player.
                        if (("" + mDataList.get(position).getAliSrc()).equals("null")) {
                            Toast.makeText(mContext, "当前课程暂未配置视频信息", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Launches the player with this row's source, id, title, image and start
                        // time; the other arguments are constants.
                        AliPlayActivity.start(mContext, mDataList.get(position).getAliSrc(), mDataList.get(position).getId(),true ,mDataList.get(position).getTitle(), mDataList.get(position).getImg(), "高老师", -1, "", 2, -1, "-1", "0", mDataList.get(position).getStartTime(), "0", 0);
                    }
                }
            });
        } else {
            // Header rows repeat the plain-row binding and also fill tvHeadTime.
            String content = "  " + mDataList.get(position).getTitle();
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            ImageSpan imgSpan = new MyImageSpan(mContext, R.drawable.icon_reserve_live);
            builder.setSpan(imgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ReserveGroupHolder)holder).tvTitle.setText(builder);
            Glide.with(mContext).load(mDataList.get(position).getImg())
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(20,0, RoundedCornersTransformation.CornerType.ALL))))
                    .apply(new RequestOptions().placeholder(R.drawable.bcg_default_img))
                    .into(((ReserveGroupHolder)holder).imageview);
            ((ReserveGroupHolder)holder).tvNum.setText("预约人数：" + mDataList.get(position).getNum());
            ((ReserveGroupHolder)holder).tvTime.setText("直播时间：" + mDataList.get(position).getStartTime().substring(11, 16));
            // This is the same status mapping as the plain row in a different order; the result is
            // identical because each status matches exactly one branch.
            if (mDataList.get(position).getIsLive() == 0) {
                ImageSpan imgSpan2 = new MyImageSpan(mContext, R.drawable.icon_yuyuezhong);
                ((ReserveGroupHolder)holder).tvStudy.setTextColor(Color.parseColor("#FFFFFF"));
                ((ReserveGroupHolder)holder).tvStudy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_public_yuyue_success));
                content = "直播未开始";
            } else if (mDataList.get(position).getIsLive() == 1) {
                ((ReserveGroupHolder)holder).tvStudy.setTextColor(Color.parseColor("#FFFFFF"));
                ((ReserveGroupHolder)holder).tvStudy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_public_yuyue_live));
                content = "观看直播";
            } else if (mDataList.get(position).getIsLive() == 2) {
                ((ReserveGroupHolder)holder).tvStudy.setTextColor(Color.parseColor("#FFFFFF"));
                ((ReserveGroupHolder)holder).tvStudy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_public_yuyue_huifang));
                content = "回放生成中";
            } else if (mDataList.get(position).getIsLive() == 3) {
                ((ReserveGroupHolder)holder).tvStudy.setTextColor(Color.parseColor("#FFFFFF"));
                ((ReserveGroupHolder)holder).tvStudy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_public_yuyue_replay));
                content = "观看回放";
            } else {
                content = "立即预约";
            }
            ((ReserveGroupHolder)holder).tvStudy.setText(content);
            ((ReserveGroupHolder)holder).tvHeadTime.setText(mDataList.get(position).getStartTime().substring(5, 7) + "月" + mDataList.get(position).getStartTime().substring(8, 10) + "号");
            ((ReserveGroupHolder)holder).tvStudy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the same dispatch as the plain row's listener; only the replay
                    // branch differs.
                    if (mDataList.get(position).getIsLive() == 0) {
                        return;
                    } else if (mDataList.get(position).getIsLive() == 1) {
                        if ((""+mDataList.get(position).getCcConfig()).length()<=0 || (""+mDataList.get(position).getCcConfig()).equals("null") || !mDataList.get(position).getCcConfig().contains("&")){
                            Toast.makeText(mContext, "当前公开课暂未配置直播地址", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        preferences = mContext.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
                        String roomID = mDataList.get(position).getCcConfig().substring(mDataList.get(position).getCcConfig().indexOf("=") + 1, mDataList.get(position).getCcConfig().indexOf("&"));
                        String liveUID = mDataList.get(position).getCcConfig().substring(mDataList.get(position).getCcConfig().lastIndexOf("=") + 1);
                        doLiveLogin(roomID, liveUID);
                    } else if (mDataList.get(position).getIsLive() == 2) {
                        return;
                    } else {
                        String videoSrc = mDataList.get(position).getAliSrc();
                        // The replay source must also contain http, so an empty or relative path
                        // gets the toast instead of the player.
                        if (("" + mDataList.get(position).getAliSrc()).equals("null") || !mDataList.get(position).getAliSrc().contains("http")) {
                            Toast.makeText(mContext, "当前课程暂未配置视频信息", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        AliPlayActivity.start(mContext, mDataList.get(position).getAliSrc(), mDataList.get(position).getId(),true ,mDataList.get(position).getTitle(), mDataList.get(position).getImg(), "高老师", -1, "", 2, -1, "-1", "0", mDataList.get(position).getStartTime(), "0", 0);
                    }
                }
            });
        }
    }

    /**
     * 0 selects the plain layout in onCreateViewHolder; getItemViewType returns the group value
     * for rows that need a day header.
     */
    public static final int COURSE_ITEM_NORMAL = 0x0;
    public static final int COURSE_ITEM_GROUP = 0x1;

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // The first row always starts a day group, so it always shows the date header.
        if (position == 0) {
            type = COURSE_ITEM_GROUP;
        } else {
            // a new date group starts when the day differs from the previous item
            String subString = mDataList.get(position).getStartTime().substring(0, 10);
            // The first 10 characters (yyyy-MM-dd) of startTime decide the grouping, and the
            // header text also comes from startTime.
            String subString2 = mDataList.get(position - 1).getStartTime().substring(0, 10);
            // Example: three rows on one day yield header, plain, plain, and a row on the next day
            // gets a header again. Groups are contiguous only if the list arrives ordered by day;
            // two rows of the same day that are not adjacent each get their own header.
            if (subString2.equals(subString)) {
                type = COURSE_ITEM_NORMAL;
            } else {
                type = COURSE_ITEM_GROUP;
            }
        }
        return type;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id stays with the slot rather than with the row.
        return position;
    }

    @Override
    public void onClick(View v) {
        // Shows a fixed toast only; row buttons use their own listeners.
        GlobalToast.show("打开消息详情并提交标记已读");
    }

    /**
     * Plain row holder; the generated ReserveAdapter$ReserveNormalHolder_ViewBinding fills these
     * package-private fields through ButterKnife.bind.
     */
    class ReserveNormalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview)
        ImageView imageview;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;
        @BindView(R.id.tv_study)
        TextView tvStudy;
        ReserveNormalHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this,convertView);
        }
    }

    /**
     * Header row holder: the plain row's views plus tvHeadTime for the day label.
     */
    class ReserveGroupHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_head_time)
        TextView tvHeadTime;
        @BindView(R.id.imageview)
        ImageView imageview;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;
        @BindView(R.id.tv_study)
        TextView tvStudy;
        ReserveGroupHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this,convertView);
        }
    }


    /**
     * Registers the login listener before startLogin so that the result of this login reaches it;
     * the viewer name joins the user id and nickname with a slash.
     */
    private void doLiveLogin(String roomID, String liveUID) {
        LoginInfo info = new LoginInfo();
        info.setRoomId(roomID);
        info.setUserId(liveUID);
        info.setViewerName(UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());
        info.setViewerToken("123");
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                Log.e("ClassFragment", "登陆成功");
                // Saves the room, user and viewer name before the live screen opens; preferences
                // was set by the click that led here.
                writeSharePreference(roomID, liveUID, UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());
                // The live screen receives fixed values in CourseId, ShowId, sClass and sSemester.
                Bundle bundle = new Bundle();
                bundle.putString("CourseId", "no");
                bundle.putString("ShowId", "no");
                bundle.putString("sClass", "-1");
                bundle.putString("sSemester", "-1");
                go(TempLiveActivity.class, bundle);
            }

            @Override
            public void onException(DWLiveException exception) {
                Log.e("ClassFragment", "登陆失败" + exception.getErrorCode() + exception.getLocalizedMessage() + exception.getMessage());
                // A failed login only shows the SDK's message; nothing is written to preferences.
                Toast.makeText(mContext, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
        }, info);
        DWLive.getInstance().startLogin();
    }

    private void writeSharePreference(String roomId, String liveUid, String userName) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("liveuid", liveUid);
        editor.putString("liveroomid", roomId);
        editor.putString("liveusername", userName);
        editor.putString("livepassword", "123");
        editor.apply();
    }

    /*
            跳转页面
             */
    public void go(Class Activity, Bundle data) {
        // Starts the given activity from the adapter's context with the bundle as its extras.
        Intent intent = new Intent(mContext, Activity);
        intent.putExtras(data);
        mContext.startActivity(intent);
    }
}
