/*
 * Shows one course's scholarship card for a given banxing and lets the user apply from it. The
 * course record and banxing arrive in the fragment arguments and are read back in initView.
 * initView then sets the score line, the status button's label and background, and a click
 * handler. An application runs in order: render the card view rlPic to a PNG on external storage,
 * upload it through the Ali model, then send the returned image URL to addScholarship. A progress
 * dialog stays up across both requests and each callback branch closes it.
 */
package com.dratatix.teachapp.ui.fragment.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.ali.UpLoadImgsBean;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.study.ScholarshipListBean;
import com.dratatix.teachapp.engine.bean.study.StudyErrorBean;
import com.dratatix.teachapp.ui.view.dialog.ApplyDialog;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.ShareUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScholarshipFragment extends BaseFragment {

    /**
     * Holds the image URL returned by the upload, which is then passed to addScholarship; it stays
     * empty until an upload succeeds.
     */
    private String filePath = "";
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_shenqing)
    TextView tvShenqing;
    @BindView(R.id.layout_score)
    LinearLayout layoutScore;

    /**
     * Set in initView from UserInfoUtil. Its nickname names the saved image, and its id is sent
     * with the application.
     */
    UserinfoConfig userInfo;
    private int banxing;
    private ScholarshipListBean.DataBean dataBean;
    private ApplyDialog applyDialog;

    /**
     * initView reads banxing and dataBean from the arguments, so a fragment built with this
     * constructor needs them supplied through setArguments before its view is created.
     */
    public ScholarshipFragment() {
    }

    /** Both are kept in the arguments for the fragment that the system rebuilds. */
    public ScholarshipFragment(int banxing, ScholarshipListBean.DataBean dataBean) {
        // These fields are also set directly, but initView overwrites both from the arguments.
        this.banxing = banxing;
        this.dataBean = dataBean;
        Bundle args = new Bundle();
        args.putInt("banxing", banxing);
        // dataBean is stored as a JSON string, and initView parses it back with the same Gson
        // instance.
        args.putString("dataBean", GsonInstance.getGson().toJson(dataBean));
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scholarship;
    }

    @Override
    public void initView(View rootView) {
        banxing = getArguments().getInt("banxing");
        dataBean = GsonInstance.getGson().fromJson(getArguments().getString("dataBean"), ScholarshipListBean.DataBean.class);
        userInfo = UserInfoUtil.getUserinfo();
        applyDialog = new ApplyDialog(getActivity());
        /**
         * 转发
         */
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.share(mContext);
            }
        });

        // Concatenating with "" turns a null score into the text "null". That is tested first, so
        // the equals calls after it never run on null. A score of "0" or "" also counts as no
        // score. For example, a score "85" becomes "：85", and tvScore then shows the course name
        // followed by "：85".
        String score = dataBean.getScoure() + "";
        if (score.equals("null") || dataBean.getScoure().equals("0") || dataBean.getScoure().equals("")) {
            score = "";
        } else {
            score = "：" + dataBean.getScoure();
        }

        // layoutScore is hidden exactly when no score was found, and tvScore is still given the
        // course name alone.
        if (score.equals("")) {
            layoutScore.setVisibility(View.GONE);
        } else {
            layoutScore.setVisibility(View.VISIBLE);
        }

        tvScore.setText(dataBean.getKcName() + score);

        //申请奖学金状态：0未申请，1申请中，2申请通过，3申请拒绝
        String shipStatus = dataBean.getShipStatus() + "";
        // Status "1", "2" and "3" select the under-review, approved and rejected labels. Any other
        // value, including a null status turned into "null", shows the apply label. The shipStatus
        // string captured here is reused later by the click handler's else branch.
        tvShenqing.setText(shipStatus.equals("1") ? "审核中" : (shipStatus.equals("2") ? "审核通过"
                : (shipStatus.equals("3") ? "审核拒绝" : "申请奖学金")));
        // The background drawable is chosen from the same status values, tested in the same order
        // as the label.
        tvShenqing.setBackground(
                shipStatus.equals("1") ? getResources().getDrawable(R.drawable.bcg_scholarship_shenhe) :
                        (shipStatus.equals("2") ? getResources().getDrawable(R.drawable.bcg_scholarship_jujue) :
                                (shipStatus.equals("3") ? getResources().getDrawable(R.drawable.bcg_scholarship_tongguo) :
                                        getResources().getDrawable(R.drawable.bcg_scholarship_shenqing)))
        );
        //声明点击事件
        tvShenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applying goes ahead only when the current status is null, "0" or "3", and the
                // null test comes first so equals never runs on null. Otherwise the branch checks
                // the status captured when the view was built: "1" or "2" shows a toast, and any
                // other value does nothing.
                if ((dataBean.getShipStatus() + "").equals("null") || dataBean.getShipStatus().equals("3") || dataBean.getShipStatus().equals("0")) {
                    showCenterDialog();
                    // The image file name comes from the nickname and course name; for example,
                    // nickname "nick" and course "math" give "/nick_math.png" under the external
                    // storage root.
                    String picPath = getBitmapByView(mContext, rlPic, "/" + userInfo.getNickName() + "_" + dataBean.getKcName() + ".png");
                    // getBitmapByView reports failure with the literal string "null", not a null
                    // reference, so this is a text comparison.
                    if (picPath.equals("null")) {
                        cancelCenterDialog();
                        Toast.makeText(mContext, "生成图片失败", Toast.LENGTH_SHORT).show();
                    } else {
                        //图片上传
                        ModelFactory.getAliModel().imageUp(picPath, new Callback<UpLoadImgsBean>() {
                            @Override
                            public void onResponse(Call<UpLoadImgsBean> call, Response<UpLoadImgsBean> response) {
                                // The upload result is used only when the HTTP status is 200 and
                                // isSuccessful holds. The URL comes from the first entry of the
                                // body's msg list. A non-200 answer closes the dialog and logs,
                                // with no toast.
                                if (response.code() == 200) {
                                    if (response.isSuccessful()) {
                                        filePath = response.body().getMsg().get(0).getImageURL();

                                        // The application sends the user id, course name, uploaded
                                        // image URL, banxing and the course record's id, in that
                                        // parameter order.
                                        ModelFactory.getStudyModel().addScholarship(userInfo.getId(), dataBean.getKcName(), filePath, banxing, dataBean.getId(), new Callback<StudyErrorBean>() {
                                            @Override
                                            public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                                                // The dialog is closed before the body is checked,
                                                // so every outcome hides it. An answer that comes
                                                // once the page's view is gone is dropped.
                                                cancelCenterDialog();
                                                if (getView() == null) {
                                                    return;
                                                }
                                                if (response.body() != null && response.body().getCode() == 0) {
                                                    // On code 0 the confirmation dialog opens and the
                                                    // button switches to the under-review look in place.
                                                    // dataBean's status is not updated, so the
                                                    // replacement listener below is what stops a second
                                                    // application.
                                                    applyDialog.show();
                                                    tvShenqing.setText("审核中");
                                                    tvShenqing.setBackground(getResources().getDrawable(R.drawable.bcg_scholarship_shenhe));
                                                    //声明点击事件
                                                    tvShenqing.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                        }
                                                    });
                                                } else {
                                                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<StudyErrorBean> call, Throwable t) {
                                                cancelCenterDialog();
                                                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } else {
                                        cancelCenterDialog();
                                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    cancelCenterDialog();
                                    Log.e("ScholarshipFragment", "response.code():" + response.errorBody().toString() + ":" + response.message() + response.toString());
                                }
                            }

                            @Override
                            public void onFailure(Call<UpLoadImgsBean> call, Throwable t) {
                                // When the upload gets no answer, the user sees the apply-failed
                                // toast and the log records a failed screenshot upload.
                                cancelCenterDialog();
                                Toast.makeText(mContext, "申请失败", Toast.LENGTH_SHORT).show();
                                Log.e("ScholarshipFragment", "截图上传失败");
                            }
                        });
                    }
                } else {
                    if (shipStatus.equals("1")) {
                        Toast.makeText(mContext, "奖学金正在申请中，请等待结果", Toast.LENGTH_SHORT).show();
                    } else if (shipStatus.equals("2")) {
                        Toast.makeText(mContext, "您的奖学金申请已通过", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Renders the layout at its current laid-out size into an ARGB_8888 bitmap and copies it
     * through toConformBitmap. The copy is written as a PNG to the external storage root joined
     * with name. Returns that path on success, or the string "null" if the file can't be opened or
     * written. A layout with zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException, so the view must already be laid out.
     */
    private String getBitmapByView(Context context, RelativeLayout relativeLayout, String name) {
        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + name;
        Bitmap bitmap = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        relativeLayout.draw(canvas);
        // toConformBitmap recycles the bitmap it is given, so only the returned copy can be used
        // from here on.
        bitmap = toConformBitmap(bitmap);
        // The directory checked is the external storage root itself, and savePath sits directly
        // inside it.
        File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        if (!path.exists()) {
            path.mkdirs();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(savePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("ScholarshipFragment", "保存失败 e:" + e);
            return "null";
        }
        try {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            Log.e("ScholarshipFragment", "保存失败 e:" + e);
            return "null";
        }
        return savePath;
    }

    /**
     * Draws background at 0,0 onto a new ARGB_8888 bitmap of the same width and height, then
     * recycles the source. Callers must not use the bitmap they passed in after this returns.
     */
    public static Bitmap toConformBitmap(Bitmap background) {
        int width = background.getWidth();
        int height = background.getHeight();

        //创建一个bitmap
        Bitmap newbmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newbmp);
        cv.drawBitmap(background, 0, 0, null);//在 0，0坐标开始画入bg
        cv.save();// 保存
        cv.restore();// 恢复
        background.recycle();
        return newbmp;
    }


    /**
     * Only the base behavior runs here; all setup happens in initView from the arguments.
     */
    @Override
    public void initData() {
        super.initData();
    }
}
