/*
 * Shows a confirmation screen after a points exchange. The cost passed in by start is displayed,
 * and the user's remaining points are fetched from the server and shown beside it. Both the back
 * icon and the confirm button only close the screen.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.UserPointsBean;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConvertSuccessActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(com.dratatix.teachapp.R.id.tv_use)
    TextView tvUse;
    @BindView(com.dratatix.teachapp.R.id.viewline)
    View viewline;
    @BindView(com.dratatix.teachapp.R.id.tv_last)
    TextView tvLast;
    @BindView(com.dratatix.teachapp.R.id.bt_confirm_buy)
    Button btConfirmBuy;
    /**
     * Replaced by the "cost" extra in initView; getStringExtra returns null when the intent
     * carries no such extra.
     */
    private String cost = "";

    public static void start(Context context,String cost) {
        Intent intent = new Intent(context, ConvertSuccessActivity.class);
        intent.putExtra("cost",cost);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_point_success;
    }

    @Override
    public void initView() {
        cost = getIntent().getStringExtra("cost");
        tvUse.setText(cost);
        ivBack.setOnClickListener(v -> {
            finish();
        });
        btConfirmBuy.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the remaining points for the current user id. Only a non-null body with code
        // 200 updates tvLast, so a remained value of 120 shows as "120积分".
        ModelFactory.getMineModel().getUserPoints(UserInfoUtil.getUserid(), new Callback<UserPointsBean>() {
            @Override
            public void onResponse(Call<UserPointsBean> call, Response<UserPointsBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    tvLast.setText(response.body().getDataMode().getRemained()+"积分");
                }
            }

            // Network failures are ignored, so tvLast keeps whatever text its layout gives it.
            @Override
            public void onFailure(Call<UserPointsBean> call, Throwable t) {

            }
        });
    }
}
