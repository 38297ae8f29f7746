/*
 * Shows a contact card with a QR code image and an account string, both parsed from a JSON string
 * given to the constructor. The constructor fills img and wechat before the dialog exists;
 * onCreate then loads the image with Glide into the QR view and shows the account. Long-pressing
 * the QR code draws the layout_img container to a PNG on external storage and asks the media
 * scanner to index it. The copy button puts the account on the clipboard. Outside touches and back
 * presses are disabled, so the close button is the only on-screen way to dismiss it.
 */
package com.dratatix.teachapp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.engine.bean.WechatJsonBean;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.im.util.sys.ClipboardUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WechatDialog extends Dialog {

    public OnClickBottomListener onClickBottomListener;
    private ImageView ivQrcode;
    private TextView tvCopy, tvAccount;
    private TextView tvClose;
    private RelativeLayout layoutImg;
    private String img = "";
    private String wechat = "";
    private String json = "";
    private boolean isSingle = false;
    private Context mContext;
    private WechatJsonBean wechatBean;


    public WechatDialog(Context context, String json) {
        super(context, R.style.CustomDialog);
        mContext = context;
        this.json = json;
        // json must be non-null, because equals is called on it, and the text "null" counts as no
        // data. Adding "" turns a null getter result into the text null, so both branches leave
        // img and wechat non-null.
        if (!json.equals("") && (json.length() > 0) && (!json.equals("null"))) {
            wechatBean = GsonInstance.getGson().fromJson(json, WechatJsonBean.class);
            img = "" + wechatBean.getWxImg();
            wechat = "" + wechatBean.getWeiXin();
        } else {
            img = "";
            wechat = "";
        }
    }

    private void initView() {
        tvClose = (TextView) findViewById(R.id.tv_close);
        ivQrcode = (ImageView) findViewById(R.id.iv_qrcode);
        tvCopy = (TextView) findViewById(R.id.tv_copy);
        tvAccount = (TextView) findViewById(R.id.tv_account);
        layoutImg = (RelativeLayout) findViewById(R.id.layout_img);
        // Glide shows the placeholder while the image loads, and dontAnimate skips the transition
        // so the loaded image replaces it directly.
        Glide.with(mContext).load(img).apply(new RequestOptions().placeholder(R.drawable.icon_qrcode).dontAnimate()).into(ivQrcode);
        tvAccount.setText(wechat);
    }

    private void setData(String img, String account) {
        this.img = img;
        this.wechat = account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wechat);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ivQrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Saves under the external storage root as /dratatix/老师微信<account>.png, with the
                // account used in the file name as given.
                String filePath = getBitmapByView(layoutImg, "/dratatix/老师微信" + wechat + ".png");
                // getBitmapByView reports failure with the text "null" and not a null reference,
                // so this check compares strings.
                if ("null".equals(filePath)) {
                    return false;
                }
                //通知文件更新，这样下次图库就能打开刚刚保存的图片了
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri;
                File file = new File(filePath);
                // Up to API 23 a file Uri is used. From API 24, passing a file Uri outside the app
                // throws FileUriExposedException, so the FileProvider authority is used instead;
                // it must match a provider declared in the manifest.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    uri = Uri.fromFile(file);
                } else {
                    uri = FileProvider.getUriForFile(mContext, "com.dratatix.teachapp.fileprovider", file);
                }
                intent.setData(uri);
                mContext.sendBroadcast(intent);
                Toast.makeText(mContext, "已保存图片到本地", Toast.LENGTH_SHORT).show();
                // Returning false reports the long click as not consumed.
                return false;
            }
        });

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtil.clipboardCopyText(mContext, wechat);
                Toast.makeText(mContext, "微信号已复制到剪贴板，请打开微信粘贴", Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    public void show() {
        super.show();
    }


    public WechatDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        void onPositiveClick();

        /**
         * 点击取消按钮事件
         */
        void onNegtiveClick();
    }


    /**
     * 生成指定view的视图图片
     *
     * @param view
     * @param filepath
     * @return 图片保存路径
     */
    private String getBitmapByView(RelativeLayout view, String filepath) {
        // The view is drawn at its current size, so it must already be laid out; a width or height
        // of zero makes createBitmap throw IllegalArgumentException.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + filepath;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        //生成符合大小的位图
        Bitmap conformBitmap = toConformBitmap(bitmap);
        // Missing parent directories are created before the stream opens, because FileOutputStream
        // does not create them.
        File dir = new File(filePath).getParentFile();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();

            return "null";
        }
        if (fileOutputStream != null) {
            try {
                // PNG is lossless, so the quality value 100 does not change the output. On an
                // IOException the method falls through to the "null" result.
                conformBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                return filePath;
            } catch (IOException e) {
            }
        }
        return "null";
    }

    /**
     * Copies background onto a new bitmap of the same size and recycles the original, so the
     * caller must not use the bitmap it passed in afterwards.
     */
    public static Bitmap toConformBitmap(Bitmap background) {
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();

        Bitmap newbmp = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newbmp);
        //开始绘制
        cv.drawBitmap(background, 0, 0, null);
        //保存
        cv.save();
        cv.restore();
        background.recycle();
        return newbmp;
    }

}
