/*
 * Collects a star rating and a written comment about one downloaded file and posts them as JSON
 * feedback. start passes the file's name, path, data id, class id and data-type flag as intent
 * extras. initView reads these back before wiring the back button, the submit button and a live
 * character counter. Submit checks the rating and text, builds a parameter map from those extras,
 * the user's stored details and the form, and hands it to the study model. The counter reuses one
 * shared SpannableStringBuilder for every redraw.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.MokaoImageGridAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.ui.view.MyRatingBar;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.ImageLoad;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownFeedActivity extends BaseActivity {
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout_info)
    ConstraintLayout layoutInfo;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rating)
    MyRatingBar rating;
    @BindView(R.id.et_info)
    EditText etInfo;

    /**
     * This id is resolved through the player library's R class, as in the matching binding class,
     * rather than the app's own R.
     */
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    private MokaoImageGridAdapter mImageAdapter;

    /**
     * Paths removed by the image adapter's removeImage are taken out of this list.
     */
    private ArrayList<String> resultList = new ArrayList<>();
    /**
     * One builder is reused for every counter redraw, so each redraw clears it before appending.
     */
    private SpannableStringBuilder style = new SpannableStringBuilder();

    private int classId = 0;
    private String fileName = "";
    private String filePath = "";
    private String dataId = "";
    private int isClassData = 0;

    /**
     * Each argument goes in as an extra under its own name, and initView reads it back under the
     * same key.
     */
    public static void start(Context context, int classId, String fileName, String filePath, String dataId, int isClassData) {
        Intent intent = new Intent(context, DownFeedActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("fileName", fileName);
        intent.putExtra("filePath", filePath);
        intent.putExtra("dataId", dataId);
        intent.putExtra("isClassData", isClassData);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_down_feed;
    }

    @Override
    public void initView() {
        classId = getIntent().getIntExtra("classId", 0);
        // getStringExtra gives null when the extra is absent, so these fields can become null even
        // though they start as empty strings.
        fileName = getIntent().getStringExtra("fileName");
        filePath = getIntent().getStringExtra("filePath");
        dataId = getIntent().getStringExtra("dataId");
        isClassData = getIntent().getIntExtra("isClassData", 0);

        tvName.setText(fileName);


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        style.clear();
        style.append("0/300");
        ForegroundColorSpan foreSpan1 = new ForegroundColorSpan(Color.parseColor("#398CFF"));//颜色相同
        // Only the first character is coloured blue, which is the leading 0 of the initial 0/300.
        style.setSpan(foreSpan1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNum.setText(style);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rating bar left at 0 counts as not rated, so submission stops here with a
                // prompt.
                if (rating.getRating() == 0) {
                    Toast.makeText(mContext, "请先打分！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // isEmpty checks the raw text, so a comment of only spaces passes.
                if (TextUtils.isEmpty(etInfo.getText())) {
                    Toast.makeText(mContext, "请输入问题！", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("fileName", fileName);
                params.put("filePath", filePath);
                // userId, fraction and type are concatenated with an empty string so Gson writes
                // them as JSON strings rather than numbers; isClassData 1, for example, is sent as
                // "1".
                params.put("userId", UserInfoUtil.getUserid() + "");
                params.put("nickName", UserInfoUtil.getNickName());
                params.put("mobile", UserInfoUtil.getMobile());
                params.put("terminal", "1");
                params.put("fraction", rating.getRating() + "");
                params.put("memo", etInfo.getText().toString());

                params.put("type", isClassData + "");
                params.put("dataId", dataId);
                // The map is serialized with the shared Gson instance and sent as a UTF-8 JSON
                // body.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(params));
                // A successful response shows success and closes the screen; otherwise an error
                // toast is shown and the form stays open.
                ModelFactory.getStudyModel().submitDataFeed(requestBody, new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (!response.isSuccessful()) {
                            Toast.makeText(mContext, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(mContext, "新增反馈成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(mContext, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });


        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit and rebuilds the counter from the new text length.
                style.clear();
                style.append(s.length() + "/300");
                ForegroundColorSpan foreSpan2 = new ForegroundColorSpan(Color.parseColor("#398CFF"));//颜色相同
                // The span covers everything before the four-character "/300", which is the typed
                // count. With 12 characters the text is "12/300", length 6, so characters 0 to 2,
                // "12", turn blue.
                style.setSpan(foreSpan2, 0, style.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvNum.setText(style);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The grid adapter is created with 3 as its constructor argument and gets two hooks.
        // loadImage shows a local file when one is given and otherwise passes an empty path.
        // removeImage keeps resultList in step with removals.
        mImageAdapter = new MokaoImageGridAdapter(mContext, 3) {
            @Override
            protected void loadImage(File file, String path, int position, int type, ImageView imageView) {
                if (file == null) {
                    ImageLoad.loadImage(mContext, imageView, "");
                } else {
                    ImageLoad.loadImage(mContext, imageView, file);
                }
            }

            @Override
            protected void removeImage(String path) {
                resultList.remove(path);
            }
        };


    }


    /**
     * Shows a dialog built from dialog_tousu_success that closes on a touch outside it or on its
     * confirm button; the confirm id comes from another player library's R class.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.dialog_default_style);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_tousu_success);
        TextView tv_confirm = dialog.findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    private View createImageView(String path) {
        ImageView imageView = new ImageView(mContext);
        // Glide loads the path into the new view asynchronously, so the image may appear after the
        // view is returned.
        Glide.with(mContext).load(path).into(imageView);
        return imageView;
    }
}
