/*
 * Shows one exam notice's time slots with their courses, lets the user review the chosen courses
 * in a bottom sheet, and submits them. start() passes the notice id, initView reads it and wires
 * the list and buttons, and initData then fetches the apply info into dataBean and fills the list.
 * The baokao button opens showConfirmDialog only once dataBean is set. That sheet reads the isBm
 * flags on the loaded course items, and its confirm button posts the selected course plan ids,
 * then broadcasts a refresh and closes the screen on success.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.adapter.msg.BaokaoChildAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.ApplyInfoBean;
import com.dratatix.teachapp.engine.bean.study.StudyErrorBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyInfoNewActivity extends BaseActivity {
    /**
     * Notice id taken from the launching intent. It stays 0 when the "id" extra is absent, and is
     * sent with both the fetch and the submit.
     */
    private int noticeId = 0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.tv_num)
    TextView tvNum;
    @BindView(com.dratatix.teachapp.R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(com.dratatix.teachapp.R.id.tv_msg)
    TextView tvMsg;
    @BindView(com.dratatix.teachapp.R.id.tv_baokao)
    TextView tvBaokao;

    /**
     * Set only by a successful fetch response and null until then, which is what the baokao click
     * checks before opening the sheet.
     */
    private ApplyInfoBean.DataBean dataBean;
    /**
     * Outer list adapter with one row per time slot. It is created in initView and filled in
     * initData, so initData needs initView to have run first.
     */
    RcQuickAdapter<ApplyInfoBean.DataBean.TimesBean> adapter;

    /**
     * Launches the screen for one notice; the id travels as the "id" int extra that initView reads
     * back.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ApplyInfoNewActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_apply_info_new;
    }

    @Override
    public void initView() {
        noticeId = getIntent().getIntExtra("id", 0);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new RcQuickAdapter<ApplyInfoBean.DataBean.TimesBean>(mContext,
                com.dratatix.teachapp.R.layout.item_apply_baokao_new) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, ApplyInfoBean.DataBean.TimesBean item) {
                // Row label is the day, two spaces, then 上午 (morning) when time is "1" or 下午
                // (afternoon) for any other value, followed by the exam time.
                helper.getTextView(com.dratatix.teachapp.R.id.tv_time).
                        setText(item.getKaoDay() + "  " + (item.getTime().equals("1") ? "上午" : "下午") + item.getKaoTime());
                // Each bind builds a fresh child adapter and layout manager for the row's nested
                // list, so a reused row never keeps the previous slot's courses.
                BaokaoChildAdapter adapter = new BaokaoChildAdapter(ApplyInfoNewActivity.this.mContext);
                helper.getRecyclerView(com.dratatix.teachapp.R.id.recyclerview).setLayoutManager(new LinearLayoutManager(ApplyInfoNewActivity.this.mContext));
                helper.getRecyclerView(com.dratatix.teachapp.R.id.recyclerview).setAdapter(adapter);
                adapter.setDataList(item.getMsps().getList());
            }
        };
        tvBaokao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the fetch has succeeded are ignored, because the sheet reads
                // dataBean's times.
                if (dataBean != null) {
                    showConfirmDialog();
                }
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Paging and pull to refresh are off because the whole list arrives in a single fetch.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        ModelFactory.getStudyModel().getApplyInfo(noticeId, UserInfoUtil.getMobile(), new Callback<ApplyInfoBean>() {
            @Override
            public void onResponse(Call<ApplyInfoBean> call, Response<ApplyInfoBean> response) {
                // Only a non-null body with code 0 is used. Any other reply is handled like a
                // transport failure: it shows the network error toast and leaves dataBean null.
                if (response.body() != null && response.body().getCode() == 0) {
                    dataBean = response.body().getData();
                    tvMsg.setText(dataBean.getExam().getExamDetails());
                    adapter.addAll(dataBean.getTimes());
                    // The selectable count is the number of time slots; for example, three slots
                    // give "可选3门,已选0门".
                    tvNum.setText("可选" + dataBean.getTimes().size() + "门,已选0门");
                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ApplyInfoBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds and shows a bottom sheet summarising the current selection. Precondition: dataBean is
     * non-null, which the click guard ensures.
     */
    private void showConfirmDialog() {
        // 底部弹出确认对话框
        final Dialog bottomDialog = new Dialog(mContext, com.dratatix.teachapp.R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(com.dratatix.teachapp.R.layout.dialog_apply_new, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView
                .getLayoutParams();
        // Stretches the sheet's content to the full screen width.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        List<ApplyInfoBean.DataBean.TimesBean> data = new ArrayList<>();
        data = dataBean.getTimes();
        RecyclerView rvTimes = contentView.findViewById(com.dratatix.teachapp.R.id.rv_times);
        TextView tvNum = contentView.findViewById(com.dratatix.teachapp.R.id.tv_num);
        TextView tvCancel = contentView.findViewById(com.dratatix.teachapp.R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm);
        // Counts every course item flagged isBm across all slots; for example, two slots with one
        // flagged item each give 2.
        int num = 0;
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getMsps().getList().size(); j++) {
                if (data.get(i).getMsps().getList().get(j).isBm()) {
                    num++;
                }
            }
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("共选" + num + "门");
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan numberSpan = new ForegroundColorSpan(Color.parseColor("#2289E0"));
        // Colours only the number: the span starts after the two leading characters and stops
        // before the last one. For "共选12门" (length 5) it covers indexes 2 to 3, which is the "12".
        builder.setSpan(numberSpan, 2, builder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNum.setText(builder);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the coursePlanId of each flagged item, comma separated. For example,
                // ids 7 and 9 build "7,9,", and the trailing comma is cut to give "7,9".
                String ids = "";
                for (int i = 0; i < dataBean.getTimes().size(); i++) {
                    for (int j = 0; j < dataBean.getTimes().get(i).getMsps().getList().size(); j++) {
                        if (dataBean.getTimes().get(i).getMsps().getList().get(j).isBm()) {
                            ids += dataBean.getTimes().get(i).getMsps().getList().get(j).getCoursePlanId() + ",";
                        }
                    }
                }
                // With nothing flagged, ids stays empty and is still submitted as is.
                if (ids.length() > 0) {
                    ids = ids.substring(0, ids.length() - 1);
                }
                ModelFactory.getStudyModel().addApplyNew(UserInfoUtil.getMobile(), noticeId, ids,
                        new Callback<StudyErrorBean>() {
                            @Override
                            public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                                // Only a reply with code 0 takes this path: listeners for this
                                // action are told to refresh, then the sheet and the screen close.
                                // Any other reply takes the failure path.
                                if (response.body() == null || response.body().getCode() != 0) {
                                    onFailure(call, null);
                                    return;
                                }
                                Intent intent = new Intent("oldking.apply.list.refresh");
                                sendBroadcast(intent);
                                bottomDialog.dismiss();
                                finish();
                            }

                            // Reached for transport errors and also, with a null throwable, for an
                            // empty or non-zero reply. The sheet closes but the screen stays open,
                            // so the user can try again.
                            @Override
                            public void onFailure(Call<StudyErrorBean> call, Throwable t) {
                                Toast.makeText(ApplyInfoNewActivity.this, "报考失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                bottomDialog.dismiss();
                            }
                        });
            }
        });
        RcQuickAdapter<ApplyInfoBean.DataBean.TimesBean> quickAdapter = new RcQuickAdapter<ApplyInfoBean.DataBean.TimesBean>(mContext,
                com.dratatix.teachapp.R.layout.item_confirm_apply) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, ApplyInfoBean.DataBean.TimesBean item) {
                helper.getTextView(com.dratatix.teachapp.R.id.tv_time).
                        setText(item.getKaoDay() + "  " + (item.getTime().equals("1") ? "上午" : "下午") + item.getKaoTime());
                // Cleared first because row views are reused; otherwise a slot with no selection
                // would show the previous row's course.
                helper.getTextView(com.dratatix.teachapp.R.id.tv_course_name).setText("");
                // If several items in a slot are flagged, the last one's name is the one shown.
                for (int i = 0; i < item.getMsps().getList().size(); i++) {
                    if (item.getMsps().getList().get(i).isBm()) {
                        helper.getTextView(com.dratatix.teachapp.R.id.tv_course_name).setText(item.getMsps().getList().get(i).getCourseKename());
                    }
                }
                // Falls back to 暂未选择 (not yet chosen) when no item in the slot is flagged.
                if (helper.getTextView(com.dratatix.teachapp.R.id.tv_course_name).getText().toString().length() <= 0) {
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_course_name).setText("暂未选择");
                }
            }
        };
        rvTimes.setLayoutManager(new LinearLayoutManager(mContext));
        rvTimes.setAdapter(quickAdapter);
        // The rows come from the same times list that the count above was taken from.
        quickAdapter.addAll(data);

        // Tapping outside dismisses the sheet without submitting.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(com.dratatix.teachapp.R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
