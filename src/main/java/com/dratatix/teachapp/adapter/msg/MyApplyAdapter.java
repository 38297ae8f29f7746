/*
 * Lists courses in a RecyclerView, grouped into runs of equal courseDate. The first row and each
 * row whose date differs from the one before use the group layout, where the point and the date
 * block are visible. Later rows with the same date use the normal layout, where those views are
 * hidden but still take up space. Both holders bind the same text: the course name, the exam time,
 * and the date split into year and month-day. setDataList supplies the rows.
 */
package com.dratatix.teachapp.adapter.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.engine.bean.mine.MyApplyListBean;

import java.util.ArrayList;
import java.util.List;

public class MyApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so nothing shows until setDataList runs.
     */
    private List<MyApplyListBean.DataBean> mDataList = new ArrayList<>();

    private Context mContext;
    private LinearLayout linearLayout;
    private LayoutInflater mLayoutInflater;

    /**
     * These values are returned by getItemViewType.
     */
    private static final int CLASS_ITEM_NORMAL = 0;
    private static final int CLASS_ITEM_GROUP = 1;


    public MyApplyAdapter(Context mContext) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }
    public MyApplyAdapter(Context mContext, List<MyApplyListBean.DataBean> dataList, LinearLayout linearLayout) {
        this.mContext = mContext;
        this.linearLayout = linearLayout;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    /**
     * Keeps the list by reference and does not notify RecyclerView; the caller must trigger a
     * refresh.
     */
    public void setDataList(List<MyApplyListBean.DataBean> mDataList) {
        this.mDataList = mDataList;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // viewType comes from getItemViewType; any value other than CLASS_ITEM_NORMAL gets the
        // group layout.
        if (viewType == CLASS_ITEM_NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_apply, parent, false);
            holder = new NormalItemHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_apply, parent, false);
            holder = new GroupItemHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof GroupItemHolder) {
            GroupItemHolder _holder = (GroupItemHolder) holder;

            _holder.tvName.setText(mDataList.get(position).getCourseName());
            // The exam-time line joins courseDate and courseTime with a single space.
            _holder.tvExamTime.setText("考试时间：" + mDataList.get(position).getCourseDate() + " " + mDataList.get(position).getCourseTime());
            // courseDate must be at least five characters long, or substring throws
            // StringIndexOutOfBoundsException. For a yyyy-MM-dd value, substring(5) leaves MM-dd,
            // the dash becomes 月 and 日 is added, giving MM月dd日.
            _holder.tvMonth.setText(mDataList.get(position).getCourseDate().substring(5).replaceAll("-", "月") + "日");
            // The first four characters plus 年 form the year label.
            _holder.tvYear.setText(mDataList.get(position).getCourseDate().substring(0, 4) + "年");
            // Fake bold is set on each TextView's Paint on every bind, and it stays on the
            // recycled view.
            _holder.tvName.getPaint().setFakeBoldText(true);
            _holder.tvYear.getPaint().setFakeBoldText(true);
            _holder.tvMonth.getPaint().setFakeBoldText(true);
            // Group rows show the point and the date block.
            _holder. ivPoint.setVisibility(View.VISIBLE);
            _holder. layoutGroup.setVisibility(View.VISIBLE);

        } else if (holder instanceof NormalItemHolder) {

            NormalItemHolder _holder = (NormalItemHolder) holder;
            _holder.tvName.setText(mDataList.get(position).getCourseName());
            _holder.tvExamTime.setText("考试时间：" + mDataList.get(position).getCourseDate() + " " + mDataList.get(position).getCourseTime());
            _holder.tvMonth.setText(mDataList.get(position).getCourseDate().substring(5).replaceAll("-", "月") + "日");
            _holder.tvYear.setText(mDataList.get(position).getCourseDate().substring(0, 4) + "年");
            _holder.tvName.getPaint().setFakeBoldText(true);
            _holder.tvYear.getPaint().setFakeBoldText(true);
            _holder.tvMonth.getPaint().setFakeBoldText(true);
            // INVISIBLE rather than GONE keeps the hidden views' space in the layout.
            _holder. ivPoint.setVisibility(View.INVISIBLE);
            _holder. layoutGroup.setVisibility(View.INVISIBLE);

        }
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
        // Compares the courseDate strings with equals, so dates A, A, B give group, normal, group.
        // The previous row's date must be non-null.
        String current = mDataList.get(position).getCourseDate();
        String preItem = mDataList.get(position - 1).getCourseDate();
        if (preItem.equals(current)) {
            return CLASS_ITEM_NORMAL;
        }
        return CLASS_ITEM_GROUP;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever rows are inserted or removed above.
        return position;
    }
    public void refreshTabLayout() {
    }

    /**
     * Holder for the first row of a courseDate run.
     */
    class GroupItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.layout_group)
        LinearLayout layoutGroup;
        @BindView(R.id.iv_point)
        ImageView ivPoint;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_exam_time)
        TextView tvExamTime;
        @BindView(R.id.layout_item)
        LinearLayout layoutItem;

        GroupItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }


    }
    /**
     * Holder for the later rows of a run; its views match the group holder, and only the
     * visibility set in onBindViewHolder differs.
     */
    class NormalItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.layout_group)
        LinearLayout layoutGroup;
        @BindView(R.id.iv_point)
        ImageView ivPoint;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_exam_time)
        TextView tvExamTime;
        @BindView(R.id.layout_item)
        LinearLayout layoutItem;

        NormalItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
