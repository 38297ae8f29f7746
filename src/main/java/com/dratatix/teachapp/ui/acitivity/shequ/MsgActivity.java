/*
 * Shows a screen with a back button and a four-tab bar, where picking a tab only shows that tab's
 * title in a toast. initView wires the back button and the input method manager. initData then
 * builds one tab entity per title and hands the list to the tab layout with the first tab
 * selected. The view fields are set by MsgActivity_ViewBinding and are null until that binding has
 * run, so both methods depend on it running first.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.ImageGridByPathAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.study.TabEntity;
import com.dratatix.teachapp.engine.bean.study.UserMessageBean;
import com.dratatix.teachapp.ui.view.tablayout.CommonTabLayout;
import com.dratatix.teachapp.ui.view.tablayout.listener.CustomTabEntity;
import com.dratatix.teachapp.ui.view.OnTabSelectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BaseActivity{
    /**
     * ivBack takes its id from the player library's R class, not the app's;
     * MsgActivity_ViewBinding looks it up with that same id, so the two must change together.
     */
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;

    private ArrayList<String> resultList = new ArrayList<>();
    private RcQuickAdapter<UserMessageBean.DataBean.LogsBean> adapter;
    private List<UserMessageBean.DataBean.LogsBean> mList = new ArrayList<UserMessageBean.DataBean.LogsBean>();
    private ImageGridByPathAdapter mImageAdapter;
    private File mTmpFile;
    private static final int REQUEST_CAMERA = 100;
    public static final int FROM_IMAGE_CHOOSE = 102;
    int[] locations = new int[2];
    boolean showEmoji = false;
    boolean showPic = false;
    private InputMethodManager mImm;
    private UserMessageBean.DataBean userMessageBean;
    private String paths = "";
    private int type;
    /**
     * mTitles and mIconUnselectIds are parallel: entry i of each makes tab i, so they need the
     * same length and order, and a shorter icon array would throw inside the initData loop.
     */
    private String[] mTitles = {"评论", "点赞", "粉丝", "关注"};
    private int[] mIconUnselectIds = {
            R.drawable.icon_sq_pinglun, R.drawable.icon_sq_dianzan,
            R.drawable.icon_sq_fensi, R.drawable.icon_sq_guanzhu};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Opens this screen without extras; nothing in this class reads the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MsgActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    public void initView() {
        statusBarControl();
        mImm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);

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
        // Each call appends four more entries to mTabEntities, so running initData twice would
        // duplicate the tabs. The same icon id is passed for both states, so a tab's icon stays
        // the same when it is selected.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconUnselectIds[i], mIconUnselectIds[i]));
        }
        tablayout.setTabData(mTabEntities);
        tablayout.setCurrentTab(0);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // position indexes mTitles directly, which relies on the tab layout reporting
                // positions 0 to 3 in the order the entities were added.
                Toast.makeText(mContext, mTitles[position], Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


}
