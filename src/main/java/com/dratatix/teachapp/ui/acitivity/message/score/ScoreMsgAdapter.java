/*
 * Feeds a RecyclerView list of score messages, starting a new date-group row whenever a message's
 * add time differs from the row above it. Rows bind from the shared mDataList. Tapping an unread
 * row asks the server to mark it read, then hides its dot through a payload rebind. A long press
 * opens a bottom sheet to pin, unpin or delete the message. Each server action edits mDataList
 * only after a 200 reply whose body code is 0, and then notifies the adapter.
 */
package com.dratatix.teachapp.ui.acitivity.message.score;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.svideo.common.utils.DateTimeUtils;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.eventbus.MsgNumEvent;
import com.dratatix.teachapp.engine.bean.mine.ScoreMsgBean;
import com.dratatix.teachapp.engine.bean.study.ReadMessageBean;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.ui.view.dialog.MessageDialog;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two view types share one item model. Which one is used depends only on neighbouring add times,
 * never on the message's own flags.
 */
class ScoreMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder. Any value
     * other than CLASS_ITEM_NORMAL inflates a group row.
     */
    private static final int CLASS_ITEM_NORMAL = 0;
    private static final int CLASS_ITEM_GROUP = 1;
    /**
     * Starts empty, so getItemCount returns 0 until setDataList supplies rows. Pin, unpin and
     * delete reorder or shrink this same list in place.
     */
    private List<ScoreMsgBean.RowsBean> mDataList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Holds the most recently created confirmation dialog, so its server callbacks can dismiss it
     * once the request finishes.
     */
    private MessageDialog comfirmDialog;
    private LinearLayout linearLayout;

    public ScoreMsgAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public ScoreMsgAdapter(Context context, List<ScoreMsgBean.RowsBean> dataList, LinearLayout linearLayout) {
        mContext = context;
        this.linearLayout = linearLayout;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list reference itself and calls no notify method, so edits made here and
     * edits made by the caller are seen by both.
     */
    public void setDataList(List<ScoreMsgBean.RowsBean> dataList) {
        mDataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The group layout also carries the tvTime header. attachToRoot is false because
        // RecyclerView attaches the row itself.
        if (viewType == CLASS_ITEM_NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_scoremsg, parent, false);
            holder = new NormalItemHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_scoremsg, parent, false);
            holder = new GroupItemHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, so the call is handed to the two-argument
        // overload.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);
        else {
            // a payload only means the item was read: hide the unread dot
            if (holder instanceof GroupItemHolder) {
                ((GroupItemHolder) holder).viewWeidu.setVisibility(View.GONE);
            } else {
                ((NormalItemHolder) holder).viewWeidu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ScoreMsgBean.RowsBean bean = mDataList.get(position);
        // A null entry returns early, leaving the recycled views showing whatever they held
        // before.
        if (bean == null) return;
        // isRead 1 shows the viewWeidu dot and status 1 shows the tvClassTop label; any other
        // value hides each. The raw addTime feeds the header, while tvScoreTime shows it
        // reformatted as year-month.
        if (holder instanceof GroupItemHolder) {
            ((GroupItemHolder) holder).tvTime.setText(mDataList.get(position).getAddTime());
            ((GroupItemHolder) holder).viewWeidu.setVisibility(mDataList.get(position).getIsRead() == 1 ? View.VISIBLE : View.GONE);
            ((GroupItemHolder) holder).tvClassTop.setVisibility(mDataList.get(position).getStatus() == 1 ? View.VISIBLE : View.GONE);
            ((GroupItemHolder) holder).layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Group rows open ScoreMsgInfoActivity on every tap, passing the message id
                    // and class id, before the read request below. Normal rows only send the read
                    // request.
                    ScoreMsgInfoActivity.start(mContext, mDataList.get(position).getId(),mDataList.get(position).getClassId());
                    // Only rows with isRead 1 trigger the server call, so tapping any other row
                    // sends nothing.
                    if (mDataList.get(position).getIsRead() == 1) {
                        ModelFactory.getStudyModel().readMessage(mDataList.get(position).getId(), new Callback<ReadMessageBean>() {
                            @Override
                            public void onResponse(Call<ReadMessageBean> call, Response<ReadMessageBean> response) {
                                // Both the HTTP status must be 200 and the body code 0 before the
                                // local row is marked read. onFailure does nothing, so after a
                                // failure the dot stays visible.
                                if (response.code() == 200) {
                                    if (response.body().getCode() == 0) {
                                        // Setting isRead to 2 keeps a later full rebind from
                                        // showing the dot again.
                                        mDataList.get(position).setIsRead(2);
                                        refreshTabLayout();
                                        // Passing a payload routes the rebind through the
                                        // three-argument onBindViewHolder, which touches only
                                        // viewWeidu. The MsgNumEvent is then posted for EventBus
                                        // subscribers.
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
            ((GroupItemHolder) holder).layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Reads the holder's adapter position at press time, subtracts one, and uses
                    // the result as the mDataList index for the sheet.
                    showTopDeleteDialog(((GroupItemHolder) holder).getAdapterPosition() - 1);
                    return true;
                }
            });
            ((GroupItemHolder) holder).tvGonggao.setText(mDataList.get(position).getContent());
            ((GroupItemHolder) holder).tvScoreTime.setText(DateTimeUtils.dayDateFormat(mDataList.get(position).getAddTime(),"yyyy-MM"));
            ((GroupItemHolder) holder).tvYigntian.setText("应填："+mDataList.get(position).getIsPrompt()+"门");
        } else if (holder instanceof NormalItemHolder) {
            ((NormalItemHolder) holder).viewWeidu.setVisibility(mDataList.get(position).getIsRead() == 1 ? View.VISIBLE : View.GONE);
            ((NormalItemHolder) holder).tvClassTop.setVisibility(mDataList.get(position).getStatus() == 1 ? View.VISIBLE : View.GONE);
            ((NormalItemHolder) holder).layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mDataList.get(position).getIsRead() == 1) {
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
                }
            });
            ((NormalItemHolder) holder).layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showTopDeleteDialog(((NormalItemHolder) holder).getAdapterPosition() - 1);

                    return true;
                }
            });
            ((NormalItemHolder) holder).tvGonggao.setText(mDataList.get(position).getContent());
            ((NormalItemHolder) holder).tvScoreTime.setText(DateTimeUtils.dayDateFormat(mDataList.get(position).getAddTime(),"yyyy-MM"));
            ((NormalItemHolder) holder).tvYigntian.setText("应填："+mDataList.get(position).getIsPrompt()+"门");
        }
    }

    public void refreshTabLayout() {
        int num = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getIsRead() == 1) {
                num++;
            }
        }
    }

    @Override
    public int getItemCount() {
        // One item per message. A group row is a message row with a date on top, not an extra
        // entry.
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first row always opens a group. After that, a row starts a new group when its
        // addTime string differs exactly from the previous row's. Example: add times A, A, B give
        // group, normal, group.
        if (position == 0) return CLASS_ITEM_GROUP;
        String itemDate = mDataList.get(position).getAddTime();
        String preItemDate = mDataList.get(position - 1).getAddTime();
        if (!preItemDate.equals(itemDate)) {
            return CLASS_ITEM_GROUP;
        }
        return CLASS_ITEM_NORMAL;
    }

    /**
     * Builds a bottom sheet for the message at this index, with pin or unpin, delete and cancel
     * actions. Every callback looks up mDataList at this same index when it runs, not when the
     * sheet opens.
     */
    private void showTopDeleteDialog(final int position) {
        //配置dialog
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_content_circle, null);
        bottomDialog.setContentView(contentView);
        // The cast relies on the layout params the dialog window gave contentView during
        // setContentView. Setting width to the screen width in pixels stretches the sheet edge to
        // edge.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        View view_zhiding = contentView.findViewById(R.id.layout_zhiding);
        View view_del = contentView.findViewById(R.id.layout_del);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_zhiding = contentView.findViewById(R.id.tv_zhiding);
        // The label follows the current status: a message with status 1 is offered unpinning, any
        // other is offered pinning.
        tv_zhiding.setText(mDataList.get(position).getStatus() == 1 ? "取消置顶这条信息" : "置顶这条信息");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        view_zhiding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a new MessageDialog and stores it in comfirmDialog. The request
                // is sent only from its positive button.
                comfirmDialog = new MessageDialog(mContext).setOnClickBottomListener(new MessageDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(String phone) {

                        // The last numeric argument is the requested state: 2 when unpinning a
                        // message with status 1, otherwise 1.
                        ModelFactory.getStudyModel().topMessage(UserInfoUtil.getMobile(), mDataList.get(position).getId(),
                                3, mDataList.get(position).getStatus() == 1 ? 2 : 1, new Callback<StudyResultBean>() {
                            @Override
                            public void onResponse(Call<StudyResultBean> call, Response<StudyResultBean> response) {
                                if (response.code() == 200) {
                                    if (response.body().getCode() == 0) {
                                        if (mDataList.get(position).getStatus() == 1) {
                                            //取消置顶
                                            int index = 0;
                                            // Finds where the unpinned row goes. Each row with
                                            // status 1 moves index to its own slot, and the first
                                            // status-2 row with the same addTime stops the scan
                                            // one slot before itself. Example: [1 target A, 1 B, 2
                                            // A] gives index 0, then 1, then 2-1=1. Removing the
                                            // target and inserting at 1 yields [B, target, A].
                                            for (int i = 0; i < mDataList.size(); i++) {
                                                if ((mDataList.get(i).getStatus() == 2) && mDataList.get(i).getAddTime().equals(mDataList.get(position).getAddTime())) {
                                                    index = i-1;
                                                    break;
                                                }else if(mDataList.get(i).getStatus() == 1){
                                                    index=i;
                                                }
                                            }
                                            mDataList.get(position).setStatus(2);
                                            ScoreMsgBean.RowsBean rowsBean = mDataList.get(position);
                                            // index was computed with the row still in place and
                                            // is applied after that row is removed.
                                            mDataList.remove(position);
                                            mDataList.add(index, rowsBean);
                                            // A full refresh is needed because rows move and their
                                            // group headers can change.
                                            notifyDataSetChanged();
                                        } else {
                                            //置顶
                                            int index = 0;
                                            // Finds the insertion point. The first status-1 row
                                            // with the same addTime puts index just after it;
                                            // otherwise the first status-2 row stops the scan at
                                            // its own slot. Example: [2 A, 2 A target] stops at i
                                            // 0, so the target moves to the top. If neither case
                                            // occurs, index stays 0.
                                            for (int i = 0; i < mDataList.size(); i++) {
                                                if ((mDataList.get(i).getStatus() == 1) && mDataList.get(i).getAddTime().equals(mDataList.get(position).getAddTime())) {
                                                    index = i + 1;
                                                    break;
                                                } else if (mDataList.get(i).getStatus() == 2) {
                                                    if (i == 0) index = i;
                                                    else index = i;
                                                    break;
                                                }
                                            }
                                            mDataList.get(position).setStatus(1);

                                            ScoreMsgBean.RowsBean rowsBean = mDataList.get(position);
                                            mDataList.remove(position);
                                            mDataList.add(index, rowsBean);
                                            notifyDataSetChanged();
                                        }
                                        //确认dialog消失
                                        comfirmDialog.dismiss();
                                    } else {
                                        // A body code other than 0 leaves the list unchanged and
                                        // keeps the confirmation dialog open.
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
                if (mDataList.get(position).getStatus() == 1) {
                    comfirmDialog.setMessage("要取消置顶这条数据么?");
                } else comfirmDialog.setMessage("要置顶这条数据么?");
                comfirmDialog.show();
                // The sheet closes as soon as the confirmation opens, so only the confirmation
                // stays on screen.
                bottomDialog.dismiss();
            }
        });
        view_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comfirmDialog = new MessageDialog(mContext).setOnClickBottomListener(new MessageDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(String phone) {

                        // Deletion is sent by message id alone. The row is removed locally only
                        // after the server reports code 0.
                        ModelFactory.getStudyModel().delMessage(mDataList.get(position).getId(), new Callback<StudyResultBean>() {
                            @Override
                            public void onResponse(Call<StudyResultBean> call, Response<StudyResultBean> response) {
                                if (response.code() == 200) {
                                    if (response.body().getCode() == 0) {
                                        mDataList.remove(position);
                                        // This is a full refresh rather than a single-item
                                        // removal, because deleting a row can turn the next row
                                        // into a group header.
                                        notifyDataSetChanged();
                                        //确认dialog消失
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
                comfirmDialog.setMessage("要删除这条信息吗?");
                comfirmDialog.show();
                bottomDialog.dismiss();
            }
        });


        //配置dialog显示得信息
        bottomDialog.setCanceledOnTouchOutside(true);
        // getWindow is called after setContentView. Bottom gravity and the BottomDialog animation
        // style anchor the sheet to the bottom edge.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so when rows move an id follows the slot, not the message.
        return position;
    }

    /**
     * Row for a message that shares its add time with the row above. Its fields are filled by
     * ButterKnife.bind through the matching ViewBinding class.
     */
    class NormalItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview)
        ImageView imageview;
        @BindView(R.id.view_weidu)
        View viewWeidu;
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.tv_gonggao)
        TextView tvGonggao;
        @BindView(R.id.tv_class_top)
        TextView tvClassTop;
        @BindView(R.id.layout_title)
        LinearLayout layoutTitle;
        @BindView(R.id.tv_yigntian)
        TextView tvYigntian;
        @BindView(R.id.tv_score_time)
        TextView tvScoreTime;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;

        NormalItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row that starts a date group. It has the same fields as NormalItemHolder plus tvTime for the
     * header date.
     */
    class GroupItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.imageview)
        ImageView imageview;
        @BindView(R.id.view_weidu)
        View viewWeidu;
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.tv_gonggao)
        TextView tvGonggao;
        @BindView(R.id.tv_class_top)
        TextView tvClassTop;
        @BindView(R.id.layout_title)
        LinearLayout layoutTitle;
        @BindView(R.id.tv_yigntian)
        TextView tvYigntian;
        @BindView(R.id.tv_score_time)
        TextView tvScoreTime;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;

        GroupItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
