/*
 * Shows the user's remaining points above two swipeable pages, point income and point expense,
 * each a PointDetailFragment. initView builds two parallel lists, tab titles and fragments, wires
 * them into a pager adapter and links the TabLayout to the ViewPager. initData then fetches the
 * points total separately and writes it into tvLast once the activity is still alive.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.UserPointsBean;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(com.dratatix.teachapp.R.id.tv_yue)
    TextView tvYue;
    @BindView(com.dratatix.teachapp.R.id.tv_last)
    TextView tvLast;
    @BindView(com.dratatix.teachapp.R.id.view)
    View view;
    @BindView(com.dratatix.teachapp.R.id.tablayout)
    TabLayout tablayout;
    @BindView(com.dratatix.teachapp.R.id.viewpager)
    ViewPager viewpager;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabs = new ArrayList<>();

    /**
     * Convenience launcher; it needs no extras because the user id comes from UserInfoUtil.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, PointDetailActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    public void initView() {

        // Titles are indexed in the same order as the fragments list, since getPageTitle and
        // getItem share the position.
        tabs.add("积分收入");
        tabs.add("积分支出");

        // setupWithViewPager below rebuilds the tabs from the adapter's page titles, so these
        // manually added tabs are replaced.
        tablayout.addTab(tablayout.newTab().setText("积分收入"));
        tablayout.addTab(tablayout.newTab().setText("积分支出"));


        // The constructor argument is the io direction: 1 for income, 2 for expense.
        fragments.add(new PointDetailFragment(1));
        fragments.add(new PointDetailFragment(2));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Returns the prebuilt fragment instances by position, so the page count always equals
        // fragments.size().
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // Delegates to the default, which reports items as unchanged, so notifyDataSetChanged
            // would not recreate pages.
            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }
        };
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);

    }

    @Override
    public void initData() {
        super.initData();

        // Request for the points summary; it runs independently of the fragments' own detail
        // requests.
        ModelFactory.getMineModel().getUserPoints(UserInfoUtil.getUserid(), new Callback<UserPointsBean>() {
            @Override
            public void onResponse(Call<UserPointsBean> call, Response<UserPointsBean> response) {
                // The reply can arrive after the user left the screen, and touching views or
                // showing a toast then is skipped.
                if (isDestroyed()) {
                    return;
                }
                if (response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getDataMode() != null) {
                        // The remained value is converted to text by string concatenation; a null
                        // data object leaves the old text in place.
                        tvLast.setText(response.body().getDataMode().getRemained() + "");
                    }

                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();


                }
            }

            @Override
            public void onFailure(Call<UserPointsBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    public int getLayoutId() {
        // Layout inflated by BaseActivity; it must contain the views bound above.
        return com.dratatix.teachapp.R.layout.activity_point_detail;
    }
}
