/*
 * Shows one message fetched by msgID and reshapes the screen around the form it carries. initView
 * reads the two ids from the launch intent, wires the back and record buttons, and builds two list
 * adapters. initData and every DegreeEvent call getData, which fills the title, the HTML body
 * (cleaned by setHtml) and the confirm button, then picks one of three layouts by form name and
 * reinstalls the click listeners each time. Confirming opens SignatureActivity with a text that
 * depends on the form, while the error dialog posts a report under informId and reloads on
 * success.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.eventbus.DegreeEvent;
import com.dratatix.teachapp.engine.bean.study.MessageInfoBean;
import com.dratatix.teachapp.engine.bean.study.MsgReportErrorBean;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mContext, used throughout, is inherited from BaseActivity, which also drives the getLayoutId,
 * initView and initData hooks overridden here.
 */
public class DegreeMsgActivity extends BaseActivity {

    /**
     * Each view field is filled by DegreeMsgActivity_ViewBinding from the layout given by
     * getLayoutId, and the ids here must match the ones that class looks up.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.bt_need)
    Button btNeed;
    @BindView(R.id.bt_notneed)
    Button btNotneed;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.tv_baocuo)
    TextView tvBaocuo;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.layout_sign)
    LinearLayout layoutSign;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.rv_baocuo)
    RecyclerView rvBaocuo;
    @BindView(R.id.layout_need)
    LinearLayout layoutNeed;
    @BindView(R.id.layout_cailiao)
    RelativeLayout layoutCailiao;
    @BindView(R.id.rv_cailiao)
    RecyclerView rvCailiao;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    /**
     * Id of the message to load, passed to getMessageInfo and to SignatureActivity; it stays 0 if
     * the launch intent lacks the extra.
     */
    private int msgID = 0;
    /**
     * Id used for the operation record screen and for error reports; it is also 0 when the extra
     * is absent.
     */
    private int informId = 0;

    /**
     * The extra keys written here must match the ones initView reads, or both ids fall back to 0.
     */
    public static void start(Context context, int msgID, int informId) {
        Intent intent = new Intent(context, DegreeMsgActivity.class);
        intent.putExtra("msgID", msgID);
        intent.putExtra("informId", informId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_degree;
    }

    @Override
    public void initView() {
        msgID = this.getIntent().getIntExtra("msgID", 0);
        informId = this.getIntent().getIntExtra("informId", 0);
        // Registration is guarded so a repeated initView does not register twice, which EventBus
        // rejects; onDestroy unregisters to match.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Default back action; getData replaces it for the first form name so leaving goes through
        // showBackDialog.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record screen is keyed by informId, not msgID.
                OperatingActivity.start(mContext, informId);
            }
        });
        // Rows of the caozuo list, shown only when isPrompt is 2.
        adapter = new RcQuickAdapter<MessageInfoBean.DataBean.CaozuoBean>(mContext, R.layout.item_baocuo) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, MessageInfoBean.DataBean.CaozuoBean item) {
                // When the list holds exactly two rows, the second row's state icon becomes
                // icon_baocuo_nor; with one row or three rows no icon is changed here.
                if (helper.getAdapterPosition() == 1 && adapter.getItemCount() == 2) {
                    helper.getImageView(R.id.iv_state).setImageResource(R.drawable.icon_baocuo_nor);
                }
                helper.getTextView(R.id.tv_name).setText(item.getFormName());
                helper.getTextView(R.id.tv_time).setText(item.getCreateTime());
            }
        };
        // Plain string rows for the materials list of the third form name.
        cailiaoAdapter = new RcQuickAdapter<String>(mContext, R.layout.item_cailiao) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, String item) {
                helper.getTextView(R.id.textview).setText(item);
            }
        };
        rvBaocuo.setLayoutManager(new LinearLayoutManager(mContext));
        rvBaocuo.setAdapter(adapter);
        rvCailiao.setLayoutManager(new LinearLayoutManager(mContext));
        rvCailiao.setAdapter(cailiaoAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // First load; later loads come from refresh and from a successful error report.
        getData();
    }

    /**
     * Any DegreeEvent reloads the message, and ThreadMode.MAIN runs this handler on the UI thread
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DegreeEvent event) {
        getData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps events from reaching an activity that is being
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Fetches the message and rebuilds the screen from it. A null body does nothing, a nonzero
     * code or a failed call shows the network toast, and null data leaves the screen unchanged.
     * Because listeners are set anew on each response, the latest response decides what each
     * button does.
     */
    private void getData() {
        ModelFactory.getStudyModel().getMessageInfo(msgID, new Callback<MessageInfoBean>() {
            @Override
            public void onResponse(Call<MessageInfoBean> call, Response<MessageInfoBean> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        MessageInfoBean.DataBean item = response.body().getData();
                        if (item != null) {
                            tvTitle.setText(item.getTitle());
                            // setHtml strips inline styles and scales images before the WebView
                            // renders the body as UTF-8 HTML.
                            String data = setHtml(response.body().getData().getContent());
                            webview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                            tvHeadTitle.setText(item.getFormName());
                            // confirm == 1 selects the bt_degree_confirm background and the first
                            // label; any other value gives the _nor background and the second
                            // label.
                            btConfirm.setBackground(mContext.getResources().getDrawable(item.getConfirm() == 1 ? R.drawable.bt_degree_confirm : R.drawable.bt_degree_confirm_nor));
                            btConfirm.setText(item.getConfirm() == 1 ? "去确认" : "已确认");
                            // First form name: shows the choice buttons and the hint, and sends
                            // back presses through showBackDialog with the item's status.
                            if (item.getFormName().equals("学位确认")) {
                                tvHint.setVisibility(View.VISIBLE);
                                layoutNeed.setVisibility(View.VISIBLE);
                                ivBack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showBackDialog(item.getStatus());
                                    }
                                });
                                // Acts only while confirm is 1. With a nonzero isPrompt the label
                                // already on btNeed is sent; otherwise the user must have selected
                                // one of the two buttons, or a toast asks for a choice.
                                btConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (item.getConfirm() == 1) {
                                            if (item.getIsPrompt() != 0) {
                                                SignatureActivity.start(mContext, msgID, btNeed.getText().toString());
                                            } else {
                                                if (btNeed.isSelected()) {
                                                    SignatureActivity.start(mContext, msgID, "需要");
                                                } else if (btNotneed.isSelected()) {
                                                    SignatureActivity.start(mContext, msgID, "不需要");
                                                } else {
                                                    GlobalToast.show("请先选择是否需要确认");
                                                }
                                            }
                                        }
                                    }
                                });
                                // isPrompt 0: no answer is saved yet, so the two buttons act as a
                                // pair where selecting one deselects and recolors the other.
                                if (item.getIsPrompt() == 0) {
                                    btNeed.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            btNeed.setSelected(true);
                                            btNeed.setTextColor(Color.parseColor("#FF20AC10"));
                                            btNotneed.setSelected(false);
                                            btNotneed.setTextColor(Color.parseColor("#FF333333"));
                                        }
                                    });
                                    btNotneed.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            btNotneed.setSelected(true);
                                            btNotneed.setTextColor(Color.parseColor("#FF20AC10"));
                                            btNeed.setSelected(false);
                                            btNeed.setTextColor(Color.parseColor("#FF333333"));
                                        }
                                    });
                                } else if (item.getIsPrompt() == 1) {
                                    // isPrompt 1: the saved choice is shown on btNeed alone,
                                    // together with the signature image and the error-report link,
                                    // and the hint is hidden.
                                    btNeed.setSelected(true);
                                    btNeed.setTextColor(Color.parseColor("#FF20AC10"));
                                    btNotneed.setVisibility(View.GONE);
                                    btNeed.setText(item.getUserChoice());
                                    tvBaocuo.setVisibility(View.VISIBLE);
                                    layoutSign.setVisibility(View.VISIBLE);
                                    Glide.with(mContext).load(item.getSignImg()).apply(new RequestOptions().priority(Priority.IMMEDIATE)).into(ivSign);
                                    tvHint.setVisibility(View.GONE);
                                    tvBaocuo.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showBaocuoDialog();
                                        }
                                    });
                                    // Replaces the handler set above, so in this state tapping
                                    // confirm does nothing.
                                    btConfirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });
                                } else if (item.getIsPrompt() == 2) {
                                    // isPrompt 2: shows the saved choice and the caozuo entries;
                                    // clearing before addAll keeps repeated loads from stacking
                                    // rows.
                                    btNeed.setSelected(true);
                                    btNotneed.setVisibility(View.GONE);
                                    btNeed.setText(item.getUserChoice());
                                    rvBaocuo.setVisibility(View.VISIBLE);
                                    adapter.clear();
                                    adapter.addAll(item.getCaozuo());
                                }
                            } else if (item.getFormName().equals("学习计划确认")) {
                                // Second form name: there is no choice to make, so confirm passes
                                // an empty string to SignatureActivity.
                                btConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (item.getConfirm() == 1) {
                                            SignatureActivity.start(mContext, msgID, "");
                                        }
                                    }
                                });
                            } else if (item.getFormName().equals("入学资料确认")) {
                                // Third form name: lists the materials. Clearing first keeps a
                                // reload from duplicating rows, and a null or empty list leaves
                                // the list empty.
                                layoutCailiao.setVisibility(View.VISIBLE);
                                cailiaoAdapter.clear();
                                if (item.getStrList() != null && item.getStrList().size() > 0) {
                                    cailiaoAdapter.addAll(item.getStrList());
                                }
                                btConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (item.getConfirm() == 1) {
                                            // Joins the materials with commas and drops the
                                            // trailing one: [A, B] builds "A,B," and sends "A,B";
                                            // with no materials an empty string is sent.
                                            String info = "";
                                            if (item.getStrList() != null && item.getStrList().size() > 0) {
                                                for (String bean : item.getStrList()) {
                                                    info = info + bean + ",";
                                                }
                                            }
                                            if (info.length() > 0) {
                                                SignatureActivity.start(mContext, msgID, info.substring(0, info.length() - 1));
                                            } else {
                                                SignatureActivity.start(mContext, msgID, info);
                                            }
                                        }
                                    }
                                });
                            }
                        }

                    } else {
                        GlobalToast.show("网络请求失败，请检查网络设置");
                    }

                }

            }


            @Override
            public void onFailure(Call<MessageInfoBean> call, Throwable t) {
                GlobalToast.show("网络请求失败，请检查网络设置");
            }
        });
    }


    /**
     * Assigned in initView and filled by getData's callback, so they must exist before any
     * response arrives.
     */
    private RcQuickAdapter<MessageInfoBean.DataBean.CaozuoBean> adapter;
    private RcQuickAdapter<String> cailiaoAdapter;

    //显示报错的dialog
    private void showBaocuoDialog() {
        // Builds a fresh dialog on each call; touches outside do not close it, leaving the close
        // icon or a successful submit to dismiss it.
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_operating_baocuo);
        Button btSubmit = dialog.findViewById(R.id.bt_submit);
        EditText etReason = dialog.findViewById(R.id.et_info);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);

        // The submit background reflects only whether the reason is empty; the button stays
        // clickable either way and onClick repeats the check.
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s.toString())) {
                    btSubmit.setBackground(mContext.getResources().getDrawable(R.drawable.bt_degree_error_submit_nor));
                } else {
                    btSubmit.setBackground(mContext.getResources().getDrawable(R.drawable.bt_degree_error_submit));
                }
            }
        });
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = "" + etReason.getText().toString();
                // An empty reason sends nothing and shows no message.
                if (reason.length() > 0) {
                    // The report carries the mobile number from UserInfoUtil, informId and the
                    // reason. On code 0 the message reloads and the dialog closes; any other
                    // outcome shows a toast and keeps the dialog open so the text can be sent
                    // again.
                    ModelFactory.getStudyModel().msgReportError(UserInfoUtil.getMobile(), informId, reason, new Callback<MsgReportErrorBean>() {
                        @Override
                        public void onResponse(Call<MsgReportErrorBean> call, Response<MsgReportErrorBean> response) {
                            if (response.body() != null && response.body().getCode() == 0) {
                                GlobalToast.show("提交报错成功");
                                getData();
                                dialog.dismiss();
                            } else {
                                GlobalToast.show("网络请求失败，请检查网络设置");
                            }
                        }

                        @Override
                        public void onFailure(Call<MsgReportErrorBean> call, Throwable t) {
                            GlobalToast.show("网络请求失败，请检查网络设置");
                        }
                    });
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    private void showBackDialog(int status) {
        // Status 1 asks before leaving: cancel keeps the screen, confirm closes both the dialog
        // and the activity. Any other status leaves at once.
        if (status == 1) {
            Dialog dialog = new Dialog(mContext, R.style.dialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.dialog_baokao_back);
            TextView tvContent = dialog.findViewById(R.id.tv_content);
            TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
            TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
            tvContent.setTextColor(Color.parseColor("#FF666666"));
            tvContent.setTextSize(16f);
            tvContent.setText("该消息为重要通知，未提交返回可能会影响到您是否按时毕业，请慎重选择!");
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }


    //去掉style属性，并让图片按屏幕宽度缩放
    public String setHtml(String content) {
        // Null content yields an empty page.
        if (content == null) { return ""; }

        // Matches a space, style=, and a double-quoted value, lazily so each match stops at its
        // own closing quote: <p style="color:red">x</p> becomes <p>x</p>. Single-quoted styles are
        // not matched.
        Pattern p = Pattern.compile(" style=\"(.*?)\"");
        Matcher m = p.matcher(content); //获取 matcher 对象
        // replaceAll alone gives the same result; find only skips the replacement when nothing
        // matches.
        if (m.find()) {
            content = m.replaceAll(""); // 过滤style属性
        }
        // Runs after stripping so the added style survives and never duplicates an old one: <img
        // src="a.png"> becomes <img style="max-width:100%;height:auto" src="a.png">, which keeps
        // images within the WebView width at their aspect ratio.
        content = content.replace("<img", "<img style=\"max-width:100%;height:auto\"");

        return content;
    }

}
