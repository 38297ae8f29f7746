/*
 * Lets the user pick one study course per exam slot and then book or change its study plan. Each
 * time the screen resumes, getData loads the plan, groups copies of its courses by exam slot (exam
 * day text plus a one-character time code) into map, and shows one tab per slot in sorted order.
 * Selecting a tab fills the list adapter from map. A course button may first check study progress
 * through getSingleStudyProgress, then runs show(). For a "2" livetype course, show() posts
 * addOrChangePlan directly; for any other livetype it first asks the user to pick live sessions in
 * a bottom sheet. After a successful post, getData reloads and reselects the current tab; the back
 * button and onPause read the same shared map, tabs and dataList.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.SingleStudyProgressBean;
import com.dratatix.teachapp.engine.bean.study.ChangeTimeBeanNew;
import com.dratatix.teachapp.engine.bean.study.PerDataBean;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.ui.RefreshEvent;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
* 报考课程
* */
public class BaokaoTestActivity extends BaseActivity {

    @BindView(com.dratatix.teachapp.R.id.rv_baokao_term)
    XRecyclerView rvBaokaoTerm;
    /**
     * Shows the course list of the currently selected tab. Every tab change clears it and refills
     * it from map, and show() scans its items to find the existing choice or order.
     */
    private RcQuickAdapter<PerDataBean.DataBean.KechengBean> adapter;
    /**
     * Last plan payload received by getData or refresh; its course entries get their chooseType
     * normalised and their exam slot key written back.
     */
    private PerDataBean.DataBean planBean;
    @BindView(com.dratatix.teachapp.R.id.layout_parent)
    RelativeLayout layoutParent;
    @BindView(com.dratatix.teachapp.R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * One single-entry map per exam slot, in the same sorted order as the tabs. In the shown code,
     * only its size is read, and that happens in onPause.
     */
    List<Map<String, List<PerDataBean.DataBean.KechengBean>>> dataList = new ArrayList<>();
    /**
     * Launch parameters read from the Intent in initView and passed unchanged to every plan,
     * progress and live-list request.
     */
    private int banxingID = 0;
    private String zhouqiID = "";
    private int zhuanyeID = 0;
    private int kindid = 0;
    /**
     * Starts this screen. The extra keys written here must match the ones initView reads; zhouqiID
     * is a String extra, so it stays null there if a caller never sets it.
     */
    public static void start(Context mContext, int banxingID, String zhouqiID, int zhuanyeID, int kindid) {
        Intent i = new Intent(mContext, BaokaoTestActivity.class);
        i.putExtra("banxingID", banxingID);
        i.putExtra("zhouqiID", zhouqiID);
        i.putExtra("zhuanyeID", zhuanyeID);
        i.putExtra("kindid", kindid);
        mContext.startActivity(i);
    }
    /**
     * Slot keys in tab order, so tabs.get(i) is the map key for tab i. Both the tab listener and
     * the back-button check rely on this alignment.
     */
    private List<String> tabs = new ArrayList<>();
    @Override
    public void initView() {
        // Missing int extras fall back to 0. These values are read before any request is made,
        // because onResume (which runs after this) calls getData with them.
        banxingID = getIntent().getIntExtra("banxingID", 0);
        zhuanyeID = getIntent().getIntExtra("zhuanyeID", 0);
        kindid = getIntent().getIntExtra("kindid", 0);
        zhouqiID = getIntent().getStringExtra("zhouqiID");
        // Leaving with no chosen course asks for confirmation first. Any course across all slots
        // with chooseType "1" lets the screen close at once.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sumnumber = 0;
                for (int i = 0; i < tabs.size(); i++) {
                    // Every key in tabs was put into map in the same getData run, so each lookup
                    // finds a list. If tabs is still empty, the loop is skipped and the dialog is
                    // shown.
                    List<PerDataBean.DataBean.KechengBean> kcList = map.get(tabs.get(i));
                    for (int j = 0; j < kcList.size(); j++) {
                        // This equals call is only safe on null chooseType because getData
                        // replaces null with "0" before the lists are built.
                        if (kcList.get(j).getChooseType().equals("1")) {
                            sumnumber++;
                        }
                    }
                }
                if (sumnumber >= 1) {
                    finish();
                } else showBackDialog();

            }
        });

        // Only selection matters here: reselecting or unselecting a tab leaves the list as it is.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Refilling from map means the list always shows the latest copies built by
                // getData, not edited earlier instances.
                adapter.clear();
                adapter.addAll(map.get(tabs.get(tab.getPosition())));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Binds one course row: the live and recorded badges, the name, and an action button whose
        // label depends on whether the course is already chosen.
        adapter = new RcQuickAdapter<PerDataBean.DataBean.KechengBean>(mContext, com.dratatix.teachapp.R.layout.item_baokao_exam_new) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, PerDataBean.DataBean.KechengBean item) {
                // A livetype of "1" always shows the live badge, and shows the recorded badge only
                // when isHasVideo is "yes". Any other livetype hides the live badge and shows the
                // recorded one.
                if (item.getLivetype().equals("1")) {
                    helper.getImageView(com.dratatix.teachapp.R.id.iv_zhibo).setVisibility(View.VISIBLE);
                    if (item.getIsHasVideo().equals("yes")) {
                        helper.getImageView(com.dratatix.teachapp.R.id.iv_lubo).setVisibility(View.VISIBLE);
                    } else helper.getImageView(com.dratatix.teachapp.R.id.iv_lubo).setVisibility(View.GONE);
                } else {
                    helper.getImageView(com.dratatix.teachapp.R.id.iv_zhibo).setVisibility(View.GONE);
                    helper.getImageView(com.dratatix.teachapp.R.id.iv_lubo).setVisibility(View.VISIBLE);
                }

                helper.getTextView(com.dratatix.teachapp.R.id.item_name).setText(item.getKcName());

                // Chosen courses (chooseType "1") get the "change study time" label and
                // background; every other value gets the "choose this course" style.
                if (item.getChooseType().equals("1")) {
                    helper.getTextView(com.dratatix.teachapp.R.id.item_bt).setText("变更学习时间");
                    helper.getTextView(com.dratatix.teachapp.R.id.item_bt).setBackground(getResources().getDrawable(com.dratatix.teachapp.R.drawable.bt_baokao_biangeng));
                } else {
                    helper.getTextView(com.dratatix.teachapp.R.id.item_bt).setText("选择该科目");
                    helper.getTextView(com.dratatix.teachapp.R.id.item_bt).setBackground(getResources().getDrawable(com.dratatix.teachapp.R.drawable.bt_baokao_xuanze));
                }

                // The same button both picks and changes a course. Before changing, the progress
                // of the course already ordered in this tab is checked.
                helper.getTextView(com.dratatix.teachapp.R.id.item_bt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list is taken from the selected tab, not from the row. So the
                        // progress check looks at whichever course in this slot holds an order,
                        // even if the user tapped a different row.
                        List<PerDataBean.DataBean.KechengBean> kcList = map.get(tabs.get(tabLayout.getSelectedTabPosition()));
                        int sumnumber = 0;
                        for (int i = 0; i < kcList.size(); i++) {
                            // String concatenation turns a null orderId into the text "null". So
                            // this test passes only for an orderId that is non-null, non-empty and
                            // not literally "null".
                            if (("" + kcList.get(i).getOrderId()).length() > 0 && !("" + kcList.get(i).getOrderId()).equals("null")) {
                                // Disabling the button blocks repeat taps while the progress
                                // request is pending; both callbacks turn it back on.
                                helper.getTextView(com.dratatix.teachapp.R.id.item_bt).setEnabled(false);
                                int finalI = i;
                                // getData holds the progress percentage as a String. A value above
                                // 30 asks the user to confirm before switching; otherwise show()
                                // runs at once. For example, "45" leads to showChange, and "30"
                                // goes straight to show().
                                ModelFactory.getStudyModel().getSingleStudyProgress(kcList.get(i).getOrderId(), new Callback<SingleStudyProgressBean>() {
                                    @Override
                                    public void onResponse(Call<SingleStudyProgressBean> call, Response<SingleStudyProgressBean> response) {
                                        helper.getTextView(com.dratatix.teachapp.R.id.item_bt).setEnabled(true);
                                        if (response.code() == 200) {
                                            if (response.body().getCode() == 0) {
                                                if (Integer.valueOf(response.body().getData()) > 30) {
                                                    showChange(item, helper.getTextView(com.dratatix.teachapp.R.id.item_bt), kcList.get(finalI).getKcName(), response.body().getData());
                                                } else {
                                                    BaokaoTestActivity.this.show(item, helper.getTextView(com.dratatix.teachapp.R.id.item_bt));
                                                }
                                            } else { // 获取科目学习时间失败
                                                Toast.makeText(context, "获取科目学习时间失败", Toast.LENGTH_SHORT).show();
                                            }
                                        } else { // 获取科目学习时间失败
                                            Toast.makeText(context, "获取科目学习时间失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<SingleStudyProgressBean> call, Throwable t) {
                                        helper.getTextView(com.dratatix.teachapp.R.id.item_bt).setEnabled(true);
                                        Toast.makeText(context, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // Marks that a request was sent and stops at the first ordered
                                // course, so at most one progress request goes out per tap.
                                sumnumber = 1;
                                break;
                            }
                        }
                        // No course in this slot has an order yet, so there is no progress to
                        // protect and the choice is made directly.
                        if (sumnumber == 0) {
                            show(item, helper.getTextView(com.dratatix.teachapp.R.id.item_bt));
                        }
                    }
                });

            }
        };
        // Pull-to-refresh and load-more are both turned off. The list changes only when a tab is
        // selected.
        rvBaokaoTerm.setLayoutManager(new LinearLayoutManager(mContext));
        rvBaokaoTerm.setPullRefreshEnabled(false);
        rvBaokaoTerm.setLoadingMoreEnabled(false);
        rvBaokaoTerm.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Reloads the whole plan and rebuilds map, dataList and the tabs. index is the tab to select
     * afterwards; onResume passes 0, and a successful booking passes the current tab. On failure
     * or a non-zero code, nothing changes.
     */
    private void getData(int index) {
        ModelFactory.getStudyModel().getPerData(banxingID, UserInfoUtil.getUserid(), zhouqiID, kindid, new Callback<PerDataBean>() {
            @Override
            public void onResponse(Call<PerDataBean> call, Response<PerDataBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    planBean = response.body().getData();
                    dataList.clear();
                    for (int i = 0; i < planBean.getKecheng().size(); i++) {
                        // A null chooseType becomes "0", so the equals("1") checks in the row
                        // binder, the back button and show() never meet null.
                        if (planBean.getKecheng().get(i).getChooseType() == null) {
                            planBean.getKecheng().get(i).setChooseType("0");
                        }
                    }
                    // The set removes repeated slots, so several exam entries sharing the same day
                    // and time code give one tab.
                    Set<String> set = new HashSet<>();
                    for (int i = 0; i < planBean.getKaoshi().size(); i++) {
                        String day = planBean.getKaoshi().get(i).getEKaoDay();
                        String time = planBean.getKaoshi().get(i).getETime();
                        set.add(planBean.getKaoshi().get(i).getEKaoDay() + planBean.getKaoshi().get(i).getETime());
                    }
                    String[] arr = new String[set.size()];
                    set.toArray(arr);
                    // Keys are sorted as plain strings, so tab order follows the text of the day
                    // followed by the time code.
                    Arrays.sort(arr);


                    // The map is rebuilt from scratch each time, so slots missing from the new
                    // payload disappear.
                    map.clear();
                    for (int i = 0; i < planBean.getKaoshi().size(); i++) {
                        // A slot gets an empty list the first time it is seen. It therefore keeps
                        // a tab even if no course id matches its exam entry.
                        if (map.get(planBean.getKaoshi().get(i).getEKaoDay() + planBean.getKaoshi().get(i).getETime()) == null) {
                            map.put(planBean.getKaoshi().get(i).getEKaoDay() + planBean.getKaoshi().get(i).getETime(), new ArrayList<PerDataBean.DataBean.KechengBean>());
                        }
                        String day = planBean.getKaoshi().get(i).getEKaoDay();
                        String time = planBean.getKaoshi().get(i).getETime();
                        for (int j = 0; j < planBean.getKecheng().size(); j++) {
                            // An exam entry matches a course by comparing its course id text with
                            // the course's numeric id turned into a string.
                            if (planBean.getKaoshi().get(i).getEKechengId().equals("" + planBean.getKecheng().get(j).getId())) {
                                // The slot key is written onto the original course before the copy
                                // is made, so the copy carries its own slot. show() later splits
                                // this key back into day and time code.
                                planBean.getKecheng().get(j).setKaotimes(planBean.getKaoshi().get(i).getEKaoDay() + planBean.getKaoshi().get(i).getETime());
                                List<PerDataBean.DataBean.KechengBean> slotCourses = map.get(planBean.getKaoshi().get(i).getEKaoDay() + planBean.getKaoshi().get(i).getETime());
                                // Each slot gets a new bean copied field by field. A course listed
                                // under two exam entries then appears in both tabs as separate
                                // objects.
                                PerDataBean.DataBean.KechengBean data = new PerDataBean.DataBean.KechengBean();
                                data.setId(planBean.getKecheng().get(j).getId());
                                data.setKcType(planBean.getKecheng().get(j).getKcType());
                                data.setAddTime(planBean.getKecheng().get(j).getAddTime());
                                data.setUpdateTime(planBean.getKecheng().get(j).getUpdateTime());
                                data.setKaotimes(planBean.getKecheng().get(j).getKaotimes());
                                data.setKcName(planBean.getKecheng().get(j).getKcName());
                                data.setKind(planBean.getKecheng().get(j).getKind());
                                data.setCode(planBean.getKecheng().get(j).getCode());
                                data.setIsPass(planBean.getKecheng().get(j).getIsPass());
                                data.setChooseType(planBean.getKecheng().get(j).getChooseType());
                                data.setOrderId(planBean.getKecheng().get(j).getOrderId());
                                data.setLivetype(planBean.getKecheng().get(j).getLivetype());
                                data.setIsHasVideo(planBean.getKecheng().get(j).getIsHasVideo());
                                slotCourses.add(data);
                                map.put(planBean.getKaoshi().get(i).getEKaoDay() + planBean.getKaoshi().get(i).getETime(), slotCourses);
                            }
                        }
                    }
                    // Each slot becomes its own single-entry map, added in sorted key order.
                    for (int i = 0; i < arr.length; i++) {
                        Map<String, List<PerDataBean.DataBean.KechengBean>> item = new HashMap<>();
                        item.put(arr[i], map.get(arr[i]));
                        dataList.add(item);
                    }
                    tabs.clear();
                    // Adding the first tab to an empty TabLayout selects it, which fires
                    // onTabSelected and fills the list. For that reason map must be complete
                    // before this loop runs.
                    tabLayout.removeAllTabs();
                    for (int i = 0; i < arr.length; i++) {
                        // The last character of the key is the time code and everything before it
                        // is the day. The code assumes a one-character time code.
                        String day = arr[i].substring(0, arr[i].length() - 1);
                        // A time code of "1" is labelled morning (上午); any other code is labelled
                        // afternoon (下午).
                        String time = arr[i].substring(arr[i].length() - 1).equals("1") ? "上午" : "下午";
                        String tabName = day + time;
                        tabs.add(arr[i]);
                        tabLayout.addTab(tabLayout.newTab().setText(tabName));
                    }
                    // Restores the requested tab. When index is 0, that tab is already selected
                    // from the first addTab, so this call only counts as a reselection and the
                    // list is left as filled.
                    tabLayout.selectTab(tabLayout.getTabAt(index));
                }
            }

            // A failed request is ignored: the old tabs and list stay on screen and no message is
            // shown.
            @Override
            public void onFailure(Call<PerDataBean> call, Throwable t) {

            }
        });
    }

    /**
     * Performs the same fetch and regrouping as getData, rebuilding map and dataList only. The
     * tabs, tab layout and list adapter are not touched, so an open tab keeps showing its previous
     * objects.
     */
    private void refresh(int index) {
        ModelFactory.getStudyModel().getPerData(banxingID, UserInfoUtil.getUserid(), zhouqiID, kindid, new Callback<PerDataBean>() {
            @Override
            public void onResponse(Call<PerDataBean> call, Response<PerDataBean> response) {
                // Unlike getData, this path does not check for a missing body before reading the
                // code.
                if (response.body().getCode() == 0) {
                    planBean = response.body().getData();
                    dataList.clear();
                    for (int i = 0; i < planBean.getKecheng().size(); i++) {
                        if (planBean.getKecheng().get(i).getChooseType() == null) {
                            planBean.getKecheng().get(i).setChooseType("0");
                        }
                    }
                    Set<String> set = new HashSet<>();
                    for (int i = 0; i < planBean.getKaoshi().size(); i++) {
                        String day = planBean.getKaoshi().get(i).getEKaoDay();
                        String time = planBean.getKaoshi().get(i).getETime();
                        set.add(planBean.getKaoshi().get(i).getEKaoDay() + planBean.getKaoshi().get(i).getETime());
                    }
                    String[] arr = new String[set.size()];
                    set.toArray(arr);
                    Arrays.sort(arr);


                    map.clear();
                    for (int i = 0; i < planBean.getKaoshi().size(); i++) {
                        if (map.get(planBean.getKaoshi().get(i).getEKaoDay() + planBean.getKaoshi().get(i).getETime()) == null) {
                            map.put(planBean.getKaoshi().get(i).getEKaoDay() + planBean.getKaoshi().get(i).getETime(), new ArrayList<PerDataBean.DataBean.KechengBean>());
                        }
                        String day = planBean.getKaoshi().get(i).getEKaoDay();
                        String time = planBean.getKaoshi().get(i).getETime();
                        for (int j = 0; j < planBean.getKecheng().size(); j++) {
                            if (planBean.getKaoshi().get(i).getEKechengId().equals("" + planBean.getKecheng().get(j).getId())) {
                                planBean.getKecheng().get(j).setKaotimes(planBean.getKaoshi().get(i).getEKaoDay() + planBean.getKaoshi().get(i).getETime());
                                List<PerDataBean.DataBean.KechengBean> slotCourses = map.get(planBean.getKaoshi().get(i).getEKaoDay() + planBean.getKaoshi().get(i).getETime());
                                PerDataBean.DataBean.KechengBean data = new PerDataBean.DataBean.KechengBean();
                                data.setId(planBean.getKecheng().get(j).getId());
                                data.setKcType(planBean.getKecheng().get(j).getKcType());
                                data.setAddTime(planBean.getKecheng().get(j).getAddTime());
                                data.setUpdateTime(planBean.getKecheng().get(j).getUpdateTime());
                                data.setKaotimes(planBean.getKecheng().get(j).getKaotimes());
                                data.setKcName(planBean.getKecheng().get(j).getKcName());
                                data.setKind(planBean.getKecheng().get(j).getKind());
                                data.setCode(planBean.getKecheng().get(j).getCode());
                                data.setIsPass(planBean.getKecheng().get(j).getIsPass());
                                data.setChooseType(planBean.getKecheng().get(j).getChooseType());
                                data.setOrderId(planBean.getKecheng().get(j).getOrderId());
                                data.setLivetype(planBean.getKecheng().get(j).getLivetype());
                                data.setIsHasVideo(planBean.getKecheng().get(j).getIsHasVideo());
                                slotCourses.add(data);
                                map.put(planBean.getKaoshi().get(i).getEKaoDay() + planBean.getKaoshi().get(i).getETime(), slotCourses);
                            }
                        }
                    }
                    for (int i = 0; i < arr.length; i++) {
                        Map<String, List<PerDataBean.DataBean.KechengBean>> item = new HashMap<>();
                        item.put(arr[i], map.get(arr[i]));
                        dataList.add(item);
                    }
                }
            }

            @Override
            public void onFailure(Call<PerDataBean> call, Throwable t) {

            }
        });
    }
/**
 * Exam slot key (day text plus time code) mapped to that slot's course copies. getData refills it,
 * and the tab listener, the back button and the row buttons read it.
 */
Map<String, List<PerDataBean.DataBean.KechengBean>> map = new HashMap<>();


    /**
     * Warns that the ordered course is already past 30 percent progress. Cancel only closes the
     * dialog; continue closes it and goes on to show() for the tapped course.
     */
    private void showChange(PerDataBean.DataBean.KechengBean item, TextView tv, String kcName, String progress) { // 学习进度超过30%时的确认弹窗
        final Dialog dialog = new Dialog(mContext, com.dratatix.teachapp.R.style.dialog);//创建dialog，并设置样式主题

        // Taps outside do not close the dialog, so the user has to pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(com.dratatix.teachapp.R.layout.dialog_baokao_change_pro);//导入布局


        TextView tvContent = dialog.findViewById(com.dratatix.teachapp.R.id.tv_content);
        TextView tvConfirm = dialog.findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm);
        TextView tvCancel = dialog.findViewById(com.dratatix.teachapp.R.id.tv_cancel);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF3D3D"));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The message is assembled as 您的【, then the course name, then 】课程学习进度已达到 (10 characters),
        // then the progress, then a percent sign and the rest of the text.
        builder.append("您的【").append(kcName).append("】课程学习进度已达到").append(progress).append("%,建议您继续学习并完成考试，如您继续更换科目，点击继续即可。");
        // The progress starts right after 3 + name length + 10 characters, and the span covers the
        // next three characters. For a four-character name and progress "45", the span covers
        // characters 17 to 20, which is "45%".
        builder.setSpan(span, kcName.length() + 13, kcName.length() + 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(builder);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The dialog is dismissed before show() runs, because show() may open a second dialog of
        // its own.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                show(item, tv);
            }
        });
        dialog.show();
    }

    /**
     * Confirms leaving the screen when no course has been chosen. Confirm finishes the activity
     * and cancel stays on the screen.
     */
    private void showBackDialog(){
        final Dialog dialog = new Dialog(mContext, com.dratatix.teachapp.R.style.dialog);//创建dialog，并设置样式主题

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(com.dratatix.teachapp.R.layout.dialog_baokao_back);//导入布局


        TextView tvContent = dialog.findViewById(com.dratatix.teachapp.R.id.tv_content);
        TextView tvConfirm = dialog.findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm);
        TextView tvCancel = dialog.findViewById(com.dratatix.teachapp.R.id.tv_cancel);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF3D3D"));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("您选择的学习科目小于一门，返回后将无法学习该考期内课程。");
        // Characters 4 to 12 are 学习科目小于一门, the part that says fewer than one course was chosen.
        // That phrase is shown in red.
        builder.setSpan(span, 4, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(builder);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }


    /**
     * Books or changes the study plan for item; tv is the row button that gets disabled while a
     * request is pending. A livetype of "2" posts at once; any other value first loads the live
     * sessions and opens a selection sheet.
     */
    private void show(PerDataBean.DataBean.KechengBean item, TextView tv) {
        if (item.getLivetype().equals("2")) {// 录播
            // The kaotimes slot key is split back into its parts: everything but the last
            // character is the exam day, and the last character is the time code.
            String examDay = item.getKaotimes().substring(0, item.getKaotimes().length() - 1);
            String chooseType = "1";
            String oId = "";
            String examTime = item.getKaotimes().substring(item.getKaotimes().length() - 1);
            // If a course in the current list is already chosen, its orderId is sent and the
            // request type becomes "2"; otherwise it stays "1" with an empty order id. The loop
            // does not stop early, so the last chosen item wins.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i).getChooseType().equals("1")) {
                    oId = adapter.getItem(i).getOrderId();
                    chooseType = "2";
                }
            }
            // This path disables the row button while the plan request is pending; it is
            // re-enabled after either callback.
            tv.setEnabled(false);
            ModelFactory.getStudyModel().addOrChangePlan(oId, "" + UserInfoUtil.getUserid(), "" + zhouqiID, "" + banxingID, "" + item.getId(), "",
                    "" + examDay, "" + item.getLivetype(), "" + examTime, "" + chooseType, UserInfoUtil.getMobile(), "" + zhuanyeID, new Callback<StudyResultBean>() {
                        @Override
                        public void onResponse(Call<StudyResultBean> call, Response<StudyResultBean> response) {
                            if (response.body() != null && response.body().getCode() == 0) {
                                for (int i = 0; i < adapter.getItemCount(); i++) {
                                    // The local rows are marked so that only the booked course is
                                    // chosen. getData right after still replaces them with fresh
                                    // copies.
                                    if (adapter.getItem(i).getId() == item.getId()) {
                                        adapter.getItem(i).setChooseType("1");
                                    } else {
                                        adapter.getItem(i).setChooseType("0");
                                    }
                                }
                                // Reloads with the current tab index so the user stays on the same
                                // slot after booking.
                                getData(tabLayout.getSelectedTabPosition());
                            }
                            tv.setEnabled(true);
                        }

                        @Override
                        public void onFailure(Call<StudyResultBean> call, Throwable t) {
                            tv.setEnabled(true);
                            Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {//直播
            // Live courses need session choices first, so a full-width bottom sheet is built. It
            // is only shown once the session list has arrived and is not empty.
            final Dialog dialog = new Dialog(mContext, com.dratatix.teachapp.R.style.BottomDialog);
            View contentView = LayoutInflater.from(mContext).inflate(com.dratatix.teachapp.R.layout.dialog_baokao_double_check, null);
            dialog.setContentView(contentView);
            // The inflated root gets its layout params from setContentView; its width is set to
            // the full screen width.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
            contentView.setLayoutParams(layoutParams);

            // mList keeps every session returned by the server. ccList holds type "3" sessions and
            // cjList holds type "1" sessions, each backing its own list in the sheet.
            List<ChangeTimeBeanNew> mList = new ArrayList<>();
            List<ChangeTimeBeanNew> ccList = new ArrayList<>();
            List<ChangeTimeBeanNew> cjList = new ArrayList<>();

            TextView kemuName = contentView.findViewById(com.dratatix.teachapp.R.id.dialog_tv);
            RecyclerView rvChongci = contentView.findViewById(com.dratatix.teachapp.R.id.rv_kemu_chongci);
            RecyclerView rvChuanjiang = contentView.findViewById(com.dratatix.teachapp.R.id.rv_kemu_chuanjiang);
            LinearLayout layoutCCHead = contentView.findViewById(com.dratatix.teachapp.R.id.layout_head_chongci);
            LinearLayout layoutCJHead = contentView.findViewById(com.dratatix.teachapp.R.id.layout_head_chuanjiang);
            Button btConfirm = contentView.findViewById(com.dratatix.teachapp.R.id.bt_confirm);
            ImageView ivClose = contentView.findViewById(com.dratatix.teachapp.R.id.iv_pop_close);
            TextView tvTime = contentView.findViewById(com.dratatix.teachapp.R.id.tv_time);
            // Confirm stays unclickable until a session is selected, either by a tap or because
            // the server already marked one as chosen.
            btConfirm.setClickable(false);
            kemuName.setText(item.getKcName());//科目名称设置
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Confirm sends the first chosen live id of each list, joined by commas. For example,
            // a type "3" session with id 12 and a type "1" session with id 7 give "12,7"; with
            // only the second chosen, the result is "7".
            btConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btConfirm.setEnabled(false);
                    String id = "";
                    // The type "3" list is read first, so its id always comes before the other one
                    // in the joined string.
                    for (int i = 0; i < ccList.size(); i++) {
                        if (ccList.get(i).getChoosed().equals("yes")) {
                            id = ccList.get(i).getLiveid() + ",";
                            break;
                        }
                    }
                    for (int i = 0; i < cjList.size(); i++) {
                        if (cjList.get(i).getChoosed().equals("yes")) {
                            id += cjList.get(i).getLiveid() + ",";
                            break;
                        }
                    }
                    // Drops the trailing comma. If neither list has a chosen session, the button
                    // is re-enabled and nothing is sent.
                    if (id.length() > 0) {
                        id = id.substring(0, id.length() - 1);
                    } else {
                        btConfirm.setEnabled(true);
                        return;
                    }
                    String examDay = item.getKaotimes().substring(0, item.getKaotimes().length() - 1);
                    String examTime = item.getKaotimes().substring(item.getKaotimes().length() - 1);
                    String chooseType = "1";
                    String oId = "";
                    // This branch takes the first row in the list whose orderId is non-null,
                    // non-empty and not the text "null". It does not look at chooseType the way
                    // the recorded-course branch does.
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (adapter.getItem(i).getOrderId() != null && ("" + adapter.getItem(i).getOrderId().length()).length() > 0 && !("" + adapter.getItem(i).getOrderId()).equals("null") && adapter.getItem(i).getOrderId().length() > 0) {
                            oId = adapter.getItem(i).getOrderId();
                            chooseType = "2";
                            break;
                        }
                    }
                    // The row button is locked as well as confirm, so the course cannot be
                    // resubmitted from the list while the request runs.
                    tv.setEnabled(false);

                    ModelFactory.getStudyModel().addOrChangePlan(oId, "" + UserInfoUtil.getUserid(), "" + zhouqiID, "" + banxingID, "" + item.getId(), "" + id,
                            "" + examDay, "" + item.getLivetype(), "" + examTime, "" + chooseType, UserInfoUtil.getMobile(), "" + zhuanyeID, new Callback<StudyResultBean>() {
                                @Override
                                public void onResponse(Call<StudyResultBean> call, Response<StudyResultBean> response) {
                                    btConfirm.setEnabled(true);
                                    tv.setEnabled(true);
                                    // The sheet closes only on success; on any other outcome it
                                    // stays open with both buttons enabled again.
                                    if (response.body() != null && response.body().getCode() == 0) {
                                        dialog.dismiss();
                                        for (int i = 0; i < adapter.getItemCount(); i++) {
                                            if (adapter.getItem(i).getId() == item.getId()) {
                                                adapter.getItem(i).setChooseType("1");
                                            } else {
                                                adapter.getItem(i).setChooseType("0");
                                            }
                                        }
                                        getData(tabLayout.getSelectedTabPosition());
                                    }
                                }

                                @Override
                                public void onFailure(Call<StudyResultBean> call, Throwable t) {
                                    btConfirm.setEnabled(true);
                                    tv.setEnabled(true);
                                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });

            // Lists the type "3" sessions. Tapping a row marks only that position as "yes" and
            // every other row as "no", then refreshes the list and styles confirm as active.
            RcQuickAdapter ccAdapter = new RcQuickAdapter<ChangeTimeBeanNew>(mContext, com.dratatix.teachapp.R.layout.item_change_time_double) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, ChangeTimeBeanNew item) {
                    helper.getTextView(com.dratatix.teachapp.R.id.item_time).setText("上课时间：" + item.getTime().replaceAll("-", "."));
                    helper.getTextView(com.dratatix.teachapp.R.id.item_time).getPaint().setFakeBoldText(true);
                    helper.getImageView(com.dratatix.teachapp.R.id.iv_choose).setBackgroundResource(com.dratatix.teachapp.R.drawable.down_baokao);
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_class_name).setText(item.getName());
                    helper.getImageView(com.dratatix.teachapp.R.id.iv_choose).setSelected(item.getChoosed().equals("yes"));
                    helper.getView(com.dratatix.teachapp.R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (int i = 0; i < ccList.size(); i++) {
                                if (i == helper.getAdapterPosition()) {
                                    ccList.get(i).setChoosed("yes");
                                } else ccList.get(i).setChoosed("no");
                            }
                            notifyDataSetChanged();
                            btConfirm.setTextColor(Color.parseColor("#FFFFFF"));
                            btConfirm.setBackgroundColor(Color.parseColor("#00A2E9"));
                            btConfirm.setClickable(true);
                        }
                    });
                }
            };

            // Lists the type "1" sessions; selection works on cjList in the same way as the list
            // above, independently of it.
            RcQuickAdapter cjAdapter = new RcQuickAdapter<ChangeTimeBeanNew>(mContext, com.dratatix.teachapp.R.layout.item_change_time_double) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, ChangeTimeBeanNew item) {
                    helper.getTextView(com.dratatix.teachapp.R.id.item_time).setText("上课时间：" + item.getTime().replaceAll("-", "."));
                    helper.getTextView(com.dratatix.teachapp.R.id.item_time).getPaint().setFakeBoldText(true);
                    helper.getImageView(com.dratatix.teachapp.R.id.iv_choose).setBackgroundResource(com.dratatix.teachapp.R.drawable.down_baokao);
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_class_name).setText(item.getName());
                    helper.getImageView(com.dratatix.teachapp.R.id.iv_choose).setSelected(item.getChoosed().equals("yes"));
                    helper.getView(com.dratatix.teachapp.R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (int i = 0; i < cjList.size(); i++) {
                                if (i == helper.getAdapterPosition()) {
                                    cjList.get(i).setChoosed("yes");
                                } else cjList.get(i).setChoosed("no");
                            }
                            notifyDataSetChanged();
                            btConfirm.setTextColor(Color.parseColor("#FFFFFF"));
                            btConfirm.setBackgroundColor(Color.parseColor("#00A2E9"));
                            btConfirm.setClickable(true);
                        }
                    });

                }
            };

            rvChongci.setLayoutManager(new LinearLayoutManager(mContext));
            rvChongci.setAdapter(ccAdapter);
            rvChuanjiang.setLayoutManager(new LinearLayoutManager(mContext));
            rvChuanjiang.setAdapter(cjAdapter);

            // Loads the sessions for this course, exam period, class and user. Sessions of any
            // type other than "1" or "3" are counted in the total but shown in neither list.
            ModelFactory.getStudyModel().getLiveListNew(item.getId() + "", zhouqiID, banxingID + "", "" + UserInfoUtil.getUserid(), new Callback<StudyResultBean<List<ChangeTimeBeanNew>>>() {
                @Override
                public void onResponse(Call<StudyResultBean<List<ChangeTimeBeanNew>>> call, Response<StudyResultBean<List<ChangeTimeBeanNew>>> response) {
                    tv.setClickable(true);
                    if (response.code() == 200) {
                        if (response.body().getCode() == 0) {
                            if (response.body().getData().size() > 0) {
                                List<ChangeTimeBeanNew> list = response.body().getData();
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getTypes().equals("1")) {
                                        cjList.add(list.get(i));
                                    } else if (list.get(i).getTypes().equals("3")) {
                                        ccList.add(list.get(i));
                                    }
                                }
                                // mList receives the whole response, so the count text below
                                // includes sessions of other types.
                                mList.addAll(list);
                                ccAdapter.clear();
                                ccAdapter.addAll(ccList);
                                cjAdapter.clear();
                                cjAdapter.addAll(cjList);
                                // A section header is hidden when its list is empty, so a course
                                // with only one kind of session shows a single section.
                                if (cjAdapter.getItemCount() > 0) {
                                    layoutCJHead.setVisibility(View.VISIBLE);
                                } else layoutCJHead.setVisibility(View.GONE);
                                if (ccAdapter.getItemCount() > 0) {
                                    layoutCCHead.setVisibility(View.VISIBLE);
                                } else layoutCCHead.setVisibility(View.GONE);
                                // If the server already marked any session as chosen, confirm is
                                // activated straight away and the user can resubmit without
                                // tapping a row.
                                for (int i = 0; i < mList.size(); i++) {
                                    if (mList.get(i).getChoosed().equals("yes")) {
                                        btConfirm.setTextColor(Color.parseColor("#FFFFFF"));
                                        btConfirm.setBackgroundColor(Color.parseColor("#00A2E9"));
                                        btConfirm.setClickable(true);
                                        break;
                                    }
                                }
                                // For example, three type "1" sessions plus two type "3" sessions
                                // give "共5个时间段可选" (5 time slots available).
                                tvTime.setText("共" + mList.size() + "个时间段可选");
                                // Outside taps dismiss the sheet, which then opens from the bottom
                                // with its slide animation.
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.getWindow().setGravity(Gravity.BOTTOM);
                                dialog.getWindow().setWindowAnimations(com.dratatix.teachapp.R.style.BottomDialog_Animation);
                                dialog.show();
                            } else {
                                Toast.makeText(mContext, "暂无时间可选", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<StudyResultBean<List<ChangeTimeBeanNew>>> call, Throwable t) {
                    tv.setClickable(true);
                    Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the screen leaves the foreground, the current number of exam slots is posted to the
        // default event bus.
        EventBus.getDefault().post(new RefreshEvent(dataList.size()));
    }

    @Override
    public void statusBarControl() {
        super.statusBarControl();
        // The status bar gets the same light tint as the page, with dark icons from light mode.
        StatusBarUtils.setStatusBarColorInt((Activity) mContext, Color.parseColor("#FFFFE7C3"));
        StatusBarUtils.StatusBarLightMode((Activity) mContext);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The plan is reloaded on every resume, so returning to the screen always shows fresh data
        // and the first tab.
        getData(0);
    }
    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_baokao_new;
    }
}
