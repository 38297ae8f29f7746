/*
 * Shows a student's exam slots for one class type and major, where each slot is an exam day plus a
 * one-character session, and lets the student add a course to a slot or change an existing choice.
 * Each onResume calls getData, which loads the study plan, files copies of its courses under their
 * slot keys and gives examAdapter one sorted single-entry map per slot. Tapping 添加 opens
 * AddExamBottomWindow; picking a course there sends an addExamPlan request per matching course,
 * marks the choice locally and then reloads through getData. Both popups are built lazily, set to
 * null on dismiss, and restore window opacity through bgAlpha, while onPause posts the current
 * slot count on the EventBus.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.eventbus.MainChangeEvent;
import com.dratatix.teachapp.engine.bean.study.ExamBean;
import com.dratatix.teachapp.engine.bean.study.PlanBean;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.ui.RefreshEvent;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.popupwindow.AddExamBottomWindow;
import com.dratatix.teachapp.ui.view.popupwindow.IntroductWindow;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.SRPreferences;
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

/**
 * 报考科目页面
 */

public class BaokaoActivity extends BaseActivity {
    @BindView(R.id.hv_baokao)
    HeaderBarView hvBaokao;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.tv_shengfen)
    TextView tvShengfen;
    @BindView(R.id.rv_baokao_term)
    XRecyclerView rvBaokaoTerm;
    @BindView(R.id.iv_baokao_jihua)
    ImageView ivBaokaoJihua;
    @BindView(R.id.tv_baokao_jihua)
    TextView tvBaokaoJihua;
    @BindView(R.id.iv_baokao_jieshao)
    ImageView ivBaokaoJieshao;
    @BindView(R.id.tv_baokao_jieshao)
    TextView tvBaokaoJieshao;
    @BindView(R.id.rv_baokao_other)
    XRecyclerView rvBaokaoOther;
    /**
     * Each item is a map with exactly one key, the slot key, mapped to the course copies filed
     * under that slot; convert reads the key back with keySet().toArray()[0].
     */
    private RcQuickAdapter<Map<String, List<PlanBean.KechengBean>>> examAdapter;
    private IntroductWindow introductWindow;
    private AddExamBottomWindow addExamPopup;
    /**
     * Plan from the latest getStudyPlan response that passed every check in getData; it stays null
     * until one arrives, and the add flow in refresh reads its courses, exam entries and zhouqi.
     */
    private PlanBean planBean;
    private List<ExamBean> otherList = new ArrayList<>();
    /**
     * Backing list for examAdapter, rebuilt by getData and edited in place after a successful add;
     * its size is what onPause reports.
     */
    List<Map<String, List<PlanBean.KechengBean>>> dataList = new ArrayList<>();
    //传入的班型id和专业id
    private String banxingID = "";
    private int zhuanyeID = -1;

    //跳转页面
    public static void start(Context context, String mBanxingID, int mZhuanyeID) {
        // initView reads both extras back under these same keys.
        Intent intent = new Intent(context, BaokaoActivity.class);
        intent.putExtra("banxingID", mBanxingID);
        intent.putExtra("zhuanyeID", mZhuanyeID);
        context.startActivity(intent);
    }

    private RcQuickAdapter<ExamBean> otherAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baokao;
    }

    @Override
    public void initView() {
        banxingID = getIntent().getStringExtra("banxingID");
        // -1 is also the value used when the extra is absent; getData sends both IDs with every
        // plan request.
        zhuanyeID = getIntent().getIntExtra("zhuanyeID", -1);

        hvBaokao.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });

        // Rows show one slot each: its course name, or a placeholder when nothing is chosen, the
        // slot time, a state badge and an action button.
        examAdapter = new RcQuickAdapter<Map<String, List<PlanBean.KechengBean>>>(mContext, R.layout.item_baokao_exam) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, Map<String, List<PlanBean.KechengBean>> item) {
                // The course list of the row's only slot key.
                final List<PlanBean.KechengBean> mList = item.get(item.keySet().toArray()[0]);
                // The placeholder says that more than one course sits in this slot; otherwise it
                // asks the user to add a subject.
                if (mList.size() > 1) {
                    helper.getTextView(R.id.item_name).setText("当前时间开课科目大于一门");
                } else {
                    helper.getTextView(R.id.item_name).setText("请添加科目");
                }
                // The slot key is split into day and session: for a key "D1" this shows "D 上午",
                // and for "D2" (or any session other than "1") "D 下午".
                helper.getTextView(R.id.item_time).setText((mList.get(0).getKaotimes().substring(0, mList.get(0).getKaotimes().length() - 1)) + " " + (mList.get(0).getKaotimes().substring(mList.get(0).getKaotimes().length() - 1).equals("1") ? "上午" : "下午"));
                // Every bind first writes the not-yet-added state, so a row shows 已开课 only when
                // its own list has a chosen course.
                helper.getTextView(R.id.item_state).setText("待添加");
                helper.getTextView(R.id.item_state).setTextColor(Color.parseColor("#FFF15817"));
                helper.getTextView(R.id.item_state).setBackground(getResources().getDrawable(R.drawable.bcg_tianjia));
                helper.getTextView(R.id.item_bt).setText("添加");
                helper.getTextView(R.id.item_bt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The label is checked at click time, so the listener acts only while the
                        // button still reads 添加.
                        if (helper.getTextView(R.id.item_bt).getText().equals("添加")) {
                            List<String> strings = new ArrayList<>();
                            for (int i = 0; i < mList.size(); i++) {
                                strings.add(mList.get(i).getKcName());
                            }
                            // Passes every course name in the slot and the slot key to the bottom
                            // window, opening it in add mode.
                            getAddExamBottomWindow(true, strings, mList.get(0).getKaotimes(), true);
                        }
                    }
                });
                // A course counts as chosen when chooseType is "1"; getData maps null to "0"
                // first, so the equals call never meets null. If several are chosen, the last
                // one's name is shown.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getChooseType().equals("1")) {
                        helper.getTextView(R.id.item_name).setText(mList.get(i).getKcName());
                        helper.getTextView(R.id.item_state).setText("已开课");
                        helper.getTextView(R.id.item_bt).setText("变更");
                        helper.getTextView(R.id.item_state).setTextColor(Color.parseColor("#00A2E9"));
                        helper.getTextView(R.id.item_state).setBackground(getResources().getDrawable(R.drawable.bcg_baokao));
                        // This replaces the 添加 listener set above, so a chosen row opens the
                        // change screen instead of the add window.
                        helper.getTextView(R.id.item_bt).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (helper.getTextView(R.id.item_bt).getText().equals("变更")) {
                                    List<String> strings = new ArrayList<>();
                                    String orderId = "";
                                    // When more than one course is chosen, the last one's orderId
                                    // is the one passed on.
                                    for (int j = 0; j < mList.size(); j++) {
                                        if (mList.get(j).getChooseType().equals("1")) {
                                            orderId = mList.get(j).getOrderId();
                                        }
                                    }
                                    // Returning from this screen triggers onResume, which reloads
                                    // the plan.
                                    ChangeSubjectActivity.start(mContext, orderId, mList.get(0).getKaotimes());
                                }
                            }
                        });
                    }
                }
            }
        };
        // dataList is still empty at this point; rows appear once getData's response arrives.
        examAdapter.addAll(dataList);
        rvBaokaoTerm.setLayoutManager(new LinearLayoutManager(mContext));
        // Pull-to-refresh and load-more are both off, so rows change only through getData or the
        // add callback.
        rvBaokaoTerm.setPullRefreshEnabled(false);
        rvBaokaoTerm.setLoadingMoreEnabled(false);
        rvBaokaoTerm.setAdapter(examAdapter);
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * setAlpha is left empty, so this popup does not dim the window; cancel routes through
     * getWindow(false) to dismiss it.
     */
    private void initWindow() {
        introductWindow = new IntroductWindow(mContext, layoutParent) {
            @Override
            protected void cancel() {
                getWindow(false);
            }

            @Override
            protected void setAlpha() {

            }
        };
    }

    /**
     * Overloads Activity's no-arg getWindow(), which bgAlpha calls; the two are separate methods.
     * Showing builds the popup if needed, and hiding restores opacity, dismisses it and drops the
     * reference so the next show builds a new one.
     */
    private void getWindow(boolean ifShow) {
        if (!ifShow) {
            bgAlpha(1f);
        }
        if (introductWindow != null) {
            if (ifShow) {
                introductWindow.showAsDropDown(tvBaokaoJieshao, 0, 0);
            } else {
                bgAlpha(1f);
                introductWindow.dismiss();
                introductWindow = null;
            }
        } else {
            if (ifShow) {
                initWindow();
                introductWindow.showAsDropDown(tvBaokaoJieshao, 0, 0);
            }
        }
    }


    /**
     * The anonymous window captures list, kaotime and ifAdd, and cancel passes them back so
     * getAddExamBottomWindow can take its hide branch.
     */
    private void initAddExamBottomWindow(List<String> list, String kaotime, boolean ifAdd) {
        addExamPopup = new AddExamBottomWindow(mContext, layoutParent) {

            @Override
            protected void setAlpha() {
                // Dims the activity to half opacity while the bottom window is open; hiding resets
                // it to 1.
                bgAlpha(0.5f);
            }

            @Override
            protected void cancel() {
                getAddExamBottomWindow(false, list, kaotime, ifAdd);
            }

            @Override
            protected void refresh(String name, String examTime, boolean ifOpen) {
                if (ifOpen) {
                    // Only courses with kt "1" and the chosen name are submitted, and each match
                    // sends its own addExamPlan request. The chosen slot examTime is split into day
                    // and session, the same way the adapter splits it for display.
                    for (int i = 0; i < planBean.getKecheng().size(); i++) {
                        if (planBean.getKecheng().get(i).getKt().equals("1") && planBean.getKecheng().get(i).getKcName().equals(name)) {
                            String day = examTime.substring(0, examTime.length() - 1);
                            String time = examTime.substring(examTime.length() - 1);
                            // Sends semester and xueqi from zhouqi, the course id, the split day
                            // and session, and banxingID; each matching course gets its own
                            // request and callback.
                            ModelFactory.getStudyModel().addExamPlan(UserInfoUtil.getUserid(), planBean.getZhouqi().getsSemester(), planBean.getKecheng().get(i).getId(), day, time, banxingID, planBean.getZhouqi().getsXueqi(), new Callback<StudyResultBean>() {
                                @Override
                                public void onResponse(Call<StudyResultBean> call, Response<StudyResultBean> response) {
                                    // A non-2xx status or an empty body shows 添加失败 and leaves
                                    // every row unmarked.
                                    if (!response.isSuccessful() || response.body() == null) {
                                        Toast.makeText(BaokaoActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // Rebuilds the set of slot keys from the exam entries, using
                                    // the same day-plus-session format getData uses.
                                    Set<String> set = new HashSet<>();
                                    for (int i = 0; i < planBean.getKaoshi().size(); i++) {
                                        set.add(planBean.getKaoshi().get(i).geteKaoDay() + planBean.getKaoshi().get(i).geteTime());
                                    }
                                    for (int i = 0; i < dataList.size(); i++) {
                                        List<PlanBean.KechengBean> mList = dataList.get(i).get(dataList.get(i).keySet().toArray()[0]);
                                        // Only the row whose slot equals the chosen examTime is
                                        // touched: the picked name becomes chosen, and every other
                                        // course in that slot is cleared to "0".
                                        if (mList.get(0).getKaotimes().equals(examTime)) {
                                            for (int j = 0; j < mList.size(); j++) {
                                                if (mList.get(j).getKcName().equals(name)) {
                                                    mList.get(j).setChooseType("1");
                                                    // The response message is stored as the orderId,
                                                    // which the 变更 button later passes to
                                                    // ChangeSubjectActivity.
                                                    mList.get(j).setOrderId(response.body().getMsg());
                                                } else {
                                                    mList.get(j).setChooseType("0");
                                                }
                                            }
                                        }
                                        Map<String, List<PlanBean.KechengBean>> mMap = new HashMap<>();
                                        mMap.put((String) set.toArray()[i], mList);
                                        dataList.set(i, mMap);
                                    }
                                    // Redraws at once with the local marks, then getData fetches
                                    // the plan again and replaces dataList once the response
                                    // passes its checks.
                                    examAdapter.clear();
                                    examAdapter.addAll(dataList);
                                    examAdapter.notifyDataSetChanged();
                                    getData();
                                }

                                @Override
                                public void onFailure(Call<StudyResultBean> call, Throwable t) {
                                    Toast.makeText(BaokaoActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                } else {

                    for (int i = 0; i < planBean.getKecheng().size(); i++) {
                        String orderId = "";
                        if (planBean.getKecheng().get(i).getKaotimes().equals(examTime)) {
                            if (planBean.getKecheng().get(i).getChooseType().equals("1")) {
                                orderId = planBean.getKecheng().get(i).getOrderId();
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * Uses the same lazy pattern as getWindow(boolean). If a popup already exists, showing it only
     * updates its list, slot and mode through setList, while its cancel callback keeps the values
     * captured when it was built. Hiding resets opacity, dismisses it and clears the field.
     */
    private void getAddExamBottomWindow(boolean ifShow, List<String> list, String kaotime, boolean ifAdd) {
        if (addExamPopup != null) {
            if (ifShow) {
                addExamPopup.setList(list, kaotime, ifAdd);
                addExamPopup.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            } else {
                bgAlpha(1f);
                addExamPopup.dismiss();
                addExamPopup = null;
            }
        } else {
            if (ifShow) {
                // A new popup needs setList before showAtLocation, so it opens with this slot's
                // course names.
                initAddExamBottomWindow(list, kaotime, ifAdd);
                addExamPopup.setList(list, kaotime, ifAdd);
                addExamPopup.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            }
        }
    }


    @OnClick({R.id.iv_baokao_jihua, R.id.tv_baokao_jihua, R.id.tv_baokao_jieshao, R.id.iv_baokao_jieshao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baokao_jieshao:
            case R.id.tv_baokao_jieshao:
                break;
            // Tapping the plan icon or text only resets the window to full opacity.
            case R.id.iv_baokao_jihua:
            case R.id.tv_baokao_jihua:
                bgAlpha(1f);
                break;
        }
    }

    //修改背景透明度
    private void bgAlpha(float ff) {
        // The alpha applies to the whole activity window, which is why 0.5 greys out the page
        // behind the bottom popup and 1 restores it; FLAG_DIM_BEHIND is added again on every call.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = ff;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void getData() {
        // Requests the plan for the current user, banxingID and zhuanyeID.
        ModelFactory.getStudyModel().getStudyPlan(UserInfoUtil.getUserid(), banxingID, zhuanyeID, new Callback<StudyResultBean<PlanBean>>() {
            @Override
            public void onResponse(Call<StudyResultBean<PlanBean>> call, Response<StudyResultBean<PlanBean>> response) {
                // Only HTTP 200 is processed; other statuses show a toast with the status message.
                if (response.code() == 200) {
                    // A body code other than 0 is ignored without a message.
                    if (response.body().getCode() == 0) {
                        // Both early returns leave planBean, dataList and the rows exactly as they
                        // were before the request.
                        if (response.body().getData().getIshas().equals("false")) {
                            return;
                        }
                        if (response.body().getData().getZhouqi().getsSemester().equals("0")) {
                            return;
                        }
                        planBean = response.body().getData();

                        // Cleared before the rebuild so that repeated onResume calls do not stack
                        // duplicate rows.
                        dataList.clear();
                        for (int i = 0; i < planBean.getKecheng().size(); i++) {
                            // Courses with no chooseType get "0", so later equals("1") checks work
                            // on every course.
                            if (planBean.getKecheng().get(i).getChooseType() == null) {
                                planBean.getKecheng().get(i).setChooseType("0");
                            }
                        }
                        // The set removes duplicate slots: two exam entries for day "D" and
                        // session "1" give a single key "D1".
                        Set<String> set = new HashSet<>();
                        for (int i = 0; i < planBean.getKaoshi().size(); i++) {
                            planBean.getKaoshi().get(i).geteKaoDay();
                            planBean.getKaoshi().get(i).geteTime();
                            set.add(planBean.getKaoshi().get(i).geteKaoDay() + planBean.getKaoshi().get(i).geteTime());
                        }

                        String[] keyArr = new String[set.size()];
                        set.toArray(keyArr);
                        // Plain string order, so keys with the same day prefix sort by session,
                        // for example "D1" before "D2"; this fixes the row order.
                        Arrays.sort(keyArr);

                        // Maps each slot key to the course copies filed under it.
                        Map<String, List<PlanBean.KechengBean>> dataMap = new HashMap<>();

                        for (int i = 0; i < planBean.getKaoshi().size(); i++) {
                            // A slot gets its list as soon as it is seen, even if no course
                            // matches it.
                            if (dataMap.get(planBean.getKaoshi().get(i).geteKaoDay() + planBean.getKaoshi().get(i).geteTime()) == null) {
                                dataMap.put(planBean.getKaoshi().get(i).geteKaoDay() + planBean.getKaoshi().get(i).geteTime(), new ArrayList<PlanBean.KechengBean>());
                            }
                            planBean.getKaoshi().get(i).geteKaoDay();
                            planBean.getKaoshi().get(i).geteTime();
                            for (int j = 0; j < planBean.getKecheng().size(); j++) {
                                // The course id is turned into a string to compare it with the
                                // exam entry's course id.
                                if (planBean.getKaoshi().get(i).geteKechengId().equals(planBean.getKecheng().get(j).getId() + "")) {
                                    // The course's own kaotimes is overwritten with this slot key
                                    // just before it is copied, so each copy keeps the slot it was
                                    // filed under, even when one course id appears in several exam
                                    // entries.
                                    planBean.getKecheng().get(j).setKaotimes(planBean.getKaoshi().get(i).geteKaoDay() + planBean.getKaoshi().get(i).geteTime());
                                    List<PlanBean.KechengBean> mList = dataMap.get(planBean.getKaoshi().get(i).geteKaoDay() + planBean.getKaoshi().get(i).geteTime());
                                    // Rows hold copies, so the chosen marks set in refresh change
                                    // the dataList entries and not planBean's course list.
                                    PlanBean.KechengBean mBean = new PlanBean.KechengBean();
                                    mBean.setId(planBean.getKecheng().get(j).getId());
                                    mBean.setKcType(planBean.getKecheng().get(j).getKcType());
                                    mBean.setAddTime(planBean.getKecheng().get(j).getAddTime());
                                    mBean.setUpdateTime(planBean.getKecheng().get(j).getUpdateTime());
                                    mBean.setKaotimes(planBean.getKecheng().get(j).getKaotimes());
                                    mBean.setKcName(planBean.getKecheng().get(j).getKcName());
                                    mBean.setKind(planBean.getKecheng().get(j).getKind());
                                    mBean.setCode(planBean.getKecheng().get(j).getCode());
                                    mBean.setIsPass(planBean.getKecheng().get(j).getIsPass());
                                    mBean.setChooseType(planBean.getKecheng().get(j).getChooseType());
                                    mBean.setOrderId(planBean.getKecheng().get(j).getOrderId());
                                    mList.add(mBean);
                                    dataMap.put(planBean.getKaoshi().get(i).geteKaoDay() + planBean.getKaoshi().get(i).geteTime(), mList);
                                }
                            }
                        }

                        // One row per sorted key, each wrapped in a fresh single-entry map.
                        for (int i = 0; i < set.size(); i++) {
                            String timeStr = keyArr[i];
                            Map<String, List<PlanBean.KechengBean>> dataTimeMap = new HashMap<>();
                            dataTimeMap.put(timeStr, dataMap.get(timeStr));
                            dataList.add(dataTimeMap);
                        }
                        // With no slots at all, the stored "srp_sel_class" value is blanked,
                        // MainChangeEvent(0) is posted and this screen closes.
                        if (dataList.size() == 0) {
                            SRPreferences.getInstance().setString("srp_sel_class", "");
                            EventBus.getDefault().post(new MainChangeEvent(0));
                            finish();
                        } else {
                            examAdapter.clear();
                            examAdapter.addAll(dataList);
                            examAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败,请检查网络设置" + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StudyResultBean<PlanBean>> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败,请检查网络设置" + t.getMessage(), Toast.LENGTH_SHORT).show();
                Log.e("StudyFragment", "t:" + t.getMessage());
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posts the current number of slot rows on the default EventBus for RefreshEvent
        // subscribers.
        EventBus.getDefault().post(new RefreshEvent(dataList.size()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume covers the first display and returns from
        // ChangeSubjectActivity, since initData loads nothing itself.
        getData();
    }
}
