/*
 * Shows a learner's progress for zhibo and dianbo courses, one list each, plus a shared slider and
 * a summary line. initView builds both adapters and the tvLive/tvBack tab listeners, then calls
 * getData, which fetches a StudyNewProgressBean. On success it stores the response in dataBean,
 * fills the lists and picks which list and percentage to show, with zhibo taking precedence. Tab
 * taps later recompute the slider from that stored dataBean. The four constructor arguments
 * survive recreation through the instance-state bundle.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.StudyNewProgressBean;
import com.dratatix.teachapp.ui.view.barview.Slidr;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyProgressFragment extends BaseFragment {
    @BindView(R.id.tv_class_pro)
    TextView tvClassPro;
    /**
     * Feeds rvLive with the zhibo course rows, while dianboAdapter below feeds rvBack with the
     * dianbo rows.
     */
    RcQuickAdapter<StudyNewProgressBean.DataBean.ZhiboBean.KechengBeanX> adapter;
    RcQuickAdapter<StudyNewProgressBean.DataBean.DianboBean.KechengBeanXXX> dianboAdapter;
    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    @BindView(R.id.rv_back)
    RecyclerView rvBack;
    List<StudyNewProgressBean.DataBean>mList=new ArrayList<>();
    /**
     * Holds the last successful response; it stays null until getData succeeds, and both tab
     * listeners read it.
     */
    private StudyNewProgressBean dataBean;
    @BindView(R.id.imageview)
    ImageView imageview;
    private String classID;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.slidr)
    Slidr progress;
    private String banxingID = "";
    private String xueqi = "";
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.tv_back)
    TextView tvBack;
    private boolean isLive=true;//默认直播

    /**
     * A value of 1 makes the zhibo percentage use getGong as its denominator; any other value uses
     * getYikai.
     */
    private int kindID=0;
    private String sSemester;

    public StudyProgressFragment() {
    }

    /**
     * Android recreates fragments through the no-argument constructor, so these values return only
     * through onCreate reading the saved bundle.
     */
    public StudyProgressFragment(String banxingID, String xueqi, int kindID, String sSemester) {
        this.banxingID = banxingID;
        this.xueqi = xueqi;
        this.kindID = kindID;
        this.sSemester = sSemester;
    }

    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.frag_progres_list;
    }

    @Override
    public void initView(View view) {
        // With a maximum of 100, every value later passed to setCurrentValue is a percentage.
        progress.setMax(100.0f);
        adapter = new RcQuickAdapter<StudyNewProgressBean.DataBean.ZhiboBean.KechengBeanX>(mContext, R.layout.pro_item) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, StudyNewProgressBean.DataBean.ZhiboBean.KechengBeanX item) {
                helper.getTextView(R.id.itemkecheng).setText(item.getKecheng().getKcName());
                helper.getCircleView(R.id.progress).setProgress(0);//先设置进度为0 再设置实际进度
                // num 的格式为 "已学/总数"
                String display = item.getNum();
                // num reads "learned/total", e.g. "3/12" gives progress 25 and "未学习:9节". A missing
                // '/' or a non-integer part throws. A total of 0 makes ratio Infinity or NaN, which
                // the int cast turns into Integer.MAX_VALUE or 0.
                float yiXue= Integer.parseInt(display.substring(0,display.indexOf("/")));
                float yiKai= Integer.parseInt(display.substring(display.indexOf("/")+1));
                double ratio=yiXue/yiKai;

                // The cast truncates and nothing clamps here: "2/3" gives 66 and "5/4" gives 125.
                helper.getCircleView(R.id.progress).setProgress((int)(ratio*100.0));
                helper.getCircleView(R.id.progress).setLabelText(item.getNum());
                helper.getTextView(R.id.itemkecheng).setText(item.getKecheng().getKcName());
                // If learned exceeds total, the unlearned count shown is negative, e.g. "5/4"
                // gives -1.
                helper.getTextView(R.id.cnkeshi).setText("未学习:"+String.valueOf((int)(yiKai-yiXue))+"节");

                helper.getView(R.id.rv_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        };
        dianboAdapter = new RcQuickAdapter<StudyNewProgressBean.DataBean.DianboBean.KechengBeanXXX>(mContext, R.layout.pro_item) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, StudyNewProgressBean.DataBean.DianboBean.KechengBeanXXX item) {
                helper.getTextView(R.id.itemkecheng).setText(item.getKecheng().getKcName());
                helper.getCircleView(R.id.progress).setProgress(0);//先设置进度为0 再设置实际进度
                // num 的格式为 "已学/总数"
                String display = item.getNum();
                // Same learned/total parsing, truncation and failure cases as the zhibo adapter.
                float yiXue= Integer.parseInt(display.substring(0,display.indexOf("/")));
                float yiKai= Integer.parseInt(display.substring(display.indexOf("/")+1));
                double ratio=yiXue/yiKai;

                helper.getCircleView(R.id.progress).setProgress((int)(ratio*100.0));
                helper.getCircleView(R.id.progress).setLabelText(item.getNum());
                helper.getTextView(R.id.itemkecheng).setText(item.getKecheng().getKcName());
                helper.getTextView(R.id.cnkeshi).setText("未学习:"+String.valueOf((int)(yiKai-yiXue))+"节");

                helper.getView(R.id.rv_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        };
        rvLive.setLayoutManager(new LinearLayoutManager(mContext));
        rvBack.setLayoutManager(new LinearLayoutManager(mContext));
        rvLive.setAdapter(adapter);
        rvBack.setAdapter(dianboAdapter);
        // Both adapters are still empty here, since rows arrive only through getData.
        adapter.notifyDataSetChanged();

        tvLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvLive.setTextColor(Color.parseColor("#FF1F96F1"));
                tvBack.setTextColor(Color.parseColor("#FF27323F"));
                rvLive.setVisibility(View.VISIBLE);
                rvBack.setVisibility(View.GONE);
                // dataBean is only set by a successful getData response, so a tap before then
                // changes only the tab colors and list visibility.
                if (dataBean == null) return;
                progress.setText(""+dataBean.getData().getZhibo().getYixue());
                float yixue=dataBean.getData().getZhibo().getYixue();
                float yikai=0;
                // Example: yixue 6, gong 20 and kindID 1 give 30; with yikai 8 and another kindID
                // the result is 75.
                if(1==kindID){
                    yikai=dataBean.getData().getZhibo().getGong();
                }else{
                    yikai=dataBean.getData().getZhibo().getYikai();
                }
                // A zero denominator shows 0 instead of dividing into Infinity or NaN.
                if(yikai==0){
                    progress.setCurrentValue((float)0.0);
                }else {
                    double ratio=yixue/yikai;

                    // Caps the slider at full: yixue 10 and yikai 8 give ratio 1.25, shown as 100.
                    if(ratio>1){
                        progress.setCurrentValue((float) (100.0));
                    }else {
                        progress.setCurrentValue((float) ((ratio) * 100.0));
                    }
                }
                // The summary always shows yikai and gong, whichever denominator kindID picked.
                tvClassPro.setText("已开课" + dataBean.getData().getZhibo().getYikai() + "节/共" + dataBean.getData().getZhibo().getGong() + "节课");
            }
        });
        // Mirrors the tvLive listener for dianbo, except that the denominator is always getYikai,
        // regardless of kindID.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvBack.setTextColor(Color.parseColor("#FF1F96F1"));
                tvLive.setTextColor(Color.parseColor("#FF27323F"));
                rvBack.setVisibility(View.VISIBLE);
                rvLive.setVisibility(View.GONE);
                if (dataBean == null) return;
                progress.setText(""+dataBean.getData().getDianbo().getYixue());//已看的课时数
                float yixue=dataBean.getData().getDianbo().getYixue();
                float yikai=dataBean.getData().getDianbo().getYikai();
                if(yikai==0){
                    progress.setCurrentValue((float)0.0);
                }else {
                    double ratio=yixue/yikai;
                    if(ratio>1){
                        progress.setCurrentValue((float) (100.0));
                    }else {
                        progress.setCurrentValue((float) ((ratio) * 100.0));
                    }
                }
                tvClassPro.setText("已开课" + dataBean.getData().getDianbo().getYikai() + "节/共" + dataBean.getData().getDianbo().getGong() + "节课");
            }
        });

        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses adapter, which initView creates, so initView must have run first; dianboAdapter is
        // not refreshed here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * The fallbacks "" and 0 match the field defaults; sSemester becomes null if the key is
     * missing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            banxingID = savedInstanceState.getString("banxingID", "");
            xueqi = savedInstanceState.getString("xueqi", "");
            kindID = savedInstanceState.getInt("kindID", 0);
            sSemester = savedInstanceState.getString("sSemester");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("banxingID", banxingID);
        outState.putString("xueqi", xueqi);
        outState.putInt("kindID", kindID);
        outState.putString("sSemester", sSemester);
    }

    /**
     * Private and called only from initView, so each list is filled once per view setup; the
     * spinner from showCenterDialog is cancelled on both success and failure.
     */
    private void getData() {
        showCenterDialog();

        // The user id and kindID are sent as strings, with banxingID and xueqi passed as they are.
        ModelFactory.getStudyModel().getStudyProgressNew(UserInfoUtil.getUserid() + "", banxingID, xueqi,kindID+"", new Callback<StudyNewProgressBean>() {
            @Override
            public void onResponse(Call<StudyNewProgressBean>call, Response<StudyNewProgressBean> response) {
                cancelCenterDialog();

                // Any other HTTP status or body code leaves the lists empty and dataBean null,
                // after only closing the spinner.
                if (200 == response.code() && 0 == response.body().getCode()) {
                    dataBean = response.body();
                    progress.setCurrentValue(0);//先设置进度为0 再设置实际进度
                    // A non-empty zhibo list shows rvLive, highlights tvLive and lets zhibo set
                    // the slider and summary.
                    if (dataBean.getData().getZhibo().getKecheng()!=null&&dataBean.getData().getZhibo().getKecheng().size()>0) {
                        // addAll adds rows to the adapter, which holds none before this single
                        // call.
                        adapter.addAll(response.body().getData().getZhibo().getKecheng());//如果不为空直播
                        rvLive.setVisibility(View.VISIBLE);
                        tvLive.setVisibility(View.VISIBLE);
                        tvLive.setTextColor(Color.parseColor("#FF1F96F1"));
                        progress.setText(""+dataBean.getData().getZhibo().getYixue());
                        float yixue=dataBean.getData().getZhibo().getYixue();
                        float yikai=0;
                        if(1==kindID){
                            yikai=dataBean.getData().getZhibo().getGong();
                        }else{
                            yikai=dataBean.getData().getZhibo().getYikai();
                        }

                        if(yikai==0){
                            progress.setCurrentValue((float)0.0);
                        }else {
                            double ratio=yixue/yikai;
                            // Math.min clamps as the tab listener's branch does, so ratio 1.25
                            // becomes 100 and 0.5 becomes 50.
                            progress.setCurrentValue((float) (Math.min(ratio, 1) * 100.0));
                        }

                        tvClassPro.setText("已开课" + dataBean.getData().getZhibo().getYikai() + "节/共" + dataBean.getData().getZhibo().getGong() + "节课");
                    }else {
                        // With no zhibo rows, the zhibo tab and list are hidden and tvBack is
                        // highlighted instead.
                        tvLive.setVisibility(View.GONE);
                        rvLive.setVisibility(View.GONE);
                        tvBack.setTextColor(Color.parseColor("#FF1F96F1"));
                    }

                    if (dataBean.getData().getDianbo().getKecheng()!=null&&dataBean.getData().getDianbo().getKecheng().size()>0) {
                        dianboAdapter.addAll(dataBean.getData().getDianbo().getKecheng());
                        // rvBack starts visible only when rvLive is hidden, so zhibo keeps
                        // precedence when both lists have rows.
                        rvBack.setVisibility(rvLive.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        tvBack.setVisibility(View.VISIBLE);
                        // Back progress drives the slider only when the live list is null or
                        // empty.
                        if(dataBean.getData().getZhibo().getKecheng()==null||dataBean.getData().getZhibo().getKecheng().size()==0){
                            progress.setText(""+dataBean.getData().getDianbo().getYixue());

                            // Casting yixue to float forces float division, so 3 over 12 gives
                            // 0.25, not integer 0; a zero yikai yields Infinity or NaN here, but
                            // the check below then uses 0.
                            double ratio=(float)dataBean.getData().getDianbo().getYixue()/dataBean.getData().getDianbo().getYikai();

                            if(dataBean.getData().getDianbo().getYikai()==0){
                                progress.setCurrentValue((float)0.0);
                            }else {
                                progress.setCurrentValue((float) (Math.min(ratio, 1) * 100.0));
                            }

                            tvClassPro.setText("已开课" + dataBean.getData().getDianbo().getYikai() + "节/共" + dataBean.getData().getDianbo().getGong() + "节课");
                        }
                    }else {
                        // With no dianbo rows, the dianbo tab and list are hidden whether or not
                        // zhibo rows exist.
                        rvBack.setVisibility(View.GONE);
                        tvBack.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<StudyNewProgressBean>call, Throwable t) {
                // On failure the screen keeps its empty lists and dataBean stays null, so tab taps
                // only switch colors and visibility.
                cancelCenterDialog();
            }
        });

    }

}
