/*
 * Serves as a menu screen of shortcut entries, each of which opens another screen when tapped. The
 * views are looked up and their click listeners attached by HotFunActivity_ViewBinding, and every
 * listener calls onViewClicked. That method picks the target screen from the clicked view's id.
 * Most entries start their screen at once. The free public class entry first requests a
 * classification list from the main model and opens its screen only after a successful response,
 * passing the body as a JSON string.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.main.ClassifyBean;
import com.dratatix.teachapp.ui.acitivity.message.SystemMsgActivity;
import com.dratatix.teachapp.ui.acitivity.mine.MyApplyActivity;
import com.dratatix.teachapp.ui.acitivity.mine.OrderActivity;
import com.dratatix.teachapp.ui.acitivity.mine.StudyLogActivity;
import com.dratatix.teachapp.ui.acitivity.mine.TousuActivity;
import com.dratatix.teachapp.ui.acitivity.mine.mkmanage.MokaoManageActivity;
import com.dratatix.teachapp.ui.acitivity.mine.point.PointActivity;
import com.dratatix.teachapp.ui.acitivity.study.DownloadListActivity;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotFunActivity extends BaseActivity {

    /**
     * These fields are set in the binding constructor and reset to null by unbind, so they hold
     * views only between those two calls.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(com.dratatix.teachapp.R.id.tv1)
    TextView tv1;
    @BindView(com.dratatix.teachapp.R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(com.dratatix.teachapp.R.id.tv_jilu)
    TextView tvJilu;
    @BindView(com.dratatix.teachapp.R.id.tv_baokao)
    TextView tvBaokao;
    @BindView(com.dratatix.teachapp.R.id.tv_xiazai)
    TextView tvXiazai;
    @BindView(com.dratatix.teachapp.R.id.tv2)
    TextView tv2;
    @BindView(com.dratatix.teachapp.R.id.tv_mokao)
    TextView tvMokao;
    @BindView(com.dratatix.teachapp.R.id.tv_order)
    TextView tvOrder;
    @BindView(com.dratatix.teachapp.R.id.tv_public)
    TextView tvPublic;
    @BindView(com.dratatix.teachapp.R.id.tv_msg)
    TextView tvMsg;
    @BindView(com.dratatix.teachapp.R.id.tv3)
    TextView tv3;
    @BindView(com.dratatix.teachapp.R.id.tv_jifen)
    TextView tvJifen;
    @BindView(com.dratatix.teachapp.R.id.tv_tousu)
    TextView tvTousu;
    @BindView(com.dratatix.teachapp.R.id.layout_parent)
    LinearLayout layoutParent;

    /**
     * Starts this screen with an Intent that carries no extras. Android requires
     * FLAG_ACTIVITY_NEW_TASK when starting from a context that is not an Activity, and this Intent
     * does not set it.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, HotFunActivity.class));
    }


    /**
     * Every id that the binding looks up must exist in this layout. If one is missing, the lookup
     * throws when the binding is created.
     */
    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_hot_fun;
    }

    /**
     * Nothing is set up here, because all of the screen's behaviour runs through the click handler
     * below.
     */
    @Override
    public void initView() {
    }


    /**
     * The annotation lists eleven ids, and the switch has one case for each. An id added to the
     * list without a matching case is silently ignored, since the switch has no default.
     */
    @OnClick({R.id.iv_back, com.dratatix.teachapp.R.id.tv_yuyue, com.dratatix.teachapp.R.id.tv_jilu, com.dratatix.teachapp.R.id.tv_baokao, com.dratatix.teachapp.R.id.tv_xiazai, com.dratatix.teachapp.R.id.tv_mokao, com.dratatix.teachapp.R.id.tv_order, com.dratatix.teachapp.R.id.tv_public, com.dratatix.teachapp.R.id.tv_msg, com.dratatix.teachapp.R.id.tv_jifen, com.dratatix.teachapp.R.id.tv_tousu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back button's id comes from the player library's R class, while the other ids
            // come from the app's R class. Each case constant must be the same id that the binding
            // registered for that view.
            case R.id.iv_back:
                finish();
                break;
            case com.dratatix.teachapp.R.id.tv_yuyue:
                //预约
                ReserveActivity.start(mContext);
                break;
            case com.dratatix.teachapp.R.id.tv_jilu:
                //学习记录
                StudyLogActivity.start(mContext);
                break;
            case com.dratatix.teachapp.R.id.tv_baokao:
                //我的报考
                MyApplyActivity.start(mContext);
                break;
            case com.dratatix.teachapp.R.id.tv_xiazai:
                //下载
                DownloadListActivity.start(mContext);
                break;
            case com.dratatix.teachapp.R.id.tv_mokao:
                //模考管理
                MokaoManageActivity.start(mContext);
                break;
            case com.dratatix.teachapp.R.id.tv_order:
                //我的订单
                OrderActivity.start(mContext, UserInfoUtil.getUserid());
                break;
            case com.dratatix.teachapp.R.id.tv_public:
                //免费公开课
                ModelFactory.getMainModel().getClassify("Nav.Enumeration.Free", new Callback<CommonListTModel<ClassifyBean>>() {
                    @Override
                    public void onResponse(Call<CommonListTModel<ClassifyBean>> call, Response<CommonListTModel<ClassifyBean>> response) {
                        // isSuccessful() is true for any 2xx code, so together with the equality
                        // test only an exact 200 continues. For example, a 204 response opens
                        // nothing.
                        if (response.code() == 200 && response.isSuccessful()) {
                            // The response body is turned back into JSON with the shared Gson
                            // instance and passed along as a string, rather than as the parsed
                            // model.
                            PublicClassActivity.start(mContext,GsonInstance.getGson().toJson(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonListTModel<ClassifyBean>> call, Throwable t) {

                    }
                });
                break;
            case com.dratatix.teachapp.R.id.tv_msg:
                //消息
                SystemMsgActivity.start(mContext, 0);
                break;
            case com.dratatix.teachapp.R.id.tv_jifen:
                //我的积分
                PointActivity.start(mContext);
                break;
            case com.dratatix.teachapp.R.id.tv_tousu:
                //投诉
                TousuActivity.start(mContext);
                break;
        }
    }
}
