/*
 * Holds a two-tab pager, with score notices on the first tab and the user's own scores on the
 * second. initData fetches the user's class types, keeps those with a non-null, non-zero zyId in a
 * popup list, and loads the first of them into scoreFragment. A switch icon is shown only while
 * the second page is showing; it opens the popup, and picking an item dismisses the popup and
 * reloads scoreFragment for that class. popupAdapter, popupWindow, classList and scoreFragment are
 * shared by initView, the network callback and the click listeners.
 */
package com.dratatix.teachapp.ui.acitivity.message.score;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.mine.ClassTypeBean;
import com.dratatix.teachapp.ui.view.tablayout.SlidingTabLayout;
import com.dratatix.teachapp.ui.view.OnTabSelectListener;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 成绩消息
 */

public class ScoreMessageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(com.dratatix.teachapp.R.id.viewpager)
    ViewPager viewpager;
    @BindView(com.dratatix.teachapp.R.id.iv_change)
    ImageView ivChange;
    @BindView(com.dratatix.teachapp.R.id.layout_head)
    LinearLayout layoutHead;
    /**
     * Receives the full, unfiltered response data, and only when at least one item passes the zyId
     * filter. showZhouqiChoose opens the popup only once this list is non-empty.
     */
    private List<ClassTypeBean> classList = new ArrayList<>();
    private PopupWindow popupWindow;
    private RcQuickAdapter<ClassTypeBean> popupAdapter;
    private String banxingJson = "";
    /**
     * Tab titles, in the same order as the fragments added to mFragments. Their count also sets
     * the pager's offscreen limit.
     */
    private String[] tabs = {"成绩通知","我的成绩"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ScoreMsgFragment scoreMsgFragment;
    private ScoreFragment scoreFragment;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,ScoreMessageActivity.class));
    }

    /**
     * Order matters here. popupAdapter must exist before initZhouqiPopup attaches it to the popup
     * list. scoreFragment must exist before any popup item can be clicked.
     */
    @Override
    public void initView() {
        popupAdapter = new RcQuickAdapter<ClassTypeBean>(mContext, com.dratatix.teachapp.R.layout.item_popup_score_text) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final ClassTypeBean item) {
                helper.getTextView(com.dratatix.teachapp.R.id.textview).setText(item.getTitle());

                // Hides the divider under the last row only, so with three classes the row at
                // position 2 has no line.
                if (helper.getAdapterPosition() == popupAdapter.count() - 1) {
                    helper.getView(com.dratatix.teachapp.R.id.viewline).setVisibility(View.GONE);
                } else {
                    helper.getView(com.dratatix.teachapp.R.id.viewline).setVisibility(View.VISIBLE);
                }

                // The listener is set again on each bind and captures this row's item, so a tap
                // loads that item's id and title into scoreFragment.
                helper.getView(com.dratatix.teachapp.R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        scoreFragment.setData(item.getId(),item.getTitle());
                    }
                });

            }
        };
        initZhouqiPopup();
        scoreMsgFragment = new ScoreMsgFragment();
        scoreFragment = new ScoreFragment();
        // When the activity is recreated, the fragment manager already holds the fragments
        // restored from saved state, and the pager shows those instead of calling getItem again.
        // Reusing them makes scoreFragment point at the fragment that is actually on screen, whose
        // views are bound.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof ScoreMsgFragment) {
                scoreMsgFragment = (ScoreMsgFragment) restored;
            } else if (restored instanceof ScoreFragment) {
                scoreFragment = (ScoreFragment) restored;
            }
        }
        // The order in which they are added sets the page order and must match tabs.
        mFragments.add(scoreMsgFragment);
        mFragments.add(scoreFragment);

        FragmentStatePagerAdapter fragmentPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        };
        viewpager.setAdapter(fragmentPagerAdapter);
        // A limit equal to the tab count keeps both fragments alive. scoreFragment then keeps its
        // views and loaded scores while the first tab is shown.
        viewpager.setOffscreenPageLimit(tabs.length);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the leftmost visible page here, so during a swipe from page 0
                // to page 1 the icon stays hidden until page 1 has fully settled. During a swipe
                // back from page 1 it is hidden as soon as page 0 comes into view.
                if (position==0){
                    ivChange.setVisibility(View.INVISIBLE);
                    // The popup listener is replaced with a no-op, so a tap on the icon does
                    // nothing on the first page.
                    ivChange.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }else {
                    ivChange.setVisibility(View.VISIBLE);
                    ivChange.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showZhouqiChoose();
                        }
                    });
                }
            }

            @Override
            public void onPageSelected(int i) {


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tablayout.setViewPager(viewpager);
        // A tab tap applies the same icon rule at once, without waiting for the page to scroll.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    ivChange.setVisibility(View.INVISIBLE);
                    ivChange.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                } else {
                    ivChange.setVisibility(View.VISIBLE);
                    ivChange.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showZhouqiChoose();
                        }
                    });
                }
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
        // Starts on the notices tab, where the icon stays hidden.
        tablayout.setCurrentTab(0);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The loading dialog is dismissed in both onResponse and onFailure.
        showCenterDialog();
        ModelFactory.getMineModel().getMyClassType(UserInfoUtil.getUserid(), new Callback<CommonListTModel<ClassTypeBean>>() {
            @Override
            public void onResponse(Call<CommonListTModel<ClassTypeBean>> call, Response<CommonListTModel<ClassTypeBean>> response) {
                cancelCenterDialog();
                if (response.code() == 200) {

                    if (response.body().getCode() == 0) {
                        if (response.body().getData().size() > 0) {
                            List<ClassTypeBean> list = new ArrayList<>();
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                // zyId is turned into a string to catch a null value, which
                                // becomes "null", and zero is rejected next. For zyIds null, 0 and
                                // 12, only the item with 12 is kept.
                                if (!(response.body().getData().get(i).getZyId()+"").equals("null")) {
                                    if (response.body().getData().get(i).getZyId()!=0){
                                        list.add(response.body().getData().get(i));
                                    }

                                }
                                // The popup adapter is refilled on every pass of the loop, so
                                // after the last pass it holds the whole filtered list.
                                popupAdapter.clear();
                                popupAdapter.addAll(list);
                            }
                            // The popup shows only the filtered items while classList receives the
                            // full data. The first filtered item is loaded as the default class.
                            if (list.size()>0){
                                classList.addAll(response.body().getData());
                                scoreFragment.setData(list.get(0).getId(),list.get(0).getTitle());
                            }else {
                                // Shown when the response has classes but none of them passes the
                                // zyId filter.
                                Toast.makeText(mContext, "您当前报考课程不包含奖学金申请", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // Shown when the response has no classes at all.
                            Toast.makeText(mContext, "您当前未报名任何课程，暂无奖学金相关信息", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonListTModel<ClassTypeBean>> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "用户信息请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_score;
    }

    /**
     * Builds the popup once, over popupAdapter, so this must run after popupAdapter is created.
     * The popup is focusable, so key events reach contentview and the back key closes the popup.
     */
    private void initZhouqiPopup() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentview = layoutInflater.inflate(com.dratatix.teachapp.R.layout.popup_score_class, null);
        contentview.setFocusable(true);
        contentview.setFocusableInTouchMode(true);
        RecyclerView rv_popup = (RecyclerView) contentview.findViewById(com.dratatix.teachapp.R.id.rv_popup);
        rv_popup.setLayoutManager(new LinearLayoutManager(mContext));
        rv_popup.setAdapter(popupAdapter);
        popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        contentview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // 获取popupwindow的宽和高
        popupWindow.getContentView().measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
    }

    private void showZhouqiChoose() {
        // Until initData has filled classList, tapping the icon opens nothing.
        if (classList == null || classList.size() <= 0) {
            return;
        }
        // Lines up the popup's right edge 10 px past the icon's right edge. With an icon 48 px
        // wide and a popup 200 px wide, the offset is 48 − 200 + 10 = −142, so the popup's right
        // edge lands at icon left + 58, which is icon right + 10. The popup is also shown 10 px
        // below the icon.
        int xOffset = ivChange.getWidth() - popupWindow.getContentView().getMeasuredWidth() + 10;
        popupWindow.showAsDropDown(ivChange, xOffset, 10);
    }
}
