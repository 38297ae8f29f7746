/*
 * Wraps the given adapter in WrapAdapter, which supplies the refresh header, header views and
 * footer as extra rows and forwards the rest at shifted positions. Touch moves drive
 * RefreshHeader's height and its state, which runs from NORMAL to RELEASE_TO_REFRESH, REFRESHING
 * and DONE. A release may call onRefresh, and refreshComplete folds the header back. Scroll stops
 * near the end call onLoadMore, guarded by loadingMore and noMore, and showFooter sets the footer
 * text. A refresh stays in progress until refreshComplete, and a load until loadMoreComplete or
 * setNoMore.
 */
package com.dratatix.teachapp.ui.view.xrecyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with pull-to-refresh, header views and a load-more footer. The adapter given to
 * setAdapter is wrapped: position 0 is the refresh header (zero high unless pulled), then the
 * header views, the items and, while loading more is enabled, the footer. So the holders of the
 * given adapter report adapter positions 1 + the number of header views past their item index.
 */
public class XRecyclerView extends RecyclerView {

    /**
     * View types sit at the bottom of the int range; header views take consecutive types from
     * TYPE_HEADER, one per header view.
     */
    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 2;
    // A pull moves the refresh header by half the finger's distance.
    private static final float DRAG_RATE = 2f;

    /**
     * Kept in order: header view i becomes wrapped position 1 + i with view type TYPE_HEADER + i.
     */
    private final List<View> headerViews = new ArrayList<>();
    /**
     * One instance, reused as the row at position 0.
     */
    private final RefreshHeader refreshHeader;
    /**
     * One instance as well; it is collapsed to zero height while it has no text.
     */
    private final TextView footView;
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    /**
     * True from a load request until loadMoreComplete, setNoMore or a change in
     * setLoadingMoreEnabled, and blocks further requests meanwhile.
     */
    private boolean loadingMore;
    private boolean noMore;
    /**
     * Raw y of the last touch, where -1 means no gesture is tracked.
     */
    private float lastY = -1;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeader = new RefreshHeader(context);
        footView = new TextView(context);
        footView.setGravity(Gravity.CENTER);
        footView.setTextColor(0xFF999999);
        // Gives the footer its zero-height layout params before any adapter exists.
        showFooter(null);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    /**
     * The footer row exists only while loading more is enabled.
     */
    public void setLoadingMoreEnabled(boolean enabled) {
        // A change adds or removes the footer row, hence the full refresh of the wrapper.
        if (loadingMoreEnabled == enabled) {
            return;
        }
        loadingMoreEnabled = enabled;
        loadingMore = false;
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Collapses the refresh header after "刷新完成" has shown briefly.
     */
    public void refreshComplete() {
        refreshHeader.refreshComplete();
    }

    public void loadMoreComplete() {
        loadingMore = false;
        // After setNoMore(true) the footer keeps its no-more text.
        if (!noMore) {
            showFooter(null);
        }
    }

    public void setNoMore(boolean noMore) {
        setNoMore(noMore, noMore);
    }

    /**
     * While noMore holds, scrolling to the end asks for no more; the footer then says so when
     * showNoMoreFooter is true.
     */
    public void setNoMore(boolean noMore, boolean showNoMoreFooter) {
        loadingMore = false;
        this.noMore = noMore;
        // noMore without showNoMoreFooter collapses the footer instead of showing text.
        showFooter(noMore && showNoMoreFooter ? "没有更多了" : null);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Each adapter gets a new wrapper, and null clears both.
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    /**
     * In a grid the refresh header, header views and footer take a whole row.
     */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Rows that are not items (refresh header, header views, footer) span every
                    // column, for example 3 of 3.
                    return wrapAdapter != null && wrapAdapter.isItem(position) ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    /**
     * When scrolling stops with the last item or the footer in view, the listener is asked for
     * more, once until loadMoreComplete or setNoMore.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // No request while one is pending, while a refresh runs, or when the layout manager is not
        // linear; GridLayoutManager extends LinearLayoutManager, so grids qualify.
        if (state != SCROLL_STATE_IDLE || loadingListener == null || wrapAdapter == null || !loadingMoreEnabled
                || loadingMore || noMore || refreshHeader.state == RefreshHeader.REFRESHING
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        // The last two wrapped positions are the last item and the footer. With 10 items and 1
        // header view the count is 13, so a last visible position of 11 or 12 triggers.
        if (last >= wrapAdapter.getItemCount() - 2) {
            loadingMore = true;
            showFooter("正在加载...");
            loadingListener.onLoadMore();
        }
    }

    /**
     * Pulling down while the list is at its top opens the refresh header; releasing it past its
     * full height refreshes.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            // When the down event never reached this view, the first event seen starts the
            // tracking.
            lastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - lastY;
                lastY = e.getRawY();
                // The header has a parent only while row 0 is attached to the list, so pulling
                // works only near the top.
                if (pullRefreshEnabled && refreshHeader.getParent() != null && refreshHeader.state != RefreshHeader.REFRESHING) {
                    refreshHeader.onMove(deltaY / DRAG_RATE);
                    if (refreshHeader.getVisibleHeight() > 0) {
                        // While the header is open the move is kept from RecyclerView, so the list
                        // does not scroll along with the pull.
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // releaseAction also animates the header, either to full height or back to 0.
                if (pullRefreshEnabled && refreshHeader.getParent() != null && refreshHeader.releaseAction()
                        && loadingListener != null) {
                    loadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * A null text collapses the footer.
     */
    private void showFooter(String text) {
        footView.setText(text);
        // 12 dp above and below while there is text.
        int padding = text == null ? 0 : dp(getContext(), 12);
        footView.setPadding(0, padding, 0, padding);
        ViewGroup.LayoutParams lp = footView.getLayoutParams();
        if (lp == null) {
            // RecyclerView.LayoutParams lets the footer serve as an item view.
            lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        lp.height = text == null ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        footView.setLayoutParams(lp);
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The row whose height follows the pull; past its full height a release refreshes.
     */
    private static class RefreshHeader extends LinearLayout {
        static final int NORMAL = 0;
        static final int RELEASE_TO_REFRESH = 1;
        static final int REFRESHING = 2;
        static final int DONE = 3;
        private static final String[] TEXTS = {"下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成"};

        private final int fullHeight;
        private final TextView textView;
        private ValueAnimator animator;
        int state = NORMAL;

        RefreshHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            // Pulling the header past 60 dp arms the refresh.
            fullHeight = dp(context, 60);
            textView = new TextView(context);
            textView.setTextColor(0xFF999999);
            textView.setText(TEXTS[NORMAL]);
            addView(textView);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }

        int getVisibleHeight() {
            // The layout height is the pull amount; the constructor sets it to 0 and
            // setVisibleHeight never lets it fall below 0.
            return getLayoutParams().height;
        }

        void setVisibleHeight(int height) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = Math.max(0, height);
            setLayoutParams(lp);
        }

        void setState(int state) {
            this.state = state;
            // TEXTS is indexed by the state constants, so they stay 0 to 3 in that order.
            textView.setText(TEXTS[state]);
        }

        void onMove(float delta) {
            // A collapsed header grows only on a downward move; once open it follows either way,
            // down to 0.
            if (getVisibleHeight() > 0 || delta > 0) {
                setVisibleHeight(getVisibleHeight() + (int) delta);
                // REFRESHING and DONE keep their text while the height changes. With a fullHeight
                // of 180 px, a height of 181 arms the release and 180 does not.
                if (state <= RELEASE_TO_REFRESH) {
                    setState(getVisibleHeight() > fullHeight ? RELEASE_TO_REFRESH : NORMAL);
                }
            }
        }

        /**
         * Returns true when this release starts a refresh.
         */
        boolean releaseAction() {
            if (getVisibleHeight() == 0) {
                return false;
            }
            boolean refresh = state == RELEASE_TO_REFRESH;
            if (refresh) {
                setState(REFRESHING);
            }
            // From REFRESHING the header settles at full height while the refresh runs; from any
            // other state it folds away.
            smoothTo(state == REFRESHING ? fullHeight : 0, null);
            return refresh;
        }

        void refreshComplete() {
            // Ignored unless a refresh is running.
            if (state != REFRESHING) {
                return;
            }
            setState(DONE);
            // The 200 ms delay lets "刷新完成" show before the header collapses, and the state goes
            // back to NORMAL only when the collapse ends.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    smoothTo(0, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            setState(NORMAL);
                        }
                    });
                }
            }, 200);
        }

        private void smoothTo(int height, AnimatorListenerAdapter listener) {
            if (animator != null) {
                // Cancelling the running animation keeps two animators from writing the height at
                // once.
                animator.cancel();
            }
            animator = ValueAnimator.ofInt(getVisibleHeight(), height);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setVisibleHeight((Integer) animation.getAnimatedValue());
                }
            });
            if (listener != null) {
                animator.addListener(listener);
            }
            animator.start();
        }
    }

    /**
     * Puts the refresh header, the header views and the footer around the given adapter, and
     * passes its insertions, removals and moves on at the shifted positions. Item changes pass on
     * unshifted: the app's adapters name the changed row with the refresh header's 1 added
     * (CourseAdapter, ClassAdapter, ScoreMsgAdapter).
     */
    @SuppressWarnings("unchecked")
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + offset(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + offset(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition + offset(), toPosition + offset());
                }
            });
        }

        private int offset() {
            // The refresh header plus the header views: with 2 header views, item 0 of the given
            // adapter is wrapped position 3.
            return 1 + headerViews.size();
        }

        boolean isItem(int position) {
            return position >= offset() && position < offset() + adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            // The footer counts only while loading more is enabled.
            return offset() + adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < offset()) {
                // Header view i at position i + 1 gets type TYPE_HEADER + i, so onCreateViewHolder
                // finds the view from the type alone.
                return TYPE_HEADER + position - 1;
            }
            return isItem(position) ? adapter.getItemViewType(position - offset()) : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_REFRESH_HEADER) {
                view = refreshHeader;
            } else if (viewType == TYPE_FOOTER) {
                view = footView;
            } else if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
                view = headerViews.get(viewType - TYPE_HEADER);
                if (view.getLayoutParams() == null) {
                    view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                // Item types go straight to the given adapter, which creates its own holders.
                return adapter.onCreateViewHolder(parent, viewType);
            }
            // ViewHolder is abstract, so the fixed rows use an empty anonymous subclass.
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The refresh header, header views and footer are fixed views with nothing to bind.
            if (isItem(position)) {
                adapter.onBindViewHolder(holder, position - offset());
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (isItem(position)) {
                adapter.onBindViewHolder(holder, position - offset(), payloads);
            }
        }
    }
}
