/*
 * Shows message rows in a RecyclerView, grouped into runs of equal addTime. The first row of a run
 * uses the group layout, which also shows the time, and later rows use the normal layout. Tapping
 * a row opens MessageInfoActivity with the row as JSON. If the row is unread (isRead 1), the tap
 * also asks the study model to mark it read. On success the row's isRead becomes 2, the unread
 * count goes out as a TabEvent, a payload rebind hides the dot, and a MsgNumEvent is posted.
 * setDataList must be called before the list can show any rows.
 */
package com.dratatix.teachapp.adapter.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.eventbus.MsgNumEvent;
import com.dratatix.teachapp.engine.bean.study.MessageBean;
import com.dratatix.teachapp.engine.bean.study.ReadMessageBean;
import com.dratatix.teachapp.engine.bean.study.TabEvent;
import com.dratatix.teachapp.ui.acitivity.message.MessageInfoActivity;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * These values are returned by getItemViewType.
     */
    private static final int CLASS_ITEM_NORMAL = 0;
    private static final int CLASS_ITEM_GROUP = 1;
    
    /**
     * Starts empty, so getItemCount returns 0 until setDataList runs. The read callbacks change
     * isRead on these elements in place.
     */
    private List<MessageBean.RowsBean> mDataList = new ArrayList<>();
    
    private Context mContext;
    private LinearLayout linearLayout;
    private LayoutInflater mLayoutInflater;
    private int type = 0;//1:班级公告 2:报考公告 其他:精彩活动

    /**
     * type picks the label text in every row and the value that refreshTabLayout posts.
     */
    public ClassAdapter(Context mContext, int type) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.type = type;
    }
    
    /**
     * type keeps its default of 0 here, so every row gets the third label.
     */
    public ClassAdapter(Context mContext, List<MessageBean.RowsBean> dataList, LinearLayout linearLayout) {
        this.mContext = mContext;
        this.linearLayout = linearLayout;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    
    /**
     * Keeps the caller's list by reference and does not notify RecyclerView, so the caller has to
     * trigger a refresh for the new rows to appear.
     */
    public void setDataList(List<MessageBean.RowsBean> mDataList) {
        this.mDataList = mDataList;
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        
        // viewType comes from getItemViewType; any value other than CLASS_ITEM_NORMAL inflates the
        // group layout.
        if (viewType == CLASS_ITEM_NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_class, parent, false);
            holder = new NormalItemHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_class, parent, false);
            holder = new GroupItemHolder(view);
        }
        return holder;
    }

    /**
     * An empty payload list means a full bind. Any payload, such as the 1 sent after a read, only
     * hides the dot and leaves the text and click listeners as they were.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof GroupItemHolder) {
                ((GroupItemHolder) holder).viewWeidu.setVisibility(View.GONE);
            } else {
                ((NormalItemHolder) holder).viewWeidu.setVisibility(View.GONE);
            }
        }
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null row returns early, so a recycled holder keeps whatever it last showed.
        if (mDataList.get(position) == null) {
            return;
        }
        
        if (holder instanceof GroupItemHolder) {
            GroupItemHolder _holder = (GroupItemHolder) holder;
            
            // Group rows strip HTML tags first and then pass the text through dealContent.
            _holder.tvClassContent.setText(StringUtils.dealContent(StringUtils.delHTMLTag(mDataList.get(position).getContent())));
            _holder.tvTime.setText(mDataList.get(position).getAddTime());
            // isRead 1 shows the dot; any other value hides it, including the 2 set after a
            // successful read.
            _holder.viewWeidu.setVisibility(mDataList.get(position).getIsRead() == 1 ? View.VISIBLE : View.GONE);
            _holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, and the tap reads the row at
                    // that index of mDataList.
                    MessageInfoActivity.start(mContext, GsonInstance.getGson().toJson(mDataList.get(position)));
                    //去掉红点
                    if(mDataList.get(position).getIsRead() == 1) {
                        // Only unread rows send the read request; tapping an already-read row just
                        // opens the detail screen.
                        ModelFactory.getStudyModel().readMessage(mDataList.get(position).getId(), new Callback<ReadMessageBean>() {
                            @Override
                            public void onResponse(Call<ReadMessageBean> call, Response<ReadMessageBean> response) {
                                // The row changes only if the HTTP code is 200 and the body code
                                // is 0; any other response, and onFailure, leave isRead and the
                                // dot as they were.
                                if(response != null && response.code() == 200) {
                                    if(response.body().getCode() == 0){
                                        // isRead must become 2 before refreshTabLayout counts, so
                                        // the posted count already leaves this row out.
                                        mDataList.get(position).setIsRead(2);
                                        refreshTabLayout();
                                        // The non-empty payload sends the rebind through the
                                        // three-argument onBindViewHolder, which only hides the
                                        // dot.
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
                }
            });
            // The label depends only on type: 1, 2 and any other value each pick one of the three
            // fixed strings.
            _holder.tvGonggao.setText(type == 1 ? "班级公告" : type == 2 ? "报考公告" : "精彩活动");
            
        } else if (holder instanceof NormalItemHolder) {

            NormalItemHolder _holder = (NormalItemHolder) holder;
            // Normal rows only strip the tags and skip dealContent. They have no tvTime, so the
            // time shows only on the group row that starts the run.
            _holder.tvClassContent.setText(StringUtils.delHTMLTag(mDataList.get(position).getContent()));
            _holder.viewWeidu.setVisibility(mDataList.get(position).getIsRead() == 1 ? View.VISIBLE : View.GONE);
            _holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageInfoActivity.start(mContext, GsonInstance.getGson().toJson(mDataList.get(position)));
                    //去掉红点
                    if(mDataList.get(position).getIsRead() == 1) {
                        ModelFactory.getStudyModel().readMessage(mDataList.get(position).getId(), new Callback<ReadMessageBean>() {
                            @Override
                            public void onResponse(Call<ReadMessageBean> call, Response<ReadMessageBean> response) {
                                if(response != null && response.code() == 200) {
                                    if(response.body().getCode() == 0){
                                        // Same order as in the group branch: set the flag, then
                                        // post the count, then do the partial rebind and post
                                        // MsgNumEvent.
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
                }
            });
            _holder.tvGonggao.setText(type == 1 ? "班级公告" : type == 2 ? "报考公告" : "精彩活动");
        }
    }
    
    /**
     * Counts the rows whose isRead is 1 and posts TabEvent(type - 1, count). For example, type 2
     * with three unread rows posts (1, 3). It scans the whole list on each call.
     */
    public void refreshTabLayout() {
        int num = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getIsRead() == 1) {
                num++;
            }
        }
        EventBus.getDefault().post(new TabEvent(type - 1, num));
    }
    
    @Override
    public int getItemCount() {
        return mDataList.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        // The first row always starts a group.
        if (position == 0) {
            return CLASS_ITEM_GROUP;
        }
        // Neighbouring rows with equal addTime strings share a group, so times A, A, B give group,
        // normal, group. equals is called on the previous row's value, so that value must be
        // non-null.
        String current = mDataList.get(position).getAddTime();
        String preItem = mDataList.get(position - 1).getAddTime();
        if (preItem.equals(current)) {
            return CLASS_ITEM_NORMAL;
        }
        return CLASS_ITEM_GROUP;
    }
    
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever rows are inserted or removed above
        // it.
        return position;
    }

    /**
     * Holder for the first row of an addTime run; it has tvTime in addition to the views of the
     * normal row.
     */
    class GroupItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;
        @BindView(R.id.tv_time)
        TextView tvTime;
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
        
        GroupItemHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they stay null until this call.
            ButterKnife.bind(this, itemView);

        }
        
        
    }
    
    /**
     * Holder for the rows after the first in a run of equal addTime.
     */
    class NormalItemHolder extends RecyclerView.ViewHolder {
        
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;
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
        
        NormalItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
