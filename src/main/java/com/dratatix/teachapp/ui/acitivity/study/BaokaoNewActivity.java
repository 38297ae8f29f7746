/*
 * Shows a student's exam schedule as one row per exam slot, keyed by exam day plus a one-character
 * half-day code, and lets the user add a course to a slot through a bottom popup or open
 * ChangeSubjectActivity to change a chosen one. getData runs on every onResume, groups copies of
 * the plan's courses under sorted slot keys into dataList and refills examAdapter; an empty result
 * clears the saved class selection, posts MainChangeEvent(0) and closes the screen. Row buttons
 * reach the popup through getAddExamBottomWindow, which builds it lazily; a successful add patches
 * dataList and then calls getData again. dataList is shared by the adapter, the popup callback and
 * onPause.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.eventbus.MainChangeEvent;
import com.dratatix.teachapp.engine.bean.mine.UserInfoBean;
import com.dratatix.teachapp.engine.bean.study.ExamBean;
import com.dratatix.teachapp.engine.bean.study.PlanBean;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.ui.RefreshEvent;
import com.dratatix.teachapp.ui.view.popupwindow.AddExamBottomWindow;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.common.StatusBarUtils;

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

@Deprecated
public class BaokaoNewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.rv_baokao_term)
    XRecyclerView rvBaokaoTerm;
    @BindView(com.dratatix.teachapp.R.id.layout_parent)
    RelativeLayout layoutParent;


    /**
     * Each adapter item is a map with one entry: its key is a slot key (eKaoDay + eTime) and its
     * value is the list of course copies examined in that slot.
     */
    private RcQuickAdapter<Map<String, List<PlanBean.KechengBean>>> examAdapter;
    private RcQuickAdapter<ExamBean> otherAdapter;
    private List<ExamBean> otherList = new ArrayList<>();
    /**
     * Row source for examAdapter, in ascending slot-key order; rebuilt by getData, patched in
     * place by a successful add, and its size is reported from onPause.
     */
    List<Map<String, List<PlanBean.KechengBean>>> dataList = new ArrayList<>();
    /**
     * Last plan accepted by getData; it stays null until the first accepted response, and the
     * popup's refresh callback reads its courses, exams and period fields.
     */
    private PlanBean planBean;
    private String banxingID = "";
    /**
     * Both ids come from the intent extras written by start; zhuanyeID falls back to -1 when the
     * extra is absent, and both are passed unchanged to the plan and add requests.
     */
    private int zhuanyeID = -1;
    /**
     * Parsed from the JSON stored under "srp_user_info"; its id is the user id sent with both the
     * plan request and the add request.
     */
    private UserInfoBean userInfo;
    /**
     * Created on first show and set back to null on dismiss, so the next show builds a fresh popup
     * with that row's values captured in its callbacks.
     */
    private AddExamBottomWindow addExamPopup;




    /**
     * Puts the two ids into the intent as extras; initView reads them back by the same keys.
     */
    public static void start(Context context,String banxingID,int zhuanyeID) {
        Intent intent = new Intent(context, BaokaoNewActivity.class);
        intent.putExtra("banxingID",banxingID);
        intent.putExtra("zhuanyeID", zhuanyeID);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_baokao_new;
    }

    @Override
    public void initView() {
        userInfo = GsonInstance.getGson().fromJson(SRPreferences.getInstance().
                getString("srp_user_info", ""), UserInfoBean.class);
        banxingID = getIntent().getStringExtra("banxingID");
        zhuanyeID = getIntent().getIntExtra("zhuanyeID",-1);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each row starts in the "to add" state and is then switched to the "opened" state if any
        // of its courses has chooseType "1", so the later loop overrides the defaults set first.
        examAdapter = new RcQuickAdapter<Map<String, List<PlanBean.KechengBean>>>(mContext, com.dratatix.teachapp.R.layout.item_baokao_exam_new) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, Map<String, List<PlanBean.KechengBean>> item) {
                // The item map holds a single key, so the first key is the row's slot and its list
                // is the courses in that slot.
                Object [] objects = item.keySet().toArray();
                List<PlanBean.KechengBean> mList = item.get(objects[0]);
                // The label only says whether more than one course shares this slot; the actual
                // course name appears only once one is chosen.
                if (mList.size() > 1) {
                    helper.getTextView(com.dratatix.teachapp.R.id.item_name).setText("当前时间开课科目大于一门");
                }else{
                    helper.getTextView(com.dratatix.teachapp.R.id.item_name).setText("请添加科目");
                }
                // The slot key is split into its day part (all but the last character) and its
                // last character, which reads as morning when it is "1" and afternoon otherwise;
                // for example "D1" shows as "D 上午" and "D2" as "D 下午".
                helper.getTextView(com.dratatix.teachapp.R.id.item_time).setText(mList.get(0).getKaotimes().substring(0,mList.get(0).getKaotimes().length() - 1) + " " +
                        (mList.get(0).getKaotimes().substring(mList.get(0).getKaotimes().length() - 1).equals("1") ? "上午" : "下午"));
                helper.getTextView(com.dratatix.teachapp.R.id.item_state).setText("待添加");
                helper.getTextView(com.dratatix.teachapp.R.id.item_state).setTextColor(Color.parseColor("#FFF15817"));
                helper.getTextView(com.dratatix.teachapp.R.id.item_state).setBackground(getResources().getDrawable(com.dratatix.teachapp.R.drawable.bcg_tianjia));
                helper.getTextView(com.dratatix.teachapp.R.id.item_bt).setText("添加");
                helper.getTextView(com.dratatix.teachapp.R.id.item_bt).setBackground(getResources().getDrawable(com.dratatix.teachapp.R.drawable.bt_baokao_biangeng));
                // In add mode the button collects every course name in the slot and opens the
                // popup with them and this slot's key, so the popup can report the chosen name and
                // time back to refresh.
                helper.getTextView(com.dratatix.teachapp.R.id.item_bt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (helper.getTextView(com.dratatix.teachapp.R.id.item_bt).getText().equals("添加")) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < mList.size(); i++) {
                                list.add(mList.get(i).getKcName());
                            }

                            getAddExamBottomWindow(true,list,mList.get(0).getKaotimes(),true);

                        }
                    }
                });
                // When several courses carry chooseType "1", the last one wins the name label, and
                // each pass replaces the click listener set for the add state.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getChooseType().equals("1")) {
                        helper.getTextView(com.dratatix.teachapp.R.id.item_name).setText(mList.get(i).getKcName());
                        helper.getTextView(com.dratatix.teachapp.R.id.item_state).setText("已开课");
                        helper.getTextView(com.dratatix.teachapp.R.id.item_bt).setText("变更");
                        helper.getTextView(com.dratatix.teachapp.R.id.item_bt).setBackground(getResources().getDrawable(com.dratatix.teachapp.R.drawable.bt_baokao_biangeng));
                        helper.getTextView(com.dratatix.teachapp.R.id.item_state).setTextColor(Color.parseColor("#00A2E9"));
                        helper.getTextView(com.dratatix.teachapp.R.id.item_state).setBackground(getResources().getDrawable(com.dratatix.teachapp.R.drawable.bcg_baokao));
                        helper.getTextView(com.dratatix.teachapp.R.id.item_bt).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (helper.getTextView(com.dratatix.teachapp.R.id.item_bt).getText().equals("变更")) {
                                    List<String> list = new ArrayList<>();
                                    String idStr = "";
                                    // The order id sent on is that of the last course in the slot
                                    // marked as chosen; it stays empty if none is, though the
                                    // button only reaches this state when one is.
                                    for (int i = 0; i < mList.size(); i++) {
                                        if (mList.get(i).getChooseType().equals("1")) {
                                            idStr =  mList.get(i).getOrderId();
                                        }
                                    }
                                    // The change screen receives the chosen course's order id and
                                    // the slot key; when it closes, onResume reloads the plan and
                                    // the row reflects the change.
                                    ChangeSubjectActivity.start(mContext,idStr,mList.get(0).getKaotimes());
                                }
                            }
                        });
                    }
                }

            }
        };
        // Whatever dataList holds at this point is shown; the real rows arrive when getData
        // completes and refills the adapter.
        examAdapter.addAll(dataList);
        rvBaokaoTerm.setLayoutManager(new LinearLayoutManager(mContext));
        // Pull-to-refresh and load-more are both off, so rows only change through getData or the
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
     * The course names, slot time and mode are captured here only for cancel, which routes back
     * through getAddExamBottomWindow in hide mode to restore the window alpha and drop the popup.
     */
    private void initAddExamBottomWindow(List<String> mList,String kaoTime,boolean isAdd) {
        addExamPopup = new AddExamBottomWindow(mContext, layoutParent) {
            @Override
            protected void cancel() {
                getAddExamBottomWindow(false,mList,kaoTime,isAdd);
            }

            @Override
            protected void setAlpha() {
                // Dims this window to half opacity while the popup is shown; the hide path of
                // getAddExamBottomWindow sets it back to 1.
                bgAlpha(0.5f);
            }

            @Override
            protected void refresh(String name,String time,boolean add) {
                // In add mode, the only courses posted are those with kt "1" whose name matches
                // the picked one. The picked slot time is split back into day and slot code, as in
                // the row display.
                if (add) {
                    for (int i = 0; i < planBean.getKecheng().size(); i++) {
                        if (planBean.getKecheng().get(i).getKt().equals("1") && planBean.getKecheng().get(i).getKcName().equals(name)) {
                            String kaoDay = time.substring(0,time.length() - 1);
                            String start = time.substring(time.length() - 1);
                            // One add request is sent for each matching course, carrying the user
                            // id, semester, course id, day, slot code, banxingID and term from the
                            // current plan.
                            ModelFactory.getStudyModel().addExamPlan(userInfo.getId(),
                                    planBean.getZhouqi().getsSemester(), planBean.getKecheng().get(i).getId(), kaoDay,
                                    start, banxingID,planBean.getZhouqi().getsXueqi(), new Callback<StudyResultBean>() {
                                        @Override
                                        public void onResponse(Call<StudyResultBean> call, Response<StudyResultBean> response) {
                                            // A non-success HTTP status or a missing body both
                                            // count as a failed add; dataList is left unchanged in
                                            // that case.
                                            if (!response.isSuccessful() || response.body() == null) {
                                                Toast.makeText(BaokaoNewActivity.this,"添加失败",Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            Set<String> set = new HashSet<>();
                                            for (int i1 = 0; i1 < planBean.getKaoshi().size(); i1++) {
                                                set.add(planBean.getKaoshi().get(i1).geteKaoDay() + planBean.getKaoshi().get(i1).geteTime());
                                            }
                                            // Only the row whose first course carries the picked
                                            // slot key is edited: the picked course becomes chosen
                                            // with the new order id, and every other course in
                                            // that slot is set to unchosen, so a slot holds one
                                            // choice.
                                            for (int i1 = 0; i1 < dataList.size(); i1++) {
                                                List<PlanBean.KechengBean> mList = dataList.get(i1).get(dataList.get(i1).keySet().toArray()[0]);
                                                if (mList.get(0).getKaotimes().equals(time)){
                                                    for (int i2 = 0; i2 < mList.size(); i2++) {
                                                        if (mList.get(i2).getKcName().equals(name)) {
                                                            mList.get(i2).setChooseType("1");
                                                            // The order id of the new booking is taken from the
                                                            // msg field of the add response.
                                                            mList.get(i2).setOrderId(response.body().getMsg());
                                                        } else {
                                                            mList.get(i2).setChooseType("0");
                                                        }
                                                    }
                                                }
                                                // Every row is then stored again as a fresh
                                                // single-entry map around its existing list.
                                                Map<String, List<PlanBean.KechengBean>> map = new HashMap<>();
                                                map.put((String) set.toArray()[i1], mList);
                                                dataList.set(i1, map);
                                            }
                                            // The adapter is refilled at once to show the choice,
                                            // and getData then reloads the plan from the server,
                                            // rebuilding dataList from scratch.
                                            examAdapter.clear();
                                            examAdapter.addAll(dataList);
                                            examAdapter.notifyDataSetChanged();
                                            getData();

                                        }

                                        @Override
                                        public void onFailure(Call<StudyResultBean> call, Throwable t) {
                                            Toast.makeText(BaokaoNewActivity.this,"添加失败",Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    }
                }else{
                    for (int i = 0; i < planBean.getKecheng().size(); i++) {

                        if (planBean.getKecheng().get(i).getKaotimes().equals(time) && planBean.getKecheng().get(i).getChooseType().equals("1")){
                            String idStr = planBean.getKecheng().get(i).getOrderId();
                        }
                    }
                }
            }
        };
    }




    /**
     * There are three paths. If a popup exists and show is true, it is given the new list and
     * shown again. If a popup exists and show is false, the alpha is restored and the popup is
     * dismissed and dropped. If there is no popup and show is true, one is built first. Hiding
     * when there is no popup does nothing.
     */
    private void getAddExamBottomWindow(boolean show,List<String> mList,String kaotime,boolean isAdd) {
        if (addExamPopup != null) {
            if (show) {
                addExamPopup.setList(mList,kaotime,isAdd);
                addExamPopup.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            } else {
                bgAlpha(1f);
                addExamPopup.dismiss();
                addExamPopup = null;
            }
        } else {
            if (show) {
                initAddExamBottomWindow(mList,kaotime,isAdd);
                addExamPopup.setList(mList,kaotime,isAdd);
                addExamPopup.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            }
        }
    }
    /**
     * 背景透明度设置，参数为透明度
     *
     * @param f float
     */
    private void bgAlpha(float f) {
        //得到当前界面的布局属性对象
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        //设置当前界面的透明度
        layoutParams.alpha = f;
        //再次添加背景设置
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //设置窗口属性
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Fetches the study plan for the user, class and major, and on an accepted answer replaces
     * planBean and rebuilds dataList, which examAdapter and the add callback both read.
     */
    private void getData() {
        ModelFactory.getStudyModel().getStudyPlan(userInfo.getId(), banxingID, zhuanyeID, new Callback<StudyResultBean<PlanBean>>() {
            @Override
            public void onResponse(Call<StudyResultBean<PlanBean>> call, Response<StudyResultBean<PlanBean>> response) {
                // Only HTTP 200 is handled here; any other status shows a toast with the response
                // message.
                if (response.code() == 200) {
                    // The plan is accepted only when the body code is 0, ishas is not "false" and
                    // the semester is not "0"; otherwise nothing changes and no message is shown.
                    if (response.body().getCode() == 0 && !response.body().getData().getIshas().equals("false") &&
                            !response.body().getData().getZhouqi().getsSemester().equals("0")) {
                        planBean = response.body().getData();
                        dataList.clear();
                        for (int i = 0; i < planBean.getKecheng().size(); i++) {
                            // A missing chooseType is set to "0" so the equals("1") checks in the
                            // adapter and the refresh callback can run on every course.
                            if (planBean.getKecheng().get(i).getChooseType() == null) {
                                planBean.getKecheng().get(i).setChooseType("0");
                            }
                        }
                        

                        // The set removes duplicate slot keys, and the sorted array fixes the row
                        // order by plain string comparison; for example "D1" sorts before "D2".
                        Set<String> set = new HashSet<>();
                        for (int i = 0; i < planBean.getKaoshi().size(); i++) {
                            String key = planBean.getKaoshi().get(i).geteKaoDay() + planBean.getKaoshi().get(i).geteTime();
                            set.add(planBean.getKaoshi().get(i).geteKaoDay() + planBean.getKaoshi().get(i).geteTime());
                        }
                        String [] keyArr = new String[set.size()];
                        set.toArray(keyArr);
                        Arrays.sort(keyArr);
                        Map<String, List<PlanBean.KechengBean>> map = new HashMap<>();
                        // Each exam entry gets a list under its slot key. The course whose id,
                        // read as a string, equals the entry's course id is stamped with that key
                        // in kaotimes, and then a field-by-field copy is appended to the list.
                        for (int i = 0; i < planBean.getKaoshi().size(); i++) {
                            if (map.get(planBean.getKaoshi().get(i).geteKaoDay() + planBean.getKaoshi().get(i).geteTime()) == null) {
                                map.put(planBean.getKaoshi().get(i).geteKaoDay() + planBean.getKaoshi().get(i).geteTime(), new ArrayList<PlanBean.KechengBean>());
                            }
                            String key = planBean.getKaoshi().get(i).geteKaoDay() + planBean.getKaoshi().get(i).geteTime();
                            for (int j = 0; j < planBean.getKecheng().size(); j++) {
                                if (planBean.getKaoshi().get(i).geteKechengId().equals(planBean.getKecheng().get(j).getId() + "")) {
                                    planBean.getKecheng().get(j).setKaotimes(planBean.getKaoshi().get(i).geteKaoDay() +
                                            planBean.getKaoshi().get(i).geteTime());
                                    List<PlanBean.KechengBean> list = map.get(planBean.getKaoshi().get(i).geteKaoDay() + planBean.getKaoshi().get(i).geteTime());
                                    // The row holds copies rather than the plan's own course
                                    // objects, so choices marked on rows by the add callback do
                                    // not change planBean.getKecheng().
                                    PlanBean.KechengBean kechengBean = new PlanBean.KechengBean();
                                    kechengBean.setId(planBean.getKecheng().get(j).getId());
                                    kechengBean.setKcType(planBean.getKecheng().get(j).getKcType());
                                    kechengBean.setAddTime(planBean.getKecheng().get(j).getAddTime());
                                    kechengBean.setUpdateTime(planBean.getKecheng().get(j).getUpdateTime());
                                    kechengBean.setKaotimes(planBean.getKecheng().get(j).getKaotimes());
                                    kechengBean.setKcName(planBean.getKecheng().get(j).getKcName());
                                    kechengBean.setKind(planBean.getKecheng().get(j).getKind());
                                    kechengBean.setCode(planBean.getKecheng().get(j).getCode());
                                    kechengBean.setIsPass(planBean.getKecheng().get(j).getIsPass());
                                    kechengBean.setChooseType(planBean.getKecheng().get(j).getChooseType());
                                    kechengBean.setOrderId(planBean.getKecheng().get(j).getOrderId());
                                    list.add(kechengBean);
                                    map.put(planBean.getKaoshi().get(i).geteKaoDay() + planBean.getKaoshi().get(i).geteTime(), list);

                                }
                            }
                        }
                        // One single-entry map is added per sorted key, which puts the rows in
                        // slot order.
                        for (String s : keyArr) {
                            Map<String, List<PlanBean.KechengBean>> map1 = new HashMap<>();
                            map1.put(s, map.get(s));
                            dataList.add(map1);
                        }


                        // When there are no rows, the saved class selection is cleared,
                        // MainChangeEvent(0) is posted and this screen closes.
                        if (dataList.size() == 0) {
                            SRPreferences.getInstance().setString("srp_sel_class", "");
                            EventBus.getDefault().post(new MainChangeEvent(0));
                            finish();
                        }else {
                            examAdapter.clear();
                            examAdapter.addAll(dataList);
                            examAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Shown for non-200 responses; transport failures reach onFailure below and
                    // show the same text with the exception message.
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
        // Each time the screen pauses, the current row count is posted as a RefreshEvent so
        // subscribers can react to whether any slots remain.
        EventBus.getDefault().post(new RefreshEvent(dataList.size()));
    }

    @Override
    public void statusBarControl() {
        super.statusBarControl();
        // Sets a fixed light status bar colour and switches the status bar to light mode so its
        // icons stay readable.
        StatusBarUtils.setStatusBarColorInt(((Activity)mContext),Color.parseColor("#FFFFE7C3"));
        StatusBarUtils.StatusBarLightMode(((Activity)mContext));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The plan is reloaded on every resume, including the first, so rows are up to date after
        // returning from ChangeSubjectActivity.
        getData();
    }
}
