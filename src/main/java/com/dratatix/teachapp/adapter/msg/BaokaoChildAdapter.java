/*
 * Lists course options from an ApplyInfoBean list as single-choice rows, each with a selection
 * icon and a course name. The selection lives in each bean's bm flag, not in the adapter: binding
 * reads the flag into the icon's selected state, and a click rewrites the flags across the whole
 * list and then redraws every row. The list passed to setDataList is shared by reference, so the
 * caller sees the updated flags in its own list.
 */
package com.dratatix.teachapp.adapter.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.engine.bean.mine.ApplyInfoBean;

import java.util.ArrayList;
import java.util.List;

public class BaokaoChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ApplyInfoBean.DataBean.TimesBean.MspsBean.ListBean> mDataList = new ArrayList<>();
    //选中值
    private int selectPosition = -1;
    Context mContext;

    public BaokaoChildAdapter(Context context) {
        mContext = context;
    }


    /**
     * Stores the given list itself; it must not be null because getItemCount calls size() on it.
     */
    public void setDataList(List<ApplyInfoBean.DataBean.TimesBean.MspsBean.ListBean> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_baokao, parent, false);
        return new BaokaoViewHoler(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever builds BaokaoViewHoler, so this cast holds for every row.
        final BaokaoViewHoler holer = (BaokaoViewHoler) holder;

        // The icon's selected state mirrors the bean's bm flag, so the flag must be updated before
        // each redraw for the change to show.
        holer.ivChoose.setSelected(mDataList.get(position).isBm());
        holer.tvClassname.setText(mDataList.get(position).getCourseKename());
        holer.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked row toggles and every other row is cleared, so at most one row stays
                // chosen. Example: with rows 0 and 1, where 1 is chosen, clicking 0 sets 0 and
                // clears 1, and clicking 0 again leaves none chosen.
                for (int i = 0; i < mDataList.size(); i++) {
                    if(i==position){
                        mDataList.get(i).setBm(!mDataList.get(i).isBm());
                    }else{
                        mDataList.get(i).setBm(false);
                    }
                }

                // A full refresh rebinds every row, because a single click can change up to two of
                // them.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class BaokaoViewHoler extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.tv_classname)
        TextView tvClassname;
        @BindView(R.id.layout_item)
        LinearLayout layoutItem;

        BaokaoViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
