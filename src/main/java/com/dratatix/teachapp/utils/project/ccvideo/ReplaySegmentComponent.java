/*
 * Shows replay segment markers as a two-column grid of cards with a cover, title and offset, and
 * keeps one card highlighted through each item's select flag. setSegmentList fills segmentList and
 * the adapter and pre-selects the first item. setSelSegment moves the highlight to match a
 * playback position. Tapping a card highlights it and asks the hosting CustomReplayActivity to
 * seek. Every flag change is followed by a data-set refresh so that the bound cards redraw.
 */
package com.dratatix.teachapp.utils.project.ccvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.livemodule.replay.room.ReplayRoomLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.GridSpaceItemDecoration;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.engine.bean.main.SegmentBean;
import com.dratatix.teachapp.utils.DisplayUtil;
import com.dratatix.teachapp.utils.MyUtils;
import com.dratatix.teachapp.utils.common.glide.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

public class ReplaySegmentComponent extends RelativeLayout implements ReplayRoomLayout.SeekListener {
    private List<SegmentBean.dataBean> segmentList = new ArrayList<>();

    Context mContext;

    RecyclerView recyclerView;
    LinearLayout layoutEmpty;
    TextView tvEmpty;
    RcQuickAdapter<SegmentBean.dataBean> adapter;

    public ReplaySegmentComponent(Context context) {
        super(context);
        this.mContext = context;
        initViews();
    }

    public ReplaySegmentComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initViews();
    }

    /**
     * This must run before initSegment, because it looks up the views that initSegment configures.
     */
    public void initViews() {
        LayoutInflater.from(mContext).inflate(R.layout.replay_segment_layout, this, true);
        recyclerView = findViewById(R.id.chat_container);
        layoutEmpty = findViewById(R.id.layout_empty);
        tvEmpty = findViewById(R.id.tv_empty);
        initSegment();
    }

    private void initSegment() {
        tvEmpty.setText("暂无打点信息");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new RcQuickAdapter<SegmentBean.dataBean>(mContext, R.layout.item_videolist) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final SegmentBean.dataBean markerBean) {

                // The cover is center-cropped and then given rounded corners of radius 10 on all
                // corners, with a default drawable shown while it loads.
                Glide.with(ReplaySegmentComponent.this.mContext)
                        .load(markerBean.getCoverUrl())
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))))
                        .apply(new RequestOptions().placeholder(R.drawable.bcg_default_img))
                        .into(helper.getImageView(R.id.iv_item_pic));

                helper.getTextView(R.id.tv_item_title).setText(markerBean.getTitle());
                helper.getTextView(R.id.tv_item_time).setText(markerBean.getOffset());
                helper.getView(R.id.layout_item).setSelected(markerBean.isSelect());
                helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The holder's adapter position is read at click time, so only the tapped
                        // card ends up selected.
                        for (int i = 0; i < segmentList.size(); i++) {
                            segmentList.get(i).setSelect(i == helper.getAdapterPosition());
                        }
                        // The hosting context must be a CustomReplayActivity, or the cast throws.
                        // The seek target is the getMs value of the offset text, multiplied by
                        // 1000.
                        notifyDataSetChanged();
                        ((CustomReplayActivity) context).videoSeek(MyUtils.getMs(markerBean.getOffset()) * 1000);
                    }
                });
            }
        };

        // This replaces the linear manager set above, so the items are laid out as a two-column
        // grid with 5dp spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, DisplayUtil.dp2px(mContext, 5), true));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each call replaces the contents of segmentList and the adapter with the list passed in. An
     * empty list shows the empty message and hides the grid.
     */
    public void setSegmentList(List<SegmentBean.dataBean> segmentList) {
        this.segmentList.clear();
        this.segmentList.addAll(segmentList);
        if (this.segmentList.size() > 0) {
            // The first segment is pre-selected so that a new list starts with one highlighted
            // card.
            this.segmentList.get(0).setSelect(true);
        }
        adapter.clear();
        adapter.addAll(segmentList);
        layoutEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The offset must use the same unit that MyUtils.getMs returns, because it is compared against
     * getMs of each segment's offset without scaling. An empty list leaves nothing selected.
     */
    public void setSelSegment(int offset) {
        if (null != adapter) {
            boolean isFound = false;
            for (int i = 0; i < segmentList.size(); i++) {
                Log.e("markerBean[" + i + "]", segmentList.get(i).getOffset() + "");
                segmentList.get(i).setSelect(false);
                // select the segment that starts before the first one beyond the offset
                if (offset < MyUtils.getMs(segmentList.get(i).getOffset()) && !isFound) {
                    segmentList.get(Math.max(i - 1, 0)).setSelect(true);
                    isFound = true;
                }

                // When no segment starts after the offset, such as an offset of 200 in the example
                // above, the last segment is selected.
                if (i == segmentList.size() - 1 && !isFound) {
                    segmentList.get(i).setSelect(true);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * No action is taken on back seeks.
     */
    @Override
    public void onBackSeek(long l) {

    }

    public void release() {

    }
}
