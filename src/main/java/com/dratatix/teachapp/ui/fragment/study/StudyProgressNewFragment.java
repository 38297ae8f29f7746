/*
 * Shows overall study progress as a bar, with a label that follows the bar's fill point, above a
 * list of per-course circular progress rows. initView reads the two arguments, builds the list
 * adapter, places the label at a provisional 50% and starts getData. The Retrofit callback stores
 * the response in dataBean, fills the summary texts and the bar, moves the label through
 * setPosWay1, and only then adds the course rows. Row binding reads dataBean, so rows must not be
 * added before dataBean is set; the callback's order keeps to that.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.StudyProgressBean;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.ui.view.CircleProgressView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 学习进度列表
 */
@Deprecated
public class StudyProgressNewFragment extends BaseFragment {

    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_class_pro)
    TextView tvClassPro;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * These three are looked up with findViewById in initView, on the same ids that the bound
     * recycleView, progress and tvValue fields use.
     */
    private RecyclerView recyclerView;
    RcQuickAdapter<StudyProgressBean.KelistBean> adapter;
    List<StudyProgressBean.KelistBean> mList = new ArrayList<>();
    /**
     * Both start empty and are overwritten from the arguments in initView.
     */
    private String banxingID = "";
    private String xueqi = "";
    private ProgressBar progesss;
    private TextView progesssValue;
    private boolean isLive=true;
    private StudyProgressBean dataBean;
    private String classID;//班型id


    public StudyProgressNewFragment() {
    }

    /** Both are kept in the arguments for the fragment that the system rebuilds. */
    public StudyProgressNewFragment (String banxingID, String xueqi){
        this.banxingID = banxingID;
        this.xueqi = xueqi;
        Bundle args = new Bundle();
        args.putString("banxingID", banxingID);
        args.putString("xueqi", xueqi);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_progres_list_new;
    }

    @Override
    public void initView(View view) {
        // Needs the arguments set by the two-argument constructor; getArguments() returns null for
        // a fragment built with the no-argument one.
        banxingID = getArguments().getString("banxingID");
        xueqi = getArguments().getString("xueqi");
        recyclerView = view.findViewById(R.id.recycleView);
        progesss = view.findViewById(R.id.progress);
        progesssValue = view.findViewById(R.id.tv_value);
        adapter = new RcQuickAdapter<StudyProgressBean.KelistBean>(mContext, R.layout.pro_item) {
            @Override
            protected void convert(final BaseRcAdapterHelper helper, StudyProgressBean.KelistBean bean) {
                helper.getTextView(R.id.title).setText(bean.getKecheng().getKcName());
                helper.getCircleView(R.id.progress).setProgress(0);
                // num is read as learned/total. For example, "3/10" gives yixue 3 and zong 10, a
                // ratio of 0.3, a circle at 30, and 未学习:7节. Without a slash, or with non-integer
                // parts, substring or parseInt throws and the row fails to bind.
                String num = bean.getNum();
                float yixue = Integer.parseInt(num.substring(0, num.indexOf("/")));
                float zong = Integer.parseInt(num.substring(num.indexOf("/") + 1));
                float jindu = (dataBean.getZong());
                double ratio = yixue / zong;
                CircleProgressView circleView = helper.getCircleView(R.id.progress);
                circleView.setProgress((int) (ratio * 100));
                helper.getCircleView(R.id.progress).setLabelText(bean.getNum());
                helper.getTextView(R.id.title).setText(bean.getKecheng().getKcName());
                helper.getTextView(R.id.tv_wxx).setText("未学习:" + (int) (zong - yixue) + "节");
                helper.getView(R.id.rv_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

        };
        // No layout manager is set yet, so the list shows nothing until getData's success path
        // attaches one.
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        progesssValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPosWay1();
            }
        });
        // A provisional value, so the label has a position before the request returns; getData
        // replaces it.
        progesss.setProgress(50);
        setPosWay1();
        getData();
    }

    /**
     * 先让View显示出来，从而获取到该view的宽高，然后再去布局
     */
    private void setPosWay1() {
        // post delays setPos until after the pending layout pass, when progesssValue has a
        // measured width; the margin calculation needs that width.
        progesssValue.post(new Runnable() {
            @Override
            public void run() {
                setPos();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("StudyProgressFragment", "onResume");
        adapter.notifyDataSetChanged();
    }


    /**
     * 用于标识Fragment是否可见
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 设置当前进度的位置
     */

    public void setPos() {

        // The position is worked out against the full display width in pixels, not the bar's own
        // width, so it lines up only when the bar spans the screen.
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) progesssValue.getLayoutParams();
        // Reads whatever value was last set, which is 50 before the data arrives.
        int progress = progesss.getProgress();
        progesss.setProgress(progress);
        int vW = progesssValue.getWidth();
        // The multiplication and division are done in int before the result becomes a double, e.g.
        // 50 * 1080 / 100 = 540.
        double curLeft = progress * screenWidth / 100;

        // Near the right edge the label is pinned short of the screen end; near the left it sits
        // at 0; otherwise it is centred on the progress point. With screenWidth 1080, vW 200 and
        // progress 50 it is centred: leftMargin = 540 - 100.
        if (curLeft + 0.3 * vW > screenWidth) {
            params.leftMargin = (int) (screenWidth - 1.1 * vW);
        } else if (curLeft < 0.7 * vW) {
            params.leftMargin = 0;
        } else {
            params.leftMargin = (int) (curLeft - 0.5 * vW);
        }
        progesssValue.setLayoutParams(params);
    }

    private void getData() {
        // Sends banxingID, the user id turned into a string, xueqi and a fixed "1".
        ModelFactory.getStudyModel().getStudyProgress(banxingID, UserInfoUtil.getUserid() + "", xueqi, "1", new Callback<StudyResultBean<StudyProgressBean>>() {
            @Override
            public void onResponse(Call<StudyResultBean<StudyProgressBean>> call, Response<StudyResultBean<StudyProgressBean>> response) {
                if (response.code() == 200) {
                    // The HTTP status 200 is checked first, then the body's own code. A code of 0
                    // is success; any other code shows the body's message.
                    if (response.body().getCode() == 0) {
                        dataBean = response.body().getData();
                        // Float division keeps the fraction. For example, yixue 12 and zong 40
                        // give 0.3, shown as 30% with bar progress 30.
                        float pro = (float) (dataBean.getYixue()) / dataBean.getZong();
                        tvClassPro.setText("已开课" + dataBean.getYikai() + "节/共" + dataBean.getZong() + "节课,进度" + (int) (pro*100)+"%");
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        Log.e("StudyProgressFragment", "jindu:"+(double) pro);
                        progesss.setProgress((int) ((double) pro * 100));
                        // The bar value has just changed, so the label must be moved again.
                        setPosWay1();
                        tvValue.setText("已学习" + dataBean.getYixue() + "节课");
                        // Rows are added only after dataBean is assigned above, because row
                        // binding reads dataBean. addAll appends, so each successful response adds
                        // to the rows already there.
                        adapter.addAll(response.body().getData().getKelist());
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(mContext, "请求失败" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StudyResultBean<StudyProgressBean>> call, Throwable t) {
                // Connection or conversion failures only show a toast; the bar keeps its
                // provisional 50.
                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
