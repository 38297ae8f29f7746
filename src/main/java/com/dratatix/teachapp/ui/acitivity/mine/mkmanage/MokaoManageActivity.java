/*
 * Shows one page per course of a chosen class, plus a month filter. initData loads the user's
 * classes, makes the first one current, fills the title and the popup list, then calls getKcList,
 * which rebuilds the tabs and the ViewPager from the courses returned. Tapping the title opens a
 * popup of class titles; a pick resets classId and reloads the courses. Tapping the month label
 * opens a dialog that fetches per-month records and, on confirm, stores month and posts a
 * MonthChooseEvent. classList, spinnerData and tabs are shared by these callbacks, and each keeps
 * the server's order so that a row position indexes them alike.
 */
package com.dratatix.teachapp.ui.acitivity.mine.mkmanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.mine.ClassTypeBean;
import com.dratatix.teachapp.engine.bean.study.KidListBean;
import com.dratatix.teachapp.engine.bean.study.MonthForMokaoBean;
import com.dratatix.teachapp.ui.fragment.MonthChooseEvent;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.im.util.sys.TimeUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MokaoManageActivity extends BaseActivity {

    /**
     * The id comes from the player library's R class rather than the app's, and the binding class
     * looks the view up with that same id.
     */
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.tv_choose_month)
    TextView tvChooseMonth;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static void start(Context context) {
        Intent intent = new Intent(context, MokaoManageActivity.class);
        context.startActivity(intent);
    }

    MonthRefreshListener refreshListener;

    /**
     * Holds the classes from the last successful getMyClassType call, in the same order as
     * spinnerData, so a popup row position is also an index here.
     */
    private List<ClassTypeBean> classList = new ArrayList<>();
    /**
     * Stays 0 until the class list arrives; getKcList and the month dialog send whatever value it
     * holds at call time.
     */
    private int classId = 0;

    /**
     * One MokaoManagerFragment per course, rebuilt by initViewPager; its index matches the tab and
     * the title in tabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;

    //存储课程名称
    private ArrayList<String> tabs = new ArrayList<>();

    //---------------月筛选--------------------
    private int month = TimeUtil.getMonth();
    /**
     * Both start at the current date from TimeUtil; month changes only on confirm in the month
     * dialog, and year is never reassigned here.
     */
    private int year = TimeUtil.getYear();

    //-----------周期的Popupwindow---------------------
    private PopupWindow popupWindow;
    private RcQuickAdapter<String> popupAdapter;
    /**
     * Class titles in classList order; while it is empty the title tap does nothing.
     */
    private LinkedList<String> spinnerData = new LinkedList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mokao_manage;
    }

    @Override
    public void initView() {
        popupAdapter = new RcQuickAdapter<String>(mContext, R.layout.item_qubank_popup) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, String item) {
                // Hides the divider under the last row so the list does not end with a line.
                if (helper.getAdapterPosition() == spinnerData.size() - 1) {
                    helper.getView(R.id.viewline).setVisibility(View.GONE);
                }
                helper.getTextView(R.id.textview).setText(item);
            }
        };

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showZhouqiChoose();
            }
        });

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the selected tab gets the inflated tab_select_mokao view with its text
                // copied in; unselecting sets the custom view back to null, so the tab returns to
                // default styling.
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tab_select_mokao,
                        null);
                view.setText(tab.getText());
                tab.setCustomView(view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvChooseMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMonthChoose();
            }
        });
    }

    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * 按课程创建模考页面
     */
    private void initViewPager(List<KidListBean.DataBean> beans) {

        // Each fragment receives classId, the course's kid, month and year at construction, so it
        // keeps those values even if the fields change later.
        fragments.clear();
        for (int x = 0; x < beans.size(); x++) {
            fragments.add(new MokaoManagerFragment(classId, beans.get(x).getCourseKid(), month, year));
        }

        fragmentManager = getSupportFragmentManager();
        // A new adapter is made and set on every call; getPageTitle reads tabs, so tabs must
        // already hold the course names in the same order, as getKcList fills them first.
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }
        };

        viewpager.setAdapter(fragmentStatePagerAdapter);
        // With saving off, the pager does not write or restore its own instance state, so pages
        // always come from the adapter built here.
        viewpager.setSaveEnabled(false);
        // The limit equals the course count, so with 4 courses up to 4 pages on each side of the
        // current one stay alive; ViewPager raises any value below 1 to 1.
        viewpager.setOffscreenPageLimit(tabs.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // setupWithViewPager clears the tabs added in getKcList and recreates them from the
        // adapter's page titles, so the visible tab text comes from tabs.
        tablayout.setupWithViewPager(viewpager);
    }


    @Override
    public void initData() {
        super.initData();
        // Only an HTTP 200 with body code 0 and at least one class changes state; an empty list
        // leaves no title and no pages without a message, and a body code other than 0 shows
        // nothing.
        ModelFactory.getMineModel().getMyClassType(UserInfoUtil.getUserid(), new Callback<CommonListTModel<ClassTypeBean>>() {
            @Override
            public void onResponse(Call<CommonListTModel<ClassTypeBean>> call, Response<CommonListTModel<ClassTypeBean>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body() != null && response.body().getCode() == 0) {
                        if (response.body().getData().size() > 0) {
                            classList = response.body().getData();
                            // The first class becomes the current one, matching the first row of
                            // the popup.
                            classId = response.body().getData().get(0).getId();
                            tvTitle.setText(response.body().getData().get(0).getTitle());

                            spinnerData.clear();
                            for (int x = 0; x < response.body().getData().size(); x++) {
                                spinnerData.add(response.body().getData().get(x).getTitle());
                            }

                            getKcList();
                        }
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败,请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonListTModel<ClassTypeBean>> call, Throwable t) {
                Toast.makeText(mContext, "用户信息请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                Log.e("MokaoManageActivity", "t:" + t.getMessage());
            }
        });
    }


    /**
     * 根据周期id获取课程id
     */

    private void getKcList() {
        // Reloads the courses of the current classId into tabs and pages. A failed call clears the
        // pages and shows a message.
        final int requestedClassId = classId;
        ModelFactory.getStudyModel().getKidByClassId(classId, new Callback<KidListBean>() {
            @Override
            public void onResponse(Call<KidListBean> call, Response<KidListBean> response) {
                // A reply for a class the user has since left is dropped. For example, picking
                // class 5 then class 7 quickly: the reply for 5 arrives while classId is 7, so it
                // is ignored and only 7 fills the tabs.
                if (requestedClassId != classId) return;
                // Any other status or body code leaves the previous tabs and pages in place.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body().getCode() == 0) {

                    // Cleared first so a reload replaces the previous class's courses instead of
                    // appending to them.
                    tabs.clear();
                    tablayout.removeAllTabs();
                    for (int x = 0; x < response.body().getData().size(); x++) {
                        tabs.add(response.body().getData().get(x).getCourseKename());

                        tablayout.addTab(tablayout.newTab().setText(response.body().getData().get(x).getCourseKename()));
                    }

                    initViewPager(response.body().getData());

                    // An empty course list still runs initViewPager with zero pages; only the
                    // empty layout then shows.
                    if (response.body().getData().size() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<KidListBean> call, Throwable t) {
                if (requestedClassId != classId) return;
                tabs.clear();
                tablayout.removeAllTabs();
                // An empty list gives the pager an adapter with no pages, so pages of the previous
                // class disappear.
                initViewPager(new ArrayList<KidListBean.DataBean>());
                layoutEmpty.setVisibility(View.VISIBLE);
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void statusBarControl() {
        super.statusBarControl();
        // The cast assumes mContext is this activity.
        StatusBarUtils.setStatusBarColor((Activity) mContext, R.color.mokao_manager_bar);
    }


    /**
     * 弹出 月选择
     */
    private void showMonthChoose() {
        // A new dialog is built on each tap, but it is shown only after the month list arrives, so
        // a failed fetch shows a toast and no dialog.
        Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_mk_manager_month);
        // This later call replaces the false set above, so an outside touch cancels; cancelling
        // leaves month unchanged because only confirm writes it.
        dialog.setCanceledOnTouchOutside(true);

        final List<MonthForMokaoBean.DataBean> mList = new ArrayList<>();
        // A one-element array lets the listeners below change the pick; it starts at the stored
        // month, so confirming without a tap posts the same month again.
        final int[] picked = {month};
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        TextView tvPage = dialog.findViewById(R.id.tv_page);
        TextView btConfirm = dialog.findViewById(R.id.bt_confirm);
        // The header uses TimeUtil's year, which equals the field year because that field is never
        // changed here.
        tvPage.setText("" + TimeUtil.getYear());

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month = picked[0];
                // Subscribers to the default EventBus get the new year and month; the pages built
                // in initViewPager keep the values they were constructed with.
                EventBus.getDefault().post(new MonthChooseEvent(year, month));

                dialog.dismiss();

                // The current month shows as "本月"; any other month shows as year, "年", month, "月".
                if (month == TimeUtil.getMonth()) {
                    tvChooseMonth.setText("本月");
                } else {
                    tvChooseMonth.setText(year + "年" + month + "月");
                }
            }
        });

        // Six columns put six months on each row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.view_result));
        recyclerView.addItemDecoration(dividerItemDecoration);

        final RcQuickAdapter<MonthForMokaoBean.DataBean> mAdapter = new RcQuickAdapter<MonthForMokaoBean.DataBean>(mContext, R.layout.item_mokao_month) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final MonthForMokaoBean.DataBean item) {
                helper.getTextView(R.id.tv_num).setText("" + item.getMonth());
                // Months up to the current one can be picked and show a blue dot when isRecord is
                // true, otherwise an orange one. If the current month is 5, months 1 to 5 respond
                // to taps and month 6 onward is grey.
                if (item.getMonth() <= TimeUtil.getMonth()) {

                    helper.getImageView(R.id.iv_state).setVisibility(View.VISIBLE);
                    helper.getImageView(R.id.iv_state).setImageResource(item.isRecord() ?
                            R.drawable.bcg_circle_blue : R.drawable.bcg_circle_orange);
                    helper.getTextView(R.id.tv_num).setTextColor(Color.parseColor("#333333"));
                    helper.getView(R.id.layout_item).setBackground(getResources().
                            getDrawable(R.drawable.bcg_mokao_month_nor));

                    helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Keeps a single selection. The pick is held in picked; month, the
                            // label and the event change only on confirm.
                            for (int x = 0; x < mList.size(); x++) {
                                if (item.getMonth() == mList.get(x).getMonth()) {
                                    mList.get(x).setSelect(true);
                                } else {
                                    mList.get(x).setSelect(false);
                                }
                            }

                            picked[0] = item.getMonth();

                            notifyDataSetChanged();
                        }
                    });

                } else {
                    helper.getImageView(R.id.iv_state).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.layout_item).setBackground(getResources().
                            getDrawable(R.drawable.bcg_mokao_month_nor));
                    helper.getTextView(R.id.tv_num).setTextColor(Color.parseColor("#999999"));

                    // The empty listener replaces any listener a recycled view kept from an
                    // earlier-month row, so later months cannot be picked.
                    helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }

                // Applied last so the selected style overrides both branches above.
                if (item.isSelect()) {
                    helper.getImageView(R.id.iv_state).setImageResource(R.drawable.bcg_circle_white);
                    helper.getView(R.id.layout_item).setBackground(getResources().
                            getDrawable(R.drawable.bcg_mokao_month_sel));
                    helper.getTextView(R.id.tv_num).setTextColor(Color.WHITE);
                }
            }
        };
        recyclerView.setAdapter(mAdapter);

        // Sends the classId and year held when the dialog opens.
        ModelFactory.getStudyModel().getMonthForMokao(classId, year, UserInfoUtil.getUserid(), new Callback<MonthForMokaoBean>() {
            @Override
            public void onResponse(Call<MonthForMokaoBean> call, Response<MonthForMokaoBean> response) {
                // An HTTP 200 with a body code other than 0 shows nothing and no dialog.
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            mList.clear();
                            mList.addAll(response.body().getData());

                            // Marks the stored month so the dialog opens on the current choice.
                            for (int x = 0; x < mList.size(); x++) {
                                if (mList.get(x).getMonth() == month) {
                                    mList.get(x).setSelect(true);
                                } else {
                                    mList.get(x).setSelect(false);
                                }
                            }

                            mAdapter.clear();
                            mAdapter.addAll(mList);
                            dialog.show();
                        } else {
                            Toast.makeText(mContext, "获取记录失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(mContext, "获取记录失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MonthForMokaoBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }


    //-----------------周期Popupwindow--------------------
    private void showZhouqiChoose() {
        // The popup cannot open before initData has filled the class titles.
        if (spinnerData == null || spinnerData.size() <= 0) {
            return;
        }

        // The window and its adapter are built once and reused; later opens only refill the rows.
        if (popupWindow == null) {
            initZhouqiPopup();
        }

        popupAdapter.clear();
        popupAdapter.addAll(spinnerData);

        //测量View的宽高
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //设置popupWindow显示的位置 showAsDropDown(View anchor, int xoff, int yoff)
        //获取需要在其下面显示的控件的宽度
        int offsetX = tvTitle.getWidth() / 2 -
                popupWindow.getContentView().getMeasuredWidth() / 2;
        //设置x方向的偏移为控件的宽度的一半，减去自身宽度一半的距离
        popupWindow.showAsDropDown(tvTitle, offsetX, 10);
    }

    /**
     * Builds the popup window and replaces popupAdapter with one whose rows switch the class on
     * click.
     */
    private void initZhouqiPopup() {
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_qubank_class,
                null);

        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        RecyclerView recyclerView = view.findViewById(R.id.rv_popup);

        popupAdapter = new RcQuickAdapter<String>(mContext, R.layout.item_qubank_popup) {
            @Override
            protected void convert(final BaseRcAdapterHelper helper, String item) {
                // Both cases are set because rows are recycled, and a reused row may have had its
                // divider hidden.
                if (helper.getAdapterPosition() == spinnerData.size() - 1) {
                    helper.getView(R.id.viewline).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.viewline).setVisibility(View.VISIBLE);
                }
                helper.getTextView(R.id.textview).setText(item);

                helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row position indexes classList, since spinnerData was built from the
                        // same list in the same order.
                        tvTitle.setText(classList.get(helper.getAdapterPosition()).getTitle());
                        classId = classList.get(helper.getAdapterPosition()).getId();
                        getKcList();
                        popupWindow.dismiss();
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(popupAdapter);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes key input, which lets the key listener below see the back key.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Back closes the popup and is consumed; any other key is passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
    }
}
