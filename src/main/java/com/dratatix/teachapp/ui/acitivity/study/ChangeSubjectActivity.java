/*
 * Lets the user move one exam subject in a study plan to another exam time. start puts a plan id
 * and an exam-time key in the intent, and initView splits the key into a time and a trailing
 * status character. getData loads the plan's current subject and the other subjects at the same
 * time into a list. Tapping the current-time row or any list item's button fetches the time
 * choices for that exam and shows them in a bottom popup. The popup's refresh reloads the data,
 * and its cancel closes it. Posted AlphaEvents and the back key reset the window alpha to 1.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.ChangeTimeBean;
import com.dratatix.teachapp.engine.bean.study.OnePlanBean;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.ui.AlphaEvent;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.popupwindow.AddExamBottomWindow;
import com.dratatix.teachapp.ui.view.popupwindow.ChangeTimeBottomWindow;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeSubjectActivity extends BaseActivity {

    @BindView(R.id.hv_changesub)
    HeaderBarView hvChangesub;
    @BindView(R.id.tv_change_name)
    TextView tvChangeName;
    @BindView(R.id.tv_change_class_time)
    TextView tvChangeClassTime;
    @BindView(R.id.tv_other_time)
    TextView tvOtherTime;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;
    @BindView(R.id.rv_subject)
    XRecyclerView rvSubject;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.layout_sel)
    RelativeLayout layoutSel;
    @BindView(R.id.layout_change_time)
    LinearLayout layoutChangeTime;

    /**
     * Created in initView; getData calls adapter.clear() and addAll, so initView must run first.
     */
    private RcQuickAdapter<OnePlanBean.ListBean> adapter;
    private List<OnePlanBean.ListBean> dataList = new ArrayList<>();

    private AddExamBottomWindow addExamPopup;
    private ChangeTimeBottomWindow changePopup;
    /**
     * Replaced on each successful load; the current-time row's click listener reads it when
     * tapped, so it always uses the latest loaded plan.
     */
    private OnePlanBean dataBean;

    private String pUuid = "";
    private String kaoTimes = "";
    private String times = "";
    private String status = "";

    public static void start(Context context, String pUuid, String kaoTimes) {
        Intent intent = new Intent(context, ChangeSubjectActivity.class);
        intent.putExtra("pUuid", pUuid);
        intent.putExtra("kaoTimes", kaoTimes);

        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // EventBus throws when the same subscriber registers twice, so the check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        pUuid = getIntent().getStringExtra("pUuid");
        kaoTimes = getIntent().getStringExtra("kaoTimes");
        // The last character of kaoTimes is the status and the rest is the time, so "ab1" gives
        // times "ab" and status "1". kaoTimes must be at least one character long.
        times = kaoTimes.substring(0, kaoTimes.length() - 1);
        status = kaoTimes.substring(kaoTimes.length() - 1);

        hvChangesub.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View v) {
                finish();
            }

            @Override
            public void rightClick(View v) {

            }
        });

        adapter = new RcQuickAdapter<OnePlanBean.ListBean>(mContext, R.layout.item_change_subject) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, OnePlanBean.ListBean item) {
                helper.getTextView(R.id.item_name).setText(item.getKcName());

                // The handler is set anew each time a row is bound, so a recycled row's button
                // always refers to the item that row now shows.
                helper.getTextView(R.id.item_bt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The item's id goes in as a string. The reply is checked in three steps:
                        // HTTP 200, then a body code of 0, then a non-empty list. Each failing
                        // step shows its own toast.
                        ModelFactory.getStudyModel().getChangeTime(pUuid, "" + item.getId(),
                                new Callback<StudyResultBean<List<ChangeTimeBean>>>() {
                                    @Override
                                    public void onResponse(Call<StudyResultBean<List<ChangeTimeBean>>> call, Response<StudyResultBean<List<ChangeTimeBean>>> response) {
                                        if (response.code() == 200) {
                                            if (response.body().getCode() == 0) {
                                                if (response.body().getData().size() > 0) {
                                                    // A non-empty list opens the shared change-time
                                                    // popup. It passes this item's id as the exam id
                                                    // that is to be moved.
                                                    getChangePopup(true, response.body().getData(), pUuid, item.getId() + "");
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
                                    public void onFailure(Call<StudyResultBean<List<ChangeTimeBean>>> call, Throwable t) {
                                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                });
            }
        };

        rvSubject.setLayoutManager(new LinearLayoutManager(mContext));
        // Pull-to-refresh and load-more are both off, because getData fills the whole list in one
        // request.
        rvSubject.setPullRefreshEnabled(false);
        rvSubject.setLoadingMoreEnabled(false);
        rvSubject.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    private void getData() {
        // Both lists are emptied before the request, so a reload started from the popup's refresh
        // does not add items after the old ones.
        dataList.clear();
        adapter.clear();

        ModelFactory.getStudyModel().getOnePlan(pUuid, times, status,
                new Callback<StudyResultBean<OnePlanBean>>() {
                    @Override
                    public void onResponse(Call<StudyResultBean<OnePlanBean>> call, Response<StudyResultBean<OnePlanBean>> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 0) {
                                dataBean = response.body().getData();
                                // The current subject's name and week string fill the header;
                                // replaceAll turns "a-b" into "a.b".
                                tvChangeName.setText(response.body().getData().getCurrent().getKechengname());
                                tvChangeClassTime.setText(response.body().getData().getCurrent().getKechengzhou().replaceAll("-", "."));
                                // status "1" picks the first of the two half-day labels; any other
                                // value picks the second.
                                tvOtherTime.setText("考试时间为" + times + (status.equals("1") ? "上午" : "下午") + "的其他考试科目如下");

                                // Re-set on every successful load. The click asks for time choices
                                // for the current subject's exam id.
                                layoutChangeTime.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ModelFactory.getStudyModel().getChangeTime(pUuid, dataBean.getCurrent().getPExamid(),
                                                new Callback<StudyResultBean<List<ChangeTimeBean>>>() {
                                                    @Override
                                                    public void onResponse(Call<StudyResultBean<List<ChangeTimeBean>>> call, Response<StudyResultBean<List<ChangeTimeBean>>> response) {
                                                        if (response.code() == 200) {
                                                            if (response.body().getCode() == 0) {
                                                                // Unlike the list buttons, an empty list of choices
                                                                // here does nothing at all: no popup and no toast.
                                                                if (response.body().getData().size() > 0) {
                                                                    getChangePopup(true, response.body().getData(), pUuid, dataBean.getCurrent().getPExamid());
                                                                }

                                                            } else {
                                                                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                                                            }
                                                        } else {
                                                            Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<StudyResultBean<List<ChangeTimeBean>>> call, Throwable t) {
                                                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                    }
                                });

                                // The adapter was cleared in getData, so an empty list leaves it
                                // empty and only the empty view shows.
                                if (response.body().getData().getList().size() > 0) {
                                    dataList.clear();
                                    dataList.addAll(response.body().getData().getList());
                                    adapter.addAll(dataList);
                                    layoutEmpty.setVisibility(View.GONE);
                                } else {
                                    layoutEmpty.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // The server's message is added to the failure toast when the HTTP
                                // call worked but the body code is not 0.
                                Toast.makeText(mContext, "请求失败，" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // A network failure on this load shows a toast and the empty view; the list stays cleared.
                    @Override
                    public void onFailure(Call<StudyResultBean<OnePlanBean>> call, Throwable t) {
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void initChangePopup(List<ChangeTimeBean> list, String simtechUuid, String pExamid) {
        // The popup is anchored to layoutParent. setAlpha is overridden with an empty body, so
        // opening it leaves the window alpha unchanged.
        changePopup = new ChangeTimeBottomWindow(mContext, layoutParent) {
            @Override
            protected void setAlpha() {
            }

            @Override
            protected void cancel() {
                // Cancel goes through getChangePopup with false, which resets the alpha, dismisses
                // the popup and drops it. The captured list and ids are not used on that path.
                getChangePopup(false, list, simtechUuid, pExamid);
            }

            @Override
            protected void refresh(String data) {
                //刷新数据
                getData();
            }
        };
    }

    /**
     * isShow true reuses an open popup with the new list, or first creates one if there is none;
     * the popup then opens at the bottom of layoutParent. isShow false resets the alpha, then
     * dismisses the popup and nulls it if one exists, so the next show builds a fresh popup.
     */
    private void getChangePopup(boolean isShow, List<ChangeTimeBean> list, String simtechUuid, String pExamid) {
        if (null != changePopup) {
            if (isShow) {
                changePopup.setList(list, simtechUuid, pExamid);
                changePopup.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            } else {
                bgAlpha(1f);
                changePopup.dismiss();
                changePopup = null;
            }
        } else {
            if (isShow) {
                initChangePopup(list, simtechUuid, pExamid);
                changePopup.setList(list, simtechUuid, pExamid);
                changePopup.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            } else {
                bgAlpha(1f);
            }

        }
    }

    private void getAddExamBottomWindow(boolean isShow) {
        if (null != addExamPopup) {
            if (isShow) {
                addExamPopup.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            } else {
                // Hiding resets the window alpha and then drops the popup, as in getChangePopup.
                bgAlpha(1f);
                addExamPopup.dismiss();
                addExamPopup = null;
            }
        } else {
            if (isShow) {
                addExamPopup.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            } else {

            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_subject;
    }

    /**
     * sticky is false, so an AlphaEvent posted before registration in initView is not delivered.
     * Delivery runs on the main thread, which may change window attributes.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void alphaRefresh(AlphaEvent event) {
        bgAlpha(1f);
    }

    /**
     * Sets the whole window's alpha to ba and adds FLAG_DIM_BEHIND before applying the attributes.
     * Every call shown passes 1f.
     */
    private void bgAlpha(float ba) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = ba;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The alpha is reset after super, so even if a popup was open when the user left, the
        // window ends up fully opaque.
        bgAlpha(1f);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView, so the bus no longer holds this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
