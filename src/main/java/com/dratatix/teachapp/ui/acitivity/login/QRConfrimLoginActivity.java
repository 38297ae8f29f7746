/*
 * Confirms a QR-code login for the signed-in user, using the scanned text passed in through the
 * "result" extra. Close and cancel just finish the screen. Confirm posts a JSON body with the
 * stored user id and that text to wxQRLogin. Success needs both HTTP 200 and a body whose
 * isSuccess is true; it shows a toast and closes the screen. Every other outcome switches the
 * screen into an error state, and the relogin button from that state opens the scanner again.
 */
package com.dratatix.teachapp.ui.acitivity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.QRLoginBean;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.qrcode.ScannerActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Field views are assigned by the generated QRConfrimLoginActivity_ViewBinding, which fails if any
 * of these ids is missing from the layout.
 */
public class QRConfrimLoginActivity extends BaseActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.layout_login)
    LinearLayout layoutLogin;
    @BindView(R.id.bt_relogin)
    Button btRelogin;
    /**
     * Holds the scanned QR content and is sent as "uuId"; it keeps its empty default only until
     * initView reads the intent.
     */
    private String result = "";

    /**
     * Callers pass the raw scanner output; initView reads it back under the same "result" key, so
     * both places must use the same key.
     */
    public static void start(Context context, String result) {
        Intent intent = new Intent(context, QRConfrimLoginActivity.class);
        intent.putExtra("result", result);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_confirm;
    }

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent, so a launch without "result"
        // leaves this null rather than empty.
        result = getIntent().getStringExtra("result");

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btRelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goScanner();
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The request body comes out as a JSON object such as {"userID": <stored id>,
                // "uuId": <scanned text>}, built from a map by the shared Gson instance.
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("userID", UserInfoUtil.getUserid());
                map.put("uuId", result);
                String strEntity = GsonInstance.getGson().toJson(map);
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        strEntity);
                ModelFactory.getMineModel().wxQRLogin(body, new Callback<QRLoginBean>() {
                    @Override
                    public void onResponse(Call<QRLoginBean> call, Response<QRLoginBean> response) {
                        // A non-200 status and a 200 status whose body reports failure lead to the
                        // same error state, so the user sees no difference between them.
                        if (response.code() == 200) {
                            if (response.body().isSuccess()) {
                                Toast.makeText(mContext, "扫码成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                // Error state: the status image becomes the error drawable, the
                                // relogin button appears and layoutLogin is hidden, so another
                                // confirm only happens after a new scan.
                                Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.bcg_qr_error)).into(ivState);
                                btRelogin.setVisibility(View.VISIBLE);
                                layoutLogin.setVisibility(View.GONE);
                            }
                        } else {
                            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.bcg_qr_error)).into(ivState);
                            btRelogin.setVisibility(View.VISIBLE);
                            layoutLogin.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<QRLoginBean> call, Throwable t) {
                        // A transport failure differs from the response branches only by showing a
                        // toast before entering the same error state.
                        Toast.makeText(mContext, "扫码登录失败，请重新扫码", Toast.LENGTH_SHORT).show();
                        Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.bcg_qr_error)).into(ivState);
                        btRelogin.setVisibility(View.VISIBLE);
                        layoutLogin.setVisibility(View.GONE);
                    }
                });
            }
        });

    }

    /**
     * Starts a fresh ScannerActivity with scanning from a picture enabled; this screen is not
     * finished here, so it stays on the back stack behind the scanner.
     */
    private void goScanner() {
        Intent intent = new Intent(mContext, ScannerActivity.class);
        intent.putExtra("is_enable_scan_from_pic", true);
        startActivity(intent);
    }
}
