/*
 * Shows the operation record of one notification as a vertical timeline list. A caller opens the
 * screen through start with a notification id. initView reads that id back, wires the back button
 * and builds an adapter that turns each OperatingBean.DataBean into a row. initData then requests
 * the records for that id and the current user's mobile and hands them to the adapter. Rows for
 * confirmed entries and for error reports get an icon that opens a signature-image dialog or an
 * error-detail dialog.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.OperatingBean;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Describe: 通知消息--操作记录 界面
 */
public class OperatingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(com.dratatix.teachapp.R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in initView and used both by initData and by the row binder itself, which reads its
     * item count, so it must exist before data arrives.
     */
    private RcQuickAdapter<OperatingBean.DataBean> adapter;
    /**
     * Holds the records of the latest successful response; it is cleared before being refilled so
     * a second response does not pile onto the first.
     */
    private List<OperatingBean.DataBean> dataList = new ArrayList<>();
    /**
     * Stays 0 when the launching intent carries no "informId" extra, and that 0 is then sent to
     * the server as the id.
     */
    private int informId = 0;

    /**
     * The extra key here must match the one initView reads.
     */
    public static void start(Context context, int informId) {
        Intent intent = new Intent(context, OperatingActivity.class);
        intent.putExtra("informId",informId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_operating;
    }

    @Override
    public void initView() {
        informId = getIntent().getIntExtra("informId", 0);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // convert runs for each visible row, so every view it touches is set from the current item
        // and position.
        adapter = new RcQuickAdapter<OperatingBean.DataBean>(mContext, com.dratatix.teachapp.R.layout.item_operating) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, OperatingBean.DataBean item) {
                // The connector above the dot is hidden only for the first row, so the timeline
                // starts at the first entry.
                helper.getTextView(com.dratatix.teachapp.R.id.line_top).setVisibility(helper.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
                // The connector below the dot is hidden only for the last row; with 3 items,
                // position 2 gives 2 + 1 == 3, so it is GONE.
                helper.getTextView(com.dratatix.teachapp.R.id.line_bottom).setVisibility(helper.getAdapterPosition()+1 == adapter.getItemCount() ? View.GONE : View.VISIBLE);
                // Status 1 rows show the fixed head-teacher label; every other status shows the
                // logged-in user's nickname with a "me" suffix.
                helper.getTextView(com.dratatix.teachapp.R.id.tv_name).setText(item.getStatus() == 1 ? "班主任" : UserInfoUtil.getNickName() + "（我）");
                helper.getTextView(com.dratatix.teachapp.R.id.tv_time).setText(item.getCreateTime());

                // Only the user's own avatar is loaded here; for status 1 the head image is
                // cleared.
                if (item.getStatus() != 1) {
                    Glide.with(mContext).load(UserInfoUtil.getUserImg()).into(helper.getImageView(com.dratatix.teachapp.R.id.civ_head));
                } else {
                    Glide.with(mContext).clear(helper.getImageView(com.dratatix.teachapp.R.id.civ_head));
                }

//                0:发起通知,1:已查看,2:已确认,3:发起报错,4:发起修改通知,5:已查看修改,6:已确认修改
                switch (item.getSysType()) {
                    case 0:
                        helper.getTextView(com.dratatix.teachapp.R.id.tv_state).setText("发起通知");
                        helper.getImageView(com.dratatix.teachapp.R.id.iv_icon).setVisibility(View.GONE);
                        break;
                    case 1:
                        helper.getTextView(com.dratatix.teachapp.R.id.tv_state).setText("已查看");
                        helper.getImageView(com.dratatix.teachapp.R.id.iv_icon).setVisibility(View.GONE);
                        break;
                    case 2:
                        helper.getTextView(com.dratatix.teachapp.R.id.tv_state).setText("已确认");
                        // Only types 2, 3 and 6 make the icon visible, and only these cases attach
                        // a click listener; each listener captures the item bound here.
                        helper.getImageView(com.dratatix.teachapp.R.id.iv_icon).setVisibility(View.VISIBLE);
                        helper.getImageView(com.dratatix.teachapp.R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Type 2 (confirmed) and type 6 (confirmed change) both open the
                                // signature image of that record.
                                showSignDialog(item.getSignImg());
                            }
                        });
                        break;
                    case 3:
                        helper.getTextView(com.dratatix.teachapp.R.id.tv_state).setText("发起报错");
                        helper.getImageView(com.dratatix.teachapp.R.id.iv_icon).setVisibility(View.VISIBLE);
                        helper.getImageView(com.dratatix.teachapp.R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An error report shows its creation time and its content text in
                                // the error dialog.
                                showErrorDialog(item.getCreateTime(), item.getContent());
                            }
                        });
                        break;
                    case 4:
                        helper.getTextView(com.dratatix.teachapp.R.id.tv_state).setText("发起修改通知");
                        helper.getImageView(com.dratatix.teachapp.R.id.iv_icon).setVisibility(View.GONE);
                        break;
                    case 5:
                        helper.getTextView(com.dratatix.teachapp.R.id.tv_state).setText("已查看修改");
                        helper.getImageView(com.dratatix.teachapp.R.id.iv_icon).setVisibility(View.GONE);
                        break;
                    case 6:
                        helper.getTextView(com.dratatix.teachapp.R.id.tv_state).setText("已确认修改");
                        helper.getImageView(com.dratatix.teachapp.R.id.iv_icon).setVisibility(View.VISIBLE);
                        helper.getImageView(com.dratatix.teachapp.R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSignDialog(item.getSignImg());
                            }
                        });
                        break;

                }
            }
        };

        // A plain vertical LinearLayoutManager lays the rows out top to bottom as a timeline.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void initData() {
        super.initData();
        // Sends the notification id together with the stored mobile number; the result arrives
        // asynchronously in one of the two callbacks below.
        ModelFactory.getStudyModel().getOperating(informId, UserInfoUtil.getMobile(), new Callback<OperatingBean>() {
            @Override
            public void onResponse(Call<OperatingBean> call, Response<OperatingBean> response) {
                // The list is filled only when there is a body, its code is 0 and its data is
                // non-null; any other response leaves the list as it was and shows no message.
                if (response.body() != null && response.body().getCode() == 0 && response.body().getData() != null) {
                    dataList.clear();
                    dataList.addAll(response.body().getData());
                    adapter.addAll(dataList);
                }
            }

            @Override
            public void onFailure(Call<OperatingBean> call, Throwable e) {
                // Only transport failures reach here and show a toast; server-side error codes go
                // through onResponse instead.
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }


    // 查看报错 dialog
    private void showErrorDialog(String createTime, String content) {
        // Built with the app's dialog style; touches outside the dialog do not dismiss it, but the
        // close icon does.
        final Dialog dialog = new Dialog(mContext, com.dratatix.teachapp.R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(com.dratatix.teachapp.R.layout.dialog_operating_error);
        TextView tvTime = (TextView) dialog.findViewById(com.dratatix.teachapp.R.id.tv_time);
        TextView tvInfo = (TextView) dialog.findViewById(com.dratatix.teachapp.R.id.tv_info);
        ImageView ivClose = (ImageView) dialog.findViewById(com.dratatix.teachapp.R.id.iv_close);
        tvInfo.setText(content);
        tvTime.setText("报错时间：" + createTime);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    // 查看签字 dialog
    private void showSignDialog(String signImg){
        final Dialog dialog = new Dialog(mContext, com.dratatix.teachapp.R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(com.dratatix.teachapp.R.layout.dialog_operating_confirm);

        ImageView ivSign = (ImageView) dialog.findViewById(com.dratatix.teachapp.R.id.iv_sign);
        ImageView ivClose = (ImageView) dialog.findViewById(com.dratatix.teachapp.R.id.iv_close);

        // The signature image is loaded with IMMEDIATE priority so it goes ahead of other pending
        // Glide requests.
        Glide.with(mContext).load(signImg).apply(new RequestOptions().priority(Priority.IMMEDIATE)).into(ivSign);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
