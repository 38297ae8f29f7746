/*
 * Shows one complaint's details, fetched by the id that `start` puts into the launching intent.
 * `initView` reads that id and wires the back button. `initData` then calls `getData`, whose
 * successful response reaches `loadInfo`. `loadInfo` paints a three-step progress timeline, the
 * description, an image grid and, for finished complaints, a rating button. `resultList` is
 * shared: it feeds the grid and is later read by `showImgDialog` to build its pager. The rating
 * button opens `dafenDialog`, which posts the score and hides the button on success.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.MokaoImageGridAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.TousuInfoBean;
import com.dratatix.teachapp.engine.bean.study.TousuReviewBean;
import com.dratatix.teachapp.ui.view.MyGridView;
import com.dratatix.teachapp.ui.view.MyRatingBar;
import com.dratatix.teachapp.ui.view.pageIndicator.HomeAdapter;
import com.dratatix.teachapp.ui.view.pageIndicator.PageIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TousuInfoActivity extends BaseActivity {
    /**
     * Unlike the other bindings, this id is taken from the player library's R class.
     */
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.tv_body)
    TextView tvBody;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.layout_pic)
    ConstraintLayout layoutPic;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.grid_img)
    MyGridView gridImg;
    @BindView(R.id.tv_dafen)
    TextView tvDafen;
    private MokaoImageGridAdapter mImageAdapter;
    /**
     * Holds the image URLs split from the complaint's image field. Grid positions and pager pages
     * are both built from this list, so a tapped grid position maps directly onto a pager page.
     */
    private ArrayList<String> resultList = new ArrayList<>();
    /**
     * Stays 0 when the intent carries no "id" extra, and `getData` then requests complaint 0.
     */
    private int id = 0;

    /**
     * Callers must pass the id here, because `initView` reads it back as an int under the key
     * "id".
     */
    public static void start(Context c, int id) {
        Intent i = new Intent(c, TousuInfoActivity.class);
        i.putExtra("id", id);
        c.startActivity(i);
    }

    @Override
    public void initView() {
        // `getData` reads this field, so it has to be set before `initData` issues the request.
        id = getIntent().getIntExtra("id", 0);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    /**
     * Only HTTP 200 with body code 0 and non-null data reaches `loadInfo`. A non-200 status, a
     * non-zero code or a transport failure all show the same network-error toast. Code 0 with null
     * data leaves the screen unchanged and shows nothing.
     */
    private void getData() {
        ModelFactory.getStudyModel().getTousuInfo(id, new Callback<TousuInfoBean>() {
            @Override
            public void onResponse(Call<TousuInfoBean> call, Response<TousuInfoBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        if (response.body().getData() != null) {
                            loadInfo(response.body().getData());
                        }
                    } else {
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TousuInfoBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Status drives the timeline. With "0", only step one is active, and the later time labels are
     * hidden. With "1", step two gets the selected icon, blue text and the processing time, while
     * step three stays grey. With "2", all steps are active and both later times are filled. Any
     * status other than "0" and "1" marks all three steps active, but only "2" sets step three's
     * time text.
     */
    private void loadInfo(TousuInfoBean.DataBean data) {
        iv2.setImageDrawable(data.getTStatus().equals("0") ? getResources().getDrawable(R.drawable.icon_tousu_status_nor) : getResources().getDrawable(R.drawable.icon_tousu_status_sel));
        iv3.setImageDrawable(data.getTStatus().equals("0") || data.getTStatus().equals("1") ? getResources().getDrawable(R.drawable.icon_tousu_status_nor) : getResources().getDrawable(R.drawable.icon_tousu_status_sel));
        tv2.setTextColor(data.getTStatus().equals("0") ? Color.parseColor("#B9BDD2") : Color.parseColor("#398CFF"));
        tv3.setTextColor(data.getTStatus().equals("0") || data.getTStatus().equals("1") ? Color.parseColor("#B9BDD2") : Color.parseColor("#398CFF"));
        tvTime2.setVisibility(data.getTStatus().equals("0") ? View.GONE : View.VISIBLE);
        tvTime3.setVisibility(data.getTStatus().equals("0") || data.getTStatus().equals("1") ? View.GONE : View.VISIBLE);
        // A date and time separated by a space are shown on two lines by turning each space into a
        // newline.
        tvTime1.setText(data.getTCreateTime().replaceAll(" ", "\n"));
        if (data.getTStatus().equals("1")) {
            tvTime2.setText(data.getTProcessingTime().replaceAll(" ", "\n"));
        } else if (data.getTStatus().equals("2")) {
            tvTime2.setText(data.getTProcessingTime().replaceAll(" ", "\n"));
            tvTime3.setText(data.getTHandleTime().replaceAll(" ", "\n"));
        }
        tvContent.setText(data.getTDescribe());
        // The image block appears only when the field is non-empty and contains "http" somewhere.
        // For example, two URLs joined by a comma become two grid entries. The split does not
        // trim, and no per-entry check is made.
        if (data.getTImg() != null && data.getTImg().length() > 0 && data.getTImg().contains("http")) {
            layoutPic.setVisibility(View.VISIBLE);
            // Clearing first keeps a repeated load from appending duplicates to the list shared
            // with the pager dialog.
            resultList.clear();
            resultList.addAll(Arrays.asList(data.getTImg().split(",")));
            // The anonymous subclass loads each path from the network with Glide. `removeImage` is
            // left empty, so removal requests do nothing on this screen.
            mImageAdapter = new MokaoImageGridAdapter(mContext, 3) {
                @Override
                protected void loadImage(File file, String path, int position, int type, ImageView imageView) {
                    Glide.with(TousuInfoActivity.this.mContext).load(path).into(imageView);
                }

                @Override
                protected void removeImage(String path) {

                }
            };
            mImageAdapter.showSelectIndicator(false);
            gridImg.setAdapter(mImageAdapter);
            gridImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    showImgDialog(position);
                }
            });
            mImageAdapter.setLimitNumAndImageRes(false, 3);
            mImageAdapter.setData(resultList);
        } else {
            layoutPic.setVisibility(View.GONE);
        }
        // The rating button is touched only for status "2". It shows when the evaluation status is
        // null or "0" and hides otherwise. For every other status it keeps whatever visibility the
        // layout gives it.
        if (data.getTStatus().equals("2")) {
            if (data.getTEvaluateStatus() == null || data.getTEvaluateStatus().equals("0")) {
                tvDafen.setVisibility(View.VISIBLE);
                tvDafen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click sends the complaint's own id from the loaded data, not the
                        // `id` field taken from the intent.
                        dafenDialog(data.getTId());
                    }
                });
            } else {
                tvDafen.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A fresh `ImageView` is built for every entry in `resultList` each time the dialog opens. The
     * pager and the indicator both start at the tapped position, for example the third grid cell
     * opens on page index 2. Touches outside the dialog do not close it, so the close icon is the
     * exit shown here.
     */
    private void showImgDialog(int position) {
        Dialog dialogImg = new Dialog(mContext, R.style.dialog);
        dialogImg.setCanceledOnTouchOutside(false);
        dialogImg.setContentView(R.layout.dialog_mokao_jianda_pic);
        HomeAdapter homeAdapter = new HomeAdapter();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            views.add(createImageView(resultList.get(i)));
        }
        homeAdapter.setData(views);
        ViewPager viewPager = (ViewPager) dialogImg.findViewById(R.id.viewPager);
        viewPager.setAdapter(homeAdapter);
        viewPager.setCurrentItem(position);
        PageIndicatorView pageIndicatorView = (PageIndicatorView) dialogImg.findViewById(R.id.pageIndicatorView);
        pageIndicatorView.setSelected(position);
        ImageView ivClose = (ImageView) dialogImg.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogImg.dismiss();
            }
        });
        dialogImg.show();
    }

    /**
     * Glide loads asynchronously, so the returned view starts empty and is filled once the image
     * arrives.
     */
    private View createImageView(String path) {
        ImageView imageView = new ImageView(mContext);
        Glide.with(mContext).load(path).into(imageView);
        return imageView;
    }

    /**
     * A rating of 0 is refused with a toast. Any other rating is sent minus one, so three stars is
     * sent as 2.
     */
    private void dafenDialog(int tid) {
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_tousu_dafen);
        TextView tvCommit = (TextView) dialog.findViewById(R.id.tv_commit);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        MyRatingBar ratingBar = (MyRatingBar) dialog.findViewById(R.id.rating);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ratingBar.getRating() == 0) {
                    Toast.makeText(mContext, "请打完分后再进行提交哦", Toast.LENGTH_SHORT).show();
                } else {
                    ModelFactory.getStudyModel().tousuReview(tid, ratingBar.getRating() - 1, new Callback<TousuReviewBean>() {
                        @Override
                        public void onResponse(Call<TousuReviewBean> call, Response<TousuReviewBean> response) {
                            // Only HTTP 200 with body code 0 hides the rating button and closes
                            // the dialog. Any other response does nothing and leaves the dialog
                            // open. A transport failure shows a toast and also leaves the dialog
                            // open for another try.
                            if (response.code() == 200) {
                                if (response.body().getCode() == 0) {
                                    Toast.makeText(mContext, "评价成功", Toast.LENGTH_SHORT).show();
                                    tvDafen.setVisibility(View.GONE);
                                    dialog.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TousuReviewBean> call, Throwable t) {
                            Toast.makeText(mContext, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tousu_info;
    }
}
