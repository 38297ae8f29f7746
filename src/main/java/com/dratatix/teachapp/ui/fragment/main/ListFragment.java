/*
 * Shows one page of a class-detail pager as a list of either live courses or video courses, taken
 * from a class-detail JSON string handed in at construction. onCreateView parses that string into
 * detailBean, and only then does initView build the list, so every adapter reads the parsed data.
 * In live mode the periods of the class are fetched from the server. They become single-choice
 * tags in a header, and tapping a tag refills the list with the courses of that period. In video
 * mode all video courses are shown, each with a duration total. The period tags, the filtered list
 * and the current tag index live in fields shared by the callbacks.
 */
package com.dratatix.teachapp.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.main.ClassDetailBean;
import com.dratatix.teachapp.engine.bean.main.CommonDataModel;
import com.dratatix.teachapp.ui.acitivity.study.ClassActivity;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListFragment extends BaseFragment {

    private XRecyclerView recyclerView;
    private RcQuickAdapter<ClassDetailBean.bean.VideoCoursesBean> backAdapter;
    private RcQuickAdapter<ClassDetailBean.bean.LiveCoursesBean> liveAdapter;
    /**
     * Picks which of the two adapters and list layouts initView builds.
     */
    private boolean isLive = false;
    private CustomVP viewpager;
    private ClassDetailBean detailBean;
    /**
     * Page index of this fragment, passed to the pager when the view is registered and its height
     * reset.
     */
    private int fragmentID;
    /**
     * Index into mList of the period whose courses are on screen; it starts at 0 to match the tag
     * preselected after loading.
     */
    private int tagPosition = 0;
    /**
     * Periods from the server. A successful response appends to it, and its order matches the tag
     * positions.
     */
    List<CommonDataModel.bean> mList = new ArrayList<>();
    /**
     * Scratch list that is rebuilt on each period filter before being copied into the live
     * adapter.
     */
    List<ClassDetailBean.bean.LiveCoursesBean> liveList = new ArrayList<>();

    private String content;

    /**
     * All input arrives here rather than through a Bundle, so the JSON and pager exist only in
     * this instance.
     */
    public ListFragment(String s, CustomVP viewpager, int fragmentId, boolean isLive) {
        this.content = s;
        this.viewpager = viewpager;
        this.fragmentID = fragmentId;
        this.isLive = isLive;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), null);
        // Parsing has to come before initView, because both branches read detailBean.
        detailBean = GsonInstance.getGson().fromJson(content, ClassDetailBean.class);
        initView(view);
        initData();
        viewpager.setObjectForPosition(view, fragmentID);
        return view;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_list);
        // Pull-to-refresh and load-more are switched off, since the rows come from the parsed JSON
        // and one period request rather than paging.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        if (isLive) {
            // The header is inflated now but added to the list only after periods load, so an
            // empty or failed period request leaves the list without a header.
            final View headView = LayoutInflater.from(mContext).inflate(R.layout.live_headview, null);
            final TextView textview = headView.findViewById(R.id.tv_title);
            final TagFlowLayout tagFlowLayout = headView.findViewById(R.id.tablayout);
            liveAdapter = new RcQuickAdapter<ClassDetailBean.bean.LiveCoursesBean>(mContext, R.layout.item_list) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, final ClassDetailBean.bean.LiveCoursesBean item) {
                    Glide.with(context).load(item.getImg()).into(helper.getImageView(R.id.imageview));
                    helper.getTextView(2131298546).setText(item.getTitle());
                    if (item.getChildrenList() != null) {
                        // The lesson count is the number of child entries; this is skipped when
                        // that list is null.
                        helper.getTextView(R.id.tv_time).setText(item.getChildrenList().size() + "课时");
                    }
                    helper.getView(R.id.item_list).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Live courses open the class screen with mode 0, video courses with
                            // mode 1.
                            ClassActivity.start(mContext, 0, item.getId());
                        }
                    });
                }
            };
            recyclerView.setAdapter(liveAdapter);
            viewpager.resetHeight(fragmentID);
            // The period list is requested for the class id from the parsed detail, and everything
            // below runs only when it returns.
            ModelFactory.getMainModel().getClassPeriod(detailBean.getMsg().getId(), new Callback<CommonDataModel>() {
                @Override
                public void onResponse(Call<CommonDataModel> call, final Response<CommonDataModel> response) {
                    // A non-200 status or an empty period list ends here, leaving the live list
                    // empty.
                    if (response.code() != 200) {
                        return;
                    }
                    if (response.body().getMsg() == null || response.body().getMsg().size() == 0) {
                        return;
                    }
                    mList.addAll(response.body().getMsg());
                    // The header text shows how many periods mList now holds.
                    textview.setText("该辅导班型包含" + mList.size() + "期辅导课程（请选择）");
                    final TagAdapter tagAdapter = new TagAdapter<CommonDataModel.bean>(response.body().getMsg()) {
                        @Override
                        public View getView(FlowLayout parent, int position, CommonDataModel.bean o) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_live,
                                    tagFlowLayout, false);
                            tv.setTextSize(10);
                            tv.setText(o.getPeriodName());
                            return tv;
                        }
                    };
                    // The first tag is preselected, which agrees with tagPosition starting at 0
                    // and the initial filter below.
                    tagAdapter.setSelectedList(new int[]{0});
                    tagFlowLayout.setAdapter(tagAdapter);
                    tagFlowLayout.setMaxSelectCount(1);
                    tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // Tapping the current tag only re-marks it selected, so the one
                            // selection can never be cleared; returning true consumes the click.
                            if (position == tagPosition) {
                                tagAdapter.setSelectedList(new int[]{tagPosition});
                            } else {
                                // show only the live courses of the chosen period
                                liveList.clear();
                                for (int i = 0; i < detailBean.getMsg().getLiveCourses().size(); i++) {
                                    // Keeps only the courses whose periodId equals the tapped
                                    // period's id. For periods with ids 7 and 9, tapping position
                                    // 1 keeps courses with periodId 9.
                                    if (detailBean.getMsg().getLiveCourses().get(i).getPeriodId() == mList.get(position).getId()) {
                                        liveList.add(detailBean.getMsg().getLiveCourses().get(i));
                                    }
                                }
                                liveAdapter.clear();
                                liveAdapter.addAll(liveList);
                                liveAdapter.notifyDataSetChanged();
                                // Updated after the refill, so a later tap on the same tag takes
                                // the reselect path above.
                                tagPosition = position;
                            }
                            return true;
                        }
                    });
                    // Shows the first period's courses at load, with the same filter the tag
                    // listener uses for position 0.
                    liveList.clear();
                    for (int i = 0; i < detailBean.getMsg().getLiveCourses().size(); i++) {
                        if (detailBean.getMsg().getLiveCourses().get(i).getPeriodId() == mList.get(0).getId()) {
                            liveList.add(detailBean.getMsg().getLiveCourses().get(i));
                        }
                    }
                    liveAdapter.clear();
                    liveAdapter.addAll(liveList);
                    liveAdapter.notifyDataSetChanged();
                    // The header is attached only once tags and list are filled.
                    recyclerView.addHeaderView(headView);
                }

                @Override
                public void onFailure(Call<CommonDataModel> call, Throwable t) {

                }
            });
        } else {
            backAdapter = new RcQuickAdapter<ClassDetailBean.bean.VideoCoursesBean>(mContext, R.layout.item_list) {

                @Override
                protected void convert(BaseRcAdapterHelper helper, final ClassDetailBean.bean.VideoCoursesBean item) {
                    Glide.with(context).load(item.getImg()).into(helper.getImageView(R.id.imageview));
                    helper.getTextView(2131298546).setText(item.getTitle());
                    // Adds up every video duration of the course and divides by 60. Durations 90
                    // and 30 give 120, then 2.0, shown as "2.00" before the suffix.
                    double totleduration = 0;
                    for (int i = 0; i < item.getVideos().size(); i++) {
                        totleduration = totleduration + item.getVideos().get(i).getVideoDuration();
                    }
                    totleduration = totleduration / 60;
                    helper.getTextView(R.id.tv_time).setText(String.format("%.2f", totleduration) + "课时");
                    helper.getView(R.id.item_list).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClassActivity.start(mContext, 1, item.getId());
                        }
                    });
                }
            };
            recyclerView.setAdapter(backAdapter);
            // Video courses go in unfiltered and in JSON order, with no period selection.
            backAdapter.addAll(detailBean.getMsg().getVideoCourses());
            backAdapter.notifyDataSetChanged();
            viewpager.resetHeight(fragmentID);

        }
        viewpager.resetHeight(0);
    }

    private void getData() {

    }

    static class HeaderViewHolder {
        /**
         * This holder gets its title and tab views through ButterKnife.bind in its constructor,
         * which fills both annotated fields from the given view.
         */
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tablayout)
        TabLayout tablayout;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
