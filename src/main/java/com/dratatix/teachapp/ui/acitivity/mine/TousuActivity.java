/*
 * Collects a complaint made of a description, a phone number and up to three images, then submits
 * it. Pressing submit checks the text and the phone number and shows a progress dialog. If images
 * were chosen, it uploads them, joins the returned URLs with commas and posts a JSON body through
 * submitTousu; without images it posts at once with an empty image string. The image grid and
 * resultList share the chosen paths: the add cell opens a picker whose result replaces the list,
 * and a thumbnail tap opens a paged preview. A counter shows the description length against 300,
 * and a success dialog closes the screen.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.app.Activity;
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
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.MokaoImageGridAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.ali.UpLoadImgsBean;
import com.dratatix.teachapp.ui.acitivity.shequ.ImageChooseActivity;
import com.dratatix.teachapp.ui.view.MyGridView;
import com.dratatix.teachapp.ui.view.pageIndicator.HomeAdapter;
import com.dratatix.teachapp.ui.view.pageIndicator.PageIndicatorView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.ImageLoad;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TousuActivity extends BaseActivity {
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.grid_pic)
    MyGridView gridPic;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.layout_info)
    ConstraintLayout layoutInfo;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Grid showing the chosen images plus an add cell; its data is reset whenever resultList is
     * replaced.
     */
    private MokaoImageGridAdapter mImageAdapter;
    /**
     * These local paths are what gets uploaded and previewed; the picker result replaces the list
     * and grid deletions shrink it.
     */
    private ArrayList<String> resultList = new ArrayList<>();//新增图片数组
    /**
     * Comma-joined image URLs sent as tImg; it stays empty when no image was chosen.
     */
    private String tousuImg = "";
    /**
     * Reused for the counter text and cleared before each rebuild so that old text and spans do
     * not pile up.
     */
    private SpannableStringBuilder style = new SpannableStringBuilder();

    public static void start(Context context) {
        context.startActivity(new Intent(context, TousuActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tousu;
    }

    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: an empty description first, then an empty or non-mobile
                // phone number. Each failure returns before any dialog opens or request is sent.
                if (etInfo.getText().toString().length() <= 0) {
                    Toast.makeText(mContext, "请输入您的投诉信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etPhone.getText().toString().length() <= 0 || (!StringUtils.isMobile(etPhone.getText().toString()))) {
                    Toast.makeText(mContext, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The progress dialog opened here is closed by each upload and submit callback.
                showCenterDialog();
                if (resultList.size() > 0) {
                    ModelFactory.getAliModel().uploadImages(resultList, new Callback<UpLoadImgsBean>() {
                        @Override
                        public void onResponse(Call<UpLoadImgsBean> call, Response<UpLoadImgsBean> response) {
                            cancelCenterDialog();
                            // Only an HTTP success with a body whose code is 0 counts; any other
                            // outcome takes the failure branch.
                            if (response.isSuccessful() && response.body() != null && response.body().getCode() == 0) {
                                String imgUrl = "";
                                StringBuilder builder = new StringBuilder();
                                // Worked example: returned URLs a and b build "a,b,", and the
                                // substring drops the trailing comma, giving "a,b".
                                for (int i = 0; i < response.body().getMsg().size(); i++) {
                                    imgUrl = response.body().getMsg().get(i).getImageURL();
                                    builder.append(imgUrl + ",");
                                }
                                tousuImg = builder.substring(0, builder.length() - 1);

                                Log.e("MokaoFragment", builder.substring(0, builder.length() - 1));
                                // Submission starts only once this callback has the uploaded URLs.
                                submitTousu(tousuImg);
                            } else {
                                cancelCenterDialog();
                                Toast.makeText(mContext, "图片上传失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<UpLoadImgsBean> call, Throwable t) {
                            cancelCenterDialog();
                            Toast.makeText(mContext, "图片上传失败", Toast.LENGTH_SHORT).show();
                            Log.e(" Throwable t:  ", t.getMessage());
                        }
                    });
                } else {
                    // With no images, tousuImg is still its initial empty string, so tImg is sent
                    // empty.
                    submitTousu(tousuImg);
                }
            }
        });
        layoutHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TousuListActivity.start(mContext);
            }
        });

        (mImageAdapter = new MokaoImageGridAdapter(mContext, 3) {
            @Override
            protected void loadImage(File file, String url, int position, int type, ImageView imageView) {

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
        }).setType(0);
        mImageAdapter.showSelectIndicator(true);
        gridPic.setAdapter(mImageAdapter);
        gridPic.setOnItemClickListener((parent, view, position, id) -> {
            // view type 0 opens the picker, 1 previews the chosen images
            if (mImageAdapter.getItemViewType(position) == 0) {
                Intent intent = new Intent();
                intent.setClass(mContext, ImageChooseActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("count", 3);
                // Passes the current selection as a JSON string array along with a limit of 3; the
                // picker's answer is handled in onActivityResult.
                intent.putExtra("result", GsonInstance.getGson().toJson(mImageAdapter.getData()));
                startActivityForResult(intent, 1001);
            } else if (mImageAdapter.getItemViewType(position) == 1) {
                // The preview pages through every chosen image, not only the one tapped.
                showImgDialog();
            }
        });
        mImageAdapter.setLimitNumAndImageRes(true, 3);
        mImageAdapter.setData(resultList);

        // Sets the counter's initial text before any typing.
        style.clear();
        style.append("0/300");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#398CFF"));
        // The span covers all but the last four characters, "/300", so only the count is coloured.
        // For "0/300" it covers index 0 to 1, and for "125/300" it covers 0 to 3.
        style.setSpan(span, 0, style.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNum.setText(style);

        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole current text on every change; the number is only displayed, not
                // enforced here.
                String countNum = s.length() + "/300";
                style.clear();
                style.append(countNum);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#398CFF"));
                style.setSpan(span, 0, style.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvNum.setText(style);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds the complaint as a JSON object of string fields, reading the phone and description at
     * call time, and posts it. Any successful HTTP response opens the success dialog.
     */
    private void submitTousu(String tousuImg) {
        Map<String, String> map = new HashMap<>();
        // Turns the numeric user id into a string by concatenation.
        map.put("tCusid", UserInfoUtil.getUserid() + "");
        map.put("tTel", etPhone.getText().toString());
        map.put("tDescribe", etInfo.getText().toString());
        map.put("tImg", tousuImg);
        map.put("tSource", "Android");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonInstance.getGson().toJson(map));
        ModelFactory.getStudyModel().tousuSubmit(body, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                cancelCenterDialog();
                // Success is judged by HTTP status alone; the body string is not inspected.
                if (response.isSuccessful()) {
                    showDialog();
                } else {
                    Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Confirm finishes the activity, while tapping outside only dismisses the dialog and leaves
     * the form open.
     */
    private void showDialog() {
        Dialog dialog = new Dialog(mContext, R.style.dialog_default_style);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_tousu_success);
        TextView confirm = dialog.findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds one page per path in resultList and shows them in a ViewPager. Touches outside are
     * disabled, so only the close icon dismisses the dialog.
     */
    private void showImgDialog() {
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_mokao_jianda_pic);
        HomeAdapter mAdapter = new HomeAdapter();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            views.add(createImageView(resultList.get(i)));
        }
        mAdapter.setData(views);
        ViewPager viewPager = dialog.findViewById(R.id.viewPager);
        viewPager.setAdapter(mAdapter);
        PageIndicatorView pageIndicatorView = (PageIndicatorView) dialog.findViewById(R.id.pageIndicatorView);
        ImageView close = dialog.findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private View createImageView(String url) {
        ImageView imageView = new ImageView(mContext);
        // Glide loads the image asynchronously into the new view after it is returned.
        Glide.with(mContext).load(url).into(imageView);
        return imageView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data updates the selection; cancelling the picker keeps the
        // current images.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String picJson = "" + data.getStringExtra("mokao_pic");
                if (!TextUtils.isEmpty(picJson) && picJson.length() > 0) {
                    // The TypeToken captures ArrayList<String> so that Gson can deserialize the
                    // generic list.
                    Type type = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    ArrayList<String> resultList1 = GsonInstance.getGson().fromJson(picJson, type);
                    // Replaces the list object rather than its contents, so upload, preview and
                    // grid removal all use the new list from here on.
                    this.resultList = resultList1;
                    mImageAdapter.setData(resultList1);
                }
            }
        }
    }
}
