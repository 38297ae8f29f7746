/*
 * Collects invoice details for one order and submits them to the server. The start helper passes
 * the order id as an intent extra, and initView reads it back. The personal and company tabs share
 * one EditText whose meaning switches between title name and tax number, and the personal tab's
 * selected flag decides both the checks and the request values. On submit the fields are checked
 * in a fixed order and the first failure shows a toast and stops; otherwise a JSON body is posted,
 * and the screen closes only when the response code is 200.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.main.SubmitInvoiceBean;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description:申请开票
 */
public class InvoicingActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_title)
    TextView ivTitle;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.layout_invoice)
    LinearLayout layoutInvoice;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    @BindView(R.id.tv_invoice_personal)
    TextView tvInvoicePersonal;
    @BindView(R.id.tv_invoice_company)
    TextView tvInvoiceCompany;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.layout_compant_name)
    LinearLayout layoutCompantName;

    /**
     * Set from the intent extra in initView, so the empty default lasts only until then;
     * getStringExtra gives null if the activity was opened without the "orderId" extra.
     */
    private String orderId = "";

    /**
     * Makes the status bar transparent with dark mode; the casts require mContext to be an
     * Activity.
     */
    @Override
    public void statusBarControl() {
        StatusBarUtils.setStatusBarColorInt((Activity) mContext, Color.TRANSPARENT);
        StatusBarUtils.StatusBarDarkMode((Activity) mContext);
    }

    /**
     * Puts the order id under the "orderId" key, which must match the key initView reads.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, InvoicingActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoicing;
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        // Personal starts selected, and this view's selected state is the only record of the
        // active mode, read by the submit handler for its checks and for the source and payerName
        // values.
        tvInvoicePersonal.setSelected(true);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //单位
        tvInvoiceCompany.setOnClickListener(view -> {
            tvInvoicePersonal.setSelected(false);
            tvInvoiceCompany.setSelected(true);
            tvInvoicePersonal.setTextColor(Color.parseColor("#FF333333"));
            tvInvoiceCompany.setTextColor(Color.parseColor("#FFFF8A3B"));
            edittext.setText("");
            edittext.setHint("请输入单位税号");
            textview.setText("单位税号");
            layoutCompantName.setVisibility(View.VISIBLE);
        });
        //个人
        tvInvoicePersonal.setOnClickListener(view -> {
            tvInvoicePersonal.setSelected(true);
            tvInvoiceCompany.setSelected(false);
            tvInvoicePersonal.setTextColor(Color.parseColor("#FFFF8A3B"));
            tvInvoiceCompany.setTextColor(Color.parseColor("#FF333333"));
            edittext.setText("");
            edittext.setHint("请输入抬头名称");
            textview.setText("抬头名称");
            layoutCompantName.setVisibility(View.GONE);
            etCompanyName.setText("");
        });
        //申请开票
        tvInvoice.setOnClickListener(view -> {
            // Checks run in order: title or tax number, then company name in company mode, then
            // phone, then email; the first failure shows its toast and returns before any request
            // is built.
            if (tvInvoicePersonal.isSelected()) {
                //个人
                if (edittext.getText().toString().length() <= 0) {
                    Toast.makeText(mContext, "请输入抬头名称", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                //单位
                if (edittext.getText().toString().length() <= 0) {
                    Toast.makeText(mContext, "请输入单位税号", Toast.LENGTH_SHORT).show();
                    return;
                } else if (etCompanyName.getText().toString().length() <= 0) {
                    Toast.makeText(mContext, "请输入单位名称", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (etPhone.getText().toString().length() <= 0) {
                Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
                return;
            } else if (!StringUtils.isMobile(etPhone.getText().toString())) {
                Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (etEmail.getText().toString().length() <= 0) {
                Toast.makeText(mContext, "请输入接收邮箱", Toast.LENGTH_SHORT).show();
                return;
            } else if (!StringUtils.isEmail(etEmail.getText().toString())) {
                Toast.makeText(mContext, "请输入正确的邮箱", Toast.LENGTH_SHORT).show();
                return;
            }
            // source is 1 in personal mode and 2 in company mode. In personal mode the shared
            // input goes into both payerName and payerTaxNo. In company mode, tax number X and
            // company name Y give payerName Y and payerTaxNo X. The address and bank account
            // fields are always sent empty.
            Map<String, Object> params = new HashMap<>();
            params.put("source", tvInvoicePersonal.isSelected() ? 1 : 2);
            params.put("orderId", orderId);
            params.put("uId", UserInfoUtil.getUserid());
            params.put("receivedEmail", etEmail.getText().toString());
            params.put("payerName", tvInvoicePersonal.isSelected() ? edittext.getText().toString() : etCompanyName.getText().toString());
            params.put("payerTaxNo", "" + edittext.getText().toString());
            params.put("payerAddress", "");
            params.put("payerTel", etPhone.getText().toString());
            params.put("payerBankAccount", "");
            // The map is serialized with the shared Gson instance and sent as a UTF-8 JSON body.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(params));
            ModelFactory.getMainModel().submitInvoice(body, new Callback<SubmitInvoiceBean>() {
                @Override
                public void onResponse(Call<SubmitInvoiceBean> call, Response<SubmitInvoiceBean> response) {
                    // A null body or any code other than 200 counts as failure; the server's
                    // message is only logged, and the user sees the same toast as for a network
                    // failure.
                    if (response.body() != null && response.body().getCode() == 200) {
                        Toast.makeText(mContext, "开票成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(mContext, "申请开票失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        if (response.body() != null) {
                            Log.e(InvoicingActivity.class.getSimpleName(), response.body().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<SubmitInvoiceBean> call, Throwable t) {
                    Toast.makeText(mContext, "申请开票失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
