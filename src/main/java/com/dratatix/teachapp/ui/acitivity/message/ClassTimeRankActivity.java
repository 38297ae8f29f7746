/*
 * Shows a time ranking of ten fixed entries, "学员0" to "学员9", in a list with dividers whose top
 * rows get medal icons. initView fills rankList and builds an adapter whose convert chooses, for
 * each row, either an icon or a number by adapter position. It then sets up the list with
 * pull-refresh and load-more turned off and hands the entries to the adapter. The header views
 * bound by ButterKnife are not filled in by the shown code.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ClassTimeRankActivity extends BaseActivity {

    @BindView(R.id.hv_notice)
    HeaderBarView hvNotice;
    @BindView(R.id.iv_rank_touxiang)
    CircleImageView ivRankTouxiang;
    @BindView(R.id.iv_rank_vip)
    ImageView ivRankVip;
    @BindView(R.id.tv_rank_name)
    TextView tvRankName;
    @BindView(R.id.tv_rank_paiming)
    TextView tvRankPaiming;
    @BindView(R.id.tv_rank_time)
    TextView tvRankTime;
    @BindView(R.id.layout_dianzan)
    LinearLayout layoutDianzan;
    @BindView(R.id.rv_rank)
    XRecyclerView rvRank;
    @BindView(R.id.layout_rank_empty)
    LinearLayout layoutRankEmpty;

    /**
     * Created in initView; its convert callback runs for each row the list displays.
     */
    private RcQuickAdapter<String> rankAdapter;

    /**
     * Launches this screen with groupID and tel as string extras on the intent.
     */
    public static void start(Context context, String groupID, String tel) {
        Intent intent = new Intent(context, ClassTimeRankActivity.class);
        intent.putExtra("groupID", groupID);
        intent.putExtra("tel", tel);
        context.startActivity(intent);
    }

    /**
     * Source of the row names; it gets its entries in initView before they are copied into the
     * adapter.
     */
    private List<String> rankList = new ArrayList<>();

    @Override
    public void initView() {
        // Produces exactly ten rows, named 学员0 through 学员9.
        for (int i = 0; i < 10; i++) {
            rankList.add("学员" + i);
        }
        rankAdapter = new RcQuickAdapter<String>(mContext, R.layout.item_rank_time) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, String data) {
                helper.getTextView(R.id.tv_item_rank_name).setText(data);
                // Positions 0 to 3 take this branch: 1 gets icon_jin, 2 gets icon_yin, and 0 and 3
                // fall through to icon_tong.
                if (helper.getAdapterPosition() < 4) { //前几名显示奖牌图标，其余显示排名数字
                    ImageView view = helper.getImageView(R.id.iv_item_rank_paiming);
                    view.setVisibility(View.VISIBLE);
                    view.setImageDrawable(helper.getAdapterPosition() == 1 ? getResources().getDrawable(R.drawable.icon_jin) :
                            helper.getAdapterPosition() == 2 ? getResources().getDrawable(R.drawable.icon_yin) :
                                    getResources().getDrawable(R.drawable.icon_tong));
                    // Both branches set both views' visibility and the time colour, because
                    // recycled rows would otherwise keep the other branch's state.
                    helper.getTextView(R.id.tv_item_rank_paiming).setVisibility(View.GONE);
                    helper.getTextView(R.id.tv_item_rank_time).setTextColor(Color.parseColor("#F16D03"));
                } else {
                    helper.getTextView(R.id.tv_item_rank_paiming).setVisibility(View.VISIBLE);
                    helper.getImageView(R.id.iv_item_rank_paiming).setVisibility(View.GONE);
                    // Shows the raw adapter position as the rank, so the row at position 5 reads
                    // "5".
                    helper.getTextView(R.id.tv_item_rank_paiming).setText("" + helper.getAdapterPosition());
                    helper.getTextView(R.id.tv_item_rank_time).setTextColor(Color.parseColor("#00A1E9"));
                }

            }
        };
        rvRank.setLayoutManager(new LinearLayoutManager(mContext));
        // Turns off XRecyclerView's load-more and pull-refresh, which fits the fixed list.
        rvRank.setLoadingMoreEnabled(false);
        rvRank.setPullRefreshEnabled(false);
        rvRank.setAdapter(rankAdapter);
        rvRank.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter is filled after it is attached, and the explicit notify redraws the whole
        // list.
        rankAdapter.addAll(rankList);
        rankAdapter.notifyDataSetChanged();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_time_rank;
    }
}
