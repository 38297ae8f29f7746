/*
 * Lets the user draw a signature, uploads it as an image and then confirms a message with the
 * returned image URL. start() puts the message id and the need string into the intent, and
 * initView reads them back and wires the toolbar, canvas and confirm button. The confirm button
 * checks that something is drawn, saves it as a PNG on external storage and uploads it with
 * signImgUp. The first URL in the reply opens showConfirmDialog, which sends confirmMsg. The undo
 * and redo icons follow PaletteView's state through its callback.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.ali.UpLoadImgsBean;
import com.dratatix.teachapp.engine.bean.eventbus.DegreeEvent;
import com.dratatix.teachapp.ui.view.PaletteView;
import com.dratatix.teachapp.utils.common.GlobalToast;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 消息签名页面
 */
public class SignatureActivity extends BaseActivity {

    /**
     * Each BindView field is assigned by SignatureActivity_ViewBinding from the view with the
     * given id, and its unbind sets them back to null.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.signature)
    PaletteView signView;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.imageview)
    ImageView imageView;
    /**
     * Defaults that initView overwrites from the intent extras. Both are passed to confirmMsg as
     * they are.
     */
    private int msgID = 0;
    private String need = "";

    /**
     * The extra keys "msgID" and "need" must match the ones read in initView.
     */
    public static void start(Context context, int msgID, String need) {
        Intent intent = new Intent(context, SignatureActivity.class);
        intent.putExtra("msgID", msgID);
        intent.putExtra("need", need);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signature;
    }

    @Override
    public void initView() {
        // getIntExtra falls back to 0 when the extra is absent. getStringExtra returns null in
        // that case, so need can become null despite its "" initializer.
        msgID = getIntent().getIntExtra("msgID", 0);
        need = getIntent().getStringExtra("need");
        // Back asks for confirmation in a dialog instead of closing the page directly.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackDialog();
            }
        });
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signView.clear();
            }
        });
        ivLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded so that undo runs only when PaletteView reports something to undo. Redo
                // below follows the same pattern.
                if (signView.canUndo()) {
                    signView.undo();
                }
            }
        });
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signView.canRedo()) {
                    signView.redo();
                }
            }
        });
        // Each time PaletteView calls back, both icons are refreshed: the _sel image when the
        // action is available, _nor otherwise. For example, after a first stroke canUndo is true
        // and canRedo is false, so only the undo icon shows as selected.
        signView.setCallback(new PaletteView.Callback() {
            @Override
            public void onUndoRedoStatusChanged() {
                ivLast.setImageResource(signView.canUndo()? R.drawable.icon_signature_last_sel: R.drawable.icon_signature_last_nor);
                ivNext.setImageResource(signView.canRedo()? R.drawable.icon_signature_next_sel: R.drawable.icon_signature_next_nor);
            }
        });
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty canvas only shows a prompt, and nothing is saved or uploaded.
                if (signView.haveSign()) {
                    // Disabled while the upload is pending so repeated taps do not start more
                    // uploads. Both onResponse and onFailure turn it back on.
                    btConfirm.setEnabled(false);
                    // The same fixed path under the external storage root is used on every
                    // confirm.
                    String imgpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dratatix/sign.png";
                    // A false result from savebitmap shows an error toast, and no upload is
                    // attempted.
                    if (signView.savebitmap(imgpath)) {
                        // 签名上传
                        ModelFactory.getAliModel().signImgUp(imgpath, new Callback<UpLoadImgsBean>() {
                            @Override
                            public void onResponse(Call<UpLoadImgsBean> call, Response<UpLoadImgsBean> response) {
                                btConfirm.setEnabled(true);
                                if (response.code() == 200) {
                                    if (response.isSuccessful()) {
                                        // Only the first entry of the returned list is used, and
                                        // its image URL goes to the dialog. An empty list opens no
                                        // dialog and shows no message.
                                        if (response.body().getMsg().size() > 0) {
                                            UpLoadImgsBean.MsgBean imgBean = response.body().getMsg().get(0);
                                            showConfirmDialog(imgBean.getImageURL());
                                        }
                                    } else {
                                        Toast.makeText(mContext, "签名上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Log.e("ChangeInfoActivity", "response.code():" + response.errorBody().toString() + ":" + response.message() + response.toString());
                                    Toast.makeText(mContext, "签名上传失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<UpLoadImgsBean> call, Throwable t) {
                                // A failed request also re-enables the button, so the user can
                                // retry with the same drawing.
                                btConfirm.setEnabled(true);
                                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        Toast.makeText(mContext, "签名生成失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    GlobalToast.show("请先签名");
                }

            }
        });
    }

    /**
     * Touching outside does not close this dialog. Cancel keeps the page, and confirm closes the
     * page and drops the drawing.
     */
    private void showBackDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_baokao_back);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);

        tvContent.setText("关闭后将不保存本次签名，是否确定退出？");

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
    }

    /**
     * imgPath holds the uploaded image URL from signImgUp, not the local PNG path. Cancel only
     * closes the dialog, so the user can redraw and upload again.
     */
    private void showConfirmDialog(final String imgPath) {
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_sign_confirm);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the message id, the need string and the uploaded URL, with the literal 2
                // as the second argument. The dialog stays open while the request runs.
                ModelFactory.getStudyModel().confirmMsg(msgID, 2, need, imgPath, new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A successful response from confirmMsg posts DegreeEvent and then
                        // closes the dialog and the page. An error status or a network failure
                        // keeps both open.
                        if (!response.isSuccessful()) {
                            Toast.makeText(mContext, "签名确认失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        EventBus.getDefault().post(new DegreeEvent());
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        dialog.show();
    }
}
