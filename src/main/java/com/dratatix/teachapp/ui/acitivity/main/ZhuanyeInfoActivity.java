/*
 * Shows the details for one item whose int id arrives in the intent extra "zyID", which start()
 * places there. initView sets up the header's back action and an adapter for the class list.
 * initData then sends two asynchronous requests. The detail callback fills the text views and
 * splits courses into two columns per kind, and the class-list callback fills the adapter; both
 * callbacks use classAdapter, which initView creates. onViewClicked shows and hides a panel
 * together with its backdrop.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonModel;
import com.dratatix.teachapp.engine.bean.main.CommonRowsModel;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZhuanyeInfoActivity extends BaseActivity {
    @BindView(R.id.hv_zhuanye_info)
    HeaderBarView hvZhuanyeInfo;
    @BindView(R.id.tv_zhuanye_title)
    TextView tvZhuanyeTitle;
    @BindView(R.id.tv_zhuanye_daima)
    TextView tvZhuanyeDaima;
    @BindView(R.id.tv_zhuanye_xuewei)
    TextView tvZhuanyeXuewei;
    @BindView(R.id.tv_zhuanye_xueli)
    TextView tvZhuanyeXueli;
    @BindView(R.id.tv_zhuanye_yuanxiao)
    TextView tvZhuanyeYuanxiao;
    @BindView(R.id.tv_jiuyenengli)
    TextView tvJiuyenengli;
    @BindView(R.id.tv_zhuanye_nengli)
    TextView tvZhuanyeNengli;
    @BindView(R.id.tv_peiyangmubiao)
    TextView tvPeiyangmubiao;
    @BindView(R.id.tv_zhuanye_mubiao)
    TextView tvZhuanyeMubiao;
    @BindView(R.id.tv_kaoshikemu)
    TextView tvKaoshikemu;
    @BindView(R.id.tv_gonggongke)
    TextView tvGonggongke;
    /**
     * With the parity test in initData, the 1st, 3rd and later odd-numbered public courses land
     * in tv_zhuanye_gonggong1.
     */
    @BindView(R.id.tv_zhuanye_gonggong2)
    TextView tvGonggong2;
    @BindView(R.id.tv_zhuanye_gonggong1)
    TextView tvGonggong1;
    @BindView(R.id.tv_zhuanyeke)
    TextView tvZhuanyeke;
    @BindView(R.id.tv_zhuanye_zhuanye1)
    TextView tvZhuanyeZhuanye1;
    @BindView(R.id.tv_zhuanye_zhuanye2)
    TextView tvZhuanyeZhuanye2;
    @BindView(R.id.tv_fengcai)
    TextView tvFengcai;
    @BindView(R.id.iv_teacher_1)
    ImageView ivTechaer1;
    @BindView(R.id.iv_teacher_2)
    ImageView ivTechaer2;
    @BindView(R.id.iv_teacher_3)
    ImageView ivTechaer3;
    @BindView(R.id.bt_banxing)
    TextView btBanxing;
    @BindView(R.id.iv_zhuanyeinfo_close)
    ImageView ivZhuanyeinfoClose;
    @BindView(R.id.layout_banxing)
    RelativeLayout layoutBanxing;
    @BindView(R.id.layout_tran)
    RelativeLayout layoutTran;
    @BindView(R.id.rl_jieshao)
    RelativeLayout rlJieshao;
    @BindView(R.id.rv_class_list)
    XRecyclerView rvClassList;

    /**
     * Each row shows the title in fake bold and the price, and a tap on the row opens
     * ClassInfoActivity with that row's id.
     */
    private RcQuickAdapter<CommonRowsModel.bean> classAdapter;
    /**
     * Read from the launching intent in initData, sent with both requests, and written to the log
     * on a non-200 detail response.
     */
    private int zyID;

    /**
     * The shown code only appends to this list. The adapter is cleared and then refilled from the
     * whole list.
     */
    private List<CommonRowsModel.bean> classList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanye_info;
    }

    @Override
    public void initView() {
        // The left header action closes the screen; the right action does nothing.
        hvZhuanyeInfo.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
        classAdapter = new RcQuickAdapter<CommonRowsModel.bean>(mContext, R.layout.item_zhuanye_banxing) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, CommonRowsModel.bean item) {
                helper.getTextView(R.id.item_name).setText(item.getTitle());
                helper.getTextView(R.id.item_name).getPaint().setFakeBoldText(true);
                helper.getTextView(R.id.item_price).setText("¥ " + item.getPrice());
                helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClassInfoActivity.start(mContext,item.getId());
                    }
                });
            }
        };

        rvClassList.setLayoutManager(new LinearLayoutManager(mContext));
        rvClassList.setLoadingMoreEnabled(false);
        rvClassList.setPullRefreshEnabled(false);
        rvClassList.setAdapter(classAdapter);
    }

    /**
     * The extra key "zyID" here must match the key that initData reads.
     */
    public static void start(Context context, int zyID) {
        Intent intent = new Intent(context, ZhuanyeInfoActivity.class);
        intent.putExtra("zyID", zyID);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // Bundle.getInt returns 0 when the key is absent.
        zyID = getIntent().getExtras().getInt("zyID");
        // The dialog shown here is closed only by the class-list callbacks, on success and on
        // failure; the detail callbacks leave it open.
        showCenterDialog();
        ModelFactory.getMainModel().getZyDetail(zyID, new Callback<CommonModel>() {
            @Override
            public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            CommonModel model = response.body();
                            tvZhuanyeTitle.setText(model.getData().getzName());
                            tvZhuanyeDaima.setText("专业代码 " + model.getData().getzCode());
                            // The degree text is set first and then overwritten for stage 2. For
                            // example, stage 2 gives the first fixed label with fixed degree text,
                            // while any other stage gives the second label and keeps getXwname().
                            tvZhuanyeXuewei.setText(model.getData().getXwname());
                            if (model.getData().getzStage() == 2) {
                                tvZhuanyeXueli.setText("专科");
                                tvZhuanyeXuewei.setText("无");
                            } else {
                                tvZhuanyeXueli.setText("本科");
                            }
                            tvZhuanyeYuanxiao.setText(model.getData().getSchoolName());
                            tvZhuanyeNengli.setText(model.getData().getJiuYeNengLi());
                            tvZhuanyeMubiao.setText(model.getData().getPeiYangMuBiao());
                            // Type 1 courses fill the zhuanye columns and type 2 courses fill the
                            // gonggong columns; courses of any other type are skipped. The two
                            // lists only count how many of each kind have been seen so far.
                            List<CommonModel.data.keChengs> courses = response.body().getData().getKeChengs();
                            List<String> gongonKehceng = new ArrayList<>();
                            List<String> zhuanyeKecheng = new ArrayList<>();
                            for (int i = 0; i < courses.size(); i++) {
                                if (courses.get(i).getKcType() == 1) {
                                    zhuanyeKecheng.add(courses.get(i).getKcName());
                                    // For type 1 courses A, B and C the list sizes run 1, 2, 3. So
                                    // A and C go to tvZhuanyeZhuanye1 and B goes to
                                    // tvZhuanyeZhuanye2, each followed by a newline and appended
                                    // to whatever text the view already holds.
                                    if (zhuanyeKecheng.size() % 2 != 0) {
                                        tvZhuanyeZhuanye1.setText(tvZhuanyeZhuanye1.getText() + zhuanyeKecheng.get(zhuanyeKecheng.size() - 1) + "\n");
                                    } else {
                                        tvZhuanyeZhuanye2.setText(tvZhuanyeZhuanye2.getText() + zhuanyeKecheng.get(zhuanyeKecheng.size() - 1) + "\n");
                                    }
                                }
                                if (courses.get(i).getKcType() == 2) {
                                    gongonKehceng.add(courses.get(i).getKcName());
                                    if (gongonKehceng.size() % 2 == 0) {
                                        tvGonggong2.setText(tvGonggong2.getText() + gongonKehceng.get(gongonKehceng.size() - 1) + "\n");

                                    } else {
                                        tvGonggong1.setText(tvGonggong1.getText() + gongonKehceng.get(gongonKehceng.size() - 1) + "\n");

                                    }

                                }
                            }

                        }
                        // These three images use fixed locations, not values from the response.
                        // They load on any successful response, even one with an empty body.
                        Glide.with(mContext).load("https://static.example/userfiles/202008/c06e3134c78b40ca847817231431a9a9020200831153741980.jpg").into(ivTechaer1);
                        Glide.with(mContext).load("https://static.example/userfiles/202008/0e987003861b4296ba490291164901b520200831145909283.jpg").into(ivTechaer2);
                        Glide.with(mContext).load("https://static.example/userfiles/202008/3092183431a68404987be0263163926c920200831143131408.jpg").into(ivTechaer3);
                    } else {
                        Toast.makeText(mContext, "未获取到数据", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-200 reply is only logged, with its code and the requested id.
                    Log.e("ZhuanyeInfoActivity", response.code() + "---zyID:" + zyID);
                }
            }

            @Override
            public void onFailure(Call<CommonModel> call, Throwable t) {
                // A transport failure is only logged, and the screen keeps its layout text.
                Log.e("onFailure", "" + t.getMessage());
            }
        });

        // Requests the class rows for the same zyID; the rows fill rvClassList, whose paging and
        // pull refresh initView has turned off.
        ModelFactory.getMainModel().getClassList(1, 1, 99, zyID, new Callback<CommonRowsModel>() {
            @Override
            public void onResponse(Call<CommonRowsModel> call, Response<CommonRowsModel> response) {
                // The dialog is closed before any status check, so every response ends it.
                cancelCenterDialog();
                if (response.code() == 200) {
                    // A total of 0 or an empty row list counts as no data and shows a toast. A
                    // non-200 code leaves the list unchanged without a message.
                    if (response.body().getTotal() == 0 || response.body().getRows().size() <= 0) {
                        Toast.makeText(mContext, "暂无班型数据", Toast.LENGTH_SHORT).show();
                    } else {
                        // New rows are appended to classList, and the adapter is rebuilt from the
                        // full list so it matches that list.
                        classList.addAll(response.body().getRows());
                        classAdapter.clear();
                        classAdapter.addAll(classList);
                        classAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonRowsModel> call, Throwable t) {
                cancelCenterDialog();
                Log.e("onFailure", "" + t.getMessage());
            }
        });
    }

    @OnClick({R.id.bt_banxing, R.id.iv_zhuanyeinfo_close, R.id.layout_tran})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_banxing:
            case R.id.layout_tran:
                // This toggles the panel, and the backdrop copies the panel's new visibility so
                // the two stay in step. For example, VISIBLE becomes GONE for both, and GONE
                // becomes VISIBLE for both.
                layoutBanxing.setVisibility(layoutBanxing.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                layoutTran.setVisibility(layoutBanxing.getVisibility());
                break;
            // The close button hides both views whatever their current state.
            case R.id.iv_zhuanyeinfo_close:
                layoutBanxing.setVisibility(View.GONE);
                layoutTran.setVisibility(View.GONE);
                break;
        }
    }

}
