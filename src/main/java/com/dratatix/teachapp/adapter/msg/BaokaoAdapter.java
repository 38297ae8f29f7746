/*
 * Shows ApplyListBean.RowsBean records in a RecyclerView, starting a row with a time header
 * whenever its add time differs from the row above and using a plain row otherwise.
 * getItemViewType compares neighbouring add times to pick one of two view types, and
 * onCreateViewHolder inflates the matching layout and builds the holder, which binds its views
 * through ButterKnife. onBindViewHolder then fills that holder's text from the same list position.
 * The list is held by reference from the constructor or setDataList, and no notify method is
 * called in this class, so callers must signal changes to the RecyclerView themselves.
 */
package com.dratatix.teachapp.adapter.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.engine.bean.mine.ApplyListBean;
import com.dratatix.teachapp.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BaokaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes are returned by getItemViewType and matched in onCreateViewHolder. Any code
     * other than CLASS_ITEM_NORMAL gets the group layout.
     */
    private static final int CLASS_ITEM_NORMAL = 0;
    private static final int CLASS_ITEM_GROUP = 1;

    /**
     * Starts empty unless a list is passed to the constructor, so getItemCount returns 0 until
     * data is supplied.
     */
    private List<ApplyListBean.RowsBean> mDataList = new ArrayList<>();
    private Context mContext;
    private LinearLayout linearLayout;

    public BaokaoAdapter(Context context) {
        mContext = context;
    }

    public BaokaoAdapter(Context context, List<ApplyListBean.RowsBean> dataList, LinearLayout linearLayout) {
        mContext = context;
        mDataList = dataList;
        this.linearLayout = linearLayout;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later edits to it show up on the next
     * layout pass. The list must not be null, because getItemCount calls size() on it.
     */
    public void setDataList(List<ApplyListBean.RowsBean> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The holder class follows from viewType, and onBindViewHolder tells the two apart with
        // instanceof, so each type code must stay paired with its layout and holder.
        if (viewType == CLASS_ITEM_NORMAL) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_baokao, parent, false);
            holder = new NormalItemHolder(convertView);
        } else {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_baokao, parent, false);
            holder = new GroupItemHolder(convertView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof GroupItemHolder) {
            GroupItemHolder groupItemHolder = (GroupItemHolder) holder;

            // The details text passes through StringUtils.delHTMLTag before display. Only the
            // group holder also gets the add time, since only it binds tv_time.
            groupItemHolder.tvClassContent.setText(StringUtils.delHTMLTag(mDataList.get(position).getDetails()));
            groupItemHolder.tvTime.setText(mDataList.get(position).getAddTime());

            groupItemHolder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The kind name goes into tv_gonggao for both row types.
            groupItemHolder.tvGonggao.setText(mDataList.get(position).getKindName());
        } else if (holder instanceof NormalItemHolder) {
            NormalItemHolder normalItemHolder = (NormalItemHolder) holder;
            // Normal rows show no time of their own; the time appears once, on the group row that
            // starts their run.
            normalItemHolder.tvClassContent.setText(StringUtils.delHTMLTag(mDataList.get(position).getDetails()));
            normalItemHolder.tvInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            normalItemHolder.tvGonggao.setText(mDataList.get(position).getKindName());
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 has no row above it, so it always opens a group with a time header.
        if (position == 0) {
            return CLASS_ITEM_GROUP;
        }
        String currentItemTime = mDataList.get(position).getAddTime();
        String lastItemTime = mDataList.get(position - 1).getAddTime();
        // Rows with equal add times continue the group above. Example: times A, A, B give GROUP,
        // NORMAL, GROUP, so only rows 0 and 2 show a time. The comparison is exact string
        // equality, and the previous row's time must be non-null because equals is called on it.
        if (lastItemTime.equals(currentItemTime)) {
            return CLASS_ITEM_NORMAL;
        } else {
            return CLASS_ITEM_GROUP;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id shifts whenever rows are inserted or
        // removed above it.
        return position;
    }

    public void refreshTabLayout() {

    }

    /**
     * 通用样式条目布局
     */
    class NormalItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_title)
        LinearLayout layoutTitle;
        @BindView(R.id.tv_class_top)
        TextView tvClassTop;
        @BindView(R.id.tv_class_content)
        TextView tvClassContent;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;
        @BindView(R.id.view_weidu)
        View viewWeidu;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_gonggao)
        TextView tvGonggao;

        /**
         * ButterKnife.bind finds this holder's _ViewBinding class and fills the annotated fields
         * from itemView. The fields must stay non-private so that class can assign them.
         */
        NormalItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 带时间布局
     */
    class GroupItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_title)
        LinearLayout layoutTitle;
        @BindView(R.id.tv_class_top)
        TextView tvClassTop;
        @BindView(R.id.tv_class_content)
        TextView tvClassContent;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;
        @BindView(R.id.view_weidu)
        View viewWeidu;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_gonggao)
        TextView tvGonggao;

        /**
         * Besides the seven views of the normal holder, this also binds tv_time, which shows the
         * group's add time.
         */
        GroupItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
