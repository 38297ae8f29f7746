/*
 * Shows a subject's question-bank page: four entry tiles that open practice or exam screens, above
 * a list of chapters fetched from the server, where each chapter row hosts its own small
 * expandable list of sections. initView wires the tiles, registers the page with the custom view
 * pager and creates the outer adapter. initData then requests the chapters and fills that adapter,
 * so the adapter must exist before the response arrives. Each bound chapter row gets a fresh
 * GroupAdapter holding one Group with its Child sections; toggling it redraws the inner list and
 * asks the pager to recompute this page's height. TYPE_GROUP and TYPE_CHILD tie the items, the
 * view holders and the inner adapter's view-type switch together.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dratatix.teachapp.engine.bean.mine.ChacptersListBean;
import com.dratatix.teachapp.ui.acitivity.UndevelopedActivity;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.xrecyclerview.library.ExpandableItemAdapter;
import com.dratatix.teachapp.ui.view.xrecyclerview.library.Item;
import com.dratatix.teachapp.ui.view.xrecyclerview.library.ItemVH;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuBankFragment extends BaseFragment {
    @BindView(R.id.tv_zhineng)
    TextView tvZhineng;
    @BindView(R.id.layout_zhineng)
    RelativeLayout layoutZhineng;
    @BindView(R.id.layout_meiri)
    RelativeLayout layoutMeiri;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layut_moni)
    RelativeLayout layutMoni;
    @BindView(R.id.layout_zhenti)
    RelativeLayout layoutZhenti;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Subject id sent with the chapter request and passed on to every practice and exam screen
     * this page opens.
     */
    int keId;
    /**
     * View-type codes returned by Group/GroupVH and Child/ChildVH and switched on in GroupAdapter;
     * the two values must stay distinct.
     */
    private final int TYPE_GROUP = 64001;
    private final int TYPE_CHILD = 64002;
    /**
     * Local copy of the last non-empty chapter list; each successful load replaces it wholesale
     * rather than appending to it.
     */
    private List<ChacptersListBean.DataBean> mList = new ArrayList<>();
    RcQuickAdapter<ChacptersListBean.DataBean> adapter;
    private int classId;
    /**
     * Pager hosting this page; position is this page's index in it, used both to register the view
     * and to reset the height after an expand or collapse.
     */
    private CustomVP viewpager;
    private int position;

    public QuBankFragment(int classId, int keId, CustomVP viewpager, int position) {
        this.keId = keId;
        this.classId = classId;
        this.viewpager = viewpager;
        this.position = position;
    }

    @Override
    public void initView(View view) {
        layoutMeiri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UndevelopedActivity.start(mContext, "每日一练");
            }
        });
        // The mock and past-paper tiles open the same list screen, told apart only by the first
        // code argument (37 or 38), and both are scoped to keId.
        layutMoni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QubankExamListActivity.start(mContext, 37, keId);
            }
        });
        layoutZhenti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QubankExamListActivity.start(mContext, 38, keId);
            }
        });
        layoutZhineng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag is read on every click and defaults to false when unset; while
                // it is false the tap goes to SmartPracticeActivity, and once it is true the exam
                // screen opens directly.
                boolean smartFlag = SRPreferences.getInstance().getBoolean("srp_smart_flag", false);
                if (smartFlag) {
                    QubankExamActivity.start(mContext, 13, classId, keId, false);
                } else {
                    SmartPracticeActivity.start(mContext, 13, classId, keId);
                }
            }
        });
        // Registers this page's root view under its index, so the pager can measure it when
        // clickGroup later calls resetHeight with the same index.
        viewpager.setObjectForPosition(view, position);
        // Must run before initData's callback, which calls adapter.clear and adapter.addAll.
        initAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        ModelFactory.getStudyModel().getChacptersList(UserInfoUtil.getUserid(), classId, keId, new Callback<ChacptersListBean>() {
            @Override
            public void onResponse(Call<ChacptersListBean> call, Response<ChacptersListBean> response) {
                // Only an HTTP 200 with a body code of 0 changes the list; any other status or
                // code leaves the current rows and the empty-state view as they were.
                if (response.code() == 200) {
                    if (0 == response.body().getCode()) {
                        // A non-empty result hides the empty view and replaces both mList and the
                        // adapter contents; clearing first keeps a reload from duplicating
                        // chapters. An empty result shows the empty view but keeps any rows
                        // already shown.
                        if (response.body().getData().size() > 0) {
                            layoutEmpty.setVisibility(View.GONE);
                            mList.clear();
                            adapter.clear();
                            mList.addAll(response.body().getData());
                            adapter.addAll(mList);
                        } else {
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ChacptersListBean> call, Throwable t) {
                // A network or parse failure shows the empty view, again without clearing existing
                // rows.
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Outer adapter with one row per chapter; each row embeds a RecyclerView driven by its own
     * GroupAdapter.
     */
    private void initAdapter() {
        adapter = new RcQuickAdapter<ChacptersListBean.DataBean>(mContext, R.layout.item_qubank) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, ChacptersListBean.DataBean item) {
                helper.getTextView(R.id.tv_title).setText(item.getChapterName() + "");
                // A new inner adapter and Group are built on every bind, so a rebound row always
                // starts collapsed (isExpand false) and drops any earlier expansion.
                GroupAdapter adapter = new GroupAdapter();

                helper.getRecyclerView(R.id.rv_item).setLayoutManager(new LinearLayoutManager(QuBankFragment.this.mContext));
                helper.getRecyclerView(R.id.rv_item).setAdapter(adapter);

                Group group = new Group();
                group.chapterId = item.getId();
                // The group id is the row's adapter position minus one; for the row at adapter
                // position 3 it is 2.
                group.id = helper.getAdapterPosition() - 1;
                group.isExpand = false;

                // Each section becomes a Child that keeps its index within the chapter and a
                // back-reference to the group; a null section list leaves the group with no
                // children.
                if (item.getSections() != null) {
                    for (int i = 0; i < item.getSections().size(); i++) {
                        Child child = new Child();
                        child.chapterId = item.getSections().get(i).getCid();
                        child.sectionId = item.getSections().get(i).getId();
                        child.count = item.getSections().get(i).getCount();
                        child.done = item.getSections().get(i).getDone();
                        child.position = i;
                        child.group = group;
                        child.title = item.getSections().get(i).getSectionName();
                        group.addSubItem(child);
                    }
                }

                adapter.addItem(group);
                // The arrow and the title follow the same rule: they expand or collapse only when
                // the chapter has at least one section, and otherwise show a toast; a null list
                // and an empty list are treated alike.
                helper.getView(R.id.iv_show).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getSections() != null) {
                            if (item.getSections().size() > 0) {
                                adapter.clickGroup();
                            } else {
                                Toast.makeText(context, "该章节暂无练习", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "该章节暂无练习", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                helper.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getSections() != null) {
                            if (item.getSections().size() > 0) {
                                adapter.clickGroup();
                            } else {
                                Toast.makeText(context, "该章节暂无练习", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "该章节暂无练习", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qu_bank;
    }

    /**
     * Inner adapter for one chapter row; it inflates a group or child layout by view type and
     * binds the section rows.
     */
    private class GroupAdapter extends ExpandableItemAdapter {
        @Override
        public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemVH viewHolder = null;
            View view = null;
            // Only the two codes reported by Group and Child are handled; any other type leaves
            // the holder null.
            switch (viewType) {
                case TYPE_GROUP:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qubank_group, parent, false);
                    viewHolder = new GroupVH(view);
                    break;
                case TYPE_CHILD:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qubank_child, parent, false);
                    viewHolder = new ChildVH(view);
                    break;
            }
            return viewHolder;
        }

        // Each adapter holds a single chapter group at index 0
        public void clickGroup() {
            // toggle flips the group's expansion in the base adapter; the full notify redraws the
            // list, then the pager recomputes this page's height because the row's size has
            // changed.
            toggle(getItem(0));
            this.notifyDataSetChanged();
            viewpager.resetHeight(QuBankFragment.this.position);
        }

        @Override
        public void onBindViewHolder(ItemVH viewHolder, int position) {
            Item item = getItem(position);
            switch (getItemViewType(position)) {
                // Group rows bind no data here; the chapter title is drawn by the outer row.
                case TYPE_GROUP:
                    Group group = (Group) item;
                    GroupVH groupVH = (GroupVH) viewHolder;
                    break;

                case TYPE_CHILD:
                    Child c = (Child) item;
                    ChildVH childVH = (ChildVH) viewHolder;
                    childVH.tvTitle.setText(c.title);
                    // Shows the section's question count; for example, a count of 12 gives
                    // "共12道题".
                    childVH.tvNum.setText("共" + c.count + "道题");
                    childVH.tvLianxi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A section with zero questions gets a toast instead of an exam;
                            // otherwise the exam screen opens with code 0 for this chapter and
                            // section.
                            if (c.count == 0) {
                                Toast.makeText(mContext, "当前章节暂无练习题", Toast.LENGTH_SHORT).show();
                            } else {
                                QubankExamActivity.start(mContext, 0, classId, keId, c.chapterId, c.sectionId, false);
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Holder for a group row; its type must match Group's so the base adapter pairs them.
     */
    private class GroupVH extends ItemVH {
        public LinearLayout layoutGroup;

        public GroupVH(View itemView) {
            super(itemView);
            layoutGroup = (LinearLayout) itemView.findViewById(R.id.layout_group);
        }

        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    /**
     * Holder for a section row, holding its title, question count and practice button.
     */
    private class ChildVH extends ItemVH {
        public TextView tvTitle;
        public TextView tvLianxi;
        public TextView tvNum;
        public TextView tvPro;

        public ChildVH(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvLianxi = (TextView) itemView.findViewById(R.id.tv_lianxi);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvPro = (TextView) itemView.findViewById(R.id.tv_pro);
        }

        @Override
        public int getType() {
            return TYPE_CHILD;
        }
    }

    /**
     * Group item for one chapter; chapterId comes from the chapter bean, and the sub-items added
     * through addSubItem are shown or hidden when it is toggled.
     */
    private class Group extends Item {
        public String title;

        public int chapterId;

        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    /**
     * Section item; chapterId holds the section's cid and count its total number of questions,
     * which also decides whether practice can start.
     */
    private class Child extends Item {
        public int chapterId;
        public int sectionId;
        public int count;
        public int done;
        public Group group;
        @Override
        public int getType() {
            return TYPE_CHILD;
        }
    }
}
