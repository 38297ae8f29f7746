/*
 * Shows a screen where the user picks how to take one question-bank paper. It reads the paper id,
 * a type code, a title and the paper's list row as JSON from the launching Intent, and fills the
 * header and statistics views from that row. Two buttons then open QubankExamActivity for the same
 * paper. Callers enter through start(), which writes the extras that initView() reads back under
 * the same keys, so the key strings in both methods must stay in step. initView() dereferences the
 * bound view fields, so it relies on binding having happened first.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.bumptech.glide.Glide;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.study.TikuPaperListBean;
import com.dratatix.teachapp.utils.common.GsonInstance;

public class ExamModeChooseActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.tv1)
    TextView tv1;
    @BindView(com.dratatix.teachapp.R.id.tv_num)
    TextView tvNum;
    @BindView(com.dratatix.teachapp.R.id.tv2)
    TextView tv2;
    @BindView(com.dratatix.teachapp.R.id.tv_count)
    TextView tvCount;
    @BindView(com.dratatix.teachapp.R.id.tv3)
    TextView tv3;
    @BindView(com.dratatix.teachapp.R.id.tv_last_score)
    TextView tvLastScore;
    @BindView(com.dratatix.teachapp.R.id.tv4)
    TextView tv4;
    @BindView(com.dratatix.teachapp.R.id.tv_avg_score)
    TextView tvAvgScore;
    @BindView(com.dratatix.teachapp.R.id.layout_info)
    RelativeLayout layoutInfo;
    @BindView(com.dratatix.teachapp.R.id.tv_dati)
    TextView tvDati;
    @BindView(com.dratatix.teachapp.R.id.tv_lianxi)
    TextView tvLianxi;
    @BindView(com.dratatix.teachapp.R.id.ivPic)
    ImageView ivPic;
    @BindView(com.dratatix.teachapp.R.id.nestedScrollView)
    RelativeLayout nestedScrollView;
    /**
     * These defaults only hold until initView() overwrites them from the Intent; examId and type
     * fall back to 0 when their extra is absent.
     */
    private int examId = 0;
    private int type = 0;
    private boolean practiceMode = false;
    /**
     * getStringExtra returns null when the extra is missing, so after initView() title and json
     * can be null rather than these empty strings.
     */
    private String title = "";
    private String json = "";

    /**
     * Puts the four arguments in as extras under the keys "type", "examId", "title" and "json" and
     * launches from the given context; json is parsed later as a TikuPaperListBean.RowsBean.
     */
    public static void start(Context mContext, int type, int examId, String title, String json) {
        Intent intent = new Intent(mContext, ExamModeChooseActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("examId", examId);
        intent.putExtra("title", title);
        intent.putExtra("json", json);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        examId = getIntent().getIntExtra("examId", 0);
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        json = getIntent().getStringExtra("json");
        tvTitle.setText(title);
        // Gson returns null for a null or empty json string, which the check below guards against;
        // in that case the statistics views keep whatever text the layout gives them.
        TikuPaperListBean.RowsBean bean = GsonInstance.getGson().fromJson(json, TikuPaperListBean.RowsBean.class);
        if (bean != null) {
            tvNum.setText(bean.getAllcount());
            // Appending an empty string turns the done count into text, so setText receives a
            // CharSequence.
            tvCount.setText(bean.getMineDoneCount() + "");
            // A missing last or average score is shown as "0" instead of passing null to the view.
            tvLastScore.setText(bean.getMineLastScore() == null ? "0" : bean.getMineLastScore());
            tvAvgScore.setText(bean.getMineAvgScore() == null ? "0" : bean.getMineAvgScore());
        }
        // Only type 10 picks the first background drawable; every other value, including the
        // default 0, gets the second.
        if (type == 10) {
            Glide.with(mContext).load(com.dratatix.teachapp.R.drawable.bcg_smart_zhenti).into(ivPic);
        } else {
            Glide.with(mContext).load(com.dratatix.teachapp.R.drawable.bcg_smart_pratice).into(ivPic);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both answer buttons open QubankExamActivity with the same type and examId; they differ
        // only in the final boolean, which is false here and true for tvLianxi.
        tvDati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QubankExamActivity.start(mContext, type, examId, false);
            }
        });
        tvLianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QubankExamActivity.start(mContext, type, examId, true);
            }
        });
    }

    /**
     * Builds a dialog from dialog_exam_changemode that can be dismissed by touching outside it or
     * by tapping its confirm view; confirm does nothing beyond dismissing.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(mContext, com.dratatix.teachapp.R.style.dialog_default_style);
        // 设置点击外部是否有效
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(com.dratatix.teachapp.R.layout.dialog_exam_changemode);
        // The lookup runs on the dialog's content, so it must come after setContentView; the id is
        // taken from the player library's R class.
        TextView tvConfirm = dialog.findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_exammode_choose;
    }
}
